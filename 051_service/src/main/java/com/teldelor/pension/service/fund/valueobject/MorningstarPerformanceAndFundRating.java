package com.teldelor.pension.service.fund.valueobject;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

/**
 * Serializable holder of Morningstar performance, ratings, ranks, commentary and footnote data for
 * one fund.
 */
public class MorningstarPerformanceAndFundRating implements Serializable{
	
	/**
	 * Keep this value fixed so serialized instances stay compatible when fields are added or
	 * removed.
	 */
	private static final long serialVersionUID = 2662504384526576207L;
	private String fundId;	
	private String fundCode;
	private String categoryId;
	private String categoryName;
	/**
	 * Fund counts are Integer and read back null until set. Ratings and ranks are Strings, stored
	 * as given with no numeric parsing or range check.
	 */
	private Integer threeYearNumberofFundsInCategory;
	private String threeYearFundRating;
	private Integer oneYearNumberofFundsInCategory;
	private String fiveYearFundRating;	
	private Integer fiveYearNumberofFundsInCategory;
	private String tenYearFundRating;
	private Integer tenYearNumberofFundsInCategory;
	/**
	 * A primitive boolean, so it is false until set. The accessors are isClosedFund and
	 * setClosedFund, so bean tools see the property as closedFund.
	 */
	private boolean isClosedFund;

	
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

	public void setTenYearNumberofFundsInCategory(
			Integer tenYearNumberofFundsInCategory) {
		this.tenYearNumberofFundsInCategory = tenYearNumberofFundsInCategory;
	}

	/**
	 * Both return arrays start with 11 slots, all null. The getter returns this same array, so
	 * writing an element through it changes this object.
	 */
	private BigDecimal[] morningstarROR = new BigDecimal[11];
	/**
	 * Parallel to morningstarROR, with its own 11 null slots. Nothing in this class fills or reads
	 * either array by index.
	 */
	private BigDecimal[] morningstarRORQe = new BigDecimal[11];
	
	private String fundCheckRatingCode;
	private String fundCheckRatingDesc;
	private String commentaryText;
	private String rationaleText;
	
	private String fundName;
	
	/**
	 * A primitive int, so it reads 0 when never set, unlike the Integer and String fields that
	 * read null.
	 */
	private int morningstarFootNoteCMAId;
	/**
	 * The list and map are held by reference and are null until set. Their getters return the same
	 * instances, so changes made by callers show here.
	 */
	private java.util.List<String> morningstarFootNoteParamsList;
	private java.util.Map<String,List<String>> morningstarFootNoteMap;
	
	/**
	 * Ranks are Strings here, while MorningStarFundMetrics keeps its ranks as Integer.
	 */
	private String oneYearFundRank;
	private String threeYearFundRank;
	private String fiveYearFundRank;
	private String tenYearFundRank;
	
	/**
	 * Leaves fundId null. The two 11-slot arrays are still created, since field initializers run
	 * for every constructor.
	 */
	public MorningstarPerformanceAndFundRating() {
		super();
	}

	/**
	 * Sets only fundId; fundCode and every other field are set separately.
	 */
	public MorningstarPerformanceAndFundRating(String fundId) {
		this.fundId = fundId;
	}

	/**
	 * @return the fundId
	 */
	public String getFundId() {
		return fundId;
	}

	/**
	 * @param fundId the fundId to set
	 */
	public void setFundId(String fundId) {
		this.fundId = fundId;
	}

	/**
	 * @return the fundCode
	 */
	public String getFundCode() {
		return fundCode;
	}

	/**
	 * @param fundCode the fundCode to set
	 */
	public void setFundCode(String fundCode) {
		this.fundCode = fundCode;
	}

	/**
	 * @return the categoryId
	 */
	public String getCategoryId() {
		return categoryId;
	}

	/**
	 * @param categoryId the categoryId to set
	 */
	public void setCategoryId(String categoryId) {
		this.categoryId = categoryId;
	}

	/**
	 * @return the categoryName
	 */
	public String getCategoryName() {
		return categoryName;
	}

	/**
	 * @param categoryName the categoryName to set
	 */
	public void setCategoryName(String categoryName) {
		this.categoryName = categoryName;
	}

	/**
	 * @return the morningstarROR
	 */
	public BigDecimal[] getMorningstarROR() {
		return morningstarROR;
	}

	/**
	 * @return the morningstarRORQe
	 */
	public BigDecimal[] getMorningstarRORQe() {
		return morningstarRORQe;
	}

	/**
	 * @return the fundCheckRatingCode
	 */
	public String getFundCheckRatingCode() {
		return fundCheckRatingCode;
	}

	/**
	 * @param fundCheckRatingCode the fundCheckRatingCode to set
	 */
	public void setFundCheckRatingCode(String fundCheckRatingCode) {
		this.fundCheckRatingCode = fundCheckRatingCode;
	}

	/**
	 * @return the fundCheckRatingDesc
	 */
	public String getFundCheckRatingDesc() {
		return fundCheckRatingDesc;
	}

	/**
	 * @param fundCheckRatingDesc the fundCheckRatingDesc to set
	 */
	public void setFundCheckRatingDesc(String fundCheckRatingDesc) {
		this.fundCheckRatingDesc = fundCheckRatingDesc;
	}

	/**
	 * @return the commentaryText
	 */
	public String getCommentaryText() {
		return commentaryText;
	}

	/**
	 * @param commentaryText the commentaryText to set
	 */
	public void setCommentaryText(String commentaryText) {
		this.commentaryText = commentaryText;
	}

	/**
	 * @return the rationaleText
	 */
	public String getRationaleText() {
		return rationaleText;
	}

	/**
	 * @param rationaleText the rationaleText to set
	 */
	public void setRationaleText(String rationaleText) {
		this.rationaleText = rationaleText;
	}	
	
	/**
	 * @return the threeYearFundRating
	 */
	public String getThreeYearFundRating() {
		return threeYearFundRating;
	}

	/**
	 * @param threeYearFundRating the threeYearFundRating to set
	 */
	public void setThreeYearFundRating(String threeYearFundRating) {
		this.threeYearFundRating = threeYearFundRating;
	}

	/**
	 * @return the fiveYearFundRating
	 */
	public String getFiveYearFundRating() {
		return fiveYearFundRating;
	}

	/**
	 * @param fiveYearFundRating the fiveYearFundRating to set
	 */
	public void setFiveYearFundRating(String fiveYearFundRating) {
		this.fiveYearFundRating = fiveYearFundRating;
	}

	/**
	 * @return the tenYearFundRating
	 */
	public String getTenYearFundRating() {
		return tenYearFundRating;
	}

	/**
	 * @param tenYearFundRating the tenYearFundRating to set
	 */
	public void setTenYearFundRating(String tenYearFundRating) {
		this.tenYearFundRating = tenYearFundRating;
	}

	/**
	 * @param morningstarROR the morningstarROR to set
	 */
	public void setMorningstarROR(BigDecimal[] morningstarROR) {
		// Replaces the whole array with the one given, of any length or null. Code that indexes up
		// to 10 cannot rely on 11 slots after this call.
		this.morningstarROR = morningstarROR;
	}

	/**
	 * @param morningstarRORQe the morningstarRORQe to set
	 */
	public void setMorningstarRORQe(BigDecimal[] morningstarRORQe) {
		// As with setMorningstarROR, the array given is kept as is, with no length check.
		this.morningstarRORQe = morningstarRORQe;
	}

	/**
	 * @return the fundName
	 */
	public String getFundName() {
		return fundName;
	}

	/**
	 * @param fundName the fundName to set
	 */
	public void setFundName(String fundName) {
		this.fundName = fundName;
	}

	/**
	 * @return the morningstarFootNoteCMAId
	 */
	public int getMorningstarFootNoteCMAId() {
		return morningstarFootNoteCMAId;
	}

	/**
	 * @param morningstarFootNoteCMAId the morningstarFootNoteCMAId to set
	 */
	public void setMorningstarFootNoteCMAId(int morningstarFootNoteCMAId) {
		this.morningstarFootNoteCMAId = morningstarFootNoteCMAId;
	}

	/**
	 * @return the morningstarFootNoteParamsList
	 */
	public java.util.List<String> getMorningstarFootNoteParamsList() {
		return morningstarFootNoteParamsList;
	}

	/**
	 * @param morningstarFootNoteParamsList the morningstarFootNoteParamsList to set
	 */
	public void setMorningstarFootNoteParamsList(
			java.util.List<String> morningstarFootNoteParamsList) {
		this.morningstarFootNoteParamsList = morningstarFootNoteParamsList;
	}

	/**
	 * @return the morningstarFootNoteMap
	 */
	public java.util.Map<String,List<String>> getMorningstarFootNoteMap() {
		return morningstarFootNoteMap;
	}

	/**
	 * @param morningstarFootNoteMap the morningstarFootNoteMap to set
	 */
	public void setMorningstarFootNoteMap(java.util.Map<String,List<String>> morningstarFootNoteMap) {
		this.morningstarFootNoteMap = morningstarFootNoteMap;
	}

	/**
	 * @return the isClosedFund
	 */
	public boolean isClosedFund() {
		return isClosedFund;
	}

	/**
	 * @param isClosedFund the isClosedFund to set
	 */
	public void setClosedFund(boolean isClosedFund) {
		this.isClosedFund = isClosedFund;
	}

	public String getOneYearFundRank() {
		return oneYearFundRank;
	}

	public void setOneYearFundRank(String oneYearFundRank) {
		this.oneYearFundRank = oneYearFundRank;
	}

	public String getThreeYearFundRank() {
		return threeYearFundRank;
	}

	public void setThreeYearFundRank(String threeYearFundRank) {
		this.threeYearFundRank = threeYearFundRank;
	}

	public String getFiveYearFundRank() {
		return fiveYearFundRank;
	}

	public void setFiveYearFundRank(String fiveYearFundRank) {
		this.fiveYearFundRank = fiveYearFundRank;
	}

	public String getTenYearFundRank() {
		return tenYearFundRank;
	}

	public void setTenYearFundRank(String tenYearFundRank) {
		this.tenYearFundRank = tenYearFundRank;
	}

}
