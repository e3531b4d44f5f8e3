package com.teldelor.pension.service.contract;

import java.util.Date;

/**
 * Interface for accessing contract service features for the web tier. This a
 * simplified interface for accessing the service valueobjects that are not
 * dependent on the legacy interfaces
 * 
 * 
 */
public interface PSContractServiceFeature {
	/**
	 * Keys passed to getAttributeValue. Each value is the same text as its constant's name.
	 */
	String INITIAL_ENROLLMENT_DATE = "INITIAL_ENROLLMENT_DATE";
	String FIRST_ENROLLMENT_DATE = "FIRST_ENROLLMENT_DATE";
	String OPT_OUT_DEADLINE = "OPT_OUT_DEADLINE";
	String DEFAULT_DEFERAL_PERCENT = "DEFAULT_DEFERAL_PERCENT";
	String PLAN_ENTRY_FREQUENCY = "PLAN_ENTRY_FREQUENCY";
	String COMMUNICATION_REQUIRED = "COMMUNICATION_REQUIRED";
	String DEFAULT_ELIGIBILITY_SELECTED = "DEFAULT_ELIGIBILITY_SELECTED";
	
	/**
	 * The adaptor's boolean getters compare against this value ignoring case.
	 */
	String YES = "YES";
	/**
	 * Frequency names. The adaptor returns the stored string as is, without checking it against
	 * these.
	 */
	String SEMI_ANNUAL = "SEMI_ANNUAL";
	String QUARTELY = "QUARTELY";
	String MONTHLY = "MONTHLY";
	String IMMEDIATE = "IMMEDIATE";
	
	/** 
	 * Get the contract initial enrollment date. The first time an employer can
	 * join the plan
	 * 
	 * @return
	 */
	public Date getInitialEnrollmentDate();

	
	/** 
	 * Get the contract first date. The first date deferral date
	 * 
	 * @return
	 */	
	
	public Date getFirstDate();
	
	/** 
	 * Get the feature setup default Deferral percent
	 * 
	 * @return
	 */	
	
	public Float getDefaultDeferalPercent();
	/** 
	 * Get the feature setup opt-out deadline
	 * 
	 * @return
	 */	
	
	public Integer getOptOutDeadline();
	
	/** 
	 * Get the plan entry frequency.
	 * 
	 * @return
	 */
	
	public String getPlanEntryFrequency();
	
	/** 
	 * Get the if participant has to make his own choice.
	 * 
	 * @return
	 */
	public boolean isDefaultEligibilitySelected();
	
	/** 
	 * Should AutoEnrollment notices be sent to this plan
	 * 
	 * @return
	 */
	public boolean isCommunicationRequired();
}
