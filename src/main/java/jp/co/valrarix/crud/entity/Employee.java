/*
 * JPA entity for an employee. The database identity column generates empId on insert, and each
 * employee points to one Department through a many-to-one reference.
 */
package jp.co.valrarix.crud.entity;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.GenerationType;
import javax.persistence.Id;
import javax.persistence.ManyToOne;

import lombok.Data;

/**
 * 社員エンティティ
 */
@Data
@Entity
public class Employee {

	@Id
	@GeneratedValue(strategy = GenerationType.IDENTITY)
	private Integer empId;

	private String empName;

	private String empPass;

	private Integer gender;

	private Integer authority;

	@ManyToOne
	private Department department;
}
