/*
 * Exception for a feed file found to be invalid. It carries only the description it passes on to
 * SystemException.
 */
package com.teldelor.pension.wilshire.exception;

import com.teldelor.pension.exception.SystemException;

public class InvalidFeedFileFound extends SystemException{

	private static final long serialVersionUID = 1L;

	public InvalidFeedFileFound(String desc) {
		super(desc);
	}
	 
}
