/*
 * Shows the login page and handles its POST. Spring validates the bound LoginForm, including its
 * class-level LoginChecker constraint. Any error redisplays the index view with the entered
 * values, and success redirects to /list. The unqualified "/" mapping serves GET, because the
 * POST-specific mapping wins for POST.
 */
package jp.co.valrarix.crud.controller;

import jp.co.valrarix.crud.bean.LoginForm;

import org.springframework.stereotype.Controller;
import org.springframework.validation.BindingResult;
import org.springframework.validation.annotation.Validated;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;

@Controller
public class IndexController {

	/**
	 * ログイン画面を表示する
	 */
	@RequestMapping("/")
	public String index(LoginForm loginForm) {
		return "index";
	}

	/**
	 * ログインする
	 */
	@RequestMapping(value = "/", method = RequestMethod.POST)
	public String login(@Validated LoginForm loginForm, BindingResult result) {
		if (result.hasErrors()) {
			return "index";
		}
		return "redirect:/list";
	}
}
