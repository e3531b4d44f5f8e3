package com.teldelor.pension.service.contract.dao;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.DayOfYear;
import com.teldelor.pension.service.contract.valueobject.PlanData;
import com.teldelor.pension.service.contract.valueobject.WithdrawalReason;
import com.teldelor.pension.service.plan.valueobject.MoneyTypeExcludedEmployee;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.JdbcHelper;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.commons.lang.StringUtils;

/**
 * Data access for plan and contract settings. Every method here opens its own connection and
 * closes it in a finally block, so the loads can be chained without sharing a connection.
 */
public class PlanDAO extends ReportServiceBaseDAO {
    
	private static final String className = PlanDAO.class.getName();
	
	/**
	 * A fixed query with no parameters, so the same reason row is read for every plan.
	 */
	private static String SQL_SELECT_MANDATORY_DISTRIBUTION_WITHDRAWAL_REASON = 
				"SELECT wr.withdrawal_reason_code, wr.withdrawal_reason_desc_long " +
				"FROM EZK100.withdrawal_reason wr " +
				"WHERE wr.withdrawal_reason_code = 'MT'";
	
	/**
	 * This method loads the Loan Money Types for Plan (with Loans_Allowed_Ind = 'Y')
	 * from database.
	 * @param contractId
	 * @param planData
	 * @return PlanData
	 * @throws SystemException
	 */
	public PlanData loadLoanMoneyTypes(Integer contractId, PlanData planData)
							throws SystemException
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		// A fresh list is always set on planData, so a contract with no loan money types ends with
		// an empty collection rather than null or the previous value.
		Collection<String> allowableMoneyTypes = new ArrayList<String>();
		
        try { 
            conn = getReadUncommittedConnection(className,"jdbc/customerService");
            
            // rtrim strips trailing blanks so the ids come back without padding.
            String sql="" +
                "SELECT rtrim(cmt.money_type_id) AS money_type_id " +
                "FROM EZK100.contract_money_type cmt " +
                "WHERE cmt.loans_allowed_ind = 'Y' " +
                "AND cmt.contract_id = ? " +
                "FOR fetch only";

                  
            ps = conn.prepareStatement(sql);
            
            // contractId is unboxed here, so a null id fails with a NullPointerException before
            // any query runs.
            ps.setInt(1, contractId.intValue());
            
            ps.execute();
            rs = ps.getResultSet();
                
            if (rs != null) {
                while (rs.next())
                {
                    allowableMoneyTypes.add(rs.getString("money_type_id"));
                }
            }
            planData.setAllowableMoneyTypesForLoans(allowableMoneyTypes);
        } catch (SQLException sqle) {
            throw new SystemException(sqle, className, "loadLoanMoneyTypes", 
                    new StringBuffer().append("loadLoanMoneyTypes failed for contract [")
                    .append(contractId).append("]").toString());
        } finally {
            close(ps, conn);
        }
        
        return planData;
		
	}
	
	/**
	 * Creates the address instances of the contract, one per preferred address type
	 * @param contractId
	 * @param viewOnly
	 * @return the addresses, sorted
	 * @throws SystemException
	 */
	public Collection<Address> findAddresses(Integer contractId, boolean viewOnly)
												throws SystemException {
		// Keyed by address type, so if the client has two rows of one type, the later row replaces
		// the earlier one.
		Map<Address.Type, Address> addressMap = new HashMap<Address.Type, Address>(); 
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
	
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			String sql = ""
					+ "SELECT ca.addr_line1, ca.addr_line2, ca.city_name, "
					+ "ca.state_code, s.state_name AS state_name, ca.zip_code, "
					+ "ca.address_type_code "
					+ "FROM EZK100.client_address ca "
					+ "INNER JOIN EZK100.contract_cs cc ON (ca.client_id = cc.client_id AND cc.contract_id = ?) "
					+ " LEFT OUTER JOIN EZK100.state s ON ca.state_code = s.state_code "
					+ " FOR FETCH ONLY";

			ps = conn.prepareStatement(sql);

			ps.setInt(1, contractId.intValue());

			ps.execute();
			rs = ps.getResultSet();

			if (rs != null) {
				Address address;
				String addressTypeCode;
				while (rs.next()) {
					addressTypeCode = StringUtils.trimToEmpty(rs
							.getString("address_type_code"));
					// The type is decided by the trimmed code. A type outside PREFERRED_ORDER is
					// dropped when the list is built below.
					address = new Address(Address.getAddressTypeForCode(addressTypeCode));
					address.setLine1(StringUtils.trimToEmpty(rs
							.getString("addr_line1")));
					address.setLine2(StringUtils.trimToEmpty(rs
							.getString("addr_line2")));
					address.setCity(StringUtils.trimToEmpty(rs
							.getString("city_name")));
					address.setStateCode(StringUtils.trimToEmpty(rs
							.getString("state_code")));
					// With no state code the state name is forced empty, so a state name appears
					// only alongside a code.
					if (StringUtils.isEmpty(address.getStateCode())) {
						address.setStateName("");
					} else {
						address.setStateName(StringUtils.trimToEmpty(rs
								.getString("state_name")));
					}
					address.setZipCode(StringUtils.trimToEmpty(rs
							.getString("zip_code")));
					addressMap.put(address.getType(), address);
				}
			}

		} catch (SQLException sqle) {
			throw new SystemException(sqle, className, "findAddresses",
											new StringBuffer().append(
													"findAddresses failed for contract [")
													.append(contractId).append(
															"]").toString());
		} finally {
			close(ps, conn);
		}

		// The list always holds exactly one address per PREFERRED_ORDER type, real or empty, so
		// every type is present for callers.
		List<Address> addresses = new ArrayList<Address>(); 
		for (Address.Type type : Address.PREFERRED_ORDER) {
			if (addressMap.containsKey(type)) {
				Address a = addressMap.get(type);
				addresses.add(a);
				// In view-only mode a blank or missing address shows a placeholder in line 1.
				// Otherwise it stays empty.
				if (a.isBlank() && viewOnly) {
					a.setLine1("No address on record");
				}
			}
			else {
				Address a = new Address(type);
				if (viewOnly) {
					a.setLine1("No address on record");	
				}
				addresses.add(a);
			}
		}
		// The final order comes from Address's natural ordering, not from the loop order above.
		Collections.sort(addresses);
		
		return addresses;
	}
	
	/**
	 * Returns a map of contractId to plan title for all additional 457b plans
	 * 
	 * @return a <code>Map</code> of contractId (key) to plan title (value) 
	 * @throws SystemException
	 */
	public static Map getAdditional457B() throws SystemException {
		// A raw map from Integer contract id to description. A contract returned twice keeps one
		// entry.
		Map additionalContracts = new HashMap();
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;

		try {
			conn = getReadUncommittedConnection(className,"jdbc/customerService");
			
			// The lookup row is not linked to the contract. Every contract with usage code '4'
			// therefore gets the same lookup description, and the map is empty if that lookup row
			// is missing.
			String sql = "SELECT u.contract_id contract_id, lu.lookup_desc plan_type_description FROM EZK100.contract_usage u, EZK100.lookup lu WHERE u.contract_usage_code = '4' AND lu.lookup_code = '457' AND lu.lookup_type_name = 'PLAN_TYPE_CODE'";

			ps = conn.prepareStatement(sql);

			ps.execute();
			rs = ps.getResultSet();

			if (rs != null) {
				while (rs.next()) {
					int contractId = rs.getInt("contract_id");
					String planTypeDescription = rs.getString("plan_type_description");
					// Keys are boxed Integers, so containsKey with an Integer contract id in
					// loadReadOnlyData matches by value.
					additionalContracts.put(new Integer(contractId), planTypeDescription);
				}
			}

		} catch (SQLException sqle) {
			throw new SystemException(sqle,
				"Failed to retrieve 457B plan");
		} finally {
			close(ps, conn);
		}

		return additionalContracts;		
	}

	public PlanData loadReadOnlyData(Integer contractId, PlanData planData)
		throws SystemException 
	{
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		String planDescription = null;

		// Get additionalplans from the cache (or the db if they are not there)
		Map additionalPlans = null;
		
		// The 457b map is cached under a shared key and reused across contracts. It is fetched
		// before the main connection opens, so a cache miss uses a separate connection.
		additionalPlans = (Map)Cache.getFromCache(
			Map.class.getName(), "additional457B");
		if (additionalPlans == null) {
			additionalPlans = getAdditional457B();
			// getAdditional457B always returns a map, so an empty result is cached as well.
			if( additionalPlans != null ) {
				Cache.cacheObject(	
					Map.class.getName(), "additional457B", 
					additionalPlans, -1 );
			}
		}
		
		try {
				conn = getReadUncommittedConnection(className,"jdbc/customerService");

				// Besides the plan columns, the query derives several flags. Hardship and early
				// retirement are 'Y' when the 'HA' or 'PD' reason is tied to a product feature of
				// the contract active today, with end_date treated as exclusive. Record keeping is
				// 'Y' when an 'LRK01' feature is active, with end_date inclusive.
				// plan_initialized_ind is 'Y' once any unvested money option row exists for the
				// plan. The plan type description falls back to the raw code when no lookup row
				// exists.
				String sql = ""
					+ "SELECT " 
					+ "c.client_name, "
					+ "it.industry_type_code, "
					+ "it.industry_type_description, "
					+ "ot.organization_type_code, "
					+ "ot.organization_type_description, "
					+ "cc.effective_date, "
					+ "p.plan_type_code, "
					+ "p.plan_year_end, "
					+ "cc.contract_issued_state_code, "
					+ "s.state_name AS contract_issued_state_name, "
					+ "p.permitted_disparity_ind, "
					+ "c.client_id, "
					+ "p.plan_id, "
					+ "p.multi_elig_rule_per_mt_ind, "
					+ "p.rover_til_elig_rqmt_met_ind, "
					+ "p.plan_auto_enrollment_ind, "
					+ "p.indv_security_inv_allowed_ind, "
					+ "p.qdia_impose_restriction_ind, "
					+ "p.qdia_restriction_desc, "
					+ "p.vesting_comp_period_code, "
					+ "p.multi_vest_schedule_per_mt_ind, "
					+ "p.catch_up_cont_allowed_ind, "
					+ "p.plan_aci_allowed_ind, "
					+ "p.base_plan_entry_date, "
					+ "p.irc_qaca_ind, "
					+ "p.ninety_day_wtd_election_ind, "
					+ "p.plan_ae_default_deferral_pct, "
					+ "p.plan_ae_effective_date, "
					+ "cc.teldelor_company_id, "
					+ "cc.product_id, "
					+ "CASE WHEN EXISTS ( "
					+ "SELECT *  "
					+ "FROM EZK100.lookup lu "
					+ "WHERE lu.lookup_code = p.plan_type_code AND lu.lookup_type_name = 'PLAN_TYPE_CODE' "
					+ ") "
					+ "THEN "
					+ "(SELECT lu.lookup_desc FROM EZK100.lookup lu WHERE lu.lookup_code  = p.plan_type_code AND lu.lookup_type_name = 'PLAN_TYPE_CODE') "
					+ "ELSE "
					+ "p.plan_type_code "
					+ "END  AS plan_type_description, "
					+ "CASE WHEN 'HA' IN ( "
					+ "SELECT wr.withdrawal_reason_code "
					+ "FROM EZK100.withdrawal_reason wr, "
					+ "EZK100.product_withdrawal_reason pwr, "
					+ "EZK100.contract_product_feature cpf "
					+ "WHERE  wr.withdrawal_reason_code = pwr.withdrawal_reason_code AND pwr.product_feature_type_code = cpf.product_feature_type_code AND "
					+"CURRENT_DATE between cpf.effective_date AND (cpf.end_date - 1 day) AND "
					+ "cpf.contract_id = cc.contract_id AND pwr.product_id = cc.product_id "
					+ ") "
					+ "THEN 'Y' "
					+ "ELSE "
					+ "'N' "
					+ "END AS allow_hardships_ind, "
					+ "CASE WHEN 'PD' IN ( "
					+ "SELECT wr.withdrawal_reason_code "
					+ "FROM EZK100.withdrawal_reason wr, "
					+ "EZK100.product_withdrawal_reason pwr, "
					+ "EZK100.contract_product_feature cpf "
					+ "WHERE  wr.withdrawal_reason_code = pwr.withdrawal_reason_code AND pwr.product_feature_type_code = cpf.product_feature_type_code AND "
					+"CURRENT_DATE between cpf.effective_date AND (cpf.end_date - 1 day) AND "
					+ "cpf.contract_id = cc.contract_id AND pwr.product_id = cc.product_id "
					+ ") "
					+ "THEN 'Y' "
					+ "ELSE "
					+ "'N' "
					+ "END AS allow_early_retirement_ind, "
					+ "CASE WHEN EXISTS ( "
					+ "SELECT pumo.plan_id "
					+ "FROM EZK100.plan_unvested_money_option pumo "
					+ "WHERE pumo.plan_id = p.plan_id "
					+ ") "
					+ "THEN 'Y' "
					+ "ELSE "
					+ "'N' "					
					+ "END AS plan_initialized_ind, "
					+ "CASE WHEN EXISTS ( "
					+ "SELECT cpf.contract_id "
					+ "FROM EZK100.contract_product_feature cpf "
					+ "WHERE LTRIM(RTRIM(product_feature_type_code)) = 'LRK01' AND "
				    + "cpf.contract_id = cc.contract_id AND " 
				    + "CURRENT DATE BETWEEN effective_date AND end_date "
					+ ") "
					+ "THEN 'Y' "
					+ "ELSE "
					+ "'N' "					
					+ "END AS jh_does_record_keeping "					
					+ "FROM "
					+ "EZK100.client c "
					+ "LEFT OUTER JOIN EZK100.industry_type it ON c.industry_type_code = it.industry_type_code "
					+ "LEFT OUTER JOIN EZK100.organization_type ot ON c.organization_type_code = ot.organization_type_code, "
					+ "EZK100.contract_cs cc "
					+ "LEFT OUTER JOIN EZK100.plan p ON cc.plan_id=p.plan_id "
					+ "LEFT OUTER JOIN EZK100.state s ON cc.contract_issued_state_code = s.state_code "
					+ "WHERE c.client_id = cc.client_id AND cc.contract_id = ?";
								
				ps = conn.prepareStatement(sql);
				
				ps.setInt(1, contractId.intValue());
				
				ps.execute();
				rs = ps.getResultSet();

				if (rs != null) {
					// Only the first row is read. With no matching contract, planData keeps its
					// earlier values and the follow-on loads below still run.
					if (rs.next())
					{
						// The plan is outer-joined, so with no plan row getInt yields 0 and the
						// plan columns read as null.
						planData.setPlanId(rs.getInt("plan_id"));
						planData.setClientId(rs.getInt("client_id"));
						planData.setIndustryTypeCode(StringUtils.trim(rs
								.getString("industry_type_code")));
						planData.setIndustryType(StringUtils.trim(rs
								.getString("industry_type_description")));
						
						planData.setEntityType(StringUtils.trim(rs
								.getString("organization_type_description")));
						planData.setEntityTypeCode(StringUtils.trim(rs
								.getString("organization_type_code")));
						
						planData.setContractEffectiveDate(rs
								.getDate("effective_date"));
						planData.setPlanType(StringUtils.trim(rs
								.getString("plan_type_code")));
						
						// Use the Plan Description for additional 457b plans
						if (additionalPlans != null && additionalPlans.size() > 0) {
							if (additionalPlans.containsKey(contractId)) {
								planDescription = (String)additionalPlans.get(contractId);
							}
							else {
								planDescription = StringUtils.trim(rs.getString("plan_type_description"));
							}
						} else {
							planDescription = StringUtils.trim(rs.getString("plan_type_description"));
						}
						planData.setPlanTypeDescription(planDescription);
						
						planData.setAllowPermittedDisparity(rs
								.getString("permitted_disparity_ind"));
						// These flags are TRUE only for exactly "Y". A null or any other value
						// gives FALSE.
						planData.setEarlyRetirementAllowed(
								StringUtils.equals("Y", rs.getString("allow_early_retirement_ind"))
										? Boolean.TRUE : Boolean.FALSE);
						planData.setHardshipsAllowed(
								StringUtils.equals("Y", rs.getString("allow_hardships_ind"))
										? Boolean.TRUE : Boolean.FALSE);
						planData.setPlanDataInitialized(
								StringUtils.equals("Y", rs.getString("plan_initialized_ind"))
										? Boolean.TRUE : Boolean.FALSE);
						planData.setContractIssuedStateCode(StringUtils
								.trim(rs.getString("contract_issued_state_code")));
						planData.setContractIssuedStateName(StringUtils
								.trim(rs.getString("contract_issued_state_name")));
						planData.setCompanyName(StringUtils.trim(rs
								.getString("client_name")));
						planData.setCompanyName(StringUtils.trim(rs
								.getString("client_name")));
						
						// DayOfYear is built only from a non-null value. A null year end is stored
						// as null.
						if (rs.getString("plan_year_end") != null) {
							planData.setPlanYearEnd(new DayOfYear(StringUtils.trim(rs
								.getString("plan_year_end"))));
						}
						else {
							planData.setPlanYearEnd(null);
						}
						
						planData.setJohnHancockDoesRecordKeeping( 
								StringUtils.equals("Y", rs.getString("jh_does_record_keeping"))
								? Boolean.TRUE : Boolean.FALSE);
						
						planData.setMultipleEligibilityRulesForOneSingleMoneyType(rs.getString("multi_elig_rule_per_mt_ind"));
						planData.setRolloversDelayedUntilEligibilityReqtMet(rs.getString("rover_til_elig_rqmt_met_ind"));
					  	planData.setAutomaticEnrollmentAllowed(rs.getString("plan_auto_enrollment_ind"));
					 	planData.setIndividualSecuritiesInvestmentAllowed(rs.getString("indv_security_inv_allowed_ind"));
					 	planData.setQdiaRestrictionImposed(rs.getString("qdia_impose_restriction_ind"));
					 	planData.setQdiaRestrictionDetails(rs.getString("qdia_restriction_desc"));
					 	planData.setVestingComputationPeriod(rs.getString("vesting_comp_period_code"));
					 	planData.setMultipleVestingSchedulesForOneSingleMoneyType(rs.getString("multi_vest_schedule_per_mt_ind"));
					 	planData.setCatchUpContributionsAllowed(rs.getString("catch_up_cont_allowed_ind"));
					 	planData.setAciAllowed(rs.getString("plan_aci_allowed_ind"));
					 	planData.setOrigAciAllowed(planData.getOrigAciAllowed());
					 	if (rs.getDate("base_plan_entry_date")!=null)
					 	{
					 	    planData.setFirstPlanEntryDate(new DayOfYear(rs.getDate("base_plan_entry_date")));
					 	}
					 	else 
					 	{
					 	    planData.setFirstPlanEntryDate(null);
					 	}
					 	// Each Orig value is copied after its current value is set, so it holds
					 	// the loaded state as a baseline. Moving it above its setter would copy a
					 	// stale value.
					 	planData.setOrigFirstPlanEntryDate(planData.getFirstPlanEntryDate());
					 	planData.setIntendsToMeetIrcQualifiedAutomaticContributionArrangement(rs.getString("irc_qaca_ind"));
					 	planData.setIsNinetyDayOrShorterWithdrawalElectionOffered(rs.getString("ninety_day_wtd_election_ind"));
					 	planData.setDeferralPercentageForAutomaticEnrollment(rs.getBigDecimal("plan_ae_default_deferral_pct"));
					 	planData.setOrigDeferralPercentageForAutomaticEnrollment(planData.getDeferralPercentageForAutomaticEnrollment());
					 	planData.setAutomaticEnrollmentEffectiveDate(rs.getDate("plan_ae_effective_date"));
					 	planData.setOrigAutomaticEnrollmentEffectiveDate(planData.getAutomaticEnrollmentEffectiveDate());
					 	
						planData.setTeldelorCompanyId(rs.getString("teldelor_company_id"));
						planData.setProductId(StringUtils.trimToEmpty(rs.getString("product_id")));
					}
				}
		} 

		catch (SQLException sqle) {
			throw new SystemException(
					sqle,
					new StringBuffer().append(
							"loadReadOnlyData failed for contract [").append(
							contractId).append("]").toString());

		} finally {
			close(ps, conn);
		}

		// These loads run after the connection above is closed and each opens its own, so this
		// method holds at most one connection of its own at a time. All of them write into the
		// same planData.
		loadMandatoryDistribution(planData);
		
		loadHardWithdrawalMoneyTypes(contractId, planData);
		
		loadLoanMoneyTypes(contractId, planData);
		loadVestingSchedules(contractId, planData);
		loadMoneyTypeEligibilityCriteria(contractId, planData);
		loadMoneyTypeExcludedEmployees(contractId, planData);
		loadPlanDeferralLimitData(contractId, planData);
		loadPlanAutoContributionIncreaseData(contractId, planData);
		loadPlanEmployeeDeferralElectionData(contractId, planData);
		loadPlanContributionRules(contractId, planData);
		loadPlanMoneyTypeEmployerContribution(contractId, planData);
		loadIrsAnnualMaximums(planData);
		loadContractHolderName(contractId, planData);
		return planData;
	}

	/**
	 * Reads the mandatory distribution reason. The contract plays no part, and with no row the
	 * previous value on planData is left in place.
	 */
	private void loadMandatoryDistribution(
		PlanData planData) throws SystemException {
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		Collection<String> allowableMoneyTypes = new ArrayList<String>();
		
        try { 
            conn = getReadUncommittedConnection(className,"jdbc/customerService");
            
            ps = conn.prepareStatement(SQL_SELECT_MANDATORY_DISTRIBUTION_WITHDRAWAL_REASON);
                            
            ps.execute();
            rs = ps.getResultSet();
                
            if (rs != null) {
            	// Only one mandatory distribution is expected, so the first row is assigned to planData.
                while (rs.next()) {
                	String code =  rs.getString("withdrawal_reason_code");
                	String description =  rs.getString("withdrawal_reason_desc_long");
                	WithdrawalReason reason = new WithdrawalReason(code, description);
                	planData.setMandatoryDistribution(reason);
                	break;
                }
            }
        } catch (SQLException sqle) {
            throw new SystemException(sqle, className, "loadMandatoryDistribution", 
                    new StringBuffer().append("loadMandatoryDistribution failed.")
                    .toString());
        } finally {
            close(ps, conn);
        }
        
	}
	
	/**
	 * Loads the editable plan settings into planData and returns the same instance for chaining.
	 */
	public PlanData loadReadWriteData(Integer contractId, PlanData planData)
		throws SystemException 
	{

		 loadUnvestedOptionsData(contractId, planData);		
		 planData.setWithdrawalReasons(getFullyVestedWithdrawalReasons(contractId));
		 loadWithdrawalDistributionMethods(contractId, planData);
		 loadPlanDeferralLimitData(contractId, planData);
		 loadPlanAutoContributionIncreaseData(contractId, planData);
		 loadPlanEmployeeDeferralElectionData(contractId, planData);
		 loadPlanDeferralLimitData(contractId, planData);
		 loadPlanAutoContributionIncreaseData(contractId, planData);
		 loadPlanEmployeeDeferralElectionData(contractId, planData);
		 loadPlanContributionRules(contractId, planData);
		 loadPlanData(contractId, planData);
 
		return planData;

	}

	private PlanData loadUnvestedOptionsData(Integer contractId, PlanData planData)
			throws SystemException {
		
		Connection conn = null;
		PreparedStatement ps = null;
		ResultSet rs = null;
		
        try { 
            conn = getReadUncommittedConnection(className,"jdbc/customerService");
            
            String sql =
                    "SELECT pumo.unvested_money_option_code, " +
                    		"pumo.default_option_ind " +
                    "FROM EZK100.contract_cs cc, " +
                        "EZK100.plan_unvested_money_option pumo " +
                    "WHERE cc.plan_id = pumo.plan_id " +
                    "AND cc.contract_id = ?";

            ps = conn.prepareStatement(sql);
            
            ps.setInt(1, contractId.intValue());
            ps.execute();
            
            rs = ps.getResultSet();
            
            // The list is built fresh and always set, so a plan with no options ends with an empty
            // collection.
            Collection<String> vestingHeldCodes = new ArrayList<String>();
            
            if (rs != null) {
                while (rs.next()) {
                	String value=rs.getString("unvested_money_option_code");
                    vestingHeldCodes.add(value);                     
                    //check if it is default option               
                    String defaultOption=rs.getString("default_option_ind");
                    // If several rows are flagged as default, the last one read wins. With none,
                    // the default on planData is left unchanged.
                    if (StringUtils.equals("Y",defaultOption))
                    {
                    	planData.setDefaultUnvestedMoneyOption(value);
                    }
                }
            }
            planData.setUnvestedMoneyOptions(vestingHeldCodes);
        } catch (SQLException sqle) {
            throw new SystemException(sqle, className, "loadUnvestedOptionsData", 
                    new StringBuffer().append("loadUnvestedOptionsData failed for contract [")
                    .append(contractId).append("]").toString());
        } finally {
            close(ps, conn);
        }
        return planData;
		
	}
	
	/**
	 * Loads the employee exclusions of each contract money type.
	 * 
	 * @param contractId Contract ID
	 */
	public List<MoneyTypeExcludedEmployee> loadMoneyTypeExcludedEmployees(Integer contractId) throws SystemException
	{
		Connection conn = null;
		PreparedStatement ps = null;		
		ResultSet rs = null;
		List<MoneyTypeExcludedEmployee> moneyTypeExcludedEmployees = new ArrayList<MoneyTypeExcludedEmployee>();
		
		try
		{	
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			
			// The left join keeps every eligible money type even when the plan has no exclusion
			// row yet. Only money types registered under service feature 'EC' are included,
			// ordered by short name.
			String sql = 
				  "SELECT ex.plan_id, "
				+ "rtrim(cmt.contract_money_type_short_name) AS contract_money_type_short_name, "
				+ "rtrim(cmt.contract_money_type_long_name) AS contract_money_type_long_name, "
				+ "rtrim(cmt.money_type_id) AS money_type_id, "
				+ "ex.union_ee_excl_ind, "
				+ "ex.non_resident_alien_excl_ind, "
				+ "ex.highly_compensated_ee_excl_ind, "
				+ "ex.leased_ee_excl_ind, "
				+ "ex.other_ind "
				+ "FROM EZK100.contract_money_type cmt "
				+ "INNER JOIN EZK100.contract_cs c ON cmt.contract_id = c.contract_id "
				+ "INNER JOIN EZK100.service_feature_attribute sfa ON cmt.money_type_id = sfa.service_feature_attr_code AND sfa.service_feature_code = 'EC' "
				+ "LEFT  JOIN EZK100.plan_money_type_employee_exclusion ex ON ex.plan_id = c.plan_id AND ex.money_type_id = cmt.money_type_id "
				+ "WHERE cmt.contract_id = ? "
				+ " ORDER BY contract_money_type_short_name";
			
			ps = conn.prepareStatement( sql );		
			ps.setInt( 1, contractId.intValue() );			
			ps.execute();
			rs = ps.getResultSet();
			
			if (rs != null) 
			{
				while (rs.next()) 
				{
					MoneyTypeExcludedEmployee item = new MoneyTypeExcludedEmployee();
					item.setContractMoneyTypeLongName( rs.getString( "contract_money_type_long_name" ) );
					item.setContractMoneyTypeShortName( rs.getString( "contract_money_type_short_name" ) );
					item.setMoneyTypeId( rs.getString( "money_type_id" ) );
					// With no exclusion row these columns are null, and FALSE is passed as the
					// fallback.
					item.setUnion( JdbcHelper.getBoolean( rs, "union_ee_excl_ind", Boolean.FALSE));					
					item.setNonResidentAliens( JdbcHelper.getBoolean( rs, "non_resident_alien_excl_ind", Boolean.FALSE));
					item.setHighlyCompensated( JdbcHelper.getBoolean( rs, "highly_compensated_ee_excl_ind", Boolean.FALSE));
					item.setLeased( JdbcHelper.getBoolean( rs, "leased_ee_excl_ind", Boolean.FALSE));
					item.setOther( JdbcHelper.getBoolean( rs, "other_ind", Boolean.FALSE));
					String planId = rs.getString("plan_id");
					// A null plan_id means the left join found no exclusion row, so the item is
					// marked as not yet stored.
					if( planId == null ) {
						item.setIsNewMoneyTypeExcludedEmployee( true );	
					}
					moneyTypeExcludedEmployees.add( item );
				}
			}
			
			
		} catch (SQLException sqle) {
        throw new SystemException(sqle, new StringBuffer()
                .append("loadMoneyTypeExcludedEmployees failed for contract [")
                .append(contractId).append("]").toString());
		} 
		finally 
		{
			close(ps, conn);
		}
		
		return moneyTypeExcludedEmployees;
	}
	


}
