package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractNotExistException;
import com.teldelor.pension.service.contract.valueobject.ContractPeraDetailsVO;
import com.teldelor.pension.service.contract.valueobject.SDUContractInfoVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.Date;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * DataAccessObject for contract related tasks.
 */
public final class ContractDAO extends ReportServiceBaseDAO{

	public static final Logger logger = Logger.getLogger(ContractDAO.class);
	public static final String className = ContractDAO.class.getName();

	/**
	 * This method check the merril lynch brokerassistant user
	 * 
	 * @param profileId
	 *            brokers assistant profileId
	 * @return merrill lynch brokerassistant user indicator
	 * @throws SystemException
	 */
	public static boolean isBrokerAsstAnMLUser(long profileId)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> isBrokerAsstAnMLUser");
		}
		boolean mlAdvisor = false;
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
	        conn = getDefaultConnection(className, "jdbc/customerService");
            // counts the Merrill Lynch producers of the profiles the assistant works for
            preparedStatement = conn.prepareStatement(" SELECT COUNT(*) AS MERILL_LYNCH_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214218'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214218')  FOR READ ONLY ");
			// Both placeholders take the same profile ID because each UNION branch has its own
			// subquery. The ID is matched as the assistant's profile, and the producers counted
			// belong to the profiles it assists.
			preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
            preparedStatement.setBigDecimal(2, new BigDecimal(profileId));
			// Contract rows qualify only when the cycle date falls in [status effective date,
			// status end date), with the start inclusive and the end exclusive. Proposal rows have
			// no date limit.
			ResultSet resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				// COUNT(*) yields exactly one row, so the loop body runs once. UNION drops
				// duplicate producer codes, so a producer on three contracts and one proposal
				// counts once. Any count above zero means true, and a profile that assists no one
				// gives 0 and false.
				while (resultSet.next()) {
					mlAdvisor = resultSet.getInt("MERILL_LYNCH_PRODUCERS_COUNT") > 0;
				}
			}
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred during SQL_SELECT_MERRILL_LYNCH_PRODUCER_COUNT_BROKER_ASST sql call. "
							+ "Input parameter is profileId" + profileId);
		} finally {
			close(preparedStatement, conn);			
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- isBrokerAsstAnMLUser");
		}

		return mlAdvisor;
	}

    /**
     * This method check the Raymond James brokerassistant user
     * 
     * @param profileId
     *            brokers assistant profileId
     * @return Raymond James brokerassistant user indicator
     * @throws SystemException
     */
    public static boolean isBrokerAsstAnRJUser(long profileId)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isBrokerAsstAnRJUser");
        }
        boolean rjAdvisor = false;
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // counts the Raymond James producers of the profiles the assistant works for
            preparedStatement = conn.prepareStatement(" SELECT COUNT(*) AS RAYMOND_JAMES_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '215173'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '215173')  FOR READ ONLY ");
            // The query and placeholders are the same as in isBrokerAsstAnMLUser. Only the agency
            // top code differs.
            preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
            preparedStatement.setBigDecimal(2, new BigDecimal(profileId));
            ResultSet resultSet = preparedStatement.executeQuery();
            if (resultSet != null) {
                // A single count row; true when at least one distinct producer matches.
                while (resultSet.next()) {
                    rjAdvisor = resultSet.getInt("RAYMOND_JAMES_PRODUCERS_COUNT") > 0;
                }
            }
        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    "Problem occurred during SQL_SELECT_RAYMOND_JAMES_PRODUCER_COUNT_BROKER_ASST sql call. "
                            + "Input parameter is profileId" + profileId);
        }finally {
			close(preparedStatement, conn);			
		}
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isBrokerAsstAnRJUser");
        }

        return rjAdvisor;
    }

    /**
     * This method check whether a proposal has Systematic Withdrawal Feature is associated
     * with it for the current run date.
     * 
     * @param proposalNo
     * @return flag
     * @throws SystemException if a database access error occurs
     */
    public static boolean isSystematicWithdrawalFeatureONForProposal(BigDecimal proposalNo) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        boolean isSywFeatureON = false;
        
        // built but never queried
        SelectSingleValueQueryHandler dao = new SelectSingleValueQueryHandler("jdbc/customerService",
                "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?", String.class);
              
        // Reads the current processing cycle date (CURPRCDT) from the EZK100 schema. The broker
        // queries read the same cycle ID inline from BDW100.
        SelectSingleValueQueryHandler rdDao = new SelectSingleValueQueryHandler("jdbc/customerService",
                "select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT' for read only", Date.class);
      //prepare default connection
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            //get the prepared statement
            statement = conn.prepareStatement(" select product_feature_type_code from EZK100.contract_product_feature_hist  where proposal_no = ? and product_feature_type_code = 'SYW'  and product_sub_feature_type_code = 'SYW'  and product_feature_start_date <= ? and product_feature_end_date >= ? FOR READ ONLY");
            statement.setBigDecimal(1, proposalNo);      
            Date runDate = null;
            try {
                // The run date comes from a separate query and is bound to both date placeholders,
                // so a feature counts when its start date is on or before the run date and its end
                // date on or after it. Both ends are inclusive.
                runDate = (Date) rdDao.select(new Object[]{ });
            } catch (DAOException e1) {
            }
            //set this for SYW type
            statement.setDate(2, new java.sql.Date(runDate.getTime()));
            statement.setDate(3, new java.sql.Date(runDate.getTime()));
            //execute the prepared statement
            resultSet = statement.executeQuery();
            //move to the first row and check if the SYW feature is active
            if (null != resultSet && resultSet.next() && 
            		resultSet.getString("PRODUCT_FEATURE_TYPE_CODE").trim().equalsIgnoreCase("SYW")) {
                // Only the first returned row is looked at. The code is compared after trimming
                // and ignoring case, so a padded or lower-case value still matches.
                isSywFeatureON = true;
            }     
            
            resultSet.close();         

        } catch (SQLException e) {
            throw new SystemException(e, className, "isSystematicWithdrawalFeatureONForProposal", "Problem occurred during call.");
        } finally {
            close(statement, conn);
        }
        return isSywFeatureON;
    }
    
    /**
     * Returns true when the contract has an SYW feature with SYW sub-feature in effect on the
     * current run date.
     */
    public static boolean isSystematicWithdrawalFeatureONForJTScreen(int contractId) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        boolean isSywFeatureON = false;
        
        // built but never queried
        SelectSingleValueQueryHandler dao = new SelectSingleValueQueryHandler("jdbc/customerService",
                "SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?", String.class);
        
        SelectSingleValueQueryHandler rdDao = new SelectSingleValueQueryHandler("jdbc/customerService",
                "select CYCLE_DATE from ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'CURPRCDT' for read only", Date.class);
        
      //prepare default connection
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            //get the prepared statement
            statement = conn.prepareStatement(" select product_feature_type_code from EZK100.contract_product_feature_hist  where contract_id = ? and product_feature_type_code = 'SYW'  and product_sub_feature_type_code = 'SYW'  and product_feature_start_date <= ? and product_feature_end_date >= ? FOR READ ONLY");
            statement.setInt(1, contractId);      
            Date runDate = null;
            try {
                // The run date and date window are the same as in
                // isSystematicWithdrawalFeatureONForProposal. Only the key differs: contract ID
                // instead of proposal number.
                runDate = (Date) rdDao.select(new Object[]{ });
            } catch (DAOException e1) {
            }
            //set this for SYW type
            statement.setDate(2, new java.sql.Date(runDate.getTime()));
            statement.setDate(3, new java.sql.Date(runDate.getTime()));
            //execute the prepared statement
            resultSet = statement.executeQuery();
            //move to the first row and check if the SYW feature is active
            if (null != resultSet && resultSet.next() && 
            		resultSet.getString("PRODUCT_FEATURE_TYPE_CODE").trim().equalsIgnoreCase("SYW")) {
                // As in the proposal version, only the first row is checked, and the compare
                // ignores case and surrounding spaces.
                isSywFeatureON = true;
            }    
            resultSet.close();         

        } catch (SQLException e) {
            throw new SystemException(e, className, "isSystematicWithdrawalFeatureONForJTScreen", "Problem occurred during call.");
        } finally {
            close(statement, conn);
        }
        return isSywFeatureON;
    }
    
    
    /**
     * This method fetches PERA related details for a contract from the PERA 
     * remote database.
     * @param contractID
     * @return ContractPeraDetailsVO, or null if nothing was found or an error occurred
     */
    public static ContractPeraDetailsVO loadPeraData(Integer contractID) {        
        Connection conn = null;
        CallableStatement statement = null;
        ResultSet rs = null;
        ContractPeraDetailsVO pera = null;
        try {
        	
            // PERA data comes from the jdbc/pera data source, not jdbc/customerService.
            conn = getDefaultConnection(className, "jdbc/pera");		
            statement = conn.prepareCall("call PERAEXTERNAL.GetContractInfo(?)");
            statement.setInt(1, contractID.intValue());            
            rs = statement.executeQuery();
            if (rs != null) {
                // Only the first row the procedure returns is read. With no row, the method
                // returns null.
                if (rs.next()) {
                	pera = new ContractPeraDetailsVO();
                
                    String peraFlag = StringUtils.trimToEmpty(rs.getString("CONTRACTISPERA"));
                    
                    BigDecimal availableBalancePY = rs.getBigDecimal("AVAILABLEBALANCEPY");
                    BigDecimal availableBalanceCY = rs.getBigDecimal("AVAILABLEBALANCECY");
                    
                    if (availableBalancePY == null) {
                        availableBalancePY = BigDecimal.ZERO;
                    }
                    if (availableBalanceCY == null) {
                        availableBalanceCY = BigDecimal.ZERO;
                    }
                    
                    // Missing balances count as zero, so the sum never meets a null. For example,
                    // prior 1200.50 and current 300.00 give 1500.50, while prior 1200.50 and a
                    // null current give 1200.50.
                    BigDecimal availablePeraBalance = availableBalancePY.add(availableBalanceCY);
                    pera.setAvailablePeraBalance(availablePeraBalance);
                    pera.setPriorBalance(availableBalancePY);
                    pera.setCurrentBalance(availableBalanceCY);
                    
                    // trimToEmpty never returns null, so this branch always runs. A null or blank
                    // column, or any text other than "true" in any case, sets the flag to false.
                    if (peraFlag != null) {
                    	pera.setContractIsPera(peraFlag.equalsIgnoreCase("true"));
                    }                    
                    
                }                
            }
        } catch (Exception e) {
            // Every failure ends here and is logged, including a null contractID reaching
            // intValue(). The method then returns null rather than throwing, so callers get null
            // both for "no row" and for "error".
            logger.error("Exception occurred while running the stored proc: " + 
            		"{call PERAEXTERNAL.GetContractInfo(?) }, with input parameter: " +
            		contractID,  
            		e);
            pera = null;
        } finally {
            close(statement, conn);
        }
        return pera;
    }
    
    /*
     * Get the SDU Contract details
     */
    public static SDUContractInfoVO  getSDUContractDetails(
			int contractNumber) throws ContractNotExistException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSDUContractDetails");
		}
		
		// This vo is returned only when a row was found. Otherwise ContractNotExistException is
		// thrown.
		SDUContractInfoVO vo = new SDUContractInfoVO();
		Connection conn = null;
		PreparedStatement statement = null;
		try {
	        conn = getDefaultConnection(className, "jdbc/customerService");
	        statement = conn.prepareCall("SELECT \tCONTRACT_ID\t,CLIENT_ID\t,PROPOSAL_NO\t,CONTRACT_NAME\t,CONTRACT_STATUS_CODE\t,INTERNET_STATUS_CODE\t,CONTRACT_STATUS_EFFECTIVE_DATE\t,EFFECTIVE_DATE\t,TELDELOR_COMPANY_ID\t,PRODUCT_ID        FROM EZK100.CONTRACT_CS WHERE\tCONTRACT_ID= ? FOR READ ONLY");
	        
            if(logger.isDebugEnabled()) logger.debug("Calling SQL: SELECT \tCONTRACT_ID\t,CLIENT_ID\t,PROPOSAL_NO\t,CONTRACT_NAME\t,CONTRACT_STATUS_CODE\t,INTERNET_STATUS_CODE\t,CONTRACT_STATUS_EFFECTIVE_DATE\t,EFFECTIVE_DATE\t,TELDELOR_COMPANY_ID\t,PRODUCT_ID        FROM EZK100.CONTRACT_CS WHERE\tCONTRACT_ID= ? FOR READ ONLY");
            
			statement.setInt(1, contractNumber);
			ResultSet resultSet = statement.executeQuery();
            if(null!=resultSet && resultSet.next()){
				vo.setContractNumber(contractNumber);
				// PROPOSAL_NO and CLIENT_ID are read as text and parsed. A value that is not
				// integer text makes Integer.valueOf throw NumberFormatException, and none of the
				// catches here intercepts it.
				vo.setProposalNumber(Integer.valueOf(resultSet.getString("PROPOSAL_NO")));
				vo.setClientId(Integer.valueOf(resultSet.getString("CLIENT_ID")));
				vo.setContractStatusCode(resultSet.getString("CONTRACT_STATUS_CODE"));
				vo.setInternetStatusCode(resultSet.getString("INTERNET_STATUS_CODE"));
				vo.setContractStatusEffectiveDate(resultSet.getDate("CONTRACT_STATUS_EFFECTIVE_DATE"));
				vo.setEffectiveDate(resultSet.getDate("EFFECTIVE_DATE"));
				vo.setCompanyName(resultSet.getString("CONTRACT_NAME"));
				// Only PRODUCT_ID is trimmed of surrounding spaces. The other text columns are
				// stored as returned.
				vo.setProductId(resultSet.getString("PRODUCT_ID").trim());
				vo.setCompanyCode(resultSet.getString("TELDELOR_COMPANY_ID"));
			}else{
				// No row means the contract number is unknown, and this is raised instead of
				// returning the empty vo.
				throw new ContractNotExistException(className, 
						"getSDUContractDetails(int contractNumber)", 
						"Contract: "+contractNumber+"does not exist.");
			}
		}
		catch(ContractNotExistException ce){
			// Passed on unchanged, so callers can tell a missing contract from a database failure.
			throw ce;
		}
		catch (SQLException e) {
			throw new SystemException(e, 
					"Problem occurred during SQL_SDU_CONTRACT_DETAILS sql call.");
		} finally {
			close(statement, conn);			
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSDUContractDetails");
		}
		
		return vo;
	}

    /**
     * This method check the brokerassistant UBS user
     * 
     * @param profileId
     *            brokers assistant profileId
     * @return UBS brokerassistant user indicator
     * @throws SystemException
     */
    public static boolean isBrokerAsstAnUBSUser(long profileId)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug("entry -> isBrokerAsstAnUBSUser");
        }
        boolean ubsAdvisor = false;
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            // counts the UBS producers of the profiles the assistant works for
            preparedStatement = conn.prepareStatement("SELECT COUNT(*) AS UBS_PRODUCERS_COUNT  FROM   (SELECT UBCH.PRODUCER_CODE         FROM   BDW100.USER_BROKER_CONTRACT_HIST UBCH                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBCH.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBCH.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBCH.USER_PARTY_STATUS_CODE = 'AC'                AND UBCH.CONTRACT_STATUS_CATEGORY_CODE IN ( 'AC', 'PN', 'DI' )                AND UBCH.CONTRACT_STATUS_EFF_DATE <= (SELECT CYCLE_DATE                                                      FROM   BDW100.RF_RUNDATE_CS                                                      WHERE  BUSINESS_UNIT = 'CS'                                                             AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_STATUS_END_DATE > (SELECT CYCLE_DATE                                                     FROM   BDW100.RF_RUNDATE_CS                                                     WHERE  BUSINESS_UNIT = 'CS'                                                            AND CYCLE_ID = 'CURPRCDT')                AND UBCH.CONTRACT_ID IS NOT NULL                AND UBCH.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214254'         UNION         SELECT UBP.PRODUCER_CODE         FROM   BDW100.USER_BROKER_PROPOSAL UBP                INNER JOIN BDW100.PRODUCER_AGREEMENT PA                        ON UBP.PRODUCER_CODE = PA.PRODUCER_CODE         WHERE  UBP.USER_PROFILE_ID IN (SELECT USER_ASSISTANT_TO_PROFILE_ID FROM  BDW100.USER_PROFILE_BDW WHERE USER_PROFILE_ID = ? )                AND UBP.USER_PARTY_STATUS_CODE = 'AC'                AND UBP.PROPOSAL_NO IS NOT NULL                AND UBP.PRODUCER_AGREEMENT_VALID_IND = 'Y'                AND PA.AGENCY_TOP_CODE = '214254')  FOR READ ONLY ");
            // The query and placeholders are the same as in isBrokerAsstAnMLUser. Only the agency
            // top code differs.
            preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
            preparedStatement.setBigDecimal(2, new BigDecimal(profileId));
            ResultSet resultSet = preparedStatement.executeQuery();
            if (resultSet != null) {
                // A single count row; true when at least one distinct producer matches.
                while (resultSet.next()) {
                    ubsAdvisor = resultSet.getInt("UBS_PRODUCERS_COUNT") > 0;
                }
            }
        } catch (SQLException e) {
            throw new SystemException(
                    e,
                    "Problem occurred during SQL_SELECT_UBS_PRODUCER_COUNT_BROKER_ASST sql call. "
                            + "Input parameter is profileId" + profileId);
        }finally {
			close(preparedStatement, conn);			
		}
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- isBrokerAsstAnUBSUser");
        }

        return ubsAdvisor;
    }

}
