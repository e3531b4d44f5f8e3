package com.teldelor.pension.event;

/**
 * This interface defines the constants that being used by MessageDetail parsing.
 * 
 * 
 */
public interface MessageDetail {
	
	/** The delimitter that used to seperate between fields in MessageDetail. */
	static final String DELIMITTER = ";;";
}
