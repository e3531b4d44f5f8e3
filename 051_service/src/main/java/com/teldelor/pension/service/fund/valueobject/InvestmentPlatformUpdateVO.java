/*
 * Carries the values of one investment platform update request as a mutable bean. Callers fill it
 * through setters and read it back through getters, and no value is checked. Numeric fields start
 * at zero until they are set. The nested UserIdType enum pairs each kind of user with a
 * three-letter code.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;

public class InvestmentPlatformUpdateVO implements Serializable {
	
	private static final long serialVersionUID = 1L;
	
	private String logIdType;
	private String functionCode;
	private String applicationId;
	/**
	 * int fields default to 0, so an unset contractId, producerCode, proposalNo or oosOrderNumber
	 * can't be told apart from a real zero.
	 */
	private int contractId;
	private int producerCode;
	private String referenceText;
	private int proposalNo;
	private String email;
	
	private String userId;
	/**
	 * A plain string with no check against the UserIdType codes.
	 */
	private String userIdType;
	
	private String userRoleCode;
	private String userFirstName;
	private String userLastName;
	private String documentName;
	private int oosOrderNumber;
	/**
	 * Starts at 0 until setRequestedTime is called; no unit is enforced here.
	 */
	private long requestedTime = 0;
	
	public String getLogIdType() {
		return logIdType;
	}
	public void setLogIdType(String logIdType) {
		this.logIdType = logIdType;
	}
	public String getFunctionCode() {
		return functionCode;
	}
	public void setFunctionCode(String functionCode) {
		this.functionCode = functionCode;
	}
	public String getApplicationId() {
		return applicationId;
	}
	public void setApplicationId(String applicationId) {
		this.applicationId = applicationId;
	}
	public int getContractId() {
		return contractId;
	}
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	public int getProducerCode() {
		return producerCode;
	}
	public void setProducerCode(int producerCode) {
		this.producerCode = producerCode;
	}
	public String getReferenceText() {
		return referenceText;
	}
	public void setReferenceText(String referenceText) {
		this.referenceText = referenceText;
	}
	public int getProposalNo() {
		return proposalNo;
	}
	public void setProposalNo(int proposalNo) {
		this.proposalNo = proposalNo;
	}
	public String getEmail() {
		return email;
	}
	public void setEmail(String email) {
		this.email = email;
	}
	public String getUserId() {
		return userId;
	}
	public void setUserId(String userId) {
		this.userId = userId;
	}
	public String getUserIdType() {
		return userIdType;
	}
	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}
	public String getUserRoleCode() {
		return userRoleCode;
	}
	public void setUserRoleCode(String userRoleCode) {
		this.userRoleCode = userRoleCode;
	}
	public String getUserFirstName() {
		return userFirstName;
	}
	public void setUserFirstName(String userFirstName) {
		this.userFirstName = userFirstName;
	}
	public String getUserLastName() {
		return userLastName;
	}
	public void setUserLastName(String userLastName) {
		this.userLastName = userLastName;
	}
	public String getDocumentName() {
		return documentName;
	}
	public void setDocumentName(String documentName) {
		this.documentName = documentName;
	}
	public int getOosOrderNumber() {
		return oosOrderNumber;
	}
	public void setOosOrderNumber(int oosOrderNumber) {
		this.oosOrderNumber = oosOrderNumber;
	}
	public long getRequestedTime() {
		return requestedTime;
	}
	public void setRequestedTime(long requestedTime) {
		this.requestedTime = requestedTime;
	}

	/**
	 * Each constant holds a three-letter code; for example, SYSTEM maps to "SYS".
	 */
	public enum UserIdType {
		INTERNALUSER("CAR"),
		EXTERNALUSER("UPE"),
		PARTICIPANT("PAR"),
		PAYROLLCOMPANY("PAY"),
		SYSTEM("SYS");

		private final String idType;

		private UserIdType(String dbCode) {
			this.idType = dbCode;
		}

		/**
		 * Walks values() and returns the code of the constant identical to the argument; for
		 * example, PARTICIPANT gives "PAR". A null argument matches no constant and returns null.
		 */
		public static String getIdType(UserIdType dbCode) {
			String type = null;
			for (UserIdType value : values()) {
				if (value == dbCode) {
					type = value.idType;
					break;
				}
			}
			return type;
		}

	};
	
}
