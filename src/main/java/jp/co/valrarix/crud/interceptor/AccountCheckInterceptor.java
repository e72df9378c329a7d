package jp.co.valrarix.crud.interceptor;

import java.io.IOException;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import jp.co.valrarix.crud.bean.EmployeeBean;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Before;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class AccountCheckInterceptor {

	@Autowired
	HttpSession session;
	@Autowired
	HttpServletResponse response;
	@Autowired
	HttpServletRequest request;

	/**
	 * セッションが有効かどうかをチェックするメソッド
	 * 
	 * @param joinPoint
	 * @throws Throwable
	 */
	@Before("execution(* jp.co.valrarix.crud.controller..*(..)) && (! within(jp.co.valrarix.crud.controller.IndexController)) && @annotation(org.springframework.web.bind.annotation.RequestMapping)")
	public void checkSession(JoinPoint joinPoint) throws Throwable {
		if (session.getAttribute("user") == null) {
			// セッションが無効の場合はログイン画面を表示
			response.sendRedirect(request.getContextPath() + "/");
		}
	}

	/**
	 * 権限が管理者かどうかをチェックするメソッド
	 * 
	 * @param joinPoint
	 * @throws IOException
	 */
	@Before("execution(* jp.co.valrarix.crud.controller..*(..))"
			+ " && ((within(jp.co.valrarix.crud.controller.RegistrationController))"
			+ " || (within(jp.co.valrarix.crud.controller.DeleteController)))"
			+ " && @annotation(org.springframework.web.bind.annotation.RequestMapping)")
	public void checkAdministrator(JoinPoint joinPoint) throws IOException {
		EmployeeBean user = (EmployeeBean) session.getAttribute("user");

		if (user != null) {
			if (user.getAuthority() == 1) {
				// 管理者ではない場合はトップ画面へリダイレクト
				response.sendRedirect(request.getContextPath() + "/");
			}
		}
	}
}
