package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.LoanRepaymentTransactionReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Loan repayment transaction history transaction data.
 *
 */
public class LoanRepaymentTransactionReport extends ReportData {
    private static final long serialVersionUID = 1L;

    /**
     * REPORT_ID is the handler's fully qualified class name, so moving or renaming
     * LoanRepaymentTransactionReportHandler changes this id.
     */
    public static final String REPORT_ID = LoanRepaymentTransactionReportHandler.class.getName();

    public static final String REPORT_NAME = "loanRepaymentTransactionReport";

    /**
     * The filter keys that LoanRepaymentTransactionDAO reads.
     */
    public static final String FILTER_CONTRACT_NUMBER = "contractNumber";

    public static final String FILTER_PARTICIPANT_ID = "participantId";

    public static final String FILTER_FROM_DATE = "fromDate";

    public static final String FILTER_TO_DATE = "toDate";

    public static final String FILTER_ROW_COUNT = "resultCount";

    private BigDecimal amount = null;

    private int loanId;

    private Date repaymentDate = null;

    public LoanRepaymentTransactionReport() {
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
     * @return Returns the loanId.
     */
    public int getLoanId() {
        return loanId;
    }

    /**
     * @param loanId
     *            The loanId to set.
     */
    public void setLoanId(int loanId) {
        this.loanId = loanId;
    }

    /**
     * @return Returns the repaymentDate.
     */
    public Date getRepaymentDate() {
        return repaymentDate;
    }

    /**
     * @param repaymentDate
     *            The repaymentDate to set.
     */
    public void setRepaymentDate(Date repaymentDate) {
        this.repaymentDate = repaymentDate;
    }
}// LoanRepaymentTransactionReport
