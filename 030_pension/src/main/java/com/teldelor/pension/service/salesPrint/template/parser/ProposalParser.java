/*
 * Builds the full value map for a proposal document from a MessageBean. applyRules picks a
 * document type, then calls a fixed sequence of shared rule classes that each write their keys
 * into one new LinkedHashMap, which it returns. The type is "DBCP" when the trimmed PRODID
 * contains "DB" and "CP" otherwise; it is passed to most rules and decides which CP-only or
 * DBCP-only steps run. All steps share the map, so when two steps put the same key the later one
 * wins, and the call order sets both the final values and the key order.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.MessageParser;
import com.teldelor.pension.service.salesPrint.template.parser.common.Assumption;
import com.teldelor.pension.service.salesPrint.template.parser.common.BaseAnnualizedAssetCharge;
import com.teldelor.pension.service.salesPrint.template.parser.common.ChargesAndFees;
import com.teldelor.pension.service.salesPrint.template.parser.common.DataFormatterRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.GuaranteedAccounts;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.SalesAndServiceFee;
import com.teldelor.pension.service.salesPrint.template.parser.common.SelectedInvestmentOption;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;
import com.teldelor.pension.service.salesPrint.valuobject.SalesPrintRequestData;

import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This is the concrete implementation of Proposal parser .
 * Required mappings that are unique to this parser is populated in this class.
 */
public class ProposalParser extends BaseMQParser implements
TemplateParserConstants {
	private static final Logger logger = Logger.getLogger(MessageParser.class);

	/***
	 * This method invokes the rules which will parse the MQ data according to
	 * the configuration & creates a map
	 */
	@Override
	public LinkedHashMap<String, Object> applyRules(MessageBean mqBean, SalesPrintRequestData requestData) throws DataParsingException {
		logger.debug("Method applyRules -Entry");
		LinkedHashMap<String, Object> valueMap = new LinkedHashMap<String, Object>();

		// StringUtils.contains is case sensitive. For example, "DB401" gives DBCP, while "RA457"
		// or "db401" give CP.
		String docType = StringUtils.contains(mqBean.getStringValue("PRODID").trim(), "DB") ? "DBCP"
				: "CP";

		// The same type value is stored under two keys, DocumentType and DOCTYPE.
		valueMap.put("DocumentType", docType);
		valueMap.put("DOCTYPE", docType);
		valueMap.put("FONT_SIZE", "9");

		DocumentParserRules.setLastCalendarMonthEndDate(mqBean, valueMap);
		
		// DB is "Y" for DBCP and "N" for CP.
		String dbVersionInd = docType == "DBCP" ? "Y" : "N";
		valueMap.put("DB", dbVersionInd);
		if ("CP".equals(docType)) {
			ProposalParserRules.setCP1(mqBean, valueMap, docType);
		}
		DocumentParserRules.setClientName(mqBean, valueMap);
		DocumentParserRules.setDocumentPresentedBy(mqBean, valueMap,requestData, docType);

		DocumentParserRules.footerSection(mqBean, valueMap);
		DocumentParserRules.setDocumentDate(mqBean, valueMap, docType);
		DocumentParserRules.setProposalNumber(mqBean, valueMap, docType);
		if ("CP".equals(docType)) {
			DocumentParserRules.setNotes(mqBean, valueMap, docType);
		}
		
		// Each document type has its own table of contents rule, so exactly one of the two runs.
		if ("CP".equals(docType)) {
			ProposalParserRules.setTOC_CP(mqBean, valueMap, docType);
		} else if ("DBCP".equals(docType)) {
			ProposalParserRules.setTOC_DBCP(mqBean, valueMap, docType);
		}
		Assumption.setAssumptions(mqBean, valueMap, docType, requestData);
		ChargesAndFees.setChargesAndFeesInfo(mqBean, valueMap, docType);
		ProposalParserRules.setDC(mqBean, valueMap, docType);

		// The presale value is worked out once, then stored and passed to whichever investment
		// section runs below.
		String sPresale = InvestmentPolicyStatementAssistService.getpresale(mqBean);
		valueMap.put("STRPRESALE", sPresale);

		// The IPS assist section runs only for CP when IPS-ASSIST-OPT is not null, not empty and
		// not only whitespace. DBCP always takes the else branch, where GIO_INFO_PARA1 is "Y" only
		// when both QDIA checks pass.
		if (!docType.contains("DB")
				&& StringUtils.isNotBlank(mqBean
						.getStringValue("IPS-ASSIST-OPT"))) {
			valueMap.put("IPS_VAL", "Y");
			InvestmentPolicyStatementAssistService
					.investmentPolicyStatementAssistService(mqBean, valueMap,
							sPresale, docType);
		} else {
			valueMap.put("IPS_VAL", "N");
			SelectedInvestmentOption.setSelectedInvestment(mqBean, valueMap, sPresale,
					docType);
			if (DocumentParserRules.isQDIASelected(mqBean)
					&& DocumentParserRules.isQDIACSSelected(mqBean)) {
				valueMap.put("GIO_INFO_PARA1", "Y");
			} else {
				valueMap.put("GIO_INFO_PARA1", "N");
			}
		}

		ProposalParserRules.setPBAINFO2(mqBean, valueMap, docType);

		GuaranteedAccounts.setGuaranteedAccountsValues(mqBean, valueMap, docType);

		ProposalParserRules.setIntermediaryFeesAndPayments(mqBean, valueMap,
				docType, requestData);
		// CP and DBCP use different sales and service fee rules. The DBCP rule also needs
		// requestData.
		if ("CP".equals(docType)) {
			SalesAndServiceFee.setSalesAndServiceFee(mqBean, valueMap, docType);
		} else if ("DBCP".equals(docType)) {
			SalesAndServiceFee.salesAndServiceFeeSectionDb(mqBean, valueMap,
					docType, requestData);
		}

		// SRF is set here from EAC-RATE with three decimals. For CP, setSRF later receives the
		// same map, so any SRF key it writes replaces this value.
		Float srf = mqBean.getFloatValue("EAC-RATE");
		valueMap.put("SRF", DocumentParserRules.getFormattedThreeDecimalFloatValue(srf));

		ProposalParserRules.setMinimumContributionsAssets(mqBean, valueMap, docType);

		DocumentParserRules.setForceMajeur(mqBean, valueMap);

		DocumentParserRules.planExpenseReductionAccount(mqBean, valueMap, docType);
		
		// CP gets the BAAC and SRF rules. DBCP gets the defined benefit base asset charge instead.
		if ("CP".equals(docType)) {
			ProposalParserRules.setBAAC(mqBean, valueMap, docType, requestData);
			ProposalParserRules.setSRF(mqBean, valueMap, docType, requestData);
		}else{
			BaseAnnualizedAssetCharge.setDefinedBenefitBaseAssetCharge(mqBean,
					valueMap, docType, requestData);
		}

		if ("DBCP".equals(docType)) {
			ProposalParserRules.setEXTF(mqBean, valueMap, docType);
		}

		if ("CP".equals(docType)) {
			ProposalParserRules.setACINC_And_RKF(mqBean, valueMap, docType);
		}
			
		ProposalParserRules.setDiscontinuanceAndWithdrawalCharges(mqBean,
				valueMap, docType);

		if ("CP".equals(docType)) {
			ProposalParserRules.setIFP11(mqBean, valueMap, docType);
		}
		SalesAndServiceFee.setIntermediaryFeesAndPaymentsRIA(mqBean, valueMap, docType);
		SalesAndServiceFee.setIntermediaryFeesAndPayments(mqBean, valueMap, docType);
		
		DocumentParserRules.setThirdPartyAdminAllowancePaymentSection(mqBean,valueMap);
		DocumentParserRules.setFootnoteSectionData(mqBean, valueMap);
		DocumentParserRules.setTPAForumSection(mqBean, valueMap);

		ProposalParserRules.setTPALSU(mqBean, valueMap, docType);

		// The estimated record keeping cost depends on the document type and is formatted by
		// getFormattedRoundBigDecimalValueWithSymbol.
		valueMap.put(
				"ECRK",
				DataFormatterRules.getFormattedRoundBigDecimalValueWithSymbol(DocumentParserRules
								.getEstCostOfRecordKeeping(mqBean, docType)));

		// Runs for both document types. When ALIGNMENT_INDICATOR is "Y", the asset allocation text
		// is blank, alignment message 2 is used and the MVE text is set. Any other value gives the
		// padded asset allocation text, message 1 and an empty DB_PROPOSAL_TPA.
		if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
			valueMap.put("DB_ASSET_ALLOCATION", " ");
			valueMap.put("DB_TPA_EXPENSE", TPA_ALIGNMENT_MESSAGE2);
			valueMap.put("DB_PROPOSAL_TPA", DB_PROPOSAL_MVE_TEXT);
		} else {
			System.out.println("ALIGNMENT_INDICATOR" + mqBean.getStringValue("ALIGNMENT_INDICATOR"));
			valueMap.put("DB_ASSET_ALLOCATION", " " + DB_ASSET_ALLOCATION_TXT + " ");
			valueMap.put("DB_TPA_EXPENSE", TPA_ALIGNMENT_MESSAGE1);
			valueMap.put("DB_PROPOSAL_TPA", "");
		}

		// The fund class rule is the last writer before the map is returned.
		DocumentParserRules.setFundClass(mqBean, valueMap);
		logger.debug("Method applyRules -Exit");
		return valueMap;
	}
}
