/*
 * Reads, inserts, updates and deletes employee rows and their versioned phone rows in DB2 tables
 * under one schema, all through the jdbc/customerService data source. Each method fills a
 * positional parameter array and a matching array of JDBC types, then passes both to a library
 * handler for a select, insert, update or stored-procedure call. A phone row whose end timestamp
 * equals the far-future sentinel is the open row for its type. The SQL guards make call order
 * matter: updatePhone closes an open unconfirmed row, which lets a later phone insert succeed. A
 * confirmation insert succeeds only while such an open row still exists.
 */
package com.teldelor.pension.service.party.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.SelectSingleOrNoValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.party.entity.Employee;

import java.math.BigDecimal;
import java.sql.SQLException;
import java.sql.Types;

/**
 * Both profileId-keyed lookups here pass the string through the inherited getProfileId before
 * binding it, while the write methods bind employee.getProfileId() directly.
 */
public class EmployeeDAO extends BaseDatabaseDAO {

	private static final String SCHEMA_NAME = "EZK100";
	private static final String MOBILE_NUMBER_TYPE = "MOB";
	private static final String ALTERNATE_NUMBER_TYPE = "ALT";
	private static final String DELETE_EMPLOYEE = "CALL " + SCHEMA_NAME + ".DELETE_EMPLOYEE(?,?)";
	/**
	 * Two common table expressions pick each profile's open MOB row and open ALT row, and left
	 * outer joins keep an employee who has neither. COALESCE turns a missing number or extension
	 * into an empty string, but the timestamp, user and confirm columns stay null. The query has
	 * three placeholders, two in the expressions and one in the outer WHERE, which is why
	 * selectEmployee binds the id three times.
	 */
	private static final String SQL_EMPLOYEE_QUERY = 
		"WITH mobile      AS (SELECT phone_no AS cell_phone_no,                 profile_id,  \t\t PHONE_NO_EFF_TS, CREATED_USER_ID,"+
		"   CREATED_USER_ID_TYPE, PHONE_NO_CONFIRM_IND          FROM   " + SCHEMA_NAME + ". employee_phone          WHERE  profile_id = ?"
		+ "                 AND phone_no_type_code = '" + MOBILE_NUMBER_TYPE
		+ "'                 AND phone_no_end_ts = '9999-12-31 00:00:00'),"
		+ "      alternate      AS (SELECT phone_no     AS alternate_phone_no,"
		+ "                 phone_ext_no AS alternate_phone_ext_no,                 profile_id,  \t\t PHONE_NO_EFF_TS, CREATED_USER_ID,   "
		+ "CREATED_USER_ID_TYPE, PHONE_NO_CONFIRM_IND          FROM   " + SCHEMA_NAME
		+		".employee_phone          WHERE  profile_id = ?"
		+ "                 AND phone_no_type_code = '"
		+ ALTERNATE_NUMBER_TYPE
		+ "'                 AND phone_no_end_ts = '9999-12-31 00:00:00')"
		+ "  SELECT e.profile_id,        e.registration_first_name,        e.registration_last_name,"
		+ "        e.social_security_no,        e.birth_date,        COALESCE(mob.cell_phone_no,'') as cell_phone_no,"
		+ "        e.gender_code,        e.marital_status_code,        e.preferred_language_code,"
		+ "        e.residence_city_name,        e.residence_state_code,        e.residence_zip_code,"
		+ "        e.registration_date,        e.selected_retirement_age,        e.created_ts,"
		+ "        e.contact_info_last_updated_ts,"
		+ "        COALESCE(alt.alternate_phone_no,'') as alternate_phone_no,"
		+ "        COALESCE(alt.alternate_phone_ext_no,'') as alternate_phone_ext_no,        "
		+ "mob.PHONE_NO_EFF_TS as MOBILE_PHONE_NO_EFF_TS, \t\t  mob.CREATED_USER_ID as MOBILE_CREATED_USER_ID, "
		+ "\t\t  alt.PHONE_NO_EFF_TS as ALERNATE_PHONE_NO_EFF_TS, \t\t  alt.CREATED_USER_ID as ALERNATE_CREATED_USER_ID,"
		+ "        mob.CREATED_USER_ID_TYPE as MOBILE_CREATED_USER_ID_TYPE, \t      mob.PHONE_NO_CONFIRM_IND as MOBILE_PHONE_NO_CONFIRM_IND,"
		+ "        alt.CREATED_USER_ID_TYPE as ALTERNATE_CREATED_USER_ID_TYPE,        alt.PHONE_NO_CONFIRM_IND as ALTERNATE_PHONE_NO_CONFIRM_IND"
		+ "  FROM   " + SCHEMA_NAME + ".employee e"
		+ "        LEFT OUTER JOIN mobile mob                     ON ( e.profile_id = mob.profile_id )"
		+ "        LEFT OUTER JOIN alternate alt                     ON ( e.profile_id = alt.profile_id )"
		+ "  WHERE  e.profile_id = ? ";

	/**
	 * Thirteen placeholders in column order; created_ts and contact_info_last_updated_ts are not
	 * supplied by this statement.
	 */
	private static final String SQL_EMPLOYEE_INSERT = 
		"INSERT INTO " + SCHEMA_NAME + ". employee    ( \t\tprofile_id, \t\t"
		+ "registration_first_name, \t\tregistration_last_name, \t\tsocial_security_no, "
		+ "\t\tbirth_date, \t\tgender_code, \t\tmarital_status_code, "
		+ "\t\tpreferred_language_code, \t\tresidence_city_name, \t\t"
		+ "residence_state_code, \t\tresidence_zip_code, "
		+ "\t\tregistration_date, \t\t"
		+ "selected_retirement_age ) values (?,?,?,?,?,?,?,?,?,?,?,?,?) ";

	/**
	 * profile_id is the last placeholder, so the update's parameter positions are shifted by one
	 * from the insert's, and the contact timestamp is set by the database on every update.
	 */
	private static final String SQL_EMPLOYEE_UPDATE = 
		"UPDATE  " + SCHEMA_NAME + ".employee SET  registration_first_name = ?,"
		+ "       registration_last_name = ?,"
		+ "      social_security_no = ?,"
		+ "      birth_date = ?,"
		+ "      gender_code = ?,"
		+ "      marital_status_code = ?,"
		+ "      preferred_language_code = ?, "
		+ "      residence_city_name = ?,"
		+ "      residence_state_code = ?,"
		+ "      residence_zip_code = ?,"
		+ "      registration_date = ?,"
		+ "      contact_info_last_updated_ts  = CURRENT TIMESTAMP,"
		+ "      selected_retirement_age = ? WHERE  profile_id = ?";

	/**
	 * Selecting from sysibm.sysdummy1 with NOT EXISTS inserts one row, or zero rows when an open
	 * unconfirmed row of the same type already exists for the profile. The row gets confirm 'N'
	 * and the sentinel end timestamp, so it becomes the open row. Nine placeholders: seven column
	 * values, then profile and type again for the guard.
	 */
	private static final String SQL_INSERT_EMPLOYEE_PHONE = 
		"INSERT INTO  " + SCHEMA_NAME + ".employee_phone ( \t\tprofile_id, \t\t"
		+ "phone_no_type_code, \t\tphone_no_eff_ts, \t\tphone_no, "
		+ "\t\tphone_ext_no, \t\tphone_no_source_code, "
		+ "\t\tphone_no_confirm_ind, \t\tcreated_user_id, "
		+ "\t\tcreated_user_id_type, \t\tphone_no_end_ts) "
		+ "\t\tselect ?, ?, TIMESTAMP(current date, current time), "
		+ "?, ?, ?, 'N', ?, ?, '9999-12-31 00:00:00' \t\t"
		+ "from sysibm.sysdummy1 \t\t"
		+ "where not exists ( \t\t"
		+ "select 1 from  " + SCHEMA_NAME + ". employee_phone ep "
		+ "\t\twhere \t\t"
		+ "ep.profile_id = ? \t\t"
		+ "and ep.phone_no_type_code = ? "
		+ "\t\tand ep.phone_no_end_ts = '9999-12-31 00:00:00' \t\t"
		+ "and ep.phone_no_confirm_ind = 'N')";

	/**
	 * Closes the open unconfirmed row of a type by stamping its end timestamp with now, but only
	 * when the stored number or extension differs from the bound ones. When nothing changed, zero
	 * rows are updated.
	 */
	private static final String SQL_UPDATE_EMPLOYEE_PHONE = "UPDATE " + SCHEMA_NAME
	+ ".employee_phone SET phone_no_end_ts = TIMESTAMP(current date, current time) "
	+ "\t   where profile_id = ? " 
	+ "    and phone_no_type_code = ? " 
	+ "    and phone_no_end_ts = '9999-12-31 00:00:00' "
	+ "    and ( phone_no <> ? "
	+ "    \t      OR phone_ext_no <> ? ) "
	+ "    and phone_no_confirm_ind = 'N'";

	/**
	 * Inserts a row with confirm 'Y' whose end timestamp is the current timestamp rather than the
	 * sentinel, so it is not an open row. The EXISTS guard makes this insert zero rows unless an
	 * open unconfirmed row of the type exists, and that row is left open.
	 */
	private static final String SQL_EMPLOYEE_PHONE_CONFIRM_IND_INSERT =
		"INSERT INTO " + SCHEMA_NAME + ". employee_phone (  profile_id , \t\t"
		+ "phone_no_type_code , \t\tphone_no_eff_ts , \t\tphone_no , "
		+ "\t\tphone_ext_no , \t\tphone_no_source_code , "
		+ "\t\tphone_no_confirm_ind , \t\tcreated_user_id , "
		+ "\t\tcreated_user_id_type , \t\tphone_no_end_ts )      SELECT "
		+ "?, ?, CURRENT TIMESTAMP, \t\t"
		+ "?, ? , ?, 'Y', ?, ?, CURRENT TIMESTAMP \t\tFROM   "
		+ "sysibm.sysdummy1 \tWHERE  EXISTS \t\t"
		+ "( \t\t"
		+ "select 1 from " + SCHEMA_NAME + ". employee_phone ep "
		+ "\t\twhere \t\t"
		+ "ep.profile_id = ? \t\tand ep.PHONE_NO_TYPE_CODE = ? "
		+ "\t\tand ep.phone_no_end_ts = '9999-12-31 00:00:00' "
		+ "\t\tand ep.PHONE_NO_CONFIRM_IND = 'N')";
	
	/**
	 * The bound value is declared as Types.INTEGER in validateKey.
	 */
	private static final String VALIDATE_KEY_QUERY = "select " + "profile_id" + 
	" from " + SCHEMA_NAME + ".employee where profile_id = ?";

	/**
	 * Bean property names listed in the same order as the 26 columns of SQL_EMPLOYEE_QUERY; adding
	 * or moving a column requires the same change here.
	 */
	private static final String[] employeePropertyNames = { "profileId",
			"registrationFirstName", "registrationLastName", "socialSecurityNo",
			"birthDate", "cellPhoneNo", "genderCode", "maritalStatusCode",
			"preferredLanguageCode", "residenceCityName",
			"residenceStateCode", "residenceZipCode", "registrationDate",
			"selectedRetirementAge", "createdTs", "contactInfoLastUpdatedTs",
			"alternatePhoneNo", "alternatePhoneExtension",
			"mobilePhoneEffects", "mobilePhoneUpdatedUser",
			"alternatePhoneEffects", "alternatePhoneUpdatedUser",
			"mobileUpdatedUserType", "mobileConfirmInd",
			"alternateUpdatedUserType", "alternateConfirmInd" };

	/**
	 * Returns the first matching employee, or null when the handler returns an empty array for an
	 * unknown id.
	 */
	public Employee selectEmployee(String profileId) throws DAOException {
		SelectBeanArrayQueryHandler handler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService", SQL_EMPLOYEE_QUERY, Employee.class,
				employeePropertyNames);
		Object parameters[] = new Object[] { getProfileId(profileId),
				getProfileId(profileId), getProfileId(profileId) };

		int maxRows = 1;

		Employee[] employees = (Employee[]) handler.select(parameters, maxRows);
		return employees.length == 0 ? null : employees[0];
	}

	/**
	 * Anything other than exactly one inserted row raises a DAOException.
	 */
	public void insertEmployeeInfo(Employee employee) throws DAOException {
		Object[] inputParams = new Object[13];

		inputParams[0] = employee.getProfileId();
		inputParams[1] = employee.getRegistrationFirstName();
		inputParams[2] = employee.getRegistrationLastName();
		inputParams[3] = employee.getSocialSecurityNo();

		// A null birth date is bound as SQL null; otherwise its millisecond value becomes a
		// java.sql.Date for the DATE column.
		if (employee.getBirthDate() != null) {
			inputParams[4] = new java.sql.Date(employee.getBirthDate()
					.getTime());
		} else {
			inputParams[4] = null;
		}
		inputParams[5] = employee.getGenderCode();
		inputParams[6] = employee.getMaritalStatusCode();
		inputParams[7] = employee.getPreferredLanguageCode();
		inputParams[8] = employee.getResidenceCityName();
		inputParams[9] = employee.getResidenceStateCode();
		inputParams[10] = employee.getResidenceZipCode();

		if (employee.getRegistrationDate() != null) {
			inputParams[11] = new java.sql.Date(employee.getRegistrationDate()
					.getTime());
		} else {
			inputParams[11] = null;
		}
		// Wrapped as Short to match the SMALLINT type at the same position.
		inputParams[12] = new Short(employee.getSelectedRetirementAge());

		// Each entry types the parameter at the same index, so both arrays must change together.
		int[] parameterTypes = new int[] { Types.DECIMAL, Types.VARCHAR,
				Types.VARCHAR, Types.CHAR, Types.DATE, Types.CHAR,Types.CHAR, 
				Types.CHAR, Types.VARCHAR, Types.CHAR,Types.CHAR, 
				Types.DATE, Types.SMALLINT };

		SQLInsertHandler handler = new SQLInsertHandler(
				"jdbc/customerService", SQL_EMPLOYEE_INSERT,
				parameterTypes);

		int numberOfRowsInserted = handler.insert(inputParams);

		if (numberOfRowsInserted != 1) {
			throw new DAOException("Inserting into EMPLOYEE table failed.");
		}

	}

	/**
	 * A profile id that matches no row updates zero rows and raises a DAOException, as does a
	 * match on more than one.
	 */
	public void updateEmployee(Employee employee) throws DAOException {

		Object[] inputParams = new Object[13];

		inputParams[0] = employee.getRegistrationFirstName();
		inputParams[1] = employee.getRegistrationLastName();
		inputParams[2] = employee.getSocialSecurityNo();
		if (employee.getBirthDate() != null) {
			inputParams[3] = new java.sql.Date(employee.getBirthDate()
					.getTime());
		} else {
			inputParams[3] = null;
		}
		inputParams[4] = employee.getGenderCode();
		inputParams[5] = employee.getMaritalStatusCode();
		inputParams[6] = employee.getPreferredLanguageCode();
		inputParams[7] = employee.getResidenceCityName();
		inputParams[8] = employee.getResidenceStateCode();
		inputParams[9] = employee.getResidenceZipCode();

		if (employee.getRegistrationDate() != null) {
			inputParams[10] = new java.sql.Date(employee
					.getRegistrationDate().getTime());
		} else {
			inputParams[10] = null;
		}
		inputParams[11] = new Short(employee.getSelectedRetirementAge());
		// Bound last to fill the WHERE placeholder.
		inputParams[12] = employee.getProfileId();

		

		int[] parameterTypes = new int[] {  Types.VARCHAR, 
				Types.VARCHAR, Types.CHAR, Types.DATE, Types.CHAR, 
				Types.CHAR, Types.CHAR, Types.VARCHAR, Types.CHAR, 
				Types.CHAR, Types.DATE, Types.CHAR,Types.DECIMAL };

		SQLUpdateHandler handler = new SQLUpdateHandler(
				"jdbc/customerService", SQL_EMPLOYEE_UPDATE,
				parameterTypes);

		int numberOfRowsUpdated = handler.update(inputParams);

		if (numberOfRowsUpdated != 1) {

			throw new DAOException("Updating EMPLOYEE table failed.");
		}
	}

	/**
	 * The guard makes the insert return zero rows when an open unconfirmed MOB row exists, and
	 * that zero count raises a DAOException. A caller changing a number therefore calls
	 * updatePhone first to close the old row.
	 */
	public void insertMobilePhone(Employee employee) throws DAOException {

		Object[] inputParams = new Object[9];

		inputParams[0] = employee.getProfileId();
		inputParams[1] = MOBILE_NUMBER_TYPE;
		inputParams[2] = employee.getCellPhoneNo();
		// Mobile numbers always carry an empty extension, matching the empty extension updatePhone
		// binds for MOB.
		inputParams[3] = ""; // phone extension number (Blank should be
								// inserted for mobile number)
		inputParams[4] = employee.getPhoneSourceChannelCode().getCode(); // SOURCE CODE
		// created_user_id is the logged-in profile for car-page updates and the employee's own
		// profile otherwise; both are bound as DECIMAL.
		if (employee.isFromCarPage()) {
			inputParams[5] = new BigDecimal(employee.getLoginProfileId());
		} else {
			inputParams[5] = employee.getProfileId();
		}
		inputParams[6] = employee.getPhoneUpdatedUserTypeCode();
		// Positions 7 and 8 repeat profile and type for the NOT EXISTS guard.
		inputParams[7] = employee.getProfileId();
		inputParams[8] = MOBILE_NUMBER_TYPE;

		int[] parameterTypes = new int[] { Types.DECIMAL, Types.CHAR, Types.VARCHAR, Types.VARCHAR, 
				Types.CHAR, Types.DECIMAL, Types.CHAR, Types.DECIMAL, Types.CHAR};

		SQLInsertHandler handler = new SQLInsertHandler(
				"jdbc/customerService", SQL_INSERT_EMPLOYEE_PHONE,
				parameterTypes);

		int numberOfRowsInserted = handler.insert(inputParams);

		if (numberOfRowsInserted != 1) {
			throw new DAOException("Inserting into employee_phone table failed.");
		}
	}

	/**
	 * Same statement and parameter layout as insertMobilePhone, but here zero inserted rows,
	 * meaning an open unconfirmed ALT row already exists, is accepted silently. Only more than one
	 * row is treated as an error.
	 */
	public void insertAlternatePhone(Employee employee) throws DAOException {

		Object[] inputParams = new Object[9];

		inputParams[0] = employee.getProfileId();
		inputParams[1] = ALTERNATE_NUMBER_TYPE;
		inputParams[2] = employee.getAlternatePhoneNo();
		inputParams[3] = employee.getAlternatePhoneExtension();
		inputParams[4] = employee.getPhoneSourceChannelCode().getCode(); // SOURCE CODE
		if (employee.isFromCarPage()) {
			inputParams[5] = new BigDecimal(employee.getLoginProfileId());
		} else {
			inputParams[5] = employee.getProfileId();
		}
		inputParams[6] = employee.getPhoneUpdatedUserTypeCode();
		inputParams[7] = employee.getProfileId();
		inputParams[8] = ALTERNATE_NUMBER_TYPE;

		int[] parameterTypes = new int[] { Types.DECIMAL, Types.CHAR, Types.VARCHAR, Types.VARCHAR, 
				Types.CHAR, Types.DECIMAL, Types.CHAR, Types.DECIMAL, Types.CHAR};

		SQLInsertHandler handler = new SQLInsertHandler(
				"jdbc/customerService", SQL_INSERT_EMPLOYEE_PHONE,
				parameterTypes);

		// A DAOException whose cause is not an SQLException, or whose SQLSTATE is anything other
		// than 23505, is rethrown unchanged.
		try{
		int numberOfRowsInserted = handler.insert(inputParams);

		if (numberOfRowsInserted > 1) {
			throw new DAOException("Inserting employee_phone table failed.");
		}
		}catch( DAOException daoe ){
		       // a duplicate key (SQLSTATE 23505) is tolerated
		       if( !(daoe.getCause() instanceof SQLException ) || 
		       		 ! "23505".equals( ((SQLException) daoe.getCause()).getSQLState() ) )
		           throw daoe;
		}
	}

	/**
	 * Any phoneType other than MOB takes the alternate branch, and a null phoneType throws
	 * NullPointerException at the first equals. Zero updated rows is normal when the number is
	 * unchanged or no open unconfirmed row exists.
	 */
	public void updatePhone(Employee employee, String phoneType) throws DAOException {

		Object[] inputParams = new Object[4];

		inputParams[0] = employee.getProfileId();
		inputParams[1] = phoneType;

		// For example, with MOB the cell number and an empty extension are compared, and with ALT
		// the alternate number and its extension are compared.
		inputParams[2] = phoneType.equals(MOBILE_NUMBER_TYPE) ? employee
				.getCellPhoneNo() : employee.getAlternatePhoneNo();
				inputParams[3] = phoneType.equals(MOBILE_NUMBER_TYPE) ? "" : employee.getAlternatePhoneExtension();

				int[] parameterTypes = new int[] { Types.DECIMAL, Types.CHAR, Types.VARCHAR, Types.VARCHAR};

				SQLUpdateHandler handler = new SQLUpdateHandler(
						"jdbc/customerService", SQL_UPDATE_EMPLOYEE_PHONE,parameterTypes);

				// Same tolerance as insertAlternatePhone: more than one closed row is an error,
				// and an SQLSTATE 23505 cause is swallowed.
				try{
				int numberOfRowsUpdated = handler.update( inputParams );

				if (numberOfRowsUpdated > 1) {
					throw new DAOException(
					"Updating employee_phone table failed.");
				}
				}catch( DAOException daoe ){
				       // a duplicate key (SQLSTATE 23505) is tolerated
				       if( !(daoe.getCause() instanceof SQLException ) || 
				       		 ! "23505".equals( ((SQLException) daoe.getCause()).getSQLState() ) )
				           throw daoe;
				}

	}

	/**
	 * Records a confirmed copy of the current number for the given type. Unlike the insert
	 * methods, created_user_id is always the employee's own profile id, with no car-page branch.
	 * When no open unconfirmed row exists, zero rows are inserted and a DAOException is thrown.
	 */
	public void phoneNumberConfirmationInsert(Employee employee,
			String phoneType) throws DAOException {
		Object[] inputParams = new Object[9];

		inputParams[0] = employee.getProfileId();
		inputParams[1] = phoneType;
		inputParams[2] = phoneType.equals(MOBILE_NUMBER_TYPE) ? employee
				.getCellPhoneNo() : employee.getAlternatePhoneNo();
				inputParams[3] = phoneType.equals(MOBILE_NUMBER_TYPE) ? "" : employee
						.getAlternatePhoneExtension();
						inputParams[4] = employee.getPhoneSourceChannelCode().getCode();
						inputParams[5] = employee.getProfileId();
						inputParams[6] = employee.getPhoneUpdatedUserTypeCode();
						inputParams[7] = employee.getProfileId();
						inputParams[8] = phoneType;

						int[] parameterTypes = new int[] { Types.DECIMAL, Types.CHAR,
								Types.VARCHAR, Types.VARCHAR, Types.CHAR, Types.DECIMAL, 
								Types.CHAR, Types.DECIMAL, Types.CHAR };

						SQLInsertHandler handler = new SQLInsertHandler(
								"jdbc/customerService",
								SQL_EMPLOYEE_PHONE_CONFIRM_IND_INSERT, parameterTypes);

						int numberOfRowsInserted = handler.insert(inputParams);

						if (numberOfRowsInserted != 1) {
							throw new DAOException(
							"Inserting into employee_phone table failed while confirming.");
						}

	}

	/**
	 * Calls the DELETE_EMPLOYEE procedure with the profile id as its first argument and reads its
	 * second parameter as an Integer count. Any count other than 1 raises a DAOException.
	 */
	public void deleteEmployee(String profileId) throws DAOException {

		StoredProcedureHandler.OutputDefinition[] outputDefinitions = {
				new StoredProcedureHandler.FieldOutputDefinition(
						2,
						Integer.class) };

		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", DELETE_EMPLOYEE,
				outputDefinitions);
		// The handler returns outputs in outputDefinitions order, so objects[0] is the parameter-2
		// count.
		Object[] objects = handler.execute(new Object[] { getProfileId(profileId) });
		Integer numberOfRowsDeleted = (Integer) objects[0];

		if (numberOfRowsDeleted.intValue() != 1) {
			throw new DAOException("Deleting from EMPLOYEE table failed.");
		}
	}

	/**
	 * Returns true when an employee row with this profile id exists, and false when the handler
	 * finds no value.
	 */
	public boolean validateKey(String profileId) throws DAOException
	{
		SelectSingleOrNoValueQueryHandler handler =
			new SelectSingleOrNoValueQueryHandler("jdbc/customerService", VALIDATE_KEY_QUERY,
					new int[] {Types.INTEGER}, Integer.class);
		return (null != handler.select(new Object[] { getProfileId(profileId) }));
	}
}
