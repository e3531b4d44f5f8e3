/*
 * Models one participant profile's portfolio within a contract as an EJB entity bean, and carries
 * out account actions on it: reading and replacing investment instructions, rebalancing balances,
 * fund-to-fund transfers, market value adjustment quotes and automated rebalance settings. ejbLoad
 * takes the primary key from the entity context, loads holdings and balances through
 * AccountBalanceDAO, and records whether the contract is a dummy contract. Each public action then
 * branches on that flag. It sends the request either to the back-end DAOs or to
 * DummyContractScratchDataDAO, which stands in for the back end on dummy contracts. Every action
 * first turns the stock exchange AvailabilityStatus into a one-letter code, and DAO failures come
 * back as AccountException subclasses or wrapped in EJBException.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.AccountUpdateAttemptedOnFundNotAvailableToContractException;
import com.teldelor.pension.service.account.AnotherUserUpdatedAutomatedRebalanceException;
import com.teldelor.pension.service.account.AnotherUserUpdatedInvestmentInstructionsException;
import com.teldelor.pension.service.account.ApolloBackEndProblemException;
import com.teldelor.pension.service.account.FundRestrictionException;
import com.teldelor.pension.service.account.GiflSelectedAutomatedRebalanceException;
import com.teldelor.pension.service.account.MQProblemException;
import com.teldelor.pension.service.account.NoInvestmentInstructionsOnFileException;
import com.teldelor.pension.service.account.OnlyOneTransactionAllowedPerBusinessDayException;
import com.teldelor.pension.service.account.ThirdTradeNotAllowedException;
import com.teldelor.pension.service.account.TransferGuaranteedToGuaranteedAccountException;
import com.teldelor.pension.service.account.dao.AccountBalanceDAO;
import com.teldelor.pension.service.account.dao.AccountUpdateAttemptedOnFundNotAvailableToContractDAOException;
import com.teldelor.pension.service.account.dao.AnotherTransactionAlreadyPendingDAOException;
import com.teldelor.pension.service.account.dao.AnotherUserUpdatedAutomatedRebalanceDAOException;
import com.teldelor.pension.service.account.dao.AnotherUserUpdatedInvestmentInstructionsDAOException;
import com.teldelor.pension.service.account.dao.ApolloBackEndProblemDAOException;
import com.teldelor.pension.service.account.dao.AutomatedRebalanceDAO;
import com.teldelor.pension.service.account.dao.CombinationAccountUpdateDAO;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.account.dao.DummyContractScratchDataDAO;
import com.teldelor.pension.service.account.dao.FundOfferingsDAO;
import com.teldelor.pension.service.account.dao.FundRestrictionDAOException;
import com.teldelor.pension.service.account.dao.FundToFundDAO;
import com.teldelor.pension.service.account.dao.GiflSelectedAutomatedRebalanceDAOException;
import com.teldelor.pension.service.account.dao.InterAccountTransferPendingDAO;
import com.teldelor.pension.service.account.dao.InterAccountTransfersDAO;
import com.teldelor.pension.service.account.dao.InvestmentInstructionsDAO;
import com.teldelor.pension.service.account.dao.NoInvestmentInstructionsOnFileDAOException;
import com.teldelor.pension.service.account.dao.ThirdTradeNotAllowedDAOException;
import com.teldelor.pension.service.account.dao.TransferGuaranteedToGuaranteedAccountDAOException;
import com.teldelor.pension.service.account.valueobject.AutoRebalanceValueObject;
import com.teldelor.pension.service.messaging.MessagingException;
import com.teldelor.pension.service.util.BaseEnterpriseBean;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.EntityBean;
import javax.ejb.EntityContext;
import javax.ejb.FinderException;
import javax.ejb.RemoveException;

import org.apache.log4j.Category;

/**
 * The bean only reads its persistent state: ejbStore writes nothing, and each change goes out
 * through a DAO call while an action method runs. The holdings and balances loaded by ejbLoad are
 * therefore not refreshed by any action in this class.
 */
public class PortfolioEntityBean extends BaseEnterpriseBean implements EntityBean {
	/**
	 * Set by the container through setEntityContext and cleared by unsetEntityContext. Every
	 * getPrimaryKey call in this class goes through it, so the actions need it to be set.
	 */
	private EntityContext myEntityCtx;

	/**
	 * Named after the runtime class, so an instance of a subclass logs under the subclass's name
	 * rather than this one.
	 */
	private Category generalLog = Category.getInstance(getClass());

	/**
	 * Primary key cached from the entity context. Most methods refresh it before use, but
	 * updateDummyInvestmentInstructions, updateDummyAutomatedRebalance and getContractEntity read
	 * it as left by ejbLoad or by an earlier call.
	 */
	private PortfolioEntityKey key = null;
	/**
	 * Loaded in ejbLoad and protected so subclasses can reach it. The fund-id and
	 * brokerage-balance readers below treat a null array as no holdings.
	 */
	protected InvestmentHolding[] investmentHoldings = null;
	private Date balanceOfDate = null;
	/**
	 * Filled in ejbLoad from the same AccountBalanceDAO. The payroll-date and brokerage-account-id
	 * accessors delegate to it, so they need ejbLoad to have run.
	 */
	private AccountBalanceData accountBalanceData = null;

	/**
	 * Employee and employer portions, loaded in ejbLoad and replaceable through their setters. No
	 * other method in this class reads them.
	 */
	private BigDecimal employeeBalance = null;
	private BigDecimal employerBalance = null;

	/**
	 * Set once per load by checkDummyContract. Each dispatching method reads it to choose between
	 * the scratch store and the back end, including the instructions, rebalance, combination
	 * update, market value adjustment, automated rebalance, fund-to-fund and pending-transfer
	 * methods. It stays false until ejbLoad runs.
	 */
	private boolean isDummyContract = false;

	private final static String DUMMY_USAGE_CODE = "D";
	/**
	 * Fixed amount that both dummy market value adjustment builders return when the portfolio
	 * holds a guaranteed fund; otherwise they return zero.
	 */
	private final static BigDecimal DUMMY_MVA_AMOUNT = new BigDecimal("99.99");
	/**
	 * Transaction number reported by every dummy rebalance and dummy combination update, since
	 * those paths read no number back from the scratch store.
	 */
	private final static String DUMMY_REBALANCE_TRANSACTION_NUMBER = "1234567890";

	/**
	 * Both numbers form the transaction list of a dummy fund-to-fund transfer. The dummy
	 * fund-to-fund validation returns only the second one, at index 1.
	 */
	private final static String[] DUMMY_FUND_TO_FUND_TRANSACTION_NUMBERS = {
			"1234567890", "2234567890" };

	// NYSE status codes
	static final private String NYSE_STATUS_CODE_EARLY = "E";
	static final private String NYSE_STATUS_CODE_OPEN = "O";
	/**
	 * These three codes are the only values convertAvailabilityStatusToCode produces. One of them
	 * is the status argument of every status-keyed DAO call in this class, for the back end and
	 * the scratch store alike.
	 */
	static final private String NYSE_STATUS_CODE_CLOSED = "C";

	private final static String DATE_FORMAT_STRING = "yyyyMMdd";
	/**
	 * Pattern for the last-change stamps of dummy updates. HH is the 24-hour clock, so 14:05:09
	 * prints as 14.05.09. Digits are literals in SimpleDateFormat, so the fraction is always
	 * 000000.
	 */
	private final static String LAST_UPDATED_DATE_FORMAT = "yyyy-MM-dd-HH.mm.ss.000000";

	/**
	 * Determines whether or not an inter-account transfer is pending as per the
	 * passed through application state.
	 * 
	 * @param newYorkStockExchangeStatus
	 *            The NYSE availability status.
	 * @return true means yes, false means no.
	 * @throws AccountException
	 */
	public boolean isInterAccountTransferPending(
			AvailabilityStatus newYorkStockExchangeStatus)
			throws AccountException {
		boolean result = false;

		// Refreshes the cached key from the context. The dummy update methods call this method
		// first, so they also end up with a current key.
		key = (PortfolioEntityKey) getEntityContext().getPrimaryKey();

		try {
			// Dummy contracts look in the scratch store by contract number, profile id and status
			// code, while real contracts ask the back end by contract number, social security
			// number, participant id and status code. The dummy rebalance, combination and
			// fund-to-fund paths call this as a guard before they insert a rebalance record under
			// the same contract, profile and code.
			if (this.isDummyContract) {
				// Retrieve the inter-account transfer pending value from the
				// dummy data store
				String nyseStatusCode = convertAvailabilityStatusToCode(newYorkStockExchangeStatus);
				DummyContractScratchDataDAO dummyDAO = new DummyContractScratchDataDAO();
				result = dummyDAO.checkRebalanceExists(
						key.getContractNumber(), key.getProfileId(),
						nyseStatusCode);
			} else {
				// Retrieve the inter-account transfer pending value from apollo
				InterAccountTransferPendingDAO iatDAO = new InterAccountTransferPendingDAO();
				result = iatDAO.isInterAccountTransferPending(
						key.getContractNumber(), key.getSocialSecurityNumber(),
						key.getParticipantId(),
						convertAvailabilityStatusToCode(newYorkStockExchangeStatus));
			}
		} catch (ApolloBackEndProblemDAOException e) {
			// Error mapping shared by most back-end calls in this class.
			// ApolloBackEndProblemDAOException becomes ApolloBackEndProblemException and
			// MessagingException becomes MQProblemException. Any other DAOException is wrapped in
			// EJBException, which the container treats as a system failure rather than a business
			// error.
			generalLog
					.error(this.getClass().getName()
							+ ".isInterAccountTransferPending, exception ApolloBackEndProblemDAOException : "
							+ e.toString());
			throw new ApolloBackEndProblemException(
					"isInterAccountTransferPending returned an invalid error code.");
		} catch (MessagingException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".isInterAccountTransferPending, exception MessagingException : "
							+ e.toString());
			// Every messaging failure is reported with the same fixed message, whatever the
			// underlying cause; the cause is kept only in the log line above.
			throw new MQProblemException("MQ reply timed out - 1039");
		} catch (DAOException e) {
			generalLog.error(this.getClass().getName()
					+ ".isInterAccountTransferPending(), exception is DAOException : "
					+ e.toString());
			throw new EJBException(e);
		}

		return result;
	}

	/**
	 * Gets the current investment instructions for the NYSE status.
	 * 
	 * @param newYorkStockExchangeStatus
	 * @return
	 */
	public InvestmentInstructions getCurrentInvestmentInstructions(
			AvailabilityStatus newYorkStockExchangeStatus)
			throws AccountException {
		// Delegates with a null access channel.
		return getCurrentInvestmentInstructions(newYorkStockExchangeStatus,
				null);
	}

	/**
	 * Converts the status once. The access channel reaches the back end only on the non-dummy
	 * path, because the dummy path does not take it.
	 */
	public InvestmentInstructions getCurrentInvestmentInstructions(
			AvailabilityStatus newYorkStockExchangeStatus, String accessChannel)
			throws AccountException {
		InvestmentInstructions instructions = null;
		String newYorkStockExchangeStatusCode = this
				.convertAvailabilityStatusToCode(newYorkStockExchangeStatus);
		// Dummy contracts read from the scratch store. That read can itself fall back on the back
		// end with a null access channel when the store holds no current instructions.
		if (this.isDummyContract) {
			instructions = retrieveDummyInvestmentInstructions(newYorkStockExchangeStatusCode);
		} else {
			instructions = retrieveInvestmentInstructions(
					newYorkStockExchangeStatusCode, accessChannel);
		}

		return instructions;
	}

	protected InvestmentInstructions retrieveInvestmentInstructions(
			String stockExchangeStatusCode, String accessChannel)
			throws AccountException {
		key = (PortfolioEntityKey) getEntityContext().getPrimaryKey();

		try {
			InvestmentInstructionsDAO investmentInstructionsDAO = new InvestmentInstructionsDAO();

			// The DAO keeps state. This call returns only the fund distributions, and the dates,
			// auto rebalance fields and pending indicator are read from the same instance
			// afterwards. The getter calls must therefore follow the fetch on this instance.
			FundDistribution[] distributions = investmentInstructionsDAO
					.getCurrentInvestmentInstructions(
							key.getContractNumber(),
							key.getSocialSecurityNumber(),
							key.getParticipantId(), stockExchangeStatusCode,
							accessChannel);
			// assemble the entire InvestmentInstruction object from all
			// the subdata held in the DAO
			return new InvestmentInstructions(distributions,
					investmentInstructionsDAO.isFutureDated(),
					investmentInstructionsDAO
							.getStartDateOfFutureDatedInstructions(),
					investmentInstructionsDAO
							.getStartDateOfCurrentInstructions(),
					investmentInstructionsDAO.getLastChangeDate(),
					investmentInstructionsDAO.getAutoRebalanceIndicator(),
					investmentInstructionsDAO.getAutoRebalanceStartDate(),
					investmentInstructionsDAO.getAutoRebalanceEndDate(),
					investmentInstructionsDAO.getNextAutoRebalanceDate(),
					investmentInstructionsDAO.getAutoRebalanceSource(),
					investmentInstructionsDAO.getAutoRebalanceCurrentTimeStamp(),
					investmentInstructionsDAO.getNextQuarterRebalanceDate(),
					investmentInstructionsDAO.getNextAnnualRebalanceDate(),
					investmentInstructionsDAO.getARTransactionPendingIndicator());

		} catch (ApolloBackEndProblemDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".retrieveInvestmentInstructions, exception ApolloBackEndProblemDAOException : "
							+ e.toString());
			throw new ApolloBackEndProblemException(
					"retrieveInvestmentInstructions - InvestmentInstructionsDAO.getCurrentInvestmentInstructions() returned an invalid error code.");
		} catch (MessagingException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".retrieveInvestmentInstructions, exception MessagingException : "
							+ e.toString());
			throw new MQProblemException("MQ reply timed out - 1039");
		} catch (DAOException e) {
			generalLog.error(this.getClass().getName()
					+ ".retrieveInvestmentInstructions(), exception is DAOException : "
					+ e.toString());
			throw new EJBException(e);
		}
	}

	/**
	 * Builds instructions for a dummy contract by layering scratch-store data over back-end data.
	 * The first time a profile is read, it also seeds the scratch store with an open-status auto
	 * rebalance record.
	 */
	protected InvestmentInstructions retrieveDummyInvestmentInstructions(
			String stockExchangeStatusCode) throws AccountException {
		key = (PortfolioEntityKey) getEntityContext().getPrimaryKey();
		InvestmentInstructions instructions = null;

		try {
			// The same DAO instance serves every lookup and the possible insert below. Any DAO
			// failure ends the whole read through the shared catch clauses.
			DummyContractScratchDataDAO dummyDAO = new DummyContractScratchDataDAO();

			// Retrieve current investment instructions
			if (dummyDAO.checkCurrentInvestmentInstructionExists(
					key.getContractNumber(), key.getProfileId())) {
				// Current instructions in the scratch store replace the back-end ones entirely,
				// including their percentages and dates.
				instructions = dummyDAO.getInvestmentInstructions(
						key.getContractNumber(), key.getProfileId());
			} else {
				// Without scratch current instructions the back-end instructions are the base,
				// fetched with a null access channel.
				instructions = retrieveInvestmentInstructions(
						stockExchangeStatusCode, null);

				if (dummyDAO.checkFutureInvestmentInstructionExists(
						key.getContractNumber(), key.getProfileId())) {
					InvestmentInstructions tempInstructions = dummyDAO
							.getInvestmentInstructions(key.getContractNumber(),
									key.getProfileId());
					// Only the future-dated flag and its start date are copied from the scratch
					// future record; the back-end percentages and other dates are kept.
					instructions.setInstructionsFutureDated(tempInstructions
							.isInstructionsFutureDated());
					instructions
							.setStartDateOfFutureDatedInstructions(tempInstructions
									.getStartDateOfFutureDatedInstructions());

				}
			}

			/*
			 * Get the auto rebalance instructions for the open and closed
			 * status. If the open record is null, it doesn't exist in the
			 * dummy data store yet; hence store the initial values.
			 */
			AutoRebalanceValueObject autoRebalVO = dummyDAO
					.getAutoRebalanceInstructions(key.getContractNumber(),
							key.getProfileId(), NYSE_STATUS_CODE_OPEN);
			// Auto rebalance data comes from the open-status record. The closed-status record
			// contributes only its indicator, which becomes the pending indicator on the returned
			// instructions.
			AutoRebalanceValueObject closedAutoRebalVO = dummyDAO
					.getAutoRebalanceInstructions(key.getContractNumber(),
							key.getProfileId(), NYSE_STATUS_CODE_CLOSED);

			if (autoRebalVO != null) {
				instructions.setAutoRebalanceCurrentTimeStamp(autoRebalVO
						.getRequestTimeStamp());
				instructions.setAutoRebalanceIndicator(autoRebalVO
						.getAutoRebalanceIndicator());
				instructions.setAutoRebalanceStartDate(autoRebalVO
						.getAutoRebalanceStartDate());
				instructions.setNextAutoRebalanceDate(autoRebalVO
						.getNextAutoRebalanceDate());
				instructions.setNextQuarterRebalanceDate(autoRebalVO
						.getNextQuarterRebalanceDate());
				instructions.setNextAnnualRebalanceDate(autoRebalVO
						.getNextAnnualRebalanceDate());
				if (closedAutoRebalVO != null) {
					instructions
							.setARTransactionPendingIndicator(closedAutoRebalVO
									.getAutoRebalanceIndicator());
				} else {
					// With an open record but no closed one, the pending indicator is set to the
					// literal "X", replacing whatever the base instructions carried.
					instructions.setARTransactionPendingIndicator("X");
				}

			} else {

				// GregorianCalendar months count from zero, so month 11 is December and both
				// defaults fall on the last day of year 9999.
				Date nextARDate = new GregorianCalendar(9999, 11, 31).getTime();
				Date startDate = new GregorianCalendar(9999, 11, 31).getTime();

				// use the existing start and next dates if present, otherwise
				// insert the record with 9999-12-31 dates
				if (instructions.getAutoRebalanceStartDate() != null) {
					startDate = instructions.getAutoRebalanceStartDate();
				}

				if (instructions.getNextAutoRebalanceDate() != null) {
					nextARDate = instructions.getNextAutoRebalanceDate();
				}
				// Seeds the open-status record from what the instructions now hold, so the next
				// read takes the branch above. The defaults inserted here are not copied back onto
				// the returned instructions, so a null start or next date stays null in this
				// result.
				dummyDAO
						.insertAutomatedRebalance(key.getContractNumber(), key
								.getProfileId(), NYSE_STATUS_CODE_OPEN,
								instructions.getAutoRebalanceIndicator(),
								startDate, nextARDate, instructions
										.getNextQuarterRebalanceDate(),
								instructions.getNextAnnualRebalanceDate());
			}

		} catch (ApolloBackEndProblemDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".retrieveDummyInvestmentInstructions, exception ApolloBackEndProblemDAOException : "
							+ e.toString());
			throw new ApolloBackEndProblemException(
					"retrieveDummyInvestmentInstructions - updateInterAccountTransfers returned an invalid error code.");
		} catch (MessagingException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".retrieveDummyInvestmentInstructions, exception MessagingException : "
							+ e.toString());
			throw new MQProblemException("MQ reply timed out - 1039");
		} catch (DAOException e) {
			generalLog.error(this.getClass().getName()
					+ ".retrieveDummyInvestmentInstructions(), exception is DAOException : "
					+ e.toString());
			throw new EJBException(e);
		}

		return instructions;
	}

	/**
	 * Update the investment instructions for this portfolio.
	 * 
	 * @param percentages
	 * @param currentInstructions
	 * @return Object containing the resulting date stamps coming back from the
	 *         host system.
	 */
	public UpdateStatus updateInvestmentInstructions(
			FundDistribution[] percentages,
			InvestmentInstructions currentInstructions,
			AvailabilityStatus newYorkStockExchangeStatus)
			throws AccountException {
		// Delegates with a null access channel.
		return updateInvestmentInstructions(percentages, currentInstructions,
				newYorkStockExchangeStatus, null);
	}

	public UpdateStatus updateInvestmentInstructions(
			FundDistribution[] percentages,
			InvestmentInstructions currentInstructions,
			AvailabilityStatus newYorkStockExchangeStatus, String accessChannel)
			throws AccountException {
		UpdateStatus status = null;

		// Only the back-end path sends the current instructions' last-change stamp. The dummy path
		// writes the new percentages without comparing stamps and ignores the access channel.
		if (this.isDummyContract) {
			status = updateDummyInvestmentInstructions(percentages,
					currentInstructions, newYorkStockExchangeStatus);
		} else {
			status = updateApolloInvestmentInstructions(percentages,
					currentInstructions, newYorkStockExchangeStatus,
					accessChannel);
		}

		return status;
	}

	/**
	 * Replaces the scratch-store instructions for this status code with the new percentages,
	 * clearing the old record before the insert. The returned last-change stamp is the local clock
	 * at update time, formatted with LAST_UPDATED_DATE_FORMAT, not a value read back from the
	 * store.
	 */
	private UpdateStatus updateDummyInvestmentInstructions(
			FundDistribution[] percentages,
			InvestmentInstructions currentInstructions,
			AvailabilityStatus newYorkStockExchangeStatus)
			throws AccountException {
		UpdateStatus updateStatus = new UpdateStatus();

		String statusCode = convertAvailabilityStatusToCode(newYorkStockExchangeStatus);
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				LAST_UPDATED_DATE_FORMAT);

		// Computed once so that the date stored with the instructions is the same one reported in
		// the status.
		Date effectiveDate = determineEffectiveDate(statusCode,
				newYorkStockExchangeStatus);

		try {
			DummyContractScratchDataDAO dummyDAO = new DummyContractScratchDataDAO();

			dummyDAO.removeInvestmentInstructions(key.getContractNumber(), key
					.getProfileId(), statusCode);

			dummyDAO.insertInvestmentInstructions(key.getContractNumber(), key
					.getProfileId(), statusCode, effectiveDate, percentages);

			updateStatus.setUpdatedInstructionsEffectiveDate(effectiveDate);
			updateStatus.setUpdatedInstructionsLastChangeDate(dateFormat
					.format(new Date()));
		} catch (DAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateDummyInvestmentInstructions(), exception DAOException : "
							+ e.toString());
			throw new EJBException(e);
		}

		return updateStatus;
	}

	/**
	 * With code "C" the effective date is the up time carried by the status object; with "O" or
	 * "E" it is the current moment. For example, a request made while the exchange is closed is
	 * dated at getUpTime(), not at the time of the request.
	 */
	protected Date determineEffectiveDate(String statusCode,
			AvailabilityStatus newYorkStockExchangeStatus) {
		// determine effective transfer date
		Date effectiveDate = null;
		if (NYSE_STATUS_CODE_CLOSED.equals(statusCode)) {
			effectiveDate = newYorkStockExchangeStatus.getUpTime();
		} else {
			effectiveDate = new Date();
		}
		return effectiveDate;
	}

	/**
	 * Sends the update to the back end, then drops the cached instructions for the same key and
	 * status code so that the next read reflects the change. The returned dates and return code
	 * are read from the DAO after both calls.
	 */
	private UpdateStatus updateApolloInvestmentInstructions(
			FundDistribution[] percentages,
			InvestmentInstructions currentInstructions,
			AvailabilityStatus newYorkStockExchangeStatus, String accessChannel)
			throws AccountException {

		key = (PortfolioEntityKey) getEntityContext().getPrimaryKey();

		try {
			InvestmentInstructionsDAO investmentInstructionsDAO = new InvestmentInstructionsDAO();
			// The caller's last-change stamp travels with the new percentages. If the back end
			// reports that another user changed the instructions, the DAO raises
			// AnotherUserUpdatedInvestmentInstructionsDAOException, which is rethrown as the
			// matching AccountException.
			investmentInstructionsDAO.updateInvestmentInstructions(
					convertAvailabilityStatusToCode(newYorkStockExchangeStatus),
					key.getContractNumber(), key.getSocialSecurityNumber(),
					key.getParticipantId(),
					currentInstructions.getInstructionsLastChangeDate(),
					percentages, key.getProfileId(), accessChannel);
			// Runs only after a successful update: any exception above skips it and leaves the
			// cache as it was.
			investmentInstructionsDAO
					.invalidateCache(key.getContractNumber(), key
							.getSocialSecurityNumber(), key.getParticipantId(),
							convertAvailabilityStatusToCode(newYorkStockExchangeStatus));

			UpdateStatus status = new UpdateStatus();
			// The last change date is the one the back end reported through the DAO, unlike the
			// dummy path, which formats the local clock.
			status.setUpdatedInstructionsLastChangeDate(investmentInstructionsDAO
					.getLastChangeDate());
			status
					.setUpdatedInstructionsEffectiveDate(investmentInstructionsDAO
							.getStartDateOfCurrentInstructions());
			status.setReturnCode(investmentInstructionsDAO.getReturnCode());

			return status;

		} catch (ApolloBackEndProblemDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInvestmentInstructions, exception ApolloBackEndProblemDAOException : "
							+ e.toString());
			throw new ApolloBackEndProblemException(
					"updateApolloInvestmentInstructions - InvestmentInstructionsDAO.updateInvestmentInstructions() returned an invalid error code.");
		} catch (AnotherUserUpdatedInvestmentInstructionsDAOException e) {
			// Each business rejection maps to its own AccountException subclass, so callers can
			// tell it apart from back-end faults. Catch clauses are tried top to bottom, so any
			// clause that narrows DAOException must stay above the DAOException clause.
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception AnotherUserUpdatedInvestmentInstructionsDAOException : "
							+ e.toString());
			throw new AnotherUserUpdatedInvestmentInstructionsException(
					"Update investment of instructions attempted since another user has updated them.");
		} catch (ThirdTradeNotAllowedDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInvestmentInstructions, exception ThirdTradeNotAllowedDAOException : "
							+ e.toString());
			throw new ThirdTradeNotAllowedException(
					"Third trade detected by the back-end");
		} catch (FundRestrictionDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInvestmentInstructions, exception FundRestrictionDAOException : "
							+ e.toString());
			throw new FundRestrictionException(
					"Fund restriction detected by the back-end");
		} catch (MessagingException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInvestmentInstructions, exception MessagingException : "
							+ e.toString());
			throw new MQProblemException("MQ reply timed out - 1039");
		} catch (DAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInvestmentInstructions, exception DAOException : "
							+ e.toString());
			throw new EJBException(e);
		}
	}

	public ComboStatus updateInstructionsAndRebalanceAccountBalance(
			FundDistribution[] accountBalancePercentages,
			MarketValueAdjustment mva,
			FundDistribution[] investmentInstructionsPercentages,
			InvestmentInstructions currentInstructions,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode)
			throws AccountException {
		// Delegates with a null access channel.
		return updateInstructionsAndRebalanceAccountBalance(
				accountBalancePercentages, mva,
				investmentInstructionsPercentages, currentInstructions,
				newYorkStockExchangeStatus, mediaCode, null);
	}

	public ComboStatus updateInstructionsAndRebalanceAccountBalance(
			FundDistribution[] accountBalancePercentages,
			MarketValueAdjustment mva,
			FundDistribution[] investmentInstructionsPercentages,
			InvestmentInstructions currentInstructions,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode,
			String accessChannel) throws AccountException {
		ComboStatus comboStatus = null;

		// The dummy path receives only the instruction percentages, current instructions and
		// status. The account-balance percentages, the adjustment, the media code and the access
		// channel reach the back end only.
		if (this.isDummyContract) {
			comboStatus = updateDummyInstructionsAndRebalanceAccountBalance(
					investmentInstructionsPercentages, currentInstructions,
					newYorkStockExchangeStatus);
		} else {
			comboStatus = updateApolloInstructionsAndRebalanceAccountBalance(
					accountBalancePercentages, mva,
					investmentInstructionsPercentages, currentInstructions,
					newYorkStockExchangeStatus, mediaCode, accessChannel);
		}

		return comboStatus;
	}

	/**
	 * Submits the instruction change and the rebalance in one back-end request, then clears the
	 * cached instructions and reads each result field from the same DAO instance. mva must be
	 * non-null, since its calculation date is sent with the request.
	 */
	private ComboStatus updateApolloInstructionsAndRebalanceAccountBalance(
			FundDistribution[] accountBalancePercentages,
			MarketValueAdjustment mva,
			FundDistribution[] investmentInstructionsPercentages,
			InvestmentInstructions currentInstructions,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode,
			String accessChannel) throws AccountException {
		try {

			key = (PortfolioEntityKey) getEntityContext().getPrimaryKey();

			CombinationAccountUpdateDAO comboDAO = new CombinationAccountUpdateDAO();
			// The calculation date of the passed adjustment goes with the request. That is the
			// field calculateMarketValueAdjustment fills from the back-end validation.
			comboDAO.submitCombinationAccountUpdate(
					this
							.convertAvailabilityStatusToCode(newYorkStockExchangeStatus),
					key.getContractNumber(), key.getSocialSecurityNumber(),
					key.getParticipantId(), mediaCode, currentInstructions
							.getInstructionsLastChangeDate(),
					investmentInstructionsPercentages, mva
							.getCalculationDate(), accountBalancePercentages,
					key.getProfileId(), accessChannel);

			// remove the cached instructions so fresh ones are fetched next time
			InvestmentInstructionsDAO investmentInstructionsDAO = new InvestmentInstructionsDAO();
			investmentInstructionsDAO
					.invalidateCache(key.getContractNumber(), key
							.getSocialSecurityNumber(), key.getParticipantId(),
							convertAvailabilityStatusToCode(newYorkStockExchangeStatus));

			// Effective date, last change date, transfer date, transaction number and suspension
			// flag are all read from the DAO after the submit. The DAO getter names are used as
			// they stand.
			ComboStatus comboStatus = new ComboStatus();
			comboStatus
					.setUpdatedInstructionsEffectiveDate(comboDAO
							.getInvestmentInstrucitonsEffectiveDate());
			comboStatus.setUpdatedInstructionsLastChangeDate(comboDAO
					.getLastChangeDate());
			comboStatus
					.setInterAccountTransferEffectiveDate(comboDAO
							.getInterAccountTransferEffectiveDate());
			comboStatus.setInterAccountTransferTransactionNumber(comboDAO
					.getTransactionNumber());
			comboStatus.setThirdTradeSafeHorbourSuspension(comboDAO
					.getThirdTradeSafeHorbourSuspension());

			return comboStatus;

		} catch (AnotherTransactionAlreadyPendingDAOException e) {
			// A pending back-end transaction becomes
			// OnlyOneTransactionAllowedPerBusinessDayException. The dummy paths raise the same
			// exception when isInterAccountTransferPending returns true.
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception AnotherTransactionAlreadyPendingDAOException : "
							+ e.toString());
			throw new OnlyOneTransactionAllowedPerBusinessDayException(
					"Another transaction has already been received by the back-end");
		} catch (AnotherUserUpdatedInvestmentInstructionsDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception AnotherUserUpdatedInvestmentInstructionsDAOException : "
							+ e.toString());
			throw new AnotherUserUpdatedInvestmentInstructionsException(
					"Update investment of instructions attempted since another user has updated them.");
		} catch (AccountUpdateAttemptedOnFundNotAvailableToContractDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception AccountUpdateAttemptedOnFundNotAvailableToContractDAOException : "
							+ e.toString());
			throw new AccountUpdateAttemptedOnFundNotAvailableToContractException(
					"Combination account update attempted on a fund not available to the contract.  ");
		} catch (NoInvestmentInstructionsOnFileDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception NoInvestmentInstructionsOnFileDAOException : "
							+ e.toString());
			throw new NoInvestmentInstructionsOnFileException(
					"Combination account update attemped with no investment instructions on file. ");
		} catch (ThirdTradeNotAllowedDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception ThirdTradeNotAllowedDAOException : "
							+ e.toString());
			throw new ThirdTradeNotAllowedException(
					"Combination account update attempted on a third trade.");
		} catch (FundRestrictionDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception FundRestrictionDAOException : "
							+ e.toString());
			throw new FundRestrictionException(
					"Combination account update attempted on a fund restriction.");
		} catch (ApolloBackEndProblemDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception ApolloBackEndProblemDAOException : "
							+ e.toString());
			throw new ApolloBackEndProblemException(
					"updateApolloInstructionsAndRebalanceAccountBalance - CombinationAccountUpdateDAO.submitCombinationAccountUpdate() returned an invalid error code.");
		} catch (MessagingException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception MessagingException : "
							+ e.toString());
			throw new MQProblemException("MQ reply timed out - 1039");
		} catch (DAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception DAOException : "
							+ e.toString());
			throw new EJBException(e);
		}
	}

	/**
	 * Dummy combination update. It refuses while a dummy transfer is pending, then writes the
	 * instruction percentages and a rebalance record to the scratch store under one status code
	 * and effective date.
	 */
	private ComboStatus updateDummyInstructionsAndRebalanceAccountBalance(
			FundDistribution[] investmentInstructionsPercentages,
			InvestmentInstructions currentInstructions,
			AvailabilityStatus newYorkStockExchangeStatus)
			throws AccountException {

		// Checked before any write, so a refused request leaves the scratch store untouched. The
		// call also refreshes the cached key used below.
		if (isInterAccountTransferPending(newYorkStockExchangeStatus)) {
			throw new OnlyOneTransactionAllowedPerBusinessDayException(
					"Another transaction has already been received by the back-end");
		}

		ComboStatus comboStatus = new ComboStatus();

		String statusCode = convertAvailabilityStatusToCode(newYorkStockExchangeStatus);
		SimpleDateFormat dateFormat = new SimpleDateFormat(
				LAST_UPDATED_DATE_FORMAT);

		try {
			// This single date is stored with the instructions and reported both as the
			// instructions' effective date and as the transfer's effective date.
			Date effectiveDate = determineEffectiveDate(statusCode,
					newYorkStockExchangeStatus);

			DummyContractScratchDataDAO dummyDAO = new DummyContractScratchDataDAO();

			// Insert Investment Instruction record
			dummyDAO.removeInvestmentInstructions(key.getContractNumber(), key
					.getProfileId(), statusCode);
			dummyDAO.insertInvestmentInstructions(key.getContractNumber(), key
					.getProfileId(), statusCode, effectiveDate,
					investmentInstructionsPercentages);

			comboStatus.setUpdatedInstructionsEffectiveDate(effectiveDate);
			comboStatus.setUpdatedInstructionsLastChangeDate(dateFormat
					.format(new Date()));

			// Create a dummy inter-account transfer record
			dummyDAO.insertRebalanceTransaction(key.getContractNumber(), key
					.getProfileId(), statusCode);
			// Reported as pending with the fixed dummy transaction number. The dummy path sets no
			// third-trade suspension, unlike the back-end path.
			comboStatus.setTransferPending(true);
			comboStatus.setInterAccountTransferEffectiveDate(effectiveDate);
			comboStatus
					.setInterAccountTransferTransactionNumber(DUMMY_REBALANCE_TRANSACTION_NUMBER);
		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}

		return comboStatus;
	}

	/*************************************************************************
	 * This section contains the methods that are used to implement the EJB
	 ************************************************************************/
	public EntityContext getEntityContext() {
		return myEntityCtx;
	}

	/**
	 * The container calls this before the finder and the lifecycle callbacks. The context is the
	 * only source of the primary key in this class.
	 */
	public void setEntityContext(EntityContext ctx) {
		myEntityCtx = ctx;
	}

	public void unsetEntityContext() {
		this.myEntityCtx = null;
	}

	public void ejbActivate() {
	}

	public PortfolioEntityKey ejbCreate() throws CreateException {
		return null;
	}

	/**
	 * Validates the key rather than reading data by it. A null profile id, a null contract number
	 * or a profile not eligible for the contract each give a FinderException. A DAO failure gives
	 * an EJBException carrying only the exception's text. On success the same key object is
	 * returned for the container to bind.
	 */
	public PortfolioEntityKey ejbFindByPrimaryKey(PortfolioEntityKey primaryKey)
			throws FinderException {
		if (primaryKey.getProfileId() == null) {
			throw new FinderException("profile id in the primary key is null");
		}

		if (primaryKey.getContractNumber() == null) {
			throw new FinderException(
					"contract number in the primary key is null");
		}

		try {

			// determine if the profile id exists for the contract
			ContractDAO contractDAO = new ContractDAO();
			// Eligibility of the profile on the contract is the only condition for the key to be
			// found.
			if (contractDAO.isProfileEligible(primaryKey.getContractNumber(),
					primaryKey.getProfileId())) {
				AccountBalanceDAO accountDAO = new AccountBalanceDAO(
						primaryKey.getProfileId(), primaryKey
								.getContractNumber());
			} else {
				throw new FinderException("profile id: "
						+ primaryKey.getProfileId() + " does not exist");
			}
		} catch (DAOException e) {
			throw new EJBException(e.toString());
		}

		return primaryKey;
	}

	/**
	 * Container callback that fills all loaded state from the key. Holdings, the balance-as-of
	 * date, the balance data and both balance portions come from one AccountBalanceDAO built for
	 * the profile and contract, and the dummy flag is set last. A DAOException at any step is
	 * logged and rethrown as EJBException, leaving the fields read so far in place.
	 */
	public void ejbLoad() {
		try {
			// get the primary key
			key = (PortfolioEntityKey) getEntityContext().getPrimaryKey();
			AccountBalanceDAO accountDAO = new AccountBalanceDAO(key
					.getProfileId(), key.getContractNumber());
			// assemble the entire InvestmentHoldings object from all the
			// slices held in the DAO
			investmentHoldings = getInvestmentHoldingsFromDAO(accountDAO);
			balanceOfDate = accountDAO.getBalanceAsOfDate();
			accountBalanceData = accountDAO.getAccountBalanceData();

			employeeBalance = accountDAO.getEmployeeBalance();
			employerBalance = accountDAO.getEmployerBalance();

			// Sets isDummyContract, which every action method branches on, so it must run here
			// before any business call.
			checkDummyContract(key.getContractNumber());

		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}
	}

	public void ejbPassivate() {
	}

	public void ejbPostCreate() throws CreateException {
	}

	public void ejbRemove() throws RemoveException {
	}

	public void ejbStore() {
	}
	/*************************************************************************
	 * End of EJB
	 ************************************************************************/

	/**************************************************************************
	 * This section contains the methods that are used to set up and tear down
	 * all needed data for the bean from the DAO.
	 *************************************************************************/

	/**
	 * Gets the investment holdings held in the account balance DAO.
	 * 
	 * @param accountDAO
	 * @return
	 */
	protected InvestmentHolding[] getInvestmentHoldingsFromDAO(
			AccountBalanceDAO accountDAO) throws DAOException {
		// Protected hook over the DAO's holdings; a subclass can override it to change what
		// ejbLoad stores in investmentHoldings.
		return accountDAO.getInvestmentHoldings();
	}

	public RebalanceStatus rebalanceAccountBalance(FundDistribution[] percentages,
			MarketValueAdjustment marketValueAdjustment,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode)
			throws AccountException {
		return rebalanceAccountBalance(percentages, marketValueAdjustment,
				newYorkStockExchangeStatus, mediaCode, null);
	}

	/**
	 * The dummy path reads neither the media code nor the access channel, and it does not store
	 * the percentages or the adjustment. It records only a rebalance transaction for the status
	 * code.
	 */
	public RebalanceStatus rebalanceAccountBalance(FundDistribution[] percentages,
			MarketValueAdjustment marketValueAdjustment,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode,
			String accessChannel) throws AccountException {
		RebalanceStatus rebalanceStatus = null;
		if (this.isDummyContract) {
			rebalanceStatus = rebalanceDummyAccountBalance(percentages,
					marketValueAdjustment, newYorkStockExchangeStatus);
		} else {
			rebalanceStatus = rebalanceApolloAccountBalance(percentages,
					marketValueAdjustment, newYorkStockExchangeStatus,
					mediaCode, accessChannel);

		}

		return rebalanceStatus;
	}

	/**
	 * Dummy rebalance. It refuses while a dummy transfer is pending, inserts a rebalance record
	 * for the status code, and returns a pending status with the fixed transaction number and the
	 * computed effective date.
	 */
	private RebalanceStatus rebalanceDummyAccountBalance(
			FundDistribution[] percentages,
			MarketValueAdjustment marketValueAdjustment,
			AvailabilityStatus newYorkStockExchangeStatus)
			throws AccountException {
		// first make sure that there isn't another transaction pending
		if (isInterAccountTransferPending(newYorkStockExchangeStatus)) {
			throw new OnlyOneTransactionAllowedPerBusinessDayException(
					"Another transaction has already been received by the back-end");
		}

		RebalanceStatus status = new RebalanceStatus();

		String statusCode = this
				.convertAvailabilityStatusToCode(newYorkStockExchangeStatus);
		// Computed before the insert and returned to the caller, though the scratch store is not
		// given it; for a closed market it is the status's up time.
		Date effectiveDate = determineEffectiveDate(statusCode,
				newYorkStockExchangeStatus);

		try {
			key = (PortfolioEntityKey) getEntityContext().getPrimaryKey();

			// Create a dummy rebalance record
			DummyContractScratchDataDAO dummyDAO = new DummyContractScratchDataDAO();
			dummyDAO.insertRebalanceTransaction(key.getContractNumber(), key
					.getProfileId(), statusCode);

		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}

		status.setTransferPending(true);
		status
				.setInterAccountTransferTransactionNumber(DUMMY_REBALANCE_TRANSACTION_NUMBER);
		status.setInterAccountTransferEffectiveDate(effectiveDate);

		return status;
	}

	/**
	 * Back-end rebalance. The key is held in a local variable here rather than the field. Business
	 * rejections are rethrown without logging, unlike back-end problem, messaging and general DAO
	 * failures.
	 */
	private RebalanceStatus rebalanceApolloAccountBalance(
			FundDistribution[] percentages,
			MarketValueAdjustment marketValueAdjustment,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode,
			String accessChannel) throws AccountException {
		try {
			PortfolioEntityKey key = (PortfolioEntityKey) getEntityContext()
					.getPrimaryKey();

			InterAccountTransfersDAO dao = new InterAccountTransfersDAO();
			// The adjustment's calculation date goes with the percentages, so
			// marketValueAdjustment must be non-null.
			dao.updateInterAccountTransfers(this
					.convertAvailabilityStatusToCode(newYorkStockExchangeStatus),
					key.getContractNumber(), key.getSocialSecurityNumber(), key
							.getParticipantId(), mediaCode, marketValueAdjustment
							.getCalculationDate(), percentages, key
							.getProfileId(), accessChannel);

			// Pending is always reported true on success. The transaction number, effective date,
			// suspension flag and return code come from the DAO after the update.
			RebalanceStatus status = new RebalanceStatus();
			status
					.setInterAccountTransferTransactionNumber(dao
							.getTransactionNumber());
			status.setInterAccountTransferEffectiveDate(dao.getEffectiveDate());
			status.setTransferPending(true);
			status.setThirdTradeSafeHorbourSuspension(dao
					.getThirdTradeSafeHorbourSuspension());
			status.setReturnCode(dao.getReturnCode());

			return status;

		} catch (AnotherTransactionAlreadyPendingDAOException e) {
			throw new OnlyOneTransactionAllowedPerBusinessDayException(
					"Another transaction has already been received by the back-end");
		} catch (ThirdTradeNotAllowedDAOException e) {
			throw new ThirdTradeNotAllowedException(
					"Third trade detected by the back-end");
		} catch (FundRestrictionDAOException e) {
			throw new FundRestrictionException(
					"Fund restriction detected by the back-end");
		} catch (ApolloBackEndProblemDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".rebalanceApolloAccountBalance, exception ApolloBackEndProblemDAOException : "
							+ e.toString());
			throw new ApolloBackEndProblemException(
					"rebalanceApolloAccountBalance - updateInterAccountTransfers returned an invalid error code.");
		} catch (MessagingException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".rebalanceApolloAccountBalance, exception MessagingException : "
							+ e.toString());
			throw new MQProblemException("MQ reply timed out - 1039");
		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}
	}

	/**
	 * Delegates with a null access channel.
	 */
	public MarketValueAdjustment calculateMarketValueAdjustment(
			FundDistribution[] percentages,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode)
			throws AccountException {
		return calculateMarketValueAdjustment(percentages,
				newYorkStockExchangeStatus, mediaCode, null);
	}

	public MarketValueAdjustment calculateMarketValueAdjustment(
			FundDistribution[] percentages,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode,
			String accessChannel) throws AccountException {
		// The adjustment created here is replaced by whichever branch runs.
		MarketValueAdjustment result = new MarketValueAdjustment();

		if (this.isDummyContract) {
			result = getDummyMarketValueAdjustment(percentages);
		} else {
			result = getApolloMarketValueAdjustment(percentages,
					newYorkStockExchangeStatus, mediaCode, accessChannel);
		}
		return result;
	}

	/**
	 * Asks the back end to validate the proposed percentages, then reads the adjusted amount and
	 * the calculation date from the DAO. The rebalance and combination methods send that
	 * calculation date from the adjustment they are given.
	 */
	private MarketValueAdjustment getApolloMarketValueAdjustment(
			FundDistribution[] percentages,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode,
			String accessChannel) throws AccountException {
		MarketValueAdjustment result = new MarketValueAdjustment();
		try {
			PortfolioEntityKey key = (PortfolioEntityKey) getEntityContext()
					.getPrimaryKey();

			InterAccountTransfersDAO dao = new InterAccountTransfersDAO();
			dao.validate(this
					.convertAvailabilityStatusToCode(newYorkStockExchangeStatus),
					key.getContractNumber(), key.getSocialSecurityNumber(), key
							.getParticipantId(), mediaCode, percentages,
					accessChannel);

			result.setAmount(dao.getMarketValueAdjustedAmount());
			result.setCalculationDate(dao.getEffectiveTransferCalculationDate());
		} catch (AnotherTransactionAlreadyPendingDAOException e) {
			// A transfer between guaranteed accounts is rejected at validation time with its own
			// exception; the update methods have no such clause.
			throw new OnlyOneTransactionAllowedPerBusinessDayException(
					"Another transaction has already been received by the back-end");
		} catch (TransferGuaranteedToGuaranteedAccountDAOException e) {
			throw new TransferGuaranteedToGuaranteedAccountException(
					"A transfer money from one guaranteed account to another.");

		} catch (ApolloBackEndProblemDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".getApolloMarketValueAdjustment, exception ApolloBackEndProblemDAOException : "
							+ e.toString());

			throw new ApolloBackEndProblemException(
					"getApolloMarketValueAdjustment - InterAccountTransfersDAO.validate() returned an invalid error code.");
		} catch (MessagingException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloInstructionsAndRebalanceAccountBalance, exception MessagingException : "
							+ e.toString());
			throw new MQProblemException("MQ reply timed out - 1039");
		} catch (DAOException e) {
			generalLog.error("getApolloMarketValueAdjustment,  exception DAOException : "
					+ e.toString());
			throw new EJBException(e);
		}

		return result;
	}

	/**
	 * Dummy quote, dated now. Its amount depends only on the current holdings: DUMMY_MVA_AMOUNT if
	 * any holding is a guaranteed fund, zero otherwise. The percentages do not affect it.
	 */
	private MarketValueAdjustment getDummyMarketValueAdjustment(
			FundDistribution[] percentages) throws AccountException {
		MarketValueAdjustment result = new MarketValueAdjustment();
        result.setCalculationDate(new Date());
        if(currentlyHoldsGuaranteedFund()) {
            result.setAmount(DUMMY_MVA_AMOUNT);
        }
        else {
            result.setAmount(new BigDecimal("0"));
        }
		return result;
	}

	/**
	 * Scans the distinct fund ids of the loaded holdings and stops at the first guaranteed one.
	 * Example: ids A, 5YB, C give true after two checks, and an empty holding list gives false.
	 */
	protected boolean currentlyHoldsGuaranteedFund() {
		boolean guaranteedFound = false;

		String[] fundIdsHeld = getFundIdsOfInvestmentHoldings();
		for (int i = 0; fundIdsHeld != null && i < fundIdsHeld.length
				&& !guaranteedFound; i++) {
			guaranteedFound = isGuaranteed(fundIdsHeld[i]);
		}

		return guaranteedFound;
	}

	/**
	 * Determine if fund is a guaranteed.
	 * 
	 * @param fundId
	 *            String.
	 * @return boolean true is guaranteed fund.
	 */
	protected boolean isGuaranteed(String fundId) {
		// Matches by prefix only, and case matters: "5YABC" and "10Y1" count as guaranteed, while
		// "ABC5Y" and "5yX" do not.
		return fundId.startsWith("3Y") || fundId.startsWith("5Y")
				|| fundId.startsWith("10Y");
	}

	/**
	 * Returns the array loaded in ejbLoad itself, not a copy, so callers share it with this bean.
	 */
	public InvestmentHolding[] getInvestmentHoldings() {
		return investmentHoldings;
	}

	private void setInvestmentHoldings(InvestmentHolding[] investmentHoldings) {
		this.investmentHoldings = investmentHoldings;
	}

	public Date getBalanceOfDate() {
		return balanceOfDate;
	}

	private void setBalanceOfDate(Date balanceOfDate) {
		this.balanceOfDate = balanceOfDate;
	}

	/**
	 * Reads from the balance data loaded in ejbLoad.
	 */
	public Date getLastPayrollApplicableDate() {
		return accountBalanceData.getLastPayrollApplicableDate();
	}

	private void setLastPayrollApplicableDate(
			Date lastPayrollApplicableDate) {
		this.accountBalanceData
				.setLastPayrollApplicableDate(lastPayrollApplicableDate);
	}

	/**
	 * Null when the balance data carries no brokerage id. hasPersonalBrokerageAccountId treats
	 * both null and zero as absent.
	 */
	public BigDecimal getPersonalBrokerageAccountId() {
		return accountBalanceData.getPersonalBrokerageAccountId();
	}

	/**
	 * Updates only the balance data held in memory; this class writes nothing back in ejbStore.
	 */
	public void setPersonalBrokerageAccountId(
			BigDecimal personalBrokerageAccountId) {
		accountBalanceData
				.setPersonalBrokerageAccountId(personalBrokerageAccountId);
	}

	/**
	 * Get the portion of the portfolio's employee money held in the
	 * portfolio's investment holdings.
	 * 
	 * @return the employee portion of the balance.
	 */
	public java.math.BigDecimal getEmployeeBalance() {
		return employeeBalance;
	}

	/**
	 * Set the portion of the portfolio's employee money held in the portfolio
	 * investment holdings.
	 * 
	 * @param balance
	 *            the employee portion of the balance.
	 */
	public void setEmployeeBalance(java.math.BigDecimal balance) {
		this.employeeBalance = balance;
	}

	/**
	 * Get the portion of the portfolio's employer money held in the
	 * portfolio's investment holdings.
	 * 
	 * @return the employer portion of the balance.
	 */
	public java.math.BigDecimal getEmployerBalance() {
		return employerBalance;
	}

	/**
	 * Set the portion of the portfolio's employer money held in the portfolio
	 * investment holdings.
	 * 
	 * @param balance
	 *            the employer portion of the balance.
	 */
	public void setEmployerBalance(java.math.BigDecimal balance) {
		this.employerBalance = balance;
	}

	/**
	 * Sums the total balances of holdings whose trimmed fund id equals the id of a personal
	 * brokerage account offering for the contract. The contract number comes from the
	 * ContractEntity found for the cached key. Example: holdings "PB1 " at 120.50 and "EQ" at
	 * 40.00, with offering id "PB1", give 120.50.
	 */
	public BigDecimal getPersonalBrokerageAccountBalance() {
		try {
			ContractEntity contract = getContractEntity();
			FundOfferingsDAO dao = new FundOfferingsDAO();
			PersonalBrokerageAccountFundOffering[] pbas = dao
					.getPersonalBrokerageAccountFundOfferings(contract
							.getContractNumber());

			// Starts at scale two, so the result is 0.00 when no holding matches or there are no
			// holdings, and each addition keeps at least two decimals.
			BigDecimal pbaBalance = new BigDecimal("0.00");
			if (investmentHoldings != null && investmentHoldings.length > 0) {
				for (int i = investmentHoldings.length - 1; i >= 0; i--) {
					// A null offering list counts as empty rather than failing.
					int length = pbas == null ? 0 : pbas.length;
					for (int j = 0; j < length; j++) {
						// Only the holding's id is trimmed; the offering id is compared exactly as
						// returned.
						if (investmentHoldings[i].getFundId().trim().equals(
								pbas[j].getId())) {
							pbaBalance = pbaBalance
									.add(investmentHoldings[i].getTotalBalance());
						}
					}
				}
			}
			return pbaBalance;
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * Returns the distinct fund ids in order of first appearance. Ids are compared untrimmed, so
	 * "A" and "A " count as two. Null holdings give an empty array. Example: holdings A, B, A give
	 * [A, B].
	 */
	public String[] getFundIdsOfInvestmentHoldings() {
		List list = new ArrayList();
		int length = investmentHoldings == null ? 0 : investmentHoldings.length;
		for (int i = 0; i < length; i++) {
			if (!list.contains(investmentHoldings[i].getFundId())) {
				list.add(investmentHoldings[i].getFundId());
			}
		}

		return (String[]) list.toArray(new String[0]);
	}

	/**
	 * Fetches instructions through the one-argument overload, so the access channel is null, and
	 * collects their distinct fund ids in order of first appearance. Missing instructions or a
	 * null distribution array give an empty array.
	 */
	public String[] getFundIdsOfCurrentInvestmentInstructions(
			AvailabilityStatus status) throws AccountException {
		List list = new ArrayList();
		InvestmentInstructions instructions = getCurrentInvestmentInstructions(status);
		if (instructions != null) {
			int length = instructions.getFundDistributions() == null ? 0
					: instructions.getFundDistributions().length;
			for (int i = 0; i < length; i++) {
				if (!list.contains(instructions.getFundDistributions()[i]
						.getFundId())) {
					list.add(instructions.getFundDistributions()[i].getFundId());
				}
			}
		}
		return (String[]) list.toArray(new String[0]);
	}

	// Maps the availability status to the NYSE status code.
	protected String convertAvailabilityStatusToCode(
			AvailabilityStatus status) {
		// The order of tests matters. A status available now maps to "O" even if it also reports
		// availability later today, and only a status that is neither maps to "C".
		if (status.isAvailable()) {
			return NYSE_STATUS_CODE_OPEN;
		}
		if (status.isAvailableLaterToday()) {
			return NYSE_STATUS_CODE_EARLY;
		}
		return NYSE_STATUS_CODE_CLOSED;
	}

	/**
	 * Asks ContractDAO whether the contract is a dummy and stores the answer for the dispatching
	 * methods; ejbLoad calls it last.
	 */
	protected void checkDummyContract(String contractNumber) throws DAOException {
		ContractDAO contractDAO = new ContractDAO();
		isDummyContract = contractDAO.isDummyContract(contractNumber);
	}

	protected boolean isDummyContract() {
		return isDummyContract;
	}

	/**
	 * Null and zero ids both count as absent. compareTo ignores scale, so an id of 0.00 also gives
	 * false, where equals would not.
	 */
	public boolean hasPersonalBrokerageAccountId() {
		if (this.accountBalanceData.getPersonalBrokerageAccountId() == null) {
			return false;
		} else {
			return !(new BigDecimal("0").compareTo(this.accountBalanceData
					.getPersonalBrokerageAccountId()) == 0);
		}
	}

	/**
	 * Finds the contract entity through the inherited getHome and findByPrimaryKey, keyed by the
	 * cached key's contract number. A FinderException becomes an EJBException carrying the
	 * exception's text.
	 */
	public ContractEntity getContractEntity() {
		try {
			return (ContractEntity) findByPrimaryKey(
					getHome(ContractEntityHome.class),
					new ContractEntityKey(key.getContractNumber()));
		} catch (FinderException e) {
			throw new EJBException(e.toString());
		}
	}

	/**
	 * Clear the cached Investment instructions for the current profile.
	 * 
	 * @param newYorkStockExchangeStatus
	 *            the NYSE availability status.
	 * @throws AccountException
	 */
	public void clearInvestmentInstructionsCache(
			AvailabilityStatus newYorkStockExchangeStatus)
			throws AccountException {

		// Builds the cache call from the same contract number, social security number, participant
		// id and status code that the back-end instruction reads are keyed by. A DAO failure is
		// logged and wrapped in EJBException.
		key = (PortfolioEntityKey) getEntityContext().getPrimaryKey();

		try {
			InvestmentInstructionsDAO investmentInstructionsDAO = new InvestmentInstructionsDAO();
			investmentInstructionsDAO
					.invalidateCache(key.getContractNumber(), key
							.getSocialSecurityNumber(), key.getParticipantId(),
							this.convertAvailabilityStatusToCode(newYorkStockExchangeStatus));
		} catch (DAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".clearInvestmentInstructionsCache, exception DAOException : "
							+ e.toString());

			throw new EJBException(e);
		}
	}

	/**
	 * The method updates the automated rebalance for the profile id.
	 * 
	 * @param NewYorkStockExchangeStatus
	 * @param autoRebalanceValueObject
	 * @return
	 * @throws AccountException
	 */
	public AutoRebalanceValueObject updateAutomatedRebalance(
			AvailabilityStatus NewYorkStockExchangeStatus,
			AutoRebalanceValueObject autoRebalanceValueObject)
			throws AccountException {
		AutoRebalanceValueObject autoRebalanceVO = null;

		// Dummy contracts store the settings in the scratch store; others send them to the back
		// end through AutomatedRebalanceDAO. Each path returns a value object describing the
		// stored result.
		if (this.isDummyContract) {
			autoRebalanceVO = updateDummyAutomatedRebalance(
					NewYorkStockExchangeStatus, autoRebalanceValueObject);
		} else {
			autoRebalanceVO = updateApolloAutomatedRebalance(
					NewYorkStockExchangeStatus, autoRebalanceValueObject);
		}

		return autoRebalanceVO;
	}

	/**
	 * The method updates the automated rebalance for the profile id.
	 * 
	 * @param newYorkStockExchangeStatus
	 * @param autoRebalanceValueObject
	 * @return
	 * @throws AccountException
	 */
	private AutoRebalanceValueObject updateDummyAutomatedRebalance(
			AvailabilityStatus newYorkStockExchangeStatus,
			AutoRebalanceValueObject autoRebalanceValueObject)
			throws AccountException {

		// On the dummy path the start date is the effective date for this status: the up time when
		// closed, otherwise now.
		String statusCode = this
				.convertAvailabilityStatusToCode(newYorkStockExchangeStatus);
		Date startDate = determineEffectiveDate(statusCode,
				newYorkStockExchangeStatus);
		// Captured before the record is rewritten. The stored indicator is this same value even
		// though the value object is modified below.
		String autoRebalIndicator = autoRebalanceValueObject
				.getAutoRebalanceIndicator();

		try {
			// Remove-then-insert under contract, profile and status code.
			// retrieveDummyInvestmentInstructions later reads these values back from the open or
			// closed record.
			DummyContractScratchDataDAO dummyDAO = new DummyContractScratchDataDAO();
			// Remove and insert automated rebalance record

			dummyDAO.removeAutomatedRebalance(key.getContractNumber(), key
					.getProfileId(), statusCode);
			// Fills defaults into the caller's own value object, which is also the return value. A
			// missing next date becomes the last day of 9999, since month 11 is December in
			// GregorianCalendar.
			if(autoRebalanceValueObject.getNextAutoRebalanceDate()==null){
				autoRebalanceValueObject.setNextAutoRebalanceDate(new GregorianCalendar(9999, 11, 31).getTime());
			}
			// Indicator "N" gets a start date of the last day of 9999; any other indicator starts
			// on the effective date. For example, indicator "Y" sent while the market is open
			// starts now.
			if (autoRebalanceValueObject.getAutoRebalanceIndicator().equals(
					"N")) {
				autoRebalanceValueObject.setAutoRebalanceStartDate(new GregorianCalendar(9999, 11, 31).getTime());
			} else {
				autoRebalanceValueObject.setAutoRebalanceStartDate(startDate);
			}
			generalLog.debug("Dummy Contract - Added record for AutoRebal - Contract: " + key.getContractNumber()
					+ " Profile : " + key.getProfileId() + "Automated Rebalance Indicator: "
					+ autoRebalanceValueObject.getAutoRebalanceIndicator() );
			dummyDAO
					.insertAutomatedRebalance(key.getContractNumber(), key
							.getProfileId(), statusCode, autoRebalIndicator,
							autoRebalanceValueObject.getAutoRebalanceStartDate(),
							autoRebalanceValueObject.getNextAutoRebalanceDate(),
							autoRebalanceValueObject.getNextQuarterRebalanceDate(),
							autoRebalanceValueObject.getNextAnnualRebalanceDate());
		} catch (DAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateDummyAutomatedRebalance, exception DAOException : "
							+ e.toString());
			throw new EJBException(e);
		}
		return autoRebalanceValueObject;
	}

	/**
	 * The method updates the automated rebalance for the profile id.
	 * 
	 * @param NewYorkStockExchangeStatus
	 * @param autoRebalanceValueObject
	 * @return
	 * @throws AccountException
	 */
	private AutoRebalanceValueObject updateApolloAutomatedRebalance(
			AvailabilityStatus NewYorkStockExchangeStatus,
			AutoRebalanceValueObject autoRebalanceValueObject)
			throws AccountException {
		// Back-end path. It sends the request time stamp and indicator from the caller's value
		// object, then clears the cached instructions, because instructions read through
		// InvestmentInstructionsDAO carry auto rebalance fields.
		key = (PortfolioEntityKey) getEntityContext().getPrimaryKey();

		try {
			AutomatedRebalanceDAO automatedRebalanceDAO = new AutomatedRebalanceDAO();
			// The request time stamp travels with the new indicator. If the back end reports
			// another user's change, the DAO raises
			// AnotherUserUpdatedAutomatedRebalanceDAOException, which is rethrown as the matching
			// AccountException.
			automatedRebalanceDAO.updateAutomatedRebalance(this
					.convertAvailabilityStatusToCode(NewYorkStockExchangeStatus),
					key.getContractNumber(), key.getSocialSecurityNumber(), key
							.getParticipantId(), autoRebalanceValueObject
							.getRequestTimeStamp(), autoRebalanceValueObject
							.getAutoRebalanceIndicator(), key.getProfileId());
			InvestmentInstructionsDAO investmentInstructionsDAO = new InvestmentInstructionsDAO();
			investmentInstructionsDAO
					.invalidateCache(key.getContractNumber(), key
							.getSocialSecurityNumber(), key.getParticipantId(),
							convertAvailabilityStatusToCode(NewYorkStockExchangeStatus));

			// Returns a new value object rather than the caller's. Start date, time stamp and next
			// date come from the DAO, while the indicator is echoed from the request. The
			// quarterly and annual dates are left unset.
			AutoRebalanceValueObject arStatus = new AutoRebalanceValueObject();
			arStatus.setAutoRebalanceStartDate(automatedRebalanceDAO
					.getAutoRebalanceStartDate());
			arStatus.setRequestTimeStamp(automatedRebalanceDAO
					.getAutoRebalanceTimeStamp());
			arStatus.setNextAutoRebalanceDate(automatedRebalanceDAO
					.getNextAutoRebalanceDate());
			arStatus
					.setAutoRebalanceIndicator(autoRebalanceValueObject
							.getAutoRebalanceIndicator());
			return arStatus;
		} catch (AnotherUserUpdatedAutomatedRebalanceDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloAutomatedRebalance, exception AnotherUserUpdatedAutomatedRebalanceDAOException : "
							+ e.toString());
			throw new AnotherUserUpdatedAutomatedRebalanceException(
					"Update automated rebalance indicator attempted since another user has updated it.");
		} catch (GiflSelectedAutomatedRebalanceDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloAutomatedRebalance, exception GiflSelectedAutomatedRebalanceDAOException : "
							+ e.toString());
			throw new GiflSelectedAutomatedRebalanceException(
					"GIFL is not selected at the time of entry but is selected at the time of submission.");
		} catch (DAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateAutomatedRebalance, exception DAOException : "
							+ e.toString());
			throw new EJBException(e);
		}
	}

	/**
	 * The method takes the fund to fund transfer percentages, calculation date
	 * and the NYSE status as arguments and uses these to post a FundToFund
	 * transfer request to Apollo, or to the dummy data store for dummy
	 * contracts.
	 * 
	 * @param percentages
	 * @param calculationDate
	 * @param newYorkStockExchangeStatus
	 * @return
	 * @throws AccountException
	 */
	public FundToFundUpdateStatus updateFundToFundTransfers(
			FundToFundDistribution[] percentages, Date calculationDate,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode)
			throws AccountException {
		FundToFundUpdateStatus fundToFundUpdateStatus = null;
		// The media code, percentages and calculation date are used only on the back-end path. The
		// dummy path reads none of them.
		if (this.isDummyContract) {
			fundToFundUpdateStatus = updateDummyFundToFundTransfers(
					percentages, calculationDate, newYorkStockExchangeStatus);
		} else {
			fundToFundUpdateStatus = updateApolloFundToFundTransfers(
					percentages, calculationDate, newYorkStockExchangeStatus,
					mediaCode);
		}

		return fundToFundUpdateStatus;
	}

	/**
	 * The method takes the fund to fund transfer percentages, calculation date
	 * and the NYSE status as arguments and uses these to post a FundToFund
	 * transfer request to the dummy data store.
	 * 
	 * @param percentages
	 * @param calculationDate
	 * @param newYorkStockExchangeStatus
	 * @return
	 * @throws AccountException
	 */
	private FundToFundUpdateStatus updateDummyFundToFundTransfers(
			FundToFundDistribution[] percentages, Date calculationDate,
			AvailabilityStatus newYorkStockExchangeStatus)
			throws AccountException {
		// first make sure that there isn't another transaction pending
		if (isInterAccountTransferPending(newYorkStockExchangeStatus)) {
			throw new OnlyOneTransactionAllowedPerBusinessDayException(
					"Another transaction has already been received by the back-end");
		}

		// Uses the same pending guard, effective date and rebalance-record insert as the dummy
		// rebalance. Only the reported transaction numbers differ: both fixed fund-to-fund numbers
		// are returned.
		FundToFundUpdateStatus status = new FundToFundUpdateStatus();

		String statusCode = this
				.convertAvailabilityStatusToCode(newYorkStockExchangeStatus);
		Date effectiveDate = determineEffectiveDate(statusCode,
				newYorkStockExchangeStatus);

		try {
			key = (PortfolioEntityKey) getEntityContext().getPrimaryKey();

			// Create a dummy rebalance record
			DummyContractScratchDataDAO dummyDAO = new DummyContractScratchDataDAO();
			dummyDAO.insertRebalanceTransaction(key.getContractNumber(), key
					.getProfileId(), statusCode);

		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}

		status.setFundToFundTransactionNumbers(DUMMY_FUND_TO_FUND_TRANSACTION_NUMBERS);
		status.setFundToFundEffectiveDate(effectiveDate);

		return status;
	}

	/**
	 * The method takes the fund to fund transfer percentages(to and from funds,
	 * amounts and percentage), calculation date and the NYSE status as
	 * arguments and uses these to post a FundToFund transfer request to Apollo.
	 * 
	 * @param percentages
	 * @param calculationDate
	 * @param newYorkStockExchangeStatus
	 * @return
	 * @throws AccountException
	 */
	private FundToFundUpdateStatus updateApolloFundToFundTransfers(
			FundToFundDistribution[] percentages, Date calculationDate,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode)
			throws AccountException {
		try {

			// Back-end fund-to-fund update. Transaction numbers come back as a list from
			// getMultipleTransactionNumbers, one effective date covers them all, and business
			// rejections are rethrown without logging.
			PortfolioEntityKey key = (PortfolioEntityKey) getEntityContext()
					.getPrimaryKey();

			FundToFundDAO dao = new FundToFundDAO();
			dao.updateFundToFundTransfers(this
					.convertAvailabilityStatusToCode(newYorkStockExchangeStatus),
					key.getContractNumber(), key.getSocialSecurityNumber(), key
							.getParticipantId(), mediaCode, calculationDate,
					percentages, key.getProfileId());

			FundToFundUpdateStatus status = new FundToFundUpdateStatus();
			status.setFundToFundTransactionNumbers(dao
					.getMultipleTransactionNumbers());
			status.setFundToFundEffectiveDate(dao.getEffectiveDate());

			return status;

		} catch (AnotherTransactionAlreadyPendingDAOException e) {
			throw new OnlyOneTransactionAllowedPerBusinessDayException(
					"Another transaction has already been received by the back-end");
		} catch (ThirdTradeNotAllowedDAOException e) {
			throw new ThirdTradeNotAllowedException(
					"Third trade detected by the back-end");
		} catch (FundRestrictionDAOException e) {
			throw new FundRestrictionException(
					"Fund restriction detected by the back-end");
		} catch (ApolloBackEndProblemDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloFundToFundTransfers, exception ApolloBackEndProblemDAOException : "
							+ e.toString());
			throw new ApolloBackEndProblemException(
					"updateApolloFundToFundTransfers - updateFundToFundTransfers returned an invalid error code.");
		} catch (MessagingException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".updateApolloFundToFundTransfers, exception MessagingException : "
							+ e.toString());
			throw new MQProblemException("MQ reply timed out - 1039");
		} catch (DAOException e) {
			generalLog.error(e);
			throw new EJBException(e);
		}
	}

	/**
	 * Overload for a single fund-to-fund distribution. It has no access-channel variant and
	 * returns a FundToFundValidateStatus wrapping the adjustment and a transaction number. The
	 * status created here is replaced by whichever branch runs.
	 */
	public FundToFundValidateStatus calculateMarketValueAdjustment(
			FundToFundDistribution percentages,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode)
			throws AccountException {
		FundToFundValidateStatus result = new FundToFundValidateStatus();

		if (this.isDummyContract) {
			result = getDummyMarketValueAdjustment(percentages);
		} else {
			result = getApolloMarketValueAdjustment(percentages,
					newYorkStockExchangeStatus, mediaCode);
		}
		return result;
	}

	/**
	 * takes the percentages,NewYorkStockExchange Status and mediacode as inputs
	 * and posts a market value adjustment request to calculate the MVA or adjusted market value for the fund to fund transfers.
	 * @param percentages
	 * @param newYorkStockExchangeStatus
	 * @param mediaCode
	 * @return
	 * @throws AccountException
	 */
	private FundToFundValidateStatus getApolloMarketValueAdjustment(
			FundToFundDistribution percentages,
			AvailabilityStatus newYorkStockExchangeStatus, String mediaCode)
			throws AccountException {
		// Validates through FundToFundDAO, then reads the adjusted amount, the calculation date
		// and the transaction number from the same DAO instance.
		MarketValueAdjustment mva = new MarketValueAdjustment();
		FundToFundValidateStatus result = new FundToFundValidateStatus();
		try {
			PortfolioEntityKey key = (PortfolioEntityKey) getEntityContext()
					.getPrimaryKey();

			FundToFundDAO dao = new FundToFundDAO();
			dao.validate(this
					.convertAvailabilityStatusToCode(newYorkStockExchangeStatus),
					key.getContractNumber(), key.getSocialSecurityNumber(), key
							.getParticipantId(), mediaCode, percentages);

			mva.setAmount(dao.getMarketValueAdjustedAmount());
			mva.setCalculationDate(dao.getEffectiveTransferCalculationDate());
			result.setMarketValueAdjustment(mva);
			result.setFundToFundTransactionNumber(dao.getTransactionNumber());
		} catch (AnotherTransactionAlreadyPendingDAOException e) {
			throw new OnlyOneTransactionAllowedPerBusinessDayException(
					"Another transaction has already been received by the back-end");
		} catch (TransferGuaranteedToGuaranteedAccountDAOException e) {
			throw new TransferGuaranteedToGuaranteedAccountException(
					"A transfer money from one guaranteed account to another.");

		} catch (ApolloBackEndProblemDAOException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".getApolloMarketValueAdjustment, exception ApolloBackEndProblemDAOException : "
							+ e.toString());

			throw new ApolloBackEndProblemException(
					"getApolloMarketValueAdjustment - FundToFundDAO.validate() returned an invalid error code.");
		} catch (MessagingException e) {
			generalLog
					.error(this.getClass().getName()
							+ ".getApolloMarketValueAdjustment, exception MessagingException : "
							+ e.toString());
			throw new MQProblemException("MQ reply timed out - 1039");
		} catch (DAOException e) {
			generalLog.error("getApolloMarketValueAdjustment,  exception DAOException : "
					+ e.toString());
			throw new EJBException(e);
		}

		return result;

	}

	/**
	 * Builds a dummy market value adjustment and transaction number for the
	 * fund to fund transfers of a dummy contract.
	 * @param percentages
	 * @return FundToFundValidateStatus
	 * @throws AccountException
	 */
	private FundToFundValidateStatus getDummyMarketValueAdjustment(
			FundToFundDistribution percentages) throws AccountException {
		// Builds the adjustment the same way as the account-level dummy quote: dated now, with its
		// amount from the guaranteed-fund check on the holdings. It adds the second fixed
		// fund-to-fund transaction number and does not read the distribution.
		MarketValueAdjustment mva = new MarketValueAdjustment();
		FundToFundValidateStatus result = new FundToFundValidateStatus();
		mva.setCalculationDate(new Date());
		if (currentlyHoldsGuaranteedFund()) {
			mva.setAmount(DUMMY_MVA_AMOUNT);
		} else {
			mva.setAmount(new BigDecimal("0"));
		}
		result.setMarketValueAdjustment(mva);
		result
				.setFundToFundTransactionNumber(DUMMY_FUND_TO_FUND_TRANSACTION_NUMBERS[1]);
		return result;
	}

}
