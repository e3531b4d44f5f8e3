/*
 * Builds a participant's transaction history for one contract and date range as
 * TransactionDataItem objects. getReportData reads the requested type codes and looks each one up
 * in queriesMap to get a SELECT or a COUNT. It joins the chosen SELECTs with UNION ALL, and
 * populateParameters binds one participant, contract, from-date and to-date group to each SELECT
 * in the same order. Address changes and managed account feature history come from
 * jdbc/customerService. When those rows are involved, everything is merged, sorted with
 * TransactionHistoryComparator and paged in memory. Otherwise the query's ORDER BY sorts and
 * DirectSqlReportDAOHelper builds the items. The static initializer fills the query and sort maps
 * once, and they are only read afterwards.
 */
package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.heartbeat.monitor.TransactionMonitor;
import com.teldelor.pension.service.report.dao.DirectSqlReportDAOHelper;
import com.teldelor.pension.service.report.dao.ReportItemTransformer;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.dao.SqlPair;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportSort;
import com.teldelor.pension.service.report.valueobject.ReportSortList;
import com.teldelor.util.tools.MessageFormatHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.ejb.EJBException;

import org.apache.log4j.Logger;

/**
 * This is a DAO class to unify access to dbase to retrieve data to generate transaction history
 * report. This DAO uses direct SQL to retrieve data and constructs Java POJO objects directly from
 * the resultset for report processing. <br>
 * This DAO errors out if criteria is not specified. <br>.
 */
public class TransactionHistoryDAO extends ReportServiceBaseDAO {
    /**
     * Passed as the caller label to the inherited helpers for connections, profile id conversion
     * and SQL error handling, so their log and error entries name this class.
     */
    private static final String className = TransactionHistoryDAO.class.getName();

    /**
     * Second switch on top of the logger's debug level: getPreparedStatement writes the full
     * assembled SQL only when both are on, while the query length is logged on debug alone.
     */
    private static final boolean DEBUG_SQL = true;

    /**
     * Maps each Apollo type code to the SqlPair holding its data query and its count query. It is
     * filled once in the static initializer and only read afterwards, so a code with no entry
     * fails inside getPreparedStatement.
     */
    private static final Map queriesMap = new HashMap();
    /**
     * Maps the sort field names carried by the report criteria to column aliases that every union
     * branch selects, which is what lets a single ORDER BY placed after the last branch order the
     * whole UNION ALL.
     */
    private static final Map fieldToColumnMap = new HashMap();

    /**
     * Column aliases shared by every SELECT assembled here; renaming one inside a query breaks the
     * ORDER BY mapped through fieldToColumnMap, and TRANSACTION_TYPE is also read by name in
     * ManagedAccountTransactionItemTransformer.
     */
    private static final String TRANSACTION_DATE = "RTEFDT";
    private static final String TRANSACTION_AMOUNT = "TXNAMT";
    private static final String PAYROLL_ENDING_DATE = "PAYDATE";
    private static final String TRANSACTION_TYPE = "SORTORD";
    private static final String LOAN_NUMBER = "LOANNO";
    private static final String TRANSACTION_NUMBER = "TRANSNO";
    /**
     * Status code stamped on every item built by the three transformers and passed as the second
     * query substitution; the shown queries filter on the literal 'CM' in their own text instead.
     */
    private static final String TRANSACTION_STATUS = "CM";

    /**
     * Shared transformer for the Apollo union rows; its only state is the flag fixed in the
     * constructor, so one instance serves every call and thread.
     */
    private static final TransactionHistoryItemTransformer transformer =
            new TransactionHistoryItemTransformer(false);

    /**
     * Same transformer in address mode: it reads column 1 as a timestamp and also reads the
     * fourteenth column, END_TS, which only the address change query produces.
     */
    private static final TransactionHistoryItemTransformer addressTransformer =
            new TransactionHistoryItemTransformer(true);

    /**
     * Turns deferral change rows (a date and a source function code) into items; being protected,
     * it is reachable from subclasses and the package.
     */
    protected static final DeferralHistoryItemTransformer deferralTransformer =
            new DeferralHistoryItemTransformer();

    /**
     * Turns managed account feature history rows into items of type MA, taking the sort order from
     * the SORTORD column by name.
     */
    protected static final ManagedAccountTransactionItemTransformer managedAccountTxItemTransformer =
            new ManagedAccountTransactionItemTransformer();

    /**
     * Substitution values for the SQL templates: each {0} becomes APOLLO_SCHEMA_NAME, inherited
     * from the base class. The static block reads this array through getSqlPair and
     * getParticipantHasLoansSql, and Java runs static initializers in textual order, so the
     * declaration has to stay above that block.
     */
    protected static final Object[] QUERY_SUBSTITUTIONS =
            { APOLLO_SCHEMA_NAME, TRANSACTION_STATUS };

    /**
     * Must stay above the static block: the SQL builders it calls log on entry and exit, and a
     * logger still null at that point would make class loading fail.
     */
    private static final Logger logger = Logger.getLogger(TransactionHistoryDAO.class);

    /**
     * Blank final assigned in the static block; it holds the three-branch loans query with the
     * schema already substituted and needs twelve bound values.
     */
    private static final String PARTICIPANT_HAS_LOANS_SQL;

    /**
     * Built when the class loads, in declaration order; it has no {0} placeholder because it names
     * its schemas directly, so it does not depend on QUERY_SUBSTITUTIONS.
     */
    private static final String SQL_SELECT_PARTICIPANT_CONTRACT_FEATURE_HISTORY =
            getParticipantContractFeatureHistorySql();

    /**
     * Assigned in the static block to the condition that getDeferralChangeSql spells out inline to
     * treat DEF and UNS events of type CEN as one kind.
     */
    private static String DEFERRAL_SUMMARY_SQL_CONDITION;

    /**
     * Only code in this package or a subclass can create an instance; everything the report needs
     * is static.
     */
    protected TransactionHistoryDAO() {
    }

    /**
     * Extracts the participant ID from the report criteria.
     * 
     * @param criteria the report criteria.
     * @return the participant ID.
     */
    protected static Integer getParticipantId(final ReportCriteria criteria) {
        // The filter value is cast, not converted, so the criteria must hold an Integer under
        // participantId; a null passes through here and fails later where setParameters calls
        // intValue.
        return (Integer) criteria.getFilterValue("participantId");
    }

    /**
     * Gets profile id from Criteria.
     * 
     * @param criteria Report Criteria
     * @return BigDecimal
     * @throws SystemException if it fails to convert profile Id to BigDecimal
     */
    protected static BigDecimal getProfileId(ReportCriteria criteria) throws SystemException {
        // Unlike the participant id, the profile id arrives as a String filter and is converted by
        // the inherited overload, which declares SystemException for a value it cannot convert.
        return getProfileId((String) criteria.getFilterValue("profileId"), className);
    }

    /**
     * Gets contract number from Report criteria.
     * 
     * @param criteria Report Criteria
     * @return Integer
     */
    protected static Integer getContractNumber(ReportCriteria criteria) {
        try {
            // The contract number is stored as a String and parsed here. Example: "12345" gives
            // 12345, while "12A" or a missing value (Integer.valueOf on null also throws
            // NumberFormatException) is logged and rethrown as EJBException, so callers never see
            // the NumberFormatException itself.
            return Integer.valueOf((String) criteria.getFilterValue("contractNumber"));
        } catch (NumberFormatException e) {
            logger.error("Received NumberFormatException. Can't format contract number to Integer. ", e);
            throw new javax.ejb.EJBException(e);
        }
    }

    /**
     * Extracts the from date from the report criteria.
     * 
     * @param criteria the report criteria.
     * @return the from date.
     */
    protected static java.sql.Date getFromDate(final ReportCriteria criteria) {
        // Converts the java.util.Date filter to java.sql.Date for setDate while keeping its
        // milliseconds; a null fromDate throws NullPointerException at getTime.
        return new java.sql.Date(
                ((java.util.Date) criteria.getFilterValue("fromDate")).getTime());
    }

    /**
     * * Extracts the to date from the report criteria.
     * 
     * @param criteria the report criteria.
     * @return the to date.
     */
    protected static java.sql.Date getToDate(final ReportCriteria criteria) {
        // Same conversion for the upper bound, which every query uses as the inclusive end of a
        // BETWEEN.
        return new java.sql.Date(
                ((java.util.Date) criteria.getFilterValue("toDate")).getTime());
    }

    /**
     * Extracts the transaction types from the report criteria.
     * 
     * @param criteria the report criteria.
     * @return the collection of transaction types.
     */
    protected static Collection getTypes(final ReportCriteria criteria) {
        // Returns the caller's own collection of type codes; getReportData reads it as is, while
        // getPreparedStatement copies it before changing anything.
        return (Collection) criteria.getFilterValue("type");
    }

    /**
     * Gets the prepared statement based on the report criteria.
     * 
     * @param connection the database connection.
     * @param criteria the report criteria.
     * @return the prepared statement.
     * @throws SQLException if a database access error occurs.
     */
    protected static PreparedStatement getPreparedStatement(final Connection connection,
            final ReportCriteria criteria, boolean countOnly) throws SQLException {

        // Receives one SELECT or COUNT per remaining type, joined by UNION ALL, followed by an
        // optional ORDER BY.
        StringBuffer query = new StringBuffer();
        final Collection tempTypes = getTypes(criteria);
        // Works on a copy so the remapping and RAC removal below leave the criteria's collection
        // untouched, since getReportData keeps testing it after this call. populateParameters
        // receives this same copy, which keeps the bound values in step with the SELECTs.
        final ArrayList types = new ArrayList(tempTypes);
        // RMA's transfers are also returned by RIT's transfer query (reason <> 'CC') and its
        // instructions by RAI's instruction query. Beside both, the RMA SQL is left out of the
        // union; beside one of them, only its other half stays in.
        if (types.contains("RMA") && types.contains("RIT") && types.contains("RAI")) {
            // Example: [RAI, RIT, RMA] becomes [RAI, RIT], later binding one parameter group for
            // RAI and three for RIT.
            types.remove("RMA");
        } else if (types.contains("RMA") && types.contains("RIT")) {
            // Example: [RIT, RMA] becomes [RIT, RMAI]; set keeps RMA's position, so the union
            // order and the parameter groups stay aligned.
            types.set(types.indexOf("RMA"), "RMAI");
        } else if (types.contains("RMA") && types.contains("RAI")) {
            // Example: [RAI, RMA] becomes [RAI, RMIT], where RMIT is the IT transfer query limited
            // to reason code MA.
            types.set(types.indexOf("RMA"), "RMIT");
        }

        // Address changes come from another data source through getAddressChanges and have no
        // entry in queriesMap, so RAC must not reach the lookup below.
        types.remove("RAC"); // Remove address change from the
                             // types

        for (Iterator it = types.iterator(); it.hasNext();) {
            final String type = (String) it.next();

            try {
                // A code without a SqlPair yields null here; the NullPointerException from the
                // next call is caught below and rethrown as EJBException after logging the type
                // and the whole map.
                final SqlPair pair = (SqlPair) queriesMap.get(type);
                // The count variant wraps the same SELECT in SELECT COUNT(*), so each type adds
                // exactly one row holding its own count.
                if (countOnly) {
                    query.append(pair.getCountQuery());
                } else {
                    query.append(pair.getQuery());
                }
                // The separator goes only between entries. Example: for [RAI, RWD] the text is
                // RAI's query, UNION ALL, then RWD's query, which itself contains an inner UNION
                // ALL of two SELECTs.
                if (it.hasNext()) {
                    query.append(" UNION ALL ");
                }
            } catch (NullPointerException ne) {
                // The message includes the whole map, so the logged error shows which codes were
                // available when the lookup failed.
                String errorString = "parameters were: type= " + type + "; queriesMap="
                        + queriesMap;
                logger.error("getPreparedStatement() " + errorString, ne);
                throw new EJBException(ne);
            }
        }

        // Count queries skip ORDER BY since only their totals matter; in the data query the clause
        // follows the last branch, so it orders the whole union by the aliases looked up in
        // fieldToColumnMap.
        if (!countOnly && criteria.getSorts().size() > 0) {
            query.append(" ORDER BY ").append(criteria.getSortPhrase(fieldToColumnMap));
        }

        // The full union text is logged only when DEBUG_SQL is also on; its length is logged on
        // debug alone just after the statement is prepared.
        if (logger.isDebugEnabled() && DEBUG_SQL) {
            logger.debug(query.toString());
        }

        // create prepared statement object
        PreparedStatement stmt = connection.prepareStatement(query.toString());

        if (logger.isDebugEnabled()) {
            logger.debug("query size: " + query.toString().length());
        }

        // populate the parameters
        populateParameters(stmt, criteria, types);

        // The parameters are already bound, so the caller can execute the statement directly;
        // closing it is the caller's job.
        return stmt;
    }

    /**
     * Runs the count form of the union and adds up the per-branch counts. Example: types [RAI,
     * RWD] return two rows, say 3 and 5, giving 8. Only the statement is closed, so the connection
     * stays open for the caller's data query.
     */
    private static int getTotalRecordCount(final Connection connection,
            final ReportCriteria criteria) throws SQLException {
        PreparedStatement stmt = null;
        int totalCount = 0;
        try {
            stmt = getPreparedStatement(connection, criteria, true);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                totalCount += rs.getInt(1);
            }
        } finally {
            // A null connection argument means only the statement is released, leaving the shared
            // connection to getReportData.
            close(stmt, null);
        }
        return totalCount;
    }

    /**
     * Fetch the report data for Transaction History report.
     * 
     * @param criteria
     * @param reportData
     * @param dataItems
     * @throws SystemException
     * @throws ReportServiceException
     */
    public static void getReportData(final ReportCriteria criteria,
            final TransactionHistoryReportData reportData, List dataItems)
            throws SystemException, ReportServiceException {
        // Only the Apollo connection and statement are held here; the customer service queries
        // open and release their own connections.
        Connection connection = null;
        PreparedStatement stmt = null;

        // Ends up as the Apollo count total when only Apollo types are requested, or as the merged
        // list size once customer service rows are involved.
        int totalCount = 0;
        // Set when rows from the customer service source go into the merged list, either address
        // changes or managed account feature history; it switches the result to in-memory sorting
        // and paging.
        boolean isUsingCSDBData = false;
        // Set together with isUsingCSDBData when managed account history is fetched; it forces the
        // Apollo query to run even when RMA is the only type.
        boolean isUsingApolloData = false;

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getReportData");
        }

        try {

            // Registers this call with the transaction monitor under the thread name; the finally
            // block finishes it, so every start is matched even when a query fails.
            TransactionMonitor.getTransactionMonitor().startTransaction(
                    Thread.currentThread().getName(), "TransactionHistoryDAO.getReportData()");

            // Collects the rows from every source before sorting; in the Apollo-only path it is
            // replaced by the helper's result.
            List items = new ArrayList();

            // Read straight from the criteria, so RAC and RMA are still present here even though
            // getPreparedStatement drops or remaps them in its own copy.
            final Collection types = getTypes(criteria);
            // If Address Change is not in the lsit of given types -
            // We skip the address change retrieval.

            if (types.contains("RAC")) {
                // Example: types [RAC] alone fetch only address changes, and no Apollo query runs
                // because every part of the condition guarding the Apollo branch below is false
                // for a single RAC.
                isUsingCSDBData = true;
                items.addAll(getAddressChanges(criteria));

            }

            // Any request with more than one type, or with RMA, also pulls managed account feature
            // history. Example: [RAI, RWD] has neither RAC nor RMA but still takes this branch
            // because its size is 2.
            if (types.size() > 1 || types.contains("RMA")) {
                isUsingCSDBData = true;
                isUsingApolloData = true;
                items.addAll(getManagedAccountTransactionDetails(criteria));

            }
            // The Apollo union runs unless RAC is the only type: more than one type, no customer
            // service data, or managed account data each lead here. Example: [RAI] alone enters
            // with isUsingCSDBData false.
            if (types.size() > 1 || !isUsingCSDBData || isUsingApolloData) {
                // Address Changes only queries are done on Customer Service DB.
                // All other queries are done against APOLLO.

                connection = getReadUncommittedConnection(className, "jdbc/apollo");
                // The isolation is set on the connection itself, so both the count query and the
                // data query that follow run at read uncommitted.
                connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);

                // Get the total record count that might be returned by the full query with filter.
                // This is used for paging and navigation
                totalCount = getTotalRecordCount(connection, criteria);

                // The data query is a second statement on the same connection, built from the same
                // criteria, so its branches match the ones just counted.
                stmt = getPreparedStatement(connection, criteria, false);

                // This result set is never closed on its own; closing its statement in the finally
                // block releases it.
                ResultSet rs = stmt.executeQuery();

                // Apollo-only request: the rows arrive ordered by the query's ORDER BY,
                // DirectSqlReportDAOHelper turns them into items with the positional transformer,
                // and totalCount keeps the count query's figure.
                if (!isUsingCSDBData) {
                    // This part is executed if the report request involves only types to be
                    // retrieved frm APOLLO
                    items = DirectSqlReportDAOHelper.getReportItems(criteria, rs, transformer);
                    // Goes straight into the caller's list; nothing further in this method touches
                    // it because isUsingCSDBData is false on this path.
                    dataItems.addAll(items);
                } else {
                    // The report request involves getting items from APOLLO and CS DB.
                    // Fetch the items from APOLLO and add it to the items List to be combined and
                    // sorted with the items from Cust Service DB
                    if (types.size() > 1 || isUsingApolloData) {
                        // Mixed request: every Apollo row is transformed and kept with no paging
                        // yet, because a page can only be cut after merging with the customer
                        // service rows.
                        while ((rs != null) && rs.next()) {
                            items.add(transformer.transform(rs));
                        }
                    }
                }
            }

            // Customer service rows are involved, so totalCount is replaced by the merged list
            // size and the list is sorted with TransactionHistoryComparator, using the same
            // criteria sorts that drive ORDER BY in the Apollo-only path.
            if (isUsingCSDBData) {
                // If the items involve CS DB

                // Get the count as the count of all items retrieved from Apollo and CS DB.
                totalCount = items.size();
                // Sort the combined list
                Collections.sort(items, new TransactionHistoryComparator(criteria));

                // Filter the items to be returned to the page only based on the page number.
                int pageSize = criteria.getPageSize();
                // A page size of -1 returns every merged item.
                if (pageSize == -1) {
                    dataItems.addAll(items); // add the whole items
                } else {
                    // startIndex is 1-based, as the get(i - 1) in the loop shows.
                    int startIndex = criteria.getStartIndex();
                    // endCount is one past the last 1-based position to copy, capped at size + 1.
                    // Example: 15 items, startIndex 11 and pageSize 10 give endCount 16, copying
                    // positions 11 to 15 (list indexes 10 to 14); startIndex 1 with the same size
                    // copies positions 1 to 10.
                    int endCount =
                            startIndex + pageSize > items.size() ? items.size() + 1 : startIndex
                                    + pageSize;
                    for (int i = startIndex; i < endCount; i++) {
                        // Converts the 1-based position to the list index.
                        dataItems.add(items.get(i - 1));
                    }
                }
            }
            if (logger.isDebugEnabled()) {
                logger.debug("Total Count [" + totalCount + "]");
            }
            // Set on every path that completes without an SQLException; for [RAC] alone it is the
            // number of address changes.
            reportData.setTotalCount(totalCount);
        } catch (SQLException e) {
            // Hands the SQLException to the inherited handler together with the date range and
            // participant id read again from the criteria; the exception text is appended with no
            // separator.
            handleSqlException(e, className, "getReportData",
                    "Something went wrong while executing the statement - fromDate ["
                            + getFromDate(criteria) + "] toDate [" + getToDate(criteria)
                            + "] prtid [" + getParticipantId(criteria) + "]" + e.getMessage());
        } finally {
            // Releases the Apollo statement and connection on every path; both are still null when
            // RAC was the only type, because the Apollo branch never ran.
            close(stmt, connection);
            TransactionMonitor.getTransactionMonitor().finishTransaction(
                    Thread.currentThread().getName());
        }

        // Unlike the entry message, this one has no isDebugEnabled check, so it reaches the logger
        // on every call.
        logger.debug("exit <- getReportData");
    }

    /**
     * Helper method to verify if the passed in participant has any loans.
     * 
     * @param criteria - Report Criteria object
     * @return boolean - true if the participant has any
     * @throws SystemException - exception in db access
     * @throws ReportServiceException - exception in db access
     */
    public static boolean hasLoans(ReportCriteria criteria) throws SystemException,
            ReportServiceException {

        // The three values are read only for debug output; setParameters reads them again from the
        // criteria for binding.
        if (logger.isDebugEnabled()) {
            java.sql.Date fromDate = getFromDate(criteria);
            java.sql.Date toDate = getToDate(criteria);
            Integer participantId = getParticipantId(criteria);

            logger.debug("    PrtId [" + participantId + "]");
            logger.debug("From Date [" + fromDate + "]");
            logger.debug("  To Date [" + toDate + "]");
        }

        Connection connection = null;
        PreparedStatement stmt = null;
        boolean result = false;

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> hasLoans");
        }

        try {
            // Uses the Apollo source at read uncommitted, like the report query.
            connection = getReadUncommittedConnection(className, "jdbc/apollo");

            // The SQL already had its schema substituted in the static block, so it is prepared as
            // is.
            stmt = connection.prepareStatement(PARTICIPANT_HAS_LOANS_SQL);

            int parameterCount = 1;
            // Each of the three union branches needs participant, contract, from-date and to-date,
            // so three groups bind parameters 1 to 12; the returned next index, 13, is not used.
            parameterCount = setParameters(stmt, criteria, parameterCount, 3);

            final ResultSet rs = stmt.executeQuery();

            // Any row from any branch makes the answer true; no column is read, since only
            // existence matters.
            result = rs.next();
            rs.close();
        } catch (SQLException e) {
            handleSqlException(e, className, "hasLoans",
                    "Something went wrong while executing the statement - " + criteria.toString()
                            + "]");
        } finally {
            // Releases the statement and connection; the result set was already closed above when
            // the query succeeded.
            close(stmt, connection);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- hasLoans");
        }

        // Stays false when no row matched, and also if handleSqlException returns instead of
        // throwing.
        return result;
    }
    
   /**
    * Helper method that populates the query parameters based on the transaction types.
    * 
    * @param stmt the prepared statement.
    * @param criteria the report criteria.
    * @param types the transaction types.
    * @throws SQLException if a database access error occurs and cannot do the parameter
    *           population.
    */
   private static void populateParameters(final PreparedStatement stmt,
           final ReportCriteria criteria, final Collection types) throws SQLException {
       // Debug-only output; getContractNumber here can already throw EJBException for an
       // unparsable contract number before any binding happens.
       if (logger.isDebugEnabled()) {
           logger.debug("    PrtId [" + getParticipantId(criteria) + "]");
           logger.debug(" Contract [" + getContractNumber(criteria) + "]");
           logger.debug("From Date [" + getFromDate(criteria) + "]");
           logger.debug("  To Date [" + getToDate(criteria) + "]");
       }
       // JDBC parameter indexes start at 1 and keep counting across all union branches of the
       // statement.
       int parameterCount = 1;

       // Types must come in the same order as their SELECTs were appended, since each branch's
       // placeholders are numbered by position. Each repeat count below equals the number of
       // SELECTs inside that type's SQL.
       for (Iterator it = types.iterator(); it.hasNext();) {
           final String type = (String) it.next();

           if (type.equalsIgnoreCase("RAI")) {
               // RAI is one SELECT over the instruction table: one group.
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RCC")) {
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RAL")) {
               // RAL unions adjustments, contributions, the TI query and the IP withdrawal query:
               // four groups.
               parameterCount = setParameters(stmt, criteria, parameterCount, 4);
           } else if (type.equalsIgnoreCase("RIT")) {
               // RIT unions the IT transfer query, maturity reinvestments and class conversions:
               // three groups.
               parameterCount = setParameters(stmt, criteria, parameterCount, 3);
           } else if (type.equalsIgnoreCase("RLA")) {
               // RLA unions loan issue, closure, repayment and transfer: four groups.
               parameterCount = setParameters(stmt, criteria, parameterCount, 4);
           } else if (type.equalsIgnoreCase("RWD")) {
               // RWD holds two SELECTs, for withdrawals with and without VLP1080 rows: two groups.
               parameterCount = setParameters(stmt, criteria, parameterCount, 2);
           } else if (type.equalsIgnoreCase("RMA")) {
               // RMA is the MA-only transfer query plus the MSTR-only instruction query: two
               // groups.
               parameterCount = setParameters(stmt, criteria, parameterCount, 2);
           } else if (type.equalsIgnoreCase("RMIT") || type.equalsIgnoreCase("RMAI")) {
               // RMIT and RMAI are each one half of RMA: one group.
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RPAD")) {
               // RPAD is adjustments plus the PS IP withdrawal query: two groups.
               parameterCount = setParameters(stmt, criteria, parameterCount, 2);
           } else if (type.equalsIgnoreCase("RPAI")) {
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RPCC")) {
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RPCT")) {
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RPIT")) {
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RPLC")) {
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RPLI")) {
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RPLR")) {
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RPLT")) {
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RPWD")) {
               // RPWD holds two SELECTs, like RWD: two groups.
               parameterCount = setParameters(stmt, criteria, parameterCount, 2);
           } else if (type.equalsIgnoreCase("RPMI")) {
              parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else if (type.equalsIgnoreCase("RPPT")) {
               parameterCount = setParameters(stmt, criteria, parameterCount, 1);
           } else {
               // A code missing from this chain fails the whole request; the comparisons here
               // ignore case, whereas the queriesMap lookup before them is exact.
               final String errorString = "type " + type + " is not recognized.";
               logger.error("populateParameters() " + errorString);
               throw new javax.ejb.EJBException(errorString);
           }
       }
   }

    /**
     * Helper method to set the values for query parameters. If the repeat is "more than once" then
     * the same set of parameters are used for each occurrence of the query.
     *
     * @param stmt the prepared statement.
     * @param criteria the report criteria.
     * @param paramCount the query parameter counter.
     * @return the updated query parameter counter.
     * @throws SQLException if a database access error occurs and cannot do the parameter
     *           population.
     */
    private static int setParameters(final PreparedStatement stmt, final ReportCriteria criteria,
            final int paramCount, final int noOfTimes) throws SQLException {
        // The four values are read once per call, and populateParameters calls this once per type,
        // so the contract number is parsed again for each type.
        final java.sql.Date fromDate = getFromDate(criteria);
        final java.sql.Date toDate = getToDate(criteria);
        final Integer participantId = getParticipantId(criteria);
        final Integer contractNumber = getContractNumber(criteria);
        int parameterCount = paramCount;

        // Each pass binds one branch's four placeholders in the order every SELECT here declares
        // them: participant id, contract number, from-date, to-date. Example: paramCount 5 with
        // noOfTimes 3 fills indexes 5 to 16 and returns 17.
        for (int i = 0; i < noOfTimes; i++) {
            // intValue throws NullPointerException when the criteria carry no participant id.
            stmt.setInt(parameterCount++, participantId.intValue());
            stmt.setInt(parameterCount++, contractNumber.intValue());
            stmt.setDate(parameterCount++, fromDate);
            stmt.setDate(parameterCount++, toDate);
        }

        // Returned so the next type continues numbering where this one stopped.
        return parameterCount;
    }

    static {
        // EZK Queries
        queriesMap.put("RAI",
                getSqlPair(getInvestmentInstructionSql(false)));
        // Each put formats the SQL with the schema through getSqlPair and stores it together with
        // its count form; this block runs once at class load, after the field initializers above
        // it.
        queriesMap.put("RAL", getSqlPair(getEzkAllocationSql()));
        // RIT's SQL is itself a union of three SELECTs, which is why populateParameters binds
        // three groups for it.
        queriesMap.put("RIT",
                getSqlPair(getEzkInterAccountTransferSql()));
        queriesMap.put("RLA", getSqlPair(getEzkLoanActivitySql()));
        queriesMap.put("RWD", getSqlPair(getEzkWithdrawalSql()));
        // RMA is the MA transfers plus the MSTR instructions; getPreparedStatement swaps it for
        // one half, or drops it, when RIT or RAI is also requested.
        queriesMap.put("RMA",
                getSqlPair(getEzkManagedAccountsSql()));
        // RMA's transfers alone and its instructions alone, for a union that has RAI or RIT
        queriesMap.put("RMIT", getSqlPair(getEzkIATSql(true)));
        queriesMap.put("RMAI", getSqlPair(getInvestmentInstructionSql(true)));

        // PS Queries
        queriesMap.put("RPAD",
                getSqlPair(getPsAdjustmentSql()));
        // RPAI uses the same instruction SQL as RAI.
        queriesMap.put("RPAI",
                getSqlPair(getInvestmentInstructionSql(false)));
        // RPCT reuses the contribution SELECT that RAL also contains.
        queriesMap.put("RPCT",
                getSqlPair(getContributionSql()));
        queriesMap.put("RPIT",
                getSqlPair(getPsInterAccountTransferSql()));
        // The loan transfer, closure and repayment SELECTs are shared with RLA; only loan issue
        // has a separate PS variant.
        queriesMap.put("RPLT",
                getSqlPair(getLoanTransferSql()));
        queriesMap.put("RPLC",
                getSqlPair(getLoanClosureSql()));
        queriesMap.put("RPLI",
                getSqlPair(getPsLoanIssueSql()));
        queriesMap.put("RPLR",
                getSqlPair(getLoanRepaymentSql()));
        queriesMap.put("RPMI",
                getSqlPair(getPsMaturityReinvestmentsSql()));
        // RPPT reuses the TI query from RAL.
        queriesMap.put("RPPT", getSqlPair(getPBATIKSql()));
        queriesMap.put("RPWD",
                getSqlPair(getPsWithdrawalSql()));
        queriesMap.put("RPCC",
                getSqlPair(getPsClassConversionSql()));

        // Built here rather than at its declaration, but still after QUERY_SUBSTITUTIONS, which
        // its builder formats with.
        PARTICIPANT_HAS_LOANS_SQL = getParticipantHasLoansSql();

        // Keys are the criteria sort field names; TransactionHistoryComparator handles the same
        // five names for in-memory sorting.
        fieldToColumnMap.put("effectiveDate", TRANSACTION_DATE);
        fieldToColumnMap.put("payrollEndingDate", PAYROLL_ENDING_DATE);
        // Sorting by type orders the SQL by the SORTORD code, not by the TRTYP column.
        fieldToColumnMap.put("type", "SORTORD");
        fieldToColumnMap.put("loanNo", "LOANNO");
        fieldToColumnMap.put("tranno", "TRANSNO");

        // Same text that getDeferralChangeSql writes inline wherever it folds DEF and UNS events
        // of type CEN together.
        DEFERRAL_SUMMARY_SQL_CONDITION =
                "source_function_code IN ('DEF', 'UNS') and event_type_code = 'CEN' ";
    }

    /**
     * Returns RAL's four SELECTs, each already formatted with the schema: adjustments,
     * contributions, the TI query and the IP withdrawal query, in that order, each binding one
     * parameter group.
     */
    private static String getEzkAllocationSql() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEzkAllocationSql");
        }

        // Every piece after the first starts with UNION ALL, so joining them with spaces yields
        // one valid union.
        final SqlStringBuffer sql1 = new SqlStringBuffer(getAdjustmentSql());

        final SqlStringBuffer sql2 = new SqlStringBuffer("UNION ALL ").append(getContributionSql());

        final SqlStringBuffer sql3 = new SqlStringBuffer("UNION ALL ").append(getPBATIKSql());

        final SqlStringBuffer sql4 = new SqlStringBuffer("UNION ALL ").append(
                getEzkIPWithdrawalSql());

        // Each piece is formatted on its own before joining; getSqlPair formats the joined text
        // once more when the map is filled.
        final String query =
                MessageFormatHelper.format(sql1.toString(), QUERY_SUBSTITUTIONS) + " "
                        + MessageFormatHelper.format(sql2.toString(), QUERY_SUBSTITUTIONS) + " "
                        + MessageFormatHelper.format(sql3.toString(), QUERY_SUBSTITUTIONS) + " "
                        + MessageFormatHelper.format(sql4.toString(), QUERY_SUBSTITUTIONS);

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEzkAllocationSql");
        }

        return query;
    }

    /**
     * Returns one row per effective date, type and reason code: the GROUP BY collapses all of a
     * day's instructions into one zero-amount line. TRTYP CE sorts as '002' and NE as '003'. With
     * the flag set, only rows with PROCUID 'MSTR' are kept, which is the RMA and RMAI variant.
     */
    private static String getInvestmentInstructionSql(boolean showOnlyManagedAccountTx) {
        final SqlStringBuffer sql = new SqlStringBuffer();
        // Constant columns fill the slots this table has no data for, so the row matches the
        // thirteen-column layout that the union and TransactionHistoryItemTransformer depend on.
        sql.append("SELECT  A.TREFDT \t\t\tas RTEFDT,            ").append(
                "        A.TRTYP,                                 ").append(
                "        DECIMAL(000000000.00,11,2)  AS TXNAMT,   ").append(
                "        DECIMAL(0000000000,10,0)    AS TRANSNO,  ").append(
                "        DECIMAL(000,3,0)    AS LOANNO,           ").append(
                "        SUBSTR('0001-01-01',1,10) AS PAYDATE,    ").append(
                "        A.TRRSNCD,                               ").append(
                "        SUBSTR('  ',1,2)    AS RPTRTYP,          ").append(
                "        SUBSTR('     ',1,5) AS MLIMTCAT,         ").append(
                "        DECIMAL(0.00,3,2)   AS CHQAMT,           ").append(
                "        CASE \tWHEN A.TRTYP    = 'CE'            ").append(
                "           \t\tTHEN SUBSTR('002',1,3)        ").append(
                "        \t  \tWHEN A.TRTYP    = 'NE'            ").append(
                "           \t\tTHEN SUBSTR('003',1,3)        ").append("        END  AS SORTORD,                         ").append("        SUBSTR(' ',1,1)     AS IATTYPE,          ").append("        SUBSTR('  ',1,2)    AS LOANSTAT          ").append("  FROM  {0}.VLP7118A A                           ").append(" WHERE  A.PRTID    = ?                           ").append("   AND  A.CNNO     = ?                           ").append("   AND  A.TRTYP    IN ('CE','NE')                ").append("   AND  A.TRRSNCD  = 'II'                        ");
        // The extra condition goes before the date range, so the placeholder order stays
        // participant, contract, from, to.
        if (showOnlyManagedAccountTx) {
            sql.append("   AND  A.PROCUID  ='MSTR'            \t  ");
        }

        sql.append("   AND  A.TREFDT       BETWEEN ?              ").append("                       AND     ?                 ").append(" GROUP BY TREFDT , TRTYP , TRRSNCD               ");
        return sql.toString();
    }

    /**
     * RLA: loan issue, closure, repayment and transfer joined with UNION ALL, each piece formatted
     * on its own as in getEzkAllocationSql.
     */
    private static String getEzkLoanActivitySql() {
        final SqlStringBuffer sql1 = new SqlStringBuffer(getEzkLoanIssueSql());

        final SqlStringBuffer sql2 = new SqlStringBuffer("UNION ALL ")
                .append(getLoanClosureSql());

        final SqlStringBuffer sql3 = new SqlStringBuffer("UNION ALL ").append(getLoanRepaymentSql());

        final SqlStringBuffer sql4 = new SqlStringBuffer("UNION ALL ").append(getLoanTransferSql());

        return MessageFormatHelper.format(sql1.toString(), QUERY_SUBSTITUTIONS) + " "
                        + MessageFormatHelper.format(sql2.toString(), QUERY_SUBSTITUTIONS) + " "
                        + MessageFormatHelper.format(sql3.toString(), QUERY_SUBSTITUTIONS) + " "
                        + MessageFormatHelper.format(sql4.toString(), QUERY_SUBSTITUTIONS);
    }

    /**
     * RWD is two SELECTs joined by UNION ALL. The first takes WD transactions that have VLP1080
     * rows and sums PYEEDSBU into a negative CHQAMT. The second takes those with none (NOT EXISTS
     * on VLP1080) and reports CHQAMT 0, so a transaction appears in at most one branch. Both use
     * VLP1047's WDAMT, negated, and skip reason codes UM and UE.
     */
    private static String getEzkWithdrawalSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        // The CASE from getCommonWithdrawalSqlReasonCode follows CHQAMT and is closed here with
        // ELSE '120' and END AS SORTORD, which keeps SORTORD the eleventh column. Example: reason
        // DE gives '140', and a reason with no WHEN gives '120'. Both branches also leave out WD
        // rows with reason IP and report type AL, and rows that are TRANNO2 of a VLP1143 RFULL
        // entry whose TRANNO1 has status CM.
        sql.append("SELECT                  ").append("        CHQTXN.RTEFDT,   ").append("        CHQTXN.TRTYP,   ").append("        (TXAMT.WDAMT * -1)        \tAS TXNAMT, ").append("        CHQTXN.TRANNO\t\t\t\tAS TRANSNO, ").append("        DECIMAL(000,3,0)    \t  \tAS LOANNO, ").append("        SUBSTR('0001-01-01',1,10) \tAS PAYDATE, ").append("        CHQTXN.TRRSNCD,    ").append("        SUBSTR('  ',1,2)    \t\tAS RPTRTYP, ").append("        SUBSTR('     ',1,5) \t\tAS MLIMTCAT, ").append("        (SUM(CHEQ.PYEEDSBU)*-1)   \tAS CHQAMT, ").append(
                getCommonWithdrawalSqlReasonCode()).append("        ELSE SUBSTR('120',1,3) ").append("   END  AS SORTORD,\t\t\t").append("        SUBSTR(' ',1,1)     AS IATTYPE, ").append("        SUBSTR('  ',1,2)    AS LOANSTAT ").append(
                "  FROM   {0}.VLP1015 CHQTXN ").append("        ,{0}.VLP1080 CHEQ   ").append("        ,{0}.VLP1047 TXAMT   ").append(
                " WHERE  CHQTXN.PRTID    =  ?  ").append(" AND    CHQTXN.CNNO     = ?   ").append(" AND    CHQTXN.TRANNO   =  CHEQ.TRANNO   ").append(
                " AND    CHQTXN.TRANNO   =  TXAMT.TRANNO  ").append(
                " AND    CHQTXN.TRTYP    =  'WD'  ").append(
                " AND    CHQTXN.TRSTATCD =  'CM'  ").append(
                " AND    CHQTXN.TRANMODE =  'F'   ").append(
                " AND    CHQTXN.TXAMT    <> 0     ").append(
                " AND    CHQTXN.TRRSNCD NOT IN ('UM','UE')  ").append(
                " AND    CHQTXN.RTEFDT BETWEEN ? ").append(
                "                 \t\tAND    ? ").append("AND NOT EXISTS       ").append(
                "\t(SELECT *     ").append("\t   FROM {0}.VLP1143 REVER   ").append(
                "     WHERE REVER.ASSORSN =  'RFULL' ").append(
                "       AND REVER.TRTYP2  = 'WD'     ").append("       AND     CHQTXN.TRANNO  = REVER.TRANNO2 ").append("  AND EXISTS                                         ").append("  (SELECT 1                                          ").append("   FROM {0}.VLP1015 R                                ").append("   WHERE REVER.TRANNO1 = R.TRANNO                    ").append("   AND R.TRSTATCD = 'CM'))                           ").append("AND NOT EXISTS  ").append("\t(SELECT * ").append("\t   FROM {0}.VLP1015 IPTRAN  ").append(
                "     WHERE IPTRAN.TRTYP     =  'WD'  ").append("\t    AND IPTRAN.TRRSNCD   =  'IP' ").append("\t    AND IPTRAN.RPTRTYP   =  'AL' ").append(" \t    AND CHQTXN.TRANNO    = IPTRAN.TRANNO) ").append(
                "GROUP BY  ").append("  \tCHQTXN.RTEFDT, ").append("  \tCHQTXN.TRTYP,  ").append("  \tCHQTXN.TRANNO, ").append("  \tTXAMT.WDAMT,    ").append("  \tCHQTXN.TRRSNCD  ").append("UNION ALL             ").append("SELECT  ").append("        CHQTXN.RTEFDT, ").append("        CHQTXN.TRTYP,  ").append("        (AMT.WDAMT * -1)    AS TXNAMT,   ").append("        CHQTXN.TRANNO\t\t AS TRANSNO,  ").append("        DECIMAL(000,3,0)    AS LOANNO,  ").append("        SUBSTR('0001-01-01',1,10) AS PAYDATE, ").append("        CHQTXN.TRRSNCD,   ").append("        SUBSTR('  ',1,2)    AS RPTRTYP, ").append("        SUBSTR('     ',1,5) AS MLIMTCAT, ").append("        DECIMAL(0.00,3,2)   AS CHQAMT, ").append(
                getCommonWithdrawalSqlReasonCode()).append("        ELSE SUBSTR('120',1,3)   ").append("   END  AS SORTORD,    \t\t").append("        SUBSTR(' ',1,1)     AS IATTYPE, ").append("        SUBSTR('  ',1,2)    AS LOANSTAT  ").append("  FROM   {0}.VLP1015 CHQTXN   ").append("        ,{0}.VLP1047 AMT     ").append(" WHERE  CHQTXN.PRTID    =  ?   ").append(
                " AND    CHQTXN.CNNO     =  ?   ").append(
                " AND    CHQTXN.TRANNO   =  AMT.TRANNO  ").append(
                " AND    CHQTXN.TRTYP    =  'WD' ").append(
                " AND    CHQTXN.TRSTATCD =  'CM' ").append(
                " AND    CHQTXN.TRANMODE =  'F'  ").append(
                " AND    CHQTXN.TXAMT    <> 0    ").append(
                " AND    CHQTXN.TRRSNCD NOT IN ('UM','UE')  ").append(
                " AND    CHQTXN.RTEFDT BETWEEN ? ").append(
                "                      AND     ? ").append("AND NOT EXISTS          ").append(
                "\t(SELECT *        ").append("\t   FROM {0}.VLP1080 T1080 ").append(
                "     WHERE CHQTXN.TRANNO = T1080.TRANNO) ").append("AND NOT EXISTS    ").append("\t(SELECT *  ").append("\t   FROM {0}.VLP1143 FULLR      ").append("     WHERE FULLR.ASSORSN = 'RFULL'  ").append("       AND FULLR.TRTYP2  = 'WD'   ").append("       AND   CHQTXN.TRANNO  = FULLR.TRANNO2   ").append("  AND EXISTS                                  ").append("  (SELECT 1                                   ").append("   FROM {0}.VLP1015 R                         ").append("   WHERE FULLR.TRANNO1 = R.TRANNO             ").append("   AND R.TRSTATCD = 'CM'))                    ").append("AND NOT EXISTS    ").append("\t(SELECT *  ").append("\t   FROM {0}.VLP1015 IPTRN      ").append("     WHERE IPTRN.TRTYP     =  'WD'  ").append("\t    AND IPTRN.TRRSNCD   =  'IP' ").append("\t    AND IPTRN.RPTRTYP   =  'AL'  ").append(" \t    AND CHQTXN.TRANNO    = IPTRN.TRANNO) ");
        return sql.toString();
    }

    /**
     * PS counterpart of getEzkWithdrawalSql with the same two-branch split on VLP1080. The amount
     * is the transaction's own TXAMT, negated, the cheque sum stays positive, and no reason codes
     * are excluded. Example: TXAMT 500.00 shows as -500.00.
     */
    private static String getPsWithdrawalSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        // An extra WHEN maps reason SR to '370' before the ELSE; CASE takes the first match, and
        // SR has no WHEN in the shared list, so its position makes no difference.
        sql.append("SELECT                                           ").append("        CHQTXN.RTEFDT,                           ").append("        CHQTXN.TRTYP,                            ").append("        (CHQTXN.TXAMT * -1)       \tAS TXNAMT,\t  ").append("        CHQTXN.TRANNO\t\t\t\tAS TRANSNO,   ").append("        DECIMAL(000,3,0)    \t  \tAS LOANNO,    ").append("        SUBSTR('0001-01-01',1,10) \tAS PAYDATE,   ").append("        CHQTXN.TRRSNCD,                          ").append("        SUBSTR('  ',1,2)    \t\tAS RPTRTYP,   ").append("        SUBSTR('     ',1,5) \t\tAS MLIMTCAT,  ").append("        SUM(CHEQ.PYEEDSBU)         AS CHQAMT,     ").append(
                getCommonWithdrawalSqlReasonCode()).append("        WHEN CHQTXN.TRRSNCD  = 'SR'\t").append("             THEN SUBSTR('370',1,3)\t").append("        ELSE SUBSTR('120',1,3)\t ").append("   END  AS SORTORD,\t\t ").append("        SUBSTR(' ',1,1)     AS IATTYPE,  ").append("        SUBSTR('  ',1,2)    AS LOANSTAT  ").append(
                "  FROM   {0}.VLP1015 CHQTXN   ").append("        ,{0}.VLP1080 CHEQ     ").append(" WHERE  CHQTXN.PRTID    =  ?  ").append(
                " AND    CHQTXN.CNNO     = ?   ").append(" AND    CHQTXN.TRANNO   =  CHEQ.TRANNO  ").append(
                " AND    CHQTXN.TRTYP    =  'WD' ").append(
                " AND    CHQTXN.TRSTATCD =  'CM' ").append(
                " AND    CHQTXN.TRANMODE =  'F'  ").append(
                " AND    CHQTXN.TXAMT    <> 0    ").append(
                " AND    CHQTXN.RTEFDT BETWEEN ? ").append("                 \t\tAND    ?   ").append("AND NOT EXISTS  ").append("\t(SELECT *    ").append("\t   FROM {0}.VLP1143 REVER   ").append(
                "     WHERE REVER.ASSORSN =  'RFULL'  ").append(
                "       AND REVER.TRTYP2  = 'WD'  ").append(
                "       AND     CHQTXN.TRANNO  = REVER.TRANNO2   ").append("  AND EXISTS                                    ").append("  (SELECT 1                                     ").append("   FROM {0}.VLP1015 R                           ").append("   WHERE REVER.TRANNO1 = R.TRANNO               ").append("   AND R.TRSTATCD = 'CM'))                      ").append("AND NOT EXISTS  ").append("\t(SELECT *    ").append("\t   FROM {0}.VLP1015 IPTRAN      ").append("     WHERE IPTRAN.TRTYP     =  'WD'    ").append("\t    AND IPTRAN.TRRSNCD   =  'IP'  ").append("\t    AND IPTRAN.RPTRTYP   =  'AL' ").append(" \t    AND CHQTXN.TRANNO    = IPTRAN.TRANNO)  ").append(
                "GROUP BY \t\t ").append("  \tCHQTXN.RTEFDT,  ").append("  \tCHQTXN.TRTYP,  ").append("  \tCHQTXN.TRANNO,  ").append("  \tCHQTXN.TXAMT,    ").append("  \tCHQTXN.TRRSNCD    ").append("UNION ALL       ").append("SELECT          ").append("        CHQTXN.RTEFDT,                           ").append("        CHQTXN.TRTYP,                            ").append("        (CHQTXN.TXAMT * -1)    AS TXNAMT,        ").append("        CHQTXN.TRANNO\t\t AS TRANSNO,          ").append("        DECIMAL(000,3,0)    AS LOANNO,           ").append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,    ").append("        CHQTXN.TRRSNCD,                          ").append("        SUBSTR('  ',1,2)    AS RPTRTYP,          ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,         ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,           ").append(
                getCommonWithdrawalSqlReasonCode()).append("        WHEN CHQTXN.TRRSNCD  = 'SR'\t ").append("             THEN SUBSTR('370',1,3)\t").append("        ELSE SUBSTR('120',1,3)\t ").append("   END  AS SORTORD,    \t ").append("        SUBSTR(' ',1,1)     AS IATTYPE,   ").append("        SUBSTR('  ',1,2)    AS LOANSTAT   ").append("  FROM   {0}.VLP1015 CHQTXN    ").append(" WHERE  CHQTXN.PRTID    =  ?    ").append(" AND    CHQTXN.CNNO     =  ?    ").append(" AND    CHQTXN.TRTYP    =  'WD'    ").append(" AND    CHQTXN.TRSTATCD =  'CM'    ").append(" AND    CHQTXN.TRANMODE =  'F'     ").append(" AND    CHQTXN.TXAMT    <> 0       ").append(" AND    CHQTXN.RTEFDT BETWEEN ?    ").append("                      AND     ?      ").append("AND NOT EXISTS  ").append("\t(SELECT *    ").append("\t   FROM {0}.VLP1080 T1080                     ").append("     WHERE CHQTXN.TRANNO = T1080.TRANNO)         ").append("AND NOT EXISTS  ").append("\t(SELECT *    ").append("\t   FROM {0}.VLP1143 FULLR                     ").append("     WHERE FULLR.ASSORSN = 'RFULL'               ").append("       AND FULLR.TRTYP2  = 'WD'                  ").append("       AND   CHQTXN.TRANNO  = FULLR.TRANNO2      ").append("  AND EXISTS                                     ").append("  (SELECT 1                                      ").append("   FROM {0}.VLP1015 R                            ").append("   WHERE FULLR.TRANNO1 = R.TRANNO                ").append("   AND R.TRSTATCD = 'CM'))                       ").append("AND NOT EXISTS  ").append("\t(SELECT *    ").append("\t   FROM {0}.VLP1015 IPTRN                     ").append("     WHERE IPTRN.TRTYP     =  'WD'               ").append("\t    AND IPTRN.TRRSNCD   =  'IP'               ").append("\t    AND IPTRN.RPTRTYP   =  'AL'               ").append(" \t    AND CHQTXN.TRANNO    = IPTRN.TRANNO)      ");
        return sql.toString();
    }

    /**
     * Returns an open CASE with WHEN branches only, with no ELSE and no END, so every caller must
     * finish it; it refers to the alias CHQTXN and fits only queries that name the transaction
     * table that way.
     */
    private static String getCommonWithdrawalSqlReasonCode() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        // Example: TRRSNCD 'IP' maps to '380' and 'VC' to '360'; these strings become the SORTORD
        // column of the withdrawal rows.
        sql.append("\tCASE WHEN CHQTXN.TRRSNCD  = 'DE' ").append("        \t  THEN SUBSTR('140',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'DI' ").append("             THEN SUBSTR('150',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'EA' ").append("             THEN SUBSTR('170',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'EC' ").append("             THEN SUBSTR('180',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'ED' ").append("             THEN SUBSTR('190',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'HA' ").append("             THEN SUBSTR('200',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'IL' ").append("             THEN SUBSTR('230',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'IO' ").append("             THEN SUBSTR('210',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'IP' ").append("             THEN SUBSTR('380',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'IR' ").append("             THEN SUBSTR('160',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'IT' ").append("             THEN SUBSTR('220',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'MD' ").append("             THEN SUBSTR('240',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'MT' ").append("             THEN SUBSTR('245',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'NE' ").append("             THEN SUBSTR('247',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'PD' ").append("             THEN SUBSTR('260',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'PW' ").append("             THEN SUBSTR('250',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'QD' ").append("             THEN SUBSTR('270',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'RA' ").append("             THEN SUBSTR('290',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'RE' ").append("             THEN SUBSTR('280',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'RO' ").append("             THEN SUBSTR('300',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'TE' ").append("             THEN SUBSTR('310',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'TO' ").append("             THEN SUBSTR('330',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'TP' ").append("             THEN SUBSTR('320',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'UE' ").append("             THEN SUBSTR('340',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'UM' ").append("             THEN SUBSTR('350',1,3) ").append("        WHEN CHQTXN.TRRSNCD  = 'VC' ").append("             THEN SUBSTR('360',1,3) ");

        return sql.toString();
    }

    /**
     * RIT: IT transfers whose reason is not CC, maturity reinvestments, and CC class conversions.
     * The transfer and class conversion parts split IT rows on reason code CC, so an IT row
     * appears in at most one of them.
     */
    private static String getEzkInterAccountTransferSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append(getEzkIATSql(false)).append(" ").append("UNION ALL ").append(
                getEzkMaturityReinvestmentsSql()).append(" UNION ALL ").append(
                        getEzkClassConversionSql());

        return sql.toString();
    }

    /**
     * RMA: only MA transfers and only MSTR instructions, two SELECTs and so two parameter groups.
     */
    private static String getEzkManagedAccountsSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append(getEzkIATSql(true)).append(" UNION ALL ").append(
                getInvestmentInstructionSql(true));
        return sql.toString();
    }

    /**
     * RPIT wraps the single PS transfer SELECT.
     */
    private static String getPsInterAccountTransferSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append(getPsIATSql());

        return sql.toString();
    }

    /**
     * RPAD: adjustments plus the PS IP withdrawal query, both reported with SORTORD '020'.
     */
    private static String getPsAdjustmentSql() {

        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append(getAdjustmentSql()).append(" ").append("UNION ALL ").append(
                getPsIPWithdrawalSql());

        return sql.toString();
    }

    /**
     * Returns an existence check: a UNION of three SELECT 1 branches, over LI issues joined to
     * VLP1155, LR repayments joined to VLP1158, and LD or LT rows, each limited to status CM, mode
     * F and the date range. UNION removes duplicates, so at most one row comes back.
     */
    private static String getParticipantHasLoansSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  1\t\t                              \t\t  ").append(
                "  FROM  {0}.VLP1015 V1015_C              \t  \t\t  ").append(
                "  \t\t,{0}.VLP1155 V1155_C                  \t\t  ").append(
                " WHERE    V1155_C.PRTID    = ?               \t\t  ").append(
                "   AND    V1015_C.CNNO     = ?               \t\t  ").append(
                "   AND    V1015_C.TRSTATCD = 'CM'            \t\t  ").append(
                "   AND    V1015_C.TRTYP    = 'LI'            \t\t  ").append(
                "   AND    V1155_C.TRSUBTYP = 'LI'            \t\t  ").append(
                "   AND    V1015_C.TRANMODE = 'F'                     ").append(
                "   AND    V1015_C.RTEFDT BETWEEN  ?  \t\t          ").append(
                "                         AND      ?         \t\t  ").append(
                "   AND    V1015_C.TRANNO   = V1155_C.TRANNO   \t      ").append(
                "UNION\t                            \t\t          ").append(
                "SELECT  1\t\t                               \t      ").append(
                "  FROM  {0}.VLP1015 V1015_R                  \t      ").append(
                "       ,{0}.VLP1158 V1158_R                       \t  ").append(
                " WHERE    V1158_R.PRTID    = ?                       ").append(
                "   AND    V1015_R.CNNO     = ?                 \t  ").append(
                "   AND    V1015_R.TRSTATCD = 'CM'                    ").append(
                "   AND    V1015_R.TRTYP    = 'LR'                    ").append(
                "   AND    V1015_R.TRANMODE = 'F'                     ").append(
                "   AND    V1015_R.RTEFDT BETWEEN  ?     \t\t\t  ").append(
                "                         AND      ?         \t\t  ").append(
                "   AND    V1015_R.TRANNO   = V1158_R.TRANNO          ").append(
                "UNION\t                            \t\t\t      ").append(
                "SELECT  1  \t\t                                  ").append(
                "  FROM  {0}.VLP1015 A                        \t      ").append(
                " WHERE  A.PRTID    = ?                     \t      ").append(
                "   AND  CNNO       = ?                      \t      ").append(
                "   AND  A.TRTYP    IN ('LD','LT')                    ").append(
                "   AND  A.TRSTATCD = 'CM'                            ").append(
                "   AND  A.TRANMODE = 'F'                             ").append(
                "   AND  A.RTEFDT BETWEEN ?           \t\t\t      ").append(
                "                 AND     ?\t\t\t\t\t\t      ");
        // Formatted here because hasLoans prepares it directly and it never passes through
        // getSqlPair.
        return MessageFormatHelper.format(sql.toString(), QUERY_SUBSTITUTIONS);
    }

    /**
     * RPCT and part of RAL: one row per AL transaction and money category. The inner select ALS
     * takes VLP1077 allocation amounts whose category comes from the VLP1031 row valid on the
     * effective date (STARTDTE on or before it, ENDDTE after it), and the outer GROUP BY sums
     * them. Example: ALOCAMT 40.00 and 60.00 in category EE give one row of 100.00 with SORTORD
     * '030'.
     */
    private static String getContributionSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        // PAYDATE is the contribution's CTRIBADT rather than the constant used elsewhere; ER maps
        // to '040' and any other category leaves SORTORD null. The two NOT EXISTS blocks drop
        // transactions linked through VLP1143 as RFULL to a CM transaction, or as RPART to a
        // transaction with VLP1077 rows for the same participant.
        sql.append("SELECT  ALS.RTEFDT, ").append(
                "        ALS.TRTYP, ").append("        SUM(ALS.ALOCAMT)   AS TXNAMT,  ").append("        ALS.TRANNO\t\t\tAS TRANSNO, ").append("        DECIMAL(000,3,0) \tAS LOANNO, ").append("        ALS.CTRIBADT \t\tAS PAYDATE, ").append(
                "        SUBSTR('  ',1,2)   AS TRRSNCD, ").append(
                "        SUBSTR('  ',1,2)   AS RPTRTYP, ").append(
                "        ALS.MLIMTCAT, \t").append(
                "        DECIMAL(0.00,3,2)   AS CHQAMT, ").append(
                "        CASE WHEN ALS.MLIMTCAT    = 'EE' ").append(
                "             THEN SUBSTR('030',1,3) ").append(
                "             WHEN ALS.MLIMTCAT    = 'ER' ").append(
                "             THEN SUBSTR('040',1,3) ").append(
                "        END  AS SORTORD, ").append(
                "        SUBSTR(' ',1,1)     AS IATTYPE, ").append(
                "        SUBSTR('  ',1,2)    AS LOANSTAT ").append("  FROM  (            ").append(" \t\t\tSELECT  ").append("        \t\tB.RTEFDT, ").append("        \t\tB.TRTYP,  ").append("       \t\tC.MLIMTCAT, ").append("        \t\tB.CTRIBADT, ").append("        \t\tD.ALOCAMT,  ").append("        \t\tB.TRANNO    ").append(" ").append("   \t\tFROM  {0}.VLP1015 B   ").append("        \t\t ,{0}.VLP1031 C ").append("        \t\t ,{0}.VLP1077 D ").append("  \t\t\tWHERE  D.PRTID    =  ?  ").append("    \t\t  AND  B.CNNO     =  ? ").append(
                "    \t\t  AND  B.RTEFDT BETWEEN ? ").append(
                "                  \t\t\tAND     ?  ").append(
                "    \t\t  AND  C.STARTDTE <= B.RTEFDT ").append(
                "    \t\t  AND  C.ENDDTE   >  B.RTEFDT ").append(
                "    \t\t  AND  B.TXAMT    <> 0.00  ").append(
                "    \t\t  AND  B.TRTYP    =  'AL'  ").append(
                "    \t\t  AND  B.TRSTATCD =  'CM'  ").append(
                "    \t\t  AND  B.TRANMODE =  'F'   ").append(
                "    \t\t  AND  D.ALOCAMT  <> 0.00  ").append(
                "    \t\t  AND  D.ALOCSTAT =  'OK'  ").append(
                "    \t\t  AND  B.PROPNO   =  C.PROPNO ").append(
                "    \t\t  AND  C.MLIMT    =  D.MLIMT ").append(
                "    \t\t  AND  B.TRANNO   =  D.TRANNO ").append(
                "    \t\t  AND NOT EXISTS  ").append(
                "       \t\t(SELECT 'X' ").append(
                "           \t   FROM {0}.VLP1143 T1143 ").append(
                "        \t\t  WHERE  T1143.ASSORSN =  'RFULL' ").append(
                "          \t\t\tAND  T1143.TRTYP1  =  'AL' ").append(
                "          \t\t\tAND  T1143.TRTYP2  =  'AL' ").append(
                "          \t\t\tAND  B.TRANNO  =  T1143.TRANNO2  ").append("  AND EXISTS                                         ").append("  (SELECT 1                                          ").append("   FROM {0}.VLP1015 R                                ").append("   WHERE T1143.TRANNO1 = R.TRANNO                    ").append("   AND R.TRSTATCD = 'CM'))                           ").append(
                "    \t\t  AND NOT EXISTS   ").append("       \t    (SELECT 'X'     ").append("           \t   FROM {0}.VLP1143 T1143  ").append(
                "        \t\t  WHERE  T1143.ASSORSN =  'RPART' ").append("          \t\t\tAND  T1143.TRTYP1  =  'AL' ").append("          \t\t\tAND  T1143.TRTYP2  =  'AL' ").append("          \t\t\tAND  B.TRANNO  =  T1143.TRANNO2 ").append("          \t\t\tAND  EXISTS ( ").append("                   \t\tSELECT *  ").append("                     \t\t  FROM {0}.VLP1077 X  ").append(
                "                             WHERE X.TRANNO = T1143.TRANNO1 ").append("                      \t\t    AND X.PRTID  = D.PRTID ) ").append("        \t\t                ) ").append(" \t\t)  ALS     ").append(
                " GROUP BY ALS.TRANNO , ").append("          ALS.TRTYP  , ").append("          ALS.RTEFDT , ").append("          ALS.CTRIBADT, ").append(
                "          ALS.MLIMTCAT  ");
        return sql.toString();
    }

    /**
     * Sums FIAMT over the VLP1070 rows with subtype GC or NE for each AD transaction and reports
     * the total with SORTORD '020'.
     */
    private static String getAdjustmentSql() {
        final SqlStringBuffer sql1 = new SqlStringBuffer();
        sql1.append("SELECT  A.RTEFDT,  \t\t                      ").append("        A.TRTYP,  \t\t                          ").append("        SUM(B.FIAMT)        AS TXNAMT,           ").append("        A.TRANNO\t\t\t AS TRANSNO,          ").append("        DECIMAL(000,3,0) \t AS LOANNO,           ").append("        SUBSTR('0001-01-01',1,10)\t AS PAYDATE,  ").append("        SUBSTR('  ',1,2)    AS TRRSNCD,          ").append("        SUBSTR('  ',1,2)    AS RPTRTYP,          ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,         ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,           ").append("        SUBSTR('020',1,3)   AS SORTORD,          ").append("        SUBSTR(' ',1,1)     AS IATTYPE,          ").append("        SUBSTR('  ',1,2)    AS LOANSTAT          ").append("   FROM  {0}.VLP1015 A                           ").append("        ,{0}.VLP1070 B                           ").append("  WHERE  A.PRTID    =  ?                         ").append("    AND  A.CNNO     =  ?                         ").append("    AND  A.TRANNO   = B.TRANNO                   ").append("    AND  A.TRTYP    = 'AD'                       ").append("    AND  B.TRSUBTYP IN ('GC','NE')               ").append("    AND  A.TRSTATCD = 'CM'                       ").append("    AND  A.RTEFDT \t BETWEEN ?                    ").append("                  \t AND ?                        ").append("    AND  A.TRANMODE = 'F'                        ").append("    AND NOT EXISTS                               ").append("          (SELECT 'X'                            ").append("             FROM {0}.VLP1143 T1143              ").append("             WHERE T1143.ASSORSN =  'RFULL'      ").append("             AND T1143.TRTYP2 = 'AD'             ").append("             AND     A.TRANNO = T1143.TRANNO2   ").append("             AND EXISTS                          ").append("             (SELECT 1                           ").append("              FROM {0}.VLP1015 R                 ").append("              WHERE T1143.TRANNO1 = R.TRANNO     ").append("              AND R.TRSTATCD = 'CM'))            ").append(" GROUP BY A.RTEFDT,                              ").append("          A.TRTYP,                               ").append("          A.TRRSNCD,                             ").append("          A.CTRIBADT,                            ").append("          A.TRANNO                               ");
        return sql1.toString();
    }

    /**
     * Reports WD transactions with reason IP and report type AL as TRTYP 'AD' with SORTORD '020',
     * placing them beside adjustments; the amount is TXAMT as stored, not negated. These are the
     * rows the withdrawal queries leave out.
     */
    private static String getEzkIPWithdrawalSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,  \t\t                          ").append("        SUBSTR('AD',1,2)    AS TRTYP,                ").append("        A.TXAMT             AS TXNAMT,               ").append("        A.TRANNO\t\t\t AS TRANSNO,              ").append("        DECIMAL(000,3,0) \t AS LOANNO,               ").append("        A.CTRIBADT          AS PAYDATE,              ").append("        SUBSTR('  ',1,2)    AS TRRSNCD,              ").append("        A.RPTRTYP,                                   ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ").append("        SUBSTR('020',1,3)   AS SORTORD,              ").append("        SUBSTR(' ',1,1)     AS IATTYPE,              ").append("        SUBSTR('  ',1,2)    AS LOANSTAT              ").append("   FROM  {0}.VLP1015 A                               ").append("  WHERE  A.PRTID    =  ?                             ").append("    AND  A.CNNO     =  ?                             ").append("    AND  A.TRTYP    = 'WD'                           ").append("    AND  A.TRSTATCD = 'CM'                           ").append("    AND  A.TRANMODE =  'F'                           ").append("    AND  A.TRRSNCD   =  'IP'                         ").append("    AND  A.RPTRTYP   =  'AL'                         ").append("    AND  A.RTEFDT BETWEEN ?                          ").append("                  AND     ?                          ").append("    AND NOT EXISTS                                   ").append("          (SELECT 'X'                                ").append("             FROM {0}.VLP1143 T1143                  ").append("             WHERE T1143.ASSORSN =  'RFULL'          ").append("             AND T1143.TRTYP2 = 'WD'                 ").append("             AND     A.TRANNO = T1143.TRANNO2       ").append("             AND EXISTS                              ").append("             (SELECT 1                               ").append("              FROM {0}.VLP1015 R                     ").append("              WHERE T1143.TRANNO1 = R.TRANNO         ").append("              AND R.TRSTATCD = 'CM'))                ");
        return sql.toString();
    }

    /**
     * PS form of the IP withdrawal: follows the VLP1143 NEGAL link from the WD transaction
     * (TRANNO1) to an AL transaction (TRANNO2), reports that TRANNO2 as TRANSNO, and sums the
     * VLP1070 FIAMT of the WD transaction.
     */
    private static String getPsIPWithdrawalSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,  \t\t                  ").append("        SUBSTR('AD',1,2)    AS TRTYP,        ").append("        SUM(C.FIAMT)        AS TXNAMT,       ").append("        B.TRANNO2\t\t\t AS TRANSNO,      ").append("        DECIMAL(000,3,0) \t AS LOANNO,       ").append("        A.CTRIBADT          AS PAYDATE,      ").append("        SUBSTR('  ',1,2)    AS TRRSNCD,      ").append("        A.RPTRTYP,                           ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,     ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,       ").append("        SUBSTR('020',1,3)   AS SORTORD,      ").append("        SUBSTR(' ',1,1)     AS IATTYPE,      ").append("        SUBSTR('  ',1,2)    AS LOANSTAT      ").append("   FROM  {0}.VLP1015 A                       ").append("        ,{0}.VLP1143 B                       ").append("        ,{0}.VLP1070 C                       ").append("  WHERE  A.PRTID    =  ?                     ").append("    AND  A.CNNO     =  ?                     ").append("    AND  A.TRTYP    = 'WD'                   ").append("    AND  A.TRSTATCD = 'CM'                   ").append("    AND  A.TRANMODE =  'F'                   ").append("    AND  A.TRRSNCD   =  'IP'                 ").append("    AND  A.RPTRTYP   =  'AL'                 ").append("    AND  B.ASSORSN   =  'NEGAL'              ").append("    AND  B.TRTYP1    =  'WD'                 ").append("    AND  B.TRTYP2    =  'AL'                 ").append("    AND  A.TRANNO    =  B.TRANNO1            ").append("    AND  A.TRANNO    =  C.TRANNO             ").append("    AND  A.RTEFDT BETWEEN ?                  ").append("                  AND     ?                  ").append("    AND NOT EXISTS                           ").append("          (SELECT 'X'                        ").append("             FROM {0}.VLP1143 T1143          ").append("             WHERE T1143.ASSORSN =  'RFULL'  ").append("             AND T1143.TRTYP2 = 'WD'         ").append("             AND A.TRANNO = T1143.TRANNO2    ").append("  AND EXISTS                                 ").append("  (SELECT 1                                  ").append("   FROM {0}.VLP1015 R                        ").append("   WHERE T1143.TRANNO1 = R.TRANNO            ").append("   AND R.TRSTATCD = 'CM'))                   ").append("   GROUP BY   A.RTEFDT,                      ").append("              A.TRTYP,                       ").append("              A.CTRIBADT,                    ").append("              B.TRANNO2,                     ").append("              A.RPTRTYP                      ");
        return sql.toString();
    }

    /**
     * RPPT and part of RAL: TI transactions with their own TXAMT and SORTORD '110'.
     */
    private static String getPBATIKSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,  \t\t                   ").append("        A.TRTYP,                              ").append("        A.TXAMT             AS TXNAMT,        ").append("        A.TRANNO \t\t\t AS TRANSNO,       ").append("        DECIMAL(000,3,0) \t AS LOANNO,        ").append("        SUBSTR('0001-01-01',1,10) AS PAYDATE, ").append("        SUBSTR('  ',1,2)    AS TRRSNCD,       ").append("        SUBSTR('  ',1,2)    AS RPTRTYP,       ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,      ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,        ").append("        SUBSTR('110',1,3)   AS SORTORD,       ").append("        SUBSTR(' ',1,1)     AS IATTYPE,       ").append("        SUBSTR('  ',1,2)    AS LOANSTAT       ").append("   FROM  {0}.VLP1015 A                        ").append("  WHERE  A.PRTID    =  ?                      ").append("    AND  A.CNNO     =  ?                      ").append("    AND  A.TRTYP    = 'TI'                    ").append("    AND  A.TRSTATCD = 'CM'                    ").append("    AND  A.TRANMODE = 'F'                     ").append("    AND  A.RTEFDT BETWEEN ?                   ").append("                  AND     ?                   ").append("    AND NOT EXISTS                            ").append("       (SELECT 'X'                            ").append("          FROM {0}.VLP1143 T1143              ").append("         WHERE  T1143.ASSORSN =  'RFULL'      ").append("           AND  T1143.TRTYP1  =  'TI'         ").append("           AND      A.TRANNO  =  T1143.TRANNO2 ").append("  AND EXISTS                                  ").append("  (SELECT 1                                   ").append("   FROM {0}.VLP1015 R                         ").append("   WHERE T1143.TRANNO1 = R.TRANNO             ").append("   AND R.TRSTATCD = 'CM'))                    ");
        return sql.toString();
    }

    /**
     * Loan repayments: the amount is LOREPAMT from VLP1158, the loan number and status come from
     * VLP1159, and SORTORD is '080'. A blank two-character status is shown as 'AC'. The
     * participant placeholder binds VLP1158's PRTID.
     */
    private static String getLoanRepaymentSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        // Zero repayments are skipped, as are repayments linked through VLP1143 as RFULL to a CM
        // transaction, or as RPART to a transaction with VLP1158 rows for the same participant.
        sql.append("SELECT  A.RTEFDT,                              ").append("        A.TRTYP,                               ").append("        B.LOREPAMT\t\t\t AS TXNAMT,         ").append("        A.TRANNO\t\t\t AS TRANSNO,        ").append("        B.LOANNO,                              ").append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,  ").append("        SUBSTR('  ',1,2)    AS TRRSNCD,        ").append("        SUBSTR('  ',1,2)    AS RPTRTYP,        ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,       ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,         ").append("        SUBSTR('080',1,3)   AS SORTORD,        ").append("        SUBSTR(' ',1,1)     AS IATTYPE,        ").append("        CASE WHEN C.LOANSTAT  = '  '           ").append("                  THEN SUBSTR('AC',1,2)        ").append("             ELSE C.LOANSTAT                   ").append("        END  AS LOANSTAT                       ").append("  FROM  {0}.VLP1015 A                          ").append("       ,{0}.VLP1158 B                          ").append("       ,{0}.VLP1159 C                          ").append("  WHERE  B.PRTID    = ?                        ").append("  AND    A.CNNO     = ?                        ").append("  AND    A.TRANNO   = B.TRANNO                 ").append("  AND    B.PRTID    = C.PRTID                  ").append("  AND    B.LOANNO   = C.LOANNO                 ").append("  AND    A.TRTYP    =  'LR'                    ").append("  AND    A.TRSTATCD = 'CM'                     ").append("  AND    A.TRANMODE = 'F'                      ").append("  AND    B.LOREPAMT <> 0.00                    ").append("  AND    A.RTEFDT BETWEEN ?                    ").append("                  AND     ?                    ").append("  AND NOT EXISTS                               ").append("     (SELECT *                                 ").append("        FROM {0}.VLP1143 V1143                 ").append("       WHERE V1143.ASSORSN =  'RFULL'          ").append("         AND V1143.TRTYP1  =  'LR'             ").append("         AND V1143.TRTYP2  =  'LR'             ").append("         AND     B.TRANNO  = V1143.TRANNO2     ").append("         AND EXISTS                            ").append("         (SELECT 1                             ").append("          FROM {0}.VLP1015 R                   ").append("          WHERE V1143.TRANNO1 = R.TRANNO       ").append("          AND R.TRSTATCD = 'CM'))              ").append("  AND NOT EXISTS                               ").append("     (SELECT *                                 ").append("        FROM {0}.VLP1143 V1143                 ").append("       WHERE V1143.ASSORSN =  'RPART'          ").append("         AND V1143.TRTYP1  =  'LR'             ").append("         AND V1143.TRTYP2  =  'LR'             ").append("         AND     B.TRANNO  = V1143.TRANNO2     ").append("         AND EXISTS (                          ").append("              SELECT *                         ").append("                FROM {0}.VLP1158 X             ").append("               WHERE X.TRANNO = V1143.TRANNO1  ").append("                 AND X.PRTID  = B.PRTID)       ").append("     )                                         ");
        return sql.toString();
    }

    /**
     * Loan issues from VLP1155 with LOMOVAMT negated, so an issue of 1000.00 shows as -1000.00;
     * SORTORD is '070', with the same blank-to-'AC' status rule.
     */
    private static String getEzkLoanIssueSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,                              ").append("        A.TRTYP,                               ").append("        (C.LOMOVAMT*-1) \t AS TXNAMT,         ").append("        A.TRANNO\t\t\t AS TRANSNO,        ").append("        C.LOANNO,                              ").append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,  ").append("        SUBSTR('  ',1,2)    AS TRRSNCD,        ").append("        SUBSTR('  ',1,2)    AS RPTRTYP,        ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,       ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,         ").append("        SUBSTR('070',1,3)   AS SORTORD,        ").append("        SUBSTR(' ',1,1)     AS IATTYPE,        ").append("        CASE WHEN B.LOANSTAT  = '  '           ").append("                  THEN SUBSTR('AC',1,2)        ").append("             ELSE B.LOANSTAT                   ").append("        END  AS LOANSTAT                       ").append("  FROM  {0}.VLP1015 A                          ").append("       ,{0}.VLP1159 B                          ").append("       ,{0}.VLP1155 C                          ").append("  WHERE  A.PRTID    = ?                        ").append("  AND    A.CNNO     = ?                        ").append("  AND    A.PRTID    = B.PRTID                  ").append("  AND    C.LOANNO   = B.LOANNO                 ").append("  AND    A.TRANNO   = C.TRANNO                 ").append("  AND    A.TRTYP    = 'LI'                     ").append("  AND    A.TRSTATCD = 'CM'                     ").append("  AND    A.TRANMODE = 'F'                      ").append("  AND    A.RTEFDT BETWEEN ?                    ").append("                  AND     ?                    ").append("  AND NOT EXISTS                               ").append("     (SELECT *                                 ").append("         FROM {0}.VLP1143 V1143                ").append("      WHERE V1143.ASSORSN =  'RFULL'           ").append("        AND V1143.TRTYP2  = 'LI'               ").append("        AND     A.TRANNO  = V1143.TRANNO2      ").append("  AND EXISTS                                   ").append("  (SELECT 1                                    ").append("   FROM {0}.VLP1015 R                          ").append("   WHERE V1143.TRANNO1 = R.TRANNO              ").append("   AND R.TRSTATCD = 'CM'))                     ").append("GROUP BY A.RTEFDT,                             ").append("     A.TRTYP,                        \t\t    ").append("     A.TRANNO,\t\t\t\t                    ").append("     C.LOANNO,  \t\t\t                    ").append("     C.LOMOVAMT,  \t\t\t                    ").append("     B.LOANSTAT  \t\t\t                    ");
        return sql.toString();
    }

    /**
     * PS loan issues: sums the negative FIAMT values from VLP1070 and negates the sum. Example:
     * FIAMT -600.00 and -400.00 give TXNAMT 1000.00.
     */
    private static String getPsLoanIssueSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,                            ").append("        A.TRTYP,                             ").append("        (SUM(C.FIAMT)*-1) \t AS TXNAMT,       ").append("        A.TRANNO\t\t\t AS TRANSNO,      ").append("        B.LOANNO,                            ").append("        SUBSTR('0001-01-01',1,10) AS PAYDATE, ").append("        SUBSTR('  ',1,2)    AS TRRSNCD,      ").append("        SUBSTR('  ',1,2)    AS RPTRTYP,      ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,     ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,       ").append("        SUBSTR('070',1,3)   AS SORTORD,      ").append("        SUBSTR(' ',1,1)     AS IATTYPE,      ").append("        CASE WHEN D.LOANSTAT  = '  '         ").append("                  THEN SUBSTR('AC',1,2)      ").append("             ELSE D.LOANSTAT                 ").append("        END  AS LOANSTAT                     ").append("  FROM  {0}.VLP1015 A                        ").append("       ,{0}.VLP1155 B                        ").append("       ,{0}.VLP1070 C                        ").append("       ,{0}.VLP1159 D                        ").append("  WHERE  A.PRTID    = ?                      ").append("  AND    A.CNNO     = ?                      ").append("  AND    A.PRTID    = B.PRTID                ").append("  AND    A.TRANNO   = B.TRANNO               ").append("  AND    A.TRANNO   = C.TRANNO               ").append("  AND    B.PRTID    = D.PRTID                ").append("  AND    B.LOANNO   = D.LOANNO               ").append("  AND    C.FIAMT    < 0                      ").append("  AND    A.TRTYP    = 'LI'                   ").append("  AND    A.TRSTATCD = 'CM'                   ").append("  AND    A.TRANMODE = 'F'                    ").append("  AND    A.RTEFDT BETWEEN ?                  ").append("                  AND     ?                  ").append("  AND NOT EXISTS                             ").append("     (SELECT *                               ").append("         FROM {0}.VLP1143 V1143              ").append("      WHERE V1143.ASSORSN =  'RFULL'         ").append("        AND V1143.TRTYP2  = 'LI'             ").append("        AND     A.TRANNO  = V1143.TRANNO2    ").append("        AND EXISTS                           ").append("        (SELECT 1                            ").append("         FROM {0}.VLP1015 R                  ").append("         WHERE V1143.TRANNO1 = R.TRANNO      ").append("         AND R.TRSTATCD = 'CM'))             ").append("GROUP BY A.RTEFDT,                     \t  ").append("     A.TRTYP,                         \t\t  ").append("     A.TRANNO,\t\t\t\t                  ").append("     B.LOANNO,  \t\t\t                  ").append("     D.LOANSTAT  \t\t\t                  ");
        return sql.toString();
    }

    /**
     * Loan transfers (TRTYP LT) with the loan number from VLP1157 and SORTORD '090'; TXNAMT is the
     * transaction's own amount.
     */
    private static String getLoanTransferSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,                            ").append("        A.TRTYP,                             ").append("        A.TXAMT  \t\t\t AS TXNAMT,       ").append("        A.TRANNO\t\t\t AS TRANSNO,      ").append("        B.LOANNO,                            ").append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,").append("        SUBSTR('  ',1,2)    AS TRRSNCD,      ").append("        SUBSTR('  ',1,2)    AS RPTRTYP,      ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,     ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,       ").append("        SUBSTR('090',1,3)   AS SORTORD,      ").append("        SUBSTR(' ',1,1)     AS IATTYPE,      ").append("        CASE WHEN C.LOANSTAT  = '  '         ").append("                  THEN SUBSTR('AC',1,2)      ").append("             ELSE C.LOANSTAT                 ").append("        END  AS LOANSTAT                     ").append("  FROM  {0}.VLP1015 A                        ").append("       ,{0}.VLP1157 B                        ").append("       ,{0}.VLP1159 C                        ").append("  WHERE  A.PRTID    = ?                      ").append("  AND    A.CNNO     = ?                      ").append("  AND    A.PRTID    = C.PRTID                ").append("  AND    A.TRANNO   = B.TRANNO               ").append("  AND    B.LOANNO   = C.LOANNO               ").append("  AND    A.TRTYP    = 'LT'\t\t\t          ").append("  AND    A.TRSTATCD = 'CM'                   ").append("  AND    A.TRANMODE = 'F'                    ").append("  AND    A.RTEFDT BETWEEN ?                  ").append("                  AND     ?                  ").append("  AND NOT EXISTS                             ").append("     (SELECT *                               ").append("         FROM {0}.VLP1143 V1143              ").append("      WHERE V1143.ASSORSN =  'RFULL'         ").append("        AND V1143.TRTYP2  = 'LT'\t\t      ").append("        AND     A.TRANNO  = V1143.TRANNO2    ").append("        AND EXISTS                           ").append("        (SELECT 1                            ").append("         FROM {0}.VLP1015 R                  ").append("         WHERE V1143.TRANNO1 = R.TRANNO      ").append("         AND R.TRSTATCD = 'CM'))             ");
        return sql.toString();
    }

    /**
     * Same shape as the loan transfer query, for TRTYP LD with SORTORD '060'.
     */
    private static String getLoanClosureSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,                            ").append("        A.TRTYP,                             ").append("        A.TXAMT  \t\t\t AS TXNAMT,       ").append("        A.TRANNO\t\t\t AS TRANSNO,      ").append("        B.LOANNO,                            ").append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,").append("        SUBSTR('  ',1,2)    AS TRRSNCD,      ").append("        SUBSTR('  ',1,2)    AS RPTRTYP,      ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,     ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,       ").append("        SUBSTR('060',1,3)   AS SORTORD,      ").append("        SUBSTR(' ',1,1)     AS IATTYPE,      ").append("        CASE WHEN C.LOANSTAT  = '  '         ").append("                  THEN SUBSTR('AC',1,2)      ").append("             ELSE C.LOANSTAT                 ").append("        END  AS LOANSTAT                     ").append("  FROM  {0}.VLP1015 A                        ").append("       ,{0}.VLP1157 B                        ").append("       ,{0}.VLP1159 C                        ").append("  WHERE  A.PRTID    = ?                      ").append("  AND    A.CNNO     = ?                      ").append("  AND    A.PRTID    = C.PRTID                ").append("  AND    A.TRANNO   = B.TRANNO               ").append("  AND    B.LOANNO   = C.LOANNO               ").append("  AND    A.TRTYP    = 'LD'\t\t\t\t\t  ").append("  AND    A.TRSTATCD = 'CM'                   ").append("  AND    A.TRANMODE = 'F'                    ").append("  AND    A.RTEFDT BETWEEN ?                  ").append("                  AND     ?                  ").append("  AND NOT EXISTS                             ").append("     (SELECT *                               ").append("         FROM {0}.VLP1143 V1143              ").append("      WHERE V1143.ASSORSN =  'RFULL'         ").append("        AND V1143.TRTYP2  = 'LD'\t\t      ").append("        AND     A.TRANNO  = V1143.TRANNO2    ").append("        AND EXISTS                           ").append("        (SELECT 1                            ").append("         FROM {0}.VLP1015 R                  ").append("         WHERE V1143.TRANNO1 = R.TRANNO      ").append("         AND R.TRSTATCD = 'CM'))             ");
        return sql.toString();
    }

    /**
     * IT transfers reported with zero amount. XFERPRIN 'R' sorts as '115' and anything else as
     * '050', and XFERPRIN is passed on as IATTYPE. The flag chooses between reason MA only and
     * every reason except CC.
     */
    private static String getEzkIATSql(final boolean showOnlyManagedAccountTx) {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEzkIATSql");
        }

        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,                                    ").append("        A.TRTYP,                                     ").append("        DECIMAL(000000000.00,11,2) AS TXNAMT,        ").append("        A.TRANNO\t\t\t AS TRANSNO,              ").append("        DECIMAL(000,3,0)    AS LOANNO,               ").append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ").append("        A.TRRSNCD,              \t\t\t\t\t  ").append("        SUBSTR('  ',1,2)    AS RPTRTYP,              ").append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ").append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ").append("        CASE WHEN A.XFERPRIN    = 'R'                ").append("             THEN SUBSTR('115',1,3)                  ").append("             ELSE SUBSTR('050',1,3)                  ").append("        END  AS SORTORD,                             ").append("        A.XFERPRIN          AS IATTYPE,              ").append("        SUBSTR('  ',1,2)    AS LOANSTAT              ").append("  FROM  {0}.VLP1015 A                                ").append(" WHERE  A.PRTID    = ?                               ").append("   AND  A.CNNO     = ?                               ").append("   AND  A.TRTYP    = 'IT'                            ");

        // Either branch appends its condition before the date range, which keeps the four
        // placeholders in the standard order.
        if (showOnlyManagedAccountTx) {
            sql.append("   AND  A.TRRSNCD = 'MA'                 \t  ");
        } else {
            // CC transfers are left to the class conversion query under RIT.
            sql.append("   AND  A.TRRSNCD <> 'CC'                 ");
        }

        sql.append("   AND  A.TRSTATCD = 'CM'                         ").append("   AND  A.TRANMODE = 'F'                             ").append("   AND  A.RTEFDT       BETWEEN ?                     ").append("                       AND     ?                     ").append(" AND NOT EXISTS                                      ").append("     (SELECT *                                       ").append("      FROM {0}.VLP1143 T1143                         ").append("      WHERE T1143.ASSORSN  = 'RFULL'                 ").append("        AND T1143.TRTYP2   = 'IT'                    ").append("        AND A.TRANNO  \t    = T1143.TRANNO2          ").append("        AND EXISTS                                   ").append("        (SELECT 1                                    ").append("         FROM {0}.VLP1015 R                          ").append("         WHERE T1143.TRANNO1 = R.TRANNO              ").append("         AND R.TRSTATCD = 'CM'))                     ");

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEzkIATSql");
        }
        return sql.toString();
    }

    /**
     * PS transfers: sums the negative VLP1070 amounts of subtypes TA, MV and RF for each
     * transaction and negates the sum. Example: -100.00 and -50.00 give TXNAMT 150.00.
     */
    private static String getPsIATSql() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPsIATSql");
        }

        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,                                    ").append(
                "        A.TRTYP,                                     ").append(
                        "        (SUM(B.FIAMT) * -1 ) AS TXNAMT,              ").append(
                                "        A.TRANNO            AS TRANSNO,              ").append(
                                        "        DECIMAL(000,3,0)    AS LOANNO,               ").append(
                                                "        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ").append(
                                                        "        SUBSTR('  ',1,2)    AS TRRSNCD,              ").append(
                                                                "        SUBSTR('  ',1,2)    AS RPTRTYP,              ").append(
                                                                        "        SUBSTR('     ',1,5) AS MLIMTCAT,             ").append(
                                                                                "        DECIMAL(0.00,3,2)   AS CHQAMT,               ").append(
                                                                                        "        CASE WHEN A.XFERPRIN    = 'R'                ").append(
                                                                                                "             THEN SUBSTR('115',1,3)                  ").append(
                                                                                                        "             ELSE SUBSTR('050',1,3)                  ").append(
                                                                                                                "        END  AS SORTORD,                             ").append(
                                                                                                                        "        A.XFERPRIN          AS IATTYPE,              ").append(
                                                                                                                                "        SUBSTR('  ',1,2)    AS LOANSTAT              ").append(
                                                                                                                                        "  FROM  {0}.VLP1015 A                                ").append(
                                                                                                                                                "       ,{0}.VLP1070 B                                ").append(
                                                                                                                                                        " WHERE  A.PRTID    = ?                               ").append(
                                                                                                                                                                "   AND  A.CNNO     = ?                               ").append(
                                                                                                                                                                        "   AND  A.TRTYP    = 'IT'                            ").append(
                                                                                                                                                                                "   AND  A.TRRSNCD <> 'CC'                        ").append(
                                                                                                                                                                                        "   AND  A.TRSTATCD = 'CM'                            ").append(
                                                                                                                                                                                                "   AND  A.TRANMODE = 'F'                             ").append(
                                                                                                                                                                                                        "   AND  A.TRANNO   = B.TRANNO                        ").append(
                                                                                                                                                                                                                "   AND  B.TRSUBTYP IN ('TA','MV','RF')               ").append(
                                                                                                                                                                                                                        "   AND  B.FIAMT    < 0.00                            ").append(
                                                                                                                                                                                                                                "   AND  A.RTEFDT       BETWEEN ?                     ").append(
                                                                                                                                                                                                                                        "                       AND     ?                     ").append(
                                                                                                                                                                                                                                                " AND NOT EXISTS                                      ").append(
                                                                                                                                                                                                                                                        "     (SELECT *                                       ").append(
                                                                                                                                                                                                                                                                "      FROM {0}.VLP1143 T1143                         ").append(
                                                                                                                                                                                                                                                                        "      WHERE T1143.ASSORSN  = 'RFULL'                 ").append(
                                                                                                                                                                                                                                                                                "        AND T1143.TRTYP2   = 'IT'                    ").append(
                                                                                                                                                                                                                                                                                        "        AND A.TRANNO  \t    = T1143.TRANNO2          ").append(
                                                                                                                                                                                                                                                                                                "        AND EXISTS                                   ").append(
                                                                                                                                                                                                                                                                                                        "        (SELECT 1                                    ").append(
                                                                                                                                                                                                                                                                                                                "         FROM {0}.VLP1015 R                          ").append(
                                                                                                                                                                                                                                                                                                                        "         WHERE T1143.TRANNO1 = R.TRANNO              ").append(
                                                                                                                                                                                                                                                                                                                                "         AND R.TRSTATCD = 'CM'))                     ").append(
                                                                                                                                                                                                                                                                                                                                        "      GROUP BY A.RTEFDT,                             ").append(
                                                                                                                                                                                                                                                                                                                                                "               A.TRTYP,                              ").append(
                                                                                                                                                                                                                                                                                                                                                        "               A.TRANNO,                             ").append(
                                                                                                                                                                                                                                                                                                                                                                "               A.XFERPRIN                            ");

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPsIATSql");
        }

        return sql.toString();
    }

    /**
     * CC transfers with zero amount and SORTORD '400'; TRRSNCD is passed through and so reads
     * 'CC'.
     */
    private static String getEzkClassConversionSql() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEzkClassConversionSql");
        }

        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,                         ").append("    A.TRTYP,                              ").append("    DECIMAL(000000000.00,11,2) AS TXNAMT, ").append("    A.TRANNO\t\t\t AS TRANSNO,       ").append("    DECIMAL(000,3,0)    AS LOANNO,        ").append("    SUBSTR('0001-01-01',1,10) AS PAYDATE, ").append("    A.TRRSNCD           AS TRRSNCD,       ").append("    SUBSTR('  ',1,2)    AS RPTRTYP,       ").append("    SUBSTR('     ',1,5) AS MLIMTCAT,      ").append("    DECIMAL(0.00,3,2)   AS CHQAMT,        ").append("    SUBSTR('400',1,3)   AS SORTORD,       ").append("    A.XFERPRIN          AS IATTYPE,       ").append("    SUBSTR('  ',1,2)    AS LOANSTAT       ").append("  FROM  {0}.VLP1015 A                     ").append(" WHERE  A.PRTID    = ?                    ").append("   AND  A.CNNO     = ?                    ").append("   AND  A.TRTYP    = 'IT'                 ").append("   AND  A.TRRSNCD  = 'CC'                 ").append("   AND  A.TRSTATCD = 'CM'                 ").append("   AND  A.TRANMODE = 'F'                  ").append("   AND  A.RTEFDT       BETWEEN ?          ").append("                       AND     ?          ").append(" AND NOT EXISTS                           ").append("     (SELECT *                            ").append("      FROM {0}.VLP1143 T1143              ").append("      WHERE T1143.ASSORSN = 'RFULL'       ").append("        AND T1143.TRTYP2  = 'IT'          ").append("        AND A.TRANNO  \t  = T1143.TRANNO2 ").append("        AND EXISTS                        ").append("        (SELECT 1                         ").append("         FROM {0}.VLP1015 R               ").append("         WHERE T1143.TRANNO1 = R.TRANNO   ").append("         AND R.TRSTATCD = 'CM'))          ");

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEzkClassConversionSql");
        }

        return sql.toString();
    }

    /**
     * PS class conversions: sums the negative VLP1070 FIAMT of subtype TAS and negates the sum,
     * with TRRSNCD fixed to 'CC' and SORTORD '400'.
     */
    private static String getPsClassConversionSql() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPsClassConversionSql");
        }

        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT A.RTEFDT,                         ").append("   A.TRTYP,                              ").append("   (SUM(B.FIAMT) * -1 ) AS TXNAMT,       ").append("   A.TRANNO            AS TRANSNO,       ").append("   DECIMAL(000,3,0)    AS LOANNO,        ").append("   SUBSTR('0001-01-01',1,10) AS PAYDATE, ").append("   SUBSTR('CC',1,2)    AS TRRSNCD,       ").append("   SUBSTR('  ',1,2)    AS RPTRTYP,       ").append("   SUBSTR('     ',1,5) AS MLIMTCAT,      ").append("   DECIMAL(0.00,3,2)   AS CHQAMT,        ").append("   SUBSTR('400',1,3)   AS SORTORD,       ").append("   A.XFERPRIN          AS IATTYPE,       ").append("   SUBSTR('  ',1,2)    AS LOANSTAT       ").append("  FROM {0}.VLP1015 A                     ").append("      ,{0}.VLP1070 B                     ").append(" WHERE A.PRTID    = ?                    ").append("   AND A.CNNO     = ?                    ").append("   AND A.TRTYP    = 'IT'                 ").append("   AND A.TRRSNCD  = 'CC'                 ").append("   AND A.TRSTATCD = 'CM'                 ").append("   AND A.TRANMODE = 'F'                  ").append("   AND A.TRANNO   = B.TRANNO             ").append("   AND B.TRSUBTYP  = 'TAS'               ").append("   AND B.FIAMT    < 0.00                 ").append("   AND A.RTEFDT       BETWEEN ?          ").append("                      AND     ?          ").append(" AND NOT EXISTS                          ").append("     (SELECT *                           ").append("      FROM {0}.VLP1143 T1143             ").append("      WHERE T1143.ASSORSN  = 'RFULL'     ").append("        AND T1143.TRTYP2   = 'IT'        ").append("        AND A.TRANNO  \t    = T1143.TRANNO2  ").append("        AND EXISTS                       ").append("        (SELECT 1                        ").append("         FROM {0}.VLP1015 R              ").append("         WHERE T1143.TRANNO1 = R.TRANNO  ").append("         AND R.TRSTATCD = 'CM'))         ").append("      GROUP BY A.RTEFDT,                 ").append("               A.TRTYP,                  ").append("               A.TRANNO,                 ").append("               A.XFERPRIN                ");

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPsClassConversionSql");
        }

        return sql.toString();
    }

    /**
     * MR transactions with the negated sum of their OUT subtype VLP1070 amounts and SORTORD '100'.
     * TRANSNO is a zero constant here, whereas the PS variant reports the transaction number. The
     * participant placeholder binds VLP1070's PRTID.
     */
    private static String getEzkMaturityReinvestmentsSql() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEzkMaturityReinvestmentsSql");
        }

        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,                             ").append(
                "        A.TRTYP,                              ").append(
                        "        (SUM(B.FIAMT)*-1)   AS TXNAMT,        ").append(
                                "        DECIMAL(0000000000,10,0)  AS TRANSNO, ").append(
                                        "        DECIMAL(000,3,0)    AS LOANNO,        ").append(
                                                "        SUBSTR('0001-01-01',1,10) AS PAYDATE, ").append(
                                                        "        SUBSTR('  ',1,2)    AS TRRSNCD,       ").append(
                                                                "        SUBSTR('  ',1,2)    AS RPTRTYP,       ").append(
                                                                        "        SUBSTR('     ',1,5) AS MLIMTCAT,      ").append(
                                                                                "        DECIMAL(0.00,3,2)   AS CHQAMT,        ").append(
                                                                                        "        SUBSTR('100',1,3)   AS SORTORD,       ").append(
                                                                                                "        SUBSTR(' ',1,1)     AS IATTYPE,       ").append(
                                                                                                        "        SUBSTR('  ',1,2)    AS LOANSTAT       ").append(
                                                                                                                "  FROM  {0}.VLP1015 A                         ").append(
                                                                                                                        "       ,{0}.VLP1070 B                         ").append(
                                                                                                                                " WHERE  B.PRTID    = ?                        ").append(
                                                                                                                                        "   AND  A.CNNO     = ?                        ").append(
                                                                                                                                                "   AND  A.TRTYP    = 'MR'                     ").append(
                                                                                                                                                        "   AND  A.TRSTATCD = 'CM'                     ").append(
                                                                                                                                                                "   AND  A.TRANMODE = 'F'                      ").append(
                                                                                                                                                                        "   AND  A.TRANNO   = B.TRANNO                 ").append(
                                                                                                                                                                                "   AND  B.TRSUBTYP = 'OUT'                    ").append(
                                                                                                                                                                                        "   AND  A.RTEFDT       BETWEEN ?              ").append(
                                                                                                                                                                                                "                       AND     ?              ").append(
                                                                                                                                                                                                        " AND NOT EXISTS                               ").append(
                                                                                                                                                                                                                "     (SELECT *                                ").append(
                                                                                                                                                                                                                        "        FROM {0}.VLP1143 T1143                ").append(
                                                                                                                                                                                                                                "       WHERE T1143.ASSORSN  = 'RFULL'         ").append(
                                                                                                                                                                                                                                        "         AND T1143.TRTYP2   = 'MR'            ").append(
                                                                                                                                                                                                                                                "         AND A.TRANNO       = T1143.TRANNO2   ").append(
                                                                                                                                                                                                                                                        "        AND EXISTS                            ").append(
                                                                                                                                                                                                                                                                "        (SELECT 1                             ").append(
                                                                                                                                                                                                                                                                        "         FROM {0}.VLP1015 R                   ").append(
                                                                                                                                                                                                                                                                                "         WHERE T1143.TRANNO1 = R.TRANNO       ").append(
                                                                                                                                                                                                                                                                                        "         AND R.TRSTATCD = 'CM'))              ").append(
                                                                                                                                                                                                                                                                                                " GROUP BY A.RTEFDT,                           ").append(
                                                                                                                                                                                                                                                                                                        "          A.TRTYP,                            ").append(
                                                                                                                                                                                                                                                                                                                "          A.TRANNO                            ");

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEzkMaturityReinvestmentsSql");
        }

        return sql.toString();
    }

    /**
     * Same as getEzkMaturityReinvestmentsSql except that TRANSNO is A.TRANNO.
     */
    private static String getPsMaturityReinvestmentsSql() {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getPsMaturityReinvestmentsSql");
        }

        final SqlStringBuffer sql = new SqlStringBuffer();
        sql.append("SELECT  A.RTEFDT,                             ").append(
                "        A.TRTYP,                              ").append(
                        "        (SUM(B.FIAMT)*-1)   AS TXNAMT,        ").append(
                                "        A.TRANNO  \t         AS TRANSNO,       ").append(
                                        "        DECIMAL(000,3,0)    AS LOANNO,        ").append(
                                                "        SUBSTR('0001-01-01',1,10) AS PAYDATE, ").append(
                                                        "        SUBSTR('  ',1,2)    AS TRRSNCD,       ").append(
                                                                "        SUBSTR('  ',1,2)    AS RPTRTYP,       ").append(
                                                                        "        SUBSTR('     ',1,5) AS MLIMTCAT,      ").append(
                                                                                "        DECIMAL(0.00,3,2)   AS CHQAMT,        ").append(
                                                                                        "        SUBSTR('100',1,3)   AS SORTORD,       ").append(
                                                                                                "        SUBSTR(' ',1,1)     AS IATTYPE,       ").append(
                                                                                                        "        SUBSTR('  ',1,2)    AS LOANSTAT       ").append(
                                                                                                                "  FROM  {0}.VLP1015 A                         ").append(
                                                                                                                        "       ,{0}.VLP1070 B                         ").append(
                                                                                                                                " WHERE  B.PRTID    = ?                        ").append(
                                                                                                                                        "   AND  A.CNNO     = ?                        ").append(
                                                                                                                                                "   AND  A.TRTYP    = 'MR'                     ").append(
                                                                                                                                                        "   AND  A.TRSTATCD = 'CM'                     ").append(
                                                                                                                                                                "   AND  A.TRANMODE = 'F'                      ").append(
                                                                                                                                                                        "   AND  A.TRANNO   = B.TRANNO                 ").append(
                                                                                                                                                                                "   AND  B.TRSUBTYP = 'OUT'                    ").append(
                                                                                                                                                                                        "   AND  A.RTEFDT       BETWEEN ?              ").append(
                                                                                                                                                                                                "                       AND     ?              ").append(
                                                                                                                                                                                                        " AND NOT EXISTS                               ").append(
                                                                                                                                                                                                                "     (SELECT *                                ").append(
                                                                                                                                                                                                                        "        FROM {0}.VLP1143 T1143                ").append(
                                                                                                                                                                                                                                "       WHERE T1143.ASSORSN  = 'RFULL'         ").append(
                                                                                                                                                                                                                                        "         AND T1143.TRTYP2   = 'MR'            ").append(
                                                                                                                                                                                                                                                "         AND A.TRANNO       = T1143.TRANNO2   ").append(
                                                                                                                                                                                                                                                        "        AND EXISTS                            ").append(
                                                                                                                                                                                                                                                                "        (SELECT 1                             ").append(
                                                                                                                                                                                                                                                                        "         FROM {0}.VLP1015 R                   ").append(
                                                                                                                                                                                                                                                                                "         WHERE T1143.TRANNO1 = R.TRANNO       ").append(
                                                                                                                                                                                                                                                                                        "         AND R.TRSTATCD = 'CM'))              ").append(
                                                                                                                                                                                                                                                                                                " GROUP BY A.RTEFDT,                           ").append(
                                                                                                                                                                                                                                                                                                        "          A.TRTYP,                            ").append(
                                                                                                                                                                                                                                                                                                                "          A.TRANNO                            ");

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getPsMaturityReinvestmentsSql");
        }

        return sql.toString();
    }

    /**
     * Address change query for the customer service source; it names schema EZK100 directly and is
     * never formatted. Column 1 is a timestamp and a fourteenth column, END_TS, follows LOANSTAT,
     * which is why these rows need the address-mode transformer. SORTORD is '001', the first three
     * characters of '001 '.
     */
    private static String getAddressChangeSql() {
        final SqlStringBuffer sql = new SqlStringBuffer();
        // The filter compares DATE(EMPLOYEE_ADDR_EFF_TS), so a change at any time on the to-date
        // is included. Placeholders: profile id, contract id, from-date, to-date.
        sql.append("SELECT  EMPLOYEE_ADDR_EFF_TS as RTEFDT,          ").append("        SUBSTR('AC',1,2),      ").append(
                "        DECIMAL(000000000.00,11,2)  AS TXNAMT,       ").append(
                        "        DECIMAL(0000000000,10,0)    AS TRANSNO,      ").append(
                                "        DECIMAL(000,3,0)            AS LOANNO,       ").append(
                                        "        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ").append(
                                                "        SUBSTR('  ',1,2)    AS TRRSNCD,               ").append(
                                                        "        SUBSTR('  ',1,2)    AS RPTRTYP,              ").append(
                                                                "        SUBSTR('     ',1,5) AS MLIMTCAT,             ").append(
                                                                        "        DECIMAL(0.00,3,2)   AS CHQAMT,               ").append(
                                                                                "        SUBSTR('001 ',1,3) AS SORTORD, ").append(
                                                                                        "        SUBSTR(' ',1,1)     AS IATTYPE,              ").append(
                                                                                                "        SUBSTR('  ',1,2)    AS LOANSTAT,             ").append(
                                                                                                        "        EMPLOYEE_ADDR_END_TS AS END_TS               ").append(
                                                                                                                " FROM EZK100.EMPLOYEE_ADDRESS_HISTORY     ").append(
                                                                                                                        " WHERE  \t\t\t\t\t\t ").append(
                                                                                                                                " \t PROFILE_ID  = ? \t\t\t").append(
                                                                                                                                        "AND CONTRACT_ID = ? \t\t\t").append(
                                                                                                                                                "AND  DATE(EMPLOYEE_ADDR_EFF_TS)  BETWEEN ?                     ").append(
                                                                                                                                                        "AND     ?                     \t\t\t\t\t\t\t\t\t");
        return sql.toString();
    }

    /**
     * Return the SQL that is used to retrieve 1. Date of Change 2. Type of Change (DEF,ACI)
     * 
     * @return String
     */
    public static String getDeferralChangeSql() {
        // Nine placeholders: the contract for the roth subquery, then profile, contract, from and
        // to for the change events, then the same four for the contribution instructions. Changed
        // columns count only when listed, Roth columns only when the contract has money type EEROT
        // or EERRT, and only when before or after value is non-blank. DEF and UNS CEN events
        // become DEF; UNION and DISTINCT keep one row per date and code.
        return " with roth as (select distinct contract_id from               ezk100.contract_money_type cmt               where money_type_id in ('EEROT','EERRT') and contract_id= ?),              aciData as  (               select date(eche.created_ts) created_ts,                      case when ( source_function_code IN ('DEF', 'UNS') and event_type_code = 'CEN'  )                           then 'DEF'                          else source_function_code                     end source_function_code                from psw100.employee_change_history_event eche,                       psw100.EMPLOYEE_CHANGE_HISTORY_DETAIL echd                   left outer join roth r on r.contract_id=echd.contract_id                where eche.profile_id = ?             and eche.contract_id = ?             and eche.CONTRACT_ID = echd.CONTRACT_ID                and eche.PROFILE_ID = echd.PROFILE_ID                and eche.CREATED_TS = echd.CREATED_TS                and ( ( (source_function_code = 'ACI')                and echd.COLUMN_NAME in                    ('ACI_ANNIVERSARY_DATE', 'ACI_SETTING_IND', 'DEFER_INC_AMT', 'DEFER_INC_PCT', 'DEFER_MAX_LIMIT_AMT', 'DEFER_MAX_LIMIT_PCT') )                      or ( ( source_function_code IN ('DEF', 'UNS') and event_type_code = 'CEN'  )                 and echd.COLUMN_NAME in                     ('BEFORE_TAX_DEFER_PCT', 'BEFORE_TAX_DEFER_AMT') )                      or (( source_function_code IN ('DEF', 'UNS') and event_type_code = 'CEN'  )                  and echd.column_name in ('DESIG_ROTH_DEF_PCT', 'DESIG_ROTH_DEF_AMT')                  and r.contract_id is not null ))                  and NOT (                      (echd.before_value IS NULL OR length(rtrim(ltrim(echd.before_value))) = 0)                        AND (echd.after_value IS NULL OR length(rtrim(ltrim(echd.after_value))) = 0 ) )                  and date(eche.created_ts) between ? and ?            )           select distinct created_ts, source_function_code          from aciData           union           select distinct date(created_ts) created_ts, 'DEF' source_function_code        from psw100.participant_contrb_instruction           where profile_id = ? and                  contract_id = ? and                  processed_status_code in ('AP', 'DC') and                  date(processed_ts) between ? and ?               order by 1 ";
    }

    /**
     * Returns the SQL that retrieves the deferral changes from the employee contract table.
     * 
     * @return String
     */
    private static String getDeferralChangeSqlFromEmployeeContractTable() {
        // Four placeholders: profile, contract, from, to. Every row is tagged DEF, and the third
        // column is not read by DeferralHistoryItemTransformer.
        return "select date(created_ts) created_ts, 'DEF' source_function_code, 'EC' table_name "
                + "  from psw100.employee_contract "
                + "  where profile_id = ? "
                + "   and contract_id = ? "
                + "    and (before_tax_defer_pct IS NOT NULL "
                + "        OR desig_roth_def_pct IS NOT NULL "
                + "        OR before_tax_defer_amt IS NOT NULL "
                + "        OR desig_roth_def_amt IS NOT NULL)"
                + "    and date(created_ts) between ? and ?  "
                + "order by 1";
    }

    /**
     * Returns the SQL that retrieves the managed account feature history of a participant.
     * 
     * @return String
     */
    private static String getParticipantContractFeatureHistorySql() {

        final SqlStringBuffer sql = new SqlStringBuffer();
        // Profile id and contract id precede the date range. Status EPND maps to '500', ENRL to
        // '501' and OPTO to '502'; any other status leaves SORTORD null. Only features in group MA
        // are returned, newest first.
        sql.append("select PCFH.START_TS, ").append(" CASE ").append(
                " WHEN PCFH.FEATURE_STATUS_CODE = 'EPND' THEN '500' ")
                .append(
                        " WHEN PCFH.FEATURE_STATUS_CODE =  'ENRL' THEN '501' ").append(
                        " WHEN PCFH.FEATURE_STATUS_CODE =  'OPTO' THEN '502' ").append(" END AS SORTORD")
                .append(
                        " from EZK100.PARTICIPANT_CONTRACT_FEATURE_HISTORY PCFH , PSW100.PRODUCT_FEATURE_GROUP_MEMBER PF ")
                .append(
                        " where PCFH.PROFILE_ID = ? and PCFH.CONTRACT_ID = ? and PF.FEATURE_GROUP_CODE = 'MA'"
                                + " and PCFH.FEATURE_CODE = PF.FEATURE_CODE and PCFH.START_TS BETWEEN ? and ? ")
                .append(" order by PCFH.START_TS desc for read only ");
        return sql.toString();

    }

    /**
     * Gets the Address changes for the provided profile and contract between the dates in the
     * criteria.
     *
     * @param criteria - Report Criteria object
     * @return List - List of transaction data items
     * @throws SystemException - exception in db access
     * @throws ReportServiceException - exception in db access
     */
    private static List getAddressChanges(final ReportCriteria criteria) throws SystemException,
            ReportServiceException {
        // Always returned, possibly empty; the SQL has no ORDER BY, and getReportData sorts the
        // merged list afterwards.
        List addressItems = new ArrayList();
        Connection conn = null;
        PreparedStatement st = null;

        try {
            // Opens its own jdbc/customerService connection and releases it in the finally block,
            // independent of the Apollo connection.
            conn = getDefaultConnection(className, "jdbc/customerService");
            st = conn.prepareStatement(getAddressChangeSql());
            // Binding follows the SQL: profile id as BigDecimal, contract number as int, then the
            // two dates.
            st.setBigDecimal(1, getProfileId(criteria));
            st.setInt(2, getContractNumber(criteria).intValue());
            st.setDate(3, getFromDate(criteria));
            st.setDate(4, getToDate(criteria));
            ResultSet rst = st.executeQuery();
            while ((rst != null) && rst.next()) {
                addressItems.add(addressTransformer.transform(rst));
            }

        } catch (SQLException e) {
            handleSqlException(e, className, "getReportData",
                    "Something went wrong while executing the statement - fromDate ["
                            + getFromDate(criteria) + "] toDate [" + getToDate(criteria)
                            + "] profileId [" + getProfileId(criteria) + "] contractNumber ["
                            + getContractNumber(criteria) + "]" + e.getMessage());
        } finally {
            close(st, conn);
        }

        return addressItems;

    }

    /**
     * Retrieves the deferral changes for the participant and contract, first from the change
     * history tables and, if none are found there, from the employee contract table.
     *
     * @param criteria - Report Criteria object
     * @return List List of deferral data items
     * @throws SystemException - exception in db access
     * @throws ReportServiceException - exception in db access
     */
    protected static List<TransactionDataItem> getDeferralChanges(final ReportCriteria criteria)
            throws SystemException, ReportServiceException {

        List<TransactionDataItem> deferralItems = new ArrayList<TransactionDataItem>();
        Connection conn = null;
        // All four values are read before the connection opens, so a bad profile id or contract
        // number fails without touching the database.
        final BigDecimal profileId = getProfileId(criteria);
        final Integer contractId = getContractNumber(criteria);
        final java.sql.Date fromDate = getFromDate(criteria);
        final java.sql.Date toDate = getToDate(criteria);

        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // The change tables are tried first; the employee contract table is queried only when
            // they return nothing, on the same connection.
            deferralItems =
                    getDeferralItems(true, profileId, contractId, fromDate, toDate, conn);
            if (deferralItems.isEmpty()) {
                deferralItems =
                        getDeferralItems(false, profileId, contractId, fromDate, toDate, conn);
            }

        } catch (final SQLException e) {
            handleSqlException(e, className, "getReportData",
                    "Problem in getting the Connection - fromDate [" + fromDate + "] toDate ["
                            + toDate + "] profileId [" + profileId + "] contractNumber ["
                            + contractId + "]. Exception: " + e.getMessage());
        } finally {
            // getDeferralItems closes only its statements, so the shared connection is closed
            // here.
            close(null, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("Deferral Items: {" + deferralItems + "}");
        }

        return deferralItems;
    }

    /**
     * Retrieves the managed account transactions of the participant for the criteria dates.
     *
     * @param criteria - Report Criteria object
     * @return List of managed account transaction data items
     * @throws SystemException - exception in db access
     * @throws ReportServiceException - exception in db access
     */
    public static List<TransactionDataItem> getManagedAccountTransactionDetails(
            ReportCriteria criteria) throws SystemException, ReportServiceException {
        List<TransactionDataItem> managedAccountTranDetailsList = new ArrayList<TransactionDataItem>();
        // try-with-resources closes the statement and then the connection, in reverse order, also
        // when an exception is thrown, so no finally block is needed.
        try (Connection conn = getDefaultConnection(className, "jdbc/customerService");
                PreparedStatement stmt = conn
                        .prepareStatement(SQL_SELECT_PARTICIPANT_CONTRACT_FEATURE_HISTORY)) {
            // Parameters follow the feature history SQL: profile id, contract number, from-date,
            // to-date.
            stmt.setBigDecimal(1, getProfileId(criteria));
            stmt.setInt(2, getContractNumber(criteria).intValue());
            stmt.setDate(3, getFromDate(criteria));
            stmt.setDate(4, getToDate(criteria));
            try (ResultSet resultSet = stmt.executeQuery()) {

                // The inner try closes the result set before the statement and connection are
                // closed.
                while (resultSet.next()) {
                    managedAccountTranDetailsList
                            .add(managedAccountTxItemTransformer
                                    .transform(resultSet));
                }
            }
        } catch (SQLException e) {
            handleSqlException(e, className, "getManagedAccountTransactionDetails",
                    "Exception while executing the statement with params - fromDate ["
                            + getFromDate(criteria) + "] toDate [" + getToDate(criteria)
                            + "] profileId [" + getProfileId(criteria) + "] contractNumber ["
                            + getContractNumber(criteria) + "]" + e.getMessage());
        }

        // Holds whatever was read before a failure if handleSqlException returns instead of
        // throwing.
        return managedAccountTranDetailsList;
    }

    /**
     * Retrieves the deferral related items from Default Connection
     * 
     * @param isRetrievalFromHistoryTable whether to retrieve from Deferral history table or from
     *            Employee contract table
     * @param profileId
     * @param contractId
     * @param fromDate
     * @param toDate
     * @param conn
     * @return the list of deferral data items
     * @throws SystemException
     * @throws ReportServiceException
     */
    private static List<TransactionDataItem> getDeferralItems(
            final boolean isRetrievalFromHistoryTable, final BigDecimal profileId,
            final Integer contractId, final java.sql.Date fromDate, final java.sql.Date toDate,
            final Connection conn) throws SystemException, ReportServiceException {

        PreparedStatement stmt = null;
        List<TransactionDataItem> deferralItems = new ArrayList<TransactionDataItem>();
        ResultSet rs = null;
        // The flag picks the SQL and, with it, the binding layout below.
        String sql =
                isRetrievalFromHistoryTable ? getDeferralChangeSql()
                        : getDeferralChangeSqlFromEmployeeContractTable();

        if (logger.isDebugEnabled()) {
            logger.debug("SQL: [" + sql + "]");
            logger.debug("profileId=" + profileId + ", contractId=" + contractId + ", fromDate="
                    + fromDate + ", toDate=" + toDate);
        }

        try {
            stmt = conn.prepareStatement(sql);
            // Employee contract SQL: four placeholders, in profile, contract, from, to order.
            if (!isRetrievalFromHistoryTable) {
                stmt.setBigDecimal(1, profileId);
                stmt.setInt(2, contractId);
                stmt.setDate(3, fromDate);
                stmt.setDate(4, toDate);
            } else {
                // Change history SQL: the contract id comes first for the roth subquery, followed
                // by two profile, contract, from, to groups, one for the change events and one for
                // the contribution instructions.
                stmt.setInt(1, contractId);
                stmt.setBigDecimal(2, profileId);
                stmt.setInt(3, contractId);
                stmt.setDate(4, fromDate);
                stmt.setDate(5, toDate);
                stmt.setBigDecimal(6, profileId);
                stmt.setInt(7, contractId);
                stmt.setDate(8, fromDate);
                stmt.setDate(9, toDate);
            }
            rs = stmt.executeQuery();
            while (rs.next()) {
                if (logger.isDebugEnabled()) {
                    logger.debug("Adding deferral Item: {date=" + rs.getDate(1) + ", txType="
                            + rs.getString(2));
                }
                // One item per row: column 1 gives both the date and the timestamp, and column 2
                // the code that picks the type.
                deferralItems.add(deferralTransformer.transform(rs));
            }
        } catch (SQLException e) {
            handleSqlException(e, className, "getReportData",
                    "Something went wrong while executing the statement - fromDate ["
                            + fromDate + "] toDate [" + toDate + "] profileId [" + profileId
                            + "] contractNumber [" + contractId + "]. SQL=[" + sql + "]. Exception: "
                            + e.getMessage());
        } finally {
            // Only the statement is closed; the connection belongs to getDeferralChanges, which
            // may reuse it for the fallback query.
            close(stmt, null);
        }

        return deferralItems;

    }

    /**
     * Constructs a SqlPair object based on a SQL provided.
     * 
     * @param sql the SQL from which a SqlPair object is to be constructed.
     * @return a SqlPair object.
     */
    protected static SqlPair getSqlPair(final String sql) {
        // Fills {0} with the schema before wrapping, so the count query counts exactly the rows
        // the data query returns.
        final String query = MessageFormatHelper.format(sql, QUERY_SUBSTITUTIONS);
        // Example: a query Q becomes " SELECT COUNT(*) FROM (Q) AS II_TEMP", which returns one row
        // holding Q's row count; the derived table is given the alias II_TEMP.
        final String countQuery =
                new SqlStringBuffer(" SELECT COUNT(*) FROM (").append(query).append(") AS II_TEMP")
                        .toString();
        // SqlPair takes the count query first and the data query second.
        return new SqlPair(countQuery, query);
    }

    /**
     * Transforms the resultset object into a transaction history data item object.
     */
    private static class TransactionHistoryItemTransformer extends ReportItemTransformer {
        /**
         * Fixed at construction; true only for addressTransformer.
         */
        private boolean isAddressTransformer = false;

        public TransactionHistoryItemTransformer(boolean isAddressTransformer) {
            super();
            this.isAddressTransformer = isAddressTransformer;
        }

        /**
         * Reads columns strictly by position, so every union branch must keep the order RTEFDT,
         * TRTYP, TXNAMT, TRANSNO, LOANNO, PAYDATE, TRRSNCD, RPTRTYP, MLIMTCAT, CHQAMT, SORTORD,
         * IATTYPE, LOANSTAT; outCount moves one column per read.
         */
        @Override
        public Object transform(final ResultSet rs) throws SQLException {
            int outCount = 1;
            TransactionDataItem item = new TransactionDataItem();
            item.setTransactionStatusCode(TRANSACTION_STATUS);
            // Address rows carry a timestamp in column 1; its milliseconds are wrapped in a
            // java.sql.Date.
            if (isAddressTransformer) {
                item.setTransactionEffectiveDate(new java.sql.Date(rs.getTimestamp(outCount++)
                        .getTime()));
            } else {
                item.setTransactionEffectiveDate(rs.getDate(outCount++));
            }
            // TRTYP for Apollo rows; for address rows it is the unaliased 'AC' column.
            item.setTransactionType(getString(rs, outCount++));

            item.setTransactionAmount(rs.getBigDecimal(outCount++));
            item.setTransactionNumber(getString(rs, outCount++));
            item.setLoanNumber(getString(rs, outCount++));
            item.setPayrollEndingDate(rs.getDate(outCount++));
            item.setTransactionReasonCode(getString(rs, outCount++));
            // trim removes the padding of the fixed-width text columns such as RPTRTYP, MLIMTCAT,
            // IATTYPE and LOANSTAT.
            item.setReportType(getString(rs, outCount++).trim());
            item.setMoneySource(getString(rs, outCount++).trim());
            item.setChequeAmount(rs.getBigDecimal(outCount++));
            item.setSortOrder(getString(rs, outCount++));
            item.setIatType(getString(rs, outCount++).trim());
            item.setLoanStatus(getString(rs, outCount++).trim());

            // Only address rows have the fourteenth column, END_TS, which becomes the effective
            // timestamp.
            if (isAddressTransformer) {
                item.setTransactionEffectiveTS(rs.getTimestamp(outCount++));
            }

            return item;
        }

    }

    /**
     * Transforms the resultset object into a transaction history data item object from the
     * Deferral History Table.
     */
    private static class DeferralHistoryItemTransformer extends ReportItemTransformer {
        public DeferralHistoryItemTransformer() {
        }

        @Override
        public TransactionDataItem transform(final ResultSet rs) throws SQLException {
            // Created with the constructor flag set to true, as the managed account items are;
            // Apollo and address items use the no-argument constructor.
            final TransactionDataItem item = new TransactionDataItem(true);
            item.setTransactionStatusCode(TRANSACTION_STATUS);
            item.setTransactionEffectiveDate(rs.getDate(1));
            // DEF or UNS becomes type AC1 with sort order '045'.
            if ("DEF".equals(rs.getString(2)) || "UNS".equals(rs.getString(2))) {
                item.setSortOrder("045");
                item.setTransactionType("AC1");
            }
            // ACI becomes AC2 with sort order '006'; any other code leaves both the type and the
            // sort order unset.
            if ("ACI".equals(rs.getString(2))) {
                item.setSortOrder("006");
                item.setTransactionType("AC2");
            }
            item.setTransactionEffectiveTS(rs.getTimestamp(1));
            return item;
        }
    }

    /**
     * Transforms the resultset object into a transaction history data item object from the Managed
     * Account History Table.
     */
    private static class ManagedAccountTransactionItemTransformer extends ReportItemTransformer {
        @Override
        public TransactionDataItem transform(final ResultSet rs) throws SQLException {
            int outCount = 1;
            // The type is always MA, and column 1, START_TS, is read with getDate.
            final TransactionDataItem item = new TransactionDataItem(true);
            item.setTransactionStatusCode(TRANSACTION_STATUS);
            item.setTransactionType("MA");
            item.setTransactionEffectiveDate(rs.getDate(outCount++));
            // Read by the column name SORTORD, which holds the '500' to '502' code from the
            // feature history query.
            item.setSortOrder(rs.getString(TRANSACTION_TYPE));
            return item;
        }
    }

    /**
     * Compares two TransactionDataItem objects on the bases of the sort fields provided in criteria
     * object.
     */
    protected static class TransactionHistoryComparator
            implements
            java.util.Comparator {
        /**
         * Holds the criteria whose sort list decides the order; the same list drives the SQL ORDER
         * BY in the Apollo-only path.
         */
        private ReportCriteria criteria = null;

        public TransactionHistoryComparator(ReportCriteria criteria) {
            super();
            this.criteria = criteria;
        }

        @Override
        public int compare(Object o1, Object o2) {
            // Both arguments must be TransactionDataItem, and the criteria and its sort list must
            // be non-null; otherwise compare throws ClassCastException or NullPointerException
            // instead of returning.
            int result = 0;
            if ((o1 instanceof TransactionDataItem) && (o2 instanceof TransactionDataItem)) {
                if (criteria != null && criteria.getSorts() != null) {
                    TransactionDataItem trItem1 = (TransactionDataItem) o1;
                    TransactionDataItem trItem2 = (TransactionDataItem) o2;
                    ReportSortList sortList = criteria.getSorts();
                    Iterator it = sortList.iterator();
                    // Later sorts only break ties, because the loop stops at the first non-zero
                    // result. Example: sorts [effectiveDate desc, type asc] order items newest
                    // first, then by transaction type within the same date.
                    while (it.hasNext() && result == 0) {
                        ReportSort sort = (ReportSort) it.next();
                        Object fieldsRaw = sort.getSortField();
                        // The field's toString is matched without regard to case against the five
                        // names handled in compareTransactionItems.
                        String fields = fieldsRaw.toString();
                        String sortDirection = sort.getSortDirection();

                        result = compareTransactionItems(trItem1, trItem2, fields, sortDirection);

                    }
                } else {
                    throw new NullPointerException("Report criteria or sorts can't be null.");
                }
            } else {
                throw new ClassCastException(
                        "Objects to be compared are not TransactionDataItem type.");
            }
            return result;
        }

        /**
         * Compares one field through the getters' own compareTo, then applies the direction.
         */
        private int compareTransactionItems(TransactionDataItem it1, TransactionDataItem it2,
                String field, String sortDirection) {
            int result = 0;
            // A field name not listed here compares as equal, which leaves the decision to the
            // next sort.
            if ("effectiveDate".equalsIgnoreCase(field)) {
                result = it1.getTransactionEffectiveDate().compareTo(it2.getTransactionEffectiveDate());
            } else if ("payrollEndingDate".equalsIgnoreCase(field)) {
                result = it1.getPayrollEndingDate().compareTo(it2.getPayrollEndingDate());
            } else if ("type".equalsIgnoreCase(field)) {
                result = it1.getTransactionType().compareTo(it2.getTransactionType());
            } else if ("loanNo".equalsIgnoreCase(field)) {
                result = it1.getLoanNumber().compareTo(it2.getLoanNumber());
            } else if ("tranno".equalsIgnoreCase(field)) {
                result = it1.getTransactionNumber().compareTo(it2.getTransactionNumber());
            }

            // Only the exact string "desc" reverses the result; any other direction value,
            // including "DESC", keeps ascending order.
            return "desc".equals(sortDirection) ? -result : result;
        }
    }
}
