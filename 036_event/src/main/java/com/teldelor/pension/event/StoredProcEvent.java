/*
 * Collects typed key/value pairs for one event and turns them into an XML string. The root element
 * is the class name looked up from the event id in a static table. Callers add values through the
 * add methods, and EventStoredProcUtility then calls getXML and the getters to build its insert.
 * getXML adds originator elements and, unless the long values already hold them, default initiator
 * and creation-time elements. getCreatedTimeInMills reads the same long map.
 */
package com.teldelor.pension.event;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class StoredProcEvent {

    // Event IDs. These ID's should match with the table 'event type' in the DB
    public static final int CONTRACT_STATUS_CHANGE_EVENT_ID = 4;
    public static final int CONTRACT_ENROLLMENT_CHANGE_EVENT_ID = 11;
    public static final int EMPLOYEE_INFORMATION_CHANGED_EVENT_ID = 46;
    public static final int EMPLOYE_ADDRESS_CHANGED_EVENT_ID = 13;
    public static final int AE_90DAYS_WITHDRAWAL_ELECTION_COMPLETION = 48;
    public static final int AE_90DAYS_WITHDRAWAL_ELECTION_REMOVAL = 10;
    public static final int PLAN_SPONSOR_USER_PERMISSIONS_CHANGED = 86;
    public static final int TPA_FIRM_PERMISSIONS_CHANGED = 87;
    public static final int TPA_USER_PERMISSIONS_CHANGED = 88;
	public static final int EMPLOYEE_ADDED_EVENT_ID = 79;
	public static final int EMPLOYER_PROVIDED_EMAIL_ADDRESS_CHANGED_EVENT_ID = 165;
    public static final int EMPLOYEE_ENROLLED_EVENT = 212;

    /**
     * Maps Integer event ids to class names used as XML root tags. It is filled once in the static
     * block and shared by all instances.
     */
    private static Map eventClasses = new HashMap();

    static {
        // Each id is a separate key, and a repeated id would replace the earlier class name.
        eventClasses.put(new Integer(CONTRACT_STATUS_CHANGE_EVENT_ID),
                "com.teldelor.pension.event.ContractStatusChangeEvent");

        eventClasses.put(new Integer(CONTRACT_ENROLLMENT_CHANGE_EVENT_ID),
                "com.teldelor.pension.event.EnrollmentNotificationEvent");

        eventClasses.put(new Integer(EMPLOYEE_INFORMATION_CHANGED_EVENT_ID),
                "com.teldelor.pension.event.EmployeeInformationChangedEvent");

        eventClasses.put(new Integer(EMPLOYE_ADDRESS_CHANGED_EVENT_ID),
                "com.teldelor.pension.event.EmployeeAddressChangedEvent");

        eventClasses.put(new Integer(AE_90DAYS_WITHDRAWAL_ELECTION_COMPLETION),
                "com.teldelor.pension.event.Ae90DaysWithdrawalElectionCompletionEvent");

        eventClasses.put(new Integer(AE_90DAYS_WITHDRAWAL_ELECTION_REMOVAL),
                "com.teldelor.pension.event.Ae90DaysWithdrawalElectionRemovalEvent");

        eventClasses.put(new Integer(PLAN_SPONSOR_USER_PERMISSIONS_CHANGED),
                "com.teldelor.pension.event.PlanSponsorUserPermissionsChangedEvent");

        eventClasses.put(new Integer(TPA_FIRM_PERMISSIONS_CHANGED),
                "com.teldelor.pension.event.TpaFirmPermissionsChangedEvent");

        eventClasses.put(new Integer(TPA_USER_PERMISSIONS_CHANGED),
                "com.teldelor.pension.event.TpaUserPermissionsChangedEvent");

		eventClasses.put(new Integer(EMPLOYEE_ADDED_EVENT_ID),
		        "com.teldelor.pension.event.EmployeeAddedEvent");

		eventClasses.put(new Integer(EMPLOYER_PROVIDED_EMAIL_ADDRESS_CHANGED_EVENT_ID),
                "com.teldelor.pension.event.EmployerProvidedEmailAddressChangedEvent");

        eventClasses.put(new Integer(EMPLOYEE_ENROLLED_EVENT),
                "com.teldelor.pension.event.EmployeeEnrolledEvent");
    }

    /**
     * Written as the initiator element when no long value named initiator was added.
     */
    public static final String INITIATOR_DATABASE_SYSTEM_ID = "1";
    public static final String INITIATOR_ATTRIBUTE = "initiator";
    /**
     * Only the long map is checked for these two keys. A string or int value with the same key
     * does not suppress the default element, so the element then appears twice.
     */
    public static final String CREATED_TIME_IN_MILLS_ATTRIBUTE = "createdTimeInMills";

    private static final String ORIGINATOR_CLASS_ATTRIBUTE = "originatorClass";
    private static final String ORIGINATOR_METHOD_ATTRIBUTE = "originatorMethod";

    /**
     * Each map holds one value type. The same key added to two maps produces two elements.
     */
    private Map doubleValues;
    private Map intValues;
    private Map stringValues;
    private Map floatValues;
    private Map longValues;
    private Map charValues;
    private Map shortValues;
    private int eventId;
    private String originatorClass;
    private String originatorMethod;

    /**
     * All maps start empty, so getXML on a fresh event emits only the originator and default
     * elements.
     */
    public StoredProcEvent(int eventId, String originatorClass, String originatorMethod) {
        this.eventId = eventId;
        this.originatorClass = originatorClass;
        this.originatorMethod = originatorMethod;
        doubleValues = new HashMap();
        intValues = new HashMap();
        stringValues = new HashMap();
        floatValues = new HashMap();
        longValues = new HashMap();
        charValues = new HashMap();
        shortValues = new HashMap();
    }

    /**
     * Adding a key again in the same map replaces its previous value.
     */
    public void addDoubleValue(String key, double value) {
        doubleValues.put(key, new Double(value));
    }

    public void addIntValue(String key, int value) {
        intValues.put(key, new Integer(value));
    }

    public void addLongValue(String key, long value) {
        longValues.put(key, new Long(value));
    }

    /**
     * The value must not be null, because getAttributes calls toString on every stored value.
     */
    public void addStringValue(String key, String value) {
        stringValues.put(key, value);
    }

    public void addFloatValue(String key, float value) {
        floatValues.put(key, new Float(value));
    }

    public void addCharValue(String key, char value) {
        charValues.put(key, new Character(value));
    }

    public void addShortValue(String key, short value) {
        shortValues.put(key, new Short(value));
    }

    public String getXML() {
        // An id missing from eventClasses gives null here, and StringBuffer writes it as the text
        // null in both root tags.
        String className = (String) eventClasses.get(new Integer(eventId));
        StringBuffer strXML = new StringBuffer();
        strXML.append("<").append(className).append(">");
        // Sections are appended in the order strings, longs, floats, shorts, ints, chars, doubles.
        // Within each section the order is HashMap iteration order, not insertion order.
        strXML.append(getAttributes(stringValues));
        strXML.append(getAttributes(longValues));
        strXML.append(getAttributes(floatValues));
        strXML.append(getAttributes(shortValues));
        strXML.append(getAttributes(intValues));
        strXML.append(getAttributes(charValues));
        strXML.append(getAttributes(doubleValues));
        strXML.append("<").append(ORIGINATOR_CLASS_ATTRIBUTE).append(">").append(originatorClass)
                .append("</").append(ORIGINATOR_CLASS_ATTRIBUTE).append(">");
        strXML.append("<").append(ORIGINATOR_METHOD_ATTRIBUTE).append(">")
                .append(originatorMethod).append("</").append(ORIGINATOR_METHOD_ATTRIBUTE).append(
                        ">");

        // For example, addLongValue("initiator", 7) makes the map output contain
        // <initiator>7</initiator> and skips this default.
        if (!longValues.containsKey(INITIATOR_ATTRIBUTE)) {
            strXML.append("<").append(INITIATOR_ATTRIBUTE).append(">").append(
                    INITIATOR_DATABASE_SYSTEM_ID).append("</").append(INITIATOR_ATTRIBUTE).append(
                    ">");
        }

        // The default uses the current time but is not stored in longValues. getCreatedTimeInMills
        // therefore still returns -1, and createEventRecord leaves EFFECTIVE_TS null.
        if (!longValues.containsKey(CREATED_TIME_IN_MILLS_ATTRIBUTE)) {
            long timeInMills = new Date().getTime();
            strXML.append("<").append(CREATED_TIME_IN_MILLS_ATTRIBUTE).append(">").append(
                    timeInMills).append("</").append(CREATED_TIME_IN_MILLS_ATTRIBUTE).append(">");
        }

        strXML.append("</").append(className).append(">");

        return strXML.toString();
    }

    /**
     * Turns each entry into <key>value</key>. The value is the result of toString passed through
     * escapeXml, and the key is written as given.
     */
    private String getAttributes(Map values) {
        StringBuffer strXML = new StringBuffer();

        Iterator keys = values.keySet().iterator();
        while (keys.hasNext()) {
            String key = (String) keys.next();
            String value = values.get(key).toString();
            strXML.append("<").append(key).append(">");
            strXML.append(escapeXml(value));
            strXML.append("</").append(key).append(">");
        }
        return strXML.toString();
    }

    // Escapes markup characters so values cannot break the element structure
    private static String escapeXml(String value) {
        // The ampersand is replaced first so the entities added for < and > are not escaped again.
        // For example, "a<b&c" becomes "a&lt;b&amp;c".
        return value.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    public int getEventId() {
        return eventId;
    }

    public String getOriginatorClass() {
        return this.originatorClass;
    }

    public String getOriginatorMethod() {
        return this.originatorMethod;
    }

    /**
     * Returns -1 when no long creationtime value was added. createEventRecord treats -1 as having
     * no effective time.
     */
    public long getCreatedTimeInMills() {
        return longValues.containsKey(CREATED_TIME_IN_MILLS_ATTRIBUTE) ? ((Long) longValues
                .get(CREATED_TIME_IN_MILLS_ATTRIBUTE)).longValue() : -1;
    }

}
