/*
 * Declares a class-level Bean Validation constraint checked by LoginValidator. fieldEmpId and
 * fieldEmpPass name the properties holding the employee id and password, and message is the error
 * reported when the check fails.
 */
package jp.co.valrarix.crud.util;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import javax.validation.Constraint;
import javax.validation.Payload;

/**
 * ログインチェック用の制約
 */
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@Constraint(validatedBy = LoginValidator.class)
public @interface LoginChecker {

	String message() default "社員番号またはパスワードが違います";

	Class<?>[] groups() default {};

	Class<? extends Payload>[] payload() default {};

	String fieldEmpId();

	String fieldEmpPass();
}
