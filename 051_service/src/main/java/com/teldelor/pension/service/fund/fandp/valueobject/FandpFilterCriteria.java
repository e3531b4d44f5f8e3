/*
 * Carries the settings for listing funds (view and grouping, fund class, contract, company,
 * include and exclude flags, sort option, search text, short-list options and a custom where
 * clause) as a serializable value object. The constructor sets five of them, and the rest start at
 * null, false or zero until their setters are called. Constant keys and ids name the filter
 * choices, and FILTER_OPTIONS pairs each key with its id once, when the class loads.
 * getFundCategories renders the four fund menu codes as a quoted, comma-separated list. No setter
 * validates or copies its argument.
 */
package com.teldelor.pension.service.fund.fandp.valueobject;

import com.teldelor.pension.service.fund.dao.HistoricalIreportDAO;

import java.io.Serializable;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class FandpFilterCriteria  implements Serializable {

    /**
     * Fixed at 1, so serialized instances stay readable only while this value is unchanged.
     */
    private static final long serialVersionUID = 1L;

    public static final String ALL_FUNDS = "allFunds";
    public static final String CONTRACT_FUNDS = "contractFunds";
    /**
     * The four menu codes R, I, S and B are also gathered, in a different order, into
     * FUND_CATEGORIES_RETAIL_INSTITUTIONAL_BOTH.
     */
    public static final String FUND_MENU_RETAIL = "R";
    public static final String FUND_MENU_VENTURE = "I";
    public static final String FUND_MENU_SOURCELESS_GIFL = "S";
    public static final String FUND_MENU_BOTH = "B";
    public static final String FUND_NAME = "fundName";
    /**
     * Each filter key below is paired in FILTER_OPTIONS with the id of the same name, for example
     * filterRetailFunds with 2.
     */
    public static final String ALL_FUNDS_FILTER_KEY = "filterAllAvailableFunds";
    public static final String RETAIL_FUNDS_FILTER_KEY = "filterRetailFunds";
    public static final String SUB_ADVISED_FUNDS_FILTER_KEY = "filterSubadvisedFunds";
    public static final String CONTRACT_AVAILABLE_FUNDS_FILTER_KEY = "filterContractAvailableFunds";
    public static final String CONTRACT_SELECTED_FUNDS_FILTER_KEY = "filterContractSelectedFunds";
    public static final String ASSET_CLASS_FILTER_KEY = "filterAssetClassFunds";
    public static final String RISK_CATEGORY_FILTER_KEY = "filterRiskCategoryFunds";
    public static final String SEARCH_BY_FUND_NAME_FILTER_KEY = "filterFundSearch";
    public static final String SHORTLIST_FILTER_KEY = "filterShortlistFunds";

    /**
     * The nine ids run from 1 to 9 in declaration order, and each one is distinct.
     */
    public static final int ALL_FUNDS_FILTER_ID = 1;
    public static final int RETAIL_FUNDS_FILTER_ID = 2;
    public static final int SUB_ADVISED_FUNDS_FILTER_ID = 3;
    public static final int CONTRACT_AVAILABLE_FUNDS_FILTER_ID = 4;
    public static final int CONTRACT_SELECTED_FUNDS_FILTER_ID = 5;
    public static final int ASSET_CLASS_FILTER_ID = 6;
    public static final int RISK_CATEGORY_FILTER_ID = 7;
    public static final int SEARCH_BY_FUND_NAME_FILTER_ID = 8;
    public static final int SHORTLIST_FILTER_ID = 9;

    public static final String FUND_MENU_PACKAGE_SERIES = "fundMenu";
    public static final String SHORT_LIST_TYPE ="shortListType";
    public static final String INCOME_FUND ="conservativeFund";
    public static final String ASSET_ALLOCATION_GROUP ="assetAllocationGroup";

    public static final String FUND_SCORECARD_DEFAULT_CLASS = "CL0";

    //The 2 fields below are used in sorting
    public static final String SORT_BY_FUND_SORT_ORDER = "sortNumber";
    /**
     * Holds the same string as FUND_NAME, so a comparison against either constant matches
     * "fundName".
     */
    public static final String SORT_BY_FUND_NAME = "fundName";

    /**
     * The order R, I, B, S is kept by getFundCategories, which returns 'R','I','B','S'.
     */
    public static final String[] FUND_CATEGORIES_RETAIL_INSTITUTIONAL_BOTH = {FUND_MENU_RETAIL, FUND_MENU_VENTURE, FUND_MENU_BOTH, FUND_MENU_SOURCELESS_GIFL};
    /**
     * Looking up a key that is not present gives null, and unboxing that null into an int throws
     * NullPointerException.
     */
    public static Map<String,Integer> FILTER_OPTIONS = null;

    static {
        // A HashMap, so iterating over it does not follow the id order.
        FILTER_OPTIONS = new HashMap<String,Integer>();
        FILTER_OPTIONS.put(ALL_FUNDS_FILTER_KEY,ALL_FUNDS_FILTER_ID);
        FILTER_OPTIONS.put(RETAIL_FUNDS_FILTER_KEY,RETAIL_FUNDS_FILTER_ID);
        FILTER_OPTIONS.put(SUB_ADVISED_FUNDS_FILTER_KEY,SUB_ADVISED_FUNDS_FILTER_ID);
        FILTER_OPTIONS.put(CONTRACT_AVAILABLE_FUNDS_FILTER_KEY,CONTRACT_AVAILABLE_FUNDS_FILTER_ID);
        FILTER_OPTIONS.put(CONTRACT_SELECTED_FUNDS_FILTER_KEY,CONTRACT_SELECTED_FUNDS_FILTER_ID);
        FILTER_OPTIONS.put(ASSET_CLASS_FILTER_KEY,ASSET_CLASS_FILTER_ID);
        FILTER_OPTIONS.put(RISK_CATEGORY_FILTER_KEY,RISK_CATEGORY_FILTER_ID);
        FILTER_OPTIONS.put(SEARCH_BY_FUND_NAME_FILTER_KEY,SEARCH_BY_FUND_NAME_FILTER_ID);
        FILTER_OPTIONS.put(SHORTLIST_FILTER_KEY,SHORTLIST_FILTER_ID);

    }

    private Date periodendingDate;          // search criteria
    /**
     * A separate flag from periodendingDate; its setter is the overload of setPeriodendingDate
     * that takes a boolean.
     */
    private boolean isPeriodendingDate;           // search criteria
    /**
     * Java serialization of this object succeeds only if the DAO held here is serializable or
     * null.
     */
    private HistoricalIreportDAO historicalIreportDAO;          // search criteria
    private String viewBy;
    private String groupBy;
    private String fundClass;
    private int contractNumber;
    private Set<String> fundIds; //class id plus fund id like 'VP2IFCL0'
    private String companyName;
    private String advanceFilterOption;
    private boolean includeNMLFunds;
    private boolean excludeLSPSFunds;
    private boolean includeClosedFunds;
    private boolean includeOnlySigPlusFunds;
    private boolean includeOnlyMerrillCoveredFunds;

    private String sloshBoxSortOption;
    /**
     * Held by reference, so changes made by the caller to the set are visible through this object.
     */
    private Set<String> selectedAssetOrRiskValues;
    private String fundNameSearchText;
    private Map<String,String> fundShortListOptions;
    /**
     * Stored exactly as given; nothing in this class checks or changes it.
     */
    private String customWhereClause;

    /**
     * Defaults to false until its setter is called.
     */
    private boolean loadContractSelectedFundsOnly;

    /**
     * Constructor.
     */
    public FandpFilterCriteria(String viewBy, String groupBy, String fundClass, int contractNumber, String companyName) {
        // Fields not set here, such as fundIds or fundShortListOptions, stay null until their
        // setters are called.
        this.viewBy = viewBy;
        this.groupBy = groupBy;
        this.fundClass = fundClass;
        this.contractNumber = contractNumber;
        this.companyName = companyName;
    }

    /**
     * @return Returns the viewBy.
     */
    public String getViewBy() {
        return viewBy;
    }

    /**
     * @param viewBy The viewBy to set.
     */
    public void setViewBy(String viewBy) {
        this.viewBy = viewBy;
    }

    /**
     * @return Returns the groupBy.
     */
    public String getGroupBy() {
        return groupBy;
    }

    /**
     * @param groupBy The groupBy to set.
     */
    public void setGroupBy(String groupBy) {
        this.groupBy = groupBy;
    }

    /**
     * @return Returns the fundClass.
     */
    public String getFundClass() {
        return fundClass;
    }

    /**
     * @param fundClass The fundClass to set.
     */
    public void setFundClass(String fundClass) {
        this.fundClass = fundClass;
    }

    /**
     * @return Returns the contractNumber.
     */
    public int getContractNumber() {
        return contractNumber;
    }

    /**
     * @param contractNumber The contractNumber to set.
     */
    public void setContractNumber(int contractNumber) {
        this.contractNumber = contractNumber;
    }

    /**
     * @return Returns the fundIds.
     */
    public Set<String> getFundIds() {
        return fundIds;
    }

    /**
     * @param fundIds The fundIds to set.
     */
    public void setFundIds(Set<String> fundIds) {
        // Stores the caller's set itself, not a copy.
        this.fundIds = fundIds;
    }

    /**
     * @return Returns the companyName.
     */
    public String getCompanyName() {
        return companyName;
    }

    /**
     * @param companyName The companyName to set.
     */
    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    /**
     * @return the advanceFilterOption
     */
    public String getAdvanceFilterOption() {
        return advanceFilterOption;
    }

    /**
     * @param advanceFilterOption the advanceFilterOption to set
     */
    public void setAdvanceFilterOption(String advanceFilterOption) {
        this.advanceFilterOption = advanceFilterOption;
    }

    /**
     * @return the includeNMLFunds
     */
    public boolean isIncludeNMLFunds() {
        return includeNMLFunds;
    }

    /**
     * @param includeNMLFunds the includeNMLFunds to set
     */
    public void setIncludeNMLFunds(boolean includeNMLFunds) {
        this.includeNMLFunds = includeNMLFunds;
    }

    public boolean isIncludeOnlyMerrillCoveredFunds() {
        return includeOnlyMerrillCoveredFunds;
    }

    public void setIncludeOnlyMerrillCoveredFunds(boolean includeOnlyMerrillCoveredFunds) {
        this.includeOnlyMerrillCoveredFunds = includeOnlyMerrillCoveredFunds;
    }

    /**
     * @return the excludeLSPSFunds
     */
    public boolean isExcludeLSPSFunds() {
        return excludeLSPSFunds;
    }

    /**
     * @param excludeLSPSFunds the excludeLSPSFunds to set
     */
    public void setExcludeLSPSFunds(boolean excludeLSPSFunds) {
        this.excludeLSPSFunds = excludeLSPSFunds;
    }

    /**
     * @return the includeClosedFunds
     */
    public boolean isIncludeClosedFunds() {
        return includeClosedFunds;
    }

    /**
     * @param includeClosedFunds the includeClosedFunds to set
     */
    public void setIncludeClosedFunds(boolean includeClosedFunds) {
        this.includeClosedFunds = includeClosedFunds;
    }

    /**
     * @return the includeOnlySigPlusFunds
     */
    public boolean isIncludeOnlySigPlusFunds() {
        return includeOnlySigPlusFunds;
    }

    /**
     * @param includeOnlySigPlusFunds the includeOnlySigPlusFunds to set
     */
    public void setIncludeOnlySigPlusFunds(boolean includeOnlySigPlusFunds) {
        this.includeOnlySigPlusFunds = includeOnlySigPlusFunds;
    }

    /**
     * @return the sloshBoxSortOption
     */
    public String getSloshBoxSortOption() {
        return sloshBoxSortOption;
    }

    /**
     * @param sloshBoxSortOption the sloshBoxSortOption to set
     */
    public void setSloshBoxSortOption(String sloshBoxSortOption) {
        this.sloshBoxSortOption = sloshBoxSortOption;
    }

    /**
     * @return the selectedAssetOrRiskValues
     */
    public Set<String> getSelectedAssetOrRiskValues() {
        return selectedAssetOrRiskValues;
    }

    /**
     * @param selectedAssetOrRiskValues the selectedAssetOrRiskValues to set
     */
    public void setSelectedAssetOrRiskValues(Set<String> selectedAssetOrRiskValues) {
        this.selectedAssetOrRiskValues = selectedAssetOrRiskValues;
    }

    /**
     * @return the fundNameSearchText
     */
    public String getFundNameSearchText() {
        return fundNameSearchText;
    }

    /**
     * @param fundNameSearchText the fundNameSearchText to set
     */
    public void setFundNameSearchText(String fundNameSearchText) {
        this.fundNameSearchText = fundNameSearchText;
    }

    /**
     * @return the fundShortListOptions
     */
    public Map<String, String> getFundShortListOptions() {
        // Returns the stored map itself, so changes the caller makes to it alter these criteria.
        return this.fundShortListOptions;
    }

    /**
     * @param fundShortListOptions the fundShortListOptions to set
     */
    public void setFundShortListOptions(Map<String, String> fundShortListOptions) {
        this.fundShortListOptions = fundShortListOptions;
    }

    /**
     * @return the short list option stored under the given key
     */
    public String getShortListOption(String shortListOption) {
        // Throws NullPointerException if setFundShortListOptions was never called with a map, and
        // returns null for a key that is absent.
        return fundShortListOptions.get(shortListOption);
    }

    /**
     * @return the customWhereClause
     */
    public String getCustomWhereClause() {
        return customWhereClause;
    }

    /**
     * @param customWhereClause the customWhereClause to set
     */
    public void setCustomWhereClause(String customWhereClause) {
        this.customWhereClause = customWhereClause;
    }

    public String getFundCategories(){
    	// Builds the string on each call; with the current array it always returns the same 15
    	// characters.
    	return createInListFromArray(FUND_CATEGORIES_RETAIL_INSTITUTIONAL_BOTH);
    }

    private String createInListFromArray(String[] array) {
        // An empty array yields an empty string rather than a pair of quotes.
        if(array.length ==0) return "";
        StringBuffer buff = new StringBuffer();
        for(int i = 0; i<array.length;i++) {
            // A comma goes before every element except the first, so two elements A and B give
            // 'A','B'.
            if(i > 0) {
                buff.append(",");
            }
            // Values are wrapped in single quotes exactly as they are, with no change to any
            // characters inside them.
            buff.append("'"+array[i]+"'");
        }
        return buff.toString();
    }

    /**
     * @return the loadContractSelectedFundsOnly
     */
    public boolean isLoadContractSelectedFundsOnly() {
        return loadContractSelectedFundsOnly;
    }

    /**
     * @param loadContractSelectedFundsOnly the loadContractSelectedFundsOnly to set
     */
    public void setLoadContractSelectedFundsOnly(boolean loadContractSelectedFundsOnly) {
        this.loadContractSelectedFundsOnly = loadContractSelectedFundsOnly;
    }

	public Date getPeriodendingDate() {
		return periodendingDate;
	}

	public void setPeriodendingDate(Date periodendingDate) {
		this.periodendingDate = periodendingDate;
	}

	/**
	 * Returns the flag set through setPeriodendingDate(boolean), not whether a date has been
	 * stored.
	 */
	public boolean isPeriodendingDate() {
		return isPeriodendingDate;
	}

	/**
	 * Overloads the Date setter by parameter type: passing true or false sets the flag, and
	 * passing a Date sets the date.
	 */
	public void setPeriodendingDate(boolean isPeriodendingDate) {
		this.isPeriodendingDate = isPeriodendingDate;
	}

	public HistoricalIreportDAO getHistoricalIreportDAO() {
		return historicalIreportDAO;
	}

	/**
	 * The DAO is carried along with the criteria by reference and is never called by this class.
	 */
	public void setHistoricalIreportDAO(HistoricalIreportDAO historicalIreportDAO) {
		this.historicalIreportDAO = historicalIreportDAO;
	}

}
