package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractDetailsVO;
import com.teldelor.pension.service.contract.valueobject.ContractEnrollmentStatusChangeVO;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.contract.valueobject.MoneySourceVO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import org.apache.log4j.Logger;

/**
 * Static data access for contract money sources, money types, auto-enrollment employees and
 * contracts, all through the jdbc/customerService data source. Query failures are rethrown as
 * SystemException.
 */
public final class ContractDAO extends ReportServiceBaseDAO {
	public static final Logger logger = Logger.getLogger(ContractDAO.class);
	public static final String className = ContractDAO.class.getName();

	/**
	 * This static method retrieves a list of MoneySourceVOs for the passed-in
	 * contract ID.
	 * 
	 * @param contractId
	 *            The contract ID for the money sources to retrieve.
	 * @return The list of MoneySourceVOs for the passed-in contract ID.
	 * @throws SystemException
	 */
	public static List<MoneySourceVO> getContractMoneySourceVOs(
			Integer contractId) throws SystemException {
		List<MoneySourceVO> moneySourceVOs = new ArrayList<MoneySourceVO>();

		// Build SelectBeanArrayQueryHandler
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				"SELECT "
						+ "rtrim(MONEY_SOURCE_ID) AS id, "
						+ "rtrim(CONTRACT_MONEY_SRC_SHORT_NAME) AS contractShortName, "
						+ "rtrim(CONTRACT_MONEY_SRC_MED_NAME) AS contractMedName, "
						+ "rtrim(CONTRACT_MONEY_SRC_LONG_NAME) AS contractLongName, "
						+ "rtrim(MONEY_SOURCE_CATEGORY_CODE) AS categoryCode "
						+ "FROM EZK100.CONTRACT_MONEY_SOURCE " + "WHERE "
						+ "CONTRACT_ID = ? "
						+ "ORDER BY contractShortName FOR FETCH ONLY",
				MoneySourceVO.class);
		try {
			// Arrays.asList is fixed-size and backed by the array, so copying into an ArrayList
			// gives callers a list they can add to or remove from. Rows arrive ordered by short
			// name with trailing blanks trimmed in SQL.
			moneySourceVOs = new ArrayList<MoneySourceVO>(Arrays
					.asList((MoneySourceVO[]) arrayHandler
							.select(new Integer[] { contractId })));

		} catch (DAOException e) {
			// The message repeats the SQL text, so it must be edited along with the query above.
			throw (SystemException) handleDAOException(
					e,
					className,
					"getContractMoneySourceVOs",
					"Problem occurred in prepared call: "
							+ "SELECT "
							+ "rtrim(MONEY_SOURCE_ID) AS id, "
							+ "rtrim(CONTRACT_MONEY_SRC_SHORT_NAME) AS contractShortName, "
							+ "rtrim(CONTRACT_MONEY_SRC_MED_NAME) AS contractMedName, "
							+ "rtrim(CONTRACT_MONEY_SRC_LONG_NAME) AS contractLongName, "
							+ "rtrim(MONEY_SOURCE_CATEGORY_CODE) AS categoryCode "
							+ "FROM EZK100.CONTRACT_MONEY_SOURCE " + "WHERE "
							+ "CONTRACT_ID = ? "
							+ "ORDER BY contractShortName FOR FETCH ONLY "
							+ "with contractNumber: " + contractId);
		}
		return moneySourceVOs;

	}

	/**
	 * Filters getContractMoneyTypeVOs results against validMoneyTypes, keeping their order.
	 */
	public static List<MoneyTypeVO> getContractMoneyTypesFilteredByValidMoneyTypes(
			Integer contractId, boolean excludeEmployerUnvestedMoneyTypes,
			java.util.Set validMoneyTypes, boolean includeIfMoneySourceIsNotValid)
			throws SystemException {

		List interimContractMoneyTypes = getContractMoneyTypeVOs(contractId,
				excludeEmployerUnvestedMoneyTypes);

		List contractMoneyTypes = new ArrayList();
		for (Iterator itr = interimContractMoneyTypes.iterator(); itr.hasNext();) {

			MoneyTypeVO moneyType = (MoneyTypeVO) itr.next();
			String moneyTypeId = moneyType.getId();

			// A non-empty set keeps only types whose id it contains, and the flag is ignored. An
			// empty set keeps every type when includeIfMoneySourceIsNotValid is true and none
			// otherwise. A null set throws NullPointerException here.
			if (validMoneyTypes.size() > 0) {

				if (validMoneyTypes.contains(moneyTypeId)) {
					contractMoneyTypes.add(moneyType);
				}
			} else if (includeIfMoneySourceIsNotValid) {
				contractMoneyTypes.add(moneyType);
			}
		}

		return contractMoneyTypes;
	}

	/**
	 * Same filter as getContractMoneyTypesFilteredByValidMoneyTypes but collects the String ids;
	 * the two rules must stay in step.
	 */
	public static List getContractMoneyTypeIdsFilteredByValidMoneyTypes(
			Integer contractId, boolean excludeEmployerUnvestedMoneyTypes,
			java.util.Set validMoneyTypes, boolean includeIfMoneySourceIsNotValid)
			throws SystemException {

		List interimContractMoneyTypes = getContractMoneyTypeVOs(contractId,
				excludeEmployerUnvestedMoneyTypes);

		List contractMoneyTypes = new ArrayList();
		for (Iterator itr = interimContractMoneyTypes.iterator(); itr.hasNext();) {

			MoneyTypeVO moneyType = (MoneyTypeVO) itr.next();
			String moneyTypeId = moneyType.getId();

			if (validMoneyTypes.size() > 0) {

				if (validMoneyTypes.contains(moneyTypeId)) {
					contractMoneyTypes.add(moneyTypeId);
				}
			} else if (includeIfMoneySourceIsNotValid) {
				contractMoneyTypes.add(moneyTypeId);
			}
		}

		return contractMoneyTypes;

	}

	/**
	 * This static method retrieves a list of employees for enrollment based on
	 * the parameters passed in.
	 * 
	 * @param contractNumber
	 *            The integer ID of the contract to be retrieved.
	 * @param nextPED
	 *            The next PED.
	 * @param previousPED
	 *            The previous PED; a null value is treated as a date near the
	 *            epoch.
	 * @return A list of employees holding their profile IDs.
	 * @throws SystemException
	 */
	public static List<EmployeeVO> getEligibleEmployeesForEnrollment(
			int contractNumber, Date nextPED, Date previousPED)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> ContractDAO.getAllEmployeesPendingEnrollment");
		}

		if (previousPED == null) {
			// 86400000 ms is 24 × 60 × 60 × 1000, one day after the epoch, so a missing previous
			// PED acts as an earliest possible date in every comparison below.
			previousPED = new Date(86400000);
		}

		// Build SelectBeanArrayQueryHandler
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				"SELECT ec.PROFILE_ID as profileId from ezk100.employee_contract ec left outer join ezk100.participant_contract pc on "
						+ "(ec.contract_id  = pc.contract_id    and ec.profile_id = pc.profile_id    )  "
						+ "where "
						+ "ec.contract_id\t= ?  "
						+ "and ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL) "
						+ "and ec.eligibility_date <= ?  "
						+ "and ec.eligibility_date > ?  "
						+ "and ec.plan_eligible_ind  = 'Y' "
						+ "and  "
						+ "(  "
						+ "(   "
						+ "( pc.participant_status_code        is NULL  or pc.participant_status_code = 'NT' ) "
						+ "and ( ec.auto_enroll_opt_out_ind        in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL )  "
						+ " ) "
						+ "or "
						+ "(    "
						+ "pc.participant_status_code        in ('AC','NT')   "
						+ "and pc.enrollment_processed_date   > ?   "
						+ "and pc.ENROLLMENT_METHOD_CODE not in ('A')   "
						+ ") "
						+ "or "
						+ "(    "
						+ "(pc.participant_status_code        is NULL or pc.participant_status_code = 'NT' )  "
						+ "and ec.auto_enroll_opt_out_ind        in ('Y')  "
						+ "and exists   "
						+ "(select *  from ezk100.employee_change_history_detail ech  "
						+ "where ech.contract_id           = ec.contract_id "
						+ "and ech.profile_id            = ec.profile_id "
						+ "and date(ech.created_ts)      > ?  "
						+ "and date(ech.created_ts)      < ?  "
						+ "and ech.column_name           = 'AUTO_ENROLL_OPT_OUT_IND' "
						+ ")  "
						+ ") "
						+ ")   "
						+ "order by ec.PROFILE_ID",
				EmployeeVO.class);

		// An employee qualifies when employment status is 'A', blank, empty or null, plan eligible
		// is 'Y', the eligibility date lies in the window, and one branch holds: not a participant
		// or NT and not opted out; AC or NT and enrolled after previousPED by a method other than
		// 'A'; or not a participant or NT, opted out, with an opt-out change dated strictly
		// between previousPED and nextPED.
		List<EmployeeVO> employees = null;
		try {
			Date eligThreshold = previousPED;
			// A previous PED in the past places no lower bound on the eligibility date
			if (previousPED.before(getCurrentDate())) {
				// Only the lower eligibility bound is replaced; the enrollment processed date and
				// change history conditions still use previousPED itself. Example: with
				// previousPED a week ago, any eligibility date up to nextPED qualifies, while
				// enrollments must still be processed after previousPED.
				eligThreshold = new Date(86400000);
			}
			// The six values bind to the placeholders in query order: contract, nextPED as the
			// upper eligibility bound, eligThreshold as the lower one, previousPED for the
			// enrollment processed date, then previousPED and nextPED as the open bounds on the
			// change history date. Moving a condition in the SQL means reordering this array.
			employees = new ArrayList<EmployeeVO>(Arrays
					.asList((EmployeeVO[]) arrayHandler
							.select(new Object[] { new Integer(contractNumber),
									nextPED, eligThreshold, previousPED,
									previousPED, nextPED })));
		} catch (DAOException e) {
			throw (SystemException) handleDAOException(
					e,
					className,
					"getAllEmployeesPendingEnrollment",
					"Problem occurred in prepared call: "
							+ "SELECT ec.PROFILE_ID as profileId from ezk100.employee_contract ec left outer join ezk100.participant_contract pc on "
							+ "(ec.contract_id  = pc.contract_id    and ec.profile_id = pc.profile_id    )  "
							+ "where "
							+ "ec.contract_id\t= ?  "
							+ "and ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL) "
							+ "and ec.eligibility_date <= ?  "
							+ "and ec.eligibility_date > ?  "
							+ "and ec.plan_eligible_ind  = 'Y' "
							+ "and  "
							+ "(  "
							+ "(   "
							+ "( pc.participant_status_code        is NULL  or pc.participant_status_code = 'NT' ) "
							+ "and ( ec.auto_enroll_opt_out_ind        in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL )  "
							+ " ) "
							+ "or "
							+ "(    "
							+ "pc.participant_status_code        in ('AC','NT')   "
							+ "and pc.enrollment_processed_date   > ?   "
							+ "and pc.ENROLLMENT_METHOD_CODE not in ('A')   "
							+ ") "
							+ "or "
							+ "(    "
							+ "(pc.participant_status_code        is NULL or pc.participant_status_code = 'NT' )  "
							+ "and ec.auto_enroll_opt_out_ind        in ('Y')  "
							+ "and exists   "
							+ "(select *  from ezk100.employee_change_history_detail ech  "
							+ "where ech.contract_id           = ec.contract_id "
							+ "and ech.profile_id            = ec.profile_id "
							+ "and date(ech.created_ts)      > ?  "
							+ "and date(ech.created_ts)      < ?  "
							+ "and ech.column_name           = 'AUTO_ENROLL_OPT_OUT_IND' "
							+ ")  "
							+ ") "
							+ ")   "
							+ "order by ec.PROFILE_ID " + "with contractNumber: "
							+ contractNumber);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> ContractDAO.getAllEmployeesPendingEnrollment ");
		}

		return employees;
	}

	/**
	 * This static method retrieves a list of employees eligible for the given
	 * plan entry date and money type.
	 * 
	 * @param contractNumber
	 *            The integer ID of the contract to be retrieved.
	 * @param nextPED
	 *            The plan entry date to match.
	 * @param previousPED
	 *            The previous PED.
	 * @param moneyTypeId
	 *            The money type to match.
	 * @return A list of employees holding their profile IDs.
	 * @throws SystemException
	 */
	public static List<EmployeeVO> getEligibleEmployeesForECNotification(
			int contractNumber, Date nextPED, Date previousPED, String moneyTypeId)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> ContractDAO.getEligibleEmployeesForECNotification");
		}

		// Build SelectBeanArrayQueryHandler
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				" SELECT  distinct ep.PROFILE_ID as profileId "
						+ " from psw100.employee_plan_entry_eligibility ep "
						+ " inner join  psw100.employee_contract ec on "
						+ " ep.contract_id\t= ? "
						+ " and ep.eligible_plan_entry_date = ? "
						+ " and ep.money_type_id = ? "
						+ " and ep.PROFILE_ID = ec.PROFILE_ID "
						+ " and ( ec.plan_eligible_ind  = 'Y'"
						+ " or ec.plan_eligible_ind is null ) "
						+ "for fetch only ", EmployeeVO.class);

		List<EmployeeVO> employees = null;
		try {
			// DISTINCT returns each profile once, since ec is joined on PROFILE_ID alone and a
			// profile with several employee_contract rows would otherwise repeat. Unlike the
			// enrollment queries, a null plan_eligible_ind counts as eligible here, and the tables
			// come from psw100.
			employees = new ArrayList<EmployeeVO>(Arrays
					.asList((EmployeeVO[]) arrayHandler
							.select(new Object[] { new Integer(contractNumber),
									nextPED, moneyTypeId })));
		} catch (DAOException e) {
			throw (SystemException) handleDAOException(
					e,
					className,
					"getEligibleEmployeesForECNotification",
					"Problem occurred in prepared call: "
							+ " SELECT  distinct ep.PROFILE_ID as profileId "
							+ " from psw100.employee_plan_entry_eligibility ep "
							+ " inner join  psw100.employee_contract ec on "
							+ " ep.contract_id\t= ? "
							+ " and ep.eligible_plan_entry_date = ? "
							+ " and ep.money_type_id = ? "
							+ " and ep.PROFILE_ID = ec.PROFILE_ID "
							+ " and ( ec.plan_eligible_ind  = 'Y'"
							+ " or ec.plan_eligible_ind is null ) "
							+ "for fetch only  "
							+ "with contractNumber: "
							+ contractNumber);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> ContractDAO.getEligibleEmployeesForECNotification ");
		}

		return employees;
	}

	/**
	 * Employees eligible on or before nextPED with no lower bound, active or blank employment
	 * status, plan eligible 'Y', not a participant or with status NT, and not opted out. Because
	 * the join is outer, a null participant status also covers employees with no
	 * participant_contract row. Each row also carries the status and SSN.
	 */
	public static List<EmployeeVO> getEligibleEmployeesForAutoEnrollment(
			int contractNumber, Date nextPED) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> ContractDAO.getAllEmployeesPendingEnrollment");
		}

		// Build SelectBeanArrayQueryHandler
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService",
				"SELECT ec.PROFILE_ID as profileId, "
						+ " pc.PARTICIPANT_STATUS_CODE as participantStatusCode, "
						+ "ec.SOCIAL_SECURITY_NO as ssn "
						+ "from ezk100.employee_contract ec left outer join ezk100.participant_contract pc on "
						+ "(ec.contract_id  = pc.contract_id    and ec.profile_id = pc.profile_id    )  "
						+ "where "
						+ "ec.contract_id\t= ?  "
						+ "and ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL) "
						+ "and ec.eligibility_date <= ?  "
						+ "and ec.plan_eligible_ind  = 'Y' "
						+ "and   "
						+ "(    pc.participant_status_code        is NULL or pc.participant_status_code = 'NT' ) "
						+ "and (ec.auto_enroll_opt_out_ind        in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL) "
						+ "order by ec.PROFILE_ID", EmployeeVO.class);

		List<EmployeeVO> employees = null;
		try {
			employees = new ArrayList<EmployeeVO>(Arrays
					.asList((EmployeeVO[]) arrayHandler.select(new Object[] {
							new Integer(contractNumber), nextPED })));
		} catch (DAOException e) {
			throw (SystemException) handleDAOException(e, className,
					"getAllEmployeesPendingEnrollment",
					"Problem occurred in prepared call: "
							+ "SELECT ec.PROFILE_ID as profileId, "
							+ " pc.PARTICIPANT_STATUS_CODE as participantStatusCode, "
							+ "ec.SOCIAL_SECURITY_NO as ssn "
							+ "from ezk100.employee_contract ec left outer join ezk100.participant_contract pc on "
							+ "(ec.contract_id  = pc.contract_id    and ec.profile_id = pc.profile_id    )  "
							+ "where " + "ec.contract_id\t= ?  "
							+ "and ( ec.employment_status_code in ('A', ' ', '') or ec.employment_status_code is NULL) "
							+ "and ec.eligibility_date <= ?  "
							+ "and ec.plan_eligible_ind  = 'Y' " + "and   "
							+ "(    pc.participant_status_code        is NULL or pc.participant_status_code = 'NT' ) "
							+ "and (ec.auto_enroll_opt_out_ind        in ('N',' ') or ec.auto_enroll_opt_out_ind is NULL) "
							+ "order by ec.PROFILE_ID " + "with contractNumber: "
							+ contractNumber);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> ContractDAO.getAllEmployeesPendingEnrollment ");
		}

		return employees;
	}

	/**
	 * Returns midnight at the start of today in the default time zone. HOUR is the 12-hour field,
	 * so AM_PM must also be forced to AM; at 3 PM, setting HOUR to 0 alone would give noon.
	 */
	private static Date getCurrentDate() {
		GregorianCalendar currentDate = new GregorianCalendar();
		currentDate.set(GregorianCalendar.HOUR, 0);
		currentDate.set(GregorianCalendar.MINUTE, 0);
		currentDate.set(GregorianCalendar.SECOND, 0);
		currentDate.set(GregorianCalendar.MILLISECOND, 0);
		currentDate.set(GregorianCalendar.AM_PM, GregorianCalendar.AM);

		return currentDate.getTime();
	}

	private static Date[] getStartAndEndTimes(Date date) {
		List returnDates = new ArrayList();

		Calendar tmpCalendar = Calendar.getInstance();
		tmpCalendar.setTime(date);

		tmpCalendar.set(Calendar.HOUR_OF_DAY, 0);
		tmpCalendar.set(Calendar.MINUTE, 0);
		tmpCalendar.set(Calendar.SECOND, 0);
		returnDates.add(tmpCalendar.getTime());

		tmpCalendar.set(Calendar.HOUR_OF_DAY, 23);
		tmpCalendar.set(Calendar.MINUTE, 59);
		tmpCalendar.set(Calendar.SECOND, 59);
		returnDates.add(tmpCalendar.getTime());

		return (Date[]) returnDates.toArray(new Date[0]);
	}

	/**
	 * Contracts with auto-enroll 'Y' whose next plan entry, initial enrollment or previous plan
	 * entry date equals the given date; the same date fills all three placeholders. The list is
	 * empty when none match.
	 */
	public static List<ContractDetailsVO> getAllContractsForAutoEnrollment(
			Date date) throws SystemException {
		List<ContractDetailsVO> returnValue = null;

		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = conn
					.prepareStatement(" select * from ezk100.contract_auto_enroll where "
							+ "(next_plan_entry_date_1 = ? or "
							+ "initial_enrollment_date = ? or "
							+ "PREV_PLAN_ENTRY_DATE = ?) "
							+ "and AUTO_ENROLL_IND = 'Y'");

			preparedStatement.setDate(1, getSqlDate(date));
			preparedStatement.setDate(2, getSqlDate(date));
			preparedStatement.setDate(3, getSqlDate(date));

			ResultSet resultSet = preparedStatement.executeQuery();

			if (resultSet != null) {
				returnValue = new ArrayList<ContractDetailsVO>();
				while (resultSet.next()) {
					ContractDetailsVO details = new ContractDetailsVO();
					details.setContractId(resultSet
							.getBigDecimal("CONTRACT_ID"));
					details.setCompanyCode(resultSet
							.getString("TELDELOR_COMPANY_ID"));
					details.setPlanFrequencyCode(resultSet
							.getString("PLAN_ENTRY_FREQ_CODE"));
					details.setPreviousPlanEntryDate(resultSet
							.getDate("PREV_PLAN_ENTRY_DATE"));
					details.setNextPlanEntryDate(resultSet
							.getDate("NEXT_PLAN_ENTRY_DATE_1"));
					details.setInitialEnrollmentDate(resultSet
							.getDate("INITIAL_ENROLLMENT_DATE"));
					details.setOptOutDate(resultSet.getDate("OPT_OUT_DATE_1"));

					returnValue.add(details);
				}
			}

		} catch (SQLException e) {
			throw new SystemException(
					e,
					className,
					"getAllContractsForAutoEnrollment",
					"Problem occurred during call.");
		} finally {
			// Runs on success and on failure so the statement and connection are released even
			// when the query throws.
			close(preparedStatement, conn);
		}

		return returnValue;

	}

	/**
	 * Calls the stored procedure for one contract and plan entry date and folds its five counts
	 * into three totals on the returned object.
	 */
	public static ContractEnrollmentStatusChangeVO getEnrollmentStatusChangesForPastPED(
			int contractNumber, Date fromDate, Date toDate, Date planEntryDate, Date previousPED)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getEnrollmentStatusChangesForPastPED");
		}

		// The object carries the inputs and the counts; a SQL failure throws rather than returning
		// partial counts.
		ContractEnrollmentStatusChangeVO change = new ContractEnrollmentStatusChangeVO(
				contractNumber, fromDate, toDate, planEntryDate);

		Connection conn = null;
		CallableStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn
					.prepareCall("call EZK100.GET_STATUS_CHANGES_FOR_PASSED_PED(?,?,?,?,?,?,?,?,?,?)");

			if (logger.isDebugEnabled()) {
				logger
						.debug("Calling Stored Procedure: call EZK100.GET_STATUS_CHANGES_FOR_PASSED_PED(?,?,?,?,?,?,?,?,?,?)");
			}
			stmt.setBigDecimal(1, intToBigDecimal(change.getContractNumber()));
			stmt.setDate(2, getSqlDate(change.getFromDate()));
			stmt.setDate(3, getSqlDate(change.getToDate()));
			// Inputs follow the procedure's order, with previousPED in slot 4 ahead of the plan
			// entry date in slot 5. previousPED is passed only to the procedure and is not kept in
			// the returned object.
			stmt.setDate(4, getSqlDate(previousPED));
			stmt.setDate(5, getSqlDate(change.getPlanEntryDate()));

			// Out parameters 6 to 10 are read back by position below and must stay INTEGER to
			// match getInt.
			stmt.registerOutParameter(6, Types.INTEGER);
			stmt.registerOutParameter(7, Types.INTEGER);
			stmt.registerOutParameter(8, Types.INTEGER);
			stmt.registerOutParameter(9, Types.INTEGER);
			stmt.registerOutParameter(10, Types.INTEGER);

			stmt.execute();

			int autoEnrolled = stmt.getInt(6);
			int enrollmentStatusChanges = stmt.getInt(7);
			int activelyApolloEnrolled = stmt.getInt(8);
			int activelyWebEnrolled = stmt.getInt(9);
			int censusFileOrPSWAdded = stmt.getInt(10);

			change.setNumberOfAutoEnrolledEmployees(autoEnrolled);
			// The reported status changes add out parameter 10 to out parameter 7, so 3 changes
			// and 2 added give 5.
			change
					.setNumberOfEnrollmentStatusChanges(enrollmentStatusChanges
							+ censusFileOrPSWAdded);
			// Actively enrolled is out parameter 8 plus 9, so 4 and 1 give 5.
			change.setNumberOfActivelyEnrolledEmployees(activelyApolloEnrolled
					+ activelyWebEnrolled);
		} catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className,
					"getEnrollmentStatusChangesForPastPED",
					"Problem occurred during GET_ENROLLMENT_STATUS_CHANGES stored proc call, input params"
							+ contractNumber + "," + fromDate + ","
							+ toDate + "," + previousPED + "," + planEntryDate);
		} finally {
			close(stmt, conn);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getEnrollmentStatusChangesForPastPED");
		}
		return change;
	}
}
