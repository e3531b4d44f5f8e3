/*
 * Builds a fixed sample investment report with a contract number, three effective dates and seven
 * fund groups holding 21 funds. The per-fund arrays are parallel: loop index j reads the same slot
 * from each one to fill a single fund. Funds are shared out to groups in consecutive runs of
 * three. The groups then get presentation orders and are added to the report in sequence. The
 * four-argument constructor first runs the no-argument one, then overwrites the contract number
 * and the dates.
 */
package com.teldelor.pension.delegate.mock.account.valueobject;

import com.teldelor.pension.service.account.valueobject.FundGroup;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;
import com.teldelor.pension.service.account.valueobject.ViewFund;

import java.math.BigDecimal;
import java.util.Date;

/**
 * Mock investment report populated with fixed sample fund groups and funds.
 */
public class MockInvestmentReportValueObject extends InvestmentReport {

	/**
	 * Seven group names, one for each group built in setFunds; index i names group i+1.
	 */
	public static final String[] FUND_GROUP_NAMES = {
		"Lifestyle",
		"Aggressive Growth",
		"Growth",
		"Growth & Income",
		"Income",
		"Conservative",
		"Market Indexes (comparison purposes only)"
	};

	/**
	 * Background colour for each group, indexed like FUND_GROUP_NAMES, so all three group arrays
	 * must keep seven entries in the same order.
	 */
	public static final String[] BACK_GROUND_COLOR_CODE = {
		"#8D2973", 
		"#CC0033", 
		"#CC6600", 
		"#FFFF00", 
		"#336600",
		"#003366", 
		"#003333" 
	};
	
	/**
	 * Foreground colour for each group, indexed like FUND_GROUP_NAMES; only the fourth group, with
	 * a yellow background, gets Black.
	 */
	public static final String[] FORE_GROUND_COLOR_CODE = {
		"White", 
		"White", 
		"White", 
		"Black", 
		"White", "White", "White"
	};
	
	/**
	 * The length of this array (21) sets the loop count in setFunds, so every per-fund array below
	 * needs at least 21 entries or the loop throws ArrayIndexOutOfBoundsException. Repeated names
	 * still produce separate ViewFund objects, one per index.
	 */
	public static final String[] FUND_NAMES = {
		"007 Bond Fund", 
		"Morally Ambiguous Fund", 
		"Really, you can trust me fund",
		"No Fun Fund", 
		"Test Fund 1", 
		"Test Fund 2",
		"No Fun Fund", 
		"Test Fund 1", 
		"Test Fund 2", 
		"No Fun Fund", 
		"Test Fund 1", 
		"Test Fund 2", 
		"No Fun Fund", 
		"Test Fund 1", 
		"Test Fund 2", 
		"No Fun Fund", 
		"Test Fund 1", 
		"Test Fund 2", 
		"Standard & Poor's 500 Stock In", 
		"Lehman Bros. Gov't/Corp. Bond", 
		"Lipper International Index" 
	};

	/**
	 * Presentation order for each group, applied after the funds are added; entry i goes to group
	 * i+1.
	 */
	private static final int[] GROUP_PRESENTATION_ORDER = {
		1, 2, 3, 4, 5, 6, 7 
	};
	
	/**
	 * Each row is handed whole to one fund as its footnote symbols, and rows differ in length. The
	 * last three rows are one-element arrays holding null, not null arrays.
	 */
	private static final String[][] FOOT_NOTES = {
		{"*", "#", "##"}, 
		{"^", "^^", "+"}, 
		{"++", "++++", "+++++"}, 
		{"1", "2", "4"},  
		{"5", "6", "7", "8"}, 
		{"9", "10", "11", "12"}, 
		{"13"}, 
		{"17", "18", "21", "^"}, 
		{"2", "^", "^^"}, 
		{"2", "**", "#", "##"}, 
		{"**", "#", "##"}, 
		{"4", "**", "#", "##"}, 
		{"#", "**", "****", "1"}, 
		{"#", "**", "*", "^"}, 
		{"2", "^", "^^"}, 
		{"2", "**", "#", "##"}, 
		{"**", "#", "##"}, 
		{"4", "**", "#", "##"}, 
		{null}, 
		{null}, 
		{null} 
	};
	
	/**
	 * Fund ids repeat in a cycle of three, and the last three funds get a null id.
	 */
	private static final String[] FUND_IDS = {
		"ALS", 
		"blsa", 
		"infa", 
		"ALS", 
		"blsa", 
		"infa", 
		"ALS", 
		"blsa", 
		"infa", 
		"ALS", 
		"blsa", 
		"infa",		
		"ALS", 
		"blsa", 
		"infa", 
		"ALS", 
		"blsa", 
		"infa", 
		null, 
		null, 
		null 
	};

	/**
	 * One-based sort numbers that equal j+1 for each fund index j.
	 */
	private static final int[] FUND_ORDER = {
		1, 
		2, 
		3,
		4, 
		5, 
		6, 
		7, 
		8, 
		9, 
		10, 
		11, 
		12, 
		13, 
		14, 
		15, 
		16, 
		17, 
		18, 
		19, 
		20, 
		21 
	};
	
	/**
	 * The trailing comma after the last null is legal Java and adds no element, so the array still
	 * has 21 entries.
	 */
	private static final String[] FUND_MANAGER = {
		"Name 1",
		"Name 2", 
		"Name 3", 
		"Name 4", 
		"Name 5",
		"Name 6", 
		"Name 7", 
		"Name 8", 
		"Name 9", 
		"Name 10", 
		"Name 11", 
		"Name 12", 
		"Name 13", 
		"Name 14", 
		"Name 15", 
		"Name 16", 
		"Name 17", 
		"Name 18", 
		null, 
		null, 
		null,		
	};

	/**
	 * Null entries are passed straight to the fund, so those funds (for example index 3) get no
	 * unit value.
	 */
	private static final BigDecimal[] UNIT_VALUE = {
		new BigDecimal("213.471"), 
		new BigDecimal("123.452"), 
		new BigDecimal("100.001"),
		null, 
		new BigDecimal("610.892"), 
		new BigDecimal("300.253"), 
		new BigDecimal("101.992"), 
		new BigDecimal("50.123"), 
		new BigDecimal("230.214"), 
		null, 
		new BigDecimal("35.123"), 
		new BigDecimal("455.223"), 
		new BigDecimal("123.221"), 
		new BigDecimal("15.345"), 
		new BigDecimal("3.776"), 
		new BigDecimal("1400.991"), 
		new BigDecimal("50.123"), 
		new BigDecimal("600.001"), 
		null, 
		null, 
		null 
	};

	private static final BigDecimal[] DAILY_VARIANCE = {
		new BigDecimal("10.126"), 
		new BigDecimal("1.085"), 
		new BigDecimal("3.006"),
		new BigDecimal("-40.135"), 
		new BigDecimal("50.906"), 
		new BigDecimal("-6.024"), 
		null, 
		new BigDecimal("2.083"), 
		new BigDecimal("30.093"), 
		null, 
		new BigDecimal("-50.994"), 
		new BigDecimal("6.995"), 
		new BigDecimal("100.883"), 
		new BigDecimal("200.994"), 
		new BigDecimal("3.992"), 
		new BigDecimal("-540.993"), 
		new BigDecimal("5.884"), 
		new BigDecimal("6.995"), 
		null, 
		null, 
		null 
	};

	private static final BigDecimal[] DAILY_RETURN = {		
		new BigDecimal("-.06"),
		new BigDecimal("-1.25"), 
		new BigDecimal("-3.98"), 
		null, 
		null,		
		new BigDecimal("6.00"), 
		new BigDecimal("11.00"),
		new BigDecimal("22.98"), 
		new BigDecimal("-3.99"), 
		new BigDecimal("1.52"),
		new BigDecimal(".89"), 
		new BigDecimal("6.75"), 
		new BigDecimal("11.99"),
		new BigDecimal("-.45"), 
		new BigDecimal("-.38"),
		new BigDecimal(".89"), 
		new BigDecimal("-.75"), 
		new BigDecimal(".43"), 
		null, 
		null, 
		null 
	};

	/**
	 * Unlike the unit value, daily and charge arrays, this array and the longer-period return
	 * arrays below fill the last three slots. The three funds in the seventh group therefore carry
	 * period returns but no unit value, daily figures or charges.
	 */
	private static final BigDecimal[] ONE_MONTH_RETURN = {		
		new BigDecimal(".70"),
		new BigDecimal("1.94"), 
		new BigDecimal("6.06"), 
		new BigDecimal("-.44"), 
		new BigDecimal("-.55"),
		new BigDecimal(".66"), 
		new BigDecimal(".11"), 
		new BigDecimal("2.22"), 
		new BigDecimal("3.33"), 
		new BigDecimal("-4.44"), 
		new BigDecimal("55.55"), 
		null, 
		null, 
		null, 
		new BigDecimal(".33"), 
		new BigDecimal(".44"), 
		new BigDecimal("-55.55"), 
		new BigDecimal(".66"), 
		new BigDecimal(".70"), 
		new BigDecimal("-1.94"), 
		new BigDecimal("6.06") 
	};

	private static final BigDecimal[] THREE_MONTH_RETURN = {
		new BigDecimal("-.11"),
		new BigDecimal("-20.22"), 
		new BigDecimal("-.33"), 
		new BigDecimal(".44"), 
		new BigDecimal(".55"), 
		new BigDecimal(".66"), 
		new BigDecimal(".11"), 
		new BigDecimal(".22"), 
		new BigDecimal("-.33"), 
		null, 
		new BigDecimal("-.05"), 
		new BigDecimal(".66"), 
		new BigDecimal(".11"), 
		new BigDecimal("-.22"), 
		new BigDecimal(".03"), 
		null, 
		new BigDecimal(".55"), 
		new BigDecimal("-98.66"), 
		new BigDecimal(".72"), 
		new BigDecimal("4.49"), 
		new BigDecimal("7.52") 
	};

	/**
	 * The entry "-66" has no decimal point, so it parses to a BigDecimal with scale 0, unlike the
	 * two-place values around it.
	 */
	private static final BigDecimal[] YTD_RETURN = {
		new BigDecimal("-.98"),
		null, 
		new BigDecimal(".45"), 
		new BigDecimal(".45"), 
		new BigDecimal(".98"), 
		new BigDecimal("6.86"), 
		new BigDecimal("1.25"), 
		new BigDecimal("-2.98"), 
		new BigDecimal(".45"), 
		new BigDecimal(".98"), 
		new BigDecimal(".49"), 
		new BigDecimal("-66"), 
		new BigDecimal(".24"), 
		new BigDecimal("12.00"), 
		new BigDecimal("-.75"), 
		new BigDecimal("4.00"), 
		new BigDecimal("25.00"), 
		new BigDecimal("-.66"), 
		new BigDecimal("-1.25"), 
		new BigDecimal("-3.10"), 
		new BigDecimal("5.88") 
	};

	private static final BigDecimal[] YEAR_RETURN = { 
		new BigDecimal("1.00"), 
		new BigDecimal(".72"),
		new BigDecimal(".98"), 
		new BigDecimal("4.00"), 
		new BigDecimal(".50"), null, 
		new BigDecimal("1.00"), 
		new BigDecimal(".98"), 
		new BigDecimal("2.66"), 
		new BigDecimal("4.00"), 
		new BigDecimal("5.98"), 
		new BigDecimal("6.00"), 
		new BigDecimal(".89"), 
		new BigDecimal("2.00"), 
		null, 
		new BigDecimal("4.42"), 
		new BigDecimal("5.00"), 
		new BigDecimal("66.00"), 
		new BigDecimal("3.44"), 
		new BigDecimal("7.48"), 
		new BigDecimal("9.77") 
	};
	
	private static final BigDecimal[] THREE_YEAR_RETURN = {
		new BigDecimal(".12"),
		new BigDecimal(".06"), 
		new BigDecimal(".98"), 
		new BigDecimal("4.00"), 
		new BigDecimal("55.00"), 
		new BigDecimal("6.98"),
		null, 
		new BigDecimal(".07"), 
		new BigDecimal(".20"),
		new BigDecimal(".98"), 
		new BigDecimal("55.00"),
		null, 
		new BigDecimal("1.00"),
		new BigDecimal(".88"), 
		new BigDecimal(".75"), 
		new BigDecimal("44.00"),
		new BigDecimal("5.34"), 
		new BigDecimal("5.33"), 
		new BigDecimal("2.64"), 
		new BigDecimal("6.75"), 
		new BigDecimal("9.83") 
	};
	
	private static final BigDecimal[] FIVE_YEAR_RETURN = {		
		new BigDecimal(".76"),
		new BigDecimal("1.98"), 
		new BigDecimal(".30"), 
		new BigDecimal("2.98"), 
		new BigDecimal(".89"), 
		new BigDecimal(".86"), 
		new BigDecimal(".20"), 
		new BigDecimal("11.11"), 
		new BigDecimal(".98"), 
		new BigDecimal(".76"), 
		new BigDecimal(".35"), 
		new BigDecimal(".77"), 
		new BigDecimal(".55"), 
		null, 
		null, 
		new BigDecimal(".42"), 
		new BigDecimal("22.98"), 
		new BigDecimal("33.44"), 
		new BigDecimal("7.52"), 
		new BigDecimal("7.55"), 
		new BigDecimal("9.00") 
	};

	private static final BigDecimal[] TEN_YEAR_RETURN = {		
		new BigDecimal(".99"),
		new BigDecimal(".76"), 
		null, 
		new BigDecimal(".25"), 
		new BigDecimal(".13"), 
		new BigDecimal(".06"), 
		new BigDecimal(".66"), 
		null, 
		new BigDecimal(".23"), 
		new BigDecimal(".43"), 
		new BigDecimal(".77"), 
		new BigDecimal(".45"), 
		new BigDecimal(".68"), 
		new BigDecimal(".33"), 
		new BigDecimal(".33"), 
		new BigDecimal(".33"), 
		new BigDecimal("10.76"), 
		new BigDecimal(".34"), 
		new BigDecimal("1.00"), 
		new BigDecimal("7.52"), 
		new BigDecimal("8.94") 
	};
	
	/**
	 * Annual charge for each fund, with nulls where a fund has no charge, including the last
	 * three.
	 */
	private static final BigDecimal[] ANNUAL_CHARGE = {
		new BigDecimal(".88"),
		new BigDecimal(".87"), 
		new BigDecimal(".98"), 
		new BigDecimal(".98"), 
		null, 
		new BigDecimal(".04"), 
		new BigDecimal(".04"), 
		null, 
		new BigDecimal(".66"), 
		new BigDecimal(".23"), 
		new BigDecimal("5.00"), 
		new BigDecimal(".33"), 
		new BigDecimal(".99"), 
		new BigDecimal("2.00"), 
		new BigDecimal(".06"), 
		new BigDecimal("4.00"), 
		new BigDecimal("5.00"), 
		new BigDecimal("6.00"), 
		null, 
		null, 
		null 
	};	

	private static final BigDecimal[] EXPENSE_RATIO = {
		new BigDecimal("1.00"),
		new BigDecimal(".45"), 
		new BigDecimal("3.00"), 
		new BigDecimal("49.00"), 
		new BigDecimal(".05"), 
		new BigDecimal(".11"), 
		new BigDecimal("1.00"), 
		null, 
		new BigDecimal("3.25"), 
		new BigDecimal("4.00"), 
		new BigDecimal("5.56"), 
		null, 
		new BigDecimal(".87"), 
		new BigDecimal(".75"), 
		new BigDecimal(".05"), 
		new BigDecimal("14.00"), 
		new BigDecimal("5.00"), 
		new BigDecimal("6.00"), 
		null, 
		null, 
		null 
	};	
	
	/**
	 * Category text cycles in runs of six across the first 18 funds; the last three are null.
	 */
	private static final String[] MORNING_STAR_CATEGORY = {
		"Morningstar Asset",
		"Morningstar Speciality", 
		"Morningstar Tech.", 
		"Morningstar Conservative", 
		"Morningstar Income", 
		"Morningstar Growth", 
		"Morningstar Asset",
		"Morningstar Speciality", 
		"Morningstar Tech.", 
		"Morningstar Conservative", 
		"Morningstar Income",
		"Morningstar Growth",
		"Morningstar Asset", 
		"Morningstar Speciality", 
		"Morningstar Tech.", 
		"Morningstar Conservative", 
		"Morningstar Income", 
		"Morningstar Growth", 
		null, 
		null, 
		null 
	};
	
	/**
	 * Default contract number that setUp stores until a caller replaces it.
	 */
	private static final String CONTRACT_TEST = "12345";
	
	/**
	 * setUp must run before setFunds only in the sense that both fill fields of this report. setUp
	 * is protected, so a subclass override runs here, before that subclass's own field
	 * initialisers.
	 */
	public MockInvestmentReportValueObject() {
		super();
		setUp();
		setFunds();
	}

	/**
	 * Calls this() first so the defaults and all sample funds exist, then replaces the four
	 * defaulted values with the arguments.
	 */
	public MockInvestmentReportValueObject(String contractNumber,
			Date unitValueEffectiveDate, Date rateOfReturnEffectiveDate,
			Date annualInvestmentChargeEffectiveDate) {
		this();
		setContractNumber(contractNumber);
		setUnitValueEffectiveDate(unitValueEffectiveDate);
		setRateOfReturnEffectiveDate(rateOfReturnEffectiveDate);
		setAnnualInvestmentChargeEffectiveDate(annualInvestmentChargeEffectiveDate);
	}

	/**
	 * Each date is a separate new Date() taken at construction, so the three may differ by a few
	 * milliseconds.
	 */
	protected void setUp() {
		setContractNumber(CONTRACT_TEST);
		setUnitValueEffectiveDate(new Date());
		setRateOfReturnEffectiveDate(new Date());
		setAnnualInvestmentChargeEffectiveDate(new Date());
	}
	
	/**
	 * Creates the seven groups from the three group arrays, builds one fund per index, attaches
	 * each fund to its group, then orders the groups and adds them to the report.
	 */
	private void setFunds() {
		FundGroup group1 = new FundGroup();
		group1.setGroupName(FUND_GROUP_NAMES[0]);
		group1.setBackgroundColorCode(BACK_GROUND_COLOR_CODE[0]);
		group1.setForegroundColorCode(FORE_GROUND_COLOR_CODE[0]);

		FundGroup group2 = new FundGroup();
		group2.setGroupName(FUND_GROUP_NAMES[1]);
		group2.setBackgroundColorCode(BACK_GROUND_COLOR_CODE[1]);
		group2.setForegroundColorCode(FORE_GROUND_COLOR_CODE[1]);

		FundGroup group3 = new FundGroup();
		group3.setGroupName(FUND_GROUP_NAMES[2]);
		group3.setBackgroundColorCode(BACK_GROUND_COLOR_CODE[2]);
		group3.setForegroundColorCode(FORE_GROUND_COLOR_CODE[2]);

		FundGroup group4 = new FundGroup();
		group4.setGroupName(FUND_GROUP_NAMES[3]);
		group4.setBackgroundColorCode(BACK_GROUND_COLOR_CODE[3]);
		group4.setForegroundColorCode(FORE_GROUND_COLOR_CODE[3]);

		FundGroup group5 = new FundGroup();
		group5.setGroupName(FUND_GROUP_NAMES[4]);
		group5.setBackgroundColorCode(BACK_GROUND_COLOR_CODE[4]);
		group5.setForegroundColorCode(FORE_GROUND_COLOR_CODE[4]);

		FundGroup group6 = new FundGroup();
		group6.setGroupName(FUND_GROUP_NAMES[5]);
		group6.setBackgroundColorCode(BACK_GROUND_COLOR_CODE[5]);
		group6.setForegroundColorCode(FORE_GROUND_COLOR_CODE[5]);

		FundGroup group7 = new FundGroup();
		group7.setGroupName(FUND_GROUP_NAMES[6]);
		group7.setBackgroundColorCode(BACK_GROUND_COLOR_CODE[6]);
		group7.setForegroundColorCode(FORE_GROUND_COLOR_CODE[6]);

		
		// The bound comes from FUND_NAMES alone; the other arrays are read at the same index with
		// no length check.
		for (int j = 0; j < FUND_NAMES.length; j++) {
			ViewFund fund = new ViewFund();

			fund.setName(FUND_NAMES[j]);

			fund.setSortNumber(FUND_ORDER[j]);

			fund.setId(FUND_IDS[j]);
			fund.setAnnualInvestmentCharge(ANNUAL_CHARGE[j]);
			fund.setAverageExpenseRatio(EXPENSE_RATIO[j]);
			fund.setDailyReturn(DAILY_RETURN[j]);
			fund.setDailyVariance(DAILY_VARIANCE[j]);
			fund.setFiveYearReturn(FIVE_YEAR_RETURN[j]);
			fund.setMorningstarCategory(MORNING_STAR_CATEGORY[j]);
			fund.setOneMonthReturn(ONE_MONTH_RETURN[j]);
			fund.setOneYearReturn(YEAR_RETURN[j]);
			fund.setTenYearReturn(TEN_YEAR_RETURN[j]);
			fund.setThreeMonthReturn(THREE_MONTH_RETURN[j]);
			fund.setThreeYearReturn(THREE_YEAR_RETURN[j]);
			fund.setUnitValue(UNIT_VALUE[j]);
			fund.setYearToDateReturn(YTD_RETURN[j]);
			fund.setFootnoteSymbols(FOOT_NOTES[j]);
			fund.setManagerName(FUND_MANAGER[j]);
			// Each index matches exactly one of the seven branches, equivalent to picking group j
			// / 3 + 1. For example, j = 13 gives 13 / 3 = 4, so the fund goes to group5.
			if (j == 0 || j == 1 || j == 2) {
				
				group1.addFund(fund);
			}
			
			if (j == 3 || j == 4 || j == 5) {
				
				group2.addFund(fund);
			}
			
			if (j == 6 || j == 7 || j == 8) {
				
				group3.addFund(fund);
			}
			
			if (j == 9 || j == 10 || j == 11) {
				
				group4.addFund(fund);
			}
						
			if (j == 12 || j == 13 ||j == 14) {
				
				group5.addFund(fund);
			}
			
			if (j == 15 || j == 16 ||j == 17) {
				
				group6.addFund(fund);
			}
			if (j == 18 || j == 19 || j == 20) {
				
				group7.addFund(fund);
			}
			
		}
		
		// Orders are set after the funds are added, so the groups are fully populated before they
		// get their positions.
		group1.setPresentationOrder(GROUP_PRESENTATION_ORDER[0]);		
		group2.setPresentationOrder(GROUP_PRESENTATION_ORDER[1]);		
		group3.setPresentationOrder(GROUP_PRESENTATION_ORDER[2]);		
		group4.setPresentationOrder(GROUP_PRESENTATION_ORDER[3]);		
		group5.setPresentationOrder(GROUP_PRESENTATION_ORDER[4]);		
		group6.setPresentationOrder(GROUP_PRESENTATION_ORDER[5]);		
		group7.setPresentationOrder(GROUP_PRESENTATION_ORDER[6]);

		// Groups are added in the same sequence as their presentation orders 1 to 7.
		addFundGroup(group1);
		addFundGroup(group2);
		addFundGroup(group3);
		addFundGroup(group4);
		addFundGroup(group5);
		addFundGroup(group6);
		addFundGroup(group7);
	}

    /**
     * Only delegates to the superclass, so grouping behaviour is unchanged.
     */
    @Override
    public void setGroupingScheme(int groupingScheme){
        super.setGroupingScheme(groupingScheme);
    }

}
