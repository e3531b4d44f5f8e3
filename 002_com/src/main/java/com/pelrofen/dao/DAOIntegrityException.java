/*
 * Unchecked exception signalling a DAO failure; callers need not catch or declare it.
 */
package com.pelrofen.dao;

public class DAOIntegrityException extends RuntimeException {

	public DAOIntegrityException() {
	}
	
	
	public DAOIntegrityException(String msg) {
		super(msg);
	}
}
