/*
 * Reads a user's messages in one section for the report screens from the customerService data
 * source. Each public method opens one connection and runs a count query and then a row-numbered
 * select, both built by BDMessageReportQuery. It hands the selected rows to
 * retrieveMessagesFromResultSet, which maps them to details objects. Any SQLException is rethrown
 * as SystemException, and the last statement and the connection are closed in the finally block.
 */
package com.teldelor.pension.service.message.report.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.report.valueobject.BDMessageCenterSummary;
import com.teldelor.pension.service.message.report.valueobject.BDMessageReportData;
import com.teldelor.pension.service.message.report.valueobject.BDMessageReportDetails;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.StringUtils;

/**
 * A DAO to access message data for report UI.
 * 
 */
public class BDMessageReportDAO extends BaseDatabaseDAO {

	private static String CLASS_NAME = BDMessageReportDAO.class.getName();

	/**
	 * Builds one page of a user's messages in one section, storing the total count with the page
	 * so the report can page through every result. The criteria must carry a Long userProfileId
	 * and an Integer sectionId filter; a missing one fails when it is unboxed at binding.
	 */
	public static ReportData getMessageReportData(ReportCriteria criteria)
			throws SystemException {

		Connection conn = null;
		PreparedStatement stmt = null;

		Long userProfileId = (Long) criteria.getFilterValue("userProfileId");
		Integer sectionId = (Integer) criteria.getFilterValue("sectionId");

		BDMessageReportData reportData = null;

		try {
			conn = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			// check messages count
			String countSQL = BDMessageReportQuery.getCountSQL();

			// Placeholders are bound in the order they appear in the query text: user profile id
			// first, then section id.
			stmt = conn.prepareStatement(countSQL);
			stmt.setLong(1, userProfileId.longValue());
			stmt.setInt(2, sectionId.intValue());
			ResultSet rs = stmt.executeQuery();

			int count = 0;
			if (rs.next()) {
				count = rs.getInt(1);
			}
			rs.close();
			stmt.close();

			// The page query is skipped when the count is zero, so details is then an empty list
			// rather than null.
			reportData = new BDMessageReportData(criteria, count);

			if (count > 0) {

				// retrieve selected messages.
				stmt = conn.prepareStatement(BDMessageReportQuery.getSelectSQL(criteria));

				stmt.setLong(1, userProfileId.longValue());
				stmt.setInt(2, sectionId.intValue());
				// The third placeholder is the lowest row number kept. With startIndex 31 and a
				// page size of 30, the page holds rows 31 to 60 of the sorted result.
				stmt.setInt(3, criteria.getStartIndex());

				rs = stmt.executeQuery();

				// build details from every row into the list
				List<BDMessageReportDetails> messages = retrieveMessagesFromResultSet(rs);
				
				reportData.setDetails(messages);

			} else {

				reportData.setDetails(new ArrayList(0));
			}

		} catch (SQLException e) {
			throw new SystemException(e, "Fail to get message report");
		} finally {
			close(stmt, conn);
		}
		return reportData;
	}
	
	/**
	 * Get data for landing page: Unread messages count  + top messages
	 */
	public static BDMessageCenterSummary getMessageCenterSummary(long userProfileId,  int sectionId) throws SystemException {

		Connection conn = null;
		PreparedStatement stmt = null;

		// The summary is created before the queries, so the unread count keeps the object's
		// default if the count query returns no row.
		BDMessageCenterSummary summary = new BDMessageCenterSummary();
		
		try {
			conn = getDefaultConnection(CLASS_NAME,
					"jdbc/customerService");

			// check unread messages count
			String countSQL = BDMessageReportQuery.getUnreadMessageCountSQL();

			stmt = conn.prepareStatement(countSQL);
			stmt.setLong(1, userProfileId);
			stmt.setInt(2, sectionId);
			
			ResultSet rs = stmt.executeQuery();

			int count = 0;
			if (rs.next()) {
				count = rs.getInt(1);
				summary.setUnreadMessageCount(count);
			}
			rs.close();
			stmt.close();

			// retrieve top n selected messages.
			stmt = conn.prepareStatement(BDMessageReportQuery.getMCSummarySQL());
			stmt.setLong(1, userProfileId);
			stmt.setInt(2, sectionId);
			// A floor of 0 admits every row number, so the summary query's fixed limit of three
			// yields the three newest messages.
			stmt.setInt(3, 0);

			rs = stmt.executeQuery();

			// build details from every row into the list
			List<BDMessageReportDetails> messages = retrieveMessagesFromResultSet(rs);
			
			summary.setTopMessages(messages);

			return summary;

		} catch (SQLException e) {
			throw new SystemException(e, "Fail to get message report");
		} finally {
			close(stmt, conn);
		}
	}
		
    /**
     * Maps each remaining row to a details object in the order the SQL returned them.
     */
    private static List<BDMessageReportDetails> retrieveMessagesFromResultSet(ResultSet rs) throws SQLException {

    	List<BDMessageReportDetails> messages = new ArrayList<BDMessageReportDetails>();
    	
		while (rs.next()) {
			BDMessageReportDetails m = new BDMessageReportDetails();
			m.setMessageId(rs.getInt("message_id"));
			m.setEffectiveDate(rs.getDate("effective_date"));
		    // getInt returns 0 for a SQL NULL, so wasNull is checked to keep a missing contract as
		    // null instead of contract 0.
		    int contractId = rs.getInt("contract_id");
		    if (rs.wasNull()) {
		        m.setContractId(null);
		    } else {
		        m.setContractId(contractId);
		    }
			m.setContractName(rs.getString("contract_name"));
			// Text fields are trimmed to empty strings and are never null. The URL fields below
			// become null when blank, so callers can test for a link by checking for null.
			m.setShortText(StringUtils.trimToEmpty(rs.getString("short_text")));
			m.setLongText(StringUtils.trimToEmpty(rs.getString("long_text")));
			m.setAdditionalDetails(StringUtils.trimToEmpty(rs.getString("additional_details")));
			m.setRecipientStatus(MessageRecipient.RecipientStatus.get(rs
					.getString("recipient_status")));
			m.setInfoURL(StringUtils.trimToNull(rs.getString("url")));
			m.setInfoURLDescription(StringUtils.trimToNull(rs
					.getString("url_description")));
			// Every message read here is marked FYI, whatever its template.
			m.setMessageActionType(MessageTemplate.MessageActionType.FYI);
			messages.add(m);
		}
		
		return messages;
    }
    
}
