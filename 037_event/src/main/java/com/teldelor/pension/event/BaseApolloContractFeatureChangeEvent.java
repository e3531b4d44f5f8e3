/*
 * Base for Apollo events that add or remove a contract feature. Each subclass names the feature
 * and the change type. A change type is looked up from a one-letter code through a static map; an
 * unknown code gives null, and subValidation turns that into a failure after the base contract and
 * effective-date checks. populateParameters stores only the contract id and the effective date,
 * ignoring the message text and the timestamp.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.vo.ContractFeature;
import com.teldelor.pension.exception.LocationInfo;

import java.sql.Timestamp;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

/**
 * 
 * This class is a base for the Add/Remove Contract Feature Action Events 
 * 
 * 
 */

public abstract class BaseApolloContractFeatureChangeEvent extends
		BaseApolloContractNotificationEvent {

	public enum ContractFeatureChangeType {
		/**
		 * The codes are "", "A" and "R". Each must be unique, because the lookup map is keyed by
		 * code and a repeat would overwrite an earlier constant.
		 */
		NO_CHANGE(""), ADD("A"), REMOVE("R");

		private static final Map<String, ContractFeatureChangeType> lookup = new HashMap<String, ContractFeatureChangeType>();

		private String code;

		static {
			// Static initialisers run after the constants are built, so every code is in the map
			// before get can be called. For example, get("A") returns ADD and get("X") returns
			// null.
			for (ContractFeatureChangeType s : EnumSet
					.allOf(ContractFeatureChangeType.class)) {
				lookup.put(s.getCode(), s);
			}
		}

		private ContractFeatureChangeType(String code) {
			this.code = code;
		}

		public String getCode() {
			return this.code;
		}

		public static ContractFeatureChangeType get(String code) {
			return lookup.get(code);
		}
	}

	/**
	 * 
	 * @param tr
	 * @param clazz
	 */
	public BaseApolloContractFeatureChangeEvent(
			Throwable tr, Class<?> clazz) {
		// Empty originator strings are placeholders. The location derived from tr replaces them
		// below.
		super("", "");
		this.setCreatedTimeInMills(new java.util.Date().getTime());

		LocationInfo location = new LocationInfo(tr, clazz.getName());
		setOriginatorClass(location.getClassName());
		setOriginatorMethod(location.getMethodName());

	}

	/**
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public BaseApolloContractFeatureChangeEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * 
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public BaseApolloContractFeatureChangeEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * validates the parent bean
	 */
	public boolean subValidation() {
		boolean isValid = super.subValidation();
		if (isValid) {
			ContractFeatureChangeType contractFeatureChangeType = this
					.returnContractFeatureChangeType();
			// A null type from the subclass, for example from an unrecognised code, makes the
			// event invalid.
			if (contractFeatureChangeType == null) {
				isValid = false;
			}

		}
		return isValid;
	}

	public void populateParameters(int contractId, Date effectiveDate,
			String messageText, Timestamp apolloEventCreatedTs)
			throws UnrecoverableEventException {

		this.setContractId(contractId);
		// A null effectiveDate throws NullPointerException. The creation timestamp is left at
		// zero.
		this.setEffectiveDate(effectiveDate.getTime());

	}

	/**
	 * Returns the contract feature that has had a change. 
	 */
	public abstract ContractFeature  returnContractFeature();
	
	
	public abstract ContractFeatureChangeType returnContractFeatureChangeType();
}
