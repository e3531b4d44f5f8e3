/*
 * One-letter employment status codes, such as "T" for Terminated and "A" for Active.
 */
package com.teldelor.pension.service.employee;

public interface EmploymentStatus {
	public static final String Active = "A";
	public static final String Cancelled = "C";
	public static final String Death = "D";
	public static final String TotalPermanentDisability = "P";
	public static final String Retired = "R";
	public static final String Terminated = "T";
}
