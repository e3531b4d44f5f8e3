package com.teldelor.pension.service.email.dao;

import com.pelrofen.dao.DAOException;
import com.pelrofen.dao.jdbc.SQLDeleteHandler;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.util.email.BodyPart;
import com.teldelor.pension.util.email.ByteArrayDataSource;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;

import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.sql.CallableStatement;
import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.ResultSet;
import java.sql.SQLException;
import java.sql.Statement;
import java.sql.Timestamp;
import java.sql.Types;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import javax.mail.Address;

import org.apache.log4j.Logger;

/**
 * Reads and writes queued e-mails kept in PSW100.EMAIL, with their body parts in
 * PSW100.EMAIL_BODY_PARTS. Every method opens its own connection from jdbc/customerService and
 * closes it before returning.
 */
public class EmailProcessingDAO extends BaseDatabaseDAO {

	private final static String className = EmailProcessingDAO.class.getName();
	private final static Logger logger = Logger.getLogger(EmailProcessingDAO.class);

	
	/**
	 * Status code of a message still waiting to be sent. The insert writes it, and both
	 * waiting-message queries filter on it.
	 */
	private final static String STATUS_WAITING = "00";
	
	/**
	 * The ordering by message id keeps all rows of one message together, and
	 * selectEmailsToBeProcessed relies on that to group parts under one message object.
	 */
	private final static String getMessagesQuery = 
		"select email.EMAIL_MESSAGE_ID, FROM_ADDRESS, TO_ADDRESS, CC_ADDRESS, BCC_ADDRESS, REPLY_ADDRESS, EMAIL_SUBJECT, ERROR_COUNT, "
		+ "EMAIL_PART_NO, TEXT_IND, CONTENT_TYPE, BODY_CONTENT, ATTACHMENT_FILENAME "
		+ "from PSW100.EMAIL email "
		+ "left outer join PSW100.EMAIL_BODY_PARTS bodyParts "
		+ "on email.email_message_id = bodyParts.email_message_id "
		+ "where status_code = '" + STATUS_WAITING + "' "
		+ "order by bodyParts.email_message_id, bodyParts.email_part_no " 
		+ "for FETCH ONLY "
		;

	private final static String getMessageIdsQuery = 			
		"select email_message_id "
		+ "from PSW100.EMAIL email "
		+ "where status_code = '" + STATUS_WAITING + "' " 
		+ "for FETCH ONLY "  
		;
	
	/**
	 * Ordering by part number puts part 0 first, so getMessageById builds the message before any
	 * later part is added to it.
	 */
	private final static String getMessageByIdQuery = 
		"select EMAIL_PART_NO, FROM_ADDRESS, TO_ADDRESS, CC_ADDRESS, BCC_ADDRESS, REPLY_ADDRESS, EMAIL_SUBJECT, ERROR_COUNT, "
		+ "TEXT_IND, CONTENT_TYPE, BODY_CONTENT, ATTACHMENT_FILENAME "
		+ "from PSW100.EMAIL email "
		+ "left outer join PSW100.EMAIL_BODY_PARTS bodyParts "
		+ "on email.email_message_id = bodyParts.email_message_id "
		+ "where email.email_message_id = ? "
		+ "order by bodyParts.email_part_no " 
		+ "for FETCH ONLY "
		;  
		
	private final static String updateMessageQuery =
		"update PSW100.EMAIL set status_code = ?, last_error_ts = ?, last_error_code = ?, error_count = ? where email_message_id = ?";
	
	private final static String deleteMessageQuery =
		"delete from PSW100.EMAIL where email_message_id = ?";
	
	private final static String deleteBodyPartQuery =
		"delete from PSW100.EMAIL_BODY_PARTS where email_message_id = ?";
	
	private final static String saveMessageQuery = 
		"insert into PSW100.EMAIL (EMAIL_MESSAGE_ID, GENERATED_TS, EMAIL_SUBJECT, FROM_ADDRESS, REPLY_ADDRESS, TO_ADDRESS, "
		+ "CC_ADDRESS, BCC_ADDRESS, STATUS_CODE, ERROR_COUNT, LAST_ERROR_TS,LAST_ERROR_CODE) VALUES (?, ?, ?, ?, ?,"
		+ "?, ?, ?, ?, ?, ?, ?)";
	
	private final static String saveMessagePartQuery = 
		"insert into PSW100.EMAIL_BODY_PARTS (EMAIL_MESSAGE_ID, TEXT_IND, CONTENT_TYPE, EMAIL_PART_NO, BODY_CONTENT, "
		+ "ATTACHMENT_FILENAME) VALUES (?, ?, ?, ?, ?, ?)";
	
	private final static String generateMessageIdQuery = 
		"VALUES(NEXTVAL FOR EZK100.EMAIL_MESSAGE_ID)";
	
    /**
     * Selects from all the emails stored in database, only those in the "waiting" state. 
     * This method scrolls a cursor through all the messages obtained in the query and also 
     * scrolls a cursor through all the body parts for each message, to collect all the data
     * and store them in a list of EmailMessageVOs. 
     * @return the waiting messages with their body parts
     * @throws DAOException
     */
    public static ArrayList<EmailMessageVO> selectEmailsToBeProcessed() throws DAOException {
    	logger.debug("entry -> selectEmailsToBeProcessed");
    	ArrayList<EmailMessageVO> messages = new ArrayList<EmailMessageVO>();
		Connection conn = null;
		try {
			logger.debug("Executing  Query: " + getMessagesQuery);
			conn = getDefaultConnection(className, "jdbc/customerService");
			PreparedStatement statement = conn.prepareStatement(getMessagesQuery);
			statement.execute();
			ResultSet resultSet = statement.getResultSet();
	    	Long messageId = null;
	    	EmailMessageVO message = null;
	    	BodyPart bodyPart = null;
			if (resultSet != null) {
				while (resultSet.next()) {
					// rows are ordered by message, so consecutive rows with the same
					// message id are the parts of that message
					Long msgId = resultSet.getLong("EMAIL_MESSAGE_ID");
					// messageId starts as null, so the first row always starts a new message.
					// Long.equals compares values, so rows of the same message fall through to
					// part handling.
					if (!msgId.equals(messageId)) {
						// only get the other fields if we're not looping inside one message
						// (i.e. we're processing the parts)
						messageId = msgId;
				    	String fromAddress = resultSet.getString("FROM_ADDRESS");
						
						// split the address string on ','. This will give back
						// the toAddresses in a String array  
						String toAddress = resultSet.getString("TO_ADDRESS");
						String []toRecipients = toAddress != null ? toAddress.split(",") : null;
		
						// same as toAddress	
						String ccAddress = resultSet.getString("CC_ADDRESS");
				    	// A stored cc list built from an empty array is "", which splits to one
				    	// empty string rather than to null.
				    	String []ccRecipients = ccAddress != null ? ccAddress.split(",") : null;				    	
				    	
				    	// same as toAddress
						String bccAddress = resultSet.getString("BCC_ADDRESS");
				    	String[]bccRecipients = bccAddress != null ? bccAddress.split(",") : null;
				    	
				    	String replyAddress = resultSet.getString("REPLY_ADDRESS");
						String subject = resultSet.getString("EMAIL_SUBJECT");
						int errorCount = resultSet.getInt("ERROR_COUNT");
						message = new EmailMessageVO(messageId, fromAddress, replyAddress, 
	        		    				toRecipients, ccRecipients, bccRecipients, subject, null, errorCount);
						// the message is added only once; its parts are added
						// to it as they are read
						messages.add(message);
					} 
			    	int partId = resultSet.getInt("EMAIL_PART_NO");
			    	String bodyPartId = String.valueOf(partId);
					boolean isText = resultSet.getBoolean("TEXT_IND");
					String contentType = resultSet.getString("CONTENT_TYPE");
					String content = resultSet.getString("BODY_CONTENT");
		        	String fileName = resultSet.getString("ATTACHMENT_FILENAME");

					// A part counts as an attachment only when its file name is non-blank. Its
					// text is turned back into bytes with ISO-8859-1, the same charset readTextFile
					// used to decode it, which gives back each byte unchanged.
					if (fileName != null && !fileName.trim().equals("")) {
						// it's an attachment file, so we have to create a DataSource
						// with the content as bytes
		        		ByteArrayDataSource bads = new ByteArrayDataSource(content.toString().getBytes(StandardCharsets.ISO_8859_1), 
		        				contentType, fileName);
			        	bodyPart = new BodyPart(bodyPartId, isText, contentType, null, bads);
					} else {
						// it's just content in a String (Clob)
			        	bodyPart = new BodyPart(bodyPartId, isText, contentType, content, null);
					}		        	
		        	message.addBodyPart(bodyPart);	
				}
			}
		} catch (SQLException ex) {
			throw new DAOException("Problem occurred with sub query: " + getMessagesQuery);
		} catch (SystemException e) {
			throw new DAOException("Problem occurred with sub query: " + getMessagesQuery);
		} catch (EmailMessageException ee) {
			throw new DAOException("Problem occurred with sub query: " + getMessagesQuery);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					logger.warn("Could not close connexion in selectEmailsToBeProcessed()");
				}
			}		
		}
		logger.debug("exit <- selectEmailsToBeProcessed");
		return messages;
    }
    
    
    /**
     * This method returns the Ids of all the messages in the EMAIL table with
     * a status set to "waiting". 
     * @return the ids of the waiting messages
     * @throws DAOException
     */
    public static ArrayList<Long> getMessageIds() throws DAOException {
    	logger.debug("entry -> getMessageId()");
    	Connection conn = null;
    	ArrayList<Long> messageIds = new ArrayList<Long>();
		try {
			logger.debug("Executing  Query: " + getMessageIdsQuery);
			conn = getDefaultConnection(className, "jdbc/customerService");

			PreparedStatement statement = conn.prepareStatement(getMessageIdsQuery);
			statement.execute();
			ResultSet resultSet = statement.getResultSet();
	    	Long msgId = null;
			if (resultSet != null) {
				while (resultSet.next()) {
					msgId = resultSet.getLong("EMAIL_MESSAGE_ID");
					messageIds.add(msgId);
				}			
			}
		} catch (SQLException ex) {
			throw new DAOException("Problem occurred with sub query: " + getMessageIdsQuery);
		} catch (SystemException e) {
			throw new DAOException("Problem occurred with sub query: " + getMessageIdsQuery);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					logger.warn("Could not close connexion in selectEmailsToBeProcessed()");
				}
			}		
		}
		logger.debug("exit <- getMessageIds");
		return messageIds;
       	
    }

    /**
     * Returns null when no row matches the id. Each row becomes a body part whose id is its part
     * number as a string.
     */
    public static EmailMessageVO getMessageById(Long messageId) throws DAOException {
    	logger.debug("entry -> getMessageById");
    	EmailMessageVO message = null;
    	BodyPart bodyPart = null;
		Connection conn = null;
		try {
			logger.debug("Executing  Query: " + getMessageByIdQuery);
			conn = getDefaultConnection(className, "jdbc/customerService");
			PreparedStatement statement = conn.prepareStatement(getMessageByIdQuery);
			statement.setLong(1, messageId);
			statement.execute();
			ResultSet resultSet = statement.getResultSet();
			if (resultSet != null) {
				while (resultSet.next()) {
					// For a message with no parts, the outer join still returns one row. Its NULL
					// part number reads as 0 through getInt, so the message is still created.
					int partId = resultSet.getInt("EMAIL_PART_NO");
			    	// create the EmailMessage when we get to part 0
			    	if (partId == 0) {
				    	String fromAddress = resultSet.getString("FROM_ADDRESS");
						
						// split the address string on ','. This will give back an array within which will be
						// the toAddresses, in a String[]
						String toAddress = resultSet.getString("TO_ADDRESS");
						String []toRecipients = toAddress != null ? toAddress.split(",") : null;
		
						// see to_address above for explanation
						String ccAddress = resultSet.getString("CC_ADDRESS");
				    	String []ccRecipients = ccAddress != null ? ccAddress.split(",") : null;
						
						// same as to address
						String bccAddress = resultSet.getString("BCC_ADDRESS");
				    	String []bccRecipients = bccAddress != null ? bccAddress.split(",") : null;
				    	
				    	String replyAddress = resultSet.getString("REPLY_ADDRESS");
						String subject = resultSet.getString("EMAIL_SUBJECT");
						int errorCount = resultSet.getInt("ERROR_COUNT");
						message = new EmailMessageVO(messageId, fromAddress, replyAddress, 
	        		    				toRecipients, ccRecipients, bccRecipients, subject, null, errorCount);
			    	}
			    							
			    	
			    	String bodyPartId = String.valueOf(partId);
					boolean isText = resultSet.getBoolean("TEXT_IND");
					String contentType = resultSet.getString("CONTENT_TYPE");
					String bodyContent = resultSet.getString("BODY_CONTENT");
		        	String fileName = resultSet.getString("ATTACHMENT_FILENAME");

					if (fileName != null && !fileName.trim().equals("")) {
						// it's an attachment file, so we have to create a DataSource
						// with the content as bytes
		        		ByteArrayDataSource bads = new ByteArrayDataSource(bodyContent.toString().getBytes(StandardCharsets.ISO_8859_1), 
		        				contentType, fileName);
			        	bodyPart = new BodyPart(bodyPartId, isText, contentType, null, bads);
					} else {
						// it's just content in a String (Clob)
			        	bodyPart = new BodyPart(bodyPartId, isText, contentType, bodyContent, null);
					}		        	
		        	message.addBodyPart(bodyPart);	
				}
			}
		} catch (SQLException ex) {
			throw new DAOException("Problem occurred with sub query: " + getMessageByIdQuery);
		} catch (SystemException e) {
			throw new DAOException("Problem occurred with sub query: " + getMessageByIdQuery);
		} catch (EmailMessageException ee) {
			throw new DAOException("Problem occurred with sub query: " + getMessageByIdQuery);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					logger.warn("Could not close connexion in getMessageById()");
				}
			}		
		}
		logger.debug("exit <- getMessageById");
		return message;
    }

    /**
     * Overwrites status, error code and error count for one message. The error timestamp is always
     * set to the current time, whatever the status.
     */
    public static void updateEmailStatus(long messageId, String status, String errorCode, int errorCount) 
								throws DAOException {
    	logger.debug("entry -> updateEmailStatus");
		Connection conn = null;
		try {
			logger.debug("Executing  Query: " + updateMessageQuery);
			conn = getDefaultConnection(className, "jdbc/customerService");
			CallableStatement statement = conn.prepareCall(updateMessageQuery);
			Timestamp currentTS = new Timestamp((new Date()).getTime());
			statement.setString(1, status);
			statement.setTimestamp(2, currentTS);
			statement.setString(3, errorCode);
			statement.setInt(4, errorCount);
			statement.setLong(5, messageId);
			statement.execute();
		} catch (SQLException ex) {
			throw new DAOException("Problem occurred with sub query: " + updateMessageQuery);
		} catch (SystemException e) {
			throw new DAOException("Problem occurred with sub query: " + updateMessageQuery);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					logger.warn("Could not close connexion in updateEmailStatus()");
				}
			}		
		}
		logger.debug("exit <- updateEmailStatus");
    }
    
    /**
     * Parts are deleted before the message so a body-part row never outlives its message row. Each
     * delete runs through its own handler.
     */
    public static void deleteMessage(long messageId) throws DAOException {
		logger.debug("entry -> deleteMessage");

		// delete parts first
		SQLDeleteHandler partsHandler = new SQLDeleteHandler("jdbc/customerService", deleteBodyPartQuery);
		// then message
		SQLDeleteHandler messageHandler = new SQLDeleteHandler("jdbc/customerService", deleteMessageQuery);

		List<Object> params = null;
		
		params = new ArrayList<Object>(1);
		params.add(messageId);
		partsHandler.delete(params.toArray());
		messageHandler.delete(params.toArray());
		
		logger.debug("entry <- deleteMessage");		
    }
    
    /**
     * Inserts the message with a new id and the waiting status, followed by one row per body part.
     * A missing or empty to-list aborts with a DAOException.
     */
    public static void saveEmailMessage(EmailMessageVO email) 
    								throws DAOException {
    	logger.debug("entry -> saveEmailMessage");
		Connection conn = null;
		InputStream inputStream = null;
		try {
			logger.debug("Executing  Query: " + saveMessageQuery);
			conn = getDefaultConnection(className, "jdbc/customerService");
			// The id is drawn from the sequence before any insert, because the message row and
			// every part row need the same value.
			long messageId = 0;
			Statement stmt = conn.createStatement();
			stmt.execute(generateMessageIdQuery);
			ResultSet rsMessageId = stmt.getResultSet();
			if (rsMessageId == null) {
				throw new SystemException("Cannot retrieve message ID");
			}
			// The VALUES query returns a single row, so one next() call positions on the id.
			rsMessageId.next();
			messageId = rsMessageId.getLong(1);

			PreparedStatement statement = conn.prepareStatement(saveMessageQuery);
			statement.setLong(1, messageId);
			Timestamp currentTS = new Timestamp((new Date()).getTime());
			statement.setTimestamp(2, currentTS);
			if (email.getSubject() != null) {
				statement.setString(3, email.getSubject());
			} else {
				statement.setNull(3, Types.VARCHAR);
			}
			if (email.getFromAddress() != null) {
				statement.setString(4, email.getFromAddress().toString());			
			} else {
				statement.setNull(4, Types.VARCHAR);
			}
			if (email.getReplyAddress() != null) {
				statement.setString(5, email.getReplyAddress().toString());	
			} else {
				statement.setNull(5, Types.VARCHAR);
			}

			// to address cannot be null
			Address[] toAddress = email.getToAddress();
			if (toAddress != null && toAddress.length != 0) {
				StringBuffer toAddr = new StringBuffer("");
				for (int i = 0; i < toAddress.length; i++) {
					toAddr.append(toAddress[i].toString()).append(",");
				}
				statement.setString(6, toAddr.toString());	
			} else {
				throw new DAOException("To Address field cannot be null");				
			}
			
			Address[] ccAddress = email.getCcAddress();
			// Unlike the to-list, an empty cc array is stored as "" rather than NULL.
			if (ccAddress != null) {
				StringBuffer ccAddr = new StringBuffer();
				for (int i = 0; i < ccAddress.length; i++) {
					ccAddr.append(ccAddress[i]).append(",");
				}
				statement.setString(7, ccAddr.toString());	
			} else {
				statement.setNull(7, Types.VARCHAR);
			}
			Address[] bccAddress = email.getBccAddress();
			if (bccAddress != null) {
				StringBuffer bccAddr = new StringBuffer();
				for (int i = 0; i < bccAddress.length; i++) {
					bccAddr.append(bccAddress[i].toString()).append(",");
				}
				statement.setString(8, bccAddr.toString());	
			} else {
				statement.setNull(8, Types.VARCHAR);
			}
			// New messages always start waiting, with no last error time or code, so
			// selectEmailsToBeProcessed picks them up.
			statement.setString(9, STATUS_WAITING);
			statement.setInt(10, email.getErrorCount());
			statement.setNull(11, Types.TIMESTAMP);
			statement.setNull(12, Types.VARCHAR);
			statement.execute();

			// insert body parts
			ArrayList<BodyPart> bodyParts = email.getBodyParts();
			for (int i=0; i<bodyParts.size(); i ++) {
				PreparedStatement partStmt = conn.prepareStatement(saveMessagePartQuery);
				partStmt.setLong(1, messageId);
				String text = null;
				// && binds tighter than ||, so the flag is "Y" when the type is null or contains
				// "text". For example, "text/html" gives "Y" and "application/pdf" gives "N".
				if (bodyParts.get(i).getContentType() == null || bodyParts.get(i).getContentType() != null 
						&& bodyParts.get(i).getContentType().contains("text")) {
					text = "Y";	
				} else {
					text = "N";
				}
				partStmt.setString(2, text);
				if (bodyParts.get(i).getContentType() != null) {
					partStmt.setString(3, bodyParts.get(i).getContentType());
				} else {
					partStmt.setNull(3, Types.VARCHAR);
				}
				// The part number is the list index, starting at 0. getMessageById relies on part
				// 0 existing to create its message.
				partStmt.setInt(4, i);
				
				// A part with a Clob is stored as that text with no file name. It is only treated
				// as an attachment when it has no Clob.
				if (bodyParts.get(i).getClob() != null) {
					// just insert the Clob content. 
					partStmt.setString(5, bodyParts.get(i).getClob());
					partStmt.setNull(6, Types.VARCHAR);
				} else if (bodyParts.get(i).getAttachment() != null) {
					// we have an attachment, so we need first to get
					// a stream on the attachment and read the bytes before
					// inserting those and the name of the attachment file
					// as the file name
					inputStream = bodyParts.get(i).getAttachment().getInputStream();
					String fileContent = readTextFile(inputStream);
					partStmt.setString(5, fileContent);					
					String fileName = bodyParts.get(i).getAttachment().getName();
					partStmt.setString(6, fileName);
				} else {
					// A part with neither content nor attachment is still inserted, with NULL
					// content and file name.
					partStmt.setNull(5, Types.CLOB);
					partStmt.setNull(6, Types.VARCHAR);					
				}
				partStmt.execute();
			}
			
		} catch (SQLException ex) {
			throw new DAOException("Problem occurred with sub query: " + saveMessageQuery);
		} catch (IOException ioEx) {
			throw new DAOException("IOException reading from stream in EmailProcessingDAO.saveEmailMessage(): " + saveMessageQuery);
		} catch (SystemException e) {
			throw new DAOException("Problem occurred with sub query: " + saveMessageQuery);
		} finally {
			if (conn != null) {
				try {
					conn.close();
				} catch (SQLException e) {
					logger.warn("Could not close connexion in saveEmailMessage()");
				}
			}		
			try {
				if (inputStream != null) {
				inputStream.close();
				}
			} catch (IOException e) {
				logger.warn("Could not close Stream in saveEmailMessage()");
			}
		}
		logger.debug("exit <- updateEmailStatus");
    }
    
    /**
     * Reads the whole stream and decodes each chunk of up to 1024 bytes with ISO-8859-1, one
     * character for each byte, so any content is kept. Reading stops only at end of stream (-1),
     * and empty reads are skipped.
     */
    private static String readTextFile(InputStream in) throws IOException {
    	StringBuffer buf = new StringBuffer();
    	byte[] byteBuf = new byte[1024];
    	int len = 0;
    	// just loop until the buffer read is -1, i.e. end of stream
    	while ((len = in.read(byteBuf)) >= 0) {
    		// if there's still some chars left, then
    		// append them to the StringBuffer
    		if (len > 0) {
				buf.append(new String(byteBuf, 0, len, StandardCharsets.ISO_8859_1));
			}
    	}
    	return buf.toString();
    }
	
}
