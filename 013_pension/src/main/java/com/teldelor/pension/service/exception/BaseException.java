package com.teldelor.pension.service.exception;

import com.teldelor.pension.util.ServiceUtil;

import java.io.PrintStream;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.lang.reflect.InvocationTargetException;
import java.text.MessageFormat;
import java.util.Arrays;

import javax.jms.JMSException;

/**
 * Base Exception class for all the exceptions from System
 *
 */
public class BaseException extends Exception {

    private static final long serialVersionUID = 1L;
	/**
	 * The wrapped throwable's stack trace, built once in the constructor and printed after
	 * STACK_SPLITTER by printStackTrace.
	 */
	private String nestedTrace = null;
	/**
	 * getMessage returns this buffer: the formatted text for the code, plus the nested exception's
	 * message when one is wrapped.
	 */
	private StringBuffer message = new StringBuffer();
	/**
	 * Returned by toString, for example "pkg.SystemCriticalException: GENERAL_001-<message>".
	 */
	private String description = null;
	private String errorCode = null;
	public static final String STACK_SPLITTER = "================================================================================";
	protected String nestedMessage = null;
	
	public String getNestedMessage() {
		return nestedMessage;
	}
	public void setNestedMessage(String nestedMessage) {
		this.nestedMessage = nestedMessage;
	}
	
	/**
	 * Pass in a error code and a parameter array if necessary
	 * the error code will be used to find the appropriate description
	 * and the parameter array will used to form the final message
	 * @param code
	 * @param params
	 */
	public BaseException(String code, String[] params) {
		super();
		// Must run before description is built, because the description embeds errorCode; a null
		// or empty code becomes IErrorConstants.DEFAULT.
		checkErrorCode(code);
		message.append(getFormattedMessage(code, params));
		//add to description
		StringBuffer sb = new StringBuffer("");
		sb.append(getClass().getName());
		sb.append(": "  + errorCode + "-");
		sb.append(message);
		description = sb.toString();

	}

	/**
	 * Pass in a error code, a parameter array and a throwable exception
	 * to wrap the exception.
	 * the error code will be used to find the appropriate description
	 * and the parameter array will used to form the final message
	 * @param code
	 * @param params
	 * @param nestedException
	 */
	public BaseException(String code, String[] params, Throwable nestedException) {
		super();
		checkErrorCode(code);
		String formattedErrorMessage = getFormattedMessage(code, params);
		message.append(formattedErrorMessage);
		
		if (nestedException != null)
		{
			Throwable target = null;
			// For an InvocationTargetException the text comes from the target's cause if it has
			// one, else from the target. A JMSException with a linked exception adds nothing here;
			// the linked one shows only in description and the trace.
			if (nestedException instanceof InvocationTargetException)
			{
				target = ((InvocationTargetException)nestedException).getTargetException();
	            message.append("...Nested Exception message: " + ((null != target.getCause()) ? target.getCause().getMessage() : target.getMessage()));
			}
			else if (nestedException instanceof JMSException)
			{
				target = ((JMSException)nestedException).getLinkedException();
			}
			// Reached for any other throwable, or for a JMSException with no linked exception.
			if (null == target)
				message.append("...Nested Exception message:" + nestedException.getMessage());
		}	
		
		//add to description
		StringBuffer sb = new StringBuffer("");
		sb.append(getClass().getName());
		sb.append(": "  + errorCode + "-");
		sb.append(message);

		if (nestedException != null) {
			sb.append(". Nested exception is "+ nestedException);
			
			Throwable target = null;
			if (nestedException instanceof InvocationTargetException)
			{
				target = ((InvocationTargetException)nestedException).getTargetException();
			}
			else if (nestedException instanceof JMSException)
			{
				target = ((JMSException)nestedException).getLinkedException();
			}
			
			if (null != target)
				sb.append(". Actual exception is "+ target);
		}
        		
		description = sb.toString();

		if (nestedException != null) {
			StringWriter swriter = null;
			
			Throwable target = null;
			
			swriter = new StringWriter();

			PrintWriter pwriter = new PrintWriter(swriter);
			// Captures the wrapper's trace first, then the unwrapped target's trace under
			// STACK_SPLITTER, so both are kept in nestedTrace.
			nestedException.printStackTrace(pwriter);
			if (nestedException instanceof InvocationTargetException)
			{
				target = ((InvocationTargetException)nestedException).getTargetException();
			}
			else if (nestedException instanceof JMSException)
			{
				target = ((JMSException)nestedException).getLinkedException();
			}
			
			if (null != target) {
				pwriter.println(STACK_SPLITTER);					
				pwriter.println(ServiceUtil.getStack(target));
			}
				
			
			pwriter.flush();
			pwriter.close();

			nestedTrace = swriter.toString();
		}
	}

	/**
	 * Pass in a error code, a parameter array and a throwable exception
	 * to wrap the exception.
	 * the error code will be used to find the appropriate description
	 * and the parameter array will used to form the final message
	 * @param eCode
	 * @param params
	 * @param nestedException
	 * @param iveMessage
	 */
	public BaseException(String eCode, String[] params, Throwable nestedException, String iveMessage){
		this(eCode, params, nestedException);
		// Set after the three-argument constructor has finished, so nestedMessage plays no part in
		// message or description.
		this.setNestedMessage(iveMessage);
	}
	
	/**
	 * checks to see if the error code is correctly set
	 * @param newCode
	 */
	private void checkErrorCode(String newCode) {
		if (newCode != null && !newCode.isEmpty()) {
			errorCode = newCode;
		} else {
			errorCode = IErrorConstants.DEFAULT;
		}
	}

	/**
	 * returns the error code
	 * @return String
	 */
	public String getErrorCode() {
		return errorCode;
	}
	/**
	 * formats the message for the error code passed in
	 * and subsequent parameter data array
	 * @param errorCode
	 * @param placeholderData
	 * @return String
	 */
	protected String getFormattedMessage(String errorCode, String[] placeholderData) {
		// Looks the code up in ErrorMessageProvider and fills {0}, {1}… with params; for example,
		// pattern "Missing {0}" with {"id"} gives "Missing id". An unknown code or a pattern that
		// fails to format yields a bracketed configuration-error text instead of throwing.
		String formattedMessage = null;
		ErrorMessageProvider errorProvider = null;

		errorProvider = ErrorMessageProvider.getInstance();

		String formExceptionMessage = errorProvider.getErrorMessage(errorCode);

		/* Return a configuration error message if an invalid error code is passed */
		if (formExceptionMessage == null)
			return ("[Exception Configuration Error: Tried retrieving message (" + errorCode + ") from ErrorProperties" +
						".properties. Unable to find the error message with that ID]");

		if (placeholderData == null)
			placeholderData = new String[0];

		try {
			formattedMessage =
				MessageFormat.format(formExceptionMessage,Arrays.asList(placeholderData)
																																							.toArray(new Object[placeholderData.length]));
		} catch (IllegalArgumentException iae) {
			return ("[Exception Configuration Error: Unable to format error message for id (" + errorCode + ") with the given " +
			"parameters (" + iae + ")]");
		}

		return formattedMessage;
	}

	/**
	 * gets the message for this object
	 * @return String
	 */
	public String getMessage() {
		return message.toString();
	}

	/**
	 * stack trace printing routine	
	 */
	public void printStackTrace(PrintStream stream) {
		// super() was called with no cause, so the wrapped exception appears only through
		// nestedTrace.
		super.printStackTrace(stream);

		if (nestedTrace != null) {
			stream.println(STACK_SPLITTER);
			stream.println(nestedTrace);
		}
	}

	/**
	 * stack trace printing routine
	 */
	public void printStackTrace(PrintWriter writer) {
		super.printStackTrace(writer);

		if (nestedTrace != null) {			
			writer.println(STACK_SPLITTER);
			writer.println(nestedTrace);
		}
	}

	/**
	 * stack trace printing routine
	 */
	public void printStackTrace() {
		// Routes to the PrintStream overload so the nested trace also goes to stderr.
		printStackTrace(System.err);
	}
	
	public String toString() {
		// description also carries the nested exception's toString when one was wrapped.
		return description;
	}
}
