/*
 * Holds one fund's alpha, R-squared, Sharpe ratio and information ratio figures, on top of the
 * fund details that FundBaseInformation keeps. Each measure is stored twice, as a value and as a
 * percent, in paired fields that are set and read independently. Only the long constructor fills
 * the measures. The two short constructors pass their arguments to matching FundBaseInformation
 * constructors and leave all eight measures null until the setters are called.
 */
package com.teldelor.pension.service.fund.fandp.valueobject;

import java.math.BigDecimal;
import java.util.Date;

public class FundCharacteristics1 extends FundBaseInformation {
	/**
	 * Each measure and its percent companion are separate BigDecimal values, and nothing here
	 * derives one from the other, so a caller must supply both.
	 */
	private BigDecimal alpha;
	private BigDecimal alphaPercent;
	private BigDecimal rsquared;
	private BigDecimal rsquaredPercent;
	private BigDecimal sharpeRatio;
	private BigDecimal sharpeRatioPercent;
	private BigDecimal infoRatio;
	private BigDecimal infoRatioPercent;

	
	/**
	 * The full constructor forwards the descriptive fields to the base class first, as Java
	 * requires, and then stores the eight measures exactly as given, nulls included.
	 */
	public FundCharacteristics1(String fundId, String fundName, 
			String managerName, Date dateIntroduced, String fundClass, String riskCategory, String assetClass,
			String assetClassDesc, int sortNumber, String footNoteSymbols, boolean isClosedFund,
			boolean selectedByContract, BigDecimal alpha, BigDecimal alphaPercent, BigDecimal rsquared,
			BigDecimal rsquaredPercent, BigDecimal sharpeRatio, BigDecimal sharpeRatioPercent, BigDecimal infoRatio,
			BigDecimal infoRatioPercent, String fundType, FandpHypotheticalInfo hypotheticalInfo,
			String classMediumName) {
			
		// An empty string fills the first base argument, the slot FundInformation fills with its
		// fund family category code. The two positional arguments before classMediumName are
		// always 0 and null here, while hypotheticalInfo is forwarded as received.
		super("", fundId, fundName, managerName, dateIntroduced, fundClass, riskCategory, assetClass,
				assetClassDesc, sortNumber, footNoteSymbols, fundType, isClosedFund,
				selectedByContract, hypotheticalInfo, 0, null, classMediumName);
		
		this.alpha = alpha;
		this.alphaPercent = alphaPercent;
		this.rsquared = rsquared;
		this.rsquaredPercent = rsquaredPercent;
		this.sharpeRatio = sharpeRatio;
		this.sharpeRatioPercent = sharpeRatioPercent;
		this.infoRatio = infoRatio;
		this.infoRatioPercent = infoRatioPercent;
	}
	
	/**
	 * Sets only base-class fields from the name, type, class, date, footnotes, sort number and
	 * contract flag, so all eight measures stay null.
	 */
	public FundCharacteristics1(String fundName, String fundType, String fundClass, Date dateIntroduced,
			String footNotes, int sortNumber, boolean selectedByContract) {
		super(fundName, fundType, fundClass, dateIntroduced, footNotes, sortNumber,
				selectedByContract);
	}
	
	/**
	 * Forwards the market-index flag and the other five arguments to the six-argument base
	 * constructor, again leaving every measure null.
	 */
	public FundCharacteristics1(String fundId, String fundName, Date dateIntroduced,
			 String managerName, boolean isMarketIndexFund, int sortNumber) {
			super(fundId, fundName, dateIntroduced, managerName, isMarketIndexFund, sortNumber);
	}

	/**
	 * The getters and setters return and replace the stored reference without validation, so a
	 * null passed to a setter reads back as null.
	 */
	public BigDecimal getAlpha() {
		return this.alpha;
	}

	public void setAlpha(BigDecimal alpha) {
		this.alpha = alpha;
	}

	public BigDecimal getAlphaPercent() {
		return this.alphaPercent;
	}

	public void setAlphaPercent(BigDecimal alphaPercent) {
		this.alphaPercent = alphaPercent;
	}

	public BigDecimal getRsquared() {
		return this.rsquared;
	}

	public void setRsquared(BigDecimal rsquared) {
		this.rsquared = rsquared;
	}

	public BigDecimal getRsquaredPercent() {
		return this.rsquaredPercent;
	}

	public void setRsquaredPercent(BigDecimal rsquaredPercent) {
		this.rsquaredPercent = rsquaredPercent;
	}

	public BigDecimal getSharpeRatio() {
		return this.sharpeRatio;
	}

	public void setSharpeRatio(BigDecimal sharpeRatio) {
		this.sharpeRatio = sharpeRatio;
	}

	public BigDecimal getSharpeRatioPercent() {
		return this.sharpeRatioPercent;
	}

	public void setSharpeRatioPercent(BigDecimal sharpeRatioPercent) {
		this.sharpeRatioPercent = sharpeRatioPercent;
	}

	public BigDecimal getInfoRatio() {
		return this.infoRatio;
	}

	public void setInfoRatio(BigDecimal infoRatio) {
		this.infoRatio = infoRatio;
	}

	/**
	 * The last accessor pair, for infoRatioPercent, follows the same plain store-and-return
	 * pattern as the others.
	 */
	public BigDecimal getInfoRatioPercent() {
		return this.infoRatioPercent;
	}

	public void setInfoRatioPercent(BigDecimal infoRatioPercent) {
		this.infoRatioPercent = infoRatioPercent;
	}

}
