package jp.co.valrarix.crud.repository;

import jp.co.valrarix.crud.entity.Department;

import org.springframework.data.jpa.repository.JpaRepository;

/**
 * Departmentリポジトリ
 */
public interface DepartmentRepository extends JpaRepository<Department, Integer> {

}
