package com.teldelor.pension.service.salesPrint.template.parser;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DiscontinuanceAndWithdrawalCharges;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.util.DataFormatter;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.math.BigDecimal;
import java.util.LinkedHashMap;
import org.apache.commons.lang.StringUtils;

/**
 * Static rules that fill the template value map for the recordkeeping agreement. Each setter
 * writes its keys on both branches, so every placeholder it owns always receives a value.
 */
public class RecordkeepingAgreementParserRules implements TemplateParserConstants, InvestmentOptionTable {

	private static String cofidInvestmentValue = null;

	/**
	 * Fills the general-information placeholders. ALIGNMENT_INDICATOR is compared ignoring case
	 * here, so "y" selects post-alignment text here but pre-alignment text in the other setters,
	 * which use case-sensitive equals.
	 */
	public static void setGeneralInformationData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) throws DataParsingException {

		if ("Y".equalsIgnoreCase(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			valueMap.put("RKA_GEN_INFO", POST_ALIGNMENT_RKA_GEN_TEXT);
		else
			valueMap.put("RKA_GEN_INFO", PRE_ALIGNMENT_RKA_GEN_TEXT);

		if ("Y".equalsIgnoreCase(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			valueMap.put("RKA_GEN_INFO", POST_ALIGNMENT_RKA_GEN_TEXT);
		else
			valueMap.put("RKA_GEN_INFO", PRE_ALIGNMENT_RKA_GEN_TEXT);

		String clsname = mqBean.getStringValue("FUND_CLASS_LONG_NAME");
		valueMap.put("FUND_CLASS", clsname);

		if (cofidInvestmentValue.contains("321"))
			valueMap.put("RESTRICTED_FUNDS_CONTENT", RESTRICTED_FUNDS_DISCLOSURE);
		else
			valueMap.put("RESTRICTED_FUNDS_CONTENT", "");

		// The service fee rate is rendered with three decimals and a leading space so it joins the
		// surrounding sentence.
		float ssfValue = mqBean.getFloatValue("CHRGPCNT");
		valueMap.put(
				"SSF_RATE",
				" "+DataFormatter
						.replaceTokensInString(
								PINPOINT_DCRKA_SSF_RATE_TEXT,
								DocumentParserRules
										.getFormattedThreeDecimalFloatValue(ssfValue)));

		// Only an exact "Y" selects the pre-refresh text built from CLSNAME. Both branches read
		// EFF_DATE from valueMap, so it must be set before this method runs.
		if ("Y".equals(mqBean.getStringValue("IS_AMC_DATE_VALUE")))
			valueMap.put(
					"SIO_TEXT",
					DataFormatter.replaceTokensInString(SIO_PRE_REFRESH,
							mqBean.getStringValue("CLSNAME"),
							(String) valueMap.get("EFF_DATE")));
		else
			valueMap.put(
					"SIO_TEXT",
					DataFormatter
							.replaceTokensInString(
									GI_RKA_DC,
									mqBean.getStringValue("FUND_CLASS_LONG_NAME"),
									(String) valueMap.get("EFF_DATE")));
		// RA457 gets a single space rather than an empty string, which keeps the placeholder from
		// being empty.
		if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
			valueMap.put("ER_TEXT_PINPOINTT1", " ");
			valueMap.put("ER_TEXT_PINPOINTT2", " ");
		} else {
			valueMap.put("ER_TEXT_PINPOINTT1", " " + ER_TEXT_PINPOINTT1_TEXT
					+ " " + " ");
			valueMap.put("ER_TEXT_PINPOINTT2", " " + ER_TEXT_PINPOINTT2_TEXT
					+ " ");
		}

		// Boolean.TRUE.equals treats a missing or non-Boolean flag as not selected.
		if (Boolean.TRUE.equals(mqBean.getValue("DMAPDISCSELECTEDIND"))) {
			float dmapDiscountCreditPercentage = DocumentParserRules
					.getDMAPDiscountCreditPercentage(mqBean);
			valueMap.put("EXP_RATIO_PARA_PINPOINT", "Y");
			valueMap.put(
					"DMAP_DISC_PCNT_PINPOINT",
					DocumentParserRules
							.getFormattedThreeDecimalFloatValue(dmapDiscountCreditPercentage));

		} else {
			valueMap.put("EXP_RATIO_PARA_PINPOINT", "N");

			valueMap.put("DMAP_DISC_PCNT_PINPOINT", "");
		}

		// Null, empty and whitespace-only values all count as no IPS option.
		if (StringUtils.isNotBlank(mqBean.getStringValue("IPS-ASSIST-OPT"))) {
			valueMap.put("IPS_VAL_FSW_PINPOINT", " " + IPS_VAL_FSW_PINPOINT_TEXT);

		} else {
			valueMap.put("IPS_VAL_FSW_PINPOINT", "");
		}
	}

	/**
	 * Runs the fund cost, trustee fee, payments, expense-account and expense-account text setters
	 * for the credit program section.
	 */
	public static void setDioCreditProgram(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {

		setFundCostData(mqBean, valueMap, documentType, requestData);
		setThirdPartyTrusteeFees(mqBean, valueMap, documentType, requestData);
		setPaymentsJohnhancockRepresentatives(mqBean, valueMap, documentType,
				requestData);
		setPlanExpenseReductionAccount(mqBean, valueMap, documentType,
				requestData);
		setPlanExpenseReductionAccountText(mqBean, valueMap, documentType,
				requestData);
	}

	public static void setThirdPartyTrusteeFees(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {

		// The fee is parsed, rounded and parsed again, so the flag follows the rounded value. A
		// fee that rounds to zero gives "N". A null or non-numeric string makes Float.valueOf
		// throw.
		if (Float.valueOf(
				DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(Float
								.valueOf(mqBean
										.getStringValue("PINPOINT_TRUSTEE_FEE")))).floatValue() != 0.0F) {
			valueMap.put("TRUST_PER_FLAG", "Y");
		} else {
			valueMap.put("TRUST_PER_FLAG", "N");
		}

		// Setting Third-Party Trustee Fees

		float forumCost = DocumentParserRules
				.getTPAForumCompAssumption(mqBean);

		StringBuffer tpaForumText = new StringBuffer();
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			tpaForumText.append(DataFormatter.replaceTokensInString(
					POST_AL_TPAF_TXT,
					DocumentParserRules.getFormattedTwoDecimalValue(String
							.valueOf(forumCost))));

			// RA457 omits the TPA payment sentence. The line breaks and closing text are still
			// appended.
			if ("RA457".equalsIgnoreCase(mqBean.getStringValue("PRODID"))) {
				tpaForumText.append("");
			} else {
				tpaForumText.append(TPA_PAY_TEXT_1);
			}
			tpaForumText
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			tpaForumText.append(POST_AL_TPAF_TXT1);
			valueMap.put("TPA_FORUM_TXT", tpaForumText.toString());
		} else {
			tpaForumText.append("DOCTYPE".contains("DB") ? PRE_AL_TPAF_TXT1_DB
					: PRE_AL_TPAF_TXT1_DC);
			tpaForumText
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			tpaForumText.append(PRE_AL_TPAF_TXT2);
			tpaForumText
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			tpaForumText.append(PRE_AL_TPAF_TXT3);
			tpaForumText
					.append(ENTER_WITH_SPACE_BEFORE_THREE_FONT_SIZE_EIGHT_JUSTIFIED);
			tpaForumText.append(PRE_AL_TPAF_TXT4);
			valueMap.put("TPA_FORUM_TXT", tpaForumText.toString());
		}
	}

	public static void setFundCostData(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {

		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			// Both flags must be explicitly FALSE. A missing flag is not FALSE and deletes the
			// heading and text.
			if (Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG"))
					&& Boolean.FALSE.equals(mqBean.getValue("SVP_FLAG"))) {
				valueMap.put("FCE_HD", "Underlying Fund Net Cost");
				valueMap.put("FCE_TXT", ALIGNMENT_FUND_COMPANY_EXP_TXT);
			} else {
				valueMap.put("FCE_HD", DELETE);
				valueMap.put("FCE_TXT", DELETE);
			}

		} else {
			valueMap.put("FCE_HD", "Fund company expenses");
			valueMap.put("FCE_TXT", FUND_COMPANY_EXP_TXT);
		}
	}

	public static void setPaymentsJohnhancockRepresentatives(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {
		if (DocumentParserRules.isNewyorkProposal(mqBean)) {
			valueMap.put("RKA_PJHR_PINPOINT", "Y");
		} else {
			valueMap.put("RKA_PJHR_PINPOINT", "N");
		}
	}

	public static void setPlanExpenseReductionAccount(MessageBean mqBean,
			LinkedHashMap<String, Object> valueMap, String documentType,
			SalesPrintRequestData requestData) {
		// Only a rounded value above zero gives "Y". Zero and negative rates give "N".
		if (Float.valueOf(
				DataFormatterRules
						.getFormattedRoundFloatValueWithoutSymbol(Float
								.valueOf(mqBean
										.getFloatValue("PINPOINT_PERA_PCT")))).floatValue() > 0.0F) {
			valueMap.put("RKA_PERA_PINPOINT", "Y");
		} else
			valueMap.put("RKA_PERA_PINPOINT", "N");
	}

	public static void setJohnHancockRecordKeepingServicesData(
			MessageBean mqBean, LinkedHashMap<String, Object> valueMap,
			String documentType, SalesPrintRequestData requestData) {
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("JH_RKS_HD", POST_RKA_HD_ALIGN);
			valueMap.put("JH_RKS_TXT", POST_RKA_TXT);
			valueMap.put("JH_RKS_TXT1", POST_RKA_TXT1);
			valueMap.put("OTHER_JHRPS", POST_RKA_HD_ALIGN);
		} else {
			valueMap.put("JH_RKS_HD", PRE_RKA_HD);
			valueMap.put("JH_RKS_TXT", PRE_RKA_TXT);
			valueMap.put("JH_RKS_TXT1", "");
			valueMap.put("OTHER_JHRPS", EAPC_JHRPS_TEXT);
		}

		// Only an exact "N" removes the send-service text. Null or any other value shows it.
		if ("N".equals(mqBean.getStringValue("SEND_SERVICE_SELECTED"))) {
			valueMap.put("JH_RKS_SEND", "");
			valueMap.put("JH_SEND_SERVICE", "");
		} else {
			valueMap.put("JH_RKS_SEND", POST_RKA_SEND_TXT);
			valueMap.put("JH_SEND_SERVICE", POST_RKA_SEND_SERVICE);
		}

		if (DocumentParserRules.isDMAPDiscountSelected(mqBean)) {
			// With alignment, the DMAP credit sentence is replaced by the same ". " used when no
			// discount is selected.
			if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
				valueMap.put("RKA_JH_ANN_CRE_PINPOINT", ". ");
			} else {
				StringBuffer jhAnnualCredits = new StringBuffer();
				jhAnnualCredits.append(" " + RKA_JH_ANN_CRE_PINPOINT_TEXT + " ");
				jhAnnualCredits
						.append(DocumentParserRules
								.getFormattedThreeDecimalFloatValue(DocumentParserRules
										.getDMAPDiscountCreditPercentage(mqBean)));
				jhAnnualCredits.append(" "+RKA_JH_ANN_CRE_PINPOINT_TEXT1
						+ SUPER_TAG_GREY + "^"
						+ SUPER_END_TAG + ".");
				jhAnnualCredits.append(" "+RKA_JH_ANN_CRE_PINPOINT_TEXT2);
				valueMap.put("RKA_JH_ANN_CRE_PINPOINT",
						jhAnnualCredits.toString());
			}
		} else {
			valueMap.put("RKA_JH_ANN_CRE_PINPOINT", ". ");
		}

		// Discontinuance And Withdrawal Charges
		DiscontinuanceAndWithdrawalCharges.discontinueChargesSection(
				2,
				false, true, mqBean, valueMap,
				documentType);

		// Read after discontinueChargesSection so the year reflects whatever that call put in the
		// map.
		Object year = valueMap.get("MAX_YEAR_PINPOINT");

		if (isDiscChargeIndicatorExist(mqBean, valueMap, documentType)) {
			StringBuffer rkaDiscWithdraw = new StringBuffer();
			rkaDiscWithdraw.append(RKA_DISC_WITHDRW_PINPOINT_TEXT);
			rkaDiscWithdraw.append(" " + year + " ");
			rkaDiscWithdraw.append("contract years. ");
			rkaDiscWithdraw.append(RKA_DISC_ADD_PINPOINT_TEXT);
			valueMap.put("RKA_DISC_WITHDRW_PINPOINT", rkaDiscWithdraw.toString());
			valueMap.put("RKA_NO_DISC_WITHDRW_PINPOINT", DELETE);
		} else {
			valueMap.put("RKA_DISC_WITHDRW_PINPOINT", DELETE);
			valueMap.put("RKA_NO_DISC_WITHDRW_PINPOINT",
					RKA_NO_DISC_WITHDRW_PINPOINT_TEXT);
		}

		// Broker account text

		if (isPbaFlagExist(mqBean, valueMap, documentType)
				&& StringUtils.equals(
						DocumentParserRules.isClientStatePR(mqBean), "N")) {
			// Shown only when the PBA check passes and the client-state answer is exactly "N". Any
			// other answer, including null, deletes the text.
			valueMap.put("RKA_BROKER_ACCOUNT_PINPOINT",
					RKA_BROKER_ACCOUNT_PINPOINT_TEXT);
		} else {
			valueMap.put("RKA_BROKER_ACCOUNT_PINPOINT", DELETE);
		}

		// Should be shown when The installation charge field is Greater than Zero
		BigDecimal installationFee = mqBean
				.getBigDecimalValue("ONE_TIME_INSTALLATION_FEE");
		// A missing or zero fee deletes the installation fee text.
		if (installationFee != null && installationFee.floatValue() > 0.0f) {

			StringBuilder oneTimeInstallationFeeText = new StringBuilder();
			oneTimeInstallationFeeText.append(ONE_TIME_INSTALLATION_FEE_TEXT)
					.append(" ")
					.append(DocumentParserRules
							.getFormattedTwoBigDecimalFloatValueWithSymbol(installationFee))
					.append(ONE_TIME_INSTALLATION_FEE_TEXT_2);

			valueMap.put("RKA_ONE_TIME_INSTALLATION_FEE",
					oneTimeInstallationFeeText.toString());
		} else {
			valueMap.put("RKA_ONE_TIME_INSTALLATION_FEE", DELETE);
		}

		// Should be shown when the John Hancock passive trustee applies
		boolean johnHancockPassiveTrusteeApplicable = DocumentParserRules
				.isJohnHancockPassiveTrusteeApplicable(mqBean);

		if (johnHancockPassiveTrusteeApplicable) {
			valueMap.put("RKA_JH_PASSIVE_TRUSTEE_APPLICABLE",
					RKA_JH_PASSIVE_TRUSTEE_APPLICABLE_TEXT);
		} else {
			valueMap.put("RKA_JH_PASSIVE_TRUSTEE_APPLICABLE", DELETE);
		}
		// Defaults to 0 when absent, so aligned documents still print a zero loan fee instead of
		// dropping the line.
		float loanRecordKeepingServiceFee = 0.0f;
		if (mqBean.getBigDecimalValue("LOAN_RECORDKEEPING_FEE") != null) {
			loanRecordKeepingServiceFee = Float.parseFloat(mqBean
					.getBigDecimalValue("LOAN_RECORDKEEPING_FEE").toString());
		}

		// Later fee sections (withdrawal, systematic withdrawal, tiered table, RIA blended table)
		// are built only for aligned documents. Each runs under its own check in that order.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("LOAN_RK_SERVICE",
					DOLLAR_FORMAT_WITH_2_DECIMAL.format(loanRecordKeepingServiceFee) + " " + LOAN_RK_SERVICE_FEE_TEXT);
		} else
			valueMap.put("LOAN_RK_SERVICE", DELETE);

		// Withdrawal processing fees setup
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			setWithdrawalProcessingFees(mqBean, valueMap, requestData);

		// Systematic withdrawal processing fees setup
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			setSystematicWithdrawalProcessingFees(mqBean, valueMap,
					requestData);

		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			getTieredTableData(mqBean, valueMap);

		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR")))
			getRiaAssetBasedFeeBlendedTableData(mqBean, valueMap);

		// Same default-to-zero handling as the loan fee: an aligned document prints a zero
		// statement fee when none is supplied.
		float detailesPptStmtFee = 0.0f;
		if (mqBean.getBigDecimalValue("DETAILED_PARTICIPANT_STATEMENT_FEE") != null) {
			detailesPptStmtFee = Float.parseFloat(mqBean
					.getBigDecimalValue("DETAILED_PARTICIPANT_STATEMENT_FEE")
					.toString());
		}

		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("DETAIL_PPT_STMT",
					DOLLAR_FORMAT_WITH_2_DECIMAL.format(detailesPptStmtFee)
							+ " " + DETAIL_PPT_STMT_FEE_TEXT);
		} else
			valueMap.put("DETAIL_PPT_STMT", DELETE);

		// Guaranteed income text applies for fee code "GTW" in any case, or for indicator "V" with
		// an average transfer of at least 10000. For example, 9999.99 fails and 10000 qualifies.
		if ("GTW".equalsIgnoreCase(mqBean.getStringValue("GTW-PRFEACD"))
				|| (("V".equals(mqBean.getStringValue("GTWIND")) && (mqBean
						.getFloatValue("AVGT_RANSFER_AMOUNT") >= 10000.0f)))) {
			valueMap.put(
					"RKA_GUARANT_INCOME_PINPOINT",
					DataFormatter
							.replaceTokensInString(
									RKA_GUARANT_INCOME_PINPOINT_TEXT,
									DocumentParserRules
											.getFormattedTwoDecimalFloatValue(mqBean
													.getFloatValue("GIFL-FEE-RATE"))));
		} else {
			valueMap.put("RKA_GUARANT_INCOME_PINPOINT", DELETE);
		}

		// A missing IPM flag counts as false.
		if (Boolean.TRUE.equals(mqBean.getValue("IPM_FLAG"))) {
			valueMap.put("DETAIL_PPT_IPM", DETAIL_PPT_IPM_FEE_TEXT);
		} else {
			valueMap.put("DETAIL_PPT_IPM", DELETE);
		}

		// Total Care
		if (DocumentParserRules.isTotalCareProposal(mqBean)) {
			// Total Care proposals get only the closing period. Others get the extra sentence
			// before it.
			valueMap.put("TOTAL_CARE_PINPOINTTT", ".");

		} else {
			valueMap.put("TOTAL_CARE_PINPOINTTT", " "
					+ TOTAL_CARE_PINPOINTTT_TEXT + ".");

		}
	}

}
