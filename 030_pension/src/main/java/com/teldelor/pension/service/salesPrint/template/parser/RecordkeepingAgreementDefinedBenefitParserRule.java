/*
 * Fills a LinkedHashMap of template placeholder values for a defined-benefit recordkeeping
 * agreement document. The values come from named fields on a MessageBean, with some sections also
 * reading SalesPrintRequestData and a document type string. Each public static method builds one
 * section. It picks text, a "Y"/"N" flag or the DELETE constant from conditions such as
 * guaranteed-account selection or a New York proposal, and puts the result under fixed keys. Many
 * sections are passed to shared helper classes that write into the same map, which is the only
 * shared state; setInvestmentAndIndirectCompensationData reads EFF_DATE back out of it, so that
 * entry must already be present.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.Assumption;
import com.teldelor.pension.service.salesPrint.template.parser.common.BaseAnnualizedAssetCharge;
import com.teldelor.pension.service.salesPrint.template.parser.common.ChargesAndFees;
import com.teldelor.pension.service.salesPrint.template.parser.common.CompensationSection;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DiscontinuanceAndWithdrawalCharges;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.GuaranteedAccounts;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.MinimumContributionsAssets;
import com.teldelor.pension.service.salesPrint.template.parser.common.SalesAndServiceFee;
import com.teldelor.pension.service.salesPrint.template.parser.common.SelectedInvestmentOption;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.util.DataFormatter;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;

/**
 * Holds only static section builders and no state. Implementing TemplateParserConstants gives
 * unqualified access to constants such as DELETE, FORMAT_WITH_4_DECIMAL and the RKC_ layout
 * fragments used below.
 */
@SuppressWarnings(
{ "unchecked", "rawtypes", "unused" })
public class RecordkeepingAgreementDefinedBenefitParserRule implements TemplateParserConstants
{

	// Builds the charges-and-fees section by calling helpers in a fixed sequence, each writing its
	// own entries into valueMap, and sets three table-of-contents entries to heading text or
	// DELETE. If two calls put the same key, the later value replaces the earlier one, but the key
	// keeps its first insertion position in the LinkedHashMap.
	public static void setChargesAndFeesSection(MessageBean mqBean, LinkedHashMap<String, Object> valueMap,SalesPrintRequestData requestData,String docType) throws DataParsingException
	{
		ChargesAndFees.setMarketValueEqualizer(mqBean, valueMap);

		// Sets PAY_INTER, whose wording depends on whether this is a New York proposal.
		setPaymentsIntermediaries(mqBean, valueMap);

		DocumentParserRules.setForceMajeureSection(mqBean, valueMap);
		
		if(DocumentParserRules.isBGASelected(mqBean))
		{
			valueMap.put("GA_TOC", "guaranteed accounts");
		}
		else
		{
			valueMap.put("GA_TOC", DELETE);
					
		}

		if(DocumentParserRules.isPera(mqBean))
		{
			valueMap.put("PERA_TOC", "plan expense reduction account");
		}
		else
		{
			valueMap.put("PERA_TOC", DELETE);
		}
		// IAT_TOC needs guaranteed accounts selected and a non-New York proposal, so a New York
		// proposal gets DELETE even when guaranteed accounts are chosen.
		if(!DocumentParserRules.isNewyorkProposal(mqBean) && DocumentParserRules.isBGASelected(mqBean))	
		{
			valueMap.put("IAT_TOC", "partial book value inter-account transfers on guaranteed accounts");
		}
		else
		{
			valueMap.put("IAT_TOC", DELETE);
		}
		
		Assumption.setAssumptions(mqBean, valueMap, docType,requestData);
		
		ChargesAndFees.setChargesAndFeesInfo(mqBean, valueMap, docType);
		
		BaseAnnualizedAssetCharge.setDefinedBenefitBaseAssetCharge(mqBean, valueMap, docType,requestData);
		
		ChargesAndFees.setExternalTransfer(mqBean, valueMap);

		DiscontinuanceAndWithdrawalCharges.getDiscontinuanceWithdrawalCharges(mqBean, valueMap, docType);

		SalesAndServiceFee.salesAndServiceFeeSectionDb(mqBean, valueMap, docType,requestData);
		
		SalesAndServiceFee.setIntermediaryFeesAndPayments(mqBean, valueMap, docType);
		
		SalesAndServiceFee.setIntermediaryFeesAndPaymentsRIA(mqBean, valueMap, docType);
		
		DocumentParserRules.setThirdPartyAdminAllowancePaymentSection(mqBean, valueMap);

		InvestmentOption.setJohnHancockRepresentativeSection(mqBean, valueMap);

		MinimumContributionsAssets.getMinimumContributionsAssetsRKA(mqBean, valueMap);

		DocumentParserRules.setForceMajeur(mqBean, valueMap);
		
		DocumentParserRules.planExpenseReductionAccount(mqBean, valueMap, docType);
		
		CompensationSection.setCompensationSection(mqBean, valueMap, requestData,docType,false);
	}

	// Sets the document date through the helper, fixes the font size at "9" and overwrites PROPNO
	// with the bean's value plus "-DB", so "12345" becomes "12345-DB".
	public static void setContentData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType)
			throws DataParsingException
	{
		DocumentParserRules.setDocumentDate(mqBean, valueMap, docType);
		valueMap.put("FONT_SIZE", "9");
		// A null PROPNO makes the StringBuffer constructor throw NullPointerException, so the bean
		// must carry this field.
		StringBuffer proposalNumber = new StringBuffer(mqBean.getStringValue("PROPNO"));
		proposalNumber.append("-DB");
		valueMap.put("PROPNO",proposalNumber.toString());
	}
	
	// Resolves the presale code once and hands it to the selected-investment helper, then fills
	// the guaranteed-account values.
	public static void setInvestmentOptionFields(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType)
			throws DataParsingException
	{
		String sPresale = "";
		sPresale = InvestmentPolicyStatementAssistService.getpresale(mqBean);
		SelectedInvestmentOption.setSelectedInvestment(mqBean, valueMap,sPresale,docType);
		GuaranteedAccounts.setGuaranteedAccountsValues(mqBean, valueMap, docType);
	}
	// When guaranteed accounts are selected, fills INF1, GA1, GA2, GA4 and INFO10 with disclosure
	// paragraphs joined by layout constants, sets WGA to "Y" and formats MVBIAS into MARKVAL.
	// setAssetAnnualMinimum runs at the end in either branch.
	public static void setTermsAndConditionSectionFields(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap)
	{
		StringBuffer guaranteedAccountInfo = new StringBuffer();

		if(DocumentParserRules.isBGASelected(mqBean))
		{
			guaranteedAccountInfo.append("Contributions to Guaranteed Accounts are held in the John Hancock general account and are co-mingled with its corporate funds and assets. General account assets support obligations under insurance contracts for all John Hancock lines of business. Assets in the general account are not segregated for the exclusive benefit of any particular policy, contract or obligation and are available to John Hancock for its routine business activities and payment of ordinary business expenses.");
			guaranteedAccountInfo.append(ENTER_WITH_SPACE_AFTER_TEN_FONT_SIZE_NINE);
			guaranteedAccountInfo.append("ERISA\u2019s fiduciary responsibility provisions may not apply to administration of general account assets by John Hancock. John Hancock\u2019s general account is regulated under state law, which may not provide the same level of protection to Plans and participants as ERISA.");
			valueMap.put("INF1", guaranteedAccountInfo.toString());

			// A new buffer is started for each key so that each entry holds only its own
			// paragraphs and not the text of the previous key.
			guaranteedAccountInfo = new StringBuffer();
			guaranteedAccountInfo.append("Transfers between Guaranteed Accounts are not permitted.");
			guaranteedAccountInfo.append(LEFT_ALIGNED_BULLET_POINT_SPACE_AFTER_SIX_FONT_SIZE_NINE);
			guaranteedAccountInfo.append("Transfers from Guaranteed Accounts to Funds are permitted subject to the following conditions:");
			valueMap.put("GA1", guaranteedAccountInfo.toString());

			guaranteedAccountInfo = new StringBuffer();
			guaranteedAccountInfo.append("Partial book value transfers can only occur once in each reporting quarter, on the four dates specified in the<G> Your Service Selections </G>section of this agreement, and are subject to a 20% book value transfer limit for each Guaranteed Account balance.");
			guaranteedAccountInfo.append(BULLET_POINT_FONT_SIZE_NINE);
			guaranteedAccountInfo.append("During the first reporting year, the account balance used for calculating the 20% book value transfer limit is equal to the account balance as of the first day of the first full reporting quarter of participation.");
			guaranteedAccountInfo.append(BULLET_POINT_FONT_SIZE_NINE);
			guaranteedAccountInfo.append("Any transfer in excess of the 20% limit (and any Guaranteed Account transfer made on a date other than a specified date) is made at the lesser of book or market value.");
			guaranteedAccountInfo.append(BULLET_POINT_FONT_SIZE_NINE);
			guaranteedAccountInfo.append("In subsequent reporting years, the 20% limit is based on the balance at the start of the reporting year. ");
			guaranteedAccountInfo.append(BULLET_POINT_FONT_SIZE_NINE);
			guaranteedAccountInfo.append("If the contract is discontinued, transfers from Guaranteed Accounts to investment options are only permitted at the lesser of book or market value.");
			valueMap.put("GA2", guaranteedAccountInfo.toString());

			valueMap.put("GA4", "All transfers from a Guaranteed Account to the Money Market Fund, if selected as an investment option under the Plan, are made at the lesser of book or market value.");

			valueMap.put("WGA","Y");
			// MVBIAS is read as a float and formatted with the shared four-decimal formatter.
			valueMap.put("MARKVAL", FORMAT_WITH_4_DECIMAL.format(mqBean.getFloatValue("MVBIAS")));

			valueMap.put("INFO10","Other withdrawals from Guaranteed Accounts may be allowed at the lesser " +
					"of book or market value, but may be subject to a withdrawal/discontinuance charge. ");
		}
		else
		{
			// Every key set in the selected branch is also set here, so the template always finds
			// each key; MARKVAL gets an empty string rather than DELETE.
			valueMap.put("WGA","N");
			valueMap.put("INF1", DELETE);
			valueMap.put("GA1", DELETE);
			valueMap.put("GA2", DELETE);
			valueMap.put("GA4", DELETE);
			valueMap.put("MARKVAL", "");
			valueMap.put("INFO10", DELETE);
		}
		if((DocumentParserRules.isBGASelected(mqBean)))
		{
		}
		DocumentParserRules.setAssetAnnualMinimum(mqBean, valueMap);
	}
		
	// Accepts a HashMap, so the LinkedHashMap used by the other methods can be passed directly.
	public static void setPaymentsIntermediaries(MessageBean mqBean,
			HashMap<String, Object> valueMap)
	{

		if(DocumentParserRules.isNewyorkProposal(mqBean))
		{
			valueMap.put("PAY_INTER", "intermediary fees and payments and payments to john hancock representatives");
		}
		else
		{
			valueMap.put("PAY_INTER", "intermediary fees and payments");
		}
	}

	// Returns true only when the indicator flag is set and the name is not blank.
	// StringUtils.isNotBlank treats null, "" and whitespace-only text as blank, so a name of "  "
	// gives false.
	public static boolean financialRepresentativeNameAvailable(SalesPrintRequestData requestData)
	{
		if(requestData.isFinancialRepresentativeIndicator()
				&& StringUtils.isNotBlank(requestData.getFinancialRepresentativeName()))
		{
			return true;
		}
		return false;
	}

	// FR and FRNM depend on whether a financial representative's name is available; FRNM is an
	// empty string when it is not. SIGNY marks a New York proposal.
	public static void setForSignatureFields(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, SalesPrintRequestData requestData)
	{
		if(financialRepresentativeNameAvailable(requestData))
		{
			valueMap.put("FR", "Y");
			valueMap.put("FRNM", requestData.getFinancialRepresentativeName());
		}
		else
		{
			valueMap.put("FR", "N");
			valueMap.put("FRNM", "");
		}

		if(DocumentParserRules.isNewyorkProposal(mqBean))
		{
			valueMap.put("SIGNY", "Y");
		}
		else
		{
			valueMap.put("SIGNY", "N");
		}
	}	

	public static void setYourServiceFields(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap)
	{
		String clientState="";
		// The state code is trimmed before comparison, so " CA " matches "CA".
		clientState = mqBean.getStringValue("CLNTST").trim();
		// Only these four state codes get the short INFO8 wording and CED "N". Any other code,
		// including an empty one, gets the longer wording and "Y".
		if("CA".equals(clientState) || "HI".equals(clientState) ||"VA".equals(clientState)|| "MD".equals(clientState))
		{
			valueMap.put("INFO8", "electronically. ");
			valueMap.put("CED", "N");
		}
		else
		{
			valueMap.put("INFO8", "electronically in the<G> Your service selections </G>section of this agreement. ");
			valueMap.put("CED", "Y");
		}
		// WS holds a different website address for New York proposals.
		if(DocumentParserRules.isNewyorkProposal(mqBean))
		{
			valueMap.put("WS","www.jhnypensions.com");
		}
		else
		{
			valueMap.put("WS","www.jhpensions.com");
		}
	}	

	public static void setYourServiceSelectionFields(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap)
	{
		String sPresale = "";
		sPresale = InvestmentPolicyStatementAssistService.getpresale(mqBean);
		// YSS_NOTE carries the portfolio availability note only when the presale code is exactly
		// "NTMP"; every other code gets DELETE.
		if("NTMP".equals(sPresale))
		{
			valueMap.put("YSS_NOTE", "Note: The Retirement Choices Portfolios are not available for selection " +
					"or investment until mid to late September 2010.");
		}
		else
		{
			valueMap.put("YSS_NOTE", DELETE);
		}
		// The New York check comes first, so a New York proposal gets USF "N" even with guaranteed
		// accounts selected. "Y" happens only for a non-New York proposal with guaranteed
		// accounts.
		if(DocumentParserRules.isNewyorkProposal(mqBean))
		{
			valueMap.put("USF", "N");
		}
		else if(DocumentParserRules.isBGASelected(mqBean))
		{
			valueMap.put("USF", "Y");
		}
		else
		{
			valueMap.put("USF", "N");
		}
		// The "add this option." wording is used only when the TPA charge indicator is not "Y" and
		// compareFloatValue returns true for OUT-RF-TPA-REQPCT against 0.0f. Otherwise the text
		// refers to changing the existing TPA fee.
		if(!"Y".equals(mqBean.getStringValue("TPACHRG-IND")) && DocumentParserRules.
				   compareFloatValue(mqBean.getFloatValue("OUT-RF-TPA-REQPCT"), 0.0f))
		{
			valueMap.put("INFO19", "add this option.");
		}
		else
		{
			valueMap.put("INFO19", "change the fee payable to the TPA shown in the<G> Service Fees </G>section of this agreement.");
		}
		// Same choice for the RIA fee, decided by the requested percentage alone, with no
		// indicator check.
		if(DocumentParserRules.compareFloatValue(mqBean.getFloatValue("OUT-RF-RIA-REQPCT"), 0.0f))
		{
			valueMap.put("RIA_INFO", "add this option.");
		}
		else
		{
			valueMap.put("RIA_INFO", "change the fee payable to the RIA shown in the<G> Service Fees, </G>section of this agreement.");
		}
	}	


	public static void setContactSectionFields(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap)
	{
		// TFF is "N" only when XPCTXFDP is exactly 0. Any other value, including a negative one,
		// gives "Y".
		if((mqBean.getIntValue("XPCTXFDP"))==0)
		{
			valueMap.put("TFF", "N");
		}
		else
		{
			valueMap.put("TFF", "Y");
		}
	}


	// Always sets A_COST, JHCD, IRR and ECRK. Only when ALIGNMENT_INDICATOR is "Y" does it also
	// build the two revenue-breakdown table fragments RKC_ATTRIBUTE_2A2B and NON_RKC_ATTRIBUTE_2B.
	public static void setRecoredKeepingFields(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String docType)
	{		
		BigDecimal priceCredit = DocumentParserRules.getPriceCredits(mqBean);
		valueMap.put("A_COST", DocumentParserRules.getFormattedThreeDecimalFloatValue(DocumentParserRules.getAmortizedCost(mqBean)));
		// The price credit goes into a one-element list that is passed to both cost helpers. The
		// breakdown below reads element 0 of this same list, so anything a helper does to the list
		// is seen there.
		ArrayList<BigDecimal> priceCreditList = new ArrayList<BigDecimal>();
		priceCreditList.add(priceCredit);		
		// Going through Float.toString gives BigDecimal the short decimal form: 0.1f becomes 0.1
		// instead of the 0.100000001490116… that converting the float straight to a double would
		// produce.
		BigDecimal chargesDeductible = new BigDecimal(Float.toString(DocumentParserRules.getChargesDeductible(mqBean,docType,priceCreditList)));
		BigDecimal investmentRelatedRevenue = DocumentParserRules.getInvestmentRelatedRevenue(mqBean,docType,priceCreditList);
		String chargesDeductibleAsString = DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(chargesDeductible);
		String investmentRelatedRevenueAsString = DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(investmentRelatedRevenue);
		// Each part is rounded to two places HALF_UP before adding, so 0.125 + 0.125 gives 0.13 +
		// 0.13 = 0.26 rather than 0.25.
		BigDecimal totalEstCost = chargesDeductible.setScale(2, RoundingMode.HALF_UP).add(investmentRelatedRevenue.setScale(2, RoundingMode.HALF_UP));
		// With alignment "Y" the figures are shown bare; otherwise a "%" is appended, as for IRR
		// below.
		valueMap.put("JHCD", "Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")) ? 
				chargesDeductibleAsString:chargesDeductibleAsString+"%");
		valueMap.put("IRR", "Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")) ? 
				investmentRelatedRevenueAsString:investmentRelatedRevenueAsString+"%");
		valueMap.put("ECRK",  
				DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(totalEstCost));	
		if("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
		{
			// A missing fund revenue or AMC value counts as zero; a present one is rounded to two
			// places.
			BigDecimal averageFundRevenue=(mqBean.getBigDecimalValue("AVG_FUND_REVENUE") == null) ? BigDecimal.ZERO:
				mqBean.getBigDecimalValue("AVG_FUND_REVENUE").setScale(2, RoundingMode.HALF_UP);
			BigDecimal averageAmc=(mqBean.getBigDecimalValue("AVG_AMC") == null) ? BigDecimal.ZERO :
				mqBean.getBigDecimalValue("AVG_AMC").setScale(2, RoundingMode.HALF_UP);
			float bac=DocumentParserRules.getBaseAssetCharge(mqBean);
			BigDecimal tpaForumCompAssumption = DocumentParserRules.getTPAForumCompAssumptionAsBigDecimal(mqBean)
			.setScale(2, RoundingMode.HALF_UP);			
			// EAC-RATE and CHRGPCNT are parsed from strings. The BigDecimal constructor throws
			// NullPointerException on null and NumberFormatException on non-numeric text, so both
			// fields must hold numbers here.
			BigDecimal eac=new BigDecimal(mqBean.getStringValue("EAC-RATE")).setScale(2, RoundingMode.HALF_UP);
			BigDecimal ssfValue=new BigDecimal(mqBean.getStringValue("CHRGPCNT")).setScale(2, RoundingMode.HALF_UP);
			
			// The price credit counts toward the breakdown only when isPriceCredits is true;
			// otherwise zero is used.
			BigDecimal priceCredit2b = DocumentParserRules.isPriceCredits(mqBean) ? 
					new BigDecimal(priceCreditList.get(0).toString()).setScale(2, RoundingMode.HALF_UP)
					:BigDecimal.ZERO;
			// Computed as AMC + EAC − TPA forum compensation − price credit. For example, 0.50 +
			// 0.20 − 0.10 − 0.05 = 0.55. Its sign chooses the layout of the rows below.
			BigDecimal jhRecordKeepingCharge = averageAmc.add(eac).subtract(tpaForumCompAssumption).subtract(priceCredit2b);
			StringBuffer recordKeepingCharge = new StringBuffer();

			// bac is tested for exact float zero. A nonzero charge gives a labelled row with its
			// value, prefixed by the underline fragment when the recordkeeping charge is zero. A
			// zero charge gives a blank label, with a "_____" placeholder only when the
			// recordkeeping charge is also zero.
			if(bac != 0)
			{
				recordKeepingCharge.append("Base annualized asset charge");
				recordKeepingCharge.append(RKC_PARA1_COMPLETE);
				if(jhRecordKeepingCharge.signum() == 0)
				{
					recordKeepingCharge.append(UNDERLINE_VERDANA_FONT7);
				}
				recordKeepingCharge.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(bac));
			}
			else
			{
				recordKeepingCharge.append("");
				recordKeepingCharge.append(RKC_PARA1_COMPLETE);
				if(jhRecordKeepingCharge.signum() == 0)
				{
					recordKeepingCharge.append("_____");
				}
				else
				{
					recordKeepingCharge.append("");
				}				
			}
			recordKeepingCharge.append(RKC_PARA2_COMPLETE);
			recordKeepingCharge.append("Revenue from underlying fund");
			recordKeepingCharge.append(RKC_PARA3_COMPLETE);
			// The fund-revenue value carries the underline prefix under the same zero-charge
			// condition as the first row.
			if(jhRecordKeepingCharge.signum() == 0)
			{
				recordKeepingCharge.append(UNDERLINE_VERDANA_FONT7);
			}
			recordKeepingCharge.append(DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(averageFundRevenue));
			recordKeepingCharge.append(RKC_COMPLETE_ENTER);
			float xabAmount = 0;
			if(mqBean.getBigDecimalValue("XAB_AMOUNT") != null){
				xabAmount = mqBean.getBigDecimalValue("XAB_AMOUNT").floatValue();
			}
			recordKeepingCharge.append("");
			recordKeepingCharge.append(RKC_PARA1_COMPLETE);
			recordKeepingCharge.append(ENTER+"_____");
			recordKeepingCharge.append(RKC_PARA2_COMPLETE);
			// A positive charge is shown with its value. A negative one gets the "(adjustment)"
			// label and is formatted with brackets using the "##0.00" pattern. Zero gives a blank
			// row with an underscore placeholder.
			if(jhRecordKeepingCharge.signum() > 0)
			{
				recordKeepingCharge.append("Revenue from sub-account used towards John Hancock recordkeeping charges");
				recordKeepingCharge.append(RKC_PARA3_COMPLETE);
				recordKeepingCharge.append(DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(jhRecordKeepingCharge));
				recordKeepingCharge.append(ENTER+"_____");
			}
			else if(jhRecordKeepingCharge.signum() < 0)
			{
				recordKeepingCharge.append("Revenue from sub-account used towards John Hancock recordkeeping charges (adjustment)");
				recordKeepingCharge.append(RKC_PARA3_COMPLETE);
				recordKeepingCharge.append(DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbolWithBrackets(jhRecordKeepingCharge,2,"##0.00"));
				recordKeepingCharge.append(ENTER+"_____");
			}
			else
			{
				recordKeepingCharge.append("");
				recordKeepingCharge.append(RKC_PARA3_COMPLETE);
				recordKeepingCharge.append("_____");				
			}
			recordKeepingCharge.append(RKC_COMPLETE_ENTER);
			
			// These three fragments close the table started by the rows above.
			recordKeepingCharge.append(RKC_PARA1_COMPLETE);
			recordKeepingCharge.append(RKC_PARA2_COMPLETE);
			recordKeepingCharge.append(RKC_PARA3_COMPLETE);
			
			valueMap.put("RKC_ATTRIBUTE_2A2B",recordKeepingCharge.toString());
			
			// Computed as TPA forum compensation + SSF − EAC + price credit. With the numbers
			// above and an SSF of 0.40: 0.10 + 0.40 − 0.20 + 0.05 = 0.35.
			BigDecimal nonRecordkeepingCharge = tpaForumCompAssumption.add(ssfValue).subtract(eac).add(priceCredit2b);
			StringBuffer recordKeepingChargeSub = new StringBuffer();
			recordKeepingChargeSub.append("Revenue from sub-account used for other plan costs");
			recordKeepingChargeSub.append(RKC_PARA3_COMPLETE_ITALIC);
			recordKeepingChargeSub.append(DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(nonRecordkeepingCharge));
			recordKeepingChargeSub.append(COMPLETE_TABLE_WITH_BORDER);
			
			// The TPA, EAC and price-credit terms cancel between the two charges, so the total
			// equals fund revenue + AMC + SSF. For example, 0.30 + 0.55 + 0.35 = 1.20 = 0.30 +
			// 0.50 + 0.40.
			BigDecimal totalRevenueRecordkeepingCharge = averageFundRevenue.add(jhRecordKeepingCharge).add(nonRecordkeepingCharge);
			recordKeepingChargeSub.append("Total revenue used towards plan cost ");
			recordKeepingChargeSub.append(RKC_PARA3_COMPLETE_WITH_BORDER);
			recordKeepingChargeSub.append(DataFormatterRules.getFormattedRoundBigDecimalValueWithoutSymbol(totalRevenueRecordkeepingCharge));
			
			valueMap.put("NON_RKC_ATTRIBUTE_2B",recordKeepingChargeSub.toString());
		}
	}
	
	public static void setTpaForumPayment(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String docType)
	{
		// String.valueOf(float) gives plain Java float text such as "0.25", and switches to
		// scientific notation such as "1.0E-4" for values below 0.001.
		valueMap.put("TPA_FORUM_NRKA", String.valueOf(mqBean.getFloatValue("TPA_FORUM_COMP")));
	}

       // When IS_AMC_DATE_VALUE is "Y", fills the SIO_PRE_REFRESH tokens with the class name and
       // EFF_DATE; otherwise fills IIC_INFO_DB_RKA with EFF_DATE wrapped in bold tags. EFF_DATE is
       // read from valueMap, so a missing entry becomes the text "null" in the second branch
       // through string concatenation.
       public static void setInvestmentAndIndirectCompensationData(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
		if ("Y".equals(mqBean.getStringValue("IS_AMC_DATE_VALUE"))) {
			valueMap.put("SIO_TEXT",DataFormatter.replaceTokensInString(SIO_PRE_REFRESH,mqBean.getStringValue("CLSNAME")
							,(String) valueMap.get("EFF_DATE")));
		}
		else 
		{
			valueMap.put("SIO_TEXT",DataFormatter.replaceTokensInString(IIC_INFO_DB_RKA,"<B>"+ (String) valueMap.get("EFF_DATE")+"</B>"));
		}
	}

	}
