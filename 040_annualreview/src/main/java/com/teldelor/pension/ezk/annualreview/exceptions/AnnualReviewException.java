package com.teldelor.pension.ezk.annualreview.exceptions;

/**
 * Checked exception raised when a review calculation, table delete, insert or reject write fails.
 */
public class AnnualReviewException extends java.lang.Exception {
	/*
	 * Default constructor.
	 */
	public AnnualReviewException() {
		super();
	}
	
	/*
	 * Constructs an exception with parameter.
	 */
	public AnnualReviewException(String s) {
		super(s);
	}
	
}
