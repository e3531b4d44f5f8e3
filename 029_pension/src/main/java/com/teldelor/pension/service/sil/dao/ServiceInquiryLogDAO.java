package com.teldelor.pension.service.sil.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SelectSingleValueQueryHandler;
import com.pelrofen.dao.jdbc.StoredProcedureHandler;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.sil.valueobject.ServiceInquiryLog;

import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.Types;
import java.util.Iterator;
import java.util.List;

/**
 * 
 * This is a DAO class for ServiceInquiryLog CustServ table
 * 
 */

public class ServiceInquiryLogDAO extends BaseDatabaseDAO {

	private static final String className = ServiceInquiryLogDAO.class.getName();
	
	public static final String APOLLO_DATA_SOURCE_NAME = "jdbc/apollo";
	public final static String APOLLO_SCHEMA_NAME_KEY = "apollo.schema.name";

	public final static String NOT_SENT_STATUS_CODE = "00";

	protected final static String APOLLO_SCHEMA_NAME = System.getProperty(APOLLO_SCHEMA_NAME_KEY);
	/**
	 * The schema name system property must be set and non-empty. If it is missing, the null causes
	 * a NullPointerException while the class loads, and an empty value makes substring throw. For
	 * a value of length n, the first n-1 characters are kept, so an 8-character value yields 7.
	 */
	protected final static String APOLLO_STORED_PROC_SCHEMA_NAME= APOLLO_SCHEMA_NAME.substring(0,APOLLO_SCHEMA_NAME.length()-1);

	private static final String SCHEMA_NAME = "EZK100";
	private static String InsertSILSQL = "CALL "
			+ SCHEMA_NAME
			+ ".INSERT_SERVICE_INQUIRY_LOG (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
	private static String InsertSILCommentSQL = "CALL "
			+ SCHEMA_NAME
			+ ".INSERT_SERVICE_INQUIRY_LOG_COMMENT (?,?,?,?)";
	private static String SELECT_SERVICE_INQUIRY_LOG_BY_STATUS_CODE = "CALL "
			+ SCHEMA_NAME
			+ ".SELECT_SERVICE_INQUIRY_LOG_BY_STATUS_CODE (?)";
	private static String SELECT_SERVICE_INQUIRY_LOG_COMMENT = "CALL "
		+ SCHEMA_NAME
		+ ".SELECT_SERVICE_INQUIRY_LOG_COMMENT (?)";
	private static String UPDATE_SERVICE_INQUIRY_LOG = "CALL "
			+ SCHEMA_NAME
			+ ".UPDATE_SERVICE_INQUIRY_LOG (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";

	private static String LP_SIL = "CALL " + APOLLO_STORED_PROC_SCHEMA_NAME + ".LP_SIL (?,?,?)";
	
	/**
	 * This query names the EZK100 schema directly rather than using SCHEMA_NAME, so both must
	 * change together.
	 */
	private static final String SQL_IS_SIL_NOT_SENT = "SELECT COUNT(*) FROM EZK100.SERVICE_INQUIRY_LOG WHERE SIL_REQUEST_NO = ? AND SIL_STATUS_CODE = ?";

	/**
	 * Check if an SIL is in the SIL log that has not been delivered to APOLLO.
	 * 
	 * @param silRequestNumber The SIL request number.
	 * @return True if an SIL matching the given request number is in the SIL
	 *         log with the not sent status code ('00').
	 **/
	public static boolean isSilNotSent(Integer silRequestNumber) {

		SelectSingleValueQueryHandler qhandler = new SelectSingleValueQueryHandler(
				"jdbc/customerService", SQL_IS_SIL_NOT_SENT, Integer.class);

		try {
			Integer result = (Integer) qhandler.select(new Object[] {
					silRequestNumber, NOT_SENT_STATUS_CODE });

			// COUNT(*) always yields a row, so any count above zero means at least one unsent SIL
			// with this number.
			return result.intValue() != 0;
		} catch (DAOException ex) {
			throw ExceptionHandlerUtility.wrap(ex);
		}
	}

	/**
	 * method to insert an SIL as well as its comments in one call
	 * 
	 * @param sil
	 * @return the generated SIL request number
	 * @throws DAOException
	 */

	public static Integer insertServiceInquiryLogWithComments(
			ServiceInquiryLog sil) throws DAOException {

		//insert SIL first
		Integer silRequestNumber = insertServiceInquiryLog(sil);
		List l = sil.getComments();
		if ( l != null ) {
			Iterator i = sil.getComments().iterator();
			while ( i.hasNext() ) {
				// Comments are inserted in list order, each using the request number returned by
				// the SIL insert above, so the SIL must be inserted first. A null comment list
				// inserts only the SIL.
				ServiceInquiryLog.Comment comment = (ServiceInquiryLog.Comment) i.next(); 
				insertServiceInquiryLogComment( silRequestNumber, comment); 
			}
		}
		return silRequestNumber;

	}

	/**
	 * method to insert an SIL into table.
	 * 
	 * 
	 * @param sil
	 * @return the generated SIL request number
	 * @throws DAOException
	 */

	public static Integer insertServiceInquiryLog(ServiceInquiryLog sil)
			throws DAOException {

		// 17 input types are bound in the order of the values below, and the result is read from
		// parameter 18, the generated request number. Keep the placeholder count, types and values
		// in step when adding a column.
		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", InsertSILSQL,
				new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(
						18, Integer.class) }, new int[] { Types.INTEGER,
						Types.SMALLINT, Types.CHAR, Types.INTEGER,
						Types.CHAR, Types.CHAR, Types.CHAR,
						Types.CHAR, Types.CHAR, Types.CHAR,
						Types.SMALLINT, Types.CHAR, Types.VARCHAR,
						Types.TIMESTAMP, Types.VARCHAR, Types.VARCHAR,
						Types.VARCHAR });

		Object[] objects = handler.execute(new Object[] { 
                sil.getSilNumber(),
				new Short(sil.getSilTypeNumber()),
				sil.getSilInquiryTypeCode(),
				sil.getContractId(),
				sil.getCreatorTypeCode(), 
				sil.getAssigneeTypeCode(),
				sil.getSilPriorityCode(),
				sil.getSilTranTypeCode(), 
				sil.getSilSourceCode(),
				sil.getSilStatusCode(),
				new Short(sil.getTimeSentCount()), 
				sil.getSilErrorTypeCode(),
				sil.getSilErrorText(), sil.getSilErrorTs(),
				sil.getSilErrorParam1(), 
				sil.getSilErrorParam2(), 
				sil.getSilErrorParam3() });

		// Besides being returned, the generated request number is written back onto the passed
		// SIL.
		Integer silRequestNum = (Integer) objects[0];
		sil.setSilRequestNumber(silRequestNum);

		return silRequestNum;
	}

	/**
	 * method to insert an SIL comment into table.
	 * 
	 * 
	 * @param silRequestNum
	 * @param silComment
	 * @throws DAOException
	 */

	public static void insertServiceInquiryLogComment( Integer silRequestNum,
			ServiceInquiryLog.Comment silComment)
			throws DAOException {
	
		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", InsertSILCommentSQL,
				new StoredProcedureHandler.OutputDefinition[] {});

		handler.execute(new Object[] {silRequestNum , new Short(silComment.getItemNumber())  , silComment.getUserId(), silComment.getText() });

	}
	
	/**
	 * Updates a SIL record in SIL table
	 * 
	 * @param silValueObject The SIL value object containing the changes to be
	 *            saved
	 * @throws DAOException Thrown if not exactly one record was updated.
	 */

	public static void updateServiceInquiryLogXA(ServiceInquiryLog silValueObject)
			throws DAOException {
		
		Object[] inputParams = new Object[18];
		inputParams[0] = silValueObject.getSilRequestNumber();
		inputParams[1] = silValueObject.getSilNumber();
		// The primitive short is boxed so it binds as SMALLINT.
		inputParams[2] = new Short(silValueObject.getSilTypeNumber());
		inputParams[3] = silValueObject.getSilInquiryTypeCode();
		inputParams[4] = silValueObject.getContractId();
		inputParams[5] = silValueObject.getCreatorTypeCode();
		inputParams[6] = silValueObject.getAssigneeTypeCode();
		inputParams[7] = silValueObject.getSilPriorityCode();
		inputParams[8] = silValueObject.getSilTranTypeCode();
		inputParams[9] = silValueObject.getSilSourceCode();
		inputParams[10] = silValueObject.getSilStatusCode();
		inputParams[11] = new Short(silValueObject.getTimeSentCount());
		inputParams[12] = silValueObject.getSilErrorTypeCode();
		inputParams[13] = silValueObject.getSilErrorText();
		inputParams[14] = silValueObject.getSilErrorTs();
		inputParams[15] = silValueObject.getSilErrorParam1();
		inputParams[16] = silValueObject.getSilErrorParam2();
		inputParams[17] = silValueObject.getSilErrorParam3();

		// 18 inputs are bound in the order of inputParams, and parameter 19 returns the number of
		// rows updated.
		StoredProcedureHandler handler = new StoredProcedureHandler(
				"jdbc/customerService", UPDATE_SERVICE_INQUIRY_LOG,
				new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.FieldOutputDefinition(
						19, Integer.class) }, new int[] { Types.INTEGER,
						Types.DECIMAL, Types.SMALLINT, Types.CHAR,
						Types.INTEGER, Types.CHAR, Types.CHAR,
						Types.CHAR, Types.CHAR, Types.CHAR,
						Types.CHAR, Types.SMALLINT, Types.CHAR,
						Types.VARCHAR, Types.TIMESTAMP, Types.VARCHAR,
						Types.VARCHAR, Types.VARCHAR });

		Object[] objects = handler.execute(inputParams);

		Integer numberOfRowsUpdated = (Integer) objects[0];
		// Only exactly one updated row counts as success. A null, zero or multi-row count falls
		// through to the exception.
		if (numberOfRowsUpdated != null && numberOfRowsUpdated.intValue() == 1) {
			return;
		}

		throw new DAOException("Unable to update SIL Request No: "
				+ silValueObject.getSilRequestNumber());

	}

	/** columns to use for bean output definition **/
	private static final String[] columnNames = new String[] {
			"silRequestNumber", "silNumber", "silTypeNumber",
			"silInquiryTypeCode", "contractId", "creatorTypeCode",
			"assigneeTypeCode", "silPriorityCode", "silTranTypeCode",
			"silSourceCode", "silStatusCode", "timeSentCount", "createdTs",
			"lastUpdatedTs", "silErrorTypeCode", "silErrorText",
			"silErrorTs", "silErrorParam1", "silErrorParam2", "silErrorParam3",
			"proposalNo", "clientID" };

	/**
	 * Get the SILs with the given status code for uploading to Apollo from the SIL Log table.
	 * 
	 * @param silStatusCode The SIL status code to select by.
	 * @return The requests that need to be sent to APOLLO.
	 * @throws DAOException Thrown if there is an exception accessing the
	 *             database.
	 */
	public static ServiceInquiryLog[] getSILToUploadToApollo(String silStatusCode)
			throws DAOException {

		// Result columns are mapped to bean properties by the order of columnNames. MANY makes the
		// first result an array of ServiceInquiryLog.
		StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
				SELECT_SERVICE_INQUIRY_LOG_BY_STATUS_CODE,
				new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.BeanOutputDefinition(
						ServiceInquiryLog.class, columnNames,
						StoredProcedureHandler.MANY) });

		Object[] results = handler.execute(new Object[] { silStatusCode });

		return (ServiceInquiryLog[]) results[0];
	}

	public static ServiceInquiryLog.Comment[] getSILCommentsToUploadToApollo(
			Integer silRequestNumber) throws DAOException {

		// Column names map the result set onto Comment properties in the order listed.
		StoredProcedureHandler handler = new StoredProcedureHandler("jdbc/customerService",
				SELECT_SERVICE_INQUIRY_LOG_COMMENT,
				new StoredProcedureHandler.OutputDefinition[] { new StoredProcedureHandler.BeanOutputDefinition(
						ServiceInquiryLog.Comment.class,
						new String[]{"silRequestNumber", "itemNumber", "userId", "silCommentTs", "text"},
						StoredProcedureHandler.MANY) });

		Object[] results = handler.execute(new Object[] { silRequestNumber });

		return (ServiceInquiryLog.Comment[]) results[0];
	}

	/**
	 * Create the SIL on the Apollo system
	 * 
	 * @param inputParm The input parameter passed to the SIL creation stored procedure
	 * @return String[2], where the [0] element contains the first output
	 *         parameter and the [1] element contains the second output parameter
	 * @throws DAOException Thrown if there is an exception running the SIL
	 *             creation stored procedure against the Apollo database
	 */
	public static String[] createSILOnApollo(String inputParm) throws DAOException {
		
		// Element 0 receives output parameter 1 and element 1 receives output parameter 3. The
		// caller's input is bound to parameter 2.
		String[] returnValue = new String[2];
		Connection conn = null;
		CallableStatement statement = null;
		try {
			conn = getDefaultConnection(className, APOLLO_DATA_SOURCE_NAME);
			statement = conn.prepareCall(LP_SIL);
			statement.registerOutParameter(1, java.sql.Types.VARCHAR);
			statement.setString(2, inputParm);
			statement.registerOutParameter(3, java.sql.Types.VARCHAR);
			statement.execute();
			returnValue[0] = statement.getString(1);
			returnValue[1] = statement.getString(3);
		}
		catch (Exception e) {
			// Every failure, including connection lookup and SQL errors, is rethrown as
			// DAOException.
			throw new DAOException(e);
		}
		finally {
			// This runs on success and failure alike, even when the statement or connection was
			// never created.
			close(statement, conn);
		}
		
		return returnValue;
	}
}
