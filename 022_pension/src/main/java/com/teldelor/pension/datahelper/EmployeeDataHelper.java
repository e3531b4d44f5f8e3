/*
 * Creates rows in the employee, contract, participant, loan and contribution-instruction tables of
 * one data source, filling columns with placeholder values, and picks identifiers that are not yet
 * taken. Each new* method builds a key array and a defaults array of column/value pairs and hands
 * them, with the caller's extra pairs, to the inherited insert under the given session.
 * newEmployee yields the profile id that the contract, participant and instruction methods take as
 * part of their key, so it runs first; newParticipantContract in turn yields a participant id. The
 * id generators draw random values until a query finds no matching row.
 */
package com.teldelor.pension.datahelper;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.Pair;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.util.Calendar;
import java.util.Date;

import org.apache.commons.lang.RandomStringUtils;

public class EmployeeDataHelper extends DataHelper {
	/**
	 * JNDI name of the data source behind every query, sequence lookup and insert in this class;
	 * set once in the constructor.
	 */
	private String csDataSourceJndi;

	public EmployeeDataHelper(String csDataSourceJndi) {
		this.csDataSourceJndi = csDataSourceJndi;
	}

	/**
	 * Draws a random nine-digit numeric string, which may start with zeros (e.g. "004512873"), and
	 * counts the EMPLOYEE_CONTRACT rows carrying it as SOCIAL_SECURITY_NO. It repeats until the
	 * count is zero and returns that string, so each collision costs one more query.
	 */
	public String getNextSsn() throws Exception {
		String ssn = null;

		boolean found = true;
		do {
			String randomSsn = RandomStringUtils.randomNumeric(9);

			String sqlSelectParticipantCount = "SELECT COUNT(*) FROM EZK100.EMPLOYEE_CONTRACT WHERE SOCIAL_SECURITY_NO = ?";
			SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
					csDataSourceJndi, sqlSelectParticipantCount,
					Integer.class);

			Integer count = (Integer) handler.select(new Object[]{randomSsn});
			// A single matching row is enough to mark the value taken and force another draw.
			found = (count.intValue() > 0);

			if (!found) {
				ssn = randomSsn;
			}

		} while (found);

		return ssn;
	}

	/**
	 * Reads PROFILE_ID from the PARTICIPANT_CONTRACT row for one participant and contract. The int
	 * contract id is boxed to Integer for the parameter array; what comes back when no row matches
	 * depends on SelectSingleValueQueryHandler.
	 */
	public Long getProfileId(Long participantId, int contractId) throws DAOException {
		String sql = "SELECT PROFILE_ID FROM EZK100.PARTICIPANT_CONTRACT WHERE PARTICIPANT_ID = ? AND CONTRACT_ID = ?";
		SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(csDataSourceJndi, sql, Long.class);

		return (Long) handler.select(new Object[]{participantId, new Integer(contractId)});
	}

	/**
	 * Same loop as getNextSsn but checks PARTICIPANT_CONTRACT.PARTICIPANT_ID. The fixed leading
	 * digit keeps the value between 100000000 and 199999999, so converting to Long loses no
	 * digits: "1" + "00004321" becomes 100004321. The candidate goes to the query as a String.
	 */
	public Long getNextParticipantId() throws DAOException {
		Long participantId = null;

		boolean found = true;
		do {
			// Nine-digit id with a leading 1
			String randomParticipantId = "1" + RandomStringUtils.randomNumeric(8);

			String sqlSelectParticipantCount = "SELECT COUNT(*) FROM EZK100.PARTICIPANT_CONTRACT WHERE PARTICIPANT_ID = ?";
			SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(
					csDataSourceJndi, sqlSelectParticipantCount,
					Integer.class);

			Integer count = (Integer) handler.select(new Object[]{randomParticipantId});
			found = (count.intValue() > 0);

			if (!found) {
				participantId = new Long(randomParticipantId);
			}

		} while (found);

		return participantId;
	}

	/**
	 * Takes PROFILE_ID from the EZK100.PROFILE_ID sequence before inserting into PSW100.EMPLOYEE,
	 * so the id is known up front and returned to key the later rows. The names are derived from
	 * it: profile 5012 gives "J5012" as both first and last name.
	 */
	public Long newEmployee(Session session, Pair... data) throws DAOException {
		Long profileId = BaseDatabaseDAO.getNextSequenceValue(csDataSourceJndi,
				"EZK100.PROFILE_ID");

		// Fixed placeholder column values handed to insert alongside the caller's data; CREATED_TS
		// is the moment of the call.
		Pair[] defaults = {
				new Pair("REGISTRATION_FIRST_NAME", "J" + profileId),
				new Pair("REGISTRATION_LAST_NAME", "J" + profileId),
				new Pair("SOCIAL_SECURITY_NO", "123123127"),
				new Pair("SELECTED_RETIREMENT_AGE", new Integer(65)),
				new Pair("ALTERNATE_PHONE_NO", ""),
				new Pair("ALTERNATE_PHONE_EXT_NO", ""),
				new Pair("CELL_PHONE_NO", ""), new Pair("GENDER_CODE", "M"),
				new Pair("MARITAL_STATUS_CODE", ""),
				new Pair("PREFERRED_LANGUAGE_CODE", ""),
				new Pair("RESIDENCE_CITY_NAME", "Chicago"),
				new Pair("RESIDENCE_STATE_CODE", "IL"),
				new Pair("RESIDENCE_ZIP_CODE", "60605"),
				new Pair("CREATED_TS", new Date()),
				new Pair("CONTACT_INFO_LAST_UPD_BY_NAME", "") };
		insert(session, csDataSourceJndi, "PSW100.EMPLOYEE",
				new Pair[]{new Pair("PROFILE_ID", profileId)}, data, defaults);

		return profileId;
	}

	/**
	 * Inserts into PSW100.EMPLOYEE_CONTRACT keyed by profile and contract. The names repeat
	 * newEmployee's "J" + profileId pattern, so both rows for profile 5012 read "J5012".
	 */
	public void newEmployeeContract(Session session, Long profileId,
			Integer contractId, Pair... data) throws DAOException {
		// Only the year is changed, so the birth date keeps the current month, day and time of day
		// but falls in 1960.
		Calendar birthDate = Calendar.getInstance();
		birthDate.set(Calendar.YEAR, 1960);

		Pair[] defaults = {
				new Pair("UNIQUE_SORT_ORDER", new Integer(0)),
				new Pair("PREF_OUTGOING_CONTACT_CODE", ""),
				new Pair("PREF_INBOUND_SERVICE_CODE", ""),
				new Pair("MAC_STATUS_CODE", ""),
				new Pair("WEB_ENROLLED_IND", ""),
				new Pair("EMPLOYEE_ID", "12345"),
				new Pair("FIRST_NAME", "J" + profileId),
				new Pair("MIDDLE_INITIAL", ""),
				new Pair("CONFIRMED_IND", "Y"),
				new Pair("LAST_NAME", "J" + profileId),
				new Pair("SOCIAL_SECURITY_NO", "123123127"),
				new Pair("CREATED_USER_ID", new Long(4).toString()),
				new Pair("CREATED_USER_ID_TYPE", "UPI"),
				new Pair("LAST_UPDATED_USER_ID", new Long(4).toString()),
				new Pair("LAST_UPDATED_USER_ID_TYPE", "UPI"),
				new Pair("CREATED_SOURCE_CHANNEL_CODE", "PS"),
				new Pair("SOURCE_CHANNEL_CODE", "PS"),
				new Pair("BIRTH_DATE", BaseDatabaseDAO.getSqlDate(birthDate
						.getTime())) };

		insert(session, csDataSourceJndi, "PSW100.EMPLOYEE_CONTRACT",
						new Pair[] {
								new Pair("PROFILE_ID", profileId),
								new Pair("CONTRACT_ID", contractId) }, data,
						defaults);
	}

	/**
	 * Inserts into PSW100.PARTICIPANT_CONTRACT keyed by profile and contract. It draws a fresh
	 * participant id first, stores it as a default column value and returns it to the caller.
	 */
	public Long newParticipantContract(Session session, Long profileId,
			Integer contractId, Pair... data) throws DAOException {
		// Year, month and day are set explicitly to year 1, month 0, day 1 here and year 9999,
		// month 11, day 31 below, while the time of day stays that of the call. These two extreme
		// values feed the date columns in the defaults.
		Calendar tempDate = Calendar.getInstance();
		tempDate.set(Calendar.YEAR, 1);
		tempDate.set(Calendar.MONTH, 0);
		tempDate.set(Calendar.DAY_OF_MONTH, 1);

		Calendar tempDate2 = Calendar.getInstance();
		tempDate2.set(Calendar.YEAR, 9999);
		tempDate2.set(Calendar.MONTH, 11);
		tempDate2.set(Calendar.DAY_OF_MONTH, 31);

		// Fetched before the defaults are built because PARTICIPANT_ID is one of them; each call
		// runs at least one COUNT query.
		Long participantId = getNextParticipantId();

		Pair[] defaults = {
				new Pair("PARTICIPANT_ID", participantId),
				new Pair("LAST_CONTRIB_APPLIC_DATE",
						BaseDatabaseDAO.getSqlDate(new Date())),
				new Pair("INVESTMENT_INSTRUCTION_CHG_IND", "N"),
				new Pair("PARTICIPANT_STATUS_CODE", "AC"),
				new Pair("PARTICIPANT_STATUS_EFF_DATE",
						BaseDatabaseDAO.getSqlDate(new Date())),
				new Pair("MFC_CONTRACT_ENROLLMENT_DATE",
						BaseDatabaseDAO.getSqlDate(new Date())),
				new Pair("PBA_ACCOUNT_NO", new Integer(0)),
				new Pair("PBA_STATUS_CODE", ""),
				new Pair("FINANCIAL_ADVISOR_IND", ""),
				new Pair("FINANCIAL_ADVISOR_CONTACT_NAME", ""),
				new Pair("FINANCIAL_ADVISOR_CONTACT_DESC", ""),
				new Pair("PREFERRED_STMT_FORMAT_CODE", ""),
				new Pair("TRADING_SUSPENDED_END_DATE",
						BaseDatabaseDAO.getSqlDate(tempDate.getTime())),
				new Pair("PARTICIPANT_BALANCE_IND", "Y"),
				new Pair("DEFAULT_INVEST_INSTRUCT_DT",
						BaseDatabaseDAO.getSqlDate(tempDate2.getTime())),
				new Pair("DEFAULT_INVEST_INSTRUCT_END_DT",
						BaseDatabaseDAO.getSqlDate(tempDate2.getTime())),
				new Pair("AUTO_REBALANCE_START_DT",
						BaseDatabaseDAO.getSqlDate(tempDate.getTime())),
				new Pair("AUTO_REBALANCE_END_DT",
						BaseDatabaseDAO.getSqlDate(tempDate.getTime())),
				new Pair("LAST_INVESTMENT_DT",
						BaseDatabaseDAO.getSqlDate(tempDate.getTime())),
				new Pair("PARTICIPANT_TYPE_CODE", "PP"),
				new Pair("APOLLO_LAST_UPDATED_TS", new Timestamp(new Date()
						.getTime())),
				new Pair("ENROLLMENT_PROCESSED_DATE",
						BaseDatabaseDAO.getSqlDate(tempDate.getTime())),
				new Pair("CREATED_USER_ID", new Long(4).toString()),
				new Pair("CREATED_USER_ID_TYPE", "UPI"),
				new Pair("ROTH_FIRST_DEPOSIT_YEAR", new Integer(9999)) };

		insert(session, csDataSourceJndi,
				"PSW100.PARTICIPANT_CONTRACT", new Pair[] {
						new Pair("PROFILE_ID", profileId),
						new Pair("CONTRACT_ID", contractId) }, data,
				defaults);

		return participantId;
	}

	/**
	 * Inserts a PSW100.PARTICIPANT_LOAN row keyed by participant, contract and loan id. The
	 * principal is 9999 and every other amount and rate is zero. All date columns, LAST_UPDATED_TS
	 * included, come from getSqlDate applied to the current time.
	 */
	public void newParticipantLoan(Session session,
			Integer participantId, Integer contractId, Integer loanId,
			Pair... data) throws DAOException {
		Pair[] defaults = {
				new Pair("LOAN_PRINCIPAL_AMT", new BigDecimal("9999")),
				new Pair("EFFECTIVE_DATE", BaseDatabaseDAO.getSqlDate(new Date())),
				new Pair("LOAN_INTEREST_RATE_PCT", new BigDecimal(0d)),
				new Pair("OUTSTANDING_PRINCIPAL_AMT", new BigDecimal(0d)),
				new Pair("OUTSTANDING_INTEREST_AMT", new BigDecimal(0d)),
				new Pair("MATURITY_DATE", BaseDatabaseDAO.getSqlDate(new Date())),
				new Pair("LOAN_EXPENSE_MARGIN_RATE", new BigDecimal(0d)),
				new Pair("LAST_UPDATED_TS", BaseDatabaseDAO.getSqlDate(new Date())),
				new Pair("LAST_REPAYMENT_DATE", BaseDatabaseDAO.getSqlDate(new Date())),
				new Pair("LAST_REPAYMENT_AMT", new BigDecimal(0d)),
				new Pair("LAST_REPAYMENT_TRANSACTION_NO", new Integer(0)),
				new Pair("LOAN_CREATE_DATE", BaseDatabaseDAO.getSqlDate(new Date())) };

		insert(session, csDataSourceJndi,
						"PSW100.PARTICIPANT_LOAN", new Pair[] {
								new Pair("PARTICIPANT_ID", participantId),
								new Pair("CONTRACT_ID", contractId),
								new Pair("LOAN_ID", loanId) }, data, defaults);
	}

	/**
	 * With an empty defaults array, only the profile and contract keys and whatever the caller
	 * passes in data reach insert.
	 */
	public void newParticipantContrbInstrucSet(Session session, Long profileId,
			Integer contractId, Pair... data) throws DAOException {
		Pair[] defaults = {};
		insert(session, csDataSourceJndi,
				"PSW100.PARTICIPANT_CONTRB_INSTRUC_SET", new Pair[] {
						new Pair("PROFILE_ID", profileId),
						new Pair("CONTRACT_ID", contractId) }, data, defaults);

	}

	/**
	 * The amount, percentage, money type and source-code arguments go into the defaults array next
	 * to the fixed RG and EE category codes. The row itself is keyed by profile, contract and
	 * instruction number.
	 */
	public void newParticipantContrbInstruction(Session session,
			Long profileId, Integer contractId, Integer instructionNo,
			BigDecimal contributionAmt, BigDecimal contributionPct,
			String moneyTypeCode, String contributionInstructSrcCode,
			Pair... data) throws DAOException {
		Pair[] defaults = {
				new Pair("CONTRIBUTION_AMT", contributionAmt),
				new Pair("CONTRIBUTION_PCT", contributionPct),
				new Pair("MONEY_TYPE_CODE", moneyTypeCode),
			    new Pair("MONEY_SOURCE_CATEGORY_CODE", "RG"),
			    new Pair("MONEY_TYPE_CATEGORY_CODE", "EE"),
				new Pair("CONTRIBUTION_INSTRUCT_SRC_CODE",
						contributionInstructSrcCode) };
		insert(session, csDataSourceJndi,
				"PSW100.PARTICIPANT_CONTRB_INSTRUCTION", new Pair[] {
						new Pair("PROFILE_ID", profileId),
						new Pair("CONTRACT_ID", contractId),
						new Pair("INSTRUCTION_NO", instructionNo) }, data,
				defaults);
	}
}
