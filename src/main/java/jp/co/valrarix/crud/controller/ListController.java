/*
 * Puts the employees matching the request's optional filters into the model under "employees" and
 * renders the list view.
 */
package jp.co.valrarix.crud.controller;

import jp.co.valrarix.crud.repository.EmployeeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.ui.Model;
import org.springframework.web.bind.annotation.RequestMapping;

@Controller
public class ListController {

	@Autowired
	EmployeeRepository employeeRepository;

	/**
	 * 社員を一覧表示、検索する
	 */
	@RequestMapping("/list")
	public String list(String empName, Integer deptId, Model model) {
		// A non-empty name wins over deptId and is wrapped in % wildcards, so "花子" becomes "%花子%"
		// for a partial match. A blank name with a deptId filters by department, and with neither
		// every employee is listed, ordered by id.
		model.addAttribute("employees", empName != null && !empName.isEmpty()
				? employeeRepository.findByEmpNameOrderByEmpId("%" + empName + "%")
				: deptId != null ? employeeRepository.findByDeptIdOrderByEmpId(deptId)
						: employeeRepository.findAllOrderByEmpId());
		return "list";
	}
}
