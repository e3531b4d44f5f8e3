/*
 * Carries the details of one completed withdrawal for a report, mostly as indicator strings that
 * callers set, plus a calculated-info object. Its only logic turns the employer money option and
 * check indicators into a display phrase for forfeited or unvested money. Two static lookup
 * tables, filled once in the static block, use the same keys but differ in capitalization. The
 * ForFRW table serves getForfeitedOrUMTextLine2ForFRW. The employer indicators must be set before
 * either lookup method is called, or the lookup finds no text and returns null.
 */
package com.teldelor.pension.service.report.participant.transaction.valueobject;

import com.teldelor.pension.service.report.participant.transaction.reporthandler.CompletedWithdrawalDetailsReportHandler;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

public class CompletedWithdrawalDetailsReportData extends ReportData {

	private static final long serialVersionUID = 1L;

	public static final String REPORT_ID = CompletedWithdrawalDetailsReportHandler.class.getName();

	public static final String REPORT_NAME = "CompletedWithdrawalDetailsReportData";

	public static final String FILTER_TRANSACTION_NUMBER = "transactionNumber";

	public static final String FILTER_PRTID = "participantId";
	
	public static final String FILTER_CONTRACT_NUMBER = "contractNumber";

	public static final String FILTER_APPLICATION_ID = "applicationId";
	
	public static final String FORFEITED_EMPLOYER_MONEY_TEXT = "Forfeited employer money";
	
	public static final String UNVESTED_MONEY_TEXT = "Unvested money";
	
	/**
	 * These private phrases can only be reached through the lookup maps, while the two public
	 * phrases above are exposed to callers directly.
	 */
	private static final String REFUNDED_TO_PLAN_TRUSTEE_TEXT  = "Refunded to plan trustee";
	
	private static final String TRANSFERRED_TO_CASH_ACCOUNT_TEXT  = "Transferred to cash account";
	
	private static final String LEFT_IN_PARTICIPANT_ACCOUNT_TEXT  = "Left in participant's account";
	
	public static final String FORFEITED_EMPLOYER_MONEY_TEXT_FOR_FRW = "Forfeited Employer Money";

	public static final String UNVESTED_MONEY_TEXT_FOR_FRW = "Unvested Money";
	
	private static final String REFUNDED_TO_PLAN_TRUSTEE_TEXT_FOR_FRW  = "Refunded to Plan Trustee";
	
	private static final String TRANSFERRED_TO_CASH_ACCOUNT_TEXT_FOR_FRW  = "Transferred to Cash Account";
	
	private static final String LEFT_IN_PARTICIPANT_ACCOUNT_TEXT_FOR_FRW  = "Left in Participant's Account";

	
	
	
	/**
	 * Single-letter keys are looked up with employerMoneyOptionIndicator alone when the withdrawal
	 * is flagged as excess or NE.
	 */
	private static final String ER_MONEY_OPTION_T = "T";
	
	private static final String ER_MONEY_OPTION_C = "C";
	
	private static final String ER_MONEY_OPTION_L = "L";
	
	/**
	 * Two-letter keys are the option indicator followed by the check indicator. For example,
	 * option Y with check N gives YN, which maps to the cash-account phrase. Only these three
	 * pairs have entries, so any other pair, such as NY, finds no text.
	 */
	private static final String ER_UM_AND_CHECK_IND_YY = "YY";
	
	private static final String ER_UM_AND_CHECK_IND_YN = "YN";
	
	private static final String ER_UM_AND_CHECK_IND_NN = "NN";
	
	/**
	 * Both maps are static and shared by every instance. They are filled only in the static block
	 * below and are only read after that.
	 */
	private static Map<String, String> forfeitedOrUMTextMap = new HashMap<String, String>();
	
	private static Map<String, String> forfeitedOrUMTextMapForFRW;

	
	static {
		forfeitedOrUMTextMap.put(ER_MONEY_OPTION_T, REFUNDED_TO_PLAN_TRUSTEE_TEXT);
		forfeitedOrUMTextMap.put(ER_MONEY_OPTION_C, TRANSFERRED_TO_CASH_ACCOUNT_TEXT);
		forfeitedOrUMTextMap.put(ER_MONEY_OPTION_L, LEFT_IN_PARTICIPANT_ACCOUNT_TEXT);
		forfeitedOrUMTextMap.put(ER_UM_AND_CHECK_IND_YY, REFUNDED_TO_PLAN_TRUSTEE_TEXT);
		forfeitedOrUMTextMap.put(ER_UM_AND_CHECK_IND_YN, TRANSFERRED_TO_CASH_ACCOUNT_TEXT);
		forfeitedOrUMTextMap.put(ER_UM_AND_CHECK_IND_NN, LEFT_IN_PARTICIPANT_ACCOUNT_TEXT);
		
		// Uses the same six keys as the first table, each mapped to the title-cased wording.
		forfeitedOrUMTextMapForFRW = new HashMap<String, String>();
		forfeitedOrUMTextMapForFRW.put(ER_MONEY_OPTION_T, REFUNDED_TO_PLAN_TRUSTEE_TEXT_FOR_FRW);
		forfeitedOrUMTextMapForFRW.put(ER_MONEY_OPTION_C, TRANSFERRED_TO_CASH_ACCOUNT_TEXT_FOR_FRW);
		forfeitedOrUMTextMapForFRW.put(ER_MONEY_OPTION_L, LEFT_IN_PARTICIPANT_ACCOUNT_TEXT_FOR_FRW);
		forfeitedOrUMTextMapForFRW.put(ER_UM_AND_CHECK_IND_YY, REFUNDED_TO_PLAN_TRUSTEE_TEXT_FOR_FRW);
		forfeitedOrUMTextMapForFRW.put(ER_UM_AND_CHECK_IND_YN, TRANSFERRED_TO_CASH_ACCOUNT_TEXT_FOR_FRW);
		forfeitedOrUMTextMapForFRW.put(ER_UM_AND_CHECK_IND_NN, LEFT_IN_PARTICIPANT_ACCOUNT_TEXT_FOR_FRW);
	}
	
	private WithdrawalCalculatedInfoVO withdrawalCalculatedInfoVO ;
	
	private String webDisplayVersion;
	
	private String txnCorrectionIndicator;
	
	private String loanDefaultIndicator;
	
	private String unvestedMoneyOnlyIndicator;
	
	private String pbaDisbursementIndicator;
	
	private String employerMoneyIndicator;
	
	/**
	 * Used alone as the table key in the excess path, and as the first half of the combined key
	 * otherwise.
	 */
	private String employerMoneyOptionIndicator;
	
	/**
	 * Read only as the second half of the combined key, so it has no effect on the excess path.
	 */
	private String employerCheckIndicator;
	
	/**
	 * Constructor
	 */
	public CompletedWithdrawalDetailsReportData() {
		super();
	}
	
	/**
	 * Passes the criteria and the total row count through to ReportData unchanged.
	 */
	public CompletedWithdrawalDetailsReportData(ReportCriteria criteria, int totalCount) {
		super(criteria, totalCount);
	}

	public String getWebDisplayVersion() {
		return webDisplayVersion;
	}

	public void setWebDisplayVersion(String webDisplayVersion) {
		this.webDisplayVersion = webDisplayVersion;
	}

	public String getTxnCorrectionIndicator() {
		return txnCorrectionIndicator;
	}

	public void setTxnCorrectionIndicator(String txnCorrectionIndicator) {
		this.txnCorrectionIndicator = txnCorrectionIndicator;
	}
	
	public String getLoanDefaultIndicator() {
		return loanDefaultIndicator;
	}

	public void setLoanDefaultIndicator(String loanDefaultIndicator) {
		this.loanDefaultIndicator = loanDefaultIndicator;
	}

	public WithdrawalCalculatedInfoVO getWithdrawalCalculatedInfoVO() {
		return withdrawalCalculatedInfoVO;
	}

	public void setWithdrawalCalculatedInfoVO(
			WithdrawalCalculatedInfoVO withdrawalCalculatedInfoVO) {
		this.withdrawalCalculatedInfoVO = withdrawalCalculatedInfoVO;
	}

	public String getUnvestedMoneyOnlyIndicator() {
		return unvestedMoneyOnlyIndicator;
	}

	public void setUnvestedMoneyOnlyIndicator(String unvestedMoneyOnlyIndicator) {
		this.unvestedMoneyOnlyIndicator = unvestedMoneyOnlyIndicator;
	}

	public String getPbaDisbursementIndicator() {
		return pbaDisbursementIndicator;
	}

	public void setPbaDisbursementIndicator(String pbaDisbursementIndicator) {
		this.pbaDisbursementIndicator = pbaDisbursementIndicator;
	}

	public String getEmployerMoneyIndicator() {
		return employerMoneyIndicator;
	}

	public void setEmployerMoneyIndicator(String employerMoneyIndicator) {
		this.employerMoneyIndicator = employerMoneyIndicator;
	}

	public String getEmployerMoneyOptionIndicator() {
		return employerMoneyOptionIndicator;
	}

	public void setEmployerMoneyOptionIndicator(String employerMoneyOptionIndicator) {
		this.employerMoneyOptionIndicator = employerMoneyOptionIndicator;
	}

	public String getEmployerCheckIndicator() {
		return employerCheckIndicator;
	}

	public void setEmployerCheckIndicator(String employerCheckIndicator) {
		this.employerCheckIndicator = employerCheckIndicator;
	}

	/**
	 * The first flag wins when both are true. For example, isExcessOrNEWithdrawal true with option
	 * C gives Transferred to cash account, whatever the check indicator is. If only
	 * hasForfeitedAmount is true, the two indicators are joined into one key. Commons-lang join
	 * treats a null element as empty, so option Y with a null check indicator gives key Y, which
	 * is not in the map. With both flags false, or with no matching key, the result is null.
	 */
	public String getForfeitedOrUMText(boolean isExcessOrNEWithdrawal, boolean hasForfeitedAmount) {
		String forfeitedOrUMText = null;
		
		if (isExcessOrNEWithdrawal) {
			forfeitedOrUMText = forfeitedOrUMTextMap.get(employerMoneyOptionIndicator);
		}else if(hasForfeitedAmount){
			forfeitedOrUMText = forfeitedOrUMTextMap.get(StringUtils.join(new String [] {employerMoneyOptionIndicator, employerCheckIndicator}));
		} 
		
		return forfeitedOrUMText;
		
	}
	
	
	/**
	 * Follows the same branch order and keys as getForfeitedOrUMText but reads the title-cased
	 * table. So option T yields Refunded to Plan Trustee instead of Refunded to plan trustee.
	 */
	public String getForfeitedOrUMTextLine2ForFRW(boolean isExcessOrNEWithdrawal, boolean hasForfeitedAmount) {
		String forfeitedOrUMText = null;
		
		if (isExcessOrNEWithdrawal) {
			forfeitedOrUMText = forfeitedOrUMTextMapForFRW.get(employerMoneyOptionIndicator);
		}else if(hasForfeitedAmount){
			forfeitedOrUMText = forfeitedOrUMTextMapForFRW.get(StringUtils.join(new String [] {employerMoneyOptionIndicator, employerCheckIndicator}));
		} 
		
		return forfeitedOrUMText;
		
	}
	
}
