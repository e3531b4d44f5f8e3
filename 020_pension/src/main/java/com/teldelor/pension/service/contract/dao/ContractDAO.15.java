package com.teldelor.pension.service.contract.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContractVO;
import com.teldelor.pension.service.contract.valueobject.DefaultInvestmentFundVO;
import com.teldelor.pension.service.contract.valueobject.MoneyTypeVO;
import com.teldelor.pension.service.environment.EnvironmentServiceHelper;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Every method here is static and opens its own connection. Each one closes the statement and
 * connection in a finally block, so a failing call still releases them.
 */
public final class ContractDAO extends ReportServiceBaseDAO {
    public static final Logger logger = Logger.getLogger(ContractDAO.class);

    public static final String className = ContractDAO.class.getName();

    /**
     * Bound positionally by getBOBContractList. Adding or removing a placeholder shifts every
     * index there, including the two output positions.
     */
    private static String GET_BOB = "{CALL BDW100.BLOCK_OF_BUSINESS "
		+ "(?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?)}";
	
	private static String CONTRACT_NAME = "CONTRACT_NAME";

	private static String CONTRACT_ID = "CONTRACT_ID";

	private static String PRODUCT_TYPE = "PRODUCT_TYPE";

	private static String TELDELOR_COMPANY = "TELDELOR_COMPANY";

	private static String TELDELOR_COMPANY_ID = "TELDELOR_COMPANY_ID";

	private static String CONTRACT_STATUS_CODE = "CONTRACT_STATUS_CODE";

	private static String EFFECTIVE_DATE = "EFFECTIVE_DATE";

	private static String CLASS_ID = "CLASS_ID";
	
	private static String PERCENT_SYM = "%";
	
	private static String LIKE = " LIKE ";
			
	private static String EQUAL_SYM = "=";
	
	private static String PRODUCT_ID = "PRODUCT_ID";
    

    /**
     * This interface's method accepts a contract#. It goes to the database and
     * determines if the contract in question has
     * the SYW product feature active on the current run date. This will be used
     * to determine if the contract in question
     * can "put on SYW" or "take off SYW".
     * @param contractId
     * @return boolean - indicating the existence/non-existence of the feature.
     * @exception SystemException is thrown if an error occurs during the
     *            SQL call.
     */ 
    public static boolean isSystematicWithdrawalFeatureON(int contractId) throws SystemException {
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        boolean isSywFeatureON = false;
        
        SelectSingleValueQueryHandler handler = new SelectSingleValueQueryHandler("jdbc/customerService", 
        		"SELECT C.PARTICIPANT_SORT_OPTION_CODE FROM EZK100.CONTRACT_CS C WHERE C.CONTRACT_ID = ?",
                String.class);
        
        handler = new SelectSingleValueQueryHandler("jdbc/customerService", "select CYCLE_DATE from " +
               "ezk100.rf_rundate_cs WHERE BUSINESS_UNIT = 'CS' AND CYCLE_ID = 'RUNDATE' for read only", Date.class);
                       
        try {
            conn = getDefaultConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement(" select "
					+ "product_feature_type_code " 
					+ "from EZK100.contract_product_feature_hist  where contract_id = ? and "
					+ "product_feature_type_code = 'SYW' " 
					+ " and product_sub_feature_type_code = 'SYW' " 
					+ " and product_feature_start_date <= ? and product_feature_end_date >= ? ");
            statement.setInt(1, contractId);
            Date runDate = null;
		
			try {
				 // A DAOException from the run-date lookup is swallowed and leaves runDate null.
				 // The getTime calls below then depend on a run date having been found.
				 runDate = (Date) handler.select( new Object[]{ });
			} catch (DAOException e) {
				 
			}
	
			// The same run date fills both bounds, so the feature counts as on when the run date
			// is on or between the start and end dates, inclusive at both ends.
			statement.setDate(2, new java.sql.Date( runDate.getTime()));
			statement.setDate(3, new java.sql.Date( runDate.getTime()));
            
            resultSet =  statement.executeQuery();
          
            // Only the first row is inspected. The query already restricts the code to 'SYW', so
            // any returned row turns the feature on. trim and the case-insensitive compare allow
            // padded or differently cased codes.
            if (resultSet != null && resultSet.next()) {
                String productFeatureTypeCode = resultSet.getString("PRODUCT_FEATURE_TYPE_CODE");
                if (productFeatureTypeCode.trim().equalsIgnoreCase("SYW")) {
                	isSywFeatureON = true ;
                }
            }
            // This close runs only on success. On an exception, closing the statement in finally
            // also closes its result set under JDBC.
            resultSet.close();

        } catch (SQLException e) {
            throw new SystemException(e,
                                      className,
                                      "isSystematicWithdrawalFeatureON",
                                      "Problem occurred during call.");
        } finally {
            close(statement, conn);
        }
        return isSywFeatureON;
    }

    /**  
     * Returns the gifl version number for the given contract number by
     * looking up the database.
     * If the contract is associated with gifl then it will be a valid version
     * number else it will return null, which indicates the contract is not
     * associated with gifl.
     *
     * @return String
     *         - a String object containing <version number> for the
     *           contract else null.
     * @exception SystemException is thrown if there is SQLException occurred,
     *                            with original SQLException as cause.
     */
    public static String getContractGiflVersionNumber(int contractId)  throws SystemException{
    	String giflVersionNumber = null;
    	Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;
        try {
            conn = getConnectionCSDB();
            statement = conn.prepareStatement("select GIFL_VERSION_CD from PROP100.CONTRACT_GIFL where CONTRACT_ID = ? ");
            statement.setInt(1, contractId);
            resultSet = statement.executeQuery();
            if (resultSet != null && resultSet.next()) {
            	// Returns null when the contract has no CONTRACT_GIFL row, and also when the
            	// column itself is NULL.
            	giflVersionNumber = resultSet.getString("gifl_version_cd"); 
            }
            resultSet.close();
        }catch (SQLException e) {
			e.printStackTrace();
			throw new SystemException(e, className,
					"getContractGiflVersionNumber",
					"Problem occurred during call.");
		} finally {
            close(statement, conn);
        }
        return giflVersionNumber;
    }
 
    /**
     * Returns a collection of default investments
     * for the contract number
     * 
     * @param contractNumber
     * @return Collection
     * @exception SystemException
     *            is thrown if an error occurs during the SQL call.
     */
    public static Collection getContractDefaultInvestments(int contractNumber)
            throws SystemException {

        if (logger.isDebugEnabled()) {
            logger.debug(new StringBuffer("ContractDAO.getContractDefaultInvestmentsSQL> Entry with contract number [").append(contractNumber).append("].").toString());
        }
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        
        Collection<DefaultInvestmentFundVO>  defaultInvestmentFunds = new ArrayList<DefaultInvestmentFundVO>(); 
        
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            preparedStatement = connection.prepareStatement("select c.fund_investmentid, "
					+ "fd.fundname,c.default_investment_pct, "
					+ "  f.LIFECYCLE_FUND_IND, fd.fund_long_name, f.fund_family_cd "
					+ "from PSW100.contractfunds c, PSW100.fund fd,PSW100.UNDERLYING_FUND f "
					+ "where c.contractnumber=?  and c.fund_investmentid=fd.investmentid  "
					+ "and c.default_investment_pct > 0  "
					+ "and fd.fund_cd = f.fund_cd  "
					+ "order by fd.sortnumber ");
            preparedStatement.setInt(1, contractNumber);
            resultSet = preparedStatement.executeQuery();
            if (logger.isDebugEnabled()) {
                logger.debug("Running SQLs : CONTRACT_DETAILS_SQL");
            }
            
            Collection<String> fundSuites = new ArrayList<String>();
            DefaultInvestmentFundVO fund;
            if (resultSet != null) {
            	// The family-name map is fetched once, before the loop, and is read only for
            	// lifecycle funds.
            	Map<String, String> familyNames = EnvironmentServiceHelper.getInstance().getLifecycleFamilyNames();
                while (resultSet.next()) {
                	fund = new DefaultInvestmentFundVO();
                	
                	fund.setFundId(resultSet.getString("fund_investmentid"));
                	fund.setFundName(resultSet.getString("fundname").trim());
                	fund.setPercentage(resultSet.getInt("default_investment_pct"));
                	fund.setLifeCycleFund("Y".equals(resultSet.getString("lifecycle_fund_ind")));
                	fund.setFundLongName(resultSet.getString("fund_long_name"));
                	fund.setFamilyFundCd(resultSet.getString("fund_family_cd"));

                	// Non-lifecycle funds are always kept. Lifecycle funds are kept only once per
                	// family code: the first one in sortnumber order wins, and later funds of the
                	// same family are dropped. For example, three lifecycle funds in one family
                	// yield a single entry carrying only the first fund's percentage.
                	if (!fund.isLifeCycleFund())
                		defaultInvestmentFunds.add(fund);
                	else if (!fundSuites.contains(fund.getFamilyFundCd())) {
                		fundSuites.add(fund.getFamilyFundCd());
                		// Only the kept lifecycle fund gets a family display name. The name is
                		// null when the family code has no entry in the map.
                		fund.setFundFamilyDisplayName(familyNames.get(fund.getFamilyFundCd()));
                		defaultInvestmentFunds.add(fund);
                	}
                }
            }           
        } catch (SQLException e) {
            throw new SystemException(e,
            						className,
                                    "getContractDefaultInvestmentsSQL",
                                    "Problem occurred during GET_DEFAULT_INVESTMENTS_LIST_SQL SQLs call."
                                            + " Input parameter is contractNumber:" + contractNumber
                                            );
        } finally { 
            close(preparedStatement, connection);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContractDefaultInvestments(int contractNumber)");
        }
        return defaultInvestmentFunds;
    }
    
    /**
     * Returns a list of employee profile id for the contract number
     * 
     * @param contractId
     * @return ArrayList<String>
     * @exception SystemException 
     *            is thrown if an error occurs during the SQL call.
     */
    public static ArrayList<String> getEmployeeList(int contractId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getEmployeeList");
        }
        ArrayList<String> employeeList = new ArrayList<String>();
        
        Connection connection = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            // A NULL employment status counts the same as 'A', so both are returned. Profile ids
            // come back in ascending order, as strings.
            preparedStatement = connection.prepareStatement(
            	"SELECT PROFILE_ID FROM EZK100.EMPLOYEE_CONTRACT " +
            	"WHERE CONTRACT_ID = ? AND (EMPLOYMENT_STATUS_CODE IS NULL OR EMPLOYMENT_STATUS_CODE = 'A') " +
            	"ORDER BY PROFILE_ID " +
            	"for fetch only ");
            preparedStatement.setInt(1, contractId);
            resultSet = preparedStatement.executeQuery();
            while (resultSet.next()) { 
            	employeeList.add(resultSet.getBigDecimal("PROFILE_ID").toString());                
            }
        } catch (SQLException e) {
            throw new SystemException(e, className, "getEmployeeList",
                    "Problem occurred during GET_EMPLOYEES_LIST stored proc call."
                            + " Input parameters are " + "  contractNumber:" + contractId);
        } finally {
            close(preparedStatement, connection);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getEmployeeList");
        }
        return employeeList;
    }
    
    /**
     * This interface's method accepts a ContractId and a boolean value indicating whether the unvested 
     * employer money type should be filtered out. It returns the employee money types for the given contract. 
     *  
     * @param contractId
     * @param excludeEmployerUnvestedMoneyTypes
     * @return List<MoneyTypeVO>
     * @throws SystemException
     */
    @SuppressWarnings("unchecked")
    public static List<MoneyTypeVO> getContractMoneyTypesFilteredByEmployeeMoneyTypes(Integer contractId, boolean excludeEmployerUnvestedMoneyTypes) throws SystemException{
    	List<MoneyTypeVO> interimContractMoneyTypes = getContractMoneyTypeVOs(contractId,excludeEmployerUnvestedMoneyTypes);
    	List<MoneyTypeVO> employeeMoneyTypes = new ArrayList<MoneyTypeVO>();
    	Iterator<MoneyTypeVO> itr = interimContractMoneyTypes.iterator();
    	while (itr.hasNext())	{
    		MoneyTypeVO moneyType = itr.next();
    	    moneyType.getId();
    		String moneyGroup = moneyType.getMoneyGroup();
    		// The comparison is case-insensitive. A null money group never matches, so such money
    		// types are excluded.
    		if (StringUtils.equalsIgnoreCase( "EE", moneyGroup))	{
    			employeeMoneyTypes.add(moneyType);
    		}
    	}
    	return employeeMoneyTypes;
    }

    /**
     * This interface's method accepts a ContractId and a boolean value indicating whether the unvested 
     * employer money type should be filtered out. It returns the employer money types for the given contract. 
     *  
     * @param contractId
     * @param excludeEmployerUnvestedMoneyTypes
     * @return List<MoneyTypeVO>
     * @throws SystemException
     */
    @SuppressWarnings("unchecked")
	public static List<MoneyTypeVO> getContractMoneyTypesFilteredByEmployerMoneyTypes(Integer contractId, boolean excludeEmployerUnvestedMoneyTypes) throws SystemException{
    	List<MoneyTypeVO> interimContractMoneyTypes = getContractMoneyTypeVOs(contractId,excludeEmployerUnvestedMoneyTypes);
    	List<MoneyTypeVO> employeeMoneyTypes = new ArrayList<MoneyTypeVO>();
    	Iterator<MoneyTypeVO> itr = interimContractMoneyTypes.iterator();
    	while (itr.hasNext())	{
    		MoneyTypeVO moneyType = itr.next();
    	    moneyType.getId();
    		String moneyGroup = moneyType.getMoneyGroup();
    		// Keeps only money groups equal to "ER", ignoring case. The result list reuses the
    		// employee-style name, but it holds employer types.
    		if (StringUtils.equalsIgnoreCase( "ER", moneyGroup))	{
    			employeeMoneyTypes.add(moneyType);
    		}
    	}
    	return employeeMoneyTypes;
    }
    
    
    /**
     * Gets the block of business contract list. The filters map carries the
     * db session id, the user profile id and role, the mimic user profile id
     * and role, the contract status codes and the contract name/number filters.
     * @param filtersMap
     * @return Map holding the db session id and the list of contract details
     * @exception SystemException
     *                is
     *            thrown if an error occurs during the stored procedure call.
     *  
     */
    public static Map<String, Object> getBOBContractList(Map filtersMap)
            throws SystemException {
        
    	
    	if (logger.isDebugEnabled()) {
    		logger.debug("entry -> getContractDetails");
        }
    	
    	
    	Connection conn = null;
        CallableStatement stmt = null;
		ResultSet resultSet = null;
		Map<String, Object> resultsMap = new HashMap<String, Object>();
		List<ContractVO> contractList;
		ContractVO contractVO;
		
		
		contractList = new ArrayList<ContractVO>();
		try {
			conn = getDefaultConnection(className, "jdbc/customerService");
			stmt = conn.prepareCall(GET_BOB);
			int idx = 1;
			// The values read from filtersMap are cast directly. A value of the wrong type under
			// any of these keys throws ClassCastException before the call is made.
			BigDecimal callSessionID = (BigDecimal)filtersMap.get("dbSessionID");
			Long userProfileID =  (Long)filtersMap.get("userProfileID");
			String userRoleCode =  (String)filtersMap.get("userRole");
			Long mimicUserProfileID = (Long)filtersMap.get("mimicUserProfileID");
			String mimicUserRoleCode = (String)filtersMap.get("mimicUserRole");
			String contractStatusCategoryCode =  (String)filtersMap.get("contractStatusCodes");
			String filterPhrase = createFilterPhrase(filtersMap);

			stmt.setBigDecimal(idx++, callSessionID);
			// userProfileID must be present in the map. A null Long fails when it is unboxed for
			// the BigDecimal constructor. The mimic id just below is allowed to be null.
			stmt.setBigDecimal(idx++, new BigDecimal(userProfileID));
			stmt.setString(idx++, userRoleCode);
			if (mimicUserProfileID == null) {
				// A missing mimic profile id is sent as SQL NULL rather than 0.
				stmt.setString(idx++, null);
			} else {
				stmt.setBigDecimal(idx++, new BigDecimal(mimicUserProfileID));
			}
			stmt.setString(idx++, mimicUserRoleCode);
			stmt.setString(idx++, null);
			stmt.setString(idx++, contractStatusCategoryCode);
			stmt.setDate(idx++, null);
			stmt.setInt(idx++, 0);
			
			String contractReviewReportFilter = (String)filtersMap.get("PLAN_REVIEW_REPORT_INDICATOR");		
			if (StringUtils.isNotBlank(contractReviewReportFilter) && StringUtils.equalsIgnoreCase("Y",contractReviewReportFilter)) {
				stmt.setInt(idx++, 0);
			} else {
			// A case-insensitive "Y" in PLAN_REVIEW_REPORT_INDICATOR sends 0 here; anything else,
			// including a missing key, sends 36. The isNotBlank check adds nothing, because
			// equalsIgnoreCase already returns false for null.
			stmt.setInt(idx++, 36);
			}
			stmt.setString(idx++,  CONTRACT_NAME);
			// An empty phrase is sent as NULL, so no name or number filter reaches the procedure.
			if ( StringUtils.isEmpty(filterPhrase)) {
				stmt.setString(idx++, null);
			} else {
				stmt.setString(idx++, filterPhrase);
			}
			stmt.setString(idx++, null);

			// The call has 15 placeholders: 13 inputs bound in order above, then two outputs. The
			// DB session id comes back at position 14, and idx is left pointing at position 15.
			stmt.registerOutParameter(idx++, Types.DECIMAL); // DB Session Id
															// parameter
			stmt.registerOutParameter(idx, Types.CHAR);

			stmt.execute();
		
			// idx is 15 here, so idx - 1 reads position 14, the DECIMAL session id registered
			// above. It is always put in the map, even when no contract rows come back.
			BigDecimal dbSessionId = stmt.getBigDecimal(idx - 1);
			resultsMap.put("dbSessionID", dbSessionId);

			// skip past the first two cursors returned from the stored
			// procedure; the third one holds the contract list
			stmt.getResultSet();
			// Each getMoreResults call moves the statement to its next result and closes the
			// current one. Two calls after the first getResultSet therefore leave the third result
			// current.
			stmt.getMoreResults();
			stmt.getMoreResults();
			resultSet = stmt.getResultSet();

			if (resultSet != null) { // populate contract list from resultset
				while (resultSet.next()) {
					contractVO = new ContractVO();
					contractVO.setContractName(resultSet.getString(CONTRACT_NAME));
					contractVO.setContractNumber(resultSet.getInt(CONTRACT_ID));
					contractVO.setProductType(resultSet.getString(PRODUCT_TYPE));
					contractVO.setCompanyName(resultSet.getString(TELDELOR_COMPANY));
					contractVO.setCompanyId(resultSet.getString(TELDELOR_COMPANY_ID));
					contractVO.setContractStatusCode(resultSet.getString(CONTRACT_STATUS_CODE));
					contractVO.setContractEffectiveDate(resultSet.getDate(EFFECTIVE_DATE));
					contractVO.setClassId(resultSet.getString(CLASS_ID));
					contractVO.setProductId(resultSet.getString(PRODUCT_ID));
					
					contractList.add(contractVO);
				}
				// The "contractData" key is added only when the third result set exists. Callers
				// must handle a map that holds just "dbSessionID".
				resultsMap.put("contractData", contractList);

			}
		} catch (SQLException e) {
			logger.error("Problem occurred during BLOCK_OF_BUSINESS stored proc call for Contract search:");
			throw new SystemException(e, className + "getContractDetails" +
					"Problem occurred during BLOCK_OF_BUSINESS stored proc call" +
					"for Contract search:");
		} finally {
			close(stmt, conn);
		}
        if (logger.isDebugEnabled()) {
        	logger.debug("exit -> getContractDetails");
        }
        return resultsMap;
	}


    
    /**
     * Creates the filter phrase to be used in the SQL statement.
     * 
     * @param filtersMap
     *            - map holding the contract name and contract number filters.
     * @return String - the filter phrase.
     */
    private static String createFilterPhrase(Map filtersMap) {
    	
        // Returns an empty string when neither contractName nor contractNumber is set.
        // getBOBContractList turns that empty string into NULL.
        StringBuffer result = new StringBuffer();
      
        String contractName = (String)filtersMap.get("contractName");
        if (!StringUtils.isEmpty(contractName)) {
        	// single quotes inside the name are doubled so the literal stays intact
        	String quotedName = StringUtils.replace(contractName, "'", "''");
        	// Single quotes are doubled and the pattern is uppercased before it goes into the
        	// phrase. For example, the name "O'Neil" gives the pattern %O''NEIL%.
        	result.append(CONTRACT_NAME).append( LIKE).append(wrapInSingleQuotes(PERCENT_SYM+quotedName+PERCENT_SYM).toUpperCase());
        }
        String  contractNumber = (String)filtersMap.get("contractNumber");
        // only digits may go into the phrase unquoted
        if (!StringUtils.isEmpty(contractNumber) && StringUtils.isNumeric(contractNumber)) {
        	result.append(CONTRACT_ID).append(EQUAL_SYM)
                    .append(contractNumber);
        }
        return result.toString();
   
    }   
    
    /**
     * Method to get Contact Comments.
     * If the Contact is a TPA then only the comment for the
     * TPA is retrieved and for company, the contract comments are fetched.
     * The method also fetches who created and last updated the comment
     * 
     * @param commentVO
     * @exception SystemException
     *                is
     *            thrown if an error occurs during the stored procedure call.
     *  
     */
    public static void getContactComment(ContactCommentVO commentVO) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getContactComment");
        }
        Connection conn = null;
        CallableStatement statement = null;
        String contactLevelTypeCode = null;
        
        try {
        	contactLevelTypeCode = commentVO.getContactLevelTypeCode();
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareCall("call EZK100.GET_CONTACT_COMMENT(?,?,?,?,?,?,?,?,?,?,?)");
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: GET_CONTACT_COMMENT");
            }
            /**
             * For a contract level comment set the contractId as input
             * parameter, for a TPA level comment the tpaId.
             */
            if("CO".equals(contactLevelTypeCode)){
            	statement.setInt(1,commentVO.getContractId());
            	statement.setNull(2,Types.DECIMAL);	
            }else if("TP".equals(contactLevelTypeCode)){
            	statement.setInt(1, 0);
            	statement.setBigDecimal(2,commentVO.getTpaId());
            }
           
            statement.setString(3, contactLevelTypeCode);
            /**
             * Register the out parameters.
             */
            statement.registerOutParameter(4,Types.INTEGER);
            statement.registerOutParameter(5,Types.VARCHAR);
            statement.registerOutParameter(6,Types.TIMESTAMP);
            statement.registerOutParameter(7,Types.DECIMAL); 
            statement.registerOutParameter(8,Types.TIMESTAMP);
            statement.registerOutParameter(9,Types.DECIMAL); 
            statement.registerOutParameter(10,Types.VARCHAR);
            statement.registerOutParameter(11,Types.VARCHAR);
            statement.execute(); 
            commentVO.setContactId(statement.getInt(4));
            commentVO.setCommentText(statement.getString(5));
            commentVO.setCreatedTS(statement.getTimestamp(6));
            commentVO.setCreatedByProfileId(statement.getBigDecimal(7));
            commentVO.setLastUpdatedTS(statement.getTimestamp(8));
            commentVO.setLastUpdatedByProfileId(statement.getBigDecimal(9));
            commentVO.setLastUpdatedUserFirstName(statement.getString(10));
            commentVO.setLastUpdatedUserLastName(statement.getString(11));
            
        } catch (SQLException e) {
            throw new SystemException(e, className, "getContactComments", "Problem occurred during " +
            		"GET_CONTACT_COMMENT stored proc call. " + "Input parameters are " + "contactLevelTypeCode: "+contactLevelTypeCode+
            		" contractId: "+ commentVO.getContractId() + " TPA Id: "+commentVO.getTpaId());
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getContactComments");
        }
    }
   
    public static boolean updateContactComments(
    		int contactId, long updatedUserProfileId, String commentText) throws SystemException{
    	if (logger.isDebugEnabled()) {
            logger.debug("entry -> updateContactComments");
        }
    	new ContactCommentVO();
    	Connection conn = null;
        CallableStatement statement = null;
        ResultSet resultSet = null;
        boolean updated = false;
        
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareCall("call EZK100.UPDATE_CONTACT_COMMENTS(?,?,?)");
            if (logger.isDebugEnabled()) {
                logger.debug("Calling Stored Procedure: SQL_CALL_UPDATE_CONTACT_COMMENTS");
            } 
            statement.setInt(1, contactId);
            statement.setBigDecimal(2, new BigDecimal (updatedUserProfileId));
            statement.setString(3, commentText);
            statement.execute(); 
            // The method never returns false. It either returns true once execute completes or
            // throws SystemException.
            updated = true;
            
        } catch (SQLException e) {
            throw new SystemException(e, className, "updateContactComments", "Problem occurred during " +
            		"UPDATE_CONTACT_COMMENTS stored proc call. " + "Input parameters are " + "contactId:"+contactId+
            		", updatedUserProfileId:"+ updatedUserProfileId + ", comment:"+commentText);
        } finally {
            close(statement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- updateContactComments");
        }
        return updated;
    }
    
    public static String getTeldelorCompanyIDForContract(int contractNumber) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getTeldelorCompanyIDForContract");
        }        

        // Returns an empty string when the contract has no row, and null when the column value is
        // NULL.
        String teldelorCompanyID = "";
        Connection conn = null;
        PreparedStatement preparedStatement = null;
        ResultSet resultSet = null;
        try {
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            preparedStatement = conn.prepareCall("select teldelor_company_id "
            		+ " from psw100.contract_cs where contract_id = ? ");
            preparedStatement.setInt(1, contractNumber);
            resultSet = preparedStatement.executeQuery();
            if (resultSet.next()) {
            	teldelorCompanyID = resultSet.getString("TELDELOR_COMPANY_ID");
            } 
            resultSet.close();
        } catch (SQLException e) {
            throw new SystemException(e, className, "getTeldelorCompanyIDForContract", 
            		"Problem occurred during getTeldelorCompanyIDForContract . "
                            + "Input parameters is contractNumber:" + contractNumber);
        } finally {
            close(preparedStatement, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getTeldelorCompanyIDForContract");
        }
        return teldelorCompanyID;
    }
}
