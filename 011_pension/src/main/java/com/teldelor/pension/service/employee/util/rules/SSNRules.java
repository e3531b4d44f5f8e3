/*
 * Groups the social security number checks for an employee record into one rule list. Both
 * constructors add the format rule and the missing-value rule, and the flags can add a check for
 * duplicates within the submitted file and a check for similar SSNs in the contract database. The
 * format, duplicate and similar checks pass an empty SSN, so a missing value is reported only by
 * the missing-value rule. The database rules take a connection from the auxiliary data, close
 * connection, statement and result set in finally, and attach the conflicting records to the error
 * they add. OnlineDuplicateSSNRule is not added by either constructor.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeData.Property;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationError.ErrorType;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * Set of Social Security Number validation rules.
 */
public class SSNRules extends EmployeeValidationRuleList {
	private static final long serialVersionUID = 1L;
	/**
	 * Nine-character values rejected even though they are all digits: each digit repeated nine
	 * times, plus one fixed sequence. Filled once by the static block and only read afterwards.
	 */
	static Set<String> invalidSSNSet = new HashSet<String>();

	static {
		// StringUtils.repeat("0", 9) yields "000000000"; the following lines do the same for the
		// digits 1 to 9.
		invalidSSNSet.add(StringUtils.repeat("0", 9));
		invalidSSNSet.add(StringUtils.repeat("1", 9));
		invalidSSNSet.add(StringUtils.repeat("2", 9));
		invalidSSNSet.add(StringUtils.repeat("3", 9));
		invalidSSNSet.add(StringUtils.repeat("4", 9));
		invalidSSNSet.add(StringUtils.repeat("5", 9));
		invalidSSNSet.add(StringUtils.repeat("6", 9));
		invalidSSNSet.add(StringUtils.repeat("7", 9));
		invalidSSNSet.add(StringUtils.repeat("8", 9));
		invalidSSNSet.add(StringUtils.repeat("9", 9));
		invalidSSNSet.add("111223333");
	}

	/**
	 * Only the format rule and the missing-value rule are added.
	 */
	public SSNRules() {
		this(false, false);
	}

	/**
	 * The two optional rules each need a database connection from the auxiliary data, so they are
	 * added only when requested, after the two format rules.
	 */
	public SSNRules(boolean includeSimilarSsn, boolean includeDuplicateSubmittedSSN) {
		addEmployeeValidationRule(new InvalidSSNRule());
		addEmployeeValidationRule(new MissingSSNRule());
		if (includeDuplicateSubmittedSSN) {
			addEmployeeValidationRule(new DuplicateSubmittedSSNRule());
		}
		if (includeSimilarSsn) {
			addEmployeeValidationRule(new SimilarSSNRule());
		}
	}

	/**
	 * Checks if the SSN is invalid, nine-digit number. Check is made only if the SSN is not empty.
	 * Blank values are validated by MissingSSNRule.
	 */
	static class InvalidSSNRule extends AbstractSingleConditionValidationRule {

		public InvalidSSNRule() {
			super(Property.SOCIAL_SECURITY_NUMBER, EmployeeValidationErrorCode.InvalidSSN,
			        ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
		        throws SystemException {
			String ssn = employee.getSsn();

			// Fails only for a non-empty SSN with a bad length, a listed value or a non-digit
			// character. For example, "222222222" fails through the set, while "" passes and is
			// left to MissingSSNRule. A value of only spaces counts as non-empty here and fails,
			// because spaces are not digits.
			if (!StringUtils.isEmpty(ssn)
			        && (!EmployeeData.isSSNLengthValid(ssn) || invalidSSNSet.contains(ssn) || !StringUtils
			                .isNumeric(ssn))) {
				return false;
			}

			return true;
		}
	}

	/**
	 * Checks if the SSN value is blank.
	 */
	static class MissingSSNRule extends AbstractSingleConditionValidationRule {
		private static final long serialVersionUID = 1L;

		public MissingSSNRule() {
			super(Property.SOCIAL_SECURITY_NUMBER, EmployeeValidationErrorCode.MissingSSN, ErrorType.error);
		}

		@Override
		protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
		        throws SystemException {
			String ssn = employee.getSsn();
			// Blank means null, empty or whitespace only. It fails unless the sort option is "EE",
			// in which case a missing SSN is accepted. auxData is only consulted when the SSN is
			// blank.
			if (StringUtils.isBlank(ssn) && !"EE".equals(auxData.getPptSortOption())) {
				return false;
			}

			return true;
		}
	}
	
	/**
	 * Check if current record SSN already exist in the EZK100.Employee_Contract for the same contract.
	 */
	public static class OnlineDuplicateSSNRule extends AbstractSingleConditionValidationRule {
		private static final long serialVersionUID = 1L;
		/**
		 * Returns every employee-contract row of the given contract with exactly this SSN. It also
		 * returns the name fields, the employee id and the confirmation flag that the loop below
		 * uses.
		 */
		private static final String CheckDuplicateSSNSQL = "select PROFILE_ID, FIRST_NAME, LAST_NAME, SOCIAL_SECURITY_NO, MIDDLE_INITIAL, EMPLOYEE_ID, CONFIRMED_IND from EZK100.EMPLOYEE_CONTRACT where CONTRACT_ID = ? and SOCIAL_SECURITY_NO = ?";

		public OnlineDuplicateSSNRule() {
			super(Property.SOCIAL_SECURITY_NUMBER, EmployeeValidationErrorCode.DuplicateSSN, ErrorType.error);
			
			// validate adds one error for each field in getFields(), so a duplicate is also shown
			// against the first, last and middle name.
			getFields().add(Property.FIRST_NAME);
			getFields().add(Property.LAST_NAME);
			getFields().add(Property.MIDDLE_INIT);
		}
		 

		/* (non-Javadoc)
		 * @see com.teldelor.pension.service.employee.util.EmployeeDataValidationRule#validate(com.teldelor.pension.service.employee.util.EmployeeData, com.teldelor.pension.service.employee.util.EmployeeValidationAuxData, com.teldelor.pension.service.employee.util.EmployeeValidationErrors)
		 */
		@Override
		public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData,
		        EmployeeValidationErrors errors) throws SystemException {
	        
			String ssn = employee.getSsn();

	        // An empty SSN is not checked here; its format and presence are left to the other
	        // rules.
	        if (StringUtils.isEmpty(ssn)) {
	            return true;
	        }

	        // A record without a profile id has not been stored yet. This flag decides which rows
	        // count as duplicates in the loop.
	        boolean isNew = employee.getProfileId() == null;
	        
	        Connection con = null;
	        PreparedStatement stmt = null;
	        ResultSet rs = null;
	        List<EmployeeData> result = null;

	        try {
	            con = auxData.getCSDBConnection();

	            stmt = con.prepareStatement(CheckDuplicateSSNSQL);
	            stmt.setInt(1, employee.getContractId());
	            stmt.setString(2, ssn);

	            rs = stmt.executeQuery();
	            // The loop ends once result is set, so at most one conflicting record is ever
	            // collected.
	            while (rs.next() && result == null) {
	                long profileId = rs.getLong("PROFILE_ID");
	                String confirmed = BaseDatabaseDAO.getString(rs, "CONFIRMED_IND");

	                boolean isDuplicate = false;
	                // A stored employee conflicts with any row of another profile id. A new one
	                // conflicts only with rows whose CONFIRMED_IND is "Y". For example, an
	                // employee with profile 42 and rows for 42 and 57: row 42 is skipped and row
	                // 57 is the duplicate.
	                if (!isNew) { 
	                    if (profileId != employee.getProfileId().longValue()) {
	                        isDuplicate = true;
	                    }
	                } else {
	                    if ("Y".equals(confirmed)) {
	                        isDuplicate = true;
	                    }
	                }

	                if (isDuplicate) {
	                    String firstName = BaseDatabaseDAO.getString(rs, "FIRST_NAME");
	                    String lastName = BaseDatabaseDAO.getString(rs, "LAST_NAME");
	                    String middleInitial = BaseDatabaseDAO.getString(rs, "MIDDLE_INITIAL");
	                    String employeeId = BaseDatabaseDAO.getString(rs, "EMPLOYEE_ID");

	                    result = new ArrayList<EmployeeData>();

	                    // Builds the conflicting record that goes with the error. Contract and SSN
	                    // come from the input because the query matched on both.
	                    EmployeeData vo = new EmployeeData();
	                    vo.setProfileId(profileId);
	                    vo.setContractId(employee.getContractId());
	                    vo.setSsn(ssn);
	                    vo.setEmployeeNumber(employeeId);
	                    vo.setLastName(lastName);
	                    vo.setFirstName(firstName);
	                    vo.setMiddleInit(middleInitial);

	                    result.add(vo);
	                }
	            }

	            // Every field in getFields() gets its own error, and all of them share the same
	            // result list.
	            if (result != null && result.size() > 0) {
	                for (Property field : getFields()) {
	                    errors.add(field, new EmployeeValidationError(
	                            EmployeeValidationErrorCode.DuplicateSSN, ErrorType.error, result));
	                }

	                return false;
	            }
	            
	            return true;
            } catch (SQLException e) {
	            throw new SystemException(e, OnlineDuplicateSSNRule.class.getName(), "isValid",
			            "Fail to get SSN information");
            } finally {
	            // The finally block runs on the early returns inside the try too, so the
	            // connection, statement and result set are released on every path.
	            DBAccessHelper.close(con, stmt, rs);
            }
		}
	}


	/**
	 * Checks whether another employee record submitted as part of the current file has the same SSN. <br/>
	 * Empty SSN values or ones of invalid length are not checked (they are validated by other rules).
	 */
	public static class DuplicateSubmittedSSNRule extends AbstractEmployeeValidationRule {
		private static final long serialVersionUID = 1L;
		/**
		 * Returns all rows of this submission and contract that have the SSN and a process status
		 * other than '99'. The EXISTS subquery with HAVING count(*) > 1 yields a row only when at
		 * least two such rows exist, so a unique SSN returns nothing. Placeholders 1-3 and 4-6
		 * take the same three values.
		 */
		private static final String SELECT_ROWS_WITH_DUP_SSN_SQL = "SELECT contract_id, submission_id,  sequence_no sequenceNumber, source_record_no sourceRecordNo,  social_security_number ssn, employee_id employeeNumber  FROM stp100.EMPLOYEE_CENSUS  WHERE submission_id = ?    AND contract_id = ?    AND social_security_number = ?    AND process_status_code != '99'    AND exists (  SELECT count(*)                  FROM stp100.EMPLOYEE_CENSUS                  WHERE submission_id = ?                    AND contract_id = ?                    AND social_security_number = ?                    AND process_status_code != '99'                  HAVING count(*) > 1) ";

		public DuplicateSubmittedSSNRule() {
			super(Property.SOCIAL_SECURITY_NUMBER);
		}

		@Override
		public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData,
		        EmployeeValidationErrors errors) throws SystemException {

			String ssn = employee.getSsn();

			// Only emptiness and length are checked here, so a non-numeric SSN of valid length is
			// still queried.
			if (StringUtils.isEmpty(ssn) || !EmployeeData.isSSNLengthValid(ssn)) {	// ignore this check 
																					// for empty or invalid SSN's
				return true;
			}

			Connection con = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;
			List<EmployeeData> result = null;

			try {
				// This rule reads the submitted file's data through getSDBConnection, not the
				// contract-database connection used by the other rules.
				con = auxData.getSDBConnection();

				stmt = con.prepareStatement(SELECT_ROWS_WITH_DUP_SSN_SQL);
				// parameters for selecting the rows with SSN = current SSN
				stmt.setInt(1, employee.getSubmissionId());
				stmt.setInt(2, employee.getContractId());
				stmt.setString(3, ssn);

				// parameters for checking if the count is greater than one
				stmt.setInt(4, employee.getSubmissionId());
				stmt.setInt(5, employee.getContractId());
				stmt.setString(6, ssn);

				rs = stmt.executeQuery();

				result = new ArrayList<EmployeeData>();
				while (rs.next()) {
					EmployeeData vo = new EmployeeData();
					vo.setContractId(rs.getInt(1));
					vo.setSubmissionId(rs.getInt(2));
					vo.setSequenceNumber(rs.getInt(3));
					vo.setSourceRecordNo(rs.getInt(4));
					vo.setSsn(rs.getString(5));
					vo.setEmployeeNumber(rs.getString(6));

					// ObjectUtils.equals compares the sequence numbers null-safely. For example,
					// when validating sequence 3 against returned rows 3 and 7, only row 7 is
					// kept.
					if (!ObjectUtils.equals(vo.getSequenceNumber(), employee.getSequenceNumber())) {
						// skip the record being validated
						result.add(vo);
					}
				}

				// Empty when the SSN is unique in the file, or when the only matching row is the
				// record itself.
				if (result.size() <= 0) {
					return true;
				}

				if(logger.isInfoEnabled()) {
					logger.info("Found duplicate ssn for submissionID="+ employee.getSubmissionId()
							+ ", contractID=" + employee.getContractId());
				}
				// The single message parameter is the SSN as formatted by EmployeeData.formatSSN,
				// which is told whether the value is all digits.
				Object[] params = new Object[] {EmployeeData.formatSSN(ssn, StringUtils.isNumeric(ssn))};
				errors.add(Property.SOCIAL_SECURITY_NUMBER, new EmployeeValidationError(
				        EmployeeValidationErrorCode.DuplicateSubmittedSSN, ErrorType.error,
				        params,
				        result));
			} catch (SQLException e) {
				throw new SystemException(e, DuplicateSubmittedSSNRule.class.getName(), "isValid",
				        "Fail to get SSN information");
			} finally {
				DBAccessHelper.close(con, stmt, rs);
			}

			// Reached only after a duplicate error has been added; every other path returns true
			// earlier or throws.
			return false;
		}

	}

	/**
	 * Checks whether the SSN is similar to one that already exist on the CSDB.
	 */
	public static class SimilarSSNRule extends AbstractEmployeeValidationRule {
		/**
		 * Eight parameters: three CHAR outputs first, then the contract id, last name, first name,
		 * SSN and a profile id.
		 */
		private static final String SQL_CALL_CHECK_SIMILAR_SSN = "call EZK100.CHECK_SIMILAR_SSN (?, ?, ?, ?, ?, ?, ?, ?)";

		public SimilarSSNRule() {
			super(Property.SOCIAL_SECURITY_NUMBER);

			// An error is added for each field in getFields(), so a similar SSN is also shown
			// against both name fields.
			getFields().add(EmployeeData.Property.FIRST_NAME);
			getFields().add(EmployeeData.Property.LAST_NAME);
		}

		@Override
		public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData,
		        EmployeeValidationErrors errors) throws SystemException {

			if (isInvalidSSNType(employee.getSsn()) 
					|| StringUtils.isEmpty(employee.getLastName())
			        || !EmployeeData.isLastNameLengthValid(employee.getLastName())
			        || StringUtils.isEmpty(employee.getFirstName())
			        || !EmployeeData.isFirstNameLengthValid(employee.getFirstName())) {
				// Skip 'similar SSN' check if any of those is true:
				// (1) SSN is invalid (missing, non-numeric or of invalid
				// length);
				// (2) Last Name is invalid (missing, or too long or so);
				// (3) First Name is invalid
				return true;
			}

			EmployeeData onCSDB = auxData.getDataOnCSDB();
			// When SSN and both names equal the stored employee's, the procedure call is skipped.
			// Names are compared ignoring case, and only the stored names are trimmed first.
			if (onCSDB != null
			        && 
			        	(employee.getSsn().equals(onCSDB.getSsn())
			        	&& employee.getFirstName().equalsIgnoreCase(StringUtils.trim(onCSDB.getFirstName()))
			        	&& employee.getLastName().equalsIgnoreCase(StringUtils.trim(onCSDB.getLastName())))) {
				// same SSN and name as the data on CSDB
				return true;
			}

			Connection conn = null;
			CallableStatement stmt = null;
			ResultSet rs = null;

			String returnCode = null;
			int index;
			List<EmployeeData> result = null;
			Long profileId = null;

			// The stored employee's profile id is sent to the procedure and also used to drop that
			// employee from the returned rows.
			if (auxData.getDataOnCSDB() != null) {
				profileId = auxData.getDataOnCSDB().getProfileId();
			}

			try {

				conn = auxData.getCSDBConnection();

				stmt = conn.prepareCall(SQL_CALL_CHECK_SIMILAR_SSN);

				index = 1;
				// Output positions 1-3 are registered first, and index then continues at 4 for the
				// inputs. The order of these calls must follow the procedure's parameter list.
				stmt.registerOutParameter(index++, Types.CHAR);
				stmt.registerOutParameter(index++, Types.CHAR);
				stmt.registerOutParameter(index++, Types.CHAR);

				stmt.setInt(index++, employee.getContractId());
				stmt.setString(index++, employee.getLastName());
				stmt.setString(index++, employee.getFirstName());
				stmt.setString(index++, employee.getSsn());
				// A missing profile id is sent as 0.
				stmt.setBigDecimal(index++, new BigDecimal(profileId == null ? "0" : profileId.toString()));

				stmt.execute();

				// The procedure may return no result set; rs is checked for null before it is
				// read.
				rs = stmt.getResultSet();

				// The first output parameter is a return code. With "-1" no rows are collected and
				// the rule passes; any other code makes the returned rows be collected.
				returnCode = stmt.getString(1);
				if (!"-1".equals(returnCode)) {
					result = new ArrayList<EmployeeData>();

					if (rs != null) {
						while (rs.next()) {
							long pId = rs.getLong(1);
							if (profileId != null && pId == profileId.longValue()) { // skip the same employee
								continue;
							}

							// Columns are read by position: 1 profile id, 2 contract, 4 SSN, 5
							// employee id, 6-8 last, first and middle name. Column 3 is not read.
							EmployeeData vo = new EmployeeData();

							vo.setProfileId(pId);
							vo.setContractId(rs.getInt(2));
							vo.setSsn(rs.getString(4));
							vo.setEmployeeNumber(rs.getString(5));
							vo.setLastName(rs.getString(6));
							vo.setFirstName(rs.getString(7));
							vo.setMiddleInit(rs.getString(8));

							result.add(vo);
						}
					}

				}

				if (result != null && result.size() > 0) {
					for (Property field : getFields()) {
						errors.add(field, new EmployeeValidationError(EmployeeValidationErrorCode.SimilarSSN,
						        ErrorType.error, result));
					}

					return false;
				}
			} catch (SQLException e) {
				throw new SystemException(e, SimilarSSNRule.class.getName(), "validate",
				        "Problem occurred during CHECK_SIMILAR_SSN stored proc call. "
				                + "Input parameters are contractId:" + employee.getContractId() + ", lastName="
				                + employee.getLastName() + ", firstName=" + employee.getFirstName() + ", SSN="
				                + employee.getSsn());
			} finally {
				DBAccessHelper.close(conn, stmt, rs);
			}

			// Reached when the return code is "-1" or when no other profile came back.
			return true;
		}

		/**
		 * Checks emptiness, digits and length but not invalidSSNSet, so a repeated-digit value
		 * still goes on to the procedure.
		 */
		private boolean isInvalidSSNType(String value) {
			return StringUtils.isEmpty(value) || !StringUtils.isNumeric(value)
			        || !EmployeeData.isSSNLengthValid(value);
		}
	}

}
