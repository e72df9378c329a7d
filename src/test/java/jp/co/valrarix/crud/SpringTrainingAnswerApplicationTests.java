/*
 * Drives the application end to end through MockMvc, sharing one mock session across requests so
 * that a login carries over to later calls. The tests cover rejected and accepted logins, listing
 * and searching as a general user, and registering then deleting an employee as an administrator.
 * They check the rendered HTML as strings and the repository state directly.
 */
package jp.co.valrarix.crud;

import static java.util.Arrays.asList;
import static org.hamcrest.Matchers.*;
import static org.junit.Assert.*;
import static org.springframework.test.web.servlet.request.MockMvcRequestBuilders.*;
import static org.springframework.test.web.servlet.result.MockMvcResultMatchers.*;

import jp.co.valrarix.crud.repository.EmployeeRepository;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.boot.test.autoconfigure.web.servlet.AutoConfigureMockMvc;
import org.springframework.boot.test.context.SpringBootTest;
import org.springframework.mock.web.MockHttpSession;
import org.springframework.test.context.junit4.SpringRunner;
import org.springframework.test.web.servlet.MockMvc;
import org.springframework.test.web.servlet.request.MockHttpServletRequestBuilder;

@RunWith(SpringRunner.class)
@SpringBootTest
@AutoConfigureMockMvc
public class SpringTrainingAnswerApplicationTests {

	@Autowired
	MockMvc mvc;
	@Autowired
	EmployeeRepository employeeRepository;

	/**
	 * JUnit 4 builds a new instance for each test method, so every test starts with a fresh
	 * session.
	 */
	MockHttpSession session = new MockHttpSession();

	/**
	 * Sends the request in the shared session and returns the response body, whatever the status.
	 */
	String page(MockHttpServletRequestBuilder request) throws Exception {
		return mvc.perform(request.session(session)).andReturn().getResponse().getContentAsString();
	}

	/**
	 * Fails unless login redirects to /list. The id is concatenated into a string, so Integer or
	 * String both work.
	 */
	void login(Object empId, String empPass) throws Exception {
		mvc.perform(post("/").session(session).param("empId", "" + empId).param("empPass", empPass))
				.andExpect(redirectedUrl("/list"));
	}

	@Test
	public void login() throws Exception {
		// A wrong password and an empty id must each redisplay the page with the error message.
		for (String empId : new String[] { "1", "" }) {
			assertThat(page(post("/").param("empId", empId).param("empPass", "bad")), containsString("違います"));
		}
		assertNull(session.getAttribute("user"));
		login(1, "admin");
		assertNotNull(session.getAttribute("user"));
	}

	@Test
	public void listSearchAndGeneralUser() throws Exception {
		// This delete is sent before any login, and employee 1 must still exist afterwards.
		page(post("/delete").param("empId", "1"));
		login(2, "user");
		assertThat(page(get("/list")), allOf(stringContainsInOrder(asList("山田太郎", "鈴木花子")), not(containsString("削除"))));
		assertThat(page(get("/list?empName=花子")), allOf(containsString("花子"), not(containsString("山田"))));
		assertThat(page(get("/list?empName=&deptId=1")), allOf(containsString("山田"), not(containsString("花子"))));
		assertEquals(2, employeeRepository.findByDepartment(employeeRepository.findOne(2).getDepartment()).get(0).getEmpId().intValue());
		// A general user is redirected to the login page.
		mvc.perform(get("/registration").session(session)).andExpect(redirectedUrl("/"));
		page(post("/delete").param("empId", "1"));
		assertTrue(employeeRepository.exists(1));
		mvc.perform(get("/list")).andExpect(redirectedUrl("/"));
	}

	@Test
	public void registerAndDelete() throws Exception {
		login(1, "admin");
		assertThat(page(get("/registration")), stringContainsInOrder(
				asList("1\" name=\"gender\" checked", "1\" name=\"authority\" checked", "1\" selected")));
		// The posted empId 2 is discarded, so the new employee gets a fresh id, which is looked up
		// by name below.
		page(post("/registration").param("empId", "2").param("empName", "新人").param("empPass", "pw").param("gender", "1")
				.param("authority", "1").param("department", "2"));
		login(2, "user");
		Integer empId = employeeRepository.findByEmpNameOrderByEmpId("新人").get(0).getEmpId();
		login(empId, "pw");
		assertThat(page(get("/list")), containsString("新人</td><td>営業部"));
		login(1, "admin");
		page(post("/delete").param("empId", "" + empId));
		assertThat(page(get("/list")), not(containsString("新人")));
	}
}
