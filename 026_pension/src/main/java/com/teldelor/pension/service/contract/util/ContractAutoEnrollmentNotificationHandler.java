/*
 * Runs the auto-enrollment upcoming plan entry date check over a range of days. For each
 * qualifying contract it sends one JMS event saying whether eligible employees exist.
 * createAENotification turns the MMddyyyy start and end strings into the static START_DATE and
 * END_DATE calendars and calls handleUpcomingPlanEntryDate once per day. That method loads
 * contracts from a ContractService bean found through JNDI and skips those already notified or
 * already recorded in the periodic process progress table. It then picks the previous plan entry
 * date and opt-out date and hands them to generateNextPlanEntryDateEvents, which counts eligible
 * employees and publishes the event.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.event.EligibleEmployeesExistsForNextPlanEntryDateEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.NoEligibleEmployeesExistsForNextPlanEntryDateEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.ContractServiceHome;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.notification.handlers.EcommPrimaryPagerNotificationHandler;
import com.teldelor.pension.service.notification.handlers.vo.EmailInfoVO;
import com.teldelor.pension.service.order.OrderServiceRemote;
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
 * This class checks the next plan entry date of auto enrollment contracts and sends
 * eligible / no eligible employees events for contracts with an upcoming plan entry date.
 * 
 */
public class ContractAutoEnrollmentNotificationHandler {

	private static final Logger logger = Logger.getLogger(ContractAutoEnrollmentNotificationHandler.class);

	/**
	 * Pattern for the start and end date strings; FastDateFormat is thread safe, so one static
	 * instance serves all callers.
	 */
	private static final FastDateFormat PROPERTIES_DATE_FORMATTER = FastDateFormat.getInstance("MMddyyyy");
	/**
	 * Application id read once when the class loads and passed to EventClientUtility for every
	 * event sent.
	 */
	private static String APP_ID = null;
	static {
		BaseEnvironment environment = new BaseEnvironment();
		APP_ID = environment.getAppId();
	}

	/**
	 * Static, so these calendars are shared by every instance and are overwritten at the start of
	 * each createAENotification call.
	 */
	private static Calendar START_DATE = null;
	private static Calendar END_DATE = null;

	/**
	 * Raw MMddyyyy strings from the constructor or setters; null or blank means the current time.
	 */
	private String startDate = null;
	private String endDate = null;



	/**
	 * Returns a new calendar set to the parsed date, or to the current time when the string is
	 * null or blank.
	 */
	private static Calendar parseCalendar(String stringDate) {
		Calendar returnValue = GregorianCalendar.getInstance();
		if (stringDate != null && !stringDate.trim().equals("")) {
			Date date = null;
			try {
				date = PROPERTIES_DATE_FORMATTER.parse(stringDate);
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

	public ContractAutoEnrollmentNotificationHandler(String startDate, String endDate) {
		this.startDate = startDate;
		this.endDate = endDate;
	}

	/**
	 * Runs the upcoming plan entry date handling once for each day between the start date and the end date.
	 */
	public void createAENotification() {
		try {
			
			// Both calendars are rebuilt from the instance strings, so setStartDate and setEndDate
			// must be called before this method for new values to take effect.
			START_DATE = parseCalendar(getStartDate());
			END_DATE = parseCalendar(getEndDate());

		
			logger.info("--> Starting ContractAutoEnrollmentNotification...");
	
			// When start and end parse to the same instant, the start is reset to now and the end
			// copied from it, so the next check widens the window to exactly one day and the loop
			// runs once.
			if (END_DATE.getTime().compareTo(START_DATE.getTime()) == 0) {
				START_DATE = GregorianCalendar.getInstance();
				END_DATE.setTime(START_DATE.getTime());
			}
			// An end on or before the start becomes start plus one day; for example, an end one
			// day before the start gives a single run on the start day.
			if (END_DATE.getTime().before(START_DATE.getTime()) || END_DATE.getTime().compareTo(START_DATE.getTime()) == 0) {
				END_DATE.setTime(START_DATE.getTime());
				END_DATE.add(Calendar.DATE, 1);
			}

			// The end is exclusive: a start of day D and an end of D+3 runs for D, D+1 and D+2.
			// The loop date is only logged; handleUpcomingPlanEntryDate works from the current
			// clock, not from START_DATE.
			while (START_DATE.getTime().before(END_DATE.getTime())) {
				logger.info("--> Executing ContractAutoEnrollmentNotification with" + START_DATE.getTime());

				try {
					/** Determine next scheduled plan entry date **/
					handleUpcomingPlanEntryDate();
				} catch (SystemException e) {
					// A failure on one day is logged and paged, and the loop still moves on to the
					// next day.
					logger.error(e + "Encountered in handleUpcomingPlanEntryDate process.");
					sendAlertEmailToSupport(e);
				}

				START_DATE.add(Calendar.DATE, 1);
			}
			// Resetting the calendars and clearing the strings means a later call without new
			// setter calls runs for the current day only.
			START_DATE = GregorianCalendar.getInstance();
			END_DATE.setTime(START_DATE.getTime());
			startDate = null;
			endDate = null;

		} finally {
			logger.info("--> Completed ContractAutoEnrollmentNotification... ");
		}
	}

	/** 
	 * Retrieves the auto enrollment contracts with a plan entry date within the next 45 days
	 * and generates the next plan entry date events for the contracts not yet processed.
	 */
	private void handleUpcomingPlanEntryDate() throws SystemException {
		// A fresh ContractService bean is created on each call; if it cannot be obtained,
		// SystemException is thrown before any contract is read.
		ContractService contractService = getContractService();
		OrderServiceRemote orderService = DirectMailUtil.getOrderService();
		logger.info(" handleUpcomingPlanEntryDate");

		try {

			// Forty-five days ahead of now, shown in the log line below.
			Date planEntryDate = getNextDateFrom(new Date(), 45);
			List<ContractDetailsVO> contracts = contractService.getAllContractsForAutoEnrollmentNext45();

			List<Integer> dmEnabledContractList = contractService.getAllDirectMailContracts();

			logger.info(" handleUpcomingPlanEntryDate found " + contracts.size() + " contracts for date=" + planEntryDate);

			// iterate through each contract and determine Potential Eligible Employees

			for (ContractDetailsVO contractDetails : contracts) {
				logger.info("handleUpcomingPlanEntryDate processing contract=" + contractDetails.getContractId());
				Date previousPED = contractDetails.getPreviousPlanEntryDate();
				Date nextPED = contractDetails.getCalculatedPlanEntryDate();
				Date nextOOD = null;
				Integer contractId = contractDetails.getContractId().intValue();
				boolean isContractDmEnabled = DirectMailUtil.isContractDmEnabled(contractId, dmEnabledContractList);
				
				// Looked up for every contract, but it only decides the skip together with the
				// DM-enabled flag.
				boolean isUpcomingPEDNotificationSend = orderService.isUpcomingPEDNotificationSent(contractId, nextPED);

				/**
				 * If it is DM-Enabled and the notification is already sent, move to the next contract.
				 * If the contract is already processed for this plan entry date, move to the next contract.
				 **/
				if (isContractDmEnabled && isUpcomingPEDNotificationSend) {
					continue;
				}

				String formattedDate = DateRender.format(nextPED, "MM/dd/yyyy");
				// The contract id and the MM/dd/yyyy plan entry date form the lookup into the
				// progress table; any non-null detail skips the contract.
				String processProgressDetail = EventPeriodicProcessDAO.getProcessProgressDetail(EventPeriodicProcessDAO.ProcessType.NEXT_PLAN_ENTRY_NOTIFICATION,
						contractId.toString(), formattedDate);
				if (processProgressDetail != null) {
					continue;
				}

				/** get initial_enroll_date/prev_ped, nextPED, nextOOD per contract **/
				nextOOD = contractDetails.getOptOutDate();
				// Truncated to midnight so that an initial enrollment date falling on today passes
				// the equals check.
				Date today = DateUtils.truncate(new Date(), Calendar.DAY_OF_MONTH);
				// An initial enrollment date from today up to, but not including, nextPED replaces
				// the previous plan entry date.
				if ((contractDetails.getInitialEnrollmentDate().after(today) || contractDetails.getInitialEnrollmentDate().equals(today))
						&& contractDetails.getInitialEnrollmentDate().before(nextPED)) {
					previousPED = contractDetails.getInitialEnrollmentDate();
				}
				// Checked second, so it overrides the initial enrollment rule: when the second
				// upcoming date equals nextPED, the second opt-out date is used and the first
				// upcoming date becomes the previous one.
				if (contractDetails.getNextPlanEntryDate2().equals(nextPED)) {
					nextOOD = contractDetails.getOptOutDate2();
					previousPED = contractDetails.getNextPlanEntryDate();
				}
				generateNextPlanEntryDateEvents(contractDetails, nextPED, previousPED, nextOOD);
			}
			
		} catch (RemoteException e) {
			// Reached from any remote call in the loop, so the remaining contracts are not
			// processed for this day and no alert is paged.
			logger.error("Can not retrieve all contracts for auto enrollment");
			
		} catch (SystemException se) {
			se.printStackTrace();
			// Rethrown so createAENotification pages support for this day.
			throw se;
		}
	}

	/**
	 * Looks up the home by its class name in JNDI, narrows it and creates a session; every
	 * failure, including a missing binding, becomes a SystemException.
	 */
	private ContractService getContractService() throws SystemException {
		try {
			EJBHome home = null;
			
			Context context = new InitialContext();

			Object objref = context.lookup(ContractServiceHome.class.getName());
			if (objref == null)
				throw new NamingException("Home not found " + ContractServiceHome.class.getName());
			home = (EJBHome) PortableRemoteObject.narrow(objref, Class.forName(ContractServiceHome.class.getName()));
			return ((ContractServiceHome) home).create();
		} catch (Exception e) {
			throw new SystemException(e, "CreateException occured.");
		}
	}

	/**
	 * Adds amount calendar days to startDate, or to now when startDate is null; with 45 the result
	 * is 45 days ahead of the given moment.
	 */
	private Date getNextDateFrom(Date startDate, int amount) {

		Calendar calendar = GregorianCalendar.getInstance();
		if (startDate != null) {
			calendar.setTime(startDate);
		}
		calendar.add(Calendar.DAY_OF_MONTH, amount);

		logger.info("calendar date" + calendar.getTime());
		return calendar.getTime();
	}

	// Pages the ECOMM primary support about a failure in the process
	private void sendAlertEmailToSupport(Exception e) {

		EcommPrimaryPagerNotificationHandler pageEcomm = new EcommPrimaryPagerNotificationHandler();
		EmailInfoVO message = new EmailInfoVO();
		message.setSubject("CONTRACT EMAIL NOTIF PROBLEM");
		message.setBody("CONTRACT EMAIL NOTIF PERIODIC PROCESS encountered a problem : " + e);

		// A SystemException while paging is only logged, so the day loop goes on.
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
	 * Create a System Generated event. Get the Potential eligible employees count for the plan and add it the event details.
	 * @throws SystemException
	 * @throws RemoteException 
	 */
	private void generateNextPlanEntryDateEvents(ContractDetailsVO contractDetails, Date nextPED, Date previousPED, Date nextOOD) throws RemoteException, SystemException {

		int contractId = contractDetails.getContractId().intValue();
		
		// Another ContractService is looked up here for each contract.
		List eligibleEmployees = getContractService().getEligibleEmployeesForEnrollment(contractId, nextPED, previousPED);
		Event event = null;
		// An empty list produces the no-eligible event; otherwise the event carries the list size
		// as the employee count.
		if (eligibleEmployees.size() > 0) {
			EligibleEmployeesExistsForNextPlanEntryDateEvent eligibleEmployeesEvent = new EligibleEmployeesExistsForNextPlanEntryDateEvent(getClass().getName(), "handleUpcomingPlanEntryDate");
			eligibleEmployeesEvent.setInitiator(8L);
			eligibleEmployeesEvent.setContractId(contractId);
			eligibleEmployeesEvent.setNumberOfEligibleEmployees(eligibleEmployees.size());
			// Both branches dereference nextOOD and nextPED, so callers must pass non-null dates.
			eligibleEmployeesEvent.setOptOutDate(nextOOD.getTime());
			eligibleEmployeesEvent.setPlanEntryDate(nextPED.getTime());
			event = eligibleEmployeesEvent;
		} else {
			NoEligibleEmployeesExistsForNextPlanEntryDateEvent noEligibleEmployeesEvent = new NoEligibleEmployeesExistsForNextPlanEntryDateEvent(getClass().getName(), "handleUpcomingPlanEntryDate");
			noEligibleEmployeesEvent.setInitiator(8L);
			noEligibleEmployeesEvent.setContractId(contractId);
			noEligibleEmployeesEvent.setOptOutDate(nextOOD.getTime());
			noEligibleEmployeesEvent.setPlanEntryDate(nextPED.getTime());
			event = noEligibleEmployeesEvent;
		}
		// Published through the event client for the application id read at class load.
		EventClientUtility.getInstance(APP_ID).prepareAndSendJMSMessage(event);
	}
}
