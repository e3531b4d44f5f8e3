package com.teldelor.pension.service.employee.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.valueobject.Employee;
import com.teldelor.pension.service.employee.valueobject.EmployeeDetailVO;
import com.teldelor.pension.service.employee.valueobject.EmployeeVestingVO;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import org.apache.log4j.Logger;

/**
 * Data access operations for employee contract records.
 */
public class EmployeeDAO extends BaseDatabaseDAO {

	private static final Logger logger = Logger.getLogger(EmployeeDAO.class);

	/**
	 * Passed as the source class to every SystemException raised here.
	 */
	private static final String className = EmployeeDAO.class.getName();

	/**
	 * Retrieves the last updated information of an employee contract from the
	 * database
	 * 
	 * @param profileId the profile id of the employee
	 * @param contractId the contract id of the user
	 * @return the last updated details, or null if no row was found
	 * @throws SystemException
	 */
	public static EmployeeDetailVO getEmployeeLastUpdatedInfo(
			final Long profileId, final Integer contractId) throws SystemException {

		logger.debug("entry -> getEmployeeLastUpdatedInfo (" + profileId + ","
				+ contractId + ")");

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		EmployeeDetailVO vo = null;

		try {
			conn = getConnection();

			stmt = conn
					.prepareStatement("select PROFILE_ID, CONTRACT_ID, LAST_UPDATED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE from PSW100.EMPLOYEE_CONTRACT"
							+ " where PROFILE_ID = ?"
							+ " and CONTRACT_ID = ?"
							+ " FOR FETCH ONLY ");

			// This must be kept identical to the SQL text above so the debug output reflects what
			// actually ran.
			logger.debug("Prepared statement: select PROFILE_ID, CONTRACT_ID, LAST_UPDATED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE from PSW100.EMPLOYEE_CONTRACT"
					+ " where PROFILE_ID = ?"
					+ " and CONTRACT_ID = ?"
					+ " FOR FETCH ONLY ");

			// The profile id is bound as a BigDecimal built from its decimal text, so 12345L binds
			// as 12345 with scale 0. A null profileId throws NullPointerException here, and that
			// is not wrapped in SystemException.
			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));

			// contractId is auto-unboxed, so a null value throws NullPointerException before the
			// query runs.
			stmt.setInt(2, contractId);

			rs = stmt.executeQuery();

			// Only the first matching row is read. When nothing matches, vo stays null and null is
			// returned.
			if (rs.next()) {
				vo = new EmployeeDetailVO();
				// Columns are read by position, so the setter order must follow the select list
				// exactly. Adding or reordering a selected column means shifting every read after
				// it.
				int i = 1;
				vo.setProfileId(rs.getLong(i++));
				vo.setContractId(rs.getInt(i++));
				vo.setLastUpdatedTimeStamp(rs.getTimestamp(i++));
				vo.setLastUpdatedUserId(getString(rs, i++));
				vo.setLastUpdatedUserIdType(getString(rs, i++));
			}
		} catch (SQLException e) {
			// Only SQLException is converted. The message carries both inputs so a failing lookup
			// can be traced from the log.
			throw new SystemException(
					e,
					className,
					"getEmployeeLastUpdatedInfo",
					"Problem occurred during retrieve of the getEmployeeLastUpdatedInfo. Input parameters are profileId="
							+ profileId + ", contractId=" + contractId);
		} finally {
			// Resources are released in the finally block whether the query succeeded, found
			// nothing, or threw. The result set is closed before the statement and connection.
			close(rs);
			close(stmt, conn);
		}

		logger.debug("exit <- getEmployeeLastUpdatedInfo");
		return vo;
	}

	/**
	 * Retrieves the Employee Detail information from the database
	 * 
	 * @param employeeIdentifier the employee id of the user
	 * @param contractId the contract id of the user
	 * @param ssn chcek if we are searching by social or employee id.
	 * @throws SystemException
	 */
	public static EmployeeDetailVO getEmployeeDetail(
			final String employeeIdentifier, final Integer contractId,
			boolean ssn) throws SystemException {

		logger.debug("entry -> getEmployeeDetail (" + employeeIdentifier + ","
				+ contractId + ")");

		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet resultSet = null;
		EmployeeDetailVO vo = null;

		// An identifier longer than its column (the SSN column when ssn is true, otherwise the
		// employee number column) could never match a stored row, so this returns null without
		// opening a connection. Callers get the same result as when no row is found. A null
		// identifier skips this check and goes on to the query.
		if ((employeeIdentifier != null)
				&& ((ssn && (employeeIdentifier.length() > EmployeeData.Property.SOCIAL_SECURITY_NUMBER
						.getCsdbLength())) || (!ssn && (employeeIdentifier
						.length() > EmployeeData.Property.EMPLOYEE_NUMBER
						.getCsdbLength())))) {
			return vo;
		}

		try {
			connection = getConnection();
			if (ssn) {

				// This logged text repeats the SQL passed to prepareStatement below. Edit both
				// together or the debug log will show a query that was not run.
				logger.debug("Prepared statement: select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, NAME_PREFIX, FIRST_NAME,"
						+ " MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, BIRTH_DATE,"
						+ " HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE,"
						+ " UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY,"
						+ " BEFORE_TAX_DEFER_PCT, DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT,"
						+ " DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS,"
						+ " EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT,"
						+ " DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ACI_SETTING_LAST_UPDATED_TS from PSW100.EMPLOYEE_CONTRACT"
						+ " where CONTRACT_ID = ?"
						+ " and SOCIAL_SECURITY_NO = ?"
						+ "FOR FETCH ONLY ");

				stmt = connection
						.prepareStatement("select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, NAME_PREFIX, FIRST_NAME,"
								+ " MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, BIRTH_DATE,"
								+ " HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE,"
								+ " UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY,"
								+ " BEFORE_TAX_DEFER_PCT, DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT,"
								+ " DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS,"
								+ " EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT,"
								+ " DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ACI_SETTING_LAST_UPDATED_TS from PSW100.EMPLOYEE_CONTRACT"
								+ " where CONTRACT_ID = ?"
								+ " and SOCIAL_SECURITY_NO = ?"
								+ "FOR FETCH ONLY ");

			} else {

				// This must stay in step with the statement prepared just below, which filters on
				// EMPLOYEE_ID instead of SOCIAL_SECURITY_NO.
				logger.debug("Prepared statement: select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, NAME_PREFIX, FIRST_NAME,"
						+ " MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, BIRTH_DATE,"
						+ " HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE,"
						+ " UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY,"
						+ " BEFORE_TAX_DEFER_PCT, DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT,"
						+ " DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS,"
						+ " EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT,"
						+ " DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ACI_SETTING_LAST_UPDATED_TS from PSW100.EMPLOYEE_CONTRACT"
						+ " where CONTRACT_ID = ?"
						+ " and EMPLOYEE_ID = ?"
						+ "FOR FETCH ONLY ");

				stmt = connection
						.prepareStatement("select PROFILE_ID, CONTRACT_ID, SOCIAL_SECURITY_NO, EMPLOYEE_ID, NAME_PREFIX, FIRST_NAME,"
								+ " MIDDLE_INITIAL, LAST_NAME, RESIDENCE_STATE_CODE, PHONE_NO, EMPLOYER_DIVISION, GENDER_CODE, LEGALLY_MARRIED_IND, BIRTH_DATE,"
								+ " HIRE_DATE, PLAN_ENTRY_DATE, NORMAL_RETIREMENT_DATE, EMPLOYMENT_STATUS_CODE, EMPLOYMENT_STATUS_EFF_DATE,"
								+ " UNION_MEMBER_IND, NON_RESIDENT_ALIEN_IND, EMPLOYEE_TYPE_CODE, EMPLOYMENT_SCHEDULE_TYPE_CODE, ANNUAL_BASE_SALARY,"
								+ " BEFORE_TAX_DEFER_PCT, DESIG_ROTH_DEF_PCT, PAYROLL_VENDOR_CLIENT_ID, SOURCE_CHANNEL_CODE, BEFORE_TAX_DEFER_AMT,"
								+ " DESIG_ROTH_DEF_AMT, AUTO_ENROLL_OPT_OUT_IND, MASK_SENSITIVE_INFO_IND, MASK_SENSITIVE_INFO_COMMENTS,"
								+ " EMPLOYER_PROVIDED_EMAIL_ADDR, DEFER_INC_PCT, DEFER_INC_AMT, DEFER_MAX_LIMIT_PCT,"
								+ " DEFER_MAX_LIMIT_AMT, ACI_ANNIVERSARY_DATE, ACI_SETTING_IND, PS_ACI_SETTING_OVERRIDE_IND, ACI_SETTING_LAST_UPDATED_TS from PSW100.EMPLOYEE_CONTRACT"
								+ " where CONTRACT_ID = ?"
								+ " and EMPLOYEE_ID = ?"
								+ "FOR FETCH ONLY ");

			}

			// Both branches bind the same way: the contract id first, then the identifier, which
			// is matched as SSN or employee id depending on the branch.
			stmt.setInt(1, contractId);

			stmt.setString(2, employeeIdentifier);

			resultSet = stmt.executeQuery();

			if (resultSet.next()) {
				vo = new EmployeeDetailVO();

				// The reads follow the select list from PROFILE_ID through
				// EMPLOYER_PROVIDED_EMAIL_ADDR. Any column inserted before that point in either
				// statement moves every later index.
				int i = 1;

				vo.setProfileId(resultSet.getLong(i++));
				vo.setContractId(resultSet.getInt(i++));
				vo.setSocialSecurityNumber(getString(resultSet, i++));
				vo.setEmployeeId(getString(resultSet, i++));
				vo.setNamePrefix(getString(resultSet, i++));
				vo.setFirstName(getString(resultSet, i++));
				vo.setMiddleInitial(getString(resultSet, i++));
				vo.setLastName(getString(resultSet, i++));
				vo.setResidenceStateCode(getString(resultSet, i++));
				vo.setPhoneNo(getString(resultSet, i++));
				vo.setEmployerDivision(getString(resultSet, i++));
				vo.setGenderCode(getString(resultSet, i++));
				vo.setLegallyMariedIndicator(getString(resultSet, i++));
				vo.setBirthDate(resultSet.getDate(i++));
				vo.setHireDate(resultSet.getDate(i++));
				vo.setPlanParticipationDate(resultSet.getDate(i++));
				vo.setNormalRetirmentDate(resultSet.getDate(i++));
				vo.setEmploymentStatusCode(getString(resultSet, i++));
				vo.setEmploymentStatusEffDate(resultSet.getDate(i++));
				vo.setUnionMemberIndicator(getString(resultSet, i++));
				vo.setNonResidentAlienInd(getString(resultSet, i++));
				vo.setEmployeeTypeCode(getString(resultSet, i++));
				vo.setEmploymentScheduleTypeCode(getString(resultSet, i++));
				vo.setAnnualBaseSalary(resultSet.getBigDecimal(i++));
				vo
						.setBeforeTaxDeferralPct(resultSet.getBigDecimal(i++));
				vo.setDesignatedRothDeferralPct(resultSet
						.getBigDecimal(i++));
				vo.setPayrollVendorClient(getString(resultSet, i++));
				vo.setSourceChannelCode(getString(resultSet, i++));
				vo.setBeforeTaxFlatDollarDeferral(resultSet
						.getBigDecimal(i++));
				vo.setDesignatedRothDeferralAmt(resultSet
						.getBigDecimal(i++));
				vo.setAutoEnrollOptOutInd(getString(resultSet, i++));
				vo.setMaskSensitiveInfoInd(getString(resultSet, i++));
				vo.setMaskSensitiveInfoComments(getString(resultSet, i++));
				vo
						.setEmployerProvidedEmailAddress(getString(resultSet,
								i++));

			}
		} catch (SQLException e) {
			// The identifier is included in the message, so with ssn true the social security
			// number ends up in the exception text.
			throw new SystemException(e, className, "getEmployeeDetail",
					"Problem occurred during retrieve of the EMPLOYEE_DETAIL. Input parameters are employeeIdentifier="
							+ employeeIdentifier + ", contractId=" + contractId);
		} finally {
			close(resultSet);
			close(stmt, connection);
		}

		logger.debug("exit <- getEmployeeDetail");
		return vo;
	}

	/**
	 * Retrieves the Employee Vesting information from the database
	 * 
	 * @param profileId the profile id of the employee
	 * @param contractId the contract id of the user
	 * @return the vesting details, or null if no row was found
	 * @throws SystemException
	 */
	public static EmployeeVestingVO getEmployeeVesting(
			final Long profileId, final Integer contractId)
			throws SystemException {

		// Logs both keys on entry so a lookup that returns null can be matched to its inputs.
		logger.debug("entry -> getEmployeeVesting (" + profileId + ","
				+ contractId + ")");

		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		EmployeeVestingVO vo = null;

		try {
			// A fresh connection is taken per call and handed back through close in the finally
			// block.
			conn = getConnection();

			stmt = conn
					.prepareStatement("select PROFILE_ID, CONTRACT_ID, PLAN_ELIGIBLE_IND, ELIGIBILITY_CLASS, ELIGIBILITY_DATE,"
							+ " COMPANY_MATCH_ELIGIBILITY_DATE, PREVIOUS_YR_HRS_WORKED, PLAN_YTD_HRS_WORKED, PREVIOUS_YRS_OF_SERVICE,"
							+ " PREVIOUS_YRS_OF_SERVICE_EFF_DT, SERVICE_CREDITED_THIS_YEAR_IND, FULLY_VESTED_IND, FULLY_VESTED_IND_EFF_DT, VESTING_CLASS,"
							+ " SOURCE_CHANNEL_CODE, PLAN_YTD_HRS_WORK_COMP_EFF_DT, PLAN_YTD_COMP from PSW100.EMPLOYEE_CONTRACT"
							+ " where PROFILE_ID = ?"
							+ " and CONTRACT_ID = ?"
							+ " FOR FETCH ONLY ");

			logger.debug("Prepared statement: select PROFILE_ID, CONTRACT_ID, PLAN_ELIGIBLE_IND, ELIGIBILITY_CLASS, ELIGIBILITY_DATE,"
					+ " COMPANY_MATCH_ELIGIBILITY_DATE, PREVIOUS_YR_HRS_WORKED, PLAN_YTD_HRS_WORKED, PREVIOUS_YRS_OF_SERVICE,"
					+ " PREVIOUS_YRS_OF_SERVICE_EFF_DT, SERVICE_CREDITED_THIS_YEAR_IND, FULLY_VESTED_IND, FULLY_VESTED_IND_EFF_DT, VESTING_CLASS,"
					+ " SOURCE_CHANNEL_CODE, PLAN_YTD_HRS_WORK_COMP_EFF_DT, PLAN_YTD_COMP from PSW100.EMPLOYEE_CONTRACT"
					+ " where PROFILE_ID = ?"
					+ " and CONTRACT_ID = ?"
					+ " FOR FETCH ONLY ");

			stmt.setBigDecimal(1, new BigDecimal(profileId.toString()));

			stmt.setInt(2, contractId);

			rs = stmt.executeQuery();

			if (rs.next()) {
				vo = new EmployeeVestingVO();
				// Positional reads again. The sequence must match the column order of the vesting
				// select list above.
				int i = 1;
				vo.setProfileId(rs.getLong(i++));
				vo.setContractId(rs.getInt(i++));
				vo.setPlanEligibleInd(getString(rs, i++));
				vo.setEligibilityClass(getString(rs, i++));
				vo.setEligibilityDate(rs.getDate(i++));
				vo.setCompanyMatchEligibilityDate(rs.getDate(i++));
				// Hour and service-year columns are read through getInt rather than rs.getInt,
				// while dates and amounts use the ResultSet directly.
				vo.setPreviousYearHrsWorked(getInt(rs, i++));
				vo.setYearToDateHrsWorked(getInt(rs, i++));
				vo.setPreviousYrsOfService(getInt(rs, i++));
				vo.setPreviousYearsOfServiceEffectiveDate(rs.getDate(i++));
				vo.setServiceCreditedThisYearInd(getString(rs, i++));
				vo.setFullyVestedInd(getString(rs, i++));
				vo.setFullyVestedIndEffectiveDate(rs.getDate(i++));
				vo.setVestingClass(getString(rs, i++));
				vo.setSourceSystemCode(getString(rs, i++));
				vo.setYearToDateCompEffDt(rs.getDate(i++));
				vo
						.setYearToDateCompensation(rs
								.getBigDecimal(i++));
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "getEmployeeVesting",
					"Problem occurred during retrieve of the EMPLOYEE_VESTING. Input parameters are profileId="
							+ profileId + ", contractId=" + contractId);
		} finally {
			close(rs);
			close(stmt, conn);
		}

		logger.debug("exit <- getEmployeeVesting");
		return vo;
	}

	/**
	 * Updates the employee without an event type or source function code.
	 * 
	 * @param employee the employee to update
	 */
	public static Employee updateEmployee(final Employee employee)
			throws SystemException {

		// Passes null for both the event type and the source function code, so callers that have
		// neither can use this shorter form.
		return updateEmployee(employee, null, null);

	}

}
