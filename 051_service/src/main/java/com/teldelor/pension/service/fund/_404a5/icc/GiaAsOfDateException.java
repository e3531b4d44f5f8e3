package com.teldelor.pension.service.fund._404a5.icc;

/**
 * This exception will be thrown when the GIA as of date is null for the Illustration of Comparative Charges
 * report
 *
 */
public class GiaAsOfDateException extends RuntimeException {
	
	private static final long serialVersionUID = -8889158931910986551L;

	GiaAsOfDateException(String message){
		super(message);
	}
	
}
