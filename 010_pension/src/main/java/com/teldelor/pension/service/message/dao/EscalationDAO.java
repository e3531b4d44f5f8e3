/*
 * Static JDBC helpers for message escalation against the jdbc/customerService data source. They
 * find active messages whose external or internal escalation time has passed, record SIL request
 * numbers, and store and read escalation email bodies and per-recipient email subjects. Each
 * method looks up the data source, builds one com.pelrofen.dao.jdbc handler from an SQL string and
 * the JDBC types of its parameters, runs it once and wraps any exception in SystemException.
 * External selection filters on EXTERNAL_ESCALATED_IND = 'N', while internal selection filters on
 * SIL_REQUEST_NO IS NULL, so setting a non-null number through updateMessageSilRequestNo takes a
 * message out of internal selection.
 */
package com.teldelor.pension.service.message.dao;

import com.pelrofen.dao.jdbc.SQLInsertHandler;
import com.pelrofen.dao.jdbc.SQLUpdateHandler;
import com.pelrofen.dao.jdbc.SelectMultiFieldQueryHandler;
import com.pelrofen.dao.jdbc.SelectMultiValueQueryHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageEscalationEmail;
import com.teldelor.pension.service.message.valueobject.MessageEscalationEmailImpl;

import java.sql.Timestamp;
import java.sql.Types;
import java.util.Arrays;
import java.util.List;

import javax.sql.DataSource;

import org.apache.log4j.Logger;

public class EscalationDAO {

  private static final Logger logger = Logger.getLogger(EscalationDAO.class);

  /**
   * The ACTIVE status value is concatenated into the SQL when the class loads, and only the
   * timestamp is bound. A message with EXTERNAL_ESCALATION_TS 10:00 qualifies for an argument of
   * 10:00 or later.
   */
  private static final String SQL_SELECT_MESSAGE_TO_ESCALATE_EXTERNALLY = "SELECT "
      + "M.MESSAGE_ID FROM PSW100.MESSAGE M "
      + "WHERE M.MESSAGE_STATUS_CODE = '" + Message.MessageStatus.ACTIVE.getValue()
      + "' AND M.EXTERNAL_ESCALATED_IND = 'N' AND M.EXTERNAL_ESCALATION_TS <= ? FOR FETCH ONLY";

  /**
   * Internal escalation is tracked by SIL_REQUEST_NO being set rather than by an indicator column;
   * a NULL INTERNAL_ESCALATION_TS never satisfies <=, so such messages are never picked.
   */
  private static final String SQL_SELECT_MESSAGE_TO_ESCALATE_INTERNALLY = "SELECT "
      + "M.MESSAGE_ID FROM PSW100.MESSAGE M "
      + "WHERE M.MESSAGE_STATUS_CODE = '" + Message.MessageStatus.ACTIVE.getValue()
      + "' AND M.SIL_REQUEST_NO IS NULL AND M.INTERNAL_ESCALATION_TS <= ? FOR FETCH ONLY";

  /**
   * Placeholder order is the SIL number first, then the message id, matching the value and type
   * arrays in updateMessageSilRequestNo.
   */
  private static final String SQL_UPDATE_SIL_REQUEST_NO = "UPDATE PSW100.message "
      + "   set sil_request_no = ? where message_id = ? ";
  
  private static final String SQL_INSERT_ESCALATION_EMAIL = "INSERT INTO PSW100.MESSAGE_ESCALATION_EMAIL"
      + " (MESSAGE_ID, EMAIL_BODY_PLAIN, EMAIL_BODY_HTML)" + " VALUES (?, ?, ?)";
  
  private static final String SQL_SELECT_ESCALATION_EMAIL = "SELECT EMAIL_BODY_PLAIN, EMAIL_BODY_HTML FROM PSW100.MESSAGE_ESCALATION_EMAIL WHERE MESSAGE_ID = ? FOR FETCH ONLY";
  
  /**
   * Touches only the row for one recipient of one message, keyed by message id and user profile
   * id.
   */
  private static final String SQL_UPDATE_ESCALATION_EMAIL_SUBJECT = "UPDATE PSW100.message_recipient "
      + "set ext_escalation_email_subject = ? where message_id = ? and user_profile_id = ?" ;

  
  /**
   * Returns the ids as a fixed-size list backed by the handler's array, so add or remove on it
   * throws UnsupportedOperationException.
   */
  public static List<Integer> getMessageIdsToEscalateExternally(Timestamp escalationTs)
          throws SystemException {
    logger.debug("entry -> getMessageIdsToEscalateExternally");

    try {
      DataSource csdbDs = BaseDatabaseDAO.getDataSource("jdbc/customerService");

      SelectMultiValueQueryHandler selectHandler = new SelectMultiValueQueryHandler(
              csdbDs, SQL_SELECT_MESSAGE_TO_ESCALATE_EXTERNALLY, new int[] { Types.TIMESTAMP }, Integer.class);

      // The cast relies on the handler returning Integer[] for Integer.class; a ClassCastException
      // here would be caught below and wrapped like any SQL failure.
      Integer[] messageIds = (Integer[]) selectHandler.select(new Object[] { escalationTs });
      
      logger.debug("exit <- getMessageIdsToEscalateExternally");
      
      return Arrays.asList(messageIds);
    } catch (Exception e) {
      throw new SystemException(e, "Failed to escalate externally");
    }
  }


  public static List<Integer> getMessageIdsToEscalateInternally(Timestamp escalationTs)
          throws SystemException {
    logger.debug("entry -> getMessageIdsToEscalateInternally");

    try {
      DataSource csdbDs = BaseDatabaseDAO.getDataSource("jdbc/customerService");

      SelectMultiValueQueryHandler selectHandler = new SelectMultiValueQueryHandler(
              csdbDs, SQL_SELECT_MESSAGE_TO_ESCALATE_INTERNALLY, new int[] { Types.TIMESTAMP }, Integer.class);

      Integer[] messageIds = (Integer[]) selectHandler.select(new Object[] { escalationTs });

      logger.debug("exit <- getMessageIdsToEscalateInternally");
      
      return Arrays.asList(messageIds);
    } catch (Exception e) {
      throw new SystemException(e, "Failed to escalate internally");
    }
  }


  /**
   * Returns the number of rows updated, for example 0 when no message has that id; the int count
   * is autoboxed to Integer.
   */
  public static Integer updateMessageSilRequestNo(Integer messageId, Integer silRequestNo)
          throws SystemException {
    logger.debug("entry -> updateMessageSilRequestNo");

    try {
      DataSource csdbDs = BaseDatabaseDAO.getDataSource("jdbc/customerService");

      SQLUpdateHandler updateHandler = new SQLUpdateHandler(
              csdbDs, SQL_UPDATE_SIL_REQUEST_NO, new int[] { Types.INTEGER, Types.INTEGER });

      int count = updateHandler.update(new Object[] { silRequestNo, messageId });

      logger.debug("exit <- updateMessageSilRequestNo");
      
      return count;
    } catch (Exception e) {
      throw new SystemException(e, "Failed to escalate externally");
    }
  }
  
  /**
   * Inserts one row per call, binding both bodies as CLOB; whether a second insert for the same
   * message id succeeds depends on the table's constraints.
   */
  public static void insertMessageEscalationEmail(MessageEscalationEmail escalationEmail)
      throws SystemException {
    logger.debug("entry -> insertMessageEscalationEmail");
    
    try {
      DataSource csdbDs = BaseDatabaseDAO.getDataSource("jdbc/customerService");
      
      SQLInsertHandler insertHandler = new SQLInsertHandler(csdbDs, SQL_INSERT_ESCALATION_EMAIL,
          new int[] { Types.INTEGER, Types.CLOB, Types.CLOB });
      
      Integer messageId = escalationEmail.getMessageId();
      String bodyPlain = escalationEmail.getBodyPlain();
      String bodyHtml = escalationEmail.getBodyHtml();
      
      // Values follow the column list: message id, plain body, then HTML body.
      insertHandler.insert(new Object[] { messageId, bodyPlain, bodyHtml });
      
      logger.debug("exit <- insertMessageEscalationEmail");
    } catch (Exception e) {
      throw new SystemException(e, "Failed to insertMessageEscalationEmail");
    }
  }
  
  /**
   * Returns null when the handler yields no result. Otherwise element 0 is the plain body and
   * element 1 is the HTML body, following the order of the select columns.
   */
  public static MessageEscalationEmail getMessageEscalationEmail(Integer messageId)
      throws SystemException {
    logger.debug("entry -> getMessageEscalationEmail");
    
    try {
      DataSource csdbDs = BaseDatabaseDAO.getDataSource("jdbc/customerService");
      
      SelectMultiFieldQueryHandler handler = new SelectMultiFieldQueryHandler(csdbDs,
          SQL_SELECT_ESCALATION_EMAIL, new int[] {Types.CLOB, Types.CLOB, Types.INTEGER}, new Class[] {String.class,String.class});
      
      // messageId is the only value bound; it fills the single placeholder in
      // SQL_SELECT_ESCALATION_EMAIL.
      Object[] emailBodies = (Object[]) handler.select(new Object[] { messageId });
      
      if(emailBodies == null) {
        logger.debug("exit <- getMessageEscalationEmail (no escalation email)");
        return null;
      }
      
      MessageEscalationEmail email = new MessageEscalationEmailImpl(messageId, (String) emailBodies[0],
          (String) emailBodies[1]);
      
      logger.debug("exit <- getMessageEscalationEmail");
      
      return email;
    } catch (Exception e) {
      throw new SystemException(e, "Failed to insertMessageEscalationEmail");
    }
  }


  /**
   * Binds the subject as CHAR and both ids as INTEGER, even though userProfileId arrives as a
   * Long, and returns the number of recipient rows updated.
   */
  public static Integer updateMessageRecipientEscalationEmailSubject(Integer messageId, Long userProfileId,
      String escalationEmailSubject) throws SystemException {
    logger.debug("entry -> updateMessageRecipientEscalationEmailSubject");

    try {
      DataSource csdbDs = BaseDatabaseDAO.getDataSource("jdbc/customerService");

      SQLUpdateHandler updateHandler = new SQLUpdateHandler(
              csdbDs, SQL_UPDATE_ESCALATION_EMAIL_SUBJECT, new int[] { Types.CHAR, Types.INTEGER, Types.INTEGER });

      // Value order must match the placeholders: subject, then message id, then user profile id.
      int count = updateHandler.update(new Object[] { escalationEmailSubject, messageId, userProfileId });

      logger.debug("exit <- updateMessageRecipientEscalationEmailSubject");
      
      return count;
    } catch (Exception e) {
      throw new SystemException(e, "Failed to insertMessageEscalationEmail");
   }    
  }
  
}
