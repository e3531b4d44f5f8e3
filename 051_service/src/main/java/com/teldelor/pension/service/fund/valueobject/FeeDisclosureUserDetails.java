/*
 * Holds details of a user and a requested document as a serializable bean. A nested enum maps each
 * kind of user to a short string code. Most string getters turn an unset field into an empty
 * string, so callers can format or compare the result without null checks.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

public class FeeDisclosureUserDetails implements Serializable{
	
	private static final long serialVersionUID = 1L;
	
	private String userId;
	private String userIdType;
	private String userRoleCode;
	private String applicationId;
	private String userFirstName;
	private String userLastName;
	private String email;
	private String documentName;
	private int oosOrderNumber;
	/**
	 * Stays zero until setRequestedTime is called. The value is stored as given, with no unit
	 * checked or converted.
	 */
	private long requestedTime = 0l;
	
	public FeeDisclosureUserDetails(){
		super();
	}

	/**
	 * Returns null when unset, unlike the other string getters, which substitute an empty string.
	 */
	public String getUserId() {
		return userId;
	}

	public void setUserId(String userId) {
		this.userId = userId;
	}

	public String getUserIdType() {
		return userIdType == null ? "" : userIdType;
	}

	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}

	public String getUserRoleCode() {
		return userRoleCode == null ? "" : userRoleCode;
	}

	public void setUserRoleCode(String userRoleCode) {
		this.userRoleCode = userRoleCode;
	}

	public String getApplicationId() {
		return applicationId == null ? "" : applicationId;
	}

	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	
	public String getEmail() {
		return email == null ? "" : email;
	}

	public void setEmail(String email) {
		this.email = email;
	}
	
	public long getRequestedTime() {
		return requestedTime;
	}

	public void setRequestedTime(long requestTime) {
		this.requestedTime = requestTime;
	}
	
	public String getDocumentName() {
		return documentName == null ? "" : documentName;
	}

	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}

	public String getUserFirstName() {
		return userFirstName == null ? "" : userFirstName;
	}

	public void setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
	}

	public String getUserLastName() {
		return userLastName == null ? "" : userLastName;
	}

	public void setUserLastName(String userLastName) {
		this.userLastName = userLastName;
	}

	public static enum UserIdType {
		INTERNALUSER("CAR"), EXTERNALUSER("UPE"), PARTICIPANT("PAR"), PAYROLLCOMPANY("PAY"), SYSTEM("SYS");

		private final String idType;

		UserIdType(String dbCode) {
			this.idType = dbCode;
		}

		/**
		 * Returns the db id type code of the given constant, or null if none matches.
		 */
		public static String getIdType(UserIdType dbCode) {
			// Scans the constants for the one identical to the argument and returns its code. Each
			// non-null constant matches itself, so any non-null argument always gets its code and
			// null gets null.
			String type = null;
			for (UserIdType value : values()) {
				if (value == dbCode) {
					type = value.idType;
					break;
				}
			}
			return type;
		}
	}

	public int getOosOrderNumber() {
		return oosOrderNumber;
	}

	public void setOosOrderNumber(int oosOrderNumber) {
		this.oosOrderNumber = oosOrderNumber;
	}
}
