/*
 * Carries a change to a contract service feature, with the updated attributes packed into two
 * parallel "::"-joined strings of names and values. addAttribute appends a name and a value in
 * step. isAttributeChanged tests whether a name is present, and retrieveAttributeValue returns the
 * value at the position of the first matching name. Validation and context check only the contract
 * id, and the remaining fields are carried unchecked.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class CsfSendServiceChangeEvent extends EventImpl {

	static final long serialVersionUID = 439976543011L;
	
	private static final String SEPERATOR = "::";

	private int contractId = 0;

	private String contractServiceFeatureName;
	
	private String priceEffectiveDate;
	
	private String contractServiceFeatureValue = null;

	private String updatedAttributeNames;

	private String updatedAttributeValues;

	private long lastUpdatedTimestamp;

	public CsfSendServiceChangeEvent() {
	}

	public CsfSendServiceChangeEvent(String originatorClass,
			String originatorMethod) {

		super(originatorClass, originatorMethod);

	}

	public CsfSendServiceChangeEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);

	}

	@Override
	public int provideEventId() {
		return EventList.CSF_SEND_SERVICE_CHANGE_EVENT.getId();
	}

	@Override
	public boolean subValidation() {
		boolean isValid = true;
		// Only the contract id is checked. The feature name, value, dates and attribute lists can
		// be null.
		if (!EventValidationHelper.validateContractId(getContractId())) {
			isValid = false;
		}
		return isValid;
	}

	public String getVersion() {
		return "1.0";
	}

	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> tempContext = new HashMap<Context, Object>();
		if (EventValidationHelper.validateContractId(getContractId())) {
			tempContext.put(Context.CONTRACT_ID, getContractId());
		}
		return tempContext;
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public String getContractServiceFeatureName() {
		return this.contractServiceFeatureName;
	}

	public void setContractServiceFeatureName(String contractServiceFeatureName) {
		this.contractServiceFeatureName = contractServiceFeatureName;
	}
	
	public String getContractServiceFeatureValue() {
		return this.contractServiceFeatureValue;
	}

	public void setContractServiceFeatureValue(String contractServiceFeatureValue) {
		this.contractServiceFeatureValue = contractServiceFeatureValue;
	}

	public String getUpdatedAttributeNames() {
		return updatedAttributeNames;
	}

	public void setUpdatedAttributeNames(String updatedAttributeNames) {
		this.updatedAttributeNames = updatedAttributeNames;
	}

	public String getUpdatedAttributeValues() {
		return updatedAttributeValues;
	}

	public void setUpdatedAttributeValues(String updatedAttributeValues) {
		this.updatedAttributeValues = updatedAttributeValues;
	}

	public void addAttribute(String name, String value) {
		// The first name goes in without a separator while the field is null. Example:
		// addAttribute("a","1") and then addAttribute("b",null) give names "a::b" and values "1::
		// ".
		updatedAttributeNames = (updatedAttributeNames == null) ? name
				: updatedAttributeNames + SEPERATOR + name;
		// A null or empty value becomes one space so that it still forms a token.
		// splitByWholeSeparator skips empty tokens, so an empty value would shift every later
		// value one place against its name.
		value = StringUtils.isEmpty(value) ? " " : value;
		updatedAttributeValues = (updatedAttributeValues == null) ? value
				: updatedAttributeValues + SEPERATOR + value;
	}

	public boolean isAttributeChanged(String attributeName) {
		// A null name list means nothing changed. Matching uses equals, so it is exact and
		// case-sensitive.
		return updatedAttributeNames == null ? false : ArrayUtils.contains(StringUtils
				.splitByWholeSeparator(updatedAttributeNames, SEPERATOR), attributeName);
	}
	
	public String retrieveAttributeValue(String attributeName) throws UnrecoverableEventException {
		
		// An unknown name throws instead of returning null, so callers either test
		// isAttributeChanged first or handle the exception.
		if (!isAttributeChanged(attributeName))
			throw new UnrecoverableEventException("The attribute " + attributeName + " has NOT been updated.");
		
		String strAttributeValue = null;
		
		String[] tempAttributeNames = StringUtils.splitByWholeSeparator(
				updatedAttributeNames, SEPERATOR);

		String[] tempAttributeValues = StringUtils.splitByWholeSeparator(
				updatedAttributeValues, SEPERATOR);
		
		// If a name was added twice, the first occurrence wins. Name and value positions line up
		// only while both strings were built by addAttribute, since the setters can make them
		// differ in length.
		for (int cnt=0; cnt<tempAttributeNames.length; cnt++) {				
			if (StringUtils.equals(tempAttributeNames[cnt] , attributeName)) {
				// trim turns the " " placeholder back into "" and also strips surrounding
				// whitespace from real values.
				strAttributeValue = tempAttributeValues[cnt].trim();				
				break;
			}
		}
						
		return strAttributeValue;
	}


	public long getLastUpdatedTimestamp() {
		return lastUpdatedTimestamp;
	}

	public void setLastUpdatedTimestamp(long lastUpdatedTimestamp) {
		this.lastUpdatedTimestamp = lastUpdatedTimestamp;
	}

	public String getPriceEffectiveDate() {
		return priceEffectiveDate;
	}

	public void setPriceEffectiveDate(String priceEffectiveDate) {
		this.priceEffectiveDate = priceEffectiveDate;
	}
}
