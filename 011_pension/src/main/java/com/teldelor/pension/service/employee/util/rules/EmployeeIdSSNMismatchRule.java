/*
 * Rejects an "EE"-sorted employee whose SSN already belongs to a confirmed contract record filed
 * under a different employee ID. Records with no ID, no SSN, or an SSN of invalid length are
 * skipped. Otherwise it queries the contract database by contract and SSN and compares each
 * returned ID with the submitted one.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import org.apache.commons.lang.StringUtils;

public class EmployeeIdSSNMismatchRule extends AbstractSingleConditionValidationRule {
	private static String mismatchSelect = "select EMPLOYEE_ID from EZK100.EMPLOYEE_CONTRACT"
			+ " where CONTRACT_ID = ? and SOCIAL_SECURITY_NO = ? and CONFIRMED_IND='Y'";
	
	public EmployeeIdSSNMismatchRule() {
		super(EmployeeData.Property.EMPLOYEE_NUMBER,
				EmployeeValidationErrorCode.EmployeeIdSSNMismatch,
				EmployeeValidationError.ErrorType.error);
	}

	@Override
	protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {

		// Any of these conditions lets the record pass; missing or malformed values are reported
		// by other rules.
		if (!"EE".equals(auxData.getPptSortOption() )
				|| StringUtils.isEmpty(employee.getEmployeeNumber()) 
				|| StringUtils.isEmpty(employee.getSsn())
				|| !EmployeeData.isSSNLengthValid(employee.getSsn())) {
			return true;
		}
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		// Only the submitted ID is trimmed; the SSN goes to the query unchanged.
		String empNumber = StringUtils.trim(employee.getEmployeeNumber());
		
		try {
			con = auxData.getCSDBConnection();
			stmt = con.prepareStatement(mismatchSelect);
			stmt.setInt(1, employee.getContractId());
			stmt.setString(2, employee.getSsn());
			rs = stmt.executeQuery();

			// a confirmed record with the same SSN but a different employee ID is a mismatch
			while (rs.next())
			{
				// Trimmed and case-insensitive: a submitted "ab123" matches a stored "AB123 ",
				// while a stored "XY999" fails the rule at once.
				if (!empNumber.equalsIgnoreCase(StringUtils.trimToEmpty(rs.getString(1)))) {
					return false;
				}
			}

		} catch(SQLException e) {
			throw new SystemException(e, EmployeeIdSSNMismatchRule.class.getName(), "isValid", "Fail to get Mismatch employee id records");
		} finally  {
			DBAccessHelper.close (con, stmt, rs);
		}

		return true;
	}
}
