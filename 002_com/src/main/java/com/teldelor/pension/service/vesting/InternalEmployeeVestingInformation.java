package com.teldelor.pension.service.vesting;

import com.teldelor.pension.service.vesting.transfer.VestingRetrievalDetailsBuilder;
import com.teldelor.pension.service.vesting.util.VestingMessageType;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * EmployeeVestingInformation contains the percentages of a person's contract per money type
 * group in the contract. It also contains the contract ID. Finally, it contains a series of 
 * errors, and possibly a series of additional information regarding the retrieval of this 
 * piece of data.
 * 
 */
public class InternalEmployeeVestingInformation implements Serializable {
    private static final long serialVersionUID = 1L;
    private Integer contractId;
    private String vestingServiceFeature;
    private Date vestingEffectiveDate;
    /**
     * The getter returns this map directly, and the setter replaces it, so callers share it and
     * may change it.
     */
    private Map moneyTypeVestingPercentages = new HashMap();
    /**
     * This set is only exposed read-only. Additions go through addError or addErrors, and
     * duplicates are collapsed according to the element's equals.
     */
    private final Set errors = new HashSet();
    private VestingRetrievalDetails retrievalDetails;
    
    /**
     * Return the contract ID of the contract to which this employee belongs.
     */
    public Integer getContractId() {
        return contractId;
    }
    /**
     * Set the contract ID of the contract to which this employee belongs.
     */
    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public String getVestingServiceFeature() {
            return vestingServiceFeature;
    }
    
    public void setVestingServiceFeature(String vestingServiceType) {
	this.vestingServiceFeature = vestingServiceType;    
    }
    
    public Date getVestingEffectiveDate() {
        return vestingEffectiveDate;    
    }
    
    public void setVestingEffectiveDate(Date vestingEffectiveDate) {
	this.vestingEffectiveDate = vestingEffectiveDate;
    }

    /**
     * Fetches the map from money type group code to the MoneyTypeVestingPercentage object for 
     * that money type group. If the retrieval was faulty, this map will contain a set of 
     * zeroes.
     */
    public Map getMoneyTypeVestingPercentages() {
        return moneyTypeVestingPercentages;
    }

    /**
     * Overlays plan-level percentages onto the employee's. A plan entry is taken when the employee
     * has none for that money type, or when the plan has a percentage and the existing entry
     * permits change. For example, employee 0.40 with change permitted and plan 1.00 gives 1.00;
     * without permission, 0.40 stays. planEvi must not be null.
     */
    public void mergePlanMoneyTypeVestingPercentages(InternalEmployeeVestingInformation planEvi) {
	boolean calculatedInfoAvailability = false;
	Map planLevelPercentages = planEvi.getMoneyTypeVestingPercentages();
	Iterator it = planLevelPercentages.keySet().iterator();
	while (it.hasNext()) {
	    Object moneyTypeId = it.next();
	    MoneyTypeVestingPercentage mvp = (MoneyTypeVestingPercentage) planLevelPercentages.get(moneyTypeId);
	    MoneyTypeVestingPercentage exist = (MoneyTypeVestingPercentage) moneyTypeVestingPercentages.get(moneyTypeId);
	    if (exist == null || (mvp.getPercentage() != null && exist.isChangePermitted())) {
		moneyTypeVestingPercentages.put(moneyTypeId, mvp);
	    }
	    // This is set once any money type already held a non-null employee percentage, judged on
	    // the entry before replacement, and only when the feature is "JHC".
	    if (!calculatedInfoAvailability && 
		    (exist != null && exist.getPercentage() != null) && 
			    "JHC".equals(getVestingServiceFeature()))
	    {
		calculatedInfoAvailability = true;
	    }
	}
	// Only concern 0 is copied from the plan's details; the plan's other explanations are not
	// carried over.
	VestingRetrievalDetails planDetails = planEvi.getRetrievalDetails();
	if (planDetails != null) {
	    // concern 0: employee fully vested
	    VestingExplanation fullyVested = 
		planDetails.getExplanation(0);
	    if (fullyVested != null) {
		VestingRetrievalDetailsBuilder detailsBuilder = new VestingRetrievalDetailsBuilder();
		detailsBuilder.attachObject(retrievalDetails);
		detailsBuilder.addExplanation(
		    fullyVested.getConcern(), fullyVested.getValue(), fullyVested.getValueDetail());
		detailsBuilder.releaseObject();	       
	    }
	}

   	// Concern 1 is added on every merge, as "Y" or "N", even when the plan has no details.
   	VestingRetrievalDetailsBuilder detailsBuilder = new VestingRetrievalDetailsBuilder();
   	detailsBuilder.attachObject(retrievalDetails);
           // concern 1: whether calculated information was retrieved
           detailsBuilder.addExplanation(1, 
              (calculatedInfoAvailability ? "Y" : "N"), null);
   	detailsBuilder.releaseObject();	       
	
    }


    public void setMoneyTypeVestingPercentages(
            Map moneyTypeVestingPercentages) {
        // The caller's map is stored by reference. Passing null makes later getter callers, merges
        // and error building throw NullPointerException.
        this.moneyTypeVestingPercentages = moneyTypeVestingPercentages;
    }

    /**
     * Returns an unmodifiable set of VestingMessage objects indicative of the problems
     * detected when retrieving
     */
    public Set getErrors() {
        // This is a read-only view, not a copy, so later addError calls show through it.
        return Collections.unmodifiableSet(errors);
    }

    /**
     * Adds an error into the error set.
     */
    public void addError(VestingMessageType error) {
	errors.add(error);
    }

    /**
     * Adds all errors supplied through.
     */
    public void addErrors(Set errors) {
	// A null set throws NullPointerException.
	this.errors.addAll(errors);
    }
    
    /**
     * Gets an instance of VestingRetrievalDetails containing a set of VestingExplanations
     * which describe the results of this retrieval in a representation-independent (e.g. 
     * machine-readable) fashion. This should ONLY be used by service adapters which 
     * bridge the vesting service to a XML-enabled application so that they can write more 
     * efficiently.
     * @return an instance of VestingRetrievalDetails, or null if no additional information
     * was supplied in this retrieval.
     */
    public VestingRetrievalDetails getRetrievalDetails() {
        return retrievalDetails;
    }

    /**
     * Sets an instance of VestingRetrievalDetails containing a set of VestingExplanations
     * which describe the results of this retrieval in a representation-independent (e.g. 
     * machine-readable) fashion.
     */
    public void setRetrievalDetails(
            VestingRetrievalDetails retrievalDetails) {
        this.retrievalDetails = retrievalDetails;
    }        

    public String toString() {
        return ToStringBuilder.reflectionToString(this, 
                ToStringStyle.MULTI_LINE_STYLE);
    }
}
