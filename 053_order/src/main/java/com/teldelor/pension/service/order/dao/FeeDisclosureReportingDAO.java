/*
 * Reads fee disclosure reporting figures from the customer service database through static JDBC
 * query methods. Each query method opens its own connection from the "jdbc/customerService"
 * source, runs one fixed SQL statement, reads the rows and closes the statement and connection in
 * finally. The public count methods and the gap report work on a proposal print date window and
 * leave out contracts already placed in an FDISC_FULL batch run on or before the last in-force
 * disclosure run date. The analytics part covers FDANNUAL batches, shipments and recipients, and
 * is reached only through getFeeDisclosureAnalyticsReportingData, which fills one value object
 * from twelve private queries plus a lookup of the latest successful start time of periodic
 * process 75. SQLException and SystemException raised inside any try block are rethrown wrapped in
 * OrderDaoException.
 */
package com.teldelor.pension.service.order.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.ContractsWithErrorsGeneratingPDF;
import com.teldelor.pension.service.order.valueobject.CountOfContracts;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureAnalyticsReportingVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureBusinessParamVO;
import com.teldelor.pension.service.order.valueobject.FeeDisclosureGapReportItem;
import com.teldelor.pension.service.order.valueobject.ListOfUsersAnalyticReporting;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * All members are static, so callers use the class without an instance. getDefaultConnection and
 * close are called unqualified and are not declared here, so they come from BaseDatabaseDAO.
 */
public class FeeDisclosureReportingDAO extends BaseDatabaseDAO {
	
	/**
	 * Passed as the caller name to getDefaultConnection and to every OrderDaoException built in
	 * this class.
	 */
	private static final String className = FeeDisclosureReportingDAO.class.getName();
	/**
	 * Used only for entry and exit debug messages.
	 */
	private static final Logger logger = Logger.getLogger(FeeDisclosureReportingDAO.class);
	

	/**
	 * One instance is shared by every thread that calls getFeeDisclosureGapReportItems.
	 * SimpleDateFormat is not thread-safe, so its single use is wrapped in a synchronized block on
	 * this object. The pattern zero-pads month and day and prints a four-digit year: month 3, day
	 * 7 prints as 03/07 followed by the year.
	 */
	private static SimpleDateFormat dateFormat_MMddyyyy = new SimpleDateFormat("MM/dd/yyyy");

	/**
	 * Counts contracts joined to their client whose status is in the listed set and whose print
	 * date lies between parameters 1 and 2 inclusive, excluding the MTA channel and the two listed
	 * field offices. Parameter 3 removes any contract already in an FDISC_FULL batch whose run
	 * date is on or before it; a contract whose only batch ran one day later is still counted.
	 */
	private static final String SQL_SELECT_PROPOSAL = "Select count(*) as proposal_count "
			+ "	from EZK100.contract_cs cs, EZK100.client cl" + "	where cs.client_id = cl.client_id"
			+ "	and contract_status_code in ('PS', 'DC', 'PC', 'CA', 'OT', 'AC', 'IA', 'CF')"
			+ "	and proposal_print_date between ? and ?"
			+ "	and distribution_channel <> 'MTA'" + "	and group_field_office_no not in ('25270', '25280')"
			+ " and contract_id not in ("
			+ "  Select distinct contract_id "
			+ " from EZK100.fee_disclosure_batch_contract fdbc, "
			+ " EZK100.order_Batch  ob "
			+ "	where "
			+ " batch_type_code = 'FDISC_FULL' and fdbc.batch_id = ob.batch_id and batch_rundate <= ? ) "
			+ "	for read only";

	/**
	 * Uses the same window, channel, office and FDISC_FULL filters as SQL_SELECT_PROPOSAL. A
	 * contract is counted only if its status is OT, or its status is PS, DC, PC or CA and it was
	 * printed more than 120 days before the database's current date. Example: a PC contract
	 * printed 121 days ago is counted; one printed 30 days ago is not.
	 */
	private static final String SQL_SELECT_LAPSE_REJECT_VOID_PROPOSAL = "Select count(*) as rejected_count "
			+ "	from EZK100.contract_cs cs, EZK100.client cl" + "	where cs.client_id = cl.client_id"
			+ "	and proposal_print_date between ? and ?"
			+ "	and distribution_channel <> 'MTA'" + "	and group_field_office_no not in ('25270', '25280')"
			+ "	and (contract_status_code =  'OT'"
			+ "	or (contract_status_code in ('PS', 'DC', 'PC', 'CA') and proposal_print_date < (current_date - 120 days))) and contract_id not in ("
			+ "  Select distinct contract_id "
			+ " from EZK100.fee_disclosure_batch_contract fdbc, "
			+ " EZK100.order_Batch  ob "
			+ "	where "
			+ " batch_type_code = 'FDISC_FULL' and fdbc.batch_id = ob.batch_id and batch_rundate <= ? ) "
			+ "	for read only";
	

	/**
	 * Same filters and FDISC_FULL exclusion as SQL_SELECT_PROPOSAL, with the status set narrowed
	 * to AC, IA and CF. Given the same three dates, this count is therefore a subset of the
	 * proposal count.
	 */
	private static final String SQL_SELECT_ACTIVE_CONTRACTS = "Select count(*) as contracts_count "
			+ "	from EZK100.contract_cs cs, EZK100.client cl" + "	where cs.client_id = cl.client_id"
			+ "	and contract_status_code in ('AC', 'IA', 'CF')"
			+ "	and proposal_print_date between ? and ?"
			+ "	and distribution_channel <> 'MTA'" + "	and group_field_office_no not in ('25270', '25280')"
			+ " and contract_id not in ("
			+ "  Select distinct contract_id "
			+ " from EZK100.fee_disclosure_batch_contract fdbc, "
			+ " EZK100.order_Batch  ob "
			+ "	where "
			+ " batch_type_code = 'FDISC_FULL' and fdbc.batch_id = ob.batch_id and batch_rundate <= ? ) "
			+ "	for read only";


	/**
	 * Counts GEN rows in FDISC_FULL batches run strictly after parameter 3, for contracts in the
	 * listed statuses printed between parameters 1 and 2. It does not join the client table or
	 * apply the channel and office filters. Because it counts batch rows rather than contracts, a
	 * contract in two such batches adds two.
	 */
	private static final String SQL_SELECT_GAP_DISCLOSURE = "Select count(*) as gap_disclosure_count "
			+ "	from EZK100.fee_disclosure_batch_contract fdbc,"
			+ " EZK100.order_Batch  ob," + " EZK100.contract_cs cs "
			+ "	where process_status_code = 'GEN'" + "	and batch_type_code = 'FDISC_FULL'"
			+ "	and fdbc.batch_id = ob.batch_id and cs.contract_id = fdbc.contract_id "
			+ " and contract_status_code in ('PS', 'DC', 'PC', 'CA', 'OT') "
			+ "	and proposal_print_date between ? and ?" + "	and batch_rundate > ?" + "	for read only";
	
	/**
	 * Builds the gap report in two steps. base holds the contracts that pass the window, channel,
	 * office and status filters and are in no FDISC_FULL batch run on or before parameter 3.
	 * disclosures holds the FDISC_FULL batch rows run after parameter 4. The left outer join keeps
	 * every base contract; disclosureGenerated is 'Y' when the joined row is GEN and an empty
	 * string otherwise, including when no row joins. A contract joined to several later batch rows
	 * appears once per row. Rows sort by print date, then 'Y' ahead of empty, then status.
	 */
	private static final String SQL_SELECT_GAP_DISCLOSURE_TO_BE_REPORTED = "with base (proposal_no, contract_id, contract_name, proposal_print_date, contract_status_code)"
			+ "	as (select proposal_no, contract_id, contract_name, proposal_print_date, contract_status_code"
			+ "	from EZK100.contract_cs cn, EZK100.client cl"
			+ "	where cn.client_id = cl.client_id"
			+ "	and contract_status_code in ('PS', 'DC', 'PC', 'CA', 'OT')"
			+ "	and proposal_print_date between ? and ?" + "	and distribution_channel <> 'MTA'"
			+ " and contract_id not in ("
			+ "  Select distinct contract_id "
			+ " from EZK100.fee_disclosure_batch_contract fdbc, "
			+ " EZK100.order_Batch  ob "
			+ "	where "
			+ " batch_type_code = 'FDISC_FULL' and fdbc.batch_id = ob.batch_id and batch_rundate <= ? ) "
			+ "	and group_field_office_no not in ('25270', '25280') ),"
			+ "	disclosures (contract_id, process_status_code)"
			+ "	as (select contract_id, process_status_code" + "	from EZK100.fee_disclosure_batch_contract fdbc,"
			+ " EZK100.order_Batch  ob" + "	where ob.batch_id = fdbc.batch_id and batch_type_code = 'FDISC_FULL'"
			+ "	and ob.batch_rundate > ?  )" + "	select base.proposal_no, base.contract_id, base.contract_name, base.proposal_print_date,"
			+ "	base.contract_status_code, case when  disclosures.process_status_code = 'GEN' then 'Y' else '' END disclosureGenerated"
			+ "	from base" + "	left outer join disclosures"
			+ "	on base.contract_id = disclosures.contract_id"
			+ "	order by proposal_print_date, disclosureGenerated desc, contract_status_code"
			+ "	for read only";

	/**
	 * Identifier of the periodic process whose last successful start time becomes the cutoff for
	 * several analytics queries; it is bound into LAST_RUN_DATE_OR_TIME.
	 */
	private static final int PERIODIC_PROCESS_ID = 75;
	/**
	 * MAX over the OK runs always returns exactly one row, and that row holds null when the
	 * process has no OK run.
	 */
	private static final String LAST_RUN_DATE_OR_TIME = new StringBuilder().append("SELECT MAX(START_TS) AS START_TS ")
			.append("FROM EZK100.PERIODIC_PROCESS_RUN_LOG ").append("WHERE PERIODIC_PROCESS_ID = ? ")
			.append("AND STATUS_CODE = 'OK' ").append("FOR FETCH ONLY ").toString();
	/**
	 * Counts FDANNUAL batch contract rows per batch run date over all history, with no cutoff. It
	 * returns one row per distinct date, in ascending date order.
	 */
	private static final String COUNT_OF_CONTRACTS_WITH_PDF_REQUESTED_BY_DATE = new StringBuilder()
			.append("SELECT BATCH_RUNDATE, COUNT(*) AS COUNT ")
			.append("FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC, EZK100.ORDER_BATCH OB  ")
			.append("WHERE FDBC.BATCH_ID = OB.BATCH_ID ").append("AND OB.BATCH_TYPE_CODE = 'FDANNUAL' ")
			.append("GROUP BY BATCH_RUNDATE ").append("ORDER BY BATCH_RUNDATE ").append("FOR FETCH ONLY ").toString();
	/**
	 * Same grouping as the requested count but limited to process status GEN. A run date with no
	 * GEN rows is absent from the result rather than reported as zero.
	 */
	private static final String COUNT_OF_CONTRACTS_WITH_PDF_GENERATED_BY_DATE = new StringBuilder()
			.append("SELECT BATCH_RUNDATE, COUNT(*) AS COUNT ")
			.append("FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC, EZK100.ORDER_BATCH OB ")
			.append("WHERE FDBC.BATCH_ID = OB.BATCH_ID ").append("AND OB.BATCH_TYPE_CODE = 'FDANNUAL' ")
			.append("AND PROCESS_STATUS_CODE = 'GEN' ").append("GROUP BY BATCH_RUNDATE ")
			.append("ORDER BY BATCH_RUNDATE ").append("FOR FETCH ONLY ").toString();
	/**
	 * Lists FDANNUAL batch rows whose process status is neither PRP nor GEN and that were updated
	 * after the bound timestamp, together with the contract's account rep name and team. The inner
	 * joins to CONTRACT_CS and CLIENT_ACCOUNT_REP drop any row whose contract or rep has no match.
	 */
	private static final String LIST_OF_CONTRACTS_WITH_ERRORS_TRYING_TO_GENERATE_PDF_BY_DATE = new StringBuilder()
			.append("SELECT BATCH_RUNDATE, FDBC.CONTRACT_ID AS CONTRACT_ID, PROCESS_STATUS_CODE,  ")
			.append("CAR.CLIENT_ACCOUNT_REP_NAME AS CLIENT_ACCOUNT_REP_NAME, CAR.TEAM_CODE AS TEAM_CODE ")
			.append("FROM EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC, EZK100.ORDER_BATCH OB, ")
			.append("EZK100.CONTRACT_CS C, EZK100.CLIENT_ACCOUNT_REP CAR ").append("WHERE FDBC.BATCH_ID = OB.BATCH_ID ")
			.append("AND OB.BATCH_TYPE_CODE = 'FDANNUAL' ").append("AND PROCESS_STATUS_CODE NOT IN ('PRP', 'GEN') ")
			.append("AND FDBC.CONTRACT_ID = C.CONTRACT_ID ")
			.append("AND C.CLIENT_ACCOUNT_REP_ID = CAR.CLIENT_ACCOUNT_REP_ID ").append("AND FDBC.LAST_UPDATED_TS > ? ")
			.append("ORDER BY BATCH_RUNDATE, FDBC.CONTRACT_ID ").append("FOR FETCH ONLY ").toString();
	/**
	 * Returns a single total of FDANNUAL ship rows in status SHP, with no grouping and no cutoff.
	 */
	private static final String COUNT_OF_CONTRACTS_WITH_PDF_SENT_TO_VENDOR_FOR_MAILING = new StringBuilder()
			.append("SELECT COUNT(*) AS COUNT  ")
			.append("FROM EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDBC, EZK100.ORDER_BATCH OB ")
			.append("WHERE FDBC.BATCH_ID = OB.BATCH_ID ").append("AND OB.BATCH_TYPE_CODE = 'FDANNUAL' ")
			.append("AND CONTRACT_SHIPMENT_STATUS_CODE = 'SHP' ").append("FOR FETCH ONLY ").toString();
	/**
	 * Counts FDANNUAL ship rows in status MAI per batch and mailed date, ordered by batch and then
	 * by date.
	 */
	private static final String COUNT_OF_CONTRACTS_WITH_PDF_MAILED_BY_VENDOR = new StringBuilder()
			.append("SELECT FDBC.BATCH_ID AS BATCH_ID, FEE_DISCLOSURE_MAILED_DATE, COUNT(*) AS COUNT ")
			.append("FROM EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDBC, EZK100.ORDER_BATCH OB ")
			.append("WHERE FDBC.BATCH_ID = OB.BATCH_ID ").append("AND OB.BATCH_TYPE_CODE = 'FDANNUAL' ")
			.append("AND CONTRACT_SHIPMENT_STATUS_CODE = 'MAI' ")
			.append("GROUP BY FDBC.BATCH_ID, FEE_DISCLOSURE_MAILED_DATE ")
			.append("ORDER BY FDBC.BATCH_ID, FEE_DISCLOSURE_MAILED_DATE ").append("FOR FETCH ONLY ").toString();
	/**
	 * Same shape as the mailed count but for status CAN, grouped on the same mailed date column.
	 */
	private static final String COUNT_OF_CONTRACTS_WITH_PDF_CANCELLED_BY_VENDOR = new StringBuilder()
			.append("SELECT FDBC.BATCH_ID AS BATCH_ID, FEE_DISCLOSURE_MAILED_DATE, COUNT(*) AS COUNT ")
			.append("FROM EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDBC, EZK100.ORDER_BATCH OB ")
			.append("WHERE FDBC.BATCH_ID = OB.BATCH_ID ").append("AND OB.BATCH_TYPE_CODE = 'FDANNUAL' ")
			.append("AND CONTRACT_SHIPMENT_STATUS_CODE = 'CAN' ")
			.append("GROUP BY FDBC.BATCH_ID, FEE_DISCLOSURE_MAILED_DATE ")
			.append("ORDER BY FDBC.BATCH_ID, FEE_DISCLOSURE_MAILED_DATE ").append("FOR FETCH ONLY ").toString();
	/**
	 * Counts FDANNUAL recipient rows per contract and returns one row per contract ID in ascending
	 * order.
	 */
	private static final String COUNT_OF_USERS_BY_CONTRACT_SENT_MESSAGES = new StringBuilder()
			.append("SELECT CONTRACT_ID, COUNT(*) AS COUNT ").append("FROM EZK100.FEE_DISCLOSURE_RECIPIENT ")
			.append("WHERE BATCH_TYPE_CODE = 'FDANNUAL' ").append("GROUP BY CONTRACT_ID ")
			.append("ORDER BY CONTRACT_ID ").append("FOR FETCH ONLY ").toString();
	/**
	 * Like the per-contract recipient count, but only for recipients with PAGE_VIEWED_IND 'Y'.
	 * Contracts with no viewer do not appear in the result.
	 */
	private static final String COUNT_OF_USERS_BY_CONTRACT_WHO_HAVE_VIEWED_THE_PDF_OR_FEE_DISCLOSURE_PAGE = new StringBuilder()
			.append("SELECT CONTRACT_ID, COUNT(*) AS COUNT ").append("FROM EZK100.FEE_DISCLOSURE_RECIPIENT  ")
			.append("WHERE PAGE_VIEWED_IND = 'Y' ").append("AND BATCH_TYPE_CODE = 'FDANNUAL' ")
			.append("GROUP BY CONTRACT_ID ").append("ORDER BY CONTRACT_ID ").append("FOR FETCH ONLY ").toString();
	/**
	 * Returns one total of FDANNUAL recipients in any of the four listed distribution statuses
	 * that were updated after the bound timestamp. The three queries that follow list the
	 * PRINTREQ, PDFREQ and BBIGNORED subsets of these rows that also have a matching contract.
	 */
	private static final String COUNT_OF_USERS_OR_EMAIL_ADDRESSES_WHERE_EMAIL_HAS_BOUNCED_BACK = new StringBuilder()
			.append("SELECT COUNT(*) AS COUNT ").append("FROM EZK100.FEE_DISCLOSURE_RECIPIENT  ")
			.append("WHERE DISTRIBUTION_STATUS_CODE IN ('BOUNCEBACK', 'PRINTREQ', 'PDFREQ', 'BBIGNORED') ")
			.append("AND BATCH_TYPE_CODE = 'FDANNUAL' ").append("AND LAST_UPDATED_TS > ? ")
			.append("FOR FETCH ONLY ").toString();
	/**
	 * Lists PRINTREQ recipients updated after the bound timestamp. CLIENT_ACCOUNT_REP RIGHT OUTER
	 * JOIN CONTRACT_CS keeps each contract even when it has no matching rep, in which case the rep
	 * name and team come back null. The comma join then requires the recipient's contract to
	 * exist. Rows are sorted by contract and then by email address.
	 */
	private static final String LIST_OF_USERS_WITHIN_THE_ABOVE_WHERE_WE_HAVE_REQUESTED_THE_PDF_BE_PRINTED_INFORCE = new StringBuilder()
			.append("SELECT FDR.CONTRACT_ID AS CONTRACT_ID, FDR.EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS_TEXT, ")
			.append("FDR.USER_PROFILE_ID AS USER_PROFILE_ID, CAR.CLIENT_ACCOUNT_REP_NAME AS CLIENT_ACCOUNT_REP_NAME,  CAR.TEAM_CODE AS TEAM_CODE ")
			.append("FROM EZK100.FEE_DISCLOSURE_RECIPIENT FDR, ")
			.append("EZK100.CLIENT_ACCOUNT_REP CAR  RIGHT OUTER JOIN EZK100.CONTRACT_CS C ")
			.append("ON C.CLIENT_ACCOUNT_REP_ID = CAR.CLIENT_ACCOUNT_REP_ID ")
			.append("WHERE DISTRIBUTION_STATUS_CODE = 'PRINTREQ' ").append("AND FDR.BATCH_TYPE_CODE = 'FDANNUAL' ")
			.append("AND FDR.CONTRACT_ID = C.CONTRACT_ID ").append("AND FDR.LAST_UPDATED_TS > ? ")
			.append("ORDER BY FDR.CONTRACT_ID, FDR.EMAIL_ADDRESS_TEXT ").append("FOR FETCH ONLY ").toString();
	/**
	 * Same columns and order as the PRINTREQ list but for status PDFREQ. It is written as
	 * CONTRACT_CS LEFT OUTER JOIN CLIENT_ACCOUNT_REP, which keeps contracts without a rep in the
	 * same way.
	 */
	private static final String LIST_OF_USERS_WITHIN_THE_ABOVE_WHERE_WE_HAVE_REQUESTED_THE_PDF_BE_CREATED_60DAY = new StringBuilder()
			.append("SELECT FDR.CONTRACT_ID AS CONTRACT_ID, FDR.EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS_TEXT, ")
			.append("FDR.USER_PROFILE_ID AS USER_PROFILE_ID, CAR.CLIENT_ACCOUNT_REP_NAME AS CLIENT_ACCOUNT_REP_NAME,  CAR.TEAM_CODE AS TEAM_CODE ")
			.append("FROM EZK100.FEE_DISCLOSURE_RECIPIENT FDR, EZK100.CONTRACT_CS C ")
			.append("LEFT OUTER JOIN  EZK100.CLIENT_ACCOUNT_REP CAR ON  C.CLIENT_ACCOUNT_REP_ID = CAR.CLIENT_ACCOUNT_REP_ID ")
			.append("WHERE DISTRIBUTION_STATUS_CODE = 'PDFREQ' ").append("AND FDR.BATCH_TYPE_CODE = 'FDANNUAL' ")
			.append("AND FDR.CONTRACT_ID = C.CONTRACT_ID ").append("AND FDR.LAST_UPDATED_TS > ? ")
			.append("ORDER BY FDR.CONTRACT_ID, FDR.EMAIL_ADDRESS_TEXT ")
			.append("FOR FETCH ONLY ").toString();
	/**
	 * Same query as the PDFREQ list but for status BBIGNORED.
	 */
	private static final String LIST_OF_USERS_WITHIN_THE_ABOVE_WE_HAVE_IGNORED_BECAUSE_ONE_OR_MORE_USER_VIEWED_THE_PDF = new StringBuilder()
			.append("SELECT FDR.CONTRACT_ID AS CONTRACT_ID, FDR.EMAIL_ADDRESS_TEXT AS EMAIL_ADDRESS_TEXT, ")
			.append("FDR.USER_PROFILE_ID AS USER_PROFILE_ID, CAR.CLIENT_ACCOUNT_REP_NAME AS CLIENT_ACCOUNT_REP_NAME,  CAR.TEAM_CODE AS TEAM_CODE ")
			.append("FROM EZK100.FEE_DISCLOSURE_RECIPIENT FDR, EZK100.CONTRACT_CS C ")
			.append("LEFT OUTER JOIN  EZK100.CLIENT_ACCOUNT_REP CAR ON  C.CLIENT_ACCOUNT_REP_ID = CAR.CLIENT_ACCOUNT_REP_ID ")
			.append("WHERE DISTRIBUTION_STATUS_CODE = 'BBIGNORED' ").append("AND FDR.BATCH_TYPE_CODE = 'FDANNUAL' ")
			.append("AND FDR.CONTRACT_ID = C.CONTRACT_ID ").append("AND FDR.LAST_UPDATED_TS > ? ")
			.append("ORDER BY FDR.CONTRACT_ID, FDR.EMAIL_ADDRESS_TEXT ").append("FOR FETCH ONLY ").toString();

	

	/**
	 * Returns the count from SQL_SELECT_PROPOSAL as text. The three dates are bound in order as
	 * window start, window end and FDISC_FULL cutoff. Each is converted through getTime, so a null
	 * argument throws NullPointerException before the query runs.
	 */
	public static String getCountOfProposals(Date earliestProposalPrintDate, Date latestProposalPrintDate,
			Date lastInforceRunDate) throws OrderDaoException {
		logger.debug("entry -> getCountOfProposals");

		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		// Stays null only when the query returns no row. count(*) without GROUP BY returns one
		// row, so a successful call yields the count as text.
		String totalProposals = null;

		try {

			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(SQL_SELECT_PROPOSAL);

			pst.setDate(1, new java.sql.Date(earliestProposalPrintDate.getTime()));
			pst.setDate(2, new java.sql.Date(latestProposalPrintDate.getTime()));
			// Example: with the cutoff equal to the last in-force run date, a contract in an
			// FDISC_FULL batch run on that day is left out of the count. A contract that appears
			// only in a batch run the following day is still counted.
			pst.setDate(3, new java.sql.Date(lastInforceRunDate.getTime()));

			rs = pst.executeQuery();

			if (rs.next()) {
				totalProposals = rs.getString("proposal_count");
			}
		} catch (SQLException se) {
			// The SQLException is passed in together with a message that holds the full statement
			// text, so the failing SQL travels with the error.
			throw new OrderDaoException(se, className, "getCountOfProposals()",
					"Problem occured in prepare call:" + SQL_SELECT_PROPOSAL);
		} catch (SystemException systemException) {
			// A SystemException is wrapped in the same exception type with a fixed message, so
			// callers only have to catch OrderDaoException.
			throw new OrderDaoException(systemException, className, "getCountOfProposals()",
					"Problem occured in method getCountOfProposals");
		} finally {
			// close receives the statement and connection on every path, both after a successful
			// read and after either wrap. Either value may still be null if the failure came
			// before it was assigned.
			close(pst, con);
		}
		logger.debug("exit <- getCountOfProposals");
		
		return totalProposals;
	}

	/**
	 * Takes all three dates from businessParamVO. Because the 120-day test in the SQL uses the
	 * database's current date, the same inputs can give a larger count on a later day.
	 */
	public static String getCountOfLapsedRejectedAndVoidproposal(
			FeeDisclosureBusinessParamVO businessParamVO) throws OrderDaoException {
		logger.debug("entry -> getCountOfLapsedRejectedAndVoidproposal");
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		String count = null;

		try {

			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(SQL_SELECT_LAPSE_REJECT_VOID_PROPOSAL);

			pst.setDate(1, new java.sql.Date(businessParamVO.getEarliestProposalPrintDate().getTime()));
			// The window end comes from getAppRpaChangesEffectiveDate, not from a separate
			// latest-print-date argument as in getCountOfProposals. The third value is the
			// FDISC_FULL exclusion cutoff.
			pst.setDate(2, new java.sql.Date(businessParamVO.getAppRpaChangesEffectiveDate().getTime()));
			pst.setDate(3, new java.sql.Date(businessParamVO.getLastInforceDisclosureRunDate().getTime()));
			rs = pst.executeQuery();

			if (rs.next()) {
				count = rs.getString("rejected_count");
			}
		} catch (SQLException se) {
			
			throw new OrderDaoException(se, className, "getCountOfLapsedRejectedAndVoidproposal()",
					"Problem occured in prepare call:" + SQL_SELECT_LAPSE_REJECT_VOID_PROPOSAL);
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "getCountOfLapsedRejectedAndVoidproposal()",
					"Problem occured in method getCountOfLapsedRejectedAndVoidproposal");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- getCountOfLapsedRejectedAndVoidproposal");
		
		return count;
	}

	/**
	 * Binds its three dates exactly as getCountOfProposals does. Its status set is contained in
	 * the proposal set, so for the same arguments this result never exceeds that count.
	 */
	public static String getCountOfActiveContracts(Date earliestProposalPrintDate, Date latestProposalPrintDate,
			Date lastInforceRunDate) throws OrderDaoException {
		logger.debug("entry -> getCountOfActiveContracts");
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		String totalOfActiveContracts = null;

		try {

			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(SQL_SELECT_ACTIVE_CONTRACTS);

			pst.setDate(1, new java.sql.Date(earliestProposalPrintDate.getTime()));
			pst.setDate(2, new java.sql.Date(latestProposalPrintDate.getTime()));
			pst.setDate(3, new java.sql.Date(lastInforceRunDate.getTime()));

			rs = pst.executeQuery();

			if (rs.next()) {
				totalOfActiveContracts = rs.getString("contracts_count");
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className, "getCountOfActiveContracts()",
					"Problem occured in prepare call:" + SQL_SELECT_ACTIVE_CONTRACTS);
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "getCountOfActiveContracts()",
					"Problem occured in method getCountOfActiveContracts");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- getCountOfActiveContracts");
		
		return totalOfActiveContracts;
	}

	/**
	 * Uses the same three businessParamVO values as getCountOfLapsedRejectedAndVoidproposal. Here,
	 * though, the third value is a lower bound: only batches run after the last in-force
	 * disclosure run date are counted.
	 */
	public static String getCountOfGapDisclosure(FeeDisclosureBusinessParamVO businessParamVO)
			throws OrderDaoException {
		logger.debug("entry -> getCountOfGapDisclosure");
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		String totalGapDisclosures = null;

		try {

			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(SQL_SELECT_GAP_DISCLOSURE);

			pst.setDate(1, new java.sql.Date(businessParamVO.getEarliestProposalPrintDate().getTime()));
			pst.setDate(2, new java.sql.Date(businessParamVO.getAppRpaChangesEffectiveDate().getTime()));
			// Example: with the cutoff on a given day, a GEN row in a batch run that same day is
			// not counted, while one in a batch run the next day is.
			pst.setDate(3, new java.sql.Date(businessParamVO.getLastInforceDisclosureRunDate().getTime()));

			rs = pst.executeQuery();

			if (rs.next()) {
				totalGapDisclosures = rs.getString("gap_disclosure_count");
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className, "getCountOfGapDisclosure()",
					"Problem occured in prepare call:" + SQL_SELECT_GAP_DISCLOSURE);
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "getCountOfGapDisclosure()",
					"Problem occured in method getCountOfGapDisclosure");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- getCountOfGapDisclosure");

		return totalGapDisclosures;
	}
	
	/**
	 * Returns one FeeDisclosureGapReportItem per row of the gap report query, in the query's sort
	 * order.
	 */
	public static List<FeeDisclosureGapReportItem> getFeeDisclosureGapReportItems(FeeDisclosureBusinessParamVO businessParamVO)
			throws OrderDaoException {
		
		logger.debug("entry -> getFeeDisclosureGapReportItems");
		Connection con = null;
		PreparedStatement pst = null;
		ResultSet rs = null;

		// Created before the try, so the method returns an empty list rather than null when no
		// contract qualifies.
		List<FeeDisclosureGapReportItem> reportItems = new ArrayList<FeeDisclosureGapReportItem>();

		try {

			con = getDefaultConnection(className, "jdbc/customerService");
			pst = con.prepareStatement(SQL_SELECT_GAP_DISCLOSURE_TO_BE_REPORTED);

			pst.setDate(1, new java.sql.Date(businessParamVO.getEarliestProposalPrintDate().getTime()));
			pst.setDate(2, new java.sql.Date(businessParamVO.getAppRpaChangesEffectiveDate().getTime()));
			pst.setDate(3, new java.sql.Date(businessParamVO.getLastInforceDisclosureRunDate().getTime()));
			// Parameters 3 and 4 both take the last in-force disclosure run date. Parameter 3
			// drops contracts already in an FDISC_FULL batch run on or before that date; parameter
			// 4 keeps only batches run after it for the generated flag. Every FDISC_FULL batch
			// therefore falls on exactly one side of that date.
			pst.setDate(4, new java.sql.Date(businessParamVO.getLastInforceDisclosureRunDate().getTime()));
			rs = pst.executeQuery();

			while (rs.next()) {
				FeeDisclosureGapReportItem reportItem = new FeeDisclosureGapReportItem();
				reportItem.setProposalNumber(rs.getString("proposal_no"));
				reportItem.setContractId(rs.getString("contract_id"));
				reportItem.setContractName(rs.getString("contract_name"));
				
				// The BETWEEN filter on proposal_print_date rejects null dates, so printDate is
				// never null at this point.
				Date printDate = rs.getDate("proposal_print_date");
				// The lock is needed because the shared formatter changes its internal calendar
				// state while it formats. Without it, concurrent calls could mix field values from
				// two different rows.
				synchronized (dateFormat_MMddyyyy) {
					reportItem.setProposalCreateDate(dateFormat_MMddyyyy.format(printDate));
				}
				
				// Holds 'Y' when a later FDISC_FULL batch row for the contract is GEN, and
				// otherwise the empty string produced by the CASE.
				reportItem.setGapDisclosureStatus(rs.getString("disclosureGenerated"));
				reportItem.setContractStatus(rs.getString("contract_status_code"));
				
				reportItems.add(reportItem);
			}
		} catch (SQLException se) {
			throw new OrderDaoException(se, className, "getFeeDisclosureGapReportItems()",
					"Problem occured in prepare call:" + SQL_SELECT_GAP_DISCLOSURE_TO_BE_REPORTED);
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "getFeeDisclosureGapReportItems()",
					"Problem occured in method getFeeDisclosureGapReportItems");
		} finally {
			close(pst, con);
		}
		logger.debug("exit <- getFeeDisclosureGapReportItems");

		return reportItems;
	}
	
	
	
	
	/*** Fee Disclosure Analytics Reporting ***/
	private static Date getLastRunDateOrTime() throws OrderDaoException {
		// Returns the latest successful start time for PERIODIC_PROCESS_ID, read through getTimestamp.
		// The value is null when no successful run exists.
		logger.debug("entry -> getLastRunDateOrTime");
		Date date = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(LAST_RUN_DATE_OR_TIME);
			stmt.setInt(1, PERIODIC_PROCESS_ID);
			rs = stmt.executeQuery();
			// MAX yields one row, so this loop body runs once. getTimestamp keeps the time of day,
			// which matters because the callers compare the value with LAST_UPDATED_TS columns.
			while (rs.next()) {
				date = rs.getTimestamp("START_TS");
			}
			rs.close();
		} catch (SQLException sqlException) {
			// The message names the process ID rather than the statement text.
			throw new OrderDaoException(sqlException, className, "getLastRunDateOrTime() ",
					" PERIODIC_PROCESS_ID: " + PERIODIC_PROCESS_ID);
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "getLastRunDateOrTime() ",
					"Problem occurred in method getLastRunDateOrTime() PERIODIC_PROCESS_ID: "
							+ PERIODIC_PROCESS_ID);
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- getLastRunDateOrTime()");
		
		return date;
	}


	/**
	 * Maps each grouped row to a CountOfContracts holding the run date and the count as text.
	 * Batch ID, contract ID and mailed date are not set here. Returns an empty list when there are
	 * no FDANNUAL rows.
	 */
	private static List<CountOfContracts> countOfContractsWithPDFRequestedByDate() throws OrderDaoException {
		logger.debug("entry -> countOfContractsWithPDFRequestedByDate");

		List<CountOfContracts> countList = new ArrayList<CountOfContracts>();
		CountOfContracts countOfContracts = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(COUNT_OF_CONTRACTS_WITH_PDF_REQUESTED_BY_DATE);
			rs = stmt.executeQuery();

			while (rs.next()) {
				countOfContracts = new CountOfContracts();
				countOfContracts.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
				countOfContracts.setCount(rs.getString("COUNT"));
				countList.add(countOfContracts);
			}

			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"countOfContractsWithPDFRequestedByDate() ",
					"Problem occurred in method countOfContractsWithPDFRequestedByDate()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"countOfContractsWithPDFRequestedByDate() ",
					"Problem occurred in method countOfContractsWithPDFRequestedByDate()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- getLastRunDateOrTime()");
		
		return countList;
	}


	/**
	 * Same mapping as countOfContractsWithPDFRequestedByDate. When pairing these rows with the
	 * requested counts by batch run date, allow for dates that are missing here.
	 */
	private static List<CountOfContracts> countOfContractsWithPDFGeneratedByDate()
			throws OrderDaoException {
		logger.debug("entry -> countOfContractsWithPDFGeneratedByDate()");

		List<CountOfContracts> countList = new ArrayList<CountOfContracts>();
		CountOfContracts countOfContracts = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(COUNT_OF_CONTRACTS_WITH_PDF_GENERATED_BY_DATE);
			rs = stmt.executeQuery();

			while (rs.next()) {
				countOfContracts = new CountOfContracts();
				countOfContracts.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
				countOfContracts.setCount(rs.getString("COUNT"));
				countList.add(countOfContracts);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"countOfContractsWithPDFGeneratedByDate() ",
					"Problem occurred in method countOfContractsWithPDFGeneratedByDate()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"countOfContractsWithPDFGeneratedByDate() ",
					"Problem occurred in method countOfContractsWithPDFGeneratedByDate()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- countOfContractsWithPDFGeneratedByDate()");
		
		return countList;
	}

	/**
	 * Lists failed PDF generations since the last successful run of process 75. It returns one
	 * ContractsWithErrorsGeneratingPDF per row, ordered by run date and then contract.
	 */
	private static List<ContractsWithErrorsGeneratingPDF> listOfContractsWithErrorsTryingToGeneratePDFbyDate()
			throws OrderDaoException {
		logger.debug("entry -> listOfContractsWithErrorsTryingToGeneratePDFbyDate()");

		List<ContractsWithErrorsGeneratingPDF> countList = new ArrayList<ContractsWithErrorsGeneratingPDF>();
		ContractsWithErrorsGeneratingPDF contracts = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(LIST_OF_CONTRACTS_WITH_ERRORS_TRYING_TO_GENERATE_PDF_BY_DATE);
			// The cast holds because the value comes from ResultSet.getTimestamp, which returns
			// java.sql.Timestamp. This call runs while this method's own connection is still open, so
			// two connections are held at once for a moment.
			stmt.setTimestamp(1, (java.sql.Timestamp) getLastRunDateOrTime());
			rs = stmt.executeQuery();

			while (rs.next()) {
				contracts = new ContractsWithErrorsGeneratingPDF();
				// Each element carries the failing PROCESS_STATUS_CODE itself, so callers can tell
				// apart the different non-PRP, non-GEN states.
				contracts.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
				contracts.setContractID(rs.getString("CONTRACT_ID"));
				contracts.setProcessStatusCode(rs.getString("PROCESS_STATUS_CODE"));
				contracts.setClientAccountRepName(rs.getString("CLIENT_ACCOUNT_REP_NAME"));
				contracts.setTeamCode(rs.getString("TEAM_CODE"));
				countList.add(contracts);
			}
			rs.close();
		} catch (SQLException sqlException) {
			// The stack trace is printed to standard error before the exception is wrapped; among
			// the methods here, only this one does so.
			sqlException.printStackTrace();
			throw new OrderDaoException(sqlException, className,
					"listOfContractsWithErrorsTryingToGeneratePDFbyDate() ",
					"Problem occurred in method listOfContractsWithErrorsTryingToGeneratePDFbyDate()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"listOfContractsWithErrorsTryingToGeneratePDFbyDate() ",
					"Problem occurred in method listOfContractsWithErrorsTryingToGeneratePDFbyDate()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- listOfContractsWithErrorsTryingToGeneratePDFbyDate()");
		
		return countList;
	}

	/**
	 * Returns a list with exactly one element, because the query is an ungrouped count. That
	 * element holds only the count text, with no date or batch set.
	 */
	private static List<CountOfContracts> countOfContractsWithPDFSentToVendorForMailing()
			throws OrderDaoException {
		logger.debug("entry -> countOfContractsWithPDFSentToVendorForMailing()");

		List<CountOfContracts> countList = new ArrayList<CountOfContracts>();
		CountOfContracts countOfContracts = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(COUNT_OF_CONTRACTS_WITH_PDF_SENT_TO_VENDOR_FOR_MAILING);
			rs = stmt.executeQuery();

			while (rs.next()) {
				countOfContracts = new CountOfContracts();
				countOfContracts.setCount(rs.getString("COUNT"));
				countList.add(countOfContracts);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"countOfContractsWithPDFSentToVendorForMailing() ",
					"Problem occurred in method countOfContractsWithPDFSentToVendorForMailing()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"countOfContractsWithPDFSentToVendorForMailing() ",
					"Problem occurred in method countOfContractsWithPDFSentToVendorForMailing()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- countOfContractsWithPDFSentToVendorForMailing()");
		
		return countList;
	}

	/**
	 * Produces one element per batch and mailed date pair, each carrying the batch ID as text, the
	 * mailed date and the count.
	 */
	private static List<CountOfContracts> countOfContractsWithPDFMailedByVendor()
			throws OrderDaoException {
		logger.debug("entry -> countOfContractsWithPDFMailedByVendor()");

		List<CountOfContracts> countList = new ArrayList<CountOfContracts>();
		CountOfContracts countOfContracts = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(COUNT_OF_CONTRACTS_WITH_PDF_MAILED_BY_VENDOR);
			rs = stmt.executeQuery();

			while (rs.next()) {
				countOfContracts = new CountOfContracts();
				countOfContracts.setBatchID(rs.getString("BATCH_ID"));
				countOfContracts.setFeeDisclosureMailedDate(rs.getDate("FEE_DISCLOSURE_MAILED_DATE"));
				countOfContracts.setCount(rs.getString("COUNT"));
				countList.add(countOfContracts);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"countOfContractsWithPDFMailedByVendor() ",
					"Problem occurred in method countOfContractsWithPDFMailedByVendor()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"countOfContractsWithPDFMailedByVendor() ",
					"Problem occurred in method countOfContractsWithPDFMailedByVendor()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- countOfContractsWithPDFMailedByVendor()");
		
		return countList;
	}

	/**
	 * Built like countOfContractsWithPDFMailedByVendor but for CAN rows. The date stored is still
	 * FEE_DISCLOSURE_MAILED_DATE, the only date column the query selects.
	 */
	private static List<CountOfContracts> countOfContractsWithPDFCancelledByVendor()
			throws OrderDaoException {
		logger.debug("entry -> countOfContractsWithPDFCancelledByVendor()");

		List<CountOfContracts> countList = new ArrayList<CountOfContracts>();
		CountOfContracts countOfContracts = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(COUNT_OF_CONTRACTS_WITH_PDF_CANCELLED_BY_VENDOR);
			rs = stmt.executeQuery();

			while (rs.next()) {
				countOfContracts = new CountOfContracts();
				countOfContracts.setBatchID(rs.getString("BATCH_ID"));
				countOfContracts.setFeeDisclosureMailedDate(rs.getDate("FEE_DISCLOSURE_MAILED_DATE"));
				countOfContracts.setCount(rs.getString("COUNT"));
				countList.add(countOfContracts);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"countOfContractsWithPDFCancelledByVendor() ",
					"Problem occurred in method countOfContractsWithPDFCancelledByVendor()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"countOfContractsWithPDFCancelledByVendor() ",
					"Problem occurred in method countOfContractsWithPDFCancelledByVendor()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- countOfContractsWithPDFCancelledByVendor()");
		
		return countList;
	}

	/**
	 * Produces one element per contract ID, holding the ID and its recipient count. No date is
	 * set.
	 */
	private static List<CountOfContracts> countOfUsersByContractSentMessages()
			throws OrderDaoException {
		logger.debug("entry -> countOfUsersByContractSentMessages()");

		List<CountOfContracts> countList = new ArrayList<CountOfContracts>();
		CountOfContracts countOfContracts = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(COUNT_OF_USERS_BY_CONTRACT_SENT_MESSAGES);
			rs = stmt.executeQuery();

			while (rs.next()) {
				countOfContracts = new CountOfContracts();
				countOfContracts.setContractID(rs.getString("CONTRACT_ID"));
				countOfContracts.setCount(rs.getString("COUNT"));
				countList.add(countOfContracts);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"countOfUsersByContractSentMessages() ",
					"Problem occurred in method countOfUsersByContractSentMessages()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"countOfUsersByContractSentMessages() ",
					"Problem occurred in method countOfUsersByContractSentMessages()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- countOfUsersByContractSentMessages()");
		
		return countList;
	}

	/**
	 * Same shape as countOfUsersByContractSentMessages, so a contract's viewed count can be
	 * matched to its sent count by contract ID. Contracts with no viewers have no element here.
	 */
	private static List<CountOfContracts> countOfUsersByContractWhoHaveViewedThePDForFeeDisclosurePage()
			throws OrderDaoException {
		logger.debug("entry -> countOfUsersByContractWhoHaveViewedThePDForFeeDisclosurePage()");

		List<CountOfContracts> countList = new ArrayList<CountOfContracts>();
		CountOfContracts countOfContracts = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn
					.prepareStatement(COUNT_OF_USERS_BY_CONTRACT_WHO_HAVE_VIEWED_THE_PDF_OR_FEE_DISCLOSURE_PAGE);
			rs = stmt.executeQuery();

			while (rs.next()) {
				countOfContracts = new CountOfContracts();
				countOfContracts.setContractID(rs.getString("CONTRACT_ID"));
				countOfContracts.setCount(rs.getString("COUNT"));
				countList.add(countOfContracts);
			}

			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"countOfUsersByContractWhoHaveViewedThePDForFeeDisclosurePage() ",
					"Problem occurred in method countOfUsersByContractWhoHaveViewedThePDForFeeDisclosurePage()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"countOfUsersByContractWhoHaveViewedThePDForFeeDisclosurePage() ",
					"Problem occurred in method countOfUsersByContractWhoHaveViewedThePDForFeeDisclosurePage()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- countOfUsersByContractWhoHaveViewedThePDForFeeDisclosurePage()");
		
		return countList;
	}

	/**
	 * Returns a one-element list holding the total for the four distribution statuses since the
	 * last successful run of process 75.
	 */
	private static List<CountOfContracts> countOfUsersOrEmailAddressesWhereEmailHasBouncedBack()
			throws OrderDaoException {
		logger.debug("entry -> countOfUsersOrEmailAddressesWhereEmailHasBouncedBack()");

		List<CountOfContracts> countList = new ArrayList<CountOfContracts>();
		CountOfContracts countOfContracts = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareStatement(COUNT_OF_USERS_OR_EMAIL_ADDRESSES_WHERE_EMAIL_HAS_BOUNCED_BACK);
			// Looks up the cutoff again on its own connection instead of receiving it from the
			// caller.
			stmt.setTimestamp(1, (java.sql.Timestamp) getLastRunDateOrTime());
			rs = stmt.executeQuery();

			while (rs.next()) {
				countOfContracts = new CountOfContracts();
				countOfContracts.setCount(rs.getString("COUNT"));
				countList.add(countOfContracts);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"countOfUsersOrEmailAddressesWhereEmailHasBouncedBack() ",
					"Problem occurred in method countOfUsersOrEmailAddressesWhereEmailHasBouncedBack()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"countOfUsersOrEmailAddressesWhereEmailHasBouncedBack() ",
					"Problem occurred in method countOfUsersOrEmailAddressesWhereEmailHasBouncedBack()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- countOfUsersOrEmailAddressesWhereEmailHasBouncedBack()");
		
		return countList;
	}

	/**
	 * Returns one ListOfUsersAnalyticReporting per PRINTREQ recipient updated since the last
	 * successful run. Each element holds the contract, email, user profile, rep name and team; the
	 * rep fields are null when the contract has no matching rep.
	 */
	private static List<ListOfUsersAnalyticReporting> listOfUsersWhereWeHaveRequestedThePDFbePrinted()
			throws OrderDaoException {
		logger.debug("entry -> listOfUsersWhereWeHaveRequestedThePDFbePrinted()");

		List<ListOfUsersAnalyticReporting> countList = new ArrayList<ListOfUsersAnalyticReporting>();
		ListOfUsersAnalyticReporting listOfUsers = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn
					.prepareStatement(LIST_OF_USERS_WITHIN_THE_ABOVE_WHERE_WE_HAVE_REQUESTED_THE_PDF_BE_PRINTED_INFORCE);
			stmt.setTimestamp(1, (java.sql.Timestamp) getLastRunDateOrTime());
			rs = stmt.executeQuery();

			while (rs.next()) {
				listOfUsers = new ListOfUsersAnalyticReporting();
				listOfUsers.setContractID(rs.getString("CONTRACT_ID"));
				listOfUsers.setEmailAddressText(rs.getString("EMAIL_ADDRESS_TEXT"));
				listOfUsers.setUserProfileID(rs.getString("USER_PROFILE_ID"));
				listOfUsers.setClientAccountRepName(rs.getString("CLIENT_ACCOUNT_REP_NAME"));
				listOfUsers.setTeamCode(rs.getString("TEAM_CODE"));
				countList.add(listOfUsers);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"listOfUsersWhereWeHaveRequestedThePDFbePrinted() ",
					"Problem occurred in method listOfUsersWhereWeHaveRequestedThePDFbePrinted()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"listOfUsersWhereWeHaveRequestedThePDFbePrinted() ",
					"Problem occurred in method listOfUsersWhereWeHaveRequestedThePDFbePrinted()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- listOfUsersWhereWeHaveRequestedThePDFbePrinted()");
		
		return countList;
	}

	/**
	 * Same mapping as listOfUsersWhereWeHaveRequestedThePDFbePrinted, applied to PDFREQ
	 * recipients.
	 */
	private static List<ListOfUsersAnalyticReporting> listOfUsersWhereWeHaveRequestedThePDFbeCreated()
			throws OrderDaoException {
		logger.debug("entry -> listOfUsersWhereWeHaveRequestedThePDFbeCreated()");

		List<ListOfUsersAnalyticReporting> countList = new ArrayList<ListOfUsersAnalyticReporting>();
		ListOfUsersAnalyticReporting listOfUsers = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn
					.prepareStatement(LIST_OF_USERS_WITHIN_THE_ABOVE_WHERE_WE_HAVE_REQUESTED_THE_PDF_BE_CREATED_60DAY);
			stmt.setTimestamp(1, (java.sql.Timestamp) getLastRunDateOrTime());
			rs = stmt.executeQuery();

			while (rs.next()) {
				listOfUsers = new ListOfUsersAnalyticReporting();
				listOfUsers.setContractID(rs.getString("CONTRACT_ID"));
				listOfUsers.setEmailAddressText(rs.getString("EMAIL_ADDRESS_TEXT"));
				listOfUsers.setUserProfileID(rs.getString("USER_PROFILE_ID"));
				listOfUsers.setClientAccountRepName(rs.getString("CLIENT_ACCOUNT_REP_NAME"));
				listOfUsers.setTeamCode(rs.getString("TEAM_CODE"));
				countList.add(listOfUsers);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className,
					"listOfUsersWhereWeHaveRequestedThePDFbeCreated() ",
					"Problem occurred in method listOfUsersWhereWeHaveRequestedThePDFbeCreated()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className,
					"listOfUsersWhereWeHaveRequestedThePDFbeCreated() ",
					"Problem occurred in method listOfUsersWhereWeHaveRequestedThePDFbeCreated()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- listOfUsersWhereWeHaveRequestedThePDFbeCreated()");
		
		return countList;
	}

	/**
	 * Same mapping again, applied to BBIGNORED recipients.
	 */
	private static List<ListOfUsersAnalyticReporting> listOfUsersIgnored() throws OrderDaoException {
		logger.debug("entry -> listOfUsersIgnored()");

		List<ListOfUsersAnalyticReporting> countList = new ArrayList<ListOfUsersAnalyticReporting>();
		ListOfUsersAnalyticReporting listOfUsers = null;
		Connection conn = null;
		java.sql.ResultSet rs = null;
		PreparedStatement stmt = null;
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn
					.prepareStatement(LIST_OF_USERS_WITHIN_THE_ABOVE_WE_HAVE_IGNORED_BECAUSE_ONE_OR_MORE_USER_VIEWED_THE_PDF);
			stmt.setTimestamp(1, (java.sql.Timestamp) getLastRunDateOrTime());
			rs = stmt.executeQuery();

			while (rs.next()) {
				listOfUsers = new ListOfUsersAnalyticReporting();
				listOfUsers.setContractID(rs.getString("CONTRACT_ID"));
				listOfUsers.setEmailAddressText(rs.getString("EMAIL_ADDRESS_TEXT"));
				listOfUsers.setUserProfileID(rs.getString("USER_PROFILE_ID"));
				listOfUsers.setClientAccountRepName(rs.getString("CLIENT_ACCOUNT_REP_NAME"));
				listOfUsers.setTeamCode(rs.getString("TEAM_CODE"));
				countList.add(listOfUsers);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className, "listOfUsersIgnored() ",
					"Problem occurred in method listOfUsersIgnored()");
		} catch (SystemException systemException) {
			throw new OrderDaoException(systemException, className, "listOfUsersIgnored() ",
					"Problem occurred in method listOfUsersIgnored()");
		} finally {
			close(stmt, conn);
		}
		logger.debug("exit <- listOfUsersIgnored()");
		
		return countList;
	}

	
	/**
	 * Fills the value object by calling the last-run lookup and all twelve private queries in
	 * turn, each opening and closing its own connection. The first OrderDaoException stops the
	 * sequence and propagates, so a partly filled object is never returned. Five of the queries
	 * repeat the cutoff lookup themselves, so they share a single cutoff only if no new OK run of
	 * process 75 is logged while the report is being built.
	 */
	public static FeeDisclosureAnalyticsReportingVO getFeeDisclosureAnalyticsReportingData()
			throws OrderDaoException {
		FeeDisclosureAnalyticsReportingVO feeDisclosureAnalyticsReportingVO = new FeeDisclosureAnalyticsReportingVO();

		Date lastRun = getLastRunDateOrTime();
		// The timestamp is stored as a java.sql.Date. When no OK run exists the value stays null
		// instead of failing on getTime.
		feeDisclosureAnalyticsReportingVO.setLastUpdatedTs(lastRun == null ? null : new java.sql.Date(lastRun.getTime()));
		feeDisclosureAnalyticsReportingVO.setCountWithPDFRequestedByDate(countOfContractsWithPDFRequestedByDate());
		feeDisclosureAnalyticsReportingVO.setCountWithPDFGeneratedByDate(countOfContractsWithPDFGeneratedByDate());
		feeDisclosureAnalyticsReportingVO
				.setCountWithErrorsGeneratingPDF(listOfContractsWithErrorsTryingToGeneratePDFbyDate());
		feeDisclosureAnalyticsReportingVO
				.setCountPDFSentToVendorForMailing(countOfContractsWithPDFSentToVendorForMailing());
		feeDisclosureAnalyticsReportingVO.setCountPDFMailedByVendor(countOfContractsWithPDFMailedByVendor());
		feeDisclosureAnalyticsReportingVO
				.setCountPDFCancelledByVendor(countOfContractsWithPDFCancelledByVendor());

		feeDisclosureAnalyticsReportingVO
				.setCountContractSentMessages(countOfUsersByContractSentMessages());
		feeDisclosureAnalyticsReportingVO
				.setCountUsersViewedThePDF(countOfUsersByContractWhoHaveViewedThePDForFeeDisclosurePage());
		feeDisclosureAnalyticsReportingVO
				.setCountEmailBouncedBack(countOfUsersOrEmailAddressesWhereEmailHasBouncedBack());
		feeDisclosureAnalyticsReportingVO
				.setListPDFBePrinted(listOfUsersWhereWeHaveRequestedThePDFbePrinted());
		feeDisclosureAnalyticsReportingVO
				.setListPDFBeCreated(listOfUsersWhereWeHaveRequestedThePDFbeCreated());
		feeDisclosureAnalyticsReportingVO.setUsersIgnored(listOfUsersIgnored());

		return feeDisclosureAnalyticsReportingVO;
	}
}
