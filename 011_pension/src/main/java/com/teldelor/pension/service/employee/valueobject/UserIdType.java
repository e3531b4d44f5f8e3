/*
 * Fixed three-letter codes for kinds of user id, compared as plain strings.
 */
package com.teldelor.pension.service.employee.valueobject;

public interface UserIdType {
	public static final String CAR = "CAR";
	public static final String PAY = "PAY";
	public static final String PAR = "PAR";
	public static final String UP_INTERNAL = "UPI";
	public static final String UP_EXTERNAL = "UPE";
	public static final String SYS = "SYS";
}
