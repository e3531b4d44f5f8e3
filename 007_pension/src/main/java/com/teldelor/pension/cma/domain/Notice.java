package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.RecoverableException;

import java.util.Date;

/**
 * Responsible for representing a notice of some kind sent to the User.
 */
public class Notice {
    private String subject;

    private String body;

    private Date creationDate;

    /**
     * Construct a Notice for the specified subject and body.
     * 
     * @param subject the subject of the notice
     * @param body the body of the notice
     */
    public Notice(String subject, String body) throws RecoverableException {
        this.subject = subject;
        this.body = body;
        // The date marks when the notice was built, not when a Notifier sends it.
        this.creationDate = new Date();
    }

    /**
     * Get the subject of the notice.
     * 
     * @return
     */
    public String getSubject() {
        return subject;
    }

    /**
     * Get the body of the notice.
     * 
     * @return
     */
    public String getBody() {
        return body;
    }

    /**
     * Get the creation date
     * 
     * @return
     */
    public Date getCreationDate() {
        return creationDate;
    }
}
