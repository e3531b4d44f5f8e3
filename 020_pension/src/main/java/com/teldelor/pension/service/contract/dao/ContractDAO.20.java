package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.LifeIncomeAmountDetailsVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.util.ArrayUtility;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public final class ContractDAO extends ReportServiceBaseDAO {

    public static final Logger logger = Logger.getLogger(ContractDAO.class);
    public static final String className = ContractDAO.class.getName();

    private static String SELECT_SNAPSHOT_LIA_DETAILS = "SELECT lia_frequency_code,"
            + "        lia_percent,"
            + "        lia_spousal_option_select_ind "
            + "FROM   psw100s.PARTICIPANT_GIFL_LIA "
            + "WHERE  participant_id = ?  FOR READ ONLY ";

    /**
     * These pre-active codes are a subset of the statuses accepted by the eligibility query. The
     * set is unmodifiable, so it can be shared safely across calls.
     */
    @SuppressWarnings("unchecked")
    private static final Set<String> PREACTIVE_STATUS = Collections
            .unmodifiableSet(ArrayUtility.toUnsortedSet(new String[] {
                    "PS", "DC",
                    "PC",
                    "CA" }));

    private static String SQL_SELECT_MTA_CONTRACT_DETAILS = " select cs.distribution_channel, c.group_field_office_no from PSW100.contract_cs cs "
            + " inner join PSW100.client c on cs.client_id = c.client_id "
            + " where cs.contract_id = ? ";

    private static void populateSnapShotLIADetails(
            LifeIncomeAmountDetailsVO lifeIncomeAmountDetailsVO)
            throws SystemException {
        Connection connection = null;
        PreparedStatement statement = null;
        ResultSet rs = null;
        try {
            connection = getConnectionCSDB();
            statement = connection
                    .prepareStatement(SELECT_SNAPSHOT_LIA_DETAILS);
            statement.setLong(1, Long.valueOf(lifeIncomeAmountDetailsVO
                    .getParticipantId()));
            rs = statement.executeQuery();
            // Only the first row is used. When the participant has no row, the value object is
            // left as it was.
            if (rs.next()) {
                // Missing indicator and frequency values become empty strings rather than null.
                // The percentage can still be null.
                lifeIncomeAmountDetailsVO.setSpousalOptionInd(StringUtils
                        .trimToEmpty(rs.getString("LIA_SPOUSAL_OPTION_SELECT_IND")));
                lifeIncomeAmountDetailsVO.setShare(rs
                        .getBigDecimal("lia_percent"));
                lifeIncomeAmountDetailsVO.setFrequencyCode(StringUtils
                        .trimToEmpty(rs.getString("lia_frequency_code")));
            }

        } catch (SQLException e) {
            // Query failures are wrapped with the value object text for context. The statement and
            // connection are still closed in the finally block.
            throw new SystemException(e,
                    "Error in getSnapShotLIADetails " + lifeIncomeAmountDetailsVO);
        } finally {
            close(statement, connection);
        }
    }

    public static boolean isEconsentDirectMailContract(Date runDate,
            Integer contractId) throws SystemException {

        boolean isEconsentContract = false;
        List<Integer> eConsentContract = new ArrayList<Integer>();
        Connection connection = null;
        PreparedStatement statement = null;
        try {

            connection = getConnectionCSDB();
            // The same run date is bound twice, so the feature must be in force on that date:
            // effective_date <= runDate < end_date. Any matching row makes the contract count.
            statement = connection
                    .prepareStatement("SELECT cs.contract_id "
                            + "FROM   psw100.proposal_product_feature CPF "
                            + "       INNER JOIN psw100.contract_cs CS "
                            + "               ON cs.PROPOSAL_NO = cpf.PROPOSAL_NO "
                            + "                  AND cpf.product_feature_type_code LIKE '%PMO%' "
                            + "                  AND cpf.PRODUCT_SUB_FEATURE_TYPE_CODE LIKE '%DR%' "
                            + "                  AND cpf.effective_date <= ? "
                            + "                  AND cpf.end_date > ? "
                            + "                  AND cs.contract_status_code IN ( 'PS', 'DC', 'PC', 'CA', "
                            + "                                                   'AC', 'CF', 'IA' ) "
                            + "WHERE  CS.contract_id = ? "
                            + "ORDER  BY CS.contract_id FOR READ only ");

            // A null runDate or contractId fails here with a NullPointerException, not a
            // SystemException.
            statement.setDate(1, new java.sql.Date(runDate.getTime()));
            statement.setDate(2, new java.sql.Date(runDate.getTime()));
            statement.setInt(3, contractId);

            ResultSet resultSet = statement.executeQuery();
            if (resultSet != null) {
                while (resultSet.next()) {
                    eConsentContract.add(resultSet.getInt("CONTRACT_ID"));
                }
            }
            if (!eConsentContract.isEmpty()) {
                isEconsentContract = true;
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "Error During isEconsentDirectMailContract in Contract Service");
        } finally {
            close(statement, connection);
        }

        return isEconsentContract;
    }

    public static boolean isEconsentDirectMailDIContract(Date runDate,
            Integer contractId, Date implDate) throws SystemException {

        boolean isEconsentContract = false;
        List<Integer> eConsentContract = new ArrayList<Integer>();
        Connection connection = null;
        PreparedStatement statement = null;
        try {

            connection = getConnectionCSDB();
			// This is the same feature test as the method above. Here, though, the contract must
			// be in status 'DI', with that status taking effect after implDate.
			statement = connection
					.prepareStatement("SELECT cs.contract_id "
							+ "FROM   psw100.proposal_product_feature CPF "
							+ "       INNER JOIN psw100.contract_cs CS "
							+ "               ON cs.PROPOSAL_NO = cpf.PROPOSAL_NO "
							+ "                  AND cpf.product_feature_type_code LIKE '%PMO%' "
							+ "                  AND cpf.PRODUCT_SUB_FEATURE_TYPE_CODE LIKE '%DR%' "
							+ "                  AND cpf.effective_date <= ? "
							+ "                  AND cpf.end_date > ? "
							+ "                  AND cs.contract_status_code = 'DI' "
							+ "\t\t\t\t\t AND cs.CONTRACT_STATUS_EFFECTIVE_DATE > ? "
							+ "WHERE  CS.contract_id = ? "
							+ "ORDER  BY CS.contract_id FOR READ only ");

            statement.setDate(1, new java.sql.Date(runDate.getTime()));
            statement.setDate(2, new java.sql.Date(runDate.getTime()));
            // implDate is required. A null value throws before the query runs.
            statement.setDate(3, new java.sql.Date(implDate.getTime()));
            statement.setInt(4, contractId);

            ResultSet resultSet = statement.executeQuery();
            if (resultSet != null) {
                while (resultSet.next()) {
                    eConsentContract.add(resultSet.getInt("CONTRACT_ID"));
                }
            }
            if (!eConsentContract.isEmpty()) {
                isEconsentContract = true;
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "Error During isEconsentDirectMailContract in Contract Service");
        } finally {
            close(statement, connection);
        }

        return isEconsentContract;
    }

    public static String getContractDefaultClassCD(int contractId)
            throws SystemException {
        String defaultClassCD = null;
        Connection connection = null;
        PreparedStatement statement = null;

        try {
            connection = getConnectionCSDB();
            statement = connection
                    .prepareStatement("SELECT default_class_cd FROM PSW100.contract_cs WHERE  contract_id = ?");
            statement.setInt(1, contractId);

            ResultSet resultSet = statement.executeQuery();
            // Null is returned when the contract has no row. If several rows match, the last one
            // wins.
            while (resultSet.next()) {
                defaultClassCD = resultSet.getString("default_class_cd");
            }
        } catch (SQLException e) {
            throw new SystemException(e,
                    "Error During getContractDefaultClassCD in Contract Service");
        } finally {
            close(statement, connection);
        }

        return defaultClassCD;
    }

    public static BigDecimal getExpectedTotalAssetsForPreActiveContract(
            int contractId) throws SystemException {
        BigDecimal totalAssets = null;
        Connection connection = null;
        PreparedStatement statement = null;

        try {
            connection = getConnectionCSDB();
            // The expected first-year assets are the sum of three proposal amounts. For example,
            // 100000 + 50000 + 25000 gives 175000. If any of the three is NULL, the sum is NULL.
            // The method also returns null when no proposal row matches.
            statement = connection
                    .prepareStatement("select "
                            + "  p.expected_annual_recurring_dep_amt"
                            + " + p.expected_transfer_deposit_amt"
                            + " + p.expected_int_transfer_dep_amt"
                            + " as expected_first_year_assets_amt "
                            + "from "
                            + "  prop100.contract_cs cc "
                            + "  , psw100.proposal p "
                            + "where "
                            + "  cc.contract_id = ? "
                            + "  and p.proposal_no = cc.proposal_no "
                            + "for fetch only");

            statement.setInt(1, contractId);
            ResultSet resultSet = statement.executeQuery();
            while (resultSet.next()) {
                totalAssets = resultSet.getBigDecimal("EXPECTED_FIRST_YEAR_ASSETS_AMT");
            }

        } catch (SQLException e) {
            throw new SystemException(e,
                    "Error During getTotalAssetsForPreActiveContract in Contract DAO");
        } finally {
            close(statement, connection);
        }

        return totalAssets;
    }

    /**
     * This method returns the contract level balance for the given contractId,
     * or zero when none is found
     *
     * @param contractId
     * @return
     */
    public static BigDecimal getContractLevelBalanceForActiveContracts(int contractId)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContractLevelBalanceForActiveContracts");
        }
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        BigDecimal contractLevelBalance = null;
        try {
            // Unlike the other reads, this one uses the named customerService read-uncommitted
            // connection.
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            // The result is the sum of balances in funds whose type is not 'PB', plus the sum of
            // balances whose investment option starts with 'LSA'. For example, 900 + 100 gives
            // 1000. Only the LSA part is COALESCEd, so if there are no non-PB rows the total is
            // NULL, and the method returns zero.
            statement = conn
                    .prepareStatement("WITH SUM_OF_TOTAL_BALANCE_AMOUNT(CONTRACT_ASSETS) "
                            + "AS (SELECT SUM(PCB.TOTAL_BALANCE_AMT) AS CONTRACT_ASSETS "
                            + "FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB "
                            + ", PSW100.FUND F "
                            + "WHERE PCB.INVESTMENT_OPTION_ID = F.INVESTMENTID "
                            + "AND F.FUNDTYPE <> 'PB' AND PCB.CONTRACT_ID = ?), "
                            + "SUM_OF_TOTAL_BALANCE_AMOUNT_LSA(CONTRACT_ASSETS) AS "
                            + "(SELECT COALESCE (SUM(PCB2.TOTAL_BALANCE_AMT) , 0 ) "
                            + " AS CONTRACT_ASSETS "
                            + "FROM PSW100.PARTICIPANT_CURRENT_BALANCE_TBL PCB2 "
                            + "WHERE PCB2.CONTRACT_ID = ? "
                            + "AND PCB2.INVESTMENT_OPTION_ID LIKE 'LSA%') "
                            + "SELECT (STBA.CONTRACT_ASSETS + STBA_LSA.CONTRACT_ASSETS) "
                            + "AS CONTRACT_ASSETS FROM SUM_OF_TOTAL_BALANCE_AMOUNT STBA, "
                            + "SUM_OF_TOTAL_BALANCE_AMOUNT_LSA STBA_LSA "
                            + "FOR FETCH ONLY ");
            statement.setInt(1, contractId);
            statement.setInt(2, contractId);
            statement.execute();
            result = statement.getResultSet();
            if (result != null && result.next()) {
                contractLevelBalance = result
                        .getBigDecimal("CONTRACT_ASSETS");
            }
        } catch (SQLException exception) {
            logger
                    .error("ContractFeeDao.getContractLevelBalanceForActiveContracts method Failed. Parameters contractId - "
                            + contractId);
            throw new SystemException(exception,
                    "ContractFeeDao.getContractLevelBalanceForActiveContracts Contract level balance method Failed");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractLevelBalanceForActiveContracts");
        }
        // The result is never null. A missing row or a NULL total both come back as zero.
        return contractLevelBalance != null ? contractLevelBalance : BigDecimal.ZERO;
    }

    /**
     * This method returns the eligible contracts of the TPA firms linked to the
     * given user profile; pre-active contracts are included only when fund
     * selection is available for them
     *
     * @return
     */
    public static List<Integer> getEligibleContractsforIPIBoB(
            String profileId, String companyCode) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEligibleContractsforIPIBoB");
        }
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet result = null;
        List<Integer> contractList = new ArrayList<Integer>();
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            // The order by TPA firm id carries over into the returned list. Only the TPA firms
            // linked to the profile, matching the given company id, are searched.
            statement = conn
                    .prepareStatement("select distinct cs.contract_id, cs.contract_status_code, cs.THIRD_PARTY_ADMIN_ID "
                            + "from prop100.contract_cs cs "
                            + "inner join PSW100.client cl on cs.client_id = cl.client_id "
                            + "inner join PSW100.plan p  on cs.plan_id = p.plan_id  "
                            + "where cs.THIRD_PARTY_ADMIN_ID in (select TPA_FIRM_ID "
                            + "from PSW100.EXTERNAL_USER_TPA_FIRM where USER_PROFILE_ID= ? ) "
                            + "and  cs.distribution_channel <> 'MTA' "
                            + "and cs.product_id not in ('DB06','DBNY06','RA457') "
                            + "and cs.contract_status_code in ('PS','DC','PC','CA','AC','CF','IA') "
                            + "and cl.group_field_office_no not in "
                            + "('25270','25280') "
                            + "and plan_type_code <> '457'  "
                            + "and organization_type_code <> 'GT'  "
                            + "and industry_type_code <> 'GO'  "
                            + "and cs.TELDELOR_COMPANY_ID = "
                            + "?order by cs.THIRD_PARTY_ADMIN_ID for fetch only");
            // The profile id must be a numeric string. A null or non-numeric value throws from the
            // BigDecimal constructor before the query runs.
            statement.setBigDecimal(1, new BigDecimal(profileId));
            statement.setString(2, companyCode);
            statement.execute();
            result = statement.getResultSet();
            while (result.next()) {
                // Contracts in the pre-active statuses are kept only when fund selection is
                // available for them. The other listed statuses (AC, CF, IA) are always kept. The
                // check runs one extra lookup for each pre-active row.
                if (PREACTIVE_STATUS.contains(result.getString(2))) {
                    if(isFundSelectionAvailableForContract(result.getInt(1)))  
                       contractList.add(result.getInt(1));
                } else {
                    contractList.add(result.getInt(1));
                }
            }
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "getEligibleContractsforIPIBoB in ContractDAO ");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEligibleContractsforIPIBoB");
        }

        return contractList;
    }

    /**
   	 * This method returns all the TPA firm ids and names
   	 * for the given user profile id
   	 *@param userProfileId
   	 * @return map of TPA firm id to TPA firm name
   	 */	
    public static Map<Integer, String> getTpaFirmsByProfileId(String userProfileId) throws SystemException {
	        
    	if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTpaFirmsByProfileId");
		}	   
		Connection conn = null;  
        PreparedStatement statement = null;

        ResultSet result = null;

        // A LinkedHashMap keeps the firm-id order from the query. A repeated firm id replaces the
        // earlier name.
        Map<Integer,String> tpaFirmsList = new LinkedHashMap<Integer,String>();
		
        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");

            statement = conn
                    .prepareStatement("select etpa.TPA_FIRM_ID, tpa.THIRD_PARTY_ADMIN_NAME from "
                    		+ "PSW100.EXTERNAL_USER_TPA_FIRM etpa, PSW100.THIRD_PARTY_ADMINISTRATOR tpa "
                    		+ "WHERE etpa.USER_PROFILE_ID= ? AND etpa.TPA_FIRM_ID = tpa.THIRD_PARTY_ADMIN_ID "
                    		+ "ORDER BY etpa.TPA_FIRM_ID for fetch only");
            statement.setBigDecimal(1, new BigDecimal(userProfileId));
            statement.execute();
            result = statement.getResultSet();
            while (result.next()) { 
	        
	        tpaFirmsList.put(result.getInt(1), result.getString(2));
			}  
        } catch (SQLException exception) {
            throw new SystemException(exception,
                    "getTpaFirmsByProfileId in ContractDAO ");
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getTpaFirmsByProfileId");
        }
		
        return tpaFirmsList;        
    }


    /**
	 * This method returns MTA Contract details for a given contractId
	 * 
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */

	public static Map<String, String> getMtaContractDetails(int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMtaContractDetails");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		Map<String, String> mtaContractDetails = new HashMap<String, String>();
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			statement = conn.prepareStatement(SQL_SELECT_MTA_CONTRACT_DETAILS);
			statement.setInt(1, contractId);
			statement.execute();
			result = statement.getResultSet();
			// The map stays empty when the contract has no row, and the last row wins otherwise.
			// Only the distribution channel is trimmed; the field office number is stored as read.
			while (result != null && result.next()) {
				mtaContractDetails.put("DISTRIBUTION_CHANNEL",StringUtils.trim(result.getString("distribution_channel")));
				mtaContractDetails.put("GROUP_FIELD_OFFICE_NO",result.getString("group_field_office_no"));
			}
		} catch (SQLException exception) {
			throw new SystemException(exception, "getMtaContractDetails in ContractDAO ");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMtaContractDetails");
		}
		return mtaContractDetails;
	}

	public static String[] getOutstandingLoanAmountAndParticipantName(int contractId, int participantId, int loanId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getOutstandingLoanAmountAndParticipantName");
		}
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		String outstandingLoanAmount = null;
		String firstName = null;
		String lastName = null;
		// Index 0 holds the balance text, index 1 the first name and index 2 the last name.
		String[] outStandingLoanAmountAndParticipantName = new String[3];
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");

			//Get the outstanding loan balance as of the run date and the participant name for the contractID, participantID, LoanId combination
			statement = conn.prepareStatement(" SELECT P.PARTICIPANT_FIRST_NAME, P.PARTICIPANT_LAST_NAME, "
													+ " DECIMAL (( OUTSTANDING_PRINCIPAL_AMT + OUTSTANDING_INTEREST_AMT ) + (OUTSTANDING_PRINCIPAL_AMT + OUTSTANDING_INTEREST_AMT) "
													+ "* (POWER ((1+LOAN_INTEREST_RATE_PCT/100.0000),(DAYS(RUNDATE.CYCLE_DATE) - DAYS(PRTLOAN.EFFECTIVE_DATE))/365.00 ) -1) , 13, 2)  "
													+ "AS OUTSTANDING_BALANCE "
												 +" FROM  PSW100.PARTICIPANT_LOAN PRTLOAN, "
                                                 + " PSW100.RF_RUNDATE_CS RUNDATE, "
												 +" PSW100.PARTICIPANT P "
												 +" WHERE "
												 +" RUNDATE.BUSINESS_UNIT = 'PS' "
												 +" AND RUNDATE.CYCLE_ID = 'RUNDATE' "
												 + " AND PRTLOAN.CONTRACT_ID = ? "
												 + " AND PRTLOAN.PARTICIPANT_ID= ?  "
												 + " AND PRTLOAN.LOAN_ID= ?  "
												 + " AND P.PARTICIPANT_ID =PRTLOAN.PARTICIPANT_ID ");
			statement.setInt(1, contractId);
			statement.setInt(2, participantId);
			statement.setInt(3, loanId);
			statement.execute();
			result = statement.getResultSet();

			while (result != null && result.next()) {
				// The value is read as a double and turned into text, so 1050.00 comes back as
				// "1050.0". If several rows match, the last row's values win.
				outstandingLoanAmount = String.valueOf(result.getDouble("OUTSTANDING_BALANCE"));
				firstName = result.getString("PARTICIPANT_FIRST_NAME");
				lastName = result.getString("PARTICIPANT_LAST_NAME");
			}
			/*If any of the result set details are not available for selected contract,participant and loan then throwing a system exception*/
			if (result == null || !(StringUtils.isNotEmpty(outstandingLoanAmount))
					|| !(StringUtils.isNotEmpty(firstName)) || !(StringUtils.isNotEmpty(lastName))) {
				// The message names the contract, participant and loan ids so the missing record
				// can be traced.
				throw new SystemException("Either Loan OR Participant details not available in database" + " CustomerService where contractId :" + contractId + ",participantId:" + participantId + " and loanId:" + loanId);
			}
			outStandingLoanAmountAndParticipantName[0] = String.valueOf(outstandingLoanAmount);
			outStandingLoanAmountAndParticipantName[1] = firstName;
			outStandingLoanAmountAndParticipantName[2] = lastName;
		} catch (SQLException exception) {
			throw new SystemException(exception, "getOutstandingLoanAmountAndParticipantName in ContractDAO ");
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getOutstandingLoanAmountAndParticipantName");
		}
		return outStandingLoanAmountAndParticipantName;
	}
	
	/**
	 * This method returns participant details participantFirstName,participantLastName for the given participantId
	 * @param participantId
	 * @return
	 * @throws SystemException
	 */
	public static String[] getParticipantFirstAndLastName(int participantId)throws SystemException {
		String firstName = null;
		String lastName = null;
		// Index 0 holds the first name and index 1 the last name.
		String[] participantName = new String[2];
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet result = null;
		try {
			conn = getReadUncommittedConnection(className, "jdbc/customerService");
			// Get data from PARTICIPANT table using participantId and execute query.
			statement = conn.prepareStatement("SELECT P.PARTICIPANT_FIRST_NAME,  P.PARTICIPANT_LAST_NAME  "
											 + "FROM   PSW100.PARTICIPANT P  "
											 + "WHERE  P.PARTICIPANT_ID= ? ");
			
			
			statement.setInt(1, participantId);
			
			statement.execute();
			result = statement.getResultSet();
		
			while (result != null && result.next()) {
				firstName = result.getString("PARTICIPANT_FIRST_NAME");
				lastName = result.getString("PARTICIPANT_LAST_NAME");
			}
			/*If any of the result set details are not available for the participant then throwing a system exception*/
			if (result == null || !(StringUtils.isNotEmpty(firstName))|| !(StringUtils.isNotEmpty(lastName)) ) {
				throw new SystemException("Participant details not available in database"+ " CustomerService where participantId : "+ participantId);
			}
			participantName[0] = firstName;
			participantName[1] = lastName;
		} catch (SQLException exception) {
			throw new SystemException(exception,
					"getParticipantFirstAndLastName in ContractDAO ");
		} finally {
			close(statement, conn);
		}
	
		return participantName;

	}
    
}
