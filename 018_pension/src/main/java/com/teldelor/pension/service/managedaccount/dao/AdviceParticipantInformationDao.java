/*
 * Static data-access methods that read participant, fund, balance, salary, contribution and
 * managed-account eligibility data for the managed-account service. Each query method opens its
 * own connection to the "jdbc/customerService" data source through getDefaultConnection, runs one
 * fixed parameterized SQL statement and maps the rows into value objects. No state is shared
 * between calls, so the methods can be called in any order. The participant id that
 * getParticipantInfo reads is the kind of value getParticipantAccountBalanceData takes. Each query
 * method wraps SQLException and SystemException in a DAOException, so callers only handle that one
 * type.
 */
package com.teldelor.pension.service.managedaccount.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.account.dao.ContractDAO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.managedaccount.valueobject.Address;
import com.teldelor.pension.service.managedaccount.valueobject.Contribution;
import com.teldelor.pension.service.managedaccount.valueobject.EmployeeSalary;
import com.teldelor.pension.service.managedaccount.valueobject.FundSecurity;
import com.teldelor.pension.service.managedaccount.valueobject.ManagedAccountEligibleParticipantVO;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;
import org.apache.log4j.Logger;

public class AdviceParticipantInformationDao extends BaseDatabaseDAO {
	private static final Logger LOGGER = Logger.getLogger(AdviceParticipantInformationDao.class);
	
    /**
     * JDBC parameter positions are 1-based; these name the first two, while later positions in the
     * longer queries are written as the literals 3 to 6.
     */
    public static final int PARAM_ONE = 1;
    public static final int PARAM_TWO = 2;

	/**
	 * The two contract tables are joined on both profile and contract id, so a row comes back only
	 * when the profile is linked to that contract in both. The profile id is bound first and the
	 * contract id second.
	 */
	private final static String GET_PARTICIPANT_INFO =
		"SELECT PARTICIPANT_ID, SOCIAL_SECURITY_NO " +
		" from PSW100.employee_contract a, PSW100.participant_contract b " +
		"where a.profile_id = b.profile_id and " +
		"a.contract_id = b.contract_id and " +
		"a.PROFILE_ID = ? and a.contract_id = ? " +
		"for read only";
	
	/**
	 * Fetch participant info for Participant Profile for a given contract
	 * @param contractID
	 * @param profileID
	 * @return
	 * @throws DAOException
	 */
	public static ParticipantIdentifier getParticipantInfo(int contractID, long profileID) throws DAOException {

		// Stays null when no row matches, so callers of getParticipantInfo must handle a null
		// result.
		ParticipantIdentifier partId = null;

		// Try-with-resources closes the statement and then the connection, even when the query
		// throws.
		try (Connection con = getDefaultConnection(AdviceParticipantInformationDao.class.getName(), "jdbc/customerService");
	         PreparedStatement ps = con.prepareStatement(GET_PARTICIPANT_INFO);)
		{
			// Binding order must follow the placeholders: profile id first, then contract id.
			ps.setLong(PARAM_ONE, profileID);
			ps.setInt(PARAM_TWO, contractID);
			try (ResultSet rs = ps.executeQuery();) {
		        // Only the first row is read; any further matching rows are ignored.
		        if (rs.next()) {
	        		partId = new ParticipantIdentifier(profileID, contractID, rs.getLong("PARTICIPANT_ID"), rs.getString("SOCIAL_SECURITY_NO")); 
		        }
	        }
                
         }
		catch (SQLException | SystemException e)
		{
			throw new DAOException(e);
		}

        return partId;
		
	}	
	
	/**
	 * Get the contract funds for input contractId
	 * @param contractId
	 * @return
	 * @throws DAOException
	 */
	private final static String GET_FUND_INFO_BY_CONTRACT_IND =  
    "select CUSIPNO, MORNINGSTAR_SECURITY_ID, cf.FUND_INVESTMENTID from PSW100.contractfunds cf inner join PSW100.fund f " +
    "    on (f.investmentid = cf.fund_investmentid and ( f.assetcls <> 'LSG' and f. fundtype not in ('GA' , 'PB')) and f.fund_status_cd <> 'CLOS' ) " + 
    " left outer join PSW100.investment_option_class ioc " +
    "     on (cf.fund_investmentid = ioc.fund_investmentid and cf.ratetype = ioc.class_id ) " + 
    " where cf.contractnumber = ? and selectedflag = 'Y' " + 
	" for fetch only";	
	
	/**
	 * The query keeps only the contract's selected funds ('Y'), drops closed funds and those with
	 * asset class LSG or fund type GA or PB, and left-joins the option class. A fund with no
	 * matching class row therefore comes back with a null Morningstar id.
	 */
	public static Map<String, String> getContractFundsBySecurityId(int contractID) throws DAOException {

		try (Connection con = getDefaultConnection(AdviceParticipantInformationDao.class.getName(), "jdbc/customerService");
			 PreparedStatement ps = con.prepareStatement(GET_FUND_INFO_BY_CONTRACT_IND);) {

			ps.setInt(PARAM_ONE, contractID);
			try (ResultSet rs = ps.executeQuery();) {
				// A new map is built on each call and returned empty when the contract has no
				// qualifying funds.
				Map<String, String> contractFunds = new HashMap<>();

				while (rs.next()) {
					// trimToEmpty turns a null column into "", so the startsWith check below
					// cannot fail on a null Morningstar id.
					String cusipNumber = StringUtils.trimToEmpty(rs.getString("CUSIPNO"));
					String morningstarSecurityID = StringUtils.trimToEmpty(rs.getString("MORNINGSTAR_SECURITY_ID"));
					String fundInvestmentID = StringUtils.trimToEmpty(rs.getString("FUND_INVESTMENTID"));

					// Key choice, for example: Morningstar id "VAU001" is used as-is, while id ""
					// with CUSIP "12345" gives the key "JH12345". If two rows produce the same
					// key, for instance one fund under two rate types, the later row overwrites
					// the earlier in the HashMap.
					if (morningstarSecurityID.startsWith("VAU")) {
						contractFunds.put(morningstarSecurityID, fundInvestmentID);
					} else {
						contractFunds.put("JH" + cusipNumber, fundInvestmentID);
					}
				}
				return contractFunds;
			}
		}
		catch (SQLException | SystemException e)
		{
			throw new DAOException(e);
		}
	}

	/**
	 * security_data lists the contract's selected, non-closed funds. CURRENT_INSTRUCTIONS takes
	 * the participant's ongoing allocation percent for source RG and type EE. CURRENT_BALANCE sums
	 * balances per CUSIP, skipping money types starting with UM and combinations covered by a
	 * currently active contract investment instruction. The full outer join on CUSIP merges both,
	 * so a fund with 40 percent allocation and no balance yields 40 and 0. A fund holding 600 and
	 * 400 under two sources yields 0 and 1000, because the window sum repeats 1000 on each row and
	 * DISTINCT collapses the copies.
	 */
	private static final String SQL_GET_PARTICIPANT_ACCOUNT_BALANCE_DATA =
	"with security_data  as " +
				"(select distinct ioc.morningstar_security_id , f.cusipno, f.INVESTMENTID from PSW100.CONTRACTFUNDS cf," +
				"PSW100.FUND f " +
				"left outer join  " +
				"PSW100.INVESTMENT_OPTION_CLASS ioc on cf.fund_investmentid = ioc.fund_investmentid and cf.ratetype = ioc.class_id  " +
				"where cf.contractnumber = ?  and f.fund_status_cd <> 'CLOS' and f.investmentid = cf.fund_investmentid and selectedflag = 'Y'), " +
		 " CURRENT_INSTRUCTIONS as " +
		 "(select cusipno, morningstar_security_id, allocation_pct, 0 as total_balance_amt from PSW100.PART_ONGOING_INVEST_INSTRUCTION poic " +
		 "inner join security_data sd " +
		 " on poic.investment_option_id = sd.INVESTMENTID " +
 "where  poic.participant_id = ? " +
		 " and poic.contract_id = ? and poic.money_source_category_code = 'RG' and poic.money_type_category_code = 'EE'), " +
		 " CURRENT_BALANCE as " +
		 "(select cusipno, morningstar_security_id, 0 as allocation_pct, " +
		 " cms.money_source_category_code, pcb.money_type_id, pcb.investment_option_id, " +
		 " sum(pcb.total_balance_amt) over (partition by sd.cusipno) as total_balance_amt, pcb.contract_id from PSW100.PARTICIPANT_CURRENT_BALANCE pcb, PSW100.contract_money_source cms " +
		 " inner join security_data sd on pcb.investment_option_id = sd.INVESTMENTID " +
		 " where  pcb.profile_id = ? and pcb.participant_id = ? and pcb.contract_id = ? " +
		 " and pcb.contract_id = cms.contract_id and pcb.money_source_id = cms.money_source_id " +
		 " and pcb.money_type_id not like 'UM%'  " +
		 " and NOT EXISTS (SELECT 1 from PSW100.contract_investment_instruction ii " +
		 " WHERE  ii.contract_inv_instr_start_date <= CURRENT DATE " +
		 " AND ii.contract_inv_instr_end_date > CURRENT DATE and ii.money_source_category_code = cms.money_source_category_code " +
		 " and  ii.money_type_id = pcb.money_type_id " +
		 " and  ii.contract_id = pcb.contract_id ))" +
		 " " +
		 " select distinct coalesce(a.cusipno, b.cusipno) as cusipno, " +
		 " coalesce(a.morningstar_security_id, b.morningstar_security_id) as morningstar_id, " +
		 " case when a.allocation_pct is null then 0 else a.allocation_pct end as allocation_pct, " +
		 " case when b.total_balance_amt is null then 0 else b.total_balance_amt end as total_balance_amt " + 
		 " from CURRENT_INSTRUCTIONS a full outer join CURRENT_BALANCE b " +
		 " on a.cusipno = b.cusipno " +
		 "for read only ";

	/**
	 * Fetch Participant Balance/On-going Instructions
	 * @param contractId
	 * @param profileId
	 * @param participantId
	 * @return
	 * @throws DAOException
	 */
	public static List<FundSecurity> getParticipantAccountBalanceData(int contractId, long profileId, long participantId) throws DAOException {

		// Returned as-is when no rows match, so the result is an empty list rather than null.
		List<FundSecurity> securityVOList = new ArrayList<FundSecurity>();

		try (Connection con = getDefaultConnection(AdviceParticipantInformationDao.class.getName(), "jdbc/customerService");){
			try(PreparedStatement preparedStatement = con.prepareStatement(SQL_GET_PARTICIPANT_ACCOUNT_BALANCE_DATA);){
				// Six placeholders in text order: contract, participant, contract (instructions),
				// then profile, participant, contract (balances).
				preparedStatement.setInt(PARAM_ONE, contractId);
				preparedStatement.setLong(PARAM_TWO, participantId);
				preparedStatement.setInt(3, contractId);
				preparedStatement.setLong(4, profileId);
				preparedStatement.setLong(5, participantId);
				preparedStatement.setInt(6, contractId);
				try(ResultSet resultSet = preparedStatement.executeQuery();){
					while (resultSet.next()) {
						// The CASE expressions in the query turn missing allocation or balance
						// values into 0, so a fund present on only one side of the join still gets
						// both amounts.
						FundSecurity security = new FundSecurity(resultSet.getString("cusipno"),
								resultSet.getBigDecimal("allocation_pct"),
								resultSet.getBigDecimal("total_balance_amt"),
								resultSet.getString("morningstar_id"));
						securityVOList.add(security);
					}
				}
			}
		}
		catch (SQLException | SystemException ex)
		{
			// Logged here before wrapping, unlike most of the other methods, which only wrap.
			LOGGER.error("DAO Exception caught in getParticipantAccountBalanceData() "+ex.getMessage(),ex);
			throw new DAOException(ex);
		}
		return securityVOList;
	}
	
    // String constants for SQL queries in fetching the Participant's Salary.
    private static final String SQL_PARTICIPANT_SALARY = 
            "select CREATED_TS effective_date, case when AFTER_VALUE = '' then 0 else AFTER_VALUE end as salary" +
                    " from PSW100.EMPLOYEE_CHANGE_HISTORY_DETAIL " + 
            " where TABLE_NAME = 'EMPLOYEE_CONTRACT' and COLUMN_NAME = 'ANNUAL_BASE_SALARY' and PROFILE_ID = ? and CONTRACT_ID = ? " + 
            "union all " + 
            "select CREATED_TS effective_date, ANNUAL_BASE_SALARY salary from PSW100.EMPLOYEE_CONTRACT " +  
            " where PROFILE_ID = ? and CONTRACT_ID = ? " +
            "order by effective_date desc fetch first row only ";
            
    /**
     * This method is to read the latest Employee Salary.
     * @return EmployeeSalary
     * @throws DAOException
     */
    public static EmployeeSalary getLatestEmployeeSalary(int contractId, long profileId) throws DAOException {
        // The query unions every recorded salary change with the current contract row and keeps
        // only the row with the newest timestamp. An empty recorded value is read as 0. If that
        // newest row holds a null salary, the result stays null; no older value is used.
        EmployeeSalary salary = null;
        
        try (Connection con = getDefaultConnection(AdviceParticipantInformationDao.class.getName(), "jdbc/customerService");)
        {
            try(PreparedStatement stmt = con.prepareStatement(SQL_PARTICIPANT_SALARY);){
                // The same profile and contract pair is bound twice, once for each half of the
                // UNION ALL.
                stmt.setLong(PARAM_ONE, profileId);
                stmt.setInt(PARAM_TWO, contractId);
                stmt.setLong(3, profileId);
                stmt.setInt(4, contractId);
                try (ResultSet rs = stmt.executeQuery();){
                    if (rs.next()) {
                        BigDecimal salaryAmount = rs.getBigDecimal("salary");
                        if (salaryAmount != null)
                        {
                            salary = new EmployeeSalary(salaryAmount, rs.getTimestamp("effective_date"));
                        }
                    }
                }
            }
        }
        catch (SQLException | SystemException e)
        {
            throw new DAOException(e);
        }
        
        return salary;
    }
    

    // SQL constants for employee contract data
    private static final String SQL_EMPLOYEE_DETAIL =
            "select BEFORE_TAX_DEFER_PCT,BEFORE_TAX_DEFER_AMT, DESIG_ROTH_DEF_PCT, "
            +"DESIG_ROTH_DEF_AMT, DEFER_INC_PCT, DEFER_MAX_LIMIT_PCT, ACI_SETTING_IND, "
            +"ACI_ANNIVERSARY_DATE from PSW100.EMPLOYEE_CONTRACT where PROFILE_ID = ? and CONTRACT_ID = ?  for read only";

 
    /**
     * This method is to read the Employee contract details.
     * @return Contribution
     * @throws DAOException
     */
    public static Contribution getEmployeeContributionData(int contractId, long profileId) throws DAOException {
        // Reads the single employee contract row for the profile and contract. Unlike the lookups
        // that return null, a missing row ends in the DAOException thrown after the try block.
        try (Connection con = getDefaultConnection(AdviceParticipantInformationDao.class.getName(), "jdbc/customerService");)
        {
            try(PreparedStatement stmt = con.prepareStatement(SQL_EMPLOYEE_DETAIL);){
                stmt.setLong(PARAM_ONE, profileId);
                stmt.setInt(PARAM_TWO, contractId);
                try (ResultSet rs = stmt.executeQuery();){
                    if (rs.next()) {
                        Contribution employeeContribution = new Contribution();
                        employeeContribution.setPreTaxDeferralPct(rs.getBigDecimal("BEFORE_TAX_DEFER_PCT"));
                        employeeContribution.setPreTaxDeferralAmt(rs.getBigDecimal("BEFORE_TAX_DEFER_AMT"));
                        employeeContribution.setRothDeferralPct(rs.getBigDecimal("DESIG_ROTH_DEF_PCT"));
                        employeeContribution.setRothDeferralAmt(rs.getBigDecimal("DESIG_ROTH_DEF_AMT"));
                        // The automatic-increase flag is true only for the exact value "Y"; null
                        // or any other value gives false.
                        employeeContribution.setAciTurnedOn("Y".equals(rs.getString("ACI_SETTING_IND")));
                        // The percent, amount and date columns are copied without null checks, so
                        // unset columns reach the Contribution as null.
                        employeeContribution.setAciIncreasePct(rs.getBigDecimal("DEFER_INC_PCT"));
                        employeeContribution.setAciIncreaseMax(rs.getBigDecimal("DEFER_MAX_LIMIT_PCT"));
                        employeeContribution.setAciAnniversaryDate(rs.getDate("ACI_ANNIVERSARY_DATE"));
                        return employeeContribution;
                    }
                }
             }
        }
        catch (SQLException | SystemException e)
        {
            throw new DAOException(e);
        }
        
        // Reached only when the query returned no row, because a found row returns from inside the
        // try block.
        throw new DAOException("Missing employee contract data for profileID - "+profileId);
    }
    
    /**
     * Delegates to a new ContractDAO on each call; this class adds no connection handling of its
     * own here.
     */
    public static String getPlanTypeCode(int contractId) throws DAOException {
        ContractDAO contractDAO = new ContractDAO();
        return contractDAO.getPlanTypeCode(contractId);
    } 
    
    // String constants for SQL query fetching the participants eligible for managed accounts.
    private static final String SQL_GET_MA_ELGIBLE_PARTICIPANTS =
            "WITH restricted_funds ( id ) AS (" + "    SELECT" + "        investmentid" + "    FROM"
                    + "        psw100.fund" + "    WHERE" + "        ( assetcls = 'LSG'"
                    + "          OR fundtype IN ('GA','PB') )" + "        AND fund_status_cd <> 'CLOS'),"
                    + " restricted_profile_fund_ids ( pid ) AS (" + "    SELECT"
                    + "        participant_id" + "    FROM" + "       psw100.participant_current_balance"
                    + "    WHERE" + "        contract_id = ?" + "        AND investment_option_id IN ("
                    + "            SELECT" + "                id" + "            FROM"
                    + "                restricted_funds)" + "    UNION" + "    SELECT"
                    + "        participant_id" + "    FROM" + "        psw100.part_ongoing_invest_instruction"
                    + "    WHERE" + "        contract_id = ?" + "        AND investment_option_id IN ("
                    + "            SELECT" + "                id" + "            FROM"
                    + "                restricted_funds))" + " SELECT" + "    pc.profile_id,"
                    + "    p.participant_birth_date," + "    p.participant_last_name,"
                    + "    p.social_security_no," + "    eah.addr_line1,"
                    + "    eah.city_name," + "    eah.state_code," + "    eah.zip_code,"
                    + "    eah.country_name" + " FROM" + "    ezk100.participant_contract       pc"
                    + "    INNER JOIN ezk100.participant                p ON pc.participant_id = p.participant_id"
                    + "    LEFT OUTER JOIN ezk100.employee_address_history   eah ON pc.profile_id = eah.profile_id"
                    + " WHERE" + "    pc.contract_id = ?"
                    + "    AND pc.participant_status_code NOT IN ('AT','BT','DT','RT','TT','PT','DI')"
                    + "    AND eah.employee_addr_end_ts > current_date\t" + "   AND p.participant_birth_date IS NOT NULL\t"
                    + "   AND p.default_birth_date_ind = 'N'"
                    + "    AND pc.investment_instruction_typ_cd <> 'MA'"
                    + "    AND pc.participant_id NOT IN (" + "        SELECT"
                    + "            pid" + "        FROM"
                    + "            restricted_profile_fund_ids)"
                    + "    AND pc.profile_id NOT IN (" + "        SELECT"
                    + "            profile_id" + "        FROM"
                    + "            ezk100.participant_contract_feature_history pcfh"
                    + "        WHERE" + "            ( pcfh.feature_status_code = 'ENRL'"
                    + "              AND pcfh.end_ts IS NULL )) for read only";

    /**
     * This method is to read the participants eligible for managed accounts.
     * @return List<ManagedAccountEligibleParticipantVO>
     * @throws DAOException
     */
    public static List<ManagedAccountEligibleParticipantVO> getManagedAccountsEligibleParticipants(int contractId)
            throws DAOException {
        // Eligible participants exclude those with status codes AT, BT, DT, RT, TT, PT or DI, and
        // those with a missing or defaulted birth date. Also excluded are participants already on
        // instruction type MA, participants holding balances or ongoing instructions in LSG, GA or
        // PB funds that are not closed, and profiles with an open ENRL feature row.
        List<ManagedAccountEligibleParticipantVO> eligibleParticipantsList = null;
        // Because the address end-time test sits in the WHERE clause, only participants with an
        // address row ending after today are returned, and each such row yields its own result.
        try (Connection con = getDefaultConnection(AdviceParticipantInformationDao.class.getName(),
                "jdbc/customerService");) {
            try (PreparedStatement stmt = con.prepareStatement(SQL_GET_MA_ELGIBLE_PARTICIPANTS);) {
                // All three placeholders take the contract id: two inside
                // restricted_profile_fund_ids and one in the main WHERE clause.
                stmt.setInt(PARAM_ONE, contractId);
                stmt.setInt(PARAM_TWO, contractId);
                stmt.setInt(3, contractId);
                try (ResultSet rs = stmt.executeQuery();) {
                    // Created once the query has run, so a successful call returns a list that may
                    // be empty; every failure path throws instead of returning null.
                    eligibleParticipantsList = new ArrayList<ManagedAccountEligibleParticipantVO>();
                    while (rs.next()) {
                        // The query fetches only the first address line, so the second line is
                        // passed as null.
                        Address address = new Address(rs.getString("addr_line1"), null, rs.getString("city_name"),
                                rs.getString("state_code"), rs.getString("country_name"), rs.getString("zip_code"));
                        ManagedAccountEligibleParticipantVO maEligibleParticipant = new ManagedAccountEligibleParticipantVO(
                                rs.getLong("profile_id"), rs.getString("participant_last_name"),
                                rs.getString("social_security_no"), rs.getDate("participant_birth_date"), address);
                        eligibleParticipantsList.add(maEligibleParticipant);
                    }
                }
            }
        } catch (SQLException | SystemException e) {
            LOGGER.error(
                    "DAO Exception caught in getManagedAccountsEligibleParticipants() " + e.getMessage(), e);
            throw new DAOException(e);
        }
        return eligibleParticipantsList;
    }    
}
