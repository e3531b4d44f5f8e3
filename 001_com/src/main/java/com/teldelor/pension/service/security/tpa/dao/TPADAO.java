/*
 * Reads and updates data about third-party administrator (TPA) firms over JDBC on the
 * "jdbc/customerService" data source. It reads firm details, the contracts a firm serves, and
 * contract permissions held by a firm or by its individual users, and it writes firm permission
 * changes through a stored procedure. getFirmInfoByContractId builds a TPAFirmInfo from the firm
 * row, the firm's permission for the contract (from getTpaFirmContractPermission) and each user's
 * permission for that contract. The Principal form of updateTpaFirmContractPermission reads that
 * stored state before it writes, then writes a security change history entry for each granted or
 * revoked code. storeTpaFirmDirectDebitAccess changes direct debit account access and publishes an
 * event when any account actually changes.
 */
package com.teldelor.pension.service.security.tpa.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectMultiFieldMultiRowQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.teldelor.pension.event.DirectDebitAccountAccessChangedForTpaFirmEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.lp.model.gft.DirectDebitAccount;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.dao.SearchDAO;
import com.teldelor.pension.service.security.dao.SecurityChangeHistoryDAO;
import com.teldelor.pension.service.security.dao.TpaSecurityServiceDAO;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.valueobject.ContractPermission;

import java.math.BigDecimal;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang3.time.FastDateFormat;
import org.apache.log4j.Logger;

/**
 * All members are static. Each method opens and closes its own connection, except the Connection
 * overload of updateTpaFirmContractPermission, which closes the connection it is given.
 */
public final class TPADAO extends BaseDatabaseDAO {
	
	private static final Logger logger = Logger.getLogger(TPADAO.class);
	/**
	 * Passed as the source class name to the connection helpers, to SystemException and to the
	 * direct debit event.
	 */
	private static final String className = TPADAO.class.getName();
	
	/**
	 * Only its first character is used, as the delimiter when permission lists are split.
	 */
	private static final String COMMA = ",";
	
	/**
	 * Stored procedure call that takes the firm id as input and has a DECIMAL output parameter;
	 * getFirmInfo reads the firm name from the result set that executeQuery returns.
	 */
	private static final String TPA_FIRM_INFO_SQL = 
			"call EZK100.GET_TPA_DTL(?, ?)";
	
	/**
	 * Distinct contract ids of one firm, excluding contracts with status code 'OT'.
	 */
	private static final String TPA_FIRM_CONTRACT_INFO_SQL =
			" select distinct contract_id " + 
			"  from PSW100. contract_cs " +
			"  where third_party_admin_id = ? and contract_status_code!='OT'";
	
    /**
     * Eight columns whose order must match the Class array in getFirmInfoByContractId. The join on
     * STATE is an inner join, so a firm whose state code has no STATE row yields no row, and the
     * method then returns null.
     */
    private static final String SQL_TPA_FIRM_BY_CONTRACT_ID =
			  "SELECT C.THIRD_PARTY_ADMIN_ID, T.THIRD_PARTY_ADMIN_NAME, "
			+ "T.CONTACT_NAME, T.ADDR_LINE1, T.ADDR_LINE2, T.CITY_NAME, "
			+ "UPPER(S.STATE_NAME) AS STATE_NAME, T.ZIP_CODE "
			+ "FROM PSW100.THIRD_PARTY_ADMINISTRATOR T, "
			+ "PSW100.CONTRACT_CS C, PSW100.STATE S "
			+ "WHERE C.THIRD_PARTY_ADMIN_ID = T.THIRD_PARTY_ADMIN_ID AND "
			+ "S.STATE_CODE = T.STATE_CODE AND "
			+ "C.CONTRACT_ID = ?"
			+ " FOR FETCH ONLY";
    
    /**
     * Selects the id and name of every firm; getTpaFirmIds reads only the id column.
     */
    private static final String SQL_ALL_TPA_FIRM_IDS =
			  "SELECT T.THIRD_PARTY_ADMIN_ID, T.THIRD_PARTY_ADMIN_NAME "
			+ "FROM PSW100.THIRD_PARTY_ADMINISTRATOR T ";
    
    /**
     * Permission codes granted to the firm's permission holder for one contract, counting only
     * contracts that have a TPA assigned.
     */
    private static final String SQL_TPA_FIRM_PERMISSIONS =
			  "SELECT    P.SECURITY_TASK_PERMISSION_CODE "
			+ "FROM PSW100.PERMISSION_GRANT P, PSW100.PERMISSION_HOLDER H, "
			+ "PSW100.CONTRACT_CS C  WHERE "
			+ "H.TPA_FIRM_CONTRACT_ID = C.CONTRACT_ID AND  C.THIRD_PARTY_ADMIN_ID IS NOT NULL AND "
			+ "C.CONTRACT_ID = ? AND  H.PERMISSION_HOLDER_ID = P.PERMISSION_HOLDER_ID ";
    
    /**
     * One row per (user profile id, permission code) for a contract, so a user with several grants
     * appears on several rows. Users are found through holders keyed on both the contract id and
     * the user profile id.
     */
    private static final String SQL_TPA_USER_CONTRACT_PERMISSIONS_BY_CONTRACT_ID  = 
			  "SELECT " 
    	    +" UP.USER_PROFILE_ID, P.SECURITY_TASK_PERMISSION_CODE "
			+ " FROM " + "PSW100." + "CONTRACT_CS C "
			+ " inner join " + "PSW100." 
			+" PERMISSION_HOLDER H on C.CONTRACT_ID = H.TPA_U_CONTRACT_CONTRACT_ID "
			+ " inner join " + "PSW100." 
			+" PERMISSION_GRANT P on H.PERMISSION_HOLDER_ID = P.PERMISSION_HOLDER_ID "
			+ " inner join " + "PSW100." 
			+" USER_PROFILE UP on H.TPA_U_CONTRACT_USER_PROFILE_ID = UP.USER_PROFILE_ID "		 
			+" WHERE C.THIRD_PARTY_ADMIN_ID IS NOT NULL " +
					"AND C.CONTRACT_ID = ?";

	
    /**
     * Parameters are the firm id and then the user profile id. The outer join on PERMISSION_GRANT
     * keeps a contract where the user has a holder but no grants, and returns a null code for it.
     */
    private static final String SQL_TPA_USER_CONTRACT_PERMISSIONS_BY_USER_ID_AND_FIRM_ID  = 
      	  "select  "
        + " C.CONTRACT_ID,PG.SECURITY_TASK_PERMISSION_CODE "
		+ " from  "
		+" ezk100.third_party_administrator TPA "
		+ " inner join " + "PSW100." + "CONTRACT_CS C"
		+ " on TPA.THIRD_PARTY_ADMIN_ID = C.THIRD_PARTY_ADMIN_ID "
		+ " inner join " + "PSW100."
		+"EXTERNAL_USER_TPA_FIRM EUTF on TPA.THIRD_PARTY_ADMIN_ID = EUTF.TPA_FIRM_ID "
		+ " inner join " + "PSW100."
		+"USER_PROFILE UP on UP.USER_PROFILE_ID = EUTF.USER_PROFILE_ID "
		+ " inner join " + "PSW100." 
		+"PERMISSION_HOLDER PH on PH.TPA_U_CONTRACT_CONTRACT_ID = C.CONTRACT_ID and PH.TPA_U_CONTRACT_USER_PROFILE_ID = UP.USER_PROFILE_ID "
		+" left outer join " + "PSW100." 
		+"PERMISSION_GRANT PG on PH.PERMISSION_HOLDER_ID = PG.PERMISSION_HOLDER_ID "		 
		+ " where c.contract_status_code != 'OT' and TPA.third_party_admin_id = ? and UP.USER_PROFILE_ID = ?  ";
    
    /**
     * Six parameters: the updater's profile id, the firm id, the contract id, the new permission
     * list, and two DECIMAL outputs, a reason code and a result.
     */
    public static final String PSW_UPDATE_TPA_FIRM_CONTRACT_PERMISSIONS= "call EZK100.PSW_UPDATE_TPA_FIRM_CONTRACT_PERMISSIONS(?,?,?,?,?,?)";

    /**
     * Lists the company id of every contract of a firm, so getFirmInfo can choose the firm's
     * company code.
     */
    private static final String SQL_GET_TPA_COMPANY_CODE = 
		"SELECT CONTRACT_ID,  TELDELOR_COMPANY_ID " +
		"FROM PSW100.CONTRACT_CS " +
		"WHERE THIRD_PARTY_ADMIN_ID = ?"
		+" FOR FETCH ONLY";
	
    /**
     * Reason code value that the update procedure returns on success; any other value is turned
     * into an error.
     */
    private static final BigDecimal RC_OK = new BigDecimal("0");
  
	/**
	 * getFirmInfo assigns US_COMPANY_CODE when any contract of the firm carries it and falls back
	 * to NY_COMPANY_CODE otherwise.
	 */
	private static final String US_COMPANY_CODE = "019";
	private static final String NY_COMPANY_CODE = "094";
	
	
	/**
	 * FastDateFormat is thread-safe, so this one shared instance can format effective dates for
	 * every caller.
	 */
	public static final FastDateFormat DATE_FORMAT = FastDateFormat.getInstance("yyyy-MM-dd");
	
	
	/**
	 * Contracts of every firm linked to the user profile where either the 'UOL' or the 'WDW'
	 * feature has the value 'Y'. DISTINCT collapses a contract that has both features, or that is
	 * reached through several firm links, into one row.
	 */
	private static final String SQL_GET_CONTRACT_LIST_TPA_LOAN_WD = 
		"SELECT DISTINCT C.CONTRACT_ID "+
		"FROM PSW100.CONTRACT_CS C, " +
		"PSW100.CONTRACT_SERVICE_FEATURE CS, "+
		" PSW100.EXTERNAL_USER_TPA_FIRM EX "+
		"WHERE " +
		"C.THIRD_PARTY_ADMIN_ID = EX.TPA_FIRM_ID " +
		"AND EX.USER_PROFILE_ID = ? " +
		"AND CS.CONTRACT_ID = C.CONTRACT_ID " +
		"AND ( ( CS.SERVICE_FEATURE_CODE = 'UOL' AND CS.SERVICE_FEATURE_VALUE = 'Y' )" +
		"OR ( CS.SERVICE_FEATURE_CODE = 'WDW' AND CS.SERVICE_FEATURE_VALUE = 'Y' ))";
	
	   /**
	    * Firms linked to a user profile that have at least one contract for the given company code
	    * and that pass the status, product, channel, office, plan, organization and industry
	    * filters. The WHERE tests on CS and CL columns reject rows that the left joins leave null,
	    * so a linked firm with no qualifying contract is not returned. Results are ordered by firm
	    * id.
	    */
	   private static final String SELECT_TPA_FIRM_INFO_BY_PROFILE_ID = 
		   "SELECT DISTINCT"
           +" EUTF.TPA_FIRM_ID, TPA.THIRD_PARTY_ADMIN_NAME "
           +" FROM PSW100.EXTERNAL_USER_TPA_FIRM EUTF"
           +" LEFT JOIN PSW100.THIRD_PARTY_ADMINISTRATOR TPA"
           +" on EUTF.TPA_FIRM_ID = TPA.THIRD_PARTY_ADMIN_ID "
           +" LEFT OUTER JOIN PSW100.CONTRACT_CS CS"
           +" on CS.THIRD_PARTY_ADMIN_ID = TPA.THIRD_PARTY_ADMIN_ID "
           +" LEFT OUTER JOIN PSW100.CLIENT CL " 
           +" ON CS.CLIENT_ID = CL.CLIENT_ID INNER JOIN PSW100.PLAN P ON CS.PLAN_ID = P.PLAN_ID"
           +" WHERE EUTF.USER_PROFILE_ID = ?"
           +" AND CS.TELDELOR_COMPANY_ID = ?  " 
           +" AND CS.CONTRACT_STATUS_CODE IN ('PS', 'DC', 'PC', 'CA', 'AC', 'CF')"
           +" AND CS.PRODUCT_ID NOT IN ('DB06', 'DBNY06', 'RA457')  " 
           +" AND CS.DISTRIBUTION_CHANNEL != 'MTA'  "
           +" AND CL.GROUP_FIELD_OFFICE_NO "
           +" NOT IN ('25270','25280')  "
           +" AND P.PLAN_TYPE_CODE <> '457'  "
           +" AND CL.ORGANIZATION_TYPE_CODE <> 'GT'  "
           +" AND CL.INDUSTRY_TYPE_CODE <> 'GO'"
           +" ORDER BY EUTF.TPA_FIRM_ID ";

		/**
		 * Appended to the firm-by-profile query just before it is prepared.
		 */
		private static final String FOR_READ_ONLY_STRING = " for READ ONLY ";
	

	/**
	 * Retrieves information about a TPA firm from contract id
	 * 
	 * @param contractId The contract id.
	 * @return The TPA firm information. May be <code>null</code> if the firm was not found in the database.
	 * @throws SystemException If something has gone a little pear-shaped here.
	 */
	public static TPAFirmInfo getFirmInfoByContractId(int contractId) throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("Contract ID ["+contractId+"]");
		}
		
	    // The handler returns a single row as an Object[] typed by this array, so the array must
	    // stay in the same order as the SELECT columns.
	    SelectMultiFieldQueryHandler handler = new SelectMultiFieldQueryHandler(
	            "jdbc/customerService", 
	            TPADAO.SQL_TPA_FIRM_BY_CONTRACT_ID, 
	            new Class[] { Integer.class, String.class,String.class, String.class, String.class, String.class, String.class, String.class});
		
	    Object[] queryResult = null;

	    try {
	    	logger.debug("Excuting prepared SQL statement: " +TPADAO.SQL_TPA_FIRM_BY_CONTRACT_ID);
	    	// A null result is treated as no firm for the contract.
	    	queryResult = (Object[]) handler.select(new Object[] {new Integer(contractId) });
	    } catch (DAOException e) {
	        throw new SystemException(e, className, "getFirmInfoByContractId",
	                "Problem occurred prepared call: " +TPADAO.SQL_TPA_FIRM_BY_CONTRACT_ID);
	    }

	    // firm info is found by contract id
	    if (queryResult != null) {
	    	int firmId = ((Integer) queryResult[0]).intValue();
	        String firmName = (String) queryResult[1];
	    	TPAFirmInfo firmInfo = new TPAFirmInfo();
			firmInfo.setId(firmId);
			// Only the name is trimmed; the contact and address fields are stored exactly as
			// returned.
			firmInfo.setName(firmName.trim());
			// Each call runs two more queries on their own handlers: the firm-level permission,
			// which also loads the firm's direct debit accounts, and the per-user permissions for
			// the same contract.
			firmInfo.setContractPermission(getTpaFirmContractPermission(contractId));
			firmInfo.setUseridToContractPermission(getTpaUserContractPermissionByContractId(contractId));
			firmInfo.setMailRecipientName((String) queryResult[2]);
			firmInfo.setAddressLine1((String) queryResult[3]);
			firmInfo.setAddressLine2((String) queryResult[4]);
			firmInfo.setCity((String) queryResult[5]);
			firmInfo.setState((String) queryResult[6]);
			firmInfo.setZipcode((String) queryResult[7]);
	        return firmInfo;
	    }
	    // Reached when the contract has no firm, or when the firm's state code has no matching
	    // state row.
	    return null;
	}
	
	/**
	 * Gets all the tpa users permissions based on contract id
	 *
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public static Map<Integer, ContractPermission> getTpaUserContractPermissionByContractId(int contractNumber) throws SystemException {
		// Keyed by user profile id; the map stays empty when the query returns no rows.
		Map<Integer, ContractPermission> returnMap = new HashMap<Integer,ContractPermission>();
		
		if (logger.isDebugEnabled()) {
			logger.debug("Contract ID ["+contractNumber+"]");
		}
		SelectMultiFieldMultiRowQueryHandler handler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService",
				SQL_TPA_USER_CONTRACT_PERMISSIONS_BY_CONTRACT_ID,
				new Class[] { Integer.class, String.class });

		Object[][] queryResult = null;

		try {
			logger.debug("Excuting prepared SQL statement: "
					+ TPADAO.SQL_TPA_FIRM_PERMISSIONS);
			queryResult =(Object[][]) handler
					.select(new Object[] { new Integer(contractNumber) });
		} catch (DAOException e) {
			throw new SystemException(e, className,
					"getFirmInfoByContractId",
					"Problem occurred prepared call: "
							+ TPADAO.SQL_TPA_FIRM_PERMISSIONS);
		}

		if (queryResult != null) {
			for (int i = 0; i < queryResult.length; i++) {
				Object[] row = queryResult[i];
				Integer tpaUserId = (Integer) row[0];
				String permissionCode= (String) row[1];
				
				// The first row for a user creates a permission with a new ThirdPartyAdministrator
				// role for this contract, and later rows add to that same role. For example, rows
				// (101,A), (101,B) and (202,A) produce two entries: 101 holding A and B, and 202
				// holding A.
				if(returnMap.get(tpaUserId)==null){
					ContractPermission contractPermission= new ContractPermission(new ThirdPartyAdministrator());
					contractPermission.setContractNumber(contractNumber);
					returnMap.put(tpaUserId, contractPermission);
				}

				ContractPermission contractPermission = returnMap.get(tpaUserId);
				
				// Each trimmed code is applied to the role that the map entry holds.
				SearchDAO.convertToContractPermissions(contractPermission.getRole(), permissionCode.trim());
			}
		}
		
		return returnMap;
		
	}
	
	/**
	 * Gets all the tpa users permissions based on firmId
	 * 
	 * @param firmId
	 * @param tpaUserId
	 * @return
	 * @throws SystemException
	 */
	public static Map<Integer, ContractPermission> getTpaUserContractPermissionByFirmId(int firmId,
			int tpaUserId) throws SystemException {

		// Keyed by contract id rather than user id, unlike
		// getTpaUserContractPermissionByContractId.
		Map<Integer, ContractPermission> returnMap = new HashMap<Integer, ContractPermission>();

		// first get all the contracts under the tpaFirm
		for (Integer contractId : getContractsByFirmId(firmId)) {
			// Every contract of the firm first gets an empty role, so a contract where the user
			// holds nothing still appears in the result with no permissions.
			ContractPermission contractPermission = new ContractPermission(
					new ThirdPartyAdministrator());
			contractPermission.setContractNumber(contractId);

			returnMap.put(contractId, contractPermission);
		}

		// then overlay the permissions of the tpa user

		if (logger.isDebugEnabled()) {
			logger.debug("tpaUser ID [" + tpaUserId + "]");
			logger.debug("tpaFirm ID [" + firmId + "]");
		}
		SelectMultiFieldMultiRowQueryHandler handler = new SelectMultiFieldMultiRowQueryHandler(
				"jdbc/customerService",
				TPADAO.SQL_TPA_USER_CONTRACT_PERMISSIONS_BY_USER_ID_AND_FIRM_ID,
				new Class[] { Integer.class, String.class });

		Object[][] queryResult = null;

		try {
			logger
					.debug("Excuting prepared SQL statement: "
							+ TPADAO.SQL_TPA_USER_CONTRACT_PERMISSIONS_BY_USER_ID_AND_FIRM_ID);
			// Values are bound in placeholder order: firm id first, then user profile id.
			queryResult = (Object[][]) handler.select(new Object[] {
					new Integer(firmId), new Integer(tpaUserId) });
		} catch (DAOException e) {
			throw new SystemException(
					e,
					className,
					"getTpaUserContractPermissionByFirmId",
					"Problem occurred prepared call: "
							+ TPADAO.SQL_TPA_USER_CONTRACT_PERMISSIONS_BY_USER_ID_AND_FIRM_ID);
		}

		if (queryResult != null) {
			for (int i = 0; i < queryResult.length; i++) {
				Object[] row = queryResult[i];
				Integer contractId = (Integer) row[0];
				// the permission can be null here because of the outer join
				String permissionCode = (String) row[1];

				// A row whose contract was not returned by getContractsByFirmId is skipped by the
				// null check below.
				ContractPermission contractPermission = returnMap
						.get(contractId);
				if (contractPermission != null) {
					// trimToNull turns a null or blank code, such as one from the outer join, into
					// null before it is applied.
					SearchDAO.convertToContractPermissions(contractPermission
							.getRole(), StringUtils.trimToNull(permissionCode));
				}
			}
		}

		return returnMap;

	}

	
	/**
	 * Retrieves information about a TPA firm.
	 * 
	 * @param firmId The unique identifier for the TPA firm.
	 * @return The TPA firm information. May be <code>null</code> if the firm was not found in the database.
	 * @throws SystemException If something has gone a little pear-shaped here.
	 */
	public static TPAFirmInfo getFirmInfo(int firmId) throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getFirmInfo");
		}
		
		TPAFirmInfo firmInfo = null;
		Connection conn = null;
		CallableStatement statement = null;
		PreparedStatement pStatement = null;
		ResultSet rs = null;
		try {
			// The firm lookup and the company code lookup both run on this one connection.
			conn=getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareCall(TPA_FIRM_INFO_SQL);
			if (logger.isDebugEnabled()) {
				logger.debug("Calling statment: " + TPA_FIRM_INFO_SQL);
			}
			// The firm id is converted to BigDecimal by the inherited intToBigDecimal helper.
			statement.setBigDecimal(1, intToBigDecimal(firmId));
			statement.registerOutParameter(2, Types.DECIMAL);
			
			rs = statement.executeQuery();
			
			// Only the first row of the procedure's result set is used.
			if (rs.next()) {
				firmInfo = new TPAFirmInfo();
				firmInfo.setName(rs.getString("THIRD_PARTY_ADMIN_NAME").trim());
				firmInfo.setId(firmId);
			}
			
			// The company code is looked up only when the procedure found the firm.
			if (firmInfo != null) {
				pStatement=conn.prepareStatement(SQL_GET_TPA_COMPANY_CODE);
				pStatement.setInt(1, firmId);
				ResultSet rs1 = pStatement.executeQuery();
				
				boolean hasUSContract = false;
				// The loop stops at the first contract with the US code. For example, company ids
				// 094, 019, 094 stop after the second row and give the US code; a firm with no
				// contracts gets the NY code.
				while (rs1.next() && !hasUSContract) {
					if (US_COMPANY_CODE.equals(rs1.getString("TELDELOR_COMPANY_ID"))) {
						hasUSContract = true;
					}
				}
				if (hasUSContract) {
					firmInfo.setCompanyCode(US_COMPANY_CODE);
				} else {					
					firmInfo.setCompanyCode(NY_COMPANY_CODE);
				}
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "getFirmInfo",
			"Problem occurred during TPA_FIRM_INFO_SQL"
			+ " stored proc call. Input parameters are firmId:" + firmId);			
		} finally {
			close(statement, conn);
			close(pStatement, conn);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getFirmInfo");
		}
		// Null when the procedure returned no rows.
		return firmInfo;
		
	}
	
	/**
	 * Retrieve all contracts under a specified TPA firm id.
	 * @param firmId
	 * @return
	 * @throws SystemException
	 */
	public static List<Integer> getContractsByFirmId(int firmId) throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractsByFirmId");
		}
		
		// Contract ids come back in the order the database returns them; the list is empty when
		// the firm has none.
		List<Integer> resultList = new LinkedList<Integer>(); 
		
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn=getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(TPA_FIRM_CONTRACT_INFO_SQL);
			statement.setInt(1, firmId);
			
			rs = statement.executeQuery();
			
			while (rs.next()) {
				resultList.add(rs.getInt(1));
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "getFirmInfo",
			"Problem occurred during TPA_FIRM_INFO_SQL"
			+ " stored proc call. Input parameters are firmId:" + firmId);
			
		} finally {
			close(statement, conn);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractsByFirmId");
		}
		return resultList;
	}
	
	/**
	 * Returns list of all TPA ids found in CAS.
	 * @return list of TPA ids found in CAS.
	 * @throws SystemException
	 */
	public static List getTpaFirmIds() throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getTpaFirmIds");
		}
		
		List resultList = new LinkedList(); 
		
		Connection conn = null;
		PreparedStatement statement = null;
		ResultSet rs = null;
		try {
			conn=getReadUncommittedConnection(className,
					"jdbc/customerService");
			statement = conn.prepareStatement(SQL_ALL_TPA_FIRM_IDS);

			rs = statement.executeQuery();
			
			while (rs.next()) {
				// Only the id column is read; the name column is ignored.
				resultList.add(rs.getInt(1));
			}
			
		} catch (SQLException e) {
			throw new SystemException(e, className, "getTpaFirmIds",
			"Problem occurred in prepared call: " + SQL_ALL_TPA_FIRM_IDS);
		} finally {
			close(statement, conn);
		}
		
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getTpaFirmIds");
		}
		return resultList;
	}
	
	/**
	 * Retrieves the firm contract permission for the given contract id
	 * 
	 * @param contractNumber
	 * @return
	 * @throws SystemException
	 */
	public static ContractPermission getTpaFirmContractPermission(int contractNumber) throws SystemException {
		
		if (logger.isDebugEnabled()) {
			logger.debug("Contract ID ["+contractNumber+"]");
		}
		SelectMultiFieldMultiRowQueryHandler handler = new SelectMultiFieldMultiRowQueryHandler(
	            "jdbc/customerService", 
	            TPADAO.SQL_TPA_FIRM_PERMISSIONS, 
	            new Class[] { String.class});
		
	    Object[][] queryResult = null;

	    try {
	    	logger.debug("Excuting prepared SQL statement: " +TPADAO.SQL_TPA_FIRM_PERMISSIONS);
	    	queryResult = (Object[][]) handler.select(new Object[] {new Integer(contractNumber)});
	    } catch (DAOException e) {
	        throw new SystemException(e, className, "getFirmInfoByContractId",
	                "Problem occurred prepared call: " +TPADAO.SQL_TPA_FIRM_PERMISSIONS);
	    }

	    // The permission is never null. When the handler returns null it comes back with an empty
	    // role, no contract number and no direct debit accounts. Any non-null result, even an
	    // empty one, gets the contract number and the accounts.
	    ContractPermission permission = new ContractPermission(new ThirdPartyAdministrator());
	    if (queryResult != null) {
	    	for (int i=0; i<queryResult.length;i++) {
	    		Object[] row = queryResult[i];
	    		String permissionCode= (String) row[0];
	    		SearchDAO.convertToContractPermissions(permission.getRole(), permissionCode.trim());
	    	}
	    	permission.setContractNumber(contractNumber);
	    	// The firm's direct debit accounts for the contract come from TpaSecurityServiceDAO
	    	// and are stored on the role.
	    	permission.getRole().setDirectDebitAccounts(
	    			TpaSecurityServiceDAO.getTpaFirmDirectDebitAccounts(contractNumber));
	    }
	    
	    return permission;
	    
	}
	

	
	/**
	 * Updates the firm contract permission information.
	 * 
	 * @param principal The principal to audit the update against
	 * @param newFirmInfo The new firm information.
	 * @throws SystemException If something goes wrong.
	 */
	public static void updateTpaFirmContractPermission(Principal principal, TPAFirmInfo newFirmInfo) 
		throws SystemException
	{
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateTpaFirmContractPermission");
		}
		
		try {
			// We need to get old info first.
			TPAFirmInfo oldFirmInfo = TPADAO.getFirmInfoByContractId(newFirmInfo.getContractPermission().getContractNumber());
			ContractPermission newContractPermission= newFirmInfo.getContractPermission();
			ContractPermission oldContractPermission= oldFirmInfo.getContractPermission();
			
			//No need to compare, send one list to sp, then cross the sp, check differences which will be stored in security change history
			String newPermissionList = ProfileDAO.createPermissionList(newContractPermission);
			// The overload splits both lists on COMMA, so createPermissionList output is read as
			// comma-separated codes.
			String oldPermissionList = ProfileDAO.createPermissionList(oldContractPermission);
	
			// A new connection is handed to the overload, which closes it in its finally block.
			updateTpaFirmContractPermission(getReadUncommittedConnection(className,
					"jdbc/customerService"), principal, new Integer(newFirmInfo.getId()), new Integer(newContractPermission.getContractNumber()), newPermissionList, oldPermissionList);
			
		} catch (SQLException e) {
			throw new SystemException(e, className, "updateTpaFirmContractPermission",
		    	"Problem occurred during updateTpaFirmContractPermission. Input parameters are " +
		    	"firmInfo:" + newFirmInfo);
		}
	
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateTpaFirmContractPermission");
		}
		
	}
	
	/**
	 * Runs the update procedure and then records each permission code that was granted or revoked.
	 * Nothing is recorded when the reason code is not RC_OK: the SQLException thrown for it is
	 * rethrown as a SystemException. The given connection is closed on return, so callers must not
	 * use it afterwards.
	 */
	public static void updateTpaFirmContractPermission(Connection connection,
			Principal principal, Integer tpaFirmId, Integer contractNumber,
			String newPermissionList, String oldPermissionList)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateTpaFirmContractPermission");
		}

		CallableStatement statement = null;
		try {
			statement = connection.prepareCall(PSW_UPDATE_TPA_FIRM_CONTRACT_PERMISSIONS);
			if (logger.isDebugEnabled()) {
				logger.debug("Calling Stored Procedure: "
						+ PSW_UPDATE_TPA_FIRM_CONTRACT_PERMISSIONS);
			}
			
			// The principal's profile id is converted to text and then to BigDecimal for the
			// DECIMAL input.
			statement.setBigDecimal(1, new BigDecimal(String.valueOf(principal.getProfileId())));
			statement.setInt(2, tpaFirmId.intValue());
			statement.setInt(3, contractNumber.intValue());
			statement.setString(4, newPermissionList);
			statement.registerOutParameter(5, Types.DECIMAL); // reason code
			statement.registerOutParameter(6, Types.DECIMAL); // result
			statement.execute();
			
			// Only the reason code output is read and checked.
			BigDecimal reasonCode = statement.getBigDecimal(5);
			if (!reasonCode.equals(RC_OK)) {
				throw new SQLException("Reason Code=" + reasonCode);
			}
			
			// Compare both lists and write the differences to the security change history.
			List<String> newList = new ArrayList<String>();
			List<String>oldList = new ArrayList<String>();
			// StringUtils.split treats adjacent delimiters as one and drops empty tokens, so
			// "A,,B" yields A and B.
			String[] newpermlist= StringUtils.split(newPermissionList,COMMA.charAt(0));
			String[] oldpermlist= StringUtils.split(oldPermissionList,COMMA.charAt(0));
			
			// These are Boolean wrappers compared with != below. Autoboxing goes through
			// Boolean.valueOf, which returns the shared TRUE and FALSE instances, so the reference
			// test works as a value test.
			Boolean oldValue = null;
			Boolean newValue = null;
		
			
			for( int i = 0; i<newpermlist.length; i++){
				newList.add(newpermlist[i]);
			}
			
			for(int i = 0; i<oldpermlist.length; i++){
				oldList.add(oldpermlist[i]);
			}
										
			// Record permissions granted in the new list, then permissions revoked from the old list
			for(String item : newList){
				newValue = true;
				oldValue = oldList.contains(item);
				
				// A history entry is written only for a code absent from the old list. For
				// example, new "A,B" and old "B,C" record A as granted (old false, new true), and
				// the second loop records C as revoked (old true, new false). B is written by
				// neither loop.
				if(newValue != oldValue){
					
					// Records the change with the contract, the firm, the code, and the
					// principal's profile id, role and name, plus the old and new flags.
					SecurityChangeHistoryDAO.createTpaFirmEvent(principal.getProfileId(),
							contractNumber, SecurityChangeHistoryDAO.ActionCode.UPDATE_TPA_FIRM_ACTION_CODE, item, principal.getRole(), 
							tpaFirmId,
							principal.getProfileId(), 
				            principal.getRole(),
							principal.getFirstName(),principal.getLastName(),oldValue, newValue);					
				}
				
			}
			
			// Second pass: codes present before but missing from the new list are recorded as
			// revoked.
			for(String item : oldList){
		oldValue = true;
		newValue = newList.contains(item);
		
		if(newValue != oldValue){
			
			SecurityChangeHistoryDAO.createTpaFirmEvent(principal.getProfileId(),
					contractNumber, SecurityChangeHistoryDAO.ActionCode.UPDATE_TPA_FIRM_ACTION_CODE, item, principal.getRole(), 
					tpaFirmId,
					principal.getProfileId(), 
		            principal.getRole(),
					principal.getFirstName(),principal.getLastName(),oldValue, newValue);					
		}
		
	}		

		} catch (SQLException e) {
			throw new SystemException(e, className,
					"updateTpaFirmContractPermission",
					"Problem occurred during PSW_UPDATE_TPA_FIRM_CONTRACT_PERMISSIONS"
							+ " stored proc call. Input parameters are:  firmId="
							+ tpaFirmId + ", contractId=" + contractNumber
							+ "  permissionList=" + newPermissionList);
		} finally {
			close(statement, connection);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- updateTpaFirmContractPermission");
		}

	}
	
	/**
	 * Stores the direct debit account access of the TPA firm for its contract.
	 * 
	 * @param principal
	 * @param firmInfo
	 * @throws SystemException
	 */
	public static void storeTpaFirmDirectDebitAccess(Principal principal, TPAFirmInfo firmInfo) 
	throws SystemException 
	{
		ContractPermission permission = firmInfo.getContractPermission();
		StringBuffer addedAccts = new StringBuffer();
		StringBuffer removedAccts = new StringBuffer();
		
		// When direct debit is off, every account for the contract is removed. No event is sent in
		// this case because both buffers stay empty.
		if(permission.isDirectDebit() == false){
			TpaSecurityServiceDAO.removeAllTpaFirmDirectDebitAccounts(permission.getContractNumber());
		}
		else{
			// Each account on the role is offered for addition, and it is listed only when
			// addTpaFirmDirectDebitAccount reports that it was actually added.
			Iterator it = permission.getRole().getDirectDebitAccounts().iterator();
			
			// Grant back the direct debit dollar instructions permission 
			while (it.hasNext()) {
				DirectDebitAccount account = (DirectDebitAccount) it.next();
				boolean added = TpaSecurityServiceDAO.addTpaFirmDirectDebitAccount(principal, permission.getContractNumber(), account);
				if (added) {
					// Each entry has the form "<instructionNumber> <yyyy-MM-dd>," and the final
					// comma is trimmed below.
					addedAccts.append(account.getInstructionNumber()).append(" ").append(DATE_FORMAT.format(account.getEffectiveDate())).append(",");
				}
			}
			
			// Accounts on the role's removed list are revoked, and each is listed only when the
			// removal reports success.
			Iterator it1 = permission.getRole().getRemovedDirectDebitAccounts().iterator();
			
			// revoke removed direct debit dollar instructions permission 
			while (it1.hasNext()) {
				
				DirectDebitAccount account = (DirectDebitAccount) it1.next();
				boolean deleted = TpaSecurityServiceDAO.removeTpaFirmDirectDebitAccount(permission.getContractNumber(), account);
				if (deleted) {
					removedAccts.append(account.getInstructionNumber()).append(" ").append(DATE_FORMAT.format(account.getEffectiveDate())).append(",");
				}
			}
		}
		
		// Any entry is longer than one character, so a non-empty buffer always loses exactly its
		// trailing comma.
		if (addedAccts.length() > 1) {
			addedAccts.setLength(addedAccts.length() - 1);
		}
		if (removedAccts.length() > 1) {
			removedAccts.setLength(removedAccts.length() - 1);
		}
		
		// The event is sent only when at least one account was actually added or removed.
		if (addedAccts.length() > 0 || removedAccts.length() > 0) { 
			createDirectDebitAccountAccessChangedForTpaFirmEvent(permission.getContractNumber(), firmInfo.getId(),
							addedAccts.toString(), removedAccts.toString(),
				principal.getProfileId());
		}
	}

	/**
	 * Builds the access-changed event, with this class and a fixed method label as its source, and
	 * passes it to the event client obtained with the "PS" key, which prepares and sends it as a
	 * JMS message.
	 */
	private static void createDirectDebitAccountAccessChangedForTpaFirmEvent(int contractId, int tpaFirmId, String addedAccounts, String removedAccounts, long updaterUserId) throws SystemException {
		DirectDebitAccountAccessChangedForTpaFirmEvent event = new DirectDebitAccountAccessChangedForTpaFirmEvent(className, 
				"createDirectDebitAccountAccessChangedForTpaFirm");
		event.setInitiator(updaterUserId);
		event.setContractId(contractId);
		event.setTpaFirmId(tpaFirmId);
		event.setAddedAccounts(addedAccounts);
		event.setRemovedAccounts(removedAccounts);

		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
	}
	
	/**
	 * Retrieve all contracts loan and withdrawal details under a specified TPA.
	 * @param tpaProfileId user profile id of TPA user
	 * @return The list of contract ids which are applicable for loan and withdrawal
	 * @throws SystemException
	 */
	public static List getContractsWithLoanOrWDFeatureByTPA(long tpaProfileId) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getContractsByTPA");
		}
		List<Integer> result = new ArrayList<Integer>();
		
		Connection conn = null;
		PreparedStatement pStatement = null;
		ResultSet rs = null;
		try {
			// Uses the default connection helper, not the read-uncommitted one used by the firm
			// and contract lookups.
			conn=getDefaultConnection(className, "jdbc/customerService");
			pStatement = conn.prepareStatement(SQL_GET_CONTRACT_LIST_TPA_LOAN_WD);
			pStatement.setLong(1, tpaProfileId);
			rs = pStatement.executeQuery();
			while (rs.next()) {
				// Ids are already distinct because of the DISTINCT in the query.
				result.add(rs.getInt(1));
			}
		} catch (SQLException e) {
			throw new SystemException(e, className, "getContractsByTPA",
			"Problem occurred during GET_CONTRACT_ID . Input parameters are tpaProfileId:" + tpaProfileId);
		} finally {
			close(pStatement, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getContractsByTPA");
		}

		return result;

   }
	
   /**
    * Maps firm id to trimmed firm name for firms linked to the profile under the given company
    * code. A TreeMap keeps the firms sorted by id, and a repeated id keeps the last name read.
    */
   public static Map<Integer, String> retrieveTpaFirmsByTPAUserProfileId (Long profileId, String companyCode) throws SystemException{
	    Map<Integer, String> tpaFirmMap = new TreeMap<Integer, String>();
	    Connection connection = null;
	    PreparedStatement statement = null;
      
        try {
            connection = getDefaultConnection(className, "jdbc/customerService");
            // The read-only clause is appended to the query text before it is prepared.
            statement = connection.prepareStatement(SELECT_TPA_FIRM_INFO_BY_PROFILE_ID+FOR_READ_ONLY_STRING);
	        statement.setLong(1, profileId);
            statement.setString(2, companyCode);
	        ResultSet rs = statement.executeQuery();
	        while (rs.next()) {
	            // trimToEmpty turns a null name, possible through the left join, into an empty
	            // string.
	            tpaFirmMap.put(rs.getInt("TPA_FIRM_ID"), StringUtils.trimToEmpty(rs.getString("THIRD_PARTY_ADMIN_NAME")));
	          }
	    } catch (SQLException e) {
	    	  // The SQLException is wrapped together with its own message.
	    	  throw new SystemException(e, e.getMessage());
	    } finally {
	    	  close(statement, connection);
	    }

       return tpaFirmMap;
   }

}
