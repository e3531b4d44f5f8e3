package com.teldelor.pension.service.fund._404a5.icc.model;

/**
 * One row of the fixed-fund table. Every value, the return included, is kept as already formatted
 * text and is never checked.
 */
public class FixedFundInvestmentsVO {

	private String fixedReturn;
	private String term;
	private String other;
	private String type;
	private String name;
	private String id;
	private String typeOfOption;
	private String riskCategory;
	private String webAddress;
	private FeeAndExpensesVO feeAndExpenses;
	private String riskCategoryCode;
	private String riskCategoryCodeColor;

	public FixedFundInvestmentsVO() {
	}

	/**
	 * @param retrn
	 * @param term
	 * @param other
	 * @param type
	 * @param typeOfOption
	 * @param name
	 * @param webAddress
	 * @param id
	 * @param feeAndExpenses
	 */
	public FixedFundInvestmentsVO(String retrn, String term, String other,
			String type, String typeOfOption, String name, String id,
			String webAddress, FeeAndExpensesVO feeAndExpenses) {
		// Arguments bind in signature order: type, typeOfOption, name, id, then webAddress. All of
		// these are strings, so a swapped pair still compiles and silently lands in the wrong
		// field. riskCategory, riskCategoryCode and riskCategoryCodeColor are not taken here and
		// stay null until set.
		this.fixedReturn = retrn;
		this.term = term;
		this.other = other;
		this.type = type;
		this.name = name;
		this.typeOfOption = typeOfOption;
		this.id = id;
		this.webAddress = webAddress;
		// The fee object is held by reference, so later changes to it are visible through this
		// row.
		this.feeAndExpenses = feeAndExpenses;
	}

	/**
	 * @return the fixedReturn
	 */
	public String getFixedReturn() {
		return fixedReturn;
	}

	/**
	 * @return the type
	 */
	public String getType() {
		return type;
	}

	/**
	 * @param type
	 *            the type to set
	 */
	public void setType(String type) {
		this.type = type;
	}

	/**
	 * @return the id
	 */
	public String getId() {
		return id;
	}

	/**
	 * @param id
	 *            the id to set
	 */
	public void setId(String id) {
		this.id = id;
	}

	/**
	 * @return the name
	 */
	public String getName() {
		return name;
	}

	/**
	 * @param name
	 *            the name to set
	 */
	public void setName(String name) {
		this.name = name;
	}

	/**
	 * @return the webAddress
	 */
	public String getWebAddress() {
		return webAddress;
	}

	/**
	 * @param webAddress
	 *            the webAddress to set
	 */
	public void setWebAddress(String webAddress) {
		this.webAddress = webAddress;
	}

	/**
	 * @param retrn
	 *            the fixedReturn to set
	 */
	public void setFixedReturn(String retrn) {
		this.fixedReturn = retrn;
	}

	/**
	 * @return the term
	 */
	public String getTerm() {
		return term;
	}

	/**
	 * @param term
	 *            the term to set
	 */
	public void setTerm(String term) {
		this.term = term;
	}

	/**
	 * @return the typeOfOption
	 */
	public String getTypeOfOption() {
		return typeOfOption;
	}

	/**
	 * @param typeOfOption
	 *            the typeOfOption to set
	 */
	public void setTypeOfOption(String typeOfOption) {
		this.typeOfOption = typeOfOption;
	}

	/**
	 * @return the other
	 */
	public String getOther() {
		return other;
	}

	/**
	 * @param other
	 *            the other to set
	 */
	public void setOther(String other) {
		this.other = other;
	}

	/**
	 * @return the feeAndExpenses
	 */
	public FeeAndExpensesVO getFeeAndExpenses() {
		return feeAndExpenses;
	}

	/**
	 * @param feeAndExpenses
	 *            the feeAndExpenses to set
	 */
	public void setFeeAndExpenses(FeeAndExpensesVO feeAndExpenses) {
		this.feeAndExpenses = feeAndExpenses;
	}

	public String getRiskCategory() {
		return riskCategory;
	}

	public void setRiskCategory(String riskCategory) {
		this.riskCategory = riskCategory;
	}

	/**
	 * @return the riskCategoryCode
	 */
	public String getRiskCategoryCode() {
		return riskCategoryCode;
	}

	/**
	 * @param riskCategoryCode the riskCategoryCode to set
	 */
	public void setRiskCategoryCode(String riskCategoryCode) {
		this.riskCategoryCode = riskCategoryCode;
	}

	/**
	 * @return the riskCategoryCodeColor
	 */
	public String getRiskCategoryCodeColor() {
		return riskCategoryCodeColor;
	}

	/**
	 * @param riskCategoryCodeColor the riskCategoryCodeColor to set
	 */
	public void setRiskCategoryCodeColor(String riskCategoryCodeColor) {
		this.riskCategoryCodeColor = riskCategoryCodeColor;
	}
}
