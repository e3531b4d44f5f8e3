/*
 * Reads and writes document requests kept in the DOCUMENT_REQUEST, DOCUMENT_REQUEST_ITEM and
 * DOCUMENT_REQUEST_PARAMETER tables, plus a status history table, all through the
 * "jdbc/customerService" connection obtained from the base class. Each query method runs one of
 * the SELECT strings below and hands its ResultSet to buildDocumentRequestDataFromResultSet. That
 * method folds the one-row-per-item join into one DocumentRequestData per request id.
 * createDocumentRequest draws an id from a sequence and then writes the request, item and history
 * rows on one connection, and updateDocumentRequestStatus follows the same step-by-step pattern
 * for a status change. Parameters are written and read separately, by request id. Every method is
 * static and opens and closes its own connection, so no state is kept between calls.
 */
package com.teldelor.pension.service.document.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.document.valueobject.DocumentRequestData;
import com.teldelor.pension.service.document.valueobject.DocumentRequestDataItem;
import com.teldelor.pension.service.document.valueobject.DocumentRequestParameter;

import java.math.BigDecimal;
import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class DocumentRequestDAO extends BaseDatabaseDAO {
	/**
	 * Passed to getDefaultConnection on every call together with the data source name.
	 */
	private final static String CLASS_NAME = DocumentRequestDAO.class.getName();
	private final static Logger logger = Logger
			.getLogger(DocumentRequestDAO.class);
	
    /**
     * Base query for the lookups by user and by id. It ends inside the WHERE clause, so callers
     * append further AND conditions and their own ORDER BY. The join with P repeats each
     * request/item row once per parameter row. Because DISTINCT applies to the whole select list
     * and no P column is selected, those copies collapse: a request with 2 items and 3 parameters
     * yields 6 joined rows but 2 result rows. The same join means a request with no parameter rows
     * is not returned. VERSION is the request's 'VERSN' parameter value, or a single space when it
     * has none.
     */
    private static final String SQL_SELECT_DOCUMENT_REQUESTS_1 = "" +
            "	SELECT " +
            "		DISTINCT(D.DOCUMENT_REQUEST_ID), " +
            " 	D.USER_PROFILE_ID, " +
            " 	D.PROPOSAL_NO, " +
            " 	D.CONTRACT_ID, " +
            " 	I.DOCUMENT_CATEGORY_CODE, " +
            " 	I.DOCUMENT_TYPE_CODE, " +
            " 	D.DOCUMENT_REQUEST_STATUS_CODE, " +
            "		I.DOCUMENT_REQUEST_ITEM_STATUS_CODE, " +
            "		I.DOCUMENT_REQUEST_ITEM_STATUS_DETAIL, " +
            " 	D.CREATED_TS, " +
            "		D.STATUS_LAST_UPDATED_TS, " +
            "		D.PRODUCT_OFFERING_PLATFORM_CODE AS LINE_OF_BUSINESS, " +
            "		CASE WHEN  EXISTS (SELECT DRP.PARAMETER_VALUE FROM EZK100.DOCUMENT_REQUEST_PARAMETER DRP WHERE " +
			"		DRP.DOCUMENT_REQUEST_ID = P.DOCUMENT_REQUEST_ID " +
			"		AND DRP.PARAMETER_CODE = 'VERSN') " +
			"		THEN (SELECT DRP.PARAMETER_VALUE FROM EZK100.DOCUMENT_REQUEST_PARAMETER DRP " +
			"		WHERE DRP.DOCUMENT_REQUEST_ID = P.DOCUMENT_REQUEST_ID " +
			"		AND DRP.PARAMETER_CODE = 'VERSN') " +
			"		ELSE ' ' " +
			"		END VERSION " +
            " FROM EZK100.DOCUMENT_REQUEST_ITEM I, EZK100.DOCUMENT_REQUEST D, EZK100.DOCUMENT_REQUEST_PARAMETER P " +
            " WHERE " +
			"		D.DOCUMENT_REQUEST_ID = I.DOCUMENT_REQUEST_ID " +
			"	AND D.DOCUMENT_REQUEST_ID = P.DOCUMENT_REQUEST_ID ";
    
	/**
	 * Appended last by getDocumentRequestBySearchCriteria, after all of its dynamic filters.
	 */
	private static final String SQL_ORDER_BY_CREATED_TS = " ORDER BY D.CREATED_TS DESC ";

	/**
	 * Same select and join as SQL_SELECT_DOCUMENT_REQUESTS_1 but complete, with its ordering and a
	 * read-only FOR FETCH ONLY cursor; used unfiltered by getAllDocumentRequests.
	 */
	private final static String SQL_SELECT_DOCUMENT_REQUESTS_COMMON = ""
			+ "	SELECT "
			+ "		DISTINCT(D.DOCUMENT_REQUEST_ID), "
			+ " 	D.USER_PROFILE_ID, "
			+ " 	D.PROPOSAL_NO, "
			+ " 	D.CONTRACT_ID, "
			+ " 	I.DOCUMENT_CATEGORY_CODE, "
			+ " 	I.DOCUMENT_TYPE_CODE, "
			+ " 	D.DOCUMENT_REQUEST_STATUS_CODE, "
			+ "		I.DOCUMENT_REQUEST_ITEM_STATUS_CODE, "
			+ "		I.DOCUMENT_REQUEST_ITEM_STATUS_DETAIL, "
			+ " 	D.CREATED_TS, "
			+ "		D.STATUS_LAST_UPDATED_TS, "
			+ "		D.PRODUCT_OFFERING_PLATFORM_CODE AS LINE_OF_BUSINESS, "
			+ "		CASE WHEN  EXISTS (SELECT DRP.PARAMETER_VALUE FROM EZK100.DOCUMENT_REQUEST_PARAMETER DRP WHERE "
			+ "		DRP.DOCUMENT_REQUEST_ID = P.DOCUMENT_REQUEST_ID "
			+ "		AND DRP.PARAMETER_CODE = 'VERSN') "
			+ "		THEN (SELECT DRP.PARAMETER_VALUE FROM EZK100.DOCUMENT_REQUEST_PARAMETER DRP "
			+ "		WHERE DRP.DOCUMENT_REQUEST_ID = P.DOCUMENT_REQUEST_ID "
			+ "		AND DRP.PARAMETER_CODE = 'VERSN') "
			+ "		ELSE ' ' " 
			+ "		END VERSION "
			+ " FROM EZK100.DOCUMENT_REQUEST_ITEM I, EZK100.DOCUMENT_REQUEST D, EZK100.DOCUMENT_REQUEST_PARAMETER P "
			+ " WHERE " + "		D.DOCUMENT_REQUEST_ID = I.DOCUMENT_REQUEST_ID "
			+ "	AND D.DOCUMENT_REQUEST_ID = P.DOCUMENT_REQUEST_ID "
			+ " ORDER BY D.CREATED_TS DESC " + " FOR FETCH ONLY ";

	/**
	 * Two placeholders: 1 is the user profile id and 2 is the earliest CREATED_TS, which
	 * getDocumentRequestByProfileId binds as today's date string.
	 */
	private static final String SQL_SELECT_DOCUMENT_REQUESTS_BY_USER = SQL_SELECT_DOCUMENT_REQUESTS_1
			+ " AND "
			+ "		USER_PROFILE_ID = ? "
			+ " AND "
			+ "		CREATED_TS >= ? "
			+ " ORDER BY D.CREATED_TS DESC "
			+ " FOR FETCH ONLY ";

	/**
	 * One placeholder for the request id; the result holds the rows of at most one request, one
	 * per item.
	 */
	private static final String SQL_SELECT_DOCUMENT_REQUESTS_BY_REQUEST_ID = SQL_SELECT_DOCUMENT_REQUESTS_1
			+ " AND " + "		D.DOCUMENT_REQUEST_ID = ? "
			+ " ORDER BY D.CREATED_TS DESC " + " FOR FETCH ONLY ";

	/**
	 * Both timestamps come from the database clock, so only six values are bound: id, user
	 * profile, proposal, contract, status and platform code.
	 */
	private static final String SQL_INSERT_DOCUMENT_REQUEST = " INSERT INTO EZK100.DOCUMENT_REQUEST ( "
			+ "		DOCUMENT_REQUEST_ID, "
			+ " 	USER_PROFILE_ID, "
			+ " 	PROPOSAL_NO, "
			+ " 	CONTRACT_ID, "
			+ " 	DOCUMENT_REQUEST_STATUS_CODE, "
			+ " 	CREATED_TS, "
			+ "		STATUS_LAST_UPDATED_TS, "
			+ "     PRODUCT_OFFERING_PLATFORM_CODE) " 
			+ "  VALUES(?, ?, ?, ?, ?, CURRENT TIMESTAMP, CURRENT TIMESTAMP,?) ";

	/**
	 * Five placeholders; the first is the id drawn from the sequence, shared with the parent
	 * request row.
	 */
	private static final String SQL_INSERT_DOCUMENT_REQUEST_ITEM = " INSERT INTO EZK100.DOCUMENT_REQUEST_ITEM ( "
			+ "		DOCUMENT_REQUEST_ID, "
			+ " 	DOCUMENT_CATEGORY_CODE, "
			+ " 	DOCUMENT_TYPE_CODE, "
			+ " 	DOCUMENT_REQUEST_ITEM_STATUS_CODE, "
			+ " 	DOCUMENT_REQUEST_ITEM_STATUS_DETAIL) " 
			+ "  VALUES(?, ?, ?, ?, ?) ";

	/**
	 * Every status change also refreshes STATUS_LAST_UPDATED_TS from the database clock.
	 */
	private static final String SQL_UPDATE_DOCUMENT_REQUEST_STATUS = " UPDATE EZK100.DOCUMENT_REQUEST "
			+ "	SET "
			+ "		DOCUMENT_REQUEST_STATUS_CODE = ?, "
			+ "		STATUS_LAST_UPDATED_TS = CURRENT TIMESTAMP "
			+ " WHERE "
			+ " 	DOCUMENT_REQUEST_ID = ? ";

	/**
	 * Matches by request id only, so every item row of the request gets the same status code.
	 */
	private static final String SQL_UPDATE_DOCUMENT_REQUEST_ITEM_STATUS = " UPDATE EZK100.DOCUMENT_REQUEST_ITEM "
			+ "	SET "
			+ "		DOCUMENT_REQUEST_ITEM_STATUS_CODE = ? "
			+ " WHERE "
			+ " 	DOCUMENT_REQUEST_ID = ? ";

	/**
	 * CREATED_TS is set by the database; the bound values are request id, status code and the
	 * acting user profile id.
	 */
	private static final String SQL_INSERT_DOCUMENT_REQUEST_STATUS_HISTORY = " INSERT INTO EZK100.DOCUMENT_REQUEST_STATUS_HISTORY ( "
			+ "		DOCUMENT_REQUEST_ID, "
			+ " 	CREATED_TS, "
			+ " 	DOCUMENT_REQUEST_STATUS_CODE, "
			+ " 	CREATED_USER_PROFILE_ID) " 
			+ "  VALUES(?, CURRENT TIMESTAMP, ?, ?) ";

	/**
	 * Returns one row with the next sequence value, read with getInt(1).
	 */
	private static final String SQL_GET_NEXT_REQUEST_ID = " VALUES NEXTVAL FOR EZK100.DOCUMENT_REQUEST_ID";

	/**
	 * Lists the parameter codes configured for a document category and type pair.
	 */
	private static final String SQL_SELECT_DOCUMENT_PARAMETERS = " SELECT "
			+ "		PARAMETER_CODE "
			+ "FROM EZK100.DOCUMENT_PARAMETER "
			+ " WHERE "
			+ "		DOCUMENT_CATEGORY_CODE = ? and"
			+ "			DOCUMENT_TYPE_CODE = ? "
			+ " FOR FETCH ONLY ";
	/**
	 * One row per parameter of a request: request id, code, value.
	 */
	private static final String SQL_INSERT_DOCUMENT_REQUEST_PARAMETERS = " INSERT INTO EZK100.DOCUMENT_REQUEST_PARAMETER ("
			+ "		DOCUMENT_REQUEST_ID, "
			+ " 	PARAMETER_CODE, "
			+ " 	PARAMETER_VALUE) "
			+ "  VALUES(?, ?, ?) ";
	
	/**
	 * Reads back the code/value pairs stored with SQL_INSERT_DOCUMENT_REQUEST_PARAMETERS.
	 */
	private static final String SELECT_DOCUMENT_REQUEST_PARAMETERS =
			" SELECT " +
			"		PARAMETER_CODE,PARAMETER_VALUE " +
			" FROM EZK100.DOCUMENT_REQUEST_PARAMETER " +
			" WHERE " +
			"		DOCUMENT_REQUEST_ID = ? " +
			" FOR FETCH ONLY ";
	
	/**
	 * Same text as SQL_SELECT_DOCUMENT_REQUESTS_1, left open after the WHERE so
	 * getDocumentRequestBySearchCriteria can append its filters and SQL_ORDER_BY_CREATED_TS.
	 */
	private static final String SQL_SELECT_DOCUMENT_REQUESTS_BY_SEARCH_CRITERIA = ""
			+ "	SELECT " 
			+ "		DISTINCT(D.DOCUMENT_REQUEST_ID), " 
			+ " 	D.USER_PROFILE_ID, " 
			+ " 	D.PROPOSAL_NO, " 
			+ " 	D.CONTRACT_ID, " 
			+ " 	I.DOCUMENT_CATEGORY_CODE, " 
			+ " 	I.DOCUMENT_TYPE_CODE, " 
			+ " 	D.DOCUMENT_REQUEST_STATUS_CODE, " 
			+ "		I.DOCUMENT_REQUEST_ITEM_STATUS_CODE, "
			+ "		I.DOCUMENT_REQUEST_ITEM_STATUS_DETAIL, " 
			+ " 	D.CREATED_TS, " 
			+ "		D.STATUS_LAST_UPDATED_TS, " 
			+ "		D.PRODUCT_OFFERING_PLATFORM_CODE AS LINE_OF_BUSINESS, "
			+ "		CASE WHEN  EXISTS (SELECT DRP.PARAMETER_VALUE FROM EZK100.DOCUMENT_REQUEST_PARAMETER DRP WHERE "
			+ "		DRP.DOCUMENT_REQUEST_ID = P.DOCUMENT_REQUEST_ID "
			+ "		AND DRP.PARAMETER_CODE = 'VERSN') "
			+ "		THEN (SELECT DRP.PARAMETER_VALUE FROM EZK100.DOCUMENT_REQUEST_PARAMETER DRP "
			+ "		WHERE DRP.DOCUMENT_REQUEST_ID = P.DOCUMENT_REQUEST_ID "
			+ "		AND DRP.PARAMETER_CODE = 'VERSN') "
			+ "		ELSE ' ' " 
			+ "		END VERSION "
			+ " FROM EZK100.DOCUMENT_REQUEST_ITEM I, EZK100.DOCUMENT_REQUEST D, EZK100.DOCUMENT_REQUEST_PARAMETER P "
			+ " WHERE "
			+ "		D.DOCUMENT_REQUEST_ID = I.DOCUMENT_REQUEST_ID "
			+ "	AND D.DOCUMENT_REQUEST_ID = P.DOCUMENT_REQUEST_ID ";
	
	/** Returns a list containing all of the document requests in the data base, newest first.
	 * @return an ArrayList containing the returned document requests
	 * @throws SystemException thrown in the case of any errors
	 */
	public static ArrayList<DocumentRequestData> getAllDocumentRequests() throws SystemException {
		// Runs the complete query with no bound values; the row order set by its ORDER BY is kept
		// by the folding step.
		logger.debug("entry ->  getAllDocumentRequests");
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		ArrayList<DocumentRequestData> requestList = new ArrayList<DocumentRequestData>();
		try {
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			stmt = connection.prepareStatement(SQL_SELECT_DOCUMENT_REQUESTS_COMMON);
			rs = stmt.executeQuery();
			requestList = buildDocumentRequestDataFromResultSet(rs);
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during sql call." + SQL_SELECT_DOCUMENT_REQUESTS_COMMON);
		}finally {
			// Runs on both success and failure, so the connection is given back even when the
			// query throws.
			close(stmt, connection);
		}
		logger.debug("exit <- getAllDocumentRequests");
		return requestList;
	}
	
	/**
	 * Turns joined rows into one DocumentRequestData per DOCUMENT_REQUEST_ID, each holding one
	 * item per row. A LinkedHashMap keeps the order in which ids are first seen, so the query's
	 * ordering survives. For example, rows (7, itemA), (7, itemB), (5, itemC) become request 7
	 * with [A, B] followed by request 5 with [C]. A null ResultSet gives an empty list.
	 */
	private static ArrayList<DocumentRequestData> buildDocumentRequestDataFromResultSet(ResultSet rs) throws SystemException {
		ArrayList<DocumentRequestData> documentRequestsList = new ArrayList<DocumentRequestData>();
		LinkedHashMap<Integer, DocumentRequestData> documentRequestDataMap = new LinkedHashMap<Integer, DocumentRequestData>();
		DocumentRequestData documentRequestData = null;
		DocumentRequestDataItem documentRequestDataItem = null;
		ArrayList<DocumentRequestDataItem> documentRequestDataItems = null;
		Integer requestId = null;
		try {
			if (rs != null) {
				while (rs.next()) {
					// getInt gives 0 for a NULL id; the value is boxed to serve as the map key.
					requestId = rs.getInt("DOCUMENT_REQUEST_ID");
					
					documentRequestData = documentRequestDataMap.get(requestId);
					
					// Only the first row of a request creates the object and its empty item list;
					// later rows of the same id reuse it.
					if (documentRequestData == null){
						documentRequestData = new DocumentRequestData();
						documentRequestData.setDocumentRequestDataItems(new ArrayList<DocumentRequestDataItem>());
						documentRequestDataMap.put(requestId, documentRequestData);
					}
					
					documentRequestDataItems = documentRequestData.getDocumentRequestDataItems();
					
					// Header fields are rewritten on every row of a request. They come from D and
					// so hold the same values on each of its rows. getInt turns a NULL CONTRACT_ID
					// into 0, so a request inserted without a contract reads back with 0.
					documentRequestData.setRequestId(requestId);
					documentRequestData.setProposalNo(rs.getBigDecimal("PROPOSAL_NO"));
					documentRequestData.setUserProfileId(rs.getBigDecimal("USER_PROFILE_ID"));
					documentRequestData.setContractId(rs.getInt("CONTRACT_ID"));
					documentRequestData.setStatus(rs.getString("DOCUMENT_REQUEST_STATUS_CODE"));
					documentRequestData.setCreatedTime(rs.getTimestamp("CREATED_TS"));
					documentRequestData.setStatusLastUpdatedTime(rs.getTimestamp("STATUS_LAST_UPDATED_TS"));
					// Each row adds exactly one item. VERSION and LINE_OF_BUSINESS are
					// request-level values copied onto every item.
					documentRequestDataItem = new DocumentRequestDataItem();
					documentRequestDataItem.setDocumentCategoryCode(rs.getString("DOCUMENT_CATEGORY_CODE"));
					documentRequestDataItem.setDocumentTypeCode(rs.getString("DOCUMENT_TYPE_CODE"));
					documentRequestDataItem.setDocumentRequestItemStatusCode(rs.getString("DOCUMENT_REQUEST_ITEM_STATUS_CODE"));
					documentRequestDataItem.setDocumentRequestItesmStatusDetail(rs.getString("DOCUMENT_REQUEST_ITEM_STATUS_DETAIL"));
					documentRequestDataItem.setVersion(rs.getString("VERSION"));
					documentRequestDataItem.setLineOfBusiness(rs.getString("LINE_OF_BUSINESS"));
					documentRequestDataItems.add(documentRequestDataItem);
				}
				// The copy is taken after the loop, so each request appears once and its item list
				// is complete.
				documentRequestsList = new ArrayList<DocumentRequestData> (documentRequestDataMap.values());
			}
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during sql call." + SQL_SELECT_DOCUMENT_REQUESTS_COMMON);
		}
		return documentRequestsList;
	}
	
	public static ArrayList<DocumentRequestData> getDocumentRequestByProfileId(BigDecimal profileId) throws SystemException {
		// Unlike getDocumentRequestByRequestId's null check, this one is made before any
		// connection is opened.
		logger.debug("entry ->  getDocumentRequestByProfileId");
		if (profileId == null) {
			throw new SystemException(
					"Null value received in the input Parameter --> profileId");
		}
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// java.sql.Date.toString gives today's date in yyyy-mm-dd form in the JVM's default time
		// zone. Binding it as the CREATED_TS lower bound limits the result to requests created
		// from today on, as the database compares them.
		String currentDate = (new Date((new java.util.Date()).getTime())).toString();
		ArrayList<DocumentRequestData> requestList = new ArrayList<DocumentRequestData>();
		try {
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			// The profile id is bound as placeholder 1 and the date string as placeholder 2, in
			// the order they appear in the SQL.
			stmt = connection.prepareStatement(SQL_SELECT_DOCUMENT_REQUESTS_BY_USER);
			stmt.setBigDecimal(1, profileId);
			stmt.setString(2, currentDate);
			rs = stmt.executeQuery();
			requestList = buildDocumentRequestDataFromResultSet(rs);
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during sql call." + SQL_SELECT_DOCUMENT_REQUESTS_BY_USER + "\n"+"Input parameters are: "+" profileId = "+profileId);
		}finally {
			close(stmt, connection);
		}
		logger.debug("exit <- getDocumentRequestByProfileId");
		return requestList;
	}
	
	public static DocumentRequestData getDocumentRequestByRequestId(Integer requestId) throws SystemException {
		logger.debug("entry ->  getDocumentRequestByRequestId");
		if (requestId == null) {
			throw new SystemException(
					"Null value received in the input Parameter --> requestId");
		}
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		DocumentRequestData documentRequestData = null;
		try {
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			stmt = connection.prepareStatement(SQL_SELECT_DOCUMENT_REQUESTS_BY_REQUEST_ID);
			stmt.setInt(1, requestId);
			rs = stmt.executeQuery();
			// If no request has this id, or it has no items or parameter rows, null is returned.
			ArrayList<DocumentRequestData> requestList = buildDocumentRequestDataFromResultSet(rs);
			// The query filters on a single id, so the list holds at most one request and its
			// first element is that request.
			if (!requestList.isEmpty()) {
				documentRequestData = requestList.get(0);
			}
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during sql call." + SQL_SELECT_DOCUMENT_REQUESTS_BY_REQUEST_ID + "\n"+"Input parameters are: "+" profileId = "+requestId);
		}finally {
			close(stmt, connection);
		}
		logger.debug("exit <- getDocumentRequestByRequestId");
		return documentRequestData;
	}

	/**
	 * Writes a new request in four steps on one connection: draw an id from the sequence, insert
	 * the request row, insert each item row, then insert a history row. The order ensures every
	 * child row carries the id just drawn. Each failing step closes the statement and connection
	 * before throwing. Commit behaviour is that of the connection returned by
	 * getDefaultConnection, since the method issues no commit or rollback itself. Returns the id
	 * under which the rows were written.
	 */
	public static Integer createDocumentRequest(DocumentRequestData documentRequestData)
										throws SystemException {
		logger.debug("entry ->  createDocumentRequest");
		if (documentRequestData == null) {
			throw new SystemException(
					"Null value received in the input Parameter --> documentRequestData");
		}
		Connection connection = null;
		PreparedStatement stmt = null;
		// Stays 0 if the sequence query returns no row.
		Integer requestId = 0;
		// Tracks the next placeholder position; it is reset to 1 for each new statement.
		int index = 1;
		//get a connection
		try {
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred while getting connection  for the datasource jdbc/customerService");
		}catch (SystemException e) {
			close(stmt, connection);
			throw new SystemException(e, "Problem occurred while getting connection  for the datasource jdbc/customerService");
		}
		
		//get request id
		try {
			// The id must be known before any insert, because it is the key of the request row and
			// of all of its item and history rows.
			stmt = connection.prepareStatement(SQL_GET_NEXT_REQUEST_ID);
			ResultSet rs = stmt.executeQuery();
			if (rs != null && rs.next()){
				requestId = rs.getInt(1);
			}
		} catch (SQLException e) {
			close(stmt, connection);
			throw new SystemException(e,"Problem occurred during sql call." + SQL_GET_NEXT_REQUEST_ID);
		}
		// Read once so the same value is used for binding and in the error message.
		Integer contractId = documentRequestData.getContractId();
		//insert into request table
		try {
			stmt = connection.prepareStatement(SQL_INSERT_DOCUMENT_REQUEST);
			stmt.setInt(index, requestId);
			index++;
			stmt.setBigDecimal(index, documentRequestData.getUserProfileId());
			index++;
			stmt.setBigDecimal(index, documentRequestData.getProposalNo());
			// setInt takes a primitive, and unboxing a null Integer would throw, so a missing
			// contract id is written as SQL NULL of type INTEGER.
			if (contractId == null){
				index++;
				stmt.setNull(index, java.sql.Types.INTEGER);
			}else {
				index++;
				stmt.setInt(index, contractId);
			}
			// Placeholders 5 and 6 are status and platform code; the two timestamps between them
			// in the column list are filled by CURRENT TIMESTAMP.
			index++;
			stmt.setString(index, documentRequestData.getStatus());
			index++;
			stmt.setString(index, documentRequestData.getLineOfBusiness());
			stmt.executeUpdate();
		} catch (SQLException e) {
			close(stmt, connection);
			throw new SystemException(e,"Problem occurred during insert." + SQL_INSERT_DOCUMENT_REQUEST + ". Parameters are " + " requestId:" + requestId + 
					" userProfileId: " + documentRequestData.getUserProfileId() + " proposalNumber: " + documentRequestData.getProposalNo() + " contractId: " + contractId +
					" status : " + documentRequestData.getStatus() + " LineOfBusiness : " + documentRequestData.getLineOfBusiness());
		}
		//insert into request item table
		try {
			// An empty item list inserts no item rows and the method moves on to the history step.
			ArrayList<DocumentRequestDataItem> documentRequestDataItems = documentRequestData.getDocumentRequestDataItems();
			for (DocumentRequestDataItem documentRequestDataItem : documentRequestDataItems) {
				// Each item gets a newly prepared statement, so the index restarts at 1; stmt is
				// reassigned on every pass.
				index = 1;
				stmt = connection.prepareStatement(SQL_INSERT_DOCUMENT_REQUEST_ITEM);
				stmt.setInt(index, requestId);
				index++;
				stmt.setString(index, documentRequestDataItem.getDocumentCategoryCode());
				index++;
				stmt.setString(index, documentRequestDataItem.getDocumentTypeCode());
				index++;
				stmt.setString(index, documentRequestDataItem.getDocumentRequestItemStatusCode());
				index++;
				stmt.setString(index, documentRequestDataItem.getDocumentRequestItesmStatusDetail());
				stmt.executeUpdate();
			}
		} catch (SQLException e) {
			close(stmt, connection);
			throw new SystemException(e,"Problem occurred during insert." + SQL_INSERT_DOCUMENT_REQUEST_ITEM + ". Parameters are " + " requestId:" + requestId);
		}
		//insert into status history
		try {
			// The history row records the initial status, with the requesting user as
			// CREATED_USER_PROFILE_ID.
			index = 1;
			stmt = connection.prepareStatement(SQL_INSERT_DOCUMENT_REQUEST_STATUS_HISTORY);
			stmt.setInt(index, requestId);
			index++;
			stmt.setString(index, documentRequestData.getStatus());
			index++;
			stmt.setBigDecimal(index, documentRequestData.getUserProfileId());
			stmt.executeUpdate();
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during insert." + SQL_INSERT_DOCUMENT_REQUEST_STATUS_HISTORY + ". Parameters are " 
					+ " requestId:" + requestId
					+ " status:" + documentRequestData.getStatus()
					+ " userprofileId:" + documentRequestData.getUserProfileId());
		}finally {
			// This finally closes on both the success path and a failed history insert; the
			// earlier steps close in their own catch blocks.
			close(stmt, connection);
		}
		
		logger.debug("exit <- createDocumentRequest");
		return requestId;
	}
	/**
	 * Applies documentRequestData's status in three steps on one connection: the request row (with
	 * a new STATUS_LAST_UPDATED_TS), every item row of the request, and a new history row. The
	 * request id and status must be set; getRequestId() is unboxed by setInt. As in
	 * createDocumentRequest, each failing step closes the connection before throwing.
	 */
	public static void updateDocumentRequestStatus(DocumentRequestData documentRequestData) throws SystemException {
		logger.debug("entry ->  updateDocumentRequestStatus");
		if (documentRequestData == null) {
			throw new SystemException(
					"Null value received in the input Parameter --> documentRequestData");
		}
		Connection connection = null;
		PreparedStatement stmt = null;
		int index = 1;
		//get a connection
		try {
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
		} catch (SQLException e) {
			throw new SystemException(e, "Problem occurred while getting connection  for the datasource jdbc/customerService");
		}catch (SystemException e) {
			close(stmt, connection);
			throw new SystemException(e, "Problem occurred while getting connection  for the datasource jdbc/customerService");
		}
		//update request table
		try {
			stmt = connection.prepareStatement(SQL_UPDATE_DOCUMENT_REQUEST_STATUS);
			stmt.setString(index, documentRequestData.getStatus());
			index++;
			// The status is placeholder 1 and the request id placeholder 2, matching the SET and
			// then the WHERE in the SQL.
			stmt.setInt(index, documentRequestData.getRequestId());
			stmt.executeUpdate();
		} catch (SQLException e) {
			close(stmt, connection);
			throw new SystemException(e,"Problem occurred during update." + SQL_UPDATE_DOCUMENT_REQUEST_STATUS + ". Parameters are " + " requestId :" + documentRequestData.getRequestId() + " Status : " + documentRequestData.getStatus());
		}
		//update request item table
		try {
			index = 1;
			stmt = connection.prepareStatement(SQL_UPDATE_DOCUMENT_REQUEST_ITEM_STATUS);
			// Items receive the request-level status code; there is no per-item status here.
			stmt.setString(index, documentRequestData.getStatus());
			index++;
			stmt.setInt(index, documentRequestData.getRequestId());
			stmt.executeUpdate();
		} catch (SQLException e) {
			close(stmt, connection);
			throw new SystemException(e,"Problem occurred during update." + SQL_UPDATE_DOCUMENT_REQUEST_ITEM_STATUS + ". Parameters are " + " requestId :" + documentRequestData.getRequestId() + " Status : " + documentRequestData.getStatus());
		}
		//insert into status history
		try {
			index = 1;
			stmt = connection.prepareStatement(SQL_INSERT_DOCUMENT_REQUEST_STATUS_HISTORY);
			stmt.setInt(index, documentRequestData.getRequestId());
			index++;
			stmt.setString(index, documentRequestData.getStatus());
			index++;
			// The user profile id on the data is recorded as the user who made this status change.
			stmt.setBigDecimal(index, documentRequestData.getUserProfileId());
			stmt.executeUpdate();
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during insert(status update)." + SQL_INSERT_DOCUMENT_REQUEST_STATUS_HISTORY + ". Parameters are " 
					+ " requestId:" + documentRequestData.getRequestId()
					+ " status:" + documentRequestData.getStatus()
					+ " userprofileId:" + documentRequestData.getUserProfileId());
		}finally {
			close(stmt, connection);
		}
		logger.debug("exit <- updateDocumentRequestStatus");
	}
	
	/**
	 * Returns the parameter codes configured for one category and type, in the order the database
	 * returns them (the query has no ORDER BY). Returns an empty list when none are configured.
	 */
	public static ArrayList<String> getDocumentParameters(String documentCategoryCode,String documentTypeCode) 
													throws SystemException {
		logger.debug("entry -> getDocumentParameters");
		Connection conn = null;
		PreparedStatement statement = null;
		ArrayList<String> documentParameters = new ArrayList<String>();
		try {
			int index = 1;
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			statement = conn.prepareStatement(SQL_SELECT_DOCUMENT_PARAMETERS);
			statement.setString(index, documentCategoryCode);
			index++;
			statement.setString(index, documentTypeCode);
			ResultSet rs = statement.executeQuery();
			if (rs != null) {
				while (rs.next()) 
					documentParameters.add(rs.getString("PARAMETER_CODE"));
			}
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during sql call." + SQL_SELECT_DOCUMENT_PARAMETERS + "\n"+"Input parameters are: "+" documentTypeCode = "+documentTypeCode);
		}finally {
			close(statement, conn);
		}
		logger.debug("exit <-getDocumentParameters");
		return documentParameters;
	}

	/**
	 * Inserts one DOCUMENT_REQUEST_PARAMETER row per entry in documentRequestData's parameter
	 * list, all under its request id. That id must already be set, for example to the value
	 * returned by createDocumentRequest, because it is unboxed by setInt. An empty list opens a
	 * connection but inserts nothing.
	 */
	public static void insertDocumentRequestParameters(
											DocumentRequestData documentRequestData) throws SystemException {
		
		logger.debug("entry -> insertDocumentParameters");
		Connection conn = null;
		PreparedStatement statement = null;
		Integer documentRequestId = documentRequestData.getRequestId();
		ArrayList<DocumentRequestParameter> documentRequestParameters = documentRequestData.getDocumentRequestParameters();
		int index = 0;
		try {
			conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			for (DocumentRequestParameter documentRequestParameter : documentRequestParameters) {
				index = 1;
				// A new statement is prepared for every parameter, and the index restarts at 1
				// each time.
				statement = conn.prepareStatement(SQL_INSERT_DOCUMENT_REQUEST_PARAMETERS);
				statement.setInt(index, documentRequestId);
				index++;
				statement.setString(index, documentRequestParameter.getParameterCode());
				index++;
				statement.setString(index, documentRequestParameter.getParameterValue());
				statement.executeUpdate();
			}
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during sql call." + SQL_INSERT_DOCUMENT_REQUEST_PARAMETERS + "\n"+"Input parameters are: "+" requestID = "+documentRequestId);
		}finally {
			close(statement, conn);
		}
		logger.debug("exit <-insertDocumentParameters");
	}
	
	/**
	 * Loads every stored code/value pair for the request id and returns the same object it was
	 * given, with its parameter list replaced. A request with no rows gets an empty list rather
	 * than null.
	 */
	public static DocumentRequestData getDocumentRequestParameters(
			DocumentRequestData documentRequestData) throws SystemException {
		logger.debug("entry ->  getDocumentRequestParameters");
		if (documentRequestData == null || documentRequestData.getRequestId() == null) {
			throw new SystemException(
					"Null value received in the input Parameter --> documentRequestData");
		}
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		DocumentRequestParameter documentRequestParameter = null;
		ArrayList<DocumentRequestParameter> documentRequestParameters = new ArrayList<DocumentRequestParameter>();
		Integer documentRequestId = documentRequestData.getRequestId();
		try {
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			stmt = connection.prepareStatement(SELECT_DOCUMENT_REQUEST_PARAMETERS);
			stmt.setInt(1, documentRequestId);
			rs = stmt.executeQuery();
			if (rs != null){
				while (rs.next()){
					documentRequestParameter = new DocumentRequestParameter(rs.getString("PARAMETER_CODE"), rs.getString("PARAMETER_VALUE"));
					documentRequestParameters.add(documentRequestParameter);
				}
			}
			// Set even when no rows were found, which replaces any list the object already
			// carried.
			documentRequestData.setDocumentRequestParameters(documentRequestParameters);
		} catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during sql call." + SELECT_DOCUMENT_REQUEST_PARAMETERS + "\n"+"Input parameters are: "+" requestId = "+documentRequestId);
		}finally {
			close(stmt, connection);
		}
		logger.debug("exit <- getDocumentRequestParameters");
		return documentRequestData;
		
	}
	
	/**
	 * Builds the WHERE clause from the fields set on requestData. The proposal number is added as
	 * a literal. A date range is added only when both ends are given: the from date is bound as
	 * placeholder 1 and the to date is inlined after moving it one day later. The line of business
	 * becomes an IN list, and a fixed window of the last 130 days is always added. Because of that
	 * window, a range reaching further back still returns only the most recent 130 days.
	 */
	public static ArrayList<DocumentRequestData> getDocumentRequestBySearchCriteria(DocumentRequestData requestData) throws SystemException {
		logger.debug("entry ->  getDocumentRequestBySearchCriteria");
		Connection connection = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		// The to date must match MM/dd/yyyy; SimpleDateFormat is lenient by default, so
		// out-of-range fields roll over instead of failing.
		SimpleDateFormat dateFormat = new SimpleDateFormat("MM/dd/yyyy");
		java.util.Date toDate = null;
		Calendar calendar = Calendar.getInstance();
		ArrayList<DocumentRequestData> requestList = new ArrayList<DocumentRequestData>();
		// bound as a statement parameter when a date range is given
		String searchFromDate = null;
	
		try {
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			StringBuffer searchSql = new StringBuffer(SQL_SELECT_DOCUMENT_REQUESTS_BY_SEARCH_CRITERIA);
			// A non-null BigDecimal always has a non-empty toString, so in effect this checks only
			// for null.
			if (requestData.getProposalNo() != null && StringUtils.isNotEmpty(requestData.getProposalNo().toString())) {
				searchSql.append(" AND PROPOSAL_NO="+requestData.getProposalNo());
			}
			// If only one end of the range is given, no date condition is added at all.
			if (StringUtils.isNotEmpty(requestData.getSearchFromDate()) && StringUtils.isNotEmpty(requestData.getSearchToDate())) {
				// This is the only placeholder the method can add, so the from date is always
				// parameter 1.
				searchSql.append(" AND CREATED_TS BETWEEN ? ");
				searchFromDate = requestData.getSearchFromDate();
				toDate =dateFormat.parse(requestData.getSearchToDate());
				calendar.setTime(toDate);
				// Adding a day makes BETWEEN cover the whole of the requested last day; Calendar
				// carries over month and year ends, so the last day of a month moves to the first
				// of the next.
				calendar.add(Calendar.DAY_OF_MONTH, 1); 
				String searchToDate =dateFormat.format(calendar.getTime()); 
				searchSql.append("AND '"+searchToDate+"'" );
				
			}
			searchSql.append(" AND D.PRODUCT_OFFERING_PLATFORM_CODE IN (");
			// Calling equals on the constant means a null line of business does not throw; "ALL"
			// lists both codes.
			if ("ALL".equals(requestData.getLineOfBusiness())){
				searchSql.append("'GA','MF')");
			}else if ("GA".equals(requestData.getLineOfBusiness())){
				searchSql.append("'GA')");
			}else if ("MF".equals(requestData.getLineOfBusiness())){
				searchSql.append("'MF')");
			}
			// Today's date minus 130 days, in the same MM/dd/yyyy form, becomes a strict lower
			// bound on CREATED_TS.
			java.util.Date rangedate = new java.util.Date(); 
			calendar.setTime(rangedate); 
			calendar.add(Calendar.DAY_OF_MONTH, -130); 
			String searchRangedate =dateFormat.format(calendar.getTime()); 
			searchSql.append(" AND CREATED_TS > '"+searchRangedate+"' ");
			// The ordering must be appended last, because each filter above extends the open WHERE
			// clause.
			searchSql.append(SQL_ORDER_BY_CREATED_TS);
			stmt = connection.prepareStatement(searchSql.toString());
			// searchFromDate is non-null only when the BETWEEN clause was added, so the
			// placeholder is bound exactly when it exists, using the from date as entered.
			if (searchFromDate != null) {
				stmt.setString(1, searchFromDate);
			}
			
			rs = stmt.executeQuery();
			requestList = buildDocumentRequestDataFromResultSet(rs);
		}catch (ParseException e) {
			throw new SystemException(e,"Problem occurred during Date conversion getDocumentRequestBySearchCriteria method." );
		}catch (SQLException e) {
			throw new SystemException(e,"Problem occurred during sql call in getDocumentRequestBySearchCriteria method."  );
		}finally {
			close(stmt, connection);
		}
		logger.debug("exit <- getDocumentRequestBySearchCriteria");
		return requestList;
	}
	
}
