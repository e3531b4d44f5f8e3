/*
 * Forwards each IPSR operation to the remote or local IPSRService. Every public operation follows
 * the same pattern: it fetches the service through the base class's getService, makes one call,
 * wraps any RemoteException in a SystemException and returns the service's result unchanged.
 * Delegates are cached per provider URL in a static map. getInstance(DataSource) turns the
 * null-URL delegate into the single local-mode delegate and hands the datasource to IPSRDAO.
 * getInitialContext builds the JNDI context from the instance's provider URL, so each cached
 * delegate looks up its home on its own server.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.ipsr.IPSRService;
import com.teldelor.pension.service.ipsr.IPSRServiceHome;
import com.teldelor.pension.service.ipsr.dao.IPSRDAO;
import com.teldelor.pension.service.ipsr.document.valueobject.IPSReviewAnalysisResultInfo;
import com.teldelor.pension.service.ipsr.document.valueobject.ParticipantNotificationInfo;
import com.teldelor.pension.service.ipsr.exception.FundSheetNotAvailableException;
import com.teldelor.pension.service.ipsr.valueobject.FundInstruction;
import com.teldelor.pension.service.ipsr.valueobject.FundRedemptionFeesVO;
import com.teldelor.pension.service.ipsr.valueobject.IPSRReviewRequest;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.Context;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * Service delegate for initiating operations on the IPSR EJB.
 */


public class IPSRServiceDelegate extends AbstractServiceDelegate {

    /**
     * Fixed identifier returned by getApplicationId; every delegate instance reports the same
     * value whatever its provider URL.
     */
    private static final String APPLICATION_ID = "IPSR";

    /**
     * Naming factory class put into the JNDI environment, but only when a non-empty provider URL
     * was given; otherwise no factory is set explicitly.
     */
    private static final String INITIAL_CONTEXT_FACTORY = "com.ibm.websphere.naming.WsnInitialContextFactory";

    /**
     * Assigned once in the constructor and also used as this instance's key in instanceMap; null
     * or an empty string means the default JNDI environment is used.
     */
    private String providerURL = null;

    private static final Logger logger = Logger.getLogger(IPSRServiceDelegate.class);

    /**
     * Holds one delegate per distinct provider URL, including the null key that HashMap allows.
     * Entries are added only inside the synchronized getInstance(String) and are never removed, so
     * a delegate lives for the life of the class.
     */
    private static HashMap<String, IPSRServiceDelegate> instanceMap = new HashMap<String, IPSRServiceDelegate>();

    /**
     * Set by the first successful getInstance(DataSource) call and never reset, so every later
     * call returns this same object.
     */
    private static IPSRServiceDelegate localServiceDelegate = null;

    /**
     * Private so that instances come only from getInstance, which keeps instanceMap as the single
     * place where delegates per URL are kept.
     */
    private IPSRServiceDelegate(String providerURL) {
        this.providerURL = providerURL;
    }

    /**
     * Casts the home from the base class's getHome to IPSRServiceHome; if the home found is of
     * another type, the cast throws ClassCastException before create runs.
     */
    protected EJBObject create() throws SystemException, RemoteException, CreateException {
        return ((IPSRServiceHome) getHome()).create();
    }

    protected String getApplicationId() {
        return APPLICATION_ID;
    }

    /**
     * Kept consistent with the cast in create: both refer to IPSRServiceHome.
     */
    protected String getHomeClassName() {
        return IPSRServiceHome.class.getName();
    }

    /**
     * Returns the delegate in local mode, with the DAO working directly on the
     * given datasource.
     */
    public static IPSRServiceDelegate getInstance(DataSource datasource) {
        // The check-and-set here is done only on the first call. For example, a first call with
        // datasource D sets up local mode with D; a later call with datasource E, or even with
        // null, returns the same delegate and leaves the DAO on D.
        if (localServiceDelegate == null) {
            if (datasource == null) {
                // Error is unchecked and is not a subclass of Exception, so handlers that catch
                // Exception do not absorb it; the null check happens only while no local delegate
                // exists yet.
                throw new Error("Datasource parameter is missing and is required");
            }
            // Reuses the delegate stored under the null key rather than making a new one, so
            // anything that later calls getInstance() or getInstance(null) receives this same
            // object, already switched to local mode.
            localServiceDelegate = IPSRServiceDelegate.getInstance();
            localServiceDelegate.setLocal(true);
            // The datasource goes to IPSRDAO through a static setter, so it is applied at class
            // level rather than to this delegate instance.
            IPSRDAO.setLocalDatasource(datasource);
        }
        return localServiceDelegate;
    }

    public static IPSRServiceDelegate getInstance() {
        // The cast to String selects the String overload; a bare null literal would match both
        // getInstance(String) and getInstance(DataSource) and would not compile.
        return getInstance((String) null);
    }

    /**
     * Synchronized on the class so that two threads asking for the same URL at once cannot each
     * build and store a separate delegate. For example, the first call with URL U creates and
     * stores an instance; a later call with U returns that same object.
     */
    public static synchronized IPSRServiceDelegate getInstance(String providerURL) {
        IPSRServiceDelegate instance = instanceMap.get(providerURL);
        if (instance == null) {
            instance = new IPSRServiceDelegate(providerURL);
            instanceMap.put(providerURL, instance);
        }
        return instance;
    }

    protected Context getInitialContext() throws NamingException {
        Context initialContext = null;
        // Both null and "" fall through to the default context. They are separate keys in
        // instanceMap, so they yield two distinct delegates that nevertheless resolve names in the
        // same way.
        if (providerURL != null && !"".equals(providerURL)) {
            Hashtable<String, String> env = new Hashtable<String, String>();
            // The factory and provider URL are set together because the URL is only meaningful to
            // the naming factory named here.
            env.put(Context.INITIAL_CONTEXT_FACTORY, INITIAL_CONTEXT_FACTORY);
            env.put(Context.PROVIDER_URL, providerURL);
            initialContext = new InitialContext(env);
        } else {
            // With no explicit environment, JNDI takes its settings from system properties and
            // jndi.properties, as defined by the javax.naming API.
            initialContext = new InitialContext();
        }
        return initialContext;
    }

    /**
     * This method retrieves Contracts which need Reviews
     * 
     * @param daysCount
     * @return List of IPSRReviewRequest
     * @throws SystemException
     */
    public List<IPSRReviewRequest> getContractsForIPSReview(int daysCount) throws SystemException {
        // The isDebugEnabled guard avoids building the log string when debug is off; every
        // operation below brackets its single service call with this entry/exit pair.
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getContractsForIPSReview");
        }
        List<IPSRReviewRequest> ipsrContracts = null;
        // The base class supplies the service object, and the cast fixes its type to IPSRService;
        // a failure inside getService propagates out of this method before the entry log has a
        // matching exit.
        IPSRService service = (IPSRService) getService();
        try {
            ipsrContracts = service.getContractsForIPSReview(daysCount);
        } catch (RemoteException e) {
            // Only RemoteException is translated here. Any other exception the service declares or
            // throws passes through unchanged, and in that case no exit line is logged.
            throw new SystemException(e, "Exception occured in getContractsForIPSReview");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getContractsForIPSReview");
        }
        return ipsrContracts;
    }

    public IPSRReviewRequest createIPSReviewRequest(IPSRReviewRequest ipsrReviewRequest)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "createIPSReviewRequest");
        }
        IPSRService service = (IPSRService) getService();
        try {
            // Reassigns the parameter to the service's return value, so callers should use the
            // returned request rather than assume the argument they passed was changed in place.
            ipsrReviewRequest = service.createIPSReviewRequest(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in createIPSReviewRequest");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "createIPSReviewRequest");
        }
        return ipsrReviewRequest;
    }

    public List<IPSRReviewRequest> getIPSRReviewRequest(int contractId, String stateCode,
            String subStateCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getIPSRReviewRequest");
        }
        List<IPSRReviewRequest> ipsrReviewRequestList = null;
        IPSRService service = (IPSRService) getService();
        try {
            // The state and sub-state codes go through unchanged; how null or unknown codes are
            // treated is decided by the service, not by this delegate.
            ipsrReviewRequestList = service.getIPSRReviewRequest(contractId, stateCode,
                    subStateCode);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in getIPSRReviewRequest");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getIPSRReviewRequest");
        }
        return ipsrReviewRequestList;
    }

    /**
     * This method Gets the review requests based on contract id and review
     * date
     * 
     * @param contractId
     * @param lastReviewDate
     * @return List of IPSRReviewRequest
     * @throws SystemException
     */
    public List<IPSRReviewRequest> getIPSRReviewRequests(int contractId, Date lastReviewDate)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getIPSRReviewRequests");
        }
        List<IPSRReviewRequest> ipsrReviewRequest = null;
        IPSRService service = (IPSRService) getService();
        try {
            // This overload filters by a Date. The overload that takes an int duration is chosen
            // at compile time by the type of the second argument.
            ipsrReviewRequest = service.getIPSRReviewRequests(contractId, lastReviewDate);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in getIPSRReviewRequests");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getIPSRReviewRequests");
        }
        return ipsrReviewRequest;
    }

    /**
     * This method Gets the review requests based on contract id and duration
     * 
     * @param contractId
     * @param duration
     * @return List of IPSRReviewRequest
     * @throws SystemException
     */
    public List<IPSRReviewRequest> getIPSRReviewRequests(int contractId, int duration)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getIPSRReviewRequests");
        }
        List<IPSRReviewRequest> ipsrReviewRequestList = null;
        IPSRService service = (IPSRService) getService();
        try {
            // Same contract as the Date overload, except that the window is given as an int
            // duration that is passed straight through to the service.
            ipsrReviewRequestList = service.getIPSRReviewRequests(contractId, duration);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in getIPSRReviewRequests");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getIPSRReviewRequests");
        }
        return ipsrReviewRequestList;
    }

    /**
     * This method Gets the review request for a Request Id
     * 
     * @param reviewRequestId
     * @return IPSRReviewRequest
     * @throws SystemException
     */
    public IPSRReviewRequest getIPSRReviewRequestForRequestId(int reviewRequestId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getIPSRReviewRequestForRequestId");
        }
        IPSRReviewRequest ipsrReviewRequest = null;
        IPSRService service = (IPSRService) getService();
        try {
            // Returns whatever the service finds for the id; this method adds no handling of its
            // own for an id with no match.
            ipsrReviewRequest = service.getIPSRReviewRequestForRequestId(reviewRequestId);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in getIPSRReviewRequestForRequestId");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getIPSRReviewRequestForRequestId");
        }
        return ipsrReviewRequest;
    }

    public List<IPSRReviewRequest> getIPSRequestForReview(String stateCode, String subStateCode)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getIPSRequestForReview");
        }

        List<IPSRReviewRequest> ipsrReviewRequestList = null;
        IPSRService service = (IPSRService) getService();
        try {
            // Takes the same state and sub-state arguments as getIPSRReviewRequest, but without a
            // contract id, so the selection is not narrowed to one contract here.
            ipsrReviewRequestList = service.getIPSRequestForReview(stateCode, subStateCode);
        } catch (RemoteException remoteException) {
            throw new SystemException(remoteException, "Exception occured in "
                    + "getIPSRequestForReview");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getIPSRequestForReview");
        }

        return ipsrReviewRequestList;
    }

    public List<IPSRReviewRequest> getExpiringIPSRequest(String stateCode, String subStateCode)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getExpiringIPSRequest");
        }

        List<IPSRReviewRequest> ipsrReviewRequestList = null;
        IPSRService service = (IPSRService) getService();
        try {
            // Takes the same two codes as getIPSRequestForReview but calls a different service
            // operation; which requests count as expiring is decided by the service.
            ipsrReviewRequestList = service.getExpiringIPSRequest(stateCode, subStateCode);
        } catch (RemoteException remoteException) {
            throw new SystemException(remoteException, "Exception occured in "
                    + "getExpiringIPSRequest");
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getExpiringIPSRequest");
        }

        return ipsrReviewRequestList;
    }

    /**
     * Sends the whole list in one service call; an empty or null list is passed through as-is, and
     * nothing is returned to confirm what was stored.
     */
    public void createFundInstruction(List<FundInstruction> fundInstructionList)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "createFundInstruction");
        }
        IPSRService service = (IPSRService) getService();
        try {
            service.createFundInstruction(fundInstructionList);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in createFundInstruction");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "createFundInstruction");
        }
    }

    /**
     * analyze and the state operations below (expire, complete, forceComplete, cancel,
     * partiallyComplete, fail, sendForAnalysis, sendToVoid, approveAndSendForCompletion) each make
     * one service call. Any rules about which transitions are allowed, and in what order, are
     * applied by the service, not checked by this delegate.
     */
    public IPSRReviewRequest analyze(IPSRReviewRequest ipsrReviewRequest) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "analyze");
        }
        IPSRService service = (IPSRService) getService();
        try {
            ipsrReviewRequest = service.analyze(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in analyze");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "analyze");
        }
        return ipsrReviewRequest;
    }

    public IPSRReviewRequest expire(IPSRReviewRequest ipsrReviewRequest) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "expire");
        }
        IPSRService service = (IPSRService) getService();
        try {
            ipsrReviewRequest = service.expire(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in expire");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "expire");
        }
        return ipsrReviewRequest;
    }

    public IPSRReviewRequest complete(IPSRReviewRequest ipsrReviewRequest) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "complete");
        }
        IPSRService service = (IPSRService) getService();
        try {
            ipsrReviewRequest = service.complete(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in complete");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "complete");
        }
        return ipsrReviewRequest;
    }

    /**
     * Calls a separate service operation from complete; the delegate does no state checking of its
     * own before choosing either one.
     */
    public IPSRReviewRequest forceComplete(IPSRReviewRequest ipsrReviewRequest)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "forceComplete");
        }
        IPSRService service = (IPSRService) getService();
        try {
            ipsrReviewRequest = service.forceComplete(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in forceComplete");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "forceComplete");
        }
        return ipsrReviewRequest;
    }

    public IPSRReviewRequest cancel(IPSRReviewRequest ipsrReviewRequest) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "cancel");
        }
        IPSRService service = (IPSRService) getService();
        try {
            ipsrReviewRequest = service.cancel(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in cancel");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "cancel");
        }
        return ipsrReviewRequest;
    }

    public IPSRReviewRequest partiallyComplete(IPSRReviewRequest ipsrReviewRequest)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "partiallyComplete");
        }
        IPSRService service = (IPSRService) getService();
        try {
            ipsrReviewRequest = service.partiallyComplete(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in partiallyComplete");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "partiallyComplete");
        }
        return ipsrReviewRequest;
    }

    public IPSRReviewRequest fail(IPSRReviewRequest ipsrReviewRequest) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "fail");
        }
        IPSRService service = (IPSRService) getService();
        try {
            ipsrReviewRequest = service.fail(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in fail");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "fail");
        }
        return ipsrReviewRequest;
    }

    public IPSRReviewRequest sendForAnalysis(IPSRReviewRequest ipsrReviewRequest)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "sendForAnalysis");
        }
        IPSRService service = (IPSRService) getService();
        try {
            ipsrReviewRequest = service.sendForAnalysis(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in sendForAnalysis");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "sendForAnalysis");
        }
        return ipsrReviewRequest;
    }

    /**
     * Follows the same call-and-wrap pattern as sendForAnalysis, but invokes the service's
     * sendToVoid operation.
     */
    public IPSRReviewRequest sendToVoid(IPSRReviewRequest ipsrReviewRequest) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "sendForAnalysis");
        }
        IPSRService service = (IPSRService) getService();
        try {
            ipsrReviewRequest = service.sendToVoid(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in sendToVoid");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "sendForAnalysis");
        }
        return ipsrReviewRequest;
    }

    /**
     * Returns the service's byte array as-is. FundSheetNotAvailableException is declared and not
     * caught, so it reaches the caller directly, while RemoteException is still wrapped in
     * SystemException.
     */
    public byte[] getParticipantNotification(int requestId,
            ParticipantNotificationInfo participantNotificationInfo) throws SystemException, FundSheetNotAvailableException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getParticipantNotification");
        }
        byte[] stream = null;
        IPSRService service = (IPSRService) getService();
        try {
            stream = service.getParticipantNotification(requestId, participantNotificationInfo);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in getParticipantNotification");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getParticipantNotification");
        }
        return stream;
    }

    /**
     * The map's Integer keys and the grouping of results under them come from the service; this
     * delegate neither inspects nor copies the map.
     */
    public Map<Integer, List<IPSReviewAnalysisResultInfo>> getIPSReviewAnalysisResult(int requestId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getIPSReviewAnalysisResult");
        }
        Map<Integer, List<IPSReviewAnalysisResultInfo>> ipsReviewAnalysisResultMap = null;
        IPSRService service = (IPSRService) getService();
        try {
            ipsReviewAnalysisResultMap = service.getIPSReviewAnalysisResult(requestId);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in getIPSReviewAnalysisResult");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getIPSReviewAnalysisResult");
        }
        return ipsReviewAnalysisResultMap;
    }

    public List<FundInstruction> getIPSReviewFundInsructions(int contractId, int reviewRequestId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getIPSReviewFundInsructions");
        }
        List<FundInstruction> ipsReviewFundInstructionsList = null;
        IPSRService service = (IPSRService) getService();
        try {
            // Looks up fund instructions using both the contract id and the review request id; the
            // list comes back exactly as the service built it.
            ipsReviewFundInstructionsList = service.getIPSReviewFundInsructions(contractId,
                    reviewRequestId);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in getIPSReviewFundInsructions");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getIPSReviewFundInsructions");
        }
        return ipsReviewFundInstructionsList;
    }

    /**
     * Batch update counterpart of createFundInstruction; the whole list goes in one remote call,
     * so one RemoteException fails the whole batch as far as the caller can tell.
     */
    public void updateFundInstructions(List<FundInstruction> fundInstructionsList)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getIPSRReviewRequests");
        }
        
        IPSRService service = (IPSRService) getService();
        try {
            service.updateFundInstructions(fundInstructionsList);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in updateFundInstructions");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getIPSRReviewRequests");
        }
    }

    /**
     * Returns the request produced by the service's approveAndSendForCompletion operation; callers
     * should use that object from here on.
     */
    public IPSRReviewRequest approveAndSendForCompletion(IPSRReviewRequest ipsrReviewRequest)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "approveAndSendForCompletion");
        }
        IPSRService service = (IPSRService) getService();
        try {
            ipsrReviewRequest = service.approveAndSendForCompletion(ipsrReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in approveAndSendForCompletion");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "approveAndSendForCompletion");
        }
        return ipsrReviewRequest;
    }
    
    /**
     * byPassParameter is passed through untouched and its effect is decided by the service;
     * nothing is returned, so a successful return means only that no exception was thrown.
     */
    public void generateReport(IPSRReviewRequest ipsrReviewRequest, boolean byPassParameter) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "generateReport");
        }
        IPSRService service = (IPSRService) getService();
        try {
            service.generateReport(ipsrReviewRequest, byPassParameter);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in generateReport");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "generateReport");
        }
    }
    
    /**
     * Unlike getIPSReviewFundInsructions, this takes only a contract id and returns instructions
     * grouped in a map under Integer keys chosen by the service.
     */
    public Map<Integer,List<FundInstruction>> getIPSReviewFundInsructionsForContractId(
            int contractId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getIPSReviewFundInsructionsForContractId");
        }
        Map<Integer,List<FundInstruction>> ipsReviewFundInstructionsMap = null;
        IPSRService service = (IPSRService) getService();
        try {
            ipsReviewFundInstructionsMap = service
                    .getIPSReviewFundInsructionsForContractId(contractId);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in getIPSReviewFundInsructionsForContractId");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getIPSReviewFundInsructionsForContractId");
        }
        return ipsReviewFundInstructionsMap;
    }
    
    /**
     * Declared as HashMap rather than Map, so the service's return type must also be a HashMap for
     * this assignment to compile.
     */
    public HashMap<String,String> getProposalSpecialFunds(int contractId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getProposalSpecialFunds");
        }
        HashMap<String,String> proposalSpecialFundMap = null;
        IPSRService service = (IPSRService) getService();
        try {
            proposalSpecialFundMap = service
                    .getProposalSpecialFunds(contractId);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in getProposalSpecialFunds");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getProposalSpecialFunds");
        }
        return proposalSpecialFundMap;
    }

    /**
     * Whatever map the service returns is what the caller receives; if the service throws, the
     * method throws SystemException instead of returning a map.
     */
    public HashMap<String,FundRedemptionFeesVO> getFundRedemptionFeesForContract(int contractId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getFundRedemptionFeesForContract");
        }
        IPSRService service = (IPSRService) getService();
        HashMap<String,FundRedemptionFeesVO> fundRedemtionFeesMap = new HashMap<String, FundRedemptionFeesVO>();
        try {
            fundRedemtionFeesMap = service
                    .getFundRedemptionFeesForContract(contractId);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in getFundRedemptionFeesForContract");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getFundRedemptionFeesForContract");
        }
        return fundRedemtionFeesMap;
    }

    /**
     * Passes the content and the review request together in one service call and returns nothing;
     * any result the service records has to be read back through another operation.
     */
    public void createIPSManagedContentReference(Content ipsgeneralInformation,
            IPSRReviewRequest ipsReviewRequest) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "getFundRedemptionFeesForContract");
        }
        IPSRService service = (IPSRService) getService();
        try {
            service.createIPSManagedContentReference(ipsgeneralInformation , ipsReviewRequest);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in createIPSManagedContentReference");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "getFundRedemptionFeesForContract");
        }
    }

    /**
     * This method generate Interim Report for a given contract
     * 
     * @param contractNumber
     * @return byte[] object array
     * @throws SystemException
     */
    public byte[] generateInterimRport(int contractNumber) throws SystemException {
        // The local variable starts as null and receives the service's result; if the service
        // returns null, the caller gets null.
        byte[] interimReport = null;
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> " + "generateInterimRport");
        }
        IPSRService service = (IPSRService) getService();
        try {
            // The contract number is passed to the service's generateInterimReport operation, and
            // its byte array is returned without being copied or checked.
            interimReport = service.generateInterimReport(contractNumber);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception occured in generateInterimRport");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> " + "generateInterimRport");
        }
        return interimReport;
    }

}
