/*
 * Runs a daily batch job that walks a date range one day at a time and, for each day, looks up
 * contracts through a remote ContractService and sends JMS events for annual notice reminders,
 * passed opt-out dates, enrollment status changes between opt-out and plan entry dates, and
 * pending ad hoc deferral approvals. execute drives the loop, and each handler fetches contracts
 * for the processing day and decides which plan entry and opt-out dates apply. Each handler then
 * passes the contract to a generate method, which compares fresh counts with values stored on the
 * contract or in the periodic process table before sending. The range comes from optional MMddyyyy
 * strings set through the setters before execute; it is held in static calendars shared by every
 * instance and reset at the end of each run. A SystemException from one handler is logged and
 * paged to support without stopping the other handlers or the remaining days.
 */
package com.teldelor.pension.service.contract.util;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.event.AnnualNoticeReminderEvent;
import com.teldelor.pension.event.EligibleEmployeesExistsForNextPlanEntryDateEvent;
import com.teldelor.pension.event.EnrollmentStatusChangedAfterOptoutDateBeforePlanEntryDateEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.NoEligibleEmployeesExistsForNextPlanEntryDateEvent;
import com.teldelor.pension.event.OptoutDatePassedEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.notification.handlers.BaseEmailNotificationHandler;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.util.render.DateRender;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.ejb.EJBHome;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.time.DateUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Runs as a periodic process: the scheduler sets the optional date strings and then calls execute,
 * which inherits the e-mail notification plumbing from its base handler.
 */
public class ContractEmailNotificationHandler extends BaseEmailNotificationHandler
        implements PeriodicProcess {
    
    private static final Logger logger =
            Logger.getLogger(ContractEmailNotificationHandler.class);

    /**
     * Pattern for the startDate and endDate strings, for example two-digit month, two-digit day
     * and four-digit year with no separators; FastDateFormat is thread-safe, so one static
     * instance serves every run.
     */
    private static final FastDateFormat PROPERTIES_DATE_FORMATTER = FastDateFormat.getInstance("MMddyyyy");
    
    /**
     * Application id read once in the static block below and passed to EventClientUtility each
     * time an event is sent.
     */
    private static String APP_ID = null; 

    /**
     * Optional range bounds as raw strings; null or blank means "now", and execute clears both
     * after each run so the next run defaults to the current day.
     */
    private String startDate = null;
    private String endDate = null;
    
    static
    {
        // Runs once at class load, so every instance shares the same application id.
        BaseEnvironment environment = new BaseEnvironment();
        APP_ID = environment.getAppId();
    }    
    /**
     * Static working calendars for the current run; execute overwrites them at the start and
     * resets them at the end, so they carry no meaning between runs.
     */
    private static Calendar START_DATE = null;
    private static Calendar END_DATE = null;
    
    /**
     * Turns a range string into a Calendar, falling back to the current time when the string is
     * null, blank or unparsable; a parse failure is only logged, so a bad value silently becomes
     * "now".
     */
    private static Calendar parseCalendar(String stringDate){
        
        Calendar returnValue = GregorianCalendar.getInstance();
        
        if(stringDate != null && !stringDate.trim().equals("")){
            Date date = null;
            try {
                date = PROPERTIES_DATE_FORMATTER.parse(stringDate);
                returnValue.setTime(date);
            } catch (ParseException e) {
                logger.error("Problem parsing date=" + e);
            }
        }
        
     return returnValue;
    }
    
        /**
     * execute on this class is the common method for invoking the logic.
     */
    
    public void execute() {
        try {

            START_DATE = parseCalendar(getStartDate());
            END_DATE = parseCalendar(getEndDate());
            
            logger.info("--> Starting ContractEmailNotification...");

            // Equal bounds mean the caller asked for no span, so both are reset to the current
            // instant before the next check widens the range.
            if(END_DATE.getTime().compareTo(START_DATE.getTime())==0){
                START_DATE = GregorianCalendar.getInstance();
                END_DATE.setTime(START_DATE.getTime());
            }
            
            // An end on or before the start is widened to exactly one day after the start, so the
            // loop below always runs at least once.
            if (END_DATE.getTime().before(START_DATE.getTime())
                    || END_DATE.getTime().compareTo(START_DATE.getTime())==0) {
                END_DATE.setTime(START_DATE.getTime());
                END_DATE.add(Calendar.DATE, 1);
            }
            
            while (START_DATE.getTime().before(END_DATE.getTime())) {
                logger.info("--> Executing ContractEmailNotification with"+START_DATE.getTime());
                // Each handler has its own try block, so a failure in one still lets the later
                // handlers run for the same day and lets the loop continue to the next day.
                try {
                    handleAnnualNoticeReminder(START_DATE.getTime());
                } catch (SystemException e) {
                    logger.error(e +
                            "Encountered in handleAnnualNoticeReminder process.");
                    sendAlertEmailToSupport(e);
                }
                  try {
                    // handle all those contracts where opt out date has passed
                     handleOptOutDateHasPassed(START_DATE.getTime());
                } catch (SystemException e) {
                    logger.error(e +
                            "Encountered in handleOptOutDateHasPassed process.");
                    sendAlertEmailToSupport(e);
                }

                try {
                    // handle all those contracts where status change occurs
                    // between opt out date and plan entry date
                    handleStatusChangeOccured(START_DATE.getTime());
                } catch (SystemException e) {
                    logger.error(e +
                            "Encountered in handleStatusChangeOccured process.");
                    sendAlertEmailToSupport(e);
                }

                //handle adhoc deferral change
                
                try {
                    // Takes no date, so it repeats the same query once for every day in the range.
                    handlePendingAdhocDeferralApprovals();
                } catch (SystemException e) {
                    logger.error(e +
                            "Encountered in handlePendingAdhocDeferralApprovals process.");
                    sendAlertEmailToSupport(e);
                }
                
                // Advancing the shared start calendar is what ends the loop once it reaches
                // END_DATE.
                START_DATE.add(Calendar.DATE, 1);
            }
            
            // Resets the static calendars and clears the instance strings so the next run starts
            // from today unless new dates are set.
            START_DATE = GregorianCalendar.getInstance();
            END_DATE.setTime(START_DATE.getTime());
            startDate = null;
            endDate = null;
        } finally {
            logger.info("--> Completed ContractEmailNotification... ");
        }
    }
     
    /**
     * Asks the service for every contract with pending ad hoc deferral approvals and has the
     * service generate the change events for each one. A RemoteException is logged here and
     * swallowed, so only a failure to obtain the service reaches execute and triggers a support
     * alert.
     */
    private void handlePendingAdhocDeferralApprovals() throws SystemException {
        
    ContractService contractService = getContractService();
    try {                   
            List<ContractDetailsVO> contractDetails = contractService.getAllContractsWithPendingAdhocDeferralApprovals();
            logger.info("handlePendingAdhocDeferralApprovals found " + contractDetails.size() + " contracts for date=" + new Date());
            if(!contractDetails.isEmpty()){
                for (ContractDetailsVO contractDetail : contractDetails) {
                    int contractId = contractDetail.getContractId().intValue();
                    contractService.generateAdhocDeferralChangeEvents(contractId);
                }
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            logger.error("Can not retrieve all contracts for handlePendingAdhocDeferralApprovals");
        }
    }
     
    /**
     * Fetches the auto-enrollment contracts whose plan year end matches the processing date and
     * sends a reminder for each one whose stored calculated plan year end differs. The logged date
     * is the processing date plus 90 days and does not change the query.
     */
    private void handleAnnualNoticeReminder(Date processingDate) throws SystemException {
        ContractService contractService = getContractService();
        try {
            List<ContractDetailsVO> contracts = contractService.getAllAEContractsWithPlanYearEnd(processingDate);
            logger.info("handleAnnualNoticeReminder found " + contracts.size() + " contracts for date=" + getNextDateFrom(processingDate, 90));
            for (ContractDetailsVO contractDetails : contracts) {
                generateAnnualNoticeReminderEvents(contractDetails,contractDetails.getNextPlanYearEndDate());
            }
        } catch (RemoteException e) {
            e.printStackTrace();
            logger.error("Can not retrieve all contracts for auto enrollment");
        }
    }
     
    /**
     * For contracts whose opt-out date has passed but whose plan entry date has not, this method
     * finds today's enrollment status changes and sends an event when any changes are found. It
     * also carries the running total for the whole window. A RemoteException is only logged and
     * does not page support.
     */
    private void handleStatusChangeOccured(Date processingDate) throws SystemException {
            ContractService contractService = getContractService();
            Date nextPlanEntryDate = null;
            Date nextOptOutDate = null;
        try {
            List<ContractDetailsVO> contracts = contractService.getAllContractsWithOODPassedAndPEDNotPassed(processingDate);
            logger.info("handleStatusChangeOccured found " + contracts.size() + " contracts for date=" + processingDate);
            for (ContractDetailsVO contractDetails : contracts) {
                ContractEnrollmentStatusChangeVO valueObject = null;
                List<EmployeeVO> eligibleEmployees = null;
                // An initial enrollment date still ahead of the processing day means the contract
                // is in its first enrollment cycle, so the initial dates are used. For that cycle,
                // the eligibility lookback runs 730 days before the initial enrollment date and
                // the status change window runs from the day after the initial opt-out date to the
                // day before the initial enrollment date.
                if (contractDetails.getInitialEnrollmentDate()
                        .after(processingDate)) {
                    eligibleEmployees = getContractService()
                            .getEligibleEmployeesForEnrollment(contractDetails
                                            .getContractId().intValue(),
                                    contractDetails.getInitialEnrollmentDate(),
                                    getNextDateFrom(contractDetails
                                                    .getInitialEnrollmentDate(),
                                            -730));
                    valueObject = contractService
                            .getEnrollmentStatusChange(contractDetails
                                            .getContractId().intValue(),
                                    getNextDateFrom(contractDetails
                                                    .getOptOutDateInitial(), 1),
                                    getNextDateFrom(contractDetails
                                                    .getInitialEnrollmentDate(),
                                            -1),
                                    contractDetails
                                            .getInitialEnrollmentDate(),
                                    getNextDateFrom(contractDetails
                                                    .getInitialEnrollmentDate(),
                                            -10));
                    nextPlanEntryDate = contractDetails
                            .getInitialEnrollmentDate();
                    nextOptOutDate = contractDetails.getOptOutDateInitial();
                } else {
                    eligibleEmployees = getContractService()
                            .getEligibleEmployeesForEnrollment(contractDetails
                                            .getContractId().intValue(),
                                    contractDetails.getNextPlanEntryDate(),
                                    contractDetails.getPreviousPlanEntryDate());
                    valueObject = contractService
                            .getEnrollmentStatusChange(contractDetails
                                            .getContractId().intValue(),
                                    getNextDateFrom(contractDetails
                                                    .getOptOutDate(), 1),
                                    getNextDateFrom(contractDetails
                                                    .getNextPlanEntryDate(), -1),
                                    contractDetails.getNextPlanEntryDate(),
                                    contractDetails.getPreviousPlanEntryDate());
                    nextPlanEntryDate = contractDetails.getNextPlanEntryDate();
                    nextOptOutDate = contractDetails.getOptOutDate();
                }
                // Contracts with no eligible employees are skipped, so no status change event is
                // sent for them.
                if(eligibleEmployees.size()>0)
                {
                    // Today's window normally starts the day before processing and ends the day
                    // after it. On the first day after the opt-out date it starts that day
                    // instead. For example, with the opt-out date on day X, processing X+1 gives a
                    // window from X+1 to X+2, and processing X+5 gives one from X+4 to X+6.
                    Date fromDate = getNextDateFrom(processingDate, -1);
                    Date firstDayAfterOOD = getNextDateFrom(nextOptOutDate, 1);
                    if (DateUtils.isSameDay(firstDayAfterOOD, processingDate)) {
                        fromDate = firstDayAfterOOD;
                    }
                    ContractEnrollmentStatusChangeVO valueObjectForToday = contractService
                            .getEnrollmentStatusChange(contractDetails
                                            .getContractId().intValue(),
                                    fromDate,
                                    getNextDateFrom(processingDate, 1),
                                    nextPlanEntryDate, contractDetails.getPreviousPlanEntryDate());
                    if(valueObjectForToday.getTotalNumberOfEnrollmentStatusChanges() > 0)
                    {
                        // Passes today's count and the full-window total; the generate method
                        // sends only when the total differs from the count stored on the contract.
                        generateOODPassedAndPEDNotPassedEvents(contractDetails,nextOptOutDate,nextPlanEntryDate,valueObjectForToday.getTotalNumberOfEnrollmentStatusChanges(), valueObject.getTotalNumberOfEnrollmentStatusChanges());
                    } 
                }
            }
        } catch (RemoteException e) {
            logger.error("Can not retrieve all contracts for auto enrollment");
        }
    }

    /**
     * For each contract whose opt-out date has passed on the processing day, this method picks the
     * plan entry and opt-out dates of the current cycle the same way as the status-change handler.
     * It then counts the eligible employees and hands off to the generate method, which decides
     * whether an event is still due. The day-before date is used only in the log line.
     */
    private void handleOptOutDateHasPassed(Date processingDate) throws SystemException {
        ContractService contractService = getContractService();
        try {
            Date planEntryDate = getNextDateFrom(processingDate, -1);
            Date nextPlanEntryDate = null;
            Date nextOptOutDate = null;
            List<ContractDetailsVO> contracts = contractService
                    .getAllContractsWithOptOutDatePassed(processingDate);
            logger.info("handleOptOutDateHasPassed found " + contracts.size() + " contracts for date=" + planEntryDate);
            for (ContractDetailsVO contractDetails : contracts) {
                List<EmployeeVO> eligibleEmployees = null;
                if (contractDetails.getInitialEnrollmentDate()
                        .after(processingDate)) {
                    eligibleEmployees = getContractService()
                            .getEligibleEmployeesForEnrollment(contractDetails
                                            .getContractId().intValue(),
                                    contractDetails.getInitialEnrollmentDate(),
                                    getNextDateFrom(contractDetails
                                                    .getInitialEnrollmentDate(),
                                            -730));
                    nextPlanEntryDate = contractDetails
                            .getInitialEnrollmentDate();
                    nextOptOutDate = contractDetails.getOptOutDateInitial();
                } else {
                    eligibleEmployees = getContractService()
                            .getEligibleEmployeesForEnrollment(contractDetails
                                            .getContractId().intValue(),
                                    contractDetails.getNextPlanEntryDate(),
                                    contractDetails.getPreviousPlanEntryDate());
                    nextPlanEntryDate = contractDetails.getNextPlanEntryDate();
                    nextOptOutDate = contractDetails.getOptOutDate();
                }
                generateOptOutDatePassedEvents(contractDetails,nextOptOutDate,nextPlanEntryDate,eligibleEmployees);
            }
        } catch (RemoteException e) {
            logger.error("Can not retrieve all contracts for auto enrollment: handleOptOutDateHasPassed");
        }
    }
    
    /**
     * Looks up the ContractService home in JNDI by its class name, narrows the remote reference,
     * and creates a new service. Any failure, including a null lookup result, is wrapped in a
     * SystemException, which execute turns into a support alert. Handlers call this again for each
     * contract, so every call performs a fresh lookup.
     */
    private ContractService getContractService() throws SystemException {
        try {
            EJBHome home = null;
            Context context = new InitialContext();
            Object objref = context.lookup(ContractServiceHome.class.getName());
            if (objref == null)
                throw new NamingException("Home not found "
                        + ContractServiceHome.class.getName());
            home = (EJBHome) PortableRemoteObject.narrow(objref, Class
                    .forName(ContractServiceHome.class.getName()));
            return ((ContractServiceHome) home).create();
        } catch (Exception e) {
            throw new SystemException(e, "CreateException occured.");
        }
    }
    
    /**
     * Returns the given date shifted by a whole number of calendar days, with negative amounts
     * going back. A null start counts from the current time, so a null date with an amount of 1
     * yields tomorrow.
     */
    private Date getNextDateFrom(Date startDate, int amount)
    {
        Calendar calendar = GregorianCalendar.getInstance();
        if (startDate != null) {
            calendar.setTime(startDate);
        }
        calendar.add(Calendar.DATE, amount);
        logger.info("calendar date"+calendar.getTime());
        return calendar.getTime();
    }

    /**
     * Pages primary support with the exception text under the "PS" code; a failure to page is only
     * logged, so it never interrupts the batch loop.
     */
    private void sendAlertEmailToSupport(Exception e) {
        //this notification is meant for Ecomm primary support
        EcommPrimaryPagerNotificationHandler pageEcomm = new EcommPrimaryPagerNotificationHandler();
        //this message needs to be send out so that the support knows about ts problem
        EmailInfoVO message = new EmailInfoVO();
        message.setSubject("CONTRACT EMAIL NOTIF PROBLEM");
        message
                .setBody("CONTRACT EMAIL NOTIF PERIODIC PROCESS encountered a problem : "+ e);
        try {
            pageEcomm.handleNotification("PS", message);
        } catch (SystemException se) {
            logger.error("Could not send out alert to ECOMM primary" + se);
        }
    }

    public String getEndDate() {
        return endDate;
    }

    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public String getStartDate() {
        return startDate;
    }

    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * Recounts the eligible employees for the next plan entry date and sends an event only when
     * the count differs from the one previously stored on the contract. For example, a stored 3
     * and a fresh 3 send nothing, while a fresh 5 sends an "eligible employees exist" event
     * carrying 5. A fresh 0 after a stored 2 sends the "no eligible employees" event.
     */
    private void generateNextPlanEntryDateEvents(ContractDetailsVO contractDetails, Date nextPED, Date previousPED, Date nextOOD) throws RemoteException, SystemException {
        
        int contractId = contractDetails.getContractId().intValue();
        int previouslyCalculatedNumberOfEligibleEmployeesForNextPED = contractDetails
                .getPreviouslyCalculatedNumberOfEligibleEmployeesForNextPlanEntry();
        List<EmployeeVO> eligibleEmployees = getContractService()
                .getEligibleEmployeesForEnrollment(contractId, nextPED,
                        previousPED);
        if (previouslyCalculatedNumberOfEligibleEmployeesForNextPED != eligibleEmployees
                .size()) {
            Event event = null;
            if (eligibleEmployees.size() > 0) {
                EligibleEmployeesExistsForNextPlanEntryDateEvent eligibleEmployeesEvent = new EligibleEmployeesExistsForNextPlanEntryDateEvent(
                        this.getClass().getName(),
                        "handleUpcomingPlanEntryDate");
                eligibleEmployeesEvent
                        .setInitiator(8L);
                eligibleEmployeesEvent
                        .setContractId(contractId);
                eligibleEmployeesEvent.setNumberOfEligibleEmployees(eligibleEmployees.size());
                // Event dates are sent as epoch milliseconds, and a null opt-out or plan entry
                // date would throw here.
                eligibleEmployeesEvent.setOptOutDate(nextOOD.getTime());
                eligibleEmployeesEvent.setPlanEntryDate(nextPED.getTime());
                event = eligibleEmployeesEvent;
            } else {
                NoEligibleEmployeesExistsForNextPlanEntryDateEvent noEligibleEmployeesEvent = new NoEligibleEmployeesExistsForNextPlanEntryDateEvent(
                        this.getClass().getName(),
                        "handleUpcomingPlanEntryDate");
                noEligibleEmployeesEvent
                        .setInitiator(8L);
                noEligibleEmployeesEvent
                        .setContractId(contractId);
                noEligibleEmployeesEvent.setOptOutDate(nextOOD.getTime());
                noEligibleEmployeesEvent.setPlanEntryDate(nextPED.getTime());
                event = noEligibleEmployeesEvent;
            }
            EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(event);
        }
    }

    /**
     * The periodic process table records progress per process type, contract and plan entry date
     * in MM/dd/yyyy form. When employees are eligible, an event goes out only if no progress is
     * recorded or the recorded value is "0". When none are eligible, the "no eligible employees"
     * event goes out only if nothing is recorded at all. For example, a recorded "0" with 4
     * eligible sends an opt-out event with 4, while a recorded "0" with none eligible sends
     * nothing.
     */
    private void generateOptOutDatePassedEvents(ContractDetailsVO contractDetails, Date nextOOD, Date nextPED, List<EmployeeVO> eligibleEmployees) throws RemoteException, SystemException {
        
        int contractId = contractDetails.getContractId().intValue();

        String formattedDate = DateRender.format(nextPED, "MM/dd/yyyy");
        String processProgressDetail=EventPeriodicProcessDAO.getProcessProgressDetail(EventPeriodicProcessDAO.ProcessType.OPT_OUT_DATE_PASSED_NOTIFICATION,contractDetails.getContractId().toString(), formattedDate);
        Event event = null;
        if(eligibleEmployees.size()>0)
        {
            if (processProgressDetail == null || "0".equals(processProgressDetail)) {
                OptoutDatePassedEvent optoutDatePassedEvent = new OptoutDatePassedEvent(
                        this.getClass().getName(), "handleOptOutDateHasPassed");
                optoutDatePassedEvent
                        .setInitiator(8L);
                optoutDatePassedEvent
                        .setContractId(contractId);
                optoutDatePassedEvent.setNumberOfEligibleEmployees(eligibleEmployees.size());
                optoutDatePassedEvent.setOptOutDate(nextOOD.getTime());
                optoutDatePassedEvent.setPlanEntryDate(nextPED.getTime());
                event = optoutDatePassedEvent;
            }  
        }
        else if(processProgressDetail == null)
        {
            NoEligibleEmployeesExistsForNextPlanEntryDateEvent noEligibleEmployeesEvent = new NoEligibleEmployeesExistsForNextPlanEntryDateEvent(
                    this.getClass().getName(),
                    "handleOptOutDateHasPassed");
            noEligibleEmployeesEvent
                    .setInitiator(8L);
            noEligibleEmployeesEvent
                    .setContractId(contractId);
            noEligibleEmployeesEvent.setOptOutDate(nextOOD.getTime());
            noEligibleEmployeesEvent.setPlanEntryDate(nextPED.getTime());
            event = noEligibleEmployeesEvent;
        }
        // Stays null when the progress record rules out both cases, so nothing is sent.
        if(event != null)
        {
            EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(event);             
        }
    }

    /**
     * Sends a status change event only when the total for the opt-out to plan entry window differs
     * from the count stored on the contract. For example, a stored 4 and a total of 5 send an
     * event with today's count and the total of 5, while a stored 5 and a total of 5 send nothing.
     */
    private void generateOODPassedAndPEDNotPassedEvents(ContractDetailsVO contractDetails, Date nextOOD, Date nextPED, int numberOfStatusChangesToday, int totalNumberOfStatusChanges) throws RemoteException, SystemException {
        
        int contractId = contractDetails.getContractId().intValue();
        int previousCalculatedNumberOfStatusChanges = contractDetails.getPreviousCalculatedNumberOfStatusChanges();
        if(previousCalculatedNumberOfStatusChanges != totalNumberOfStatusChanges)
        {
            EnrollmentStatusChangedAfterOptoutDateBeforePlanEntryDateEvent statusChangedEvent = new EnrollmentStatusChangedAfterOptoutDateBeforePlanEntryDateEvent(
                    this.getClass().getName(),
                    "handleStatusChangedOccured");
            statusChangedEvent
                    .setInitiator(8L);
            statusChangedEvent
                    .setContractId(contractId);
            statusChangedEvent.setOptOutDate(nextOOD.getTime());
            statusChangedEvent.setPlanEntryDate(nextPED.getTime());
            statusChangedEvent.setNumberOfStatusChangesToday(numberOfStatusChangesToday);
            statusChangedEvent.setTotalNumberOfStatusChanges(totalNumberOfStatusChanges);
            EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(statusChangedEvent);
        }
    }
    
    
    /**
     * Sends a reminder only when the contract has no calculated plan year end, or when that date
     * falls on a different calendar day from the next plan year end. A matching day means a
     * reminder for that year end was already handled, so none is sent.
     */
    private void generateAnnualNoticeReminderEvents(ContractDetailsVO contractDetails, Date nextPlanYearEndDate) throws RemoteException, SystemException {

        int contractId = contractDetails.getContractId().intValue();
        Date calcPlanYearEndDate = contractDetails.getCalcPlanYearEndDate();
        
        if(calcPlanYearEndDate == null || !DateUtils.isSameDay(calcPlanYearEndDate, nextPlanYearEndDate)){
            AnnualNoticeReminderEvent anrEvent = new AnnualNoticeReminderEvent(this.getClass().getName(), "generateAnnualNoticeReminderEvents");
            anrEvent.setInitiator(8L);
            anrEvent.setContractId(contractId);
            anrEvent.setNextPlanYearEndDate(nextPlanYearEndDate.getTime());    
            EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(anrEvent);
        }               
        
    }
    
}
