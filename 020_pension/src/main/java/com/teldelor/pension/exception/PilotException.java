/*
 * Application exception that carries an error code and a collection of pilot names. The three- and
 * four-argument constructors set the default code and leave the collection empty. The five- and
 * six-argument ones take the code from the caller and add the single pilot name they are given.
 */
package com.teldelor.pension.exception;

import java.util.ArrayList;
import java.util.Collection;

public class PilotException extends ApplicationException{
	private static final long serialVersionUID = 8086402892084237354L;
	private String APP_DEFAULT_ERROR_CODE = "P6000";
	/**
	 * Public, non-final codes for callers to pass into the errorCode constructors.
	 */
	public static String ERROR_CODE_INVALID_CONTRACT_ID = "1043";
	public static String ERROR_CODE_CONTRACT_SERVICE_FEATURE_IN_USE = "6007";
	private String errorCode;
	/**
	 * Starts empty; a constructor that takes a pilot name adds it even when it is null.
	 */
	private Collection<String> pilotNames = new ArrayList<String>();
	

	public PilotException(String className, String methodName, String message) {
        super(className, methodName, message);
        errorCode = APP_DEFAULT_ERROR_CODE;
    }
	public PilotException(String className, String methodName,String pilotName, String message, String errorCode) {
        super(className, methodName, message);
        pilotNames.add(pilotName);
        this.errorCode = errorCode;
    }
  

	public PilotException(Throwable exception, String className,String methodName,String message) {
	  super(exception, className, methodName, message);
	  errorCode = APP_DEFAULT_ERROR_CODE;
	}
	
	public PilotException(Throwable exception, String className,String methodName,String pilotName, String message, String errorCode) {
		  super(exception, className, methodName, message);
		  pilotNames.add(pilotName);
		  this.errorCode = errorCode;
	}
	
	/**
	 * Get the applications error code.
	 * 
	 * @return Returns the error code of this exception.
	 */
	public String getErrorCode() {
		return errorCode;
	}
	
	public Collection<String> getPilotNames(){
		// Returns the field itself, so names added by a caller show up in later calls.
		return pilotNames;
	}
}
