package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class is an utility class to update plan change history.
 */

public class UpdatePlanChangeHistoryUtil { 
	
	public static String USER_ID = "1";
	public static String USER_ID_TYPE = "UPI";
	public static String SOURCE_CHANNEL = "LP";
	
	public static String LegalAddressChange ="Legal address";
	public static String MailingAddressChange  = "Mailing address";
	public static String CourierAddressChange  = "Courier address";
	public static String TrusteeAddressChange  = "Trustee address";
	public static String IndustryTypeChange  = "Industry Type";
	public static String ClientNameChange  = "Company Name";
	public static String ContractIssueStateChange  = "Contract Issued State";
	public static String PlanTypeChange  = "Plan Type Code";
	public static String AllowableWithdrawalReasonChange  = "Allowable Withdrawal Reasons";
	
	private static String SELECT_PLAN_FOR_CLIENT = 
		"select p.PLAN_ID "+
		"from EZK100.PLAN p, EZK100.CLIENT cl, EZK100.CONTRACT_CS cs "+
		"where cs.CLIENT_ID = cl.CLIENT_ID "+
		"and cs.PLAN_ID = p.PLAN_ID "+
		"and cl.CLIENT_ID = ? "+
		"for read only";
		
	private static String SELECT_PLAN_FOR_CONTRACT = 
		"select p.PLAN_ID "+
		"from EZK100.PLAN p, EZK100.CONTRACT_CS cs "+
		"where cs.PLAN_ID = p.PLAN_ID and cs.CONTRACT_ID = ? "+
		"for read only";
	
	private static String INSERT_PLAN_CHANGE_HISTORY_EVENT = 
		"insert into EZK100.PLAN_CHANGE_HISTORY_EVENT "+
		"(PLAN_ID, CREATED_TS, CREATED_USER_ID, CREATED_USER_ID_TYPE, SOURCE_CHANNEL_CODE) "+
		"values (?, ?, ?, ?, ?)";
	
	private static String INSERT_PLAN_CHANGE_HISTORY_DTL = 
		"insert into EZK100.PLAN_CHANGE_HISTORY_DETAIL "+
		"(PLAN_ID, CREATED_TS, SEQUENCE_NO, FIELD_NAME, FIELD_VALUE) "+
		"values (?, ?, ?, ?, ?)";
	
	private static String SELECT_WITHDRAWAL_REASONS_BY_CONTRACT_ID= 
		" select   wr.withdrawal_reason_code as withdrawalReasonCode "+ 
		"  , wr.withdrawal_reason_desc_long as withdrawalReasonDescription"+
		" from EZK100.withdrawal_reason wr,"+ 
		"EZK100.product_withdrawal_reason pwr,"+
		"EZK100.contract_product_feature cpf,"+
		"EZK100.contract_cs cc"+ 
		" where   "+
		" wr.withdrawal_reason_code = pwr.withdrawal_reason_code "+ 
		"  and pwr.product_feature_type_code = cpf.product_feature_type_code "+ 
		"  and current date between cpf.effective_date and (cpf.end_date - 1 day) "+
		"  and cpf.contract_id = cc.contract_id "+
		"  and pwr.product_id = cc.product_id "+
		"  and cc.contract_id = ?" + 
		" order by "+
		"  withdrawalReasonCode";	
		
		
		
	
	/**
	 * The Base Disability Withdrawal Reason.
	 */
	public static final String DISABILITY = "DI";
	
	/**
	 * The Base Hardship Withdrawal Reason.
	 */
	public static final String HARDSHIP = "HA";
	
	/**
	 * The Base In-Service Rollover Withdrawal Reason.
	 */
	public static final String ROLLOVER = "IR";
	
	/**
	 * The Base Minimum Distribution Withdrawal Reason.
	 */
	public static final String MINIMUM_DISTRIBUTION = "MD";
	
	/**
	 * The Base Pre-Retirement Withdrawal Reason.
	 */
	public static final String PRE_RETIREMENT = "PD";
	
	/**
	 * The Base Retirement Withdrawal Reason.
	 */
	public static final String RETIREMENT = "RE";
	
	/**
	 * The Base Termination Withdrawal Reason.
	 */
	public static final String TERMINATION = "TE";
	
	/**
	 * The Mandatory Distribution at Term Date Withdrawal Reason.
	 */
	public static final String MANDATORY_DISTRIBUTION_TERM = "MT";
		
	/**
	 * The Voluntary Contributions Withdrawal Reason.
	 */
	public static final String VOLUNTARY_CONTRIBUTIONS = "VC";
	
	/**
	 * The Death Withdrawal Reason.
	 */
	public static final String DEATH = "DE";
	
	/**
	 * The In-Service for Other Withdrawal Reason.
	 */
	public static final String IN_SERVICE_FOR_OTHER = "IO";
	
	/**
	 * The Qualified Domestic Relations Order Withdrawal Reason.
	 */
	public static final String QUALIFIED_DOMESTIC = "QD";
	
	/**
	 * The Excess Annual Additions Reason Code.
	 */
	public static final String EXCESS_ANNUAL_ADDITION = "EA";
	
	/**
	 * The Return of Excess Contributions Reason Code.
	 */
	public static final String EXCESS_CONTRIBUTION = "EC";
	
	/**
	 * The Return of Excess Deferrals Reason Code.
	 */
	public static final String EXCESS_DEFERRALS = "ED";
	
	/**
	 * Codes in this set are filtered out by getAllowableWithdrawalReason, so adding a code here
	 * removes it from that method's result.
	 */
	public final static Set<String> PlanAllowedWithdrawalReasonSet = new HashSet<String>();

	static {

		PlanAllowedWithdrawalReasonSet.add(TERMINATION);
		PlanAllowedWithdrawalReasonSet.add(RETIREMENT);
		PlanAllowedWithdrawalReasonSet.add(ROLLOVER);
		PlanAllowedWithdrawalReasonSet.add(DEATH);
		PlanAllowedWithdrawalReasonSet.add(DISABILITY);
		PlanAllowedWithdrawalReasonSet.add(MINIMUM_DISTRIBUTION);
		PlanAllowedWithdrawalReasonSet.add(QUALIFIED_DOMESTIC);
		PlanAllowedWithdrawalReasonSet.add(EXCESS_ANNUAL_ADDITION);
		PlanAllowedWithdrawalReasonSet.add(EXCESS_CONTRIBUTION);
		PlanAllowedWithdrawalReasonSet.add(EXCESS_DEFERRALS);

	}
	
	/**
	 * This will return the current timestamp from database.
	 * @param conn
	 * @throws SQLException
	 */
	private Timestamp getCurrentTimestamp(Connection conn)
	throws SQLException {
		
		PreparedStatement stmt = null;
		try {
			// The time comes from the database clock rather than the JVM, so CREATED_TS follows
			// the same clock as the rest of the database.
			String sql = "values(current timestamp)";
			stmt = conn.prepareStatement(sql);
			ResultSet rs = stmt.executeQuery();
			rs.next();
			return rs.getTimestamp(1);
		}
		finally {
			BaseDatabaseDAO.close(stmt, null);
		}
	}
	
	
	/**
	 * This will insert a record into PLAN_CHANGE_HISTORY_EVENT which will indicate
	 * that a record is inserted in PLAN_CHANGE_HISTORY_DETAIL for this planId.
	 * @param conn
	 * @param planId
	 * @return the timestamp of the inserted event
	 * @throws SQLException
	 */
	public Timestamp insertPlanChangeHistoryEvent(Connection conn, int planId)
	throws SQLException {
		// This timestamp is stored on the event row and returned so callers can pass it as ts to
		// insertPlanChangeHistoryDetail. The event and its detail rows share PLAN_ID and
		// CREATED_TS.
		Timestamp currentTs = getCurrentTimestamp(conn);
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(INSERT_PLAN_CHANGE_HISTORY_EVENT);
			stmt.setInt(1, planId);
			stmt.setTimestamp(2, currentTs);
			// Every event row gets the same fixed creator id, creator id type and source channel
			// from the class constants.
			stmt.setString(3, USER_ID);
			stmt.setString(4, USER_ID_TYPE);
			stmt.setString(5, SOURCE_CHANNEL);
			stmt.execute();
			
			return currentTs;
		}
		finally {
			BaseDatabaseDAO.close(stmt, null);
		}
	}
	
	/**
	 * This will insert a record into PLAN_CHANGE_HISTORY_DETAIL indicating which field
	 * of the Client/Contract has changed.
	 * @param planId
	 * @param ts
	 * @param name
	 * @param value
	 * @throws SQLException
	 */
	public void insertPlanChangeHistoryDetail(Connection conn, int planId, Timestamp ts, int sequence,
										String name, String value)
	throws SQLException {
		PreparedStatement stmt = null;
		try {
			// Callers pass the ts returned by insertPlanChangeHistoryEvent so that this detail row
			// carries the same PLAN_ID and CREATED_TS as its event. sequence numbers the fields
			// within that event.
			stmt = conn.prepareStatement(INSERT_PLAN_CHANGE_HISTORY_DTL);
			stmt.setInt(1, planId);
			stmt.setTimestamp(2, ts);
			stmt.setInt(3, sequence);
			stmt.setString(4, name);
			stmt.setString(5, value);
			stmt.execute();
		}
		finally {
			BaseDatabaseDAO.close(stmt, null);
		}
	}
	
	/**
	 * This will return list of plans associated with the Client.
	 * @param conn
	 * @param clientId
	 * @throws SQLException
	 */
	public List<Integer> getPlanForClient(Connection conn, int clientId)
	throws SQLException {
		PreparedStatement stmt = null;
		try {
			stmt = conn.prepareStatement(SELECT_PLAN_FOR_CLIENT);
			stmt.setInt(1, clientId);
			ResultSet rs = stmt.executeQuery();
			// Returns an empty list when the client has no contracts. The query has no DISTINCT,
			// so one entry is added per matching contract row, and a plan linked to two contracts
			// appears twice.
			List<Integer> plans = new ArrayList<Integer>();
			while (rs.next()) {
				plans.add(rs.getInt(1));
			}
			rs.close();
			return plans;
		}
		finally {
			BaseDatabaseDAO.close(stmt, null);
		}
	}
	
	public int getPlanForContract(Connection conn, int contractId)
	throws SQLException {
		PreparedStatement stmt = null;
		try {
			// Returns 0 when no plan row matches the contract. If several rows match, only the
			// first is used.
			int planId = 0;
			stmt = conn.prepareStatement(SELECT_PLAN_FOR_CONTRACT);
			stmt.setInt(1, contractId);
			ResultSet rs = stmt.executeQuery();
			if (rs.next()) {
				planId = rs.getInt(1);
			}
			rs.close();
			return planId;
		}
		finally {
			BaseDatabaseDAO.close(stmt, null);
		}
	}
	
	
	/**
	 * Returns the contract's withdrawal reasons that are active today, keyed by code, excluding
	 * codes in PlanAllowedWithdrawalReasonSet. The result is empty when none qualify. end_date is
	 * treated as exclusive: with effective_date on the 1st and end_date on the 10th, the last
	 * included day is the 9th.
	 */
	public Map<String, String> getAllowableWithdrawalReason(Connection conn, int contractId)
	throws SQLException {
		PreparedStatement stmt = null;
		// A HashMap does not keep the query's order by code. If a code repeats, the later row's
		// description replaces the earlier one.
		Map<String, String> allowableReasons = new HashMap<String, String>();
		try {
			stmt = conn.prepareStatement(SELECT_WITHDRAWAL_REASONS_BY_CONTRACT_ID);
			stmt.setInt(1, contractId);
			ResultSet rs = stmt.executeQuery();
			while (rs.next()) {
				String code = rs.getString("withdrawalReasonCode");
				if(!PlanAllowedWithdrawalReasonSet.contains(code)){
					allowableReasons.put(code, rs.getString("withdrawalReasonDescription"));
				}
			}
			rs.close();
			return allowableReasons;
		}
		finally {
			BaseDatabaseDAO.close(stmt, null);
		}
	}
	
	
	
	public static void main(String[] args) {
		// This only prints the query text and does no database access.
		System.out.println(SELECT_WITHDRAWAL_REASONS_BY_CONTRACT_ID);
	}
}
