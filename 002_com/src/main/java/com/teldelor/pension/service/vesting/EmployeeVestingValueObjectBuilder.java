/*
 * Turns the vesting engine's InternalEmployeeVestingInformation into read-only
 * EmployeeVestingInformation views. buildValueObject first copies each money type's errors into
 * the internal object's error set and runs a VestingRetrievalDetailsBuilder over any retrieval
 * details. Only then does it wrap the object in an adapter, so the view reports the gathered
 * errors. buildValueObjectMap repeats this for each map entry.
 */
package com.teldelor.pension.service.vesting;

import com.teldelor.pension.service.vesting.transfer.VestingRetrievalDetailsBuilder;
import com.teldelor.pension.service.vesting.util.VestingMessageType;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Creates immutable value objects from the output of the internal vesting engine.
 */
class EmployeeVestingValueObjectBuilder {
   private static EmployeeVestingValueObjectBuilder instance = null;
   
   /**
    * Creates the instance lazily on first call; the builder has no fields, so callers share
    * nothing but this reference.
    */
   static EmployeeVestingValueObjectBuilder getInstance() {
	if (instance == null) {
            instance = new EmployeeVestingValueObjectBuilder();
	}
	return instance;
   }
   
   private EmployeeVestingValueObjectBuilder() {
   }
   
   /**
    * A null input yields null rather than a view. The adapter wraps the same internal object
    * instead of copying it, so later changes to that object show through the returned view.
    */
   EmployeeVestingInformation buildValueObject(InternalEmployeeVestingInformation ievi) {
       EmployeeVestingInformation evi = null;
       if (ievi == null) {
	   evi = null;
       } else {
	   buildErrorSet(ievi);
	   if (ievi.getRetrievalDetails() != null) {
	       VestingRetrievalDetailsBuilder detailsBuilder = new VestingRetrievalDetailsBuilder();
	       detailsBuilder.attachObject(ievi.getRetrievalDetails());
	       detailsBuilder.filterInputs();
	       detailsBuilder.releaseObject();	       
	   }
	   evi = new InternalEmployeeVestingInformationAdapter(ievi);
       }
       return evi;
   }
   /**
    * Keeps each key and replaces each value with its view; a null value maps to null, and the
    * result is an ordinary mutable HashMap.
    */
   Map buildValueObjectMap(Map ieviMap) {
       Map eviMap = new HashMap();
       Iterator it = ieviMap.entrySet().iterator();
       while (it.hasNext()) {
	   Map.Entry entry = (Map.Entry) it.next();
	   EmployeeVestingInformation evi = buildValueObject(
		   (InternalEmployeeVestingInformation) entry.getValue());
           eviMap.put(entry.getKey(), evi);
       }
       return eviMap;
   }
   /**
    * The internal error set is a HashSet, so an error reported by several money types, or gathered
    * again by a second build of the same object, is stored once.
    */
   private void buildErrorSet(InternalEmployeeVestingInformation ievi) {
       Iterator pit =
	       ievi.getMoneyTypeVestingPercentages().values().iterator();
       while (pit.hasNext()) {
	   MoneyTypeVestingPercentage mtvp = (MoneyTypeVestingPercentage) pit.next();
           Iterator eit =
	       mtvp.getErrors().iterator();
	   while (eit.hasNext()) {
	       VestingMessageType error = 
		       (VestingMessageType) eit.next();
	       ievi.addError(error);
	   }
       }
   }
   
   private static class InternalEmployeeVestingInformationAdapter 
       implements EmployeeVestingInformation {
	private static final long serialVersionUID = 1L;
        private final InternalEmployeeVestingInformation ievi;

        InternalEmployeeVestingInformationAdapter(
		InternalEmployeeVestingInformation ievi) {
	    this.ievi =  ievi;
	}

        public Integer getContractId() {
 	    return ievi.getContractId();
	}
        public String getVestingServiceFeature() {
 	    return ievi.getVestingServiceFeature();
	}

	public Date getVestingEffectiveDate() {
	    return ievi.getVestingEffectiveDate();
	}
	/**
	 * Wraps whatever map the internal object holds at call time, so a map swapped in later through
	 * setMoneyTypeVestingPercentages is what the next call exposes.
	 */
	public Map getMoneyTypeVestingPercentages() {
	    return Collections.unmodifiableMap(
		ievi.getMoneyTypeVestingPercentages());
	}
	public Set getErrors() {
	    return Collections.unmodifiableSet(ievi.getErrors());
	}
	public VestingRetrievalDetails getRetrievalDetails() {
	    return ievi.getRetrievalDetails();
	}
   }
}
