/*
 * Validates a login form at class level. initialize records which properties hold the employee
 * number and password, and isValid reads them by name through a BeanWrapper. It then looks the
 * employee up and compares passwords. On a match it stores an EmployeeBean with ID, name and
 * authority in the session under "user", the attribute the controller interceptor checks, so
 * passing validation also logs the user in.
 */
package jp.co.valrarix.crud.util;

import javax.servlet.http.HttpSession;
import javax.validation.ConstraintValidator;
import javax.validation.ConstraintValidatorContext;

import jp.co.valrarix.crud.bean.EmployeeBean;
import jp.co.valrarix.crud.entity.Employee;
import jp.co.valrarix.crud.repository.EmployeeRepository;

import org.springframework.beans.BeanWrapper;
import org.springframework.beans.BeanWrapperImpl;
import org.springframework.beans.factory.annotation.Autowired;

/**
 * ログインチェック用バリデータ クラスレベルであることに注意
 */
public class LoginValidator implements ConstraintValidator<LoginChecker, Object> {

	private String fieldEmpId;

	private String fieldEmpPass;

	@Autowired
	EmployeeRepository employeeRepository;
	@Autowired
	HttpSession session;

	@Override
	public void initialize(LoginChecker annotation) {
		this.fieldEmpId = annotation.fieldEmpId();
		this.fieldEmpPass = annotation.fieldEmpPass();
	}

	@Override
	public boolean isValid(Object value, ConstraintValidatorContext context) {
		// クラスレベルのバリデーションを行う際に定石
		BeanWrapper beanWrapper = new BeanWrapperImpl(value);

		// formBeanから社員番号とパスワードを取得する
		Integer empId = (Integer) beanWrapper.getPropertyValue(fieldEmpId);
		String empPass = (String) beanWrapper.getPropertyValue(fieldEmpPass);

		// A null employee number fails without a database lookup.
		if (empId == null) {
			return false;
		}
		else {
			Employee employee = employeeRepository.findOne(empId);

			// The stored password must match exactly, with case-sensitive string equality.
			if (employee == null || !(empPass.equals(employee.getEmpPass()))) {
				return false;
			}
			else {
				EmployeeBean employeeBean = new EmployeeBean();
				employeeBean.setEmpId(employee.getEmpId());
				employeeBean.setEmpName(employee.getEmpName());
				employeeBean.setAuthority(employee.getAuthority());
				session.setAttribute("user", employeeBean);
				return true;
			}
		}
	}
}
