package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundTableParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.SelectedInvestmentOption;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

/**
 * Sets up the conversion options, investment policy statement text and fund
 * sections written into the value map for the recordkeeping agreement.
 */
public class RecordkeepingAgreementParserRules implements TemplateParserConstants, InvestmentOptionTable {
	/**
	 * These class-level fields are replaced on every call to setConversionOptions, so they hold
	 * whatever the most recent call loaded.
	 */
	private static List<String> fundfeewaiverList = null;
	private static Map<String, Fund> restrictedFunds=null;
	private static List<String> ubs321CoveredFunds = null;	
	private static String cofidInvestmentValue =null;

	/**
	 * Sets the conversion options for RKA
	 * 
	 */
	public static void setConversionOptions(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) throws DataParsingException {
		try {
			// This lookup is the only one whose failure stops the method. It throws
			// DataParsingException before anything is written to valueMap, so a caller never
			// receives a half-filled map from this step.
			fundfeewaiverList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new DataParsingException("MessageDAO.getFundFeeWaiverIndicator method Failed" + e.getMessage(), e);
		}
		
		// A failure here is only printed and the method goes on. The field then keeps the value
		// from an earlier call, or null if no earlier call loaded one.
		try {
			restrictedFunds=MessageDAO.getRestrictedFunds();
		} catch (SystemException e) {
			e.printStackTrace();
		}

		try {
			ubs321CoveredFunds = MessageDAO.getUBS321CoveredFunds(DocumentParserRules.getProposalPrintDate(mqBean), DocumentParserRules.isNewyorkProposal(mqBean));
		} catch (SystemException e) {
			e.printStackTrace();
		}		
		
		try {
			// A PROPNO that is not a plain number makes the BigDecimal constructor throw
			// NumberFormatException. This catch does not handle it, so that exception leaves the
			// method.
			cofidInvestmentValue=MessageDAO.getCoFidType(new BigDecimal(mqBean.getStringValue("PROPNO")));
		} catch (SystemException e) {
			e.printStackTrace();
		}
		
		boolean isQDIASelected = DocumentParserRules.isQDIASelected(mqBean);
		boolean isQDIACSSelected = DocumentParserRules.isQDIACSSelected(mqBean);
		StringBuffer conversionOptions = new StringBuffer("");
		String strCheckbox = CHECKBOX_SIZE_12;
		String sIPS_TEXT = "";
		String presale = InvestmentPolicyStatementAssistService.getpresale(mqBean);
		boolean bIPS_VAL = false;
		valueMap.put("FSW_IND", mqBean.getStringValue("FSW_IND"));
		// Retrieve conversion options
		if ("Y".equals(mqBean
				.getStringValue("INDIV-ROLLOVER-IND"))) {
			valueMap.put("CNV1", DELETE);
			valueMap.put("CNV_CHK1", DELETE);
			valueMap.put("CNV_CHK2", DELETE);
			valueMap.put("CNV_CHK3", DELETE);
			valueMap.put("CNV2", DELETE);
			valueMap.put("CNV3", DELETE);
			valueMap.put("CNV4", DELETE);
			valueMap.put("CNV5", DELETE);
			valueMap.put("CNV6", DELETE);
			valueMap.put("CNV7", DELETE);
			valueMap.put("DMAP_CONV_TEXT_1", DELETE);
			valueMap.put("DMAP_CONV_TEXT_2", DELETE);
			valueMap.put("DMAP_CONV_TEXT_3", DELETE);
			valueMap.put("DMAP_CONV_TEXT_4", DELETE);
			valueMap.put("DMAP_CONV_TEXT_5", DELETE);
			valueMap.put("DMAP_CONV_TEXT_6", DELETE);
			valueMap.put("DMAP_CONV_TEXT_7", DELETE);
			valueMap.put("CNV_DMAP_CHK1", DELETE);
			valueMap.put("CNV_DMAP_CHK2", DELETE);
			valueMap.put("CNV_DMAP_CHK3", DELETE);
			valueMap.put("CNV_DMAP_CHK4", DELETE);
			valueMap.put("CNV_DMAP_CHK5", DELETE);
		} else if ((mqBean.getIntValue("XPCTXFDP") > 0)
				&& (mqBean.getIntValue("XPCTIFDP") <= 0)) {
			if (DocumentParserRules.isDMAPImplemented(mqBean)) {
				valueMap.put("CNV1", MESSAGE_101);
				valueMap.put("CNV2", MESSAGE_102);
				if (DocumentParserRules.isDMAPDiscountSelected(mqBean)) {
					float dmapDiscountCreditPercentage = DocumentParserRules.getDMAPDiscountCreditPercentage(mqBean);
					StringBuffer conversionOption = new StringBuffer("");
					conversionOption.append(DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_1);
					conversionOption.append(" ");
					conversionOption.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(dmapDiscountCreditPercentage));
					conversionOption.append(" ");
					conversionOption.append(DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_2);
					valueMap.put("DMAP_CONV_TEXT_1", conversionOption.toString());															
					valueMap.put("DMAP_CONV_TEXT_2", DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_3);
					valueMap.put("DMAP_CONV_TEXT_3", DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_4);
					valueMap.put("DMAP_CONV_TEXT_5", DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_6);
					valueMap.put("DMAP_CONV_TEXT_6", DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_7);
					valueMap.put("DMAP_CONV_TEXT_7", DC_RKA_CONV_OPT_DMAP_SELECTED_TEXT_8);
					valueMap.put("CNV_DMAP_CHK1", CHECKBOX_SIZE_12_CHECKED);
					valueMap.put("CNV_DMAP_CHK2", CHECKBOX_SIZE_12_CHECKED);
					valueMap.put("CNV_DMAP_CHK4", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK5", CHECKBOX_SIZE_12);
					// RA457 products drop the third DMAP checkbox and its text. For other
					// products, DMAP_CONV_TEXT_4 uses the AVAILABLE_TEXT_5 constant in all three
					// DMAP cases.
					if (DocumentParserRules.isRA457Product(mqBean)) {
						valueMap.put("CNV_DMAP_CHK3", DELETE);
						valueMap.put("DMAP_CONV_TEXT_4", DELETE);
					} else {
						valueMap.put("CNV_DMAP_CHK3", CHECKBOX_SIZE_12);
						valueMap.put("DMAP_CONV_TEXT_4", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_5);
					}
					valueMap.put("CNV_CHK1", DELETE);
					valueMap.put("CNV_CHK2", DELETE);
					valueMap.put("CNV_CHK3", DELETE);
					valueMap.put("CNV3", DELETE);
					valueMap.put("CNV4", DELETE);
					valueMap.put("CNV5", DELETE);
					valueMap.put("CNV6", DELETE);
					valueMap.put("CNV7", DELETE);
				} else if (DocumentParserRules.isDMAPDiscountEligibile(mqBean)) {
					float dmapDiscountCreditPercentage = DocumentParserRules.getEligibleDMAPDiscountCreditPercentage(mqBean);
					StringBuffer conversionOption = new StringBuffer("");
					conversionOption.append(DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_1);
					conversionOption.append(" ");
					conversionOption.append(DocumentParserRules.getFormattedThreeDecimalFloatValue(dmapDiscountCreditPercentage));
					conversionOption.append(" ");
					conversionOption.append(DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_2);
					valueMap.put("DMAP_CONV_TEXT_1", conversionOption.toString());														
					valueMap.put("DMAP_CONV_TEXT_2", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_3);
					valueMap.put("DMAP_CONV_TEXT_3", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_4);
					valueMap.put("DMAP_CONV_TEXT_5", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_6);
					valueMap.put("DMAP_CONV_TEXT_6", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_7);
					valueMap.put("DMAP_CONV_TEXT_7", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_8);
					valueMap.put("CNV_DMAP_CHK1", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK2", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK4", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK5", CHECKBOX_SIZE_12);
					if (DocumentParserRules.isRA457Product(mqBean)) {
						valueMap.put("CNV_DMAP_CHK3", DELETE);
						valueMap.put("DMAP_CONV_TEXT_4", DELETE);
					} else {
						valueMap.put("CNV_DMAP_CHK3", CHECKBOX_SIZE_12);
						valueMap.put("DMAP_CONV_TEXT_4", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_5);
					}
					valueMap.put("CNV_CHK1", DELETE);
					valueMap.put("CNV_CHK2", DELETE);
					valueMap.put("CNV_CHK3", DELETE);
					valueMap.put("CNV3", DELETE);
					valueMap.put("CNV4", DELETE);
					valueMap.put("CNV5", DELETE);
					valueMap.put("CNV6", DELETE);
					valueMap.put("CNV7", DELETE);
				} else {

					// With DMAP neither selected nor eligible, there is no percentage line, and
					// every DMAP checkbox stays unchecked.
					valueMap.put("DMAP_CONV_TEXT_1", DELETE);
					valueMap.put("DMAP_CONV_TEXT_2", DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_1);
					valueMap.put("DMAP_CONV_TEXT_3", DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_2);
					valueMap.put("DMAP_CONV_TEXT_5", DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_4);
					valueMap.put("DMAP_CONV_TEXT_6", DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_5);
					valueMap.put("DMAP_CONV_TEXT_7", DC_RKA_CONV_OPT_DMAP_NOT_AVAILABLE_TEXT_6);
					valueMap.put("CNV_DMAP_CHK1", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK2", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK4", CHECKBOX_SIZE_12);
					valueMap.put("CNV_DMAP_CHK5", CHECKBOX_SIZE_12);
					if (DocumentParserRules.isRA457Product(mqBean)) {
						valueMap.put("CNV_DMAP_CHK3", DELETE);
						valueMap.put("DMAP_CONV_TEXT_4", DELETE);
					} else {
						valueMap.put("CNV_DMAP_CHK3", CHECKBOX_SIZE_12);
						valueMap.put("DMAP_CONV_TEXT_4", DC_RKA_CONV_OPT_DMAP_AVAILABLE_TEXT_5);
					}
					valueMap.put("CNV_CHK1", DELETE);
					valueMap.put("CNV_CHK2", DELETE);
					valueMap.put("CNV_CHK3", DELETE);
					valueMap.put("CNV3", DELETE);
					valueMap.put("CNV4", DELETE);
					valueMap.put("CNV5", DELETE);
					valueMap.put("CNV6", DELETE);
					valueMap.put("CNV7", DELETE);
				}
			} else {
				valueMap.put("DMAP_CONV_TEXT_1",DELETE);
				valueMap.put("DMAP_CONV_TEXT_2",DELETE);
				valueMap.put("DMAP_CONV_TEXT_3",DELETE);
				valueMap.put("DMAP_CONV_TEXT_4",DELETE);
				valueMap.put("DMAP_CONV_TEXT_5",DELETE);
				valueMap.put("DMAP_CONV_TEXT_6",DELETE);
				valueMap.put("DMAP_CONV_TEXT_7",DELETE);
				valueMap.put("CNV_DMAP_CHK1", DELETE);
				valueMap.put("CNV_DMAP_CHK2", DELETE);
				valueMap.put("CNV_DMAP_CHK3", DELETE);
				valueMap.put("CNV_DMAP_CHK4", DELETE);
				valueMap.put("CNV_DMAP_CHK5", DELETE);
				valueMap.put("CNV1", MESSAGE_101);
				valueMap.put("CNV_CHK1", CHECKBOX_SIZE_12);
				if (isQDIASelected) {
					strCheckbox = CHECKBOX_SIZE_12_CHECKED;
					conversionOptions.append(MESSAGE_1325);
				}
				valueMap.put("CNV_CHK2", strCheckbox);
				valueMap.put("CNV_CHK3", CHECKBOX_SIZE_12);
				valueMap.put("CNV2", MESSAGE_102);
				// With QDIA selected, CNV3 is MESSAGE_103, three spaces, then MESSAGE_1325, and
				// CNV_CHK2 is checked. Without QDIA it is MESSAGE_103 followed by the three spaces
				// alone.
				valueMap.put("CNV3", MESSAGE_103 + "   "
						+ conversionOptions);
				valueMap.put("CNV4", MESSAGE_104);
				valueMap.put("CNV5", MESSAGE_105);
				valueMap.put("CNV6", MESSAGE_106);
				valueMap.put("CNV7", MESSAGE_107);
			}
		} else {
			valueMap.put("CNV1",DELETE);
			valueMap.put("CNV_CHK1",DELETE);
			valueMap.put("CNV_CHK2",DELETE);
			valueMap.put("CNV_CHK3",DELETE);
			valueMap.put("CNV2",DELETE);
			valueMap.put("CNV3",DELETE);
			valueMap.put("CNV4",DELETE);
			valueMap.put("CNV5",DELETE);
			valueMap.put("CNV6",DELETE);
			valueMap.put("CNV7",DELETE);
			valueMap.put("DMAP_CONV_TEXT_1",DELETE);
			valueMap.put("DMAP_CONV_TEXT_2",DELETE);
			valueMap.put("DMAP_CONV_TEXT_3",DELETE);
			valueMap.put("DMAP_CONV_TEXT_4",DELETE);
			valueMap.put("DMAP_CONV_TEXT_5",DELETE);
			valueMap.put("DMAP_CONV_TEXT_6",DELETE);
			valueMap.put("DMAP_CONV_TEXT_7",DELETE);
			valueMap.put("CNV_DMAP_CHK1", DELETE);
			valueMap.put("CNV_DMAP_CHK2", DELETE);
			valueMap.put("CNV_DMAP_CHK3", DELETE);
			valueMap.put("CNV_DMAP_CHK4", DELETE);
			valueMap.put("CNV_DMAP_CHK5", DELETE);
		}

		if (isQDIASelected && isQDIACSSelected) {
			valueMap.put("IPS_TABLE_TXT", MESSAGE_1324);
		} else {
			valueMap.put("IPS_TABLE_TXT", "");
		}

		// Y only when both QDIA flags are set and no IPS assist option was given. A
		// whitespace-only option counts as not given.
		if (isQDIASelected && isQDIACSSelected
				&& StringUtils.isBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {

			valueMap.put("GIO_INFO_PARA1", "Y");
		} else {
			valueMap.put("GIO_INFO_PARA1", "N");
		}

		valueMap.put("EAC", mqBean.getStringValue("EAC-IND"));

		if(DocumentParserRules.isDMAPImplemented(mqBean)){
			valueMap.put("DC_RKA_CFEES_HEADER",DC_RKA_SUMMARY_OF_JH_CFEES_HEADER);
		}else{
			valueMap.put("DC_RKA_CFEES_HEADER",DC_RKA_SUMMARY_OF_CFEES_HEADER);
		}
		
		// isNotBlank treats a whitespace-only option as absent. The code is upper-cased so that
		// lower-case input still matches the codes below. It is not trimmed, so padded codes match
		// none of them.
		if (StringUtils.isNotBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {
			bIPS_VAL = true;
			sIPS_TEXT = StringUtils.upperCase(mqBean
					.getStringValue("IPS-ASSIST-OPT"));
		}
		// The buffer is reset because the QDIA text added earlier for CNV3 would otherwise come
		// before the IPS option markup.
		conversionOptions = new StringBuffer("");
		// The four standard options are always listed, and the chosen one is shown only in bold
		// italics. Every checkbox stays unchecked. An unknown code shows four plain options.
		if (bIPS_VAL) {
			valueMap.put("IPS_VAL", "Y");
			conversionOptions.append(CHECKBOX_SIZE_12);
			conversionOptions.append(FONT_SIZE_8);
			if ("PERF".equals(sIPS_TEXT)) {
				conversionOptions.append("<B><I> Performance-based</I></B>");
			} else {
				conversionOptions.append(" Performance-based");
			}
			conversionOptions.append(END_TAG);

			conversionOptions.append("     ");
			conversionOptions.append(CHECKBOX_SIZE_12);
			conversionOptions.append(FONT_SIZE_8);
			if ("EXP".equals(sIPS_TEXT)) {
				conversionOptions.append("<B><I> Expense-based</I></B>");
			} else {
				conversionOptions.append(" Expense-based");
			}
			conversionOptions.append(END_TAG);

			conversionOptions.append("     ");
			conversionOptions.append(CHECKBOX_SIZE_12);
			conversionOptions.append(FONT_SIZE_8);
			if ("BAL".equals(sIPS_TEXT)) {
				conversionOptions.append("<B><I> Balanced</I></B>");
			} else {
				conversionOptions.append(" Balanced");
			}
			conversionOptions.append(END_TAG);

			conversionOptions.append("     ");
			conversionOptions.append(CHECKBOX_SIZE_12);
			conversionOptions.append(FONT_SIZE_8);

			if ("RISK".equals(sIPS_TEXT)) {
				conversionOptions.append("<B><I> Risk-Protected</I></B>");
			} else {
				conversionOptions.append(" Risk-Protected");
			}
			conversionOptions.append(END_TAG);

			// Custom gets a fifth entry only when it is the chosen option.
			if("CUST".equals(sIPS_TEXT)){
				conversionOptions.append("     ");
				conversionOptions.append(CHECKBOX_SIZE_12);
				conversionOptions.append(FONT_SIZE_8);
				conversionOptions.append("<B><I> Custom</I></B>");
				conversionOptions.append(END_TAG);
			}
			
			valueMap.put("IPS_OPTION", conversionOptions.toString());
			InvestmentPolicyStatementAssistService.investmentPolicyStatementAssistOption(mqBean, valueMap, "RA");
			InvestmentPolicyStatementAssistService.investmentPolicyStatementAssistOptionTT(mqBean, valueMap, "RA");
			// Any IPS_TABLE_TXT written by the two assist calls above is replaced here, using the
			// same QDIA rule as before.
			if (isQDIASelected && isQDIACSSelected) {
				valueMap.put("IPS_TABLE_TXT", MESSAGE_1324);
			} else {
				valueMap.put("IPS_TABLE_TXT", "");
			}
			InvestmentPolicyStatementAssistService.investmentPolicyStatementAssetAllocationFunds(mqBean, valueMap, "RA");
			InvestmentPolicyStatementAssistService.setCapitalPreservationFund(mqBean, valueMap, "RA");
		} else {

			valueMap.put("IPS_VAL", "N");
			// Without an IPS option, the pinpoint pricing path fills the fund tables through
			// FundTableParserRules, with this class as the InvestmentOptionTable. Otherwise
			// SelectedInvestmentOption builds them using the presale value.
			if ("Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))) {
				FundTableParserRules.setSelectedInvestment(mqBean, valueMap, new RecordkeepingAgreementParserRules());
				guaranteedAccountsIOList(mqBean, valueMap);
				setCapitalPreservationFundSection(mqBean, valueMap);	
			} else {
				SelectedInvestmentOption.setSelectedInvestment(mqBean, valueMap, presale, "RA");
			}

		}
		
		// The check ignores case, so "y" also gives the post text. A null or any other value gives
		// PRE_FID_STD_TEXT.
		if("Y".equalsIgnoreCase(mqBean.getStringValue("ALIGNMENT_INDICATOR"))){
			valueMap.put("FID_STD", POST_FID_STD_TEXT);			
		}else{
			valueMap.put("FID_STD", PRE_FID_STD_TEXT);
		}
	}
}
