package com.teldelor.pension.service.fund.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.fund.fandp.valueobject.FandpFilterCriteria;
import com.teldelor.pension.service.fund.valueobject.FundOfferingUnitValueHistory;
import com.teldelor.pension.service.fund.valueobject.GARates;
import com.teldelor.pension.service.fund.valueobject.GuaranteedFundInterestRates;
import com.teldelor.pension.service.fund.valueobject.WarrantyValidationVO;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Retrieves fund/class data from the database through static calls.
 */

public class FundDAO extends BaseDatabaseDAO {
	/**
	 * Shared by all callers and replaced as a whole on every getFundPerformance call, not merged.
	 */
	public static Map<String, Date> standardDeviationAsOfDates = new java.util.HashMap<String, Date>();

	public static final String className = FundDAO.class.getName();
	public static final Logger logger = Logger.getLogger(FundDAO.class);
	
    /**
     * @param contractId
     * @throws SystemException
     */
    public static GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingContract(String contractId) throws SystemException {
        Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        GuaranteedFundInterestRates guaranteedFundInterestRates = new GuaranteedFundInterestRates();
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
        	statement = conn.prepareStatement("call VF100.SELECT_INTEREST_RATES_VF(?)");
        	
        	if (logger.isDebugEnabled())
        		logger.debug("calling GET_GUA_INT_RATES_USING_CONTRACTID");
            
        	// A null or non-numeric contractId throws NumberFormatException here, which is not
        	// wrapped in SystemException.
        	statement.setInt(1, Integer.parseInt(contractId));
        	statement.execute();
        	rs = statement.getResultSet();
            if(rs != null){
                while (rs.next()) {
                	String fundId = rs.getString("FUNDID").trim();
                	contractId = rs.getString("CONTRACTNUMBER").trim();
                    // The effective dates come only from the 3YC row; the 5YC and 10YC rows supply
                    // rates only. Rows with any other fund id are ignored.
                    if(StringUtils.equals(fundId, "3YC")) {
                    	guaranteedFundInterestRates.setCurrentEffectiveDate(rs.getDate("CURRENTEFFECTIVEDATE"));
                    	guaranteedFundInterestRates.setPreviousEffectiveDate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
                    	// getDouble returns 0 for a SQL NULL rate, so a missing rate and a zero
                    	// rate look the same.
                    	guaranteedFundInterestRates.setCurrent3YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious3YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                    if(StringUtils.equals(fundId, "5YC")) {
                    	guaranteedFundInterestRates.setCurrent5YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious5YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                    if(StringUtils.equals(fundId, "10YC")) {
                    	guaranteedFundInterestRates.setCurrent10YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious10YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                }
            }
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.getGuaranteedFundInterestRatesUsingContract Problem occurred during call."); 
        } finally { 
        	// Runs on both success and failure, so the statement and connection are released even
        	// when SystemException is thrown.
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled())
        	logger.debug("exit <- getGuaranteedFundInterestRatesUsingContract");
        
        return guaranteedFundInterestRates;
    }
	
    /**
     * @param rateType
     * @throws SystemException
     */
    public static GuaranteedFundInterestRates getGuaranteedFundInterestRatesUsingRateType(String rateType) throws SystemException {
        Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        GuaranteedFundInterestRates guaranteedFundInterestRates = new GuaranteedFundInterestRates();
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
        	statement = conn.prepareStatement("call VF100.SELECT_CLASS_INTEREST_RATES(?)");
        	
        	if (logger.isDebugEnabled())
        		logger.debug("calling GET_GUA_INT_RATES_USING_RATETYPE");
            
        	statement.setString(1, rateType);
        	statement.execute();
        	rs = statement.getResultSet();
            if(rs != null) {
                while (rs.next()) {
                	String fundId = rs.getString("FUNDID").trim();
                    if(StringUtils.equals(fundId, "3YC")) {
                    	guaranteedFundInterestRates.setCurrentEffectiveDate(rs.getDate("CURRENTEFFECTIVEDATE"));
                    	guaranteedFundInterestRates.setPreviousEffectiveDate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
                    	guaranteedFundInterestRates.setCurrent3YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious3YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                    if(StringUtils.equals(fundId, "5YC")) {
                    	guaranteedFundInterestRates.setCurrent5YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious5YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                    if(StringUtils.equals(fundId, "10YC")) {
                    	guaranteedFundInterestRates.setCurrent10YrInterestRate(rs.getDouble("CURRENTINTERESTRATE"));
                    	guaranteedFundInterestRates.setPrevious10YrInterestRate(rs.getDouble("PREVIOUSINTERESTRATE"));
                    }
                }
            }
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.getGuaranteedFundInterestRatesUsingRateType Problem occurred during call."); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled())
        	logger.debug("exit <- getGuaranteedFundInterestRatesUsingRateType");
        
        return guaranteedFundInterestRates;
    }
	    
    
    /**
     * Retrieves the objects identified with the capability of meeting
     * fiduciary standards.
     *  
     * @param selectedFunds
     * @return WarrantyValidationVO
     * @throws SystemException
     */
    public static WarrantyValidationVO evaluateFSW(String selectedFunds) 
    						throws SystemException {    
        if (logger.isDebugEnabled()) {
            logger.debug("Entry <- FundDAO.evaluateFSW()");
        }
        
        FiduciaryStandardsWarrantyDao fswDao = null;
        WarrantyValidationVO warrantyValidationVO = new WarrantyValidationVO();
        Map<String, Integer> selectedFundsByAssetClass = new HashMap<String, Integer>();
        List<String> failedAssetClasses = new ArrayList<String>();
        String assetClass;
        Integer selectedCount, requiredCount;
        String fiduciaryWarranteeGroupNo;
       
        try {
            fswDao = new FiduciaryStandardsWarrantyDao(selectedFunds);
            ResultSet rs = fswDao.getResultSet();            
            // asset classes whose group number is alphabetic are collected here; they only fail
            // when none of them meets its required count
            Set<String> tempSet = new HashSet<String>();
            // Starts true so that, with no passing alphabetic row, the collected shortfalls are
            // reported. With no alphabetic rows at all, tempSet is empty and nothing is added.
            boolean isFailedAssetClassExist = true;
            while(rs.next()) {
            	assetClass = rs.getString("FSW_PRIMARY_ASSETCLS");
            	selectedCount = rs.getInt("SELECTED_COUNT");
            	requiredCount = rs.getInt("REQUIRED_COUNT");
            	fiduciaryWarranteeGroupNo = rs.getString("FIDUCIARY_WARRANTEE_GROUP_NO");
            	
            	// Selected counts are summed across rows of the same asset class. Example: rows
            	// with 2 and 1 selected for one class store 3.
            	if (selectedFundsByAssetClass.containsKey(assetClass)) {
            		Integer value = selectedFundsByAssetClass.get(assetClass);
            		value = value + selectedCount;
            		selectedFundsByAssetClass.put(assetClass, value);
            	} else {
            		selectedFundsByAssetClass.put(assetClass, selectedCount);
            	}
            	
            	if ( ! StringUtils.isAlphaSpace(fiduciaryWarranteeGroupNo)) {
	            	// Numerically grouped rows, and rows whose group number is null, fail
	            	// independently: each row with a shortfall adds its asset class, so an asset
	            	// class can appear once per failing row.
	            	if ( selectedCount < requiredCount) {
	        			failedAssetClasses.add(assetClass);
	        		}
            	} else if ((selectedCount < requiredCount)) {
            		tempSet.add(assetClass);
            	} else {
            		// One alphabetic row meeting its required count clears the shortfall for all
            		// alphabetic rows. Example: rows B (group "X", 0 of 1) and C (group "Y", 1 of
            		// 1) leave nothing failed, because C passes.
            		isFailedAssetClassExist = false;
            		
            	}
            }
            // at least one grouped asset class met its requirement, so the grouped ones do not fail
            if (!isFailedAssetClassExist) {
            	tempSet.clear();
            } else {
            	 failedAssetClasses.addAll(tempSet);
            }
            // setup the map with fund classes and number of funds selected per fund class
            warrantyValidationVO.setSelectedFundsByAssetClass(selectedFundsByAssetClass);
            
            // setup the list with fund classes that fail the minimum requirements of 
            // fiduciary standards warranty
            warrantyValidationVO.setFailedAssetClasses(failedAssetClasses);            
            
        } catch (SQLException e) { 
        	logger.error("Exception occured while executing the call VF100.EVALUATE_FSW(?,?)");
            throw new SystemException(e, "FundDAO.evaluateFSW" + "Problem occurred during call."); 
        } finally {
        	if (fswDao != null)
        		fswDao.close();
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- evaluateFSW");
        }
        return warrantyValidationVO;
    }
    
    /**
     * Retrieve the fund short list for the given search criteria.
     *  
     * @param filterCriteria
     * @return List<String>
     * @throws SystemException
     */
    public static List<String> retrieveFundShortlist(FandpFilterCriteria filterCriteria) 
    						throws SystemException {    
        if (logger.isDebugEnabled()) {
            logger.debug("Entry <- FundDAO.retrieveFundShortlist()");
        }

        List<String> fundIds = new ArrayList<String>();                   
        Connection conn = null;        
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        try {
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUND_SHORT_LIST_VF(?, ?, ?, ?, ?)");
                       
            // The short list options are looked up by these fixed keys, and the procedure's
            // argument order must match them.
            statement.setString(1, filterCriteria.getCompanyName());
            statement.setString(2, filterCriteria.getShortListOption("fundMenu"));
            statement.setString(3, filterCriteria.getShortListOption("shortListType"));
            statement.setString(4, filterCriteria.getShortListOption("conservativeFund"));
            statement.setString(5, filterCriteria.getShortListOption("assetAllocationGroup"));
            
            statement.execute();
            rs = statement.getResultSet();
            
            if (rs != null) {
            	// Ids keep the order the procedure returns and are not de-duplicated.
            	while (rs.next()) {
            		fundIds.add(rs.getString("FUND_INVESTMENTID"));
            	}
            }
            
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.retrieveFundShortlist()" + "Problem occurred during call."); 
        } finally { 
            /* Close the statement and the connection */
            close(statement, conn); 
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.retrieveFundShortlist()");
        }

        return fundIds;
    }	    
	/** 
	 * Gets data from the FundPerformance table and stores the standard
	 * deviation 'as of' dates.
	 * 
	 * @return a HashMap filled with the fund performance data
	 */ 
	public static HashMap<String, Object> getFundPerformance() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry <- FundDAO.getFundPerformance()");
		}
		
		HashMap<String, Object> fundPerformanceTable = new java.util.HashMap<String, Object>();
		
		try {
			// Replaces the shared static map with the 'as of' dates returned by
			// FundPerformanceDAO. That DAO also fills fundPerformanceTable in place, so the
			// returned map and the static field are refreshed together.
			standardDeviationAsOfDates = FundPerformanceDAO.getFundPerformance(fundPerformanceTable);			
		} catch (DAOException e) {
			throw new SystemException(e, "FundDAO.getFundPerformance() - fundPerformanceTable Initialization Failed");
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- FundDAO.getFundPerformance()");
		}
		
		return fundPerformanceTable;
	}

	/**
	 * Returns fund Ids for the given filter criteria, using custom
	 * where clause for a given contract.
	 * 
	 * @param filterCriteria FandpFilterCriteria
	 * @return List<String>
	 * @throws SystemException
	 * 
	 */
	public static List<String> executeCustomQueryByContract(FandpFilterCriteria filterCriteria) throws SystemException{	    
        if (logger.isDebugEnabled()) {
            logger.debug("Entry <- FundDAO.executeCustomQueryByContract()");
        }

        List<String> fundIds = new ArrayList<String>();                   
        Connection conn = null;        
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        try {
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUNDS_FOR_FUNDQUERYTOOL_BY_CONTRACT(?, ?)");

            // The custom where clause goes to the procedure as an ordinary string argument,
            // together with the contract number.
            statement.setInt(1, filterCriteria.getContractNumber());
            statement.setString(2, filterCriteria.getCustomWhereClause());
                        
            statement.execute();
            rs = statement.getResultSet();
            
            if (rs != null) {
            	while (rs.next()) {
            		fundIds.add(rs.getString("investmentid"));
            	}
            }
            
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.executeCustomQueryByContract()" + "Problem occurred during call."); 
        } finally { 
            /* Close the statement and the connection */
            close(statement, conn); 
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.executeCustomQueryByContract()");
        }

        return fundIds;
	}    
	/**
	 * Returns fund Ids for the given filter criteria, using custom
	 * where clause.
	 * 
	 * @param filterCriteria FandpFilterCriteria
	 * @return List<String>
	 * @throws SystemException
	 * 
	 */
	public static List<String> executeCustomQuery(FandpFilterCriteria filterCriteria) throws SystemException{	    
        if (logger.isDebugEnabled()) {
            logger.debug("Entry <- FundDAO.executeCustomQuery()");
        }

        List<String> fundIds = new ArrayList<String>();                   
        Connection conn = null;        
        PreparedStatement statement = null;
        ResultSet rs = null;
        
        try {
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_FUNDS_FOR_FUNDQUERYTOOL(?, ?, ?, ?, ?, ?)");

            // The first procedure argument is always sent as SQL NULL.
            statement.setString(1, null);
            statement.setString(2, filterCriteria.getFundClass());
            statement.setString(3, filterCriteria.getCompanyName());
            statement.setString(4, filterCriteria.getFundCategories());
            // The mapping is inverted: "N" is sent when NML funds are included and "Y" when they
            // are not. Keep it matching what the procedure expects.
            statement.setString(5, filterCriteria.isIncludeNMLFunds() ? "N":"Y");
            statement.setString(6, filterCriteria.getCustomWhereClause());
                        
            statement.execute();
            rs = statement.getResultSet();
            
            if (rs != null) {
            	while (rs.next()) {
            		fundIds.add(rs.getString("investmentid"));
            	}
            }
            
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.executeCustomQuery()" + "Problem occurred during call."); 
        } finally { 
            /* Close the statement and the connection */
            close(statement, conn); 
        }
        
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- FundDAO.executeCustomQuery()");
        }

        return fundIds;
	}    

	/** 
	 * Gets data from the FundPerformance table for the given dates. 
	 * 
	 * @param rateType
	 * @param fundIds
	 * @param startDate
	 * @param endDate
	 * 
	 * @return array of FundOfferingUnitValueHistory objects
	 */ 
	public static FundOfferingUnitValueHistory[] getFundUnitValueHistories(
			String rateType,
			String [] fundIds,
			Date startDate,
			Date endDate) throws SystemException {
        Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        FundOfferingUnitValueHistory history = null;
        FundOfferingUnitValueHistory[] historyArray = null;
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.GET_GENERIC_FUND_PERFORMANCE(?, ?, ?, ?)");

			if (logger.isDebugEnabled()) logger.debug("calling SQL for risk categories");
            
			java.sql.Date startSQLDate = null;
			java.sql.Date endSQLDate = null;
			
			// A null start or end date is passed as SQL NULL. A non-null one is converted because
			// setDate takes java.sql.Date, not java.util.Date.
			if (startDate != null) {
				startSQLDate = new java.sql.Date(startDate.getTime());
			}
			
			if (endDate != null) {
				endSQLDate = new java.sql.Date(endDate.getTime());	
			}
			
			statement.setDate(1, startSQLDate);	
			statement.setDate(2, endSQLDate);
			// All fund ids travel in one comma-delimited argument, for example {"A1", "B2"} as
			// "A1,B2".
			statement.setString(3, convertArrayToDelimitedString(fundIds, ","));
			statement.setString(4, rateType);
			
			statement.execute();
        	rs = statement.getResultSet();
        	
            ArrayList<FundOfferingUnitValueHistory> list = new ArrayList<FundOfferingUnitValueHistory>();

            if(rs != null){
                while (rs.next()) {
                	history = new FundOfferingUnitValueHistory();
                	history.setId(rs.getString("FUND_INVESTMENTID"));
                	history.setRateType(rs.getString("RATETYPE"));
                	history.setUnitValue(rs.getBigDecimal("UNITVALUE"));
                	history.setEffectiveDate(rs.getDate("EFFECTIVEDATE"));
                	
                	list.add(history);
                }
            }
            
            // On success the result is never null; no rows give a zero-length array.
            historyArray = new FundOfferingUnitValueHistory[list.size()];
            historyArray = list.toArray(historyArray);
        } catch (SQLException e) { 
            e.printStackTrace();
            throw new SystemException(e, "FundDAO.getFundUnitValueHistories" + "Problem occurred during call."); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) {
        	logger.debug("exit <- getFundUnitValueHistories");
        }
        
        return historyArray;
	}
    
	/** 
	 * Gets the guaranteed interest rates for every fund class rate type. 
	 * 
	 * @return hashmap keyed by rate type, holding maps of GARates keyed by fund id
	 */ 
	public static HashMap<String, Map<String, GARates>> getGARatesForAllRateTypes() throws SystemException {
		if (logger.isDebugEnabled()) logger.debug("calling FundDAO.getGARatesForAllRateTypes");
        
		Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        HashMap<String, Map<String, GARates>> allGARatesTable = new java.util.HashMap<String, Map<String, GARates>>();
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
        	        	
        	//get the ratetypes from the fund classes
        	Set<String> rateTypes = FundDAO.getAllFundClasses().keySet();
            Iterator<String> rateTypesIterator = rateTypes.iterator();
        	 
            //for each ratetype get the guaranteed rates 
            while (rateTypesIterator.hasNext()) {
            	String rateType = rateTypesIterator.next();
            	Map<String, GARates> guaranteedRatesMap = new java.util.HashMap<String, GARates>();
            	statement = conn.prepareStatement("call VF100.SELECT_CLASS_INTEREST_RATES(?)");
	        	statement.setString(1, rateType);
	        	statement.execute();
	        	rs = statement.getResultSet();
	        	
	        	if(rs != null){
	                while (rs.next()) {
	                	GARates guaranteedRates = new GARates();
	                	guaranteedRates.setFundid(rs.getString("FUNDID").trim());
	                	guaranteedRates.setCurrenteffectivedate(rs.getDate("CURRENTEFFECTIVEDATE"));
	                	guaranteedRates.setCurrentinterestrate(rs.getBigDecimal("CURRENTINTERESTRATE"));
	                	guaranteedRates.setPreviouseffectivedate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
	                	guaranteedRates.setPreviousinterestrate(rs.getBigDecimal("PREVIOUSINTERESTRATE"));
	                	// Keyed by the trimmed fund id, so a later row with the same fund id
	                	// replaces an earlier one.
	                	guaranteedRatesMap.put(guaranteedRates.getFundid(), guaranteedRates);
	                }
	        	}
	        	
	        	// Every rate type gets an entry, holding an empty map when the procedure returns
	        	// no rows.
	        	allGARatesTable.put(rateType, guaranteedRatesMap);
            }
            
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.getGARatesForAllRateTypes Problem occurred during call."); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) logger.debug("exit <- getGARatesForAllRateTypes");
        
        return allGARatesTable;
	}
    
	/** 
	 * Gets the guaranteed interest rates for the given contract. 
	 * 
	 * @param contractNumber
	 * 
	 * @return hashmap of GARates objects with hashmap keys being the fundids
	 */ 
	public static Map<String, GARates> getGARatesForContract(String contractNumber) throws SystemException {
		if (logger.isDebugEnabled()) logger.debug("calling FundDAO.getGARatesForContract");
        
		Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        Map<String, GARates> contractGARates = new java.util.HashMap<String, GARates>();
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("call VF100.SELECT_INTEREST_RATES_VF(?)");
                        
			// The contract number is bound as a string here, while
			// getGuaranteedFundInterestRatesUsingContract binds the same procedure's argument as
			// an int.
			statement.setString(1, contractNumber);		
			statement.execute();
        	rs = statement.getResultSet();

        	if(rs != null){
                while (rs.next()) {
                	GARates guaranteedRates = new GARates();
                	guaranteedRates.setFundid(rs.getString("FUNDID").trim());
                	guaranteedRates.setCurrenteffectivedate(rs.getDate("CURRENTEFFECTIVEDATE"));
                	guaranteedRates.setCurrentinterestrate(rs.getBigDecimal("CURRENTINTERESTRATE"));
                	guaranteedRates.setPreviouseffectivedate(rs.getDate("PREVIOUSEFFECTIVEDATE"));
                	guaranteedRates.setPreviousinterestrate(rs.getBigDecimal("PREVIOUSINTERESTRATE"));
                	// Keyed by the trimmed fund id; a later row with the same fund id replaces an
                	// earlier one.
                	contractGARates.put(guaranteedRates.getFundid(), guaranteedRates);
                }
            }
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.getGARatesForContract Problem occurred during call."); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled()) logger.debug("exit <- getGARatesForContract");
        
        return contractGARates;
	}
    
	/**
	 * Gets the default 'as of' date from table PSW100.RF_RUNDATE_CS using business_unit = "UV"
	 * 
	 * @return 'as of' date
	 */
	public static Date getReportAsOfDate() throws SystemException {
		// The default report date is the cycle date stored for business unit "UV".
		return getCurrentAsOfDateByContext("UV");
	}
	
	/**
	 * Gets the default/current 'as of' date from table PSW100.RF_RUNDATE_CS based on input business_unit parameter.
	 * 
	 * @return asOfDate by contract's context
	 */
	public static Date getCurrentAsOfDateByContext(String business_unit) throws SystemException {
		if (logger.isDebugEnabled())
			logger.debug("calling FundDAO.getCurrentAsOfDateByContext");
        
		Connection conn = null;   
        PreparedStatement statement = null; 
        ResultSet rs = null; 
        Date asOfDate = null;
        
        try  { 
        	conn = getReadUncommittedConnection(className, "jdbc/customerService");
            statement = conn.prepareStatement("SELECT business_unit, cycle_date FROM PSW100.RF_RUNDATE_CS WHERE business_unit = ?");            
			statement.setString(1, business_unit);		
			statement.execute();
            rs = statement.getResultSet();
            
        	// Only the first matching row is read. The result is null when the business unit has
        	// no row.
        	if (rs != null && rs.next()) {
        		asOfDate = rs.getDate("CYCLE_DATE");
        	}
        } catch (SQLException e) { 
            throw new SystemException(e, "FundDAO.getCurrentAsOfDateByContext Problem occurred during call, for the business_unit = " + business_unit); 
        } finally { 
        	close(statement, conn);
        }
        
        if (logger.isDebugEnabled())
			logger.debug("exit <- getCurrentAsOfDateByContext");
        
        return asOfDate;
	}

}
