/*
 * Rejects an employee's country when, after trimming, it matches neither a country name nor a
 * country code from the contract database. The name-to-code map is loaded on the first call while
 * its lock is held, and it is kept for the life of the instance. An empty or missing country
 * passes. An error is added only for the country name field, with the rejected value as its
 * parameter.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeData.Property;
import com.teldelor.pension.service.employee.util.EmployeeDataValidationRule;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError.ErrorType;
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

import org.apache.commons.lang.StringUtils;

/**
 * Checks if the country name or code provided by the user is among the list obtained from EZK100.COUNTRY
 */
public class ValidCountryRule implements EmployeeDataValidationRule {
	/**
	 * The single field this rule reports against, returned by getFields.
	 */
	private Set<Property> fieldSet;
	/**
	 * Trimmed country name mapped to trimmed country code, so validate can accept either a name
	 * (key) or a code (value).
	 */
	private Map<String, String> validValueSet = new HashMap<String, String>();

	private static final String SQL_COUNTRIES = "select COUNTRY_CODE, COUNTRY_NAME FROM EZK100.COUNTRY";

	public ValidCountryRule() {
		fieldSet = new HashSet<Property>(3);

		fieldSet.add(Property.COUNTRY_NAME);

		validValueSet = new HashMap<String, String>();
	}

	@Override
	public boolean validate(EmployeeData employee, EmployeeValidationAuxData auxData,
	        EmployeeValidationErrors errors) throws SystemException {
		// The first caller fills the map while holding its lock, and later callers see it
		// non-empty. An empty table leaves it empty, so the load runs again on the next call.
		synchronized (validValueSet) {
			if (validValueSet.isEmpty()) {
				loadValidValueSet(auxData);
			}
		}

		String country = StringUtils.trim(employee.getCountryName());

		// Matching is case-sensitive, and containsValue scans every code. For example, with the
		// name "Canada" mapped to the code "CA", both "Canada" and "CA" pass but "canada" fails.
		if (!StringUtils.isEmpty(country) && !validValueSet.containsKey(country)
		        && !validValueSet.containsValue(country)) {
			errors.add(Property.COUNTRY_NAME, EmployeeValidationErrorCode.InvalidCountry,
			        ErrorType.error, country);
			return false;
		}

		return true;
	}

	@Override
	public Set<Property> getFields() {
		return fieldSet;
	}

	private void loadValidValueSet(EmployeeValidationAuxData auxData) throws SystemException {
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			con = auxData.getCSDBConnection();

			stmt = con.prepareStatement(SQL_COUNTRIES);

			rs = stmt.executeQuery();

			while (rs.next()) {
				// The name is the key and the code the value; when a name appears twice, the later
				// row's code replaces the earlier one.
				validValueSet.put(StringUtils.trim(rs.getString(2)),
				        StringUtils.trim(rs.getString(1)));
			}

		} catch (SQLException e) {
			throw new SystemException(e, ValidCountryRule.class.getName(), "loadValidValueSet",
			        "Fail to state lookup");
		} finally {
			DBAccessHelper.close(con, stmt, rs);
		}

	}

}
