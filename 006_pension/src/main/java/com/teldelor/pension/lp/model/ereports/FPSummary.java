package com.teldelor.pension.lp.model.ereports;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * The transactions of one contract in a USFP (financial processing) file, with the
 * reporting date of the file.
 */
public class FPSummary implements Serializable {

    /**
     * Pattern of the dates given by getFormattedDate.
     */
    private static final String DATE_FORMAT = "MM/dd/yyyy";

    private Date reportDate;
    private List transactions = new ArrayList();

    public Date getReportDate() {
        return reportDate;
    }

    public void setReportDate(Date reportDate) {
        this.reportDate = reportDate;
    }

    /**
     * @return the live list of FPTransaction of this summary
     */
    public List getTransactions() {
        return transactions;
    }

    /**
     * @return the date as MM/dd/yyyy, or null for a null date
     */
    public String getFormattedDate(Date date) {
        return date == null ? null : new SimpleDateFormat(DATE_FORMAT).format(date);
    }
}
