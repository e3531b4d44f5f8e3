/*
 * Holds one fund's display data: name, id, type and option type, risk category with its code and
 * colour, web address, benchmark name and disclosure text. It also holds two FundInfo figures, ror
 * and benchMark, and the fund's fees and expenses. Values are only stored and returned, with no
 * checks or copying, and any field not passed in stays null.
 */
package com.teldelor.pension.service.fund._404a5.icc.model;

/**
 * This POJO stores the individual information of each investment 
 *
 */
public class VariableFundInvestmentsVO  {
	/**
	 * Both FundInfo fields have the same type. ror and benchMark are kept apart only by which
	 * setter or constructor position fills them.
	 */
	private FundInfo ror;
	private FundInfo benchMark;
	private FeeAndExpensesVO feeAndExpenses;
	private String name;
	private String id;
	private String type;
	private String typeOfOption;
	/**
	 * The risk fields, benchmarkName and fundDisclosureText are never set by the constructor, only
	 * by their setters.
	 */
	private String riskCategory;
	private String riskCategoryCode;
	private String riskCategoryCodeColor;
	private String webAddress;
	private String benchmarkName;
	private String fundDisclosureText;

	public VariableFundInvestmentsVO() {

	}
	
	/**
	 * Argument order matters here. ror comes before benchMark and both have the same type, so
	 * swapping them still compiles. Nothing is copied or checked for null.
	 */
	public VariableFundInvestmentsVO(FundInfo ror,FundInfo benchMark,FeeAndExpensesVO feeAndExpenses,String name,
		String id, String type,String typeOfOption,String webAddress){
	
		this.ror = ror;
		this.benchMark = benchMark;
		this.feeAndExpenses = feeAndExpenses;
		this.name = name;	
		this.id = id;
		this.type = type;
		this.typeOfOption = typeOfOption;
		this.webAddress = webAddress;
	
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}


	public String getWebAddress() {
		return webAddress;
	}

	public void setWebAddress(String webAddress) {
		this.webAddress = webAddress;
	}

	public String getTypeOfOption() {
		return typeOfOption;
	}

	public void setTypeOfOption(String typeOfOption) {
		this.typeOfOption = typeOfOption;
	}

	public String getBenchmarkName() {
		return benchmarkName;
	}

	public void setBenchmarkName(String benchmarkName) {
		this.benchmarkName = benchmarkName;
	}

	public FundInfo getRor() {
		return ror;
	}

	public void setRor(FundInfo ror) {
		this.ror = ror;
	}

	public FundInfo getBenchMark() {
		return benchMark;
	}

	public void setBenchMark(FundInfo benchMark) {
		this.benchMark = benchMark;
	}

	public FeeAndExpensesVO getFeeAndExpenses() {
		return feeAndExpenses;
	}

	public void setFeeAndExpenses(FeeAndExpensesVO feeAndExpenses) {
		this.feeAndExpenses = feeAndExpenses;
	}

	public String getRiskCategory() {
		return riskCategory;
	}

	public void setRiskCategory(String riskCategory) {
		this.riskCategory = riskCategory;
	}

	public String getFundDisclosureText() {
		return fundDisclosureText;
	}

	public void setFundDisclosureText(String fundDisclosureText) {
		this.fundDisclosureText = fundDisclosureText;
	}

	public String getRiskCategoryCode() {
		return riskCategoryCode;
	}

	public void setRiskCategoryCode(String riskCategoryCode) {
		this.riskCategoryCode = riskCategoryCode;
	}

	public String getRiskCategoryCodeColor() {
		return riskCategoryCodeColor;
	}

	public void setRiskCategoryCodeColor(String riskCategoryCodeColor) {
		this.riskCategoryCodeColor = riskCategoryCodeColor;
	}

}
