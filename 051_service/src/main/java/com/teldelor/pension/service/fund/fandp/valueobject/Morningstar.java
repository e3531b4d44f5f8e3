/*
 * Holds one fund's Morningstar figures on top of the base fund fields it inherits from
 * FundBaseInformation. These are the category, overall and three-, five- and ten-year ratings,
 * per-category fund counts, rates of return over seven periods, three standard deviations and an
 * average expense ratio. The full constructor sets every figure. The two short constructors pass
 * only base fields up and set category to "-", leaving every int rating at 0 and the boxed counts
 * and BigDecimal figures null. getRatingStars turns the overall rating into an image file name.
 */
package com.teldelor.pension.service.fund.fandp.valueobject;

import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

/**
 * Value object to hold the Morningstar information of a particular fund.
 */
public class Morningstar extends FundBaseInformation {
	
	private String category;
	
	/**
	 * Overall rating that getRatingStars maps to an image; as an int it is 0 whenever a short
	 * constructor builds the object.
	 */
	private int rating;
	/**
	 * The counts are boxed and may be null, unlike the int ratings next to them, which can only
	 * default to 0.
	 */
	private Integer threeYearNumberofFundsInCategory;
	private int threeYearFundRating;

	/**
	 * Unlike the three-, five- and ten-year counts, this one-year count has no matching rating
	 * field.
	 */
	private Integer oneYearNumberofFundsInCategory;
	
	private int fiveYearFundRating;
	private Integer fiveYearNumberofFundsInCategory;
	
	private int tenYearFundRating;
	private Integer tenYearNumberofFundsInCategory;
	
	private BigDecimal ror1Month;
	private BigDecimal ror3Month;
	private BigDecimal rorYTD;
	private BigDecimal ror1Yr;
	private BigDecimal ror3Yr;
	private BigDecimal ror5Yr;
	private BigDecimal ror10Yr;
	
	private BigDecimal sd3Yr;
	private BigDecimal sd5Yr;
	private BigDecimal sd10Yr;
	
	private BigDecimal averageER;
	
	/**
	 * Set only through its setter; no constructor assigns it, so it stays null otherwise.
	 */
	private String numberOfFundsInCat;
	
	public Morningstar(String fundId, String fundName, String managerName,
			Date dateIntroduced, String fundClass, String riskCategory,
			String assetClass, String assetClassDesc, int sortNumber,
			String footNoteSymbols, boolean isClosedFund,
			boolean selectedByContract, String category, 
			int rating, int threeYearFundRating, Integer threeYearNumberofFundsInCategory,
			Integer oneYearNumberofFundsInCategory, int fiveYearRating, Integer fiveYearNumberofFundsInCategory,
			int tenYearRating, Integer tenYearNumberofFundsInCategory, 
			BigDecimal ror1Month, BigDecimal ror3Month, BigDecimal rorYTD, BigDecimal ror1Yr, BigDecimal ror3Yr, BigDecimal ror5Yr, BigDecimal ror10Yr, BigDecimal sd3Yr, BigDecimal sd5Yr, BigDecimal sd10Yr, BigDecimal averageER, String fundType, FandpHypotheticalInfo hypotheticalInfo, int morningstarFootNoteCMAId, List<String> morningstarFootNoteParamsList, String classMediumName) {
		
		// The base constructor always receives an empty string as its first argument, and
		// fundType, which comes near the end of this parameter list, is passed right after
		// footNoteSymbols.
		super("", fundId, fundName, managerName, dateIntroduced, fundClass, riskCategory, assetClass,
				assetClassDesc, sortNumber, footNoteSymbols, fundType, isClosedFund,
				selectedByContract, hypotheticalInfo, morningstarFootNoteCMAId, morningstarFootNoteParamsList, classMediumName);
		
		// Only category passes through the inherited setDefaults; every other argument is stored
		// as given, so null BigDecimals and counts remain null.
		this.category = setDefaults(category);
		this.rating = rating;
		this.threeYearFundRating = threeYearFundRating;
		this.threeYearNumberofFundsInCategory = threeYearNumberofFundsInCategory;
		this.oneYearNumberofFundsInCategory = oneYearNumberofFundsInCategory;
		// The parameters fiveYearRating and tenYearRating are stored in fiveYearFundRating and
		// tenYearFundRating.
		this.fiveYearFundRating = fiveYearRating;
		this.fiveYearNumberofFundsInCategory = fiveYearNumberofFundsInCategory;
		this.tenYearFundRating = tenYearRating;
		this.tenYearNumberofFundsInCategory = tenYearNumberofFundsInCategory;
		this.ror1Month = ror1Month;
		this.ror3Month = ror3Month;
		this.rorYTD = rorYTD;
		this.ror1Yr = ror1Yr;
		this.ror3Yr = ror3Yr;
		this.ror5Yr = ror5Yr;
		this.ror10Yr = ror10Yr;
		this.sd3Yr = sd3Yr;
		this.sd5Yr = sd5Yr;
		this.sd10Yr = sd10Yr;
		this.averageER = averageER;
		
	}

	public Morningstar(String fundName, String fundType, String fundClass, Date dateIntroduced, String footNotes, int sortNumber, boolean selectedByContract) {
		super(fundName, fundType, fundClass, dateIntroduced, footNotes, sortNumber, selectedByContract);
		// Besides the base fields, category is the only field given a value here; every rating,
		// count, return and deviation keeps its default.
		category = "-";
	}

	public Morningstar(String fundId, String fundName, Date dateIntroduced, String managerName, boolean isMarketIndexFund, int sortNumber) {
		super(fundId, fundName, dateIntroduced, managerName, isMarketIndexFund, sortNumber);
		// Same as the constructor above: category is "-" and every other Morningstar field keeps
		// its default.
		category = "-";
	}

	public String getCategory() {
		return category;
	}

	public void setCategory(String category) {
		this.category = category;
	}

	public int getRating() {
		return rating;
	}

	public void setRating(int rating) {
		this.rating = rating;
	}

	public Integer getThreeYearNumberofFundsInCategory() {
		return threeYearNumberofFundsInCategory;
	}

	public void setThreeYearNumberofFundsInCategory(
			Integer threeYearNumberofFundsInCategory) {
		this.threeYearNumberofFundsInCategory = threeYearNumberofFundsInCategory;
	}

	public int getThreeYearFundRating() {
		return threeYearFundRating;
	}

	public void setThreeYearFundRating(int threeYearFundRating) {
		this.threeYearFundRating = threeYearFundRating;
	}

	public int getFiveYearFundRating() {
		return fiveYearFundRating;
	}

	public void setFiveYearFundRating(int fiveYearFundRating) {
		this.fiveYearFundRating = fiveYearFundRating;
	}

	public int getTenYearFundRating() {
		return tenYearFundRating;
	}

	public void setTenYearFundRating(int tenYearFundRating) {
		this.tenYearFundRating = tenYearFundRating;
	}

	public Integer getOneYearNumberofFundsInCategory() {
		return oneYearNumberofFundsInCategory;
	}

	public void setOneYearNumberofFundsInCategory(Integer oneYearNumberofFundsInCategory) {
		this.oneYearNumberofFundsInCategory = oneYearNumberofFundsInCategory;
	}

	public Integer getFiveYearNumberofFundsInCategory() {
		return fiveYearNumberofFundsInCategory;
	}

	public void setFiveYearNumberofFundsInCategory(Integer fiveYearNumberofFundsInCategory) {
		this.fiveYearNumberofFundsInCategory = fiveYearNumberofFundsInCategory;
	}

	public Integer getTenYearNumberofFundsInCategory() {
		return tenYearNumberofFundsInCategory;
	}

	public void setTenYearNumberofFundsInCategory(Integer tenYearNumberofFundsInCategory) {
		this.tenYearNumberofFundsInCategory = tenYearNumberofFundsInCategory;
	}

	public BigDecimal getRor1Month() {
		return ror1Month;
	}

	public void setRor1Month(BigDecimal ror1Month) {
		this.ror1Month = ror1Month;
	}

	public BigDecimal getRor3Month() {
		return ror3Month;
	}

	public void setRor3Month(BigDecimal ror3Month) {
		this.ror3Month = ror3Month;
	}

	public BigDecimal getRorYTD() {
		return rorYTD;
	}

	public void setRorYTD(BigDecimal rorYTD) {
		this.rorYTD = rorYTD;
	}

	public BigDecimal getRor1Yr() {
		return ror1Yr;
	}

	public void setRor1Yr(BigDecimal ror1Yr) {
		this.ror1Yr = ror1Yr;
	}

	public BigDecimal getRor3Yr() {
		return ror3Yr;
	}

	public void setRor3Yr(BigDecimal ror3Yr) {
		this.ror3Yr = ror3Yr;
	}

	public BigDecimal getRor5Yr() {
		return ror5Yr;
	}

	public void setRor5Yr(BigDecimal ror5Yr) {
		this.ror5Yr = ror5Yr;
	}

	public BigDecimal getRor10Yr() {
		return ror10Yr;
	}

	public void setRor10Yr(BigDecimal ror10Yr) {
		this.ror10Yr = ror10Yr;
	}

	public BigDecimal getSd3Yr() {
		return sd3Yr;
	}

	public void setSd3Yr(BigDecimal sd3Yr) {
		this.sd3Yr = sd3Yr;
	}

	public BigDecimal getSd5Yr() {
		return sd5Yr;
	}

	public void setSd5Yr(BigDecimal sd5Yr) {
		this.sd5Yr = sd5Yr;
	}

	public BigDecimal getSd10Yr() {
		return sd10Yr;
	}

	public void setSd10Yr(BigDecimal sd10Yr) {
		this.sd10Yr = sd10Yr;
	}

	public BigDecimal getAverageER() {
		return averageER;
	}

	public void setAverageER(BigDecimal averageER) {
		this.averageER = averageER;
	}

	/**
	 * Builds the image name from the overall rating alone, ignoring the period ratings. Example:
	 * rating 4 matches the case list and gives "stars_sm_4.gif", and rating 5 gives
	 * "stars_sm_5.gif".
	 */
	public String getRatingStars() {
		
		String ratingInStars="s.gif";
		
		switch(rating){
		
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
					ratingInStars = "stars_sm_"+rating+".gif";
					break;
					
			// Covers 0, negatives and anything above 5, so the default rating of 0 from a short
			// constructor yields "s.gif".
			default:
					ratingInStars = "s.gif";
					break;
		}
		return ratingInStars;
	}

	public String getNumberOfFundsInCat() {
		return numberOfFundsInCat;
	}

	public void setNumberOfFundsInCat(String numberOfFundsInCat) {
		this.numberOfFundsInCat = numberOfFundsInCat;
	}

}
