/*
 * Base event that records when and where it was created and holds JMS delivery fields plus
 * initiator and recovery ids. validate checks the common fields first and delegates to
 * subValidation only when they pass. Subclasses supply the event id through provideEventId, along
 * with the version and the context map. getEventId can be forced to 0 through blankOutEventId.
 */
package com.teldelor.pension.event;

import com.teldelor.pension.exception.LocationInfo;

import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * Primary Base class for Events. Performs all checks necessary to assure validity of the Event.
 */
public abstract class EventImpl implements Event {

    private String jmsMessageId;
    private String originalEventJmsMessageId;
    private boolean redelivered;
    private String originatorClass;
    private String originatorMethod;
    /**
     * Set on construction. EventBaseUtility sends an event to recovery instead of the topic when
     * this value is later than the current time.
     */
    private long createdTimeInMills = 0;
    private String consumerName;
    /**
     * Stays -1 until set, and validate rejects any negative initiator, so callers must call
     * setInitiator with 0 or more.
     */
    private long initiator = -1;    

    
    public EventImpl() {
        setCreatedTimeInMills(new Date().getTime()); // Initialize timestamp on construction
        // The new Throwable captures the current stack and LocationInfo is given EventImpl's own
        // class name; the class and method names it returns become the originator.
        LocationInfo location = new LocationInfo(new Throwable(), EventImpl.class.getName());
        setOriginatorClass(location.getClassName());
        setOriginatorMethod(location.getMethodName());
    }

    public EventImpl(String originatorClass, String originatorMethod) {
        setCreatedTimeInMills(new Date().getTime()); // Initialize timestamp on construction
        setOriginatorClass(originatorClass);
        setOriginatorMethod(originatorMethod);
    }

    public EventImpl(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
        setCreatedTimeInMills(new Date().getTime()); // Initialize timestamp on construction
        setOriginatorClass(originatorClass);
        setOriginatorMethod(originatorMethod);
        this.originalEventJmsMessageId = originalEventJmsMessageId;
    }
    
    public EventImpl(String originalEventJmsMessageId) {
        setCreatedTimeInMills(new Date().getTime()); // Initialize timestamp on construction
        this.originalEventJmsMessageId = originalEventJmsMessageId;
        // Unlike the no-argument constructor, this one passes the runtime subclass name to
        // LocationInfo.
        LocationInfo location = new LocationInfo(new Throwable(), this.getClass().getName());
        setOriginatorClass(location.getClassName());
        setOriginatorMethod(location.getMethodName());
    }    

     public String getJmsMessageId() {
        return jmsMessageId;
    }

     public String getOriginalEventJmsMessageId() {
         return this.originalEventJmsMessageId;
     }
     public void setJmsMessageId(String jmsMessageId) {
        this.jmsMessageId = jmsMessageId;
    }

    public void setOriginalEventJmsMessageId(String originalEventJmsMessageId) {
        this.originalEventJmsMessageId = originalEventJmsMessageId;
    }
    
    public boolean isRedelivered() {
        return redelivered;
    }

    public void setRedelivered(boolean redelivered) {
        this.redelivered = redelivered;
    }

    public String getConsumerName() {
        return this.consumerName;
    }

    public void setConsumerName(String consumerName) {
        this.consumerName = consumerName;
    }

    public String getOriginatorClass() {
        return originatorClass;
    }

    public void setOriginatorClass(String originatorClass) {
        this.originatorClass = originatorClass;
    }

    public String getOriginatorMethod() {
        return originatorMethod;
    }

    public void setOriginatorMethod(String originatorMethod) {
        this.originatorMethod = originatorMethod;
    }

    /**
     * @return returns the time in mills when the event object was created.
     */
    public long getCreatedTimeInMills() {
        return createdTimeInMills;
    }

    /**
     * @param createdTimeInMills time in mills when the event object was created.
     */
    public void setCreatedTimeInMills(long createdTimeInMills) {
        this.createdTimeInMills = createdTimeInMills;
    }

    /**
     * Returns the content of this event.
     * Default behavior: Return toString.
     */
    public String getContent() {
        // EventBaseUtility maps this String getter into the message body under the key Content.
        return toString();
    }

    /**
     * Returns the initiator ID
     */
    public long getInitiator() {
        return this.initiator;
    }

    /**
     * Sets the initiator ID
     */
    public void setInitiator(long initiator) {
        this.initiator = initiator;
    }      
    
    @Override
    public String toString() {
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }

    public boolean validate() {
        boolean isValid = true;

        // && binds tighter than ||, so the first clause fails only when the event id is negative
        // and the consumer name is also empty. For example, an event id of -1 with consumer name X
        // passes that clause, while -1 with an empty name fails it.
        if (getEventId() < 0 && StringUtils.isEmpty(getConsumerName()) || StringUtils.isEmpty(getVersion())
                || StringUtils.isEmpty(getOriginatorMethod()) || StringUtils.isEmpty(getOriginatorClass())
                || this.retrieveContext() == null || this.getInitiator() < 0) {

            isValid = false;
        }
        else {

            // subValidation runs only after every common check has passed.
            isValid = subValidation();
        }

        return isValid;
    }

    private boolean blankOutEventId = false;

    public void blankOutEventId() {
        blankOutEventId = true;
    }

    /**
     * Returns 0 after blankOutEventId without calling provideEventId, and 0 passes the negative-id
     * check in validate.
     */
    public int getEventId() {
        int eventId = 0;

        if (!blankOutEventId) {
            eventId = provideEventId();
        }

        return eventId;
    }

    public abstract boolean subValidation();

    /**
     * Returns the eventId for this event.
     *
     * @return the eventId for this event.
     */
    public abstract int provideEventId();
    
    /**
     * Stays -1 until a recovery id is assigned.
     */
    private long recoveryId = -1;
    
    public long getRecoveryId() {
		return recoveryId;
	}

	public void setRecoveryId(long recoveryId) {
		this.recoveryId = recoveryId;
	}

}
