package com.teldelor.pension.service.planReview.valueobject;

import com.teldelor.pension.service.contract.util.ServiceFeatureConstants;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

@SuppressWarnings("rawtypes")
public class ContractServiceFeature implements Serializable {

	private static final long serialVersionUID = 8086402892084237354L;

	private static final String className = ContractServiceFeature.class.getName();

	private String name;

	private String value;
	
	private String previousValue;

	private String description;

	private Map<String, String> attributes;

	private Map<String, String> attributeDescriptions;

	private int contractId;

	private String handlerClassName;

	private String userName;

	private long principalProfileId;

	private String principalFirstName;

	private String principalLastName;

	private String sourceChannelCode;

	private String userIdType;
	
	/**
	 * Both maps are created here and no setter replaces them, so the attribute methods always work
	 * on a non-null map.
	 */
	public ContractServiceFeature() {
		super();
		this.attributes = new HashMap<String, String>();
		this.attributeDescriptions = new HashMap<String, String>();
	}

	public int getContractId() {
		return contractId;
	}

	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	public long getPrincipalProfileId() {
		return principalProfileId;
	}

	public void setPrincipalProfileId(long principalProfileId) {
		this.principalProfileId = principalProfileId;
	}

	public String getPrincipalFirstName() {
		return principalFirstName;
	}

	public void setPrincipalFirstName(String principalFirstName) {
		this.principalFirstName = principalFirstName;
	}

	public String getPrincipalLastName() {
		return principalLastName;
	}

	public void setPrincipalLastName(String principalLastName) {
		this.principalLastName = principalLastName;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	public String getDescription() {
		return description;
	}

	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * Returns the attribute names as a Collection.
	 * 
	 * @return Collection
	 */
	public Collection getAttributeNames() {
		// keySet is a live view, so removing a name from it also removes that attribute.
		return attributes.keySet();
	}

	/**
	 * Returns the attribute value for the passed attribute name.
	 * 
	 * @param name -
	 *            of the attribute
	 * @return String
	 */
	public String getAttributeValue(String name) {
		return attributes.get(name);
	}

	/**
	 * Adds an attribute name along with the attribute value.
	 * 
	 * @param name -
	 *            attribute name
	 * @param value -
	 *            attribute value
	 */
	public void addAttribute(String name, String value) {
		attributes.put(name, value);
	}

	/**
	 * @return Map of attributes for the ContractServiceFeature object.
	 */
	public Map getAttributeMap() {
		// Returns the held map, not a copy, so changes pass through in both directions.
		return this.attributes;
	}

	/**
	 * Returns the attribute description for the passed attribute name.
	 * 
	 * @param name -
	 *            of the attribute
	 * @return String
	 */
	public String getAttributeDescription(String name) {
		return attributeDescriptions.get(name);
	}

	/**
	 * Adds an attribute name along with the attribute description.
	 * 
	 * @param name -
	 *            attribute name
	 * @param description -
	 *            attribute description
	 */
	public void addAttributeDescription(String name, String description) {
		attributeDescriptions.put(name, description);
	}

	/**
	 * @return Map of attributes descriptions for the ContractServiceFeature
	 *         object.
	 */
	public Map getAttributeDescriptionMap() {
		// Returns the held map, not a copy, so changes pass through in both directions.
		return this.attributeDescriptions;
	}

	public String getHandlerClassName() {
		return handlerClassName;
	}

	public void setHandlerClassName(String handlerClassName) {
		this.handlerClassName = handlerClassName;
	}

	public String toString() {
		StringBuffer csfSB = new StringBuffer();
		csfSB.append(className + ": Contract ID=" + contractId + ", Name=" + name + ", Value=" + value);
		// The attributes part is added only when at least one attribute exists.
		if (attributes.entrySet().size() > 0) {
			csfSB.append(", Attributes[");
			Iterator attributeItr = attributes.entrySet().iterator();
			while (attributeItr.hasNext()) {
				Map.Entry attributeEntry = (Map.Entry) attributeItr.next();
				csfSB.append("Name=" + attributeEntry.getKey() + " Value=" + attributeEntry.getValue() + "; ");
			}
			// Replaces the trailing space of the last "; " with ']'. For example, one attribute
			// A=1 gives "..., Attributes[Name=A Value=1;]".
			csfSB.setCharAt(csfSB.length() - 1, ']');
		}
		return csfSB.toString();
	}

	/**
	 * This is a helper method for converting a string "Y"/"N" to a Boolean
	 * object.
	 * 
	 * @param value String
	 * @return Boolean
	 */
	public static Boolean internalToBoolean(String value) {
		// Only the exact string "Y" gives TRUE. null, "y" and "N" all give FALSE.
		return ("Y".equals(value)) ? Boolean.TRUE : Boolean.FALSE;
	}

	/**
	 * This is a helper method for converting a Boolean object to a string
	 * "Y"/"N".
	 * 
	 * @param value Boolean
	 * @return String
	 */
	public static String booleanToInternal(Boolean value) {
		// value must be non-null, because booleanValue throws NullPointerException on null.
		return value.booleanValue() ? "Y" : "N";
	}

	/**
	 * This is a helper method for converting a String "Date and Time" to a Date
	 * object. This method is thread safe.
	 * 
	 * @param value String
	 * @return Date
	 * @throw ParseException
	 */
	public synchronized static Date internalToDateTime(String value) throws ParseException {
		// Being static synchronized, the four date helpers share the lock on
		// ContractServiceFeature.class, so they never use the shared formatter constants at the
		// same time as each other. Code that uses those constants directly is not covered by this
		// lock. null, empty and whitespace-only input return null without parsing. Text that does
		// not match the format throws ParseException.
		if (value != null && !StringUtils.isBlank(value))
			return ServiceFeatureConstants.DATE_TIME_FORMATTER.parse(value);
		else
			return null;

	}

	/**
	 * This is a helper method for converting a Date object to a string
	 * representation of "Date and Time". This method is thread safe.
	 * 
	 * @param value Date
	 * @return String
	 */
	public synchronized static String dateTimeToInternal(Date value) {
		// A null Date gives null rather than a formatted string.
		if (value == null)
			return null;
		else
			return ServiceFeatureConstants.DATE_TIME_FORMATTER.format(value);
	}

	/**
	 * This is a helper method for converting a String "Date" to a Date object.
	 * This method is thread safe.
	 * 
	 * @param value String
	 * @return Date
	 * @throw ParseException
	 */
	public synchronized static Date internalToDate(String value) throws ParseException {
		// null, empty and whitespace-only input return null. Any other text is parsed with
		// DATE_FORMATTER and throws ParseException if it does not match.
		if ((value == null) || (StringUtils.isBlank(value))) {
			return null;
		} else {
			return ServiceFeatureConstants.DATE_FORMATTER.parse(value);
		}
	}

	/**
	 * This is a helper method for converting a Date object to a string
	 * representation of "Date". This method is thread safe.
	 * 
	 * @param value Date
	 * @return String
	 */
	public synchronized static String dateToInternal(Date value) {
		// A null Date gives null rather than a formatted string.
		if (value == null) {
			return null;
		} else {
			return ServiceFeatureConstants.DATE_FORMATTER.format(value);
		}
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
	}

	public String getUserIdType() {
		return userIdType;
	}

	public void setUserIdType(String userIdType) {
		this.userIdType = userIdType;
	}

	public void setPreviousValue(String previousValue) {
		this.previousValue = previousValue;
	}

	public String getPreviousValue() {
		return previousValue;
	}
	
}
