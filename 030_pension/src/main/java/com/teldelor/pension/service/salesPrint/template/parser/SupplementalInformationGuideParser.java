/*
 * Builds the ordered map of placeholder keys to values that fills the "SIG" document template,
 * reading fields from a MessageBean and the front-end request data. applyRules is the entry point:
 * it sets the content and table-of-contents keys first, then calls shared rule classes in a fixed
 * sequence, and finally takes either the pinpoint pricing path or the standard investment option
 * section, depending on PINPOINT_PRICING_INDICATOR. Every helper writes into the same map, and a
 * later put for the same key replaces the earlier value, so the call order decides the final text.
 * The pinpoint path has setPinPointRecoredKeepingFields build the table markup and totals from
 * getPinPointChargesDeductible, getPinPointInvestmentRelatedRevenue and getPartyFees. It then
 * finishes with setDollarBasedPinPointRecoredKeepingFields.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.ChargesAndFees;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.EstCostOfJHRecordKeepingService;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentAndIndirectCompensationInfo;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.MinimumContributionsAssets;
import com.teldelor.pension.service.salesPrint.template.parser.common.SelectedInvestmentOption;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.util.DataFormatter;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Class has the implementation of parser for Supplemental Information Guide.
 */

public class SupplementalInformationGuideParser extends BaseMQParser implements TemplateParserConstants {


	/**
	 * Used only for debug-level entry and exit messages in the instance and static helpers below.
	 */
	private static final Logger logger = Logger.getLogger(SupplementalInformationGuideParser.class);

	/**
	 * Adds nothing to the superclass constructor; each call to applyRules builds its own map, so
	 * no state is kept between documents.
	 */
	public SupplementalInformationGuideParser() {
		super();

	}

  	// This method is used to fill document with value map

	/*
	 * This method is used to parse the MessageBean and provide values to
	 * placeholders on templates.
	 *
	 * @param mqBean, object of MQ Message.
	 *
	 * @param requestData, object of request data coming from front end
	 *
	 * @return valueMap, value map which will be used to fill the template.
	 *
	 * @throws DataParsingException
	 */
	@Override
	public LinkedHashMap<String, Object> applyRules(MessageBean mqBean, SalesPrintRequestData requestData) throws DataParsingException {
		// A LinkedHashMap keeps keys in first-insertion order. A key that is put again keeps its
		// original position but takes the new value, which several helpers rely on when they
		// overwrite keys set earlier.
		LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();
		// Fixed base font size for the template. No branch in this class overrides it.
		valueMap.put("FONT_SIZE","8");
		// Runs first so that the content and table-of-contents keys exist before the section rules
		// below read or replace them.
		setContentFields(mqBean, valueMap, requestData);
		DocumentParserRules.setICCSummaryText(mqBean,valueMap);
		DocumentParserRules.setGAFundSelectedInd(mqBean,valueMap);
		// At most one of the seven GA selection keys is written. All three indicators give
		// ALL_GA_FUND_SELECTED. Otherwise pairs are tested in the order 3+5, 3+10, 5+10, and then
		// single funds. For example, with GA5 and GA10 selected and GA3 not, the first three tests
		// fail and GA510_FUND_SELECTED is set to "Y". With none selected, no key is written at
		// all.
		if (DocumentParserRules.hasGA3FundSelectedInd(mqBean)
				&& DocumentParserRules.hasGA5FundSelectedInd(mqBean)
				&& DocumentParserRules.hasGA10FundSelectedInd(mqBean)) {
			valueMap.put("ALL_GA_FUND_SELECTED","Y");
		} else {
			if (DocumentParserRules.hasGA3FundSelectedInd(mqBean)
					&& DocumentParserRules.hasGA5FundSelectedInd(mqBean)) {
				valueMap.put("GA35_FUND_SELECTED","Y");
			} else if (DocumentParserRules.hasGA3FundSelectedInd(mqBean)
					&& DocumentParserRules.hasGA10FundSelectedInd(mqBean)) {
				valueMap.put("GA310_FUND_SELECTED","Y");
			} else if (DocumentParserRules.hasGA5FundSelectedInd(mqBean)
					&& DocumentParserRules.hasGA10FundSelectedInd(mqBean)) {
				valueMap.put("GA510_FUND_SELECTED","Y");
			} else if (DocumentParserRules.hasGA3FundSelectedInd(mqBean)) {
				valueMap.put("GA3_FUND_SELECTED","Y");
			} else if (DocumentParserRules.hasGA5FundSelectedInd(mqBean)) {
				valueMap.put("GA5_FUND_SELECTED","Y");
			} else if (DocumentParserRules.hasGA10FundSelectedInd(mqBean)) {
				valueMap.put("GA10_FUND_SELECTED","Y");
			}
		}

		// The charges and fees rules run before setAdminFeeSection, so the SIG_ADMIN_FEE_* keys
		// written there are final unless a later helper writes the same keys.
		SupplementalInformationGuideChargeAndFeesRules.setChargesAndFeesFields(mqBean, valueMap, requestData);
		SupplementalInformationGuideChargeAndFeesRules.annualParticipantFee(mqBean, valueMap,"SIG");
		SupplementalInformationGuideChargeAndFeesRules.setParticipantFees(mqBean, valueMap);
		setAdminFeeSection(mqBean,valueMap);

		// Discontinuance, guaranteed account and brokerage sections are filled after the fee keys
		// because they come next in the document's sequence of "SIG" rule calls.
		SupplementalInformationGuideChargeAndFeesRules.setDiscontinuanceAndWithdrawalCharges(mqBean,valueMap,"SIG");
		SupplementalInformationGuideInvestmentOptionRules.setGuaranteedAccountsFields(mqBean, valueMap);
		SupplementalInformationGuideInvestmentOptionRules.setPersonalBrokerageAccount(mqBean, valueMap);
		EstCostOfJHRecordKeepingService.setEstCostOfJHRecordKeepingSectionFields(mqBean, valueMap,"SIG");
		SupplementalInformationGuideTermAndConditionRules.setCommonFields(mqBean, valueMap);
		MinimumContributionsAssets.getMinimumContributionsAssets(mqBean, valueMap);

		// The presale value is looked up once and passed into setSelectedInvestment rather than
		// being read again inside it.
		String sPresale =InvestmentPolicyStatementAssistService.getpresale(mqBean);
		SelectedInvestmentOption.setSelectedInvestment(mqBean, valueMap,sPresale,"SIG");
		InvestmentAndIndirectCompensationInfo.setInvestmentAndIndirectCompensation(mqBean, valueMap,"SIG",requestData);
		InvestmentAndIndirectCompensationInfo.setInformationRelatedtoJohnHancockFunds(mqBean, valueMap,"SIG",requestData);
		// Must run after the calls above. It reads EFF_DATE from the map, and if that key is
		// absent the cast yields null, which string concatenation renders as the text "null".
		setInvestmentAndIndirectCompensationData(mqBean, valueMap);
		// Runs on every request, so on the pinpoint path the JHCD/IRR/ECRK keys exist alongside
		// the PP_* keys written later.
		setRecoredKeepingFields(mqBean,  valueMap,"SIG");
		// Unlike the neighbouring calls, this one passes "DBRA" as the document type.
		DocumentParserRules.setAAFundAndNonAAFundPercentage(mqBean, valueMap,"DBRA");
		DocumentParserRules.getDiscoverWebsiteURL(mqBean, valueMap,requestData);
		DocumentParserRules.setJHICreditFlag(mqBean, valueMap);
		DocumentParserRules.setJHITdfFlag(mqBean, valueMap);

		DocumentParserRules.setJHISvgifFlag(mqBean, valueMap);
		// IPM_FEE_SERVICE_CHECK is always written as "Y" or "N", so the template can test it
		// without a missing-key case.
		if(DocumentParserRules.isPlanAdviceSelected(mqBean)){
			DocumentParserRules.setPlanAdviceFeeService(mqBean,"IPM",valueMap);
			valueMap.put("IPM_FEE_SERVICE_CHECK","Y");
		} else {
			valueMap.put("IPM_FEE_SERVICE_CHECK","N");
		}

		// The flag is "Y" only when both the TDF and JQDIA indicators hold Boolean.TRUE.
		setJHITDFJqdiaFlag(mqBean, valueMap);
		// Only the exact string "Y" selects the pinpoint path. A null or any other value falls
		// back to setInvestmentOptionSection, so pinpoint proposals never receive the IPS and
		// stable value keys set there.
		if("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))){
			SupplementalInformationGuideInvestmentOptionRules.setPinPointSelectedInvestmentOption(mqBean, valueMap,"SIG");
			SupplementalInformationGuideChargeAndFeesRules.setPricingData(mqBean,valueMap,requestData);
			setPinPointRecoredKeepingFields(mqBean, valueMap,"SIG");
		}else{
			setInvestmentOptionSection(mqBean, valueMap);
		}
		return valueMap;
	}

	/*
	 * This method is used to set Record Keeping related fields in the value map
	 * based on various conditions.
	 *
	 * @param mqBean, The MQ message object
	 *
	 * @param valueMap, A LinkedHashMap object that holds the values used to set
	 * the template data.
	 *
	 * @return void
	 */
	public static void setRecoredKeepingFields(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,String docType) {
		// The price credit is wrapped in a one-element list because that is the form the two
		// DocumentParserRules calculations below accept.
		BigDecimal priceCredit=DocumentParserRules.getPriceCredits(mqBean);
		valueMap.put("A_COST",DocumentParserRules.getFormattedThreeDecimalFloatValue(DocumentParserRules.getAmortizedCost(mqBean)));
		ArrayList<BigDecimal> priceCreditList = new ArrayList<BigDecimal>();
		priceCreditList.add(priceCredit);
		float chargesDeductible=DocumentParserRules.getChargesDeductible(mqBean,docType,priceCreditList);
		BigDecimal investmentRelatedRevenue=DocumentParserRules.getInvestmentRelatedRevenue(mqBean,docType,priceCreditList);
		// The values are formatted without a symbol so that Float.parseFloat can read them back. A
		// "%" in the string would make parseFloat throw NumberFormatException.
		String chargesDeductibleAsString=DocumentParserRules.getFormattedThreeDecimalFloatValueWithoutSymbol(chargesDeductible);
		String investmentRelatedRevenueAsString=DocumentParserRules.getFormattedThreeBigDecimalFloatValueWithoutSymbol(investmentRelatedRevenue);
		// The total is the sum of the two already formatted values, so ECRK always equals the sum
		// of the displayed JHCD and IRR figures. For example, "0.250" plus "0.125" gives 0.375,
		// with no hidden rounding difference.
		float totalEstCost=Float.parseFloat(chargesDeductibleAsString)+Float.parseFloat(investmentRelatedRevenueAsString);
		// The percent sign is added here, after the total is computed, because the total needs the
		// plain numeric strings.
		valueMap.put("JHCD",chargesDeductibleAsString+"%");
		valueMap.put("IRR",investmentRelatedRevenueAsString+"%");
		valueMap.put("ECRK",DocumentParserRules.getFormattedThreeDecimalFloatValue(totalEstCost));
	}

	/*
	 * This method is used to set Invest and Indirect compensation related data in the value map
	 * based on various conditions.
	 *
	 * @param mqBean, The MQ message object
	 *
	 * @param valueMap, A LinkedHashMap object that holds the values used to set
	 * the template data.
	 *
	 * @return void
	 */
	public static void setInvestmentAndIndirectCompensationData(MessageBean mqBean,LinkedHashMap<String, Object> valueMap){
		// Only "Y" selects the pre-refresh wording with the class name and the raw effective date.
		// Any other value, including null, uses the IIC_INFO_DB_RKA text with the effective date
		// wrapped in <B> tags.
		if("Y".equals(mqBean.getStringValue("IS_AMC_DATE_VALUE"))){
			valueMap.put("SIO_TEXT", DataFormatter.replaceTokensInString(SIO_PRE_REFRESH,mqBean.getStringValue("CLSNAME"), (String) valueMap.get("EFF_DATE")));
		}else{
			valueMap.put("SIO_TEXT", DataFormatter.replaceTokensInString(IIC_INFO_DB_RKA, "<B>" + (String) valueMap.get("EFF_DATE") + "</B>"));
		}
	}

	/*
	 * This method is used to parse the MessageBean data and provide the values
	 * for related placeholders in the template.
	 *
	 * @param mqBean, object of the MQ Message.
	 *
	 * @param valueMap, a LinkedHashMap object.
	 *
	 * @return void
	 */
	private void setInvestmentOptionSection(MessageBean mqBean, LinkedHashMap<String, Object> valueMap)
			throws DataParsingException {

		// Called only on the non-pinpoint path of applyRules.
		logger.debug("setInvestmentOptionSection - Entry");
		// John Hancock Investment Policy Statement (IPS) Manager Service
		if (StringUtils.isNotBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {// If
																				// the
																				// option
																				// is
																				// selected
			valueMap.put("IPS_VAL", "Y");
			// An empty string is passed as the document type here, whereas most other rule calls
			// in this class pass "SIG".
			SupplementalInformationGuideInvestmentOptionRules.investmentPolicyStatementManagerService(mqBean, valueMap, "");
			
			valueMap.put("TOC_IPS","john hancock ips manager (IPS manager)");
			 
		} else {
			// A blank or null IPS-ASSIST-OPT removes the IPS table-of-contents entry and sets
			// IPS_VAL to "N".
			valueMap.put("TOC_IPS", DELETE);
			valueMap.put("IPS_VAL", "N");
		}

		// Stable Value Fund
		valueMap.put("SVF_HEAD", "Stable Value Funds");
		// These first values fix where the stable value keys sit in the map's insertion order. The
		// block just below replaces every one of them.
		valueMap.put("SVF_TXT1", "If you select a Stable Value Fund, you:");
		valueMap.put("SVF_TXT", "Y");
		valueMap.put("PRT_LOAN_SVF",
				", except for the Stable Value Fund which is made in accordance with the specific provisions applicable to the Stable Value Fund, outlined in the offering documents of the Stable Value Sub-accounts");

		// These puts overwrite the values written just above. The map therefore always ends with
		// SVF_HEAD and SVF_TXT1 set to DELETE, SVF_TXT set to "N", and the loan and withdrawal
		// fragments empty or DELETE.
		valueMap.put("SVF_HEAD", DELETE);
		valueMap.put("SVF_TXT1", DELETE);
		valueMap.put("SVF_TXT", "N");
		valueMap.put("WITH_SVF1", "");
		valueMap.put("WITH_SVF2", DELETE);
		valueMap.put("PRT_LOAN_SVF", "");
		valueMap.put("ORSVF", "");

		// John Hancock Representative
		InvestmentOption.setJohnHancockRepresentativeSection(mqBean, valueMap);
		logger.debug("setInvestmentOptionSection - Exit");
	}



	/*
	 * This method is used to set the common fields that are applicable to most
	 * of the fields within the Content Summary of each template.
	 *
	 * @param mqBean, object of the MQ Message.
	 *
	 * @param valueMap, a LinkedHashMap object.
	 *
	 * @throws DataParsingException, an exception that has the specific error
	 * information.
	 *
	 * @return void
	 */

	private void setContentFields(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,SalesPrintRequestData requestData)
			throws DataParsingException {

		// Writes the document header, footer, proposal details and the table-of-contents keys that
		// applyRules and later rules build on.
		logger.debug("setContentFields - Entry");
		DocumentParserRules.setClientName(mqBean, valueMap);
		DocumentParserRules.setDocumentPresentedBy(mqBean, valueMap,requestData,"SIG");
		DocumentParserRules.footerSection(mqBean, valueMap);
		DocumentParserRules.setProposalNumber(mqBean, valueMap,"SIG");
		DocumentParserRules.setDocumentDate(mqBean, valueMap,"SIG");
		DocumentParserRules.setNotes(mqBean, valueMap,"SIG");

		// Only the exact value "N" selects the base annualized asset charge wording. Any other
		// EAC-IND value, including null, selects the standard recordkeeping fee wording, and the
		// opposite key is set to DELETE.
		if ("N".equals(mqBean.getStringValue("EAC-IND"))) {
			valueMap.put("BAAC", "base annualized asset charge");
			valueMap.put("STD_REC_FEE", DELETE);
		} else {
			valueMap.put("BAAC", DELETE);
			valueMap.put("STD_REC_FEE", "standard recordkeeping fee");
		}

		ChargesAndFees.setMarketValueEqualizer(mqBean,valueMap);

		// The New York branch adds the representatives wording to the payments keys and the TOC
		// entries. Other proposals set both TOC keys to DELETE and use the shorter intermediaries
		// text.
		if (DocumentParserRules.isNewyorkProposal(mqBean)) {
			valueMap.put("PAY_INTER", "payments to intermediaries and John Hancock representatives");
			valueMap.put("PAY_INTER_SUB", "Payments to intermediaries and John Hancock representatives");
			valueMap.put("TOC_JH_REP", "john hancock representatives");
			valueMap.put("Toc_Jh_Rep", "John Hancock Representatives");
		} else {
			valueMap.put("TOC_JH_REP", DELETE);
			valueMap.put("Toc_Jh_Rep", DELETE);
			valueMap.put("PAY_INTER", "payments to intermediaries");
			valueMap.put("PAY_INTER_SUB", "Payments to intermediaries");
		}
		// The stable value and exchange traded fund TOC entries are written on every request,
		// without any condition.
		valueMap.put("SVF_TOC", "stable value funds");
		valueMap.put("ETF_TOC", "exchange traded funds");

		// GIA_FUND is written in the selected branch only when ALIGNMENT_INDICATOR is "Y".
		// Otherwise it is left unset, so any value placed earlier or later stands.
		if(DocumentParserRules.isAtleastOneGAFundsSelected(mqBean)){
			valueMap.put("GIA_TOC", "guaranteed accounts");
			if("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
				valueMap.put("GIA_FUND", GIA_FUND_SELECTED);
			}
		}else{
			valueMap.put("GIA_TOC", DELETE);
			valueMap.put("GIA_FUND", GIA_FUND_NOT_SELECTED);
		}
		// The G03 version check is case-insensitive and wins over pinpoint pricing. Any other GIFL
		// version shows the plain feature entry only when pinpoint pricing is not "Y".
		if(DocumentParserRules.isGifl(mqBean) || DocumentParserRules.isPrintGifl(mqBean)){
			if("G03".equalsIgnoreCase(mqBean.getStringValue("GIFL-VERSION"))){
				valueMap.put("GIFL_TC","guaranteed income for life select feature");
			}
			else{
				if(!"Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))){
					valueMap.put("GIFL_TC","guaranteed income for life feature");
				}else{
					valueMap.put("GIFL_TC",DELETE);
				}
			}
		}else{
			valueMap.put("GIFL_TC",DELETE);
		}

		// A rollover indicator of "Y" hides the conversion options entry whatever the two
		// percentages are. Otherwise the entry shows only when XPCTXFDP is positive and XPCTIFDP
		// is not. For example, 3 and 0 show it, while 3 and 1 set it to DELETE.
		if("Y".equalsIgnoreCase(mqBean.getStringValue("INDIV-ROLLOVER-IND"))){
			valueMap.put("CO_TOC",DELETE);
		}
		else if((mqBean.getIntValue("XPCTXFDP") > 0) && (mqBean.getIntValue("XPCTIFDP") <= 0)){
			valueMap.put("CO_TOC","conversion options");
		}
		else{
			valueMap.put("CO_TOC",DELETE);
		}

		if("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))){
			valueMap.put("PBA_TOC","personal brokerage account");
		}else{
			valueMap.put("PBA_TOC",DELETE);
		}
		DocumentParserRules.setForceMajeureSection(mqBean, valueMap);

		// The DIO credit TOC entry needs the implementation flag together with either the discount
		// being selected or the account being eligible.
		if (DocumentParserRules.isDMAPImplemented(mqBean)&&
				(DocumentParserRules.isDMAPDiscountSelected(mqBean)||DocumentParserRules.isDMAPDiscountEligibile(mqBean))){

			valueMap.put("DIO_CREDIT_PROGRAGRAM_TOC","dio credit program");
		}
		else{
			valueMap.put("DIO_CREDIT_PROGRAGRAM_TOC",DELETE);
		}
		// For a total care proposal the third-party administrator text is set to DELETE and
		// BUNDLE_GA_INDICATOR becomes "Y". Every other proposal gets the text and "N".
		if(DocumentParserRules.isTotalCareProposal(mqBean)){

		valueMap.put("TPA_TEXT",DELETE);
		valueMap.put("BUNDLE_GA_INDICATOR","Y");
		}else{
		valueMap.put("TPA_TEXT",THIRD_PARTY_ADMINISTRATORS);
		valueMap.put("BUNDLE_GA_INDICATOR","N");
		}

		// The comparison is case-insensitive, and a null PRODID does not equal "RA457", so it
		// takes the disclosure branch.
		if (!"RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))){
			valueMap.put("PLAN_PARTICIPANT_DISCLOSURES","Y");
			valueMap.put("PLAN_PARTICIPANT_DISCLOSURES_TOC",MESSAGE_404a5_TOC);
		}else{
			valueMap.put("PLAN_PARTICIPANT_DISCLOSURES","N");
			valueMap.put("PLAN_PARTICIPANT_DISCLOSURES_TOC",DELETE);
		}

		// The same plan advice test is used again in applyRules to set IPM_FEE_SERVICE_CHECK, so
		// IPM_DISCLOSURE and that key always agree.
		if(DocumentParserRules.isPlanAdviceSelected(mqBean)){
			valueMap.put("IPM_TOC","managed accounts service");
			valueMap.put("IPM_DISCLOSURE","Y");
		}
		else{
			valueMap.put("IPM_TOC",DELETE);
			valueMap.put("IPM_DISCLOSURE","N");
		}
		logger.debug("setContentFields - Exit");
	}
	
	/*
	 * This method is used to set the base annualized asset charge fields in
	 * the value map.
	 *
	 * @param mqBean, object of the MQ Message.
	 *
	 * @param  valueMap, an object of LinkedHashMap.
	 *
	 * @return void.
	 */
	public static void setBaseAnnualizedAssetCharge(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData,Integer divert) {

		// divert picks the wording. 1 always states the charge, 2 states it unless it is waived or
		// zero, and any other value sets all three keys to DELETE. divert must not be null,
		// because intValue() on null throws NullPointerException.
		logger.debug("setBaseAnnualizedAssetCharge - Entry");

		StringBuffer baseAssetChargeStm = new StringBuffer();
		if(divert.intValue() == 1){
			baseAssetChargeStm.append("Based on the assumptions stated in the<O> "
					+ "Recordkeeping Agreement</O>, the<B> base annualized asset "
					+ "charge for your contract is ");
			baseAssetChargeStm.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(mqBean.getFloatValue("BASIC-ASSET-CHARGE"))+"</B>"
					+ " of the total value of all accounts, except as specified herein, "
					+ "held under the contract (“contract assets”).");
			valueMap.put("BAC",baseAssetChargeStm.toString());
			valueMap.put("BAC1",DELETE);
			valueMap.put("BAC2",DELETE);
		}else if(divert.intValue() == 2){
			// The charge is stated only when the first-year deposit does not exceed the threshold
			// and the charge does not compare equal to 0.00. If either condition holds, the waiver
			// or zero wording below is used instead.
			if(!(ChargesAndFees.isFirstYearDepositExceedThreshold(mqBean) ||
					DocumentParserRules.compareFloatValue(mqBean.getFloatValue("BASIC-ASSET-CHARGE"),0.00f))){
				baseAssetChargeStm.append("Based on the assumptions stated in the<O> "
						+ "Recordkeeping Agreement</O>, the<B> base annualized asset "
						+ "charge for your contract is ");
				baseAssetChargeStm.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(mqBean.getFloatValue("BASIC-ASSET-CHARGE"))+"</B>"
						+ " of the total value of all accounts, except as specified herein, "
						+ "held under the contract (“contract assets”).");
				valueMap.put("BAC",baseAssetChargeStm.toString());
				valueMap.put("BAC1",DELETE);
				valueMap.put("BAC2",DELETE);
			}else{
				// A letter of intent splits the waiver text across BAC, BAC1 and BAC2. Without
				// one, a single zero-charge sentence goes into BAC, and BAC1 and BAC2 are set to
				// DELETE.
				if(requestData.isLetterOfIntentIndicator()){
					baseAssetChargeStm.append("Based on the assumptions stated in the<O> Recordkeeping Agreement </O>and "
							+ "subject to the conditions detailed below, the base annualized asset charge is waived "
							+ "and set to 0.000%.");
					baseAssetChargeStm.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
					baseAssetChargeStm.append("The waiver of the base annualized asset charge begins on the contract "
							+ "effective date and applies if either of the following conditions are satisfied on the "
							+ "date that is 12 months from the contract effective date (the ''Adjustment Date''):");
					valueMap.put("BAC",baseAssetChargeStm.toString());

					// A fresh buffer is needed because the previous text has already been stored
					// in BAC. Reusing the buffer would repeat that text at the start of BAC1.
					baseAssetChargeStm = new StringBuffer();
					// BAC1 holds the two numbered waiver conditions, joined by the bullet and
					// spacing constant.
					baseAssetChargeStm.append("1." + TAB);
					baseAssetChargeStm.append("Contract assets are equal to or greater than "
							+ "$1,000,000 and the average transfer amount per participant received "
							+ "and allocated by John Hancock is $10,000 or more, or");
					baseAssetChargeStm.append(BULLET_POINT_FONT_SIZE_THREE_SPACE_THREE_JUSTIFIED);
					baseAssetChargeStm.append("2." + TAB);
					baseAssetChargeStm.append("Contract assets are equal to or greater than $2,000,000");
					valueMap.put("BAC1",baseAssetChargeStm.toString());

					// BAC2 holds the retroactive charge and monthly retest paragraph.
					baseAssetChargeStm = new StringBuffer();
					baseAssetChargeStm.append("If neither of the above conditions is satisfied on the Adjustment "
							+ "Date, we will apply the base annualized asset charge, as determined by the Annualized "
							+ "Asset Charge Scale shown in");
					baseAssetChargeStm.append(" the table below, ");
					baseAssetChargeStm.append("retroactively to the contract effective date and recover the amount "
							+ "of the base annualized asset charge that would have applied for this 12-month period.  "
							+ "After the Adjustment Date, the waiver of the base annualized asset charge only applies if "
							+ "the waiver conditions are satisfied at the end of a month, and continue to be "
							+ "satisfied at the end of each month.");
					valueMap.put("BAC2", baseAssetChargeStm.toString());
				}else{
					valueMap.put("BAC1", DELETE);
					valueMap.put("BAC2", DELETE);
					valueMap.put("BAC","Based on the assumptions stated in the<O> Recordkeeping Agreement</O>,"
							+ "<B> the base annualized asset charge is 0.000%</B>.");
				}
			}
		}else{
			valueMap.put("BAC", DELETE);
			valueMap.put("BAC1", DELETE);
			valueMap.put("BAC2", DELETE);
		}
		logger.debug("setBaseAnnualizedAssetCharge - Exit");
	}
	
	/*
	 * This method is used to set the Ips Table Heading font format
	 * values in the value map.
	 *
	 * @param int FontSize, an integer object.
	 *
	 * @param boolean documentType, an boolean object.
	 *
	 * @param mqBean, a MessageBean object.
	 *
	 * @param  valueMap, an object of LinkedHashMap.
	 *
	 * @return void.
	 */
	public static void setIpsTableHeadingFormat(int FontSize, boolean documentType,MessageBean mqBean,LinkedHashMap<String, Object> valueMap) {
		// IPS-ASSIST-OPT must not be null here, because trim() is called on it. Surrounding spaces
		// are ignored, so " PERF " sets PERFID.
		logger.debug("setIpsTableHeadingFormat - Entry");
		String sIpsText = mqBean.getStringValue("IPS-ASSIST-OPT");
		// At most one of the five codes can match. Only "Y" is ever written, so the keys for the
		// other codes stay absent rather than being set to "N".
		if ("CUST".equals(sIpsText.trim())) {
			valueMap.put("CUSTID", "Y");
		}
		if ("EXP".equals(sIpsText.trim())) {
			valueMap.put("EXPID", "Y");
		}
		if ("PERF".equals(sIpsText.trim())) {
			valueMap.put("PERFID", "Y");
		}
		if ("RISK".equals(sIpsText.trim())) {
			valueMap.put("RISKID", "Y");
		}
		if ("BAL".equals(sIpsText.trim())) {
			valueMap.put("BALID", "Y");
		}
		logger.debug("setIpsTableHeadingFormat - Exit");
	}
	
	/*
	 * This method is used to set the Pinpoint Record Keeping fields values in the value map.
	 *
	 * @param mqBean, a MessageBean object.
	 *
	 * @param  valueMap, an object of LinkedHashMap.
	 *
	 * @throws Dataparsing Exception, An exception.
	 *
	 * @return void.
	 */

	public static void setPinPointRecoredKeepingFields(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,String docType)
	throws DataParsingException{
			// chargeFee and chargeFeeAmount are parallel lists, where index i of each describes
			// the same table row. counter2A counts the rows added, so it always equals
			// chargeFee.size() once the five checks below have run.
			List<String> chargeFee = new ArrayList<String>();
			List<Float> chargeFeeAmount = new ArrayList<Float>();
			Boolean aPlusbFlag=false;
			int counter2A=0;
			// The row order is fixed: base charge, flat asset charge, participant fee, PERA
			// adjustment and credits. The table slots below depend on that order.
			float bac = DocumentParserRules.getPinPointBaseAssetCharge(mqBean);
			// JH_ADJUSTMENT_XAB must hold a numeric string. Float.parseFloat throws
			// NullPointerException on null and NumberFormatException on other text.
			float totalJH = Float.parseFloat(mqBean.getStringValue("JH_ADJUSTMENT_XAB"));
			// The pricing charge and SVGIF credit are added only when the flag is Boolean.TRUE,
			// and each only when its string value is present.
			if(Boolean.TRUE.equals(mqBean.getValue("JHI_DISC_IND_FLAG"))){
				if(mqBean.getStringValue("JHI_PRICING_CHARGE")!=null){
					totalJH+=mqBean.getFloatValue("JHI_PRICING_CHARGE");
				}
				if(mqBean.getStringValue("JH_SVGIF_CREDIT")!=null){
					totalJH+=mqBean.getFloatValue("JH_SVGIF_CREDIT");
				}
			}
			
			if(Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))){
				if(mqBean.getStringValue("JH_SVP_CREDIT")!=null){
					totalJH+=mqBean.getFloatValue("JH_SVP_CREDIT");
				}
			}
			
			// A negative total is clamped to zero. For example, -0.05 gives no flat asset charge
			// from this part, although the SEND fee below can still add one.
			float  jhXAB = (totalJH > 0.00)?totalJH:0.00f;

			float flastAssetCharge=jhXAB;
//add SEND Service Contract fee
		if (StringUtils.equalsIgnoreCase("WR", mqBean.getStringValue("SEND_SERVICE_INDICATOR"))
				&& StringUtils.equals("Y", mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			float SENDServiceContractFee = Float.parseFloat(mqBean.getBigDecimalValue("SEND_SERVICE_CONTRACT_FEE").toString());
			flastAssetCharge += SENDServiceContractFee;
		}
			// A row is added only for a non-zero amount, so a zero base charge shifts every later
			// row up one slot.
			if(bac!=0.0f){
				counter2A++;
				chargeFee.add("Base annualized asset charge");
				chargeFeeAmount.add(bac);
			}

			if(flastAssetCharge!=0.0f){
				counter2A++;
				chargeFee.add("Flat asset charge");
				chargeFeeAmount.add(flastAssetCharge);
			}

			float annualizedParticipantFee = ChargesAndFees.getPFCharges(mqBean);
			boolean isPFTypeACP = "ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"));

			// The participant fee becomes a row only for the ACP fee type. For other types the
			// same fee is not shown in this table.
			if(annualizedParticipantFee!=0.0f && isPFTypeACP){
				counter2A++;
				chargeFee.add("Annualized participant fee");
				chargeFeeAmount.add(annualizedParticipantFee);
			}

			float peraAdjustment =0.0f;
			// When the wrapped indicator is "Y", PERA appears here as a negative row. When it is
			// "N", it is subtracted inside jhRecordKeepingPortionCharge instead, so it is never
			// counted both ways. Any other value leaves it out of both.
			if("Y".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))){
				peraAdjustment=Float.parseFloat(mqBean.getStringValue("PINPOINT_PERA_PCT"));

			}

			if(peraAdjustment!=0.0f){
				counter2A++;
				chargeFee.add("Plan expense reduction account (adjustment)");
				peraAdjustment = peraAdjustment * -1;
				chargeFeeAmount.add(peraAdjustment);
			}

			// The credit is formatted and parsed back before the zero test, so a value that
			// formats to zero adds no row.
			float pinpointCreditToParticipant  = (Float.valueOf (DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(mqBean.getFloatValue("PIN_POINT_CREDITS_TO_PARTICIPANT"))));

			if(pinpointCreditToParticipant!=0.0f){
				counter2A++;
				chargeFee.add("Credits to participants");
				pinpointCreditToParticipant = pinpointCreditToParticipant * -1;
				chargeFeeAmount.add(pinpointCreditToParticipant);
			}
			// Missing average values count as zero rather than causing a NullPointerException.
			// Only the fund revenue is rounded at this point.
			BigDecimal averageAmc = mqBean.getBigDecimalValue("AVG_AMC") == null? BigDecimal.ZERO: mqBean.getBigDecimalValue("AVG_AMC");
			BigDecimal averageFundRevenue = mqBean.getBigDecimalValue("AVG_FUND_REVENUE")== null? BigDecimal.ZERO:mqBean.getBigDecimalValue("AVG_FUND_REVENUE").setScale(2,RoundingMode.HALF_UP);
			BigDecimal averageURU = mqBean.getBigDecimalValue("Avg_URU_Value")== null? BigDecimal.ZERO:mqBean.getBigDecimalValue("Avg_URU_Value");
			BigDecimal ssf = new BigDecimal(mqBean.getStringValue("PINPOINT_SALES_SERVICE_FEES")).setScale(2, RoundingMode.HALF_UP);
			BigDecimal partfee = getPartyFees(mqBean).setScale(2, RoundingMode.HALF_UP);
			BigDecimal peraPct = "N".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND")) ? (new BigDecimal(mqBean.getStringValue("PINPOINT_PERA_PCT"))).setScale(2, RoundingMode.HALF_UP) : BigDecimal.ZERO;
			// The sales and service fee share left after party fees and any unwrapped PERA is what
			// counts toward recordkeeping.
			BigDecimal jhRecordKeepingPortionCharge = ssf.subtract(partfee).subtract(peraPct);
			BigDecimal tpaForumCompAssumption = DocumentParserRules.getTPAForumCompAssumptionAsBigDecimal(mqBean).setScale(2, RoundingMode.HALF_UP);
			// The recordkeeping charge is round2(AMC+URU) + (ssf − partfee − peraPct) − tpa, and
			// tpa is skipped for base class CL0. For example, AMC 0.10 and URU 0.05 give 0.15.
			// With ssf 0.40, partfee 0.25 and peraPct 0, the portion is 0.15, making 0.30. A tpa
			// of 0.10 for a non-CL0 class leaves 0.20.
			BigDecimal jhRecordKeepingCharge = averageAmc.add(averageURU).setScale(2, RoundingMode.HALF_UP);
			jhRecordKeepingCharge = jhRecordKeepingCharge.add(jhRecordKeepingPortionCharge);
			if(!"CL0".equals(DocumentParserRules.getBaseClassId(mqBean))){
				jhRecordKeepingCharge = jhRecordKeepingCharge.subtract(tpaForumCompAssumption);	
			}
			// The table markup is built only when ALIGNMENT_INDICATOR is "Y". Without it,
			// RKC_ATTRIBUTE_2A2B and NON_RKC_ATTRIBUTE_2B are not written and aPlusbFlag stays
			// false.
			if("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
				int countRow=0;
				int rowNumber =0;
				StringBuffer recordKeepingCharge = new StringBuffer();

				// First slot: the first charge row, paired with the "Revenue from underlying fund"
				// cell. countRow counts the rows emitted, so counter2A == countRow marks the last
				// charge row, which receives the underline marker.
				if(rowNumber<chargeFee.size()){
					countRow++;
					recordKeepingCharge.append(chargeFee.get(rowNumber));
					recordKeepingCharge.append(RKC_PARA1_COMPLETE);

					if(counter2A == countRow && jhRecordKeepingCharge.signum() == 0) {
						recordKeepingCharge.append(UNDERLINE_VERDANA_FONT7);
					}
					if(chargeFeeAmount.get(rowNumber)<0f) {
						recordKeepingCharge.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithBrackets(chargeFeeAmount.get(rowNumber).floatValue(), 2, "##0.00"));
					} else {

						recordKeepingCharge.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(chargeFeeAmount.get(rowNumber)));
					}

					rowNumber++;

				}else{
					recordKeepingCharge.append("");
					recordKeepingCharge.append(RKC_PARA1_COMPLETE);
					if(jhRecordKeepingCharge.signum() == 0){
						recordKeepingCharge.append("_____");
					}
				}
				recordKeepingCharge.append(RKC_PARA2_COMPLETE);
				recordKeepingCharge.append("Revenue from underlying fund");
				recordKeepingCharge.append(RKC_PARA3_COMPLETE);
				if(jhRecordKeepingCharge.signum() == 0 && counter2A == countRow) {
					recordKeepingCharge.append(UNDERLINE_VERDANA_FONT7);
				}
				// N/A is shown only for base class CL0 with both flags holding Boolean.FALSE. A
				// missing flag is not Boolean.FALSE, so the number is printed and aPlusbFlag is
				// set.
				if("CL0".equals(DocumentParserRules.getBaseClassId(mqBean)) 
						&& Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))
						&& Boolean.FALSE.equals(mqBean.getValue("SVP_FLAG"))) {
				  recordKeepingCharge.append("N/A");
				} else {
				  recordKeepingCharge.append(DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(averageFundRevenue));
				  aPlusbFlag=true;
				}
				recordKeepingCharge.append(RKC_COMPLETE_ENTER);

				if("N".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))){
					totalJH = 0.0f;
				}

				// Second slot: the next charge row, paired with the sub-account recordkeeping
				// cell. When this is the last row and the charge is non-zero, the line placeholder
				// goes under the amount instead.
				if(rowNumber<chargeFee.size()){
					countRow++;
					recordKeepingCharge.append(chargeFee.get(rowNumber));
					recordKeepingCharge.append(RKC_PARA1_COMPLETE);

					if(counter2A == countRow && jhRecordKeepingCharge.signum() == 0) {

						recordKeepingCharge.append(UNDERLINE_VERDANA_FONT7);
					}
					if(chargeFeeAmount.get(rowNumber)<0f) {
						recordKeepingCharge.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithBrackets(chargeFeeAmount.get(rowNumber).floatValue(), 2, "##0.00"));
					} else {
						recordKeepingCharge.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(chargeFeeAmount.get(rowNumber)));

					}

					if(counter2A == countRow && jhRecordKeepingCharge.signum() != 0){
						recordKeepingCharge.append(ENTER + "_____");
					}
					rowNumber++;

				}else{
					recordKeepingCharge.append("");
					recordKeepingCharge.append(RKC_PARA1_COMPLETE);
					recordKeepingCharge.append(ENTER + "_____");
				}
				recordKeepingCharge.append(RKC_PARA2_COMPLETE);
				// The sign of the charge chooses the cell. A positive charge gives the plain label
				// and value, a negative one gives the "(adjustment)" label with the value in
				// brackets, and zero leaves the cell empty.
				if(jhRecordKeepingCharge.signum()>0){
						recordKeepingCharge.append("Revenue from sub-account used towards John Hancock recordkeeping charges");
					recordKeepingCharge.append(RKC_PARA3_COMPLETE);
					if("CL0".equals(DocumentParserRules.getBaseClassId(mqBean)) 
							&& Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))
							&& Boolean.FALSE.equals(mqBean.getValue("SVP_FLAG"))) {
					  recordKeepingCharge.append("N/A");
					} else {
					  recordKeepingCharge.append(DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(jhRecordKeepingCharge));
					  aPlusbFlag=true;
					}
					if(counter2A == countRow) {
						recordKeepingCharge.append(ENTER + "_____");
					}else{
					recordKeepingCharge.append("");
					}
				}else if(jhRecordKeepingCharge.signum()<0){
					recordKeepingCharge.append("Revenue from sub-account used towards John Hancock recordkeeping charges (adjustment)");
					recordKeepingCharge.append(RKC_PARA3_COMPLETE);
					if("CL0".equals(DocumentParserRules.getBaseClassId(mqBean)) 
							&& Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))
							&& Boolean.FALSE.equals(mqBean.getValue("SVP_FLAG"))) {
					  recordKeepingCharge.append("N/A");
					} else {
					  recordKeepingCharge.append(DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbolWithBrackets(jhRecordKeepingCharge, 2, "##0.00"));
					  aPlusbFlag=true;
					}

					if(counter2A == countRow){
						recordKeepingCharge.append(ENTER + "_____");
					}else{
						recordKeepingCharge.append("");
					}
				}else{
					recordKeepingCharge.append("");
					recordKeepingCharge.append(RKC_PARA3_COMPLETE);
					if(counter2A == countRow){
						recordKeepingCharge.append("_____");
					}else{
						recordKeepingCharge.append("");
					}
				}

				// Third slot: a charge row with an empty second column. It exists only when at
				// least three rows were collected.
				if(rowNumber<chargeFee.size()){
					countRow++;
					recordKeepingCharge.append(RKC_COMPLETE_ENTER);
					recordKeepingCharge.append(chargeFee.get(rowNumber));
					recordKeepingCharge.append(RKC_PARA1_COMPLETE);
					if(counter2A == countRow) {
						recordKeepingCharge.append(UNDERLINE_VERDANA_FONT7);
					}
					if(chargeFeeAmount.get(rowNumber)<0f) {
						recordKeepingCharge.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithBrackets(chargeFeeAmount.get(rowNumber).floatValue(), 2, "##0.00"));
					} else {
						recordKeepingCharge.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(chargeFeeAmount.get(rowNumber)));
					}
					rowNumber++;
					recordKeepingCharge.append(RKC_PARA2_COMPLETE);
					recordKeepingCharge.append("");
					recordKeepingCharge.append(RKC_PARA3_COMPLETE);
					if(counter2A == countRow){
						recordKeepingCharge.append("_____");
					}else{
						recordKeepingCharge.append("");
					}
				}
				// The fourth and fifth rows can only be the PERA adjustment or the credits. At
				// most three non-negated rows precede them in the fixed order, so these slots
				// always wrap the amount in parentheses without checking its sign.
				if(rowNumber<chargeFee.size()){
					countRow++;
					recordKeepingCharge.append(RKC_COMPLETE_ENTER);
					recordKeepingCharge.append(chargeFee.get(rowNumber));
					recordKeepingCharge.append(RKC_PARA1_COMPLETE);
					if(counter2A == countRow) {
						recordKeepingCharge.append(UNDERLINE_VERDANA_FONT7);
					}
					recordKeepingCharge.append("(" + DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(chargeFeeAmount.get(rowNumber).floatValue(), 2, "##0.00") + ")");
					rowNumber++;
					recordKeepingCharge.append(RKC_PARA2_COMPLETE);
					recordKeepingCharge.append("");
					recordKeepingCharge.append(RKC_PARA3_COMPLETE);
					if(counter2A == countRow){
						recordKeepingCharge.append("_____");
					}else{
						recordKeepingCharge.append("");
					}
				}

				if(rowNumber<chargeFee.size()){
					countRow++;
					recordKeepingCharge.append(RKC_COMPLETE_ENTER);
					recordKeepingCharge.append(chargeFee.get(rowNumber));
					recordKeepingCharge.append(RKC_PARA1_COMPLETE);
					if(counter2A == countRow) {
						recordKeepingCharge.append(UNDERLINE_VERDANA_FONT7);
					}
					recordKeepingCharge.append("(" + DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(chargeFeeAmount.get(rowNumber).floatValue(), 2, "##0.00") + ")");
					recordKeepingCharge.append(RKC_PARA2_COMPLETE);
					recordKeepingCharge.append("");
					recordKeepingCharge.append(RKC_PARA3_COMPLETE);
					if(counter2A == countRow){
						recordKeepingCharge.append("_____");
					}else{
						recordKeepingCharge.append("");
					}
				}
				// Closes the table with an empty trailing row built from the three paragraph
				// constants.
				recordKeepingCharge.append(RKC_COMPLETE_ENTER);

				recordKeepingCharge.append(RKC_PARA1_COMPLETE);
				recordKeepingCharge.append(RKC_PARA2_COMPLETE);
				recordKeepingCharge.append(RKC_PARA3_COMPLETE);

				valueMap.put("RKC_ATTRIBUTE_2A2B",recordKeepingCharge.toString());
				// The non-recordkeeping share adds back exactly what was subtracted from the
				// recordkeeping charge: party fees, unwrapped PERA and, for non-CL0 classes, tpa.
				BigDecimal nonRecordkeepingCharge = partfee.add(peraPct);
				
				if(!"CL0".equals(DocumentParserRules.getBaseClassId(mqBean))){
					nonRecordkeepingCharge = nonRecordkeepingCharge.add(tpaForumCompAssumption);
				}
				StringBuffer recordKeepingChargeSub = new StringBuffer();

				recordKeepingChargeSub.append("");
				recordKeepingChargeSub.append("");
				recordKeepingChargeSub.append("Revenue from sub-account used for other plan costs");
				recordKeepingChargeSub.append(RKC_PARA3_COMPLETE_ITALIC);
				if("CL0".equals(DocumentParserRules.getBaseClassId(mqBean))){
					recordKeepingChargeSub.append("N/A");
				}else {
					recordKeepingChargeSub.append(DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(nonRecordkeepingCharge));
				}
				recordKeepingChargeSub.append(COMPLETE_TABLE_WITH_BORDER);

				// The total reduces to avgFundRevenue + round2(AMC+URU) + ssf because the
				// subtractions cancel. Using the earlier numbers with a fund revenue of 0.20 gives
				// 0.20 + 0.15 + 0.40 = 0.75.
				BigDecimal totalRevenueRecordkeepingCharge = averageFundRevenue.add(jhRecordKeepingCharge).add(nonRecordkeepingCharge);
				recordKeepingChargeSub.append("Total revenue used towards plan cost ");
				recordKeepingChargeSub.append(RKC_PARA3_COMPLETE_WITH_BORDER);
				if("CL0".equals(DocumentParserRules.getBaseClassId(mqBean)) 
						&& Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))
						&& Boolean.FALSE.equals(mqBean.getValue("SVP_FLAG"))) {
				  recordKeepingChargeSub.append("0.00");
				} else {
				  recordKeepingChargeSub.append(DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(totalRevenueRecordkeepingCharge));
				  aPlusbFlag=true;
				}
				valueMap.put("NON_RKC_ATTRIBUTE_2B",recordKeepingChargeSub.toString());
			}
			// These two values feed the PP_* keys on every pinpoint request, whether or not the
			// alignment table was built.
			BigDecimal chargesDeductible=getPinPointChargesDeductible(mqBean,docType);
			BigDecimal investmentRelatedRevenue= getPinPointInvestmentRelatedRevenue(mqBean);
			String chargesDeductibleAsString= DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(chargesDeductible);
			String investmentRelatedRevenueAsString=DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(investmentRelatedRevenue);
			// The total is the charges alone only for base class CL0 when no revenue figure was
			// printed. Every other case adds the investment-related revenue. Outside the alignment
			// branch aPlusbFlag stays false, so CL0 proposals there always use the charges alone.
			BigDecimal totalEstCost=chargesDeductible.setScale(2,RoundingMode.HALF_UP);
			if(!"CL0".equals(DocumentParserRules.getBaseClassId(mqBean)) || aPlusbFlag) {
				totalEstCost=chargesDeductible.add(investmentRelatedRevenue).setScale(2, RoundingMode.HALF_UP);
			}

			// With alignment, a negative value is shown in brackets without a percent sign.
			// Without alignment, the signed string gets a "%" suffix.
			if(chargesDeductible.signum()>=0){
			valueMap.put("PP_JHCD","Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))?chargesDeductibleAsString:chargesDeductibleAsString+"%");
			} else {
				valueMap.put("PP_JHCD","Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))?DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithBrackets(Float.valueOf(chargesDeductibleAsString).floatValue(), 2, "##0.00"):chargesDeductibleAsString+"%");
			}
			if("CL0".equals(DocumentParserRules.getBaseClassId(mqBean)) 
					&& Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))
					&& Boolean.FALSE.equals(mqBean.getValue("SVP_FLAG"))) {
			  valueMap.put("PP_IRR","N/A");
			} else {
				// The bracket choice for PP_IRR follows the sign of totalEstCost, not the sign of
				// the revenue figure itself.
				if(totalEstCost.signum()>=0){
					valueMap.put("PP_IRR","Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))?investmentRelatedRevenueAsString:investmentRelatedRevenueAsString+"%");
				} else {
					valueMap.put("PP_IRR","Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))?DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithBrackets(Float.valueOf(investmentRelatedRevenueAsString).floatValue(), 2, "##0.00"):investmentRelatedRevenueAsString+"%");
				}
			}
			// PP_ECRK uses the symbol format when the total is zero or positive, and bracketed
			// digits without a symbol when it is negative.
			if(totalEstCost.signum()>=0){
				valueMap.put("PP_ECRK",DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(totalEstCost));
			} else {
				valueMap.put("PP_ECRK",DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbolWithBrackets(totalEstCost, 2, "##0.00"));
			}

            // Runs last, on every pinpoint request, whatever the alignment setting is.
            setDollarBasedPinPointRecoredKeepingFields(mqBean, valueMap,docType);

			}
	
	/*
	 * This method is used to get the Pinpoint JH Revenue Related record keeping charges.
	 *
	 * @param mqBean, a MessageBean object.
	 *
	 * @return returns the fields for JH Revenue Related record keeping charges.
	 */
	public static BigDecimal getPinPointInvestmentRelatedRevenue(MessageBean mqBean){
			// The result is round2(AMC+URU) + round2(fund revenue) + round2(SSF amount), minus
			// round2(tpa) when alignment is "Y" and the class is not CL0. For example, 0.15 + 0.20
			// + 0.15 − 0.10 gives 0.40.
			BigDecimal investmentRelatedRevenue = BigDecimal.ZERO;
			BigDecimal amc = mqBean.getBigDecimalValue("AVG_AMC") == null ? BigDecimal.ZERO : mqBean.getBigDecimalValue("AVG_AMC");
			BigDecimal avgURU = mqBean.getBigDecimalValue("Avg_URU_Value") == null? BigDecimal.ZERO: mqBean.getBigDecimalValue("Avg_URU_Value");
			investmentRelatedRevenue = investmentRelatedRevenue.add(amc).add(avgURU).setScale(2, RoundingMode.HALF_UP);
			BigDecimal averageFundRevenue = mqBean.getBigDecimalValue("AVG_FUND_REVENUE") == null? BigDecimal.ZERO: mqBean.getBigDecimalValue("AVG_FUND_REVENUE").setScale(2, RoundingMode.HALF_UP);
			investmentRelatedRevenue = investmentRelatedRevenue.add(averageFundRevenue);
			investmentRelatedRevenue = investmentRelatedRevenue.add(getPinPoint2BSsfFRecordKeepingAmt(mqBean).setScale(2, RoundingMode.HALF_UP));

			if("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
				if(!"CL0".equals(DocumentParserRules.getBaseClassId(mqBean))){
					investmentRelatedRevenue = investmentRelatedRevenue.subtract(DocumentParserRules.getTPAForumCompAssumptionAsBigDecimal(mqBean).setScale(2, RoundingMode.HALF_UP));
				}
			}

			return investmentRelatedRevenue;
		}

	/*
	 * This method is used to get the Pinpoint 2 B sub Separate Ssf F RecordKeeping Amount.
	 *
	 * @param mqBean, a MessageBean object.
	 *
	 * @return returns the Pinpoint 2 B sub Separate Ssf F RecordKeeping Amount.
	 */
		public static BigDecimal getPinPoint2BSsfFRecordKeepingAmt(MessageBean mqBean){
			// Returns zero unless PIN_POINT_EMBED_PROPOSAL is "Y". The sales and service fee is
			// added unrounded here, and the caller rounds the whole result.
			BigDecimal ssfRecordKeepingAmt = BigDecimal.ZERO;
			if ("Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
				ssfRecordKeepingAmt = ssfRecordKeepingAmt.add(new BigDecimal(mqBean.getStringValue("PINPOINT_SALES_SERVICE_FEES")));
				// The broker share is added only without alignment, and PERA is subtracted only
				// when the wrapped indicator is "N". This mirrors the PERA handling in
				// setPinPointRecoredKeepingFields.
				if( "N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
					ssfRecordKeepingAmt = ssfRecordKeepingAmt.add(new BigDecimal(mqBean.getStringValue("JH_PORTION_OF_BROKER_EM")).setScale(2, RoundingMode.HALF_UP));
				}

				if( "N".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))){
					ssfRecordKeepingAmt = ssfRecordKeepingAmt.subtract(new BigDecimal(mqBean.getStringValue("PINPOINT_PERA_PCT")).setScale(2, RoundingMode.HALF_UP));
				}
				ssfRecordKeepingAmt = ssfRecordKeepingAmt.subtract(getPartyFees(mqBean));
			}
			return ssfRecordKeepingAmt;
		}

	/*
	 * This method is used to get the Party Fees.
	 *
	 * @param mqBean, a MessageBean object.
	 *
	 * @return returns the Party Fees.
	 */
		private static BigDecimal getPartyFees(MessageBean mqBean){
			// Returns zero unless the proposal is embedded. Each fee string must be numeric,
			// because new BigDecimal throws NullPointerException on null and NumberFormatException
			// on other text.
			BigDecimal partyFees = BigDecimal.ZERO;
			if ("Y".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL"))) {
				// Broker cost and trustee fee are counted only when not wrapped. TPA is always
				// added, rounded to two places, and RIA is always added unrounded. For example,
				// broker 0.10 unwrapped, trustee wrapped, TPA 0.05 and RIA 0.10 give 0.25.
				if( "N".equals(mqBean.getValue("PINPOINT_BROKER_WRAPPED_IND"))){
					partyFees = partyFees.add(new BigDecimal(mqBean.getStringValue("PINPOINT_BROKER_COST")).setScale(2, RoundingMode.HALF_UP));
				}
				if( "N".equals(mqBean.getValue("PINPOINT_TRUSTEE_FEE_WRAP_IND"))){
					partyFees = partyFees.add(new BigDecimal(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE")).setScale(2, RoundingMode.HALF_UP));
				}
				partyFees = partyFees.add(new BigDecimal(mqBean.getStringValue("TPA_EMBEDDED")).setScale(2, RoundingMode.HALF_UP))
				                     .add(new BigDecimal(mqBean.getStringValue("RIA_EMBEDDED")));

			}
			return partyFees;
		}

	/*
	 * This method is used to get the Charges Deductible for Pinpoint values.
	 *
	 * @param mqBean, a MessageBean object.
	 *
	 * @param  docType, an String object.
	 *
	 * @return returns the Charges Deductible for Pinpoint values.
	 */
		public static BigDecimal getPinPointChargesDeductible(MessageBean mqBean, String docType) {
			BigDecimal chargesDeductible = BigDecimal.ZERO;

			// Each float is converted through Float.toString, so the BigDecimal takes the float's
			// short decimal form, such as 0.1, rather than its long binary expansion.
			chargesDeductible = chargesDeductible.add(new BigDecimal(Float.toString(DocumentParserRules.getPinPointBaseAssetCharge(mqBean))).setScale(2, RoundingMode.HALF_UP));
			if("N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
			chargesDeductible = chargesDeductible.add(new BigDecimal(Float.toString(DocumentParserRules.getMarketValueEqualizer(mqBean))));
			}
			if("ACP".equalsIgnoreCase(mqBean.getStringValue("PFTYP"))){
			chargesDeductible = chargesDeductible.add(new BigDecimal(Float.toString(DocumentParserRules.getAnnualizedParticipantFee(mqBean,docType))).setScale(2, RoundingMode.HALF_UP));
			}

			// The credits to participants lower the deductible charges, which matches the negated
			// credits row in the table.
			chargesDeductible = chargesDeductible.subtract(new BigDecimal(Float.toString(mqBean.getFloatValue("PIN_POINT_CREDITS_TO_PARTICIPANT"))).setScale(2, RoundingMode.HALF_UP));

			if( "N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")) && "N".equals(mqBean.getValue("PIN_POINT_EMBED_PROPOSAL")) ){
				chargesDeductible = chargesDeductible.add(new BigDecimal(mqBean.getStringValue("JH_PORTION_OF_BROKER_WR")));
			}
			// Unlike the row logic in setPinPointRecoredKeepingFields, the XAB adjustment is
			// rounded first and then zeroed when the wrapped indicator is "N". The credits below
			// are added in both methods.
			float totalJH = Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.parseFloat(mqBean.getStringValue("JH_ADJUSTMENT_XAB"))));
			if( "N".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND")) ){
				totalJH = 0.00f;
			}
			if(Boolean.TRUE.equals(mqBean.getValue("JHI_DISC_IND_FLAG"))){
				if(mqBean.getStringValue("JHI_PRICING_CHARGE")!=null){
					totalJH+=mqBean.getFloatValue("JHI_PRICING_CHARGE");
				}
				if(mqBean.getStringValue("JH_SVGIF_CREDIT")!=null){
					totalJH+=mqBean.getFloatValue("JH_SVGIF_CREDIT");
				}
			}
			
			if(Boolean.TRUE.equals(mqBean.getValue("SVP_FLAG"))){
				if(mqBean.getStringValue("JH_SVP_CREDIT")!=null){
					totalJH+=mqBean.getFloatValue("JH_SVP_CREDIT");
				}
			}
			
			float  jhXAB = (totalJH > 0.00)?totalJH:0.00f;

			float flastAssetCharge=jhXAB;
//add SEND Service Contract fee
		if (StringUtils.equalsIgnoreCase("WR", mqBean.getStringValue("SEND_SERVICE_INDICATOR"))
				&& StringUtils.equals("Y", mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			float SENDServiceContractFee = Float.parseFloat(mqBean.getBigDecimalValue("SEND_SERVICE_CONTRACT_FEE").toString());
			flastAssetCharge += SENDServiceContractFee;
		}
			// The flat asset charge here is built the same way as the table row: clamped at zero,
			// plus the SEND contract fee when the indicator is "WR" and the service is selected.
			if(flastAssetCharge!=0.0f){
			chargesDeductible = chargesDeductible.add(new BigDecimal(Float.toString(flastAssetCharge)).setScale(2, RoundingMode.HALF_UP));
			}

			// Wrapped PERA is subtracted here, while unwrapped PERA is handled in the revenue side
			// through getPinPoint2BSsfFRecordKeepingAmt.
			if("Y".equals(mqBean.getValue("PINPOINT_PURE_JH_ADJ_WRAPPED_IND"))){
			chargesDeductible = chargesDeductible.subtract(new BigDecimal(mqBean.getStringValue("PINPOINT_PERA_PCT")).setScale(2, RoundingMode.HALF_UP));
			}
			return chargesDeductible;
		}
		/**
	    * The method is to set hideField for dollar-based pinpoint flat and annual flat dollar fee.
	    * @param mqBean MQ message bean.
	    * @param valueMap the value map used to fill the template.
	    *
	    */
		public static void setDollarBasedPinPointRecoredKeepingFields(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType) {

				// ANNUAL_FLAT_DOLLAR_FEE must not be null, because compareTo is called on it
				// directly. The flag is "Y" for an MPF type with a positive monthly fee, or for
				// any positive annual flat fee.
				float pptFeeDollar  = ChargesAndFees.getMonthlyParticipantFees(mqBean);
					boolean isPFTypeMPF = "MPF".equalsIgnoreCase(mqBean.getStringValue("PFTYP"));
				BigDecimal annualFlatDollarFeeCharges = mqBean.getBigDecimalValue("ANNUAL_FLAT_DOLLAR_FEE");
				if ( ( isPFTypeMPF && pptFeeDollar > 0.00) ||
						(annualFlatDollarFeeCharges.compareTo(BigDecimal.ZERO) > 0)) {
					valueMap.put("DOLLAR_BASED_RKC_FLAG", "Y");
				} else {
					valueMap.put("DOLLAR_BASED_RKC_FLAG", "N");
				}
				// The monthly fee value is written whenever it is positive, even when the fee type
				// is not MPF and the flag above is "N".
				if (pptFeeDollar > 0.00) {
					valueMap.put("DOLLAR_BASED_RKC_CZERO_TWO", DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(pptFeeDollar));
				} else {
					valueMap.put("DOLLAR_BASED_RKC_CZERO_TWO", DELETE);
				}
				if(annualFlatDollarFeeCharges.compareTo(BigDecimal.ZERO) > 0){
					valueMap.put("SIG_ANNUAL_FLAT_DOLLAR_FEE", DocumentParserRules.getFormattedTwoBigDecimalFloatValueWithoutSymbol(annualFlatDollarFeeCharges));
				}else{
					valueMap.put("SIG_ANNUAL_FLAT_DOLLAR_FEE", DELETE);
				}
			}

	/*
	 * This method is used to get the boolean value of TDF Disclosure and is set in the
	 * value map.
	 *
	 * @param mqBean, a MessageBean object.
	 *
	 * @param  valueMap, an object of LinkedHashMap.
	 *
	 */
		private static void setJHITDFJqdiaFlag(MessageBean mqBean,
				LinkedHashMap<String, Object> valueMap) {
			// Only Boolean.TRUE in both fields gives "Y". Null values, or a "Y" string in either
			// field, give "N".
			if (Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG"))
					&& Boolean.TRUE.equals(mqBean.getValue("JH_JQDIA_IND"))) {
				valueMap.put("JH_TDF_JQDIA_FLAG", "Y");
			} else {
				valueMap.put("JH_TDF_JQDIA_FLAG", "N");
			}
		}
		
	/*
	 * This method is used to get the flat dollar plan administration fee and is set in the
	 * value map.
	 *
	 * @param mqBean, a MessageBean object.
	 *
	 * @param  valueMap, an object of LinkedHashMap.
	 *
	 */		
		private static void setAdminFeeSection(MessageBean mqBean,
				LinkedHashMap<String, Object> valueMap) {
			// ANNUAL_FLAT_DOLLAR_FEE must not be null. A positive fee fills the header and both
			// text keys, with the formatted amount inserted in bold. Zero or a negative fee sets
			// all three keys to DELETE.
			BigDecimal flatDollarFeeCharges = mqBean.getBigDecimalValue("ANNUAL_FLAT_DOLLAR_FEE");
			if (flatDollarFeeCharges.compareTo(BigDecimal.ZERO) > 0) {
				valueMap.put("SIG_ADMIN_FEE_HDR",SIG_ADMIN_FEE_HDR_TEXT);
				valueMap.put("SIG_ADMIN_FEE_1", DataFormatter.replaceTokensInString(SIG_ADMIN_FEE_TEXT_1,
						BOLD_START_TAG + DocumentParserRules.getFormattedTwoBigDecimalFloatValueWithSymbol(flatDollarFeeCharges) + BOLD_END_TAG));
				valueMap.put("SIG_ADMIN_FEE_2", SIG_ADMIN_FEE_TEXT_2);
			} else {
				valueMap.put("SIG_ADMIN_FEE_HDR", DELETE);
				valueMap.put("SIG_ADMIN_FEE_1", DELETE);
				valueMap.put("SIG_ADMIN_FEE_2", DELETE);
			}
		}
}
