/*
 * Exposes investment policy service review operations as a session bean, with each public method
 * adding no business logic of its own. Queries and writes on review requests, fund instructions,
 * analysis results, fees and content references pass straight to static IPSRDAO methods. Lifecycle
 * transitions first get a state object from IPSRStateFactory, then call the matching transition on
 * it. Two methods instead build a PDF with a new generator instance. Every checked failure is
 * turned into an unchecked exception through ExceptionHandlerUtility.wrap, so callers never have
 * to handle a checked exception except FundSheetNotAvailableException.
 */
package com.teldelor.pension.service.ipsr;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.AnalysisResultsVO;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.document.IPSRParticipantNotificationGenerator;
import com.teldelor.pension.service.ipsr.document.IPSReviewReportGenerator;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSReviewAnalysisResultInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo;
import com.teldelor.pension.service.ipsr.domain.Cancellable;
import com.teldelor.pension.service.ipsr.domain.Completable;
import com.teldelor.pension.service.ipsr.domain.IPSRStateEnum;
import com.teldelor.pension.service.ipsr.domain.IPSRStateFactory;
import com.teldelor.pension.service.ipsr.domain.IPSReviewAnalysisProcessor;
import com.teldelor.pension.service.ipsr.domain.InitialState;
import com.teldelor.pension.service.ipsr.domain.PendingAnalysisState;
import com.teldelor.pension.service.ipsr.domain.PendingApprovalState;
import com.teldelor.pension.service.ipsr.domain.PendingCompletionState;
import com.teldelor.pension.service.ipsr.domain.PendingReportGenerationState;
import com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException;
import com.teldelor.pension.service.ipsr.exception.InvalidOperationException;
import com.teldelor.pension.service.ipsr.valueobject.FundInstruction;
import com.teldelor.pension.service.ipsr.valueobject.FundRedemptionFeesVO;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

import java.io.IOException;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.xml.transform.TransformerException;

import org.apache.log4j.Logger;
import org.xml.sax.SAXException;

/**
 * Stateless in practice: apart from the container's session context, no field holds per-call data,
 * so any instance can serve any call and the methods may run in any order.
 */
public class IPSRServiceBean implements SessionBean {

	/**
	 * SessionBean extends EnterpriseBean, which is Serializable, so a fixed serial version id is
	 * declared for this class.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Set only through setSessionContext and read only through getSessionContext; none of the
	 * business methods below use it.
	 */
	private SessionContext sessionCtx = null;

	/**
	 * One static logger is shared by all bean instances; each method's debug entry and exit
	 * messages are guarded by isDebugEnabled.
	 */
	private static final Logger logger = Logger
			.getLogger(IPSRServiceBean.class);
	
    /**
     * This method will return the List of contracts for IP Service Review. 
     *
     * @return List<IPSRReviewRequest>
     */	
	public List<IPSRReviewRequest> getContractsForIPSReview(int contractEffectiveDays) {

		// The exit message below is logged only on success, because a wrapped exception leaves the
		// method before it.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractsForIPSReview");
		}
		// Returned exactly as the DAO gives it; nothing here filters, copies or replaces it.
		List<IPSRReviewRequest> ipsrContracts = null;

		try {
			// contractEffectiveDays is passed through unchecked, so zero or negative values reach
			// the DAO as given.
			ipsrContracts = IPSRDAO.getContractsForIPSReview(contractEffectiveDays);

		} catch (SystemException se) {
			// The method declares no checked exceptions, so the object that wrap returns and that
			// is thrown here must be unchecked. The same pattern is used in every method of the
			// class.
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getContractsForIPSReview");
		}

		return ipsrContracts;
	}

    /**
     * This method will create the service review request.
     *
     * @return IPSRReviewRequest
     */	
	public IPSRReviewRequest createIPSReviewRequest(
			IPSRReviewRequest ipsrReviewRequest) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createIPSReviewRequest");
		}

		try {
			// The caller's own instance is handed to the DAO and then returned, so any field the
			// DAO sets on it is seen by the caller through either reference.
			IPSRDAO.createIPSReviewRequest(ipsrReviewRequest);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> createIPSReviewRequest");
		}

		return ipsrReviewRequest;

	}
    /**
     * This method will return List<IPSRReviewRequest>.
     *
     * @return List<IPSRReviewRequest>
     */	
	public List<IPSRReviewRequest> getIPSRReviewRequest(int contractId,
			String reviewRequestStatus, String reviewRequestSubStatus) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRReviewRequest");
		}

		List<IPSRReviewRequest> ipsrReviewRequestList = null;

		try {
			// All three filters reach the DAO unchanged; how a null status or sub-status is
			// handled is up to the DAO.
			ipsrReviewRequestList = IPSRDAO
					.getIPSRReviewRequest(contractId, reviewRequestStatus, reviewRequestSubStatus);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getIPSRReviewRequest");
		}

		return ipsrReviewRequestList;
	}

	/**
	 * Overloads the int-duration version further down; Java picks by the second argument's type,
	 * so a Date selects this one and an int selects the other.
	 */
	public List<IPSRReviewRequest> getIPSRReviewRequests(int contractId, Date serviceReviewDate) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRReviewRequests");
		}

		List<IPSRReviewRequest> ipsrReviewRequests = null;

		try {
			ipsrReviewRequests = IPSRDAO.getIPSRReviewRequests(contractId, serviceReviewDate);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getIPSRReviewRequests");
		}

		return ipsrReviewRequests;
	}
    /**
     * This method will return the IPSRReviewRequest for provided 
     * reviewRequestId.
     *
     * @param reviewRequestId
     * @return IPSRReviewRequest
     */	
	public IPSRReviewRequest getIPSRReviewRequestForRequestId(
			int reviewRequestId) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRReviewRequestForRequestId");
		}

		IPSRReviewRequest ipsrReviewRequest = null;

		try {
			// No check is made on the result, so whatever the DAO returns for an unknown id
			// reaches the caller unchanged.
			ipsrReviewRequest = IPSRDAO
					.getIPSRReviewRequestForRequestId(reviewRequestId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getIPSRReviewRequestForRequestId");
		}

		return ipsrReviewRequest;

	}

	/**
	 * The four container callbacks are empty because the bean opens no connections or other
	 * resources that would need setting up, passivating or releasing.
	 */
	public void ejbActivate() throws EJBException,
			RemoteException {
	}

	public void ejbPassivate() throws EJBException,
			RemoteException {
	}

	public void ejbRemove() throws EJBException,
			RemoteException {
	}

	public void ejbCreate() throws CreateException {
	}

	public void setSessionContext(SessionContext sessionCtx)
			throws EJBException, RemoteException {
		// Called by the container before any business method; the reference is kept only so
		// getSessionContext can return it.
		this.sessionCtx = sessionCtx;
	}

	public SessionContext getSessionContext() {
		return this.sessionCtx;
	}
    /**
     * This method will return the List<IPSRReviewRequest> based on 
     * stateCode and subStateCode.
     *
     * @param stateCode 
     * @param subStateCode
     * @return List<IPSRReviewRequest>
     */	
	public List<IPSRReviewRequest> getIPSRequestForReview(String stateCode, String subStateCode) {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRequestForReview");
		}

		List<IPSRReviewRequest> ipsrReviewRequestList = null;
		try {
			// Selects requests by the state code and sub-state code pair given by the caller.
			ipsrReviewRequestList = IPSRDAO
					.getIPSRequestForReview(stateCode,subStateCode);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getIPSRequestForReview");
		}
		return ipsrReviewRequestList;
	}

	public List<IPSRReviewRequest> getExpiringIPSRequest(
			String stateCode, String subStateCode) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getExpiringIPSRequest");
		}

		List<IPSRReviewRequest> ipsrReviewRequestList = null;
		try {
			// Uses the DAO's expired-process query with the same state and sub-state pair, and not
			// the query used by getIPSRequestForReview.
			ipsrReviewRequestList = IPSRDAO.getIPSRequestForExpiredProcess(
					stateCode, subStateCode);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getExpiringIPSRequest");
		}
		return ipsrReviewRequestList;
	}

	/**
	 * This method will be used to create fund instructions for a request
	 * 
	 * @param fundInstructionList
	 */
	public void createFundInstruction(
			List<FundInstruction> fundInstructionList) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createFundInstruction");
		}
		try {
			// The whole list goes to the DAO in one call; what happens with an empty or null list
			// is left to the DAO.
			IPSRDAO.createFundInstruction(fundInstructionList);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> createFundInstruction");
		}
		
	}

	/**
	 * This method will analyze the request and send it for report
	 * generation
	 * 
	 * @param ipsrReviewRequest
	 * @return ipsrReviewRequest
	 */
	public IPSRReviewRequest analyze(IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> analyze");
		}
		
		try {
			// The state is fixed at PENDING_ANALYSIS and does not come from the request's own
			// status. Whether the transition is allowed is left to the state object, and an
			// InvalidOperationException it raises is wrapped below. The cast needs the factory to
			// return a PendingAnalysisState for this enum value; a ClassCastException would pass
			// through unwrapped because only the two listed exceptions are caught.
			PendingAnalysisState ipsrState = (PendingAnalysisState)IPSRStateFactory.getIPSRState(IPSRStateEnum.PENDING_ANALYSIS);
			ipsrState.analyzeAndSendForReportGeneration(ipsrReviewRequest);
		} catch (InvalidOperationException invalidOperationException) {
			throw ExceptionHandlerUtility.wrap(invalidOperationException);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> analyze");
		}

		// The same instance is returned, so the caller sees whatever status the transition
		// recorded on it.
		return ipsrReviewRequest;
	}

	/**
	 * This method will approve the request and send it for completion
	 * 
	 * @param ipsrReviewRequest
	 * @return ipsrReviewRequest
	 */
	public IPSRReviewRequest approveAndSendForCompletion(
			IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> approveAndSendForCompletion");
		}
		
		try {
			// Fixed to PENDING_APPROVAL. This method catches UnsupportedOperationException where
			// the other transitions catch InvalidOperationException, so both an unsupported
			// transition and a SystemException come out wrapped.
			PendingApprovalState ipsrState = (PendingApprovalState)IPSRStateFactory.getIPSRState(IPSRStateEnum.PENDING_APPROVAL);
			ipsrState.approveAndSendForCompletion(ipsrReviewRequest);
		} catch(UnsupportedOperationException unsupportedOperationException)
		{
			throw ExceptionHandlerUtility.wrap(unsupportedOperationException);
		}
		catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> approveAndSendForCompletion");
		}

		return ipsrReviewRequest;
	}

	/**
	 * This method will expire a request pending approval
	 * 
	 * @param ipsrReviewRequest
	 * @return ipsrReviewRequest
	 */
	public IPSRReviewRequest expire(IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> expire");
		}

		try {
			// Expiry also goes through the PENDING_APPROVAL state object, so it applies the rules
			// of that state whatever status the request currently carries.
			PendingApprovalState ipsrState = (PendingApprovalState)IPSRStateFactory.getIPSRState(IPSRStateEnum.PENDING_APPROVAL);
			ipsrState.expire(ipsrReviewRequest);
		} catch (InvalidOperationException invalidOperationException) {
			throw ExceptionHandlerUtility.wrap(invalidOperationException);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> expire");
		}

		return ipsrReviewRequest;
	}

	/**
	 * This method will complete the request from its current state
	 * 
	 * @param ipsrReviewRequest
	 * @return ipsrReviewRequest
	 */
	public IPSRReviewRequest complete(IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> complete");
		}

		try {
			// Unlike the fixed-state transitions, the state is looked up from the request's own
			// status and sub-status. It must therefore be one that implements Completable;
			// otherwise the cast fails before complete is called, and that failure is not wrapped.
			Completable ipsrState = (Completable)IPSRStateFactory.getIPSRState(IPSRStateEnum.fromStatusCode(ipsrReviewRequest.getReviewRequestStatus(), ipsrReviewRequest.getReviewRequestSubStatus()));
			ipsrState.complete(ipsrReviewRequest);
		} catch (InvalidOperationException invalidOperationException) {
			throw ExceptionHandlerUtility.wrap(invalidOperationException);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> complete");
		}

		return ipsrReviewRequest;
	}

	/**
	 * This method will force the completion of a request pending completion
	 *
	 * @param ipsrReviewRequest
	 * @return ipsrReviewRequest
	 */
	public IPSRReviewRequest forceComplete(IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> forcedComplete");
		}

		try {
			// Fixed to PENDING_COMPLETION; forceComplete and partiallyComplete both use this same
			// state object but call different transitions.
			PendingCompletionState ipsrState = (PendingCompletionState)IPSRStateFactory.getIPSRState(IPSRStateEnum.PENDING_COMPLETION);
			ipsrState.forceComplete(ipsrReviewRequest);
		} catch (InvalidOperationException invalidOperationException) {
			throw ExceptionHandlerUtility.wrap(invalidOperationException);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> forcedComplete");
		}

		return ipsrReviewRequest;
	}

	/**
	 * This method will cancel the request from its current state
	 * 
	 * @param ipsrReviewRequest
	 * @return ipsrReviewRequest
	 */
	public IPSRReviewRequest cancel(IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> cancel");
		}
		try {
			// Like complete, the state comes from the request's current status pair, so
			// cancellation works from any state whose object implements Cancellable.
			Cancellable  ipsrState = (Cancellable)IPSRStateFactory.getIPSRState(IPSRStateEnum.fromStatusCode(ipsrReviewRequest.getReviewRequestStatus(), ipsrReviewRequest.getReviewRequestSubStatus()));
			ipsrState.cancel(ipsrReviewRequest);
		} catch (InvalidOperationException invalidOperationException) {
			throw ExceptionHandlerUtility.wrap(invalidOperationException);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> cancel");
		}

		return ipsrReviewRequest;
	}

	/**
	 * This method will partially complete a request pending completion
	 * 
	 * @param ipsrReviewRequest
	 * @return ipsrReviewRequest
	 */
	public IPSRReviewRequest partiallyComplete(
			IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> partiallyComplete");
		}
		
		try {
			// Same PENDING_COMPLETION state object as forceComplete, with the partial transition
			// instead.
			PendingCompletionState ipsrState = (PendingCompletionState)IPSRStateFactory.getIPSRState(IPSRStateEnum.PENDING_COMPLETION);
			ipsrState.partiallyComplete(ipsrReviewRequest);
		} catch (InvalidOperationException invalidOperationException) {
			throw ExceptionHandlerUtility.wrap(invalidOperationException);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> partiallyComplete");
		}

		return ipsrReviewRequest;
	}

	/**
	 * This method will fail a request pending analysis
	 * 
	 * @param ipsrReviewRequest
	 * @return ipsrReviewRequest
	 */
	public IPSRReviewRequest fail(IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> fail");
		}
		
		try {
			// Failing uses the PENDING_ANALYSIS state object, the same one as analyze.
			PendingAnalysisState ipsrState = (PendingAnalysisState)IPSRStateFactory.getIPSRState(IPSRStateEnum.PENDING_ANALYSIS);
			ipsrState.fail(ipsrReviewRequest);
		} catch (InvalidOperationException invalidOperationException) {
			throw ExceptionHandlerUtility.wrap(invalidOperationException);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> fail");
		}

		return ipsrReviewRequest;
	}

	/**
	 * This method will send an initiated request for analysis
	 * 
	 * @param ipsrReviewRequest
	 * @return ipsrReviewRequest
	 */
	public IPSRReviewRequest sendForAnalysis(IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> sendForAnalysis");
		}
		
		try {
			// Both sendForAnalysis and sendToVoid start from the INITIATED state object; the two
			// differ only in which transition they call on it.
			InitialState ipsrState = (InitialState)IPSRStateFactory.getIPSRState(IPSRStateEnum.INITIATED);
			ipsrState.sendForAnalysis(ipsrReviewRequest);
		} catch (InvalidOperationException invalidOperationException) {
			throw ExceptionHandlerUtility.wrap(invalidOperationException);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> sendForAnalysis");
		}

		return ipsrReviewRequest;
	}

	/**
	 * This method will void an initiated request
	 * 
	 * @param ipsrReviewRequest
	 * @return ipsrReviewRequest
	 */
	public IPSRReviewRequest sendToVoid(IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> sendToVoid");
		}

		try {
			// Voiding is a transition on the INITIATED state object, so its rules decide whether
			// the request may be voided.
			InitialState ipsrState = (InitialState)IPSRStateFactory.getIPSRState(IPSRStateEnum.INITIATED);
			ipsrState.sendToVoid(ipsrReviewRequest);
		} catch (InvalidOperationException invalidOperationException) {
			throw ExceptionHandlerUtility.wrap(invalidOperationException);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> sendToVoid");
		}

		return ipsrReviewRequest;
	}
	
	/**
	 *  Generates Participant notification.
	 */
	public byte[] getParticipantNotification(int requestId,
			ParticipantNotificationInfo participantNotificationInfo) throws FundSheetNotAvailableException {
		// No entry or exit logging here. Stays null only if the generator itself returns null,
		// since every failure below ends in a throw.
		byte[] result = null;
		try {
			// A new generator is created on every call, so no generator state is shared between
			// calls. FundSheetNotAvailableException is not caught and reaches the caller as
			// declared, while the five other checked exceptions are wrapped.
			result = new IPSRParticipantNotificationGenerator()
					.generateParticipantNotificationPDF(requestId,
							participantNotificationInfo);			
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (SAXException e) {	
			throw ExceptionHandlerUtility.wrap(e);
		} catch (IOException e) {			
			throw ExceptionHandlerUtility.wrap(e);
		} catch (TransformerException e) {
			throw ExceptionHandlerUtility.wrap(e);
		} catch (ContractNotExistException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
		return result;
	}

	/**
	 * This method will return the Map<Integer, List<IPSReviewAnalysisResultInfo>>
	 * 
	 * @param contractId
	 * @return Map<Integer, List<IPSReviewAnalysisResultInfo>>
	 */
	public Map<Integer, List<IPSReviewAnalysisResultInfo>> getIPSReviewAnalysisResult(
			final int contractId) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSReviewAnalysisResult");
		}

		Map<Integer, List<IPSReviewAnalysisResultInfo>> ipsReviewAnalysisResultMap = null;
		try {
			// The map and its Integer keys come straight from the DAO for the given contract;
			// nothing here regroups or copies them.
			ipsReviewAnalysisResultMap = IPSRDAO
					.getIPSReviewAnalysisResult(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getIPSReviewAnalysisResult");
		}

		return ipsReviewAnalysisResultMap;
	}

	/**
	 * This method will return the List<FundInstruction>
	 * 
	 * @param contractId
	 * @param reviewRequestId
	 * @return List<FundInstruction>
	 */
	public List<FundInstruction> getIPSReviewFundInsructions(
			final int contractId, int reviewRequestId) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSReviewFundInsructions");
		}

		List<FundInstruction> ipsReviewFundInstructionsList = null;
		try {
			// Both the contract id and the review request id are used to narrow the instructions
			// the DAO returns.
			ipsReviewFundInstructionsList = IPSRDAO
					.getIPSReviewFundInsructions(contractId, reviewRequestId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getIPSReviewFundInsructions");
		}

		return ipsReviewFundInstructionsList;
	}
	
    /**
     * This method will return the List<IPSRReviewRequest> based on contractId
     *
     * @param contractId
     * @param duration
     * @return List<IPSRReviewRequest>
     */	
	public List<IPSRReviewRequest> getIPSRReviewRequests(int contractId, int duration) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSRReviewRequests");
		}

		List<IPSRReviewRequest> ipsrReviewRequestList = null;

		try {
			// The duration is an int, which separates this overload from the Date-taking
			// getIPSRReviewRequests above.
			ipsrReviewRequestList = IPSRDAO.getIPSRReviewRequests(contractId, duration);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getIPSRReviewRequests");
		}

		return ipsrReviewRequestList;
	}
	
	/**
	 * This method will be used to update fund instructions for a request
	 * 
	 * @param fundInstructionsList
	 */
	public void updateFundInstructions(
			List<FundInstruction> fundInstructionsList) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateFundInstructions");
		}
		try {
			// Updates are sent as one list in one DAO call, in the same way createFundInstruction
			// sends inserts.
			IPSRDAO.updateFundInstructions(fundInstructionsList);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> updateFundInstructions");
		}
		
	}

	/**
	 * This method will generate the report for a request pending report
	 * generation and send it for approval

	 * @param ipsrReviewRequest
	 * @param byPassParameter
	 */
	public void generateReport(IPSRReviewRequest ipsrReviewRequest,
			boolean byPassParameter) {

		// The state lookup sits outside the try, so only exceptions from the transition itself are
		// wrapped. byPassParameter is passed on unchanged, and its effect is decided inside the
		// state object.
		PendingReportGenerationState ipsrState = (PendingReportGenerationState) IPSRStateFactory
				.getIPSRState(IPSRStateEnum.PENDING_REPORT_GENERATION);
		try {
			ipsrState.generateReportAndSendForApproval(ipsrReviewRequest,
					byPassParameter);
		} catch (UnsupportedOperationException unsupportedOperationException) {
			throw ExceptionHandlerUtility.wrap(unsupportedOperationException);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
	}
	/**
	 * This method will return the Map<Integer, List<FundInstruction>>
	 * 
	 * @return Map<Integer, List<FundInstruction>>
	 */
	public Map<Integer, List<FundInstruction>> getIPSReviewFundInsructionsForContractId(
			int contractId) {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getIPSReviewFundInsructionsForContractId");
		}

		Map<Integer, List<FundInstruction>> ipsReviewFundInstructionsMap = null;

		try {
			// Returns the DAO's map as is, keyed by Integer, for the given contract.
			ipsReviewFundInstructionsMap = IPSRDAO.getIPSReviewFundInsructionsForContractId(contractId);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getIPSReviewFundInsructionsForContractId");
		}

		return ipsReviewFundInstructionsMap;
	}
	
	public HashMap<String, String> getProposalSpecialFunds(
			int contractId) {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getProposalSpecialFunds");
		}

		HashMap<String, String> proposalSpecialFundMap = null;

		try {
			// The map is returned as the DAO's HashMap itself, so the caller can change it
			// directly.
			proposalSpecialFundMap = IPSRDAO.getProposalSpecialFunds(contractId);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getProposalSpecialFunds");
		}

		return proposalSpecialFundMap;
	}

	public HashMap<String, FundRedemptionFeesVO> getFundRedemptionFeesForContract(
			int contractId) {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundRedemptionFeesForContract");
		}

		HashMap<String, FundRedemptionFeesVO> fundRedemtionFeesMap = new HashMap<String, FundRedemptionFeesVO>();

		try {
			// The DAO result replaces the map created above, so on success the caller gets the
			// DAO's map instance.
			fundRedemtionFeesMap = IPSRDAO.getFundRedemptionFeesForContract(contractId);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getFundRedemptionFeesForContract");
		}

		return fundRedemtionFeesMap;
	}
	
	/**
	 * Create IPSR Managed content
	 * @param content
	 * @param ipsrReviewRequest
	 */
	public void createIPSManagedContentReference(Content content, IPSRReviewRequest ipsrReviewRequest) {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createIPSManagedContentReference");
		}

		try {
			// Pairs the content with the review request in one DAO call; the bean keeps no copy of
			// either.
			IPSRDAO.createIPSManagedContentReference(content, ipsrReviewRequest);
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> createIPSManagedContentReference");
		}
	}
	
	/**
	 * Generate Interim Report PDF
	 * @param contractId
	 * @return byte array
	 */
	public byte[] generateInterimReport(final int contractId) {
		
		// Both lists start empty and the same instances go to doInterimReview and then to the
		// report generator, so the generator works on whatever the analysis step leaves in them.
		List<AnalysisResultsVO> analysisResultsVOList = new ArrayList<AnalysisResultsVO>();
		List<FundInstruction> fundInstructionList = new ArrayList<FundInstruction>();
		
		IPSReviewAnalysisProcessor ipsReviewAnalysisProcessor = new IPSReviewAnalysisProcessor();
		
		// The request is built in memory for this call only and is not created through the DAO. It
		// carries the contract id, and its review request id is set to 0 rather than read from
		// storage.
		IPSRReviewRequest ipsrReviewRequest = new IPSRReviewRequest();
		ipsrReviewRequest.setContractId(contractId);
		ipsrReviewRequest.setReviewRequestId(0);
		
		byte[] interimReport = null;
		// The inner try wraps the XML and IO failures of PDF generation. The outer catch wraps a
		// SystemException from either the analysis step or the generator.
		try {
			ipsReviewAnalysisProcessor.doInterimReview(ipsrReviewRequest, analysisResultsVOList, fundInstructionList);
			
			IPSReviewReportGenerator ipsReviewReportGenerator = new IPSReviewReportGenerator();
			try {
				interimReport = ipsReviewReportGenerator.generateInterimReviewReportPDF(ipsrReviewRequest, analysisResultsVOList, fundInstructionList);
			} catch (SAXException e) {
				throw ExceptionHandlerUtility.wrap(e);
			} catch (IOException e) {			
				throw ExceptionHandlerUtility.wrap(e);
			} catch (TransformerException e) {
				throw ExceptionHandlerUtility.wrap(e);
			}
		} catch (SystemException systemException) {
			throw ExceptionHandlerUtility.wrap(systemException);
		}	
		// The PDF bytes from the generator, returned without being stored anywhere by this method.
		return interimReport;
	}
}
