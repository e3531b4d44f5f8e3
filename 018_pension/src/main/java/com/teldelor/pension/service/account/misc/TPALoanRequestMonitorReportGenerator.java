/*
 * Builds one plain-text reminder email for each group of TPA loan requests that have waited past
 * the expected number of NYSE business days. The constructor records a history of recent business
 * days counting back from the run date, and execute() depends on that history to pick the overdue
 * date window. execute() then pulls overdue requests from LoanRequestDAO and splits consecutive
 * rows into groups by TPA email and staff plan. For each group it looks up contract and party data
 * through JNDI-located EJBs and turns the group into an EmailMessage. The InitialContext and
 * PartyService are created lazily and reused by the lookups that follow.
 */
package com.teldelor.pension.service.account.misc;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.dao.LoanRequestDAO;
import com.teldelor.pension.service.account.entity.AdditionalContractData;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityKey;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanInfoForTpa;
import com.teldelor.pension.service.account.valueobject.LoanRequestsForTpaVO;
import com.teldelor.pension.service.party.PartyService;
import com.teldelor.pension.service.party.PartyServiceHome;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;
import com.teldelor.pension.service.util.iloans.PropertyManager;
import com.teldelor.pension.util.email.EmailMessage;
import com.teldelor.pension.util.email.EmailMessageException;

import java.rmi.RemoteException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.StringTokenizer;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Category;

/**
 * Responsible for checking TPA overdue loan requests that are awaiting response from TPA
 * and generating email to individual TPAs with the list of outstanding requests awaiting response
 * grouped together.
 * 
 */
public class TPALoanRequestMonitorReportGenerator {

    // Email template token and value section
    // token for the request list in the main template
    public final static String EMAIL_TEMPLATE_TOKEN_REQUEST_LIST = "request_list";

    /**
     * Placeholder names for a single request row; EMAIL_TEMPLATE_TOKEN_REQUEST_LIST above is the
     * token that createMainTokenMap maps to the whole request section.
     */
    public final static String EMAIL_TEMPLATE_TOKEN_CAR_NAME = "car_name";
    public final static String EMAIL_TEMPLATE_TOKEN_CONTRACT_NAME = "contract_name";
    public final static String EMAIL_TEMPLATE_TOKEN_PARTICIPANT_NAME = "participant_name";
    public final static String EMAIL_TEMPLATE_TOKEN_REQUEST_DATE = "request_date";
    public final static String EMAIL_TEMPLATE_TOKEN_CONTRACT_NUMBER = "contract_number";
    public final static String EMAIL_TEMPLATE_TOKEN_TPA_NAME = "tpa_name";
    public final static String EMAIL_TEMPLATE_TOKEN_DAYS_OUTSTANDING = "days_outstanding";
    public final static String EMAIL_TEMPLATE_TOKEN_CONFIRMATION_NUMBER = "confirmation_number";
    public final static String EMAIL_TEMPLATE_TOKEN_DUE_DATE = "due_date";
    public final static String EMAIL_TEMPLATE_TOKEN_PARTICIPANT_SSN = "participant_ssn";
    public final static String EMAIL_TEMPLATE_TOKEN_TPA_ID = "tpa_id";
    
    // email template keys for the overdue request email
    public final static String EMAIL_TPA_OVERDUE_REQUEST_ITEM_TEMPLATE_KEY =
        "ezk.iloans.email.tpa.overdue.request.item.template";
    
    /**
     * PropertyManager key for the subject line, which createTPAEmailMessage reads when it builds
     * each message.
     */
    public final static String EMAIL_TPA_OVERDUE_REQUEST_SUBJECT_KEY =
        "ezk.iloans.email.tpa.overdue.request.subject";
    /**
     * PropertyManager key for the text that createTPAEmailMessage appends after the request rows.
     */
    public final static String EMAIL_TPA_OVERDUE_REQUEST_AUTO_KEY =
        "ezk.iloans.email.tpa.overdue.request.auto";
    
    /**
     * Company ids are compared with AdditionalContractData.getTeldelorCompanyId(); only the NY id
     * is tested, and every other id gets the USA suffix.
     */
    public final static String COMPANY_ID_MAN_USA = "019";
    public final static String COMPANY_ID_MAN_NY = "094";
    
    /**
     * PropertyManager keys for the domain suffix that createCarEmail appends to a CAR id to form
     * the sender address.
     */
    public final static String  BOUNCEBACK_SUFFIX_MAN_USA_KEY = 
        "ezk.iloans.email.bounceback.suffix.man.usa";
    public final static String  BOUNCEBACK_SUFFIX_MAN_NY_KEY = 
        "ezk.iloans.email.bounceback.suffix.man.ny";
    /**
     * The number of calendar days buildBusinessDayHistory walks back from the run date, which caps
     * how many business days the history can hold.
     */
    public final static String  REQUEST_EXPIRY_DAYS_KEY_TPA =
        "ezk.iloans.request.expiry.days.tpa";
    /**
     * A business-day count used as an index into businessDayHistory, so it must be smaller than
     * the history length.
     */
    public final static String TPA_ACTION_EXPECTED_PERIOD_DAYS_KEY_TPA =
        "ezk.iloans.tpa.action.expected.period.days.tpa";

    /**
     * FastDateFormat instances are immutable, so these can be shared as statics; the first parses
     * DAO request dates and the second formats them for display.
     */
    public static final FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");
    public static final FastDateFormat formattedDate = FastDateFormat.getInstance("MM/dd/yyyy");

    private Category log = Category.getInstance(getClass());
    private PartyService partyService = null;
    private InitialContext context = null;
    
    /**
     * Midnight dates of NYSE business days, newest first, with index 0 being the run date; it
     * stays null when the run date is not a business day or a lookup fails.
     */
    private Date[] businessDayHistory = null;
    
    /**
     * The business-day history has to be built here, because execute() returns no messages when it
     * is null.
     */
    public TPALoanRequestMonitorReportGenerator(Date runDate) {
        initializeBusinessDayCalendar(runDate);
    }

    private void initializeBusinessDayCalendar(Date runDate) {
        Calendar runCal = Calendar.getInstance();
        runCal.setTime(runDate); // start from the run date
        // Setting the time to midnight lets stored dates compare equal to request dates parsed
        // from yyyy-MM-dd, which are also midnight.
        runCal.set(Calendar.HOUR_OF_DAY, 0);
        runCal.set(Calendar.MINUTE, 0);
        runCal.set(Calendar.SECOND, 0);
        runCal.set(Calendar.MILLISECOND, 0);

        AvailabilityStatus status;
        try {
            status = getNYSEAvailabilityStatusAsOf(runCal.getTime());
            // The history is only built when the run date itself is a business day, so on a
            // non-business day execute() sends nothing.
            if (status.isAvailableLaterToday()) {
                businessDayHistory = buildBusinessDayHistory(runCal);
            }
        } catch (FinderException e) {
            // Lookup failures are only logged, which leaves businessDayHistory null and turns
            // execute() into a no-op.
            log.error(e);
        } catch (NamingException e) {
            log.error(e);
        } catch (RemoteException e) {
            log.error(e);
        }
    }

    /**
     * Walks back from startCal one calendar day per step and collects each day that NYSE reports
     * as available. With an expiry setting of 10, it checks the run date plus 9 earlier days and
     * might keep 8 entries if a weekend falls in that span. The passed Calendar is moved back as a
     * side effect.
     */
    private Date[] buildBusinessDayHistory(Calendar startCal) 
    throws FinderException, NamingException, RemoteException {
        List table = new ArrayList();

        int maximumOverdueDays = PropertyManager.getInt(REQUEST_EXPIRY_DAYS_KEY_TPA);
        int daysFromCurrentDate = 0;
        while (daysFromCurrentDate < maximumOverdueDays) {
            Date dateToCheck = startCal.getTime();
            // Each day costs a full JNDI lookup and entity find through
            // getNYSEAvailabilityStatusAsOf.
            AvailabilityStatus s = getNYSEAvailabilityStatusAsOf(dateToCheck);
            if (s.isAvailableLaterToday()) {
                table.add(dateToCheck);
            }
            daysFromCurrentDate++;
            startCal.add(Calendar.DATE, -1);
        }
        return (Date[]) table.toArray(new Date[0]);
    }

    /**
     * Resolves the AvailabilityScheduleEntityHome through JNDI on every call, finds the schedule
     * stored under the key "NYSE", and asks it for its status on the given date.
     */
    private AvailabilityStatus getNYSEAvailabilityStatusAsOf(Date date) 
    throws FinderException, NamingException, RemoteException {
        final AvailabilityScheduleEntityKey key = new AvailabilityScheduleEntityKey("NYSE");
        InitialContext context = getInitialContext();
        Object object = context.lookup(AvailabilityScheduleEntityHome.class.getName());
        AvailabilityScheduleEntityHome home = (AvailabilityScheduleEntityHome) PortableRemoteObject
                .narrow(object, AvailabilityScheduleEntityHome.class);
        AvailabilityScheduleEntity availabilityEntity = null;

        availabilityEntity = home.findByPrimaryKey(key);

        return availabilityEntity.getStatusAsOf(date);
    }

    /**
     * Provides email message to send out
     * @return EmailMessage[] array of email message ready to be sent
     */
    public EmailMessage[] execute() {
        // get Business Day of requests
        // parse business day to check for number of business days in comparison with
        // number of days defined to determine whether the action has been implemented
        // within the required processing period
        int tpaActionExpectedPeriodDays = PropertyManager.getInt(
                TPA_ACTION_EXPECTED_PERIOD_DAYS_KEY_TPA);

        // variable storage for email messages to be sent
        List emailMessages = new ArrayList();

        // Any checked exception in this block is logged and stops further processing, but the
        // messages built before the failure are still returned.
        try {
            // A null history means the constructor found no business day at the run date or hit an
            // error.
            if (businessDayHistory == null) {
                return new EmailMessage[0];
            }

            // get the overdue loan requests for TPAs
            ArrayList overdueLoanRequests = getOverdueLoanRequests(
                    businessDayHistory[tpaActionExpectedPeriodDays],
                    businessDayHistory[tpaActionExpectedPeriodDays - 1]);

            // Group TPA with multiple overdue loan requests together
            ArrayList groupedOverdueLoanRequests = new ArrayList();
            // Collects the rows of the current group until a change of TPA or staff plan closes
            // it.
            ArrayList requestsForTpa = new ArrayList();

            Iterator iterator = overdueLoanRequests.iterator();
            int size = overdueLoanRequests.size();
            int counter = 0;
            // The sentinels "dummy" and "D" mark that no row has been seen yet, so the first row
            // never closes an empty group.
            String prevTpaId = "dummy";
            String currTpaId = "";
            String prevTpaStaffPlanId = "D";
            String currTpaStaffPlanId = "";

            /**
             * grouping overdue loan requests for the same TPA together
             */
            debug("grouping together for same tpa");
            while (iterator.hasNext()) {
                counter++;

                LoanRequestsForTpaVO loanRequest = (LoanRequestsForTpaVO) iterator.next();
                currTpaId = loanRequest.getTpaEmail().trim();
                currTpaStaffPlanId = loanRequest.getTpaStaffPlan().trim();

                // Only adjacent rows are compared, so the same TPA email appearing in two separate
                // runs of the list produces two groups and two emails.
                if ((!currTpaId.equals(prevTpaId)) && (!prevTpaId.equals("dummy"))) {
                    debug("switching to new TPA while iterating");
                    groupedOverdueLoanRequests.add(requestsForTpa);
                    requestsForTpa = new ArrayList();
                } else if ((currTpaId.equals(prevTpaId))
                        && (!currTpaStaffPlanId.equals(prevTpaStaffPlanId))
                        && (!prevTpaStaffPlanId.equals("D"))) {
                    groupedOverdueLoanRequests.add(requestsForTpa);
                    requestsForTpa = new ArrayList();
                }
                requestsForTpa.add(loanRequest);
                debug("added tpa to group :: counter = " + counter);

                prevTpaId = currTpaId;
                prevTpaStaffPlanId = currTpaStaffPlanId;

                // if end then add final TPA group of loan requests
                if (counter == size) {
                    debug("processing last element");
                    groupedOverdueLoanRequests.add(requestsForTpa);
                }
            }

            /**
             * looping through grouped TPAs with overdue requests
             */
            debug("looping through tpa groups to compose emails");
            iterator = groupedOverdueLoanRequests.iterator();
            AdditionalContractData currentContractData = null;

            // Each group produces at most one email, built after its last request has been
            // converted.
            while (iterator.hasNext()) {
                debug("processing first tpa group");
                ArrayList tpaGroup = (ArrayList) iterator.next();
                Object[] tpaArray = tpaGroup.toArray();
                ArrayList loanRequestsForTpaId = new ArrayList();

                // loop through each overdue loan request of the TPA group
                int length = tpaArray.length;
                String carEmail = "";
                String currentTpaEmailAddresses = "";

                for (int i = 0; i < length; i++) {
                    debug("processing loan request = " + i);
                    LoanRequestsForTpaVO lRequest = (LoanRequestsForTpaVO) tpaArray[i];
                    // Contract data is fetched for every request, and the value passed to
                    // addTPAEmailMessage belongs to the group's last request.
                    currentContractData = getAdditionalContractData(lRequest.getContractId());

                    // The sender (CAR) address and the TPA recipients come from the first request
                    // of the group.
                    if (i == 0) {
                        carEmail = createCarEmail(lRequest.getCarId().trim(), currentContractData);
                        debug("carEmail = " + carEmail);
                        currentTpaEmailAddresses = lRequest.getTpaEmail().trim();
                    }

                    // add loan request to list of loan requests to process
                    addLoanRequestToTpaList(loanRequestsForTpaId, lRequest, businessDayHistory,
                            tpaActionExpectedPeriodDays);

                    // if this is last loan request for the TPA then add the email message
                    if (i == length - 1) {
                        // send email to TPA
                        debug("just before adding tpa email message for carEmail = " + carEmail
                                + " & currentTpaEmail = " + currentTpaEmailAddresses);

                        String emailList[] = getTPAEmailList(currentTpaEmailAddresses);
                        addTPAEmailMessage(emailMessages, currentContractData, loanRequestsForTpaId,
                                carEmail, emailList);
                    }
                }
            }
        } catch (CreateException e) {
            log.error(e);
        } catch (NamingException e) {
            log.error(e);
        } catch (RemoteException e) {
            log.error(e);
        } catch (FinderException e) {
            log.error(e);
        } catch (DAOException e) {
            log.error(e);
        } catch (ParseException e) {
            log.error(e);
        }

        return (EmailMessage[]) emailMessages.toArray(new EmailMessage[0]);
    }

    /**
     * Splits a comma-separated address field into trimmed entries, so "a@x, b@y" becomes ["a@x",
     * "b@y"]; a null input gives an empty array.
     */
    private String[] getTPAEmailList(String emailAddresses) {
        List emailArray = new ArrayList();

        if (emailAddresses != null) {
            StringTokenizer tokenizer = new StringTokenizer(emailAddresses, ",");

            while (tokenizer.hasMoreTokens()) {
                emailArray.add(tokenizer.nextToken().trim());
            }

            if ((emailArray != null) && (emailArray.size() > 0)) {
                return (String[]) emailArray.toArray(new String[0]);
            } else {
                return new String[0];
            }
        } else {
            return new String[0];
        }
    }

    /**
     * Copies the DAO's array into an ArrayList in the same order, which is the order the grouping
     * in execute() walks; a null result becomes an empty list.
     */
    private ArrayList getOverdueLoanRequests(Date overdueDateStart, Date overdueDateEnd)
            throws DAOException {
        LoanRequestsForTpaVO[] tpaLoanRequests = null;
        tpaLoanRequests = new LoanRequestDAO().getOverdueLoanRequestForTpa(overdueDateStart,
                overdueDateEnd);

        ArrayList loans = new ArrayList();

        if (tpaLoanRequests != null) {
            for (int i = 0; i < tpaLoanRequests.length; i++) {
                loans.add(tpaLoanRequests[i]);
            }
        }
        debug("about to return loans arraylist = \n" + loans);
        return loans;
    }

    /**
     * An EmailMessageException, such as a missing template, is logged and only this TPA's email is
     * dropped, so the remaining groups still get their messages.
     */
    private void addTPAEmailMessage(List emailMessages,
            AdditionalContractData additionalContractData, List loanRequestsForTpaId,
            String carEmail, String[] tpaEmail) {
        try {
            // sends email to TPA if there is at least one outstanding loan request
            if (loanRequestsForTpaId.size() > 0) {
                EmailMessage emailMessage = buildTPAEmailMessage(additionalContractData,
                        loanRequestsForTpaId, carEmail, tpaEmail);
                // create internal list of TPA to send emails
                emailMessages.add(emailMessage);
                debug("added email message to TPA list");
            }
        } catch (EmailMessageException e) {
            log.error(e);
        }
    }

    /**
     * Lays out a header row, a blank line, then one row per request in three padded columns of
     * width 30, built by formatFixedWidth.
     */
    private EmailMessage buildTPAEmailMessage(AdditionalContractData additionalContractData,
            List loanRequestsForTpaId, String carEmail, String[] tpaEmail)
            throws EmailMessageException {
        StringBuffer requestItemSection = new StringBuffer();

        Iterator loanRequestIterator = loanRequestsForTpaId.iterator();
        String headerLine = formatFixedWidth("Contract Name", 30)
                + formatFixedWidth("Participant Name", 30)
                + formatFixedWidth("Request Date", 30);
        requestItemSection.append(headerLine);
        requestItemSection.append("\n");
        requestItemSection.append("\n");
        // Build lines for email TPA email
        while (loanRequestIterator.hasNext()) {
            LoanInfoForTpa info = (LoanInfoForTpa) loanRequestIterator.next();

            String itemLineText = formatFixedWidth(info.getContractName(), 30)
                    + formatFixedWidth(info.getParticipantName(), 30)
                    + formatFixedWidth(info.getRequestDate(), 30);
            requestItemSection.append(itemLineText + "\n");
        }

        debug("completed building TPA email message");
        return createTPAEmailMessage(carEmail, tpaEmail, requestItemSection.toString());
    }

    /**
     * The sender address is the trimmed CAR id followed by a configured suffix, which is the NY
     * suffix for company "094" and the USA suffix otherwise.
     */
    private String createCarEmail(String carId, AdditionalContractData additionalContractData) {
        String carEmailAddressSuffix = null;

        if (additionalContractData.getTeldelorCompanyId().equals(COMPANY_ID_MAN_NY)) {
            // Teldelor NY use TeldelorNY bounceback email
            carEmailAddressSuffix = PropertyManager.getString(BOUNCEBACK_SUFFIX_MAN_NY_KEY);
        } else {
            // other companies use MAN USA bounceback
            carEmailAddressSuffix = PropertyManager.getString(BOUNCEBACK_SUFFIX_MAN_USA_KEY);
        }
        return (carId.trim() + carEmailAddressSuffix.trim());
    }

    private void addLoanRequestToTpaList(List loanRequestsForTpaId,
            LoanRequestsForTpaVO loanRequest, Date[] businessDayHistory,
            int tpaActionExpectedPeriodDays) throws CreateException, NamingException,
            RemoteException, ParseException {

        Date reqDate = null;

        // A request date not in yyyy-MM-dd form throws ParseException, which aborts the rest of
        // execute().
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");

        reqDate = formatter.parse(loanRequest.getReqDate());
        determineBusinessDaysFromCurrentDate(businessDayHistory, reqDate);

        debug("adding loan request for TPA to list");
        // Each request adds one LoanInfoForTpa to the list that buildTPAEmailMessage later casts
        // from.
        loanRequestsForTpaId.add(collectLoansInfoForTpa(loanRequest));
    }

    // number of business days in the history on or after the request date, 0 if none
    private int determineBusinessDaysFromCurrentDate(Date[] businessDayHistory, Date reqDate) {
        // Since the history runs newest first, the scan goes from the oldest entry forward. For
        // the history [D, D-1, D-4] and a request on D-1, i=2 fails because D-1 is after D-4, then
        // i=1 matches and the method returns 2.
        for (int i = businessDayHistory.length - 1; i >= 0; i--) {
            // compare to see whether reqDate is before or after or equal to
            // current date in history
            if (reqDate.compareTo(businessDayHistory[i]) <= 0) {
                return (i + 1);
            }
        }
        return 0;
    }

    /**
     * Looks up ContractEntityHome through JNDI on each call and finds the contract whose primary
     * key is the given id.
     */
    private AdditionalContractData getAdditionalContractData(String contractNumber)
            throws FinderException, NamingException, RemoteException {
        InitialContext context = getInitialContext();
        Object object = context.lookup(ContractEntityHome.class.getName());
        ContractEntityHome contractEntityHome = (ContractEntityHome) PortableRemoteObject.narrow(
                object, ContractEntityHome.class);

        ContractEntity entity = contractEntityHome.findByPrimaryKey(new ContractEntityKey(
                contractNumber));
        return entity.getAdditionalContractData();
    }

    /**
     * The body is the main template, then the request rows, then the auto text, joined directly
     * with no separators. The CAR address serves as both sender and reply-to, and the list of TPA
     * addresses is the recipient list.
     */
    private EmailMessage createTPAEmailMessage(String carEmailAddress, String[] tpaEmail,
            String loans) throws EmailMessageException {
        String templateMain = PropertyManager
                .getString(EMAIL_TPA_OVERDUE_REQUEST_ITEM_TEMPLATE_KEY);
        String autoText = PropertyManager.getString(EMAIL_TPA_OVERDUE_REQUEST_AUTO_KEY);

        // A blank or missing template stops this message with an EmailMessageException, which
        // addTPAEmailMessage catches.
        if ((templateMain == null) || (templateMain.trim().length() == 0)) {
            throw new EmailMessageException("Client Account Representative "
                    + "overdue loan request email main template not found."
                    + " PropertyManager key:" + EMAIL_TPA_OVERDUE_REQUEST_ITEM_TEMPLATE_KEY);
        }

        StringBuffer emailBody = new StringBuffer();
        emailBody.append(templateMain);
        emailBody.append(loans);
        emailBody.append(autoText);

        EmailMessage message = new EmailMessage(carEmailAddress, // from
                tpaEmail,// to
                carEmailAddress, // replyTo
                PropertyManager.getString(EMAIL_TPA_OVERDUE_REQUEST_SUBJECT_KEY), // subject
                emailBody.toString(), "text/plain"); // bodyText

        debug("created TPA email message");
        return message;
    }

    /**
     * Puts the rendered request section under the "request_list" token in a new map.
     */
    private Map createMainTokenMap(String requestItemSection) {
        Map map = new HashMap();
        map.put(EMAIL_TEMPLATE_TOKEN_REQUEST_LIST, requestItemSection);
        return map;
    }

    private LoanInfoForTpa collectLoansInfoForTpa(LoanRequestsForTpaVO loanRequest)
            throws CreateException, NamingException, RemoteException, ParseException {
        // Each request makes a remote PartyService call to get the participant's first and last
        // name.
        GeneralInformationValueObject generalInfo = getGeneralInfo(loanRequest, getPartyService());
        LoanInfoForTpa info = new LoanInfoForTpa();

        info.setContractName(loanRequest.getContractName().trim());
        info.setParticipantName(generalInfo.getFirstname().trim() + " "
                + generalInfo.getLastname().trim());
        Date reqDate = null;
        // Converts the request date from the stored yyyy-MM-dd form to MM/dd/yyyy for display.
        reqDate = dateFormat.parse(loanRequest.getReqDate());
        info.setRequestDate(formattedDate.format(reqDate));

        return info;
    }

    private GeneralInformationValueObject getGeneralInfo(LoanRequestsForTpaVO loanRequest,
            PartyService partyService) throws RemoteException {
        return partyService.getGeneralInformation(new CustomerServicePrincipal(), loanRequest
                .getProfileId(), loanRequest.getContractId());
    }

    /**
     * The PartyService bean is created on first use and then reused for every request this
     * generator handles.
     */
    private PartyService getPartyService() throws CreateException, NamingException, RemoteException {
        if (this.partyService == null) {
            InitialContext context = this.getInitialContext();
            Object object = context.lookup(PartyServiceHome.class.getName());
            PartyServiceHome partyServiceHome = (PartyServiceHome) PortableRemoteObject.narrow(
                    object, PartyServiceHome.class);
            partyService = partyServiceHome.create();
        }

        return this.partyService;
    }

    /**
     * Inserts dashes after the third and fifth characters, so "ddddddddd" becomes "ddd-dd-dddd";
     * null gives an empty string.
     */
    private String getFormattedSSN(String ssn) {
        if (ssn == null) {
            return "";
        } else {
            StringBuffer buf = new StringBuffer();
            buf.append(ssn.substring(0, 3));
            buf.append("-");
            buf.append(ssn.substring(3, 5));
            buf.append("-");
            buf.append(ssn.substring(5));
            return buf.toString();
        }
    }

    /**
     * A single InitialContext is created lazily and shared by every JNDI lookup in this class; the
     * method is synchronized so the check and the creation happen together.
     */
    protected synchronized InitialContext getInitialContext() throws NamingException {
        if (this.context == null) {
            this.context = new InitialContext();
        }
        return this.context;
    }

    /**
     * Messages are built by the caller before this check runs, so the check only skips the call to
     * log.debug.
     */
    private void debug(String message) {
        if (log.isDebugEnabled()) {
            log.debug(message);
        }
    }

    /**
     * Text at least as long as size is returned unchanged. Otherwise the loop starts at 1 and
     * appends diff-1 spaces, so "Contract Name" (13 chars) with size 30 gets 16 spaces and comes
     * out 29 characters long.
     */
    private String formatFixedWidth(String data, int size) {
        int dataSize = data.length();
        if (size <= dataSize) {
            return data;
        }

        int diff = size - dataSize;
        StringBuffer space = new StringBuffer();
        for (int i = 1; i < diff; i++) {
            space.append(" ");
        }

        return data + space;
    }
}
