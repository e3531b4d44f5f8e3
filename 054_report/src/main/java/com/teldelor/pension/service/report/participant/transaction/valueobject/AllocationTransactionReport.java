/*
 * Holds one allocation transaction row for a report: an amount, an allocation date and a payroll
 * date. The class extends ReportData and exposes public string constants for the report's identity
 * and its filter keys. The report id is taken from the handler class, so the two stay in step.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.AllocationTransactionReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Allocation transaction history transaction data.
 *
 */
public class AllocationTransactionReport extends ReportData {
    private static final long serialVersionUID = 1L;

    /**
     * Built at class load from the handler's fully qualified class name, so renaming or moving the
     * handler changes this id as well.
     */
    public static final String REPORT_ID = AllocationTransactionReportHandler.class.getName();

    public static final String REPORT_NAME = "allocationTransactionReport";

    public static final String FILTER_CONTRACT_NUMBER = "contractNumber";

    public static final String FILTER_PARTICIPANT_ID = "participantId";

    public static final String FILTER_FROM_DATE = "fromDate";

    public static final String FILTER_TO_DATE = "toDate";

    /**
     * The constant's name and its value differ, so code that matches on the key must use the value
     * resultCount.
     */
    public static final String FILTER_ROW_COUNT = "resultCount";

    /**
     * Each field starts null, and its getter returns null until the matching setter has stored a
     * reference.
     */
    private BigDecimal amount = null;

    private Date allocationDate = null;

    private Date payrollDate = null;

    public AllocationTransactionReport() {
        super();
    }

    /**
     * @return Returns the amount.
     */
    public BigDecimal getAmount() {
        return amount;
    }

    /**
     * @param amount
     *            The amount to set.
     */
    public void setAmount(BigDecimal amount) {
        this.amount = amount;
    }

    /**
     * @return Returns the allocationDate.
     */
    public Date getAllocationDate() {
        return allocationDate;
    }

    /**
     * @param allocationDate
     *            The allocationDate to set.
     */
    public void setAllocationDate(Date allocationDate) {
        this.allocationDate = allocationDate;
    }

    /**
     * @return Returns the payrollDate.
     */
    public Date getPayrollDate() {
        return payrollDate;
    }

    /**
     * @param payrollDate
     *            The payrollDate to set.
     */
    public void setPayrollDate(Date payrollDate) {
        this.payrollDate = payrollDate;
    }
}// AllocationTransactionReport
