package com.teldelor.pension.service.employee.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * The enrollment information of a participant in a contract: when the enrollment took effect
 * and the deferral election code of the contract's plan. Read by EmployeeEnrollmentDAO and used
 * to calculate deferral effective dates.
 */
public class EmployeeEnrollmentInfoVO implements Serializable {

	private static final long serialVersionUID = 1L;

	private int contractId;
	private long profileId;
	private Date enrollmentEffectiveDate;
	private String deferralElectionCode;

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

	public Date getEnrollmentEffectiveDate() {
		return enrollmentEffectiveDate;
	}

	public void setEnrollmentEffectiveDate(Date enrollmentEffectiveDate) {
		this.enrollmentEffectiveDate = enrollmentEffectiveDate;
	}

	public String getDeferralElectionCode() {
		return deferralElectionCode;
	}

	public void setDeferralElectionCode(String deferralElectionCode) {
		this.deferralElectionCode = deferralElectionCode;
	}
}
