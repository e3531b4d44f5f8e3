package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.dao.ClassInformation;
import com.teldelor.pension.service.fund.dao.cache.InvestmentType;
import com.teldelor.pension.service.fund.valueobject.Company;
import com.teldelor.pension.service.fund.valueobject.ContractClassInfo;
import com.teldelor.pension.service.fund.valueobject.GiflVersion;
import com.teldelor.pension.service.fund.valueobject.LoansValuedAt;
import com.teldelor.pension.util.document.model.CmaContentSource;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The interface for objects that the marshler will obtain data from.
 * 
 */
public interface DataContextInterface extends CmaContentSource {

	/**
	 * The keys for the properties.
	 */
	enum PropertyKey {
		/**
		 * Several constants share one property name. VARINV_HDG_NAME_TYPE, GIA_HDG_NAME_TYPE and
		 * FEE_HDG_NAME_TYPE all use NAME_AND_TYPE_OF_OPTION_HEADING, and the 1YR keys share
		 * ONE_YEAR. Editing a string changes the property read for every constant that uses it.
		 * Renaming a constant leaves the property untouched.
		 */
		VARINV_HDG_NAME_TYPE("NAME_AND_TYPE_OF_OPTION_HEADING"), VARINV_HDG_RISK("RISK_CATEGORY_HEADING"), VARINV_HDG_PERF(
				"AVERAGE_ANNUAL_RETURNS_AS_OF_HEADING"), VARINV_HDG_PERF_1YR("ONE_YEAR"), VARINV_HDG_PERF_5YR(
				"FIVE_YEAR"), VARINV_HDG_PERF_10YR("TEN_YEAR"), VARINV_HDG_PERF_INCEPTION("SINCE_INCEPTION"), VARINV_HDG_BM(
				"BENCHMARK_RETURNS_AS_OF_HEADING"), VARINV_HDG_BM_1YR("ONE_YEAR"), VARINV_HDG_BM_5YR("FIVE_YEAR"), VARINV_HDG_BM_10YR(
				"TEN_YEAR"), VARINV_HDG_BM_INCEPTION("SINCE_INCEPTION"), VARINV_TITLE_EQUITY("EQUITY_FUNDS_HEADING"), VARINV_TITLE_BOND(
				"BOND_FUNDS_HEADING"), VARINV_TITLE_OTHER("OTHER_FUNDS_HEADING"), GIA_HDG_NAME_TYPE(
				"NAME_AND_TYPE_OF_OPTION_HEADING"), GIA_HDG_RISK("RISK_CATEGORY_HEADING"), GIA_HDG_RETURN("RETURN_HEADING"), GIA_HDG_TERM(
				"TERM_HEADING"), GIA_HDG_OTHER("OTHER_HEADING"), FEE_HDG_NAME_TYPE("NAME_AND_TYPE_OF_OPTION_HEADING"), FEE_HDG_RISK(
				"RISK_CATEGORY_HEADING"), FEE_HDG_EXPENSE("TOTAL_ANNUAL_OPERATING_EXPENSES_HEADING"), FEE_HDG_EXPENSE_PCT(
				"AS_PERCENT_HEADING"), FEE_HDG_EXPENSE_THOU("AS_PER_DOLLARS_HEADING"), FEE_HDG_DESCRIPTION(
				"SHARE_HOLDER_TYPE_FEES_HEADING"), FEE_TITLE_EQUITY("EQUITY_FUNDS_HEADING"), FEE_TITLE_BOND("BOND_FUNDS_HEADING"), FEE_TITLE_OTHER(
				"OTHER_FUNDS_HEADING"), FEE_TITLE_FIXED("FIXED_RETURN"), SUFFIX_YEAR("YEAR"), GIFL_HDG_NAME_TYPE("ANNUITY_NAME_HEADING"), GIFL_HDG_OBJECTIVE_GOAL(
				"OBJECTIVES_HEADING"), GIFL_HDG_PRICING("PRICING_FACTOR_HEADING"), GIFL_HDG_RESTRICTION_FEE(
				"RESTRICTIONS_HEADING"), IMPORTANT_INFORMATION("IMPORTANT_INFORMATION"), FOOTER("FOOTER"), PAGINATION("PAGINATION"), VARINV_HDG_BM_YTD(
				"BM_YTD_HEADING"), VARINV_HDG_PERF_YTD("RETURN_YTD_HEADING"), MAIN_SUMMARY_FOR_TWO_SECTIONS(
				"MAIN_SUMMARY_FOR_TWO_SECTIONS"),MAIN_SUMMARY_FOR_THREE_SECTIONS(
						"MAIN_SUMMARY_FOR_THREE_SECTIONS"), FUNDS_IGNORED_FOR_SEC_BENCHMARK_REMOVAL(
						"FUNDS_IGNORED_FOR_SEC_BENCHMARK_REMOVAL");

		/**
		 * Set once per constant in the constructor. Constants with equal strings name the same
		 * property.
		 */
		final String propertyName;
		/**
		 * These three are plain String names, not PropertyKey values, so they cannot be passed to
		 * getJavaProperty(PropertyKey).
		 */
		public static final String FEE_AND_EXPENSE_HEADING = "FEE_AND_EXPENSE_HEADING";
		public static final String GUARANTEED_INTEREST_ACCOUNT_NAME = "GUARANTEED_INTEREST_ACCOUNT_NAME";
		public static final String GUARANTEED_INTEREST_ACCOUNT_OPTION = "GUARANTEED_INTEREST_ACCOUNT_OPTION";

		/**
		 * Constructor. Provided for convenience.
		 * 
		 * @param propertyName the name of the property in the properties file
		 */
		private PropertyKey(String propertyName) {
			this.propertyName = propertyName;
		}
	}

	/**
	 * The used fund types.
	 */
	enum FundType {
		/**
		 * Each dbCode must stay unique. convertFromDbCode returns the first declared match, so a
		 * later constant with a duplicate code could never be found.
		 */
		UNITIZED("UF"), GUARANTEED("GA"), INDEX("IN"), PBA("PBA");

		private final String dbCode;

		private FundType(String dbCode) {
			this.dbCode = dbCode;
		}

		/**
		 * Convert from the database code to the appropriate enumerated value.
		 * 
		 * @param dbCode the code stored on the database
		 * @return the appropriate fund type
		 */
		static FundType convertFromDbCode(String dbCode) {
			// The match is exact and case-sensitive, so "uf" or " UF" is not found. A null dbCode
			// matches nothing because equals(null) is false, so it reaches the exception below
			// rather than a NullPointerException.
			FundType type = null;
			for (FundType value : values()) {
				if (value.dbCode.equals(dbCode)) {
					type = value;
					break;
				}
			}
			// Unknown codes throw IllegalArgumentException instead of returning null, so this
			// method never hands back a null FundType.
			if (type == null) {
				throw new IllegalArgumentException("No such database code, " + dbCode);
			}

			return type;
		}
	}

	/**
	 * Describes the risk categories for fees and expenses data content section
	 * 
	 * Need to know the correct order, id, name and color codes. Use the id to get the risk
	 * categories.
	 * 
	 */
	enum RiskCategory {
		/**
		 * Ids 0 to 7 follow declaration order, but getRiskCategory searches by id, not ordinal.
		 * Reordering constants therefore keeps lookups working as long as each id stays unique.
		 * Colors are CSS rgb() strings returned as background colors.
		 */
		RISK_CATEGORY_LIFECYCLE(0, "TD", "rgb(120,160,149)", "Target Date"), RISK_CATEGORY_LIFESTYLE(1, "TR",
				"rgb(124,152,174)", "Target Risk"), RISK_CATEGORY_GIFL(2, "GIFL", "rgb(55,152,185)", "G.I.F.L"), RISK_CATEGORY_AGRESSIVE_GROWTH(
				3, "AG", "rgb(173,64,56)", "Aggressive Growth"), RISK_CATEGORY_GROWTH(4, "G", "rgb(236,135,33)", "Growth"), RISK_CATEGORY_GROWTH_INCOME(
				5, "G&I", "rgb(235,171,0)", "Growth & Income"), RISK_CATEGORY_INCOME(6, "I", "rgb(145,150,0)", "Income"), RISK_CATEGORY_CONSERVATIVE(
				7, "C", "rgb(62,100,126)", "Conservative");

		int id;
		String code;
		String color;
		String desciption;

		private RiskCategory(int id, String code, String color, String desciption) {
			this.id = id;
			this.code = code;
			this.color = color;
			this.desciption = desciption;
		}

		/**
		 * Gets the assigned riskCategoryId
		 * 
		 * @return id
		 */
		int getRiskCategoryId() {
			return id;
		}

		/**
		 * Gets the assigned riskCategoryCode
		 * 
		 * @return code
		 */
		String getRiskCategoryCode() {
			return code;
		}

		/**
		 * Gets the assigned backgroundColor
		 * 
		 * @return color
		 */
		String getBackgroundColor() {
			return color;
		}

		/**
		 * Gets the assigned riskCategoryName
		 * 
		 * @return riskCategoryName
		 */
		String getRiskCategoryName() {
			return desciption;
		}

		/**
		 * Retrieve the corresponding riskCategory using riskCategoryId
		 * 
		 * @return riskCategory
		 */
		static RiskCategory getRiskCategory(int id) {
			// Linear scan over the eight constants. Unlike FundType.convertFromDbCode, an id
			// outside 0 to 7 returns null rather than throwing, so callers must check the result.
			for (RiskCategory riskCategory : RiskCategory.values()) {
				if (id == riskCategory.getRiskCategoryId()) {
					return riskCategory;
				}
			}
			return null;
		}
	}

	/**
	 * A common interface class for fund descriptions.
	 * 
	 */
	public interface FundDescription {
		String getName();

		String getFundId();

		String getTypeOfOptionDescription();

		List<String> getFundFootnoteSymbols();

		List<String> getFwiFundFootnoteSymbols();

		FundSheetUrlFactory.FundSheetUrlParameters getFundSheetUrlParameters();

		String getRiskCategoryDescription();

		String getDisclosure();

		/**
		 * Returned as a String, so ordering by it compares text: "10" sorts before "2" unless
		 * converted to a number first.
		 */
		String getRiskCategoryOrder();
	}

	/**
	 * A class that contains common fee data information. Each sub-class is a specific type of fee
	 * data (i.e underlying fees, annual fees, etc).
	 * 
	 */
	public interface FeesData extends FundDescription {
		boolean isUnderlyingFundFeeAvailable();

		String getRateTypeCode();

		Date getFundSubAccountInceptionDate();

		BigDecimal getFundExpenseRatio();

		BigDecimal getAssetManagementCharge();

		BigDecimal getAicExpenseRatio();

		BigDecimal getJhRevenuePercent();

		BigDecimal getRedemptionFeeRate();

		BigDecimal getRedemptionFeeHoldingPeriodDays();

		/**
		 * Unlike the plain getters above, this and getLoansValuedAt may throw SystemException, so
		 * reading fee data can fail partway through.
		 */
		List<String> getRedemptionFeeFootnoteSymbols() throws com.teldelor.pension.exception.SystemException;

		LoansValuedAt getLoansValuedAt() throws com.teldelor.pension.exception.SystemException;

		boolean isLoansAllowed();

		boolean isStableValueFund();

		boolean isGuaranteedInterestAccount();

		/**
		 * isSVGIF is also declared in GuaranteedAccountPerformanceData. A class implementing both
		 * interfaces has a single method answering for both.
		 */
		boolean isSVGIF();

		BigDecimal getUnderlyingRevenueUsedPct();

	}

	/**
	 * Objects that provide guaranteed account performance data content.
	 * 
	 */
	public interface GuaranteedAccountPerformanceData extends FundDescription {
		BigDecimal getRateOfReturn();

		/**
		 * A primitive int, so there is no null for a missing term, and an implementation must
		 * return some int in that case.
		 */
		int getTerm();

		Date getGiaAsOfDate();

		boolean isSVGIF();
	}

	/**
	 * Holds the rates of return for the variable investment section.
	 * 
	 */
	public interface VariableInvestmentRatesOfReturn {
		BigDecimal getOneYearMonthEnd();

		BigDecimal getFiveYearMonthEnd();

		BigDecimal getTenYearMonthEnd();

		BigDecimal getSinceInceptionMonthEnd();

		BigDecimal getYTD();

	}

	/**
	 * Objects that provide variable investment performance data content.
	 * 
	 */
	public interface VariableInvestmentPerformanceData extends FundDescription {
		/**
		 * getRateTypeCode and getFundSubAccountInceptionDate have the same signatures as in
		 * FeesData. One class implementing both interfaces returns the same value to each.
		 */
		String getRateTypeCode();

		VariableInvestmentRatesOfReturn getFundPerformance();

		String getBenchmarkName();

		/**
		 * Fund and benchmark returns share the VariableInvestmentRatesOfReturn type. The same five
		 * periods are available for each: 1, 5 and 10 years, since inception and YTD.
		 */
		VariableInvestmentRatesOfReturn getBenchmarkPerformance();

		Date getFundSubAccountInceptionDate();

		Date getUnderlyingFundInceptionDate();
	}

	/**
	 * Gets the static content given its id.
	 * 
	 * @param id the id of the content
	 * @return the raw content associated with the given id
	 */
	String getStaticContent(int id) throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets the value of a java property given the key.
	 * 
	 * @param key the key of the java property
	 * @return the value of the java property for the given key
	 */
	String getJavaProperty(PropertyKey key) throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns the footnote given the footnote symbol.
	 * 
	 * @param fundFootnoteSymbol the symbol of the footnote to retrieve
	 * @return the footnote
	 */
	Footnote getFundFootnote(String fundFootnoteSymbol) throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns the version as a date for the content file with the given name.
	 * 
	 * @param contentFileName the name of the file
	 * @return the version
	 * @throws com.teldelor.pension.exception.SystemException
	 */
	public Date getContentFileVersion(String contentFileName) throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns the footnote symbols to be put in the main part of the document.
	 * 
	 * @return the footnote symbols to be put in the main part of the document
	 */
	public List<String> getDocumentFootnoteSymbols() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns the text used when data is not applicable for a particular field.
	 * 
	 * @return the not applicable text
	 */
	public String getNotApplicableText() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets the generation date for the document.
	 * 
	 * @return the generation date
	 */
	public Date getGenerationDate() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets the variable investment performance as of date value.
	 * 
	 * @return the end date for which we will get the performance information
	 */
	public Date getVariableInvestmentPerformanceAsOfDate() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets the aic expense ratio as of date value.
	 * 
	 * @return the end date for which we will get the aic expense ratio information
	 */
	public Date getAicExpenseRatioAsOfDate() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns the set of old funds.
	 * 
	 * @return the set of old funds
	 */
	public Set<String> getOldFundSet() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns the set of rate types classics.
	 * 
	 * @return the set of rate types classics
	 */
	public Set<String> getClassicRateTypeSet() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets the contract id of the contract.
	 * 
	 * @return the contract id
	 */
	public int getContractId();

	/**
	 * Returns the variable investment performance data for the contract for the given type(s) of
	 * funds.
	 * 
	 * @param fundType the type of funds to return.
	 * @return the variable investment performance data
	 * @throws com.teldelor.pension.exception.SystemException
	 */
	public List<VariableInvestmentPerformanceData> getContractVariableInvestmentPerformanceData(
			InvestmentType fundType) throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns the guaranteed account performance data for the contract.
	 * 
	 * @return List<GuaranteedAccountPerformanceData>
	 */
	public List<GuaranteedAccountPerformanceData> getContractGuaranteedAccountPerformanceData()
			throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns the fees data for the contract.
	 * 
	 * @param fundType the type of funds to return.
	 * @return List<FeesData>
	 */
	public List<FeesData> getContractFeesData(InvestmentType fundType)
			throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns the basic contract details necessary for printing.
	 * 
	 * @return the basic contract details
	 */
	public BasicContractDetail getBasicContractDetail() throws com.teldelor.pension.exception.SystemException;

	/**
	 * The basic contract details necessary for printing.
	 */
	public interface BasicContractDetail {
		String[] getLongName();

		String[] getLegalName();

		Company getServiceCompany();

		String getProductId();

		String getFundPackageSeries();

		String getClassId();
	}

	/**
	 * Returns whether or not guaranteed interest account is selected
	 * 
	 * @return true if guaranteed interest account is selected.
	 */
	public boolean isGuaranteedInterestAccountSelected() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns whether or not personal brokerage account is selected
	 * 
	 * @return true if personal brokerage account is selected.
	 */
	public boolean isPersonalBrokerageAccountSelected() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns whether or not stable value fund is selected
	 * 
	 * @return true if stable value fund is selected.
	 */
	public boolean isStableValueFundSelected() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns whether or not money market fund is selected
	 * 
	 * @return true if money market fund is selected.
	 */
	public boolean isMoneyMarketFundSelected() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns whether or not the contract is GIFL
	 * 
	 * @return true if the contract is GIFL.
	 */
	public boolean isGiflSelected() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets the gifl general description for the contract.
	 * 
	 * @return the gifl general description
	 */
	public String getGiflGeneralDescription() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets the gifl objectives goals description for the contract.
	 * 
	 * @return the gifl objectives goals description
	 */
	public String getGiflObjectivesGoalsDescription() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets the gifl pricing description for the contract.
	 * 
	 * @return the gifl pricing description
	 */
	public String getGiflPricingDescription() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets the gifl restrictions fees description for the contract.
	 * 
	 * @return the gifl restrictions fees description
	 */
	public String getGiflRestrictionsFeesDescription() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets the gifl rider fee for the contract.
	 * 
	 * @return the gifl rider fee
	 */
	public BigDecimal getGiflRiderFee() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns contact related infomation for GIFL contract.
	 * 
	 * @return IccContact
	 */
	public CommonDataContext.IccContact getIccContact() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns the GIFL Marketing package text version.
	 * 
	 * @return GiflVersion
	 */
	public GiflVersion getGiflVersion() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Returns if lifecycle funds are included in the prospectus.
	 * 
	 * @return boolean
	 */
	public boolean isLifeCycleIncluded() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Gets all available Class Information available on the contract
	 */
	public Map<String, ClassInformation> getAllClassInformation() throws com.teldelor.pension.exception.SystemException;

	/**
	 * Contract class information (such as feeWaiving available)
	 */
	public ContractClassInfo getContractClassInfo() throws com.teldelor.pension.exception.SystemException;
	
	/*
	 * Returns the fund YTD as of date
	 */
	public Date getFundYtdAsOfDate()  throws com.teldelor.pension.exception.SystemException;
}
