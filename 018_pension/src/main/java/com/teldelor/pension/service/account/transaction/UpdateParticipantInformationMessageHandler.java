/*
 * Turns participant messages, given as a Hashtable of string fields plus a participant id and a
 * contract number, into calls to stored procedures for enrolling, re-enrolling, updating and
 * changing the status of a participant. Each public method first turns the fields into typed
 * values through the small getters at the bottom, which trim blanks away. It then hands the values
 * to a callable statement, binding each one with a running index. The first three parameters of
 * every procedure are VARCHAR outputs, and a return code other than "OK" becomes a
 * SystemException; that exception and every other one thrown in the try block leave as an
 * EJBException. The data source is the only instance state, and each call opens and closes its own
 * connection, while update also reads the stored timestamp through a separate query first and
 * drops messages older than it.
 */
package com.teldelor.pension.service.account.transaction;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.TimestampUtils;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.text.ParseException;
import java.util.Hashtable;

import javax.ejb.EJBException;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

/**
 * Class for processing participant messages.
 *
 */
public class UpdateParticipantInformationMessageHandler {

    /**
     * Keys looked up in the message table. A key that is missing or holds only whitespace reads as
     * null through getString and the typed getters, and as an empty string through
     * getStringNotNull.
     */
    private static final String APOLLO_TIMESTAMP = "ApolloTimestamp";
    private static final String ROTH_FIRST_DEPOSIT_YEAR = "RothFirstDepositYear";
    private static final String ENROLLMENT_PROCESSED_DATE = "EnrollmentProcessedDate";
    private static final String ENROLLMENT_METHOD_CODE = "EnrollmentMethodCode";
    private static final String LAST_INVESTMENT_DT = "LastInvestmentDt";
    private static final String AUTO_REBALANCE_END_DT = "AutoRebalanceEndDt";
    private static final String AUTO_REBALANCE_START_DT = "AutoRebalanceStartDt";
    private static final String DEFAULT_INVEST_INSTRUCT_END_DT = "DefaultInvestInstructEndDt";
    private static final String DEFAULT_INVEST_INSTRUCT_DT = "DefaultInvestInstructDt";
    private static final String PARTICIPANT_BALANCE_IND = "ParticipantBalanceInd";
    private static final String TRADING_SUSPENDED_END_DATE = "TradingSuspendedEndDate";
    private static final String ORGANIZATION_UNIT_ID = "OrganizationUnitId";
    private static final String UNIQUE_SORT_ORDER = "UniqueSortOrder";
    private static final String EMPLOYEE_ID = "EmployeeId";
    private static final String LAST_CONTRIB_APPLIC_DATE = "LastContribApplicDate";
    private static final String INVESTMENT_INSTRUCTION_CHG_IND = "InvestmentInstructionChgInd";
    private static final String PBA_STATUS_CODE = "PbaStatusCode";
    private static final String PBA_ACCOUNT_NO = "PbaAccountNo";
    private static final String MFC_CONTRACT_ENROLLMENT_DATE = "MfcContractEnrollmentDate";
    private static final String PREFERRED_STMT_FORMAT_CODE = "PreferredStmtFormatCode";
    private static final String EMPLOYEE_TYPE_CODE = "EmployeeTypeCode";
    private static final String PLAN_PARTICIPATION_DATE = "PlanParticipationDate";
    private static final String HIRE_DATE = "HireDate";
    private static final String RETIREMENT_DATE = "RetirementDate";
    private static final String BIRTH_DATE = "BirthDate";
    private static final String RESIDENCE_STATE_CODE = "ResidenceStateCode";
    private static final String PARTICIPANT_STATUS_EFF_DATE = "ParticipantStatusEffDate";
    private static final String PARTICIPANT_STATUS = "ParticipantStatus";
    private static final String FIRST_NAME = "FirstName";
    private static final String LAST_NAME = "LastName";
    private static final String PREFIX = "Prefix";
    private static final String SSN = "Ssn";
    private static final String OLD_CONTRACT_ID = "OldContractId";
    private static final String ACTION = "Action"; // N or R
    private static final String CAR_ID = "CarId";
    private static final String PARTICIPANT_TYPE_CODE = "ParticipantTypeCode";
    private static final String PARTICIPANT_ACI_IND = "PartipantACIInd";
    private static final String BEFORE_TAX_PCT = "BeforeTaxPct";
    private static final String ROTH_PCT = "RothPct";
    private static final String BEFORE_TAX_AMT = "BeforeTaxAmt";
    private static final String ROTH_AMT = "RothAmt";
    private static final String CORRECTION_IND = "CorrectionInd";
    
    private static final Logger logger = Logger
        .getLogger(UpdateParticipantInformationMessageHandler.class);

    // 3 output parameters followed by 41 input parameters
    private static final String APOLLO_ENROLL_PARTICIPANT = "{call EZK100.AP_ENROLL_PRT(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}";

    // Same as enroll, plus the old contract id after the contract id
    private static final String APOLLO_REENROLL_PARTICIPANT = "{call EZK100.AP_REENROLL_PRT(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}";

    // 3 output parameters followed by 24 input parameters
    private static final String APOLLO_UPDATE_PARTICIPANT = "{call EZK100.AP_UPDATE_PRT(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}";

    /**
     * Nine placeholders: three outputs, then six inputs. updateParticipantStatus binds them with a
     * running index in the listed order, so its set calls must stay in this exact order.
     */
    private static final String APOLLO_UPDATE_PARTICIPANT_STATUS = "{call EZK100.AP_UPDATE_PRT_ST ("
        + "?, " // out par 1, out_retcode
        + "?, " // out par 2, out_msg
        + "?, " // out par 3, out_sql_code
        + "?, " // in par 4, inprt_id
        + "?, " // in par 5, inprt_contr_id
        + "?, " // in par 6, iCAR_id
        + "?, " // in par 7, inprt_state
        + "?, " // in par 8, inprt_sde
        + "?" // in par 9 UPT_RECORDED_TS
        + ")}";

    /**
     * Read by getApolloLastUpdatedTs, which binds the participant id first and the contract id
     * second. The result is compared with the message timestamp so that update can drop stale
     * messages.
     */
    private static final String SQL_SELECT_APOLLO_LAST_UPDATED_TS = 
            "select APOLLO_LAST_UPDATED_TS from EZK100.PARTICIPANT_CONTRACT where participant_id = ? and contract_id = ?";
    
    /**
     * enroll tests only the "R" value. Any other action, including a missing one, is treated as a
     * new enrollment.
     */
    public static final String ACTION_NEW_ENROLLMENT = "N";
    public static final String ACTION_REENROLLMENT = "R";
    

    /**
     * Supplies a fresh connection to every enroll, update and status call; the timestamp lookup
     * gets its own connection through the query handler instead.
     */
    private DataSource csdbDataSource;
    
    /**
     * The data source is stored as given and is first used on the first enroll, update or status
     * call.
     */
    public UpdateParticipantInformationMessageHandler(DataSource csdbDataSource) {
        this.csdbDataSource = csdbDataSource;
    }

    /**
     * Enroll or re-enroll participant.
     */
    public void enroll(Hashtable<String, String> dataTable, String participantIdStr,
        String contractNumberStr) {
        // Parsed before the try block, so a null or non-numeric id throws NumberFormatException
        // directly to the caller rather than an EJBException.
        BigDecimal participantId = new BigDecimal(participantIdStr);
        // The Integer is unboxed to int, so leading zeros vanish: "00123" becomes 123. A null or
        // non-numeric value fails with NumberFormatException.
        int contractId = new Integer(contractNumberStr);
       
        String action = getString(dataTable, ACTION);
        String carId = getString(dataTable, CAR_ID);
        // Only the re-enrollment procedure receives this value. If the action is "R" and this is
        // null, the unboxing in the private enroll throws inside its try block, and the caller
        // sees an EJBException.
        Integer oldContractNumber = getInteger(dataTable, OLD_CONTRACT_ID);
        String ssn = getString(dataTable, SSN);
        String prefix = getString(dataTable, PREFIX);
        String lastName = getString(dataTable, LAST_NAME);
        String firstName = getString(dataTable, FIRST_NAME);
        String participantStatusCode = getString(dataTable, PARTICIPANT_STATUS);
        Date participantStatusEffDate = getDate(dataTable, PARTICIPANT_STATUS_EFF_DATE);
        String residenceStateCode = getString(dataTable, RESIDENCE_STATE_CODE);
        Date birthDate = getDate(dataTable, BIRTH_DATE);
        Date retirementDate = getDate(dataTable, RETIREMENT_DATE);
        Date hireDate = getDate(dataTable, HIRE_DATE);
        Date planParticipantDate = getDate(dataTable, PLAN_PARTICIPATION_DATE);
        String employeeTypeCode = getString(dataTable, EMPLOYEE_TYPE_CODE);
        // getStringNotNull is used here so that a missing or blank format code is handed on as an
        // empty string, never as null.
        String preferredStmtFormatCode = getStringNotNull(dataTable, PREFERRED_STMT_FORMAT_CODE);
        Date mfcContractEnrollmentDate = getDate(dataTable, MFC_CONTRACT_ENROLLMENT_DATE);
        BigDecimal pbaAccountNo = getBigDecimal(dataTable, PBA_ACCOUNT_NO);
        String pbaStatusCode = getStringNotNull(dataTable, PBA_STATUS_CODE);
        // Read raw, unlike the other fields: surrounding whitespace is kept and a blank value is
        // not turned into null.
        String investmentInstructionChgInd = dataTable.get(INVESTMENT_INSTRUCTION_CHG_IND);
        Date lastContribApplicDate = getDate(dataTable, LAST_CONTRIB_APPLIC_DATE);
        String employeeId = getString(dataTable, EMPLOYEE_ID);
        BigDecimal uniqueSortOrder = getBigDecimal(dataTable, UNIQUE_SORT_ORDER);
        String organizationUnitId = getString(dataTable, ORGANIZATION_UNIT_ID);
        Date tradingSuspendedEndDate = getDate(dataTable, TRADING_SUSPENDED_END_DATE);
        String participantBalanceInd = getString(dataTable, PARTICIPANT_BALANCE_IND);
        Date defaultInvestInstructDt = getDate(dataTable, DEFAULT_INVEST_INSTRUCT_DT);
        Date defaultInvestInstructEndDt = getDate(dataTable, DEFAULT_INVEST_INSTRUCT_END_DT);
        Date autoRebalanceStartDt = getDate(dataTable, AUTO_REBALANCE_START_DT);
        Date autoRebalanceEndDt = getDate(dataTable, AUTO_REBALANCE_END_DT);
        Date lastInvestmentDt = getDate(dataTable, LAST_INVESTMENT_DT);
        String enrollmentMethodCode = getString(dataTable, ENROLLMENT_METHOD_CODE);
        Date enrollmentProcessedDate = getDate(dataTable, ENROLLMENT_PROCESSED_DATE);
        // A missing or blank year becomes 9999. A non-numeric value throws NumberFormatException
        // here, before any database work.
        int rothFirstDepositYear = getRothFirstDepositYear(dataTable.get(ROTH_FIRST_DEPOSIT_YEAR));
        Timestamp apolloTimestamp = getTimestamp(dataTable, APOLLO_TIMESTAMP);
        String participantTypeCode = getString(dataTable, PARTICIPANT_TYPE_CODE);
        String participantACIInd = getString(dataTable, PARTICIPANT_ACI_IND);
        BigDecimal employeeBeforeTaxDeferralPct = getBigDecimal(dataTable, BEFORE_TAX_PCT);
        BigDecimal employeeDesignatedRothDeferralPct = getBigDecimal(dataTable, ROTH_PCT);
        BigDecimal employeeBeforeTaxDeferralAmt = getBigDecimal(dataTable, BEFORE_TAX_AMT);
        BigDecimal employeeDesignatedRothDeferralAmt = getBigDecimal(dataTable, ROTH_AMT);

        boolean reenroll = false;
        // The comparison is exact and case-sensitive after trimming, so "r" counts as a new
        // enrollment.
        if (ACTION_REENROLLMENT.equals(action)) {
            // re-enroll
            reenroll = true;
            // The guard avoids building the string, which includes the whole table through
            // Hashtable.toString, when debug logging is off.
            if (logger.isDebugEnabled()) {
                logger.debug("Reenroll participant [" + participantIdStr
                    + "] contract [" + contractId
                    + "] from old contract [" + oldContractNumber + "] with: [" + dataTable + "]");
            }
        }
        else {
            // new
            if (logger.isDebugEnabled()) {
                logger.debug("Enroll participant [" + participantIdStr
                    + "] contract [" + contractId + "] with: [" + dataTable + "]");
            }
        }

        // The arguments match the private overload purely by position. Many neighbours share a
        // type (Date, String), so a swap would still compile and would send values to the wrong
        // procedure parameters.
        enroll(reenroll, 
            participantId, 
            contractId, 
            oldContractNumber, 
            carId, 
            ssn, 
            prefix,
            lastName, 
            firstName, 
            participantStatusCode, 
            participantStatusEffDate,
            residenceStateCode, 
            birthDate, 
            retirementDate, 
            hireDate, 
            planParticipantDate, 
            employeeTypeCode,
            preferredStmtFormatCode, 
            mfcContractEnrollmentDate, 
            pbaAccountNo, 
            pbaStatusCode,
            investmentInstructionChgInd, 
            lastContribApplicDate, 
            employeeId, 
            uniqueSortOrder, 
            organizationUnitId,
            tradingSuspendedEndDate, 
            participantBalanceInd, 
            defaultInvestInstructDt, 
            defaultInvestInstructEndDt,
            autoRebalanceStartDt,
            autoRebalanceEndDt, 
            lastInvestmentDt, 
            enrollmentMethodCode, 
            enrollmentProcessedDate,
            rothFirstDepositYear,
            apolloTimestamp, 
            participantTypeCode,
            participantACIInd,
            employeeBeforeTaxDeferralPct,
            employeeDesignatedRothDeferralPct,
            employeeBeforeTaxDeferralAmt,
            employeeDesignatedRothDeferralAmt
            );
    }

    /**
     * Update existing participant.
     */
    public void update(Hashtable<String, String> dataTable, String participantIdStr,
        String contractNumberStr) {
        // Same parsing as in enroll, also outside any try block, so bad ids surface as
        // NumberFormatException.
        BigDecimal participantId = new BigDecimal(participantIdStr);
        int contractId = new Integer(contractNumberStr);

        String carId = getString(dataTable, CAR_ID);
        String ssn = getString(dataTable, SSN);
        String prefix = getString(dataTable, PREFIX);
        String lastName = getString(dataTable, LAST_NAME);
        String firstName = getString(dataTable, FIRST_NAME);
        String participantStatusCode = getString(dataTable, PARTICIPANT_STATUS);
        Date participantStatusEffDate = getDate(dataTable, PARTICIPANT_STATUS_EFF_DATE);
        String residenceStateCode = getString(dataTable, RESIDENCE_STATE_CODE);
        Date birthDate = getDate(dataTable, BIRTH_DATE);
        Date hireDate = getDate(dataTable, HIRE_DATE);
        String employeeTypeCode = getString(dataTable, EMPLOYEE_TYPE_CODE);
        String employeeId = getString(dataTable, EMPLOYEE_ID);
        String organizationUnitId = getString(dataTable, ORGANIZATION_UNIT_ID);
        String enrollmentMethodCode = getString(dataTable, ENROLLMENT_METHOD_CODE);
        Timestamp apolloTimestamp = getTimestamp(dataTable, APOLLO_TIMESTAMP);
        String participantTypeCode = getString(dataTable, PARTICIPANT_TYPE_CODE);
        String participantACIInd = getString(dataTable, PARTICIPANT_ACI_IND);
        BigDecimal employeeBeforeTaxDeferralPct = getBigDecimal(dataTable, BEFORE_TAX_PCT);
        BigDecimal employeeDesignatedRothDeferralPct = getBigDecimal(dataTable, ROTH_PCT);
        BigDecimal employeeBeforeTaxDeferralAmt = getBigDecimal(dataTable, BEFORE_TAX_AMT);
        BigDecimal employeeDesignatedRothDeferralAmt = getBigDecimal(dataTable, ROTH_AMT);
        // The correction indicator is read only for updates and is bound as the last input of the
        // update procedure.
        String correctionInd = getString(dataTable, CORRECTION_IND);
        
        // The private overload checks the stored timestamp before writing, so this call can return
        // without changing anything.
        update(participantId, 
            contractId, 
            carId, 
            ssn, 
            prefix, 
            lastName,
            firstName, 
            participantStatusCode, 
            participantStatusEffDate, 
            residenceStateCode,
            birthDate, 
            hireDate, 
            employeeTypeCode, 
            employeeId, 
            organizationUnitId, 
            enrollmentMethodCode,
            apolloTimestamp, 
            participantTypeCode, 
            participantACIInd, 
            employeeBeforeTaxDeferralPct, 
            employeeDesignatedRothDeferralPct, 
            employeeBeforeTaxDeferralAmt, 
            employeeDesignatedRothDeferralAmt,
            correctionInd);
    }

    /**
     * Sets only the status, its effective date and the timestamp. Unlike update, it does not
     * compare the message timestamp with the stored one, so an older message still reaches the
     * procedure.
     */
    public void updateParticipantStatus(Hashtable<String, String> dataTable,
        String participantIdStr, String contractNumberStr) {
        BigDecimal participantId = new BigDecimal(participantIdStr);
        int contractId = new Integer(contractNumberStr);

        String carId = getString(dataTable, CAR_ID);
        String participantStatusCode = getString(dataTable, PARTICIPANT_STATUS);
        Date participantStatusEffDate = getDate(dataTable, PARTICIPANT_STATUS_EFF_DATE);
        Timestamp apolloTimestamp = getTimestamp(dataTable, APOLLO_TIMESTAMP);

        Connection conn = null;
        CallableStatement stmt = null;

        try {
            // The connection is opened per call and released in the finally block below.
            conn = csdbDataSource.getConnection();

            stmt = conn.prepareCall(APOLLO_UPDATE_PARTICIPANT_STATUS);

            int index = 1;

            // Output Parameters
            stmt.registerOutParameter(index++, Types.VARCHAR);
            // Outputs 2 and 3 carry the message and the SQL code; they are read only to build the
            // exception text.
            stmt.registerOutParameter(index++, Types.VARCHAR);
            stmt.registerOutParameter(index++, Types.VARCHAR);

            // Input Parameters
            stmt.setBigDecimal(index++, participantId);
            // Inputs begin at index 4 after the three outputs; the order participant, contract,
            // CAR id, status, effective date, timestamp must match the placeholder list.
            stmt.setInt(index++, contractId);
            stmt.setString(index++, carId);
            stmt.setString(index++, participantStatusCode);
            stmt.setDate(index++, BaseDatabaseDAO.getSqlDate(participantStatusEffDate));
            stmt.setTimestamp(index++, apolloTimestamp);

            stmt.execute();

            // Outputs are read by fixed position after execute, independent of the running index.
            String errorCode = stmt.getString(1);
            String errorMessage = stmt.getString(2);
            String sqlErrorCode = stmt.getString(3);

            // A null return code also fails this test, so a procedure that sets no code is treated
            // as an error.
            if (!"OK".equals(errorCode)) {
                throw new SystemException("Cannot update participant, error code ["
                    + errorCode + "] sql code [" + sqlErrorCode
                    + "] error message [" + errorMessage + "]");
            }
        }
        catch (Exception e) {
            // Catches everything from the try block, including the SystemException thrown above
            // and SQL errors, and wraps it with the cause kept.
            throw new EJBException("Cannot update participant", e);
        }
        finally {
            // The statement is closed before the connection that created it. The null checks cover
            // a failure that happened before either was assigned.
            if (stmt != null) {
                try {
                    stmt.close();
                }
                catch (SQLException e) {
                    throw new EJBException("Cannot close the statement", e);
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                }
                catch (SQLException e) {
                    throw new EJBException("Cannot close the connection", e);
                }
            }
        }
    }

    /**
     * Drops the message if the stored timestamp is newer, otherwise calls the update procedure
     * with 24 inputs after the three outputs, for 27 placeholders in all.
     */
    private void update (
        BigDecimal participantId, 
        int contractId, 
        String carId,
        String socialSecurityNumber, 
        String namePrefix, 
        String lastName, 
        String firstName,
        String participantStatusCode, 
        Date participantStatusEffDate, 
        String residenceStateCode,
        Date birthDate, 
        Date hireDate,
        String employeeTypeCode,
        String employeeId,
        String organizationUnitId,
        String enrollmentMethodCode, 
        Timestamp apolloTimestamp,
        String participantTypeCode,
        String participantACIInd,
        BigDecimal employeeBeforeTaxDeferralPct,
        BigDecimal employeeDesignatedRothDeferralPct,
        BigDecimal employeeBeforeTaxDeferralAmt,
        BigDecimal employeeDesignatedRothDeferralAmt,
        String correctionInd)
    {

        Connection conn = null;
        CallableStatement stmt = null;

        try {
        	
        	// Runs before this method opens its own connection, through the query handler. A
        	// DAOException from it is caught below and wrapped like any other failure.
        	Timestamp apolloLastUpdatedTsInSystem = getApolloLastUpdatedTs(participantId, contractId);
        	// Only a strictly newer stored value drops the message. For example, a stored value
        	// one second later than the message's gives compareTo > 0 and returns. Equal values,
        	// or a null on either side, go on to the update.
        	if (apolloLastUpdatedTsInSystem != null && 
        			apolloTimestamp != null &&
        			apolloLastUpdatedTsInSystem.compareTo(apolloTimestamp) > 0) {
        	
        		logger.warn("Participant already updated with a newer Apollo last updated timestamp, drop this message.");
        	
        		// The finally block still runs, but conn and stmt are still null, so nothing is
        		// closed.
        		return;
        	}
        	
            conn = csdbDataSource.getConnection();

            stmt = conn.prepareCall(APOLLO_UPDATE_PARTICIPANT);

            int index = 1;

            // Output Parameters
            stmt.registerOutParameter(index++, Types.VARCHAR);
            stmt.registerOutParameter(index++, Types.VARCHAR);
            stmt.registerOutParameter(index++, Types.VARCHAR);

            // Input Parameters
            stmt.setBigDecimal(index++, participantId);
            // Inputs start at index 4. Each set call advances index by one, so inserting or
            // removing a call shifts every later parameter.
            stmt.setInt(index++, contractId);
            BaseDatabaseDAO.setStringParameter(stmt, index++, carId);
            BaseDatabaseDAO.setStringParameter(stmt, index++, socialSecurityNumber);
            BaseDatabaseDAO.setStringParameter(stmt, index++, namePrefix);
            BaseDatabaseDAO.setStringParameter(stmt, index++, lastName);
            BaseDatabaseDAO.setStringParameter(stmt, index++, firstName);
            BaseDatabaseDAO.setStringParameter(stmt, index++, participantStatusCode);
            BaseDatabaseDAO.setDateParameter(stmt, index++, participantStatusEffDate);
            BaseDatabaseDAO.setStringParameter(stmt, index++, residenceStateCode);
            BaseDatabaseDAO.setDateParameter(stmt, index++, birthDate);
            BaseDatabaseDAO.setDateParameter(stmt, index++, hireDate);
            BaseDatabaseDAO.setStringParameter(stmt, index++, employeeTypeCode);
            BaseDatabaseDAO.setStringParameter(stmt, index++, employeeId);
            BaseDatabaseDAO.setStringParameter(stmt, index++, organizationUnitId);
            BaseDatabaseDAO.setStringParameter(stmt, index++, enrollmentMethodCode);
            // From here on the values are bound with plain JDBC setters instead of the
            // BaseDatabaseDAO helpers used above.
            stmt.setTimestamp(index++, apolloTimestamp);
            stmt.setString(index++, participantTypeCode);
            stmt.setString(index++, participantACIInd);
            stmt.setBigDecimal(index++, employeeBeforeTaxDeferralPct);
            stmt.setBigDecimal(index++, employeeDesignatedRothDeferralPct);
            stmt.setBigDecimal(index++, employeeBeforeTaxDeferralAmt);
            stmt.setBigDecimal(index++, employeeDesignatedRothDeferralAmt);
            // The last bind leaves index at 28, one past the 27 placeholders.
            stmt.setString(index++, correctionInd);
            
            stmt.execute();

            String errorCode = stmt.getString(1);
            String errorMessage = stmt.getString(2);
            String sqlErrorCode = stmt.getString(3);

            // As in the status call, any code other than "OK", null included, becomes a
            // SystemException, which the catch below wraps.
            if (!"OK".equals(errorCode)) {
                throw new SystemException("Cannot update participant, error code ["
                    + errorCode + "] sql code [" + sqlErrorCode
                    + "] error message [" + errorMessage + "]");
            }
        }
        catch (Exception e) {
            throw new EJBException("Cannot update participant", e);
        }
        finally {
            if (stmt != null) {
                try {
                    stmt.close();
                }
                catch (SQLException e) {
                    throw new EJBException("Cannot close the statement", e);
                }
            }
            if (conn != null) {
                try {
                    conn.close();
                }
                catch (SQLException e) {
                    throw new EJBException("Cannot close the connection", e);
                }
            }
        }

    }

    /**
     * Picks the enroll or re-enroll procedure from the flag and binds the same inputs to both. The
     * only difference is the old contract id, inserted after the contract id for re-enrollment,
     * which shifts every later index by one (41 inputs for enroll, 42 for re-enroll).
     */
    private void enroll(boolean reenroll, 
        BigDecimal participantId, 
        int contractId,
        Integer oldContractId, 
        String carId, 
        String ssn, 
        String prefix, 
        String lastName,
        String firstName, 
        String participantStatusCode, 
        Date participantStatusEffDate,
        String residenceStateCode, 
        Date birthDate, 
        Date retirementDate,
        Date hireDate, 
        Date planParticipantDate, 
        String employeeTypeCode, 
        String preferredStmtFormatCode,
        Date mfcContractEnrollmentDate, 
        BigDecimal pbaAccountNo, 
        String pbaStatusCode,
        String investmentInstructionChgInd,
        Date lastContribApplicDate,
        String employeeId,
        BigDecimal uniqueSortOrder, 
        String organizationUnitId, 
        Date tradingSuspendedEndDate, 
        String participantBalanceInd,
        Date defaultInvestInstructDt,
        Date defaultInvestInstructEndDt,
        Date autoRebalanceStartDt,        
        Date autoRebalanceEndDt,        
        Date lastInvestmentDt, 
        String enrollmentMethodCode, 
        Date enrollmentProcessedDate,
        int rothFirstDepositYear, 
        Timestamp apolloTimestamp, 
        String participantTypeCode,
        String participantACIInd,
        BigDecimal employeeBeforeTaxDeferralPct,
        BigDecimal employeeDesignatedRothDeferralPct,
        BigDecimal employeeBeforeTaxDeferralAmt,
        BigDecimal employeeDesignatedRothDeferralAmt) {


        Connection conn = null;
        CallableStatement stmt = null;

        try {
            conn = csdbDataSource.getConnection();

            // The flag must agree with the extra bind below. Otherwise the number of bound
            // parameters would not match the chosen call.
            if (reenroll)
                stmt = conn.prepareCall(APOLLO_REENROLL_PARTICIPANT);
            else
                stmt = conn.prepareCall(APOLLO_ENROLL_PARTICIPANT);

            int index = 1;

            // Output Parameters
            stmt.registerOutParameter(index++, Types.VARCHAR);
            stmt.registerOutParameter(index++, Types.VARCHAR);
            stmt.registerOutParameter(index++, Types.VARCHAR);

            // Input Parameters
            stmt.setBigDecimal(index++, participantId);
            stmt.setInt(index++, contractId);
            // Binds the old contract at index 6, after the three outputs, the participant and the
            // contract. A null Integer fails the unboxing here and is wrapped as an EJBException.
            if (reenroll) {
                stmt.setInt(index++, oldContractId);
            }
            BaseDatabaseDAO.setStringParameter(stmt, index++, carId);
            BaseDatabaseDAO.setStringParameter(stmt, index++, ssn);
            BaseDatabaseDAO.setStringParameter(stmt, index++, prefix);
            BaseDatabaseDAO.setStringParameter(stmt, index++, lastName);
            BaseDatabaseDAO.setStringParameter(stmt, index++, firstName);
            BaseDatabaseDAO.setStringParameter(stmt, index++, participantStatusCode);
            BaseDatabaseDAO.setDateParameter(stmt, index++, participantStatusEffDate);
            BaseDatabaseDAO.setStringParameter(stmt, index++, residenceStateCode);
            BaseDatabaseDAO.setDateParameter(stmt, index++, birthDate);
            BaseDatabaseDAO.setDateParameter(stmt, index++, retirementDate);
            BaseDatabaseDAO.setDateParameter(stmt, index++, hireDate);
            BaseDatabaseDAO.setDateParameter(stmt, index++, planParticipantDate);
            BaseDatabaseDAO.setStringParameter(stmt, index++, employeeTypeCode);
            BaseDatabaseDAO.setStringParameter(stmt, index++, preferredStmtFormatCode);
            BaseDatabaseDAO.setDateParameter(stmt, index++, mfcContractEnrollmentDate);
            BaseDatabaseDAO.setBigDecimalParameter(stmt, index++, pbaAccountNo);
            BaseDatabaseDAO.setStringParameter(stmt, index++, pbaStatusCode);
            BaseDatabaseDAO.setStringParameter(stmt, index++, investmentInstructionChgInd);
            BaseDatabaseDAO.setDateParameter(stmt, index++, lastContribApplicDate);
            BaseDatabaseDAO.setStringParameter(stmt, index++, employeeId);
            BaseDatabaseDAO.setBigDecimalParameter(stmt, index++, uniqueSortOrder);
            BaseDatabaseDAO.setStringParameter(stmt, index++, organizationUnitId);
            BaseDatabaseDAO.setDateParameter(stmt, index++, tradingSuspendedEndDate);
            BaseDatabaseDAO.setStringParameter(stmt, index++, participantBalanceInd);
            BaseDatabaseDAO.setDateParameter(stmt, index++, defaultInvestInstructDt);
            BaseDatabaseDAO.setDateParameter(stmt, index++, defaultInvestInstructEndDt);
            BaseDatabaseDAO.setDateParameter(stmt, index++, autoRebalanceStartDt);            
            BaseDatabaseDAO.setDateParameter(stmt, index++, autoRebalanceEndDt);            
            BaseDatabaseDAO.setDateParameter(stmt, index++, lastInvestmentDt);
            BaseDatabaseDAO.setStringParameter(stmt, index++, enrollmentMethodCode);            
            BaseDatabaseDAO.setDateParameter(stmt, index++, enrollmentProcessedDate);
            // Receives 9999 when the message had no year, as set by getRothFirstDepositYear.
            stmt.setInt(index++, rothFirstDepositYear);
            // Null when the message carried no timestamp; enroll does no stale check, unlike
            // update.
            stmt.setTimestamp(index++, apolloTimestamp);
            stmt.setString(index++, participantTypeCode);
            stmt.setString(index++, participantACIInd);
            stmt.setBigDecimal(index++, employeeBeforeTaxDeferralPct);
            stmt.setBigDecimal(index++, employeeDesignatedRothDeferralPct);
            stmt.setBigDecimal(index++, employeeBeforeTaxDeferralAmt);
            stmt.setBigDecimal(index++, employeeDesignatedRothDeferralAmt);
            
            stmt.execute();

            String errorCode = stmt.getString(1);
            String errorMessage = stmt.getString(2);
            String sqlErrorCode = stmt.getString(3);

            // A null or non-"OK" return code aborts the enrollment with the procedure's message
            // and SQL code in the text.
            if (!"OK".equals(errorCode)) {
                throw new SystemException("Cannot enroll participant, error code ["
                    + errorCode + "] sql code [" + sqlErrorCode
                    + "] error message [" + errorMessage + "]");
            }
        }
        catch (Exception e) {
            throw new EJBException("Cannot enroll participant", e);
        }
        finally {
            // Each if governs only the try/catch that follows it, so the statement close and the
            // connection close are independent steps.
            if (stmt != null)
                try {
                    stmt.close();
                }
                catch (SQLException e) {
                    throw new EJBException("Cannot close the statement", e);
                }
            if (conn != null)
                try {
                    conn.close();
                }
                catch (SQLException e) {
                    throw new EJBException("Cannot close the connection", e);
                }
        }
    }

    /**
     * The trimmed text is parsed with the single pattern yyyy-MM-dd and converted to java.sql.Date
     * by BaseDatabaseDAO. Text that fails to parse becomes IllegalArgumentException, which reaches
     * the caller unwrapped because parsing happens before the try blocks.
     */
    private Date getDate(Hashtable<String, String> dataTable, String key) {
        String s = getString(dataTable, key);
        if (s == null) {
            return null;
        }
        try {
            return BaseDatabaseDAO
                .getSqlDate(DateUtils.parseDate(s, new String[] { "yyyy-MM-dd" }));
        }
        catch (ParseException e) {
            throw new IllegalArgumentException("Cannot parse date ["
                + s + "]", e);
        }
    }

    /**
     * Missing or blank text gives null. Otherwise the format is whatever
     * TimestampUtils.parseApolloTimestamp accepts.
     */
    private Timestamp getTimestamp(Hashtable<String, String> dataTable, String key) {
        String s = getString(dataTable, key);
        if (s == null) {
            return null;
        }
        return TimestampUtils.parseApolloTimestamp(s);
    }

    /**
     * Parsed from the trimmed text, keeping its scale: "12.50" gives scale 2. Non-numeric text
     * throws NumberFormatException.
     */
    private BigDecimal getBigDecimal(Hashtable<String, String> dataTable, String key) {
        String s = getString(dataTable, key);
        if (s == null) {
            return null;
        }
        return new BigDecimal(s);
    }

    /**
     * Returns a boxed value so that a missing field stays null; "007" gives 7.
     */
    private Integer getInteger(Hashtable<String, String> dataTable, String key) {
        String s = getString(dataTable, key);
        if (s == null) {
            return null;
        }
        return new Integer(s);
    }
    
    /**
     * The text is parsed exactly as given, without trimming, so only a missing, empty or
     * all-whitespace value takes the 9999 default. Any other value must be an integer with no
     * surrounding spaces.
     */
    private int getRothFirstDepositYear(String s) {
        if (s == null || s.trim().length() == 0) {
            return 9999;
        }
        return new Integer(s);
    }
    
    /**
     * Null, "" and "   " all become null, and " A " becomes "A", so callers can treat null as
     * "field absent".
     */
    private String getString(Hashtable<String, String> dataTable, String key) {
        return StringUtils.trimToNull(dataTable.get(key));
    }

    /**
     * Same trimming, but absent or blank input yields "" instead of null.
     */
    private String getStringNotNull(Hashtable<String, String> dataTable, String key) {
        return StringUtils.trimToEmpty(dataTable.get(key));
    }
    
	/**
	 * Uses the JNDI name "jdbc/customerService" through the query handler, not the injected data
	 * source. The int contract id is autoboxed for the call.
	 */
	private Timestamp getApolloLastUpdatedTs(BigDecimal participantId, Integer contractId) throws DAOException {
		SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(
				"jdbc/customerService",
				SQL_SELECT_APOLLO_LAST_UPDATED_TS,
				Timestamp.class);
		// Parameters follow the query's order, participant then contract. The untyped result is
		// cast to Timestamp, and update treats null as no stored value.
		return (Timestamp) handler.select(new Object[]{participantId, contractId});
	}

}
