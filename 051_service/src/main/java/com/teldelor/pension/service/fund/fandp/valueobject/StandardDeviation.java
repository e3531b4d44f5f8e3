/*
 * Fund value object that adds four standard-deviation figures to the base fund information: the
 * three-, five- and ten-year standard deviations as of quarter end, and a three-year percentile
 * ranking. The long constructor passes the base fields on to the superclass and stores the four
 * figures. The two short constructors only call superclass constructors. Getters and setters read
 * and replace the figures one at a time.
 */
package com.teldelor.pension.service.fund.fandp.valueobject;

import java.math.BigDecimal;
import java.util.Date;

public class StandardDeviation extends FundBaseInformation {
	
	private BigDecimal threeYearSDAsOfQuaterEnd;
	
	private BigDecimal fiveYearSDAsOfQuaterEnd;
	
	private BigDecimal tenYearSDAsOfQuaterEnd;
	
	private BigDecimal threeYrInvestmentSDPercentileRanking;

	public StandardDeviation(String fundId, String fundName, String managerName,
			Date dateIntroduced, String fundClass, String riskCategory,
			String assetClass, String assetClassDesc, int sortNumber,
			String footNoteSymbols, boolean isClosedFund, boolean selectedByContract,
			BigDecimal threeYearSDAsOfQuaterEnd, BigDecimal fiveYearSDAsOfQuaterEnd,
			BigDecimal tenYearSDAsOfQuaterEnd, BigDecimal threeYrInvestmentSDPercentileRanking, 
			String fundType, FandpHypotheticalInfo hypotheticalInfo, String classMediumName) {

		// The superclass order is not this constructor's order: fundType goes right after
		// footNoteSymbols, before the two flags. The first slot gets an empty string, and the two
		// slots after hypotheticalInfo get 0 and null. Keep this mapping in step with the
		// superclass signature when either one changes.
		super("", fundId, fundName, managerName, dateIntroduced, fundClass, riskCategory,
				assetClass, assetClassDesc, sortNumber, footNoteSymbols, fundType,
				isClosedFund, selectedByContract, hypotheticalInfo, 0,
				null, classMediumName);
		
		this.threeYearSDAsOfQuaterEnd = threeYearSDAsOfQuaterEnd;
		this.fiveYearSDAsOfQuaterEnd = fiveYearSDAsOfQuaterEnd;
		this.tenYearSDAsOfQuaterEnd = tenYearSDAsOfQuaterEnd;
		this.threeYrInvestmentSDPercentileRanking = threeYrInvestmentSDPercentileRanking;

	}
	
	/**
	 * This constructor and the next one set only base fields, so all four standard-deviation
	 * figures stay null until their setters are called.
	 */
	public StandardDeviation(String fundName, String fundType,
			String fundClass, Date dateIntroduced, String footNotes,
			int sortNumber, boolean selectedByContract) {
		
		super(fundName,fundType,fundClass,dateIntroduced,footNotes,sortNumber,selectedByContract);
	}
	public StandardDeviation(String fundId, String fundName, Date dateIntroduced,
			String managerName, boolean isMarketIndexFund, int sortNumber) {
		super(fundId,fundName,dateIntroduced,managerName,isMarketIndexFund,sortNumber);
	}

	public BigDecimal getThreeYearSDAsOfQuaterEnd() {
		return this.threeYearSDAsOfQuaterEnd;
	}

	public void setThreeYearSDAsOfQuaterEnd(BigDecimal threeYearSDAsOfQuaterEnd) {
		this.threeYearSDAsOfQuaterEnd = threeYearSDAsOfQuaterEnd;
	}

	public BigDecimal getFiveYearSDAsOfQuaterEnd() {
		return this.fiveYearSDAsOfQuaterEnd;
	}

	public void setFiveYearSDAsOfQuaterEnd(BigDecimal fiveYearSDAsOfQuaterEnd) {
		this.fiveYearSDAsOfQuaterEnd = fiveYearSDAsOfQuaterEnd;
	}

	public BigDecimal getTenYearSDAsOfQuaterEnd() {
		return this.tenYearSDAsOfQuaterEnd;
	}

	public void setTenYearSDAsOfQuaterEnd(BigDecimal tenYearSDAsOfQuaterEnd) {
		this.tenYearSDAsOfQuaterEnd = tenYearSDAsOfQuaterEnd;
	}
	
	public BigDecimal getThreeYrInvestmentSDPercentileRanking() {
		return this.threeYrInvestmentSDPercentileRanking;
	}

	public void setThreeYrInvestmentSDPercentileRanking(BigDecimal threeYrInvestmentSDPercentileRanking) {
		this.threeYrInvestmentSDPercentileRanking = threeYrInvestmentSDPercentileRanking;
	}

}
