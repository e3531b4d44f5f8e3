package com.teldelor.pension.service.report.participant.transaction.handler;

import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

/**
 * Handler for contribution transactions.
 * 
 */
public class ContributionTransactionHandler extends DebitTransactionHandler {

	public static final String REGULAR_DESC = "Contributions";

	public static final String EMPLOYEE_CONTRIBUTION_DESC = "Contribution - Employee";

	public static final String EMPLOYER_CONTRIBUTION_DESC = "Contribution - Employer";

	public static final String REGULAR_CODE = "REG";

	public static final String EMPLOYEE_CONTRIBUTION_CODE = "EE";
	
	public static final String EMPLOYER_CONTRIBUTION_CODE = "ER";


	/**
	 * Keys are money-source codes. A null or unlisted source finds no entry, and
	 * getTxTypeDescription falls back to REGULAR_DESC.
	 */
	private static Map moneySourceDescriptionMap = new HashMap();

	static {
		moneySourceDescriptionMap.put(REGULAR_CODE, REGULAR_DESC);
		moneySourceDescriptionMap.put(EMPLOYEE_CONTRIBUTION_CODE,
				EMPLOYEE_CONTRIBUTION_DESC);
		moneySourceDescriptionMap.put(EMPLOYER_CONTRIBUTION_CODE,
				EMPLOYER_CONTRIBUTION_DESC);
	}

	public ContributionTransactionHandler() {
		super(null);
	}

	/**
	 * @param tx
	 *            TransactionDataItem
	 * 
	 * @return String transaction type description
	 */
	public String getTxTypeDescription(TransactionDataItem tx) {

		// get transaction type description based on money source
		String description = (String) moneySourceDescriptionMap.get(tx
				.getMoneySource());
		
		if (description == null) {
			return REGULAR_DESC;
		}
		
		return description;
	}

	@Override
	public String getPsTxTypeDescription(TransactionDataItem tx, boolean isForWeb) {
		// Participant services get the same money-source wording whether or not the output is for
		// the web.
		return getTxTypeDescription(tx); 
	}
	
	/**
	 * Get contribution effective date first, if null, then we use rate
	 * effective date instead. Here we will not look at the reversal mark, since
	 * there should be a reversal one and a reversed one, and the effective date
	 * should not change.
	 * 
	 * @param tx
	 */
	public Date getTransactionDate(TransactionDataItem tx) {

		// The rate effective date is returned only when the effective date is null and the rate
		// date is present. Otherwise the effective date is returned, possibly null.
		if (tx.getTransactionEffectiveDate() == null
				&& tx.getRateEffectiveDate() != null)
			return tx.getRateEffectiveDate();

		return tx.getTransactionEffectiveDate();
	}
	
	public boolean isLinkToContributionDetailPage(TransactionDataItem tx) {
		return true;	
	}
}
