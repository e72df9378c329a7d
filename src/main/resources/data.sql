INSERT INTO department VALUES (1, '総務部'), (2, '営業部');
INSERT INTO employee (emp_name, emp_pass, gender, authority, department_dept_id) VALUES ('山田太郎', 'admin', 1, 2, 1), ('鈴木花子', 'user', 2, 1, 2);
