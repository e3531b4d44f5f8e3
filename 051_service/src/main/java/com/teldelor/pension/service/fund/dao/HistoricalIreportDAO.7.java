package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.HypotheticalInfo;
import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;
import com.teldelor.pension.util.fund.HypotheticalReturn;
import com.teldelor.pension.util.fund.RorFixedPeriod;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * Builds fund performance data for a period ending date from month-end snapshot tables. The
 * results go into one shared table whose keys and value types differ by source.
 */
public class HistoricalIreportDAO extends BaseDatabaseDAO implements
		Serializable {
	
	public static final Logger logger = Logger.getLogger(HistoricalIreportDAO.class);
	/**
	 * Shared by all instances and keyed by rate type, which buildHypoForStandardDeviation uses for
	 * class inception dates.
	 */
	private static Map<String,ClassInformation> classInformationMap = new HashMap<String,ClassInformation>(); 
	
	public Map<String, Date> standardDeviationAsOfDates = new HashMap<String, Date>();
	/**
	 * Holds MorningstarPerformanceAndFundRating values keyed by fund id, and
	 * FundStandardDeviationAndUnitValues values keyed by fund id plus rate type.
	 */
	public HashMap<String, Object> fundPerformanceTable = new HashMap<String, Object>();
	private void getMorningstarPerformanceAndFundRating(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMorningstarPerformanceAndFundRating()");
		}
		Date mspAsOfDate = getMspAsOfDate(periodendingDate);
		try{
			Map<String,MorningstarPerformanceAndFundRating> fundsInCat = getNoofFundsInCategory(periodendingDate);
			SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService",
					" SELECT                                      F.INVESTMENTID,                                                                FM.FUND_CD,                                                                    MCP.MORNINGSTAR_CATEGORY_ID,                                                   MC.MORNINGSTAR_CATEGORY_NAME,                                                  MCP.ROR_1_MONTH,                                                               MCP.ROR_3_MONTH,                                                               MCP.ROR_YTD,                                                                   MCP.ROR_1_YEAR,                                                                MCP.ROR_3_YEAR,                                                                MCP.ROR_5_YEAR,                                                                MCP.ROR_10_YEAR,                                                               MCP.STANDARD_DEVIATION_3_YEAR,                                                 MCP.STANDARD_DEVIATION_5_YEAR,                                                 MCP.STANDARD_DEVIATION_10_YEAR,                                                MCP.EXPENSE_RATIO,                                                             FM.MORNINGSTAR_RATING_3YR,                                                     FM.MORNINGSTAR_CAT_NUM_FUND_3YR,                                               FM.MORNINGSTAR_CAT_NUM_FUND_1YR,                                               FM.MORNINGSTAR_RATING_5YR,                                                     FM.MORNINGSTAR_CAT_NUM_FUND_5YR,                                               FM.MORNINGSTAR_RATING_10YR,                                                    FM.MORNINGSTAR_CAT_NUM_FUND_10YR,                                              F.FUNDNAME                                                                     FROM                                                                           \tPSW100.MORNINGSTAR_CATEGORY_PERFORM MCP                                     INNER JOIN                                                                    PSW100.MORNINGSTAR_CATEGORY_MONTH_END MC                                     \t\tON                                                                     \tMCP.MORNINGSTAR_CATEGORY_ID=MC.MORNINGSTAR_CATEGORY_ID                     \tand MC.MONTH_END_DATE= ?                                                      \tINNER JOIN                                                                   \t\t\tPSW100.UNDERLYING_FUND FM ON                                        \t\t\tFM.MORNINGSTAR_CATEGORY_ID=MCP.MORNINGSTAR_CATEGORY_ID                \tINNER JOIN                                                                   \t\t\tPSW100.FUND_MONTH_END F                                             \t\t\t                                                                     \t\tON                                                                       \t\t\tF.FUND_CD=FM.FUND_CD   and F.MONTH_END_DATE= ?                        WHERE EFFECTIVE_DATE =(select max(mcp.EFFECTIVE_DATE)                           from PSW100.MORNINGSTAR_CATEGORY_PERFORM mcp where  mcp.EFFECTIVE_DATE <= ?)    FOR READ ONLY \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t",
					new Class<?>[] {String.class, String.class, String.class, String.class, BigDecimal.class, BigDecimal.class,
							BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class,
							BigDecimal.class, BigDecimal.class, BigDecimal.class, String.class, Integer.class, Integer.class, String.class,
							Integer.class, String.class, Integer.class, String.class });

			// Bind order follows the placeholders: category month end, fund month end, then the
			// latest category effective date on or before the Morningstar as-of date.
			Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {periodendingDate, periodendingDate, mspAsOfDate });
			MorningstarPerformanceAndFundRating morningstar = null;
			int rowCount = fields.length;
			for (int i = 0; i < rowCount; i++) {
				// j is always 0, so each offset is the column index in the type array above. "j +
				// + 8" is j + (+8), which is the same as j + 8.
				int j = 0; 
				morningstar = new MorningstarPerformanceAndFundRating((String) fields[i][j]);
				morningstar.setFundCode(((String) fields[i][j + 1]).trim());
				morningstar.setCategoryId(((String) fields[i][j + 2]).trim());
				morningstar.setCategoryName(((String) fields[i][j + 3]).trim());
				// Array slots: 0 to 3 hold one- to ten-year returns, 4 holds the expense ratio, 5
				// to 7 hold 1-month, 3-month and YTD, and 8 to 10 hold standard deviations.
				morningstar.getMorningstarROR()[5] = (BigDecimal) fields[i][j + 4]; // 1month
				morningstar.getMorningstarROR()[6] = (BigDecimal) fields[i][j + 5]; // 3month
				morningstar.getMorningstarROR()[7] = (BigDecimal) fields[i][j + 6]; // ytd
				morningstar.getMorningstarROR()[0] = (BigDecimal) fields[i][j + 7]; // 1 year
				morningstar.getMorningstarROR()[1] = (BigDecimal) fields[i][j + + 8]; // 3 year
				morningstar.getMorningstarROR()[2] = (BigDecimal) fields[i][j + + 9]; // 5 year
				morningstar.getMorningstarROR()[3] = (BigDecimal) fields[i][j + + 10]; // 10 year
				morningstar.getMorningstarROR()[8] = (BigDecimal) fields[i][j + + 11]; // standard deviation 3 year
				morningstar.getMorningstarROR()[9] = (BigDecimal) fields[i][j + + 12]; // standard deviation 5 year
				morningstar.getMorningstarROR()[10] = (BigDecimal) fields[i][j + + 13]; // standard deviation 10 year
				morningstar.getMorningstarROR()[4] = (BigDecimal) fields[i][j + + 14]; // expense ratio


				// Category fund counts come from the map keyed by fund id, not from the count
				// columns of this row, so every fund returned here needs an entry in fundsInCat.
				MorningstarPerformanceAndFundRating vo = fundsInCat.get(morningstar.getFundId());
				morningstar.setThreeYearFundRating(trimToEmpty((String) fields[i][j + 15]));
				morningstar.setThreeYearNumberofFundsInCategory(vo.getThreeYearNumberofFundsInCategory());
				morningstar.setOneYearNumberofFundsInCategory(vo.getOneYearNumberofFundsInCategory());
				morningstar.setFiveYearFundRating(trimToEmpty((String) fields[i][j + 18]));
				morningstar.setFiveYearNumberofFundsInCategory(vo.getFiveYearNumberofFundsInCategory());
				morningstar.setTenYearFundRating(trimToEmpty((String) fields[i][j + 20]));
				morningstar.setTenYearNumberofFundsInCategory(vo.getTenYearNumberofFundsInCategory());
				morningstar.setFundName(((String) fields[i][j + 22]).trim());
				buildMorningstarFootNoteContentId(morningstar);
				// The entry is stored under the fund id alone and replaces whatever was there.
				// getFundRating merges into it, so it must run after this method.
				fundPerformanceTable.put(morningstar.getFundId(), morningstar);

			}
			
		}
		catch(SystemException e){
			// SystemException is rethrown as DAOException so callers handle a single exception
			// type.
			throw new DAOException(e);
		}
		if (logger.isDebugEnabled()) {

			logger.debug("exit <- getMorningstarPerformanceAndFundRating()");

		}
	}
	
	private static String trimToEmpty(String value){
		String returnValue = StringUtils.trimToEmpty(value);
		// A rating of "0" is treated as no rating, so it does not count toward the footnote tier
		// chosen below.
		returnValue = StringUtils.equals(returnValue, "0")  ?  "" : returnValue;
		return returnValue;
	}
	
	/**
	 * This builds ContentIDs and data for Foot note to display Morningstar Rating Section.
	 * @param morningstar
	 */

	private MorningstarPerformanceAndFundRating buildMorningstarFootNoteContentId(MorningstarPerformanceAndFundRating morningstar) {

		int morningstarFootNoteCMAId = 0;
		List<String> morningstarFootNoteParamsList = new ArrayList<String>();
		// The map always holds a single entry keyed by this fund's id.
		Map<String, List<String>> morningstarFootNoteMap = new LinkedHashMap<String, List<String>>();

		FastDateFormat dateFormat = FastDateFormat.getInstance("MM/dd/yy");
		// Requires an "MSP" entry in standardDeviationAsOfDates before any row is processed.
		String asOfDate = dateFormat.format(standardDeviationAsOfDates.get("MSP"));

		// The footnote tier depends on which ratings are present: 3, 5 and 10 year gives 77502, 3
		// and 5 year gives 77503, and 3 year only gives 77504. With no three-year rating the id
		// stays 0 and the parameter list stays empty. The parameters alternate rating and fund
		// count, and each count used must be non-null.
		if (StringUtils.isNotBlank(morningstar.getThreeYearFundRating()) && StringUtils.isNotBlank(morningstar.getFiveYearFundRating())
				&& StringUtils.isNotBlank(morningstar.getTenYearFundRating())) {

			morningstarFootNoteCMAId = 77502;
			morningstarFootNoteParamsList.add(morningstar.getFundName());
			morningstarFootNoteParamsList.add(asOfDate);
			morningstarFootNoteParamsList.add(morningstar.getThreeYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getThreeYearNumberofFundsInCategory().toString());
			morningstarFootNoteParamsList.add(morningstar.getFiveYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getFiveYearNumberofFundsInCategory().toString());
			morningstarFootNoteParamsList.add(morningstar.getTenYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getTenYearNumberofFundsInCategory().toString());

		}else if(StringUtils.isNotBlank(morningstar.getThreeYearFundRating()) && StringUtils.isNotBlank(morningstar.getFiveYearFundRating())){
						
			morningstarFootNoteCMAId = 77503;
			morningstarFootNoteParamsList.add(morningstar.getFundName());
			morningstarFootNoteParamsList.add(asOfDate);
			morningstarFootNoteParamsList.add(morningstar.getThreeYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getThreeYearNumberofFundsInCategory().toString());
			morningstarFootNoteParamsList.add(morningstar.getFiveYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getFiveYearNumberofFundsInCategory().toString());
			
		}else if(StringUtils.isNotBlank(morningstar.getThreeYearFundRating())){

			morningstarFootNoteCMAId = 77504;
			morningstarFootNoteParamsList.add(morningstar.getFundName());
			morningstarFootNoteParamsList.add(asOfDate);
			morningstarFootNoteParamsList.add(morningstar.getThreeYearFundRating());
			morningstarFootNoteParamsList.add(morningstar.getThreeYearNumberofFundsInCategory().toString());

		}
		
		morningstar.setMorningstarFootNoteParamsList(morningstarFootNoteParamsList);
		
		morningstarFootNoteMap.put(morningstar.getFundId(), morningstarFootNoteParamsList);
		morningstar.setMorningstarFootNoteMap(morningstarFootNoteMap);
		morningstar.setMorningstarFootNoteCMAId(morningstarFootNoteCMAId);

		return morningstar;
	}


	
	/**
	 * This method gets the Standard Deviation.
	 * @param fundPerformanceTable
	 * @param periodendingDate
	 * @throws DAOException 
	 */
	private void getStandardDeviation(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getStandardDeviation()");
		}
		
		Date sdAsOfQEDate = standardDeviationAsOfDates.get("DEVQE");
		// The query takes the quarter end as a yyyy-MM-dd string, while the hypothetical start
		// dates are taken from the "DEVQE" entry.
		Date devQeDate = calculateQuarterEndDate(getDevQeDate(periodendingDate));
		FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");
		String devQEDate =  dateFormat.format(devQeDate);
		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService",
				"SELECT  F.INVESTMENTID,  F.SUB_ACCOUNT_INCEPTION_DATE AS INCEPTION_DATE,  FSD.FUND_CD,  FSD.RATE_TYPE,  FSD.STANDARD_DEVIATION_3_YEAR,  FSD.STANDARD_DEVIATION_5_YEAR,  FSD.STANDARD_DEVIATION_10_YEAR  FROM PSW100.FUND_STANDARD_DEVIATION FSD "
						+ "\tINNER JOIN PSW100.FUND_MONTH_END F "
						+ "\t\tON "
						+ "\t\t\tF.FUND_CD=FSD.FUND_CD and F.MONTH_END_DATE= ?  WHERE EFFECTIVE_DATE= (select max(FSD.EFFECTIVE_DATE) from PSW100.FUND_STANDARD_DEVIATION FSD where FSD.EFFECTIVE_DATE <= ?)  ORDER BY FUND_CD,RATE_TYPE FOR READ ONLY ",
						new Class<?>[] { String.class, Date.class, String.class, String.class, BigDecimal.class, BigDecimal.class,
								BigDecimal.class });

		// Binds the fund month end first, then the quarter end used to pick the latest standard
		// deviation effective date.
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] { periodendingDate, devQEDate });

		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {
			int j = 0;

			String investmentId = ((String) fields[i][j]).trim();
			String rateType = ((String) fields[i][j + 3]).trim();
			FundStandardDeviationAndUnitValues standardDeviation = new FundStandardDeviationAndUnitValues(investmentId, rateType);
			standardDeviation.setFundCode(((String) fields[i][j + 2]).trim());
			standardDeviation.getStandardDeviationQuarterEnds()[0] = (BigDecimal) fields[i][j + 4]; // 3 year SD
			standardDeviation.getStandardDeviationQuarterEnds()[1] = (BigDecimal) fields[i][j + 5]; // 5 year SD
			standardDeviation.getStandardDeviationQuarterEnds()[2] = (BigDecimal) fields[i][j + 6]; // 10 year SD
			Date inceptionDate = (Date) fields[i][j + 1];
			standardDeviation.setHypotheticalInfo(buildHypoForStandardDeviation(sdAsOfQEDate, inceptionDate, rateType));
			// The key is fund id plus rate type, the same key getUnitValue builds. This put
			// replaces any entry unconditionally, so unit values are kept only if getUnitValue
			// runs afterwards.
			fundPerformanceTable.put(standardDeviation.getFundId() + standardDeviation.getRateTypeId(), standardDeviation);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getStandardDeviation()");
		}
	}
	
	/**
	 * This method builds HypoInfo for Standard Deviation.
	 * @param sdQuarterEndAsOfDate
	 * @param fundInceptionDate
	 * @param rateType
	 */
	
	private static HypotheticalInfo buildHypoForStandardDeviation(Date sdQuarterEndAsOfDate, Date fundInceptionDate,
			String rateType) {

		Date[] startDates = new Date[3];
		final Calendar asOfCalendar = Calendar.getInstance();
		asOfCalendar.setTime(sdQuarterEndAsOfDate);
		List<RorFixedPeriod>  rorFixedPeriodList = Arrays.asList(RorFixedPeriod.YTD, RorFixedPeriod.ONE_MONTH, RorFixedPeriod.THREE_MONTH, RorFixedPeriod.ONE_YEAR, RorFixedPeriod.THREE_YEAR, RorFixedPeriod.FIVE_YEAR, RorFixedPeriod.TEN_YEAR);
		String[] keys = { "sd10Yr", "sd5Yr", "sd3Yr" };
		// Index order must match startDates: 0 is ten-year, 1 is five-year, 2 is three-year. Only
		// the length of keys is read.
		int[] monthsBack = { 120, 60, 36 };
		for (int i = 0; i < keys.length; i++) {
			asOfCalendar.setTime(sdQuarterEndAsOfDate);
			asOfCalendar.add(Calendar.MONTH, -1 * monthsBack[i]);
			// Moves to the last day of the month and then one day on, so each start is the first
			// of the month after the shifted date. For example, 2020-06-30 minus 120 months gives
			// 2010-06-30, and the start becomes 2010-07-01.
			asOfCalendar.set(Calendar.DAY_OF_MONTH, asOfCalendar.getActualMaximum(Calendar.DAY_OF_MONTH));
			asOfCalendar.add(Calendar.DAY_OF_MONTH, 1);
			startDates[i] = asOfCalendar.getTime();
		}

		Date classInceptionDate = null;
		if(rateType != null){
			// Rate types with no entry in the shared static map leave classInceptionDate null for
			// the hypothetical check.
			ClassInformation classInformation = classInformationMap.get(rateType);
			if(classInformation != null){
				classInceptionDate = classInformation.getInceptionDate();
			}
		}
		
		HypotheticalReturn hypotheticalReturn = new HypotheticalReturn(sdQuarterEndAsOfDate, rorFixedPeriodList);
		HypotheticalInfo sdHypotheticalInfo = new HypotheticalInfo();
		RorFixedPeriod rorFixedPeriod = hypotheticalReturn.findFirstStandardDeviationHypotheticalReturn(startDates, classInceptionDate,
				fundInceptionDate);
		// A null result means no period qualified, and all three flags keep their defaults.
		if (rorFixedPeriod != null) {
			// The missing breaks are deliberate. THREE_YEAR also sets the five- and ten-year
			// flags, FIVE_YEAR also sets ten-year, and TEN_YEAR sets only its own flag. Any other
			// period returned is rejected with an AssertionError.
			switch (rorFixedPeriod) {
			case THREE_YEAR:
				sdHypotheticalInfo.setThreeYearSDAsOfQuaterEnd(true);
			case FIVE_YEAR:
				sdHypotheticalInfo.setFiveYearSDAsOfQuaterEnd(true);
			case TEN_YEAR:
				sdHypotheticalInfo.setTenYearSDAsOfQuaterEnd(true);
				break;
			default:
				throw new AssertionError("RorFixedPerod is an invalid type" + rorFixedPeriod);
			}
		}

		return sdHypotheticalInfo;
	}

	/**
	 * This method gets the Unit Value.
	 * @param fundPerformanceTable
	 * @param periodendingDate
	 * @throws DAOException 
	 */
	private static void getUnitValue(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getUnitValue()");

		}

		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService",
				" SELECT A.FUND_INVESTMENTID,  A.RATETYPE,  A.UNITVALUE, A.UV_DAILY_VARIANCE,  A.DAILY_ROR  FROM  PSW100.UNITVALUE A  WHERE EFFECTIVEDATE="
						+ "(SELECT ASOFDATE FROM PSW100.CURRENTASOFDATE_MONTH_END WHERE CONTEXT='UV' and MONTH_END_DATE = ? ) FOR READ ONLY ",
				new Class<?>[] { String.class, String.class, BigDecimal.class, BigDecimal.class, BigDecimal.class });
		
		// If no 'UV' as-of date exists for the month end, the subquery yields null, no rows match,
		// and the table is left unchanged.
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {periodendingDate });

		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {
			int j = 0;
			// Reuses the standard deviation entry for the same fund and rate type so both sets of
			// values end up on one object. A new object is made only when none exists.
			FundStandardDeviationAndUnitValues unitValues = (FundStandardDeviationAndUnitValues) fundPerformanceTable.get(((String) fields[i][j]).trim()
					+ ((String) fields[i][j + 1]).trim());
			if (unitValues == null) {
				unitValues = new FundStandardDeviationAndUnitValues(((String) fields[i][j]).trim(), ((String) fields[i][j + 1]).trim());
			}
			unitValues.setUnitValue((BigDecimal) fields[i][j + 2]);
			unitValues.setDollarValueChange((BigDecimal) fields[i][j + 3]);
			unitValues.setPercentValueChange((BigDecimal) fields[i][j + 4]);

			fundPerformanceTable.put(unitValues.getFundId() + unitValues.getRateTypeId(), unitValues);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUnitValue()");

		}

	}
	
	/**
	 * This method gets the Fund Rating.
	 * @param fundPerformanceTable
	 * @param periodendingDate
	 * @throws DAOException 
	 */
	private static void getFundRating(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getFundRating()");

		}
		Date fckAsOfDate = getFckAsOfDate(periodendingDate);
		

		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService",
				"SELECT  F.FUND_CD,  F.INVESTMENTID,  FC.FUND_CHECK_RATING_CD,  LU.LOOKUP_DESC FUND_CHECK_RATING_DESC,  FC.COMMENTARY_TEXT,  FC.RATIONALE_TEXT  FROM PSW100.FUND_MONTH_END F  \tLEFT OUTER JOIN PSW100.FUND_CHECK FC "
						+ "\t\tON "
						+ "\t\tFC.FUND_CD=F.FUND_CD AND EFFECTIVE_DATE=(select max(FC.EFFECTIVE_DATE) from PSW100.FUND_CHECK FC where FC.EFFECTIVE_DATE<= ? )  \tLEFT OUTER JOIN PSW100.LOOKUP LU  \tON  "
						+ "\t\tFC.FUND_CHECK_RATING_CD=LU.LOOKUP_CODE          AND LOOKUP_TYPE_NAME='FUND_CHECK_RATING_CD'  WHERE F.FUND_STATUS_CD <> 'CLOS'  and F.MONTH_END_DATE= ?  FOR READ ONLY ",
				new Class<?>[] { String.class, String.class, String.class, String.class, String.class, String.class });
		// fckAsOfDate binds the fund check effective date subquery, which comes first in the SQL.
		// The month end binds second.
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {fckAsOfDate, periodendingDate });

		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {
			int j = 0;
			// Keyed by investment id, so the rating merges into the Morningstar entry for the same
			// fund. Closed funds are excluded by the query.
			MorningstarPerformanceAndFundRating fundRating = (MorningstarPerformanceAndFundRating) fundPerformanceTable.get(((String) fields[i][j + 1]).trim());
			if (fundRating == null) {
				fundRating = new MorningstarPerformanceAndFundRating(((String) fields[i][j + 1]).trim());
			}
			// The outer joins give null fund check columns for funds without a check row, so null
			// is passed through instead of trimmed.
			fundRating
					.setFundCheckRatingCode((String) fields[i][j + 2] != null ? ((String) fields[i][j + 2]).trim() : (String) fields[i][j + 2]);
			fundRating
					.setFundCheckRatingDesc((String) fields[i][j + 3] != null ? ((String) fields[i][j + 3]).trim() : (String) fields[i][j + 3]);
			fundRating.setCommentaryText((String) fields[i][j + 4] != null ? ((String) fields[i][j + 4]).trim() : (String) fields[i][j + 4]);
			fundRating.setRationaleText((String) fields[i][j + 5] != null ? ((String) fields[i][j + 5]).trim() : (String) fields[i][j + 5]);
			fundPerformanceTable.put(fundRating.getFundId(), fundRating);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundRating()");
		}
	}
	

}
