/*
 * Builds a participant's benefit base transaction report by running a read-uncommitted SQL query
 * against the jdbc/apollo data source and turning each row into a report data item. There are two
 * parallel paths: getReportData uses a query that left-joins a second table to substitute a linked
 * transaction number, while getReportData_Ezk queries the single table and builds a different item
 * type. Each path first counts matching rows by running its unsorted query, then runs the sorted
 * query and hands the result set to DirectSqlReportDAOHelper with a static transformer. Both paths
 * bind the same four parameters from the ReportCriteria filters and share the sort-field map.
 */
package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.heartbeat.monitor.TransactionMonitor;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.dao.DirectSqlReportDAOHelper;
import com.teldelor.pension.service.report.dao.ReportItemTransformer;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.handler.TransactionTypeDescription;
import com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseInformationDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.ParticipantBenefitBaseInformationReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * This class implements the data access objects required by the participant benefit base
 * information report.
 */
public class ParticipantBenefitBaseInformationDAO extends ReportServiceBaseDAO {
    private static final Logger logger = Logger.getLogger(ParticipantBenefitBaseInformationDAO.class);

    /**
     * Passed as the caller-name argument to the inherited conversion and SQL-exception helpers.
     */
    private static final String className = ParticipantBenefitBaseInformationDAO.class.getName();
    private static final boolean DEBUG_SQL = true;
    
    /**
     * One instance of each transformer serves every call; neither class has fields, so sharing
     * them across threads keeps no per-row state.
     */
    private static final ParticipantBenefitBaseInformationItemTransformer transformer =
            new ParticipantBenefitBaseInformationItemTransformer();

    private static final ParticipantBenefitBaseItemTransformer benefitBaseTransformer =
        new ParticipantBenefitBaseItemTransformer();
    
    private static final String TRANSACTION_DATE = "A.RTEFDT";
    private static final String TRANSACTION_SEQNO = "A.SEQNO";
    private static final String TRANSACTION_TRANNO = "A.TRANNO";
    
    /**
     * Maps report sort field names to qualified column expressions for getSortPhrase; a sort on
     * transactionNumber orders by A.TRANNO, not by the computed TRANSNO alias.
     */
    private static final Map fieldToColumnMap = new HashMap();
    static {
        fieldToColumnMap.put("effectiveDate", TRANSACTION_DATE);
        fieldToColumnMap.put("seqNo", TRANSACTION_SEQNO);
        fieldToColumnMap.put("transactionNumber", TRANSACTION_TRANNO);
    }

    protected ParticipantBenefitBaseInformationDAO() {
    }

    /**
     * Reads the participantId filter as a String and delegates conversion to the inherited
     * two-argument overload.
     */
    protected static BigDecimal getParticipantId(ReportCriteria criteria) throws SystemException {
        return getParticipantId(
                (String) criteria.getFilterValue("participantId"), className);
    }

    protected static BigDecimal getProfileId(ReportCriteria criteria) throws SystemException {
        return getProfileId(
                (String) criteria.getFilterValue("profileId"), className);
    }

    /**
     * A NumberFormatException from converting the proposal filter is logged and rethrown as the
     * unchecked EJBException, so callers see no checked exception for bad input.
     */
    protected static BigDecimal getProposalNumber(ReportCriteria criteria) throws SystemException {
        try {
            return convertStringToBigDecimal(
                    (String) criteria.getFilterValue("proposal"), "Proposal Number", className);
        } catch (NumberFormatException e) {
            logger.error("Received NumberFormatException.Can't format proposal number to BigDecimal.", e);
            throw new EJBException(e);
        }
    }

    /**
     * The fromDate filter must hold a java.util.Date; a missing value makes getTime throw
     * NullPointerException. The millisecond value is carried over unchanged into a java.sql.Date
     * for statement binding.
     */
    protected static Date getFromDate(ReportCriteria criteria) {
        return new java.sql.Date(((java.util.Date) criteria.getFilterValue("fromDate")).getTime());
    }

    protected static Date getToDate(ReportCriteria criteria) {
        return new java.sql.Date(((java.util.Date) criteria.getFilterValue("toDate")).getTime());
    }
    
    /**
     * Same conversion and null rule as getFromDate; this value competes with fromDate for the
     * query's start date.
     */
    protected static Date getGiflSelectionDate(ReportCriteria criteria) {
        return new java.sql.Date(((java.util.Date) criteria.getFilterValue("giflSelectionDate")).getTime());
    }
    
    /**
     * This method gets participant Benefit Base information Reports.
     * 
     * @param criteria
     * @param reportData
     * @param dataItems
     */
    public static void getReportData(ReportCriteria criteria,
            ParticipantBenefitBaseInformationReportData reportData, List dataItems)
            throws SystemException, ReportServiceException {
        List items = new ArrayList();
        
        Connection connection = null;
        PreparedStatement stmt = null;

        int totalCount = 0;

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getReportData");
        }

        // The monitor start here is paired with finishTransaction in the finally block, so the
        // thread's entry is closed even when the query fails.
        try {
            TransactionMonitor.getTransactionMonitor().startTransaction(
                    Thread.currentThread().getName(),
                    "ParticipantBenefitBaseInformationDAO.getReportData()");
            connection = getReadUncommittedConnection(className, "jdbc/apollo");

            // Isolation is set on the connection explicitly, so the count and the main query both
            // read uncommitted rows.
            connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);

            // The count runs its own execution of the same query without ORDER BY, on the same
            // connection, before the sorted statement is prepared.
            totalCount = getTotalRecordCount(connection, criteria);
            stmt = getPreparedStatement(connection, criteria, false);
            ResultSet rs = stmt.executeQuery();
            // The helper walks the result set and calls transformer.transform per row; the
            // returned list is appended to the caller's dataItems, not replacing its contents.
            items = DirectSqlReportDAOHelper.getReportItems(criteria, rs, transformer);
            dataItems.addAll(items);
            if (logger.isDebugEnabled()) {
                logger.debug("Total Count [" + totalCount + "]");
            }
            // The total stored is the full number of matching rows from the count query,
            // independent of how many items the helper returned.
            reportData.setTotalCount(totalCount);

        } catch (SQLException e) {
            // The message is built by calling the criteria getters again, so it repeats the filter
            // conversions before the helper handles the SQLException.
            handleSqlException(e, className, "getReportData",
                    "Something went wrong while executing the statement - fromDate ["
                            + getFromDate(criteria) + "] toDate [" + getToDate(criteria)
                            + "] prtid [" + getParticipantId(criteria) + "] proposal number ["
                            + getProposalNumber(criteria) + " ] " + e.getMessage());
        } finally {
            // Closes only the statement and connection; the count statement was already closed
            // inside getTotalRecordCount.
            close(stmt, connection);
            TransactionMonitor.getTransactionMonitor().finishTransaction(
                    Thread.currentThread().getName());
        }
        logger.debug("exit <- getReportData");
    }
    
    
  /**
   * Same flow as getReportData, but uses the single-table query and benefitBaseTransformer, so
   * dataItems receives ParticipantBenefitBaseDataItem objects. It registers with the monitor under
   * the getReportData name.
   */
  public static void getReportData_Ezk(ReportCriteria criteria,
            ParticipantBenefitBaseInformationReportData reportData, List dataItems)
            throws SystemException, ReportServiceException {
        List items = new ArrayList();
        
        Connection connection = null;
        PreparedStatement stmt = null;

        int totalCount = 0;

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getReportData");
        }

        try {
            TransactionMonitor.getTransactionMonitor().startTransaction(
                    Thread.currentThread().getName(),
                    "ParticipantBenefitBaseInformationDAO.getReportData()");
            connection = getReadUncommittedConnection(className, "jdbc/apollo");

            connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);

            totalCount = getTotalRecordCount_Ezk(connection, criteria);
            stmt = getPreparedStatement_Ezk(connection, criteria, false);
            ResultSet rs = stmt.executeQuery();
            items = DirectSqlReportDAOHelper.getReportItems(criteria, rs, benefitBaseTransformer);
            dataItems.addAll(items);
            if (logger.isDebugEnabled()) {
                logger.debug("Total Count [" + totalCount + "]");
            }
            reportData.setTotalCount(totalCount);

        } catch (SQLException e) {
            handleSqlException(e, className, "getReportData",
                    "Something went wrong while executing the statement - fromDate ["
                            + getFromDate(criteria) + "] toDate [" + getToDate(criteria)
                            + "] prtid [" + getParticipantId(criteria) + "] proposal number ["
                            + getProposalNumber(criteria) + " ] " + e.getMessage());
        } finally {
            close(stmt, connection);
            TransactionMonitor.getTransactionMonitor().finishTransaction(
                    Thread.currentThread().getName());
        }
        logger.debug("exit <- getReportData_Ezk");
    }

    /**
     * @param connection
     * @param criteria
     * @param countOnly
     * @return
     * @throws SQLException
     */
    private static PreparedStatement getPreparedStatement(Connection connection,
            ReportCriteria criteria, boolean countOnly) throws SQLException, SystemException {

        StringBuffer query = new StringBuffer();
        if (logger.isDebugEnabled()) {
            logger.debug(query.toString());
        }
        query.append(getTransactionDetailsSql());
        
        // countOnly only drops the ORDER BY clause; the select list, joins and filters stay
        // identical, so the count matches the rows the main query returns.
        if (!countOnly && criteria.getSorts().size() > 0) {
            // Sorts are added only when the criteria has at least one; the phrase is built from
            // fieldToColumnMap.
            query.append(" ORDER BY ").append(criteria.getSortPhrase(fieldToColumnMap));
        }

        PreparedStatement stmt = connection.prepareStatement(query.toString());
        if (logger.isDebugEnabled()) {
            logger.debug("query size: " + query.length());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("    \tParticipantId [" + getParticipantId(criteria) + "]");
            logger.debug(" \t\tProposal Number [" + getProposalNumber(criteria) + "]");
            logger.debug("\t\tFrom Date [" + getFromDate(criteria) + "]");
            logger.debug("  \tTo Date [" + getToDate(criteria) + "]");
        }

        // Parameters bind in the order the placeholders appear in the SQL: proposal number,
        // participant id, start date, end date. Reordering the WHERE clause requires reordering
        // these calls.
        int parameterCount = 1;
        stmt.setBigDecimal(parameterCount++, getProposalNumber(criteria));
        stmt.setBigDecimal(parameterCount++, getParticipantId(criteria));
        // The start date is the later of giflSelectionDate and fromDate. For example, fromDate
        // 2020-01-01 with giflSelectionDate 2020-03-15 binds 2020-03-15; equal dates fail after()
        // and bind fromDate, which has the same value.
        if(getGiflSelectionDate(criteria).after(getFromDate(criteria))){
            stmt.setDate(parameterCount++, getGiflSelectionDate(criteria));
        }
        else{
        stmt.setDate(parameterCount++, getFromDate(criteria));
        }
        stmt.setDate(parameterCount++, getToDate(criteria));
        return stmt;
    }
    
   /**
     * @param connection
     * @param criteria
     * @param countOnly
     * @return
     * @throws SQLException
     */
    private static PreparedStatement getPreparedStatement_Ezk(Connection connection,
            ReportCriteria criteria, boolean countOnly) throws SQLException, SystemException {

        // Identical to getPreparedStatement except that it uses the single-table SQL; both bind
        // the same four parameters in the same order.
        StringBuffer query = new StringBuffer();
        if (logger.isDebugEnabled()) {
            logger.debug(query.toString());
        }
        query.append(getTransactionDetailsSql_Ezk());
        
        if (!countOnly && criteria.getSorts().size() > 0) {
            query.append(" ORDER BY ").append(criteria.getSortPhrase(fieldToColumnMap));
        }

        PreparedStatement stmt = connection.prepareStatement(query.toString());
        if (logger.isDebugEnabled()) {
            logger.debug("query size: " + query.length());
        }

        if (logger.isDebugEnabled()) {
            logger.debug("    \tParticipantId [" + getParticipantId(criteria) + "]");
            logger.debug(" \t\tProposal Number [" + getProposalNumber(criteria) + "]");
            logger.debug("\t\tFrom Date [" + getFromDate(criteria) + "]");
            logger.debug("  \tTo Date [" + getToDate(criteria) + "]");
        }

        int parameterCount = 1;
        stmt.setBigDecimal(parameterCount++, getProposalNumber(criteria));
        stmt.setBigDecimal(parameterCount++, getParticipantId(criteria));
        if(getGiflSelectionDate(criteria).after(getFromDate(criteria))){
            stmt.setDate(parameterCount++, getGiflSelectionDate(criteria));
        }
        else{
        stmt.setDate(parameterCount++, getFromDate(criteria));
        }
        stmt.setDate(parameterCount++, getToDate(criteria));
        return stmt;
    }
    

    /**
     * This method will count the number of rows
     * 
     * @param connection
     * @param criteria
     * @return
     * @throws SQLException
     */
    private static int getTotalRecordCount(Connection connection, ReportCriteria criteria)
            throws SQLException, SystemException {
        // Counts by iterating the full result set rather than issuing a COUNT query, so the cost
        // grows with the number of matching rows.
        PreparedStatement preparedStatement = null;
        int totalCount = 0;
        try {
            preparedStatement = getPreparedStatement(connection, criteria, true);
            ResultSet rs = preparedStatement.executeQuery();

            while (rs.next()) {
                totalCount++;
            }
        } finally {
            // Passes null for the connection so that only this statement is closed; the caller
            // still owns and later closes the connection.
            close(preparedStatement, null);
        }

        return totalCount;
    }
    
     /**
      * Counting twin of getTotalRecordCount for the single-table query.
      */
     private static int getTotalRecordCount_Ezk(Connection connection, ReportCriteria criteria)
            throws SQLException, SystemException {
        PreparedStatement preparedStatement = null;
        int totalCount = 0;
        try {
            preparedStatement = getPreparedStatement_Ezk(connection, criteria, true);
            ResultSet rs = preparedStatement.executeQuery();

            while (rs.next()) {
                totalCount++;
            }
        } finally {
            close(preparedStatement, null);
        }

        return totalCount;
    }
    

    /**
     * Returns the joined query that getPreparedStatement uses; aliases here must match the column
     * names read in ParticipantBenefitBaseInformationItemTransformer.
     */
    private static String getTransactionDetailsSql() {
        SqlStringBuffer sql = new SqlStringBuffer();
        // The LEFT OUTER JOIN keeps every A row and attaches a B row only when A is TRTYP WD,
        // TRRSNCD IP, RPTRTYP AL and B is TRTYP1 WD with ASSORSN NEGAL. The CASE then takes
        // B.TRANNO2 as TRANSNO for those rows and A.TRANNO otherwise. If several B rows match one
        // A row, that A row appears once per match and is counted each time. DATE(A.RTEFDT)
        // compares only the date part, so any time on the end date is included. Rows pass the
        // filter when CHGAMT is nonzero or the type and reason pair is one of the five listed.
        sql.append("SELECT A.RTEFDT AS RTEFDT,").append("A.TRTYP AS TRTYP,")
                .append("A.TRRSNCD AS TRRSNCD,").append("A.RPTRTYP AS RPTRTYP,")
                .append("A.GTWMKVAL AS GTWMKTVAL,").append("A.GTWFIAMT AS FIAMT,")
                .append("A.CHGAMT AS  CACHGAMT,").append("A.BBBAL AS BBAMT,")
                .append("A.HPRESIND AS HPRSEND,").append("A.SILNO AS SILNO,")
                .append("A.SEQNO AS SEQNO,").append("A.TMESTAMP AS TMESTAMP,")
                .append("CASE ").append("WHEN ").append("(A.TRTYP = 'WD' AND A.TRRSNCD = 'IP' AND A.RPTRTYP = 'AL') ").append("AND (B.TRTYP1 = 'WD' AND B.ASSORSN = 'NEGAL') ").append("THEN ")
                .append("B.TRANNO2 ")
                .append("ELSE").append("A.TRANNO ").append("END TRANSNO ")
                .append("FROM ").append(APOLLO_SCHEMA_NAME).append(".VLP1350 A ").append("LEFT OUTER JOIN ").append(APOLLO_SCHEMA_NAME).append(".VLP1143 B ")
                .append("ON A.TRANNO = B.TRANNO1 ").append(" AND A.TRTYP = 'WD' AND A.TRRSNCD = 'IP' ").append(" AND A.RPTRTYP = 'AL' AND B.TRTYP1 = 'WD' AND B.ASSORSN = 'NEGAL' ")
                .append(" WHERE A.PROPNO = ?  AND A.PRTID = ? ")
                .append("AND DATE(A.RTEFDT) BETWEEN ? AND ? ")
                .append("AND (A.CHGAMT < 0 ").append("OR A.CHGAMT > 0 ").append("OR (A.TRTYP = 'GB' AND A.TRRSNCD = 'AD') ").append("OR (A.TRTYP = 'GB' AND A.TRRSNCD = 'IB') ")
                .append("OR (A.TRTYP = 'GS' AND A.TRRSNCD = 'DS') ").append("OR (A.TRTYP = 'GB' AND A.TRRSNCD = 'SU') ")
                .append("OR (A.TRTYP = 'GB' AND A.TRRSNCD = 'IE')) ");
        
        return sql.toString();
    }
    
    
    /**
     * Returns the query for the _Ezk path, with the same filters as the joined query but no join,
     * so TRANSNO is always A.TRANNO.
     */
    private static String getTransactionDetailsSql_Ezk() {
        SqlStringBuffer sql = new SqlStringBuffer();
        // Aliases match those read by ParticipantBenefitBaseItemTransformer. For example, a row
        // with CHGAMT 0, TRTYP GB and TRRSNCD AD is kept, while a row with CHGAMT 0 and TRTYP WD
        // is dropped.
        sql.append("SELECT A.RTEFDT AS RTEFDT,").append("A.TRTYP AS TRTYP,")
                .append("A.TRRSNCD AS TRRSNCD,").append("A.RPTRTYP AS RPTRTYP,")
                .append("A.GTWMKVAL AS GTWMKTVAL,").append("A.GTWFIAMT AS FIAMT,")
                .append("A.CHGAMT AS  CACHGAMT,").append("A.BBBAL AS BBAMT,")
                .append("A.HPRESIND AS HPRSEND,").append("A.SILNO AS SILNO,")
                .append("A.SEQNO AS SEQNO,").append("A.TMESTAMP AS TMESTAMP,")
                .append("A.TRANNO AS TRANSNO")
                .append("FROM ").append(APOLLO_SCHEMA_NAME).append(".VLP1350 A ")
                .append("WHERE A.PROPNO = ? AND A.PRTID = ? ")
                .append("AND DATE(A.RTEFDT) BETWEEN ? AND ? ")
                .append("AND (A.CHGAMT < 0 ").append("OR A.CHGAMT > 0 ").append("OR (A.TRTYP = 'GB' AND A.TRRSNCD = 'AD') ").append("OR (A.TRTYP = 'GB' AND A.TRRSNCD = 'IB') ")
                .append("OR (A.TRTYP = 'GS' AND A.TRRSNCD = 'DS') ").append("OR (A.TRTYP = 'GB' AND A.TRRSNCD = 'SU') ")
                .append("OR (A.TRTYP = 'GB' AND A.TRRSNCD = 'IE')) ");
        
        return sql.toString();
    }

    /**
     * Converts one row of the joined query into a ParticipantBenefitBaseInformationDataItem,
     * reading columns by the aliases set in getTransactionDetailsSql.
     */
    private static class ParticipantBenefitBaseInformationItemTransformer extends
            ReportItemTransformer {

        public ParticipantBenefitBaseInformationItemTransformer() {
        }

        public Object transform(ResultSet rs) throws SQLException {

            ParticipantBenefitBaseInformationDataItem item = new ParticipantBenefitBaseInformationDataItem();

            // For linked WD/IP/AL rows this is B.TRANNO2, not the row's own transaction number.
            item.setTransactionNumber(rs.getBigDecimal("TRANSNO"));
            // RTEFDT must be non-null; a null timestamp would throw NullPointerException on
            // getTime.
            item.setTransactionEffectiveDate(new java.util.Date(rs.getTimestamp("RTEFDT")
                    .getTime()));
            // The three raw codes are read once for the description lookup and again below, where
            // they are stored individually on the item.
            item.setTransactionType(TransactionTypeDescription.getDescription(BaseDatabaseDAO.getString(rs,
                    "TRTYP"), BaseDatabaseDAO.getString(rs, "TRRSNCD"), BaseDatabaseDAO.getString(rs, "RPTRTYP")));

            item.setTransactionTypeCode(BaseDatabaseDAO.getString(rs, "TRTYP"));
            item.setTransactionReasonCode(BaseDatabaseDAO.getString(rs, "TRRSNCD"));
            item.setReportingTransactionType(BaseDatabaseDAO.getString(rs, "RPTRTYP"));

            item.setGatewayMarketValue(rs.getBigDecimal("GTWMKTVAL"));
            item.setFinancialAmount(rs.getBigDecimal("FIAMT"));
            item.setCacheChangeAmount(rs.getBigDecimal("CACHGAMT"));
            item.setBenefitBaseAmount(rs.getBigDecimal("BBAMT"));
            item.setHoldingPeriodInd(BaseDatabaseDAO.getString(rs, "HPRSEND"));

            // SILNO is set only on this item type; the _Ezk transformer does not read it.
            item.setSilNumber(rs.getBigDecimal("SILNO"));
            item.setTimestampCreated(rs.getTimestamp("TMESTAMP"));

            return item;
        }
    }
    
    /**
     * Converts one row of the single-table query into a ParticipantBenefitBaseDataItem, using the
     * same aliases as the other transformer except SILNO.
     */
    private static class ParticipantBenefitBaseItemTransformer extends
    ReportItemTransformer {

        public ParticipantBenefitBaseItemTransformer() {
        }

        public Object transform(ResultSet rs) throws SQLException {

            ParticipantBenefitBaseDataItem item = new ParticipantBenefitBaseDataItem();

            item.setTransactionNumber(rs.getBigDecimal("TRANSNO"));
            item.setTransactionEffectiveDate(new java.util.Date(rs.getTimestamp("RTEFDT")
                    .getTime()));
            // Uses the getDescription_Ezk lookup instead of getDescription, so the same codes can
            // yield a different description text on this path.
            item.setTransactionType(TransactionTypeDescription.getDescription_Ezk(BaseDatabaseDAO.getString(rs,
                    "TRTYP"), BaseDatabaseDAO.getString(rs, "TRRSNCD"), BaseDatabaseDAO.getString(rs, "RPTRTYP")));

            item.setTransactionTypeCode(BaseDatabaseDAO.getString(rs, "TRTYP"));
            item.setTransactionReasonCode(BaseDatabaseDAO.getString(rs, "TRRSNCD"));
            item.setReportingTransactionType(BaseDatabaseDAO.getString(rs, "RPTRTYP"));

            item.setGatewayMarketValue(rs.getBigDecimal("GTWMKTVAL"));
            item.setFinancialAmount(rs.getBigDecimal("FIAMT"));
            item.setCacheChangeAmount(rs.getBigDecimal("CACHGAMT"));
            item.setBenefitBaseAmount(rs.getBigDecimal("BBAMT"));
            item.setHoldingPeriodInd(BaseDatabaseDAO.getString(rs, "HPRSEND"));

            // TMESTAMP is stored as the raw Timestamp, unlike RTEFDT, which is converted to a
            // java.util.Date.
            item.setTimestampCreated(rs.getTimestamp("TMESTAMP"));

            return item;
        }
    }
}
