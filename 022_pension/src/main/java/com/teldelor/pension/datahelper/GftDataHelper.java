/*
 * Writes submission journal and payment rows into the GFT100L tables through the inherited insert,
 * all against one data source. A submission id keys every row; the payment rows add the contract
 * id, and detail rows also a sequence id. A journal row, its payment total and its detail lines
 * therefore share one submission id. One journal overload sets every column from its arguments,
 * the other merges caller pairs with placeholder defaults.
 */
package com.teldelor.pension.datahelper;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.util.Date;

public class GftDataHelper extends DataHelper {
    private String stpDataSourceJndi;

	public GftDataHelper(String stpDataSourceJndi) {
		this.stpDataSourceJndi = stpDataSourceJndi;
	}

	/**
	 * Uses the insert form that takes only keys and values, so every column comes from the
	 * arguments or the fixed entries below. The boolean becomes "Y" or "N", and the two upload
	 * timestamps are separate Date objects created at call time.
	 */
	public void newSubmissionJournal(Session session,
	        Integer submissionId,
	        Integer contractId,
	        String submissionTypeCode,
	        String applicationCode,
	        String userName,
	        String userSsn,
	        boolean generateStatementsInd) throws DAOException {


	    insert(session, stpDataSourceJndi, "GFT100L.SUBMISSION_JOURNAL", new Pair[] {
	            new Pair("SUBMISSION_ID", submissionId)
	    }, new Pair[] {
	            new Pair("SUBMISSION_TYPE_CODE", submissionTypeCode),
	            new Pair("UPLOAD_START_TS", new Date()),
	            new Pair("UPLOAD_END_TS", new Date()),
	            new Pair("APPLICATION_CODE", applicationCode),
	            new Pair("USER_NAME", userName),
	            new Pair("USER_SSN", userSsn),
	            new Pair("CONTRACT_ID", contractId),
	            new Pair("GENERATE_STATEMENT_IND", generateStatementsInd? "Y" : "N"),
	            new Pair("USER_TYPE", "C")
	    });
	}

	/**
	 * For callers that pass their own column pairs. The defaults cover the same columns as the
	 * other overload except SUBMISSION_TYPE_CODE, which appears only if the caller supplies it in
	 * data.
	 */
	public void newSubmissionJournal(Session session,
            Integer submissionId,
            Pair[] data) throws DAOException {


        Pair[] defaults = {
	            new Pair("UPLOAD_START_TS", new Date()),
	            new Pair("UPLOAD_END_TS", new Date()),
	            new Pair("APPLICATION_CODE", "IF"),
	            new Pair("USER_NAME", "JUnit"),
	            new Pair("USER_SSN", "123456789"),
	            new Pair("CONTRACT_ID", new Integer(70300)),
	            new Pair("GENERATE_STATEMENT_IND", "Y"),
	            new Pair("USER_TYPE", "C")
	    };

        insert(session, stpDataSourceJndi, "GFT100L.SUBMISSION_JOURNAL", new Pair[] {
                new Pair("SUBMISSION_ID", submissionId)
        }, data, defaults);
    }

    public void newGftPaymentInfo(Session session,
            Integer submissionId,
            Integer contractId,
            BigDecimal paymentTotalAmt) throws DAOException {

        insert(session, stpDataSourceJndi, "GFT100L.GFT_PAYMENT_INFO", new Pair[] {
                new Pair("SUBMISSION_ID", submissionId),
                new Pair("CONTRACT_ID", contractId)
        }, new Pair[] {
                new Pair("PAYMENT_TOTAL_AMT", paymentTotalAmt)
        });
    }

	public void newGftPaymentDetails(Session session,
	        Integer submissionId,
	        Integer contractId,
	        Integer sequenceId,
	        String accountNo,
	        String accountTypeCode,
	        BigDecimal paymentAmt,
	        String purposeCode) throws DAOException {

	    // INSTRUCTION_NO is always 1, and account name, transit number and bank name are fixed.
	    // Detail rows for the same submission and contract therefore differ only by the arguments.
	    insert(session, stpDataSourceJndi, "GFT100L.GFT_PAYMENT_DETAILS", new Pair[] {
	            new Pair("SUBMISSION_ID", submissionId),
	            new Pair("CONTRACT_ID", contractId),
	            new Pair("SEQUENCE_ID", sequenceId)
	    }, new Pair[] {
	            new Pair("INSTRUCTION_NO", new Integer(1)),
	            new Pair("ACCOUNT_NO", accountNo),
	            new Pair("ACCOUNT_NAME", "JUnit Account"),
	            new Pair("ACCOUNT_TYPE_CODE", accountTypeCode),
	            new Pair("PAYMENT_AMT", paymentAmt),
	            new Pair("TRANSIT_NO", "1111111"),
	            new Pair("BANK_NAME", "JUnit Bank"),
	            new Pair("PURPOSE_CODE", purposeCode)
	    });

	}

}
