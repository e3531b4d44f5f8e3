package com.teldelor.pension.service.contract.valueobject;

import com.teldelor.pension.service.contract.util.ServiceFeatureConstants;

import java.io.Serializable;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * The contract service feature VO contains the data about the features and its
 * setting for a given contract. This feature consists 1) A name of the feature;
 * 2) A value of the feature; 3) A set of attributes associated with the
 * feature value, together with their descriptions.
 * 
 */

public class ContractServiceFeature implements Serializable {

    private static final long serialVersionUID = 8086402892084237354L;

    private static final String className = ContractServiceFeature.class.getName();

    /**
     * The Contract Number for which the feature is to be set
     */
    private int contractId;

    /**
     * The feature name that needs to be set for the contract This could be a
     * single word (phrase)
     */
    private String name;

    /**
     * The feature value that identifies the values of the setting of the
     * specific feature for this contract For some features this could be a 'Y'
     * or 'N', where as it could be longer names and phrases for some other
     * features with which logical comparisons need to be done
     */
    private String value;

    /**
     * The previous feature value that identifies the values of
     * the setting of the specific feature for this contract
     * For some features this could be a 'Y'
     * or 'N', where as it could be longer names and phrases for some other
     * features with which logical comparisons need to be done
     */
    private String previousValue;

    /**
     * The feature description for this contract
     */
    private String description;

    /**
     * The list of attributes that are associated with a feature value for the
     * specific contract This may not be the full set of attributes that are
     * possible with the feature value
     */
    private Map<String, String> attributes = new HashMap<String, String>();

    /**
     * A collection of attributes descriptions for a given contract
     */
    private Map<String, String> attributeDescriptions = new HashMap<String, String>();

    /**
     * Class Name of the handler for this service feature.
     */
    private String handlerClassName;

    /**
     * The User Name
     */
    private String userName;

    /**
     * The principal profile id
     */
    private long principalProfileId;

    /**
     * The principal first name
     */
    private String principalFirstName;

    /**
     * The principal last name
     */
    private String principalLastName;
    
    /**
     * The source channel for this contract
     */
    private String sourceChannelCode;
    
    /**
     * The user id type
     */
    private String userIdType;
    
	/**
	 * TWINE Indicator value for this contract
	 */
	private boolean twineIndicator = false;

    /**
     * Bean contructor
     */
    public ContractServiceFeature() {
    }

    /**
     * getContractId
     */
    public int getContractId() {
        return contractId;
    }

    /**
     * setContractId
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    /**
     * getPrincipalProfileId.
     *
     * @return long
     */
    public long getPrincipalProfileId() {
        return this.principalProfileId;
    }
    
    /**
     * setPrincipalProfileId.
     *
     * @param principalProfileId long
     */
    public void setPrincipalProfileId(long principalProfileId) {
        this.principalProfileId = principalProfileId;
    }
    
    /**
     * getPrincipalFirstName.
     * 
     * @return String
     */
    public String getPrincipalFirstName() {
        return this.principalFirstName;
    }
    
    /**
     * setPrincipalFirstName.
     *
     * @param principalFirstName String
     */
    public void setPrincipalFirstName(String principalFirstName) {
        this.principalFirstName = principalFirstName;
    }
    
    /**
     * getPrincipalLastName.
     * 
     * @return String
     */
    public String getPrincipalLastName() {
        return this.principalLastName;
    }
    
    /**
     * setPrincipalLastName.
     *
     * @param principalLastName String
     */
    public void setPrincipalLastName(String principalLastName) {
        this.principalLastName = principalLastName;
    }
    
    /**
     * getName
     */
    public String getName() {
        return name;
    }

    /**
     * setName
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * getValue
     */
    public String getValue() {
        return value;
    }

    /**
     * setValue
     */
    public void setValue(String value) {
        this.value = value;
    }

    /**
     * getDescription
     */
    public String getDescription() {
        return description;
    }

    /**
     * setDescription
     */
    public void setDescription(String description) {
        this.description = description;
    }

    /**
     * getAttributeNames
     */
    public Collection getAttributeNames() {
        // Live key view of the attributes, in HashMap order.
        return attributes.keySet();
    }

    /**
     * getAttributeValue
     */
    public String getAttributeValue(String name) {
        // Returns null both for an unknown name and for a name added with a null value.
        return attributes.get(name);
    }

    /**
     * addAttribute
     */
    public void addAttribute(String name, String value) {
        // Re-adding a name replaces its value. Descriptions are kept in a separate map and are not
        // touched.
        attributes.put(name, value);
    }
    
    /**
     * getAttributeMap
     * 
     * @return Map
     */
    public Map<String, String> getAttributeMap() {
        // Returns the internal map itself, so changes made through it affect toString and
        // getAttributeValue.
        return this.attributes;
    }

    /**
     * getAttributeDescription
     */
    public String getAttributeDescription(String name) {
        return attributeDescriptions.get(name);
    }

    /**
     * addAttributeDescription
     */
    public void addAttributeDescription(String name, String description) {
        attributeDescriptions.put(name, description);
    }
    /**
     * getAttributeDescriptionMap
     * 
     * @return Map
     */
    public Map getAttributeDescriptionMap() {
        return this.attributeDescriptions;
    }

    /**
     * getHandlerClassName
     */
    public String getHandlerClassName() {
        return handlerClassName;
    }

    /**
     * setHandlerClassName
     */
    public void setHandlerClassName(String handlerClassName) {
        this.handlerClassName = handlerClassName;
    }

    /**
     * toString
     */
    public String toString() {
        StringBuffer csfSB = new StringBuffer();
        // Prints only contract, name, value and attributes. Descriptions, previous value, user and
        // principal fields are left out.
        csfSB.append(className + ": Contract ID=" + contractId + ", Name=" + name + ", Value=" + value);
        if (attributes.entrySet().size() > 0) {
            csfSB.append(", Attributes[");
            Iterator attributeItr = attributes.entrySet().iterator();
            while (attributeItr.hasNext()) {
                Map.Entry attributeEntry = (Map.Entry) attributeItr.next();
                csfSB.append("Name=" + attributeEntry.getKey() + " Value=" + attributeEntry.getValue() + "; ");
            }
            // Overwrites the trailing space of the last "; " with ']'. Example: one attribute A=1
            // gives ", Attributes[Name=A Value=1;]". This relies on every entry ending in "; ".
            csfSB.setCharAt(csfSB.length() - 1, ']');
        }
        return csfSB.toString();
    }
    
    public static Boolean internalToBoolean(String value) {
        // Only the exact string "Y" is true. "y", "N", null or anything else gives FALSE.
        return "Y".equals(value) ? Boolean.TRUE : Boolean.FALSE;
    }

    public static String booleanToInternal(Boolean value) {
        // The value must not be null, since booleanValue is called on it directly.
        return value.booleanValue() ? "Y" : "N";
    }

    /**
     * All four formatter methods are static synchronized and share the class lock, so two threads
     * never use the shared ServiceFeatureConstants formatters through them at once. Code that uses
     * those formatters directly does not take this lock.
     */
    public synchronized static java.util.Date internalToDateTime(String value) throws ParseException {
        // Null, empty or whitespace-only text returns null rather than throwing a ParseException.
        // Other unparsable text still throws.
        if ((value == null) || (StringUtils.isBlank(value))) {
            return null;
        }
        return ServiceFeatureConstants.DATE_TIME_FORMATTER.parse(value);
    }
    
    /**
     * Null in gives null out, the counterpart of the blank check in internalToDateTime.
     */
    public synchronized static String dateTimeToInternal(java.util.Date value) {
        if (value == null) {
            return null;
        }
        return ServiceFeatureConstants.DATE_TIME_FORMATTER.format(value);
    }
    
    /**
     * Same null and blank handling as internalToDateTime, but using the date-only formatter.
     */
    public synchronized static java.util.Date internalToDate(String value) throws ParseException {
        if ((value == null) || (StringUtils.isBlank(value))) {
            return null;
        }
        return ServiceFeatureConstants.DATE_FORMATTER.parse(value);
    }
    
    public synchronized static String dateToInternal(java.util.Date value) {
        if (value == null) {
            return null;
        }
        return ServiceFeatureConstants.DATE_FORMATTER.format(value);
    }

    /**
     * getUserName
     * 
     * @return String
     */
    public String getUserName() {
        return this.userName;
    }

    /**
     * setUserName
     * 
     * @param userName
     */
    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getSourceChannelCode() {
		return sourceChannelCode;
	}

	public void setSourceChannelCode(String sourceChannelCode) {
		this.sourceChannelCode = sourceChannelCode;
	}

	/**
     * getUserIdType
     * 
     * @return String
     */
    public String getUserIdType() {
        return this.userIdType;
    }

    /**
     * setUserIdType
     * 
     * @param userIdType
     */
    public void setUserIdType(String userIdType) {
        this.userIdType = userIdType;
    }

	/**
	 * Defaults to false and is not part of toString.
	 */
	public boolean gettwineIndicator() {
		return twineIndicator;
	}

	public void settwineIndicator(boolean twineIndicator) {
		this.twineIndicator = twineIndicator;
	}
	
	/**
	 * Set only through this method. It is never copied from value here, so callers must set it
	 * themselves.
	 */
	public void setPreviousValue(String previousValue) {
		this.previousValue = previousValue;
	}

	/**
	 * getPreviousValue
	 */
	public String getPreviousValue() {
		return previousValue;
	}
    
    
}
