package com.teldelor.pension.service.util.message;

import com.pelrofen.dao.DAOException;

/**
 * Base class for MQ bridge exceptions.
 */
public abstract class MQException extends DAOException{

	/**
	 * Defaults apply to every constructor that does not set them: code 0, not recoverable.
	 */
	private boolean recoverable = false;
	private int code = 0;
	
	/**
	 * MQException constructor.
	 */
	public MQException() {
		super();
	}
	
	/**
	 * MQException constructor with error code.
	 * @param code int
	 */
	public MQException(int code) {
		super();
		setCode(code);
	}
    
    /**
     * MQException constructor with message
     */
    public MQException(String message) {
        // The message-only form leaves the code at 0, so callers cannot tell these apart by code.
        super(message);
    }
	
	/**
	 * MQException constructor with error code and recoverable flag.
	 * @param code int
	 * @param recoverable boolean
	 */
	public MQException(int code, boolean recoverable) {
		super();
		setCode(code);
		setRecoverable(recoverable);
	}
	
	/**
	 * Returns the error code.
	 * @return int
	 */
	public int getCode() {
		return code;
	}
	
	/**
	 * Returns whether the error is recoverable.
	 * @return boolean
	 */
	public boolean isRecoverable() {
		return recoverable;
	}
    
	/**
	 * Sets the error code.
	 * @param newCode int
	 */
	public void setCode(int newCode) {
		this.code = newCode;
	}
	
	/**
	 * Sets whether the error is recoverable.
	 * @param newRecoverable boolean
	 */
	public void setRecoverable(boolean newRecoverable) {
		this.recoverable = newRecoverable;
	}
}
