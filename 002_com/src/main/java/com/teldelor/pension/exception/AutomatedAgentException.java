/*
 * Carries an integer code, an optional detail text and a Reason category for a failed agent task,
 * and can wrap the exception that caused it. Constructors that take no Reason set OTHER_FAILURE,
 * so that getReason does not return null for them. Detail and cause stay null unless a constructor
 * is given them.
 */
package com.teldelor.pension.exception;

import java.io.Serializable;

/**
 * @index Exception
 * Define a generic agent exception
 */
public class AutomatedAgentException extends Exception implements Serializable {
	/**
	 * Define a set of general reason codes that can apply to various agent subclasses
	 */
	public enum Reason {
		SMTP_FAILURE,
		LDAP_CONNECTION_FAILURE,  
		DATABASE_CONNECTION_FAILURE,
		DATABASE_DEADLOCK_OR_TIMEOUT,
		CONFIGURATION_FAILURE,
		APPLICATION_ERRORS, // some application problems failed the task
		OTHER_FAILURE
	}
	/**
	 * Every constructor sets this once, and the value is not checked.
	 */
	private final int code;
	private String detail;
	private Reason reason;
	
	/**
	 * A caller that passes a null reason here gets null back from getReason.
	 */
	public AutomatedAgentException(int pCode, Reason pType, Throwable pCauseException) {
		super(pCauseException);
		this.code = pCode;
		this.reason = pType;
	}
	
	public AutomatedAgentException(int pCode, Reason pReason, Throwable pCauseException, String pDetail) {
		super(pCauseException);
		this.code = pCode;
		this.reason = pReason;
		this.detail = pDetail;
	}
	
	/**
	 * This form takes neither cause nor detail, so getCause and getDetail both return null.
	 */
	public AutomatedAgentException(int pCode) {
		this.code = pCode;
		this.reason = Reason.OTHER_FAILURE;
	}
	
	public AutomatedAgentException(int pCode, String pDetail) {
		this.code = pCode;
		this.detail = pDetail;		
		this.reason = Reason.OTHER_FAILURE;
	}
	
	public AutomatedAgentException(int pCode, Throwable pCauseException) {
		super(pCauseException);
		this.code = pCode;
		this.reason = Reason.OTHER_FAILURE;
	}
	
	public AutomatedAgentException(int pCode, String pDetail, Throwable pCauseException) {
		super(pCauseException);
		this.code = pCode;
		this.detail = pDetail;	
		this.reason = Reason.OTHER_FAILURE;
	}

	
	public int getCode() {
		return code;
	}

	public String getDetail() {
		return detail;
	}

	public Reason getReason() {
		return reason;
	}
}
