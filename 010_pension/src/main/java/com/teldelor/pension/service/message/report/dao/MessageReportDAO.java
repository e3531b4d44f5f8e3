/*
 * Loads message report data and message recipients for a contract from the jdbc/customerService
 * data source. getMessageReportData checks the criteria and hands query building to
 * MessageReportQuery. It then asks that query for the total row count and the detail rows over one
 * connection. getRecipients runs two queries on one connection and merges the results into a
 * single list: contract users get roles from their stored role codes, and TPA firm users get a
 * fixed third-party administrator role.
 */
package com.teldelor.pension.service.message.report.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.report.valueobject.MessageReportData;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRoleFactory;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.log4j.Logger;

/**
 * Data access methods for getting Message report
 * 
 * 
 */
public class MessageReportDAO extends BaseDatabaseDAO {

	private static final String CLASS_NAME = MessageReportDAO.class.getName();

    /**
     * Finds users linked to the contract through the contract's TPA firm. Only profiles whose
     * end_ts is still in the future and whose web access flag is 'Y' are returned, and the
     * contract id is the only parameter.
     */
    private static final String SQL_GET_TPA_RECIPIENTS = 
            "SELECT up.first_name AS first_name, up.last_name AS last_name, up.user_profile_id AS profile_id "
            + "FROM PSW100.user_profile up "
            + "INNER JOIN PSW100.external_user_tpa_firm uf ON up.user_profile_id = uf.user_profile_id "
            + "INNER JOIN PSW100.contract_cs c ON uf.tpa_firm_id = c.third_party_admin_id "
            + "WHERE up.end_ts > CURRENT TIMESTAMP "
            + "AND up.web_access_ind = 'Y' "
            + "AND c.contract_id = ?";
    
	/**
	 * Finds users tied directly to the contract through user_contract, with the same active and
	 * web-access conditions; role_code is read so each user can be given a role.
	 */
	private static final String SQL_GET_PS_RECIPIENTS =
	        "select up.first_name as first_name, up.last_name as last_name, up.user_profile_id as profile_id " 
			+ ", uc.security_role_code as role_code "
			+ "from PSW100.user_profile up, "
			+ " PSW100.user_contract uc "
			+ "where up.user_profile_id = uc.user_profile_id "
			+ "and up.end_ts > current timestamp and up.web_access_ind = 'Y' "
			+ "and uc.contract_id = ?";
	
	private static final Logger logger = Logger.getLogger(MessageReportDAO.class);

	/**
	 * Get Message Report data from DB using given criteria. 
	 */
	public static MessageReportData getMessageReportData(
			ReportCriteria criteria) throws SystemException {

		// Without an application id filter and at least one sort, SystemException is thrown before
		// any database work is done.
		if (criteria.getFilterValue("applicationId") == null) {
			throw new SystemException("Application Id is mandatory filter");
		}

		if (criteria.getSorts() == null || criteria.getSorts().size() == 0) {
			throw new SystemException("No sort has been specified");
		}

		// With neither a contractIds nor a messageId filter, no query runs, and an empty result
		// with a total count of 0 is returned.
		if (criteria.getFilterValue("contractIds") == null
				&& criteria.getFilterValue("messageId") == null) {
			MessageReportData reportData = new MessageReportData(criteria, 0);
			reportData.setDetails(new ArrayList<>());
			return reportData;
		}

		MessageReportQuery reportQuery = null;
		// Any runtime error raised while MessageReportQuery reads the criteria is rethrown as
		// SystemException, with a reflective dump of the criteria.
		try{
			reportQuery = new MessageReportQuery(criteria);
		}catch(RuntimeException e){
			throw new SystemException(e, "Unexpected exception for analyzing report criteria: " +
					ToStringBuilder.reflectionToString(criteria));
		}
		Connection con = null;
		
		try {
			con = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			// The total count is fetched before the details, both through the same connection, and
			// finally releases the connection whether or not they succeed.
			MessageReportData reportData = new MessageReportData(criteria, reportQuery.getTotalCount(con));
			reportData.setDetails(reportQuery.getReportDetails(con));
			return reportData;
		} catch (SQLException sqle) {
			throw new SystemException(sqle,
					"Fail to get message report: " + reportQuery);
		} finally {
			close(null, con);
		}
    }
	
	/**
	 * Returns contract users first, then TPA firm users. No duplicates are removed, so a profile
	 * matched by both queries is added twice, and an empty list means neither query matched.
	 */
	public static Collection<UserInfo> getRecipients(int contractId) throws SystemException {
		Connection connection = null;
		PreparedStatement ps = null;
		Collection<UserInfo> returnUserInfos = new ArrayList<>();
		try {
			connection = getDefaultConnection(CLASS_NAME, "jdbc/customerService");
			ps = connection.prepareStatement(SQL_GET_PS_RECIPIENTS);
			ps.setInt(1, contractId);
            ResultSet rs = ps.executeQuery();
            while (rs.next()) {
				UserInfo userInfo = new UserInfo();
				userInfo.setFirstName(rs.getString("first_name"));
				userInfo.setLastName(rs.getString("last_name"));
				userInfo.setRole(UserRoleFactory.getUserRole(rs
						.getString("role_code")));
				userInfo.setProfileId(rs.getLong("profile_id"));
				returnUserInfos.add(userInfo);
            }
            rs.close();
            ps.close();

            // The first statement is closed before ps is reused, so finally only has the second
            // statement left to close.
            ps = connection.prepareStatement(SQL_GET_TPA_RECIPIENTS);
            ps.setInt(1, contractId);
            rs = ps.executeQuery();
            while (rs.next()) {
                UserInfo userInfo = new UserInfo();
                userInfo.setFirstName(rs.getString("first_name"));
                userInfo.setLastName(rs.getString("last_name"));
                userInfo.setRole(new ThirdPartyAdministrator());
                userInfo.setProfileId(rs.getLong("profile_id"));
                returnUserInfos.add(userInfo);
            }
            rs.close();
            ps.close();
		} catch (SQLException se) {
			throw new SystemException(se, "Problem occurred during MessageReportDAO.getRecipients()"); 
		} finally {
			close(ps, connection);
		}
		if(logger.isDebugEnabled()) {
			logger.debug("exit <- getREcipeints");
		}
		return  returnUserInfos;
	}
}
