package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.ParticipantPlanUpdateVO;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.plan.valueobject.IrsAnnualMaximums;
import com.teldelor.pension.service.plan.valueobject.PlanAutoContributionIncrease;
import com.teldelor.pension.service.plan.valueobject.PlanContributionRule;
import com.teldelor.pension.service.plan.valueobject.PlanDeferralLimits;
import com.teldelor.pension.service.plan.valueobject.PlanEmployeeDeferralElection;
import com.teldelor.pension.service.plan.valueobject.PlanMoneyTypeEmployerContribution;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.JdbcHelper;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

/**
 * Reads plan settings from the EZK100 tables by going from contract_id through
 * contract_cs.plan_id. The private save helpers hand the writes to PlanContributionDAO.
 */
public class PlanDAO extends ReportServiceBaseDAO {
    private static final String className = PlanDAO.class.getName();

    /* Load deferral election */
    private PlanData loadPlanEmployeeDeferralElectionData(Integer contractId,
            PlanData planData) throws SystemException {
        // Overload with two arguments. It fills the given PlanData from the one-argument loader
        // and returns the same instance.
        planData.setPlanEmployeeDeferralElection(loadPlanEmployeeDeferralElectionData(contractId));
        return planData;
    }

    /* Load Plan Contribution Rules */
    private PlanData loadPlanContributionRules(Integer contractId, PlanData planData)
        throws SystemException {
        // get the Contribution Rules
        planData.setPlanContributionRules(loadPlanContributionRules(contractId));
        // Returns the same PlanData that was passed in, now holding the loaded rule list.
        return planData;
    }

    /* Load plan money type element */
    private PlanData loadPlanMoneyTypeEmployerContribution(Integer contractId,
            PlanData planData) throws SystemException {
        // Returns the same PlanData, now holding money types limited to rule sets that have a
        // matching rule.
        planData.setPlanMoneyTypeEmployerContributions(loadPlanMoneyTypeEmployerContribution(contractId));
        return planData;
    }

    /**
     * Always returns a non-null object. Its limit fields are null when the plan has no deferral
     * limit row.
     */
    public PlanDeferralLimits loadPlanDeferralLimitData(Integer contractId)
        throws SystemException {
         Connection connection = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        PlanDeferralLimits planDeferralLimits = new PlanDeferralLimits();
        try {
        	connection = getReadUncommittedConnection(className, "jdbc/customerService");
            // The left join from contract_cs returns one row of nulls when the plan has no limit
            // row, and no rows when the contract is unknown. If several rows come back, the last
            // one wins.
            statement = connection.prepareStatement("SELECT pd.deferral_max_pct, pd.deferral_max_amt, pd.deferral_min_pct FROM EZK100.contract_cs cc LEFT JOIN EZK100.plan_deferral_limit pd ON cc.plan_id = pd.plan_id WHERE cc.contract_id = ? for read only ");
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    planDeferralLimits.setDeferralMaxPercent(resultSet.getBigDecimal("deferral_max_pct"));
                    planDeferralLimits.setDeferralMaxAmount(JdbcHelper.getInteger(resultSet, "deferral_max_amt"));
                    planDeferralLimits.setDeferralMinPercent(resultSet.getBigDecimal("deferral_min_pct"));
                }
            }
			// A null maximum amount means the IRS limit applies. This includes the case where the
			// plan has no deferral limit row at all, because the left join then yields nulls.
			if(planDeferralLimits.getDeferralMaxAmount() == null) {
				 planDeferralLimits.setDeferralIrsApplies(true);
			 } else {
				 planDeferralLimits.setDeferralIrsApplies(false);
			 }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("loadPlanContributionData").append(" failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(statement, connection);
        }
        return planDeferralLimits;
    }    
    public PlanAutoContributionIncrease loadPlanAutoContributionIncreaseData(Integer contractId)
	        throws SystemException {
	     Connection connection = null;
	    PreparedStatement statement = null;
	    ResultSet resultSet = null;
	    PlanAutoContributionIncrease aci = new PlanAutoContributionIncrease();
	    try {
	    	connection = getReadUncommittedConnection(className, "jdbc/customerService");
	        // The left join yields a row of nulls when the plan has no auto increase row. The
	        // returned object is then non-null, with null fields.
	        statement = connection.prepareStatement("SELECT aci.plan_aci_effective_date, aci.plan_aci_apply_to_part_code, aci.PLAN_ACI_ANNUAL_APPLY_DATE, aci.default_annual_increase_pct, aci.default_auto_increase_max_pct, PLAN_ACI_NEW_PART_APPLY_DATE FROM EZK100.contract_cs cc LEFT JOIN EZK100.plan_auto_contribution_increase aci ON cc.plan_id = aci.plan_id WHERE cc.contract_id = ? for read only ");
	        statement.setInt(1, contractId);
	        statement.execute();
	        resultSet = statement.getResultSet();
	        if (resultSet != null) {
	            while (resultSet.next()) {
	                aci.setAppliesTo(resultSet.getString("plan_aci_apply_to_part_code"));
	                aci.setEffectiveDate(resultSet.getDate("plan_aci_effective_date"));
	                // DayOfYear is built only from a non-null date. Otherwise the annual apply
	                // date is explicitly set to null.
	                if(resultSet.getDate("PLAN_ACI_ANNUAL_APPLY_DATE") != null){
	                	aci.setAnnualApplyDate(
	                       new DayOfYear(
	                    		   resultSet.getDate("PLAN_ACI_ANNUAL_APPLY_DATE"))); 
	    			} else {
	    				aci.setAnnualApplyDate(null);
	    			}
	                aci.setDefaultIncreasePercent(resultSet.getBigDecimal("default_annual_increase_pct"));
	                aci.setDefaultAutoIncreaseMaxPercent(resultSet.getBigDecimal("default_auto_increase_max_pct"));
	                aci.setNewParticipantApplyDate(resultSet.getDate("PLAN_ACI_NEW_PART_APPLY_DATE"));
	            }
	        }
	    } catch (SQLException e) {
	        throw new SystemException(e,
	                new StringBuffer("loadPlanContributionData").append(" failed for contract [").append(contractId).append("]").toString());
	    } finally {
	        close(statement, connection);
	    }
	    return aci;
	}

    /**
     * create db statement and load plan employee deferral election
     * @param contractId
     * @return the plan employee deferral election
     * @throws SystemException
     */
    public PlanEmployeeDeferralElection loadPlanEmployeeDeferralElectionData(Integer contractId)
    	throws SystemException {
        Connection connection = null; 
        PreparedStatement statement  = null;
        ResultSet resultSet  = null;
        PlanEmployeeDeferralElection defElection  = new PlanEmployeeDeferralElection();
        try {
            connection =getConnectionCSDB();
            // get plan_employee_deferral_election_data
            statement = connection.prepareStatement("SELECT pede.deferral_election_code, pede.selected_day_code, pede.selected_jan_ind, pede.selected_feb_ind, pede.selected_mar_ind, pede.selected_apr_ind, pede.selected_may_ind, pede.selected_jun_ind, pede.selected_jul_ind, pede.selected_aug_ind, pede.selected_sep_ind, pede.selected_oct_ind, pede.selected_nov_ind, pede.selected_dec_ind FROM EZK100.contract_cs cc LEFT JOIN EZK100.plan_employee_deferral_election pede ON cc.plan_id = pede.plan_id WHERE cc.contract_id = ? for read only ");
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    // StringUtils.trim passes null through, so a missing election row leaves both
                    // codes null.
                    defElection.setEmployeeDeferralElectionCode(StringUtils.trim(resultSet.getString("deferral_election_code")));
                    defElection.setEmployeeDeferralElectionSelectedDay(StringUtils.trim(resultSet.getString("selected_day_code")));
                    // A fresh list is built for each row, so only the last row's months survive.
                    // Months are added in calendar order, with MONTH_ARRAY index 0 as January.
                    List<String> selectedMonths = new ArrayList<String>();
                    // Only an exact "Y" selects a month. Null, lowercase or any other value leaves
                    // it out. With no election row, the list ends up empty.
                    if (StringUtils.equals(resultSet.getString("selected_jan_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[0]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_feb_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[1]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_mar_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[2]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_apr_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[3]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_may_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[4]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_jun_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[5]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_jul_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[6]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_aug_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[7]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_sep_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[8]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_oct_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[9]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_nov_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[10]);
                    }
                    if (StringUtils.equals(resultSet.getString("selected_dec_ind"), "Y")) {
                        selectedMonths.add(PlanEmployeeDeferralElection.MONTH_ARRAY[11]);
                    }
                    defElection.setEmployeeDeferralElectionSelectedMonths(selectedMonths);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("loadPlanContributionData").append(" failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(statement, connection);
        }
        return defElection;
    }

    /**
     * retreive the contribution rules of the specified contract.
     * @param contractId 
     * @return list of employer contribution rules
     * @throws SystemException
     */
    public List<PlanContributionRule> loadPlanContributionRules(Integer contractId)
        throws SystemException {
        Connection connection = null; 
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        List<PlanContributionRule> employerContributionRules  = new ArrayList<PlanContributionRule>();
        try {
        	connection = getReadUncommittedConnection(className, "jdbc/customerService");
            // The inner join means a plan with no rules yields an empty list, never null. One rule
            // object is created per row.
            statement = connection.prepareStatement("SELECT pcr.rule_set_number as rule_set_number, pcr.rule_set_code as rule_set_code, pcr.er_match_first_cont_pct, pcr.er_match_first_ee_def_pct, pcr.er_match_first_ee_def_amt, pcr.er_match_next_cont_pct, pcr.er_match_next_ee_def_pct, pcr.er_match_next_ee_def_amt, pcr.er_cont_match_max_pct, pcr.er_cont_match_max_amt, pcr.non_elective_cont_pct FROM EZK100.contract_cs cc, EZK100.plan_contribution_rule pcr WHERE cc.plan_id = pcr.plan_id  AND   cc.contract_id = ? for read only ");
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    PlanContributionRule rule  = new PlanContributionRule();
                    // getInt returns 0 for a SQL NULL, so a missing rule set number reads as rule
                    // 0.
                    rule.setRuleNumber(resultSet.getInt("rule_set_number"));
                    rule.setRuleCode(StringUtils.trim(resultSet.getString("rule_set_code")));
                    rule.setEmployerMatchContributionFirstPercent(resultSet.getBigDecimal("er_match_first_cont_pct"));
                    rule.setEmployerMatchContributionNextPercent(resultSet.getBigDecimal("er_match_next_cont_pct"));
                    rule.setEmployerMatchFirstEmployeeDeferralPercent(resultSet.getBigDecimal("er_match_first_ee_def_pct"));
                    rule.setEmployerMatchFirstEmployeeDeferralAmount(resultSet.getBigDecimal("er_match_first_ee_def_amt"));
                    rule.setEmployerMatchNextEmployeeDeferralPercent(resultSet.getBigDecimal("er_match_next_ee_def_pct"));
                    rule.setEmployerMatchNextEmployeeDeferralAmount(resultSet.getBigDecimal("er_match_next_ee_def_amt"));
                    rule.setEmployerContributionMaxMatchPercent(resultSet.getBigDecimal("er_cont_match_max_pct"));
                    rule.setEmployerContributionMaxMatchAmount(resultSet.getBigDecimal("er_cont_match_max_amt"));
                    rule.setNonElectiveContributionPercent(resultSet.getBigDecimal("non_elective_cont_pct"));
                    employerContributionRules.add(rule);
                }                
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("loadPlanContributionRules").append(" failed for contract [").append(contractId).append("]").toString());
        } finally {
            close(statement, connection);
        }
        return employerContributionRules;
    }

    /**
     * retreive the plan_money_type elements of the specified contract.
     * @param contractId 
     * @return list of employer contribution money types.
     * @throws SystemException
     */
    public List<PlanMoneyTypeEmployerContribution> loadPlanMoneyTypeEmployerContribution(Integer contractId)
        throws SystemException {
        Connection connection = null; 
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        List<PlanMoneyTypeEmployerContribution> moneyTypes  = new ArrayList<PlanMoneyTypeEmployerContribution>();
        try {
        	connection = getReadUncommittedConnection(className, "jdbc/customerService");
            // A money-type row is returned only when a contribution rule with the same plan and
            // rule set number exists; money types whose rule set has no rule row are dropped.
            statement = connection.prepareStatement("SELECT pmtec.rule_set_number, pmtec.money_type_id, pmtec.selected_ind FROM EZK100.contract_cs cc, EZK100.plan_contribution_rule pcr, EZK100. plan_money_type_employer_contribution pmtec WHERE cc.plan_id = pcr.plan_id AND   pcr.plan_id = pmtec.plan_id AND   pmtec.plan_id = cc.plan_id AND   pcr.rule_set_number = pmtec.rule_set_number  AND   cc.contract_id = ? for read only");
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    PlanMoneyTypeEmployerContribution moneyType = new PlanMoneyTypeEmployerContribution();
                    moneyType.setRuleNumber(resultSet.getInt("rule_set_number"));
                    moneyType.setMoneyTypeId(StringUtils.trim(resultSet.getString("money_type_id")));
                    moneyType.setSelectedInd(JdbcHelper.getBoolean(resultSet,"selected_ind"));
                    moneyTypes.add(moneyType);
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("loadEmployerContributionFormulas").append(" failed for contract [")
                    .append(contractId).append("]").toString());
        } finally {
            close(statement, connection);
        }
        return moneyTypes;
    }

    /* save plan deferral data */
    private void savePlanDeferralData(PlanData planData) throws SystemException {
        PlanContributionDAO dao = new PlanContributionDAO();
        dao.savePlanDeferralData(planData);
    }

    /* save auto contribution increase data */
    private void savePlanAutoContributionIncreaseData(PlanData planData) throws SystemException {
        PlanContributionDAO dao = new PlanContributionDAO();
        // Only an exact "Y" keeps the increase data. Any other value, including null, deletes the
        // plan's existing auto contribution increase.
        if ("Y".equals(planData.getAciAllowed())) {
            dao.savePlanAutoContributionIncreaseData(planData);
        } else {
            dao.deletePlanAutoContributionIncrease(planData);
        }
    }

    /* save employee deferral elction data */
    private void savePlanEmployeeDeferralElectionData(PlanData planData) throws SystemException {
        PlanContributionDAO dao = new PlanContributionDAO();
        dao.savePlanEmployeeDeferralElectionData(planData);
    }

    /* save contribution rule and money type data */
    private void savePlanContributionRuleDataAndMoneyTypeData(PlanData planData) throws SystemException {
        // This is a full replace. Money-type rows are matched to rules by rule set number, so they
        // are deleted before the rules and written only after the new rules are saved.
        PlanContributionDAO dao = new PlanContributionDAO();
        dao.deletePlanMoneyTypeEmployerContribution(planData);
        dao.deletePlanContributionRule(planData);
        dao.savePlanContributionRuleData(planData);
        dao.savePlanMoneyTypeEmployerContribution(planData);
    }

	public void loadIrsAnnualMaximums(PlanData planData) throws SystemException {
		// This is null when irs_limit has no qualifying year; the PlanData fields are then left as
		// they were.
		IrsAnnualMaximums irsAnnualMaximums = getIrsAnnualMaximums();
		if (irsAnnualMaximums != null) {
			planData.setIrsContributionYear(irsAnnualMaximums.getIrsContributionYear());
			planData.setIrsAnnualRegularMaximumAmount(irsAnnualMaximums.getIrsAnnualRegularMaximumAmount());
			planData.setIrsAnnualCatchUpAmount(irsAnnualMaximums.getIrsAnnualCatchUpAmount());
		}
	}

    /**
     * Static, so it can be called without a DAO instance. Returns null when no irs_limit row
     * qualifies.
     */
    public static IrsAnnualMaximums getIrsAnnualMaximums() throws SystemException{
        Connection connection = null; 
        PreparedStatement statement  = null;
        ResultSet resultSet  = null;
        IrsAnnualMaximums irsAnnualMaximums = null;
        try {
            connection =getConnectionCSDB();
            // get IRS contribution limit values
            statement = connection.prepareStatement("SELECT year, deferral_max_amt, catch_up_contribution_amt from EZK100.irs_limit where year = (select max(year) from EZK100.irs_limit where (year <= year(current date) and month(current date) < 12) or (year <= year(current date) + 1 and month(current date) = 12))");
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                    // The subquery yields a single year. If several rows share that year, the last
                    // one read wins.
                    irsAnnualMaximums = new IrsAnnualMaximums();
                    irsAnnualMaximums.setIrsContributionYear(resultSet.getInt("year"));
                    irsAnnualMaximums.setIrsAnnualRegularMaximumAmount(resultSet.getBigDecimal("deferral_max_amt"));
                    irsAnnualMaximums.setIrsAnnualCatchUpAmount(resultSet.getBigDecimal("catch_up_contribution_amt"));
                }
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    new StringBuffer("getIrsAnnualMaximums").append(" failed.").toString());
        } finally {
            close(statement, connection);
        }
        return irsAnnualMaximums;
    } 

	/**
	 * Calls the participant update procedure on a default connection rather than the
	 * read-uncommitted one used by the loaders.
	 */
	public void updateParticipantAciFields(ParticipantPlanUpdateVO ppu) throws SystemException {
		Connection conn = null;
		CallableStatement stmt = null;
        try { 
            conn = getDefaultConnection(className, "jdbc/customerService");
            // The ten placeholders are positional and must match the procedure's parameter order
            // exactly.
            stmt = conn.prepareCall("call EZK100.update_plan_aci_participant(?,?,?,?,?,?,?,?,?,?)");
            stmt.setInt(1, ppu.getContractNumber());
            // A missing increase percentage is sent as a typed DECIMAL null so the procedure
            // receives SQL NULL.
            if (ppu.getDefaultAnnualIncrease() == null) {
                stmt.setNull(2, Types.DECIMAL);
            } else {
            	stmt.setBigDecimal(2, ppu.getDefaultAnnualIncrease());
            }
            if (ppu.getDefaultAutoIncrease() == null) {
                stmt.setNull(3, Types.DECIMAL);
            } else {
                stmt.setBigDecimal(3, ppu.getDefaultAutoIncrease());
            }

            stmt.setString(4, ppu.getUserIdType());
            stmt.setString(5, ppu.getUserId());
            stmt.setDate(6, getSqlDate(ppu.getAnnualApplyDate()));
            // getPlanYearEnd() must be non-null. It is dereferenced here outside the SQLException
            // handler, so a null surfaces as a NullPointerException, not a SystemException.
            stmt.setInt(7, ppu.getPlanYearEnd().getMonth());
            stmt.setInt(8, ppu.getPlanYearEnd().getDay());
            stmt.setString(9, ppu.getEmployeeDeferralElectionCode());
            stmt.setString(10, ppu.getEventTrigger());
            stmt.execute();
        } catch (SQLException e) {
        	e.printStackTrace();
            throw new SystemException(e, className,
                    "updateParticipantAciFields",
                    "Problem occurred during UPDATE_PLAN_ACI_PARTICIPANT stored proc call, input params"
                    + ppu.getContractNumber());
        } finally {
            close(stmt, conn);
        }
    }

	public Map<String, Address> getClientAddress(Integer contractId) throws SystemException {
        final String methodName = "getClientAddress";

        Map<String, Address> addressMap = new HashMap<String, Address>();
        
        Connection connection = null; 
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            connection = getReadUncommittedConnection(className, "jdbc/customerService");
            // The inner join limits rows to the client of this contract. The outer join to state
            // keeps addresses whose state code is unknown.
            statement = connection.prepareStatement("SELECT ca.addr_line1, ca.addr_line2, ca.city_name, ca.state_code, s.state_name AS state_name, ca.zip_code, ca.address_type_code FROM EZK100.client_address ca INNER JOIN EZK100.contract_cs cc ON (ca.client_id = cc.client_id AND cc.contract_id = ?)  LEFT OUTER JOIN EZK100.state s ON ca.state_code = s.state_code  FOR FETCH ONLY");
            statement.setInt(1, contractId);
            statement.execute();
            resultSet = statement.getResultSet();
            if (resultSet != null) {
                while (resultSet.next()) {
                	// trimToEmpty turns a null column into "", so every Address field is non-null.
                	String type = StringUtils.trimToEmpty(resultSet.getString("address_type_code"));
                	Address address = new Address(Address.getAddressTypeForCode(type));
                    address.setLine1(StringUtils.trimToEmpty(resultSet.getString("addr_line1")));
                    address.setLine2(StringUtils.trimToEmpty(resultSet.getString("addr_line2")));
                    address.setCity(StringUtils.trimToEmpty(resultSet.getString("city_name")));
                    address.setStateCode(StringUtils.trimToEmpty(resultSet.getString("state_code")));
                    // The state name is blanked whenever the code is empty. Otherwise it is the
                    // joined name, which trims to "" when the code has no match in the state
                    // table.
                    if (StringUtils.isEmpty(address.getStateCode())) {
                    	address.setStateName("");
                    } else {
                    	address.setStateName(StringUtils.trimToEmpty(resultSet.getString("state_name")));
                    }
                    address.setZipCode(StringUtils.trimToEmpty(resultSet.getString("zip_code")));
                    // The map is keyed by address type code, so a later row of the same type
                    // replaces an earlier one. The map is empty when the contract or its client
                    // has no addresses.
                    addressMap.put(address.getType().getCode(), address);
                }
            }
        } catch (SQLException sqle) {
            throw new SystemException(sqle,
                       className, methodName, 
                       new StringBuffer(methodName).append(" failed for contract [")
                           .append(contractId).append("]").toString());
        } finally {
        	close(statement, connection);
        }
        
        return addressMap;
    }
}
