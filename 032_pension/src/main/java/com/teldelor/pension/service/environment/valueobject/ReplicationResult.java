/*
 * Carries the outcome of one replication attempt: whether it completed, whether processing may
 * skip it and go on, a message text and an optional exception, all fixed at construction except
 * the exception.
 */
package com.teldelor.pension.service.environment.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

/**
 * This is used to return the result of the sync to db.
 * 
 */
public class ReplicationResult extends BaseSerializableCloneableObject {

    private static final long serialVersionUID = 1L;

    private boolean completed;

    private boolean skipAndContinue;

    private String exceptionText;

    private Exception exceptionCause;

    /**
     * Shortcut that sets skipAndContinue to false.
     */
    public ReplicationResult(boolean completed, String exceptionText) {
        this(completed, false, exceptionText);
    }

    public ReplicationResult(boolean completed, boolean skipAndContinue, String exceptionText) {
        this.completed = completed;
        this.skipAndContinue = skipAndContinue;
        this.exceptionText = exceptionText;
    }

    public boolean isCompleted() {
        return this.completed;
    }

    public String getExceptionText() {
        return this.exceptionText;
    }

    /**
     * Stays null unless setExceptionCause is called after construction.
     */
    public Exception getExceptionCause() {
        return this.exceptionCause;
    }

    public void setExceptionCause(Exception exceptionCause) {
        this.exceptionCause = exceptionCause;
    }

    /**
     * False whenever the two-argument constructor was used.
     */
    public boolean isSkipAndContinue() {
        return this.skipAndContinue;
    }

}
