package com.pelrofen.dao;

/**
 * Exception thrown when a DAO fails to load a bean (such as when it cant find one) 
 */
public class NotFoundException extends RuntimeException {
	
	/**
	 * Unchecked, and this is the only constructor, so a message is always required.
	 */
	public NotFoundException(String msg) {
		super(msg);
	}
	
}
