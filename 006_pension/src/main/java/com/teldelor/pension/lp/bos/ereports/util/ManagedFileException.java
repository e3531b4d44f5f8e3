/*
 * Checked exception for managed file failures; callers branch on the Reason value, and it can wrap
 * a cause.
 */
package com.teldelor.pension.lp.bos.ereports.util;

public class ManagedFileException extends Exception {
    private static final long serialVersionUID = 0L;
    private final Reason reason;
    
    public static enum Reason {
        FILE_DOES_NOT_EXIST, ERROR_CREATING_FILE, FILE_ALREADY_EXIST, SYSTEM
    }
    
    public ManagedFileException(ManagedFileException.Reason reason) {
        this.reason = reason;
    }
    
    /**
     * The cause also becomes the message, through Exception(Throwable).
     */
    public ManagedFileException(
            ManagedFileException.Reason reason, Throwable t) {
        super(t);
        this.reason = reason;
    }
    
    public ManagedFileException.Reason getReason() {
        return reason;
    }
}
