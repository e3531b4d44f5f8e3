package com.teldelor.pension.stp.om;

import java.io.Serializable;

/**
 * A transmission of the STP object model: one iCon2 submission sent for straight-through
 * processing. This program only carries it, in a DataCheckerException, and reads none of its
 * data; it is serializable because the exception travels back from the data checker over RMI.
 */
public class Transmission implements Serializable {

	private static final long serialVersionUID = 1L;
}
