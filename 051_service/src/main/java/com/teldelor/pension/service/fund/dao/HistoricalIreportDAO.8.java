package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.FundStandardDeviationAndUnitValues;
import com.teldelor.pension.service.fund.valueobject.MorningstarPerformanceAndFundRating;

import java.io.Serializable;
import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class HistoricalIreportDAO extends BaseDatabaseDAO implements Serializable
{
    public static final Logger logger = Logger.getLogger(HistoricalIreportDAO.class);

    private final static String className = HistoricalIreportDAO.class.getName();

    public HashMap<String, Object> fundPerformanceTable = new HashMap<String, Object>();

    /**
     * Returns the FCK as-of date recorded for the given month end.
     */
    private static Date getFckAsOfDate(Date periodendingDate) throws DAOException
    {
        String sql = "SELECT ASOFDATE,CONTEXT FROM PSW100.CURRENTASOFDATE_MONTH_END WHERE CONTEXT='FCK'" + " and  MONTH_END_DATE= ?"
                + " FOR READ ONLY ";
        SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler("jdbc/customerService", sql, null, java.util.Date.class);

        return (Date) handler.select(new Object[] { periodendingDate });
    }

    private static void getFundDisclosure(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException
    {
        if (logger.isDebugEnabled())
            logger.debug("entry <- getFundDisclosure()");

        // FCR disclosures must be effective on the FCR cycle date. 7DY ones must also have context
        // REG and be effective on the 7DY cycle date.
        String sql = " SELECT FUND_DISCLOSURE_CD,  F.INVESTMENTID,  FD.CLASS_ID,  FD.FUND_DISCLOSURE_TEXT  FROM PSW100. FUND_DISCLOSURE FD  "
                + "\tINNER JOIN PSW100.FUND_MONTH_END F  \tON  \t\tFD.FUND_CD=F.FUND_CD and F.MONTH_END_DATE= ?  WHERE   (FUND_DISCLOSURE_CD='FCR'  AND EFFECTIVE_DATE=(SELECT cycle_date FROM PSW100.RF_RUNDATE_CS  WHERE BUSINESS_UNIT='FCR')) "
                + " OR  (FUND_DISCLOSURE_CD='7DY'  AND fund_disclosure_context_code = 'REG' "
                + " AND EFFECTIVE_DATE=(SELECT cycle_date FROM PSW100.RF_RUNDATE_CS WHERE business_unit='7DY')) ORDER BY F.INVESTMENTID, FD.CLASS_ID FOR READ ONLY ";

        Class[] fields = new Class[] { String.class, String.class, String.class, String.class };
        FundStandardDeviationAndUnitValues fundDisclosure = null;

        SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService", sql, fields);
        // Each row holds disclosure code, investment id, class id and text, in the order of
        // fields.
        Object[][] fields1 = (Object[][]) multiValueHandler.select(new Object[] { periodendingDate });
        int rowCount = fields1.length;
        int i = 0;
        int j;

        for (i = 0; i < rowCount; i++)
        {
            j = 0;

            // rows are keyed by fund id + class id
            fundDisclosure = (FundStandardDeviationAndUnitValues) fundPerformanceTable.get(((String) fields1[i][j + 1]).trim()
                    + ((String) fields1[i][j + 2]).trim());

            // When a fund and class has several disclosure rows, each row overwrites code and
            // text, so the last one wins. The ORDER BY does not order rows within one fund and
            // class.
            if (fundDisclosure != null)
            {
                fundDisclosure
                        .setFundDisclosureCode((String) fields1[i][j] != null ? ((String) fields1[i][j]).trim() : (String) fields1[i][j]);
                fundDisclosure.setFundDisclosureText((String) fields1[i][j + 3] != null ? ((String) fields1[i][j + 3]).trim()
                        : (String) fields1[i][j + 3]);
                // The entry is put back under getFundId() + getRateTypeId(). This matches the
                // lookup key only while those return the trimmed ids used to build it.
                fundPerformanceTable.put(fundDisclosure.getFundId() + fundDisclosure.getRateTypeId(), fundDisclosure);

            }
            else
            {
                fundDisclosure = new FundStandardDeviationAndUnitValues(((String) fields1[i][j + 1]).trim(), ((String) fields1[i][j + 2]).trim());
                fundDisclosure.setFundDisclosureCode(((String) fields1[i][j]).trim());
                fundDisclosure.setFundDisclosureText((String) fields1[i][j + 3] != null ? ((String) fields1[i][j + 3]).trim()
                        : (String) fields1[i][j + 3]);
                fundPerformanceTable.put(fundDisclosure.getFundId() + fundDisclosure.getRateTypeId(), fundDisclosure);

            }

        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- getFundDisclosure()");
    }

    private void getMorningstarQuaterEndROR(HashMap<String, Object> fundPerformanceTable, Date periodendingDate) throws DAOException
    {

        if (logger.isDebugEnabled())
            logger.debug("entry <- getMorningstarROR()");
        boolean morningStarInd = false;
        try
        {
            // fundsInCat is built before the main query so its adjusted counts can replace each
            // row's own counts.
            Map<String, MorningstarPerformanceAndFundRating> fundsInCat = getNoofFundsInCategory(periodendingDate);
            Date mspQeDate = calculateQuarterEndDate(getMspAsOfDate(periodendingDate));
            // Performance joins to funds through the category only, so every fund in a category
            // gets the same category-level returns, deviations and expense ratio.
            String sql = " SELECT                                      F.INVESTMENTID,                                                                FM.FUND_CD,                                                                    MCP.MORNINGSTAR_CATEGORY_ID,                                                   MC.MORNINGSTAR_CATEGORY_NAME,                                                  MCP.ROR_1_MONTH,                                                               MCP.ROR_3_MONTH,                                                               MCP.ROR_YTD,                                                                   MCP.ROR_1_YEAR,                                                                MCP.ROR_3_YEAR,                                                                MCP.ROR_5_YEAR,                                                                MCP.ROR_10_YEAR,                                                               MCP.STANDARD_DEVIATION_3_YEAR,                                                 MCP.STANDARD_DEVIATION_5_YEAR,                                                 MCP.STANDARD_DEVIATION_10_YEAR,                                                MCP.EXPENSE_RATIO,                                                             FM.MORNINGSTAR_RATING_3YR,                                                     FM.MORNINGSTAR_CAT_NUM_FUND_3YR,                                               FM.MORNINGSTAR_CAT_NUM_FUND_1YR,                                               FM.MORNINGSTAR_RATING_5YR,                                                     FM.MORNINGSTAR_CAT_NUM_FUND_5YR,                                               FM.MORNINGSTAR_RATING_10YR,                                                    FM.MORNINGSTAR_CAT_NUM_FUND_10YR,                                              F.FUNDNAME                                                                     FROM                                                                           \tPSW100.MORNINGSTAR_CATEGORY_PERFORM MCP                                     INNER JOIN                                                                    PSW100.MORNINGSTAR_CATEGORY_MONTH_END MC                                     \t\tON                                                                     \tMCP.MORNINGSTAR_CATEGORY_ID=MC.MORNINGSTAR_CATEGORY_ID                     \tand MC.MONTH_END_DATE= ?                                                      \tINNER JOIN                                                                   \t\t\tPSW100.UNDERLYING_FUND FM ON                                        \t\t\tFM.MORNINGSTAR_CATEGORY_ID=MCP.MORNINGSTAR_CATEGORY_ID                \tINNER JOIN                                                                   \t\t\tPSW100.FUND_MONTH_END F                                             \t\t\t                                                                     \t\tON                                                                       \t\t\tF.FUND_CD=FM.FUND_CD   and F.MONTH_END_DATE= ?                        WHERE EFFECTIVE_DATE =(select max(mcp.EFFECTIVE_DATE)                           from PSW100.MORNINGSTAR_CATEGORY_PERFORM mcp where  mcp.EFFECTIVE_DATE <= ?)    FOR READ ONLY \t\t\t\t\t\t\t\t\t\t\t\t\t\t\t";

            Class[] fields = new Class[] { String.class, String.class, String.class, String.class, BigDecimal.class, BigDecimal.class,
                    BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class, BigDecimal.class,
                    BigDecimal.class, BigDecimal.class, String.class, Integer.class, Integer.class, String.class, Integer.class, String.class,
                    Integer.class, String.class };

            MorningstarPerformanceAndFundRating morningstar = null;

            SelectMultiFieldMultiRowQueryHandler multiValueHandler = new SelectMultiFieldMultiRowQueryHandler("jdbc/customerService", sql,
                    fields);

            // Parameters bind in SQL order. Both month-end joins use periodendingDate, and the
            // performance rows are the latest whose EFFECTIVE_DATE is on or before the quarter end
            // mspQeDate.
            Object[][] fields1 = (Object[][]) multiValueHandler.select(new Object[] { periodendingDate, periodendingDate, mspQeDate });

            int rowCount = fields1.length;
            int i = 0;
            int j;
            MorningstarPerformanceAndFundRating vo;

            for (i = 0; i < rowCount; i++)
            {
                j = 0;

                // This looks up by investment id alone, while disclosure entries in the same table
                // use fund id plus class id, so one map holds both kinds under different key
                // shapes.
                morningstar = (MorningstarPerformanceAndFundRating) fundPerformanceTable.get(((String) fields1[i][j]).trim());
                if (morningstar == null)
                {
                    morningstar = new MorningstarPerformanceAndFundRating(((String) fields1[i][j]).trim());
                    morningStarInd = true;
                }
                morningstar.setFundCode(((String) fields1[i][j + 1]).trim());
                morningstar.setCategoryId(((String) fields1[i][j + 2]).trim());
                morningstar.setCategoryName((String) fields1[i][j + 3] != null ? ((String) fields1[i][j + 3]).trim()
                        : (String) fields1[i][j + 3]);
                // quarter-end returns, standard deviations and expense ratio are stored by slot, not by column order
                morningstar.getMorningstarRORQe()[5] = (BigDecimal) fields1[i][j + 4];
                morningstar.getMorningstarRORQe()[6] = (BigDecimal) fields1[i][j + 5];
                morningstar.getMorningstarRORQe()[7] = (BigDecimal) fields1[i][j + 6];
                // Slots 0 to 3 hold the 1, 3, 5 and 10 year returns, slot 4 the expense ratio,
                // slots 5 to 7 the 1 month, 3 month and YTD returns, and slots 8 to 10 the 3, 5
                // and 10 year standard deviations.
                morningstar.getMorningstarRORQe()[0] = (BigDecimal) fields1[i][j + 7];
                morningstar.getMorningstarRORQe()[1] = (BigDecimal) fields1[i][j + 8];
                morningstar.getMorningstarRORQe()[2] = (BigDecimal) fields1[i][j + 9];
                morningstar.getMorningstarRORQe()[3] = (BigDecimal) fields1[i][j + 10];
                morningstar.getMorningstarRORQe()[8] = (BigDecimal) fields1[i][j + 11];
                morningstar.getMorningstarRORQe()[9] = (BigDecimal) fields1[i][j + 12];
                morningstar.getMorningstarRORQe()[10] = (BigDecimal) fields1[i][j + 13];
                morningstar.getMorningstarRORQe()[4] = (BigDecimal) fields1[i][j + 14];

                // Ratings, counts and fund name are set only for funds present in fundsInCat;
                // other funds keep only the category figures. Counts come from fundsInCat, not
                // from this row's count columns 16, 17, 19 and 21, which are read but not used.
                if (fundsInCat.get(morningstar.getFundId()) != null)
                {
                    vo = fundsInCat.get(morningstar.getFundId());

                    morningstar.setThreeYearFundRating(trimToEmpty((String) fields1[i][j + 15]));
                    morningstar.setThreeYearNumberofFundsInCategory(vo.getThreeYearNumberofFundsInCategory());
                    morningstar.setOneYearNumberofFundsInCategory(vo.getOneYearNumberofFundsInCategory());
                    morningstar.setFiveYearFundRating(trimToEmpty((String) fields1[i][j + 18]));
                    morningstar.setFiveYearNumberofFundsInCategory(vo.getFiveYearNumberofFundsInCategory());
                    morningstar.setTenYearFundRating(trimToEmpty((String) fields1[i][j + 20]));
                    morningstar.setTenYearNumberofFundsInCategory(vo.getTenYearNumberofFundsInCategory());
                    morningstar.setFundName(((String) fields1[i][j + 22]).trim());
                    buildMorningstarFootNoteContentId(morningstar);

                }
                // The flag is never cleared inside the loop, so once one new fund has been
                // created, every later row is put back too. Re-putting an existing entry under the
                // same id replaces it with itself.
                if (morningStarInd == true)
                    fundPerformanceTable.put(morningstar.getFundId(), morningstar);

            }

        }
        catch (SystemException e)
        {
            // SystemException from the count lookup is rethrown as DAOException to fit this
            // method's signature.
            throw new DAOException(e);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- getMorningstarROR()");
    }

    /**
     * Returns fund counts per category, keyed by fund id. Grouped or blank asset classes keep each
     * fund's own counts, and other asset classes share per-class totals.
     */
    public static Map<String, MorningstarPerformanceAndFundRating> getNoofFundsInCategory(Date periodendingDate) throws SystemException
    {
        Map<String, Map<String, List<MorningstarPerformanceAndFundRating>>> assetClassMap = getMSNoOfFundsInCat(periodendingDate);
        Map<String, MorningstarPerformanceAndFundRating> resultFundMap = new HashMap<String, MorningstarPerformanceAndFundRating>();
        MorningstarPerformanceAndFundRating morningStar = null;
        Map<String, List<MorningstarPerformanceAndFundRating>> morningStarMap = null;
        String[] assetClassGroup = { "BAL", "LCF", "LSF", "GA3", "GA5", "G10" };
        // resultFundMap is keyed by fund id alone. A fund id seen under more than one asset class
        // or category keeps the entry written last, and HashMap iteration order decides which one
        // that is.
        for (String assetClass : assetClassMap.keySet())
        {

            morningStarMap = assetClassMap.get(assetClass);
            List<String> morningStarList = new ArrayList<String>();
            List<String> list = Arrays.asList(assetClassGroup);
            ArrayList listAssetClass = new ArrayList(list);
            // grouped or blank asset classes keep each fund's own counts
            if (listAssetClass.contains(assetClass.trim()) || StringUtils.isEmpty(assetClass.trim()))
            {
                for (String morningStarCatID : morningStarMap.keySet())
                {
                    morningStarList.add(morningStarCatID);
                }
                for (String morningStarCatID : morningStarList)
                {
                    List<MorningstarPerformanceAndFundRating> fundList = morningStarMap.get(morningStarCatID);
                    for (MorningstarPerformanceAndFundRating vo : fundList)
                    {
                        morningStar = new MorningstarPerformanceAndFundRating(vo.getFundId());
                        morningStar.setCategoryId(morningStarCatID);
                        // A null count becomes 0 here. This matches getMSNoOfFundsInCat, whose
                        // counts come from ResultSet.getInt and so already arrive as 0 for SQL
                        // NULL.
                        morningStar.setOneYearNumberofFundsInCategory(vo.getOneYearNumberofFundsInCategory() != null ? vo
                                .getOneYearNumberofFundsInCategory().intValue() : 0);
                        morningStar.setThreeYearNumberofFundsInCategory(vo.getThreeYearNumberofFundsInCategory() != null ? vo
                                .getThreeYearNumberofFundsInCategory().intValue() : 0);
                        morningStar.setFiveYearNumberofFundsInCategory(vo.getFiveYearNumberofFundsInCategory() != null ? vo
                                .getFiveYearNumberofFundsInCategory().intValue() : 0);
                        morningStar.setTenYearNumberofFundsInCategory(vo.getTenYearNumberofFundsInCategory() != null ? vo
                                .getTenYearNumberofFundsInCategory().intValue() : 0);
                        resultFundMap.put(vo.getFundId(), morningStar);
                    }
                }
            }
            else
            {
                // other asset classes sum the first open fund's counts of each category
                int oneYearNoOfFundsInCat = 0;
                int threeYearNoOfFundsInCat = 0;
                int fiveYearNoOfFundsInCat = 0;
                int tenYearNoOfFundsInCat = 0;
                for (String morningStarCatID : morningStarMap.keySet())
                {
                    if (!morningStarList.contains(morningStarCatID))
                    {
                        morningStarList.add(morningStarCatID);
                    }
                }
                for (String morningStarCatID : morningStarList)
                {
                    int availableOneYearNoOfFundsInCat = 0;
                    int availableThreeYearNoOfFundsInCat = 0;
                    int availableFiveYearNoOfFundsInCat = 0;
                    int availableTenYearNoOfFundsInCat = 0;
                    List<MorningstarPerformanceAndFundRating> fundList = morningStarMap.get(morningStarCatID);
                    for (MorningstarPerformanceAndFundRating vo : fundList)
                    {

                        // A horizon's count comes from the first open fund in the category whose
                        // count for it is nonzero. A zero does not end the search, each horizon is
                        // searched on its own, and closed funds never contribute.
                        if (availableOneYearNoOfFundsInCat == 0 && vo.isClosedFund() == false
                                && vo.getOneYearNumberofFundsInCategory() != null)
                        {
                            availableOneYearNoOfFundsInCat = vo.getOneYearNumberofFundsInCategory();
                        }
                        if (availableThreeYearNoOfFundsInCat == 0 && vo.isClosedFund() == false
                                && vo.getThreeYearNumberofFundsInCategory() != null)
                        {
                            availableThreeYearNoOfFundsInCat = vo.getThreeYearNumberofFundsInCategory();
                        }
                        if (availableFiveYearNoOfFundsInCat == 0 && vo.isClosedFund() == false
                                && vo.getFiveYearNumberofFundsInCategory() != null)
                        {
                            availableFiveYearNoOfFundsInCat = vo.getFiveYearNumberofFundsInCategory();
                        }
                        if (availableTenYearNoOfFundsInCat == 0 && vo.isClosedFund() == false
                                && vo.getTenYearNumberofFundsInCategory() != null)
                        {
                            availableTenYearNoOfFundsInCat = vo.getTenYearNumberofFundsInCategory();
                        }
                    }
                    // The picks are summed across every category of the asset class. Example:
                    // category A has open funds with 3-year counts 0 and 120, and category B has a
                    // closed fund with 300 and an open one with 250; the 3-year total is 120 + 250
                    // = 370.
                    oneYearNoOfFundsInCat = oneYearNoOfFundsInCat + availableOneYearNoOfFundsInCat;
                    threeYearNoOfFundsInCat = threeYearNoOfFundsInCat + availableThreeYearNoOfFundsInCat;
                    fiveYearNoOfFundsInCat = fiveYearNoOfFundsInCat + availableFiveYearNoOfFundsInCat;
                    tenYearNoOfFundsInCat = tenYearNoOfFundsInCat + availableTenYearNoOfFundsInCat;
                }
                // Every fund in the asset class, closed ones included, gets the same summed
                // totals, whatever its own category.
                for (String morningStarCatID : morningStarList)
                {
                    List<MorningstarPerformanceAndFundRating> fundList = morningStarMap.get(morningStarCatID);
                    for (MorningstarPerformanceAndFundRating vo : fundList)
                    {
                        morningStar = new MorningstarPerformanceAndFundRating(vo.getFundId());
                        morningStar.setCategoryId(morningStarCatID);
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
     * Reads every fund for the month end together with its asset class, category, category counts
     * and closed status, grouped by asset class and then by category id.
     */
    public static Map<String, Map<String, List<MorningstarPerformanceAndFundRating>>> getMSNoOfFundsInCat(Date periodendingDate)
            throws SystemException
    {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        Map<String, Map<String, List<MorningstarPerformanceAndFundRating>>> assetClassHashMap = new HashMap<String, Map<String, List<MorningstarPerformanceAndFundRating>>>();
        MorningstarPerformanceAndFundRating morningStar = null;
        Map<String, List<MorningstarPerformanceAndFundRating>> morningStarHashMap = null;
        List<MorningstarPerformanceAndFundRating> morningStarList = null;
        // The month-end date is bound twice, once in the outer-join condition and once in the
        // WHERE clause. Grouping includes fund_cd, which is not selected, so one investment id
        // with several fund codes yields several rows.
        String sql = "SELECT f.investmentid,        f.assetcls,        fm.morningstar_category_id,        fm.morningstar_cat_num_fund_5yr,        fm.morningstar_cat_num_fund_10yr,        fm.morningstar_cat_num_fund_3yr,        fm.morningstar_cat_num_fund_1yr, \t\t  f.FUND_STATUS_CD FROM   PSW100.FUND_MONTH_END f        LEFT OUTER JOIN PSW100.UNDERLYING_FUND fm          ON f.fund_cd = fm.fund_cd  and  f.MONTH_END_DATE= ?         where f.MONTH_END_DATE= ?     GROUP  BY f.assetcls,           f.investmentid,           fm.morningstar_category_id,           f.fund_cd,           fm.morningstar_cat_num_fund_5yr,           fm.morningstar_cat_num_fund_10yr,           fm.morningstar_cat_num_fund_3yr,           fm.morningstar_cat_num_fund_1yr, \t\t\t f.FUND_STATUS_CD  FOR READ ONLY ";
        java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
        String morningStarCatId = "";
        try
        {
            conn = BaseDatabaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(sql);
            statement.setDate(1, periodendDate);
            statement.setDate(2, periodendDate);
            rs = statement.executeQuery();
            if (rs != null)
            {
                while (rs.next())
                {
                    // A fund with no matching UNDERLYING_FUND row arrives with a null category id
                    // and zero counts, and is grouped under the null key.
                    morningStarCatId = rs.getString("morningstar_category_id");
                    String assetClass = rs.getString("assetcls");
                    String fundStatus = rs.getString("FUND_STATUS_CD");
                    // This builds the nesting asset class, then category id, then the list of
                    // funds, creating each level on first sight.
                    if (assetClassHashMap.get(assetClass) != null)
                    {
                        morningStarHashMap = assetClassHashMap.get(assetClass);
                    }
                    else
                    {
                        morningStarHashMap = new HashMap<String, List<MorningstarPerformanceAndFundRating>>();
                        assetClassHashMap.put(assetClass, morningStarHashMap);
                    }
                    if (morningStarHashMap.get(morningStarCatId) != null)
                    {
                        morningStarList = morningStarHashMap.get(morningStarCatId);
                    }
                    else
                    {
                        morningStarList = new ArrayList<MorningstarPerformanceAndFundRating>();
                        morningStarHashMap.put(morningStarCatId, morningStarList);
                    }
                    morningStar = new MorningstarPerformanceAndFundRating(rs.getString("investmentid"));
                    morningStar.setCategoryId(rs.getString("morningstar_category_id"));
                    morningStar.setOneYearNumberofFundsInCategory(rs.getInt("morningstar_cat_num_fund_1yr"));
                    morningStar.setThreeYearNumberofFundsInCategory(rs.getInt("morningstar_cat_num_fund_3yr"));
                    morningStar.setFiveYearNumberofFundsInCategory(rs.getInt("morningstar_cat_num_fund_5yr"));
                    morningStar.setTenYearNumberofFundsInCategory(rs.getInt("morningstar_cat_num_fund_10yr"));
                    // Only the exact status CLOS marks a fund closed; any other value, or null,
                    // counts as open.
                    if ("CLOS".equals(fundStatus))
                    {
                        morningStar.setClosedFund(true);
                    }
                    else
                    {
                        morningStar.setClosedFund(false);
                    }
                    morningStarList.add(morningStar);
                }
            }
        }
        catch (SQLException e)
        {
            throw new SystemException(e, "getMSNoOfFundsInCat "
                    + "Problem occurred during getMSNoOfFundsInCat() method call.");
        }
        finally
        {
            // Statement and connection are released whether the query succeeds or throws.
            close(statement, conn);
        }
        return assetClassHashMap;
    }

}
