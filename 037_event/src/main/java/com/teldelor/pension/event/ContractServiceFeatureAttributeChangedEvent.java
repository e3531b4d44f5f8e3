/*
 * Describes a change to a contract service feature: its name, optionally its new and previous
 * values, and a list of changed attributes. Attribute names and values live in two parallel
 * strings joined by "::". addAttribute builds them, and isAttributeChanged and
 * retrieveAttributeValue read them back by position. Validation requires a valid contract id and a
 * non-empty feature name, and the context holds the contract id only when it is valid.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

public class ContractServiceFeatureAttributeChangedEvent extends EventImpl {

	static final long serialVersionUID = 10387928735234L;

	/**
	 * Separator for both attribute strings; a name or value containing "::" would be split into
	 * extra tokens.
	 */
	private static final String SEPERATOR = "::";

	private int contractId = 0;

	private String contractServiceFeatureName;

	private String contractServiceFeatureValue = null; // If this property is not null - indicates Service Feature is
														// changed
	private String previousContractServiceFeatureValue = null;

	private String attributeNames;

	private String attributeValues;
	
	private long nextPlanEntryDate;

	// Default constructor
	public ContractServiceFeatureAttributeChangedEvent() {

		super();
	}

	public ContractServiceFeatureAttributeChangedEvent(String originatorClass, String originatorMethod) {

		super(originatorClass, originatorMethod);
	}
	
	public ContractServiceFeatureAttributeChangedEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {

		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	@Override
	public int provideEventId() {

		return EventList.CONTRACT_SERVICE_FEATURE_ATTRIBUTE_CHANGED.getId();
	}

	@Override
	public boolean subValidation() {

		boolean isValid = true;

		// Either an invalid contract id or an empty or null feature name fails validation.
		if (!EventValidationHelper.validateContractId(this.getContractId()) || StringUtils.isEmpty(this.getContractServiceFeatureName())) {
			isValid = false;
		}

		return isValid;
	}

	@Override
	public String getVersion() {

		return "1.0";
	}

	@Override
	public Map<Context, Object> retrieveContext() {

		Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();

		if (EventValidationHelper.validateContractId(this.getContractId()))
			tempContext.put(Event.Context.CONTRACT_ID, this.getContractId());

		return tempContext;
	}

	public int getContractId() {

		return contractId;
	}

	public void setContractId(int contractId) {

		this.contractId = contractId;
	}

	public String getContractServiceFeatureName() {

		return contractServiceFeatureName;
	}

	public void setContractServiceFeatureName(String contractServiceFeatureName) {

		this.contractServiceFeatureName = contractServiceFeatureName;
	}

	public String getAttributeNames() {

		return attributeNames;
	}

	public void setAttributeNames(String attributeNames) {

		this.attributeNames = attributeNames;
	}

	public String getAttributeValues() {

		return attributeValues;
	}

	public void setAttributeValues(String attributeValues) {

		this.attributeValues = attributeValues;
	}

	/**
	 * Appends an attribute name and value; an empty value is stored as a single blank.
	 *
	 * @param name
	 * @param value
	 */
	public void addAttribute(String name, String value) {

		// The first call starts the list; later calls append after the separator, so names and
		// values grow in step.
		this.attributeNames = (this.attributeNames == null ? name : this.attributeNames + SEPERATOR + name);

		// The blank placeholder keeps positions aligned, because splitByWholeSeparator treats
		// adjacent separators as one and would otherwise drop an empty value. Example: adding A=1,
		// B="" and C=3 gives "A::B::C" and "1:: ::3", so B at index 1 still finds its value.
		value = (StringUtils.isEmpty(value) ? " " : value);

		this.attributeValues = (this.attributeValues == null ? value : this.attributeValues + SEPERATOR + value);

	}

	public boolean isAttributeChanged(String attributeName) {

		// Matches whole names only; with no attributes added the answer is false.
		return (this.attributeNames == null ? false : ArrayUtils.contains(StringUtils.splitByWholeSeparator(this.attributeNames, SEPERATOR), attributeName));
	}

	/**
	 *
	 * @param attributeName
	 * @throws UnrecoverableEventException
	 */
	public String retrieveAttributeValue(String attributeName) throws UnrecoverableEventException {

		// Asking for an attribute that was never added is treated as an error, not as a null
		// result.
		if (!isAttributeChanged(attributeName)) {
			throw new UnrecoverableEventException("The attribute " + attributeName + " has NOT been updated.");
		}

		String strAttributeValue = null;

		String[] tempAttributeNames = StringUtils.splitByWholeSeparator(attributeNames, SEPERATOR);

		String[] tempAttributeValues = StringUtils.splitByWholeSeparator(attributeValues, SEPERATOR);

		// Duplicate names resolve to the first occurrence, because the loop breaks on the first
		// match.
		for (int cnt = 0; cnt < tempAttributeNames.length; cnt++) {

			if (StringUtils.equals(tempAttributeNames[cnt], attributeName)) {
				// Trimming turns the stored blank placeholder back into an empty string, so B in
				// the example above returns "".
				strAttributeValue = tempAttributeValues[cnt].trim();
				break;
			}

		}

		return strAttributeValue;
	}

	public boolean isContractServiceFeatureChanged() {

		return this.contractServiceFeatureValue != null;
	}

	public String getContractServiceFeatureValue() {

		return contractServiceFeatureValue;
	}

	public void setContractServiceFeatureValue(String contractServiceFeatureValue) {

		this.contractServiceFeatureValue = contractServiceFeatureValue;
	}

	public String getPreviousContractServiceFeatureValue() {

		return previousContractServiceFeatureValue;
	}

	public void setPreviousContractServiceFeatureValue(String previousContractServiceFeatureValue) {

		this.previousContractServiceFeatureValue = previousContractServiceFeatureValue;
	}

	public void setNextPlanEntryDate(long nextPlanEntryDate) {
		this.nextPlanEntryDate = nextPlanEntryDate;
	}

	public long getNextPlanEntryDate() {
		return nextPlanEntryDate;
	}

}
