/*
 * Runs as a periodic batch job that auto-enrolls eligible employees of contracts, one plan entry
 * date at a time, over a range taken from the startDate and endDate strings. execute turns those
 * strings into the START_DATE and END_DATE calendars. For each day it fetches the contracts due
 * for that plan entry date and checks each contract's default investments. It then enrolls or opts
 * back in every eligible employee through EmployeeServiceDelegate, and raises an
 * AutoEnrollmentTakenPlaceEvent for each contract with at least one success. Problems with one
 * contract or employee become service inquiry logs through createSIL, while a SystemException or
 * RemoteException ends the whole run, pages support and is rethrown wrapped.
 */
package com.teldelor.pension.service.contract.util;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.EmployeeServiceDelegate;
import com.teldelor.pension.delegate.SILServiceDelegate;
import com.teldelor.pension.event.AutoEnrollmentTakenPlaceEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractProfileVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.employee.ContractLevelProblemInApollo;
import com.teldelor.pension.service.employee.EmployeeService;
import com.teldelor.pension.service.employee.EmployeeServiceHome;
import com.teldelor.pension.service.employee.EmployeeValidationException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;
import com.teldelor.pension.util.BaseEnvironment;

import java.io.IOException;
import java.io.InputStream;
import java.math.BigDecimal;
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

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * This is the AutoEnrollProcess which auto-enrolls the eligible participants
 * of contracts for each plan entry date in the processed date range.
 */
public class AutoEnrollProcess implements PeriodicProcess {

    private static final Logger logger = Logger.getLogger(AutoEnrollProcess.class);

    /**
     * Classpath resource that the static initializer loads into properties, once, when the class
     * is initialized.
     */
    private static final String PS_PROPERTIES_FILE_NAME = "/ps.properties";

    /**
     * Shared by all instances and filled once by the static initializer below.
     */
    private static Properties properties = new Properties();

    /**
     * Day cursor for execute: it is set from startDate, advanced one day per loop pass and reset
     * to the current time when a run completes; END_DATE is the exclusive upper bound of the same
     * loop.
     */
    private Calendar START_DATE;

    private Calendar END_DATE;

    /**
     * One shared MMddyyyy formatter, used both to parse startDate and endDate and to format plan
     * entry dates passed to autoEnrollEmployee; FastDateFormat instances are thread-safe, unlike
     * SimpleDateFormat.
     */
    private static FastDateFormat DATE_FORMATTER = FastDateFormat.getInstance("MMddyyyy");

    private String startDate = null;

    private String endDate = null;

    /**
     * Carries the message for the next opt-back-in failure SIL: execute sets it just before
     * calling createSIL with type 75, and createSIL reads it back, so the set must come first.
     */
    private String silComment = null;

    /**
     * Application id from BaseEnvironment, used to pick the EventClientUtility instance that sends
     * the enrollment events.
     */
    private static String APP_ID = null;

    /**
     * First and last parts of the opt-back-in failure message; execute puts the employee SSN and
     * the plan entry date between them.
     */
    private static String AEPP_FAILURE_SIL_COMMENT_LINE1 = "AUTO ENROLLMENT OPT BACK IN FAILURE. PARTICIPANT STATUS NOT NT ON APOLLO. ";
    private static String AEPP_FAILURE_SIL_COMMENT_LINE3 = " FAILURE MUST BE CORRECTED. REVIEW DOCUMENTED PROCEDURE TO RESOLVE THE ERROR.";
    
    /**
     * SIL type for which createSIL uses the silComment text as the log's comment.
     */
    private static short AEPP_OPT_BACK_IN_FAILURE_SIL = 75;

    static {

        // Runs once per class load; an IOException while reading is only logged, so the class
        // still initializes, and the finally block closes the stream either way.
        InputStream inputStream = AutoEnrollProcess.class
                .getResourceAsStream(PS_PROPERTIES_FILE_NAME);
        try {
            properties.load(inputStream);
        } catch (java.io.IOException ioe) {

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
        APP_ID = environment.getAppId();
    }

    public AutoEnrollProcess() {
        // do nothing
    }

    /**
     * 
     * This function parses the date in MMddyyyy format and returns calendar
     * object out of it. An empty date gives the current date.
     * 
     * @param stringDate
     */
    private static Calendar parseCalendar(String stringDate) {
        // Starts from the current date and time, which is what an absent or blank string returns;
        // a parsed string replaces it with midnight of that day in the default time zone.
        Calendar returnValue = GregorianCalendar.getInstance();
        if (stringDate != null && (!stringDate.trim().equals(""))) {
            Date date = null;
            try {
                date = DATE_FORMATTER.parse(stringDate);
            } catch (ParseException e) {
                logger.error("Problem parsing date=" + e);
            }
            returnValue.setTime(date);
        }
        return returnValue;
    }

    /**
     * @see com.pelrofen.batch.process.PeriodicProcess#execute()
     */
    @Override
    public void execute() {
        // Declared outside the try so the catch blocks can list the contract ids of the most
        // recently fetched list in the support alert; it stays null if the failure comes before
        // any list is fetched.
        List<ContractDetailsVO> contractList = null;
        try {
            long start = System.currentTimeMillis();
            // Missing or blank strings give the current time for both ends, read a few moments
            // apart.
            START_DATE = parseCalendar(getStartDate());
            END_DATE = parseCalendar(getEndDate());

            /*
             * If start date and end date are same then take the current date as
             * start date and set the End Date to be a day after the start date
             */
            if (END_DATE.getTime().compareTo(START_DATE.getTime()) == 0) {
                // Equal parsed dates, as when both strings name the same day, collapse to a single
                // day starting now: start becomes the current time and end copies it, so the next
                // check moves end one day later and the loop below runs exactly once.
                START_DATE = GregorianCalendar.getInstance();
                END_DATE.setTime(START_DATE.getTime());
            }

            // If end date is not after start date then set end date to one day after start date
            if (END_DATE.getTime().before(START_DATE.getTime())
                    || END_DATE.getTime().compareTo(START_DATE.getTime()) == 0) {
                // From here on END_DATE is strictly after START_DATE, so the loop runs at least
                // once; a reversed range becomes the single day starting at START_DATE. Example:
                // days D to D+3 are processed as D, D+1 and D+2, since the end is exclusive.
                END_DATE.setTime(START_DATE.getTime());
                END_DATE.add(Calendar.DATE, 1);
            }

            if (logger.isInfoEnabled()) {
                logger.info("Auto Enrollment starts ... with " + START_DATE.getTime() + " end date= "
                        + END_DATE.getTime());
            }

            /*
             * (start, end)[start <= end]
             */
            while (START_DATE.getTime().before(END_DATE.getTime())) {

                if (logger.isInfoEnabled()) {
                    logger.info("AEPP work in progress from=" + START_DATE.getTime() + " to= "
                            + END_DATE.getTime());
                }
                // A new ContractService is looked up and created through JNDI on every pass of the
                // day loop.
                ContractService contractService = getContractService();

                Date planEntryDate = START_DATE.getTime();

                // If Afternoon, add one day
                if (isAfternoon()) {
                    // The clock at run time, not START_DATE, decides this: a run made in the
                    // afternoon uses the following day's plan entry date for every day of the
                    // range.
                    planEntryDate = getNextDayFrom(START_DATE, 1);
                }

                if (logger.isInfoEnabled()) {
                    logger.info("AEPP about to get all contracts for this date=" + planEntryDate);
                }
                // A null result is treated as no contracts, both in the log line and in the check
                // below.
                contractList = contractService.getAllContractsForAutoEnrollment(planEntryDate);
                if (logger.isInfoEnabled()) {
                    logger.info(" AEPP there were"
                            + (contractList != null ? contractList.size() : "0")
                            + "contracts for auto enrollment with PED=" + planEntryDate);
                }

                if (contractList != null) {

                    // True only until the first eligible employee of this contract has been
                    // attempted, because it is reset for each contract and cleared after each
                    // employee; it is passed through to autoEnrollEmployee.
                    boolean firstTime = true;

                    // iterate over every PS contract for a planEntryDate.
                    for (ContractDetailsVO contractDetails : contractList) {

                        // Company code "019" selects the "ny" profile lookup and any other code
                        // selects "us".
                        ContractProfileVO contract = contractService.getContractProfileDetails(contractDetails.getContractId()
                                .intValue(), (contractDetails.getCompanyCode().equals("019") ? "ny"
                                : "us"));
                        
                        int contractNumber = contract.getContractNumber();
                        // A contract with no default investments is not enrolled at all; it gets a
                        // type-76 SIL, whose comment in createSIL names the missing default
                        // investment option, and the loop moves on to the next contract.
                        if (contract.getDefaultInvestments() == null
                                || contract.getDefaultInvestments().isEmpty()) {
                            createSIL((short) 76, contractNumber);
                            continue;
                        }

                        if (logger.isInfoEnabled()) {
                            logger.info("AEPP about to get eligible employees for Contract:"
                                    + contractNumber + " planEntryDate=" + planEntryDate
                                    + " previousPED="
                                    + contractDetails.getPreviousPlanEntryDate());
                        }

                        // Eligibility is decided by the contract service from the contract number
                        // and plan entry date; the previous plan entry date is only logged.
                        List<EmployeeVO> eligibleEmployees = contractService
                                .getEligibleEmployeesForAutoEnrollment(contractNumber,
                                        planEntryDate);

                        if (logger.isInfoEnabled()) {
                            logger.info("AEPP eligible employees:" + eligibleEmployees.size()
                                    + "for contract=" + contractNumber + "from date="
                                    + contractDetails.getPreviousPlanEntryDate() + " toDate="
                                    + planEntryDate);
                        }

                        /*
                         * Auto Enroll individual employee
                         */
                        int enrolledEmployees = 0;
                        // Fetched once per contract with the "PS" key and reused for all of its
                        // employees.
                        EmployeeServiceDelegate empDelegate = EmployeeServiceDelegate
                                .getInstance("PS");
                        for (EmployeeVO employee : eligibleEmployees) {
                            try {
                                // Employees with no participant status code are auto-enrolled by
                                // profile id, with the date formatted as MMddyyyy; those with any
                                // status code are opted back in by SSN. A profile id that is not a
                                // decimal long throws NumberFormatException, which neither catch
                                // below handles.
                                if (employee.getParticipantStatusCode() == null) {
                                    empDelegate.autoEnrollEmployee(Long.parseLong(employee
                                            .getProfileId()), contractNumber, DATE_FORMATTER
                                            .format(planEntryDate),
                                            firstTime);
                                } else {
                                    empDelegate.optBackInEmployee(contractNumber, planEntryDate,
                                            employee.getSsn());
                                }
                                // Counts only employees whose delegate call returned without an
                                // exception; this count goes into the event.
                                ++enrolledEmployees;
                            } catch (EmployeeValidationException exception) {
                                // Validation errors on the employment status field become a
                                // type-75 SIL carrying the SSN and plan entry date, and any other
                                // validation failure is only logged; either way the loop continues
                                // with the next employee.
                                EmployeeValidationErrors errors = exception.getErrors();
                                if (errors != null && !errors.isEmpty()
                                        && errors.containsField(EmployeeData.Property.EMPLOYMENT_STATUS)) {
                                    StringBuffer message = new StringBuffer(
                                            AEPP_FAILURE_SIL_COMMENT_LINE1);
                                    message.append(" SSN: ").append(employee.getSsn());
                                    message.append(", PLAN ENTRY DATE = ").append(planEntryDate);
                                    message.append(AEPP_FAILURE_SIL_COMMENT_LINE3);
                                    logger.error(message.toString());
                                    // Must precede createSIL, which reads this field to build the
                                    // SIL comment.
                                    setSilComment(message.toString());
                                    createSIL(AEPP_OPT_BACK_IN_FAILURE_SIL,
                                            contractNumber);
                                }else {
                                    logger.error("Unhandled participant error code returned from Apollo stored procedure LP_EUA_ADD_CENSUS. Participant record rejected.");
                                    logger.error("Auto Enrollment Failure due to EmployeeValidationException: " +exception);
                                }
                            } catch (ContractLevelProblemInApollo clp) {

                                // Any contract-level error stops the remaining employees of this
                                // contract, and the next contract still runs. Code 2166 also
                                // raises a type-76 SIL, 9993 is logged, and other codes end the
                                // loop with no log. Employees already counted still produce an
                                // event below.
                                if (clp.getErrorCode().equals("2166")) {
                                    createSIL((short) 76,
                                            contractNumber);
                                    break;
                                } else if (clp.getErrorCode()
                                        .equals("9993")) {
                                    logger.error("No work assignment for conctract= "
                                            + contractNumber);
                                    break;
                                } else {
                                    break;
                                }
                            }
                            // Reached after a success or a validation failure, so only the first
                            // attempt for a contract is flagged.
                            firstTime = false;
                        }

                        /*
                         * Create an Auto Enrollment Taken Place Event for the
                         * given contractId for plan entry date
                         */
                        if (enrolledEmployees > 0)
                        {
                            // A SystemException or RemoteException from sending the event ends the
                            // whole run through the catches below.
                            generateAutoEnrollmentTakenPlaceEvents(contractDetails, planEntryDate, enrolledEmployees);
                        }

                    }

                }

                // Increment day
                START_DATE.add(Calendar.DATE, 1);

            }

            // Reset all of them to current date
            START_DATE = GregorianCalendar.getInstance();
            END_DATE.setTime(START_DATE.getTime());
            // Clearing the strings makes the next execute default to the current day unless new
            // dates are set; this reset is skipped when the run ends by exception, so the old
            // values stay in place.
            startDate = null;
            endDate = null;
            if (logger.isDebugEnabled()) {
                logger.debug("Auto Enrollment ends in ----" + (System.currentTimeMillis() - start)
                        + " ms.");
            }
        } catch (SystemException e) {
            // Both catches page support with the contract ids of the last fetched list, for
            // example "101,102," with a trailing comma, then rethrow wrapped, so the rest of the
            // date range is not processed.
            logger.error("Fail to process auto enrollment requests, sending alert(email) to support ", e);
            sendAlertEmailToSupport(e, "REVIEW CONTRACTS:" + printContractNumbers(contractList));
            throw ExceptionHandlerUtility.wrap(e);
        } catch (RemoteException e) {
            sendAlertEmailToSupport(e, "REVIEW CONTRACTS:" + printContractNumbers(contractList));
            logger.error("Fail to process Auto Enrollment requests,remote exception is ", e);
            throw ExceptionHandlerUtility.wrap(e);
        }
    }

    public String getSilComment() {
        return silComment;
    }

    public void setSilComment(String silComment) {
        this.silComment = silComment;
    }

    /**
     * Appends each contract id followed by a comma, so the result ends with a comma; a null list
     * gives an empty string.
     */
    private String printContractNumbers(List<ContractDetailsVO> contractList) {
        StringBuilder tmp = new StringBuilder();
        if (contractList == null) {
            return tmp.toString();
        }
        for (ContractDetailsVO contractDetails : contractList) {
            tmp.append(contractDetails.getContractId().intValue()).append(",");
        }
        return tmp.toString();
    }

    /**
     * for business service initialization
     * 
     * @throws SystemException
     */
    private ContractService getContractService() throws SystemException {
        // Looks up the home by its interface's fully qualified name, narrows it for RMI-IIOP and
        // creates a bean; a null lookup result and every exception from these steps surface as one
        // SystemException labelled "getService".
        try {

            // get the EJB instance
            EJBHome home = null;
            Context context = new InitialContext();

            Object objref = context.lookup(ContractServiceHome.class.getName());

            if (objref == null) {
                throw new NamingException("Home not found " + ContractServiceHome.class.getName());
            }

            home = (EJBHome) PortableRemoteObject.narrow(objref, Class
                    .forName(ContractServiceHome.class.getName()));

            return ((ContractServiceHome) home).create();

        } catch (Exception e) {
            throw new SystemException(e, this.getClass().getName(), "getService",
                    "CreateException occurred.");
        }
    }

    /**
     * for business service initialization
     * 
     * @throws SystemException
     */
    private EmployeeService getEmployeeService() throws SystemException {
        // Same lookup pattern as getContractService, for EmployeeServiceHome.
        try {

            // get the EJB instance
            EJBHome home = null;
            Context context = new InitialContext();

            Object objref = context.lookup(EmployeeServiceHome.class.getName());

            if (objref == null) {
                throw new NamingException("Home not found " + EmployeeServiceHome.class.getName());
            }

            home = (EJBHome) PortableRemoteObject.narrow(objref, Class
                    .forName(EmployeeServiceHome.class.getName()));

            return ((EmployeeServiceHome) home).create();

        } catch (Exception e) {
            throw new SystemException(e, this.getClass().getName(), "getService",
                    "CreateException occurred.");
        }
    }

    /**
     * Sends the alert through the pager handler with the "PS" key. The body is the exception's
     * string followed directly by the extra message. A notification failure is only logged, so the
     * caller's rethrow still happens.
     */
    private void sendAlertEmailToSupport(Exception e, String additionalMessage) {
        EcommPrimaryPagerNotificationHandler pageEcomm = new EcommPrimaryPagerNotificationHandler();
        EmailInfoVO message = new EmailInfoVO();
        message.setSubject("AEPP PROBLEM");
        message.setBody("AUTO ENROLLMENT PERIODIC PROCESS encountered a problem : " + e
                + additionalMessage);
        try {
            pageEcomm.handleNotification("PS", message);
        } catch (SystemException se) {
            logger.error("Could not send out alert to ECOMM primary" + se);
        }
    }

    /**
     * This returns true if it is a afternoon.
     */
    private boolean isAfternoon() {
        // Reads the JVM's default time zone; any hour from noon to midnight counts as afternoon.
        boolean returnValue = false;
        Calendar calendar = GregorianCalendar.getInstance();
        if (calendar.get(Calendar.AM_PM) == Calendar.PM) {
            returnValue = true;
        }
        return returnValue;
    }

    private Date getNextDayFrom(Calendar calendar, int amount) {
        // Works on a copy of the given calendar's instant and adds one day, so the caller's
        // calendar is left unchanged.
        Calendar tmp = GregorianCalendar.getInstance();
        tmp.setTime(calendar.getTime());
        tmp.add(Calendar.DATE, 1);
        return tmp.getTime();
    }

    private void createSIL(short silTypeNo, int contractId) {
        // Every SIL gets number 0, the same fixed inquiry, creator, assignee, priority,
        // transaction, source and status codes, and empty error fields; only the type and contract
        // vary.
        ServiceInquiryLog sil = new com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog();
        sil.setSilNumber(new BigDecimal("0"));
        sil.setContractId(contractId);
        sil.setSilTypeNumber(silTypeNo);
        sil.setSilInquiryTypeCode("ER");
        sil.setCreatorTypeCode("AA");
        sil.setAssigneeTypeCode("SR");
        sil.setSilPriorityCode("4");
        sil.setSilTranTypeCode("EN");
        sil.setSilSourceCode("EP");
        sil.setSilStatusCode("00");
        sil.setTimeSentCount((short) 0);
        sil.setSilErrorTypeCode("");
        sil.setSilErrorText("");
        sil.setSilErrorParam1("");
        sil.setSilErrorParam2("");
        sil.setSilErrorParam3("");

        // Type 76 gets a fixed text naming the contract, and toUpperCase applies only to the final
        // literal because the method call binds before the concatenation. Type 75 uses silComment,
        // and any other type gets no comment.
        if (silTypeNo == 76) {
            sil.addComment("APOLLO", "AUTOMATIC Enrollment process failed for contract "
                    + contractId + " with no Default Investment Option".toUpperCase());
        } else if (silTypeNo == AEPP_OPT_BACK_IN_FAILURE_SIL) { 
           sil.addComment("APOLLO", getSilComment());
        }
        
        SILServiceDelegate delegate = SILServiceDelegate.getInstance("PS");
        logger.info("Auto Enrollment PP SIL created for contract=" + contractId);

        // A creation failure is only logged, so one SIL that cannot be stored does not stop the
        // enrollment run.
        try {
            delegate.createServiceInquiryLogWithComments(sil);
        } catch (SystemException e) {
            logger.error("System problem creating SIL " + e.toString());
        }
    }

    /**
     * Returns the live calendar; execute reassigns it at its start, so a value set through
     * setSTART_DATE before a run is replaced.
     */
    public Calendar getSTART_DATE() {
        return START_DATE;
    }

    public void setSTART_DATE(Calendar start_date) {
        START_DATE = start_date;
    }

    /**
     * 
     * This method returns startDate.
     * 
     * @return String
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * 
     * This is the setter for startDate param.
     * 
     * @param startDate
     *            String
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * 
     * This method returns endDate.
     * 
     * @return String
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * This is the setter for endDate param.
     * 
     * @param endDate
     *            String.
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    public void setStartDate(Date startDate) {
        // A null Date leaves the previous string in place; otherwise it is stored in the MMddyyyy
        // form that parseCalendar reads.
        if (startDate != null) {
            this.startDate = DATE_FORMATTER.format(startDate);
        }
    }
    
    /**
     * This method is used to generate an Auto Enrollment Taken Place event for a contract-planEntryDate combination
     * @param contractDetails
     * @param planEntryDate
     * @param numberOfAutoEnrollments
     * @throws RemoteException 
     * @throws SystemException 
     */
    private void generateAutoEnrollmentTakenPlaceEvents(ContractDetailsVO contractDetails, Date planEntryDate, int numberOfAutoEnrollments) throws RemoteException, SystemException
    {
        // The event carries the contract id, the plan entry date as epoch milliseconds, the count
        // of successful enrollments and initiator 8, and goes out as a JMS message through the
        // client for APP_ID.
        int contractId = contractDetails.getContractId().intValue();
        
        AutoEnrollmentTakenPlaceEvent aeEvent = new AutoEnrollmentTakenPlaceEvent(
                getClass().getName(), "execute");
        aeEvent.setInitiator(8L);
        aeEvent.setContractId(contractId);
        aeEvent.setPlanEntryDate(planEntryDate.getTime());
        aeEvent.setNumberOfAutoEnrollments(numberOfAutoEnrollments);
        
        
        EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(aeEvent);
    }

}
