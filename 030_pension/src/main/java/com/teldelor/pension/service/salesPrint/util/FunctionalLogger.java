/*
 * Writes one interaction record per call to a log4j logger through a single enum instance. Each
 * call copies a shared template record, fills it with the caller's data and a session timestamp,
 * and logs it at error level.
 */
package com.teldelor.pension.service.salesPrint.util;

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
  private static final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);
  private static final ServiceLogRecord record = new ServiceLogRecord("SalesPrintService");

  public static final String OO_APPLICATION_ID = "OO";
  
  /**
   * Every caller and thread shares this value. Only a call with flag 0 sets it, while every call
   * reads it, so it stays null until the first such call.
   */
  public static String firstTimeStamp = null;
  
  public void logTransaction(String functionName
                             ,String userProfileId 
                             ,String proposal
                             ,int    transaction_id
							 ,String transactionData																													
							 ,String loggingPointClass
							 ,String loggingPointFunction 
							 ,int flag  
							 )
  {
    ServiceLogRecord rec = null;
    
    try
    {				
      if (generalLog.isDebugEnabled())
      {
    	  generalLog.debug("SalesPrintService.logTransaction()");
      }
      
      // The fields set below go on this copy, so the shared template itself is never modified.
      rec = (ServiceLogRecord) record.clone();
         
      // flag 0 starts a new timestamp that later calls reuse
      if(flag==0){
			DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss:SSS");
			Date today = Calendar.getInstance().getTime();
			firstTimeStamp = df.format(today);
      }
      
      rec.setApplicationId(OO_APPLICATION_ID);
      // Before any flag-0 call, string concatenation gives a value such as "42:null".
      rec.setUserIdentity(userProfileId  + ":" + firstTimeStamp);
      rec.setPrincipalName(proposal);
      rec.setCode(transaction_id);
      rec.setData(transactionData);
      rec.setMethodName(loggingPointClass+":"+loggingPointFunction);
      rec.setServiceName(functionName);
      rec.setDate(new Date());
      
      interactionLog.error(rec);        
    }
    
    catch (CloneNotSupportedException e) 
    {
      generalLog.error(e);
      // A clone failure reaches the caller as an unchecked EJBException that carries only the
      // exception's text.
      throw new EJBException(e.toString());
    }
  }
}
