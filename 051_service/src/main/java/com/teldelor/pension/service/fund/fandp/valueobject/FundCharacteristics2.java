/*
 * Holds one fund's tracking error, upside capture, downside capture and beta, alongside the fund
 * details kept by FundBaseInformation. As in FundCharacteristics1, each measure has a value field
 * and a separate percent field. The long constructor fills all eight, and the two short
 * constructors hand off to the base class only, leaving every measure null. The class keeps no
 * derived state, so reads return exactly what was last set.
 */
package com.teldelor.pension.service.fund.fandp.valueobject;

import java.math.BigDecimal;
import java.util.Date;

public class FundCharacteristics2 extends FundBaseInformation {
	/**
	 * The value and percent fields are independent BigDecimals, so updating trackingError through
	 * its setter leaves trackingErrorPercent untouched.
	 */
	private BigDecimal trackingError;
	private BigDecimal trackingErrorPercent;
	private BigDecimal upsideCapture;
	private BigDecimal upsideCapturePercent;
	private BigDecimal downsideCapture;
	private BigDecimal downsideCapturePercent;
	private BigDecimal beta;
	private BigDecimal betaPercent;

	
	/**
	 * The full constructor takes the same base parameters in the same order as
	 * FundCharacteristics1, followed by this class's eight measures, then fundType,
	 * hypotheticalInfo and classMediumName.
	 */
	public FundCharacteristics2(String fundId, String fundName, 
			String managerName, Date dateIntroduced, String fundClass, String riskCategory, String assetClass,
			String assetClassDesc,  int sortNumber, String footNoteSymbols,
			boolean isClosedFund, boolean selectedByContract, BigDecimal trackingError, 
			BigDecimal trackingErrorPercent, BigDecimal upsideCapture,
			BigDecimal upsideCapturePercent, BigDecimal downsideCapture, BigDecimal downsideCapturePercent,
			BigDecimal beta, BigDecimal betaPercent, String fundType, FandpHypotheticalInfo hypotheticalInfo,
			String classMediumName) {
		
		// The first base argument is fixed to an empty string, and the two positional arguments
		// before classMediumName are fixed to 0 and null. Only the remaining values come from the
		// caller.
		super("", fundId, fundName, managerName, dateIntroduced, fundClass, riskCategory, assetClass,
				assetClassDesc, sortNumber, footNoteSymbols,fundType, isClosedFund, selectedByContract, hypotheticalInfo, 0, null,
				classMediumName);

		// The measures are assigned only after the super call returns, with no null checks or
		// rounding applied.
		this.trackingError = trackingError;
		this.trackingErrorPercent = trackingErrorPercent;
		this.upsideCapture = upsideCapture;
		this.upsideCapturePercent = upsideCapturePercent;
		this.downsideCapture = downsideCapture;
		this.downsideCapturePercent = downsideCapturePercent;
		this.beta = beta;
		this.betaPercent = betaPercent;
		
	}
	
	/**
	 * Leaves all eight measures null. Code that reads them after this constructor has to handle
	 * null unless the setters have been called.
	 */
	public FundCharacteristics2(String fundName, String fundType, String fundClass, Date dateIntroduced,
			String footNotes, int sortNumber, boolean selectedByContract) {
		super(fundName, fundType, fundClass, dateIntroduced, footNotes, sortNumber,
				selectedByContract);
	}
	
	/**
	 * Passes the market-index flag through to the six-argument base constructor, and no measure is
	 * set.
	 */
	public FundCharacteristics2(String fundId, String fundName, Date dateIntroduced,
			 String managerName, boolean isMarketIndexFund, int sortNumber) {
			super(fundId, fundName, dateIntroduced, managerName, isMarketIndexFund, sortNumber);
	}

	/**
	 * Each getter returns the stored reference, and each setter overwrites it, accepting null.
	 */
	public BigDecimal getTrackingError() {
		return this.trackingError;
	}

	public void setTrackingError(BigDecimal trackingError) {
		this.trackingError = trackingError;
	}

	public BigDecimal getTrackingErrorPercent() {
		return this.trackingErrorPercent;
	}

	public void setTrackingErrorPercent(BigDecimal trackingErrorPercent) {
		this.trackingErrorPercent = trackingErrorPercent;
	}

	public BigDecimal getUpsideCapture() {
		return this.upsideCapture;
	}

	public void setUpsideCapture(BigDecimal upsideCapture) {
		this.upsideCapture = upsideCapture;
	}

	public BigDecimal getUpsideCapturePercent() {
		return this.upsideCapturePercent;
	}

	public void setUpsideCapturePercent(BigDecimal upsideCapturePercent) {
		this.upsideCapturePercent = upsideCapturePercent;
	}

	public BigDecimal getDownsideCapture() {
		return this.downsideCapture;
	}

	public void setDownsideCapture(BigDecimal downsideCapture) {
		this.downsideCapture = downsideCapture;
	}

	public BigDecimal getDownsideCapturePercent() {
		return this.downsideCapturePercent;
	}

	public void setDownsideCapturePercent(BigDecimal downsideCapturePercent) {
		this.downsideCapturePercent = downsideCapturePercent;
	}

	public BigDecimal getBeta() {
		return this.beta;
	}

	public void setBeta(BigDecimal beta) {
		this.beta = beta;
	}

	/**
	 * betaPercent, like the other percent fields, is never computed from beta here.
	 */
	public BigDecimal getBetaPercent() {
		return this.betaPercent;
	}

	public void setBetaPercent(BigDecimal betaPercent) {
		this.betaPercent = betaPercent;
	}

}
