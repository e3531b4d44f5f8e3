/*
 * Serializable result of sending one message, carrying its subject and send time back across the
 * remote call.
 */
package com.teldelor.pension.service.email;

import java.io.Serializable;
import java.sql.Timestamp;

public class EmailProcessingConfirmation implements Serializable {
    
    private static final long serialVersionUID = 1L;

    /**
     * The fields are public as well as having accessors, so callers can change them without going
     * through the setters.
     */
    public String emailSubject;
    public Timestamp sentTimestamp;

    public EmailProcessingConfirmation(String emailSubject, Timestamp sentTimestamp) {
        this.emailSubject = emailSubject;
        this.sentTimestamp = sentTimestamp;
    }
    
    public String getEmailSubject() {
        return emailSubject;
    }
    public void setEmailSubject(String emailSubject) {
        this.emailSubject = emailSubject;
    }
    public Timestamp getSentTimestamp() {
        return sentTimestamp;
    }
    public void setSentTimestamp(Timestamp sentTimestamp) {
        this.sentTimestamp = sentTimestamp;
    }
 
}
