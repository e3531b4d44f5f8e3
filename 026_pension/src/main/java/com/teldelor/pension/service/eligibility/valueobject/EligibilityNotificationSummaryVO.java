/*
 * Carries one summary of an eligibility notification. It holds the notification code, plus the
 * contract, plan entry date and money type the summary covers. It also holds counts of eligible
 * and no-longer-eligible employees, a hash value, and row creation and update timestamps. Every
 * field can be changed through its setter.
 */
package com.teldelor.pension.service.eligibility.valueobject;

import com.teldelor.pension.service.eligibility.dao.EligibilityNotificationSummaryDAO;
import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Date;

public class EligibilityNotificationSummaryVO implements Serializable {

	/**
	 * A fixed value keeps serialized copies readable after changes to the class that keep the same
	 * fields.
	 */
	static final long serialVersionUID = 125150983294834L;
	/**
	 * Typed by the enum nested in EligibilityNotificationSummaryDAO, so this class cannot be used
	 * without that DAO class.
	 */
	private EligibilityNotificationSummaryDAO.NotificationCode notificationCode;
	private int contractId;
	private Date planEntrydate;
	private String moneyTypeId;
	/**
	 * The counts are plain ints with no range check, so negative values are accepted.
	 */
	private int eligibleEmployeeCount;
	private int noLongerEligibleEmployeeCount;
	/**
	 * Stored as given; nothing in this class computes or checks it.
	 */
	private String hashValue;
	private Timestamp createdTS;
	private Timestamp lastUpdatedTS;
	
	/**
	 * Leaves every field at its default: null for objects, and 0 for the contract id and both
	 * counts.
	 */
	public EligibilityNotificationSummaryVO()
	{
		
	}
	
	/**
	 * Sets all nine fields, timestamps included.
	 */
	public EligibilityNotificationSummaryVO(EligibilityNotificationSummaryDAO.NotificationCode notificationCode, int contractId, Date planEntrydate, String moneyTypeId, int eligibleEmployeeCount, int noLongerEligibleEmployeeCount, String hashValue, Timestamp createdTS, Timestamp lastUpdatedTS)
	{
		this.notificationCode = notificationCode;
		this.contractId = contractId;
		this.planEntrydate = planEntrydate; 
		this.moneyTypeId = moneyTypeId; 
		this.eligibleEmployeeCount = eligibleEmployeeCount; 
		this.noLongerEligibleEmployeeCount = noLongerEligibleEmployeeCount; 
		this.hashValue = hashValue; 
		this.createdTS = createdTS; 
		this.lastUpdatedTS = lastUpdatedTS;
	}	
	
	/**
	 * Same as the full constructor but leaves createdTS and lastUpdatedTS null, for callers that
	 * do not have them.
	 */
	public EligibilityNotificationSummaryVO(EligibilityNotificationSummaryDAO.NotificationCode notificationCode, int contractId, Date planEntrydate, String moneyTypeId, int eligibleEmployeeCount, int noLongerEligibleEmployeeCount, String hashValue)
	{
		this.notificationCode = notificationCode;
		this.contractId = contractId;
		this.planEntrydate = planEntrydate; 
		this.moneyTypeId = moneyTypeId; 
		this.eligibleEmployeeCount = eligibleEmployeeCount; 
		this.noLongerEligibleEmployeeCount = noLongerEligibleEmployeeCount; 
		this.hashValue = hashValue; 

	}	
	
	
	
	
	public EligibilityNotificationSummaryDAO.NotificationCode getNotificationCode() {
		return notificationCode;
	}
	public void setNotificationCode(EligibilityNotificationSummaryDAO.NotificationCode notificationCode) {
		this.notificationCode = notificationCode;
	}
	public int getContractId() {
		return contractId;
	}
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}
	public Date getPlanEntrydate() {
		return planEntrydate;
	}
	public void setPlanEntrydate(Date planEntrydate) {
		this.planEntrydate = planEntrydate;
	}
	public String getMoneyTypeId() {
		return moneyTypeId;
	}
	public void setMoneyTypeId(String moneyTypeId) {
		this.moneyTypeId = moneyTypeId;
	}
	 
	public String getHashValue() {
		return hashValue;
	}
	public void setHashValue(String hashValue) {
		this.hashValue = hashValue;
	}
	public Timestamp getCreatedTS() {
		return createdTS;
	}
	public void setCreatedTS(Timestamp createdTS) {
		this.createdTS = createdTS;
	}

	public Timestamp getLastUpdatedTS() {
		return lastUpdatedTS;
	}
	public void setLastUpdatedTS(Timestamp lastUpdatedTS) {
		this.lastUpdatedTS = lastUpdatedTS;
	}

	public int getEligibleEmployeeCount() {
		return eligibleEmployeeCount;
	}

	public void setEligibleEmployeeCount(int eligibleEmployeeCount) {
		this.eligibleEmployeeCount = eligibleEmployeeCount;
	}

	public int getNoLongerEligibleEmployeeCount() {
		return noLongerEligibleEmployeeCount;
	}

	public void setNoLongerEligibleEmployeeCount(int noLongerEligibleEmployeeCount) {
		this.noLongerEligibleEmployeeCount = noLongerEligibleEmployeeCount;
	}

	/**
	 * Builds the text through StaticHelperClass.toString rather than listing the fields here.
	 */
	public String toString() {
		return StaticHelperClass.toString(this);
	}
}
