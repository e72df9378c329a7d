/*
 * Handles a POST to /delete by removing the employee with the given id through EmployeeRepository.
 * It then redirects, so the browser reloads /list with a GET instead of repeating the POST.
 */
package jp.co.valrarix.crud.controller;

import jp.co.valrarix.crud.repository.EmployeeRepository;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class DeleteController {

	@Autowired
	EmployeeRepository employeeRepository;

	/**
	 * 社員を削除する
	 */
	@RequestMapping(value = "/delete", method = RequestMethod.POST)
	public String delete(Integer empId) {
		employeeRepository.delete(empId);
		return "redirect:/list";
	}
}
