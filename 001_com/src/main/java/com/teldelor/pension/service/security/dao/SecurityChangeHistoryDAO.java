/*
 * Writes security-change history rows through stored procedures and reads them back for reports.
 * Each create method gathers changed item codes and their before and after values into three
 * pipe-delimited strings kept in step. It then fills a fixed-order parameter array and runs it
 * through a StoredProcedureHandler whose final output parameter is an integer return code. A null
 * or non-zero code becomes a DAOException; createTpaFirmEvent only logs it, and every other create
 * method rethrows it as SystemException. The two read methods call one select procedure with
 * twelve filter and paging inputs and map its second result set into SecurityChangeHistory
 * objects. ActionCode supplies the action codes and fills a shared static lookup map from its
 * constructor.
 */
package com.teldelor.pension.service.security.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.heartbeat.monitor.TransactionMonitor;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.report.dao.ReportServiceBaseDAO;
import com.teldelor.pension.service.report.exception.ReportServiceException;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.BDPrincipal;
import com.teldelor.pension.service.security.BDUserRoleType;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.bd.valueobject.BDUserAddressValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BasicBrokerRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BrokerAssistantRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.ExternalUserPersonalUpdateVO;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.FirmRepRegistrationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserCreationValueObject;
import com.teldelor.pension.service.security.bd.valueobject.RiaUserRegistrationValueObject;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.role.type.RoleType;
import com.teldelor.pension.service.security.valueobject.ChangedSecurityItem;
import com.teldelor.pension.service.security.valueobject.ContractPermission;
import com.teldelor.pension.service.security.valueobject.SecurityChangeHistory;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Date;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Vector;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Holds no instance state: every method is static and builds its own handler or connection per
 * call. The only shared state is the logger and the action-code lookup map, so callers never
 * create an instance.
 */
public class SecurityChangeHistoryDAO extends BaseDatabaseDAO {
	private static Logger logger = Logger.getLogger(SecurityChangeHistoryDAO.class);

    /**
     * Prefix for all four procedure names below, so each procedure is resolved inside this one
     * schema.
     */
    private final static String SCHEMA_NAME = "EZK100";
    /**
     * Passed as the source label to ReportServiceBaseDAO.handleSqlException by both read methods.
     */
    public static final String className = SecurityChangeHistoryDAO.class.getName();

    /**
     * Nineteen placeholders: eighteen inputs plus the integer return code that
     * getInsertUserManagementStoredProcedureHandler reads back as output parameter 19. The
     * grouping by threes is only layout; a parameter added here must also be added to the type
     * array and to every params array that uses this call.
     */
    private static final String INSERT_USER_MANAGEMENT_HISTORY_EVENT = "CALL "
    	+ SCHEMA_NAME + ".INSERT_SECURITY_HISTORY_USER_MANAGEMENT "
    	+ "(?,?,?, "
    	+ "?,?,?, "
    	+ "?,?,?, "
    	+ "?,?,?, "
    	+ "?,?,?, "
    	+ "?,?, "
    	+ "?, "
    	+ "?)";

    /**
     * Twenty placeholders: nineteen inputs plus the return code read back as output parameter 20
     * by the TPA add/edit overload of createUserManagementEvent.
     */
    private static final String INSERT_USER_MANAGEMENT_HISTORY_EVENT_TPA_ADD_EDIT = "CALL "
    	+ SCHEMA_NAME + ".INSERT_USER_MANAGEMENT_HISTORY_EVENT_TPA_ADD_EDIT "
    	+ "(?,?,?, "
    	+ "?,?,?, "
    	+ "?,?,?, "
    	+ "?,?,?, "
    	+ "?,?,?, "
    	+ "?,?,?, "
    	+ "?,?)";

	/**
	 * Twelve inputs and no output parameter; the procedure instead returns a count result set
	 * followed by a detail result set, which both read methods consume in that order.
	 */
	private static final String SELECT_SECURITY_HISTORY =
		"CALL " + SCHEMA_NAME + ".SELECT_SECURITY_HISTORY (?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Thirteen placeholders: twelve inputs from createTpaFirmEvent plus the return code declared
	 * as output parameter 13.
	 */
	private static final String INSERT_TPA_FIRM_HISTORY_EVENT = "CALL "
    	+ SCHEMA_NAME + ".INSERT_SECURITY_HISTORY_TPA_FIRM"
    	+ "(?,?,?,?,?,?,?,?,?,?,?,?,?)";

	/**
	 * Lookup from three-letter action code to ActionCode, written only by the ActionCode
	 * constructor. It lives in the outer class because an enum constructor may not read the enum's
	 * own non-constant static fields. The outer class's static initialisers never touch
	 * ActionCode, so the map already exists when the constants register themselves.
	 */
	private static HashMap<String, ActionCode> actions = new HashMap<String, ActionCode>();

	/**
	 * Records one TPA firm change with its old and new boolean values sent as "Y" or "N", e.g.
	 * false to true becomes "N" and "Y". Unlike the other create methods, this one has no throws
	 * clause: a DAOException from the call or from a bad return code is logged and the method
	 * returns normally.
	 */
	public static void createTpaFirmEvent (long profileId, int contractNumber,
			ActionCode actionCode, String itemCode, UserRole role, int tpaFirmId,
			long changedByProfileId, UserRole changedByRole, String changedByFirstName,
			String changedByLastName, boolean oldValue, boolean newValue)
													{

		// The SQL type array is positional: entry n types placeholder n, so its first twelve
		// entries must follow the order of the values passed to execute, and the thirteenth types
		// the output.
		StoredProcedureHandler handler = new StoredProcedureHandler(
                "jdbc/customerService",
                INSERT_TPA_FIRM_HISTORY_EVENT,
                new StoredProcedureHandler.OutputDefinition[]{
                		new StoredProcedureHandler.FieldOutputDefinition(13, Integer.class)
                },
                new int[] {Types.DECIMAL, Types.INTEGER, Types.CHAR,
						Types.CHAR, Types.VARCHAR, Types.INTEGER,
						Types.DECIMAL, Types.VARCHAR, Types.VARCHAR,
						Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
						Types.DECIMAL});

		try {
			// Values bind to placeholders 1 through 12 in order. actionCode.toString() yields the
			// three-letter code such as "ATF", not the constant name, and role and changedByRole
			// are likewise passed through their toString().
			Object[] objects = handler.execute(
					new Object[] {
						profileId,
						contractNumber,
						actionCode.toString(),
						itemCode,
						role.toString(),
						tpaFirmId,
						changedByProfileId,
						changedByRole.toString(),
						changedByFirstName,
						changedByLastName,
						oldValue ? "Y" : "N",
						newValue ? "Y" : "N"
					}
			);



			// Index 0 holds the only declared output, the return code from parameter 13.
			Integer returnCode = (Integer) objects[0];

			// A missing return code counts as failure too. The DAOException thrown here lands in
			// the catch below, so a bad code and a handler failure follow the same path.
			if(returnCode == null ||  returnCode.intValue() != 0 ) {
				throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
			}

		} catch (DAOException e) {
			// The error is only logged, so a caller of createTpaFirmEvent cannot tell from the
			// call whether the row was written.
			logger.error(e);
		}

	}

	/**
	 * Builds a fresh handler for the nineteen-placeholder user-management procedure on each call.
	 * Its nineteen SQL types are shared by every create method below except the TPA add/edit
	 * overload and createTpaFirmEvent, so each of their params arrays must list eighteen values in
	 * the same order.
	 */
	private static StoredProcedureHandler getInsertUserManagementStoredProcedureHandler() {
		return new StoredProcedureHandler(
                "jdbc/customerService",
                INSERT_USER_MANAGEMENT_HISTORY_EVENT,
                new StoredProcedureHandler.OutputDefinition[]{
                		new StoredProcedureHandler.FieldOutputDefinition(19, Integer.class)
                },
                new int[] {Types.DECIMAL, Types.INTEGER, Types.CHAR,
								Types.VARCHAR, Types.DECIMAL, Types.VARCHAR,
								Types.VARCHAR, Types.VARCHAR, Types.CHAR,
								Types.CHAR, Types.VARCHAR, Types.VARCHAR,
								Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
								Types.CHAR, Types.VARCHAR, Types.CHAR,
								Types.DECIMAL});

	}
	
	/**
	 * Convenience overload that unpacks a ContractPermission into contract number, role, role type
	 * and contact-option list, then delegates to the next overload. contractPermission is
	 * dereferenced directly here, so it must be non-null.
	 */
	public static void createUserManagementEvent (Principal principal, UserRole principalRole, ActionCode actionCode,
			UserInfo userInfo, ContractPermission contractPermission, List<ChangedSecurityItem> changedProfileItems, List<ChangedSecurityItem> changedContractItems) throws SystemException {
		
		// The contact options come from getContactOptionsFromContractPerm, which turns the
		// permission's flags into ContactOptionType values; getContactOptions later renders them
		// as short codes.
		createUserManagementEvent(principal, principalRole, actionCode, userInfo, contractPermission.getContractNumber(), 
				contractPermission.getRole(), contractPermission.getRoleType(), 
				getContactOptionsFromContractPerm(contractPermission), changedProfileItems,
				changedContractItems);
		
	}

	/**
	 * Main user-management event writer for contract-level changes. It joins profile and contract
	 * item changes into aligned pipe strings, adds the acting principal's identity and the target
	 * user's names, and renders contact options as a comma-separated code list before calling the
	 * procedure.
	 */
	public static void createUserManagementEvent (Principal principal, UserRole principalRole, ActionCode actionCode,
			UserInfo userInfo, int contractNumber, UserRole role, RoleType roleType, List<ContactOptionType> contactOptions, List<ChangedSecurityItem> changedProfileItems, List<ChangedSecurityItem> changedContractItems) throws SystemException {

		StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();

		try {
			// Three parallel buffers: item codes, before values and after values. Entry n of each
			// describes the same change, so a consumer splitting each string on "|" gets matching
			// positions.
			StringBuffer changedSecurityItems = new StringBuffer();
			StringBuffer oldVals = new StringBuffer();
			StringBuffer newVals = new StringBuffer();

			// When both lists are empty the three strings stay empty and go to the procedure as
			// "", and the trailing-pipe removal below is skipped.
			if(changedProfileItems.size() > 0 || changedContractItems.size() > 0) {
				// Profile items are written before contract items, so the joined string orders
				// them profile first, then contract.
				for(ChangedSecurityItem changedItem : changedProfileItems) {
					changedSecurityItems.append(changedItem.getItemCode().getCode()).append("|");
					// A null or empty value is replaced by a single space so it still occupies a
					// slot. Example: items A (old "x", new "") and B (old null, new "y") give
					// codes "A|B", old values "x| " and new values " |y".
					oldVals.append(StringUtils.isEmpty( changedItem.getOldValue()) ? " ": changedItem.getOldValue()  ).append("|");
					newVals.append(StringUtils.isEmpty( changedItem.getNewValue()) ? " ": changedItem.getNewValue()  ).append("|");
				}

				// Same joining rule as the profile loop, appended after the profile entries.
				for(ChangedSecurityItem changedItem : changedContractItems) {
					changedSecurityItems.append(changedItem.getItemCode().getCode()).append("|");
					oldVals.append(StringUtils.isEmpty( changedItem.getOldValue()) ? " ": changedItem.getOldValue()  ).append("|");
					newVals.append(StringUtils.isEmpty( changedItem.getNewValue()) ? " ": changedItem.getNewValue()  ).append("|");
				}

				// Each loop leaves a trailing pipe, e.g. "A|B|", so one character is dropped from
				// each buffer to give "A|B".
				changedSecurityItems.deleteCharAt(changedSecurityItems.length()-1);
				oldVals.deleteCharAt(oldVals.length()-1);
				newVals.deleteCharAt(newVals.length()-1);

			}

			// Order matches placeholders 1 to 18. A null principalRole becomes "". The principal
			// type is "IU" when principal.getRole().isInternalUser() is true and "EU" otherwise. A
			// null roleType becomes "". Contact options are rendered by getContactOptions, and the
			// fixed "P1" fills the last input.
			Object[] params = {
					userInfo.getProfileId(),
					contractNumber,
					actionCode.toString(),
					role.toString(),
					principal.getProfileId(),
					principalRole==null?"":principalRole.toString(),
					principal.getFirstName(),
					principal.getLastName(),
					principal.getRole().isInternalUser()?"IU":"EU",
					principal.getUserName(),
					changedSecurityItems.toString(),
					userInfo.getFirstName(),
					userInfo.getLastName(),
					oldVals.toString(),
					newVals.toString(),
					(roleType == null ? "" : roleType.getId() ),
					getContactOptions(actionCode, contactOptions),
					"P1"
			};

			// Runs the call; the returned array carries the declared output parameter 19 at index
			// 0.
			Object[] objects = handler.execute(params);

			Integer returnCode = (Integer) objects[0];

			// A null or non-zero return code is turned into a DAOException inside the try so the
			// catch below wraps it like any handler failure.
			if(returnCode == null ||  returnCode.intValue() != 0 ) {
				throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
			}

		} catch (DAOException e) {
			// Wraps the DAOException with this class name and the label "createUserManagement";
			// the same label is used by most create methods, so a log entry alone does not tell
			// which method failed.
			SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
			throw se;
		}
	}

	/**
	 * Contract-only overload: it records contract item changes without a role, role type, target
	 * user name or contact options. Those slots are filled with fixed "N/A" or "" values so the
	 * same nineteen-placeholder procedure can be used.
	 */
	public static void createUserManagementEvent (Principal principal, UserRole principalRole, ActionCode actionCode,
			UserInfo userInfo, int contractNumber, List<ChangedSecurityItem> changedContractItems) throws SystemException {

		StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();
		try {
			StringBuffer changedSecurityItems = new StringBuffer();
			StringBuffer oldVals = new StringBuffer();
			StringBuffer newVals = new StringBuffer();

			// Only contract items are joined here; with an empty list the three strings stay empty
			// and the pipe removal is skipped.
			if(changedContractItems.size() > 0) {
				for(ChangedSecurityItem changedItem : changedContractItems) {
					changedSecurityItems.append(changedItem.getItemCode().getCode()).append("|");
					// Null or empty values become a single space so the before and after strings
					// keep one slot per item code.
					oldVals.append(StringUtils.isEmpty( changedItem.getOldValue()) ? " ": changedItem.getOldValue()  ).append("|");
					newVals.append(StringUtils.isEmpty( changedItem.getNewValue()) ? " ": changedItem.getNewValue()  ).append("|");
				}

				// Removes the trailing pipe left by the loop from each of the three strings.
				changedSecurityItems.deleteCharAt(changedSecurityItems.length()-1);
				oldVals.deleteCharAt(oldVals.length()-1);
				newVals.deleteCharAt(newVals.length()-1);

			}

			// Positions 4, 10 and 12 get "N/A" and position 13 gets "", where the fuller overload
			// passes role, username and target names. Position 16 (role type) and 17 (contact
			// options) are both empty; "P1" again fills the last input.
			Object[] params = {
					userInfo.getProfileId(),
					contractNumber,
					actionCode.toString(),
					"N/A",
					principal.getProfileId(),
					principalRole==null?"":principalRole.toString(),
					principal.getFirstName(),
					principal.getLastName(),
					principal.getRole().isInternalUser()?"IU":"EU",
					"N/A",
					changedSecurityItems.toString(),
					"N/A",
					"",
					oldVals.toString(),
					newVals.toString(),
					"","",
					"P1"
			};

			// Executes the nineteen-placeholder call; index 0 of the result holds the return code.
			Object[] objects = handler.execute(params);

			Integer returnCode = (Integer) objects[0];

			if(returnCode == null ||  returnCode.intValue() != 0 ) {
				throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
			}

		} catch (DAOException e) {
			// Same wrapping and "createUserManagement" label as the other overloads.
			SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
			throw se;
		}
	}

	/**
	 * TPA add/edit overload: it writes to the twenty-placeholder procedure, which also takes a
	 * firm id and separate primary-contact and mail-contact flags instead of a contact-option
	 * list.
	 */
	public static void createUserManagementEvent (Principal principal, UserRole principalRole,
			ActionCode actionCode, UserInfo userInfo, int contractNumber, int firmId, UserRole role,
			RoleType roleType, boolean primaryContact, boolean mailContact,
			List<ChangedSecurityItem> changedProfileItems, List<ChangedSecurityItem> changedContractItems) throws SystemException {

		// Built inline rather than through the shared factory because this procedure has nineteen
		// inputs and returns its code as parameter 20; the type array here must follow the params
		// order below.
		StoredProcedureHandler handler = new StoredProcedureHandler(
            "jdbc/customerService",
            INSERT_USER_MANAGEMENT_HISTORY_EVENT_TPA_ADD_EDIT,
            new StoredProcedureHandler.OutputDefinition[]{
            		new StoredProcedureHandler.FieldOutputDefinition(20, Integer.class)
            },
            new int[] {Types.DECIMAL, Types.INTEGER, Types.INTEGER,
							Types.CHAR, Types.CHAR, Types.DECIMAL,
							Types.CHAR, Types.VARCHAR, Types.VARCHAR,
							Types.CHAR, Types.CHAR, Types.VARCHAR,
							Types.CHAR, Types.CHAR, Types.VARCHAR,
							Types.VARCHAR, Types.VARCHAR, Types.VARCHAR,
							Types.CHAR, Types.DECIMAL});

		try {
			StringBuffer changedSecurityItems = new StringBuffer();
			StringBuffer oldVals = new StringBuffer();
			StringBuffer newVals = new StringBuffer();

			// Joining follows the same rules as the main overload: profile items first,
			// blank-space placeholders for null or empty values, one trailing pipe removed.
			if(changedProfileItems.size() > 0 || changedContractItems.size() > 0) {
				for(ChangedSecurityItem changedItem : changedProfileItems) {
					changedSecurityItems.append(changedItem.getItemCode().getCode()).append("|");
					oldVals.append(StringUtils.isEmpty( changedItem.getOldValue()) ? " ": changedItem.getOldValue()  ).append("|");
					newVals.append(StringUtils.isEmpty( changedItem.getNewValue()) ? " ": changedItem.getNewValue()  ).append("|");
				}

				for(ChangedSecurityItem changedItem : changedContractItems) {
					changedSecurityItems.append(changedItem.getItemCode().getCode()).append("|");
					oldVals.append(StringUtils.isEmpty( changedItem.getOldValue()) ? " ": changedItem.getOldValue()  ).append("|");
					newVals.append(StringUtils.isEmpty( changedItem.getNewValue()) ? " ": changedItem.getNewValue()  ).append("|");
				}

				// Trims the single trailing pipe from each joined string; this only runs when at
				// least one item was appended in the loops above.
				changedSecurityItems.deleteCharAt(changedSecurityItems.length()-1);
				oldVals.deleteCharAt(oldVals.length()-1);
				newVals.deleteCharAt(newVals.length()-1);

			}

			// Order matches placeholders 1 to 19, with the firm id third. For a role where isTPA()
			// is true both contact flags are sent as ""; otherwise each is "Y" or "N". Example: a
			// non-TPA role with primaryContact true and mailContact false sends "Y" and "N".
			Object[] params = {
					userInfo.getProfileId(),
					contractNumber,
					firmId,
					actionCode.toString(),
					role.toString(),
					principal.getProfileId(),
					principalRole==null?"":principalRole.toString(),
					principal.getFirstName(),
					principal.getLastName(),
					principal.getRole().isInternalUser()?"IU":"EU",
					principal.getUserName(),
					changedSecurityItems.toString(),
					role.isTPA() ? "" : primaryContact ? "Y" : "N",
					role.isTPA() ? "" : mailContact ? "Y" : "N",
					userInfo.getFirstName(),
					userInfo.getLastName(),
					oldVals.toString(),
					newVals.toString(),
					(roleType == null ? "" : roleType.getId() )
			};

			// Index 0 of the result corresponds to output parameter 20.
			Object[] objects = handler.execute(params);

			Integer returnCode = (Integer) objects[0];

			if(returnCode == null ||  returnCode.intValue() != 0 ) {
				throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
			}

		} catch (DAOException e) {
			// Wrapped with the shared "createUserManagement" label, like the other user-management
			// writers.
			SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
			throw se;
		}
	}

	 /**
	  * Returns one page of history rows as SecurityChangeHistory items, each also carrying the
	  * total match count. Null string or date filters are sent as SQL NULL. The list is empty when
	  * the procedure yields no detail set, or when handleSqlException returns normally after an
	  * SQL error.
	  */
	 public static Collection getServiceChangeHistory (ActionCode actionCode, String teamCode,
														int contractNumber, Date startDate, Date endDate,
														String changedByLastName, String changedByUserType,
													   String changedByTeamCode, String userRoleList,
													   String orderBy, int startRow,
													   int endRow) throws ReportServiceException, SystemException {
	        if(logger.isDebugEnabled()) {
	            logger.debug("entry -> getServiceChangeHistory");
	        }

	        // A Vector is returned through the raw Collection type, so callers must cast items to
	        // SecurityChangeHistory.
	        Vector<SecurityChangeHistory> reportDetails = new Vector<SecurityChangeHistory>();
	        Connection connection = null;
	        CallableStatement stmt = null;

	        try {
	            // Starts a monitored transaction keyed by the current thread name; the finally
	            // block finishes it under the same key, so the two calls must stay on the same
	            // thread.
	            TransactionMonitor.getTransactionMonitor().startTransaction(
	                    Thread.currentThread().getName(),
	                    "SecurityChangeHistoryDAO.getServiceChangeHistory()");

	            // Reads through a read-uncommitted connection, so results may include rows from
	            // other transactions that have not yet committed.
	            connection = getReadUncommittedConnection(SecurityChangeHistoryDAO.class.getName(),"jdbc/customerService");
	            // The statement is prepared here and closed together with the connection in the
	            // finally block.
	            stmt = connection.prepareCall(SELECT_SECURITY_HISTORY);


				// Each nullable filter binds SQL NULL with a type matching its placeholder rather
				// than a value; a non-null actionCode is sent as its three-letter code.
				if (actionCode == null) {
					stmt.setNull(1, Types.CHAR);
				} else {
					stmt.setString(1, actionCode.toString());
				}

				if (teamCode == null) {
					stmt.setNull(2, Types.CHAR);
				} else {
					stmt.setString(2, teamCode);
				}

				// The contract number has no null case: it is always bound as an int, so a caller
				// passing 0 sends 0.
				stmt.setInt(3, contractNumber);

				if (startDate == null) {
					stmt.setNull(4, Types.DATE);
				} else {
					stmt.setDate(4, startDate);
				}

				if (endDate == null) {
					stmt.setNull(5, Types.DATE);
				} else {
					stmt.setDate(5, endDate);
				}

				if (changedByLastName == null) {
					stmt.setNull(6, Types.VARCHAR);
				} else {
					stmt.setString(6, changedByLastName);
				}

				if (changedByUserType == null) {
					stmt.setNull(7, Types.CHAR);
				} else {
					stmt.setString(7, changedByUserType);
				}

				// Only this method binds a changed-by team code at position 8;
				// getServiceChangeHistoryData always sends NULL there.
				if (changedByTeamCode == null) {
					stmt.setNull(8, Types.CHAR);
				} else {
					stmt.setString(8, changedByTeamCode);
				}

				if (userRoleList == null) {
					stmt.setNull(9, Types.VARCHAR);
				} else {
					stmt.setString(9, userRoleList);
				}

				if (orderBy == null) {
					stmt.setNull(10, Types.VARCHAR);
				} else {
					stmt.setString(10, orderBy);
				}

	            // Paging bounds are bound as strings, e.g. startRow 1 and endRow 25 become "1" and
	            // "25".
	            stmt.setString(11, ""+startRow);
	            stmt.setString(12, ""+endRow);

	            // execute the stored procedure
	            stmt.execute();

	            // The first result set is read as a single row whose first column is the total
	            // number of matching rows; if the set is missing or empty the total stays 0.
	            int totalReportCount = 0;
	            ResultSet rs = stmt.getResultSet();

	            if(rs != null && rs.next()) {
	            	totalReportCount = rs.getInt(1);
	            }

	            // getMoreResults moves to the second result set, which holds the detail rows;
	            // under standard JDBC this also closes the count result set. If no second set
	            // exists, the empty Vector is returned.
	            if(stmt.getMoreResults()) {
	                // Get Result Set [1] - Report Data
	                rs = stmt.getResultSet();

	                if(rs != null) {
	                    SecurityChangeHistory contractCorrection;

	                    while(rs.next()) {
	                    	contractCorrection = new SecurityChangeHistory();

	                    	// Every item carries the same overall total, e.g. a query matching 250
	                    	// rows returning rows 1 to 25 gives 25 items each with total 250.
	                    	contractCorrection.setTotalCount(totalReportCount);

	                    	contractCorrection.setCreatedTs(rs.getTimestamp("CREATED_TS"));
	                    	contractCorrection.setActionCode(rs.getString("SECURITY_CHANGE_ACTION_CODE"));
	                    	contractCorrection.setContractNumber(rs.getInt("CONTRACT_ID"));

	                    	contractCorrection.setChangedByProfileId(rs.getLong("CHANGED_BY_USER_PROFILE_ID"));
	                    	contractCorrection.setChangedByRoleCode(rs.getString("CHANGED_BY_USER_ROLE_CODE"));
	                    	contractCorrection.setChangedByUserType(rs.getString("CHANGED_BY_USER_TYPE"));//internal user?
	                    	contractCorrection.setChangedByFirstName(rs.getString("CHANGED_BY_FIRST_NAME"));
	                    	contractCorrection.setChangedByLastName(rs.getString("CHANGED_BY_LAST_NAME"));
	                    	contractCorrection.setChangedByTeamCode(rs.getString("CHANGED_BY_TEAM_CODE"));

	                    	contractCorrection.setTeamCode(rs.getString("TEAM_CODE"));

	                    	contractCorrection.setJhRepName(rs.getString("JH_REP_NAME"));

	                    	contractCorrection.setProfileId(rs.getLong("USER_PROFILE_ID"));
	                    	String roleCode = rs.getString("USER_ROLE_CODE");
	                    	contractCorrection.setRoleCode( roleCode );
	                    	// The raw role code is kept alongside the UserRole that
	                    	// ProfileDAO.convertToUserRole derives from it.
	                    	contractCorrection.setUserRole(ProfileDAO.convertToUserRole(roleCode));
	                    	String roleTypeCode = rs.getString("INTERMEDIARY_CONTACT_TYPE_CODE");
	                    	// A role type is looked up only for a non-empty code; for null or ""
	                    	// the item's role type is left unset.
	                    	if( !StringUtils.isEmpty(roleTypeCode) ) {
	                    		contractCorrection.setRoleType( RoleType.getRoleTypeById( roleTypeCode ) );
	                    	}	
	                    	contractCorrection.setFirstName(rs.getString("USER_FIRST_NAME"));
	                    	contractCorrection.setLastName(rs.getString("USER_LAST_NAME"));

	                    	contractCorrection.setConversionIndicatorCode(rs.getString("CONVERSION_IND_CODE"));

	                    	// getInt returns 0 when the column is SQL NULL, so a row with no firm
	                    	// id gets 0.
	                    	contractCorrection.setTpafirmId(rs.getInt("THIRD_PARTY_ADMIN_ID"));

	                    	contractCorrection.setItemCode(rs.getString("SECURITY_CHANGE_ITEM_CODE"));
	                    	contractCorrection.setOldValue(rs.getString("BEFORE_VALUE"));
	                    	contractCorrection.setNewValue(rs.getString("AFTER_VALUE"));
	                    	contractCorrection.setContractName(rs.getString("CONTRACT_NAME"));
	                    	contractCorrection.setTpafirmName(rs.getString("THIRD_PARTY_ADMIN_NAME"));

	                    	// The contact-option list column is copied into the generic attribute
	                    	// field; the ReportData variant does not map this column.
	                    	contractCorrection.setAttribute(rs.getString("CONTACT_OPTION_LIST"));

	                    	reportDetails.add(contractCorrection);
	                    }
	                }
	            }
	        }
	        catch (SQLException e) {
	        		// The SQLException is logged and handed to handleSqlException with this
	        		// class's name and method label; if that call returns, the method continues
	        		// and returns whatever rows were added.
	        		logger.error(e);
	            	ReportServiceBaseDAO.handleSqlException(e, className, "getServiceChangeHistory",
	            			"Something went wrong with the statement - SecurityChangeHistoryDAO");
	        }
	        finally {
	            // record
	            TransactionMonitor.getTransactionMonitor().finishTransaction(
	                    Thread.currentThread().getName());

	            // Closes the statement and connection on every path, after the transaction is
	            // marked finished.
	            close(stmt, connection);
	        }


	        if(logger.isDebugEnabled()) {
	            logger.debug("exit -> getServiceChangeHistory");
	        }

	        return reportDetails;
	}

	/**
	 * Same query and row mapping as getServiceChangeHistory, but it returns a ReportData holding
	 * the total count and details. Position 8 is always NULL and the contact-option column is not
	 * mapped. Details stay unset when the procedure returns no second result set.
	 */
	public static ReportData getServiceChangeHistoryData (ActionCode actionCode, String teamCode,
			int contractNumber, Date startDate, Date endDate,
			String changedByLastName, String changedByUserType,
			String userRoleList,
			String orderBy, int startRow,
			int endRow) throws ReportServiceException, SystemException {
		if(logger.isDebugEnabled()) {
			logger.debug("entry -> getServiceChangeHistory");
		}

		// The ReportData is created up front, so it is returned even when the query fails and
		// handleSqlException returns normally.
		ReportData reportData = new ReportData();
		Vector<SecurityChangeHistory> reportDetails = new Vector<SecurityChangeHistory>();
		Connection connection = null;
		CallableStatement stmt = null;

		try {
			// The monitor label and debug messages use the name getServiceChangeHistory, so log
			// and monitor entries from both read methods look alike.
			TransactionMonitor.getTransactionMonitor().startTransaction(
					Thread.currentThread().getName(),
					"SecurityChangeHistoryDAO.getServiceChangeHistory()");

			// Uses the same read-uncommitted connection as getServiceChangeHistory.
			connection = getReadUncommittedConnection(SecurityChangeHistoryDAO.class.getName(),"jdbc/customerService");
			stmt = connection.prepareCall(SELECT_SECURITY_HISTORY);


			// Null filters bind SQL NULL with a type matching their placeholder, as in
			// getServiceChangeHistory.
			if (actionCode == null) {
				stmt.setNull(1, Types.CHAR);
			} else {
				stmt.setString(1, actionCode.toString());
			}

			if (teamCode == null) {
				stmt.setNull(2, Types.CHAR);
			} else {
				stmt.setString(2, teamCode);
			}

			stmt.setInt(3, contractNumber);

			if (startDate == null) {
				stmt.setNull(4, Types.DATE);
			} else {
				stmt.setDate(4, startDate);
			}

			if (endDate == null) {
				stmt.setNull(5, Types.DATE);
			} else {
				stmt.setDate(5, endDate);
			}

			if (changedByLastName == null) {
				stmt.setNull(6, Types.VARCHAR);
			} else {
				stmt.setString(6, changedByLastName);
			}

			if (changedByUserType == null) {
				stmt.setNull(7, Types.CHAR);
			} else {
				stmt.setString(7, changedByUserType);
			}

			// This variant has no changed-by team code argument, so placeholder 8 always gets SQL
			// NULL.
			stmt.setNull(8, Types.CHAR);				

			if (userRoleList == null) {
				stmt.setNull(9, Types.VARCHAR);
			} else {
				stmt.setString(9, userRoleList);
			}

			if (orderBy == null) {
				stmt.setNull(10, Types.VARCHAR);
			} else {
				stmt.setString(10, orderBy);
			}

			// Paging bounds are sent as strings, as in the Collection variant.
			stmt.setString(11, ""+startRow);
			stmt.setString(12, ""+endRow);

			// execute the stored procedure
			stmt.execute();

			int totalReportCount = 0;
			ResultSet rs = stmt.getResultSet();

			if(rs != null && rs.next()) {
				totalReportCount = rs.getInt(1);
			}
			// The total is stored on the ReportData as well as on each row, so it is available
			// even when no detail set follows.
			reportData.setTotalCount(totalReportCount);

			// Moves to the detail result set; if there is none, setDetails is never called and the
			// details stay at whatever ReportData holds by default.
			if(stmt.getMoreResults()) {
				// Get Result Set [1] - Report Data
				rs = stmt.getResultSet();

				if(rs != null) {
					SecurityChangeHistory contractCorrection;

					while(rs.next()) {
						contractCorrection = new SecurityChangeHistory();

						// Each row repeats the overall total, matching the Collection variant.
						contractCorrection.setTotalCount(totalReportCount);

						contractCorrection.setCreatedTs(rs.getTimestamp("CREATED_TS"));
						contractCorrection.setActionCode(rs.getString("SECURITY_CHANGE_ACTION_CODE"));
						contractCorrection.setContractNumber(rs.getInt("CONTRACT_ID"));

						contractCorrection.setChangedByProfileId(rs.getLong("CHANGED_BY_USER_PROFILE_ID"));
						contractCorrection.setChangedByRoleCode(rs.getString("CHANGED_BY_USER_ROLE_CODE"));
						contractCorrection.setChangedByUserType(rs.getString("CHANGED_BY_USER_TYPE"));//internal user?
						contractCorrection.setChangedByFirstName(rs.getString("CHANGED_BY_FIRST_NAME"));
						contractCorrection.setChangedByLastName(rs.getString("CHANGED_BY_LAST_NAME"));
						contractCorrection.setChangedByTeamCode(rs.getString("CHANGED_BY_TEAM_CODE"));

						contractCorrection.setTeamCode(rs.getString("TEAM_CODE"));

						contractCorrection.setJhRepName(rs.getString("JH_REP_NAME"));

						contractCorrection.setProfileId(rs.getLong("USER_PROFILE_ID"));
						String roleCode = rs.getString("USER_ROLE_CODE");
						contractCorrection.setRoleCode( roleCode );
						contractCorrection.setUserRole(ProfileDAO.convertToUserRole(roleCode));
						String roleTypeCode = rs.getString("INTERMEDIARY_CONTACT_TYPE_CODE");
						// Role type is set only for a non-empty contact type code, as in the other
						// read method.
						if( !StringUtils.isEmpty(roleTypeCode) ) {
							contractCorrection.setRoleType( RoleType.getRoleTypeById( roleTypeCode ) );
						}	
						contractCorrection.setFirstName(rs.getString("USER_FIRST_NAME"));
						contractCorrection.setLastName(rs.getString("USER_LAST_NAME"));

						contractCorrection.setConversionIndicatorCode(rs.getString("CONVERSION_IND_CODE"));

						contractCorrection.setTpafirmId(rs.getInt("THIRD_PARTY_ADMIN_ID"));

						contractCorrection.setItemCode(rs.getString("SECURITY_CHANGE_ITEM_CODE"));
						contractCorrection.setOldValue(rs.getString("BEFORE_VALUE"));
						contractCorrection.setNewValue(rs.getString("AFTER_VALUE"));
						contractCorrection.setContractName(rs.getString("CONTRACT_NAME"));
						contractCorrection.setTpafirmName(rs.getString("THIRD_PARTY_ADMIN_NAME"));

						reportDetails.add(contractCorrection);
					}
				}

				// Details are set even when the detail set is null or empty, giving an empty
				// Vector in that case.
				reportData.setDetails(reportDetails);
			}
		}
		catch (SQLException e) {
			logger.error(e);
			// The SQLException goes to handleSqlException with the label "getReportData"; if that
			// call returns, the partly filled ReportData is returned.
			ReportServiceBaseDAO.handleSqlException(e, className, "getReportData",
					"Something goes wrong with the statement - Contract ["
					+ "]");
		}
		finally {
			// record
			TransactionMonitor.getTransactionMonitor().finishTransaction(
					Thread.currentThread().getName());

			// Statement and connection are closed on every path after the monitor is told the
			// transaction finished.
			close(stmt, connection);
		}


		if(logger.isDebugEnabled()) {
			logger.debug("exit -> getServiceChangeHistory");
		}

		return reportData;
	}

	/**
	 * Renders contact options as a comma-separated code list whose codes depend on the action.
	 * Client actions (ACL, ECL, DCL, SCL, UCL) map seven option types to CM, TM, PR, ST, STR, SAS
	 * and ICC. TPA edit, delete, suspend and unsuspend map only SAS and the primary contact, shown
	 * as TC. Any other action, a null list or an empty list returns "".
	 */
	private static String getContactOptions(ActionCode actionCode, List<ContactOptionType> contactOptions) {
		// Starts with capacity 10; the builder grows if more codes are appended.
		StringBuilder contactOptionBuilder = new StringBuilder(10);

		ContactOptionType contactOption = null;

		if( null != contactOptions ) {
			for( Iterator<ContactOptionType> iterator = contactOptions.iterator(); iterator.hasNext(); ) {
				contactOption = iterator.next();

				// The action test runs inside the loop for each option, so the action code is
				// dereferenced only when the list has at least one entry.
				if( actionCode.equals(ActionCode.ADD_CLIENT_ACTION_CODE)
						|| actionCode.equals(ActionCode.EDIT_CLIENT_ACTION_CODE)
						|| actionCode.equals(ActionCode.DELETE_CLIENT_ACTION_CODE)
						|| actionCode.equals(ActionCode.SUSPEND_CLIENT_ACTION_CODE)
						|| actionCode.equals(ActionCode.UNSUSPEND_CLIENT_ACTION_CODE) ) {

					// Codes appear in list order. Example: ACL with PRIMARY_CONTACT then
					// STATEMENT_RECIPIENT yields "PR, ST"; an option type not listed here adds
					// nothing.
					if( ContactOptionType.CLIENT_MAIL_RECIPIENT.equals(contactOption) ) {
						appendContactOption(contactOptionBuilder, "CM");
					} else if( ContactOptionType.TRUSTEE_MAIL_RECIPIENT.equals(contactOption) ) {
						appendContactOption(contactOptionBuilder, "TM");
					} else if( ContactOptionType.PRIMARY_CONTACT.equals(contactOption) ) {
						appendContactOption(contactOptionBuilder, "PR");
					} else if( ContactOptionType.STATEMENT_RECIPIENT.equals(contactOption) ) {
						appendContactOption(contactOptionBuilder, "ST");
					} else if( ContactOptionType.SIGNATURE_RECEIVED_TRUSTEE.equals(contactOption) ) {
						appendContactOption(contactOptionBuilder, "STR");
					} else if( ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR.equals(contactOption) ) {
						appendContactOption(contactOptionBuilder, "SAS");
					} else if( ContactOptionType.ICC_DESIGNATE.equals(contactOption) ) {
						appendContactOption(contactOptionBuilder, "ICC");
					}
				} else if( actionCode.equals(ActionCode.EDIT_TPA_ACTION_CODE)
						|| actionCode.equals(ActionCode.DELETE_TPA_ACTION_CODE)
						|| actionCode.equals(ActionCode.SUSPEND_TPA_ACTION_CODE)
						|| actionCode.equals(ActionCode.UNSUSPEND_TPA_ACTION_CODE)) {

					// For TPA actions the primary contact is written as "TC", not "PR". Example:
					// ETP with PRIMARY_CONTACT and STATEMENT_RECIPIENT yields just "TC".
					if( ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR.equals(contactOption) ) {
						appendContactOption(contactOptionBuilder, "SAS");
					} else if( ContactOptionType.PRIMARY_CONTACT.equals(contactOption) ) {
						appendContactOption(contactOptionBuilder, "TC");
					}
				}
			}
		}

		// trimToSize only releases spare capacity; the returned string is the same either way.
		contactOptionBuilder.trimToSize();

		return contactOptionBuilder.toString();
	}

	/**
	 * Turns a ContractPermission's boolean flags into ContactOptionType values in a fixed order:
	 * client mail, trustee mail, primary contact, statement, signature received trustee, signature
	 * received authorized signor, ICC designate. A null permission returns an empty, modifiable
	 * list.
	 */
	public static List<ContactOptionType> getContactOptionsFromContractPerm( ContractPermission contractPermission ) {
		List<ContactOptionType> contactOptions = new ArrayList<ContactOptionType>();

		if( null != contractPermission ) {
			if( contractPermission.isMailRecipient() ) {
				contactOptions.add(ContactOptionType.CLIENT_MAIL_RECIPIENT);
			}
			if( contractPermission.isTrusteeMailRecepient() ) {
				contactOptions.add(ContactOptionType.TRUSTEE_MAIL_RECIPIENT);
			}
			if( contractPermission.isPrimaryContact() ) {
				contactOptions.add(ContactOptionType.PRIMARY_CONTACT);
			}
			if( contractPermission.isStatementIndicator() ) {
				contactOptions.add(ContactOptionType.STATEMENT_RECIPIENT);
			}
			if( contractPermission.isSignatureReceivedTrustee() ) {
				contactOptions.add(ContactOptionType.SIGNATURE_RECEIVED_TRUSTEE);
			}
			if( contractPermission.isSignatureReceivedAuthSigner() ) {
				contactOptions.add(ContactOptionType.SIGNATURE_RECEIVED_AUTHORIZED_SIGNOR);
			}
			if( contractPermission.isIccDesignate() ) {
				contactOptions.add(ContactOptionType.ICC_DESIGNATE);
			}
		}

		return contactOptions;
	}

	/**
	 * Appends one code, putting ", " before it only when the builder already has content. Example:
	 * "" plus "PR" gives "PR", then plus "ST" gives "PR, ST". A null or empty value is ignored.
	 */
	private static void appendContactOption( StringBuilder builder, String value ) {
		if( ! StringUtils.isEmpty(value) ) {
			if( builder.length() > 0 ) {
				builder.append(", ");
			}
			builder.append(value);
		}
	}

	/**
	 * Twenty-six action codes, each a three-letter database code with a display name. The code,
	 * not the constant name, is what toString returns and what the create methods send to the
	 * procedures.
	 */
	public enum ActionCode {
		ADD_CLIENT_ACTION_CODE("ACL", "Add client"),
		EDIT_CLIENT_ACTION_CODE("ECL", "Edit client"),
		DELETE_CLIENT_ACTION_CODE("DCL", "Delete client"),
		SUSPEND_CLIENT_ACTION_CODE("SCL", "Suspend client"),
		UNSUSPEND_CLIENT_ACTION_CODE("UCL", "Unsuspend client"),
		BUSINESS_CONVERSION_ACTION_CODE("BCL", "Business conversion"),
		BUSINESS_CONVERSION_REPORT_ACTION_CODE("BCR", "Business conversion"),
		ADD_TPA_FIRM_ACTION_CODE("ATF", "Add TPA firm"),
		UPDATE_TPA_FIRM_ACTION_CODE("UTF", "Update TPA firm"),
		DELETE_TPA_FIRM_ACTION_CODE("DTF", "Delete TPA firm"),
		ADD_TPA_ACTION_CODE("ATP", "Add TPA"),
		EDIT_TPA_ACTION_CODE("ETP", "Edit TPA"),
		DELETE_TPA_ACTION_CODE("DTP", "Delete TPA"),
		SUSPEND_TPA_ACTION_CODE("STP", "Suspend TPA"),
		ADDRESS_CHANGE("ADC", "Address Change"),
		UNSUSPEND_TPA_ACTION_CODE("UTP", "Unsuspend TPA"),
		UPDATE_CONTRACT_ACTION_CODE("UDC", "Update contract"),
		REMOVE_STAGING("RSG", "Remove staging"),
		ADD_ANOTHER_PROFILE("ABR", "Add another profile"),
		EDIT_ANOTHER_PROFILE("EBR", "Edit another profile"),
		EDIT_PROFILE("EBD", "Edit profile"),
		DELETE_USER("DBD", "Delete user"),
		ADD_BD_FIRM("ABF", "Add Bd firm"),
		REMOVE_BD_FIRM("RBF", "Remove Bd firm"),
		REGISTER_PSW("REP", "Register PSW"),
		REGISTER_FRW("REB", "Register FRW")
		;
		/**
		 * Three-letter code sent to the database and used as the key in the outer lookup map.
		 */
		private String code;
		/**
		 * Display text returned by getActionName; BCL and BCR share the same text.
		 */
		private String name;

		/**
		 * Registers each constant in the outer map under its code as the enum class initialises.
		 * All twenty-six codes are distinct, so no entry overwrites another.
		 */
		ActionCode(String actionCode, String name) {
			this.code = actionCode;
			this.name = name;
			actions.put(actionCode, this);
		}

		/**
		 * Returns the database code, e.g. "ECL" for EDIT_CLIENT_ACTION_CODE; name() still gives
		 * the constant name.
		 */
		@Override
		public String toString() {
			return code;
		}

		/**
		 * Looks up a constant by its database code. A null code returns null without touching the
		 * map, and an unknown code also returns null, e.g. "XYZ" gives null while "ATP" gives
		 * ADD_TPA_ACTION_CODE.
		 */
		public static ActionCode getAction(String code) {
			if (code == null) {
				return null;
			} else {
				return actions.get(code);
			}
		}

		/**
		 * Turns a stored code into display text, returning "Unknown" for both a null code and a
		 * code not in the map. Example: "DBD" gives "Delete user", "ZZZ" gives "Unknown".
		 */
		public static String getActionName(String code) {
			if (code == null) {
				return "Unknown";
			} else {
				ActionCode action = getAction(code);
				if (action == null) {
					return "Unknown";
				} else {
					return action.name;
				}
			}
		}
	}
		/**
		 * Records a user's own personal-info update by comparing the previous profile with the new
		 * values field by field. Checks run in a fixed order: EMAIL, FNAME, LNAME, ADLN1, ADLN2,
		 * CITY, CNTRY, STATE, ZIP. Nothing is written when the previous profile is null. The
		 * acting user's profile id fills both the reporter and changed-by slots, with contract 0.
		 */
		public static void createUserManagementEventForBrokers (BDPrincipal user, ExternalUserPersonalUpdateVO info,
					ActionCode actioncode,BDUserRoleType roleType,BDUserProfileValueObject prevBDUserProfileValueObjec) throws SystemException {

				// Uses the shared nineteen-placeholder handler, so the params below follow the
				// same eighteen-value order as the main overload.
				StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();

				try {
					// StringBuilder is used here instead of StringBuffer; both buffers serve only
					// this call.
					StringBuilder changedSecurityItems = new StringBuilder();
					StringBuilder oldVals = new StringBuilder();
					StringBuilder newVals = new StringBuilder();
                    // For Update Personal Info
					if (prevBDUserProfileValueObjec != null) {
			
                        //EMAIL 
						if (null != prevBDUserProfileValueObjec.getEmailAddress()) {
							// The email is compared only when the previous email is non-null;
							// StringUtils.equals treats two nulls as equal and null versus text as
							// different.
							if (!StringUtils.equals(prevBDUserProfileValueObjec.getEmailAddress(), info.getEmailAddress())) {
									changedSecurityItems.append("EMAIL").append("|");
									oldVals.append(prevBDUserProfileValueObjec.getEmailAddress()).append("|");
									newVals.append(info.getEmailAddress()).append("|");
	                        }
					    }
					   // FIRST NAME 
						if (null != prevBDUserProfileValueObjec.getFirstName()) {
							// First and last names follow the same rule: skipped when the previous
							// value is null, recorded with old and new values when they differ.
							if (!StringUtils.equals(prevBDUserProfileValueObjec.getFirstName(), info.getFirstName())) {
									changedSecurityItems.append("FNAME").append("|");
									oldVals.append(prevBDUserProfileValueObjec.getFirstName()).append("|");
									newVals.append(info.getFirstName()).append("|");
	                        }
					   }
					   // LAST NAME 
						if (null != prevBDUserProfileValueObjec.getLastName()) {
							if (!StringUtils.equals(prevBDUserProfileValueObjec.getLastName(), info.getLastName())) {
									changedSecurityItems.append("LNAME").append("|");
									oldVals.append(prevBDUserProfileValueObjec.getLastName()).append("|");
									newVals.append(info.getLastName()).append("|");
	                        }
					   }
					   // ADDRESS LINE 1
						if (null != prevBDUserProfileValueObjec.getAddress().getAddrLine1()) {
							if (!StringUtils.equals(prevBDUserProfileValueObjec.getAddress().getAddrLine1(), info.getAddress().getAddrLine1())) {
									changedSecurityItems.append("ADLN1").append("|");
									if (prevBDUserProfileValueObjec.getAddress().getAddrLine1().length()> 0) {
										oldVals.append(prevBDUserProfileValueObjec.getAddress().getAddrLine1()).append("|");
									}else {
										oldVals.append(" ").append("|");
									}
									newVals.append(info.getAddress().getAddrLine1()).append("|");
	                        }
					    }
					    // ADDRESS LINE 2
						if((StringUtils.isEmpty(prevBDUserProfileValueObjec.getAddress().getAddrLine2()) && StringUtils.isNotEmpty(info.getAddress().getAddrLine2()))
								|| (!prevBDUserProfileValueObjec.getAddress().getAddrLine2().equals(info.getAddress().getAddrLine2())) ) {
									changedSecurityItems.append("ADLN2").append("|");
									if (prevBDUserProfileValueObjec.getAddress().getAddrLine2().length()> 0) {
										oldVals.append(prevBDUserProfileValueObjec.getAddress().getAddrLine2()).append("|");
									}else {
										oldVals.append(" ").append("|");
									}
									if (info.getAddress().getAddrLine2().length() > 0) {
										newVals.append(info.getAddress().getAddrLine2()).append("|");
									}else {
										newVals.append(" ").append("|");
									}
						}
					   // CITY 
						if (null != prevBDUserProfileValueObjec.getAddress().getCity()) {
							// City is compared only when the previous city is non-null; an empty
							// previous city is logged as a single space.
							if (!StringUtils.equals(prevBDUserProfileValueObjec.getAddress().getCity(), info.getAddress().getCity())) {
									changedSecurityItems.append("CITY").append("|");
									if (prevBDUserProfileValueObjec.getAddress().getCity().length() > 0) {
										oldVals.append(prevBDUserProfileValueObjec.getAddress().getCity()).append("|");
									}else {
										oldVals.append(" ").append("|");
									}
									newVals.append(info.getAddress().getCity()).append("|");
	                        }
					    }
						//COUNTRY
						if (null != prevBDUserProfileValueObjec.getAddress().getCountry()) {
							// Country uses the same null guard and blank-space substitution for an
							// empty previous value.
							if (!StringUtils.equals(prevBDUserProfileValueObjec.getAddress().getCountry(), info.getAddress().getCountry())) {
									changedSecurityItems.append("CNTRY").append("|");
									if (prevBDUserProfileValueObjec.getAddress().getCountry().length() > 0) {
										oldVals.append(prevBDUserProfileValueObjec.getAddress().getCountry()).append("|");
									}else {
										oldVals.append(" ").append("|");
									}
									newVals.append(info.getAddress().getCountry()).append("|");
	                        }
					    }
						// STATE
						if (null != prevBDUserProfileValueObjec.getAddress().getState()) {
							// For state, both previous and new empty values become a single space.
							// Example: "NY" changed to "" records before "NY" and after " ".
							if (!StringUtils.equals(prevBDUserProfileValueObjec.getAddress().getState(), info.getAddress().getState())) {
									changedSecurityItems.append("STATE").append("|");
									if (prevBDUserProfileValueObjec.getAddress().getState().length() > 0) {
										oldVals.append(prevBDUserProfileValueObjec.getAddress().getState()).append("|");
									}else {
										oldVals.append(" ").append("|");
									}
									if (info.getAddress().getState().length() > 0) {
										newVals.append(info.getAddress().getState()).append("|");
									}else {
										newVals.append(" ").append("|");
									}
	                        }
					     }
						// ZIP 
						if (null != prevBDUserProfileValueObjec.getAddress().getZipCode()) {
							// Zip follows the state rule: an empty value on either side becomes a
							// single space.
							if (!StringUtils.equals(prevBDUserProfileValueObjec.getAddress().getZipCode(), info.getAddress().getZipCode())) {
									changedSecurityItems.append("ZIP").append("|");
									if (prevBDUserProfileValueObjec.getAddress().getZipCode().length() > 0) {
										oldVals.append(prevBDUserProfileValueObjec.getAddress().getZipCode()).append("|");
									}else {
										oldVals.append(" ").append("|");
									}
									if (info.getAddress().getZipCode().length() > 0) {
										newVals.append(info.getAddress().getZipCode()).append("|");
									}else {
										newVals.append(" ").append("|");
									}
	                        }
					    }
						// Drops the trailing pipe from each joined string, e.g. "EMAIL|CITY|"
						// becomes "EMAIL|CITY".
						changedSecurityItems.deleteCharAt(changedSecurityItems.length()-1);
						oldVals.deleteCharAt(oldVals.length()-1);
						newVals.deleteCharAt(newVals.length()-1);

						// Reporter and changed-by are both the acting user, and the role code from
						// roleType fills both role slots. The type is "IU" when the user's BD role
						// type is internal, otherwise "EU". The last three inputs are "", "" and
						// "F1", where the principal-based overloads end with "P1".
						Object[] params = {
						user.getProfileId(),//Reporter ID
						0,//Contract_ID
						actioncode.toString(),//ActionCode
						roleType.getUserRoleCode(),//RoleCode
						user.getProfileId(),//Changedby ID
						roleType.getUserRoleCode(),// Changedby Role Code
						user.getFirstName(),//Changedby First Name
						user.getLastName(),//Changedby Last Name
						user.getBDUserRole().getRoleType().isInternal()?"IU":"EU",//Changedby Role Type (IU/EU)
						user.getUserName(),//Changedby Username
						changedSecurityItems.toString(),//Changed Security Item Codes
						user.getFirstName(),//After Image First Name
						user.getLastName(),//After Image Last Name
						oldVals.toString(),
						newVals.toString(),
						"",
						"",
						"F1"
						};

						// The call and return-code check run only inside the previous-profile
						// branch.
						Object[] objects = handler.execute(params);

						Integer returnCode = (Integer) objects[0];

						if(returnCode == null ||  returnCode.intValue() != 0 ) {
							throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
				    	}
					}

				} catch (DAOException e) {
					// Wrapped with the shared "createUserManagement" label.
					SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
					throw se;
				}
		}
	
		//FirmRep Registration history - Add Bd firm,Edit profile,Add another BD Profile
		public static void createUserManagementEventForFirmRep(BDPrincipal user, FirmRepCreationValueObject info,
			ActionCode actioncode, BDUserRoleType roleType, long firmRepUserProfileId, String roleCode, BDUserProfileValueObject prevBDProfileValueObject, BDUserAddressValueObject address) throws SystemException {
				// Records firm-rep profile changes along two paths chosen by action code. "ABF"
				// logs the new email, first name and, when it differs from the acting user's last
				// name, last name, all with blank before values. Any other action diffs the
				// previous profile and the separate address argument against the new values.
				StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();
				// Assigned in whichever branch runs below, then passed to the single execute call
				// after the branches.
				Object[] params = null;
				try {
					StringBuilder changedSecurityItems = new StringBuilder();
					StringBuilder oldVals = new StringBuilder();
					StringBuilder newVals = new StringBuilder();

					// Compares the code string with "ABF", the code of ActionCode.ADD_BD_FIRM.
					if (actioncode.toString().equals("ABF")) {
						// Email and first name are recorded only when non-null, each with a
						// single-space before value.
						if (null != info.getEmailAddress()) {
							changedSecurityItems.append("EMAIL").append("|");
							oldVals.append(" ").append("|");
							newVals.append(info.getEmailAddress()).append("|");
						}
						if (null != info.getFirstName()) {
							changedSecurityItems.append("FNAME").append("|");
							oldVals.append(" ").append("|");
							newVals.append(info.getFirstName()).append("|");
						}
						if (!StringUtils.equals(user.getLastName(), info.getLastName())) {
							changedSecurityItems.append("LNAME").append("|");
							oldVals.append(" ").append("|");
							newVals.append(info.getLastName()).append("|");
						}
						changedSecurityItems.deleteCharAt(changedSecurityItems.length() - 1);
						newVals.deleteCharAt(newVals.length() - 1);

						// Reporter is the firm rep's profile id; changed-by fields come from the
						// acting user, with the role code from roleType. The after-image names
						// come from info.
						params = new Object[] {
							firmRepUserProfileId,// Reporter Profile ID
							0, // Contract ID
							actioncode.toString(), // Action Code
							roleCode, // User Role Code
							user.getProfileId(), // Changed by Profile ID
							roleType.getUserRoleCode(), // Changed by Role Code
							user.getFirstName(), // Changed by First name
							user.getLastName(), // Changed by Last Name
							user.getBDUserRole().getRoleType().isInternal() ? "IU" : "EU", // Changed by Role Type
							user.getUserName(), // Changed by User Name
							changedSecurityItems.toString(),
							info.getFirstName(), // After Image First Name
							info.getLastName(), // After Image Last Name
							oldVals.toString(),
							newVals.toString(),
							"","",
							"F1"
						};

					} else {

						// Name and email comparisons use null-safe StringUtils.equals with no null
						// guard on the previous value, so a previous null versus a new value is
						// recorded as a change.
						if (!StringUtils.equals(prevBDProfileValueObject.getEmailAddress(), info.getEmailAddress())) {
							changedSecurityItems.append("EMAIL").append("|");
							oldVals.append(prevBDProfileValueObject.getEmailAddress()).append("|");
							newVals.append(info.getEmailAddress()).append("|");
						}
						if (!StringUtils.equals(prevBDProfileValueObject.getFirstName(), info.getFirstName())) {
							changedSecurityItems.append("FNAME").append("|");
							oldVals.append(prevBDProfileValueObject.getFirstName()).append("|");
							newVals.append(info.getFirstName()).append("|");
						}
						if (!StringUtils.equals(prevBDProfileValueObject.getLastName(), info.getLastName())) {
							changedSecurityItems.append("LNAME").append("|");
							oldVals.append(prevBDProfileValueObject.getLastName()).append("|");
							newVals.append(info.getLastName()).append("|");
						}
						// ADDRESS LINE 1
						if (null != prevBDProfileValueObject.getAddress().getAddrLine1()) {
							if (!StringUtils.equals(prevBDProfileValueObject.getAddress().getAddrLine1(), address.getAddrLine1())) {
								changedSecurityItems.append("ADLN1").append("|");
								oldVals.append(prevBDProfileValueObject.getAddress().getAddrLine1()).append("|");
								newVals.append(address.getAddrLine1()).append("|");
							}
						}
						// ADDRESS LINE 2
						if ((StringUtils.isEmpty(prevBDProfileValueObject.getAddress().getAddrLine2())
								&& StringUtils.isNotEmpty(address.getAddrLine2()))
								|| (!prevBDProfileValueObject.getAddress().getAddrLine2().equals(address.getAddrLine2()))) {
							changedSecurityItems.append("ADLN2").append("|");
							if (prevBDProfileValueObject.getAddress().getAddrLine2().length() > 0) {
								oldVals.append(prevBDProfileValueObject.getAddress().getAddrLine2()).append("|");
							} else {
								oldVals.append(" ").append("|");
							}
							if (address.getAddrLine2().length() > 0) {
								newVals.append(address.getAddrLine2()).append("|");
							} else {
								newVals.append(" ").append("|");
							}
						}
						// CITY
						if (null != prevBDProfileValueObject.getAddress().getCity()) {
							// City and country are checked only when the previous value is
							// non-null, and both old and new values are appended as they are.
							if (!StringUtils.equals(prevBDProfileValueObject.getAddress().getCity(), address.getCity())) {
								changedSecurityItems.append("CITY").append("|");
								oldVals.append(prevBDProfileValueObject.getAddress().getCity()).append("|");
								newVals.append(address.getCity()).append("|");
							}
						}
						// COUNTRY
						if (null != prevBDProfileValueObject.getAddress().getCountry()) {
							if (!StringUtils.equals(prevBDProfileValueObject.getAddress().getCountry(), address.getCountry())) {
								changedSecurityItems.append("CNTRY").append("|");
								oldVals.append(prevBDProfileValueObject.getAddress().getCountry()).append("|");
								newVals.append(address.getCountry()).append("|");
							}
						}
						// STATE
						if (null != prevBDProfileValueObject.getAddress().getState()) {
							if (!StringUtils.equals(prevBDProfileValueObject.getAddress().getState(), address.getState())) {
								changedSecurityItems.append("STATE").append("|");
								// State and zip substitute a single space for an empty value on
								// either side, keeping the slot counts in step.
								if (prevBDProfileValueObject.getAddress().getState().length() > 0) {
									oldVals.append(prevBDProfileValueObject.getAddress().getState()).append("|");
								} else {
									oldVals.append(" ").append("|");
								}
								if (address.getState().length() > 0) {
									newVals.append(address.getState()).append("|");
								} else {
									newVals.append(" ").append("|");
								}
							}
						}

						// ZIP
						if (null != prevBDProfileValueObject.getAddress().getZipCode()) {
							if (!StringUtils.equals(prevBDProfileValueObject.getAddress().getZipCode(), address.getZipCode())) {
								changedSecurityItems.append("ZIP").append("|");
								if (prevBDProfileValueObject.getAddress().getZipCode().length() > 0) {
									oldVals.append(prevBDProfileValueObject.getAddress().getZipCode()).append("|");
								} else {
									oldVals.append(" ").append("|");
								}
								if (address.getZipCode().length() > 0) {
									newVals.append(address.getZipCode()).append("|");
								} else {
									newVals.append(" ").append("|");
								}
							}
						}

						// Drops the trailing pipe from each of the three joined strings.
						changedSecurityItems.deleteCharAt(changedSecurityItems.length() - 1);
						oldVals.deleteCharAt(oldVals.length() - 1);
						newVals.deleteCharAt(newVals.length() - 1);

						params = new Object[] {
							firmRepUserProfileId,// Reporter Profile ID
							0, // Contract ID
							actioncode.toString(), // Action Code
							roleCode, // User Role Code
							user.getProfileId(), // Changed by Profile ID
							roleType.getUserRoleCode(), // Changed by Role Code
							user.getFirstName(), // Changed by First name
							user.getLastName(), // Changed by Last Name
							user.getBDUserRole().getRoleType().isInternal() ? "IU" : "EU", // Changed by Role Type
							user.getUserName(), // Changed by User Name
							changedSecurityItems.toString(),
							prevBDProfileValueObject.getFirstName(), // After Image First Name
							prevBDProfileValueObject.getLastName(), // After Image Last Name
							oldVals.toString(),
							newVals.toString(),
							"","",
							"F1"
						};
					}

					// One execute for either branch; index 0 holds the return code from parameter
					// 19.
					Object[] objects = handler.execute(params);
					Integer returnCode = (Integer) objects[0];
					if (returnCode == null || returnCode.intValue() != 0) {
						throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
					}
				} catch (DAOException e) {
					SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement",
							e.getMessage());
					throw se;
				}

		 }
	
		//Ria user history - Add another profile, Edit profile
		public static void createUserManagementEventForRiaUser (BDPrincipal user, RiaUserCreationValueObject info,
			ActionCode actioncode,BDUserRoleType roleType, long riaUserProfileId, String roleCode,BDUserProfileValueObject prevBdProfileValueObject) throws SystemException {
			
			// Records RIA user profile changes along two paths: "ABR" (add another profile) logs
			// each non-null email, first name and last name as new with blank before values; any
			// other action diffs the previous profile against info for those three fields only.
			StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();
			Object[] params = null;
			
			try {
				StringBuilder changedSecurityItems = new StringBuilder();
				StringBuilder oldVals = new StringBuilder();
				StringBuilder newVals = new StringBuilder();
				
				// String comparison against "ABR", the code of ActionCode.ADD_ANOTHER_PROFILE.
				if(actioncode.toString().equals("ABR")) {
					if (info.getEmailAddress() != null) {
						changedSecurityItems.append("EMAIL").append("|");
						oldVals.append(" ").append("|");
						newVals.append(info.getEmailAddress()).append("|");
					}
					
					if (info.getFirstName() != null) {
						changedSecurityItems.append("FNAME").append("|");
						oldVals.append(" ").append("|");
						newVals.append(info.getFirstName()).append("|");
					} 
					if (info.getLastName() != null) {
						changedSecurityItems.append("LNAME").append("|");
						oldVals.append(" ").append("|");
						newVals.append(info.getLastName()).append("|");
					}
					
					changedSecurityItems.deleteCharAt(changedSecurityItems.length() - 1);
					newVals.deleteCharAt(newVals.length() - 1);
					
					// Reporter is the RIA user's profile id and the after-image names come from
					// info; changed-by fields describe the acting BD user.
					params = new Object[] { 
							riaUserProfileId,// Reporter Profile ID
							0, // Contract ID
							actioncode.toString(), // Action Code
							roleCode, // User Role Code
							user.getProfileId(), // Changed by Profile ID
							roleType.getUserRoleCode(), // Changed by Role Code
							user.getFirstName(), // Changed by First name
							user.getLastName(), // Changed by Last Name
							user.getBDUserRole().getRoleType().isInternal() ? "IU" : "EU", // Changed by Role Type
							user.getUserName(), // Changed by User Name
							changedSecurityItems.toString(),
							info.getFirstName(), // After Image First Name
							info.getLastName(), // After Image Last Name
							oldVals.toString(),
							newVals.toString(),
							"","",
							"F1"
						};
				} else { // FOR EDIT PROFILE
					// Edit path: null-safe comparison of email, first name and last name; each
					// differing field adds its code with old and new values.
					if (!StringUtils.equals(prevBdProfileValueObject.getEmailAddress(), info.getEmailAddress())) {
						changedSecurityItems.append("EMAIL").append("|");
						oldVals.append(prevBdProfileValueObject.getEmailAddress()).append("|");
						newVals.append(info.getEmailAddress()).append("|");
	                }
					if (!StringUtils.equals(prevBdProfileValueObject.getFirstName(), info.getFirstName())) {
						changedSecurityItems.append("FNAME").append("|");
						oldVals.append(prevBdProfileValueObject.getFirstName()).append("|");
						newVals.append(info.getFirstName()).append("|");
	                }
					if (!StringUtils.equals(prevBdProfileValueObject.getLastName(), info.getLastName())) {
						changedSecurityItems.append("LNAME").append("|");
						oldVals.append(prevBdProfileValueObject.getLastName()).append("|");
						newVals.append(info.getLastName()).append("|");
	                }
					
					// Removes the trailing pipe from each joined string.
					changedSecurityItems.deleteCharAt(changedSecurityItems.length() - 1);
					oldVals.deleteCharAt(oldVals.length() - 1);
					newVals.deleteCharAt(newVals.length() - 1);
					
					// Same parameter layout as the add path, with after-image names again taken
					// from info.
					params = new Object[] { 
							riaUserProfileId,// Reporter Profile ID
							0, // Contract ID
							actioncode.toString(), // Action Code
							roleCode, // User Role Code
							user.getProfileId(), // Changed by Profile ID
							roleType.getUserRoleCode(), // Changed by Role Code
							user.getFirstName(), // Changed by First name
							user.getLastName(), // Changed by Last Name
							user.getBDUserRole().getRoleType().isInternal() ? "IU" : "EU", // Changed by Role Type
							user.getUserName(), // Changed by User Name
							changedSecurityItems.toString(),
							info.getFirstName(), // After Image First Name
							info.getLastName(), // After Image Last Name
							oldVals.toString(),
							newVals.toString(),
							"","",
							"F1"
						};
				}
				
				// A null or non-zero return code is raised as DAOException and wrapped below.
				Object[] objects = handler.execute(params);
				Integer returnCode = (Integer) objects[0];
				if (returnCode == null || returnCode.intValue() != 0) {
					throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
				}
			} catch (DAOException e) {
				SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
				throw se;
			}
			
		}	

	// Registration history for email updates
	public static void createUserManagementEventForRegistration (UserInfo userInfo, UserInfo returnValue, Principal principal, String prevEmail) throws SystemException {	
		
		// Records only an email change made during registration. The change is detected by the
		// substring "email" in getUpdatedInformation(), e.g. "name,email" matches, while "Email"
		// does not because indexOf is case-sensitive. With a single item no pipes are needed and
		// no trailing pipe is trimmed.
		StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();
		
		try {
			StringBuffer changedSecurityItems = new StringBuffer();
			StringBuffer oldVals = new StringBuffer();
			StringBuffer newVals = new StringBuffer();
			
			// A null updated-information string means nothing is recorded.
			if(userInfo.getUpdatedInformation() != null) {
				if(userInfo.getUpdatedInformation().indexOf("email") != -1) {
					oldVals.append(prevEmail);
					newVals.append(returnValue.getEmail());
					changedSecurityItems.append("EMAIL"); 
				}
			}
			
			// The procedure is called only when the email item was added; otherwise the method
			// returns without writing.
			if(changedSecurityItems.length() > 0) {
				// The action is always REGISTER_PSW, whatever triggered the update.
				ActionCode actionCode = ActionCode.REGISTER_PSW;
				// Target-user values come from returnValue, the principal supplies role, type,
				// username and the after-image names, and "P1" fills the last input. A null
				// principal role becomes "" in the role slot.
				Object[] params = new Object[] {
						returnValue.getProfileId(),// Reporter Profile ID
						String.valueOf(userInfo.getContractNumber()), // Contract ID
						actionCode.toString(), // Action Code
						returnValue.getRole().toString(), // User Role Code
						principal.getProfileId(), // Changed by Profile ID
						principal.getRole()==null ? "" : principal.getRole().toString(), // Changed by Role Code
						returnValue.getFirstName(), // Changed by First name
						returnValue.getLastName(), // Changed by Last Name
						principal.getRole().isInternalUser() ? "IU" : "EU", // Changed by Role Type
						principal.getUserName(), // Changed by User Name
						changedSecurityItems.toString(), // Changed Security Item Codes
						principal.getFirstName(),
						principal.getLastName(),
						oldVals.toString(),
						newVals.toString(),
						"",
						"",
						"P1"
				};

				Object[] objects = handler.execute(params);

				Integer returnCode = (Integer) objects[0];

				if(returnCode == null || returnCode.intValue() != 0 ) {
					throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
				}
			}
		} catch (DAOException e) {
			// Uses its own label, "createUserManagementEventForRegistration", unlike the shared
			// label of the other writers.
			SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagementEventForRegistration", e.getMessage());
			throw se;
		}
	}

	//Basic Broker Registration history
	public static void createUserManagementEventForBasicBrokerrRegistration (BasicBrokerRegistrationValueObject basicBroker,
			ActionCode actioncode,long profileId, String roleType) throws SystemException {

		// Records a basic broker's self-registration: every non-empty address field is logged as a
		// new value with a single-space before value. The given profile id fills both the reporter
		// and changed-by slots, the role string fills both role slots, and the type is fixed at
		// "EU".
		StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();

		try {
			StringBuilder changedSecurityItems = new StringBuilder();
			StringBuilder oldVals = new StringBuilder();
			StringBuilder newVals = new StringBuilder();

			// ADDRESS LINE 1
			if (!StringUtils.isEmpty(basicBroker.getAddress().getAddrLine1())) {
					// Fields are checked in the order ADLN1, ADLN2, CITY, CNTRY, STATE, ZIP, so
					// the item codes keep that order; empty or null fields are left out entirely.
					changedSecurityItems.append("ADLN1").append("|");
					oldVals.append(" ").append("|");
					newVals.append(basicBroker.getAddress().getAddrLine1()).append("|");
			}

			// ADDRESS LINE 2
			if (!StringUtils.isEmpty(basicBroker.getAddress().getAddrLine2())) {
					changedSecurityItems.append("ADLN2").append("|");
					oldVals.append(" ").append("|");
					newVals.append(basicBroker.getAddress().getAddrLine2()).append("|");
			}
			// CITY
			if (!StringUtils.isEmpty(basicBroker.getAddress().getCity())) {
					changedSecurityItems.append("CITY").append("|");
					oldVals.append(" ").append("|");
					newVals.append(basicBroker.getAddress().getCity()).append("|");
			}
			// COUNTRY
			if (!StringUtils.isEmpty(basicBroker.getAddress().getCountry())) {
					changedSecurityItems.append("CNTRY").append("|");
					oldVals.append(" ").append("|");
					newVals.append(basicBroker.getAddress().getCountry()).append("|");
			}
			// STATE
			if (!StringUtils.isEmpty(basicBroker.getAddress().getState())) {
					changedSecurityItems.append("STATE").append("|");
					oldVals.append(" ").append("|");
					newVals.append(basicBroker.getAddress().getState()).append("|");
			}
			//ZIP
			if (!StringUtils.isEmpty(basicBroker.getAddress().getZipCode())) {
					changedSecurityItems.append("ZIP").append("|");
					oldVals.append(" ").append("|");
					newVals.append(basicBroker.getAddress().getZipCode()).append("|");
			}

			// Removes the trailing pipe from each joined string, e.g. "ADLN1|CITY|" becomes
			// "ADLN1|CITY".
			changedSecurityItems.deleteCharAt(changedSecurityItems.length() - 1);
			oldVals.deleteCharAt(oldVals.length() - 1);
			newVals.deleteCharAt(newVals.length() - 1);

			// The profile id is also placed in the changed-by username slot, and the broker's own
			// names fill both the changed-by and after-image name slots, with contract 0 and "F1"
			// last.
			Object[] params = new Object[]{
				profileId,// Reporter Profile ID
				0, // Contract ID
				actioncode.toString(), // Action Code
				roleType, // User Role Code
				profileId, // Changed by Profile ID
				roleType, // Changed by Role Code
				basicBroker.getFirstName(), // Changed by First name
				basicBroker.getLastName(), // Changed by Last Name
				"EU", // Changed by Role Type
				profileId, // Changed by User Name
				changedSecurityItems.toString(),
				basicBroker.getFirstName(), // After Image First Name
				basicBroker.getLastName(), // After Image Last Name
				oldVals.toString(),
				newVals.toString(),
				"", "",
				"F1"
			};

			// The return code sits at index 0 of the result.
			Object[] objects = handler.execute(params);
			Integer returnCode = (Integer) objects[0];
			if (returnCode == null || returnCode.intValue() != 0) {
				throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
			}
		} catch (DAOException e) {
			SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
			throw se;
		}
	}

	public static void createUserManagementEventForBrokerAssistentRegistration (BrokerAssistantRegistrationValueObject brokerAssistant,
			ActionCode actioncode,long profileId, String roleType) throws SystemException {

		// Records a broker assistant's self-registration with the same address-field rule as the
		// basic broker method. The changed-by username slot is filled with the assistant's
		// getUserProfileId().
		StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();

		try {
			StringBuilder changedSecurityItems = new StringBuilder();
			StringBuilder oldVals = new StringBuilder();
			StringBuilder newVals = new StringBuilder();

			//ADDRESS LINE 1
			if (!StringUtils.isEmpty(brokerAssistant.getAddress().getAddrLine1())) {
					changedSecurityItems.append("ADLN1").append("|");
					oldVals.append(" ").append("|");
					newVals.append(brokerAssistant.getAddress().getAddrLine1()).append("|");
			}

			// ADDRESS LINE 2
			if (!StringUtils.isEmpty(brokerAssistant.getAddress().getAddrLine2())) {
					changedSecurityItems.append("ADLN2").append("|");
					oldVals.append(" ").append("|");
					newVals.append(brokerAssistant.getAddress().getAddrLine2()).append("|");
			}
			// CITY
			if (!StringUtils.isEmpty(brokerAssistant.getAddress().getCity())) {
					changedSecurityItems.append("CITY").append("|");
					oldVals.append(" ").append("|");
					newVals.append(brokerAssistant.getAddress().getCity()).append("|");
			}
			// COUNTRY
			if (!StringUtils.isEmpty(brokerAssistant.getAddress().getCountry())) {
					changedSecurityItems.append("CNTRY").append("|");
					oldVals.append(" ").append("|");
					newVals.append(brokerAssistant.getAddress().getCountry()).append("|");
			}
			// STATE
			if (!StringUtils.isEmpty(brokerAssistant.getAddress().getState())) {
					changedSecurityItems.append("STATE").append("|");
					oldVals.append(" ").append("|");
					newVals.append(brokerAssistant.getAddress().getState()).append("|");
			}
			// ZIP
			if (!StringUtils.isEmpty(brokerAssistant.getAddress().getZipCode())) {
					changedSecurityItems.append("ZIP").append("|");
					oldVals.append(" ").append("|");
					newVals.append(brokerAssistant.getAddress().getZipCode()).append("|");
			}

			// Removes the trailing pipe from each joined string.
			changedSecurityItems.deleteCharAt(changedSecurityItems.length() - 1);
			oldVals.deleteCharAt(oldVals.length() - 1);
			newVals.deleteCharAt(newVals.length() - 1);

			// The given profile id fills both the reporter and changed-by id slots, the role
			// string fills both role slots, and the type is fixed at "EU".
			Object[] params = new Object[]{
				profileId, // Reporter Profile ID
				0, // Contract ID
				actioncode.toString(), // Action Code
				roleType, // User Role Code
				profileId, // Changed by Profile ID
				roleType, // Changed by Role Code
				brokerAssistant.getFirstName(), // Changed by First name
				brokerAssistant.getLastName(), // Changed by Last Name
				"EU", // Changed by Role Type
				brokerAssistant.getUserProfileId(), // Changed by User Name
				changedSecurityItems.toString(),
				brokerAssistant.getFirstName(), // After Image First Name
				brokerAssistant.getLastName(), // After Image Last Name
				oldVals.toString(),
				newVals.toString(),
				"", "",
				"F1"
			};

			Object[] objects = handler.execute(params);
			Integer returnCode = (Integer) objects[0];
			if (returnCode == null || returnCode.intValue() != 0) {
				throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
			}
		} catch (DAOException e) {
			// Wrapped with the shared "createUserManagement" label.
			SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
			throw se;
		}
	}

	//Firm Rep Registration
	public static void createUserManagementEventForFirmRepRegistration (FirmRepRegistrationValueObject firmRep,
			ActionCode actioncode,long profileId, String roleType) throws SystemException {

		// Records a firm rep's self-registration with the same address-field rule. The changed-by
		// username slot takes firmRep.getUserProfileId().
		StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();

		try {
			StringBuilder changedSecurityItems = new StringBuilder();
			StringBuilder oldVals = new StringBuilder();
			StringBuilder newVals = new StringBuilder();

			//ADDRESS LINE 1
			if (!StringUtils.isEmpty(firmRep.getAddress().getAddrLine1())) {
					// Each non-empty address field becomes one item with a blank before value, in
					// the same fixed order as the other registration writers.
					changedSecurityItems.append("ADLN1").append("|");
					oldVals.append(" ").append("|");
					newVals.append(firmRep.getAddress().getAddrLine1()).append("|");
			}

			// ADDRESS LINE 2
			if (!StringUtils.isEmpty(firmRep.getAddress().getAddrLine2())) {
					changedSecurityItems.append("ADLN2").append("|");
					oldVals.append(" ").append("|");
					newVals.append(firmRep.getAddress().getAddrLine2()).append("|");
			}
			// CITY
			if (!StringUtils.isEmpty(firmRep.getAddress().getCity())) {
					changedSecurityItems.append("CITY").append("|");
					oldVals.append(" ").append("|");
					newVals.append(firmRep.getAddress().getCity()).append("|");
			}
			//COUNTRY
			if (!StringUtils.isEmpty(firmRep.getAddress().getCountry())) {
					changedSecurityItems.append("CNTRY").append("|");
					oldVals.append(" ").append("|");
					newVals.append(firmRep.getAddress().getCountry()).append("|");
			}
			//STATE
			if (!StringUtils.isEmpty(firmRep.getAddress().getState())) {
					changedSecurityItems.append("STATE").append("|");
					oldVals.append(" ").append("|");
					newVals.append(firmRep.getAddress().getState()).append("|");
			}
			// ZIP
			if (!StringUtils.isEmpty(firmRep.getAddress().getZipCode())) {
					changedSecurityItems.append("ZIP").append("|");
					oldVals.append(" ").append("|");
					newVals.append(firmRep.getAddress().getZipCode()).append("|");
			}

			// Removes the trailing pipe from each joined string.
			changedSecurityItems.deleteCharAt(changedSecurityItems.length() - 1);
			oldVals.deleteCharAt(oldVals.length() - 1);
			newVals.deleteCharAt(newVals.length() - 1);

			// Identity slots follow the basic broker layout: one profile id and role string used
			// twice, "EU" as the type, and the rep's names in both name pairs.
			Object[] params = new Object[] {
				profileId,// Reporter Profile ID
				0, // Contract ID
				actioncode.toString(), // Action Code
				roleType, // User Role Code
				profileId, // Changed by Profile ID
				roleType, // Changed by Role Code
				firmRep.getFirstName(), // Changed by First name
				firmRep.getLastName(), // Changed by Last Name
				"EU", // Changed by Role Type
				firmRep.getUserProfileId(), // Changed by User Name
				changedSecurityItems.toString(),
				firmRep.getFirstName(), // After Image First Name
				firmRep.getLastName(), // After Image Last Name
				oldVals.toString(),
				newVals.toString(),
				"", "",
				"F1"
			};

			Object[] objects = handler.execute(params);
			Integer returnCode = (Integer) objects[0];
			if (returnCode == null || returnCode.intValue() != 0) {
				throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
			}
		} catch (DAOException e) {
			SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
			throw se;
		}
	}

	//Ria User Registration
	public static void createUserManagementEventForRiaUserRegistration (RiaUserRegistrationValueObject riaUser,
			ActionCode actioncode,long profileId, String roleType) throws SystemException {

		// Records a RIA user's self-registration with the same address-field rule. The changed-by
		// username slot takes riaUser.getUserProfileId().
		StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();

		try {
			StringBuilder changedSecurityItems = new StringBuilder();
			StringBuilder oldVals = new StringBuilder();
			StringBuilder newVals = new StringBuilder();

			//ADDRESS LINE 1
			if (!StringUtils.isEmpty(riaUser.getAddress().getAddrLine1())) {
					// Only non-empty address fields are logged, each as a new value with a
					// single-space before value.
					changedSecurityItems.append("ADLN1").append("|");
					oldVals.append(" ").append("|");
					newVals.append(riaUser.getAddress().getAddrLine1()).append("|");
			}

			//ADDRESS LINE 2
			if (!StringUtils.isEmpty(riaUser.getAddress().getAddrLine2())) {
					changedSecurityItems.append("ADLN2").append("|");
					oldVals.append(" ").append("|");
					newVals.append(riaUser.getAddress().getAddrLine2()).append("|");
			}
			// CITY
			if (!StringUtils.isEmpty(riaUser.getAddress().getCity())) {
					changedSecurityItems.append("CITY").append("|");
					oldVals.append(" ").append("|");
					newVals.append(riaUser.getAddress().getCity()).append("|");
			}
			// COUNTRY
			if (!StringUtils.isEmpty(riaUser.getAddress().getCountry())) {
					changedSecurityItems.append("CNTRY").append("|");
					oldVals.append(" ").append("|");
					newVals.append(riaUser.getAddress().getCountry()).append("|");
			}
			// STATE
			if (!StringUtils.isEmpty(riaUser.getAddress().getState())) {
					changedSecurityItems.append("STATE").append("|");
					oldVals.append(" ").append("|");
					newVals.append(riaUser.getAddress().getState()).append("|");
			}
			// ZIP
			if (!StringUtils.isEmpty(riaUser.getAddress().getZipCode())) {
					changedSecurityItems.append("ZIP").append("|");
					oldVals.append(" ").append("|");
					newVals.append(riaUser.getAddress().getZipCode()).append("|");
			}

			// Removes the trailing pipe from each joined string.
			changedSecurityItems.deleteCharAt(changedSecurityItems.length() - 1);
			oldVals.deleteCharAt(oldVals.length() - 1);
			newVals.deleteCharAt(newVals.length() - 1);

			// Same identity layout as the other registration writers: profile id and role string
			// each used twice, type "EU", and the user's names in both name pairs.
			Object[] params = new Object[] {
				profileId,// Reporter Profile ID
				0, // Contract ID
				actioncode.toString(), // Action Code
				roleType, // User Role Code
				profileId, // Changed by Profile ID
				roleType, // Changed by Role Code
				riaUser.getFirstName(), // Changed by First name
				riaUser.getLastName(), // Changed by Last Name
				"EU", // Changed by Role Type
				riaUser.getUserProfileId(), // Changed by User Name
				changedSecurityItems.toString(),
				riaUser.getFirstName(), // After Image First Name
				riaUser.getLastName(), // After Image Last Name
				oldVals.toString(),
				newVals.toString(),
				"", "",
				"F1"
			};

			Object[] objects = handler.execute(params);
			Integer returnCode = (Integer) objects[0];
			if (returnCode == null || returnCode.intValue() != 0) {
				throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
			}
		} catch (DAOException e) {
			SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
			throw se;
		}
	}

	//Add another BD Broker Assistant profile
	public static void createUserManagementEventForBrokerAst (
			BDPrincipal user,BrokerAssistantCreationValueObject info, ActionCode actioncode, BDUserRoleType roleType,
			long brkAstProfileID,String roleCode, List<BrokerAssistantCreationValueObject> valueObject) throws SystemException {

		// Records the creation of another broker assistant profile by the acting BD user. Email,
		// first name and last name are logged as new values when non-null, with single-space
		// before values. Reporter is the new assistant's profile id.
		StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();
		Object[] params = null;

		try {
			StringBuilder changedSecurityItems = new StringBuilder();
			StringBuilder oldVals = new StringBuilder();
			StringBuilder newVals = new StringBuilder();

			// EMAIL
			if (info.getEmailAddress() != null) {
					changedSecurityItems.append("EMAIL").append("|");
					oldVals.append(" ").append("|");
					newVals.append(info.getEmailAddress()).append("|");
			}
			// FIRST NAME
			if (info.getFirstName() != null) {
					changedSecurityItems.append("FNAME").append("|");
					oldVals.append(" ").append("|");
					newVals.append(info.getFirstName()).append("|");
			} 
			// LAST NAME
            if (info.getLastName() != null) {
					changedSecurityItems.append("LNAME").append("|");
					oldVals.append(" ").append("|");
					newVals.append(info.getLastName()).append("|");
			}
						
			changedSecurityItems.deleteCharAt(changedSecurityItems.length() - 1);
			newVals.deleteCharAt(newVals.length() - 1);

			// Changed-by fields describe the acting user, with the role code from roleType; the
			// after-image names come from info, and contract is 0.
			params = new Object[] {
				brkAstProfileID,// Reporter Profile ID
				0, // Contract ID
				actioncode.toString(), // Action Code
				roleCode, // User Role Code
				user.getProfileId(), // Changed by Profile ID
				roleType.getUserRoleCode(), // Changed by Role Code
				user.getFirstName(), // Changed by First name
				user.getLastName(), // Changed by Last Name
				user.getBDUserRole().getRoleType().isInternal() ? "IU" : "EU", // Changed by Role Type
				user.getUserName(), // Changed by User Name
				changedSecurityItems.toString(),
				info.getFirstName(), // After Image First Name
				info.getLastName(), // After Image Last Name
				oldVals.toString(),
				newVals.toString(),
				"","",
				"F1"
			};
			// Index 0 of the result holds the return code.
			Object[] objects = handler.execute(params);

			Integer returnCode = (Integer) objects[0];

			if(returnCode == null ||  returnCode.intValue() != 0 ) {
				throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
	    	}

		} catch (DAOException e) {
			SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
			throw se;
		}
	}
	
	// Delete User
	public static void createUserManagementEventForDeleteUser(BDPrincipal user, ActionCode actioncode, BDUserRoleType roleType,
			long firmRepUserProfileId,BDUserProfileValueObject prevBDProfileValueObject) throws SystemException {
		// Records a user deletion with no changed items: the code and value strings are sent
		// empty. The deleted profile's role code and names come from the previous profile, and the
		// changed-by role code comes from the acting user's own BD role type.
		StoredProcedureHandler handler = getInsertUserManagementStoredProcedureHandler();
		Object[] params = null;
		try {
			StringBuilder changedSecurityItems = new StringBuilder();
			StringBuilder oldVals = new StringBuilder();
			StringBuilder newVals = new StringBuilder();

			// Unlike the other BD writers, the changed-by role code is taken from
			// user.getBDUserRole().getRoleType(), since this method takes no separate role code
			// for the target.
			params = new Object[] {
				firmRepUserProfileId, //Reporter Profile ID
				0, // Contract ID
				actioncode.toString(), // Action Code
				prevBDProfileValueObject.getRoleCode(), // User Role Code
				user.getProfileId(), // Changed by Profile ID
				user.getBDUserRole().getRoleType().getUserRoleCode(), // Changed by Role Code
				user.getFirstName(), // Changed by First name
				user.getLastName(), // Changed by Last Name
				user.getBDUserRole().getRoleType().isInternal() ? "IU" : "EU", //Changed by Role Type
				user.getUserName(), // Changed by User Name
				changedSecurityItems.toString(),
				prevBDProfileValueObject.getFirstName(), // After Image First Name
				prevBDProfileValueObject.getLastName(), // After Image Last Name
				oldVals.toString(),
				newVals.toString(),
				"",
				"",
				"F1"
			};

			// A null or non-zero return code is raised as DAOException and wrapped below with the
			// shared label.
			Object[] objects = handler.execute(params);
			Integer returnCode = (Integer) objects[0];
			if (returnCode == null || returnCode.intValue() != 0) {
				throw new DAOException("Error in inserting user management transaction history : (rc=" + returnCode + ")");
			}
		} catch (DAOException e) {
			SystemException se = new SystemException(e, SecurityChangeHistoryDAO.class.getName(), "createUserManagement", e.getMessage());
			throw se;
		}

	}

}
