/*
 * Session bean facade for notice requests. Most methods take a DAO from the shared DaoFactory
 * singleton and pass the call through, turning DAOException or DataTierException into
 * SystemException with an ErrorMessages description. Other methods build a fresh processor per
 * call (document, response-status or request processor) and delegate to it, so no processor state
 * survives between calls. getNoticeStatusForChangeTrigger has the real logic: it compares fees at
 * the business date with fees at a new price effective date, then scans existing change notices to
 * choose the status it returns. The DAO-backed methods need setSessionContext to have run first,
 * because daoFactory is null until then.
 */
package com.teldelor.pension.service.request;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.event.NoticeOrderRequestDetailEvent;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.cache.NoticeLookup;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.enumeration.NoticeEnums.NoticeType;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.common.util.NoticeExceptionUtility;
import com.teldelor.pension.service.common.util.NoticeServiceUtility;
import com.teldelor.pension.service.common.valueobject.ChangeNoticeFee;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;
import com.teldelor.pension.service.dao.DataTierException;
import com.teldelor.pension.service.distribution.processor.MerrillResponseStatusUpdationProcessor;
import com.teldelor.pension.service.document.dao.NoticeDataDao;
import com.teldelor.pension.service.document.processor.NoticeDocumentProcessor;
import com.teldelor.pension.service.request.dao.NoticeTriggerDao;
import com.teldelor.pension.service.request.processor.NoticeRequestProcessor;
import com.teldelor.pension.service.request.util.NoticeRequestUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * The bean implementation class for the Notice Request Service API.
 */
public class NoticeRequestServiceBean implements SessionBean {

	private static final long serialVersionUID = 1L;

	private static final Logger logger = Logger
			.getLogger(NoticeRequestServiceBean.class);

	private SessionContext mySessionCtx;

	/**
	 * Assigned only in setSessionContext, so any DAO-backed method called before the container
	 * supplies the context would fail with a NullPointerException.
	 */
	private DaoFactory daoFactory;

	/**
	 * The container calls this before any business method; it also binds the DaoFactory singleton
	 * that every DAO-backed method reads through this.daoFactory.
	 */
	public void setSessionContext(SessionContext sessionContext) {
		this.mySessionCtx = sessionContext;
		this.daoFactory = DaoFactory.INSTANCE;
	}

	/**
	 * The bean holds nothing but the context and factory, so the activation, creation, passivation
	 * and removal callbacks have no work to do.
	 */
	public void ejbActivate() {
	}

	public void ejbCreate() throws CreateException {
	}

	public void ejbPassivate() {
	}

	public void ejbRemove() {
	}

	public SessionContext getSessionContext() {
		return mySessionCtx;
	}

	/**
	 * Insert Notice Request Details
	 * 
	 * @throws SystemException
	 */
	public void insertNoticeRequestDetails(NoticeRequest noticeRequest)
			throws SystemException {
		logger.debug("entry point - > insertNoticeRequestDetails()");

		try {

			NoticeTriggerDao noticeTriggerDao = this.daoFactory
					.getNoticeTriggerDao();
			// The mandatory-field result is only logged; the insert below runs whether it is true
			// or false.
			boolean isRequriedFields = noticeRequest
					.getMandatoryFieldsPerRequest(noticeRequest.getNoticeStatus());
			logger.error("SENDSERVICE:Mandatory Check - >" + isRequriedFields);

			noticeTriggerDao.insertNoticeRequestDetails(noticeRequest);

		} catch (DAOException e) {
			// Only DAOException is wrapped; runtime exceptions from the DAO or the request object
			// propagate unchanged.
			throw new SystemException(e,
					ErrorMessages.Error.UN_INSERT_NOTICE_REQ_DETAILS
							.getDescription());
		}
		logger.debug("exit point < - insertNoticeRequestDetails()");
	}

	/**
	 * Update Notice Status for PS
	 * 
	 * @throws SystemException
	 */

	public void updateNoticeStatusForPs(NoticeRequest noticeRequest)
			throws SystemException {
		// Makes the same DAO call as updateNoticeStatus and wraps nothing, so whatever the DAO
		// throws reaches the caller as is.
		logger.debug("entry point  - > updateNoticeStatus()");
		NoticeTriggerDao noticeTriggerDao = this.daoFactory
				.getNoticeTriggerDao();
		noticeTriggerDao.updateNoticeStatus(noticeRequest);
		logger.debug("exit point < -  updateNoticeStatus()");
	}

	/**
	 * Update Notice Status
	 * 
	 * @throws SystemException
	 */

	public void updateNoticeStatus(NoticeRequest noticeRequest)
			throws SystemException {
		logger.debug("entry point - > updateNoticeStatus()");
		NoticeTriggerDao noticeTriggerDao = this.daoFactory
				.getNoticeTriggerDao();
		noticeTriggerDao.updateNoticeStatus(noticeRequest);
		logger.debug("exit point < - updateNoticeStatus()");
	}

	/**
	 * updateAdvanceNotificationStatus
	 * 
	 * @throws SystemException
	 */
	public void updateAdvanceNotificationStatus(int orderNo,
			String noticeStatus, String advNoticeStatus, String noticeSourceStatus,
			String noticeChangeReasonCode, long profileId) throws SystemException {
		logger.debug("entry point - > updateAdvanceNotificationStatus()");
		NoticeTriggerDao noticeTriggerDao = this.daoFactory
				.getNoticeTriggerDao();

		try {
			// All six arguments go to the DAO unchanged; the bean does no validation of the status
			// codes or order number.
			noticeTriggerDao.updateAdvanceNotificationStatus(orderNo,
					noticeStatus, advNoticeStatus, noticeSourceStatus,
					noticeChangeReasonCode, profileId);
		} catch (DAOException e) {
			throw new SystemException(e,
					ErrorMessages.Error.UN_UPDATE_ADV_NOTIFICATION_STATUS
							.getDescription());
		}

		logger.debug("exit point < - updateAdvanceNotificationStatus()");
	}

	/**
	 * getNoticeStatusForChangeTrigger
	 * 
	 * @throws SystemException
	 */
	public String getNoticeStatusForChangeTrigger(Integer contractId,
			Date newPriceEffectiveDate) throws SystemException {
		logger.debug("entry point - > getNoticeStatusForChangeTrigger()");
		NoticeDataDao noticeDataDao = this.daoFactory.getNoticeDataDao();

		Map<Integer, NoticeRequest> reqMap = null;
		// The default answer is NOT_REQUIRED. It is changed to PREVIEW only when the fee
		// comparison below finds a relevant difference.
		String actionButton = NoticeEnums.NoticeStatus.NOT_REQUIRED
				.getStatusCode();

		try {
			// Fees at the business date are the current side of the comparison, and fees at
			// newPriceEffectiveDate are the revised side; getAdminfee and getParticipantCredit
			// must be non-null for both, since compareTo and subtract are called on them.
			Date apolloBusinessDate = DaoFactory.INSTANCE.getNoticeDataDao()
					.getApolloBusinessDate();

			ChangeNoticeFee changeNoticeFee = NoticeServiceUtility
					.getChangeNoticeFee(contractId, apolloBusinessDate);

			Date feeEffDate = newPriceEffectiveDate;

			ChangeNoticeFee revisedchangeNoticeFee = NoticeServiceUtility.getChangeNoticeFee(
					contractId, feeEffDate);

			BigDecimal adminfeeCurrent = changeNoticeFee.getAdminfee();
			NoticeExceptionUtility.logError(
					NoticeRequestServiceBean.class.getName(),
					"SENDSERVICE:CHANGE NOTICE TRIGGER: Contract Id:"
							+ contractId + ", Administrative Charge Current="
							+ adminfeeCurrent);

			BigDecimal partCreditCurrent = changeNoticeFee
					.getParticipantCredit();
			NoticeExceptionUtility.logError(
					NoticeRequestServiceBean.class.getName(),
					" SENDSERVICE:CHANGE NOTICE TRIGGER Contract Id:"
							+ contractId + ",Participant Credit Current="
							+ partCreditCurrent);

			String partOptionCodeOld = changeNoticeFee
					.getPricingOptionCode();
			NoticeExceptionUtility.logError(
					NoticeRequestServiceBean.class.getName(),
					"SENDSERVICE:CHANGE NOTICE TRIGGER Contract Id:"
							+ contractId + ", Participant Option Code current="
							+ partOptionCodeOld);

			BigDecimal adminfeeRevised = revisedchangeNoticeFee
					.getAdminfee();
			NoticeExceptionUtility.logError(
					NoticeRequestServiceBean.class.getName(),
					" SENDSERVICE:CHANGE NOTICE TRIGGER Contract Id:"
							+ contractId + ", Administrative Charge revised="
							+ adminfeeRevised);

			BigDecimal partCreditRevised = revisedchangeNoticeFee
					.getParticipantCredit();
			NoticeExceptionUtility.logError(
					NoticeRequestServiceBean.class.getName(),
					"SENDSERVICE:CHANGE NOTICE TRIGGER Contract Id:"
							+ contractId + ", Participant Credit revisied="
							+ partCreditRevised);

			String partOptionCode = revisedchangeNoticeFee
					.getPricingOptionCode();
			NoticeExceptionUtility.logError(
					NoticeRequestServiceBean.class.getName(),
					"SENDSERVICE:CHANGE NOTICE TRIGGER Contract Id:"
							+ contractId + ", Participant Option Code="
							+ partOptionCode);
			// When the revised pricing has no option code, the current one decides which
			// comparison applies.
			if (StringUtils.isBlank(partOptionCode)) {
				partOptionCode = partOptionCodeOld;
			}

			boolean isFeeDifferent = false;
			BigDecimal adminFeeCurrent = adminfeeCurrent;
			// The net fee is adminfee minus the negated credit, which is the fee plus the credit;
			// for example fee 25.00 and credit -5.00 give 20.00. When the credit is zero the value
			// equals the raw fee, and the branch exists only to log.
			if (partCreditCurrent.compareTo(BigDecimal.ZERO) != 0) {
				adminFeeCurrent = adminfeeCurrent.subtract(partCreditCurrent
						.negate());
				NoticeExceptionUtility.logError(
						NoticeRequestServiceBean.class.getName(),
						"SENDSERVICE:CHANGE NOTICE TRIGGER: Contract Id:"
								+ contractId
								+ ", Calculated Administrative Charge Current="
								+ adminFeeCurrent);
			}

			BigDecimal adminFeeRevised = adminfeeRevised;
			if (partCreditRevised.compareTo(BigDecimal.ZERO) != 0) {
				adminFeeRevised = adminfeeRevised.subtract(partCreditRevised
						.negate());
				NoticeExceptionUtility.logError(
						NoticeRequestServiceBean.class.getName(),
						"SENDSERVICE:CHANGE NOTICE TRIGGER: Contract Id:"
								+ contractId
								+ ", Calculated Administrative Charge Revised="
								+ adminFeeRevised);
			}

			// Option WR compares net admin fees and option EM compares participant credits, both
			// case-insensitively. For example, WR with current net 20.00 and revised 22.00 gives
			// PREVIEW, while EM with equal credits but different fees stays NOT_REQUIRED; any
			// other option code never counts as different.
			if ((adminFeeCurrent.compareTo(adminFeeRevised) != 0
					&& StringUtils.isNotBlank(partOptionCode) && "WR"
					.equalsIgnoreCase(partOptionCode))
					|| (partCreditCurrent.compareTo(partCreditRevised) != 0
							&& StringUtils.isNotBlank(partOptionCode) && 
							"EM".equalsIgnoreCase(partOptionCode))) {
				isFeeDifferent = true;
				actionButton = NoticeEnums.NoticeStatus.PREVIEW.getStatusCode();
			}

			// Existing change notices come back keyed by Integer. The loop stops at the first
			// entry matching either branch, so which notice wins depends on the map's iteration
			// order.
			reqMap = noticeDataDao.getExistingChangeNotice(contractId,
					apolloBusinessDate);
			for (Map.Entry<Integer, NoticeRequest> entry : reqMap.entrySet()) {
				NoticeRequest requestData = entry.getValue();
				String noticeStatus = requestData.getNoticeStatus();
				// A notice effective on or after the business date and still in an open status is
				// superseded. It is set to NOT_REQUIRED, tagged with the UPDATE_NOTICE_STATUS
				// action and published as a distribution event, and the fee-based result is
				// returned.
				if ((apolloBusinessDate.before(requestData
						.getNoticeEffectiveDate()) || apolloBusinessDate
						.equals(requestData.getNoticeEffectiveDate()))
						&& (NoticeEnums.NoticeStatus.PENDING.getStatusCode()
								.equalsIgnoreCase(noticeStatus)
								|| NoticeEnums.NoticeStatus.PREVIEW
										.getStatusCode().equalsIgnoreCase(
												noticeStatus)
								|| NoticeEnums.NoticeStatus.UPDATE_PROGRESS
										.getStatusCode().equalsIgnoreCase(
												noticeStatus)
								|| NoticeEnums.NoticeStatus.GENERATE_NOTICE
										.getStatusCode().equalsIgnoreCase(
												noticeStatus)
								|| NoticeEnums.NoticeStatus.NO_EMPLOYEES
										.getStatusCode()
										.equalsIgnoreCase(noticeStatus)
								|| NoticeEnums.NoticeStatus.ERROR
										.getStatusCode().equalsIgnoreCase(
												noticeStatus)
								|| NoticeEnums.NoticeStatus.UPDATE_NOTICE
										.getStatusCode().equalsIgnoreCase(
												noticeStatus) || NoticeEnums.NoticeStatus.UPDATE_ERROR.getStatusCode().equalsIgnoreCase(noticeStatus))) {
					requestData
							.setNoticeStatus(NoticeEnums.NoticeStatus.NOT_REQUIRED
									.getStatusCode());
					requestData
							.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_STATUS
									.getAction());
					NoticeRequestUtil
							.createNoticeDistributionProcessDetailsEvent(requestData);
					// This early return, like the one below, skips the exit log.
					return actionButton;
				} else if ((apolloBusinessDate.before(requestData
						.getNoticeEffectiveDate()) || apolloBusinessDate
						.equals(requestData.getNoticeEffectiveDate()))
						&& (NoticeEnums.NoticeStatus.INITIATED.getStatusCode()
								.equalsIgnoreCase(noticeStatus)
								|| NoticeEnums.NoticeStatus.IN_PROGRESS
										.getStatusCode().equalsIgnoreCase(
												noticeStatus)
								|| NoticeEnums.NoticeStatus.CANCELLED
										.getStatusCode().equalsIgnoreCase(
												noticeStatus)
								|| NoticeEnums.NoticeStatus.CANCELLED_UPDATE
										.getStatusCode().equalsIgnoreCase(
												noticeStatus)
								|| NoticeEnums.NoticeStatus.SEND.getStatusCode()
										.equalsIgnoreCase(noticeStatus)
								|| NoticeEnums.NoticeStatus.SEND.getStatusCode()
										.equalsIgnoreCase(noticeStatus) || NoticeEnums.NoticeStatus.COMPLETED
										.getStatusCode().equalsIgnoreCase(
												noticeStatus))
						&& (!isFeeDifferent)) {
					return NoticeEnums.NoticeStatus.NOT_REQUIRED
							.getStatusCode();
				}

			}
		} catch (DataTierException e) {
			// Only DataTierException is wrapped; a null fee value or null effective date would
			// surface as a runtime exception instead.
			throw new SystemException(e,
					ErrorMessages.Error.UN_GET_CONVERSION_TRIGGER_NOTICE_STATUS
							.getDescription());
		}

		logger.debug("exit point < - getNoticeStatusForChangeTrigger()");
		return actionButton;
	}

	/**
	 * Generates the notice for the preview page
	 * 
	 * @throws SystemException
	 */
	public NoticeRequest generateNoticeForPreviewPage(NoticeRequest requestData,
			boolean pdfFlag, boolean isPreview)
			throws SystemException {
		logger.debug("entry point - > generateAndSaveNotice()");
		NoticeDocumentProcessor noticeDocumentProcessor = new NoticeDocumentProcessor();
		// A new processor is built per call, and the pdf and preview flags go through untouched.
		NoticeRequest newRequestData = noticeDocumentProcessor
				.generateNoticeForPreviewPage(requestData, pdfFlag,
						isPreview);
		logger.debug("exit point < - generateAndSaveNotice()");
		return newRequestData;
	}

	/**
	 * merrill response status Updation Process
	 * 
	 * @throws SystemException
	 */
	public void merrillResponseStatusUpdationProcess() throws SystemException {
		logger.debug("entry point - > merrillResponseStatusUpdationProcess()");
		// Takes no input and builds a new processor each time, so each call runs a complete pass
		// of that processor.
		MerrillResponseStatusUpdationProcessor merrillResponseStatusUpdationProcessor = new MerrillResponseStatusUpdationProcessor();
		merrillResponseStatusUpdationProcessor
				.merrillResponseStatusUpdationProcess();
		logger.debug("exit point < - merrillResponseStatusUpdationProcess()");
	}
	
	/**
	 * getActiveMailNotice
	 * 
	 * @param reportCriteria
	 * @return List<NoticeRequest>
	 * @throws SystemException
	 */
	public List<NoticeRequest> getActiveMailNotice(ReportCriteria reportCriteria) throws SystemException {
		logger.debug("entry point - > getActiveMailNotice()");
		NoticeTriggerDao noticeTriggerDao = this.daoFactory
				.getNoticeTriggerDao();
		// No exception wrapping; the DAO's list is returned as is.
		List<NoticeRequest> mailList = noticeTriggerDao.getActiveMailNotice(reportCriteria);
		logger.debug("exit point < - getCompletedMailNotice()");
		return mailList;
	}

	/**
	 * getCompletedMailNotice
	 * 
	 * @param reportCriteria
	 * @return List<NoticeRequest>
	 * @throws SystemException
	 */
	public List<NoticeRequest> getCompletedMailNotice(ReportCriteria reportCriteria) throws SystemException {
		logger.debug("entry point - > getCompletedMailNotice()");
		NoticeTriggerDao noticeTriggerDao = this.daoFactory.getNoticeTriggerDao();
		// Same shape as getActiveMailNotice, but it asks the DAO for completed rather than active
		// notices.
		List<NoticeRequest> mailList = noticeTriggerDao.getCompletedMailNotice(reportCriteria);
		logger.debug("exit point < - getCompletedMailNotice()");
		return mailList;
	}

	/**
	 * getNoticeByOrderNo
	 * 
	 * @param orderNo
	 * @return NoticeRequest
	 * @throws SystemException
	 */
	public NoticeRequest getNoticeByOrderNo(Integer orderNo) throws SystemException {
		logger.debug("entry point - > getNoticeByOrderNo()");
		NoticeTriggerDao noticeTriggerDao = this.daoFactory.getNoticeTriggerDao();
		// The DAO's result is returned directly, with no null check here.
		NoticeRequest noticeRequest = noticeTriggerDao.getNoticeByOrderNo(orderNo);
		logger.debug("exit point < - getNoticeByOrderNo()");
		return noticeRequest;

	}
	
	/**
	 * Is Notice Available within 24 Months
	 * 
	 * @param contractId
	 * @return boolean
	 * @throws SystemException
	 */
	public boolean isNoticeAvailable24Months(Integer contractId)
			throws SystemException {
		logger.debug("entry point - > isNoticeAvailable24Months()");
		boolean isNoticeAvailable = false;

		ContractServiceDelegate contractServiceDelegate = ServiceFactory
				.getContractServiceDelegate();
		String sendService = null;
		try {
			// The contract's NG service feature value selects one of three paths: N means ask the
			// DAO whether a notice exists within 24 months, Y means always true, and blank or any
			// other value means false.
			ContractServiceFeature csf = contractServiceDelegate
					.getContractServiceFeature(contractId, "NG");
			sendService = csf.getValue();
		} catch (ApplicationException e) {
			logger.info(e);
			// The SystemException carries only the error code as text; the original
			// ApplicationException is logged at info level and not attached.
			throw new SystemException(
					String.valueOf(ErrorMessages.Error.PBM_GETTING_CONTRACT_SERVICE_FEATURE
							.getCode()));
		}
		if (StringUtils.isNotBlank(sendService)
				&& "N".equalsIgnoreCase(sendService)) {
			NoticeTriggerDao noticeTriggerDao = this.daoFactory
					.getNoticeTriggerDao();
			isNoticeAvailable = noticeTriggerDao
					.isNoticeAvailable24Months(contractId);
		} else if (StringUtils.isNotBlank(sendService)
				&& "Y".equalsIgnoreCase(sendService)) {
			isNoticeAvailable = true;
		}
		logger.debug("exit point < - isNoticeAvailable24Months()");
		return isNoticeAvailable;
	}

	/**
	 * getAvailableNoticeForParticipant
	 * 
	 * @return List<NoticeRequest>
	 * @throws SystemException
	 */

	public List<NoticeRequest> getAvailableNoticeForParticipant(
			Integer contractId) throws SystemException {
		logger.debug("entry point - > getNoticeList()");
		NoticeTriggerDao noticeTriggerDao = this.daoFactory.getNoticeTriggerDao();
		// This empty list is always replaced by the DAO result when no exception occurs, so
		// callers get whatever the DAO returns.
		List<NoticeRequest> noticeReqList = new ArrayList<NoticeRequest>();

		try {
			noticeReqList = noticeTriggerDao.getAvailableNoticeForParticipant(contractId);
		} catch (DataTierException e) {
			throw new SystemException(e,
					ErrorMessages.Error.UN_GET_CONVERSION_TRIGGER_NOTICE_STATUS
							.getDescription());
		}
		logger.debug("exit point < - getNoticeList()");
		return noticeReqList;
	}

	/**
	 * getDisplayNoticeList
	 * 
	 * @param contractId
	 * @return set of notice generation dates
	 * @throws SystemException
	 */
	public Set getDisplayNoticeList(Integer contractId) throws SystemException {
		logger.debug("entry point - > getDisplayNoticeList()");
		NoticeDataDao noticeDataDao = this.daoFactory.getNoticeDataDao();
		// Raw Set of notice generation dates; the empty initial set is replaced by the DAO's set
		// on success.
		Set generationDate = new HashSet();

		try {
			generationDate = noticeDataDao.getDisplayNoticeList(contractId);
		} catch (DataTierException e) {
			logger.info(e);
			throw new SystemException(e,
					ErrorMessages.Error.UN_GET_CONVERSION_TRIGGER_NOTICE_STATUS
							.getDescription());
		}
		logger.debug("exit point < - getDisplayNoticeList()");

		return generationDate;

	}

	/**
	 * checkPendingCoversionNoticeStatus
	 * 
	 * @param contractId
	 * @return NoticeRequest
	 * @throws SystemException
	 */

	public NoticeRequest checkPendingCoversionNoticeStatus(Integer contractId)
			throws SystemException {
		logger.debug("entry point - > checkPendingCoversionNoticeStatus()");
		
		NoticeTriggerDao noticeTriggerDao = this.daoFactory.getNoticeTriggerDao();
		NoticeRequest conversionNotice = null;

		try {
			// The pending conversion notice, if any, comes straight from the DAO. A
			// DataTierException reuses the same error description as the other conversion lookups.
			conversionNotice = noticeTriggerDao.checkPendingCoversionNoticeStatus(contractId);
		} catch (DataTierException e) {
			throw new SystemException(e,
					ErrorMessages.Error.UN_GET_CONVERSION_TRIGGER_NOTICE_STATUS
							.getDescription());
		}

		logger.debug("exit point < - checkPendingCoversionNoticeStatus()");
		return conversionNotice;
	}

	/**
	 * NoticeLookUpInitilization
	 * 
	 * @throws SystemException
	 */
	public void noticeLookUpInitilization() throws SystemException {
		logger.debug("entry point - > noticeLookUpInitilization()");
		// Clears, then reloads, the NoticeLookup singleton, so every later getInstance user sees
		// the refreshed data; the two calls must stay in this order.
		NoticeLookup.getInstance().clearCache();
		NoticeLookup.getInstance().initialize();
		logger.debug("exit point < - noticeLookUpInitilization()");
	}

	/**
	 * checkOrderAlreadyExist
	 * 
	 * @param noticeReq
	 * @return Boolean
	 * @throws SystemException
	 */

	public Boolean checkOrderAlreadyExist(NoticeRequest noticeReq)
			throws SystemException {
		logger.debug("entry point - > checkOrderAlreadyExist()");
		NoticeTriggerDao noticeTriggerDao = this.daoFactory.getNoticeTriggerDao();
		// Delegates to the DAO's annual-notice pre-existence check, and there is no exit log.
		return noticeTriggerDao.checkAnnualNoticePreExist(noticeReq);
	}

	/**
	 * getConversionNoticeDetailsAlreadyExist
	 * 
	 * @param noticeReq
	 * @return NoticeRequest
	 * @throws SystemException
	 */
	public NoticeRequest getConversionNoticeDetailsAlreadyExist(
			NoticeRequest noticeReq) throws SystemException {
		logger.debug("entry point - > checkOrderAlreadyExist()");
		NoticeTriggerDao noticeTriggerDao = this.daoFactory.getNoticeTriggerDao();
		// Returns the DAO's matching conversion notice for the given request, with no wrapping or
		// post-processing.
		return noticeTriggerDao.getConversionNoticeDetailsAlreadyExist(noticeReq);
	}

	/**
	 * This and the following trigger methods each build a new NoticeRequestProcessor and pass the
	 * notice type and request straight through; exceptions from the processor are not wrapped
	 * here.
	 */
	public Map<String, List<NoticeRequest>> getNoticeTriggerDetails(NoticeType noticeType)
			throws SystemException {
		logger.debug("entry point - > NoticeRequestServiceBean:getNoticeTriggerDetails()");
		NoticeRequestProcessor noticeRequestProcessor = new NoticeRequestProcessor();
		return noticeRequestProcessor.getNoticeTriggerDetails(noticeType);
	}
	
	/**
	 * Returns nothing; any status change is made inside the processor, through the request it
	 * receives.
	 */
	public void checkAndUpdateNoticeStatus(NoticeType noticeType, NoticeRequest noticeRequestData)
	        throws SystemException {
		logger.debug("entry point - > NoticeRequestServiceBean:checkAndUpdateNoticeStatus()");
		NoticeRequestProcessor noticeRequestProcessor = new NoticeRequestProcessor();
		noticeRequestProcessor.checkAndUpdateNoticeStatus(noticeType, noticeRequestData);
	
	}

	/**
	 * Starts a notice for the current cycle, as opposed to triggerNewNoticeForNextCycle at the end
	 * of the class.
	 */
	public void triggerNewNoticeForCurrentCycle(NoticeType noticeType, NoticeRequest noticeRequestData)
	        throws SystemException {
		logger.debug("entry point - > NoticeRequestServiceBean:triggerNewNoticeForCurrentCycle()");
		NoticeRequestProcessor noticeRequestProcessor = new NoticeRequestProcessor();
		noticeRequestProcessor.triggerNewNoticeForCurrentCycle(noticeType, noticeRequestData);

	}
	
	/**
	 * Delegates the preview-status trigger; the bean adds only the entry log.
	 */
	public void triggerForPreviewStatus(NoticeType noticeType, NoticeRequest noticeRequestData)
	        throws SystemException {
		logger.debug("entry point - > NoticeRequestServiceBean:triggerForPreviewStatus()");
		NoticeRequestProcessor noticeRequestProcessor = new NoticeRequestProcessor();
		noticeRequestProcessor.triggerForPreviewStatus(noticeType, noticeRequestData);
	}
	
	/**
	 * Delegates the advance-notification trigger with the same type and request arguments.
	 */
	public void triggerAdvanceNotification(NoticeType noticeType, NoticeRequest noticeRequestData)
	        throws SystemException {
		logger.debug("entry point - > NoticeRequestServiceBean:triggerAdvanceNotification()");
		NoticeRequestProcessor noticeRequestProcessor = new NoticeRequestProcessor();
		noticeRequestProcessor.triggerAdvanceNotification(noticeType, noticeRequestData);
	}

	
	/**
	 * Runs the processor's checks ahead of document generation; a failed check can surface only as
	 * a SystemException from the processor.
	 */
	public void preValidationForNoticeDocumentGeneration(NoticeType noticeType,
	        NoticeRequest noticeRequestData) throws SystemException {
		logger.debug("entry point - > NoticeRequestServiceBean:preValidationForNoticeDocumentGeneration()");
		NoticeRequestProcessor noticeRequestProcessor = new NoticeRequestProcessor();
		noticeRequestProcessor.preValidationForNoticeDocumentGeneration(noticeType, noticeRequestData);
	}
	
	/**
	 * Counterpart of triggerNewNoticeForCurrentCycle for the next cycle, using the same per-call
	 * processor.
	 */
	public void triggerNewNoticeForNextCycle(NoticeType noticeType, NoticeRequest noticeRequestData)
	        throws SystemException {
		logger.debug("entry point - > NoticeRequestServiceBean:triggerNewNoticeForNextCycle()");
		NoticeRequestProcessor noticeRequestProcessor = new NoticeRequestProcessor();
		noticeRequestProcessor.triggerNewNoticeForNextCycle(noticeType, noticeRequestData);
	}
}
