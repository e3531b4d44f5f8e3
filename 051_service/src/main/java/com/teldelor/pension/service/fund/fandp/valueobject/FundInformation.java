/*
 * Holds a fund's ticker symbol, market index name, share class and underlying fund name, alongside
 * the base fund details. The full constructor passes each of these four through the inherited
 * setDefaults before storing it, whereas both short constructors store "-" in all four. The
 * setters store values as given, without either treatment.
 */
package com.teldelor.pension.service.fund.fandp.valueobject;

import java.util.Date;

public class FundInformation extends FundBaseInformation {
	private String tickerSymbol;
	private String marketIndexName;
	private String shareClass;
	private String underlyingFundName;
	

	
	/**
	 * Unlike the characteristics classes, this constructor forwards its own fund family category
	 * code as the first base argument and passes null where those classes pass hypotheticalInfo.
	 */
	public FundInformation(String fundFamilyCategoryCode,String fundId, String fundName, 
			String managerName, Date dateIntroduced, String fundClass, String riskCategory, String assetClass,
			String assetClassDesc, int sortNumber, String footNoteSymbols, boolean isClosedFund, 
			boolean selectedBycontract, String tickerSymbol, String marketIndexName, String shareClass,
			String underlyingFundName,String fundType, String classMediumName) {
		
		super(fundFamilyCategoryCode, fundId, fundName, managerName, dateIntroduced, fundClass, riskCategory, assetClass,
				assetClassDesc, sortNumber, footNoteSymbols,fundType, isClosedFund, selectedBycontract, null, 0, null, classMediumName);
		
		// Each of the four text fields is stored as the result of the inherited setDefaults, not
		// as the raw argument.
		this.tickerSymbol = setDefaults(tickerSymbol);
		this.marketIndexName = setDefaults(marketIndexName);
		this.shareClass = setDefaults(shareClass);
		this.underlyingFundName = setDefaults(underlyingFundName);
	}
	
	public FundInformation(String fundName, String fundType, String fundClass, Date dateIntroduced,
			String footNotes, int sortNumber, boolean selectedByContract) {
		super(fundName, fundType, fundClass, dateIntroduced, footNotes, sortNumber,
				selectedByContract);
		// The short constructors fill all four fields with "-", so these getters return "-" rather
		// than null until a setter stores something else.
		this.tickerSymbol = "-";
		this.marketIndexName = "-";
		this.shareClass = "-";
		this.underlyingFundName = "-";
	}
	
	public FundInformation(String fundId, String fundName, Date dateIntroduced,
			 String managerName, boolean isMarketIndexFund, int sortNumber) {
			// Same "-" placeholders as the other short constructor, after the six-argument base
			// constructor has run.
			super(fundId, fundName, dateIntroduced, managerName, isMarketIndexFund, sortNumber);
			this.tickerSymbol = "-";
			this.marketIndexName = "-";
			this.shareClass = "-";
			this.underlyingFundName = "-";
	}

	public String getTickerSymbol() {
		return tickerSymbol;
	}

	/**
	 * The setters skip setDefaults, so a null or empty value passed here is returned unchanged by
	 * the matching getter.
	 */
	public void setTickerSymbol(String tickerSymbol) {
		this.tickerSymbol = tickerSymbol;
	}

	public String getMarketIndexName() {
		return marketIndexName;
	}

	public void setMarketIndexName(String marketIndexName) {
		this.marketIndexName = marketIndexName;
	}

	public String getShareClass() {
		return shareClass;
	}

	public void setShareClass(String shareClass) {
		this.shareClass = shareClass;
	}

	public String getUnderlyingFundName() {
		return underlyingFundName;
	}

	public void setUnderlyingFundName(String underlyingFundName) {
		this.underlyingFundName = underlyingFundName;
	}

}
