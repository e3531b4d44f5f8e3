/*
 * Scheduled entry point that runs the acknowledgement processor singleton and then overwrites a
 * monitor file with the time of the successful run. The timestamp is written only after the
 * processor returns without a SystemException. If it fails, the error is logged and support is
 * paged, and execute itself never throws a checked exception.
 */
package com.teldelor.pension.service.order.feedisclosure;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.notification.handlers.BaseEmailNotificationHandler;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;

import org.apache.log4j.Logger;

/**
 * This class is the entry point for processing the acknowledgments
 * provided by the vendor.
 * This class acts as a bridge, it calls the execute on instance of 
 * FeeDisclosureAcknowledgementProcessor.
 * 
 */

public class FeeDisclosureAcknowledgementPeriodicProcess extends BaseEmailNotificationHandler implements PeriodicProcess {

	private static final Logger logger = Logger
			.getLogger(FeeDisclosureAcknowledgementPeriodicProcess.class);
	
	private static final String PROPERTY_MONITOR_LOG_DIR = "periodicProcessLogDir";
	
	/**
	 * Reassigned on every updateRunLogFile call from the naming variable, so it holds only the
	 * most recent lookup.
	 */
	private static String MONITOR_LOG_DIR;
	private static final String SUCCESS_RUN_FILENAME = "Monitor_FDAPP.log";
	/**
	 * Produces a single line such as a weekday, month, day, time, zone and year, in the default
	 * locale.
	 */
	private static SimpleDateFormat LOG_SDF = new SimpleDateFormat ("EEE MMM d HH:mm:ss z yyyy");

	/**
	 * Default implementation for processing on the acknowledgments.
	 */

	public void execute() {
		
				try {
					logger.debug("Started FeeDisclosure Acknowledgement processing.");
					
					// getInstance throws SystemException when the batch properties failed to load,
					// which is handled by the same catch as processing errors. Runtime exceptions
					// are not caught and reach the scheduler.
					FeeDisclosureAcknowledgementProcessor.getInstance().execute();
					
					logger.debug("Finished FeeDisclosure Acknowledgement processing.");
					
					updateRunLogFile(System.currentTimeMillis());
					
					logger.debug("updating the log file with current RunTime for FeeDisclosure Aknowledgment periodic processing");
				} catch (SystemException e) {
					logger.error("FeeDisclosure Acknowledgement processing failed", e);
					// Paging happens on each failed run, with the exception's toString in the
					// body.
					sendAlertEmailToSupport (e);
				}catch (IOException e) {
					logger.error("updating the log file with current RunTime for FeeDisclosure Aknowledgement periodic processing Failed", e);
					sendAlertEmailToSupport (e);
				}

		return;
	}

	/**
	 * This method is used to test this class in standalone mode.
	 * 
	 * @param args
	 */
	public static void main(String[] args) {
		 
		new FeeDisclosureAcknowledgementPeriodicProcess().execute();
	}
	
	private void sendAlertEmailToSupport(Exception e) 
	{
		EcommPrimaryPagerNotificationHandler pageEcomm = new EcommPrimaryPagerNotificationHandler();
		EmailInfoVO message = new EmailInfoVO();
		message.setSubject( "FEEDISCLOSURE AKNOWLEDGEMENT PERIODIC PROCESS PROBLEM");
		message.setBody(" FEEDISCLOSURE AKNOWLEDGEMENT PERIODIC PROCESS  encountered a problem : " + e);

		try {				
			pageEcomm.handleNotification("PS", message);
		} catch (SystemException se) {
			// A failed alert is only logged, so the run still ends normally.
			logger.error("Could not send out alert to ECOMM primary" + se);
		}	
	}
	
	/**
	 * Overwrites Monitor_FDAPP.log with a single timestamp line. Does nothing when
	 * periodicProcessLogDir is unset. Open, write and
	 * close errors are ignored inside this method.
	 */
	private void updateRunLogFile(long successRunTimeInMilli) throws IOException 
	{
		Date successRunTime = new Date(successRunTimeInMilli);
		String runTimeString = LOG_SDF.format(successRunTime) + "\n";

		// A null value turns the method into a no-op, so no monitor file is written.
		MONITOR_LOG_DIR = new BaseEnvironment().getNamingVariable(
				PROPERTY_MONITOR_LOG_DIR, null);            

		if (MONITOR_LOG_DIR == null) 
		{ 
			return;
		}

		String path = new File(MONITOR_LOG_DIR, SUCCESS_RUN_FILENAME).getPath();            

		OutputStream fileOutputStream = null;
		try 
		{
			// FileOutputStream truncates any existing file, so it keeps only the latest success
			// time.
			fileOutputStream = new FileOutputStream(path);
			fileOutputStream.write(runTimeString.getBytes());
		}
		catch (FileNotFoundException fnf) {}
		catch (IOException ioe) {}
		finally 
		{    
			try 
			{
				if (fileOutputStream !=null) 
				{
					fileOutputStream.close();
				}                        
			} 
			catch (IOException ioe) {}
		}
	}
}
