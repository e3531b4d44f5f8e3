/*
 * Builds and runs the SQL behind a participant's transaction-history download, covering completed
 * transactions for one participant and contract between two dates. A static map holds one SqlPair
 * per transaction-type code, each with a data query and a count query. getPreparedStatement picks
 * the pairs for the requested types, drops codes that are left out or already covered, and joins
 * the rest with UNION ALL; populateParameters and setParameters then bind four values for each
 * SELECT segment. getReportData opens one read-uncommitted connection, runs the count query and
 * then the data query, and hands the rows to DirectSqlReportDAOHelper with a nested transformer
 * that builds each TransactionDataItem from the 19 union columns by position.
 */
package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.heartbeat.monitor.TransactionMonitor;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.dao.DirectSqlReportDAOHelper;
import com.teldelor.pension.service.report.dao.ReportItemTransformer;
import com.teldelor.pension.service.report.dao.SqlPair;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDataItem;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionHistoryReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.util.tools.MessageFormatHelper;

import java.sql.Connection;
import java.sql.Date;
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
 * Holds only static members and takes getTypes, getFromDate, getToDate, getParticipantId,
 * getContractNumber, QUERY_SUBSTITUTIONS, getReadUncommittedConnection, getSqlPair, close and
 * handleSqlException from its superclasses. Every query in the map yields the same 19 columns in
 * the same order, so the segments can be joined by UNION ALL and read by one transformer.
 */
public class TransactionHistoryDownloadDAO extends TransactionHistoryDAO {
	
	/**
	 * Passed as the caller name when a connection is requested and when a SQLException is
	 * reported.
	 */
	private static final String className = TransactionHistoryDownloadDAO.class.getName();
    
	private static final boolean DEBUG_SQL = true;
    
    /**
     * Maps each type code (RAL, RCC, RIT, RLA, RWD, RMA) to its SqlPair. The static block below
     * fills it once, and afterwards it is only read. Lookups are exact string matches, so a code
     * in any other case or spelling finds no entry, and getPreparedStatement fails for it.
     */
    private static final Map queriesMap = new HashMap();
    
    /******** Table/Column names */
    private static final String TRANSACTION_DATE = "RTEFDT";
    private static final String TRANSACTION_AMOUNT = "TXNAMT";
    /**
     * The values in this group are column names of the combined result: either aliases such as
     * PAYDATE or names carried from the first SELECT such as RTEFDT. An ORDER BY placed after a
     * UNION ALL refers to the result's columns, not to the columns of any one table.
     */
    private static final String PAYROLL_ENDING_DATE = "PAYDATE";
    /**
     * The sort field "type" maps here, so sorting by type orders rows by the three-digit SORTORD
     * string that each SELECT assigns. Every code has three digits, so string order matches
     * numeric order: '020' sorts before '115', which sorts before '400'.
     */
    private static final String TRANSACTION_TYPE = "SORTORD";
    private static final String LOAN_NUMBER = "LOANNO";
    /**
     * The MR segment of the RIT query fixes TRANSNO at 0, so all of its rows tie when sorting on
     * tranno.
     */
    private static final String TRANSACTION_NUMBER = "TRANSNO";
    /**
     * Loan, withdrawal and MR rows carry a zero placeholder in GRPORDNO and WEBSRTNO, so they tie
     * with one another when sorting on riskCategoryCode or websrtno.
     */
    private static final String RISK_GROUP_NO = "GRPORDNO";
    private static final String SORT_NO = "WEBSRTNO";
    /**
     * Loan, withdrawal and MR rows carry a blank placeholder here, and the summed RF/MV rows of
     * the RIT query carry an empty string, so these rows have no money-type text to sort on.
     */
    private static final String MONEY_TYPE_LONG_NAME = "CNMMLONG";    
    
	/**
	 * Runs during class initialization, so each SQL string and count query is built once and then
	 * reused for every request. Insertion order does not matter to the HashMap; the UNION order
	 * comes from the type list at query time.
	 */
	static
	{
		queriesMap.put ("RAL", getAllocationSql());
		queriesMap.put ("RCC", getClassConversionSql());
		// The RIT pair already holds a class-conversion SELECT, because getInterAccountTransferSql
		// builds the RCC text again and appends it to its own.
		queriesMap.put ("RIT", getInterAccountTransferSql());
		queriesMap.put ("RLA", getLoanActivitySql());
		queriesMap.put ("RWD", getWithdrawalSql());
        // getManagedAccountsSql returns only the data SQL as a String. It therefore goes through
        // the inherited getSqlPair to become a SqlPair, whereas the other entries build their own
        // count query.
        queriesMap.put ("RMA", getSqlPair(getManagedAccountsSql()));
	}
    
    /**
     * Translates the field names in the criteria's sort list into column names of the combined
     * result. It is passed to criteria.getSortPhrase when the data query gets its ORDER BY.
     */
    private static final Map fieldToColumnMap = new HashMap(); 
 
    static
    {
        fieldToColumnMap.put ("effectiveDate", TRANSACTION_DATE);
        fieldToColumnMap.put ("payrollEndingDate", PAYROLL_ENDING_DATE);
        fieldToColumnMap.put ("type", TRANSACTION_TYPE);
        fieldToColumnMap.put ("loanNo", LOAN_NUMBER);
        fieldToColumnMap.put ("riskCategoryCode", RISK_GROUP_NO);
        fieldToColumnMap.put ("websrtno", SORT_NO);
        fieldToColumnMap.put ("moneyTypeDescription", MONEY_TYPE_LONG_NAME);
        fieldToColumnMap.put ("tranno", TRANSACTION_NUMBER);        
        
    }
    
    /**
     * Every SELECT in this class keeps only rows with TRSTATCD = 'CM'. The transformer therefore
     * stamps this status on each item instead of reading it, and none of the 19 columns carries a
     * status.
     */
    private static final String COMPLETED_STATUS = "CM";    
    
    /**
     * One instance serves all calls; the transformer class declares no fields, so it keeps nothing
     * between rows or requests.
     */
    private static final TransactionHistoryItemTransformer transformer = new TransactionHistoryItemTransformer();    
    
    private static final Logger logger = Logger.getLogger(TransactionHistoryDownloadDAO.class);

    private TransactionHistoryDownloadDAO()
    {
        // disable external instantiation
    }
    
    /**
     * Builds the UNION ALL query for the criteria's transaction types and binds its parameters.
     * With countOnly true, it joins the count queries (one count row per type) instead of the data
     * queries and adds no ORDER BY. The returned statement is open, and the caller must close it.
     * A type with no entry in queriesMap ends in an EJBException.
     */
    protected static PreparedStatement getPreparedStatement(Connection connection, ReportCriteria criteria, boolean countOnly) throws SQLException
    {

        StringBuffer query = new StringBuffer();

        // The order of this collection sets the order of both the UNION segments and the parameter
        // blocks.
        Collection tempTypes = getTypes(criteria);

        // Copying into a new ArrayList means the removals below change only this local list, not
        // the collection that getTypes returned. The copy keeps that collection's iteration order.
        ArrayList types = new ArrayList(tempTypes );

        // RAC and RAI types are not part of the download
        types.remove("RAC");
        // Removing an absent code leaves the list unchanged. A code listed twice loses only its
        // first copy, so a repeated RAC or RAI would still reach the map lookup and fail there.
        types.remove("RAI");

        // The RIT query already returns class conversions, so RCC is not run beside it
        if ( types.contains("RIT") )
        {
            // Without this removal, class-conversion rows would appear twice, and the parameter
            // blocks would grow by one to match the extra RCC segment.
            types.remove("RCC");
        }

        // The RIT query already returns the managed-account transfers, so RMA is not run beside
        // it. For example, {RWD, RMA} keeps RMA, while {RIT, RMA} drops it and runs only the
        // inter-account transfer query.
        if ( types.contains("RIT") && types.contains("RMA") )
        {
            types.remove("RMA");
        }
        
        // Walks the pruned list in order. populateParameters walks the same list in the same
        // order, which is what lines each parameter block up with its SQL segment.
        Iterator it = types.iterator();
        while ( it.hasNext() ) {
            String type = (String) it.next();
            try {
                // A code with no map entry yields null here. The call on pair just below then
                // throws the NullPointerException that the catch handles.
                SqlPair pair = (SqlPair)queriesMap.get(type);
                if ( countOnly ) {
                    query.append( pair.getCountQuery() );
                }
                else {
                    query.append( pair.getQuery() );
                }
                // The separator goes only between segments. For {RAL, RWD}, the text is RAL's
                // query, then " UNION ALL ", then RWD's query. UNION ALL keeps every row,
                // including rows that repeat across segments.
                if ( it.hasNext() ) {
                    query.append( " UNION ALL ");
                }
            }
            catch (NullPointerException e) {
                // Logs the offending type and the whole map, then rethrows as the unchecked
                // EJBException, so the method still declares only SQLException.
                String errorString = "parameters were: type= " + type + "; queriesMap=" + queriesMap;
                logger.error("getPreparedStatement() " + errorString, e);
                throw new javax.ejb.EJBException(e);
            }
        }

        // Sorting is added only to the data query. The count query returns one row per segment,
        // which getTotalRecordCount sums whatever their order. With no sorts, rows come back in
        // whatever order the database produces.
        if ( ! countOnly && criteria.getSorts().size() > 0) {
            // The ORDER BY follows the last segment, so it sorts the whole union, not just that
            // segment.
            query.append(" ORDER BY ")
            .append(criteria.getSortPhrase(fieldToColumnMap));
        }
        
        if(logger.isDebugEnabled()){
            logger.debug(query.toString());
        }
        
        // The SQL text depends only on the pruned type list and the sort phrase. The participant,
        // contract and dates go in as bound parameters.
        PreparedStatement stmt = connection.prepareStatement(query.toString());

        // Receives the pruned list rather than tempTypes, so removed codes such as RCC beside RIT
        // get no parameter block. Blocks for removed codes would bind more values than the
        // statement has markers.
        populateParameters(stmt, criteria, types);
        
        return stmt;
    }
    
    /**
     * Get the total record count
     */
    private static int getTotalRecordCount(Connection connection, ReportCriteria criteria) throws SQLException
    {
        
        PreparedStatement stmt = null;
        
        // Stays 0 if the count query returns no rows.
        int totalCount = 0;
        try {
            // Uses the same connection and criteria as the data query, so the count covers the
            // same types, participant, contract and date range.
            stmt = getPreparedStatement(connection, criteria, true);
            
            ResultSet rs = stmt.executeQuery();
            
            // With several types, the count text is several SELECT COUNT(*) statements joined by
            // UNION ALL, one row per type, so the rows are added up. For example, RAL returning 5
            // and RWD returning 3 gives 8.
            while ( rs.next() ) {
               totalCount += rs.getInt(1); 
            }
        }
        finally {
            // Hands only the statement to close. The connection belongs to getReportData, which
            // reuses it for the data query and closes it afterwards.
            close(stmt, null);
        }
        
        return totalCount;
    }
    
    /**
     * Appends the transformed rows to dataItems without clearing it, and sets reportData's total
     * from the separate count query. A SQLException goes to handleSqlException. The statement, the
     * connection and the monitor entry are released in the finally block whether or not an
     * exception occurs.
     */
    public static void getReportData(ReportCriteria criteria, TransactionHistoryReportData reportData, List dataItems) 
        throws SystemException, ReportServiceException
    {
        Connection connection = null;
        PreparedStatement stmt = null;
        
        int totalCount = 0;
        boolean isUsingCSDBData = false;
        
        if(logger.isDebugEnabled())
            logger.debug("entry -> getReportData");
        
        try 
        {
        	// Registers this thread's work with the TransactionMonitor under the thread name. The
        	// finally block finishes the entry under the same name, so each start here is matched
        	// even when an exception is thrown.
        	TransactionMonitor.getTransactionMonitor().startTransaction( Thread.currentThread().getName(), "TransactionHistoryDownloadDAO.getReportData()");
        	List items = new ArrayList();
            Collection types = getTypes(criteria);
            
           
            if (types.size() > 1 || !isUsingCSDBData) {
                // Gets a connection for the named data source. Both the count and the data
                // statement run on it, and the finally block closes it.
                connection = getReadUncommittedConnection(className, "jdbc/apollo");
                // READ UNCOMMITTED lets these reads go ahead without waiting on locks held by
                // uncommitted changes, so rows from uncommitted work can be read.
                connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
                // The count runs first and closes its own statement before the data statement is
                // prepared, so at most one statement is open on the connection at a time.
                totalCount = getTotalRecordCount(connection, criteria);

                stmt = getPreparedStatement(connection, criteria, false);

                // The result set is not closed on its own; closing stmt in the finally block also
                // closes it, since JDBC closes a statement's current result set along with the
                // statement.
                ResultSet rs = stmt.executeQuery();
                
                if (!isUsingCSDBData) {
                    // DirectSqlReportDAOHelper.getReportItems reads the result set using the
                    // shared transformer, and whatever list it returns is appended to the caller's
                    // dataItems.
                    items = DirectSqlReportDAOHelper.getReportItems(criteria, rs, transformer);
                    dataItems.addAll(items);            
                } else if (types.size() > 1) {
                    while ( rs != null && rs.next() ) {
                        items.add(transformer.transform(rs));
                    }
                }
            }
            
            if (isUsingCSDBData) {
            	totalCount = items.size();
                Collections.sort(items, new TransactionHistoryComparator(criteria));            
                dataItems.addAll(items);
            }
             
            	
            if(logger.isDebugEnabled()){
                logger.debug("Total Count [" + totalCount +"]");
            }
            
            // The total comes from the count query, not from the size of dataItems.
            reportData.setTotalCount(totalCount);             
        }
        catch (SQLException e) {
            // handleSqlException receives the class name, the method name, and a message with the
            // date range, the participant id and the driver's text.
            handleSqlException(e, className, "getReportData", 
                    "Something went wrong while executing the statement - " + "fromDate [" + getFromDate(criteria) + "] toDate [" + getToDate(criteria) + "] prtid [" + getParticipantId(criteria) + "]" + e.getMessage());
        }
        finally {
            // Runs after success and failure alike. stmt or connection may still be null here if
            // the failure came before they were assigned.
            close(stmt, connection);
            TransactionMonitor.getTransactionMonitor().finishTransaction( Thread.currentThread().getName() );
        }
        
        logger.debug("exit <- getReportData");
    } 
    
    /**
     * Binds the ? markers in the order the segments were joined, four values per block. For each
     * type in the list it adds that type's number of blocks and passes the next free index on. The
     * list must be the same pruned list used to build the SQL. Any unrecognised code ends in an
     * EJBException.
     */
    private static void populateParameters(PreparedStatement stmt, ReportCriteria criteria, Collection types) throws SQLException {
        if ( logger.isDebugEnabled() ) {
            logger.debug("    PrtId [" + getParticipantId(criteria) + "]");
            logger.debug(" Contract [" + getContractNumber(criteria) + "]");
            logger.debug("From Date [" + getFromDate(criteria) + "]");
            logger.debug("  To Date [" + getToDate(criteria) + "]");
        }

        // must assign parameters in the sequence in which the fields appear in the prepared statement, 
        // otherwise we set the wrong value for the field
        int parameterCount = 1;
        Iterator it = types.iterator();
        while (it.hasNext())
        {
            String type = (String)it.next();

            // The block count per type equals the SELECTs with markers in its query: RAL has two
            // in sql1 plus one each in sql2 and sql3; RCC has one; RIT has three plus the appended
            // class-conversion SELECT; RLA has two in sql1 plus one in sql2; RWD has two; RMA has
            // one. For {RLA, RWD}, RLA fills indices 1 to 12 and RWD fills 13 to 20.
            if (type.equalsIgnoreCase ("RAL"))
                parameterCount = setParameters (stmt, criteria, parameterCount, 4);  // 4 times
            else if (type.equalsIgnoreCase ("RCC"))
                parameterCount = setParameters (stmt, criteria, parameterCount, 1);  // 1 times
            else if (type.equalsIgnoreCase ("RIT") ) 
                parameterCount = setParameters ( stmt, criteria, parameterCount, 4);  // 4 times
            else if (type.equalsIgnoreCase ("RLA") ) 
                parameterCount = setParameters ( stmt, criteria, parameterCount, 3);  // 3 times
            else if (type.equalsIgnoreCase ("RWD") ) 
                parameterCount = setParameters ( stmt, criteria, parameterCount, 2);  // 2 times
            else if ( type.equalsIgnoreCase ("RMA") )
                parameterCount = setParameters ( stmt, criteria, parameterCount, 1);  // 1 times
            else
            {
                // Reached for any code other than the six tested above; the message names the
                // code.
                String errorString = "type " + type + " is not recognized.";
                logger.error("populateParameters() " + errorString);
                throw new javax.ejb.EJBException(errorString);
            }
        }
    }
    
    /**
     * Binds noOfTimes blocks of participant id, contract number, from date and to date, starting
     * at paramCount, and returns the next unused index. For example, paramCount 1 with noOfTimes 4
     * fills indices 1 to 16 and returns 17, where the next type starts.
     */
    private static int setParameters (PreparedStatement stmt, ReportCriteria criteria, int paramCount, int noOfTimes) throws SQLException
    {
        // The four values are read from the criteria once per call and bound again in each block,
        // so every segment filters on the same participant, contract and date range.
        Date fromDate = getFromDate(criteria);
        Date toDate = getToDate(criteria);
        Integer participantId = getParticipantId(criteria);
        Integer contractNumber = getContractNumber(criteria);
        int parameterCount = paramCount;

        // The order inside a block follows each SELECT: PRTID first, CNNO second, then the two
        // BETWEEN bounds on RTEFDT. setInt takes an int, so the Integer values are unboxed.
        for(int i = 0; i < noOfTimes; i++)
        {
        	stmt.setInt(parameterCount++, participantId);
        	stmt.setInt(parameterCount++, contractNumber);
        	stmt.setDate(parameterCount++, fromDate);
        	stmt.setDate(parameterCount++, toDate);
        }
        // The index just past the last one set.
        return parameterCount;
    }

    /**
     * Builds the RAL pair from three text parts. sql1 returns the fund amounts of completed 'AD'
     * transactions with fund subtype 'GC' or 'NE' and sort code '020'. It also returns 'WD'
     * transactions with reason 'IP' and report type 'AL', relabelled 'AD' and carrying CTRIBADT as
     * PAYDATE. sql2 returns 'AL' transactions with a nonzero TXAMT, sorted by MLIMTCAT. sql3
     * returns 'TI' transactions with sort code '110'. Each part skips transactions matched in
     * VLP1143 by its NOT EXISTS clauses.
     */
    private static SqlPair getAllocationSql() {
        // Both SELECTs join VLP1031 on PROPNO and MLIMT and keep the row whose STARTDTE-to-ENDDTE
        // span contains RTEFDT (start inclusive, end exclusive); that row supplies CNMMLONG. The
        // 'WD'/'IP'/'AL' transactions taken by the second SELECT are the ones the RWD query
        // excludes through its own NOT EXISTS, so they appear only under RAL.
        SqlStringBuffer sql1 = new SqlStringBuffer()
        .append("SELECT  A.RTEFDT,  ")
        .append("        A.TRTYP,   ")
        .append("        B.FIAMT \t         AS TXNAMT,  ")
        .append("        A.TRANNO\t\t     AS TRANSNO, ")
        .append("        DECIMAL(000,3,0) \t AS LOANNO,  ")
        .append("        SUBSTR('0001-01-01',1,10) \t\tAS PAYDATE, ")
        .append("        SUBSTR('  ',1,2)    AS TRRSNCD, ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP, ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT, ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,   ")
        .append("        SUBSTR('020',1,3)   AS SORTORD,  ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE,  ")
        .append("        C.IVACFAID,   ")
        .append("        C.GRPORDNO,   ")        
        .append("        C.WEBSRTNO,   ")                
        .append("        D.CNMMLONG,   ")                
        .append("        B.UNIINTRT,   ")                                        
        .append("        B.NOUNIT,     ")       
        .append("        SUBSTR('   ',1,3)   AS TRSUBTYP ")
        
        .append("   FROM  {0}.VLP1015 A ,{0}.VLP1070 B ,{0}.VLP1055 C ,{0}.VLP1031 D ")
        .append("  WHERE  A.PRTID    =  ?        ")
        .append("    AND  A.CNNO     =  ?        ")
        .append("    AND  A.TRANNO   = B.TRANNO  ")
        .append("    AND  A.PRTID    = B.PRTID   ")
        .append("    AND  A.PROPNO   = D.PROPNO  ")
        .append("    AND  B.MLIMT    = D.MLIMT   ")        
        .append("    AND  D.STARTDTE <= A.RTEFDT ")
        .append("    AND  D.ENDDTE   >  A.RTEFDT ")                
        .append("    AND  B.IVACFAID = C.IVACFAID ")
        .append("    AND  A.TRTYP    = 'AD'       ")
        .append("    AND  B.TRSUBTYP IN ('GC','NE')  ")
        .append("    AND  A.TRSTATCD = 'CM'      ")
        .append("    AND  A.RTEFDT \t BETWEEN ? AND ? ")
        .append("    AND  A.TRANMODE = 'F'       ")
        .append("    AND NOT EXISTS              ")
        .append("          (SELECT 'X'           ")
        .append("             FROM {0}.VLP1143 T1143     ")
        .append("             WHERE T1143.ASSORSN =  'RFULL' ")
        .append("             AND T1143.TRTYP2 = 'AD'        ")
        .append("             AND     A.TRANNO = T1143.TRANNO2)  ")
                    
        .append("UNION ALL   ")
        
        .append("SELECT  A.RTEFDT,  ")
        .append("        SUBSTR('AD',1,2)    AS TRTYP,   ")
        .append("        B.FIAMT             AS TXNAMT,  ")
        .append("        A.TRANNO\t\t\t AS TRANSNO, ")
        .append("        DECIMAL(000,3,0) \t AS LOANNO,  ")
        .append("        A.CTRIBADT   \t     AS PAYDATE, ")
        .append("        SUBSTR('  ',1,2)    AS TRRSNCD, ")
        .append("        A.RPTRTYP,                      ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT, ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,  ")
        .append("        SUBSTR('020',1,3)   AS SORTORD, ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE, ")
        .append("        C.IVACFAID,                     ")
        .append("        C.GRPORDNO,                     ")
        .append("        C.WEBSRTNO,                     ")                        
        .append("        D.CNMMLONG,                     ")
        .append("        B.UNIINTRT,                     ")                                        
        .append("        B.NOUNIT,                       ")       
        .append("        SUBSTR('   ',1,3)   AS TRSUBTYP ")
        
        .append("   FROM  {0}.VLP1015 A ,{0}.VLP1070 B ,{0}.VLP1055 C ,{0}.VLP1031 D ")
        .append("  WHERE  A.PRTID    =  ?                ")
        .append("    AND  A.CNNO     =  ?                ")
        .append("    AND  A.TRTYP    = 'WD'              ")
        .append("    AND  A.TRSTATCD = 'CM'              ")
        .append("    AND  A.TRANMODE =  'F'              ")
        .append("    AND  A.TRRSNCD   =  'IP'            ")
        .append("    AND  A.RPTRTYP   =  'AL'            ")
        .append("    AND  A.TRANNO   = B.TRANNO          ")
        .append("    AND  A.PRTID    = B.PRTID           ")
        .append("    AND  A.PROPNO   = D.PROPNO          ")
        .append("    AND  B.MLIMT    = D.MLIMT           ")        
        .append("    AND  D.STARTDTE <= A.RTEFDT         ")
        .append("    AND  D.ENDDTE   >  A.RTEFDT         ")                
        .append("    AND  B.IVACFAID = C.IVACFAID        ")
        .append("    AND  A.RTEFDT BETWEEN ?  AND     ?  ")                                                
        // to filter out reversal date
        .append("    AND NOT EXISTS                      ")
        .append("          (SELECT 'X'                   ")
        .append("             FROM {0}.VLP1143 T1143     ")
        .append("             WHERE T1143.ASSORSN =  'RFULL' ")
        .append("             AND T1143.TRTYP2 = 'WD'        ")
        .append("             AND     A.TRANNO = T1143.TRANNO2)  ");
        
        // sql2 begins with UNION ALL so that it can follow sql1 directly. Its derived table ALS
        // gathers the 'AL' rows and their fund details, and the outer SELECT renames and pads them
        // to the 19 columns. Besides the 'RFULL' check, a transaction is dropped when VLP1143
        // links it, as TRANNO2 under 'RPART', to a TRANNO1 that has a VLP1077 row for the same
        // participant.
        SqlStringBuffer sql2 = new SqlStringBuffer()
        .append("UNION ALL                               ")
        .append("SELECT  ALS.RTEFDT,  \t                 ")
        .append("        ALS.TRTYP,   \t\t             ")
        .append("        ALS.ALOCAMT        AS TXNAMT,   ")
        .append("        ALS.TRANNO\t\t\tAS TRANSNO,  ")
        .append("        DECIMAL(000,3,0) \tAS LOANNO,   ")
        .append("        ALS.CTRIBADT \t\tAS PAYDATE,  ")
        .append("        SUBSTR('  ',1,2)   AS TRRSNCD,  ")
        .append("        SUBSTR('  ',1,2)   AS RPTRTYP,  ")
        .append("        ALS.MLIMTCAT,\t                 ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,  ")
        .append("        CASE WHEN ALS.MLIMTCAT    = 'EE' THEN SUBSTR('030',1,3)  ")
        .append("             WHEN ALS.MLIMTCAT    = 'ER' THEN SUBSTR('040',1,3)  ")
        .append("        END  AS SORTORD,          \t\t ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE, ")
        .append("        ALS.IVACFAID        AS IVACFAID, ")
        .append("        ALS.GRPORDNO        AS GRPORDNO, ")        
        .append("        ALS.WEBSRTNO        AS WEBSRTNO, ")                
        .append("        ALS.CNMMLONG        AS CNMMLONG, ")                
        .append("        ALS.UNIINTRT        AS UNIINTRT, ")                                        
        .append("        ALS.NOUNIT          AS NOUNIT,   ")       
        .append("        SUBSTR('   ',1,3)   AS TRSUBTYP  ")
        
        .append("  FROM (SELECT B.RTEFDT,                 ")
        .append("        \t\tB.TRTYP,                  ")
        .append("       \t\tC.MLIMTCAT,               ")
        .append("       \t\tC.CNMMLONG,               ")
        .append("        \t\tB.CTRIBADT,               ")
        .append("        \t\tT1070.FIAMT         AS ALOCAMT,\t\t  ")
        .append("        \t\tB.TRANNO,                 ")
        .append("        \t\tT1070.UNIINTRT      AS UNIINTRT, \t  ")
        .append("        \t\tT1070.NOUNIT        AS NOUNIT,    \t  ")
        .append("        \t\tT1055.IVACFAID      AS IVACFAID,   \t  ")
        .append("        \t\tT1055.GRPORDNO      AS GRPORDNO,   \t  ")
        .append("        \t\tT1055.WEBSRTNO                  \t  ")                
        .append("   \t\tFROM  {0}.VLP1015 B ,{0}.VLP1031 C ,{0}.VLP1055 T1055 ,{0}.VLP1070 T1070  ")
        .append("  \t\t\tWHERE  T1070.PRTID    =  ?    ")
        .append("    \t\t  AND  B.CNNO     =  ?        ")
        .append("    \t\t  AND  B.RTEFDT BETWEEN ?  AND ?   ")
        .append("    \t\t  AND  C.STARTDTE <= B.RTEFDT ")
        .append("    \t\t AND   C.ENDDTE   >  B.RTEFDT ")
        .append("    \t\t  AND  B.TXAMT    <> 0.00     ")
        .append("    \t\t  AND  B.TRTYP    =  'AL'     ")        
        .append("    \t\t  AND  B.TRSTATCD =  'CM'     ")
        .append("    \t\t  AND  B.TRANMODE =  'F'      ")        
        .append("    \t\t  AND  B.PROPNO   =  C.PROPNO  ")        
        .append("    \t\t  AND  C.MLIMT    =  T1070.MLIMT    ")     
        .append("    \t\t  AND  B.TRANNO   =  T1070.TRANNO   ")        
        .append("    \t\t  AND  T1070.IVACFAID =  T1055.IVACFAID   ")     
        .append("    \t\t  AND  T1070.TRSUBTYP IN ('GC','NE')      ")           
        .append("    \t\t  AND NOT EXISTS              ")                                                                                                                                   
        .append("       \t\t(SELECT 'X'               ")    
        .append("           \t   FROM {0}.VLP1143 T1143 ")
        .append("        \t\t  WHERE  T1143.ASSORSN =  'RFULL'     ")
        .append("          \t\t\tAND  T1143.TRTYP1  =  'AL'        ")                                                                                                    
        .append("          \t\t\tAND  T1143.TRTYP2  =  'AL'        ")                                                                                                    
        .append("          \t\t\tAND      B.TRANNO  =  T1143.TRANNO2)   ")                                                        
        .append("    \t\t  AND NOT EXISTS              ")
        .append("       \t    (SELECT 'X'               ")
        .append("           \t   FROM {0}.VLP1143 T1143 ")
        .append("        \t\t  WHERE  T1143.ASSORSN =  'RPART'     ")
        .append("          \t\t\tAND  T1143.TRTYP1  =  'AL'        ")                                                                                                    
        .append("          \t\t\tAND  T1143.TRTYP2  =  'AL'        ")                                                                                                    
        .append("          \t\t\tAND      B.TRANNO  =  T1143.TRANNO2  ")                        
        .append("          \t\t\tAND  EXISTS (        ")
        .append("                   \t\tSELECT *                  ")
        .append("                     \t\t  FROM {0}.VLP1077 X      ")                                                                                                    
        .append("                    \t\t WHERE X.TRANNO = T1143.TRANNO1   ")
        .append("                      \t\t   AND X.PRTID  = T1070.PRTID )   ")
        .append("        \t\t) )  ALS                                      ");
        
    // sql3 also begins with UNION ALL. Its 'TI' rows have zero UNIINTRT and NOUNIT and the same
    // fixed PAYDATE text '0001-01-01' that most segments use.
    SqlStringBuffer sql3 = new SqlStringBuffer()
        .append("UNION ALL  ")
        
        .append("SELECT  A.RTEFDT,  ")
        .append("        A.TRTYP,            ")
        .append("        D.FIAMT             AS TXNAMT,   ")
        .append("        A.TRANNO\t\t\t AS TRANSNO,  ")
        .append("        DECIMAL(000,3,0) \t AS LOANNO,   ")
        .append("        SUBSTR('0001-01-01',1,10) \t\tAS PAYDATE,   ")
        .append("        SUBSTR('  ',1,2)    AS TRRSNCD,  ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,  ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT, ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,   ")
        .append("        SUBSTR('110',1,3)   AS SORTORD,  ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE,  ")
        .append("        T1055.IVACFAID,                  ")
        .append("        T1055.GRPORDNO,                  ")
        .append("        T1055.WEBSRTNO,                  ")
        .append("        C.CNMMLONG,                      ")
        .append("        DECIMAL(00000.000000,11,6)    AS UNIINTRT,   ")
        .append("        DECIMAL(00000000.000000,14,6) AS NOUNIT,     ")        
        .append("        SUBSTR('   ',1,3)   AS TRSUBTYP  ")
        
        .append("   FROM  {0}.VLP1015 A ,{0}.VLP1031 C ,{0}.VLP1070 D ,{0}.VLP1055 T1055 ")
        .append("  WHERE  A.PRTID    =  ?                 ")
        .append("    AND  A.CNNO     =  ?                 ")
        .append("    AND  C.STARTDTE <= A.RTEFDT          ")
        .append("    AND  C.ENDDTE   >  A.RTEFDT          ")
        .append("    AND  A.PROPNO   =  C.PROPNO          ")
        .append("    AND  A.PRTID    =  D.PRTID           ")         
        .append("    AND  A.TRANNO   =  D.TRANNO          ")         
        .append("    AND  C.MLIMT    =  D.MLIMT           ")
        .append("    AND  D.IVACFAID =  T1055.IVACFAID    ") 
        .append("    AND  A.TRTYP    = 'TI'               ")
        .append("    AND  A.TRSTATCD = 'CM'               ")
        .append("    AND  A.TRANMODE = 'F'                ") 
        .append("    AND  A.RTEFDT BETWEEN ? AND ?        ")
        .append("    AND NOT EXISTS                       ")                                                            
        .append("       (SELECT 'X'                       ")
        .append("          FROM {0}.VLP1143 T1143         ")
        .append("         WHERE  T1143.ASSORSN =  'RFULL' ")
        .append("           AND  T1143.TRTYP2  =  'TI'    ")                                            
        .append("           AND      A.TRANNO  =  T1143.TRANNO2) ")             ;
        
        // Each part is formatted on its own and the three are joined by single spaces. Because
        // sql2 and sql3 start with UNION ALL, the result is one statement with four marker blocks.
        String query =     MessageFormatHelper.format(sql1.toString(), QUERY_SUBSTITUTIONS ) + " " +
                           MessageFormatHelper.format(sql2.toString(), QUERY_SUBSTITUTIONS ) + " " +
                           MessageFormatHelper.format(sql3.toString(), QUERY_SUBSTITUTIONS );

        // Wraps the whole allocation union as the derived table AL_TEMP, so this query returns a
        // single row with RAL's total. It contains the same markers as the data query, so it takes
        // the same four parameter blocks.
        String countQuery = new SqlStringBuffer(" SELECT COUNT(*) FROM (").append(query).append(") AS AL_TEMP").toString();
        return new SqlPair(countQuery, query);
    } 

    /**
     * Builds the RLA pair. sql1 returns 'LD' and 'LT' transactions with TXAMT and the loan number
     * from VLP1157, plus 'LI' transactions from VLP1155 with LOMOVAMT negated and sort code '070'.
     * sql2 returns 'LR' transactions from VLP1158 with a nonzero LOREPAMT and sort code '080'.
     * Every loan row has fixed zero or blank placeholders in the fund, risk group, money type and
     * unit columns.
     */
    private static SqlPair getLoanActivitySql() {
    	// The WHERE clause admits only 'LD' and 'LT' to the first SELECT, so its CASE yields '060'
    	// or '090' for every row. The GROUP BY on the 'LI' SELECT has no aggregate, so it merges
    	// rows that are identical in date, type, transaction, loan number and LOMOVAMT; a LOMOVAMT
    	// of 250.00 is reported as -250.00.
    	SqlStringBuffer sql1 = new SqlStringBuffer()
        .append("SELECT  A.RTEFDT,                                    ")
        .append("        A.TRTYP,                                     ")
        .append("        A.TXAMT  \t\t\t AS TXNAMT,               ")
        .append("        A.TRANNO \t\t\t AS TRANSNO,              ")
        .append("        B.LOANNO,                                    ")
        .append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ")
        .append("        SUBSTR('  ',1,2)    AS TRRSNCD,              ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,              ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ")
        .append("        CASE WHEN A.TRTYP       = 'LD' THEN SUBSTR('060',1,3)  ")
        .append("             WHEN A.TRTYP       = 'LT' THEN SUBSTR('090',1,3)  ")
        .append("        END  AS SORTORD,                             ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE,              ")
        .append("        SUBSTR('      ',1,6)   AS IVACFAID,          ")
        .append("        DECIMAL(0000,4,0)      AS GRPORDNO,          ")
        .append("        DECIMAL(0000,4,0)      AS WEBSRTNO,          ")
        .append("        SUBSTR('                              ',1,30)  AS CNMMLONG, ")
        .append("        DECIMAL(00000.000000,11,6)    AS UNIINTRT,   ")
        .append("        DECIMAL(00000000.000000,14,6) AS NOUNIT,     ")        
        .append("        SUBSTR('   ',1,3)      AS TRSUBTYP           ")
        .append("  FROM  {0}.VLP1015 A ,{0}.VLP1157 B                 ")
        .append("  WHERE  A.PRTID    = ?                              ")
        .append("  AND    A.CNNO     = ?                              ")
        .append("  AND    A.TRANNO   = B.TRANNO                       ")
        .append("  AND    A.TRTYP    IN ('LD','LT')                   ")
        .append("  AND    A.TRSTATCD = 'CM'                           ")
        .append("  AND    A.TRANMODE = 'F'                            ")
        .append("  AND    A.RTEFDT BETWEEN ? AND ?                    ")
        .append("  AND NOT EXISTS                                     ")
        .append("     (SELECT *                                       ")
        .append("         FROM {0}.VLP1143 V1143                      ")
        .append("      WHERE V1143.ASSORSN =  'RFULL'                 ")
        .append("        AND V1143.TRTYP2  IN ('LD','LT')             ")
        .append("        AND     A.TRANNO  = V1143.TRANNO2)           ")
                    
        .append("UNION ALL                              \t\t\t  ")

        .append("SELECT  A.RTEFDT,                                    ")
        .append("        A.TRTYP,                                     ")
        .append("        (C.LOMOVAMT*-1) \t AS TXNAMT,               ")
        .append("        A.TRANNO \t\t\t AS TRANSNO,              ")
        .append("        C.LOANNO,                                    ")
        .append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ")
        .append("        SUBSTR('  ',1,2)    AS TRRSNCD,              ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,              ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ")
        .append("        SUBSTR('070',1,3)   AS SORTORD,              ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE,              ")
        .append("        SUBSTR('      ',1,6)   AS IVACFAID,          ")
        .append("        DECIMAL(0000,4,0)      AS GRPORDNO,          ")
        .append("        DECIMAL(0000,4,0)      AS WEBSRTNO,          ")
        .append("        SUBSTR('                              ',1,30)  AS CNMMLONG, ")
        .append("        DECIMAL(00000.000000,11,6)    AS UNIINTRT,   ")
        .append("        DECIMAL(00000000.000000,14,6) AS NOUNIT,     ")                
        .append("        SUBSTR('   ',1,3)      AS TRSUBTYP           ")
        .append("  FROM  {0}.VLP1015 A ,{0}.VLP1155 C                 ")
        .append("  WHERE  A.PRTID    = ?                              ")
        .append("  AND    A.CNNO     = ?                              ")
        .append("  AND    A.TRANNO   = C.TRANNO                       ")
        .append("  AND    A.TRTYP    = 'LI'                           ")
        .append("  AND    A.TRSTATCD = 'CM'                           ")
        .append("  AND    A.TRANMODE = 'F'                            ")
        .append("  AND    A.RTEFDT BETWEEN ? AND ?                    ")
        .append("  AND NOT EXISTS                                     ")
        .append("     (SELECT *                                       ")
        .append("         FROM {0}.VLP1143 V1143                      ")
        .append("      WHERE V1143.ASSORSN = 'RFULL'                  ")
        .append("        AND V1143.TRTYP2  = 'LI'                     ")
        .append("        AND     A.TRANNO  = V1143.TRANNO2)           ")

        .append("GROUP BY A.RTEFDT, A.TRTYP, A.TRANNO, C.LOANNO, C.LOMOVAMT ");

        // sql2 takes PRTID from the VLP1158 row (B) rather than the transaction row. It drops an
        // 'LR' transaction linked as TRANNO2 under 'RFULL'. It also drops one linked under 'RPART'
        // to an 'LR' TRANNO1 that has a VLP1158 row for the same participant.
        SqlStringBuffer sql2 = new SqlStringBuffer()            
        .append("UNION ALL                              \t\t\t  ")

        .append("SELECT  A.RTEFDT,                                    ")
        .append("        A.TRTYP,                                     ")
        .append("        B.LOREPAMT\t\t\t AS TXNAMT,               ")
        .append("        A.TRANNO \t\t\t AS TRANSNO,              ")
        .append("        B.LOANNO,                                    ")
        .append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ")
        .append("        SUBSTR('  ',1,2)    AS TRRSNCD,              ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,              ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ")
        .append("        SUBSTR('080',1,3)   AS SORTORD,              ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE,              ")
        .append("        SUBSTR('      ',1,6)   AS IVACFAID,          ")
        .append("        DECIMAL(0000,4,0)      AS GRPORDNO,          ")
        .append("        DECIMAL(0000,4,0)      AS WEBSRTNO,          ")
        .append("        SUBSTR('                              ',1,30)  AS CNMMLONG, ")
        .append("        DECIMAL(00000.000000,11,6)    AS UNIINTRT,   ")
        .append("        DECIMAL(00000000.000000,14,6) AS NOUNIT,     ")        
        .append("        SUBSTR('   ',1,3)      AS TRSUBTYP           ")
        .append("  FROM  {0}.VLP1015 A ,{0}.VLP1158 B                 ")
        .append("  WHERE  B.PRTID    = ?                              ")
        .append("  AND    A.CNNO     = ?                              ")
        .append("  AND    A.TRANNO   = B.TRANNO                       ")
        .append("  AND    A.TRTYP    =  'LR'                          ")
        .append("  AND    A.TRSTATCD = 'CM'                           ")
        .append("  AND    A.TRANMODE = 'F'                            ")
        .append("  AND    B.LOREPAMT <> 0.00                          ")
        .append("  AND    A.RTEFDT BETWEEN ? AND  ?                   ")
        .append("  AND NOT EXISTS                                     ")
        .append("     (SELECT *                                       ")
        .append("        FROM {0}.VLP1143 V1143                       ")
        .append("       WHERE V1143.ASSORSN =  'RFULL'                ")
        .append("         AND V1143.TRTYP1  =  'LR'                   ")
        .append("         AND V1143.TRTYP2  =  'LR'                   ")
        .append("         AND     B.TRANNO  = V1143.TRANNO2)          ")
        .append("  AND NOT EXISTS                                     ")
        .append("     (SELECT *                                       ")
        .append("        FROM {0}.VLP1143 V1143                       ")
        .append("       WHERE V1143.ASSORSN =  'RPART'                ")
        .append("         AND V1143.TRTYP1  =  'LR'                   ")
        .append("         AND V1143.TRTYP2  =  'LR'                   ")
        .append("         AND     B.TRANNO  = V1143.TRANNO2           ")
        .append("         AND EXISTS (                                ")
        .append("                    SELECT *                         ")
        .append("                      FROM {0}.VLP1158 X             ")
        .append("                     WHERE X.TRANNO = V1143.TRANNO1  ")
        .append("                       AND X.PRTID  = B.PRTID) )     ");
        
        // The two parts are joined by a space, and the resulting text holds three marker blocks,
        // matching the three bound for RLA.
        String query =     MessageFormatHelper.format(sql1.toString(), QUERY_SUBSTITUTIONS ) + " " +
        MessageFormatHelper.format(sql2.toString(), QUERY_SUBSTITUTIONS );
        
        // Wrapped as AD_TEMP to give a single count row over the same three blocks.
        String countQuery = new SqlStringBuffer(" SELECT COUNT(*) FROM (").append(query).append(") AS AD_TEMP").toString();
        
        return new SqlPair(countQuery, query);
    } 
    
    /**
     * Builds the RWD pair as one text with two SELECTs. Both cover completed 'WD' transactions
     * with a nonzero TXAMT and a reason other than 'UM' or 'UE'. The first joins the cheque rows
     * of VLP1080 and puts their negated PYEEDSBU total in CHQAMT, with TXNAMT at 0. The second
     * puts the negated WDAMT from VLP1047 in TXNAMT, with CHQAMT at 0. A withdrawal with cheque
     * rows therefore appears in both. Each maps TRRSNCD to a sort code, with '120' for unlisted
     * reasons.
     */
    private static SqlPair getWithdrawalSql() {
    	// The first SELECT's GROUP BY sums the cheque rows per transaction: cheques of 300.00 and
    	// 200.00 give a CHQAMT of -500.00. Both SELECTs skip a transaction when a VLP1015 row with
    	// the same TRANNO is marked 'WD', 'IP' and 'AL', because the RAL query reports those.
    	SqlStringBuffer sql = new SqlStringBuffer()
        .append("SELECT                                               ")
        .append("        CHQTXN.RTEFDT,                               ")
        .append("        CHQTXN.TRTYP,                                ")
        .append("        DECIMAL(0.00,3,2)        \tAS TXNAMT,\t      ")
        .append("        CHQTXN.TRANNO \t\t\t\tAS TRANSNO,       ")
        .append("        DECIMAL(000,3,0)    \t  \tAS LOANNO,        ")
        .append("        SUBSTR('0001-01-01',1,10) \tAS PAYDATE,       ")
        .append("        CHQTXN.TRRSNCD,                              ")
        .append("        SUBSTR('  ',1,2)    \t\tAS RPTRTYP,       ")
        .append("        SUBSTR('     ',1,5) \t\tAS MLIMTCAT,      ")
        .append("        (SUM(CHEQ.PYEEDSBU)*-1)   \tAS CHQAMT,        ")
        .append("\tCASE WHEN CHQTXN.TRRSNCD  = 'DE' THEN SUBSTR('140',1,3)\t ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'DI' THEN SUBSTR('150',1,3)\t ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'EA' THEN SUBSTR('170',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'EC' THEN SUBSTR('180',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'ED' THEN SUBSTR('190',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'HA' THEN SUBSTR('200',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'IL' THEN SUBSTR('230',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'IO' THEN SUBSTR('210',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'IP' THEN SUBSTR('130',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'IR' THEN SUBSTR('160',1,3)\t ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'IT' THEN SUBSTR('220',1,3)\t ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'MD' THEN SUBSTR('240',1,3)\t ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'MT' THEN SUBSTR('245',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'NE' THEN SUBSTR('247',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'PD' THEN SUBSTR('260',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'PW' THEN SUBSTR('250',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'QD' THEN SUBSTR('270',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'RA' THEN SUBSTR('290',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'RE' THEN SUBSTR('280',1,3)\t ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'RO' THEN SUBSTR('300',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'TE' THEN SUBSTR('310',1,3)\t ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'TO' THEN SUBSTR('330',1,3)\t ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'TP' THEN SUBSTR('320',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'UE' THEN SUBSTR('340',1,3)\t ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'UM' THEN SUBSTR('350',1,3)  ")
        .append("        WHEN CHQTXN.TRRSNCD  = 'VC' THEN SUBSTR('360',1,3)\t ")
        .append("        ELSE SUBSTR('120',1,3)\t\t\t    \t\t  ")
        .append("   END  AS SORTORD,\t\t\t\t\t\t\t\t  ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE,              ")
        .append("        SUBSTR('      ',1,6)   AS IVACFAID,          ")
        .append("        DECIMAL(0000,4,0)      AS GRPORDNO,          ")
        .append("        DECIMAL(0000,4,0)      AS WEBSRTNO,          ")
        .append("        SUBSTR('                              ',1,30)  AS CNMMLONG, ")
        .append("        DECIMAL(00000.000000,11,6)    AS UNIINTRT,   ")
        .append("        DECIMAL(00000000.000000,14,6) AS NOUNIT,     ")        
        .append("        SUBSTR('   ',1,3)      AS TRSUBTYP           ")
        .append("  FROM   {0}.VLP1015 CHQTXN ,{0}.VLP1080 CHEQ ,{0}.VLP1047 TXAMT    ")
        .append(" WHERE  CHQTXN.PRTID    = ?                          ")
        .append(" AND    CHQTXN.CNNO     = ?                          ")
        .append(" AND    CHQTXN.TRANNO   = CHEQ.TRANNO                ")
        .append(" AND    CHQTXN.TRANNO   = TXAMT.TRANNO               ")
        .append(" AND    CHQTXN.TRTYP    =  'WD'                      ")
        .append(" AND    CHQTXN.TRSTATCD =  'CM'                      ")
        .append(" AND    CHQTXN.TRANMODE =  'F'                       ")
        .append(" AND    CHQTXN.TXAMT    <> 0                         ")
        .append(" AND    CHQTXN.TRRSNCD  NOT IN ('UM','UE')           ")
        .append(" AND    CHQTXN.RTEFDT BETWEEN ? AND  ?               ")
        .append("AND NOT EXISTS                                       ")
        .append("\t(SELECT *                                         ")
        .append("\t   FROM {0}.VLP1143 REVER                         ")
        .append("     WHERE REVER.ASSORSN =  'RFULL'                  ")
        .append("       AND REVER.TRTYP2  = 'WD'                      ")
        .append("       AND     CHQTXN.TRANNO  = REVER.TRANNO2)       ")
        .append("AND NOT EXISTS                                       ")
        .append("\t(SELECT *                                         ")
        .append("\t   FROM {0}.VLP1015 IPTRAN                        ")
        .append("     WHERE IPTRAN.TRTYP     =  'WD'                  ")
        .append("\t    AND IPTRAN.TRRSNCD   =  'IP'                  ")
        .append("\t    AND IPTRAN.RPTRTYP   =  'AL'                  ")
        .append(" \t    AND CHQTXN.TRANNO    = IPTRAN.TRANNO)         ")
        .append("GROUP BY CHQTXN.RTEFDT, CHQTXN.TRTYP, CHQTXN.TRANNO, TXAMT.WDAMT, CHQTXN.TRRSNCD  ")
        .append("UNION ALL                                            ")
        .append("SELECT                                               ")
        .append("        TXN.RTEFDT,                                  ")
        .append("        TXN.TRTYP,                                   ")
        .append("        (AMT.WDAMT * -1)    AS TXNAMT,               ")
        .append("        TXN.TRANNO\t\t\t AS TRANSNO,              ")
        .append("        DECIMAL(000,3,0)    AS LOANNO,               ")
        .append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ")
        .append("        TXN.TRRSNCD,                                 ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,              ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ")
        .append("\tCASE WHEN TXN.TRRSNCD  = 'DE' THEN SUBSTR('140',1,3)\t ")
        .append("        WHEN TXN.TRRSNCD  = 'DI' THEN SUBSTR('150',1,3)\t ")
        .append("        WHEN TXN.TRRSNCD  = 'EA' THEN SUBSTR('170',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'EC' THEN SUBSTR('180',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'ED' THEN SUBSTR('190',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'HA' THEN SUBSTR('200',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'IL' THEN SUBSTR('230',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'IO' THEN SUBSTR('210',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'IP' THEN SUBSTR('130',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'IR' THEN SUBSTR('160',1,3)\t ")
        .append("        WHEN TXN.TRRSNCD  = 'IT' THEN SUBSTR('220',1,3)\t ")
        .append("        WHEN TXN.TRRSNCD  = 'MD' THEN SUBSTR('240',1,3)\t ")
        .append("        WHEN TXN.TRRSNCD  = 'MT' THEN SUBSTR('245',1,3)     ")
        .append("        WHEN TXN.TRRSNCD  = 'NE' THEN SUBSTR('247',1,3)     ")
        .append("        WHEN TXN.TRRSNCD  = 'PD' THEN SUBSTR('260',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'PW' THEN SUBSTR('250',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'QD' THEN SUBSTR('270',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'RA' THEN SUBSTR('290',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'RE' THEN SUBSTR('280',1,3)\t ")
        .append("        WHEN TXN.TRRSNCD  = 'RO' THEN SUBSTR('300',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'TE' THEN SUBSTR('310',1,3)\t ")
        .append("        WHEN TXN.TRRSNCD  = 'TO' THEN SUBSTR('330',1,3)\t ")
        .append("        WHEN TXN.TRRSNCD  = 'TP' THEN SUBSTR('320',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'UE' THEN SUBSTR('340',1,3)\t ")
        .append("        WHEN TXN.TRRSNCD  = 'UM' THEN SUBSTR('350',1,3)  ")
        .append("        WHEN TXN.TRRSNCD  = 'VC' THEN SUBSTR('360',1,3)\t ")
        .append("        ELSE SUBSTR('120',1,3)\t\t\t    \t\t  ")
        .append("   END  AS SORTORD,    \t\t\t\t\t\t\t  ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE,              ")
        .append("        SUBSTR('      ',1,6)   AS IVACFAID,          ")
        .append("        DECIMAL(0000,4,0)      AS GRPORDNO,          ")
        .append("        DECIMAL(0000,4,0)      AS WEBSRTNO,          ")
        .append("        SUBSTR('                              ',1,30)  AS CNMMLONG, ")
        .append("        DECIMAL(00000.000000,11,6)    AS UNIINTRT,   ")
        .append("        DECIMAL(00000000.000000,14,6) AS NOUNIT,     ")        
        .append("        SUBSTR('   ',1,3)      AS TRSUBTYP           ")
        .append("  FROM   {0}.VLP1015 TXN ,{0}.VLP1047 AMT            ")
        .append(" WHERE  TXN.PRTID    =  ?                            ")
        .append(" AND    TXN.CNNO     =  ?                            ")
        .append(" AND    TXN.TRANNO   =  AMT.TRANNO                   ")
        .append(" AND    TXN.TRTYP    =  'WD'                         ")
        .append(" AND    TXN.TRSTATCD =  'CM'                         ")
        .append(" AND    TXN.TRANMODE =  'F'                          ")
        .append(" AND    TXN.TXAMT    <> 0                            ")
        .append(" AND    TXN.TRRSNCD  NOT IN ('UM','UE')              ")
        .append(" AND    TXN.RTEFDT BETWEEN ? AND ?                   ")
        .append("AND NOT EXISTS                                       ")
        .append("\t(SELECT *                                         ")
        .append("\t   FROM {0}.VLP1143 FULLR                         ")
        .append("     WHERE FULLR.ASSORSN = 'RFULL'                   ")
        .append("       AND FULLR.TRTYP2  = 'WD'                      ")
        .append("       AND   TXN.TRANNO  = FULLR.TRANNO2)            ")
        .append("AND NOT EXISTS                                       ")
        .append("\t(SELECT *                                         ")
        .append("\t   FROM {0}.VLP1015 IPTRN                         ")
        .append("     WHERE IPTRN.TRTYP     =  'WD'                   ")
        .append("\t    AND IPTRN.TRRSNCD   =  'IP'                   ")
        .append("\t    AND IPTRN.RPTRTYP   =  'AL'                   ")
        .append(" \t    AND TXN.TRANNO    = IPTRN.TRANNO)             ");

        // Formatted once; the single text holds two marker blocks, matching the two bound for RWD.
        String query = MessageFormatHelper.format(sql.toString(), QUERY_SUBSTITUTIONS );

        // Wrapped as WD_TEMP, giving one count row for both SELECTs together.
        String countQuery = new SqlStringBuffer(" SELECT COUNT(*) FROM (").append(query).append(") AS WD_TEMP").toString();
        
        return new SqlPair(countQuery, query);
    } 

	/**
	 * Builds the RIT pair from three parts plus the class-conversion SELECT. sql1 returns each
	 * 'IT' fund row with subtype 'TA' or 'IC' as it stands. sql2 sums the 'RF' and 'MV' rows per
	 * transaction, fund and subtype. sql3 sums the 'OUT' rows of each 'MR' transaction and negates
	 * the total. sql1 and sql2 exclude reason 'CC', leaving those transactions to the appended
	 * class-conversion SELECT, which selects only 'CC'.
	 */
	private static SqlPair getInterAccountTransferSql() {
		// sql1 keeps each VLP1070 row unsummed, so a transfer that touches two funds yields two
		// rows. XFERPRIN is passed through as IATTYPE and also decides SORTORD: 'R' gives '115',
		// and any other value gives '050'.
		SqlStringBuffer sql1 = new SqlStringBuffer()
        .append("SELECT  T1015.RTEFDT,                                ")
        .append("        T1015.TRTYP,                                 ")
        .append("        T1070.FIAMT\t\t AS TXNAMT,               ")
        .append("        T1015.TRANNO\t\t AS TRANSNO,              ")
        .append("        DECIMAL(000,3,0)    AS LOANNO,               ")
        .append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ")
        .append("        SUBSTR('  ',1,2)    AS TRRSNCD,              ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,              ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ")
        .append("        CASE WHEN T1015.XFERPRIN    = 'R' THEN SUBSTR('115',1,3) ")
        .append("             ELSE SUBSTR('050',1,3)                  ")
        .append("        END  AS SORTORD,                             ")
        .append("        T1015.XFERPRIN      AS IATTYPE,              ")
        .append("        T1055.IVACFAID      AS IVACFAID,             ")
        .append("        T1055.GRPORDNO      AS GRPORDNO,             ")                
        .append("        T1055.WEBSRTNO      AS WEBSRTNO,             ")                                
        .append("        T1031.CNMMLONG      AS CNMMLONG,             ")                
        .append("        T1070.UNIINTRT      AS UNIINTRT,             ")                                        
        .append("        T1070.NOUNIT        AS NOUNIT,               ")       
        .append("        T1070.TRSUBTYP      AS TRSUBTYP              ")
        .append("  FROM  {0}.VLP1015 T1015 ,{0}.VLP1031 T1031 ,{0}.VLP1055 T1055 ,{0}.VLP1070 T1070  ")
        .append(" WHERE  T1070.PRTID    = ?                           ")
        .append("   AND  T1015.CNNO     = ?                           ")
        .append("   AND  T1015.RTEFDT   BETWEEN ? AND  ?              ")
        .append("   AND  T1031.STARTDTE <= T1015.RTEFDT               ")
        .append("   AND  T1031.ENDDTE   >  T1015.RTEFDT               ")                
        .append("   AND  T1015.TRTYP    = 'IT'                        ")
        .append("   AND  T1015.TRSTATCD = 'CM'                        ")
        .append("   AND  T1015.TRANMODE = 'F'                         ")
        .append("   AND  T1015.TRRSNCD  <> 'CC'                       ")
        .append("   AND  T1015.PROPNO   = T1031.PROPNO                ")
        .append("   AND  T1031.MLIMT    = T1070.MLIMT                 ")                
        .append("   AND  T1015.TRANNO   = T1070.TRANNO                ")        
        .append("   AND  T1070.IVACFAID = T1055.IVACFAID              ")
        .append("   AND  T1070.TRSUBTYP IN ('TA','IC')                ")
        .append(" AND NOT EXISTS                                      ")                                                            
        .append("     (SELECT *                                       ")
        .append("      FROM {0}.VLP1143 T1143                         ")
        .append("      WHERE T1143.ASSORSN  = 'RFULL'                 ")                        
        .append("        AND T1143.TRTYP2   = 'IT'                    ")
        .append("        AND T1015.TRANNO  \t= T1143.TRANNO2)          ");

        // sql2 groups on transaction, XFERPRIN, fund and subtype, so several 'RF' rows for one
        // fund collapse into one row with FIAMT, UNIINTRT and NOUNIT summed; fund rows of 100.00
        // and 50.00 give a TXNAMT of 150.00. CNMMLONG is not grouped on, so this SELECT returns an
        // empty string in its place.
        SqlStringBuffer sql2 = new SqlStringBuffer()
        .append("UNION ALL                                            ")
        .append("SELECT  T1015.RTEFDT,                                ")
        .append("        T1015.TRTYP,                                 ")
        .append("        SUM(T1070.FIAMT)    AS TXNAMT,               ")
        .append("        T1015.TRANNO\t\t AS TRANSNO,              ")
        .append("        DECIMAL(000,3,0)    AS LOANNO,               ")
        .append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ")
        .append("        SUBSTR('  ',1,2)    AS TRRSNCD,              ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,              ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ")
        .append("        CASE WHEN T1015.XFERPRIN    = 'R' THEN SUBSTR('115',1,3) ")
        .append("             ELSE SUBSTR('050',1,3)                  ")
        .append("        END  AS SORTORD,                             ")
        .append("        T1015.XFERPRIN      AS IATTYPE,              ")
        .append("        T1055.IVACFAID      AS IVACFAID,             ")
        .append("        T1055.GRPORDNO      AS GRPORDNO,             ")          
        .append("        T1055.WEBSRTNO      AS WEBSRTNO,             ")                                                        
        .append("        ''                  AS CNMMLONG,             ")                
        .append("        SUM(T1070.UNIINTRT) AS UNIINTRT,             ")
        .append("        SUM(T1070.NOUNIT)   AS NOUNIT,               ")       
        .append("        T1070.TRSUBTYP      AS TRSUBTYP              ")
        .append("  FROM  {0}.VLP1015 T1015 ,{0}.VLP1031 T1031 ,{0}.VLP1055 T1055 ,{0}.VLP1070 T1070  ")
        .append(" WHERE  T1070.PRTID    = ?                           ")
        .append("   AND  T1015.CNNO     = ?                           ")
        .append("   AND  T1015.RTEFDT   BETWEEN ? AND  ?              ")
        .append("   AND  T1031.STARTDTE <= T1015.RTEFDT               ")
        .append("   AND  T1031.ENDDTE   >  T1015.RTEFDT               ")                
        .append("   AND  T1015.TRTYP    = 'IT'                        ")
        .append("   AND  T1015.TRSTATCD = 'CM'                        ")
        .append("   AND  T1015.TRANMODE = 'F'                         ")
        .append("   AND  T1015.TRRSNCD  <> 'CC'                       ")
        .append("   AND  T1015.PROPNO   = T1031.PROPNO                ")
        .append("   AND  T1031.MLIMT    = T1070.MLIMT                 ")                
        .append("   AND  T1015.TRANNO   = T1070.TRANNO                ")        
        .append("   AND  T1070.IVACFAID = T1055.IVACFAID              ")
        .append("   AND  T1070.TRSUBTYP IN ('RF','MV')                ")
        .append(" AND NOT EXISTS                                      ")                                                            
        .append("     (SELECT *                                       ")
        .append("      FROM {0}.VLP1143 T1143                         ")
        .append("      WHERE T1143.ASSORSN  = 'RFULL'                 ")                           
        .append("        AND T1143.TRTYP2   = 'IT'                    ")
        .append("        AND T1015.TRANNO  \t= T1143.TRANNO2)          ")
        .append(" GROUP BY T1015.RTEFDT ,T1015.TRTYP ,T1015.TRANNO ,T1015.XFERPRIN ,T1055.IVACFAID ,T1055.GRPORDNO ,T1055.WEBSRTNO ,T1070.TRSUBTYP  ");

        // sql3 has no XFERPRIN or fund columns. It negates the summed FIAMT of the 'OUT' rows and
        // groups on date, type and transaction, so each 'MR' transaction gives one row with sort
        // code '100' and TRANSNO fixed at 0. PRTID is bound against the VLP1070 rows (B).
        SqlStringBuffer sql3 = new SqlStringBuffer()
        .append("UNION ALL                                            ")
        .append("SELECT  A.RTEFDT,                                    ")
        .append("        A.TRTYP,                                     ")
        .append("        (SUM(B.FIAMT)*-1)   AS TXNAMT,               ")
        .append("        DECIMAL(0000000000,10,0)  AS TRANSNO,        ")
        .append("        DECIMAL(000,3,0)    AS LOANNO,               ")
        .append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ")
        .append("        SUBSTR('  ',1,2)    AS TRRSNCD,              ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,              ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ")
        .append("        SUBSTR('100',1,3)   AS SORTORD,              ")
        .append("        SUBSTR(' ',1,1)     AS IATTYPE,              ")
        .append("        SUBSTR('      ',1,6) AS IVACFAID,            ")
        .append("        DECIMAL('0000',4,0)  AS GRPORDNO,            ")
        .append("        DECIMAL('0000',4,0)  AS WEBSRTNO,            ")                                                                
        .append("        SUBSTR('                              ',1,30)  AS CNMMLONG, ")
        .append("        DECIMAL(00000.000000,11,6)    AS UNIINTRT,   ")
        .append("        DECIMAL(00000000.000000,14,6) AS NOUNIT,     ")        
        .append("        SUBSTR('   ',1,3)   AS TRSUBTYP              ")
        .append("  FROM  {0}.VLP1015 A ,{0}.VLP1070 B                 ")
        .append(" WHERE  B.PRTID    = ?                               ")
        .append("   AND  A.CNNO     = ?                               ")
        .append("   AND  A.TRTYP    = 'MR'                            ")
        .append("   AND  A.TRSTATCD = 'CM'                            ")
        .append("   AND  A.TRANMODE = 'F'                             ")
        .append("   AND  A.TRANNO   = B.TRANNO                        ")
        .append("   AND  B.TRSUBTYP = 'OUT'                           ")
        .append("   AND  A.RTEFDT       BETWEEN ? AND  ?              ")
        .append(" AND NOT EXISTS                                      ")
        .append("     (SELECT *                                       ")
        .append("        FROM {0}.VLP1143 T1143                       ")
        .append("       WHERE T1143.ASSORSN  = 'RFULL'                ")
        .append("         AND T1143.TRTYP2   = 'MR'                   ")
        .append("         AND A.TRANNO       = T1143.TRANNO2)         ")
        .append(" GROUP BY A.RTEFDT,                                  ")
        .append("          A.TRTYP,                                   ")
        .append("          A.TRANNO                                   ");
        
        // The three formatted parts are joined by spaces and the class-conversion query follows
        // them, giving four marker blocks in all, matching the four bound for RIT.
        String query =     MessageFormatHelper.format(sql1.toString(), QUERY_SUBSTITUTIONS ) + " " +
        					MessageFormatHelper.format(sql2.toString(), QUERY_SUBSTITUTIONS ) + " " +   
        					MessageFormatHelper.format(sql3.toString(), QUERY_SUBSTITUTIONS );   
        // class conversions are reported together with the inter-account transfers
        query += " UNION ALL " + getClassConversionSql().getQuery();

        // The count wraps the whole text, class conversions included, as IT_TEMP, the same alias
        // the RCC count uses. The two never share a statement, because RCC is dropped whenever RIT
        // is present.
        String countQuery = new SqlStringBuffer(" SELECT COUNT(*) FROM (").append(query).append(") AS IT_TEMP").toString();

        return new SqlPair(countQuery, query);
    }
    
    /**
     * Builds the RCC pair from completed 'IT' transactions with reason 'CC' and fund subtype 'TAS'
     * or 'TAB', with TRRSNCD fixed to 'CC' and SORTORD to '400'. Rows are grouped per transaction,
     * XFERPRIN, fund, CNMMLONG, UNIINTRT and subtype, with FIAMT and NOUNIT summed. Fund rows with
     * different unit values therefore stay separate, while two 'TAS' rows at the same UNIINTRT
     * with 10 and 5 units give one row of 15 units.
     */
    private static SqlPair getClassConversionSql() {
    	// One SELECT with one marker block. The same text also ends the RIT query, through the
    	// call in getInterAccountTransferSql.
    	SqlStringBuffer sql1 = new SqlStringBuffer()
        .append("SELECT  T1015.RTEFDT,                                ")
        .append("        T1015.TRTYP,                                 ")
        .append("        SUM(T1070.FIAMT)\t AS TXNAMT,               ")
        .append("        T1015.TRANNO\t\t AS TRANSNO,              ")
        .append("        DECIMAL(000,3,0)    AS LOANNO,               ")
        .append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ")
        .append("        SUBSTR('CC',1,2)    AS TRRSNCD,              ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,              ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ")
        .append("        '400'               AS SORTORD,              ")
        .append("        T1015.XFERPRIN      AS IATTYPE,              ")
        .append("        T1055.IVACFAID      AS IVACFAID,             ")
        .append("        T1055.GRPORDNO      AS GRPORDNO,             ")              
        .append("        T1055.WEBSRTNO      AS WEBSRTNO,             ")                                                        
        .append("        T1031.CNMMLONG      AS CNMMLONG,             ")                
        .append("        T1070.UNIINTRT      AS UNIINTRT,             ")                                        
        .append("        SUM(T1070.NOUNIT)   AS NOUNIT,               ")       
        .append("        T1070.TRSUBTYP      AS TRSUBTYP              ")

        .append("  FROM  {0}.VLP1015 T1015 ,{0}.VLP1031 T1031 ,{0}.VLP1055 T1055 ,{0}.VLP1070 T1070  ")
        .append(" WHERE  T1070.PRTID    = ?                           ")
        .append("   AND  T1015.CNNO     = ?                           ")
        .append("   AND  T1015.RTEFDT   BETWEEN ? AND  ?              ")
        .append("   AND  T1031.STARTDTE <= T1015.RTEFDT               ")
        .append("   AND  T1031.ENDDTE   >  T1015.RTEFDT               ")                
        .append("   AND  T1015.TRTYP    = 'IT'                        ")
        .append("   AND  T1015.TRSTATCD = 'CM'                        ")
        .append("   AND  T1015.TRANMODE = 'F'                         ")
        .append("   AND  T1015.TRRSNCD  = 'CC'                        ")
        .append("   AND  T1015.PROPNO   = T1031.PROPNO                ")
        .append("   AND  T1031.MLIMT    = T1070.MLIMT                 ")                
        .append("   AND  T1015.TRANNO   = T1070.TRANNO                ")        
        .append("   AND  T1070.IVACFAID = T1055.IVACFAID              ")
        .append("   AND  T1070.TRSUBTYP IN ('TAS', 'TAB')             ")
        .append(" AND NOT EXISTS                                      ")                                                            
        .append("     (SELECT *                                       ")
        .append("      FROM {0}.VLP1143 T1143                         ")
        .append("      WHERE T1143.ASSORSN  = 'RFULL'                 ")                                
        .append("        AND T1143.TRTYP2   = 'IT'                    ")
        .append("        AND T1015.TRANNO  \t= T1143.TRANNO2)          ")
        .append(" GROUP BY T1015.RTEFDT ,T1015.TRTYP ,T1015.TRANNO ,T1015.XFERPRIN ,T1055.IVACFAID ,T1055.GRPORDNO ,T1055.WEBSRTNO ,T1031.CNMMLONG, T1070.UNIINTRT, T1070.TRSUBTYP  ");
    
        // Formatted here for the RCC entry, and formatted again each time
        // getInterAccountTransferSql calls this method.
        String query =     MessageFormatHelper.format(sql1.toString(), QUERY_SUBSTITUTIONS );
    
        String countQuery = new SqlStringBuffer(" SELECT COUNT(*) FROM (").append(query).append(") AS IT_TEMP").toString();

        return new SqlPair(countQuery, query);
    }
    
    /**
     * Returns only the data SQL for RMA: completed 'IT' transactions with reason 'MA', with every
     * fund row unsummed and of any subtype, and with TRRSNCD passed through rather than blanked.
     * SORTORD follows XFERPRIN as in the RIT query: 'R' gives '115', and anything else gives
     * '050'. The text has one marker block, matching the one bound for RMA.
     */
    private static String getManagedAccountsSql() {
        SqlStringBuffer sql1 = new SqlStringBuffer()
        .append("SELECT  T1015.RTEFDT,                                ")
        .append("        T1015.TRTYP,                                 ")
        .append("        T1070.FIAMT\t\t AS TXNAMT,               ")
        .append("        T1015.TRANNO\t\t AS TRANSNO,              ")
        .append("        DECIMAL(000,3,0)    AS LOANNO,               ")
        .append("        SUBSTR('0001-01-01',1,10) AS PAYDATE,        ")
        .append("        T1015.TRRSNCD,              \t \t\t\t  ")
        .append("        SUBSTR('  ',1,2)    AS RPTRTYP,              ")
        .append("        SUBSTR('     ',1,5) AS MLIMTCAT,             ")
        .append("        DECIMAL(0.00,3,2)   AS CHQAMT,               ")
        .append("        CASE WHEN T1015.XFERPRIN    = 'R' THEN SUBSTR('115',1,3) ")
        .append("             ELSE SUBSTR('050',1,3)                  ")
        .append("        END  AS SORTORD,                             ")
        .append("        T1015.XFERPRIN      AS IATTYPE,              ")
        .append("        T1055.IVACFAID      AS IVACFAID,             ")
        .append("        T1055.GRPORDNO      AS GRPORDNO,             ")                
        .append("        T1055.WEBSRTNO      AS WEBSRTNO,             ")                                
        .append("        T1031.CNMMLONG      AS CNMMLONG,             ")                
        .append("        T1070.UNIINTRT      AS UNIINTRT,             ")                                        
        .append("        T1070.NOUNIT        AS NOUNIT,               ")       
        .append("        T1070.TRSUBTYP      AS TRSUBTYP              ")
        .append("  FROM  {0}.VLP1015 T1015 ,{0}.VLP1031 T1031 ,{0}.VLP1055 T1055 ,{0}.VLP1070 T1070  ")
        .append(" WHERE  T1070.PRTID    = ?                           ")
        .append("   AND  T1015.CNNO     = ?                           ")
        .append("   AND  T1015.RTEFDT   BETWEEN ? AND  ?              ")
        .append("   AND  T1031.STARTDTE <= T1015.RTEFDT               ")
        .append("   AND  T1031.ENDDTE   >  T1015.RTEFDT               ")                
        .append("   AND  T1015.TRTYP    = 'IT'                        ")
        .append("   AND  T1015.TRSTATCD = 'CM'                        ")
        .append("   AND  T1015.TRANMODE = 'F'                         ")
        .append("   AND  T1015.TRRSNCD  ='MA'                         ")              
        .append("   AND  T1015.PROPNO   = T1031.PROPNO                ")
        .append("   AND  T1031.MLIMT    = T1070.MLIMT                 ")                
        .append("   AND  T1015.TRANNO   = T1070.TRANNO                ")        
        .append("   AND  T1070.IVACFAID = T1055.IVACFAID              ")
        .append(" AND NOT EXISTS                                      ")                                                            
        .append("     (SELECT *                                       ")
        .append("      FROM {0}.VLP1143 T1143                         ")
        .append("      WHERE T1143.ASSORSN  = 'RFULL'                 ")    
        .append("        AND T1143.TRTYP2   = 'IT'                    ")
        .append("        AND T1015.TRANNO  \t= T1143.TRANNO2)          ");
                       
        // The count query for this text is made by getSqlPair in the static block.
        return MessageFormatHelper.format(sql1.toString(), QUERY_SUBSTITUTIONS );
    }
    
    /**
     * Maps the current row of the combined result to a TransactionDataItem. Every segment must
     * keep its 19 columns in the same order, because the columns are read by position, not by
     * name.
     */
    private static class TransactionHistoryItemTransformer extends ReportItemTransformer {
        
        /**
         * Reads the row the result set is currently on and never moves the cursor; stepping
         * through the rows is left to the caller.
         */
        @Override
        public Object transform(ResultSet rs) throws SQLException {
            // The column index advances after each read, from 1 to 19. Adding or reordering a
            // column in any SELECT means changing this sequence as well.
            int outCount = 1;
            TransactionDataItem item = new TransactionDataItem();

            item.setTransactionStatusCode(COMPLETED_STATUS);
            // Column 1 is RTEFDT in every segment.
            item.setTransactionEffectiveDate(rs.getDate(outCount++));
            item.setTransactionType(BaseDatabaseDAO.getString(rs, outCount++));
            item.setTransactionAmount(rs.getBigDecimal(outCount++));
            item.setTransactionNumber(BaseDatabaseDAO.getString(rs, outCount++));
            item.setLoanNumber(BaseDatabaseDAO.getString(rs, outCount++));
            // Column 6 is PAYDATE: CTRIBADT in the allocation SELECTs that have one, and the fixed
            // '0001-01-01' text everywhere else.
            item.setPayrollEndingDate(rs.getDate(outCount++));
            // trim() strips the padding of the fixed SUBSTR placeholders, so the blank
            // two-character TRRSNCD of most segments ends up empty, while real codes such as the
            // 'CC' of class conversions remain.
            item.setTransactionReasonCode(BaseDatabaseDAO.getString(rs, outCount++).trim());
            item.setReportType(BaseDatabaseDAO.getString(rs, outCount++).trim());
            // Column 9 is MLIMTCAT, which only the RAL 'AL' SELECT fills; every other segment
            // gives five blanks.
            item.setMoneySource(BaseDatabaseDAO.getString(rs, outCount++).trim());
            item.setChequeAmount(rs.getBigDecimal(outCount++));
            // SORTORD is kept untrimmed, since every segment fills it with a three-character code.
            item.setSortOrder(BaseDatabaseDAO.getString(rs, outCount++));
            // Column 12 is XFERPRIN for RIT, RCC and RMA rows, and a single blank everywhere else.
            item.setIatType(BaseDatabaseDAO.getString(rs, outCount++).trim());
            // Column 13, IVACFAID, becomes the fund id. Loan, withdrawal and MR rows give six
            // blanks, which trim to empty.
            item.setFundId(BaseDatabaseDAO.getString(rs, outCount++).trim());
            // GRPORDNO and WEBSRTNO are read with getInt, so the DECIMAL zero placeholders come
            // back as 0.
            item.setRiskCategory(rs.getInt(outCount++));
            item.setWebSortNo(rs.getInt(outCount++));
            item.setMoneyTypeDescription(BaseDatabaseDAO.getString(rs, outCount++).trim());
            // UNIINTRT and NOUNIT are sums in the RF/MV rows (NOUNIT also in RCC rows), and zero
            // placeholders in loan, withdrawal, 'TI' and MR rows.
            item.setUnitValue(rs.getBigDecimal(outCount++));
            item.setNumberOfUnits(rs.getBigDecimal(outCount++));
            // Column 19, TRSUBTYP, is the fund subtype for RIT, RCC and RMA rows, and three blanks
            // everywhere else.
            item.setSubType(BaseDatabaseDAO.getString(rs, outCount++).trim());
            
            return item;
        }
    }    
}
