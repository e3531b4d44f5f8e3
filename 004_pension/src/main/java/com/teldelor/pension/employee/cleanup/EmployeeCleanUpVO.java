/*
 * Holds one row of the employee cleanup list. The cleanup job fills only profile id and contract
 * id, from the first and second columns of its query. The string fields start as null.
 */
package com.teldelor.pension.employee.cleanup;

import java.math.BigDecimal;

public class EmployeeCleanUpVO {
	
	private String processCode =null;
	private String groupCode = null;
	private String socialSecurityNo = null;
	private String employeeID = null;
	private String processStatusCode = null;
	/**
	 * The job binds this with setBigDecimal for the deletes. The status update uses longValue,
	 * which drops any fraction.
	 */
	private BigDecimal profileId;
	/**
	 * The job fills this from ResultSet.getInt, so an SQL null arrives as 0. It is unboxed to int
	 * for the contract delete.
	 */
	private Integer contractId;
	
	
	public String getProcessCode() {
		return processCode;
	}

	public void setProcessCode(String processCode) {
		this.processCode = processCode;
	}
	
	public String getGroupCode() {
		return groupCode;
	}

	public void setGroupCode(String groupCode) {
		this.groupCode = groupCode;
	}
	
	public String getSocialSecurityNo() {
		return socialSecurityNo;
	}

	public void setSocialSecurityNo(String socialSecurityNo) {
		this.socialSecurityNo = socialSecurityNo;
	}
	
	public String getEmployeeID() {
		return employeeID;
	}

	public void setEmployeeID(String employeeID) {
		this.employeeID = employeeID;
	}
	
	public String getProcessStatusCode() {
		return processStatusCode;
	}

	public void setProcessStatusCode(String processStatusCode) {
		this.processStatusCode = processStatusCode;
	}


	public BigDecimal getProfileId() {
		return profileId;
	}
	public void setProfileId(BigDecimal profileId) {
		this.profileId = profileId;
	}


	public Integer getContractId() {
		return contractId;
	}


	public void setContractId(Integer contractId) {
		this.contractId = contractId;
	}
	
}
