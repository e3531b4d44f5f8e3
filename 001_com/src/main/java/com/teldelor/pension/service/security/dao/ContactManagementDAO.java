/*
 * Stores and updates contact records for users tied to contracts and TPA firms in the PSW100
 * tables, through JDBC against the jdbc/customerService data source. Most public methods open
 * their own connection with getDefaultConnection and release it with close in finally; private
 * helpers such as createContact, createContactMethod, createContactPhone and createContactOption
 * run on the caller's connection, while insertPhoneHistory, updatePhone and updateContactComments
 * open separate ones. A typical write resolves a permission holder, finds or creates the CONTACT
 * row for it, adds a CONTACT_METHOD and a CONTACT_PHONE row per fax, phone and mobile number,
 * records phone history, then syncs CONTACT_OPTION codes. Conversion batches also stage records,
 * stamp extract rows with a status and write audit-trail counts, and SQL failures in public
 * methods surface as SystemException.
 */
package com.teldelor.pension.service.security.dao;

import com.teldelor.pension.common.PhoneNumber;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactCommentVO;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.valueobject.ContactInfo;
import com.teldelor.pension.service.security.valueobject.ConversionAuditTrailVO;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class ContactManagementDAO extends BaseDatabaseDAO {

	/**
	 * Passed as the source class name to getDefaultConnection and to most SystemException
	 * constructors, so connection lookups and wrapped errors identify this DAO.
	 */
	private static final String className = ContactManagementDAO.class.getName();
	
	/**
	 * Most methods guard their entry and exit debug messages with isDebugEnabled, so the message
	 * strings are built only when debug logging is on.
	 */
	protected static final Logger logger = Logger
	.getLogger(ContactManagementDAO.class);

	/**
	 * Written to CONTACT_LEVEL_TYPE_CODE for contacts attached to a permission holder;
	 * SQL_GET_CONTACT_COMMENTS and the non-accessable phone update filter on the same literal
	 * 'PH'. It has the same value as PHONE_DEVICE_TYPE_CODE and PHONE_CONTACT_METHOD_TYPE_CODE,
	 * but each lands in a different column.
	 */
	private static final String PERMISSION_HOLDER_TYPE_CODE = "PH";

	/**
	 * Relationship type stored on the PERMISSION_HOLDER row that
	 * getTpaUserContractPermissionHolderIdByContractId inserts when a TPA user has no holder for
	 * the contract yet.
	 */
	private static final String PERMISSION_TPA_USER_CONTRACT = "TFCU";

	private static final String PERMISSION_TPA_FIRM_USER = "USTF";
	
	/**
	 * These three level type codes decide, in updateContactComments, which of CONTRACT_ID,
	 * THIRD_PARTY_ADMIN_ID and PRODUCER_CODE receives a value; the other two are bound as NULL.
	 */
	private static final String CONTRACT_TYPE_CODE = "CO";
	
	private static final String TPA_TYPE_CODE = "TP";
	
	private static final String FINANCIAL_REP_TYPE_CODE = "PC";

	/**
	 * Device codes for CONTACT_PHONE.DEVICE_TYPE_CODE. SQL_SELECT_PHONE_FAX repeats these three
	 * values as literals, so a new device type has to be added in both places.
	 */
	private static final String PHONE_DEVICE_TYPE_CODE = "PH";

	private static final String CELL_PHONE_DEVICE_TYPE_CODE = "MO";

	private static final String FAX_DEVICE_TYPE_CODE = "FA";

	/**
	 * Every CONTACT_METHOD row from createContactMethod carries this type and
	 * WORK_CONTACT_METHOD_PURPOSE_CODE; the fax, phone and mobile method rows differ only in their
	 * sequence number.
	 */
	private static final String PHONE_CONTACT_METHOD_TYPE_CODE = "PH";

	private static final String WORK_CONTACT_METHOD_PURPOSE_CODE = "WO";
	
	/**
	 * Compared with ContactInfo.getDirectoryRoleCode. ECU picks the user-contract holder lookup in
	 * createContact and forces phone inserts in the instance insertContactDetails; TPA enables the
	 * firm holder lookup and limits which options updateSpecialAttributes may delete.
	 */
	private static final String ECU_ROLE_CODE = "ECU";

	private static final String TPA_ROLE_CODE = "TPA";

	/**
	 * Audit user id 1. It is written for batch conversion work and whenever the caller's created
	 * or updated profile id is 0, or is already 1.
	 */
	private static final BigDecimal SYSADMIN_USERPROFILE_ID = BigDecimal
			.valueOf(1);

	/**
	 * Extract rows get ST together with the staging id when the contact was staged, and CO with a
	 * NULL staging id when it went straight to the contact tables.
	 */
	private static final String CONVERSION_STATUS_STAGING = "ST";

	private static final String CONVERSION_STATUS_COMPLETED = "CO";

	/**
	 * Keys of ContactInfo.getExtractRecordNumberList; updateExtractTables skips entries under any
	 * other key.
	 */
	private static final String APOLLO_EXTRACT = "apollo";

	private static final String SIGNATURE_EXTRACT = "signature";

	/**
	 * Outer keys of the map passed to updateErrorRecordsStatus; each one selects the extract table
	 * that receives the error statuses.
	 */
	private static final String APOLLO_ERRORS = "apolloErrors";

	private static final String SIGNATURE_ERRORS = "signatureErrors";

	/**
	 * DB2 sequence reads through SYSIBM.SYSDUMMY1. Each execution returns one new id.
	 */
	private static final String GET_CONTACT_STAGING_SEQUENCE = "SELECT NEXTVAL FOR EZK100.CONTACT_STAGING_ID FROM SYSIBM.SYSDUMMY1";
	
	private static final String GET_CONTACT_SEQUENCE = "SELECT NEXTVAL FOR EZK100.CONTACT_ID FROM SYSIBM.SYSDUMMY1";
	
	/**
	 * MAX over no rows still returns one row holding NULL, which getInt reads as 0.
	 * createContactMethod adds 1 to it, so a contact's first method row gets sequence 1.
	 */
	private static final String GET_CONTACT_METHOD_SEQUENCE = "SELECT MAX(SEQUENCE_NO) FROM PSW100.CONTACT_METHOD WHERE CONTACT_ID=?";
	
	private static final String GET_CONTACT_METHOD_COUNT = "SELECT COUNT(CONTACT_ID) FROM PSW100.CONTACT_METHOD WHERE CONTACT_ID=?";
	
	private static final String GET_CONTACT_PH_FA_COUNT = "SELECT COUNT(CONTACT_ID) FROM PSW100.CONTACT_PHONE WHERE CONTACT_ID=? AND DEVICE_TYPE_CODE = ?";

	/**
	 * Sixteen placeholders. Both timestamps come from the database clock, not the JVM.
	 */
	private static final String SQL_INSERT_CONTACT_STAGING = "INSERT INTO PSW100.CONTACT_STAGING "
			+ "(CONTACT_STAGING_ID,CONTRACT_ID,FIRST_NAME,LAST_NAME,FAX_NO_AREA_CODE,FAX_NO_PREFIX,FAX_NO_SUFFIX,PHONE_NO_AREA_CODE,PHONE_NO_PREFIX,PHONE_NO_SUFFIX,PHONE_EXTENSION_NO,"
			+ "TITLE,TYPE_CODE,STATUS_CODE,CREATED_TS,CREATED_USER_PROFILE_ID,LAST_UPDATED_TS,LAST_UPDATED_USER_PROFILE_ID)"
			+ "VALUES(?,?,?,?,?,?,?,?,?,?,?,?,?,?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP,?)";

	/**
	 * Eight placeholders: id, level code, permission holder, title, creator, updater, comment text
	 * and comment updater. All three timestamps come from CURRENT TIMESTAMP.
	 */
	private static final String SQL_INSERT_CONTACT = "INSERT INTO PSW100.CONTACT "
			+ "(CONTACT_ID,CONTACT_LEVEL_TYPE_CODE,PERMISSION_HOLDER_ID,TITLE,CREATED_TS,CREATED_USER_PROFILE_ID,LAST_UPDATED_TS,LAST_UPDATED_USER_PROFILE_ID,"
			+ "  COMMENT_TEXT,"
			+ "  COMMENT_LAST_UPD_TS,"
			+ "  COMMENT_LAST_UPD_USER_PROF_ID)"
			+ "  VALUES(?,?,?,?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP,?, ?, CURRENT TIMESTAMP, ?)";
	
	/**
	 * A contact row that carries only a comment and is keyed by contract, TPA firm or producer
	 * code instead of a permission holder. updateContactComments inserts it when no contact id is
	 * known.
	 */
	private static final String SQL_INSERT_CONTACT_COMMENT = "INSERT INTO PSW100.CONTACT "
			+ "(CONTACT_ID,CONTACT_LEVEL_TYPE_CODE,CONTRACT_ID,THIRD_PARTY_ADMIN_ID,COMMENT_TEXT,COMMENT_LAST_UPD_TS,COMMENT_LAST_UPD_USER_PROF_ID,CREATED_TS,CREATED_USER_PROFILE_ID,LAST_UPDATED_TS,LAST_UPDATED_USER_PROFILE_ID,PRODUCER_CODE)"
			+ " VALUES(?,?,?,?,?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP,?,?)";
	
	/**
	 * Changes only the comment text and its two comment audit columns; the row's LAST_UPDATED
	 * columns keep their values.
	 */
	private static final String SQL_UPDATE_COMMENT = "UPDATE PSW100.CONTACT SET COMMENT_TEXT = ?,"
			+ "COMMENT_LAST_UPD_TS = CURRENT TIMESTAMP,"
			+ "COMMENT_LAST_UPD_USER_PROF_ID = ? WHERE CONTACT_ID = ?";
	
	/**
	 * Sets the title and refreshes LAST_UPDATED_TS; createContact runs it only when the incoming
	 * title is non-empty.
	 */
	private static final String SQL_UPDATE_CONTACT = "UPDATE PSW100.CONTACT SET TITLE = ?,"
		+ "LAST_UPDATED_TS = CURRENT TIMESTAMP WHERE CONTACT_ID = ?";

	/**
	 * The SEQUENCE_NO written here is the value createContactPhone later writes to
	 * CONTACT_PHONE.SEQUENCE_NO, which links each phone row to its method row.
	 */
	private static final String SQL_INSERT_CONTACT_METHOD = " INSERT INTO PSW100.CONTACT_METHOD"
			+ "(CONTACT_ID,SEQUENCE_NO,CONTACT_METHOD_TYPE_CODE,CONTACT_METHOD_PURPOSE_CODE,CREATED_TS,CREATED_USER_PROFILE_ID,LAST_UPDATED_TS,LAST_UPDATED_USER_PROFILE_ID)"
			+ "VALUES(?,?,?,?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP,?)";

	/**
	 * The statement itself does not check for an existing code. createContactOption runs
	 * SQL_SPL_ATTRIBUTE_COUNT first, so one contact does not get the same code twice.
	 */
	private static final String SQL_INSERT_CONTACT_OPTION = "INSERT INTO PSW100.CONTACT_OPTION"
			+ "(CONTACT_ID,CONTACT_OPTION_CODE,CREATED_TS,CREATED_USER_PROFILE_ID,LAST_UPDATED_TS,LAST_UPDATED_USER_PROFILE_ID)"
			+ "VALUES(?,?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP,?)";

	/**
	 * Nine placeholders. Mobile and fax rows bind the extension as an empty string rather than
	 * NULL.
	 */
	private static final String SQL_INSERT_CONTACT_PHONE = "INSERT INTO PSW100.CONTACT_PHONE"
			+ "(CONTACT_ID,SEQUENCE_NO,DEVICE_TYPE_CODE,AREA_CODE,PHONE_NO_PREFIX,PHONE_NO_SUFFIX,EXTENSION_NO,"
			+ "CREATED_TS,CREATED_USER_PROFILE_ID,LAST_UPDATED_TS,LAST_UPDATED_USER_PROFILE_ID)"
			+ "VALUES(?,?,?,?,?,?,?,CURRENT TIMESTAMP,?,CURRENT TIMESTAMP,?)";

	/**
	 * Copies the contact's current number for one device into the profile's phone history, but
	 * only when it differs. PHONE holds the CONTACT_PHONE row, tagged with the bound profile id
	 * and identity type. HISTORY unions the profile's newest history row for that device with a
	 * row of empty strings. The join keeps PHONE only when some part differs from the first
	 * HISTORY row. With no earlier history the empty row is the only one, so any non-empty number
	 * is inserted.
	 */
	private static final String SQL_INSERT_USER_PROFILE_PHONE_HISTORY = "INSERT INTO PSW100.USER_PROFILE_PHONE_HISTORY "
			+ "            (USER_PROFILE_ID, "
			+ "             CREATED_TS, "
			+ "             DEVICE_TYPE_CODE, "
			+ "             AREA_CODE, "
			+ "             PHONE_NO_PREFIX, "
			+ "             PHONE_NO_SUFFIX, "
			+ "             EXTENSION_NO, "
			+ "             CREATED_USER_PROFILE_ID,"
			+ "				IDENTITY_TYPE)"
			+ " WITH PHONE "
			+ "     AS (SELECT ? AS USER_PROFILE_ID, "
			+ "                LAST_UPDATED_TS, "
			+ "                DEVICE_TYPE_CODE, "
			+ "                AREA_CODE, "
			+ "                PHONE_NO_PREFIX, "
			+ "                PHONE_NO_SUFFIX, "
			+ "                EXTENSION_NO, "
			+ "                LAST_UPDATED_USER_PROFILE_ID, "
			+ "					? AS IDENTITY_TYPE "
			+ "         FROM   PSW100.CONTACT_PHONE "
			+ "         WHERE  CONTACT_ID = ? "
			+ "                AND DEVICE_TYPE_CODE = ?), "
			+ "     HISTORY "
			+ "     AS ((SELECT AREA_CODE, "
			+ "                 PHONE_NO_PREFIX, "
			+ "                 PHONE_NO_SUFFIX, "
			+ "                 EXTENSION_NO, "
			+ "                 CREATED_TS "
			+ "          FROM   PSW100.USER_PROFILE_PHONE_HISTORY "
			+ "          WHERE  USER_PROFILE_ID = ? "
			+ "                 AND DEVICE_TYPE_CODE = ? "
			+ "          ORDER  BY CREATED_TS DESC "
			+ "          FETCH FIRST 1 ROW ONLY) "
			+ "         UNION "
			+ "         (SELECT ''               AREA_CODE, "
			+ "                 ''               PHONE_NO_PREFIX, "
			+ "                 ''               PHONE_NO_SUFFIX, "
			+ "                 ''               EXTENSION_NO, "
			+ "                 CURRENT TIMESTAMP AS CREATED_TS "
			+ "          FROM   SYSIBM.SYSDUMMY1 "
			+ "          FETCH FIRST 1 ROW ONLY)) "
			+ "SELECT PH.* "
			+ "FROM   PHONE PH "
			+ "       INNER JOIN (SELECT * "
			+ "                   FROM   HISTORY "
			+ "                   FETCH FIRST 1 ROW ONLY) H "
			+ "               ON PH.AREA_CODE <> H.AREA_CODE "
			+ "                  OR PH.PHONE_NO_PREFIX <> H.PHONE_NO_PREFIX "
			+ "                  OR PH.PHONE_NO_SUFFIX <> H.PHONE_NO_SUFFIX "
			+ "                  OR PH.EXTENSION_NO <> H.EXTENSION_NO";

	/**
	 * Eleven placeholders: counts from ConversionAuditTrailVO plus the creator id.
	 * SQL_INSERT_CONVERSION_SUMMARY_SE has the same column list and binding order but targets the
	 * _SE table.
	 */
	private static final String SQL_INSERT_CONVERSION_SUMMARY = "INSERT INTO PSW100.CONTACT_CONVERSION_AUDIT_TRAIL"
			+ "(CONTRACT_ID,TOTAL_INPUT_RECORD_COUNT,APOLLO_INPUT_RECORD_COUNT,SIGNATURE_INPUT_RECORD_COUNT,MERGED_SET_COUNT,NON_MERGED_RECORD_COUNT,"
			+ "ERROR_RECORD_COUNT,USER_PROFILE_UPDATED_COUNT,USER_PROFILE_CREATED_COUNT,STAGED_RECORD_COUNT,CREATED_TS,CREATED_USER_PROFILE_ID)"
			+ "VALUES(?,?,?,?,?,?,?,?,?,?,CURRENT TIMESTAMP,?)";
	
	private static final String SQL_INSERT_CONVERSION_SUMMARY_SE = "INSERT INTO PSW100.CONTACT_CONVERSION_AUDIT_TRAIL_SE"
			+ "(CONTRACT_ID,TOTAL_INPUT_RECORD_COUNT,APOLLO_INPUT_RECORD_COUNT,SIGNATURE_INPUT_RECORD_COUNT,MERGED_SET_COUNT,NON_MERGED_RECORD_COUNT,"
			+ "ERROR_RECORD_COUNT,USER_PROFILE_UPDATED_COUNT,USER_PROFILE_CREATED_COUNT,STAGED_RECORD_COUNT,CREATED_TS,CREATED_USER_PROFILE_ID)"
			+ "VALUES(?,?,?,?,?,?,?,?,?,?,CURRENT TIMESTAMP,?)";

	/**
	 * Stamps one extract row, matched by ROW_NUMBER, with a conversion status, the user profile it
	 * produced and its staging id. The signature statement below binds the same way.
	 */
	private static final String SQL_UPDATE_APOLLO_EXTRACT = "UPDATE PSW100.CMJUNE2010_CONV_CONTACT_APOLLO SET CONV_STATUS = ?, USER_PROFILE_ID = ?, CONTACT_STAGING_ID = ?"
			+ " WHERE ROW_NUMBER = ?";

	private static final String SQL_UPDATE_SIGNATURE_EXTRACT = "UPDATE PSW100.CMJUNE2010_CONV_SIGNATURE SET CONV_STATUS = ?, USER_PROFILE_ID = ?, CONTACT_STAGING_ID = ?"
			+ " WHERE ROW_NUMBER = ?";

	/**
	 * Removes every option of one contact; updateContactDetails adds the wanted ones back right
	 * after.
	 */
	private static final String SQL_DELETE_CONTACT_OPTIONS = "DELETE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID = ?";

	/**
	 * Strips CLMR from every contact whose permission holder belongs to the contract. After
	 * insertContactDetails adds CLMR to the new contact, that contact is the contract's only CLMR
	 * holder.
	 */
	private static final String SQL_DELETE_EXISTING_CMLR_ATTRIBUTE = "DELETE FROM "
			+ "PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (SELECT C.CONTACT_ID FROM PSW100.CONTACT C, PSW100.PERMISSION_HOLDER PH "
			+ "WHERE C.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID AND PH.USER_CONTRACT_CONTRACT_ID = ?) AND CONTACT_OPTION_CODE = 'CLMR'";
	
	/**
	 * Two placeholders, contract id and option code. updatePrimaryContactAttribute runs it first
	 * with PRIM, then with CLMR.
	 */
	private static final String SQL_FETCH_CONTACT_ID = "SELECT CONTACT_ID FROM " +
			"PSW100.CONTACT_OPTION WHERE CONTACT_ID IN (SELECT C.CONTACT_ID FROM " +
			"PSW100.CONTACT C, PSW100.PERMISSION_HOLDER PH WHERE C.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID AND PH.USER_CONTRACT_CONTRACT_ID = ?) " +
			"AND CONTACT_OPTION_CODE = ? FOR FETCH ONLY";
	//Primary Contact Attribute
	private static final String SQL_SPL_ATTRIBUTE_COUNT = " SELECT CONTACT_ID FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID = ? AND CONTACT_OPTION_CODE = ? FOR FETCH ONLY";
	
	/**
	 * Lists which of the three device types a contact already has, so updateContactPhone can
	 * insert the absent ones before it runs the updates.
	 */
	private static final String SQL_SELECT_PHONE_FAX = "SELECT DEVICE_TYPE_CODE FROM PSW100.CONTACT_PHONE WHERE" +
			" CONTACT_ID = ? AND DEVICE_TYPE_CODE IN ('PH', 'FA','MO') FOR FETCH ONLY";
	
	/**
	 * The trailing <> test leaves a row untouched when its stored number already equals the new
	 * one. An update count of 0 therefore means either no row for that device or no change, and
	 * callers write history only when the count is above 0. LIKE with a code that has no wildcard
	 * matches as equality.
	 */
	private static final String SQL_UPDATE_PHONE_FAX = "UPDATE PSW100.CONTACT_PHONE SET AREA_CODE = ?, " +
			"PHONE_NO_PREFIX = ?, PHONE_NO_SUFFIX = ?, EXTENSION_NO = ?, LAST_UPDATED_USER_PROFILE_ID = ?, LAST_UPDATED_TS = CURRENT TIMESTAMP " +
			"WHERE CONTACT_ID = ? AND DEVICE_TYPE_CODE LIKE ? and (AREA_CODE <> ? or PHONE_NO_PREFIX <> ? or PHONE_NO_SUFFIX <> ? or EXTENSION_NO <> ? )";

	/**
	 * Two placeholders, user profile id and contract id. The left join keeps the comment row when
	 * no profile matches COMMENT_LAST_UPD_USER_PROF_ID, leaving the name columns NULL.
	 * getContactComment reads the columns by position in this order.
	 */
	private static final String SQL_GET_CONTACT_COMMENTS = "SELECT C.CONTACT_ID, C.COMMENT_TEXT, C.CREATED_TS, C.CREATED_USER_PROFILE_ID, " +
			" C.COMMENT_LAST_UPD_TS, C.COMMENT_LAST_UPD_USER_PROF_ID, U.FIRST_NAME, U.LAST_NAME"+
			" FROM PSW100.PERMISSION_HOLDER H, PSW100.USER_PROFILE UP, PSW100.CONTACT C"+
			" LEFT OUTER JOIN PSW100.USER_PROFILE U ON U.USER_PROFILE_ID = C.COMMENT_LAST_UPD_USER_PROF_ID "+
			" WHERE "+ 
			" C.PERMISSION_HOLDER_ID = H.PERMISSION_HOLDER_ID "+
			" AND UP.USER_PROFILE_ID = H.USER_CONTRACT_USER_PROFILE_ID "+
			" AND CONTACT_LEVEL_TYPE_CODE LIKE 'PH' "+
			" AND UP.USER_PROFILE_ID = ? "+
			" AND H.USER_CONTRACT_CONTRACT_ID = ? FOR FETCH ONLY";

	/**
	 * Writes the indicator value exactly as passed, for one contract.
	 */
	private static final String UPDATE_PASSIVE_TRUSTEE = "UPDATE EZK100.CONTRACT_CS "+ 
			" SET PASSIVE_TRUSTEE_IND = ? "+
			" WHERE CONTRACT_ID = ? ";
	
	/**
	 * Targets every PH-level contact whose permission holder resolves to the given profile through
	 * the first non-null of the user-contract, TPA-firm and TPA-user-contract profile columns; a
	 * holder with all three NULL resolves to 0. Placeholders are the four new values, the updater,
	 * the profile id, the device code, then the four values again for the change test.
	 */
	private static final String SQL_UPDATE_PHONE_FAX_FOR_NON_ACCESSABLE_CONTACTS = 
			  "UPDATE PSW100.CONTACT_PHONE P SET "
			+ "   P.AREA_CODE = ?, " 
			+ "   P.PHONE_NO_PREFIX = ?, "
			+ "   P.PHONE_NO_SUFFIX = ?, "
			+ "   P.EXTENSION_NO = ?, "
			+ "   P.LAST_UPDATED_USER_PROFILE_ID = ?, "
			+ "   P.LAST_UPDATED_TS = CURRENT TIMESTAMP "
			+ "WHERE  P.CONTACT_ID IN "
			+ "                        ( "
			+ "                        SELECT DISTINCT CT.CONTACT_ID "
			+ "                        FROM            PSW100.PERMISSION_HOLDER PH, "
			+ "                                        PSW100.CONTACT CT "
			+ "                        WHERE           PH.PERMISSION_HOLDER_ID = CT.PERMISSION_HOLDER_ID "
			+ "                        AND             COALESCE(PH.USER_CONTRACT_USER_PROFILE_ID, " 
			+ 							"COALESCE(PH.USER_TPA_FIRM_USER_PROFILE_ID , " 
			+ 									"COALESCE(PH.TPA_U_CONTRACT_USER_PROFILE_ID, 0))) = ? "
			+ "                        AND             CT.CONTACT_LEVEL_TYPE_CODE = 'PH') "
			+ "AND    P.DEVICE_TYPE_CODE =? "
			+ "AND    ( "
			+ "              P.AREA_CODE <> ? "
			+ "       OR     P.PHONE_NO_PREFIX <> ? "
			+ "       OR     P.PHONE_NO_SUFFIX <> ? "
			+ "       OR     P.EXTENSION_NO <> ? )";
	
	/**
	 * Contract contacts (relationship USCO) of one profile, in ascending contact id order.
	 * SQL_SELECT_TPA_CONTACTS is the same query for TPA firm holders (USTF).
	 */
	private static final String SQL_SELECT_CONTRACT_CONTACTS =
			 "SELECT     C.CONTACT_ID "
			+"FROM     PSW100.CONTACT C, "
			+"    PSW100.PERMISSION_HOLDER PH "
			+"WHERE     C.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID "
			+"AND PH.PERM_RELATIONSHIP_TYPE_CODE ='USCO' "
			+"AND PH.USER_CONTRACT_USER_PROFILE_ID = ? order by C.CONTACT_ID asc";
	
	private static final String SQL_SELECT_TPA_CONTACTS =
					 "SELECT     C.CONTACT_ID "
					+"FROM     PSW100.CONTACT C, "
					+"    PSW100.PERMISSION_HOLDER PH "
					+"WHERE     C.PERMISSION_HOLDER_ID = PH.PERMISSION_HOLDER_ID "
					+ "AND PH.PERM_RELATIONSHIP_TYPE_CODE ='USTF' "
					+ "AND PH.USER_TPA_FIRM_USER_PROFILE_ID = ? order by C.CONTACT_ID asc";
			
	/**
	 * Takes a new staging id from the sequence and inserts the CONTACT_STAGING row with SYSADMIN
	 * as creator and updater. It then marks the contact's extract rows as staged with that id, all
	 * on one connection. If the sequence yields no row, the id stays 0. Failures are rethrown as
	 * SystemException carrying the contract and profile ids.
	 */
	public static void addStagingRecord(ContactInfo contactInfo)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> addStagingRecord()");
		}
		PreparedStatement statment = null;
		Connection connection = null;
		ResultSet rs = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statment = connection
					.prepareStatement(GET_CONTACT_STAGING_SEQUENCE);
			rs = statment.executeQuery();
			int nextSequence = 0;
			if (rs != null && rs.next()) {
				nextSequence = rs.getInt(1);
			}
			statment = connection.prepareStatement(SQL_INSERT_CONTACT_STAGING);
			statment.setInt(1, nextSequence);
			statment.setInt(2, contactInfo.getContractId());
			// A null first name is stored as an empty string; the last name is bound as given.
			statment.setString(3, (contactInfo.getFirstName() != null ? contactInfo.getFirstName() : ""));
			statment.setString(4, contactInfo.getLastName());
			// A fax that is null or reports isEmpty leaves all three fax columns NULL; the phone
			// columns below follow the same rule.
			if (contactInfo.getFax() != null && !contactInfo.getFax().isEmpty()) {
				statment.setString(5, contactInfo.getFax().getAreaCode());
				statment.setString(6, contactInfo.getFax().getFaxPrefix());
				statment.setString(7, contactInfo.getFax().getFaxSuffix());
			} else {
				statment.setString(5, null);
				statment.setString(6, null);
				statment.setString(7, null);
			}
			if (contactInfo.getPhone() != null
					&& !contactInfo.getPhone().isEmpty()) {
				statment.setString(8, contactInfo.getPhone().getAreaCode());
				statment.setString(9, contactInfo.getPhone().getPhonePrefix());
				statment.setString(10, contactInfo.getPhone().getPhoneSuffix());
			} else {
				statment.setString(8, null);
				statment.setString(9, null);
				statment.setString(10, null);
			}
			// StringUtils.isEmpty treats null and '' alike, so the extension column gets '' in
			// both cases and is never NULL.
			statment.setString(11, StringUtils.isEmpty(contactInfo
					.getExtension()) ? "" : contactInfo.getExtension());
			statment.setString(12, contactInfo.getTitle());
			statment.setString(13, contactInfo.getTypeCode());
			statment.setString(14, contactInfo.getStatusCode());
			statment.setBigDecimal(15, SYSADMIN_USERPROFILE_ID);
			statment.setBigDecimal(16, SYSADMIN_USERPROFILE_ID);

			// Extract rows are marked only after this insert returns, on the same connection, so
			// the staging id they reference already has its row.
			statment.executeUpdate();
			// Update extract tables with status code and user profiles
			updateExtractTables(connection, contactInfo, nextSequence);

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className,
					"addStagingRecord",
					"Problem occurred while inserting a record in CONTACT_STAGING table. "
							+ "Input parameters are ContRactId:"
							+ contactInfo.getContractId()
							+ "User Profile:"
							+ contactInfo.getUserProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception, className, "addStagingRecord",
					exception.getMessage() + "/n Input parameters are ContRactId:"
							+ contactInfo.getContractId() + "User Profile:"
							+ contactInfo.getUserProfileId());
		} finally {
			// close releases the prepared statement and the connection whether the insert
			// succeeded or failed.
			close(statment, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- addStagingRecord()");
		}
	}

	// Insert new contact into PSW100 tables
	public void insertContactDetails(ContactInfo contactInfo, boolean isNewProfile)
			throws SystemException {
		// Writes a contact for a conversion or a profile save. It clears the contract's CLMR
		// holders when CLMR is requested, finds or creates the contact, adds phone rows when
		// allowed, syncs option codes, then marks extract rows. The contact rows share one
		// connection; history and comment writes open their own.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertContactDetails()");
		}
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");

			// Runs before createContactOption, so the CLMR row added later for this contact is not
			// caught by the contract-wide delete.
			if (contactInfo.getSpecialAttributes().contains("CLMR")) {
				removeExistingMailRecipientAttribute(connection, contactInfo
						.getContractId());

			}
			// createContact returns the existing contact's id when the permission holder already
			// has one, so repeat saves also pass through here.
			int contactId = createContact(connection, contactInfo);
			contactInfo.setContactId(contactId);
			// Phone rows are written only for a new profile or an ECU role; otherwise stored
			// numbers stay as they are and only options and extract rows change. Each number gets
			// its own method row: on a contact with no method rows, fax gets sequence 1, phone 2
			// and mobile 3.
			if(isNewProfile || ECU_ROLE_CODE.equals(contactInfo.getDirectoryRoleCode()) )
			{
				if (contactInfo.getFax() != null
						&& !contactInfo.getFax().isEmpty()) {
					int contactMethodID = createContactMethod(connection,
							contactInfo);
					createContactPhone(connection, contactInfo, contactMethodID, FAX_DEVICE_TYPE_CODE);
					// History runs after the phone insert because its SQL copies the current
					// number out of CONTACT_PHONE.
					insertPhoneHistory(contactInfo, FAX_DEVICE_TYPE_CODE);
				}
				if (contactInfo.getPhone() != null
						&& !contactInfo.getPhone().isEmpty()) {
					int contactMethodID = createContactMethod(connection,
							contactInfo);
					createContactPhone(connection, contactInfo, contactMethodID, PHONE_DEVICE_TYPE_CODE);
					insertPhoneHistory(contactInfo, PHONE_DEVICE_TYPE_CODE);
				}
				if (contactInfo.getMobile() != null
						&& !contactInfo.getMobile().isEmpty()) {
					int contactMethodID = createContactMethod(connection,
							contactInfo);
					createContactPhone(connection, contactInfo, contactMethodID,
							CELL_PHONE_DEVICE_TYPE_CODE);
					insertPhoneHistory(contactInfo, CELL_PHONE_DEVICE_TYPE_CODE);

				}
			}
			createContactOption(connection, contactInfo);

			// Passes 0 as the staging id. updateExtractTables writes it only for a staging entry
			// (status ST) and NULL otherwise (status CO).
			updateExtractTables(connection, contactInfo, 0);

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className,
					"insertContactDetails",
					"Problem occurred while inserting Contact details. "
							+ "Input parameters are ContRactId:"
							+ contactInfo.getContractId()
							+ "User Profile:"
							+ contactInfo.getUserProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception, className,
					"insertContactDetails", exception.getMessage() + "/n Input parameters are ContRactId:"
							+ contactInfo.getContractId() + "User Profile:"
							+ contactInfo.getUserProfileId());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertContactDetails()");
		}
	}
	
	public static void insertORupdateContactDetailsTPA(Principal principal, ContactInfo contactInfo)
	throws SystemException {
		// Opens a connection and hands it to createORupdateContactTPA. The returned id is dropped
		// here; contactInfo carries the contact id only when an existing contact was found.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertORupdateContactDetailsTPA()");
		}
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			createORupdateContactTPA(connection, contactInfo);
		
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className,
					"insertORupdateContactDetailsTPA",
					"Problem occurred while inserting Contact details. "
							+ "Input parameters ContactInfo for TPAFirmId:"
							+ contactInfo.getTpaFirmId()
							+ " and User Profile:"
							+ contactInfo.getUserProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception, className,
					"insertORupdateContactDetailsTPA", exception.getMessage() + "/n Input parameters are ContactInfo for TPAFirmId:"
							+ contactInfo.getTpaFirmId() 
							+ " and User Profile:"
							+ contactInfo.getUserProfileId());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertORupdateContactDetailsTPA()");
		}
	}
	
	private static Integer getTpaUserPermissionHolderIdByTPAFirm(Connection connection,
			BigDecimal userProfileId, BigDecimal tpafirmId, long loggedInUserProfileId) throws SQLException
	{
		// Returns the first permission holder id for the profile and TPA firm, or 0 when none
		// exists; it never creates one. Only the statement is closed here, because the connection
		// belongs to the caller.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTpaUserPermissionHolderIdByTPAFirm()");
		}

		String SQL = "SELECT PERMISSION_HOLDER_ID FROM PSW100.PERMISSION_HOLDER "
				+ "WHERE USER_TPA_FIRM_USER_PROFILE_ID = ? AND USER_TPA_FIRM_TPA_FIRM_ID =?";

		PreparedStatement stmt = null;
		Integer permissionHolderId = 0;

		try {

			stmt = connection.prepareStatement(SQL);

			stmt.setBigDecimal(1, userProfileId);
			stmt.setBigDecimal(2, tpafirmId);

			ResultSet rs = stmt.executeQuery();
			if (rs != null && rs.next()) {
				permissionHolderId = rs.getInt(1);

			}
		} finally {
			if (stmt != null) {
				stmt.close();
			}

		}

		if (logger.isDebugEnabled()) {
			logger
					.debug("exit <- getTpaUserPermissionHolderIdByTPAFirm()");
		}

		return permissionHolderId;
	}
	
	private static int createORupdateContactTPA(Connection connection,
			ContactInfo contactInfo) throws SQLException, SystemException {
		// Reuses the contact already tied to the TPA firm permission holder, without changing any
		// of its columns. Otherwise it inserts a PH-level contact with the creator id as creator,
		// updater and comment updater. When the role is not TPA or no holder exists, the holder id
		// stays 0 and nothing is inserted. The method then returns 0, unless a contact row already
		// points at holder 0.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createORUpdateContactTPA()");
		}
		PreparedStatement statement = null;
		Integer permissionHolderID = 0;
		int contactID = 0;
		if (TPA_ROLE_CODE.equals(contactInfo.getDirectoryRoleCode()) && contactInfo.getTpaFirmId() != new BigDecimal(0.0)) {
			permissionHolderID = getTpaUserPermissionHolderIdByTPAFirm(connection, contactInfo.getUserProfileId(), 
					contactInfo.getTpaFirmId(), contactInfo.getCreatedUserProfileId());
		}

		statement = connection
					.prepareStatement("SELECT CONTACT_ID FROM PSW100.CONTACT WHERE PERMISSION_HOLDER_ID = ?");

			statement.setInt(1, permissionHolderID);

			ResultSet rs = statement.executeQuery();
			if (rs != null && rs.next()) {
				contactID = rs.getInt(1);
				contactInfo.setContactId(contactID);
				return contactID;
			}
			// A holder id of 0 means no holder was found, so nothing is inserted and contactID
			// stays 0.
			if (permissionHolderID != 0) {
				statement = connection
						.prepareStatement(GET_CONTACT_SEQUENCE);
				rs = statement.executeQuery();
				if (rs != null && rs.next()) {
					contactID = rs.getInt(1);
				}
				statement = connection
						.prepareStatement(SQL_INSERT_CONTACT);
				statement.setInt(1, contactID);
				statement.setString(2, PERMISSION_HOLDER_TYPE_CODE);
				statement.setInt(3, permissionHolderID);
				statement.setString(4, contactInfo.getTitle());
				// Unlike createContact, a creator id of 0 is written as it is here rather than
				// mapped to SYSADMIN.
				statement.setBigDecimal(5, BigDecimal.valueOf(contactInfo.getCreatedUserProfileId()));
				statement.setBigDecimal(6, BigDecimal.valueOf(contactInfo.getCreatedUserProfileId()));
			
				statement.setString(7, contactInfo.getComment());
				statement.setBigDecimal(8, new BigDecimal(contactInfo.getCreatedUserProfileId()));

				statement.executeUpdate();
			
                if(logger.isDebugEnabled()) {
                    logger.debug("exit <- createORUpdateContactTPA()");
                }
                
			}
		
        return contactID;
	}
	
	private static int getPhoneDeviceCount(int contactId,
			String deviceTypeCode) throws SQLException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPhoneDeviceCount()");
		}

		int count = 0;
		Connection connection = null;
		PreparedStatement statement = null;
		ResultSet rs = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection
					.prepareStatement(GET_CONTACT_PH_FA_COUNT);
			statement.setInt(1, contactId);
			statement.setString(2, deviceTypeCode);

			rs = statement.executeQuery();
			if (rs.next()) {
				count = rs.getInt(1);
			}
		} finally {
			close(statement, connection);
			if (rs != null) {
				rs.close();
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getPhoneDeviceCount()");
		}
		return count;
	}

	private static boolean insertPhone(int contactId, int seq,
			PhoneNumber phone, String deviceTypeCode, String extn, long cratedBy)
			throws SQLException, SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertPhone()");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		boolean insertPhone;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_INSERT_CONTACT_PHONE);
			statement.setInt(1, contactId);
			statement.setInt(2, seq);
			statement.setString(3, deviceTypeCode);
			statement.setString(4, phone.getAreaCode());
			statement.setString(5, phone.getPhonePrefix());
			statement.setString(6, phone.getPhoneSuffix());
			statement.setString(7, extn);
			statement.setBigDecimal(8, BigDecimal.valueOf(cratedBy));
			statement.setBigDecimal(9, BigDecimal.valueOf(cratedBy));

			insertPhone = statement.execute();

		} finally {
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertPhone()");
		}
		return insertPhone;
	}

	private static int updatePhone(String deviceTypeCode, int contactId,
			String areaCode, String prefix, String suffix, String extn,
			long updatedBy) throws SQLException, SystemException {

		// Opens its own connection and returns the update count. Binding order is the four new
		// values, the updater, the contact id, the device code, then the four values again for the
		// change test. Example: stored area 111, prefix 222, suffix 3333 and extension '' with the
		// same four values passed gives 0 rows; changing the suffix to 4444 gives 1.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updatePhone()");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		int updateRows;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_UPDATE_PHONE_FAX);
			statement.setString(1, areaCode);
			statement.setString(2, prefix);
			statement.setString(3, suffix);
			statement.setString(4, extn);
			statement.setLong(5, updatedBy);
			statement.setInt(6, contactId);
			statement.setString(7, deviceTypeCode);
			statement.setString(8, areaCode);
			statement.setString(9, prefix);
			statement.setString(10, suffix);
			statement.setString(11, extn);

			updateRows = statement.executeUpdate();

		} finally {
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updatePhone()");
		}
		return updateRows;
	}
	
	private static int updatePhoneForNonAccessableContcats(String deviceTypeCode, long userProfileId,
			String areaCode, String prefix, String suffix, String extn,
			long updatedBy) throws SQLException, SystemException {

		// Applies one number to every matching PH-level contact of the profile in a single
		// statement, on its own connection. The count covers all contacts changed, and
		// updatePhoneFaxForNonAccessableContacts ignores it; no history rows are written for these
		// changes.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updatePhone()");
		}

		Connection connection = null;
		PreparedStatement statement = null;
		int updateRows;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_UPDATE_PHONE_FAX_FOR_NON_ACCESSABLE_CONTACTS);
			statement.setString(1, areaCode);
			statement.setString(2, prefix);
			statement.setString(3, suffix);
			statement.setString(4, extn);
			statement.setLong(5, updatedBy);
			statement.setLong(6, userProfileId);
			statement.setString(7, deviceTypeCode);
			statement.setString(8, areaCode);
			statement.setString(9, prefix);
			statement.setString(10, suffix);
			statement.setString(11, extn);

			updateRows = statement.executeUpdate();

		} finally {
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updatePhone()");
		}
		return updateRows;
	}

	private static void insertPhoneHistory(ContactInfo contactInfo,
			String deviceTypeCode) throws SQLException, SystemException {

		// Records the contact's current number for one device in USER_PROFILE_PHONE_HISTORY with
		// identity type P1, only when it differs from the row the HISTORY part of the query
		// yields. An unchanged number inserts nothing. Opens and closes its own connection.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertPhoneHistory()");
		}

		Connection connection = null;
		PreparedStatement statement = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_INSERT_USER_PROFILE_PHONE_HISTORY);
			// Placeholders: profile id and identity type for the copied row, contact and device to
			// read, then profile and device again to find the last history entry.
			statement.setBigDecimal(1, contactInfo.getUserProfileId());
			statement.setString(2, "P1");
			statement.setInt(3, contactInfo.getContactId());
			statement.setString(4, deviceTypeCode);
			statement.setBigDecimal(5, contactInfo.getUserProfileId());
			statement.setString(6, deviceTypeCode);
			statement.execute();

		}
		catch (SQLException sqle) {
			// a unique key constraint violation is ignored
			if (!sqle.getSQLState().equals("23505")) {
				// Any other SQL state propagates to the caller, which wraps it in SystemException.
				throw sqle;
			}
		} finally {
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertPhoneHistory()");
		}
	}

	private static int createContact(Connection connection,
			ContactInfo contactInfo) throws SQLException, SystemException {

		// Resolves the permission holder, then either reuses that holder's contact or inserts a
		// new one with an id from the contact sequence. On reuse it updates the title and, when
		// flagged, the comments. Everything runs on the caller's connection except
		// updateContactComments, which opens its own. Returns the contact id but sets it on
		// contactInfo only on the reuse path, so callers set it themselves afterwards.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createContact()");
		}
		
		int contactID = 0;
		Integer permissionHolderID = 0;
		// ECU users are looked up by the user-contract columns, and no holder is created. Any
		// other role goes through the TPA user-contract lookup, which inserts a holder when none
		// exists.
		if (ECU_ROLE_CODE.equals(contactInfo.getDirectoryRoleCode())) {
			permissionHolderID = getUserContractPermissionHolderId(connection,
					contactInfo.getUserProfileId(), contactInfo.getContractId());
		}
		else
		{
			permissionHolderID = getTpaUserContractPermissionHolderIdByContractId(connection,
					contactInfo.getUserProfileId(), contactInfo.getContractId(), contactInfo.getCreatedUserProfileId());
		}

		PreparedStatement statement = connection
					.prepareStatement("SELECT CONTACT_ID FROM PSW100.CONTACT WHERE PERMISSION_HOLDER_ID = ?");
			statement.setInt(1, permissionHolderID);
			ResultSet rs = statement.executeQuery();
			if (rs != null && rs.next()) {
				contactID = rs.getInt(1);
				contactInfo.setContactId(contactID);
				// closed here: its lock on the contact row would block the comment update's own connection
				rs.close();
				// A null or empty title leaves the stored title unchanged instead of clearing it.
				if(StringUtils.isNotEmpty(contactInfo.getTitle())) {
					statement = connection.prepareStatement(SQL_UPDATE_CONTACT);
					statement.setString(1, contactInfo.getTitle());
					statement.setInt(2, contactID);
					
					statement.executeUpdate();
				}
				// Update comments of the existing contact when requested
				if(contactInfo.isCommentsUpdate()) {
					// contactInfo now holds this contact's non-zero id, so updateContactComments
					// updates its comment instead of inserting a separate comment contact.
					updateContactComments(contactInfo);
				}
				return contactID;
			}
			// No contact exists for this holder: take a fresh id and insert a PH-level contact
			// linked to it.
			statement = connection
						.prepareStatement(GET_CONTACT_SEQUENCE);
				rs = statement.executeQuery();
				if (rs != null && rs.next()) {
					contactID = rs.getInt(1);
				}
				statement = connection
						.prepareStatement(SQL_INSERT_CONTACT);
				statement.setInt(1, contactID);
				statement.setString(2, PERMISSION_HOLDER_TYPE_CODE);
				statement.setInt(3, permissionHolderID);
				statement.setString(4, contactInfo.getTitle());
				// Creator rule: an id of 0 or 1 writes SYSADMIN (1) as creator, updater and
				// comment updater and stores no comment text. Any other id, such as 42, goes into
				// all three columns and the comment text is kept.
				if ( contactInfo.getCreatedUserProfileId() == 0 ) {
					statement.setBigDecimal(5, SYSADMIN_USERPROFILE_ID);
					statement.setBigDecimal(6, SYSADMIN_USERPROFILE_ID);
					statement.setString(7, null);
					
					statement.setBigDecimal(8, SYSADMIN_USERPROFILE_ID);
					
				} else if (contactInfo.getCreatedUserProfileId() != SYSADMIN_USERPROFILE_ID
						.longValue()) {
					statement.setBigDecimal(5, BigDecimal.valueOf(contactInfo
							.getCreatedUserProfileId()));
					statement.setBigDecimal(6, BigDecimal.valueOf(contactInfo
							.getCreatedUserProfileId()));
					statement.setString(7, contactInfo.getComment());
					statement.setBigDecimal(8, new BigDecimal(contactInfo
							.getCreatedUserProfileId()));
				} else {
					statement.setBigDecimal(5, SYSADMIN_USERPROFILE_ID);
					statement.setBigDecimal(6, SYSADMIN_USERPROFILE_ID);
					statement.setString(7, null);
					
					statement.setBigDecimal(8, SYSADMIN_USERPROFILE_ID);
					 
				}

				statement.executeUpdate();
			
                if(logger.isDebugEnabled()) {
                    logger.debug("exit <- createContact()");
                }
                
			
			return contactID;
	}

	private static int createContactMethod(Connection connection,
			ContactInfo contactInfo) throws SQLException {

		// Appends a method row after the contact's highest existing sequence number and returns
		// that number for createContactPhone. Example: existing sequences 1 and 2 give MAX 2, so
		// the new row gets 3.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createContactMethod()");
		}

		PreparedStatement statement = connection
				.prepareStatement(GET_CONTACT_METHOD_SEQUENCE);
		statement.setInt(1, contactInfo.getContactId());
		ResultSet rs = statement.executeQuery();
		int sequenceNumber = 1;
		// rs.next is true even when the contact has no rows, because MAX returns one NULL row; the
		// initial 1 applies only if the query returns no row at all.
		if (rs != null && rs.next()) {
			// Increment with existing record
			sequenceNumber = rs.getInt(1);
			sequenceNumber++;
		}
		statement = connection
				.prepareStatement(SQL_INSERT_CONTACT_METHOD);
		statement.setInt(1, contactInfo.getContactId());
		statement.setInt(2, sequenceNumber);
		statement.setString(3, PHONE_CONTACT_METHOD_TYPE_CODE);
		statement.setString(4, WORK_CONTACT_METHOD_PURPOSE_CODE);
		// Same creator rule as createContact: 0 and 1 both write SYSADMIN, and any other id is
		// written as given.
		if (contactInfo.getCreatedUserProfileId() == 0) {
			statement.setBigDecimal(5, SYSADMIN_USERPROFILE_ID);
			statement.setBigDecimal(6, SYSADMIN_USERPROFILE_ID);
		} else if (contactInfo.getCreatedUserProfileId() != SYSADMIN_USERPROFILE_ID
				.longValue()) {
			statement.setBigDecimal(5, new BigDecimal(contactInfo
					.getCreatedUserProfileId()));
			statement.setBigDecimal(6, new BigDecimal(contactInfo
					.getCreatedUserProfileId()));
		} else {
			statement.setBigDecimal(5, SYSADMIN_USERPROFILE_ID);
			statement.setBigDecimal(6, SYSADMIN_USERPROFILE_ID);
		}

		statement.executeUpdate();

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- createContactMethod()");
		}
		return sequenceNumber;

	}

	private static void createContactPhone(Connection connection,
			ContactInfo contactInfo, int contactMethodID, String deviceTypeCode)
			throws SQLException {

		// Writes one CONTACT_PHONE row whose SEQUENCE_NO is the method sequence just created. The
		// device code picks the source number: PH reads the phone plus extension, MO the mobile,
		// and any other code the fax. The chosen number must be non-null, which every caller
		// checks before calling.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createContactPhone()");
		}
		PreparedStatement statement = connection
				.prepareStatement(SQL_INSERT_CONTACT_PHONE);
		statement.setInt(1, contactInfo.getContactId());
		statement.setInt(2, contactMethodID);
		statement.setString(3, deviceTypeCode);
		if (PHONE_DEVICE_TYPE_CODE.equals(deviceTypeCode)) {
			statement.setString(4, contactInfo.getPhone().getAreaCode());
			statement.setString(5, contactInfo.getPhone().getPhonePrefix());
			statement.setString(6, contactInfo.getPhone().getPhoneSuffix());
			statement.setString(7, StringUtils.isEmpty(contactInfo
					.getExtension()) ? "" : contactInfo.getExtension());
		} else if (CELL_PHONE_DEVICE_TYPE_CODE.equals(deviceTypeCode)) {
			statement.setString(4, contactInfo.getMobile().getAreaCode());
			statement.setString(5, contactInfo.getMobile().getPhonePrefix());
			statement.setString(6, contactInfo.getMobile().getPhoneSuffix());
			// Mobile and fax rows always store an empty extension.
			statement.setString(7, "");
		} else {
			statement.setString(4, contactInfo.getFax().getAreaCode());
			statement.setString(5, contactInfo.getFax().getFaxPrefix());
			statement.setString(6, contactInfo.getFax().getFaxSuffix());
			statement.setString(7, "");
		}
		if (contactInfo.getCreatedUserProfileId() == 0) {
			statement.setBigDecimal(8, SYSADMIN_USERPROFILE_ID);
			statement.setBigDecimal(9, SYSADMIN_USERPROFILE_ID);
		} else if (contactInfo.getCreatedUserProfileId() != SYSADMIN_USERPROFILE_ID
				.longValue()) {
			statement.setBigDecimal(8, BigDecimal.valueOf(contactInfo
					.getCreatedUserProfileId()));
			statement.setBigDecimal(9, BigDecimal.valueOf(contactInfo
					.getCreatedUserProfileId()));
		} else {
			statement.setBigDecimal(8, SYSADMIN_USERPROFILE_ID);
			statement.setBigDecimal(9, SYSADMIN_USERPROFILE_ID);
		}

		statement.executeUpdate();

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- createContactPhone()");
		}
	}

	private static void createContactOption(Connection connection,
			ContactInfo contactInfo) throws SQLException, SystemException {

		// Adds each requested option code the contact does not already have, on the given
		// connection or on a new one when it is null. A code listed twice is inserted once,
		// because the second pass finds the row the first pass inserted on the same connection. An
		// empty list writes nothing.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createContactOption()");
		}
		ArrayList<String> specialAttributesList = contactInfo
				.getSpecialAttributes();
		PreparedStatement statement = null;
		if(connection == null){
			connection = getDefaultConnection(className, "jdbc/customerService");
		}
		for (String optionCode : specialAttributesList) {

			statement = connection
					.prepareStatement(SQL_SPL_ATTRIBUTE_COUNT);
			statement.setInt(1, contactInfo.getContactId());
			statement.setString(2, optionCode);
			ResultSet rs = statement.executeQuery();
			if (rs != null && rs.next()) {
				continue;
			}

			statement = connection
					.prepareStatement(SQL_INSERT_CONTACT_OPTION);
			statement.setInt(1, contactInfo.getContactId());
			statement.setString(2, optionCode);
			
			// Created id 0 writes SYSADMIN. Otherwise the updated id is used: an updated id of 7
			// writes 7, while 1 writes SYSADMIN.
			if ( contactInfo.getCreatedUserProfileId() == 0 ) {
				statement.setBigDecimal(3, SYSADMIN_USERPROFILE_ID);
				statement.setBigDecimal(4, SYSADMIN_USERPROFILE_ID);
				
			} else if (contactInfo.getUpdatedUserProfileId() != SYSADMIN_USERPROFILE_ID
					.longValue()) {
				statement.setBigDecimal(3, new BigDecimal(contactInfo
						.getUpdatedUserProfileId()));
				statement.setBigDecimal(4, new BigDecimal(contactInfo
						.getUpdatedUserProfileId()));
			} else {
				statement.setBigDecimal(3, SYSADMIN_USERPROFILE_ID);
				statement.setBigDecimal(4, SYSADMIN_USERPROFILE_ID);
			}

			statement.executeUpdate();
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- createContactOption()");
		}

	}

	private static Integer getUserContractPermissionHolderId(
			Connection connection, BigDecimal userProfileId, int contractId)
			throws SQLException {

		// Returns the first holder id for the profile and contract, or null when none exists;
		// unlike the TPA variant it never inserts one.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getUserContractPermissionHolderId()");
		}

		String SQL = "SELECT PERMISSION_HOLDER_ID FROM PSW100.PERMISSION_HOLDER "
				+ "WHERE USER_CONTRACT_USER_PROFILE_ID = ? AND USER_CONTRACT_CONTRACT_ID = ?";

		PreparedStatement stmt = null;

		try {

			stmt = connection.prepareStatement(SQL);

			stmt.setBigDecimal(1, userProfileId);
			stmt.setInt(2, contractId);

			ResultSet rs = stmt.executeQuery();
			if (rs != null && rs.next()) {
				return rs.getInt(1);

			}
		} finally {
			if (stmt != null) {
				stmt.close();
			}

		}

		if (logger.isDebugEnabled()) {
			logger
					.debug("exit <- getUserContractPermissionHolderId()");
		}

		return null;
	}
	
	private static Integer getTpaUserContractPermissionHolderIdByContractId(Connection connection,
			BigDecimal userProfileId, int contractId, long loggedInUserProfileId) throws SQLException
	{
		// Find or create. Returns an existing TPA user-contract holder, or inserts one with a new
		// id from the permission holder sequence and relationship TFCU and returns that id.
		// loggedInUserProfileId becomes creator and updater, with 0 mapped to SYSADMIN.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTpaUserContractPermissionHolderIdByContractId()");
		}

		String SQL = "SELECT PERMISSION_HOLDER_ID FROM PSW100.PERMISSION_HOLDER "
				+ "WHERE TPA_U_CONTRACT_USER_PROFILE_ID = ? AND TPA_U_CONTRACT_CONTRACT_ID = ?";

		PreparedStatement stmt = null;
		Integer permissionHolderId;

		try {

			stmt = connection.prepareStatement(SQL);

			stmt.setBigDecimal(1, userProfileId);
			stmt.setInt(2, contractId);

			ResultSet rs = stmt.executeQuery();
			if (rs != null && rs.next()) {
				permissionHolderId = rs.getInt(1);

			} else {
				permissionHolderId = getNextPermissionHolderId(connection);
				String sqlclause = " INSERT INTO       PSW100.PERMISSION_HOLDER "
				+ " (permission_holder_id, perm_relationship_type_code, tpa_u_contract_user_profile_id, "
				+ " tpa_u_contract_contract_id, created_user_profile_id, created_ts, last_updated_user_profile_id, last_updated_ts) "
				+ " VALUES (?, ?, ?, ?, ?, CURRENT TIMESTAMP, ?, CURRENT TIMESTAMP)";

				stmt = connection.prepareStatement(sqlclause);
				stmt.setInt(1, permissionHolderId);

				stmt.setString(2, PERMISSION_TPA_USER_CONTRACT);
				stmt.setBigDecimal(3, userProfileId);
				stmt.setInt(4, contractId);
				if (loggedInUserProfileId == 0L) {
					stmt.setBigDecimal(5, SYSADMIN_USERPROFILE_ID);
					stmt.setBigDecimal(6, SYSADMIN_USERPROFILE_ID);
				} else if (BigDecimal.valueOf(loggedInUserProfileId) != SYSADMIN_USERPROFILE_ID) {
					stmt.setBigDecimal(5, BigDecimal.valueOf(loggedInUserProfileId));
					stmt.setBigDecimal(6, BigDecimal.valueOf(loggedInUserProfileId));

				} else {
					stmt.setBigDecimal(5, SYSADMIN_USERPROFILE_ID);
					stmt.setBigDecimal(6, SYSADMIN_USERPROFILE_ID);
				}

				stmt.execute();
				stmt.close();
			}
		} finally {
			if (stmt != null) {
				stmt.close();
			}

		}

		if (logger.isDebugEnabled()) {
			logger
					.debug("exit <- getTpaUserContractPermissionHolderIdByContractId()");
		}

		return permissionHolderId;

	}

	private static Integer getNextPermissionHolderId(Connection connection)
			throws SQLException {

		// Draws one value from the DB2 permission holder sequence; returns null if the query
		// yields no row.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getNextPermissionHolderId()");
		}
		Integer permissionholderid = null;
		PreparedStatement stmt = null;
		try {

			final String SQL = "SELECT NEXTVAL FOR EZK100.PERMISSION_HOLDER_ID FROM SYSIBM.SYSDUMMY1  ";
			stmt = connection.prepareStatement(SQL);

			ResultSet rs = stmt.executeQuery();
			if (rs != null && rs.next()) {
				permissionholderid = rs.getInt(1);
			}
		} finally {

			if (stmt != null) {
				stmt.close();

			}
			
            if (logger.isDebugEnabled()) {
                logger.debug("exit <- getNextPermissionHolderId()");
            }
		}

		return permissionholderid;
	}

	// inserts rows to CONTACT_CONVERSION_AUDIT_TRAIL
	public static void insertConversionSummary(
			ConversionAuditTrailVO auditTrailVO) throws SystemException {

		// Writes one audit trail row of conversion counts for a contract, created by SYSADMIN.
		// Each call adds a new row rather than updating an earlier one.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertConversionSummary()");
		}

		Connection connection = null;
		PreparedStatement statement = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_INSERT_CONVERSION_SUMMARY);
			statement.setInt(1, auditTrailVO.getContractId());
			statement.setInt(2, auditTrailVO.getTotalInputRecordCount());
			statement.setInt(3, auditTrailVO.getApolloInputRecordCount());
			statement.setInt(4, auditTrailVO.getSignatureInputRecordCount());
			statement.setInt(5, auditTrailVO.getMergedSetCount());
			// getNonMergedSetCount fills NON_MERGED_RECORD_COUNT. The column list order is the
			// only link between these getters and the columns.
			statement.setInt(6, auditTrailVO.getNonMergedSetCount());
			statement.setInt(7, auditTrailVO.getErrorRecordCount());
			statement.setInt(8, auditTrailVO.getUserProfileUpdatedCount());
			statement.setInt(9, auditTrailVO.getUserProfileCreatedCount());
			statement.setInt(10, auditTrailVO.getStagedRecordCount());
			statement.setBigDecimal(11, SYSADMIN_USERPROFILE_ID);

			statement.executeUpdate();

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className,
					"insertConversionSummary",
					"Problem occurred while updating Conversion Summary details for ContRactId:"
							+ auditTrailVO.getContractId());
		} catch (Exception exception) {
			throw new SystemException(exception, className,
					"insertConversionSummary", exception.getMessage() + "/n Input parameters are ContRactId:"
							+ auditTrailVO.getContractId());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertConversionSummary()");
		}
	}
	// inserts rows to CONTACT_CONVERSION_AUDIT_TRAIL_SE
	public static void insertConversionSummaryForSE(
			ConversionAuditTrailVO auditTrailVO) throws SystemException {

		// Binds exactly as insertConversionSummary; only the target table differs.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertConversionSummaryForSE()");
		}

		Connection connection = null;
		PreparedStatement statement = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection
					.prepareStatement(SQL_INSERT_CONVERSION_SUMMARY_SE);
			statement.setInt(1, auditTrailVO.getContractId());
			statement.setInt(2, auditTrailVO.getTotalInputRecordCount());
			statement.setInt(3, auditTrailVO.getApolloInputRecordCount());
			statement.setInt(4, auditTrailVO.getSignatureInputRecordCount());
			statement.setInt(5, auditTrailVO.getMergedSetCount());
			statement.setInt(6, auditTrailVO.getNonMergedSetCount());
			statement.setInt(7, auditTrailVO.getErrorRecordCount());
			statement.setInt(8, auditTrailVO.getUserProfileUpdatedCount());
			statement.setInt(9, auditTrailVO.getUserProfileCreatedCount());
			statement.setInt(10, auditTrailVO.getStagedRecordCount());
			statement.setBigDecimal(11, SYSADMIN_USERPROFILE_ID);

			statement.executeUpdate();

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className,
					"insertConversionSummary",
					"Problem occurred in insertConversionSummaryForSE while updating Conversion Summary details for ContRactId:"
							+ auditTrailVO.getContractId());
		} catch (Exception exception) {
			throw new SystemException(exception, className,
					"insertConversionSummary", exception.getMessage() + "/n Input parameters are ContRactId:"
							+ auditTrailVO.getContractId());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertConversionSummaryForSE()");
		}
	}
	
	private static void updateExtractTables(Connection connection,
			ContactInfo contactInfo, int stagingID) throws SQLException {
		// Stamps every extract row listed for the contact with ST or CO and the contact's user
		// profile id, preparing one statement per record on the caller's connection. Example: key
		// apollo with [4, 9] on a staging entry with stagingID 17 sets rows 4 and 9 to ST, the
		// profile id and 17. An empty map updates nothing.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateExtractTables()");
		}
		PreparedStatement statement = null;
		for (Map.Entry<String, List<Integer>> recordNumberMap : contactInfo
				.getExtractRecordNumberList().entrySet()) {
			if (APOLLO_EXTRACT.equals(recordNumberMap.getKey())) {
				for (Integer recordNumber : recordNumberMap.getValue()) {
					statement = connection
							.prepareStatement(SQL_UPDATE_APOLLO_EXTRACT);
					statement
							.setString(
									1,
									(contactInfo.isStagingEntry() ? CONVERSION_STATUS_STAGING
											: CONVERSION_STATUS_COMPLETED));
					statement.setBigDecimal(2, contactInfo.getUserProfileId());
					// Non-staging entries store NULL rather than the stagingID passed in.
					if (contactInfo.isStagingEntry()) {
						statement.setInt(3, stagingID);
					} else {
						statement.setNull(3, java.sql.Types.INTEGER);
					}
					statement.setInt(4, recordNumber);
					statement.executeUpdate();
				}
			} else if (SIGNATURE_EXTRACT.equals(recordNumberMap.getKey())) {
				// Signature rows get the same status, profile and staging values as the apollo
				// rows.
				for (Integer recordNumber : recordNumberMap.getValue()) {
					statement = connection
							.prepareStatement(SQL_UPDATE_SIGNATURE_EXTRACT);
					statement
							.setString(
									1,
									(contactInfo.isStagingEntry() ? CONVERSION_STATUS_STAGING
											: CONVERSION_STATUS_COMPLETED));
					statement.setBigDecimal(2, contactInfo.getUserProfileId());
					if (contactInfo.isStagingEntry()) {
						statement.setInt(3, stagingID);
					} else {
						statement.setNull(3, java.sql.Types.INTEGER);
					}
					statement.setInt(4, recordNumber);
					statement.executeUpdate();
				}

			}
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateExtractTables()");
		}
	}

	public static void updateErrorRecordsStatus(
			Map<String, Map<String, String>> errorRecords)
			throws SystemException {

		// Writes error statuses to extract rows. Each inner entry maps a record number, held as a
		// string, to the status code to store, and the row's user profile and staging ids are set
		// to NULL. A key that is not numeric makes Integer.valueOf throw, which the generic catch
		// wraps.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateErrorRecordsStatus()");
		}
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			for (Map.Entry<String, Map<String, String>> errorRecordsMap : errorRecords
					.entrySet()) {

				if (APOLLO_ERRORS.equals(errorRecordsMap.getKey())) {

					for (Map.Entry<String, String> recordNumberMap : errorRecordsMap
							.getValue().entrySet()) {

						statement = connection
								.prepareStatement(SQL_UPDATE_APOLLO_EXTRACT);
						statement.setString(1, recordNumberMap.getValue());
						statement.setNull(2, java.sql.Types.INTEGER);
						statement.setNull(3, java.sql.Types.INTEGER);
						statement.setInt(4, Integer.valueOf(recordNumberMap
								.getKey()));
						statement.executeUpdate();
					}
				} else if (SIGNATURE_ERRORS.equals(errorRecordsMap.getKey())) {
					for (Map.Entry<String, String> recordNumberMap : errorRecordsMap
							.getValue().entrySet()) {
						statement = connection
								.prepareStatement(SQL_UPDATE_SIGNATURE_EXTRACT);
						statement.setString(1, recordNumberMap.getValue());
						statement.setNull(2, java.sql.Types.INTEGER);
						statement.setNull(3, java.sql.Types.INTEGER);
						statement.setInt(4, Integer.valueOf(recordNumberMap
								.getKey()));
						statement.executeUpdate();
					}
				}
			}
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className,
					"updateErrorRecordsStatus",
					"Problem occurred while updating Error Record Status:");
		} catch (Exception exception) {
			throw new SystemException(exception, className,
					"updateErrorRecordsStatus", exception.getMessage() + "Problem occurred while updating Error Record Status:");
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateErrorRecordsStatus()");
		}
	}
	
	private void removeExistingMailRecipientAttribute(Connection connection,
			int contractID) throws SystemException {
		// Deletes CLMR options across the contract on the caller's connection; the connection
		// stays open for the caller, and SQL errors are wrapped as SystemException.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> removeExistingMailRecipientAttribute()");
		}
		PreparedStatement statement = null;
		try {
			statement = connection
					.prepareStatement(SQL_DELETE_EXISTING_CMLR_ATTRIBUTE);
			statement.setInt(1, contractID);
			statement.executeUpdate();

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className,
					"updateErrorRecordsStatus",
					"Problem occurred while removing Existing mailing recipient attribute from CONTACT_OPTION table for ContRact:"
							+ contractID);
		} catch (Exception exception) {
			throw new SystemException(exception, className,
					"updateErrorRecordsStatus",
					exception.getMessage() + "Problem occurred while removing Existing mailing recipient attribute from CONTACT_OPTION table for ContRact:"
							+ contractID);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- removeExistingMailRecipientAttribute()");
		}

	}

	public static void updatePrimaryContactAttribute(int contractID) throws SystemException {

		// Makes sure the contract has a PRIM contact. When none exists, the first contact found
		// with CLMR gets PRIM, with SYSADMIN audit ids. With no CLMR contact nothing changes, and
		// an existing PRIM holder is never moved. The query has no ORDER BY, so the database
		// decides which CLMR contact comes first.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updatePrimaryContactAttribute()");
		}

		Connection connection = null;
		PreparedStatement statement = null;

		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_FETCH_CONTACT_ID);
			statement.setInt(1, contractID);
			statement.setString(2, "PRIM");
			ResultSet rs = statement.executeQuery();
			if (rs != null && !rs.next()) { // Primary Contact not available for the contract, insert one
				statement = connection.prepareStatement(SQL_FETCH_CONTACT_ID);
				statement.setInt(1, contractID);
				statement.setString(2, "CLMR");
				rs  = statement.executeQuery();
				if (rs != null && rs.next()) {
					int contactID = rs.getInt("CONTACT_ID");
					statement = connection.prepareStatement(SQL_INSERT_CONTACT_OPTION);
					statement.setInt(1, contactID);
					statement.setString(2, "PRIM");

					statement.setBigDecimal(3, SYSADMIN_USERPROFILE_ID);

					statement.setBigDecimal(4, SYSADMIN_USERPROFILE_ID);
					statement.executeUpdate();
				}
			}

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className,
					"updateErrorRecordsStatus",
					"Problem occurred while inserting Primary Contact attribute for ContRact:"
							+ contractID);
		} catch (Exception exception) {
			throw new SystemException(exception, className,
					"updateErrorRecordsStatus",
					exception.getMessage() + "Problem occurred while inserting Primary Contact attribute for ContRact:"
							+ contractID);
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updatePrimaryContactAttribute()");
		}
	}

	
	public String getContractStatusById(int contractId) throws SQLException, SystemException {
		// Returns the contract's status code, or null when no CONTRACT_CS row exists. Failures
		// come back as SystemException.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractStatusById");
		}
		String SQL = " SELECT CONTRACT_STATUS_CODE FROM PSW100.CONTRACT_CS WHERE CONTRACT_ID = ? ";
		Connection connection = null;
		PreparedStatement stmt = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			stmt = connection.prepareStatement(SQL);
			stmt.setInt(1, contractId);
			ResultSet rs = stmt.executeQuery();

			if (rs != null && rs.next()) {
				return rs.getString("CONTRACT_STATUS_CODE");
			}
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className,
					"insertConversionSummary",
					"Problem occurred while fetching contract status details for ContractId:"
							+ contractId);
		} catch (Exception exception) {
			throw new SystemException(exception, className,
					"insertConversionSummary",
					"Problem occurred while fetching contract status details for ContractId:"
							+ contractId);
		} finally {
			close(stmt, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractStatusById()");
		}
		return null;
	}

	public static ContactInfo updateContactComments(ContactInfo contactInfo) throws SystemException {
		
		// With a non-zero contact id, updates that contact's comment and its comment audit
		// columns. With id 0, creates a comment-only contact from the contact sequence and stores
		// the new id in contactInfo. Returns the same contactInfo object and works on its own
		// connection, separate from any caller's.
		if(logger.isDebugEnabled()){
			logger.debug("entry -> updateContactComments()");
		}
		
		Connection connection = null;
		PreparedStatement statement = null;
		int contactId = 0;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			contactId = contactInfo.getContactId();
			if(contactId!=0){
				statement = connection.prepareStatement(SQL_UPDATE_COMMENT);
				statement.setString(1, contactInfo.getComment());
				statement.setBigDecimal(2, BigDecimal.valueOf(contactInfo.getUpdatedUserProfileId()));
				statement.setInt(3, contactId);
				
				statement.executeUpdate();
			}
			else {
				statement = connection.prepareStatement(GET_CONTACT_SEQUENCE);
				ResultSet rs = statement.executeQuery();
				if (rs != null && rs.next()) {
					contactId = rs.getInt(1);
				}
				String contactLevelTypeCode = contactInfo.getContactLevelTypeCode();
				statement = connection.prepareStatement(SQL_INSERT_CONTACT_COMMENT);
				statement.setInt(1, contactId);				
				statement.setString(2, contactLevelTypeCode);
				// The level type code decides the owner column: CO fills CONTRACT_ID, TP fills
				// THIRD_PARTY_ADMIN_ID, and PC leaves both NULL and sets PRODUCER_CODE below.
				if (CONTRACT_TYPE_CODE.equals(contactLevelTypeCode)) {
					statement.setInt(3, contactInfo.getContractId());
					statement.setNull(4, java.sql.Types.DECIMAL);
				} else if (TPA_TYPE_CODE.equals(contactLevelTypeCode)) {
					statement.setNull(3, java.sql.Types.INTEGER);
					statement.setBigDecimal(4, contactInfo.getTpaFirmId());
				} else if (FINANCIAL_REP_TYPE_CODE.equals(contactLevelTypeCode)) {
					statement.setNull(3, java.sql.Types.INTEGER);
					statement.setNull(4, java.sql.Types.DECIMAL);
				}
				statement.setString(5, contactInfo.getComment());
				// The updated profile id serves as comment updater, creator and updater alike,
				// with no SYSADMIN fallback.
				statement.setBigDecimal(6, BigDecimal.valueOf(contactInfo.getUpdatedUserProfileId()));
				statement.setBigDecimal(7, BigDecimal.valueOf(contactInfo.getUpdatedUserProfileId()));
				statement.setBigDecimal(8, BigDecimal.valueOf(contactInfo.getUpdatedUserProfileId()));
				if (FINANCIAL_REP_TYPE_CODE.equals(contactLevelTypeCode)) {
					statement.setBigDecimal(9, contactInfo.getProducerCode());
				} else {
					statement.setNull(9, java.sql.Types.DECIMAL);
				}
				statement.executeUpdate();
				contactInfo.setContactId(contactId);
			}
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred while updating contact comments for Contact:"
							+ contactId);		
		} catch (Exception exception) {
			throw new SystemException(exception,
					exception.getMessage() + "Problem occurred while updating contact comments for Contact:"
							+ contactId);
		} finally {
			close(statement, connection);
		}
		if(logger.isDebugEnabled()){
			logger.debug("exit <- updateContactComments()");
		}
		return contactInfo;
		
	}
	
	public static void insertContactDetails(Principal principal, ContactInfo contactInfo)
	throws SystemException{
		// Performs the same contact, phone and option writes as the instance overload, with three
		// differences: it does not clear CLMR on other contacts, it writes every supplied number
		// whatever the role or profile status, and it leaves the extract tables alone.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> insertContactDetails()");
		}
		Connection connection = null;
		PreparedStatement statement = null;
		try {
			
			connection = getDefaultConnection(className, "jdbc/customerService");
			
			int contactId = createContact(connection, contactInfo);
			contactInfo.setContactId(contactId);
				if (contactInfo.getFax() != null
						&& !contactInfo.getFax().isEmpty()) {
					int contactMethodID = createContactMethod(connection,
							contactInfo);
					createContactPhone(connection, contactInfo, contactMethodID, FAX_DEVICE_TYPE_CODE);
					insertPhoneHistory(contactInfo, FAX_DEVICE_TYPE_CODE);
				}
				if (contactInfo.getPhone() != null
						&& !contactInfo.getPhone().isEmpty()) {
					int contactMethodID = createContactMethod(connection,
							contactInfo);
					createContactPhone(connection, contactInfo, contactMethodID, PHONE_DEVICE_TYPE_CODE);
					insertPhoneHistory(contactInfo, PHONE_DEVICE_TYPE_CODE);
				}
				if (contactInfo.getMobile() != null
						&& !contactInfo.getMobile().isEmpty()) {
					int contactMethodID = createContactMethod(connection,
							contactInfo);
					createContactPhone(connection, contactInfo, contactMethodID,
							CELL_PHONE_DEVICE_TYPE_CODE);
					insertPhoneHistory(contactInfo, CELL_PHONE_DEVICE_TYPE_CODE);

				}
			createContactOption(connection, contactInfo);

		} catch (SQLException sqlException) {
			throw new SystemException(sqlException, className,
					"insertContactDetails",
					"Problem occurred while inserting Contact details. "
							+ "Input parameters ContactInfo for ContRactId:"
							+ contactInfo.getContractId()
							+ " and User Profile:"
							+ contactInfo.getUserProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception, className,
					"insertContactDetails", exception.getMessage() + "/n Input parameters are ContactInfo for contractId:"
							+ contactInfo.getContractId() 
							+ " and User Profile:"
							+ contactInfo.getUserProfileId());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- insertContactDetails()");
		}
	}
	
	public static void updateSpecialAttributes(ContactInfo contactInfo) throws SystemException{
		// Ensures the contact exists, deletes its stored option codes that are absent from the new
		// list, then lets createContactOption insert the new codes that are missing. Example: old
		// [PRIM, SRAS] and new [SRAS, CLMR] deletes PRIM, keeps SRAS and then inserts CLMR.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateSpecialAttributes()");
		}
		PreparedStatement statement = null;
		Connection connection = null;
		try {
			
			connection = getDefaultConnection(className, "jdbc/customerService");
			int contactId = createContact(connection, contactInfo);
			contactInfo.setContactId(contactId);
			List<String> newAttributeList = contactInfo.getSpecialAttributes();
			List<String> oldAttributeList = new ArrayList<String>();
			String sql = "SELECT CONTACT_OPTION_CODE FROM PSW100.CONTACT_OPTION WHERE CONTACT_ID = ? ";
			// For TPA users only PRIM and SRAS are candidates for removal, so their other option
			// codes survive even when they are not in the new list.
			if(TPA_ROLE_CODE.equals(contactInfo.getDirectoryRoleCode())){
				sql = sql + " AND CONTACT_OPTION_CODE IN ('PRIM','SRAS')";
			}
			
			statement = connection.prepareStatement(sql);
			statement.setInt(1, contactId);
			ResultSet rs = statement.executeQuery();
			while(rs != null && rs.next()){
				oldAttributeList.add(rs.getString("CONTACT_OPTION_CODE"));
			}
			statement = connection.prepareStatement("DELETE FROM "+
					  "PSW100.CONTACT_OPTION  WHERE CONTACT_ID = ? "+ 
					  " AND CONTACT_OPTION_CODE = ?");
			statement.setInt(1, contactId);
			// The delete is prepared once; parameter 1 stays bound and only the code changes for
			// each delete.
			for(String attribute : oldAttributeList){
				if(newAttributeList.contains(attribute)){
					continue;
				}
				statement.setString(2, attribute);
				statement.executeUpdate();
			}
			createContactOption(connection, contactInfo);
			
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred while updating Special attributes for Profile:"
							+ contactInfo.getUserProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception,
					exception.getMessage() + "Problem occurred while updating Special attributes for Profile:"
							+ contactInfo.getUserProfileId());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateSpecialAttributes()");
		}
	}
	
	public static void updateContactDetails(ContactInfo contactInfo,boolean isContactOnly,boolean isOwnProfile) throws SystemException{
		// Ensures the contact exists, then rebuilds its options according to the flags. An own
		// profile that is not contact-only replaces just the primary contact and mail recipient
		// codes; another user's profile replaces every code. An own profile with isContactOnly
		// changes no options.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateContactDetails()");
		}
		PreparedStatement statement = null;
		Connection connection = null;
		try {
			
			connection = getDefaultConnection(className, "jdbc/customerService");
			int contactId = createContact(connection, contactInfo);
			contactInfo.setContactId(contactId);
			
				if (!isContactOnly && isOwnProfile ) { 
					// The IN list is built from ContactOptionType codes, not caller input. Codes
					// outside these three survive the delete, and createContactOption skips them
					// when they are requested again.
					statement = connection.prepareStatement("DELETE FROM "+
						  "PSW100.CONTACT_OPTION  WHERE "+
						  "CONTACT_OPTION_CODE IN ('"+ContactOptionType.PRIMARY_CONTACT.getCode()+"',"+
						  "'"+ContactOptionType.CLIENT_MAIL_RECIPIENT.getCode()+"',"+
						  "'"+ContactOptionType.TRUSTEE_MAIL_RECIPIENT.getCode()+"')"+
						  "  AND CONTACT_ID = ?");
					statement.setInt(1, contactId);
					statement.executeUpdate();
					createContactOption(connection, contactInfo);
				}
				if (!isOwnProfile) {
					statement = connection.prepareStatement(SQL_DELETE_CONTACT_OPTIONS);
					statement.setInt(1, contactId);
					statement.executeUpdate();
					createContactOption(connection, contactInfo);
				}
			
			
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred while updating user profile :"
							+ contactInfo.getUserProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception,
					exception.getMessage() + "Problem occurred while updating user profile :"
							+ contactInfo.getUserProfileId());
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateContactDetails()");
		}
	}
	
	public static void updateExternelClientUserPhoneNumbers(ContactInfo contactInfo) throws SystemException {
		// Applies the numbers in contactInfo to every contract contact of the user, one
		// updateContactPhone call per contact, each on its own connection while this result set
		// stays open. contactInfo is reused as the carrier, so afterwards its contact id is the
		// last one processed, or unchanged when the user has no contacts.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateExternelClientUserPhoneNumbers()");
		}
		PreparedStatement statement = null;
		Connection connection = null;
		ResultSet rs = null;
		try {
			
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_SELECT_CONTRACT_CONTACTS);
			statement.setBigDecimal(1, contactInfo.getUserProfileId());
			rs = statement.executeQuery();
			while(rs.next()){
				contactInfo.setContactId(rs.getInt(1));
				updateContactPhone(contactInfo);
			}
			
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred while updating user profile :"
							+ contactInfo.getUserProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception,
					exception.getMessage() + "Problem occurred while updating user profile :"
							+ contactInfo.getUserProfileId());
		} finally {
			try{
				if(rs!=null){
					rs.close();
				}
			} catch (SQLException se) {
				logger.error("ERROR! updateExternelUserPhoneNumbers() ends closing results set with exception: " + se.getMessage());
			}
			close(statement, connection);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateExternelClientUserPhoneNumbers()");
		}
	}
	
	public static void updateTpaUserPhoneNumbers(ContactInfo contactInfo) throws SystemException{
		// Same loop as updateExternelClientUserPhoneNumbers, run over the contacts whose
		// permission holder is the user's TPA firm relationship.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateTpaUserPhoneNumbers()");
		}
		PreparedStatement statement = null;
		Connection connection = null;
		ResultSet rs = null;
		try {
			
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_SELECT_TPA_CONTACTS);
			statement.setBigDecimal(1, contactInfo.getUserProfileId());
			rs = statement.executeQuery();
			while(rs.next()){
				contactInfo.setContactId(rs.getInt(1));
				updateContactPhone(contactInfo);
			}
			
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred while updating user profile :"
							+ contactInfo.getUserProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception,
					exception.getMessage() + "Problem occurred while updating user profile :"
							+ contactInfo.getUserProfileId());
		} finally {
			try{
				if(rs!=null){
					rs.close();
				}
			} catch (SQLException se) {
				logger.error("ERROR! updateTpaUserPhoneNumbers() ends closing results set with exception: " + se.getMessage());
			}
			close(statement, connection);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateTpaUserPhoneNumbers()");
		}
	}
	private static void updateContactPhone(ContactInfo contactInfo) throws SystemException {
		// Brings one contact's phone, mobile and fax rows in line with contactInfo. It first
		// inserts rows for supplied numbers of types the contact lacks, then runs an update for
		// each of the three types.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateContactDetails()");
		}
		PreparedStatement statement = null;
		Connection connection = null;
		try {
			
			connection = getDefaultConnection(className, "jdbc/customerService");
			List<String> deviceTypeCode = new ArrayList<String>(2);
			statement = connection.prepareStatement(SQL_SELECT_PHONE_FAX);
			statement.setInt(1, contactInfo.getContactId());
			ResultSet rst = statement.executeQuery();
			if(rst != null){
				while(rst.next()){
					deviceTypeCode.add(rst.getString(1));
				}
			}
			// A row is inserted only when its type is absent and a number is supplied; an existing
			// row is left to the updates below.
			if(!deviceTypeCode.contains(PHONE_DEVICE_TYPE_CODE) && 
					contactInfo.getPhone() != null && !contactInfo.getPhone().isEmpty()){
				int contactMethodID = createContactMethod(connection,
						contactInfo);
				createContactPhone(connection, contactInfo, contactMethodID, PHONE_DEVICE_TYPE_CODE);
				insertPhoneHistory(contactInfo, PHONE_DEVICE_TYPE_CODE);
			}
			if(!deviceTypeCode.contains(CELL_PHONE_DEVICE_TYPE_CODE) &&
					contactInfo.getMobile() != null
					&& !contactInfo.getMobile().isEmpty()){
				int contactMethodID = createContactMethod(connection,
						contactInfo);
				createContactPhone(connection, contactInfo, contactMethodID,
						CELL_PHONE_DEVICE_TYPE_CODE);
				insertPhoneHistory(contactInfo, CELL_PHONE_DEVICE_TYPE_CODE);
			}
			if(!deviceTypeCode.contains(FAX_DEVICE_TYPE_CODE) &&
					contactInfo.getFax() != null
					&& !contactInfo.getFax().isEmpty()){
				int contactMethodID = createContactMethod(connection,
						contactInfo);
				createContactPhone(connection, contactInfo, contactMethodID, FAX_DEVICE_TYPE_CODE);
				insertPhoneHistory(contactInfo, FAX_DEVICE_TYPE_CODE);
			}
			
			// A row inserted just above already equals the input, so its update changes 0 rows and
			// no second history entry is written. A type whose input number is null or empty is
			// blanked instead. Example: a contact with a stored mobile and no mobile in
			// contactInfo ends with an empty mobile row and a history entry for it.
			updatePhoneFaxForContact(contactInfo, CELL_PHONE_DEVICE_TYPE_CODE);
			updatePhoneFaxForContact(contactInfo, PHONE_DEVICE_TYPE_CODE);
			updatePhoneFaxForContact(contactInfo, FAX_DEVICE_TYPE_CODE);
			
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred while updating user profile :"
							+ contactInfo.getUserProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception,
					exception.getMessage() + "Problem occurred while updating user profile :"
							+ contactInfo.getUserProfileId());
			
		} finally {
			close(statement, connection);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateContactDetails()");
		}
	}

	private static int updatePhoneFaxForContact(ContactInfo contactInfo, String typeCode) throws SQLException, SystemException{
		// Sets one device row of the current contact to the matching input number, or to empty
		// strings when that number is null or empty. History is written only when a row actually
		// changed, and the update count is returned.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updatePhoneFaxForContact()");
		}
		int updateRows = 0;
		if(PHONE_DEVICE_TYPE_CODE.equals(typeCode) && 
				contactInfo.getPhone() != null && !contactInfo.getPhone().isEmpty()){
			updateRows = updatePhone(typeCode, contactInfo.getContactId(), contactInfo.getPhone().getAreaCode(), contactInfo.getPhone().getPhonePrefix(), 
					contactInfo.getPhone().getPhoneSuffix(), (StringUtils.isEmpty(contactInfo
							.getExtension()) ? "" : contactInfo.getExtension()), contactInfo.getUpdatedUserProfileId());
			if(updateRows > 0) {
				insertPhoneHistory(contactInfo, PHONE_DEVICE_TYPE_CODE);
			}
		}
		else if(CELL_PHONE_DEVICE_TYPE_CODE.equals(typeCode) &&
				contactInfo.getMobile() != null
				&& !contactInfo.getMobile().isEmpty()){
			updateRows = updatePhone(typeCode, contactInfo.getContactId(), contactInfo.getMobile().getAreaCode(), contactInfo.getMobile().getPhonePrefix(), 
					contactInfo.getMobile().getPhoneSuffix(), "", contactInfo.getUpdatedUserProfileId());
			if(updateRows > 0) {
				insertPhoneHistory(contactInfo, CELL_PHONE_DEVICE_TYPE_CODE);
			}
		}
		else if(FAX_DEVICE_TYPE_CODE.equals(typeCode) && 
				contactInfo.getFax() != null
				&& !contactInfo.getFax().isEmpty()){
			updateRows = updatePhone(typeCode, contactInfo.getContactId(), contactInfo.getFax().getAreaCode(), contactInfo.getFax().getFaxPrefix(), 
					contactInfo.getFax().getFaxSuffix(), "", contactInfo.getUpdatedUserProfileId());
			if(updateRows > 0){
				insertPhoneHistory(contactInfo, FAX_DEVICE_TYPE_CODE);
			}
		}
		else{// blank out the stored number
			// Also reached when typeCode is none of the three codes. A row that is already blank
			// fails the change test, so the count stays 0 and no history is written.
			updateRows = updatePhone(typeCode, contactInfo.getContactId(), "", "", 
					"", "", contactInfo.getUpdatedUserProfileId());
			if(updateRows > 0){
				insertPhoneHistory(contactInfo, typeCode);
			}
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updatePhoneFaxForContact()");
		}
		return updateRows;
	}
	
	public static void updatePhoneFaxForNonAccessableContacts(UserInfo userInfo, long updatedUserProfileId) throws SystemException{
		// Copies a user's phone and fax to every PH-level contact resolved to the profile. A null
		// phone or fax blanks that number with empty strings, the fax extension is always empty,
		// and mobile rows are not touched. Unlike the per-contact path, it writes no history and
		// inserts no missing rows.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updatePhoneFaxForNonAccessableContacts()");
		}

		try {
			updatePhoneForNonAccessableContcats(PHONE_DEVICE_TYPE_CODE, 
					userInfo.getProfileId(), 
					userInfo.getPhoneNumber() != null ?  userInfo.getPhoneNumber().getAreaCode() : "", 
					userInfo.getPhoneNumber() != null ? userInfo.getPhoneNumber().getPhonePrefix() : "", 
					userInfo.getPhoneNumber() != null ? userInfo.getPhoneNumber().getPhoneSuffix() : "", 
					(StringUtils.isEmpty(userInfo
							.getPhoneExtension()) ? "" : userInfo.getPhoneExtension()), 
					updatedUserProfileId);
			updatePhoneForNonAccessableContcats(FAX_DEVICE_TYPE_CODE,
					userInfo.getProfileId(), 
					userInfo.getFax() != null ? userInfo.getFax().getAreaCode() : "", 
					userInfo.getFax() != null ? userInfo.getFax().getFaxPrefix() : "", 
					userInfo.getFax() != null ? userInfo.getFax().getFaxSuffix() : "", 
					"",  
					updatedUserProfileId);
			
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred in method updatePhoneFaxForNonAccessableContacts :"
							+ userInfo.getProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception,
					exception.getMessage() + "Problem occurred in method updatePhoneFaxForNonAccessableContacts:"
							+ userInfo.getProfileId());
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updatePhoneFaxForNonAccessableContacts()");
		}
	}
	
	public static ContactCommentVO getContactComment(ContactInfo contactInfo) throws SystemException{
		// Reads the comment of the user's PH-level contact on the contract into a new
		// ContactCommentVO. Only the first row is read, and with no matching row the VO comes back
		// unpopulated rather than null.
		PreparedStatement statement = null;
		Connection connection = null;
		ResultSet rst = null;
		ContactCommentVO commentVO = new ContactCommentVO();
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			statement = connection.prepareStatement(SQL_GET_CONTACT_COMMENTS);
			statement.setBigDecimal(1, contactInfo.getUserProfileId());
			statement.setInt(2, contactInfo.getContractId());
			rst = statement.executeQuery();
			// index walks the SELECT columns in order, so a column added to
			// SQL_GET_CONTACT_COMMENTS needs its read inserted at the same position.
			int index = 1;
			if(rst.next()){
				commentVO.setContactId(rst.getInt(index++));
				commentVO.setCommentText(rst.getString(index++));
				commentVO.setCreatedTS(rst.getTimestamp(index++));
				commentVO.setCreatedByProfileId(rst.getBigDecimal(index++));
				commentVO.setLastUpdatedTS(rst.getTimestamp(index++));
				commentVO.setLastUpdatedByProfileId(rst.getBigDecimal(index++));
				commentVO.setLastUpdatedUserFirstName(rst.getString(index++));
				commentVO.setLastUpdatedUserLastName(rst.getString(index++));
			}
			
		} catch (SQLException sqlException) {
			throw new SystemException(sqlException,
					"Problem occurred while updating user profile :"
							+ contactInfo.getUserProfileId());
		} catch (Exception exception) {
			throw new SystemException(exception,
					exception.getMessage() + "Problem occurred while updating user profile :"
							+ contactInfo.getUserProfileId());
		} finally {
			close(statement, connection);
		}
		return commentVO;
	}
	
	
	
	public static void updatePassiveTrustee(int contractId,String isPassiveTrustee) throws SystemException {
		// Sets the contract's passive trustee indicator on its own connection. An unknown contract
		// id updates no row and raises no error; only SQLException is wrapped into
		// SystemException.
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updatePassiveTrustee()");
		}
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		try {
			connection = getDefaultConnection(className, "jdbc/customerService");
			preparedStatement = connection.prepareStatement(UPDATE_PASSIVE_TRUSTEE);
			preparedStatement.setString (1, isPassiveTrustee);
			preparedStatement.setInt (2 , contractId);
			preparedStatement.execute();
		} catch (SQLException e) {
			throw new SystemException(
					e,
					"Problem occurred in prepared call: UPDATE EZK100.CONTRACT_CS  SET PASSIVE_TRUSTEE_IND = ?  WHERE CONTRACT_ID = ? " +
					" with contractNumber: " + contractId);
		} finally {
			close(preparedStatement, connection);
			
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updatePassiveTrustee()");
		}
	}

	
}
