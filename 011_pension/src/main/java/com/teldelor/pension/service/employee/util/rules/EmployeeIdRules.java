/*
 * Builds an ordered list of employee-ID validation rules and defines those rules. The rules check
 * a submitted employee's ID against the sort option from EmployeeValidationAuxData, against stored
 * contract records reached through getCSDBConnection, and against other rows of the same
 * submission reached through getSDBConnection. The two constructor flags choose which groups are
 * added: the missing and invalid format checks, and the duplicate checks. Each database rule opens
 * its own connection from auxData, runs one parameterized query keyed on the contract and the
 * upper-cased ID, and releases the connection, statement and result set in a finally block.
 * Duplicate findings are reported as EmployeeValidationError entries that carry the conflicting
 * records.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;
import com.teldelor.pension.service.employee.util.dao.EmployeeDataDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.ObjectUtils;
import org.apache.commons.lang.StringUtils;

/**
 * The nested rules keep no state from the outer instance; the two flags are stored only so callers
 * can ask which rule groups were added.
 */
public class EmployeeIdRules extends EmployeeValidationRuleList {
	
	private static final long serialVersionUID = 1L;
	private final boolean includeMissingInvalidRules;
	private final boolean includeDuplicateRules;

	public EmployeeIdRules() {
		// The default adds both groups and runs the duplicate check in batch rather than online
		// mode, which changes the error codes DuplicateEmployeeIdRule chooses.
		this(true, true, false);
	}
	
	public EmployeeIdRules(boolean includeMissingInvalidRules, boolean includeDuplicateRules,
			boolean isOnlineValidation) {
		this.includeMissingInvalidRules = includeMissingInvalidRules;
		this.includeDuplicateRules = includeDuplicateRules;

		if (includeMissingInvalidRules) {
			addEmployeeValidationRule(new MissingEmployeeIdRule());
			// The two instances run the same checks but differ in error code and flag. The first
			// applies only when the sort option is "EE", the second only when it is not, so
			// exactly one of them checks any record with an ID.
			addEmployeeValidationRule(new InvalidSubmittedEmployeeIdRule(EmployeeValidationErrorCode.InvalidEmployeeIdSortOptionEE,true));
			addEmployeeValidationRule(new InvalidSubmittedEmployeeIdRule(EmployeeValidationErrorCode.InvalidEmployeeIdSortOptionNotEE,false));
		}
		
		if (includeDuplicateRules) {
			// isOnlineValidation goes only to this rule, where it chooses between one generic
			// duplicate code and the detailed batch codes.
			addEmployeeValidationRule(new DuplicateEmployeeIdRule(isOnlineValidation));
			addEmployeeValidationRule(new DuplicateSubmittedEmployeeIdRule());
			addEmployeeValidationRule(new MissingSSNNewEmployeeEERule());
		}
	
	}
	public boolean isIncludeMissingInvalidRules() {
		return includeMissingInvalidRules;
	}


	public boolean isIncludeDuplicateRules() {
		return includeDuplicateRules;		
	}

	/**
	 * Reports MissingEmployeeId as an error, but requires an ID only under the "EE" sort option.
	 */
	static class MissingEmployeeIdRule extends AbstractSingleConditionValidationRule {
	
		private static final long serialVersionUID = 1L;
	
		public MissingEmployeeIdRule() {
			super(EmployeeData.Property.EMPLOYEE_NUMBER,
					EmployeeValidationErrorCode.MissingEmployeeId,
					EmployeeValidationError.ErrorType.error);
			
		}
	
		@Override
		protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
			// isEmpty treats null and "" as missing but not whitespace, so "  " passes; under any
			// sort option other than "EE" a missing ID is accepted.
			if (StringUtils.isEmpty(employee.getEmployeeNumber()) && "EE".equals(auxData.getPptSortOption()))  {
				return false;
			}
			return true;
		}
	}

	
	/**
	 * Fails an "EE"-sorted record that has an employee ID but no SSN when that ID is not yet on
	 * file for the contract, that is, a new employee without an SSN.
	 */
	static class MissingSSNNewEmployeeEERule extends AbstractSingleConditionValidationRule {
		
		private static final long serialVersionUID = 1L;
	
	    private static final String CheckEmployeeIdSQL = "select PROFILE_ID from EZK100.EMPLOYEE_CONTRACT where CONTRACT_ID = ?"
				+ " and UPPER(EMPLOYEE_ID) = ?";
	
		public MissingSSNNewEmployeeEERule() {
			super(EmployeeData.Property.EMPLOYEE_NUMBER,
					EmployeeValidationErrorCode.MissingSSNNewEmployeeEE,
					EmployeeValidationError.ErrorType.error);
		}
	
		@Override
		protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
	        // With no ID there is nothing to look up, and MissingEmployeeIdRule covers that case.
	        if (StringUtils.isEmpty(employee.getEmployeeNumber())) {
                return true;
            }
			if (StringUtils.isEmpty(employee.getSsn()) && "EE".equals(auxData.getPptSortOption()))  {
				// An ID of invalid length fails this rule at once, without a query.
				if(!EmployeeData.isEmployeeIdLengthValid(employee.getEmployeeNumber())){
					return false;
				}			
				Connection con = null;
				PreparedStatement stmt = null;
				ResultSet rs = null;

				try {
					con = auxData.getCSDBConnection();
					stmt = con.prepareStatement(CheckEmployeeIdSQL);
					stmt.setInt(1,employee.getContractId());
					// The query upper-cases the stored ID, so upper-casing the parameter makes the
					// match case-insensitive; for example "ab12" finds a row stored as "AB12".
					stmt.setString(2,employee.getEmployeeNumber().toUpperCase());
					rs = stmt.executeQuery();

					// No existing row means the employee is new, and a new employee needs an SSN,
					// so the record fails.
					if (!rs.next()) {	        			       			
						return false;
					}

				} catch(SQLException e) {
					throw new SystemException(e, "Fail to check employee ID information");
				} finally {
					// Runs on both return paths and on exception, so the connection taken from
					// auxData is handed back every time.
					DBAccessHelper.close (con, stmt, rs);
				}

			}
			return true;
		}
	}

	
	 /**
	  * A nested rule list that runs the character and length checks only for the sort option this
	  * instance was built for.
	  */
	 static class InvalidSubmittedEmployeeIdRule extends EmployeeValidationRuleList {
		 private static final long serialVersionUID = 1L;
		 /**
		  * true for the instance that applies to "EE" sorting, false for the one that applies to
		  * every other sort option.
		  */
		 private boolean isParticipantSortOptionEE=false;
		 
		 public InvalidSubmittedEmployeeIdRule(EmployeeValidationErrorCode errorCode,boolean isParticipantSortOptionEE){
			 this.isParticipantSortOptionEE=isParticipantSortOptionEE;
			 // Both child rules report the error code passed in, so the message differs by sort
			 // option while the checks stay the same.
			 addEmployeeValidationRule(new InvalidCharacterRule(EmployeeData.Property.EMPLOYEE_NUMBER, '?', errorCode));
				
			 addEmployeeValidationRule(new LengthExceedsCSDBLength(EmployeeData.Property.EMPLOYEE_NUMBER,EmployeeData.Property.EMPLOYEE_NUMBER.getCsdbLength(), errorCode));
		}
		 
		@Override
		public boolean validate(EmployeeData employee,
				EmployeeValidationAuxData auxData,
				EmployeeValidationErrors errors) throws SystemException {
			// Empty IDs skip these checks and are left to MissingEmployeeIdRule.
			if(StringUtils.isEmpty(employee.getEmployeeNumber())){
				return true;
			}
			// This compares rather than assigns: the flag is tested against whether the sort
			// option is "EE". With option "SS", the false instance runs the checks and the true
			// instance returns true.
			if(isParticipantSortOptionEE=="EE".equals(auxData.getPptSortOption())){
				return super.validate(employee, auxData, errors);
			}else{
				return true;
			}
		}

	}
	

	/**
	 * Finds stored contract records that use the same employee ID, ignoring case, under a
	 * different SSN. It reports one error whose code depends on online or batch mode, the sort
	 * option, the number of conflicts and, for a single conflict, whether that person is an
	 * account holder.
	 */
	public static class DuplicateEmployeeIdRule extends AbstractEmployeeValidationRule {

		private static final long serialVersionUID = 1L;

		private static final String CheckDuplicateEmployeeIdSQL = 
			"select PROFILE_ID, FIRST_NAME, LAST_NAME, SOCIAL_SECURITY_NO, MIDDLE_INITIAL, EMPLOYEE_ID "
			+ "from EZK100.EMPLOYEE_CONTRACT "
			+ "where CONTRACT_ID = ?"
			+ " and UPPER(EMPLOYEE_ID) = ?";

		/**
		 * Can be changed through setIsOnlineValidation, so one instance can switch modes between
		 * calls.
		 */
		private boolean isOnlineValidation=false;

		public DuplicateEmployeeIdRule(boolean isOnlineValidation) {
			super(EmployeeData.Property.EMPLOYEE_NUMBER);
			this.isOnlineValidation=isOnlineValidation;
		}

		public void setIsOnlineValidation(boolean isOnlineValidation) {
			this.isOnlineValidation = isOnlineValidation;
		}

		@Override
		public boolean validate(EmployeeData employee,EmployeeValidationAuxData auxData, EmployeeValidationErrors errors)
		throws SystemException {
			String employeeId = employee.getEmployeeNumber();

			// Empty or wrong-length IDs are left to the other rules and pass here.
			if (StringUtils.isEmpty(employeeId) || !EmployeeData.isEmployeeIdLengthValid(employeeId)) {
				return true;
			}

			Connection con = null;
			PreparedStatement stmt = null;
			ResultSet rs = null;

			List<EmployeeData> result = null;
			EmployeeData vo = null;
			int ssnComparison = 0;

			try {
				con = auxData.getCSDBConnection();
				stmt = con.prepareStatement(CheckDuplicateEmployeeIdSQL);

				stmt.setInt(1, employee.getContractId());
				stmt.setString(2, employeeId.toUpperCase());

				rs = stmt.executeQuery();
				result = new ArrayList<EmployeeData>() ;

				while (rs.next())
				{
					vo = new EmployeeData();
					vo.setProfileId(rs.getLong("PROFILE_ID"));
					vo.setLastName(BaseDatabaseDAO.getString(rs, "LAST_NAME"));
					vo.setFirstName(BaseDatabaseDAO.getString(rs, "FIRST_NAME"));
					vo.setMiddleInit(BaseDatabaseDAO.getString(rs,"MIDDLE_INITIAL"));
					vo.setSsn(BaseDatabaseDAO.getString(rs, "SOCIAL_SECURITY_NO"));
					
					// Reset for each row. It stays 0 when the submitted SSN is blank, and a 0
					// keeps the row out of the result, so a blank submitted SSN never produces a
					// duplicate error.
					ssnComparison = 0;
                                                                               if (StringUtils.trimToEmpty(employee.getSsn()).length() > 0 ) {
                                                                                         // Trimmed and case-insensitive: a stored SSN equal
                                                                                         // to the submitted one is the same person and does
                                                                                         // not count as a conflict.
                                                                                         ssnComparison = StringUtils.trimToEmpty(vo.getSsn()).compareToIgnoreCase(StringUtils.trimToEmpty(employee.getSsn()));
                                                                               }
					if(ssnComparison != 0){
						// Contract ID and submitted ID are set here because they are not read from
						// the result set; isAccountHolder and getNextAvailableEmployeeId read them
						// from this record.
						vo.setContractId(employee.getContractId());
						vo.setEmployeeNumber(employeeId);
                                                                                        	result.add(vo);
					}
				}

				EmployeeValidationErrorCode validationErrorCode=null;
				EmployeeValidationError employeeValidationError=null;
				// If no conflicting row survives the SSN filter, the ID is not a duplicate.
				if( result.size() <= 0 )
					return true;
				boolean isSortOptionEE = "EE".equals(auxData.getPptSortOption());
				// Online mode uses one code per sort option, whatever the number of conflicts, and
				// never looks up account-holder status.
				if (isOnlineValidation) {
					if (isSortOptionEE ) {
						validationErrorCode = EmployeeValidationErrorCode.DuplicateEmployeeIdSortOptionEE;
					} else {
						validationErrorCode = EmployeeValidationErrorCode.DuplicateEmployeeIdSortOptionNotEE;
					}
				} else {
					// More than one conflict gets a "multiple" code without checking each person's
					// account status.
					if(result.size() > 1){ // throw error of 'multiple duplicated ID found'
						if (isSortOptionEE ) {
							validationErrorCode = EmployeeValidationErrorCode.MultipleDuplicateEmployeeIdSortOptionEE;
						 } else {
							 validationErrorCode = EmployeeValidationErrorCode.MultipleDuplicateEmployeeIdSortOptionNotEE;
						}	
					} else {
						// get the contract participant that has the duplicated employee ID
						EmployeeData csdbEmployee=result.get(0);
						
						// Runs on the still-open connection before the finally block releases it;
						// exactly one conflict exists at this point.
						boolean isAccountHolder = EmployeeDataDAO.isAccountHolder(con, csdbEmployee.getProfileId(),csdbEmployee.getContractId());
							
						if (isSortOptionEE ) {
							if (isAccountHolder ) {
								validationErrorCode = EmployeeValidationErrorCode.DuplicateEmployeeIdAccountHolderSortOptionEE;
							} else {
								validationErrorCode = EmployeeValidationErrorCode.DuplicateEmployeeIdNonAccountHolderSortOptionEE;
							}
						} else {		
							if (isAccountHolder ) {
								validationErrorCode = EmployeeValidationErrorCode.DuplicateEmployeeIdAccountHolderSortOptionNotEE;
							} else {
								
								validationErrorCode = EmployeeValidationErrorCode.DuplicateEmployeeIdNonAccountHolderSortOptionNotEE;
							}
						}	
					}				
				}
				
				// Only the batch case with a single conflict, a non-account-holder and the "EE"
				// sort option suggests a replacement ID, passed as the only message parameter.
				// Every other code carries just the conflict list.
				if (EmployeeValidationErrorCode.DuplicateEmployeeIdNonAccountHolderSortOptionEE.equals(validationErrorCode)) {
					
					EmployeeData csdbEmployee=result.get(0);
					
					// Must run before finally releases con, because the candidate search queries
					// through it.
					String newEmployeeId=getNextAvailableEmployeeId(con, csdbEmployee);
					String[] params=new String[]{newEmployeeId};
					employeeValidationError = new EmployeeValidationError(validationErrorCode, 	EmployeeValidationError.ErrorType.error, params, result);
				
				} else {
					employeeValidationError = new EmployeeValidationError(validationErrorCode, 	EmployeeValidationError.ErrorType.error, result);
				}
				
				// The error is filed under EMPLOYEE_NUMBER, and the method returns false so the
				// caller sees the failure.
				errors.add(EmployeeData.Property.EMPLOYEE_NUMBER, employeeValidationError);
				return false;

			} catch (DAOException e) {
				// DAO and SQL failures both become SystemException, so a database error stops
				// validation instead of letting the record pass.
				throw new SystemException(e, "Fail to get employee ID information");
			} catch (SQLException e) {
				throw new SystemException(e, "Fail to get employee ID information");
			} finally  {
				DBAccessHelper.close (con, stmt, rs);
			}
		}

		/**
		 * Tries candidate IDs built from the conflicting person's names in three stages and
		 * returns the first one that passes isEmployeeIdAvailable. For last name "Anderson", first
		 * "Mary" and middle "J", it tries "AndersoMa", then "AndersoMJ", then "AndersM01" through
		 * "AndersM99". It throws SystemException if none is free or a lookup fails.
		 */
		public String getNextAvailableEmployeeId(Connection con,EmployeeData csdbEmployee) throws SystemException {
			// This is the submitted ID that validate copied onto the conflict record, and
			// isEmployeeIdAvailable uses it to keep that ID from being suggested.
			String currentEmployeeId = csdbEmployee.getEmployeeNumber();
			Integer contractId=csdbEmployee.getContractId();
			try {
				// generate employee ID to check whether its available
				String employeeIdToCheck;

				// 1. first 7 chars of last name concatenated with first 2 chars of first name
				StringBuffer buffer = new StringBuffer();
				// substring clips to the length available, so last "Li" and first "Bo" give
				// "LiBo", which is padded to "LiBo00000"; "Anderson" and "Mary" give "AndersoMa"
				// with no padding.
				buffer.append(StringUtils.substring(csdbEmployee.getLastName(), 0, 7));
				buffer.append(StringUtils.substring(csdbEmployee.getFirstName(), 0, 2));

				//	right pad '0' to the length of 9
				employeeIdToCheck = StringUtils.rightPad(buffer.toString(), 9, "0");
				if (isEmployeeIdAvailable(con, employeeIdToCheck, currentEmployeeId, contractId) ) {
					return employeeIdToCheck;
				}
				// 2. first 7 chars of last name concatenated with first char of first name and middle initial
				// right pad '0' to the length of 9
				if(csdbEmployee.getMiddleInit() != null){
					buffer = new StringBuffer();
					buffer.append(StringUtils.substring(csdbEmployee.getLastName(), 0, 7));
					buffer.append(StringUtils.substring(csdbEmployee.getFirstName(), 0, 1));
					buffer.append(StringUtils.substring(csdbEmployee.getMiddleInit(), 0, 1));

					employeeIdToCheck = StringUtils.rightPad(buffer.toString(), 9, "0");
					if (isEmployeeIdAvailable(con, employeeIdToCheck, currentEmployeeId, contractId) ) {
						return employeeIdToCheck;
					}
				}
				
				// 3. first 6 chars of last name concatenated with first char of first name,
				// right padded with '0' to the length of 7, followed by a 2-digit number (01-99)
				buffer = new StringBuffer();
				buffer.append(StringUtils.substring(csdbEmployee.getLastName(), 0, 6));
				buffer.append(StringUtils.substring(csdbEmployee.getFirstName(), 0, 1));

				// A 7-character prefix plus a 2-digit suffix keeps these candidates at 9
				// characters: "Li" and "Bo" give "LiB0000", then "LiB000001" up to "LiB000099".
				String firstPart =  StringUtils.rightPad(buffer.toString(), 7, "0");
				// Up to 99 suffixes, so at most 101 availability checks across all stages before
				// giving up.
				for (int i = 1; i < 100; i++ ){
					String secondPart =  StringUtils.leftPad(String.valueOf(i), 2, "0");
					employeeIdToCheck = firstPart.concat(secondPart);

					if (isEmployeeIdAvailable(con, employeeIdToCheck, currentEmployeeId, contractId) ) {
						return employeeIdToCheck;
					}
					
				}
				 
			}  catch (Exception e) {
				// Any failure, including a DAOException from the availability lookup, is wrapped
				// so callers handle only SystemException.
				throw new SystemException(e, "Failed to retrieve next available employee id");
			}
			// Reached only when every candidate is taken.
			throw new SystemException("Failed to retrieve next available employee id");
		}



		private boolean isEmployeeIdAvailable(Connection con,String employeeIdToCheck, String currentEmployeeId,Integer contractId) throws DAOException { 

			// Matching the current ID, ignoring case, is rejected before the database check, so a
			// suggestion never repeats the duplicated ID.
			if (employeeIdToCheck.equalsIgnoreCase(currentEmployeeId) ){
				return false;
			}

			return EmployeeDataDAO.isEmployeeIdAvailable(con, employeeIdToCheck, contractId);
		}
	}
	
    /**
     * Fails an "EE"-sorted record whose employee ID also appears on other rows of the same
     * submission and contract, excluding status '99', and attaches those other rows to the error.
     */
    public static class DuplicateSubmittedEmployeeIdRule extends AbstractEmployeeValidationRule {
        private static final long serialVersionUID = 1L;

        /**
         * The EXISTS subquery with HAVING count(*) > 1 returns rows only when at least two
         * matching rows exist, so an ID that appears once yields an empty result. The outer query
         * and the subquery take the same three values.
         */
        private static final String SELECT_ROWS_WITH_DUP_EMP_ID_SQL = 
            "SELECT contract_id, submission_id, " +
            		" sequence_no sequenceNumber, source_record_no sourceRecordNo, " +
            		" social_security_number ssn, employee_id employeeNumber " +
            		" FROM stp100.EMPLOYEE_CENSUS " +
            		" WHERE submission_id = ? " +
            		"   AND contract_id = ? " +
            		"   AND UPPER(employee_id) = ? " +
            		"   AND process_status_code != '99' " +
            		"   AND exists (  SELECT count(*) " +
            		"                 FROM stp100.EMPLOYEE_CENSUS " + 
            		"                 WHERE submission_id = ? " + 
            		"                   AND contract_id = ? " + 
            		"                   AND UPPER(employee_id) = ? " +
            		"                   AND process_status_code != '99'" +
            		"                  HAVING count(*) > 1) ";

        public DuplicateSubmittedEmployeeIdRule() {
            super(EmployeeData.Property.EMPLOYEE_NUMBER);
        }

        @Override
        public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData,
                EmployeeValidationErrors errors)
        throws SystemException {
            String employeeId = employee.getEmployeeNumber();

            // A record without a submission ID cannot be compared within a submission, and only
            // "EE" sorting is checked.
            if (employee.getSubmissionId() == null || StringUtils.isEmpty(employeeId) || !EmployeeData.isEmployeeIdLengthValid(employeeId) || !"EE".equals(auxData.getPptSortOption())) {
                return true;
            }

            Connection con = null;
            PreparedStatement stmt = null;
            ResultSet rs = null;

            List<EmployeeData> result = null;
            EmployeeData vo = null;

            try {
                // Uses the submission database connection, unlike the contract lookups in the
                // other rules.
                con = auxData.getSDBConnection();
                stmt = con.prepareStatement(SELECT_ROWS_WITH_DUP_EMP_ID_SQL);

                stmt.setInt(1, employee.getSubmissionId());
                stmt.setInt(2, employee.getContractId());
                stmt.setString(3, employeeId.toUpperCase());
                // Parameters 4 to 6 repeat 1 to 3 for the subquery.
                stmt.setInt(4, employee.getSubmissionId());
                stmt.setInt(5, employee.getContractId());
                stmt.setString(6, employeeId.toUpperCase());

                rs = stmt.executeQuery();
                result = new ArrayList<EmployeeData>();

                while (rs.next())
                {
                    vo = new EmployeeData();
                    vo.setContractId(rs.getInt(1));
                    vo.setSubmissionId(rs.getInt(2));
                    vo.setSequenceNumber(rs.getInt(3));
                    vo.setSourceRecordNo(rs.getInt(4));
                    vo.setSsn(rs.getString(5));
                    vo.setEmployeeNumber(rs.getString(6));

                    // The record's own row is dropped by matching sequence number, leaving only
                    // the other rows that share the ID.
                    if (!ObjectUtils.equals(vo.getSequenceNumber(), employee.getSequenceNumber())) {
                        result.add(vo);
                    }
                }

                if (result.size() <= 0) {
                    return true;
                }

                if (logger.isInfoEnabled()) {
                    logger.info("Found duplicate employeeID: ["+employee.getEmployeeNumber()+"], for submissionID="+employee.getSubmissionId()+", contractID="+employee.getContractId());
                }
                // The submitted ID is the message parameter, and the other matching rows are
                // attached to the error.
                Object[] params = new Object[] {employee.getEmployeeNumber()};
                errors.add(EmployeeData.Property.EMPLOYEE_NUMBER, new EmployeeValidationError (
                        EmployeeValidationErrorCode.DuplicateSubmittedEmployeeId, EmployeeValidationError.ErrorType.error,
                        params, result));
                return false;
            } catch(SQLException e) {
                throw new SystemException(e, "Fail to get employee ID information");
            } finally  {
                DBAccessHelper.close (con, stmt, rs);
            }
        }

    }

}
