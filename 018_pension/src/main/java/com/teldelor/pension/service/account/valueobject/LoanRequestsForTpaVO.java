package com.teldelor.pension.service.account.valueobject;

/**
 * Unlike the other classes in this package, this one does not implement ValueObject. All its
 * fields are plain strings with no validation.
 */
public class LoanRequestsForTpaVO {
	private String profileId;
	private String contractId;
	private String loanRequestId;
	/**
	 * The request date is held as a String, so this class does no parsing or date formatting.
	 */
	private String reqDate;
	private String carId;
	private String contractName;
	private String tpaEmail;
	private String thirdPartyAdminId;
	private String tpaStaffPlan;
	/**
	 * @return the profileId
	 */
	public String getProfileId() {
		return profileId;
	}
	/**
	 * @param profileId the profileId to set
	 */
	public void setProfileId(String profileId) {
		this.profileId = profileId;
	}
	/**
	 * @return the contractId
	 */
	public String getContractId() {
		return contractId;
	}
	/**
	 * @param contractId the contractId to set
	 */
	public void setContractId(String contractId) {
		this.contractId = contractId;
	}
	/**
	 * @return the loanRequestId
	 */
	public String getLoanRequestId() {
		return loanRequestId;
	}
	/**
	 * @param loanRequestId the loanRequestId to set
	 */
	public void setLoanRequestId(String loanRequestId) {
		this.loanRequestId = loanRequestId;
	}
	/**
	 * @return the carId
	 */
	public String getCarId() {
		return carId;
	}
	/**
	 * @param carId the CarId to set
	 */
	public void setCarId(String carId) {
		this.carId = carId;
	}
	/**
	 * @return the tpaEmail
	 */
	public String getTpaEmail() {
		return tpaEmail;
	}
	/**
	 * @param tpaEmail the tpaEmail to set
	 */
	public void setTpaEmail(String tpaEmail) {
		this.tpaEmail = tpaEmail;
	}		
	/**
	 * @return the LoanRequestdate
	 */
	public String getReqDate() {
		return reqDate;
	}
	/**
	 * @param reqDate the LoanRequestdate to set
	 */
	public void setReqDate(String reqDate) {
		this.reqDate = reqDate;
	}
	/**
	 * @return the contract Name
	 */
	public String getContractName() {
		return contractName;
	}
	/**
	 * @param contractName the contractName to set
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}
	@Override
	public String toString() {
		// Prints seven fields, one per line, each with a leading space. thirdPartyAdminId and
		// tpaStaffPlan are left out, and null fields print as "null".
		StringBuffer str = new StringBuffer();
		str.append(" profileId " + this.profileId + "\n");
		str.append(" contractId " + this.contractId + "\n");
		str.append(" loanRequestId " + this.loanRequestId + "\n");
		str.append(" reqDate " + this.reqDate + "\n");
		str.append(" carId " + this.carId + "\n");
		str.append(" contractName " + this.contractName + "\n");
		str.append(" tpaEmail " + this.tpaEmail + "\n");
		return str.toString();
	}
	/**
	 * @return the thirdPartyAdminId
	 */
	public String getThirdPartyAdminId() {
		return thirdPartyAdminId;
	}
	/**
	 * @param thirdPartyAdminId the thirdPartyAdminId to set
	 */
	public void setThirdPartyAdminId(String thirdPartyAdminId) {
		this.thirdPartyAdminId = thirdPartyAdminId;
	}
	/**
	 * @return the tpaStaffPlan
	 */
	public String getTpaStaffPlan() {
		return tpaStaffPlan;
	}
	/**
	 * @param tpaStaffPlan the tpaStaffPlan to set
	 */
	public void setTpaStaffPlan(String tpaStaffPlan) {
		this.tpaStaffPlan = tpaStaffPlan;
	}
}
