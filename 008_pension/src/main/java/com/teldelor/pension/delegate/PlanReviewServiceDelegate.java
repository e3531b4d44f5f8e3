/*
 * Forwards plan review operations from client code to a remote plan review EJB and turns remote
 * failures into the checked SystemException. Every public business method follows one path:
 * getPlanReviewServiceRemote gets the remote home through getPhysicalHome and creates a remote
 * reference. The method then passes its arguments to the same-named remote method, and any
 * RemoteException is handed to logAndCreateSystemException and the result thrown. Two static
 * fields are shared by all callers: the singleton returned by getInstance and the remote home
 * cached after the first successful JNDI lookup. No call order is required, because the home is
 * looked up lazily on first use.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.environment.valueobject.LabelValueBean;
import com.teldelor.pension.service.planReview.PlanReviewService;
import com.teldelor.pension.service.planReview.PlanReviewServiceHome;
import com.teldelor.pension.service.planReview.PlanReviewServiceLocalHome;
import com.teldelor.pension.service.planReview.PlanReviewServiceRemote;
import com.teldelor.pension.service.planReview.PlanReviewServiceUtil;
import com.teldelor.pension.service.planReview.valueobject.AcrContactVO;
import com.teldelor.pension.service.planReview.valueobject.ActivityEventVo;
import com.teldelor.pension.service.planReview.valueobject.ActivityVo;
import com.teldelor.pension.service.planReview.valueobject.ApolloPricingReviewVersionVO;
import com.teldelor.pension.service.planReview.valueobject.PeriodEndingReportDateVO;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewCoverImageDetails;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentPackage;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewReportDocumentVo;
import com.teldelor.pension.service.planReview.valueobject.PlanReviewRequestVO;
import com.teldelor.pension.service.planReview.valueobject.ShippingVO;
import com.teldelor.pension.service.planReview.valueobject.UserInfoVO;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;
import javax.sql.DataSource;

import org.apache.commons.lang.exception.NestableRuntimeException;
import org.apache.log4j.Logger;

/**
 * Delegate whose public business methods each wrap exactly one remote service call. A separate
 * path, getLocalPlanReviewService, builds a service through the local home instead of the
 * JNDI-cached remote home.
 */
public class PlanReviewServiceDelegate extends AbstractServiceDelegate {

    private static final Logger logger = Logger.getLogger(PlanReviewServiceDelegate.class);
    
    /**
     * Singleton held in a static field, so it is shared by every caller that loads this class; it
     * is set on the first getInstance call and never reset.
     */
    private static PlanReviewServiceDelegate instance = null;
    
    /**
     * Set only by the one-argument constructor; the no-argument constructor leaves it null.
     */
    private String applicationId = null;
    
    
    /**
     * Protected, so code outside the package and its subclasses gets instances through getInstance
     * rather than by direct construction.
     */
    protected PlanReviewServiceDelegate() {
        super();
    }
    
    /**
     * Used by getInstance; unlike the no-argument constructor it relies on the implicit super()
     * call.
     */
    protected PlanReviewServiceDelegate(String applicationId) {
        this.applicationId = applicationId;
    }

    @Override
    protected String getHomeClassName() {
        return null;
    }
    

    /**
     * @return EJBObject
     * @throws SystemException
     * @throws RemoteException
     * @throws CreateException
     */
    @Override
    protected EJBObject create() throws SystemException, RemoteException,
            CreateException {
        return null;
    }
    
    
    /**
     * @return String
     */
    @Override
    protected String getApplicationId() {
        return null;
    }
    

    /**
     * Get an instance of this delegate.
     * 
     * @param applicationId
     * @return an instance of the delegate
     * 
     */
    public static PlanReviewServiceDelegate getInstance(String applicationId) {
        // Creation is lazy and happens once, so only the first call's applicationId is used. For
        // example, getInstance("A") followed by getInstance("B") returns the same object both
        // times, and that object was built with "A".
        if (instance == null) {
            instance = new PlanReviewServiceDelegate(applicationId);
        }
        return instance;
    }
    
    /**
     * Returns the local home as a plain Object for the caller to cast. A NamingException is
     * wrapped in the unchecked NestableRuntimeException, so callers need not declare it.
     */
    private Object getLocalHome() {
        try {
            return PlanReviewServiceUtil.getLocalHome();
        } catch (NamingException namingException) {
            // Should not occur. If there is such issue, it should be a
            // configuration issue.
            // Wrap it with NestableRuntimeException.
            throw new NestableRuntimeException(namingException);
        }
    }
    
    /**
     * Builds a service instance from the local home rather than the cached remote home.
     * CreateException is the only checked failure handled here, and it is wrapped in
     * SystemException with a fixed message.
     */
    private PlanReviewService getLocalPlanReviewService() throws SystemException {
        // The cast expects PlanReviewServiceUtil.getLocalHome to return a
        // PlanReviewServiceLocalHome; any other object fails here with ClassCastException before
        // create is attempted.
        PlanReviewServiceLocalHome planReviewServiceLocalHome = (PlanReviewServiceLocalHome) getLocalHome();
        try {
            return planReviewServiceLocalHome.create();
        } catch (CreateException createException) {
            throw new SystemException(createException,
                    "getLocalPlanReviewService CreateException occured.");
        }
    }
    
    /**
     * Remote home shared by all instances and threads. getPhysicalHome fills it and every later
     * remote call reuses it, so the JNDI lookup normally happens only once.
     */
    private static PlanReviewServiceHome cachedRemoteHome = null;
    
    
    /**
     * Looks up jndiName in a new InitialContext built from environment and returns the object
     * found. The object is narrowed to narrowTo only when narrowTo is a java.rmi.Remote type. A
     * null environment makes InitialContext use its default settings, such as system properties
     * and jndi.properties.
     */
    private static Object lookupHome(Hashtable environment, String jndiName,
            Class narrowTo) throws NamingException {
        InitialContext initialContext = new InitialContext(environment);

        try {
            Object objRef = initialContext.lookup(jndiName);

            // Non-Remote types are returned exactly as found. Remote types go through
            // PortableRemoteObject.narrow, which RMI-IIOP stubs need before a cast to the
            // interface can succeed.
            if (!Remote.class.isAssignableFrom(narrowTo)) {
                return objRef;
            } else {
                return PortableRemoteObject.narrow(objRef, narrowTo);
            }
        } finally {
            // Closing in finally releases the context whether the lookup succeeds, the narrow
            // fails or a NamingException escapes.
            initialContext.close();
        }
    }


    /**
     * Public and static, so callers can get the home without a delegate instance.
     */
    public static PlanReviewServiceHome getPhysicalHome() throws NamingException {
        // The lookup runs only while the cache is empty. If lookupHome throws, the field stays
        // null and the next call tries again. The lookup uses the default JNDI environment and the
        // home interface's fully qualified name as its JNDI name.
        if (cachedRemoteHome == null) {
            cachedRemoteHome = (PlanReviewServiceHome) lookupHome(
                    null,
                    "com.teldelor.pension.service.planReview.PlanReviewServiceHome",
                    PlanReviewServiceHome.class);
        }
        return cachedRemoteHome;
    }
    
    /**
     * Each call runs create() on the cached home, so every business method below works on a newly
     * created remote reference rather than one kept between calls. Naming, creation and remote
     * failures are each wrapped in SystemException, with a message naming the step that failed.
     */
    public PlanReviewServiceRemote getPlanReviewServiceRemote()
            throws SystemException {
        try {
            PlanReviewServiceHome PlanReviewServiceHome1 = getPhysicalHome();
            return (PlanReviewServiceHome1.create());
        } catch (NamingException namingException) {
            throw new SystemException(namingException,
                    "getPlanReviewServiceRemoteNamingException occured.");
        } catch (CreateException createException) {
            throw new SystemException(createException,
                    "getPlanReviewServiceRemoteCreateException occured.");
        } catch (RemoteException remoteException) {
            throw new SystemException(remoteException,
                    "getPlanReviewServiceRemoteRemoteException occured.");
        }
      
    }
    
    /**
     * Passes the request id, activity id and publish flag unchanged to the remote service and
     * returns its VO. Only a RemoteException from the remote call is converted here; a
     * SystemException from getPlanReviewServiceRemote propagates as it is.
     */
    public PlanReviewRequestVO retrievePlanReviewRequestDetails(String planReviewRequestId, String planReviewActivityId, boolean isPublishRequest)
            throws SystemException {

        logger.debug("entry -> retrievePlanReviewRequestDetails");
        PlanReviewServiceRemote service = null;
        // Needs no initial value: the catch always throws, so the return is reached only after the
        // remote call has assigned it.
        PlanReviewRequestVO planReviewRecordVo;
        try {
            service = getPlanReviewServiceRemote();
            planReviewRecordVo = service
                    .retrievePlanReviewRequestDetails(planReviewRequestId, planReviewActivityId, isPublishRequest);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- retrievePlanReviewRequestDetails");
        return planReviewRecordVo;

    }
    
    /**
     * Returns the VO that the remote insert hands back, not the crRequestDTO argument itself, so
     * callers should read the outcome from the return value.
     */
    public PlanReviewRequestVO insertPublishPlanReviewRequestDetails(PlanReviewRequestVO crRequestDTO) throws SystemException {
        logger.debug("entry -> insertPublishPlanReviewRequestDetails");
        PlanReviewServiceRemote service = null;
        PlanReviewRequestVO planReviewRequestVO = null;
        try {
            service = getPlanReviewServiceRemote();
            planReviewRequestVO = service
                    .insertPublishPlanReviewRequestDetails(crRequestDTO);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- insertPublishPlanReviewRequestDetails");
        return planReviewRequestVO;       
    }

    /**
     * Its debug lines are logged under the name getPlanReviewIndustrySegmentList rather than this
     * method's name.
     */
    public List<LabelValueBean> getAllMagazineIndustryDropdownValues() throws SystemException{         
        logger.debug("entry -> getPlanReviewIndustrySegmentList");
        PlanReviewServiceRemote service = null;
        ArrayList<LabelValueBean> industrySegmentList = null;
        try {
            service = getPlanReviewServiceRemote();            
            // The remote List is cast to ArrayList. A null result passes through, but any other
            // List implementation raises ClassCastException here, outside the RemoteException
            // handling.
            industrySegmentList = (ArrayList<LabelValueBean>) service.getAllMagazineIndustryDropdownValues();
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- getPlanReviewIndustrySegmentList");
        return industrySegmentList;
    }
    
    /**
     * isAdminUser is forwarded unchanged, so any difference between dates for admin users and
     * other users is decided by the remote service.
     */
    public List<PeriodEndingReportDateVO> getActivePlanReviewPeriodEndDates(boolean isAdminUser ) throws SystemException{
        logger.debug("entry -> getActivePlanReviewPeriodEndDates()");
        PlanReviewServiceRemote service = null;
        List<PeriodEndingReportDateVO> activePlanMonthEndDates = null;
        try {
            service = getPlanReviewServiceRemote();
            // The generic cast is unchecked: element types are not verified here, so a wrong
            // element type fails only when a caller reads that element.
            activePlanMonthEndDates = (List<PeriodEndingReportDateVO>)service.getActivePlanReviewPeriodEndDates(isAdminUser);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- getActivePlanReviewPeriodEndDates()");
        return activePlanMonthEndDates;
    }
    
	/**
	 * Sends the request VO and the shipping details together in one remote insert for a print
	 * request and returns the VO the service builds.
	 */
	public PlanReviewRequestVO insertPrintPlanReviewRequestDetails(PlanReviewRequestVO crRequestDTO, ShippingVO shippingVO)
			throws SystemException {
		logger.debug("entry -> insertPrintPlanReviewRequestDetails");
        PlanReviewServiceRemote service = null;
		PlanReviewRequestVO planReviewRequestVO = null;
		try {
			service = getPlanReviewServiceRemote();
            planReviewRequestVO = service
					.insertPrintPlanReviewRequestDetails(crRequestDTO, shippingVO);
		} catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
		}
        logger.debug("exit <- insertPrintPlanReviewRequestDetails");
		return planReviewRequestVO;
	}
    /**
     * Follows the same pattern as the other insert methods, but here the argument is named
     * planReviewRequestVO and the result crRequestDTO, the reverse of
     * insertGetDocumentListRequestDetails.
     */
    public PlanReviewRequestVO insertGetDocumentRequestDetails(PlanReviewRequestVO planReviewRequestVO) throws SystemException {
        logger.debug("entry -> insertGetDocumentRequestDetails");
        PlanReviewServiceRemote service = null;
        PlanReviewRequestVO crRequestDTO = null;
        try {
            service = getPlanReviewServiceRemote();
            crRequestDTO = service.insertGetDocumentRequestDetails(planReviewRequestVO);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- insertGetDocumentRequestDetails");
        return crRequestDTO;
    }

    
    /**
     * Forwards crRequestDTO to the remote insert for a document-list request and returns the VO
     * the service gives back.
     */
    public PlanReviewRequestVO insertGetDocumentListRequestDetails(PlanReviewRequestVO crRequestDTO)
            throws SystemException {
        logger.debug("entry -> insertGetDocumentListRequestDetails");
        PlanReviewServiceRemote service = null;
        PlanReviewRequestVO planReviewRequestVO = null;

        try {
            service = getPlanReviewServiceRemote();
            planReviewRequestVO = service.insertGetDocumentListRequestDetails(crRequestDTO);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- insertGetDocumentListRequestDetails");
        return planReviewRequestVO;
    }

    /**
     * requestId is a boxed Integer and is forwarded as it is, so a null reaches the remote service
     * unchanged. The returned list is passed back without copying or filtering.
     */
    public List<ActivityVo> getActivityStatusDetailsForRequestId(Integer requestId) throws SystemException {
        logger.debug("entry -> getActivityStatusDetailsForRequestId");
        PlanReviewServiceRemote service = null;
        List<ActivityVo> activityStatusCodes = null;

        try {
            service = getPlanReviewServiceRemote();

            activityStatusCodes = (List<ActivityVo>) service.getActivityStatusDetailsForRequestId(requestId);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);

        }
        logger.debug("exit <- getActivityStatusDetailsForRequestId");
        return activityStatusCodes;

    }

    
    /**
     * Forwards all four arguments, including the getDocListActivity VO and the requested date, to
     * one remote call and returns the document package built by the service.
     */
    public PlanReviewReportDocumentPackage getPlanReviewDocumentList(String userProfileid, 
			ActivityVo getDocListActivity,
			String publishDocActivityId,
			Date publishDocRequestedDate) throws SystemException {
        logger.debug("entry -> getPlanReviewDocumentList");
        PlanReviewServiceRemote service = null;
        PlanReviewReportDocumentPackage planReviewReportDocumentpackageVO = null;
		try {
			service = getPlanReviewServiceRemote();
            planReviewReportDocumentpackageVO = service.getPlanReviewDocumentList(
					userProfileid, getDocListActivity, publishDocActivityId, publishDocRequestedDate);
		} catch (RemoteException e) {
            throw logAndCreateSystemException(e);
		}
        logger.debug("exit <- getPlanReviewDocumentList");
        return planReviewReportDocumentpackageVO;
	}

    
    /**
     * Logs under the name getPlanReviewReportServiceDocument and returns the single document VO
     * that the remote service builds from actVo and userProfileId.
     */
    public PlanReviewReportDocumentVo getPlanReviewDocument(ActivityVo actVo, String userProfileId) throws SystemException {

        logger.debug("entry -> getPlanReviewReportServiceDocument");
        PlanReviewServiceRemote service = null;
        PlanReviewReportDocumentVo planReviewReportDocumentVo = null;
        try {
            service = getPlanReviewServiceRemote();
            planReviewReportDocumentVo = service.getPlanReviewDocument(actVo,userProfileId);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- getPlanReviewReportServiceDocument");
        return planReviewReportDocumentVo;
    }
    
    /**
     * Returns nothing, so the only failure signal is the SystemException thrown when the remote
     * reference cannot be obtained or the remote call fails.
     */
    public void callPrintPlanReviewDocument(ActivityVo printActivity, String userProfileId) throws SystemException {
        logger.debug("entry -> callPrintPlanReviewDocument");
        PlanReviewServiceRemote service = null;
        try {
            service = getPlanReviewServiceRemote();
            service.callPrintPlanReviewDocument(printActivity, userProfileId);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- callPrintPlanReviewDocument");
    }
    
    /**
     * The isDebugEnabled guard covers only the entry message. The exit message goes through debug
     * unguarded, and log4j filters it by level internally.
     */
    public ShippingVO getBrokerDefaultAddress(String brokerID) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getBrokerDefaultAddress ");
        }
        PlanReviewServiceRemote service = null;
        ShippingVO shippingVO = null;
        try {
            service = getPlanReviewServiceRemote();
            shippingVO =service.getBrokerDefaultAddress(brokerID);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- getBrokerDefaultAddress");
        return shippingVO;
    }
    
    /**
     * The primitive boolean comes straight from the remote service and has no local default,
     * because every failure ends in SystemException. Entry and exit are logged under the name
     * insertDisableRecord.
     */
    public boolean isUserPermissionsForPlanReviewReport(long userProfileId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertDisableRecord ");
        }
        PlanReviewServiceRemote service = null;
        boolean Valid;
        try {
            service = getPlanReviewServiceRemote();
            Valid = service.isUserPermissionsForPlanReviewReport(userProfileId);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- insertDisableRecord");
        return Valid;
    }
    
    /**
     * Forwards the activity list and broker id and returns the Integer list the remote service
     * produces. It also logs under the name insertDisableRecord.
     */
    public List<Integer> validatePlanReviewReport(List<ActivityVo> activityVoList,String brokerId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertDisableRecord ");
        }
        PlanReviewServiceRemote service = null;
        List<Integer> contractList;
        try {
            service = getPlanReviewServiceRemote();
            contractList = service.validatePlanReviewReport(activityVoList, brokerId);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- insertDisableRecord");
        return contractList;
    }
    
    /**
     * Records the event through the remote service and returns nothing. Unlike most methods here,
     * both its entry and exit messages are guarded by isDebugEnabled.
     */
    public void recordPlanReveiwActivityEvent(Integer activityId, ActivityEventVo activityEvent) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> recordPlanReveiwActivityEvent ");
        }
        PlanReviewServiceRemote service = null;
        try {
            service = getPlanReviewServiceRemote();
            service.recordPlanReveiwActivityEvent(activityId, activityEvent);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit -> recordPlanReveiwActivityEvent ");
        }
    }
    
    /**
     * Takes no arguments and returns the remote list of label/value beans as received, through an
     * unchecked generic cast.
     */
    public List<LabelValueBean> getPlanReviewHistoryPeriodEndDates() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPlanReviewHistoryPeriodEndDates ");
        }
        PlanReviewServiceRemote service = null;
        List<LabelValueBean> activePlanMonthEndDates = null;
        try {
            service = getPlanReviewServiceRemote();
            activePlanMonthEndDates = (List<LabelValueBean>) service.getPlanReviewHistoryPeriodEndDates();
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- getPlanReviewHistoryPeriodEndDates");
        return activePlanMonthEndDates;
    }
    
    /**
     * Sends contractList as the single remote argument. The returned map is not checked against
     * the input contracts, so callers must handle keys that are absent.
     */
    public Map<String,String> getDefaultPlansponsorMagazineIndustryCodesForContract(List<Integer> contractList) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getDefaultPlansponsorMagazineIndustryCodesForContract ");
        }
        PlanReviewServiceRemote service = null;
        Map<String, String> contractIndustryCodeMap = null;
        try {
            service = getPlanReviewServiceRemote();
            contractIndustryCodeMap = (Map<String, String>) service.getDefaultPlansponsorMagazineIndustryCodesForContract(contractList);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- getDefaultPlansponsorMagazineIndustryCodesForContract");
        return contractIndustryCodeMap;
    }
    
    public List<PlanReviewCoverImageDetails> getPlanReviewCoverPageImageDetails() throws SystemException {
        // This empty list is replaced by the remote result, so if the remote service returns null,
        // the caller gets null rather than an empty list.
        List<PlanReviewCoverImageDetails> planReviewCoverImageDetails = new ArrayList<PlanReviewCoverImageDetails>();
        PlanReviewServiceRemote service = null;
        try {
            service = getPlanReviewServiceRemote();
            planReviewCoverImageDetails = (List<PlanReviewCoverImageDetails>) service
                    .getPlanReviewCoverPageImageDetails();
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        // No entry message is logged, and the exit message reuses the
        // getDefaultPlansponsorMagazineIndustryCodesForContract label.
        logger.debug("exit <- getDefaultPlansponsorMagazineIndustryCodesForContract");
        return planReviewCoverImageDetails;
    }
    
    /**
     * Forwards the request with contractId and activityId to the remote resubmit call. The boxed
     * ids may be null and are passed on unchanged.
     */
    public PlanReviewRequestVO reSubmitPlanReviewRequest(PlanReviewRequestVO PlanReviewRequest,Integer contractId,Integer activityId)
            throws SystemException {
        PlanReviewRequestVO planReviewRequestVO = null;
        PlanReviewServiceRemote service = null;
        try {
            service = getPlanReviewServiceRemote();
            planReviewRequestVO = service.reSubmitPlanReviewRequest(PlanReviewRequest,contractId,activityId);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- getDefaultPlansponsorMagazineIndustryCodesForContract");
        return planReviewRequestVO;
    }
    
    /**
     * contract is a primitive int, so it cannot be null here; the broker contact list is returned
     * as received, through an unchecked cast.
     */
    public List<UserInfoVO> getBrokerContacts(int contract) throws SystemException {
        logger.debug("entry -> getBrokerContacts");
        PlanReviewServiceRemote service = null;
        List<UserInfoVO> brokerInfo = null;

        try {
            service = getPlanReviewServiceRemote();

            brokerInfo = (List<UserInfoVO>) service.getBrokerContacts(contract);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);

        }
        logger.debug("exit <- getBrokerContacts");
        return brokerInfo;

    }
    
    /**
     * Fetches one contact VO for contractNumber; whatever the remote service returns, including
     * null, is passed back unchanged.
     */
    public AcrContactVO getAcrContactsDetail(int contractNumber) throws SystemException {
		logger.debug("entry -> getAcrContactsDetail");
        PlanReviewServiceRemote service = null;
		AcrContactVO acrContactVO = null;

		try {
			service = getPlanReviewServiceRemote();
			acrContactVO = service.getAcrContactsDetail(contractNumber);
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);

		}
		logger.debug("exit <- getAcrContactsDetail");
		return acrContactVO;
	}
    
    /**
     * Returns the firm name string exactly as the remote service supplies it for the given
     * contract.
     */
    public String getTpaFirmName(int contract) throws SystemException{
        logger.debug("entry -> getTpaFirmName");
        PlanReviewServiceRemote service = null;
        String tpaFirmName = null;
        try {
            service = getPlanReviewServiceRemote();
            tpaFirmName = service.getTpaFirmName(contract);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);

        }
        logger.debug("exit <- getTpaFirmName");
		return tpaFirmName;
    }
    
    /**
     * Takes no arguments; the whole phone map comes from the remote service and is returned
     * through an unchecked cast. Its debug lines reuse the getTpaFirmName label.
     */
    public Map<String, String> getAcrContactsPhoneDetail() throws SystemException {
		logger.debug("entry -> getTpaFirmName");
        PlanReviewServiceRemote service = null;
		Map<String, String> map = null;
		try {
			service = getPlanReviewServiceRemote();
			map = (Map<String, String>) service.getAcrContactsPhoneDetail();
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}

		logger.debug("exit <- getTpaFirmName");
		return map;
	}
    
    /**
     * Forwards all five arguments, including requestedDate and both flags, to the remote limit
     * check and returns its Integer-keyed map. The limits themselves are applied by the remote
     * service, not in this method.
     */
    public Map<Integer,String> validateUserAllowedRequestLimit(List<ActivityVo> activityVoList,String userProfileId,boolean isUserProfileMimked, Timestamp requestedDate , boolean isThisRequestSubmitted) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertDisableRecord ");
        }
        PlanReviewServiceRemote service = null;
        Map<Integer, String> contractList;
        try {
            service = getPlanReviewServiceRemote();
            contractList = service.validateUserAllowedRequestLimit(activityVoList,userProfileId,isUserProfileMimked,requestedDate,isThisRequestSubmitted);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- insertDisableRecord");
        return contractList;
    }
    
    /**
     * Print-request counterpart of validateUserAllowedRequestLimit, with the same arguments,
     * logging and exception handling; only the remote method called is different.
     */
    public Map<Integer, String> validateUserAllowedPrintPlanReviewRequestLimit(List<ActivityVo> activityVoList,
			String userProfileId, boolean isUserProfileMimked, Timestamp requestedDate, boolean isThisRequestSubmitted) throws SystemException {

    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> insertDisableRecord ");
        }
        PlanReviewServiceRemote service = null;
        Map<Integer, String> contractList;
        try {
            service = getPlanReviewServiceRemote();
            contractList = service.validateUserAllowedPrintPlanReviewRequestLimit(activityVoList,userProfileId,isUserProfileMimked,requestedDate,isThisRequestSubmitted);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- insertDisableRecord");
        return contractList;
	}
    
    /**
     * Returns the province map received from the remote service through an unchecked cast; both of
     * its debug lines are guarded by isDebugEnabled.
     */
    public Map<String,String> getCanadianProvinces() throws SystemException {
        if(logger.isDebugEnabled()){
            logger.debug("entry -> getcanadianProvinces()");
        }
        PlanReviewServiceRemote service = null;
        Map<String, String> canadianProvinces = null;
        
        try{
            service = getPlanReviewServiceRemote();
            canadianProvinces = (Map<String, String>)service.getCanadianProvinces();
        }catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        
        if(logger.isDebugEnabled()){
            logger.debug("exit -> getcanadianProvinces()");
        }
        return canadianProvinces;
    }
    
    /**
     * Sends the activity id, userProfileId and the reason text to the remote delete and returns
     * nothing, so success is shown only by the absence of a SystemException.
     */
    public void deletePlanReviewReport(int planReviewActivityId, long userProfileId, String viewDisableReason) throws SystemException {
        if(logger.isDebugEnabled()){
            logger.debug("entry -> deletePlanReviewReport()");
        }
        PlanReviewServiceRemote service = null;
               
        try{
            service = getPlanReviewServiceRemote();
            service.deletePlanReviewReport(planReviewActivityId,userProfileId, viewDisableReason);
        }catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        
        if(logger.isDebugEnabled()){
            logger.debug("exit -> deletePlanReviewReport()");
        }
        
    }
    
    /**
     * Print counterpart of reSubmitPlanReviewRequest. Apart from calling
     * reSubmitPlanReviewPrintRequest on the remote service, it behaves the same, including its
     * exit log label.
     */
    public PlanReviewRequestVO reSubmitPlanReviewPrintRequest(PlanReviewRequestVO PlanReviewRequest,Integer contractId,Integer activityId)
            throws SystemException {
        PlanReviewRequestVO planReviewRequestVO = null;
        PlanReviewServiceRemote service = null;
        try {
            service = getPlanReviewServiceRemote();
            planReviewRequestVO = service.reSubmitPlanReviewPrintRequest(PlanReviewRequest,contractId,activityId);
        } catch (RemoteException remoteException) {
            throw logAndCreateSystemException(remoteException);
        }
        logger.debug("exit <- getDefaultPlansponsorMagazineIndustryCodesForContract");
        return planReviewRequestVO;
    }

	/**
	 * Passes the version VO together with a DataSource as arguments to the remote call. Remote EJB
	 * arguments must be serializable or remote to be marshalled, and a marshalling failure
	 * surfaces as a RemoteException and therefore as a SystemException.
	 */
	public String updateApolloWithEnvelopeStatus(ApolloPricingReviewVersionVO apolloPricingReviewVersionVO,
			DataSource apolloDs) throws SystemException {
		PlanReviewServiceRemote service = null;
		String updateStatus = null;
		try {
			service = getPlanReviewServiceRemote();
			updateStatus = service.updateApolloWithEnvelopeStatus(apolloPricingReviewVersionVO, apolloDs);
		} catch (RemoteException remoteException) {
			throw logAndCreateSystemException(remoteException);
		}
		logger.debug("exit <- updateApolloWithEnvelopeStatus");
		return updateStatus;
	}
}
