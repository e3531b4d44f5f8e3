package com.teldelor.pension.service.fund.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.ireport.SqlSupport;
import com.teldelor.pension.service.fund.valueobject.DMAPFundInfo;
import com.teldelor.pension.service.fund.valueobject.Fund;
import com.teldelor.pension.service.fund.valueobject.IKitAssetClass;
import com.teldelor.pension.service.fund.valueobject.IKitContractFund;
import com.teldelor.pension.service.fund.valueobject.IKitDIOFundSuiteSelection;
import com.teldelor.pension.service.fund.valueobject.IKitSuite;
import com.teldelor.pension.util.log.LogUtility;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Static read-only queries against the jdbc/customerService source. Each method opens its own
 * connection and closes it in finally.
 */
public class FundDAO extends BaseDatabaseDAO {

    public static final String className = FundDAO.class.getName();
    public static final Logger logger = Logger.getLogger(FundDAO.class);

	/**
	 * Also included in error messages, so a failure shows the query that ran.
	 */
	private static String SQL_GET_CURRENT_AS_OF_DATE_FM =
		"select CYCLE_DATE from PSW100S.RF_RUNDATE_CS where BUSINESS_UNIT = 'MET' and CYCLE_ID='RUNDATE'"
		+ ForReadOnly;

	/**
	 * This method is used to find Fund Id and Enrolled Company Id of the fund
	 * family category code passed as input parameter.
	 *
	 * @param fundFamilyCategoryCode
	 *            fund family category code
	 *
	 * @pre fundFamilyCategoryCode
	 *      must be non-null
	 *
	 * @post returns Map of company id with list of fund id
	 *
	 * @exception SystemException
	 * @return Map of company id with list of fund id
	 *
	 */
   public static Map<String,List<String>> getFundsByFundFamilyCategoryCode(String fundFamilyCategoryCode) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getFundsByFundFamilyCategoryCode()");
        }
		final String SQL_GET_FUND_IDS_BY_FUNDFAMILY_CATEGORYCODE = "  select INVESTMENTID                               \t,COMPANY_ID                                   from PSW100.FUND         where FUND_FAMILY_CATEGORY_CD= ?                and FUND_STATUS_CD != 'CLOS'                      order by SORTNUMBER      \t\t\t\t\t\t FOR READ ONLY";
		// The returned list is not used here
		getSvgifFunds();
		// Keys are company ids and each value keeps the query's SORTNUMBER order. Funds with
		// status CLOS never appear.
		Map<String, List<String>> funds = new HashMap<String, List<String>>();
		List<String> fundInvestmentIds = null;
         Connection conn = null;
         PreparedStatement statement = null;
         ResultSet rs = null;
         try {
             //Get the JDBC connection
             conn = getReadUncommittedConnection(className,
                     "jdbc/customerService");
             //Begin preparing the SQL statement to execute
             statement = conn.prepareStatement(
            		 SQL_GET_FUND_IDS_BY_FUNDFAMILY_CATEGORYCODE);
             //Set the query parameters
             statement.setString(1, fundFamilyCategoryCode);
             //Execute the statement
             rs = statement.executeQuery();
             //Loop through the result set
             if(rs!=null){
                 while(rs.next()){
                     String currentStateCode =rs.getString("COMPANY_ID");
                     
                     Set<String> existingCompanyCodes  = funds.keySet();
                     // A blank company id never matches an existing key, so each such row starts a
                     // new list under that key.
                     if(StringUtils.isNotBlank(currentStateCode) && 
                    		 existingCompanyCodes != null && existingCompanyCodes.contains(currentStateCode)){
                    	 fundInvestmentIds = funds.get(currentStateCode);
                     }else{
                    	 fundInvestmentIds = new ArrayList<String>();
                    	 funds.put(currentStateCode, fundInvestmentIds);
                     }
                     
                     // Investment ids are stored trimmed.
                     String investmentId = rs.getString("INVESTMENTID").trim();
                     fundInvestmentIds.add(investmentId);
                 }
             }
         } catch (SystemException se) {
             // Connection failures are rewrapped with the category code so the message names the
             // failing input.
             throw new SystemException(se,
                     "Problem occurred while fetching funds for FundFamilyCategoryCode="+fundFamilyCategoryCode);
         } catch (SQLException sqle) {
             throw new SystemException(sqle,
                     "Problem occurred While fetching funds for FundFamilyCategoryCode="+fundFamilyCategoryCode);
         } finally {
             // Runs on success and on failure, so the connection is released even when an
             // exception is rethrown.
             close(statement, conn);
         }
         if (logger.isDebugEnabled()) {
             logger.debug("entry <- FundDAO.getFundsByFundFamilyCategoryCode()");
         }
         //Return the result
         return funds;
     }
	
	/**
	 * This Method parses the fund string, gets the fund details for each
	 * fundID present in the fund string and sets the fund details for all the
	 * funds to DMAPFundInfo object
	 * 
	 * @param fundListString fund string made of 8 character fund entries
	 * @throws SystemException if any error occurred
	 */
	private static void populateDMAPFundDetails(DMAPFundInfo dmapFundInfo,
			String fundListString) throws SystemException {
		List<String> fundList = new ArrayList<String>();
		// The string is read as fixed 8-character entries, and any tail shorter than 8 is ignored.
		// For example, a length of 20 gives 2 entries and characters 16 to 19 are dropped.
		int noOfIteration = fundListString.length() / 8;
		int startIndex = 0;
		int endIndex = 8;
		String subString;
		for (int i = 0; i < noOfIteration; i++) {
			subString = fundListString.substring(startIndex, endIndex);
			fundList.add(subString);
			startIndex = startIndex + 8;
			endIndex = endIndex + 8;
		}
		Fund fund;
		List<Fund> returnList = new ArrayList<Fund>();
		
		//Fund id starts at position 0 and ends at 5
		//Life Style indicator starts at position 6 and ends at 7

		String fundId;
		String lifeStyleInd;
		for (String fundInfo : fundList) {

			//fundInfo for RC or RL starts with 'RC' and 'RL' respectively.
			fundId = StringUtils.trim(fundInfo.substring(0, 6));
			lifeStyleInd = StringUtils.trim(fundInfo.substring(6, 8));
			
			// Entries made only of spaces produce no fund and set no flag.
			if(StringUtils.isNotBlank(fundId)){
				
				if(StringUtils.equals("RC", fundId)){
					dmapFundInfo.setRetirementChoicesSuiteEligible(true);
				}else if(StringUtils.equals("RL", fundId)){
					dmapFundInfo.setRetirementLivingSuiteEligible(true);
				}else{
					// Each remaining entry costs one separate fund lookup.
					fund = getFundById(fundId);
					if(StringUtils.equals("LS", lifeStyleInd)){
						// Only the exact indicator "LS", after trimming, marks a lifestyle fund.
						// Anything else, including blank, clears it.
						fund.setLifeStyle(true);
					}else{
						fund.setLifeStyle(false);
					}
					returnList.add(fund);
				}
			}

		}
		// The fund list is always replaced, with an empty list when no entry named a real fund.
		// The suite flags are only ever set to true here, never reset.
		dmapFundInfo.setDioFundList(returnList);

	}
	/**
	 * This method formats the control block.
	 * 
	 * @param controlBlock
	 *            the control block to be formatted.
	 * @return the formatted control block.
	 */
	private static String getControlBlockMessage(String controlBlock) {

		StringBuilder controlBlockMessage = new StringBuilder(controlBlock);

		// The block is parsed only when it has at least 95 characters, because the last substring
		// ends at 95. It yields a return code (2-6, 5 chars), a module (7-14, 8 chars) and message
		// text (15-94, 80 chars). Shorter blocks come back unchanged, and the raw block always
		// stays at the front.
		if (controlBlock.length() > 94) {
			controlBlockMessage.append(" Error return code : ").append(
					controlBlock.substring(2, 7));
			controlBlockMessage.append(" Error module : ").append(
					controlBlock.substring(7, 15));
			controlBlockMessage.append(" Error message text : ").append(
					controlBlock.substring(15, 95));
		}

		return controlBlockMessage.toString();
	}
	
	   /**
     * This method is used to get the fund metrics current as of date
     * 
     * @exception SystemException
     * @return Date Fund Update Date
     * 
     */
    public static Date getFundMetricsCurrentAsOfDate() throws SystemException {
    	Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		Date asOfDate=null;
		try {
			connection = getDefaultConnection(className,
					"jdbc/customerService");
			stmt = connection.prepareStatement(SQL_GET_CURRENT_AS_OF_DATE_FM);
			rs = stmt.executeQuery();
			// Only the first row is read. No row, or a null CYCLE_DATE, becomes a SystemException
			// below.
			if (rs.next())
				asOfDate = rs.getDate(1);
			rs.close();
			// This is thrown inside the try but is not a SQLException, so it propagates as is. The
			// finally block still closes the statement and connection.
			if (asOfDate == null) {
				throw new SystemException("No Current as of date for fund metrics "+SQL_GET_CURRENT_AS_OF_DATE_FM);
			}
		} catch (SQLException sqle) {

			throw new SystemException(sqle, "Problem occurred: "
					+ SQL_GET_CURRENT_AS_OF_DATE_FM);
		} finally {

			close(stmt, connection);
		}
        // Return the result
        return asOfDate;
    }
    /**
	 * This method is used to find out whether the contract is present in the
	 * contract ekits view
	 * @param contractId - contract id
	 *
	 * @return true if the contract is found, false otherwise
	 */
 
	private static boolean isFundSelectionAvailableForContract(int contractId) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> isFundSelectionAvailableForContract");
        }
		final String SQL_GET_UG_CONTRACT_ID = 
    		"SELECT CONTRACT_ID  FROM SF100.VW_SF_CONTRACT_EKITS WHERE CONTRACT_ID = ?  FOR READ ONLY";
		Integer id = null;
        Connection conn = null;
        PreparedStatement statement = null;
        try {

            //Get the JDBC connection
            conn = getDefaultConnection(className, "jdbc/customerService");
            //Begin preparing the SQL statement to execute
            statement = conn.prepareCall(
            		SQL_GET_UG_CONTRACT_ID);
            statement.setInt(1, contractId);
            ResultSet rs = statement.executeQuery();
            logger.debug("Calling SQL: "+SQL_GET_UG_CONTRACT_ID);
            if(rs.next()) 
            	id=rs.getInt("CONTRACT_ID");
            
        } catch (SQLException sqle) {
            throw new SystemException(sqle,
                    "Problem occurred during SQL_GET_UG_CONTRACT_ID sql call.");
        } finally {
            close(statement, conn);
        }
  
		 if (logger.isDebugEnabled()) {
	            logger.debug("exit <- isFundSelectionAvailableForContract");
	            
	        }

		 // Any returned row counts, since getInt yields 0 for a null column and still boxes to a
		 // non-null Integer.
		 return id!=null;
	}
    
    /**
	 * This method returns Collection of IKitDIOFundSuiteSelection, each object contains information
	 * regarding fund or suite (mean information about available fund for customer to change the Selection method to 'Choose Suite and fund')
	 *
	 * @pre contractId must be greater than zero<br>
	 *      
	 * @post collection of fund suites, and independent funds is returned
	 *
	 * @param contractId Contract Id
	 * @param companyId Customer/Company Id
	 *
	 * @exception SystemException
	 *
	 * @return Collection of IKitDIOFundSuiteSelection
	 */
	public static Collection<IKitDIOFundSuiteSelection> getIKitDIOFundSuiteSelection(int contractId, String companyId) throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry -> getIKitDIOFundSuiteSelection()");
        }
		
		final String SQL_SELECT_DIO_SUITE_AND_FUNDS = "    SELECT  FFA.FUND_FAMILY_CODE SUITE  , CFH.FUND_INVESTMENTID  , FD.ASSETCLS ASSET_CLASS  , CFH.DEFAULT_INVESTMENT_PCT  FROM PSW100.CONTRACT_FUND_HISTORY CFH  , PSW100.FUND FD   , PSW100.INVESTMENT_OPTION_FUND_FAMILY FFA  WHERE CFH.CONTRACTNUMBER= ?   AND CFH.SELECTEDFLAG='Y'   AND CFH.DEFAULT_INVESTMENT_PCT > 0   AND CFH.END_DATE = '9999-12-31'   AND FD.INVESTMENTID = CFH.FUND_INVESTMENTID  AND FD.FUND_CD =  FFA.FUND_CD   AND FD.INVESTMENTID = FFA.INVESTMENTID  AND NOT (FD.FUND_STATUS_CD = 'CLOS')  ORDER BY ASSET_CLASS, FD.SORTNUMBER  ";
		Connection conn = null;
        ResultSet rs = null;
        PreparedStatement statement = null;
        List<IKitDIOFundSuiteSelection> selectionsList = new ArrayList<IKitDIOFundSuiteSelection>();
        
        try {

            //Get the JDBC connection
            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            //Begin preparing the SQL statement to execute
            statement = conn.prepareStatement(SQL_SELECT_DIO_SUITE_AND_FUNDS);
            statement.setInt(1, contractId);
            
            if (logger.isDebugEnabled()) {
                logger.debug("calling SQL " + "SQL_SELECT_DIO_SUITE_AND_FUNDS");
            }
            
            statement.execute();
            
            rs = statement.getResultSet(); 
            if(rs!=null){
            	while (rs.next()) {
            		IKitDIOFundSuiteSelection selection = new IKitDIOFundSuiteSelection();
            		
            		// Rows without a fund id are skipped entirely, including any suite they name.
            		String fundId = rs.getString("FUND_INVESTMENTID");
            		if(fundId == null || fundId.isEmpty()){
            			continue;
            		}
            		
            		IKitContractFund fund = new IKitContractFund();
            		fund.setFundId(fundId);
            		
            		//GET PERCENTAGE ALLOCATION TO SET UNDER FUND AND IF NECESSARY UNDER SUITE
            		Integer percentageAllocation = new Integer(rs.getInt("DEFAULT_INVESTMENT_PCT")); 
            		// The same percentage object is shared with the suite when this fund starts a
            		// new suite.
            		fund.setPercentageAllocation(percentageAllocation);
            		
            		//GET ASSET CLASS
            		String assetClass = rs.getString("ASSET_CLASS");
            		fund.setAssetClass(assetClass);
            		
            		// Only LCF funds with a non-blank suite are grouped under a suite. Other funds
            		// are listed alone.
            		if(assetClass != null && "LCF".equalsIgnoreCase(assetClass)){
            			
            			String suiteId = rs.getString("SUITE");
            			
            			if(suiteId != null && !suiteId.isEmpty()){
            			
            				IKitSuite suite = null;
            				
            				// Only suite entries are searched, and ids are compared without case.
            				// The scan is linear over the list built so far.
            				for (IKitDIOFundSuiteSelection entry : selectionsList) {
            					if (IKitDIOFundSuiteSelection.SelectionType.SUITE.equals(entry.getType()) 
            							&& entry.getSuite() != null
            							&& suiteId.equalsIgnoreCase(entry.getSuite().getId())) {
            						suite = entry.getSuite();
            						break;
            					}
            				}
            			
            				if (suite == null) {
            				
            					//CREATE A NEW SUITE WHEN IT DOES NOT EXIST YET
            					suite = new IKitSuite();
            					suite.setId(suiteId);
            					// The suite takes the allocation of the first LCF fund seen for
            					// it, in ASSET_CLASS then SORTNUMBER order. Later funds of the
            					// same suite do not change it.
            					suite.setPercentageAllocation(percentageAllocation);
            				
            					// retrieve suite funds
            					Integer totalSuiteFundCount = getTotalSuiteFund(suiteId, companyId);
            					suite.setTotalSuiteFundCount(totalSuiteFundCount);
            				
            					//CREATE CONTAINER FOR THIS SUITE
            					IKitDIOFundSuiteSelection suiteSelection = new IKitDIOFundSuiteSelection();
            					suiteSelection.setSuite(suite);
            					selectionsList.add(suiteSelection);
            				}
            			
            				suite.addFund(fund);
            			}
            		
            		}
            		
            		// Every fund gets its own selection entry, even one already added to a suite
            		// above. So an LCF fund appears both inside its suite and on its own, right
            		// after the suite entry when the suite is first created.
            		selection.setFund(fund);
            		selectionsList.add(selection);
            	}
            }
        } catch (SQLException sqle) {
            throw new SystemException(sqle,
                    "FundDAO.getIKitDIOFundSuiteSelection Problem occurred during getIKitDIOFundSuiteSelection call.");
        } finally {
            close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getIKitDIOFundSuiteSelection");
        }
		
		// Return the final list
		return selectionsList;
	}
	
	/**
	 * Counts funds in the family that are not closed and belong to the given company or carry a
	 * one-blank company id. GROUP BY gives no row when nothing matches, which leaves the total at
	 * 0.
	 */
	public static int getTotalSuiteFund(String suiteID, String companyID) throws SystemException {
	    if (logger.isDebugEnabled()) {
	    	logger.debug("entry -> getTotalSuiteFund");
	    }
	    
	    final String SQL_TOTAL_SUITE_FUNDS = "SELECT COUNT(*) TOTAL_SUITE_FUNDS  FROM   psw100.fund FD,   psw100.INVESTMENT_OPTION_FUND_FAMILY F  WHERE  FD.fund_cd = F.fund_cd  AND F.investmentid = FD.investmentid  AND F.fund_family_code = ?   AND NOT ( FD.fund_status_cd = 'CLOS')  AND FD.company_id IN ( ? , ' ' )  GROUP  BY F.fund_family_code  ";
	    int total = 0;
	    Connection conn = null;
        PreparedStatement statement = null;
        
        try {

            //Get the JDBC connection
            conn = getDefaultConnection(className, "jdbc/customerService");
            //Begin preparing the SQL statement to execute
            statement = conn.prepareCall(
            		SQL_TOTAL_SUITE_FUNDS);
            
            if (logger.isDebugEnabled()) {
	            logger.debug("Calling SQL: "+SQL_TOTAL_SUITE_FUNDS);
            }
            
            statement.setString(1, suiteID);
            statement.setString(2, companyID);
            
            ResultSet rs = statement.executeQuery();
            
            if(rs.next()) {
            	total=rs.getInt("TOTAL_SUITE_FUNDS");
            }
            
        } catch (SQLException sqle) {
            throw new SystemException(sqle,"Problem occurred during SQL_TOTAL_SUITE_FUNDS sql call.");
        } finally {
            close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) {
	    	logger.debug("exit <- getTotalSuiteFund");
	    }
        
        return total;
    }
    
    
    /**
     * This method is used to get the Asset Allocation Fund and Suite List corresponding to contractNumber.
     *
     * @exception SystemException is thrown if any error occured during the process.
     *
     * @return Map of asset class id to asset class.
     *
     */

    public static Map<String, IKitAssetClass> getAssetAllocationFundsAndSuites(int contractId, String companyId) throws SystemException {
        
        final String SQL_GET_EKIT_ASSET_FUNDS_WITH_LIFE_CYCLE_DTL_AND_SUITE = " SELECT  FF.FUND_FAMILY_CODE SUITE  , FF.FUND_FAMILY_DESC SUITE_NAME  , CF.FUND_INVESTMENTID   , FD.ASSETCLS ASSET_CLASS  , F.RETIREMENT_DATE_MIN START_DATE  , F.RETIREMENT_DATE_MAX END_DATE  , FF.DISPLAY_ORDER DISPLAY_ORDER FROM PSW100.CONTRACTFUNDS CF  , PSW100.FUND FD  , PSW100.UNDERLYING_FUND F  , PSW100.FUND_FAMILY FF  , PSW100.INVESTMENT_OPTION_FUND_FAMILY FFA  WHERE CF.CONTRACTNUMBER= ?  AND CF.SELECTEDFLAG='Y'   AND FD.INVESTMENTID = CF.FUND_INVESTMENTID  AND FD.FUND_CD =  F.FUND_CD   AND FFA.FUND_CD = F.FUND_CD  AND FFA.INVESTMENTID = FD.INVESTMENTID  AND FFA.ASSETCLS = FD.ASSETCLS  AND FFA.FUND_FAMILY_CODE = FF.FUND_FAMILY_CODE  AND FFA.ASSETCLS = FF.FUND_FAMILY_CATEGORY_CD  AND F.FUND_FAMILY_CD NOT IN ('N','' )  AND NOT (FD.FUND_STATUS_CD = 'CLOS')  ORDER BY ASSET_CLASS,  FF.DISPLAY_ORDER, FD.SORTNUMBER ";
        Map<String, IKitAssetClass> assetClasses = null;
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

        try {
            // The map is keyed by asset class id. Being a HashMap, it does not keep the query's
            // ORDER BY between classes.
            assetClasses = new HashMap<String, IKitAssetClass>();
            //Get the JDBC Connection
            conn = getDefaultConnection(className, "jdbc/customerService");

            //create a statement object
            statement = conn.prepareStatement(SQL_GET_EKIT_ASSET_FUNDS_WITH_LIFE_CYCLE_DTL_AND_SUITE);
            statement.setInt(1, contractId);
            resultSet = statement.executeQuery();
            
            IKitAssetClass assetClass;
            
            if (resultSet != null) {
                while (resultSet.next()) {
                	assetClass = null;
                	String assetClassStr = resultSet.getString("ASSET_CLASS");
                	
                	// Rows without an asset class are skipped before any class or suite is
                	// created.
                	if(assetClassStr == null || assetClassStr.isEmpty()){
                		continue;
                	}
                	
                	assetClass = assetClasses.get(assetClassStr);
                
                	if(assetClass == null){
                		assetClass = new IKitAssetClass();
                		assetClass.setId(assetClassStr);
                		assetClasses.put(assetClassStr, assetClass);
                	}
                	
                	if (assetClass != null) {
                		String suiteID = resultSet.getString("SUITE");
                		
                		// The asset class is already in the map at this point. A class whose rows
                		// have no suite stays in the result with no suites.
                		if(suiteID == null || suiteID.isEmpty()){
                			continue;
                		}
                		
    					IKitSuite suite = assetClass.addSuite(suiteID);
    					// Name and display order are rewritten on every row of the suite, so the
    					// last row's values are kept.
    					suite.setName(resultSet.getString("SUITE_NAME"));
    					suite.setDisplayOrder(new Integer(resultSet.getInt("DISPLAY_ORDER")));
    					
    					// retrieve suite funds
    					if(suite.getTotalSuiteFundCount() == null || suite.getTotalSuiteFundCount().intValue()== 0){
    						int totalSuiteFunds = getTotalSuiteFund(suiteID,companyId);
    						suite.setTotalSuiteFundCount(new Integer(totalSuiteFunds));
    					} 
    					
    					IKitContractFund fund = new IKitContractFund();
    					fund.setFundId(resultSet.getString("FUND_INVESTMENTID"));
    					
    					// Start and end dates are only copied for LCF funds. Other funds keep
    					// whatever the fund object holds by default.
    					if (assetClass != null && "LCF".equalsIgnoreCase(assetClassStr)) {
    							fund.setStartDate(resultSet.getString("START_DATE"));
    							fund.setEndDate(resultSet.getString("END_DATE"));
    					}
    					
    					suite.addFund(fund);
    				}
    			}
    		}
    		
    		resultSet.close();
    		
       } catch (SQLException sqle) {
           throw new SystemException(sqle, "Problem occurred during call.");
       } finally {
           close(statement, conn);
       }

       return assetClasses;
    }
    
    /**
	 * This method is used to get Fund Fee Waivers Information
	 * 
	 * @return list of fund investment ids with a fee waiver
	 * @throws SystemException
	 */
	public static List<String> getFundFeeWaiverIndicator() throws SystemException {
		if (logger.isDebugEnabled()) {
            logger.debug("entry <- FundDAO.getFundFeeWaiverIndicator()");
        }
		// DISTINCT returns each fund id once, however many FWI footnotes it has.
		final String SQL_GET_UG_CONTRACTFUND_FEEWAIVER = "SELECT DISTINCT FUND_INVESTMENTID FROM PSW100. FUNDFOOTNOTE WHERE WEBPAGE = 'FWI'";
		List<String> list = new ArrayList<String>();
       Connection conn = null;
       PreparedStatement statement = null;
       ResultSet rs = null;
       try {
           //Get the JDBC connection
           conn = getReadUncommittedConnection(className,
                   "jdbc/customerService");
           statement = conn.prepareStatement(SQL_GET_UG_CONTRACTFUND_FEEWAIVER);
           rs = statement.executeQuery();
           if(rs!=null){
               while(rs.next()){
                   list.add( rs.getString(1));
               }
           }
       } catch (SystemException se) {
           throw new SystemException(se, "Problem occurred during call getFundFeeWaiverIndicator.");
       } catch (SQLException sqle) {
           throw new SystemException(sqle,
                   "Problem occurred during call getFundFeeWaiverIndicator.");
       } finally {
           close(statement, conn);
       }
       if (logger.isDebugEnabled()) {
           logger.debug("entry <- FundDAO.getFundFeeWaiverIndicator()");
       }
      //Return the result
       return list;
   
   }
	
	/**
	 * This method is used to get Fund Fee Waivers Information as of the given period ending date
	 * 
	 * @param periodendingDate - period end date used to get the effective date
	 * @return list of fund investment ids with a fee waiver
	 * @throws SystemException
	 */
	public static List<String> getFundFeeWaiverIndicator(Date periodendingDate) throws SystemException {
		// The subquery picks the latest effective date not after the period end across the whole
		// history table, with no WEBPAGE filter. Only FWI/999 rows on exactly that date are
		// returned. If that date holds no such rows, the list is empty even when earlier dates had
		// some.
		final String SQL_GET_UG_CONTRACTFUND_PEPFEEWAIVER = "  SELECT a.FUND_INVESTMENTID FROM \t\t\t\t\tPSW100. FUND_FOOTNOTE_HIST a WHERE a.WEBPAGE = 'FWI' and a.FOOTNOTESYMBOL = '999' and        EFFECTIVE_DATE = (SELECT MAX(EFFECTIVE_DATE) FROM                   PSW100. FUND_FOOTNOTE_HIST  WHERE EFFECTIVE_DATE <= ? )   FOR READ ONLY  ";
		List<String> list = new ArrayList<String>();
		   Connection  conn = null;
		   PreparedStatement statement = null;
		   ResultSet rs = null;
		   if (logger.isDebugEnabled()) {
			   logger.debug("Entry -> getFundFeeWaiverIndicator");
		   }
		   try {
			   conn = getReadUncommittedConnection(className,"jdbc/customerService");
			   java.sql.Date periodendDate = SqlSupport.convertToSqlDate(periodendingDate);
			   statement = conn.prepareStatement(SQL_GET_UG_CONTRACTFUND_PEPFEEWAIVER);
			   statement.setDate(1, periodendDate);
			   rs = statement.executeQuery();
			   if(rs!=null){
				   while(rs.next()){
					   list.add(rs.getString(1));
				   }
			   }   
		   } catch (SQLException sqle) {
			   throw new SystemException(sqle, "FundDAO.getFundFeeWaiverIndicator  Failed");
		   }finally{
		   		close(statement, conn);
		   }
		   if (logger.isDebugEnabled()) {
			   logger.debug("Exit <- getFundFeeWaiverIndicator");
		   }
		   //Return the result
		   return list;
	   }
    
	  /**
     * This method is used to get the As of Date for web pages.
     * 
     * @return: As Of Date
     */
     
     public static Date getAsOfDateForWebPage() throws SystemException {
         
         final String GET_AS_OF_DATE = 
             "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE "
                     + "FROM PSW100. " + "RF_RUNDATE_CS "
                     + " WHERE CYCLE_ID='CURPRCDT' and BUSINESS_UNIT = 'CS'";
         final String methodName = "getAsOfDateForWebPage";
         LogUtility.logEntry(logger, methodName);
         Connection connection = null;
         ResultSet resultset = null;
         PreparedStatement preparedStatement = null;
         Date asOfDate = null;
         try {
             
             connection = getDefaultConnection(className,
                     "jdbc/customerService");
             logger.debug("Executing " + "GET_AS_OF_DATE Query: " + GET_AS_OF_DATE);
             preparedStatement = connection.prepareStatement(GET_AS_OF_DATE);

             resultset = preparedStatement.executeQuery();        
            
             // Every row is read and the last CYCLE_DATE wins. With no rows, null is returned
             // rather than an exception.
             while (resultset.next()) {
                 asOfDate = resultset.getDate("CYCLE_DATE");  
                 
             }
         } catch (SQLException sqle) {

             throw new SystemException(sqle, "Problem occurred: "
                     + "SELECT BUSINESS_UNIT, CYCLE_ID, CYCLE_DATE FROM PSW100."
                     + "RF_RUNDATE_CS "
                     + " WHERE CYCLE_ID='RUNDATE' and BUSINESS_UNIT = ?"
                     + " with business_unit: " + "CS");
         } finally {
             
             close(preparedStatement, connection);
         }

         LogUtility.logExit(logger, methodName);
         return asOfDate;
     }
}
