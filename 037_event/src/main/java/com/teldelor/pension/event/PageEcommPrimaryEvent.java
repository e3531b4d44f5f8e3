/*
 * Carries a page message made of a subject, a body and a server name. It passes subValidation only
 * when the body, the content inherited from the superclass and the subject are all non-empty; the
 * server name is never checked. retrieveContext returns a new empty map on every call, so this
 * event adds no context keys and handlers must read its fields directly.
 */
package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class PageEcommPrimaryEvent extends EventImpl {
    
    static final long serialVersionUID = 3262362563245L;
    
    private String subject;
    
    private String body;
    
    private String serverName;
    
    /**
     * Default constructor.
     */
    public PageEcommPrimaryEvent() {
        super();
    }
    
    /**
     * Constructor.
     * 
     * @param originatorClass
     * @param originatorMethod
     */
    public PageEcommPrimaryEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    
    /**
     * Constructor.
     * 
     * @param originatorClass
     * @param originatorMethod
     * @param originalEventJmsMessageId
     */
    public PageEcommPrimaryEvent(String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
        super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }
    
    /** 
     * {@inheritDoc}
     * 
     * @return the event ID.
     */
    public int provideEventId() {
        return EventList.PAGE_ECOMM_PRIMARY.getId();    
    }
    
    /** 
     * {@inheritDoc}
     */
    public String getVersion() {
        return "1.0";
    }
    
    /**
     * @return Returns the subject.
     */
    public String getSubject() {
        return subject;
    }
    
    /**
     * @param subject
     *            The subject to set.
     */
    public void setSubject(String subject) {
        this.subject = subject;
    }
    
    /**
     * @return Returns the body.
     */
    public String getBody() {
        return body;
    }
    
    /**
     * @param body
     *            The body to set.
     */
    public void setBody(String body) {
        this.body = body;
    }

    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    public boolean subValidation() {
        boolean isValid = true;

        // StringUtils.isEmpty treats both null and "" as empty, so leaving any of the three unset
        // fails validation, while a single space counts as non-empty and passes. getContent is
        // inherited, so the event needs its content set as well as its own subject and body.
        if (StringUtils.isEmpty(getBody()) || StringUtils.isEmpty(getContent())
                || StringUtils.isEmpty(getSubject())) {
            isValid = false;
        }

        return isValid;
    }
    
    /*
     * (non-Javadoc)
     * 
     * @see com.teldelor.pension.event.EventImpl#retrieveContext()
     */
    public Map<Context, Object> retrieveContext() {
        // A fresh map is built per call, so entries a caller adds to it do not appear in later
        // calls.
        Map<Context, Object> context = new HashMap<Context, Object>();
        return context;
    }

    public String getServerName() {
        return serverName;
    }

    /**
     * @param serverName
     */
    public void setServerName(String serverName) {
        this.serverName = serverName;
    }


}
