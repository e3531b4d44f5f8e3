package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.ChargesAndFees;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import org.apache.commons.lang.StringUtils;

public class RecordkeepingAgreementParserRules 
	implements InvestmentOptionTable, TemplateParserConstants  {

	/**
	 * Returns true only when all four conditions hold together. CMDEPF counts as set for any value
	 * other than "N", including a missing one.
	 */
	public static boolean isDepositBasedCommission(MessageBean mqBean){
		boolean isDepositBasedCommission = false;
		boolean bDepositBasedCM = false;
		boolean bAssetBasedCM = false;
		boolean bPriceCredit = false;
		boolean bSalesServiceFee = false;
		Float dValueFY = mqBean.getFloatValue("ABCFY");
		Float dValueRN = mqBean.getFloatValue("ABCRN");
		if(!"N".equals(mqBean.getStringValue("CMDEPF"))){
			bDepositBasedCM = true;
		}
		// Both values are unboxed here, so getFloatValue must not return null for ABCFY or ABCRN.
		if(dValueFY > 0 || dValueRN > 0){
			bAssetBasedCM = true;
		}
		if(mqBean.getFloatValue("CMFYFT") > 0 || mqBean.getFloatValue("CMRNFT") > 0){
			bPriceCredit = true;
		}
		if(mqBean.getFloatValue("SALES-SERV") > 0){
			bSalesServiceFee = true;
		}
		if(bDepositBasedCM && bAssetBasedCM && bPriceCredit && bSalesServiceFee){
			isDepositBasedCommission = true;
		}
		return isDepositBasedCommission;
	}
	
	public static void setCompensationValues(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap,
			SalesPrintRequestData requestData) {
		StringBuffer compensationText = new StringBuffer("");

		boolean isQDIASelected = DocumentParserRules.isQDIASelected(mqBean);

		// The FRC text appears only for aligned contracts whose product is not RA457, compared
		// case-insensitively.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")) &&
        		!"RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
        	valueMap.put("FRC", FRC_TEXT);
        } else {
        	valueMap.put("FRC", "");
        }
		// With no commission, every compensation placeholder is marked DELETE so the template
		// drops those sections.
		if(!ChargesAndFees.getCommisssionFlag(mqBean)){
        	valueMap.put("CMP1", DELETE);
        	valueMap.put("CMP1_PINPOINT", DELETE);
    		valueMap.put("DBCHDG", DELETE);
    		valueMap.put("DBCINFO", DELETE);
    		valueMap.put("ABCHDG", DELETE);
    		valueMap.put("ABC",DELETE);
    		valueMap.put("CMP2", DELETE);
        }else{
        	compensationText.append(MESSAGE_121_1);
            valueMap.put("CMP1", compensationText
    				.toString());
            valueMap.put("CMP1_PINPOINT", MESSAGE_121_1_PINPOINT);
    		// Each helper writes its own keys into valueMap. They overwrite nothing set above
    		// except what they own.
    		setDepositBasedCompensation(mqBean, valueMap, requestData);
    		setAssetBasedCompensation(mqBean, valueMap);
    		setPricingCreditsText(mqBean, valueMap, requestData);
        }
		// CMP3 depends only on the representative indicator, not on the commission flag.
		if (requestData.isFinancialRepresentativeIndicator()) {
			valueMap.put("CMP3", MESSAGE_1204);
		} else {
			valueMap.put("CMP3", DELETE);
		}
		compensationText = new StringBuffer("");
		//Pricing Credit 
		if(mqBean.getFloatValue("CMFYFT") != 0 &&
				mqBean.getFloatValue("CMRNFT") != 0) {
			
			compensationText.append(MESSAGE_46 +  " of ");

			if (mqBean.getFloatValue("CMFYFT") == mqBean
					.getFloatValue("CMRNFT")) {
				// Same Fee:
				compensationText
						.append(mqBean.getFloatValue("CMFYFT"));
			} else {
				// Different Fees:
				if (mqBean.getFloatValue("CMRNFT") == 0) {
					// Fee only applicable in the first year:
					compensationText.append(mqBean.getFloatValue("CMFYFT"));
					compensationText.append(" in the first year of the contract");
				} else if (mqBean.getFloatValue("CMFYFT") == 0) {
					// Fee only applicable in the renewals:
					compensationText.append(mqBean.getFloatValue("CMRNFT"));
					compensationText.append(" in the renewal years of the contract");
				} else {
					compensationText.append(mqBean.getFloatValue("CMFYFT"));
					compensationText.append(" in the first year and ");
					compensationText.append(mqBean.getFloatValue("CMRNFT"));
					compensationText.append(" in the renewal years of the contract");
				}
			}
			compensationText.append(" that will be paid by Sample Provider, at no additional ");
			compensationText.append("cost to the contract, to the appropriately licensed financial representative ");
			compensationText.append("designated by the Plan trustee(s).");
		}
		
		if(isQDIASelected) {
			compensationText.append(MESSAGE_1300);
			compensationText.append(ENTER);
		}
		
		if(DocumentParserRules.isPCCSSelected(mqBean)){
			compensationText.append(MESSAGE_1301);
			compensationText.append(mqBean.getIntValue("XPCTXFDP"));
			compensationText.append(MESSAGE_1302);
			compensationText.append(RecordkeepingAgreementParserRules.NUMBER_FORMAT_1.format(
					mqBean.getFloatValue("AVRGRDEP")));
			compensationText.append(MESSAGE_1303);
			compensationText.append(ENTER);
		}
		
		if(requestData.isFinancialRepresentativeIndicator() ) {
			compensationText.append(MESSAGE_1204);
		}
	}
	
	public static void setTPAFeesSection(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap) {
		StringBuffer tpaFeesSectionText = new StringBuffer("");
		
		// TPA record is customized if either OUT-RF-TPA-REQPCT or TPACHRG-PRT-AMT is present
		if(mqBean.getFloatValue("TPACHRG-PRT-AMT") > 0 
				|| (Float.valueOf(mqBean.getFloatValue("OUT-RF-TPA-REQPCT"))).compareTo(Float.valueOf(0f)) != 0) {
			valueMap.put("RKA7", MESSAGE_83);
			// RKA9 is the "Y"/"N" flag telling the template whether the TPA record is customized.
			valueMap.put("RKA9", "Y");
		} else {
			valueMap.put("RKA7", "");	
			valueMap.put("RKA9", "N");
		}
		
		// Introduce "As requested by you" in case TPACHRG-PRT-AMT is present
		if(mqBean.getFloatValue("TPACHRG-PRT-AMT") > 0){
			tpaFeesSectionText.append("<B>As requested by you, ");
			// The "in addition" clause appears only for a positive percentage. A negative one
			// still sets RKA7 above but omits this clause.
			if(mqBean.getFloatValue("OUT-RF-TPA-REQPCT") > 0){
				tpaFeesSectionText.append("in addition to the TPA service fees shown above, ");
			}
			tpaFeesSectionText.append("a monthly fee per participant of ");			
			tpaFeesSectionText.append(DocumentParserRules.getFormattedValue(Float.valueOf(mqBean.getFloatValue("TPACHRG-PRT-AMT")),DOLLAR_FORMAT_WITH_2_DECIMAL));
			tpaFeesSectionText.append(" will be assessed to reflect the service fees you have negotiated with your TPA.</B> ");
			// MESSAGE_84 follows the closing bold tag, so it prints in normal weight.
			tpaFeesSectionText.append(MESSAGE_84);		
			valueMap.put("RKA8", tpaFeesSectionText.toString());
		} else {
			// Without a per-participant amount, the whole RKA8 paragraph is removed from the
			// document.
			valueMap.put("RKA8", DELETE);
		}
		
	}


	
	public static void setDepositBasedCompensation(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap,SalesPrintRequestData requestData) {
		List<String> vDepositBasedCompIndex = new ArrayList<String>(); 
		StringBuffer depositBasedCompensation = new StringBuffer("");
		
		// The message key is "105" plus the list index, giving "1050" to "1053". The four fields
		// must stay in this order to line up with those proposal messages.
		String messageKey = "105";
		vDepositBasedCompIndex.add(0,"CMFYRG");
		vDepositBasedCompIndex.add(1,"CMRNRG");
		vDepositBasedCompIndex.add(2,"CMFYTR");
		vDepositBasedCompIndex.add(3,"CMRNTR");

		// PinPoint pricing: one line per non-zero deposit-based value
		if (StringUtils.equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y")){
			StringBuffer depositBasedCompensation1 = new StringBuffer("");
			StringBuffer depositBasedCompensation2 = new StringBuffer("");
			StringBuffer depositBasedCompensation3 = new StringBuffer("");
			StringBuffer depositBasedCompensation4 = new StringBuffer("");
			// Sums the same rounded values that the per-line checks below use. Values of opposite
			// sign that cancel to zero remove the heading and all four lines.
			float depositBasedComp = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMFYRG")))) + 
					Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMRNRG")))) + 
					Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMFYTR")))) + 
					Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMRNTR"))));
			// PinPoint output goes to DBCINFO1 to DBCINFO4, while the CMDEPF branch writes a
			// single DBCINFO. The template must expect whichever keys the indicator selects.
			if(depositBasedComp != 0)	{ 
				valueMap.put("DBCHDG", "Deposit-based compensation");
				if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMFYRG")))) != 0 ){
					depositBasedCompensation1.append(MESSAGE_1050);
					depositBasedCompensation1.append(TAB);
					depositBasedCompensation1.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(mqBean.getFloatValue("CMFYRG"), 2, "##0.00") + "%");
					valueMap.put("DBCINFO1", depositBasedCompensation1.toString());
				} else {
					valueMap.put("DBCINFO1", DELETE);
				}
				if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMRNRG")))) != 0 ){
					depositBasedCompensation2.append(MESSAGE_1051);
					depositBasedCompensation2.append(TAB);
					depositBasedCompensation2.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(mqBean.getFloatValue("CMRNRG"), 2, "##0.00") + "%");
					valueMap.put("DBCINFO2", depositBasedCompensation2.toString());
				} else {
					valueMap.put("DBCINFO2", DELETE);
				}
				if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMFYTR")))) != 0 ){
					depositBasedCompensation3.append(MESSAGE_1052);
					depositBasedCompensation3.append(TAB);
					depositBasedCompensation3.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(mqBean.getFloatValue("CMFYTR"), 2, "##0.00") + "%");
					valueMap.put("DBCINFO3", depositBasedCompensation3.toString());
				} else {
					valueMap.put("DBCINFO3", DELETE);
				}
				if(Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("CMRNTR")))) != 0 ){
					depositBasedCompensation4.append(MESSAGE_1053);
					depositBasedCompensation4.append(TAB);
					depositBasedCompensation4.append(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(mqBean.getFloatValue("CMRNTR"), 2, "##0.00") + "%");
					valueMap.put("DBCINFO4", depositBasedCompensation4.toString());
				} else {
					valueMap.put("DBCINFO4", DELETE);
				}
			} else {
				valueMap.put("DBCHDG", DELETE);
				valueMap.put("DBCINFO1", DELETE);
				valueMap.put("DBCINFO2", DELETE);
				valueMap.put("DBCINFO3", DELETE);
				valueMap.put("DBCINFO4", DELETE);
			}
		} else if ("Y".equals(mqBean.getStringValue("CMDEPF"))) {
			valueMap.put("DBCHDG", "Deposit-based compensation");
			for (int i = 0; i < vDepositBasedCompIndex.size(); i++) {
				if ("Y".equals(mqBean
						.getStringValue((String) vDepositBasedCompIndex.get(i)
								+ "F"))) {
					// Paragraph breaks go only between entries, never before the first one.
					if (depositBasedCompensation.length() > 0) {
						depositBasedCompensation.append(NEW_PARAGRAPH);
					}
					depositBasedCompensation.append(PSA_LEFT_ALIGNED_BULLET_POINT_FONT_SIZE_EIGHT);
					// The zero test uses two decimals but the text uses three. A value of 0.004
					// formats as "0.00", so it is treated as zero and no rate is printed.
					if (Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbolWithoutBrackets(mqBean.getFloatValue((String)vDepositBasedCompIndex.get(i)), 2, "##0.00")) != 0) {
						depositBasedCompensation.append(PROPOSAL_MESSAGE
								.get(messageKey + i));
						depositBasedCompensation.append(TAB);
						depositBasedCompensation
								.append(PERCENTAGE_FORMAT_WITH_3DECIMAL
										.format(mqBean
												.getFloatValue((String) vDepositBasedCompIndex
														.get(i)))
										+ "%");
					}
				}
			}
			if (depositBasedCompensation.length() == 0) {
				valueMap.put("DBCHDG", DELETE);
				valueMap.put("DBCINFO", DELETE);
			} else {
				valueMap.put("DBCINFO", depositBasedCompensation.toString());
			}
		} else{
			valueMap.put("DBCHDG", DELETE);
			valueMap.put("DBCINFO", DELETE);
		}
		
		// Set on every path, independent of which compensation branch ran.
		if(requestData.isFinancialRepresentativeIndicator()){
			valueMap.put("SPA_SBR_SELECTED", "Y");
		}else{
			valueMap.put("SPA_SBR_SELECTED", "N");
		}
	}
}
