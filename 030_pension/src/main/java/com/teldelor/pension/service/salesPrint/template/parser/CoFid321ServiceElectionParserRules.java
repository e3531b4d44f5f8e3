/*
 * Builds the WordprocessingML table fragments and flag values for a co-fiduciary service election
 * document and stores each under a template key in the caller's value map. Fund rows come from the
 * FundTableParserRules lists and the MessageBean groups. Each row bolds selected funds, adds an NC
 * superscript to funds missing from the covered-fund group, and wraps fund codes in embedded
 * anchor tags. In most table builders, the first row of a buffer is written with no row opener and
 * with the bordered cell variants, while each later row first closes the previous cell and row.
 * Before each new row, "{0}" and "{1}" placeholders are stripped, so only the last row's
 * placeholders survive to be replaced by the border markup. setSelectedInvestment chains the
 * shared selected-investment builder, the guaranteed accounts table and the footnotes, and other
 * methods set menu labels, presale-dependent text and auto-execution flags.
 */
package com.teldelor.pension.service.salesPrint.template.parser;

import com.teldelor.pension.service.salesPrint.exception.DataParsingException;
import com.teldelor.pension.service.salesPrint.template.message.MessageBean;
import com.teldelor.pension.service.salesPrint.template.parser.common.DocumentParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.FundTableParserRules;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable;
import com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentPolicyStatementAssistService;
import com.teldelor.pension.service.salesPrint.template.parser.common.TemplateParserConstants;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * This class holds the business rules for CoFiduciary 3(21) Service Election Document.
 */
public class CoFid321ServiceElectionParserRules implements
        TemplateParserConstants, InvestmentOptionTable {

    /**
     * Used only for debug-level entry and exit tracing in the methods below.
     */
    private static final Logger logger = Logger.getLogger(CoFid321ServiceElectionParserRules.class);


    /**
     * A WordprocessingML bottom-border element: a single line of size 4 (eighths of a point under
     * WordprocessingML border rules), no spacing, hex color 999999. It replaces any "{1}"
     * placeholder that survives to the end of a table build.
     */
    private static String BOTTOM_BORDER = "<w:bottom w:val=\"single\" w:sz=\"4\" w:space=\"0\" w:color=\"999999\"/>";
    /**
     * The same bottom border wrapped in a w:tcBorders block so it can stand as a whole cell-border
     * property. It replaces any surviving "{0}" placeholder.
     */
    private static String BORDER = ("<w:tcBorders>" + BOTTOM_BORDER + "</w:tcBorders>");

    /**
     * Builds the capital preservation lists: category SVF funds go to CAP_SVF_FUND_LIST and
     * category MMF funds to CAP_MMF_FUND_LIST. Each entry is a code anchor cell, a name cell and a
     * checkbox cell, and consecutive entries in one list are split by a row whose name cell says
     * OR. The first entry starts directly with its code and the last leaves its checkbox cell
     * open, so each string begins and ends inside cells it did not open or close.
     */
    public static void setCapitalPreservationFund(MessageBean mqBean, HashMap<String, Object> valueMap) {
        logger.debug("Capital Preservation Fund list -Entry");
        // Holds only the name text of the latest SVF entry, because it is reset per entry. After
        // the loop, its emptiness decides HAS_CAP_FUND_SVF.
        StringBuffer sSVFselected = new StringBuffer();
        StringBuffer sMMRselected = new StringBuffer();

        StringBuffer fundCodeSVF = new StringBuffer();
        StringBuffer fundCodeMMF = new StringBuffer();
        StringBuffer capSVFFundList = new StringBuffer();
        StringBuffer capMMFFundList = new StringBuffer();

        // Rows are written in the order of this list.
        List<HashMap<?, ?>> fundList = FundTableParserRules.getCapitalPreservationFunds(mqBean);
        // Any fund whose code is absent from this group gets the NC superscript.
        List<String> coveredFundList = mqBean.getGroups("WILSHIRE_COVERED_FUND_LIST");
        // Funds in this group never get their own SVF row. They are represented together by the
        // single combined entry appended after the loop.
        List<?> svgifFundList = mqBean.getGroups("SVGIF_FUNDS_LIST");
        // These stay empty unless at least one fund from the SVGIF group is selected, in which
        // case the combined entry is bolded.
        String svgiBoldStart = "";
        String svgiBoldEnd = "";
        for (HashMap<?, ?> selectedFundList : fundList) {
            String boldStart = "";
            String boldEnd = "";
            // A fund is selected when SELECTED-IND is "Y" in any case. Null or any other value
            // leaves the name plain.
            if ("Y".equalsIgnoreCase((String) selectedFundList.get("SELECTED-IND"))) {
                boldStart = SE_BOLD_START;
                boldEnd = SE_BOLD_END;
            }
            // Codes are trimmed before they are compared with the group lists and category codes,
            // so padded values still match.
            String fundId = ((String) selectedFundList.get("ALPHA-CODE")).trim();
            String fundFamilyCatCode = ((String) selectedFundList.get("FAMCATCD")).trim();
            // An SVF fund gets its own row only when it is not in the SVGIF group.
            if (StringUtils.equals("SVF", fundFamilyCatCode) && !svgifFundList.contains(fundId)) {
                sSVFselected = new StringBuffer();
                fundCodeSVF = new StringBuffer();
                // Separator step: when the buffer already holds an entry, close its checkbox cell
                // and row, write an OR row with empty code and checkbox cells, then open the next
                // row and its code cell. For example, SVF funds A then B give A's three cells, the
                // OR row, then B's cells.
                if (capSVFFundList.length() > 0) {
                    capSVFFundList.append(SE_CLOSE_CELL).append(SE_CLOSE_ROW);
                    capSVFFundList.append(SE_OPEN_ROW);
                    capSVFFundList.append(SE_OPEN_FUND_CODE_CELL).append(SE_CLOSE_CELL);
                    capSVFFundList.append(SE_OPEN_FUND_NAME_CELL.replace("{0}", "6307")).append("             OR").append(
                            SE_CLOSE_CELL);
                    capSVFFundList.append(SE_OPEN_CHECKBOX_CELL).append(SE_CLOSE_CELL).append(SE_CLOSE_ROW);
                    capSVFFundList.append(SE_OPEN_ROW).append(SE_OPEN_FUND_CODE_CELL);
                }
                sSVFselected.append(boldStart);
                // Ampersands become &amp; so the legal name stays valid XML inside the document.
                sSVFselected.append(((String) selectedFundList.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
                sSVFselected.append(boldEnd);
                // NC is appended after the bold end tag, so it is never bolded in this section.
                if (!coveredFundList.contains(fundId)) {
                    sSVFselected.append(" ").append(SE_SUPERSCRIPT_TEXT).append("NC");
                }

                // The code cell holds the anchor tag, a colon mark and the anchor end tag, then
                // the fund code followed by the anchor tag and a colon mark again.
                fundCodeSVF.append(EMBEDDED_ANCHORS_W321_TAG).append(EMBEDDED_ANCHORS_COLON_MARK).append(EMBEDDED_ANCHORS_W321_END_TAG);
                fundCodeSVF.append(fundId).append(EMBEDDED_ANCHORS_W321_TAG).append(EMBEDDED_ANCHORS_COLON_MARK);
                if (sSVFselected.length() > 0) {
                    capSVFFundList.append(fundCodeSVF).append(SE_CLOSE_CELL);
                    capSVFFundList.append(SE_OPEN_FUND_NAME_CELL.replace("{0}", "6307")).append(sSVFselected).append(
                            SE_CLOSE_CELL);
                    capSVFFundList.append(SE_OPEN_CHECKBOX_CELL).append(SE_CHECKBOX_SIZE_11);
                }
            } else if (svgifFundList.contains(fundId) && "Y".equalsIgnoreCase((String) selectedFundList.get("SELECTED-IND"))) {
                svgiBoldStart = SE_BOLD_START;
                svgiBoldEnd = SE_BOLD_END;
            }

            // This check is independent of the SVF branch, so it runs for every fund, including
            // those in the SVGIF group.
            if (StringUtils.equals("MMF", fundFamilyCatCode)) {
                sMMRselected = new StringBuffer();
                fundCodeMMF = new StringBuffer();
                if (capMMFFundList.length() > 0) {
                    capMMFFundList.append(SE_CLOSE_CELL).append(SE_CLOSE_ROW);
                    capMMFFundList.append(SE_OPEN_ROW);
                    capMMFFundList.append(SE_OPEN_FUND_CODE_CELL).append(SE_CLOSE_CELL);
                    capMMFFundList.append(SE_OPEN_FUND_NAME_CELL.replace("{0}", "6307")).append("             OR").append(SE_CLOSE_CELL);
                    capMMFFundList.append(SE_OPEN_CHECKBOX_CELL).append(SE_CLOSE_CELL).append(SE_CLOSE_ROW);
                    capMMFFundList.append(SE_OPEN_ROW).append(SE_OPEN_FUND_CODE_CELL);
                }

                // MMF entries have the same shape as SVF entries, including the OR separator and
                // the NC rule.
                sMMRselected.append(boldStart);
                sMMRselected.append(((String) selectedFundList.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
                sMMRselected.append(boldEnd);
                if (!coveredFundList.contains(fundId)) {
                    sMMRselected.append(" ").append(SE_SUPERSCRIPT_TEXT).append("NC");
                }

                fundCodeMMF.append(EMBEDDED_ANCHORS_W321_TAG).append(EMBEDDED_ANCHORS_COLON_MARK).append(EMBEDDED_ANCHORS_W321_END_TAG);
                fundCodeMMF.append(fundId).append(EMBEDDED_ANCHORS_W321_TAG).append(EMBEDDED_ANCHORS_COLON_MARK);
                if (sMMRselected.length() > 0) {
                    capMMFFundList.append(fundCodeMMF).append(SE_CLOSE_CELL);
                    capMMFFundList.append(SE_OPEN_FUND_NAME_CELL.replace("{0}", "6307")).append(sMMRselected).append(SE_CLOSE_CELL);
                    capMMFFundList.append(SE_OPEN_CHECKBOX_CELL);
                    capMMFFundList.append(SE_CHECKBOX_SIZE_11);
                }
            }
        }
        
        // When SVGIF_FLAG is "Y" in any case, one combined entry is added at the end of the SVF
        // list. Its code is SVGIF_FUND_CODE_TEXT, its name is SVGIF_FUND_DESC_TEXT, and it gets no
        // NC check. It is added even when no SVGIF-group fund appears in fundList.
        if("Y".equalsIgnoreCase(mqBean.getStringValue("SVGIF_FLAG"))){
            sSVFselected = new StringBuffer();
            fundCodeSVF = new StringBuffer();
            // The same OR separator as in the loop keeps the combined entry apart from any
            // preceding SVF entries.
            if (capSVFFundList.length() > 0) {
                capSVFFundList.append(SE_CLOSE_CELL).append(SE_CLOSE_ROW);
                capSVFFundList.append(SE_OPEN_ROW);
                capSVFFundList.append(SE_OPEN_FUND_CODE_CELL).append(SE_CLOSE_CELL);
                capSVFFundList.append(SE_OPEN_FUND_NAME_CELL.replace("{0}", "6307")).append("             OR").append(
                        SE_CLOSE_CELL);
                capSVFFundList.append(SE_OPEN_CHECKBOX_CELL).append(SE_CLOSE_CELL).append(SE_CLOSE_ROW);
                capSVFFundList.append(SE_OPEN_ROW).append(SE_OPEN_FUND_CODE_CELL);
            }
            sSVFselected.append(svgiBoldStart);
            sSVFselected.append(SVGIF_FUND_DESC_TEXT);
            sSVFselected.append(svgiBoldEnd);

            fundCodeSVF.append(EMBEDDED_ANCHORS_W321_TAG).append(EMBEDDED_ANCHORS_COLON_MARK).append(EMBEDDED_ANCHORS_W321_END_TAG);
            fundCodeSVF.append(mqBean.getStringValue("SVGIF_FUND_CODE_TEXT")).append(EMBEDDED_ANCHORS_W321_TAG).append(EMBEDDED_ANCHORS_COLON_MARK);
            if (sSVFselected.length() > 0) {
                capSVFFundList.append(fundCodeSVF).append(SE_CLOSE_CELL);
                capSVFFundList.append(SE_OPEN_FUND_NAME_CELL.replace("{0}", "6307")).append(sSVFselected).append(
                        SE_CLOSE_CELL);
                capSVFFundList.append(SE_OPEN_CHECKBOX_CELL).append(SE_CHECKBOX_SIZE_11);
            }
        }
        
        // This is non-empty only if the last SVF entry or the combined entry wrote name text. With
        // no SVF fund and no SVGIF flag it is still the empty initial buffer, so the flag is N.
        if (StringUtils.isNotEmpty(sSVFselected.toString())) {
            valueMap.put("HAS_CAP_FUND_SVF", "Y");
        } else {
            valueMap.put("HAS_CAP_FUND_SVF", "N");
        }
        // Both lists are stored even when empty, so the template always receives these keys.
        valueMap.put("CAP_SVF_FUND_LIST", capSVFFundList.toString());
        valueMap.put("CAP_MMF_FUND_LIST", capMMFFundList.toString());
        logger.debug("Capital Preservation Fund list -Exit");
    }

    /**
     * This method sets the section - Replace if involves in asset allocation fund.
     *
     * @param mqBean
     * @param valueMap
     */
    public static void setAssetAllocationFundsSection(MessageBean mqBean, HashMap<String, Object> valueMap) {
        logger.debug("Asset allocation funds section - Entry");
        // LC collects the LCF rows for LC_ASSET_ALLOC_FUNDS. LS collects the rows of every other
        // fund for LS_ASSET_ALLOC_FUNDS. In both, a suite name row from loadFundFamilySuiteName
        // comes before each family's rows.
        StringBuffer investmentOptionList_LC = new StringBuffer();
        StringBuffer investmentOptionList_LS = new StringBuffer();
        // Each flag is set once any LSF fund of family LS, LM or LV respectively overflows. After
        // that, every row of that family uses the short name, so names within a family stay
        // consistent.
        boolean multiManagerLSIndiacator = false;
        boolean multiIndexLSIndicator = false;
        boolean managedVolatilityLSIndicator = false;
        List<HashMap<?, ?>> fundList = FundTableParserRules.getAssetAllocationFunds(mqBean);
        List<String> coveredFundList = mqBean.getGroups("WILSHIRE_COVERED_FUND_LIST");
        Map<String, Boolean> nonWilshireFundMap = new HashMap<String, Boolean>();

        // Marks each family code that has at least one fund missing from the covered group. When
        // that group is empty no family is marked, so suite rows carry no NC mark, yet fund rows
        // still do because their check has no emptiness guard.
        for (HashMap<?, ?> map : fundList) {
            String fundId = ((String) map.get("ALPHA-CODE")).trim();
            if (!coveredFundList.isEmpty() && !coveredFundList.contains(fundId)) {
                nonWilshireFundMap.put((String) map.get("FAMILYCD"), true);
            }
        }

        // Overflow is tested with the "RA" size key here, while LCF rows below test each fund on
        // its own with "W321N".
        for (HashMap<?, ?> map : fundList) {
            if ("LSF".equalsIgnoreCase((String) map.get("ASSETCLS")) && ("LS".equals((String) map.get("FAMILYCD")))
                    && DocumentParserRules.isFundLongNameWithSuperscriptOverflow(map, mqBean, "RA")) {
                multiManagerLSIndiacator = true;
                break;
            }
        }
        for (HashMap<?, ?> map : fundList) {
            if ("LSF".equalsIgnoreCase((String) map.get("ASSETCLS")) && ("LM".equals((String) map.get("FAMILYCD")))
                    && DocumentParserRules.isFundLongNameWithSuperscriptOverflow(map, mqBean, "RA")) {
                multiIndexLSIndicator = true;
                break;
            }
        }
        for (HashMap<?, ?> map : fundList) {
            if ("LSF".equalsIgnoreCase((String) map.get("ASSETCLS")) && ("LV".equals((String) map.get("FAMILYCD")))
                    && DocumentParserRules.isFundLongNameWithSuperscriptOverflow(map, mqBean, "RA")) {
                managedVolatilityLSIndicator = true;
                break;
            }
        }

        // Holds the previous fund's family code and is shared by both classes; a suite row is
        // written whenever the code changes. A family whose funds are not adjacent therefore gets
        // one suite row per run: families X, X, Y, X write suite rows for X, Y and X again.
        String fundFamliy = "";
        for (HashMap<?, ?> map : fundList) {

            String boldStartTag = "";
            String boldEndTag = "";
            if ("Y".equalsIgnoreCase((String) map.get("SELECTED-IND"))) {
                boldStartTag = SE_BOLD_START;
                boldEndTag = SE_BOLD_END;
            }
            String fundId = ((String) map.get("ALPHA-CODE")).trim();
            if ("LCF".equals((String) map.get("ASSETCLS"))) {
                // Placeholders left by earlier rows are stripped, so only the last row's
                // placeholders reach the final border replacement.
                investmentOptionList_LC = new StringBuffer(investmentOptionList_LC.toString().replace("{0}", ""));
                investmentOptionList_LC = new StringBuffer(investmentOptionList_LC.toString().replace("{1}", ""));
                String currentFundFamily = (String) map.get("FAMILYCD");
                if (!StringUtils.equals(fundFamliy, currentFundFamily)) {
                    fundFamliy = currentFundFamily;
                    // LCF suite rows pass showCheckBox true, so the family's anchor and its only
                    // checkbox sit on the suite row.
                    loadFundFamilySuiteName(mqBean, investmentOptionList_LC, nonWilshireFundMap, fundFamliy, map, boldStartTag,
                            boldEndTag, true);
                }
                // Each LCF fund row has an empty code cell, a name indented by six spaces, and an
                // opened checkbox cell with no checkbox.
                investmentOptionList_LC.append(SE_CLOSE_CELL).append(SE_CLOSE_ROW).append(SE_OPEN_ROW);
                investmentOptionList_LC.append(SE_ASSET_ALLOC_ASSET_CLASS_CELL);

                investmentOptionList_LC.append(SE_OPEN_IO_FUND_CODE_CELL).append(SE_CLOSE_CELL);
                investmentOptionList_LC.append(SE_OPEN_ASSET_ALLOC_FUND_NAME_CELL);
                investmentOptionList_LC.append(boldStartTag);
                investmentOptionList_LC.append("      ");
                // The short name is used when this fund's long name with superscript overflows for
                // the "W321N" size key.
                if (DocumentParserRules.isFundLongNameWithSuperscriptOverflow(map, mqBean, "W321N")) {
                    investmentOptionList_LC.append(DocumentParserRules.getFundShortNameForSelectedFund(map).trim().replace("&", "&amp;"));
                } else {
                    investmentOptionList_LC.append(((String) map.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
                }
                investmentOptionList_LC.append(boldEndTag);
                if (!coveredFundList.contains(fundId)) {
                    investmentOptionList_LC.append(" ").append(SE_SUPERSCRIPT_TEXT).append("NC");
                }

                investmentOptionList_LC.append(SE_CLOSE_CELL);
                investmentOptionList_LC.append(SE_OPEN_ASSET_ALLOC_CHECKBOX_CELL);
                // continue keeps LCF funds out of the LS row code below.
                continue;
            }
            if ("LSF".equals((String) map.get("ASSETCLS"))) {
                investmentOptionList_LS = new StringBuffer(investmentOptionList_LS.toString().replace("{0}", ""));
                investmentOptionList_LS = new StringBuffer(investmentOptionList_LS.toString().replace("{1}", ""));
                String currentFundFamily = (String) map.get("FAMILYCD");
                // LSF suite rows pass showCheckBox false, so they carry no anchor and leave the
                // name cell open; the row-closing append below closes it. For family LS, a legal
                // name containing the checked word switches the description lookup to family code
                // "RS".
                if (!StringUtils.equals(fundFamliy, currentFundFamily)) {
                    fundFamliy = currentFundFamily;
                    loadFundFamilySuiteName(
                            mqBean,
                            investmentOptionList_LS,
                            nonWilshireFundMap,
                            ("LS".equals((String) map.get("FAMILYCD")) && ((String) map.get("LEGAL-NAME")).contains("Russell")) ? "RS"
                                    : fundFamliy, map, boldStartTag, boldEndTag, false);
                }
            }
            // Every fund that is not LCF reaches this point and writes a row with its own anchor
            // and checkbox into the LS buffer. If the buffer is still empty, the row starts
            // directly with the anchor.
            if (investmentOptionList_LS.length() > 0) {
                investmentOptionList_LS.append(SE_CLOSE_CELL).append(SE_CLOSE_ROW).append(SE_OPEN_ROW);
                investmentOptionList_LS.append(SE_ASSET_ALLOC_ASSET_CLASS_CELL);
                investmentOptionList_LS.append(SE_OPEN_IO_FUND_CODE_CELL);
            }
            investmentOptionList_LS.append(EMBEDDED_ANCHORS_W321_TAG).append(EMBEDDED_ANCHORS_COLON_MARK).append(EMBEDDED_ANCHORS_W321_END_TAG);
            investmentOptionList_LS.append(fundId).append(EMBEDDED_ANCHORS_W321_TAG).append(EMBEDDED_ANCHORS_COLON_MARK);
            investmentOptionList_LS.append(SE_CLOSE_CELL);
            investmentOptionList_LS.append(SE_OPEN_ASSET_ALLOC_FUND_NAME_CELL);
            investmentOptionList_LS.append(boldStartTag);
            investmentOptionList_LS.append("      ");
            // The short name is chosen when the fund's family flag, computed above, is set.
            // Families other than LS, LM and LV always use the legal name.
            if (("LS".equals((String) map.get("FAMILYCD")) && multiManagerLSIndiacator)
                    || ("LM".equals((String) map.get("FAMILYCD")) && multiIndexLSIndicator)
                    || (("LV").equals((String) map.get("FAMILYCD"))) && managedVolatilityLSIndicator) {
                investmentOptionList_LS.append(DocumentParserRules.getFundShortNameForSelectedFund(map).trim().replace("&", "&amp;"));
            } else {
                investmentOptionList_LS.append(((String) map.get("LEGAL-NAME")).trim().replace("&", "&amp;"));
            }
            investmentOptionList_LS.append(boldEndTag);
            if (!coveredFundList.contains(fundId)) {
                investmentOptionList_LS.append(" ").append(SE_SUPERSCRIPT_TEXT).append("NC");
            }

            investmentOptionList_LS.append(SE_CLOSE_CELL);
            investmentOptionList_LS.append(SE_OPEN_ASSET_ALLOC_CHECKBOX_CELL).append(SE_CHECKBOX_SIZE_11);
        }

        // Only placeholders written after the last strip survive: {0} becomes the tcBorders block
        // and {1} the bare bottom border, so borders land on the final row only.
        valueMap.put("LC_ASSET_ALLOC_FUNDS", investmentOptionList_LC.toString().replace("{0}", BORDER).replace("{1}",
                BOTTOM_BORDER));
        valueMap.put("LS_ASSET_ALLOC_FUNDS", investmentOptionList_LS.toString().replace("{0}", BORDER).replace("{1}",
                BOTTOM_BORDER));
        logger.debug("Asset allocation funds section -Exit");
    }

    /**
     * Writes a family suite row. An empty buffer means this is the table's first row, so it gets
     * the bordered cell variants and no row opener. Otherwise the previous cell and row are closed
     * and a new row with asset class and code cells is opened. The description comes from the
     * first fundFamilyDetails entry whose FUND_FAMILY_CODE equals fundFamliy.
     */
    private static void loadFundFamilySuiteName(MessageBean mqBean, StringBuffer investmentOptionList,
            Map<String, Boolean> nonWilshireFundMap, String fundFamliy, HashMap<?, ?> map, String boldStartTag, String boldEndTag,
            boolean showCheckBox) {

        String fundNameCell = SE_OPEN_ASSET_ALLOC_FUND_NAME_CELL;
        String checkBoxNameCell = SE_OPEN_ASSET_ALLOC_CHECKBOX_CELL;

        if (StringUtils.isEmpty(investmentOptionList.toString())) {
            fundNameCell = SE_OPEN_ASSET_ALLOC_FUND_NAME_CELL_WITH_BORDER;
            checkBoxNameCell = SE_OPEN_ASSET_ALLOC_CHECKBOX_CELL_WITH_BORDER;
        } else {
            investmentOptionList.append(SE_CLOSE_CELL).append(SE_CLOSE_ROW).append(SE_OPEN_ROW);
            investmentOptionList.append(SE_ASSET_ALLOC_ASSET_CLASS_CELL);
            investmentOptionList.append(SE_OPEN_IO_FUND_CODE_CELL);
        }
        // Closes the fund-code cell, whether it was just opened or opened by the surrounding
        // template.
        investmentOptionList.append(SE_CLOSE_CELL);
        investmentOptionList.append(fundNameCell);

        investmentOptionList.append(boldStartTag);
        List<Map<String, String>> fundFamilyDetails = mqBean.getGroups("fundFamilyDetails");
        for (Map currentFund : fundFamilyDetails) {
            String selectedFundfamily = (String) currentFund.get("FUND_FAMILY_CODE");
            if (StringUtils.equals(fundFamliy, selectedFundfamily)) {
                if (showCheckBox) {
                    investmentOptionList.append(EMBEDDED_ANCHORS_W321_TARGETDATE_PORTFOLIOS_START_TAG).append(EMBEDDED_ANCHORS_COLON_MARK);
                    investmentOptionList.append(selectedFundfamily).append(EMBEDDED_ANCHORS_COLON_MARK).append(
                            EMBEDDED_ANCHORS_W321_TARGETDATE_PORTFOLIOS_END_TAG);
                }
                investmentOptionList.append(((String) currentFund.get("FUND_FAMILY_DESC")).trim());
                // The null check is needed because the map holds only marked families, and
                // unboxing a missing entry would throw. The lookup uses map's own FAMILYCD, so the
                // "RS" substitution changes only the description lookup.
                if (nonWilshireFundMap.get((String) map.get("FAMILYCD")) != null
                        && nonWilshireFundMap.get((String) map.get("FAMILYCD"))) {
                    investmentOptionList.append(" ").append(SE_SUPERSCRIPT_TEXT).append("NC");
                }
                investmentOptionList.append(boldEndTag);
                // With showCheckBox the name cell is closed and a checkbox cell follows. Without
                // it the name cell stays open for the caller to close.
                if (showCheckBox) {
                    investmentOptionList.append(SE_CLOSE_CELL);
                    investmentOptionList.append(checkBoxNameCell).append(SE_CHECKBOX_SIZE_11);
                }
                // Only the first matching family entry is used.
                break;
            }
        }

    }

    /**
     * Picks LCP_TXT by the presale type. "NTMP" or "NEW" give the post-alignment text only when
     * ALIGNMENT_INDICATOR is exactly "Y" (case-sensitive, unlike the presale check), and the
     * pre-alignment text otherwise. "OTMP" or "STD" always give the second post-alignment text
     * plus the pre-LCP text. Any other value, including null, stores DELETE.
     */
    public static void setCofidPostAlignmentChanges(MessageBean mqBean, HashMap<String, Object> valueMap) {
        logger.debug("Post Alignment Changes -Entry");
        String sPresale = "";
        sPresale = InvestmentPolicyStatementAssistService.getpresale(mqBean);
        StringBuffer lpText = new StringBuffer();

        if ("NTMP".equalsIgnoreCase(sPresale) || "NEW".equalsIgnoreCase(sPresale)) {
            if ("Y".equals(mqBean.getStringValue("ALIGNMENT_INDICATOR"))) {
                lpText.append(POST_ALIGNMENT_LP_TEXT1);
                lpText.append(POST_LCP_TEXT_WILSHIRE);
                valueMap.put("LCP_TXT", lpText.toString());
            } else {
                valueMap.put("LCP_TXT", PRE_ALIGNMENT_LP_TEXT);
            }

        } else if ("OTMP".equalsIgnoreCase(sPresale) || "STD".equalsIgnoreCase(sPresale)) {
            lpText.append(POST_ALIGNMENT_LP_TEXT2);
            lpText.append(PRE_LCP_TEXT);
            valueMap.put("LCP_TXT", lpText.toString());
        } else {
            valueMap.put("LCP_TXT", DELETE);
        }
        logger.debug("Post Alignment Changes -Exit");
    }

    public static void setSelectedInvestment(MessageBean mqBean, LinkedHashMap<String, Object> valueMap) {
        logger.debug("Selected Investment  Section Field -Entry");
        // The new instance is the InvestmentOptionTable argument, supplying this class's
        // investmentOptionsByAssetClass. The guaranteed accounts and footnote data then go into
        // the same ordered map after the shared tables.
        FundTableParserRules.setSelectedInvestment(mqBean, valueMap, new CoFid321ServiceElectionParserRules());
        guaranteedAccountsIOList(mqBean, valueMap);
        DocumentParserRules.setFootnoteSectionData(mqBean, valueMap);
        logger.debug("Selected Investment  Section Field -Entry");
    }

    /*
     * This is the interface method implementation
     *
     * @see
     * com.teldelor.pension.service.salesPrint.template.parser.common.InvestmentOptionTable#investmentOptionsByAssetClass(java.lang
     * .String, java.util.List, java.lang.String, com.teldelor.pension.service.salesPrint.template.message.MessageBean,
     * java.util.LinkedHashMap, java.util.List)
     */
    @Override
    public void investmentOptionsByAssetClass(String assetClass, List<String> assetClassGroup, String classPrefix,
            MessageBean mqBean, LinkedHashMap<String, Object> valueMap, List<HashMap<?, ?>> fundList) {
        logger.debug("Selected Investment  Section  asset class group Field -Entry");
        String classIndex = "";
        // Each subgroup gets its own key: classPrefix, then the subgroup's first character, then
        // for prefix "FI" an underscore and its last two characters, then "_IO". For example, "FI"
        // with "Bond12" gives "FIB_12_IO", and "EQ" with "Large" gives "EQL_IO". Subgroup names
        // must be non-empty, and for FI at least two characters long, or substring throws.
        for (int assetClassIndex = 0; assetClassIndex < assetClassGroup.size(); assetClassIndex++) {
            classIndex = assetClassGroup.get(assetClassIndex).substring(0, 1);
            StringBuffer investmentOptionList = new StringBuffer();
            if ("FI".equalsIgnoreCase(classPrefix)) {
                classIndex = classIndex + "_"
                        + assetClassGroup.get(assetClassIndex).substring(
                                assetClassGroup.get(assetClassIndex).length() - 2,
                                assetClassGroup.get(assetClassIndex).length());
            }
            for (HashMap<?, ?> selectedFund : fundList) {

                // A fund matches when its trimmed ASRGRP equals assetClass and its trimmed ASRSBGP
                // equals the current subgroup, both ignoring case. Matching funds keep their
                // fundList order.
                if (assetClass.equalsIgnoreCase((((String) selectedFund.get("ASRGRP")).trim()))
                        && (assetClassGroup.get(assetClassIndex).equalsIgnoreCase((((String) selectedFund.get("ASRSBGP")).trim())))) {

                    // Placeholders from earlier rows are stripped, so only the final row's borders
                    // survive the replacement below.
                    investmentOptionList = new StringBuffer(investmentOptionList.toString().replace("{0}", ""));
                    investmentOptionList = new StringBuffer(investmentOptionList.toString().replace("{1}", ""));
                    constructInvestmentOptionRow(mqBean, selectedFund, investmentOptionList);
                }
            }
            // A subgroup with no matching funds still gets one empty bordered row, so every
            // subgroup key is set.
            createBlankRow(investmentOptionList);
            valueMap.put(classPrefix + classIndex + "_IO", investmentOptionList.toString().replace("{0}", BORDER).replace("{1}",
                    BOTTOM_BORDER));
        }
        logger.debug("Selected Investment  Section  asset class group Field -Entry");

    }

    /**
     * Appends one fund row: a code anchor cell, a name cell with optional NC and competing-fund
     * text, four menu mark cells, a shaded cell and a checkbox cell. An empty buffer marks the
     * first row, which uses the bordered cell variants.
     */
    private static void constructInvestmentOptionRow(MessageBean mqBean, HashMap<?, ?> selectedFund,
            StringBuffer investmentOptionList) {
        String fundCode = ((String) selectedFund.get("ALPHA-CODE")).trim();
        Boolean feeSensitiveMenuSelection = false;
        Boolean balancedMenuSelection = false;
        Boolean defensiveMenuSelection = false;
        Boolean advancedMenuSelection = false;
        // Maps each menu key to the fund codes it contains. A fund listed under several menus gets
        // a mark in each.
        Map<String, List<String>> wilshireFundMap = mqBean.getMapValue("WILSHIRE_FUND_MENU_MAP");
        List<String> coveredFundList = mqBean.getGroups("WILSHIRE_COVERED_FUND_LIST");

        String boldStart;
        String boldEnd;

        if ("Y".equalsIgnoreCase((String) selectedFund.get("SELECTED-IND"))) {
            boldStart = SE_BOLD_START;
            boldEnd = SE_BOLD_END;
        } else {
            boldStart = "";
            boldEnd = "";
        }

        String starText;
        // When CMPTFUND is "Y", the competing-fund text is fetched with the bold state passed in
        // and appended after the name.
        if ("Y".equalsIgnoreCase((String) selectedFund.get("CMPTFUND"))) {
            starText = FundTableParserRules.getCompetingFundList(fundCode, mqBean, StringUtils.isNotBlank(boldStart));
        } else {
            starText = "";
        }

        // Menu keys are matched ignoring case, and keys other than these four are ignored.
        for (Map.Entry<String, List<String>> fundList : wilshireFundMap.entrySet()) {
            if (fundList.getValue().contains(fundCode)) {
                if ("321-FEE".equalsIgnoreCase(fundList.getKey())) {
                    feeSensitiveMenuSelection = true;
                } else if ("321-ADV".equalsIgnoreCase(fundList.getKey())) {
                    advancedMenuSelection = true;
                } else if ("321-BAL".equalsIgnoreCase(fundList.getKey())) {
                    balancedMenuSelection = true;
                } else if ("321-DEF".equalsIgnoreCase(fundList.getKey())) {
                    defensiveMenuSelection = true;
                }
            }
        }

        // A later row closes the previous cell and row, then opens an SE_OPEN_ROW_IO row with an
        // asset class cell. The first row instead begins by closing a cell it did not open.
        if (!StringUtils.isEmpty(investmentOptionList.toString())) {

            investmentOptionList.append(SE_CLOSE_CELL).append(SE_CLOSE_ROW);
            investmentOptionList.append(SE_OPEN_ROW_IO);

            investmentOptionList.append(SE_ASSET_CLASS_CELL);

            investmentOptionList.append(SE_OPEN_IO_FUND_CODE_CELL);
            investmentOptionList.append(EMBEDDED_ANCHORS_W321_TAG).append(EMBEDDED_ANCHORS_COLON_MARK).append(
                    EMBEDDED_ANCHORS_W321_END_TAG);
            investmentOptionList.append(fundCode.replace("&", "&amp;")).append(EMBEDDED_ANCHORS_W321_TAG).append(
                    EMBEDDED_ANCHORS_COLON_MARK);
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_IO_FUND_NAME_CELL);
            investmentOptionList.append(boldStart);
            investmentOptionList.append(DocumentParserRules.getFundNameBySize(selectedFund, mqBean, "W321N").trim().replace("&",
                    "&amp;"));
            // Here NC sits inside the bold tags. When the fund is selected it uses the bold
            // superscript variant.
            if (!coveredFundList.contains(fundCode)) {
                investmentOptionList.append(" ").append(
                        StringUtils.isNotBlank(boldStart) ? SUPERSCRIPT_TEXT_BOLD_WILSHIRE : SE_SUPERSCRIPT_TEXT).append("NC");
            }
            investmentOptionList.append(boldEnd);
            investmentOptionList.append(starText);

            investmentOptionList.append(SE_CLOSE_CELL);
            // Menu cells are written in the order fee sensitive, balanced, defensive, advanced,
            // which differs from the checking order above. Each set flag places the character "P"
            // between the font start and end tags.
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL);
            if (feeSensitiveMenuSelection) {
                investmentOptionList.append(BLACK_FONT5_POINT5_START_TAG_WINGDINGS + "P"
                        + END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS);
            }
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL);
            if (balancedMenuSelection) {
                investmentOptionList.append(BLACK_FONT5_POINT5_START_TAG_WINGDINGS + "P"
                        + END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS);
            }
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL);
            if (defensiveMenuSelection) {
                investmentOptionList.append(BLACK_FONT5_POINT5_START_TAG_WINGDINGS + "P"
                        + END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS);
            }
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL);
            if (advancedMenuSelection) {
                investmentOptionList.append(BLACK_FONT5_POINT5_START_TAG_WINGDINGS + "P"
                        + END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS);
            }
            investmentOptionList.append(SE_CLOSE_CELL);
            // The row ends with the shaded cell and then the checkbox cell.
            investmentOptionList.append(SE_IO_SHADED_CELL);
            investmentOptionList.append(SE_IO_CHECKBOX_CELL);

        } else {
            // First-row variant: identical content, with the WITH_BORDER cell constants for the
            // name, menu, shaded and checkbox cells.
            investmentOptionList.append(SE_CLOSE_CELL).append(SE_OPEN_IO_FUND_CODE_CELL);
            investmentOptionList.append(EMBEDDED_ANCHORS_W321_TAG).append(EMBEDDED_ANCHORS_COLON_MARK).append(
                    EMBEDDED_ANCHORS_W321_END_TAG);
            investmentOptionList.append(fundCode.replace("&", "&amp;")).append(EMBEDDED_ANCHORS_W321_TAG).append(
                    EMBEDDED_ANCHORS_COLON_MARK);
            investmentOptionList.append(SE_CLOSE_CELL);

            investmentOptionList.append(SE_OPEN_IO_FUND_NAME_CELL_WITH_BORDER);
            investmentOptionList.append(boldStart);
            investmentOptionList.append(DocumentParserRules.getFundNameBySize(selectedFund, mqBean, "W321N").trim().replace("&",
                    "&amp;"));
            if (!coveredFundList.contains(fundCode)) {
                investmentOptionList.append(" ").append(
                        StringUtils.isNotBlank(boldStart) ? SUPERSCRIPT_TEXT_BOLD_WILSHIRE : SE_SUPERSCRIPT_TEXT).append("NC");
            }
            investmentOptionList.append(boldEnd);
            investmentOptionList.append(starText);
            investmentOptionList.append(SE_CLOSE_CELL);

            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL_WITH_BORDER);
            if (feeSensitiveMenuSelection) {
                investmentOptionList.append(BLACK_FONT5_POINT5_START_TAG_WINGDINGS + "P"
                        + END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS);
            }
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL_WITH_BORDER);
            if (balancedMenuSelection) {
                investmentOptionList.append(BLACK_FONT5_POINT5_START_TAG_WINGDINGS + "P"
                        + END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS);
            }
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL_WITH_BORDER);
            if (defensiveMenuSelection) {
                investmentOptionList.append(BLACK_FONT5_POINT5_START_TAG_WINGDINGS + "P"
                        + END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS);
            }
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL_WITH_BORDER);
            if (advancedMenuSelection) {
                investmentOptionList.append(BLACK_FONT5_POINT5_START_TAG_WINGDINGS + "P"
                        + END_BLACK_FONT5_POINT5_START_TAG_WINGDINGS);
            }
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_IO_SHADED_CELL_WITH_BORDER);
            investmentOptionList.append(SE_IO_CHECKBOX_CELL_WITH_BORDER);

        }
    }

    /**
     * Writes only into an empty buffer. The result is a row with the same cells as a first fund
     * row but no content, ending in SE_IO_OPEN_CHECKBOX_CELL instead of the fund row's checkbox
     * cell.
     */
    private static void createBlankRow(StringBuffer investmentOptionList) {
        if (StringUtils.isEmpty(investmentOptionList.toString())) {
            investmentOptionList.append(SE_CLOSE_CELL).append(SE_OPEN_IO_FUND_CODE_CELL);
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_IO_FUND_NAME_CELL_WITH_BORDER);
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL_WITH_BORDER);
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL_WITH_BORDER);
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL_WITH_BORDER);
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_OPEN_MENU_SELECTION_CELL_WITH_BORDER);
            investmentOptionList.append(SE_CLOSE_CELL);
            investmentOptionList.append(SE_IO_SHADED_CELL_WITH_BORDER);
            investmentOptionList.append(SE_IO_OPEN_CHECKBOX_CELL);
        }
    }


    /**
     * Each of the five headers is bolded only when COFID_PRE_SELECT_MENU equals its code exactly,
     * so at most one is bold. A null or unknown value leaves all five plain. The code 321-DEF
     * carries the label Advantage.
     */
    public static void formatMenuHeaders(MessageBean mqBean, HashMap<String, Object> valueMap) {
        if ("321-ADV".equals(mqBean.getStringValue("COFID_PRE_SELECT_MENU"))) {
            valueMap.put("ADV_MENU_TXT", SE_BOLD_START + "Advanced" + SE_BOLD_END);
        } else {
            valueMap.put("ADV_MENU_TXT", "Advanced");
        }
        if ("321-BAL".equals(mqBean.getStringValue("COFID_PRE_SELECT_MENU"))) {
            valueMap.put("BAL_MENU_TXT", SE_BOLD_START + "Balanced" + SE_BOLD_END);
        } else {
            valueMap.put("BAL_MENU_TXT", "Balanced");
        }

        if ("321-DEF".equals(mqBean.getStringValue("COFID_PRE_SELECT_MENU"))) {
            valueMap.put("DEF_MENU_TXT", SE_BOLD_START + "Advantage" + SE_BOLD_END);
        } else {
            valueMap.put("DEF_MENU_TXT", "Advantage");
        }
        if ("321-FEE".equals(mqBean.getStringValue("COFID_PRE_SELECT_MENU"))) {
            valueMap.put("FS_MENU_TXT", SE_BOLD_START + "Fee Sensitive" + SE_BOLD_END);
        } else {
            valueMap.put("FS_MENU_TXT", "Fee Sensitive");
        }
        if ("321-CUS".equals(mqBean.getStringValue("COFID_PRE_SELECT_MENU"))) {
            valueMap.put("CM_MENU_TXT", SE_BOLD_START + "Create a Custom Menu" + SE_BOLD_END);
        } else {
            valueMap.put("CM_MENU_TXT", "Create a Custom Menu");
        }
    }

    /**
     * With no guaranteed accounts funds, only GA_SELECTED "N" is stored. Otherwise GA_SELECTED is
     * "Y", CMPT_FND_IND is cleared, and rows are built with the same builder as the asset class
     * tables; no blank row is needed because the list is non-empty.
     */
    private static void guaranteedAccountsIOList(MessageBean mqBean, HashMap<String, Object> valueMap) {
        logger.debug("Selected Investment  Section  Guaranteed Accounts group Field -entry");

        StringBuffer investmentOptionList = new StringBuffer();
        StringBuffer fundCodelist = new StringBuffer();
        List<HashMap<?, ?>> fundList = FundTableParserRules.getGuaranteedAccountsFunds(mqBean);

        if (!fundList.isEmpty()) {
            valueMap.put("GA_SELECTED", "Y");
            valueMap.put("CMPT_FND_IND", "");
            for (HashMap<?, ?> fundInfo : fundList) {
                // Placeholders from earlier rows are stripped so only the last row's borders
                // remain for the replacement on GA_IO.
                investmentOptionList = new StringBuffer(investmentOptionList.toString().replace("{0}", ""));
                investmentOptionList = new StringBuffer(investmentOptionList.toString().replace("{1}", ""));
                constructInvestmentOptionRow(mqBean, fundInfo, investmentOptionList);
            }
            valueMap.put("GA", fundCodelist.toString());
            valueMap.put("GA_IO", investmentOptionList.toString().replace("{0}", BORDER).replace("{1}", BOTTOM_BORDER));
        } else {
            valueMap.put("GA_SELECTED", "N");
        }
        logger.debug("Selected Investment  Section  Guaranteed Accounts group Field -exit");
    }

    /**
     * This method sets the values for the Additional Terms and Conditions section.
     *
     * @param mqBean
     * @param valueMap
     * @throws DataParsingException
     */
    public static void setAdditionalTermsAndConditions(MessageBean mqBean,
            HashMap<String, Object> valueMap) throws DataParsingException {
        logger.debug("Setting Auto Execution Language -entry");
        String distChannel = mqBean.getStringValue("DISTCHAN");
        // The formatters are local because SimpleDateFormat instances must not be shared between
        // threads. This pattern matches the text that Date.toString produces.
        final SimpleDateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy");
        final SimpleDateFormat dateFormat1 = new SimpleDateFormat("yyyy-MM-dd");

        String proposalGenerationDate1 = null;
        String autoExecutionLanguageForEDJ = "N";
        String autoExecutionLanguageForNonEDJ = "N";
        String autoExecutionLanguage = "N";
        String fundChangeInd = "N";

        try {
            // The current date is turned into text, parsed back with the matching pattern and
            // reformatted as yyyy-MM-dd. A ParseException from this step is rethrown below as
            // DataParsingException.
            proposalGenerationDate1 = dateFormat1.format(dateFormat.parse(String.valueOf(new Date())));

            // The channel is compared to "EDJ" ignoring case, and a null channel takes the else
            // branch. Exactly one of AUTO_EXE_LANG_EDJ and AUTO_EXE_LANG_NOT_EDJ becomes "Y", the
            // common flag is "Y", and FUND_CHANGES is "N" whenever no exception occurs.
            if (StringUtils.equalsIgnoreCase("EDJ", distChannel)) {

                autoExecutionLanguageForEDJ = "Y";
                autoExecutionLanguage = "Y";
                fundChangeInd = "N";

            } else {
                autoExecutionLanguageForNonEDJ = "Y";
                autoExecutionLanguage = "Y";
                fundChangeInd = "N";
            }
            // for Service Election, Fund Changes Indicator is not needed
            valueMap.put("FUND_CHANGES", fundChangeInd);
            valueMap.put("AUTO_EXE_LANG_EDJ", autoExecutionLanguageForEDJ);
            valueMap.put("AUTO_EXE_LANG_NOT_EDJ", autoExecutionLanguageForNonEDJ);
            valueMap.put("COMMON_AUTO_EXECUTION_LANGUAGE", autoExecutionLanguage);

        } catch (ParseException e) {
            throw new DataParsingException("ParseException occured with proposalPrintDate or String dateCheckNotEDJ", e);
        }
        logger.debug("Setting Auto Execution Language -exit");

    }

}
