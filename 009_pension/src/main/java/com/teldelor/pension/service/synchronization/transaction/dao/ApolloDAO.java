/*
 * Pushes participant, loan, fee and client contact/address changes into a remote database through
 * stored procedures, and reads the generated numbers and flags those calls need. Each database
 * method opens its own connection from the jdbc/apollo data source, binds any positional
 * parameters with a running index, executes, and closes statement and connection in a finally
 * block; updateParticipant first reads two timestamps through jdbc/customerService. Each
 * stored-procedure call returns a fixed-width control block in parameter 1, which is split into
 * status, return code, error module and message, and any status other than OK becomes an
 * exception. Loan and fee generation share a LoanTransaction: the loan call writes its returned
 * status code and SIL number onto it, and the fee call sends them back.
 */
package com.teldelor.pension.service.synchronization.transaction.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.synchronization.SynchronizationConstants;
import com.teldelor.pension.service.synchronization.valueobject.ClientAddressVO;
import com.teldelor.pension.service.synchronization.valueobject.ClientContactVO;
import com.teldelor.pension.service.synchronization.valueobject.LoanTransaction;
import com.teldelor.pension.util.TimestampUtils;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateFormatUtils;
import org.apache.log4j.Logger;

/**
 * Holds only static members; getDefaultConnection, close, handleDAOException and the schema-name
 * constants used in the SQL strings below are inherited rather than declared here.
 */
public class ApolloDAO extends BaseDatabaseDAO{

	/**
	 * Passed as the caller name to getDefaultConnection and into SystemException, so connection
	 * and error records name this class.
	 */
	private static final String className=ApolloDAO.class.getName();
	private static final Logger logger = Logger.getLogger(ApolloDAO.class);
	/**
	 * Status a successful control block carries in its first two characters; the comparison is
	 * exact and case-sensitive.
	 */
	private static final String OK = "OK";
	/**
	 * Status that processLPControlBlock and handleSPErrors turn into
	 * ApolloStoredProcDatabaseException.
	 */
	private static final String D2_ERROR_STATUS = "D2";
	/**
	 * Status that processLPControlBlock and handleSPErrors turn into
	 * ApolloStoredProcApplicationException.
	 */
	private static final String AP_ERROR_STATUS = "AP";
	/**
	 * Compared with the loan's created-by role code to choose which of the two medium codes below
	 * the loan and fee procedures receive.
	 */
	private static final String CREATED_BY_JOHN_HANCOCK_ROLE_CODE = "JH";
	private static final String IVR_MEDIUM_CODE = "VR";
	private static final String INTERNET_MEDIUM_CODE = "IN";
	/**
	 * Five-character return code, matched against positions 2 to 6 of the control block, that
	 * checkControlBlock maps to TimestampMismatchException instead of SystemException.
	 */
	private static final String TIMESTAMP_MISMATCH_RETURN_CODE = "+1015";
	/**
	 * A plain SELECT, not a procedure; isApolloBatchRunning only checks whether it yields any row
	 * at all.
	 */
	private static final String SQL_CHECK_APOLLO_BATCH_RUNNING = "SELECT 'Y'   \tFROM "+APOLLO_SCHEMA_NAME+".VLP1153  WHERE MODULE = 'BATCHIND' ";
	/**
	 * Eleven placeholders: the VARCHAR out control block first, then ten inputs in the order
	 * updateAddress binds them.
	 */
	private static final String UPDATE_APOLLO_ADDRESS = "call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_ADDR_UPD(?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Two placeholders: the out control block and the single fixed-width string built by
	 * getUpdCensusParameter.
	 */
	private static final String UPDATE_APOLLO_CENSUS = "{CALL "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_UPD_CENSUS(?, ?)}";
	/**
	 * Cross-joins two one-column subqueries into one row of (online_date, history_date). The four
	 * placeholders are contract id, profile id, contract id, profile id, which is why
	 * updateParticipant passes both ids twice. MAX yields null for history_date when no birth-date
	 * change has been recorded.
	 */
	private static final String SQL_RETRIEVE_DOB_LAST_UPDATED_TS = 
	"select * from " +
	"(select last_updated_ts as online_date " +
	"from EZK100.employee_contract " +
	"where contract_id = ? and profile_id = ?) a, " +
	"(select max(created_ts) as history_date " +
	"from EZK100.employee_change_history_detail " +
	"where column_name = 'BIRTH_DATE' " +
	"and table_name = 'EMPLOYEE_CONTRACT' " +
	"and contract_id = ? and profile_id = ?) b";
	/**
	 * Both placeholders are out parameters: the control block, then the generated number.
	 */
	private static final String SQL_NEXT_APOLLO_TRANSACTION_NO ="call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_TN_GEN(?,?)";
	private static final String SQL_NEXT_APOLLO_PAYEE_ID = "call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_PI_GEN(?,?)";
	/**
	 * Thirty-two placeholders: out control block at 1, inputs at 2 through 30, an out status at 31
	 * and an out decimal at 32; generateLoanTransactions reads 31 and 32 by fixed position, so
	 * adding an input means moving those reads.
	 */
	private static final String SQL_LOAN_ISSUE_TRANSACTION = "call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_LOAN_TG(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Fourteen placeholders: the out control block plus thirteen inputs bound by
	 * generateFeeTransactions.
	 */
	private static final String SQL_FEE_TRANSACTION = "call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_FEE_CHG_TG(?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Fifteen placeholders: out control block, contract id, four values for each of three
	 * contacts, and a 26-character timestamp.
	 */
	private static final String SQL_CLIENT_CONTACT_UPDATE="call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_CLNT_CONT_UPD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	/**
	 * Twenty-three placeholders: out control block, contract id, five values for each of four
	 * addresses, and a 26-character timestamp.
	 */
	private static final String SQL_CLIENT_ADRR_UPDATE="call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_CLNT_ADDR_UPD(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * All members are static, so no instance is ever needed.
	 */
	private ApolloDAO() {
		//UtilityClass
	}

	/**
	 * Call the Apollo stored proc to update the participant's address
	 *
	 * @param employee participant that was updated
	 * @throws SystemException
	 * @throws TimestampMismatchException
	 */
	public static void updateAddress(Employee employee) throws SystemException, TimestampMismatchException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateAddress");
		}
		Connection conn = null;
		CallableStatement statement = null;
		// Read before the try so the SQLException message can echo it; the employee must carry an
		// AddressVO, since every field is bound from it below.
		AddressVO address = employee.getAddressVO();

		try {
			conn = getDefaultConnection(className, "jdbc/apollo");

			statement = conn.prepareCall(UPDATE_APOLLO_ADDRESS);

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: " + UPDATE_APOLLO_ADDRESS);
			}

			// Positions follow UPDATE_APOLLO_ADDRESS: 1 is the out control block, then contract
			// id, participant id, SSN, two address lines, city, state, zip, country and effective
			// date.
			int index = 1;
			statement.registerOutParameter(index++, Types.VARCHAR);
			statement.setInt(index++, employee.getEmployeeDetailVO().getContractId().intValue());
			statement.setLong(index++, employee.getParticipantId().longValue());
			// trimToEmpty turns null fields into empty strings, so each text input is bound as a
			// non-null string without surrounding spaces.
			statement.setString(index++, StringUtils.trimToEmpty(employee.getEmployeeDetailVO().getSocialSecurityNumber()));
			statement.setString(index++, StringUtils.trimToEmpty(address.getAddressLine1()));
			statement.setString(index++, StringUtils.trimToEmpty(address.getAddressLine2()));
			statement.setString(index++, StringUtils.trimToEmpty(address.getCity()));
			statement.setString(index++, StringUtils.trimToEmpty(address.getStateCode()));
			statement.setString(index++, StringUtils.trimToEmpty(address.getZipCode()));
			statement.setString(index++, StringUtils.trimToEmpty(address.getCountry()));
			// Effective date goes as yyyy-MM-dd text rather than as a SQL date parameter.
			statement.setString(index++, DateFormatUtils.format(address.getEffectiveTS(),"yyyy-MM-dd"));

			statement.execute();

			// The control block can be read only after execute. A non-OK status throws
			// TimestampMismatchException or SystemException, and both leave this method unwrapped
			// because only SQLException is caught.
			checkControlBlock(
				"LP_ADDR_UPD",
				statement.getString(1), employee);
		}catch (SQLException e) {
			throw new SystemException(e, className, "updateAddress",
					"Problem occurred during LP_ADDR_UPD stored proc call. Input parameter is Address:" + address.toString());
		} finally {
			// Runs on success and on every exception, so the connection is closed even when
			// checkControlBlock throws.
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateAddress");
		}
	}

	/**
	 * This is a factored out block of code that parses the control block returned from the
	 * Apollo Stored Proc Call
	 *
	 * @param storedProc
	 * @param controlBlock
	 * @param objectToUpdate
	 *
	 * @throws SystemException
	 * @throws TimestampMismatchException
	 */
	private static void checkControlBlock(String storedProc, String controlBlock, Object objectToUpdate)
		throws SystemException, TimestampMismatchException {
		// Fixed layout: characters 0-1 status, 2-6 return code, 7-14 error module, 15 onward
		// free-text message. The block must hold at least 15 characters; e.g. XY12345MODULE01oops
		// splits into XY, 12345, MODULE01 and oops.
		String statusCode = controlBlock.substring(0, 2);
		String returnCode = controlBlock.substring(2, 7);
		String errorModule = controlBlock.substring(7, 15);
		String errorMessage = "";
		// A block of exactly 15 characters leaves the message empty.
		if(controlBlock.length() > 15) {
			errorMessage = controlBlock.substring(15);
		}

		// check status code
		if( !OK.equals(statusCode) ) {
			// if there was an error, check to see if the root cause was a timestamp mismatch
			if( TIMESTAMP_MISMATCH_RETURN_CODE.equals(returnCode) ) {
				// timestamp exception
				String timestampMismatchMessage = "Timestamp mismatch. Status code:" + statusCode + " , return code:" + returnCode
				+ " , error module:" + errorModule + " , error message:" + errorMessage;

				// The object's toString goes to the error log so the record that failed can be
				// traced; the separate exception type lets callers catch a mismatch apart from
				// other failures.
				logger.error(timestampMismatchMessage+". Object that failed to synchronize is: "+objectToUpdate);
				throw new TimestampMismatchException(timestampMismatchMessage);
			} else {
				// general state exception
				Exception e = new Exception( "Apollo stored proc failed (" + returnCode + ").");
				// Any other non-OK status, whatever its return code, lands here; an OK status
				// returns without the return code being examined at all.
				String apolloStoredProcFailureMessage = "Apollo stored proc [" + storedProc + "] failed with status code [" + statusCode +
						"] , return code [" + returnCode + "] , error module [" + errorModule + "] , error message [" + errorMessage + "]";

				logger.error(apolloStoredProcFailureMessage+". Object that failed to synchronize is: "+objectToUpdate);
	            throw new SystemException(e, apolloStoredProcFailureMessage);
			}
		}
	}

	/**
	 * Returns true when SQL_CHECK_APOLLO_BATCH_RUNNING yields at least one row and false when it
	 * yields none; SQL errors become SystemException.
	 */
	public static boolean isApolloBatchRunning() throws SystemException {
		boolean batchRunning = false;
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isApolloBatchRunning");
		}

		Connection conn = null;
		CallableStatement statement = null;
		ResultSet rs=null;
		try {
			conn = getDefaultConnection(className, "jdbc/apollo");

			// prepareCall is used for a plain SELECT, so execute reports a result set and
			// getResultSet fetches it.
			statement = conn.prepareCall(SQL_CHECK_APOLLO_BATCH_RUNNING);

			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: " + SQL_CHECK_APOLLO_BATCH_RUNNING);
			}

			// execute the stored proc
			statement.execute();

			// a returned row means the batch is running
			rs = statement.getResultSet();
			// Only whether a first row exists matters; the query selects a constant, so no column
			// is read.
			if(rs != null && rs.next()){
				batchRunning = true;
			}

		}catch (SQLException e) {
			throw new SystemException(e, className, "isApolloBatchRunning",
					"Problem occurred during SQL_CHECK_APOLLO_BATCH_RUNNING stored proc call.");
		} finally {
			close(statement, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isApolloBatchRunning");
		}
		return batchRunning;
	}

	/**
	 * Builds the single upper-cased, fixed-width argument for LP_UPD_CENSUS. Field widths in
	 * order: contract 7, participant 9, SSN 9, prefix 4, last name 20, first name 20, status 2,
	 * status date 10, residence state 2, employee id 9, special sort 25, six dates of 10, and two
	 * timestamps of 26, 229 characters when every value fits. Null text fields become runs of '?'
	 * of the field's width.
	 */
	static String getUpdCensusParameter(Integer contractId, Long participantId, String socialSecurityNumber, String prefix, String firstName, String lastName, String middleInitial, String participantStatus, Date participantStatusEffectiveDate, String residenceState,
	    String employeeId, String specialSortCategory, Date dateOfBirth, Date retirementDate, Date hireDate, Date planEntryDate, Date enrollmentDate, Date defaultInvestInstructEndDate, Timestamp apolloLastUpdatedTs, Timestamp birthDateLastUpdatedTs) {

		// Position in the string, not a delimiter, tells the procedure which field is which, so
		// widths and order must not change; contractId must be non-null because it is formatted
		// unconditionally.
		StringBuffer sb = new StringBuffer();
		// contract
		sb.append(StringUtils.leftPad(contractId.toString(), 7, '0'));

		// participantId
		if(participantId!=null){
			// Zero-padded on the left to 9, e.g. 4567 becomes 000004567; leftPad never shortens,
			// so the id must have at most 9 digits to keep later fields in place.
			sb.append(StringUtils.leftPad(participantId.toString(), 9, '0'));
		}else{
			// A missing id becomes nine question marks, filling the same width as a real value.
			sb.append(StringUtils.leftPad("", 9, '?'));
		}


		// ssn
		if(socialSecurityNumber!=null){
			// SSN is padded but neither trimmed nor truncated, so it must be at most 9 characters
			// long.
			sb.append(StringUtils.leftPad(socialSecurityNumber, 9, '0'));
		}else{
			sb.append(StringUtils.leftPad("", 9, '?'));
		}

		// name prefix
		if(prefix!=null){
			// ensureStringLength pads with spaces on the right or cuts to the width, e.g. DR
			// becomes DR plus two spaces and a five-character prefix loses its last character.
			sb.append(ensureStringLength(prefix, 4));
		}else{
			sb.append(StringUtils.leftPad("", 4, '?'));
		}

		// last name
		if(lastName!=null){
			// Last name is written before first name, although the parameter list takes first name
			// first.
			sb.append(ensureStringLength(lastName, 20));
		}else{
			sb.append(StringUtils.leftPad("", 20, '?'));
		}

		// first name
		if(firstName != null){
			// trimToNull treats a blank middle initial the same as a missing one.
			String trimmedMiddleInit = StringUtils.trimToNull(middleInitial);
			// if middle intiial not null
			if(trimmedMiddleInit != null){
				// First name is trimmed and joined to the initial by one space before the
				// 20-character fit, e.g. ' Ann ' with 'B' gives 'Ann B' padded to 20; without an
				// initial the first name is fitted untrimmed.
				StringBuffer firstNameWithMiddleInitial =
					new StringBuffer(firstName.trim()).append(" ").append(trimmedMiddleInit);
				sb.append(ensureStringLength(firstNameWithMiddleInitial.toString(), 20));
			}else{
				// just the first name alone
				sb.append(ensureStringLength(firstName, 20));
			}
		}else{
			sb.append(StringUtils.leftPad("", 20, '?'));
		}

		// participant status code
		if(participantStatus!=null){
			sb.append(ensureStringLength(participantStatus, 2));
		}else{
			sb.append(StringUtils.leftPad("", 2, '?'));
		}

		// participant status effective date
		if(participantStatusEffectiveDate!=null){
			// ISO_DATE_FORMAT writes yyyy-MM-dd, ten characters for a four-digit year, so the fit
			// only guards the width.
			sb.append(ensureStringLength(DateFormatUtils.ISO_DATE_FORMAT.format(participantStatusEffectiveDate), 10));
		}else{
			sb.append(StringUtils.leftPad("", 10, '?'));
		}
		
		// residence state
		if(residenceState!=null){
			sb.append(ensureStringLength(residenceState, 2));
		}else{
			sb.append(StringUtils.leftPad("", 2, '?'));
		}
		// employee id
		if(employeeId!=null){
			sb.append(ensureStringLength(employeeId, 9));
		}else{
			sb.append(StringUtils.leftPad("", 9, '?'));
		}
		
		//special sort category
		if(specialSortCategory!=null){
			sb.append(ensureStringLength(specialSortCategory, 25));
		}else{
			sb.append(StringUtils.leftPad("", 25, '?'));
		}

		// date of birth
		if(dateOfBirth!=null){
			// Unlike the text fields, a null birth, retirement, hire or plan entry date is sent as
			// the literal 9999-12-31 rather than question marks.
			sb.append(ensureStringLength(DateFormatUtils.ISO_DATE_FORMAT.format(dateOfBirth), 10));
		}else{
			sb.append("9999-12-31");
		}

		// retirement date
		if(retirementDate!=null){
			sb.append(ensureStringLength(DateFormatUtils.ISO_DATE_FORMAT.format(retirementDate), 10));
		}else{
			sb.append("9999-12-31");
		}

		// hire date
		if(hireDate!=null){
			sb.append(ensureStringLength(DateFormatUtils.ISO_DATE_FORMAT.format(hireDate), 10));
		}else{
			sb.append("9999-12-31");
		}

		// plan entry date
		if(planEntryDate!=null){
			sb.append(ensureStringLength(DateFormatUtils.ISO_DATE_FORMAT.format(planEntryDate), 10));
		}else{
			sb.append("9999-12-31");
		}

		// enrollment date
		if(enrollmentDate!=null){
			sb.append(ensureStringLength(DateFormatUtils.ISO_DATE_FORMAT.format(enrollmentDate), 10));
		}else{
			// Enrollment and default-investment end dates fall back to ten question marks instead
			// of the 9999-12-31 literal used for the four dates above.
			sb.append(StringUtils.leftPad("", 10, '?'));
		}


		// default invest instruct end date
		if(defaultInvestInstructEndDate!=null){
			sb.append(ensureStringLength(DateFormatUtils.ISO_DATE_FORMAT.format(defaultInvestInstructEndDate), 10));
		}else{
			sb.append(StringUtils.leftPad("", 10, '?'));
		}

		// apollo last updated ts
		sb.append(ensureStringLength(TimestampUtils.formatApolloTimestamp(apolloLastUpdatedTs),26));

		// datetime that last changed Birthdate
		sb.append(ensureStringLength(TimestampUtils.formatApolloTimestamp(birthDateLastUpdatedTs),26));

		// create all uppercase parameters list.
		return sb.toString().toUpperCase();
	}

	/**
	 * Ensures that the string length equals the given length.
	 * If the string is shorter, it is padded with spaces on the right
	 * If the string is longer, it is truncated at the given length
	 *
	 * @param s
	 * @param length
	 * @return String
	 */
	public static String ensureStringLength( String s, int length)
	{
		// rightPad only adds spaces and never shortens, so the branch below handles the long case.
		// s must be non-null: rightPad returns null for null and length() would then fail.
		String result = StringUtils.rightPad(s, length);
		if(result.length() > length)
		{
			// e.g. ('ABCDEFG', 4) gives 'ABCD', while ('AB', 4) already came back from rightPad as
			// 'AB' with two spaces.
			return result.substring(0, length);
		}
		return result;
	}

	/**
	 * Call the Apollo stored proc to update a participant's demographics.
	 *
	 * @param employee participant that was updated
	 *
	 * @throws SystemException
	 * @throws TimestampMismatchException
	 */
	public static void updateParticipant(Employee employee) throws SystemException, TimestampMismatchException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateParticipant\n"+employee);
		}

		// use a SQL statement to retrieve the updated_ts and the audit log
		// to get the change ts of the birth date

		SelectMultiFieldQueryHandler handler =
			new SelectMultiFieldQueryHandler("jdbc/customerService", SQL_RETRIEVE_DOB_LAST_UPDATED_TS,
				new Class[]{java.sql.Timestamp.class, java.sql.Timestamp.class});
		// Holds the two-column row from SQL_RETRIEVE_DOB_LAST_UPDATED_TS; it is read from
		// jdbc/customerService, a different data source from the procedure call below.
		Object[] lastUpdatedTs = null;
		Timestamp birthDateLastUpdatedTs = null;

		try {
			// The Class array asks for both columns as Timestamps: index 0 is the contract row's
			// last_updated_ts, index 1 the newest birth-date history entry.
			lastUpdatedTs = (Object[])handler.select(new Object[]{
				employee.getEmployeeDetailVO().getContractId(),
				employee.getEmployeeDetailVO().getProfileId(),
				employee.getEmployeeDetailVO().getContractId(),
				employee.getEmployeeDetailVO().getProfileId()});
		}catch (DAOException e) {
			ApolloDAO.handleDAOException(e, className, "updateParticipant",
				"Failed to retrieve DOB last updated ts for Contract [" +
				employee.getEmployeeDetailVO().getContractId() + "] profile [" + employee.getEmployeeDetailVO().getProfileId() + "]");
		}
		// Prefers the birth-date history time; when no history exists MAX gives null and the
		// contract row's last update time is sent in its place.
		if(lastUpdatedTs[1] == null){
			birthDateLastUpdatedTs = (Timestamp)lastUpdatedTs[0];
		}else{
			birthDateLastUpdatedTs = (Timestamp)lastUpdatedTs[1];
		}

		// Identity and demographics come from getEmployeeDetailVO, status, enrollment and the
		// last-updated timestamp from getParticipantContract; employerDivision fills the
		// special-sort field.
		String params = getUpdCensusParameter(employee.getEmployeeDetailVO().getContractId(),
			employee.getParticipantContract().getParticipantId(),
			employee.getEmployeeDetailVO().getSocialSecurityNumber(),
			employee.getEmployeeDetailVO().getNamePrefix(),
			employee.getEmployeeDetailVO().getFirstName(),
			employee.getEmployeeDetailVO().getLastName(),
			employee.getEmployeeDetailVO().getMiddleInitial(),
			employee.getParticipantContract().getParticipantStatusCode(),
			employee.getParticipantContract().getParticipantStatusEffDate(),
			employee.getEmployeeDetailVO().getResidenceStateCode(),
			employee.getEmployeeDetailVO().getEmployeeId(),
			employee.getEmployeeDetailVO().getEmployerDivision(),
			employee.getEmployeeDetailVO().getBirthDate(),
			employee.getEmployeeDetailVO().getNormalRetirmentDate(),
			employee.getEmployeeDetailVO().getHireDate(),
			employee.getEmployeeDetailVO().getPlanParticipationDate(),
			employee.getParticipantContract().getMfcContractEnrollmentDate(),
			employee.getParticipantContract().getDefaultInvestInstructEndDate(),
			employee.getParticipantContract().getApolloLastUpdatedTs(),
			birthDateLastUpdatedTs);

		// Logging the length lets the built string be checked against the 229-character layout.
		if (logger.isDebugEnabled()) {
			logger.debug(new StringBuffer("ApolloDAO.updateParticipant> Created [")
				.append(params.length())
				.append("] length parms string of [").append(params).append("]")
				.toString());
		}

		Connection connection = null;
		CallableStatement statement = null;
		try {

			// A fresh connection for the procedure call, opened after the string is built so no
			// connection is held during the query and formatting steps.
			connection = getDefaultConnection(ApolloDAO.class.getName(), "jdbc/apollo");

			statement = connection.prepareCall(UPDATE_APOLLO_CENSUS);

			if (logger.isDebugEnabled()) {
				logger.debug(new StringBuffer("ApolloDAO.updateParticipant> Calling stored procedure [")
						.append(UPDATE_APOLLO_CENSUS).append("]")
					.toString());
			}
			// Register outParam
			statement.registerOutParameter(1, Types.VARCHAR);

			// Set a string param
			statement.setString(2, params);

			// Execute
			statement.execute();
			
			// Same control-block check as updateAddress, so a return code equal to
			// TIMESTAMP_MISMATCH_RETURN_CODE surfaces as TimestampMismatchException.
			checkControlBlock(
				"LP_UPD_CENSUS",
				statement.getString(1), employee);

		} catch(SQLException sqlException) {
		    // Extra diagnostics only at debug level; printStackTrace writes to standard error, not
		    // to the logger, between the two marker lines.
		    if (logger.isDebugEnabled()) {
		        logger.debug("SQL Exception occurred with error ["+sqlException.getMessage()+"] and error code ["+sqlException.getErrorCode()+"] and sql state [ "+sqlException.getSQLState()+"]");
		        logger.debug("START STACK TRACE>");
		        sqlException.printStackTrace();
		        logger.debug("END STACK TRACE>");
		    }

	        // The message carries the SQL error text and the whole employee's toString, so the
	        // failed input travels with the exception.
	        throw new SystemException(sqlException, ApolloDAO.class.getName(), "updateParticipant",
				    new StringBuffer("Problem occurred during [").append(UPDATE_APOLLO_CENSUS).append("] stored proc call.")
				    	.append("  Resulting sql exception message is [").append(sqlException.getMessage()).append("]")
				    	.append(" Input parameter was [").append(employee).append("]").toString());
		} finally {
			// close resources
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateParticipant");
		}

	}


	/**
	 * Retrieves the next Transaction Number from the Apollo system that needs to be used
	 * for making calls to Apollo.
	 *
	 * @throws SystemException
	 * @return String
	 */
    public static String getNextApolloTransactionNumber() throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException
    {
      if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getNextApolloTransactionNumber");
      }
      // Overwritten on success, and every failure path throws, so this empty default is never what
      // the caller receives.
      String transactionNumber = "";
      Connection conn = null;
      CallableStatement statement = null;

      try {
        conn = getDefaultConnection(className, "jdbc/apollo");
        statement = conn.prepareCall(SQL_NEXT_APOLLO_TRANSACTION_NO);
        int index = 1;
        // Parameter 1 is the control block, parameter 2 the new transaction number; both must be
        // registered before execute.
        statement.registerOutParameter(index++, Types.VARCHAR);
        statement.registerOutParameter(index++, Types.VARCHAR);
        statement.execute();
        // The control block is checked before the number is read, so a D2, AP or other non-OK
        // status throws and no number is returned; the procedure name doubles as the input object
        // shown in the message.
        processLPControlBlock("LP_TN_GEN", statement.getString(1),"LP_TN_GEN");
        transactionNumber = statement.getString(2);

      }catch (SQLException e) {
        throw new SystemException(e, "Problem occurred during LP_TN_GEN stored proc call. ");
      } finally {
        close(statement, conn);
      }

      return transactionNumber;
    }

    /**
     * Retrieves the next Payee Id Number from the Apollo system that needs to be used
     * for making calls to Apollo.
     *
     * @throws SystemException
     * @return String
     */
    public static String getNextPayeeNumber() throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException
    {
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getNextPayeeNumber");
    	}
    	String payeeNumber = "";
    	Connection conn = null;
    	CallableStatement statement = null;

    	try {
    		conn = getDefaultConnection(className, "jdbc/apollo");
    		// Same two-out-parameter pattern as getNextApolloTransactionNumber, run against
    		// LP_PI_GEN.
    		statement = conn.prepareCall(SQL_NEXT_APOLLO_PAYEE_ID);
    		int index = 1;
    		statement.registerOutParameter(index++, Types.VARCHAR);
    		statement.registerOutParameter(index++, Types.VARCHAR);
    		statement.execute();
    		// On a non-OK status the payee number is never read, and the exception type follows
    		// the D2, AP or other mapping of processLPControlBlock.
    		processLPControlBlock("LP_PI_GEN", statement.getString(1),"LP_PI_GEN");
    		payeeNumber = statement.getString(2);

    	}catch (SQLException e) {
    		throw new SystemException(e, "Problem occurred during LP_PI_GEN stored proc call. ");
    	} finally {
    		close(statement, conn);
    	}
    	return payeeNumber;
    }


    /**
     * Call the Apollo stored proc to generate a Loan Transaction
     *
     * @param loan
     * @throws ApolloStoredProcDatabaseException
     * @throws ApolloStoredProcApplicationException
     * @throws SystemException
     */
    public static LoanTransaction generateLoanTransactions(LoanTransaction loan) throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateLoanTransactions");
        }
        Connection conn = null;
        CallableStatement statement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/apollo");
            statement = conn.prepareCall(SQL_LOAN_ISSUE_TRANSACTION);
            // Binding order must match SQL_LOAN_ISSUE_TRANSACTION exactly; after the last out
            // parameter index has reached 33.
            int index = 1;
            statement.registerOutParameter(index++, Types.VARCHAR);
            // intValue requires non-null contract and submission ids; the BigDecimal inputs are
            // handed to the driver as they are.
            statement.setInt(index++, loan.getContractId().intValue());
            statement.setBigDecimal(index++, loan.getParticipantId());
            statement.setInt(index++, loan.getSubmissionId().intValue());
            statement.setBigDecimal(index++, loan.getLoanTransactionNumber());
            statement.setString(index++, loan.getLoanType());
            statement.setBigDecimal(index++, loan.getLoanAmount());
            statement.setBigDecimal(index++, loan.getInterestRate());
            // Maturity, received and effective dates are passed as the strings the LoanTransaction
            // holds, with no reformatting here.
            statement.setString(index++, loan.getMaturityDate());
            statement.setString(index++, loan.getReceivedDate());
            statement.setString(index++, loan.getEffectiveDate());
            statement.setBigDecimal(index++, loan.getPaymentAmount());
            statement.setString(index++, loan.getPayeeType());
            statement.setBigDecimal(index++, loan.getPayeeId());
            statement.setString(index++, loan.getPaymentMethod());
            statement.setString(index++, loan.getAddressLine1());
            statement.setString(index++, loan.getAddressLine2());
            statement.setString(index++, loan.getCity());
            statement.setString(index++, loan.getStateCode());
            statement.setString(index++, loan.getZip());
            statement.setString(index++, loan.getCountry());
            statement.setString(index++, loan.getBankName());
            statement.setString(index++, loan.getPayeeBankAddress());
            statement.setString(index++, loan.getAbaRoutingNumber());
            statement.setString(index++, loan.getBankAccountNumber());
            statement.setString(index++, loan.getBankAccountTypeCode());
            statement.setString(index++, loan.getApproverProfileId());
            // Position 28 carries the medium: IVR_MEDIUM_CODE when the role code equals the role
            // constant, INTERNET_MEDIUM_CODE otherwise; calling equals on the constant sends a
            // null role code to the second branch.
            if(CREATED_BY_JOHN_HANCOCK_ROLE_CODE.equals(loan.getCreatedByRoleCode())) {
                statement.setString(index++, IVR_MEDIUM_CODE);
            } else {
                statement.setString(index++, INTERNET_MEDIUM_CODE);
            }
            statement.setString(index++, loan.getLoanRequestFeesIndicator());
            statement.setString(index++, loan.getMoneyTypes());
            // Positions 31 and 32 are outputs; registering them after the inputs lets the running
            // index land on them.
            statement.registerOutParameter(index++, Types.VARCHAR);
            statement.registerOutParameter(index++, Types.DECIMAL);
            statement.execute();
            // Outputs are copied only after the control block passes, so a failed call leaves the
            // loan's return status and SIL number as they were.
            processLPControlBlock("LP_LOAN_TG", statement.getString(1),loan);
            // These two values are what generateFeeTransactions later sends at positions 8 and 12.
            loan.setReturnLoanTxnStatusCode(statement.getString(31));
            loan.setLoanTxnSilNumber(statement.getBigDecimal(32));
            logger.debug("Loan Transaction was created successfully. Status Code :"+loan.getReturnLoanTxnStatusCode()+"Transaction SIL Number if any., "+loan.getLoanTxnSilNumber());          
        }catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during LP_LOAN_TG stored proc call");
        } finally {
            close(statement, conn);
        }
        // Returns the same object it was given, now carrying the two outputs.
        return loan;
    }


    /**
     * Call the Apollo stored proc to generate a Fee transaction
     *
     * @param loan
     * @throws ApolloStoredProcDatabaseException
     * @throws ApolloStoredProcApplicationException
     * @throws SystemException
     */
    public static void generateFeeTransactions(LoanTransaction loan) throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> generateFeeTransactions");
        }
        Connection conn = null;
        CallableStatement statement = null;

        try {
            conn = getDefaultConnection(className, "jdbc/apollo");
            statement = conn.prepareCall(SQL_FEE_TRANSACTION);
            int index = 1;
            statement.registerOutParameter(index++, Types.VARCHAR);
            statement.setInt(index++, loan.getContractId().intValue());
            statement.setBigDecimal(index++, loan.getParticipantId());
            statement.setInt(index++, loan.getSubmissionId().intValue());
            // The fee transaction number goes at position 5 and the loan transaction number at 6,
            // both taken from the caller's object.
            statement.setBigDecimal(index++, loan.getFeeTransactionNumber());
            statement.setBigDecimal(index++, loan.getLoanTransactionNumber());
            statement.setString(index++, loan.getTransactionType());
            // Set by generateLoanTransactions on this same object, so that call must have run
            // first for these two values to be present.
            statement.setString(index++, loan.getReturnLoanTxnStatusCode());
            statement.setBigDecimal(index++, loan.getTpaFeeAmount());
            statement.setString(index++, loan.getTpaFeeReceivedDate());
            statement.setString(index++, loan.getEffectiveDate());
            statement.setBigDecimal(index++, loan.getLoanTxnSilNumber());
            statement.setString(index++, loan.getApproverProfileId());
            // Same medium choice as the loan call, filling the last placeholder at position 14.
            if(CREATED_BY_JOHN_HANCOCK_ROLE_CODE.equals(loan.getCreatedByRoleCode())) {
                statement.setString(index++, IVR_MEDIUM_CODE);
            } else {
                statement.setString(index++, INTERNET_MEDIUM_CODE);
            }
            statement.execute();
            // Raises the same D2, AP or generic exceptions as the loan call, with the loan
            // object's toString in the message.
            processLPControlBlock("LP_FEE_TG", statement.getString(1),loan);
            logger.debug("Loan Fee Transaction was created successfully");

        }catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during LP_FEE_TG stored proc call");
        } finally {
            close(statement, conn);
        }
    }


	/**
	 * This is a factored out block of code that parses the control block returned from the
	 * Apollo Stored Proc Call
	 *
	 * @param storedProc
	 * @param controlBlock
	 * @param inputObject
	 * @throws SystemException
	 * @throws ApolloStoredProcDatabaseException 
	 * @throws ApolloStoredProcApplicationException 
	 */
	private static void processLPControlBlock(String storedProc, String controlBlock, Object inputObject) throws SystemException, ApolloStoredProcApplicationException, ApolloStoredProcDatabaseException {
		// Same 15-character minimum and split as checkControlBlock, but a different mapping: D2
		// gives ApolloStoredProcDatabaseException, AP gives ApolloStoredProcApplicationException,
		// any other non-OK status gives SystemException, with no timestamp-mismatch case.
		String statusCode = controlBlock.substring(0, 2);
		String returnCode = controlBlock.substring(2, 7);
		String errorModule = controlBlock.substring(7, 15);
		String errorMessage = "";
		if(controlBlock.length() > 15) {
			errorMessage = controlBlock.substring(15);
		}

		// check status code
		if( !OK.equals(statusCode) ) {
			// general state exception
			if( StringUtils.equals(D2_ERROR_STATUS, statusCode)) {
				throw new ApolloStoredProcDatabaseException("Database Error while running Apollo Stored Proc [ " + storedProc 
						+ ". Status code:" + statusCode + " , return code:" + returnCode
						+ " , error module:" + errorModule + " , error message:" + errorMessage
						+ ". The input object is:"+inputObject);
			}
			else if( StringUtils.equals(AP_ERROR_STATUS, statusCode)) {
				throw new ApolloStoredProcApplicationException("Application Error while running Apollo Stored Proc [ " + storedProc 
						+ ". Status code:" + statusCode + " , return code:" + returnCode
						+ " , error module:" + errorModule + " , error message:" + errorMessage
						+ ". The input object is:"+inputObject);
			}			
			else {
				// The plain Exception carries the return code as the wrapped cause, so it appears
				// in the SystemException's chain.
				Exception e = new Exception("Apollo stored proc failed (" + returnCode + ").");
				throw new SystemException(e,
						"Apollo stored proc [" + storedProc + "] failed with status code [" + statusCode + 
						"] , return code [" + returnCode + "] , error module [" + errorModule + "] , error message [" + errorMessage + "]"+
						". The object that failed to be synchronized is:"+inputObject);
			}
		}
	}

    /**
     * Sends three contact slots and an update timestamp, stores the parsed control block on the
     * VO, and returns that same VO when the status is OK.
     */
    public static ClientContactVO updateClientContact(ClientContactVO clientContactVO) throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateClientContact");
        }
        Connection conn = null;
        CallableStatement statement = null;
        try {
            conn = getDefaultConnection(className, "jdbc/apollo");
            statement = conn.prepareCall(SQL_CLIENT_CONTACT_UPDATE);
            int index = 1;
            // The control block is registered as CHAR here, where the loan, fee and number
            // procedures use VARCHAR.
            statement.registerOutParameter(index++, Types.CHAR);
            statement.setInt(index++, clientContactVO.getContractId());
            // setContactInfo binds twelve parameters at positions 3 to 14 and returns 15, the
            // timestamp slot.
            index=setContactInfo(statement, clientContactVO, index);
            String formattedTS = TimestampUtils.formatApolloTimestamp(clientContactVO.getUpdatedTS());
    		// The formatted timestamp is fitted to exactly 26 characters, the width the census
    		// string also uses for timestamps.
    		statement.setString(index++, ensureStringLength(formattedTS,26));
            statement.execute();            
            String controlBlock = statement.getString(1);
            // Parsed inline rather than through processLPControlBlock so the pieces can be saved
            // on the VO first; the same 15-character minimum applies.
            String statusCode = controlBlock.substring(0, 2);
            String returnCode = controlBlock.substring(2, 7);
            String errorModule = controlBlock.substring(7, 15);
            String errorMessage = "";
            if (controlBlock.length() > 15) {
                errorMessage = controlBlock.substring(15);
            }
            // Stored before the check, so the VO holds the status, return code, module and message
            // even when handleSPErrors throws.
            clientContactVO.setStatusCode(statusCode);
            clientContactVO.setReturnCode(returnCode);
            clientContactVO.setErrorModule(errorModule);
            clientContactVO.setErrorMessage(errorMessage);
            // The full SQL text serves as the procedure label in any exception message.
            handleSPErrors(SQL_CLIENT_CONTACT_UPDATE, clientContactVO.getStatusCode(), clientContactVO
                    .getReturnCode(), clientContactVO.getErrorModule(), clientContactVO.getErrorMessage(), clientContactVO);
            logger.debug("updateClientContact Transaction was created successfully. Status Code :" + clientContactVO.getStatusCode());
            // Returning inside the try still runs finally, so statement and connection are closed
            // on success too.
            return clientContactVO;
        } catch (SQLException e) {
            throw new SystemException(e, "Problem occurred during " + SQL_CLIENT_CONTACT_UPDATE + " stored proc call");
        } finally {
            close(statement, conn);
        }
    }
    
    public static ClientAddressVO updateClientAddress(ClientAddressVO clientAddressVO) throws ApolloStoredProcDatabaseException, ApolloStoredProcApplicationException, SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateClientAddress");
        }        
        Connection conn = null;
        CallableStatement statement = null;       
       
            try {
                conn = getDefaultConnection(className, "jdbc/apollo");
                statement = conn.prepareCall(SQL_CLIENT_ADRR_UPDATE);
                int index = 1;
                statement.registerOutParameter(index++, Types.CHAR);
                statement.setInt(index++, clientAddressVO.getContractId());
                // setClientAddress binds twenty parameters at positions 3 to 22 and returns 23,
                // where the timestamp goes.
                index=setClientAddress(statement,
                		clientAddressVO, index);
               
                String formattedTS = TimestampUtils.formatApolloTimestamp(clientAddressVO.getUpdatedTS());
        		// Fitted to 26 characters, matching the timestamp slot of SQL_CLIENT_ADRR_UPDATE.
        		statement.setString(index++, ensureStringLength(formattedTS,26));
                statement.execute();            
                String controlBlock = statement.getString(1);
                String statusCode = controlBlock.substring(0, 2);
                String returnCode = controlBlock.substring(2, 7);
                String errorModule = controlBlock.substring(7, 15);
                String errorMessage = "";
                if (controlBlock.length() > 15) {
                    errorMessage = controlBlock.substring(15);
                }
                // Saved on the VO before handleSPErrors, for the same reason as in
                // updateClientContact.
                clientAddressVO.setStatusCode(statusCode);
                clientAddressVO.setReturnCode(returnCode);
                clientAddressVO.setErrorModule(errorModule);
                clientAddressVO.setErrorMessage(errorMessage);                
                handleSPErrors(SQL_CLIENT_ADRR_UPDATE, clientAddressVO.getStatusCode(), clientAddressVO
                    .getReturnCode(), clientAddressVO.getErrorModule(), clientAddressVO.getErrorMessage(), clientAddressVO);
                logger.debug("updateClientAddress Transaction was created successfully. Status Code :" + clientAddressVO.getStatusCode());
                return clientAddressVO;
            } catch (SQLException e) {
                throw new SystemException(e, "Problem occurred during " + SQL_CLIENT_ADRR_UPDATE + " stored proc call");
            } finally {
                close(statement, conn);
            }
    }
    
 
	/**
	 * Fixed order legal, mailing, courier, trustee, five values each; the map is keyed by each
	 * type's code, and a type missing from the map still consumes five positions.
	 */
	private static int setClientAddress(CallableStatement statement,ClientAddressVO clientAddressVO, int index) throws SQLException{		
		index = setAddress(statement, clientAddressVO.getClientAddress().get(SynchronizationConstants.CLIENT_ADDRESS_TYPE.LEGAL.getCode()), index);
		index = setAddress(statement, clientAddressVO.getClientAddress().get(SynchronizationConstants.CLIENT_ADDRESS_TYPE.MAILING.getCode()), index);
		index = setAddress(statement, clientAddressVO.getClientAddress().get(SynchronizationConstants.CLIENT_ADDRESS_TYPE.COURIER.getCode()), index);
		index = setAddress(statement, clientAddressVO.getClientAddress().get(SynchronizationConstants.CLIENT_ADDRESS_TYPE.TRUSTEE.getCode()), index);
		return index;		
	}

	/**
	 * Fixed order client mail recipient, trustee mail recipient, statement recipient, four
	 * parameters each, so index advances by twelve.
	 */
	private static int setContactInfo(CallableStatement statement,
			ClientContactVO clientContactVO, int index) throws SQLException{
		ClientContact contactInfoClient = clientContactVO.getContactInfo().get(ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode());
          ClientContact contactInfoTrustee = clientContactVO.getContactInfo().get(ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode());
          ClientContact contactInfoStatement = clientContactVO.getContactInfo().get(ContactOptionType.STATEMENT_RECIPIENT.getCode());
          index=setIndividualContactInfo(statement, contactInfoClient, index);
          index=setIndividualContactInfo(statement, contactInfoTrustee, index);
          index=setIndividualContactInfo(statement, contactInfoStatement, index);
          return index;
	}

	private static int setAddress(CallableStatement statement,
			Address address, int index) throws SQLException {
		// A present address has each field uppercased; StringUtils.upperCase keeps null as null,
		// so a missing line is bound as SQL null, whereas an absent address binds empty strings.
		if(null != address){
			statement.setString(index++, StringUtils.upperCase(address.getLine1()));
			statement.setString(index++, StringUtils.upperCase(address.getLine2()));
			statement.setString(index++, StringUtils.upperCase(address.getCity()));
			statement.setString(index++, StringUtils.upperCase(address.getStateCode()));
			statement.setString(index++, StringUtils.upperCase(address.getZipCode()));
		}else{
			// Five empty strings keep every later position aligned.
			statement.setString(index++, "");
			statement.setString(index++, "");
			statement.setString(index++, "");
			statement.setString(index++, "");
			statement.setString(index++, "");
		}
		return index;
	}

	/**
	 * @param statement
	 * @param contactInfo
	 * @param index
	 * @return the next parameter index
	 */
	private static int setIndividualContactInfo(CallableStatement statement,
			ClientContact contactInfo, int index) throws SQLException{	
		// A single space joins first and last name; a missing part becomes empty and the trim
		// below removes the leftover space.
		String BLANK=" ";
		  if(null!=contactInfo){
			  // Truncation is written back into the ClientContact, so the caller's object changes:
			  // first name to 15, last name to 14, extension to 4 characters.
			  if(contactInfo.getFirstName()!=null && contactInfo.getFirstName().length()>15){
				  contactInfo.setFirstName(ensureStringLength(contactInfo.getFirstName(),15));
			  }
			  if(contactInfo.getLastName()!=null && contactInfo.getLastName().length()>14){
				  contactInfo.setLastName(ensureStringLength(contactInfo.getLastName(),14));
			  }
			  if(contactInfo.getExtension()!=null && contactInfo.getExtension().length()>4){
				  contactInfo.setExtension(ensureStringLength(contactInfo.getExtension(),4));
			  }
          // e.g. first name Mary and a null last name give 'Mary ', trimmed to 'Mary' and sent as
          // MARY; the result is at most 15 + 1 + 14 = 30 characters.
          statement.setString(index++, StringUtils.upperCase(StringUtils.trim(StringUtils.defaultString(contactInfo.getFirstName())+BLANK+StringUtils.defaultString(contactInfo.getLastName()))));
          if(null!=contactInfo.getPhone()){
        	  // Area code, prefix and suffix are trimmed and joined without separators, e.g. '
        	  // 416', '555 ', '1234' give 4165551234.
        	  statement.setString(index++, getPhoneValue(contactInfo.getPhone().getAreaCode(),
        			  											contactInfo.getPhone().getPhonePrefix(),
        			  											contactInfo.getPhone().getPhoneSuffix()));
          }else{
              statement.setString(index++, "");
          }
          if(null!=contactInfo.getExtension()){
              // The extension is sent as held, neither trimmed nor uppercased, after the
              // 4-character cut above.
              statement.setString(index++,  contactInfo.getExtension());        	  
          }else{
              statement.setString(index++, "");
          }
          if(null!=contactInfo.getFax()){
        	  // Fax uses the same joining, through its own prefix and suffix getters.
        	  statement.setString(index++, getPhoneValue(contactInfo.getFax().getAreaCode(), 
        			  											contactInfo.getFax().getFaxPrefix(),
        			  											contactInfo.getFax().getFaxSuffix()));        	  
          }else{
              statement.setString(index++, "");
          }
           }else{
	            // A missing contact still fills its four positions with empty strings, keeping the
	            // next contact's parameters in place.
	            statement.setString(index++, "");
	            statement.setString(index++, "");
	            statement.setString(index++, "");
	            statement.setString(index++, "");
           }
		  return index;
	}

	/**
	 * @param areaCode
	 * @param phonePrefix
	 * @param phoneSuffix
	 * @return the trimmed parts joined together
	 */
	private static String getPhoneValue(String areaCode, String phonePrefix, String phoneSuffix) {
		// trimToEmpty turns each null part into an empty string, so a number whose parts are all
		// null yields an empty string rather than null.
		return StringUtils.trimToEmpty(areaCode)+StringUtils.trimToEmpty(phonePrefix)
		+StringUtils.trimToEmpty(phoneSuffix);
	}

	 /**
     * Checks the status code returned from the Apollo Stored Proc Call
     * @param storedProc
     * @param statusCode
     * @param returnCode
     * @param errorModule
     * @param errorMessage
     * @param inputObject
     * @throws SystemException
     * @throws ApolloStoredProcDatabaseException 
     * @throws ApolloStoredProcApplicationException 
     */
    private static void handleSPErrors(String storedProc, String statusCode, String returnCode, String errorModule,
            String errorMessage, Object inputObject) throws SystemException, ApolloStoredProcApplicationException,
            ApolloStoredProcDatabaseException {

        // check status code
        if (!OK.equals(statusCode)) {
            // general state exception
            if (StringUtils.equals(D2_ERROR_STATUS, statusCode)) {
                // Same D2, AP and generic mapping as processLPControlBlock, but it takes pieces
                // already parsed so the caller can store them on its VO first.
                throw new ApolloStoredProcDatabaseException("Database Error while running Apollo Stored Proc [ "
                        + storedProc + ". Status code:" + statusCode + " , return code:" + returnCode
                        + " , error module:" + errorModule + " , error message:" + errorMessage
                        + ". The input object is:" + inputObject);
            } else if (StringUtils.equals(AP_ERROR_STATUS, statusCode)) {
                throw new ApolloStoredProcApplicationException("Application Error while running Apollo Stored Proc [ "
                        + storedProc + ". Status code:" + statusCode + " , return code:" + returnCode
                        + " , error module:" + errorModule + " , error message:" + errorMessage
                        + ". The input object is:" + inputObject);
            } else {
                // The plain Exception carries the return code into the SystemException's cause
                // chain; an OK status never reaches this branch.
                Exception e = new Exception("Apollo stored proc failed (" + returnCode + ").");
                throw new SystemException(e, "Apollo stored proc [" + storedProc + "] failed with status code ["
                        + statusCode + "] , return code [" + returnCode + "] , error module [" + errorModule
                        + "] , error message [" + errorMessage + "]" + ". The object that failed to be synchronized is:"
                        + inputObject);
            }
        }
    }

}
