/*
 * Lombok data class holding an employee's id, name and authority.
 */
package jp.co.valrarix.crud.bean;

import lombok.Data;

/**
 * ログインユーザー
 */
@Data
public class EmployeeBean {

	private Integer empId;

	private String empName;

	private Integer authority;
}
