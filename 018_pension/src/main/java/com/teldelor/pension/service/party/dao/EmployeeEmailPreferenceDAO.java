/*
 * Keeps the set of email preference type codes stored for one employee address and reads them back
 * as a comma separated string. insertOrDelete splits the incoming comma list with getStringList
 * and compares the codes with the rows stored for the same profile and address effective
 * timestamp. It then inserts the missing codes and deletes the extra ones.
 * selectEmployeeEmailPreference chooses its query by whether an effective timestamp is given and
 * whether one code is requested, then joins the codes found with commas. Each database call opens
 * its own handler on the jdbc/customerService data source.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.valueobject.EmployeeEmailPreferenceValueObject;

import java.math.BigDecimal;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.StringTokenizer;

import org.apache.log4j.Logger;

public class EmployeeEmailPreferenceDAO extends BaseDatabaseDAO {

	private static final String className = EmployeeEmailPreferenceDAO.class
			.getName();
	private static final Logger logger = Logger
			.getLogger(EmployeeEmailPreferenceDAO.class);

	/**
	 * Lists every code stored for one profile and effective timestamp;
	 * selectEmployeeEmailPreference may append a code filter to it.
	 */
	private static final String SQL_SELECT_CURRENT_PREFERENCE = " SELECT EMAIL_PREFERENCE_TYPE_CODE"
			+ " FROM EZK100. EMPLOYEE_EMAIL_PREFERENCE"
			+ " WHERE PROFILE_ID=? AND EMAIL_ADDR_EFF_TS=? ";

	/**
	 * Removes one code for one address; insertOrDelete expects exactly one row to be deleted.
	 */
	private static final String SQL_DELETE_EMPLOYEE_EMAIL_PREFERENCE = " DELETE FROM EZK100. EMPLOYEE_EMAIL_PREFERENCE "
			+ " WHERE PROFILE_ID=? AND EMAIL_ADDR_EFF_TS=? AND EMAIL_PREFERENCE_TYPE_CODE=? ";

	private static final String SQL_INSERT_EMPLOYEE_EMAIL_PREFERENCE = " INSERT INTO EZK100. EMPLOYEE_EMAIL_PREFERENCE ( "
			+ " PROFILE_ID, EMAIL_ADDR_EFF_TS, EMAIL_PREFERENCE_TYPE_CODE, EMAIL_ADDR_SOURCE_CODE) "
			+ " VALUES (?,?,?,?) ";

	// Max effective date record of an Employee Email Address
	private static final String SQL_SELECT_CURRENT_PREFERENCE_MAX = " SELECT EEP.EMAIL_PREFERENCE_TYPE_CODE "
			+ " FROM EZK100. EMPLOYEE_EMAIL_PREFERENCE EEP "
			+ " INNER JOIN (SELECT PROFILE_ID, MAX(EMAIL_ADDR_EFF_TS) EMAIL_ADDR_EFF_TS "
			+ " FROM EZK100. EMPLOYEE_EMAIL_PREFERENCE  "
			+ " GROUP BY PROFILE_ID) MAX_EEP ON MAX_EEP.PROFILE_ID=EEP.PROFILE_ID "
			+ " AND MAX_EEP.EMAIL_ADDR_EFF_TS=EEP.EMAIL_ADDR_EFF_TS "
			+ " WHERE EEP.PROFILE_ID=? ";

	/**
	 * Delimiter both for splitting incoming lists and for joining selected codes.
	 */
	private static final String COMMA = ",";
	/**
	 * Source code stored with every preference row that insertOrDelete inserts.
	 */
	private static final String EMPLOYEE = "EE";

	/**
	 * Brings the stored preferences of an Employee in line with the given
	 * comma separated list: preferences not yet stored are inserted and
	 * stored preferences no longer in the list are deleted. Preferences are
	 * stored per address effective date, so each address is managed
	 * separately.
	 * 
	 * @param emailPreferenceValueObject
	 * @throws DAOException
	 */
	public void insertOrDelete(
			EmployeeEmailPreferenceValueObject emailPreferenceValueObject)
			throws DAOException {
		// Null input is rejected before any database work. A non-null object whose code string is
		// null instead fails at trim() and reaches the caller wrapped by the catch below.
		if (emailPreferenceValueObject == null) {
			throw new DAOException(
					"Null EmployeeEmailPreference object passed to "
							+ "EmployeeEmailPreferenceDAO.insertOrDelete(). InsertOrDelete request failed.");
		}
		try {

			// Only the whole string is trimmed, so spaces around individual codes remain: "A, B"
			// yields "A" and " B".
			List<String> newPreferenceList = EmployeeEmailPreferenceDAO
					.getStringList(emailPreferenceValueObject
							.getEmailPreferenceTypeCode().trim());

			// Retrieve the existing permission
			List<String> currentPreferenceList = new ArrayList<String>();

			// Both parameter arrays are reused for every insert and delete; each iteration
			// overwrites all of their slots before the call.
			Object[] inputParams = new Object[4];
			Object[] deleteParams = new Object[3];
			int[] insertParameterTypes = { Types.DECIMAL, Types.TIMESTAMP,
					Types.VARCHAR, Types.VARCHAR };
			int[] deleteParameterTypes = { Types.DECIMAL, Types.TIMESTAMP,
					Types.VARCHAR };

			SelectMultiValueQueryHandler handler = new SelectMultiValueQueryHandler(
					"jdbc/customerService",
					SQL_SELECT_CURRENT_PREFERENCE,
					new int[] { Types.VARCHAR }, String.class);

			String[] currentPreferences = (String[]) handler
					.select(new Object[] {
							emailPreferenceValueObject.getProfileId(),
							emailPreferenceValueObject.getEffectiveTs() });

			// Stored codes are trimmed so padded column values compare equal to incoming codes. A
			// null result leaves the list empty, so every incoming code is inserted.
			for (int count = 0; currentPreferences != null
					&& count < currentPreferences.length; count++) {
				currentPreferenceList.add(currentPreferences[count].toString()
						.trim());
			}

			// Inserts run before deletes. Example: with A and B stored and "B,C" incoming, C is
			// inserted, then A is deleted, and B is left alone.
			for (Iterator it = newPreferenceList.iterator(); it.hasNext();) {
				String newPermission = (String) it.next();
				if (currentPreferenceList == null
						|| !currentPreferenceList.contains(newPermission)) {
					// Insert
					inputParams[0] = emailPreferenceValueObject.getProfileId();
					inputParams[1] = emailPreferenceValueObject
							.getEffectiveTs();
					inputParams[2] = newPermission;
					inputParams[3] = EMPLOYEE;

					SQLInsertHandler insertHandler = new SQLInsertHandler(
							"jdbc/customerService",
							SQL_INSERT_EMPLOYEE_EMAIL_PREFERENCE,
							insertParameterTypes);

					int numberOfRowsInserted = insertHandler
							.insert(inputParams);
					// Anything other than exactly one inserted row stops the method with a
					// DAOException.
					if (numberOfRowsInserted != 1) {
						StringBuffer sBuff = new StringBuffer(
								"Error: Inserting into EMPLOYEE_EMAIL_PREFERENCE table resulted in '");
						sBuff.append(numberOfRowsInserted);
						sBuff.append("'");
						throw new DAOException(sBuff.toString());
					}
				}
			}

			// Deletes every stored code missing from the incoming list, so an empty incoming
			// string removes all codes for that address.
			for (Iterator it = currentPreferenceList.iterator(); it.hasNext();) {
				String currentPermission = (String) it.next();
				if (!newPreferenceList.contains(currentPermission)) {
					// Delete
					deleteParams[0] = emailPreferenceValueObject.getProfileId();
					deleteParams[1] = emailPreferenceValueObject
							.getEffectiveTs();
					deleteParams[2] = currentPermission;

					SQLDeleteHandler deleteHandler = new SQLDeleteHandler(
							"jdbc/customerService",
							SQL_DELETE_EMPLOYEE_EMAIL_PREFERENCE,
							deleteParameterTypes);

					int numberOfRowsDeleted = deleteHandler
							.delete(deleteParams);
					if (numberOfRowsDeleted != 1) {
						StringBuffer sBuff = new StringBuffer(
								"Error: Deleting from EMPLOYEE_EMAIL_PREFERENCE table resulted in '");
						sBuff.append(numberOfRowsDeleted);
						sBuff.append("'");
						throw new DAOException(sBuff.toString());
					}
				}
			}
		} catch (Exception ex) {
			// Every failure, including the row-count DAOExceptions above, is wrapped again in a
			// new DAOException.
			throw new DAOException(ex);
		}
		logger.debug("exit <- insertOrDelete");
	}

	/**
	 * Returns a profile's stored codes joined with commas, or null when no rows come back. A null
	 * timestamp selects the profile's latest effective timestamp, and a non-null code narrows the
	 * result to that one code.
	 */
	public String selectEmployeeEmailPreference(BigDecimal profileId,
			Timestamp emailAddrEffectiveTs, String employeeEmailPreferenceCode)
			throws DAOException, SystemException {
		int count = 0;
		String sqlQuery = null;
		String emailPreferences = null;
		String[] objects = null;
		SelectMultiValueQueryHandler handler = null;

		try {

			// The MAX query keeps only rows at the profile's highest stored effective timestamp,
			// so it binds just the profile id.
			if (emailAddrEffectiveTs == null) {
				sqlQuery = SQL_SELECT_CURRENT_PREFERENCE_MAX;
			} else {
				sqlQuery = SQL_SELECT_CURRENT_PREFERENCE;
			}

			// The appended predicate adds a trailing placeholder, so the code is always bound
			// last, after the profile id and, when present, the timestamp.
			if (employeeEmailPreferenceCode != null) {
				handler = new SelectMultiValueQueryHandler(
						"jdbc/customerService", sqlQuery
								+ " and email_preference_type_code=? ",
						String.class);
				if (emailAddrEffectiveTs != null) {
					objects = (String[]) handler.select(new Object[] {
							profileId, emailAddrEffectiveTs,
							employeeEmailPreferenceCode });
				} else {
					objects = (String[]) handler.select(new Object[] {
							profileId, employeeEmailPreferenceCode });
				}
			} else {
				handler = new SelectMultiValueQueryHandler(
						"jdbc/customerService", sqlQuery, String.class);

				if (emailAddrEffectiveTs != null) {
					objects = (String[]) handler.select(new Object[] {
							profileId, emailAddrEffectiveTs });
				} else {
					objects = (String[]) handler.select(new Object[] { profileId });
				}
			}

			// Joins rows without trimming: rows A and B give "A,B", one row gives "A", and no rows
			// leave the result null.
			for (; objects != null && count < objects.length; count++) {
				String emailPreferenceTypeCode = objects[count].toString();
				if (emailPreferences != null) {
					emailPreferences = emailPreferences + COMMA;
				} else {
					emailPreferences = new String();
				}
				emailPreferences = emailPreferences + emailPreferenceTypeCode;
			}

		} catch (Exception e) {
			// Any failure surfaces as a SystemException whose message carries all three inputs.
			throw new SystemException(
					e,
					className,
					"resultSet",
					"Problem occurred during retrieve of the SELECT_EMPLOYEE_EMAIL_PREFERENCE. Input parameters are "
							+ "profileId=" + profileId
							+ ", emailAddrEffectiveTs="
							+ emailAddrEffectiveTs
							+ "employeeEmailPreferenceCode"
							+ employeeEmailPreferenceCode);
		}
		logger.debug("exit <- selectEmployeeEmailPreference");

		return emailPreferences;
	}

	/**
	 * Splits on commas and drops empty tokens and repeated codes while keeping first-seen order,
	 * so "A,,B,A" gives [A, B]. Tokens are not trimmed. Null or empty input gives an empty list,
	 * never null.
	 */
	public static List<String> getStringList(String stringList) {
		List<String> result = new ArrayList<String>();
		if (stringList != null && stringList.length() > 0) {
			StringTokenizer st = new StringTokenizer(stringList, COMMA);
			while (st.hasMoreTokens()) {
				String nextString = st.nextToken();
				if (!result.contains(nextString)) {
					result.add(nextString);
				}
			}
		}
		return result;
	}
}
