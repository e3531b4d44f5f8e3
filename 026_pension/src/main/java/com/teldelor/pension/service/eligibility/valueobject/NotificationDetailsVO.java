/*
 * Serializable holder for one money type's notification figures: the nextPED date, the current
 * eligible, newly eligible and no-longer-eligible counts, a hash-value string for the newly
 * eligible group, and the matching previous counts, hash string and notification date. The getters
 * and setters only store and return values, so any comparison of current figures against previous
 * ones is left to the caller.
 */
package com.teldelor.pension.service.eligibility.valueobject;

import java.io.Serializable;
import java.util.Date;

public class NotificationDetailsVO implements Serializable {

    private static final long serialVersionUID = 3975798203776798879L;

    /**
     * Both Date fields return the stored mutable reference rather than a copy.
     */
    private Date nextPED;

    private String moneyType;

    /**
     * All four counts are ints that default to 0, so an unset count and a real count of zero look
     * the same.
     */
    private int eligibleEmployeeCount;
    
    private int newlyEligibleEmployeeCount;
    
    private int noLongerEligibileEmployeeCount;
    
    /**
     * Both hash values are plain Strings with no format check, and each stays null until it is
     * set.
     */
    private String newlyEligibleEmployeeHashValue;
    
    private int previousCountNewlyEligibleEmplyees;
    
    private int previousCountNoLongerEligibleEmployees;
    
    private String previousNewlyEligibleEmployeeHashValue;

	private Date previousNotificationDate;
	
	/**
	 * moneyTypeShortName is held apart from moneyType, and neither setter updates the other, so
	 * both must be set to keep them in step.
	 */
	private String moneyTypeShortName;

	public Date getNextPED() {
		return nextPED;
	}

	public void setNextPED(Date nextPED) {
		this.nextPED = nextPED;
	}

	public String getMoneyType() {
		return moneyType;
	}

	public void setMoneyType(String moneyType) {
		this.moneyType = moneyType;
	}

	public int getEligibleEmployeeCount() {
		return eligibleEmployeeCount;
	}

	public void setEligibleEmployeeCount(int eligibleEmployeeCount) {
		this.eligibleEmployeeCount = eligibleEmployeeCount;
	}

	public int getNewlyEligibleEmployeeCount() {
		return newlyEligibleEmployeeCount;
	}

	public void setNewlyEligibleEmployeeCount(int newlyEligibleEmployeeCount) {
		this.newlyEligibleEmployeeCount = newlyEligibleEmployeeCount;
	}

	public int getNoLongerEligibileEmployeeCount() {
		return noLongerEligibileEmployeeCount;
	}

	public void setNoLongerEligibileEmployeeCount(
			int noLongerEligibileEmployeeCount) {
		this.noLongerEligibileEmployeeCount = noLongerEligibileEmployeeCount;
	}

	public String getNewlyEligibleEmployeeHashValue() {
		return newlyEligibleEmployeeHashValue;
	}

	public void setNewlyEligibleEmployeeHashValue(
			String newlyEligibleEmployeeHashValue) {
		this.newlyEligibleEmployeeHashValue = newlyEligibleEmployeeHashValue;
	}

	public int getPreviousCountNewlyEligibleEmplyees() {
		return previousCountNewlyEligibleEmplyees;
	}

	public void setPreviousCountNewlyEligibleEmplyees(
			int previousCountNewlyEligibleEmplyees) {
		this.previousCountNewlyEligibleEmplyees = previousCountNewlyEligibleEmplyees;
	}

	public int getPreviousCountNoLongerEligibleEmployees() {
		return previousCountNoLongerEligibleEmployees;
	}

	public void setPreviousCountNoLongerEligibleEmployees(
			int previousCountNoLongerEligibleEmployees) {
		this.previousCountNoLongerEligibleEmployees = previousCountNoLongerEligibleEmployees;
	}

	public String getPreviousNewlyEligibleEmployeeHashValue() {
		return previousNewlyEligibleEmployeeHashValue;
	}

	public void setPreviousNewlyEligibleEmployeeHashValue(
			String previousNewlyEligibleEmployeeHashValue) {
		this.previousNewlyEligibleEmployeeHashValue = previousNewlyEligibleEmployeeHashValue;
	}

	public String getMoneyTypeShortName() {
		return moneyTypeShortName;
	}

	public void setMoneyTypeShortName(String moneyTypeShortName) {
		this.moneyTypeShortName = moneyTypeShortName;
	}

	public Date getPreviousNotificationDate() {
		return previousNotificationDate;
	}

	public void setPreviousNotificationDate(Date previousNotificationDate) {
		this.previousNotificationDate = previousNotificationDate;
	}

}
