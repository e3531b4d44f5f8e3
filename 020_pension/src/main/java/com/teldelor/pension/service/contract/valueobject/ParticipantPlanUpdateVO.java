package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;

/**
 * This represents the information used to make updates to either Participant or Plan-level data
 */
public class ParticipantPlanUpdateVO
    implements Serializable
{
    /**
     * A fixed value keeps serialized instances readable after the class changes, whereas a
     * computed default would change with the class.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Holds one 'N' per event slot, and every instance starts from it, so no event is flagged
     * until one is set. Its length must stay in step with the 0 to 3 bound in setEventToTrigger,
     * since each index addresses one character.
     */
    private String NO_EVENT_TRIGGER = "NNNN"; //need to have 4 entries.
    /**
     * This is a primitive, so an unset contract number reads as 0.
     */
    private int contractNumber;
    private BigDecimal defaultAutoIncrease;
    private BigDecimal defaultAnnualIncrease;
    private String userIdType;
    private String userId;
    private String employeeDeferralElectionCode;
    private Date annualApplyDate;
    private DayOfYear planYearEnd;
    //
    //Each position of the updateTrigger string flags one event to trigger
    //
    private StringBuffer updateTrigger = new StringBuffer(NO_EVENT_TRIGGER);
    
    /**
     * @return the contractNumber
     */
    public int getContractNumber() {
        return contractNumber;
    }
    /**
     * @param contractNumber the contractNumber to set
     */
    public void setContractNumber(int contractNumber) {
        this.contractNumber = contractNumber;
    }
    /**
     * @return the defaultAutoIncrease
     */
    public BigDecimal getDefaultAutoIncrease() {
        return defaultAutoIncrease;
    }
    /**
     * @param defaultAutoIncrease the defaultAutoIncrease to set
     */
    public void setDefaultAutoIncrease(BigDecimal defaultAutoIncrease) {
        this.defaultAutoIncrease = defaultAutoIncrease;
    }
    /**
     * @return the defaultAnnualIncrease
     */
    public BigDecimal getDefaultAnnualIncrease() {
        return defaultAnnualIncrease;
    }
    /**
     * @param defaultAnnualIncrease the defaultAnnualIncrease to set
     */
    public void setDefaultAnnualIncrease(BigDecimal defaultAnnualIncrease) {
        this.defaultAnnualIncrease = defaultAnnualIncrease;
    }
    /**
     * @return the userId
     */
    public String getUserId() {
        return userId;
    }
    /**
     * @param userId the userId to set
     */
    public void setUserId(String userId) {
        this.userId = userId;
    }
    /**
     * @return the userIdType
     */
    public String getUserIdType() {
        return userIdType;
    }
    /**
     * @param userIdType the userIdType to set
     */
    public void setUserIdType(String userIdType) {
        this.userIdType = userIdType;
    }
    /**
     * 
     * @param event index of the event to trigger, from 0 to 3
     * @throws IllegalArgumentException if event is outside that range
     */
    public void setEventToTrigger(int event) {
        // Rejects indexes outside the four slots with IllegalArgumentException before setCharAt
        // could fail with an index error.
        if(event < 0 || event > 3) {
            throw new IllegalArgumentException("Out of range fool");
        }
        // Flags only ever turn on. There is no way to clear one, and setting the same event twice
        // has no further effect. Events 0 and 2 give "YNYN".
        updateTrigger.setCharAt(event, 'Y');
    }
    
    /**
     * Always four characters, each 'Y' or 'N'.
     */
    public String getEventTrigger() {
        return updateTrigger.toString();
    }
    
    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }
	/**
	 * @param annualApplyDate the annualApplyDate to set
	 */
	public void setAnnualApplyDate(Date annualApplyDate) {
		this.annualApplyDate = annualApplyDate;
	}
	/**
	 * @return the annualApplyDate
	 */
	public Date getAnnualApplyDate() {
		return annualApplyDate;
	}
	/**
	 * @param planYearEnd the planYearEnd to set
	 */
	public void setPlanYearEnd(DayOfYear planYearEnd) {
		this.planYearEnd = planYearEnd;
	}
	/**
	 * @return the planYearEnd
	 */
	public DayOfYear getPlanYearEnd() {
		return planYearEnd;
	}
	
	public String getEmployeeDeferralElectionCode() {
		return employeeDeferralElectionCode;
	}
	
	public void setEmployeeDeferralElectionCode(
		String employeeDeferralElectionCode) {
		this.employeeDeferralElectionCode = employeeDeferralElectionCode;
	}
}
