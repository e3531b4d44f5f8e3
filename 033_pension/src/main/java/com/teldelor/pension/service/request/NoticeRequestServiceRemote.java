package com.teldelor.pension.service.request;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;

import java.rmi.RemoteException;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBObject;

/**
 * Remote interface of NoticeRequestService: the same business methods for
 * Notification requests as the local interface, each of which can also fail
 * with RemoteException when the remote call itself fails.
 */
public interface NoticeRequestServiceRemote extends EJBObject {

	/**
	 * Inserts a new notice. If the notice is of type TemplateNotice, only the
	 * OrderNumber field of the noticeRequest is populated.
	 * 
	 * @param noticeRequest
	 *            represents the notice details.
	 */
	public void insertNoticeRequestDetails(NoticeRequest noticeRequest)
			throws SystemException, RemoteException;

	/**
	 * Updates the status of a notice for Pre-submission.. This method is called
	 * from the Notice Generation process but is for the Pre-Submission phase
	 * only.
	 * 
	 * @param noticeRequest
	 *            represents the notice details.
	 */
	public void updateNoticeStatusForPs(NoticeRequest noticeRequest)
			throws SystemException, RemoteException;

	/**
	 * Updates the status of a notice. This method is called from the SAVVY
	 * following a status change to a notice
	 * 
	 * @param noticeRequest
	 *            represents the notice details.
	 */
	public void updateNoticeStatus(NoticeRequest noticeRequest)
			throws SystemException, RemoteException;

	/**
	 * Updates the status of a Conversion notice.
	 */
	public void updateAdvanceNotificationStatus(int orderNo,
			String userProfileId, String noticeStatus, String noticeDocId,
			String taskName, long stateId) throws SystemException, RemoteException;

	/**
	 * This method fetches the notice status for a notice type passed.
	 * 
	 * @param contractId
	 *            the contract id.
	 * @param submissionDate
	 *            the submission date.
	 * @return String the status of the previous notice
	 */
	public String getNoticeStatusForChangeTrigger(Integer contractId,
			Date submissionDate) throws SystemException, RemoteException;

	/**
	 * This method is using to generate the preview for savvy summit pending
	 * page. We get the NoticeRequest object from the MCM portal, we change the
	 * contract information based on the input. Then pass this NoticeRequest to
	 * Notice Engine to get the preview document.
	 * 
	 * @param noticeRequest
	 * @param previewCommand
	 * @param notIndividualMailingType
	 */
	public NoticeRequest generateNoticeForPreviewPage(
			NoticeRequest noticeRequest, boolean previewCommand, boolean notIndividualMailingType)
			throws SystemException, RemoteException;

	/**
	 * Runs the Merrill response status update process.
	 */
	public void merrillResponseStatusUpdationProcess() throws SystemException, RemoteException;

	/**
	 * Fetches a list of active Mail Notices for the report data generated.
	 * 
	 * @param criteria
	 *            represents the report criteria.
	 * @return List representing the Notice List.
	 */
	public List getActiveMailNotice(ReportCriteria criteria)
			throws SystemException, RemoteException;

	/**
	 * Fetches a list of completed Mail Notices for the report data generated.
	 * 
	 * @param criteria
	 *            represents the report criteria.
	 * @return List representing the Notice List.
	 */
	public List getCompletedMailNotice(ReportCriteria criteria)
			throws SystemException, RemoteException;

	/**
	 * This method fetches the required notice information by its order Number.
	 * It fetches the template notice, mailing system and mailing file
	 * information.
	 * 
	 * @param orderNo
	 *            represents the notice order number.
	 * @return NoticeRequest object representing the source notice details for
	 *         this order number.
	 */
	public NoticeRequest getNoticeByOrderNo(Integer orderNo)
			throws SystemException, RemoteException;

	/**
	 * This method checks whether the A notice is available for last 24 months.
	 * 
	 * @param contractNumber
	 */
	public boolean isNoticeAvailable24Months(Integer contractNumber)
			throws SystemException, RemoteException;

	/**
	 * This method return the list of the active notice information for a
	 * participant. The list will be sorted by the submission date desc order.
	 * 
	 * @param processingCycleDatePsw
	 */
	public List getAvailableNoticeForParticipant(Integer processingCycleDatePsw)
			throws SystemException, RemoteException;

	/**
	 * get distinct list of notice required by each participant
	 * 
	 * @param processingCycleDatePsw
	 */

	public Set getDisplayNoticeList(Integer processingCycleDatePsw)
			throws SystemException, RemoteException;

	/**
	 * This method check whether the conversion notice is pending or not.
	 * 
	 * @param contractId
	 * 
	 */

	public NoticeRequest checkPendingCoversionNoticeStatus(Integer contractId)
			throws SystemException, RemoteException;

	/**
	 * This method invoke initialization method for notice engine.
	 */

	public void noticeLookUpInitilization() throws SystemException, RemoteException;

	/**
	 * This method checks whether the input order number is already exist or
	 * not.
	 * 
	 * @param orderNo
	 */

	public Boolean checkOrderAlreadyExist(NoticeRequest orderNo)
			throws SystemException, RemoteException;

	/**
	 * This method find the Conversion Notice details already exist for a
	 * contract ID if exist
	 * 
	 */
	public NoticeRequest getConversionNoticeDetailsAlreadyExist(
			NoticeRequest noticeReq) throws SystemException, RemoteException;

	/**
	 * This method reads and returns the NoticeRequest object as specified in
	 * the correspodning nti file(NoticeTriggerInformation file).
	 * 
	 * @param noticeType
	 */
	public Map getNoticeTriggerDetails(NoticeEnums.NoticeType noticeType)
			throws SystemException, RemoteException;

	/**
	 * Checks the notice status for noticeType and updates it for noticeRequest. It returns
	 * nothing, so callers see the outcome only through side effects or a thrown SystemException.
	 */
	public void checkAndUpdateNoticeStatus(NoticeEnums.NoticeType noticeType,
			NoticeRequest noticeRequest) throws SystemException, RemoteException;

	/**
	 * Triggers a new notice of noticeType for the current cycle from noticeRequest. Nothing is
	 * returned, and any failure reaches the caller as SystemException.
	 */
	public void triggerNewNoticeForCurrentCycle(NoticeEnums.NoticeType noticeType,
			NoticeRequest noticeRequest) throws SystemException, RemoteException;

	/**
	 * Triggers processing of noticeRequest for the preview status of noticeType. No result is
	 * returned; failures surface as SystemException.
	 */
	public void triggerForPreviewStatus(NoticeEnums.NoticeType noticeType,
			NoticeRequest noticeRequest) throws SystemException, RemoteException;

	/**
	 * Triggers an advance notification of noticeType for noticeRequest. The caller gets no value
	 * back and learns of failure only through SystemException.
	 */
	public void triggerAdvanceNotification(NoticeEnums.NoticeType noticeType,
			NoticeRequest noticeRequest) throws SystemException, RemoteException;

	/**
	 * Runs validation for noticeType and noticeRequest before document generation. It returns
	 * nothing, so any rejection must reach the caller as a SystemException.
	 */
	public void preValidationForNoticeDocumentGeneration(NoticeEnums.NoticeType noticeType,
			NoticeRequest noticeRequest) throws SystemException, RemoteException;

	/**
	 * Triggers a new notice of noticeType for the next cycle, whereas
	 * triggerNewNoticeForCurrentCycle targets the current one. It returns nothing and reports
	 * failure as SystemException.
	 */
	public void triggerNewNoticeForNextCycle(NoticeEnums.NoticeType noticeType,
			NoticeRequest noticeRequest) throws SystemException, RemoteException;

}
