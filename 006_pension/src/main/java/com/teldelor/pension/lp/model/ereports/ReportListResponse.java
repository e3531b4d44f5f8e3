/*
 * Serializable response holding the report list as a ReportInfo array, stored and returned by
 * reference.
 */
package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;

/**
 * A response to a report list request.
 * 
 * 
 */
public class ReportListResponse implements Serializable {
    
    private ReportInfo[] reportList;

    public ReportInfo[] getReportList() {
        return reportList;
    }

    public void setReportList(ReportInfo[] value) {
        reportList = value;
    }
}
