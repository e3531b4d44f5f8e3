package com.teldelor.pension.service.order.qdia.exception;

import com.teldelor.pension.service.order.exception.OrderServiceException;

/**
 * This exception is thrown if any error occurs while processing the
 * annual notice reminders. 
 */
public class AnnualNoticeReminderException  extends OrderServiceException  {

	static final long serialVersionUID = 1L;
	
	/**
	 * Every instance reports an empty error code, so callers cannot tell this exception apart from
	 * others by its code.
	 */
	public String getErrorCode() {
		return "";
	}

	  public AnnualNoticeReminderException(final String message) {
	        super(message);
	    }

	  // Constructor when message and cause exception.    
	  public AnnualNoticeReminderException(final String message,
	            final Throwable cause) {
	        super(message, cause);
	    }	  
	  /**
	   * Passes the throwing class and method names through to the base exception along with the
	   * cause and message.
	   */
	  public AnnualNoticeReminderException(final Throwable cause, final String className,
	            final String methodName, final String message) {
	        super(cause, className, methodName, message);
	    }

}
