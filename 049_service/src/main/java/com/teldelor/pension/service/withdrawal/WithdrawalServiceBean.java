/*
 * Reads withdrawal requests and counts of pending ones from the STP submission tables through the
 * query handlers, on the jdbc/customerService data source. Every SQL text builds on one of two
 * base strings, and REQUEST_FIELDS fixes the column types, so readRequest feeds both toRequest and
 * getWithdrawalRequestMetaData by column index. The counting for a user also asks the security
 * service which contracts grant the review or signing permission. Database failures become
 * SystemExceptions passed through ExceptionHandlerUtility.wrap. Each operation with no query or
 * delegate call throws the exception from storeMissing, which names the operation.
 */
package com.teldelor.pension.service.withdrawal;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectNullableMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectNullableMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.SecurityServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.role.permission.PermissionType;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.service.security.valueobject.UserRolePermissions;
import com.teldelor.pension.service.withdrawal.domain.WithdrawalStateEnum;
import com.teldelor.pension.service.withdrawal.valueobject.ContractInfo;
import com.teldelor.pension.service.withdrawal.valueobject.ParticipantFlag;
import com.teldelor.pension.service.withdrawal.valueobject.ParticipantInfo;
import com.teldelor.pension.service.withdrawal.valueobject.PendingReviewApproveWithdrawalCount;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalInfo;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequestMetaData;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.log4j.Logger;

/**
 * Stateless session bean of the withdrawal service (local view WithdrawalService, remote view
 * WithdrawalServiceRemote).
 * 
 * <p>
 * The withdrawal requests are read from the STP submission tables: STP100.SUBMISSION_WITHDRAWAL
 * and the process status of their SUBMISSION_CASE. The data access over participant data and
 * lookup data, and the Apollo stored procedure calls, are not part of this build: the operations
 * that rest on them throw UnsupportedOperationException naming the operation. The spousal
 * consent setting, which the contract service holds, is read from there.
 * </p>
 */
public class WithdrawalServiceBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	/**
	 * Used only by getRequiresSpousalConsentForDistributions for its entry trace.
	 */
	private static final Logger logger = Logger.getLogger(WithdrawalServiceBean.class);

	/**
	 * Set by the container through setSessionContext; none of the operations here reads it.
	 */
	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * The lifecycle methods have nothing to do: no connection or handler is held between calls,
	 * since each query builds its own handler.
	 */
	public void ejbCreate() throws CreateException {
	}

	public void ejbActivate() {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	/**
	 * The exception thrown by the operations that need the missing data access.
	 */
	private static UnsupportedOperationException storeMissing(String operation) {
		// The exception is returned rather than thrown, so callers write throw storeMissing(...)
		// and the compiler sees the method end there. For example, storeMissing("save") gives the
		// message "WithdrawalService.save: the withdrawal service's data access is not part of
		// this build".
		return new UnsupportedOperationException("WithdrawalService." + operation
				+ ": the withdrawal service's data access is not part of this build");
	}

	/**
	 * The JNDI name of the data source that every query handler in this bean is created with.
	 */
	private static final String STP_DATA_SOURCE = "jdbc/customerService";

	/**
	 * A request with the process status of its case; the filter follows.
	 */
	private static final String SELECT_WITHDRAWAL_REQUESTS = "SELECT W.CONTRACT_ID, C.PROCESS_STATUS_CODE, "
			+ "W.CREATED_USER_PROFILE_ID, W.REVIEWER, W.APPROVER, W.IS_INITIATED_BY_A_PARTICIPANT, "
			+ "W.LAST_FEE_CHANGE_BY_TPA_USER_ID, W.LAST_FEE_CHANGE_WAS_PS_USER_IND "
			+ "FROM STP100.SUBMISSION_WITHDRAWAL W LEFT OUTER JOIN STP100.SUBMISSION_CASE C "
			+ "ON C.SUBMISSION_ID = W.SUBMISSION_ID AND C.CONTRACT_ID = W.CONTRACT_ID "
			+ "AND C.SUBMISSION_CASE_TYPE_CODE = W.SUBMISSION_CASE_TYPE_CODE ";

	/**
	 * The base text ends with a space, so the appended WHERE clause joins without one of its own;
	 * the same holds for the other filters built on it.
	 */
	private static final String SELECT_WITHDRAWAL_REQUEST = SELECT_WITHDRAWAL_REQUESTS
			+ "WHERE W.SUBMISSION_ID = ?";

	/**
	 * Binds contract then participant; sorting by SUBMISSION_ID ascending is what gives the
	 * creation order that getWithdrawalRequests promises.
	 */
	private static final String SELECT_PARTICIPANT_WITHDRAWAL_REQUESTS = SELECT_WITHDRAWAL_REQUESTS
			+ "WHERE W.CONTRACT_ID = ? AND W.PARTICIPANT_ID = ? ORDER BY W.SUBMISSION_ID";

	/**
	 * The requests whose case is pending review or approval; the filter follows.
	 */
	private static final String FROM_PENDING_WITHDRAWAL_REQUESTS = "FROM STP100.SUBMISSION_WITHDRAWAL W, "
			+ "STP100.SUBMISSION_CASE C WHERE C.SUBMISSION_ID = W.SUBMISSION_ID AND C.CONTRACT_ID = W.CONTRACT_ID "
			+ "AND C.SUBMISSION_CASE_TYPE_CODE = W.SUBMISSION_CASE_TYPE_CODE AND C.PROCESS_STATUS_CODE IN (?, ?) ";

	/**
	 * Binds four values in this order: the two statuses for IN (?, ?), then contract and
	 * participant, matching the array in getNumberOfPendingWithdrawalTransaction.
	 */
	private static final String COUNT_PARTICIPANT_PENDING_WITHDRAWAL_REQUESTS = "SELECT COUNT(*) "
			+ FROM_PENDING_WITHDRAWAL_REQUESTS + "AND W.CONTRACT_ID = ? AND W.PARTICIPANT_ID = ?";

	/**
	 * By contract and status, the pending requests that the user did not make.
	 */
	private static final String COUNT_PENDING_WITHDRAWAL_REQUESTS_OF_OTHERS = "SELECT W.CONTRACT_ID, "
			+ "C.PROCESS_STATUS_CODE, COUNT(*) " + FROM_PENDING_WITHDRAWAL_REQUESTS
			+ "AND (W.CREATED_USER_PROFILE_ID IS NULL OR W.CREATED_USER_PROFILE_ID <> ?) "
			+ "GROUP BY W.CONTRACT_ID, C.PROCESS_STATUS_CODE";

	/**
	 * Both codes fill the IN (?, ?) of the pending queries, and PENDING_REVIEW also tells review
	 * rows from approval rows when the counts are summed.
	 */
	private static final String PENDING_REVIEW = WithdrawalStateEnum.PENDING_REVIEW.getStatusCode();

	private static final String PENDING_APPROVAL = WithdrawalStateEnum.PENDING_APPROVAL.getStatusCode();

	/**
	 * One type per selected column, in SELECT order: contract, case status, creator, reviewer,
	 * approver, participant flag, last fee-change TPA user (BigDecimal), PS user flag. Adding or
	 * moving a column means changing this array and every index used in toRequest and
	 * getWithdrawalRequestMetaData.
	 */
	private static final Class[] REQUEST_FIELDS = {Integer.class, String.class, Integer.class, Integer.class,
			Integer.class, String.class, BigDecimal.class, String.class};

	/**
	 * The fields of one request as SELECT_WITHDRAWAL_REQUESTS reads them; the exception names the
	 * request when there is none.
	 */
	private static Object[] readRequest(Integer withdrawalRequestId) {
		try {
			Object[] fields = (Object[]) new SelectNullableMultiFieldQueryHandler(STP_DATA_SOURCE,
					SELECT_WITHDRAWAL_REQUEST, REQUEST_FIELDS).select(new Object[] {withdrawalRequestId});
			// A null result means no SUBMISSION_WITHDRAWAL row has this id; a request whose case
			// row is missing is still found, because the join is a left outer join.
			if (fields == null) {
				throw ExceptionHandlerUtility.wrap(new SystemException("Withdrawal request "
						+ withdrawalRequestId + " does not exist"));
			}
			return fields;
		} catch (DAOException e) {
			// readRequest declares no checked exceptions, so what wrap returns must be unchecked
			// for this throw to compile; callers therefore see the failure without a throws
			// clause.
			throw ExceptionHandlerUtility.wrap(new SystemException(e, "Withdrawal request "
					+ withdrawalRequestId + " could not be read"));
		}
	}

	/**
	 * Only the last-fee-change columns, indexes 6 and 7, are copied onto the request; indexes 0 to
	 * 5 are read by getWithdrawalRequestMetaData.
	 */
	private static WithdrawalRequest toRequest(Object[] fields) {
		WithdrawalRequest request = new WithdrawalRequest();
		request.setLastFeeChangeByTPAUserID((BigDecimal) fields[6]);
		// Only the exact value "Y" gives true; "N", any other code and a null column all give
		// false, and calling equals on the literal keeps a null from throwing.
		request.setLastFeeChangeWasPSUserInd("Y".equals(fields[7]));
		return request;
	}

	/**
	 * From here on, the operations that create, step through, route or change a request throw
	 * through storeMissing; only the read and count methods below reach the database.
	 */
	public WithdrawalRequest initiateNewWithdrawalRequest(Integer contractNumber,
			Integer userProfileId, Principal principal) {
		throw storeMissing("initiateNewWithdrawalRequest");
	}

	public WithdrawalRequest initiateNewParticipantWithdrawalRequest(Integer groupNumber,
			Integer participantId) {
		throw storeMissing("initiateNewParticipantWithdrawalRequest");
	}

	public WithdrawalRequest performStep1DefaultSetup(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("performStep1DefaultSetup");
	}

	public WithdrawalRequest performStep2DefaultSetup(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("performStep2DefaultSetup");
	}

	public WithdrawalRequest performReviewDefaultSetup(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("performReviewDefaultSetup");
	}

	public WithdrawalRequest readWithdrawalRequestForEdit(Integer withdrawalRequestId,
			Principal user) {
		// Edit and view read the same row in the same way, so both throw the same SystemException
		// for an unknown id.
		return toRequest(readRequest(withdrawalRequestId));
	}

	public WithdrawalRequest readWithdrawalRequestForView(Integer withdrawalRequestId,
			Principal user) {
		return toRequest(readRequest(withdrawalRequestId));
	}

	/**
	 * The contract, the status of its case, its creator as initiator, its reviewer and approver.
	 */
	public WithdrawalRequestMetaData getWithdrawalRequestMetaData(Integer withdrawalRequestId) {
		Object[] fields = readRequest(withdrawalRequestId);
		WithdrawalRequestMetaData metaData = new WithdrawalRequestMetaData();
		metaData.setContractId((Integer) fields[0]);
		// Null when the left outer join found no SUBMISSION_CASE row for the request.
		metaData.setStatusCode((String) fields[1]);
		metaData.setInitiator((Integer) fields[2]);
		metaData.setReviewer((Integer) fields[3]);
		metaData.setApprover((Integer) fields[4]);
		// Same "Y" rule as toRequest: any other value, or null, gives false.
		metaData.setIsInitiatedByAParticipant("Y".equals(fields[5]));
		return metaData;
	}

	public WithdrawalRequest sendToApprover(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("sendToApprover");
	}

	public WithdrawalRequest sendToReviewer(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("sendToReviewer");
	}

	public WithdrawalRequest approve(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("approve");
	}

	public void processApproved(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("processApproved");
	}

	public void save(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("save");
	}

	public void delete(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("delete");
	}

	public void deny(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("deny");
	}

	public void recalculate(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("recalculate");
	}

	public Collection getAllStateTaxOptions(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("getAllStateTaxOptions");
	}

	public WithdrawalInfo getWithdrawalInfo(int contractNumber, int participantProfileId) {
		throw storeMissing("getWithdrawalInfo");
	}

	public ParticipantInfo getParticipantInfo(int contractId, int participantId,
			int userProfileId) {
		throw storeMissing("getParticipantInfo");
	}

	/**
	 * The participant's requests in the contract, in the order they were made.
	 */
	public Collection getWithdrawalRequests(Integer groupNumber, Integer participantId) {
		try {
			// Each row has the eight columns of REQUEST_FIELDS, so toRequest can read indexes 6
			// and 7 from it.
			Object[][] rows = (Object[][]) new SelectNullableMultiFieldMultiRowQueryHandler(STP_DATA_SOURCE,
					SELECT_PARTICIPANT_WITHDRAWAL_REQUESTS, REQUEST_FIELDS).select(new Object[] {groupNumber,
					participantId});
			// The list keeps the query's SUBMISSION_ID order.
			List<WithdrawalRequest> requests = new ArrayList<WithdrawalRequest>();
			for (Object[] fields : rows) {
				requests.add(toRequest(fields));
			}
			return requests;
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(new SystemException(e, "The withdrawal requests of participant "
					+ participantId + " of contract " + groupNumber + " could not be read"));
		}
	}

	public Collection getParticipantWithdrawalReasons(String contractClientNo, String psNumber) {
		throw storeMissing("getParticipantWithdrawalReasons");
	}

	public Collection getParticipantPaymentToOptions(ParticipantInfo participantInfo) {
		throw storeMissing("getParticipantPaymentToOptions");
	}

	public int getNumberOfCompletedWithdrawalTransaction(Integer groupNumber,
			Integer participantId) {
		throw storeMissing("getNumberOfCompletedWithdrawalTransaction");
	}

	/**
	 * The participant's requests in the contract that are pending review or approval.
	 */
	public int getNumberOfPendingWithdrawalTransaction(Integer groupNumber, Integer participantId) {
		try {
			// COUNT(*) comes back as a Number and is narrowed with intValue; the binding order is
			// the two statuses, then contract and participant.
			return ((Number) new SelectSingleValueQueryHandler(STP_DATA_SOURCE,
					COUNT_PARTICIPANT_PENDING_WITHDRAWAL_REQUESTS, Integer.class).select(new Object[] {
					PENDING_REVIEW, PENDING_APPROVAL, groupNumber, participantId})).intValue();
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(new SystemException(e, "The pending withdrawal requests of "
					+ "participant " + participantId + " of contract " + groupNumber + " could not be counted"));
		}
	}

	public Map getUserNames(Collection userProfileCollection) {
		throw storeMissing("getUserNames");
	}

	/**
	 * The requests that others made and that wait for the user: pending review on a contract where
	 * the user may review withdrawals, pending approval on one where the user has signing authority
	 * (as 010's alerts about such requests choose their recipients).
	 */
	public PendingReviewApproveWithdrawalCount getPendingReviewApproveWdRequestCounts(Integer userProfileId) {
		// The counts start as a fresh object and are returned unchanged when the user's profile is
		// not found.
		PendingReviewApproveWithdrawalCount counts = new PendingReviewApproveWithdrawalCount();
		try {
			SecurityServiceDelegate security = SecurityServiceDelegate.getInstance();
			// The profile id is widened to long for the lookup; the same user object is then
			// reused for each contract's permission check.
			UserInfo user = security.getContactByProfileId(userProfileId.longValue());
			if (user == null) {
				return counts;
			}
			// One row per contract and status, with its count; the user's own requests are left
			// out, while requests with no creator are counted.
			Object[][] rows = (Object[][]) new SelectNullableMultiFieldMultiRowQueryHandler(STP_DATA_SOURCE,
					COUNT_PENDING_WITHDRAWAL_REQUESTS_OF_OTHERS, new Class[] {Integer.class, String.class,
					Integer.class}).select(new Object[] {PENDING_REVIEW, PENDING_APPROVAL, userProfileId});
			for (Object[] row : rows) {
				// Because the query's IN clause admits only the two pending codes, any row that is
				// not pending review is pending approval.
				boolean review = PENDING_REVIEW.equals(row[1]);
				// Permissions are fetched per row and taken from the returned map by profile id,
				// so a contract with both statuses is checked twice.
				UserRolePermissions permissions = security.getUserRolePermissions((Integer) row[0],
						Collections.singletonList(user)).get(userProfileId);
				// Review rows need REVIEW_WITHDRAWALS and approval rows need SIGNING_AUTHORITY;
				// with no permissions found, the row is skipped. For example, rows (1001, review,
				// 3), (1001, approval, 2) and (2002, review, 4), for a user who may review only on
				// 1001 and signs nowhere, give review 3 and approval 0.
				if (permissions != null && permissions.getPermissions().contains(PermissionType.getPermissionCode(
						review ? PermissionType.REVIEW_WITHDRAWALS : PermissionType.SIGNING_AUTHORITY))) {
					if (review) {
						counts.setPendingReviewCount(counts.getPendingReviewCount() + (Integer) row[2]);
					} else {
						counts.setPendingApprovalCount(counts.getPendingApprovalCount() + (Integer) row[2]);
					}
				}
			}
			return counts;
		} catch (DAOException e) {
			throw ExceptionHandlerUtility.wrap(new SystemException(e, "The withdrawal requests pending for user "
					+ userProfileId + " could not be counted"));
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public void proceedToStep2(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("proceedToStep2");
	}

	public void returnToStep1(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("returnToStep1");
	}

	public void returnToStep1WithTerminationOrRetirementDate(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("returnToStep1WithTerminationOrRetirementDate");
	}

	public int markExpiredWithdrawals(Date expirationDate, Integer userId) {
		throw storeMissing("markExpiredWithdrawals");
	}

	public boolean expireSingleWithdrawal(Integer eventId, Integer userId) {
		throw storeMissing("expireSingleWithdrawal");
	}

	public void handleDisableOnlineWithdrawals(Integer contractId, Integer userId, String notes) {
		throw storeMissing("handleDisableOnlineWithdrawals");
	}

	public void handleEnableOnlineWithdrawals(Integer contractId, Integer userId) {
		throw storeMissing("handleEnableOnlineWithdrawals");
	}

	public void handleEnableOneStepApprovals(Integer contractId, Principal principal,
			String notes) {
		throw storeMissing("handleEnableOneStepApprovals");
	}

	public void handleEnableTwoStepApprovals(Integer contractId, Integer userId) {
		throw storeMissing("handleEnableTwoStepApprovals");
	}

	public ContractInfo getContractInfo(Integer contractId, Principal principal) {
		throw storeMissing("getContractInfo");
	}

	public Map getLookupData(ContractInfo contractInfo, String residentState,
			Collection alternatePaymentSourceCodes) {
		throw storeMissing("getLookupData");
	}

	public String getAgreedLegaleseText(Integer contractId, String documentType) {
		throw storeMissing("getAgreedLegaleseText");
	}

	public WithdrawalRequest getMostRecentWithdrawalRequest(Integer contractId,
			Integer participantId) throws SystemException {
		throw storeMissing("getMostRecentWithdrawalRequest");
	}

	public WithdrawalRequest submitParticipantInitiatedWithdrawal(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("submitParticipantInitiatedWithdrawal");
	}

	/**
	 * Returns the plan's requires-spousal-consent-for-distributions setting, as the contract
	 * service's light plan data holds it; null when the contract has no plan data.
	 */
	public String getRequiresSpousalConsentForDistributions(Integer contractId) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getRequiresSpousalConsentForDistributions");
		}
		try {
			PlanDataLite planData = ContractServiceDelegate.getInstance().getPlanDataLight(contractId);
			// A contract without light plan data yields null rather than an exception; the
			// setting's value is passed on unchanged.
			return planData == null ? null : planData.getRequiresSpousalConsentForDistributions();
		} catch (SystemException e) {
			// Failures of the contract service reach the caller through wrap, as the database
			// failures do elsewhere.
			throw ExceptionHandlerUtility.wrap(e);
		}
	}

	public List getParticipantCategoryList() {
		throw storeMissing("getParticipantCategoryList");
	}

	public ParticipantFlag getPartitcipantExceptionFlagDetials(String contractNumber,
			String participantNumber) {
		throw storeMissing("getPartitcipantExceptionFlagDetials");
	}

	public void saveParticipantFlagInfo(ParticipantFlag participantFlag) {
		throw storeMissing("saveParticipantFlagInfo");
	}

	public ArrayList getReadyForEntryEmailContent(WithdrawalRequest withdrawalRequest) throws SystemException {
		throw storeMissing("getReadyForEntryEmailContent");
	}

	public void sendReadyForEntryEmail(WithdrawalRequest withdrawalRequest) throws SystemException {
		throw storeMissing("sendReadyForEntryEmail");
	}

	/**
	 * The Apollo calls likewise throw through storeMissing, so neither one runs a stored procedure
	 * or returns a result.
	 */
	public String callApolloSTPForOnlineWithdrawal(Integer contractId, int participantId,
			Integer profileId) {
		throw storeMissing("callApolloSTPForOnlineWithdrawal");
	}

	public String executeLpTxnGenSTPStoredProc(Integer contractId, int employeeId,
			Integer participantId, String processType, java.sql.Date requestDate,
			String transactionType, int l) {
		throw storeMissing("executeLpTxnGenSTPStoredProc");
	}

	public void updatedPayeesForMultipleDestination(WithdrawalRequest withdrawalRequest) {
		throw storeMissing("updatedPayeesForMultipleDestination");
	}

	public List getPayeeTaxFlag() throws SystemException, SQLException {
		throw storeMissing("getPayeeTaxFlag");
	}

	public void getMultipayeeSection(Integer contractID, WithdrawalRequest withdrawalRequest) {
		throw storeMissing("getMultipayeeSection");
	}

	public boolean validateMD(Integer contractId) throws SystemException {
		throw storeMissing("validateMD");
	}

	public double getParticipantNetEEDeferralContributions(int contractId, int employeeId,
			String isPopuatedInSecosta, Date transDate) throws SystemException {
		throw storeMissing("getParticipantNetEEDeferralContributions");
	}

	public boolean sendWithdrawalNotificationsForReviewOrApprove(Integer participantId,
			String action, WithdrawalRequest withdrawalRequest) {
		throw storeMissing("sendWithdrawalNotificationsForReviewOrApprove");
	}

	/**
	 * As with the other operations here that have no query, every call ends in the exception from
	 * storeMissing.
	 */
	public boolean updateActivityData(Integer contractId, Principal principal) {
		throw storeMissing("updateActivityData");
	}
}
