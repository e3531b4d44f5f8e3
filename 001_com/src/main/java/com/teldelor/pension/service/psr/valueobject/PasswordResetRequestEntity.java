package com.teldelor.pension.service.psr.valueobject;

import java.io.Serializable;

/**
 * A participant's request to reset a password by email (a row of
 * EZK100.EMPLOYEE_EMAIL_PASSWORD_RESET_REQUEST): its id, once stored, the participant's contract and
 * profile, and who asked for it. The nested types name the restrictions a request is checked against,
 * the request statuses and the sources of a request.
 */
public class PasswordResetRequestEntity implements Serializable {

	private static final long serialVersionUID = 1L;

	/**
	 * The eligibility restrictions a password reset request is checked against.
	 */
	public enum RequestRestriction {
		/** The participant's employment status must not be deceased or cancelled. */
		VALID_EMPLOYMENT_STATUS,
		/** The participant's web access must not be denied. */
		VALID_PASSWORD_STATUS,
		/** The participant must not have too many reset requests. */
		VALIDATE_RESET_REQUESTS,
		/** A date of birth must be on file. */
		DATE_OF_BIRTH_ON_FILE,
		/** A valid email address must be on file. */
		EMAIL_ADDRESS_ON_FILE,
		/** The participant must be registered for the web. */
		VALID_WEB_REGISTRATION
	}

	/**
	 * Status of a request, with its PASSWORD_RESET_REQ_STATUS_CODE value.
	 */
	public enum PwdResetReqStatusCode {
		ACTIVE("AC"), CANCELLED("CA");

		private final String databaseCode;

		private PwdResetReqStatusCode(String databaseCode) {
			this.databaseCode = databaseCode;
		}

		public String getDatabaseCode() {
			return databaseCode;
		}
	}

	/**
	 * Who asked for the reset, with its ACTION_SOURCE_CODE value (the action source codes of the
	 * security activities).
	 */
	public enum ActionTypeCode {
		PARTICIPANT("P"), CAR("C"), PLAN_SPONSOR("W"), SYSTEM("S");

		private final String databaseCode;

		private ActionTypeCode(String databaseCode) {
			this.databaseCode = databaseCode;
		}

		public String getDatabaseCode() {
			return databaseCode;
		}
	}

	/**
	 * 0 until the request is stored.
	 */
	private int requestId;

	private int contractId;

	private long profileId;

	private ActionTypeCode actionTypeCode;

	public int getRequestId() {
		return requestId;
	}

	public void setRequestId(int requestId) {
		this.requestId = requestId;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public long getProfileId() {
		return profileId;
	}

	public void setProfileId(long profileId) {
		this.profileId = profileId;
	}

	public ActionTypeCode getActionTypeCode() {
		return actionTypeCode;
	}

	public void setActionTypeCode(ActionTypeCode actionTypeCode) {
		this.actionTypeCode = actionTypeCode;
	}
}
