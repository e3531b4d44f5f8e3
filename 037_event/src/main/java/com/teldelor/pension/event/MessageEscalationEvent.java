/*
 * Message-escalation event built on EventImpl: it carries a type code, a message id and an
 * escalation timestamp, checks only that the type is present, and contributes no context entries.
 */
package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class contains data for message escalation event.
 * 
 */
public class MessageEscalationEvent extends EventImpl {
    static final long serialVersionUID = 452436464354L;
    
    /**
     * Two type codes offered as constants; subValidation checks only that type is not blank, not
     * that it equals either of them.
     */
    public static final String TYPE_INTERNAL = "I";
    public static final String TYPE_EXTERNAL = "E";
    
    private String type;
    /**
     * Zero until setMessageId is called; validation does not inspect it.
     */
    private int messageId = 0;
    private long escalationTs = 0;

    public MessageEscalationEvent() {
        super();
    }

    public MessageEscalationEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    
    public MessageEscalationEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
    	super(originatorClass, originatorMethod, originalEventJmsMessageId);    	
    }
    
    @Override
    public int provideEventId() {
    	return EventList.MESSAGE_ESCALATION.getId();
    }
    
    /**
     * StringUtils.isNotBlank makes null, empty and whitespace-only types all fail.
     */
    public boolean subValidation() {
    	return StringUtils.isNotBlank(type);
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public Map<Context, Object> retrieveContext() {
        // A fresh empty map on every call, so no contract id or date reaches this event's context.
        return new HashMap<Context, Object>();
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getMessageId() {
        return messageId;
    }

    public void setMessageId(int messageId) {
        this.messageId = messageId;
    }

    public long getEscalationTs() {
        return escalationTs;
    }

    public void setEscalationTs(long escalationTs) {
        this.escalationTs = escalationTs;
    }
}
