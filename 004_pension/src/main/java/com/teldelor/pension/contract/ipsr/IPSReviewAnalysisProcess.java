/*
 * Runs as a batch job that finds IPSR review requests in the initial status and sub-status and
 * passes each one to the service delegate's sendForAnalysis. It then publishes an
 * analysis-required event for that request. The delegate is built once from the shared data
 * source. The request returned by sendForAnalysis, not the fetched one, supplies the contract id
 * and review request id for the event.
 */
package com.teldelor.pension.contract.ipsr;

import com.teldelor.pension.delegate.IPSRServiceDelegate;
import com.teldelor.pension.employee.util.dao.BaseDAO;
import com.teldelor.pension.event.IPSRAnalysisRequiredEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.util.Constants;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;
import com.teldelor.pension.util.BatchRuntimePeoperties;

import java.util.List;
import java.util.Properties;

import org.apache.commons.dbcp.BasicDataSource;
import org.apache.log4j.Logger;

public class IPSReviewAnalysisProcess {	
	
	private static Logger logger = Logger.getLogger(IPSReviewAnalysisProcess.class);
	
	public static void main(String [] args) throws Exception {
		try {						
			IPSReviewAnalysisProcess processor = new IPSReviewAnalysisProcess();
			processor.process();
		} catch(Exception exception) {			
			// Only the cause is logged, so an exception with no cause logs as null; rethrowing it
			// lets the failure leave main.
			logMessage("Exception \t" + exception.getCause());			
			throw exception;
		}		
	}	

	public void process() throws SystemException {
		String className = "IPSReviewAnalysisProcess";
		String methodName = "process";
		BasicDataSource datasource = BaseDAO.getDataSource();
		IPSRServiceDelegate iPSRServiceDelegate=
		IPSRServiceDelegate.getInstance(datasource);
		
		//Get all requests in the initial status
	   List<IPSRReviewRequest> ipsRequestsForReview=
		   iPSRServiceDelegate.getIPSRequestForReview(
				Constants.IPSR_INITIAL_STATUS, 
				Constants.IPSR_INITIAL_SUB_STATUS);
	       // A null list and an empty list both end the run with nothing analysed and no event
	       // sent.
	       if (ipsRequestsForReview == null) 
				return;
	       if (ipsRequestsForReview.isEmpty()) 
				return;
	       for (IPSRReviewRequest iPSRReviewRequest : ipsRequestsForReview) {		
			    // The loop variable is replaced with the delegate's result, so the event reads ids
			    // from the returned request.
			    iPSRReviewRequest=	iPSRServiceDelegate.
			    sendForAnalysis(iPSRReviewRequest);
			    
			    // Now send the event
			    IPSRAnalysisRequiredEvent iPSRAnalysisRequiredEvent;
				// The class and method name strings are passed to the event as its source.
				iPSRAnalysisRequiredEvent=new IPSRAnalysisRequiredEvent(className, methodName);
				iPSRAnalysisRequiredEvent.setContractId(iPSRReviewRequest.getContractId());
				iPSRAnalysisRequiredEvent.setReviewRequestNumber(iPSRReviewRequest.getReviewRequestId());
				
				iPSRAnalysisRequiredEvent.setInitiator(8L);
				
				// The batch properties are looked up again for every request in the loop.
				Properties props = BatchRuntimePeoperties.get("batch");
			 	
			 	// The client settings come from the MF.dev keys, and a missing key is passed as
			 	// null. Each request's event is sent before the next request is analysed.
			 	EventClientUtility.getInstance(props.getProperty("MF.dev.applicationName"), 
						props.getProperty("MF.dev.durableEventServer1") , 
						props.getProperty("MF.dev.durableEventServer1BootstrapPort"), 
						props.getProperty("MF.dev.durableEventServer2"), 
						props.getProperty("MF.dev.durableEventServer2BootstrapPort"),
						props.getProperty("MF.dev.databasename"), 
						props.getProperty("MF.dev.databaseuser"),  
						props.getProperty("MF.dev.databasepassword")).
				prepareAndSendJMSMessage(iPSRAnalysisRequiredEvent);	
			}
	}
		
/**
	 * Prints a log message to log.
	 * 
	 * @param message
	 */
	private static void logMessage(String message) {
		logger.error(message);
	}
}
