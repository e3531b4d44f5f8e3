package com.teldelor.pension.lp.bos.common.gft;

/**
 * A system exception for GFT
 *
 */

public class GFTSystemException extends Exception {

	/**
	 * Default constructor
	 */
	public GFTSystemException() {
		// This extends Exception directly, so catching GFTApplicationException never catches it.
		super();
	}

	/**
	 * Constructor
	 *
	 * @param   s   System exception message
	 */
	public GFTSystemException(String s) {
		super(s);
	}


}
