/*
 * Each logTransaction call clones a template ServiceLogRecord, fills the copy with the caller's
 * transaction details and writes it at error level to the logger named after ServiceLogRecord. The
 * public firstTimeStamp is shared by all callers of the single instance and is only set when flag
 * is 0. A failed clone is logged and rethrown as an EJBException.
 */
package com.teldelor.pension.service.sales.util;

import com.teldelor.pension.util.log.ServiceLogRecord;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

public enum FunctionalLogger {
	INSTANCE;
	
	private final Logger generalLog = Logger.getLogger(FunctionalLogger.class);
	private final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);
	private final ServiceLogRecord record = new ServiceLogRecord("SalesService");
	public String firstTimeStamp = null;
	
	public void logTransaction(String functionName, String userProfileId, String proposal, 
			int transaction_id,  String transactionData, String loggingPointClass, String loggingPointFunction, int flag) {

		try {
			if (generalLog.isDebugEnabled())
				generalLog.debug("SalesService.logTransaction()");

			// Record a Functional Log Record
			ServiceLogRecord record = (ServiceLogRecord) this.record.clone();
			// Any other flag reuses the last stamp, so before any flag-0 call the identity reads
			// e.g. "u1:null".
			if(flag == 0)
			{
				DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");	
				Date today = Calendar.getInstance().getTime();
				firstTimeStamp = df.format(today);
			}
			record.setUserIdentity(userProfileId + ":" + firstTimeStamp);
			record.setPrincipalName(proposal);
			record.setCode(transaction_id);
			record.setData(transactionData);
			record.setMethodName(loggingPointClass + ":" + loggingPointFunction);
			record.setServiceName(functionName);
			record.setDate(new Date());

			interactionLog.error(record);
		} catch (CloneNotSupportedException e) {
			generalLog.error(e);

			throw new EJBException(e.toString());
		}
	}
}
