/*
 * Reads, saves and copies participant beneficiary records keyed by profile id and contract id: one
 * beneficiary set row with its designation rows, plus history copies of both. Saving first
 * snapshots any existing set and designations into the history tables, then deletes them and
 * inserts the caller's new data. A contract transfer first finds participants matched by social
 * security number across an old and a new contract, then copies history, set and designation rows
 * from each old key to its new key. A report loads employee keys into a temporary table and folds
 * the joined rows into one entry per profile. All methods are static and share one optional data
 * source, and each call opens and closes its own connection.
 */
package com.teldelor.pension.service.beneficiary.dao;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignation;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryDesignationData;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryReportData;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiarySet;
import com.teldelor.pension.service.beneficiary.valueobject.BeneficiaryTransferVO;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.employee.util.EmployeeData;
import com.teldelor.pension.util.log.LogUtility;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Types;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Every public method is static and follows the same pattern: get a connection from
 * getCSDBConnection, run prepared statements, wrap any SQLException or DAOException in a
 * SystemException carrying the keys involved, and release result set, statement and connection in
 * a finally block.
 */
public class BeneficiaryDAO extends BaseDatabaseDAO {

	private static final Logger logger = Logger.getLogger(BeneficiaryDAO.class);
	/**
	 * Passed as the caller name both to the default connection lookup and to handleDAOException.
	 */
	private static final String className = BeneficiaryDAO.class.getName();
	
    
    /**
     * Reads every designation row of one participant; bind the profile id as parameter 1 and the
     * contract id as parameter 2. FOR FETCH ONLY marks the cursor read-only.
     */
    private static final String SELECT_BENEFICIARY_DESIGNATION_DETAIL = "select BENEFICIARY_NO, "
    																       + "RELATIONSHIP_CODE, "
    																       + "OTHER_RELATIONSHIP_DESC,"
    																	   + "FIRST_NAME, "
    																	   + "LAST_NAME, "
    																       + "BIRTH_DATE, "
    																       + "BENEFICIARY_TYPE_CODE, "
    																       + "SHARE_PCT, "
    																       + "PROFILE_ID,"
    																       + "CONTRACT_ID "
    																       + "from EZK100.BENEFICIARY_DESIGNATION "
    																       + "where PROFILE_ID = ? and CONTRACT_ID = ? FOR FETCH ONLY ";
    
    /**
     * Reads the single set row of one participant, profile id first and contract id second; only
     * the first returned row is used by getBeneficiarySetData.
     */
    private static final String SELECT_BENEFICIARY_SET_DETAIL = 		"select CONTRACT_ID, "
																		+ "PROFILE_ID, "
																		+ "CREATED_TS, "														
																		+ " SOURCE_CHANNEL_CODE, "
																		+ "SOURCE_FUNCTION_CODE, "
																		+ "CREATED_USER_ID, "
																		+ "CREATED_USER_ID_TYPE, "
																		+ "CONTENT_KEY, "
																		+ "CONTENT_ID "											
																		+ "from EZK100.BENEFICIARY_SET where "
																		+ "PROFILE_ID = ? and "
																		+ "CONTRACT_ID = ? FOR FETCH ONLY ";
    
    /**
     * Copies the current set row into the history set table and stamps it with the database's
     * CURRENT TIMESTAMP as SNAPSHOT_TS. It must run before INSERT_BENEFICIARY_HISTORY, which looks
     * up that snapshot time.
     */
    private static final String INSERT_BENEFICIARY_HISTORY_SET = "insert into EZK100.BENEFICIARY_HISTORY_SET ( "
																		+ "CONTRACT_ID, "
																		+ "PROFILE_ID, "
																		+ "SNAPSHOT_TS, "
																		+ "CREATED_TS, "
																		+ "SOURCE_CHANNEL_CODE, "
																		+ "SOURCE_FUNCTION_CODE, "
																		+ "CREATED_USER_ID, "
																		+ "CREATED_USER_ID_TYPE, "																
																		+ "CONTENT_KEY, "
																		+ "CONTENT_ID) "																
																		+ "select "
																		+ "CONTRACT_ID, "
																		+ "PROFILE_ID, "
																		+ "CURRENT TIMESTAMP, "
																		+ "CREATED_TS,"
																		+ "SOURCE_CHANNEL_CODE, "
																		+ "SOURCE_FUNCTION_CODE, "
																		+ "CREATED_USER_ID, "
																		+ "CREATED_USER_ID_TYPE, "																	
																		+ "CONTENT_KEY, "
																		+ "CONTENT_ID "
																		+ "from  EZK100.BENEFICIARY_SET where PROFILE_ID = ? and CONTRACT_ID = ? ";
    
    								
    /**
     * Copies the current designations into history and tags each with the newest SNAPSHOT_TS found
     * for the same key in the history set table. Run right after INSERT_BENEFICIARY_HISTORY_SET,
     * so that newest snapshot is the one just written, and the designation rows and the set row
     * share one timestamp.
     */
    private static final String INSERT_BENEFICIARY_HISTORY = "insert into EZK100.BENEFICIARY_HISTORY ( "														
																		+ "BENEFICIARY_NO,"
																		+ "RELATIONSHIP_CODE, "
																		+ "OTHER_RELATIONSHIP_DESC, "
																		+ "FIRST_NAME, "
																		+ "LAST_NAME, "
																		+ "BIRTH_DATE, "
																		+ "BENEFICIARY_TYPE_CODE, "
																		+ "SHARE_PCT, "
																		+ "PROFILE_ID, "
																		+ "CONTRACT_ID, "
																		+ "SNAPSHOT_TS) select "
																		+ "bd.BENEFICIARY_NO, "
																		+ "bd.RELATIONSHIP_CODE, "
																		+ "bd.OTHER_RELATIONSHIP_DESC,"
																		+ "bd.FIRST_NAME, "
																		+ "bd.LAST_NAME, "
																		+ "bd.BIRTH_DATE, "
																		+ "bd.BENEFICIARY_TYPE_CODE, "
																		+ "bd.SHARE_PCT, "
																		+ "bd.PROFILE_ID,"
																		+ "bd.CONTRACT_ID, "
																		+ "bs.SNAPSHOT_TS "
																		+ "from EZK100.BENEFICIARY_DESIGNATION bd "
																		+ "inner join EZK100.BENEFICIARY_HISTORY_SET bs "
																		+ "on bd.profile_id=bs.profile_id and bd.contract_id=bs.contract_id "
																		+ "where bd.PROFILE_ID = ? and bd.CONTRACT_ID = ? "
																		+ "and bs.SNAPSHOT_TS = (select max(SNAPSHOT_TS) "
																        + "from EZK100.BENEFICIARY_HISTORY_SET where PROFILE_ID = bd.PROFILE_ID "
																        + "and CONTRACT_ID = bd.CONTRACT_ID ) "
																        + "order by PROFILE_ID, CONTRACT_ID, SNAPSHOT_TS, BENEFICIARY_NO "
																        + "";																		    
    
  
    
    /**
     * Designation rows are deleted before the set row in the save sequence.
     */
    private static final String DELETE_BENEFICIARY_DESIGNATION_DETAIL = "delete from EZK100.BENEFICIARY_DESIGNATION "
    																    + "where PROFILE_ID = ? AND CONTRACT_ID = ? ";
    
    private static final String DELETE_BENEFICIARY_SET_DETAIL = "delete from EZK100.BENEFICIARY_SET "
    														    + "where PROFILE_ID = ? AND CONTRACT_ID = ? ";
    
    
    private static final String INSERT_BENEFICIARY_DESIGNATION_DETAIL = "insert into EZK100.BENEFICIARY_DESIGNATION "
																	    + "( BENEFICIARY_NO, "
																	    + "RELATIONSHIP_CODE, "
																	    + "OTHER_RELATIONSHIP_DESC,"
																	    + "FIRST_NAME, "
																	    + "LAST_NAME, "
																	    + "BIRTH_DATE, "
																	    + "BENEFICIARY_TYPE_CODE, "
																	    + "SHARE_PCT, "
																	    + "PROFILE_ID,"
																	    + "CONTRACT_ID "
																	    + ") values(?,?,?,?,?,?,?,?,?,?) ";
    
    
    /**
     * Unlike most statements here, the contract id is parameter 1 and the profile id parameter 2;
     * saveBeneficiaryDesignationData binds them in that order.
     */
    private static final String INSERT_BENEFICIARY_SET_DETAIL = "insert into EZK100.BENEFICIARY_SET ( "
    																	 + " CONTRACT_ID, "
																		 + "PROFILE_ID, "
																		 + "CREATED_TS, "														
																		 + " SOURCE_CHANNEL_CODE, "
																		 + "SOURCE_FUNCTION_CODE, "
																		 + "CREATED_USER_ID, "
																		 + "CREATED_USER_ID_TYPE, "	
																		 + "CONTENT_KEY, "
																		 + "CONTENT_ID"
																		 + ") values (?,?,?,?,?,?,?,?,?) ";
    
    
     
    /**
     * Returns a single count row, so a result greater than zero means a set already exists for the
     * key and must be archived before the new one is inserted.
     */
    private static final String SELECT_BENEFICIARY_SET_EXISTS = "select COUNT(1) from EZK100.BENEFICIARY_SET bs "
    														    + "where bs.PROFILE_ID = ? and bs.CONTRACT_ID = ? "
    														    + "for read only ";   
    /***
     * 1. GET SSN from selected Contract for beneficiary information. 2. GET SSN from Target Contract.
     * 
     */
    private static final String COMMON_PROFILE_DETAILS = "WITH FROM_CONTRACT AS ("
														+ "SELECT P.PROFILE_ID ,P.CONTRACT_ID, "
														+ "\t\tE.SOCIAL_SECURITY_NO "
														+ " FROM  "
														+ "EZK100.PARTICIPANT_CONTRACT P "
														+ " \tINNER JOIN EZK100.EMPLOYEE_CONTRACT E "
														+ " \t\tON P.PROFILE_ID =E.PROFILE_ID "
														+ "AND P.CONTRACT_ID= E.CONTRACT_ID "
														+ " \tINNER JOIN EZK100.BENEFICIARY_SET B "
														+ " \t\tON E.PROFILE_ID=B.PROFILE_ID "
														+ "AND E.CONTRACT_ID= B.CONTRACT_ID "
														+ " WHERE P.CONTRACT_ID = ?)"
														+ ",TO_CONTRACT AS ("
														+ "SELECT P1.PROFILE_ID "
														+ " ,P1.CONTRACT_ID , "
														+ "\t\tE1.SOCIAL_SECURITY_NO "
														+ " FROM EZK100.PARTICIPANT_CONTRACT P1 "
														+ " \tINNER JOIN  EZK100.EMPLOYEE_CONTRACT E1 "
														+ " \t\tON P1.PROFILE_ID = E1.PROFILE_ID "
														+ "AND P1.CONTRACT_ID= E1.CONTRACT_ID "
														+ " \tLEFT OUTER JOIN  EZK100.BENEFICIARY_SET B "
														+ " \t\tON E1.PROFILE_ID=B.PROFILE_ID "
														+ "AND E1.CONTRACT_ID= B.CONTRACT_ID "
														+ " WHERE P1.CONTRACT_ID = ? "
														+ " \t\tAND B.PROFILE_ID IS NULL ) "
														+ "SELECT FC.PROFILE_ID AS OLD_PROFILE_ID,FC.CONTRACT_ID AS OLD_CONTRACT_ID,"
														+ "\tTC.PROFILE_ID AS NEW_PROFILE_ID,TC.CONTRACT_ID AS NEW_CONTRACT_ID, TC.SOCIAL_SECURITY_NO FROM TO_CONTRACT TC "
														+ "\t\tINNER JOIN FROM_CONTRACT FC "
														+ "\t\tON FC.SOCIAL_SECURITY_NO=TC.SOCIAL_SECURITY_NO "
														
														;													
    
    /**
     * Copies the set row of the old key (parameters 3 and 4) under the new profile and contract id
     * (parameters 1 and 2), keeping the original creation data. This parameter layout is shared by
     * the four transfer statements and matches insertBeneficiaryData.
     */
    private static final String INSERT_BENEFICIARY_SET = "INSERT INTO   EZK100.BENEFICIARY_SET  "
														+ "\t(PROFILE_ID, CONTRACT_ID, CREATED_TS, SOURCE_CHANNEL_CODE,"
														+ "\tSOURCE_FUNCTION_CODE, CREATED_USER_ID, CREATED_USER_ID_TYPE,"
														+ "\tCONTENT_KEY, CONTENT_ID) "														
														+ "SELECT ? , ? , BS.CREATED_TS, BS.SOURCE_CHANNEL_CODE,"
														+ "\tBS.SOURCE_FUNCTION_CODE, "
														+ "\t\tBS.CREATED_USER_ID, BS.CREATED_USER_ID_TYPE,"
														+ "BS.CONTENT_KEY, BS.CONTENT_ID "
														+ "\tFROM   EZK100.BENEFICIARY_SET BS  "
														+ "\tWHERE BS.PROFILE_ID = ? and BS.CONTRACT_ID = ?";

														 
	/**
	 * Copies every history set row of the old key to the new key while keeping each original
	 * SNAPSHOT_TS, so a history designation copied by the next statement still matches its set
	 * snapshot.
	 */
	private static final String INSERT_BENEFICIARY_SET_HISTORY	= "INSERT INTO   EZK100.BENEFICIARY_HISTORY_SET  "
																	+ "\t( PROFILE_ID,CONTRACT_ID,SNAPSHOT_TS, CREATED_TS, SOURCE_CHANNEL_CODE,"
																	+ "\tSOURCE_FUNCTION_CODE, CREATED_USER_ID, CREATED_USER_ID_TYPE,"
																	+ "\tCONTENT_KEY, CONTENT_ID)"
																	+ "SELECT ?, ?,BHS.SNAPSHOT_TS, BHS.CREATED_TS, BHS.SOURCE_CHANNEL_CODE,"
																	+ "\tBHS.SOURCE_FUNCTION_CODE, "
																	+ "\t\tBHS.CREATED_USER_ID, BHS.CREATED_USER_ID_TYPE,"
																	+ "BHS.CONTENT_KEY, BHS.CONTENT_ID  "
																	+ "\tFROM   EZK100.BENEFICIARY_HISTORY_SET BHS   "
																	+ "\tWHERE BHS.PROFILE_ID = ? and BHS.CONTRACT_ID = ?";
																	
														
	/**
	 * Copies all history designations of the old key, with their snapshot times, under the new
	 * profile and contract id bound as parameters 1 and 2.
	 */
	private static final String INSERT_BENEFICIARY_DESIGNATION_HISTORY	= " INSERT INTO   EZK100.BENEFICIARY_HISTORY  "
																		+ "\t( BENEFICIARY_NO, RELATIONSHIP_CODE, OTHER_RELATIONSHIP_DESC, FIRST_NAME, LAST_NAME, BIRTH_DATE,"
																		+ "\t BENEFICIARY_TYPE_CODE, SHARE_PCT,PROFILE_ID, CONTRACT_ID,SNAPSHOT_TS) "
																		+ " SELECT  BH.BENEFICIARY_NO, BH.RELATIONSHIP_CODE, BH.OTHER_RELATIONSHIP_DESC, BH.FIRST_NAME, "
																		+ "\t\tBH.LAST_NAME, BH.BIRTH_DATE, BH.BENEFICIARY_TYPE_CODE, BH.SHARE_PCT,? , ? "
																		+ ",BH.SNAPSHOT_TS  "
																		+ "\tFROM   EZK100.BENEFICIARY_HISTORY BH "
																		+ "\tWHERE BH.PROFILE_ID =? and BH.CONTRACT_ID = ? ";
																		
														
	/**
	 * Copies the current designations of the old key to the new key, keeping beneficiary numbers,
	 * names and share percentages unchanged.
	 */
	private static final String INSERT_BENEFICIARY_DESIGNATION	= "INSERT INTO   EZK100.BENEFICIARY_DESIGNATION  "
																+ "\t(PROFILE_ID, CONTRACT_ID, BENEFICIARY_NO, RELATIONSHIP_CODE, OTHER_RELATIONSHIP_DESC, "
																+ "\tFIRST_NAME, LAST_NAME, BIRTH_DATE, BENEFICIARY_TYPE_CODE, SHARE_PCT) "
																+ "SELECT ? , ? , BD.BENEFICIARY_NO, BD.RELATIONSHIP_CODE, BD.OTHER_RELATIONSHIP_DESC, "
																+ "\t\tBD.FIRST_NAME, BD.LAST_NAME, BD.BIRTH_DATE, BD.BENEFICIARY_TYPE_CODE, BD.SHARE_PCT "
																+ "\tFROM   EZK100.BENEFICIARY_DESIGNATION BD "
																+ "\tWHERE BD.PROFILE_ID =? and BD.CONTRACT_ID = ?";
																	
	/**
	 * Loads one profile and contract pair into the temporary table that
	 * SELECT_BENEFICIARY_REPORT_SQL starts from.
	 */
	private static String INSERT_EMPLOYEE_LIST_GTT_SQL = "INSERT INTO GLBTEMP.EMPLOYEE_CONTRACT (PROFILE_ID, CONTRACT_ID) VALUES (?,?)";

	/**
	 * Gives one row per designation for each employee key in the temporary table. The set and
	 * designations are outer-joined, so an employee with no set still appears, with BS.PROFILE_ID
	 * and the designation columns null. getBeneficiaryReportData uses a null or empty PROFILE_ID
	 * to tell these rows apart. Rows are ordered by last update date, newest first, then by
	 * employee name and SSN.
	 */
	private static String SELECT_BENEFICIARY_REPORT_SQL = " SELECT "
														+ "EC1.PROFILE_ID AS EMPLOYEE_PROFILE_ID, "
														+ "EC1.EMPLOYER_DIVISION,"
														+ "EC1.EMPLOYEE_ID,"
														+ "EC1.FIRST_NAME AS EMPLOYEE_FIRST_NAME,"
														+ "EC1.LAST_NAME AS EMPLOYEE_LAST_NAME,"
														+ "EC1.MIDDLE_INITIAL,"
														+ "EC1.SOCIAL_SECURITY_NO, " 
														+ "BS.PROFILE_ID, " 
														+ "BS.CONTRACT_ID, DATE(BS.CREATED_TS) AS LAST_UPDATED_DATE, "
														+ "BS.SOURCE_FUNCTION_CODE, "
														+ "BS.CREATED_USER_ID, BS.CREATED_USER_ID_TYPE, "
														+ "BD.RELATIONSHIP_CODE,  "
														+ "BD.OTHER_RELATIONSHIP_DESC, " 
														+ "BD.FIRST_NAME, "
														+ "BD.LAST_NAME, " 
														+ "BD.BENEFICIARY_TYPE_CODE, "
														+ "BD.SHARE_PCT "
														+ "  FROM GLBTEMP.EMPLOYEE_CONTRACT  EC "
														+ "INNER JOIN EZK100.EMPLOYEE_CONTRACT   EC1 "
														+ " ON EC.PROFILE_ID = EC1.PROFILE_ID "
														+ "AND EC.CONTRACT_ID = EC1.CONTRACT_ID "
														+ "INNER JOIN EZK100.PARTICIPANT_CONTRACT PC "
														+ "ON EC1.PROFILE_ID = PC.PROFILE_ID "
														+ "AND EC1.CONTRACT_ID = PC.CONTRACT_ID "
														+ "LEFT OUTER JOIN EZK100.BENEFICIARY_SET BS  "
														+ " ON EC.PROFILE_ID = BS.PROFILE_ID "
														+ "AND EC.CONTRACT_ID = BS.CONTRACT_ID "
														+ "LEFT OUTER JOIN EZK100.BENEFICIARY_DESIGNATION BD    "
														+ " ON BD.PROFILE_ID = EC.PROFILE_ID "
														+ "AND BD.CONTRACT_ID = EC.CONTRACT_ID "
														+ "ORDER BY LAST_UPDATED_DATE desc,EC1.LAST_NAME,EC1.FIRST_NAME,EC1.SOCIAL_SECURITY_NO "
														+ "FOR FETCH ONLY ";

    
	 /**
	  * Shared by every method of the class; while it is null, connections come from the default
	  * lookup instead.
	  */
	 private static DataSource localDatasource  = null;
	 
		/**
		 * Uses the injected data source when one was set through setLocalDatasource, otherwise the
		 * default connection for the name jdbc/customerService. Any failure, checked or unchecked,
		 * is rethrown as a DAOException, which every caller converts into a SystemException.
		 */
		protected static Connection getCSDBConnection() throws DAOException {
			Connection con = null;
			try {
				if (localDatasource != null) {
					con = localDatasource.getConnection();

				} else {
					// create db connection.
					con = getDefaultConnection(className, "jdbc/customerService");
				}
			}

			catch (Exception ex) {
				throw new DAOException(
						"getConnection:: Error in retrieving DB connection", ex);
			}
			return con;
		}
	   
	    
	    
	    /**
	     * Replaces the data source for all later calls on every thread, since the field is static;
	     * passing null restores the default lookup.
	     */
	    public static void setLocalDatasource(DataSource aDataSource)
	    {
	    	localDatasource = aDataSource;
	    }
	
	    /**
		 * This method is used for fetch Beneficiary Designation Data from database
		 * @param profileId
		 * @param contractId
		 * @return the beneficiary designations of the participant
		 * @throws SystemException
		 */	
	    public static List<BeneficiaryDesignation> getBeneficiaryDesignationList( String profileId, String contractId ) throws SystemException {
			
	    	// Builds the log text only when debug logging is on.
	    	if (logger.isDebugEnabled()) {
	    		logger.debug("start -> BeneficiaryDAO -> getBeneficiaryDesignationList; "+
	    				"contractId = [" + contractId + "], profileId= [" + profileId + "]");
	    	}
			
	    	BeneficiaryDesignation beneficiaryDesignation = null;
			List<BeneficiaryDesignation> beneficiaryDesignationList = null;
			
			Connection connection=null;
			PreparedStatement preparedStatement=null;
			ResultSet resultSet=null;
			try{
				connection = getCSDBConnection();
				
				preparedStatement = connection.prepareStatement(SELECT_BENEFICIARY_DESIGNATION_DETAIL);
				// Both ids arrive as strings; a non-numeric value throws NumberFormatException
				// here, which neither catch block handles, so it reaches the caller unwrapped.
				preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
				preparedStatement.setInt(2, new Integer(contractId).intValue());			
						
				resultSet = preparedStatement.executeQuery();
				// The list is created only when a result set comes back, so no matching rows gives
				// an empty list rather than null.
				if(resultSet!=null){
					beneficiaryDesignationList = new ArrayList<BeneficiaryDesignation>();
					while(resultSet.next()){
						beneficiaryDesignation = new BeneficiaryDesignation();
						// The stored beneficiary number is read back as is; on save the numbers
						// are reassigned 1, 2, 3 in list order.
						beneficiaryDesignation.setBeneficiaryNo((resultSet.getInt("BENEFICIARY_NO")));
						beneficiaryDesignation.setRelationshipCode(resultSet.getString("RELATIONSHIP_CODE"));
						beneficiaryDesignation.setOtherRelationshipDesc(resultSet.getString("OTHER_RELATIONSHIP_DESC"));
						beneficiaryDesignation.setFirstName(resultSet.getString("FIRST_NAME"));
						beneficiaryDesignation.setLastName(resultSet.getString("LAST_NAME"));
						beneficiaryDesignation.setBirthDate(resultSet.getDate("BIRTH_DATE"));
						beneficiaryDesignation.setBeneficiaryTypeCode(resultSet.getString("BENEFICIARY_TYPE_CODE"));
						beneficiaryDesignation.setSharePct(resultSet.getBigDecimal("SHARE_PCT"));
						
						beneficiaryDesignationList.add(beneficiaryDesignation);
					}
					if (logger.isDebugEnabled()) {
			    		logger.debug("BeneficiaryDAO -> getBeneficiaryDesignationList : "+
			    				   "Successfully retrieve the data;  Beneficiary Designation List :  "+ 
			    				   beneficiaryDesignationList);
			    	}
				}				 
			}catch(SQLException sqlException){
				throw new SystemException(sqlException, "Exception while Getting Beneficiary Designation Data for profile id: "+profileId + "contract id:" + contractId);
			}catch(DAOException e){
				throw new SystemException(e, "Exception while Getting Beneficiary Designation Data for profile id: "+profileId + "contract id:" + contractId);
			}finally{
				// The result set is closed before its statement and connection; the local close
				// swallows its own errors, so cleanup cannot hide an earlier exception.
				close(resultSet);
				close(preparedStatement, connection);
				LogUtility.logExit(logger, "getBeneficiaryDesignationData");
			}
			if (logger.isDebugEnabled()) {
	    		logger.debug("end -> BeneficiaryDAO -> getBeneficiaryDesignationList ");
	    	}
			return beneficiaryDesignationList;
	   }
	    
	    /**
		 * This method is used for fetch the Beneficiary Set of a participant
		 * @param profileId
		 * @param contractId
		 * @return the beneficiary set, or null if none exists
		 * @throws SystemException
		 */	
	    public static BeneficiarySet getBeneficiarySetData(String profileId, String contractId) throws SystemException{
			if (logger.isDebugEnabled()) {
	    		logger.debug("start -> BeneficiaryDAO -> getBeneficiarySetData; " +
	    				"contractId = [" + contractId + "], profileId= [" + profileId + "]");
	    	}

			BeneficiarySet beneficiarySet = null;
			
			Connection connection=null;
			PreparedStatement preparedStatement=null;
			ResultSet resultSet=null;

			try{
				connection = getCSDBConnection();
				preparedStatement = connection.prepareStatement(SELECT_BENEFICIARY_SET_DETAIL);
				// The ids are converted the same way as in getBeneficiaryDesignationList.
				preparedStatement.setBigDecimal(1, new BigDecimal(profileId));
				preparedStatement.setInt(2, new Integer(contractId).intValue());	
				
										
				resultSet = preparedStatement.executeQuery();
				if(resultSet!=null){
					// Only the first row is mapped; with no row the method returns null.
					if(resultSet.next()){
						beneficiarySet = new BeneficiarySet();
						beneficiarySet.setContractId(resultSet.getInt("CONTRACT_ID"));
						beneficiarySet.setProfileId(resultSet.getBigDecimal("PROFILE_ID"));
						beneficiarySet.setCreatedTs(resultSet.getTimestamp("CREATED_TS"));
						// The four code columns are trimmed directly, so they are expected to hold
						// values, while the content key and id are read as plain ints.
						beneficiarySet.setSourceChannelCode(resultSet.getString("SOURCE_CHANNEL_CODE").trim());
						beneficiarySet.setSourceFunctionCode(resultSet.getString("SOURCE_FUNCTION_CODE").trim());
						beneficiarySet.setCreatedUserId(resultSet.getString("CREATED_USER_ID").trim());
						beneficiarySet.setCreatedUserIdType(resultSet.getString("CREATED_USER_ID_TYPE").trim());
						beneficiarySet.setContentId(resultSet.getInt("CONTENT_ID"));
						beneficiarySet.setContentKey(resultSet.getInt("CONTENT_KEY"));
					}
					if (logger.isDebugEnabled()) {
			    		logger.debug("end -> BeneficiaryDAO -> getBeneficiarySetData : " +
			    				"Successfully retrieve the data");
			    	}
				}				
			}catch(SQLException sqlException){
				throw new SystemException(sqlException, "Exception while Getting Beneficiary Designation Set Data for profile id: "+profileId + "contract id:" + contractId);
			}catch(DAOException e){
				throw new SystemException(e, "Exception while Getting Beneficiary Designation Set Data for profile id: "+profileId + "contract id:" + contractId);
			}finally{
				close(resultSet);
				close(preparedStatement, connection);
				LogUtility.logExit(logger, "BeneficiaryDAO -> getBeneficiarySetData");
			}
			if (logger.isDebugEnabled()) {
	    		logger.debug("end -> BeneficiaryDAO -> getBeneficiarySetData ");
	    	}
			return beneficiarySet;
		}
	    
	    /**
	     * Saves the beneficiary set and designations, moving any existing ones to the history tables first.
	     * @param beneficiaryDesignationData
	     * @throws SystemException
	     */
	    public static void saveBeneficiaryDesignationData(BeneficiaryDesignationData beneficiaryDesignationData) 
	    throws SystemException {
			
	    	if (logger.isDebugEnabled()) {
	    		logger.debug("start -> BeneficiaryDAO -> saveBeneficiaryDesignationData ");
	    	}						
	    	// Holds the text of the statement currently running, so an SQLException message names
	    	// the step that failed.
	    	StringBuffer queryName = new StringBuffer(""); 
	    	BeneficiarySet beneficiarySet = beneficiaryDesignationData.getBeneficiarySet();
	    	List<BeneficiaryDesignation> beneficiaryDesignationList = beneficiaryDesignationData.getBeneficiaryDesignationList();

			// A null set is rejected before any connection is opened, but a null or empty
			// designation list is allowed and saves a set with no designations.
			if(   beneficiarySet == null ) {
				throw handleDAOException(new DAOException(), className,
						"saveBeneficiaryDesignationData", "BeneficiaryDesignation or BeneficiaryDesignationSet data shouldn’t be null or empty");
			}
			if(logger.isDebugEnabled())
				logger.debug("Beneficiary Designation Data :: " + beneficiaryDesignationData);
			
			Connection connection=null;
			PreparedStatement preparedStatement=null;
			ResultSet resultSet=null;
			
			try{
				connection = getCSDBConnection();
				
				// Checks for an existing set first: when one exists, the archive and delete steps
				// below must run before the insert so the new set row does not collide with the
				// old one.
				queryName = new StringBuffer( SELECT_BENEFICIARY_SET_EXISTS);
				preparedStatement = connection.prepareStatement(SELECT_BENEFICIARY_SET_EXISTS);
				preparedStatement.setBigDecimal(1, beneficiarySet.getProfileId());
				preparedStatement.setInt(2, beneficiarySet.getContractId());
				resultSet = preparedStatement.executeQuery();
				
				if(resultSet != null && resultSet.next()){
					int rowCount = resultSet.getInt(1);
					
					//If set is already there..move the record to "_HISTORY" tables and then delete related data
					if(rowCount >0){
						//Now copy the Beneficiary SET data into the HISTORY SET
						queryName = new StringBuffer ( INSERT_BENEFICIARY_HISTORY_SET );
						preparedStatement = connection.prepareStatement(INSERT_BENEFICIARY_HISTORY_SET);
						preparedStatement.setBigDecimal(1, beneficiarySet.getProfileId());
						preparedStatement.setInt(2, beneficiarySet.getContractId());
						preparedStatement.executeUpdate();
						
						queryName = new StringBuffer( INSERT_BENEFICIARY_HISTORY );
						preparedStatement = connection.prepareStatement(INSERT_BENEFICIARY_HISTORY);
						preparedStatement.setBigDecimal(1, beneficiarySet.getProfileId());
						preparedStatement.setInt(2, beneficiarySet.getContractId());
						preparedStatement.executeUpdate();
						
						queryName = new StringBuffer( DELETE_BENEFICIARY_DESIGNATION_DETAIL );
						preparedStatement = connection.prepareStatement(DELETE_BENEFICIARY_DESIGNATION_DETAIL);
						preparedStatement.setBigDecimal(1, beneficiarySet.getProfileId());
						preparedStatement.setInt(2, beneficiarySet.getContractId());
						preparedStatement.executeUpdate();
						
						queryName = new StringBuffer( DELETE_BENEFICIARY_SET_DETAIL );
						preparedStatement = connection.prepareStatement(DELETE_BENEFICIARY_SET_DETAIL);
						preparedStatement.setBigDecimal(1, beneficiarySet.getProfileId());
						preparedStatement.setInt(2, beneficiarySet.getContractId());
						preparedStatement.executeUpdate();
					}
					
				}
				
				// The new set is always inserted, whether or not an old one was archived;
				// CREATED_TS comes from the caller, not from the database clock.
				queryName = new StringBuffer( INSERT_BENEFICIARY_SET_DETAIL);
	    		preparedStatement = connection.prepareStatement(INSERT_BENEFICIARY_SET_DETAIL);
	    		preparedStatement.setInt(1, beneficiarySet.getContractId());
	    		preparedStatement.setBigDecimal(2, beneficiarySet.getProfileId());
	    		preparedStatement.setTimestamp(3, beneficiarySet.getCreatedTs());
	    		preparedStatement.setString(4, beneficiarySet.getSourceChannelCode());
	    		preparedStatement.setString(5, beneficiarySet.getSourceFunctionCode());
	    		preparedStatement.setString(6, beneficiarySet.getCreatedUserId());
	    		preparedStatement.setString(7, beneficiarySet.getCreatedUserIdType());
	    		
	    		// A null content key or content id is written as an SQL NULL integer instead of
	    		// being unboxed.
	    		if(beneficiarySet.getContentKey() != null) {
	    			preparedStatement.setInt(8, beneficiarySet.getContentKey().intValue());
	    		}else{
	    			preparedStatement.setNull(8, java.sql.Types.INTEGER);
	    		}
	    		
	    		if(beneficiarySet.getContentId() != null) {
	    			preparedStatement.setInt(9, beneficiarySet.getContentId().intValue());
	    		}else{
	    			preparedStatement.setNull(9, java.sql.Types.INTEGER);
	    		}	
						
				preparedStatement.executeUpdate();
				queryName = new StringBuffer( INSERT_BENEFICIARY_DESIGNATION_DETAIL );
	    		preparedStatement = connection.prepareStatement(INSERT_BENEFICIARY_DESIGNATION_DETAIL);
	    		
	    		// Beneficiary numbers are assigned here from the position in the list, whatever
	    		// the objects hold. For example, three designations are stored as numbers 1, 2 and
	    		// 3, even if their own numbers were 4, 7 and 9.
	    		int beneficiaryCount = 0;
	    		if(beneficiaryDesignationList != null  && beneficiaryDesignationList.size()>0){
	    			for(BeneficiaryDesignation beneficiary : beneficiaryDesignationList) {
		    			beneficiaryCount ++;
		    			preparedStatement.setInt(1, beneficiaryCount);
		    			preparedStatement.setString(2,  beneficiary.getRelationshipCode());
		    			preparedStatement.setString(3, beneficiary.getOtherRelationshipDesc());
		    			// First and last names are stored upper-cased, so both must be non-null.
		    			preparedStatement.setString(4, beneficiary.getFirstName().toUpperCase());
		    			preparedStatement.setString(5, beneficiary.getLastName().toUpperCase());
		    			// A java.util.Date birth date is converted to java.sql.Date through its
		    			// millisecond value; a missing one is written as an SQL NULL date.
		    			if (beneficiary.getBirthDate() !=null){
			    			preparedStatement.setDate(6, new Date(beneficiary.getBirthDate().getTime()));
		    			}
		    			else{
		    				preparedStatement.setNull(6, Types.DATE);
		    			}
		    			preparedStatement.setString(7, beneficiary.getBeneficiaryTypeCode());
		    			preparedStatement.setBigDecimal(8, beneficiary.getSharePct());
		    			// Every designation gets the keys of the set, not any key held on the
		    			// designation object.
		    			preparedStatement.setBigDecimal(9, beneficiarySet.getProfileId());
		    			preparedStatement.setInt(10, beneficiarySet.getContractId());
		    			preparedStatement.addBatch();	    			
						    			
					}
	    			// All designations go to the database in one batch, which runs only when the
	    			// list has entries.
	    			preparedStatement.executeBatch();
	    		}
	    		if (logger.isDebugEnabled()) {
		    		logger.debug("BeneficiaryDAO -> saveBeneficiaryDesignationData : " +
		    				   "Successfully retrieve the data");
		    	}
			}catch(SQLException sqlException){
				throw new SystemException(sqlException, "While executing the query: " +
						queryName+ ": Exception while save Beneficiary Designation Data for profile id: "+
						beneficiarySet.getProfileId() + "contract id:" + beneficiarySet.getContractId()+ 
						" Beneficiary Designation Data :: " +beneficiaryDesignationData);
			}catch(DAOException e){
				throw new SystemException(e, "While executing the query: " + queryName+ 
						"Exception while save Beneficiary Designation Data for profile id: " 
						+ beneficiarySet.getProfileId() + "contract id:" + beneficiarySet.getContractId() +
						" Beneficiary Designation Data :: " +beneficiaryDesignationData);
			}finally{
				 close(resultSet);
				close(preparedStatement, connection);
				LogUtility.logExit(logger, "BeneficiaryDAO -> saveBeneficiaryDesignationData");
			}
			if (logger.isDebugEnabled()) {
	    		logger.debug("end -> BeneficiaryDAO -> saveBeneficiaryDesignationData ");
	    	}
		}
	    
	    /**
	     * Closes a result set and discards any SQLException, so closing inside a finally block
	     * never throws; null is ignored.
	     */
	    protected static void close(ResultSet rs)
		{
			try
			{
				if (rs != null)
					rs.close();
			}
			catch (java.sql.SQLException e)
			{
			}
		}
	    
	   /***
	    * This method returns the matching participants (by SSN) of the old and new contracts
	    */
	    public static List<BeneficiaryTransferVO> getEligibleParticipantList(String oldContract,String newContract) throws SystemException{
	    	
	    	// Created before the query, so a contract pair with no matching participants returns
	    	// an empty list, never null.
	    	List<BeneficiaryTransferVO> profileList= new ArrayList<BeneficiaryTransferVO> ();
	    	if (logger.isDebugEnabled()) {
	    		logger.debug("start -> BeneficiaryDAO -> getEligibleParticipantList ");
	    	}
	    	
			Connection connection=null;
			PreparedStatement preparedStatement=null;
			ResultSet resultSet=null;
			  
			try{
				connection = getCSDBConnection();
				String query="";
				query =  new String(COMMON_PROFILE_DETAILS );
				// The scroll-insensitive, read-only type is requested, but the loop below only
				// reads forward.
				preparedStatement = connection.prepareStatement(query,ResultSet.TYPE_SCROLL_INSENSITIVE,ResultSet.CONCUR_READ_ONLY);
				// The old contract fills FROM_CONTRACT and the new contract fills TO_CONTRACT;
				// swapping them would look for sets on the new contract instead.
				preparedStatement.setInt(1, new Integer(oldContract));
				preparedStatement.setInt(2, new Integer(newContract));
								
				resultSet = preparedStatement.executeQuery();
				if(resultSet!=null){
					
					while(resultSet.next()){
						
						// Each row becomes one transfer entry with the old and new keys and the
						// shared SSN that matched them.
						profileList.add(new BeneficiaryTransferVO(resultSet.getBigDecimal("OLD_PROFILE_ID"),
					             resultSet.getBigDecimal("NEW_PROFILE_ID"),
					             resultSet.getInt("OLD_CONTRACT_ID"),
					             resultSet.getInt("NEW_CONTRACT_ID"),
					             resultSet.getString("SOCIAL_SECURITY_NO")));
					}
	    		}
			}catch(SQLException sqlException){
				throw new SystemException(sqlException, "While executing the query: : Exception while Inserting Beneficiary Information fromold contract "+
						oldContract+ " to new Contract " + newContract);
			}catch(DAOException ex){
				throw new SystemException(ex, "While executing the query: : Exception while Inserting Beneficiary Information fromold contract "+
						oldContract+ " to new Contract " + newContract);
			}finally{
				close(resultSet);
				close(preparedStatement, connection);
				LogUtility.logExit(logger, "End -> BeneficiaryDAO -> getEligibleParticipantList");
			}
	    	return profileList ;
	   }
		   
	    /**
	     * Method for Beneficiary Transfer
	     * @param profileList - Eligible participants whose beneficiary records are copied to the new contract
	     * @param oldContract 
	     * @param newContract
	     * @throws SystemException
	     */
	   	public static void transferBeneficiaryRecords(List<BeneficiaryTransferVO> profileList, String oldContract,String newContract) 
	    throws SystemException {
	    	
				
	    	if (logger.isDebugEnabled()) {
	    		logger.debug("start -> BeneficiaryDAO -> transferBeneficiaryRecords ");
	    	}						
	    	
			Connection connection=null;
			PreparedStatement preparedStatement=null;
			ResultSet	  resultSet=null;
			String query = "";
			try{
				connection = getCSDBConnection();
				
				// History rows are copied first, then the set, then the current designations; each
				// step sends one batch with one entry per participant, built by
				// insertBeneficiaryData.
				query = new String(INSERT_BENEFICIARY_SET_HISTORY);
				preparedStatement = connection.prepareStatement(query);
				// The same list binds every statement, because all four statements take the new
				// keys as parameters 1 and 2 and the old keys as parameters 3 and 4.
				insertBeneficiaryData(preparedStatement,profileList);
						
				query = new String(INSERT_BENEFICIARY_DESIGNATION_HISTORY);
				preparedStatement = connection.prepareStatement(query);
				insertBeneficiaryData(preparedStatement,profileList);
	    		
				
				query = new String(INSERT_BENEFICIARY_SET);
				preparedStatement = connection.prepareStatement(query);
				insertBeneficiaryData(preparedStatement,profileList);
			
				query = new String(INSERT_BENEFICIARY_DESIGNATION);
				preparedStatement = connection.prepareStatement(query);
				insertBeneficiaryData(preparedStatement,profileList);
				
			}catch(SQLException sqlException){
				throw new SystemException(sqlException, "While executing the query: : Exception while Inserting Beneficiary Information fromold contract "+
						oldContract+ " to new Contract " + newContract);
			}catch(DAOException ex){
				throw new SystemException(ex, "While executing the query: : Exception while Inserting Beneficiary Information fromold contract "+
						oldContract+ " to new Contract " + newContract);
			}finally{
				// No query runs in this method, so resultSet stays null and closing it does
				// nothing.
				close(resultSet);
				close(preparedStatement, connection);
				LogUtility.logExit(logger, "End -> BeneficiaryDAO -> transferBeneficiaryRecords");
			}
	}
			    
	  
	    // Method for inserting data from old contract to new contract	 
	  private static int insertBeneficiaryData(PreparedStatement preparedStatement, List<BeneficiaryTransferVO> profileList) throws SQLException{
		  // Adds one batch entry per transfer pair and runs them together. The returned value is
		  // the number of batch entries, one per pair, not the number of rows copied, since each
		  // entry can copy many rows; the callers shown ignore it.
		  int beneficiarySetCount=0;
		
		  for(BeneficiaryTransferVO internalTransferVO:profileList){
			  preparedStatement.setBigDecimal(1, internalTransferVO.getNewProfileId());
			  preparedStatement.setInt(2, internalTransferVO.getNewContractId());
			  preparedStatement.setBigDecimal(3, internalTransferVO.getOldProfileId());
			  preparedStatement.setInt(4, internalTransferVO.getOldContractId());
 			  preparedStatement.addBatch();
		  }
		  beneficiarySetCount = preparedStatement.executeBatch().length; 
		  return beneficiarySetCount;
    }
	    
	    /**
	     * Loads the requested employee keys into the temporary table, runs the report join, and
	     * groups consecutive rows with the same PROFILE_ID into one BeneficiaryDesignationData
	     * kept in a map under that trimmed id. Employees appear in the details list whether or not
	     * they have a set. contractId is used only in error messages.
	     */
	    public static BeneficiaryReportData getBeneficiaryReportData(List<EmployeeData> employeeDataList, Integer contractId) 
	    throws SystemException {
				
		    	if (logger.isDebugEnabled()) {
		    		logger.debug("start -> BeneficiaryDAO -> getBeneficiaryReportData ");
		    	}
		    
		    	BeneficiaryReportData beneficiaryReportData = new BeneficiaryReportData();
		    	Map<String, BeneficiaryDesignationData>  beneficiaryReportMap = 
		    		new HashMap<String, BeneficiaryDesignationData>();
		    	List<BeneficiaryDesignation> beneficiaryDesignationList = null;
		    	List<EmployeeData> newEmployeeDataList = new ArrayList<EmployeeData>();
		    	
				Connection connection=null;
				PreparedStatement insertStmt = null;
				PreparedStatement beneStmt = null;
				ResultSet resultSet=null;
				
				try{
					connection = getCSDBConnection();
					// With a null or empty employee list no query runs, and the result holds an
					// empty map and no details list.
					if(employeeDataList != null && employeeDataList.size() > 0) {
						// Add all the profiles to Global Temporary Table
						insertStmt = connection.prepareStatement(INSERT_EMPLOYEE_LIST_GTT_SQL);
						for(EmployeeData employeeData : employeeDataList) {
							// The profile id is held as a Long on EmployeeData and is converted to
							// BigDecimal for the profile column.
							insertStmt.setBigDecimal(1, new BigDecimal(employeeData.getProfileId().longValue()));
							insertStmt.setInt(2, employeeData.getContractId());
							insertStmt.addBatch();
						}
						insertStmt.executeBatch();
						
						beneStmt = connection.prepareStatement(SELECT_BENEFICIARY_REPORT_SQL);
						resultSet = beneStmt.executeQuery();
						if(resultSet != null) {
							BeneficiaryDesignationData beneficiaryDesignationData = null;
							BeneficiarySet beneficiarySet = null;
							BeneficiaryDesignation beneficiaryDesignation = null;	
							EmployeeData employeeData = null;
							String profileId = null;
							while(resultSet.next()) {
								// A null or empty PROFILE_ID means the outer join found no set for
								// this employee; such rows go to the else branch.
								if(StringUtils.isNotEmpty(resultSet.getString("PROFILE_ID"))) {
									// Retrieve EmployeeData details from result set
									if(profileId == null) {
										beneficiaryDesignationData = new BeneficiaryDesignationData();
										beneficiarySet = new BeneficiarySet();
										employeeData = getEmployeeDetails(resultSet);
										if(employeeData != null) {
											newEmployeeDataList.add(employeeData);
										}
										setBeneficiarySet(beneficiarySet, resultSet);
										beneficiaryDesignationList = new ArrayList<BeneficiaryDesignation>(); 
										profileId = resultSet.getString("PROFILE_ID").trim();
									}
									// has profile id changed in result set? If so, close off previous Map entry and 
									// starts new one.
									if(!profileId.equalsIgnoreCase(resultSet.getString("PROFILE_ID").trim())) {
										if(beneficiaryDesignationData != null) {
											beneficiaryDesignationData.setBeneficiaryDesignationList(beneficiaryDesignationList);
											beneficiaryDesignationData.setBeneficiarySet(beneficiarySet);
											beneficiaryReportMap.put(profileId, beneficiaryDesignationData);
										}
										beneficiaryDesignationData = new BeneficiaryDesignationData();
										beneficiarySet = new BeneficiarySet();
										// Retrieve EmployeeData details from result set
										employeeData = getEmployeeDetails(resultSet);
										if(employeeData != null) {
											newEmployeeDataList.add(employeeData);
										}
										setBeneficiarySet(beneficiarySet, resultSet);
										beneficiaryDesignationList = new ArrayList<BeneficiaryDesignation>(); 
										profileId = resultSet.getString("PROFILE_ID").trim();
									}
									
									// An empty FIRST_NAME means the row carries no designation,
									// for instance a set with no designation rows, so nothing is
									// added to the list.
									if (beneficiaryDesignationList != null && 
											StringUtils.isNotEmpty(resultSet.getString("FIRST_NAME"))) {
										beneficiaryDesignation = new BeneficiaryDesignation();
										beneficiaryDesignation.setFirstName(resultSet.getString("FIRST_NAME").trim());
										beneficiaryDesignation.setLastName(resultSet.getString("LAST_NAME").trim());
										beneficiaryDesignation.setRelationshipCode(resultSet.getString("RELATIONSHIP_CODE").trim());
										// Only the other-relationship text is null-checked; the
										// name, relationship and type columns are trimmed
										// directly.
										if (resultSet.getString("OTHER_RELATIONSHIP_DESC") != null)

										{		
											beneficiaryDesignation.setOtherRelationshipDesc(resultSet.getString("OTHER_RELATIONSHIP_DESC").trim());
										}
										beneficiaryDesignation.setSharePct(resultSet.getBigDecimal("SHARE_PCT"));
										beneficiaryDesignation.setBeneficiaryTypeCode(resultSet.getString("BENEFICIARY_TYPE_CODE").trim());
										
										beneficiaryDesignationList.add(beneficiaryDesignation);
									}
								}
								else {
									// no beneficiary set for this row, only the employee details are kept
									employeeData = getEmployeeDetails(resultSet);
									if(employeeData != null) {
										newEmployeeDataList.add(employeeData);
									}
								}
							}
							// The last group is never closed inside the loop, so it is stored
							// here.
							if(beneficiaryDesignationData != null) {
								beneficiaryDesignationData.setBeneficiaryDesignationList(beneficiaryDesignationList);
								beneficiaryDesignationData.setBeneficiarySet(beneficiarySet);
								beneficiaryReportMap.put(profileId, beneficiaryDesignationData);
							}
							// The details list is set only when at least one employee row was
							// read.
							if(newEmployeeDataList.size() > 0) {beneficiaryReportData.setDetails(newEmployeeDataList);}
						}
					}
					
		    	}catch (SQLException se){
					throw new SystemException(se, "While executing the beneficiary download report query: : "+
							"Exception while getting beneficiary Information from beneficiary_set & beneficiary_designation tables for contract: " +
							contractId);
				}catch(DAOException e){
					throw new SystemException(e, "While executing the beneficiary download report query: : "+
							"Exception while getting beneficiary Information from beneficiary_set & beneficiary_designation tables for contract: " +
							contractId);
				}finally{
					close(resultSet);
					close(insertStmt, connection);
					close(beneStmt, connection);
					LogUtility.logExit(logger, "End -> BeneficiaryDAO -> getBeneficiaryReportData");
					
				}
				beneficiaryReportData.setBeneficiaryReportMap(beneficiaryReportMap);
				return beneficiaryReportData;
		}	
	    
	   	/**
	   	 * Copies only the last updated date, creator id, creator id type and function code from a
	   	 * report row. It does nothing when the row has no PROFILE_ID, so employees without a set
	   	 * would keep an empty BeneficiarySet.
	   	 */
	   	private static void setBeneficiarySet(BeneficiarySet beneficiarySet, ResultSet rs) throws SQLException {
	   		if(beneficiarySet != null && rs != null && StringUtils.isNotEmpty(rs.getString("PROFILE_ID"))) {
	   			beneficiarySet.setLastUpdatedDate(rs.getDate("LAST_UPDATED_DATE"));
	   			beneficiarySet.setCreatedUserId(rs.getString("CREATED_USER_ID").trim());
	   			beneficiarySet.setCreatedUserIdType(rs.getString("CREATED_USER_ID_TYPE").trim());
	   			beneficiarySet.setSourceFunctionCode(rs.getString("SOURCE_FUNCTION_CODE").trim());
	   		}
	   	}
	   	
	   	/**
	   	 * Builds an EmployeeData from the employee columns of a report row; it returns null only
	   	 * when the result set itself is null. The employee profile id must be numeric text,
	   	 * otherwise Long.valueOf throws NumberFormatException. Division, employee id and middle
	   	 * initial fall back to a single space when null, while names and SSN are trimmed directly.
	   	 */
	   	private static EmployeeData getEmployeeDetails(ResultSet rs) throws NumberFormatException, SQLException {
	   		EmployeeData employeeData = null;
	   		if(rs != null) {
	   			employeeData = new EmployeeData();
	   			employeeData.setProfileId(Long.valueOf(rs.getString("EMPLOYEE_PROFILE_ID").trim()));
	   			String division = rs.getString("EMPLOYER_DIVISION") != null ? rs.getString("EMPLOYER_DIVISION").trim() : " ";
	   			employeeData.setDivision(division);
	   			String employeeId =  rs.getString("EMPLOYEE_ID") != null ? rs.getString("EMPLOYEE_ID").trim() : " ";
	   			employeeData.setEmployeeNumber(employeeId);
	   			employeeData.setFirstName(rs.getString("EMPLOYEE_FIRST_NAME").trim());
	   			employeeData.setLastName(rs.getString("EMPLOYEE_LAST_NAME").trim());
	   			String middleInit =	rs.getString("MIDDLE_INITIAL") != null ? rs.getString("MIDDLE_INITIAL").trim() : " ";
	   			employeeData.setMiddleInit(middleInit);
	   			employeeData.setSsn(rs.getString("SOCIAL_SECURITY_NO").trim());
	   		}
	   		return employeeData;
	   	}
	    
} // end Class
