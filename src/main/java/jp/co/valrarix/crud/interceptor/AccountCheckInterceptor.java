/*
 * Wraps controller methods annotated with @RequestMapping in two around-advices that read the
 * logged-in user from the HTTP session under the key "user". One sends every controller except
 * IndexController to the root when no user is stored. The other, for RegistrationController and
 * DeleteController, redirects users whose authority is 1. Returning a redirect view name instead
 * of proceeding means the controller method never runs.
 */
package jp.co.valrarix.crud.interceptor;

import javax.servlet.http.HttpSession;

import jp.co.valrarix.crud.bean.EmployeeBean;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class AccountCheckInterceptor {

	@Autowired
	HttpSession session;

	/**
	 * セッションが有効かどうかをチェックするメソッド
	 * 
	 * @param joinPoint
	 * @throws Throwable
	 */
	@Around("execution(* jp.co.valrarix.crud.controller..*(..)) && (! within(jp.co.valrarix.crud.controller.IndexController)) && @annotation(org.springframework.web.bind.annotation.RequestMapping)")
	public Object checkSession(ProceedingJoinPoint joinPoint) throws Throwable {
		// No "user" attribute means the login validator has not yet stored one.
		if (session.getAttribute("user") == null) {
			// セッションが無効の場合はログイン画面を表示
			return "redirect:/";
		}
		return joinPoint.proceed();
	}

	/**
	 * 権限が管理者かどうかをチェックするメソッド
	 * 
	 * @param joinPoint
	 * @throws Throwable
	 */
	@Around("execution(* jp.co.valrarix.crud.controller..*(..))"
			+ " && ((within(jp.co.valrarix.crud.controller.RegistrationController))"
			+ " || (within(jp.co.valrarix.crud.controller.DeleteController)))"
			+ " && @annotation(org.springframework.web.bind.annotation.RequestMapping)")
	public Object checkAdministrator(ProceedingJoinPoint joinPoint) throws Throwable {
		EmployeeBean user = (EmployeeBean) session.getAttribute("user");

		// A missing user is not redirected by this advice and simply proceeds.
		if (user != null) {
			if (user.getAuthority() == 1) {
				// 管理者ではない場合はトップ画面へリダイレクト
				return "redirect:/";
			}
		}
		return joinPoint.proceed();
	}
}
