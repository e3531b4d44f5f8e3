/*
 * Reads contract report data from the "jdbc/apollo" data source: outstanding loan balances as of a
 * date, loan repayments in a period, and contribution history in a period. Each public static
 * method builds a pelrofen query handler around one SQL constant. It binds the contract number and
 * dates, converted to java.sql.Date, in placeholder order, and returns the rows mapped to a report
 * item bean class. Contribution history takes two steps: getContributionHistoryDetails counts the
 * contract's TLPW008 entries to choose VLP7070 or VLP7070B, then getContributionHistory puts that
 * table name into the query text. Query failures in the three list methods are logged and rethrown
 * as SystemException.
 */
package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.InvalidKeyException;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContributionHistoryReportItem;
import com.teldelor.pension.service.contract.valueobject.LoanRepaymentReportItem;
import com.teldelor.pension.service.contract.valueobject.OutstandingLoanReportItem;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.StopWatch;
import org.apache.log4j.Logger;

/**
 * APOLLO_SCHEMA_NAME and APOLLO_STORED_PROC_SCHEMA_NAME, used to qualify every table in the SQL
 * below, are not declared here and come from the ReportServiceBaseDAO hierarchy.
 */
public class ContractStatementsDAO extends ReportServiceBaseDAO {
	public static final Logger logger = Logger
			.getLogger(ContractStatementsDAO.class);

        /**
         * Takes two placeholders, the contract number and then the as-of date, which must equal
         * VLP1154.ASOFDT exactly. Balance rows (A) are joined to participant (B), loan terms (D,
         * matched on PRTID and LOANNO) and division (E), and their principal and interest are
         * summed per loan, with interest cast to DECIMAL(10,2) before summing. Grouping also uses
         * PRTSSN and LOANSTAT, which are not selected, so two participants with the same name stay
         * in separate rows. ORDER BY 1,2,3 sorts by last name, first name, then division, and WITH
         * UR reads without waiting on locks.
         */
        private static final String SQL_SELECT_OUTSTANDING_LOAN =
          "SELECT  B.PRTLSTNM     AS participantLastName"+
          "      ,B.PRTFSTNM     AS participantFirstName"+
          "         ,E.alsrtcat as participantDivision"+
          "         ,A.LOANNO       AS LoanNumber"+
          "         ,D.LOANEFDT     AS loanIssueEffectiveDate"+
          "         ,D.ORIGAMT      AS loanIssueAmount"+
          "         ,D.LOINTRT      AS loanInterestRate"+
          "         ,D.LOMATDT      AS maturityDate"+
          "\t\t   ,SUM(A.LOANPRIN) AS loanPrincipleAmount"+
          "\t\t   ,SUM(DECIMAL((A.LOANINT),10,2)) AS loanInterestAmount" +
          "         ,A.ASOFDT       AS balanceAsOf"+
          "     FROM "+APOLLO_SCHEMA_NAME+".VLP1154 A"+
          "         ,"+APOLLO_SCHEMA_NAME+".VLP1074 B"+
          "         ,"+APOLLO_SCHEMA_NAME+".VLP1014 C"+
          "         ,"+APOLLO_SCHEMA_NAME+".VLP1159 D"+
          "         ,"+APOLLO_SCHEMA_NAME+".VLP1069 E"+
          "   WHERE C.CNNO = ?"+
          "     AND A.PROPNO = C.PROPNO"+
          "     AND A.ASOFDT = ?"+
          "     AND A.PRTID = B.PRTID"+
          "     AND A.PROPNO = D.PROPNO"+
          "     AND A.PRTID = D.PRTID"+
          "     AND A.LOANNO = D.LOANNO"+
          "     AND A.PROPNO = E.PROPNO"+
          "     AND A.PRTID = E.PRTID"+
          "    GROUP BY B.PRTLSTNM,B.PRTFSTNM,B.PRTSSN, E.alsrtcat" +
          "         ,A.LOANNO,D.LOANEFDT,D.ORIGAMT,D.LOINTRT,D.LOMATDT" +
          "         ,D.LOANSTAT,A.ASOFDT"+
          "  ORDER BY 1,2,3 FOR FETCH ONLY WITH UR";


        /**
         * Takes ten placeholders: the contract number for NST, then contract, from date and to
         * date for each of NST1, NST2 and NST3. NST lists every loan of each participant on the
         * contract. The inner join to NST1 keeps only loans with a nonzero LR or LD repayment
         * processed in the period. NST2 and NST3 sum the PRI and INT movement amounts of committed
         * ('CM') LR transactions, joined per transaction and effective date. For example, an LD
         * repayment has no NST2 or NST3 match, so COALESCE reports both its principal and its
         * interest as 0.
         */
        private final static String SQL_SELECT_LOAN_REPAYMENTS=
            "SELECT "
		// Above section is Participant Data for the selected Contract
          + " NST.PRTLSTNM AS participantLastName "
          + ",NST.PRTFSTNM AS participantFirstName "
          + ",NST.ALSRTCAT AS  participantDivision  "
          + ",NST.LOAN AS loanNumber  "
          + ",NST1.RTEFDT AS intereseDateEffectiveDate    "
          + ",NST1.LOREPAMT AS  loanRepaymentAmount   "
          + ",NST1.TRANNO AS transactionNumber   "
          + ",COALESCE(NST2.TOTPRI,0) AS loanPriciple   "
          + ",COALESCE(NST3.TOTINT,0) AS loanInterest "
          + "     FROM "
          + " ( SELECT A.PRTID,C.PRTSSN,C.PRTLSTNM,C.PRTFSTNM "
          + "   ,B.ALSRTCAT "
          + "   ,A.LOANNO AS LOAN "
          + "   FROM "
          + APOLLO_SCHEMA_NAME
          + ".VLP1014 Z "
          + "       ,"
          + APOLLO_SCHEMA_NAME
          + ".VLP1159 A "
          + "       ,"
          + APOLLO_SCHEMA_NAME
          + ".VLP1069 B "
          + "       ,"
          + APOLLO_SCHEMA_NAME
          + ".VLP1074 C "
          + "     WHERE Z.CNNO = ? "
          + "       AND Z.PROPNO = A.PROPNO "
          + "        AND A.PROPNO = B.PROPNO "
          + "        AND A.PRTID  = B.PRTID "
          + "        AND A.PRTID  = C.PRTID ) NST "
          + "    INNER JOIN "
          + "         (SELECT D.PRTID,D.LOANNO,RTEFDT,LOREPAMT,D.TRANNO "
          + "            FROM "
          + APOLLO_SCHEMA_NAME
          + ".VLP1014 X "
          + "                ,"
          + APOLLO_SCHEMA_NAME
          + ".VLP1158 D "
          + "                ,"
          + APOLLO_SCHEMA_NAME
          + ".VLP1066 F "
          + "      WHERE X.CNNO = ? "
          + "        AND X.PROPNO = F.PROPNO "
          + "        AND F.TRANNO = D.TRANNO "
          + "        AND F.ACCTPRDT BETWEEN ? AND ? "
          + "       AND F.TRTYP IN ('LR','LD') "
          + "          AND D.LOREPAMT <> 0 ) NST1 "
          + "         ON  NST.PRTID  = NST1.PRTID AND NST.LOAN = NST1.LOANNO "
          + "      LEFT OUTER JOIN "
          + "         (SELECT E.PRTID,E.LOANNO,F.RTEFDT,E.TRANNO "
          + "                      ,SUM(E.LOMOVAMT) AS TOTPRI "
          + "                   FROM "
          + APOLLO_SCHEMA_NAME
          + ".VLP1014 Y "
          + "                        ,"
          + APOLLO_SCHEMA_NAME
          + ".VLP1155 E "
          + "                       ,"
          + APOLLO_SCHEMA_NAME
          + ".VLP1066 F "
          + "      WHERE Y.CNNO = ? "
          + "\t\t   AND Y.PROPNO = F.PROPNO "
          + "          AND F.ACCTPRDT BETWEEN ? AND ? "
          + "        AND F.TRTYP = 'LR' "
          + "         AND F.TRSTATCD = 'CM' "
          + "           AND F.TRANNO = E.TRANNO "
          + "         AND E.TRSUBTYP = 'PRI' "
          + "         GROUP BY E.PRTID , E.LOANNO, F.RTEFDT,E.TRANNO) NST2 "
          + "         ON  NST.PRTID  = NST2.PRTID  AND NST.LOAN = NST2.LOANNO "
          + "         AND NST1.RTEFDT = NST2.RTEFDT AND NST1.TRANNO = NST2.TRANNO "
          + "     LEFT OUTER JOIN "
          + "          (SELECT E.PRTID,E.LOANNO,F.RTEFDT,E.TRANNO "
          + "                       , SUM(E.LOMOVAMT) AS TOTINT "
          + "                   FROM   "
          + APOLLO_SCHEMA_NAME
          + ".VLP1014 Y "
          + "                         ,"
          + APOLLO_SCHEMA_NAME
          + ".VLP1155 E "
          + "                         ,"
          + APOLLO_SCHEMA_NAME
          + ".VLP1066 F "
          + "     WHERE Y.CNNO =? "
          + "        AND Y.PROPNO = F.PROPNO "
          + "        AND F.ACCTPRDT BETWEEN ? AND ? "
          + "       AND F.TRTYP = 'LR' "
          + "         AND F.TRSTATCD = 'CM' "
          + "         AND F.TRANNO = E.TRANNO "
          + "        AND E.TRSUBTYP = 'INT' "
          + "       GROUP BY E.PRTID , E.LOANNO, F.RTEFDT,E.TRANNO) NST3 "
          + "         ON  NST.PRTID  = NST3.PRTID "
          + "         AND NST.LOAN = NST3.LOANNO "
          + "         AND NST1.RTEFDT = NST3.RTEFDT "
          + "           AND NST1.TRANNO = NST3.TRANNO "
          + "        ORDER BY NST.PRTLSTNM,NST.PRTFSTNM,NST1.RTEFDT "
          + "        FOR FETCH ONLY WITH UR   " ;

	// Contribution history of a contract; {0} is replaced with the table to read
    private final static String SQL_SELECT_CONTRIBUTION_HISTORY_CONTRACT=
    	" WITH TRANCOLS AS "
    	+ "  \t\t(SELECT A.TRANNO,A.MLIMS,A.MLIMT,A.CTRIBADT,A.RTEFDT,A.ACCTPRDT "
    	+ "   \t\t\t,A.PRTID,A.PROPNO,SUM(A.FIAMT) AS AMOUNT "
    	+ "   \t\tFROM "
    	+ APOLLO_SCHEMA_NAME + ".{0} A "  // the value for {0} is sent from Java code
    	+ "  \t    WHERE A.PROPNO = "
    	+ "   \t\t\t\t(SELECT PROPNO FROM "+APOLLO_SCHEMA_NAME+".VLP1014 "
    	+ "  \t\t\t\t WHERE CNNO = ?) "
    	+ "  \t\t\t AND ((A.TRTYP IN ('AL')) "
    	+ "  \t\t\tOR (A.TRTYP = 'WD' AND A.TRRSNCD = 'IP')) "
    	+ "  \t\t\tAND A.TRSUBTYP IN ('GC','WN','NE') "
    	+ "   \t\t\tAND A.CTRIBADT >= ? " // FROM_DATE
    	+ "   \t\t\tAND A.CTRIBADT <= ? "  // TO_DATE
    	+ "  \t\tGROUP BY "
    	+ "   \t\t\tA.TRANNO,A.MLIMS,A.MLIMT,A.CTRIBADT,A.RTEFDT,A.ACCTPRDT "
    	+ " \t\t\t,A.PRTID,A.PROPNO "
    	+ "   \t\t) "
    	+
    	 "   SELECT "
    	 + "  B.PRTLSTNM AS participantLastName, "
    	 + " \t\t  B.PRTFSTNM AS participantFirstName , "
    	 + " \t\t  ALSRTCAT AS participantDivision, "
    	 + " \t\t  B.PRTSTAT  AS participantStatus, "
    	 + " \t\t  A.TRANNO  AS transactionNumber , "
    	 + " \t\t  A.ACCTPRDT As transactionProcessDate, "
    	 + " \t\t  A.RTEFDT AS transactionEffectiveDate ,"
    	 + " \t\t  A.CTRIBADT  AS payrollDate, "
    	 + " \t\t  A.MLIMS  AS transactionMoneyType, "
    	 + " \t\t  A.MLIMT  AS transactionApolloMoneyType, "
    	 + " \t\t  C.CNMT AS transClientDefinedMoneyType,  "
    	 + " \t\t  A.AMOUNT AS transactionAmount "
    	 + "  FROM TRANCOLS A        ,"
    	 + APOLLO_SCHEMA_NAME+".VLP0209 B         ,"
    	 + APOLLO_SCHEMA_NAME+".VLP1031 C "
    	 + "     WHERE A.PROPNO = B.PROPNO "
    	 + "       AND A.PRTID  = B.PRTID "
    	 + "       AND A.PROPNO = C.PROPNO "
    	 + "       AND A.MLIMT  = C.MLIMT "
    	 + "       AND C.STARTDTE <= ? "
    	 + "       AND C.ENDDTE   > ? "
    	 + "     ORDER BY 1,2,5 "
    	 + "    FOR FETCH ONLY WITH UR  ";

        /**
         * Takes one placeholder, the contract number, mapped to its PROPNO through VLP1014.
         * Returns how many TLPW008 rows with usage type BIGCON_LST exist for that PROPNO, which is
         * 0 when the contract is not listed.
         */
        private final static String SQL_SELECT_CONTRACT_FOR_CONTRIBUTION_HISTORY = "SELECT COUNT(1) FROM "+ APOLLO_STORED_PROC_SCHEMA_NAME
        		+ ".TLPW008 "
        		+ " WHERE USGTYPE = 'BIGCON_LST' "
        		+ "       and PROPNO =  (SELECT PROPNO FROM "+APOLLO_SCHEMA_NAME+".VLP1014 "
        							+ "\t\t\t\t\t\t\t\tWHERE CNNO = ?) ";
    
        /**
         * Substituted for {0} in the contribution history SQL when the count above is greater than
         * zero.
         */
        private final static String CONTRACT_HISTORY_BUNDLED_CONTRACT_REPORT = "VLP7070";
        /**
         * Substituted for {0} when the contract has no BIGCON_LST entry.
         */
        private final static String CONTRACT_HISTORY_NON_BUNDLED_CONTRACT_REPORT = "VLP7070B";
        
    /**
	 * Picks the contribution history table for the contract and reads its history.
	 *
	 * @param contractId
	 * @param periodEndingDate
	 * @param fromDate
	 * @return
	 * @throws SystemException
	 */
    public static List getContributionHistoryDetails(int contractId, Date periodEndingDate, Date fromDate) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getLoanRepaymentDetails");
        }
        // The timer covers only the table-choosing count query; getContributionHistory times the
        // data query with its own watch.
        StopWatch stop = new StopWatch();
        stop.start();
        // Stays the non-bundled table when the count is 0, and also when the lookup raises
        // InvalidKeyException, because contractCount then keeps its starting value.
        String  contributionHistorySql = CONTRACT_HISTORY_NON_BUNDLED_CONTRACT_REPORT;
        // Binds the single placeholder as INTEGER and returns the one COUNT(1) value as an
        // Integer.
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
                "jdbc/apollo",
                SQL_SELECT_CONTRACT_FOR_CONTRIBUTION_HISTORY,
                new int[] {Types.INTEGER},
                Integer.class);
         Integer contractCount = 0;

        try{
        	contractCount = (Integer) handler.select(new Object [] {new Integer(contractId)});
    
        }catch (InvalidKeyException ike) {
        	new SystemException("Contract number " + contractId + " not found");
        	
        }catch (DAOException daoe) {
        	// A DAOException ends the call here, so no history query runs.
        	throw new SystemException(daoe, daoe.getMessage());
        }

        // contracts listed in TLPW008 read the bundled report table
        if (contractCount > 0) {
        	contributionHistorySql = CONTRACT_HISTORY_BUNDLED_CONTRACT_REPORT;
        }
        
        // Timing goes to standard output rather than to the logger.
        System.out.println("Execution time of Contribution history table selection query call:" + stop.toString());
        stop.stop();
        // Hands the chosen table name to the data query.
        return ContractStatementsDAO.getContributionHistory(contractId, periodEndingDate, fromDate, contributionHistorySql);
        
    }

    /**
     * contributionHistorySql is a table name, not SQL. It is pasted unchanged into the query text,
     * so it must name a table with the columns TRANCOLS reads, such as one of the two constants
     * above.
     */
    public static List getContributionHistory(int contractId, Date periodEndingDate, Date fromDate,String contributionHistorySql) throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getLoanRepaymentDetails");
        }
        StopWatch stop = new StopWatch();
        stop.start();
        // JDBC needs java.sql.Date to bind DATE parameters. A null fromDate or periodEndingDate
        // throws NullPointerException here, before the try block, so it is not wrapped in
        // SystemException.
        Date fromDateSql = new java.sql.Date(fromDate.getTime());
        Date periodEndingDateSql = new java.sql.Date(periodEndingDate.getTime());

        // Returned exactly as the handler gives it. Unlike the loan methods, there is no
        // null-to-empty-list handling here.
        List statementsList = null;
        String sql = SQL_SELECT_CONTRIBUTION_HISTORY_CONTRACT;
        // StringUtils.replace swaps every "{0}"; the SQL has exactly one, the table in TRANCOLS.
        sql = StringUtils.replace(sql, "{0}", contributionHistorySql);
        try {
		    SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
		            "jdbc/apollo",
		            sql,
		            ContributionHistoryReportItem.class);
            
		    // The five placeholders are the contract number, then from and to dates bounding
		    // CTRIBADT inclusively, then the period end twice, selecting the VLP1031 money-type
		    // row valid on that date (STARTDTE <= end < ENDDTE). TRANCOLS keeps AL transactions
		    // and WD transactions with reason IP, subtypes GC, WN or NE, and sums FIAMT per
		    // transaction, money type, dates and participant. For example, two rows of 10.00 and
		    // 5.00 with the same TRANNO and MLIMS become one 15.00 row. Results sort by last name,
		    // first name, then transaction number.
		    statementsList = (List) handler.select(new Object [] {
                    new Integer(contractId),
                    fromDateSql,
                    periodEndingDateSql,
                    periodEndingDateSql,
                    periodEndingDateSql
                });
		    // Stops only when the query succeeds; the timer is left running on failure.
		    stop.stop();
		    System.out.println("Execution time of Contribution history data retrieval:" + stop.toString());

        }
        catch (Exception e) {
            // Names the table that was queried, to tell the bundled and non-bundled reads apart in
            // the log.
            String message = "Problem occurred during " + contributionHistorySql + " jdbc call getContributionHistoryDetails()";
            logger.error(message);
            throw new SystemException(e, message);
        }

        return statementsList;
    }

	/**
	 * @param contractId
	 * @param periodEndingDate
	 * @return
	 * @throws SystemException
	 */
	public static List<OutstandingLoanReportItem> getOutstandingLoanDetails(int contractId, Date periodEndingDate) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getOutstandingLoanDetails");
		}

		// Returned even when the handler yields null, so callers never receive null from this
		// method.
		List<OutstandingLoanReportItem> statementsList = new ArrayList<OutstandingLoanReportItem>();
		try {
			SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
					"jdbc/apollo", SQL_SELECT_OUTSTANDING_LOAN,
					OutstandingLoanReportItem.class);
			// Binds the contract number and then the as-of date, in the order of the two
			// placeholders in SQL_SELECT_OUTSTANDING_LOAN.
			List list = (List) handler.select(new Object  []{
					new Integer(contractId),
					new java.sql.Date(periodEndingDate.getTime()) });
			if (list == null) {
				return statementsList;
			}
			// Copies the untyped handler list into the typed list. A row of another class would
			// throw ClassCastException, which the catch below wraps.
			Iterator listIt = list.iterator();
			while (listIt.hasNext()) {
				OutstandingLoanReportItem olReportItem = (OutstandingLoanReportItem) listIt.next();
				statementsList.add(olReportItem);
			}
		} catch (Exception e) {
			// The message embeds the full SQL text, which is long.
			String message = "Problem occurred during "
					+ SQL_SELECT_OUTSTANDING_LOAN + " jdbc call getOutstandingLoanDetails()";
			logger.error(message);
			throw new SystemException(e, message);
		}

		return statementsList;
	}

	/**
	 * @param contractId
	 * @param periodEndingDate
	 * @param fromDate
	 * @return
	 * @throws SystemException
	 */
    public static List<LoanRepaymentReportItem> getLoanRepaymentDetails(
        int contractId,
        Date periodEndingDate,
        Date fromDate)
        throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getLoanRepaymentDetails");
        }
        // Converted for JDBC binding. The unconverted fromDate is kept for the report items below.
        Date fromDateSql = new java.sql.Date(fromDate.getTime());
        Date periodEndingDateSql = new java.sql.Date(periodEndingDate.getTime());

        List<LoanRepaymentReportItem> statementsList = new ArrayList<LoanRepaymentReportItem>();
        try {

            SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(
                "jdbc/apollo",
                SQL_SELECT_LOAN_REPAYMENTS,
                LoanRepaymentReportItem.class);
            // Order must match SQL_SELECT_LOAN_REPAYMENTS: the contract number for NST, then
            // (contract, from, to) repeated for NST1, NST2 and NST3. BETWEEN includes both ends of
            // the period on ACCTPRDT.
            List list = (List) handler.select(new Object [] {
                    new Integer(contractId),
                    new Integer(contractId),
                    fromDateSql,
                    periodEndingDateSql,
                    new Integer(contractId),
                    fromDateSql,
                    periodEndingDateSql,
                    new Integer(contractId),
                    fromDateSql,
                    periodEndingDateSql
                });
            // A null result becomes an empty list, as in getOutstandingLoanDetails.
            if(list==null){
            	return statementsList;
            }

            Iterator listIt = list.iterator();
            while (listIt.hasNext()) {
                LoanRepaymentReportItem lrReportItem = (LoanRepaymentReportItem) listIt.next();
                // Each item carries the caller's from date, which the query does not select, so
                // the report can show the period start.
                lrReportItem.setReportFromDate(fromDate);
                statementsList.add(lrReportItem);
            }
        }
        catch (Exception e) {
            String message = "Problem occurred during " + SQL_SELECT_LOAN_REPAYMENTS + " jdbc call getLoanRepaymentDetails()";
            logger.error(message);
            throw new SystemException(e, message);
        }

        return statementsList;
    }

}
