/*
 * Reads one web message row for a contract, either keyed directly by the contract number or, for
 * the TPA type, by the contract's third-party administrator id. getWebMessage gets its connection
 * from getConnectionCSDB, which uses a data source passed to setLocalDatasource in place of the
 * pooled one. When testMode is true, getWebMessage returns a canned message without touching the
 * database. Both SQL builders take the contract number as the first placeholder and the type code
 * as the second.
 */
package com.teldelor.pension.service.contract.dao;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.WebMessage;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

/**
 * This class is the Database Access Object which accesses the Web Message table
 * It provides static methods to retrieve record from Web Message table and Contract
 * table.
 * 
 */
public final class WebMessageDAO extends BaseDatabaseDAO {
	// static variables
	private final static Logger logger = Logger.getLogger(WebMessageDAO.class);
	private final static String CLASS_NAME = WebMessageDAO.class.getName();
	/**
	 * When true, getWebMessage returns the object built by getMockWebMessage and never opens a
	 * connection.
	 */
	private static boolean testMode = false;
	
	// Query Params
	private static final String CONTRACT_CS_TABLE = "CONTRACT_CS";
	private static final String WEB_MESSAGE_TABLE = "WEB_MESSAGE";
	/**
	 * Static, so it is shared by every caller; once set, every later connection comes from it
	 * until null is set again.
	 */
	private static DataSource localDatasource = null;
	
	
	/**
	 * The caller owns the returned connection and must close it, as getWebMessage does in its
	 * finally block.
	 */
	public static Connection getConnectionCSDB() throws SystemException, SQLException {
		Connection con = null;
		if (localDatasource != null){
			con = localDatasource.getConnection();
		}else {
			con = getReadUncommittedConnection(CLASS_NAME, "jdbc/customerService");
		}
		
		return con;
	}
	
	
	public static void setLocalDatasource(DataSource aDataSource) {
		localDatasource = aDataSource;
	}
	
	/**
	 * This static method retrieves the record in WEB_MESSAGE table for the given
	 * contract and webMessageTypeCode. For the TPA type the contract's third party
	 * admin id is used as webMessageId, otherwise the contract number is.
	 * 
	 * @throws SystemException
	 */
	public static WebMessage getWebMessage( int contractNumber, String webMessageTypeCode) throws ApplicationException, SystemException {
		if (logger.isDebugEnabled()){
			logger.debug(">>> inside getWebMessage");
		}
		
		WebMessage webMessage = null;
		
		if (testMode) {
			return getMockWebMessage(contractNumber,webMessageTypeCode);
		}
		
        Connection conn = null;
        PreparedStatement statement = null;
        ResultSet resultSet = null;

		try {
			conn = getConnectionCSDB();
			// The type code is trimmed and compared case-insensitively only to pick the query; the
			// TPA query resolves the message id through the contract's administrator id.
			if ("TPA".equalsIgnoreCase(webMessageTypeCode.trim())){
				statement = conn.prepareStatement(getSelectTpaFirmMessageSQL());
			}else {
				statement = conn.prepareStatement(getSelectContractMessageSQL());
			}
			
			statement.setInt(1, contractNumber);
			// The trimmed code is bound with its case unchanged, so the match against
			// WEB_MESSAGE_TYPE_CD depends on the stored case.
			statement.setString(2, webMessageTypeCode.trim());
	
		
			resultSet = statement.executeQuery();
			// If several rows match, each one overwrites webMessage and the last row wins; when no
			// row matches, null is returned.
			while (resultSet.next()) {
				int messageId = resultSet.getInt("WEB_MESSAGE_ID");
				String messageTypeCode = resultSet.getString("WEB_MESSAGE_TYPE_CD");
				String messageText = resultSet.getString("WEB_MESSAGE_TEXT").trim();
				String messageUrl = resultSet.getString("WEB_MESSAGE_URL").trim();
				
				// Retrieve the WEB_MESSAGE table data and populate the WebMessage value object.
				webMessage = new WebMessage();
				webMessage.setWebMessageId(messageId);
				webMessage.setWebMessageTypeCode(messageTypeCode);
				webMessage.setWebMessageText(messageText);
				webMessage.setWebMessageUrl(messageUrl);
			}
		} catch (SQLException e) {
			// The input values go into the message so the failing lookup can be identified from
			// the log.
			throw new SystemException( e, CLASS_NAME,"getWebMessage",
					"Problem occurred during getWebMessage(). Input parameter are contractNumber " + contractNumber
					+ " type code=" + webMessageTypeCode
			);
		} finally {
			close(statement, conn);
		}
		if (logger.isDebugEnabled()){
			logger.debug("<<< leaving getWebMessage");
		}
		return webMessage;
	}
	
	private final static String getSelectContractMessageSQL() {
		SqlStringBuffer stmt = new SqlStringBuffer();
		stmt.append("SELECT ").append(
				"\tWEB_MESSAGE_ID, ").append(
				"\tWEB_MESSAGE_TYPE_CD,  ").append(
				"\tWEB_MESSAGE_TEXT, ").append(
				"\tWEB_MESSAGE_URL").append(
				" FROM ").append("EZK100.").append(WEB_MESSAGE_TABLE).append(
				" WHERE ").append("  \t\tWEB_MESSAGE_ID = ?").append(
				"  \tAND WEB_MESSAGE_TYPE_CD = ?");		
		return stmt.toString();
	}
	
	/**
	 * Joins WEB_MESSAGE to CONTRACT_CS on the administrator id, so the contract number picks the
	 * firm whose message is returned.
	 */
	private final static String getSelectTpaFirmMessageSQL() {
		SqlStringBuffer stmt = new SqlStringBuffer();
		stmt.append("SELECT ").append(
				"\tA.WEB_MESSAGE_ID, ").append(
				"\tA.WEB_MESSAGE_TYPE_CD, ").append(
				"\tA.WEB_MESSAGE_TEXT, ").append(
				"\tA.WEB_MESSAGE_URL").append(
				" FROM ").append("EZK100.").append(WEB_MESSAGE_TABLE).append(" A, ").append(
				"EZK100.").append(CONTRACT_CS_TABLE).append(" B ").append(
				" WHERE ").append("\t\tB.CONTRACT_ID = ?").append(
				"  \tAND A.WEB_MESSAGE_TYPE_CD = ?").append(
				"  \tAND A.WEB_MESSAGE_ID = B.THIRD_PARTY_ADMIN_ID"	
		);	
		return stmt.toString();
	}
	
	

	/**
	 * This static method gennerates a WebMessage object by input parameter
	 * 
	 * @param contractNumber
	 * @param webMessageTypeCode
	 * @return WebMessage
	 */
	private static WebMessage getMockWebMessage(int contractNumber,
			String webMessageTypeCode) {
		// The mock takes the contract number as its message id and leaves the type code unset; the
		// text is chosen by an untrimmed, case-insensitive "TPA" check.
		WebMessage wm = new WebMessage();
		wm.setWebMessageId(contractNumber);
		
		String psMessage = "This is the test message from the Plan Sponsor.";
		String psUrl = "http://www.google.com";
		String tpaMessage = "This is the test message from the TPA.";
		String tpaUrl = "http://www.yahoo.com";
		
		if ("TPA".equalsIgnoreCase(webMessageTypeCode)) {
			wm.setWebMessageText(tpaMessage);
			wm.setWebMessageUrl(tpaUrl);
		} else {
			wm.setWebMessageText(psMessage);
			wm.setWebMessageUrl(psUrl);			
		}
		return wm;
	}
	
}
