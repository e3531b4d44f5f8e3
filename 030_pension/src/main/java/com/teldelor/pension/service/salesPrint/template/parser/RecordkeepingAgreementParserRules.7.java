package com.teldelor.pension.service.salesPrint.template.parser;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.Assumption;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DetailsOfEstimatedAnnualPlanCosts;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.EstimatedAnnualPlanCostsRoundingAdjustment;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentAndIndirectCompensationInfo;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.SelectedInvestmentOption;
import com.teldelor.pension.service.salesPrint.template.parser.common.SummaryofEstimatedAnnualPlanCosts;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.util.Date;
import java.util.LinkedHashMap;
import org.apache.commons.lang.StringUtils;

public class RecordkeepingAgreementParserRules implements TemplateParserConstants, InvestmentOptionTable {
	
	
	
	/**
	 * Method to set the 457 relevant texts. RA457
	 */
	public static void setNon457Text(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
	
		// Exactly one of NON_457_INV_INFO and IS_457_INV_INFO is set to DELETE, so only one
		// investment info block is kept.
		if(DocumentParserRules.isRA457Product(mqBean)){
			valueMap.put("NON_457_PRIM_CNT_TXT", "");
			valueMap.put("NON_457_INV_INFO", DELETE);
			valueMap.put("IS_457_INV_INFO", "");
			valueMap.put("IS_457_IND", "Y");
		}	else{
			valueMap.put("NON_457_PRIM_CNT_TXT", MESSAGE_NON_457_PRIMARY_CONTACT_TXT);
			valueMap.put("NON_457_INV_INFO", "");
			valueMap.put("IS_457_INV_INFO", DELETE);
			valueMap.put("IS_457_IND", "N");
		}				
	}
	
	/**
	 * Method to decide whether to generate PR text or default text. RA457
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void setPRText(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {

		// The PR check returns a String. Anything other than "Y", including null, takes the non-PR
		// text.
		if ("Y".equals(DocumentParserRules.isClientStatePR(mqBean))) {
			valueMap.put("NOT_PR", DELETE);
			valueMap.put("ISPR", "");
		} else {
			valueMap.put("ISPR", DELETE);
			valueMap.put("NOT_PR", "");
		}
	}
	

	/**
     * Method to set the DMAP & Eligible discount form by the business rules.
     * 
     * @param MessageBean mqBean
     * @param LinkedHashMap<String, Object> valueMap 
     * @throws DataParsingException 
     */
	public static void setDiscountCredits(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap) throws DataParsingException {
       
		// DMAP_DISCOUNT_PERCENTAGE is always written, including the formatted 0 when no discount
		// is selected or eligible.
		float dmapDiscountCreditPercentage = getDMAPCreditPercentage(mqBean);
		valueMap.put("DMAP_DISCOUNT_PERCENTAGE", DocumentParserRules.
				getFormattedThreeDecimalFloatValue(dmapDiscountCreditPercentage));
		if (DocumentParserRules.isDMAPDiscountSelected(mqBean)
                || DocumentParserRules.isDMAPDiscountEligibile(mqBean)) {			
            valueMap.put("DMAP_SELECTED_ELIGIBLE_IND", "Y");
		} else {
            valueMap.put("DMAP_SELECTED_ELIGIBLE_IND", "N");
		}
		if (DocumentParserRules.isDMAPImplemented(mqBean)){
			valueMap.put("DMAP_IND", "Y");
		}else{
			valueMap.put("DMAP_IND", "N");
		}
	}
	
	
	/**
	 * Method to set the signify Intermediary Contact  Info. RA
	 * 
	 */
public static void setIntermediaryContactInfo(MessageBean mqBean,	LinkedHashMap<String, Object> valueMap) {

	// 99 participants gives "N" and "the". 100 or more gives "Y" and "an".
	if(mqBean.getIntValue("XPCTNPRT") < 100){
		valueMap.put("GREATER_THAN_99_PPTS" , "N" );
		valueMap.put("INTER_AN_THE_PINTEXT", "the" );
	}else{
		valueMap.put("GREATER_THAN_99_PPTS" , "Y" );
		valueMap.put("INTER_AN_THE_PINTEXT" , "an" );
	}
}
	
	/**
	 * Method to set up the TPA and Intermediaries fee with the asset and head
	 * fee. RK
	 * 
	 * @param MessageBean
	 */
	public static void setTotalCareInfo(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
		// The asset-based fee is rounded through the formatter and parsed back. Every later "> 0"
		// test therefore sees the rounded value, and a percentage that rounds to zero counts as no
		// asset-based fee.
		float tpaAssetBasedFee = Float.valueOf(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getFloatValue("OUT-RF-TPA-REQPCT"))));
		float tpaMonthlyPerHead = mqBean.getFloatValue("TPACHRG-PRT-AMT");
		if (DocumentParserRules.isTotalCareProposal(mqBean)) {
			valueMap.put("BUNDLE_GA_INDICATOR", "Y");
			valueMap.put("PAYMENTS_BY_JH", "");
			valueMap.put("TPA_JH_FIRM_NAME", TEXT_INPUT_JH_TPA_START
					+ BOLD_START_8_TAG + TPA_JH_FIRM_NAME_TEXT
					+ BOLD_END_8_TAG + TEXT_INPUT_TPA_END);
			valueMap.put("TPA_JH_ADDRESS", TEXT_INPUT_JH_TPA_START
					+ BOLD_START_8_TAG + TPA_JH_ADDRESS_TEXT + BOLD_END_8_TAG
					+ TEXT_INPUT_TPA_END);
			valueMap.put("TPA_JH_TELEPHONE", TEXT_INPUT_CENTER_JH_TPA_START
					+ BOLD_START_8_TAG + TPA_JH_TELEPHONE_TEXT
					+ BOLD_END_8_TAG + TEXT_INPUT_TPA_END);
			valueMap
					.put("TPA_JH_FAX", TEXT_INPUT_CENTER_JH_TPA_START
							+ BOLD_START_8_TAG + TPA_JH_FAX_TEXT
							+ BOLD_END_8_TAG + TEXT_INPUT_TPA_END);
		} else {
			valueMap.put("BUNDLE_GA_INDICATOR", "N");
			valueMap.put("PAYMENTS_BY_JH", PAYMENTS_BY_JH_TO_INTERMEDIARIES);
			// This reads BUNDLE_GA_INDICATOR from the bean, not the "N" just put into valueMap.
			if ("N".equals(mqBean.getStringValue("BUNDLE_GA_INDICATOR"))
					&& (tpaAssetBasedFee > 0 || tpaMonthlyPerHead > 0)) {
				valueMap.put("TPA_BUNDLE_GA_INDICATOR", "Y");
			} else {
				valueMap.put("TPA_BUNDLE_GA_INDICATOR", "N");
			}

			if (tpaAssetBasedFee > 0) {
				valueMap.put("TPA_ASSET_BASED_FLAG", "Y");
				valueMap.put(
						"TPA_ASSETBASED_FEE",
						BOLD_START_TAG
								+ DataFormatterRules.getFormattedRoundFloatValueWithSymbol(Float.valueOf(tpaAssetBasedFee)) 
								+ BOLD_END_TAG);
				// " and " joins the two fees only when both are positive. For example, a 0.25%
				// asset fee and a $5.00 per-head fee read as both amounts joined by the and text.
				// With only one fee, the joiner is empty.
				if (tpaMonthlyPerHead > 0) {
					valueMap.put("ASSET_BASED_AND_TEXT", " " + AND_TEXT + " ");
				} else {
					valueMap.put("ASSET_BASED_AND_TEXT", "");
				}
			} else {
				valueMap.put("TPA_ASSET_BASED_FLAG", "N");
				valueMap.put("TPA_ASSETBASED_FEE", "");
				valueMap.put("ASSET_BASED_AND_TEXT", "");
			}

			if (tpaMonthlyPerHead > 0) {
				valueMap.put("TPA_MONTHLY_PER_HEAD_FLAG", "Y");
				valueMap
						.put(
								"TPA_MONTHLY_PER_HEAD",
								BOLD_START_TAG
										+ DOLLAR_FORMAT_WITH_2_DECIMAL
												.format(tpaMonthlyPerHead)
										+ BOLD_END_TAG);
				valueMap.put("TPA_MONTHLY_PER_HEAD_FLAG", "Y");
			} else {
				valueMap.put("TPA_MONTHLY_PER_HEAD", "");
				valueMap.put("TPA_MONTHLY_PER_HEAD_FLAG", "N");
			}
		}

	}
	
	/**
     * @param MessageBean
     *            mqBean
     * @return float DMAPCreditPrecentage
     */
    private static float getDMAPCreditPercentage(MessageBean mqBean) {
    	
    	float dmapDiscountCreditPercentage = 0f;
    
        // A selected discount takes precedence over an eligible one. When neither applies, the
        // percentage stays 0.
        if (DocumentParserRules.isDMAPDiscountSelected(mqBean)) {        	
        	dmapDiscountCreditPercentage = DocumentParserRules.getDMAPDiscountCreditPercentage(mqBean);
         } else if (DocumentParserRules.isDMAPDiscountEligibile(mqBean)) {
        	 dmapDiscountCreditPercentage = DocumentParserRules.getEligibleDMAPDiscountCreditPercentage(mqBean);       
         }
     
        return dmapDiscountCreditPercentage;
    }
    
	/**
     * Fills the value map with the pricing sections of the recordkeeping agreement.
     * 
     * @param mqBean
     * @param valueMap
     * @param documentType
     * @param requestData
     * @throws DataParsingException
     */
    public static void setPricingData(MessageBean mqBean,
            LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) throws DataParsingException {
    	
    	String sPresale = InvestmentPolicyStatementAssistService.getpresale(mqBean);
		SelectedInvestmentOption.setSelectedInvestment(mqBean, valueMap, sPresale, documentType);
    	InvestmentAndIndirectCompensationInfo.setInvestmentAndIndirectCompensation(mqBean, valueMap, documentType,requestData);
		DocumentParserRules.setProposalNumberRKAPricing(mqBean, valueMap,
				documentType);
		setChangesAndCorrectionsData(mqBean, valueMap, documentType, requestData);
        setErisaTableData(mqBean, valueMap, documentType,requestData);
		Assumption.setRKAPinpointAssumptions(mqBean, valueMap, documentType);	
		DetailsOfEstimatedAnnualPlanCosts
				.setDetailsOfEstimatedAnnPlanCostScreenData(mqBean, valueMap,
						documentType, requestData);
		DetailsOfEstimatedAnnualPlanCosts
				.setDetailsOfEstimatedAnnPlanCostScreenDataNew(mqBean, valueMap,
						documentType, requestData);
		SummaryofEstimatedAnnualPlanCosts.setEstimatedAnnualPlanCostsSectionData(mqBean, valueMap, documentType, requestData);
		// This runs after the detail and summary cost setters have filled valueMap, which is the
		// same map it is given.
		new EstimatedAnnualPlanCostsRoundingAdjustment(mqBean, valueMap, documentType, requestData).adjust();
		setJohnHancockRecordKeepingServicesData(mqBean, valueMap,documentType,requestData);
		setDioCreditProgram(mqBean, valueMap, documentType, requestData);
		setGeneralInformationData(mqBean, valueMap, documentType, requestData);
		setConversionOptioins(mqBean, valueMap, documentType, requestData);
		setGuaranteedAccountsValues(mqBean, valueMap, documentType,requestData);
		setRiaFeesPinpoint(mqBean, valueMap);
		setTrusteeInfoGraph(mqBean, valueMap,
				documentType, requestData);
		setFootnoteSectionData(mqBean, valueMap);
		setGuaranteedIncomeInforamtion(mqBean, valueMap);
		
		// When no annual flat dollar fee applies, the value is set to DELETE rather than left
		// empty.
		if (SummaryofEstimatedAnnualPlanCosts
				.isAnnuallyFlatDollarFeeApplicable(mqBean)){
			BigDecimal annualFlatDollarFee = mqBean
					.getBigDecimalValue("ANNUAL_FLAT_DOLLAR_FEE");
			valueMap.put("ANNUAL_FLAT_DOLLAR_FEE_FLAG", "Y");
			valueMap
					.put("ADMIN_FLAT_DOLLAR_VALUE",
							DocumentParserRules
									.getFormattedTwoBigDecimalFloatValueWithSymbol(annualFlatDollarFee));
		}else{
			valueMap.put("ANNUAL_FLAT_DOLLAR_FEE_FLAG", "N");
			valueMap.put("ADMIN_FLAT_DOLLAR_VALUE", DELETE);
		}				
    }	   
	
	   /**
     * Sets the conversion option texts and check boxes.
     * 
     * @param mqBean
     * @param valueMap
     * @param documentType
     * @param requestData
     */
	public static void setConversionOptioins(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType, SalesPrintRequestData requestData) {				
		 // The flags are compared as Boolean objects. A value of any other type, such as the
		 // String "true", counts as neither TRUE nor FALSE. This first branch sets
		 // JH_TDF_JQDIA_FLAG but leaves CONV_DISP_RKA unset.
		 if (Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG"))
				&& Boolean.TRUE.equals(mqBean.getValue("JH_JQDIA_IND"))
				&& mqBean.getIntValue("XPCTXFDP") != 0
				&& "N".equals(mqBean.getStringValue("INDIV-ROLLOVER-IND"))) {
			valueMap.put("JH_TDF_JQDIA_FLAG", "Y");
		} else if ((!Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))
				&& !Boolean.FALSE.equals(mqBean.getValue("JH_JQDIA_IND")))
				|| mqBean.getIntValue("XPCTXFDP") == 0
				|| !"N".equals(mqBean.getStringValue("INDIV-ROLLOVER-IND"))) {
			valueMap.put("CONV_DISP_RKA", "N");
			valueMap.put("JH_TDF_JQDIA_FLAG", "N");
		} else {
			valueMap.put("CONV_DISP_RKA", "Y");

			if (DocumentParserRules.isDMAPDiscountSelected(mqBean)
					&& "N"
							.equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
				StringBuffer convFirPara = new StringBuffer();
				convFirPara.append(RKA_CONV_OPTIONS_PARA1_TEXT);
				convFirPara
						.append(" "
								+ DocumentParserRules
										.getFormattedThreeDecimalFloatValue(Float
												.valueOf(DocumentParserRules
														.getDMAPDiscountPercentage(mqBean)))
								+ " ");
				convFirPara.append(RKA_CONV_OPTIONS_PARA1_TEXT1);
				valueMap.put("RKA_CONV_OPTIONS_PARA1", convFirPara.toString());
			} else {
				valueMap.put("RKA_CONV_OPTIONS_PARA1", DELETE);
			}
			// This second paragraph applies only when the discount is eligible but not selected.
			// It therefore never appears together with RKA_CONV_OPTIONS_PARA1, which needs the
			// discount selected.
			if (!DocumentParserRules.isDMAPDiscountSelected(mqBean)
					&& DocumentParserRules.isDMAPDiscountEligibile(mqBean)
					&& "N"
							.equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
				StringBuffer convSecPara = new StringBuffer();
				convSecPara.append(RKA_CONV_OPTIONS_PARA2_TEXT);
				convSecPara
						.append(" "
								+ DocumentParserRules
										.getFormattedThreeDecimalFloatValue(Float
												.valueOf(DocumentParserRules
														.getDMAPDiscountPercentage(mqBean)))
								+ " ");
				convSecPara.append(RKA_CONV_OPTIONS_PARA2_TEXT1);
				valueMap.put("RKA_CONV_OPTIONS_PARA2", convSecPara.toString());
			} else {
				valueMap.put("RKA_CONV_OPTIONS_PARA2", DELETE);
			}
		}
					
		// JH_ENROLLMENT is only ever set to "Y". When the condition fails, the key is left absent
		// from the map rather than set to "N".
		if ((mqBean.getIntValue("XPCTXFDP") == 0 && mqBean
				.getIntValue("XPCTIFDP") == 0)
				|| DocumentParserRules.isIndividualRollover(mqBean)) {
			valueMap.put("JH_ENROLLMENT", "Y");
		}
		
		// The header and first check box are checked under the same condition that produces
		// RKA_CONV_OPTIONS_PARA1.
		if (DocumentParserRules.isDMAPDiscountSelected(mqBean)
				&& "N".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("RKA_CHK_HEAD", CHECKBOX_SIZE_12_CHECKED);
			valueMap.put("RKA_CHK1", CHECKBOX_SIZE_12_CHECKED);
		} else {
			valueMap.put("RKA_CHK_HEAD", CHECKBOX_SIZE_12);
			valueMap.put("RKA_CHK1", CHECKBOX_SIZE_12);
		}

		// RKA_CHK2 is kept only for products other than RA457 when the send service is not
		// selected. Otherwise it is deleted.
		if (!StringUtils.equals(mqBean.getStringValue("PRODID"), "RA457")
				&& !"Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			valueMap.put("RKA_CHK2", CHECKBOX_SIZE_12);
		}else{
			valueMap.put("RKA_CHK2", DELETE);
		}
		 // When the send service is selected, the send check box and both participant election
		 // texts are removed together.
		 if ("Y".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
				valueMap.put("SEND_RKA_CHK", DELETE);				
				valueMap.put("PPT_ELECTION", DELETE);
				valueMap.put("SEND_PPT_ELECTION", DELETE);
			} else {
				valueMap.put("SEND_RKA_CHK", CHECKBOX_SIZE_12);				
				valueMap.put("PPT_ELECTION", PPT_ELECTION_HD);
				valueMap.put("SEND_PPT_ELECTION", SEND_PPT_ELECTION_TEXT);
			}

		
		
			if (DocumentParserRules.isPlanAdviceSelected(mqBean)) {
				valueMap.put("IPM_SERVICE_CHECK", "Y");
			}
		else {
			valueMap.put("IPM_SERVICE_CHECK", "N");
		}
	}	
	
	/**
	 * Sets the guaranteed account effective date and, unless the class name ends in "1", the GAR1 message.
	 */
	public static void setGuaranteedAccountsValues(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType,SalesPrintRequestData requestData) throws DataParsingException {		
		Date effDate = mqBean.getDateValue("LAST_MONTH_END_DATE");
		// When LAST_MONTH_END_DATE is null, GAINFO1_PINPOINT is not put at all.
		if(effDate != null)
			valueMap.put("GAINFO1_PINPOINT", DocumentParserRules.documentDateFormatWithoutCommaSpace(PROPOSAL_FORMAT.format(effDate)));
		String clsname = mqBean.getStringValue("CLSNAME");
		// Requires CLSNAME to be non-null and non-empty: substring on an empty value throws, and a
		// null value fails before the check. Only the last character is compared, so "A1" and
		// "B21" both clear GAR1_PINPOINT.
		if(!("1").equals(clsname.substring(clsname.length()-1)))
			valueMap.put("GAR1_PINPOINT", MESSAGE_GAR1_PINPOINT);
		else
			valueMap.put("GAR1_PINPOINT", "");
		
	}

	/**
	 * Shows the trustee info section when the rounded trustee fee is not zero.
	 */
	public static void setTrusteeInfoGraph(MessageBean mqBean, LinkedHashMap<String, Object> valueMap, String documentType,SalesPrintRequestData requestData){
		// The fee is rounded by the formatter before the zero test, so a fee that rounds to zero
		// hides the trustee section. A null or non-numeric PINPOINT_TRUSTEE_FEE makes
		// Float.valueOf throw.
		if(Float.parseFloat(DataFormatterRules.getFormattedRoundFloatValueWithoutSymbol(Float.valueOf(mqBean.getStringValue("PINPOINT_TRUSTEE_FEE")))) !=0)
			valueMap.put("RKA_TRUSTEE_INFO", "Y");
		else
			valueMap.put("RKA_TRUSTEE_INFO", "N");
		
	}

}
