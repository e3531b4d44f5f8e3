/*
 * Copies QDIA data from PeopleSoft into CSDB as a new batch. It first builds a QDIA batch in
 * status INI and inserts it to get a batch id. That id is stored on the batch before the contract
 * data is inserted under it. Contracts that could not be handled are reported by email. Any
 * failure sends an exception email and is rethrown as a SystemException.
 */
package com.teldelor.pension.qdia;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.util.BatchEmailUtility;
import com.teldelor.pension.util.BatchHelper;

import java.io.PrintWriter;
import java.io.StringWriter;
import java.sql.Date;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Singleton with no per-run state; each call to processQDIAPSData builds its own batch.
 */
public class QDIAPSDataGatherer {

    private static final Logger logger = Logger.getLogger(QDIAPSDataGatherer.class);

    private static final QDIAPSDataGatherer instance = new QDIAPSDataGatherer();

    BatchEmailUtility batchEmailUtility = BatchEmailUtility.getInstance();
    /**Batch batchDate object */
	Batch batchDate = null;

    /**
     * @return the single instance
     */
    public static QDIAPSDataGatherer getInstance() {
        return instance;
    }
    /**
     * Constructor
     * defined private to singleton instance.
     */
    private QDIAPSDataGatherer() {
    }

    /**
	 * The process to copy QDIA data from PeopleSoft to CSDB
	 *
	 * @throws SystemException
	 */
	public void processQDIAPSData() throws SystemException {
		Batch batchData = setQDIABatchData();
		// This stays 0 if inserting the batch fails, so the failure email subject then shows 0.
		Integer batchId = 0;
		Map<String, List<Integer>> qdiaContractErrorIdList = new HashMap<String, List<Integer>>();

		try {
			// Insert the order batch
			batchId = BatchHelper.getInstance().insertQDIAOrderData(
					batchData);
			// insertPSData receives the same Batch, so the id must be set before that call.
			batchData.setBatchId(batchId);

			// Process the contracts for the batchID
			qdiaContractErrorIdList = BatchHelper.getInstance().insertPSData(batchData);

			// An email goes out whenever the returned map has any key, even if its lists are
			// empty; the body builder then writes the success text.
			if (qdiaContractErrorIdList != null && qdiaContractErrorIdList.size() > 0) {
				//  send email
				batchEmailUtility.sendOrderQDIAProcessingEmailNotice(
						BatchEmailUtility.PROCESSING_QDIA_PS_DATA_SUBJECT + " " + batchId,
						getEmailBodyForOverdueMailing(qdiaContractErrorIdList));
			}

		} catch (Exception e) {
			batchEmailUtility.sendOrderQDIAExceptionEmailNotice(BatchEmailUtility.PROCESSING_PROBLEM_QDIA_PS_DATA_SUBJECT
				+ " " + batchId, createEmailBody() + batchEmailUtility.addException(e));
			logger.error("Exception thrown by processQDIAPSData():************** "
					+ e.getMessage(), e);
			throw new SystemException(e,
					"Exception in QDIAPSDataGatherer - processQDIAPSData(): "
							+ e.getMessage());
		}


	}

    /**
     * This method sets the run date, type, status and creating user into a new Batch Object.
     * @return the new batch
     */
    private Batch setQDIABatchData() {
    	Batch batchData = new Batch();
    	// The run date is today's date as a java.sql.Date. The user id "9" and id type "IPN" are
    	// recorded as the creator.
    	batchData.setBatchRunDate(new java.sql.Date(Calendar.getInstance().getTimeInMillis()));
    	batchData.setBatchTypeCode("QDIA");
    	batchData.setBatchStatusCode("INI");
    	batchData.setCreatedUserId("9");
    	batchData.setCreatedUserIdType("IPN");
		return batchData;

	}

	/**
     * Get the mail content listing the contracts that could not be processed.
     *
     * @param qdiaContractErrorIdList
     * @return String with email body
     */
    private String getEmailBodyForOverdueMailing(Map<String, List<Integer>> qdiaContractErrorIdList){

    	StringWriter emailBody = new StringWriter();
    	PrintWriter writer = new PrintWriter(emailBody);

    	List<Integer> qdiaContractErrorIds = new ArrayList<Integer>();
    	List<Integer> qdiaContractIdsNotExistInCsdb = new ArrayList<Integer>();

    	boolean isErrorIdsExist = false;

    	// These are the two keys read from the map that insertPSData returns. Any other key is
    	// ignored.
    	qdiaContractErrorIds = qdiaContractErrorIdList.get("qdiaContractsUnprocessed");
    	qdiaContractIdsNotExistInCsdb = qdiaContractErrorIdList.get("qdiaContractsNotExistInCsdb");

    	if (qdiaContractErrorIds != null && !qdiaContractErrorIds.isEmpty()) {
    		writer.println("The below unprocessed contracts were found in CSDB.");
    		writer.println();
			for (Integer qdiaContractErrorId : qdiaContractErrorIds) {
					    writer.println(qdiaContractErrorId);
					    writer.println();
			}
			isErrorIdsExist = true;
		}

    	if (qdiaContractIdsNotExistInCsdb != null && !qdiaContractIdsNotExistInCsdb.isEmpty()) {
    		writer.println("The below contracts were retrieved from PeopleSoft but not present in CSDB.");
    		writer.println();
			for (Integer qdiaContractIdsNotExistInCsdbItem : qdiaContractIdsNotExistInCsdb) {
					    writer.println(qdiaContractIdsNotExistInCsdbItem);
					    writer.println();
			}
			isErrorIdsExist = true;
		}

    	// When neither list has any ids, the body reports success instead of listing problems.
    	if (!isErrorIdsExist) {
    		writer.println("QDIA PeopleSoft data gatherer successfully completed.");
    		writer.println();
    	}


    	writer.close();

        return emailBody.toString();
    }

	/**
	 * Builds the email for a failed qdiaPsDataGatherer process
	 *
	 * @return String
	 */
    private String createEmailBody(){

        StringWriter emailBody = new StringWriter();
        PrintWriter writer = new PrintWriter(emailBody);

        // The two body constants are joined with a single line break.
        writer.print(BatchEmailUtility.PROCESSING_PROBLEM_EMAIL_BODY_QDIA_PS_GATHERER_1);
        writer.println("");
        writer.print(BatchEmailUtility.PROCESSING_PROBLEM_EMAIL_BODY_QDIA_PS_GATHERER_2);

        writer.close();

        return emailBody.toString();
    }
}
