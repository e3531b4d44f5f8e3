package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.SystemUnavailableException;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntity;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityHome;
import com.teldelor.pension.service.account.entity.AvailabilityScheduleEntityKey;
import com.teldelor.pension.service.account.entity.AvailabilityStatus;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.ParticipationEntityHome;
import com.teldelor.pension.service.account.entity.ParticipationEntityKey;
import com.teldelor.pension.service.account.entity.PortfolioEntity;
import com.teldelor.pension.service.account.entity.PortfolioEntityHome;
import com.teldelor.pension.service.account.entity.PortfolioEntityKey;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.util.BaseEnterpriseBean;
import com.teldelor.pension.util.log.TransactionLogRecord;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;

import org.apache.log4j.Category;

/**
 * Base class that provides a framework for all Stateless Session EJBs within
 * this subsystem.
 * 
 */
public class BaseTransactionBean extends BaseEnterpriseBean implements
		SessionBean {

	/**
	 * These fields are transient and are not kept across passivation, so ejbActivate rebuilds each
	 * of them.
	 */
	private transient Category transactionLog = Category
			.getInstance(TransactionLogRecord.class);

	/**
	 * This is a template record. logTransaction clones it on every call, so the template itself is
	 * never changed.
	 */
	private transient TransactionLogRecord record = new TransactionLogRecord();

	/**
	 * A null value means not yet created. getInitialContext fills it lazily and ejbActivate fills
	 * it eagerly.
	 */
	private transient Context context = null;
	
	

	private transient SessionContext mySessionCtx;

	/**
	 * BigDecimal.equals compares scale as well as value. So "0.00" is not equal to a zero with a
	 * different scale, while compareTo treats them as equal.
	 */
	public static final String ZERO_STRING = "0.00";

	public static final BigDecimal ZERO_2_DECIMAL_PLACES = new BigDecimal(
			ZERO_STRING);

	/**
	 * Scale 2 here and scale 3 below. 100.00 and 100.000 are equal under compareTo but not under
	 * equals, so the scale must be kept when swapping one constant for the other.
	 */
	public static final BigDecimal ONE_HUNDRED_2_DECIMAL_PLACES = new BigDecimal(
			"100.00");

	public static final BigDecimal ONE_HUNDRED_3_DECIMAL_PLACES = new BigDecimal(
			"100.000");

	/**
	 * Scale 0 here versus scale 2 below changes the scale of a product. For example, 2.5 × 1 gives
	 * 2.5, but 2.5 × 1.00 gives 2.500.
	 */
	public static final BigDecimal ONE_BIG_DECIMAL_NO_DECIMAL_PLACES = new BigDecimal(
			"1");

	public static final BigDecimal ONE_BIG_DECIMAL_2_DECIMAL_PLACES = new BigDecimal(
			"1.00");

	public static final BigDecimal FIVE_2_DECIMAL_PLACES = new BigDecimal(
			"5.00");

	public static final BigDecimal TWENTY_FIVE_NO_DECIMAL_PLACES = new BigDecimal(
			"25");

	/**
	 * Each id is written into the transaction log record to identify the kind of transaction.
	 * Every value must stay unique, and changing one changes how new log entries are labelled.
	 */
	protected static final int FUNDS_GROUPED_BY_RISK_TRAN_TYPE_ID = 501;

	protected static final int FUNDS_GROUPED_BY_ASSETCLS_TRAN_TYPE_ID = 502;

	protected static final int FUNDS_UNIT_VALUE_HISTORY_TRAN_TYPE_ID = 503;

	protected static final int LOAN_LIST_INQUIRY_TRAN_TYPE_ID = 504;

	protected static final int INVESTMENT_INSTRUCTIONS_INQUIRY_TRAN_TYPE_ID = 505;

	protected static final int INVESTMENT_INSTRUCTIONS_SUBMIT_TRAN_TYPE_ID = 506;

	protected static final int INTER_ACCOUNT_TRANSFER_SUBMIT_TRAN_TYPE_ID = 507;

	protected static final int COMBO_ACCOUNT_UPDATE_TRAN_TYPE_ID = 508;

	protected static final int ACCOUNT_BALANCE_SUMMARY_INQUIRY_TRAN_TYPE_ID = 509;

	protected static final int FUNDS_FOR_FUND_UNIT_VALUE_HISTORY_TRAN_TYPE_ID = 510;

	protected static final int STATEMENT_TRAN_TYPE_ID = 511;

	protected static final int APOLLO_NOTIFICATION_TYPE_ID = 514;

	protected static final int TAX_RATE_TRAN_TYPE_ID = 515;

	protected static final int ACCOUNT_UPDATE_TRAN_TYPE_ID = 517;

	protected static final int AVAILABLE_FUNDS_TRAN_TYPE_ID = 518;

	protected static final int ENROLL_NEW_PARTICIPANT_TRAN_TYPE_ID = 519;

	protected static final int RETRIEVE_CONTRIBUTION_TRAN_TYPE_ID = 520;
	
	protected static final int MODIFY_CONTRIBUTION_TRAN_TYPE_ID = 521;
	
	protected static final int ALL_FUND_GROUPS_TRAN_TYPE_ID = 522;

	protected static final int INTER_ACCOUNT_TRANSFER_PENDING_TRAN_TYPE_ID = 523;

	protected static final int VIEW_FUNDS_REFRESH_TRAN_TYPE_ID = 524;

	protected static final int PARTICIPANT_LOAN_MODEL_TRAN_TYPE_ID = 526;
	
	protected static final int LOAN_SCENARIO_TRAN_TYPE_ID = 527;
	
	protected static final int LOAN_AMORTIZATION_SCHEDULE_TRAN_TYPE_ID = 528;
	
	protected static final int LOAN_SCENARIO_INQUIRY_TRAN_TYPE_ID = 529;
	
	protected static final int LOAN_SCENARIO_DELETE_TRAN_TYPE_ID = 530;
	
	protected static final int RETIREMENT_ENGINE_LOAN_LIST_INQUIRY_TRAN_TYPE_ID = 531;
	
	protected static final int LOAN_REQUEST_TPA_RETRIEVAL_TRAN_TYPE_ID = 532;
	
	protected static final int LOAN_REQUEST_RETRIEVAL_TRAN_TYPE_ID = 533; 

	protected static final int LOAN_REQUEST_RYL_CALCULATE_TRAN_TYPE_ID = 534; 
	
    protected static final int LOAN_REQUEST_STATUS_TRAN_TYPE_ID = 535;

    protected static final int LOAN_REQUEST_PACKAGE_TRAN_TYPE_ID = 536;

    protected static final int TPA_LOAN_AMORTIZATION_SCHEDULE_PDF_TRAN_TYPE_ID = 537;
    
    protected static final int RETIREMENT_ENGINE_TRAN_TYPE_ID = 538;

    protected static final int LOAN_REQUEST_TPA_INQUIRY_TRAN_TYPE_ID = 539;

    protected static final int LOAN_REQUEST_TRAN_TYPE_ID = 540;

    protected static final int LOAN_REQUEST_TPA_APPROVAL_TRAN_TYPE_ID = 541;
    
    protected static final int FUND_TO_FUND_UPDATE_TRAN_TYPE_ID = 542;
    
    protected static final int FUND_TO_FUND_LIST_TRAN_TYPE_ID = 543;
    
    protected static final int AUTOMATED_REBLANCE_UPDATE_TRAN_TYPE_ID = 544;

    protected static final int PRODUCT_ID_TRAN_TYPE_ID = 545;
    
    /**
     * This is a different id from FUNDS_GROUPED_BY_RISK_TRAN_TYPE_ID (501), even though the names
     * are close.
     */
    protected static final int FUND_GROUPS_BY_RISK_TRAN_TYPE = 546;
    
    /**
	 * Constructor for BaseTransactionBean.
	 */
	public BaseTransactionBean() {
		super();
	}

	/**
	 * This method gets the session context.
	 * 
	 * @return The session context.
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * This method sets the session context.
	 * 
	 * @param ctx
	 *            The session context.
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * The container invokes this method just after activating the bean
	 * instance.
	 */
	public void ejbActivate() {
		// Here the context is created eagerly, and a naming failure surfaces as an EJBException
		// from activation.
		transactionLog = Category.getInstance(TransactionLogRecord.class);
		record = new TransactionLogRecord();
		context = getInitialContext();
	}

	/**
	 * The container invokes this method just before passivating the bean
	 * instance.
	 */
	public void ejbPassivate() {

	}

	/**
	 * The container invokes this method just before destroying the bean
	 * instance.
	 */
	public void ejbRemove() {

	}

	/**
	 * Logs a web service transaction, as defined by the passed transaction type
	 * id.
	 * 
	 * @param tranTypeId
	 *            The transaction type ID.
	 */
	protected void logTransaction(int tranTypeId) {
		// The timestamp is taken at the moment of the call.
		logTransaction(tranTypeId, new Date());
	}

	/**
	 * Logs a web service transaction, as defined by the passed transaction type
	 * id.
	 * 
	 * @param tranTypeId
	 *            The transaction type ID.
	 * @param currentDate
	 *            The current date (details when the transaction was logged).
	 */
	protected void logTransaction(int tranTypeId, Date currentDate) {
		try {
			// A fresh copy is logged each time, so a record already handed to the logger is never
			// altered by a later call.
			TransactionLogRecord record = (TransactionLogRecord) this.record
					.clone();
			record.setDate(currentDate);
			record.setTranTypeId(tranTypeId);
			transactionLog.info(record);
		} catch (CloneNotSupportedException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * Returns participation entity by profile ID and contract number.
	 * 
	 * @param context
	 *            The defined context.
	 * @param profileId
	 *            Profile ID being searched for.
	 * @param contractNumber
	 *            Contract number being searched for.
	 * 
	 * @return ParticipationEntity matching the searched parameters.
	 * @throws FinderException
	 *             If the finder fails on no matching records found.
	 * @throws RemoteException
	 *             If a transport-level error occurred during a method
	 *             invocation.
	 */
	protected ParticipationEntity getParticipationEntityByProfileId(
			Context context, String profileId, String contractNumber)
			throws FinderException, RemoteException {
		ParticipationEntityHome participationHome = (ParticipationEntityHome) getHome(ParticipationEntityHome.class);
		return participationHome
				.findByPrimaryKey(new ParticipationEntityKey(profileId,
						contractNumber));
	}

	/**
	 * Returns participation entity by profile ID and contract number.
	 * 
	 * @param profileId
	 *            Participant's profile ID.
	 * @param contractNumber
	 *            Contract number being investigated.
	 * 
	 * @return ParticipationEntity matching the searched parameters.
	 * @throws FinderException
	 *             If the finder fails on no matching records found.
	 * @throws RemoteException
	 *             If a transport-level error occurred during a method
	 *             invocation.
	 */
	protected ParticipationEntity getParticipationEntityByProfileId(
			String profileId, String contractNumber) throws FinderException,
			RemoteException {
		return getParticipationEntityByProfileId(getInitialContext(),
				profileId, contractNumber);
	}

	/**
	 * This method validates the username against the profile id.
	 * 
	 * @param principal
	 *            The user.
	 * @param profileId
	 *            The profile id.
	 * @return True if the user is valid. False otherwise.
	 */
	protected boolean validatePrincipalAgainstProfileId(
			CustomerServicePrincipal principal, String profileId) {
		return validatePrincipalAgainstProfileId(principal, profileId, false);
	}

	/**
	 * This method validates the username against the profile id.
	 * 
	 * @param principal
	 *            The user.
	 * @param profileId
	 *            The profile id.
	 * @param updateFromCARHomePage
	 *            A boolean to indicate if the update comes from CAR home page
	 * @return True if the user is valid. False otherwise.
	 */
	protected boolean validatePrincipalAgainstProfileId(
			CustomerServicePrincipal principal, String profileId,
			boolean updateFromCARHomePage) {

		// A "su" principal passes at once, unless the update comes from the CAR home page. In that
		// case it must pass the role checks below like any other principal.
		if (principal != null && principal.containsRole("su")
				&& (!updateFromCARHomePage)) {
			return true;
		}

		// Rules: a null principal or a null name fails, and a TPA role fails even when other roles
		// are held. A Participant passes only for their own profile id. Super CAR, QA CAR, CAR and
		// Non CAR pass for any profile id. For example, Participant "123" passes for "123" and
		// fails for "456".
		return
		// the user must be valid
		(principal != null) &&
		// the user must have a valid name
				(principal.getName() != null) &&
				// ...without TPA on the client
				(!principal.containsRole("TPA")) &&
				// ...or with (Participant and profile ID equal to current
				// ID)...
				((principal.containsRole("Participant") && (principal.getName()
						.equals(profileId))) ||
				// ...or with (Super CAR)
						principal.containsRole("Super CAR") ||
						// ...or with (QA CAR)
						principal.containsRole("QA CAR") ||
						// ...or with (CAR)
						principal.containsRole("CAR")
						// ...or with (Non CAR)
						|| principal.containsRole("Non CAR"));
	}

	/**
	 * This method validates the username against the contract number.
	 * 
	 * @param principal
	 *            The user.
	 * @param contractNumber
	 *            The contract number to which the user belongs
	 * @return True if the user is valid. False otherwise.
	 */
	protected boolean validatePrincipalAgainstContractNumber(
			CustomerServicePrincipal principal, String contractNumber)
			throws RemoteException {

		// A "su" principal returns before the contract lookup, so no lookup failure can affect it.
		if (principal != null && principal.containsRole("su")) {
			return true;
		}

		// The contract is fetched before the principal is checked. An unknown contract number
		// therefore throws an EJBException even for a null principal. isEligible is only consulted
		// when none of the CAR roles match.
		ContractEntity contract = getContractEntity(contractNumber);
		return
		// the user must be valid
		(principal != null) &&
		// the user must have a valid name
				(principal.getName() != null) &&
				// ...without TPA on the client
				(!principal.containsRole("TPA")) &&
				// ...or (Super CAR)
				(principal.containsRole("Super CAR") ||
				// ...or (QA CAR)
						principal.containsRole("QA CAR") ||
						// ...or (CAR)
						principal.containsRole("CAR")
						// ...or (Non CAR)
						|| principal.containsRole("Non CAR") ||
						// ...or (eligible for the contract)
						contract.isEligible(principal.getName()));
	}

	/**
	 * Returns the system availability.
	 * 
	 * @param context
	 *            The context corresponding to the subsystem.
	 * @param systemId
	 *            The system ID (if null, the default system schedule entity is
	 *            returned).
	 * 
	 * @return The Availability schedule.
	 * @throws FinderException
	 *             If the finder fails.
	 * @throws RemoteException
	 *             If the remote transport fails.
	 */
	protected AvailabilityScheduleEntity getSystemAvailabilityEntity(
			Context context, String systemId) throws FinderException,
			RemoteException {

		AvailabilityScheduleEntityHome availabilityScheduleHome = (AvailabilityScheduleEntityHome) getHome(AvailabilityScheduleEntityHome.class);
		AvailabilityScheduleEntity availability = null;

		// A null system id selects the default system schedule instead of a key lookup.
		if (systemId == null) {
			availability = availabilityScheduleHome
					.findDefaultSystemSchedule();
		} else {
			AvailabilityScheduleEntityKey key = new AvailabilityScheduleEntityKey(
					systemId);
			availability = availabilityScheduleHome.findByPrimaryKey(key);
		}

		return availability;
	}

	/**
	 * This method will check the current system availability.
	 * 
	 * @throws SystemUnavailableException
	 *             If the system is not available.
	 */
	protected void checkSystemAvailability()
			throws SystemUnavailableException {
		try {
			AvailabilityScheduleEntity availibilitySchedule = getSystemAvailabilityEntity(
					getInitialContext(), null);
			AvailabilityStatus status = availibilitySchedule
					.getStatusAsOfNow();
			// The exception message records the current time at which the system was found
			// unavailable.
			if (!status.isAvailable()) {
				throw new SystemUnavailableException("The system ["
						+ availibilitySchedule.getSystemIdentifier()
						+ "]is unavailable as of : " + new Date());
			}
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * Returns the availability status associated with New York Stock Exchange to
	 * aid the transaction bean in case of deciding to accept a transaction. The
	 * presumption is that this information is current as of now.
	 * 
	 * @return The status of the New York Stock Exchange's availability.
	 */
	protected AvailabilityStatus getNYSEAvailabilityStatusAsOfNow() {
		return getNYSEAvailabilityStatusAsOf(null);
	}

	/**
	 * Returns the availability status associated with New York Stock Exchange
	 * as of the passed date/time to aid the transaction bean in case of
	 * deciding to accept a transaction. A null date means as of now.
	 * 
	 * @param date
	 *            The date to investigate the exchange's availability.
	 * 
	 * @return The status of the New York Stock Exchange's availability.
	 */
	protected AvailabilityStatus getNYSEAvailabilityStatusAsOf(Date date) {

		try {
			AvailabilityScheduleEntity entity = getSystemAvailabilityEntity(
					new InitialContext(), "NYSE");
			// A null date means the status as of now.
			return (date == null) ? entity.getStatusAsOfNow() : entity
					.getStatusAsOf(date);
		} catch (NamingException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException e) {
			generalLog.error(e);
			// The finder detail is replaced by a fixed message naming the NYSE system id.
			throw new EJBException(
					"We could not find the availability schedule entity for the system id NYSE");
		}

	}

	/**
	 * This method will get the initial context.
	 * 
	 * @return The initial context.
	 */
	protected synchronized Context getInitialContext() {
		// Synchronized so the context is created at most once. If creation fails, context stays
		// null and the next call retries.
		if (context == null) {
			try {
				context = new InitialContext();
			} catch (NamingException e) {
				generalLog.error(e);
				throw new EJBException(e.toString());

			}
		}
		return context;
	}

	/**
	 * This method retrieves the contract entity EJB given the contract number.
	 * 
	 * @param contractNumber
	 *            The contract number.
	 * @return The contract entity.
	 */
	protected ContractEntity getContractEntity(String contractNumber) {
		try {
			// Every lookup failure, including a wrong home type, ends in an EJBException, so
			// callers never receive a null contract.
			ContractEntityHome contractHome = (ContractEntityHome) getHome(ContractEntityHome.class);
			return contractHome
					.findByPrimaryKey(new ContractEntityKey(contractNumber));
		} catch (ClassCastException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * This method retrieves a PortfolioEntity given a key.
	 * 
	 * @param key
	 *            The portfolio entity key.
	 * @return The portfolio entity.
	 */
	protected PortfolioEntity getPortfolioEntity(PortfolioEntityKey key) {
		try {
			PortfolioEntityHome portfolioHome = (PortfolioEntityHome) getHome(PortfolioEntityHome.class);
			return portfolioHome.findByPrimaryKey(key);
		} catch (ClassCastException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException e) {
			generalLog
					.error(e);
			// The message assumes a participation entity was already found for this user.
			throw new EJBException("We expected to find a portfolio for this user ["
					+ key
					+ "] because there was a participation entity, but we didn't find one: "
					+ e.toString());
		}
	}
}
