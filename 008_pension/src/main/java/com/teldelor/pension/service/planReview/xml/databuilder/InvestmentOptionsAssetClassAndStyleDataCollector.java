/*
 * Builds the investment options by asset class and style section of a plan review document for one
 * contract and benchmark date. buildData reads mandatory-style indicators, per-asset-class fund
 * counts and callout data through the DAO. It then picks the enum constant whose version string
 * equals the document's contract review version, falling back to _1_1_0, and has that constant
 * fill the equity, hybrid, fixed income and guaranteed account style boxes. Every count placed in
 * a box is also added to one Aggregation shared by the four builder calls, and that sum becomes
 * the total fund count. Finally the fiduciary standards warranty qualification is set and the
 * result is attached to the document's investment view object.
 */
package com.teldelor.pension.service.planReview.xml.databuilder;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.planReview.xml.dao.PlanReviewInvestmentDAO;
import com.teldelor.pension.service.planReview.xml.util.PlanReviewXMLConstants;
import com.teldelor.pension.service.planReview.xml.vo.CallOutVO;
import com.teldelor.pension.service.planReview.xml.vo.EquityFundCountsVO;
import com.teldelor.pension.service.planReview.xml.vo.FiduciaryStandardsWarrantyStatusTypes;
import com.teldelor.pension.service.planReview.xml.vo.FixedIncomeFundCountsVO;
import com.teldelor.pension.service.planReview.xml.vo.GuaranteedAccountsFundCountsVO;
import com.teldelor.pension.service.planReview.xml.vo.HybridIndexSectorFundCountsVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsAssetClassAndStyleDataVO;
import com.teldelor.pension.service.planReview.xml.vo.InvestmentOptionsAssetClassAndStyleVO;
import com.teldelor.pension.service.planReview.xml.vo.PlanReviewDocument;
import com.teldelor.pension.service.planReview.xml.vo.StyleBoxVO;

import java.math.BigInteger;
import java.sql.Date;
import java.text.ParseException;
import java.util.Hashtable;

/**
 * Collects underlying data, transforms into the Plan Review Document version-appropriate
 * Investment Options By Asset Class and Style view object, and adds that object graph to the
 * Plan Review Document.
 */
enum InvestmentOptionsAssetClassAndStyleDataCollector {
	/**
	 * Variant matched by the version string "1.0.0"; its style boxes carry the per-style mandatory
	 * indicators read from the DAO.
	 */
	_1_0_0("1.0.0") {
		EquityFundCountsVO createEquityCounts(Aggregation total, Hashtable<String, Integer> assetClassToFundCounts,
				InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators) {
			EquityFundCountsVO equityFundCountsVO = new EquityFundCountsVO();
			// Each createStyleBox call adds its box's count to total, so every box built here
			// counts toward the total fund count whatever order the setters run in.
			equityFundCountsVO.setLargeCapValue(createStyleBox(total, mandatoryIndicators.getLargeCapValInd(),
					assetClassToFundCounts, "LCV"));
			equityFundCountsVO.setLargeCapBlend(createStyleBox(total, mandatoryIndicators.getLargeCapBlendedInd(),
					assetClassToFundCounts, "LCB"));
			equityFundCountsVO.setLargeCapGrowth(createStyleBox(total, mandatoryIndicators.getLargeCapGrowthInd(),
					assetClassToFundCounts, "LCG"));
			equityFundCountsVO.setMidCapValue(createStyleBox(total, mandatoryIndicators.getMidCapValInd(),
					assetClassToFundCounts, "MCV"));
			equityFundCountsVO.setMidCapBlend(createStyleBox(total, mandatoryIndicators.getMidCapBlendedInd(),
					assetClassToFundCounts, "MCB"));
			equityFundCountsVO.setMidCapGrowth(createStyleBox(total, mandatoryIndicators.getMidCapGrowthInd(),
					assetClassToFundCounts, "MCG"));
			equityFundCountsVO.setSmallCapValue(createStyleBox(total, mandatoryIndicators.getSmallCapValInd(),
					assetClassToFundCounts, "SCV"));
			equityFundCountsVO.setSmallCapBlend(createStyleBox(total, mandatoryIndicators.getSmallCapBlendedInd(),
					assetClassToFundCounts, "SCB"));
			equityFundCountsVO.setSmallCapGrowth(createStyleBox(total, mandatoryIndicators.getSmallCapGrowthInd(),
					assetClassToFundCounts, "SCG"));
			// The 1.0.0 equity layout includes this multi-cap blend box, which the other
			// constant's equity layout has no counterpart for.
			equityFundCountsVO.setMultiCapBlend(createStyleBox(total, mandatoryIndicators.getMultiCapBlendedInd(),
					assetClassToFundCounts, "MBC"));
			equityFundCountsVO.setInternationalGlobalValue(createStyleBox(total,
					mandatoryIndicators.getInterGlobalValInd(), assetClassToFundCounts,
					"IGV"));
			equityFundCountsVO.setInternationalGlobalBlend(createStyleBox(total,
					mandatoryIndicators.getInterGlobalBlendedInd(), assetClassToFundCounts,
					"IGB"));
			equityFundCountsVO.setInternationalGlobalGrowth(createStyleBox(total,
					mandatoryIndicators.getInterGlobalGrowthInd(), assetClassToFundCounts,
					"IGG"));
			return equityFundCountsVO;
		}

		HybridIndexSectorFundCountsVO createHybridCounts(Aggregation total,
				Hashtable<String, Integer> assetClassToFundCounts,
				InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators) {
			HybridIndexSectorFundCountsVO hybridIndexSectorCountsVO = new HybridIndexSectorFundCountsVO();
			hybridIndexSectorCountsVO.setBalanced(createStyleBox(total, mandatoryIndicators.getBalancedInd(),
					assetClassToFundCounts, "BAL"));
			hybridIndexSectorCountsVO.setIndex(createStyleBox(total, mandatoryIndicators.getIndexedInd(),
					assetClassToFundCounts, "IDX"));
			hybridIndexSectorCountsVO.setSector(createStyleBox(total, mandatoryIndicators.getSectorFundsInd(),
					assetClassToFundCounts, "SEC"));
			// Two ids feed one box here: counts {"LCF"=3, "LSF"=2} give an option count of 5 and
			// add 5 to total, whereas the other constant reports these ids in separate boxes.
			hybridIndexSectorCountsVO.setLifecycleAndLifestyle(createStyleBox(total,
					mandatoryIndicators.getAssetsAllocInd(), assetClassToFundCounts,
					"LCF", "LSF"));
			return hybridIndexSectorCountsVO;
		}

		FixedIncomeFundCountsVO createFixedIncomeCounts(Aggregation total,
				Hashtable<String, Integer> assetClassToFundCounts,
				InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators) {
			FixedIncomeFundCountsVO fixedIncomeFundCountsVO = new FixedIncomeFundCountsVO();
			fixedIncomeFundCountsVO.setHighQualityIntermediateTerm(
					createStyleBox(total, mandatoryIndicators.getHighQualityMidTermInd(), assetClassToFundCounts,
							"FXI"));
			fixedIncomeFundCountsVO.setMediumQualityIntermediateTerm(
					createStyleBox(total, mandatoryIndicators.getMidQualityMidTermInd(), assetClassToFundCounts,
							"FXM"));
			fixedIncomeFundCountsVO.setHighQualityShortTerm(createStyleBox(total,
					mandatoryIndicators.getHighQualityShortTermInd(), assetClassToFundCounts,
					"FXS"));
			fixedIncomeFundCountsVO.setHighQualityLongTerm(createStyleBox(total,
					mandatoryIndicators.getHighQualityLongTermInd(), assetClassToFundCounts,
					"FXL"));
			fixedIncomeFundCountsVO.setHighYieldBond(createStyleBox(total, mandatoryIndicators.getHighYieldBondInd(),
					assetClassToFundCounts, "HYF"));
			fixedIncomeFundCountsVO.setGlobalBond(createStyleBox(total, mandatoryIndicators.getGlobalBondsInd(),
					assetClassToFundCounts, "GLB"));
			return fixedIncomeFundCountsVO;
		}

		GuaranteedAccountsFundCountsVO createGaCounts(Aggregation total,
				Hashtable<String, Integer> assetClassToFundCounts,
				InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators) {
			// Stays null unless at least one of the three ids has an entry, so a contract with
			// none of them leaves the guaranteed accounts section unset instead of holding three
			// empty boxes.
			GuaranteedAccountsFundCountsVO gaCounts = null;
			if (assetClassToFundCounts.containsKey("GA3") ||
					assetClassToFundCounts.containsKey("GA5") ||
					assetClassToFundCounts.containsKey("G10")) {
				gaCounts = new GuaranteedAccountsFundCountsVO();
				// createGaStyleBox leaves a box without count or indicator when its id is missing;
				// with only "GA5" present, the result has one filled and two empty boxes.
				gaCounts.setThreeYear(createGaStyleBox(total, mandatoryIndicators.get_3YrGuaranteedAccountInd(),
						assetClassToFundCounts, "GA3"));
				gaCounts.setFiveYear(createGaStyleBox(total, mandatoryIndicators.get_5YrGuaranteedAccountInd(),
						assetClassToFundCounts, "GA5"));
				gaCounts.setTenYear(createGaStyleBox(total, mandatoryIndicators.get_10YrGuaranteedAccountInd(),
						assetClassToFundCounts, "G10"));
			}
			return gaCounts;
		}
	},
	/**
	 * Variant matched by the version string "1.0.1" and also the DEFAULT fallback; it passes null
	 * for every mandatory indicator, so its boxes carry counts only and its methods never read
	 * mandatoryIndicators.
	 */
	_1_1_0("1.0.1") {
		EquityFundCountsVO createEquityCounts(Aggregation total, Hashtable<String, Integer> assetClassToFundCounts,
				InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators) {
			EquityFundCountsVO equityFundCountsVO = new EquityFundCountsVO();
			equityFundCountsVO.setLargeCapValue(createStyleBox(total, null, assetClassToFundCounts,
					"LCV"));
			equityFundCountsVO.setLargeCapBlend(createStyleBox(total, null, assetClassToFundCounts,
					"LCB"));
			equityFundCountsVO.setLargeCapGrowth(createStyleBox(total, null, assetClassToFundCounts,
					"LCG"));
			equityFundCountsVO.setMidCapValue(createStyleBox(total, null, assetClassToFundCounts,
					"MCV"));
			equityFundCountsVO.setMidCapBlend(createStyleBox(total, null, assetClassToFundCounts,
					"MCB"));
			equityFundCountsVO.setMidCapGrowth(createStyleBox(total, null, assetClassToFundCounts,
					"MCG"));
			equityFundCountsVO.setSmallCapValue(createStyleBox(total, null, assetClassToFundCounts,
					"SCV"));
			equityFundCountsVO.setSmallCapBlend(createStyleBox(total, null, assetClassToFundCounts,
					"SCB"));
			equityFundCountsVO.setSmallCapGrowth(createStyleBox(total, null, assetClassToFundCounts,
					"SCG"));
			equityFundCountsVO.setInternationalGlobalValue(createStyleBox(total, null, assetClassToFundCounts,
					"IGV"));
			equityFundCountsVO.setInternationalGlobalBlend(createStyleBox(total, null, assetClassToFundCounts,
					"IGB"));
			equityFundCountsVO.setInternationalGlobalGrowth(createStyleBox(total, null, assetClassToFundCounts,
					"IGG"));
			return equityFundCountsVO;
		}

		HybridIndexSectorFundCountsVO createHybridCounts(Aggregation total,
				Hashtable<String, Integer> assetClassToFundCounts,
				InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators) {
			// Compared with the 1.0.0 layout there is no index box, the two ids combined there
			// become separate target date and target risk boxes, and a specialty box is added.
			HybridIndexSectorFundCountsVO hybridIndexSectorCountsVO = new HybridIndexSectorFundCountsVO();
			hybridIndexSectorCountsVO.setBalanced(createStyleBox(total, null, assetClassToFundCounts,
					"BAL"));
			hybridIndexSectorCountsVO.setSector(createStyleBox(total, null, assetClassToFundCounts,
					"SEC"));
			hybridIndexSectorCountsVO.setSpecialty(createStyleBox(total, null, assetClassToFundCounts,
					"SPE"));
			hybridIndexSectorCountsVO.setTargetDate(createStyleBox(total, null, assetClassToFundCounts,
					"LCF"));
			hybridIndexSectorCountsVO.setTargetRisk(createStyleBox(total, null, assetClassToFundCounts,
					"LSF"));
			return hybridIndexSectorCountsVO;
		}

		FixedIncomeFundCountsVO createFixedIncomeCounts(Aggregation total,
				Hashtable<String, Integer> assetClassToFundCounts,
				InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators) {
			// Twelve boxes, one per setter below; "FXI", "FXM" and "FXL" are the same ids the
			// 1.0.0 layout reads.
			FixedIncomeFundCountsVO fixedIncomeFundCountsVO = new FixedIncomeFundCountsVO();
			fixedIncomeFundCountsVO.setHighQualityShortTerm(createStyleBox(total, null, assetClassToFundCounts,
					"HQS"));
			fixedIncomeFundCountsVO.setMediumQualityShortTerm(createStyleBox(total, null, assetClassToFundCounts,
					"MQS"));
			fixedIncomeFundCountsVO.setLowQualityShortTerm(createStyleBox(total, null, assetClassToFundCounts,
					"LQS"));
			fixedIncomeFundCountsVO.setGlobalShortTerm(createStyleBox(total, null, assetClassToFundCounts,
					"GLS"));
			fixedIncomeFundCountsVO.setHighQualityIntermediateTerm(createStyleBox(total, null, assetClassToFundCounts,
					"FXI"));
			fixedIncomeFundCountsVO.setMediumQualityIntermediateTerm(createStyleBox(total, null, assetClassToFundCounts,
					"FXM"));
			fixedIncomeFundCountsVO.setLowQualityIntermediateTerm(createStyleBox(total, null, assetClassToFundCounts,
					"LQI"));
			fixedIncomeFundCountsVO.setGlobalIntermediateTerm(createStyleBox(total, null, assetClassToFundCounts,
					"GLI"));
			fixedIncomeFundCountsVO.setHighQualityLongTerm(createStyleBox(total, null, assetClassToFundCounts,
					"FXL"));
			fixedIncomeFundCountsVO.setMediumQualityLongTerm(createStyleBox(total, null, assetClassToFundCounts,
					"MQL"));
			fixedIncomeFundCountsVO.setLowQualityLongTerm(createStyleBox(total, null, assetClassToFundCounts,
					"LQL"));
			fixedIncomeFundCountsVO.setGlobalLongTerm(createStyleBox(total, null, assetClassToFundCounts,
					"GLL"));
			return fixedIncomeFundCountsVO;
		}

		GuaranteedAccountsFundCountsVO createGaCounts(Aggregation total,
				Hashtable<String, Integer> assetClassToFundCounts,
				InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators) {
			// Same presence rule as the 1.0.0 layout: null unless "GA3", "GA5" or "G10" is a key
			// in the map.
			GuaranteedAccountsFundCountsVO gaCounts = null;
			if (assetClassToFundCounts.containsKey("GA3") ||
					assetClassToFundCounts.containsKey("GA5") ||
					assetClassToFundCounts.containsKey("G10")) {
				gaCounts = new GuaranteedAccountsFundCountsVO();
				gaCounts.setThreeYear(createGaStyleBox(total, null, assetClassToFundCounts,
						"GA3"));
				gaCounts.setFiveYear(createGaStyleBox(total, null, assetClassToFundCounts,
						"GA5"));
				gaCounts.setTenYear(createGaStyleBox(total, null, assetClassToFundCounts,
						"G10"));
			}
			return gaCounts;
		}
	};

	/**
	 * Used when the document's version string equals neither constant's string.
	 */
	private static final InvestmentOptionsAssetClassAndStyleDataCollector DEFAULT = _1_1_0;
	/**
	 * Compared with equals against the document's contract review version; the first constant in
	 * declaration order with an equal string is chosen.
	 */
	private final String documentVersion;

	/**
	 * Constructor.
	 * 
	 * @param documentVersion the document version.
	 */
	private InvestmentOptionsAssetClassAndStyleDataCollector(String documentVersion) {
		this.documentVersion = documentVersion;
	}

	/**
	 * Collects underlying data, transforms into the Plan Review Document version-appropriate
	 * Investment Options By Asset Class and Style view object, and adds that object graph to the
	 * Plan Review Document.
	 * 
	 * @param planReviewDocument the Plan Review Document
	 * @param contractId the contract number
	 * @param benchmarkDate the benchmark date
	 * @throws SystemException passes back a SystemException to the caller
	 * @throws ParseException passes back a ParseException to the caller
	 */
	static void buildData(PlanReviewDocument planReviewDocument, int contractId, Date benchmarkDate)
			throws SystemException, ParseException {
		// The three DAO reads share contractId and benchmarkDate; the indicators feed the style
		// boxes of the 1.0.0 layout and the FSW switch below.
		InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators = PlanReviewInvestmentDAO
				.getInvestmentOptionsByAssetsClassAndStyle(contractId, benchmarkDate);
		// Keys are asset class ids and values are fund counts; the builders treat a missing key as
		// zero funds, or as an empty box for guaranteed accounts.
		Hashtable<String, Integer> contractFunds = PlanReviewInvestmentDAO
				.getInvestmentOptionsAssetClassData(contractId, benchmarkDate);
		CallOutVO calloutVO = new CallOutVO();
		// Fills calloutVO in place rather than returning a value; it is read only for the
		// co-fiduciary and defined benefit override below.
		PlanReviewInvestmentDAO.getCalloutVOData(contractId, benchmarkDate, calloutVO);
		InvestmentOptionsAssetClassAndStyleDataCollector collector = DEFAULT;
		String documentVersion = planReviewDocument.getVersion().getContractReviewDocumentVersion();
		// Linear scan of all constants; the break keeps the first match and otherwise DEFAULT
		// stays selected.
		for (InvestmentOptionsAssetClassAndStyleDataCollector value : InvestmentOptionsAssetClassAndStyleDataCollector
				.values()) {
			if (documentVersion.equals(value.documentVersion)) {
				collector = value;
				break;
			}
		}
		InvestmentOptionsAssetClassAndStyleVO vo = new InvestmentOptionsAssetClassAndStyleVO();
		// One fresh Aggregation per buildData call, shared by the four builders below so their
		// counts accumulate into a single total.
		Aggregation total = new Aggregation();
		// Assemble asset class fund counts.
		vo.setEquityFundCounts(collector.createEquityCounts(total, contractFunds, mandatoryIndicators));
		vo.setHybridIndexSectorFundCounts(collector.createHybridCounts(total, contractFunds, mandatoryIndicators));
		vo.setFixedIncomeFundCounts(collector.createFixedIncomeCounts(total, contractFunds, mandatoryIndicators));
		vo.setGuaranteedAccountsFundCounts(collector.createGaCounts(total, contractFunds, mandatoryIndicators));
		// Must run after all four builders because each adds into total; for example equity 10,
		// hybrid 4, fixed income 6 and guaranteed 2 give 22. When createGaCounts returns null it
		// added nothing.
		vo.setTotalFundCount(total.getTotalCount());
		// Assemble FSW status.
		switch (mandatoryIndicators.getFswInd()) {
		case YES:
			vo.setFiduciaryStandardsWarrantyQualification(FiduciaryStandardsWarrantyStatusTypes.QUALIFIED);
			break;
		case NO:
			vo.setFiduciaryStandardsWarrantyQualification(FiduciaryStandardsWarrantyStatusTypes.NOT_QUALIFIED);
			break;
		// For any other indicator the qualification setter is not called on the new vo.
		default:
			// No value, unknown qualification.
			break;
		}
		// If signed up for Co-Fiduciary services or is defined benefit plan, FSW is not applicable
		// for the plan.
		if (calloutVO.getCofiduciaryServiceSelected() != null
				|| "Y".equals(calloutVO.getDefinedBenefitInd())) {
			// Runs after the switch so it overrides a QUALIFIED or NOT_QUALIFIED result; any
			// non-null co-fiduciary selection is enough to trigger it.
			vo.setFiduciaryStandardsWarrantyQualification(null);
		}
		// The document gains this section only here, so an exception thrown by a DAO call earlier
		// leaves the document without it.
		planReviewDocument.getInvestmentVO().setInvestmentOptionsAssetClassAndStyleVO(vo);
	}

	/**
	 * Total number of funds calculated for fund counts in all asset classes.
	 */
	private static class Aggregation {
		/**
		 * Accumulated as an int and converted to BigInteger only when read.
		 */
		private int totalCount;

		/**
		 * Called once per style box built with that box's count, zero included, except for
		 * guaranteed account boxes whose id is absent.
		 */
		void addFunds(int funds) {
			totalCount += funds;
		}

		BigInteger getTotalCount() {
			// Wraps the running sum; reading it does not reset it.
			return BigInteger.valueOf(totalCount);
		}
	}

	/**
	 * Builds out the style box and calculates the total number of funds in the style.
	 * 
	 * @param total the aggregator of total number of funds in all asset classes.
	 * @param mandatoryInd the mandatory indicator.
	 * @param assetClassFundCounts the fund counts per asset class.
	 * @param assetClassIds the asset class ids.
	 * @return the style box.
	 */
	private static StyleBoxVO createStyleBox(Aggregation total, PlanReviewXMLConstants.YesNo mandatoryInd,
			Hashtable<String, Integer> assetClassFundCounts, String... assetClassIds) {
		StyleBoxVO styleBox = new StyleBoxVO();
		// Sums over all given ids; an id absent from the map contributes nothing, so a box whose
		// ids are all absent still gets a count of 0.
		int totalCount = 0;
		for (String assetClassId : assetClassIds) {
			if (assetClassFundCounts.containsKey(assetClassId)) {
				// The containsKey guard is needed because unboxing a null from get would throw;
				// Hashtable holds no null values, so a present key yields a non-null Integer.
				int fundCount = assetClassFundCounts.get(assetClassId);
				totalCount += fundCount;
			}
		}
		styleBox.setInvestmentOptionCount(BigInteger.valueOf(totalCount));
		// Adds to the shared total even when the sum is zero.
		total.addFunds(totalCount);
		// Set whether or not any funds were found, so a 1.0.0 box can carry a mandatory indicator
		// alongside a zero option count.
		styleBox.setIsStyleMandatoryIndicator(mandatoryInd);
		return styleBox;
	}

	/**
	 * Builds out the GA style box; the box is left empty when the asset class has no funds.
	 * 
	 * @param total the aggregator of total number of funds in all asset classes.
	 * @param mandatoryInd the mandatory indicator.
	 * @param assetClassFundCounts the fund counts per asset class.
	 * @param assetClassId the asset class id.
	 * @return the style box.
	 */
	private static StyleBoxVO createGaStyleBox(Aggregation total, PlanReviewXMLConstants.YesNo mandatoryInd,
			Hashtable<String, Integer> assetClassFundCounts, String assetClassId) {
		StyleBoxVO styleBox = new StyleBoxVO();
		// Unlike createStyleBox, a missing key sets neither count nor indicator and leaves total
		// untouched.
		if (assetClassFundCounts.containsKey(assetClassId)) {
			// A single id, so the count is the map value as is; "G10"=1 gives an option count of 1
			// and adds 1 to total.
			int fundCount = assetClassFundCounts.get(assetClassId);
			styleBox.setInvestmentOptionCount(BigInteger.valueOf(fundCount));
			total.addFunds(fundCount);
			styleBox.setIsStyleMandatoryIndicator(mandatoryInd);
		}
		return styleBox;
	}

	/**
	 * Create the equity asset class fund counts.
	 * 
	 * @param total
	 * @param assetClassToFundCounts
	 * @param mandatoryIndicators
	 * @return equityFundCounts.
	 */
	abstract EquityFundCountsVO createEquityCounts(Aggregation total,
			Hashtable<String, Integer> assetClassToFundCounts,
			InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators);

	/**
	 * Create the hybrid/sector asset class fund counts.
	 * 
	 * @param total
	 * @param assetClassToFundCounts
	 * @param mandatoryIndicators
	 * @return hybridIndexSectorFundCounts.
	 */
	abstract HybridIndexSectorFundCountsVO createHybridCounts(Aggregation total,
			Hashtable<String, Integer> assetClassToFundCounts,
			InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators);

	/**
	 * Create the fixed income asset class fund counts.
	 * 
	 * @param total
	 * @param assetClassToFundCounts
	 * @param mandatoryIndicators
	 * @return fixedIncomeFundCounts.
	 */
	abstract FixedIncomeFundCountsVO createFixedIncomeCounts(Aggregation total,
			Hashtable<String, Integer> assetClassToFundCounts,
			InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators);

	/**
	 * Create the guaranteed asset class fund counts.
	 * @param total
	 * @param assetClassToFundCounts
	 * @param mandatoryIndicators
	 * @return guaranteedAccountsFundCounts.
	 */
	abstract GuaranteedAccountsFundCountsVO createGaCounts(Aggregation total,
			Hashtable<String, Integer> assetClassToFundCounts,
			InvestmentOptionsAssetClassAndStyleDataVO mandatoryIndicators);
}
