/*
 * Holds one category's figures as a mutable bean: ror values over month, quarter, year-to-date and
 * multi-year periods, standard deviations, expense ratios, a separate set of Qe values, per-period
 * ratings with fund counts, and footnote data. Each accessor reads or writes its own field
 * directly, so nothing is computed, checked or defaulted beyond Java's field defaults. It does not
 * extend FundRor and has no hypothetical flags, so code reading ror values from both kinds of
 * object must handle them separately.
 */
package com.teldelor.pension.service.fund.standardreports.valueobject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class MorningstarCategoryPerformance {
	private String morningstarCategoryId;
	private Date effectiveDate;
	private String morningstarCategoryName;
	/**
	 * The ror fields stay null until set, so a missing period reads as null rather than zero, and
	 * callers must check for null before doing arithmetic with them.
	 */
	private BigDecimal ror_1Month;
	private BigDecimal ror_3Month;
	private BigDecimal rorYtd;
	private BigDecimal ror_1Year;
	private BigDecimal ror_3Year;
	private BigDecimal ror_5Year;
	private BigDecimal ror_10Year;
	/**
	 * Standard deviations exist only for the 3, 5 and 10 year periods; there is no 1 year value
	 * beside ror_1Year.
	 */
	private BigDecimal standardDeviation_3Year;
	private BigDecimal standardDeviation_5Year;
	private BigDecimal standardDeviation_10Year;
	private BigDecimal expenseRatio;
	/**
	 * The Qe values are kept apart from the plain ror values above, and setting one never changes
	 * the other, so each set has to be filled on its own.
	 */
	private BigDecimal ror_1YearQe;
	private BigDecimal ror_3YearQe;
	private BigDecimal ror_5YearQe;
	private BigDecimal ror_10YearQe;
	private BigDecimal expenseRatioQe;
	/**
	 * Fund counts are Integer, so an unset count reads as null, unlike the int footnote id below,
	 * which reads 0.
	 */
	private Integer threeYearNumberofFundsInCategory;
	/**
	 * Ratings are stored as text, so any numeric comparison or sort needs a conversion first.
	 */
	private String threeYearFundRating;

	private String oneYearFundRating;
	private Integer oneYearNumberofFundsInCategory;
	private String fiveYearFundRating;
	private Integer fiveYearNumberofFundsInCategory;
	private String tenYearFundRating;
	private Integer tenYearNumberofFundsInCategory;
	/**
	 * Primitive int: an id that was never set reads as 0 and cannot be told apart from an explicit
	 * 0.
	 */
	private int morningstarFootNoteCMAId;
	/**
	 * The list and map are held by reference: each setter stores the object it is given and each
	 * getter returns that same object, so later changes on either side show up here; both stay
	 * null until set.
	 */
	private List<String> morningstarFootNoteParamsList;
	private Map<String, List<String>> morningstarFootNoteMap;
	/**
	 * @return the effectiveDate
	 */
	public Date getEffectiveDate() {
		return effectiveDate;
	}
	/**
	 * @param effectiveDate the effectiveDate to set
	 */
	public void setEffectiveDate(Date effectiveDate) {
		this.effectiveDate = effectiveDate;
	}
	/**
	 * @return the expenseRatio
	 */
	public BigDecimal getExpenseRatio() {
		return expenseRatio;
	}
	/**
	 * @param expenseRatio the expenseRatio to set
	 */
	public void setExpenseRatio(BigDecimal expenseRatio) {
		this.expenseRatio = expenseRatio;
	}
	/**
	 * @return the morningstarCategoryId
	 */
	public String getMorningstarCategoryId() {
		return morningstarCategoryId;
	}
	/**
	 * @param morningstarCategoryId the morningstarCategoryId to set
	 */
	public void setMorningstarCategoryId(String morningstarCategoryId) {
		this.morningstarCategoryId = morningstarCategoryId;
	}
	/**
	 * @return the morningstarCategoryName
	 */
	public String getMorningstarCategoryName() {
		return morningstarCategoryName;
	}
	/**
	 * @param morningstarCategoryName the morningstarCategoryName to set
	 */
	public void setMorningstarCategoryName(String morningstarCategoryName) {
		this.morningstarCategoryName = morningstarCategoryName;
	}
	/**
	 * @return the ror_10Year
	 */
	public BigDecimal getRor_10Year() {
		// Accessor names keep the underscores of the fields, so getRor_10Year maps to the bean
		// property ror_10Year under standard JavaBeans naming.
		return ror_10Year;
	}
	/**
	 * @param ror_10Year the ror_10Year to set
	 */
	public void setRor_10Year(BigDecimal ror_10Year) {
		this.ror_10Year = ror_10Year;
	}
	/**
	 * @return the ror_1Month
	 */
	public BigDecimal getRor_1Month() {
		return ror_1Month;
	}
	/**
	 * @param ror_1Month the ror_1Month to set
	 */
	public void setRor_1Month(BigDecimal ror_1Month) {
		this.ror_1Month = ror_1Month;
	}
	/**
	 * @return the ror_1Year
	 */
	public BigDecimal getRor_1Year() {
		return ror_1Year;
	}
	/**
	 * @param ror_1Year the ror_1Year to set
	 */
	public void setRor_1Year(BigDecimal ror_1Year) {
		this.ror_1Year = ror_1Year;
	}
	/**
	 * @return the ror_3Month
	 */
	public BigDecimal getRor_3Month() {
		return ror_3Month;
	}
	/**
	 * @param ror_3Month the ror_3Month to set
	 */
	public void setRor_3Month(BigDecimal ror_3Month) {
		this.ror_3Month = ror_3Month;
	}
	/**
	 * @return the ror_3Year
	 */
	public BigDecimal getRor_3Year() {
		return ror_3Year;
	}
	/**
	 * @param ror_3Year the ror_3Year to set
	 */
	public void setRor_3Year(BigDecimal ror_3Year) {
		this.ror_3Year = ror_3Year;
	}
	/**
	 * @return the ror_5Year
	 */
	public BigDecimal getRor_5Year() {
		return ror_5Year;
	}
	/**
	 * @param ror_5Year the ror_5Year to set
	 */
	public void setRor_5Year(BigDecimal ror_5Year) {
		this.ror_5Year = ror_5Year;
	}
	/**
	 * @return the rorYtd
	 */
	public BigDecimal getRorYtd() {
		return rorYtd;
	}
	/**
	 * @param rorYtd the rorYtd to set
	 */
	public void setRorYtd(BigDecimal rorYtd) {
		this.rorYtd = rorYtd;
	}
	/**
	 * @return the standardDeviation_10Year
	 */
	public BigDecimal getStandardDeviation_10Year() {
		return standardDeviation_10Year;
	}
	/**
	 * @param standardDeviation_10Year the standardDeviation_10Year to set
	 */
	public void setStandardDeviation_10Year(BigDecimal standardDeviation_10Year) {
		this.standardDeviation_10Year = standardDeviation_10Year;
	}
	/**
	 * @return the standardDeviation_3Year
	 */
	public BigDecimal getStandardDeviation_3Year() {
		return standardDeviation_3Year;
	}
	/**
	 * @param standardDeviation_3Year the standardDeviation_3Year to set
	 */
	public void setStandardDeviation_3Year(BigDecimal standardDeviation_3Year) {
		this.standardDeviation_3Year = standardDeviation_3Year;
	}
	/**
	 * @return the standardDeviation_5Year
	 */
	public BigDecimal getStandardDeviation_5Year() {
		return standardDeviation_5Year;
	}
	/**
	 * @param standardDeviation_5Year the standardDeviation_5Year to set
	 */
	public void setStandardDeviation_5Year(BigDecimal standardDeviation_5Year) {
		this.standardDeviation_5Year = standardDeviation_5Year;
	}
		
	/**
	 * ror_1YearQe has no link to ror_1Year: reading one never falls back to the other when it is
	 * null.
	 */
	public BigDecimal getRor_1YearQe() {
		return ror_1YearQe;
	}
	public void setRor_1YearQe(BigDecimal ror_1YearQe) {
		this.ror_1YearQe = ror_1YearQe;
	}
	public BigDecimal getRor_3YearQe() {
		return ror_3YearQe;
	}
	public void setRor_3YearQe(BigDecimal ror_3YearQe) {
		this.ror_3YearQe = ror_3YearQe;
	}
	public BigDecimal getRor_5YearQe() {
		return ror_5YearQe;
	}
	public void setRor_5YearQe(BigDecimal ror_5YearQe) {
		this.ror_5YearQe = ror_5YearQe;
	}
	public BigDecimal getRor_10YearQe() {
		return ror_10YearQe;
	}
	public void setRor_10YearQe(BigDecimal ror_10YearQe) {
		this.ror_10YearQe = ror_10YearQe;
	}
	/**
	 * expenseRatioQe is separate from expenseRatio; each has its own setter and neither is filled
	 * from the other.
	 */
	public BigDecimal getExpenseRatioQe() {
		return expenseRatioQe;
	}
	public void setExpenseRatioQe(BigDecimal expenseRatioQe) {
		this.expenseRatioQe = expenseRatioQe;
	}
	/**
	 * Returns the stored text unchanged, or null if it was never set.
	 */
	public String getThreeYearFundRating() {
		return threeYearFundRating;
	}
	public void setThreeYearFundRating(String threeYearFundRating) {
		this.threeYearFundRating = threeYearFundRating;
	}
	public String getOneYearFundRating() {
		return oneYearFundRating;
	}
	public void setOneYearFundRating(String oneYearFundRating) {
		this.oneYearFundRating = oneYearFundRating;
	}
	public String getFiveYearFundRating() {
		return fiveYearFundRating;
	}
	public void setFiveYearFundRating(String fiveYearFundRating) {
		this.fiveYearFundRating = fiveYearFundRating;
	}
	public String getTenYearFundRating() {
		return tenYearFundRating;
	}
	public void setTenYearFundRating(String tenYearFundRating) {
		this.tenYearFundRating = tenYearFundRating;
	}
	/**
	 * Returns 0 when the setter was never called, because the field is a primitive int.
	 */
	public int getMorningstarFootNoteCMAId() {
		return morningstarFootNoteCMAId;
	}
	public void setMorningstarFootNoteCMAId(int morningstarFootNoteCMAId) {
		this.morningstarFootNoteCMAId = morningstarFootNoteCMAId;
	}
	/**
	 * Returns the same list the setter received, not a copy, so edits made by the caller change
	 * this bean's list.
	 */
	public List<String> getMorningstarFootNoteParamsList() {
		return morningstarFootNoteParamsList;
	}
	public void setMorningstarFootNoteParamsList(
			List<String> morningstarFootNoteParamsList) {
		this.morningstarFootNoteParamsList = morningstarFootNoteParamsList;
	}
	/**
	 * Returns the stored map as is; looking up a key that is absent gives null rather than an
	 * empty list.
	 */
	public Map<String, List<String>> getMorningstarFootNoteMap() {
		return morningstarFootNoteMap;
	}
	public void setMorningstarFootNoteMap(
			Map<String, List<String>> morningstarFootNoteMap) {
		this.morningstarFootNoteMap = morningstarFootNoteMap;
	}
	/**
	 * Returns null, not 0, when no count was set; unboxing it into an int without a null check
	 * throws NullPointerException.
	 */
	public Integer getThreeYearNumberofFundsInCategory() {
		return threeYearNumberofFundsInCategory;
	}
	public void setThreeYearNumberofFundsInCategory(
			Integer threeYearNumberofFundsInCategory) {
		this.threeYearNumberofFundsInCategory = threeYearNumberofFundsInCategory;
	}
	public Integer getOneYearNumberofFundsInCategory() {
		return oneYearNumberofFundsInCategory;
	}
	public void setOneYearNumberofFundsInCategory(
			Integer oneYearNumberofFundsInCategory) {
		this.oneYearNumberofFundsInCategory = oneYearNumberofFundsInCategory;
	}
	public Integer getFiveYearNumberofFundsInCategory() {
		return fiveYearNumberofFundsInCategory;
	}
	public void setFiveYearNumberofFundsInCategory(
			Integer fiveYearNumberofFundsInCategory) {
		this.fiveYearNumberofFundsInCategory = fiveYearNumberofFundsInCategory;
	}
	public Integer getTenYearNumberofFundsInCategory() {
		return tenYearNumberofFundsInCategory;
	}
	/**
	 * Nothing links a count to a rating: setting one leaves the other unchanged, so a period can
	 * have a rating with a null count or the reverse.
	 */
	public void setTenYearNumberofFundsInCategory(
			Integer tenYearNumberofFundsInCategory) {
		this.tenYearNumberofFundsInCategory = tenYearNumberofFundsInCategory;
	}
	
}
