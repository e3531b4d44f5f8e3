package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.service.contract.util.ServiceFeatureConstants;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Represents a Contract Service Feature.
 * 
 */
public class ContractServiceFeature implements Serializable {
	
	/**
	 * Serial version UID
	 */
	private static final long serialVersionUID = 8086402892084237354L;
	
	/**
	 * The class name. 
	 */
	private static final String className = ContractServiceFeature.class.getName();
	
    /**
     * the service feature name
     */
    private String name;
    
    /**
     * the service feature value
     */
    private String value;
    
    /**
     * the service feature description
     */
    private String description;
    
    /**
     * Map (HashMap) of unique String name to String value pairs storing the attributes 
     * for this service feature object. Note that attributeNames are unique. So, new 
     * attribute (name, value) pair gets added to the map with the put() method. 
     */
    private Map<String, String> attributes = new HashMap<String, String>();
    
    /**
     * Map (HashMap) of unique String name to String description pairs storing the descriptions 
     * for this service feature object. Note that the attribute names match the keys for the
     * attribute value pairs of attributes. So, new 
     * attribute (name, description) pair gets added to the map with the put() method. 
     */
    private Map<String, String> attributeDescriptions = new HashMap<String, String>();
    
    /**
     * the contract id that this service feature belongs to.
     */
    private int contractId;
    
    /**
     * the service feature handler class name
     */
    private String handlerClassName;
    
    /**
     * the user id that last updated the service features, or who defaulted the contract 
     * with the service feature
     */
    private String userName;
    
    /**
     * Profile ID of the principal
     */
    private long principalProfileId;
    
    /**
     * first name of the principal
     */
    private String principalFirstName;

    /**
     * last name of the principal
     */
    private String principalLastName;

    /**
     * the channel code of the service feature set
     */
    private String sourceChannelCode;
    
    /**
     * the user id type
     */
    private String userIdType;
    
	/**
	 * Gets the contractId
	 * @return Returns a int
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * Sets the contractId
	 * @param contractId The contractId to set
	 */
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

	/**
	 * Gets the name
	 * @return Returns a String
	 */
	public String getName() {
		return name;
	}

	/**
	 * Sets the name
	 * @param name The name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * Gets the value
	 * @return Returns a String
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Sets the value
	 * @param value The value to set
	 */
	public void setValue(String value) {
		this.value = value;
	}

	/**
	 * Gets the description
	 * @return Returns a String
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description
	 * @param description The description to set
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	/**
	 * get the collection of attribute names
	 * 
	 * @return attribute names
	 */
	public Collection getAttributeNames() {
		// keySet is a live view of the map, so removing a name from it removes that attribute, and
		// adding through it is not supported.
		return attributes.keySet();
	}
	
	/**
	 * return the String attribute value of the corresponding to the id provided
	 * 
	 * @return String attribute value
	 */
	public String getAttributeValue(String name) {
		return attributes.get(name);
	}
	
	/**
	 * add an attribute name/value pair
	 */
	public void addAttribute(String name, String value) {
		// HashMap.put replaces any value already stored under the same name. Null names and values
		// are accepted.
		attributes.put(name, value);
	}

	/**
	 * Get the HashMap containing the attributes for this single service feature object.
	 * 
	 * @return attribute map HashMap<String, String> map (HashMap) of attribute name, [String] value pairs
	 */
	public Map getAttributeMap() {
		// Returns the backing map itself, so changes made through it change this feature's
		// attributes.
		return attributes;
	}

	/**
	 * return the String attribute description of corresponding to the id provided
	 * 
	 * @return String attribute description
	 */
	public String getAttributeDescription(String name) {
		return attributeDescriptions.get(name);
	}
	
	/**
	 * add an attribute name/description pair
	 */
	public void addAttributeDescription(String name, String description) {
		// Descriptions are kept apart from values, so adding a description does not create an
		// attribute, and neither map checks the other's keys.
		attributeDescriptions.put(name, description);
	}

	/**
	 * Get the HashMap containing the attribute descriptions for this single service feature object.
	 * 
	 * @return attribute map HashMap<String, String> map (HashMap) of attributeID, description pairs
	 */
	public Map getAttributeDescriptionMap() {
		return attributeDescriptions;
	}
	
	/**
	 * Gets the handlerClassName
	 * @return Returns a String
	 */
	public String getHandlerClassName() {
		return handlerClassName;
	}

	/**
	 * Sets the handlerClassName
	 * @param handlerClassName The handlerClassName to set
	 */
	public void setHandlerClassName(String handlerClassName) {
		this.handlerClassName = handlerClassName;
	}
	
	@Override
	public String toString() {
		StringBuffer csfSB = new StringBuffer();
		// This toString output leaves out description, handler and user fields.
		csfSB.append(className + ": Contract ID="+ contractId + ", Name=" +  name
				+ ", Value=" + value);
		
		// add attribute names/values if any 
		
		if (attributes.entrySet().size()>0) {
			csfSB.append(", Attributes[");
			Iterator attributeItr = attributes.entrySet().iterator();
			Map.Entry attributeEntry;
			while (attributeItr.hasNext()) {
				attributeEntry = (Map.Entry) attributeItr.next();
				// Entries appear in HashMap iteration order, not in the order they were added.
				csfSB.append("Name=" + (attributeEntry.getKey()) + " Value=" + attributeEntry.getValue() + "; ");
			}
			// Every entry ends in "; ", so this swaps the trailing space for the closing bracket.
			// For example, one attribute A=1 gives "Attributes[Name=A Value=1;]".
			csfSB.setCharAt(csfSB.length() - 1, ']');  
		}
		return csfSB.toString();
	}	
	
    /**
     * Converts the variable length boolean string value to a boolean object. 
     * @param  value  a string variable
     * @return a boolean object
     */
    public static Boolean internalToBoolean(String value) {
        // Only the exact string "Y" is true. Lowercase "y", "N", null and any other text all give
        // FALSE.
        return ("Y".equals(value)) ? Boolean.TRUE : Boolean.FALSE;
    }

    /**
     * Converts a boolean object into internal format of the service feature.
     * @param  value  a boolean object
     * @return a to-be internal variable length boolean string value
     */
    public static String booleanToInternal(Boolean value) {
        // A null argument throws NullPointerException. Because of the rule above, any stored text
        // other than "Y" comes back as "N" after a round trip.
        return (value.booleanValue()) ? "Y" : "N";
    }
	
    /**
	 * Convert from the internal format of the Service Feature to a Date.
	 * 
	 * @param value
	 *            The internal format of the value.
	 * @return a <code>Date</code> with the internal format of the Service Feature 
	 * converted to a normal date format.
	 */
	public synchronized static Date internalToDateTime(String value)
			throws ParseException {
		// All four converters are static synchronized, so they share one lock on the class object
		// and never use the shared formatters at the same time. A null value returns null instead
		// of reaching the parser.
		if (value == null) {
			return null;
		}
		return ServiceFeatureConstants.DATE_TIME_FORMATTER.parse(value);
	}

	/**
	 * Convert from a Date to the internal format of the Service Feature.
	 * @param value The normal Date format.
	 * @return a <code>String</code> with the normal Date converted to the
	 * internal format of the Service Feature.
	 */
	public synchronized static String dateTimeToInternal(Date value) {
		// Null maps to null here, matching internalToDateTime, so a null date round-trips as null.
		if (value == null) {
			return null;
		}
		return ServiceFeatureConstants.DATE_TIME_FORMATTER.format(value);
	}	

	/**
	 * Convert from the internal date format of the Service Feature to a Date.
	 * 
	 * @param value
	 *            The internal format of the value.
	 * @return a <code>Date</code> with the internal format of the Service Feature 
	 * converted to a normal date format.
	 */
	public synchronized static Date internalToDate(String value)
			throws ParseException {
		if (value == null) {
			return null;
		}
		// Unlike internalToDateTime, this parses with the date-only formatter, so the two string
		// formats are not interchangeable.
		return ServiceFeatureConstants.DATE_FORMATTER.parse(value);
	}

	/**
	 * Convert from a Date to the internal format of the Service Feature.
	 * @param value The normal Date format.
	 * @return a <code>String</code> with the normal Date converted to the
	 * internal format of the Service Feature.
	 */
	public synchronized static String dateToInternal(Date value) {
		if (value == null) {
			return null;
		}
		return ServiceFeatureConstants.DATE_FORMATTER.format(value);
	}

	public String getUserName() {
		return userName;
	}

	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * @return the sourceChannelCode
	 */
	public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	/**
	 * @param sourceChannelCode the sourceChannelCode to set
	 */
	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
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
	
}
