/*
 * Builds the selected-investment section of a sales print document: it turns the selected funds in
 * a message bean into formatted option lists, fund-code lists and footnote text in the shared
 * value map. setSelectedInvestment loads the fee-waiver list, restricted funds and a type value
 * through MessageDAO, then calls investmentOptionsByAssetClass once per asset-class group in a
 * fixed order. Each call writes per-subgroup keys into the value map and appends codes to three
 * StringBuffers that all calls share. Placeholder tokens go into the main code buffer before the
 * fixed-income call and are replaced afterwards by the gathered stable-value and money-market
 * codes, so the steps must stay in that order. macPac can then add more codes, the combined string
 * is stored under "fundcodes", and guaranteedAccountsIOList and the document-type texts finish the
 * section.
 */
package com.teldelor.pension.service.salesPrint.template.parser.common;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.message.dao.MessageDAO;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Populates the Selected Investment Option fields of the value map for the
 * sales print documents.
 */
public class SelectedInvestmentOption implements
TemplateParserConstants{

	private static final Logger logger = Logger
	.getLogger(SelectedInvestmentOption.class);


	/**
	 * This method performs all logic to populate the valueMap with data for
	 * this static section
	 * 
	 * @param mqBean
	 * @param valueMap
	 * @param presale
	 * @param documentType
	 * @throws DataParsingException
	 */
	public static void setSelectedInvestment(MessageBean mqBean, HashMap<String, Object> valueMap, 
			String presale, String documentType) throws DataParsingException {
		logger.debug("Selected Investment  Section Field -Entry");
		// A failure loading the fee-waiver list stops the whole section with a
		// DataParsingException. The two lookups below print the error and carry on with a null
		// value instead.
		List<String> fundfeewaiverList = null;
		try {
			fundfeewaiverList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new DataParsingException(
					"MessageDAO.getFundFeeWaiverIndicator method Failed"
							+ e.getMessage(), e);
		}

		// If this lookup fails, restrictedFunds stays null. investmentOptionsByAssetClass checks
		// for null before using it, so in that case no restricted-fund marker is ever added.
		Map<String, Fund> restrictedFunds = null;
		try {
			restrictedFunds = MessageDAO.getRestrictedFunds();
		} catch (SystemException e1) {
			e1.printStackTrace();
		}
		// PROPNO is parsed into a BigDecimal before the call. A missing or non-numeric value
		// throws a runtime exception, which this catch of SystemException does not handle.
		String cofidInvestmentValue = null;
		try {
			cofidInvestmentValue = MessageDAO.getCoFidType(new BigDecimal(
					mqBean.getStringValue("PROPNO")));
		} catch (SystemException e1) {
			e1.printStackTrace();
		}
		// Only read by the PS/CP footnote block near the end, where it becomes the opening words
		// of STAR_TXT2.
		String startText = "";
		// Each element is a subgroup name, and its first character becomes part of the value-map
		// keys. For example, prefix "LC" with "Value" gives the keys "LCV" and "LCV_IO".
		List<String> assetClassGroup = new ArrayList();

		// ///////////////////////////////////////////
		// Equity Funds 
		// ///////////////////////////////////////////

		assetClassGroup.add(0, "Value");
		// The LC, MC, SC and IG calls all reuse this three-element list, so each writes its V, B
		// and G keys, such as MCB_IO or IGG_IO.
		assetClassGroup.add(1, "Blend");
		assetClassGroup.add(2, "Growth");
		// fullFundcodes collects the comma-terminated codes of the listed funds from every call.
		// hqFundCodes collects money-market codes and hq1FundCodes collects stable-value codes,
		// and these two are spliced into fullFundcodes later.
		StringBuffer fullFundcodes = new StringBuffer();
		StringBuffer hqFundCodes = new StringBuffer();
		StringBuffer hq1FundCodes = new StringBuffer();
		// The call order sets the order of codes in fullFundcodes, because every call appends to
		// the same buffer.
		investmentOptionsByAssetClass("Large Cap US Stocks", assetClassGroup,
				"LC", documentType, mqBean, valueMap, presale, fullFundcodes,
				hqFundCodes, hq1FundCodes, fundfeewaiverList, restrictedFunds,
				cofidInvestmentValue);
		logger.debug("Added Equities Large Cap US Stocks");

		investmentOptionsByAssetClass("Medium Cap US Stocks", assetClassGroup,
				"MC", documentType, mqBean, valueMap, presale, fullFundcodes,
				hqFundCodes, hq1FundCodes, fundfeewaiverList, restrictedFunds,
				cofidInvestmentValue);
		logger.debug("Added Equities Medium Cap US Stocks");

		investmentOptionsByAssetClass("Small Cap US Stocks", assetClassGroup,
				"SC", documentType, mqBean, valueMap, presale, fullFundcodes,
				hqFundCodes, hq1FundCodes, fundfeewaiverList, restrictedFunds,
				cofidInvestmentValue);
		logger.debug("Added Equities Multi Cap US Stocks");

		investmentOptionsByAssetClass("International/Global", assetClassGroup,
				"IG", documentType, mqBean, valueMap, presale, fullFundcodes,
				hqFundCodes, hq1FundCodes, fundfeewaiverList, restrictedFunds,
				cofidInvestmentValue);
		logger.debug("Succefully added Equities Fund-International/Global");

		// A fresh list is assigned rather than cleared. SE, SP and BA all pass the same
		// asset-class text, so only the single subgroup name ("Sector", "Specialty", "Balanced")
		// decides which funds each call picks up, giving the keys SES, SPS and BAB.
		assetClassGroup = new ArrayList();
		assetClassGroup.add(0, "Sector");
		// Added Special Sector Funds

		investmentOptionsByAssetClass("Spec/Sector/Balanced", assetClassGroup,
				"SE", documentType, mqBean, valueMap, presale, fullFundcodes,
				hqFundCodes, hq1FundCodes, fundfeewaiverList, restrictedFunds,
				cofidInvestmentValue);

		assetClassGroup = new ArrayList();
		assetClassGroup.add(0, "Specialty");
		// ///////////////////////////////////////////
		// Adding Specialty Funds 
		// ///////////////////////////////////////////
		investmentOptionsByAssetClass("Spec/Sector/Balanced", assetClassGroup,
				"SP", documentType, mqBean, valueMap, presale, fullFundcodes,
				hqFundCodes, hq1FundCodes, fundfeewaiverList, restrictedFunds,
				cofidInvestmentValue);

		assetClassGroup = new ArrayList();
		assetClassGroup.add(0, "Balanced");
		// ///////////////////////////////////////////
		// Adding Balanced Funds 
		// ///////////////////////////////////////////
		investmentOptionsByAssetClass("Spec/Sector/Balanced", assetClassGroup,
				"BA", documentType, mqBean, valueMap, presale, fullFundcodes,
				hqFundCodes, hq1FundCodes, fundfeewaiverList, restrictedFunds,
				cofidInvestmentValue);

		// ///////////////////////////////////////////////
		// //AssetAllocation  Funds   
		// ///////////////////////////////////////////////
		logger.debug("Asset Allocation");
		// Inside investmentOptionsByAssetClass, "Target Risk" turns on the LSF (lifestyle) path
		// and "Target Date" turns on the LCF (lifecycle) path. No other subgroup enables either
		// path.
		assetClassGroup = new ArrayList();
		assetClassGroup.add(0, "Target Risk");
		assetClassGroup.add(1, "Target Date");
		investmentOptionsByAssetClass("Asset Allocation", assetClassGroup,
				"AL", documentType, mqBean, valueMap, presale, fullFundcodes,
				hqFundCodes, hq1FundCodes, fundfeewaiverList, restrictedFunds,
				cofidInvestmentValue);
		logger.debug("Added Hybrid/Index/Sector");

		// ///////////////////////////////////////////
		// //Fixed Income Funds; SV and MM placeholders go after the Allocation funds 
		// ///////////////////////////////////////////
		fullFundcodes.append("hq1_funds,");
		fullFundcodes.append("hq_funds,");
		// For the FI prefix, the key suffix is the first letter, an underscore and the last two
		// characters. "Short Term HQ" gives FIS_HQ and "Intermediate Term GL" gives FII_GL.
		assetClassGroup = new ArrayList();
		assetClassGroup.add(0, "Short Term HQ");
		assetClassGroup.add(1, "Intermediate Term HQ");
		assetClassGroup.add(2, "Long Term HQ");
		assetClassGroup.add(3, "Short Term MQ");
		assetClassGroup.add(4, "Intermediate Term MQ");
		assetClassGroup.add(5, "Long Term MQ");
		assetClassGroup.add(6, "Short Term LQ");
		assetClassGroup.add(7, "Intermediate Term LQ");
		assetClassGroup.add(8, "Long Term LQ");
		assetClassGroup.add(9, "Short Term GL");
		assetClassGroup.add(10, "Intermediate Term GL");
		assetClassGroup.add(11, "Long Term GL");

		investmentOptionsByAssetClass("Fixed Income Funds", assetClassGroup,
				"FI", documentType, mqBean, valueMap, presale, fullFundcodes,
				hqFundCodes, hq1FundCodes, fundfeewaiverList, restrictedFunds,
				cofidInvestmentValue);
		logger.debug("Added Fixed Income Funds-High and medium ");
		// This mapping happens only after all the fund-list calls, so those calls saw "ORA", while
		// macPac, guaranteedAccountsIOList and the text blocks below see "RA".
		if ("ORA".equals(documentType)) {
			documentType = "RA";
		}
		// Mac Pac Funds 
		if (documentType.equals("SIG")
				|| (StringUtils.equals(
						mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"), "Y") && (documentType
						.equals("PS") || documentType.equals("RA")))) {
			macPac("A", mqBean, fullFundcodes, documentType);
			macPac("C", mqBean, fullFundcodes, documentType);
			macPac("B", mqBean, fullFundcodes, documentType);
		}
		// Fund SVs and MMs replace their placeholders 
		String fundCodes = fullFundcodes.toString();
		fundCodes = fundCodes.replace("hq_funds,", hqFundCodes.toString());
		fundCodes = fundCodes.replace("hq1_funds,", hq1FundCodes.toString());

		valueMap.put("fundcodes", fundCodes);
		// The rest runs unless the pinpoint indicator is "Y" and the type contains "RA" but does
		// not start with "DB". So RA with "Y" skips it, while DBRA with "Y" still runs it.
		// substring(0, 2) needs a type of at least two characters.
		if (!"Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))
				|| !(documentType.contains("RA") && !"DB".equalsIgnoreCase(documentType
						.substring(0, 2)))) {
			// The same documentType value is passed as both sDoc and documentType.
			guaranteedAccountsIOList(documentType, mqBean, valueMap,
					documentType);

			// DB documents choose their YIO_TAB text by presale value: NTMP/NEW, OTMP/STD, or
			// anything else, which puts the DELETE constant.
			if (documentType.contains("DB")) {
				StringBuffer yioText = new StringBuffer();

				if ("NTMP".equalsIgnoreCase(presale)
						|| "NEW".equalsIgnoreCase(presale)) {
					yioText.append("If you have selected a suite of Target "
							+ "Date Portfolios, the entire suite is added "
							+ "to your contract. ");

					// The alignment indicator picks between the POST_ALIGNMENT_LP_TEXT3 constant
					// and the fixed sentence about adding a new portfolio.
					if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
						yioText.append(POST_ALIGNMENT_LP_TEXT3); // Post
						// Alignment
						// wording
					} else {
						yioText.append("In the year that a Target Date Portfolio reaches "
								+ "the target date, a new Target Date Portfolio will "
								+ "be automatically added to the contract.");
					}
					
					if ("Y".equalsIgnoreCase(mqBean
							.getStringValue("ALIGNMENT_INDICATOR"))
							&& DocumentParserRules
									.isAtleastOneGAFundsSelected(mqBean)) {
					}
					
					valueMap.put("YIO_TAB", yioText.toString());
				} else if ("OTMP".equalsIgnoreCase(presale)
						|| "STD".equalsIgnoreCase(presale)) {
					yioText.append(POST_ALIGNMENT_LP_TEXT2);
					yioText
							.append(" In the year that a Target Date Portfolio reaches "
									+ "the target date, a new Target Date Portfolio will be "
									+ "automatically added to the contract.");
					valueMap.put("YIO_TAB", yioText.toString());
				} else {
					valueMap.put("YIO_TAB", DELETE);
				}
				// HYB_T gets the paragraph only for NTMP. Every other presale value gets an empty
				// string, so the key is always set for DB documents.
				if ("NTMP".equalsIgnoreCase(presale)) {
					valueMap
							.put(
									"HYB_T",
									ENTER_PARAGRAPH_START_SPACE_BEFORE_ZERO
									+ "IF RETIREMENT CHOICES PORTFOLIOS ARE SELECTED, THEY ARE NOT AVAILABLE FOR INVESTMENT UNTIL MID TO LATE "
									+ "SEPTEMBER 2010.  ONCE AVAILABLE, THEY WILL BE AUTOMATICALLY ADDED TO YOUR CONTRACT AND ALL WEBSITES "
									+ "AND PRINTED MATERIALS WILL BE UPDATED.");
				} else {
					valueMap.put("HYB_T", "");
				}
			}
			// These are exact, case-insensitive matches, so DBPS and DBCP never enter this block,
			// even though they contain PS or CP.
			if ("PS".equalsIgnoreCase(documentType)
					|| "CP".equalsIgnoreCase(documentType)) {
				if ("NTMP".equalsIgnoreCase(presale)
						|| "NEW".equalsIgnoreCase(presale)) {
					valueMap.put("YIO_TAB", MESSAGE_1260);
				} else if ("OTMP".equalsIgnoreCase(presale)
						|| "STD".equalsIgnoreCase(presale)) {
					valueMap
							.put(
									"YIO_TAB",
									"If you have selected Target Date Portfolios, "
									+ "all Target Date funds are added to your contract. "
									+ "In the year that a Target Date Portfolio "
									+ "reaches the target date, a new Target "
									+ "Date Portfolio will be automatically added "
									+ "to the contract to accommodate those "
									+ "participants furthest from retirement.");
				} else {
					valueMap.put("YIO_TAB", DELETE);
				}

				if ("NTMP".equalsIgnoreCase(presale)) {
					valueMap
							.put(
									"HYB_T",
									ENTER_PARAGRAPH_START_SPACE_BEFORE_ZERO
									+ "IF RETIREMENT CHOICES PORTFOLIOS ARE SELECTED, THEY ARE NOT AVAILABLE FOR ENROLLMENT OR INVESTMENT "
									+ "UNTIL MID TO LATE SEPTEMBER 2010.  ONCE AVAILABLE, THEY WILL BE AUTOMATICALLY ADDED TO YOUR CONTRACT "
									+ "AND ALL WEBSITES AND PRINTED MATERIALS WILL BE UPDATED.");
				} else {
					valueMap.put("HYB_T", "");
				}

				// A CLNTST value other than "PR" writes the OR text and the competing-fund
				// footnotes. "PR" writes the font-size placeholder and DELETE for both footnotes
				// instead.
				if (!"PR"
						.equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
					valueMap.put("OR_TXT", "OR");
					valueMap
							.put(
									"STAR_TXT1",
									"Plans that select the Northwind Stable Value Fund are restricted from selecting any fixed-income "
									+ "investment options that are deemed to be \u2018Competing\u2019. These \u2018Competing\u2019 Funds are marked with **.");
					// After the ORA mapping, only PS or CP types reach this point, so one of the
					// two openings is always chosen.
					if (documentType.contains("PS")) {
						startText = "Please see ";
					} else if (documentType.contains("CP")) {
						startText = "See ";
					}
					// The PS text writes its font tags inline. The CP text builds them from the
					// ORANGE_FONT10 constants.
					if ("PS".equalsIgnoreCase(documentType)) {
						valueMap
								.put(
										"STAR_TXT2",
										startText
										+ "the Offering Memorandum and Declaration of Trust and the Northwind Stable Value Fund "
										+ "408(b)(2) Service Provider Compensation Supplement for terms and conditions applicable "
										+ "to the Stable Value Fund. These documents are included on the<O> Discover </O>CD.");
					} else {
						valueMap
								.put(
										"STAR_TXT2",
										startText
										+ "the Offering Memorandum and Declaration of Trust for terms and conditions applicable "
										+ "to the Stable Value Fund. These documents are included on the"
										+ ORANGE_FONT10_START_TAG
										+ " Discover "
										+ END_FONT10_TAG
										+ "CD.");
					}
				} else {
					valueMap.put("OR_TXT", SPACE_BEFORE_ZERO_FONT_SIZE_ONE);
					valueMap.put("STAR_TXT1", DELETE);
					valueMap.put("STAR_TXT2", DELETE);
				}
				// PBAINFO2 needs both the PBA-IND flag "Y" and a CLNTST other than "PR". Otherwise
				// it gets DELETE.
				if ("Y".equalsIgnoreCase(mqBean.getStringValue("PBA-IND"))
						&& !"PR".equalsIgnoreCase(mqBean
								.getStringValue("CLNTST"))) {
					valueMap
							.put(
									"PBAINFO2",
									"Please see<G> Personal Brokerage Account (PBA) </G>- provided by U.S. Bank "
									+ "the<O> Recordkeeping Agreement </O>for details.");
				} else {
					valueMap.put("PBAINFO2", DELETE);
				}
			} else if ("IS".equalsIgnoreCase(documentType)) {
				if (!"PR"
						.equalsIgnoreCase(mqBean.getStringValue("CLNTST"))) {
					valueMap.put("OR_TXT", "OR");
					valueMap
							.put("PRTEXT1",
									"** Plans selecting the Northwind Stable Value Fund are restricted from selecting any fixed-income "
									+ "investment options deemed to be \u2018Competing\u2019. These \u2018Competing\u2019 Funds are marked above with **.");
					valueMap
							.put(
									"PRTEXT2",
									"See the"
									+ ORANGE_FONT8_START_TAG
									+ " Supplemental Information Guide"
									+ END_FONT8_TAG
									+ ", the Offering Memorandum and Declaration of Trust on the"
									+ ORANGE_FONT8_START_TAG
									+ " Discover"
									+ END_FONT8_TAG
									+ " " + "CD, for terms and conditions of "
									+ "investing in the Stable Value Fund.");
				} else {
					valueMap.put("OR_TXT", SPACE_BEFORE_ZERO_FONT_SIZE_ONE);
					valueMap.put("PRTEXT1", DELETE);
					valueMap.put("PRTEXT2", DELETE);
				}
			}
			// GA_TEXT is set for every document type that reaches this point, based only on
			// whether any guaranteed-account fund is selected.
			if (DocumentParserRules
							.isAtleastOneGAFundsSelected(mqBean)) {
				valueMap
						.put(
								"GA_TEXT",
								"For full details on Guaranteed Accounts, see the separate <O>Recordkeeping Agreement</O>.");
			} else {
				valueMap.put("GA_TEXT", DELETE);
			}
		}
		
		logger.debug("Selected Investment  Section Field -Entry");

	}

	/**
	 * This method creates Investment Options
	 * 
	 * @param assetClass
	 * @param assetClassGroup
	 * @param classPrefix
	 * @param documentType
	 * @param mqBean
	 * @param valueMap
	 */

	private static void investmentOptionsByAssetClass(String assetClass,
			List<String> assetClassGroup, String classPrefix, String documentType,
			MessageBean mqBean, HashMap<String, Object> valueMap, String preSale,
			StringBuffer fundcodes, StringBuffer hqFundCodes,
			StringBuffer hq1FundCodes, List<String> fundfeewaiverList,
			Map<String, Fund> restrictedFunds, String cofidInvestmentValue) {
		logger
				.debug("Selected Investment  Section  asset class group Field -Entry");
		// These layout strings are set once per call from the document type and then used for
		// every subgroup and fund.
		String checkBox = "";
		String classIndex = "";
		String investmentNextLine = "";
		String investmentNextLineRCLC = "";
		StringBuffer lifeCycleFundList = new StringBuffer();
		StringBuffer lifeStyleFundList = new StringBuffer();
		// The per-subgroup buffers are recreated at the top of each subgroup iteration, so keys
		// written for one subgroup never carry entries from another.
		StringBuffer investmentOptionList = null;
		StringBuffer fundCodeList = null;
		// LSF and LCF Fund Codes
		StringBuffer lifestyleFundCodeList = null;
		StringBuffer lifecycleFundCodeList = null;
		StringBuffer fundCodeHQList = null;
		StringBuffer fundCodeHQ1List = null;
		// Unlike the per-subgroup buffers, these are created once per call. They are only filled
		// and written during the Short Term HQ iteration of the FI call.
		StringBuffer stableValueFunds = new StringBuffer();
		StringBuffer moneyMarketFunds = new StringBuffer();
		String boldStart = "";
		String boldEnd = "";
		// Separator placed between fund codes in the code lists.
		String enterFundCode = ENTER_FUNDCODE_RK;
		String retirementSpace = "     ";
		String retirementRKSpace = "";
		String bullet = "";
		// Reused for every fund and cleared with setLength(0) at the start of each fund.
		StringBuffer restrictedFundsSymbol = new StringBuffer();
		// Declared outside the subgroup loop, so once an overflow is found it stays true for the
		// rest of this call.
		boolean lsfOverFlowIndicator = false;

		// Setting Check box and line breaks based on DocType for Fund
		// Options

		if ("RA".equals(documentType) || "IS".equals(documentType)) {
			checkBox = CHECKBOX;
			retirementSpace = "        ";
			retirementRKSpace = " ";
			investmentNextLine = ENTER_AGREEMENT;
			investmentNextLineRCLC = ENTER_PROPOSAL_SPACE_BEFORE_TWO_RK;

		} else if ("DBRA".equals(documentType)) {
			retirementSpace = "        ";
			retirementRKSpace = " ";
			checkBox = CHECKBOX;
			investmentNextLine = ENTER_AGREEMENT_DBRK;
			investmentNextLineRCLC = ENTER_PROPOSAL_SPACE_BEFORE_TWO_DBRK;
		} else if ("DBCP".equals(documentType)) {
			checkBox = CHECKBOX_NO;
			investmentNextLine = ENTER_PROPOSAL;
			investmentNextLineRCLC = ENTER_PROPOSAL_SPACE_BEFORE_TWO_DBCP;
		} else {
			checkBox = CHECKBOX_NO;
			investmentNextLine = ENTER_PROPOSAL;
			investmentNextLineRCLC = ENTER_PROPOSAL_SPACE_BEFORE_TWO;
		}

		// Get Fund Family Details
		List<Map<String, String>> fundFamilyDetails = mqBean
		.getGroups("fundFamilyDetails");
		Map<String, String> currentFundfamily = new HashMap<String, String>();

		// Store all funds into a Map based on Family

		Map<String, Map<String, Object>> funddetailsList = new HashMap<String, Map<String, Object>>();
		Map<String, Map<String, Object>> lsFunddetailsList = new HashMap<String, Map<String, Object>>();
		Map<String, Object> fundMap = new HashMap<String, Object>();

		for (int assetClassIndex = 0; assetClassIndex < assetClassGroup.size(); assetClassIndex++) {
			// An empty subgroup name would make substring throw.
			classIndex = assetClassGroup.get(assetClassIndex)
			.substring(0, 1);
			// Both fund loops read SEL-FUNDS-CNT entries from this list, so the list must hold at
			// least that many maps.
			ArrayList selectedFundList = mqBean
			.getGroups("SEL-FUND-FIELDS-AREAX");
			// Reset the per-group lists so each group starts blank
			investmentOptionList = new StringBuffer();
			fundCodeList = new StringBuffer();
			lifestyleFundCodeList = new StringBuffer();
			lifecycleFundCodeList = new StringBuffer();
			fundCodeHQList = new StringBuffer();
			fundCodeHQ1List = new StringBuffer();

			// Example: "Long Term LQ" has length 12, so substring(10, 12) gives "LQ" and
			// classIndex becomes "L_LQ".
			if ("FI".equalsIgnoreCase(classPrefix)) {
				classIndex += "_"
					+ assetClassGroup.get(assetClassIndex)
					.substring(assetClassGroup
							.get(assetClassIndex).length() - 2,
							assetClassGroup
									.get(assetClassIndex).length());
			}
			Boolean lifeCyclePortfolioAvailable = Boolean.FALSE;
			Boolean lifeStylePortfolioAvailable = Boolean.FALSE;
			int lifeCycleFundCount = 0;
			int lifestyleFundCount = 0;
			int fundCount = 0;
			// Bold tags are reset for each subgroup. Every fund branch below then sets them again
			// from its own SELECTED-IND.
			boldStart = BOLD_START_8_TAG;
			boldEnd = BOLD_END_8_TAG;
			String fundCode = "";

			// LCF and LSF funds get their special handling only in the Asset Allocation call. In
			// any other call they go to the general ASRGRP/ASRSBGP match like any other fund.
			if ("Asset Allocation".equalsIgnoreCase(assetClass)) {
				if ("Target Date".equalsIgnoreCase(assetClassGroup
						.get(assetClassIndex))) {
					lifeCyclePortfolioAvailable = true;
				}
				if ("Target Risk".equalsIgnoreCase(assetClassGroup
						.get(assetClassIndex))) {
					lifeStylePortfolioAvailable = true;
				}

			}

			// Check whether the LS fund names overflow.

			String fundId = "";
			int selectedFundIndex = 0;
			for (selectedFundIndex = 0; selectedFundIndex < mqBean
			.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {
				HashMap<?, ?> selectedFund = (HashMap<?, ?>) selectedFundList
				.get(selectedFundIndex);
				if (lifeStylePortfolioAvailable
						&& "LSF"
						.equalsIgnoreCase((String) (selectedFund.get("ASSETCLS")))) {
					lsfOverFlowIndicator = DocumentParserRules
					.isFundLongNameWithSuperscriptOverflow(
							selectedFund, mqBean, documentType);
					if (lsfOverFlowIndicator) {
						break;
					}
				}
			}

			// Second pass: each fund goes into at most one branch, checked in order: lifecycle,
			// lifestyle, then the general match on group and subgroup.
			for (selectedFundIndex = 0; selectedFundIndex < mqBean
			.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {
				HashMap<?, ?> selectedFund = (HashMap<?, ?>) selectedFundList
				.get(selectedFundIndex);
				if (logger.isDebugEnabled()) {
					logger
					.debug("/****SPA LOGGER****FUND CODE: "
							+ selectedFund.get("ALPHA-CODE")
							+ " ::: LEGAL-NAME: "
							+ selectedFund.get("LEGAL-NAME"));
				}

				// ALPHA-CODE must be present. A null value throws here, before any branch is
				// chosen.
				fundId = ((String) selectedFund.get("ALPHA-CODE")).trim();
				// Bullet for Fee waived Funds.
				if (fundfeewaiverList != null
						&& fundfeewaiverList.contains(fundId)) {
					bullet = " \u2022 ";
				} else {
					bullet = "    ";
				}

				// Restricted fund marker for Merrill Lynch documents
				restrictedFundsSymbol.setLength(0);
				// Only a value equal to Boolean.TRUE counts. A String "true" or a null gives
				// false.
				boolean isMerrillLynchDocument = Boolean.TRUE
				.equals(mqBean.getValue("MERRILL_LYNCH_INDICATOR"));
				// The NC superscript needs all of the following: the indicator, a type value
				// containing "321", and a non-null restricted map holding this code. Selected
				// funds get the bold superscript variant.
				if (isMerrillLynchDocument
						&& (cofidInvestmentValue.contains("321"))
						&& restrictedFunds != null
						&& restrictedFunds.containsKey(fundId)) {
					if ("Y".equalsIgnoreCase((String) selectedFund
							.get("SELECTED-IND"))) {
						restrictedFundsSymbol.append(" ").append(
								SUPER_TAG_FONT_SIZE_EIGHT_BOLD + "NC"
								+ END_FONT8_TAG);
					} else {
						restrictedFundsSymbol.append(" ").append(
								SUPER_TAG_FONT_SIZE_EIGHT_RK + "NC"
								+ END_FONT8_TAG);
					}
				}

				if (lifeCyclePortfolioAvailable
						&& "LCF".equalsIgnoreCase((String) (selectedFund
								.get("ASSETCLS")))) {
					String starText;
					// The ** competing-fund mark needs a non-DB type, CMPTFUND "Y", a type of
					// exactly RA, PS, CP or IS, and a CLNTST other than "PR".
					if (!(documentType.contains("DB"))
							&& ("Y"
									.equalsIgnoreCase((String) (selectedFund
											.get("CMPTFUND"))) && ("RA"
											.equalsIgnoreCase(documentType)
											|| "PS".equalsIgnoreCase(documentType)
											|| "CP".equalsIgnoreCase(documentType) || "IS"
											.equals(documentType)))
											&& !"PR".equalsIgnoreCase(mqBean
													.getStringValue("CLNTST"))) {

						starText = "<B>**</B>";
					} else {
						starText = "";
					}

					lifeCycleFundCount++;
					// The family header uses the tags stored below, and they are overwritten for
					// every fund. So the last fund of a family decides whether the family name
					// prints in bold.
					if ("Y"
							.equalsIgnoreCase((String) (selectedFund
									.get("SELECTED-IND")))) {
						boldStart = BOLD_START_8_TAG;
						boldEnd = BOLD_END_8_TAG;
					} else {
						boldStart = "";
						boldEnd = "";
					}

					// Fund List, Fund Code List and LC Fund Code List,
					// grouped by Fund Family
					StringBuffer fndListString;
					StringBuffer fndCodeListString;
					StringBuffer lcfndCodeListString;

					// The family's buffers are fetched on its first fund and reused after that, so
					// funds of one family collect together in selection order.
					String findfamily = (String) selectedFund.get("FAMILYCD");

					if (funddetailsList.containsKey(findfamily)) {
						fundMap = funddetailsList
						.get(findfamily);

						fndListString = (StringBuffer) fundMap
						.get("FundList");
						fndCodeListString = (StringBuffer) fundMap
						.get("fundCode");
						lcfndCodeListString = (StringBuffer) fundMap
						.get("lcfndCodeListString");

					} else {
						fundMap = new HashMap<String, Object>();
						funddetailsList.put(findfamily, fundMap);
						fndListString = new StringBuffer();
						fndCodeListString = new StringBuffer(); // For
						// fundcodes

						fundMap.put("FundList", fndListString);
						fundMap.put("fundCode", fndCodeListString);

						lcfndCodeListString = new StringBuffer();
						fundMap.put("lcfndCodeListString",
								lcfndCodeListString);

					}
					// Adding the Starts Flag and Ends Flag to the Map
					fundMap.put("startTag", boldStart);
					fundMap.put("endTag", boldEnd);

					fundCode = ((String) selectedFund.get("ALPHA-CODE"))
					.trim();
					// Populating fndListString
					fndListString.append(investmentNextLineRCLC);
					fndListString.append(retirementSpace);
					fndListString.append(bullet);
					fndListString.append(boldStart);
					fndListString.append(DocumentParserRules
							.getFundNameBySize(selectedFund, mqBean,
									documentType).trim().replace("&",
											"&amp;"));
					fndListString.append(restrictedFundsSymbol.toString());
					fndListString.append(boldEnd);
					fndListString.append(starText);
					fndListString.append(TAB);
					// Float.parseFloat throws on a null or non-numeric AIC, which stops the whole
					// section.
					fndListString
					.append(DocumentParserRules
							.getFormattedTwoDecimalFloatValue(Float
									.valueOf(Float
											.parseFloat((String) selectedFund
													.get("AIC")))));
					// Populating fndCodeListString with Fundcodes
					fndCodeListString.append(((String) selectedFund
							.get("ALPHA-CODE")).trim()
							+ ",");

					// Populating lcfndCodeListString with Fundcodes
					lcfndCodeListString.append(fundCode.replace("&",
					"&amp;"));
					lcfndCodeListString.append(enterFundCode);

					// Storing Data back to Map
					funddetailsList.put(findfamily, fundMap);

				} else if (lifeStylePortfolioAvailable
						&& "LSF".equalsIgnoreCase((String) (selectedFund
								.get("ASSETCLS")))) {

					if (lifestyleFundCodeList.length() > 0) {
						lifestyleFundCodeList.append(enterFundCode);
					}
					// Unlike the LCF branch there is no DB check here. DB types never equal any of
					// the four listed types, so the outcome is the same.
					String starText;
					if ("Y"
							.equalsIgnoreCase((String) (selectedFund
									.get("CMPTFUND")))
									&& ("RA"
											.equalsIgnoreCase(documentType)
											|| "PS"
											.equalsIgnoreCase(documentType)
											|| "CP"
											.equalsIgnoreCase(documentType) || "IS"
											.equals(documentType)) && !"PR"
											.equalsIgnoreCase(mqBean
													.getStringValue("CLNTST"))) {
						starText = BOLD_START_8_TAG + "**"
						+ BOLD_END_8_TAG;
					} else {
						starText = "";
					}

					lifestyleFundCount++;
					if ("Y"
							.equalsIgnoreCase((String) (selectedFund
									.get("SELECTED-IND")))) {
						boldStart = BOLD_START_8_TAG;
						boldEnd = BOLD_END_8_TAG;
					} else {
						boldStart = "";
						boldEnd = "";
					}

					fundCode = ((String) selectedFund.get("ALPHA-CODE"))
					.trim();

					// This recomputes the bullet from the trimmed code, giving the same result as
					// the earlier check on fundId.
					if (fundfeewaiverList != null
							&& fundfeewaiverList.contains(fundCode)) {
						bullet = " \u2022 ";
					} else {
						bullet = "    ";
					}

					// Restricted fund marker for Merrill Lynch documents

					if (isMerrillLynchDocument
							&& (cofidInvestmentValue.contains("321"))
							&& restrictedFunds != null
							&& restrictedFunds.containsKey(fundId)) {
						if ("Y"
								.equalsIgnoreCase((String) selectedFund
										.get("SELECTED-IND"))) {
							restrictedFundsSymbol.append(" ").append(
									SUPER_TAG_FONT_SIZE_EIGHT_BOLD
									+ "NC" + END_FONT8_TAG);
						} else {
							restrictedFundsSymbol.append(" ").append(
									SUPER_TAG_FONT_SIZE_EIGHT_RK
									+ "NC" + END_FONT8_TAG);
						}
					}

					// Russell funds of the LS family are grouped
					// separately
					String fundfamily = (String) selectedFund
					.get("FAMILYCD");
					if ("LS".equalsIgnoreCase((String) selectedFund
							.get("FAMILYCD"))
							&& ((String) selectedFund
									.get("LEGAL-NAME"))
									.contains("Russell")) {
						fundfamily = "RS";
					}

					// Fund List, Fund Code List and LS Fund Code List,
					// grouped by Fund Family
					StringBuffer fndListString;
					StringBuffer fndCodeListString;
					StringBuffer lsfndCodeListString;
					if (lsFunddetailsList.containsKey(fundfamily)) {
						fundMap = lsFunddetailsList
						.get(fundfamily);

						fndListString = (StringBuffer) fundMap
						.get("FundList");
						fndCodeListString = (StringBuffer) fundMap
						.get("fundCode");
						lsfndCodeListString = (StringBuffer) fundMap
						.get("lsfndCodeListString");

					} else {
						fundMap = new HashMap<String, Object>();
						lsFunddetailsList.put(fundfamily, fundMap);
						fndListString = new StringBuffer();
						fndCodeListString = new StringBuffer(); // For
						// fundcodes
						lsfndCodeListString = new StringBuffer(); // For
						// lscodes

						fundMap.put("FundList", fndListString);
						fundMap.put("fundCode", fndCodeListString);

						fundMap.put("lsfndCodeListString",
								lsfndCodeListString);

					}
					// Adding the Starts Flag and Ends Flag to the Map.

					fundMap.put("startTag", boldStart);
					fundMap.put("endTag", boldEnd);
					// DB types add an extra indent of their own width before the shared spacing.
					fndListString.append(investmentNextLine);
					if ("DBRA".equalsIgnoreCase(documentType)) {
						fndListString.append("   ");
					} else if ("DBCP".equalsIgnoreCase(documentType)) {
						fndListString.append("      ");
					} else if ("DBPS".equalsIgnoreCase(documentType)) {
						fndListString.append("       ");
					}
					fndListString.append(retirementSpace);
					fndListString.append(checkBox);
					fndListString.append(bullet);
					fndListString.append(boldStart);
					// The short name is used when any LSF fund overflowed in the first pass, so
					// all lifestyle names use the same form.
					if (lsfOverFlowIndicator) {
						fndListString
						.append(DocumentParserRules
								.getFundShortNameForSelectedFund(
										selectedFund)
										.trim().replace("&", "&amp;"));
					} else {
						fndListString.append(((String) selectedFund
								.get("LEGAL-NAME")).trim().replace("&",
								"&amp;"));
					}
					fndListString.append(restrictedFundsSymbol.toString());
					fndListString.append(boldEnd);
					fndListString.append(starText);
					fndListString.append("");
					fndListString.append(TAB);

					fndListString
					.append(DocumentParserRules
							.getFormattedTwoDecimalFloatValue(Float
									.valueOf(Float
											.parseFloat((String) selectedFund
													.get("AIC")))));
					// DBRA code entries are wrapped in the anchor markup both before and after the
					// code.
					if ("DBRA".equals(documentType)) {
						lsfndCodeListString
						.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						lsfndCodeListString
						.append(EMBEDDED_ANCHORS_DOLLAR_MARK);
						lsfndCodeListString
						.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					}

					lsfndCodeListString.append(fundCode.replace("&",
					"&amp;"));

					if ("DBRA".equals(documentType)) {
						lsfndCodeListString
						.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
						lsfndCodeListString
						.append(EMBEDDED_ANCHORS_DOLLAR_MARK);
						lsfndCodeListString
						.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
					}
					lsfndCodeListString.append(enterFundCode);

					fndCodeListString.append(((String) selectedFund
							.get("ALPHA-CODE")).trim()
							+ ",");

					// Storing Data back to Map
					lsFunddetailsList.put(fundfamily, fundMap);

				} else if (assetClass.equalsIgnoreCase(((String) selectedFund
						.get("ASRGRP")).trim())
						&& assetClassGroup.get(assetClassIndex)
						.equalsIgnoreCase(
								((String) selectedFund.get("ASRSBGP"))
								.trim())) {
					fundCount++;
					// Separators are added only before the second and later entries, so a list
					// never begins with a line break.
					if (investmentOptionList.length() > 0) {
						investmentOptionList.append(investmentNextLine);
					}

					if (fundCodeList.length() > 0) {
						fundCodeList.append(enterFundCode);
					}

					if ("Y"
							.equalsIgnoreCase((String) (selectedFund
									.get("SELECTED-IND")))) {
						boldStart = BOLD_START_8_TAG;
						boldEnd = BOLD_END_8_TAG;
					} else {
						boldStart = "";
						boldEnd = "";
					}
					fundCode = ((String) selectedFund.get("ALPHA-CODE"))
					.trim();

					// DB documents get no competing-fund star and no stable-value/money-market
					// split. Their codes go straight into the shared fundcodes buffer.
					if (documentType.contains("DB")) {
						investmentOptionList.append(checkBox);
						investmentOptionList.append(bullet);
						investmentOptionList.append(boldStart);
						investmentOptionList
						.append(DocumentParserRules
								.getFundNameBySize(selectedFund,
										mqBean, documentType)
										.trim().replace("&", "&amp;"));
						investmentOptionList.append(restrictedFundsSymbol
								.toString());
						investmentOptionList.append(boldEnd);
						investmentOptionList.append(TAB);
						investmentOptionList.append(DocumentParserRules
								.getFormattedTwoDecimalFloatValue(Float
										.valueOf(Float
												.parseFloat((String) selectedFund
														.get("AIC")))));

						if ("DBRA".equals(documentType)) { // DBRA anchors
							fundCodeList
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
							fundCodeList
							.append(EMBEDDED_ANCHORS_DOLLAR_MARK);
							fundCodeList
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						}
						fundCodeList.append(fundCode.replace("&", "&amp;"));
						if ("DBRA".equals(documentType)) { // DBRA anchors
							fundCodeList
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
							fundCodeList
							.append(EMBEDDED_ANCHORS_DOLLAR_MARK);
							fundCodeList
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						}

						fundcodes.append(fundCode.trim() + ",");

					} else {

						String starText;
						if ("Y"
								.equalsIgnoreCase((String) (selectedFund
										.get("CMPTFUND")))
										&& ("RA"
												.equalsIgnoreCase(documentType)
												|| "PS"
												.equalsIgnoreCase(documentType)
												|| "CP"
												.equalsIgnoreCase(documentType) || "IS"
												.equals(documentType))
												&& !"PR".equalsIgnoreCase(mqBean
														.getStringValue("CLNTST"))) {
							starText = BOLD_START_8_TAG + "**"
							+ BOLD_END_8_TAG;
						} else {
							starText = "";
						}

						// In the Short Term HQ subgroup, FAMCATCD sends funds into three groups:
						// SVF (stable value), MMF (money market) and all others. FAMCATCD must be
						// present here.
						if ("Short Term HQ".equalsIgnoreCase(assetClassGroup
								.get(assetClassIndex))) { // MM
							// and
							// SV

							String fundFamilyCatCode  = ((String)selectedFund.get("FAMCATCD")).trim(); 
							// Stable-value codes go to hq1FundCodes, which later replaces the
							// "hq1_funds," placeholder. The PSA tag variant depends on whether the
							// type contains RA or IS.
							if (StringUtils.equals("SVF", fundFamilyCatCode)) {
								// Stable Value Funds
								if (!((documentType.contains("RA")) || (documentType
										.contains("IS")))) {
									stableValueFunds.append(PSA_CAPS_TAG);
								} else {
									// RA anchors
									stableValueFunds
									.append(PSA_CAPS_TAG_RK);
								}
								stableValueFunds.append(checkBox);
								stableValueFunds.append(bullet);
								stableValueFunds.append(boldStart);
								stableValueFunds
								.append(DocumentParserRules
										.getFundNameBySize(
												selectedFund,
												mqBean,
												documentType)
												.trim()
												.replace("&",
														"&amp;"));
								stableValueFunds.append(restrictedFundsSymbol
										.toString());
								stableValueFunds.append(boldEnd);
								stableValueFunds.append(TAB);

								stableValueFunds
								.append(DocumentParserRules
										.getFormattedTwoDecimalFloatValue(Float
												.valueOf(Float
														.parseFloat((String) selectedFund
																.get("AIC")))));

								fundCodeHQ1List.append(fundCode.replace(
										"&", "&amp;"));
								fundCodeHQ1List.append(enterFundCode);

								hq1FundCodes.append(fundCode.trim()
										+ ",");

							} else if ((StringUtils.equals("MMF", fundFamilyCatCode))) {
								// MoneyMarket Funds
								moneyMarketFunds.append(checkBox);
								moneyMarketFunds.append(bullet);
								moneyMarketFunds.append(boldStart);
								moneyMarketFunds
								.append(DocumentParserRules
										.getFundNameBySize(
												selectedFund,
												mqBean,
												documentType)
												.trim()
												.replace("&",
														"&amp;"));
								moneyMarketFunds.append(restrictedFundsSymbol.toString());
								moneyMarketFunds.append(boldEnd);
								moneyMarketFunds.append(starText);
								moneyMarketFunds.append(TAB);
								moneyMarketFunds
								.append(DocumentParserRules
										.getFormattedTwoDecimalFloatValue(Float
												.valueOf(Float
														.parseFloat((String) selectedFund
																.get("AIC")))));

								fundCodeHQList.append(fundCode.replace("&",
								"&amp;"));

								hqFundCodes.append(fundCode.trim() + ",");
							} else {
								// Other Short Term HQ funds
								investmentOptionList.append(checkBox);
								investmentOptionList.append(bullet);
								investmentOptionList.append(boldStart);
								investmentOptionList
								.append(DocumentParserRules
										.getFundNameBySize(
												selectedFund,
												mqBean,
												documentType)
												.trim()
												.replace("&",
														"&amp;"));
								investmentOptionList.append(restrictedFundsSymbol.toString());
								investmentOptionList.append(boldEnd);
								investmentOptionList.append(starText);
								investmentOptionList.append(TAB);
								investmentOptionList
								.append(DocumentParserRules
										.getFormattedTwoDecimalFloatValue(Float
												.valueOf(Float
														.parseFloat((String) selectedFund
																.get("AIC")))));
								fundCodeList.append(fundCode.replace(
										"&", "&amp;"));
								fundcodes.append(fundCode.trim() + ",");

							}

						} else {
							// Names containing "Lifestyle Fund -" get their own RA/IS and
							// non-RA/IS paths. Both write the same fields in the same order.
							if (((String) selectedFund.get("LEGAL-NAME"))
									.contains("Lifestyle Fund -")) {
								if (!("RA".equalsIgnoreCase(documentType))
										&& !"IS".equals(documentType)) {
									investmentOptionList.append(checkBox);
									investmentOptionList.append(bullet);
									investmentOptionList
									.append(boldStart);
									investmentOptionList
									.append(DocumentParserRules
											.getFundNameBySize(
													selectedFund,
													mqBean,
													documentType)
													.trim()
													.replace(
															"&",
													"&amp;"));
									investmentOptionList.append(restrictedFundsSymbol.toString());
									investmentOptionList
									.append(boldEnd);
									investmentOptionList
									.append(starText);
									investmentOptionList.append(TAB);

									investmentOptionList
									.append(DocumentParserRules
											.getFormattedTwoDecimalFloatValue(Float
													.valueOf(Float
															.parseFloat((String) selectedFund
																	.get("AIC")))));
								} else {
									investmentOptionList.append(checkBox);
									investmentOptionList.append(bullet);
									investmentOptionList
									.append(boldStart);
									investmentOptionList
									.append(DocumentParserRules
											.getFundNameBySize(
													selectedFund,
													mqBean,
													documentType)
													.trim()
													.replace(
															"&",
													"&amp;"));
									investmentOptionList.append(restrictedFundsSymbol.toString());
									investmentOptionList
									.append(boldEnd);
									investmentOptionList
									.append(starText);
									if(!"IS".equals(documentType))
										investmentOptionList.append("");
									investmentOptionList.append(TAB);

									investmentOptionList
									.append(DocumentParserRules
											.getFormattedTwoDecimalFloatValue(Float
													.valueOf(Float
															.parseFloat((String) selectedFund
																	.get("AIC")))));
								}
							} else {

								investmentOptionList.append(checkBox);
								investmentOptionList.append(bullet);
								investmentOptionList.append(boldStart);
								investmentOptionList
								.append(DocumentParserRules
										.getFundNameBySize(
												selectedFund,
												mqBean,
												documentType)
												.trim()
												.replace("&",
												"&amp;"));
								investmentOptionList.append(restrictedFundsSymbol.toString());
								investmentOptionList.append(boldEnd);
								investmentOptionList.append(starText);
								investmentOptionList.append(TAB);

								investmentOptionList
								.append(DocumentParserRules
										.getFormattedTwoDecimalFloatValue(Float
												.valueOf(Float
														.parseFloat((String) selectedFund
																.get("AIC")))));
							}

							fundCodeList.append(fundCode.replace("&",
							"&amp;"));
							fundcodes.append(fundCode.trim() + ",");
						}
					}
				} // else if Ends.
			}
			// A Target Date or Target Risk subgroup with no matching funds still writes
			// placeholder values, so the template keys are always filled.
			if (lifeCyclePortfolioAvailable && lifeCycleFundCount == 0) {
				valueMap.put("LC", SPACE_BEFORE_ZERO);

			}
			if (lifeStylePortfolioAvailable && lifestyleFundCount == 0) {
				valueMap.put("LS", SPACE_BEFORE_ZERO);
				valueMap.put("LSF_CD", SPACE_BEFORE_ZERO);

			}
			// Example: if fundFamilyDetails lists families X then Y and funds came in as Y1, X1,
			// Y2, the LC text shows the X block (X1) before the Y block (Y1, Y2).
			if (lifeCycleFundCount > 0) {
				// ////////////////////////////////////////////////////////////////////////
				// //Form the LC-Fund List in Fund Family order
				// ////////////////////////////////////////////////////////////////////////
				List<StringBuffer> lcConsolidatedFundList = new ArrayList<StringBuffer>();

				for (Map<String, String> currentFundfamily1 : fundFamilyDetails) {
					String fundfamily = currentFundfamily1
					.get("FUND_FAMILY_CODE");
					StringBuffer fundList = new StringBuffer();

					if (funddetailsList.containsKey(fundfamily)) {
						Map<String, Object> funds = funddetailsList
						.get(fundfamily);
						// A line break is placed before every family block except the first.
						if (lcConsolidatedFundList.size() > 0) {
							fundList.append(investmentNextLine);
						}
						fundList.append(checkBox);
						fundList.append(funds.get("startTag"));
						fundList.append(retirementRKSpace);
						// DBRA wraps the family code in anchor markup in front of the family
						// description.
						if ("DBRA".equals(documentType)) {
							fundList
							.append(EMBEDDED_ANCHORS_START_WHITECOLOR_FONT1_TAG);
							fundList
							.append(EMBEDDED_ANCHORS_DOLLAR_MARK);
							fundList.append(fundfamily);
							fundList
							.append(EMBEDDED_ANCHORS_DOLLAR_MARK);
							fundList
							.append(EMBEDDED_ANCHORS_END_WHITECOLOR_FONT1_TAG);
						}
						fundList.append(currentFundfamily1.get(
								"FUND_FAMILY_DESC").trim());
						fundList.append(funds.get("endTag"));
						fundList.append(funds.get("FundList").toString());

						// The family's comma-terminated codes are moved into the shared fundcodes
						// buffer here, in family order.
						fundcodes.append(funds.get("fundCode"));
						lifecycleFundCodeList.append(enterFundCode);
						lifecycleFundCodeList.append(funds
								.get("lcfndCodeListString"));
						lcConsolidatedFundList.add(fundList);
					}

				}
				// Lifecycle funds count toward fundCount, so the _IO key gets the general list,
				// which may be empty, instead of the placeholder. Lifestyle funds are not added to
				// it.
				fundCount += lifeCycleFundCount;
				for (StringBuffer fundDetails : lcConsolidatedFundList) {
					lifeCycleFundList.append(fundDetails.toString());
				}
				valueMap.put("LC", lifeCycleFundList.toString());
				valueMap.put("LCF_CD", lifecycleFundCodeList.toString());
				logger.debug("Successfully added LC Funds");
			}

			// ////////////////////////////////////
			// Form the LS-Fund List in Fund Family order
			// ////////////////////////////////////
			if (lifestyleFundCount > 0) {
				// Lifestyle blocks follow the same family order. DBRA leaves out the checkbox in
				// front of the family name.
				List<StringBuffer> lsConsolidatedFundList = new ArrayList<StringBuffer>();
				for (Map<String, String> currentFundfamily1 : fundFamilyDetails) {
					String fundfamily = currentFundfamily1
					.get("FUND_FAMILY_CODE");
					StringBuffer fundList = new StringBuffer();

					if (lsFunddetailsList.containsKey(fundfamily)) {
						Map<String, Object> funds = lsFunddetailsList
						.get(fundfamily);
						if (lsConsolidatedFundList.size() > 0) {
							fundList.append(investmentNextLine);
						}
						if (!"DBRA".equals(documentType)) {
							fundList.append(checkBox);
						}
						fundList.append(funds.get("startTag"));
						fundList.append(retirementRKSpace);
						String fundfamDesc = currentFundfamily1
						.get("FUND_FAMILY_DESC");
						fundList.append(fundfamDesc.trim());
						fundList.append(funds.get("endTag"));
						fundList.append(funds.get("FundList").toString());

						lifestyleFundCodeList.append(enterFundCode);
						lifestyleFundCodeList.append(funds
								.get("lsfndCodeListString"));
						fundcodes.append(funds.get("fundCode"));

						lsConsolidatedFundList.add(fundList);
					}
				}

				for (StringBuffer fundDetails : lsConsolidatedFundList) {
					lifeStyleFundList.append(fundDetails.toString());
				}

				valueMap.put("LS", lifeStyleFundList.toString());
				// LSF Fund Codes
				valueMap.put("LSF_CD", lifestyleFundCodeList.toString());
				logger.debug("Successfully added LS Funds");
			}

			// Same skip rule as in setSelectedInvestment: pinpoint "Y" with a non-DB type
			// containing RA writes none of the keys below.
			if (!"Y".equals(mqBean.getStringValue("PINPOINT_PRICING_INDICATOR"))
					|| !(documentType.contains("RA")
							&& !"DB".equalsIgnoreCase(documentType.substring(0,
									2)))) {

				// With no matching funds, the _IO key gets SPACE_BEFORE_ZERO. The bare code key is
				// written only for types containing RA (which covers ORA and DBRA) or equal to IS.
				if (fundCount == 0) {
					valueMap.put(classPrefix + classIndex + "_IO",
							SPACE_BEFORE_ZERO);
					if (documentType.contains("RA") || documentType.contains("ORA") || "IS".equals(documentType)) {
						valueMap.put(classPrefix + classIndex, fundCodeList
								.toString());
					}
				} else {
					valueMap.put(classPrefix + classIndex + "_IO",
							investmentOptionList.toString());
					if (documentType.contains("RA") || documentType.contains("ORA") || "IS".equals(documentType)) {
						valueMap.put(classPrefix + classIndex, fundCodeList
								.toString());
					}
				}
				// An empty code list overrides the value above: "" for exact RA, SPACE_BEFORE_ZERO
				// for every other type.
				if (fundCodeList.length() == 0) {
					if ("RA".equals(documentType)) {
						valueMap.put(classPrefix + classIndex, "");
					} else {
						valueMap.put(classPrefix + classIndex, SPACE_BEFORE_ZERO);

					}
				}

				// For non-DB types in Short Term HQ, the key with suffix "1" (FIS_HQ1) holds the
				// stable-value codes, then a separator, then the money-market codes. The separator
				// is added only when stable-value codes exist.
				if (!("DB".equalsIgnoreCase(documentType.substring(0, 2)))
						&& "Short Term HQ".equalsIgnoreCase(assetClassGroup
								.get(assetClassIndex))) { // MM
					// and
					// SV
					if (fundCodeHQ1List.length() > 0) {
						valueMap.put(classPrefix + classIndex + "1",
								fundCodeHQ1List.toString() + enterFundCode
								+ fundCodeHQList.toString());
					} else {
						valueMap.put(classPrefix + classIndex + "1",
								fundCodeHQList.toString());
					}

					// SV and MM always get a value, either the collected lines or the small
					// placeholder.
					if (stableValueFunds.length() > 0) {
						valueMap.put("SV", stableValueFunds.toString());
					} else {
						valueMap.put("SV", SPACE_BEFORE_ZERO_FONT_SIZE_ONE);
					}
					if (moneyMarketFunds.length() > 0) {
						valueMap.put("MM", moneyMarketFunds.toString());
					} else {
						valueMap.put("MM", SPACE_BEFORE_ZERO_FONT_SIZE_ONE);
					}
					logger.debug("Succefully added SV and MM Funds");
				}
			}
		}
		logger
		.debug("Selected Investment  Section  asset class group Field -Entry");
	}

	/**
	 * This method creates the Guaranteed Accounts Investment Options
	 * 
	 * @param sDoc
	 * @param mqBean
	 * @param valueMap
	 * @param documentType
	 * @throws DataParsingException
	 */

	private static int guaranteedAccountsIOList(String sDoc,
			MessageBean mqBean, HashMap<String, Object> valueMap, String documentType)
	throws DataParsingException {
		logger
		.debug("Selected Investment  Section  Guaranteed Accounts group Field -entry");
		StringBuffer guaranteedAccountList = new StringBuffer();
		// To hold Fundcodes
		StringBuffer fundCodelist = new StringBuffer();
		String checkBox = "";
		String investmentNextLine = "";
		String fundNextLine = "";
		String guaranteedFundSpace = "";

		String fundId = "";
		String bullet = "";
		logger.debug("Selected Investment  Section Field -Entry");
		List<String> fundfeewaiverList = null;
		try {
			// The fee-waiver list is loaded again here, and a failure is fatal just as in the
			// caller.
			fundfeewaiverList = MessageDAO.getFundFeeWaiverIndicator();
		} catch (SystemException e) {
			throw new DataParsingException(
					"MessageDAO.getFundFeeWaiverIndicator method Failed"
							+ e.getMessage(), e);
		}

		// After this loop fundId holds the code of the last guaranteed-account fund, or stays
		// empty when there are none. That value is passed to getCompetingFundListAsString below.
		List<HashMap<?, ?>> fundList = FundTableParserRules
		.getGuaranteedAccountsFunds(mqBean);
		if (!fundList.isEmpty()) {
			for (HashMap<?, ?> fundInfo : fundList) {
				fundId = ((String) fundInfo.get("ALPHA-CODE")).trim();
				if (fundfeewaiverList != null
						&& fundfeewaiverList.contains(fundId)) {
					bullet = " \u2022 ";
				} else {
					bullet = "    ";
				}
			}
		}
		if ("RA".equals(documentType) || "DBRA".equals(documentType)
				|| "IS".equals(documentType)) {
			guaranteedFundSpace = "  ";
		}

		// SSTAR holds the competing mark unless CLNTST is "PR".
		String starText;
		if (!"PR".equalsIgnoreCase(mqBean
				.getStringValue("CLNTST"))) {
			starText = BOLD_START_8_TAG + "**" + BOLD_END_8_TAG;
		} else {
			starText = "";
		}

		valueMap.put("SSTAR", starText);

		// ////////////////////////////////////////////////////////////////////////////////////////////
		// GA_GROUP,GA_IO act as a header for GA
		// ////////////////////////////////////////////////////////////////////////////////////////////

		if (!"Y".equalsIgnoreCase(mqBean.getStringValue("GUARF"))
				&& sDoc.contains("DB")) {
			valueMap.put("GA_GROUP", DELETE);
			valueMap.put("GA_IO", "");
			if (sDoc.contains("CP")) {
				valueMap.put("GA1", "");
			}
			if (sDoc.contains("RA")|| sDoc.contains("IS")) {
				valueMap.put("GA", "");
			}
			return 0;
		}

		// RA and IS use the RK code separator. DBRA keeps ENTER_FUNDCODE but uses its own line
		// separator.
		fundNextLine = ENTER_FUNDCODE;
		if ("RA".equals(documentType) || "IS".equals(documentType)) {
			checkBox = CHECKBOX;
			investmentNextLine = ENTER_AGREEMENT;
			fundNextLine = ENTER_FUNDCODE_RK;
		} else if ("DBRA".equals(documentType)) {
			checkBox = CHECKBOX;
			investmentNextLine = ENTER_AGREEMENT_DBRK;
		} else {
			checkBox = CHECKBOX_NO;
			investmentNextLine = ENTER_PROPOSAL;
		}
		valueMap.put("GA_GROUP", "Guaranteed Accounts");
		// Each flag set to "Y" adds its code and one line, with separators only between entries.
		// For example, I05YF and I10YF set gives "5YC", the separator, then "10YC".
		if ("Y".equalsIgnoreCase(mqBean.getStringValue("I03YF"))) {
			fundCodelist.append("3YC");
			guaranteedAccountList.append(checkBox);
			guaranteedAccountList.append("   ");
			guaranteedAccountList.append(BOLD_START_8_TAG);
			guaranteedAccountList
			.append(FundTableParserRules.getCompetingFundListAsString(
					fundId, mqBean, true));
			guaranteedAccountList.append(BOLD_END_8_TAG);
		}

		if ("Y".equalsIgnoreCase(mqBean.getStringValue("I05YF"))) {
			if (fundCodelist.length() > 0) {
				fundCodelist.append(fundNextLine);
				fundCodelist.append("5YC");
			} else {
				fundCodelist.append("5YC");
			}
			if (guaranteedAccountList.length() > 0) {
				guaranteedAccountList.append(investmentNextLine);
			}

			guaranteedAccountList.append(checkBox);
			guaranteedAccountList.append("   ");
			guaranteedAccountList.append(BOLD_START_8_TAG);
			guaranteedAccountList
			.append(FundTableParserRules.getCompetingFundListAsString(
					fundId, mqBean, true));
			guaranteedAccountList.append(BOLD_END_8_TAG);
		}

		if ("Y".equalsIgnoreCase(mqBean.getStringValue("I10YF"))) {
			if (fundCodelist.length() > 0) {
				fundCodelist.append(fundNextLine);
				fundCodelist.append("10YC");
			} else {
				fundCodelist.append("10YC");
			}
			if (guaranteedAccountList.length() > 0) {
				guaranteedAccountList.append(investmentNextLine);
			}

			guaranteedAccountList.append(checkBox);
			guaranteedAccountList.append("   ");
			guaranteedAccountList.append(BOLD_START_8_TAG);
			guaranteedAccountList
			.append(FundTableParserRules.getCompetingFundListAsString(
					fundId, mqBean, true));
			guaranteedAccountList.append(BOLD_END_8_TAG);
		}

		// GA1 is written only for types containing CP, and GA only for types containing RA or IS.
		if (sDoc.contains("CP")) {
			valueMap
			.put("GA1",
			"For full details on Guaranteed Accounts, see separate<G> Recordkeeping Agreement</G>.");
		}

		if (sDoc.contains("RA") || sDoc.contains("IS")) {
			valueMap.put("GA", fundCodelist.toString());
		}
		valueMap.put("GA_IO", guaranteedAccountList.toString());
		logger
		.debug("Selected Investment  Section  Guaranteed Accounts group Field -exit");
		// The caller does not use the return value. It is 0 only on the early exit above.
		return 1;
	}

	/**
	 * Appends, in MAC-NAME-ARRAY order, the trimmed code and a comma of each selected fund whose
	 * MACPAC equals the entry's MACPACCD, whose MPACCAT equals sCategory and whose RISKCAT is
	 * "GW". Both counts come from the bean, so each group list must hold at least that many maps.
	 * docType is not read. Example: with entries P1 and P2, the matching funds of P1 come first,
	 * then those of P2.
	 */
	public static void macPac(String sCategory, MessageBean mqBean,
			StringBuffer fullFundcodes, String docType) {
		int totalSelectedFundCount = mqBean.getIntValue("SEL-FUNDS-CNT");
		int totalMacNameCount = mqBean.getIntValue("MAC-NAME-CNT");
		ArrayList macNamedArray = mqBean.getGroups("MAC-NAME-ARRAY");
		ArrayList fundAreas = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");
		for (int macPacIndex = 0; macPacIndex < totalMacNameCount; macPacIndex++) {
			int iCount = 0;
			HashMap<?, ?> map = (HashMap<?, ?>) macNamedArray.get(macPacIndex);
			for (int j = 0; j < totalSelectedFundCount; j++) {
				HashMap<?, ?> fundmap = (HashMap<?, ?>) fundAreas.get(j);
				// A null MACPACCD throws here. A null MACPAC, MPACCAT or RISKCAT simply fails the
				// match.
				if (((String) map.get("MACPACCD")).equals((String) fundmap
						.get("MACPAC"))
						&& sCategory.equals((String) fundmap.get("MPACCAT"))
						&& "GW".equals((String) fundmap.get("RISKCAT"))) {
					iCount++;

					if (iCount >= 1) {

						fullFundcodes.append(((String) fundmap
								.get("ALPHA-CODE")).trim()
								+ ",");
					}

				}
			}
		}

	}
}
