/*
 * Gives one shared access point to the notice request, document and distribution EJB services.
 * Some operations create a local bean through the *Util local homes. Others create a remote bean
 * through the *Util remote homes, optionally with a JNDI environment. A third path looks up the
 * request-service homes by fully qualified JNDI names and caches them in static fields. Each
 * business method creates a fresh bean and forwards its arguments; lookup and creation failures
 * become SystemException with a fixed message, except that a failed local home lookup surfaces as
 * an unchecked NestableRuntimeException.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;
import com.teldelor.pension.service.distribution.NoticeDistributionService;
import com.teldelor.pension.service.distribution.NoticeDistributionServiceLocalHome;
import com.teldelor.pension.service.distribution.NoticeDistributionServiceRemote;
import com.teldelor.pension.service.distribution.NoticeDistributionServiceUtil;
import com.teldelor.pension.service.document.NoticeDocumentService;
import com.teldelor.pension.service.document.NoticeDocumentServiceLocalHome;
import com.teldelor.pension.service.document.NoticeDocumentServiceRemote;
import com.teldelor.pension.service.document.NoticeDocumentServiceUtil;
import com.teldelor.pension.service.request.NoticeRequestService;
import com.teldelor.pension.service.request.NoticeRequestServiceHome;
import com.teldelor.pension.service.request.NoticeRequestServiceLocalHome;
import com.teldelor.pension.service.request.NoticeRequestServiceRemote;
import com.teldelor.pension.service.request.NoticeRequestServiceUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.rmi.Remote;
import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Date;
import java.util.Hashtable;
import java.util.List;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.exception.NestableRuntimeException;
import org.apache.log4j.Logger;

/**
 * Singleton delegate giving access to the notice request, document and
 * distribution services.
 */
public class NoticeServiceDelegate extends AbstractServiceDelegate {
	private static final Logger logger = Logger
			.getLogger(NoticeServiceDelegate.class);

	/**
	 * Created eagerly when the class initialises. With the private constructor, this is the one
	 * instance that getInstance hands out.
	 */
	private static NoticeServiceDelegate noticeServiceDelegate = new NoticeServiceDelegate();

	/**
	 * The GET_* strings are the SystemException messages used when getting the matching service
	 * fails. This one is the CreateException prefix in all three local getters.
	 */
	private static final String GET_LOCAL_NOTICE_REQUEST_SERVICE = "getLocalNoticeRequestService";

	private static final String GET_NOTICE_REQUEST_SERVICE = "getNoticeRequestService";

	private static final String GET_NOTICE_DOCUMENT_SERVICE = "getNoticeDocumentService";

	private static final String GET_NOTICE_DISTRIBUTION_SERVICE = "getNoticeDistributionService";

	private static final String GET_NOTICE_REQUEST_SERVICE_REMOTE_PHYSICAL = "getNoticeRequestServiceRemoteWithPhysicalJndiName";
	private static final String ENTRY_POINT_NOTICE_STATUS = "entry point - > updateNoticeStatus()";
	private static final String ENTRY_POINT_GENERATE_SAVE_NOTICE = "entry point - > generateAndSaveNotice()";

	private static final String EXIT_POINT_NOTICE_STATUS = "exit point < - updateNoticeStatus()";
	private static final String EXIT_POINT_STATUS = "exit point < - updateAdvanceNotificationStatus()";
	private static final String CREATE_ECXEPTION_OCCURED = "CreateException occured.";

	/**
	 * Set by the first successful getPhysicalLocalHome call and reused for the life of the class.
	 * A failed lookup leaves it null, so the next call tries again.
	 */
	private static NoticeRequestServiceLocalHome cachedLocalHome = null;

	/**
	 * Cached the same way as cachedLocalHome, but holds the remote home used by getPhysicalHome.
	 */
	private static NoticeRequestServiceHome cachedRemoteHome = null;

	private NoticeServiceDelegate() {
	}

	/**
	 * These base-class hooks return null; this delegate gets its services through the *Util homes
	 * and the physical lookups instead.
	 */
	protected String getHomeClassName() {
		return null;
	}

	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		return null;
	}

	protected String getApplicationId() {
		return null;
	}

	/**
	 * NamingException is checked, so it is rethrown unchecked. Callers such as
	 * getLocalNoticeRequestService therefore let it escape past their SystemException declaration.
	 */
	private Object getLocalNoticeRequestHome() {
		try {
			return NoticeRequestServiceUtil
					.getLocalHome();

		} catch (NamingException exception) {
			throw new NestableRuntimeException(exception);
		}

	}

	private NoticeRequestService getLocalNoticeRequestService()
			throws SystemException {
		NoticeRequestServiceLocalHome localHome = (NoticeRequestServiceLocalHome) getLocalNoticeRequestHome();

		try {
			// Each call creates a new local bean from the home. Only CreateException is translated
			// here.
			return localHome.create();
		} catch (CreateException e) {
			throw new SystemException(e, GET_LOCAL_NOTICE_REQUEST_SERVICE
					+ CREATE_ECXEPTION_OCCURED);
		}

	}

	private Object getLocalNoticeDistributionHome() {
		try {
			return NoticeDistributionServiceUtil
					.getLocalHome();

		} catch (NamingException exception) {
			throw new NestableRuntimeException(exception);
		}

	}

	private NoticeDistributionService getLocalNoticeDistributionService()
			throws SystemException {
		NoticeDistributionServiceLocalHome localHome = (NoticeDistributionServiceLocalHome) getLocalNoticeDistributionHome();

		try {
			return localHome.create();
		} catch (CreateException e) {
			throw new SystemException(e, GET_LOCAL_NOTICE_REQUEST_SERVICE
					+ CREATE_ECXEPTION_OCCURED);
		}

	}

	private Object getLocalNoticeDocumentHome() {
		try {
			return NoticeDocumentServiceUtil
					.getLocalHome();

		} catch (NamingException exception) {
			throw new NestableRuntimeException(exception);
		}

	}

	private NoticeDocumentService getLocalNoticeDocumentService()
			throws SystemException {
		NoticeDocumentServiceLocalHome localHome = (NoticeDocumentServiceLocalHome) getLocalNoticeDocumentHome();

		try {
			return localHome.create();
		} catch (CreateException e) {
			throw new SystemException(e, GET_LOCAL_NOTICE_REQUEST_SERVICE
					+ CREATE_ECXEPTION_OCCURED);
		}

	}

	/**
	 * Returns the shared instance of this class.
	 * 
	 * @return the instance of this class
	 */
	public static NoticeServiceDelegate getInstance() {
		return noticeServiceDelegate;
	}

	/**
	 * Creates an instance of NoticeRequestService.
	 * 
	 * @return instance of NoticeRequestServiceRemote
	 */
	private NoticeRequestServiceRemote getNoticeRequestService()
			throws SystemException {
		// Null selects the no-argument getHome overload rather than an explicit environment.
		return getNoticeRequestService(null);
	}

	/**
	 * Creates an instance of NoticeRequestService.
	 * 
	 * @param environment
	 *            the environment for the home lookup
	 * 
	 * @return instance of NoticeRequestServiceRemote
	 */
	private NoticeRequestServiceRemote getNoticeRequestService(
			Hashtable environment) throws SystemException {
		// All three checked failures (remote call, bean creation, home lookup) become
		// SystemException with the same message. The specific cause is only in the wrapped
		// exception.
		NoticeRequestServiceRemote service = null;
		try {
			if (environment == null) {
				service = NoticeRequestServiceUtil.getHome().create();
			} else {
				service = NoticeRequestServiceUtil.getHome(environment).create();
			}
			return service;
		} catch (RemoteException exception) {
			throw new SystemException(exception, GET_NOTICE_REQUEST_SERVICE);
		} catch (CreateException exception) {
			throw new SystemException(exception, GET_NOTICE_REQUEST_SERVICE);
		} catch (NamingException exception) {
			throw new SystemException(exception, GET_NOTICE_REQUEST_SERVICE);
		}
	}

	/**
	 * Creates an instance of NoticeDocumentService.
	 * 
	 * @return instance of NoticeDocumentServiceRemote
	 */
	private NoticeDocumentServiceRemote getNoticeDocumentService()
			throws SystemException {
		return getNoticeDocumentService(null);
	}

	/**
	 * Creates an instance of NoticeDocumentService.
	 * 
	 * @param environment
	 *            the environment for the home lookup
	 * 
	 * @return instance of NoticeDocumentServiceRemote
	 */
	private NoticeDocumentServiceRemote getNoticeDocumentService(
			Hashtable environment) throws SystemException {
		NoticeDocumentServiceRemote service = null;
		try {
			if (environment == null) {
				service = NoticeDocumentServiceUtil.getHome().create();
			} else {
				service = NoticeDocumentServiceUtil.getHome(environment)
						.create();
			}
			return service;
		} catch (RemoteException exception) {
			throw new SystemException(exception, GET_NOTICE_DOCUMENT_SERVICE);
		} catch (CreateException exception) {
			throw new SystemException(exception, GET_NOTICE_DOCUMENT_SERVICE);
		} catch (NamingException exception) {
			throw new SystemException(exception, GET_NOTICE_DOCUMENT_SERVICE);
		}
	}

	/**
	 * Creates an instance of NoticeDistributionService.
	 * 
	 * @return instance of NoticeDistributionServiceRemote
	 */
	private NoticeDistributionServiceRemote getNoticeDistributionService()
			throws SystemException {
		return getNoticeDistributionService(null);
	}

	/**
	 * Creates an instance of NoticeDistributionService.
	 * 
	 * @param environment
	 *            the environment for the home lookup
	 * 
	 * @return instance of NoticeDistributionServiceRemote
	 */
	private NoticeDistributionServiceRemote getNoticeDistributionService(
			Hashtable environment) throws SystemException {
		NoticeDistributionServiceRemote service = null;
		try {
			if (environment == null) {
				service = NoticeDistributionServiceUtil.getHome().create();
			} else {
				service = NoticeDistributionServiceUtil.getHome(environment)
						.create();
			}
			return service;
		} catch (RemoteException exception) {
			throw new SystemException(exception,
					GET_NOTICE_DISTRIBUTION_SERVICE);
		} catch (CreateException exception) {
			throw new SystemException(exception,
					GET_NOTICE_DISTRIBUTION_SERVICE);
		} catch (NamingException exception) {
			throw new SystemException(exception,
					GET_NOTICE_DISTRIBUTION_SERVICE);
		}
	}

	/**
	 * Opens a context with the given environment; null means the default JNDI properties. It looks
	 * up the name and closes the context in finally, so the context is closed even when lookup or
	 * narrowing throws.
	 */
	private static Object lookupHome(Hashtable environment, String jndiName,
			Class narrowTo) throws NamingException {
		InitialContext initialContext = new InitialContext(environment);

		try {
			Object objRef = initialContext.lookup(jndiName);

			// only narrow if necessary
			if (Remote.class.isAssignableFrom(narrowTo)) {
				return PortableRemoteObject.narrow(objRef, narrowTo);
			} else {
				return objRef;
			}
		} finally {
			initialContext.close();
		}
	}

	// Looks up the remote home once and returns the cached object afterwards.
	public static NoticeRequestServiceHome getPhysicalHome()
			throws NamingException {
		// JNDI is consulted only while the cache is null. A NamingException propagates and leaves
		// the cache empty.
		if (cachedRemoteHome == null) {
			cachedRemoteHome = ((NoticeRequestServiceHome) lookupHome(null,
					"com.teldelor.pension.service.request.NoticeRequestServiceHome",
					NoticeRequestServiceHome.class));
		}

		return cachedRemoteHome;
	}

	private static NoticeRequestServiceLocalHome getPhysicalLocalHome()
			throws NamingException {
		if (cachedLocalHome == null) {
			cachedLocalHome = (NoticeRequestServiceLocalHome) lookupHome(
					null,
					"com.teldelor.pension.service.request.NoticeRequestServiceLocalHome",
					NoticeRequestServiceLocalHome.class);
		}

		return cachedLocalHome;
	}

	/**
	 * After the first success this uses the cached local home with no JNDI lookup, but each call
	 * still creates a new local bean.
	 */
	private NoticeRequestService getNoticeRequestServiceWithPhysicalJndiName()
			throws SystemException {

		NoticeRequestService requestService = null;
		try {

			NoticeRequestServiceLocalHome serviceLocalHome = getPhysicalLocalHome();
			requestService = serviceLocalHome.create();

		} catch (NamingException e) {
			throw new SystemException(e,
					"getNoticeRequestServiceWithPhysicalJndiName NamingException occured.");

		} catch (CreateException e) {
			throw new SystemException(e,
					"getNoticeRequestServiceWithPhysicalJndiName"
							+ CREATE_ECXEPTION_OCCURED);
		}

		return requestService;

	}

	/**
	 * Remote form of the physical-name path: it creates a new remote bean from the cached remote
	 * home. Naming, creation and remote failures each get their own message suffix.
	 */
	public NoticeRequestServiceRemote getNoticeRequestServiceRemoteWithPhysicalJndiName()
			throws SystemException {
		NoticeRequestServiceRemote requestService = null;
		try {
			NoticeRequestServiceHome serviceHome = getPhysicalHome();
			requestService = serviceHome.create();

		} catch (NamingException e) {
			throw new SystemException(e,
					GET_NOTICE_REQUEST_SERVICE_REMOTE_PHYSICAL + "NamingException occured.");

		} catch (CreateException e) {
			throw new SystemException(e,
					GET_NOTICE_REQUEST_SERVICE_REMOTE_PHYSICAL + "CreateException occured.");
		} catch (RemoteException e) {
			throw new SystemException(e,
					GET_NOTICE_REQUEST_SERVICE_REMOTE_PHYSICAL + "RemoteException occured.");
		}
		return requestService;

	}

	/**
	 * insertNoticeRequestDetails from NoticeRequestService.
	 */
	public void insertNoticeRequestDetails(NoticeRequest noticeRequest)
			throws SystemException {
		try {
			logger.debug("entry point - > insertNoticeRequestDetails()");
			// A new remote bean is created for every invocation. Failures to get it arrive already
			// as SystemException; a RemoteException from the forwarded call goes through
			// logAndCreateSystemException.
			NoticeRequestServiceRemote service = getNoticeRequestService();
			service.insertNoticeRequestDetails(noticeRequest);
			logger.debug("exit point < - insertNoticeRequestDetails()");
		} catch (RemoteException exception) {
			throw logAndCreateSystemException(exception);
		}
	}

	/**
	 * updateNoticeStatusForPs from NoticeRequestService.
	 */
	public void updateNoticeStatusForPs(NoticeRequest noticeRequest)
			throws SystemException {
		try {
			logger.debug("Entered -updateNoticeStatusForPs()");
			NoticeRequestServiceRemote service = getNoticeRequestService();
			service.updateNoticeStatusForPs(noticeRequest);
			logger.debug("Exit -updateNoticeStatusForPs()");
		} catch (RemoteException exception) {
			throw logAndCreateSystemException(exception);
		}
	}

	/**
	 * updateNoticeStatus from NoticeRequestService.
	 */
	public void updateNoticeStatus(NoticeRequest noticeRequest)
			throws SystemException {
		// Local path: the local bean's method declares no RemoteException, so no catch is needed.
		// A failed home lookup surfaces as NestableRuntimeException.
		logger.debug(ENTRY_POINT_NOTICE_STATUS);
		NoticeRequestService service = getLocalNoticeRequestService();

		service.updateNoticeStatus(noticeRequest);
		logger.debug(EXIT_POINT_NOTICE_STATUS);

	}

	/**
	 * updateAdvanceNotificationStatus from NoticeRequestService.
	 */
	public void updateAdvanceNotificationStatus(int orderNo,
			String noticeStatus, String advNoticeStatus,
			String noticeSourceStatus, String noticeChangeReasonCode,
			long profileId) throws SystemException {
		logger.debug(ENTRY_POINT_NOTICE_STATUS);
		NoticeRequestService service = getLocalNoticeRequestService();

		// All six values are forwarded unchanged to a newly created local request bean.
		service.updateAdvanceNotificationStatus(orderNo, noticeStatus,
				advNoticeStatus, noticeSourceStatus, noticeChangeReasonCode,
				profileId);
		logger.debug(EXIT_POINT_STATUS);

	}

	/**
	 * Generates and saves the notice through NoticeDocumentService.
	 */
	public int generateAndSaveNotice(NoticeRequest noticeRequest)
			throws SystemException {
		logger.debug(ENTRY_POINT_GENERATE_SAVE_NOTICE);
		NoticeDocumentService service = getLocalNoticeDocumentService();
		// The int from the document bean is returned directly, so no exit message is logged.
		return service.generateAndSaveNotice(noticeRequest);

	}

	/**
	 * get the notice generation list to perform Notice document generation.
	 */
	public List<NoticeRequest> getNoticeGenerationList()
			throws SystemException {
		// Logs the generateAndSaveNotice entry message, then returns the document bean's list as
		// is.
		logger.debug(ENTRY_POINT_GENERATE_SAVE_NOTICE);
		NoticeDocumentService service = getLocalNoticeDocumentService();
		return service.getNoticeGenerationList();

	}

	/**
	 * validate Notice Document Generation
	 */
	public String validateNoticeDocumentGeneration(NoticeRequest noticeRequest)
			throws SystemException {
		logger.debug("entry point - > validateNoticeDocumentGeneration()");
		NoticeDocumentService service = getLocalNoticeDocumentService();
		// The status is held so the exit message can be logged before it is returned.
		String status = service.validateNoticeDocumentGeneration(noticeRequest);
		logger.debug("exit point < - validateNoticeDocumentGeneration()");
		return status;
	}

	/**
	 * update notice effective date
	 */
	public void updateNoticeEffectiveDate(Date noticeEffectiveDate, int orderNo)
			throws SystemException {
		logger.debug("entry point - > updateNoticeEffectiveDate()");
		NoticeDocumentService service = getLocalNoticeDocumentService();
		service.updateNoticeEffectiveDate(noticeEffectiveDate, orderNo);
		logger.debug("exit point < - updateNoticeEffectiveDate()");
	}

	/**
	 * Generates the notice for the preview page through NoticeRequestService.
	 * 
	 * @return instance of NoticeRequest
	 */
	public NoticeRequest generateNoticeForPreviewPage(
			NoticeRequest requestData, boolean pdfFlag, boolean isPreview)
			throws SystemException {
		logger.debug(ENTRY_POINT_GENERATE_SAVE_NOTICE);
		NoticeRequest newNoticeRequest;

		try {
			NoticeRequestServiceRemote service = getNoticeRequestService();
			// Both flags go unchanged to the remote bean, and the NoticeRequest it returns is
			// passed back as the result.
			newNoticeRequest = service.generateNoticeForPreviewPage(
					requestData, pdfFlag, isPreview);
		} catch (RemoteException exception) {
			throw logAndCreateSystemException(exception);
		}
		logger.debug("exit point < - generateAndSaveNotice()");
		return newNoticeRequest;

	}

	/**
	 * getNoticeStatusForChangeTrigger from NoticeRequestService.
	 */
	public String getNoticeStatusForChangeTrigger(Integer contractNo,
			Date newPriceEffectiveDate) throws SystemException {
		logger.debug("entry point - > getNoticeStatusForChangeTrigger()");

		// The local bean is used inline without keeping a reference; every call creates a new one.
		String noticeStatus = getLocalNoticeRequestService()
				.getNoticeStatusForChangeTrigger(contractNo, newPriceEffectiveDate);

		logger.debug("exit point < - getNoticeStatusForChangeTrigger()");

		return noticeStatus;

	}

	public List<NoticeRequest> getActiveMailNotice(
			ReportCriteria reportCriteria) throws SystemException {
		logger.debug("entry point - > getActiveMailNotice()");
		// The null start value is never returned on failure, because a RemoteException leaves the
		// method instead. Otherwise the result is whatever list the bean returns.
		List<NoticeRequest> mailList = null;
		try {
			NoticeRequestServiceRemote service = getNoticeRequestService();
			mailList = service
					.getActiveMailNotice(reportCriteria);
		} catch (RemoteException exception) {
			throw logAndCreateSystemException(exception);
		}

		logger.debug("exit point < - getActiveMailNotice()");
		return mailList;

	}

	public List<NoticeRequest> getCompletedMailNotice(
			ReportCriteria reportCriteria) throws SystemException {
		logger.debug("entry point - > getCompletedeMailNotice()");
		List<NoticeRequest> mailList = null;
		try {
			NoticeRequestServiceRemote service = getNoticeRequestService();
			mailList = service
					.getCompletedMailNotice(reportCriteria);
		} catch (RemoteException exception) {
			throw logAndCreateSystemException(exception);
		}

		logger.debug("exit point < - getCompletedeMailNotice()");
		return mailList;

	}

	public NoticeRequest getNoticeByOrderNo(Integer trackingNumber)
			throws SystemException {
		logger.debug("entry point - > getNoticeByOrderNo()");
		NoticeRequest noticeRequest = null;
		try {
			NoticeRequestServiceRemote service = getNoticeRequestService();
			// The Integer named trackingNumber is passed as the argument to the bean's
			// getNoticeByOrderNo.
			noticeRequest = service.getNoticeByOrderNo(trackingNumber);
		} catch (RemoteException exception) {
			throw logAndCreateSystemException(exception);
		}

		logger.debug("exit point < - getNoticeByOrderNo()");
		return noticeRequest;

	}

	public boolean isNoticeAvailable24Months(Integer contractId)
			throws SystemException {
		logger.debug("entry point - > isNoticeAvailable24Months()");
		// false is only a start value; the method returns the bean's answer or throws.
		boolean noticeBasedOnContract = false;
		try {
			NoticeRequestServiceRemote service = getNoticeRequestService();
			noticeBasedOnContract = service
					.isNoticeAvailable24Months(contractId);

		} catch (RemoteException exception) {
			throw logAndCreateSystemException(exception);
		}
		logger.debug("exit point < - isNoticeAvailable24Months()");
		return noticeBasedOnContract;
	}

	public List<NoticeRequest> getAvailableNoticeForParticipant(
			Integer contractNo) throws SystemException {
		logger.debug("entry point - > getAvailableNoticeForParticipant()");
		// The empty list is always replaced by the bean's result, so a null from the bean is
		// returned as null. On RemoteException the method throws instead of returning the empty
		// list.
		List<NoticeRequest> noticeList = new ArrayList<NoticeRequest>();
		try {
			NoticeRequestServiceRemote service = getNoticeRequestService();
			noticeList = service.getAvailableNoticeForParticipant(contractNo);
		} catch (RemoteException exception) {
			throw logAndCreateSystemException(exception);
		}
		logger.debug("exit point < - getAvailableNoticeForParticipant()");

		return noticeList;
	}

	/**
	 * Checks the pending conversion notice status of the contract.
	 * 
	 * @param contractId
	 *            the contract id
	 * 
	 * @return NoticeRequest
	 */
	public NoticeRequest checkPendingCoversionNoticeStatus(Integer contractId)
			throws SystemException {
		logger.debug("entry point - > checkPendingCoversionNoticeStatus()");
		NoticeRequest noticeRequest = null;
		try {
			NoticeRequestServiceRemote service = getNoticeRequestService();
			// The bean's NoticeRequest is returned as is, including null.
			noticeRequest = service.checkPendingCoversionNoticeStatus(contractId);
		} catch (RemoteException exception) {
			throw logAndCreateSystemException(exception);
		}
		logger.debug("exit point < - checkPendingCoversionNoticeStatus()");

		return noticeRequest;

	}

	public void noticeLookUpInitilization() throws SystemException {
		logger.debug("entry point - > noticeLookUpInitilization()");
		try {

			NoticeRequestServiceRemote service = getNoticeRequestService();
			service.noticeLookUpInitilization();

		} catch (Exception exception) {
			throw new SystemException(exception,
					"Notice Look Up Initialize Exception");
		}
		logger.debug("exit point < - noticeLookUpInitilization()");

	}
	
    public Boolean checkOrderAlreadyExist(NoticeRequest  noticeRequest)
    		throws SystemException {
    	logger.debug("entry point - > checkOrderAlreadyExist()");
    	// Local path with no exit log. The Boolean from the bean is returned unchanged, so a null
    	// from the bean reaches the caller.
    	return getLocalNoticeRequestService().checkOrderAlreadyExist(noticeRequest);
    }
    
    
    public NoticeRequest getConversionNoticeDetailsAlreadyExist(NoticeRequest  noticeRequest)
    		throws SystemException {
    	logger.debug("entry point - > checkOrderAlreadyExist()");
    	// Same local path as checkOrderAlreadyExist, and it logs that method's entry message.
    	return getLocalNoticeRequestService().getConversionNoticeDetailsAlreadyExist(noticeRequest);
    }
}
