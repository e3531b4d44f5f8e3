/*
 * Triggers conversion notices for contracts. getNoticeTriggerDetails loads two lists of
 * NoticeRequest from NoticeTriggerDao, keyed by the names of the step methods that handle them.
 * triggerNewNoticeForCurrentCycle marks any earlier notice REGENERATED, then sends an INSERT event
 * for a fresh PREVIEW notice and updates the contract's conversion process indicator.
 * preValidationForNoticeDocumentGeneration sets the PeopleSoft status from a pending-conversion
 * lookup and sends a pre-validate document generation JMS event. The other interface steps do
 * nothing for this notice type.
 */
package com.teldelor.pension.service.request.trigger;

import com.teldelor.pension.event.NoticeConversionDocumentGenerationEvent;
import com.teldelor.pension.event.NoticeOrderRequestDetailEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.dao.DaoFactory;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.common.valueobject.NoticePeopleSoftInfo;
import com.teldelor.pension.service.request.dao.NoticeTriggerDao;
import com.teldelor.pension.service.request.util.NoticeRequestUtil;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.service.request.valueobject.NoticeRequestHistory;
import com.teldelor.util.render.DateRender;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This class implements the {@link NoticeTrigger} interface contract. New notice
 * for each contract will be trigged based on the record in contract table.
 * 
 */
public class ConversionNoticeTrigger implements NoticeTrigger {

	private static Logger logger = Logger
			.getLogger(ConversionNoticeTrigger.class);

	DaoFactory daoFactory = DaoFactory.INSTANCE;

	/**
	 * Default constructor.
	 */
	public ConversionNoticeTrigger() {

		logger.info("default constructor");
	}

	/**
	 * @throws SystemException
	 * @See com.teldelor.pension.service.request.trigger.NoticeTrigger#
	 *      triggerNewNoticeForCurrentCycle
	 * 
	 */
	@Override
	public void triggerNewNoticeForCurrentCycle(NoticeRequest noticeRequest)
			throws SystemException {
		logger.info("Entered -> ConversionNoticeTrigger-triggerNewNoticeForCurrentCycle");
		NoticeTriggerDao noticeTriggerDao = DaoFactory.INSTANCE
				.getNoticeTriggerDao();

		// The caller's request is replaced by what the DAO returns, and a nonzero order number is
		// taken to mean a notice already exists for the contract.
		noticeRequest = noticeTriggerDao
				.getConversionNoticeDetailsAlreadyExist(noticeRequest);
		if (noticeRequest.getOrderNo() != 0) {
			// A notice still in PREVIEW or GENERATE_NOTICE status is left alone, and no new notice
			// is created for the contract.
			if (NoticeEnums.NoticeStatus.PREVIEW.getStatusCode().equals(
					noticeRequest.getNoticeStatus())
					|| NoticeEnums.NoticeStatus.GENERATE_NOTICE
							.getStatusCode().equals(
									noticeRequest.getNoticeStatus())) {
				return;
			} else {
				// For any other status, the old status becomes the source status and an
				// UPDATE_NOTICE_STATUS event with reason REGEN marks the existing order
				// REGENERATED before the same object is reused for the insert below.
				noticeRequest.setNoticeSourceStatus(noticeRequest
						.getNoticeStatus());
				noticeRequest
						.setNoticeStatus(NoticeEnums.NoticeStatus.REGENERATED.getStatusCode());
				noticeRequest.setOriginalOrderNumber(noticeRequest.getOrderNo());
				noticeRequest
						.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_STATUS
								.getAction());
				NoticeRequestHistory history = new NoticeRequestHistory();
				history.setNoticeStatusReasonCode("REGEN");
				noticeRequest.setNoticeRequestHistory(history);
				NoticeRequestUtil
						.createNoticeDistributionProcessDetailsEvent(noticeRequest);

			}
		}

		// Order number 0 with the INSERT action asks for a new order. Source status is not reset,
		// so after a regeneration the insert event still carries the old order's status as its
		// source status.
		noticeRequest.setOrderNo(0);
		noticeRequest
				.setNoticeAction(NoticeOrderRequestDetailEvent.NoticeAction.INSERT
						.getAction());
		noticeRequest.setNoticeStatus(NoticeEnums.NoticeStatus.PREVIEW
				.getStatusCode());
		noticeRequest
				.setNoticeTypeCode(NoticeEnums.NoticeType.CONVERSION.getType());
		// The count starts at zero; the real participant count is set later in
		// preValidationForNoticeDocumentGeneration.
		noticeRequest.setParticipantCount(0);
		NoticeRequestHistory history = new NoticeRequestHistory();
		history.setNoticeStatusReasonCode("REGPRC");
		noticeRequest.setNoticeRequestHistory(history);
		NoticeRequestUtil
				.createNoticeDistributionProcessDetailsEvent(noticeRequest);
		// The indicator is updated only after both events are sent, so a SystemException from
		// either send leaves the contract's indicator unchanged.
		DaoFactory.INSTANCE.getNoticeTriggerDao().updateConversionNoticeProcessInd(noticeRequest.getContractId());
		logger.info("Exit -> AnnualNoticeTrigger-triggerNewNoticeForCurrentCycle");
	}

	@Override
	public Map<String, List<NoticeRequest>> getNoticeTriggerDetails()
			throws SystemException {
		logger.debug("entry point - > ConversionNoticeTrigger:getNoticeTriggerDetails()");
		NoticeTriggerDao noticeTriggerDao = DaoFactory.INSTANCE
				.getNoticeTriggerDao();
		// LinkedHashMap keeps insertion order, so callers iterating the map see the trigger step's
		// contracts before the pre-validation step's notices.
		Map<String, List<NoticeRequest>> conversionNoticeDetails = new LinkedHashMap<String, List<NoticeRequest>>();
		conversionNoticeDetails
				.put("triggerNewNoticeForCurrentCycle",
						noticeTriggerDao
								.getConversionNoticeEligibleContractsForCurrentCycle());

		conversionNoticeDetails
				.put("preValidationForNoticeDocumentGeneration",
						noticeTriggerDao
								.getNoticeDetailsForValidatingDocumentGenerationForConversion(NoticeEnums.NoticeType.CONVERSION.getType()));
		logger.debug("exit point - > ConversionNoticeTrigger:getNoticeTriggerDetails()");
		return  conversionNoticeDetails;
	}

	@Override
	public void triggerForPreviewStatus(NoticeRequest noticeRequest)
			throws SystemException {
	}

	@Override
	public void triggerNewNoticeForNextCycle(NoticeRequest noticeRequest)
			throws SystemException {
	}

	@Override
	public void triggerAdvanceNotification(NoticeRequest noticeRequest)
			throws SystemException {
	}

	@Override
	public void checkAndUpdateNoticeStatus(NoticeRequest noticeRequest)
			throws SystemException {
	}
	
	@Override
	public void preValidationForNoticeDocumentGeneration(NoticeRequest noticeRequest) throws SystemException {
		logger.info("Entered -> ConversionNoticeTrigger:preValidationForNoticeDocumentGeneration()");
		int participantCount; NoticeRequest psNoticeRequest;
		NoticeTriggerDao noticeTriggerDao = DaoFactory.INSTANCE.getNoticeTriggerDao();
		// The participant count and the pending conversion record are both looked up by the
		// contract id of the incoming request.
		participantCount = noticeTriggerDao.getNoOfParticipantsForConversion(noticeRequest.getContractId());
		psNoticeRequest = noticeTriggerDao.checkPendingCoversionNoticeStatus(noticeRequest.getContractId());
		// The request must already carry PeopleSoft info; both branches below write into it.
		NoticePeopleSoftInfo peopleSoftInfo = noticeRequest.getNoticePeopleSoftInfo();
		
		// A missing pending record, or one with contract id 0, cancels both the PeopleSoft status
		// and the notice status. Otherwise the PeopleSoft status is PENDING and the blackout start
		// date is the pending record's notice effective date.
		if(psNoticeRequest == null || psNoticeRequest.getContractId() == 0) {
			peopleSoftInfo.setPeopleSoftStatus(NoticeEnums.NoticeStatus.CANCELLED.getStatusCode());
			noticeRequest.setNoticeStatus(NoticeEnums.NoticeStatus.CANCELLED.getStatusCode());
		} else {
			peopleSoftInfo.setPeopleSoftStatus((NoticeEnums.NoticeStatus.PENDING.getStatusCode()));
			peopleSoftInfo.setBlackOutStartDate(psNoticeRequest.getNoticeEffectiveDate());
		}
		noticeRequest.setParticipantCount(participantCount);
		// The event reads the participant count and PeopleSoft fields, so they are set before it
		// is built.
		createNoticePreValidateDocumentGenerationEvent(noticeRequest);
		logger.info("Exit -> ConversionNoticeTrigger:preValidationForNoticeDocumentGeneration()");
	}

	/**
	 * This method sends the conversion pre-validate document generation JMS event.
	 * 
	 * @param requestData
	 * @throws SystemException
	 */
	public void createNoticePreValidateDocumentGenerationEvent(
			NoticeRequest requestData) throws SystemException {

		logger.info("entered -> ConversionNoticeTrigger-createNoticePreValidateDocumentGenerationEvent");

		NoticeConversionDocumentGenerationEvent event = new NoticeConversionDocumentGenerationEvent();
		// Both dates in this event are sent as MM/dd/yyyy strings.
		String noticeEffectiveDateStr = DateRender.format(
				requestData.getNoticeEffectiveDate(), "MM/dd/yyyy");
		event.setConsumerName("NoticeConversionPreValidateDocumentGenerationEventMDB");
		event.setInitiator(8L);
		event.setOrderNo(requestData.getOrderNo());
		event.setContractId(requestData.getContractId());
		// Status and source status are copied as they stand, so a cancelled request from the
		// pre-validation step goes out with CANCELLED.
		event.setNoticeStatus(requestData.getNoticeStatus());
		event.setNoticeSourceStatus(requestData.getNoticeSourceStatus());
		event.setNoticeEffectiveDate(noticeEffectiveDateStr);
		event.setNoticeTypeCode(NoticeEnums.NoticeType.CONVERSION.getType());
		event.setParticipantCount(requestData.getParticipantCount());
		event.setBlackOutStartDate(DateRender.format(requestData.getNoticePeopleSoftInfo().getBlackOutStartDate(),
	             "MM/dd/yyyy"));
		event.setPeopleSoftStatus(requestData.getNoticePeopleSoftInfo().getPeopleSoftStatus());
		// The proposal number must be non-null here, since toString is called on it.
		event.setProposalNo(requestData.getNoticePeopleSoftInfo().getProposalNo().toString());


		// Nothing else is saved here; whatever the pre-validate step does next depends on this
		// message being sent.
		ServiceFactory.getEventClientUtility().prepareAndSendJMSMessage(event);

		logger.info("exit -> ConversionNoticeTrigger-createNoticePreValidateDocumentGenerationEvent");

	}
}
