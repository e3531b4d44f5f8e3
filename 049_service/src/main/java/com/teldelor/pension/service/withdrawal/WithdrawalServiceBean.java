package com.teldelor.pension.service.withdrawal;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.plan.valueobject.PlanDataLite;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.withdrawal.valueobject.ContractInfo;
import com.teldelor.pension.service.withdrawal.valueobject.ParticipantFlag;
import com.teldelor.pension.service.withdrawal.valueobject.ParticipantInfo;
import com.teldelor.pension.service.withdrawal.valueobject.PendingReviewApproveWithdrawalCount;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalInfo;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequest;
import com.teldelor.pension.service.withdrawal.valueobject.WithdrawalRequestMetaData;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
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
 * The data access of this service (the DAOs over its withdrawal requests, participant data and
 * lookup data, and its Apollo stored procedure calls) is not part of this build. The operations
 * that rest on it therefore throw UnsupportedOperationException naming the operation; the
 * spousal consent setting, which the contract service holds, is read from there.
 * </p>
 */
public class WithdrawalServiceBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger.getLogger(WithdrawalServiceBean.class);

	private SessionContext mySessionCtx;

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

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
		return new UnsupportedOperationException("WithdrawalService." + operation
				+ ": the withdrawal service's data access is not part of this build");
	}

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
		throw storeMissing("readWithdrawalRequestForEdit");
	}

	public WithdrawalRequest readWithdrawalRequestForView(Integer withdrawalRequestId,
			Principal user) {
		throw storeMissing("readWithdrawalRequestForView");
	}

	public WithdrawalRequestMetaData getWithdrawalRequestMetaData(Integer withdrawalRequestId) {
		throw storeMissing("getWithdrawalRequestMetaData");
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

	public Collection getWithdrawalRequests(Integer groupNumber, Integer participantId) {
		throw storeMissing("getWithdrawalRequests");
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

	public int getNumberOfPendingWithdrawalTransaction(Integer groupNumber, Integer participantId) {
		throw storeMissing("getNumberOfPendingWithdrawalTransaction");
	}

	public Map getUserNames(Collection userProfileCollection) {
		throw storeMissing("getUserNames");
	}

	public PendingReviewApproveWithdrawalCount getPendingReviewApproveWdRequestCounts(Integer userProfileId) {
		throw storeMissing("getPendingReviewApproveWdRequestCounts");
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
			return planData == null ? null : planData.getRequiresSpousalConsentForDistributions();
		} catch (SystemException e) {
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

	public boolean updateActivityData(Integer contractId, Principal principal) {
		throw storeMissing("updateActivityData");
	}
}
