package com.teldelor.pension.event;

import com.teldelor.pension.event.util.EventValidationHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * Event object to store the fields required for checking notice data.
 */
public class NoticeOrderRequestDetailEvent extends EventImpl {

	/**
	 * <p>
	 * NoticeAction is an enum of available notice actions.
	 * </p>
	 */
	public enum NoticeAction {
		/**
		 * Constant names differ from their codes, e.g. UPDATE_NOTICE_FILE_DETAILS carries
		 * "UPDREQ". Compare against getAction(), not name(). Only INSERT has a code equal to its
		 * own name.
		 */
		INSERT("INSERT"), UPDATE_NOTICE_FILE_DETAILS("UPDREQ"), UPDATE_NOTICE_STATUS(
				"UPDSTAT"), UPDATE_NOTICE_ERROR("UPDERR"), UPDATE_NOTICE_ADV_STATUS(
				"UPDADVSTAT"), UPDATE_NOTICE_MERRIL("UPDMER");

		private String action;

		NoticeAction(String action) {
			this.action = action;
		}

		public String getAction() {
			return action;
		}

	}

	/**
	 * <p>
	 * PeoplesoftStatus is an enum of available PS Status send to Notice .
	 * </p>
	 */
	public enum PeoplesoftStatus {
		/**
		 * Codes are unique, but statuses are not. FE and ME both give "transmitfailed", and CN and
		 * MC both give "cancelled", so a status cannot be mapped back to a single code.
		 */
		TRANSMIT_FAIL("FE", "transmitfailed"), TRANSMIT_ME_FAIL("ME",
				"transmitfailed"), TRANSMITTED("GN", "transmitted"), MAILED(
				"CM", "mailed"), CANCELLED_VENDOR("CN", "cancelled"), CANCELLED_MC_VENDOR(
				"MC", "cancelled"), PLAN_INFO_MISSING("ER", "rejected_contract"), EMPLOYEE_INFO_MISSING(
				"NE", "rejected_employee");

		private String statusCode;
		private String status;

		PeoplesoftStatus(String statusCode, String status) {
			this.statusCode = statusCode;
			this.status = status;
		}

		public String getStatusCode() {
			return statusCode;
		}

		public String getStatus() {
			return status;
		}

		// Maps a PeopleSoft status code to its status; empty when the code is unknown.
		public static String getPeopleSoftStatus(String statusCode) {
			// Scans in declaration order and returns the first exact, case-sensitive match. A null
			// code never matches, because equals is called on the constant's code, so it falls
			// through to "".
			for (PeoplesoftStatus status : values()) {
				if (status.getStatusCode().equals(statusCode)) {
					return (status.getStatus());
				}

			}
			return "";
		}

	}

	/**
	 * Fixed serialization id. Changing it breaks deserialization of instances written under the
	 * current value.
	 */
	static final long serialVersionUID = 39976543011L;

	private int orderNo = 0;
	private int contractId = 0;
	private String noticeTypeCode = "";
	private String noticeEffectiveDate = "";
	private String noticeStatus = "";
	private String noticeSourceStatus = "";
	/**
	 * Held as a plain String. Nothing in this class restricts it to the NoticeAction codes.
	 */
	private String noticeAction = "";
	private String advanceNotificationStatus = "";
	private String noticeFileName = "";
	private String addressFileName = "";
	private String printOrderFileName = "";
	private String noticeZipFileName = "";
	private String noticeControlFileName = "";
	private String merrillStatusFileName = "";
	private String wrapperFormNumber = "";
	private int participantCount = 0;
	private int pageCount = 0;
	/**
	 * A double, so amounts carry binary floating-point rounding: 0.1 + 0.2 gives
	 * 0.30000000000000004.
	 */
	private double productionCostAmount = 0;
	private String orderStapledInd = "";
	private String envelopeSize = "";
	private int merrillOrderNo = 0;
	/**
	 * errorCode starts at 0 and errorMessage at "". Nothing here keeps the two consistent with
	 * each other.
	 */
	private int errorCode = 0;
	private String errorMessage = "";
	private String noticeStatusChangeReasonCode = "";
	private String serviceSelection = "";
	private String contractStatusCode = "";
	private String blackOutStartDate = "";
	/**
	 * Held as a plain String. Nothing in this class restricts it to PeoplesoftStatus codes or
	 * statuses.
	 */
	private String peopleSoftStatus = "";
	private int peopleSoftUpdate = 0;
	/**
	 * peopleSoftRCode and psStatusDate have no initializer, so they are null until set, while
	 * every other String field here starts as "".
	 */
	private String peopleSoftRCode; // PS Reason Code
	private String psStatusDate;
	private String proposalNo = "";
	private int resentCount = 0;
	private String noticeStatusDate = "";

	/**
	 * Records no originator. Use the two- or three-argument form to record where the event was
	 * raised.
	 */
	public NoticeOrderRequestDetailEvent() {
	}

	/**
	 * Explicit constructor, immediately sets originator's class and method
	 */
	public NoticeOrderRequestDetailEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}

	/**
	 * Explicit constructor, immediately sets originator's class and method and
	 * sets the parent jms message id for the original event that occurred
	 */
	public NoticeOrderRequestDetailEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * The id comes from NOTICE_DISTRIBUTION_PROCESS_DETAILS, not from an entry named after this
	 * class.
	 */
	public int provideEventId() {
		return Event.EventList.NOTICE_DISTRIBUTION_PROCESS_DETAILS.getId();
	}

	/**
	 * Only the contract id decides validity. Order number, file names, counts, error fields and
	 * PeopleSoft fields are not checked.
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
	 * None of the order, file or status fields are exposed as context.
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

	public String getNoticeAction() {
		return noticeAction;
	}

	public void setNoticeAction(String noticeAction) {
		this.noticeAction = noticeAction;
	}

	public String getAdvanceNotificationStatus() {
		return advanceNotificationStatus;
	}

	public void setAdvanceNotificationStatus(String advanceNotificationStatus) {
		this.advanceNotificationStatus = advanceNotificationStatus;
	}

	public String getNoticeFileName() {
		return noticeFileName;
	}

	public void setNoticeFileName(String noticeFileName) {
		this.noticeFileName = noticeFileName;
	}

	public String getAddressFileName() {
		return addressFileName;
	}

	public void setAddressFileName(String addressFileName) {
		this.addressFileName = addressFileName;
	}

	public String getPrintOrderFileName() {
		return printOrderFileName;
	}

	public void setPrintOrderFileName(String printOrderFileName) {
		this.printOrderFileName = printOrderFileName;
	}

	public String getNoticeZipFileName() {
		return noticeZipFileName;
	}

	public void setNoticeZipFileName(String noticeZipFileName) {
		this.noticeZipFileName = noticeZipFileName;
	}

	public String getNoticeControlFileName() {
		return noticeControlFileName;
	}

	public void setNoticeControlFileName(String noticeControlFileName) {
		this.noticeControlFileName = noticeControlFileName;
	}

	public String getMerrillStatusFileName() {
		return merrillStatusFileName;
	}

	public void setMerrillStatusFileName(String merrillStatusFileName) {
		this.merrillStatusFileName = merrillStatusFileName;
	}

	public String getWrapperFormNumber() {
		return wrapperFormNumber;
	}

	public void setWrapperFormNumber(String wrapperFormNumber) {
		this.wrapperFormNumber = wrapperFormNumber;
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

	/**
	 * @return Returns the pageCount.
	 */
	public int getPageCount() {
		return pageCount;
	}

	/**
	 * @param pageCount
	 *            The pageCount to set.
	 */
	public void setPageCount(int pageCount) {
		this.pageCount = pageCount;
	}

	public String getOrderStapledInd() {
		return orderStapledInd;
	}

	public void setOrderStapledInd(String orderStapledInd) {
		this.orderStapledInd = orderStapledInd;
	}

	public String getEnvelopeSize() {
		return envelopeSize;
	}

	public void setEnvelopeSize(String envelopeSize) {
		this.envelopeSize = envelopeSize;
	}

	public int getMerrillOrderNo() {
		return merrillOrderNo;
	}

	public void setMerrillOrderNo(int merrillOrderNo) {
		this.merrillOrderNo = merrillOrderNo;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public void setErrorCode(int errorCode) {
		this.errorCode = errorCode;
	}

	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	/**
	 * Returns the noticeStatusChangeReasonCode.
	 * 
	 * @return String
	 */
	public String getNoticeStatusChangeReasonCode() {
		return noticeStatusChangeReasonCode;
	}

	/**
	 * Sets the noticeStatusChangeReasonCode.
	 * 
	 * @param noticeStatusChangeReasonCode
	 *            The noticeStatusChangeReasonCode to set
	 */
	public void setNoticeStatusChangeReasonCode(
			String noticeStatusChangeReasonCode) {
		this.noticeStatusChangeReasonCode = noticeStatusChangeReasonCode;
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
	 * @return Returns the blackOutStartDate.
	 */
	public String getBlackOutStartDate() {
		return blackOutStartDate;
	}

	/**
	 * @param blackOutStartDate
	 *            The blackOutStartDate to set.
	 */
	public void setBlackOutStartDate(String blackOutStartDate) {
		this.blackOutStartDate = blackOutStartDate;
	}

	/**
	 * @return Returns the peopleSoftStatus.
	 */
	public String getPeopleSoftStatus() {
		return peopleSoftStatus;
	}

	/**
	 * @param peopleSoftStatus
	 *            The peopleSoftStatus to set.
	 */
	public void setPeopleSoftStatus(String peopleSoftStatus) {
		this.peopleSoftStatus = peopleSoftStatus;
	}

	/**
	 * Kept as a String here, whereas NotificationMessage holds its proposal id as a long.
	 */
	public String getProposalNo() {
		return proposalNo;
	}

	public void setProposalNo(String proposalNo) {
		this.proposalNo = proposalNo;
	}

	/**
	 * @return Returns the peopleSoftUpdate.
	 */
	public int getPeopleSoftUpdate() {
		return peopleSoftUpdate;
	}

	/**
	 * @param peopleSoftUpdate
	 *            The peopleSoftUpdate to set.
	 */
	public void setPeopleSoftUpdate(int peopleSoftUpdate) {
		this.peopleSoftUpdate = peopleSoftUpdate;
	}

	/**
	 * @return the peopleSoftRCode
	 */
	public String getPeopleSoftRCode() {
		// Returns null when never set.
		return peopleSoftRCode;
	}

	/**
	 * @param peopleSoftRCode
	 *            the peopleSoftRCode to set
	 */
	public void setPeopleSoftRCode(String peopleSoftRCode) {
		this.peopleSoftRCode = peopleSoftRCode;
	}

	/**
	 * @return the psStatusDate
	 */
	public String getPsStatusDate() {
		// Returns null when never set.
		return psStatusDate;
	}

	/**
	 * @param psStatusDate
	 *            the psStatusDate to set
	 */
	public void setPsStatusDate(String psStatusDate) {
		this.psStatusDate = psStatusDate;
	}

	/**
	 * @return the productionCostAmount
	 */
	public double getProductionCostAmount() {
		return productionCostAmount;
	}

	/**
	 * @param productionCostAmount
	 *            the productionCostAmount to set
	 */
	public void setProductionCostAmount(double productionCostAmount) {
		this.productionCostAmount = productionCostAmount;
	}

	/**
	 * @return the resentCount
	 */
	public int getResentCount() {
		return resentCount;
	}

	/**
	 * @param resentCount the resentCount to set
	 */
	public void setResentCount(int resentCount) {
		this.resentCount = resentCount;
	}

	/**
	 * @return the noticeStatusDate
	 */
	public String getNoticeStatusDate() {
		return noticeStatusDate;
	}

	/**
	 * @param noticeStatusDate the noticeStatusDate to set
	 */
	public void setNoticeStatusDate(String noticeStatusDate) {
		this.noticeStatusDate = noticeStatusDate;
	}
}
