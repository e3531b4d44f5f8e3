/*
 * Loads one message-center message with everything needed to display it: the message row, its
 * successor when it was replaced, its template and URLs, its status history, its recipients and
 * each recipient's own status history. The SQL texts are built once in the static block.
 * getMessageDetail opens one connection and passes it to getMessageUrls and getMessageRecipients,
 * which leave it open for the caller to close. getRole turns the user-profile and user-contract
 * role codes from those queries into a UserRole. getEventDetails separately reads the whole
 * event-type table into a map keyed by event type id.
 */
package com.teldelor.pension.service.message.dao;

import com.teldelor.pension.communication.messagecenter.util.EventCache;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.valueobject.EventDetail;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageDetail;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageRecipientImpl;
import com.teldelor.pension.service.message.valueobject.MessageRecipientStatusHistory;
import com.teldelor.pension.service.message.valueobject.MessageRecipientStatusHistoryImpl;
import com.teldelor.pension.service.message.valueobject.MessageStatusHistory;
import com.teldelor.pension.service.message.valueobject.MessageStatusHistoryImpl;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrl;
import com.teldelor.pension.service.message.valueobject.MessageUrl;
import com.teldelor.pension.service.message.valueobject.MessageUrlImpl;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientImpl;
import com.teldelor.pension.service.security.dao.ProfileDAO;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Reads message details, status histories, recipients and event types from
 * the message center tables.
 */

public class MessageDetailsDAO extends BaseDatabaseDAO {

	/**
	 * Reads one message joined through its template, section and tab; all joins are inner, so a
	 * message lacking any of those rows yields no row at all.
	 */
	private static String SQL_GET_MESSAGE;
	private static String SQL_GET_MESSAGE_URLS;
	/**
	 * Same columns as SQL_GET_MESSAGE_URLS but with no application filter; chosen when
	 * getMessageUrls gets a null applicationId.
	 */
	private static String SQL_GET_ALL_MESSAGE_URLS;	
	/**
	 * Status history rows whose acting user has directory role 'TPA', newest first.
	 */
	private static String SQL_GET_MESSAGE_STATUS_HISTORY_TPA;
	/**
	 * Status history rows for every other directory role, newest first, with the contract role
	 * attached when the user has one for the message's contract.
	 */
	private static String SQL_GET_MESSAGE_STATUS_HISTORY_PLANSPONSORS;
	private static String SQL_GET_MESSAGE_RECIPIENTS_TPA;
	private static String SQL_GET_MESSAGE_RECIPIENTS_PLANSPONSORS;
	/**
	 * Assembled in two statements in the static block (the WHERE clause is appended with +=), so
	 * this field cannot be final.
	 */
	private static String SQL_GET_MESSAGE_RECIPIENTS_BGA;
	/**
	 * One recipient's status changes for one message, newest first.
	 */
	private static String SQL_GET_RECIPIENT_STATUS_HISTORY;
	/**
	 * Every event type, with no filter; read by getEventDetails.
	 */
	private static final String SQL_GET_EVENT_DETAILS;
	/**
	 * Finds the message whose PREVIOUS_MESSAGE_ID points at the given message, i.e. the message
	 * that replaced it.
	 */
	private static final String SQL_GET_REPLACED_BY_MESSAGE;
	private static final String CLASS_NAME = MessageDetailsDAO.class.getName();

	private static final Logger logger = Logger
			.getLogger(MessageDetailsDAO.class);

	static {
		// The second parameter keeps only tabs whose trimmed application_id is 'ALL' or the
		// caller's application. If a template maps to several sections, several rows come back and
		// getMessageDetail reads just the first.
		SQL_GET_MESSAGE = new StringBuffer()
				.append(
						"SELECT m.message_status_code, "
								+ "m.contract_id as contract_id, "
								+ "m.MESSAGE_ID AS message_id, "
								+ "m.external_escalated_ind as external_escalated_ind, "
								+ "m.escalation_tag as escalation_tag, "
								+ "m.CREATED_TS AS created, "
								+ "m.external_escalation_ts as external_escalation_ts, "								
								+ "m.LONG_TEXT AS long_text, "
								+ "m.SHORT_TEXT AS short_text, "
								+ "mst.SECTION_ID AS message_section_id, "
								+ "mcs.SECTION_NAME AS message_section, "
								+ "mtab.TAB_ID AS message_tab_id, "
								+ "mtab.TAB_NAME AS message_tab, "	
								+ "mt.MESSAGE_TEMPLATE_ID AS message_template_id, m.PREVIOUS_MESSAGE_ID AS previous_message_id ")

				.append(" FROM ")
				.append("PSW100.")
				.append("MESSAGE m")
				.append(" INNER JOIN ")
				.append("PSW100.")
				.append(
						"MESSAGE_TEMPLATE mt ON m.MESSAGE_TEMPLATE_ID = mt.MESSAGE_TEMPLATE_ID")
				.append(" INNER JOIN ")
				.append("PSW100.")
				.append(
						"MESSAGE_SECTION_TEMPLATE mst ON mst.MESSAGE_TEMPLATE_ID = m.MESSAGE_TEMPLATE_ID")
				.append(" INNER JOIN ")
				.append("PSW100.")
				.append(
						"MESSAGE_CENTER_SECTION mcs ON mcs.SECTION_ID = mst.SECTION_ID")
				.append(" INNER JOIN ")
				.append("PSW100.")
				.append(
						"MESSAGE_CENTER_TAB mtab ON mcs.TAB_ID = mtab.TAB_ID")
				.append(" WHERE ").append("(m.MESSAGE_ID = ?)")
				.append(" AND ( rtrim(mtab.application_id) in ('ALL',?))")
				.toString();

		SQL_GET_MESSAGE_URLS = new StringBuffer().append(
				" SELECT RTRIM(APPLICATION_ID) AS application_id, "
						+ "URL_TYPE AS action_type, "
						+ "URL AS url, "
						+ "URL_DESCRIPTION AS description").append(" FROM ")
				.append("PSW100.").append("MESSAGE_URL").append(" WHERE ")
				.append(" (MESSAGE_ID = ?)")
				.append(" AND (rtrim(APPLICATION_ID) IN ('ALL', ?))")
				.toString();

		SQL_GET_ALL_MESSAGE_URLS = new StringBuffer().append(
				" SELECT RTRIM(APPLICATION_ID) AS application_id, "
						+ "URL_TYPE AS action_type, " + "URL AS url, "
						+ "URL_DESCRIPTION AS description").append(" FROM ")
				.append("PSW100.").append("MESSAGE_URL").append(" WHERE ")
				.append("MESSAGE_ID = ?").toString();
		
		SQL_GET_MESSAGE_STATUS_HISTORY_TPA = new StringBuffer().append(
				" SELECT msh.MESSAGE_ID AS message_id, ")
				.append("msh.STATUS_EFFECTIVE_TS AS effective_date, ")
				.append("msh.MESSAGE_STATUS_CODE AS message_status, ")
				.append("msh.EVENT_TYPE_ID as event_type_id, ")
				.append("msh.STATUS_USER_PROFILE_ID AS user_profile_id, ")
				.append("up.FIRST_NAME AS first_name, ")
				.append("up.LAST_NAME AS last_name,")
				.append("up.PSW_DIRECTORY_ROLE_CODE AS up_role_code")
				.append(" FROM ").append("PSW100.").append("MESSAGE_STATUS_HISTORY msh")
				.append(" INNER JOIN ").append("PSW100.").append("USER_PROFILE up ON ")
				.append("msh.STATUS_USER_PROFILE_ID = up.USER_PROFILE_ID ")				
				.append(" WHERE ").append("(msh.MESSAGE_ID = ? AND up.psw_directory_role_code = 'TPA')")
				.append(" order by msh.status_effective_ts desc").toString();
		
		// The LEFT OUTER JOIN keeps users who have no USER_CONTRACT row for the message's
		// contract; their uc_role_code is then null, and getRole falls back to the profile role.
		SQL_GET_MESSAGE_STATUS_HISTORY_PLANSPONSORS = new StringBuffer().append(
				" SELECT msh.MESSAGE_ID AS message_id, ")
				.append("msh.STATUS_EFFECTIVE_TS AS effective_date, ")
				.append("msh.MESSAGE_STATUS_CODE AS message_status, ")
				.append("msh.STATUS_USER_PROFILE_ID AS user_profile_id, ")
				.append("msh.EVENT_TYPE_ID as event_type_id, ")
				.append("up.FIRST_NAME AS first_name, ")
				.append("up.LAST_NAME AS last_name, ")
				.append("uc.SECURITY_ROLE_CODE AS uc_role_code, ")
				.append("up.PSW_DIRECTORY_ROLE_CODE AS up_role_code")
				.append(" FROM ").append("PSW100.").append("MESSAGE_STATUS_HISTORY msh")
				.append(" INNER JOIN ").append("PSW100.").append("USER_PROFILE up ON ")
				.append("msh.STATUS_USER_PROFILE_ID = up.USER_PROFILE_ID ")
				.append(" INNER JOIN ").append("PSW100.").append("MESSAGE m ON ")
				.append("msh.MESSAGE_ID = m.MESSAGE_ID ")
				.append(" LEFT OUTER JOIN ").append("PSW100.").append("USER_CONTRACT uc ON ")
				.append("up.USER_PROFILE_ID = uc.USER_PROFILE_ID")
				.append(" AND uc.CONTRACT_ID = m.CONTRACT_ID")
				.append(" WHERE ").append("(msh.MESSAGE_ID = ? AND up.psw_directory_role_code != 'TPA')")
				.append(" order by msh.status_effective_ts desc").toString();

		// TPA recipients are matched by directory role alone, with no contract condition.
		SQL_GET_MESSAGE_RECIPIENTS_TPA = new StringBuffer().append(
				" SELECT up.PSW_DIRECTORY_ROLE_CODE AS up_role_code, ").append(
				"mr.USER_PROFILE_ID AS user_profile_id, "
						+ "up.FIRST_NAME AS first_name, "
						+ "up.LAST_NAME AS last_name, "
						+ "up.email_address_text as email_address_text, "
						+ "mr.MESSAGE_ID AS message_id, "
						+ "mr.MESSAGE_RECIPIENT_STATUS_CODE AS recipient_status, "
						+ "mr.PRIORITY AS priority, "
						+ "mr.STATUS_EFFECTIVE_TS AS effective_date, "
						+ "mr.ext_escalation_email_subject as ext_escalation_email_subject").append(
				" FROM ").append("PSW100.").append("MESSAGE_RECIPIENT mr ")
				.append(" INNER JOIN ").append("PSW100.").append("USER_PROFILE up ON ")
				.append("mr.USER_PROFILE_ID = up.USER_PROFILE_ID ").append(
				" WHERE     ").append(
				"(mr.MESSAGE_ID = ? AND up.psw_directory_role_code = 'TPA')")
				.toString();

		// The INNER JOIN on USER_CONTRACT and the contract_id parameter limit results to 'ECU'
		// users tied to the given contract, sorted by last then first name.
		SQL_GET_MESSAGE_RECIPIENTS_PLANSPONSORS = new StringBuffer().append(
				" SELECT up.PSW_DIRECTORY_ROLE_CODE AS up_role_code, ").append(
				"uc.SECURITY_ROLE_CODE AS uc_role_code, ").append(
				"mr.USER_PROFILE_ID AS user_profile_id, "
						+ "up.FIRST_NAME AS first_name, "
						+ "up.LAST_NAME AS last_name, "
						+ "up.email_address_text as email_address_text, "
						+ "mr.MESSAGE_ID AS message_id, "
						+ "mr.MESSAGE_RECIPIENT_STATUS_CODE AS recipient_status, "
						+ "mr.PRIORITY AS priority, "
						+ "mr.STATUS_EFFECTIVE_TS AS effective_date, "
						+ "mr.ext_escalation_email_subject AS ext_escalation_email_subject ").append(
				" FROM ").append("PSW100.").append("MESSAGE_RECIPIENT mr ")
				.append(" INNER JOIN ").append("PSW100.").append("USER_PROFILE up ON ")
				.append("mr.USER_PROFILE_ID = up.USER_PROFILE_ID ").append(
				" INNER JOIN ").append("PSW100.").append("USER_CONTRACT uc ON ")
				.append("up.USER_PROFILE_ID = uc.USER_PROFILE_ID").append(
				" WHERE     ").append(
				"(mr.MESSAGE_ID = ? and uc.contract_id = ?  AND up.psw_directory_role_code = 'ECU') order by up.last_name, up.first_name").toString();

		// Selects a literal null as uc_role_code so the row shape matches the plan sponsor query
		// and getRole always uses the profile role for these recipients.
		SQL_GET_MESSAGE_RECIPIENTS_BGA = new StringBuffer().append(
				" SELECT up.PSW_DIRECTORY_ROLE_CODE AS up_role_code, ").append(
				"null AS uc_role_code, ").append(
				"mr.USER_PROFILE_ID AS user_profile_id, "
						+ "up.FIRST_NAME AS first_name, "
						+ "up.LAST_NAME AS last_name, "
						+ "up.email_address_text as email_address_text, "
						+ "mr.MESSAGE_ID AS message_id, "
						+ "mr.MESSAGE_RECIPIENT_STATUS_CODE AS recipient_status, "
						+ "mr.PRIORITY AS priority, "
						+ "mr.STATUS_EFFECTIVE_TS AS effective_date, "
						+ "mr.ext_escalation_email_subject AS ext_escalation_email_subject ").append(
				" FROM ").append("PSW100.").append("MESSAGE m ")
				.append(" INNER JOIN ").append("PSW100.").append("MESSAGE_RECIPIENT mr on m.MESSAGE_ID = mr.MESSAGE_ID ")				
				.append(" INNER JOIN ").append("PSW100.").append("USER_PROFILE up ON ")
				.append("mr.USER_PROFILE_ID = up.USER_PROFILE_ID ").toString();
		
		// The contract filter here is on the message's contract_id, not on a user-contract link,
		// unlike the plan sponsor query.
		SQL_GET_MESSAGE_RECIPIENTS_BGA += new StringBuffer().append(
				" WHERE     ").append(
				"(mr.MESSAGE_ID = ? and m.contract_id = ?  AND up.psw_directory_role_code = 'BGC') order by up.last_name, up.first_name").toString();

		// "for fetch only" marks the cursor as read-only.
		SQL_GET_RECIPIENT_STATUS_HISTORY = new StringBuffer()
				.append(" SELECT MESSAGE_ID AS message_id, ")
				.append("STATUS_EFFECTIVE_TS AS effective_date, ")
				.append("MESSAGE_RECIPIENT_STATUS_CODE AS recipient_status")
				.append(" FROM ").append("PSW100.").append("MESSAGE_RECIPIENT_STATUS_HIST")
				.append(" WHERE ")
				.append("(MESSAGE_ID = ? and user_profile_id = ?)")
				.append(" order by status_effective_ts desc for fetch only")
				.toString();

		SQL_GET_EVENT_DETAILS = new StringBuffer().append(
				" SELECT EVENT_TYPE_ID, ").append(
				"EVENT_TYPE_NAME, ").append("DESCRIPTION").append(
				" FROM ").append("PSW100.").append("EVENTTYPE").toString();

		SQL_GET_REPLACED_BY_MESSAGE = new StringBuffer().append(
		" SELECT MESSAGE_ID FROM ")
		.append("PSW100.").append("MESSAGE WHERE PREVIOUS_MESSAGE_ID = ?").toString();
		
	}

	/**
	 * A status history entry made by this profile id is shown as "System" in place of the stored
	 * user name.
	 */
	private static Integer SystemProfileId = 8;

	/**
	 * Runs every query on a single connection in a fixed order: message, successor, template,
	 * URLs, sponsor histories, TPA histories, recipients, then one history query per recipient.
	 * SQLException is rethrown as SystemException, and the connection is closed in finally.
	 */
	public static MessageDetail getMessageDetail(int messageId,
			int userProfileId, String applicationId) throws SystemException {
		// Only negative ids are rejected; zero passes through to the query.
		if (messageId < 0) {
			throw new SystemException(
					"MessageDetailsDao.getMessageDetail() - invalid message id");
		}
		if (userProfileId < 0) {
			throw new SystemException(
					"MessageDetailsDao.getMessageDetail() - invalid userProfileId id");
		}

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getSections");
		}

		Connection conn = null;
		PreparedStatement stmt = null;
		MessageDetail message = new MessageDetail();
		Collection<MessageStatusHistory> messageStatusHistories = new ArrayList<MessageStatusHistory>();
		// Rows are added to this same list object further down, after it has been handed to the
		// message.
		message.setMessageStatusHistories(messageStatusHistories);
		Collection<MessageRecipient> messageRecipients = new ArrayList<MessageRecipient>();

		try {
            conn = getDefaultConnection( CLASS_NAME, "jdbc/customerService");

			stmt = conn.prepareStatement(SQL_GET_MESSAGE);
			stmt.setInt(1, messageId);
			stmt.setString(2, applicationId);
			ResultSet rs = stmt.executeQuery();
			// Stays -1 when no message row matched the id and application, and that value is then
			// passed on to the template lookup.
			int messageTemplateid = -1;
			if (rs.next()) {
				message.setMessageStatus(Message.MessageStatus.get(rs
						.getString("message_status_code")));
				message.setMessageId(rs.getInt("message_id"));
				message.setCreated(new java.util.Date(rs
						.getTimestamp("created").getTime()));
				message.setLongText(rs.getString("long_text"));
				message.setShortText(rs.getString("short_text"));
				message.setMessageSection(rs.getString("message_section"));
				message
						.setMessageSectionId(rs.getInt("message_section_id"));
				message.setMessageTab(rs.getString("message_tab"));
				message.setMessageTabId(rs.getInt("message_tab_id"));				
				// Set from the raw timestamp, which may be null, whereas created is converted to a
				// java.util.Date.
				message.setEscalatedTs(rs.getTimestamp("external_escalation_ts"));
				message.setContractId(rs.getInt("contract_id"));
				// Passes Boolean.FALSE to JdbcHelper.getBoolean as the default value.
				message.setEscalated(JdbcHelper.getBoolean(rs, "external_escalated_ind", Boolean.FALSE));
				message.setEscalationTag(rs.getString("escalation_tag"));
                	
		   		// getInt returns 0 for SQL NULL, so both a NULL and a zero previous id leave the
		   		// previous message id unset.
		   		if (rs.getInt("previous_message_id") > 0 ) {
		   			message.setPreviousMessageId(rs.getInt("previous_message_id"));
		   		}
				messageTemplateid = rs.getInt("message_template_id");
			}
			// Each statement is closed before the variable is reused, because finally closes only
			// the last one assigned.
			rs.close();
			stmt.close();
			// Only a REPLACED message gets a successor lookup; if several messages name this one
			// as their previous message, the first row wins.
			if (Message.MessageStatus.REPLACED.equals(message.getMessageStatus())) {
				stmt = conn.prepareStatement(SQL_GET_REPLACED_BY_MESSAGE);
				stmt.setInt(1, message.getMessageId());
				rs = stmt.executeQuery();
				if (rs.next()) {
	    			message.setReplacedByMessageId (rs.getInt("message_id"));
				}
				if (rs != null) {
					rs.close();
				}
				stmt.close();
			}
			// Loaded through BaseMessageDAO, which takes its own path to the data rather than the
			// connection opened here.
			message.setMessageTemplate(BaseMessageDAO.getMessageTemplate(
					messageTemplateid, false));			
			// Filtered by the caller's application; the shared connection is passed, so no second
			// connection is opened.
			message.setUrls(getMessageUrls(conn, message.getMessageId(), applicationId));
			// Sponsor rows are added before TPA rows. Each block is newest first on its own, so
			// the combined list is not in one overall time order.
			stmt = conn.prepareStatement(SQL_GET_MESSAGE_STATUS_HISTORY_PLANSPONSORS);
			stmt.setInt(1, message.getMessageId());
			rs = stmt.executeQuery();
			while (rs.next()) {
				MessageStatusHistory history = new MessageStatusHistoryImpl();
				history.setEffectiveTS(new java.util.Date(rs.getTimestamp(
						"effective_date").getTime()));
				history.setMessageStatus(Message.MessageStatus.get(rs.getString("message_status")));
				history.setUserProfileId(rs.getInt("user_profile_id"));
				history.setFirstName(rs.getString("first_name"));
				history.setLastName(rs.getString("last_name"));					
				// For example, up_role_code 'ECU' with uc_role_code present resolves from the
				// contract code; with uc_role_code null it resolves from 'ECU'.
				history.setRole(getRole(rs.getString("up_role_code"), 
						rs.getString("uc_role_code")));
				// The names from USER_PROFILE are replaced for the system profile, so the display
				// shows "System" and an empty last name.
				if(history.getUserProfileId() == SystemProfileId.intValue()) {
                    history.setFirstName("System");
                    history.setLastName("");
                }
				// A NULL event type reads as 0 and is still looked up in EventCache.
				int eventId = rs.getInt("event_type_id");
				history.setEventDetail(EventCache.getInstance().getEventDetail(eventId));
				String statusValue = history.getMessageStatus().getValue();
				// An AC or NR status sets the message's created event. Each later match overwrites
				// it, so the last matching row read wins: the oldest TPA match if there is one,
				// otherwise the oldest sponsor match.
				if ( "AC".equals(statusValue) || "NR".equals(statusValue)) {
					message.setEventCreated(EventCache.getInstance().getEventDetail(eventId));
				}
				messageStatusHistories.add(history);
			}
			rs.close();
			stmt.close();
			
			stmt = conn.prepareStatement(SQL_GET_MESSAGE_STATUS_HISTORY_TPA);
			stmt.setInt(1, message.getMessageId());
			rs = stmt.executeQuery();
			while (rs.next()) {
				MessageStatusHistory history = new MessageStatusHistoryImpl();
				history.setEffectiveTS(new java.util.Date(rs.getTimestamp(
						"effective_date").getTime()));
				history.setMessageStatus(Message.MessageStatus.get(rs.getString("message_status")));
				history.setUserProfileId(rs.getInt("user_profile_id"));
				history.setFirstName(rs.getString("first_name"));
				history.setLastName(rs.getString("last_name"));	
				// The query already restricts rows to directory role 'TPA', so the role is fixed
				// here instead of going through getRole.
				history.setRole(new ThirdPartyAdministrator());
				if(history.getUserProfileId() == SystemProfileId.intValue()) {
                    history.setFirstName("System");
                    history.setLastName("");
                }
				int eventId = rs.getInt("event_type_id");
				history.setEventDetail(EventCache.getInstance().getEventDetail(eventId));
				String statusValue = history.getMessageStatus().getValue();
				if ( "AC".equals(statusValue) || "NR".equals(statusValue)) {
					message.setEventCreated(EventCache.getInstance().getEventDetail(eventId));
				}
				
				messageStatusHistories.add(history);
			}
			rs.close();
			stmt.close();

			// The contract id read from the message row decides whether sponsor and BGA recipients
			// are looked up at all.
			messageRecipients = getMessageRecipients(conn,
					message.getMessageId(), message.getContractId());
			message.setMessageRecipients(messageRecipients);

			// for each of the message recipients, retrieve the status history
			Iterator<MessageRecipient> iterator = messageRecipients.iterator();
			while (iterator.hasNext()) {
				MessageRecipient messageRecipient = iterator
						.next();
				// A new statement is prepared and closed for each recipient, so n recipients cost
				// n extra queries.
				stmt = conn.prepareStatement(SQL_GET_RECIPIENT_STATUS_HISTORY);
				stmt.setInt(1, messageRecipient.getMessageId());
				// The recipient was built with a Long profile id, which is narrowed to int for the
				// binding.
				stmt.setInt(2, messageRecipient.getRecipient()
						.getUserProfileId().intValue());

				rs = stmt.executeQuery();
				Collection<MessageRecipientStatusHistory> histories = new ArrayList<MessageRecipientStatusHistory>();
				while (rs.next()) {
					MessageRecipientStatusHistory history = new MessageRecipientStatusHistoryImpl();
					history
							.setEffectiveTS(new java.util.Date(rs
									.getTimestamp("effective_date").getTime()));
					history.setRecipientStatus(MessageRecipient.RecipientStatus
							.get(rs.getString("recipient_status")));
					histories.add(history);
				}
				messageRecipient.setStatusHistories(histories);
				rs.close();
				stmt.close();
			}
		} catch (SQLException se) {
			throw new SystemException(se,
					"Problem occurred during MessageDetailsDAO.getMessageDetail()");
		} finally {
			// Closes the last statement still assigned together with the connection.
			close(stmt, conn);
		}
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getSections");
		}

		return message;
	}

	/**
	 * Passing a null application id makes getMessageUrls use the unfiltered query, so URLs for
	 * every application are returned.
	 */
	public static List<MessageUrl> getAllMessageUrls(Connection conn, Integer messageId) throws SQLException {
		return getMessageUrls(conn,messageId, null);			
	}
	
	/**
	 * The caller owns the connection: finally closes only the statement. A non-null applicationId
	 * selects the filtered SQL and binds a second parameter; null selects the unfiltered SQL with
	 * just the message id.
	 */
	public static List<MessageUrl> getMessageUrls(Connection conn, Integer messageId, String applicationId)
			throws SQLException {

		PreparedStatement stmt = null;
		ResultSet rs = null;
		List<MessageUrl> messageUrls = new ArrayList<MessageUrl>();
		try {					
			if(applicationId != null){			
				stmt = conn.prepareStatement(SQL_GET_MESSAGE_URLS);
			} else {
				stmt = conn.prepareStatement(SQL_GET_ALL_MESSAGE_URLS);
			}				
			stmt.setInt(1, messageId);
			if(applicationId != null){
				stmt.setString(2, applicationId);				
			}
			rs = stmt.executeQuery();
			while (rs.next()) {
				// The application id has already been trimmed by RTRIM in the SQL before it is
				// mapped to the Application type.
				MessageUrl url = new MessageUrlImpl(messageId,
						com.teldelor.pension.service.message.valueobject.MessageTemplateUrl.Application
								.get(rs
										.getString("application_id")),
						MessageTemplate.MessageActionType.get(rs
								.getString("action_type")), rs
								.getString("url"), rs
								.getString("description"));
				messageUrls.add(url);
			}
			rs.close();
			stmt.close();
			return messageUrls;

		} finally {
			close(stmt, null);
		}
	}
	/**
	 * Builds the list in three passes: TPA recipients first, then plan sponsors, then BGA users.
	 * The last two are each sorted by last then first name. The connection stays open for the
	 * caller.
	 */
	public static List<MessageRecipient> getMessageRecipients(Connection conn,
			Integer messageId, Integer contractId) throws SQLException,
			SystemException {
		List<MessageRecipient> messageRecipients = new ArrayList<MessageRecipient>();

		PreparedStatement stmt = null;
		ResultSet rs = null;
		try {
			// first query for TPA, which does not have a contract id
			stmt = conn.prepareStatement(SQL_GET_MESSAGE_RECIPIENTS_TPA);
			stmt.setInt(1, messageId);
			rs = stmt.executeQuery();
			while (rs.next()) {
				// TPA rows always get a ThirdPartyAdministrator role, whatever codes are stored.
				UserRole role = new ThirdPartyAdministrator();
				Recipient recipient = new RecipientImpl(Long.valueOf(rs
						.getLong("user_profile_id")),
						rs.getString("first_name"), rs.getString("last_name"),
						rs.getString("email_address_text"), role);

				MessageRecipient messageRecipient = new MessageRecipientImpl(
						recipient,
						rs.getInt("message_id"),
						MessageRecipient.RecipientStatus.get(rs
								.getString("recipient_status")),
						MessageTemplate.Priority.get(rs.getInt("priority")),
						new java.util.Date(rs.getTimestamp("effective_date")
								.getTime()), rs
								.getString("ext_escalation_email_subject"));
				messageRecipients.add(messageRecipient);
			}
			rs.close();
			stmt.close();

			// With a null contract id only TPA recipients are returned, since both later queries
			// need the contract.
			if (contractId != null) {
				// first plan sponsors
				stmt = conn
						.prepareStatement(SQL_GET_MESSAGE_RECIPIENTS_PLANSPONSORS);
				stmt.setInt(1, messageId);
				stmt.setInt(2, contractId.intValue());
				rs = stmt.executeQuery();
				while (rs.next()) {
					// Plan sponsor rows carry a contract role, so getRole takes uc_role_code
					// first.
					UserRole role = getRole(rs.getString("up_role_code"),
							rs.getString("uc_role_code"));

					Recipient recipient = new RecipientImpl(Long.valueOf(rs
							.getLong("user_profile_id")), rs
							.getString("first_name"), rs
							.getString("last_name"), rs
							.getString("email_address_text"), role);

					MessageRecipient messageRecipient = new MessageRecipientImpl(
							recipient, rs.getInt("message_id"),
							MessageRecipient.RecipientStatus.get(rs
									.getString("recipient_status")),
							MessageTemplate.Priority.get(rs.getInt("priority")),
							new java.util.Date(rs.getTimestamp(
									"effective_date").getTime()), rs
									.getString("ext_escalation_email_subject"));
					messageRecipients.add(messageRecipient);
				}
				rs.close();
				stmt.close();

				// now check for BGAs associated with the contract
				stmt = conn.prepareStatement(SQL_GET_MESSAGE_RECIPIENTS_BGA);
				stmt.setInt(1, messageId);
				stmt.setInt(2, contractId.intValue());
				rs = stmt.executeQuery();

				while (rs.next()) {
					// uc_role_code is always null in this query, so the role comes from the
					// profile code.
					UserRole role = getRole(rs.getString("up_role_code"), rs
							.getString("uc_role_code"));

					Recipient recipient = new RecipientImpl(Long.valueOf(rs
							.getLong("user_profile_id")), rs
							.getString("first_name"), rs
							.getString("last_name"), rs
							.getString("email_address_text"), role);

					MessageRecipient messageRecipient = new MessageRecipientImpl(
							recipient, rs.getInt("message_id"),
							MessageRecipient.RecipientStatus.get(rs
									.getString("recipient_status")),
							MessageTemplate.Priority.get(rs.getInt("priority")),
							new java.util.Date(rs.getTimestamp(
									"effective_date").getTime()), rs
									.getString("ext_escalation_email_subject"));

					messageRecipients.add(messageRecipient);
				}
				rs.close();
				stmt.close();

			}
			return messageRecipients;
		} finally {
			// Closes the last statement assigned and never the caller's connection.
			close(stmt, null);
		}
	}

	/*
	 * Uses the contract role code when present, otherwise the user profile
	 * role code; returns null when neither is available.
	 */
	private static UserRole getRole(String userProfileRole,
			String userContractRole) throws SystemException {
		UserRole returnRole = null;
		// A non-null contract code wins even if it is empty, while a profile code is used only
		// when it is not empty; with neither available the result is null.
		if (userContractRole != null) {
			returnRole = ProfileDAO.convertToUserRole(userContractRole);
		} else if (StringUtils.isNotEmpty(userProfileRole)) {
			returnRole = ProfileDAO.convertToUserRole(userProfileRole);
		}
		return returnRole;
	}

	/**
	 * Opens its own connection, reads every event type and returns them in a map keyed by event
	 * type id; failures are rethrown as SystemException.
	 */
	public static HashMap<Integer, EventDetail> getEventDetails()
			throws SystemException {
		Connection conn = null;
		PreparedStatement stmt = null;
		ResultSet rs = null;
		HashMap<Integer, EventDetail> eventDetails = new HashMap<Integer, EventDetail>();
		try {
            conn = getDefaultConnection( CLASS_NAME, "jdbc/customerService");
			stmt = conn.prepareStatement(SQL_GET_EVENT_DETAILS);
			rs = stmt.executeQuery();
			while (rs.next()) {
                EventDetail ed = new EventDetail(rs
                        .getInt("event_type_id"), rs
                        .getString("event_type_name"), rs
                        .getString("description"));
				// When the same event_type_id appears twice, the later row overwrites the earlier
				// one in the map.
				eventDetails.put(rs.getInt("event_type_id"), ed);
			}
			rs.close();
			stmt.close();
			return eventDetails;
		}

		catch (SQLException se) {
            throw new SystemException(
                    se,
                    "Problem occurred during MessageDetailsDAO.getMessageDetail()");
        } finally {
            close(stmt, conn);
        }
    }
    
	/**
	 * Prints the assembled sponsor status-history SQL, which is useful for checking how the static
	 * block put it together.
	 */
	public static void main(String[] args) {
		System.out.println(SQL_GET_MESSAGE_STATUS_HISTORY_PLANSPONSORS);
	}
}
