/*
 * Reads and versions a contract's investment policy statement data through static JDBC calls: the
 * fund metric lookup lists, the contract's current feature row, and its current set of metric
 * weightings. Current rows are the ones whose end timestamp is the far-future 9999-12-31 marker,
 * and each write first closes them by setting that end to now, then inserts replacement rows that
 * start at the same instant. Every public method opens its own connection from getConnectionCSDB,
 * closes it in finally, and wraps any SQLException in a SystemException. getIPSCriteria supplies
 * the start timestamp and weightings that createFundMetricSnapShot copies into a snapshot under a
 * review request id.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.InvestmentPolicyStatementVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class InvestmentPolicyStatementDAO extends BaseDatabaseDAO {

    private static final Logger logger = Logger.getLogger(InvestmentPolicyStatementDAO.class);
    private static final String CLASS_NAME = InvestmentPolicyStatementDAO.class.getName();

    /**
     * Shared by every call in the process: once set through setLocalDatasource it replaces the
     * container lookup for all later connections until set back to null.
     */
    private static DataSource localDatasource = null;

    private static final String SQL_GET_FUND_METRIC = "select FUND_METRIC_TYPE_CD, FUND_METRIC_NAME from PSW100.fund_metric_type order by fund_metric_order_no asc for read only ";
    /**
     * Same rows and order as SQL_GET_FUND_METRIC, but yields short code to type code pairs, so
     * callers can translate short codes into the type codes the weighting tables store.
     */
    private static final String SQL_GET_FUND_METRIC_WITH_SHORTCODE = "select FUND_METRIC_SHORT_CODE, FUND_METRIC_TYPE_CD from PSW100.fund_metric_type order by fund_metric_order_no asc for read only ";
    /**
     * Counts users linked to the contract whose profile has not ended, has web access 'Y', status
     * 'RE' and contract role 'TRT'; the single row holds that count under the alias count.
     */
    private static final String SQL_FIND_TRUSTEE_FOR_CONTRACT = "select count(*) as count from PSW100.user_profile up, PSW100.user_contract uc  "
            + "where up.user_profile_id = uc.user_profile_id  "
            + "and up.end_ts > current timestamp  and up.web_access_ind = 'Y'  "
            + "and up.USER_PROFILE_STATUS_CODE = 'RE'  and uc.security_role_code = 'TRT'  "
            + "and uc.contract_id = ?  for read only";
    /**
     * The 9999-12-31 end timestamp marks the contract's current feature row; earlier, closed rows
     * are left out.
     */
    private static final String SQL_GET_IPS_BASE_DATA = "select contract_id, IPS_REVIEW_IND, IPS_ANNUAL_REVIEW_DATE from PSW100.CONTRACT_IPS_FEATURE_HIST  "
            + "where contract_id = ? and end_ts = '9999-12-31 00:00:00.0'  for read only";

    /**
     * Joins the metric type table only to order the result: highest weighting first, ties broken
     * by the metric's configured display order.
     */
    private static final String SQL_SELECT_IPS_CRITERIA = "SELECT CIWH.CONTRACT_ID, CIWH.FUND_METRIC_TYPE_CD, CIWH.IPS_WEIGHTING_PERCENT, "
            + " CIWH.START_TS, CIWH.END_TS, CIWH.CREATED_USER_ID, CIWH.CREATED_USER_ID_TYPE, "
            + "CIWH.CREATED_SOURCE_CHANNEL_CODE FROM PSW100.CONTRACT_IPS_WEIGHTING_HIST CIWH, "
            + "PSW100.FUND_METRIC_TYPE FMT WHERE CONTRACT_ID = ? and end_ts ='9999-12-31-00.00.00.000000' "
            + "and FMT.FUND_METRIC_TYPE_CD = CIWH.FUND_METRIC_TYPE_CD order by IPS_WEIGHTING_PERCENT desc, "
            + "FMT.FUND_METRIC_ORDER_NO asc FOR READ ONLY";
    /**
     * Closes the current feature row by giving it a real end time; the same marker, in another
     * literal format, is written as the end of the new row by SQL_INSERT_IPS_FEATURE.
     */
    private static final String SQL_UPDATE_IPS_FEATURE = "UPDATE PSW100.CONTRACT_IPS_FEATURE_HIST SET END_TS = ? "
            + " where CONTRACT_ID = ? and end_ts = '9999-12-31 00:00:00.0' ";
    private static final String SQL_INSERT_IPS_FEATURE = "INSERT INTO PSW100.CONTRACT_IPS_FEATURE_HIST "
            + " (contract_id, start_ts, end_ts, ips_review_ind, ips_review_ind_eff_date, ips_annual_review_date, "
            + " created_user_id, created_user_id_type, created_source_channel_code) "
            + " VALUES (?, ?, '9999-12-31-00.00.00.000000', ?, ?, ?, ?, ?, ?)  " ;

    /**
     * Closes every current weighting row of the contract at once, one per metric, so the whole set
     * is replaced and not merged.
     */
    private static final String SQL_UPDATE_IPS_CRITERIA = "UPDATE PSW100.CONTRACT_IPS_WEIGHTING_HIST SET END_TS = ? "
            + " where CONTRACT_ID = ? and end_ts = '9999-12-31 00:00:00.0' ";
    private static final String SQL_INSERT_IPS_CRITERIA = "INSERT INTO PSW100.CONTRACT_IPS_WEIGHTING_HIST "
            + " (contract_id, start_ts, fund_metric_type_cd, "
            + " end_ts, ips_weighting_percent, created_user_id, "
            + " created_user_id_type, created_source_channel_code) "
            + " VALUES      (?, ?, ?, '9999-12-31-00.00.00.000000', ?, ?, ?, ?)  " ;
	/**
	 * Rows are keyed by review request id, so each review keeps the weightings as they stood when
	 * it was requested.
	 */
	private static final String SQL_INSERT_IPS_FUND_METRIC_SNAPSHOT = "INSERT INTO PSW100.IPS_FUND_METRIC_SNAPSHOT (REVIEW_REQUEST_ID, SNAPSHOT_DATE, "
			+ " FUND_METRIC_TYPE_CD, IPS_WEIGHTING_PERCENT)  "
			+ " VALUES (?, ?, ?, ?)";

    /**
     * Changes the current feature row in place, so unlike SQL_UPDATE_IPS_FEATURE it leaves no
     * history row behind.
     */
    private static final String SQL_UPDATE_IPS_ANNUAL_REVIEW_DATE = "UPDATE PSW100.CONTRACT_IPS_FEATURE_HIST SET IPS_ANNUAL_REVIEW_DATE = ? "
            + " where CONTRACT_ID = ? and end_ts = '9999-12-31 00:00:00.0' ";

    @SuppressWarnings("squid:S1192")
    public static Connection getConnectionCSDB() throws SystemException, SQLException {

        Connection con = null;

        // A locally set data source wins; otherwise the connection comes from the base class under
        // the name jdbc/customerService.
        if (localDatasource != null) {
            con = localDatasource.getConnection();
        }
        else {
            con = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
        }

        return con;
    }

    /**
     * Passing null restores the default lookup in getConnectionCSDB.
     */
    public static void setLocalDatasource(DataSource aDataSource) {
    	localDatasource = aDataSource;
    }

    /**
     * Returns fund metric type codes mapped to their names in the configured order; an empty table
     * gives an empty map, never null.
     */
    public static Map<String, String> getIpsFundMetrics() throws SystemException {
	    if (logger.isDebugEnabled()) {
	        logger.debug("entry -> getIpsFundMetrics");
	    }
    	Map<String, String> criteriaMap = new LinkedHashMap<String, String>();
    	Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

		try {
            conn = getConnectionCSDB();
            statement = conn.prepareStatement(InvestmentPolicyStatementDAO.SQL_GET_FUND_METRIC);
            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                // Keys and values are trimmed, so padded CHAR codes such as "RET  " are stored as
                // "RET"; a repeated code keeps its first position but takes the later name.
                criteriaMap.put(StringUtils.trim(resultSet.getString("FUND_METRIC_TYPE_CD")),
                		StringUtils.trim(resultSet.getString("FUND_METRIC_NAME")));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during getIpsFundMetrics()");
        }
        finally {
            // The result set is not closed here itself; the cleanup goes through close on the
            // statement and connection.
            close(statement, conn);
        }

		if (logger.isDebugEnabled()) {
	        logger.debug("exit <- getIpsFundMetrics");
	    }
		return criteriaMap;
    }

    /**
     * Mirrors getIpsFundMetrics with short code as key and type code as value, in the same order.
     */
    public static Map<String, String> getIpsFundMetricsWithShortCode() throws SystemException {
	    if (logger.isDebugEnabled()) {
	        logger.debug("entry -> getIpsFundMetricsWithShortCode");
	    }
    	Map<String, String> criteriaMap = new LinkedHashMap<String, String>();
    	Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

		try {
            conn = getConnectionCSDB();
            statement = conn.prepareStatement(InvestmentPolicyStatementDAO.SQL_GET_FUND_METRIC_WITH_SHORTCODE);
            resultSet = statement.executeQuery();

            while (resultSet.next()) {
                criteriaMap.put(StringUtils.trim(resultSet.getString("FUND_METRIC_SHORT_CODE")),
                		StringUtils.trim(resultSet.getString("FUND_METRIC_TYPE_CD")));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during getIpsFundMetricsWithShortCode()");
        }
        finally {
            close(statement, conn);
        }
		if (logger.isDebugEnabled()) {
	        logger.debug("exit <- getIpsFundMetricsWithShortCode");
	    }
		return criteriaMap;
    }

    /**
     * Returns null when the contract has no current feature row, so callers must tell "no IPS
     * record" apart from an IPS marked unavailable.
     */
    public static InvestmentPolicyStatementVO getIpsBaseData(int contractId) throws SystemException {
	    if (logger.isDebugEnabled()) {
	        logger.debug("entry -> getIpsBaseData");
	    }
    	InvestmentPolicyStatementVO ips = null;
    	Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            conn = getConnectionCSDB();
            statement = conn.prepareStatement(InvestmentPolicyStatementDAO.SQL_GET_IPS_BASE_DATA);
            statement.setInt(1, contractId);
            resultSet = statement.executeQuery();

            // Only the first row is read; the end timestamp filter is expected to leave at most
            // one current row per contract.
            if (resultSet.next()) {
            	ips = new InvestmentPolicyStatementVO();
            	ips.setContractId(resultSet.getInt("contract_id"));
            	// Only the exact value "Y" means available; "N" or any other code maps to false.
            	ips.setIpsAvailable(resultSet.getString("IPS_REVIEW_IND").equals("Y"));
            	String annualReviewDate = resultSet.getString("IPS_ANNUAL_REVIEW_DATE");
            	// A null annual review date stays null; otherwise the trimmed text is parsed by
            	// DayOfYear.
            	ips.setAnnualReviewDate(annualReviewDate == null ? null : new DayOfYear(StringUtils.trim(annualReviewDate)));
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during getIpsBaseData(). Input parameter "
                    + "contractNumber " + contractId);
        }
        finally {
            close(statement, conn);
        }
	    if (logger.isDebugEnabled()) {
	        logger.debug("exit <- getIpsBaseData");
	    }
        return ips;
    }

    /**
     * Runs the feature update and then the weighting update as two separate calls, each with its
     * own connection and its own timestamp.
     */
    public static void updateIPSFeatureAndWeighting(
    		InvestmentPolicyStatementVO investmentPolicyStatementVO) throws SystemException {
	    if (logger.isDebugEnabled()) {
	        logger.debug("entry -> updateIPSFeatureAndWeighting");
	    }
    	// If this call throws, the weighting history is not touched, because the exception leaves
    	// before the second call.
    	updateIPSFeatureHist(investmentPolicyStatementVO);
    	updateIPSWeightingHist(investmentPolicyStatementVO);
	    if (logger.isDebugEnabled()) {
	        logger.debug("exit <- updateIPSFeatureAndWeighting");
	    }
    }

    /**
     * Versions the feature row: the current row is ended, then a new current row is inserted with
     * the VO's values.
     */
    public static void updateIPSFeatureHist(
    		InvestmentPolicyStatementVO investmentPolicyStatementVO) throws SystemException {
	    if (logger.isDebugEnabled()) {
	        logger.debug("entry -> updateIPSFeatureHist");
	    }
    	Connection conn = null;
        PreparedStatement stmt = null;

        try {
        	// One timestamp serves both statements, so the old row's END_TS equals the new row's
        	// START_TS; with now at 10:15:00.123 the old row ends and the new row starts at
        	// exactly that instant, leaving neither gap nor overlap.
        	Timestamp currentTimeStamp = new Timestamp(new java.util.Date().getTime());
            conn = getConnectionCSDB();
            stmt = conn.prepareStatement(InvestmentPolicyStatementDAO.SQL_UPDATE_IPS_FEATURE);
        	stmt.setTimestamp(1, currentTimeStamp);
        	stmt.setInt(2, investmentPolicyStatementVO.getContractId());
        	stmt.execute();

        	// The insert must follow the update, because the update matches rows by the open end
        	// marker and would otherwise also end the row just inserted.
        	stmt = conn.prepareStatement(InvestmentPolicyStatementDAO.SQL_INSERT_IPS_FEATURE);
        	stmt.setInt(1, investmentPolicyStatementVO.getContractId());
        	stmt.setTimestamp(2, currentTimeStamp);
        	stmt.setString(3, investmentPolicyStatementVO.isIpsAvailable() ? "Y" : "N");
        	stmt.setDate(4, getSqlDate(investmentPolicyStatementVO.getIpsEffectiveDate()));
        	// The annual review date is stored as DayOfYear text without separator, or SQL null
        	// when the VO has none.
        	stmt.setString(5, investmentPolicyStatementVO.getAnnualReviewDate() == null ? null : investmentPolicyStatementVO.getAnnualReviewDate().getDataWithoutSeparator());
        	stmt.setString(6, investmentPolicyStatementVO.getCreatedUserId());
        	stmt.setString(7, investmentPolicyStatementVO.getCreatedUserIdType());
        	stmt.setString(8, investmentPolicyStatementVO.getCreatedSourceChannelCode());
        	stmt.execute();
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during updateIPSFeatureHist(). Input parameter "
                    + "contractNumber " + investmentPolicyStatementVO.getContractId());
        }
        finally {
            close(stmt, conn);
        }
	    if (logger.isDebugEnabled()) {
	        logger.debug("exit <- updateIPSFeatureHist");
	    }
    }

    /**
     * Replaces the contract's whole current weighting set with the VO's criteria map, ending all
     * old rows at one timestamp first.
     */
    public static void updateIPSWeightingHist(
    		InvestmentPolicyStatementVO investmentPolicyStatementVO) throws SystemException {
	    if (logger.isDebugEnabled()) {
	        logger.debug("entry -> updateIPSWeightingHist");
	    }
    	Connection conn = null;
        PreparedStatement stmt = null;
        Timestamp currentTimeStamp = null;

        try {
        	currentTimeStamp = new Timestamp(new java.util.Date().getTime());
            conn = getConnectionCSDB();
            stmt = conn.prepareStatement(InvestmentPolicyStatementDAO.SQL_UPDATE_IPS_CRITERIA);
        	stmt.setTimestamp(1, currentTimeStamp);
        	stmt.setInt(2, investmentPolicyStatementVO.getContractId());
        	stmt.execute();

        	// Expects a non-null criteria map keyed by fund metric type code with integer
        	// weighting percentages as values.
        	Set<String> criteriaSet = investmentPolicyStatementVO.getInvestmentPolicyStatementCriteria().keySet();
        	stmt = conn.prepareStatement(InvestmentPolicyStatementDAO.SQL_INSERT_IPS_CRITERIA);
        	// Inserts one row per criterion, all sharing currentTimeStamp, which lets
        	// getIPSCriteria later read one common start time from any row; an empty map ends the
        	// old set and inserts nothing.
        	for (String criteriaCode : criteriaSet) {
            	stmt.setInt(1, investmentPolicyStatementVO.getContractId());
            	stmt.setTimestamp(2, currentTimeStamp);
            	stmt.setString(3, criteriaCode);
            	// The Integer value is unboxed for setInt; with criteria {RET=60, RSK=40} this
            	// writes two rows, 60 and 40.
            	stmt.setInt(4, investmentPolicyStatementVO.getInvestmentPolicyStatementCriteria().get(criteriaCode));
            	stmt.setString(5, investmentPolicyStatementVO.getCreatedUserId());
            	stmt.setString(6, investmentPolicyStatementVO.getCreatedUserIdType());
            	stmt.setString(7, investmentPolicyStatementVO.getCreatedSourceChannelCode());
            	stmt.execute();
        	}
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during updateIPSWeightingHist(). Input parameter "
                    + "contractNumber " + investmentPolicyStatementVO.getContractId());
        }
        finally {
            close(stmt, conn);
        }
	    if (logger.isDebugEnabled()) {
	        logger.debug("exit <- updateIPSWeightingHist");
	    }
    }

    /**
     * Always returns a VO, never null: with no current weighting rows it holds an empty criteria
     * map and no audit fields or timestamps.
     */
    public static InvestmentPolicyStatementVO getIPSCriteria(int contractId) throws SystemException {
	    if (logger.isDebugEnabled()) {
	        logger.debug("entry -> getIPSCriteria");
	    }
    	Connection conn = null;
        PreparedStatement stmt = null;
		ResultSet resultSet = null;

		Map<String, Integer> investmentPolicyStatementCriteria = new LinkedHashMap<String, Integer>();
		InvestmentPolicyStatementVO investmentPolicyStatementVO = new InvestmentPolicyStatementVO();

		// Guards the copy of per-row audit fields so that only the first row, the one with the
		// highest weighting, supplies them.
		boolean ind = true;
        try {
            conn = getConnectionCSDB();
            stmt = conn.prepareStatement(InvestmentPolicyStatementDAO.SQL_SELECT_IPS_CRITERIA);
            stmt.setInt(1, contractId);
            resultSet = stmt.executeQuery();
            if (resultSet != null) {
                // The LinkedHashMap keeps the query order, so iteration yields criteria from
                // highest to lowest weighting; a type code seen twice keeps its first position and
                // takes the later weighting.
                while (resultSet.next()) {
                	String criteriaId = StringUtils.trim(resultSet.getString("FUND_METRIC_TYPE_CD"));
                	Integer weighting = resultSet.getInt("IPS_WEIGHTING_PERCENT");
                    investmentPolicyStatementCriteria.put(criteriaId, weighting);
                    // Audit fields and START_TS/END_TS are taken once, which stands for the whole
                    // set because updateIPSWeightingHist writes every row of a set with the same
                    // timestamp and user data.
                    if (ind) {
                    	investmentPolicyStatementVO.setCreatedSourceChannelCode(resultSet.getString("CREATED_SOURCE_CHANNEL_CODE"));
                    	investmentPolicyStatementVO.setCreatedUserId(resultSet.getString("CREATED_USER_ID"));
                    	investmentPolicyStatementVO.setCreatedUserIdType(resultSet.getString("CREATED_USER_ID_TYPE"));
                    	investmentPolicyStatementVO.setStartTS(resultSet.getTimestamp("START_TS"));
                    	investmentPolicyStatementVO.setEndTS(resultSet.getTimestamp("END_TS"));
                    	ind = false;
                    }
                }
                // The map is set even when empty, so getInvestmentPolicyStatementCriteria is not
                // null after a successful query.
                investmentPolicyStatementVO.setInvestmentPolicyStatementCriteria(investmentPolicyStatementCriteria);
            }
        }
        catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during getIPSCriteria(). Input parameter "
                    + "contractNumber " + contractId);
        }
        finally {
            close(stmt, conn);
        }
	    if (logger.isDebugEnabled()) {
	        logger.debug("exit <- getIPSCriteria");
	    }
        return investmentPolicyStatementVO;
    }

    /**
     * Copies the VO's weightings into snapshot rows for the given review request; the VO needs a
     * start timestamp, as getIPSCriteria supplies.
     */
    public static void createFundMetricSnapShot(
    		InvestmentPolicyStatementVO investmentPolicyStatementVO, int reviewRequestId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createFundMetricSnapShot");
        }
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        try {
            connection = getConnectionCSDB();
            preparedStatement = connection.prepareStatement(SQL_INSERT_IPS_FUND_METRIC_SNAPSHOT);
            // One insert per map entry, reusing the same prepared statement; an empty map writes
            // no rows.
            Map<String, Integer> investmentPolicyStatementCriteria = investmentPolicyStatementVO.getInvestmentPolicyStatementCriteria();
    		Iterator<Map.Entry<String, Integer>> iterator = investmentPolicyStatementCriteria.entrySet().iterator();
    		while ( iterator.hasNext() ) {
    			Map.Entry<String, Integer> e =  iterator.next();
                preparedStatement.setInt(1, reviewRequestId);                
                // The snapshot date is the criteria set's start time turned into a date by
                // getSqlDate, so every row of one snapshot carries the same date.
                preparedStatement.setDate(2, getSqlDate(new java.util.Date(investmentPolicyStatementVO.getStartTS().getTime())));
                preparedStatement.setString(3, e.getKey());
                preparedStatement.setInt(4, e.getValue());
    			preparedStatement.executeUpdate();
    		}  
		}
		catch (SQLException e) {
			throw new SystemException(e, "Problem occurred in : "+SQL_INSERT_IPS_FUND_METRIC_SNAPSHOT);
		}
		finally {
			close(preparedStatement, connection);
		}
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- createFundMetricSnapShot");
        }
	}

    /**
     * Sets only the annual review date on the current feature row, with no new history row and no
     * change to the review indicator.
     */
    public static void updateIPSAnnualReviewDate(
    		InvestmentPolicyStatementVO investmentPolicyStatementVO) throws SystemException {
	    if (logger.isDebugEnabled()) {
	        logger.debug("entry -> updateIPSAnnualReviewDate");
	    }
    	Connection conn = null;
        PreparedStatement stmt = null;

        try {
            conn = getConnectionCSDB();
            stmt = conn.prepareStatement(InvestmentPolicyStatementDAO.SQL_UPDATE_IPS_ANNUAL_REVIEW_DATE);
            // A null review date clears the column; otherwise DayOfYear supplies its text without
            // separator, the same form that updateIPSFeatureHist inserts.
            stmt.setString(1, investmentPolicyStatementVO.getAnnualReviewDate() == null ? null : investmentPolicyStatementVO.getAnnualReviewDate().getDataWithoutSeparator());
        	stmt.setInt(2, investmentPolicyStatementVO.getContractId());
        	stmt.execute();
        }
        catch (SQLException e) {
            throw new SystemException(e,"Problem occurred in : "+SQL_UPDATE_IPS_ANNUAL_REVIEW_DATE);
        }
        finally {
            close(stmt, conn);
        }
	    if (logger.isDebugEnabled()) {
	        logger.debug("exit <- updateIPSAnnualReviewDate");
	    }
    }

}
