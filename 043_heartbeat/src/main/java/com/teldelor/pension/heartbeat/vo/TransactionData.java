package com.teldelor.pension.heartbeat.vo;

/**
 * Heartbeat: Value Object encapsulating information about some transactional information
 */
public class TransactionData implements PingData {
    //
    // Fields
    //
    private String componentName;
    private String serviceName;
    private long duration;

    //
    // Methods
    //
    /**
     * Constructor
     * 
     * @param componentName
     * @param serviceName
     * @param duration
     */
    public TransactionData(String componentName, String serviceName,
            long duration) {
        // All three fields are set only here and have no setters, so an instance never changes
        // after construction.
        this.componentName = componentName;
        this.serviceName = serviceName;
        this.duration = duration;
    }

    /**
     * @return Returns the componentName.
     */
    public String getComponentName() {
        return this.componentName;
    }

    /**
     * @return Returns the serviceName.
     */
    public String getServiceName() {
        return this.serviceName;
    }

    /**
     * @return Returns the duration.
     */
    public long getDuration() {
        return this.duration;
    }

    /**
     * Returns string representation of object
     */
    public String toString() {
        StringBuffer result = new StringBuffer();
        result.append("componentName = '");
        result.append(this.componentName);
        result.append("', serviceName = '");
        result.append(this.serviceName);
        result.append("', duration = ");
        result.append(this.duration);

        return result.toString();
    }

    /**
     * Returns the ping data as an html string
     */
    public String toHtmlString() {
        // Same text as toString, with no markup; a null name prints as "null".
        return toString();
    }
}
