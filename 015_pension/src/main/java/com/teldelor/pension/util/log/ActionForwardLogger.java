package com.teldelor.pension.util.log;

import java.io.Serializable;
import java.util.Date;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Logs action forwards for users for whom logging has been enabled in the
 * session.
 */
public class ActionForwardLogger {
	/**
	 * This inner class is used by ActionForwardLogger class as object which enabling logging if put in to session 
	 */
	public static class ActionForwardLoggerAttribute implements Serializable{
		private static final long serialVersionUID = 1L;
		/**
		 * Private, so only this class can create the session marker that enables logging.
		 */
		private ActionForwardLoggerAttribute(){};
	}

	/**
	 * Class callback interface
	 */
	public static interface ActionForwardLoggerCallback{
		/**
		 * canceling logging globally
		 * @return true if logging is enabled, otherwise false
		 */
		boolean isGloballyEnabled();
		
		/**
		 * provide current logged user id
		 * @return the user id
		 */
		String getUserId(HttpServletRequest request);
	}
	
	private final String attributeName;
	private final Logger logger;
	private final ActionForwardLoggerCallback callback;
	
	/**
	 * Constructor
	 * @param attributeName
	 * @param logger
	 * @param callback
	 */
	public ActionForwardLogger(String attributeName, Logger logger, ActionForwardLoggerCallback callback) {
		this.attributeName = attributeName;
		this.logger = logger;
		this.callback = callback;
	}	
	
	/**
	 * Enables actionForward logging for the currently logged in user
	 * @param request
	 */
	public void enableUser(HttpServletRequest request) {
		// Every Throwable, including from the callback or logger, is swallowed, so logging can
		// never fail a request.
		try{
			if (callback.isGloballyEnabled() && !isEnabled(request)) {
				// getSession(false) returns null when there is no session. The resulting exception
				// is swallowed, so nothing is enabled.
				request.getSession(false).setAttribute(attributeName, new ActionForwardLoggerAttribute());
				logger.debug("ActionForwardLogger enabled: user ("+callback.getUserId(request)+"), time ("+(new Date()).toString()+")");			
			}
			
		}catch (Throwable e) {
			// NOP
		}
		
	}

	/**
	 * Logs login user specific forward
	 * @param request
	 * @param forward
	 */
	public void log(HttpServletRequest request, String forward) {
		try{
			if (isEnabled(request)) {
				// The global switch is not checked here, so a session marked earlier keeps logging
				// after it is turned off.
				logger.debug("ActionForwardLogger: user ("+callback.getUserId(request)+"), time ("+(new Date()).toString()+"), "+forward);
			}
			
		}catch (Throwable e) {
			// NOP
		}
	}
	
	private boolean isEnabled(HttpServletRequest request){
		boolean isEnabled = false;
		Object attribute = request.getSession(false).getAttribute(attributeName);
		// Only the marker type counts: another object stored under the same name does not enable
		// logging.
		if (attribute!=null && attribute instanceof ActionForwardLoggerAttribute) {
			isEnabled = true;
		}
		return isEnabled;
	}
}
