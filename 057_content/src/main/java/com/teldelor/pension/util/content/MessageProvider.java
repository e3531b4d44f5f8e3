package com.teldelor.pension.util.content;

import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Message;
import com.teldelor.pension.content.view.MutableMessage;
import com.teldelor.pension.util.content.manager.ContentCacheManager;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import org.apache.log4j.Logger;

/**
 * 
 * The utility class for retrieving text messages from the content stored in the manager.  
 */
public final class MessageProvider {

	/**
	 * Text used when no message is cached for a GenericException's error code.
	 */
	private static final String MISSING_CONTENT_TEXT = "Missing Content";

	private static MessageProvider instance = null;
	private static Logger logger = Logger.getLogger(MessageProvider.class);

	private MessageProvider() {
	}

	private Message missingMessage(int messageCode) {
		logger.warn("Unable to lookup content for message code [" + messageCode + "]");
		Message message = new MutableMessage();
		message.setText(MISSING_CONTENT_TEXT);
		message.setCode(0);
		return message;
	}

	/**
	 * 
	 * This is a singleton. There shall initially be only one.
	 * 
	 * @return -- the singleton instance of the MessageProvider.
	 * @throws ContentException
	 */
	public static MessageProvider getInstance() throws ContentException {
		// Created on the first call and reused after that.
		if (instance == null) {
			instance = new MessageProvider();
		}
		return instance;
	}

	/**
	 * 
	 * A method for retrieving a simple (single parameter substitution) thest
	 * message from the constent store.
	 * 
	 * @param messageCode -- the message code.
	 * @param arg1 -- the argument that is to be formatted (substituted) into the resulting string.
	 * 
	 * @return -- String the text message formatted with arguments filled.
	 * @throws ContentException
	 */
	public String getMessage(int messageCode, Object arg1) throws ContentException {

		// The message is looked up by the decimal string of the code, so 1234 is looked up as
		// "1234". The cached text is a MessageFormat pattern, so a single quote starts quoting and
		// braces must balance.
		Integer errorCode = new Integer(messageCode);
		Message message = null;
				
		message = (Message) ContentCacheManager.getInstance().getContentByName(Integer.toString(messageCode),
				ContentTypeManager.instance().MESSAGE);
		if (message == null) { message = missingMessage(messageCode); }
		// Two non-breaking spaces and the code are appended. For example, text "Amount {0} too
		// high" with code 1234 and arg 50 gives "Amount 50 too high&nbsp;&nbsp;[1234]".
		return this.format(new MessageFormat(message.getText() + "&nbsp;&nbsp;[" + message.getCode() + "]"),
				errorCode, new Object[] { arg1 });
	}

	/**
	 * 
	 * A method for retrieving a message with two parameters to substitute. 
	 * 
	 * @param messageCode -- the message code.
	 * @param arg1 -- the first argument to be substituted in the resulting string
	 * @param arg2 -- the second argument to be substituted in the resulting string
	 * 
	 * @return String the text message formatted with arguments filled.
	 * 
	 * @throws ContentException
	 */
	public String getMessage(int messageCode, Object arg1, Object arg2) throws ContentException {

		Integer errorCode = new Integer(messageCode);
		Message message = null;
		
		// Same lookup and suffix as the one-argument overload, with two arguments.
		message = (Message) ContentCacheManager.getInstance().getContentByName(Integer.toString(messageCode),
				ContentTypeManager.instance().MESSAGE);
		if (message == null) { message = missingMessage(messageCode); }
		return this.format(new MessageFormat(message.getText() + "&nbsp;&nbsp;[" + message.getCode() + "]"),
				errorCode, new Object[] { arg1, arg2 });
	}

	/**
	 * 
	 * A method for retrieving a message and substituting three parameters to generate the resulting String.
	 * 
	 * @param messageCode -- the message code.
	 * @param arg1 -- argument 1 to substitute.
	 * @param arg2 -- argument 2 to substitute.
	 * @param arg3 -- argument 3 to substitute.
	 * 
	 * @return String the text message formatted with arguments filled.
	 * 
	 * @throws ContentException
	 */
	public String getMessage(int messageCode, Object arg1, Object arg2, Object arg3) throws ContentException {
		Integer errorCode = new Integer(messageCode);
		Message message = null;
		
		// Same lookup and suffix as the one-argument overload, with three arguments.
		message = (Message) ContentCacheManager.getInstance().getContentByName(Integer.toString(messageCode),
				ContentTypeManager.instance().MESSAGE);
		if (message == null) { message = missingMessage(messageCode); }
		return this.format(new MessageFormat(message.getText() + "&nbsp;&nbsp;[" + message.getCode() + "]"),
				errorCode, new Object[] { arg1, arg2, arg3 });
	}

	/**
	 * 
	 * A direct reference to the MessageFormat object in the event that it is not loading the message
	 * from the Content Manager. The copy is translated with parameters resulting in the final String message. 
	 * 
	 * @param msgFormat -- The MessageFormat object created in the front end execution path
	 * 
	 * @param args -- An array of parameters to substitute into the message returned.
	 * 
	 * @return String the text message formatted with arguments filled.
	 * @throws ContentException
	 */
	public String format(MessageFormat msgFormat, Object[] args) throws ContentException {
		// Any formatting failure, such as an argument of the wrong type for its placeholder, is
		// rethrown as ContentException.
		try {
			return msgFormat.format(args);
		} catch (Exception except) {
			throw new ContentException(except);
		}
	}

 
	/**
	 * 
	 * A method for direct substitution of the parameters in the message when a message is 
	 * used repeatedly and the API/front end code supplies a valid MessageFormat object. 
	 * Without a MessageFormat a generic "Error #" message listing the arguments is built.
	 * 
	 * @param msgFormat -- the MessageFormat object to operate on.
	 * @param errorCode -- the error code, if it is used.
	 * @param args -- an array of objects used in formatting the message and substituting the parameters.
	 * 
	 * @return String A new message from the msgFormatter and substitute values in args.
	 */
	
	public String format(MessageFormat msgFormat, Integer errorCode, Object[] args) {
		// Placeholders with no matching argument stay in the output as literal "{n}" text.
		if (msgFormat != null) {
			return msgFormat.format(args);
		} else {
			// With no format, a generic pattern is built. For example, errorCode 42 with args "a"
			// and "b" gives "Error #42. (a, b)", and with no args gives "Error #42".
			StringBuffer messageString = new StringBuffer("Error #");
			messageString.append(errorCode);
			if (args != null && args.length > 0) {
				messageString.append(". (");
				messageString.append("{0}");
				// Starts at 1 because {0} was already appended, giving one placeholder per
				// argument.
				for (int iArgs = 1; iArgs < args.length; iArgs++) {
					messageString.append(", {");
					messageString.append(iArgs);
					messageString.append("}");
				}
				messageString.append(")");
			}
			return new MessageFormat(messageString.toString()).format(args);
		}
	}

	/**
	 * 
	 * A method for using errorCode information to reference a message in content. 
	 * 
	 * @param genericException -- the generic exception with references to the code and parameters for substitution.
	 * @return String the text message formatted with arguments filled.
	 */
	public String getMessage(GenericException genericException) {
		Integer errorCode = new Integer(genericException.getErrorCode());
		Message message = null;
		// A lookup failure is rethrown unchecked, so callers need not declare ContentException.
		try {
		message = (Message) ContentCacheManager.getInstance().getContentByName(errorCode.toString(),
				ContentTypeManager.instance().MESSAGE);
		} catch (ContentException contentException) {
			String exceptionMessage = "Unable to lookup content for GenericException ["
					+ genericException + "]";
			logger.warn(exceptionMessage, contentException);
			throw new RuntimeException(exceptionMessage, contentException);
		}

		if (message == null) {
			logger.warn("Unable to lookup content for GenericException ["
					+ genericException + "]");
			// A missing message falls back to code 0. Its text has no placeholders, so the params
			// are dropped and the result is "Missing Content&nbsp;&nbsp;[0]".
			message = new MutableMessage();
			message.setText(MISSING_CONTENT_TEXT);
			message.setCode(0);
		}

		MessageFormat msgFormat = new MessageFormat(message.getText() + "&nbsp;&nbsp;[" + message.getCode() + "]");

		// The format is never null here, so errorCode only matters to the fallback branch of
		// format.
		return this.format(msgFormat, errorCode, genericException.getParams());
	}

	/**
	 * 
	 * Retrieves the ordered array{String[]} messages for GenericException[]
	 * 
	 * @param errors -- the collection of errors as GenericException
	 * 
	 * @return String[] -- the set of error messages
	 * @throws ContentException
	 */
	public String[] getMessages(Collection errors) throws ContentException {
		// Messages keep the collection's iteration order. Every element must be a
		// GenericException, or the cast throws ClassCastException.
		String[] array = new String[errors.size()];
		int i = 0;
		for (Iterator iterator = errors.iterator(); iterator.hasNext(); i++) {
			GenericException exception = (GenericException) iterator.next();
			array[i] = this.getMessage(exception);
		}

		return array;
	}

	
	/**
	 * Calls getMessage(GenericException) on each of the input generic exceptions. 
	 * 
	 * @return Collection of strings (messages) from the content that is cached, or null for null input.
	 * 
	 */
	public Collection<String> getMessageCollection(Collection<GenericException> genericExceptions) {
		// Null input gives null; an empty collection gives an empty list.
		if (genericExceptions == null) {
			return null;
		}
		
		ArrayList<String> messages = new ArrayList<String>(genericExceptions.size());
		for ( GenericException genericException: genericExceptions) {
			messages.add(getMessage(genericException));
		}		
		return messages;
	}

	
	/**
	 * Obtain the message as defined in the stored content identified by the message code,
	 * then substitute the parameters into the message and return formatted String with all
	 * values substituted.
	 */
	public String getMessage(int messageCode, Object[] args) throws ContentException {

		Integer errorCode = new Integer(messageCode);
		Message message = null;
		
		// Same lookup and suffix as the fixed-arity overloads, with the caller's array.
		// Placeholders beyond its length stay unformatted.
		message = (Message) ContentCacheManager.getInstance().getContentByName(Integer.toString(messageCode),
				ContentTypeManager.instance().MESSAGE);
		if (message == null) { message = missingMessage(messageCode); }
		return this.format(new MessageFormat(message.getText() + "&nbsp;&nbsp;[" + message.getCode() + "]"),
				errorCode, args);
	}
 }
