package com.teldelor.pension.lp.bos.ereports.common;

import com.teldelor.pension.lp.model.ereports.ReportInfo;

/**
 * This class extends the EReportsApplicationException and should be thrown by
 * methods that want to indicate that one or more report files could not be
 * found.
 */
public class ReportFileNotFoundException extends EReportsApplicationException {
    /**
     * Null unless a constructor that takes an array was used.
     */
    private ReportInfo[] reportsNotFound;

    public ReportFileNotFoundException() {
        super();
    }

    /**
     * No message is set. Only the missing reports are recorded.
     */
    public ReportFileNotFoundException(ReportInfo[] reportsNotFound) {
        super();
        this.reportsNotFound = reportsNotFound;
    }

    /**
     * Constructor.
     * 
     * @param message
     *            message.
     */
    public ReportFileNotFoundException(String message) {
        super(message);
    }

    /**
     * Constructor.
     * 
     * @param message
     *            message.
     */
    public ReportFileNotFoundException(String message,
            ReportInfo[] reportsNotFound) {
        super(message);
        this.reportsNotFound = reportsNotFound;
    }

    /**
     * Return the report info for the reports that could not be found.
     * 
     * @return ReportInfo[]
     */
    public ReportInfo[] getReportsNotFound() {
        // Callers never receive null. A missing or empty array becomes a new zero-length array,
        // and a non-empty one is returned as stored, so changes to it are shared.
        if (this.reportsNotFound == null || this.reportsNotFound.length == 0) {
            return new ReportInfo[0];
        } else {
            return this.reportsNotFound;
        }
    }

}
