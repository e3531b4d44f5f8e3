package com.teldelor.pension.service.fund.fandp.valueobject;

import java.math.BigDecimal;
import java.util.Date;

/**
 * The class has the getters and setter methods which dynamically gets the
 * values for the columns which are marked for the prices and YTD view of F&P.
 * 
 * 
 */
public class PricesAndYTD extends FundBaseInformation {
	private BigDecimal unitValue;
	private BigDecimal dailyChangeBydollar;
	/**
	 * The lower-case c in this name carries into its getter and setter, and so into the JavaBeans
	 * property name derived from them. Renaming the field or its accessors changes the name under
	 * which introspection-based access finds the value. The same holds for dailyChangeBydollar.
	 */
	private BigDecimal dailychangeByPercent;
	/**
	 * Month-end returns are set by both full constructors but not by the General Accounts one.
	 */
	private BigDecimal oneMonthRORAsOfMonthEnd;
	private BigDecimal threeMonthRORAsOfMonthEnd;
	private BigDecimal ytdRORAsOfMonthEnd;
	/**
	 * Quarter-end columns are filled only by the first constructor. The constructor without
	 * quarter-end columns and the General Accounts constructor both leave them null. These fields
	 * mirror the same-named ones in PerformanceAndFees, but each class holds its own values.
	 */
	private BigDecimal ror1YrAsOfQuaterEnd;
	private BigDecimal ror3YrAsOfQuaterEnd;
	private BigDecimal ror5YrAsOfQuaterEnd;
	private BigDecimal ror10YrAsOfQuaterEnd;
	private BigDecimal rorSinceInceptionQuaterEnd;
	private BigDecimal ferAsOfQuarterEnd;
	private BigDecimal amcAsOfQuarterEnd;
	/**
	 * Held as text, unlike the other fee figures, so no numeric handling applies to it.
	 */
	private String salesAndServiceFeeAsOfQuarterEnd;
	private BigDecimal expenseRatioAsOfQuarterEnd;

	/**
	 * Constructor accepting all the fields for the purpose of populating the
	 * bean and its super class for the prices and YTD related information.
	 * 
	 * @param fundId
	 *            Fund ID.
	 * @param fundName
	 *            Name of the fund.
	 * @param managerName
	 *            Name of the fund manager.
	 * @param dateIntroduced
	 *            date when fund introduced.
	 * @param fundClass
	 *            class of the fund, eg : I1, I2 etc.
	 * @param riskCategory
	 *            Risk category of the fund , eg : Conservative, etc
	 * @param assetClass
	 *            Asset of the fund.
	 * @param assetClassDesc
	 *            Asset class description.
	 * @param sortNumber
	 *            Number by which sorting will happen.
	 * @param isClosedFund
	 * @param selectedBycontract
	 * @param unitValue
	 *            unit values
	 * @param dailyChangeBydollar
	 *            daily change by dollar.
	 * @param dailychangeByPercent
	 *            daily change by percent.
	 * @param oneMonthRORAsOfMonthEnd
	 *            One month rate of return as of month end.
	 * @param threeMonthRORAsOfMonthEnd
	 *            Three month rate of return as of month end.
	 * @param ytdRORAsOfMonthEnd
	 *            Year to date rate of return as of month end.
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

	public PricesAndYTD(String fundId, String fundName, String managerName,
			Date dateIntroduced, String fundClass, String riskCategory,
			String assetClass, String assetClassDesc, int sortNumber,
			String footNoteSymbols, boolean isClosedFund,
			boolean selectedBycontract, BigDecimal unitValue,
			BigDecimal dailyChangeBydollar, BigDecimal dailychangeByPercent,
			BigDecimal oneMonthRORAsOfMonthEnd,
			BigDecimal threeMonthRORAsOfMonthEnd,
			BigDecimal ytdRORAsOfMonthEnd, BigDecimal ror1YrAsOfQuaterEnd,
			BigDecimal ror3YrAsOfQuaterEnd, BigDecimal ror5YrAsOfQuaterEnd,
			BigDecimal ror10YrAsOfQuaterEnd,
			BigDecimal rorSinceInceptionQuaterEnd, BigDecimal ferAsOfQuarterEnd,
			BigDecimal amcAsOfQuarterEnd,
			String salesAndServiceFeeAsOfQuarterEnd,
			BigDecimal expenseRatioAsOfQuarterEnd, String fundType, FandpHypotheticalInfo hypotheticalInfo, String classMediumName) {
		// This superclass constructor takes fundId first and has no fundFamilyCategoryCode, unlike
		// the one used by PerformanceAndFees. Keep the argument order when editing. The 0 and null
		// fill two superclass parameters that this view does not supply.
		super(fundId, fundName, managerName, dateIntroduced, fundClass,
				riskCategory, assetClass, assetClassDesc, sortNumber,
				footNoteSymbols, fundType, isClosedFund, selectedBycontract, hypotheticalInfo,0,null, classMediumName);
		this.unitValue = unitValue;
		this.dailyChangeBydollar = dailyChangeBydollar;
		this.dailychangeByPercent = dailychangeByPercent;
		this.oneMonthRORAsOfMonthEnd = oneMonthRORAsOfMonthEnd;
		this.threeMonthRORAsOfMonthEnd = threeMonthRORAsOfMonthEnd;
		this.ytdRORAsOfMonthEnd = ytdRORAsOfMonthEnd;
		this.ror1YrAsOfQuaterEnd = ror1YrAsOfQuaterEnd;
		this.ror3YrAsOfQuaterEnd = ror3YrAsOfQuaterEnd;
		this.ror5YrAsOfQuaterEnd = ror5YrAsOfQuaterEnd;
		this.ror10YrAsOfQuaterEnd = ror10YrAsOfQuaterEnd;
		this.rorSinceInceptionQuaterEnd = rorSinceInceptionQuaterEnd;
		this.ferAsOfQuarterEnd = ferAsOfQuarterEnd;
		this.amcAsOfQuarterEnd = amcAsOfQuarterEnd;
		this.salesAndServiceFeeAsOfQuarterEnd = salesAndServiceFeeAsOfQuarterEnd;
		this.expenseRatioAsOfQuarterEnd = expenseRatioAsOfQuarterEnd;
	}

	/**
	 * Constructor without the quarter end columns; has the rest all columns.
	 * 
	 * @param fundId
	 *            Fund ID.
	 * @param fundName
	 *            Name of the fund. Eg Global bound fund class I1
	 * @param managerName
	 *            Name of the fund manager
	 * @param dateIntroduced
	 *            date of fund introduction
	 * @param fundClass
	 *            class of the fund, eg : I1, I2 etc.
	 * @param riskCategory
	 *            Risk category of the fund , eg : Conservative, etc
	 * @param assetClass
	 *            Asset of the fund.
	 * @param assetClassDesc
	 *            Asset class description.
	 * @param sortNumber
	 *            Number by which sorting will happen.
	 * @param isClosedFund
	 * @param selectedBycontract
	 * @param unitValue
	 *            Unit value of the fund.
	 * @param dailyChangeBydollar
	 *            daily change by dollar.
	 * @param dailychangeByPercent
	 *            daily change by percent.
	 * @param oneMonthRORAsOfMonthEnd
	 *            One month rate of return as of month end.
	 * @param threeMonthRORAsOfMonthEnd
	 *            Three month rate of return as of month end.
	 * @param ytdRORAsOfMonthEnd
	 *            Year to date rate of return as of month end.
	 * @param fundType
	 *            Type of the fund.
	 * 
	 * @param hypotheticalInfo
	 *            the illustration details.
	 */
	public PricesAndYTD(String fundId, String fundName, String managerName,
			Date dateIntroduced, String fundClass, String riskCategory,
			String assetClass, String assetClassDesc, int sortNumber,
			String footNoteSymbols, boolean isClosedFund,
			boolean selectedBycontract, BigDecimal unitValue,
			BigDecimal dailyChangeBydollar, BigDecimal dailychangeByPercent,
			BigDecimal oneMonthRORAsOfMonthEnd,
			BigDecimal threeMonthRORAsOfMonthEnd, BigDecimal ytdRORAsOfMonthEnd,
			String fundType, FandpHypotheticalInfo hypotheticalInfo,
			String classMediumName) {
		// Same superclass call as the full constructor. Only the unit value, the daily changes and
		// the three month-end returns are set here. Every quarter-end field stays null, so code
		// reading those getters must expect null for funds built this way.
		super(fundId, fundName, managerName, dateIntroduced, fundClass,
				riskCategory, assetClass, assetClassDesc, sortNumber,
				footNoteSymbols, fundType, isClosedFund, selectedBycontract, hypotheticalInfo, 0, null, classMediumName);
		this.unitValue = unitValue;
		this.dailyChangeBydollar = dailyChangeBydollar;
		this.dailychangeByPercent = dailychangeByPercent;
		this.oneMonthRORAsOfMonthEnd = oneMonthRORAsOfMonthEnd;
		this.threeMonthRORAsOfMonthEnd = threeMonthRORAsOfMonthEnd;
		this.ytdRORAsOfMonthEnd = ytdRORAsOfMonthEnd;

	}
	
	/**
	 * Constructor for General Accounts Self Manage
	 *  
	 */
		
	 public PricesAndYTD(String fundName, String fundType,
			String fundClass, Date dateIntroduced, String footNotes,int sortNumber, boolean selectedByContract) 
	{
		// Only the base information is set. The unit value, the daily changes and every return and
		// fee field of this class stay null for these funds.
		super (fundName, fundType,
				fundClass, dateIntroduced, footNotes, sortNumber, selectedByContract);
 
	}

	// Methods dealing with the dynamic attributes for prices and ytd
	// information.
	public BigDecimal getUnitValue() {
		return unitValue;
	}

	public void setUnitValue(BigDecimal unitValue) {
		this.unitValue = unitValue;
	}

	public BigDecimal getDailyChangeBydollar() {
		return dailyChangeBydollar;
	}

	public void setDailyChangeBydollar(BigDecimal dailyChangeBydollar) {
		this.dailyChangeBydollar = dailyChangeBydollar;
	}

	public BigDecimal getDailychangeByPercent() {
		return dailychangeByPercent;
	}

	public void setDailychangeByPercent(BigDecimal dailychangeByPercent) {
		this.dailychangeByPercent = dailychangeByPercent;
	}

	public BigDecimal getOneMonthRORAsOfMonthEnd() {
		return oneMonthRORAsOfMonthEnd;
	}

	public void setOneMonthRORAsOfMonthEnd(BigDecimal oneMonthRORAsOfMonthEnd) {
		this.oneMonthRORAsOfMonthEnd = oneMonthRORAsOfMonthEnd;
	}

	public BigDecimal getThreeMonthRORAsOfMonthEnd() {
		return threeMonthRORAsOfMonthEnd;
	}

	public void setThreeMonthRORAsOfMonthEnd(
			BigDecimal threeMonthRORAsOfMonthEnd) {
		this.threeMonthRORAsOfMonthEnd = threeMonthRORAsOfMonthEnd;
	}

	public BigDecimal getYtdRORAsOfMonthEnd() {
		return ytdRORAsOfMonthEnd;
	}

	public void setYtdRORAsOfMonthEnd(BigDecimal ytdRORAsOfMonthEnd) {
		this.ytdRORAsOfMonthEnd = ytdRORAsOfMonthEnd;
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

	public void setRorSinceInceptionQuaterEnd(
			BigDecimal rorSinceInceptionQuaterEnd) {
		this.rorSinceInceptionQuaterEnd = rorSinceInceptionQuaterEnd;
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

}
