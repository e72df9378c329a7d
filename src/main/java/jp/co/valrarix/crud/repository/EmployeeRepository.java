package jp.co.valrarix.crud.repository;

import java.util.List;

import jp.co.valrarix.crud.entity.Department;
import jp.co.valrarix.crud.entity.Employee;

import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.jpa.repository.Query;
import org.springframework.data.repository.query.Param;

/**
 * Employeeリポジトリ
 */
public interface EmployeeRepository extends JpaRepository<Employee, Integer> {

	/**
	 * 社員番号で社員を並び替えて取得する
	 * 
	 * @return 社員IDで並び替えの社員のリスト
	 */
	@Query(value = "SELECT e FROM Employee e INNER JOIN e.department d ORDER BY e.empId ASC")
	public List<Employee> findAllOrderByEmpId();

	/**
	 * 社員名で社員を検索し、社員IDで並び替えて取得する
	 * 
	 * @param empName
	 * @return 社員IDで並び替えの社員のリスト
	 */
	@Query(value = "SELECT e FROM Employee e INNER JOIN e.department d WHERE e.empName LIKE :empName"
			+ " ORDER BY e.empId ASC")
	public List<Employee> findByEmpNameOrderByEmpId(@Param("empName") String empName);

	/**
	 * 部署IDで社員を検索し、社員IDで並び替えて取得する
	 * 
	 * @param deptId
	 * @return 社員IDで並び替えの社員のリスト
	 */
	@Query(value = "SELECT e FROM Employee e INNER JOIN e.department d"
			+ " WHERE e.department.deptId = :deptId ORDER BY e.empId ASC")
	public List<Employee> findByDeptIdOrderByEmpId(@Param("deptId") int deptId);

	/**
	 * 部署から社員を取得する
	 * 
	 * @param department
	 * @return 社員リスト
	 */
	public List<Employee> findByDepartment(Department department);
}
