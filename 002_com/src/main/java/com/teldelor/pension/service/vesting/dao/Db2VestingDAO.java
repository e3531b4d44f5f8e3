/*
 * Reads and writes vesting data through JDBC on one supplied DataSource: plan crediting rules,
 * per-money-type vesting schedules, employee vesting percentages and employee vesting parameters.
 * Single-statement reads and writes go through the handler classes. Multi-row reads open their own
 * connection, walk a result set sorted by key, and group consecutive rows into maps with the
 * builder classes. Reads for many employees first write the profile ids to a staging table under a
 * session id, join against it, and delete those staging rows in a finally block. Writes select
 * first and then update or insert, and the parameter name decides which effective-date rule the
 * select and update use.
 */
package com.teldelor.pension.service.vesting.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanListQueryHandler;
import com.pelrofen.dao.jdbc.SelectNullableMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.service.dao.DaoConstants;
import com.teldelor.pension.service.dao.StoredProcedureStagingDao;
import com.teldelor.pension.service.vesting.EmployeeVestingParameter;
import com.teldelor.pension.service.vesting.InternalEmployeeVestingInformation;
import com.teldelor.pension.service.vesting.MoneyTypeVestingParameter;
import com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage;
import com.teldelor.pension.service.vesting.MutableMoneyTypeVestingPercentage;
import com.teldelor.pension.service.vesting.PlanVestingParameter;
import com.teldelor.pension.service.vesting.PlanVestingParameterBundleList;
import com.teldelor.pension.service.vesting.VestingConstants;
import com.teldelor.pension.service.vesting.VestingParameterList;
import com.teldelor.pension.service.vesting.transfer.VestingInputMapBuilder;
import com.teldelor.pension.service.vesting.transfer.VestingPercentageMapBuilder;
import com.teldelor.pension.util.JdbcHelper;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;

/**
 * Vesting data Access Class.
 */
public class Db2VestingDAO implements VestingDAO, DaoConstants {
	/**
	 * The only instance state. Each method either takes a connection from it and closes it before
	 * returning, or hands it to a handler, so no connection is held between calls.
	 */
	private DataSource dataSource;

	/**
	 * Starts from the contract row and left-joins plan and plan vesting method, so a contract with
	 * no plan or method row still returns a row with nulls. getPlanVestingParameter reads the
	 * three columns by position, in this order.
	 */
	private static final String SQL_SELECT_PLAN_DATA = "select "
            + " p.plan_year_end, pvm.service_credit_method_ind, pvm.vesting_hours_of_service"
            + " from EZK100.contract_cs cc "
            + " left outer join EZK100.plan p on cc.plan_id = p.plan_id"
            + " left outer join EZK100.plan_vesting_method pvm on p.plan_id = pvm.plan_id"
            + " where cc.contract_id = ?";


    /**
     * Parameters are the reason code first, then the contract id, matching the array built in
     * getFullyVested. The reason code sits in the join condition rather than the where clause, so
     * a contract without that reason still yields one row with a null indicator, which
     * getFullyVested turns into false.
     */
    private static final String SQL_SELECT_FULLY_VESTED = "select "
            + " pwr.fully_vested_money_only_ind from EZK100.contract_cs cc"
            + " left outer join EZK100.plan_withdrawal_reason pwr on (cc.plan_id = pwr.plan_id and pwr.withdrawal_reason_code = ?)"
            + " where cc.contract_id = ?";

    /**
     * Returns one row per money type and schedule year for the contract history entry in force on
     * the bound date. Subtracting a day makes the end date exclusive. The ordering by money type
     * and then years is what lets getMoneyTypeVestingParameterMap group consecutive rows. A money
     * type with no schedule rows still comes back once, with null years and percentage, because of
     * the outer join.
     */
    private static final String SQL_SELECT_PLAN_VESTING_SCHEDULE = 
    	  "select " 
       +  "  cmth.money_type_id "
    	  +  "   , mt.money_type_group "
          +  "   , cmth.fully_vested_ind "
          +  "   , pvs.years_of_service "
          +  "   , pvs.percent_vested"
          +  " from EZK100.contract_money_type cmt, EZK100.contract_money_type_history cmth"
          +  "   left outer join EZK100.plan_vesting_schedule pvs"
          +  "     on (cmth.contract_id = pvs.contract_id and cmth.money_type_id = pvs.money_type_id)"
          +  " left outer join EZK100.MONEY_TYPE mt"
          +  "     on (mt.money_type_code = cmth.money_type_id)"
          +  " where cmth.contract_id = ? and ? between start_effective_date and (end_effective_date - 1 day) and cmt.contract_id=cmth.contract_id and cmt.money_type_id=cmth.money_type_id"
          +  " order by money_type_id, years_of_service ";	  

    /**
     * Matches on money type, contract, profile and exact effective date.
     * updateEmployeeMoneyTypeVestingPercentage binds its values in this placeholder order and
     * falls back to the insert when nothing matched.
     */
    private static final String SQL_UPDATE_EMPLOYEE_MONEY_TYPE_VESTING_PCT = ("update "
            + "EZK100"
            + ".employee_money_type_vesting_pct "
            + "set percentage = ?, "
            + "LAST_UPDATED_USER_ID" + " = ?, "
            + "LAST_UPDATED_USER_ID_TYPE" + " = ?, "
            + "SOURCE_CHANNEL_CODE" + " = ?, "
            + "last_updated_ts = CURRENT TIMESTAMP "
            + "where money_type_id = ?  and contract_id = ? and profile_id = ? and effective_date = ?");

    /**
     * The placeholder order differs from the update: percentage, then the four key columns, then
     * the three audit columns. The database sets both timestamps itself.
     */
    private static final String SQL_INSERT_EMPLOYEE_MONEY_TYPE_VESTING_PCT = ("insert into "
            + "EZK100"
            + ".employee_money_type_vesting_pct (percentage, money_type_id, contract_id, profile_id, effective_date, "
            + "LAST_UPDATED_USER_ID" + ", " + "LAST_UPDATED_USER_ID_TYPE" + ", " + "SOURCE_CHANNEL_CODE"
            + ", last_updated_ts, created_ts) "
            + "values (?, ?, ?, ?, ?, ?, ?, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP)");

    /**
     * For each money type, picks the row whose effective date is the latest one on or before the
     * bound date. The inner select groups over every contract and profile, and the outer
     * conditions narrow the result to one contract and profile. Parameters are the as-of date, the
     * contract and the profile, in that order.
     */
    private static final String SQL_SELECT_EMPLOYEE_MONEY_TYPE_VESTING_PCT = "select "
            + "rtrim(pct1.money_type_id) moneyTypeId, "
            + "pct1.effective_date effectiveDate, "
            + "pct1.percentage , "
            + "pct1." + "LAST_UPDATED_USER_ID" + " as lastUserId, "
            + "pct1." + "LAST_UPDATED_USER_ID_TYPE" + " as lastUserType, "
            + "pct1." + "SOURCE_CHANNEL_CODE" + " as sourceChannelCode, "
            + "pct1." + "LAST_UPDATED_TS" + " as lastUpdated from "
            + "EZK100" + ".employee_money_type_vesting_pct pct1, "
            + "(select contract_id, profile_id, money_type_id, max(effective_date) effective_date from "
            + "EZK100" + ".employee_money_type_vesting_pct "
            + "where effective_date <= ? "
            + "group by contract_id, profile_id, money_type_id) pct2 "
            + "where pct1.effective_date = pct2.effective_date "
            + "and pct1.contract_id = pct2.contract_id "
            + "and pct1.profile_id = pct2.profile_id "
            + "and pct1.money_type_id = pct2.money_type_id "
            + "and pct1.contract_id = ? "
            + "and pct1.profile_id = ?";

    /**
     * Applies the same latest-on-or-before rule as the single-employee query, but for every
     * profile staged under one call session id. Parameters are the contract, the as-of date, the
     * session id and the contract again. Ordering by profile keeps each employee's rows together
     * for grouping in getEmployeesVestingPct.
     */
    private static final String SQL_SELECT_EMPLOYEES_VESTING_PCT = 
    	  "select " 
       +  "mtp.profile_id as profileId, "
          + "rtrim(mtp.MONEY_TYPE_ID) as moneyTypeId, "
          + "mtp.PERCENTAGE as percentage, "
          + "mtp.effective_date as effectiveDate, "
          + "mtp.LAST_UPDATED_USER_ID as lastUserId, "
          + "mtp.LAST_UPDATED_USER_ID_TYPE as lastUserType, "
          + "mtp.SOURCE_CHANNEL_CODE as sourceChannelCode, "
          + "mtp.LAST_UPDATED_TS as lastUpdated from "
          + "EZK100.EMPLOYEE_MONEY_TYPE_VESTING_PCT mtp, "
          + "(select emtvp.profile_id, max(emtvp.effective_date) as mtp_date, money_type_id "
          + "from EZK100.EMPLOYEE_MONEY_TYPE_VESTING_PCT emtvp, PSW100.STORED_PROCEDURE_STAGING sps "
          + "where emtvp.contract_id = ? " + "and ? >= emtvp.effective_date "
          + "and emtvp.profile_id = sps.profile_id " + "and sps.call_session_id = ? "
          + "group by emtvp.profile_id, emtvp.money_type_id) mtp_subselect "
          + "where mtp.profile_id = mtp_subselect.profile_id "
          + " and mtp.money_type_id = mtp_subselect.money_type_id " + "and mtp.CONTRACT_ID = ?"
          + "and mtp.effective_date = mtp_subselect.mtp_date " + "order by mtp.PROFILE_ID";

    /**
     * Returns every parameter row up to the as-of date, not just the latest one, for the staged
     * profiles of the contract. Rows are ordered by profile, then name, then ascending effective
     * date, so the later values of a name arrive after the earlier ones. Parameters are the
     * contract, the date and the session id.
     */
    private static final String SQL_SELECT_EMP_VESTING_PARAM = "select "
            + "v.profile_id as profileId, "
            + "v.effective_date as effectiveDate, "
            + "v.parameter_name as parameter_name, "
            + "v.parameter_value as parameter_value, "
            + "v.last_updated_ts as lu_timestamp, "
            + "v.last_updated_user_id as lu_user_id, "
            + "v.last_updated_user_id_type as lu_user_id_type, "
            + "v.source_channel_code as lu_channel "
            + "from EZK100.employee_contract e, "
            + "EZK100.employee_vesting_parameter v, "
            + "PSW100.stored_procedure_staging sps "
            + "where v.contract_id= ? " + " and v.effective_date <= ? "
            + "and v.contract_id=e.contract_id "
            + "and e.profile_id = v.profile_id "
            + "and e.profile_id = sps.profile_id " + "and sps.call_session_id = ? "
            + "order by v.profile_id, v.parameter_name, v.effective_date asc";

    /**
     * Unions the employee's stored parameters up to a date with one synthetic HIRE_DATE row from
     * the employee contract. That row uses the hire date as its effective date and, as text, as
     * its value. The date filter applies only to the first branch, so the hire-date row is
     * returned whatever date is passed. Five placeholders: contract, profile and date, then
     * contract and profile again.
     */
    private static final String SQL_SELECT_VESTING_PARAM_FOR_EMPLOYEE = "(select effective_date as effectiveDate, parameter_name as parameter_name, parameter_value as parameter_value, "
            + "last_updated_ts as lu_timestamp, last_updated_user_id as lu_user_id, "
            + "last_updated_user_id_type as lu_user_id_type, source_channel_code as lu_channel "
            + "from EZK100.EMPLOYEE_VESTING_PARAMETER "
            + "where contract_id = ? "
            + "and profile_id = ? "
            + "and effective_date <= ?) "
            + "union all "
            + "(select hire_date as effectiveDate, 'HIRE_DATE' as parameter_name, char(hire_date) as parameter_value, LAST_UPDATED_TS as lu_timestamp, "
            + "LAST_UPDATED_USER_ID as lu_user_id, LAST_UPDATED_USER_ID_TYPE as lu_user_id_type, "
            + "SOURCE_CHANNEL_CODE as lu_channel "
            + "from EZK100.EMPLOYEE_CONTRACT "
            + "where contract_id = ? and profile_id =?) " + "order by effectiveDate";

    /**
     * Returns hire dates for the profiles staged under one session. Parameters are the contract
     * and the session id.
     */
    private static final String SQL_SELECT_EMPLOYEES_HIRE_DATE = "select "
            + "e.profile_id as profileId, "
            + "e.hire_date as hireDate "
            + "from EZK100.EMPLOYEE_CONTRACT e, "
            + "PSW100.STORED_PROCEDURE_STAGING sps "
            + "where e.contract_id = ? "
            + "and e.profile_id = sps.profile_id " + "and sps.call_session_id = ? ";

    /**
     * Returns the participant status code for one contract and profile pair, bound in that order.
     */
    private static final String SQL_SELECT_PARTICIPANT_STATUS = "select "
            + "participant_status_code "
            + "from EZK100.participant_contract "
            + "where contract_id = ? and profile_id = ?";

    /**
     * Exact lookup on all four key columns. It returns only the value column, so a caller can read
     * column 2 only from the other two select statements.
     */
    private static String SQL_SELECT_VESTING_PARAMETER = "select PARAMETER_VALUE from EZK100.EMPLOYEE_VESTING_PARAMETER where "
            + "CONTRACT_ID=? and PROFILE_ID=? and EFFECTIVE_DATE=? and PARAMETER_NAME=?";

    // this query does not consider effective date
    private static String SQL_SELECT_VESTING_PARAMETER_IGNORING_DATE = "select " +
    		"PARAMETER_VALUE, EFFECTIVE_DATE from EZK100.EMPLOYEE_VESTING_PARAMETER  " +
    		"where " +
    		"CONTRACT_ID=?   " +
    		" and PROFILE_ID=? and PARAMETER_NAME=?";
    		
    

    /**
     * Ten placeholders. The audit timestamp is bound by the caller, and the effective date mode
     * comes last as a single character.
     */
    private static String SQL_INSERT_VESTING_PARAMETER = "insert into EZK100.EMPLOYEE_VESTING_PARAMETER (CONTRACT_ID, PROFILE_ID, EFFECTIVE_DATE, PARAMETER_NAME, PARAMETER_VALUE, LAST_UPDATED_TS, LAST_UPDATED_USER_ID, LAST_UPDATED_USER_ID_TYPE, SOURCE_CHANNEL_CODE, EFFECTIVE_DATE_MODE) VALUES (?,?,?,?,?,?, ?, ?, ?, ?)";

    /**
     * Updates the row with exactly this effective date. The key columns come after the six values
     * being set.
     */
    private static String SQL_UPDATE_VESTING_PARAMETER = "update EZK100.EMPLOYEE_VESTING_PARAMETER set PARAMETER_VALUE=? , LAST_UPDATED_TS = ?, "
            + "LAST_UPDATED_USER_ID = ?, LAST_UPDATED_USER_ID_TYPE = ?, SOURCE_CHANNEL_CODE = ?, EFFECTIVE_DATE_MODE = ? where CONTRACT_ID=? and PROFILE_ID=? and EFFECTIVE_DATE=? and PARAMETER_NAME=?";

    /**
     * Matches without the effective date, so the update moves the row's effective date as well as
     * changing its value. updateEmployeeVestingParameters uses it only for FULLY_VESTED_IND.
     */
    private static String SQL_UPDATE_VESTING_PARAMETER_IGNORING_DATE = "update EZK100.EMPLOYEE_VESTING_PARAMETER set PARAMETER_VALUE=?, EFFECTIVE_DATE=?, LAST_UPDATED_TS = ?, "
            + "LAST_UPDATED_USER_ID = ?, LAST_UPDATED_USER_ID_TYPE = ?, SOURCE_CHANNEL_CODE = ?, EFFECTIVE_DATE_MODE = ? where CONTRACT_ID=? and PROFILE_ID=? and PARAMETER_NAME=?";

	/**
	 * Returns the value and date of the single newest row of one parameter on or before the bound
	 * date. Both updateEmployeeVestingParameters and updateEmployeeLTPTCreditingIndicator use it
	 * for the LTPT indicator.
	 */
	private static final String SQL_SELECT_EMPLOYEE_PARAMETER_FOR_LESS_THAN_EQUAL_TO_GIVEN_DATE = "select PARAMETER_VALUE, effective_date from EZK100.EMPLOYEE_VESTING_PARAMETER where "
        + "CONTRACT_ID=? "
        + "and PROFILE_ID=? AND effective_date <= ? and PARAMETER_NAME=? ORDER BY EFFECTIVE_DATE DESC FETCH FIRST 1 ROW ONLY";

    
    /**
     * Only stores the data source; no connection is opened until a method runs.
     */
    public Db2VestingDAO(DataSource dataSource) {
        this.dataSource = dataSource;
    }

    
    
    /**
     * The type array binds the contract as INTEGER and the profile as BIGINT, in the order of the
     * query's placeholders.
     */
    @Override
	public String getParticipantStatus(Integer contractId, Long profileId) throws DAOException {
        SelectSingleOrNoValueQueryHandler handler = new SelectSingleOrNoValueQueryHandler(dataSource, SQL_SELECT_PARTICIPANT_STATUS, new int[]{Types.INTEGER, Types.BIGINT}, String.class);
    	return (String)handler.select(new Object[] {contractId, profileId});
    }
    
    /**
     * Builds one vesting input map for a single employee, including the hire-date row from the
     * union query. Rows whose parameter name is not recognised are dropped by
     * createVestingInputMapFromStandardResultSet.
     */
    @Override
	public Map getEmployeeVestingParameterList(Integer contractId, Long profileId, Date endEffectiveDate)
            throws DAOException {

        Connection conn = null;
        PreparedStatement selectStmt = null;
        ResultSet rs = null;
        try {
            conn = this.dataSource.getConnection();

            selectStmt = conn.prepareStatement(SQL_SELECT_VESTING_PARAM_FOR_EMPLOYEE);
            // Contract and profile are bound twice because each branch of the union has its own
            // pair. Only placeholder 3, the date, limits the stored parameters.
            selectStmt.setInt(1, contractId.intValue());
            selectStmt.setLong(2, profileId.longValue());
            // endEffectiveDate must not be null, because its millisecond value is read to build
            // the SQL date.
            selectStmt.setDate(3, new java.sql.Date(endEffectiveDate.getTime()));
            selectStmt.setInt(4, contractId.intValue());
            selectStmt.setLong(5, profileId.longValue());
            rs = selectStmt.executeQuery();
            VestingInputMapBuilder inputBuilder = new VestingInputMapBuilder();
            // instantiateObject starts a fresh map, each row adds to it, and releaseObject hands
            // back the finished map.
            inputBuilder.instantiateObject();
            while (rs.next()) {
                createVestingInputMapFromStandardResultSet(inputBuilder, rs);
            }
            return inputBuilder.releaseObject();

        } catch (SQLException e) {
            throw new DAOException("Cannot get Vetsing parameter for profileId " + profileId, e);
        } finally {
            // The statement and the connection are closed whether the loop finished or threw.
            JdbcHelper.close(new Statement[] {selectStmt}, conn);
        }
    }

    /**
     * @see com.teldelor.pension.service.vesting.dao.VestingDAO#getEmployeeMoneyTypeVestingPercentages(java.lang.Integer,
     *      java.lang.Long, java.util.Date)
     */
    @Override
	public Map/* <String, MoneyTypeVestingPercentage> */getEmployeeMoneyTypeVestingPercentages(
            Integer contractId, Long profileId, Date asOfDate) throws DAOException {
        // The bean list handler maps each row to a MutableMoneyTypeVestingPercentage. The query
        // returns at most one row per money type, because the effective date is part of the key.
        SelectBeanListQueryHandler handler = new SelectBeanListQueryHandler(dataSource,
                SQL_SELECT_EMPLOYEE_MONEY_TYPE_VESTING_PCT, MutableMoneyTypeVestingPercentage.class);
        // The argument order follows the placeholders: as-of date, contract, profile.
        List percentageList = (List) handler.select(new Object[] {
                asOfDate, contractId, profileId});
        Map result = new HashMap();
        Iterator it = percentageList.iterator();
        while (it.hasNext()) {
            MoneyTypeVestingPercentage percentage = (MoneyTypeVestingPercentage) it.next();
            // Keys the result by money type id; a money type with no row on or before the date is
            // simply absent from the map.
            result.put(percentage.getMoneyTypeId(), percentage);
        }
        return result;
    }

    /**
     * @see com.teldelor.pension.service.vesting.dao.VestingDAO#updateEmployeeMoneyTypeVestingPercentage(java.lang.Integer,
     *      java.lang.Long, com.teldelor.pension.service.vesting.MoneyTypeVestingPercentage)
     */
    @Override
	public void updateEmployeeMoneyTypeVestingPercentage(Integer contractId, Long profileId,
            MoneyTypeVestingPercentage moneyTypeVestingPercentage) throws DAOException {

        // The update runs first. A count of zero means no row exists for this money type,
        // contract, profile and effective date, so the same values are then inserted. Each handler
        // runs its own statement.
        SQLUpdateHandler handler = new SQLUpdateHandler(dataSource,
                SQL_UPDATE_EMPLOYEE_MONEY_TYPE_VESTING_PCT);
        int updateCount = handler.update(new Object[] {moneyTypeVestingPercentage.getPercentage(),
                moneyTypeVestingPercentage.getLastUserId(),
                moneyTypeVestingPercentage.getLastUserType(),
                moneyTypeVestingPercentage.getSourceChannelCode(),
                moneyTypeVestingPercentage.getMoneyTypeId(), contractId, profileId,
                moneyTypeVestingPercentage.getEffectiveDate()});

        if (updateCount == 0) {
            SQLInsertHandler insertHandler = new SQLInsertHandler(dataSource,
                    SQL_INSERT_EMPLOYEE_MONEY_TYPE_VESTING_PCT);
            insertHandler.insert(new Object[] {moneyTypeVestingPercentage.getPercentage(),
                    moneyTypeVestingPercentage.getMoneyTypeId(), contractId, profileId,
                    moneyTypeVestingPercentage.getEffectiveDate(),
                    moneyTypeVestingPercentage.getLastUserId(),
                    moneyTypeVestingPercentage.getLastUserType(),
                    moneyTypeVestingPercentage.getSourceChannelCode()});
        }
    }

    /**
     * @see com.teldelor.pension.service.vesting.dao.VestingDAO#getPlanVestingParameterBundleList(java.lang.Integer)
     */
    @Override
	public PlanVestingParameterBundleList getPlanVestingParameterBundleList(Integer contractId)
            throws DAOException {
        // The plan list always holds exactly one entry. Each money type then gets its own
        // one-element list, keyed by money type id. The money type schedules are read as of today
        // through the one-argument overload.
        PlanVestingParameterBundleList bundleList = new PlanVestingParameterBundleList();
        VestingParameterList planVestingParameterList = new VestingParameterList();
        PlanVestingParameter planVestingParameter = getPlanVestingParameter(contractId);
        planVestingParameterList.add(planVestingParameter);
        bundleList.setPlanVestingParameterList(planVestingParameterList);

        Map moneyTypeVestingParameterMap = getMoneyTypeVestingParameterMap(contractId);
        Iterator it = moneyTypeVestingParameterMap.keySet().iterator();
        while (it.hasNext()) {
            String moneyTypeId = (String) it.next();
            VestingParameterList moneyTypeVestingParameterList = new VestingParameterList();
            MoneyTypeVestingParameter moneyTypeVestingParameter =(MoneyTypeVestingParameter) moneyTypeVestingParameterMap.get(moneyTypeId);
            moneyTypeVestingParameterList.add(moneyTypeVestingParameter);
            bundleList.getMoneyTypeVestingParameterListMap().put(moneyTypeId,moneyTypeVestingParameterList);
        }
        return bundleList;
    }

    /**
     * Retrieves the plan vesting methods for a plan.
     * 
     * @param contractId Integer
     * @return PlanVestingParameter
     * @throws DAOException If a database error occurs.
     */
    public PlanVestingParameter getPlanVestingParameter(Integer contractId) throws DAOException {

        // The contract id is set before the query, so it is present even when no plan row comes
        // back.
        PlanVestingParameter planVestingData = new PlanVestingParameter();
        planVestingData.setContractId(contractId);

        SelectNullableMultiFieldQueryHandler handler = new SelectNullableMultiFieldQueryHandler(
                dataSource, SQL_SELECT_PLAN_DATA, new Class[] {String.class, String.class,
                        Integer.class});
        // The second column type is String while the third is Integer, and they are read back by
        // position in that order.
        Object[] result = (Object[]) handler.select(new Object[] {contractId});

        // With a null or empty result, the year end, crediting method and required hours stay
        // unset, but the fully-vested flags and the service feature below are still filled in.
        if (result != null && result.length > 0) {
            
            int index = 0;
            String yearEndStr = (String)result[index++];
            
            if (yearEndStr != null) {
                // plan year end is stored as MMDD; the year is a placeholder
                GregorianCalendar yearEndCal = new GregorianCalendar(8888,Integer.parseInt(yearEndStr.substring(0, 2)) - 1, Integer.parseInt(yearEndStr.substring(2)));
                planVestingData.setPlanYearEnd(yearEndCal.getTime());
            }
            // StringUtils.trim returns null for null, so a missing crediting method stays null
            // rather than throwing.
            planVestingData.setCreditingMethod(StringUtils.trim((String) result[index++]));
            planVestingData.setRequiredHoursOfService((Integer) result[index++]);
        }

        // Each flag runs its own query with a different withdrawal reason code. Codes not found
        // for the contract give false.
        planVestingData.setFullyVestedOnDeath(getFullyVested(contractId, "DE"));
        planVestingData.setFullyVestedOnDisablement(getFullyVested(contractId, "DI"));
        planVestingData.setFullyVestedOnNormalRetirement(getFullyVested(contractId, "RE"));
        planVestingData.setFullyVestedOnEarlyRetirement(getFullyVested(contractId, "PD"));
        planVestingData.setEffectiveDate(VestingConstants.LOW_DATE);
        // Fills the plan's vesting service feature in place, as the last step.
        getVestingServiceFeature(contractId, planVestingData);
        return planVestingData;
    }
    
	/**
	 * Yields the contract's own value for service feature 'VP' when the contract has one, and the
	 * feature's default value otherwise. The only parameter is the contract id.
	 */
	private static String SQL_SERVICE_FEATURE = 
		"SELECT A.SERVICE_FEATURE_CODE, A.SERVICE_FEATURE_NAME, A.HANDLER_CLASS, "+
		"(CASE WHEN B.CONTRACT_ID IS NULL THEN A.SERVICE_FEATURE_DEFAULT_VALUE ELSE B.SERVICE_FEATURE_VALUE END) SERVICE_FEATURE_VALUE "+
		"FROM EZK100.SERVICE_FEATURE A LEFT OUTER JOIN (SELECT CONTRACT_ID, SERVICE_FEATURE_CODE, SERVICE_FEATURE_VALUE FROM EZK100.CONTRACT_SERVICE_FEATURE WHERE CONTRACT_ID=?) B ON A.SERVICE_FEATURE_CODE=B.SERVICE_FEATURE_CODE "+
		"WHERE A.SERVICE_FEATURE_CODE='VP'";
	
	/**
	 * Only column 4, the resolved value, is used. If no 'VP' feature row exists, the plan's
	 * service feature is left unset.
	 */
	private void getVestingServiceFeature(Integer contractId, PlanVestingParameter plan) throws DAOException {
		Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            conn = dataSource.getConnection();
            statement = conn.prepareStatement(SQL_SERVICE_FEATURE);
            statement.setInt(1, contractId);
            // execute followed by getResultSet, with a null check, is used instead of
            // executeQuery. A null or empty result set leaves the plan unchanged.
            statement.execute();
            rs = statement.getResultSet();
            if (rs != null) {
            	if (rs.next()) {
            		plan.setVestingServiceFeature(rs.getString(4));
            	}
            }


        } catch (SQLException e) {
            throw new DAOException("Cannot findMoneyTypeVestingData for contract [" + contractId
                    + "]", e);
        } finally {
            JdbcHelper.close(new Statement[] {statement}, conn);
        }
	}

    /**
     * Determines if fully vested should happen based on a withdrawal reason code.
     * 
     * @param contractId
     * @param withdrawlReasonCode
     * @return boolean
     * @throws DAOException
     */
    private boolean getFullyVested(Integer contractId, String withdrawlReasonCode)
            throws DAOException {
        // The result is true only when the trimmed indicator is exactly "Y". A null indicator,
        // which comes from a missing reason row, and any other value both give false.
        boolean fullyVested = false;

        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler(dataSource,
                SQL_SELECT_FULLY_VESTED, String.class);
        String strFullyVested = (String) handler.select(new Object[] {withdrawlReasonCode,
                contractId});

        if (strFullyVested != null) {
            fullyVested = "Y".equals(StringUtils.trim(strFullyVested));
        }

        return fullyVested;
    }

    /**
     * Finds all the required data for a contract for each money type to compute the vesting
     * percentage.
     * 
     * @param contractId Contract ID for plan.
     * @return the data required to compute vesting percentages for the specified plan, keyed by
     *         money type id.
     * @throws DAOException if the database throws error
     */
    private Map getMoneyTypeVestingParameterMap(Integer contractId) throws DAOException {
        // Uses the current date and time, so the schedules returned are those in force now.
        return getMoneyTypeVestingParameterMap(contractId, new Date());
    }

    /**
     * Turns the ordered schedule rows into one MoneyTypeVestingParameter per money type. Each
     * parameter carries a fully-vested flag and an eight-slot percentage array indexed by years of
     * service. Rows of group "UM" are stored without a schedule. Example: rows (A,0,0), (A,3,20),
     * (B,0,0) store A with array [0,null,null,20,null,...] when B first appears, and B after the
     * loop ends.
     */
    private Map getMoneyTypeVestingParameterMap(Integer contractId, Date effectiveDate) throws DAOException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        Map moneyTypeVestingParameterMap = new HashMap();

        try {
            conn = dataSource.getConnection();

            statement = conn.prepareStatement(SQL_SELECT_PLAN_VESTING_SCHEDULE);
            statement.setInt(1, contractId);
            // The date is bound with its millisecond value, and the query compares it with the
            // history row's start and end dates.
            statement.setDate(2,  new java.sql.Date(effectiveDate.getTime()));
            statement.execute();
            rs = statement.getResultSet();

            MoneyTypeVestingParameter mtvd = null;
            BigDecimal[] vestingPercentages = null;
            if (rs != null) {
                while (rs.next()) {

                                    
                    String moneyTypeId =  StringUtils.trim(rs.getString("money_type_id"));
                    String moneyTypeCategory = rs.getString("money_type_group");
                    String fullyVested = rs.getString("fully_vested_ind");
                    // getInt returns 0 for SQL NULL. A money type with no schedule rows therefore
                    // writes its null percentage into slot 0.
                    int years = rs.getInt("years_of_service");
                    BigDecimal percent = rs.getBigDecimal("percent_vested");

                    // A "UM" row is stored at once with fully-vested false and no percentage
                    // schedule. It does not affect the group being built for the other money
                    // types. Repeated rows for the same id overwrite one another.
                    if(moneyTypeCategory.equals("UM")) {

                        MoneyTypeVestingParameter um = new MoneyTypeVestingParameter();
                        um.setMoneyTypeId(moneyTypeId);
                        um.setMoneyTypeGroup(moneyTypeCategory);
                        um.setFullyVested(false);
                        um.setContractId(contractId);
                        um.setEffectiveDate(VestingConstants.LOW_DATE);
                        moneyTypeVestingParameterMap.put(um.getMoneyTypeId(), um);

                    }else {
                        // A change of money type id closes the previous group: its array is
                        // attached and it is stored before a new one starts. This relies on the
                        // query's ordering by money type.
                        if (mtvd == null ||  ! (mtvd.getMoneyTypeId().equals(moneyTypeId))) {
                            if (mtvd != null) {
                                mtvd.setPercentageSchedules(vestingPercentages);
                                moneyTypeVestingParameterMap.put(mtvd.getMoneyTypeId(), mtvd);
                            }
                            mtvd = new MoneyTypeVestingParameter() ;
                            mtvd.setMoneyTypeId(moneyTypeId);
                            mtvd.setMoneyTypeGroup(moneyTypeCategory);
                            mtvd.setFullyVested("Y".equals(fullyVested));
                            mtvd.setEffectiveDate(VestingConstants.LOW_DATE);
                            // Every new money type gets its own array, so schedules are never
                            // shared between money types.
                            vestingPercentages = new BigDecimal[8];
                            // years= 0..7
                        }
                        // Years outside 0 to 7 are dropped silently. Within a money type, a later
                        // row for the same year overwrites the earlier one.
                        if (years >= 0 && years < 8)
                            vestingPercentages[years] = percent;
                    }
                }
            }
            // The last group is never closed inside the loop, so it is stored here. When no
            // schedule rows were read, mtvd is still null and nothing is added.
            if (mtvd != null) {
                mtvd.setPercentageSchedules(vestingPercentages);
                moneyTypeVestingParameterMap.put(mtvd.getMoneyTypeId(), mtvd);
            }

        } catch (SQLException e) {
            throw new DAOException("Cannot findMoneyTypeVestingData for contract [" + contractId
                    + "]", e);
        } finally {
            JdbcHelper.close(new Statement[] {statement}, conn);
        }
        return moneyTypeVestingParameterMap;
    }

    /**
     * Convert a list to sql where clause statement. Example {1, 2, 3} --> (1,2,3)
     */
    private String listToString(List profileIds) {
        StringBuffer buf = new StringBuffer();
        buf.append('(');
        Iterator iter = profileIds.iterator();
        while (iter.hasNext()) {
            Long id = (Long) iter.next();
            buf.append(id);
            buf.append(',');
        }
        buf.setCharAt(buf.length() - 1, ')');
        return buf.toString();
    }

    /**
     * @see com.teldelor.pension.service.vesting.dao.VestingDAO#getEmployeesVestingPct(java.lang.Integer,
     *      java.util.List, java.util.Date)
     */
    @Override
	public Map getEmployeesVestingPct(Integer contractId, List profileIds, Date asOfDate)
            throws DAOException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        // generates session id
        StoredProcedureStagingDao stagingDao = new StoredProcedureStagingDao(this.dataSource);
        Long sessionId = null;

        try {
            // Staging has to come first, because the query joins on the session id this call
            // returns. The session id stays null if staging fails, so the finally block removes
            // nothing.
            sessionId = stagingDao.populateStagingProfileIds(profileIds);
            conn = dataSource.getConnection();

            String sql = SQL_SELECT_EMPLOYEES_VESTING_PCT;

            statement = conn.prepareStatement(sql);
            int index = 1;
            statement.setInt(index++, contractId);
            statement.setDate(index++, new java.sql.Date(asOfDate.getTime()));
            // The binding order follows the placeholders: contract, as-of date, session id,
            // contract.
            statement.setLong(index++, sessionId.longValue());
            statement.setInt(index++, contractId);

            statement.execute();
            rs = statement.getResultSet();

            Map result = new HashMap();
            // Zero serves as "no profile yet", so the grouping assumes profile ids are nonzero.
            long currentId = 0;
            InternalEmployeeVestingInformation evi = null;
            VestingPercentageMapBuilder percentageBuilder = new VestingPercentageMapBuilder();
            if (rs != null) {
                while (rs.next()) {
                    long profileId = rs.getLong("profileId");
                    String moneyTypeId = StringUtils.trim(rs.getString("moneyTypeId"));
                    BigDecimal percentage = rs.getBigDecimal("percentage");
                    Date effectiveDate = rs.getDate("effectiveDate");
                    String sourceChannelCode = rs.getString("sourceChannelCode");
                    String lastUserId = rs.getString("lastUserId");
                    String lastUserType = rs.getString("lastUserType");
                    Date lastUpdated = rs.getTimestamp("lastUpdated");

                    // Rows arrive ordered by profile. When the profile changes, the previous
                    // profile's percentages are released into its information object and a new
                    // builder map is started.
                    if (currentId != profileId) {
                        if (currentId != 0) {
                            evi.setMoneyTypeVestingPercentages(percentageBuilder.releaseObject());
                        }
                        currentId = profileId;
                        evi = new InternalEmployeeVestingInformation();

                        evi.setContractId(contractId);
                        // The object is put into the result before it is filled. It is completed
                        // by reference when the next profile starts or after the loop.
                        result.put(new Long(profileId), evi);

                        evi.setContractId(contractId);
                        percentageBuilder.instantiateObject();
                    }

                    // Every row becomes one percentage in the current profile's map. The group and
                    // the two flags are fixed arguments, and only the values read from the row
                    // vary.
                    percentageBuilder
                            .createPercentage(moneyTypeId, "ER", false,
                                    percentage, effectiveDate, true, sourceChannelCode,
                                    lastUserId, lastUserType, lastUpdated);
                }
            }
            // Closes the last profile's group, which the loop leaves open.
            if (currentId != 0) {
                evi.setMoneyTypeVestingPercentages(percentageBuilder.releaseObject());
            }
            return result;

        } catch (SQLException e) {
            throw new DAOException("Cannot getEmployeesVestingPct for profileIds [" + profileIds
                    + "]", e);
        } finally {
            JdbcHelper.close(new Statement[] {statement}, conn);

            // remove the staging data
            if (sessionId != null) {
                // The staging rows for this session are deleted even when the query failed, once a
                // session id was assigned.
                stagingDao.removeStagingData(sessionId);
            }
        }
    }

    /**
     * Loads the vesting parameters of the given employees, as a map of profile id to vesting
     * input map.
     */
    private Map getEmployeesVestingParameterList(Integer contractId, List profileIds, Date asOfDate)
            throws DAOException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet rs = null;

        // generates session id
        StoredProcedureStagingDao stagingDao = new StoredProcedureStagingDao(this.dataSource);
        Long sessionId = null;

        try {
            sessionId = stagingDao.populateStagingProfileIds(profileIds);

            conn = dataSource.getConnection();

            String sql = SQL_SELECT_EMP_VESTING_PARAM;

            statement = conn.prepareStatement(sql);
            statement.setInt(1, contractId.intValue());
            statement.setDate(2, new java.sql.Date(asOfDate.getTime()));
            statement.setLong(3, sessionId.longValue());

            statement.execute();
            rs = statement.getResultSet();

            Map result = new HashMap();

            long currentId = 0;
            VestingInputMapBuilder inputBuilder = new VestingInputMapBuilder();
            Map vestingInputMap = null;

            if (rs != null) {
                while (rs.next()) {
                    long profileId = rs.getLong("profileId");

                    // On a new profile, the fresh map is released at once so it can be stored in
                    // the result, then attached again. Later rows for this profile add into that
                    // same stored map.
                    if (currentId != profileId) {
                        if (currentId != 0) {
                            // Detaches the builder from the previous profile's map; the map is
                            // already in the result.
                            inputBuilder.releaseObject();
                        }
                        currentId = profileId;
                        inputBuilder.instantiateObject();
                        vestingInputMap = inputBuilder.releaseObject();
                        result.put(new Long(profileId), vestingInputMap);
                        inputBuilder.attachObject(vestingInputMap);
                    }
                    // Rows whose parameter name is unknown are skipped without ending the load.
                    createVestingInputMapFromStandardResultSet(inputBuilder, rs);
                }
            }

            if (currentId != 0) {
                inputBuilder.releaseObject();
            }

            return result;

        } catch (SQLException e) {
            throw new DAOException("Cannot retrieveEmployeesVestingPct for profileIds ["
                    + profileIds + "]", e);
        } finally {
            JdbcHelper.close(new Statement[] {statement}, conn);

            // remove the staging data
            if (sessionId != null) {
                // Deletes this call's staging rows whether or not the query succeeded.
                stagingDao.removeStagingData(sessionId);
            }
        }
    }

    /**
     * @see com.teldelor.pension.service.vesting.dao.VestingDAO#updateEmployeeVestingParameters(java.lang.Integer,
     *      java.lang.Long, java.util.List, java.sql.Timestamp)
     */
    @Override
	public void updateEmployeeVestingParameters(Integer contractId, Long profileId,
            List parameters, Timestamp updatedTimestamp) throws DAOException {
        Connection conn = null;
        PreparedStatement selectStmtUsingDate = null;
        PreparedStatement selectStmtIgnoringDate = null;
        PreparedStatement selectStmtUsingLessThanEqualDate = null;
        PreparedStatement insertStmt = null;
        PreparedStatement updateStmt = null;
        PreparedStatement updateStmtUsingDate = null;
        PreparedStatement updateStmtIgnoringDate = null;
        // selectStmt and updateStmt only point at one of the prepared statements above for the
        // current item; they own nothing themselves.
        PreparedStatement selectStmt = null;
        
        ResultSet rs = null;

        try {
            conn = dataSource.getConnection();

            selectStmtUsingDate = conn.prepareStatement(SQL_SELECT_VESTING_PARAMETER);
            insertStmt = conn.prepareStatement(SQL_INSERT_VESTING_PARAMETER);
            updateStmtUsingDate = conn.prepareStatement(SQL_UPDATE_VESTING_PARAMETER);
            selectStmtIgnoringDate = conn.prepareStatement(SQL_SELECT_VESTING_PARAMETER_IGNORING_DATE);
            updateStmtIgnoringDate = conn.prepareStatement(SQL_UPDATE_VESTING_PARAMETER_IGNORING_DATE);
            selectStmtUsingLessThanEqualDate = conn.prepareStatement(SQL_SELECT_EMPLOYEE_PARAMETER_FOR_LESS_THAN_EQUAL_TO_GIVEN_DATE);

            Iterator iter = parameters.iterator();
            while (iter.hasNext()) {
                EmployeeVestingParameter evp = (EmployeeVestingParameter) iter.next();
                // Each parameter must carry a non-null effective date.
                java.sql.Date effDate = new java.sql.Date(evp.getEffectiveDate().getTime());
                boolean isFullyVestedParam = "FULLY_VESTED_IND".equals(evp.getName());
                boolean isApplyLTPTParam = "APPLY_LTPT_CREDITING".equals(evp.getName());
                
                if (isFullyVestedParam) {
                    selectStmt = selectStmtIgnoringDate;
                    updateStmt = updateStmtIgnoringDate;
                } else if (isApplyLTPTParam) {
                	selectStmt = selectStmtUsingLessThanEqualDate;
                	updateStmt = updateStmtUsingDate; 
                } else {
                	selectStmt = selectStmtUsingDate;
                	updateStmt = updateStmtUsingDate;
                }
                
                // The fully-vested select has no date placeholder, so the name lands in position 3
                // there and in position 4 for the others.
                int selectIdx = 1;
                selectStmt.setInt(selectIdx++, contractId.intValue());
                selectStmt.setLong(selectIdx++, profileId.longValue());
                if(!isFullyVestedParam) {
                  selectStmt.setDate(selectIdx++, effDate);
                }
                selectStmt.setString(selectIdx++, evp.getName());
                rs = selectStmt.executeQuery();
                String value = null;
                // idx is reset for each parameter, because the insert and update statements are
                // rebound from position 1 every time.
                int idx = 1;
                if (rs.next()) {
                    value = rs.getString(1);

                    java.sql.Date fullyVestedEffectiveDate = null;
                    java.sql.Date applyLTPTEffectiveDate = null;
                	if (isFullyVestedParam) {
                        // Only the fully-vested and LTPT selects return a second column, which is
                        // why column 2 is read only on those two paths.
                        fullyVestedEffectiveDate = rs.getDate(2);
                    } else if (isApplyLTPTParam) {
                    	applyLTPTEffectiveDate = rs.getDate(2);
                    }
                	
                    // The result set is closed before the insert or update runs, and before the
                    // select statement is rebound for the next item.
                    rs.close();

                    // A write happens only when the stored value differs, or, for the fully-vested
                    // indicator, when the stored date differs. A matching value leaves the row
                    // untouched, so its audit fields are not refreshed.
                    if (!evp.getValueAsString().equals(value)
                            || (isFullyVestedParam && !(effDate.equals(fullyVestedEffectiveDate)))) {
                    	
                    	// an LTPT indicator found on an earlier date gets a new record
                    	if (isApplyLTPTParam && 
                    			(!isApplyLTPTParam || !String.valueOf(effDate).equals(String.valueOf(applyLTPTEffectiveDate)))) {
	                    		insertStmt.setInt(idx++, contractId.intValue());
	                    		insertStmt.setLong(idx++, profileId.longValue());
	                    		insertStmt.setDate(idx++, effDate);
	                    		insertStmt.setString(idx++, evp.getName());
	                    		insertStmt.setString(idx++, evp.getValueAsString());
	                    		insertStmt.setTimestamp(idx++, updatedTimestamp);
	                    		insertStmt.setString(idx++, evp.getLastUpdatedUserId());
	                    		insertStmt.setString(idx++, evp.getLastUpdatedUserIdType());
	                    		insertStmt.setString(idx++, evp.getSourceChannelCode());
	                    		// The effective date mode is stored as its first character only,
	                    		// and a null or blank mode is stored as a single space.
	                    		insertStmt.setString(idx++,  StringUtils.isNotBlank(evp.getEffectiveDateMode()) ? evp.getEffectiveDateMode().substring(0, 1) : " ");
	                    
	                    		insertStmt.executeUpdate();
                    		} else {
          			     		// The bind order follows the chosen update statement. The
          			     		// fully-vested update also sets the new effective date in slot 2
          			     		// and leaves the date out of its where clause, while the others
          			     		// match on the date.
          			     		updateStmt.setString(idx++, evp.getValueAsString());
            					if(isFullyVestedParam) {
            					  updateStmt.setDate(idx++, effDate);
            					}
            					updateStmt.setTimestamp(idx++, updatedTimestamp);
                    			updateStmt.setString(idx++, evp.getLastUpdatedUserId());
                    			updateStmt.setString(idx++, evp.getLastUpdatedUserIdType());
                    			updateStmt.setString(idx++, evp.getSourceChannelCode());
                    			updateStmt.setString(idx++, StringUtils.isNotBlank(evp.getEffectiveDateMode()) ? evp.getEffectiveDateMode().substring(0, 1) : " ");
                    			updateStmt.setInt(idx++, contractId.intValue());
                    			updateStmt.setLong(idx++, profileId.longValue());
                    			if(!isFullyVestedParam) {
                    			  updateStmt.setDate(idx++, effDate);
                    			}
                    			updateStmt.setString(idx++, evp.getName());
                    					 
                    			updateStmt.executeUpdate();
                    		}
                    } 
                } else {
                    // No existing row matched under the rule for this name, so the parameter is
                    // inserted at its own effective date.
                    insertStmt.setInt(idx++, contractId.intValue());
                    insertStmt.setLong(idx++, profileId.longValue());
                    insertStmt.setDate(idx++, effDate);
                    insertStmt.setString(idx++, evp.getName());
                    insertStmt.setString(idx++, evp.getValueAsString());
                    insertStmt.setTimestamp(idx++, updatedTimestamp);
                    insertStmt.setString(idx++, evp.getLastUpdatedUserId());
                    insertStmt.setString(idx++, evp.getLastUpdatedUserIdType());
                    insertStmt.setString(idx++, evp.getSourceChannelCode());
                    insertStmt.setString(idx++, StringUtils.isNotBlank(evp.getEffectiveDateMode()) ? evp.getEffectiveDateMode().substring(0, 1) : " ");

                    insertStmt.executeUpdate();
                }
            }
            
        } catch (SQLException e) {
            throw new DAOException("Cannot Vetsing parameter for profileIds [" + parameters + "]",
                    e);
        } finally {
            // The six prepared statements are closed together with the connection.
            JdbcHelper.close(new Statement[] {selectStmtUsingDate, insertStmt, updateStmtUsingDate, selectStmtIgnoringDate, updateStmtIgnoringDate, selectStmtUsingLessThanEqualDate}, conn);
        }
    }
    
    
    /**
     * @see com.teldelor.pension.service.vesting.dao.VestingDAO#updateEmployeeLTPTCreditingIndicator(java.lang.Integer,
     *      java.lang.Long, com.teldelor.pension.service.vesting.EmployeeVestingParameter, java.sql.Timestamp)
     */
	@Override
	public void updateEmployeeLTPTCreditingIndicator(Integer contractId,
			Long profileId, EmployeeVestingParameter evp,
			Timestamp updatedTimestamp) throws DAOException {
		// find the latest Apply LTPT Crediting indicator on or before the effective date
		SelectNullableMultiFieldQueryHandler selectHandler = new SelectNullableMultiFieldQueryHandler(
				this.dataSource, SQL_SELECT_EMPLOYEE_PARAMETER_FOR_LESS_THAN_EQUAL_TO_GIVEN_DATE, new Class[] { String.class, Date.class }); 
		// Looks up the newest row of this parameter on or before its effective date. The handler
		// is given String and Date as the types of the two columns.
		Object[] result = (Object[]) selectHandler.select(new Object[] { contractId, profileId, new java.sql.Date(evp.getEffectiveDate().getTime()),  evp.getName()});
		String applyLTPTIndValue = "";
		java.sql.Date applyLTPTEffectiveDate = null;
		java.sql.Date effDate = new java.sql.Date(evp.getEffectiveDate().getTime());
		// A changed indicator updates the record on the same effective date, otherwise a new record is inserted.
		if (result != null && result.length > 0) {
			int index = 0;
			applyLTPTIndValue = (String) result[index++];
			// A row that comes back must have a non-null effective date, because its millisecond
			// value is read to build the SQL date.
			applyLTPTEffectiveDate = new java.sql.Date(((java.util.Date) result[index++]).getTime());
			// If last save Apply LTPT Crediting from UI is same with the previous database indicator, then do nothing
			if (!evp.getValueAsString().equals(applyLTPTIndValue)) {
				// Comparing the yyyy-mm-dd text compares calendar days, so a time of day inside
				// the parameter's date does not stop the same-day update.
				if (String.valueOf(effDate).equals(String.valueOf(applyLTPTEffectiveDate))) {
					SQLUpdateHandler handler = new SQLUpdateHandler(
							this.dataSource,
							SQL_UPDATE_VESTING_PARAMETER);
					handler.update(new Object[] { evp.getValueAsString(), updatedTimestamp,
							evp.getLastUpdatedUserId(), evp.getLastUpdatedUserIdType(), evp.getSourceChannelCode(),
							 StringUtils.isNotBlank(evp.getEffectiveDateMode()) ? evp.getEffectiveDateMode().substring(0, 1) : " ",
							  contractId,
							profileId, new java.sql.Date(evp.getEffectiveDate().getTime()), evp.getName() });
				} else { 
					SQLInsertHandler insertHandler = new SQLInsertHandler(
							this.dataSource,
							SQL_INSERT_VESTING_PARAMETER);
					insertHandler.insert(new Object[] { contractId, profileId, new java.sql.Date(evp
							.getEffectiveDate().getTime()), evp.getName(), evp.getValueAsString(),
							updatedTimestamp, evp.getLastUpdatedUserId(), evp.getLastUpdatedUserIdType(),
							evp.getSourceChannelCode(),  StringUtils.isNotBlank(evp.getEffectiveDateMode()) ? evp.getEffectiveDateMode().substring(0, 1) : " " });
				}
			}
		} else { 
			// No earlier row of this parameter exists, so its first row is inserted at the given
			// effective date.
			SQLInsertHandler insertHandler = new SQLInsertHandler(
					this.dataSource,
					SQL_INSERT_VESTING_PARAMETER);
			insertHandler.insert(new Object[] { contractId, profileId, new java.sql.Date(evp
					.getEffectiveDate().getTime()), evp.getName(), evp.getValueAsString(),
					updatedTimestamp, evp.getLastUpdatedUserId(), evp.getLastUpdatedUserIdType(),
					evp.getSourceChannelCode(), StringUtils.isNotBlank(evp.getEffectiveDateMode()) ? evp.getEffectiveDateMode().substring(0, 1) : " " });
		}
    }
    
	/**
	 * @see com.teldelor.pension.service.vesting.dao.VestingDAO#getEmployeesVestingParameter(java.lang.Integer,
	 *      java.util.List, java.util.Date)
	 */
	@Override
	public Map getEmployeesVestingParameter(Integer contractId, List profileIds, Date asOfDate) throws DAOException {
		Map results = getEmployeesVestingParameterList(contractId, profileIds, asOfDate);

		// query for hire date
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		// generates session id
		StoredProcedureStagingDao stagingDao = new StoredProcedureStagingDao(this.dataSource);
		Long sessionId = null;

		try {
			// The new session id is bound to the hire-date query and removed in the finally block.
			sessionId = stagingDao.populateStagingProfileIds(profileIds);
			conn = dataSource.getConnection();
			String sql = SQL_SELECT_EMPLOYEES_HIRE_DATE;

			statement = conn.prepareStatement(sql);
			statement.setInt(1, contractId.intValue());
			statement.setLong(2, sessionId.longValue());
			statement.execute();
			rs = statement.getResultSet();

			VestingInputMapBuilder inputBuilder = new VestingInputMapBuilder();
			if (rs != null) {
				while (rs.next()) {
					Long profileId = new Long(rs.getLong("profileId"));
					Date hireDate = rs.getDate("hireDate");
					// A profile with a null hire date gets no hire-date entry, and no map is
					// created for it here.
					if (hireDate == null)
						continue;

					Map vestingInputMap = (Map) results.get(profileId);
					// A profile with a hire date but no stored parameters gets a new empty map,
					// which is put into the result before the hire date is added.
					if (vestingInputMap == null) {
						inputBuilder.instantiateObject();
						vestingInputMap = inputBuilder.releaseObject();
						results.put(profileId, vestingInputMap);
					}
					// Attaching points the builder at the stored map, so the added input changes
					// the map held in the result. Releasing afterwards detaches it before the next
					// row.
					inputBuilder.attachObject(vestingInputMap);
					// 2 is the hire date parameter
					inputBuilder.addRawInput(2, hireDate, hireDate, null, null, null,
							null);
					// Detaches the builder so the next row's map can be attached.
					inputBuilder.releaseObject();
				}
			}
			return results;

		} catch (SQLException e) {
			throw new DAOException("Cannot Vetsing parameter for profileIds [" + profileIds + "]", e);
		} finally {
			JdbcHelper.close(new Statement[] { statement }, conn);

			// remove the staging data
			if (sessionId != null) {
				stagingDao.removeStagingData(sessionId);
			}
		}
	}

    /**
     * Converts one parameter row into an entry in the builder's current map. The value type comes
     * from the parameter name. It returns false when the name is not recognised. It returns true
     * otherwise, including when a null value means nothing was added.
     */
    private boolean createVestingInputMapFromStandardResultSet(
            VestingInputMapBuilder inputBuilder, ResultSet rs) throws SQLException {
        String parameterName = rs.getString("parameter_name");
        int parameterEnum;
        int parameterType;

        try {
            // Both mapping calls are inside the same try block, so an IllegalArgumentException
            // from either one causes the row to be skipped.
            parameterEnum = VestingInputMapBuilder.mapParameterNameToEnumeration(parameterName);
            parameterType = VestingInputMapBuilder.mapParameterNameToVestingParameterType(parameterEnum);
        } catch (IllegalArgumentException iae) {
            // An unknown parameter name is skipped rather than failing the whole load.
            return false;
        }

        Object value;

        switch (parameterType) {
        case 0: // string
            value = rs.getString("parameter_value");
            break;
        case 1: // integer
            // Integer and boolean parameters are stored as text and converted here; string
            // parameters are passed through unchanged.
            value = JdbcHelper.convertStringToInteger(rs.getString("parameter_value"));
            break;
        case 2: // boolean
            value = JdbcHelper.convertStringToBoolean(rs.getString("parameter_value"));
            break;
        case 3: // date
            value = rs.getDate("parameter_value");
            break;
        default:
            // Reached only if the name mapping returns a type code other than 0 to 3.
            throw new AssertionError("Invalid parameter type enum " + parameterType);
        }

        // A null value is not added, so an empty stored value never replaces an existing input.
        if (value != null) {
            // The audit timestamp column is read with getDate, and the effective date, user id,
            // user type and channel come from the aliased columns that every query feeding this
            // method provides.
            inputBuilder.addRawInput(parameterEnum, value, rs.getDate("effectiveDate"), rs
                    .getDate("lu_timestamp"), rs.getString("lu_user_id"), rs
                    .getString("lu_user_id_type"), rs.getString("lu_channel"));
        }
        return true;
    }

}
