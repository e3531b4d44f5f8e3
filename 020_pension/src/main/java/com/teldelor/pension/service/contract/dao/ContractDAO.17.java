package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.teldelor.pension.exception.ApolloBackEndException;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.log.UpdateContractAddressEventLog;
import com.teldelor.pension.service.contract.valueobject.EmployeeVO;
import com.teldelor.pension.service.contract.valueobject.ParticipantVO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.apache.log4j.Logger;

/**
 * Every method is static and opens its own connection, then closes it in a finally block. No
 * connection or statement is shared between calls.
 */
public final class ContractDAO extends ReportServiceBaseDAO {

	public static final Logger logger = Logger.getLogger(ContractDAO.class);
	public static final String className = ContractDAO.class.getName();
	
    /**
     * The five placeholders map in order to the output control block, contract id, payroll
     * frequency code, date string and timestamp string bound in updatePayrollFrequencyInApollo.
     */
    private static final String SQL_CALL_UPDATE_PAYROLL_FREQUENCY = "call "+APOLLO_STORED_PROC_SCHEMA_NAME+".LP_PAYROLL_FREQ_UPD(?,?,?,?,?)";
    
    /**
     * Retrieves a list of employees who are eligible for a particular contract
     * based on contract id and an eligible plan entry date.
     * 
     * @param contractNumber
     * @param eligiblePlanEntryDate
     * @return
     */
    public static List<EmployeeVO> getEligibleEmployees(int contractNumber,Date eligiblePlanEntryDate) throws SystemException {
    	
    	// distinct removes the duplicate rows that the one-to-many outer joins would otherwise
    	// produce for the same employee.
    	String sql = " select distinct EC.FIRST_NAME as firstName , EC.MIDDLE_INITIAL as middleInitial , EC.LAST_NAME as lastName," +
    			" ADDR_LINE1 as addressLine1, ADDR_LINE2 as addressLine2, CITY_NAME as cityName, STATE_CODE as stateCode," +
    			" COUNTRY_NAME as countryName, ZIP_CODE as zipCode " +
    			" from  EZK100.EMPLOYEE_CONTRACT EC " +
    			"   left outer join  EZK100.EMPLOYEE_ADDRESS_HISTORY EAH on eah.profile_id=ec.profile_Id and eah.contract_id=ec.contract_id " +
    			"\t\tand eah.employee_addr_end_ts='9999-12-31-00.00.00.000000'" +
    			"\tleft outer join  EZK100.PARTICIPANT_CONTRACT PC on ec.contract_id = pc.contract_id and ec.profile_id = pc.profile_id" +
    			"\tleft outer join  EZK100.EMPLOYEE_PLAN_ENTRY_ELIGIBILITY EE on  ec.contract_id = ee.contract_id and ec.profile_id = ee.profile_id " +
    			" where  EC.CONTRACT_ID = ?" +
  				"\tAND ( EC.PLAN_ELIGIBLE_IND = 'Y' or EC.PLAN_ELIGIBLE_IND is null )" +
				"\tAND ( EC.EMPLOYMENT_STATUS_CODE IN ('A','') or EC.EMPLOYMENT_STATUS_CODE is null )" +
				"\tAND EE.ELIGIBLE_PLAN_ENTRY_DATE = ? " +
				"\tAND EE.MONEY_TYPE_ID = 'EEDEF'" +
				"\tAND ( PC.PARTICIPANT_STATUS_CODE IN ('AC','NT','') or PC.PARTICIPANT_STATUS_CODE is null )";
    	
    	if (logger.isDebugEnabled()){
    		logger.debug("entry -> ContractDAO.getEligibleEmployees");
    	}

    	SelectBeanArrayQueryHandler handler = 
    		new SelectBeanArrayQueryHandler("jdbc/customerService",
    				sql, EmployeeVO.class);
    	
    	List<EmployeeVO> employeeList = null; 

		try {
			// The array returned by the handler is copied into an ArrayList so callers can add to
			// or remove from the list.
			employeeList = new ArrayList<EmployeeVO>(Arrays.asList((EmployeeVO[]) handler.select(new Object[]{new Integer(contractNumber),eligiblePlanEntryDate})));
		} catch (DAOException e) {
			throw handleDAOException(e, className, "getEligibleEmployees", "Problem occurred in prepared call: " + sql + " with contractNumber: " + contractNumber);
		}

		if (logger.isDebugEnabled()){
    		logger.debug("exit -> ContractDAO.getEligibleEmployees ");
		}
    	
    	return employeeList;
    }
    
    private static void appendUpdatedAddressTypes(StringBuilder sb, String typeCode) {
		
    	// A comma is added only between entries, so the first code has no leading separator. For
    	// example, appending "A" and then "B" to an empty builder gives "A,B".
    	if (sb.length() > 0) {
    		sb.append(",");
    	}
    	
    	sb.append(typeCode);
	}

    /**
     * The principal must be non-null because its user name, profile id and names are copied into
     * the log. The logged method name is fixed to "updateContractAddresses" whatever the caller
     * is.
     */
    private static void createAddressLogEvent(Principal principal, int contractId, String action, String updateInfo) throws SystemException {
    	
    	EventLog eventLog = EventLogFactory.getInstance().createEventLog(UpdateContractAddressEventLog.class.getName());
    	eventLog.setClassName(className);
    	eventLog.setMethodName("updateContractAddresses");

    	eventLog.setUserName(principal.getUserName());
    	eventLog.setPrincipalProfileId(Long.toString(principal.getProfileId()));
    	eventLog.setPrincipalFirstName(principal.getFirstName());
    	eventLog.setPrincipalLastName(principal.getLastName());

    	eventLog.addLogInfo("CONTRACT_NUMBER", Integer.toString(contractId));
    	eventLog.addLogInfo("ACTION", action);
    	eventLog.addLogInfo("CHANGED_ADDRESS_VALUE", updateInfo);
    	
    	try {
			eventLog.log();
		} catch (LogEventException e) {
    		SystemException se = new SystemException(e, className, "updateContractAddress", "Problem occured during logging for UpdateContractAddress. Input parameters are UpdateContractAddress:" + updateInfo);
			throw ExceptionHandlerUtility.wrap(se);			    				
		}		
	}    

    /**
	* This method returns a Map of contract money type Ids that have end effective
	* dates in the future.
	* @param contractId
	* @return Map
	* @throws SystemException
	*/
    public static Map<String, Date> getContractMoneyTypeIdsWithFutureDatedDeletionDate(Integer contractId) throws SystemException {
	    
		Map<String, Date>  moneyTypes = new HashMap<String, Date>(); 
		
		Connection conn = null;
		PreparedStatement preparedStatement = null;
		try {
	       conn = getConnectionCSDB();
		   // Ids are right-trimmed so the map keys carry no padding from the fixed-width column. A
		   // contract with no matching history gives an empty map, not null.
		   preparedStatement = conn.prepareStatement("select rtrim(money_type_id) as id, max( end_effective_date ) as end_effective_date " +
					    	                         "from EZK100.contract_money_type_history " +
					    	                         " where " +
					    	                         " contract_id = ?" +				                               
					    	                         " group by money_type_id " +				                               
					    	                         " having max( end_effective_date ) <> '9999-12-31' and max( end_effective_date ) >= current_date " +
					    	                         "for fetch only ");
		   // contractId is unboxed here, so a null contractId throws NullPointerException before
		   // the query runs.
		   preparedStatement.setInt(1, contractId);
		   ResultSet resultSet = preparedStatement.executeQuery();
		   if (resultSet != null) {
		   	    while (resultSet.next()) {
					moneyTypes.put(resultSet.getString("id"), resultSet.getDate("end_effective_date"));		   	    	
				}				
		   }    
	     } catch (SQLException e) {
			 throw new SystemException(e, 
					 className +
					 "Problem occurred in prepared call: " + 
					 "select rtrim(money_type_id) as id, max( end_effective_date ) as end_effective_date " +
					 "from EZK100.contract_money_type_history " +
					 " where " +
					 " contract_id = ?" +				                               
					 " group by money_type_id " +				                               
					 " having max( end_effective_date ) <> '9999-12-31' and max( end_effective_date ) >= current_date " +
					 "for fetch only " +
					 
					 " with contractNumber: " + contractId);	
	     } finally {
			 // Statement and connection are closed on both success and failure. The result set is
			 // released along with its statement.
			 close(preparedStatement, conn);
	     }
		 return moneyTypes;	
	 }
    
    /**
	 * Retrieves the plan entry frequency of the EEDEF money type for a contract
	 * 
	 * @param contractNumber
	 * @return
	 */
    public static String getPlanFrequency(int contractNumber) throws SystemException {
    	// If no EEDEF row exists, the result stays an empty string. If several rows match, the
    	// last one read wins.
    	String planFrequency = "";
    	Connection conn = null;
		PreparedStatement preparedStatement = null;
		
		try {
	       conn = getConnectionCSDB();
	       String sqlCall = " SELECT PLAN_ENTRY_FREQUENCY_IND FROM  PSW100.PLAN_ENTRY_REQUIREMENT" +
			                " WHERE PLAN_ID = ?" +
			                " AND MONEY_TYPE_ID = 'EEDEF'";
		   
	       preparedStatement = conn.prepareStatement(sqlCall);
		   preparedStatement.setInt(1, contractNumber);
		   ResultSet resultSet = preparedStatement.executeQuery();
		   if (resultSet != null) {
		   	    while (resultSet.next()) {
					planFrequency = resultSet.getString("PLAN_ENTRY_FREQUENCY_IND");		   	    	
				}				
		   } 
	   } catch (SQLException e) {

			throw new SystemException(e, 
									  className +
									  "Problem occurred in prepared call: " + 
									  " SELECT PLAN_ENTRY_FREQUENCY_IND FROM  PSW100.PLAN_ENTRY_REQUIREMENT" +
									  " WHERE PLAN_ID = ?" +
									  " AND MONEY_TYPE_ID = 'EEDEF'" +
									  " with contractNumber: " + contractNumber);
	   } finally {
		   close(preparedStatement, conn);
	   }
	   return planFrequency;
   }
    
    /**
   	 * Retrieves the plan entry frequency for each money type in contract
   	 * 
   	 * @param contractNumber
   	 * @return
   	 */
	   public static Map<String,String> getPlanFrequencyForMoneyType(int contractNumber) throws SystemException {
	   	Connection conn = null;
		   PreparedStatement preparedStatement = null;
		   Map<String,String> moneyTypeAndFrequency = new HashMap<String, String>();
		   
			  try {
		       conn = getConnectionCSDB();
		       String sqlCall = " SELECT MONEY_TYPE_ID,"
						       + "PLAN_ENTRY_FREQUENCY_IND FROM  PSW100.PLAN_ENTRY_REQUIREMENT"
						       + " WHERE PLAN_ID = ? AND MONEY_TYPE_ID IN ( 'EEDEF','EEROT','ERCON','ERFS','ERMC1','ERMC2','ERMC3','ERMP','ERMT1','ERMT2','ERMT3','ERMT4','ERMT5','ERMT6','ERPS')";
			   
			       preparedStatement = conn.prepareStatement(sqlCall);
				   preparedStatement.setInt(1, contractNumber);
				   ResultSet resultSet = preparedStatement.executeQuery();
				   if (resultSet != null) {
				   	    while (resultSet.next()) {
				   	    	moneyTypeAndFrequency.put(resultSet.getString("MONEY_TYPE_ID"), resultSet.getString("PLAN_ENTRY_FREQUENCY_IND"));
				    	    	
						}				
				   } 
			   } catch (SQLException e) {

					throw new SystemException(e, 
											  className +
											  "Problem occurred in prepared call: " + 
											  " SELECT MONEY_TYPE_ID,PLAN_ENTRY_FREQUENCY_IND FROM  PSW100.PLAN_ENTRY_REQUIREMENT" +
											  " WHERE PLAN_ID = ?" +
											  " AND MONEY_TYPE_ID IN ( 'EEDEF','EEROT','ERCON','ERFS','ERMC1','ERMC2','ERMC3','ERMP','ERMT1','ERMT2','ERMT3','ERMT4','ERMT5','ERMT6','ERPS')" +
											  " with contractNumber: " + contractNumber);
			   } finally {
				   close(preparedStatement, conn);
			   }
			   return moneyTypeAndFrequency;
		   }
	
	/**
	 * Get the ArrayList of Lifecycle Fund Family Codes 
	 * from the contract using the underlying_fund table.
	 * 
	 * @param int          contractId
	 * @return ArrayList   LifecycleFundFamilyInd list
	 */
	public static ArrayList<String> getContractLifecycleFamilyInd(int  contractId) throws SystemException {

		ArrayList<String> lifecycleFamilyInd = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {
			lifecycleFamilyInd = new ArrayList<String>();
			conn = getDefaultConnection(className, "jdbc/customerService");

			// The family codes are distinct across every fund linked to the contract whose
			// underlying fund is a lifecycle fund, whether or not it is selected. A contract with
			// none returns an empty list.
			String sqlCall = " select distinct(f.fund_family_cd)"+
			" from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f "+
			"  where c.contractnumber= ?"+ 
			" and c.fund_investmentid=fd.investmentid and f.fund_cd in (select f.fund_cd "+
		    "  from PSW100.UNDERLYING_FUND f"+ 
		    " where f.LIFECYCLE_FUND_IND = 'Y')"+
			" and fd.fund_cd = f.fund_cd ";

			statement = conn.prepareStatement(sqlCall);
			statement.setInt(1, contractId);
			resultSet = statement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {					
					lifecycleFamilyInd.add(resultSet.getString("fund_family_cd"));
				}
			}

			resultSet.close();

		} catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className,
					"getContractLifecycleFamilyInd", "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}

		return lifecycleFamilyInd;

	}
	
	/**
	 * Retrieves, for each participant of the contract, the most recent
	 * contribution instruction with source code 'CI'.
	 * 
	 * @param contractId
	 * @return List<ParticipantVO> 
	 * @throws SystemException
	 */
	public static List<ParticipantVO> getMostRecentEzIncreaseContributionChangeRequest(
			int contractId) throws SystemException {

		ParticipantVO vo =null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;
		List<ParticipantVO> list = new ArrayList<ParticipantVO>();
		

		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			// The inner query finds the latest 'CI' created_ts for each profile in the contract.
			// The outer join fetches the full row at that timestamp. If one profile has two rows
			// with the same latest timestamp, that profile yields more than one ParticipantVO.
			String sqlCall =  " select b.profile_id ,"+
							 "b.created_ts,"+
							 "b.aci_anniversary_date, " +
							 "b.processed_status_code , " +
							 "b.processed_ts  " +						 
							 "from psw100.PARTICIPANT_CONTRB_INSTRUCTION b "+
					"inner join  ( "+
					"select profile_id,"+
					" max(created_ts) created_ts "+
					"from psw100.PARTICIPANT_CONTRB_INSTRUCTION "+					
					" where   contract_id = ? " +
					"and CONTRIBUTION_INSTRUCT_SRC_CODE = 'CI' " +
					" group by profile_id ) a "+
					" on a.profile_id = b.profile_id "+
					"and a.created_ts = b.created_ts ";

				statement = conn.prepareStatement(sqlCall);
				statement.setInt(1, contractId);
				resultSet = statement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					vo = new ParticipantVO();	
					vo.setProfileId((resultSet.getString("profile_id")));
					vo.setCreatedTs(resultSet.getTimestamp("created_ts"));
					vo.setAciAnniversaryDate(resultSet.getTimestamp("Aci_Anniversary_Date"));
					vo.setProcessedStatusCode(resultSet.getString("processed_status_code"));
					vo.setProcessedTs(resultSet.getTimestamp("processed_ts") );
					list.add(vo);
				}
			}

			resultSet.close();

		} catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className,
					"getMostRecentEzIncreaseContributionChangeRequest", "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}

		return list;

	}

	 /*
     * Invoke an APOLLO Stored Procedure  to update Payroll Frequency in Apollo.
	 */
	public static void updatePayrollFrequencyInApollo(
			Integer contractId, String payrollFreqCd) 
    throws SystemException, ApolloBackEndException {

		Connection conn = null;
		CallableStatement statement = null;
		
	    try {		    	
	    	if(logger.isDebugEnabled()) {
	    		logger.debug("contractDAO about to call jdbc/apollo" + SQL_CALL_UPDATE_PAYROLL_FREQUENCY );
	    	}
	    	
	    	conn = getDefaultConnection(className, "jdbc/apollo");
		    statement = conn.prepareCall(SQL_CALL_UPDATE_PAYROLL_FREQUENCY);
		    
		    String processStatusCode = new String();
			String returnCode = new String();
			String errorModule = new String();
			String errorMsgText = new String();
			   
		    // Parameter 1 is the output control block. Parameters 2 to 5 are the contract id, the
		    // frequency code, today's date and the current timestamp.
		    statement.registerOutParameter(1, Types.VARCHAR);		    
			statement.setInt(2, contractId.intValue());			
			statement.setString(3, payrollFreqCd );
			// The date and timestamp are sent as their JDBC string forms, "yyyy-mm-dd" and
			// "yyyy-mm-dd hh:mm:ss.f...", not as typed SQL values.
			statement.setString(4, new java.sql.Date(new java.util.Date().getTime()).toString());
			statement.setString(5, new java.sql.Timestamp(new java.util.Date().getTime()).toString());						
			   
			String outControlBlock = new String();
		    statement.execute(); 
			outControlBlock = statement.getString(1);
			
			if (logger.isDebugEnabled())
				logger.debug(" APOLLO updatePayrollFrequencyInApollo outControlBlock= "+ outControlBlock );
			
			// Control block layout: status code, return code, error module, error message text
			if ((outControlBlock != null) && (outControlBlock.trim().length() > 0)) {
				if (outControlBlock.length() >= 2)
					processStatusCode = outControlBlock.substring(0,2);
				
				if (outControlBlock.length() >= 7)
					returnCode = outControlBlock.substring(2,7);
								
				if (outControlBlock.length() >= 15)
					errorModule = outControlBlock.substring(7,15);
				
				if (outControlBlock.length() > 15)
					errorMsgText = outControlBlock.substring(15);
			}
			
			// The update counts as successful only when the status is "OK" (ignoring case) and the
			// return code is exactly "+0000" after trimming. A null or blank control block leaves
			// both values empty, so it is treated as a failure and throws.
			if (!(processStatusCode.trim().equalsIgnoreCase("OK") && "+0000".equals(returnCode.trim()))) {
				long timestamp = System.currentTimeMillis() ;
	            // The exception message is the current epoch milliseconds followed directly by the
	            // message text, with no separator.
	            throw new ApolloBackEndException(Long.toString(timestamp) + errorMsgText);
			}							    	    		    
		} catch (SQLException e) {	
			long timestamp = System.currentTimeMillis() ;
			throw new ApolloBackEndException
	           	(e, className, "updatePayrollFrequencyInApollo", "Fail to update Apollo = " + e.getMessage());
		} finally {
			close(statement, conn);
		}
    }

	/**
     * Retrieves the name of a contract.
     * 
     * @param: contractId -- int type of contract id
     * 
     * @return : Contract name
     * @throws: SystemException
     */
    public static String getContractName(int contractId)
            throws SystemException {
    	
    	if (logger.isDebugEnabled()) {
    	    logger.debug("entry -> getContractName");
    	  }

    	String contractName = null;
		
		Connection conn = null;
		PreparedStatement statement = null;
		
		try {
		    	conn = getDefaultConnection(className, "jdbc/customerService");
				statement = conn.prepareCall(" SELECT \t\tCONTRACT_NAME  FROM  \tEZK100.CONTRACT_CS  WHERE \t\tCONTRACT_ID= ? ");
				if (logger.isDebugEnabled()) {
		    	logger.debug("Calling SQL: " + " SELECT \t\tCONTRACT_NAME  FROM  \tEZK100.CONTRACT_CS  WHERE \t\tCONTRACT_ID= ? ");
				 }
		        statement.setInt(1, contractId);
		
		        ResultSet rs=statement.executeQuery();  
		        
		        // Only the first row is read. If no contract row exists, null is returned.
		        if(rs.next())
		        {
		        	contractName=rs.getString("CONTRACT_NAME");
		        }           
		
		    } catch (SQLException e) {
		        throw new SystemException(e,
		                "Problem occurred during SQL_CONTRACT_NAME sql call.");
		    } finally {
		        close(statement, conn);
		    }
		
		  if (logger.isDebugEnabled()) {
		      logger.debug("exit <- getContractName");
		    }
		
		return contractName;
    }

    /**
     * Call CS Stored Procedure to update participant ACI anniversary date if
     * rehired criteria are satisfied
     * <p>
     * <p>
     * The following are parameters:
     * 
     * @param: contractNumber -- int type of contract Number
     * 
     * @param: userType -- String type of the user type
     * 
     * @param: userId -- String type of the user id
     * 
     * @return : none
     * @throws: SystemException
     */
    public static void updatePptAciAnniversaryDate(int contractNumber,
            String userType, String userId) throws SystemException {
    
    	if (logger.isDebugEnabled()) {
    	    logger.debug("entry -> updatePptAciAnniversaryDate");
    	  }
    	
    	Connection conn = null;
		PreparedStatement statement = null;
		
		try {
		    	conn = getDefaultConnection(className, "jdbc/customerService");
				// This procedure returns nothing to read here. Any database error surfaces as a
				// SystemException.
				statement = conn.prepareCall("call EZK100.UPDATE_ACI_ANNIVERSARY_PARTICIPANT(?,?,?)");
				if (logger.isDebugEnabled()) {
		    	logger.debug("Calling SP: " + "call EZK100.UPDATE_ACI_ANNIVERSARY_PARTICIPANT(?,?,?)");
				 }
		        statement.setInt(1, contractNumber);
				statement.setString(2, userType);
				statement.setString(3, userId);
				statement.execute();	
		
		    } catch (SQLException e) {
		        throw new SystemException(e,
		                "Problem occurred during SQL_CALL_UPDATE_PPT_ACI_ANNIVERSARY_DATE SP call.");
		    } finally {
		        close(statement, conn);
		    }
		
		  if (logger.isDebugEnabled()) {
		      logger.debug("exit <- updatePptAciAnniversaryDate");
		    }
		
    }

	/**
	 * Get the ArrayList of Lifecycle Fund Family 
	 * Codes selected in design for the contract  
	 * using the underlying_fund table.
	 * 
	 * @param int          contractId
	 * @return ArrayList   LifecycleFundFamilyInd list
	 */
	public static ArrayList<String> getContractSelectedLifecycleSuites(int  contractId) throws SystemException {

		ArrayList<String> lifecycleFamilyInd = null;
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet resultSet = null;

		try {

			lifecycleFamilyInd = new ArrayList<String>();
			conn = getDefaultConnection(className, "jdbc/customerService");

			// This is the same as getContractLifecycleFamilyInd, but it is limited to funds with
			// selectedflag 'Y' on the contract.
			String sqlCall = " select distinct(f.fund_family_cd)"+
			" from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f "+
			"  where c.contractnumber= ?"+ 
			" and c.fund_investmentid=fd.investmentid and " +
			" c.selectedflag = 'Y' and " +
			"  f.LIFECYCLE_FUND_IND = 'Y'"+
			" and fd.fund_cd = f.fund_cd ";

			statement = conn.prepareStatement(sqlCall);
			statement.setInt(1, contractId);

			resultSet = statement.executeQuery();

			if (resultSet != null) {
				while (resultSet.next()) {
					lifecycleFamilyInd.add(resultSet.getString("fund_family_cd"));
				}
			}

			resultSet.close();

		} catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className,
					"getContractSelectedLifecycleSuites", "Problem occurred during call.");
		} finally {
			close(statement, conn);
		}

		return lifecycleFamilyInd;

	}
	
}
