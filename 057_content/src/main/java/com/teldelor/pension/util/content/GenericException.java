package com.teldelor.pension.util.content;

import java.util.Arrays;

/**
 * An error that refers to a message in content by its error code, with the parameters to
 * substitute into that message (see MessageProvider#getMessage(GenericException)).
 */
public class GenericException extends Exception {

	private static final long serialVersionUID = 1L;

	/**
	 * The content message code of this error.
	 */
	protected int errorCode;

	/**
	 * Values substituted into the message, {0} first.
	 */
	protected Object[] params;

	public GenericException(int errorCode, Object[] params) {
		super("errorCode [" + errorCode + "]");
		this.errorCode = errorCode;
		this.params = params;
	}

	public int getErrorCode() {
		return errorCode;
	}

	public Object[] getParams() {
		return params;
	}

	/**
	 * Two errors are equal when they have the same error code and equal parameters, in the same
	 * order.
	 */
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof GenericException)) {
			return false;
		}
		GenericException rhs = (GenericException) obj;
		return errorCode == rhs.errorCode && Arrays.equals(params, rhs.params);
	}

	public int hashCode() {
		return 31 * errorCode + Arrays.hashCode(params);
	}

	public String toString() {
		return "errorCode [" + errorCode + "] params " + Arrays.toString(params);
	}
}
