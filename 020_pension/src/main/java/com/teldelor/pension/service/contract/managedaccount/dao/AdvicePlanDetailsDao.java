/*
 * Reads managed-account plan data from the customer-service database over JDBC, opening a new
 * "jdbc/customerService" connection from the base class in every public method. The main path is
 * getManagedAccountPlanDetails: it takes service codes from ManagedAccountServiceRepository,
 * fetches fee tiers for each code through FeeServiceDelegate, then runs the plan query and fills
 * one PlanDetails per row. For each row it also calls getMorningStarSecId and
 * getEmployerMatchData, which open their own connections while the outer result set is still open.
 * SQLException and SystemException are wrapped in DAOException; the class keeps no state beyond
 * its constants and logger.
 */
package com.teldelor.pension.service.contract.managedaccount.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.FeeServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.managedaccount.ManagedAccountServiceRepository;
import com.teldelor.pension.service.contract.managedaccount.valueobject.Address;
import com.teldelor.pension.service.contract.managedaccount.valueobject.EmployerMatchRule;
import com.teldelor.pension.service.contract.managedaccount.valueobject.EmployerMatchRulesTranslator;
import com.teldelor.pension.service.contract.managedaccount.valueobject.FundSecurity;
import com.teldelor.pension.service.contract.managedaccount.valueobject.PlanDetails;
import com.teldelor.pension.service.contract.managedaccount.valueobject.ProgramFeeTier;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fee.valueobject.ManagedAccountFeeDetails;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

/**
 * Returns all the plans indicator that these contract are managed account and
 * have the respective plan detail against them.
 */

public class AdvicePlanDetailsDao extends BaseDatabaseDAO {
	
	private static final Logger LOGGER = Logger.getLogger(AdvicePlanDetailsDao.class);
	
	/**
	 * Matches only feature codes in the 'MA' group that are active today: the effective date is
	 * inclusive and the end date exclusive.
	 */
	private static final String SQL_SELECT_MANAGED_ACCOUNT_CODE_BY_CONTRACT = "select C.PRODUCT_FEATURE_TYPE_CODE "
			+ "from PSW100.CONTRACT_PRODUCT_FEATURE_X C "
			+ "where  C.CONTRACT_ID = ? "
			+ " and C.PRODUCT_FEATURE_TYPE_CODE  in " + "(select FEATURE_CODE from psw100.PRODUCT_FEATURE_GROUP_MEMBER "
				+ "where FEATURE_GROUP_CODE = 'MA') " + " and C.EFFECTIVE_DATE <= current_date and  C.END_DATE > current_date for read only  ";
	
	/**
	 * Pairs each code in the given group with its lookup description, trimming both so the keys
	 * match codes trimmed elsewhere.
	 */
	private static final String SQL_SELECT_PRODUCT_FEATURE_CODE = "SELECT trim(PF.FEATURE_CODE) as FEATURE_CODE, trim(LA.LOOKUP_DESC) as FEATURE_CODE_DESC "
			+ "from PSW100.PRODUCT_FEATURE_GROUP_MEMBER PF, PSW100.LOOKUP_APOLLO LA "
			+ "WHERE PF.FEATURE_GROUP_CODE = ? and PF.FEATURE_CODE = LA.LOOKUP_CODE FOR FETCH ONLY ";

	/**
	 * The CTE keeps contracts in status CA, AC or CF with an MA-group feature active today;
	 * "end_date - 1 day" makes the end date exclusive, as in the query above. Because the feature
	 * code is in the DISTINCT list, a contract with two active MA codes gives two rows. The inner
	 * join to plan drops contracts with no plan row, while the outer joins leave limits and the
	 * mailing address ('M') null when absent. The Roth and loan flags come back as the strings
	 * 'TRUE' or 'FALSE'.
	 */
	private static final String SQL_SELECT_MANAGED_ACCOUNT_PLAN_DETAILS = "WITH ma_enabled_contracts AS "
			+ "(    SELECT DISTINCT "
			+ "       cpf.contract_id  AS plan_id, "
			+ "       trim(cc.contract_long_name1) || ' '  || trim(cc.contract_long_name2) AS plan_name, "
			+ "       cc.contract_status_code AS plan_status, " 
			+ "       cc.personal_brokerage_account_ind AS personal_brokerage_account_ind, "
			+ "       cc.client_id AS client_id, "
			+ "       TRIM(cpf.product_feature_type_code) AS managed_account_feature_code, "
			+ "       csfattr.SERVICE_FEATURE_ATTR_VALUE AS service_availability_date " 
			+ "   FROM PSW100.contract_product_feature_x      cpf "
			+ "    INNER JOIN PSW100.contract_cs cc on ( cpf.contract_id = cc.contract_id and cc.contract_status_code IN ( 'CA', 'AC', 'CF' )) "
			+ "    LEFT JOIN PSW100.contract_service_feature_attr csfattr on  ( csfattr.contract_id = cc.contract_id "
			+ "          AND csfattr.SERVICE_FEATURE_CODE = 'MA' AND csfattr.SERVICE_FEATURE_ATTR_CODE = 'SAD') " 
			+ "   WHERE "
			+ "       cpf.product_feature_type_code in  "
			+ "        (select FEATURE_CODE from PSW100.product_feature_group_member where FEATURE_GROUP_CODE = 'MA' ) "
			+ "       AND current_date between cpf.effective_date AND (cpf.end_date -1 day) )                           "
			+ " SELECT "
			+ "   ma.plan_id, "
			+ "   ma.plan_name, "
			+ "   ma.plan_status, "
			+ "   ma.personal_brokerage_account_ind, "
			+ "   pd.deferral_max_pct           AS comb_limit, "
			+ "   pd.deferral_max_amt           AS comb_limitd, "
			+ "   p.plan_type_code              AS plan_type_code, "
			+ "   p.catch_up_cont_allowed_ind   AS catch_up_cont_allowed_ind, "
			+ "   CASE  "
			+ "       WHEN EXISTS (  "
						+ "            SELECT "
						+ "               1 "
						+ "           FROM PSW100.contract_money_type 	cmt"
						+ "                ,PSW100.money_type            mt "
						+ "            WHERE "
						+ "                cmt.money_type_id = mt.money_type_code "
						+ "                AND mt.roth_money_type_ind = 'Y' "
						+ "                AND cmt.contract_id = ma.plan_id "
			+ "       ) THEN  "
			+ "           'TRUE'  "
			+ "       ELSE  "
			+ "           'FALSE'  "
			+ "   END AS roth_money_type_allowed_ind,  " 
			+ "    CASE WHEN exists ( SELECT cpf.contract_id FROM PSW100.contract_product_feature_x cpf   "
				+ " WHERE trim(product_feature_type_code) = 'LRK01' AND cpf.contract_id = ma.plan_id "
				+ "		AND cpf.effective_date <= current_date AND cpf.end_date > current_date ) THEN 'TRUE'   "
			+ "		ELSE "
			+ "       'FALSE' END as loans_allowed, "
			
			+ "   addr_line1 AS addr_line1, "
			+ "   addr_line2 AS addr_line2, "
			+ "   ca.city_name AS city_name, "
			+ "   ca.state_code AS state_code, "
			+ "   trim(ca.zip_code) AS zip_code, "
			
			+ "   managed_account_feature_code, "
			+ "   service_availability_date "
			+ "FROM "
			+ "   ma_enabled_contracts      ma "
			+ "   INNER JOIN PSW100.plan p ON ma.plan_id = p.plan_id "
			+ "   LEFT OUTER JOIN PSW100.plan_deferral_limit   pd ON ma.plan_id = pd.plan_id "
			+ "   LEFT OUTER JOIN PSW100.client_address  ca ON ca.client_id = ma.client_id "
			+ "   AND address_type_code = 'M' for fetch only";
	
	/**
	 * Lists a contract's selected funds, excluding asset class LSG, fund types GA and PB, and
	 * closed funds; the left join keeps funds with no class row for their rate type.
	 */
	private static final String SQL_SELECT_MORNINGSTAR_SECURITY_IDS_BY_CONTRACT_ID = "select CUSIPNO, MORNINGSTAR_SECURITY_ID "
			+ "from PSW100.contractfunds cf inner join PSW100.fund f "
			+ "    on (f.investmentid = cf.fund_investmentid and ( f.assetcls <> 'LSG' and f. fundtype not in ('GA' , 'PB')) and f.fund_status_cd <> 'CLOS' ) "
			+ " left outer join PSW100.investment_option_class ioc "
			+ "     on (cf.fund_investmentid = ioc.fund_investmentid and cf.ratetype = ioc.class_id ) "
			+ " where cf.contractnumber = ? and selectedflag = 'Y' "
			+ " for fetch only";
	
	/**
	 * Reads the plan's contribution rules whose trimmed rule set code is 'F'; the plan id is the
	 * contract id passed by callers.
	 */
	private static final String SQL_SELECT_EMPLOYER_MATCH_DATA = 
			"SELECT   "+ 
			"pcr.rule_set_code, "+  
			"pcr.er_match_first_cont_pct, "+  
			"pcr.er_match_first_ee_def_pct, "+  
			"pcr.er_match_next_cont_pct, "+  
			"pcr.er_match_next_ee_def_pct, "+  
			"pcr.er_cont_match_max_amt, "+  
			"pcr.er_cont_match_max_pct, "+  
			"pcr.non_elective_cont_pct FROM PSW100.plan_contribution_rule                 "+  
			"pcr WHERE   "+ 
			"pcr.plan_id = ?   "+  
			"AND TRIM(pcr.rule_set_code) = 'F' for fetch only";
	
	
	/**
	 * Returns Selected Managed Account Service Code
	 * @param contractId
	 * @return
	 * @throws DAOException
	 */

	public static String getContractSelectedManagedAccountServiceCode(
			int contractId) throws DAOException {
		// Try-with-resources closes the connection and statement even when the query throws.
		try (Connection conn = getDefaultConnection(
				AdvicePlanDetailsDao.class.getName(), "jdbc/customerService");
				PreparedStatement stmt = conn.prepareStatement(SQL_SELECT_MANAGED_ACCOUNT_CODE_BY_CONTRACT)) {
		stmt.setInt(1, contractId);
			try (ResultSet rs = stmt.executeQuery()) {
				// Only the first row is used, and the query has no ORDER BY, so with several
				// active MA codes the database decides which code is returned.
				if (rs.next()) {
					return rs.getString("PRODUCT_FEATURE_TYPE_CODE");
				}
				// Null means the contract has no active MA feature, so callers must check for it.
				return null;
			}
		} catch (SQLException | SystemException e) {
			throw new DAOException(e);
		}
	}

	/**
	 * Get the Service Code and Description for a MA group code 
	 * @param productFeatureGroupCode
	 * @return
	 * @throws DAOException
	 */
	public static Map<String, String> getProductServiceFeaturesByGroupCode(
			String productFeatureGroupCode) throws DAOException {
		// An empty map is returned when no member of the group matches.
		Map<String, String> serviceFeatures = new HashMap<>();
		try (Connection conn = getDefaultConnection(
				AdvicePlanDetailsDao.class.getName(), "jdbc/customerService");
				PreparedStatement preparedStatement = conn.prepareStatement(SQL_SELECT_PRODUCT_FEATURE_CODE)) {
			preparedStatement.setString(1, productFeatureGroupCode);
			try (ResultSet resultSet = preparedStatement.executeQuery()) {
				while (resultSet.next()) {
					// If a code appears twice, the later row overwrites the earlier description.
					serviceFeatures.put(resultSet.getString("FEATURE_CODE"), resultSet.getString("FEATURE_CODE_DESC"));
				}
			}
			return serviceFeatures;
		} catch (SQLException | SystemException e) {
			throw new DAOException(e);
		}
	}
	
	/**
	 *  Get all the Managed Account Deatils
	 * @return
	 * @throws DAOException
	 */
	public static List<PlanDetails> getManagedAccountPlanDetails() throws DAOException {
		try (Connection conn = getDefaultConnection(
				AdvicePlanDetailsDao.class.getName(), "jdbc/customerService");
				PreparedStatement stmt = conn
						.prepareStatement(SQL_SELECT_MANAGED_ACCOUNT_PLAN_DETAILS)) {
			// Keys are feature codes and values their descriptions; the key set also drives the
			// fee lookups.
			Map<String, String> productServiceFeatureLookupMap = ManagedAccountServiceRepository.INSTANCE.getServiceCodes();
			// Fees are fetched once per code before the query, not per plan row: three codes mean
			// three delegate calls, whatever the number of plans.
			Map<String, List<ProgramFeeTier>> programFeeMap = getParticipantFees(productServiceFeatureLookupMap.keySet());
			try (ResultSet rs = stmt.executeQuery()) {
				List<PlanDetails> planDetailsList = new ArrayList<>();
				while (rs.next()) {
					// Read first because the description, fees and service option are all keyed by
					// this code.
					String managedAccountPlanFeatureCode = rs.getString("managed_account_feature_code");
					PlanDetails planDetails = new PlanDetails();
					planDetails.setPlanID(rs.getInt("plan_id")); 
					planDetails.setPlanName(rs.getString("plan_name")); 
					planDetails.setPlanStatus(rs.getString("plan_status"));
					// Only the exact value "Y" enables the flag; null or any other value gives
					// false.
					planDetails.setEnableBrkg("Y".equals(rs.getString("personal_brokerage_account_ind")));
					// Both limits are null when the plan has no deferral limit row, because of the
					// outer join.
					planDetails.setCombLimit(rs.getBigDecimal("comb_limit"));
					planDetails.setCombLimitD(rs.getBigDecimal("comb_limitd"));
					planDetails.setType(rs.getString("plan_type_code"));
					planDetails.setEnable50YrCatchUp("Y".equals(rs.getString("catch_up_cont_allowed_ind")));
					// Boolean.valueOf ignores case, so 'TRUE' gives true and 'FALSE' gives false.
					planDetails.setEnableRoth(Boolean.valueOf(rs.getString("roth_money_type_allowed_ind")));
					planDetails.setEnableLoan(Boolean.valueOf(rs.getString("loans_allowed")));
					// Every address field is null when the client has no mailing address.
					planDetails.setAddress (new Address (
							rs.getString("addr_line1"),  //addressLine1 
							rs.getString("addr_line2"),  //addressLine2 
							rs.getString("city_name"),   //city 
							rs.getString("state_code"),  //state 
							rs.getString("zip_code")     //zip code
					  )
					);

					planDetails.setManagedAccountPlanFeatureCode(managedAccountPlanFeatureCode);
					// Gives a null description when the code is not in the repository map.
					planDetails.setManagedAccountPlanFeatureDesc(productServiceFeatureLookupMap.get(managedAccountPlanFeatureCode));
					planDetails.setServiceAvailabilityDate(rs.getString("service_availability_date"));
					// Each row adds two more queries on new connections, so N plans cost 2N extra
					// round trips while this result set stays open.
					planDetails.setSecList(getMorningStarSecId(planDetails.getPlanID()));
					planDetails.setPreTaxContriRules(EmployerMatchRulesTranslator.computeRules(getEmployerMatchData(planDetails.getPlanID())));
					// Null when the code was not among the repository keys; an empty list when the
					// delegate returned no fees.
					planDetails.setProgramFees(programFeeMap.get(managedAccountPlanFeatureCode));
					planDetails.setServiceOption(ParticipantManagedAccountServiceType.get(managedAccountPlanFeatureCode).getServiceOption());
					planDetailsList.add(planDetails);
				}
				return planDetailsList;
			}

		} catch (SQLException | SystemException e) {
			// Logged here before wrapping so the cause is recorded even if callers drop the
			// message.
			LOGGER.error("Exception caught in getManagedAccountPlanDetails() " + e.getMessage(), e);
			throw new DAOException(e);
		}
	}

	/**
	 * Builds a map with an entry for every given code; a code whose fee lookup returns null maps
	 * to an empty list. SystemException is not caught here and reaches the caller's catch.
	 */
	private static Map<String, List<ProgramFeeTier>> getParticipantFees(Set<String> featureCodes) throws SystemException {
		Map<String, List<ProgramFeeTier>> programFeeMap = new HashMap<>();
		for (String code: featureCodes) {
			// Fees are asked for as of the moment of the call, so two runs on different days may
			// return different tiers.
			List<ManagedAccountFeeDetails> fees = FeeServiceDelegate.getInstance("").getManagedAccountsParticipantFee(code, new java.util.Date());
			List<ProgramFeeTier> feeTiers = new ArrayList<>();
			if (fees != null) {
				for (ManagedAccountFeeDetails fee: fees) {
					feeTiers.add(new ProgramFeeTier(fee));
				}	
			}
			programFeeMap.put(code, feeTiers);
		}
		return programFeeMap;
	}

	/**
	 *  Get the Morning STAR Sec ids for a given Plan Details
	 * @param contractId
	 * @return
	 * @throws DAOException
	 */
	public static List<FundSecurity> getMorningStarSecId(int contractId) throws DAOException {
		try (Connection conn = getDefaultConnection(
				AdvicePlanDetailsDao.class.getName(), "jdbc/customerService");
				PreparedStatement stmt = conn
						.prepareStatement(SQL_SELECT_MORNINGSTAR_SECURITY_IDS_BY_CONTRACT_ID)) {
			stmt.setInt(1, contractId);
			try (ResultSet rs = stmt.executeQuery()) {
				List<FundSecurity> list = new ArrayList<>();
				// A new FundSecurity is created for each row, so list entries never share an
				// instance.
				FundSecurity fundSec = null;
				while (rs.next()) {
					fundSec = new FundSecurity();
					// trimToEmpty turns a null column into "", so a null CUSIP yields the
					// transaction ID "JH".
					String cusipNumber = StringUtils.trimToEmpty(rs.getString("CUSIPNO"));
					String morningstarSecurityID = StringUtils.trimToEmpty(rs.getString("MORNINGSTAR_SECURITY_ID"));
					// A Morningstar ID starting with "VAU" serves as both IDs. Otherwise the
					// Morningstar ID is blank and the transaction ID is "JH" plus the trimmed
					// CUSIP: " 123456789 " becomes "JH123456789". A null security ID becomes ""
					// and takes the else branch.
					if (morningstarSecurityID.startsWith("VAU")) {
						fundSec.setMorningstarID(morningstarSecurityID);
						fundSec.setTransactionID(morningstarSecurityID);		
					} else {
						fundSec.setMorningstarID("");
						fundSec.setTransactionID("JH" + cusipNumber);
					}
					list.add(fundSec);
				}
			// Empty when the contract has no selected fund that passes the query's filters.
			return list;
			}
		} catch (SQLException | SystemException e) {
			LOGGER.error("Exception caught in getMorningStarSecId() "+ e.getMessage(), e);
			throw new DAOException(e);
		}

	}
	/**
	 * Returns one EmployerMatchRule per 'F' rule row, in query order, or an empty list;
	 * getManagedAccountPlanDetails passes the result to EmployerMatchRulesTranslator.computeRules.
	 */
	public static List<EmployerMatchRule> getEmployerMatchData(int contractId) throws DAOException {
		List<EmployerMatchRule> employerMatchRulesList = new ArrayList<>();
		try (Connection conn = getDefaultConnection(
				AdvicePlanDetailsDao.class.getName(), "jdbc/customerService");
			 PreparedStatement stmt = conn.prepareStatement(SQL_SELECT_EMPLOYER_MATCH_DATA)) {
			stmt.setInt(1, contractId);
			try (ResultSet rs = stmt.executeQuery()) {
				while (rs.next()) {					
					// The column order must follow the constructor's parameter order, because
					// every argument is a BigDecimal and a swap would still compile; null columns
					// are passed as null.
					EmployerMatchRule employerMatchRule = new EmployerMatchRule
							(							
								rs.getBigDecimal("er_match_first_cont_pct"),
								rs.getBigDecimal("er_match_first_ee_def_pct"),
								rs.getBigDecimal("er_match_next_cont_pct"),
								rs.getBigDecimal("er_match_next_ee_def_pct"),
								rs.getBigDecimal("er_cont_match_max_amt"),
								rs.getBigDecimal("er_cont_match_max_pct"),
								rs.getBigDecimal("non_elective_cont_pct")
								);
				employerMatchRulesList.add(employerMatchRule);
			} 
		}
			
	} catch (SQLException | SystemException e) {
		LOGGER.error("Exception caught in getEmployerMatchData() "+ e.getMessage(), e);
		throw new DAOException(e);
	}
		
	// Returned after the result set, statement and connection are closed, since the list holds
	// only copied values.
	return employerMatchRulesList;

}
}
