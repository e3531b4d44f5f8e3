/*
 * Turns the selected funds in a message bean into four table-row strings, one per Wilshire-338
 * menu (advanced, defensive, balanced, fee sensitive), plus header texts for those menus.
 * setSelectedInvestment first reads every selected fund into a FundDetails, with a sort rank
 * looked up by asset class. It then walks the menu map and, for each known menu, keeps only
 * selected funds, folds lifecycle funds into one row per fund family, sorts them and writes
 * markup. formatMenuHeaders stands alone. Both methods write only into the caller's map, and no
 * state is kept between calls.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.FundFamilyVO;
import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Rules class for Service Election Wilshire-338
 * 
 * 
 */
public class Wilshire338ServiceElectionParserRules implements TemplateParserConstants {
	private static final Logger logger = Logger.getLogger(Wilshire338ServiceElectionParserRules.class);

	/**
	 * Two instances are equal when their fund codes match, so new FundDetails(code) works as a
	 * probe for indexOf. Ordering uses rank first, then the display name ignoring case.
	 */
	private static class FundDetails implements Comparable<FundDetails> {
		private final String fundCode;
		private String fundName;
		private String assetClass;
		private boolean selectedInd;
		private boolean dioFund;
		private String fundFamilyCode;
		private Integer sortOrder;

		public FundDetails(String fundCode, String fundName, String assetClass, boolean dioFund, boolean selectedInd,
				String fundFamilyCode, Integer sortOrder) {
			this.fundCode = fundCode;
			this.fundName = fundName;
			this.assetClass = assetClass;
			this.selectedInd = selectedInd;
			this.dioFund = dioFund;
			this.fundFamilyCode = fundFamilyCode;
			this.sortOrder = sortOrder;
		}

		public FundDetails(String fundCode) {
			this.fundCode = fundCode;
		}

		public String getFundCode() {
			return fundCode;
		}

		/**
		 * The "**" suffix appears only on lifecycle family rows built with dioFund true, and
		 * compareTo sees the suffixed name.
		 */
		public String getFundName() {
			if (isDioFund()) {
				return fundName + "**";
			} else {
				return fundName;
			}
		}

		public String getAssetClass() {
			return assetClass;
		}

		public boolean isDioFund() {
			return dioFund;
		}

		public boolean getSelectedInd() {
			return selectedInd;
		}

		/**
		 * Rank 0 puts family rows first, mapped asset classes take 1 to 29, and an unmapped class
		 * falls back to 999. For example, "Large Cap US Stocks-Value" gets 1 and a fund with a
		 * blank group gets 999.
		 */
		public Integer getPrioritySort() {
			if (isDioFund()) {
				return 0;
			}

			if (sortOrder == null) {
				return 999;
			} else {
				return sortOrder;
			}
		}

		public String getFundFamilyCode() {
			return fundFamilyCode;
		}

		@Override
		public boolean equals(Object o) {
			FundDetails other = null;
			if (o instanceof FundDetails) {
				other = (FundDetails) o;
				return getFundCode().equals(other.getFundCode());
			}

			return false;
		}

		@Override
		public int hashCode() {
			return getFundCode().hashCode();
		}

		@Override
		public int compareTo(FundDetails other) {
			// Example: two funds of rank 3 are ordered by name, so "Alpha" comes before "beta"
			// because case is ignored.
			int result = getPrioritySort().compareTo(other.getPrioritySort());
			if (result == 0) {
				return getFundName().compareToIgnoreCase(other.getFundName());
			}

			return result;
		}
	}

	/**
	 * Writes ADV_MENU_FND, DEF_MENU_FND, BAL_MENU_FND and FEE_MENU_FND, then the footnote data. A
	 * menu with no rows yields an empty string.
	 */
	public static void setSelectedInvestment(MessageBean mqBean, HashMap<String, Object> valueMap)
			throws DataParsingException {

		logger.debug("Selected Investment  Section Field -Entry");
		StringBuilder advancedFundMenu = new StringBuilder();
		StringBuilder defensiveFundMenu = new StringBuilder();
		StringBuilder balanedFundMenu = new StringBuilder();
		StringBuilder feeSensitiveFundMenu = new StringBuilder();

		Map<String, List<String>> wilshireFundMap = mqBean.getMapValue("WILSHIRE_FUND_MENU_MAP");

		int selectedFundIndex = 0;
		ArrayList<FundDetails> selectedFunds = new ArrayList<FundDetails>();
		LinkedHashMap<String, Integer> assetClassOrders = getAssetClassOrder();

		ArrayList<?> selectedFundList = mqBean.getGroups("SEL-FUND-FIELDS-AREAX");

		// First collect all selected funds
		for (selectedFundIndex = 0; selectedFundIndex < mqBean.getIntValue("SEL-FUNDS-CNT"); selectedFundIndex++) {
			// SEL-FUNDS-CNT sets the loop bound, so the group list must hold at least that many
			// entries or get throws.
			HashMap<?, ?> selectedFund = (HashMap<?, ?>) selectedFundList.get(selectedFundIndex);
			String fundCode = ((String) selectedFund.get("ALPHA-CODE")).trim();
			// Ampersands are escaped because the name is placed inside template markup.
			String fundName = DocumentParserRules.getFundNameBySize(selectedFund, mqBean, "W321N").trim().replace("&",
					"&amp;");
			// The lookup key joins group and subgroup with "-", such as "Small Cap US Stocks" and
			// "Blend" giving "Small Cap US Stocks-Blend", which has rank 8. Nulls become empty
			// strings, so a missing group gives "-", which finds no rank.
			String assetClassCode = StringUtils.trimToEmpty((String) selectedFund.get("ASRGRP")) + "-"
					+ StringUtils.trimToEmpty((String) selectedFund.get("ASRSBGP"));

			// All funds start as non-lifecycle rows. SELECTED-IND is true only for "Y" in any
			// case.
			FundDetails details = new FundDetails(fundCode, fundName, (String) selectedFund.get("ASSETCLS"), false,
					"Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND")),
					(String) selectedFund.get("FAMILYCD"), assetClassOrders.get(assetClassCode));

			selectedFunds.add(details);
		}

		Map<String, ArrayList<FundFamilyVO>> suiteCodes;
		try {
			suiteCodes = DocumentParserRules.getIPSDefaultInvestmentOptions();
		} catch (SystemException e) {
			// The SystemException is rethrown as a DataParsingException that keeps only its
			// message.
			throw new DataParsingException(e.getMessage());
		}

		Map<String, Boolean> fundSelection = new HashMap<String, Boolean>();
		Map<String, String> fundFamilyDescription = new HashMap<String, String>();

		// Family descriptions are taken only from the "LCF" suite list, and that same list seeds
		// the per-menu family tracking below.
		ArrayList<FundFamilyVO> suitecodes = suiteCodes.get("LCF");
		for (FundFamilyVO familycode : suitecodes) {
			fundFamilyDescription.put(familycode.getFamilyCode(), familycode.getFamilyDescription());
		}

		String preSelectMenu = mqBean.getStringValue("COFID_PRE_SELECT_MENU");

		// Now process all menus
		for (Map.Entry<String, List<String>> fundList : wilshireFundMap.entrySet()) {
			StringBuilder wil338FundsString = null;

			// Tracking is reset for each menu, so every menu can list each lifecycle family once.
			for (FundFamilyVO familycode : suitecodes) {
				fundSelection.put(familycode.getFamilyCode(), false);
			}

			boolean isBolded = false;
			boolean isJHICreditAvailable = false;

			if (fundList.getKey().equals("W338-FEE")) {
				wil338FundsString = feeSensitiveFundMenu;

				if ("W338-FEE".equals(preSelectMenu)) {
					isBolded = true;
				}
			} else if (fundList.getKey().equals("W338-BAL")) {
				wil338FundsString = balanedFundMenu;

				if ("W338-BAL".equals(preSelectMenu)) {
					isBolded = true;
				}
			} else if (fundList.getKey().equals("W338-DEF")) {
				wil338FundsString = defensiveFundMenu;

				if ("W338-DEF".equals(preSelectMenu)) {
					isBolded = true;
				}

				// Only the defensive menu can still list funds when the TDF credit flag is TRUE;
				// see the branch test below.
				if (Boolean.TRUE.equals(mqBean.getValue("JHI_TDF_FLAG"))) {
					isJHICreditAvailable = true;
				}

			} else if (fundList.getKey().equals("W338-ADV")) {
				wil338FundsString = advancedFundMenu;

				if ("W338-ADV".equals(preSelectMenu)) {
					isBolded = true;
				}
			}

			// A menu key other than the four W338 codes gets no builder and is ignored.
			if (wil338FundsString == null) {
				// skip unknown menus
				continue;
			}

			List<FundDetails> funds = new ArrayList<FundDetails>();

			for (String fund : fundList.getValue()) {
				// A fund code in the menu that is not among the selected funds gives -1 and is
				// left out.
				int index = selectedFunds.indexOf(new FundDetails(fund));
				if (index >= 0) {
					FundDetails fundDetail = selectedFunds.get(index);

					if (fundDetail != null) {
						// lifecycle funds are listed once per fund family, by family description
						if ("LCF".equals(fundDetail.getAssetClass())) {
							Boolean isSelectedSuite = fundSelection.get(fundDetail.getFundFamilyCode());
							if (isSelectedSuite) {
								continue;
							} else {
								fundDetail = new FundDetails(" ",
										fundFamilyDescription.get(fundDetail.getFundFamilyCode()),
										fundDetail.getAssetClass(), true, fundDetail.getSelectedInd(),
										fundDetail.getFundFamilyCode(), fundDetail.getPrioritySort());
								fundSelection.put(fundDetail.getFundFamilyCode(), true);
							}
						}

						funds.add(fundDetail);
					}
				}
			}

			// After sorting, family rows come first, then funds by asset class rank, then by name.
			Collections.sort(funds);

			List<?> svgifFundList = mqBean.getGroups("SVGIF_FUNDS_LIST");
			List<?> capPreFundlist = mqBean.getGroups("CAP_PRESERV_FUND_LIST");

			int index = 0;
			boolean menuHasSVGIF = false;

			// Funds are listed when the TDF flag is exactly FALSE, or for the defensive menu when
			// it is TRUE. Any other case, including a null flag, writes a single "NA" row instead.
			if (Boolean.FALSE.equals(mqBean.getValue("JHI_TDF_FLAG")) || isJHICreditAvailable) {
				for (FundDetails fund : funds) {
					// SVGIF-related funds are left out of the sorted list. That covers a fund in
					// the SVGIF list when the SVGIF code text is in the capital preservation list,
					// and a capital preservation fund when JHI_SVGIF_FLAG is TRUE.
					if ((svgifFundList.contains(fund.getFundCode())
							&& capPreFundlist.contains(mqBean.getStringValue("SVGIF_FUND_CODE_TEXT")))
							|| (capPreFundlist.contains(fund.getFundCode())
									&& Boolean.TRUE.equals(mqBean.getValue("JHI_SVGIF_FLAG")))) {
						menuHasSVGIF = true;
						continue;
					}

					// Every row except the first gets a new-row prefix. index counts the rows
					// written.
					if (index != 0) {
						wil338FundsString.append(TABLE_W38_NEW_ROW);
					}

					if (isBolded) {
						wil338FundsString.append(SE_BOLD_START).append(fund.getFundCode()).append(SE_BOLD_END);
					} else {
						wil338FundsString.append(fund.getFundCode());
					}
					wil338FundsString.append(TABLE_W38_COLUMN_END);

					wil338FundsString.append(TABLE_W38_COLUMN_START);
					if (isBolded) {
						wil338FundsString.append(SE_BOLD_START).append(fund.getFundName()).append(SE_BOLD_END);
					} else {
						wil338FundsString.append(fund.getFundName());
					}
					wil338FundsString.append(ENTER);
					wil338FundsString.append(TABLE_W38_ROW_END);

					index++;
				}

				// With the SVGIF flag on, one fixed SVGIF row is added after the sorted funds. It
				// does not raise index.
				if (Boolean.TRUE.equals(mqBean.getValue("JHI_SVGIF_FLAG"))) {
					if (index != 0) {
						wil338FundsString.append(TABLE_W38_NEW_ROW);
					}

					if (isBolded) {
						wil338FundsString.append(SE_BOLD_START).append(mqBean.getStringValue("SVGIF_FUND_CODE_TEXT"))
								.append(SE_BOLD_END);
					} else {
						wil338FundsString.append(mqBean.getStringValue("SVGIF_FUND_CODE_TEXT"));
					}
					wil338FundsString.append(TABLE_W38_COLUMN_END);

					wil338FundsString.append(TABLE_W38_COLUMN_START);
					if (isBolded) {
						wil338FundsString.append(SE_BOLD_START).append(SVGIF_FUND_DESC_TEXT).append(SE_BOLD_END);
					} else {
						wil338FundsString.append(SVGIF_FUND_DESC_TEXT);
					}
					wil338FundsString.append(ENTER);
					wil338FundsString.append(TABLE_W38_ROW_END);

				}

			} else {

				// This branch writes one "NA" row with the credit-not-available name.
				String fundCD = "NA";

				if (index != 0) {
					wil338FundsString.append(TABLE_W38_NEW_ROW);
				}

				if (isBolded) {
					wil338FundsString.append(SE_BOLD_START).append(fundCD).append(SE_BOLD_END);
				} else {
					wil338FundsString.append(fundCD);
				}
				wil338FundsString.append(TABLE_W38_COLUMN_END);

				wil338FundsString.append(TABLE_W38_COLUMN_START);
				if (isBolded) {
					wil338FundsString.append(SE_BOLD_START).append(JHI_CREDIT_FND_NAME_NA_TXT).append(SE_BOLD_END);
				} else {
					wil338FundsString.append(JHI_CREDIT_FND_NAME_NA_TXT);
				}
				wil338FundsString.append(ENTER);
				wil338FundsString.append(TABLE_W38_ROW_END);

				index++;
			}

			// The closing row markup is added only when at least one counted row was written.
			if (index > 0) {
				wil338FundsString.append(TABLE_W38_LAST_ROW);
			}
		}

		valueMap.put("ADV_MENU_FND", advancedFundMenu.toString());
		valueMap.put("DEF_MENU_FND", defensiveFundMenu.toString());
		valueMap.put("BAL_MENU_FND", balanedFundMenu.toString());
		valueMap.put("FEE_MENU_FND", feeSensitiveFundMenu.toString());

		DocumentParserRules.setFootnoteSectionData(mqBean, valueMap);
		logger.debug("Selected Investment  Section Field -Entry");
	}

	/**
	 * This method format the menu headers based on pre selected menu.
	 * 
	 * @param mqBean
	 * @param valueMap
	 */
	public static void formatMenuHeaders(MessageBean mqBean, HashMap<String, Object> valueMap) {
		// Only the menu equal to COFID_PRE_SELECT_MENU gets the bold tag, so at most one header is
		// bold. A null or unknown value leaves all four plain. The defensive menu's header reads
		// "Advantage".
		String preSelectMenu = mqBean.getStringValue("COFID_PRE_SELECT_MENU");
		if ("W338-ADV".equals(preSelectMenu)) {
			valueMap.put("ADV_MENU_TXT", BOLD_START_ARIAL_12_TAG + "Advanced");
		} else {
			valueMap.put("ADV_MENU_TXT", START_ARIAL_12_TAG + "Advanced");
		}

		if ("W338-BAL".equals(preSelectMenu)) {
			valueMap.put("BAL_MENU_TXT", BOLD_START_ARIAL_12_TAG + "Balanced");
		} else {
			valueMap.put("BAL_MENU_TXT", START_ARIAL_12_TAG + "Balanced");
		}

		if ("W338-DEF".equals(preSelectMenu)) {
			valueMap.put("DEF_MENU_TXT", BOLD_START_ARIAL_12_TAG + "Advantage");
		} else {
			valueMap.put("DEF_MENU_TXT", START_ARIAL_12_TAG + "Advantage");
		}

		if ("W338-FEE".equals(preSelectMenu)) {
			valueMap.put("FS_MENU_TXT", BOLD_START_ARIAL_12_TAG + "Fee Sensitive");
		} else {
			valueMap.put("FS_MENU_TXT", START_ARIAL_12_TAG + "Fee Sensitive");
		}
	}

	/**
	 * Sort order of asset classes used when printing funds.
	 */
	private static LinkedHashMap<String, Integer> getAssetClassOrder() {
		// Keys are the "group-subgroup" strings built in setSelectedInvestment, ranked 1 to 29. A
		// class missing from this map gets rank 999 from getPrioritySort.
		LinkedHashMap<String, Integer> assetClassOrders = new LinkedHashMap<String, Integer>();

		assetClassOrders.put("Large Cap US Stocks-Value", 1);
		assetClassOrders.put("Large Cap US Stocks-Blend", 2);
		assetClassOrders.put("Large Cap US Stocks-Growth", 3);
		assetClassOrders.put("Medium Cap US Stocks-Value", 4);
		assetClassOrders.put("Medium Cap US Stocks-Blend", 5);
		assetClassOrders.put("Medium Cap US Stocks-Growth", 6);
		assetClassOrders.put("Small Cap US Stocks-Value", 7);
		assetClassOrders.put("Small Cap US Stocks-Blend", 8);
		assetClassOrders.put("Small Cap US Stocks-Growth", 9);
		assetClassOrders.put("International/Global-Value", 10);
		assetClassOrders.put("International/Global-Blend", 11);
		assetClassOrders.put("International/Global-Growth", 12);
		assetClassOrders.put("Spec/Sector/Balanced-Specialty", 13);
		assetClassOrders.put("Spec/Sector/Balanced-Sector", 14);
		assetClassOrders.put("Spec/Sector/Balanced-Balanced", 15);
		assetClassOrders.put("Asset Allocation-Target Date", 16);
		assetClassOrders.put("Asset Allocation-Target Risk", 17);
		assetClassOrders.put("Fixed Income Funds-Short Term HQ", 18);
		assetClassOrders.put("Fixed Income Funds-Short Term MQ", 19);
		assetClassOrders.put("Fixed Income Funds-Short Term LQ", 20);
		assetClassOrders.put("Fixed Income Funds-Short Term GL", 21);
		assetClassOrders.put("Fixed Income Funds-Intermediate Term HQ", 22);
		assetClassOrders.put("Fixed Income Funds-Intermediate Term MQ", 23);
		assetClassOrders.put("Fixed Income Funds-Intermediate Term LQ", 24);
		assetClassOrders.put("Fixed Income Funds-Intermediate Term GL", 25);
		assetClassOrders.put("Fixed Income Funds-Long Term HQ", 26);
		assetClassOrders.put("Fixed Income Funds-Long Term MQ", 27);
		assetClassOrders.put("Fixed Income Funds-Long Term LQ", 28);
		assetClassOrders.put("Fixed Income Funds-Long Term GL", 29);

		return assetClassOrders;
	}
}
