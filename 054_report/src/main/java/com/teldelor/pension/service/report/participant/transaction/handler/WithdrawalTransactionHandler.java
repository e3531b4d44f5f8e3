/*
 * Withdrawal transaction handler that only passes its description to the CreditTransactionHandler
 * constructor and declares two amount label strings.
 */
package com.teldelor.pension.service.report.participant.transaction.handler;

public class WithdrawalTransactionHandler extends CreditTransactionHandler {
    private static String WITHDRAWAL_AMT_DESC = "Withdrawal Amt";
    private static String ISSUE_AMT_DESC = "Issue Amt";

    public WithdrawalTransactionHandler(String description) {
        super(description);
    }
}
