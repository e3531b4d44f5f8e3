package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.valueobject.MarketIndexIbPerformance;
import com.teldelor.pension.service.fund.valueobject.MarketIndexPerformance;
import com.teldelor.pension.util.log.LogUtility;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Static data access for fund dates and performance data. Every method opens its own connection to
 * jdbc/customerService and closes it in finally, so no connection outlives a call. The read
 * methods use read-uncommitted connections and can see uncommitted rows.
 */
public class FundDAO extends BaseDatabaseDAO {

    public static final String className = FundDAO.class.getName();
    public static final Logger logger = Logger.getLogger(FundDAO.class);


    /**
     * Maps each business unit in RF_RUNDATE_CS to its cycle date. Returns an empty map when the
     * table has no rows.
     */
    public static Map<String, Date> getAllCurrentAsOfDate() throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("calling FundDAO.getAllCurrentAsOfDate");
        String SQL_GET_RUNDATE_CS = "SELECT business_unit, cycle_date FROM PSW100.RF_RUNDATE_CS";
        Map<String, Date> currentAsOfDates = new HashMap<String, Date>(13);
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_GET_RUNDATE_CS);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {

                    // The trim lets keys match the short literals used in lookups, such as ROR. A
                    // null BUSINESS_UNIT throws NullPointerException. A repeated unit keeps the
                    // last row read.
                    currentAsOfDates.put(rs.getString("BUSINESS_UNIT").trim(), rs.getDate("CYCLE_DATE"));

                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getAllCurrentAsOfDate Problem occurred while executing the " + "SQL " + SQL_GET_RUNDATE_CS);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- getAllCurrentAsOfDate");
        return currentAsOfDates;
    }

    /**
     * Same as getAllCurrentAsOfDate, plus the latest fund history effective date
     * under the key FUND_HISTORY.
     *
     * @throws SystemException
     */
    public static Map<String, Date> getAllCurrentAsOfDateForICC() throws SystemException {
        if (logger.isDebugEnabled())
            logger.debug("calling FundDAO.getAllCurrentAsOfDateForICC");
        // UNION takes its column names from the first SELECT, so the FUND_HISTORY row is read
        // through the BUSINESS_UNIT and CYCLE_DATE labels below. UNION also removes duplicate
        // rows. If fund_history is empty, MAX yields NULL and the FUND_HISTORY key maps to null.
        String SQL_GET_RUNDATE_CS_FOR_ICC = "SELECT   BUSINESS_UNIT   , CYCLE_DATE FROM   PSW100.RF_RUNDATE_CS UNION SELECT   'FUND_HISTORY'   , max(fh.effective_date) effective_date   from psw100.fund_history fh FOR FETCH ONLY ";
        Map<String, Date> currentAsOfDates = new HashMap<String, Date>(20);
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_GET_RUNDATE_CS_FOR_ICC);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {

                    currentAsOfDates.put(rs.getString("BUSINESS_UNIT").trim(), rs.getDate("CYCLE_DATE"));

                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "FundDAO.getAllCurrentAsOfDateForICC Problem occurred while executing the " + "SQL " + SQL_GET_RUNDATE_CS_FOR_ICC);
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled())
            logger.debug("exit <- getAllCurrentAsOfDateForICC");
        return currentAsOfDates;
    }

    /**
     * Loads the market index performances, with current and quarter-end values.
     *
     * @throws SystemException
     */
    public static HashMap<String, Object> getMarketIndex() throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getMarketIndex()");
        }

        // Fund performances and market index performances share this one map, keyed by their ids.
        // This relies on a fund investment id never equalling a market index id. Otherwise the
        // later put replaces the entry, and the quarter-end cast of the other type fails.
        HashMap<String, Object> marketIndexTable = new HashMap<String, Object>();
        Map<String, Date> asOfDateMap = getDatesForComparison();
        Date rorEffectiveDate = asOfDateMap.get("ROR");
        Date rorQeEffectiveDate = asOfDateMap.get("RORQE");
        Date marketIndexEffectiveDate = asOfDateMap.get("MKP");
        Date marketIndexQeEffectiveDate = asOfDateMap.get("MKPQE");

        // Order matters. The current-value calls build the map entries, and the quarter-end calls
        // only fill entries that already exist, skipping any id not yet present. ROR and MKP come
        // from getDate and are already java.sql.Date, so the cast holds. The quarter-end values
        // are plain java.util.Date and must be wrapped.
        getMarketIndexAsOfRORContext((java.sql.Date) rorEffectiveDate, marketIndexTable, false);
        getMarketIndexAsOfRORContext(new java.sql.Date(rorQeEffectiveDate.getTime()), marketIndexTable, true);
        getMarketIndexIBPerformance((java.sql.Date) marketIndexEffectiveDate, marketIndexTable, false);
        getMarketIndexIBPerformance(new java.sql.Date(marketIndexQeEffectiveDate.getTime()), marketIndexTable, true);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.getMarketIndex()");
        }
        return marketIndexTable;
    }

    /**
     * Fills marketIndexTable from the procedure's fund rows for the given date. With
     * quarterEndValues false it adds entries, and with true it only updates existing ones.
     */
    public static void getMarketIndexAsOfRORContext(java.sql.Date marketIndexAsOfDate,
            HashMap<String, Object> marketIndexTable, boolean quarterEndValues) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getMarketIndexAsOfRORContext()");
        }

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        MarketIndexPerformance marketIndexPerformance;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareStatement("call VF100.SELECT_PERFORMANCES(?, ?)");
            statement.setDate(1, marketIndexAsOfDate);
            statement.setDate(2, marketIndexAsOfDate);
            statement.execute();
            // The procedure returns several result sets. One getMoreResults moves to the second,
            // which holds the fund rows. Both parameters take the same as-of date.
            statement.getMoreResults();
            try {
                rs = statement.getResultSet();
                if (rs != null) {
                    while (rs.next()) {
                        // Quarter-end rows only set the 1, 3, 5 and 10 year figures on an existing
                        // entry. All other fields keep the values from the current-date pass.
                        if (quarterEndValues) {
                            marketIndexPerformance = (MarketIndexPerformance) marketIndexTable.get(rs.getString(
                                    "FUND_INVESTMENTID").trim());
                            if (marketIndexPerformance == null) {
                                continue;
                            }
                            marketIndexPerformance.setRor1yrQuarterEnd(rs.getBigDecimal("ROR1YR"));
                            marketIndexPerformance.setRor3yrQuarterEnd(rs.getBigDecimal("ROR3YR"));
                            marketIndexPerformance.setRor5yrQuarterEnd(rs.getBigDecimal("ROR5YR"));
                            marketIndexPerformance.setRor10yrQuarterEnd(rs.getBigDecimal("ROR10YR"));
                        } else {
                            // A new object replaces any entry already stored under the same id.
                            marketIndexPerformance = new MarketIndexPerformance(rs
                                    .getString("FUND_INVESTMENTID").trim());

                            marketIndexPerformance.setRatetype(rs.getString("RATETYPE"));
                            marketIndexPerformance.setEffectivedate(rs.getDate("EFFECTIVEDATE"));
                            marketIndexPerformance.setRor1mth(rs.getBigDecimal("ROR1MTH"));
                            marketIndexPerformance.setRor3mth(rs.getBigDecimal("ROR3MTH"));
                            marketIndexPerformance.setRorytd(rs.getBigDecimal("RORYTD"));
                            marketIndexPerformance.setRor1yr(rs.getBigDecimal("ROR1YR"));
                            marketIndexPerformance.setRor3yr(rs.getBigDecimal("ROR3YR"));
                            marketIndexPerformance.setRor5yr(rs.getBigDecimal("ROR5YR"));
                            marketIndexPerformance.setRor10yr(rs.getBigDecimal("ROR10YR"));
                            
                            marketIndexTable.put(marketIndexPerformance.getFundInvestmentid(),
                                    marketIndexPerformance);
                        }
                    }
                }

            } catch (SQLException e) {
                throw new SystemException(e,
                        "FundDAO.getMarketIndexAsOfRORContext()marketIndexTable Initialization Failed from GET_MARKET_INDEX - Result set 2");
            }

        } catch (SQLException e) {

            throw new SystemException(e,
                    "FundDAO.getMarketIndexAsOfRORContext() - MarketIndexTable Initialization Failed");
        } finally {
            // Closing the statement also closes the result set it produced.
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.getMarketIndexAsOfRORContext()");
        }
    }

    /**
     * Same pattern as getMarketIndexAsOfRORContext, but for market index rows, adding standard
     * deviations.
     */
    public static void getMarketIndexIBPerformance(java.sql.Date marketIndexAsOfDate,
            HashMap<String, Object> marketIndexTable, boolean quarterEndValues) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getMarketIndexIBPerformance()");
        }

        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        MarketIndexIbPerformance marketIndexIbPerformance;

        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn.prepareStatement("call VF100.SELECT_PERFORMANCES(?, ?)");
            statement.setDate(1, marketIndexAsOfDate);
            statement.setDate(2, marketIndexAsOfDate);
            statement.execute();
            // Two getMoreResults calls move to the third result set, which holds the market index
            // rows.
            statement.getMoreResults();
            statement.getMoreResults();
            try {
                rs = statement.getResultSet();
                if (rs != null) {
                    while (rs.next()) {
                        String marketIndexId = rs.getString("MARKET_INDEX_ID").trim();
                        if (quarterEndValues) {
                            marketIndexIbPerformance = (MarketIndexIbPerformance) marketIndexTable.get(marketIndexId);
                            if (marketIndexIbPerformance == null) {
                                continue;
                            }
                            marketIndexIbPerformance.setRor_1YearQe(rs.getBigDecimal("ROR_1_YEAR"));
                            marketIndexIbPerformance.setRor_3YearQe(rs.getBigDecimal("ROR_3_YEAR"));
                            marketIndexIbPerformance.setRor_5YearQe(rs.getBigDecimal("ROR_5_YEAR"));
                            marketIndexIbPerformance.setRor_10YearQe(rs.getBigDecimal("ROR_10_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_3YearQe(rs
                                    .getBigDecimal("STANDARD_DEVIATION_3_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_5YearQe(rs
                                    .getBigDecimal("STANDARD_DEVIATION_5_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_10YearQe(rs
                                    .getBigDecimal("STANDARD_DEVIATION_10_YEAR"));
                        } else {
                            marketIndexIbPerformance = new MarketIndexIbPerformance(marketIndexId);
                            marketIndexIbPerformance.setMarketIndexName(rs.getString("MARKET_INDEX_NAME"));
                            marketIndexIbPerformance.setEffectiveDate(rs.getDate("EFFECTIVE_DATE"));
                            marketIndexIbPerformance.setRor_1Month(rs.getBigDecimal("ROR_1_MONTH"));
                            marketIndexIbPerformance.setRor_3Month(rs.getBigDecimal("ROR_3_MONTH"));
                            marketIndexIbPerformance.setRorYtd(rs.getBigDecimal("ROR_YTD"));
                            marketIndexIbPerformance.setRor_1Year(rs.getBigDecimal("ROR_1_YEAR"));
                            marketIndexIbPerformance.setRor_3Year(rs.getBigDecimal("ROR_3_YEAR"));
                            marketIndexIbPerformance.setRor_5Year(rs.getBigDecimal("ROR_5_YEAR"));
                            marketIndexIbPerformance.setRor_10Year(rs.getBigDecimal("ROR_10_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_3Year(rs.getBigDecimal("STANDARD_DEVIATION_3_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_5Year(rs.getBigDecimal("STANDARD_DEVIATION_5_YEAR"));
                            marketIndexIbPerformance.setStandardDeviation_10Year(rs.getBigDecimal("STANDARD_DEVIATION_10_YEAR"));
                            marketIndexTable.put(marketIndexIbPerformance.getMarketIndexId(),
                                    marketIndexIbPerformance);
                        }
                    }
                }

            } catch (SQLException e) {
                throw new SystemException(e,
                        "FundDAO.getMarketIndexIBPerformance()marketIndexTable Initialization Failed from GET_MARKET_INDEX - Result set 3");
            }

        } catch (SQLException e) {

            throw new SystemException(e,
                    "FundDAO.getMarketIndexIBPerformance() - MarketIndexTable Initialization Failed");
        } finally {
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.getMarketIndexIBPerformance()");
        }
    }

    /**
     * This method does market index date processing.
     *
     * @throws SystemException
     */
    public static Map<String, Date> getDatesForComparison() throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getDatesForComparison()");
        }

        // A unit missing from RF_RUNDATE_CS leaves its plain key mapped to null. For ROR, MKP, DEV
        // and MSP it makes calculateQuarterEnd throw NullPointerException. DEV is only used for
        // DEVQE, which has no plain DEV entry.
        Map<String, Date> asOfDateMap = getAllCurrentAsOfDate();

        Map<String, Date> datesForcomparison = new HashMap<String, Date>();
        datesForcomparison.put("ROR", asOfDateMap.get("ROR"));

        datesForcomparison.put("MKP", asOfDateMap.get("MKP"));
        datesForcomparison.put("MSP", asOfDateMap.get("MSP"));
        datesForcomparison.put("FER", asOfDateMap.get("FER"));

        datesForcomparison.put("MIP", asOfDateMap.get("MIP"));

        datesForcomparison.put("RORQE", calculateQuarterEnd(asOfDateMap.get("ROR")));

        datesForcomparison.put("MKPQE", calculateQuarterEnd(asOfDateMap.get("MKP")));

        datesForcomparison.put("DEVQE", calculateQuarterEnd(asOfDateMap.get("DEV")));

        datesForcomparison.put("MSPQE", calculateQuarterEnd(asOfDateMap.get("MSP")));

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.getDatesForComparison()");
        }

        return datesForcomparison;
    }

    protected static String convertArrayToDelimitedString(Object[] array, String delimiter) {
        StringBuffer buf = new StringBuffer();
        int length = array == null ? 0 : array.length;

        for (int i = 0; i < length; ++i) {
            if (i > 0) {
                buf.append(delimiter);
            }
            // Each element is wrapped in single quotes and separated by the delimiter: {"A", "B"}
            // with "," gives 'A','B'. A null or empty array gives an empty string, and a null
            // element throws NullPointerException.
            buf.append("'").append(array[i].toString()).append("'");
        }

        return buf.toString();
    }

    public static Date calculateQuarterEnd(Date inputDate) {
        SimpleDateFormat sdfMonth = new SimpleDateFormat("MM");
        SimpleDateFormat sdfYear = new SimpleDateFormat("yyyy");

        Calendar cal = Calendar.getInstance();

        // A null inputDate makes format throw NullPointerException. Callers must pass a date.
        int i = 0, currentMth = Integer.parseInt(sdfMonth.format(inputDate)) - 1, currentYear = Integer.parseInt(sdfYear
                .format(inputDate));

        // Month numbers are zero-based. Slot 0 is a sentinel meaning December of the previous
        // year. The loop picks the first quarter-end month above the input month, and the one
        // before it is the answer: May (4) stops at JUNE (5) and gives the last day of March.
        // February (1) stops at MARCH, so the year drops and the result is December of the year
        // before.
        int[] qMe = { Calendar.DECEMBER, Calendar.MARCH, Calendar.JUNE, Calendar.SEPTEMBER, Calendar.DECEMBER };
        // A month that is itself a quarter end returns its own last day, which can fall after the
        // input date. March (2) is not below MARCH, stops at JUNE and yields the end of March.
        // December passes every slot, the loop ends with i = 5, and the result is December of the
        // same year.
        for (i = 1; i < qMe.length; i++) {
            if (currentMth < qMe[i]) {
                // Before March the last quarter end is in the previous year
                if (qMe[i] == Calendar.MARCH)
                    currentYear--;
                break;
            }
        }
        cal.clear();
        cal.set(Calendar.YEAR, currentYear);
        // clear() zeroes the time fields and resets the day before the month changes. Without it,
        // the current day could carry over: a day of 31 with the month set to June rolls into
        // July, and getActualMaximum would then measure the wrong month.
        cal.set(Calendar.MONTH, qMe[i - 1]);
        cal.set(Calendar.DAY_OF_MONTH, cal.getActualMaximum(Calendar.DAY_OF_MONTH));

        return new Date(cal.getTime().getTime());
    }

    /**
     * Method to return the funds pending state approval for a given state.
     *
     * @param stateCode
     * @throws SystemException
     */
    public static ArrayList<String> getStateApprovalPendingFunds(String stateCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getStateApprovalPendingFunds()");
        }

        String SQL_GET_STATE_APPROVING_PENDING_FUNDS = "select fund_investmentid as fund_investmentid from PSW100.fund_state_approval_pending "
                + " where state_cd = ? " + " for read only ";
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        ArrayList<String> fundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_GET_STATE_APPROVING_PENDING_FUNDS);
            statement.setString(1, stateCode);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    // Values are added as read, without the trim used elsewhere. No matching rows
                    // gives an empty list.
                    fundList.add(rs.getString("fund_investmentid"));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "getStateApprovalPendingFunds "
                    + "Problem occurred executing SQL_GET_STATE_APPROVING_PENDING_FUNDS sql for state: " + stateCode);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getStateApprovalPendingFunds");
        }

        return fundList;
    }

    /**
     * Method to return the funds excluded for the distribution channel passed
     * to the method.
     *
     * @param distChannelCode
     * @throws SystemException
     */
    public static ArrayList<String> getExcludedFundsForDistChannel(String distChannelCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getExcludedFundsForDistChannel()");
        }
        String SQL_GET_EXCLUDED_FUNDS_FOR_DIST_CHANNEL = "select investment_option_id as investment_option_id from PSW100.FUND_EXCLUDED_FR_DISTR_CHANNEL "
                + " where distribution_channel_code = ? " + " for read only ";
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        ArrayList<String> fundList = new ArrayList<String>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(SQL_GET_EXCLUDED_FUNDS_FOR_DIST_CHANNEL);
            statement.setString(1, distChannelCode);
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
                while (rs.next()) {
                    // Values are added as read, without trimming. No matching rows gives an empty
                    // list.
                    fundList.add(rs.getString("investment_option_id"));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, "getExcludedFundsForDistChannel "
                    + "Problem occurred executing getExcludedFundsForDistChannel sql for distribution channel: "
                    + distChannelCode);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getExcludedFundsForDistChannel");
        }

        return fundList;
    }

    /**
     * Method to return the Inter Account Transfer dates of a contract.
     *
     * @throws SystemException
     */

    public static Collection getIATDates(int contractId) throws SystemException, ParseException {
        if (logger.isDebugEnabled()) {
            logger.info("Executing getIATDates");
        }
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultset = null;
        Collection guaranteedAccountTransferDates = new ArrayList();
        String interAccountTransferDate = null;
        SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        try {
            connection = getReadUncommittedConnection(className, "jdbc/customerService");
            preparedStatement = connection.prepareStatement(GET_IAT_DATES);
            preparedStatement.setInt(1, contractId);
            resultset = preparedStatement.executeQuery();

            // Only the first row is read. Each non-null column is parsed in column order, so the
            // result holds zero to four dates.
            if (resultset.next()) {
                // The yyyy-MM-dd pattern is replaced before any parse. An MM-dd string carries no
                // year, so every date parses into 1970. A value that does not fit MM-dd throws
                // ParseException out of this method.
                dateFormat.applyPattern("MM-dd");

                interAccountTransferDate = resultset.getString("INTER_ACCT_TRANSFER_1_MMDD");
                if (interAccountTransferDate != null) {
                    guaranteedAccountTransferDates.add(dateFormat.parse(interAccountTransferDate.trim()));
                }

                interAccountTransferDate = resultset.getString("INTER_ACCT_TRANSFER_2_MMDD");
                if (interAccountTransferDate != null) {
                    guaranteedAccountTransferDates.add(dateFormat.parse(interAccountTransferDate.trim()));
                }

                interAccountTransferDate = resultset.getString("INTER_ACCT_TRANSFER_3_MMDD");
                if (interAccountTransferDate != null) {
                    guaranteedAccountTransferDates.add(dateFormat.parse(interAccountTransferDate.trim()));
                }
                interAccountTransferDate = resultset.getString("INTER_ACCT_TRANSFER_4_MMDD");
                if (interAccountTransferDate != null) {
                    guaranteedAccountTransferDates.add(dateFormat.parse(interAccountTransferDate.trim()));
                }

            }

        } catch (SQLException e) {
            throw new SystemException(e, "FundDAO.getIATDates Contract_cs table execution query failed");
        } finally {
            close(preparedStatement, connection);
        }
        if (logger.isDebugEnabled()) {
            logger.info("Exiting getIATDates");
        }

        return guaranteedAccountTransferDates;
    }

    public static int insertContractDocumentVO(ContractDocumentVO contractDocumentVO) throws SystemException {
        final String methodName = "insertContractDocumentVO";
        LogUtility.logEntry(logger, "insertContractDocumentVO");
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        try {
            // Uses the default connection, not a read-uncommitted one, because this method writes.
            connection = getDefaultConnection(className, "jdbc/customerService");

            preparedStatement = connection.prepareStatement("INSERT INTO PSW100.CONTRACT_DOCUMENT_FILE (CONTRACT_ID, DOCUMENT_TYPE_CODE, FILE_NAME, MD5_HASHVALUE, CREATED_TS, LAST_UPDATED_TS) VALUES(?, ?, ?, ?, ?, ?)");

            preparedStatement.setInt(1, contractDocumentVO.getContractId());
            preparedStatement.setString(2, contractDocumentVO.getDocumentType());
            preparedStatement.setString(3, contractDocumentVO.getFileName());
            preparedStatement.setString(4, contractDocumentVO.getMd5HashValue());
            // CREATED_TS and LAST_UPDATED_TS both take the last-updated timestamp from the value
            // object.
            preparedStatement.setTimestamp(5, contractDocumentVO.getlastUpdatedTimestamp());
            preparedStatement.setTimestamp(6, contractDocumentVO.getlastUpdatedTimestamp());

            // Returns the insert count: 1 on success, 0 when the row already exists. The finally
            // block still closes and logs after this return.
            return preparedStatement.executeUpdate();

        } catch (SQLException sqlException) {            
            // duplicate key: the record already exists
            if("23505".equals(sqlException.getSQLState())){
    			return 0;
    		}else{
			throw new SystemException(sqlException,
					"Problem occured while inserting the record in CONTRACT_DOCUMENT_FILE [ Contract Id : "
							+ contractDocumentVO.getContractId() + "]" + sqlException.getMessage());
    		}
        } finally {
            close(preparedStatement, connection);
            LogUtility.logExit(logger, "insertContractDocumentVO");
        }
    }
}
