package com.teldelor.pension.service.vesting;

import java.io.Serializable;
import java.util.Collections;
import java.util.Date;
import java.util.Map;
import java.util.Set;

/**
 * EmployeeVestingInformation contains the percentages of a person's contract per money type
 * group in the contract. It also contains the contract ID. Finally, it contains a series of 
 * errors, and possibly a series of additional information regarding the retrieval of this 
 * piece of data.
 * 
 */
public interface EmployeeVestingInformation extends Serializable {
	
    /**
     * EMPTY is a placeholder for all objects which wish to have an initial
     * EmployeeVestingInformation used to set up their structures. It has an empty
     * set of money type vesting percentages and an empty set of errors.
     */
    EmployeeVestingInformation EMPTY = new EmployeeVestingInformation() {

	// This is one shared placeholder. Its getters return null or an immutable empty collection, so
	// callers must still null-check the contract ID, feature, effective date and retrieval details
	// even on this instance.
	public Integer getContractId() {
	    return null;
	}

	public String getVestingServiceFeature() {
	    return null;
	}

	public Date getVestingEffectiveDate() {
	    return null;
	}

	// Collections.EMPTY_MAP and EMPTY_SET reject changes, so nothing can be added to this shared
	// instance's collections.
	public Map getMoneyTypeVestingPercentages() {
	    return Collections.EMPTY_MAP;
	}

	public Set getErrors() {
	    return Collections.EMPTY_SET;
	}
	
	public VestingRetrievalDetails getRetrievalDetails() {
	    return null;
	}
    };    
    
    /**
     * The contract ID, feature and effective date may each be null, as EMPTY shows.
     */
    public Integer getContractId();
    
    public String getVestingServiceFeature();
    
    public Date getVestingEffectiveDate();

    /**
     * Fetches the map from money type group code to the MoneyTypeVestingPercentage object for 
     * that money type group. If the retrieval was faulty, this map will contain a set of 
     * zeroes.
     */
    public Map getMoneyTypeVestingPercentages(); 

    /**
     * Returns an unmodifiable set of VestingMessage objects indicative of the problems
     * detected when retrieving
     */
    public Set getErrors();

    /**
     * Gets an instance of VestingRetrievalDetails containing a set of VestingExplanations
     * which describe the results of this retrieval in a representation-independent (e.g. 
     * machine-readable) fashion. This should ONLY be used by service adapters which 
     * bridge the vesting service to a XML-enabled application so that they can write more 
     * efficiently.
     * @return an instance of VestingRetrievalDetails, or null if no additional information
     * was supplied in this retrieval.
     */
    public VestingRetrievalDetails getRetrievalDetails(); 
}
