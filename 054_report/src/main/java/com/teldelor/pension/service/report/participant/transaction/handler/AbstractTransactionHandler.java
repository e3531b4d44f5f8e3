package com.teldelor.pension.service.report.participant.transaction.handler;

import com.teldelor.pension.service.report.participant.transaction.dao.TransactionHistoryHelper;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryItem;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;

/**
 * Abstract class of the transaction handler. It has a single method to transform a
 * TransactionDataItem object into TransactionHistoryItem. Each transaction type will have its
 * own implementation to transform. A Factory class will be used to get specific type of
 * transaction handler.
 * 
 */
public abstract class AbstractTransactionHandler implements TransactionHandler {

	private static final String FORWARD_MODE = "F";

	private static final String REVERSE_MODE = "R";

	private static final String REVERSAL = " - Reversal";

	private static final String[] COMPLETED_STATUS = { "CM", "CU" };

	private static final String LOAN_ACTIVE = "AC";

	private static final String LOAN_DEFAULT = "DF";

	private static final String LOAN_PAID_UP = "PO";

	
	private static final String IAT_TYPE_FTF_F = "F";
	private static final String IAT_TYPE_FTF_S = "S";

	private static final String IAT_TYPE_REBAL = "R";

	private static final String IAT_REASON_CLASS_CONVERSION = "CC";

	/**
	 * Month 11 is December, because Calendar months start at zero. The instant is midnight at the
	 * start of the last day of year 9999, in the default time zone.
	 */
	private static final long DUMMY_DATE = new GregorianCalendar(9999, 11, 31)
			.getTime().getTime();

	protected String txDescription1;

	/**
	 * Get the TransactionHistoryItem used to hold the transformed data.
	 * 
	 * @param tx
	 * @return TransactionHistoryItem
	 */
	protected abstract TransactionHistoryItem createTransactionHistoryItem(
			TransactionDataItem tx);

	public AbstractTransactionHandler(String description) {
		this.txDescription1 = description;
	}

	/**
	 * Method to transform the raw data TransactionDataItem object to the processed data
	 * TransactionHistoryItem object.
	 * 
	 */
	@Override
	public TransactionHistoryItem transform(TransactionDataItem tx,
			ReportCriteria criteria) {
		TransactionHistoryItem item = createTransactionHistoryItem(tx);
		item.setComplete(isComplete(tx.getTransactionStatusCode()));
		item.setTransactionNumber(tx.getTransactionNumber());

		if (isDummyDate(tx.getTransactionEffectiveDate())) {
			item.setTransactionDate(null);
		} else {
			item.setTransactionDate(tx.getTransactionEffectiveDate());
		}

		item.setType(tx.getTransactionType());
		// A positive page size is taken as web output. A page size of zero or less is not.
		boolean isForWeb = criteria.getPageSize() > 0;
		// Only the "PS" application gets the participant-services wording. Any other or absent
		// application ID gets the standard description.
		if ("PS".equals((String) criteria.getFilterValue("applicationId"))){
			item.setTypeDescription1(getPsTxTypeDescription(tx, isForWeb));
		} else {
			item.setTypeDescription1(getTxTypeDescription(tx));
		}

		if (isDummyDate(tx.getPayrollEndingDate())) {
			item.setPayrollEndingDate(null);
		} else {
			item.setPayrollEndingDate(tx.getPayrollEndingDate());
		}
		
		item.setChequeAmount(TransactionHistoryHelper.getAmount(tx.getChequeAmount()));
		
		boolean linkToFTF = false;
		boolean linkToRebal = false;
		boolean linkToClassConversion = false;

		String iatReason = tx.getTransactionReasonCode();
		String iatType = tx.getIatType();
		// A class-conversion reason takes precedence over the IAT type. Such an item never links
		// to the FTF or rebalance page, even when its type is F, S or R.
		if (iatReason.equals(IAT_REASON_CLASS_CONVERSION)) {
			linkToClassConversion = true;
		} else {

			if (iatType.equals(IAT_TYPE_FTF_F)
					|| iatType.equals(IAT_TYPE_FTF_S)) {
				linkToFTF = true;
			}

			if (iatType.equals(IAT_TYPE_REBAL)) {
				linkToRebal = true;
			}

		}

		item.setLinkToFTFPage(linkToFTF);
		item.setLinkToRebalPage(linkToRebal);
		item.setLinkToClassConversionPage(linkToClassConversion);
		item.setLinkToLoanDetailPage(isLinkToLoanDetailPage(tx, criteria));
		item.setLinkToContributionDetailPage(isLinkToContributionDetailPage(tx));
		item.setLinkToContributionAdjPage(isLinkToContributionAdjPage(tx));
		item.setTransactionEffectiveTS(tx.getTransactionEffectiveTS());
		return item;
	}

	protected Date getAsOfDateFromCriteria(ReportCriteria criteria) {
		Object asOfDateObj = criteria
				.getFilterValue("asOfDate");
		return (Date) asOfDateObj;
	}

	/**
	 * Active loans always link. Defaulted and paid-up loans link only while the effective date is
	 * strictly after the as-of date moved back 18 months. Any other status, or a null status,
	 * never links.
	 */
	protected boolean isLinkToLoanDetailPage(TransactionDataItem tx,
			ReportCriteria criteria) {
		String loanStatus = tx.getLoanStatus();
		if (loanStatus == null) {
			return false;
		} else if (loanStatus.equals(LOAN_ACTIVE)) {
			return true;
		} else if (loanStatus.equals(LOAN_DEFAULT)
				|| loanStatus.equals(LOAN_PAID_UP)) {
			GregorianCalendar txnDate = new GregorianCalendar();
			txnDate.setTime(tx.getTransactionEffectiveDate());
			GregorianCalendar cutOff = new GregorianCalendar();
			cutOff.setTime(getAsOfDateFromCriteria(criteria));
			// Calendar clamps the day, so an as-of date on the 31st moved into a 30-day month
			// gives a cutoff on the 30th. The as-of time of day is kept.
			cutOff.add(Calendar.MONTH, -18);
			if (txnDate.after(cutOff)) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Subclasses override these to turn the links on. By default no item links to these pages.
	 */
	protected boolean isLinkToContributionDetailPage(TransactionDataItem tx) {
		return false;
	}
	
	protected boolean isLinkToContributionAdjPage(TransactionDataItem tx) {
		return false;
	}
	
	/**
	 * The status is trimmed first, so a padded code such as "CM " still counts as complete.
	 */
	private boolean isComplete(String status) {

		for (int i = 0; i < COMPLETED_STATUS.length; ++i) {
			if (COMPLETED_STATUS[i].equals(status.trim())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * @param tx
	 *            TransactionDataItem
	 * 
	 * @return String transaction type description
	 */
	public String getTxTypeDescription(TransactionDataItem tx) {

		// get transaction type description based on sort order
		return TransactionTypeDescription.getDescription(tx.getSortOrder());
	}

	/**
	 * @param tx
	 *            TransactionDataItem
	 * 
	 * @return String transaction type description for participant services
	 */
	public String getPsTxTypeDescription(TransactionDataItem tx, boolean isForWeb) {

		// get transaction type description based on sort order
		return TransactionTypeDescription.getPsDescription(tx.getSortOrder(), isForWeb);
	}
	
	
	/**
	 * @param mode
	 *            String
	 * 
	 * @return boolean, true if mode equals to F(orward)
	 */
	public static boolean isForwardMode(String mode) {

		// equalsIgnoreCase accepts "f" as well, and gives false for null.
		return FORWARD_MODE.equalsIgnoreCase(mode);
	}

	/**
	 * @param mode
	 *            String
	 * 
	 * @return boolean, true if mode equals to R(everse)
	 */
	public static boolean isReverseMode(String mode) {

		return REVERSE_MODE.equalsIgnoreCase(mode);
	}

	/**
	 * Any date at or past DUMMY_DATE is a placeholder, so transform shows it as no date.
	 */
	public static boolean isDummyDate(Date date) {
		return (date == null || date.getTime() >= DUMMY_DATE);

	}

}
