/*
 * Turns raw systematic withdrawal records into display data. It maps stored codes through the
 * nested enums and derives a status for each record from four fields: its last pay date, approval
 * status, transaction status and cancel reason code. Each public method walks the given list in
 * order and writes display values back onto the same item objects, so callers see their inputs
 * changed. Two methods return whole transformed lists, and a third also filters and groups them by
 * status. The other two scan for the first open record to give one overall status or one next
 * payment date. The methods share no state but the logger.
 */
package com.teldelor.pension.service.contract.util;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.report.valueobject.SystematicWithdrawDataItem;
import com.teldelor.pension.service.report.exception.ReportServiceException;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Utility class for Systematic Withdrawal report.
 *
 */
public class SystematicWithdrawalReportUtility {

	/**
	 * Used only to log cancel codes, frequencies and calculation methods that match no enum
	 * constant; those failures are logged rather than thrown.
	 */
	private static final Logger LOGGERSYWUtility = Logger
			.getLogger(SystematicWithdrawalReportUtility.class);

	/**
	 * Enum class for InactiveCancelCodes.
	 * 
	 * */
	public enum InactiveCancelCodes {
		/**
		 * A cancel reason code equal to one of these constant names marks an approved CM record
		 * that has a last pay date as Inactive, in getWebPageReportData and
		 * getWebSystematicWithdrawalReportData.
		 */
		SC("Service_Cancelled"),
		EC("Participant_Elected_Cancel"),
		PR("Participant_Retired"),
		JE("JohnHancock_Error"),
		OT("Other");

		/**
		 * Every constant here has non-empty text, so a successful lookup in this enum always leads
		 * to Inactive.
		 */
		private String code;

		private InactiveCancelCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	/**
	 * Enum class for CancelCodes.
	 * 
	 * */
	public enum CancelCodes {
		/**
		 * BLANK carries empty text, and a lookup that lands on it leaves the status unchanged. The
		 * lookup is by name, so BLANK matches only the literal name BLANK, never an empty code.
		 */
		BLANK(""),
		BZ("Balance_ZERO"),
		PD("Plan_Discontinued");

		private String code;

		private CancelCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	
	/**
	 * Enum class for WDCancelCodes.
	 * 
	 * */
	public enum WDCancelCodes {
		/**
		 * Combines both cancel code sets so one lookup accepts either kind. getMyWithdrawalStatus
		 * and getParticipantWebPageReportData treat only the Balance_ZERO text as completion.
		 */
		BLANK(""),
		BZ("Balance_ZERO"),
		PD("Plan_Discontinued"),
		SC("Service_Cancelled"),
		EC("Participant_Elected_Cancel"),
		PR("Participant_Retired"),
		JE("JohnHancock_Error"),
		OT("Other");
		
		private String code;

		private WDCancelCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	/**
	 * Enum class for FrequencyCodes.
	 * 
	 * */
	public enum FrequencyCodes {
		/**
		 * Looked up by constant name from the record's raw frequency, and the text replaces the
		 * code on the item; for example QR becomes Quarterly.
		 */
		MN("Monthly"), QR("Quarterly"), SA("Semi-Annual"), AN("Annual");

		private String code;

		private FrequencyCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Enum class for CalculationMethodCodes.
	 * 
	 * */
	public enum CalculationMethodCodes {
		/**
		 * Looked up the same way from the calculation method; for example U becomes Uniform Life.
		 */
		J("Joint and Last Survivor"), U("Uniform Life"), A("Fixed Amount"), P("Fixed Period");

		private String code;

		private CalculationMethodCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Enum class for Reason codes.
	 * 
	 * */
	public enum ReasonCodes {
		/**
		 * Unlike most enums here, the text is a stored raw code, not a label. Only RMD's YM is
		 * compared, case-insensitively, against the trimmed withdrawal type.
		 */
		RMD("YM"), PRERETIREMENT("YP"), RETIREMENT("YR"), TERMINATION("YT");

		private String code;

		private ReasonCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Enum class for Approval status codes.
	 * 
	 * */
	public enum ApprovalStatusCodes {
		/**
		 * Compared case-insensitively against the trimmed approval status. The constant is the
		 * receiver, so a null status matches neither A nor N.
		 */
		A("A"), N("N");

		private String code;

		private ApprovalStatusCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Enum class for Transaction status code.
	 * 
	 * */
	public enum TransactionStatusCodes {
		/**
		 * WB, SM and SI are the open states that lead to Pending or Active. CM is the only state
		 * that sends a record through a cancel code lookup.
		 */
		WB("WB"), SM("SM"), SI("SI"), CM("CM");

		private String code;

		private TransactionStatusCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Enum class for Withdrawal status code.
	 * 
	 * */
	public enum WDStatusCodes {
		/**
		 * Status labels written onto items by getWebPageReportData, getMyWithdrawalStatus,
		 * getAdjustedNextPaymentDate and getWebSystematicWithdrawalReportData.
		 */
		ACTIVE("Active"), PENDING("Pending"), COMPLETED("Completed"), INACTIVE("Inactive");

		private String code;

		private WDStatusCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Enum class for My Withdrawal status code.
	 * 
	 * */
	public enum MyWDStatusCodes {
		/**
		 * Labels for the single overall status and for participant rows; Cancelled exists only
		 * here. The participant list writes the literal Complete instead of COMPLETED's text, and
		 * its grouping matches that same literal.
		 */
		ACTIVE("Active"), PENDING("Pending"), COMPLETED("Completed"), INACTIVE("Inactive"), CANCELLED(
				"Cancelled");

		private String code;

		private MyWDStatusCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Enum class for Withdrawal types.
	 * 
	 * */
	public enum WDTypeCodes {
		/**
		 * Display types. A record whose trimmed reason is YM becomes RMD, and any other reason
		 * becomes Installment.
		 */
		INSTALLMENT("Installment"), RMD("RMD");

		private String code;

		private WDTypeCodes(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}

	/**
	 * Enum class for all Withdrawal types.
	 * 
	 * */
	public enum WDTypeCodesAll {
		/**
		 * Display names for each of the four ReasonCodes kinds.
		 */
		RMD("RMD"), PRERETIREMENT("Preretirement"), RETIREMENT("Retirement"), TERMINATION(
				"Termination");

		private String code;

		private WDTypeCodesAll(String code) {
			this.code = code;
		}

		public String getCode() {
			return code;
		}
	}
	
	/**
	 * Method to get report data to be displayed in web page.
	 * 
	 * @param reportItems,
	 *            List of SystematicWithdrawDataItem records.
	 * @return List<SystematicWithdrawDataItem> , Transformed list of
	 *         SystematicWithdrawDataItem for displaying on web page.
	 * @throws SystemException,
	 *             ReportServiceException.
	 */
	public List<SystematicWithdrawDataItem> getWebPageReportData(
			List<SystematicWithdrawDataItem> reportItems) throws SystemException,
			ReportServiceException {

		// A new list is returned, but it holds the same item objects, each changed in place. A
		// null input gives an empty list.
		List<SystematicWithdrawDataItem> pageDetails = new ArrayList<SystematicWithdrawDataItem>();

		if (reportItems != null) {
			for (SystematicWithdrawDataItem spitem : reportItems) {

				try {
					// The raw frequency is not trimmed, so it must equal a constant name exactly,
					// case included. Otherwise the field is set to null and the error is logged,
					// and processing of the item goes on.
					FrequencyCodes frCodes = FrequencyCodes.valueOf(spitem.getWdfrequency());
					spitem.setWdfrequency(frCodes.getCode());
				} catch (IllegalArgumentException e) {
					LOGGERSYWUtility.error("Invalid value for enum" + e.getMessage());
					spitem.setWdfrequency(null);
				}

				try {
					// Same lookup for the calculation method; for example P becomes Fixed Period.
					// An unknown code likewise clears the field.
					CalculationMethodCodes cmCodes = CalculationMethodCodes.valueOf(spitem.getCalculationMethod());
					spitem.setCalculationMethod(cmCodes.getCode());
				} catch (IllegalArgumentException e) {
					LOGGERSYWUtility.error("Invalid value for enum" + e.getMessage());
					spitem.setCalculationMethod(null);
				}

				// The reason is trimmed and compared case-insensitively, so " ym " still yields
				// RMD. An empty or any other reason yields Installment.
				String parentTxnReason = StringUtils.trim(spitem.getWdType());

				if (!parentTxnReason.isEmpty()
						&& parentTxnReason.equalsIgnoreCase(ReasonCodes.RMD.getCode())) {
					spitem.setWdType(WDTypeCodes.RMD.getCode());
				} else {
					spitem.setWdType(WDTypeCodes.INSTALLMENT.getCode());
				}

				// The trimmed values are used in every comparison below. A null value fails every
				// equalsIgnoreCase check, because the constant is always the receiver.
				String transactionStatus = StringUtils.trim(spitem.getTransactionStatusCode());
				String cancelCode = StringUtils.trim(spitem.getCancelReasonCode());
				String approvalStatus = StringUtils.trim(spitem.getApprovalStatus());

				// Without a last pay date the record can only become Pending: approved with WB, or
				// not approved with WB, SM or SI. Every other combination keeps whatever status
				// the item already had.
				if (null == spitem.getLastPayDate()) {

					if (ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)
							&& TransactionStatusCodes.WB.getCode().equalsIgnoreCase(
									transactionStatus)) {
						spitem.setWdStatus(WDStatusCodes.PENDING.getCode());
					} else if (ApprovalStatusCodes.N.getCode().equalsIgnoreCase(approvalStatus)
							&& (TransactionStatusCodes.WB.getCode().equalsIgnoreCase(
									transactionStatus)
									|| TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
											transactionStatus) || TransactionStatusCodes.SI
									.getCode().equalsIgnoreCase(transactionStatus))) {
						spitem.setWdStatus(WDStatusCodes.PENDING.getCode());
					}

				} else {
					// With a last pay date, any of WB, SM or SI gives Active whatever the
					// approval. Otherwise only an approved CM record is resolved through its
					// cancel code, and the rest are left unchanged.
					if (!TransactionStatusCodes.WB.getCode().equalsIgnoreCase(transactionStatus)
							&& !TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
									transactionStatus)
							&& !TransactionStatusCodes.SI.getCode().equalsIgnoreCase(
									transactionStatus)) {

						if (TransactionStatusCodes.CM.getCode().equalsIgnoreCase(
								transactionStatus)
								&& ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)) {
							// The code is first tried as an inactive reason; for example EC gives
							// Inactive. A name that is not in that enum throws
							// IllegalArgumentException, which sends control to the catch below.
							try {

								if (null != InactiveCancelCodes.valueOf(cancelCode)) {
									InactiveCancelCodes inactiveCode = InactiveCancelCodes
											.valueOf(cancelCode);
									if (!inactiveCode.getCode().isEmpty()) {
										spitem.setWdStatus(WDStatusCodes.INACTIVE.getCode());
									} else if (null != CancelCodes.valueOf(cancelCode)) {
										CancelCodes cancelCodes = CancelCodes.valueOf(cancelCode);
										if (!cancelCodes.getCode().isEmpty()) {
											spitem.setWdStatus(WDStatusCodes.COMPLETED.getCode());
										}
									}
								}
							} catch (IllegalArgumentException e) {

								// Second lookup, against the completion codes. BZ or PD gives
								// Completed, BLANK leaves the status as it was, and any other
								// code, an empty one included, is logged and sets the status to
								// null.
								try {
									if (null != CancelCodes.valueOf(cancelCode)) {
										CancelCodes cancelCodes = CancelCodes.valueOf(cancelCode);
										if (!cancelCodes.getCode().isEmpty()) {
											spitem.setWdStatus(WDStatusCodes.COMPLETED.getCode());
										}
									}
								} catch (IllegalArgumentException e1) {
									LOGGERSYWUtility.error("Invalid value for enum"
											+ e1.getMessage());
									spitem.setWdStatus(null);
								}
							}

						}
					} else {
						spitem.setWdStatus(WDStatusCodes.ACTIVE.getCode());
					}

				}
				// Every input item is kept in input order, whether or not a status was set on it.
				pageDetails.add(spitem);
			}
		}
		return pageDetails;

	}

	/**
	 * Method to get the withdrawal status of the participant.
	 * 
	 * @param reportItems,
	 *            List of SystematicWithdrawDataItem records.
	 * @return String , Withdrawal status of the participant.
	 * @throws SystemException.
	 */
	public String getMyWithdrawalStatus(List<SystematicWithdrawDataItem> reportItems)
			throws SystemException {

		// Starts empty. It stays empty when no record sets any of the three flags, which includes
		// a null or empty list.
		String withdrawalStatus = "";
		boolean activeStatus = false;
		boolean completedStatus = false;
		boolean cancelledStatus = false;

		if (reportItems != null) {
			for (SystematicWithdrawDataItem spitem : reportItems) {

				String transactionStatus = StringUtils.trim(spitem.getTransactionStatusCode());
				String cancelCode = StringUtils.trim(spitem.getCancelReasonCode());
				String approvalStatus = StringUtils.trim(spitem.getApprovalStatus());

				// Records without a last pay date count only when pending: approved with WB, or
				// not approved with SM or SI. Unlike getWebPageReportData, not approved with WB is
				// not counted. The first such record is marked Pending and ends the scan, and the
				// CM branches below are reached only by records that have a last pay date.
				if (null == spitem.getLastPayDate()) {

					if (ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)
							&& TransactionStatusCodes.WB.getCode().equalsIgnoreCase(
									transactionStatus)) {
						spitem.setWdStatus(WDStatusCodes.PENDING.getCode());
						activeStatus = true;
						break;
					} else if (ApprovalStatusCodes.N.getCode().equalsIgnoreCase(approvalStatus)
							&& (TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
									transactionStatus) || TransactionStatusCodes.SI.getCode()
									.equalsIgnoreCase(transactionStatus))) {
						spitem.setWdStatus(WDStatusCodes.PENDING.getCode());
						activeStatus = true;
						break;
					}

				} else if (ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)
						&& (TransactionStatusCodes.WB.getCode().equalsIgnoreCase(transactionStatus)
								|| TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
										transactionStatus) || TransactionStatusCodes.SI.getCode()
								.equalsIgnoreCase(transactionStatus))) {
					spitem.setWdStatus(WDStatusCodes.ACTIVE.getCode());
					activeStatus = true;
					break;
				} else if (ApprovalStatusCodes.N.getCode().equalsIgnoreCase(approvalStatus)
						&& (TransactionStatusCodes.WB.getCode().equalsIgnoreCase(transactionStatus)
								|| TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
										transactionStatus) || TransactionStatusCodes.SI.getCode()
								.equalsIgnoreCase(transactionStatus))) {
					spitem.setWdStatus(WDStatusCodes.ACTIVE.getCode());
					activeStatus = true;
					break;
				} else if (TransactionStatusCodes.CM.getCode().equalsIgnoreCase(transactionStatus)
						&& ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)) {
					try {
						if (null != WDCancelCodes.valueOf(cancelCode)) {

							WDCancelCodes cancelCodes = WDCancelCodes.valueOf(cancelCode);
							if (!cancelCodes.getCode().isEmpty()
									&& cancelCodes.getCode().equalsIgnoreCase(
											CancelCodes.BZ.getCode())) {
								spitem.setWdStatus(WDStatusCodes.COMPLETED.getCode());
								completedStatus = true;

							} else {
								cancelledStatus = true;
							}
						}
					} catch (IllegalArgumentException e) {
						LOGGERSYWUtility.error("Invalid value for enum" + e.getMessage());
					}
				} else if (TransactionStatusCodes.CM.getCode().equalsIgnoreCase(transactionStatus)
						&& ApprovalStatusCodes.N.getCode().equalsIgnoreCase(approvalStatus)) {
					try {
						if (null != WDCancelCodes.valueOf(cancelCode)) {
							WDCancelCodes cancelCodes = WDCancelCodes.valueOf(cancelCode);
							if (!cancelCodes.getCode().isEmpty()
									&& !cancelCodes.getCode().equalsIgnoreCase(
											CancelCodes.BZ.getCode())) {
								cancelledStatus = true;
							}
						}
					} catch (IllegalArgumentException e) {
						LOGGERSYWUtility.error("Invalid value for enum" + e.getMessage());
					}
				}
			}
		}
		// Priority is Active, then Completed, then Cancelled. For example, one BZ record and one
		// SC record, both approved CM with last pay dates, give Completed.
		if (activeStatus) {
			withdrawalStatus = MyWDStatusCodes.ACTIVE.getCode();
		} else if (!activeStatus && completedStatus) {
			withdrawalStatus = MyWDStatusCodes.COMPLETED.getCode();
		} else if (!activeStatus && !completedStatus && cancelledStatus) {
			withdrawalStatus = MyWDStatusCodes.CANCELLED.getCode();
		}
		return withdrawalStatus;
	}

	/**
	 * Method to get the next payment date of the participant.
	 * 
	 * @param reportItems,
	 *            List of SystematicWithdrawDataItem records.
	 * @return Date , Next withdrawal payment date.
	 * @throws SystemException.
	 */
	public Date getAdjustedNextPaymentDate(List<SystematicWithdrawDataItem> reportItems)
			throws SystemException {

		// Stays null when no record qualifies, so the result is null for a null list, an empty
		// list, or a list with no open record.
		Date adjustedNextPaymentDate = null;

		if (reportItems != null) {

			for (SystematicWithdrawDataItem spitem : reportItems) {
				String transactionStatus = StringUtils.trim(spitem.getTransactionStatusCode());
				String cancelCode = StringUtils.trim(spitem.getCancelReasonCode());
				String approvalStatus = StringUtils.trim(spitem.getApprovalStatus());

				// The tests mirror the active checks of getMyWithdrawalStatus, and the date comes
				// from the first record that passes. Later records are ignored even if their dates
				// are earlier.
				if (null == spitem.getLastPayDate()) {

					if (ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)
							&& TransactionStatusCodes.WB.getCode().equalsIgnoreCase(
									transactionStatus)) {
						adjustedNextPaymentDate = spitem.getAdjustedNextPaymentDate();
						break;
					} else if (ApprovalStatusCodes.N.getCode().equalsIgnoreCase(approvalStatus)
							&& (TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
									transactionStatus) || TransactionStatusCodes.SI.getCode()
									.equalsIgnoreCase(transactionStatus))) {
						adjustedNextPaymentDate = spitem.getAdjustedNextPaymentDate();
						break;
					}

				} else {
					// Records with a last pay date are also marked Active on the item, as a side
					// effect, before the date is taken.
					if (ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)
							&& (TransactionStatusCodes.WB.getCode().equalsIgnoreCase(transactionStatus)
									|| TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
											transactionStatus) || TransactionStatusCodes.SI
									.getCode().equalsIgnoreCase(transactionStatus))) {
						spitem.setWdStatus(WDStatusCodes.ACTIVE.getCode());
						adjustedNextPaymentDate = spitem.getAdjustedNextPaymentDate();
						break;
					} else if (ApprovalStatusCodes.N.getCode().equalsIgnoreCase(approvalStatus)
							&& (TransactionStatusCodes.WB.getCode().equalsIgnoreCase(transactionStatus)
									|| TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
											transactionStatus) || TransactionStatusCodes.SI
									.getCode().equalsIgnoreCase(transactionStatus))) {
						spitem.setWdStatus(WDStatusCodes.ACTIVE.getCode());
						adjustedNextPaymentDate = spitem.getAdjustedNextPaymentDate();
						break;
					}
				}
			}
		}
		return adjustedNextPaymentDate;
	}

	/**
	 * Method to get data to be displayed in participant systematic withdrawal
	 * web page's list table.
	 * 
	 * @param reportItems ,
	 *            List of SystematicWithdrawDataItem records.
	 * @return List<SystematicWithdrawDataItem> , Transformed list of
	 *         SystematicWithdrawDataItem for displaying on web page.
	 * @throws SystemException,
	 *             ReportServiceException.
	 */
	public List<SystematicWithdrawDataItem> getParticipantWebPageReportData(
			List<SystematicWithdrawDataItem> reportItems) throws SystemException,
			ReportServiceException {

		// Collects only records that receive a participant status. The flag below is reset after
		// each record so that one match does not carry over to the next.
		List<SystematicWithdrawDataItem> pageDetails = new ArrayList<SystematicWithdrawDataItem>();
		boolean participantData = false;

		if (reportItems != null) {
			for (SystematicWithdrawDataItem spitem : reportItems) {

				String parentTxnReason = StringUtils.trim(spitem.getWdType());

				// Compared untrimmed against the display type RMD, the form getWebPageReportData
				// produces, and replaced with the long label. A raw YM reason is not matched here.
				if (spitem.getWdType().equalsIgnoreCase(WDTypeCodes.RMD.getCode())) {
					spitem.setWdType("Required Minimum Distribution");
				}

				String transactionStatus = StringUtils.trim(spitem.getTransactionStatusCode());
				String cancelCode = StringUtils.trim(spitem.getCancelReasonCode());
				String approvalStatus = StringUtils.trim(spitem.getApprovalStatus());

				// Pending and active records alike are labelled Active here. Without a last pay
				// date, the same approval and state pairs as in getMyWithdrawalStatus qualify.
				if (null == spitem.getLastPayDate()) {

					if (ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)
							&& TransactionStatusCodes.WB.getCode().equalsIgnoreCase(
									transactionStatus)) {
						spitem.setWdStatus(MyWDStatusCodes.ACTIVE.getCode());
						participantData = true;
					} else if (ApprovalStatusCodes.N.getCode().equalsIgnoreCase(approvalStatus)
							&& (TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
									transactionStatus) || TransactionStatusCodes.SI.getCode()
									.equalsIgnoreCase(transactionStatus))) {
						spitem.setWdStatus(MyWDStatusCodes.ACTIVE.getCode());
						participantData = true;
					}

				} else if (ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)
						&& (TransactionStatusCodes.WB.getCode().equalsIgnoreCase(transactionStatus)
								|| TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
										transactionStatus) || TransactionStatusCodes.SI.getCode()
								.equalsIgnoreCase(transactionStatus))) {
					spitem.setWdStatus(MyWDStatusCodes.ACTIVE.getCode());
					participantData = true;
				} else if (ApprovalStatusCodes.N.getCode().equalsIgnoreCase(approvalStatus)
						&& (TransactionStatusCodes.WB.getCode().equalsIgnoreCase(transactionStatus)
								|| TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
										transactionStatus) || TransactionStatusCodes.SI.getCode()
								.equalsIgnoreCase(transactionStatus))) {
					spitem.setWdStatus(MyWDStatusCodes.ACTIVE.getCode());
					participantData = true;
				} else if (TransactionStatusCodes.CM.getCode().equalsIgnoreCase(transactionStatus)
						&& ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)) {
					try {
						if (null != WDCancelCodes.valueOf(cancelCode)) {

							WDCancelCodes cancelCodes = WDCancelCodes.valueOf(cancelCode);

							if (!cancelCodes.getCode().isEmpty()
									&& cancelCodes.getCode().equalsIgnoreCase(
											CancelCodes.BZ.getCode())) {
								spitem.setWdStatus("Complete");
								participantData = true;
								spitem.setAdjustedNextPaymentDate(null);
							} else {
								spitem.setWdStatus(MyWDStatusCodes.CANCELLED.getCode());
								spitem.setAdjustedNextPaymentDate(null);
								participantData = true;
							}
						}
					} catch (IllegalArgumentException e) {
						LOGGERSYWUtility.error("Invalid value for enum" + e.getMessage());
					}
				} else if (TransactionStatusCodes.CM.getCode().equalsIgnoreCase(transactionStatus)
						&& ApprovalStatusCodes.N.getCode().equalsIgnoreCase(approvalStatus)) {
					try {
						if (null != WDCancelCodes.valueOf(cancelCode)) {
							WDCancelCodes cancelCodes = WDCancelCodes.valueOf(cancelCode);
							if (!cancelCodes.getCode().isEmpty()
									&& !cancelCodes.getCode().equalsIgnoreCase(
											CancelCodes.BZ.getCode())) {
								spitem.setWdStatus(MyWDStatusCodes.CANCELLED.getCode());
								spitem.setAdjustedNextPaymentDate(null);
								participantData = true;
							}
						}
					} catch (IllegalArgumentException e) {
						LOGGERSYWUtility.error("Invalid value for enum" + e.getMessage());
					}
				}

				if (participantData) {
					pageDetails.add(spitem);
				}
				participantData = false;
			}
		}

		// Items are split into three groups by the status set above. The groups are appended in
		// the order Active, Complete, Cancelled.
		List<SystematicWithdrawDataItem> activeTransactions = new ArrayList<SystematicWithdrawDataItem>();
		List<SystematicWithdrawDataItem> completeTransactions = new ArrayList<SystematicWithdrawDataItem>();
		List<SystematicWithdrawDataItem> cancelledTransactions = new ArrayList<SystematicWithdrawDataItem>();
		List<SystematicWithdrawDataItem> sortedTransactions = new ArrayList<SystematicWithdrawDataItem>();

        if (pageDetails != null && pageDetails.size() > 0) {
			for (SystematicWithdrawDataItem currentTransactions : pageDetails) {
				// Every item in pageDetails carries one of the three labels set above, so each
				// lands in exactly one group.
				if (currentTransactions.getWdStatus().equalsIgnoreCase(
						MyWDStatusCodes.ACTIVE.getCode())) {
					activeTransactions.add(currentTransactions);
				} else if (currentTransactions.getWdStatus().equalsIgnoreCase("Complete")) {
					completeTransactions.add(currentTransactions);
				} else if (currentTransactions.getWdStatus().equalsIgnoreCase(
						MyWDStatusCodes.CANCELLED.getCode())) {
					cancelledTransactions.add(currentTransactions);
				}
			}
		}
		if (activeTransactions != null && activeTransactions.size() > 0) {
			Collections.sort(activeTransactions, new Comparator<SystematicWithdrawDataItem>() {
				@Override
				public int compare(SystematicWithdrawDataItem s1,
						SystematicWithdrawDataItem s2) {
					// Newest request first: a compareTo result of -1 or 1 is flipped, so a later
					// request date sorts ahead. Equal dates fall back to wdType in ascending
					// string order, so Installment sorts before Required Minimum Distribution.
					int c = s1.getRequestDate().compareTo(s2.getRequestDate());
					if (c != 0) {
						if (c == -1) {
							return 1;
						} else if (c == 1) {
							return -1;
						}
					}
					c = s1.getWdType().compareTo(s2.getWdType());
					return c;

				}
			});
			sortedTransactions.addAll(activeTransactions);
		}
		if (completeTransactions != null && completeTransactions.size() > 0) {
			Collections.sort(completeTransactions, new Comparator<SystematicWithdrawDataItem>() {
				@Override
				public int compare(SystematicWithdrawDataItem s1,
						SystematicWithdrawDataItem s2) {
					// Same ordering as the active group: later request dates first, then type.
					int c = s1.getRequestDate().compareTo(s2.getRequestDate());
					if (c != 0) {
						if (c == -1) {
							return 1;
						} else if (c == 1) {
							return -1;
						}
					}
					c = s1.getWdType().compareTo(s2.getWdType());
					return c;

				}
			});
			sortedTransactions.addAll(completeTransactions);
		}
		if (cancelledTransactions != null && cancelledTransactions.size() > 0) {
			Collections.sort(cancelledTransactions, new Comparator<SystematicWithdrawDataItem>() {
				@Override
				public int compare(SystematicWithdrawDataItem s1,
						SystematicWithdrawDataItem s2) {
					// Same ordering again for cancelled records, which always come last in the
					// result.
					int c = s1.getRequestDate().compareTo(s2.getRequestDate());
					if (c != 0) {
						if (c == -1) {
							return 1;
						} else if (c == 1) {
							return -1;
						}
					}
					c = s1.getWdType().compareTo(s2.getWdType());
					return c;

				}
			});
			sortedTransactions.addAll(cancelledTransactions);
		}

		// A null or empty input, or one with no qualifying record, gives an empty list.
		return sortedTransactions;
	}

	/**
	 * Method to get systematic withdrawal data to be displayed in web page.
	 * 
	 * @param reportItems ,
	 *            List of SystematicWithdrawDataItem records.
	 * @return List<SystematicWithdrawDataItem> , Transformed list of
	 *         SystematicWithdrawDataItem for displaying on web page.
	 * @throws ReportServiceException
	 * @throws SystemException
	 */
	public List<SystematicWithdrawDataItem> getWebSystematicWithdrawalReportData(
			List<SystematicWithdrawDataItem> reportItems) throws SystemException,
			ReportServiceException {

		// Applies the same status rules as getWebPageReportData, without the frequency and
		// calculation method mapping, and first turns the sentinel last pay date into null.
		List<SystematicWithdrawDataItem> items = new ArrayList<SystematicWithdrawDataItem>();

		if (reportItems != null) {
			for (SystematicWithdrawDataItem spitem : reportItems) {

				String transactionStatus = StringUtils.trim(spitem.getTransactionStatusCode());
				String cancelCode = StringUtils.trim(spitem.getCancelReasonCode());
				String approvalStatus = StringUtils.trim(spitem.getApprovalStatus());

				String parentTxnReason = StringUtils.trim(spitem.getWdType());

				// YM in any case, after trimming, becomes RMD; anything else becomes Installment.
				if (!parentTxnReason.isEmpty()
						&& parentTxnReason.equalsIgnoreCase(ReasonCodes.RMD.getCode())) {
					spitem.setWdType(WDTypeCodes.RMD.getCode());
				} else {
					spitem.setWdType(WDTypeCodes.INSTALLMENT.getCode());
				}

				// 9999-12-31 stands for "no last pay date"
				Calendar calendar = new GregorianCalendar(9999, 11, 31);
				// Each item must carry a last pay date here. The sentinel is built at local
				// midnight with zero-based month 11, so only a stored value equal to it to the
				// millisecond counts as none.
				int c = spitem.getLastPayDate().compareTo(calendar.getTime());

				if (c == 0) {
					spitem.setLastPayDate(null);
				}

				// Once cleared, the record follows the Pending rules; for example, approved with
				// WB gives Pending.
				if (null == spitem.getLastPayDate()) {

					if (ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)
							&& TransactionStatusCodes.WB.getCode().equalsIgnoreCase(
									transactionStatus)) {
						spitem.setWdStatus(WDStatusCodes.PENDING.getCode());
					} else if (ApprovalStatusCodes.N.getCode().equalsIgnoreCase(approvalStatus)
							&& (TransactionStatusCodes.WB.getCode().equalsIgnoreCase(
									transactionStatus)
									|| TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
											transactionStatus) || TransactionStatusCodes.SI
									.getCode().equalsIgnoreCase(transactionStatus))) {
						spitem.setWdStatus(WDStatusCodes.PENDING.getCode());
					}

				} else {
					// Same resolution as in getWebPageReportData: an open state gives Active, and
					// an approved CM record goes through the two cancel code lookups.
					if (!TransactionStatusCodes.WB.getCode().equalsIgnoreCase(transactionStatus)
							&& !TransactionStatusCodes.SM.getCode().equalsIgnoreCase(
									transactionStatus)
							&& !TransactionStatusCodes.SI.getCode().equalsIgnoreCase(
									transactionStatus)) {

						if (TransactionStatusCodes.CM.getCode().equalsIgnoreCase(
								transactionStatus)
								&& ApprovalStatusCodes.A.getCode().equalsIgnoreCase(approvalStatus)) {
							try {

								// For example, JE gives Inactive here, while PD fails this lookup
								// and reaches the catch, where it gives Completed.
								if (null != InactiveCancelCodes.valueOf(cancelCode)) {
									InactiveCancelCodes inactiveCode = InactiveCancelCodes
											.valueOf(cancelCode);
									if (!inactiveCode.getCode().isEmpty()) {
										spitem.setWdStatus(WDStatusCodes.INACTIVE.getCode());
									} else if (null != CancelCodes.valueOf(cancelCode)) {
										CancelCodes cancelCodes = CancelCodes.valueOf(cancelCode);
										if (!cancelCodes.getCode().isEmpty()) {
											spitem.setWdStatus(WDStatusCodes.COMPLETED.getCode());
										}
									}
								}
							} catch (IllegalArgumentException e) {

								// BLANK leaves the status untouched. A code that matches neither
								// enum, an empty one included, is logged and sets the status to
								// null.
								try {
									if (null != CancelCodes.valueOf(cancelCode)) {
										CancelCodes cancelCodes = CancelCodes.valueOf(cancelCode);
										if (!cancelCodes.getCode().isEmpty()) {
											spitem.setWdStatus(WDStatusCodes.COMPLETED.getCode());
										}
									}
								} catch (IllegalArgumentException e1) {
									LOGGERSYWUtility.error("Invalid value for enum"
											+ e1.getMessage());
									spitem.setWdStatus(null);
								}
							}

						}
					} else {
						spitem.setWdStatus(WDStatusCodes.ACTIVE.getCode());
					}

				}

				// Every item is returned, in input order, with its type, last pay date and status
				// rewritten.
				items.add(spitem);
			}
		}
		return items;
	}

}
