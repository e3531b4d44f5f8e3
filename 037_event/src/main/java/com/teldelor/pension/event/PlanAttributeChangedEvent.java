/*
 * Records a set of plan attribute changes for one contract as three parallel strings: names, new
 * values and previous values, each joined with "::". addAttribute appends one entry to all three
 * strings at once, which keeps each name at the same position as its two values.
 * isAttributeChanged and the two retrieve methods split the strings and rely on that position. The
 * plain setters replace a whole string and bypass this alignment, so strings set through them need
 * matching entry counts. Validation and context use only the contract id.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.ArrayUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Plan Attribute Changed Event :
 *	The Event includes the information on all the changes
 *	in the plan attributes.
 */

public class PlanAttributeChangedEvent extends EventImpl {
	static final long serialVersionUID = 10387928735234L;
	/**
	 * splitByWholeSeparator treats the full two-character "::" as the delimiter, so a name or
	 * value that contains "::" splits into extra entries and shifts the alignment.
	 */
	private static final String SEPERATOR = "::";
    
	// The contract Id for which data is changed
    private int contractId = 0;
    
    // Attribute names which are changed - separated by seperator ::
    private String attributeNames;
    
    // Attribute values - separated by seperator ::
    private String attributeValues;
    
    // Attribute values before changed - separated by seperator ::
    private String attributeValuesBeforeChange;

    /**
     * Constructor
     */
    public PlanAttributeChangedEvent() {
        super();
    }

    /**
     * @param originatorClass
     * @param originatorMethod
     */
    public PlanAttributeChangedEvent(String originatorClass,
            String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * @param originatorClass
     * @param originatorMethod
     * @param originalEventJmsMessageId
     */
    public PlanAttributeChangedEvent(String originatorClass,
            String originatorMethod, String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.EventImpl#provideEventId()
     */
    public int provideEventId() {
        return EventList.PLAN_ATTRIBUTE_CHANGED.getId();
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    public boolean subValidation() {
        boolean isValid = true;
        
        if (!EventValidationHelper.validateContractId(getContractId())) {
            isValid = false;
        }
        return isValid;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.Event#getVersion()
     */
    public String getVersion() {
        return "1.0";
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.EventImpl#retrieveContext()
     */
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
    
    /**
     * @param contractId
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }

    public String getAttributeNames() {
        return attributeNames;
    }

    /**
     * @param attributeNames
     */
    public void setAttributeNames(String attributeNames) {
        this.attributeNames = attributeNames;
    }

    public String getAttributeValues() {
        return attributeValues;
    }

    /**
     * @param attributeValues
     */
    public void setAttributeValues(String attributeValues) {
        this.attributeValues = attributeValues;
    }

    public String getAttributeValuesBeforeChange() {
        return attributeValuesBeforeChange;
    }

    /**
     * @param attributeValuesBeforeChange
     */
    public void setAttributeValuesBeforeChange(
            String attributeValuesBeforeChange) {
        this.attributeValuesBeforeChange = attributeValuesBeforeChange;
    }

    /*
     * Add the attributes to the event
     */
    public void addAttribute(String name,
            String value, String previousValue) {
            // A null string means no entries yet, so the first call starts from "" with no leading
            // separator. For example, adding ("a","1","0") and then ("b",null,"2") gives names
            // "a::b", values "1:: " and previous values "0::2".
            this.attributeNames = (this.attributeNames == null ? ""
                        : this.attributeNames + SEPERATOR) + name;

            // Null or empty values are stored as a single space. splitByWholeSeparator treats
            // adjacent separators as one, so an empty slot would vanish and shift every later
            // value out of line with its name.
            this.attributeValues = (this.attributeValues == null ? ""
            : this.attributeValues + SEPERATOR)
            + (StringUtils.isEmpty(value) ? " "
                    : value);
            
            this.attributeValuesBeforeChange = (this.attributeValuesBeforeChange == null ? ""
            : this.attributeValuesBeforeChange + SEPERATOR)
            + (StringUtils.isEmpty(previousValue) ? " "
                    : previousValue);            
    }

    /**
     * Returns false when no names have been recorded. Otherwise the name must equal one of the
     * recorded entries.
     */
    public boolean isAttributeChanged(String attributeName) {
        return attributeNames == null ? false: ArrayUtils.contains(StringUtils.splitByWholeSeparator(attributeNames, SEPERATOR), attributeName);
    }
    
    /*
     * retrieve the attribute value using the attribute name.
     */
    public String retrieveAttributeValue(String attributeName) throws UnrecoverableEventException {
        // An unknown name, including null, throws instead of returning null, so callers must catch
        // UnrecoverableEventException or check isAttributeChanged first.
        if (!isAttributeChanged(attributeName)) {
            throw new UnrecoverableEventException("The attribute " + attributeName
                    + " has NOT been updated.");
        }
        
        String strAttributeValue = null;
        String tempAttributeNames[] = StringUtils.splitByWholeSeparator(attributeNames, SEPERATOR);
        String tempAttributeValues[] = StringUtils.splitByWholeSeparator(attributeValues, SEPERATOR);

        // The first matching position wins, so for a name added twice, the earliest value is
        // returned. trim turns the single-space placeholder back into "": with names "a::b" and
        // values "1:: ", asking for b gives "". If the values string holds fewer entries than the
        // names, indexing here throws ArrayIndexOutOfBoundsException.
        for (int cnt = 0; cnt < tempAttributeNames.length; cnt++) {
            if (StringUtils.equals(tempAttributeNames[cnt], attributeName)) {
                strAttributeValue = tempAttributeValues[cnt].trim();
                break;
            }
        }
        
        return strAttributeValue;
    }


    /*
     * retrieve the attribute value before the change using the attribute name.
     */
    public String retrieveBeforeChangeAttributeValue(String attributeName) throws UnrecoverableEventException {
        if (!isAttributeChanged(attributeName)) {
            throw new UnrecoverableEventException("The attribute " + attributeName
                    + " has NOT been updated.");
        }
        
        String strAttributeValue = null;
        String tempAttributeNames[] = StringUtils.splitByWholeSeparator(attributeNames, SEPERATOR);
        String tempAttributeValues[] = StringUtils.splitByWholeSeparator(attributeValuesBeforeChange, SEPERATOR);

        // Same lookup as retrieveAttributeValue but over the previous-value string, so it depends
        // on that string having been filled in step with the names.
        for (int cnt = 0; cnt < tempAttributeNames.length; cnt++) {
            if (StringUtils.equals(tempAttributeNames[cnt], attributeName)) {
                strAttributeValue = tempAttributeValues[cnt].trim();
                break;
            }
        }
        
        return strAttributeValue;
    }
}
