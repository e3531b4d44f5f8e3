/*
 * Batch entry point that fetches the notice requests awaiting zip generation and hands them to
 * generateDistributionDocument one at a time, in list order. One StopWatch times the whole run and
 * a fresh one times each request. An IllegalStateException from starting or stopping a watch is
 * only logged, so timing trouble never stops processing. Any caught checked exception is wrapped
 * in SystemException, logged with its stack trace, and ends the process with status 1.
 */
package com.teldelor.pension.notice.distribution;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;
import com.teldelor.pension.util.log.LogUtility;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.List;

import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * noticeDistributionZipGen - finds all the new notice requests and sends them to zip generation,
 * 							  processing them one after another
 */
public class NoticeDistributionZipGen {
	private static Logger logger = Logger.getLogger(NoticeDistributionZipGen.class);

	public static void main(String[] args) throws IOException {
		
		StopWatch zipGenBatchStartStopWatch = new StopWatch();
		// SEND-SERVICE - TIMER - start	    	
    	try {    		
    		logger.info("SENDSERVICE:Entered-NoticeDistributionZipGen.main()"+ "-> Starting timer");
            zipGenBatchStartStopWatch.start();    	    
    	}
    	catch (IllegalStateException e) {
    		String message = "@@@@@ IllegalStateException from zipGenBatchStartStopWatch.start() in thread "+Thread.currentThread().toString();
    		logger.error(message);    		
    	}
	    
	   // SENDSERIVCE -  request lookup and zip generation
		
		try{
			List<NoticeRequest> requestDataList=ServiceLocator.getNoticeDistributionService().getNoticeRequestForZip();
			// Logged at error level, like the durations below, so these lines show even where info
			// output is filtered.
			logger.error("SENDSERVICE:Total number of Records to be zipped is :"+requestDataList.size());
			// The loop sits inside the outer try, so an exception from one request abandons every
			// request after it.
			for(NoticeRequest requestDetails:requestDataList){
				//SENDSERIVCE -  per record timer - start
				StopWatch zipGenerationStopWatch = new StopWatch();
				try {    		
		    		logger.info("SENDSERVICE:Started processing each records for zipping"+ "-> Starting timer");
		    		zipGenerationStopWatch.start();    	    
		    	}
				catch (IllegalStateException e) {	 
					String message = "@@@@@ IllegalStateException from zipGenerationStopWatch.start() in thread "+Thread.currentThread().toString();
					logger.error(message);
		    	}
				ServiceLocator.getNoticeDistributionService().generateDistributionDocument(requestDetails);	
				// SENDSERVICE - per record timer - stop
				try {		    		
		    		logger.info("SENDSERVICE:Ended processing each records for zipping"+ "--> Stop timer");
		    		zipGenerationStopWatch.stop();
		    		// StopWatch.toString renders the elapsed time as hours, minutes, seconds and
		    		// milliseconds.
		    		logger.error(new StringBuffer("SENDSERVICE:Exiting-processing each records for zipping"+ "-> - time duration [")
	    		    .append(zipGenerationStopWatch.toString())
	    		    .append("]").toString());
		    	}
		    	catch (IllegalStateException e) {
		    		String message = "@@@@@ IllegalStateException from zipGenerationStopWatch.stop() in thread "+Thread.currentThread().toString();
		    		logger.error(message);		    		
		    	}
			}
			 // SEND SERVICE - TIMER - Stop
			try {
				// Reached only when every request finished without a caught exception, so a failed
				// run logs no total duration.
				zipGenBatchStartStopWatch.stop();
	    		logger.error(new StringBuffer("SENDSERVICE:Exiting-NoticeDistributionZipGen.main()"+ "-> - time duration [")
	    		    .append(zipGenBatchStartStopWatch.toString())
	    		    .append("]").toString());
	    	}
	    	catch (IllegalStateException e) {
	    		String message = "@@@@@ IllegalStateException from zipGenBatchStartStopWatch.stop() in thread "+Thread.currentThread().toString();
	    		logger.error(message);		    		
	    	}
    	}catch(SystemException e){    		
    		SystemException systemException = new SystemException(e,e.getMessage());
	    	logger.error("Exception \t" + LogUtility.getOriginalStackTrace(systemException));
	    	System.exit(1);
	    }
	    catch (ServiceLocatorException e) {
	    	SystemException systemException = new SystemException(e,e.getMessage());
	    	logger.error("Exception \t" + LogUtility.getOriginalStackTrace(systemException));
	    	System.exit(1);			
		} catch (RemoteException e) {
			SystemException systemException = new SystemException(e,e.getMessage());
	    	logger.error("Exception \t" + LogUtility.getOriginalStackTrace(systemException));
	    	System.exit(1);
		}
 catch (IOException e) {
	    	SystemException systemException = new SystemException(e,e.getMessage());
	    	logger.error("Exception \t" + LogUtility.getOriginalStackTrace(systemException));
	    	System.exit(1);
		}
		
	}	
}
