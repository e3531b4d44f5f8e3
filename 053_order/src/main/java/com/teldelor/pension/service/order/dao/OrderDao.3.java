package com.teldelor.pension.service.order.dao;

import com.teldelor.pension.event.periodicprocess.dao.EventPeriodicProcessDAO;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.order.exception.OrderDaoException;
import com.teldelor.pension.service.order.valueobject.Batch;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import org.apache.log4j.Logger;

public class OrderDao extends BaseDatabaseDAO {
	public static final Logger logger = Logger.getLogger(OrderDao.class);
	public static final String className = OrderDao.class.getName();

	/**
	 * Returns SENT recipient rows for one email address that still have an active ('AC') message
	 * for the same contract, user profile, report type and effective date. The CASE turns template
	 * 182 into FDISC_FULL, 183 into FDISC_FUND and every other listed template into FDANNUAL, so
	 * the join on report type can match batch_type_code. A template added to the IN list without
	 * its own CASE branch is treated as FDANNUAL.
	 */
	private static final String GET_ACTIVE_FEE_DISCLOSURE_RECIPIENT =
    	                              "with fee_disclosure_recipients_for_emailid as (" +
	                                  " \tselect" +
                                      " \tcontract_id, " +
	                                  " \tuser_profile_id,   batch_type_code," +
                                      " \tbatch_type_code AS REPORT_TYPE_CODE ," +
	                                  " \teffective_date " +
                                      " \tfrom  PSW100.fee_disclosure_recipient" +
	                                  " \twhere  email_address_text = ?  and distribution_status_code = 'SENT' )," +
                                      " \tfee_disclosure_recipients_with_active_messages as " +
	                                  " \t(" +
                                      " \tselect " +
	                                  " \tm.contract_id," +
                                      " \tmr.user_profile_id,  " +
	                                  "  case  when m.message_template_id =  182 then 'FDISC_FULL' " +
                                      "  when m.message_template_id =  183 then 'FDISC_FUND' " +
	                                  " else 'FDANNUAL' end as report_type," +
                                      " \tm.event_relevant_date" +
	                                  " \tfrom  PSW100.message m,  PSW100.message_recipient mr" +
                                      " \twhere  " +
	                                  " \tm.message_template_id in (182, 183, 201) " +
                                      " \tand m.message_id = mr.message_id" +
	                                  " \t and m.message_status_code = 'AC' " +
                                      " \t)" +
	                                  " \tselect " +
                                      " \ta.contract_id" +
	                                  " \t, a.user_profile_id " +
                                      " \t, batch_type_code " +
	                                  " \t, effective_date" +
                                      " \tfrom fee_disclosure_recipients_for_emailid a inner join  fee_disclosure_recipients_with_active_messages b" +
	                                  " \ton  " +
                                      " \ta.contract_id = b.contract_id" +
	                                  " \tand a.user_profile_id = b.user_profile_id" +
                                      " \tand REPORT_TYPE_CODE = report_type" +
	                                  " \tand effective_date = event_relevant_date for read only ";

	/**
	 * MAX without GROUP BY always returns exactly one row. When nothing matches, that row holds
	 * null, so callers must check for null rather than for no row.
	 */
	private static final String SQL_SELECT_BATCH_ID_FOR_FEE_REPORT = " select max(ob.batch_id) from EZK100.fee_disclosure_batch_contract fdbc, EZK100.order_batch ob " + " where ob.batch_id = fdbc.batch_id "
			+ " and contract_id = ? " + " and fdbc.effective_date = ? " + " and batch_type_code = ? " + " and process_status_code = 'GEN' for read only ";

	/**
	 * The outer join keeps contracts that have no shipment row yet. The IS NULL branch is needed
	 * because comparing the null status from the outer join with <> 'INI' gives unknown, which
	 * would drop those contracts. Only the newest row is kept, ordered by effective date and then
	 * by last update.
	 */
	public static final String SELECT_GENERATED_INFORCE_PDF_DETAILS = "SELECT OB.BATCH_TYPE_CODE," + "  FDBC.BATCH_ID," + "  FDBC.CONTRACT_ID,  "
			+ " FDBC.EFFECTIVE_DATE " + "FROM  EZK100.ORDER_BATCH OB, EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDBC "
			+ "left outer join EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC " + "on " + "   FDSC.BATCH_ID =  FDBC.BATCH_ID  " + " AND FDBC.CONTRACT_ID = FDSC.CONTRACT_ID "
			+ " WHERE  OB.BATCH_ID = FDBC.BATCH_ID  " + " AND FDBC.CONTRACT_ID = ? "
			+ " AND OB.BATCH_TYPE_CODE in( 'FDISC_FULL'  , 'FDLEVEL', 'FDANNUAL' ) " + "AND FDBC.PROCESS_STATUS_CODE = 'GEN'  "
			+ "AND (FDSC.SHIPMENT_ID is null OR FDSC.CONTRACT_SHIPMENT_STATUS_CODE <> 'INI') " + "ORDER BY " + " FDBC.EFFECTIVE_DATE DESC, "
			+ "FDBC.LAST_UPDATED_TS DESC " + " FETCH FIRST 1 ROW ONLY";

	/**
	 * An empty result means the user is not a recipient for that contract, date and type.
	 */
	private static final String SQL_IS_USER_A_FEE_DISCLOSURE_RECIPIENT = " SELECT 1 " + " FROM EZK100.FEE_DISCLOSURE_RECIPIENT " + " WHERE    "
			+ " CONTRACT_ID = ? " + " AND EFFECTIVE_DATE = ? " + " AND USER_PROFILE_ID = ? " + " AND BATCH_TYPE_CODE = ? " + " FOR READ ONLY ";

	/**
	 * Returns PRP batch and shipment pairs where every contract is PSM or NSM and at least one is
	 * PSM. With 5 contracts, 3 PSM and 2 NSM, the counts are A=5, B=5 and C=3, so the pair is
	 * returned. With 4 PSM and 1 in another status, A=5 and B=4, so the pair is dropped. With all
	 * 5 NSM, C has no row and the inner join drops the pair.
	 */
	public static final String SQL_SELECT_SHIPMENTS_TO_BE_ACKNOWLEDGED = "WITH PENDING_SHIPMENT_BATCH AS " + " (SELECT OB.BATCH_ID, S.SHIPMENT_ID "
			+ "FROM  EZK100.ORDER_BATCH OB, EZK100.SHIPMENT S " + "WHERE OB.BATCH_STATUS_CODE = 'PRP' AND  "
			+ "OB.BATCH_TYPE_CODE IN ('FDISC_FUND', 'FDISC_FULL', 'AIMSFUND', 'FDANNUAL') AND  "
			+ "S.BATCH_ID = OB.BATCH_ID AND S.SHIPMENT_STATUS_CODE = 'PRP'), " + "TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT AS ( " + "SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , "
			+ "COUNT(CONTRACT_ID) AS CONTRACTS " + "FROM PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC  "
			+ "WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID  "
			+ "GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID ), " + "BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT AS ( " + "SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , "
			+ "COUNT(CONTRACT_ID) AS CONTRACTS " + "FROM PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC  "
			+ "WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID   " + "AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM','NSM') "
			+ "GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID  ), " + "BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING AS ( " + "SELECT PSC.BATCH_ID, PSC.SHIPMENT_ID , "
			+ "COUNT(CONTRACT_ID) AS CONTRACTS " + "FROM PENDING_SHIPMENT_BATCH PSC , EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDSC  "
			+ "WHERE FDSC.BATCH_ID = PSC.BATCH_ID AND FDSC.SHIPMENT_ID = PSC.SHIPMENT_ID   " + "AND  CONTRACT_SHIPMENT_STATUS_CODE IN ('PSM') "
			+ "GROUP BY PSC.BATCH_ID, PSC.SHIPMENT_ID  ) " + "SELECT A.BATCH_ID , B.SHIPMENT_ID "
			+ "FROM TOTAL_CONTRACTS_IN_BATCH_AND_SHIPMENT A, BATCH_AND_SHIPMENT_HAVING_ALL_CONTRACT_IN_PENDING_OR_N0SHIPMENT " + " B,  "
			+ "BATCH_AND_SHIPMENT_HAVING_AT_LEAST_ONE_CONTRACT_IN_PENDING C " + "WHERE A.BATCH_ID =  B.BATCH_ID " + "AND B.BATCH_ID = C.BATCH_ID "
			+ "AND A.SHIPMENT_ID =  B.SHIPMENT_ID " + "AND B.SHIPMENT_ID = C.SHIPMENT_ID " + "AND A. CONTRACTS = B.CONTRACTS "
			+ " AND C.CONTRACTS >= 1 FOR READ ONLY ";

	/**
	 * Parameters are bound as batch id, then shipment id, then contract shipment status.
	 */
	public static final String SELECT_FEE_DISCLOSURE_CONTRACTS_FOR_ACKNOWLEDGEMENT = "SELECT " + "     OB.BATCH_TYPE_CODE, "
			+ "     FDB.CONTRACT_ID, \t\t" + "FDB.PAGE_COUNT, \t\t" + "FDB.EFFECTIVE_DATE " + "FROM EZK100.ORDER_BATCH OB, "
			+ "EZK100.FEE_DISCLOSURE_BATCH_CONTRACT FDB, " + "EZK100.FEE_DISCLOSURE_SHIP_CONTRACT FDS " + "WHERE " + "\t\tOB.BATCH_ID = FDB.BATCH_ID " + "\t\tAND FDB.BATCH_ID = FDS.BATCH_ID "
			+ "\t\tAND FDB.CONTRACT_ID = FDS.CONTRACT_ID " + "\t\tAND FDS.BATCH_ID = ? " + "\t\tAND FDS.SHIPMENT_ID = ? " + "\t\tAND FDS.CONTRACT_SHIPMENT_STATUS_CODE =? FOR READ ONLY";

	private static final String SQL_SELECT_CONTRACTS_FOR_FD_REVIEW_REPORT = "select distinct cs.contract_id contract_id "
			+ " from EZK100.contract_cs cs left outer join EZK100.client cl on cs.client_id = cl.client_id " + " where contract_status_code in ('AC' , 'IA' , 'CF') " + " and distribution_channel != 'MTA'"
			+ " and cl.group_field_office_no  not in ('25270','25280') " + " order by contract_id " + " for read only ";

	/**
	 * The process id and status are fixed from enum values when the class loads, so the only bound
	 * value is the progress date. A completed trigger on that date excludes the contract, and
	 * blank keys and details are filtered out.
	 */
	private static final String SELECT_UNALLOCATED_CONTRACTS_FOR_60DAY_TRIGGER = "select contractnumber, product_productid from PSW100.contract " + "where category='U' and "
			+ " contractnumber not in ( " + " select         " + " integer(key_value_1) as contract_id" + "\t         from PSW100.process_progress_status " + "\t         where " + "\t         process_id = '"
			+ EventPeriodicProcessDAO.ProcessType.AIMS_60_DAY_TRIGGER.getValue() + "'         " + "\tand ltrim(key_value_1) <> ''         "
			+ "and progress_detail <> ''  " + "\t      \tand date(progress_detail) = ? " + "         and status_code = '" + EventPeriodicProcessDAO.ProcessStatus.COMPLETED.getValue()
			+ "'" + "\t         group by " + "           key_value_1, status_code)";

	/**
	 * Unlike the 60-day query there is no date filter, so one completed in-force trigger at any
	 * time excludes the contract permanently.
	 */
	private static final String SELECT_UNALLOCATED_CONTRACTS_FOR_INFORCE_TRIGGER = "select contractnumber, product_productid from PSW100.contract " + "where category='U' and "
			+ " contractnumber not in ( " + " select         " + " integer(key_value_1) as contract_id" + "\t         from PSW100.process_progress_status " + "\t         where " + "\t         process_id = '"
			+ EventPeriodicProcessDAO.ProcessType.AIMS_INFORCE_TRIGGER.getValue() + "'         "
			+ "\tand ltrim(key_value_1) <> ''         and status_code = '" + EventPeriodicProcessDAO.ProcessStatus.COMPLETED.getValue() + "'"
			+ "\t         group by " + "           key_value_1, status_code)";
	
	/**
	 * Picks contracts that have a generated FDISC_FULL batch but no FDLEVEL batch. It returns
	 * their Q, S or Y month-end dates from the latest fee effective date up to, but not including,
	 * the last day of the following month. When the max is null, the IS NOT NULL test returns no
	 * rows.
	 */
	private static final String SQL_SELECT_CONTRACTS_FOR_ALLOCATED_FULL_LEVEL_TRIGGER = 
		"with  latest_fee_effective_date (max_effective_date) as ( "+
		" select max(effective_date) from PSW100. fund_history fh where effective_date in ( select distinct effectivedate from PSW100.aic) )" +
		" , contracts" +
		" as ( SELECT DISTINCT cs.contract_id contract_id" +
		" , cs.plan_id FROM  EZK100.contract_cs cs LEFT OUTER JOIN EZK100.client cl  ON cs.client_id = cl.client_id " +
		" WHERE  contract_status_code IN ( 'AC', 'IA', 'CF' )  AND cl.group_field_office_no NOT IN ( '25270', '25280' )  AND distribution_channel != 'MTA' " +
		" AND exists (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id " + 
		" AND ob.batch_type_code = 'FDISC_FULL'  and fdbc.contract_id = cs.contract_id  and process_status_code = 'GEN' )  AND not exists" +
		" (SELECT 1  FROM   EZK100.fee_disclosure_batch_contract  fdbc, EZK100.order_batch ob  WHERE  ob.batch_id = fdbc.batch_id   and fdbc.contract_id = cs.contract_id " +
		" AND ob.batch_type_code =  'FDLEVEL') )  select d.contract_id, d.contract_month_end_date from PSW100.contract_month_end_date d,  contracts c,  latest_fee_effective_date max" +
		" where d.contract_id = c.contract_id   and d.entry_reason_code in ('Q','S','Y') and max.max_effective_date is not null  and d.contract_month_end_date <  (LAST_DAY(max.max_effective_date + 1 MONTH)) " +
		" and d.contract_month_end_date >=  max.max_effective_date" +
		" order by 1 asc  for read only ";
	
	/**
	 * Parameters are bound as status, then type. Results are in ascending batch id order.
	 */
	private static final String SQL_SELECT_ALL_PENDING_AIMS_FUND_FEE_DISCLOSURE_BATCH = " SELECT  OB.BATCH_ID AS BATCH_ID,   OB.BATCH_STATUS_CODE AS BATCH_STATUS_CODE,   OB.BATCH_TYPE_CODE AS BATCH_TYPE_CODE "
			+ "  FROM EZK100.ORDER_BATCH OB   WHERE     OB.BATCH_STATUS_CODE = ?     AND  OB.BATCH_TYPE_CODE = ? "
			+ "    ORDER BY          BATCH_ID " + " FOR READ ONLY";
	
/**
 * Same window as the full-level query, but only for reason Y, after the
 * ANNUAL_INFORCE_DISCLOSURE_RUNDATE parameter, and read from PSW100. If that parameter row is
 * missing, its CTE is empty and the cross join yields no rows. A month-end date that already has
 * an FDANNUAL batch or recipient is skipped, so reruns do not select it twice.
 */
private static final String SQL_SELECT_CONTRACTS_FOR_ANNUAL_INFORCEL_TRIGGER = "with  latest_fee_effective_date (max_effective_date) as ( "+
	" select max(effective_date) from PSW100.fund_history fh  where effective_date in ( select distinct effectivedate from PSW100.aic) ) , business_param_run_date (run_date) as " +
"\t\t\t (select date(BUSINESS_PARAMETER_VALUE) from PSW100.business_parm bp where BUSINESS_PARAMETER_NAME = 'ANNUAL_INFORCE_DISCLOSURE_RUNDATE' ),"+
	"contracts" +
	" as ( SELECT DISTINCT cs.contract_id contract_id" +
	" , cs.plan_id FROM  PSW100.contract_cs cs LEFT OUTER JOIN PSW100.client cl                ON cs.client_id = cl.client_id  inner join PSW100.plan p  on cs.plan_id = p.plan_id "+
	"\tWHERE  contract_status_code IN ( 'AC', 'CF' )  AND cl.group_field_office_no NOT IN ( '25270', '25280' ) and plan_type_code <> '457' " +
	" and product_id not in ('DB06', 'DBNY06', 'RA457')  and organization_type_code <> 'GT' " +
	" and industry_type_code <> 'GO' " +
	"\tAND distribution_channel != 'MTA' )" + "\t" + 
	" select d.contract_id, d.contract_month_end_date " + 
	" from PSW100.contract_month_end_date d ,               contracts c,               business_param_run_date bprd,"+
	"\t\t         latest_fee_effective_date max  where d.contract_id = c.contract_id   and d.entry_reason_code in ('Y')  and max.max_effective_date is not null  and d.contract_month_end_date < (LAST_DAY(max.max_effective_date  + 1 MONTH )) " +
	"and d.contract_month_end_date >=  max.max_effective_date and d.contract_month_end_date > bprd.run_date " +
	"and not exists (SELECT 1  FROM   PSW100.fee_disclosure_batch_contract  fdbc, PSW100.order_batch ob \t\t" +
	" where ob.batch_id = fdbc.batch_id   and fdbc.contract_id = c.contract_id  AND ob.batch_type_code =  'FDANNUAL'  and fdbc.effective_date = d.contract_month_end_date ) " +
	" and not exists (SELECT 1 FROM PSW100.fee_disclosure_recipient  fdp where fdp.contract_id = c.contract_id AND fdp.BATCH_TYPE_CODE ='FDANNUAL' AND fdp.EFFECTIVE_DATE =d.contract_month_end_date)" + 
	" order by 1 asc for fetch only";

	/**
	 * Updates every contract row of the batch, not just one contract.
	 */
	private static final String SQL_UPDATE_COFID_ORDER_BATCH_CONTRACT_DATE = "UPDATE PSW100.ORDER_BATCH_CONTRACT SET PROCESS_STATUS_CODE = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE BATCH_ID = ? ";

	private static final String SQL_INSERT_COFID_ORDER_BATCH_CONTRACT = "INSERT INTO PSW100.ORDER_BATCH_CONTRACT ( BATCH_ID, CONTRACT_ID, BATCH_SUB_TYPE_CODE, PROCESS_STATUS_CODE, LAST_UPDATED_TS ) VALUES (?, ?, ?, ?, CURRENT TIMESTAMP)";

	/**
	 * Several CFD batches may match one date and provider, so expect more than one row.
	 */
	private static final String SQL_SELECT_ORDER_BATCH_ID_FOR_CANCELLATION = " SELECT BATCH_ID FROM  PSW100.ORDER_BATCH  WHERE  EFFECTIVE_DATE = ? AND BATCH_TYPE_CODE = 'CFD' AND SERVICE_PROVIDER_CODE = ? AND BATCH_STATUS_CODE in ('GEN', 'VALID', 'UPLOD', 'NOTIF') FOR READ ONLY ";

	/**
	 * Parameters are bound as cycle date, then business unit, then cycle id.
	 */
	private static final String SQL_UPDATE_RF_RUNDATE_CS = "UPDATE EZK100.RF_RUNDATE_CS SET CYCLE_DATE = ?, DATA_UPDATED_TS = CURRENT TIMESTAMP WHERE BUSINESS_UNIT = ? AND CYCLE_ID = ? ";

	/**
	 * Returns a single row of 1 if either a recipient or a batch exists. The six parameters are
	 * the type, date and contract, bound twice in that order.
	 */
	public static final String SQL_SELECT_ANNUAL_REQUEST_CONTRACT = "select 1 from PSW100.fee_disclosure_recipient fdp where fdp.batch_type_code =? and fdp.effective_date = ? and fdp.contract_id = ? " +
			   "union  select 1 from PSW100.fee_disclosure_batch_contract  fdbc  inner join PSW100.order_batch ob  on ob.batch_id = fdbc.batch_id and ob.batch_type_code = ?  " +
			   "where fdbc.effective_date = ?  and fdbc.contract_id = ?   for fetch only";

	/**
	 * @param status
	 * @throws OrderDaoException
	 * 
	 *             This method has to get the details of batch based on status
	 */
	public Collection<Batch> getDMEkitOrdersByStatus(String status) throws OrderDaoException {
		logger.debug("entry -> getDMEkitOrderIdsByStatus");
		logger.debug("status -> " + status);
		logger.debug("batchTypeCode -> AE_DM_EKIT");
		Collection<Batch> listOfOrders = new ArrayList<Batch>();
		Connection conn = null;
		ResultSet rs = null;
		PreparedStatement stmt = null;
		Batch batch = null;

		// The batch type is fixed as the second parameter, so only the status comes from the
		// caller.
		StringBuffer query = new StringBuffer("SELECT OB.BATCH_ID, OB.BATCH_RUNDATE, OB.BATCH_TYPE_CODE, OB.BATCH_STATUS_CODE, OB.CREATED_USER_ID, OB.CREATED_USER_ID_TYPE, OB.CREATED_TS "
				+ "FROM EZK100.ORDER_BATCH OB " + "WHERE OB.BATCH_STATUS_CODE = ? AND OB.BATCH_TYPE_CODE = ?");
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			logger.debug("Executing SQL_GET_BATCH_ORDERS_BY_STATUS Query: " + query);
			stmt = conn.prepareStatement(query.toString());
			stmt.setString(1, status);
			stmt.setString(2, "AE_DM_EKIT");
			rs = stmt.executeQuery();
			// An empty list, never null, is returned when no batch has the status.
			while (rs.next()) {
				batch = new Batch();
				batch.setBatchId(rs.getInt("BATCH_ID"));
				batch.setBatchRunDate(rs.getDate("BATCH_RUNDATE"));
				batch.setBatchTypeCode(rs.getString("BATCH_TYPE_CODE"));
				batch.setCreatedUserId(rs.getString("CREATED_USER_ID"));
				batch.setCreatedUserIdType(rs.getString("CREATED_USER_ID_TYPE"));
				batch.setCreatedTs(rs.getTimestamp("CREATED_TS"));
				listOfOrders.add(batch);
			}
			rs.close();
		} catch (SQLException sqlException) {
			throw new OrderDaoException(sqlException, className, "getDMEkitOrderIdsByStatus() ", " statusId: " + status);
		} catch (SystemException systemException) {
			// Both failure paths wrap the cause in an OrderDaoException and include the status in
			// the message.
			throw new OrderDaoException(systemException, className, "getDMEkitOrderIdsByStatus() ", "Problem occurred in method getDMEkitOrderIdsByStatus() and statusId " + status);
		} finally {
			// Runs on both the success and the failure path.
			close(stmt, conn);
		}
		logger.debug("exit <- getDMEkitOrderIdsByStatus()");
		return listOfOrders;
	}

}
