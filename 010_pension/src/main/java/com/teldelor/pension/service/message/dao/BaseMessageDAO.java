/*
 * Reads message templates by id from PSW100.message_template over the jdbc/customerService
 * connection and turns result rows into MessageTemplate value objects, optionally with their URL
 * templates from PSW100.message_url_template. getMessageTemplate runs the by-id query and passes
 * the current row to populateMessageTemplate. That method reads every column and, when asked,
 * calls retrieveMessageTemplateUrl, which loads the URL rows on a second connection.
 * populateEventMessageTemplate builds on populateMessageTemplate for rows that also carry event
 * columns, copying the base fields into an EventMessageTemplateImpl. SQLExceptions are wrapped in
 * SystemException.
 */
package com.teldelor.pension.service.message.dao;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.valueobject.EventMessageTemplate;
import com.teldelor.pension.service.message.valueobject.EventMessageTemplateImpl;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageTemplateImpl;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrl;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrlImpl;
import com.teldelor.pension.util.JdbcHelper;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * BaseMessageDAO.
 * <p>
 * Common code for reading message templates and their URL templates.
 */
public class BaseMessageDAO extends BaseDatabaseDAO {

    /**
     * The logger and CLASS_NAME are keyed on MessageDAO, not on this class; CLASS_NAME is passed
     * with every getDefaultConnection call below.
     */
    private static final Logger logger = Logger.getLogger(MessageDAO.class);
    private static final String CLASS_NAME = MessageDAO.class.getName();
    private static final String FOR_READ_ONLY = " for read only ";

    // Queries
    private static final String SQL_GET_MESSAGE_URL_TEMPLATE = "select "
            + "rtrim(application_id) application_id, "
            + "url_type, "
            + "url_template "
            + "  from "
            + "PSW100.message_url_template"
            + " where message_template_id = ? ";
    
    /**
     * Selects exactly the columns that populateMessageTemplate reads by name, so adding a template
     * field means changing both; the query ends with " for read only  with ur", making it a
     * read-only, uncommitted-read query.
     */
    protected static final String SQL_GET_MESSAGE_TEMPLATE_BY_MESSAGE_TEMPLATE_ID = "select " + "mt.message_template_id, "
            + "       mt.content_key, " + "       mt.message_type_code, " + "       mt.replace_previous_ind, "
            + "       mt.skip_initiator_ind, " + "       mt.mandatory_view_ind, " + "       mt.default_expiry_days, "
            + "       mt.external_escalation_days, " + "       mt.internal_escalation_days, "
            + "       mt.ext_escalation_in_bus_day_ind, " + "       mt.int_escalation_in_bus_day_ind, "
            + "       mt.content_generator_class, " + "       mt.url_generator_class, "
            + "       mt.recipients_generator_class, " + "       mt.email_generator_class, "
            + "       mt.description, " + "       mt.date_generator_class " + "  from "
            + "PSW100.message_template" + " mt where mt.message_template_id = ? "
            + FOR_READ_ONLY + " with ur";
    
    /**
     * The result set must sit on a row holding all base template columns plus
     * context_validation_class and event_type_id. The base fields come from
     * populateMessageTemplate, which may run the URL query first, and are passed through in
     * constructor order, so both constructors must stay in step.
     */
    public static EventMessageTemplate populateEventMessageTemplate(ResultSet rs, boolean retrieveUrls)
            throws SystemException {
        MessageTemplate mt = BaseMessageDAO.populateMessageTemplate(rs, retrieveUrls);
        try {
            String contextValidationClass = rs.getString("context_validation_class");
            // getInt yields 0 when event_type_id is SQL NULL.
            int eventTypeId = rs.getInt("event_type_id");
            return new EventMessageTemplateImpl(mt.getId(), mt.getContentKey(),
                    mt.getMessageActionType(), mt.replacePreviousMessage(), mt.skipEventInitiator(),
                    mt.isMandatoryView(), mt.getDefaultExpiryDays(), mt.getExternalEscalationDays(),
                    mt.getInternalEscalationDays(), mt.isExternalEscalationDaysInBusinessDate(),
                    mt.isInternalEscalationDaysInBusinessDate(), mt.getContentGeneratorClass(),
                    mt.getURLGeneratorClass(), mt.getRecipientListGeneratorClass(), mt.getEmailGenerator(),
                    mt.getDescription(), mt.getMessageTemplateUrl(), mt.getDateGeneratorClass(), contextValidationClass,
                    eventTypeId);
        } catch (SQLException e) {
            throw new SystemException(e, "Error reading message record"); //$NON-NLS-1$
        }

    }

    /**
     * Reads only the row the cursor is on; the caller advances and closes the result set. A null
     * URL list means URLs were not requested, while an empty list means they were requested and
     * none exist.
     */
    public static MessageTemplate populateMessageTemplate(ResultSet rs, boolean retrieveUrls) throws SystemException {
        try {

            int id = rs.getInt("message_template_id"); //$NON-NLS-1$
            int contentKey = rs.getInt("content_key");
            String messageTypeCode = rs.getString("message_type_code");
            // Only the exact string "Y" gives true; "N", lower-case "y" and NULL all give false.
            boolean replacePreviousInd = "Y".equals(rs.getString("replace_previous_ind"));
            boolean skipInitiatorInd = "Y".equals(rs.getString("skip_initiator_ind"));
            boolean mandatoryViewInd = "Y".equals(rs.getString("mandatory_view_ind"));
            // getInt turns a NULL expiry into 0, whereas the escalation days are read through
            // JdbcHelper into Integer objects.
            int defaultExpiryDays = rs.getInt("default_expiry_days");
            Integer externalEscalationDays = JdbcHelper.getInteger(rs, "external_escalation_days");
            Integer internalEscalationDays = JdbcHelper.getInteger(rs, "internal_escalation_days");

            // Boolean.FALSE is passed as the default, and the result is unboxed into a primitive.
            boolean externalEscalationDaysInBusinessDate = JdbcHelper.getBoolean(rs, "ext_escalation_in_bus_day_ind",
                    Boolean.FALSE);
            boolean internalEscalationDaysInBusinessDate = JdbcHelper.getBoolean(rs, "int_escalation_in_bus_day_ind",
                    Boolean.FALSE);
            String contentGeneratorClass = rs.getString("content_generator_class");
            String urlGeneratorClass = rs.getString("url_generator_class");
            String recipientListGeneratorClass = rs.getString("recipients_generator_class");
            String emailGeneratorClass = rs.getString("email_generator_class");
            String description = rs.getString("description");
            String dateGeneratorClass = rs.getString("date_generator_class");

            // URL rows in retrieveMessageTemplateUrl decode their url_type through this same
            // lookup.
            MessageTemplate.MessageActionType actionType = MessageTemplate.MessageActionType.get(messageTypeCode);
            List<MessageTemplateUrl> messageTemplateUrls = null;

            if (retrieveUrls) {
                // Opens its own connection. When reached from getMessageTemplate, the outer
                // connection and result set are still open, so two connections are held at once
                // for each template.
                messageTemplateUrls = retrieveMessageTemplateUrl(id);
            }

            return new MessageTemplateImpl(id, contentKey, actionType, replacePreviousInd,
                    skipInitiatorInd, mandatoryViewInd, defaultExpiryDays, externalEscalationDays,
                    internalEscalationDays, externalEscalationDaysInBusinessDate, internalEscalationDaysInBusinessDate,
                    contentGeneratorClass, urlGeneratorClass, recipientListGeneratorClass, emailGeneratorClass,
                    description, messageTemplateUrls, dateGeneratorClass);
        } catch (SQLException e) {
            throw new SystemException(e, "Error reading message record"); //$NON-NLS-1$
        }
    }

    /**
     * Returns every URL row for one template id in query order, or an empty list if there are
     * none. The statement and connection are released in finally through the inherited close, but
     * the result set is closed only on the success path.
     */
    private static List<MessageTemplateUrl> retrieveMessageTemplateUrl(int messageTemplateId) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMessageTemplateUrl"); //$NON-NLS-1$
        }

        Connection conn = null;
        PreparedStatement stmt = null;

        List<MessageTemplateUrl> messageTemplateUrls = new ArrayList<MessageTemplateUrl>();

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService"); //$NON-NLS-1$
            stmt = conn.prepareStatement(SQL_GET_MESSAGE_URL_TEMPLATE);
            stmt.setInt(1, messageTemplateId);
            ResultSet rs = stmt.executeQuery();
            while (rs.next()) {
                MessageTemplateUrl.Application application = MessageTemplateUrl.Application.get(rs
                        .getString("application_id"));
                MessageTemplate.MessageActionType urlType = MessageTemplate.MessageActionType.get(rs
                        .getString("url_type"));
                String url = rs.getString("url_template");

                MessageTemplateUrl messageTempalteUrl = new MessageTemplateUrlImpl(messageTemplateId, application,
                        urlType, url);
                messageTemplateUrls.add(messageTempalteUrl);
            }
            // Skipped when an exception is thrown; close(stmt, conn) in finally still runs.
            rs.close();
        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during " + " sql call. Input parameters  are: "
                    + "MessageTemplateId:" + messageTemplateId);
        } finally {
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getMessageTemplateUrl"); //$NON-NLS-1$
        }
        return messageTemplateUrls;
    }

    /**
     * Get MessageTemplate based on MessageTemplateId
     * 
     * @return a MessageTemplate object, null will be returned if not found
     */
    public static MessageTemplate getMessageTemplate(int messageTemplateId, boolean retrieveUrls)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> getMessageTemplate"); //$NON-NLS-1$
        }

        Connection conn = null;
        PreparedStatement stmt = null;

        MessageTemplate messageTemplate = null;

        try {
            conn = getDefaultConnection(CLASS_NAME, "jdbc/customerService"); //$NON-NLS-1$
            // prepareCall returns a CallableStatement, a subtype of PreparedStatement, here used
            // for a plain select.
            stmt = conn.prepareCall(SQL_GET_MESSAGE_TEMPLATE_BY_MESSAGE_TEMPLATE_ID);
            stmt.setInt(1, messageTemplateId);
            ResultSet rs = stmt.executeQuery();

            // Only the first row is read; any further rows are ignored, and no row leaves
            // messageTemplate null.
            if (rs.next()) {
                messageTemplate = populateMessageTemplate(rs, retrieveUrls);
            }
            rs.close();

        } catch (SQLException se) {
            throw new SystemException(se, "Problem occurred during "
                    + "SQL_GET_MESSAGE_TEMPLATE_BY_MESSAGE_TEMPLATE_ID sql call. " + "Input parameter is: "
                    + "MessageTemplateId:" + messageTemplateId);
        } finally {
            // Runs even when populateMessageTemplate throws SystemException, so the statement and
            // connection are released on every path.
            close(stmt, conn);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("exit <- getMessageTemplate"); //$NON-NLS-1$
        }
        return messageTemplate;
    }
}
