package com.teldelor.pension.service.account.misc;

import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityKey;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.entity.LoanRequest;
import com.teldelor.pension.service.account.entity.LoanRequestEntity;
import com.teldelor.pension.service.account.entity.LoanRequestEntityHome;
import com.teldelor.pension.service.account.entity.LoanRequestEntityKey;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.util.iloans.PropertyManager;
import com.teldelor.pension.service.util.iloans.TokenHandler;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Category;

/** Contains business logic to generate loan request overdue email notifications.
 * 
 *  
 */
public class LoanRequestMonitorReportGenerator {

    // Items used for e-mail tokenization  

    public static final String EMAIL_TEMPLATE_TOKEN_CAR_NAME = "car_name";
    public static final String EMAIL_TEMPLATE_TOKEN_CONFIRMATION_NUMBER = "confirmation_number";
    public static final String EMAIL_TEMPLATE_TOKEN_CONTRACT_NAME = "contract_name";
    public static final String EMAIL_TEMPLATE_TOKEN_CONTRACT_NUMBER = "contract_number";
    public static final String EMAIL_TEMPLATE_TOKEN_DAYS_OUTSTANDING = "days_outstanding";
    public static final String EMAIL_TEMPLATE_TOKEN_DUE_DATE = "due_date";
    public static final String EMAIL_TEMPLATE_TOKEN_PARTICIPANT_NAME = "participant_name";
    public static final String EMAIL_TEMPLATE_TOKEN_PARTICIPANT_SSN = "participant_ssn";
    public static final String EMAIL_TEMPLATE_TOKEN_REQUEST_DATE = "request_date";
    public static final String EMAIL_TEMPLATE_TOKEN_REQUEST_LIST = "request_list";
    public static final String EMAIL_TEMPLATE_TOKEN_TPA_NAME = "tpa_name";
    public static final String EMAIL_TEMPLATE_TOKEN_TPA_ID = "tpa_id";
    
    // Property keys for the CAR overdue request email templates, subject and sender

    public static final String EMAIL_CAR_OVERDUE_REQUEST_MAIN_TEMPLATE_KEY = "ezk.iloans.email.car.overdue.request.main.template";
    public static final String EMAIL_CAR_OVERDUE_REQUEST_ITEM_TEMPLATE_KEY = "ezk.iloans.email.car.overdue.request.item.template";
    public static final String EMAIL_CAR_OVERDUE_REQUEST_ITEM_MAX_TEMPLATE_KEY = "ezk.iloans.email.car.overdue.request.item.max.template";
    public static final String EMAIL_CAR_OVERDUE_REQUEST_SUBJECT_KEY = "ezk.iloans.email.car.overdue.request.subject";
    public static final String EMAIL_CAR_OVERDUE_REQUEST_SENDER_KEY = "ezk.iloans.email.car.overdue.request.sender";

    public static final String COMPANY_ID_MAN_USA = "019";
    public static final String COMPANY_ID_MAN_NY = "094";
    
    public static final String BOUNCEBACK_SUFFIX_MAN_USA_KEY = "ezk.iloans.email.bounceback.suffix.man.usa";
    public static final String BOUNCEBACK_SUFFIX_MAN_NY_KEY = "ezk.iloans.email.bounceback.suffix.man.ny";
    
    // Declare property keys used for iLoans business rules

    public static final String REQUEST_EXPIRY_DAYS_KEY = "ezk.iloans.request.expiry.days";
    public static final String REQUEST_HISTORY_EXPIRY_DAYS_KEY = "ezk.iloans.request.history.expiry.days";
    public static final String DAYS_BETWEEN_OVERDUE_REQUEST_EMAIL_KEY = "ezk.iloans.days.between.overdue.request.email";
    public static final String TPA_ACTION_EXPECTED_PERIOD_DAYS_KEY = "ezk.iloans.tpa.action.expected.period.days";

    // Define date format tokens used for reporting
    
    public static final FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");

    // Instance variables of LoanRequestMonitorReportGenerator 

    private Category log = Category.getInstance(this.getClass());
    private PartyService partyService = null;
    private InitialContext context = null;
    /**
     * Business days newest first: index 0 is the run date and index i is the i-th business day
     * before it. Each entry is at midnight. The array holds at most the request history expiry
     * setting's number of entries. It stays null when the run date is not a business day or a
     * lookup fails.
     */
    private Date[] businessDayHistory = null;
    
    /**
     * Constructor for this object. Initializes business day history.
     * 
     * @param runDate
     */
    public LoanRequestMonitorReportGenerator(Date runDate) {
        initializeBusinessDayCalendar(runDate);
    }
    
    /**
     * Sets up internal business day history calendar as needed to support 
     * loan request processing schedule. The history is only built when the
     * run date is itself a business day.
     * 
     * @param runDate
     */
    private void initializeBusinessDayCalendar(Date runDate) {
        
        // Initialize calendar used to build business day history.
        
        Calendar runCal = Calendar.getInstance();
        runCal.setTime(runDate);
        // Truncating to midnight makes every history entry the start of its day. Request
        // timestamps are compared against these boundaries, so a request made during a day falls
        // after that day's entry.
        runCal.set(Calendar.HOUR_OF_DAY, 0);
        runCal.set(Calendar.MINUTE, 0);
        runCal.set(Calendar.SECOND, 0);
        runCal.set(Calendar.MILLISECOND, 0);
        
        // Build list of work days available
        
        try {
            AvailabilityStatus status = getNYSEAvailabilityStatusAsOf(runCal.getTime());
            
            // The history is built only when the run date is a business day, which guarantees that
            // index 0 is the run date itself.
            if (status.isAvailableLaterToday()) {
                businessDayHistory = buildBusinessDayHistory(runCal);
            }
            
        } catch (FinderException e) {
            log.error(e);
        } catch (NamingException e) {
            log.error(e);
        } catch (RemoteException e) {
            log.error(e);
        }
        
    }
    
    /**
     * Set up list of business days available, up to the maximum number of days
     * required by loan request processing. 
     * 
     * @param startCal
     * @return
     * @throws FinderException, NamingException, RemoteException
     */
    private Date[] buildBusinessDayHistory(Calendar startCal) throws FinderException, NamingException, RemoteException {
        List table = new ArrayList();

        // Build list of work days available
        
        int maximumOverdueDays = PropertyManager.getInt(REQUEST_HISTORY_EXPIRY_DAYS_KEY);
        
        // The counter advances only on business days, while the calendar moves back one calendar
        // day per pass. Weekends and holidays are therefore skipped rather than counted. The
        // passed calendar is modified in place.
        for (int daysFromCurrentDate = 0; daysFromCurrentDate < maximumOverdueDays ; ) {
            Date dateToCheck = startCal.getTime();
            AvailabilityStatus status = getNYSEAvailabilityStatusAsOf(dateToCheck);
            
            if (status.isAvailableLaterToday()) {
                // Add qualifying day to list.
                table.add(dateToCheck);

                // Increment counter for each business day processed.
                daysFromCurrentDate++;
            }
            // Moving back by whole days keeps the time at midnight, so each stored date stays a
            // start-of-day boundary.
            startCal.add(Calendar.DAY_OF_MONTH, -1);
        }

        return (Date[]) table.toArray(new Date[0]) ;  
    }
    
    /**
     * Identify whether the New York Stock Exchange is open or closed on the 
     * specified calendar day. 
     * 
     * @param date
     * @return
     * @throws FinderException, NamingException, RemoteException
     */
    
    private AvailabilityStatus getNYSEAvailabilityStatusAsOf(Date date) throws FinderException, NamingException, RemoteException {
        // Check for restricted activity date
        
        AvailabilityScheduleEntityKey key = new AvailabilityScheduleEntityKey("NYSE");
        
        InitialContext context = getInitialContext();
        // The home and entity are looked up again on every call, so building the history costs one
        // lookup per calendar day scanned.
        Object object = context.lookup(AvailabilityScheduleEntityHome.class.getName());
        AvailabilityScheduleEntityHome home = 
            (AvailabilityScheduleEntityHome) PortableRemoteObject.narrow(object, AvailabilityScheduleEntityHome.class);

        AvailabilityScheduleEntity availabilityEntity = home.findByPrimaryKey(key);
        
        return availabilityEntity.getStatusAsOf(date);
    }
    
    /**
     * Builds and returns an array of 
     * <code>EmailMessage</code>s to be used by the system notification to remind
     * CAR about overdue loan requests. Each email contains a list of 
     * overdue loan requests associated with one or more contracts.
     * 
     * @return
     */
    public EmailMessage[] execute() {
        
        // Before we start putting together processing will need the number of days expected for TPA action  
           
        int tpaActionExpectedPeriodDays = PropertyManager.getInt(TPA_ACTION_EXPECTED_PERIOD_DAYS_KEY);
        int maxOverdueDays = PropertyManager.getInt(REQUEST_HISTORY_EXPIRY_DAYS_KEY);
        
        // Allocate a structure to house the email messages being built.
        
        List emailMessages = new ArrayList();
        
        // Next, allocate a structure to capture loan requests for processing.
        // Note that multiple loan requests will be grouped together by 
        // CAR id.  This structure will be used to gather up the individual
        // requests and hold them until time to build the email message.
        
        List loanRequestsForCarId = new ArrayList();
        
        // Set up variables to keep track of the prior Client Account Represenative (CAR). 
        
        String prevCarId = "";
        // The last contract seen for a CAR supplies the CAR id and company id used to address that
        // CAR's email. Other contracts in the same group are not consulted.
        AdditionalContractData prevContractData = null; 
        
        try {
            
            // The history is null when the run date is not a business day or the calendar could
            // not be read. No emails are produced in either case.
            if (businessDayHistory == null) {
                // Cannot check for overdue loan requests because business calendar is not known.
                 return new EmailMessage[0];
            }
            
            // Add each contract/case associated with overdue requests to email message.

            Collection overdueLoanRequests = getOverdueLoanRequests(businessDayHistory[tpaActionExpectedPeriodDays-1]);
            // The overdue cutoff is the business day tpaActionExpectedPeriodDays back, counting
            // the run date as the first. With a setting of 3 it is businessDayHistory[2], so the
            // setting must lie between 1 and the history length. Requests are grouped by comparing
            // each CAR id only with the one before it. A CAR whose requests are not adjacent in
            // this collection gets one email for each adjacent run.
            for (Iterator iterator = overdueLoanRequests.iterator(); iterator.hasNext();) {
                LoanRequest loanRequest = (LoanRequest) iterator.next();
                
                AdditionalContractData currentContractData = 
                    getAdditionalContractData(Integer.toString(loanRequest.getContractId()));

                // Obtain the Client Account Representative (CAR) associated with this loan request.
                // This information will be used to determine where related CAR email notifications 
                // will be sent.  
                
                String currentCarId = currentContractData.getClientAccountRepId(); 
                
                // Check whether the current request is associated with a new CAR. If so, add the 
                // previous CAR email to the list of messages to send.
                
                if (!(currentCarId.equals(prevCarId)) && !prevCarId.equals("") ) {
                
                    // Add overdue request message for previous CAR to list of emails to send.
                    addCAREmailMessage(emailMessages, prevContractData, loanRequestsForCarId, maxOverdueDays);
                    
                    // Reset list of requests in preparation to build next email message.
                    
                    loanRequestsForCarId.clear();
                }

                // Obtain the number of business days the request has been outstanding and
                // use that value to check whether the related request should be included in the
                // email message.
                
                addLoanRequestToCarList(loanRequestsForCarId, loanRequest, businessDayHistory, tpaActionExpectedPeriodDays, currentContractData);
                prevCarId = currentCarId;
                prevContractData = currentContractData;               
            }

            // Make sure an email message gets built for any outstanding loan request overdue notices.
            
            if (!prevCarId.equals("")) {
                // The final CAR group is never followed by a change of CAR id, so it is sent here.
                addCAREmailMessage(emailMessages, prevContractData, loanRequestsForCarId, maxOverdueDays);
            }
            
        } catch (CreateException e) {
            // Any failed lookup ends the loop. Emails already added are still returned, but the
            // group being collected for the current CAR is not sent.
            log.error(e);
        } catch (FinderException e) {
            log.error(e);
        } catch (NamingException e) {
            log.error(e);
        } catch (RemoteException e) {
            log.error(e);
        }
        
        return (EmailMessage[]) emailMessages.toArray(new EmailMessage[0]);
    }

    /**
     * Queries database to obtain a collection of the data objects related to 
     * loan requests that are still outstanding on the specified date or earlier.
     * 
     * @param overdueDate
     * @return
     * @throws FinderException, NamingException, RemoteException
     */
    private Collection getOverdueLoanRequests(Date overdueDate) throws FinderException, NamingException, RemoteException {
        // Set up the loan request entity for processing.
        
        InitialContext context = getInitialContext();
        Object object = context.lookup(LoanRequestEntityHome.class.getName());
        LoanRequestEntityHome home = 
            (LoanRequestEntityHome) PortableRemoteObject.narrow(object, LoanRequestEntityHome.class);
            
        // Now go get the loan requests...
        
        Collection loanRequests = home.findOverdue(overdueDate);
        
        // Convert collection of entity objects to a collection of the data objects
        // they contain.

        ArrayList loanRequestDepObjs = new ArrayList();

        for (Iterator i = loanRequests.iterator(); i.hasNext();) {
            LoanRequestEntity entity = (LoanRequestEntity) 
                PortableRemoteObject.narrow(i.next(), LoanRequestEntity.class);
            
            LoanRequestEntityKey key = (LoanRequestEntityKey) entity.getPrimaryKey();
            LoanRequest loanRequest = entity.getLoanRequest();
            loanRequestDepObjs.add(loanRequest);
        }
        
        return loanRequestDepObjs;
    }

    /**
     * Generates email notification for CAR about overdue loan requests
     * 
     * @param emailMessages
     * @param additionalContractData
     * @param loanRequestsForCarId
     * @param maxOverdueDays
     */
    private void addCAREmailMessage(List emailMessages, 
            AdditionalContractData additionalContractData, List loanRequestsForCarId, int maxOverdueDays) {
        
    	try {
            // A CAR whose requests all fell between reminder intervals still has its group flushed
            // here. The list is then empty, and no email is built.
            if(loanRequestsForCarId.size() > 0) {
                EmailMessage emailMessage = buildCAREmailMessage(
                        additionalContractData, loanRequestsForCarId, maxOverdueDays);
                emailMessages.add(emailMessage);                    
            }
        } catch (EmailMessageException e) {
            // A missing or blank main template is only logged. This CAR's email is skipped, and
            // the remaining CARs are still processed.
            log.error(e);
        }
    }
    
    /**
     * Builds email message to be used by the system notification process to
     * remind CAR about overdue loan requests.
     * 
     * @param additionalContractData
     * @param loanRequestsForCarId
     * @param maxOverdueDays
     * @return
     * @throws EmailMessageException
     */
    private EmailMessage buildCAREmailMessage(AdditionalContractData additionalContractData, List loanRequestsForCarId, int maxOverdueDays)
        throws EmailMessageException {
        
        // Assemble labels used to build a request detail line for main template to utilize.
        
        StringBuffer requestItemSection = new StringBuffer();
        
        for (Iterator loanRequestIterator = loanRequestsForCarId.iterator(); loanRequestIterator.hasNext();) {
            
            Map itemTokenMap = (Map) loanRequestIterator.next();

            String itemTemplate = null;
            
            // Days outstanding never exceeds the history length minus one. With an expiry setting
            // of 20, a request showing 19 days has reached the oldest day the history covers, and
            // its real age may be greater, so it uses the max template.
            if(Integer.parseInt((String)itemTokenMap.get(EMAIL_TEMPLATE_TOKEN_DAYS_OUTSTANDING)) >= maxOverdueDays-1) {
                itemTemplate = PropertyManager.getString(EMAIL_CAR_OVERDUE_REQUEST_ITEM_MAX_TEMPLATE_KEY);
            }
            else {
                itemTemplate = PropertyManager.getString(EMAIL_CAR_OVERDUE_REQUEST_ITEM_TEMPLATE_KEY);
            }
            
            String itemLineText = TokenHandler.tokenReplace(itemTemplate, itemTokenMap);
            requestItemSection.append(itemLineText + "\n");
        }
        
        Map mainTokenMap = createMainTokenMap(requestItemSection.toString());
        
        // Build the CAR email address from the company specific suffix.
        
        String carEmailAddressSuffix = null;
    
        // Only company id 094 selects the New York suffix. Every other id, including 019, gets the
        // USA suffix.
        if(additionalContractData.getTeldelorCompanyId().equals(COMPANY_ID_MAN_NY)) {
            carEmailAddressSuffix = PropertyManager.getString(BOUNCEBACK_SUFFIX_MAN_NY_KEY);                    
        }
        else {
            carEmailAddressSuffix = PropertyManager.getString(BOUNCEBACK_SUFFIX_MAN_USA_KEY);
        }
        
        // The suffix is appended directly to the CAR id, so any separator must be part of the
        // suffix property.
        return createCAREmailMessage(mainTokenMap, additionalContractData.getClientAccountRepId() + carEmailAddressSuffix);
    }

    /**
     * Adds a single request to the collection associated with the 
     * Client Account Representative (CAR) for this run.  The request
     * is only added if the number of days it had been outstanding exceeded
     * the minimum required to qualify for the initial or a reminder
     * overdue loan request email notification.
     * 
     * @param loanRequestsForCarId
     * @param loanRequest
     * @param businessDayHistory
     * @param tpaActionExpectedPeriodDays
     * @param additionalContractData
     * @throws CreateException, NamingException, RemoteException
     */
    private void addLoanRequestToCarList(List loanRequestsForCarId, LoanRequest loanRequest, 
            Date[] businessDayHistory, int tpaActionExpectedPeriodDays, AdditionalContractData additionalContractData) 
            throws CreateException, NamingException, RemoteException {
        
        int businessDaysFromCurrentDate = determineBusinessDaysFromCurrentDate(businessDayHistory, loanRequest.getReqDate());
        // Zero overdue means the request is due on the run date. The due date below indexes the
        // history by this same difference, so the count must be at least
        // tpaActionExpectedPeriodDays. For example, with 3 expected days and 5 counted days the
        // request is 2 days overdue and due on businessDayHistory[2]. With an interval of 5 a
        // request is listed at 1, 6, 11 overdue days, and so on. The special case for 1 is needed
        // because any number modulo 1 is 0, which never equals 1. An interval setting of 0 throws
        // ArithmeticException from the modulo, and nothing in execute catches it.
        int businessDaysOverdue = businessDaysFromCurrentDate - tpaActionExpectedPeriodDays;

        // Calculate the date due based on the number of business days expected until action required.
        
        Date dueDate = businessDayHistory[businessDaysFromCurrentDate - tpaActionExpectedPeriodDays];
        
        // Add selected request information to list to include in CAR email.
        int daysBetweenOverdueRequestEmail = PropertyManager.getInt(DAYS_BETWEEN_OVERDUE_REQUEST_EMAIL_KEY) ;
        
        // Include a request on its first overdue business day and again every configured
        // number of business days after that. A setting of 1 includes it on every run.
        if (daysBetweenOverdueRequestEmail == 1 || businessDaysOverdue % daysBetweenOverdueRequestEmail == 1) {
            // Days outstanding is reported one lower than the count. A request counted at the full
            // history length therefore shows maxOverdueDays - 1 and picks the max item template.
            loanRequestsForCarId.add(createItemTokenMap(loanRequest, additionalContractData, dueDate, (businessDaysFromCurrentDate - 1)));            	        
        }
    }
    
    /**
     * Determines number of days between the current date and the date the 
     * loan request was entered into the system.  This total is based on the 
     * business day history built from the NYSE availability schedule.
     * 
     * @param businessDayHistory
     * @param reqDate
     * @return
     */
    private int determineBusinessDaysFromCurrentDate(Date[] businessDayHistory, Date reqDate) {
        // go backwards from the oldest business day in order to determine how many business days since request date
        for (int i = businessDayHistory.length - 1; i >= 0; i--) {
            // Scanning from the oldest entry, the first entry at or after the request time gives
            // the count. For example, with the history [Fri, Thu, Wed] at midnight, a request made
            // Wednesday at 10:30 first fits Thursday (index 1) and counts 2. A request made
            // exactly at Wednesday midnight counts 3. A request older than the whole history
            // counts the full length.
            if (reqDate.compareTo(businessDayHistory[i]) <= 0) {
                return i+1;
            }
        }
        // The count is zero only when the request is later than midnight of the run date, that is,
        // made on the run date itself.
        return 0;
    }
    
    /**
     * Gets Additional Contract Details for a given Contract Id
     * 
     * @param contractNumber
     * @return <code>AdditionalContractData</code>
     * @throws FinderException, NamingException, RemoteException
     */    
    private AdditionalContractData getAdditionalContractData(String contractNumber) 
        throws FinderException, NamingException, RemoteException {
               
        InitialContext context = getInitialContext();

        Object object = context.lookup(ContractEntityHome.class.getName());
        ContractEntityHome contractEntityHome = 
            (ContractEntityHome) PortableRemoteObject.narrow(object, ContractEntityHome.class);
        
        ContractEntity entity = 
            contractEntityHome.findByPrimaryKey(new ContractEntityKey(contractNumber));
        return entity.getAdditionalContractData();
    }
    
    /**
     * Creates an email message for the specified <code>Map</code> 
     * containing data for the Client Account Representative. 
     * The <code>Map</code> is used along with a template to perform
     * <code>Token</code> replacement to produce the body of the email to
     * send.
     * @param tokenMap
     * @param carEmailAddress
     * @return
     * @throws EmailMessageException
     */
    private EmailMessage createCAREmailMessage(Map tokenMap, String carEmailAddress) throws EmailMessageException {
        String messageText = null;

        String templateMain = PropertyManager.getString(EMAIL_CAR_OVERDUE_REQUEST_MAIN_TEMPLATE_KEY);
        
        // A template that is null or contains only whitespace is treated as missing and raises
        // EmailMessageException instead of producing an empty body.
        if (templateMain!=null && templateMain.trim().length()>0) {
                
                messageText = TokenHandler.tokenReplace(templateMain, tokenMap);

                return new EmailMessage(
                        PropertyManager.getString(EMAIL_CAR_OVERDUE_REQUEST_SENDER_KEY),
                        carEmailAddress,
                        PropertyManager.getString(EMAIL_CAR_OVERDUE_REQUEST_SENDER_KEY), 
                        PropertyManager.getString(EMAIL_CAR_OVERDUE_REQUEST_SUBJECT_KEY), 
                        messageText);
        } else {
            throw new EmailMessageException("Client Account Representative overdue loan request email main template not found. "
                    + "PropertyManager key:" + EMAIL_CAR_OVERDUE_REQUEST_MAIN_TEMPLATE_KEY);
        }
    }
    
    /**
     * Creates a <code>Map</code> containing the assembled list of overdue
     * request lines. This <code>Map</code> is used along with the main template
     * to perform <code>Token</code> replacement to produce the body
     * of the email to send.
     * @param requestItemSection
     * @return
     */
    private Map createMainTokenMap(String requestItemSection) {
                
        Map map = new HashMap();

        map.put(EMAIL_TEMPLATE_TOKEN_REQUEST_LIST, requestItemSection);
        
        return map;
    }
    
    /**
     * Creates a <code>Map</code> containing data for a single overdue loan request.
     * This <code>Map</code> is used along with a template to perform
     * <code>Token</code> replacement to produce one line of the body
     * of the email to send.
     * @param loanRequest
     * @param additionalContractData
     * @param dueDate
     * @param daysOutstanding
     * @return
     * @throws CreateException, NamingException, RemoteException
     */
    private Map createItemTokenMap(LoanRequest loanRequest, 
            AdditionalContractData additionalContractData, 
            Date dueDate, int daysOutstanding) throws CreateException, NamingException, RemoteException {
                
        // Each listed request makes one remote party service call. Requests filtered out by the
        // reminder interval never reach here.
        GeneralInformationValueObject generalInfo = getGeneralInfo(loanRequest, getPartyService());        
        
        Map map = new HashMap();

        map.put(EMAIL_TEMPLATE_TOKEN_CONFIRMATION_NUMBER, new Integer(loanRequest.getConfirmationNumber()).toString());
        map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NAME, loanRequest.getContractName().trim());
        map.put(EMAIL_TEMPLATE_TOKEN_CONTRACT_NUMBER, new Integer(loanRequest.getContractId()).toString());
        map.put(EMAIL_TEMPLATE_TOKEN_DAYS_OUTSTANDING, new Integer(daysOutstanding).toString());
        map.put(EMAIL_TEMPLATE_TOKEN_DUE_DATE, dateFormat.format(dueDate));
        map.put(EMAIL_TEMPLATE_TOKEN_PARTICIPANT_NAME, generalInfo.getFirstname().trim() + " " + generalInfo.getLastname().trim());
        map.put(EMAIL_TEMPLATE_TOKEN_PARTICIPANT_SSN, getFormattedSSN(generalInfo.getSsn() == null ? null : generalInfo.getSsn().trim()));
        map.put(EMAIL_TEMPLATE_TOKEN_REQUEST_DATE, dateFormat.format(loanRequest.getReqDate()));
        map.put(EMAIL_TEMPLATE_TOKEN_TPA_ID, additionalContractData.getTpaId());
        
        // Include TPA name if a provider is associated with contract; otherwise report an empty name
        
        if (additionalContractData.getTpaName() != null) {
            map.put(EMAIL_TEMPLATE_TOKEN_TPA_NAME, additionalContractData.getTpaName().trim());
        } else {
            map.put(EMAIL_TEMPLATE_TOKEN_TPA_NAME, "");
        }
        
        return map;
    }
    
    /**
     * Returns the <code>GeneralInformationValueObject</code> for the user
     * associated with the specified <code>LoanRequest</code>.
     * 
     * @param loanRequest
     * @param partyService
     * @return
     * @throws RemoteException
     */
    private GeneralInformationValueObject getGeneralInfo(LoanRequest loanRequest, PartyService partyService) throws RemoteException {
        return partyService.getGeneralInformation(new CustomerServicePrincipal(), 
                loanRequest.getProfileId().toString(), Integer.toString(loanRequest.getContractId()));                 
    }
    
    /**
     * Returns the <code>PartyService</code>, creating it on first use.
     * 
     * @return
     * @throws CreateException, NamingException, RemoteException
     */
    private PartyService getPartyService() throws CreateException, NamingException, RemoteException {

        // The party service is created on first use and reused for the rest of this generator's
        // life.
        if (this.partyService == null) {
            InitialContext context = getInitialContext();  
            
            Object object = context.lookup(PartyServiceHome.class.getName());
            PartyServiceHome partyServiceHome = 
                (PartyServiceHome) PortableRemoteObject.narrow(object, PartyServiceHome.class);
            
            this.partyService = partyServiceHome.create();
        }

        return this.partyService;
    }
        
    /**
     * Helper Function to format and return the SSN
     * @param ssn as 9 digits
     * @return formatted ssn as xxx-xx-xxxx
     */
    private String getFormattedSSN(String ssn) {

        if (ssn == null) {
            return "";
        }

        StringBuffer buf = new StringBuffer();

        // The SSN must have at least 5 characters. For example, "123456789" becomes "123-45-6789".
        // Everything after the fifth character goes into the last group.
        buf.append(ssn.substring(0, 3));
        buf.append("-");
        buf.append(ssn.substring(3, 5));
        buf.append("-");
        buf.append(ssn.substring(5));

        return buf.toString();
    }
    /**
     * Returns a context which can be used for looking up EJBs.
     * 
     * @see javax.naming.InitialContext#InitialContext()
     */
    protected synchronized InitialContext getInitialContext()
        throws NamingException {
        if (context == null) {
            // One context is created lazily and shared by all lookups. The method is synchronized
            // so that only one context gets created.
            context = new InitialContext();
        }
        return context;
    }
    


}
