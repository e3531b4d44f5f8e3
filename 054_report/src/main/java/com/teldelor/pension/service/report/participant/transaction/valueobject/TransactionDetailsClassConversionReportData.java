/*
 * Holds the data for the class-conversion transaction report, reusing the IAT report data it
 * extends and adding a list of transfer-from and transfer-to entries. The list starts empty and
 * can be replaced whole through its setter. The total from-amount is reported without its sign.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.TransactionDetailsClassConversionReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

/**
 * Value object wrapping a list of data items for a <code>TransactionDetailsClassConversionReportHandler</code>.
 * @see TransactionDetailsClassConversionReportHandler 
 */
public class TransactionDetailsClassConversionReportData extends TransactionDetailsIATReportData
{
    public static final String REPORT_ID = TransactionDetailsClassConversionReportHandler.class.getName();
    public static final String REPORT_NAME = "transactionDetailsClassConversionReport";

    /**
     * An untyped list that starts empty, so the getter returns a list rather than null unless the
     * setter stores null.
     */
    private List transferFromsAndTos = new ArrayList();

    public TransactionDetailsClassConversionReportData() {}

    public TransactionDetailsClassConversionReportData(ReportCriteria criteria, int totalCount) {
        super(criteria, totalCount);
    }

    public List getTransferFromsAndTos() {
        return transferFromsAndTos;
    }

    public void setTransferFromsAndTos(List transferFromsAndTos) {
        this.transferFromsAndTos = transferFromsAndTos;
    }
    
    /**
     * Return the absolute value of this amount.
     * 
     * @return BigDecimal
     */
    
    public BigDecimal getTotalFromAmount() {
    	
    	// Drops the sign of the inherited total and keeps its scale, so -250.00 becomes 250.00.
    	return super.getTotalFromAmount().abs();
    }
}
