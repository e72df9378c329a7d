/*
 * Holds the default gender, authority and department ID values, each set to 1.
 */
package jp.co.valrarix.crud.util;

public class Constant {

	public final static Integer DEFAULT_GENDER = 1;

	public final static Integer DEFAULT_AUTHORITY = 1;

	public final static Integer DEFAULT_DEPT_ID = 1;
}
