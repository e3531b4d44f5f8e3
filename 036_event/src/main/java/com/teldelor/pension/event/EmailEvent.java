package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Event that asks for one email to be sent: sender, recipients, subject, body and the body's
 * content type. It adds nothing to the context map.
 */
public class EmailEvent extends EventImpl {

    static final long serialVersionUID = 1L;

    private String sender;

    /**
     * One or more addresses as one string, as the email is addressed.
     */
    private String recipients;

    private String subject;

    private String body;

    /**
     * The MIME type of the body, for example "text/html" or "text/plain".
     */
    private String contentType;

    /**
     * Default constructor.
     */
    public EmailEvent() {
        super();
    }

    /**
     * Constructor.
     *
     * @param originatorClass
     * @param originatorMethod
     */
    public EmailEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }

    /**
     * {@inheritDoc}
     *
     * @return the event ID.
     */
    public int provideEventId() {
        return EventList.SEND_EMAIL.getId();
    }

    /**
     * {@inheritDoc}
     */
    public String getVersion() {
        return "1.0";
    }

    /*
     * (non-Javadoc)
     *
     * @see com.teldelor.pension.event.EventImpl#subValidation()
     */
    public boolean subValidation() {
        boolean isValid = true;

        // An email can't go out without a sender, a recipient, a subject and a body.
        if (StringUtils.isEmpty(getSender()) || StringUtils.isEmpty(getRecipients())
                || StringUtils.isEmpty(getSubject()) || StringUtils.isEmpty(getBody())) {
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
        return new HashMap<Context, Object>();
    }

    public String getSender() {
        return sender;
    }

    public void setSender(String sender) {
        this.sender = sender;
    }

    public String getRecipients() {
        return recipients;
    }

    public void setRecipients(String recipients) {
        this.recipients = recipients;
    }

    public String getSubject() {
        return subject;
    }

    public void setSubject(String subject) {
        this.subject = subject;
    }

    public String getBody() {
        return body;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public String getContentType() {
        return contentType;
    }

    public void setContentType(String contentType) {
        this.contentType = contentType;
    }
}
