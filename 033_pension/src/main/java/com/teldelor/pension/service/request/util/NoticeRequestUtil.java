package com.teldelor.pension.service.request.util;

import com.teldelor.pension.event.NoticeOrderRequestDetailEvent;
import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.common.enumeration.NoticeEnums;
import com.teldelor.pension.service.common.exception.ErrorMessages;
import com.teldelor.pension.service.common.factory.ServiceFactory;
import com.teldelor.pension.service.common.valueobject.NoticePeopleSoftInfo;
import com.teldelor.pension.service.document.exception.NoticeDataException;
import com.teldelor.pension.service.request.valueobject.NoticeRequest;
import com.teldelor.pension.util.Pair;
import com.teldelor.util.render.DateRender;

import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang3.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Utility methods for notice requests.
 * 
 *
 */
public class NoticeRequestUtil {
	
	private static Logger logger = Logger.getLogger(NoticeRequestUtil.class);
	/**
	 * FastDateFormat is thread-safe, so one shared static instance serves all callers. It stamps
	 * the PeopleSoft status date.
	 */
	public static final FastDateFormat formatter_yyyyMMDD = FastDateFormat.getInstance("yyyy-MM-dd");
	
	/**
	 * Default constructor.
	 */
	private NoticeRequestUtil() {
		
	}	
	
	/**
	 * This method returns Plan Entry Date. If the Plan Entry Date falls after the
	 * Notice Date for a contract then the planEntryEndDate will be Notice Date,
	 * except for change notices, where it is rolled back by the entry frequency.
	 * 
	 * @param contractId id of the contract
	 * @param noticeEffectiveDate effective date of the notice
	 * @param noticeType Type of the notice 
	 * @return date of the plan entry
	 * @throws SystemException
	 */	
	public static Date getPlanEntryDate(Integer contractId, Date noticeEffectiveDate, 
			String noticeType) throws SystemException {

		logger.info("Entered-NoticeRequestUtil.getPlanEntryDate()");
		try {
			Pair<String, Date> valuePair = null;
			Date planEntryDate = null;
				//getting next plan entry date
				valuePair = ServiceFactory.getContractServiceDelegate().
						getNextPlanEntryDateForNotices(
						contractId, new Date());
				// The next entry date is looked up from today, not from the notice date. When none
				// is found, the notice date itself is returned.
				if(valuePair == null) {
					return noticeEffectiveDate; 
				} else {
					planEntryDate = valuePair.getSecond();
					// An entry date on or before the notice date is returned unchanged. A later
					// one is replaced by the notice date, except for change notices.
					if (planEntryDate.after(noticeEffectiveDate)) {
						if (NoticeEnums.NoticeType.CHANGE.getType().equals(noticeType)) {
							// Months to roll a change notice back: I gives none (the notice date
							// is used), M gives 1, Q gives 3, S gives 6, and any other code 12.
							// For example, a quarterly plan whose next
							// entry falls after the notice date gets an entry date three months
							// earlier.
							int rolledMonth = 12;
							// Must be non-null on this path, or equalsIgnoreCase throws.
							String frequency = valuePair.getFirst();
							if (frequency.equalsIgnoreCase("I")) {
								planEntryDate = noticeEffectiveDate;
								rolledMonth = 0;
							} else if (frequency.equalsIgnoreCase("M")) {
								rolledMonth = 1;
							} else if (frequency.equalsIgnoreCase("Q")) {
								rolledMonth = 3;
							} else if (frequency.equalsIgnoreCase("S")) {
								rolledMonth = 6;
							} 
							Calendar planEntryEndDateForChange = Calendar
								.getInstance();
							planEntryEndDateForChange.setTime(planEntryDate);
							planEntryEndDateForChange.add(Calendar.MONTH, -rolledMonth);
							planEntryDate = planEntryEndDateForChange.getTime();
							// This return skips the exit log below.
							return planEntryDate;
						} else {
							planEntryDate = noticeEffectiveDate; 
						}
					}
				}
			logger.info("Exit-NoticeRequestUtil.getPlanEntryDate()");
			return planEntryDate; 
		} catch (ApplicationException e) {
			logger.error("SENDSERVICE:Exception occured in getPlanEntryDate "
					+ "for the contract: "
					+ contractId
					+ "Notice type:"
					+ noticeType
					+ "Message:"
					+ e.getMessage());
			String messageDescription = ErrorMessages.Error.PBM_GETTING_PLAN_ENTRY_DATE
					.getDescription();
			logger.info(e);
			// The ApplicationException is logged but not attached, so callers see only the
			// PBM_GETTING_PLAN_ENTRY_DATE code and description.
			throw new NoticeDataException(messageDescription,
					ErrorMessages.Error.PBM_GETTING_PLAN_ENTRY_DATE.getCode());
		}
	}
	
	/** This method creates and sends the NoticeOrderRequestDetailEvent
	 * 
	 *  @param requestData
	 *  @throws SystemException
	 */
	public static void createNoticeDistributionProcessDetailsEvent(
			NoticeRequest requestData) throws SystemException {
		logger.info("Entered-createNoticeDistributionProcessDetailsEvent()");
		NoticeOrderRequestDetailEvent event = new NoticeOrderRequestDetailEvent();
		event.setConsumerName("NoticeDistributionProcessDetailsEventMDB");
		event.setInitiator(8L);
		event.setOrderNo(requestData.getOrderNo());
		event.setContractId(requestData.getContractId());
		event.setNoticeAction(requestData.getNoticeAction());
		event.setNoticeStatus(requestData.getNoticeStatus());
		event.setNoticeSourceStatus(requestData.getNoticeSourceStatus());
		// The reason code is copied only when a history is present and its code is not blank.
		if (requestData.getNoticeRequestHistory() != null &&
				StringUtils.isNotBlank(requestData.getNoticeRequestHistory().getNoticeStatusReasonCode())) {
			event.setNoticeStatusChangeReasonCode(requestData
					.getNoticeRequestHistory().getNoticeStatusReasonCode());
		}
		event.setErrorCode(requestData.getErrorCode());
		event.setErrorMessage(requestData.getErrorMessage());

		// Effective date, advance notification status, participant count and type code are sent
		// only with INSERT. This action match is case-sensitive.
		if (NoticeOrderRequestDetailEvent.NoticeAction.INSERT.getAction()
				.equals(requestData.getNoticeAction())) {
			event.setNoticeEffectiveDate(DateRender.format(requestData
					.getNoticeEffectiveDate(), "MM/dd/yyyy"));
			event.setAdvanceNotificationStatus(requestData
					.getAdvanceNotificationStatus());
			event.setParticipantCount(requestData.getParticipantCount());
			event.setNoticeTypeCode(requestData.getNoticeTypeCode());
		}
		// File names, resend count, page count and participant count are sent only with
		// UPDATE_NOTICE_FILE_DETAILS. The wrapper form number is skipped when no document is
		// attached.
		if (NoticeOrderRequestDetailEvent.NoticeAction.UPDATE_NOTICE_FILE_DETAILS
						.getAction().equals(requestData.getNoticeAction())) {
			event.setNoticeFileName(requestData.getNoticeFileName());
			event.setAddressFileName(requestData.getAddressFileName());
			event.setPrintOrderFileName(requestData.getPrintOrderFileName());
			event.setResentCount(requestData.getReSendCount());
			if (requestData.getNoticeDocumentVo() != null) {
				event.setWrapperFormNumber(requestData.getNoticeDocumentVo()
						.getWrapperFormNumber());
			}
			event.setPageCount(requestData.getPageCount());
			event.setParticipantCount(requestData.getParticipantCount());
		}
		// Only conversion notices, with the type matched ignoring case, whose status equals a
		// PeopleSoft status code are flagged for a PeopleSoft update and stamped with today's
		// date.
		if (NoticeEnums.NoticeType.CONVERSION.getType().equalsIgnoreCase(
				requestData.getNoticeTypeCode())) {
			for (NoticeOrderRequestDetailEvent.PeoplesoftStatus psStatus : NoticeOrderRequestDetailEvent.PeoplesoftStatus.values()) {
				if (psStatus.getStatusCode().equalsIgnoreCase(
						requestData.getNoticeStatus())) {
					event.setPeopleSoftUpdate(1);
					NoticePeopleSoftInfo noticePeopleSoftInfo = requestData.getNoticePeopleSoftInfo();
					// A reason code is sent only when it is positive. When PeopleSoft info is
					// present, its reason code must be non-null, since intValue is called on it.
					if(noticePeopleSoftInfo != null && noticePeopleSoftInfo.getPeopleSoftReasonCode().intValue() > 0) {
						event.setPeopleSoftRCode(noticePeopleSoftInfo.getPeopleSoftReasonCode().toString());
					}
					event.setPsStatusDate(formatter_yyyyMMDD.format(Calendar.getInstance()));
				}
			}
		}
		ServiceFactory.getEventClientUtility().prepareAndSendJMSMessage(event);
		logger.info("Exit-createNoticeDistributionProcessDetailsEvent()");
	}
}
