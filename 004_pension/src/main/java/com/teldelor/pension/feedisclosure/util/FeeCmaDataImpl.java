package com.teldelor.pension.feedisclosure.util;

import com.teldelor.pension.content.valueobject.FeeDisclosure;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.feedisclosure.CMAConstants.Location;
import com.teldelor.pension.feedisclosure.FeeCmaData;
import com.teldelor.pension.feedisclosure.FeeCmaTable;
import com.teldelor.pension.service.fee.util.estimatedcosts.FeeDataContextInterface;

/**
 * CMA data source of the 60 day fee notice and of the estimated recordkeeping cost section
 * (FeeDataContextInterface.FeeCmaData). Each text is the fee disclosure content whose id the
 * FeeCmaConstants key gives; the tables are the ones of FeeCmaData (loaded on creation), whose
 * fund footnotes it shares. NY reads the NY text, every other location the default text, and an
 * id with no entry in the table gives "".
 */
public class FeeCmaDataImpl extends FeeCmaData implements FeeDataContextInterface.FeeCmaData {

	private static final long serialVersionUID = 1L;

	private Location location = null;

	/**
	 * FeeCmaDataImpl constructor
	 * @param reqLocation  (Location)
	 * @throws SystemException
	 */
	public FeeCmaDataImpl(Location reqLocation) throws SystemException {
		super(reqLocation);
		this.location = reqLocation;
	}

	/**
	 * @return the recordKeepingSummaryIntroduction
	 */
	public String getRecordKeepingSummaryIntroduction() {
		return getContent(FeeCmaConstants.RECORD_KEEPING_SUMMARY_INTRODUCTION);
	}

	/**
	 * @return the recordkeepingCostsLabel
	 */
	public String getRecordkeepingCostsLabel() {
		return getContent(FeeCmaConstants.RECORD_KEEPING_COSTS_LABEL);
	}

	/**
	 * @return the classZeroPhaseTwoRecordkeepingCostsLabel
	 */
	public String getClassZeroPhaseTwoRecordkeepingCostsLabel() {
		return getContent(FeeCmaConstants.RECORD_KEEPING_COSTS_LABEL_CZERO);
	}

	/**
	 * @return the secADeductedRecordKeepingChagresLabel
	 */
	public String getSecADeductedRecordKeepingChagresLabel() {
		return getContent(FeeCmaConstants.SECTION_A_DD_RK_CHAGRES_LABEL);
	}

	/**
	 * @return the secABilledRecordKeepingChagresLabel
	 */
	public String getSecABilledRecordKeepingChagresLabel() {
		return getContent(FeeCmaConstants.SECTION_A_BL_RK_CHAGRES_LABEL);
	}

	/**
	 * @return the secAAdjustmentRecordKeepingChagresLabel
	 */
	public String getSecAAdjustmentRecordKeepingChagresLabel() {
		return getContent(FeeCmaConstants.SECTION_A_ADJUSTMENT_RK_CHAGRES_LABEL);
	}

	/**
	 * @return the secABilledRecordKeepingChargesPaymentMethod
	 */
	public String getSecABilledRecordKeepingChargesPaymentMethod() {
		return getContent(FeeCmaConstants.SECTION_A_BL_RK_CHARGES_PAYMENT_METHOD);
	}

	/**
	 * @return the secAParticipantStatementFeeLabel
	 */
	public String getSecAParticipantStatementFeeLabel() {
		return getContent(FeeCmaConstants.SECTION_A_PARTICIPANT_STATEMENT_FEE_LABEL);
	}

	/**
	 * @return the secADeductedParticipantStmtFeePaymentMethod
	 */
	public String getSecADeductedParticipantStmtFeePaymentMethod() {
		return getContent(FeeCmaConstants.SECTION_A_DD_PARTICIPANT_STATEMENT_FEE_PAYMENT_METHOD);
	}

	/**
	 * @return the secABilledParticipantStmtFeePymentMethod
	 */
	public String getSecABilledParticipantStmtFeePymentMethod() {
		return getContent(FeeCmaConstants.SECTION_A_BL_PARTICIPANT_STATEMENT_FEE_PAYMENT_METHOD);
	}

	/**
	 * @return the secARecordKeepingFeeLabel
	 */
	public String getSecARecordKeepingFeeLabel() {
		return getContent(FeeCmaConstants.SECTION_A_RK_FEE_LABEL);
	}

	/**
	 * @return the secARecordKeepingFeePaymentMethod
	 */
	public String getSecARecordKeepingFeePaymentMethod() {
		return getContent(FeeCmaConstants.SECTION_A_RK_FEE_PAYMENT_METHOD);
	}

	/**
	 * @return the secATotalLabel
	 */
	public String getSecATotalLabel() {
		return getContent(FeeCmaConstants.SECTION_A_TOTAL_LABEL);
	}

	/**
	 * @return the secADesriptionHeader
	 */
	public String getSecADesriptionHeader() {
		return getContent(FeeCmaConstants.SECTION_A_DESCRIPTION_HEADER);
	}

	/**
	 * @return the secAPaymentMethodHeader
	 */
	public String getSecAPaymentMethodHeader() {
		return getContent(FeeCmaConstants.SECTION_A_PAYMENT_METHOD_HEADER);
	}

	/**
	 * @return the secAAmountHeader
	 */
	public String getSecAAmountHeader() {
		return getContent(FeeCmaConstants.SECTION_A_AMOUNT_HEADER);
	}

	/**
	 * @return the secAAmountHeaderDollarBased
	 */
	public String getSecAAmountHeaderDollarBased() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_SECTION_A_AMOUNT_HEADER);
	}

	/**
	 * @return the secALableHeader
	 */
	public String getSecALableHeader() {
		return getContent(FeeCmaConstants.SECTION_A_LABEL);
	}

	/**
	 * @return the secBIntroduction
	 */
	public String getSecBIntroduction() {
		return getContent(FeeCmaConstants.SECTION_B_INTRODUCTION);
	}

	/**
	 * @return the secBRevenueUnderlyingFundLabel
	 */
	public String getSecBRevenueUnderlyingFundLabel() {
		return getContent(FeeCmaConstants.SECTION_B_REVENUE_UNDERLYING_FUND_LABEL);
	}

	/**
	 * @return the secBRevenueUnderlyingFundPaymentMethod
	 */
	public String getSecBRevenueUnderlyingFundPaymentMethod() {
		return getContent(FeeCmaConstants.SECTION_B_REVENUE_UNDERLYING_FUND_PAYMENT_METHOD);
	}

	/**
	 * @return the secBRevenueJhChargesLabel
	 */
	public String getSecBRevenueJhChargesLabel() {
		return getContent(FeeCmaConstants.SECTION_B_REVENUE_JH_CHARGES_LABEL);
	}

	/**
	 * @return the secBRevenueJhChargesPaymentMethod
	 */
	public String getSecBRevenueJhChargesPaymentMethod() {
		return getContent(FeeCmaConstants.SECTION_B_REVENUE_JH_CHARGES_PAYMENT_METHOD);
	}

	/**
	 * @return the secBAdjustmentRevenueJhChagresLabel
	 */
	public String getSecBAdjustmentRevenueJhChagresLabel() {
		return getContent(FeeCmaConstants.SECTION_B_ADJUSTMENT_REVENUE_JH_CHAGRES_LABEL);
	}

	/**
	 * @return the secBTotalLabel
	 */
	public String getSecBTotalLabel() {
		return getContent(FeeCmaConstants.SECTION_B_TOTAL_LABEL);
	}

	/**
	 * @return the secBDesriptionHeader
	 */
	public String getSecBDesriptionHeader() {
		return getContent(FeeCmaConstants.SECTION_B_DESCRIPTION_HEADER);
	}

	/**
	 * @return the secBPaymentMethodHeader
	 */
	public String getSecBPaymentMethodHeader() {
		return getContent(FeeCmaConstants.SECTION_B_PAYMENT_METHOD_HEADER);
	}

	/**
	 * @return the secBAmountHeader
	 */
	public String getSecBAmountHeader() {
		return getContent(FeeCmaConstants.SECTION_B_AMOUNT_HEADER);
	}

	/**
	 * @return the secBLableHeader
	 */
	public String getSecBLableHeader() {
		return getContent(FeeCmaConstants.SECTION_B_LABEL);
	}

	/**
	 * @return the revenueNonJhChargesLabel
	 */
	public String getRevenueNonJhChargesLabel() {
		return getContent(FeeCmaConstants.REVENUE_NON_JH_CHARGES_LABEL);
	}

	/**
	 * @return the totalRevenueUsedLabel
	 */
	public String getTotalRevenueUsedLabel() {
		return getContent(FeeCmaConstants.TOTAL_REVENUE_USED_LABEL);
	}

	/**
	 * @return the dollarBasedIntroLabel
	 */
	public String getDollarBasedIntroLabel() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_INTRO_LABEL);
	}

	/**
	 * @return the dollarBasedSubheadingLabel
	 */
	public String getDollarBasedSubheadingLabel() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_DESC_LABEL);
	}

	/**
	 * @return the dollarBasedDDPFLabel
	 */
	public String getDollarBasedDDPFLabel() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_DDPF_LABEL);
	}

	/**
	 * @return the dollarBasedDDPFPaymentMethod
	 */
	public String getDollarBasedDDPFPaymentMethod() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_DDPF_PAYMENT_METHOD);
	}

	/**
	 * @return the dollarBasedBLPFLabel
	 */
	public String getDollarBasedBLPFLabel() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_BLPF_LABEL);
	}

	/**
	 * @return the dollarBasedBLPFPaymentMethod
	 */
	public String getDollarBasedBLPFPaymentMethod() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_BLPF_PAYMENT_METHOD);
	}

	/**
	 * @return the dollarBasedDetailedStmtFeeLabel
	 */
	public String getDollarBasedDetailedStmtFeeLabel() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_DETLD_STMT_FEE_LABEL);
	}

	/**
	 * @return the dollarBasedDetailedStmtFeePaymentMethod
	 */
	public String getDollarBasedDetailedStmtFeePaymentMethod() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_DETLD_STMT_FEE_PAYMENT_METHOD);
	}

	/**
	 * @return the dollarBasedRecordKeepingChargesLabel
	 */
	public String getDollarBasedRecordKeepingChargesLabel() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_RECORD_KEEPING_CHARGES_LABEL);
	}

	/**
	 * @return the dollarBasedRecordKeepingChargesPaymentMethod
	 */
	public String getDollarBasedRecordKeepingChargesPaymentMethod() {
		return getContent(FeeCmaConstants.DOLLAR_BASED_RECORD_KEEPING_CHARGES_PAYMENT_METHOD);
	}

	/**
	 * @return the impSecN1Footnote
	 */
	public String getImpSecN1Footnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N1_FOOTNOTE_KEY);
	}

	/**
	 * @return the impSecN2Footnote
	 */
	public String getImpSecN2Footnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N2_FOOTNOTE_KEY);
	}

	/**
	 * @return the baseAssetChargeText
	 */
	public String getBaseAssetChargeText() {
		return getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_BASE_ASSET_CHARGE_TEXT);
	}

	/**
	 * @return the impSecN10Footnote
	 */
	public String getImpSecN10Footnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N10_FOOTNOTE_KEY);
	}

	/**
	 * @return the impSecN12Footnote
	 */
	public String getImpSecN12Footnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N12_FOOTNOTE_KEY);
	}

	/**
	 * @return the impSecN15Footnote
	 */
	public String getImpSecN15Footnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N15_FOOTNOTE_KEY);
	}

	/**
	 * @return the impSecN19MSVFootnote
	 */
	public String getImpSecN19MSVFootnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N19_FOOTNOTE_MSV_KEY);
	}

	/**
	 * @return the impSecN19NMYFootnote
	 */
	public String getImpSecN19NMYFootnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N19_FOOTNOTE_NMY_KEY);
	}

	/**
	 * @return the impSecN20Footnote
	 */
	public String getImpSecN20Footnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N20_FOOTNOTE_KEY);
	}

	/**
	 * @return the impSecN21Footnote
	 */
	public String getImpSecN21Footnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N21_FOOTNOTE_KEY);
	}

	/**
	 * @return the impSecN23Footnote
	 */
	public String getImpSecN23Footnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N23_FOOTNOTE_KEY);
	}

	/**
	 * @return the impSecN24Footnote
	 */
	public String getImpSecN24Footnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N24_FOOTNOTE_KEY);
	}

	/**
	 * @return the impSecN25Footnote
	 */
	public String getImpSecN25Footnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N25_FOOTNOTE_KEY);
	}

	/**
	 * @return the impSecN10DBFootnote
	 */
	public String getImpSecN10DBFootnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N10_FOOTNOTE_DB_KEY);
	}

	/**
	 * @return the impSecN12DBFootnote
	 */
	public String getImpSecN12DBFootnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N12_FOOTNOTE_DB_KEY);
	}

	/**
	 * @return the impSecN24DBFootnote
	 */
	public String getImpSecN24DBFootnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N24_FOOTNOTE_DB_KEY);
	}

	/**
	 * @return the impSecN10NCZFootnote
	 */
	public String getImpSecN10NCZFootnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N10_FOOTNOTE_NCZ_KEY);
	}

	/**
	 * @return the impSecN12NCZFootnote
	 */
	public String getImpSecN12NCZFootnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N12_FOOTNOTE_NCZ_KEY);
	}

	/**
	 * @return the impSecN24NCZFootnote
	 */
	public String getImpSecN24NCZFootnote() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N24_FOOTNOTE_NCZ_KEY);
	}

	/**
	 * @return the baseAssetChargeTextClassZero
	 */
	public String getBaseAssetChargeTextClassZero() {
		return getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_BASE_ASSET_CHARGE_TEXT_CLASSZ_P2);
	}

	/**
	 * @return the impSecN7FootnoteClassZeroPhaseTwo
	 */
	public String getImpSecN7FootnoteClassZeroPhaseTwo() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N7_FOOTNOTE_KEY_CLASSZ_P2);
	}

	/**
	 * @return the baseAssetChargeTextClassZeroPhaseTwoN11
	 */
	public String getBaseAssetChargeTextClassZeroPhaseTwoN11() {
		return getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_BASE_ASSET_CHARGE_TEXT_CLASSZ_P2_N11);
	}

	/**
	 * @return the impSecN11FootnoteClassZeroPhaseTwoN11
	 */
	public String getImpSecN11FootnoteClassZeroPhaseTwoN11() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_N11_FOOTNOTE_KEY_CLASSZ_P2);
	}

	/**
	 * @return the allPageOfLabel
	 */
	public String getAllPageOfLabel() {
		return getContent(FeeCmaConstants.REPORT_ALL_PAGE_OF_LABEL_KEY);
	}

	/**
	 * @return the allPagePageLabel
	 */
	public String getAllPagePageLabel() {
		return getContent(FeeCmaConstants.REPORT_ALL_PAGE_PAGE_LABEL_KEY);
	}

	/**
	 * @return the allPageReportFooter1
	 */
	public String getAllPageReportFooter1() {
		return getContent(FeeCmaConstants.REPORT_ALL_PAGE_FOOTER_KEY);
	}

	/**
	 * @return the docketNumberForSixtyDayPdf
	 */
	public String getDocketNumberForSixtyDayPdf() {
		return getContent(FeeCmaConstants._60DAY_DOCKET_NUMBER);
	}

	/**
	 * @return the gACodeForSixtdayPdf
	 */
	public String getGACodeForSixtdayPdf() {
		return getContent(FeeCmaConstants._60DAY_GA_CODE);
	}

	/**
	 * @return the feeWaiverDisclaimer
	 */
	public String getFeeWaiverDisclaimer() {
		return getContent(FeeCmaConstants.FEE_WAIVER_DISCLAIMER);
	}

	/**
	 * @return the investmentChartTableTitle
	 */
	public String getInvestmentChartTableTitle() {
		return getContent(FeeCmaConstants.INVESTMENTS_TITLE);
	}

	/**
	 * @return the investmentServicesHeader
	 */
	public String getInvestmentServicesHeader() {
		return getContent(FeeCmaConstants.INVESTMENT_SERVICES_HEADER_LABEL);
	}

	/**
	 * @return the underlyingFundNetCostHeader
	 */
	public String getUnderlyingFundNetCostHeader() {
		return getContent(FeeCmaConstants.UNDERLYING_FUND_NET_COST_HEADER_LABEL);
	}

	/**
	 * @return the planServicesHeader
	 */
	public String getPlanServicesHeader() {
		return getContent(FeeCmaConstants.PLAN_SERVICES_HEADER_LABEL);
	}

	/**
	 * @return the revenueFromUnderlyingFundHeader
	 */
	public String getRevenueFromUnderlyingFundHeader() {
		return getContent(FeeCmaConstants.REVENUE_FROM_UNDERLYING_FUND_HEADER_LABEL);
	}

	/**
	 * @return the revenueFromSubaccountHeader
	 */
	public String getRevenueFromSubaccountHeader() {
		return getContent(FeeCmaConstants.REVENUE_FROM_SUBACCOUNT_HEADER_LABEL);
	}

	/**
	 * @return the totalRevenueHeader
	 */
	public String getTotalRevenueHeader() {
		return getContent(FeeCmaConstants.TOTAL_REVENUE_HEADER_LABEL);
	}

	/**
	 * @return the expenseRatioHeader
	 */
	public String getExpenseRatioHeader() {
		return getContent(FeeCmaConstants.EXPENSE_RATIO_HEADER_LABEL);
	}

	/**
	 * @return the planTrusteeWording
	 */
	public String getPlanTrusteeWording() {
		return getContent(FeeCmaConstants.REPORT_COVER_PLAN_TRUSTEE_WORDING_KEY);
	}

	/**
	 * @return the planTrusteeWording60Day
	 */
	public String getPlanTrusteeWording60Day() {
		return getContent(FeeCmaConstants.REPORT_COVER_PLAN_TRUSTEE_WORDING_60DAY_KEY);
	}

	/**
	 * @return the reportAppendix60DayDescription1
	 */
	public String getReportAppendix60DayDescription1() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_DESCRIPTION1_60DAY_KEY_1);
	}

	/**
	 * @return the reportAppendix60DayDescription2
	 */
	public String getReportAppendix60DayDescription2() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_DESCRIPTION1_60DAY_KEY_2);
	}

	/**
	 * @return the reportAppendix60DayDescription3
	 */
	public String getReportAppendix60DayDescription3() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_DESCRIPTION1_60DAY_KEY_3);
	}

	/**
	 * @return the reportAppendix60DayDescription4
	 */
	public String getReportAppendix60DayDescription4() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_DESCRIPTION1_60DAY_KEY_4);
	}

	/**
	 * @return the reportAppendix60DayRecordKeepingContent
	 */
	public String getReportAppendix60DayRecordKeepingContent() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_RECORD_KEEPING_CONTENT_60DAY_KEY_5);
	}

	/**
	 * @return the reportAppendixInvestmentSummary
	 */
	public String getReportAppendixInvestmentSummary() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_INVESTMENT_SUMMARY_KEY);
	}

	/**
	 * @return the reportAppendixFundClass
	 */
	public String getReportAppendixFundClass() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_FUND_CLASS_KEY);
	}

	/**
	 * @return the reportAppendixFundsSelected
	 */
	public String getReportAppendixFundsSelected() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_FUND_SELECTED_KEY);
	}

	/**
	 * @return the reportAppendixFundCurrentASOf
	 */
	public String getReportAppendixFundCurrentASOf() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_FUND_CURRENT_AS_OF_KEY);
	}

	/**
	 * @return the reportAppendixFundCode
	 */
	public String getReportAppendixFundCode() {
		return getContent(FeeCmaConstants.FUND_CODE_HEADER_LABEL);
	}

	/**
	 * @return the reportAppendixFundName
	 */
	public String getReportAppendixFundName() {
		return getContent(FeeCmaConstants.FUND_NAME_HEADER_LABEL);
	}

	/**
	 * @return the reportAppendixUnderlyingFund
	 */
	public String getReportAppendixUnderlyingFund() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_FUND_UNDERLYING_KEY);
	}

	/**
	 * @return the reportAppendixSeeImportantInformationText
	 */
	public String getReportAppendixSeeImportantInformationText() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_DESCRIPTION1_SEE_IMPORTANT_INFO);
	}

	/**
	 * @return the reportAppendixNotApplicableText
	 */
	public String getReportAppendixNotApplicableText() {
		return getContent(FeeCmaConstants.REPORT_APPENDIX_DESCRIPTION1_NOT_APPLICABLE);
	}

	/**
	 * @return the reportDetailsSummaryContent
	 */
	public String getReportDetailsSummaryContent() {
		return getContent(FeeCmaConstants.REPORT_DETAILS_SUMMARY_CONTENT);
	}

	/**
	 * @return the reportContentBelowChartClassZero
	 */
	public String getReportContentBelowChartClassZero() {
		return getContent(FeeCmaConstants.REPORT_CONTENT_BELOW_CHART_CL0);
	}

	/**
	 * @return the reportContentBelowChartNonClassZero
	 */
	public String getReportContentBelowChartNonClassZero() {
		return getContent(FeeCmaConstants.REPORT_CONTENT_BELOW_CHART_NON_CL0);
	}

	/**
	 * @return the reportAsOfDateLabel
	 */
	public String getReportAsOfDateLabel() {
		return getContent(FeeCmaConstants.REPORT_AS_OF_DATE_LABEL_KEY);
	}

	/**
	 * @return the reportContractLabel60Day
	 */
	public String getReportContractLabel60Day() {
		return getContent(FeeCmaConstants.REPORT_CONTRACT_LABEL_60_DAY_KEY);
	}

	/**
	 * @return the reportContractNameLable
	 */
	public String getReportContractNameLable() {
		return getContent(FeeCmaConstants.REPORT_CONTRACT_NAME_LABEL_KEY);
	}

	/**
	 * @return the reportLogo
	 */
	public String getReportLogo() {
		return getContent(FeeCmaConstants.REPORT_LOGO_KEY);
	}

	/**
	 * @return the reportHeaderTitle60Day
	 */
	public String getReportHeaderTitle60Day() {
		return getContent(FeeCmaConstants.REPORT_HEADER_TITLE1_60DAY_KEY);
	}

	/**
	 * @return the reportCoverJHRPSAddress
	 */
	public String getReportCoverJHRPSAddress() {
		return getContent(FeeCmaConstants.REPORT_COVER_JHRPS_ADDRESS_KEY);
	}

	/**
	 * @return the reportCoverTitle60Day
	 */
	public String getReportCoverTitle60Day() {
		return getContent(FeeCmaConstants.REPORT_COVER_TITLE_60DAY_KEY);
	}

	/**
	 * @return the reportCoverSalutation
	 */
	public String getReportCoverSalutation() {
		return getContent(FeeCmaConstants.REPORT_COVER_SALUTATION_KEY);
	}

	/**
	 * @return the reportCoverLogo60Day
	 */
	public String getReportCoverLogo60Day() {
		return getContent(FeeCmaConstants.REPORT_COVER_LOGO_60DAY_KEY);
	}

	/**
	 * @return the reportCoverIdentifier60Day
	 */
	public String getReportCoverIdentifier60Day() {
		return getContent(FeeCmaConstants.REPORT_COVER_IDENTIFIER_60DAY_KEY);
	}

	/**
	 * @return the reportCover60DayContent1
	 */
	public String getReportCover60DayContent1() {
		return getContent(FeeCmaConstants.REPORT_COVER_CONTENT1_60DAY_KEY);
	}

	/**
	 * @return the reportCover60DayContent2
	 */
	public String getReportCover60DayContent2() {
		return getContent(FeeCmaConstants.REPORT_COVER_CONTENT2_60DAY_KEY);
	}

	/**
	 * @return the reportCover60DayContent3
	 */
	public String getReportCover60DayContent3() {
		return getContent(FeeCmaConstants.REPORT_COVER_CONTENT3_60DAY_KEY);
	}

	/**
	 * @return the reportCover60DayContent4
	 */
	public String getReportCover60DayContent4() {
		return getContent(FeeCmaConstants.REPORT_COVER_CONTENT4_60DAY_KEY);
	}

	/**
	 * @return the reportCover60DayContent5
	 */
	public String getReportCover60DayContent5() {
		return getContent(FeeCmaConstants.REPORT_COVER_CONTENT5_60DAY_KEY);
	}

	/**
	 * @return the reportImportantInfoTitle
	 */
	public String getReportImportantInfoTitle() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_TITLE_KEY);
	}

	/**
	 * @return the reportImportantInfoDescriptionBlur1
	 */
	public String getReportImportantInfoDescriptionBlur1() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_DESCRIPTION_KEY_BLUR_1);
	}

	/**
	 * @return the reportImportantInfoDescriptionBlur4
	 */
	public String getReportImportantInfoDescriptionBlur4() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_DESCRIPTION_KEY_BLUR_4);
	}

	/**
	 * @return the reportImportantInfoCopyRights
	 */
	public String getReportImportantInfoCopyRights() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_COPY_RIGHT_KEY);
	}

	/**
	 * @return the reportImportantInfoLastDesc2
	 */
	public String getReportImportantInfoLastDesc2() {
		return getContent(FeeCmaConstants.REPORT_IMP_INFO_LAST_DESC2_KEY);
	}

	/**
	 * @param isDB true for the defined benefit text
	 * @return the secAIntroduction
	 */
	public String getSecAIntroduction(boolean isDB) {
		return isDB ? getContent(FeeCmaConstants.SECTION_A_INTRODUCTION_DB) : getContent(FeeCmaConstants.SECTION_A_INTRODUCTION);
	}

	/**
	 * @param isDB true for the defined benefit text
	 * @return the secADeductedRecordKeepingChargesPaymentMethod
	 */
	public String getSecADeductedRecordKeepingChargesPaymentMethod(boolean isDB) {
		return isDB ? getContent(FeeCmaConstants.SECTION_A_DD_RK_CHARGES_PAYMENT_METHOD_DB) : getContent(FeeCmaConstants.SECTION_A_DD_RK_CHARGES_PAYMENT_METHOD);
	}

	/**
	 * @param isDB true for the defined benefit text
	 * @return the impSecN7Footnote
	 */
	public String getImpSecN7Footnote(boolean isDB) {
		return isDB ? getContent(FeeCmaConstants.REPORT_IMP_INFO_N7_FOOTNOTE_DB_KEY) : getContent(FeeCmaConstants.REPORT_IMP_INFO_N7_FOOTNOTE_KEY);
	}

	/**
	 * @param isDB true for the defined benefit text
	 * @return the impSecN11Footnote
	 */
	public String getImpSecN11Footnote(boolean isDB) {
		return isDB ? getContent(FeeCmaConstants.REPORT_IMP_INFO_N11_FOOTNOTE_DB_KEY) : getContent(FeeCmaConstants.REPORT_IMP_INFO_N11_FOOTNOTE_KEY);
	}

	/**
	 * @param isDB true for the defined benefit text
	 * @return the impSecN13Footnote
	 */
	public String getImpSecN13Footnote(boolean isDB) {
		return isDB ? getContent(FeeCmaConstants.REPORT_IMP_INFO_N13_FOOTNOTE_DB_KEY) : getContent(FeeCmaConstants.REPORT_IMP_INFO_N13_FOOTNOTE_KEY);
	}

	/**
	 * @param isDB true for the defined benefit text
	 * @return the impSecN14Footnote
	 */
	public String getImpSecN14Footnote(boolean isDB) {
		return isDB ? getContent(FeeCmaConstants.REPORT_IMP_INFO_N14_FOOTNOTE_DB_KEY) : getContent(FeeCmaConstants.REPORT_IMP_INFO_N14_FOOTNOTE_KEY);
	}

	/**
	 * @param isDB true for the defined benefit text
	 * @return the reportImportantInfoLastDesc1
	 */
	public String getReportImportantInfoLastDesc1(boolean isDB) {
		return isDB ? getContent(FeeCmaConstants.REPORT_IMP_INFO_LAST_DESC1_DB_KEY) : getContent(FeeCmaConstants.REPORT_IMP_INFO_LAST_DESC1_KEY);
	}

	/**
	 * @param comma true for the text that follows a comma
	 * @return the annualizedPptFeeText
	 */
	public String getAnnualizedPptFeeText(boolean comma) {
		return comma ? getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_ANNUALIZED_PPT_FEE_TEXT_WITH_COMMA) : getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_ANNUALIZED_PPT_FEE_TEXT);
	}

	/**
	 * @param comma true for the text that follows a comma
	 * @return the pinpointCreditsFeeText
	 */
	public String getpinpointCreditsFeeText(boolean comma) {
		return comma ? getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_PINPOINT_CREDITS_FEE_TEXT_WITH_COMMA) : getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_PINPOINT_CREDITS_FEE_TEXT);
	}

	/**
	 * @param comma true for the text that follows a comma
	 * @return the reportSec2N7RecordKeepingFeeLabel
	 */
	public String getReportSec2N7RecordKeepingFeeLabel(boolean comma) {
		return comma ? getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_FEE_N7_KEY_WITH_COMMA) : getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_FEE_N7_KEY);
	}

	/**
	 * @param comma true for the text that follows a comma
	 * @return the annualizedPptFeeTextClassZeroPhaseTwo
	 */
	public String getAnnualizedPptFeeTextClassZeroPhaseTwo(boolean comma) {
		return comma ? getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_ANNUALIZED_PPT_FEE_TEXT_WITH_COMMA_CLASSZ_P2) : getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_ANNUALIZED_PPT_FEE_TEXT_CLASSZ_P2);
	}

	/**
	 * @param comma true for the text that follows a comma
	 * @return the pinpointCreditsFeeTextClassZeroPhaseTwo
	 */
	public String getpinpointCreditsFeeTextClassZeroPhaseTwo(boolean comma) {
		return comma ? getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_PINPOINT_CREDITS_FEE_TEXT_WITH_COMMA_CLASSZ_P2) : getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_PINPOINT_CREDITS_FEE_TEXT_CLASSZ_P2);
	}

	/**
	 * @param comma true for the text that follows a comma
	 * @return the annualizedPptFeeTextClassZeroPhaseTwoN11
	 */
	public String getAnnualizedPptFeeTextClassZeroPhaseTwoN11(boolean comma) {
		return comma ? getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_ANNUALIZED_PPT_FEE_TEXT_WITH_COMMA_CLASSZ_P2_N11) : getContent(FeeCmaConstants.REPORT_RECORD_KEEPING_CHARGES_ANNUALIZED_PPT_FEE_TEXT_CLASSZ_P2_N11);
	}

	/**
	 * @return the marker that refers to footnote N1 in a text
	 */
	public String getImpSecN1FootnoteMarker() {
		return "N1";
	}

	/**
	 * @return the marker that refers to footnote N2 in a text
	 */
	public String getImpSecN2FootnoteMarker() {
		return "N2";
	}

	/**
	 * @return the marker that refers to footnote N7 in a text
	 */
	public String getImpSecN7FootnoteMarker() {
		return "N7";
	}

	/**
	 * @return the marker that refers to footnote N10 in a text
	 */
	public String getImpSecN10FootnoteMarker() {
		return "N10";
	}

	/**
	 * @return the marker that refers to footnote N11 in a text
	 */
	public String getImpSecN11FootnoteMarker() {
		return "N11";
	}

	/**
	 * @return the marker that refers to footnote N25 in a text
	 */
	public String getImpSecN25FootnoteMarker() {
		return "N25";
	}

	/**
	 * This label has no content id: it is the fee disclosure content named "dollarBasedSmallPlanPptFeeLabel".
	 * @return the dollarBasedSmallPlanPptFeeLabel
	 */
	public String getDollarBasedSmallPlanPptFeeLabel() {
		return getText(FeeCmaTable.getInstance().getFeeDisclosureContentByName("dollarBasedSmallPlanPptFeeLabel"));
	}

	/**
	 * This label has no content id: it is the fee disclosure content named "dollarBasedAdminFeeLabel".
	 * @return the dollarBasedAdminFeeLabel
	 */
	public String getDollarBasedAdminFeeLabel() {
		return getText(FeeCmaTable.getInstance().getFeeDisclosureContentByName("dollarBasedAdminFeeLabel"));
	}

	private String getContent(FeeCmaConstants key) {
		return getText(FeeCmaTable.getInstance().getFeeDisclosureContent(key.getContentId()));
	}

	/**
	 * NY reads the NY text, every other location the default text; no content gives "".
	 */
	private String getText(FeeDisclosure content) {
		String text = "";
		if (content != null) {
			text = Location.NY.equals(location) ? content.getNyText() : content.getText();
		}
		return text;
	}
}
