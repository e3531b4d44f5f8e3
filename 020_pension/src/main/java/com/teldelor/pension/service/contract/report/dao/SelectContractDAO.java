/*
 * Runs the contract-list stored procedure for the contract selector and turns its rows into a
 * SelectContractReportData page. getReportData binds the client, site, sort, paging, role and
 * search filters from the ReportCriteria, reads the total count from an output parameter, and
 * builds one SelectContract per result row. When the requested site has no matches, it reruns the
 * same call against the other site, but only to record whether contracts exist there. The class
 * cannot be instantiated, and the map built in the static block translates report sort fields to
 * procedure column names.
 */
package com.teldelor.pension.service.contract.report.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.report.valueobject.SelectContract;
import com.teldelor.pension.service.contract.report.valueobject.SelectContractReportData;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * This is the corresponding DAO class for the "Contract Selector Contract
 * List/Search".
 * 
 */
public class SelectContractDAO extends BaseDatabaseDAO {

    private static final String GET_CONTRACT_LIST = "{call EZK100.GET_CONTRACT_LIST(?,?,?,?,?,?,?,?,?,?)}";

    private static final String className = SelectContractDAO.class.getName();

    private static final Logger logger = Logger.getLogger(SelectContractDAO.class);

    /**
     * Filled once in the static block and read only through criteria.getSortPhrase.
     */
    private static final Map fieldToColumnMap = new HashMap();

    /*
     * Uses a HashMap to associate report fields to database columns
     */
    static {
        fieldToColumnMap.put("contractName", "CONTRACT_NAME");
        fieldToColumnMap.put("contractNumber", "CONTRACT_ID");
        fieldToColumnMap.put("lastPayrollAllocationAmount", "LAST_ALLOCATION_AMOUNT");
        fieldToColumnMap.put("forPayrollEndingDate", "LAST_ALLOCATION_APPLIC_DT");
        fieldToColumnMap.put("investedDate", "LAST_ALLOCATION_INVEST_DT");
    }

    /**
     * Do not allow instances to be created.
     */
    private SelectContractDAO() {
    }

    /**
     * Static method for performing a Contracts Search.
     * 
     * @param criteria
     *            - ReportCriteria object
     * @return ReportData holding the Contracts matching the criteria specified
     * @throws SystemException
     */

    public static ReportData getReportData(ReportCriteria criteria) throws SystemException {

        if (logger.isDebugEnabled()) { 
            logger.debug("entry -> getContractList"); 
            logger.debug("Report criteria -> " + criteria.toString());
        }

        Connection conn = null;
        CallableStatement statement = null; 
        ResultSet resultSet = null;
        SelectContractReportData vo = null;

        try {

            conn = getReadUncommittedConnection(className, "jdbc/customerService");
            
            statement = conn.prepareCall(GET_CONTRACT_LIST);
            if (logger.isInfoEnabled()) { 
            	logger.debug("Calling Stored Procedure: " + GET_CONTRACT_LIST); 
			}
            
            // Bound as parameter 6 on every call; no criteria value can change it.
            String diDuration = "24"; // hard-coded for now

            // Parameters 1 to 8 are positional inputs bound in the order the procedure declares; 9
            // and 10 are outputs and must be registered before execute.
            statement.setBigDecimal(1, convertStringToBigDecimal((String) criteria
                    .getFilterValue("clientId"), "clientId", className));
            statement.setString(2, (String) criteria.getFilterValue("siteLocation"));
            // The sort phrase goes through fieldToColumnMap, so a sort on contractNumber is sent
            // as CONTRACT_ID.
            statement.setString(3, criteria.getSortPhrase(fieldToColumnMap));
            statement.setInt(4, criteria.getPageSize());
            statement.setInt(5, criteria.getStartIndex());
            statement.setString(6, diDuration);
            statement.setString(7, (String) criteria.getFilterValue("role"));
            statement.setString(8, (String) criteria.getFilterValue("searchString"));
            statement.registerOutParameter(9, Types.INTEGER);
            statement.registerOutParameter(10, Types.DECIMAL);

            statement.execute();

            // In JDBC this is null when the first result is not a result set, which is why the
            // loop below is guarded; in that case the details become an empty list.
            resultSet = statement.getResultSet();

            // Read after execute; this count is stored on the report data and decides whether the
            // other-site check below runs.
            int totalCount = statement.getInt(9);

            vo = new SelectContractReportData(criteria, totalCount);

            List contracts = new ArrayList();

            if (resultSet != null) {
                while (resultSet.next()) {
                    // A SQL NULL CONTRACT_ID is read as 0 by getInt, while NULL amounts and dates
                    // come back as null.
                    SelectContract item = new SelectContract( getString(resultSet, "CONTRACT_NAME"),
                            resultSet.getInt("CONTRACT_ID"),
                            resultSet.getBigDecimal("LAST_ALLOCATION_AMOUNT"),
                            resultSet.getDate("LAST_ALLOCATION_APPLIC_DT"),
                            resultSet.getDate("LAST_ALLOCATION_INVEST_DT") );
                    contracts.add(item);
                }
            }

            // Set even when no rows came back, so callers get an empty list rather than null.
            vo.setDetails(contracts);
            
            /*
             * Check if Contracts exist for client but on the other site
             * if none are found in the site being checked.
             */
            if (totalCount == 0) {
                // Just switch the site
            	String siteLocation = (String) criteria.getFilterValue("siteLocation");
            	// Worked case: "ny" in any case reruns with "US", and every other value, including
            	// "US", reruns with "NY". A missing siteLocation filter throws
            	// NullPointerException here, which is not wrapped below.
            	if (siteLocation.equalsIgnoreCase("ny")) {
            		statement.setString(2, "US");
            	} else
            		statement.setString(2, "NY");
            	
        		// Only parameter 2 changes; every other binding, including paging and search, is
        		// reused from the first call.
        		statement.execute();
        		// The rerun's rows are never read, so the details and count already stored on the
        		// report data still describe the original site.
        		totalCount = statement.getInt(9);
        		
        		// If we find Contracts (but weren't before), then set the indicator
        		if (totalCount > 0) {
        			vo.setContractExistsOnTheOtherSite(true);
        		}
            }
        } catch (SQLException e) {
            // Only SQLException is wrapped, and the message carries the criteria so the failing
            // request can be identified.
            throw new SystemException(e, className, "getReportData",
                    "Problem occurred during GET_CONTRACT_LIST stored proc call. "
                    + "ReportCriteria parameters are: " + criteria.toString());
        } finally {
                // Runs whether the call succeeded or threw, handing the statement and connection
                // to the base close helper on both paths.
                close(statement, conn);
        }

        if (logger.isDebugEnabled())  { logger.debug("exit <- getContractList"); }

        // On a normal return this is never null, because it is assigned as soon as the count is
        // read.
        return vo;
    }
}
