package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegateFromService;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.MutableDocumentContent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.util.Constants;
import com.teldelor.pension.service.fund.valueobject.Fi360FundMetrics;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.HypotheticalInfo;
import com.teldelor.pension.service.fund.valueobject.MorningStarFundMetrics;
import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;
import com.teldelor.pension.service.fund.valueobject.RPAGFundMetrics;
import com.teldelor.pension.service.fund.valueobject.SvgifFund;
import com.teldelor.pension.util.fund.HypotheticalReturn;
import com.teldelor.pension.util.fund.RorFixedPeriod;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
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

public class FundPerformanceDAO extends BaseDatabaseDAO {

	public static final Logger logger = Logger
			.getLogger(FundPerformanceDAO.class);

	public static final String className = FundPerformanceDAO.class.getName();

	/**
	 * The schema prefix includes its trailing dot so it can be placed directly before a table
	 * name.
	 */
	public static final String VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG = "PSW100.";

	/**
	 * This map is shared by all callers. getStandardDeviationAsOfDates fills it,
	 * getStandardDeviation and the footnote builder read it, and getFundPerformance returns it.
	 */
	private static Map<String, Date> standardDeviationAsOfDates = new HashMap<String, Date>();
	/**
	 * Keyed by rate type. It is replaced on every getStandardDeviationAsOfDates call.
	 */
	private static Map<String, ClassInformation> classInformationMap = new HashMap<String, ClassInformation>();
	private static final String SQL_MSP_AS_OF_DATE = "SELECT cycle_date FROM PSW100.RF_RUNDATE_CS WHERE business_unit='MSP' FOR READ ONLY ";

	/**
	 * Both callers depend on this column order. The inner joins leave out funds that have no
	 * UNDERLYING_FUND row for a category with performance on that date.
	 */
	private static final String SQL_FOR_MSP = " SELECT  F.INVESTMENTID,  FM.FUND_CD,  MCP.MORNINGSTAR_CATEGORY_ID,  MC.MORNINGSTAR_CATEGORY_NAME,  MCP.ROR_1_MONTH,  MCP.ROR_3_MONTH,  MCP.ROR_YTD,  MCP.ROR_1_YEAR,  MCP.ROR_3_YEAR,  MCP.ROR_5_YEAR,  MCP.ROR_10_YEAR,  MCP.STANDARD_DEVIATION_3_YEAR,  MCP.STANDARD_DEVIATION_5_YEAR,  MCP.STANDARD_DEVIATION_10_YEAR,  MCP.EXPENSE_RATIO,  FM.MORNINGSTAR_RATING_3YR,  FM.MORNINGSTAR_CAT_NUM_FUND_3YR,  FM.MORNINGSTAR_CAT_NUM_FUND_1YR, FM.MORNINGSTAR_RATING_5YR,  FM.MORNINGSTAR_CAT_NUM_FUND_5YR, FM.MORNINGSTAR_RATING_10YR,  FM.MORNINGSTAR_CAT_NUM_FUND_10YR, F.FUNDNAME FROM PSW100.MORNINGSTAR_CATEGORY_PERFORM MCP  \tINNER JOIN PSW100.MORNINGSTAR_CATEGORY MC \t\tON \t\t\tMCP.MORNINGSTAR_CATEGORY_ID=MC.MORNINGSTAR_CATEGORY_ID  \tINNER JOIN PSW100.\t\t\tUNDERLYING_FUND FM ON FM.MORNINGSTAR_CATEGORY_ID=MCP.MORNINGSTAR_CATEGORY_ID  \tINNER JOIN PSW100.\t\t\tFUND F \t\tON \t\t\tF.FUND_CD=FM.FUND_CD  WHERE EFFECTIVE_DATE=?  FOR READ ONLY ";

	private static final String SQL_DEV_QE_DATE = "SELECT cycle_date FROM PSW100.RF_RUNDATE_CS WHERE business_unit='DEV' FOR READ ONLY ";

	private static final String SQL_FCK_AS_OF_DATE = "SELECT cycle_date,business_unit FROM PSW100.RF_RUNDATE_CS WHERE business_unit='FCK' FOR READ ONLY ";

	private static final String SQL_STANDARD_DEVIATION = "SELECT  F.INVESTMENTID,  F.SUB_ACCOUNT_INCEPTION_DATE AS INCEPTION_DATE,  FSD.FUND_CD,  FSD.RATE_TYPE,  FSD.STANDARD_DEVIATION_3_YEAR,  FSD.STANDARD_DEVIATION_5_YEAR,  FSD.STANDARD_DEVIATION_10_YEAR  FROM PSW100.FUND_STANDARD_DEVIATION FSD \tINNER JOIN PSW100.FUND F \t\tON \t\t\tF.FUND_CD=FSD.FUND_CD  WHERE EFFECTIVE_DATE=?  ORDER BY FUND_CD,RATE_TYPE FOR READ ONLY ";

	private static final String SQL_UNIT_VALUE = " SELECT A.FUND_INVESTMENTID,  A.RATETYPE,  A.UNITVALUE, A.UV_DAILY_VARIANCE,  A.DAILY_ROR  FROM  PSW100.UNITVALUE A  WHERE EFFECTIVEDATE=(SELECT cycle_date FROM PSW100.RF_RUNDATE_CS WHERE business_unit='UV') FOR READ ONLY ";

	/**
	 * The effective-date test sits in the ON clause, not in WHERE. Every fund that is not closed
	 * therefore comes back, with null rating columns when it has no FUND_CHECK row for that date.
	 * Moving the test to WHERE would drop those funds.
	 */
	private static final String SQL_FUND_CHECK_RATING = "SELECT  F.FUND_CD,  F.INVESTMENTID,  FC.FUND_CHECK_RATING_CD,  LU.LOOKUP_DESC FUND_CHECK_RATING_DESC,  FC.COMMENTARY_TEXT,  FC.RATIONALE_TEXT  FROM PSW100.FUND F  \tLEFT OUTER JOIN PSW100.FUND_CHECK FC \t\tON \t\t\tFC.FUND_CD=F.FUND_CD AND EFFECTIVE_DATE=?  \tLEFT OUTER JOIN PSW100.LOOKUP LU  \tON  \t\tFC.FUND_CHECK_RATING_CD=LU.LOOKUP_CODE          AND LOOKUP_TYPE_NAME='FUND_CHECK_RATING_CD'  WHERE F.FUND_STATUS_CD <> 'CLOS'  FOR READ ONLY ";

	/**
	 * Each code is matched against its own run date, from the FCR or 7DY business unit. 7DY rows
	 * are limited to the REG context.
	 */
	private static final String SQL_FUND_DISCLOSURE = " SELECT FUND_DISCLOSURE_CD,  F.INVESTMENTID,  FD.CLASS_ID,  FD.FUND_DISCLOSURE_TEXT  FROM PSW100. FUND_DISCLOSURE FD  \tINNER JOIN PSW100.FUND F  \tON  \t\tFD.FUND_CD=F.FUND_CD  WHERE   (FUND_DISCLOSURE_CD='FCR'  AND EFFECTIVE_DATE=(SELECT cycle_date FROM PSW100.RF_RUNDATE_CS  WHERE business_unit='FCR'))  OR  (FUND_DISCLOSURE_CD='7DY'  AND fund_disclosure_context_code = 'REG'  AND EFFECTIVE_DATE=(SELECT cycle_date FROM PSW100.RF_RUNDATE_CS WHERE business_unit='7DY')) ORDER BY F.INVESTMENTID, FD.CLASS_ID FOR READ ONLY ";

	/**
	 * The GROUP BY lists every selected column plus fund code, so it acts as a DISTINCT per fund.
	 */
	private static final String SQL_GET_NUMBER_OF_FUNDS_IN_CAT = "SELECT f.investmentid,        f.assetcls,        fm.morningstar_category_id,        fm.morningstar_cat_num_fund_5yr,        fm.morningstar_cat_num_fund_10yr,        fm.morningstar_cat_num_fund_3yr,        fm.morningstar_cat_num_fund_1yr, \t\t  f.FUND_STATUS_CD FROM   PSW100.fund f        LEFT OUTER JOIN PSW100.UNDERLYING_FUND fm          ON f.fund_cd = fm.fund_cd GROUP  BY f.assetcls,           f.investmentid,           fm.morningstar_category_id,           f.fund_cd,           fm.morningstar_cat_num_fund_5yr,           fm.morningstar_cat_num_fund_10yr,           fm.morningstar_cat_num_fund_3yr,           fm.morningstar_cat_num_fund_1yr, \t\t\t f.FUND_STATUS_CD  FOR READ ONLY ";
	
	/**
	 * MIN across the three providers gives the latest run date that all three have reached. As an
	 * aggregate with no GROUP BY, it returns one row even when nothing matches, with a NULL date.
	 */
	private static final String SQL_LATEST_JH_FUND_SCORECARD_DATE = "SELECT MIN(CYCLE_DATE) AS SCORECARD_DATE FROM PSW100.RF_RUNDATE_CS WHERE BUSINESS_UNIT IN ('METFI360', 'METRPAG', 'METMSTAR') AND CYCLE_ID = 'RUNDATE' FOR READ ONLY ";
	
	private static final String SQL_GET_FI360_METRICS_FOR_EFFECTIVE_DATE = "SELECT FUND_CD, FIDUCIARY_SCORE, FIDUCIARY_AVG_1YR_SCORE, FIDUCIARY_AVG_3YR_SCORE, FIDUCIARY_AVG_5YR_SCORE, FIDUCIARY_AVG_10YR_SCORE,PEER_COUNT, PEER_AVG_1YR_COUNT, PEER_AVG_3YR_COUNT, PEER_AVG_5YR_COUNT, PEER_AVG_10YR_COUNT FROM PSW100.FUND_METRICS_FI360 WHERE EFFECTIVE_DATE = ?  FOR READ ONLY ";
	
	/**
	 * The four CASE placeholders and the four IN placeholders must be bound to the same dates in
	 * the same order. MAX folds a fund's rows into one row with one column per date. A column is
	 * null where the fund has no row for that date.
	 */
	private static final String SQL_GET_RPAG_METRICS_FOR_EFFECTIVE_DATE = "SELECT FUND_CD,   MAX(CASE WHEN EFFECTIVE_DATE = ? THEN FINAL_SCORE END) AS LAST_QUARTER,   MAX(CASE WHEN EFFECTIVE_DATE = ? THEN FINAL_SCORE END) AS SECOND_LAST_QUARTER,   MAX(CASE WHEN EFFECTIVE_DATE = ? THEN FINAL_SCORE END) AS THIRD_LAST_QUARTER,   MAX(CASE WHEN EFFECTIVE_DATE = ? THEN FINAL_SCORE END) AS FOURTH_LAST_QUARTER   FROM   PSW100.FUND_METRICS_RPAG A    WHERE A.EFFECTIVE_DATE in ( ?, ?, ?, ?)  GROUP BY FUND_CD FOR READ ONLY ";
	
	private static final String SQL_GET_MORNINGSTAR_METRICS_FOR_EFFECTIVE_DATE = "SELECT FUND_CD, TOTAL_RETURN_1YR_PCT, CATEGORY_1YR_RANK, TOTAL_RETURN_5YR_PCT, CATEGORY_5YR_RANK, TOTAL_RETURN_10YR_PCT, CATEGORY_10YR_RANK, TOTAL_RETURN_YTD_PCT, CATEGORY_YTD_RANK, OVERALL_RATING, PEER_COUNT, OVERALL_3YR_RATING, OVERALL_5YR_RATING, OVERALL_10YR_RATING, PEER_3YR_COUNT, PEER_5YR_COUNT, PEER_10YR_COUNT FROM PSW100.FUND_METRICS_MSTAR WHERE EFFECTIVE_DATE = ?  FOR READ ONLY ";


	/**
	 * Retrieves the MSP as-of date. This method retrieves the latest date on
	 * the RF_RUNDATE_CS table that has Business Unit = MSP
	 * 
	 * @return The MSP as-of date
	 * 
	 */
	private static Date getMspAsOfDate() throws DAOException {
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", SQL_MSP_AS_OF_DATE, null, Date.class);
		return (Date) handler.select(null);
	}

	/**
	 * Retrieves the fund performance attributes for all the funds:
	 * morningstarROR(1,3,5,10 years), morningstarSD(3,5,10), expense ratio,
	 * morningstar fund rating, number of funds in category(1,3,5,10 Years),
	 * standard deviations, unit values, fund check ratings, disclosures and
	 * scorecard metrics.
	 * 
	 * @param fundPerformanceTable
	 *            A map to store all the fund attributes
	 * @return The map of as-of dates keyed by business unit
	 * 
	 */
	public static Map<String, Date> getFundPerformance(
			HashMap<String, Object> fundPerformanceTable) throws DAOException,
			SystemException {

		// The steps share fundPerformanceTable and depend on their order. As-of dates come first:
		// they supply the MSP date for footnotes and classInformationMap for standard deviation.
		// Unit values follow standard deviation so they merge into the same fundId+rateType
		// objects. Disclosures follow unit values. The quarter-end Morningstar pass follows the
		// current pass so it fills RORQe on the existing objects. Keys in the table are the
		// investment ID for Morningstar and rating objects, investment ID plus rate type for
		// standard deviation, unit value and disclosure objects, and provider names plus
		// FUND_SCORECARD_EFFECTIVE_DATE_KEY for scorecard data.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFundPerformance()");
		}

		/**
		 * Get the standard deviation as-of date and Fund PAG unit value as-of dates
		 */
		getStandardDeviationAsOfDates(standardDeviationAsOfDates);

		/** Get the Morningstar performance and fund rating */
		getMorningstarPerformanceAndFundRating(fundPerformanceTable);

		/**
		 * Builds FundStandardDeviationAndUnitValues business object for each fund
		 * and rate type by getting the standard deviation at the DEV quarter end
		 * for all the time periods(3,5 and 10 Years) specified on the
		 * PSW100.FUND_STANDARD_DEVIATION table
		 */
		getStandardDeviation(fundPerformanceTable);

		/**
		 * Retrieves the unit value and daily variance(amount and percent) for
		 * all the fund & class ids from the UNITVALUE table
		 */
		getUnitValue(fundPerformanceTable);

		/**
		 * Retrieves fund check ratings for each fund from FUND_CHECK table and
		 * builds MorningstarPerformanceAndFundRating business object
		 */
		getFundRating(fundPerformanceTable);

		/**
		 * Retrieves fund disclosure for each fund from FUND_DISCLOSURE table
		 * for the codes 'FCR' and '7DY'
		 */
		getFundDisclosure(fundPerformanceTable);
		
		// This runs after getFundDisclosure, so its text for the CL0 class of each default SVGIF
		// fund replaces any text set there.
		getSvgifFundDisclosure(fundPerformanceTable);

		/**
		 * Builds MorningstarPerformanceAndFundRating business object by getting
		 * the Morningstar RORs for the quarter end.
		 */
		getMorningstarQuaterEndROR(fundPerformanceTable);
		
		// Adds the scorecard date plus one map per provider. Each map is keyed by fund code, not
		// investment ID.
		getFundScorecardMetrics(fundPerformanceTable);
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundPerformance()");
		}
		// This returns the static map itself, not a copy, and the next call overwrites its
		// entries.
		return standardDeviationAsOfDates;
	}

	/**
	 * Retrieves the Mornigstar performance and fund rating. This method
	 * retrieves the following attributes for all the funds from
	 * PSW100.MORNINGSTAR_CATEGORY_PERFORM and PSW100.UNDERLYING_FUND table for
	 * the latest MSP as-of date: morningstarROR(1,3,5,10
	 * years),morningstarSD(3,5,10), expense ratio and morningstar fund rating
	 * 
	 * @param fundPerformanceTable
	 *            A map to store all the fund attributes
	 */
	private static void getMorningstarPerformanceAndFundRating(
			HashMap<String, Object> fundPerformanceTable) throws DAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMorningstarPerformanceAndFundRating()");
		}

		Date mspAsOfDate = getMspAsOfDate();
		try {
			// The category counts come from here, not from the count columns of SQL_FOR_MSP.
			// Fields 16, 17, 19 and 21 are read but not used.
			Map<String, MorningstarPerformanceAndFundRating> fundsInCat = 
				getNoofFundsInCategory(); 
		
			// The class array must list the 23 columns of SQL_FOR_MSP in select order. Ratings are
			// read as String and counts as Integer.
			SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
					"jdbc/customerService",SQL_FOR_MSP,
					new Class[] { String.class, String.class, String.class,
							String.class, BigDecimal.class, BigDecimal.class,
							BigDecimal.class, BigDecimal.class, BigDecimal.class,
							BigDecimal.class, BigDecimal.class, BigDecimal.class,
							BigDecimal.class, BigDecimal.class, BigDecimal.class,
							String.class, Integer.class, Integer.class, String.class,
							Integer.class, String.class, Integer.class, String.class });
	
			Object[][] fields = (Object[][]) multiValueHandler
					.select(new Object[] { mspAsOfDate });
			MorningstarPerformanceAndFundRating morningstar = null;
			
			int rowCount = fields.length;
			for (int i = 0; i < rowCount; i++) {
				// expected columns of each row
				int offset = 0; // no real offset, index values below match its
								// position
				
				morningstar = new MorningstarPerformanceAndFundRating(((String) fields[i][offset]));
				morningstar.setFundCode(((String) fields[i][offset + 1]).trim());
				morningstar.setCategoryId(((String) fields[i][offset + 2]).trim());
				morningstar.setCategoryName(((String) fields[i][offset + 3]).trim());
				// Morningstar RORs for 1M,3M,YTD,1Y,3Y,5Y,10Y
				morningstar.getMorningstarROR()[5] = ((BigDecimal) fields[i][offset + 4]);
				morningstar.getMorningstarROR()[6] = ((BigDecimal) fields[i][offset + 5]);
				morningstar.getMorningstarROR()[7] = ((BigDecimal) fields[i][offset + 6]);
				morningstar.getMorningstarROR()[0] = ((BigDecimal) fields[i][offset + 7]);
				morningstar.getMorningstarROR()[1] = ((BigDecimal) fields[i][offset + 8]);
				morningstar.getMorningstarROR()[2] = ((BigDecimal) fields[i][offset + 9]);
				morningstar.getMorningstarROR()[3] = ((BigDecimal) fields[i][offset + 10]);
				//Morningstar standard deviations
				morningstar.getMorningstarROR()[8] = ((BigDecimal) fields[i][offset + 11]);
				morningstar.getMorningstarROR()[9] = ((BigDecimal) fields[i][offset + 12]);
				morningstar.getMorningstarROR()[10] = ((BigDecimal) fields[i][offset + 13]);
				// Expense ratio
				morningstar.getMorningstarROR()[4] = ((BigDecimal) fields[i][offset + 14]);
				/**
				 * Set Morningstar Fund rating and no of Funds In each category for the
				 * 3Y rating			
				 */
				MorningstarPerformanceAndFundRating vo = fundsInCat.get(morningstar.getFundId()); 
				// vo comes from fundsInCat. Every investment ID returned here must appear there,
				// or the count setters below throw NullPointerException. A rating of 0 becomes
				// empty, which the footnote treats as unrated.
				morningstar.setThreeYearFundRating(trimToEmpty(((String) fields[i][offset + 15])));				
				morningstar.setThreeYearNumberofFundsInCategory(vo.getThreeYearNumberofFundsInCategory());
				// set the 1 year number of funds in category
				morningstar.setOneYearNumberofFundsInCategory(vo.getOneYearNumberofFundsInCategory());
				// set the 5 year rating
				morningstar.setFiveYearFundRating(trimToEmpty(((String) fields[i][offset + 18])));			
				morningstar.setFiveYearNumberofFundsInCategory(vo.getFiveYearNumberofFundsInCategory());
				// set the 10 year rating
				morningstar.setTenYearFundRating(trimToEmpty(((String) fields[i][offset + 20])));			
				morningstar.setTenYearNumberofFundsInCategory(vo.getTenYearNumberofFundsInCategory());
				morningstar.setFundName(((String) fields[i][offset + 22]).trim());

				// This call must follow the rating, count and name setters. It also needs the MSP
				// date that getStandardDeviationAsOfDates stored.
				buildMorningstarFootNoteContentId(morningstar);
				// A later row with the same investment ID replaces this one.
				fundPerformanceTable.put(morningstar.getFundId(), morningstar);
			}
		} catch (SystemException e) {
			throw new DAOException(e);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMorningstarPerformanceAndFundRating()");
		}
	}
	
	/**
	 * Populates i.e get no of funds in each category for closed and active both type of funds .
	 * Outside the grouped asset classes, the counts of the open funds are summed
	 * over all categories of the asset class.
	 * @return
	 * @throws SystemException
	 */
	public static Map<String, MorningstarPerformanceAndFundRating> getNoofFundsInCategory() throws SystemException {		
	
		// asset class -> morningstar category id -> funds
		Map<String, Map<String, List<MorningstarPerformanceAndFundRating>>> assetClassMap = getMSNoOfFundsInCat();		
		Map<String, MorningstarPerformanceAndFundRating> resultFundMap = new HashMap<String, MorningstarPerformanceAndFundRating>();		
		MorningstarPerformanceAndFundRating morningStar = null;		
		String[] assetClassGroup = {"BAL", "LCF", "LSF", "GA3", "GA5", "G10"};
		
		for (String assetClass: assetClassMap.keySet()){
			Map<String, List<MorningstarPerformanceAndFundRating>> morningStarMap = assetClassMap.get(assetClass);
			
			List<String> morningStarList = new ArrayList<String>();
			
			List<String> list = Arrays.asList(assetClassGroup);
			ArrayList<String> listAssetClass = new ArrayList<String>(list);
			
			// A blank asset class is handled like the grouped ones.
			if( listAssetClass.contains(StringUtils.trimToEmpty(assetClass)) || StringUtils.isEmpty(StringUtils.trimToEmpty(assetClass))){
				for (String morningStarCatID: morningStarMap.keySet()){
					morningStarList.add(morningStarCatID);
				}
						
				for(String morningStarCatID : morningStarList){					
					List<MorningstarPerformanceAndFundRating> fundList = morningStarMap.get(morningStarCatID); 					
					for (MorningstarPerformanceAndFundRating vo : fundList){			
						morningStar = new MorningstarPerformanceAndFundRating(vo.getFundId());
						morningStar.setCategoryId(morningStarCatID);					
						morningStar.setOneYearNumberofFundsInCategory(vo.getOneYearNumberofFundsInCategory() != null ? vo.getOneYearNumberofFundsInCategory() : 0);
						morningStar.setThreeYearNumberofFundsInCategory(vo.getThreeYearNumberofFundsInCategory() != null ? vo.getThreeYearNumberofFundsInCategory() : 0);
						morningStar.setFiveYearNumberofFundsInCategory(vo.getFiveYearNumberofFundsInCategory() != null ? vo.getFiveYearNumberofFundsInCategory() : 0);
						morningStar.setTenYearNumberofFundsInCategory(vo.getTenYearNumberofFundsInCategory() != null ? vo.getTenYearNumberofFundsInCategory() : 0);
						resultFundMap.put(vo.getFundId(), morningStar);						
					}				
				}
			}else{
				int oneYearNoOfFundsInCat = 0;
				int threeYearNoOfFundsInCat = 0;
				int fiveYearNoOfFundsInCat = 0;
				int tenYearNoOfFundsInCat = 0;
				
				for (String morningStarCatID: morningStarMap.keySet()){
					if (!morningStarList.contains(morningStarCatID)) {
						morningStarList.add(morningStarCatID);
					}
				}
				
				// sum the first available count of an open fund in each category
				for(String morningStarCatID : morningStarList){
					int availableOneYearNoOfFundsInCat = 0;
					int availableThreeYearNoOfFundsInCat = 0;
					int availableFiveYearNoOfFundsInCat = 0;
					int availableTenYearNoOfFundsInCat = 0;
					List<MorningstarPerformanceAndFundRating> fundList = morningStarMap.get(morningStarCatID);
					for (MorningstarPerformanceAndFundRating vo : fundList){
						// The == 0 test treats a zero count as not yet found, so a later open fund
						// in the same category can still supply a count. Closed funds never
						// contribute.
						if (availableOneYearNoOfFundsInCat == 0 && !vo.isClosedFund()
								&& vo.getOneYearNumberofFundsInCategory() != null) {
							availableOneYearNoOfFundsInCat = vo.getOneYearNumberofFundsInCategory();
						}
						if (availableThreeYearNoOfFundsInCat == 0 && !vo.isClosedFund()
								&& vo.getThreeYearNumberofFundsInCategory() != null) {
							availableThreeYearNoOfFundsInCat = vo.getThreeYearNumberofFundsInCategory();
						}
						if (availableFiveYearNoOfFundsInCat == 0 && !vo.isClosedFund()
								&& vo.getFiveYearNumberofFundsInCategory() != null) {
							availableFiveYearNoOfFundsInCat = vo.getFiveYearNumberofFundsInCategory();
						}
						if (availableTenYearNoOfFundsInCat == 0 && !vo.isClosedFund()
								&& vo.getTenYearNumberofFundsInCategory() != null) {
							availableTenYearNoOfFundsInCat = vo.getTenYearNumberofFundsInCategory();
						}
					}
					oneYearNoOfFundsInCat += availableOneYearNoOfFundsInCat;
					threeYearNoOfFundsInCat += availableThreeYearNoOfFundsInCat;
					fiveYearNoOfFundsInCat += availableFiveYearNoOfFundsInCat;
					tenYearNoOfFundsInCat += availableTenYearNoOfFundsInCat;
				}
					
				for(String morningStarCatID : morningStarList){					
					List<MorningstarPerformanceAndFundRating> fundList = morningStarMap.get(morningStarCatID); 					
					for (MorningstarPerformanceAndFundRating vo : fundList){			
						morningStar = new MorningstarPerformanceAndFundRating(vo.getFundId());
						morningStar.setCategoryId(morningStarCatID);					
						// Every fund of the asset class gets the same summed counts, whatever its
						// own category.
						morningStar.setOneYearNumberofFundsInCategory(oneYearNoOfFundsInCat);
						morningStar.setThreeYearNumberofFundsInCategory(threeYearNoOfFundsInCat);
						morningStar.setFiveYearNumberofFundsInCategory(fiveYearNoOfFundsInCat);
						morningStar.setTenYearNumberofFundsInCategory(tenYearNoOfFundsInCat);
						resultFundMap.put(vo.getFundId(), morningStar);						
					}				
				}
			}
		}
		return resultFundMap;
	}
	
	
	/**
	 * Provides details fund asset class , morning star catagory id and fund status code for each funds 
	 * @throws SystemException
	 */
	public static Map<String, Map<String, List<MorningstarPerformanceAndFundRating>>> getMSNoOfFundsInCat() throws  SystemException {
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rsNumFunds = null; 
		Map<String, Map<String, List<MorningstarPerformanceAndFundRating>>> assetClassHashMap = new HashMap<String, Map<String, List<MorningstarPerformanceAndFundRating>>>();
		MorningstarPerformanceAndFundRating morningStar = null;
		Map<String, List<MorningstarPerformanceAndFundRating>> morningStarHashMap = null;
		List<MorningstarPerformanceAndFundRating> morningStarList = null;

		try {
			
			conn = getReadUncommittedConnection(FundDAO.className,"jdbc/customerService");
			statement = conn.prepareStatement(SQL_GET_NUMBER_OF_FUNDS_IN_CAT);
			rsNumFunds = statement.executeQuery();
			
			if (rsNumFunds != null) {
				
				while (rsNumFunds.next()) {
					String morningStarCatId = rsNumFunds.getString("morningstar_category_id");
					String assetClass = rsNumFunds.getString("assetcls");
					String fundStatus = rsNumFunds.getString("FUND_STATUS_CD");
					
					if( assetClassHashMap.get(assetClass) != null){
						morningStarHashMap = assetClassHashMap.get(assetClass);
					}else{
						morningStarHashMap = new HashMap<String, List<MorningstarPerformanceAndFundRating>>();
						assetClassHashMap.put(assetClass, morningStarHashMap);
					}
					
					if( morningStarHashMap.get(morningStarCatId) != null ){
						morningStarList = morningStarHashMap.get(morningStarCatId);
					}else{
						morningStarList = new ArrayList<MorningstarPerformanceAndFundRating>();
						morningStarHashMap.put(morningStarCatId, morningStarList);
					}
					
					morningStar = new MorningstarPerformanceAndFundRating(rsNumFunds.getString("investmentid"));							
					morningStar.setCategoryId(rsNumFunds.getString("morningstar_category_id"));
					// getInt returns 0 for SQL NULL, so a missing count arrives as 0 and never as
					// null.
					morningStar.setOneYearNumberofFundsInCategory(rsNumFunds.getInt("morningstar_cat_num_fund_1yr"));
					morningStar.setThreeYearNumberofFundsInCategory(rsNumFunds.getInt("morningstar_cat_num_fund_3yr"));
					morningStar.setFiveYearNumberofFundsInCategory(rsNumFunds.getInt("morningstar_cat_num_fund_5yr"));
					morningStar.setTenYearNumberofFundsInCategory(rsNumFunds.getInt("morningstar_cat_num_fund_10yr"));
					// Only status CLOS marks a fund closed.
					if("CLOS".equals(fundStatus))
						morningStar.setClosedFund(true);
					else
						morningStar.setClosedFund(false);
					
					morningStarList.add(morningStar);
									
				}
			}
	
		} catch (SQLException e) {
			throw new SystemException(e, "getMSNoOfFundsInCat Problem occurred during getMSNoOfFundsInCat() method call.");
		} finally {
			close(statement, conn);
		}
		return assetClassHashMap;		
	}
	
	/**
	 * Retrieves the as-of date of standard deviation. This method retrieves
	 * latest date on PSW100.RF_RUNDATE_CS where BUSINESS_UNIT =DEV.
	 */
	private static Date getDevQeDate() throws DAOException {
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", SQL_DEV_QE_DATE, null, Date.class);
		return (Date) handler.select(null);

	}

	/**
	 * Retrieves the fund check as-of date. This method retrieves
	 * latest date on PSW100.RF_RUNDATE_CS where BUSINESS_UNIT =FCK.
	 */
	private static Date getFckAsOfDate() throws DAOException {
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService", SQL_FCK_AS_OF_DATE, null, Date.class);
		return (Date) handler.select(null);
	}

	/**
	 * Loads the as-of dates and the class information. The dates are: - DEVQE -
	 * DEV as-of date rolled back to quarter end - UV, 7DY, FCR, FCK, MKP -
	 * latest as-of dates from the RF_RUNDATE_CS table - MSP - latest MSP as-of
	 * date (from RF_RUNDATE_CS table)
	 * 
	 * @param standardDeviationAsOfDates
	 *            Map of as-of dates used to compose the final standard deviation
	 *            and unit value
	 * @throws DAOException
	 */
	private static void getStandardDeviationAsOfDates(Map<String, Date> standardDeviationAsOfDates) throws DAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getStandardDeviationAsOfDates()");
		}

		// Get the DEVQE as-of date
		Date devQeDate = calculateQuarterEnd(getDevQeDate());
		// The DEVQE date goes into the SQL as a literal in this format. It is selected from
		// SYSIBM.SYSDUMMY1 so it comes back in the same rows as the stored run dates.
		FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");
		try {
			// This must run before getStandardDeviation, which reads the class map through
			// buildHypoForStandardDeviation.
			classInformationMap = RateTypeClassDao.INSTANCE
					.getAllClassInformationMap();
		} catch (SystemException e) {
			throw new DAOException(e.getMessage());
		}

		// Build a complete SQL statement to retrieve all standard deviation and
		// unit value as-of dates
		String devQEDate = dateFormat.format(devQeDate);
		String SQL_CONTEXT_AS_OF_DATE = "SELECT '" + devQEDate + "' cycle_date,"
                + "'DEVQE' business_unit FROM SYSIBM.SYSDUMMY1  union all "
                + "SELECT cycle_date,business_unit FROM "
                + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "RF_RUNDATE_CS WHERE business_unit='UV' union all "
                + "SELECT cycle_date,business_unit FROM "
                + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "RF_RUNDATE_CS WHERE business_unit='7DY' union all SELECT cycle_date,business_unit FROM "
                + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "RF_RUNDATE_CS WHERE business_unit='FCR' union all SELECT cycle_date,business_unit FROM "
                + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "RF_RUNDATE_CS WHERE business_unit='FCK' union all "
                + "SELECT cycle_date,business_unit FROM "
                + VIEW_FUNDS_SCHEMA_NAME_FUNDRPTG + "RF_RUNDATE_CS WHERE business_unit='MKP'";
		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService", SQL_CONTEXT_AS_OF_DATE, new Class[] {
						Date.class, String.class });

		Object[][] fields = (Object[][]) multiValueHandler.select(null);
		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {
			// expected columns of each row
			int offset = 0; // no real offset, index values below match its position

			// Keyed by the trimmed business unit. A unit with several RF_RUNDATE_CS rows keeps the
			// last row returned.
			standardDeviationAsOfDates.put(((String) fields[i][offset + 1]).trim(), (Date) fields[i][offset]);
		}

		// also add the MSP as-of date
		if (standardDeviationAsOfDates != null) {
			// MSP is added outside the union. buildMorningstarFootNoteContentId formats it and
			// needs it present.
			Date mspDate = getMspAsOfDate();
			standardDeviationAsOfDates.put("MSP", mspDate);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getStandardDeviationAsOfDates()");
		}

	}

	/**
	 * Retrieves standard deviation of fund for all the rateType.
	 * 
	 * @param fundPerformanceTable
	 *            A map to store all the fund attributes
	 */
	private static void getStandardDeviation(HashMap<String, Object> fundPerformanceTable) throws DAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getStandardDeviation()");
		}
		
		//Get the DEVQE as-of date
		Date sdAsOfQEDate = standardDeviationAsOfDates.get("DEVQE");
		
		//Get the DEV as-of date rolled back to quarter end
		Date devQeDate = calculateQuarterEnd(getDevQeDate());		
		// The bind value is the same quarter end as DEVQE. It is recomputed from a fresh DEV run
		// date and passed as a yyyy-MM-dd string.
		FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");
		String devQEDate = dateFormat.format(devQeDate);
		
		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService", SQL_STANDARD_DEVIATION,
				new Class[] { String.class, Date.class, String.class,
						String.class, BigDecimal.class, BigDecimal.class,
						BigDecimal.class });
		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] {devQEDate }); //as of date
		
		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {
			
			int offset = 0;
			// Column order follows SQL_STANDARD_DEVIATION: investment ID, inception date, fund
			// code, rate type, then SD 3Y, 5Y and 10Y.
			String investmentId = ((String) fields[i][offset]).trim();
			//Get the rate type id of the row
			String rateType=((String) fields[i][offset + 3]).trim();
			FundStandardDeviationAndUnitValues standardDeviation = new FundStandardDeviationAndUnitValues(investmentId,rateType);
			//Set the fund code
			standardDeviation.setFundCode(((String) fields[i][offset + 2]).trim());
			//Set the standard deviation
			standardDeviation.getStandardDeviationQuarterEnds()[0] = ((BigDecimal) fields[i][offset + 4]);
			standardDeviation.getStandardDeviationQuarterEnds()[1] = ((BigDecimal) fields[i][offset + 5]);
			standardDeviation.getStandardDeviationQuarterEnds()[2] = ((BigDecimal) fields[i][offset + 6]);
			
			//Build & set the hypothetical info for standard deviation to indicate whether a hypothetical return was used 
			Date inceptionDate = ((Date) fields[i][offset + 1]);
			// The flags use the DEVQE date from the as-of map, with the sub-account inception date
			// as the fund inception date.
			standardDeviation.setHypotheticalInfo(buildHypoForStandardDeviation(sdAsOfQEDate, inceptionDate, rateType));
			// The key is the investment ID followed by the rate type, with no separator.
			// getUnitValue and getFundDisclosure build the same key to merge into this object.
			fundPerformanceTable.put(standardDeviation.getFundId()+ standardDeviation.getRateTypeId(), standardDeviation);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getStandardDeviation()");
		}
	}

	/**
	 * Retrieves the unit value for each fund from the UNITVALUE table. The
	 * UNITVALUE as-of date is derived from the RF_RUNDATE_CS table.
	 * 
	 * @param fundPerformanceTable
	 */
	private static void getUnitValue(
			HashMap<String, Object> fundPerformanceTable) throws DAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getUnitValue()");
		}

		// The UNITVALUE date is taken inside the SQL from the UV run date, so nothing is bound.
		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService", SQL_UNIT_VALUE, new Class[] {
						String.class, String.class, BigDecimal.class,
						BigDecimal.class, BigDecimal.class });

		Object[][] fields = (Object[][]) multiValueHandler.select(null);
		int rowCount = fields.length;
		
		for (int i = 0; i < rowCount; i++) {
			
			// expected columns of each row
			int offset = 0; // no real offset, index values below match its position
			// Merges into the standard deviation object for the same investment ID and rate type
			// when one exists, and otherwise starts a new one.
			FundStandardDeviationAndUnitValues unitValues = (FundStandardDeviationAndUnitValues) fundPerformanceTable.get(((String) fields[i][offset]).trim() +
					                                                                                 ((String) fields[i][offset + 1]).trim());
			if (unitValues == null) {
				unitValues = new FundStandardDeviationAndUnitValues(((String) fields[i][offset]).trim(), ((String) fields[i][offset + 1]).trim());
			}
			
			//build the unit values
			unitValues.setUnitValue((BigDecimal) fields[i][offset + 2]);			
			// UV_DAILY_VARIANCE holds the dollar change and DAILY_ROR the percent change.
			unitValues.setDollarValueChange((BigDecimal) fields[i][offset + 3]);
			unitValues.setPercentValueChange((BigDecimal) fields[i][offset + 4]);	
			fundPerformanceTable.put( unitValues.getFundId() + unitValues.getRateTypeId(), unitValues);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getUnitValue()");
		}
	}

	/**
	 * Retrieves Fund check ratings for each fund from the Fund check table
	 * 
	 * @param fundPerformanceTable
	 */
	private static void getFundRating(HashMap<String, Object> fundPerformanceTable) throws DAOException {

        if (logger.isDebugEnabled()) {
			logger.debug("entry <- getFundRating()");
		}

        //get Fund check as-of date 
        Date fckAsOfDate = getFckAsOfDate();
      
        SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService", SQL_FUND_CHECK_RATING, new Class[] {
						String.class, String.class, String.class, String.class,
						String.class, String.class });

		Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] { fckAsOfDate });
		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {

			// expected columns of each row
			int offset = 0; // no real offset, index values below match its position
			// Looked up by investment ID in column 1; the fund code in column 0 is not used. A
			// fund with no Morningstar entry gets a new object that holds only the rating fields.
			MorningstarPerformanceAndFundRating fundRating = (MorningstarPerformanceAndFundRating) fundPerformanceTable.get(((String) fields[i][offset + 1]).trim());
			if (fundRating == null) {
				fundRating = new MorningstarPerformanceAndFundRating(((String) fields[i][offset + 1]).trim());
			}
			// Null columns from the outer joins stay null, and other values are trimmed.
			fundRating.setFundCheckRatingCode((String) fields[i][offset + 2] != null ? ((String) fields[i][offset + 2]).trim() : (String) fields[i][offset + 2]);
			fundRating.setFundCheckRatingDesc((String) fields[i][offset + 3] != null ? ((String) fields[i][offset + 3]).trim() : (String) fields[i][offset + 3]);
			fundRating.setCommentaryText((String) fields[i][offset + 4] != null ? ((String) fields[i][offset + 4]).trim() : (String) fields[i][offset + 4]);
			fundRating.setRationaleText((String) fields[i][offset + 5] != null ? ((String) fields[i][offset + 5]).trim() : (String) fields[i][offset + 5]);
			fundPerformanceTable.put(fundRating.getFundId(), fundRating);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundRating()");
		}
	}

	/**
	 * Retrieves Fund Disclosure for each fund from the Fund Disclosure table
	 * for the codes 'FCR' and '7DY'
	 * 
	 * @param fundPerformanceTable
	 */
	private static void getFundDisclosure(HashMap<String, Object> fundPerformanceTable) throws DAOException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getFundDisclosure()");
		}
		
		//Get all Fund Disclosures
		SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService", SQL_FUND_DISCLOSURE, new Class[] {
						String.class, String.class, String.class, String.class });

		Object[][] fields = (Object[][]) multiValueHandler.select(null);
		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {

			// expected columns of each row
			int offset = 0; // no real offset, index values below match its position
			// The key is the investment ID plus CLASS_ID, matching the fundId+rateType keys, so
			// CLASS_ID stands in for the rate type.
			FundStandardDeviationAndUnitValues fundDisclosure = (FundStandardDeviationAndUnitValues) fundPerformanceTable.get(((String) fields[i][offset + 1]).trim()+((String) fields[i][offset+2]).trim());
			if (fundDisclosure != null) {				
				// When FCR and 7DY rows share a key, the later row replaces the code and text.
				fundDisclosure.setFundDisclosureCode((String) fields[i][offset]!= null ? ((String) fields[i][offset]).trim():(String) fields[i][offset] );
				fundDisclosure.setFundDisclosureText((String) fields[i][offset + 3] != null ? ((String) fields[i][offset + 3]).trim() : (String) fields[i][offset + 3]);
				fundPerformanceTable.put(fundDisclosure.getFundId()+ fundDisclosure.getRateTypeId(), fundDisclosure);
			} else {//Fund disclosure exists without a UNITVALUE row
				fundDisclosure = new FundStandardDeviationAndUnitValues(((String) fields[i][offset + 1]).trim(), ((String) fields[i][offset+2]).trim());
				// No null check is needed, because the WHERE clause admits only FCR and 7DY.
				fundDisclosure.setFundDisclosureCode(((String) fields[i][offset]).trim());
				fundDisclosure.setFundDisclosureText((String) fields[i][offset + 3] != null ? ((String) fields[i][offset + 3]).trim(): (String) fields[i][offset + 3]);
				fundPerformanceTable.put(fundDisclosure.getFundId()+ fundDisclosure.getRateTypeId(), fundDisclosure);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFundDisclosure()");
		}
	}

	/**
	 * Retrieves the Morningstar performance and fund rating. This method
	 * retrieves the Morningstar quarter-end RORs, fund rating and number of
	 * funds in category(including closed)
	 * 
	 * @param fundPerformanceTable
	 *            A map to store all the fund attributes
	 */
	private static void getMorningstarQuaterEndROR(
			HashMap<String, Object> fundPerformanceTable) throws DAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry <- getMorningstarROR()");
		}
		boolean morningStarInd = false;
		
		try{
			Map<String, MorningstarPerformanceAndFundRating> fundsInCat = getNoofFundsInCategory();
			// This runs the same query as the current pass, but bound to the MSP run date rolled
			// back to its quarter end. Values go into getMorningstarRORQe with the same slot
			// layout as getMorningstarROR.
			Date mspQeDate = calculateQuarterEnd(getMspAsOfDate());
			
			SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService",SQL_FOR_MSP,
					new Class[] { String.class, String.class, String.class,
							String.class, BigDecimal.class, BigDecimal.class,
							BigDecimal.class, BigDecimal.class, BigDecimal.class,
							BigDecimal.class, BigDecimal.class, BigDecimal.class,
							BigDecimal.class, BigDecimal.class, BigDecimal.class,
							String.class, Integer.class, Integer.class, String.class,
							Integer.class, String.class, Integer.class, String.class });
	
			Object[][] fields = (Object[][]) multiValueHandler.select(new Object[] { mspQeDate });
			MorningstarPerformanceAndFundRating morningstar = null;
	
			int rowCount = fields.length;
			for (int i = 0; i < rowCount; i++) {
				
				int offset = 0; // no real offset, index values below match its position
				// The object from the current pass is reused when present, so the fund code,
				// category, ratings, counts and name below are overwritten with the quarter-end
				// row's values.
				morningstar = (MorningstarPerformanceAndFundRating) fundPerformanceTable.get(((String) fields[i][offset]).trim());
				
				if (morningstar == null) {
					morningstar = new MorningstarPerformanceAndFundRating(((String) fields[i][offset]).trim());
					morningStarInd = true;
				}
				
				morningstar.setFundCode(((String) fields[i][offset + 1]).trim());
				morningstar.setCategoryId(((String) fields[i][offset + 2]).trim()); 
				// Unlike the current pass, a null category name is allowed here.
				morningstar.setCategoryName((String) fields[i][offset + 3] != null ? ((String) fields[i][offset + 3]).trim() : (String) fields[i][offset + 3]);
				
				morningstar.getMorningstarRORQe()[5] = ((BigDecimal) fields[i][offset + 4]);
				morningstar.getMorningstarRORQe()[6] = ((BigDecimal) fields[i][offset + 5]);
				morningstar.getMorningstarRORQe()[7] = ((BigDecimal) fields[i][offset + 6]);
				morningstar.getMorningstarRORQe()[0] = ((BigDecimal) fields[i][offset + 7]);
				morningstar.getMorningstarRORQe()[1] = ((BigDecimal) fields[i][offset + 8]);
				morningstar.getMorningstarRORQe()[2] = ((BigDecimal) fields[i][offset + 9]);
				morningstar.getMorningstarRORQe()[3] = ((BigDecimal) fields[i][offset + 10]);
				
				//Morningstar standard deviations
				morningstar.getMorningstarRORQe()[8] = ((BigDecimal) fields[i][offset + 11]);
				morningstar.getMorningstarRORQe()[9] = ((BigDecimal) fields[i][offset + 12]);
				morningstar.getMorningstarRORQe()[10] = ((BigDecimal) fields[i][offset + 13]);
				
				// Expense ratio
				morningstar.getMorningstarRORQe()[4] = ((BigDecimal) fields[i][offset + 14]);				
				
				MorningstarPerformanceAndFundRating vo = fundsInCat.get(morningstar.getFundId()); 
				morningstar.setThreeYearFundRating(trimToEmpty(((String) fields[i][offset + 15])));				
				morningstar.setThreeYearNumberofFundsInCategory(vo.getThreeYearNumberofFundsInCategory());
				// set the 1 year number of funds in category
				morningstar.setOneYearNumberofFundsInCategory(vo.getOneYearNumberofFundsInCategory());
				// set the 5 year rating
				morningstar.setFiveYearFundRating(trimToEmpty(((String) fields[i][offset + 18])));			
				morningstar.setFiveYearNumberofFundsInCategory(vo.getFiveYearNumberofFundsInCategory());
				// set the 10 year rating
				morningstar.setTenYearFundRating(trimToEmpty(((String) fields[i][offset + 20])));			
				morningstar.setTenYearNumberofFundsInCategory(vo.getTenYearNumberofFundsInCategory());
				morningstar.setFundName(((String) fields[i][offset + 22]).trim());
				
				// The footnote is rebuilt from the quarter-end ratings, but it still shows the
				// latest MSP date from the as-of map.
				buildMorningstarFootNoteContentId(morningstar);
				
				// Existing objects were changed in place and are already in the table.
				if (morningStarInd) {
					fundPerformanceTable.put(morningstar.getFundId(),morningstar);
				}
			}
		} catch (SystemException e) {
			throw new DAOException(e);
		}
	
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMorningstarROR()");
		}
	}

	/**
	 * Builds the hypothetical info for standard deviation
	 * 
	 * @param sdQuarterEndAsOfDate
	 *            The standard deviation as of date for the historical periods
	 * @param fundInceptionDate
	 *            The fund inception date for the fund
	 * @param rateType
	 *            The rate type used to look up the class inception date
	 * 
	 * @return HypotheticalInfo The hypothetical info for standard deviation
	 */
	private static HypotheticalInfo buildHypoForStandardDeviation(Date sdQuarterEndAsOfDate, Date fundInceptionDate,
			String rateType) {
		Date[] startDates = new Date[3];

		/**
		 * Derive the standard deviation as of date for the historical periods
		 */
		Calendar asOfCalendar = Calendar.getInstance();
		// sdQuarterEndAsOfDate must not be null, because Calendar.setTime dereferences it.
		asOfCalendar.setTime(sdQuarterEndAsOfDate);

		/**
		 * Calculate the start date used for n-Year historical comparison
		 */
		List<RorFixedPeriod> rorFixedPeriodList = Arrays.asList(new RorFixedPeriod[]{RorFixedPeriod.YTD,
                RorFixedPeriod.ONE_MONTH, RorFixedPeriod.THREE_MONTH,           
                RorFixedPeriod.ONE_YEAR, RorFixedPeriod.THREE_YEAR, RorFixedPeriod.FIVE_YEAR,
                RorFixedPeriod.TEN_YEAR});        

		// startDates keeps the order 10Y, 5Y, 3Y given by keys and monthsBack.
		// findFirstStandardDeviationHypotheticalReturn receives the dates in that order. keys only
		// sets the loop length.
		String[] keys = { "sd10Yr", "sd5Yr", "sd3Yr" };
		int[] monthsBack = { 10 * 12, 5 * 12, 3 * 12 };

		for (int i = 0; i < keys.length; i++) {
			// Get the actual period from the as of date
			asOfCalendar.setTime(sdQuarterEndAsOfDate);
			// The code goes back n*12 months, moves to the last day of that month and then adds
			// one day, which gives the first day of the following month. From the end of June, the
			// 3Y start is the first of July three years earlier.
			asOfCalendar.add(Calendar.MONTH, -1 * monthsBack[i]);
			// Move to the first day of the following month
			asOfCalendar.set(Calendar.DAY_OF_MONTH, asOfCalendar
					.getActualMaximum(Calendar.DAY_OF_MONTH));
			asOfCalendar.add(Calendar.DAY_OF_MONTH, 1);
			startDates[i] = asOfCalendar.getTime();

		}

		// Find class inception date associated with this fund and rateTypeID
		Date classInceptionDate = null;
		// classInceptionDate is passed as null when there is no rate type or the rate type has no
		// entry in classInformationMap.
		if (rateType != null) {
			ClassInformation classInformation = classInformationMap
					.get(rateType);
			if (classInformation != null) {
				classInceptionDate = classInformation.getInceptionDate();
			}
		}

		HypotheticalReturn hypotheticalReturn = new HypotheticalReturn(sdQuarterEndAsOfDate, rorFixedPeriodList);

		HypotheticalInfo sdHypotheticalInfo = new HypotheticalInfo();
		RorFixedPeriod rorFixedPeriod = hypotheticalReturn
				.findFirstStandardDeviationHypotheticalReturn(startDates, classInceptionDate, fundInceptionDate);
		if (rorFixedPeriod != null){
			// The fall-through is deliberate. A hypothetical 3Y period also flags 5Y and 10Y, a 5Y
			// period flags 5Y and 10Y, and a 10Y period flags only 10Y. Any other period raises
			// AssertionError. A null period leaves all three flags unset.
			switch (rorFixedPeriod) {
				case THREE_YEAR:
					sdHypotheticalInfo.setThreeYearSDAsOfQuaterEnd(true); // break intentionally omitted
				case FIVE_YEAR:
					sdHypotheticalInfo.setFiveYearSDAsOfQuaterEnd(true); // break intentionally omitted
				case TEN_YEAR:
					sdHypotheticalInfo.setTenYearSDAsOfQuaterEnd(true);
					break;
				default:
					throw new AssertionError("RorFixedPerod is an invalid type"+ rorFixedPeriod);
			}
		}
		return sdHypotheticalInfo;
	}

	/**
	 * Calculates the quarter end for a given date
	 * 
	 * @param inputDate
	 * @return Quarterly end date of the inputDate
	 */
	public static Date calculateQuarterEnd(Date inputDate) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> calculateQuarterEnd()");
		}
		FastDateFormat sdfMonth = FastDateFormat.getInstance("MM");
		FastDateFormat sdfYear = FastDateFormat.getInstance("yyyy");
		Calendar cal = Calendar.getInstance();

		int i = 0;
		/** Get the Month for the given date */
		int currentMth = Integer.parseInt(sdfMonth.format(inputDate)) - 1;
		int currentYear = Integer.parseInt(sdfYear.format(inputDate));

		/** Get the QMe for that Month */
		int[] qMe = new int[] { Calendar.DECEMBER, // 12
				Calendar.MARCH, Calendar.JUNE, Calendar.SEPTEMBER, Calendar.DECEMBER };

		// For December every test passes, so the loop ends with i at 5 and qMe[4] gives December
		// of the same year.
		for (i = 1; i < qMe.length; i++) {
			if (currentMth >= qMe[i]) {
				continue;
			}
			// Stopping at March means the month is January or February, so the quarter end falls
			// in December of the year before.
			if (qMe[i] == Calendar.MARCH)
				currentYear--;
			break;
		}

		/** qMe[i - 1] is the latest quarter end month on or before the given month */
		cal.clear();
		// The calendar was cleared just above, so the result is midnight with no leftover fields
		// from the current time.
		cal.set(Calendar.YEAR, currentYear);
		cal.set(Calendar.MONTH, qMe[i - 1]);
		// The month length is read after YEAR and MONTH are set, so March and December give 31 and
		// June and September give 30.
		cal.set(Calendar.DAY_OF_MONTH, cal
				.getActualMaximum(Calendar.DAY_OF_MONTH));

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> calculateQuarterEnd()");
		}

		return new Date(cal.getTime().getTime());
	}

	/**
	 * This method is to trim the string and replace the zero with empty String. 
	 * A value of 0 is treated as no rating.
	 *
	 * @param value
	 * @return String after replacing 0 with empty string
	 */
	private static String trimToEmpty(String value) {
		String returnValue = StringUtils.trimToEmpty(value); 
		returnValue = StringUtils.equals(returnValue, "0") ? "" : returnValue;		
		return returnValue; 
	}

	/**
	 * This method is mainly to return which Morning star foot-note should be displayed 
	 * on the screen, depending on the available ratings.
	 * 
	 * The list of footnote params that required to compose the footnote string
	 *  param 1 -Fund Name
	 *  param 2 -MSP as of date (MM/dd/yy)
	 *  param 3 -3Y Rating for Rating of chosen fund     
	 *  param 4 -Number of Funds in Category for fund  
	 *  param 5 - 5 Y Rating for Rating of chosen fund   
	 *  param 6 -Number of Funds in Category for fund	 
	 *  param 7 - 10 Y Rating for Rating of chosen fund	 
	 *  param 8 -Number of Funds in Category for fund 
	 *   
	 *  
	 * @param morningstar
	 * @return MorningstarPerformanceAndFundRating
	 */
	private static MorningstarPerformanceAndFundRating buildMorningstarFootNoteContentId(MorningstarPerformanceAndFundRating morningstar) {
		// The ID stays 0 when there is no 3Y rating, and the params list is then empty.
		int morningstarFootNoteCMAId = 0;
		List<String> morningstarFootNoteParamsList = new ArrayList<String>();
		Map<String, List<String>> morningstarFootNoteMap = new LinkedHashMap<String, List<String>>();
		
		FastDateFormat dateFormat = FastDateFormat.getInstance("MM/dd/yy");
		// The MSP date is formatted as MM/dd/yy, and the map entry must be set before this runs.
		String asOfDate = dateFormat.format(standardDeviationAsOfDates.get("MSP"));
		
				
       // check For 3 Y ,5 Y and 10Y ratings and no of fund counts
       if(StringUtils.isNotBlank(morningstar.getThreeYearFundRating()) && 
    	   StringUtils.isNotBlank(morningstar.getFiveYearFundRating()) && 
    		StringUtils.isNotBlank(morningstar.getTenYearFundRating())  ){    	
    	// All three ratings are present, giving eight parameters in the order listed above. The
    	// counts are never null here, because getNoofFundsInCategory always sets them.
    	morningstarFootNoteCMAId = Constants.MORNINGSTAR_3_5_10_YR_FOOTNOTE_CMAID;
    	morningstarFootNoteParamsList.add(morningstar.getFundName());
    	morningstarFootNoteParamsList.add(asOfDate);
    	morningstarFootNoteParamsList.add(morningstar.getThreeYearFundRating());
    	morningstarFootNoteParamsList.add(morningstar.getThreeYearNumberofFundsInCategory().toString());
    	morningstarFootNoteParamsList.add(morningstar.getFiveYearFundRating());
    	morningstarFootNoteParamsList.add(morningstar.getFiveYearNumberofFundsInCategory().toString());
    	morningstarFootNoteParamsList.add(morningstar.getTenYearFundRating());
    	morningstarFootNoteParamsList.add(morningstar.getTenYearNumberofFundsInCategory().toString());
    	   	
       } else if(StringUtils.isNotBlank(morningstar.getThreeYearFundRating()) && StringUtils.isNotBlank(morningstar.getFiveYearFundRating())){// check for 3 Y and 5Y ratings and no of fund counts     
    	   // The 10Y rating is missing, so only the 3Y and 5Y parameters are sent, six in all.
    	   morningstarFootNoteCMAId = Constants.MORNINGSTAR_3_5_YR_FOOTNOTE_CMAID;
    	   morningstarFootNoteParamsList.add(morningstar.getFundName());
    	   morningstarFootNoteParamsList.add(asOfDate);
    	   morningstarFootNoteParamsList.add(morningstar.getThreeYearFundRating());
    	   morningstarFootNoteParamsList.add(morningstar.getThreeYearNumberofFundsInCategory().toString());
    	   morningstarFootNoteParamsList.add(morningstar.getFiveYearFundRating());
    	   morningstarFootNoteParamsList.add(morningstar.getFiveYearNumberofFundsInCategory().toString());
     	   				 
      } else if(StringUtils.isNotBlank(morningstar.getThreeYearFundRating()) ){ // check for Only 3Y ratings and no.of fund counts 
    	  // Only the 3Y rating counts here. A 10Y rating without a 5Y one also falls to this tier.
    	  // A 5Y or 10Y rating without a 3Y one gets no footnote.
    	  morningstarFootNoteCMAId = Constants.MORNINGSTAR_3_YR_FOOTNOTE_CMAID;
    	  morningstarFootNoteParamsList.add(morningstar.getFundName());
    	  morningstarFootNoteParamsList.add(asOfDate);
    	  morningstarFootNoteParamsList.add(morningstar.getThreeYearFundRating());
    	  morningstarFootNoteParamsList.add(morningstar.getThreeYearNumberofFundsInCategory().toString());    	  
      }
		
       morningstar.setMorningstarFootNoteParamsList(morningstarFootNoteParamsList);
       // The map holds a single entry, from this fund's ID to the same params list.
       morningstarFootNoteMap.put(morningstar.getFundId(), morningstarFootNoteParamsList);
       morningstar.setMorningstarFootNoteMap(morningstarFootNoteMap);
       morningstar.setMorningstarFootNoteCMAId(morningstarFootNoteCMAId);
       
		return morningstar;		
	}
 
	public static void getFundScorecardMetrics(HashMap<String, Object> fundPerformanceTable)
			throws DAOException {
		// All three providers are read for the same date, the earliest of their latest run dates.
		java.sql.Date latestScoreCardMetricsDate = getLatestFundScoreCardMetricsDate(fundPerformanceTable);
		getMorningStarMetricsForAsOfDate(fundPerformanceTable, latestScoreCardMetricsDate);
		getFi360MetricsForAsOfDate(fundPerformanceTable, latestScoreCardMetricsDate);
		getRPAGMetricsForAsOfDate(fundPerformanceTable, latestScoreCardMetricsDate);
	}
	
	public static java.sql.Date getLatestFundScoreCardMetricsDate(HashMap<String, Object> fundPerformanceTable)
			throws DAOException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getLatestFundScoreCardMetricsDate()");
		}
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		java.sql.Date latestFundScoreCardMetricsDate = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_LATEST_JH_FUND_SCORECARD_DATE);

			rs = statement.executeQuery();

			// Because of the aggregate, this branch always runs. The date is null when none of the
			// three business units has a RUNDATE row.
			if (rs.next()) {
				latestFundScoreCardMetricsDate = rs.getDate("SCORECARD_DATE");
			}

			String fundScoreCardMetricsDateKey = "FUND_SCORECARD_EFFECTIVE_DATE_KEY";
			// The date is stored even when it is null.
			fundPerformanceTable.put(fundScoreCardMetricsDateKey, latestFundScoreCardMetricsDate);

		} catch (Exception exception) {
			throw new DAOException(exception);
		} finally {
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getLatestFundScoreCardMetricsDate()");
		}
		return latestFundScoreCardMetricsDate;
	}
	
	public static void getMorningStarMetricsForAsOfDate(HashMap<String, Object> fundPerformanceTable, 
			java.sql.Date latestFundScoreCardMetricsDate)
	throws DAOException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMorningStarMetricsForAsOfDate()");
		}
		
		Map<String, MorningStarFundMetrics> morningStarMetrics = new HashMap<String, MorningStarFundMetrics>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_GET_MORNINGSTAR_METRICS_FOR_EFFECTIVE_DATE);
			statement.setDate(1, latestFundScoreCardMetricsDate);
			rs = statement.executeQuery();
			
			while (rs.next()) {
				String fundCode = rs.getString("FUND_CD");
				MorningStarFundMetrics metrics= new MorningStarFundMetrics(fundCode);
				// getObject keeps SQL NULL as null, where getInt would turn it into 0. The casts
				// need the driver to return Integer for these columns.
				metrics.setMorningstar1YrRank((Integer)rs.getObject("CATEGORY_1YR_RANK"));
				metrics.setMorningstarRor1Yr(rs.getBigDecimal("TOTAL_RETURN_1YR_PCT"));
				metrics.setMorningstar5YrRank((Integer)rs.getObject("CATEGORY_5YR_RANK"));
				metrics.setMorningstarRor5Yr(rs.getBigDecimal("TOTAL_RETURN_5YR_PCT"));
				metrics.setMorningstar10YrRank((Integer)rs.getObject("CATEGORY_10YR_RANK"));
				metrics.setMorningstarRor10Yr(rs.getBigDecimal("TOTAL_RETURN_10YR_PCT"));
				metrics.setMorningstarYTDRank((Integer)rs.getObject("CATEGORY_YTD_RANK"));
				metrics.setMorningstarRorYTD(rs.getBigDecimal("TOTAL_RETURN_YTD_PCT"));
				metrics.setMorningstarOverallRating((Integer)rs.getObject("OVERALL_RATING"));
				metrics.setMorningstarOverallNumberofFundsInCategory((Integer)rs.getObject("PEER_COUNT"));
				metrics.setMorningstar3yrRating((Integer)rs.getObject("OVERALL_3YR_RATING"));
				metrics.setMorningstar3yrNumberofFundsInCategory((Integer)rs.getObject("PEER_3YR_COUNT"));
				metrics.setMorningstar5yrRating((Integer)rs.getObject("OVERALL_5YR_RATING"));
				metrics.setMorningstar5yrNumberofFundsInCategory((Integer)rs.getObject("PEER_5YR_COUNT"));
				metrics.setMorningstar10yrRating((Integer)rs.getObject("OVERALL_10YR_RATING"));
				metrics.setMorningstar10yrNumberofFundsInCategory((Integer)rs.getObject("PEER_10YR_COUNT"));
				
				// Keyed by FUND_CD, not by investment ID.
				morningStarMetrics.put(fundCode,metrics);
			}
			
			String fundScoreCardMetricsKey = Constants.ScorecardMetricsProvider.MORNINGSTAR.name();
			
			fundPerformanceTable.put(fundScoreCardMetricsKey, morningStarMetrics);
		} catch (Exception exception) {
			throw new DAOException(exception);
		}finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getMorningStarMetricsForAsOfDate()");
		}
	}
	 
	public static void getFi360MetricsForAsOfDate(HashMap<String, Object> fundPerformanceTable,
			java.sql.Date latestFundScoreCardMetricsDate) throws DAOException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFi360MetricsForAsOfDate()");
		}
		
		Map<String, Fi360FundMetrics> fi360FundMetrics = new HashMap<String, Fi360FundMetrics>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_GET_FI360_METRICS_FOR_EFFECTIVE_DATE);
			statement.setDate(1, latestFundScoreCardMetricsDate);
			rs = statement.executeQuery();
			
			while (rs.next()) {
				String fundCode = rs.getString("FUND_CD");
				// Nulls are kept as null, as in the Morningstar metrics.
				Fi360FundMetrics metrics = new Fi360FundMetrics(rs.getString("FUND_CD"));
				metrics.setFi3601YrScore((Integer) rs.getObject("FIDUCIARY_AVG_1YR_SCORE"));
				metrics.setFi3601YrNumberOfPeers((Integer) rs.getObject("PEER_AVG_1YR_COUNT"));
				metrics.setFi3603YrScore((Integer) rs.getObject("FIDUCIARY_AVG_3YR_SCORE"));
				metrics.setFi3603YrNumberOfPeers((Integer) rs.getObject("PEER_AVG_3YR_COUNT"));
				metrics.setFi3605YrScore((Integer) rs.getObject("FIDUCIARY_AVG_5YR_SCORE"));
				metrics.setFi3605YrNumberOfPeers((Integer) rs.getObject("PEER_AVG_5YR_COUNT"));
				metrics.setFi36010YrScore((Integer) rs.getObject("FIDUCIARY_AVG_10YR_SCORE"));
				metrics.setFi36010YrNumberOfPeers((Integer) rs.getObject("PEER_AVG_10YR_COUNT"));
				metrics.setFi360OverallScore((Integer) rs.getObject("FIDUCIARY_SCORE"));
				metrics.setFi360OverallNumberOfPeers((Integer) rs.getObject("PEER_COUNT"));
				
				fi360FundMetrics.put(fundCode,metrics);
			}
			
			String fundScoreCardMetricsKey = Constants.ScorecardMetricsProvider.FI360.name();
			
			
			fundPerformanceTable.put(fundScoreCardMetricsKey, fi360FundMetrics);
		} catch (Exception exception) {
			throw new DAOException(exception);
		}finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getFi360MetricsForAsOfDate()");
		}
	}
	
	
	public static void getRPAGMetricsForAsOfDate(HashMap<String, Object> fundPerformanceTable,
			java.sql.Date latestFundScoreCardMetricsDate) throws DAOException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getRPAGMetricsForAsOfDate()");
		}
		
		Map<String, RPAGFundMetrics> rpagFundMetrics = new HashMap<String, RPAGFundMetrics>();
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		java.sql.Date lastQuarterFundScoreCardMetricsDate = findPreviousQuarterDate(latestFundScoreCardMetricsDate, 1);
		java.sql.Date secondLastQuarterFundScoreCardMetricsDate = findPreviousQuarterDate(
				latestFundScoreCardMetricsDate, 2);
		java.sql.Date thirdLastQuarterFundScoreCardMetricsDate = findPreviousQuarterDate(
				latestFundScoreCardMetricsDate, 3);

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_GET_RPAG_METRICS_FOR_EFFECTIVE_DATE);
			// Parameters 1 to 4 feed the CASE columns and 5 to 8 the IN list. LAST_QUARTER
			// therefore holds the score at the latest scorecard date, and FOURTH_LAST_QUARTER the
			// score three quarters earlier.
			statement.setDate(1, latestFundScoreCardMetricsDate);
			statement.setDate(2, lastQuarterFundScoreCardMetricsDate);
			statement.setDate(3, secondLastQuarterFundScoreCardMetricsDate);
			statement.setDate(4, thirdLastQuarterFundScoreCardMetricsDate);
			statement.setDate(5, latestFundScoreCardMetricsDate);
			statement.setDate(6, lastQuarterFundScoreCardMetricsDate);
			statement.setDate(7, secondLastQuarterFundScoreCardMetricsDate);
			statement.setDate(8, thirdLastQuarterFundScoreCardMetricsDate);
			rs = statement.executeQuery();
			
			while (rs.next()) {
				String fundCode = rs.getString("FUND_CD");
				RPAGFundMetrics metrics = new RPAGFundMetrics(fundCode);
				// Each column is null when the fund has no row for that quarter's date.
				metrics.setRpagLastQuarterScore((Integer) rs.getObject("LAST_QUARTER"));
				metrics.setRpag2ndLastQuarterScore((Integer) rs.getObject("SECOND_LAST_QUARTER"));
				metrics.setRpag3rdLastQuarterScore((Integer) rs.getObject("THIRD_LAST_QUARTER"));
				metrics.setRpag4thLastQuarterScore((Integer) rs.getObject("FOURTH_LAST_QUARTER"));
				
				rpagFundMetrics.put(fundCode,metrics);
			}
			
			String fundScoreCardMetricsKey = Constants.ScorecardMetricsProvider.RPAG.name();

			fundPerformanceTable.put(fundScoreCardMetricsKey, rpagFundMetrics);
		} catch (Exception exception) {
			throw new DAOException(exception);
		}finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getRPAGMetricsForAsOfDate()");
		}
	}
	
	
	
	/**
	 * Steps back quarterPeriod quarters from a quarter-end date and snaps to the last day of the
	 * month it lands in. From the end of March, 1 gives the end of December of the year before,
	 * and 3 gives the end of June of the year before.
	 */
	private static java.sql.Date findPreviousQuarterDate(java.sql.Date latestQuarterDate, int quarterPeriod) {
		Calendar calendar = Calendar.getInstance();
		calendar.setTime(latestQuarterDate);
		calendar.add(Calendar.MONTH, -3 * quarterPeriod);
		// Calendar.add keeps the day where it can. The end of June minus three months lands on the
		// 30th of March, and this line moves it to the 31st.
		calendar.set(Calendar.DAY_OF_MONTH, calendar.getActualMaximum(Calendar.DAY_OF_MONTH));
		return new java.sql.Date(calendar.getTime().getTime());
	}

	public static void getSvgifFundDisclosure(HashMap<String, Object> fundPerformanceTable) throws SystemException {
		String disclosure = null;
		String fundId = null;
		String creditRating = null;
		// Disclosures for default SVGIF funds are stored under class CL0, with the key fundId +
		// "CL0".
		String classId = "CL0";
		MutableDocumentContent content = null;
		List<SvgifFund> defaultSvgifFund = FundDAO.getSVGIFDefaultFunds();
		if (defaultSvgifFund != null) {
			for (SvgifFund svgFund : defaultSvgifFund) {

				fundId = svgFund.getFundId();
				creditRating = svgFund.getFundCreditingRate();
				// The same content item is fetched for every fund; only the crediting rate
				// differs.
				content = (MutableDocumentContent) BrowseServiceDelegateFromService.INSTANCE
						.findContent(Constants.SVGIF_FUND_DISCLOSURE, ContentTypeManager.instance().DOCUMENT_CONTENT, Location.US, true);
				if (content != null) {
					disclosure = content.getText();
					// Every {0} in the content text is replaced with the crediting rate followed
					// by a percent sign.
					if (disclosure.contains("{0}")) {
						disclosure = disclosure.replace("{0}", creditRating + "%");
					}
				}
				FundStandardDeviationAndUnitValues fundDisclosure = (FundStandardDeviationAndUnitValues) fundPerformanceTable
						.get(fundId + classId);
				// An existing entry keeps its unit values and disclosure code; only the text is
				// replaced.
				if (fundDisclosure != null) {
					fundDisclosure.setFundDisclosureText(disclosure);
					fundPerformanceTable.put(fundId + classId, fundDisclosure);
				} else {
					fundDisclosure = new FundStandardDeviationAndUnitValues(fundId, classId);
					fundDisclosure.setFundDisclosureText(disclosure);
					fundPerformanceTable.put(fundId + classId, fundDisclosure);
				}
			}
		}
	}

}
