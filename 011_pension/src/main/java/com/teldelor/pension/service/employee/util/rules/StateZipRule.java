/*
 * Warns when the five-digit ZIP prefix of a changed US address falls outside every range stored
 * for its state. The ranges live in a per-instance map. Unless the constructor was given a
 * non-empty map, it is loaded from the contract database by the first check that needs it. Non-US,
 * unchanged, incomplete or non-numeric addresses pass without being judged, and so does a state
 * with no stored ranges.
 */
package com.teldelor.pension.service.employee.util.rules;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.service.employee.util.EmployeeData.Property;
import com.teldelor.pension.service.employee.util.EmployeeValidationAuxData;
import com.teldelor.pension.service.employee.util.EmployeeValidationError.ErrorType;
import com.teldelor.pension.service.employee.util.EmployeeValidationErrorCode;
import com.teldelor.pension.util.Pair;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * Checks if the ZIP code belongs to one of the ranges defined for the given State.
 */
public class StateZipRule extends AbstractSingleConditionValidationRule {
	private static final long serialVersionUID = 1L;

	/**
	 * Maps a state code to its inclusive [lower, upper] ZIP ranges; a state may have several.
	 */
	private Map<String, List<Pair<Long, Long>>> zipCodeRanges = new HashMap<String, List<Pair<Long, Long>>>();

	public StateZipRule() {
		super(Property.STATE_CODE, Property.ZIP_CODE, EmployeeValidationErrorCode.StateZipCode,
		        ErrorType.warning);
	}

	/**
	 * Replaces the empty default map. When the given map is non-empty, no database load happens.
	 */
	public StateZipRule(Map<String, List<Pair<Long, Long>>> ranges) {
		this();
		this.zipCodeRanges = ranges;
	}

	@Override
	protected boolean isValid(EmployeeData employee, EmployeeValidationAuxData auxData)
	        throws SystemException {
		// Only addresses whose country is exactly "USA" and that differ from the stored record are
		// checked.
		if ("USA".equals(employee.getCountryName()) && isAddressChanged(employee, auxData)) {
			String state = employee.getStateCode();
			String zip = employee.getZipCode();

			if (StringUtils.isEmpty(state) || StringUtils.isEmpty(zip) || zip.length() < 5) {
				// not necessary to check for missing or incomplete data
				return true;
			}

			// For example, "12345-6789" becomes "12345".
			zip = zip.substring(0, 5); // check only 5-digit prefix; the
			// additional
			// bits, if provided, are ignored
			if (!StringUtils.isNumeric(zip)) {
				return true; // not stating anything about the zip code
			}

			// Only one thread runs the load, because it locks the map itself. A thread that waited
			// here then finds the map filled and skips the load. If the table has no rows, the map
			// stays empty and the load runs again on each check.
			synchronized (zipCodeRanges) {
				if (zipCodeRanges.isEmpty()) {
					loadZipCodeRange(auxData);
				}
			}

			List<Pair<Long, Long>> rangeList = zipCodeRanges.get(state);
			if (rangeList == null) {
				return true; // not validatable
			}

			// The prefix was checked to be digits, so parsing succeeds. For example, "02134"
			// becomes 2134, which is then compared against each range's inclusive bounds.
			long zipCodeLong = Long.parseLong(zip);
			for (Pair<Long, Long> range : rangeList) {
				if (zipCodeLong >= range.getFirst() && zipCodeLong <= range.getSecond()) {
					return true;
				}
			}

			return false;
		}

		return true;
	}

	private boolean isAddressChanged(EmployeeData employee, EmployeeValidationAuxData auxData) throws SystemException {
		EmployeeData fromCSDB = auxData.getDataOnCSDB();

		// The address counts as changed whenever isAddressSame, applied to the record stored on
		// the contract database, returns false.
		return !employee.isAddressSame(fromCSDB);
	}

	private static String SELECT_ZIPCODE_RANGE = "select STATE_CODE,ZIP_CODE_LOWER_BOUND, ZIP_CODE_UPPER_BOUND from EZK100.STATE_ZIP_CODE";

	private void loadZipCodeRange(EmployeeValidationAuxData auxData) throws SystemException {
		Connection con = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;

		try {
			con = auxData.getCSDBConnection();

			stmt = con.prepareStatement(SELECT_ZIPCODE_RANGE);
			rs = stmt.executeQuery();

			while (rs.next()) {
				String stateCode = rs.getString(1);
				// Bounds are trimmed first. An empty or non-numeric bound makes Long.parseLong
				// throw NumberFormatException, which is not caught here.
				String lower = StringUtils.trimToEmpty(rs.getString(2));
				String upper = StringUtils.trimToEmpty(rs.getString(3));

				List<Pair<Long, Long>> ranges = zipCodeRanges.get(stateCode);
				if (ranges == null) {
					// First range for this state; later rows with the same state append to this
					// list.
					ranges = new ArrayList<Pair<Long, Long>>(2);
					zipCodeRanges.put(stateCode, ranges);
				}

				ranges.add(new Pair<Long, Long>(Long.parseLong(lower), Long.parseLong(upper)));

			}
		} catch (SQLException e) {
			throw new SystemException(e, StateZipRule.class.getName(), "loadZipCodeRange",
			        "Fail to load zip-state ranges");
		} finally {
			DBAccessHelper.close(con, stmt, rs);
		}
	}

}
