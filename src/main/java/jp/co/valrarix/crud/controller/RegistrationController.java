/*
 * Serves the employee registration form and saves what it posts. GET fills the bound Employee with
 * defaults before rendering, and POST inserts it as a new row, then redirects to /list.
 */
package jp.co.valrarix.crud.controller;

import jp.co.valrarix.crud.entity.Employee;
import jp.co.valrarix.crud.repository.DepartmentRepository;
import jp.co.valrarix.crud.repository.EmployeeRepository;
import jp.co.valrarix.crud.util.Constant;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class RegistrationController {

	@Autowired
	EmployeeRepository employeeRepository;
	@Autowired
	DepartmentRepository departmentRepository;

	/**
	 * 登録画面を表示する
	 */
	@RequestMapping("/registration")
	public String form(Employee employee) {
		// Prefills gender, authority and department from Constant. The department is loaded by id
		// so the page can preselect it.
		employee.setGender(Constant.DEFAULT_GENDER);
		employee.setAuthority(Constant.DEFAULT_AUTHORITY);
		employee.setDepartment(departmentRepository.findOne(Constant.DEFAULT_DEPT_ID));
		return "registration";
	}

	/**
	 * 社員を登録する
	 */
	@RequestMapping(value = "/registration", method = RequestMethod.POST)
	public String register(Employee employee) {
		// Clearing any posted empId makes save insert a new row with an identity-generated key,
		// instead of overwriting the employee with that id.
		employee.setEmpId(null);
		employeeRepository.save(employee);
		return "redirect:/list";
	}
}
