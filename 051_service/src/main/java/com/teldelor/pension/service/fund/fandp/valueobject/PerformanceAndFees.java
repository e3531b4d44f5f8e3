package com.teldelor.pension.service.fund.fandp.valueobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The class has the getters and setter methods which dynamically gets the
 * values for the columns which are marked for the performance and fees view of
 * F&P.
 * 
 * 
 */
public class PerformanceAndFees extends FundBaseInformation {

	/**
	 * Fixed so that, when instances are serialized, editing the field list does not change the
	 * stream version by itself. Changing this number makes forms written earlier unreadable.
	 */
	private static final long serialVersionUID = 1L;

	private String tickerSymbol;
	/**
	 * Month-end group. The General Accounts constructor fills only the 3, 5 and 10 year values of
	 * this group.
	 */
	private BigDecimal ror1YrAsOfMonthEnd;
	private BigDecimal ror3YrAsOfMonthEnd;
	private BigDecimal ror5YrAsOfMonthEnd;
	private BigDecimal ror10YrAsOfMonthEnd;
	private BigDecimal rorSinceInceptionAsOfMonthEnd;
	private BigDecimal ror3YrPercentileRankingAsOfMonthEnd;
	/**
	 * Quarter-end group. The full constructor takes these independently of the month-end values.
	 * The General Accounts constructor copies the month-end 3, 5 and 10 year values into the
	 * matching fields here.
	 */
	private BigDecimal ror1YrAsOfQuaterEnd;
	private BigDecimal ror3YrAsOfQuaterEnd;
	private BigDecimal ror5YrAsOfQuaterEnd;
	private BigDecimal ror10YrAsOfQuaterEnd;
	private BigDecimal rorSinceInceptionQuaterEnd;
	private BigDecimal ror3YrPercentileRankingAsOfQuarterEnd;
	private BigDecimal ferAsOfQuarterEnd;
	private BigDecimal amcAsOfQuarterEnd;
	/**
	 * Kept as text, unlike the other figures, so no numeric handling applies to it.
	 */
	private String salesAndServiceFeeAsOfQuarterEnd;
	private BigDecimal expenseRatioAsOfQuarterEnd;
	private BigDecimal expenseRatioPercentileRankingAsOfQuarterEnd;

	/**
	 * Constructor accepting all the fields for the purpose of populating the
	 * bean and its super class for the performance and fees related
	 * information.
	 * 
	 * @param fundId
	 *            Fund ID.
	 * @param fundName
	 *            Name of the fund.
	 * @param fundFamilyCategoryCode
	 *            Type of Fund family.
	 * @param managerName
	 *            Name of the fund manager
	 * @param dateIntroduced
	 *            date of fund introduced
	 * @param fundClass
	 *            class of the fund, eg : I1, I2 etc.
	 * @param tickerSymbol
	 *            Symbol used for fund.
	 * @param riskCategory
	 *            Risk category of the fund , eg : Conservative, etc
	 * @param assetClass
	 *            Asset of the fund.
	 * @param assetClassDesc
	 *            Asset class description.
	 * @param sortNumber
	 *            Number by which sorting will happen.
	 * @param isClosedFund
	 * @param selectedByContract
	 * @param ror1YrAsOfMonthEnd
	 *            ROR for 1 year as on month end.
	 * @param ror3YrAsOfMonthEnd
	 *            ROR for 3 year as on month end.
	 * @param ror5YrAsOfMonthEnd
	 *            ROR for 5 year as on month end.
	 * @param ror10YrAsOfMonthEnd
	 *            ROR for 10 year as on month end.
	 * @param rorSinceInceptionAsOfMonthEnd
	 *            ROR for since inception as on month end.
	 * @param ror3YrPercentileRankingAsOfMonthEnd
	 *            Ranking for ROR for the past for 3 years as on month end.
	 * @param ror1YrAsOfQuaterEnd
	 *            ROR for 1 years as on quater end.
	 * @param ror3YrAsOfQuaterEnd
	 *            ROR for 3 years as on quater end.
	 * @param ror5YrAsOfQuaterEnd
	 *            ROR for 5 years as on quater end.
	 * @param ror10YrAsOfQuaterEnd
	 *            ROR for 10 years as on quater end.
	 * @param rorSinceInceptionQuaterEnd
	 *            ROR for since inception as on quater end.
	 * @param ror3YrPercentileRankingAsOfQuarterEnd
	 *            Ranking for ROR for the past for 3 years as on quarter end.
	 * @param ferAsOfQuarterEnd
	 *            FER as on quater end.
	 * @param amcAsOfQuarterEnd
	 *            AMC as on quater end.
	 * @param salesAndServiceFeeAsOfQuarterEnd
	 *            Sales and service as on quater end.
	 * @param expenseRatioAsOfQuarterEnd
	 *            Expense ratio as on quater end.
	 * @param fundType
	 *            Type of the fund.
	 * @param hypotheticalInfo
	 *            the illustration details.
	 */
	public PerformanceAndFees(String fundId, String fundName,
			String fundFamilyCategoryCode, String managerName,
			Date dateIntroduced, String fundClass, String tickerSymbol,
			String riskCategory, String assetClass, String assetClassDesc,
			int sortNumber, String footNoteSymbols, boolean isClosedFund,
			boolean selectedByContract, BigDecimal ror1YrAsOfMonthEnd,
			BigDecimal ror3YrAsOfMonthEnd, BigDecimal ror5YrAsOfMonthEnd,
			BigDecimal ror10YrAsOfMonthEnd,
			BigDecimal rorSinceInceptionAsOfMonthEnd,
			BigDecimal ror3YrPercentileRankingAsOfMonthEnd,
			BigDecimal ror1YrAsOfQuaterEnd, BigDecimal ror3YrAsOfQuaterEnd,
			BigDecimal ror5YrAsOfQuaterEnd, BigDecimal ror10YrAsOfQuaterEnd,
			BigDecimal rorSinceInceptionQuaterEnd,
			BigDecimal ror3YrPercentileRankingAsOfQuarterEnd,
			BigDecimal ferAsOfQuarterEnd, BigDecimal amcAsOfQuarterEnd,
			String salesAndServiceFeeAsOfQuarterEnd,
			BigDecimal expenseRatioAsOfQuarterEnd,
			BigDecimal expenseRatioPercentileRankingAsOfQuarterEnd, String fundType, FandpHypotheticalInfo hypotheticalInfo, String classMediumName) {
		// The superclass constructor used here takes fundFamilyCategoryCode ahead of fundId, so
		// its argument order differs from this constructor's own parameter list. Keep that order
		// when editing. The literal 0 and null fill two superclass parameters that this view does
		// not supply.
		super(fundFamilyCategoryCode, fundId, fundName, managerName,
				dateIntroduced, fundClass, riskCategory, assetClass,
				assetClassDesc, sortNumber, footNoteSymbols, fundType,
				isClosedFund, selectedByContract, hypotheticalInfo,0,null,classMediumName);
		// Only the ticker passes through the inherited setDefaults. Every other field is stored
		// exactly as given, including nulls.
		this.tickerSymbol = setDefaults(tickerSymbol);
		this.ror1YrAsOfMonthEnd = ror1YrAsOfMonthEnd;
		this.ror3YrAsOfMonthEnd = ror3YrAsOfMonthEnd;
		this.ror5YrAsOfMonthEnd = ror5YrAsOfMonthEnd;
		this.ror10YrAsOfMonthEnd = ror10YrAsOfMonthEnd;
		this.rorSinceInceptionAsOfMonthEnd = rorSinceInceptionAsOfMonthEnd;
		this.ror3YrPercentileRankingAsOfMonthEnd = ror3YrPercentileRankingAsOfMonthEnd;
		this.ror1YrAsOfQuaterEnd = ror1YrAsOfQuaterEnd;
		this.ror3YrAsOfQuaterEnd = ror3YrAsOfQuaterEnd;
		this.ror5YrAsOfQuaterEnd = ror5YrAsOfQuaterEnd;
		this.ror10YrAsOfQuaterEnd = ror10YrAsOfQuaterEnd;
		this.rorSinceInceptionQuaterEnd = rorSinceInceptionQuaterEnd;
		this.ror3YrPercentileRankingAsOfQuarterEnd = ror3YrPercentileRankingAsOfQuarterEnd;
		this.ferAsOfQuarterEnd = ferAsOfQuarterEnd;
		this.amcAsOfQuarterEnd = amcAsOfQuarterEnd;
		this.salesAndServiceFeeAsOfQuarterEnd = salesAndServiceFeeAsOfQuarterEnd;
		this.expenseRatioAsOfQuarterEnd = expenseRatioAsOfQuarterEnd;
		this.expenseRatioPercentileRankingAsOfQuarterEnd = expenseRatioPercentileRankingAsOfQuarterEnd;
	}	
	
	/**
	 * Constructor for General Accounts Self Manage. The month end returns are
	 * also used as the quarter end returns.
	 *  
	 */
		
	 public PerformanceAndFees(String fundName, String fundType,
			String fundClass, Date dateIntroduced, String footNotes,int sortNumber,
			BigDecimal ror3YrAsOfMonthEnd,BigDecimal ror5YrAsOfMonthEnd,BigDecimal ror10YrAsOfMonthEnd, boolean selectedByContract) 
	{
		// Uses the shorter superclass constructor, which takes only these seven values.
		super (fundName, fundType,
				fundClass, dateIntroduced, footNotes, sortNumber, selectedByContract);
		// This constructor takes no ticker, so a fixed "-" is stored directly instead of going
		// through setDefaults.
		this.tickerSymbol = "-";
		this.ror3YrAsOfMonthEnd = ror3YrAsOfMonthEnd;
		this.ror5YrAsOfMonthEnd = ror5YrAsOfMonthEnd;
		this.ror10YrAsOfMonthEnd = ror10YrAsOfMonthEnd;
		// The quarter-end 3, 5 and 10 year returns reuse the same BigDecimal objects as the
		// month-end ones. BigDecimal is immutable, so later replacing either side through a setter
		// leaves the other unchanged. The 1 year and since-inception returns, both percentile
		// rankings and every fee field stay null for these funds.
		this.ror3YrAsOfQuaterEnd = ror3YrAsOfMonthEnd;
		this.ror5YrAsOfQuaterEnd = ror5YrAsOfMonthEnd;
		this.ror10YrAsOfQuaterEnd = ror10YrAsOfMonthEnd;
 
	}
	 
	// Methods are dealing with the dynamic fields passed for dealing with the
	// performance and fees information.
	public String getTickerSymbol() {
		return tickerSymbol;
	}

	/**
	 * Unlike the full constructor, this stores the value without setDefaults, so a null passed
	 * here stays null.
	 */
	public void setTickerSymbol(String tickerSymbol) {
		this.tickerSymbol = tickerSymbol;
	}

	public BigDecimal getRor1YrAsOfMonthEnd() {
		return ror1YrAsOfMonthEnd;
	}

	public void setRor1YrAsOfMonthEnd(BigDecimal ror1YrAsOfMonthEnd) {
		this.ror1YrAsOfMonthEnd = ror1YrAsOfMonthEnd;
	}

	public BigDecimal getRor3YrAsOfMonthEnd() {
		return ror3YrAsOfMonthEnd;
	}

	public void setRor3YrAsOfMonthEnd(BigDecimal ror3YrAsOfMonthEnd) {
		this.ror3YrAsOfMonthEnd = ror3YrAsOfMonthEnd;
	}

	public BigDecimal getRor5YrAsOfMonthEnd() {
		return ror5YrAsOfMonthEnd;
	}

	public void setRor5YrAsOfMonthEnd(BigDecimal ror5YrAsOfMonthEnd) {
		this.ror5YrAsOfMonthEnd = ror5YrAsOfMonthEnd;
	}

	public BigDecimal getRor10YrAsOfMonthEnd() {
		return ror10YrAsOfMonthEnd;
	}

	public void setRor10YrAsOfMonthEnd(BigDecimal ror10YrAsOfMonthEnd) {
		this.ror10YrAsOfMonthEnd = ror10YrAsOfMonthEnd;
	}

	public BigDecimal getRorSinceInceptionAsOfMonthEnd() {
		return rorSinceInceptionAsOfMonthEnd;
	}

	public void setRorSinceInceptionAsOfMonthEnd(
			BigDecimal rorSinceInceptionAsOfMonthEnd) {
		this.rorSinceInceptionAsOfMonthEnd = rorSinceInceptionAsOfMonthEnd;
	}

	public BigDecimal getRor3YrPercentileRankingAsOfMonthEnd() {
		return ror3YrPercentileRankingAsOfMonthEnd;
	}

	public void setRor3YrPercentileRankingAsOfMonthEnd(
			BigDecimal ror3YrPercentileRankingAsOfMonthEnd) {
		this.ror3YrPercentileRankingAsOfMonthEnd = ror3YrPercentileRankingAsOfMonthEnd;
	}

	public BigDecimal getRor1YrAsOfQuaterEnd() {
		return ror1YrAsOfQuaterEnd;
	}

	public void setRor1YrAsOfQuaterEnd(BigDecimal ror1YrAsOfQuaterEnd) {
		this.ror1YrAsOfQuaterEnd = ror1YrAsOfQuaterEnd;
	}

	public BigDecimal getRor3YrAsOfQuaterEnd() {
		return ror3YrAsOfQuaterEnd;
	}

	public void setRor3YrAsOfQuaterEnd(BigDecimal ror3YrAsOfQuaterEnd) {
		this.ror3YrAsOfQuaterEnd = ror3YrAsOfQuaterEnd;
	}

	public BigDecimal getRor5YrAsOfQuaterEnd() {
		return ror5YrAsOfQuaterEnd;
	}

	public void setRor5YrAsOfQuaterEnd(BigDecimal ror5YrAsOfQuaterEnd) {
		this.ror5YrAsOfQuaterEnd = ror5YrAsOfQuaterEnd;
	}

	public BigDecimal getRor10YrAsOfQuaterEnd() {
		return ror10YrAsOfQuaterEnd;
	}

	public void setRor10YrAsOfQuaterEnd(BigDecimal ror10YrAsOfQuaterEnd) {
		this.ror10YrAsOfQuaterEnd = ror10YrAsOfQuaterEnd;
	}

	public BigDecimal getRorSinceInceptionQuaterEnd() {
		return rorSinceInceptionQuaterEnd;
	}

	public void setRorSinceInceptionQuaterEnd(BigDecimal rorSinceInceptionQuaterEnd) {
		this.rorSinceInceptionQuaterEnd = rorSinceInceptionQuaterEnd;
	}

	public BigDecimal getRor3YrPercentileRankingAsOfQuarterEnd() {
		return ror3YrPercentileRankingAsOfQuarterEnd;
	}

	public void setRor3YrPercentileRankingAsOfQuarterEnd(
			BigDecimal ror3YrPercentileRankingAsOfQuarterEnd) {
		this.ror3YrPercentileRankingAsOfQuarterEnd = ror3YrPercentileRankingAsOfQuarterEnd;
	}

	public BigDecimal getFerAsOfQuarterEnd() {
		return ferAsOfQuarterEnd;
	}

	public void setFerAsOfQuarterEnd(BigDecimal ferAsOfQuarterEnd) {
		this.ferAsOfQuarterEnd = ferAsOfQuarterEnd;
	}

	public BigDecimal getAmcAsOfQuarterEnd() {
		return amcAsOfQuarterEnd;
	}

	public void setAmcAsOfQuarterEnd(BigDecimal amcAsOfQuarterEnd) {
		this.amcAsOfQuarterEnd = amcAsOfQuarterEnd;
	}

	public String getSalesAndServiceFeeAsOfQuarterEnd() {
		return salesAndServiceFeeAsOfQuarterEnd;
	}

	public void setSalesAndServiceFeeAsOfQuarterEnd(
			String salesAndServiceFeeAsOfQuarterEnd) {
		this.salesAndServiceFeeAsOfQuarterEnd = salesAndServiceFeeAsOfQuarterEnd;
	}

	public BigDecimal getExpenseRatioAsOfQuarterEnd() {
		return expenseRatioAsOfQuarterEnd;
	}

	public void setExpenseRatioAsOfQuarterEnd(
			BigDecimal expenseRatioAsOfQuarterEnd) {
		this.expenseRatioAsOfQuarterEnd = expenseRatioAsOfQuarterEnd;
	}

	public BigDecimal getExpenseRatioPercentileRankingAsOfQuarterEnd() {
		return expenseRatioPercentileRankingAsOfQuarterEnd;
	}

	public void setExpenseRatioPercentileRankingAsOfQuarterEnd(
			BigDecimal expenseRatioPercentileRankingAsOfQuarterEnd) {
		this.expenseRatioPercentileRankingAsOfQuarterEnd = expenseRatioPercentileRankingAsOfQuarterEnd;
	}
}
