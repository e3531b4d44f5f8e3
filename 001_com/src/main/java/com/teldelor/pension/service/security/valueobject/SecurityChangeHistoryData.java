package com.teldelor.pension.service.security.valueobject;

import java.util.Vector;

/**
 * This class holds the total count and the details of a security change history report.
 */
public class SecurityChangeHistoryData {

    /**
     * object's total number of report
     */
    private int totalReportCount;

    /**
     * Vector of SecurityChangeHistory.
     */
    private Vector<SecurityChangeHistory> reportDetails = new Vector<SecurityChangeHistory>();

    /**
     * Return totalReportCount.
     * @return This object's total number of report.
     */
    public int getTotalReportCount() {
        // Set independently of reportDetails and not kept equal to reportDetails.size().
        return totalReportCount;
    }

    /**
     * Return reportDetails.
     * @return This Vector's changed user profile report details.
     */
    public Vector<SecurityChangeHistory> getReportDetails() {
        // Returns the held Vector itself, so changes made by the caller change this object.
        return reportDetails;
    }

    /**
      * Set total report number.
     */
    public void setTotalReportCount(int count) {
        totalReportCount = count;
    }

    /**
     * Set the report details.
     */
    public void setReportDetails(Vector<SecurityChangeHistory> reportDetails) {
        // The Vector is stored by reference, and null is accepted and then returned by
        // getReportDetails.
        this.reportDetails = reportDetails;
    }
}
