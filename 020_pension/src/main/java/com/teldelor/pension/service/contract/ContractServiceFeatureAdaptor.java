/*
 * Wraps one contract service feature, fetched once in the constructor through
 * ContractServiceDelegate, behind the typed getters of PSContractServiceFeature. Each getter reads
 * one named attribute from the wrapped feature and checks its runtime type. A missing value, or
 * one of the wrong type, is logged as an error and becomes null for the object getters or false
 * for the boolean ones. The two boolean getters compare the stored string to YES, ignoring case.
 */
package com.teldelor.pension.service.contract;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;

import java.util.Date;

import org.apache.log4j.Logger;

/**
 * Adaptor class for accessing contract service features for the web tier. This
 * is a adaptor of com.teldelor.pension.service.contract.valueobject.ContractServiceFeature
 * (legacy component that is used by multiple clients)
 *
 *
 */
public class ContractServiceFeatureAdaptor implements PSContractServiceFeature {
	private static Logger logger = Logger.getLogger(ContractServiceFeatureAdaptor.class);
	
	/**
	 * Loaded once per adaptor and never refreshed, so an adaptor reflects the feature as it was at
	 * construction.
	 */
	private ContractServiceFeature feature;
	
	public ContractServiceFeatureAdaptor(int contractNumber, String name) throws SystemException, ApplicationException {
		try {
			// A SystemException from the delegate is rewrapped with this class name and the
			// contract number in its message; no other exception is caught here.
			this.feature = ContractServiceDelegate.getInstance().getContractServiceFeature(contractNumber, name);
		} catch (com.teldelor.pension.exception.SystemException e) {
			throw new SystemException(e, this.getClass().getName(), "ContractServiceDelegateAdaptor", "Contract number [" + contractNumber
					+ "]");
		}		
	}
	
	/**
	 * Get the contract initial enrollment date. The first time an employer can
	 * join the plan
	 * 
	 * @return
	 */
	@Override
	public Date getInitialEnrollmentDate() {
		if(logger.isDebugEnabled()){
			logger.debug("entry -> getInitialEnrollmentDate");
		}
		Object result = this.feature.getAttributeValue(INITIAL_ENROLLMENT_DATE);
		// instanceof is false for null, so an absent attribute also takes this branch, and the
		// exit debug line is then skipped.
		if ((result instanceof java.util.Date) == false) {
			logger.error( "Attribute "+INITIAL_ENROLLMENT_DATE + " is not a Date");
			return null;
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- getInitialEnrollmentDate");
		}
		return (java.util.Date) result;
	}

	/**
	 * Get the contract first date. The first date deferral date
	 * 
	 * @return
	 */
	@Override
	public Date getFirstDate() {
		if(logger.isDebugEnabled()){
			logger.debug("entry -> getFirstDate");
		}
		Object result = this.feature.getAttributeValue(FIRST_ENROLLMENT_DATE);
		if ((result instanceof java.util.Date) == false) {
			logger.error( "Attribute "+FIRST_ENROLLMENT_DATE + " is not a Date");
			return null;
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- getFirstDate");
		}
		return (java.util.Date) result;
	}

	/**
	 * Get the feature setup default Deferral percent
	 * 
	 * @return
	 */
	@Override
	public Float getDefaultDeferalPercent() {
		if(logger.isDebugEnabled()){
			logger.debug("entry -> getDefaultDeferalPercent");
		}
		Object result = this.feature.getAttributeValue(DEFAULT_DEFERAL_PERCENT);
		// Only a boxed Float passes; a Double or an Integer stored under this key is rejected and
		// null is returned.
		if ((result instanceof Float) == false) {
			logger.error( "Attribute "+DEFAULT_DEFERAL_PERCENT + " is not a number");
			return null;
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- getDefaultDeferalPercent");
		}
		return (Float) result;
	}

	/**
	 * Get the feature setup opt-out deadline
	 * 
	 * @return
	 */
	@Override
	public Integer getOptOutDeadline() {
		if(logger.isDebugEnabled()){
			logger.debug("entry -> getOptOutDeadline");
		}
		Object result = this.feature.getAttributeValue(OPT_OUT_DEADLINE);
		// Same check with Integer: a Long or a numeric string returns null.
		if ((result instanceof Integer) == false) {
			logger.error( "Attribute "+OPT_OUT_DEADLINE + " is not a number");
			return null;
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- getOptOutDeadline");
		}
		return (Integer) result;
	}

	/**
	 * Get the plan entry frequency.
	 * 
	 * @return
	 */
	@Override
	public String getPlanEntryFrequency() {
		if(logger.isDebugEnabled()){
			logger.debug("entry -> getPlanEntryFrequency");
		}
		Object result = this.feature.getAttributeValue(PLAN_ENTRY_FREQUENCY);
		if ((result instanceof String) == false) {
			logger.error( "Attribute "+PLAN_ENTRY_FREQUENCY + " is not a string");
			return null;
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- getPlanEntryFrequency");
		}
		return (String) result;
	}

	@Override
	public boolean isCommunicationRequired() {
		if(logger.isDebugEnabled()){
			logger.debug("entry -> isCommunicationRequired");
		}
		Object result = this.feature.getAttributeValue(COMMUNICATION_REQUIRED);
		// A non-string, including null, yields false, and callers cannot tell that apart from a
		// stored value other than YES.
		if ((result instanceof String) == false) {
			logger.error( "Attribute "+COMMUNICATION_REQUIRED + " is not a string");
			return false;
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- isCommunicationRequired");
		}
		// Example: "yes" or "YES" gives true; "Y" or "NO" gives false.
		return PSContractServiceFeature.YES.equalsIgnoreCase((String) result);
	}
	
	@Override
	public boolean isDefaultEligibilitySelected() {
		if(logger.isDebugEnabled()){
			logger.debug("entry -> isDefaultEligibilitySelected");
		}
		Object result = this.feature.getAttributeValue(DEFAULT_ELIGIBILITY_SELECTED);
		if ((result instanceof String) == false) {
			logger.error( "Attribute "+DEFAULT_ELIGIBILITY_SELECTED + " is not a string");
			return false;
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- isDefaultEligibilitySelected");
		}
		// Same YES rule as isCommunicationRequired.
		return PSContractServiceFeature.YES.equalsIgnoreCase((String) result);
	}	
}
