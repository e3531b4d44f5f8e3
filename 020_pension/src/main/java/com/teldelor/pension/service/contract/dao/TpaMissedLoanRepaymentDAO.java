/*
 * Loads participant loans with a missed repayment for one user profile and one company id, and
 * groups the rows into a TPA firm → contract → participant tree for report output. A loan counts
 * when its last repayment, or its creation date if it has none, is at least 45 days before the run
 * cycle date, on contracts whose status category matches the listed codes.
 * getTpaMissedLoanRepaymentBoBDetails runs one query and, for each row, finds or creates the firm
 * and contract holders, then appends a participant map built by buildTpaMissedLoanRepaymentData.
 * The remaining helpers turn names, amounts and dates into strings ready for comma-separated
 * output, blanking nulls, negative amounts and the placeholder no-repayment date.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.TPAMissedLoanRepaymentBobDetails;
import com.teldelor.pension.service.contract.valueobject.TPAMissedLoanRepaymentContractDetails;
import com.teldelor.pension.service.contract.valueobject.TPAMissedLoanRepaymentContractDetails.TPAMissedLoanRepaymentBobParticipantElement;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

public class TpaMissedLoanRepaymentDAO extends BaseDatabaseDAO {

	public final static Logger logger = Logger
			.getLogger(TpaMissedLoanRepaymentDAO.class);
	public final static String className = TpaMissedLoanRepaymentDAO.class.getName();
	/**
	 * Formats dates for display as month/day/year; only formatToDate uses it.
	 */
	private static FastDateFormat dataFormatter_MEDIUM_MDY_SLASHED = FastDateFormat
	.getInstance("MM/dd/yyyy");
	/**
	 * Formats the last repayment date as year-month-day, so the result can be compared as a string
	 * with NO_REPAYMENT_DATE.
	 */
	private static FastDateFormat dataFormatter_MEDIUM_YMD_DASHED = FastDateFormat
	.getInstance("yyyy-MM-dd");
	/**
	 * Date the loan rows hold when no repayment was ever made; the query tests the same literal,
	 * and rows carrying it get blank days-since and last-date columns.
	 */
	private static String NO_REPAYMENT_DATE = "0001-01-01";

	/**
	 * run_date fetches the current cycle date, and BASE keeps loans on contracts whose status
	 * history spans that date, bound to the company id (first placeholder) and the user profile
	 * (second). It also drops contracts where tpa_staff_plan_ind is 'Y' and this user's permission
	 * holder lacks the 'TSPA' grant. LOAN_BALANCE compounds outstanding principal plus interest
	 * yearly at the loan rate over elapsed days/365: 1000 principal, 0 interest, 5% rate and 365
	 * days give 1000 + 1000 × (1.05 − 1) = 1050.00. The ordering keeps each firm's and each
	 * contract's rows together.
	 */
	public static final String SQL_SELECT_TPA_FIRM_CONTRACT_PARTICIPANT_MISSING_LOAN_PAYMENTS_DETAILS = "WITH run_date(cycle_date)      AS (SELECT cycle_date          FROM   psw100.rf_rundate_cs"
			+ "          WHERE  cycle_id = 'RUNDATE'                 AND business_unit = 'PS'),"
			+ " BASE as ( SELECT CS.third_party_admin_id                                 AS        third_party_admin_id,"
			+ "        tpa.third_party_admin_name                              AS        THIRD_PARTY_ADMIN_NAME,"
			+ "        CS.contract_id                                          AS contract_id,"
			+ "        CS.contract_name                                        AS contract_name,"
			+ "        EC.last_name                                            AS last_name,"
			+ "        EC.first_name                                           AS first_name,"
			+ "        EC.middle_initial                                       AS middle_initial,"
			+ "        EC.social_security_no                                   AS        social_security_no,"
			+ "        PL.loan_id                                              AS loan_id,"
			+ "        PL.loan_principal_amt                                   AS        loan_principal_amt,"

			+ "        Decimal (( outstanding_principal_amt                   + outstanding_interest_amt ) +"
			+ "                 ( outstanding_principal_amt                   + outstanding_interest_amt ) * ("
			+ "                 Power (( 1 + loan_interest_rate_pct /                              100.0000                        ),"
			+ " ( DAYS((SELECT cycle_date                 FROM   run_date))                 - DAYS(PL.effective_date) ) / 365.00)"
			+ "                 - 1 ), 13, 2) AS LOAN_BALANCE,"
			+ "        PL.outstanding_principal_amt                            AS        OUTSTANDING_PRINCIPAL_AMT,"
			+ "        PL.maturity_date                                        AS maturity_date,"
			+ "        CASE          WHEN last_repayment_date <> '0001-01-01' THEN"
			+ "          DAYS((SELECT cycle_date                     FROM   run_date)) -            DAYS(PL.last_repayment_date)"
			+ "          ELSE DAYS((SELECT cycle_date                     FROM   run_date)) -            DAYS(PL.LOAN_CREATE_DATE)"
			+ "        END                                                     AS        DAYS_SINCE_LAST_REPAYMENT,"
			+ "        PL.last_repayment_date                                  AS        last_repayment_date,"
			+ "        PL.last_repayment_amt                                   AS        last_repayment_amt"
			+ " FROM   psw100. external_user_tpa_firm ETPA"
			+ "        INNER JOIN psw100. third_party_administrator TPA                ON etpa.tpa_firm_id = tpa.third_party_admin_id"
			+ "        INNER JOIN psw100. contract_cs CS                ON TPA.third_party_admin_id = CS.third_party_admin_id"
			+ "        LEFT OUTER JOIN ezk100c.contract_status_hist CNHS                     ON CNHS.contract_id = cs.contract_id"
			+ "        LEFT OUTER JOIN ezk100c.contract_status_category CNST                     ON ( CNST.contract_status_code = CNHS.contract_status_code )"
			+ "        LEFT OUTER JOIN psw100. participant_loan PL                     ON CS.contract_id = PL.contract_id"
			+ "        LEFT OUTER JOIN psw100. employee_contract EC                     ON EC.profile_id = PL.profile_id"
			+ " WHERE  CNST.contract_status_category_code IN ( 'AC', 'PN', 'DI' )"
			+ "        AND CNHS.contract_status_eff_date <= (SELECT cycle_date                                              FROM   run_date)"
			+ "        AND CNHS.contract_status_end_date > (SELECT cycle_date                                             FROM   run_date)"
			+ "        AND cs.teldelor_company_id = ?"
			+ "        AND CS.contract_id NOT IN (SELECT DISTINCT CN.contract_id                                   FROM   ezk100.contract_cs CN"
			+ "                                          INNER JOIN psw100.permission_holder PH                                                  ON CN.third_party_admin_id =                                                     PH.user_tpa_firm_tpa_firm_id"
			+ "                LEFT OUTER JOIN psw100.permission_grant PG                             ON PG.permission_holder_id =                                PH.permission_holder_id"
			+ "                                AND PG.security_task_permission_code = 'TSPA'"
			+ "                                   WHERE  tpa_staff_plan_ind = 'Y'"
			+ "                                          AND PG.security_task_permission_code IS                                              NULL"
			+ "                                          AND PH.user_tpa_firm_user_profile_id =                                              ETPA.user_profile_id)"
			+ "        AND ETPA.user_profile_id = ? )"
			+ " select B.* from BASE B where B.DAYS_SINCE_LAST_REPAYMENT >= 45"
			+ " ORDER  BY B.third_party_admin_id,           B.contract_id,           B.last_name asc";
	
	/**
	 * Retrieve the Missed Loan repayent details for a particular location and a particular
	 * user.
	 * 
	 * @param userProfileId
	 *            User Profile Id
	 * @param location
	 *            teldelor company id
	 * @return
	 * @throws SystemException
	 */
	public static Map<Integer, TPAMissedLoanRepaymentBobDetails> getTpaMissedLoanRepaymentBoBDetails(
			long userProfileId, String location) throws SystemException {

		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		// TreeMap keyed by firm id, so firms come back in ascending id order whatever the row
		// order; the map stays empty when no row matches.
		Map<Integer, TPAMissedLoanRepaymentBobDetails> tpaDetails = new TreeMap<Integer, TPAMissedLoanRepaymentBobDetails>();
		try {
			// The method only reads, so it uses a read-uncommitted connection from the customer
			// service data source.
			conn = getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn
					.prepareStatement(SQL_SELECT_TPA_FIRM_CONTRACT_PARTICIPANT_MISSING_LOAN_PAYMENTS_DETAILS);

			// Binding order follows the placeholders: the company id sits in BASE's WHERE clause
			// before the user profile id that closes the CTE.
			statement.setString(1, location);
			statement.setLong(2, userProfileId);

			statement.execute();

			// execute() returns no rows itself, so the rows are taken from getResultSet(); the
			// null check covers a statement that produced no result set.
			result = statement.getResultSet();
			if (result != null) {
				while (result.next()) {
					// TPA Details
					int tpaFirmId = result.getInt("third_party_admin_id");
					// The first row seen for a firm creates its holder and fixes its name; later
					// rows of that firm reuse it, so the name is read only once per firm.
					TPAMissedLoanRepaymentBobDetails tpaMissedLoanRepaymentBobDetails = tpaDetails
							.get(tpaFirmId);
					if (tpaMissedLoanRepaymentBobDetails == null) {
						tpaMissedLoanRepaymentBobDetails = new TPAMissedLoanRepaymentBobDetails();
						tpaMissedLoanRepaymentBobDetails.setTpaFirmId(tpaFirmId);
						tpaMissedLoanRepaymentBobDetails
								.setTpaFirmName(escapeCommaForCsv(result.getString("THIRD_PARTY_ADMIN_NAME")));
						tpaDetails.put(tpaFirmId, tpaMissedLoanRepaymentBobDetails);
					}

					// Plan Details
					int contractId = result.getInt("contract_id");
					Map<Integer, TPAMissedLoanRepaymentContractDetails> contractDetails = tpaMissedLoanRepaymentBobDetails
							.getContractDetails();
					// Same find-or-create step one level down, in the contract map owned by the
					// firm, so one contract id only ever groups rows under one firm.
					TPAMissedLoanRepaymentContractDetails tpaMissedLoanRepaymentContractDetails = contractDetails
							.get(contractId);
					if (tpaMissedLoanRepaymentContractDetails == null) {
						tpaMissedLoanRepaymentContractDetails = new TPAMissedLoanRepaymentContractDetails();
						tpaMissedLoanRepaymentContractDetails.setContractId(contractId);
						tpaMissedLoanRepaymentContractDetails.setContractName(result
								.getString("contract_name"));
						contractDetails.put(contractId,
								tpaMissedLoanRepaymentContractDetails);
					}

					// Paritcipant Details
					List<Map<TPAMissedLoanRepaymentBobParticipantElement, String>> participantDetails = tpaMissedLoanRepaymentContractDetails
							.getParticipantDetails();

					// Each row becomes one participant entry, appended in row order, so the
					// last-name ordering of the query is kept within a contract.
					Map<TPAMissedLoanRepaymentBobParticipantElement, String> tpaMissedLoanRepaymentData = buildTpaMissedLoanRepaymentData(result);
					participantDetails.add(tpaMissedLoanRepaymentData);
				}
			}

		} catch (SQLException exception) {
			// Callers see only SystemException; the statement and connection are closed in the
			// finally block on both the success and the failure path.
			throw new SystemException(
					exception,
					"Exception occured in getTpaMissedLoanRepaymentBoBDetails() in ContractDAO.");
		} finally {
			close(statement, conn);
		}
		return tpaDetails;
	}

	/**
	 * build Participant loan detials
	 * 
	 * @param rs
	 * @return
	 * @throws SQLException
	 */
	private static Map<TPAMissedLoanRepaymentBobParticipantElement, String> buildTpaMissedLoanRepaymentData(
			ResultSet rs) throws SQLException {

		// Read once before the loop because two columns depend on whether this date equals
		// NO_REPAYMENT_DATE.
		Date lastRepaymentDate = rs.getDate("last_repayment_date");
		String lastRepaymentDateString = dataFormatter_MEDIUM_YMD_DASHED
				.format(lastRepaymentDate);
		// Filling a LinkedHashMap while walking values() stores the entries in enum declaration
		// order, which fixes the column order for consumers of the map.
		Map<TPAMissedLoanRepaymentBobParticipantElement, String> participantloanReoaymentDetailsMap = new LinkedHashMap<TPAMissedLoanRepaymentBobParticipantElement, String>();

		for (TPAMissedLoanRepaymentBobParticipantElement field : TPAMissedLoanRepaymentBobParticipantElement
				.values()) {
			switch (field) {
			case PARTICIPANT_LAST_NAME:
				participantloanReoaymentDetailsMap.put(field,
						escapeCommaForCsv(rs.getString("last_name")));
				break;

			case PARTICIPANT_FIRST_NAME:
				participantloanReoaymentDetailsMap.put(field,
						escapeCommaForCsv(rs.getString("first_name")));
				break;

			case PARTICIPANT_MIDDLE_NAME:
				participantloanReoaymentDetailsMap.put(field,
						escapeCommaForCsv(rs.getString("middle_initial")));
				break;

			// SSN and loan id are copied unquoted and unformatted, unlike the name columns.
			case PARTICIPANT_SSN:
				participantloanReoaymentDetailsMap.put(field,
						rs.getString("social_security_no"));
				break;

			case LOAN_NUMBER:
				participantloanReoaymentDetailsMap.put(field,
						rs.getString("loan_id"));
				break;

			case LOAN_PRINCIPAL:
				participantloanReoaymentDetailsMap.put(field,
						formatToDollerScale(rs.getBigDecimal("loan_principal_amt")));
				break;

			// Interest is derived, not read: projected balance minus outstanding principal, with a
			// null column taken as zero. With the query example, 1050.00 − 1000 = 50.00 gives
			// "$50.00"; a balance below the principal yields a negative value, which formats as
			// blank.
			case LOAN_INTEREST:
				BigDecimal outstandingPrincipalAmt = BigDecimal.ZERO;
				BigDecimal totalLoanBalance = BigDecimal.ZERO;
				if (rs.getBigDecimal("outstanding_principal_amt") != null) {
					outstandingPrincipalAmt = rs
							.getBigDecimal("outstanding_principal_amt");
				}
				if (rs.getBigDecimal("LOAN_BALANCE") != null) {
					totalLoanBalance = rs.getBigDecimal("LOAN_BALANCE");
				}
				participantloanReoaymentDetailsMap.put(field, formatToDollerScale(
						(totalLoanBalance.subtract(outstandingPrincipalAmt))));
				break;

			case LOAN_BALANCE:
				participantloanReoaymentDetailsMap.put(field,
						formatToDollerScale(rs.getBigDecimal("LOAN_BALANCE")));
				break;

			case LOAN_MATURITY_DATE:
				participantloanReoaymentDetailsMap.put(field,
						formatToDate(rs.getDate("maturity_date")));
				break;

			// The query measures from the loan creation date when no repayment exists, but that
			// count is hidden here; only loans with a real repayment show a day count.
			case DAYS_SINCE_LAST_REPAYMENT:
				if (StringUtils.equals(lastRepaymentDateString, NO_REPAYMENT_DATE)) {
					participantloanReoaymentDetailsMap.put(field, "");
				} else {
					participantloanReoaymentDetailsMap.put(field,
							rs.getString("DAYS_SINCE_LAST_REPAYMENT"));
				}
				break;

			case LAST_REPAYMENT_DATE:
				if (StringUtils.equals(lastRepaymentDateString, NO_REPAYMENT_DATE)) {
					participantloanReoaymentDetailsMap.put(field, "");
				} else {
					participantloanReoaymentDetailsMap.put(field,
							formatToDate(rs.getDate("last_repayment_date")));
				}
				break;

			case LAST_REPAYMENT_AMOUNT:
				participantloanReoaymentDetailsMap.put(field,
						formatToDollerScale(rs.getBigDecimal("last_repayment_amt")));
				break;
			}
		}
		return participantloanReoaymentDetailsMap;
	}


	/**
	 * This method will double quote a non-blank string for CSV output
	 * 
	 * @param value
	 * @return
	 */
	private static String escapeCommaForCsv(String value) {

		// Quoting keeps commas inside a value in one field, so Smith, Jr becomes "Smith, Jr" in
		// quotes; null, empty and whitespace-only input all give an empty string.
		return StringUtils.isNotBlank(value) ? "\"" + value + "\"" : "";
	}

	/**
	 * returns the value for BigDecimal field rounded off to 2decimal places
	 * include leading dollar sign with value
	 * 
	 * @param value
	 * @return
	 */
	private static String formatToDollerScale(BigDecimal value) {

		String formattedValue = "";

		// Null and negative amounts give an empty string; anything else is rounded half-up to
		// cents with a dollar sign, so 12.345 gives "$12.35" and 7 gives "$7.00".
		if (value != null) {
			if (value.signum() < 0) {
				formattedValue = "";
			} else {
				formattedValue = "$" + value.setScale(2, BigDecimal.ROUND_HALF_UP);
			}
		}
		return formattedValue;
	}

	/**
	 * returns the date formatted as MM/dd/yyyy
	 * 
	 * @param value
	 * @return
	 */
	private static String formatToDate(java.sql.Date value) {

		String formattedValue;
		// A null date gives an empty string, so a missing maturity date leaves a blank column.
		if (value == null) {
			formattedValue = "";
		} else {
			formattedValue = dataFormatter_MEDIUM_MDY_SLASHED.format(value);
		}
		return formattedValue;
	}
}
