/*
 * Reads and updates e-kit and fee disclosure acknowledgement data over JDBC connections taken from
 * the jdbc/customerService data source. The acknowledgement path starts at
 * updateEmployeeStatusAndMailedDates. On one connection it looks up each employee's contract and
 * profile ids, marks the shipment-employee rows 'ACK' with their mailed dates, and calls a stored
 * procedure for the contract record. updateCompletedShipmentStatus then flags whole shipments in
 * which every recipient has a mailed date. The report methods select unmailed or unacknowledged
 * rows within a date window derived from an as-of date and turn them into report items. Every call
 * shares the two static date formatters, and the helpers convert dates, trim strings and close
 * result sets.
 */
package com.teldelor.pension.service.order.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.AcknowledgementDAOException;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.EkitEmployee;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureOutstandingReportItem;
import com.teldelor.pension.service.order.valueobject.OutstandingReportFieldType;
import com.teldelor.pension.service.order.valueobject.OutstandingReportItem;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.time.DateUtils;
import org.apache.log4j.Logger;

public class AcknowledgementDAO extends BaseDatabaseDAO {

	/**
	 * Passed to getDefaultConnection and to every AcknowledgementDAOException, so errors name this
	 * class.
	 */
	private static final String className = AcknowledgementDAO.class.getName();
	private static final Logger logger = Logger
	.getLogger(AcknowledgementDAO.class);
	/**
	 * Returned by getString in place of a SQL null column, so report values hold an empty string
	 * rather than null.
	 */
	private static final String BLANK = "";
	/**
	 * Day-month-year format for BATCH_RUNDATE, used in both real and mock outstanding report
	 * items.
	 */
	private static SimpleDateFormat dateFormat = new SimpleDateFormat("dd-MM-yyyy");
	// date format used by the Fee Disclosure outstanding report
	private static SimpleDateFormat fdDateFormat = new SimpleDateFormat("MM/dd/yyyy");

	/**
	 * Looks up contract and profile ids by batch id and DM serial number; callers read only the
	 * first row it returns.
	 */
	private static final String SQL_SELECT_CONTRACT_ID_AND_PROFILE_ID_BY_BATCH_ID_AND_DMSN = "select o.contract_id as contractId, o.profile_id as profileId from EZK100.dm_ekit_employee_order o where o.batch_id = ? and o.dm_serial_no = ?  for read only ";

	/**
	 * Acknowledges mailed e-kit employees in three steps on one connection: id lookup,
	 * shipment-employee update, then the contract procedure. The order matters because both
	 * updates key on contractId and profileId, which only the lookup sets. Employees with no
	 * matching order row are dropped by the lookup, so they are neither updated nor counted. If 10
	 * employees are passed and 8 are found, 8 rows go through both updates and 8 is returned. SQL
	 * and system failures are rethrown as AcknowledgementDAOException.
	 */
	public static int updateEmployeeStatusAndMailedDates(
			List<EkitEmployee> employees) throws AcknowledgementDAOException {
		// In test mode returns 0 before any connection is opened or any employee is touched.
		if (getTestMode()) {
			return 0;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateEmployeeStatusAndMailedDates");
		}
		List<EkitEmployee> ekitEmployees = null;
		Connection connection = null;
		try {
			connection = getDefaultConnection(className,
					"jdbc/customerService");
			// The finally below releases the connection whether the steps succeed or throw. The
			// catch passes AcknowledgementDAOException up unchanged, so only the outer catches
			// wrap exceptions.
			try {
				// populate employees with their profileId and contractId from
				// the database
				ekitEmployees = populateEmployeeProfileIdAndContractId(
						employees, connection);

				updateShipmentEmployeeMailedDateAndStatusCode(ekitEmployees,
						connection);

				updateEmployeeContractMailedDate(ekitEmployees, connection);

			} catch (AcknowledgementDAOException e) {
				throw e;

			} finally {
				// Each step closes its own statement, so only the connection is handed to close
				// here.
				close(null, connection);
			}

		} catch (SQLException sqlException) {
			throw new AcknowledgementDAOException(sqlException, className,
					"updateEmployeeStatusAndMailedDates() ",
					" problem updating employee status and mailed date ");

		} catch (SystemException systemException) {
			throw new AcknowledgementDAOException(systemException, className,
					"updateEmployeeStatusAndMailedDates() ",
					" problem updating employee status and mailed date ");

		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit -> updateEmployeeStatusAndMailedDates");
		}
		// Always set when this line is reached, because every earlier failure throws; the value is
		// the count of employees matched by the lookup.
		return ekitEmployees.size();
	}

	/**
	 * Fills contractId and profileId on each employee by re-binding one prepared statement per
	 * employee. The given EkitEmployee objects are changed in place, and the same objects go into
	 * the returned list in input order. Employees with no row are logged as errors rather than
	 * thrown. The caller owns the connection; only the statement and the last result set are
	 * closed here.
	 */
	public static List<EkitEmployee> populateEmployeeProfileIdAndContractId(
			List<EkitEmployee> employees, Connection connection)
			throws AcknowledgementDAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> populateEmployeeProfileIdAndContractId");
		}
		List<EkitEmployee> ekitEmployees = new ArrayList<EkitEmployee>();
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		try {
			statement = connection
					.prepareStatement(SQL_SELECT_CONTRACT_ID_AND_PROFILE_ID_BY_BATCH_ID_AND_DMSN);

			for (EkitEmployee employee : employees) {
				statement.setInt(1, employee.getBatchId());
				statement.setString(2, employee.getDmSerialNumber());
				// Under JDBC, re-executing the statement closes its previous result set, so only
				// the last one is left for the finally block.
				resultSet = statement.executeQuery();
				if (resultSet.next()) {
					// Only the first matching row is read; any further rows for the same batch and
					// serial number are ignored.
					employee.setContractId(resultSet.getInt("contractId"));
					employee.setProfileId(resultSet
							.getBigDecimal("profileId"));
					ekitEmployees.add(employee);
				} else {
					// in this case the batchId or dmSerialNumber was not found
					logger.error("No employee record found with batch id: "
							+ employee.getBatchId() + " and DMSN: "
							+ employee.getDmSerialNumber());
				}
			}

		} catch (SQLException e) {
			throw new AcknowledgementDAOException(e, className,
					"populateEmployeeProfileIdAndContractId()",
					"Problem occurred in prepared call: "
							+ "SQL_SELECT_CONTRACT_ID_AND_PROFILE_ID_BY_BATCH_ID_AND_DMSN");

		} finally {
			close(resultSet);
			close(statement, null);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> populateEmployeeProfileIdAndContractId");
		}
		return ekitEmployees;
	}

	/**
	 * Sets the mailed date and fixes the status to 'ACK' on rows keyed by batch, contract and
	 * profile.
	 */
	private static final String SQL_UPDATE_SHIPMENT_EMPLOYEE_MAILED_DATE_AND_STATUS_CODE = "update EZK100.dm_ekit_shipment_employee e set e.dm_ekit_mailed_date = ?, e.shipment_item_status_code = 'ACK' where e.batch_id = ? and e.contract_id = ? and e.profile_id = ?";

	/**
	 * Writes each employee's mailed date and the 'ACK' status, with one executeUpdate per employee
	 * on a single prepared statement. contractId and profileId must already be set by
	 * populateEmployeeProfileIdAndContractId. Update counts are not checked, so an employee
	 * matching no row passes without notice. The first SQLException ends the loop, and later
	 * employees are not processed.
	 */
	public static void updateShipmentEmployeeMailedDateAndStatusCode(
			List<EkitEmployee> employees, Connection connection)
			throws AcknowledgementDAOException {

		if (logger.isDebugEnabled()) {
			logger
					.debug("entry -> updateShipmentEmployeeMailedDateAndStatusCode");
		}
		PreparedStatement statement = null;
		try {
			statement = connection
					.prepareStatement(SQL_UPDATE_SHIPMENT_EMPLOYEE_MAILED_DATE_AND_STATUS_CODE);

			for (EkitEmployee recipient : employees) {
				// A null mailed date becomes a null SQL date through getSqlDate.
				statement.setDate(1, getSqlDate(recipient.getMailedDate()));
				statement.setInt(2, recipient.getBatchId());
				statement.setInt(3, recipient.getContractId());
				statement.setBigDecimal(4, recipient.getProfileId());
				statement.executeUpdate();
			}
		} catch (SQLException e) {
			throw new AcknowledgementDAOException(
					e,
					className,
					"updateShipmentEmployeeMailedDateAndStatusCode()",
					"Problem occurred in prepared call: "
							+ "SQL_UPDATE_SHIPMENT_EMPLOYEE_MAILED_DATE_AND_STATUS_CODE");

		} finally {
			close(statement, null);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> updateShipmentEmployeeMailedDateAndStatusCode");
		}
	}

	/**
	 * Calls the UPDATE_EMPLOYEE_CONTRACT_DMEKIT procedure once per employee with its profile id,
	 * contract id and mailed date. Parameters 3 to 6 are the same literal codes for every
	 * employee, and parameter 7 is always a null date. Like the shipment update, it relies on ids
	 * from the lookup step and leaves the connection open for the caller.
	 */
	public static void updateEmployeeContractMailedDate(
			List<EkitEmployee> employees, Connection connection)
			throws AcknowledgementDAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateEmployeeContractMailedDate");
		}

		PreparedStatement statement = null;
		try {
			statement = connection
					.prepareStatement("call EZK100.UPDATE_EMPLOYEE_CONTRACT_DMEKIT (?, ?, ?, ?, ?, ?, ?, ?)");
			for (EkitEmployee recipient : employees) {
				statement.setBigDecimal(1, recipient.getProfileId());
				statement.setInt(2, recipient.getContractId());
				statement.setString(3, "9");
				statement.setString(4, "IPN");
				statement.setString(5, "BA");
				statement.setString(6, "DM");
				// setNull needs the SQL type of the parameter, here DATE.
				statement.setNull(7, java.sql.Types.DATE);
				statement.setDate(8, getSqlDate(recipient.getMailedDate()));
				statement.executeUpdate();
			}

		} catch (SQLException e) {
			throw new AcknowledgementDAOException(
					e,
					className,
					"updateEmployeeContractMailedDate()",
					"Problem occurred in prepared call: "
							+ "OrderDao.SQL_CALL_UPDATE_EMPLOYEE_CONTRACT_DMEKIT");

		} finally {
			close(statement, null);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> updateEmployeeContractMailedDate");
		}
	}

	/**
	 * Opens the IN list; getSelectCompletedShipmentsSql writes the batch ids after it.
	 */
	private static final String SQL_SELECT_COMPLETED_SHIPMENTS_START_CLAUSE = "select e.batch_id as batchId, e.shipment_id as shipmentId from EZK100.dm_ekit_shipment_employee e where e.batch_id in (";

	/**
	 * count(column) skips nulls, so a batch/shipment group passes only when no row lacks a mailed
	 * date. For example, 5 rows with 4 dates give 5 ≠ 4, and the group is excluded.
	 */
	private static final String SQL_SELECT_COMPLETED_SHIPMENTS_END_CLAUSE = ") group by batch_id, shipment_id having count(*) = count(dm_ekit_mailed_date) for read only ";

	/**
	 * Builds the completed-shipments query by writing the batch ids straight into the IN list,
	 * because their number varies. For example, ids {3, 7} give "in (3,7)" between the two
	 * clauses; the order follows the set's iterator.
	 */
	private static String getSelectCompletedShipmentsSql(Set<Integer> batchIds) {
		StringBuffer buf = new StringBuffer(
				SQL_SELECT_COMPLETED_SHIPMENTS_START_CLAUSE);
		Iterator<Integer> it = batchIds.iterator();
		// The first id goes in without a comma, and each later id is preceded by one.
		if (it.hasNext()) {
			buf.append(it.next());
		}
		while (it.hasNext()) {
			buf.append(",");
			buf.append(it.next());
		}
		buf.append(SQL_SELECT_COMPLETED_SHIPMENTS_END_CLAUSE);
		return buf.toString();
	}

	/**
	 * This method finds all completed shipments in the given batches and
	 * updates their status to acknowledged.
	 * A shipment is completed only if all recipients have mail dates.
	 * 
	 * @param batchIds
	 * @return int
	 * @throws AcknowledgementDAOException
	 * @throws OrderDaoException 
	 */
	public static int updateCompletedShipmentStatus(Set<Integer> batchIds)
			throws AcknowledgementDAOException, OrderDaoException {

		// In test mode returns 0 before the batch ids are read.
		if (getTestMode()) {
			return 0;
		}
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateCompletedShipmentStatus");
		}

		// Holds [batchId, shipmentId] pairs. Arrays use identity equality, so the set would not
		// merge equal pairs; each pair is already unique because of the group by in the query.
		Set<Integer[]> completedShipments = new HashSet<Integer[]>();
		Integer[] shipment = null;
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			connection = getDefaultConnection(className,
					"jdbc/customerService");

			statement = connection
					.prepareStatement(getSelectCompletedShipmentsSql(batchIds));

			resultSet = statement.executeQuery();

			while (resultSet.next()) {
				shipment = new Integer[] { resultSet.getInt("batchId"),
						resultSet.getInt("shipmentId") };
				completedShipments.add(shipment);
			}

		} catch (SQLException e) {
			throw new AcknowledgementDAOException(e, className,
					"updateCompletedShipmentStatus()",
					"Problem occurred in prepared call: "
							+ "getSelectCompletedShipmentsSql(batchIds)");

		} catch (SystemException e) {
			throw new AcknowledgementDAOException(e, className,
					"updateCompletedShipmentStatus()",
					"Problem occurred in prepared call: "
							+ "getSelectCompletedShipmentsSql(batchIds)");

		} finally {
			// The connection is closed before the updates below, which go through OrderDao rather
			// than this connection.
			close(resultSet);
			close(statement, connection);
		}

		// Sets each completed shipment to "ACK". An OrderDaoException passes through unwrapped;
		// shipments updated before it stay updated, and the rest are skipped.
		for (Integer[] completedShipment : completedShipments) {
			OrderDao.updateBatchAndOrShipmentStatusCode(completedShipment[0],
					completedShipment[1], null, "ACK");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> updateCompletedShipmentStatus");
		}

		// Count of completed shipments found by the query.
		return completedShipments.size();
	}

	/**
	 * Joins batch, shipment, shipment-employee and order rows. It keeps recipients with a null
	 * mailed date whose batch run date lies in the window (BETWEEN includes both ends), ordered by
	 * run date, contract and name.
	 */
	private static final String SQL_SELECT_GET_OUTSTANDING_REPORT_ITEMS = "select b.batch_id as batchId, b.batch_rundate as batchRundate, o.dm_serial_no as pinSerialNo, e.profile_id as profileId, e.contract_id as contractId, o.first_name as firstName, o.middle_initial as middleInitial, o.last_name as lastName from EZK100.order_batch b, EZK100.shipment s, EZK100.dm_ekit_shipment_employee e, EZK100.dm_ekit_employee_order o where b.batch_id = s.batch_id and s.batch_id = e.batch_id and s.shipment_id = e.shipment_id and e.batch_id = o.batch_id and e.profile_id = o.profile_id and e.dm_ekit_mailed_date is null and b.batch_rundate between ? and ? order by b.batch_rundate, e.contract_id, o.last_name, o.first_name, o.middle_initial for read only ";

	/**
	 * Lists e-kit recipients not yet mailed, for batches run between maxDaysOutstanding and
	 * minDaysOutstanding days before asOfDate. Each row becomes an OutstandingReportItem keyed by
	 * field type, holding trimmed strings plus a computed DAYS_OUTSTANDING. For example, min 5 and
	 * max 30 cover runs from 30 days to 5 days before asOfDate. In test mode the mock list is
	 * returned instead.
	 */
	public static List<OutstandingReportItem> getOutstandingReportItems(
			Date asOfDate, int minDaysOutstanding, int maxDaysOutstanding)
			throws AcknowledgementDAOException {

		if (getTestMode()) {
			return getMockOutstandingReportItems();
		}
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getOutstandingReportItems");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<OutstandingReportItem> reportItems = new ArrayList<OutstandingReportItem>();
		// The start subtracts the larger count, so it comes out earlier than the end. Swapping min
		// and max would put the start after the end, and BETWEEN would match nothing.
		final Date startDate = DateUtils.addDays(asOfDate, -maxDaysOutstanding);
		final Date endDate = DateUtils.addDays(asOfDate, -minDaysOutstanding);

		try {
			connection = getDefaultConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_SELECT_GET_OUTSTANDING_REPORT_ITEMS);

			statement.setDate(1, getSqlDate(startDate));
			statement.setDate(2, getSqlDate(endDate));

			resultSet = statement.executeQuery();
			while (resultSet.next()) {
				OutstandingReportItem reportItem = new OutstandingReportItem();
				// Copies the SQL date into a java.util.Date for formatting and for the day count.
				Date orderDate = new Date(resultSet.getDate("batchRundate")
						.getTime());
				// A batch run 12 days before asOfDate gives "12"; a partial day is dropped.
				reportItem.put(OutstandingReportFieldType.DAYS_OUTSTANDING,
						getNumberOfDaysBetween(orderDate, asOfDate));
				reportItem.put(OutstandingReportFieldType.BATCH_ID,
						getString(resultSet, "batchId"));
				reportItem.put(OutstandingReportFieldType.BATCH_RUNDATE,
						dateFormat.format(orderDate));
				reportItem.put(OutstandingReportFieldType.CONTRACT_ID,
						getString(resultSet, "contractId"));
				reportItem.put(OutstandingReportFieldType.LAST_NAME,
						getString(resultSet, "lastName"));
				reportItem.put(OutstandingReportFieldType.FIRST_NAME,
						getString(resultSet, "firstName"));
				reportItem.put(OutstandingReportFieldType.MIDDLE_INITIAL,
						getString(resultSet, "middleInitial"));
				reportItem.put(OutstandingReportFieldType.DM_SERIAL_NO,
						getString(resultSet, "pinSerialNo"));
				reportItem.put(OutstandingReportFieldType.PROFILE_ID,
						getString(resultSet, "profileId"));
				reportItems.add(reportItem);
			}
		} catch (SQLException sqlException) {
			throw new AcknowledgementDAOException(sqlException, className,
					"getOutstandingReportItems() ",
					"Problem occurred in prepared call: "
							+ "SQL_SELECT_GET_OUTSTANDING_REPORT_ITEMS");
		} catch (SystemException systemException) {
			throw new AcknowledgementDAOException(systemException, className,
					"getOutstandingReportItems() ",
					"Problem occurred in prepared call: "
							+ "SQL_SELECT_GET_OUTSTANDING_REPORT_ITEMS");
		} finally {
			close(resultSet);
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getOutstandingReportItems");
		}
		return reportItems;

	}
	
	/**
	 * Returns a row only when the shipment's total contract row count equals the count of its rows
	 * in status MAI, CAN or NSM. A shipment with no rows forms no group and so returns nothing.
	 */
	private static final String SQL_SELECT_SHIPMENT_ACKNOWLEDGED = "select 1 from EZK100.FEE_DISCLOSURE_SHIP_CONTRACT where BATCH_ID = ? AND\tSHIPMENT_ID =? group by batch_id, shipment_id having count(*) = (SELECT COUNT(*) FROM EZK100.FEE_DISCLOSURE_SHIP_CONTRACT where BATCH_ID = ? AND\tSHIPMENT_ID =? AND CONTRACT_SHIPMENT_STATUS_CODE IN ('MAI','CAN','NSM')) FOR READ ONLY ";

	/**
	 * Returns true when every fee disclosure contract row of the shipment has one of the statuses
	 * in the query. It returns false otherwise, including when the shipment has no rows. Opens and
	 * closes its own connection.
	 */
	public static boolean isShipmentAcknowledged(int batchId, int shipmentId) throws AcknowledgementDAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isShipmentAcknowledged");
		}

		boolean acknowledgement = false;
		
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			connection = getDefaultConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_SELECT_SHIPMENT_ACKNOWLEDGED);

			// Parameters 1 and 2 bind the outer query and 3 and 4 bind the subquery; both pairs
			// must match, or the counts would compare different shipments.
			statement.setInt(1, batchId);
			statement.setInt(2, shipmentId);

			statement.setInt(3, batchId);
			statement.setInt(4, shipmentId);

			resultSet = statement.executeQuery();
			if (resultSet.next()) {
				acknowledgement = true;				
			}
		} catch (SQLException sqlException) {
			throw new AcknowledgementDAOException(sqlException, className,
					"isShipmentAcknowledged() ",
					"Problem occurred in prepared call: "
							+ "SQL_SELECT_SHIPMENT_ACKNOWLEDGED");
		} catch (SystemException systemException) {
			throw new AcknowledgementDAOException(systemException, className,
					"isShipmentAcknowledged() ",
					"Problem occurred in prepared call: "
							+ "SQL_SELECT_SHIPMENT_ACKNOWLEDGED");
		} finally {
			close(resultSet);
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> isShipmentAcknowledged");
		}
		return acknowledgement;

	}
	
	
	/**
	 * Selects fee disclosure contracts still in status 'SHP' on a shipment also in 'SHP', for the
	 * four listed batch types, with a run date strictly before the bound date. DISTINCT reduces
	 * identical joined rows to one. Results are ordered by run date, then by contract id
	 * descending.
	 */
	private static final String SQL_SELECT_SHIPMENT_UNACKNOWLEDGED = 
		"SELECT DISTINCT " +
		"  OB.BATCH_ID AS BATCH_ID, S.SHIPMENT_ID AS SHIPMENT_ID,  " +
		"FDS.CONTRACT_ID AS CONTRACT_ID, OB.BATCH_RUNDATE AS BATCH_RUNDATE, OB.BATCH_TYPE_CODE " +
		"\tFROM EZK100.ORDER_BATCH OB, EZK100.SHIPMENT S, EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDS, " +
		"EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDB " +
		"\tWHERE   " +
		"OB.BATCH_ID = S.BATCH_ID AND  S.BATCH_ID = FDB.BATCH_ID AND   "+
		" S.SHIPMENT_ID = FDS.SHIPMENT_ID AND " +
		"\tFDS.BATCH_ID = OB.BATCH_ID AND " +
		"\tFDS.CONTRACT_ID = FDB.CONTRACT_ID AND " +
		"\tOB.BATCH_TYPE_CODE IN ('FDISC_FULL', 'FDISC_FUND','AIMSFUND','FDANNUAL') AND"+
		"\tOB.BATCH_RUNDATE < ? AND "+ 
		" S.SHIPMENT_STATUS_CODE = 'SHP' AND" +
		"\tFDS.CONTRACT_SHIPMENT_STATUS_CODE = 'SHP' " +
		"\tORDER BY " +
		"\tOB.BATCH_RUNDATE," +

		"\tFDS.CONTRACT_ID DESC" 
		+ " FOR READ ONLY" ;

	/**
	 * Builds the fee disclosure outstanding report: contracts still in 'SHP' status in batches run
	 * more than daysOutstanding days before asOfDate. Each row becomes a
	 * FeeDisclosureOutstandingReportItem with trimmed string values and the run date in
	 * month/day/year form. This method has no test-mode branch, unlike getOutstandingReportItems.
	 */
	public static List<FeeDisclosureOutstandingReportItem> getFeeDisclosureOutstandingReportItems(
			Date asOfDate, int daysOutstanding)
			throws AcknowledgementDAOException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFeeDisclosureOutstandingReportItems");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		// Used as the cutoff, not as a mailing date: with daysOutstanding 30, only batches run
		// before asOfDate minus 30 days qualify.
		final Date mailedDate = DateUtils.addDays(asOfDate, -daysOutstanding);
		List<FeeDisclosureOutstandingReportItem> reportItems = new ArrayList<FeeDisclosureOutstandingReportItem>();

		try {
			connection = getDefaultConnection(className,
					"jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_SELECT_SHIPMENT_UNACKNOWLEDGED);

			statement.setDate(1, getSqlDate(mailedDate));

			resultSet = statement.executeQuery();
			while (resultSet.next()) {
				FeeDisclosureOutstandingReportItem reportItem = new FeeDisclosureOutstandingReportItem();
				Date orderDate = new Date(resultSet.getDate("BATCH_RUNDATE")
						.getTime());
				reportItem.setBatchRunDate(fdDateFormat.format(orderDate));
				reportItem.setContractId(getString(resultSet, "CONTRACT_ID"));
				reportItem.setBatchId(getString(resultSet, "BATCH_ID"));
				reportItem.setShipmentId(getString(resultSet, "SHIPMENT_ID"));
				reportItem.setBatchTypeCode(getString(resultSet, "BATCH_TYPE_CODE"));
				
				reportItems.add(reportItem);
			}
		} catch (SQLException sqlException) {
			throw new AcknowledgementDAOException(sqlException, className,
					"getFeeDisclosureOutstandingReportItems() ",
					"Problem occurred in prepared call: "
							+ "SQL_SELECT_SHIPMENT_ACKNOWLEDGED");
		} catch (SystemException systemException) {
			throw new AcknowledgementDAOException(systemException, className,
					"getFeeDisclosureOutstandingReportItems() ",
					"Problem occurred in prepared call: "
							+ "SQL_SELECT_SHIPMENT_ACKNOWLEDGED");
		} finally {
			close(resultSet);
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getFeeDisclosureOutstandingReportItems");
		}
		return reportItems;

	}


	/**
	 * Whole days from firstDate to secondDate as text, from the millisecond difference divided by
	 * 86,400,000 with truncation. For example, 216,000,000 ms (2.5 days) gives "2". If secondDate
	 * is earlier, the result is negative.
	 */
	private static String getNumberOfDaysBetween(final Date firstDate,
			final Date secondDate) {
		final long firstDateTime = firstDate.getTime();
		final long secondDateTime = secondDate.getTime();
		final long diffMilli = secondDateTime - firstDateTime;
		// The product 86,400,000 fits in an int, so it does not overflow before being widened to
		// long.
		final long diffDays = diffMilli / (24 * 60 * 60 * 1000);
		return Long.toString(diffDays);
	}

	/**
	 * Keeps the millisecond time value; null in gives null out.
	 */
	public static java.sql.Date getSqlDate(Date date) {
		return (date == null ? null : new java.sql.Date(date.getTime()));
	}

	/**
	 * Reads a column as a string, trims surrounding whitespace and returns BLANK for SQL null. For
	 * example, a padded value "ABC  " becomes "ABC".
	 */
	public static String getString(ResultSet resultSet, String column)
			throws SQLException {
		String s = resultSet.getString(column);
		return (s != null ? s.trim() : BLANK);
	}
	/**
	 * Closes a result set, skipping null and swallowing any SQLException, so the rest of a finally
	 * block still runs.
	 */
	protected static void close(ResultSet resultSet) {
		try {
			if (resultSet != null) {
				resultSet.close();
			}
		} catch (SQLException e) {
			// not much we can do
		}
	}
	
	/**
	 * Fixed sample of five items for test mode: three from batch 12345 dated today and two from
	 * batch 12346 dated tomorrow, all on one contract. DAYS_OUTSTANDING values are literals and
	 * are not computed from those dates.
	 */
	public static List<OutstandingReportItem> getMockOutstandingReportItems() {

		List<OutstandingReportItem> reportItems = new ArrayList<OutstandingReportItem>();
		Date date1 = new Date();
		Date date2 = DateUtils.addDays(date1, 1);

		OutstandingReportItem item = new OutstandingReportItem();
		item.put(OutstandingReportFieldType.DAYS_OUTSTANDING, "3");
		item.put(OutstandingReportFieldType.BATCH_ID, "12345");
		item.put(OutstandingReportFieldType.BATCH_RUNDATE, dateFormat.format(date1));
		item.put(OutstandingReportFieldType.CONTRACT_ID, "70300");
		item.put(OutstandingReportFieldType.LAST_NAME, "Smith");
		item.put(OutstandingReportFieldType.FIRST_NAME, "John");
		item.put(OutstandingReportFieldType.MIDDLE_INITIAL, "");
		item.put(OutstandingReportFieldType.DM_SERIAL_NO, "1234567");
		item.put(OutstandingReportFieldType.PROFILE_ID, "123456789");
		reportItems.add(item);

		item = new OutstandingReportItem();
		item.put(OutstandingReportFieldType.DAYS_OUTSTANDING, "3");
		item.put(OutstandingReportFieldType.BATCH_ID, "12345");
		item.put(OutstandingReportFieldType.BATCH_RUNDATE, dateFormat.format(date1));
		item.put(OutstandingReportFieldType.CONTRACT_ID, "70300");
		item.put(OutstandingReportFieldType.LAST_NAME, "Smith");
		item.put(OutstandingReportFieldType.FIRST_NAME, "Joe");
		item.put(OutstandingReportFieldType.MIDDLE_INITIAL, "");
		item.put(OutstandingReportFieldType.DM_SERIAL_NO, "2234567");
		item.put(OutstandingReportFieldType.PROFILE_ID, "223456789");
		reportItems.add(item);

		item = new OutstandingReportItem();
		item.put(OutstandingReportFieldType.DAYS_OUTSTANDING, "3");
		item.put(OutstandingReportFieldType.BATCH_ID, "12345");
		item.put(OutstandingReportFieldType.BATCH_RUNDATE, dateFormat.format(date1));
		item.put(OutstandingReportFieldType.CONTRACT_ID, "70300");
		item.put(OutstandingReportFieldType.LAST_NAME, "Clark");
		item.put(OutstandingReportFieldType.FIRST_NAME, "Ann");
		item.put(OutstandingReportFieldType.MIDDLE_INITIAL, "");
		item.put(OutstandingReportFieldType.DM_SERIAL_NO, "3234567");
		item.put(OutstandingReportFieldType.PROFILE_ID, "323456789");
		reportItems.add(item);

		item = new OutstandingReportItem();
		item.put(OutstandingReportFieldType.DAYS_OUTSTANDING, "2");
		item.put(OutstandingReportFieldType.BATCH_ID, "12346");
		item.put(OutstandingReportFieldType.BATCH_RUNDATE, dateFormat.format(date2));
		item.put(OutstandingReportFieldType.CONTRACT_ID, "70300");
		item.put(OutstandingReportFieldType.LAST_NAME, "Johnson");
		item.put(OutstandingReportFieldType.FIRST_NAME, "Bob");
		item.put(OutstandingReportFieldType.MIDDLE_INITIAL, "");
		item.put(OutstandingReportFieldType.DM_SERIAL_NO, "4234567");
		item.put(OutstandingReportFieldType.PROFILE_ID, "423456789");
		reportItems.add(item);

		item = new OutstandingReportItem();
		item.put(OutstandingReportFieldType.DAYS_OUTSTANDING, "2");
		item.put(OutstandingReportFieldType.BATCH_ID, "12346");
		item.put(OutstandingReportFieldType.BATCH_RUNDATE, dateFormat.format(date2));
		item.put(OutstandingReportFieldType.CONTRACT_ID, "70300");
		item.put(OutstandingReportFieldType.LAST_NAME, "Riley");
		item.put(OutstandingReportFieldType.FIRST_NAME, "John");
		item.put(OutstandingReportFieldType.MIDDLE_INITIAL, "");
		item.put(OutstandingReportFieldType.DM_SERIAL_NO, "5234567");
		item.put(OutstandingReportFieldType.PROFILE_ID, "523456789");
		reportItems.add(item);

		return reportItems;
	}



}
