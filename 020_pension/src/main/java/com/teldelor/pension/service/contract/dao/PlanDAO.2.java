package com.teldelor.pension.service.contract.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.VestingScheduleOption;
import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

import javax.sql.DataSource;
import org.apache.commons.lang.StringUtils;

/**
 * Data access object for plan data.
 */
public class PlanDAO extends ReportServiceBaseDAO {

    /**
     * Passed to connection lookup and to every SystemException raised here.
     */
    private static final String className = PlanDAO.class.getName();

    // SQL query strings used by methods in this class.
    private static final String SQL_INSERT_VESTING_SERVICE_CREDIT_METHOD = "INSERT INTO EZK100.plan_vesting_method (plan_id, service_credit_method_ind, vesting_hours_of_service) VALUES (?, ?, ?)";
    /**
     * Each types array lists the JDBC types in the same order as its statement's placeholders, SET
     * values before WHERE keys; the two must change together.
     */
    private static final int[] SQL_INSERT_VESTING_SERVICE_CREDIT_METHOD_TYPES = { java.sql.Types.INTEGER, java.sql.Types.CHAR, java.sql.Types.INTEGER };

    private static final String SQL_UPDATE_VESTING_SERVICE_CREDIT_METHOD = "UPDATE EZK100.plan_vesting_method SET service_credit_method_ind = ?, vesting_hours_of_service = ? WHERE plan_id = ?";
    private static final int[] SQL_UPDATE_VESTING_SERVICE_CREDIT_METHOD_TYPES = { java.sql.Types.CHAR, java.sql.Types.INTEGER, java.sql.Types.INTEGER };

    private static final String SQL_UPDATE_PLAN_WITHDRAWAL_REASON_HARDHIP_INFO = "UPDATE EZK100.plan_withdrawal_reason SET withdrawal_basis_ind = ?, withdrawal_min_amt = ?, withdrawal_max_amt = ?, eedef_earnings_allowed_ind = ? WHERE plan_id = ? AND withdrawal_reason_code = ?";
    private static final int[] SQL_UPDATE_PLAN_WITHDRAWAL_REASON_HARDHIP_INFO_TYPES = { java.sql.Types.CHAR, java.sql.Types.DECIMAL, java.sql.Types.DECIMAL, java.sql.Types.CHAR, java.sql.Types.INTEGER, java.sql.Types.VARCHAR };

    /**
     * min_yrs_of_service is always inserted as null, so only three values are bound.
     */
    private static final String SQL_INSERT_PLAN_RETIREMENT_ELIGIBILITY  = "INSERT INTO EZK100.plan_retirement_eligibility (plan_id, retirement_ctgy_code, retirement_age, min_yrs_of_service) values (?, ?, ?, null)";
    private static final int[] SQL_INSERT_PLAN_RETIREMENT_ELIGIBILITY_TYPES = { java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.DECIMAL };

    private static final String SQL_UPDATE_PLAN_RETIREMENT_ELIGIBILITY  = "UPDATE EZK100.plan_retirement_eligibility SET retirement_age = ? WHERE plan_id = ? AND retirement_ctgy_code = ?";
    private static final int[] SQL_UPDATE_PLAN_RETIREMENT_ELIGIBILITY_TYPES = { java.sql.Types.DECIMAL, java.sql.Types.INTEGER, java.sql.Types.VARCHAR};
    
    private static final String SQL_INSERT_PLAN_VESTING_SCHEDULE = "INSERT INTO EZK100.plan_vesting_schedule (contract_id, money_type_id, years_of_service, percent_vested, std_vesting_schedule_code) VALUES (?, ?, ?, ?, ?)";
    private static final int[] SQL_INSERT_PLAN_VESTING_SCHEDULE_TYPES = { java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.INTEGER, java.sql.Types.DECIMAL, java.sql.Types.VARCHAR };

    private static final String SQL_UPDATE_PLAN_VESTING_SCHEDULE = "UPDATE EZK100.plan_vesting_schedule SET percent_vested = ?, std_vesting_schedule_code = ? WHERE contract_id = ? AND money_type_id = ? AND years_of_service = ?";
    private static final int[] SQL_UPDATE_PLAN_VESTING_SCHEDULE_TYPES = { java.sql.Types.DECIMAL, java.sql.Types.VARCHAR, java.sql.Types.INTEGER, java.sql.Types.VARCHAR, java.sql.Types.INTEGER };

    /**
     * Removes every vesting schedule row of the contract, across all money types.
     */
    private static final String SQL_DELETE_PLAN_VESTING_SCHEDULE = "DELETE FROM EZK100.plan_vesting_schedule WHERE contract_id = ? ";
    private static final int[] SQL_DELETE_PLAN_VESTING_SCHEDULE_TYPES = { java.sql.Types.INTEGER };

    private static final String SQL_INSERT_PLAN_HISTORY_EVENT = "INSERT INTO EZK100.plan_change_history_event (plan_id, created_ts, created_user_id, created_user_id_type, source_channel_code) VALUES (?, ?, ?, ?, ?)";
    private static final int[] SQL_INSERT_PLAN_HISTORY_EVENT_TYPES = { Types.INTEGER, Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR, Types.VARCHAR };

    private static final String SQL_INSERT_PLAN_HISTORY_EVENT_DETAIL = "INSERT INTO EZK100.plan_change_history_detail (created_ts, plan_id, sequence_no, field_name, field_value) VALUES (?, ?, ?, ?, ?)";
    private static final int[] SQL_INSERT_PLAN_HISTORY_EVENT_DETAIL_TYPES = { Types.TIMESTAMP, Types.INTEGER, Types.INTEGER, Types.VARCHAR, Types.VARCHAR };

    private static String SQL_SELECT_MANDATORY_DISTRIBUTION_WITHDRAWAL_REASON = "SELECT wr.withdrawal_reason_code, wr.withdrawal_reason_desc_long FROM EZK100.withdrawal_reason wr "
            + "WHERE wr.withdrawal_reason_code = 'MT'";

    /**
     * Returns each money type once, because of GROUP BY, for contract money types whose short name
     * starts with 'SH'.
     */
    private static String SQL_SELECT_NON_ALLOWED_HARDSHIP_WITHDRAWAL_MONEY_TYPES = "SELECT money_type_id FROM EZK100.contract_money_type " +
             "WHERE contract_money_type_short_name LIKE 'SH%' and  contract_id = ?  " +
             "GROUP BY money_type_id";

    /**
     * The left join keeps schedule rows with no standard schedule match, giving a null
     * description; the match needs both the code and the year of service.
     */
    private static final String SQL_SELECT_PLAN_VESTING_SCHEDULE = " select" +
    	 "   pvs.money_type_id" +
    	 "   , pvs.std_vesting_schedule_code" +
    	 "   , svs.std_vesting_schedule_desc" +
         "   , pvs.years_of_service" +
         "   , pvs.percent_vested" +
         " from EZK100.plan_vesting_schedule pvs" +
         "   left outer join EZK100.standard_vesting_schedule svs" +
         "     on (pvs.std_vesting_schedule_code = svs.std_vesting_schedule_code" +
         "    and pvs.years_of_service = svs.years_of_service)" +
         " where" +
         "   pvs.contract_id = ?" +
         "   and pvs.money_type_id = ?" +
         " order by" +
         "   money_type_id" +
         "   , std_vesting_schedule_code" +
         "   , years_of_service";
    
    /**
     * Inner join: no row is returned when the plan has no withdrawal distribution row.
     */
    private static final String SQL_SELECT_WITHDRAWAL_DISTRIBUTION_METHODS = "SELECT lump_sum_ind, installment_ind, annuity_ind, other_ind, partial_withdrawal_ind, partial_withdrawal_min_amt "+
                                                                               "FROM EZK100.contract_cs cc, EZK100.plan_withdrawal_distribution pwd " +
                                                                              "WHERE cc.plan_id = pwd.plan_id " +
                                                                                "AND cc.contract_id = ? for read only ";

    /**
     * The left join yields one row with null limits when the contract's plan has no deferral limit
     * row; no row at all when the contract does not exist.
     */
    private static final String SQL_SELECT_PLAN_DEFERRAL_LIMIT_DATA = "SELECT pd.deferral_max_pct, pd.deferral_max_amt, pd.deferral_min_pct "+
                                                                        "FROM EZK100.contract_cs cc "+
                                                                        "LEFT JOIN EZK100.plan_deferral_limit pd "+
                                                                        "ON cc.plan_id = pd.plan_id "+
                                                                        "WHERE cc.contract_id = ? for read only ";

    /**
     * Like the deferral limit query, a contract whose plan has no auto increase row still returns
     * one row of nulls.
     */
    private static final String SQL_SELECT_PLAN_AUTO_CONTRIBUTION_INCREASE_DATA = "SELECT aci.plan_aci_effective_date, aci.plan_aci_apply_to_part_code," +
    																				" aci.PLAN_ACI_ANNUAL_APPLY_DATE, aci.default_annual_increase_pct, aci.default_auto_increase_max_pct," +
    																				" PLAN_ACI_NEW_PART_APPLY_DATE"+
        																				" FROM EZK100.contract_cs cc" +
        																				" LEFT JOIN EZK100.plan_auto_contribution_increase aci ON cc.plan_id = aci.plan_id" +
																				" WHERE cc.contract_id = ? for read only ";

    /**
     * A contract whose plan has no deferral election row still returns one row of nulls.
     */
    private static final String SQL_SELECT_PLAN_EMPLOYEE_DEFERRAL_ELECTION_DATA = "SELECT pede.deferral_election_code, pede.selected_day_code," +
    																				" pede.selected_jan_ind, pede.selected_feb_ind, pede.selected_mar_ind, pede.selected_apr_ind," +
    																				" pede.selected_may_ind, pede.selected_jun_ind, pede.selected_jul_ind, pede.selected_aug_ind," +
    																				" pede.selected_sep_ind, pede.selected_oct_ind, pede.selected_nov_ind, pede.selected_dec_ind"+
																				" FROM EZK100.contract_cs cc" +
																				" LEFT JOIN EZK100.plan_employee_deferral_election pede ON cc.plan_id = pede.plan_id" +
																				" WHERE cc.contract_id = ? for read only ";

    /**
     * Inner join: returns one row per rule set of the contract's plan, and none if the plan has no
     * rules.
     */
    private static final String SQL_SELECT_PLAN_CONTRIBUTION_RULES ="SELECT pcr.rule_set_number as rule_set_number, pcr.rule_set_code as rule_set_code, "+
        													"pcr.er_match_first_cont_pct, pcr.er_match_first_ee_def_pct, "+
        													"pcr.er_match_first_ee_def_amt, pcr.er_match_next_cont_pct, "+
        													"pcr.er_match_next_ee_def_pct, pcr.er_match_next_ee_def_amt, "+
        													"pcr.er_cont_match_max_pct, pcr.er_cont_match_max_amt, " +
        													"pcr.non_elective_cont_pct " +
        													"FROM EZK100.contract_cs cc, EZK100.plan_contribution_rule pcr "+
        													"WHERE cc.plan_id = pcr.plan_id " +
        													" AND   cc.contract_id = ? for read only ";

    private static final String SQL_SELECT_PLAN_MONEY_TYPE_EMPLOYER_CONTRIBUTIONS = "SELECT pmtec.rule_set_number, pmtec.money_type_id, pmtec.selected_ind " +
    																					"FROM EZK100.contract_cs cc, EZK100.plan_contribution_rule pcr," +
    																					" EZK100. plan_money_type_employer_contribution pmtec "+
                                          												"WHERE cc.plan_id = pcr.plan_id" +
                                          												" AND   pcr.plan_id = pmtec.plan_id" +
                                          												" AND   pmtec.plan_id = cc.plan_id" +
                                          												" AND   pcr.rule_set_number = pmtec.rule_set_number "+
                                          												" AND   cc.contract_id = ? for read only";

    /**
     * From January to November this picks the newest limit year not later than the current year;
     * in December it also accepts next year's row, so the following year's limits apply once that
     * row is loaded.
     */
    private static final String SQL_SELECT_IRS_ANNUAL_MAXIMUM = "SELECT year, deferral_max_amt, catch_up_contribution_amt " +
    															 "from EZK100.irs_limit " +
    															 "where year = (select max(year) from EZK100.irs_limit " +
    															 "where (year <= year(current date) and month(current date) < 12)" +
    															 	    " or (year <= year(current date) + 1 and month(current date) = 12))";

    private static final String SELECT_BUSINESS_PARAMETER = "CALL EZK100.SELECT_BUSINESS_PARAMETER()";

    private static final String UPDATE_PLAN_ACI_PARTICIPANT = "call EZK100.update_plan_aci_participant(?,?,?,?,?,?,?,?,?,?)";

    private static String SQL_SELECT_MANDATORY_WITHDRAWAL_REASONS = generateMandatoryWithdrawalReasonSelect();

    private static String SQL_SELECT_WITHDRAWAL_REASONS_BY_CONTRACT_ID =   generateContractWithdrawalReasonSelect();

    private static String SQL_SELECT_PLAN_ELIGIBILITY_DATA = "SELECT plan_effective_date, plan_year_end, base_plan_entry_date from EZK100.plan where plan_id=?";
    
    // Query to check whether DefaultPlanName is there for Contract
	private static final String SQL_SELECT_PLAN_NAME = "select count(*) from ACW100. DOCUMENT_VARIABLE_OVERRIDE where "
			+ "contract_id = ? and DOCUMENT_VARIABLE = 'dPlanName' and END_DATE = '9999-12-31'";
    
	/**
	 * Closes the open-ended override, marked by '9999-12-31', by ending it the day before today.
	 */
	private static String SQL_UPDATE_DOCUMENT_VARIABLE_OVERRIDE = "UPDATE  ACW100.DOCUMENT_VARIABLE_OVERRIDE  " +
													"SET END_DATE = CURRENT_DATE - 1 DAY " +
													",LAST_UPDATED_TS = CURRENT TIMESTAMP " +
													",LAST_UPDATED_USER_ID = 'Batch' " +
													"WHERE END_DATE = '9999-12-31' " +
													"AND CONTRACT_ID = ? and DOCUMENT_VARIABLE = ?  ";
	 
	
	private static final String SQL_GET_CONTRACT_ISSUED_STATE_CODE = "SELECT contract_issued_state_code " +
             "FROM EZK100.CONTRACT_CS " +
             "WHERE CONTRACT_ID=? for read only";
	  
	  private static final String SQL_GET_EEDEF_EARNINGS_FLAG_IND = "SELECT eedef_earnings_allowed_ind FROM EZK100.PLAN_WITHDRAWAL_REASON " +
              "WHERE plan_id=? AND withdrawal_reason_code='HA' for read only";
	  
	  private static final String SQL_CHECK_HARDSHIP_WITHDRAWALS_ON_APOLLO = "SELECT count(*) FROM PSW100.contract_transaction " +
              "WHERE contract_id=? AND transaction_type_code='WD' and transaction_reason_code='HA' and " +
              "transaction_status_code in ('WB', 'SI' , 'LG', 'SM') and interest_rate_effective_date >= '2019-01-01' for read only";
  
	  /**
	   * Left joins return one row with a null indicator when the plan has no vesting method row.
	   */
	  private static String SQL_CREDITING_METHOD = "select pvm.service_credit_method_ind from EZK100.contract_cs cc "+
			                                       "left outer join EZK100.plan p on cc.plan_id = p.plan_id "+
			                                       "left outer join EZK100.plan_vesting_method pvm on p.plan_id = pvm.plan_id"+
			                                       " where cc.contract_id = ?";
	 

    /**
     * Static, so one value is shared by every caller in the JVM.
     */
    private static DataSource localDatasource = null;

    /**
     * When a data source was set through setLocalDatasource, its connections are used with that
     * source's own isolation level; otherwise a read-uncommitted connection is looked up by name.
     */
    public static Connection getConnectionCSDB() throws SystemException, SQLException {
    	Connection con = null;
    	if (localDatasource != null) {
    		con =  localDatasource.getConnection();
    	} else {
    		con = getReadUncommittedConnection(className, "jdbc/customerService");
		}
        return con;
    }

    /**
     * Affects all later getConnectionCSDB calls; passing null restores the default lookup.
     */
    public static void setLocalDatasource(DataSource aDataSource) {
    	localDatasource = aDataSource;
    }


    /**
     * Runs once, while this class is initialised, so changes to planAlways afterwards are not
     * seen. The codes are written into the SQL as quoted literals, and planAlways must be
     * non-empty or the statement ends with "IN ()".
     */
    private final static String generateMandatoryWithdrawalReasonSelect()
    {
        StringBuilder buffer = new StringBuilder("SELECT wr.withdrawal_reason_code, wr.withdrawal_reason_desc_long FROM ").append("EZK100.").append("withdrawal_reason wr ").append("WHERE wr.withdrawal_reason_code IN (");
        Iterator it = WithdrawalReason.planAlways.iterator();

        while (it.hasNext())
        {
            buffer.append("'").append(it.next()).append("'");

            if (it.hasNext())
            {
                buffer.append(", ");
            }
        }

        buffer.append(") FOR fetch only");

        return buffer.toString();
    }

    /**
     * Runs once, while this class is initialised. Selects the reasons the contract's product
     * features allow, minus the planAlways and planNever codes, ordered by code.
     */
    private final static String generateContractWithdrawalReasonSelect()
    {
        // A product feature counts only while CURRENT DATE is between effective_date and the day
        // before end_date, so the end_date day itself is excluded.
        StringBuilder buffer = new StringBuilder("SELECT wr.withdrawal_reason_code, wr.withdrawal_reason_desc_long FROM ").append("EZK100.").append("withdrawal_reason wr, ").append("EZK100.").append("product_withdrawal_reason pwr, ").append("EZK100.").append("contract_product_feature cpf, ").append("EZK100.")
                .append("plan p, ").append("EZK100.").append("contract_cs cc ").append("WHERE wr.withdrawal_reason_code = pwr.withdrawal_reason_code ").append("AND pwr.product_feature_type_code = cpf.product_feature_type_code ")
                .append("AND CURRENT DATE between cpf.effective_date and (cpf.end_date - 1 day) ").append("AND cpf.contract_id = cc.contract_id ").append("AND pwr.product_id = cc.product_id ").append("AND cc.plan_id = p.plan_id ")
                .append("AND cc.contract_id = ? ")

                .append("AND wr.withdrawal_reason_code NOT IN (");

        Iterator it = WithdrawalReason.planAlways.iterator();

        while (it.hasNext())
        {
            buffer.append("'").append(it.next()).append("'");
            // Every planAlways code is followed by a comma, so the list stays valid only while
            // planNever holds at least one code.
            buffer.append(", ");
        }

        it = WithdrawalReason.planNever.iterator();

        while (it.hasNext())
        {
            buffer.append("'").append(it.next()).append("'");

            if (it.hasNext())
            {
                buffer.append(", ");
            }
        }

        // Code 'MT' is returned only for plans whose invol_withdrawals_allowed_ind is 'Y'.
        buffer.append(") ")

        .append("AND (wr.withdrawal_reason_code != 'MT' OR (wr.withdrawal_reason_code = 'MT' ").append("AND p.invol_withdrawals_allowed_ind = 'Y')) ").append("ORDER BY withdrawal_reason_code ").append("FOR fetch only");

        return buffer.toString();
    }

    /**
     * Returns a Collection of <code>WithdrawalReason</code> based on the contract identifier based
     * on parsing the <code>contractId</code> with each of the <code>planAlways</code>
     * <code>planNever</code> values.
     * 
     * The query used to access this data has already incorporated the withdrawal reason values from
     * the <code>planAlways</code> and <code>planNever</code> collections.
     * 
     * @param contractId The Contract's identifier.
     * @return A collection of <code>WithdrawalReason</code>.
     * @throws SystemException Thrown on database errors.
     */
    public Collection findPlanWithdrawalReasons(Integer contractId) throws SystemException {
        String methodName = "findPlanWithdrawalReasons";

        Connection conn = null;
        PreparedStatement stmt = null;
        PreparedStatement contractStatement = null;
        ResultSet rs = null;
        List<WithdrawalReason> collection = new ArrayList<WithdrawalReason>();

        try {
            conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");

            // Mandatory reasons are read first and need no contract binding.
            stmt = conn.prepareStatement(SQL_SELECT_MANDATORY_WITHDRAWAL_REASONS);
            stmt.execute();
            rs = stmt.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    String code = StringUtils.trimToEmpty(rs.getString("withdrawal_reason_code"));
                    String description = StringUtils.trimToEmpty(rs.getString("withdrawal_reason_desc_long"));

                    collection.add(new WithdrawalReason(code, description));
                }
            }

            // This query excludes the planAlways codes already read above, so no code is added
            // twice to the combined list.
            contractStatement = conn.prepareStatement(SQL_SELECT_WITHDRAWAL_REASONS_BY_CONTRACT_ID);
            // contractId must be non-null; a null here throws NullPointerException, which is not
            // wrapped in SystemException.
            contractStatement.setInt(1, contractId.intValue());
            contractStatement.execute();
            rs = contractStatement.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    String code = StringUtils.trimToEmpty(rs.getString("withdrawal_reason_code"));
                    String description = StringUtils.trimToEmpty(rs.getString("withdrawal_reason_desc_long"));

                    collection.add(new WithdrawalReason(code, description));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName, new StringBuffer("findPlanWithdrawalReasons failed for contract [").append(contractId).append("]").toString());
        } finally {
            // On success or failure the list is not returned until the connection is released.
            close(stmt, conn);
        }

        // Merges the mandatory and contract-specific reasons into one list in WithdrawalReason's
        // natural order.
        Collections.sort(collection);

        return collection;
    }
    
    /**
     * Load the last updated date for the plan fields passed in params
     *  
     * @param contractId The Contract's identifier
     * @param planFieldNames The Plan field names to load the last updated date
     * plan change event
     * @throws SystemException
     */
    public static Date findPlanLastUpdatedDate(Integer contractId, final Collection planFieldNames) throws SystemException {
        String methodName = "findPlanLastUpdatedDate";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Date planLastUpdatedDate = null;
        String planFieldNamesString = "";

        // One bind placeholder per plan field name
        for (String planFieldName: (List<String>)planFieldNames) {
        	// Builds one placeholder per field name; for three names the loop gives ",?,?,?" and
        	// the replaceFirst below turns it into "?,?,?".
        	planFieldNamesString = planFieldNamesString + ",?";
        }
        // An empty planFieldNames leaves "in (  )", which is not valid SQL, so callers must pass
        // at least one name. The parameter must also be a List, because both loops cast it.
        planFieldNamesString = planFieldNamesString.replaceFirst(",", "");
        String sql = "SELECT max(created_ts) FROM EZK100.contract_cs cc" +
                " LEFT OUTER JOIN EZK100.plan p ON cc.plan_id = p.plan_id" +
                " LEFT OUTER JOIN EZK100.plan_change_history_detail pchd ON pchd.plan_id = p.plan_id" +
        		" WHERE contract_id = ? and pchd.field_name in ( @ )".replace("@", planFieldNamesString);

        try {
            conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");

            stmt = conn.prepareStatement(sql);
            stmt.setInt(1, contractId.intValue());
            // Index 1 holds contractId, so the field names bind from index 2 onward, in the same
            // order as the placeholders.
            int parameterIndex = 2;
            for (String planFieldName: (List<String>)planFieldNames) {
            	stmt.setString(parameterIndex++, planFieldName);
            }
            stmt.execute();
            rs = stmt.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    // max() returns one row; the value is null when no history row matches the
                    // given names, because the field_name condition drops contracts without
                    // history. getDate gives a java.sql.Date, so the time of day of created_ts is
                    // not kept.
                    planLastUpdatedDate = rs.getDate(1);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName, new StringBuffer("findPlanLastUpdatedDate failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(stmt, conn);
        }

        return planLastUpdatedDate;
    }

	public Collection<String> findNonAllowedHardshipWithdrawalMoneyTypes(int contractId) throws SystemException {
        String methodName = "findNonAllowedHardshipWithdrawalMoneyTypes";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Collection<String> moneyTypes = new ArrayList<String>();

        try {
        	conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");
        	stmt = conn.prepareStatement(SQL_SELECT_NON_ALLOWED_HARDSHIP_WITHDRAWAL_MONEY_TYPES);
        	stmt.setInt(1, contractId);
        	stmt.execute();
        	rs = stmt.getResultSet();
        	
            if (rs != null) {
	            while (rs.next()) {
	            	// Values are returned as stored, without trimming.
	            	moneyTypes.add(rs.getString("money_type_id"));
	            }
            }           
            
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName, new StringBuffer("findNonAllowedHardshipWithdrawalMoneyTypes failed.").toString());
        } finally {
            close(stmt, conn);
        }
		
        return moneyTypes;
	}

	/**
	 * Loads the complete list of Vesting Schedule Options.
	 * 
	 * @return the vesting schedule options
	 * @throws SystemException
	 */
	public Collection<VestingScheduleOption> findVestingScheduleOptions() throws SystemException {
        String methodName = "findVestingScheduleOptions";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        Collection<VestingScheduleOption> vestingScheduleOptions = new ArrayList<VestingScheduleOption>();

        try {
        	conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");
        	// Only years 0 to 6 are read, and year 6 is always reported as 100.0000 whatever the
        	// stored percent.
        	stmt = conn.prepareStatement(  "SELECT "
        								   + "SVS.STD_VESTING_SCHEDULE_CODE, "
                                           + "SVS.STD_VESTING_SCHEDULE_DESC, "
        			                       + "SVS.YEARS_OF_SERVICE, "
                                           + "CASE WHEN SVS.YEARS_OF_SERVICE = 6 THEN 100.0000 ELSE SVS.PERCENT_VESTED END AS PERCENT_VESTED "
									       + "FROM EZK100.STANDARD_VESTING_SCHEDULE SVS "

									       // Only query the 0-6 vesting year range.
									       + "WHERE SVS.YEARS_OF_SERVICE <= 6 "
									       + "ORDER BY "
									       + "STD_VESTING_SCHEDULE_CODE, "
									       + "YEARS_OF_SERVICE FOR fetch only");        	
        	
        	stmt.execute();
        	rs = stmt.getResultSet();

        	VestingScheduleOption vso = null;
        	String vestingSchedule = null;
        	String activeVestingSchedule = null;
        	Collection<BigDecimal> percentages = null;
            BigDecimal percent = null;
            
            if (rs != null) {
	            while (rs.next()) {
	            	vestingSchedule = rs.getString("std_vesting_schedule_code");
	            	
	            	// Rows arrive ordered by schedule code, so a change of code starts a new
	            	// option; the description comes from the first row of each code.
	            	if (!StringUtils.equals(activeVestingSchedule, vestingSchedule)) {
	            		activeVestingSchedule = vestingSchedule;
	            		vso = new VestingScheduleOption();
	            		vso.setCode(vestingSchedule);
	            		vso.setDescription(rs.getString("std_vesting_schedule_desc"));
	            		percentages = new ArrayList<BigDecimal>();
	            		vso.setPercentages(percentages);
	            		vestingScheduleOptions.add(vso);
	            	}
	            	
	            	percent = rs.getBigDecimal("percent_vested");
	            	
	            	// Percents are cut, not rounded, to three decimals; for example 33.3333
	            	// becomes 33.333. A null percent stays null. Each option's list follows
	            	// ascending years_of_service.
	            	percentages.add(percent == null ? null : percent.setScale(3, RoundingMode.DOWN));
	            }
            }            
            
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName, new StringBuffer("findVestingScheduleOptions failed.").toString());
        } finally {
            close(stmt, conn);
        }
		
		return vestingScheduleOptions;
	}


    /**
     * Load Hardship Withdrawal Money Types for the given contract.
     * @param contractId contract Id
     * @param planData
     * @return the given plan data with the allowable withdrawal money types set
     * @throws SystemException
     */
    public PlanData loadHardWithdrawalMoneyTypes(Integer contractId, PlanData planData)
                                    throws SystemException {
        String methodName = "loadHardWithdrawalMoneyTypes";

        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        // rtrim removes trailing blanks from the money type id;
        // findNonAllowedHardshipWithdrawalMoneyTypes returns its ids untrimmed.
        StringBuilder sql= new StringBuilder("SELECT rtrim(wmt.money_type_id) AS money_type_id ");
        Collection<String> moneyTypes = new ArrayList();
        sql.append("FROM ").append("EZK100.").append("withdrawal_money_type wmt, ");
        sql.append("EZK100.").append("contract_cs cc WHERE wmt.contract_id = cc.contract_id ");
        sql.append("AND wmt.withdrawal_reason_code = 'HA' AND cc.contract_id = ?");
       

        try {
            conn = ReportServiceBaseDAO.getReadUncommittedConnection(className, "jdbc/customerService");
            stmt = conn.prepareStatement(sql.toString());
            stmt.setInt(1, contractId.intValue());
            stmt.execute();
            rs = stmt.getResultSet();

            if (rs != null) {
                while (rs.next()) {
                    moneyTypes.add(rs.getString("money_type_id"));
                }
            }
            
            // The list is set only after all rows are read; on SQLException planData is left
            // unchanged. planData must be non-null.
            planData.setAllowableMoneyTypesForWithdrawals(moneyTypes);
            
        } catch (SQLException e) {
            throw new SystemException(e, className, methodName, new StringBuffer("loadHardWithdrawalMoneyTypes failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(stmt, conn);
        }

        // The same object passed in is returned, now carrying the money types; the list is empty
        // when the contract has no 'HA' rows.
        return planData;
    }


}
