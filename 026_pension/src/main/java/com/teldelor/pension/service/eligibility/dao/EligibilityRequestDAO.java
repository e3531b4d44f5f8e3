/*
 * Stores and reads eligibility calculation requests in the ELIGIBILITY_CALC_REQUEST table. Inserts
 * and status updates go through stored procedure calls; reads go through bean-mapping selects that
 * return EligibilityRequestVO lists. The save, update and batch-select methods use the static
 * localDatasource when it is set and otherwise look up "jdbc/customerService". The other three
 * selects pass that name straight to the handler, so they ignore localDatasource. A DAOException
 * from any call is rethrown as a SystemException carrying context.
 */
package com.teldelor.pension.service.eligibility.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectBeanArrayQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.eligibility.exception.DuplicateEligRequestExistsException;
import com.teldelor.pension.service.eligibility.valueobject.EligibilityRequestVO;

import java.math.BigDecimal;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class EligibilityRequestDAO extends BaseDatabaseDAO {
	
	/**
	 * Has fourteen placeholders: parameters 1 to 12 are inputs, and 13 and 14 are the outputs
	 * declared in saveEligibilityCalculationRequest.
	 */
	private static final String SQL_INSERT_ELIGIBILITY_CALC_REQUEST = "CALL " + "EZK100"
			+ ".INSERT_ELIGIBILITY_CALC_REQUEST (?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?, ?) ";

	/**
	 * Has six input placeholders and no outputs. The request id bound last selects the row to
	 * change.
	 */
	private static final String SQL_UPDATE_ELIGIBILITY_REQUEST_STATUS = "CALL "
			+ "EZK100" + ".UPDATE_ELIGIBILITY_REQUEST_STATUS (?, ?, ?, ?, ?, ?) ";

	/**
	 * Column aliases match EligibilityRequestVO property names such as requestTypeCauseCode. RTRIM
	 * removes the trailing blanks that pad a CHAR money type. Only rows with status 'IN' or 'FL'
	 * across all contracts are returned.
	 */
	private static final String SQL_SELECT_ELIGIBILITY_CALC_REQUESTS = "SELECT REQUEST_ID as requestId, "
			+ "CONTRACT_ID as contractId, "
			+ "PROFILE_ID as profileId, "
			+ "SOURCE_CHANNEL_CODE as sourceChannelCode, "
			+ " REQUEST_TYPE_CODE as requestTypeCode, "
			+ "RTRIM(MONEY_TYPE_ID) as moneyTypeId, "
			+ "SOURCE_FUNCTION_CODE as sourceFunctionCode, "
			+ "REQUEST_CAUSE_TYPE_CODE as requestTypeCauseCode, "
			+ " LAST_UPDATED_USER_ID_TYPE as userIdType, "
			+ "LAST_UPDATED_USER_ID as userId, "
			+ " LAST_UPDATED_TS as lastUpdatedTime "
			+ "FROM " + "PSW100" + ".ELIGIBILITY_CALC_REQUEST " 
			+ " WHERE REQUEST_STATUS_CODE IN ('IN', 'FL') FOR FETCH ONLY";
			
	
	/**
	 * Limited to one contract. It also accepts status 'IP' and returns the created time and status
	 * code instead of the last-updated user fields.
	 */
	private static final String SQL_SELECT_PENDING_ELIGIBILITY_CALC_REQUESTS = " SELECT REQUEST_ID as requestId, "
		+ "CONTRACT_ID as contractId, "
		+ "PROFILE_ID as profileId, "
		+ "SOURCE_CHANNEL_CODE as sourceChannelCode, "
		+ " REQUEST_TYPE_CODE as requestTypeCode , "
		+ "RTRIM(MONEY_TYPE_ID) as moneyTypeId, "
		+ "CREATED_TS as createDateTime, "
		+ "LAST_UPDATED_TS as lastUpdatedTime, "
        + " REQUEST_CAUSE_TYPE_CODE as requestTypeCauseCode,"
        + "SOURCE_FUNCTION_CODE as sourceFunctionCode, "
        + "REQUEST_STATUS_CODE  as requestStatusCode "
        + " FROM " + "PSW100" + ".ELIGIBILITY_CALC_REQUEST "
        + " WHERE CONTRACT_ID = ? "
        + "  AND REQUEST_STATUS_CODE IN ('IN','IP','FL') FOR FETCH ONLY";
	
	/**
	 * Profile test example: for contract 5 and profile 7 it returns that contract's open rows
	 * whose profile is null or 7. A row with profile 8 is excluded.
	 */
	private static final String SQL_SELECT_PENDING_ELIGIBILITY_CALC_REQUESTS_EMPL_LEVEL = " SELECT REQUEST_ID as requestId, "
		+ "CONTRACT_ID as contractId, "
		+ "PROFILE_ID as profileId, "
		+ "SOURCE_CHANNEL_CODE as sourceChannelCode, "
		+ " REQUEST_TYPE_CODE as requestTypeCode , "
		+ "RTRIM(MONEY_TYPE_ID) as moneyTypeId, "
		+ "CREATED_TS as createDateTime, "
		+ "LAST_UPDATED_TS as lastUpdatedTime, "
        + " REQUEST_CAUSE_TYPE_CODE as requestTypeCauseCode,"
        + "SOURCE_FUNCTION_CODE as sourceFunctionCode, "
        + "REQUEST_STATUS_CODE  as requestStatusCode "
        + " FROM " + "PSW100" + ".ELIGIBILITY_CALC_REQUEST "
        + " WHERE CONTRACT_ID = ? "
        + "  AND REQUEST_STATUS_CODE IN ('IN','IP','FL') AND (PROFILE_ID is null OR PROFILE_ID= ?) FOR FETCH ONLY";

	private static final Logger logger = Logger.getLogger(EligibilityRequestDAO.class);
	private static final String className = EligibilityRequestDAO.class.getName();
	/**
	 * Static, so one value is shared by every caller of this class. When it is null, the named
	 * data source is looked up on each call.
	 */
	private static DataSource localDatasource = null;
	/**
	 * Affects only saveEligibilityCalculationRequest, updateEligibilityCalculationRequest and
	 * getNewEligibilityCalculationBatchRequests.
	 */
	public static void setLocalDatasource(DataSource aDataSource) {
		localDatasource = aDataSource;
	}

	/**
	 * Returns the id produced by the procedure only when its second output is "N". Any other
	 * indicator raises DuplicateEligRequestExistsException after the procedure has run.
	 */
	public static int saveEligibilityCalculationRequest(EligibilityRequestVO eligibilityRequestVO, String requestStatus) throws SystemException, DuplicateEligRequestExistsException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> saveEligibilityCalculationRequest ");
		}
		
		String existingEligReqInd;
		Integer requestId;

		try {
		    DataSource csdbDataSource = localDatasource != null ? localDatasource :
	            BaseDatabaseDAO.getDataSource("jdbc/customerService");			
			
			// The output definitions read parameter 13 as an Integer and parameter 14 as a String.
			// The twelve SQL types must stay in the same order as the input values passed to
			// execute.
			StoredProcedureHandler handler = new StoredProcedureHandler(
					csdbDataSource,
					SQL_INSERT_ELIGIBILITY_CALC_REQUEST,
					new StoredProcedureHandler.FieldOutputDefinition[] {
							new StoredProcedureHandler.FieldOutputDefinition(13, Integer.class)
							, new StoredProcedureHandler.FieldOutputDefinition(14, String.class)
							}, new int[] {
							Types.CHAR, 
							Types.CHAR, 
							Types.CHAR, 
							Types.INTEGER, 
							Types.DECIMAL, 
							Types.CHAR, 
							Types.CHAR, 
							Types.VARCHAR,   //8
							Types.VARCHAR, 
							Types.VARCHAR, 
							Types.VARCHAR, 
							Types.VARCHAR});

			// A profile id of zero or less is sent as SQL null. This is what lets the
			// pending-request query match such a row through PROFILE_ID is null.
			BigDecimal profileId = null;
			 
			if( eligibilityRequestVO.getProfileId() > 0){
				profileId = new BigDecimal(eligibilityRequestVO.getProfileId());
			}

			// Inputs bind to parameters 1 to 12 in this order. The user id type and user id are
			// each supplied twice, filling parameters 9 to 12.
			Object[] objects = handler.execute(new Object[] { 
					eligibilityRequestVO.getRequestTypeCode(), 
					requestStatus, 
					eligibilityRequestVO.getRequestTypeCauseCode(),
					eligibilityRequestVO.getContractId(),
					profileId,
					eligibilityRequestVO.getMoneyTypeId(),
					eligibilityRequestVO.getSourceChannelCode(), 
					eligibilityRequestVO.getSourceFunctionCode(),
					eligibilityRequestVO.getUserIdType(),
					eligibilityRequestVO.getUserId(),
					eligibilityRequestVO.getUserIdType(),
					eligibilityRequestVO.getUserId()					
					});

			// objects[0] and objects[1] follow the order of the output definitions, meaning
			// parameters 13 and 14.
			requestId =  (Integer) objects[0];
			existingEligReqInd = (String) objects[1];
			
		} catch (DAOException e) {
			throw new SystemException(e, " Creation of eligibility calc request failed "	+ " with exception ["
							+ e.getMessage()
							+ "]. The calculation request object that failed to be created is:"
							+ eligibilityRequestVO);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> saveEligibilityCalculationRequest ");
		}

		// A null indicator also falls through to the duplicate exception, because "N".equals(null)
		// is false.
		if("N".equals(existingEligReqInd)){
			return requestId.intValue();
		}else {
			throw new DuplicateEligRequestExistsException(
					"There is an existing request for the same contract id.");
			
		}

	}

	/**
	 * Binds status, channel, function and updated-user fields, then the request id as the sixth,
	 * INTEGER parameter. Nothing is returned, so the caller cannot tell from this method whether a
	 * row matched.
	 */
	public static void updateEligibilityCalculationRequest(EligibilityRequestVO eligibilityRequestVO, String status) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> updateEligibilityCalculationRequest ");
		}

		try {
		    DataSource csdbDataSource = localDatasource != null ? localDatasource :
	            BaseDatabaseDAO.getDataSource("jdbc/customerService");				 
			
			StoredProcedureHandler handler = new StoredProcedureHandler(
					csdbDataSource,
					SQL_UPDATE_ELIGIBILITY_REQUEST_STATUS,
					new StoredProcedureHandler.FieldOutputDefinition[] { }, new int[] {Types.CHAR, 
							Types.CHAR,
							Types.VARCHAR,
							Types.VARCHAR,
							Types.VARCHAR,
							Types.INTEGER});

			handler.execute(new Object[] {
					status,
					eligibilityRequestVO.getSourceChannelCode(),
					eligibilityRequestVO.getSourceFunctionCode(),
					eligibilityRequestVO.getUpdatedUserIdType(),
					eligibilityRequestVO.getUpdatedUserId(),
					eligibilityRequestVO.getRequestId()});

		

		} catch (DAOException exception) {
			// The failing value object is appended to the message through its string form.
			throw new SystemException(
					exception,
					" Updation of eligibility calc request failed  with excpetion ["
							+ exception.getMessage()
							+ "] The calculation request object that failed to be updated is:"
							+ eligibilityRequestVO);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> updateEligibilityCalculationRequest ");
		}

	}

	/**
	 * 
	 * Retrieve list of new eligibility request to be processed.
	 * 
	 * @return
	 * @throws SystemException
	 */
	public static Collection<EligibilityRequestVO> getNewEligibilityCalculationRequests() throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getNewEligibilityCalculationRequests ");
		}

		List<EligibilityRequestVO> eligRequests = null;
		
		// Built from the data source name, so a data source set through setLocalDatasource is not
		// used here.
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService", SQL_SELECT_ELIGIBILITY_CALC_REQUESTS, EligibilityRequestVO.class);

		try {

			// Arrays.asList gives a fixed-size view of the array. Copying it into an ArrayList
			// gives the caller a list it can add to or remove from.
			eligRequests = new ArrayList<EligibilityRequestVO>(Arrays.asList((EligibilityRequestVO[]) arrayHandler.select(new Object[] {})));

		} catch (DAOException daoException) {
			// handleDAOException builds the exception that is thrown, adding the class name,
			// method name and SQL text for diagnosis.
			throw handleDAOException(daoException, className, "getNewEligibilityCalculationRequests", "Problem occurred in prepared call: "
					+ SQL_SELECT_ELIGIBILITY_CALC_REQUESTS);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getNewEligibilityCalculationRequests ");
		}

		return eligRequests;

	}
	
	/**
	 * Get all the pending plan and employee level calculation request for a conract id.
	 * @param contractId
	 * @param profileId
	 * @return
	 * @throws SystemException
	 */	
	public static Collection<EligibilityRequestVO> getPendingPlanLevelOrEmployeeLevelRequests(int contractId, int profileId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPendingPlanLevelOrEmployeeLevelRequests ");
		}

		List<EligibilityRequestVO> eligRequests = null;
		
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService", 
				SQL_SELECT_PENDING_ELIGIBILITY_CALC_REQUESTS_EMPL_LEVEL, EligibilityRequestVO.class);

		try {

			// contractId and profileId are autoboxed and bound in that order to the two
			// placeholders: the contract filter, then the profile comparison.
			eligRequests = new ArrayList<EligibilityRequestVO>(Arrays.asList((EligibilityRequestVO[]) arrayHandler.select(new Object[] {contractId,profileId})));

		} catch (DAOException daoException) {
			throw handleDAOException(daoException, className, "getPendingPlanLevelOrEmployeeLevelRequests", "Problem occurred in prepared call: "
					+ SQL_SELECT_PENDING_ELIGIBILITY_CALC_REQUESTS_EMPL_LEVEL);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getPendingPlanLevelOrEmployeeLevelRequests ");
		}

		return eligRequests;

	}
	
	/**
	 * Get all plan or employee level pending calculation request for a conract id.
	 * @param contractId
	 * @return
	 * @throws SystemException
	 */
	
	public static Collection<EligibilityRequestVO> getPendingPlanLevelOrEmployeeLevelRequests(int contractId) throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getPendingPlanLevelOrEmployeeLevelRequests ");
		}

		List<EligibilityRequestVO> eligRequests = null;
		
		SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
				"jdbc/customerService", 
				SQL_SELECT_PENDING_ELIGIBILITY_CALC_REQUESTS, EligibilityRequestVO.class);

		try {

			// Only the contract id is bound. Every open request for the contract is returned,
			// whatever its profile.
			eligRequests = new ArrayList<EligibilityRequestVO>(Arrays.asList((EligibilityRequestVO[]) arrayHandler.select(new Object[] {contractId})));

		} catch (DAOException daoException) {
			throw handleDAOException(daoException, className, "getPendingPlanLevelOrEmployeeLevelRequests", "Problem occurred in prepared call: "
					+ SQL_SELECT_PENDING_ELIGIBILITY_CALC_REQUESTS);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getPendingPlanLevelOrEmployeeLevelRequests ");
		}

		return eligRequests;

	}	
	
	/**
	 * Narrower than the general new-request query: status must be 'IN' only and the source channel
	 * must be 'BA'.
	 */
	private static final String SQL_SELECT_ELIGIBILITY_CALC_BATCH_REQUESTS = "SELECT REQUEST_ID as requestId, "
		+ "CONTRACT_ID as contractId, "
		+ "PROFILE_ID as profileId, "
		+ "SOURCE_CHANNEL_CODE as sourceChannelCode, "
		+ " REQUEST_TYPE_CODE as requestTypeCode, "
		+ "RTRIM(MONEY_TYPE_ID) as moneyTypeId, "
		+ "SOURCE_FUNCTION_CODE as sourceFunctionCode, "
		+ "REQUEST_CAUSE_TYPE_CODE as requestTypeCauseCode, "
		+ " LAST_UPDATED_USER_ID_TYPE as userIdType, "
		+ "LAST_UPDATED_USER_ID as userId, "
		+ " LAST_UPDATED_TS as lastUpdatedTime "
		+ "FROM " + "PSW100" + ".ELIGIBILITY_CALC_REQUEST " 
		+ " WHERE REQUEST_STATUS_CODE = 'IN' AND SOURCE_CHANNEL_CODE = 'BA' FOR FETCH ONLY";		


	/**
	 * Unlike getNewEligibilityCalculationRequests, this method honours localDatasource. It
	 * resolves the data source inside the try block before building the handler.
	 */
	public static Collection<EligibilityRequestVO> getNewEligibilityCalculationBatchRequests() throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getNewEligibilityCalculationBatchRequests ");
		}

		List<EligibilityRequestVO> eligRequests = null;

		try {
		    DataSource csdbDataSource = localDatasource != null ? localDatasource :
	            BaseDatabaseDAO.getDataSource("jdbc/customerService");
		    
			SelectBeanArrayQueryHandler arrayHandler = new SelectBeanArrayQueryHandler(
					csdbDataSource, 
					SQL_SELECT_ELIGIBILITY_CALC_BATCH_REQUESTS, EligibilityRequestVO.class);

			eligRequests = new ArrayList<EligibilityRequestVO>(Arrays.asList((EligibilityRequestVO[]) arrayHandler.select(new Object[] {})));

		} catch (DAOException daoException) {
			throw handleDAOException(daoException, className, "getNewEligibilityCalculationBatchRequests", "Problem occurred in prepared call: " + SQL_SELECT_ELIGIBILITY_CALC_BATCH_REQUESTS);
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit -> getNewEligibilityCalculationBatchRequests ");
		}

		return eligRequests;

	}
	
}
