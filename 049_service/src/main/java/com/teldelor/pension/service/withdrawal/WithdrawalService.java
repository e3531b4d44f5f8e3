package com.teldelor.pension.service.withdrawal;

import com.teldelor.pension.exception.SystemException;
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

import javax.ejb.EJBLocalObject;

/**
 * Local view of the service. Under the EJB standard, local calls pass arguments by reference, so
 * changes a method makes to a WithdrawalRequest argument are visible to the caller.
 */
public interface WithdrawalService extends EJBLocalObject {

	public WithdrawalRequest initiateNewWithdrawalRequest(
			Integer contractNumber, Integer userProfileId,	Principal principal);

	
	/**
	 * Participant intiated new WR will cretaed by the system when participant submits the online withdrawal forms
	 * @param groupNumber
	 * @param participantId
	 */
	public WithdrawalRequest initiateNewParticipantWithdrawalRequest(
			Integer groupNumber, Integer participantId);



	/**
	 * Each setup step returns a WithdrawalRequest, so callers that keep only the argument depend
	 * on the method changing it in place.
	 */
	public WithdrawalRequest performStep1DefaultSetup(
			WithdrawalRequest withdrawalRequest);



    


	public WithdrawalRequest performStep2DefaultSetup(WithdrawalRequest withdrawalRequest); 
	
	public WithdrawalRequest performReviewDefaultSetup(WithdrawalRequest withdrawalRequest);

	/**
	 * The edit and view reads take the same arguments and differ only by name; both receive the
	 * calling Principal.
	 */
	public WithdrawalRequest readWithdrawalRequestForEdit(Integer withdrawalRequestId, Principal user);

	public WithdrawalRequest readWithdrawalRequestForView(Integer withdrawalRequestId, Principal user);

	public WithdrawalRequestMetaData getWithdrawalRequestMetaData(Integer withdrawalRequestId);



	public WithdrawalRequest sendToApprover(WithdrawalRequest withdrawalRequest);



	public WithdrawalRequest sendToReviewer(WithdrawalRequest withdrawalRequest); 
	
	public WithdrawalRequest approve(WithdrawalRequest withdrawalRequest);



	/**
	 * This and the following void operations report results only through the passed request or
	 * stored data, never through a return value.
	 */
	public void processApproved(WithdrawalRequest withdrawalRequest);



	public void save(WithdrawalRequest withdrawalRequest);
	
	public void delete(WithdrawalRequest withdrawalRequest);

	public void deny(WithdrawalRequest withdrawalRequest);

	public void recalculate(WithdrawalRequest withdrawalRequest);


	/**
	 * Raw Collection and Map types here and below are not checked by the compiler, so callers must
	 * cast the elements themselves.
	 */
	public Collection getAllStateTaxOptions(WithdrawalRequest withdrawalRequest);


	/**
	 * The parameters are primitive int, so passing a null Integer unboxes at the call site and
	 * throws NullPointerException before the service runs.
	 */
	public WithdrawalInfo getWithdrawalInfo(int contractNumber, int participantProfileId);
	


	/**
	 * Also primitive int parameters, unlike the Integer ids of getWithdrawalRequests and the count
	 * methods below, which can receive null.
	 */
	public ParticipantInfo getParticipantInfo(int  contractId, int participantId, int userProfileId	);
	
	public Collection getWithdrawalRequests(Integer groupNumber,	Integer participantId);	


	public Collection getParticipantWithdrawalReasons(String contractClientNo,String  psNumber);


	public Collection getParticipantPaymentToOptions(ParticipantInfo participantInfo);
	public int getNumberOfCompletedWithdrawalTransaction(Integer groupNumber, Integer participantId);

	public int getNumberOfPendingWithdrawalTransaction(Integer groupNumber, Integer participantId);

	public Map getUserNames(Collection userProfileCollection);


	/**
	 * Also exposed on WithdrawalServiceRemote, where the parameter is named profileId; keep both
	 * signatures in step.
	 */
	public PendingReviewApproveWithdrawalCount getPendingReviewApproveWdRequestCounts(Integer userProfileId);


	public void proceedToStep2(WithdrawalRequest withdrawalRequest);

	public void returnToStep1(WithdrawalRequest withdrawalRequest);


	public void returnToStep1WithTerminationOrRetirementDate(
			WithdrawalRequest withdrawalRequest);


	/**
	 * Change status of all withdrawals and disbursements to expired,
	 * if it was not processed.
	 *
	 * @param expirationDate	Date of expired withdrawal request
	 * @param userId
	 * @return int				Number of withdrawal requests that were expired
	 *
	 * @see #expireSingleWithdrawal
	 *
	 */
	public int markExpiredWithdrawals(Date expirationDate, Integer userId);

	/**
	 * Changes status of withdrawal from pending to incomplete (expired).
	 * Accepts event ID instead of EventDetail object as input.
	 *
	 * @param eventId
	 * @param userId
	 * @return boolean			True if event was expired
	 *
	 */
	public boolean expireSingleWithdrawal(Integer eventId, Integer userId);

	/**
	 * Execute business rules associated with disabling online
	 * withdrawals for a contract. Specifically:
     * (1) cancel any outstanding withdrawals for the contract and
     *     send the cancellation emails to Users
     * (2) disable online withdrawals for the contract
     * (3) send the contract change record
     *
     * @param contractId
     * @param userId
     * @param notes
     *
	 */
	public void handleDisableOnlineWithdrawals(Integer contractId, Integer userId, String notes);

	/**
	 * Execute business rules associated with enabling online
	 * withdrawals for a contract. Specifically:
     * (1) enable online withdrawals for the contract
     * (2) send the contract change record
     *
	 * @param contractId
	 * @param userId
	 */
	public void handleEnableOnlineWithdrawals(Integer contractId, Integer userId);

	/**
	 * Execute business rules associated with enabling one-step
	 * approvals for online withdrawal contract. Specifically,
	 * (1) enable one-step approvals and
	 * (2) send the contract change record.
	 *
	 * @param contractId
	 * @param principal
	 * @param notes
	 */
	public void handleEnableOneStepApprovals(Integer contractId, Principal principal, String notes);
	
	/**
	 * Execute business rules associated with enabling two-step
	 * approvals for online withdrawal contract. Specifically,
	 * (1) enable two-step approvals and
	 * (2) send the contract change record.
	 *
	 * @param contractId
	 * @param userId
	 */
	public void handleEnableTwoStepApprovals(Integer contractId, Integer userId);

	/**
	 * Get <tt>ContractSection</tt> stub for contract metadata.
	 * @param contractId
	 * @return contract info
	 */
	public ContractInfo getContractInfo(Integer contractId, Principal principal);

	/**
	 * Get lookup data.
	 * @param contractInfo
	 * @param residentState
	 * @param alternatePaymentSourceCodes
	 */
	public Map getLookupData(ContractInfo contractInfo, String residentState, Collection alternatePaymentSourceCodes);	
	
	/**
	 * Get agreed legalese texts of the given document type from contract service.
	 * @param contractId
	 * @param documentType
	 */
	public String getAgreedLegaleseText(Integer contractId, String documentType);
	
	/**
	 * Declares the checked SystemException, unlike most methods here; the remote copy adds
	 * RemoteException.
	 */
	public WithdrawalRequest getMostRecentWithdrawalRequest(Integer contractId, Integer participantId) throws SystemException;



	public WithdrawalRequest submitParticipantInitiatedWithdrawal(
			WithdrawalRequest withdrawalRequest);




	public String getRequiresSpousalConsentForDistributions(Integer contractId);



	public List getParticipantCategoryList();



	public ParticipantFlag getPartitcipantExceptionFlagDetials(String contractNumber, String participantNumber);



	public void saveParticipantFlagInfo(ParticipantFlag participantFlag);



	/**
	 * Returns the concrete raw ArrayList rather than List, so changing the implementation type
	 * changes this contract.
	 */
	public ArrayList getReadyForEntryEmailContent(WithdrawalRequest withdrawalRequest) throws SystemException;



	public void sendReadyForEntryEmail(WithdrawalRequest withdrawalRequest)
			throws SystemException;



	/**
	 * @param contractId
	 * @param participantId
	 */
	public String callApolloSTPForOnlineWithdrawal(Integer contractId, int participantId, Integer profileId);



	/**
	 * @param transactionType
	 * @param requestDate
	 * @param contractId
	 * @param employeeId
	 * @param l
	 */
	public String executeLpTxnGenSTPStoredProc(Integer contractId,	int employeeId, Integer participantId, String processType,
			java.sql.Date requestDate, String transactionType, int l);



	public void updatedPayeesForMultipleDestination(
			WithdrawalRequest withdrawalRequest);



	/**
	 * @throws SQLException 
	 */
	public List getPayeeTaxFlag() throws SystemException, SQLException;



	/**
	 * @param contractID
	 */
	public void getMultipayeeSection(Integer contractID, WithdrawalRequest withdrawalRequest);



	/**
	 * Declares SystemException and returns a plain boolean, so there is no null result to check.
	 */
	public boolean validateMD(Integer contractId) throws SystemException;



	/**
	 * @param contractId
	 * @param employeeId
	 * @throws SystemException 
	 */
	public double getParticipantNetEEDeferralContributions(int contractId, int employeeId,
			String isPopuatedInSecosta, Date transDate) throws SystemException;

	/**
	 * Interface methods are implicitly public, so leaving out the modifier changes nothing.
	 */
	boolean sendWithdrawalNotificationsForReviewOrApprove(Integer participantId, String action, WithdrawalRequest withdrawalRequest);
	
	/**
	 * @param contractId
	 * @param principal
	 */
	public boolean updateActivityData(Integer contractId, Principal principal); 

}
