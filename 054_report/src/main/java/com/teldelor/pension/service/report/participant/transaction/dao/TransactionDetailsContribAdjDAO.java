/*
 * Loads one contribution-adjustment transaction for a participant from the database and packs it
 * into a report data object: a header with transaction date, payroll end date and total amount,
 * plus a list of per-fund detail rows. getReportData opens one read-uncommitted connection, runs
 * the summary query and then the details query on it, and closes the connection in its finally
 * block. Each query comes in two variants chosen by the applicationId filter. The exact string
 * "PS" selects the variants that reach the linked transaction through VLP1143; any other value,
 * including null, selects the EZK variants. All four SQL strings are built once at class load with
 * the schema name filled in, and detail rows are turned into items by one shared transformer.
 */
package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.heartbeat.monitor.TransactionMonitor;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.dao.ReportItemTransformer;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsContribAdjReportData;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsItem;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.util.tools.MessageFormatHelper;

import java.math.BigDecimal;
import java.sql.Connection;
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
 * DAO to retrieve data for "TRANSACTION DETAILS CONTRIBUTION ADJUSTMENT"
 * report.
 */
public class TransactionDetailsContribAdjDAO extends ReportServiceBaseDAO {

    /* Class and logger */
    private static final String className = TransactionDetailsContribAdjDAO.class
            .getName();

    private static final Logger logger = Logger
            .getLogger(TransactionDetailsContribAdjDAO.class);

    private static final boolean DEBUG_SQL = true;

    /**
     * Maps sortable report field names to result-set column names for getSortPhrase. Every column
     * named here appears in the select list of both details queries, so an ORDER BY placed after
     * the UNION ALL can refer to it.
     */
    private static final Map fieldToColumnMap = new HashMap();
    static {
        fieldToColumnMap.put("riskCategoryCode", Columns.RISK_GROUP_NO);
        fieldToColumnMap.put("websrtno", Columns.SORT_NO);
        fieldToColumnMap.put("moneyTypeDescription",
                Columns.MONEY_TYPE_LONG_NAME);
    }

    /**
     * Holds no state, so one instance serves every call and every thread.
     */
    private static final DetailItemTransformer transformer = new DetailItemTransformer();

    /**
     * Supplies the value for each {0} in the SQL templates. It must stay declared above the four
     * SQL fields: static fields initialize in text order, and the builders read this array when
     * they run.
     */
    private static final Object[] QUERY_SUBSTITUTIONS = {
            APOLLO_SCHEMA_NAME
    };

    /**
     * Built once at class load. The two EZK summary branches each take only the transaction
     * number, as parameters 1 and 2.
     */
    private static final String TRANSACTION_EZK_SUMMARY_SQL = getEzkTransactionSummarySql();

    private static final String TRANSACTION_EZK_DETAILS_SQL = getEzkTransactionDetailsSql();

    /**
     * The PS summary takes three parameters: the transaction number, the transaction number again
     * (matched against VLP1143.TRANNO2) and the participant id.
     */
    private static final String TRANSACTION_PS_SUMMARY_SQL = getPsTransactionSummarySql();

    private static final String TRANSACTION_PS_DETAILS_SQL = getPsTransactionDetailsSql();

    /**
     * Retrieves the report data for "TRANSACTION DETAILS CONTRIBUTION
     * ADJUSTMENT" Report.
     * 
     * @throws SystemException
     * @throws ReportServiceException
     */
    public static TransactionDetailsContribAdjReportData getReportData(
            ReportCriteria criteria) throws SystemException,
            ReportServiceException {

        Connection connection = null;
        PreparedStatement stmt = null;

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getReportData");
        }

        TransactionDetailsContribAdjReportData reportData = null;
        // The applicationId filter picks the SQL variant in both populate methods. Only the exact
        // string "PS" selects the PS queries; null or any other text falls to EZK.
        String application = (String) criteria
                .getFilterValue("applicationId");

        // Everything after the monitor start sits inside this try, so the finally block pairs
        // finishTransaction with startTransaction even when a query fails.
        try {
            // HB monitor start
            TransactionMonitor.getTransactionMonitor().startTransaction(
                    Thread.currentThread().getName(),
                    "TransactionDetailsContribAdjDAO.getReportData()");

            // One connection serves both queries. The isolation level is also set on the
            // connection itself, so both queries run at read-uncommitted and may see rows from
            // transactions that have not committed.
            connection = getReadUncommittedConnection(className, "jdbc/apollo");
            connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);

            reportData = new TransactionDetailsContribAdjReportData(criteria, 0);
            // The transaction number is copied straight from the filter as a String, with no
            // parsing.
            reportData.setTransactionNumber(getTransactionNumber(criteria));

            // Both populate methods write to the same report object, but they set different
            // properties (header fields versus the details list), so their order does not change
            // the result.
            populateTransactionSummary(connection, criteria, reportData,
                    application);
            populateContributionDetails(connection, criteria, reportData,
                    application);

            if (logger.isDebugEnabled()) {
                logger.debug("exit -> getReportData");
            }
        } catch (SQLException e) {
            // The message builder calls getContractNumber again. A contract number that cannot be
            // parsed therefore raises EJBException here, before handleSqlException runs.
            handleSqlException(
                    e,
                    className,
                    "getReportData",
                    "Something goes wrong with the statement - Contract ["
                            + getContractNumber(criteria) + "] TX ["
                            + getTransactionNumber(criteria)
                            + "] Participant Id ["
                            + getParticipantId(criteria) + "]");
        } finally {
            // Closes the connection opened above. Each populate method closes only its own
            // statement and leaves the connection open for the next query.
            close(stmt, connection);
            // HB monitor end
            TransactionMonitor.getTransactionMonitor().finishTransaction(
                    Thread.currentThread().getName());
        }

        // If an SQLException occurred and handleSqlException returned normally, this is whatever
        // had been filled before the failure, or null if the failure came before the report object
        // was created.
        return reportData;
    }

    /**
     * Parses the contractNumber filter, which is stored as a String. A null or non-numeric value
     * such as "12A4" makes Integer.valueOf throw NumberFormatException. That exception is logged
     * and rethrown as an unchecked EJBException.
     */
    private static Integer getContractNumber(ReportCriteria criteria) {
        try {
            return Integer.valueOf((String) criteria
                    .getFilterValue("contractNumber"));
        } catch (NumberFormatException e) {
            logger
                    .error("Received NumberFormatException. Can't format contract number to Integer. ", e);
            throw new EJBException(e);
        }
    }

    /**
     * The participantId filter must already be an Integer. A String there fails the cast with
     * ClassCastException, and null makes the later intValue() calls throw NullPointerException.
     */
    private static Integer getParticipantId(ReportCriteria criteria) {
        return (Integer) criteria
                .getFilterValue("participantId");
    }

    private static String getTransactionNumber(ReportCriteria criteria) {
        return (String) criteria
                .getFilterValue("transactionNumber");
    }

    /**
     * Fills transaction date, payroll end date and total amount from the summary query. The query
     * is a UNION ALL of an adjustment branch (TRTYP 'AD') and a withdrawal branch, each grouped by
     * its date pair, so it can return more than one row.
     */
    private static void populateTransactionSummary(Connection connection,
            ReportCriteria criteria,
            TransactionDetailsContribAdjReportData reportData,
            String application) throws SQLException, EJBException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> populateTransactionSummary");
        }

        String query = null;

        if (application != null && application.equals("PS")) {
            query = TRANSACTION_PS_SUMMARY_SQL;
        } else {
            query = TRANSACTION_EZK_SUMMARY_SQL;
        }

        if (logger.isDebugEnabled()) {
            logger.debug(query);
        }

        PreparedStatement stmt = null;
        String transactionNumber = null;
        try {
            stmt = connection.prepareStatement(query);

            transactionNumber = getTransactionNumber(criteria);
            // The same transaction number feeds the first placeholder of each union branch. In the
            // PS variant, the second one is compared with VLP1143.TRANNO2 rather than
            // VLP1070.TRANNO.
            stmt.setString(1, transactionNumber);
            stmt.setString(2, transactionNumber);

            // Only the PS summary has a third placeholder, for T1015.PRTID. The EZK summary has
            // just two, so binding a third there would fail.
            if (application != null && application.equals("PS")) {
                stmt.setInt(3, getParticipantId(criteria).intValue());
            }
            ResultSet rs = stmt.executeQuery();

            // Each row overwrites all three properties. With several rows, the values of the last
            // row read are kept, and which row comes last is not fixed because the union has no
            // ORDER BY. With no rows, the properties stay as the constructor left them.
            while (rs.next()) {
                reportData.setTransactionDate(rs.getDate("TREFDT"));
                reportData.setPayrollEndDate(rs.getDate("CTRIBADT"));
                // FIAMT here is the SUM alias from the grouped query, not a single fund amount.
                reportData.setTotalAmount(getBigDecimalOrZero(rs,
                        Columns.AMOUNT));
            }
        } finally {
            // Passing null closes only the statement and keeps the shared connection open for
            // populateContributionDetails.
            close(stmt, null);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- populateTransactionSummary");
        }
    }

    /**
     * Loads the per-fund detail rows for one participant, contract and transaction, and stores
     * them as the report's details list.
     */
    private static void populateContributionDetails(Connection connection,
            ReportCriteria criteria,
            TransactionDetailsContribAdjReportData reportData,
            String application) throws SQLException, EJBException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> populateContributionDetails");
        }

        String query = null;

        if (application != null && application.equals("PS")) {
            query = TRANSACTION_PS_DETAILS_SQL;
        } else {
            query = TRANSACTION_EZK_DETAILS_SQL;
        }

        // The logged text does not yet include the ORDER BY clause that may be appended below.
        if (logger.isDebugEnabled()) {
            logger.debug(query);
        }

        // With no sorts, rows come back in whatever order the database returns them. Otherwise,
        // the clause built from fieldToColumnMap goes after the final union branch, so it orders
        // the combined rows of both branches.
        if (criteria.getSorts().size() > 0) {
            query = new StringBuffer(query).append(" ORDER BY ").append(
                    criteria.getSortPhrase(fieldToColumnMap)).toString();
        }
        PreparedStatement stmt = null;
        try {
            stmt = connection.prepareStatement(query);

            // both unions of the details query take the same three parameters
            setParameters(stmt, criteria, 2);

            ResultSet rs = stmt.executeQuery();

            // The list is set on the report even when empty, so a transaction with no matching
            // rows yields an empty details list rather than a missing one.
            List items = new ArrayList();

            while (rs.next()) {
                items.add(transformer.transform(rs));
            }

            reportData.setDetails(items);

        } finally {
            close(stmt, null);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- populateContributionDetails");
        }
    }

    /**
     * Binds participant id, contract number and transaction number once per union branch, in that
     * order. With count 2, placeholders 1 to 6 become PRTID, CNNO, TRANNO, PRTID, CNNO, TRANNO; in
     * the PS variant the sixth is matched against T1143.TRANNO2. All three values are read before
     * any binding, so a bad contract number fails before the statement is touched.
     */
    private static void setParameters(PreparedStatement stmt,
            ReportCriteria criteria, int count) throws SQLException {

        Integer participantId = getParticipantId(criteria);
        Integer contractNumber = getContractNumber(criteria);
        String transactionNumber = getTransactionNumber(criteria);

        int parameterCount = 1;

        if (logger.isDebugEnabled()) {
            logger.debug("          Contract [" + contractNumber + "]");
            logger.debug("    Participant Id [" + participantId + "]");
            logger.debug("Transaction Number [" + transactionNumber + "]");
        }

        for (int i = 0; i < count; i++) {
            stmt.setInt(parameterCount++, participantId.intValue());
            stmt.setInt(parameterCount++, contractNumber.intValue());
            stmt.setString(parameterCount++, transactionNumber);
        }
    }

    /**
     * Summary SQL for non-PS applications. The first branch sums amounts of adjustment ('AD')
     * transaction rows with subtypes GC or NE, and fills CTRIBADT with a fixed text value so both
     * branches share one column layout. The second branch sums withdrawal rows ('WD', reason 'IP',
     * reporting type 'AL') with their stored CTRIBADT.
     */
    private static String getEzkTransactionSummarySql() {
        BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer();
        sql.append("SELECT                                               ")
                .append("    T1015.TREFDT, \t\t\t\t\t\t\t          ")
                .append("    SUBSTR('0001-01-01',1,10) \tAS CTRIBADT,          ")
                .append("    SUM(T1070.FIAMT)           AS FIAMT              ")
                .append("FROM                                                 ")
                .append("       {0}.VLP1070 T1070                             ")
                .append("      ,{0}.VLP1015 T1015                             ")
                .append("WHERE                                                ")
                .append("       T1070.TRANNO   \t= ?                           ")
                .append("  AND  T1015.TRANNO   \t= T1070.TRANNO                ")
                .append("  AND  T1015.TRTYP    \t= 'AD'                        ")
                .append("  AND  T1070.TRSUBTYP IN ('GC','NE')                 ")
                .append("GROUP BY TREFDT, CTRIBADT                            ")
                .append("UNION ALL                                            ")
                .append("SELECT                                               ")
                .append("    T1015.TREFDT, \t\t\t\t\t\t\t          ")
                .append("    T1015.CTRIBADT\t\t\t\tAS CTRIBADT,          ")
                .append("    SUM(T1070.FIAMT) \t\t\tAS FIAMT          \t  ")
                .append("FROM                                                 ")
                .append("      {0}.VLP1070 T1070                              ")
                .append("     ,{0}.VLP1015 T1015                              ")
                .append("WHERE                                                ")
                .append("       T1070.TRANNO   \t= ?                           ")
                .append("  AND  T1015.TRANNO   \t= T1070.TRANNO                ")
                .append("  AND  T1015.TRTYP    \t= 'WD'                        ")
                .append("  AND  T1015.TRRSNCD  = 'IP'                         ")
                .append("  AND  T1015.RPTRTYP  = 'AL'                         ")
                .append("GROUP BY TREFDT, CTRIBADT                            ");

        // Replaces each {0} with the schema name once, before the string is cached in a static
        // field.
        return MessageFormatHelper.format(sql.toString(), QUERY_SUBSTITUTIONS);
    }

    /**
     * Details SQL for non-PS applications: one row per fund entry of the transaction. Each entry
     * is joined to VLP1055 on IVACFAID for sort and group numbers, and to VLP1031 for the money
     * type long name in effect on the rate effective date (STARTDTE inclusive, ENDDTE exclusive).
     * Both branches bind PRTID, CNNO and TRANNO and differ only in the transaction type filters,
     * as in the summary.
     */
    private static String getEzkTransactionDetailsSql() {

        BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer();
        sql.append("SELECT                                               ")
                .append("    T1055.WEBSRTNO, \t\t\t\t\t\t\t      ")
                .append("    T1055.GRPORDNO,                             \t  ")
                .append("    T1055.IVACFAID,                                  ")
                .append("    T1031.CNMMLONG,                                  ")
                .append("    T1070.FIAMT,                                     ")
                .append("    T1070.NOUNIT,                                    ")
                .append("    T1070.UNIINTRT                                   ")
                .append("FROM                                                 ")
                .append("       {0}.VLP1055 T1055                             ")
                .append("      ,{0}.VLP1070 T1070                             ")
                .append("      ,{0}.VLP1015 T1015                             ")
                .append("      ,{0}.VLP1031 T1031                             ")
                .append("WHERE                                                ")
                .append(" \t    T1070.PRTID\t\t= ?                           ")
                .append("  AND  T1015.CNNO   \t= ?                           ")
                .append("  AND  T1070.TRANNO   \t= ?                           ")
                .append("  AND  T1015.TRANNO   \t= T1070.TRANNO                ")
                .append("  AND  T1015.PROPNO   \t= T1031.PROPNO                ")
                .append("  AND  T1070.MLIMT    \t= T1031.MLIMT                 ")
                .append("  AND  T1055.IVACFAID \t= T1070.IVACFAID              ")
                .append("  AND  T1031.STARTDTE <= T1015.RTEFDT                ")
                .append("  AND  T1031.ENDDTE   >  T1015.RTEFDT                ")
                .append("  AND  T1015.TRTYP    \t= 'AD'                        ")
                .append("  AND  T1070.TRSUBTYP IN ('GC','NE')                 ")
                .append("UNION ALL                                            ")
                .append("SELECT                                               ")
                .append("    T1055.WEBSRTNO, \t\t\t\t\t\t\t      ")
                .append("    T1055.GRPORDNO,                             \t  ")
                .append("    T1055.IVACFAID,                                  ")
                .append("    T1031.CNMMLONG,                                  ")
                .append("    T1070.FIAMT,                                     ")
                .append("    T1070.NOUNIT,                                    ")
                .append("    T1070.UNIINTRT                                   ")
                .append("FROM                                                 ")
                .append("      {0}.VLP1055 T1055                              ")
                .append("     ,{0}.VLP1070 T1070                              ")
                .append("     ,{0}.VLP1015 T1015                              ")
                .append("     ,{0}.VLP1031 T1031                              ")
                .append("WHERE                                                ")
                .append(" \t    T1070.PRTID\t\t= ?                           ")
                .append("  AND  T1015.CNNO   \t= ?                           ")
                .append("  AND  T1070.TRANNO   \t= ?                           ")
                .append("  AND  T1015.TRANNO   \t= T1070.TRANNO                ")
                .append("  AND  T1015.PROPNO   \t= T1031.PROPNO                ")
                .append("  AND  T1070.MLIMT    \t= T1031.MLIMT                 ")
                .append("  AND  T1055.IVACFAID \t= T1070.IVACFAID              ")
                .append("  AND  T1031.STARTDTE <= T1015.RTEFDT                ")
                .append("  AND  T1031.ENDDTE   >  T1015.RTEFDT                ")
                .append("  AND  T1015.TRTYP    \t= 'WD'                        ")
                .append("  AND  T1015.TRRSNCD  = 'IP'                         ")
                .append("  AND  T1015.RPTRTYP  = 'AL'                         ");

        return MessageFormatHelper.format(sql.toString(), QUERY_SUBSTITUTIONS);
    }

    /**
     * PS summary. The first branch is identical to the EZK one. The second finds the withdrawal
     * through VLP1143, whose TRANNO1 is the withdrawal and TRANNO2 the reported transaction. It is
     * restricted to the given participant and to association reason 'NEGAL' between a 'WD' and an
     * 'AL' transaction.
     */
    private static String getPsTransactionSummarySql() {

        BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer();
        sql.append("SELECT                                               ")
                .append("    T1015.TREFDT, \t\t\t\t\t\t\t          ")
                .append("    SUBSTR('0001-01-01',1,10) \tAS CTRIBADT,          ")
                .append("    SUM(T1070.FIAMT)           AS FIAMT              ")
                .append("FROM                                                 ")
                .append("       {0}.VLP1070 T1070                             ")
                .append("      ,{0}.VLP1015 T1015                             ")
                .append("WHERE                                                ")
                .append("       T1070.TRANNO   \t= ?                           ")
                .append("  AND  T1015.TRANNO   \t= T1070.TRANNO                ")
                .append("  AND  T1015.TRTYP    \t= 'AD'                        ")
                .append("  AND  T1070.TRSUBTYP IN ('GC','NE')                 ")
                .append("GROUP BY TREFDT, CTRIBADT                            ")
                .append("UNION ALL                                            ")
                .append("SELECT                                               ")
                .append("    T1015.TREFDT, \t\t\t\t\t\t\t          ")
                .append("    T1015.CTRIBADT\t\t\t\tAS CTRIBADT,          ")
                .append("    SUM(T1070.FIAMT) \t\t\tAS FIAMT          \t  ")
                .append("FROM                                                 ")
                .append("      {0}.VLP1070 T1070                              ")
                .append("     ,{0}.VLP1143 T1143                              ")
                .append("     ,{0}.VLP1015 T1015                              ")
                .append("WHERE                                                ")
                .append("       T1143.TRANNO2  \t= ?                           ")
                .append("  AND  T1015.PRTID   \t= ?                           ")
                .append("  AND  T1015.TRANNO   \t= T1070.TRANNO                ")
                .append("  AND  T1015.TRANNO   \t= T1143.TRANNO1               ")
                .append("  AND  T1015.PRTID   \t= T1070.PRTID                 ")
                .append("  AND  T1015.TRTYP    \t= 'WD'                        ")
                .append("  AND  T1015.TRRSNCD   = 'IP'                        ")
                .append("  AND  T1015.RPTRTYP   = 'AL'                        ")
                .append("  AND  T1143.ASSORSN   = 'NEGAL'                     ")
                .append("  AND  T1143.TRTYP1    = 'WD'                        ")
                .append("  AND  T1143.TRTYP2    = 'AL'                        ")
                .append("GROUP BY TREFDT, CTRIBADT                            ");

        return MessageFormatHelper.format(sql.toString(), QUERY_SUBSTITUTIONS);
    }

    /**
     * PS details. The first branch matches the EZK adjustment branch. The second binds the
     * transaction number to T1143.TRANNO2 instead of T1070.TRANNO, reaches the withdrawal rows
     * through TRANNO1, and requires T1015 and T1070 to share the participant.
     */
    private static String getPsTransactionDetailsSql() {

        BaseDatabaseDAO.SqlStringBuffer sql = new BaseDatabaseDAO.SqlStringBuffer();
        sql.append("SELECT                                               ")
                .append("    T1055.WEBSRTNO, \t\t\t\t\t\t\t      ")
                .append("    T1055.GRPORDNO,                             \t  ")
                .append("    T1055.IVACFAID,                                  ")
                .append("    T1031.CNMMLONG,                                  ")
                .append("    T1070.FIAMT,                                     ")
                .append("    T1070.NOUNIT,                                    ")
                .append("    T1070.UNIINTRT                                   ")
                .append("FROM                                                 ")
                .append("       {0}.VLP1055 T1055                             ")
                .append("      ,{0}.VLP1070 T1070                             ")
                .append("      ,{0}.VLP1015 T1015                             ")
                .append("      ,{0}.VLP1031 T1031                             ")
                .append("WHERE                                                ")
                .append(" \t    T1070.PRTID\t\t= ?                           ")
                .append("  AND  T1015.CNNO   \t= ?                           ")
                .append("  AND  T1070.TRANNO   \t= ?                           ")
                .append("  AND  T1015.TRANNO   \t= T1070.TRANNO                ")
                .append("  AND  T1015.PROPNO   \t= T1031.PROPNO                ")
                .append("  AND  T1070.MLIMT    \t= T1031.MLIMT                 ")
                .append("  AND  T1055.IVACFAID \t= T1070.IVACFAID              ")
                .append("  AND  T1031.STARTDTE <= T1015.RTEFDT                ")
                .append("  AND  T1031.ENDDTE   >  T1015.RTEFDT                ")
                .append("  AND  T1015.TRTYP    \t= 'AD'                        ")
                .append("  AND  T1070.TRSUBTYP IN ('GC','NE')                 ")
                .append("UNION ALL                                            ")
                .append("SELECT                                               ")
                .append("    T1055.WEBSRTNO, \t\t\t\t\t\t\t      ")
                .append("    T1055.GRPORDNO,                             \t  ")
                .append("    T1055.IVACFAID,                                  ")
                .append("    T1031.CNMMLONG,                                  ")
                .append("    T1070.FIAMT,                                     ")
                .append("    T1070.NOUNIT,                                    ")
                .append("    T1070.UNIINTRT                                   ")
                .append("FROM                                                 ")
                .append("      {0}.VLP1055 T1055                              ")
                .append("     ,{0}.VLP1070 T1070                              ")
                .append("     ,{0}.VLP1015 T1015                              ")
                .append("     ,{0}.VLP1143 T1143                              ")
                .append("     ,{0}.VLP1031 T1031                              ")
                .append("WHERE                                                ")
                .append(" \t    T1070.PRTID\t\t= ?                           ")
                .append("  AND  T1015.CNNO   \t= ?                           ")
                .append("  AND  T1143.TRANNO2  \t= ?                           ")
                .append("  AND  T1015.TRANNO   \t= T1070.TRANNO                ")
                .append("  AND  T1015.PROPNO   \t= T1031.PROPNO                ")
                .append("  AND  T1070.MLIMT    \t= T1031.MLIMT                 ")
                .append("  AND  T1055.IVACFAID \t= T1070.IVACFAID              ")
                .append("  AND  T1031.STARTDTE <= T1015.RTEFDT                ")
                .append("  AND  T1031.ENDDTE   >  T1015.RTEFDT                ")
                .append("  AND  T1015.TRANNO   =  T1143.TRANNO1               ")
                .append("  AND  T1015.PRTID    =  T1070.PRTID                 ")
                .append("  AND  T1015.TRTYP    = 'WD'                         ")
                .append("  AND  T1015.TRRSNCD  = 'IP'                         ")
                .append("  AND  T1015.RPTRTYP  = 'AL'                         ")
                .append("  AND  T1143.ASSORSN  = 'NEGAL'                      ")
                .append("  AND  T1143.TRTYP1   = 'WD'                         ")
                .append("  AND  T1143.TRTYP2   = 'AL'                         ");

        return MessageFormatHelper.format(sql.toString(), QUERY_SUBSTITUTIONS);
    }

    /**
     * Turns one details row into a TransactionDetailsItem. IVACFAID and CNMMLONG must be non-null,
     * because trim() is called on them to drop surrounding spaces. Numeric columns are read
     * through getBigDecimalOrZero.
     */
    private static class DetailItemTransformer extends ReportItemTransformer {
        @Override
        public Object transform(ResultSet rs) throws SQLException {
            TransactionDetailsItem item = new TransactionDetailsItem();
            item.setFundId(rs.getString(Columns.INVESTMENT_ID).trim());
            item.setMoneyTypeDescription(rs.getString(
                    Columns.MONEY_TYPE_LONG_NAME).trim());
            // JDBC getInt yields 0 when WEBSRTNO is NULL.
            item.setSortNo(rs.getInt(Columns.SORT_NO));
            item.setAmount(getBigDecimalOrZero(rs, Columns.AMOUNT));
            item.setUnitValue(getBigDecimalOrZero(rs, Columns.UNIT_VALUE));
            item.setNumberOfUnits(getBigDecimalOrZero(rs, Columns.NO_OF_UNITS));

            if (logger.isDebugEnabled()) {
                logger.debug(item.toString());
            }

            return item;
        }
    }

    /**
     * Result-set column names shared by the summary reader, the transformer and the sort map. They
     * must match the select lists and aliases in the SQL builders above.
     */
    private interface Columns {
        public final static String SORT_NO = "WEBSRTNO";

        public final static String MONEY_TYPE_LONG_NAME = "CNMMLONG";

        public final static String INVESTMENT_ID = "IVACFAID";

        public final static String RATE_EFFECTIVE_DATE = "TREFDT";

        public final static String PAYROLL_END_DATE = "CTRIBADT";

        public final static String AMOUNT = "FIAMT";

        public final static String UNIT_VALUE = "UNIINTRT";

        public final static String NO_OF_UNITS = "NOUNIT";
        
        public final static String RISK_GROUP_NO = "GRPORDNO";
        
    }

    /**
     * Builds a fixed one-item list without touching the database or any criteria: fund BLS with
     * negative amount, unit value and units, sort number 29 and risk category "1".
     */
    public static List getMockDetails() {
        List newList = new ArrayList();
        
        TransactionDetailsItem item = new TransactionDetailsItem();
        item.setFundId("BLS");
        item.setMoneyTypeDescription("Mock money ");
        item.setAmount(new BigDecimal("-0.38"));
        item.setUnitValue(new BigDecimal("-0.018629"));
        item.setNumberOfUnits(new BigDecimal("-20.395000"));
        item.setSortNo(29);
        item.setRiskCategoryCode("1");
        newList.add(item);
        
        return newList;
    }
}
