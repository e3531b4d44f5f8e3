/*
 * Turns fixed-width notification strings into updates of contract, participation, submission-case
 * and loan data, and sends events about some of those changes. execute checks the caller, wraps
 * the raw text in ApolloNotificationResponseMessage and hands it to processMQNotification. That
 * method finds a parse rule for the event type in PARSE_RULES, which is loaded once from a
 * properties resource, and slices the data portion into named fields. It then dispatches to one
 * handler per event type. Some handlers call entity beans, some call message-handler objects or
 * DAOs that share the customerService data source, and some re-parse the data with a second rule
 * chosen by the Status field. setSessionContext must run before execute, because it builds the
 * handlers and ContractCsDao that the dispatch uses.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.ContractStatusChangeEvent;
import com.teldelor.pension.event.LoanTransactionCompletedEvent;
import com.teldelor.pension.event.SubmissionStatusChangedEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.dao.OnlineLoansDAO;
import com.teldelor.pension.service.account.entity.ContractBankingInstructionData;
import com.teldelor.pension.service.account.entity.ContractEntity;
import com.teldelor.pension.service.account.entity.ContractEntityHome;
import com.teldelor.pension.service.account.entity.ContractEntityKey;
import com.teldelor.pension.service.account.entity.ContractMoneySource;
import com.teldelor.pension.service.account.entity.ContractMoneyType;
import com.teldelor.pension.service.account.entity.ContractMoneyTypeHistory;
import com.teldelor.pension.service.account.entity.ParticipationEntity;
import com.teldelor.pension.service.account.entity.ParticipationEntityHome;
import com.teldelor.pension.service.account.entity.SubmissionCaseEntity;
import com.teldelor.pension.service.account.entity.SubmissionCaseEntityHome;
import com.teldelor.pension.service.account.entity.SubmissionCaseEntityKey;
import com.teldelor.pension.service.account.message.ApolloNotificationResponseMessage;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.dao.csdb.ContractCsDao;
import com.teldelor.pension.service.util.message.MQException;
import com.teldelor.pension.service.util.message.MQReader;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.TimestampUtils;

import java.io.IOException;
import java.io.InputStream;
import java.rmi.RemoteException;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Properties;
import java.util.StringTokenizer;

import javax.ejb.EJBException;
import javax.ejb.FinderException;
import javax.ejb.ObjectNotFoundException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Category;
import org.apache.log4j.Logger;

/**
 * The functions as a message driven bean of ApolloNotification EJB, processing
 * ApolloNotifications.
 * 
 */
public class ApolloNotificationTransactionBean extends
		BaseStatelessTransactionBean implements SessionBean {

	/** serialVersionUID */
	private static final long serialVersionUID = 1L;

	/**
	 * Used for the debug traces of incoming messages and their parsed fields; errors and warnings
	 * go through generalLog instead.
	 */
	private static final Logger logger = Logger
			.getLogger(ApolloNotificationTransactionBean.class);

	/**
	 * execute accepts a call only when the principal has exactly this name and also holds the
	 * JMSNotification role.
	 */
	private static final String JMS_PRINCIPAL_NAME = "JMSNotificationName";
	/**
	 * A relative name, so getResourceAsStream resolves it against this class's package on the
	 * classpath.
	 */
	private static final String APOLLO_NOTIFICATION_PROPERTIES = "apollonotification.properties";
	/**
	 * Keyed both by three-character notification ids and by sub-rule names such as
	 * MoneyTypeInsertRule, so one lookup serves both parsing passes. It is built during class
	 * initialisation, which still works although the String constants are declared below, because
	 * compile-time constant Strings are inlined. If reading the resource raises IOException, the
	 * map is null.
	 */
	private static final Map PARSE_RULES = initializeRules();
	/**
	 * Compared with ApolloNotificationResponseMessage.getEventType(); each id with a parse rule is
	 * routed to one branch of processMQNotification.
	 */
	private static final String PARTICIPANT_STATUS_NOTIFY_ID = "001";
	private static final String SSN_CHANGE_NOTIFY_ID = "004";
	private static final String CONTRACT_STATUS_NOTIFY_ID = "005";
	private static final String WEB_ACCESS_STATUS_NOTIFY_ID = "006";
	private static final String ER_MONEY_CHANGE_ALLOWED_NOTIFY_ID = "007";
	private static final String II_CHANGE_ALLOWED_ID = "008";
	private static final String IAT_CHANGE_ALLOWED_ID = "009";
	private static final String ADVICE_PROVIDER_ACCESS_ALLOWED_ID = "010";
	private static final String STATEMENT_FREEZE_NOTIFY_ID = "011";
	private static final String CONTRACT_EDT_SORT_NOTIFY_ID = "018";
	private static final String MONEY_SOURCE_NOTIFY_ID = "019";
	private static final String MONEY_TYPE_NOTIFY_ID = "020";
	private static final String PRODUCT_FEATURE_CODE_NOTIFY_ID = "021";
	private static final String MINIMUM_ONE_ENROLLMENT_ID = "022";
	private static final String CONTRACT_SPECIAL_STATUS_NOTIFY_ID = "023";
	private static final String CONTRIBUTION_CASE_STATUS_NOTIFY_ID = "024";
	private static final String CONTRACT_BANKING_INSTRUCTION_ID = "027";
	private static final String ENROLL_PARTICIPANT_INFORMATION_ID = "028";
	private static final String UPDATE_PARTICIPANT_INFORMATION_ID = "029";
	private static final String DB_ERROR_ENROLL_PARTICIPANT_INFORMATION_ID = "031";
	private static final String DB_ERROR_UPDATE_PARTICIPANT_INFORMATION_ID = "032";
	private static final String DB_ERROR_REENROLL_PARTICIPANT_INFORMATION_ID = "033";
	private static final String MONEY_TYPE_HISTORY_NOTIFY_ID = "037";
	private static final String STATE_OF_ISSUE_NOTIFY_ID = "040";
	private static final String CONTRACT_PRODUCT_FEATURE_NOTIFY_ID = "041";
	private static final String NE_WITHDRAWAL_COMPLETION_NOTIFY_ID = "043";
	private static final String ALLOCATION_OF_NEW_DEFERRAL_MONEY_COMPLETED_ID = "044";
	private static final String LOAN_REQUEST_STATUS_UPDATE_NOTIFY_ID = "046";

	/**
	 * Property names in apollonotification.properties; initializeRules stores each value under the
	 * matching notification id.
	 */
	private static final String PARTICIPANT_STATUS_RULE = "ParticipantStatusRule";
	private static final String SSN_CHANGE_FROM_APOLLO_RULE = "SSNChangeFromApolloNotifyRule";
	private static final String CONTRACT_STATUS_RULE = "ContractStatusRule";
	private static final String WEB_ACCESS_STATUS_RULE = "WebAccessStatusRule";
	private static final String ER_MONEY_CHANGE_ALLOWED_RULE = "ERMoneyChangeAllowedRule";
	private static final String II_CHANGE_ALLOWED_RULE = "IIChangeAllowedRule";
	private static final String IAT_CHANGE_ALLOWED_RULE = "IATChangeAllowedRule";
	private static final String ADVICE_PROVIDER_ACCESS_ALLOWED_RULE = "AdviceProviderAccessAllowedRule";
	private static final String STATEMENT_FREEZE_APOLLO_RULE = "StatementFreezeRule";
	private static final String CONTRACT_EDT_SORT_RULE = "ContractEdtSortRule";
	private static final String MONEY_SOURCE_RULE = "MoneySourceRule";
	/**
	 * Second-pass rule names, used as property names and as PARSE_RULES keys; getDataWithRules
	 * looks them up directly.
	 */
	private static final String MONEY_SOURCE_INSERT_RULE = "MoneySourceInsertRule";
	private static final String MONEY_SOURCE_DELETE_RULE = "MoneySourceDeleteRule";
	private static final String MONEY_TYPE_RULE = "MoneyTypeRule";
	private static final String MONEY_TYPE_INSERT_RULE = "MoneyTypeInsertRule";
	private static final String MONEY_TYPE_DELETE_RULE = "MoneyTypeDeleteRule";
	private static final String MONEY_TYPE_HISTORY_RULE = "MoneyTypeHistoryRule";
	private static final String MONEY_TYPE_HISTORY_INSERT_RULE = "MoneyTypeHistoryInsertRule";
	private static final String MONEY_TYPE_HISTORY_CHANGE_RULE = "MoneyTypeHistoryInsertRule"; // NOTE
																								// THE
																								// SAME
																								// RULE
																								// IS
																								// USED
																								// DUE
																								// TO
																								// ID
																								// THE
																								// SAME
																								// LAYOUT
	private static final String MONEY_TYPE_HISTORY_DELETE_RULE = "MoneyTypeHistoryDeleteRule";
	/**
	 * Feature-code rules: the first-pass rule yields Status, and the insert or delete layout then
	 * yields Feature.
	 */
	private static final String PRODUCT_FEATURE_CODE_RULE = "ProductFeatureCodeRule";
	private static final String PRODUCT_FEATURE_CODE_INSERT_RULE = "ProductFeatureCodeInsertRule";
	private static final String PRODUCT_FEATURE_CODE_DELETE_RULE = "ProductFeatureCodeDeleteRule";
	private static final String MINIMUM_ONE_ENROLLMENT_RULE = "MinimumOneEnrollmentRule";
	private static final String CONTRACT_SPECIAL_STATUS_RULE = "ContractSpecialStatusRule";
	private static final String CONTRIBUTION_CASE_STATUS_RULE = "ContributionCaseStatusRule";
	private static final String CONTRACT_BANKING_INSTRUCTIONS_UPDATE_RULE = "ContractBankingInstructionsUpdateRule";
	private static final String ENROLL_PARTICIPANT_INFORMATION_RULE = "EnrollParticipantInformationRule";
	private static final String UPDATE_PARTICIPANT_INFORMATION_RULE = "UpdateParticipantInformationRule";
	private static final String STATE_OF_ISSUE_UPDATE_RULE = "StateOfIssueUpdateRule";
	private static final String CONTRACT_PRODUCT_FEATURE_UPDATE_RULE = "ContractProductFeatureUpdateRule";
	private static final String NE_WITHDRAWAL_COMPLETION_UPDATE_RULE = "NEWithdrawalCompletionUpdateRule";
	private static final String ALLOCATION_OF_NEW_DEFERRAL_MONEY_COMPLETED_RULE = "AllocationOfNewDeferralMoneyCompletedRule";
	private static final String LOAN_REQUEST_STATUS_UPDATE_RULE = "LoanRequestStatusUpdateRule";

	/**
	 * A rule string is a comma-separated list of "ColumnName:width" pairs, read left to right as
	 * consecutive fixed-width fields.
	 */
	private static final String COMMA_DELIMITED = ",";
	private static final String COLON_DELIMITED = ":";
	/**
	 * Column names that the handlers read from the parsed tables; each one must match a column
	 * name in the rule strings, or the lookup returns null.
	 */
	private static final String EFFECTIVE_DATE_KEY = "EffectiveDate";
	private static final String EVENT_TYPE_KEY = "EventType";
	private static final String NEW_SSN_KEY = "NewSSN";
	private static final String RETURN_CODE_KEY = "ReturnCode";
	private static final String SSN_KEY = "SSN";
	private static final String STATUS_KEY = "Status";
	private static final String QUARTER_KEY = "Quarter";
	private static final String FEATURE_KEY = "Feature";
	private static final String MONEY_ID_KEY = "MoneyID";
	private static final String MONEY_NAME_KEY = "MoneyName";
	private static final String MONEY_SHORT_NAME_KEY = "MoneyShortName";
	private static final String MONEY_LONG_NAME_KEY = "MoneyLongName";
	private static final String MONEY_SOURCE_CATEGORY_CODE_KEY = "MoneyCategoryCode";
	private static final String MONEY_ALIAS_ID_KEY = "MoneyAliasID";
	private static final String MONEY_CONTRACT_LEVEL_ID_KEY = "ContractLevelID";
	private static final String SUBMISSION_ID_KEY = "SubmissionID";
	private static final String SUBMISSION_COUNT_KEY = "SubmissionCount";
	private static final String CONTRIBUTION_APPLICABLE_DATE_KEY = "ContributionApplicableDate";
	private static final String MONEY_FULLY_VESTED_IND_KEY = "FullyVestedInd";
	private static final String MONEY_START_DATE_KEY = "EffectiveStartDate";
	private static final String MONEY_END_DATE_KEY = "EffectiveEndDate";
	private static final String MONEY_APOLLO_TS_KEY = "ApolloTimestamp";
	private static final String MONEY_EVENT_TS_KEY = "EventTimestamp";
	private static final String OCCURRENCE_NUMBER_KEY = "OccurrenceNumber";
	private static final String BANK_ACCOUNT_NUMBER_KEY = "BankAccountNumber";
	private static final String BANK_TRANSIT_NO_KEY = "BankTransitNo";
	private static final String BANK_NAME_KEY = "BankName";
	private static final String BANK_ACCOUNT_DESCRIPTION_KEY = "BankAccountDescription";
	/**
	 * The last four keys below are read only by the loan-status handler and are not referenced by
	 * processContributionStatusMessage.
	 */
	private static final String STATUS_CODE_KEY = "StatusCode";
	private static final String LOAN_REQUEST_STATUS = "LoanRequestStatus";
	private static final String LOAN_REQUEST_STATUS_CHANGE_TS = "StatusChangeTimestamp";
	private static final String LOAN_NUMBER = "LoanNumber";
	private static final String SUBMISSION_UPLOAD_TS = "SubmissionUploadTimestamp";

	/**
	 * The date pattern used by toDate and by the DateUtils.parseDate calls in the money type
	 * history handler.
	 */
	private static final String DATE_FORMAT = "yyyy-MM-dd";
	/**
	 * toDate maps this value and the blank value below to null, so a date column can carry "no
	 * date".
	 */
	private static final String NO_DATE_STRING = "9999-12-31";
	/**
	 * Ten spaces, the same width as a yyyy-MM-dd date, so an unfilled date column matches exactly.
	 */
	private static final String EMPTY_DATE_STRING = "          ";
	/**
	 * One quarter is six characters, a four-digit year followed by a two-digit quarter, so the
	 * statement freeze list is cut into six-character pieces.
	 */
	private static final int QUARTER_LENTH = 6;

	/**
	 * Action codes carried in the Status column of money source, money type, money type history
	 * and product feature messages.
	 */
	private static final String ACTION_DELETE = "D";
	private static final String ACTION_INSERT = "A";
	private static final String ACTION_CHANGE = "C";
	/**
	 * Submission case type codes; the same values are used to build SubmissionCaseEntityKey
	 * lookups and to pick the update method.
	 */
	private static final String CONTRIBUTION_TYPE = "C";
	private static final String PAYMENT_ONLY_TYPE = "P";
	/**
	 * A contribution status notification with this status is applied even when its submission
	 * count differs from the stored count.
	 */
	private static final String PROCESSED_STATUS_CODE = "16";
	/**
	 * Inserting either money type also triggers the plan entry handlers in
	 * processMoneyTypeMessage.
	 */
	private static final String EEDEF_MONEY_TYPE_ID = "EEDEF";
	private static final String EEROT_MONEY_TYPE_ID = "EEROT";

	// 5 possible pre-active contract sttatus codes
	// PP:Pending Payroll
	// PS:Pending Search
	// DC:Deconversion
	// PC:Pending Conversion
	// CA:Conversion Available
	private static final List<String> preActiveContractStatusCodeList = Arrays.asList("PP","PS","DC","PC","CA");

	/**
	 * These handler fields are null until setSessionContext runs; they all receive the same
	 * customerService DataSource.
	 */
	private UpdateParticipantInformationMessageHandler updateParticipantInformationHandler;
	private UpdateContractInfoMessageHandler updateContractInfoMessageHandler;

	private NeWithdrawalCompletionMessageHandler neWithdrawalCompletionMessagehandler;
	private AllocationOfNewDeferralMoneyCompletedMessageHandler allocationOfNewDeferralMoneyCompletedMessageHandler;
	private UpdateEmployeePlanEntryMessageHandler updateEmployeePlanEntryMessageHandler;
	private UpdatePlanEntryRequirementMessageHandler updatePlanEntryRequirementMessageHandler;

	/**
	 * Reads TPA id, security conversion code and contract status for product feature messages.
	 */
	private ContractCsDao contractCsDao;

	public ApolloNotificationTransactionBean() {
		super();
	}

	/**
	 * Sets the Session Context
	 * 
	 * @see javax.ejb.EnterpriseBean#setSessionContext(SessionContext)
	 */
	public void setSessionContext(SessionContext ctx) {
		// The base class gets the context first; the handlers are built after it.
		super.setSessionContext(ctx);
		try {
			// Looked up by JNDI name. A DAOException is rethrown as a RuntimeException, so
			// setSessionContext fails and the bean has no handlers to use.
			DataSource csdbDataSource = BaseDatabaseDAO
					.getDataSource("jdbc/customerService");
			updateParticipantInformationHandler = new UpdateParticipantInformationMessageHandler(
					csdbDataSource);
			updateContractInfoMessageHandler = new UpdateContractInfoMessageHandler(
					csdbDataSource);
			neWithdrawalCompletionMessagehandler = new NeWithdrawalCompletionMessageHandler(
					csdbDataSource);
			allocationOfNewDeferralMoneyCompletedMessageHandler = new AllocationOfNewDeferralMoneyCompletedMessageHandler(
					csdbDataSource);
			updateEmployeePlanEntryMessageHandler = new UpdateEmployeePlanEntryMessageHandler(
					csdbDataSource);
			updatePlanEntryRequirementMessageHandler = new UpdatePlanEntryRequirementMessageHandler(
					csdbDataSource);
			contractCsDao = new ContractCsDao(csdbDataSource);

		} catch (DAOException e) {
			throw new RuntimeException(
					"Cannot obtain CSDB data source from JNDI: jdbc/customerService");
		}
	}

	/**
	 * Processes an Apollo notification MQ message received through the JMS
	 * notification principal.
	 */
	public void execute(CustomerServicePrincipal principal,
			String mqMessage) {

		// Both conditions are required; on failure a SecurityException is thrown before any
		// parsing, and no transaction log entry is written.
		if (JMS_PRINCIPAL_NAME.equals(principal.getName())
				&& principal.containsRole("JMSNotification")) {

			try {
				// The whole message text is logged at debug level, including every data field.
				if (logger.isDebugEnabled()) {
					logger.debug("MQ message received. Size ["
							+ mqMessage.length() + "] Content [" + mqMessage
							+ "]");
				}

				// The wrapper splits the raw string into the header values used below (event type,
				// contract number, participant id) and the data portion.
				processMQNotification(new ApolloNotificationResponseMessage(
						mqMessage));
			} catch (Exception e) {
				// Every failure, whether parsing, a checked entity exception or an EJBException
				// from a handler, is logged and rethrown as an EJBException carrying the full
				// message text, so the caller sees one system exception type.
				generalLog.error(e);
				throw new EJBException("Failed to process message ["
						+ mqMessage + "]", e);
			} finally {
				// Runs in finally, so the transaction log entry is written after success and after
				// failure alike.
				logTransaction(514, new Date());
			}

		} else {
			throw new SecurityException("Invalid role for this transaction");
		}
	}

	/**
	 * Do not call.
	 */
	protected boolean checkAccess(AccessControlInformation accessControl,
			Object status) {
		// Always denies; access for this bean is decided only by the principal check in execute.
		return false;
	}

	private void processMQNotification(
			ApolloNotificationResponseMessage message) throws MQException,
			RemoteException, FinderException, ParseException, SQLException,
			SystemException {

		String data = message.getDataPortion();
		// The event type selects the parse rule and the handler.
		String notifyId = message.getEventType();
		if (logger.isDebugEnabled()) {
			logger.debug("Message event type is [" + notifyId
					+ "] message is [" + data + "]");
		}

		// Null when the event type has no entry in the map.
		String rule = (String) PARSE_RULES.get(notifyId);

		// This event can arrive with no data at all. Replacing it with two spaces makes it go
		// through the normal parse-and-dispatch path instead of parsing empty input.
		if (data.length() == 0 && CONTRACT_EDT_SORT_NOTIFY_ID.equals(notifyId)) {
			data = "  "; // edt sort return event has an empty message!!
		}

		// A missing or empty rule does not throw. The message is logged with its contract,
		// participant and data and then counts as handled.
		if (rule != null && rule.length() != 0) {
			// First pass: the data portion is cut into the fields named in the event's rule.
			Hashtable<String,String> parsedData = getDataHashtableFromRules(rule, data);

			if (logger.isDebugEnabled()) {
				logger.debug("Parsed into hash table:\n" + parsedData);
			}

			// One branch per event type. Handlers that get only the contract number work from the
			// first-pass fields; those that get the whole message re-read its data portion.
			if (CONTRACT_STATUS_NOTIFY_ID.equals(notifyId)) {
				processContractStatusMessage(parsedData, message
						.getContractNumber());
			} else if (PARTICIPANT_STATUS_NOTIFY_ID.equals(notifyId)) {
				// Participant status is handled outside this class, keyed by participant id and
				// contract number.
				updateParticipantInformationHandler.updateParticipantStatus(
						parsedData, message.getParticipantID(), message
								.getContractNumber());
			} else if (WEB_ACCESS_STATUS_NOTIFY_ID.equals(notifyId)) {
				processParticipantWebAccessStatusMessage(parsedData, message
						.getContractNumber());
			} else if (ER_MONEY_CHANGE_ALLOWED_NOTIFY_ID.equals(notifyId)) {
				processParticipantERMoneyChangeAllowedMessage(parsedData,
						message.getContractNumber());
			} else if (II_CHANGE_ALLOWED_ID.equals(notifyId)) {
				processIIChangeAllowedMessage(parsedData, message
						.getContractNumber());
			} else if (IAT_CHANGE_ALLOWED_ID.equals(notifyId)) {
				processIATChangeAllowedMessage(parsedData, message
						.getContractNumber());
			} else if (ADVICE_PROVIDER_ACCESS_ALLOWED_ID.equals(notifyId)) {
				processAdviceProviderAccessAllowedMessage(parsedData, message
						.getContractNumber());
			} else if (SSN_CHANGE_NOTIFY_ID.equals(notifyId)) {
				processSSNChangeFromApollo(parsedData, message
						.getParticipantID(), message.getContractNumber());
			} else if (STATEMENT_FREEZE_NOTIFY_ID.equals(notifyId)) {
				// Receives the whole message because the quarter list is read from the raw data
				// portion after the Status field.
				processStatementFreezeFromApollo(parsedData, message);
			} 
			else if (CONTRACT_SPECIAL_STATUS_NOTIFY_ID.equals(notifyId)) {
				processContractSpecialStatusMessage(parsedData, message
						.getContractNumber());
			} else if (CONTRACT_EDT_SORT_NOTIFY_ID.equals(notifyId)) {
				processContractEdtSortMessage(parsedData, message
						.getContractNumber());
			} else if (MONEY_SOURCE_NOTIFY_ID.equals(notifyId)) {
				// These three handlers, and the product feature one, receive the message so they
				// can re-parse its data portion with a layout chosen by the first-pass Status
				// value.
				processMoneySourceMessage(parsedData, message);
			} else if (MONEY_TYPE_NOTIFY_ID.equals(notifyId)) {
				processMoneyTypeMessage(parsedData, message);
			} else if (MONEY_TYPE_HISTORY_NOTIFY_ID.equals(notifyId)) {
				processMoneyTypeHistoryMessage(parsedData, message);
			} else if (PRODUCT_FEATURE_CODE_NOTIFY_ID.equals(notifyId)) {
				processProductFeatureCodeMessage(parsedData, message);
			} else if (MINIMUM_ONE_ENROLLMENT_ID.equals(notifyId)) {
				processMinimumOneEnrollmentMessage(parsedData, message
						.getContractNumber());
			} else if (CONTRIBUTION_CASE_STATUS_NOTIFY_ID.equals(notifyId)) {
				processContributionStatusMessage(parsedData, message
						.getContractNumber());
			} else if (CONTRACT_BANKING_INSTRUCTION_ID.equals(notifyId)) {
				processContractBankingInstructionMessage(parsedData, message
						.getContractNumber());
			} else if (ENROLL_PARTICIPANT_INFORMATION_ID.equals(notifyId)
					|| DB_ERROR_ENROLL_PARTICIPANT_INFORMATION_ID
							.equals(notifyId)
					|| DB_ERROR_REENROLL_PARTICIPANT_INFORMATION_ID
							.equals(notifyId)) {
				// Ids 028, 031 and 033 share this path and the enroll parse rule; 029 and 032
				// share the update path below.
				updateParticipantInformationHandler.enroll(parsedData,
						message.getParticipantID(), message.getContractNumber());
			} else if (UPDATE_PARTICIPANT_INFORMATION_ID.equals(notifyId)
					|| DB_ERROR_UPDATE_PARTICIPANT_INFORMATION_ID
							.equals(notifyId)) {
				updateParticipantInformationHandler.update(parsedData, message
						.getParticipantID(), message.getContractNumber());

			} else if(STATE_OF_ISSUE_NOTIFY_ID.equals(notifyId)) {
				// Both contract-info updates go through the same handler object, with the parsed
				// fields and the contract number.
				updateContractInfoMessageHandler.updateContractStateOfIssue(parsedData, message
						.getContractNumber());
			} else if(CONTRACT_PRODUCT_FEATURE_NOTIFY_ID.equals(notifyId)) {
				updateContractInfoMessageHandler.updateContractProductFeature(parsedData, message
						.getContractNumber());
			} else if(NE_WITHDRAWAL_COMPLETION_NOTIFY_ID.equals(notifyId)) {
				// This handler and the next take the contract number first, then the participant
				// id, then the parsed fields.
				neWithdrawalCompletionMessagehandler.updateParticipantInfo(message
						.getContractNumber(), message.getParticipantID(), parsedData);
			} else if(ALLOCATION_OF_NEW_DEFERRAL_MONEY_COMPLETED_ID.equals(notifyId)) {
				allocationOfNewDeferralMoneyCompletedMessageHandler.updateParticipantInfo(message
						.getContractNumber(), message.getParticipantID(), parsedData);
			} else if (LOAN_REQUEST_STATUS_UPDATE_NOTIFY_ID.equals(notifyId)) {
				  // Loan status updates go through OnlineLoansDAO and may send a
				  // LoanTransactionCompletedEvent.
				  processLoanRequestStatusUpdateMessage(parsedData, message.getContractNumber());
			}

		} else {
			// The error text includes the event id, contract, participant and raw data, so an
			// unroutable message can be traced from the log alone.
			StringBuffer sBuff = new StringBuffer(getClass().getName()); 
			sBuff.append(".processMQNotification() found no processing rule for notifyId '");
			sBuff.append(notifyId);
			sBuff.append("' Further context information: contract # '");
			sBuff.append(message.getContractNumber());
			sBuff.append("' participant Id '");
			sBuff.append(message.getParticipantID());
			sBuff.append("' data portion of the message: '");
			sBuff.append(message.getDataPortion());
			sBuff.append("'");
			generalLog.error(sBuff.toString());
		}
	}

	/**
	 * First-pass parser. For each "name:width" pair it reads the next width characters through
	 * MQReader and stores them under the name, so the fields are consecutive from the start. For
	 * example, rule "Status:1,Feature:5" on data "ALRK01xyz" gives Status "A" and Feature "LRK01";
	 * the rest is ignored. A pair without a colon throws NoSuchElementException and a non-numeric
	 * width throws NumberFormatException. A repeated name keeps the later value.
	 */
	private Hashtable<String,String> getDataHashtableFromRules(String parseRule, String data)
			throws MQException {

		Hashtable<String,String> parsedDataTable = new Hashtable<String,String>();
		MQReader reader = new MQReader(data);

		StringTokenizer tokens = new StringTokenizer(parseRule,
				COMMA_DELIMITED);
		while (tokens.hasMoreTokens()) {
			String rule = tokens.nextToken();
			StringTokenizer token = new StringTokenizer(rule,
					COLON_DELIMITED);

			String columName = token.nextToken();
			int length = Integer.parseInt(token.nextToken());

			// Short input is handled by MQReader; unlike getDataWithRules, this method does no
			// padding of its own.
			String columnValue = reader.readString(length);

			parsedDataTable.put(columName, columnValue);
		}
		return parsedDataTable;

	}

	/**
	 * Writes the Status field and the EffectiveDate field into the sixth and seventh positions of
	 * updateContractData. A date that toDate cannot parse is logged and becomes an EJBException. A
	 * contract that cannot be found only produces a warning.
	 */
	private void processAdviceProviderAccessAllowedMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException, FinderException {
		// Contract number null or "0" returns quietly with no log; most handlers in this class
		// begin with the same check.
		if ((null == contractNumber || contractNumber.equals("0"))) {
			// don't process invalid or test notification
			return;
		}
		// unsure of the difference between WEB_ACCESS_STATUS_NOTIFY_ID an
		// ADVICE_PROVIDER_ACCESS_ALLOWED_ID in apollo
		String status = (String) dataTable.get(STATUS_KEY);
		// Converted with toDate, so a blank or 9999-12-31 value is passed as null.
		String effectiveDate = (String) dataTable.get(EFFECTIVE_DATE_KEY);

		// Null when the finder fails, which is handled by the warning branch rather than an
		// exception.
		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			try {
				// Each contract-level handler fills one slot of updateContractData and passes null
				// in the others. Slot one is contract status (005, 023), two web access (006),
				// three ER money (007), four II (008), five IAT (009), six and seven this status
				// and its date (010), and eight and nine the statement freeze status and quarters
				// (011).
				contractEntity.updateContractData(null, null, null, null, null,
						status, toDate(effectiveDate), null, null);
			} catch (ParseException e) {
				generalLog
						.error("unable to parse date string for AdviceProviderAccessAllowed notification with string value as ["
								+ effectiveDate
								+ "] resulting in error message: "
								+ e.toString());
				throw new EJBException(e);
			}
		} else {
			generalLog
					.warn("unable to process AdviceProviderAccessAllowed notification. Contract not found for id: ["
							+ contractNumber + "]");
		}
	}

	/**
	 * Sets the contract status and then sends a ContractStatusChangeEvent with the new and old
	 * values.
	 */
	private void processContractStatusMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException, FinderException {
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}

		String status = (String) dataTable.get(STATUS_KEY);
		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			// Captured before the update call so that the event can report the status being
			// replaced.
			String oldStatus = contractEntity.getAdditionalContractData().getStatusCode();
			
			contractEntity.updateContractData(status, null, null, null, null,
					null, null, null, null);
			
			// Runs only after the update call; if the event cannot be sent, an EJBException
			// reaches execute.
			fireContractStatusChangeEvent(contractNumber, status, oldStatus);
			
		} else {
			generalLog
					.warn("unable to process ContractStatusMessage notification. Contract not found for id: ["
							+ contractNumber
							+ "]. Status couldn't be changed to [" + status
							+ "]");
		}
	}

	/**
	 * Same flow as processContractStatusMessage: it writes the first slot of updateContractData
	 * and sends the same kind of status change event, with one extra debug line.
	 */
	private void processContractSpecialStatusMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException, FinderException {
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}

		String status = (String) dataTable.get(STATUS_KEY);
		generalLog.debug("Contract status STP updated " +status);
		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			String oldStatus = contractEntity.getAdditionalContractData().getStatusCode();
			
			contractEntity.updateContractData(status, null, null, null, null,
					null, null, null, null);
			fireContractStatusChangeEvent(contractNumber, status, oldStatus);
			
		} else {
			generalLog
					.warn("unable to process ContractSpecialStatusMessage notification. Contract not found for id: ["
							+ contractNumber
							+ "]. Status couldn't be changed to [" + status
							+ "]");
		}
	}

	/**
	 * Writes the Status field into the first slot of updateContractSTPData, which is the EDT sort
	 * option according to the warning text.
	 */
	private void processContractEdtSortMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException, FinderException {
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}
		
		String status = (String) dataTable.get(STATUS_KEY);
		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			// The updateContractSTPData slots are: one EDT sort, two feature code, three money
			// source, four money type, five minimum-one-enrollment and six money type history.
			contractEntity.updateContractSTPData(status, null, null, null, null,
							null);
		} else {
			generalLog
					.warn("unable to process ContractEdtSortMessage notification. Contract not found for id: ["
							+ contractNumber
							+ "]. EDT sort option couldn't be changed to ["
							+ status + "]");
		}
	}

	/**
	 * Writes the Status field into the fifth slot of updateContractSTPData.
	 */
	private void processMinimumOneEnrollmentMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException, FinderException {
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}

		String status = (String) dataTable.get(STATUS_KEY);
		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			contractEntity.updateContractSTPData(null, null, null, null,
					status, null);
		} else {
			generalLog
					.warn("unable to process MinimumOneEnrollmentMessage notification. Contract not found for id: ["
							+ contractNumber
							+ "]. Mimimum one enrollment couldn't be changed to ["
							+ status + "]");
		}
	}

	/**
	 * Adds or removes a product feature code, and for LRK01 or LRK it also brings the UOL and PIL
	 * contract service features and their attributes into line. Status "A" selects the insert
	 * layout and the add path; any other status selects the delete layout and the delete path.
	 */
	private void processProductFeatureCodeMessage(Hashtable dataTable,
			ApolloNotificationResponseMessage responseMessage)
			throws RemoteException, FinderException {
		
		String contractNumber = responseMessage.getContractNumber();
		// Compared by exact match with the parsed Feature on the delete path, while the add path
		// compares with "LRK01".
		String LRK_FEATURE_CODE = "LRK";
		
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}
		
		String status = (String) dataTable.get(STATUS_KEY);
		
		// The second pass re-reads the whole data portion from offset zero with the chosen layout,
		// to obtain Feature.
		String ruleId = status.equals(ACTION_INSERT) ? 
				PRODUCT_FEATURE_CODE_INSERT_RULE : PRODUCT_FEATURE_CODE_DELETE_RULE;
		
		Hashtable parsedData = getDataWithRules(ruleId, responseMessage
				.getDataPortion());
		String feature = (String) parsedData.get(FEATURE_KEY);
		ContractEntity contractEntity = getContractEntity(contractNumber);
		// Parsed before any update is made, so a non-numeric contract number fails here and
		// nothing is changed.
		Integer contractId = Integer.valueOf(contractNumber);
		
		String securityConversionCode = "";
		Integer tpaId = null;
		String contractStatusCode = "";
		// The contract's TPA id, security conversion code and status are read for every feature
		// message, including those that never reach the LRK logic. A DAOException becomes an
		// EJBException.
		try {
			List fields = new ArrayList();
			fields.add(ContractCsDao.THIRD_PARTY_ADMIN_ID);
			fields.add(ContractCsDao.SECURITY_CONVERSION_CODE);
			fields.add(ContractCsDao.CONTRACT_STATUS_CODE);
			
			Map result = contractCsDao.select(fields, contractId);
			// Any of the three values may be null. StringUtils.equals and trimToEmpty treat null
			// as "not BC" and as an empty status.
			securityConversionCode = (String) result.get(ContractCsDao.SECURITY_CONVERSION_CODE); //could be null
			tpaId = (Integer) result.get(ContractCsDao.THIRD_PARTY_ADMIN_ID);
			contractStatusCode = StringUtils.trimToEmpty((String) result.get(ContractCsDao.CONTRACT_STATUS_CODE));
		} catch (DAOException e) {
			throw new EJBException(e);
		}

		// return true if there is a tpa firm is associated to this contract
		boolean hasTpaFirm = false;
		// A TPA id of zero counts the same as no TPA firm; this flag later decides the RPA
		// attribute value.
		if (tpaId != null && tpaId.intValue() != 0) {
			hasTpaFirm = true;
		}
		
		boolean isBusinessConverted = false;
		// Only the exact code "BC" marks the contract as business converted; null or any other
		// code does not.
		if (StringUtils.equals("BC", securityConversionCode)){
			isBusinessConverted = true;
		}
		
		if (status.equals(ACTION_INSERT)) {
			if (null != contractEntity) {
				// The feature code goes into the second slot of updateContractSTPData.
				contractEntity.updateContractSTPData(null, feature, null, null,
						null, null);
				// if LRK01 is added
				if ("LRK01".equals(feature)) {
					// Only an exact "LRK01" triggers the service feature sync; other added
					// features stop after the STP update.
					try {
						ContractServiceDelegate csDelegate = ContractServiceDelegate
								.getInstance();

						Collection<String> serviceFeatureCollection = new ArrayList<String>();
						serviceFeatureCollection.add("UOL");
						serviceFeatureCollection.add("PIL");
						
						Collection<ContractServiceFeature> csfCollection = new ArrayList<ContractServiceFeature>();
						// Only features present in the returned map are examined; a missing UOL or
						// PIL is neither created nor updated.
						Map<String, ContractServiceFeature> csfList = csDelegate
								.getContractServiceFeatures(contractId, serviceFeatureCollection);
						
						// The defaults are keyed "featureName|attribute" and are compared with
						// each attribute by getUpdatedCsfAttribute.
						Map<String, String> defaultValues = csDelegate.getCsfDefaultValues();

						ContractServiceFeature updatedCsf = null;
						
						for(Map.Entry<String, ContractServiceFeature> entry : csfList.entrySet()) {
							// Reset on each pass so that a value change decided for one feature
							// does not carry over to the next.
							updatedCsf = null;
							String csfName = entry.getKey();//UOL or PIL
							ContractServiceFeature csfVo = entry.getValue();//original csf
							// For a contract that is not business converted, PIL is turned on if
							// it is off and UOL is turned off if it is on. A feature already in
							// the target state gets no value change.
							if(!isBusinessConverted) { //non Business Converted contract
								if(csfName.equals("PIL") && ! ContractServiceFeature.internalToBoolean(csfVo.getValue())) {
									updatedCsf = getUpdatedCsf(csfVo, "Y");						
								}
								if(csfName.equals("UOL") && ContractServiceFeature.internalToBoolean(csfVo.getValue())) {
									updatedCsf = getUpdatedCsf(csfVo, "N");			
								}
							}else{ //Business Converted Contract
								//if LRK01 is added
								//for BC converted contract
								//if contract status code is in [PP,PS,DC,PC,CA] list
								//we should set PIL to Y and UOL to Y
								//otherwise we should set PIL to N and UOL to Y
								if(preActiveContractStatusCodeList.contains(contractStatusCode)){
									// For example, a converted contract with status PP and both
									// features off ends with PIL Y and UOL Y. With a status
									// outside the list and PIL on, it ends with PIL N and UOL Y.
									if(csfName.equals("PIL") && ! ContractServiceFeature.internalToBoolean(csfVo.getValue())) {
										updatedCsf = getUpdatedCsf(csfVo, "Y");						
									}
								}else{								
									if(csfName.equals("PIL") && ContractServiceFeature.internalToBoolean(csfVo.getValue())) {
										updatedCsf = getUpdatedCsf(csfVo, "N");
									}
								}
								if(csfName.equals("UOL") && ! ContractServiceFeature.internalToBoolean(csfVo.getValue())) {
									updatedCsf = getUpdatedCsf(csfVo, "Y");						
								}								
							}
							// Always called, so attribute differences are found even when the
							// value is unchanged. In that case the update object carries a null
							// value from populateDefaultValues.
							updatedCsf = getUpdatedCsfAttribute(csfVo,updatedCsf,defaultValues,hasTpaFirm);
							
							// if updatefeature is not equal to null, then need to update
							if (updatedCsf != null) {
								// Neither builder sets the contract id, so it is set here on each
								// collected update.
								updatedCsf.setContractId(Integer.valueOf(contractNumber));
								csfCollection.add(updatedCsf);
							}
						}
						// One batch call for all collected updates, skipped when neither feature
						// needs a change.
						if (!csfCollection.isEmpty()) {
							csDelegate.updateContractServiceFeatures(csfCollection);
						}
					} catch (Exception e) {
						throw new EJBException(e);
					}
				}
			} else {
				generalLog
						.warn("unable to process ProductFeatureCodeMessage notification. Contract not found for id: ["
								+ contractNumber
								+ "]. Couldn't add feature ["
								+ feature + "]");
			}
		} else {
			if (null != contractEntity) {
				// The feature is removed from STP data first, before the exact "LRK" check below.
				contractEntity.deleteSTPData(feature, null, null, null);

				if (LRK_FEATURE_CODE.equals(feature)) {
					try {
						// Runs before the service feature sync; if it throws, the sync is skipped
						// and an EJBException is raised.
						new OnlineLoansDAO().updateRequestOnLrk01Off(contractId);
					} catch (Exception e) {
						throw new EJBException(e);
					}
					// if LRK is deleted
					try {
						ContractServiceDelegate csDelegate = ContractServiceDelegate
								.getInstance();
						Collection<String> serviceFeatureCollection = new ArrayList<String>();
						serviceFeatureCollection.add("UOL");
						serviceFeatureCollection.add("PIL");
						Collection<ContractServiceFeature> csfCollection = new ArrayList<ContractServiceFeature>();
						
						Map<String, ContractServiceFeature> csf = csDelegate
								.getContractServiceFeatures(contractId,serviceFeatureCollection);
						
						Map<String, String> defaultValues = csDelegate.getCsfDefaultValues();

						ContractServiceFeature updatedCsf = null;
						// On removal, both features are turned off if on, and their attributes are
						// still reconciled against the defaults.
						for(Map.Entry<String, ContractServiceFeature> entry : csf.entrySet()) {
							ContractServiceFeature csfVo = entry.getValue();
							updatedCsf = null;
							// Matches by the feature's own name rather than by the map key.
							if ((csfVo.getName().equals("UOL") || csfVo.getName().equals("PIL"))
										&& ContractServiceFeature.internalToBoolean(csfVo.getValue())) {
											updatedCsf = getUpdatedCsf(csfVo, "N");
							}
							updatedCsf = getUpdatedCsfAttribute(csfVo,updatedCsf,defaultValues,hasTpaFirm);
							
							// if updatefeature is not equal to null, then need to
							// update
							if (updatedCsf != null) {
								updatedCsf.setContractId(Integer.valueOf(contractNumber));
								csfCollection.add(updatedCsf);
							}
						}
						if (!csfCollection.isEmpty()) {
							csDelegate.updateContractServiceFeatures(csfCollection);
						}
					} catch (Exception e) {
						throw new EJBException(e);
					}
				}
			} else {
				generalLog
						.warn("unable to process ProductFeatureCodeMessage notification. Contract not found for id: ["
								+ contractNumber
								+ "]. Couldn't delete feature ["
								+ feature + "]");
			}
		}
	}

	/**
	 * Adds or deletes a money source. Status "A" uses the insert layout and fills the names and
	 * category; any other status uses the delete layout and passes an object with only the id set.
	 */
	private void processMoneySourceMessage(Hashtable dataTable,
			ApolloNotificationResponseMessage responseMessage)
			throws RemoteException, FinderException {
		String contractNumber = responseMessage.getContractNumber();
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}
		
		String status = (String) dataTable.get(STATUS_KEY);
		
		String ruleId = status.equals(ACTION_INSERT) ? MONEY_SOURCE_INSERT_RULE
				: MONEY_SOURCE_DELETE_RULE;
		
		Hashtable parsedData = getDataWithRules(ruleId, responseMessage
				.getDataPortion());
		
		// On the delete path this object carries only the money source id.
		ContractMoneySource moneySource = new ContractMoneySource();
		
		String moneySourceId = (String) parsedData.get(MONEY_ID_KEY);
		moneySource.setMoneySourceId(moneySourceId);
		ContractEntity contractEntity = getContractEntity(contractNumber);
		
		if (status.equals(ACTION_INSERT)) {
			if (null != contractEntity) {
				String moneyName = (String) parsedData.get(MONEY_NAME_KEY);
				moneySource.setMoneySourceName(moneyName);				
				String moneyShortName = (String) parsedData.get(MONEY_SHORT_NAME_KEY);
				moneySource.setMoneySourceShortName(moneyShortName);
				String moneyLongName = (String) parsedData.get(MONEY_LONG_NAME_KEY);
				moneySource.setMoneySourceLongName(moneyLongName);
				String moneyCategory = (String) parsedData.get(MONEY_SOURCE_CATEGORY_CODE_KEY);
				moneySource.setMoneySourceCategory(moneyCategory);	
				
				// The money source goes into the third slot of updateContractSTPData.
				contractEntity.updateContractSTPData(null, null, moneySource,
						null, null, null);
				
			} else {
				generalLog
						.warn("unable to process MoneySourceMessage notification. Contract not found for id: ["
								+ contractNumber
								+ "]. Couldn't add money source ["
								+ moneySourceId + "]");
			}
		} else {
			if (null != contractEntity) {
				// The money source goes into the second slot of deleteSTPData, whose slots are
				// feature, money source, money type and money type history.
				contractEntity.deleteSTPData(null, moneySource, null, null);
			} else {
				generalLog
						.warn("unable to process MoneySourceMessage notification. Contract not found for id: ["
								+ contractNumber
								+ "]. Couldn't delete money source ["
								+ moneySourceId + "]");
			}
		}
	}

	/**
	 * Adds, changes or deletes a money type, and then runs plan entry updates for some inserted
	 * ids. The layout choice differs from the money source handler: only "D" selects the delete
	 * layout, and every other status is parsed with the insert layout.
	 */
	private void processMoneyTypeMessage(Hashtable dataTable,
			ApolloNotificationResponseMessage responseMessage)
			throws RemoteException, FinderException {
		String contractNumber = responseMessage.getContractNumber();
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}
		
		String status = (String) dataTable.get(STATUS_KEY);
		String ruleId = status.equals(ACTION_DELETE) ? MONEY_TYPE_DELETE_RULE
				: MONEY_TYPE_INSERT_RULE;
		
		Hashtable parsedData = getDataWithRules(ruleId, responseMessage
				.getDataPortion());
		
		ContractMoneyType moneyType = new ContractMoneyType();
		
		String moneyTypeId = (String) parsedData.get(MONEY_ID_KEY);
		moneyType.setMoneyTypeId(moneyTypeId);
		ContractEntity contractEntity = getContractEntity(contractNumber);
		
		// "A" and "C" both update from the full field set, so a change message goes through the
		// same call as an insert.
		if(status.equals(ACTION_INSERT) || status.equals(ACTION_CHANGE)) {
			if (null != contractEntity) {
				String moneyName = (String) parsedData.get(MONEY_NAME_KEY);
				moneyType.setMoneyTypeName(moneyName);
				String moneyShortName = (String) parsedData.get(MONEY_SHORT_NAME_KEY);
				moneyType.setMoneyTypeShortName(moneyShortName);
				String moneyLongName = (String) parsedData.get(MONEY_LONG_NAME_KEY);
				moneyType.setMoneyTypeLongName(moneyLongName);

				String moneyAlias = (String) parsedData.get(MONEY_ALIAS_ID_KEY);
				moneyType.setMoneyTypeAliasId(moneyAlias);
				
				String contractLevelID = (String) parsedData.get(MONEY_CONTRACT_LEVEL_ID_KEY);
				// Case-insensitive "Y" sets the contract-level indicator; any other value clears
				// it.
				boolean contractLevelIndicator = contractLevelID.equalsIgnoreCase("Y");                                                                  
				moneyType.setContractLevelControlIndicator(contractLevelIndicator);
				
				String moneyCategory = (String) parsedData
				.get(MONEY_SOURCE_CATEGORY_CODE_KEY);
				moneyType.setMoneyTypeCategoryCode(moneyCategory);
				// The money type goes into the fourth slot of updateContractSTPData.
				contractEntity.updateContractSTPData(null, null, null,
						moneyType, null, null);
			} else {
				generalLog
						.warn("unable to process MoneyTypeMessage notification. Contract not found for id: ["
								+ contractNumber
								+ "]. Couldn't add money type ["
								+ moneyTypeId + "]");
			}
		} else {
			if (null != contractEntity) {
				contractEntity.deleteSTPData(null, null, moneyType, null);
			} else {
				generalLog
						.warn("unable to process MoneyTypeMessage notification. Contract not found for id: ["
								+ contractNumber
								+ "]. Couldn't delete money type ["
								+ moneyTypeId + "]");
			}
		}
		
		// Only on insert, not on change. For EEDEF the employee plan entry update runs first and
		// the plan entry requirement update runs after it in the next block.
		if (ACTION_INSERT.equals(status)
				&& EEDEF_MONEY_TYPE_ID.equals(moneyTypeId)) {
			if (null != contractEntity) {
				updateEmployeePlanEntryMessageHandler
						.updateEmployeePlanEntryWithEEDEFMoneyType(
								contractNumber);
			} else {
				generalLog
						.warn("unable to process MoneyTypeMessage notification. Contract not found for id: ["
								+ contractNumber
								+ "]. Couldn't update employee plan entry eligbility with money type ["
								+ moneyTypeId + "]");
			}
		}

		// Compares the parsed id exactly, without trimming, unlike the Roth check in the history
		// handler.
		if (ACTION_INSERT.equals(status) && 
				(EEDEF_MONEY_TYPE_ID.equals(moneyTypeId) || 
						EEROT_MONEY_TYPE_ID.equals(moneyTypeId))) {
			if (null != contractEntity) {
				updatePlanEntryRequirementMessageHandler
						.updatePlanEntryRequirement(contractNumber, moneyTypeId);
			} else {
				generalLog
						.warn("unable to process MoneyTypeMessage notification. Contract not found for id: ["
								+ contractNumber
								+ "]. Couldn't update plan entry requirement with money type ["
								+ moneyTypeId + "]");
			}
		}
	}

	/**
	 * Adds, changes or deletes a money type history entry and refreshes the contract's Roth
	 * indicator for the EEROT and EERRT ids. "C" and any status other than "D" use the insert
	 * layout, "D" uses the delete layout, and "A" or "C" take the update path.
	 */
	private void processMoneyTypeHistoryMessage(Hashtable dataTable,
			ApolloNotificationResponseMessage responseMessage)
			throws RemoteException, FinderException {
		String contractNumber = responseMessage.getContractNumber();
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}
		
		String status = (String) dataTable.get(STATUS_KEY);
		
		String ruleId = MONEY_TYPE_HISTORY_INSERT_RULE;
		
		if (ACTION_CHANGE.equals(status)) {
			ruleId = MONEY_TYPE_HISTORY_CHANGE_RULE;
		}
		if (ACTION_DELETE.equals(status)) {
			ruleId = MONEY_TYPE_HISTORY_DELETE_RULE;
		}
		
		Hashtable parsedData = getDataWithRules(ruleId, responseMessage
				.getDataPortion());
		
		ContractMoneyTypeHistory moneyTypeHistory = new ContractMoneyTypeHistory();
		
		String moneyTypeId = (String) parsedData.get(MONEY_ID_KEY);
		moneyTypeHistory.setMoneyTypeId(moneyTypeId);
		moneyTypeHistory.setContractId(contractNumber); // Set so we can use
														// this to look up
														// contract information
														// later if need be
		
		String fullyVestedIndicator = (String) parsedData.get(MONEY_FULLY_VESTED_IND_KEY);
		// True only for "Y" in either case; a missing or different value gives false.
		moneyTypeHistory.setFullyVestedIndicator("Y".equalsIgnoreCase(fullyVestedIndicator));
		
		ContractEntity contractEntity = getContractEntity(contractNumber);

		if (ACTION_INSERT.equals(status) || ACTION_CHANGE.equals(status)) {
			if (null != contractEntity) {
				// The four parses run in order, and a ParseException at any step leaves that field
				// and all later ones unset. For example, a bad end date leaves the start date set,
				// but no end date and neither timestamp. The history is still stored.
				try {
					String startDateString = (String) parsedData.get(MONEY_START_DATE_KEY);
					// DateUtils.parseDate has no blank or 9999-12-31 handling, so a blank field
					// raises ParseException and 9999-12-31 is kept as a real date.
					Date startDate = DateUtils.parseDate(startDateString, new String[] {DATE_FORMAT});
					moneyTypeHistory.setStartEffectiveDate(startDate);
					String endDateString = (String) parsedData.get(MONEY_END_DATE_KEY);
					Date endDate = DateUtils.parseDate(endDateString, new String[] {DATE_FORMAT});
					moneyTypeHistory.setEndEffectiveDate(endDate);
					String apolloTs = (String) parsedData.get(MONEY_APOLLO_TS_KEY);
					Timestamp apolloTimestamp = TimestampUtils.parseApolloTimestamp(apolloTs);
					moneyTypeHistory.setApolloTimestamp(apolloTimestamp);
					String eventTs = (String) parsedData.get(MONEY_EVENT_TS_KEY);
					Timestamp eventTimestamp = TimestampUtils.parseApolloTimestamp(eventTs);
					moneyTypeHistory.setEventTimestamp(eventTimestamp);
				} catch (ParseException e) {
					// NO exception handling if date is not valid 
					// It should be caught by a data validation tool
				}
				
				// The history goes into the sixth slot of updateContractSTPData.
				contractEntity.updateContractSTPData(null, null, null, null,
						null, moneyTypeHistory);
			} else {
				generalLog
						.warn("unable to process MoneyTypeHistoryMessage notification. Contract not found for id: ["
								+ contractNumber
								+ "]. Couldn't add money type history ["
								+ moneyTypeId + "]");
			}
		} else {
			if (null != contractEntity) {
				try {
					// On delete, only the id, the contract and the start date are set before
					// deleteSTPData is called.
					String startDateString = (String) parsedData.get(MONEY_START_DATE_KEY);
					Date startDate = DateUtils.parseDate(startDateString, new String[] {DATE_FORMAT});
					moneyTypeHistory.setStartEffectiveDate(startDate);
				} catch (ParseException e) {
					// NO exception handling if date is not valid 
					// It should be caught by a data validation tool
				}
				contractEntity.deleteSTPData(null, null, null, moneyTypeHistory);
			} else {
				generalLog
						.warn("unable to process MoneyTypeHistoryMessage notification. Contract not found for id: ["
								+ contractNumber
								+ "]. Couldn't delete money type history ["
								+ moneyTypeId + "]");
			}
		}

		// update contract_all_vw with roth indicator
		if (null != contractEntity
				&& moneyTypeId != null
				&& ("EEROT".equals(moneyTypeId.trim()) || "EERRT"
						.equals(moneyTypeId.trim()))) {
			contractEntity.updateContractAllVwRothInd();
		}
	}

	/**
	 * Second-pass parser. It cuts the raw data portion from offset zero by the named rule, using
	 * substring instead of MQReader. When fewer characters remain than a width needs, that field
	 * gets the whole remainder and the rest becomes one space. For example,
	 * "Status:1,MoneyID:5,MoneyName:20" on "AEEDEFabc" gives "A", "EEDEF" and "abc". Any further
	 * field would get " ".
	 */
	private Hashtable getDataWithRules(String ruleId, String data) {

		Hashtable parsedDataTable = new Hashtable();
		String rules = (String) PARSE_RULES.get(ruleId);
		StringTokenizer tokens = new StringTokenizer(rules, COMMA_DELIMITED);
		while (tokens.hasMoreTokens()) {
			String rule = tokens.nextToken();
			StringTokenizer token = new StringTokenizer(rule, COLON_DELIMITED);

			String columName = token.nextToken();
			int length = Integer.parseInt(token.nextToken());

			String columnValue = "";

			// The padding keeps later fields from failing: a field one character wide gets " ",
			// and after that the remaining data is empty.
			if (data.length() < length) {
				columnValue = data;
				data = " ";
			} else {
				columnValue = data.substring(0, length);
				data = data.substring(length);
			}

			parsedDataTable.put(columName, columnValue);
		}
		return parsedDataTable;

	}

	private void processIATChangeAllowedMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException, FinderException {
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}
		
		String status = (String) dataTable.get(STATUS_KEY);

		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			// IAT change status goes into the fifth slot of updateContractData.
			contractEntity.updateContractData(null, null, null, null, status,
					null, null, null, null);
		} else {
			generalLog
					.warn("unable to process IATChangeAllowedMessage notification. Contract not found for id: ["
							+ contractNumber
							+ "]. Couldn't change IAT allowed status to ["
							+ status + "]");
		}
	}

	private void processIIChangeAllowedMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException, FinderException {
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}
		
		String status = (String) dataTable.get(STATUS_KEY);
		
		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			// II change status goes into the fourth slot of updateContractData.
			contractEntity.updateContractData(null, null, null, status, null,
					null, null, null, null);
		} else {
			generalLog
					.warn("unable to process IIChangeAllowedMessage notification. Contract not found for id: ["
							+ contractNumber
							+ "]. Couldn't change II allowed status to ["
							+ status + "]");
		}
	}

	private void processParticipantERMoneyChangeAllowedMessage(
			Hashtable dataTable, String contractNumber) throws RemoteException,
			FinderException {
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}
		
		String status = (String) dataTable.get(STATUS_KEY);
		
		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			// ER money change status goes into the third slot of updateContractData.
			contractEntity.updateContractData(null, null, status, null, null,
					null, null, null, null);
		} else {
			generalLog
					.warn("unable to process ERMoneyChangeAllowedMessage notification. Contract not found for id: ["
							+ contractNumber
							+ "]. Couldn't change ER money status to ["
							+ status + "]");
		}
	}

	/**
	 * Updates a submission case's status, and for contributions its applicable date, and then
	 * sends a submission status changed event. There is no check for contract "0". Bad numbers, a
	 * bad date on a contribution case, or a submission case that cannot be found all become
	 * EJBExceptions, while a count mismatch is only logged.
	 */
	private void processContributionStatusMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException, SystemException {
		String submissionIdString = (String) dataTable.get(SUBMISSION_ID_KEY);
		String status = (String) dataTable.get(STATUS_KEY);
		String submissionCountString = (String) dataTable.get(SUBMISSION_COUNT_KEY);
		String contributionApplicableDateString = (String) dataTable.get(CONTRIBUTION_APPLICABLE_DATE_KEY);

		int contractId = 0;
		int submissionId = 0;
		int submissionCount = 0;
		Date contributionApplicableDate = null;

		String errorMessage = null;
		// Each inner catch records a message naming the bad field and rethrows, and the outer
		// catch logs it and raises an EJBException. Integer.parseInt does not trim and rejects
		// null, so a surrounding space or a missing field fails here.
		try {
			try {
				contractId = Integer.parseInt(contractNumber);
			} catch (NumberFormatException e) {
				errorMessage = "Invalid contract number for submission case notification [" 
						+ submissionIdString + ", " + contractNumber + "]! "
						+ contractNumber + " is not an integer.";
				throw e;
			}
			try {
				submissionId = Integer.parseInt(submissionIdString);
			} catch (NumberFormatException e) {
				errorMessage = "Invalid submission ID for submission case notification [" 
						+ submissionIdString + ", " + contractNumber	
						+ "]! " + submissionIdString + " is not an integer.";
				throw e;
			}
			try {
				submissionCount = Integer.parseInt(submissionCountString);
			} catch (NumberFormatException e) {
				errorMessage = "Invalid submission count for submission case notification [" 
						+ submissionIdString + ", " + contractNumber
						+ "]! " + submissionCountString + " is not an integer.";
				throw e;
			}
		} catch (Exception e) {
			generalLog.error(errorMessage, e);
			throw new EJBException(errorMessage);
		}

		// Tries the contribution key first and then the payment-only key, and any finder failure
		// becomes an EJBException, so the result is never null.
		SubmissionCaseEntity submissionCase = getSubmissionCaseEntity(submissionId, 
																	  contractId,
																	  submissionCount);
		
		// The applicable date is parsed only for contribution cases; for payment cases the field
		// is never looked at.
		if (CONTRIBUTION_TYPE.equals(submissionCase.getSubmissionCaseTypeCode())) {
			try {
				contributionApplicableDate = toDate(contributionApplicableDateString);
			} catch (ParseException e) {
				errorMessage = "Invalid contribution applicable date for submission case notification [" 
						+ submissionIdString + ", " + contractNumber	+ "]! "
						+ contributionApplicableDateString + " is not a date in a valid format: " 
						+ DATE_FORMAT;
				generalLog.error(errorMessage, e);
				throw new EJBException(errorMessage);
			}
		} 
		
		// Unless the status is "16", the notification must carry the stored submission count. For
		// example, a notification with count 3 against stored count 2 is ignored under any other
		// status, but with "16" it is applied and the stored count becomes 3.
		if (!(PROCESSED_STATUS_CODE.equals(status)) && (submissionCase.getSubmissionCount() != submissionCount)) {
			// A notification for an obsolete submission case version (not processed submission status)
			generalLog.warn("Notification for an obsolete submission case version ignored ["
						  + submissionId + ", " 
						  + contractId + ", " 
						  + submissionCase.getSubmissionCaseTypeCode() + "]! "
						  + "Apollo has: " + submissionCount + ", STP has: " + submissionCase.getSubmissionCount());
			// Setting this to null sends control to the warning branch below, so nothing is
			// updated and no event is sent.
			submissionCase = null;
		}

		if (submissionCase != null) {
			if (CONTRIBUTION_TYPE.equals(submissionCase.getSubmissionCaseTypeCode())) {
				// Contribution cases take status, date and count; every other type code takes only
				// status and count.
				submissionCase.updateContributionStatusAndDate(status, 
															   contributionApplicableDate, 
															   submissionCount);
			} else {
				submissionCase.updatePaymentStatus(status, submissionCount);
			}
			
			// Sent only after the case update succeeds; a failure to send propagates as
			// RemoteException or SystemException.
			generateSubmissionStatusChangedEvents(contractId, submissionId, status);
			
		} else {
			generalLog
					.warn("unable to process Contribution Status notification. Submission not found for id: ["
							+ submissionId + ", " + contractNumber + ", " + submissionCount
							+ "]. Couldn't change status/payroll date to [" 
							+ status + ", " + contributionApplicableDateString + "]");
		}
	}

	private void processParticipantWebAccessStatusMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException, FinderException {
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}
		
		String status = (String) dataTable.get(STATUS_KEY);

		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			// Web access status goes into the second slot of updateContractData.
			contractEntity.updateContractData(null, status, null, null, null,
					null, null, null, null);
		} else {
			generalLog
					.warn("unable to process ParticipantWebAccessStatusMessage notification. Contract not found for id: ["
							+ contractNumber
							+ "]. Couldn't change web status to [" + status
							+ "]");
		}
	}

	/**
	 * Writes the NewSSN field to the participation. The lookup uses the participant id alone; the
	 * contract number is used only for the "0" check.
	 */
	private void processSSNChangeFromApollo(Hashtable dataTable,
			String participantId, String contractNumber)
			throws RemoteException, FinderException {
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}

		String newSSN = (String) dataTable.get(NEW_SSN_KEY);

		ParticipationEntity participation = getParticipationEntity(
				contractNumber, participantId);
		if (null != participation) {
			// The new SSN is the first argument and the second is passed as null.
			participation.updateParticipantData(newSSN, null);
		} else {
			generalLog
					.warn("unable to process SSNChangeFromApollo notification. Participant not found for id: ["
							+ participantId + "]. Couldn't change SSN to ["
							+ newSSN + "]");
		}
	}

	/**
	 * Sets the statement freeze status and its quarter list. The list is whatever follows the
	 * Status field in the raw data portion, and no other parsed fields are used.
	 */
	private void processStatementFreezeFromApollo(Hashtable dataTable,
			ApolloNotificationResponseMessage responseMessage)
			throws RemoteException, FinderException, ParseException {
		String contractNumber = responseMessage.getContractNumber();
		if ((null == contractNumber || contractNumber.equals("0"))) {
			//don't process invalid or test notification
			return;
		}

		String status = (String) dataTable.get(STATUS_KEY);
		// Use responseMessage data portion content starting after status value
		// as Quarter list data.
		String quarterList = responseMessage.getDataPortion()
				.substring(status.length());

		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			// An uneven quarter list raises ParseException before this call, and it reaches
			// execute as an EJBException.
			contractEntity.updateContractData(null, null, null, null, null,
					null, null, status, parseQuarterList(quarterList));
		} else {
			generalLog
					.warn("unable to process StatementFreezeFromApollo notification. Contract not found for id: ["
							+ contractNumber
							+ "]. Couldn't change statement freeze status to ["
							+ status + "]");
		}
	}

	/**
	 * Returns null for null or empty input. It throws ParseException when the length is not a
	 * multiple of six, so twelve characters give two quarters and thirteen fail. Spaces count
	 * toward the length, and the content of each piece is not checked.
	 */
	private String[] parseQuarterList(String quarterList)
			throws ParseException {
		String[] quarters = null;

		if (quarterList == null || quarterList.length() == 0) {
			return null;
		}
		int remainder = quarterList.length() % QUARTER_LENTH;
		if (remainder != 0) {
			throw new ParseException("Quarter list: " + quarterList
					+ " does not conform to YYYYQQ format", 0);
		}
		int length = quarterList.length() / QUARTER_LENTH;
		quarters = new String[length];
		for (int i = 0; i < length; i++) {
			quarters[i] = quarterList.substring(0, QUARTER_LENTH);
			quarterList = quarterList.substring(QUARTER_LENTH);
		}
		return quarters;
	}

	/**
	 * Reads the properties once and maps each notification id, and each second-pass rule name, to
	 * its rule string. Ids 031 and 033 share the enroll rule, and 032 shares the update rule.
	 * Hashtable rejects null values, so every property named here must exist; a missing one raises
	 * NullPointerException during class initialisation.
	 */
	private static Hashtable initializeRules() {
		Hashtable<String,String> parseRuleTable = null;
		InputStream propertiesStream = null;
		try {
			propertiesStream = ApolloNotificationTransactionBean.class
					.getResourceAsStream(APOLLO_NOTIFICATION_PROPERTIES);

			Properties properties = new Properties();
			properties.load(propertiesStream);
			parseRuleTable = new Hashtable<String,String>();
			parseRuleTable.put(CONTRACT_STATUS_NOTIFY_ID, properties
					.getProperty(CONTRACT_STATUS_RULE));
			parseRuleTable.put(PARTICIPANT_STATUS_NOTIFY_ID, properties
					.getProperty(PARTICIPANT_STATUS_RULE));
			parseRuleTable.put(WEB_ACCESS_STATUS_NOTIFY_ID, properties
					.getProperty(WEB_ACCESS_STATUS_RULE));
			parseRuleTable.put(ER_MONEY_CHANGE_ALLOWED_NOTIFY_ID, properties
					.getProperty(ER_MONEY_CHANGE_ALLOWED_RULE));
			parseRuleTable.put(II_CHANGE_ALLOWED_ID, properties
					.getProperty(II_CHANGE_ALLOWED_RULE));
			parseRuleTable.put(IAT_CHANGE_ALLOWED_ID, properties
					.getProperty(IAT_CHANGE_ALLOWED_RULE));
			parseRuleTable.put(STATEMENT_FREEZE_NOTIFY_ID, properties
					.getProperty(STATEMENT_FREEZE_APOLLO_RULE));

			parseRuleTable.put(ADVICE_PROVIDER_ACCESS_ALLOWED_ID, properties
					.getProperty(ADVICE_PROVIDER_ACCESS_ALLOWED_RULE));
			parseRuleTable.put(SSN_CHANGE_NOTIFY_ID, properties
					.getProperty(SSN_CHANGE_FROM_APOLLO_RULE));

			parseRuleTable.put(CONTRACT_SPECIAL_STATUS_NOTIFY_ID, properties
					.getProperty(CONTRACT_SPECIAL_STATUS_RULE));
			parseRuleTable.put(CONTRACT_EDT_SORT_NOTIFY_ID, properties
					.getProperty(CONTRACT_EDT_SORT_RULE));

			parseRuleTable.put(PRODUCT_FEATURE_CODE_NOTIFY_ID, properties
					.getProperty(PRODUCT_FEATURE_CODE_RULE));
			parseRuleTable.put(PRODUCT_FEATURE_CODE_INSERT_RULE, properties
					.getProperty(PRODUCT_FEATURE_CODE_INSERT_RULE));
			parseRuleTable.put(PRODUCT_FEATURE_CODE_DELETE_RULE, properties
					.getProperty(PRODUCT_FEATURE_CODE_DELETE_RULE));

			parseRuleTable.put(MONEY_SOURCE_NOTIFY_ID, properties
					.getProperty(MONEY_SOURCE_RULE));
			parseRuleTable.put(MONEY_SOURCE_INSERT_RULE, properties
					.getProperty(MONEY_SOURCE_INSERT_RULE));
			parseRuleTable.put(MONEY_SOURCE_DELETE_RULE, properties
					.getProperty(MONEY_SOURCE_DELETE_RULE));

			parseRuleTable.put(MONEY_TYPE_NOTIFY_ID, properties
					.getProperty(MONEY_TYPE_RULE));
			parseRuleTable.put(MONEY_TYPE_INSERT_RULE, properties
					.getProperty(MONEY_TYPE_INSERT_RULE));
			parseRuleTable.put(MONEY_TYPE_DELETE_RULE, properties
					.getProperty(MONEY_TYPE_DELETE_RULE));

			parseRuleTable.put(MONEY_TYPE_HISTORY_NOTIFY_ID, properties
					.getProperty(MONEY_TYPE_HISTORY_RULE));
			parseRuleTable.put(MONEY_TYPE_HISTORY_INSERT_RULE, properties
					.getProperty(MONEY_TYPE_HISTORY_INSERT_RULE));
			parseRuleTable.put(MONEY_TYPE_HISTORY_INSERT_RULE, properties
					.getProperty(MONEY_TYPE_HISTORY_INSERT_RULE));
			parseRuleTable.put(MONEY_TYPE_HISTORY_DELETE_RULE, properties
					.getProperty(MONEY_TYPE_HISTORY_DELETE_RULE));

			parseRuleTable.put(MINIMUM_ONE_ENROLLMENT_ID, properties
					.getProperty(MINIMUM_ONE_ENROLLMENT_RULE));

			parseRuleTable.put(CONTRIBUTION_CASE_STATUS_NOTIFY_ID, properties
					.getProperty(CONTRIBUTION_CASE_STATUS_RULE));
			parseRuleTable.put(CONTRACT_BANKING_INSTRUCTION_ID, properties
					.getProperty(CONTRACT_BANKING_INSTRUCTIONS_UPDATE_RULE));

			parseRuleTable.put(ENROLL_PARTICIPANT_INFORMATION_ID, properties
					.getProperty(ENROLL_PARTICIPANT_INFORMATION_RULE));
			parseRuleTable.put(
					DB_ERROR_ENROLL_PARTICIPANT_INFORMATION_ID, properties
							.getProperty(ENROLL_PARTICIPANT_INFORMATION_RULE));
			parseRuleTable.put(
					DB_ERROR_REENROLL_PARTICIPANT_INFORMATION_ID, properties
							.getProperty(ENROLL_PARTICIPANT_INFORMATION_RULE));
			parseRuleTable.put(UPDATE_PARTICIPANT_INFORMATION_ID, properties
							.getProperty(UPDATE_PARTICIPANT_INFORMATION_RULE));
			parseRuleTable.put(
					DB_ERROR_UPDATE_PARTICIPANT_INFORMATION_ID, properties
							.getProperty(UPDATE_PARTICIPANT_INFORMATION_RULE));
			parseRuleTable.put(STATE_OF_ISSUE_NOTIFY_ID, properties
					.getProperty(STATE_OF_ISSUE_UPDATE_RULE));
			parseRuleTable.put(CONTRACT_PRODUCT_FEATURE_NOTIFY_ID, properties
					.getProperty(CONTRACT_PRODUCT_FEATURE_UPDATE_RULE));
			parseRuleTable.put(NE_WITHDRAWAL_COMPLETION_NOTIFY_ID, properties
					.getProperty(NE_WITHDRAWAL_COMPLETION_UPDATE_RULE));
			parseRuleTable.put(ALLOCATION_OF_NEW_DEFERRAL_MONEY_COMPLETED_ID, properties
					.getProperty(ALLOCATION_OF_NEW_DEFERRAL_MONEY_COMPLETED_RULE));
			parseRuleTable.put(LOAN_REQUEST_STATUS_UPDATE_NOTIFY_ID, properties
							.getProperty(LOAN_REQUEST_STATUS_UPDATE_RULE));
		} catch (IOException e) {
			// On IOException the warning is logged and the method returns null.
			Category.getInstance(ApolloNotificationTransactionBean.class).warn(
					"Couldn't read " + APOLLO_NOTIFICATION_PROPERTIES, e);
		} finally {
			// The stream is closed in finally whether loading succeeded or not; a failed close is
			// only logged.
			try {
				if (propertiesStream != null) {
					propertiesStream.close();
				}
			} catch (IOException e) {
				Category.getInstance(ApolloNotificationTransactionBean.class)
						.warn(
								"Couldn't close "
										+ APOLLO_NOTIFICATION_PROPERTIES, e);
			}
		}

		return parseRuleTable;
	}

	/**
	 * Looks up by participant id only. A FinderException gives null for the caller's warning
	 * branch, while a wrong home type or a remote failure becomes an EJBException.
	 */
	private ParticipationEntity getParticipationEntity(
			String contractNumber, String participantId) {
		try {
			ParticipationEntityHome home = (ParticipationEntityHome) getHome(ParticipationEntityHome.class);
			return home
					.findByParticipantId(participantId);
		} catch (ClassCastException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException e) {
			return null;
		}
	}

	// convert yyyy-mm-dd format date to Date object, returns null if the input
	// represent an empty date or the max date (9999-12-31).
	// null is a valid value for a date in stp database
	private static Date toDate(String aDateString) throws ParseException {
		// Only exact matches of the two sentinel strings become null; a padded or partial variant
		// goes on to the parser. A new formatter per call avoids sharing SimpleDateFormat, which
		// is not thread-safe. It is lenient by default, so an out-of-range day or month rolls over
		// instead of failing.
		Date result = null;
		if (!EMPTY_DATE_STRING.equals(aDateString)
				&& !NO_DATE_STRING.equals(aDateString)) {
			result = new SimpleDateFormat(DATE_FORMAT)
					.parse(aDateString);
		}
		return result;
	}

	/**
	 * Any FinderException, including not found, gives null, which each handler turns into a
	 * warning. A remote failure becomes an EJBException.
	 */
	protected ContractEntity getContractEntity(String contractNumber) {
		try {
			ContractEntityHome contractHome = (ContractEntityHome) getHome(ContractEntityHome.class);
			return contractHome
					.findByPrimaryKey(new ContractEntityKey(contractNumber));
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException e) {
			return null;
		}
	}

	/**
	 * An ObjectNotFoundException on the contribution key leads to a second lookup with the
	 * payment-only key. A miss there, or any other finder error on the first key, becomes an
	 * EJBException.
	 */
	private SubmissionCaseEntity getSubmissionCaseEntity(int submissionId, 
														 int contractId,
														 int submissionCount) {
		
		try {
			SubmissionCaseEntityHome submissionCaseHome = 
					(SubmissionCaseEntityHome) getHome(SubmissionCaseEntityHome.class);
	
			SubmissionCaseEntity submissionCase = null;
			
			try {
				submissionCase = submissionCaseHome.findByPrimaryKey(
									new SubmissionCaseEntityKey(submissionId, contractId, 
									        					CONTRIBUTION_TYPE));
			} catch (ObjectNotFoundException e) {
				submissionCase = submissionCaseHome.findByPrimaryKey(
						new SubmissionCaseEntityKey(submissionId, contractId, 
        					                        PAYMENT_ONLY_TYPE));
			}
				
			return submissionCase;
			
		} catch (RemoteException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		} catch (FinderException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

/*
 * Parses the banking instruction notification and updates the contract's
 * banking instruction data.
 */
	private void processContractBankingInstructionMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException {

		// Unlike the other handlers, every field is trimmed here. Each column must be in the parse
		// rule, because calling toString on a missing entry throws NullPointerException. There is
		// no check for contract "0".
		ContractBankingInstructionData contractBankingInstruction = new ContractBankingInstructionData();
		String occurrenceNumberString = dataTable.get(OCCURRENCE_NUMBER_KEY)
				.toString().trim();
		String effectiveDateString = dataTable.get(EFFECTIVE_DATE_KEY)
				.toString().trim();
		String bankAccountNumber = dataTable.get(BANK_ACCOUNT_NUMBER_KEY)
				.toString().trim();
		String bankTransitNoString = dataTable.get(BANK_TRANSIT_NO_KEY)
				.toString().trim();
		String bankName = dataTable.get(BANK_NAME_KEY).toString().trim();
		String bankAccountDescription = dataTable.get(BANK_ACCOUNT_DESCRIPTION_KEY)
				.toString().trim();
		String statusCode = dataTable.get(STATUS_CODE_KEY).toString().trim();

		int contractId = 0;
		int occurrenceNumber = 0;
		Date effectiveDate = null;
		int bankTransitNo = 0;

		String errorMessage = null;
		// Parsed in order: contract, occurrence, effective date, transit number. The first failure
		// stops parsing, and the message naming that field becomes the EJBException text.
		try {
			try {
				contractId = Integer.parseInt(contractNumber);
			} catch (NumberFormatException e) {
				errorMessage = "Invalid contract number for Banking instruction notification! "
						+ contractNumber + " is not an integer.";
				throw e;
			}
			try {
				occurrenceNumber = Integer.parseInt(occurrenceNumberString);
			} catch (NumberFormatException e) {
				errorMessage = "Invalid occurrence number for Banking instruction notification ["
						+ contractNumber
						+ ", "
						+ occurrenceNumberString
						+ "]! "
						+ occurrenceNumberString + " is not an integer.";
				throw e;
			}
			try {
				effectiveDate = toDate(effectiveDateString);
			} catch (ParseException e) {
				errorMessage = "Invalid effective date for Banking instruction notification ["
						+ contractNumber
						+ ", "
						+ occurrenceNumberString
						+ ", "
						+ effectiveDateString
						+ "]! "
						+ effectiveDateString
						+ " is not a date in a valid format: " + DATE_FORMAT;
				throw e;
			}
			try {
				bankTransitNo = Integer.parseInt(bankTransitNoString);
			} catch (NumberFormatException e) {
				errorMessage = "Invalid bank transit number for Bank instruction notification ["
						+ contractNumber
						+ ", "
						+ occurrenceNumberString
						+ ", "
						+ effectiveDateString
						+ "]! "
						+ bankTransitNoString
						+ " is not an integer.";
				throw e;
			}
			// The status code check only logs at info level. Any code other than AC, AP, IA or WA,
			// or an empty one, is still stored below.
			if (statusCode.length() == 0 || statusCode.equals(null)) {
				generalLog
						.info("Invalid statusCode for Bank instruction notification ["
								+ contractNumber
								+ ", "
								+ occurrenceNumberString
								+ ", "
								+ effectiveDateString
								+ "]! "
								+ statusCode
								+ " is empty or null.");
			} else if (!statusCode.equals("AC") && !statusCode.equals("AP")
					&& !statusCode.equals("IA") && !statusCode.equals("WA")) {
				generalLog
						.info("Invalid statusCode for Bank instruction notification ["
								+ contractNumber
								+ ", "
								+ occurrenceNumberString
								+ ", "
								+ effectiveDateString
								+ "]! "
								+ statusCode
								+ " is not AC, AP, WA, or IA.");
			}

		} catch (Exception e) {
			generalLog.error(errorMessage, e);
			throw new EJBException(errorMessage);
		}

		// The object is built only after all conversions succeed, so a half-converted instruction
		// is never sent to the entity.
		contractBankingInstruction.setContractId(contractId);
		contractBankingInstruction.setOccurrenceNumber(occurrenceNumber);
		contractBankingInstruction.setEffectiveDate(effectiveDate);
		contractBankingInstruction.setBankAccountNumber(bankAccountNumber);
		contractBankingInstruction.setBankTransitNo(bankTransitNo);
		contractBankingInstruction.setBankName(bankName);
		contractBankingInstruction.setBankAccountDescription(bankAccountDescription);
		contractBankingInstruction.setStatusCode(statusCode);

		ContractEntity contractEntity = getContractEntity(contractNumber);
		if (null != contractEntity) {
			// Uses the contract id parsed above; a contract that cannot be found only logs a
			// warning.
			contractEntity.updateContractBankingInstructionData(contractBankingInstruction);
		} else {
			generalLog
			.warn("unable to process ContractBankingInstructionMessage notification. Contract not found for id: ["
								+ contractNumber + "].");
		}

	}

	/**
	 * 
	 * <p>
	 * method to update loan request status
	 * </p>
	 * 
	 * @param dataTable
	 *            parsed notification message
	 * @param contractNumber
	 *            contract the loan request belongs to
	 * @throws RemoteException
	 */
	private void processLoanRequestStatusUpdateMessage(Hashtable dataTable,
			String contractNumber) throws RemoteException {

		// Parsed with the first-pass layout; SubmissionID here is the loan request's submission.
		String submissionIdString = (String) dataTable.get(SUBMISSION_ID_KEY);
		String statusIdString = (String) dataTable.get(LOAN_REQUEST_STATUS);

		String statusChangeTimestampStr = (String) dataTable.get(LOAN_REQUEST_STATUS_CHANGE_TS);
		// Only these two status codes are acted on; every other code is logged and dropped.
		String expectedCancelledStatusCode = "99";
		String expectedCompletedStatusCode = "L6";
		int submissionId = 0;
		Timestamp statusChangeTimestamp = null;
		// Built up front so both failure points below log the same context.
		String errorMessage = "Error processing event # 46 (loan request status update) to set STP100.SUBMISSION_CASE.PROCESS_STATUS_CODE = "
				+ statusIdString + ", for submission_id = " + submissionIdString + ", contract_id = " + contractNumber + ".";

		// Parsing happens before the status check, so a bad id or timestamp fails with an
		// EJBException even when the status would have been ignored.
		try {
			submissionId = Integer.parseInt(submissionIdString);
			statusChangeTimestamp = TimestampUtils.parseApolloTimestamp(statusChangeTimestampStr);
		} catch (Exception e) {
			generalLog.error(errorMessage + "  Date/numeric conversion problem.", e);
			throw new EJBException(e);
		}

		if (!expectedCancelledStatusCode.equals(statusIdString)
				&& !expectedCompletedStatusCode.equals(statusIdString)) {
			generalLog.warn("unable to process the Status notification. Unexpected Status Code. ");
			return;
		}

		boolean success = false;

		try {
			OnlineLoansDAO loanDAO = new OnlineLoansDAO();
			// The call reports whether the update succeeded; only a successful update can lead to
			// an event.
			success = loanDAO.updateLoanStatus(submissionId, statusIdString,
					statusChangeTimestamp, 3);
			// The completed event is sent only for "L6", matched here without regard to case,
			// after a successful update.
			if (success
					&& expectedCompletedStatusCode
							.equalsIgnoreCase(statusIdString)) {

				LoanTransactionCompletedEvent completeEvent = new LoanTransactionCompletedEvent(
						this.getClass().getName(), "execute");

				// The profile id comes from the DAO for this submission, and the contract number
				// is parsed again for the event.
				completeEvent.setParticipantProfileId(loanDAO
						.getParticipantProfileId(submissionId).longValue());
				completeEvent.setSubmissionId(submissionId);
				completeEvent.setContractId(Integer.parseInt(contractNumber));
				completeEvent.setInitiator(1L);

				// This event uses the fixed application id "PS", while the other events in this
				// class take theirs from BaseEnvironment.
				EventClientUtility
						.getInstance("PS")
						.prepareAndSendJMSMessage(
								completeEvent);

				// The success message is logged at warn level.
				generalLog
						.warn("Successfully triggered LoanTransactionCompletedEvent ");
			}

		} catch (Exception e) {
			// Any failure, including sending the event, becomes an EJBException after the status
			// update may already have been made.
			generalLog.error(
					errorMessage
							+ "  Problem during update.", e);
			throw new EJBException(e);
		}
	}

	/**
	 * 
	 * <p>
	 * Sends a submission status changed event for the submission updated by Apollo.
	 * </p>
	 * 
	 * @param contractId
	 *            id of the contract the submissison is from
	 * @param submissionId
	 *            id of the submission the apollo updates
	 * @param processStatus
	 *            new process status code received from Apollo
	 */
	private void generateSubmissionStatusChangedEvents(int contractId,
													   int submissionId,
													   String processStatus) throws RemoteException, SystemException {
		// The event carries only the contract and submission ids and is sent under the application
		// id from BaseEnvironment.
		SubmissionStatusChangedEvent event = new SubmissionStatusChangedEvent(
				this.getClass().getName(), "generateSubmissionStatusChangedEvents");
		event.setInitiator(8L);
		event.setContractId(contractId);
		event.setSubmissionId(new Long(submissionId));

		EventClientUtility.getInstance(
				new BaseEnvironment().getAppId()).prepareAndSendJMSMessage(
				event);
	}

	/**
	 * 
	 * <p>
	 * Sends JMS message to perform contract status change notification
	 * @see com.teldelor.pension.event.ContractStatusChangeEvent
	 * </p>
	 * 
	 * @param contractNumber
	 *              Contract that's status has been changed.
	 * @param contractStatus
	 *              new contract status
	 * @param oldContractStatus
	 *              previous contract status
	 */
	private void fireContractStatusChangeEvent(String contractNumber, String contractStatus, String oldContractStatus) {
		// Any failure, including a non-numeric contract number, is logged and becomes an
		// EJBException. By then the caller has already made its entity update.
		try {
			int contractId = Integer.parseInt(contractNumber);
			ContractStatusChangeEvent event = new ContractStatusChangeEvent(getClass().getName(),
					"fireContractStatusChangeEvent");
			event.setInitiator(8L);
			event.setContractId(contractId);
			event.setContractStatus(contractStatus);
			event.setOldContractStatus(oldContractStatus);
			EventClientUtility.getInstance(
					new BaseEnvironment().getAppId()).prepareAndSendJMSMessage(event);
		} catch (Exception e) {
			generalLog.error(" Contract Status Change Event generation problem: contractNumer = " + contractNumber + "; contractStatus = " + contractStatus, e);
			throw new EJBException(e);
		}
	}
	/**
	 * Builds a value-only update: populateDefaultValues runs first because it clears the value,
	 * and the new value is set after it.
	 */
	private ContractServiceFeature getUpdatedCsf(ContractServiceFeature csf, String value) {
		ContractServiceFeature newFeature = new ContractServiceFeature();
		populateDefaultValues(newFeature);
		newFeature.setName(csf.getName());
		newFeature.setValue(value);
		return newFeature;
	}
	
	/**
	 * Adds an attribute update for every attribute of the given csf whose value
	 * differs from its default value.
	 * @param csf original csf
	 * @param updatedCsf csf update collected so far, may be null
	 * @param defaultValues default values keyed by "csfName|attribute"
	 * @param hasTpaInd whether a TPA firm is associated with the contract
	 * @return the csf update, or null if nothing needs to change
	 */
	private ContractServiceFeature getUpdatedCsfAttribute(ContractServiceFeature csf,ContractServiceFeature updatedCsf,Map<String,String> defaultValues,boolean hasTpaInd){
		
		// For each attribute it compares the current value with the default for
		// "featureName|attribute" and adds a differing attribute to the update, creating the
		// update only when needed. RPA ignores the table and must equal "TPA" when the contract
		// has a TPA firm, otherwise "PS". UOL skips LCM. For example, RPA "PS" with a TPA firm
		// gives an update with RPA "TPA". A missing default gives null, so any non-null current
		// value is changed to null.
		Map<String, String> attributes = csf.getAttributeMap();
		
		for (Map.Entry attribute : attributes.entrySet()) {
		
			String attr = (String) attribute.getKey();
			
			// Skip availablity that is not applicable for UOL csf.
			if ("UOL".equals(csf.getName()) && "LCM".equals(attr) )  {
				continue;
			}
			
			String attrValue = (String) attribute.getValue();
			
			String newValue = defaultValues.get(csf.getName() + "|" + attr);
			
			if( "RPA".equals(attr) ){
				if(hasTpaInd){
					newValue = "TPA";
				}
				else{
					newValue = "PS";
				}
			}
			if (! StringUtils.equals(attrValue, newValue)) {
            
				// An update created here has no value, because populateDefaultValues clears it, so
				// it changes attributes only.
				if(updatedCsf == null){
					updatedCsf = new ContractServiceFeature();
	                updatedCsf.setName(csf.getName());
	                populateDefaultValues(updatedCsf);
				}
				updatedCsf.addAttribute(attr, newValue);
            }
		}
		return updatedCsf;
	}
	/**
	 * Gives each update object the same system-user metadata and a null value. Callers set the
	 * name, and a value when needed, after this call.
	 */
	private void populateDefaultValues(ContractServiceFeature csf) {
		csf.setValue(null);
		csf.setUserIdType("SYS");
		csf.setPrincipalProfileId(1L);
		csf.setSourceChannelCode("LP");
		csf.setUserName("Apollo");
		csf.setPrincipalFirstName("LRK");
		csf.setPrincipalLastName("Sync");
	}
}
