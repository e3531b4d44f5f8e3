package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.standardreports.valueobject.CurrentAsOfDate;
import com.teldelor.pension.service.fund.valueobject.AssetCategory;
import com.teldelor.pension.service.fund.valueobject.AssetCategoryGroup;
import com.teldelor.pension.service.fund.valueobject.AssetClass;
import com.teldelor.pension.service.fund.valueobject.FundClassVO;
import com.teldelor.pension.service.fund.valueobject.InvestmentGroup;

import java.io.Serializable;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import org.apache.commons.lang.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * This contains dao methods to get the historical data for all iReports depending on the month end date
 */
public class HistoricalIreportDAO extends BaseDatabaseDAO implements Serializable {

    public static final Logger logger = Logger.getLogger(HistoricalIreportDAO.class);

    private static final String className = HistoricalIreportDAO.class.getName();

    /**
     * Shared by all instances and replaced as a whole on each as-of date load.
     */
    private static Map<String, ClassInformation> classInformationMap = new HashMap<String, ClassInformation>();
  
    /**
     * The instance maps are filled by their matching getters and returned as they are. Each call
     * adds entries or overwrites them by key, so reusing one instance for different month ends
     * mixes their rows.
     */
    public Map<String, Date> standardDeviationAsOfDates = new HashMap<String, Date>();

    public Map<String, Date> fundMetricsAsOfDates = new HashMap<String, Date>();

    public HashMap<String, Object> fundPerformanceTable = new HashMap<String, Object>();

    public HashMap<Integer, InvestmentGroup> investmentGroupTable = new HashMap<Integer, InvestmentGroup>();

    public HashMap<String, AssetClass> assetClassesvalues = new HashMap<String, AssetClass>();

    public HashMap<String, AssetCategoryGroup> assetCategoryGroupsValues = new HashMap<String, AssetCategoryGroup>();

    public HashMap<String, AssetCategory> assetCategoriesValues = new HashMap<String, AssetCategory>();

    /**
     * Insertion order follows the CLASS_ORDER_NO sort of the query. The capacity of 9 only sizes
     * the initial table.
     */
    public LinkedHashMap<String, FundClassVO> fundClassesValues = new LinkedHashMap<String, FundClassVO>(9);

    /**
     * Static, and independent of the instance maps. Returns every context's as-of date for the
     * month end, keyed by the trimmed context. A later duplicate context replaces an earlier one,
     * and a month with no rows gives an empty map.
     */
    public static Map<String, Date> getAllCurrentAsOfDate(Date periodendingDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("calling HistoricalIreportDAO.getAllCurrentAsOfDate");
        }
        Map<String, Date> currentAsOfDates = new HashMap<String, Date>(13);
        java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn
                    .prepareStatement("SELECT CONTEXT, ASOFDATE FROM PSW100.CURRENTASOFDATE_MONTH_END where MONTH_END_DATE= ? ");
            statement.setDate(1, periodendDate);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    currentAsOfDates.put(rs.getString("CONTEXT").trim(), rs.getDate("ASOFDATE"));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "HistoricalIreportDAO.getAllCurrentAsOfDate Problem occurred while executing the SQL SELECT CONTEXT, ASOFDATE FROM PSW100.CURRENTASOFDATE_MONTH_END where MONTH_END_DATE= ? ");

        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getAllCurrentAsOfDate");
        }
        return currentAsOfDates;

    }

    public LinkedHashMap<String, FundClassVO> getAllFundClasses(Date periodendingDate) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn
                    .prepareStatement("select ct.CLASS_ID, ct.CLASS_NAME, ct.CLASS_SHORT_NAME, ct.CLASS_LONG_NAME, ct.CLASS_ORDER_NO, ct. BASE_CLASS_IND, ct.CLASS_MEDIUM_NAME ,ct.SALES_SERVICE_FEE_PCT from PSW100.CLASS_TYPE_MONTH_END ct where ct.MONTH_END_DATE= ?"
                            + "order by ct.CLASS_ORDER_NO");
            statement.setDate(1, periodendDate);

            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL for fund class details");
            }
            statement.execute();
            rs = statement.getResultSet();

            if (rs != null) {

                while (rs.next()) {
                    // The string columns are trimmed without a null check, so each must be
                    // non-null in every row. getInt and getDouble turn SQL NULL into 0 and 0.0.
                    String classId = rs.getString("CLASS_ID").trim();
                    String className = rs.getString("CLASS_NAME").trim();
                    String classShortName = rs.getString("CLASS_SHORT_NAME").trim();
                    String classLongName = rs.getString("CLASS_LONG_NAME").trim();
                    String baseClassInd = rs.getString("BASE_CLASS_IND").trim();
                    int sortOrder = rs.getInt("CLASS_ORDER_NO");
                    Integer classOrderNumber = rs.getInt("CLASS_ORDER_NO");
                    Double salesServiceFeePct = rs.getDouble("SALES_SERVICE_FEE_PCT");
                    String classMediumName = rs.getString("CLASS_MEDIUM_NAME").trim();
                    FundClassVO vo = new FundClassVO(classId, className, classShortName, classLongName, baseClassInd,
                            sortOrder, classOrderNumber, salesServiceFeePct, classMediumName);

                    // Rows that share a CLASS_ID keep the position of the first row and the values
                    // of the last.
                    fundClassesValues.put(classId, vo);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "HistoricalIreportDAO.getClassDetails Problem occurred during sql query.");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getClassDetails");
        }
        return fundClassesValues;
    }

    public HashMap<Integer, InvestmentGroup> getInvestmentGroupTable(Date periodendingDate) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
            statement = conn
                    .prepareStatement(" select i.order , i.fontcolor  , i.colorcode  , i.groupname  "
                            + "from PSW100. INVESTMENTGROUP_MONTH_END i where i.MONTH_END_DATE= ?  order by i.order");

            statement.setDate(1, periodendDate);

            rs = statement.executeQuery();

            if (rs != null) {
                while (rs.next()) {
                    InvestmentGroup investmentGroup = new InvestmentGroup();
                    investmentGroup.setOrder(rs.getInt("order"));
                    investmentGroup.setFontcolor(rs.getString("fontcolor"));
                    investmentGroup.setColorcode(rs.getString("colorcode"));
                    investmentGroup.setGroupname(rs.getString("groupname"));
                    // Keyed by the group order, so the SQL sort is lost in the HashMap. Groups
                    // that share an order keep only the last one.
                    investmentGroupTable.put(investmentGroup.getOrder(), investmentGroup);
                }
            }
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "HistoricalIreportDAO.getInvestmentGroupTableInvestment Group Table Initialization Failed");
        } finally {
            close(statement, conn);
        }
        return investmentGroupTable;
    }

    public HashMap<String, AssetClass> getAssetClasses(Date periodendingDate) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);

            statement = conn.prepareStatement(" select a.assetcls , a.order  , a.assetcls_desc  , a.benchmark_name  "
                    + "from PSW100.ASSETCLSGROUP_MONTH_END a where a.MONTH_END_DATE= ?  order by a.order ");
            statement.setDate(1, periodendDate);
            rs = statement.executeQuery();

            if (rs != null) {
                while (rs.next()) {
                    AssetClass assetClass = new AssetClass();
                    assetClass.setAssetClass(rs.getString("ASSETCLS"));
                    // Appending an empty string turns a null column into the text "null" before
                    // trim instead of throwing. The ASSETCLS key is stored untrimmed.
                    assetClass.setAssetClassDescription((rs.getString("ASSETCLS_DESC") + "").trim());
                    assetClass.setOrder((rs.getString("ORDER") + "").trim());
                    assetClass.setBenchmarkDescription((rs.getString("BENCHMARK_NAME") + "").trim());
                    assetClassesvalues.put(assetClass.getAssetClass(), assetClass);
                }
            }
            // Four fixed quality classes are added after the query with order "99" and an empty
            // benchmark. They replace any database row with the same code and are added even when
            // the query returns no rows.
            AssetClass assetClassBean = new AssetClass();
            assetClassBean.setAssetClass("LQS");
            assetClassBean.setAssetClassDescription("Low Quality Short Term");
            assetClassBean.setOrder("99");
            assetClassBean.setBenchmarkDescription("");
            assetClassesvalues.put(assetClassBean.getAssetClass(), assetClassBean);

            assetClassBean = new AssetClass();
            assetClassBean.setAssetClass("LQL");
            assetClassBean.setAssetClassDescription("Low Quality Long Term");
            assetClassBean.setOrder("99");
            assetClassBean.setBenchmarkDescription("");
            assetClassesvalues.put(assetClassBean.getAssetClass(), assetClassBean);

            assetClassBean = new AssetClass();
            assetClassBean.setAssetClass("MQS");
            assetClassBean.setAssetClassDescription("Medium Quality Short Term");
            assetClassBean.setOrder("99");
            assetClassBean.setBenchmarkDescription("");
            assetClassesvalues.put(assetClassBean.getAssetClass(), assetClassBean);

            assetClassBean = new AssetClass();
            assetClassBean.setAssetClass("MQL");
            assetClassBean.setAssetClassDescription("Medium Quality Long Term");
            assetClassBean.setOrder("99");
            assetClassBean.setBenchmarkDescription("");
            assetClassesvalues.put(assetClassBean.getAssetClass(), assetClassBean);

        } catch (SQLException e) {
            throw new SystemException(e, "HistoricalIreportDAO.getAssetClasses AssetClassesTable Initialization Failed");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("calling SQL for asset class details");
        }
        return assetClassesvalues;
    }

    public HashMap<String, AssetCategoryGroup> getAllAssetCategoryGroups(Date periodendingDate)
            throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
            statement = conn
                    .prepareStatement("select acg.asset_category_group_id , acg.asset_category_group_name , acg.asset_category_group_order_no  "
                            + "from PSW100.ASSET_CATEGORY_GROUP_MONTH_END acg where acg.MONTH_END_DATE= ?  order by acg.asset_category_group_order_no ");
            statement.setDate(1, periodendDate);
            rs = statement.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    AssetCategoryGroup assetCategoryGroup = new AssetCategoryGroup();
                    assetCategoryGroup.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
                    // A null group name stays null, and only non-null names are trimmed.
                    assetCategoryGroup.setAssetCategoryGroupName(rs.getString("ASSET_CATEGORY_GROUP_NAME") == null ? null
                            : (rs.getString("ASSET_CATEGORY_GROUP_NAME")).trim());
                    assetCategoryGroup.setAssetCategoryGroupOrderNo(rs.getInt("ASSET_CATEGORY_GROUP_ORDER_NO"));
                    assetCategoryGroupsValues.put(assetCategoryGroup.getAssetCategoryGroupId(), assetCategoryGroup);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "HistoricalIreportDAO.getAllAssetCategoryGroups Retrieving Asset Categorie Groups Failed");
        } finally {
            close(statement, conn);
        }
        return assetCategoryGroupsValues;
    }

    public HashMap<String, AssetCategory> getAllAssetCategories(Date periodendingDate) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
            statement = conn
                    .prepareStatement(" select ac.asset_category_id, ac.asset_category_name , ac.asset_category_order_no , ac.asset_category_group_id  , ac.market_index_id from PSW100.ASSET_CATEGORY_MONTH_END ac "
                            + "where ac.MONTH_END_DATE= ?  order by ac.asset_category_order_no ");
            statement.setDate(1, periodendDate);
            rs = statement.executeQuery();
            if (rs != null) {
                while (rs.next()) {
                    AssetCategory assetCategory = new AssetCategory();
                    assetCategory.setAssetCategoryId(rs.getString("ASSET_CATEGORY_ID"));
                    assetCategory.setAssetCategoryName(rs.getString("ASSET_CATEGORY_NAME") == null ? null
                            : (rs.getString("ASSET_CATEGORY_NAME")).trim());
                    assetCategory.setAssetCategoryOrderNo(rs.getInt("ASSET_CATEGORY_ORDER_NO"));
                    assetCategory.setAssetCategoryGroupId(rs.getString("ASSET_CATEGORY_GROUP_ID"));
                    assetCategory.setMarketIndexId(rs.getString("MARKET_INDEX_ID"));
                    assetCategoriesValues.put(assetCategory.getAssetCategoryId(), assetCategory);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "HistoricalIreportDAO.getAllAssetCategories Retrieving Asset Categories Failed");
        } finally {
            close(statement, conn);
        }
        return assetCategoriesValues;
    }

    /**
     * Merges the two instance as-of maps into CurrentAsOfDate values keyed by context. Fund
     * metrics entries are added second, so they replace standard deviation entries with the same
     * context. If both maps are still empty, the result is empty.
     */
    public Map<String, CurrentAsOfDate> populateIRepCurrentAsOfDate(Date periodendingDate) throws SystemException {
    	Map<String, CurrentAsOfDate> contextToCurrentAsOfDateMap = new HashMap<String, CurrentAsOfDate>();
        CurrentAsOfDate currentAsOfDate;
    	if (this.standardDeviationAsOfDates != null && !this.standardDeviationAsOfDates.isEmpty()) {
    		for (String context : this.standardDeviationAsOfDates.keySet()) {
    			currentAsOfDate = new CurrentAsOfDate();
                currentAsOfDate.setContext(context);
                currentAsOfDate.setAsofdate(this.standardDeviationAsOfDates.get(context));
                contextToCurrentAsOfDateMap.put(context, currentAsOfDate);
    		}
    	}
    	if (this.fundMetricsAsOfDates != null && !this.fundMetricsAsOfDates.isEmpty()) {
    		for (String context : this.fundMetricsAsOfDates.keySet()) {
    			currentAsOfDate = new CurrentAsOfDate();
                currentAsOfDate.setContext(context);
                currentAsOfDate.setAsofdate(this.fundMetricsAsOfDates.get(context));
                contextToCurrentAsOfDateMap.put(context, currentAsOfDate);                   
    		}
    	}    
    	
    	return contextToCurrentAsOfDateMap;
    }

    public HashMap<String, Object> getFundPerformance(Date periodendingDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry <- HistoricalIreportDAO.getFundPerformance()");
        }
        try {
            // The as-of date map is assigned back to itself here, because the overload returns the
            // same instance field it filled.
            this.standardDeviationAsOfDates = getFundPerformance(this.fundPerformanceTable, periodendingDate);
        } catch (DAOException e) {
            throw new SystemException(e,
                    "HistoricalIreportDAO.getFundPerformance() - fundPerformanceTable Initialization Failed");
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- HistoricalIreportDAO.getFundPerformance()");
        }
        return this.fundPerformanceTable;
    }

    /**
     * Fills the given table one step at a time for a single month end. The as-of dates are loaded
     * first, into the instance field rather than into a parameter, and that same field is returned
     * rather than a new map. A failure in the SVGIF disclosure step is only logged, so the
     * remaining steps still run. A DAOException from any other step stops the sequence and leaves
     * the table partly filled.
     */
    public Map<String, Date> getFundPerformance(HashMap<String, Object> fundPerformanceTable, Date periodendingDate)
            throws DAOException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getFundPerformance()");
        }

        getStandardDeviationAsOfDates(this.standardDeviationAsOfDates, periodendingDate);
        getMorningstarPerformanceAndFundRating(fundPerformanceTable, periodendingDate);
        getStandardDeviation(fundPerformanceTable, periodendingDate);
        getUnitValue(fundPerformanceTable, periodendingDate);
        getFundRating(fundPerformanceTable, periodendingDate);
        getFundDisclosure(fundPerformanceTable, periodendingDate);

        try {
            getSvgifFundDisclosure(fundPerformanceTable);
        } catch (SystemException e) {
            logger.error("Problem occurred while fetching SVGIF disclosure");

        }
        getMorningstarQuaterEndROR(fundPerformanceTable, periodendingDate);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getFundPerformance()");
        }

        return this.standardDeviationAsOfDates;
    }

    
    private static void getStandardDeviationAsOfDates(Map<String, Date> standardDeviationAsOfDates, Date periodendingDate) throws DAOException {
    	if (logger.isDebugEnabled()) {
            logger.debug("entry <- getStandardDeviationAsOfDates()");
        }
    	// The DEV as-of date for the month end is rolled back to its quarter end and stored under
    	// DEVQE.
    	Date devQeDate = calculateQuarterEndDate(getDevQeDate(periodendingDate));		
		FastDateFormat dateFormat = FastDateFormat.getInstance("yyyy-MM-dd");		
		try {
			// Replaces the shared static map for every instance of this class. A failure is
			// rethrown as a DAOException that carries only the message.
			classInformationMap = RateTypeClassDao.INSTANCE.getAllClassInformationMap(periodendingDate);
		} catch (SystemException e) {
			throw new DAOException (e.getMessage());
		}
		
		String devQEDate = dateFormat.format(devQeDate);
    	
    	// Returns one row per context. DEVQE comes from the quarter end computed above, and UV,
    	// 7DY, FCR, FCK and MKP are read for the given month end. A context with no row for that
    	// month is simply absent. The column types must follow the select list order, date then
    	// text.
    	SelectMultiFieldMultiRowQueryHandler multiValueHandler = new  SelectMultiFieldMultiRowQueryHandler("jdbc/customerService",
				" with  temp as (select ?  process_monthEndDate  from sysibm.sysdummy1) " + 				
				" SELECT ? ASOFDATE,'DEVQE' CONTEXT FROM SYSIBM.SYSDUMMY1 " + 
				" union all " + 
				" SELECT ASOFDATE,CONTEXT FROM  PSW100. CURRENTASOFDATE_MONTH_END "
				+ " WHERE CONTEXT='UV' and MONTH_END_DATE=(select process_monthEndDate from temp ) "+
				" union all " +
				" SELECT ASOFDATE,CONTEXT FROM  PSW100. CURRENTASOFDATE_MONTH_END "
    			+ " WHERE CONTEXT='7DY' and MONTH_END_DATE=(select process_monthEndDate from temp ) "+
				" union all " +
				" SELECT ASOFDATE,CONTEXT FROM PSW100. CURRENTASOFDATE_MONTH_END "
				+ " WHERE CONTEXT='FCR' and MONTH_END_DATE=(select process_monthEndDate from temp ) "+
				" union all " +
				" SELECT ASOFDATE,CONTEXT FROM  PSW100. CURRENTASOFDATE_MONTH_END "
				+ " WHERE CONTEXT='FCK'and MONTH_END_DATE=(select process_monthEndDate from temp ) "+
				" union all " +
				" SELECT ASOFDATE,CONTEXT FROM  PSW100. CURRENTASOFDATE_MONTH_END "
				+ " WHERE CONTEXT='MKP'and MONTH_END_DATE=(select process_monthEndDate from temp ) ",
				new Class[] { java.util.Date.class, String.class });

		// Arguments bind in placeholder order. The first fills process_monthEndDate in the temp
		// expression, and the second is returned as the as-of date of the synthetic DEVQE row.
		// Swapping them would filter the other contexts by the quarter-end text.
		Object[][] fields = (Object[][]) multiValueHandler.select(new  Object[] { periodendingDate, devQEDate });
		int rowCount = fields.length;
		for (int i = 0; i < rowCount; i++) {
			int j = 0;			
			// Column 1 is CONTEXT and column 0 is ASOFDATE. The context is trimmed so keys match
			// the literal names. Rows put into the caller's map overwrite earlier entries with the
			// same context.
			standardDeviationAsOfDates.put(((String) fields[i][j + 1]).trim(), (Date) fields[i][j]);
		}	
		
		if (standardDeviationAsOfDates != null) {
			// MSP is read by its own query and put after the union rows. The MSP key is always
			// added here.
			Date mspDate = getMspAsOfDate(periodendingDate);
			standardDeviationAsOfDates.put("MSP", mspDate);
		} 								
		
		if (logger.isDebugEnabled()) {
            logger.debug("exit <- getStandardDeviationAsOfDates()");
        }
	}
    
    /**
     * Returns the last day of the latest calendar quarter that ends in or before the month of
     * inputDate, at midnight in the default time zone. For example, any day in February gives 31
     * December of the year before, any day in May gives 31 March, and any day in June gives 30
     * June.
     */
    public static Date calculateQuarterEndDate(Date inputDate) {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> calculateQuarterEnd()");
        }
		FastDateFormat sdfMonth = FastDateFormat.getInstance("MM");
		FastDateFormat sdfYear = FastDateFormat.getInstance("yyyy");		
		Calendar cal = Calendar.getInstance();
		int i = 0;

		int currentMth = Integer.parseInt(sdfMonth.format(inputDate)) - 1;
		int currentYear = Integer.parseInt(sdfYear.format(inputDate));

		// quarter-end months (zero-based); the leading December covers dates in January and February
		int[] qMe = { 11, 2, 5, 8, 11 };
		// Stops at the first quarter-end month later than the input month, so qMe[i - 1] is the
		// last one at or before it. A December input never breaks, which leaves i at 5 and picks
		// the trailing December of the same year.
		for (i = 1; i < qMe.length; i++) {
			if (currentMth < qMe[i]) {
				// Only January and February stop at the first real entry. They map to the leading
				// December, which belongs to the previous year.
				if (qMe[i] == 2) {
					currentYear--;
				}
				break;
			}				
		}
		
		// Clearing drops the current time of day and any leftover fields, so the result has no
		// time part. The day is set after year and month so getActualMaximum sees the right month
		// and gives 30 or 31.
		cal.clear();
		cal.set(Calendar.YEAR, currentYear);
		cal.set(Calendar.MONTH, qMe[i - 1]);
		cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));
		if (logger.isDebugEnabled()) {
            logger.debug("exit -> calculateQuarterEnd()");
        }
		return new Date(cal.getTime().getTime());
	}
    
    
    /**
     * Reads the DEV as-of date for the month end. The result is passed straight to
     * calculateQuarterEndDate.
     */
    private static Date getDevQeDate(Date periodendingDate) throws DAOException{    	  	    
    	SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                "jdbc/customerService", "SELECT ASOFDATE FROM PSW100. CURRENTASOFDATE_MONTH_END WHERE CONTEXT='DEV'and  MONTH_END_DATE= ? FOR READ ONLY ", null,
                java.util.Date.class);

    	return ((Date) handler.select(new Object[] { periodendingDate }));     	    	             	  
    }  
    
    /**
     * MSP is kept out of the union query and read here on its own.
     */
    private static Date getMspAsOfDate(Date periodendingDate) throws DAOException{    	  	    
    	SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                "jdbc/customerService", "SELECT ASOFDATE FROM PSW100. CURRENTASOFDATE_MONTH_END WHERE CONTEXT='MSP' and  MONTH_END_DATE = ? FOR READ ONLY ", null,
                java.util.Date.class);

    	return ((Date) handler.select(new Object[] { periodendingDate }));     	    	             	  
    }  
}
