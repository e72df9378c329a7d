/*
 * Binds the posted employee id and password, which the class-level LoginChecker constraint
 * validates together.
 */
package jp.co.valrarix.crud.bean;

import jp.co.valrarix.crud.util.LoginChecker;
import lombok.Data;

/**
 * ログインフォーム
 */
@Data
@LoginChecker(fieldEmpId = "empId", fieldEmpPass = "empPass")
public class LoginForm {

	private Integer empId;

	private String empPass;
}
