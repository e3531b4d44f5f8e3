package com.teldelor.pension.common;

import java.io.Serializable;

/**
 * A type of message that belongs to a {@link MessageCategory}.
 */
public interface MessageType extends Serializable{
	
	/**
	 * Each message type reports exactly one category: error, warning or alert.
	 */
	MessageCategory getMessageCategory();

}
