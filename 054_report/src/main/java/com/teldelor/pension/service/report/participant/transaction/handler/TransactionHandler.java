package com.teldelor.pension.service.report.participant.transaction.handler;

import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryItem;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

/**
 * Interface class for all the transaction handler. A transaction handler is used to process a specific type of transaction.
 * 
 */
public interface TransactionHandler {
	
	/**
	 * Method for the actual processing of the raw data into the processed data.
	 * 
	 * @param tx
	 * @param criteria
	 * @return TransactionHistoryItem, for holding the processed data.
	 */
	public TransactionHistoryItem transform(TransactionDataItem tx, ReportCriteria criteria);
}
