/*
 * Serializable bean for one report entry, carrying contract number and name, report type, period
 * end and print dates, an updated code and a year-end flag, with plain getters and setters.
 */
package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;
import java.util.Date;

/**
 * A report information item, used for getting the report list from the Java
 * service.
 * 
 * 
 */
public class ReportInfo implements Serializable {
    
    private String contractNumber;
    private String contractName;
    /**
     * RequestConstants holds report type codes such as PA, EF, SA and SC.
     */
    private String reportType;
    private Date reportPeriodEndDate;
    private Date reportPrintDate;
    /**
     * RequestConstants defines updated codes R and C.
     */
    private String updated;
    /**
     * A primitive boolean, so it is false when unset, unlike the nullable Boolean in
     * ReportListRequest.
     */
    private boolean yearEndReport;
    
    public String getContractNumber() {
        return contractNumber;
    }
    
    public String getContractName() {
        return contractName;
    }
    
    public String getReportType() {
        return reportType;
    }
    
    public Date getReportPeriodEndDate() {
        return reportPeriodEndDate;
    }
    
    public Date getReportPrintDate() {
        return reportPrintDate;
    }
    
    public String getUpdated() {
        return updated;
    }
    
    public boolean getYearEndReport() {
        return yearEndReport;
    }
    
    public void setContractNumber(String number) {
        contractNumber = number;
    }
    
    public void setContractName(String name) {
        contractName = name;
    }
    
    public void setReportType(String type) {
        reportType = type;
    }
    
    public void setReportPeriodEndDate(Date date) {
        reportPeriodEndDate = date;
    }
    
    public void setReportPrintDate(Date date) {
        reportPrintDate = date;
    }
    
    public void setUpdated(String value) {
        updated = value;
    }
    
    public void setYearEndReport(boolean value) {
        yearEndReport = value;
    }

	
}
