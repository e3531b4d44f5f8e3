/*
 * Reads payment figures for one pension contract from two data sources through static methods
 * only, since the private constructor blocks instances. Three methods run single-value SQL against
 * "jdbc/apollo" through SelectSingleOrNoValueQueryHandler. One calls a stored procedure over a
 * connection from the base class, and one reads a row from "jdbc/customerService" into a
 * ContractPaymentInfoVO. Handler failures go through handleDAOException and JDBC failures are
 * wrapped in SystemException, so checked failures reach callers as SystemException. The methods
 * share only the constants and logger, need no call order, and close their statement and
 * connection in finally blocks.
 */
package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractPaymentInfoVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.Date;

import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/*
 * Encapsulate database access to retrieve payments related data.
 * */
public class PaymentDAO extends BaseDatabaseDAO{
    /**
     * Passed to handleDAOException, SystemException and getDefaultConnection so that errors and
     * connection lookups name this class.
     */
    private static final String className = PaymentDAO.class.getName();

    private static final Logger logger = Logger.getLogger(PaymentDAO.class);

    /**
     * Default constructor.
     */
    private PaymentDAO() {
        // Private, so the class is used only through its static methods.
        super();
    }

    public static final String DATE_FORMAT = "yyyy-MM-dd";

    /**
     * FastDateFormat is thread-safe, so a single static instance can be shared by concurrent
     * callers. The pattern matches DATE_FORMAT.
     */
    public static final FastDateFormat DATE_FORMATTER = FastDateFormat.getInstance("yyyy-MM-dd");
    
    /**
     * SQL to query outstanding temporary credit amount for a contract.
     */
    private static final String SQL_SELECT_OUTSTANDING_TEMPORARY_CREDIT = "select crtotal from "
            + APOLLO_SCHEMA_NAME + ".vlp1036 where cnno=?";

    /**
     * SQL to query cash account total balance for a contract.
     */
    private static final String SQL_SELECT_CASH_ACCOUNT_TOTAL_BALANCE = "SELECT COALESCE(SUM(A.LFTOVAMT), 0) FROM " + APOLLO_SCHEMA_NAME
            + ".VLP1013 A, "
            + APOLLO_SCHEMA_NAME
            + ".VLP1014 B "
            + "WHERE A.CLNTID = B.CLNTID AND  B.CNNO   = ? AND  A.LFTOVAMT  > 0 AND  A.CASTATCD  <> 'XT' ";

    /**
     * SQL to query cash account available balance for a contract.
     */
    private static final String SQL_SELECT_CASH_ACCOUNT_AVAILABLE_BALANCE =
    	        // Case 1:
    	        // select AMT1 + AMT2.
    	        "SELECT X.AMT + Y.AMT "
    	        + "FROM ( "
    	        // Case 2: select AMT1
    	        + "SELECT  COALESCE(SUM(A.LFTOVAMT), 0) AS AMT "
    	        + "FROM  "
    	        + APOLLO_SCHEMA_NAME + ".VLP1013 A ,"
    	        + APOLLO_SCHEMA_NAME + ".VLP1014 B ,"
    	        + APOLLO_SCHEMA_NAME + ".VLP1279 C "
    	        + "WHERE  A.CLNTID      = B.CLNTID AND  B.CNNO      = ? AND  A.TRTYP     = C.TRTYP AND  A.CRRSN     = C.CRRSN AND "
    	        + " C.ALALLOW   = 'A' AND  A.LFTOVAMT  > 0 AND  A.CASTATCD IN ('LG', 'PU', 'WB') "
    	        + ") AS X "
    	        + ","
    	        // Case 3: select AMT2
    	        + "( SELECT  COALESCE(SUM(A.LFTOVAMT), 0) AS AMT "
    	        + "FROM  "
    	        + APOLLO_SCHEMA_NAME + ".VLP1013 A ," 
    	        + APOLLO_SCHEMA_NAME + ".VLP1014 B ,"
    	        + APOLLO_SCHEMA_NAME + ".VLP1224 C ,"
    	        + APOLLO_SCHEMA_NAME + ".VLP1279 D "
    	        + "WHERE  A.CLNTID    = B.CLNTID AND  B.CNNO      = ? AND  A.TRTYP     = D.TRTYP AND  A.CRRSN     = D.CRRSN AND  D.ALALLOW   = 'C' "
    	        + "AND  B.PROPNO    = C.PROPNO AND  C.SPEFEACD  = 'WDA' AND  C.FEAENDT   = '9999-12-31' AND  C.FEAIND    = 'Y' AND  A.LFTOVAMT  > 0 "
    	        + "AND  A.CASTATCD IN ('LG', 'PU', 'WB') "
    	        + ") AS Y ";

    /**
     * SQL Stored procedure to query the outstanding bill payment balance on a date for a contract.
     */
    private static final String SQL_SELECT_BILL_PAYMENT_OUTSTANDING_BALANCE =
            "call " + APOLLO_STORED_PROC_SCHEMA_NAME + ".GET_OS_BILL(?,?,?,?,?,?,?)";
    
    /**
     * SQL to query last bill date, last payment date and
     * outstanding balance amount
     */
    private static final String SQL_SELECT_OUTSTANDING_BILL_PAYMENT_DTLS = 
    																"SELECT "+
																	"  OUTSTANDING_BILL_AMT,"+
																	"   LAST_BILL_DT,"+
																	"   LAST_PAYMENT_DT"+
																	" FROM PSW100.CONTRACT_OUTSTANDING_BILL_INFO"+
																	" WHERE CONTRACT_ID = ?"+
																	" FOR READ ONLY ";
    
    /**
     * Returns outstanding temporary credit amount.
     * 
     * @return BigDecimal
     * @throws SystemException
     */
    public static BigDecimal getOutstandingTemporaryCredit(int contractNumber)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getOutstandingTemporaryCredit");
        }

        // The query selects a plain column with no aggregate or COALESCE, so unlike the
        // cash-balance queries it is not forced to zero when the contract has no row.
        BigDecimal osTC = null;

        try {
            if (logger.isDebugEnabled()) {
                logger.debug("Executing Prepared SQL Statment: "
                        + SQL_SELECT_OUTSTANDING_TEMPORARY_CREDIT);
            }
            SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                    "jdbc/apollo", SQL_SELECT_OUTSTANDING_TEMPORARY_CREDIT, BigDecimal.class);

            // The int is bound as its decimal text for the single cnno placeholder, e.g. 12345
            // becomes "12345".
            osTC = (BigDecimal) handler.select(new Object[]{String.valueOf(contractNumber)});
        } catch (DAOException e) {
            // handleDAOException builds the exception that is thrown here. The message carries the
            // SQL text and contract number for diagnosis.
            throw handleDAOException(e, className, "getOutstandingTemporaryCredit",
                    "Problem occurred in prepared call: " + SQL_SELECT_OUTSTANDING_TEMPORARY_CREDIT
                            + " with contract number: " + contractNumber);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getOutstandingTemporaryCredit");
        }

        return osTC;
    }

    /**
     * Returns available cash account balance for contract.
     * 
     * @return BigDecimal
     * @throws SystemException
     */
    public static BigDecimal getCashAccountAvailableBalance(int contractNumber)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCashAccountAvailableBalance");
        }

        // Holds whatever the handler returns. The SQL itself always yields one row, because X and
        // Y are single-row aggregates.
        BigDecimal caab = null;

        try {
            if (logger.isDebugEnabled()) {
                logger.debug("Executing Prepared SQL Statment: "
                        + SQL_SELECT_CASH_ACCOUNT_AVAILABLE_BALANCE);
            }
            SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                    "jdbc/apollo", SQL_SELECT_CASH_ACCOUNT_AVAILABLE_BALANCE, BigDecimal.class);

            // The same contract number is bound twice because the SQL has two placeholders, one in
            // subquery X and one in subquery Y. X sums positive LFTOVAMT with status LG, PU or WB
            // whose VLP1279 ALALLOW is 'A'. Y sums the same kind of rows with ALALLOW 'C', but
            // only when the proposal has a VLP1224 WDA feature with end date 9999-12-31 and FEAIND
            // 'Y'. COALESCE turns an empty side into 0, so X = 150.00 and no Y rows gives 150.00.
            caab = (BigDecimal) handler.select(new Object[]{String.valueOf(contractNumber),
                    String.valueOf(contractNumber)});
        } catch (DAOException e) {
            throw handleDAOException(e, className, "getCashAccountAvailableBalance",
                    "Problem occurred in prepared call: "
                            + SQL_SELECT_CASH_ACCOUNT_AVAILABLE_BALANCE + " with contract number: "
                            + contractNumber);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCashAccountAvailableBalance");
        }

        return caab;
    }

    /**
     * Returns total cash account balance for contract.
     * 
     * @return BigDecimal
     * @throws SystemException
     */
    public static BigDecimal getCashAccountTotalBalance(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getCashAccountTotalBalance");
        }

        BigDecimal caab = null;

        try {
            if (logger.isDebugEnabled()) {
                logger
                        .debug("Executing Prepared SQL Statment: "
                                + SQL_SELECT_CASH_ACCOUNT_TOTAL_BALANCE);
            }
            SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
                    "jdbc/apollo", SQL_SELECT_CASH_ACCOUNT_TOTAL_BALANCE, BigDecimal.class);

            // The single placeholder is the contract number. The query sums positive LFTOVAMT over
            // every client joined to the contract through VLP1014, excluding status 'XT', and
            // COALESCE returns 0 when nothing matches.
            caab = (BigDecimal) handler.select(new Object[]{String.valueOf(contractNumber)});
        } catch (DAOException e) {
            throw handleDAOException(e, className, "getCashAccountTotalBalance",
                    "Problem occurred in prepared call: "
                            + SQL_SELECT_CASH_ACCOUNT_TOTAL_BALANCE + " with contract number: "
                            + contractNumber);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getCashAccountTotalBalance");
        }

        return caab;
    }

    /**
     * Returns outstanding bill payment balance on date for contract.
     * 
     * @param contractNumber Contract number to query bill payment outstanding balance
     * @param processingDate Processing date to query the outstanding bill payment balance
     * @return BigDecimal
     * @throws SystemException
     */
    public static BigDecimal getOutstandingBillPayment(int contractNumber, java.util.Date processingDate)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getOutstandingBillPayment");
        }

        BigDecimal osBP = null;

        // Skips the database entirely and returns null for a zero or negative contract number or a
        // missing date.
        if (contractNumber <= 0 || processingDate == null) {
            return osBP;
        }

        String strProcessingDate;
        Connection conn = null;
        CallableStatement statement = null;

        // Formats the date as a yyyy-MM-dd string because the procedure takes the date as
        // character input in parameter 2.
        strProcessingDate = DateFormatUtils.ISO_DATE_FORMAT.format(processingDate);

        // Resources are released in the finally block whether the call succeeds, throws, or fails
        // on the return code.
        try {
            conn = getDefaultConnection(className, "jdbc/apollo");
            // GET_OS_BILL takes seven parameters. Parameter 1 is the contract number and 2 is the
            // date. Output 3 is the DECIMAL balance, and outputs 4 to 7 are CHAR, of which only 6
            // is read here.
            statement = conn.prepareCall(SQL_SELECT_BILL_PAYMENT_OUTSTANDING_BALANCE);
            statement.setInt(1, contractNumber);
            statement.setString(2, strProcessingDate);
            statement.registerOutParameter(3, Types.DECIMAL);
            statement.registerOutParameter(4, Types.CHAR);
            statement.registerOutParameter(5, Types.CHAR);
            statement.registerOutParameter(6, Types.CHAR);
            statement.registerOutParameter(7, Types.CHAR);

            statement.execute();

            // The balance is read before the return code is checked. If the check fails, the
            // exception discards it and the caller never sees it.
            osBP = statement.getBigDecimal(3);
            String returnCode = statement.getString(6);
            // A null code or one not starting with "0000" is raised as an SQLException, so it
            // flows through the same catch as a JDBC failure and becomes a SystemException.
            if (returnCode == null || !returnCode.startsWith("0000")) {
                throw new SQLException("Bad mainframe stored procedure return code.");
            }

            // Reached only after the call and the return-code check both succeed.
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: SQL_SELECT_BILL_PAYMENT_OUTSTANDING_BALANCE");
            }
        } catch (SQLException e) {
            // Wraps the cause with the class and method names plus the contract number and
            // processing date that were used.
            throw new SystemException(e, className, "getOutstandingBillPayment",
                    "Problem occurred in prepared call: "
                            + SQL_SELECT_BILL_PAYMENT_OUTSTANDING_BALANCE + " with contract number: "
                            + contractNumber + " and processing date: " + processingDate);
        } finally {
            // Clean up resources
            close(statement, conn);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getOutstandingBillPayment");
        }
        return osBP;
    }
    
    
    /**
	 * Returns outstanding bill payment info for contract from CSW
	 * database
	 * 
	 * @param contractNumber
	 * @return contractPaymentInfo
	 * @throws SystemException
	 */
	public static ContractPaymentInfoVO getOutstandingBillPaymentInfo(
			int contractNumber) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getOutstandingBillPaymentInfo");
		}
		// Created before the guard, so a non-positive contract number returns an empty value
		// object rather than null, unlike getOutstandingBillPayment.
		ContractPaymentInfoVO contractPaymentInfo = new ContractPaymentInfoVO();
		BigDecimal osBP = null;
		if (contractNumber <= 0) {
			return contractPaymentInfo;
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;

		try {
			// Get the initial connection.
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			statement = conn
					.prepareStatement(SQL_SELECT_OUTSTANDING_BILL_PAYMENT_DTLS);
			// Here the contract number is bound as an int, not as text as in the apollo queries.
			statement.setInt(1, contractNumber);
			statement.execute();
			result = statement.getResultSet();
			// Each row overwrites all three fields, so if several rows match, the last one read
			// wins. With no rows the object keeps its constructed state. The null check guards
			// against execute producing no result set.
			while (result != null && result.next()) {
				osBP = result.getBigDecimal("OUTSTANDING_BILL_AMT");
				contractPaymentInfo.setOutstandingBillPayment(osBP);
				java.sql.Date lastBilledDate = result.getDate("LAST_BILL_DT");
				java.sql.Date lastPaymentDate = result.getDate("LAST_PAYMENT_DT");
				contractPaymentInfo.setLastBilledDate(lastBilledDate);
				contractPaymentInfo.setLastPaymentDate(lastPaymentDate);
			}

		} catch (SQLException exception) {
			// Uses the two-argument SystemException constructor, so the contract number is carried
			// only in the message text.
			throw new SystemException(
					exception,
					"Exception occured in getOutstandingBillPaymentInfo() in PaymentDAO for Contract Number : "
							+ contractNumber);
		} finally {
			// Close the connections
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getOutstandingBillPaymentInfo");
		}
		// Always non-null for callers that get past the exception path.
		return contractPaymentInfo;
	}    
}
