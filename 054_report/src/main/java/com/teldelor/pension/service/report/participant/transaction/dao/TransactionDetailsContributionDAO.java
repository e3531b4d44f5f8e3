/*
 * Loads the contribution transaction details report for one transaction number, participant and
 * contract, and fills a TransactionDetailsContributionReportData. getReportData opens a
 * read-uncommitted connection, then runs populateTransactionSummary and
 * populateContributionDetails in turn on that one connection. Both methods choose their SQL by the
 * applicationId filter value and bind the same six parameters through setParameters. Each query is
 * a UNION ALL of an 'AL' transaction half and a 'TI' transaction half. These queries are built
 * once into static strings at class load, with the schema placeholder filled in. Detail rows
 * become TransactionDetailsItem objects through one static transformer instance.
 */
package com.teldelor.pension.service.report.participant.transaction.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.heartbeat.monitor.TransactionMonitor;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.dao.ReportItemTransformer;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.participant.transaction.valueobject.TransactionDetailsContributionReportData;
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
 * Contribution Transaction Details Report database
 * interface
 */

public class TransactionDetailsContributionDAO extends ReportServiceBaseDAO {

    /**
     * Passed to the connection lookup and to handleSqlException so that connections and errors are
     * attributed to this class.
     */
    private static final String className = TransactionDetailsContributionDAO.class.getName();
    private static final Logger logger = Logger.getLogger(TransactionDetailsContributionDAO.class);

    private final static boolean DEBUG_SQL = true;

    private interface Columns {

        // Summary columns
        String MONEY_SOURCE = "MLIMS";
        /**
         * The EE and ER sums come from CASE expressions that route each allocated amount by the
         * money type category, so one row carries both split totals.
         */
        String EE_AMOUNT = "EEAMT";
        String ER_AMOUNT = "ERAMT";
        /**
         * Alias of the summed amount in both summary halves: ALOCAMT in the 'AL' half and FIAMT in
         * the 'TI' half.
         */
        String TOTAL_AMOUNT = "AMOUNT";
        String RATE_EFFECTIVE_DATE = "TREFDT";
        /**
         * In the 'TI' summary half this column is the literal string '0001-01-01' rather than a
         * table value.
         */
        String PAYROLL_END_DATE = "CTRIBADT";

        // Detail columns
        String SORT_NO = "WEBSRTNO";
        String INVESTMENT_ID = "IVACFAID";
        String MONEY_TYPE_LONG_NAME = "CNMMLONG";
        /**
         * The same alias as TOTAL_AMOUNT, but read from the details query, where it is FIAMT,
         * summed in the 'AL' half and taken per row in the 'TI' half.
         */
        String DETAIL_AMOUNT = "AMOUNT";
        String UNIT_VALUE = "UNIINTRT";
        String NO_OF_UNITS = "NOUNIT";
        /**
         * Selected by both detail queries but not read by DetailItemTransformer; its only use here
         * is as the sort column for riskCategoryCode.
         */
        String RISK_GROUP_NO = "GRPORDNO";
    }

    //Fields used to sort on the details
    private final static Map fieldToColumnMap = new HashMap();
    static {
        // Maps a sort field name from the criteria to a column of the details query; the map is
        // handed to getSortPhrase, whose output follows ORDER BY.
        fieldToColumnMap.put("riskCategoryCode",Columns.RISK_GROUP_NO);
        fieldToColumnMap.put("websrtno", Columns.SORT_NO);
        fieldToColumnMap.put("moneyTypeDescription", Columns.MONEY_TYPE_LONG_NAME );
    }

        private static final DetailItemTransformer transformer = new DetailItemTransformer();
        /**
         * Holds the schema name that MessageFormatHelper puts in place of each {0} table prefix in
         * the SQL builders.
         */
        private static final Object[] QUERY_SUBSTITUTIONS = new Object[] {
                APOLLO_SCHEMA_NAME
        };

        /**
         * Static initializers run in text order, so QUERY_SUBSTITUTIONS must stay declared above
         * these four constants; if it came later, the builders would format with a null array.
         */
        private static final String TRANSACTION_EZK_SUMMARY_SQL = getEzkTransactionSummarySql();
        private static final String TRANSACTION_EZK_DETAILS_SQL = getEzkTransactionDetailsSql();
        private static final String TRANSACTION_PS_SUMMARY_SQL  = getPSTransactionSummarySql();
        private static final String TRANSACTION_PS_DETAILS_SQL = getPSTransactionDetailsSql();
    public static TransactionDetailsContributionReportData getReportData(ReportCriteria criteria)
            throws SystemException, ReportServiceException {
        // stmt is passed to close in the finally block; the statements that actually run are local
        // to the populate methods.
        Connection connection = null;
        PreparedStatement stmt = null;
        if(logger.isDebugEnabled()){
            logger.debug("entry -> getReportData");
        }
        TransactionDetailsContributionReportData reportData = null;
        // Only the value "PS" selects the PS queries; null or any other value falls through to the
        // Ezk queries in both populate methods.
        String application =  (String)criteria
        .getFilterValue("applicationId");

        try {
            // The monitor entry is keyed by the thread name, and the finally block ends it under
            // the same key whether or not the queries succeed.
            TransactionMonitor.getTransactionMonitor().
                startTransaction(Thread.currentThread().getName(), "TransactionDetailsContributionDAO.getReportData()");
        
            connection = getReadUncommittedConnection(className,"jdbc/apollo");
            // Read-uncommitted isolation lets both queries see rows other transactions have not
            // yet committed.
            connection.setTransactionIsolation(Connection.TRANSACTION_READ_UNCOMMITTED);
            // The report object is created before any query runs, so the summary and details steps
            // write into the same instance.
            reportData =
                 new TransactionDetailsContributionReportData(criteria, 0) ;
            reportData.setTransactionNumber(getTransactionNumber(criteria));

            // The summary and details queries are independent reads on the same connection, and
            // each closes its own statement before returning.
            populateTransactionSummary(connection, criteria, reportData, application );
            //report data populate
            populateContributionDetails(connection, criteria, reportData, application);
            
            if(logger.isDebugEnabled()){
                logger.debug("exit -> getReportData");
            }
        } catch (SQLException e) {
            // The message rebuilds its values from the criteria, so an unparsable contract number
            // here raises EJBException from getContractNumber instead.
            handleSqlException(e, className, "getReportData",
            "Something goes wrong with the statement - Contract ["+ getContractNumber(criteria) +"]"+
            " TX [" + getTransactionNumber(criteria) +"] Participant Id ["+getParticipantId(criteria)+"]");
        } finally {
            TransactionMonitor.getTransactionMonitor().finishTransaction(Thread.currentThread().getName());
            // Releases the connection opened above, also on the path where a query threw.
            close(stmt, connection);
        }
        
        return reportData;

    }

    private static Integer getContractNumber(ReportCriteria criteria) {
        try {
            // The filter value arrives as a String. A null or non-numeric value makes
            // Integer.valueOf throw NumberFormatException, which is logged and rethrown as
            // EJBException; for example, "12345" gives 12345 and "12A" fails.
            return Integer.valueOf((String) criteria.getFilterValue("contractNumber"));
        } catch (NumberFormatException e) {
            logger.error("Received NumberFormatException. Can't format contract number to Integer. ", e);
            throw new EJBException(e);
        }
    }

    private static Integer getParticipantId(ReportCriteria criteria) {
            // This cast requires the filter to hold an Integer. If it is null, setParameters fails
            // with NullPointerException when it calls intValue.
            return (Integer) criteria
                .getFilterValue("participantId");
    }

    private static String getTransactionNumber(ReportCriteria criteria) {
            return (String) criteria
                .getFilterValue("transactionNumber");
    }

    private static void populateTransactionSummary(Connection connection,
            ReportCriteria criteria, TransactionDetailsContributionReportData reportData, String application)
            throws SQLException, EJBException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> populateTransactionSummary");
        }
        // The summary query is picked by the same applicationId rule as the details query.
        String query = null;
		if (application != null && application.equals("PS"))
		{
		  query = TRANSACTION_PS_SUMMARY_SQL;
		}
		else
		{
		  query = TRANSACTION_EZK_SUMMARY_SQL;
		}
		
        if (logger.isDebugEnabled()) {
            logger.debug( query);
        }

        PreparedStatement stmt = null;

        try{
            // The query text must carry exactly the six placeholders that setParameters binds.
            stmt = connection.prepareStatement(query);

            setParameters(stmt, criteria, application);

            ResultSet rs = stmt.executeQuery();

            // Each row overwrites every summary field, so only the last row returned survives. The
            // union can yield one row per rate date, payroll end date and money source in the 'AL'
            // half plus 'TI' rows, and without an ORDER BY their order is up to the database.
            while (rs.next()) {

                reportData.setTransactionDate(rs.getDate(Columns.RATE_EFFECTIVE_DATE));
                reportData.setPayrollEndDate(rs.getDate(Columns.PAYROLL_END_DATE));
                // A NULL sum, for example from an empty category, is stored as zero rather than
                // null.
                reportData.setContributionEEAmount(getBigDecimalOrZero(rs, Columns.EE_AMOUNT));
                reportData.setContributionERAmount(getBigDecimalOrZero(rs,Columns.ER_AMOUNT));
                reportData.setTotalContribution(getBigDecimalOrZero(rs,Columns.TOTAL_AMOUNT));
                reportData.setMoneySource(getString(rs, Columns.MONEY_SOURCE).trim());
            }
        }finally{
            // Only the statement is closed, which also closes its result set; the connection stays
            // open for the details query.
            BaseDatabaseDAO.close(stmt, null);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- populateTransactionSummary");
        }
    }

    private static void populateContributionDetails(Connection connection,
        ReportCriteria criteria, TransactionDetailsContributionReportData reportData, String application)
        throws SQLException, EJBException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> populateContributionDetails");
        }
        // The details query is picked by the same applicationId rule as the summary query.
        String query = null;
		if (application != null && application.equals("PS"))
		{
		  query = TRANSACTION_PS_DETAILS_SQL;
		}
		else
		{
		  query = TRANSACTION_EZK_DETAILS_SQL;
		}
		
        if (logger.isDebugEnabled()) {
             logger.debug(query);
        }
        //set sort fields.
        if (criteria.getSorts().size() > 0) {
            // ORDER BY is appended after the whole UNION ALL, so it sorts the combined rows of
            // both halves. It is added only when the criteria carry at least one sort.
            query = new StringBuffer(query).append(" ORDER BY ")
                    .append(criteria.getSortPhrase(fieldToColumnMap)).toString();
        }
        
        PreparedStatement stmt = null;

        try {
            stmt = connection.prepareStatement(query);

            setParameters(stmt, criteria, application);

            ResultSet rs = stmt.executeQuery();

            // The list is set on the report even when no rows match, so the details are an empty
            // list rather than null.
            List items = new ArrayList();
            while (rs.next()) {
                // Each row becomes one TransactionDetailsItem in the order the database returns
                // it.
                items.add(transformer.transform(rs));
            }

            if (logger.isDebugEnabled()) {
                logger.debug("Details has " + items.size() + "detail items.");
            }

            reportData.setDetails(items);
        } finally {
            // Closes only the statement; the shared connection is closed by getReportData.
            BaseDatabaseDAO.close(stmt, null);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- populateContributionDetails");
        }
    }

    private static void setParameters(PreparedStatement stmt,
            ReportCriteria criteria, String application) throws SQLException {

        // count is the number of query halves to bind, and it is 2 in both branches, matching the
        // two UNION ALL halves of every query.
        int count = 0;
		if (application != null && application.equals("PS"))
		{
		  count = 2;
		}
		else
		{
		  count = 2;
		}
        // These are read before any binding, so a bad contract number raises EJBException before
        // the statement receives any parameters.
        Integer participantId = getParticipantId(criteria);
        Integer contractNumber = getContractNumber(criteria);
        String transactionNumber = getTransactionNumber(criteria);

        int parameterCount = 1;
        if (logger.isDebugEnabled()) {
            logger.debug("          Contract [" + contractNumber + "]");
            logger.debug("    Participant Id [" + participantId + "]");
            logger.debug("Transaction Number [" + transactionNumber + "]");
        }
        // Each pass binds the three placeholders of one union half in text order: transaction
        // number, participant id, contract number. With count 2, the first pass fills positions 1
        // to 3 and the second fills 4 to 6.
        for ( int i = 0; i < count; i++ ) {
            stmt.setString(parameterCount++, transactionNumber);
            stmt.setInt(parameterCount++, participantId.intValue());
            stmt.setInt(parameterCount++, contractNumber.intValue());
        }
    }

	/**
	 * The summary half for 'AL' transactions is joined by UNION ALL to the summary half for 'TI'
	 * transactions, so both kinds appear in one result and duplicate rows are kept.
	 */
	private static String getPSTransactionSummarySql()
		{
		SqlStringBuffer sql =
				new SqlStringBuffer(getTransactionSummarySql())
					.append(" ")
					.append( "UNION ALL                                   " )
					.append( getTransactionSummaryPBATIKSql( ) );
		return sql.toString();
		}
		
	/**
	 * The same composition is used for the Ezk summary. The space appended first keeps the last
	 * GROUP BY column apart from UNION ALL.
	 */
	private static String getEzkTransactionSummarySql()
		{
		SqlStringBuffer sql =
				new SqlStringBuffer(getTransactionSummarySql())
					.append(" ")
					.append( "UNION ALL                                   " )
					.append( getTransactionSummaryPBATIKSql( ) );
		return sql.toString();
		}
		
	/**
	 * The details query for 'AL' transactions is unioned with the per-row details query for 'TI'
	 * transactions; the columns line up by position with matching aliases.
	 */
	private static String getPSTransactionDetailsSql()
		{
		SqlStringBuffer sql =
				new SqlStringBuffer(getTransactionDetailsSql())
					.append(" ")
					.append( "UNION ALL                                   " )
					.append( getTransactionDetailsPBATIKSql( ) );
		return sql.toString();
		}			

	/**
	 * The Ezk details query uses the same two halves and the same separator.
	 */
	private static String getEzkTransactionDetailsSql()
		{
		SqlStringBuffer sql =
				new SqlStringBuffer(getTransactionDetailsSql())
					.append(" ")
					.append( "UNION ALL                                   " )
					.append( getTransactionDetailsPBATIKSql( ) );
		return sql.toString();
		}
        /**
         * The inner query keeps 'AL' transactions whose money type mapping is in effect at the
         * rate effective date, using the half-open range STARTDTE <= RTEFDT < ENDDTE. It splits
         * each allocated amount into EE or ER by category. The outer query sums those amounts per
         * rate date, payroll end date and money source. For example, EE 100 and ER 50 on one money
         * source give EEAMT 100, ERAMT 50 and AMOUNT 150.
         */
        private static String getTransactionSummarySql()
        {
                SqlStringBuffer sql = new SqlStringBuffer();
                sql
                       .append( "SELECT                                               " )
                       .append( "    DETAIL.TREFDT,			\t\t			  " ) 
                       .append( "    DETAIL.CTRIBADT, 			\t			  " )
                       .append( "    SUM(DETAIL.EEAMT) 		AS EEAMT,     	  " )
                       .append( "    SUM(DETAIL.ERAMT) 		AS ERAMT,     	  " )
                       .append( "    SUM(DETAIL.ALOCAMT) 	AS AMOUNT,   	  " )
                       .append( "    DETAIL.MLIMS  	    	AS MLIMS		      " )
                       .append( "FROM                                                 " )
                       .append( " 	(SELECT                                           " )
                       .append( "		T1015.TREFDT,                                 " )
                       .append( "		T1015.CTRIBADT,                               " )
                       .append( "		CASE WHEN T1031.MLIMTCAT='EE'                 " )
                       .append( "			 	THEN T1077.ALOCAMT                    " )
                       .append( "			 ELSE 0 		                          " )
                       .append( "		END EEAMT,                                    " )
                       .append( "		CASE WHEN T1031.MLIMTCAT='ER'                 " )
                       .append( "			 	THEN T1077.ALOCAMT                    " )
                       .append( "			 ELSE 0 		                          " )
                       .append( "		END ERAMT,                                    " )
                       .append( "		T1077.ALOCAMT,                                " )
                       .append( "		T1077.MLIMS                                   " )
                       .append( " 	  FROM                                            " )
                       .append( "       {0}.VLP1015 T1015,                            " )
                       .append( "       {0}.VLP1077 T1077,                            " )
                       .append( "       {0}.VLP1031 T1031                             " )
                       .append( " 	 WHERE                                            " )
                       .append( "       	T1015.TRANNO   	= ?                       " )
                       .append( "       AND T1077.PRTID		= ?                       " )
                       .append( "       AND T1015.CNNO			= ?                       " )
                       .append( "       AND T1015.PROPNO	= T1031.PROPNO            " )
                       .append( "       AND T1077.MLIMT		= T1031.MLIMT             " )
                       .append( "       AND T1015.TRANNO	= T1077.TRANNO            " )
                       .append( "       AND T1015.TRTYP		= 'AL'                    " )
                       .append( "       AND T1031.STARTDTE <= T1015.RTEFDT            " )
                       .append( "       AND T1031.ENDDTE   >  T1015.RTEFDT ) AS DETAIL " )
                       .append( "GROUP BY DETAIL.TREFDT,                              " )
                       .append( " 		  DETAIL.CTRIBADT,                            " )
                       .append( " 		  DETAIL.MLIMS                                " )
                ;
                // The {0} prefixes are replaced here, once, when the static constant is
                // initialized.
                return MessageFormatHelper.format(sql.toString(),QUERY_SUBSTITUTIONS);
        }

	/**
	 * This half reads fund amounts of 'TI' transactions and groups them only by rate date, because
	 * the payroll end date and money source are constants. That yields one row per rate date, with
	 * MLIMS fixed to 'TI'.
	 */
	private static String getTransactionSummaryPBATIKSql()
	{
		SqlStringBuffer sql = new SqlStringBuffer();
		sql
		       .append( "SELECT                                               " )
		       .append( "    DETAIL.TREFDT,			\t\t			  " ) 
		       .append( "    DETAIL.CTRIBADT, 			\t			  " )
		       .append( "    SUM(DETAIL.EEAMT) 		AS EEAMT,     	  " )
		       .append( "    SUM(DETAIL.ERAMT) 		AS ERAMT,     	  " )
		       .append( "    SUM(DETAIL.FIAMT)   	AS AMOUNT,   	  " )
		       .append( "    SUBSTR('TI',1,2) 	    AS MLIMS        	  " )
		       .append( "FROM                                                 " )
		       .append( " 	(SELECT                                           " )
		       .append( "		T1015.TREFDT,                                 " )
		       .append( "		SUBSTR('0001-01-01',1,10) CTRIBADT,           " )
		       .append( "		CASE WHEN T1031.MLIMTCAT='EE'                 " )
		       .append( "			 	THEN T1070.FIAMT                      " )
		       .append( "			 ELSE 0 		                          " )
		       .append( "		END EEAMT,                                    " )
		       .append( "		CASE WHEN T1031.MLIMTCAT='ER'                 " )
		       .append( "			 	THEN T1070.FIAMT                      " )
		       .append( "			 ELSE 0 		                          " )
		       .append( "		END ERAMT,                                    " )
		       .append( "		T1070.FIAMT                                   " )
		       .append( " 	  FROM                                            " )
		       .append( "       {0}.VLP1070 T1070,                            " )
		       .append( "       {0}.VLP1015 T1015,                            " )
		       .append( "       {0}.VLP1031 T1031                             " )
		       .append( " 	 WHERE                                            " )
		       .append( "       	T1070.TRANNO   	= ?                       " )
		       .append( "       AND T1070.PRTID		= ?                       " )
		       .append( "       AND T1015.CNNO			= ?                       " )
		       .append( "       AND T1015.TRANNO	= T1070.TRANNO            " )
		       .append( "       AND T1031.MLIMT		= T1070.MLIMT             " )
		       .append( "       AND T1015.PROPNO	= T1031.PROPNO            " )
		       .append( "       AND T1031.STARTDTE <= T1015.RTEFDT            " )
		       .append( "       AND T1031.ENDDTE   >  T1015.RTEFDT            " )
		       .append( "       AND T1015.TRTYP		= 'TI' ) DETAIL           " )
		       .append( "GROUP BY DETAIL.TREFDT,                              " )
		       .append( " 		  DETAIL.CTRIBADT                             " )
		;
		// The same schema substitution applies as for the other builders.
		return MessageFormatHelper.format(sql.toString(),QUERY_SUBSTITUTIONS);
	}
	
        /**
         * Sums the fund amount and units of 'AL' transactions with subtype GC or NE. It groups by
         * sort number, group order number, fund, money type name and unit rate, so one row is
         * produced per fund, money type and unit rate.
         */
        private static String getTransactionDetailsSql(){

            SqlStringBuffer sql = new SqlStringBuffer();
            sql
                   .append( "SELECT                                               " )
                   .append( "    T1055.WEBSRTNO, 			\t					  " )
                   .append( "    T1055.GRPORDNO,                             	  " )
                   .append( "    T1070.IVACFAID,                                  " )
                   .append( "    T1031.CNMMLONG,                                  " )
                   .append( "    SUM(T1070.FIAMT) 		AS AMOUNT,                " )
                   .append( "    SUM(T1070.NOUNIT) 		AS NOUNIT,                " )
                   .append( "    T1070.UNIINTRT                                   " )
                   .append( "FROM                                                 " )
                   .append( "       {0}.VLP1055 T1055                             " )
                   .append( "      ,{0}.VLP1070 T1070                             " )
                   .append( "      ,{0}.VLP1015 T1015                             " )
                   .append( "      ,{0}.VLP1031 T1031                             " )
                   .append( "WHERE                                                " )
                   .append( " 	    T1070.TRANNO	= ?                           " )
                   .append( "  AND 	T1070.PRTID 	= ?                           " )
                   .append( "  AND 	T1015.CNNO 		= ?                           " )
                   .append( "  AND  T1015.TRANNO   	= T1070.TRANNO                " )
                   .append( "  AND  T1015.PROPNO   	= T1031.PROPNO                " )
                   .append( "  AND  T1070.MLIMT    	= T1031.MLIMT                 " )
                   .append( "  AND  T1055.IVACFAID 	= T1070.IVACFAID              " )
                   .append( "  AND  T1031.STARTDTE <= T1015.RTEFDT                " )
                   .append( "  AND  T1031.ENDDTE   >  T1015.RTEFDT                " )
                   .append( "  AND  T1070.TRSUBTYP IN ('GC','NE')                 " )
                   .append( "  AND  T1015.TRTYP		='AL'                         " )
                   .append( "  GROUP BY 				                              " )
                   .append( "       T1055.WEBSRTNO, 	                              " )
                   .append( "       T1055.GRPORDNO, 	                              " )
                   .append( "       T1070.IVACFAID, 	                              " )
                   .append( "       T1031.CNMMLONG, 	                              " )
                   .append( "       T1070.UNIINTRT  	                              " )
            ;
            // There is no ORDER BY in the text, so populateContributionDetails can append one
            // after the union.
            return MessageFormatHelper.format(sql.toString(),QUERY_SUBSTITUTIONS);
        }

		/**
		 * This is the 'TI' counterpart of the details query without a subtype filter or grouping,
		 * so each matching fund row is returned as its own detail line.
		 */
		private static String getTransactionDetailsPBATIKSql()
		{

		SqlStringBuffer sql = new SqlStringBuffer();
		sql
		       .append( "SELECT                                               " )
		       .append( "    T1055.WEBSRTNO, 			\t					  " )
		       .append( "    T1055.GRPORDNO,                             	  " )
		       .append( "    T1070.IVACFAID,                                  " )
		       .append( "    T1031.CNMMLONG,                                  " )
		       .append( "    T1070.FIAMT 			AS AMOUNT,                " )
		       .append( "    T1070.NOUNIT			AS NOUNIT,                " )
		       .append( "    T1070.UNIINTRT                                   " )
		       .append( "FROM                                                 " )
		       .append( "       {0}.VLP1055 T1055                             " )
		       .append( "      ,{0}.VLP1070 T1070                             " )
		       .append( "      ,{0}.VLP1015 T1015                             " )
		       .append( "      ,{0}.VLP1031 T1031                             " )
		       .append( "WHERE                                                " )
		       .append( " 	    T1070.TRANNO	= ?                           " )
		       .append( "  AND 	T1070.PRTID 	= ?                           " )
		       .append( "  AND 	T1015.CNNO 		= ?                           " )
		       .append( "  AND  T1015.TRANNO   	= T1070.TRANNO                " )
		       .append( "  AND  T1015.PROPNO   	= T1031.PROPNO                " )
		       .append( "  AND  T1070.MLIMT    	= T1031.MLIMT                 " )
		       .append( "  AND  T1055.IVACFAID 	= T1070.IVACFAID              " )
		       .append( "  AND  T1031.STARTDTE <= T1015.RTEFDT                " )
		       .append( "  AND  T1031.ENDDTE   >  T1015.RTEFDT                " )
		       .append( "  AND  T1015.TRTYP		= 'TI'                        " )
		;
		return MessageFormatHelper.format(sql.toString(),QUERY_SUBSTITUTIONS);
		}

        /**
         * One static instance serves every call of populateContributionDetails.
         */
        private static class DetailItemTransformer extends ReportItemTransformer {

            /**
             * Reads only the columns named in Columns. The fund id and money type name are
             * trimmed, so a NULL in either would fail on trim. A NULL sort number reads as 0
             * through getInt, and NULL amounts, unit values or units become zero.
             */
            public Object transform(ResultSet rs) throws SQLException {
                TransactionDetailsItem item = new TransactionDetailsItem();
                item.setFundId(rs.getString(Columns.INVESTMENT_ID).trim());
                item.setMoneyTypeDescription(rs.getString(
                        Columns.MONEY_TYPE_LONG_NAME).trim());
                item.setSortNo(rs.getInt(Columns.SORT_NO));

                item.setAmount(getBigDecimalOrZero(rs, Columns.DETAIL_AMOUNT));
                item.setUnitValue(getBigDecimalOrZero(rs, Columns.UNIT_VALUE));
                item.setNumberOfUnits(getBigDecimalOrZero(rs, Columns.NO_OF_UNITS));

                if(logger.isDebugEnabled()) {
                    logger.debug(item.toString());
                }

                return item;
            }
        }

    /**
     * This method is for testing purpose only.
     * @return List a mock list of Details.
     */
    public static List getMockDetails() {
        // The list holds one item with fixed values, including a negative amount, unit value and
        // unit count and a risk category code. No database is touched.
        List newList = new ArrayList();

        TransactionDetailsItem item = new TransactionDetailsItem();
        item.setFundId("BLS");
        item.setMoneyTypeDescription("Mock money ");
        item.setAmount(new BigDecimal("-0.38"));
        item.setUnitValue(new BigDecimal("-0.018629"));
        item.setNumberOfUnits(new BigDecimal(
                "-20.395000"));
        item.setSortNo(29);
        item.setRiskCategoryCode("1");

        newList.add(item);

        return newList;
    }
}
