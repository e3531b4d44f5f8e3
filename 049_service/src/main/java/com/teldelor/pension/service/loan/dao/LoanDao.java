/*
 * Keeps loan requests across three tables that share a submission id: a submission row, a case row
 * of type L that holds the state, and the loan row with the terms, fee, address and one payee.
 * Each public method opens its own connection from a data source looked up by name, binds values
 * through prepare, and closes the connection in a finally block. Reads go through select and
 * toLoan, which turn each joined row into a Loan. State changes are conditional updates on the
 * state read earlier. insert writes the three rows parent first, and delete removes them child
 * first.
 */
package com.teldelor.pension.service.loan.dao;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.distribution.valueobject.DistributionAddress;
import com.teldelor.pension.service.distribution.valueobject.Payee;
import com.teldelor.pension.service.distribution.valueobject.PaymentInstruction;
import com.teldelor.pension.service.loan.exception.LoanDaoException;
import com.teldelor.pension.service.loan.valueobject.Loan;
import com.teldelor.pension.service.loan.valueobject.LoanEventData;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.sql.DataSource;

/**
 * The loan requests as the STP database keeps them: a submission (STP100.SUBMISSION), its loan case
 * (STP100.SUBMISSION_CASE of case type L, whose process status is the request's state) and the request
 * (STP100.SUBMISSION_LOAN).
 */
public class LoanDao {

	/** The submission case type of a loan request. */
	public static final String LOAN_CASE_TYPE = "L";

	/**
	 * toLoan reads every column by name, so a column added here needs a matching read there, and
	 * any column toLoan reads must appear here. The state comes from the case row C, not the loan
	 * row.
	 */
	private static final String LOAN_COLUMNS = "L.SUBMISSION_ID, L.CONTRACT_ID, L.PARTICIPANT_ID, L.LOAN_TYPE_CODE, "
			+ "L.LOAN_EFFECTIVE_DATE, L.MATURITY_DATE, L.LOAN_AMOUNT, L.INTEREST_RATE, L.PAYMENT_AMOUNT, L.PAYMENTS_PER_YEAR, "
			+ "L.AMORTIZATION_PERIOD_MONTHS, L.FEE_VALUE, L.FEE_LAST_UPDATED, L.LAST_FEE_CHANGED_BY_TPA_PROFILE_ID, "
			+ "L.ADDRESS_LINE1, L.ADDRESS_LINE2, L.CITY, L.STATE_CODE, L.ZIP_CODE, L.COUNTRY_CODE, L.TYPE_CODE, "
			+ "L.PAYMENT_METHOD_CODE, L.BANK_NAME, L.BANK_TRANSIT_NUMBER, L.BANK_ACCOUNT_NUMBER, L.BANK_ACCOUNT_TYPE_CODE, "
			+ "L.CREATED_BY_ROLE_CODE, L.LAST_UPDATED_TS, L.LAST_UPDATED_USER_PROFILE_ID, C.PROCESS_STATUS_CODE";

	/**
	 * Joins on both submission and contract id; the only parameter is the case type, and every
	 * query built from this one appends its own AND clauses, whose parameters follow in the order
	 * they are appended.
	 */
	private static final String SELECT_ALL_LOANS = "SELECT " + LOAN_COLUMNS
			+ " FROM STP100.SUBMISSION_LOAN L, STP100.SUBMISSION_CASE C WHERE C.SUBMISSION_ID = L.SUBMISSION_ID "
			+ "AND C.CONTRACT_ID = L.CONTRACT_ID AND C.SUBMISSION_CASE_TYPE_CODE = ?";

	/**
	 * Parameters are the case type and then the contract; read may append further clauses after
	 * these.
	 */
	private static final String SELECT_LOANS = SELECT_ALL_LOANS + " AND L.CONTRACT_ID = ?";

	/**
	 * Parameters are the case type, the expiration date and the three excluded states; a row with
	 * no expiration date fails the less-than test in SQL and is never returned.
	 */
	private static final String SELECT_EXPIRED = SELECT_ALL_LOANS
			+ " AND L.EXPIRATION_DATE < ? AND C.PROCESS_STATUS_CODE NOT IN (?, ?, ?)";

	/**
	 * Each fragment adds one parameter, so read must add its values in the same order as it
	 * appends the fragments.
	 */
	private static final String BY_SUBMISSION = " AND L.SUBMISSION_ID = ?";

	private static final String BY_PARTICIPANT = " AND L.PARTICIPANT_ID = ?";

	/**
	 * Submission id breaks ties between requests created at the same instant, so the order stays
	 * stable.
	 */
	private static final String NEWEST_FIRST = " ORDER BY L.CREATED_TS DESC, L.SUBMISSION_ID DESC";

	/**
	 * Reads by submission id alone, without the case join; readEventData takes the three columns
	 * by position.
	 */
	private static final String SELECT_EVENT_DATA = "SELECT CREATED_USER_PROFILE_ID, REVIEWER_USER_PROFILE_ID, "
			+ "CREATED_BY_ROLE_CODE FROM STP100.SUBMISSION_LOAN WHERE SUBMISSION_ID = ?";

	/**
	 * Counts the participant's requests in the state across all contracts, not just one.
	 */
	private static final String SELECT_STATUS_EXISTS = "SELECT COUNT(*) FROM STP100.SUBMISSION_LOAN L, "
			+ "STP100.SUBMISSION_CASE C WHERE C.SUBMISSION_ID = L.SUBMISSION_ID AND C.CONTRACT_ID = L.CONTRACT_ID "
			+ "AND C.SUBMISSION_CASE_TYPE_CODE = ? AND L.PARTICIPANT_ID = ? AND C.PROCESS_STATUS_CODE = ?";

	/**
	 * insert compares this profile id with the creating user's to choose the role it writes.
	 */
	private static final String SELECT_PROFILE = "SELECT PROFILE_ID FROM EZK100.PARTICIPANT_CONTRACT "
			+ "WHERE CONTRACT_ID = ? AND PARTICIPANT_ID = ?";

	/**
	 * The procedure returns the new number as the first column of its first row.
	 */
	private static final String NEXT_SUBMISSION_ID = "CALL GFT100L.GET_NEXT_SUBMISSION_ID()";

	private static final String INSERT_SUBMISSION = "INSERT INTO STP100.SUBMISSION (SUBMISSION_ID, SUBMISSION_TS, "
			+ "CREATED_USER_ID, CREATED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_TS) VALUES (?, ?, ?, ?, ?, ?)";

	private static final String INSERT_CASE = "INSERT INTO STP100.SUBMISSION_CASE (SUBMISSION_ID, CONTRACT_ID, "
			+ "SUBMISSION_CASE_TYPE_CODE, PROCESS_STATUS_CODE, PROCESSED_TS, SUBMIT_COUNT, CREATED_USER_ID, CREATED_TS, "
			+ "LAST_UPDATED_USER_ID, LAST_UPDATED_TS) VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	private static final String INSERT_LOAN = "INSERT INTO STP100.SUBMISSION_LOAN (SUBMISSION_ID, CONTRACT_ID, "
			+ "SUBMISSION_CASE_TYPE_CODE, PROFILE_ID, PARTICIPANT_ID, CREATED_BY_ROLE_CODE, REQUEST_DATE, "
			+ "CREATED_USER_PROFILE_ID, CREATED_TS, LAST_UPDATED_USER_PROFILE_ID, LAST_UPDATED_TS) "
			+ "VALUES (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)";

	/**
	 * Twenty-six placeholders, with the submission id last; update passes its values in exactly
	 * this order. State and creation columns are left untouched.
	 */
	private static final String UPDATE_LOAN = "UPDATE STP100.SUBMISSION_LOAN SET LOAN_TYPE_CODE = ?, "
			+ "LOAN_EFFECTIVE_DATE = ?, MATURITY_DATE = ?, LOAN_AMOUNT = ?, INTEREST_RATE = ?, PAYMENT_AMOUNT = ?, "
			+ "PAYMENTS_PER_YEAR = ?, AMORTIZATION_PERIOD_MONTHS = ?, FEE_VALUE = ?, FEE_LAST_UPDATED = ?, "
			+ "LAST_FEE_CHANGED_BY_TPA_PROFILE_ID = ?, "
			+ "ADDRESS_LINE1 = ?, ADDRESS_LINE2 = ?, CITY = ?, STATE_CODE = ?, ZIP_CODE = ?, COUNTRY_CODE = ?, "
			+ "TYPE_CODE = ?, PAYMENT_METHOD_CODE = ?, BANK_NAME = ?, BANK_TRANSIT_NUMBER = ?, BANK_ACCOUNT_NUMBER = ?, "
			+ "BANK_ACCOUNT_TYPE_CODE = ?, LAST_UPDATED_USER_PROFILE_ID = ?, LAST_UPDATED_TS = ? WHERE SUBMISSION_ID = ?";

	private static final String UPDATE_REVIEWER = "UPDATE STP100.SUBMISSION_LOAN SET REVIEWER_USER_PROFILE_ID = ? "
			+ "WHERE SUBMISSION_ID = ?";

	/** The move of a state: only while the case is still in the state it was read in. */
	private static final String UPDATE_STATUS = "UPDATE STP100.SUBMISSION_CASE SET PROCESS_STATUS_CODE = ?, "
			+ "PROCESSED_TS = ?, LAST_UPDATED_USER_ID = ?, LAST_UPDATED_TS = ? WHERE SUBMISSION_ID = ? "
			+ "AND CONTRACT_ID = ? AND SUBMISSION_CASE_TYPE_CODE = ? AND PROCESS_STATUS_CODE = ?";

	/**
	 * delete runs these in array order, removing the loan and its case before the submission that
	 * both refer to.
	 */
	private static final String[] DELETES = { "DELETE FROM STP100.SUBMISSION_LOAN WHERE SUBMISSION_ID = ?",
			"DELETE FROM STP100.SUBMISSION_CASE WHERE SUBMISSION_ID = ? AND SUBMISSION_CASE_TYPE_CODE = ?",
			"DELETE FROM STP100.SUBMISSION WHERE SUBMISSION_ID = ?" };

	/**
	 * A new naming context is built on each call; both kinds of failure are wrapped with their
	 * cause.
	 */
	private Connection getConnection() throws LoanDaoException {
		try {
			return ((DataSource) new InitialContext().lookup(BaseDatabaseDAO.STP_DATA_SOURCE_NAME)).getConnection();
		} catch (NamingException e) {
			throw new LoanDaoException("No data source " + BaseDatabaseDAO.STP_DATA_SOURCE_NAME, e);
		} catch (SQLException e) {
			throw new LoanDaoException("No connection to " + BaseDatabaseDAO.STP_DATA_SOURCE_NAME, e);
		}
	}

	/**
	 * Every method calls this from its finally block, so a failed close never replaces the
	 * method's result or its exception.
	 */
	private static void close(Connection connection) {
		try {
			connection.close();
		} catch (SQLException e) {
			// the connection goes back to its pool either way
		}
	}

	/**
	 * Binds values to 1-based parameters. A null uses the parameter's own SQL type from the
	 * metadata. Any java.util.Date that is not a java.sql.Date, Timestamps included, is bound as a
	 * Timestamp and keeps its time of day. A java.sql.Date goes through setObject as a date only,
	 * which is why callers use toSqlDate for date columns.
	 */
	private static PreparedStatement prepare(Connection connection, String sql, Object... values) throws SQLException {
		PreparedStatement statement = connection.prepareStatement(sql);
		for (int i = 0; i < values.length; i++) {
			if (values[i] == null) {
				statement.setNull(i + 1, statement.getParameterMetaData().getParameterType(i + 1));
			} else if (values[i] instanceof java.util.Date && !(values[i] instanceof java.sql.Date)) {
				statement.setTimestamp(i + 1, new Timestamp(((java.util.Date) values[i]).getTime()));
			} else {
				statement.setObject(i + 1, values[i]);
			}
		}
		return statement;
	}

	/**
	 * The loan requests of a contract, newest first: one request when a submission is given, those of the
	 * participant when one is given.
	 */
	public List<Loan> read(Integer contractId, Integer participantId, Integer submissionId) throws LoanDaoException {
		List<Object> values = new ArrayList<Object>();
		StringBuilder sql = new StringBuilder(SELECT_LOANS);
		// The first two values match the two placeholders of SELECT_LOANS.
		Collections.addAll(values, LOAN_CASE_TYPE, contractId);
		// The submission clause is appended before the participant clause; with both null, every
		// request of the contract is returned.
		if (submissionId != null) {
			sql.append(BY_SUBMISSION);
			values.add(submissionId);
		}
		if (participantId != null) {
			sql.append(BY_PARTICIPANT);
			values.add(participantId);
		}
		// The first argument only names the query in the error message.
		return select("of contract " + contractId, sql.append(NEWEST_FIRST).toString(), values.toArray());
	}

	/**
	 * The loan requests whose expiration date is before the date, not yet in a terminating state (D, X, P).
	 */
	public List<Loan> readExpired(java.util.Date date) throws LoanDaoException {
		// Converting to a SQL date binds a plain date for the comparison; D, X and P fill the NOT
		// IN list in that order.
		return select("expired before " + date, SELECT_EXPIRED, LOAN_CASE_TYPE, toSqlDate(date), "D", "X", "P");
	}

	/**
	 * Builds one Loan per row; a query with no rows gives an empty list, not null.
	 */
	private List<Loan> select(String which, String sql, Object... values) throws LoanDaoException {
		Connection connection = getConnection();
		try {
			ResultSet rs = prepare(connection, sql, values).executeQuery();
			List<Loan> loans = new ArrayList<Loan>();
			while (rs.next()) {
				loans.add(toLoan(rs));
			}
			return loans;
		} catch (SQLException e) {
			throw new LoanDaoException("Failed to read the loan requests " + which, e);
		} finally {
			close(connection);
		}
	}

	/**
	 * getInt yields 0 for a SQL NULL, so the three ids read that way are never null; nullable
	 * numbers are read as objects instead.
	 */
	private static Loan toLoan(ResultSet rs) throws SQLException {
		Loan loan = new Loan();
		loan.setSubmissionId(rs.getInt("SUBMISSION_ID"));
		loan.setContractId(rs.getInt("CONTRACT_ID"));
		loan.setParticipantId(rs.getInt("PARTICIPANT_ID"));
		loan.setLoanType(rs.getString("LOAN_TYPE_CODE"));
		loan.setEffectiveDate(rs.getDate("LOAN_EFFECTIVE_DATE"));
		loan.setMaturityDate(rs.getDate("MATURITY_DATE"));
		Loan.LoanParameter parameter = new Loan.LoanParameter();
		parameter.setLoanAmount(rs.getBigDecimal("LOAN_AMOUNT"));
		parameter.setInterestRate(rs.getBigDecimal("INTEREST_RATE"));
		parameter.setPaymentAmount(rs.getBigDecimal("PAYMENT_AMOUNT"));
		// getObject keeps a NULL as null, where getInt would give 0.
		parameter.setPaymentsPerYear((Integer) rs.getObject("PAYMENTS_PER_YEAR"));
		parameter.setAmortizationPeriodMonths((Integer) rs.getObject("AMORTIZATION_PERIOD_MONTHS"));
		loan.setCurrentLoanParameter(parameter);
		Loan.Fee fee = new Loan.Fee();
		fee.setValue(rs.getBigDecimal("FEE_VALUE"));
		fee.setLastUpdated(rs.getTimestamp("FEE_LAST_UPDATED"));
		loan.setFee(fee);
		// Read as BigDecimal and narrowed by toInteger, so a NULL profile id stays null.
		loan.setLastFeeChangedByTpaProfileId(toInteger(rs.getBigDecimal("LAST_FEE_CHANGED_BY_TPA_PROFILE_ID")));
		DistributionAddress address = new DistributionAddress();
		address.setAddressLine1(rs.getString("ADDRESS_LINE1"));
		address.setAddressLine2(rs.getString("ADDRESS_LINE2"));
		address.setCity(rs.getString("CITY"));
		address.setStateCode(rs.getString("STATE_CODE"));
		address.setZipCode(rs.getString("ZIP_CODE"));
		address.setCountryCode(rs.getString("COUNTRY_CODE"));
		// The address is always set, even when all its columns are NULL.
		Loan.Recipient recipient = new Loan.Recipient();
		recipient.setAddress(address);
		List<Payee> payees = new ArrayList<Payee>();
		// A payee is built only when TYPE_CODE is set; otherwise the recipient has an empty payee
		// list.
		if (rs.getString("TYPE_CODE") != null) {
			Payee payee = new Payee();
			payee.setTypeCode(rs.getString("TYPE_CODE"));
			payee.setPaymentMethodCode(rs.getString("PAYMENT_METHOD_CODE"));
			PaymentInstruction instruction = new PaymentInstruction();
			instruction.setBankName(rs.getString("BANK_NAME"));
			instruction.setBankTransitNumber((Integer) rs.getObject("BANK_TRANSIT_NUMBER"));
			instruction.setBankAccountNumber(rs.getString("BANK_ACCOUNT_NUMBER"));
			instruction.setBankAccountTypeCode(rs.getString("BANK_ACCOUNT_TYPE_CODE"));
			payee.setPaymentInstruction(instruction);
			payees.add(payee);
		}
		recipient.setPayees(payees);
		loan.setRecipient(recipient);
		loan.setCreatedByRoleCode(rs.getString("CREATED_BY_ROLE_CODE"));
		loan.setLastUpdated(rs.getTimestamp("LAST_UPDATED_TS"));
		loan.setLastUpdatedId(toInteger(rs.getBigDecimal("LAST_UPDATED_USER_PROFILE_ID")));
		loan.setStatus(rs.getString("PROCESS_STATUS_CODE"));
		return loan;
	}

	/**
	 * Null stays null; otherwise intValue drops any fraction.
	 */
	private static Integer toInteger(BigDecimal value) {
		return value == null ? null : value.intValue();
	}

	/**
	 * Who initiated and who reviewed a request, and with what role it was created: PA, a participant; PS
	 * and TP, the plan sponsor and the TPA, the users outside the company (the roles that 004's loan counts
	 * tell apart). Null when there is no such request.
	 */
	public LoanEventData readEventData(int submissionId) throws LoanDaoException {
		Connection connection = getConnection();
		try {
			// Only the first matching row is read.
			ResultSet rs = prepare(connection, SELECT_EVENT_DATA, submissionId).executeQuery();
			if (!rs.next()) {
				return null;
			}
			LoanEventData data = new LoanEventData();
			data.setInitiatorUserProfileId(toInteger(rs.getBigDecimal(1)));
			data.setReviewerUserProfileId(toInteger(rs.getBigDecimal(2)));
			String role = rs.getString(3);
			// A role of PA sets only the participant flag, and PS or TP sets only the external
			// flag; any other role, or none, leaves both false. For example, TP gives false and
			// true.
			data.setParticipantInitiatedIndicator("PA".equals(role));
			data.setExternalUserInitiatedIndicator("PS".equals(role) || "TP".equals(role));
			return data;
		} catch (SQLException e) {
			throw new LoanDaoException("Failed to read loan request " + submissionId, e);
		} finally {
			close(connection);
		}
	}

	/** True when a loan request of the participant is in the state. */
	public boolean statusExists(Integer participantId, String status) throws LoanDaoException {
		Connection connection = getConnection();
		try {
			ResultSet rs = prepare(connection, SELECT_STATUS_EXISTS, LOAN_CASE_TYPE, participantId, status)
					.executeQuery();
			// COUNT gives one row, so this is true exactly when the count is above zero.
			return rs.next() && rs.getInt(1) > 0;
		} catch (SQLException e) {
			throw new LoanDaoException("Failed to read the loan requests of participant " + participantId, e);
		} finally {
			close(connection);
		}
	}

	/**
	 * Writes a new request of the participant in the state given, under a new submission number: the
	 * submission, its loan case and the request, made by the user, with the participant's role when the
	 * user is the participant. Returns the number.
	 */
	public int insert(Integer contractId, Integer participantId, Integer userProfileId, String status)
			throws LoanDaoException {
		Connection connection = getConnection();
		try {
			// Takes the new submission number before any row is written.
			ResultSet rs = connection.prepareStatement(NEXT_SUBMISSION_ID).executeQuery();
			rs.next();
			int submissionId = rs.getInt(1);
			rs = prepare(connection, SELECT_PROFILE, contractId, participantId).executeQuery();
			// When the participant has no profile on the contract, the profile is null, no role is
			// set and PROFILE_ID is written as NULL.
			BigDecimal profileId = rs.next() ? rs.getBigDecimal(1) : null;
			// For example, profile 42 and user 42 give PA, while user 43 or a null user gives no
			// role. The null checks come before intValue and the unboxing of the user id.
			String role = profileId != null && userProfileId != null && profileId.intValue() == userProfileId
					? "PA" : null;
			// One timestamp serves every row, so all three rows share their created and updated
			// times.
			Timestamp now = new Timestamp(System.currentTimeMillis());
			// The submission and case tables take the user as text; the loan row takes the profile
			// id as a number.
			String user = String.valueOf(userProfileId);
			// The submission is written first, then the case, then the loan row that refers to
			// them.
			prepare(connection, INSERT_SUBMISSION, submissionId, now, user, now, user, now).executeUpdate();
			// The case starts in the state given, with a submit count of 1.
			prepare(connection, INSERT_CASE, submissionId, contractId, LOAN_CASE_TYPE, status, now, 1, user, now,
					user, now).executeUpdate();
			// REQUEST_DATE keeps only the date of the creation instant.
			prepare(connection, INSERT_LOAN, submissionId, contractId, LOAN_CASE_TYPE, profileId, participantId,
					role, new java.sql.Date(now.getTime()), userProfileId, now, userProfileId, now).executeUpdate();
			return submissionId;
		} catch (SQLException e) {
			throw new LoanDaoException("Failed to initiate a loan request of contract " + contractId, e);
		} finally {
			close(connection);
		}
	}

	/**
	 * Writes the request's values and moves its case from one state to another, with the user who last
	 * updated the loan as who made the move; false when the case is no longer in the first state.
	 */
	public boolean update(Loan loan, String fromStatus, String toStatus) throws LoanDaoException {
		// Missing parts become empty objects, so their columns are written as NULL. For example, a
		// loan with no fee clears FEE_VALUE and FEE_LAST_UPDATED.
		Loan.LoanParameter parameter = loan.getCurrentLoanParameter() != null ? loan.getCurrentLoanParameter()
				: new Loan.LoanParameter();
		Loan.Fee fee = loan.getFee() != null ? loan.getFee() : new Loan.Fee();
		DistributionAddress address = loan.getRecipient() != null && loan.getRecipient().getAddress() != null
				? loan.getRecipient().getAddress() : new DistributionAddress();
		// The loop leaves the last payee in iteration order; with no payees, the empty Payee sets
		// every payee and bank column to NULL.
		Payee payee = new Payee();
		if (loan.getRecipient() != null && loan.getRecipient().getPayees() != null) {
			for (Payee each : loan.getRecipient().getPayees()) {
				payee = each;
			}
		}
		PaymentInstruction instruction = payee.getPaymentInstruction() != null ? payee.getPaymentInstruction()
				: new PaymentInstruction();
		Timestamp now = new Timestamp(System.currentTimeMillis());
		Connection connection = getConnection();
		try {
			// The state moves first, and only where the case still has fromStatus; the user is
			// written as the text of lastUpdatedId.
			int moved = prepare(connection, UPDATE_STATUS, toStatus, now, String.valueOf(loan.getLastUpdatedId()), now,
					loan.getSubmissionId(), loan.getContractId(), LOAN_CASE_TYPE, fromStatus).executeUpdate();
			// No row moved means the case has another state or does not exist; the loan's values
			// are then not written.
			if (moved == 0) {
				return false;
			}
			// Writes every value column of the loan row, each in the order of UPDATE_LOAN.
			prepare(connection, UPDATE_LOAN, loan.getLoanType(), toSqlDate(loan.getEffectiveDate()),
					toSqlDate(loan.getMaturityDate()), parameter.getLoanAmount(), parameter.getInterestRate(),
					parameter.getPaymentAmount(), parameter.getPaymentsPerYear(), parameter.getAmortizationPeriodMonths(), fee.getValue(),
					fee.getLastUpdated(), loan.getLastFeeChangedByTpaProfileId(), address.getAddressLine1(),
					address.getAddressLine2(), address.getCity(), address.getStateCode(), address.getZipCode(),
					address.getCountryCode(), payee.getTypeCode(), payee.getPaymentMethodCode(),
					instruction.getBankName(), instruction.getBankTransitNumber(), instruction.getBankAccountNumber(),
					instruction.getBankAccountTypeCode(), loan.getLastUpdatedId(), now, loan.getSubmissionId())
					.executeUpdate();
			return true;
		} catch (SQLException e) {
			throw new LoanDaoException("Failed to update loan request " + loan.getSubmissionId(), e);
		} finally {
			close(connection);
		}
	}

	/**
	 * Keeps the same instant but as a SQL date, so prepare binds it as a date only.
	 */
	private static java.sql.Date toSqlDate(java.util.Date date) {
		return date == null ? null : new java.sql.Date(date.getTime());
	}

	/** Records the user who reviewed the request. */
	public void updateReviewer(Integer submissionId, Integer reviewerProfileId) throws LoanDaoException {
		Connection connection = getConnection();
		try {
			// The row count is not checked, so an unknown submission updates nothing without an
			// error.
			prepare(connection, UPDATE_REVIEWER, reviewerProfileId, submissionId).executeUpdate();
		} catch (SQLException e) {
			throw new LoanDaoException("Failed to update loan request " + submissionId, e);
		} finally {
			close(connection);
		}
	}

	/** Deletes the request, its loan case and its submission. */
	public void delete(Integer submissionId) throws LoanDaoException {
		Connection connection = getConnection();
		try {
			// Child rows first: the loan, then its case of type L, then the submission.
			prepare(connection, DELETES[0], submissionId).executeUpdate();
			prepare(connection, DELETES[1], submissionId, LOAN_CASE_TYPE).executeUpdate();
			prepare(connection, DELETES[2], submissionId).executeUpdate();
		} catch (SQLException e) {
			throw new LoanDaoException("Failed to delete loan request " + submissionId, e);
		} finally {
			close(connection);
		}
	}
}
