/*
 * Checked exception that classifies a file handling failure through a Reason value, with an
 * optional cause.
 */
package com.teldelor.pension.lp.bos.ereports.util;

public class FileHandleException extends Exception {
    private static final long serialVersionUID = 0L;
    private final Reason reason;
    
    public static enum Reason {
        FILE_DOES_NOT_EXIST, FILE_ALREADY_EXIST, SYSTEM
    }
    
    public FileHandleException(
            FileHandleException.Reason reason) {
        // No message or cause is set here, so the reason is the only detail carried.
        this.reason = reason;
    }
    
    public FileHandleException(
            FileHandleException.Reason reason, Throwable t) {
        super(t);
        this.reason = reason;
    }
    
    public FileHandleException.Reason getReason() {
        return reason;
    }
}
