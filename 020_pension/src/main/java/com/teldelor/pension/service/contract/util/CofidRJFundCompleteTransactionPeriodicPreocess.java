/*
 * Runs as a periodic batch job that takes the batch run date from ContractServiceDelegate and
 * fetches the contract ids that getAllRJOptOutCoFidContracts returns for it. It sends one
 * CoFiduciaryFundReplacementRecommendationsTransactionsCompleteEvent per contract through
 * EventClientUtility. A SystemException for one contract is logged and the rest still get events,
 * while a failure fetching the date or the list is logged and ends the run without rethrowing.
 * Entry, exit and exceptions go through LogUtility, using the APP_ID that the constructor reads
 * from BaseEnvironment.
 */
package com.teldelor.pension.service.contract.util;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.CoFiduciaryFundReplacementRecommendationsTransactionsCompleteEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.log.LogUtility;

import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * This is a PeriodicProcess job which triggers CoFiduciary fund replacement
 * recommendations transactions complete events for the RJ opt-out CoFid
 * contracts of the batch run date.
 * 
 * 
 */
public class CofidRJFundCompleteTransactionPeriodicPreocess implements PeriodicProcess {

    private static final Logger logger = Logger
    .getLogger(ContractRequestNotExecForEDJPeriodicProcess.class);
    
    public CofidRJFundCompleteTransactionPeriodicPreocess() {
        // Field initializers, including APP_ID = null, run before this body whatever their textual
        // position, so the value set here is the one that stays.
        BaseEnvironment environment = new BaseEnvironment();
        APP_ID = environment.getAppId();
	}
    
    /**
     * Overwritten by execute with the batch run date, so a date given through setStartDate is
     * replaced on each run; it is the MMddyyyy string sent to the contract query.
     */
    private String notificationDate;

    /**
     * Only stored and returned by its accessors.
     */
    private String scheduleDate;

    private static final FastDateFormat DATE_FORMATTER = FastDateFormat
            .getInstance("MMddyyyy");

    boolean triggerEvent;

    private String APP_ID = null;
    
    private static final String COFID_RJ_EXE_NOTIFY = "CoFidRJExeNotify";
    
    private static final String IP = "IP";

    public void execute() {

        logEntryInLogUtility(logger);
		try {
			
			// The run date comes from the delegate, not from the current clock or the start date
			// setters.
			Date processDate = getContractServiceDelegate().getBatchRunDate();
			/*
			 * Format date to strings e.g. 01012001 (MMddyyyy)
			 */
			
			SimpleDateFormat dateFormat=new SimpleDateFormat("MMddyyyy");
			// A new SimpleDateFormat per call, since that class is not thread-safe; it produces
			// the same MMddyyyy form as DATE_FORMATTER.
			notificationDate=dateFormat.format(processDate);
			
			List<Integer> contractIds = getContractServiceDelegate().getAllRJOptOutCoFidContracts(COFID_RJ_EXE_NOTIFY, notificationDate, IP );
			// An empty list sends no events.
			if(contractIds.size()>0)
			{
			    Iterator<Integer> contractId = contractIds.iterator();
			    while (contractId.hasNext()) {
			        // The try covers one contract, so a SystemException while sending its event is
			        // logged and the loop goes on with the next id.
			        try {
			            CoFiduciaryFundReplacementRecommendationsTransactionsCompleteEvent fundRcptEvent = new CoFiduciaryFundReplacementRecommendationsTransactionsCompleteEvent(
			                    getClass().getName(), "execute");
			            // Every event carries initiator 8 and the batch run date as epoch
			            // milliseconds; only the contract id changes.
			            fundRcptEvent.setInitiator(8L);

			            fundRcptEvent.setContractId(contractId.next());
			            fundRcptEvent.setProcessDate(processDate.getTime());
			            getEventClientUtility().prepareAndSendJMSMessage(fundRcptEvent);

			        } catch (SystemException se) {
			            logExceptionInLogUtility(se);
			        }
			    }
			}
		} catch (SystemException se) {
			// Failures fetching the run date or the contract list end the run here; the exception
			// is logged but not rethrown, so the caller sees a normal return.
			logExceptionInLogUtility(se);
		} catch (RemoteException e) {
			// Wrapped so the RemoteException is logged through the same LogUtility call as the
			// SystemException case.
			SystemException se = new SystemException(e,
					"Problem occurred during processing of the ContractNotification");
			logExceptionInLogUtility(se);
		}
		// Reached on normal completion and after either handled exception.
		logExitInLogUtility(logger);
	}

    public String getStartDate() {
        return notificationDate;
    }

    public void setStartDate(String startDate) {
        this.notificationDate = startDate;
    }

    public void setStartDate(Date startDate) {
        if (startDate != null) {
            this.notificationDate = DATE_FORMATTER.format(startDate);
        }
    }
    public String getScheduleDate() {
        return scheduleDate;
    }

   
    public void setScheduleDate(String scheduleDate) {
        this.scheduleDate = scheduleDate;
    }

    /**
     * Protected so a subclass can supply another delegate, event client or logging behaviour
     * without changing execute.
     */
    protected ContractServiceDelegate getContractServiceDelegate() {
        return ContractServiceDelegate.getInstance();
    }
    
    protected EventClientUtility getEventClientUtility() {
        return EventClientUtility.getInstance(APP_ID);
    }

    protected void logExceptionInLogUtility(SystemException se) {
        // Logged under this instance's APP_ID.
        LogUtility.logSystemException(APP_ID, se);
    } 
    
    protected void logEntryInLogUtility(Logger logger) {
        LogUtility.logEntry(logger, "execute");
    }
    protected void logExitInLogUtility(Logger logger) {
        LogUtility.logExit(logger, "execute");
    } 

}
