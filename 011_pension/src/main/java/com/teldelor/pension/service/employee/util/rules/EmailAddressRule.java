/*
 * Validates an employee's employer-provided e-mail address with four independent rules nested in
 * one holder class. The rules check the format against a regular expression, look for the same
 * address on another stored employee of the contract, look for it on another record of the same
 * submission, and reject blocked domains except on demo contracts. Each rule passes an empty
 * address as valid, leaving presence to other rules. The database rules take their connection from
 * auxData, always close it in finally and wrap SQLException in SystemException.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmailDomainCache;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Pattern;

import org.apache.commons.lang.StringUtils;

/**
 * A employee data validation rule for the e-mail address in contract.
 *
 */
public class EmailAddressRule{
	private static final long serialVersionUID = 1L;	

	public static class PatternValidationEmailAddressRule extends
			AbstractSingleConditionValidationRule {
		static private final Pattern EmailPattern = Pattern
				.compile("^[a-zA-Z0-9\\-\\._']+@([a-zA-Z0-9\\-]+\\.)+[a-zA-Z0-9]+$");

		public PatternValidationEmailAddressRule() {
			super(EmployeeData.Property.EMPLOYER_PROVIDED_EMAIL,
					EmployeeValidationErrorCode.InvalidEmailAddressFormat,
					EmployeeValidationError.ErrorType.error);
		}

		/**
		 * matches() requires the whole string to fit the pattern, so leading or trailing spaces
		 * make the address invalid.
		 */
		protected boolean isValid(EmployeeData employee,
				EmployeeValidationAuxData auxData) throws SystemException {

			String emailAddr = employee.getEmployerProvidedEmail();

			if (emailAddr == null || emailAddr.length() == 0) {
				// Return true if the email address is empty; not our
				// responsibility.
				return true;
			}
			return EmailPattern.matcher(emailAddr).matches();
		}
	}

	public static class OnlineDuplicateEmailAddressRule extends
			AbstractSingleConditionValidationRule {
		private static final long serialVersionUID = 1L;
		
		/**
		 * Joins contract rows to address rows by profile and keeps only address rows whose end
		 * timestamp equals the literal shown. Parameter 1 is the lowercased address and parameter
		 * 2 the contract ID; validate appends one more clause with parameter 3.
		 */
		private static String CheckDuplicateEmailSQL = "SELECT A.PROFILE_ID, A.SOCIAL_SECURITY_NO, "
				+ " A.FIRST_NAME, A.MIDDLE_INITIAL, "
				+ " A.LAST_NAME, A.SOURCE_CHANNEL_CODE, A.CONFIRMED_IND "
				+ " FROM EZK100.EMPLOYEE_CONTRACT A, EZK100.EMPLOYEE_EMAIL_ADDRESS B "
				+ " WHERE A.PROFILE_ID = B.PROFILE_ID AND LOWER(A.EMPLOYER_PROVIDED_EMAIL_ADDR) = ? "
				+ " AND B.EMAIL_ADDR_END_TS = '9999-12-31 00:00:00.0' "
				+ " AND A.CONTRACT_ID = ? ";

		public OnlineDuplicateEmailAddressRule() {
			super(EmployeeData.Property.EMPLOYER_PROVIDED_EMAIL,
					EmployeeValidationErrorCode.DuplicateEmailAddress,
					EmployeeValidationError.ErrorType.error);
			getFields().add(EmployeeData.Property.EMPLOYER_PROVIDED_EMAIL);
		}

		public boolean validate(EmployeeData employee,
				EmployeeValidationAuxData auxData,
				EmployeeValidationErrors errors) throws SystemException {

			String email = employee.getEmployerProvidedEmail();
			// An address longer than the property's CSDB length is also passed as valid without
			// running the query.
			if (StringUtils.isEmpty(email)
					|| email.length() > EmployeeData.Property.EMPLOYER_PROVIDED_EMAIL
							.getCsdbLength())
				// Return true if the email address is empty; not our
				// responsibility.
				return true;

			Connection con = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			List<EmployeeData> result = null;
			String query = null;

			boolean isParticipantSortOptionEE = false;
			// With sort option "EE", the employee's own records are excluded by employee ID,
			// otherwise by SSN. Rows with a null value in that column are excluded too, and
			// because NOT LIKE is used, any % or _ in the bound value acts as a wildcard.
			if ("EE".equals(auxData.getPptSortOption())) {
				// Participants sorted by employee ID: skip records with
				// this employee's own employee number.
				query = CheckDuplicateEmailSQL
						+ " AND A.EMPLOYEE_ID IS NOT NULL AND A.EMPLOYEE_ID NOT LIKE ?";
				isParticipantSortOptionEE = true;
			} else {
				// Otherwise: skip records with this employee's own SSN.
				query = CheckDuplicateEmailSQL
						+ " AND A.SOCIAL_SECURITY_NO IS NOT NULL AND A.SOCIAL_SECURITY_NO NOT LIKE ?";
			}

			try {
				con = auxData.getCSDBConnection();
				stmt = con.prepareStatement(query);
				// Lowercased to match LOWER() in the query; the bind order must follow the
				// placeholder order in the assembled query.
				stmt.setString(1, email.toLowerCase());
				stmt.setInt(2, employee.getContractId());

				if (isParticipantSortOptionEE) {
					stmt.setString(3, employee.getEmployeeNumber());
				} else {
					stmt.setString(3, employee.getSsn());
				}

				rs = stmt.executeQuery();
				// The email address is unique if the exact email address is not
				// found
				if (rs.next()) {
					result = new ArrayList<EmployeeData>();

					EmployeeData vo = new EmployeeData();
					vo.setProfileId(rs.getLong("PROFILE_ID"));
					vo.setFirstName(rs.getString("FIRST_NAME"));
					vo.setLastName(rs.getString("LAST_NAME"));
					vo.setSsn(rs.getString("SOCIAL_SECURITY_NO"));
					vo.setMiddleInit(rs.getString("MIDDLE_INITIAL"));
					vo.setSourceChannelCode(rs.getString("SOURCE_CHANNEL_CODE"));
					vo.setConfirmed(rs.getString("CONFIRMED_IND")
							.equalsIgnoreCase("Y"));
					vo.setEmployerProvidedEmail(email);
					vo.setContractId(employee.getContractId());

					result.add(vo);
				}

				// result stays null when no row matched, which falls through to the valid return
				// after finally.
				if (null != result && result.size() > 0) {

					// Adds one error for each field in getFields(), each carrying the conflicting
					// record so the caller can show who already uses the address.
					for (EmployeeData.Property field : getFields()) {
						errors.add(
								field,
								new EmployeeValidationError(
										EmployeeValidationErrorCode.DuplicateEmailAddress,
										EmployeeValidationError.ErrorType.error, result));
					}
					return false;// invalid if there is a duplicate

				}
			} catch (SQLException e) {
				throw new SystemException(e, OnlineDuplicateEmailAddressRule.class.getName(),
						"isValid", "Fail to get Email information");

			} finally {
				// Runs on every exit path, including the early return false above.
				DBAccessHelper.close(con,stmt,rs);
			}
			return true;
		}
	}

	/**
	 * Fail if the submission data has more than one employee with the same e-mail address.
	 * <br/><b>Fields:</b> EMPLOYER_PROVIDED_EMAIL
	 * <br/><b>Error Message:</b> DuplicateSubmittedEmailAddress
	 * <p>
	 * It compares the e-mail address provided for the input Employee with the
	 * e-mail addresses provided for the other Employees in the same submission.
	 */
	public static class DuplicateSubmittedEmailAddressRule extends
			AbstractEmployeeValidationRule {
		private static final long serialVersionUID = 1L;

		/**
		 * Parameters 1 to 3 filter the outer select by submission, contract and lowercased
		 * address; the subquery repeats the same filters with parameters 4 to 6. Rows with status
		 * code '99' or '16' are left out of both.
		 */
		final private static String SELECT_ROWS_WITH_DUP_EMAIL_ADDRESS_SQL = 
				" SELECT contract_id, submission_id, sequence_no sequenceNumber, source_record_no sourceRecordNo, "
				+ " EMPLOYER_PROVIDED_EMAIL_ADDR email, employee_id employeeNumber, SOCIAL_SECURITY_NUMBER ssn "
				+ " FROM stp100.EMPLOYEE_CENSUS "
				+ " WHERE submission_id = ? "
				+ " AND contract_id = ? "
				+ " AND LOWER(EMPLOYER_PROVIDED_EMAIL_ADDR) = ? "
				+ " AND process_status_code != '99' "
				+ " AND process_status_code != '16' "
				+ " AND exists ( "
				+ " SELECT count(*) "
				+ "              FROM stp100.EMPLOYEE_CENSUS "
				+ "              WHERE submission_id = ? "
				+ "               AND contract_id = ? "
				+ "              AND LOWER(EMPLOYER_PROVIDED_EMAIL_ADDR) = ? "
				+ "              AND process_status_code != '99' "
				+ " \t\t\t\tAND process_status_code != '16' "
				+ "               HAVING count(*) > 0) ";

		public DuplicateSubmittedEmailAddressRule() {
			super(EmployeeData.Property.EMPLOYER_PROVIDED_EMAIL);
		}

		public boolean validate(EmployeeData employee,
				EmployeeValidationAuxData auxData,
				EmployeeValidationErrors errors) throws SystemException {
			
			String email = employee.getEmployerProvidedEmail();
			if (StringUtils.isEmpty(email)) 
				return true; // Not this rule's responsibility
			
			Connection con = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			List<EmployeeData> result = null;
			try {
				// Reads submission data through the SDB connection, unlike the other rules, which
				// use the CSDB connection.
				con = auxData.getSDBConnection();
				stmt = con.prepareStatement(SELECT_ROWS_WITH_DUP_EMAIL_ADDRESS_SQL);
				stmt.setInt(1, employee.getSubmissionId());
				stmt.setInt(2, employee.getContractId());
				stmt.setString(3, email.toLowerCase());
				stmt.setInt(4, employee.getSubmissionId());
				stmt.setInt(5, employee.getContractId());
				stmt.setString(6, email.toLowerCase());

				rs = stmt.executeQuery();

				result = new ArrayList<EmployeeData>();
				// Every matching row of the submission comes back, including the employee's own
				// row, so the loop filters them. Rows where either SSN is null are skipped, and
				// rows with the same trimmed SSN count as the same person. With different SSNs, a
				// row counts as a duplicate if it has no employee number, or if both have employee
				// numbers that differ case-insensitively (the input's number is not trimmed).
				// Example: a row with SSN 222 and no employee number against an input with SSN 111
				// is added.
				while (rs.next()) {
					EmployeeData vo = new EmployeeData();
					vo.setContractId(rs.getInt(1));
					vo.setSubmissionId(rs.getInt(2));
					vo.setSequenceNumber(rs.getInt(3));
					vo.setSourceRecordNo(rs.getInt(4));
					vo.setEmployerProvidedEmail(rs.getString(5));
					vo.setEmployeeNumber(rs.getString(6));
					vo.setSsn(rs.getString(7));
					if (vo.getSsn() == null || employee.getSsn() == null)
						continue;
					if (!vo.getSsn().trim().equals(employee.getSsn().trim())) {
						if (vo.getEmployeeNumber() == null){
							result.add(vo);
						}
						else if (employee.getEmployeeNumber() != null
								&& !vo.getEmployeeNumber().trim().equalsIgnoreCase(employee.getEmployeeNumber())){
							result.add(vo);
						}
					}
				}

				// No remaining rows means the address is unique within the submission.
				if (result.size() <=  0)
					return true; // valid

				if (logger.isInfoEnabled())
					logger.info("Found duplicate email: [" + email
							+ "], for submissionID="
							+ employee.getSubmissionId() + ", contractID="
							+ employee.getContractId());

				// A single error on the e-mail field lists every conflicting submission row.
				errors.add(
						EmployeeData.Property.EMPLOYER_PROVIDED_EMAIL,
						new EmployeeValidationError(
								EmployeeValidationErrorCode.DuplicateSubmittedEmailAddress,
								EmployeeValidationError.ErrorType.error, result));
				return false; // invalid

			} catch (SQLException e) {
				throw new SystemException(e, DuplicateSubmittedEmailAddressRule.class.getName(),
						"isValid", "Fail to get Email information");

			} finally {
				DBAccessHelper.close(con,stmt,rs);
			}
		}					
	}
	
	/**
	 * Validate e-mail address domain. The e-mail domain must not be one of the
	 * domains in the cached e-mail domain list; demo contracts are not checked.
	 * <br/><b>Field:</b> EMPLOYER_PROVIDED_EMAIL
	 * <br/><b>Error Message:</b> InvalidEmailAddressDomain
	 */
	public static class DomainEmailAddressRule extends AbstractSingleConditionValidationRule {
		/**
		 * A row for the contract with usage code 'D' marks it as a demo contract, which is exempt
		 * from the domain check.
		 */
		final private static String DEMO_CONTRACT_SQL = "SELECT CONTRACT_ID " +
		" FROM EZK100.CONTRACT_USAGE " +
		" WHERE CONTRACT_USAGE_CODE = 'D' AND CONTRACT_ID = ?";
		
		public DomainEmailAddressRule() {
			super(EmployeeData.Property.EMPLOYER_PROVIDED_EMAIL,
					EmployeeValidationErrorCode.InvalidEmailAddressDomain,
					EmployeeValidationError.ErrorType.error);
		}

		protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
			String emailAddr = employee.getEmployerProvidedEmail();
			if(StringUtils.isEmpty(emailAddr)) return true; // not our job ... nothing to do really.
			String emailDomain = emailAddr.substring(emailAddr.indexOf('@') + 1, emailAddr.length());
			
			Connection con = null;
			PreparedStatement demoStmt = null;
			ResultSet demoRs = null;
			try {
				con = auxData.getCSDBConnection();
				demoStmt = con.prepareStatement(DEMO_CONTRACT_SQL);
				demoStmt.setInt(1, employee.getContractId());
				
				demoRs = demoStmt.executeQuery();
				// Any row returned means a demo contract, which is valid whatever the domain.
				if(demoRs.next()) return true; // the list of domains doesn't apply to this type of contract.

				// The lowercased domain is looked up in the cached list; finding it makes the
				// address invalid.
				if(!EmailDomainCache.getInstance(auxData).getEmailDomainList().contains(emailDomain.toLowerCase())){
					return true;
				} else {
					return false;
				}
			} catch (SQLException e) {
				throw new SystemException(e, DomainEmailAddressRule.class.getName(),
						"isValid", "Fail to get Email information");
			}finally{
				// Closes the connection and statement whether the demo check returns early, the
				// lookup finishes or an exception is thrown.
				DBAccessHelper.close(con,demoStmt,demoRs);
			}

		}
	} 
}
