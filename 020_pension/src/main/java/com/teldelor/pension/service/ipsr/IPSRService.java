/*
 * Declares the remote operations of the IPSRService bean. They look up and create IPSR review
 * requests and move a request between states such as analyze, expire, complete, cancel, fail and
 * void. They also read and write fund instructions and produce reports and participant
 * notifications as byte arrays. Because the interface extends EJBObject, every method declares
 * RemoteException, and clients get an instance from create on the stateless home.
 */
package com.teldelor.pension.service.ipsr;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSReviewAnalysisResultInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo;
import com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException;
import com.teldelor.pension.service.ipsr.valueobject.FundInstruction;
import com.teldelor.pension.service.ipsr.valueobject.FundRedemptionFeesVO;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public interface IPSRService extends javax.ejb.EJBObject{

	public List<IPSRReviewRequest> getContractsForIPSReview(int processStatus)
			throws java.rmi.RemoteException;

	public IPSRReviewRequest createIPSReviewRequest(
			IPSRReviewRequest ipsrReviewRequest) throws java.rmi.RemoteException;

	/**
	 * Unlike the two getIPSRReviewRequests overloads, this one selects by a status plus a start
	 * and end range given as strings.
	 */
	public List<IPSRReviewRequest> getIPSRReviewRequest(int status,
			String startRange, String endRange) throws java.rmi.RemoteException;

	public List<IPSRReviewRequest> getIPSRReviewRequests(int contractId,
			Date requestedDate) throws java.rmi.RemoteException;

	public IPSRReviewRequest getIPSRReviewRequestForRequestId(int requestId)
			throws java.rmi.RemoteException;

	public List<IPSRReviewRequest> getIPSRequestForReview(String startRange,
			String endRange) throws java.rmi.RemoteException;
	public List<IPSRReviewRequest> getExpiringIPSRequest(String startRange,
			String endRange) throws java.rmi.RemoteException;


	public void createFundInstruction(
			List<FundInstruction> fundInstructionsList)
			throws java.rmi.RemoteException;
	
	/**
	 * Arguments to a remote interface are passed by copy, so changes the bean makes to the request
	 * reach the caller only through the returned object.
	 */
	public IPSRReviewRequest analyze(IPSRReviewRequest ipsrReviewRequest) throws  java.rmi.RemoteException;
	public IPSRReviewRequest expire(IPSRReviewRequest ipsrReviewRequest) throws java.rmi.RemoteException;
	public IPSRReviewRequest complete(IPSRReviewRequest ipsrReviewRequest) throws  java.rmi.RemoteException;
	public IPSRReviewRequest forceComplete(IPSRReviewRequest ipsrReviewRequest) throws  java.rmi.RemoteException;
	public IPSRReviewRequest cancel(IPSRReviewRequest ipsrReviewRequest) throws  java.rmi.RemoteException;
        public IPSRReviewRequest partiallyComplete(IPSRReviewRequest ipsrReviewRequest) throws  java.rmi.RemoteException;
    public IPSRReviewRequest fail(IPSRReviewRequest ipsrReviewRequest) throws  java.rmi.RemoteException;
    public IPSRReviewRequest sendForAnalysis(IPSRReviewRequest ipsrReviewRequest) throws  java.rmi.RemoteException;
    /**
     * This is the only method that declares an application exception besides RemoteException, so
     * callers must handle a missing fund sheet separately.
     */
    public byte[] getParticipantNotification(int requestId ,
			ParticipantNotificationInfo participantNotificationInfo)throws FundSheetNotAvailableException,  java.rmi.RemoteException;
    
	/**
	 * Results come back grouped in a map with Integer keys, each holding a list of analysis
	 * results for the one request id given.
	 */
	public Map<Integer,List<IPSReviewAnalysisResultInfo>> getIPSReviewAnalysisResult(
			int requestId) throws java.rmi.RemoteException;
	
	public List<FundInstruction> getIPSReviewFundInsructions(int contractId,int requestId) throws java.rmi.RemoteException;
	
	/**
	 * Overloads the method that takes a Date; Java picks between them by the static type of the
	 * second argument.
	 */
	public List<IPSRReviewRequest> getIPSRReviewRequests(int contractId,
			int requestId) throws java.rmi.RemoteException;
	
	public void updateFundInstructions(List<FundInstruction> fundInstructions) throws java.rmi.RemoteException;
	
	public IPSRReviewRequest approveAndSendForCompletion(IPSRReviewRequest ipsrReviewRequest) throws java.rmi.RemoteException;
	
	public void generateReport(IPSRReviewRequest ipsrReviewRequest, boolean isFinalReport) throws java.rmi.RemoteException;

	/**
	 * Returns every fund-instruction list for one contract, grouped under Integer keys, where the
	 * other lookup needs both contract and request id.
	 */
	public Map<Integer, List<FundInstruction>> getIPSReviewFundInsructionsForContractId(
			int contractId) throws  java.rmi.RemoteException;

	/**
	 * Returns the concrete HashMap type, so that class is part of the remote signature both sides
	 * compile against.
	 */
	public HashMap<String, String> getProposalSpecialFunds(int contractId)throws RemoteException;
	
	public HashMap<String, FundRedemptionFeesVO> getFundRedemptionFeesForContract(int contractId)throws RemoteException;
	
	public void createIPSManagedContentReference(Content content,IPSRReviewRequest ipsrReviewRequest) throws java.rmi.RemoteException;

	public IPSRReviewRequest sendToVoid(IPSRReviewRequest ipsrReviewRequest) throws java.rmi.RemoteException;
	
	/**
	 * Needs only a contract id and returns the report content as bytes, while generateReport takes
	 * a request and a final-report flag and returns nothing.
	 */
	public byte[] generateInterimReport(int contractId) throws  java.rmi.RemoteException;

}
