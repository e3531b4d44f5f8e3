/*
 * Reads employee vesting parameter rows from the CSDB connection supplied by the validation
 * auxiliary data. The contract id and profile id of the employee's CSDB record are the keys, and
 * only rows effective on or before today are read. One query loads every parameter name and value,
 * oldest first, for the HOS parameter check. A second query fetches only the most recent
 * FULLY_VESTED_IND value. Both methods return a default without querying when there is no CSDB
 * record, and both close their JDBC resources in finally blocks.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.vesting.EmployeeVestingParameter;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.ListIterator;

import org.apache.commons.lang.StringUtils;

public class EmployeeVestingHelper {    
    
	/**
	 * Ascending effective_date order means the last row in the result is the most recent one.
	 */
	private static final String SQL_SELECT_VESTING_PARAM = 
		"select parameter_name as name, parameter_value as value from EZK100.EMPLOYEE_VESTING_PARAMETER " +
		"where contract_id = ? and profile_id = ? and effective_date <= ? order by effective_date " +
		"for fetch only";
	
	/**
	 * Descending order, so the first row returned is the latest fully-vested indicator.
	 */
	private static final String SQL_SELECT_FULLY_VESTED = 
		"select parameter_value as value from EZK100.EMPLOYEE_VESTING_PARAMETER " +
		"where contract_id = ? and profile_id = ? and effective_date <= ? " +
		"and parameter_name = 'FULLY_VESTED_IND' order by effective_date desc " +
		"for fetch only";

	//to check if any param required to calculate HOS vesting is missing: not fully vested,
	//PLAN_YTD_HRS_WORKED not provided and PREVIOUS_YRS_OF_SERVICE not provided or blank
	public static boolean missingParamToCalculateHOSVesting(EmployeeValidationAuxData auxData) throws SystemException {
		// A null list (no CSDB record) and an empty list both fall through to returning true.
		List<EmployeeVestingParameter> lists = getEmployeeVestingParameters(auxData);
		if (lists != null && lists.size() != 0) {
			// Walks from the end of the ascending list, so newer rows are examined before older
			// ones.
			ListIterator<EmployeeVestingParameter> it = lists.listIterator(lists.size());
			Boolean fullyVested = null;
			
			while(it.hasPrevious()) {
				EmployeeVestingParameter evp = it.previous();
				String name = evp.getName();
				// Only the newest FULLY_VESTED_IND decides: "Y" means nothing is missing; any
				// other value is remembered and skipped. Older indicator rows then match none of
				// the checks below.
				if (name.equals("FULLY_VESTED_IND") && fullyVested == null) {
					fullyVested = "Y".equals(evp.getValueAsString()); 
					if (fullyVested) {
						return false;
					} else {
						continue;
					}
				}
				
				// Any PLAN_YTD_HRS_WORKED row counts, whatever its value.
				if ("PLAN_YTD_HRS_WORKED".equals(name)) {
					return false;
				} 
				
				// A PREVIOUS_YRS_OF_SERVICE row counts only when its value is non-blank. For
				// example, rows [PREVIOUS_YRS_OF_SERVICE " ", FULLY_VESTED_IND "N"] read in
				// reverse give "N" (skipped), then a blank value (ignored), so the method returns
				// true.
				if ("PREVIOUS_YRS_OF_SERVICE".equals(name)
						&& StringUtils.isNotBlank(evp.getValueAsString())) {
					return false;
				} 
			}

			return true;
		}
		
		return true;
	}
	
	/**
	 * Returns false without touching the database when there is no CSDB record.
	 */
	public static boolean isFullyVested(EmployeeValidationAuxData auxData) throws SystemException {
        EmployeeData dataOnCSDB = auxData.getDataOnCSDB();
        
        if (dataOnCSDB == null) {
            return false;
        }
        
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        try {
            conn = auxData.getCSDBConnection();
            // prepareCall returns a CallableStatement, which is a PreparedStatement, so the
            // parameter setters below apply.
            stmt = conn.prepareCall(EmployeeVestingHelper.SQL_SELECT_FULLY_VESTED);
            stmt.setInt(1, dataOnCSDB.getContractId());
            stmt.setLong(2, dataOnCSDB.getProfileId());
            // Today's date is the cutoff, so rows with a future effective date are ignored.
            stmt.setDate(3, new java.sql.Date(System.currentTimeMillis()));  
            
            rs = stmt.executeQuery();
            // Only the first row, the latest indicator, is read. No rows means not fully vested.
            if (rs.next()) {
            	return "Y".equals(rs.getString("value"));
            }
            
            return false;
        } catch (SQLException e) {
            throw new SystemException(e, EmployeeVestingHelper.class.getName(),
                    "getEmployeeVestingParameters", "Fail to get employee vesting parameters");
        } finally {
            // Runs on every return and on the wrapped exception, so the connection is released in
            // all cases.
            DBAccessHelper.close(conn, stmt, rs);
        }
	}
	
    /**
     * Returns null when there is no CSDB record; otherwise returns every row effective by today,
     * oldest first, possibly empty.
     */
    private static List<EmployeeVestingParameter> getEmployeeVestingParameters(EmployeeValidationAuxData auxData) 
     throws SystemException {
        EmployeeData dataOnCSDB = auxData.getDataOnCSDB();
        
        if (dataOnCSDB == null) {
            return null;
        }
        
        Connection conn = null;
        PreparedStatement stmt = null;
        ResultSet rs = null;
        
        try {
            conn = auxData.getCSDBConnection();
            stmt = conn.prepareCall(EmployeeVestingHelper.SQL_SELECT_VESTING_PARAM);
            stmt.setInt(1, dataOnCSDB.getContractId());
            stmt.setLong(2, dataOnCSDB.getProfileId());
            stmt.setDate(3, new java.sql.Date(System.currentTimeMillis()));  
            
            rs = stmt.executeQuery();
            List<EmployeeVestingParameter> result = new ArrayList<EmployeeVestingParameter>();
            while (rs.next()) {
                // Each row's value is stored as the raw string from the query.
                EmployeeVestingParameter p = new EmployeeVestingParameter();
                p.setName(rs.getString("name")); 
                p.setValue(rs.getString("value"));
                result.add(p);
            }
            
            return result;
        } catch (SQLException e) {
            throw new SystemException(e, EmployeeVestingHelper.class.getName(),
                    "getEmployeeVestingParameters", "Fail to get employee vesting parameters");
        } finally {
            DBAccessHelper.close(conn, stmt, rs);
        }
    }
}
