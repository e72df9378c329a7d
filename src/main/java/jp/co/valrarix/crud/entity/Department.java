/*
 * JPA entity for a department, keyed by an assigned deptId, with a name.
 */
package jp.co.valrarix.crud.entity;

import javax.persistence.Entity;
import javax.persistence.Id;

import lombok.Data;

/**
 * 部署エンティティ
 */
@Data
@Entity
public class Department {

	@Id
	private Integer deptId;

	private String deptName;
}
