package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event object to store the fields required for checking contract level notice
 * eligibility.
 */
public class NoticeEligibilityDocumentGenerationEvent extends EventImpl {

	/**
	 * Fixed serialization id. Changing it makes instances serialized under the current value fail
	 * to deserialize.
	 */
	static final long serialVersionUID = 39976543011L;

	/**
	 * Every String field starts as "" and every int as 0, so an unset field reads as empty rather
	 * than null. Setters store whatever is passed, null included.
	 */
	private int orderNo = 0;
	private int contractId = 0;
	private String noticeTypeCode = "";
	private String noticeEffectiveDate = "";
	private String noticeStatus = "";
	private String noticeSourceStatus = "";
	private String noticeStatusDate = "";
	private String serviceSelection = "";
	private String contractStatusCode = "";
	/**
	 * Plain int with no range check, so a negative count is stored as given.
	 */
	private int participantCount = 0;

	/**
	 * Records no originator. Use the two- or three-argument form to record where the event was
	 * raised.
	 */
	public NoticeEligibilityDocumentGenerationEvent() {
	}

	/**
	 * Explicit constructor, immediately sets originator's class and method
	 */
	public NoticeEligibilityDocumentGenerationEvent(String originatorClass, String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Explicit constructor, immediately sets originator's class and method
	 * and sets the parent jms message id for the original event that occurred
	 */
	public NoticeEligibilityDocumentGenerationEvent(String originatorClass, String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}
	
	/**
	 * Ties this class to NOTICE_ELIGIBLE_PRE_VALIDATE_DOCUMENT_GENERATION_EVENT. None of the field
	 * values affect the id returned.
	 */
	public int provideEventId() {
		return Event.EventList.NOTICE_ELIGIBLE_PRE_VALIDATE_DOCUMENT_GENERATION_EVENT
				.getId();
	}

	/**
	 * Only the contract id decides validity. Notice type, dates, statuses, service selection and
	 * counts pass whatever they hold, including "" and 0.
	 */
	public boolean subValidation() {

		boolean isValid = true;
		if (!EventValidationHelper.validateContractId(this.getContractId())) {
			isValid = false;
		}

		return isValid;
	}

	public String getVersion() {
		return "1.0";
	}

	/**
	 * The map holds CONTRACT_ID only when validateContractId accepts it, and is otherwise empty.
	 * No other field of this event is exposed as context, so callers must not expect the notice
	 * data here.
	 */
	public Map<Context, Object> retrieveContext() {
		Map<Event.Context, Object> tempContext = new HashMap<Event.Context, Object>();
		if (EventValidationHelper.validateContractId(this.getContractId())) {
			tempContext.put(Event.Context.CONTRACT_ID, this.getContractId());
		}
		return tempContext;
	}

	/**
	 * Returns the orderNo.
	 * 
	 * @return int
	 */
	public int getOrderNo() {
		return orderNo;
	}

	/**
	 * Sets the orderNo.
	 * 
	 * @param orderNo
	 *            The orderNo to set
	 */
	public void setOrderNo(int orderNo) {
		this.orderNo = orderNo;
	}

	/**
	 * Returns the contractId.
	 * 
	 * @return int
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * Sets the contractId.
	 * 
	 * @param contractId
	 *            The contractId to set
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * Returns the noticeTypeCode.
	 * 
	 * @return String
	 */
	public String getNoticeTypeCode() {
		return noticeTypeCode;
	}

	/**
	 * Sets the noticeTypeCode.
	 * 
	 * @param noticeTypeCode
	 *            The noticeTypeCode to set
	 */
	public void setNoticeTypeCode(String noticeTypeCode) {
		this.noticeTypeCode = noticeTypeCode;
	}

	/**
	 * Returns the noticeEffectiveDate.
	 * 
	 * @return String
	 */
	public String getNoticeEffectiveDate() {
		return noticeEffectiveDate;
	}

	/**
	 * Sets the noticeEffectiveDate.
	 * 
	 * @param noticeEffectiveDate
	 *            The noticeEffectiveDate to set
	 */
	public void setNoticeEffectiveDate(String noticeEffectiveDate) {
		this.noticeEffectiveDate = noticeEffectiveDate;
	}

	/**
	 * Returns the noticeStatus.
	 * 
	 * @return String
	 */
	public String getNoticeStatus() {
		return noticeStatus;
	}

	/**
	 * Sets the noticeStatus.
	 * 
	 * @param noticeStatus
	 *            The noticeStatus to set
	 */
	public void setNoticeStatus(String noticeStatus) {
		this.noticeStatus = noticeStatus;
	}

	/**
	 * Returns the noticeStatusDate.
	 * 
	 * @return String
	 */
	public String getNoticeStatusDate() {
		return noticeStatusDate;
	}

	/**
	 * Sets the noticeStatusDate.
	 * 
	 * @param noticeStatusDate
	 *            The noticeStatusDate to set
	 */
	public void setNoticeStatusDate(String noticeStatusDate) {
		this.noticeStatusDate = noticeStatusDate;
	}

	/**
	 * Returns the serviceSelection.
	 * 
	 * @return String
	 */
	public String getServiceSelection() {
		return serviceSelection;
	}

	/**
	 * Sets the serviceSelection.
	 * 
	 * @param serviceSelection
	 *            The serviceSelection to set
	 */
	public void setServiceSelection(String serviceSelection) {
		this.serviceSelection = serviceSelection;
	}

	/**
	 * Returns the contractStatusCode.
	 * 
	 * @return String
	 */
	public String getContractStatusCode() {
		return contractStatusCode;
	}

	/**
	 * Sets the contractStatusCode.
	 * 
	 * @param contractStatusCode
	 *            The contractStatusCode to set
	 */
	public void setContractStatusCode(String contractStatusCode) {
		this.contractStatusCode = contractStatusCode;
	}

	/**
	 * Returns the noticeSourceStatus.
	 * 
	 * @return String
	 */
	public String getNoticeSourceStatus() {
		return noticeSourceStatus;
	}

	/**
	 * Sets the noticeSourceStatus.
	 * 
	 * @param noticeSourceStatus
	 *            The noticeSourceStatus to set
	 */
	public void setNoticeSourceStatus(String noticeSourceStatus) {
		this.noticeSourceStatus = noticeSourceStatus;
	}

	/**
	 * @return Returns the participantCount.
	 */
	public int getParticipantCount() {
		return participantCount;
	}

	/**
	 * @param participantCount
	 *            The participantCount to set.
	 */
	public void setParticipantCount(int participantCount) {
		this.participantCount = participantCount;
	}

}
