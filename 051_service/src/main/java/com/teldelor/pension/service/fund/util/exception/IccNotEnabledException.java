/*
 * An unchecked-by-name SystemException that can carry an arbitrary content object; the
 * one-argument constructor leaves content null, so getContent returns null for it.
 */
package com.teldelor.pension.service.fund.util.exception;

import com.teldelor.pension.exception.SystemException;

public class IccNotEnabledException extends SystemException {
	private static final long serialVersionUID = 1L;

	private Object content;

	public IccNotEnabledException(String message) {
		super(message);
	}
	
	public IccNotEnabledException(String message, Object content) {
		super(message);
		this.content = content;
	}

	public Object getContent() {
		return content;
	}

}
