/*
 * Checks one employee property against state codes read from the EZK100.STATE table, and adds an
 * error carrying the rejected value when the code is not found. The lookup map is filled lazily by
 * the first validate call that finds it empty, under a lock on the map itself, and later calls
 * reuse it. For the STATE_CODE property the check is skipped unless the employee's country name is
 * exactly "USA". Other properties are checked for every country.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeDataValidationRule;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrors;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.beanutils.PropertyUtils;
import org.apache.commons.lang.StringUtils;

/**
 * 
 * Validate the state code, if no matching element in the valid state code list "EZK100.STATE"
 *
 */
public class ValidStateRule implements EmployeeDataValidationRule{
	private EmployeeData.Property field;
	private EmployeeValidationErrorCode errorCode;
	/**
	 * Maps STATE_CODE to STATE_NAME, and only the keys are consulted. A map passed to the second
	 * constructor is filled in place, so rules built with the same map share one load.
	 */
	private Map<String, String> validValueSet;

	private Set<EmployeeData.Property> fieldSet;
	
	private static final String SQL_STATES = "select STATE_CODE, STATE_NAME FROM EZK100.STATE";
	private static final String SQL_STATES_GEOGRAPHICAL_ONLY = "select STATE_CODE, STATE_NAME FROM EZK100.STATE WHERE STATE_TYPE_CODE = 'G'";
	private static final String SQL_STATES_INCLUDING_MILITARY = "select STATE_CODE, STATE_NAME FROM EZK100.STATE WHERE STATE_TYPE_CODE NOT IN ('U')";

	public ValidStateRule(EmployeeData.Property field,
			EmployeeValidationErrorCode errorCode){
		// Starts with an empty map, so the first validation triggers a database load.
		this(field,errorCode,new HashMap<String,String>());		
	}
	
	public ValidStateRule(EmployeeData.Property field,
			EmployeeValidationErrorCode  errorCode, Map<String, String> validValueSet){
		this.field = field;
		this.errorCode = errorCode;
		this.fieldSet = new HashSet<EmployeeData.Property>(3);
		this.fieldSet.add(field);
		this.validValueSet = validValueSet;
	}
	
	@SuppressWarnings("deprecation")
	public boolean validate(EmployeeData employee,
			EmployeeValidationAuxData auxData, EmployeeValidationErrors errors) throws SystemException {
		//Skip the state code check for countries other than the USA
		if(!"USA".equals(employee.getCountryName()) && field.compareTo(EmployeeData.Property.STATE_CODE)==0){
			return true;
		}
		
		// Locking the map means two concurrent first calls load it once, because the second caller
		// finds it non-empty. If the query returns no rows the map stays empty, and the next call
		// queries again.
		synchronized (this.validValueSet) {
			if(this.validValueSet.isEmpty()){
				loadValidValueSet(auxData);
			}
		}
		boolean ret = false;
		try {
			// The value is read by bean property name and cast to String. Any exception in this
			// block, including one from errors.add, is rethrown as IllegalArgumentException.
			String stateCode = (String)PropertyUtils.getProperty(employee,this.field.getName());
			// Null and the empty string pass. A whitespace-only or padded value is not trimmed, so
			// it passes only if the table holds that exact key.
			if(StringUtils.isEmpty(stateCode)){
				ret = true;
			} else {
				if(this.validValueSet.containsKey(stateCode)){
					ret = true;
				} else {
					errors.add(this.field, this.errorCode, EmployeeValidationError.ErrorType.error,stateCode);
					ret = false;
				}
			}
		} catch (Exception e) {
			throw new IllegalArgumentException("Can get the value for field "+this.field);
		} 
		return ret;

	}

	public Set<EmployeeData.Property> getFields() {
		return this.fieldSet;
	}
	
	private void loadValidValueSet(EmployeeValidationAuxData auxData) throws SystemException {
		
		String sql;
		// STATE_CODE is checked against every row whose STATE_TYPE_CODE is not 'U'. Any other
		// property is checked only against rows whose type is 'G'.
		if(field == EmployeeData.Property.STATE_CODE) {
			sql = SQL_STATES_INCLUDING_MILITARY;
		} else {
			sql = SQL_STATES_GEOGRAPHICAL_ONLY;
		}
		
		Connection con = null;
		PreparedStatement stmt  = null;
		ResultSet rs = null;
		try {
			con = auxData.getCSDBConnection();
			stmt = con.prepareStatement(sql);
			rs = stmt.executeQuery();
			while (rs.next()) {
			    this.validValueSet.put(rs.getString(1),rs.getString(2));
			}
		} catch (SQLException e) {
			// SQL failures surface as SystemException. DBAccessHelper.close in the finally block
			// receives the connection, statement and result set whether or not the query
			// succeeded, including nulls for any not yet opened.
			throw new SystemException(e, ValidStateRule.class.getName(),"loadValidValueSet", "Fail to state lookup");
		} finally {
		    DBAccessHelper.close(con,stmt,rs);
		}
		

	}

}
