/*
 * Collects the parsed pieces of a comparative chart document into one ModelComparativeChartVO and
 * returns it once. Callers feed single text values through set, table and footnote rows through
 * add, and excluded sections through doNotInclude, then call closeModel last. Fund rows are kept
 * in four insertion-ordered maps keyed by a composite string, so a performance row and a fee row
 * for the same fund fill one shared entry. closeModel copies these maps into the model and builds
 * the risk category legend from the categories the rows used. After that, add, set and
 * doNotInclude throw IllegalStateException through checkClosed.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.service.fund._404a5.icc.model.FeeAndExpensesVO;
import com.teldelor.pension.service.fund._404a5.icc.model.FileVersionDetails;
import com.teldelor.pension.service.fund._404a5.icc.model.FixedFundInformationVO;
import com.teldelor.pension.service.fund._404a5.icc.model.FixedFundInvestmentsVO;
import com.teldelor.pension.service.fund._404a5.icc.model.FundInfo;
import com.teldelor.pension.service.fund._404a5.icc.model.GIFLInformationVO;
import com.teldelor.pension.service.fund._404a5.icc.model.GIFLVersionInformationVO;
import com.teldelor.pension.service.fund._404a5.icc.model.ModelComparativeChartVO;
import com.teldelor.pension.service.fund._404a5.icc.model.PerformanceInformationVO;
import com.teldelor.pension.service.fund._404a5.icc.model.VariableFundInformationVO;
import com.teldelor.pension.service.fund._404a5.icc.model.VariableFundInvestmentsVO;
import com.teldelor.pension.service.fund.valueobject.RiskCategoryVO;
import com.teldelor.pension.util.document.model.ModelBuilder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.BitSet;
import java.util.LinkedHashMap;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class performs operations (add, set) for MCC document elements and closure operation
 * for MCC document
 */
public class ModelComparativeChartVoBuilder implements
		ModelBuilder<Element, ElementGroup, ModelComparativeChartVO> {

	/**
	 * The single model this builder fills. Its nested sections are created lazily by the private
	 * getters below, and closeModel returns this same object.
	 */
	private final ModelComparativeChartVO model = new ModelComparativeChartVO(); 

	/**
	 * One bit per ElementGroup, indexed by the group's ordinal. doNotInclude clears the bit of the
	 * group it is given.
	 */
	private final BitSet groupInclude = new BitSet(ElementGroup.values()
			.length);

	/**
	 * Equity variable funds, keyed by the composite string built in putVariableFundInvestmentsVo.
	 * VARINV_DATA_EQUITY performance rows and FEE_DATA_EQUITY fee rows both land here.
	 * LinkedHashMap keeps first-insertion order, which becomes the row order of the equity list at
	 * close.
	 */
	private final LinkedHashMap<String, VariableFundInvestmentsVO> equity;
	/**
	 * Bond counterpart of the equity map, fed by VARINV_DATA_BOND and FEE_DATA_BOND.
	 */
	private final LinkedHashMap<String, VariableFundInvestmentsVO> bond;
	/**
	 * Counterpart for the remaining variable funds, fed by VARINV_DATA_OTHER and FEE_DATA_OTHER.
	 */
	private final LinkedHashMap<String, VariableFundInvestmentsVO> other;
	/**
	 * Fixed funds from GIA_DATA and FEE_DATA_FIXED rows. Their key leaves out the fund code; see
	 * putFixedFundInvestmentsVo.
	 */
	private final LinkedHashMap<String, FixedFundInvestmentsVO> fixed;
	
	/**
	 * Fixed, ordered list of the categories the legend may show. Its order is the legend's order.
	 */
	private final List<DataContextInterface.RiskCategory> riskCategories;
	/**
	 * Legend entries. This list is filled only by loadRiskCategoriesLegend at close.
	 */
	private final List<RiskCategoryVO> finalRiskCategoryLegend;
	/**
	 * Each builder instance has its own three flags. Each one starts false, and
	 * putVariablePerformance flips it to true. Only these three categories are filtered out of the
	 * legend unless flagged.
	 */
	private final Map<DataContextInterface.RiskCategory, Boolean> assetAllocationriskCategoryLegends = new LinkedHashMap<DataContextInterface.RiskCategory, Boolean>();

	/**
	 * Set to true by closeModel. checkClosed reads it, and so does every lazy getter through
	 * checkClosed.
	 */
	private boolean isClosed;

	/**
	 * Instantiates a new comparative chart model feeder.
	 */
	public ModelComparativeChartVoBuilder() {
		// include all by default
		groupInclude.set(0, groupInclude.length());

		// All four maps start empty. closeModel skips an empty map, so a category with no rows
		// never gets a fund list on the model.
		equity = new LinkedHashMap<String, VariableFundInvestmentsVO>();
		bond = new LinkedHashMap<String, VariableFundInvestmentsVO>();
		other = new LinkedHashMap<String, VariableFundInvestmentsVO>();
		fixed = new LinkedHashMap<String, FixedFundInvestmentsVO>();
		/*
		 * add hardcoded list of risk categories here which we are interested in
		 */
		riskCategories = new LinkedList<DataContextInterface.RiskCategory>();
		// Eight categories are added in all. The first five have no entry in
		// assetAllocationriskCategoryLegends, so loadRiskCategoriesLegend lists them whether or
		// not any fund uses them.
		riskCategories
				.add(DataContextInterface.RiskCategory.RISK_CATEGORY_AGRESSIVE_GROWTH);
		riskCategories
				.add(DataContextInterface.RiskCategory.RISK_CATEGORY_GROWTH);
		riskCategories
				.add(DataContextInterface.RiskCategory.RISK_CATEGORY_GROWTH_INCOME);
		riskCategories
				.add(DataContextInterface.RiskCategory.RISK_CATEGORY_INCOME);
		riskCategories
				.add(DataContextInterface.RiskCategory.RISK_CATEGORY_CONSERVATIVE);
		
		// Lifestyle, lifecycle and GIFL come last. These three are the flagged ones, so the legend
		// shows them only after a variable fund row uses them.
		riskCategories
        		.add(DataContextInterface.RiskCategory.RISK_CATEGORY_LIFESTYLE);
        riskCategories
                .add(DataContextInterface.RiskCategory.RISK_CATEGORY_LIFECYCLE);
        riskCategories
                .add(DataContextInterface.RiskCategory.RISK_CATEGORY_GIFL);

		// The model receives this list object now, and entries are added to it at close. Those
		// entries therefore appear in the model without a second setter call.
		finalRiskCategoryLegend = new LinkedList<RiskCategoryVO>();
		model.setRiskCategories(finalRiskCategoryLegend);
		
		 // Each builder starts with all three of its own flags set to false.
		 assetAllocationriskCategoryLegends.put(DataContextInterface.RiskCategory.RISK_CATEGORY_LIFECYCLE, false);		        
		 assetAllocationriskCategoryLegends.put(DataContextInterface.RiskCategory.RISK_CATEGORY_LIFESTYLE, false);		        
		 assetAllocationriskCategoryLegends.put(DataContextInterface.RiskCategory.RISK_CATEGORY_GIFL, false);				
	}

	/**
	 * add, set, doNotInclude and each lazy getter call this guard first. Once closeModel has run,
	 * all of them throw IllegalStateException.
	 */
	private void checkClosed() {
		if (isClosed) {
			throw new IllegalStateException("Build concluded");
		}
	}

	/**
	 * StringUtils.isEmpty is true for null and "" but false for whitespace, so "  " passes.
	 * Returning the argument lets a caller wrap a value inline, as in
	 * setPlanName(checkEmpty(content)).
	 */
	private static String checkEmpty(String content) {
		if (StringUtils.isEmpty(content)) {
			throw new IllegalArgumentException("Content is empty");
		} else {
			return content;
		}
	}
	
	/**
	 * Rejects only null. An empty string passes, so a document footnote may have an empty symbol
	 * and render as "<sup></sup>text".
	 */
	private static String checkNull(String content) {
		if (content == null) {
			throw new IllegalArgumentException("Content is Null");
		} else {
			return content;
		}
	}

	/**
	 * Creates the performance section on first use and stores it in the model. Later calls return
	 * that same object, so values set earlier are kept.
	 */
	private PerformanceInformationVO getPerformanceInformationVo() {
		checkClosed();

		if (model.getPerformanceInfo() == null) {
			model.setPerformanceInfo(new PerformanceInformationVO());
		}

		return model.getPerformanceInfo();
	}

	/**
	 * Goes through getPerformanceInformationVo, so asking for the variable fund section also
	 * creates its parent section when needed.
	 */
	private VariableFundInformationVO getVariableFundInformationVo() {
		checkClosed();

		PerformanceInformationVO perfInfo = getPerformanceInformationVo();
		if (perfInfo.getVariableFundInformation() == null) {
			perfInfo.setVariableFundInformation(new VariableFundInformationVO());
		}

		return perfInfo.getVariableFundInformation();
	}

	/**
	 * Same lazy pattern for the fixed fund section, which hangs under the same performance parent
	 * as the variable section.
	 */
	private FixedFundInformationVO getFixedFundInformationVo() {
		checkClosed();

		PerformanceInformationVO perfInfo = getPerformanceInformationVo();
		if (perfInfo.getFixedFundInformation() == null) {
			perfInfo.setFixedFundInformation(new FixedFundInformationVO());
		}

		return perfInfo.getFixedFundInformation();
	}

	/**
	 * Creates the GIFL section on first use. It sits directly on the model, not under the
	 * performance section.
	 */
	private GIFLInformationVO getGiflInformationVo() {
		checkClosed();

		if (model.getGIFLInformationVO() == null) {
			model.setGIFLInformationVO(new GIFLInformationVO());
		}

		return model.getGIFLInformationVO();
	}

	/**
	 * Builds a one-element version list on first use and always returns element 0. Every
	 * GIFL_DATA_* and GIFL_NAME_BOOKLET value set through this builder therefore writes into that
	 * single version entry.
	 */
	private GIFLVersionInformationVO getGiflVersionInformationVo() {
		checkClosed();

		GIFLInformationVO giflInfo = getGiflInformationVo();
		if (giflInfo.getGIFLVersionInformation() == null) {
			ArrayList<GIFLVersionInformationVO> version = new ArrayList<GIFLVersionInformationVO>(
					1);
			version.add(new GIFLVersionInformationVO());
			giflInfo.setGIFLVersionInformation(version);
		}

		return giflInfo.getGIFLVersionInformation().get(0);
	}

	/**
	 * Lazily creates the fund footnote list. add appends to it in call order, and duplicates are
	 * kept.
	 */
	private List<String> getReportFundFootnotes() {
		checkClosed();

		List<String> footnotes = model.getReportFundFootNotes();
		if (footnotes == null) {
			footnotes = new ArrayList<String>();
			model.setReportFundFootNotes(footnotes);
		}

		return footnotes;
	}
	
	private List<FileVersionDetails> getFileVersionDetails() {
		checkClosed();

		List<FileVersionDetails> fileVersionDetails = model.getFileVersionDetails();
		if (fileVersionDetails == null) {
			fileVersionDetails = new ArrayList<FileVersionDetails>();
			model.setFileVersionDetails(fileVersionDetails);
		}

		return fileVersionDetails;
	}

	/**
	 * Page-level footnotes, created lazily like the fund footnotes. FOOTNOTE_DATA_DOCUMENT rows
	 * append here in call order.
	 */
	private List<String> getPageFootnotes() {
		checkClosed();

		List<String> footnotes = model.getPageFootNotes();
		if (footnotes == null) {
			footnotes = new ArrayList<String>();
			model.setPageFootNotes(footnotes);
		}

		return footnotes;
	}

	/**
	 * Looks up or creates the variable fund entry for one row. Name, type, risk and fundCode must
	 * each be non-empty, or IllegalArgumentException is thrown. The display name, type and risk
	 * are set only when the entry is created, so a later row with the same key keeps the first
	 * values.
	 */
	private static VariableFundInvestmentsVO putVariableFundInvestmentsVo(
			String name, String footnoteSymbols, String fwiFootnoteSymbols, String type, String risk,
			String fundCode,
			LinkedHashMap<String, VariableFundInvestmentsVO> assetMap) {

		checkEmpty(name);
		checkEmpty(type);
		checkEmpty(risk);
		checkEmpty(fundCode);

		// Parts are joined with no separator. Example: blank FWI symbols, name "Alpha", footnote
		// "1", type "Stock", risk "Growth" and code "AB" give the key "Alpha1StockGrowthAB". A
		// null footnoteSymbols is concatenated as "null", so null and "" give different keys.
		String key = (StringUtils.isNotBlank(fwiFootnoteSymbols) ? fwiFootnoteSymbols : "") + name + footnoteSymbols + type + risk
				+ fundCode;

		VariableFundInvestmentsVO varInv;
		// Computed on every call, but it is only used when a new entry is created below.
		String fwiFootNoteIndicator = getFundMarkers(fwiFootnoteSymbols);
		
		if (assetMap.containsKey(key)) {
			varInv = assetMap.get(key);
		} else {
			varInv = new VariableFundInvestmentsVO();
			varInv.setName((StringUtils.isBlank(fwiFootNoteIndicator) ? "<sup>"+StringUtils.defaultString(fwiFootnoteSymbols)+"</sup>" : "<sup>"+fwiFootNoteIndicator+"</sup>") + name
					+ (StringUtils.isEmpty(fundCode) ? "" : "(" + fundCode + ")")
					+ (StringUtils.isEmpty(footnoteSymbols) ? "" : "<sup>" + footnoteSymbols + "</sup>"));
			varInv.setTypeOfOption(type);
			varInv.setRiskCategory(risk);
			// Stores the entry under its key, so a matching performance or fee row added later
			// updates this same object.
			assetMap.put(key, varInv);
		}

		return varInv;
	}
	
	/**
	 * Maps the comma separated FWI fund footnote symbols to their display
	 * markers, shown before the fund name.
	 */
	private static String getFundMarkers(String fwiFootnoteSymbols) {
		// Any blank input (null, "" or whitespace only) returns "" and skips the split.
		if (StringUtils.isNotBlank(fwiFootnoteSymbols)) {
			List<String> footnoteMarkerList = new ArrayList<String>();
			// The regex splits on commas and removes whitespace on either side of each one, so
			// "999 , 3" yields ["999", "3"].
			List<String> footnoteSymbolList = Arrays.asList(fwiFootnoteSymbols.split("\\s*,\\s*"));
			for (String footnoteSymbol : footnoteSymbolList) {
				// getFundMarkerIndicator returns its input unchanged for anything but "999". When
				// the marker is blank, for example the empty piece from "3,,4", both branches add
				// the same value.
				String marker = getFundMarkerIndicator(footnoteSymbol);
				if (StringUtils.isNotBlank(marker)) {
					footnoteMarkerList.add(marker);
				} else {
					footnoteMarkerList.add(footnoteSymbol);
				}
			} 
			return StringUtils.join(footnoteMarkerList, ',')+" ";
		  }
		return "";
	}
	
	private static String getFundMarkerIndicator(String footnoteSymbol) {			
			if (footnoteSymbol.equals("999")) {
				return "\u00a7";
			} else {
				return footnoteSymbol;
			}
	}

	/**
	 * Fills the performance side of a variable fund. content is indexed by
	 * VariableInvestmentAttribute ordinals, so the array must follow that enum's order and be long
	 * enough. Otherwise ArrayIndexOutOfBoundsException is thrown.
	 */
	private void putVariablePerformance(String[] content,
			LinkedHashMap<String, VariableFundInvestmentsVO> assetMap) {

		VariableFundInvestmentsVO varInv = putVariableFundInvestmentsVo(
				content[VariableInvestmentAttribute.NAME.ordinal()],
				content[VariableInvestmentAttribute.FOOTNOTE_SYMBOLS
						.ordinal()],
				content[VariableInvestmentAttribute.FWI_FOOTNOTE_SYMBOLS.ordinal()],
				content[VariableInvestmentAttribute.TYPE.ordinal()],
				content[VariableInvestmentAttribute.RISK.ordinal()],
				content[VariableInvestmentAttribute.FUND_CODE.ordinal()],
				assetMap);

		// The risk order must be an integer string, or Integer.parseInt throws
		// NumberFormatException. A number with no matching category throws
		// IllegalArgumentException below. Both checks run after the entry is already in assetMap,
		// so a failing row leaves its entry in the map.
		String riskOrder = checkEmpty(content[VariableInvestmentAttribute.RISK_ORDER.ordinal()]);
		
		DataContextInterface.RiskCategory riskCategory = DataContextInterface.RiskCategory.getRiskCategory(Integer.parseInt(riskOrder));
		if (riskCategory == null)
		{
			throw new IllegalArgumentException("riskCategory is empty with specified riskOrder: "+riskOrder);			
		}
		
		// Records any use of lifecycle, lifestyle or GIFL now, before closeModel builds the
		// legend.
		showAssetAllocationriskCategoryLegends(riskCategory);

		// The id repeats the fund code, which was already checked non-empty. The web address and
		// disclosure text are copied without checks and may be null or empty. A later row with the
		// same key overwrites all three.
		varInv.setId(content[VariableInvestmentAttribute.FUND_CODE.ordinal()]);
		varInv.setWebAddress(content[VariableInvestmentAttribute.FUND_SHEET_URL
				.ordinal()]);

		varInv.setFundDisclosureText(content[VariableInvestmentAttribute.DISCLOSURE
				.ordinal()]);
		varInv.setRiskCategoryCode(riskCategory.getRiskCategoryCode());
		varInv.setRiskCategoryCodeColor(riskCategory.getBackgroundColor());
		
		// A fresh FundInfo is built for each row, so a repeated row replaces the earlier returns.
		// All ten return figures must be non-empty.
		FundInfo fundInfo = new FundInfo();
		
		fundInfo.setYtdHypothetical(checkEmpty(content[VariableInvestmentAttribute.HYPO_YTD.ordinal()]));		
		fundInfo.setOneYearHypothetical(checkEmpty(content[VariableInvestmentAttribute.HYPO_1YR.ordinal()]));		
		fundInfo.setFiveYearHypothetical(checkEmpty(content[VariableInvestmentAttribute.HYPO_5YR.ordinal()]));		
		fundInfo.setTenYearHypothetical(checkEmpty(content[VariableInvestmentAttribute.HYPO_10YR.ordinal()]));		
		fundInfo.setSinceInceptionHypothetical(checkEmpty(content[VariableInvestmentAttribute.HYPO_INCEPTION.ordinal()]));				
		fundInfo.setOneYear(checkEmpty(content[VariableInvestmentAttribute.PERF_1YR.ordinal()]));		
		fundInfo.setFiveYear(checkEmpty(content[VariableInvestmentAttribute.PERF_5YR.ordinal()]));		
		fundInfo.setTenYear(checkEmpty(content[VariableInvestmentAttribute.PERF_10YR.ordinal()]));		
		fundInfo.setSinceInception(checkEmpty(content[VariableInvestmentAttribute.PERF_INCEPTION.ordinal()]));		
		fundInfo.setYtdValue(checkEmpty(content[VariableInvestmentAttribute.PERF_YTD.ordinal()]));
				
		varInv.setRor(fundInfo);
		
		// The benchmark name is stored unchecked. The five benchmark figures must be non-empty and
		// are passed in the order 1-year, 5-year, 10-year, since inception, then YTD.
		varInv.setBenchmarkName(content[VariableInvestmentAttribute.BM_NAME
				.ordinal()]);

		varInv.setBenchMark(new FundInfo(
				checkEmpty(content[VariableInvestmentAttribute.BM_1YR.ordinal()]),
				checkEmpty(content[VariableInvestmentAttribute.BM_5YR.ordinal()]),
				checkEmpty(content[VariableInvestmentAttribute.BM_10YR.ordinal()]),
				checkEmpty(content[VariableInvestmentAttribute.BM_INCEPTION.ordinal()]),
				checkEmpty(content[VariableInvestmentAttribute.BM_YTD.ordinal()])));
	}

	/**
	 * Fills the fee side of a variable fund. The key is built from the FeeAttribute columns in the
	 * same way as for performance rows. A fee row joins a fund's performance row only if name,
	 * footnote, FWI symbols, type, risk and code all match exactly; otherwise it creates a
	 * separate entry. No legend flag is set here.
	 */
	private static void putVariableFee(String[] content,
			LinkedHashMap<String, VariableFundInvestmentsVO> assetMap) {

		VariableFundInvestmentsVO varInv = putVariableFundInvestmentsVo(
				content[FeeAttribute.NAME.ordinal()],
				content[FeeAttribute.FOOTNOTE_SYMBOLS.ordinal()],
				content[FeeAttribute.FWI_FOOTNOTE_SYMBOLS.ordinal()],
				content[FeeAttribute.TYPE.ordinal()],
				content[FeeAttribute.RISK.ordinal()],
				content[FeeAttribute.FUND_CODE.ordinal()], assetMap);

		varInv.setFeeAndExpenses(new FeeAndExpensesVO(
				checkEmpty(content[FeeAttribute.EXPENSE_PERCENT.ordinal()]),
				checkEmpty(content[FeeAttribute.EXPENSE_THOUSAND.ordinal()]),
				checkEmpty(content[FeeAttribute.SHAREHOLDER_TYPE_FEE.ordinal()])));
	}

	/**
	 * Fixed variant of the lookup. The key is name + footnote + type + risk, with no fund code and
	 * no FWI prefix, so two rows that differ only in fund code share one entry. fundCode is not
	 * checked here. Example: "Guaranteed", footnote "2" and code "G1" give the name
	 * "Guaranteed(G1)<sup>2</sup>".
	 */
	private static FixedFundInvestmentsVO putFixedFundInvestmentsVo(
			String name, String footnoteSymbols, String type, String risk,
			String fundCode,
			LinkedHashMap<String, FixedFundInvestmentsVO> assetMap) {

		checkEmpty(name);
		checkEmpty(type);
		checkEmpty(risk);

		String key = name + footnoteSymbols + type + risk;

		FixedFundInvestmentsVO fixedInv;
		if (assetMap.containsKey(key)) {
			fixedInv = assetMap.get(key);
		} else {
			fixedInv = new FixedFundInvestmentsVO();
			fixedInv.setName(name 
					+ (StringUtils.isEmpty(fundCode) ? "" : "(" + fundCode +")")
					+ (StringUtils.isEmpty(footnoteSymbols) ? "" : "<sup>" + footnoteSymbols + "</sup>"));
			fixedInv.setTypeOfOption(type);
			fixedInv.setRiskCategory(risk);
			assetMap.put(key, fixedInv);
		}

		return fixedInv;
	}

	/**
	 * Returns the first-inserted fixed fund. On an empty map, iterator().next() throws
	 * NoSuchElementException, so GIA_DATA_OTHER needs a fixed row to be added first.
	 */
	private static FixedFundInvestmentsVO getFirstFixedFundInvestmentsVo(
			LinkedHashMap<String, FixedFundInvestmentsVO> assetMap) {

		return assetMap.values().iterator().next();
	}

	/**
	 * Fixed performance row, indexed by GiaAttribute ordinals. Unlike the variable path, the id
	 * and web address must be non-empty here. No legend flag is set, so a fixed fund in lifecycle,
	 * lifestyle or GIFL does not make that category appear in the legend.
	 */
	private static void putFixedPerformance(String[] content,
			LinkedHashMap<String, FixedFundInvestmentsVO> assetMap) {

		FixedFundInvestmentsVO fixedInv = putFixedFundInvestmentsVo(
				content[GiaAttribute.NAME.ordinal()],
				content[GiaAttribute.FOOTNOTE_SYMBOLS.ordinal()],
				content[GiaAttribute.TYPE.ordinal()],
				content[GiaAttribute.RISK.ordinal()],
				content[GiaAttribute.FUND_CODE.ordinal()], assetMap);

		fixedInv.setId(checkEmpty(content[GiaAttribute.FUND_CODE.ordinal()]));
		fixedInv
				.setWebAddress(checkEmpty(content[GiaAttribute.FUND_SHEET_URL
						.ordinal()]));
		fixedInv.setFixedReturn(checkEmpty(content[GiaAttribute.RETURN
				.ordinal()]));
		fixedInv.setTerm(checkEmpty(content[GiaAttribute.TERM.ordinal()]));
		fixedInv.setOther(checkEmpty(content[GiaAttribute.OTHER.ordinal()]));
		
		// Follows the same rules as the variable path: NumberFormatException for a non-numeric
		// order, and IllegalArgumentException for an order with no matching category.
		String riskOrder = checkEmpty(content[GiaAttribute.RISK_ORDER.ordinal()]);
		
		DataContextInterface.RiskCategory riskCategory = DataContextInterface.RiskCategory.getRiskCategory(Integer.parseInt(riskOrder));
		if (riskCategory == null)
		{
			throw new IllegalArgumentException("riskCategory is empty with specified riskOrder: "+riskOrder);			
		}
		
		fixedInv.setRiskCategoryCode(riskCategory.getRiskCategoryCode());
		fixedInv.setRiskCategoryCodeColor(riskCategory.getBackgroundColor());
	}

	/**
	 * Fixed fee row. It reuses the FeeAttribute layout, but the FWI column is ignored because the
	 * fixed key and name do not use it.
	 */
	private static void putFixedFee(String[] content,
			LinkedHashMap<String, FixedFundInvestmentsVO> assetMap) {

		FixedFundInvestmentsVO fixedInv = putFixedFundInvestmentsVo(
				content[FeeAttribute.NAME.ordinal()],
				content[FeeAttribute.FOOTNOTE_SYMBOLS.ordinal()],
				content[FeeAttribute.TYPE.ordinal()],
				content[FeeAttribute.RISK.ordinal()],
				content[FeeAttribute.FUND_CODE.ordinal()], assetMap);

		fixedInv.setFeeAndExpenses(new FeeAndExpensesVO(
				checkEmpty(content[FeeAttribute.EXPENSE_PERCENT.ordinal()]),
				checkEmpty(content[FeeAttribute.EXPENSE_THOUSAND.ordinal()]),
				checkEmpty(content[FeeAttribute.SHAREHOLDER_TYPE_FEE.ordinal()])));
	}

	/**
	 * Add section of the model identified by given document element using
	 * values from the string array.
	 * 
	 * @param documentElement
	 *            the document element
	 * @param content
	 *            the content
	 * @see com.teldelor.pension.util.document.model.ModelBuilder#add(java.lang.Object,
	 *      java.lang.String[])
	 */
	@Override
	public void add(Element documentElement, String[] content) {
		checkClosed();

		// Performance and fee rows of the same category go to the same map, so they merge into one
		// entry per key whichever comes first.
		if (documentElement == Element.VARINV_DATA_EQUITY) {
			putVariablePerformance(content, equity);

		} else if (documentElement == Element.VARINV_DATA_BOND) {
			putVariablePerformance(content, bond);

		} else if (documentElement == Element.VARINV_DATA_OTHER) {
			putVariablePerformance(content, other);

		} else if (documentElement == Element.GIA_DATA) {
			putFixedPerformance(content, fixed);

		} else if (documentElement == Element.FEE_DATA_EQUITY) {
			putVariableFee(content, equity);

		} else if (documentElement == Element.FEE_DATA_BOND) {
			putVariableFee(content, bond);

		} else if (documentElement == Element.FEE_DATA_OTHER) {
			putVariableFee(content, other);

		} else if (documentElement == Element.FEE_DATA_FIXED) {
			putFixedFee(content, fixed);

		} else if (documentElement == Element.FOOTNOTE_DATA_FUND) {
			getReportFundFootnotes().add(
					"<sup>"
							+ checkEmpty(getFundMarkerIndicator(content[FootnoteAttribute.SYMBOL.ordinal()]))
							+ "</sup>"
							+ checkEmpty(content[FootnoteAttribute.CONTENT
									.ordinal()]));

		} else if (documentElement == Element.FOOTNOTE_DATA_DOCUMENT) {
			// Document footnote symbols are not mapped through getFundMarkerIndicator, and only
			// null is rejected, so "999" stays literal and "" is allowed. The text itself must be
			// non-empty.
			getPageFootnotes().add(
					"<sup>" + checkNull(content[FootnoteAttribute.SYMBOL.ordinal()])
							+ "</sup>"
							+ checkEmpty(content[FootnoteAttribute.CONTENT
									.ordinal()]));

		} else {
			// Any element without a branch here, including the heading-only elements handled by
			// set, is rejected.
			throw new IllegalArgumentException(
					"Add operation cannot be performed on " + documentElement);
		}
	}

	/**
	 * Set value of the element identified by the document element using value
	 * in the single string.
	 * 
	 * @param documentElement
	 *            the document element
	 * @param content
	 *            the content
	 * @see com.teldelor.pension.util.document.model.ModelBuilder#set(java.lang.Object,
	 *      java.lang.String)
	 */
	@Override
	public void set(Element documentElement, String content) {
		checkClosed();

		if (documentElement == Element.MAIN_TITLE) {
			// Stored as given, null or empty included. Most other elements below go through
			// checkEmpty and reject both.
			model.setMccHeading(content); 

		} else if (documentElement == Element.MAIN_SUBTITLE_PLAN_NAME) {
			model.setPlanName(checkEmpty(content));

		} else if (documentElement == Element.MAIN_INTRO) {
			model.setIntroduction(checkEmpty(content));

		} else if (documentElement == Element.MAIN_SUMMARY_TITLE) {
			model.setDocumentSummaryHeading(checkEmpty(content));

		} else if (documentElement == Element.MAIN_SUMMARY_INTRO) {
			model.setDocSummary(checkEmpty(content));

		} else if (documentElement == Element.PART_PERF_TITLE) {
			getPerformanceInformationVo().setPartOneHeading(checkEmpty(content));

		} else if (documentElement == Element.VARINV_TITLE) {
			// Stored unchecked, like MAIN_TITLE.
			getPerformanceInformationVo().setVariableFundsInvestmentsHeading(
					content);

		} else if (documentElement == Element.VARINV_INTRO) {
			getPerformanceInformationVo().setIntroduction(checkEmpty(content));

		} else if (documentElement == Element.VARINV_TABLE_INTRO) {
			getVariableFundInformationVo().setIntroduction(checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_NAME_TYPE) {
			getVariableFundInformationVo().setNameAndTypeOfOptionHeading(
					checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_RISK) {
			// VARINV_HDG_RISK, GIA_HDG_RISK and FEE_HDG_RISK all write the single
			// riskCategoryHeading on the model, so the one set last wins.
			model.setRiskCategoryHeading(checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_PERF_YTD) {
			getVariableFundInformationVo().setReturnYtdHeading(
					checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_PERF) {
			getVariableFundInformationVo().setAvrageAnnualReturnsHeading(
					checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_PERF_1YR) {
			getVariableFundInformationVo().setOneYearHeading(checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_PERF_5YR) {
			getVariableFundInformationVo().setFiveYearsHeading(
					checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_PERF_10YR) {
			getVariableFundInformationVo().setTenYearsHeading(
					checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_PERF_INCEPTION) {
			getVariableFundInformationVo().setSinceInceptionHeading(
					checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_BM_YTD) {
			getVariableFundInformationVo().setBmYtdHeading(checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_BM) {
			getVariableFundInformationVo().setBenchmarkHeading(
					checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_BM_1YR) {
			getVariableFundInformationVo().setOneYearHeading(checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_BM_5YR) {
			getVariableFundInformationVo().setFiveYearsHeading(
					checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_BM_10YR) {
			getVariableFundInformationVo().setTenYearsHeading(
					checkEmpty(content));

		} else if (documentElement == Element.VARINV_HDG_BM_INCEPTION) {
			getVariableFundInformationVo().setSinceInceptionHeading(
					checkEmpty(content));

		} else if (documentElement == Element.VARINV_TITLE_EQUITY) {
			// VARINV_TITLE_EQUITY and FEE_TITLE_EQUITY call the same setter, as do the bond and
			// other pairs, so the value set later replaces the earlier one.
			getVariableFundInformationVo()
					.setEquityFundsHeading(checkEmpty(content));

		} else if (documentElement == Element.VARINV_TITLE_BOND) {
			getVariableFundInformationVo()
					.setBondFundsHeading(checkEmpty(content));

		} else if (documentElement == Element.VARINV_TITLE_OTHER) {
			getVariableFundInformationVo()
					.setOtherFundsHeading(checkEmpty(content));

		} else if (documentElement == Element.GIA_TITLE) {
			model
					.setFixedFundInvestmentsHeading(checkEmpty(content));

		} else if (documentElement == Element.GIA_INTRO) {
			getFixedFundInformationVo().setIntroduction(checkEmpty(content));

		} else if (documentElement == Element.GIA_HDG_NAME_TYPE) {
			getFixedFundInformationVo().setNameTypeOfOptionHeading(
					checkEmpty(content));

		} else if (documentElement == Element.GIA_HDG_RISK) {
			model.setRiskCategoryHeading(checkEmpty(content));

		} else if (documentElement == Element.GIA_HDG_RETURN) {
			getFixedFundInformationVo().setReturnHeading(checkEmpty(content));

		} else if (documentElement == Element.GIA_HDG_TERM) {
			getFixedFundInformationVo().setTermHeadng(checkEmpty(content));

		} else if (documentElement == Element.GIA_HDG_OTHER) {
			getFixedFundInformationVo().setOtherHeading(checkEmpty(content));

		} else if (documentElement == Element.GIA_DATA_OTHER) {
			// Fills only the first fixed fund, and only when its other value is empty.
			// putFixedPerformance already requires a non-empty OTHER, so this takes effect when
			// that entry came from fee rows alone. With no fixed rows yet, the call throws
			// NoSuchElementException.
			if (StringUtils.isEmpty(getFirstFixedFundInvestmentsVo(fixed)
					.getOther())) {
				getFirstFixedFundInvestmentsVo(fixed).setOther(
						checkEmpty(content));
			}

		} else if (documentElement == Element.PART_FEE_TITLE) {
			model.setPartTwoHeading(checkEmpty(content));

		} else if (documentElement == Element.FEE_TITLE) {
			getPerformanceInformationVo()
					.setFeeAndExpHeading(checkEmpty(content));

		} else if (documentElement == Element.PART_FEE_INTRO) {
			getVariableFundInformationVo().setFeeExpenseIntroduction(
					checkEmpty(content));

		} else if (documentElement == Element.FEE_HDG_NAME_TYPE) {
			// NOP

		} else if (documentElement == Element.FEE_HDG_RISK) {
			model.setRiskCategoryHeading(checkEmpty(content));

		} else if (documentElement == Element.FEE_HDG_EXPENSE) {
			getPerformanceInformationVo().setTotalExpensesHeading(
					checkEmpty(content));

		} else if (documentElement == Element.FEE_HDG_EXPENSE_PCT) {
			getPerformanceInformationVo().setAsPercentHeading(
					checkEmpty(content));

		} else if (documentElement == Element.FEE_HDG_EXPENSE_THOU) {
			getPerformanceInformationVo().setAsPerDollarsHeading(
					checkEmpty(content));

		} else if (documentElement == Element.FEE_HDG_DESCRIPTION) {
			getPerformanceInformationVo().setShareHolderTypeHeading(
					checkEmpty(content));

		} else if (documentElement == Element.FEE_TITLE_EQUITY) {
			getVariableFundInformationVo()
					.setEquityFundsHeading(checkEmpty(content));

		} else if (documentElement == Element.FEE_TITLE_BOND) {
			getVariableFundInformationVo()
					.setBondFundsHeading(checkEmpty(content));

		} else if (documentElement == Element.FEE_TITLE_OTHER) {
			getVariableFundInformationVo().setOtherFundsHeading(
					checkEmpty(content));

		} else if (documentElement == Element.FEE_TITLE_FIXED) {
			getFixedFundInformationVo().setFixedReturnHeading(
					checkEmpty(content));

		} else if (documentElement == Element.PART_GIFL) {
			model.setPartThreeHeading(checkEmpty(content));

		} else if (documentElement == Element.GIFL_TITLE) {
			model.setGiflHeading(checkEmpty(content));

		} else if (documentElement == Element.GIFL_INTRO) {
			getGiflInformationVo().setIntroduction(checkEmpty(content));

		} else if (documentElement == Element.GIFL_HDG_NAME_TYPE) {
			getGiflInformationVo().setNameHeading(checkEmpty(content));

		} else if (documentElement == Element.GIFL_HDG_OBJECTIVE_GOAL) {
			getGiflInformationVo().setObjectivesHeading(checkEmpty(content));

		} else if (documentElement == Element.GIFL_HDG_PRICING) {
			getGiflInformationVo().setPricingFactorsHeading(
					checkEmpty(content));

		} else if (documentElement == Element.GIFL_HDG_RESTRICTION_FEE) {
			getGiflInformationVo().setRestrictionsHeading(checkEmpty(content));

		} else if (documentElement == Element.GIFL_DATA_NAME) {
			getGiflVersionInformationVo().setName(checkEmpty(content));

		} else if (documentElement == Element.GIFL_NAME_BOOKLET) {
			getGiflVersionInformationVo().setWebAddress(checkEmpty(content));

		} else if (documentElement == Element.GIFL_DATA_OBJECTIVE_GOAL) {
			getGiflVersionInformationVo().setObjectives(checkEmpty(content));

		} else if (documentElement == Element.GIFL_DATA_PRICING) {
			getGiflVersionInformationVo()
					.setPricingFactors(checkEmpty(content));

		} else if (documentElement == Element.GIFL_DATA_RESTRICTION_FEE) {
			getGiflVersionInformationVo().setRestrictionsFees(
					checkEmpty(content));

		} else if (documentElement == Element.GLOSSARY) {
			model.setGlossary(checkEmpty(content));

		} else if (documentElement == Element.IMPORTANT_INFORMATION) {
			model.setImportantInformation(checkEmpty(content));

		} else if (documentElement == Element.RISK_DISCLOSURES) {
			model.setRiskDisclosures(checkEmpty(content));

		} else if (documentElement == Element.DOCUMENT_END_NOTES) {
			model.setIccEndnotes(checkEmpty(content));

		} else if (documentElement == Element.FOOTER) {
			// Footer, pagination and fund note are stored as given, with no empty check.
			model.setFooter(content);

		} else if (documentElement == Element.PAGINATION) {
			model.setPagination(content);
		} else if (documentElement == Element.FUND_NOTE) {
			model.setFundNote(content);
		} else {
			// Unknown elements, and row elements that belong to add, are rejected here.
			throw new IllegalArgumentException(
					"Set operation cannot be performed on " + documentElement);
		}
	}

	/**
	 * Do not include report section identified by the given document section.
	 * 
	 * @param documentSection
	 *            the document section
	 * @see com.teldelor.pension.util.document.model.ModelBuilder#doNotInclude(java.lang.Object)
	 */
	@Override
	public void doNotInclude(ElementGroup documentSection) {
		checkClosed();

		// Clears only this group's bit. Repeating the call has no further effect, and there is no
		// call here that sets a bit back.
		groupInclude.set(documentSection.ordinal(), false);
	}

	/**
	 * Copies the values into a new ArrayList in the map's insertion order, so the model gets a
	 * list separate from the map.
	 */
	private <T> List<T> convertLinkedHashMapValuesToList(
			LinkedHashMap<String, T> map) {

		List<T> list = new ArrayList<T>();
		for (T value : map.values()) {
			list.add(value);
		}
		return list;
	}

	/**
	 * This is a terminal operation. Returns the model built by this builder and
	 * ends the build.
	 * 
	 * @return the model comparative chart vo
	 * @see com.teldelor.pension.util.document.model.ModelBuilder#closeModel()
	 */
	@Override
	public ModelComparativeChartVO closeModel() {

		// Each fund list is set only when its map has rows. The getters also create the variable
		// or fixed section if it is still absent. Because those getters call checkClosed, a second
		// closeModel throws IllegalStateException when any map has rows; with all maps empty, it
		// returns the same model again.
		if (!equity.isEmpty()) {
			getVariableFundInformationVo().setEquityFunds(
					convertLinkedHashMapValuesToList(equity));
		}

		if (!bond.isEmpty()) {
			getVariableFundInformationVo().setBondFunds(
					convertLinkedHashMapValuesToList(bond));
		}

		if (!other.isEmpty()) {
			getVariableFundInformationVo().setOtherFunds(
					convertLinkedHashMapValuesToList(other));
		}

		if (!fixed.isEmpty()) {
			getFixedFundInformationVo().setFixedFundInvestments(
					convertLinkedHashMapValuesToList(fixed));
		}
		// The legend is built here, after every add call, so flags from all variable rows count.
		// Nothing in this class adds to the list earlier, so it is empty on the first close.
		if (finalRiskCategoryLegend.isEmpty()) {
            loadRiskCategoriesLegend();
        }
		
		
		// The flag is set only after the getters above have run, since they would throw once it is
		// true.
		isClosed = true;
		return model;
	}
	
	
	 /**
	  * Builds one RiskCategoryVO per category, in the order of riskCategories. Example: if
	  * variable rows used only growth and lifestyle, the legend holds the five unflagged
	  * categories plus lifestyle, six entries in all; lifecycle and GIFL are skipped.
	  */
	 private void loadRiskCategoriesLegend() {
	        for (DataContextInterface.RiskCategory riskCategory : riskCategories) {
	        	// Categories absent from the flag map are always listed. The three flagged ones
	        	// appear only if a variable fund row added to this builder used them.
	        	if(assetAllocationriskCategoryLegends.containsKey(riskCategory)){
	        		if(!assetAllocationriskCategoryLegends.get(riskCategory)){
	        			continue;
	        		}
	        	}
	            // The id is the category id as a string, and the third argument is passed as null.
	            // The code is set separately below.
	            RiskCategoryVO riskCategoryVO = new RiskCategoryVO(riskCategory
	                    .getRiskCategoryName(), String.valueOf(riskCategory
	                    .getRiskCategoryId()), null, riskCategory
	                    .getBackgroundColor());
	            riskCategoryVO.setRiskCategoryCode(riskCategory.getRiskCategoryCode());
	            finalRiskCategoryLegend.add(riskCategoryVO);
	        }
	    }
	 
	 /**
	  * Only the three asset allocation categories are tracked. Any other category is ignored here,
	  * and a flag once set stays true for the life of this builder.
	  */
	 private void showAssetAllocationriskCategoryLegends(DataContextInterface.RiskCategory riskCategory){
		 // Called only from putVariablePerformance. Fixed rows and fee rows never set a flag.
		 if(assetAllocationriskCategoryLegends.containsKey(riskCategory) ){
			 if(!assetAllocationriskCategoryLegends.get(riskCategory)){
				 assetAllocationriskCategoryLegends.put(riskCategory,true);
			}
		 }
	 }

}
