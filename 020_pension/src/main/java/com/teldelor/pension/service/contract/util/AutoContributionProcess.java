/*
 * Runs as a periodic batch job that, for each day in a requested range, asks the remote
 * ContractService to process auto contribution increases in fixed-size batches and then send the
 * matching notifications. Static setup reads the batch size, the notification day count and the
 * monitor log directory once, when the class loads. execute walks the days using the START_DATE
 * and END_DATE cursors, then handles pending deferral approvals, and only when both stages finish
 * writes a timestamp to a monitor file. Failures in either stage email an alert to support and are
 * rethrown wrapped.
 */
package com.teldelor.pension.service.contract.util;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Properties;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.transaction.TransactionRolledbackException;

import org.apache.commons.lang3.time.DateUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * PeriodicProcess to call ContractService to handle auto contribution increase Requests.
 */
public class AutoContributionProcess implements PeriodicProcess {
	private static final Logger logger = Logger.getLogger(AutoContributionProcess.class);

	private static final String PS_PROPERTIES_FILE_NAME = "/ps.properties";
	private static Properties properties = new Properties();
	
	/**
	 * Format of the startDate and endDate strings: month, day and four-digit year with no
	 * separators; parsing yields midnight of that day.
	 */
	private static FastDateFormat DATE_FORMATTER = FastDateFormat.getInstance("MMddyyyy");
	
	public static final String ACI_CONTRIB_PROCESS_KEY = "aci.process.maxValue";
	public static final String ACI_NOTIFY_DAYS_KEY = "aci.notification.days";
	
	private static final String PROPERTY_MONITOR_LOG_DIR = "periodicProcessLogDir"; 
	private static String MONITOR_LOG_DIR = null;
	
	/**
	 * Batch size passed to each service call; a call that returns exactly this many records is
	 * taken to mean more remain.
	 */
	private static int MAX_CONTRIB_COUNT_VALUE;
	
	private static int NOTIFICATION_DAYS;
	/**
	 * File under MONITOR_LOG_DIR that receives the time of the last run that completed both
	 * stages.
	 */
	private static final String SUCCESS_RUN_FILENAME = "Monitor_ACIPP.log";
	private static FastDateFormat LOG_SDF = FastDateFormat.getInstance("EEE MMM d HH:mm:ss z yyyy");
	
	static {
		// Loads /ps.properties from the classpath; a read error is logged and class setup
		// continues.
		InputStream inputStream = AutoContributionProcess.class.getResourceAsStream(PS_PROPERTIES_FILE_NAME);
		try {
			properties.load(inputStream);
		} catch (IOException ioe) {
			logger.error("Could not load properties file: " + ioe);
		} finally {
			try {
				if (inputStream != null) {

					inputStream.close();
				}
			} catch (IOException e) {
				logger.warn("Could not close the stream");
			}

		}
		
		BaseEnvironment environment = new BaseEnvironment();
		// Both numeric settings must resolve to integer text, because Integer.parseInt throws
		// otherwise and the class then fails to initialize.
		MAX_CONTRIB_COUNT_VALUE = Integer.parseInt(environment.getNamingVariable(
                ACI_CONTRIB_PROCESS_KEY, null));
		
		NOTIFICATION_DAYS = Integer.parseInt(environment.getNamingVariable(
                ACI_NOTIFY_DAYS_KEY, null));
		
		// May stay null, in which case updateRunLogFile writes nothing.
		MONITOR_LOG_DIR = environment.getNamingVariable(
                PROPERTY_MONITOR_LOG_DIR, null);
	}
	
	/**
	 * Turns an MMddyyyy string into a Calendar. Null, blank or unparsable input yields the current
	 * moment rather than midnight, which execute relies on to treat the run as regular and not a
	 * rerun.
	 */
	private static Calendar parseCalendar(String str) {
		Calendar returnValue = GregorianCalendar.getInstance();
		if (str != null && !str.trim().equals("")) {
			Date date = null;
			try {
				date = DATE_FORMATTER.parse(str);
			} catch (ParseException e) {
				logger.error("Problem parsing date=" + e);
			}
			// an unparsable date falls back to the current time
			if (date != null) {
				returnValue.setTime(date);
			}
		}
		
		return returnValue;
	}
	
	private String startDate; 	 //format "MMddyyyy"
	private String endDate; 	 //format "MMddyyyy"
	private static final String YES_IND = "Y";
	private static final String NO_IND = "N";
	/**
	 * Working cursors for execute: START_DATE advances one day per pass and END_DATE is the
	 * exclusive bound.
	 */
	private Calendar START_DATE = null;
	private Calendar END_DATE = null;
	
	/**
	 * @return the startDate
	 */
	public String getStartDate() {
		return startDate;
	}

	/**
	 * @param startDate the startDate to set
	 */
	public void setStartDate(String startDate) {
		this.startDate = startDate;
	}

	/**
	 * @return the endDate
	 */
	public String getEndDate() {
		return endDate;
	}

	/**
	 * @param endDate the endDate to set
	 */
	public void setEndDate(String endDate) {
		this.endDate = endDate;
	}

	/**
	 * A null date leaves the previously set string in place.
	 */
	public void setStartDate(Date startDate){
		if (startDate != null) {
			this.startDate = DATE_FORMATTER.format(startDate);
		}
	}
	
	public void setEndDate(Date endDate){
		if (endDate != null) {
			this.endDate = DATE_FORMATTER.format(endDate);
		}
	}
		
		
	/**
	 * Process auto contribution request and send notifications
	 */
	public void execute() {
		try{
			long start = System.currentTimeMillis();
			START_DATE = parseCalendar(getStartDate());
			END_DATE = parseCalendar(getEndDate());
			Calendar today = DateUtils.truncate(Calendar.getInstance(), Calendar.DATE);
			String rerunIndicator = NO_IND;
			// Any start before the beginning of today marks a rerun; a run with no dates, or one
			// starting today, is a regular run. The flag stays "Y" until a batch returns records;
			// after that it is "N" for the remaining batches, notifications and days.
			if (START_DATE.getTime().compareTo(today.getTime()) < 0) {
				rerunIndicator = YES_IND;	
			}
			// Equal start and end, including both given as the same day, collapse to a run from
			// the current moment, so the single pass processes the day before today whatever day
			// was given.
			if (END_DATE.getTime().compareTo(START_DATE.getTime()) == 0) {
				START_DATE = GregorianCalendar.getInstance();
				END_DATE.setTime(START_DATE.getTime());
			}
			// An end at or before the start becomes start plus one day, so the loop below runs at
			// least once.
			if (END_DATE.getTime().before(START_DATE.getTime()) ||
					END_DATE.getTime().compareTo(START_DATE.getTime()) == 0) {
				END_DATE.setTime(START_DATE.getTime());
				END_DATE.add(Calendar.DATE, 1);		
			}
			if(logger.isInfoEnabled()) {
				logger.info("Auto Contribution Increase starts ... with " + START_DATE.getTime() + " end date= " + END_DATE.getTime());
			}
			// Each pass handles one day and END_DATE is excluded. Example: a start three days
			// before today and an end of today give midnights D-3 to D; passes start at D-3, D-2
			// and D-1 and process D-4, D-3 and D-2. With no dates set, END_DATE equals START_DATE
			// or is a few milliseconds later, so there is one pass.
			while(START_DATE.getTime().before(END_DATE.getTime())) {
				if(logger.isInfoEnabled()){
					logger.info("ACIPP work in progress from=" + START_DATE.getTime() + " to= " + END_DATE.getTime());
				}
				Calendar tmpCalendar = Calendar.getInstance();
				tmpCalendar.setTime(START_DATE.getTime());
				
				// The date handed to the service is always the day before the current START_DATE.
				tmpCalendar.add(Calendar.DATE, -1);
				Date processDate = tmpCalendar.getTime();
					
				if(logger.isInfoEnabled()){
					logger.info("ACIPP about to process for this date=" +  processDate);
				}
				
				// A fresh service reference is looked up for every day.
				ContractService contractService = getContractService();
				int returnValue = MAX_CONTRIB_COUNT_VALUE; //placeholder
				//process all contracts for this given method call with max=MAX_CONTRIB_COUNT_VALUE
				while (MAX_CONTRIB_COUNT_VALUE == returnValue) {
					returnValue = contractService.processAutoContributionIncreaseSetOfRecords(processDate, MAX_CONTRIB_COUNT_VALUE, rerunIndicator);
					if (returnValue == 0) {
						break; //nothing to process/notify
					}
					rerunIndicator = NO_IND; //reset it to NO
				}

				//processing eligible notifications
				contractService.notifyAutoContributionIncrease(processDate, MAX_CONTRIB_COUNT_VALUE, rerunIndicator,NOTIFICATION_DAYS);
				//move forward to the next day
				START_DATE.add(Calendar.DATE, 1);
			}
			// Resets the cursors and clears both date strings, so the next execute runs as a
			// regular run for the day before unless new dates are set.
			START_DATE = GregorianCalendar.getInstance();
			END_DATE.setTime(START_DATE.getTime());
			startDate = null;
			endDate = null;
			if(logger.isDebugEnabled()){
				logger.debug("Auto Contribution Increase ends in ----" + (System.currentTimeMillis()- start) + " ms.");
			}
		}catch(TransactionRolledbackException e){
			// when transaction timeout is returned by WAS to our application
		    // alert(email) support team as process can not be finished
			logger.error("Transaction Timeout from WAS detected, sending alert(email) to support ", e);
		    // TransactionRolledbackException is a RemoteException, so this handler must stay ahead
		    // of the RemoteException one to send its own alert text.
		    sendAlertEmailToSupport(e, "ACIPP Transaction Timeout RunDate=" + START_DATE);
		    // Alerting and then rethrowing means the deferral stage and the run log update are
		    // skipped for this run.
		    throw ExceptionHandlerUtility.wrap(e);
		}
		catch(SystemException e){
			//alert(email) support team as process can not be finished either
		    logger.error("Fail to process/notify auto contribution requests, sending alert(email) to support ", e);
		    sendAlertEmailToSupport(e, "CONTACT DBA for ACIPP RunDate=" + START_DATE);
		    throw ExceptionHandlerUtility.wrap(e);
		}
		catch(RemoteException e){
			// remote exception from ejb component
		    sendAlertEmailToSupport(e, "CONTACT DBA for ACIPP RunDate=" + START_DATE);
		    logger.error("Fail to process/notify auto contribution requests,remote exception is ", e);
		    throw ExceptionHandlerUtility.wrap(e);
		}
		
		/** handle PENDING ACIDeferralChange/Approval process */
		try {
			// Runs only after every day finished without an exception; its RemoteException
			// failures are logged inside and do not stop the run log update.
			this.handlePendingACIDeferralApprovals();
		} catch (SystemException e) {
			logger.error(e + "Encountered in handlePendingACIDeferralApprovals process.");
			sendAlertEmailToSupport(e,"Encountered error in handlePendingACIDeferralApprovals for ACIPP.");
			throw ExceptionHandlerUtility.wrap(e);
		}
		
		// Reached only when both stages complete, so the monitor file shows the last full run.
		this.updateRunLogFile(System.currentTimeMillis());
	}
	
	/**
	 * Call the service to get ContractsWithPendingACIDeferralApprovals and generate deferral event
	 * @throws SystemException 
	 */
	private void handlePendingACIDeferralApprovals() throws SystemException  {
		
		ContractService contractService = getContractService();
		
		try {
			
			// An empty list only logs a zero count; each listed contract gets one event-generation
			// call, and a RemoteException raised here ends the loop for the remaining contracts.
			List<ContractDetailsVO> contractDetails = contractService.getAllContractsWithPendingACIDeferralApprovals();
			logger.info("handlePendingACIDeferralApprovals found " +contractDetails.size()+ " contracts for date="+new Date());
			
			if(!contractDetails.isEmpty()){
				for ( ContractDetailsVO contractDetail: contractDetails ) {
					int contractId = contractDetail.getContractId().intValue();
					contractService.generateACIDeferralChangeEvents(contractId);
				}
			}
		} catch (RemoteException e) {
			e.printStackTrace();
			logger.error("Can not retrieve all contracts for handlePendingACIDeferralApprovals");
		}
	}
	
	private void updateRunLogFile(long successRunTimeInMilli) {
		Date successRunTime = new Date(successRunTimeInMilli);
		String runTimeString = LOG_SDF.format(successRunTime)+"\n";
	
		if (MONITOR_LOG_DIR == null) return;
		
		String path = new File(MONITOR_LOG_DIR, SUCCESS_RUN_FILENAME).getPath();
		OutputStream fileOutputStream = null;
		try {
			// Opened without append, so each successful run replaces the file with a single
			// timestamp line; write failures do not affect the run.
			fileOutputStream = new FileOutputStream(path);
			fileOutputStream.write(runTimeString.getBytes());
		} catch (FileNotFoundException e) {

		} catch (IOException e) {

		} finally {
			try {
				if (fileOutputStream != null) {

					fileOutputStream.close();
				}
			} catch (IOException e) {
			}

		}
	}
	
	/**
	 * Send out alert/email for problems
	 * @param e
	 * @param additionalMessage
	 */
	private void sendAlertEmailToSupport(Exception e, String additionalMessage){
		EcommPrimaryPagerNotificationHandler pageEcomm= new EcommPrimaryPagerNotificationHandler();
		EmailInfoVO message = new EmailInfoVO();
		message.setSubject("ACIPP PROBLEM");
		message.setBody("AUTO CONTRIBUTION PERIODIC PROCESS encountered a problem : " + e + additionalMessage );
		try {
			// A failure to send is only logged, so the caller still rethrows the original
			// exception.
			pageEcomm.handleNotification("PS", message);
		} catch (SystemException se) {
			logger.error("Could not send out alert to ECOMM primary" + se);
		}
	}
	
	private ContractService getContractService() throws SystemException {

		try {
			
			EJBHome home = null;
			Context context = new InitialContext();
			
			// Looks the home up under its own class name in the default JNDI context, narrows it
			// for RMI-IIOP and creates a session; any failure, including a null lookup, becomes a
			// SystemException.
			Object objref = context.lookup(ContractServiceHome.class.getName());
	
			if (objref == null) {
				throw new NamingException("Home not found " + 
						ContractServiceHome.class.getName());
			}
			
			home = (EJBHome) PortableRemoteObject.narrow(objref,
					Class.forName(ContractServiceHome.class.getName()));
				
			return ((ContractServiceHome)home).create();
		} catch (Exception e) {
			throw new SystemException(e, getClass().getName(), "getService",
					"CreateException occurred.");
		}
	}

}
