/*
 * Application exception whose error code is always the fixed default held in an instance field.
 * The three constructors only pass context, a cause and a message up to ApplicationException, and
 * unlike PilotException it stores no pilot names.
 */
package com.teldelor.pension.exception;

public class ApolloBackEndException extends ApplicationException{

	private static final long serialVersionUID = 8086402842084437354L;
	private String APP_DEFAULT_ERROR_CODE = "A9000";
    public ApolloBackEndException(String className, String methodName, String message) {
        super(className, methodName, message);
      
    }

    public ApolloBackEndException(Throwable exception, String className, String methodName, String message) {
        super(exception, className, methodName, message);
    }

    public ApolloBackEndException(String message) {
        super(message);
      
    }

	/**
	 * Get the applications error code.
	 * 
	 * @return Returns the applications default error code.
	 */
	public String getErrorCode() {
		return APP_DEFAULT_ERROR_CODE;
	}
}
