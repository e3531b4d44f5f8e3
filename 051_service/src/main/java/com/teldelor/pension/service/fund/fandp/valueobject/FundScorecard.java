/*
 * Carries one fund's scorecard data on top of the FundBaseInformation details. The data covers a
 * ticker, a Morningstar category, the ER value, Morningstar ranks and rates of return for 1, 5 and
 * 10 years and year to date, and a Morningstar overall rating with its category fund count. It
 * also holds fi360 scores with peer counts for overall, 1, 3, 5 and 10 years, and four quarterly
 * rpag scores. The constructors set only base data plus either a row span of 2 or a "-" category,
 * so every scorecard figure stays null until its setter runs. getFi360ScoreStyle maps a score
 * passed by the caller to a style string.
 */
package com.teldelor.pension.service.fund.fandp.valueobject;

import java.math.BigDecimal;
import java.util.Date;

public class FundScorecard extends FundBaseInformation {
	private static final long serialVersionUID = -5650430989626289063L;
	private String tickerSymbol;
	private String morningstarCategory;
	private BigDecimal ER;
	/**
	 * Ranks, ratings, scores and counts are Integer, not int, so they start as null rather than 0
	 * and remain null if never set.
	 */
	private Integer morningstar1YrRank;
	/**
	 * Rates of return are BigDecimal and are stored exactly as passed, with no scaling.
	 */
	private BigDecimal morningstarRor1Yr;
	private Integer morningstar5YrRank;
	private BigDecimal morningstarRor5Yr;
	private Integer morningstar10YrRank;
	private BigDecimal morningstarRor10Yr;
	private Integer morningstarYTDRank;
	private BigDecimal morningstarRorYTD;
	private Integer morningstarOverallNumberofFundsInCategory;
	private Integer morningstarOverallRating;
	/**
	 * Each fi360 score has a matching peer count for the same period. The two are set through
	 * separate setters, and nothing here keeps them consistent.
	 */
	private Integer fi360OverallNumberOfPeers;
	private Integer fi360OverallScore;
	private Integer fi3601YrNumberOfPeers;
	private Integer fi3601YrScore;
	private Integer fi3603YrNumberOfPeers;
	private Integer fi3603YrScore;
	private Integer fi3605YrNumberOfPeers;
	private Integer fi3605YrScore;
	private Integer fi36010YrNumberOfPeers;
	private Integer fi36010YrScore;
	/**
	 * Four rpag scores, counting back one quarter at a time from the last quarter, each set
	 * independently.
	 */
	private Integer rpagLastQuarterScore;
	private Integer rpag2ndLastQuarterScore;
	private Integer rpag3rdLastQuarterScore;
	private Integer rpag4thLastQuarterScore;
		
	/**
	 * Forwards to the six-argument base constructor, then passes 2 to the inherited setRowSpan.
	 * morningstarCategory stays null on this path.
	 */
	public FundScorecard(String fundId, String fundName, Date dateIntroduced,
			String managerName, boolean isMarketIndexFund,
			int sortNumber) {
		super(fundId, fundName, dateIntroduced, managerName, isMarketIndexFund, sortNumber);
		setRowSpan(2);
	}




	/**
	 * This is the only constructor that sets morningstarCategory to "-", and the only one that
	 * does not call setRowSpan(2). Instances built this way therefore keep whatever row span the
	 * base class assigns.
	 */
	public FundScorecard(String fundName, String fundType, String fundClass,
			Date dateIntroduced, String footNotes, int sortNumber, boolean selectedByContract) {
		super(fundName, fundType, fundClass, dateIntroduced, footNotes, sortNumber, selectedByContract);
		this.morningstarCategory = "-";
	}
	
	/**
	 * Uses the same base arguments as the characteristics classes, except that null is passed for
	 * hypotheticalInfo and an empty string for the first argument. It then sets a row span of 2,
	 * like the index-fund constructor.
	 */
	public FundScorecard(String fundId, String fundName,
			String managerName, Date dateIntroduced, String fundClass, String riskCategory,
			String assetClass, String assetClassDesc, int sortNumber, String footNoteSymbols,
			boolean isClosedFund, boolean selectedByContract, String fundType, String classMediumName) {

		super("", fundId, fundName, managerName, dateIntroduced, fundClass, riskCategory, assetClass,
				assetClassDesc, sortNumber, footNoteSymbols, fundType, isClosedFund, selectedByContract, null, 0, null, classMediumName);
		// The call to setRowSpan must come after super, since the base part of the object has to
		// be built first.
		setRowSpan(2);
	}




	/**
	 * Plain accessors: each getter returns the stored value and each setter overwrites it,
	 * accepting null.
	 */
	public String getTickerSymbol() {
		return tickerSymbol;
	}

	public void setTickerSymbol(String tickerSymbol) {
		this.tickerSymbol = tickerSymbol;
	}

	public String getMorningstarCategory() {
		return morningstarCategory;
	}

	public void setMorningstarCategory(String morningstarCategory) {
		this.morningstarCategory = morningstarCategory;
	}

	public BigDecimal getER() {
		return ER;
	}

	/**
	 * The parameter eR differs from the field ER only by letter case, so the assignment needs no
	 * this qualifier.
	 */
	public void setER(BigDecimal eR) {
		ER = eR;
	}

	public Integer getMorningstar1YrRank() {
		return morningstar1YrRank;
	}

	public void setMorningstar1YrRank(Integer morningstar1YrRank) {
		this.morningstar1YrRank = morningstar1YrRank;
	}

	public BigDecimal getMorningstarRor1Yr() {
		return morningstarRor1Yr;
	}

	public void setMorningstarRor1Yr(BigDecimal morningstarRor1Yr) {
		this.morningstarRor1Yr = morningstarRor1Yr;
	}

	public Integer getMorningstar5YrRank() {
		return morningstar5YrRank;
	}

	public void setMorningstar5YrRank(Integer morningstar5YrRank) {
		this.morningstar5YrRank = morningstar5YrRank;
	}

	public BigDecimal getMorningstarRor5Yr() {
		return morningstarRor5Yr;
	}

	public void setMorningstarRor5Yr(BigDecimal morningstarRor5Yr) {
		this.morningstarRor5Yr = morningstarRor5Yr;
	}

	public Integer getMorningstar10YrRank() {
		return morningstar10YrRank;
	}

	public void setMorningstar10YrRank(Integer morningstar10YrRank) {
		this.morningstar10YrRank = morningstar10YrRank;
	}

	public BigDecimal getMorningstarRor10Yr() {
		return morningstarRor10Yr;
	}

	public void setMorningstarRor10Yr(BigDecimal morningstarRor10Yr) {
		this.morningstarRor10Yr = morningstarRor10Yr;
	}

	public Integer getMorningstarYTDRank() {
		return morningstarYTDRank;
	}

	public void setMorningstarYTDRank(Integer morningstarYTDRank) {
		this.morningstarYTDRank = morningstarYTDRank;
	}

	public BigDecimal getMorningstarRorYTD() {
		return morningstarRorYTD;
	}

	public void setMorningstarRorYTD(BigDecimal morningstarRorYTD) {
		this.morningstarRorYTD = morningstarRorYTD;
	}

	/**
	 * The overall Morningstar fund count is held separately from morningstarOverallRating, and
	 * both can be set or left null independently.
	 */
	public Integer getMorningstarOverallNumberofFundsInCategory() {
		return morningstarOverallNumberofFundsInCategory;
	}

	public void setMorningstarOverallNumberofFundsInCategory(
			Integer morningstarOverallNumberofFundsInCategory) {
		this.morningstarOverallNumberofFundsInCategory = morningstarOverallNumberofFundsInCategory;
	}

	public Integer getMorningstarOverallRating() {
		return morningstarOverallRating;
	}

	public void setMorningstarOverallRating(Integer morningstarOverallRating) {
		this.morningstarOverallRating = morningstarOverallRating;
	}
	
	/**
	 * The fi360 accessors follow the same period order as the fields: overall first, then 1, 3, 5
	 * and 10 years.
	 */
	public Integer getFi360OverallNumberOfPeers() {
		return this.fi360OverallNumberOfPeers;
	}

	public void setFi360OverallNumberOfPeers(Integer fi360OverallNumberOfPeers) {
		this.fi360OverallNumberOfPeers = fi360OverallNumberOfPeers;
	}

	public Integer getFi360OverallScore() {
		return fi360OverallScore;
	}

	public void setFi360OverallScore(Integer fi360OverallScore) {
		this.fi360OverallScore = fi360OverallScore;
	}

	public Integer getFi3601YrNumberOfPeers() {
		return fi3601YrNumberOfPeers;
	}

	public void setFi3601YrNumberOfPeers(Integer fi3601YrNumberOfPeers) {
		this.fi3601YrNumberOfPeers = fi3601YrNumberOfPeers;
	}

	public Integer getFi3601YrScore() {
		return fi3601YrScore;
	}

	public void setFi3601YrScore(Integer fi3601YrScore) {
		this.fi3601YrScore = fi3601YrScore;
	}

	public Integer getFi3603YrNumberOfPeers() {
		return fi3603YrNumberOfPeers;
	}

	public void setFi3603YrNumberOfPeers(Integer fi3603YrNumberOfPeers) {
		this.fi3603YrNumberOfPeers = fi3603YrNumberOfPeers;
	}

	public Integer getFi3603YrScore() {
		return fi3603YrScore;
	}

	public void setFi3603YrScore(Integer fi3603YrScore) {
		this.fi3603YrScore = fi3603YrScore;
	}

	public Integer getFi3605YrNumberOfPeers() {
		return fi3605YrNumberOfPeers;
	}

	public void setFi3605YrNumberOfPeers(Integer fi3605YrNumberOfPeers) {
		this.fi3605YrNumberOfPeers = fi3605YrNumberOfPeers;
	}

	public Integer getFi3605YrScore() {
		return fi3605YrScore;
	}

	public void setFi3605YrScore(Integer fi3605YrScore) {
		this.fi3605YrScore = fi3605YrScore;
	}

	public Integer getFi36010YrNumberOfPeers() {
		return fi36010YrNumberOfPeers;
	}

	public void setFi36010YrNumberOfPeers(Integer fi36010YrNumberOfPeers) {
		this.fi36010YrNumberOfPeers = fi36010YrNumberOfPeers;
	}

	public Integer getFi36010YrScore() {
		return fi36010YrScore;
	}

	public void setFi36010YrScore(Integer fi36010YrScore) {
		this.fi36010YrScore = fi36010YrScore;
	}

	/**
	 * Returns the value stored by setRpagLastQuarterScore.
	 */
	public Integer getRpagLastQuartScore() {
		return this.rpagLastQuarterScore;
	}

	public void setRpagLastQuarterScore(Integer rpagLastQuarterScore) {
		this.rpagLastQuarterScore = rpagLastQuarterScore;
	}

	/**
	 * The second to fourth quarterly rpag accessors are plain store-and-return pairs.
	 */
	public Integer getRpag2ndLastQuarterScore() {
		return this.rpag2ndLastQuarterScore;
	}

	public void setRpag2ndLastQuarterScore(Integer rpag2ndLastQuarterScore) {
		this.rpag2ndLastQuarterScore = rpag2ndLastQuarterScore;
	}

	public Integer getRpag3rdLastQuarterScore() {
		return this.rpag3rdLastQuarterScore;
	}

	public void setRpag3rdLastQuarterScore(Integer rpag3rdLastQuarterScore) {
		this.rpag3rdLastQuarterScore = rpag3rdLastQuarterScore;
	}

	public Integer getRpag4thLastQuarterScore() {
		return this.rpag4thLastQuarterScore;
	}

	public void setRpag4thLastQuarterScore(Integer rpag4thLastQuarterScore) {
		this.rpag4thLastQuarterScore = rpag4thLastQuarterScore;
	}
	
	/**
	 * Reads no field; the caller passes a score, for example getFi3603YrScore(). A null score
	 * yields "" without calling Fi360ScoreQuartiles. Any other value, for example 3, is handed to
	 * Fi360ScoreQuartiles.getFi360Style, and its result is returned as is.
	 */
	public String getFi360ScoreStyle (Integer fi360Score) {
		return fi360Score == null ? "" :
			Fi360ScoreQuartiles.getFi360Style(fi360Score);
	}
}
