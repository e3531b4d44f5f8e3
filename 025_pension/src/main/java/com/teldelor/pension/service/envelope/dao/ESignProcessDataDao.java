/*
 * Reads e-signature requests and their recipients from two parallel table sets, and writes back
 * the outcome of sending each request. The first set is ESIGN_REQUEST with DPR_ESIGN_RECIPIENT;
 * the second is the ML321 request and recipient tables. Request rows supply the contract id that
 * the recipient queries filter on, and the request id that the update statements key on. Every
 * method runs on the single Connection given to the constructor, and none opens or commits one, so
 * transaction control stays with the caller. SQL failures are logged with contract and request id
 * and rethrown as EnvelopeDataRetrievalFailureException.
 */
package com.teldelor.pension.service.envelope.dao;

import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.dao.SelectStatement;
import com.teldelor.pension.service.dao.SqlStatement;
import com.teldelor.pension.service.envelope.util.EsignServiceConstant;
import com.teldelor.pension.service.envelope.valueobject.ESignRequestData;
import com.teldelor.pension.service.envelope.valueobject.RecipientVO;
import com.teldelor.pension.service.exception.EnvelopeDataRetrievalFailureException;

import java.sql.Connection;
import java.sql.Date;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * Its only state is one caller-supplied Connection, so one instance serves exactly one connection.
 */
public class ESignProcessDataDao extends BaseDatabaseDAO {

	private static final Logger logger = Logger.getLogger(ESignProcessDataDao.class);
	/**
	 * Each method copies this into a local variable of the same name through getConnection.
	 */
	private Connection connection;
	/**
	 * The connection is kept as given. A null here surfaces as a NullPointerException on the first
	 * prepareStatement call, which the SQLException handlers do not catch.
	 */
	public ESignProcessDataDao(final Connection conn) {
		this.connection = conn;
	}

	/**
	 * Holds the column names and statements for both table sets. The DPR and ML321 SELECTs return
	 * the same column names apart from the request id, so the same COL_ constants read either
	 * result.
	 */
	public static interface SQL {
		public static final String COL_ESIGN_REQUEST_CONTRACT_ID = "CONTRACT_ID";
		public static final String COL_ESIGN_REQUEST_REQUEST_TYPE_CODE = "REQUEST_TYPE_CODE";
		public static final String COL_ESIGN_REQUEST_REQUEST_STATUS_CODE = "REQUEST_STATUS_CODE";
		public static final String COL_ESIGN_REQUEST_ESIGN_REQUEST_ID = "ESIGN_REQUEST_ID";
		/**
		 * Only the ML321 request table names its key this way, and the ML321 update statement
		 * filters on it as well.
		 */
		public static final String COL_ML321_ESIGN_REQUEST_ESIGN_REQUEST_ID = "ML321_ESIGN_REQUEST_ID";
		/**
		 * Read through ResultSet.getDate and stored as the offer date.
		 */
		public static final String COL_ESIGN_REQUEST_OFFER_YEAR = "OFFER_YEAR";
		public static final String COL_ESIGN_REQUEST_OFFER_VERSION = "OFFER_VERSION_NO";
		public static final String COL_ESIGN_REQUEST_OFFER_PROGRAM_CODE = "OFFER_PROGRAM_CODE"; 
		public static final String COL_RECIPIENT_EMAIL_ADDRESS_TEXT = "RECIPIENT_EMAIL_ADDRESS_TEXT";
		public static final String COL_RECIPIENT_FIRST_NAME = "RECIPIENT_FIRST_NAME";
		public static final String COL_RECIPIENT_LAST_NAME = "RECIPIENT_LAST_NAME";
		public static final String COL_ACCESS_CODE = "ACCESS_CODE";


		//DPR QUERIES
		public static final SelectStatement SQL_SELECT_ESIGN_REQUEST = new SelectStatement("SELECT ESIGN_REQUEST_ID, CONTRACT_ID, OFFER_YEAR, OFFER_VERSION_NO, OFFER_PROGRAM_CODE, "
				+ "REQUEST_TYPE_CODE,REQUEST_STATUS_CODE "
				+ "FROM PSW100.ESIGN_REQUEST "
				+ "WHERE REQUEST_STATUS_CODE = ? " + " ");

		// ML321 QUERIES
		public static final SelectStatement SQL_SELECT_ML321_ESIGN_REQUEST = new SelectStatement("SELECT ML321_ESIGN_REQUEST_ID, CONTRACT_ID, OFFER_YEAR, OFFER_VERSION_NO, OFFER_PROGRAM_CODE, "
				+ "REQUEST_TYPE_CODE,REQUEST_STATUS_CODE "
				+ "FROM PSW100.ML321_ESIGN_REQUEST "
				+ "WHERE REQUEST_STATUS_CODE = ? " + " ");


		/**
		 * Its parameters in order are request status code, tracking id, e-sign status code, e-sign
		 * change timestamp, error text and request id. Both row timestamps are set by the database
		 * to CURRENT TIMESTAMP.
		 */
		public static final SqlStatement SQL_UPDATE_ESIGN_REQUEST_STATUS = new SqlStatement(
				"UPDATE PSW100.ESIGN_REQUEST SET  "
						+ "REQUEST_STATUS_CODE = ? ,"
						+ "TRACKING_ID = ?, "
						+ "ESIGN_STATUS_CODE = ?, "
						+ "ESIGN_STATUS_LAST_CHANGED_TS = ?, "
						+ "ESIGN_ERROR_TEXT = ?, "
						+ "LAST_CHANGED_TS = CURRENT TIMESTAMP, "
						+ "STATUS_LAST_CHANGED_TS = CURRENT TIMESTAMP "
						+ "WHERE ESIGN_REQUEST_ID = ? ");

		/**
		 * Takes the same six parameters in the same order as the DPR update, so one binding
		 * sequence serves both. It is keyed by the ML321 request id.
		 */
		public static final SqlStatement SQL_UPDATE_ML321_ESIGN_REQUEST_STATUS = new SqlStatement(
				"UPDATE PSW100. ML321_ESIGN_REQUEST SET  "
						+ "REQUEST_STATUS_CODE = ? ,"
						+ "TRACKING_ID = ?, "
						+ "ESIGN_STATUS_CODE = ?, "
						+ "ESIGN_STATUS_LAST_CHANGED_TS = ?, "
						+ "ESIGN_ERROR_TEXT = ?, "
						+ "LAST_CHANGED_TS = CURRENT TIMESTAMP, "
						+ "STATUS_LAST_CHANGED_TS = CURRENT TIMESTAMP "
						+ "WHERE ML321_ESIGN_REQUEST_ID = ? ");

		// DPR QUERIES
		public static final SqlStatement SQL_SELECT_ESIGN_RECIPIENTS = new SqlStatement("SELECT CONTRACT_ID,RECIPIENT_FIRST_NAME, RECIPIENT_LAST_NAME, "
				+ "RECIPIENT_EMAIL_ADDRESS_TEXT, ACCESS_CODE "
				+ "FROM PSW100.DPR_ESIGN_RECIPIENT "
				+ "WHERE CONTRACT_ID = ? " + " ");

		// ML321QUERIES
		public static final SqlStatement SQL_SELECT_ML321_ESIGN_RECIPIENTS = new SqlStatement("SELECT CONTRACT_ID, RECIPIENT_FIRST_NAME, RECIPIENT_LAST_NAME, RECIPIENT_EMAIL_ADDRESS_TEXT, ACCESS_CODE, "
				+ "BROKER_FIRST_NAME1, BROKER_LAST_NAME1, BROKER_EMAIL1, "
				+ "BROKER_FIRST_NAME2, BROKER_LAST_NAME2, BROKER_EMAIL2, "
				+ "BROKER_FIRST_NAME3, BROKER_LAST_NAME3, BROKER_EMAIL3, "
				+ "BROKER_FIRST_NAME4, BROKER_LAST_NAME4, BROKER_EMAIL4, "
				+ "BROKER_FIRST_NAME5, BROKER_LAST_NAME5, BROKER_EMAIL5 "
				+ "FROM PSW100.ML321_ESIGN_RECIPIENT "
				+ "WHERE CONTRACT_ID = ? " + " ");

	}

	/**
	 * Writes the send outcome for one DPR request row and returns true when the UPDATE changed at
	 * least one row. False means no row carries that request id. Request type and request status
	 * must be non-null, since their codes are read without a check.
	 */
	public boolean updateESignRequestStatus(ESignRequestData eSignRequestData)
			throws EnvelopeDataRetrievalFailureException {
		logger.debug("Entry - > updateESignRequestStatus");
		// Read before the try so the failure log can name the project type.
		String requestType =  eSignRequestData.getRequestType().getCode();
		boolean returnCode = false;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		int updateStatusCount = 0;
		try {
			// The connection is borrowed from the field, not opened here.
			connection = getConnection();
			preparedStatement = connection.prepareStatement(SQL.SQL_UPDATE_ESIGN_REQUEST_STATUS.getSql());

			preparedStatement.setString(1, eSignRequestData.getRequestStatus().getCode());
			preparedStatement.setString(2, eSignRequestData.getTrackingId());
			preparedStatement.setString(3, eSignRequestData.geteSignStatusCode());

			// A missing e-sign change time is stored as NULL. Otherwise it is bound as a
			// java.sql.Timestamp built from the same epoch milliseconds.
			if (eSignRequestData.geteSignLastChangedTimeStamp()!=null) {
				preparedStatement.setTimestamp(4, new java.sql.Timestamp(eSignRequestData.geteSignLastChangedTimeStamp().getTime()));
			} else {
				// setDate with a null value binds SQL NULL to the timestamp parameter.
				preparedStatement.setDate(4, null);
			}

			String errorText = eSignRequestData.getErrorText();
			// Error text over 1024 characters is cut by substring(0, 1023) to its first 1023
			// characters. For example, a 2000-character message is stored as 1023 characters,
			// while text of exactly 1024 is kept whole.
			if (errorText != null && errorText.length() > 1024)
				errorText = errorText.substring(0, 1023);

			preparedStatement.setString(5, errorText);
			// The request id is the WHERE key. getESignRequest fills it from ESIGN_REQUEST_ID.
			preparedStatement.setInt(6, eSignRequestData.getRequestId());

			updateStatusCount = preparedStatement.executeUpdate();
			if (updateStatusCount >0)
				returnCode = true;

		} catch (SQLException exception) {
			// The SQLException goes only to the log; the thrown exception carries a fixed message.
			logger.error("PROJECT: "+requestType+": SEND_ENVELOPE: Contract:  " + eSignRequestData.getContractId()
					+ ": Request Id:" + eSignRequestData.getRequestId() + "  :::", exception);
			throw new EnvelopeDataRetrievalFailureException("SQl Exception Occurred");
		} finally {
			// The connection is not passed to close, so it remains the caller's to manage.
			close(preparedStatement, null);
		}

		logger.debug("Exit - > updateESignRequestStatus");
		return returnCode;
	}

	/**
	 * Lists every DPR request row whose REQUEST_STATUS_CODE equals the given status's code, one
	 * ESignRequestData per row. An empty list means no row matched.
	 */
	public List<ESignRequestData> getESignRequest(EsignServiceConstant.ESignServiceRequestStatus esignRequestStatus)
			throws EnvelopeDataRetrievalFailureException 
	{
		List<ESignRequestData> eSignRequestDataList = new ArrayList<ESignRequestData>();
		logger.debug("Entry - > getESignRequest");
		Connection connection =null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			connection = getConnection();
			preparedStatement = connection
					.prepareStatement(SQL.SQL_SELECT_ESIGN_REQUEST
							.getSql());
			preparedStatement.setString(1, esignRequestStatus.getCode());
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				ESignRequestData eSignRequestData = null;
				while (resultSet.next()) {
					eSignRequestData = new ESignRequestData();
					eSignRequestData.setContractId(resultSet
							.getInt(SQL.COL_ESIGN_REQUEST_CONTRACT_ID));
					eSignRequestData.setRequestId(resultSet
							.getInt(SQL.COL_ESIGN_REQUEST_ESIGN_REQUEST_ID)); 
					// The type code goes to fromString untrimmed, unlike the ML321 path, which
					// trims it first.
					String requestType = resultSet.getString(SQL.COL_ESIGN_REQUEST_REQUEST_TYPE_CODE);
					eSignRequestData.setRequestType(EsignServiceConstant.ESignServiceRequestType.fromString(requestType));
					// Status is taken from the argument rather than the row, since the WHERE
					// clause makes them equal.
					eSignRequestData.setRequestStatus(esignRequestStatus);
					eSignRequestData.setOfferVersion(resultSet
							.getString(SQL.COL_ESIGN_REQUEST_OFFER_VERSION));
					// OFFER_YEAR is read with getDate and kept as the offer date.
					eSignRequestData.setOfferDate(resultSet
							.getDate(SQL.COL_ESIGN_REQUEST_OFFER_YEAR));
					eSignRequestData.setProgramCode(resultSet
							.getString(SQL.COL_ESIGN_REQUEST_OFFER_PROGRAM_CODE));
					eSignRequestDataList.add(eSignRequestData);
				}
			}
		} catch (SQLException exception) {
			exception.printStackTrace();
			// Logged under a fixed DPRLTR project tag, because no request type is known at this
			// point.
			logger.error("PROJECT: DPRLTR: SEND_ENVELOPE: Exception Occurred", exception);
			throw new EnvelopeDataRetrievalFailureException("SQL Exception Occurred");
		} finally {
			close(preparedStatement, null);
		}
		logger.debug("Exit - > getESignRequest");
		return eSignRequestDataList;
	}

	/**
	 * Loads the signers for the request's contract from DPR_ESIGN_RECIPIENT, and every row becomes
	 * a SIGNERS recipient. Email, first name and last name must be non-null in each row, since
	 * each is trimmed directly.
	 */
	public List<RecipientVO> getEsignRecipients(ESignRequestData eSignRequestData)
			throws EnvelopeDataRetrievalFailureException {
		List<RecipientVO> receipentList = new ArrayList<RecipientVO>();
		logger.debug("Entry - > getEsignRecipients");
		String requestType =  eSignRequestData.getRequestType().getCode();
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			connection = getConnection();
			preparedStatement = connection
					.prepareStatement(SQL.SQL_SELECT_ESIGN_RECIPIENTS
							.getSql());
			// The contract id is the only filter, so all signers on the contract are returned
			// whichever request asked for them.
			preparedStatement.setInt(1, eSignRequestData.getContractId());
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				RecipientVO recipientVo = null;
				while (resultSet.next()) {
					recipientVo = new RecipientVO();
					recipientVo.setEmail(resultSet.getString(SQL.COL_RECIPIENT_EMAIL_ADDRESS_TEXT).trim());
					recipientVo.setFirstName(resultSet.getString(SQL.COL_RECIPIENT_FIRST_NAME).trim());
					recipientVo.setLastName(resultSet.getString(SQL.COL_RECIPIENT_LAST_NAME).trim());
					// Taken from the request, which equals the row's CONTRACT_ID under the WHERE
					// clause.
					recipientVo.setContractId(eSignRequestData.getContractId());
					// getInt yields 0 when ACCESS_CODE is SQL NULL.
					recipientVo.setAccessCode(resultSet.getInt(SQL.COL_ACCESS_CODE)); 
					recipientVo.setReceipentType(EsignServiceConstant.ESignReceipentType.SIGNERS);  
					receipentList.add(recipientVo);
				} 
			}

		} catch (SQLException exception) {
			logger.error("PROJECT: "+requestType+": SEND_ENVELOPE: Contract:  " + eSignRequestData.getContractId()
					+ ": Request Id:" + eSignRequestData.getRequestId() + "  :::", exception);
			throw new EnvelopeDataRetrievalFailureException("SQl Exception Occurred");
		}
		finally {
			close(preparedStatement, null);
		}
		logger.debug("Exit - > getEsignRecipients");
		return receipentList;
	}

	/**
	 * Returns the constructor's connection; every query method obtains its connection through
	 * here.
	 */
	public Connection getConnection() {
		return connection;
	}

	// ML321-PART
	public boolean updateML321ESignRequestStatus(ESignRequestData eSignRequestData)
			throws EnvelopeDataRetrievalFailureException {
		// Mirrors updateESignRequestStatus with the ML321 statement and the same binding and
		// truncation rules. Its log lines reuse the DPR method name, so entries from both paths
		// read alike.
		logger.debug("Entry - > updateESignRequestStatus");
		String requestType =  eSignRequestData.getRequestType().getCode();
		boolean returnCode = false;
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		int updateStatusCount = 0;
		try {
			connection = getConnection();
			preparedStatement = connection.prepareStatement(SQL.SQL_UPDATE_ML321_ESIGN_REQUEST_STATUS.getSql());

			preparedStatement.setString(1, eSignRequestData.getRequestStatus().getCode());
			preparedStatement.setString(2, eSignRequestData.getTrackingId());
			preparedStatement.setString(3, eSignRequestData.geteSignStatusCode());

			// A missing e-sign change time is handled as in the DPR update: stored as NULL,
			// otherwise bound as a Timestamp.
			if (eSignRequestData.geteSignLastChangedTimeStamp()!=null) {
				preparedStatement.setTimestamp(4, new java.sql.Timestamp(eSignRequestData.geteSignLastChangedTimeStamp().getTime()));
			} else {
				preparedStatement.setDate(4, null);
			}
			
			String errorText = eSignRequestData.getErrorText();
			// Same 1024/1023 truncation as the DPR update.
			if (errorText != null && errorText.length() > 1024)
				errorText = errorText.substring(0, 1023);

			preparedStatement.setString(5, errorText);
			preparedStatement.setInt(6, eSignRequestData.getRequestId());

			updateStatusCount = preparedStatement.executeUpdate();
			if (updateStatusCount >0)
				returnCode = true;

		} catch (SQLException exception) {
			logger.error("PROJECT: "+requestType+": SEND_ENVELOPE: Contract:  " + eSignRequestData.getContractId()
					+ ": Request Id:" + eSignRequestData.getRequestId() + "  :::", exception);
			throw new EnvelopeDataRetrievalFailureException("SQl Exception Occurred");
		} finally {
			close(preparedStatement, null);
		}

		logger.debug("Exit - > updateESignRequestStatus");
		return returnCode;
	}

	/**
	 * Works like getESignRequest against the ML321 request table, except that the request id comes
	 * from ML321_ESIGN_REQUEST_ID.
	 */
	public List<ESignRequestData> getML321ESignRequest(EsignServiceConstant.ESignServiceRequestStatus esignRequestStatus)
			throws EnvelopeDataRetrievalFailureException
	{
		List<ESignRequestData> eSignRequestDataList = new ArrayList<ESignRequestData>();
		logger.debug("Entry - > getESignRequest");
		Connection connection =null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			connection = getConnection();
			preparedStatement = connection
					.prepareStatement(SQL.SQL_SELECT_ML321_ESIGN_REQUEST
							.getSql());
			preparedStatement.setString(1, esignRequestStatus.getCode());
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				ESignRequestData eSignRequestData = null;
				while (resultSet.next()) {
					eSignRequestData = new ESignRequestData();
					eSignRequestData.setContractId(resultSet
							.getInt(SQL.COL_ESIGN_REQUEST_CONTRACT_ID));
					eSignRequestData.setRequestId(resultSet
							.getInt(SQL.COL_ML321_ESIGN_REQUEST_ESIGN_REQUEST_ID));
					// Trimmed before lookup, so padding in a fixed-width type code does not reach
					// fromString. A NULL type code would fail at trim.
					String requestType = resultSet.getString(SQL.COL_ESIGN_REQUEST_REQUEST_TYPE_CODE).trim();
					eSignRequestData.setRequestType(EsignServiceConstant.ESignServiceRequestType.fromString(requestType));
					eSignRequestData.setRequestStatus(esignRequestStatus);
					eSignRequestData.setOfferVersion(resultSet
							.getString(SQL.COL_ESIGN_REQUEST_OFFER_VERSION));
					eSignRequestData.setOfferDate(resultSet
							.getDate(SQL.COL_ESIGN_REQUEST_OFFER_YEAR));
					eSignRequestData.setProgramCode(resultSet
							.getString(SQL.COL_ESIGN_REQUEST_OFFER_PROGRAM_CODE));
					eSignRequestDataList.add(eSignRequestData);
				}
			}
		} catch (SQLException exception) {
			logger.error("PROJECT: DPRLTR: SEND_ENVELOPE: Exception Occurred", exception);
			throw new EnvelopeDataRetrievalFailureException("SQL Exception Occurred");
		} finally {
			close(preparedStatement, null);
		}
		logger.debug("Exit - > getESignRequest");
		return eSignRequestDataList;
	}

	/**
	 * Loads the ML321 signer and up to five broker carbon copies for each row. Each row adds the
	 * signer first, then each filled broker slot in slot order. For example, a row with brokers in
	 * slots 1 and 4 yields the signer, broker 1 as recipient 2 and broker 4 as recipient 3.
	 */
	public List<RecipientVO> getML321EsignRecipients(ESignRequestData eSignRequestData)
			throws EnvelopeDataRetrievalFailureException {
		List<RecipientVO> receipentList = new ArrayList<RecipientVO>();
		logger.debug("Entry - > getEsignRecipients");
		String requestType =  eSignRequestData.getRequestType().getCode();
		Connection connection = null;
		PreparedStatement preparedStatement = null;
		ResultSet resultSet = null;
		try {
			connection = getConnection();
			preparedStatement = connection
					.prepareStatement(SQL.SQL_SELECT_ML321_ESIGN_RECIPIENTS
							.getSql());
			preparedStatement.setInt(1, eSignRequestData.getContractId());
			resultSet = preparedStatement.executeQuery();
			if (resultSet != null) {
				RecipientVO recipientVo = null;
				while (resultSet.next()) {
					recipientVo = new RecipientVO();
					recipientVo.setEmail(resultSet.getString(SQL.COL_RECIPIENT_EMAIL_ADDRESS_TEXT).trim());
					recipientVo.setFirstName(resultSet.getString(SQL.COL_RECIPIENT_FIRST_NAME).trim());
					recipientVo.setLastName(resultSet.getString(SQL.COL_RECIPIENT_LAST_NAME).trim());
					recipientVo.setContractId(eSignRequestData.getContractId());
					recipientVo.setAccessCode(resultSet.getInt(SQL.COL_ACCESS_CODE));
					recipientVo.setReceipentType(EsignServiceConstant.ESignReceipentType.SIGNERS);
					logger.error(recipientVo.toString());
					receipentList.add(recipientVo);

					// broker columns 1..5 become carbon-copy recipients, numbered from 2
					Integer contractId = eSignRequestData.getContractId();
					// These counters are reset for each result row, so numbering restarts at 2
					// when a contract has several rows.
					int index = 1;
					int recipientId = 2;
					// Matches the five BROKER_ column groups selected by
					// SQL_SELECT_ML321_ESIGN_RECIPIENTS. Raising it needs matching columns in that
					// query.
					int brokerCount = 5;
					while (index <= brokerCount) {
						// The recipientVo variable is reused here. A null result means the slot is
						// empty, and it is skipped without using up a recipient id.
						recipientVo = getBrokerRecipientVO(resultSet, index, contractId);
						if (recipientVo != null) {
							// The signer added above gets no recipient id here; only brokers are
							// numbered.
							recipientVo.setRecipientId(recipientId);
							recipientId++;
							logger.error(recipientVo.toString());
							receipentList.add(recipientVo);
						} 
						index++;
					} 

				}
			}
		} catch (SQLException exception) {

			logger.error("PROJECT: "+requestType+": SEND_ENVELOPE: Contract:  " + eSignRequestData.getContractId()
					+ ": Request Id:" + eSignRequestData.getRequestId() + "  :::", exception);
			throw new EnvelopeDataRetrievalFailureException("SQl Exception Occurred");
		}
		finally {
			close(preparedStatement, null);
		}
		logger.debug("Exit - > getEsignRecipients");
		return receipentList;

	}


	/**
	 * Builds a CARBON_COPIES recipient from the broker columns for one slot, or returns null when
	 * that slot's email is NULL, blank or the literal text (null). Column names are formed by
	 * appending the index, so index 3 reads BROKER_EMAIL3, BROKER_FIRST_NAME3 and
	 * BROKER_LAST_NAME3.
	 */
	private RecipientVO getBrokerRecipientVO(ResultSet resultSet, int index, Integer contractId) throws SQLException {
		RecipientVO recipientVo;
		String BROKER_EMAIL = "BROKER_EMAIL"+index;
		String BROKER_FIRST_NAME = "BROKER_FIRST_NAME"+index;
		String BROKER_LAST_NAME = "BROKER_LAST_NAME"+index;
		String brokerEmail = resultSet.getString(BROKER_EMAIL);
		// The email alone decides whether the slot counts. The names are then trimmed directly, so
		// a filled email with a NULL name column raises NullPointerException.
		if(brokerEmail!=null && !brokerEmail.trim().isEmpty() && !brokerEmail.trim().equals("(null)")){
			recipientVo = new RecipientVO();
			recipientVo.setEmail(brokerEmail.trim());
			recipientVo.setFirstName(resultSet.getString(BROKER_FIRST_NAME).trim());
			recipientVo.setLastName(resultSet.getString(BROKER_LAST_NAME).trim());
			recipientVo.setContractId(contractId);
			// Each broker gets the same ACCESS_CODE as the signer on that row.
			recipientVo.setAccessCode(resultSet.getInt(SQL.COL_ACCESS_CODE)); 
			recipientVo.setReceipentType(EsignServiceConstant.ESignReceipentType.CARBON_COPIES);  
		}else{
			return null;
		}
		return recipientVo;
	}

}
