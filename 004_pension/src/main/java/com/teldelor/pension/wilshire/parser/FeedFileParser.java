package com.teldelor.pension.wilshire.parser;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.wilshire.enums.MessageType;

/**
 * Interface for parser file which will contain the base parser details.
 *
 */
public interface FeedFileParser {

	/**
	 * Parses the feed file.
	 * @throws SystemException 
	 */
	void parseFeedFile() throws SystemException;
	
	
	/**
	 * Gives the Error Type.
	 * @return MessageType
	 */
	MessageType getErrorType();
}
