/*
 * Holds the descriptive data for one fund row, built by one of four constructors that each fill a
 * different set of fields. The two full constructors differ only in whether they take a family
 * category code, and both pass the manager name through setDefaults so a blank name becomes a
 * dash. The no-id constructor and the index constructor put placeholder strings into fields they
 * do not receive. Some getters derive display values: the fund name gains a superscript footnote
 * tag, guaranteed funds show a dash as their medium class name, and the key falls back to the name
 * when the id is null.
 */
package com.teldelor.pension.service.fund.fandp.valueobject;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * Base information of a fund.
 * Defaults for null fields to be taken into Consideration.
 */
public class FundBaseInformation implements Serializable{

	
	private static final long serialVersionUID = 1L;
	/**
	 * Placeholder for missing values, and the value setDefaults substitutes for a null or blank
	 * input.
	 */
	public static final String DASH_SYMBOL = "-";
	/**
	 * Assigned only as the manager name by the no-id constructor.
	 */
	public static final String NOT_APPLICABLE = "n/a";
	/**
	 * Compared exactly and case-sensitively with fundType by isGuaranteedFund.
	 */
	public static final String FUNDTYPE_GUARANTEED_ACCOUNT = "GUARANTEED";
	
	private String fundId;
	private String fundName;
	private String managerName;
	private Date dateIntroduced;
	private String fundClassShortName;
	private String riskCategory;
	private String assetClass;
	private String assetClassDesc;
	private int sortNumber;
	/**
	 * When not blank, getFundName appends these inside SUP tags.
	 */
	private String footNoteSymbols;
	private boolean selectedBycontract;
	private boolean isClosedToNB ;
	private boolean isMarketIndexFund;
	private String fundDisclosureText;
	private String fundType;
	private int rowSpan;
	private String morningstarSecurityId;
	private String fundCode;
	/**
	 * Stays null when the no-id or index constructor is used.
	 */
	private FandpHypotheticalInfo hypotheticalInfo;
	private int morningstarFootNoteCMAId;
	private List<String> morningstarFootNoteParamsList;
	private String fundClassMediumName;
	private String fundFamilyCategoryCode;
	private boolean feeWaiverFund;
	private boolean restrictedFund;
	
	/**
	 * Leaves fundFamilyCategoryCode null. Only managerName is defaulted; the other strings, and
	 * the list, are stored as given, including null.
	 */
	public FundBaseInformation(String fundId, String fundName,
			String managerName, Date dateIntroduced, String fundClassName,
			String riskCategory, String assetClass, String assetClassDesc,
			int sortNumber, String footNoteSymbols, String fundType, boolean isClosedToNB,
			boolean selectedBycontract, FandpHypotheticalInfo hypotheticalInfo, int morningStarFootNoteCMAId,
			List<String> morningStarFootNoteParamsList, String fundClassMediumName) {
		super();
		this.fundId = fundId;
		this.fundName = fundName;
		// A null or all-space name becomes "-", and " Growth Team " is stored as "Growth Team".
		this.managerName = this.setDefaults(managerName);
		this.dateIntroduced = dateIntroduced;
		this.fundClassShortName = fundClassName;
		this.riskCategory = riskCategory;
		this.assetClass = assetClass;
		this.assetClassDesc = assetClassDesc;
		this.sortNumber = sortNumber;
		this.footNoteSymbols = footNoteSymbols;
		this.fundType = fundType;
		this.isClosedToNB = isClosedToNB;
        this.selectedBycontract = selectedBycontract;
        this.hypotheticalInfo = hypotheticalInfo;
        this.morningstarFootNoteCMAId = morningStarFootNoteCMAId;
        this.morningstarFootNoteParamsList = morningStarFootNoteParamsList;
        this.fundClassMediumName = fundClassMediumName;
	}
	
	/**
	 * Makes the same assignments as the previous constructor plus fundFamilyCategoryCode, so a
	 * change to one usually needs the same change in the other.
	 */
	public FundBaseInformation(String fundFamilyCategoryCode, String fundId, String fundName,
			String managerName, Date dateIntroduced, String fundClassName,
			String riskCategory, String assetClass, String assetClassDesc,
			int sortNumber, String footNoteSymbols, String fundType, boolean isClosedToNB,
			boolean selectedBycontract, FandpHypotheticalInfo hypotheticalInfo, int morningStarFootNoteCMAId,
			List<String> morningStarFootNoteParamsList, String fundClassMediumName) {
		super();
		this.fundId = fundId;
		this.fundName = fundName;
		this.managerName = this.setDefaults(managerName);
		this.dateIntroduced = dateIntroduced;
		this.fundClassShortName = fundClassName;
		this.riskCategory = riskCategory;
		this.assetClass = assetClass;
		this.assetClassDesc = assetClassDesc;
		this.sortNumber = sortNumber;
		this.footNoteSymbols = footNoteSymbols;
		this.fundType = fundType;
		this.isClosedToNB = isClosedToNB;
        this.selectedBycontract = selectedBycontract;
        this.hypotheticalInfo = hypotheticalInfo;
        this.morningstarFootNoteCMAId = morningStarFootNoteCMAId;
        this.morningstarFootNoteParamsList = morningStarFootNoteParamsList;
        this.fundClassMediumName = fundClassMediumName;
        this.fundFamilyCategoryCode = fundFamilyCategoryCode;
	}

	// Fund without id; manager name and categories get placeholder values
	public FundBaseInformation(String fundName, String fundType,
			String fundClassName, Date dateIntroduced,
			String footNoteSymbols, int sortNumber,
			boolean selectedByContract) {
		super();
		this.fundName = fundName;
		this.fundType = fundType;
		this.fundClassShortName = fundClassName;
		this.dateIntroduced = dateIntroduced;
		this.footNoteSymbols = footNoteSymbols;
		this.sortNumber = sortNumber;
		this.selectedBycontract = selectedByContract;
		// Uses "n/a" here rather than the dash. fundId stays null, so getFundKey falls back to the
		// name.
		this.managerName = NOT_APPLICABLE;
		this.riskCategory = DASH_SYMBOL;
		this.assetClass = DASH_SYMBOL;
		this.assetClassDesc = DASH_SYMBOL;
	}
	
	//For Index Fund
	public FundBaseInformation(String fundId, String fundName, Date dateIntroduced, String indexGroup,  
			boolean isMarketIndexFund, int sortNumber) {
		this.fundId = fundId;
		this.fundName = fundName;
		this.dateIntroduced = dateIntroduced;
		// The index group is stored as the manager name without setDefaults, so a null group stays
		// null.
		this.managerName = indexGroup;
		this.isMarketIndexFund = isMarketIndexFund;
		this.sortNumber = sortNumber;
		this.fundClassShortName = DASH_SYMBOL;
		this.riskCategory = DASH_SYMBOL;
		this.assetClass = DASH_SYMBOL;
		this.assetClassDesc = DASH_SYMBOL;
		// The footnote symbols are blank, so getFundName returns the bare name.
		this.footNoteSymbols = "";
		// A dash type makes isGuaranteedFund false, so getFundClassMediumName returns the stored
		// field, which this constructor leaves null.
		this.fundType = DASH_SYMBOL;
	}

	/**
	 * @return the fundFamilyCategoryCode
	 */
	public String getFundFamilyCategoryCode() {
		return fundFamilyCategoryCode;
	}

	/**
	 * @param fundFamilyCategoryCode the fundFamilyCategoryCode to set
	 */
	public void setFundFamilyCategoryCode(String fundFamilyCategoryCode) {
		this.fundFamilyCategoryCode = fundFamilyCategoryCode;
	}
	
	public String getFundId() {
		return fundId;
	}
	
	public void setFundId(String fundId) {
		this.fundId = fundId;
	}
	
	/**
	 * Returns the raw stored name, without the markup that getFundName adds.
	 */
	public String getFundNameWithoutFootNotes() {
		return fundName;
	}

	public String getFundName() {
		// isNotBlank treats null, empty and whitespace-only strings as blank. For example, name
		// "Bond Fund" with symbols "1,2" gives "Bond Fund<SUP>1,2</SUP>".
		if (StringUtils.isNotBlank(footNoteSymbols)) {
			return fundName + "<SUP>" + footNoteSymbols + "</SUP>";
		}
		return fundName;
	}
	
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}
	
	public String getManagerName() {
		return managerName;
	}
	
	public void setManagerName(String managerName) {
		this.managerName = managerName;
	}
	
	public Date getDateIntroduced() {
		return dateIntroduced;
	}
	
	public void setDateIntroduced(Date dateIntroduced) {
		this.dateIntroduced = dateIntroduced;
	}
	
	public void setFundClassShortName(String fundClassShortName) {
		this.fundClassShortName = fundClassShortName;
	}

	public String getRiskCategory() {
		return riskCategory;
	}
	
	public void setRiskCategory(String riskCategory) {
		this.riskCategory = riskCategory;
	}
	
	public String getAssetClass() {
		return assetClass;
	}
	
	public void setAssetClass(String assetClass) {
		this.assetClass = assetClass;
	}
	
	public String getAssetClassDesc() {
		return assetClassDesc;
	}
	
	public void setAssetClassDesc(String assetClassDesc) {
		this.assetClassDesc = assetClassDesc;
	}
	
	public int getSortNumber() {
		return sortNumber;
	}
	
	public void setSortNumber(int sortNumber) {
		this.sortNumber = sortNumber;
	}
	
	public String getFootNoteSymbols() {
		return footNoteSymbols;
	}
	
	public void setFootNoteSymbols(String footNoteSymbols) {
		this.footNoteSymbols = footNoteSymbols;
	}
	
	public boolean isSelectedBycontract() {
		return selectedBycontract;
	}
	
	public void setSelectedBycontract(boolean selectedBycontract) {
		this.selectedBycontract = selectedBycontract;
	}
	
	/**
	 * No constructor sets this, so it is 0 until setRowSpan is called.
	 */
	public int getRowSpan() {
		return rowSpan;
	}
	
	public void setRowSpan(int rowSpan) {
		this.rowSpan = rowSpan;
	}

	public String getFundType() {
		return fundType;
	}

	public void setFundType(String fundType) {
		this.fundType = fundType;
	}

	public String getFundClassShortName() {
		return fundClassShortName;
	}

	public boolean isClosedToNB() {
		return isClosedToNB;
	}

	public void setClosedToNB(boolean isClosedToNB) {
		this.isClosedToNB = isClosedToNB;
	}

	public boolean isMarketIndexFund() {
		return isMarketIndexFund;
	}

	public void setMarketIndexFund(boolean isMarketIndexFund) {
		this.isMarketIndexFund = isMarketIndexFund;
	}
	
	public FandpHypotheticalInfo getHypotheticalInfo() {
		return hypotheticalInfo;
	}

	public void setHypotheticalInfo(FandpHypotheticalInfo hypotheticalInfo) {
		this.hypotheticalInfo = hypotheticalInfo;
	}

	public String getFundDisclosureText() {
		return fundDisclosureText;
	}

	public void setFundDisclosureText(String fundDisclosureText) {
		this.fundDisclosureText = fundDisclosureText;
	}
	
	public boolean isGuaranteedFund() {
		// The constant comes first, so a null fundType gives false instead of an exception. The
		// match is exact, so "guaranteed" in lower case does not count.
		return FUNDTYPE_GUARANTEED_ACCOUNT.equals(this.getFundType());
	}
	
	/**
	 * Trims first, then maps a null or empty result to the dash, so null and "   " both give "-".
	 * The constructors call this protected method, so a subclass override would run before that
	 * subclass's own fields are set.
	 */
	protected String setDefaults(String inputVal) {
		return StringUtils.defaultIfEmpty(StringUtils.trimToNull(inputVal), DASH_SYMBOL);
	}

	public int getMorningstarFootNoteCMAId() {
		return morningstarFootNoteCMAId;
	}

	public void setMorningstarFootNoteCMAId(int morningstarFootNoteCMAId) {
		this.morningstarFootNoteCMAId = morningstarFootNoteCMAId;
	}

	/**
	 * @return the morningstarFootNoteParamsList
	 */
	public List<String> getMorningstarFootNoteParamsList() {
		// Returns the stored reference, which is the same list passed to the constructor or
		// setter, so changes made by callers affect this object.
		return morningstarFootNoteParamsList;
	}

	/**
	 * @param morningstarFootNoteParamsList the morningstarFootNoteParamsList to set
	 */
	public void setMorningstarFootNoteParamsList(
			List<String> morningstarFootNoteParamsList) {
		this.morningstarFootNoteParamsList = morningstarFootNoteParamsList;
	}

	/**
	 * Returns the fund id, or the fund name without foot note tags when there is no id.
	 */
	public String getFundKey() {
		// Only a null id triggers the fallback; an empty id is returned as it is. The fallback
		// uses the raw field, so the key never contains SUP tags.
		return this.fundId != null ? this.fundId : this.fundName;
	}

	public String getFundClassMediumName() {
		// Guaranteed funds report a dash whatever medium name was stored or set.
		if (this.isGuaranteedFund()) {
			return DASH_SYMBOL;
		}
		return fundClassMediumName;
	}

	public void setFundClassMediumName(String fundClassMediumName) {
		this.fundClassMediumName = fundClassMediumName;
	}

	public boolean isFeeWaiverFund() {
		return feeWaiverFund;
	}

	public void setFeeWaiverFund(boolean feeWaiverFund) {
		this.feeWaiverFund = feeWaiverFund;
	}

	/**
	 * No constructor assigns the security id, fund code, disclosure text, fee-waiver flag or
	 * restricted flag; they change only through their setters.
	 */
	public String getMorningstarSecurityId() {
		return morningstarSecurityId;
	}

	public void setMorningstarSecurityId(String morningstarSecurityId) {
		this.morningstarSecurityId = morningstarSecurityId;
	}

	public String getFundCode() {
		return fundCode;
	}

	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

	/**
	 * Defaults to false unless setRestrictedFund is called.
	 */
	public boolean isRestrictedFund() {
		return restrictedFund;
	}

	public void setRestrictedFund(boolean restrictedFund) {
		this.restrictedFund = restrictedFund;
	}

}
