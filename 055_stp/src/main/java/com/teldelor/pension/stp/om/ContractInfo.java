package com.teldelor.pension.stp.om;

import java.io.Serializable;

/**
 * The contract information of the STP object model, for the contract a transmission is about.
 * This program only carries it, in a DataCheckerException, and reads none of its data; it is
 * serializable because the exception travels back from the data checker over RMI.
 */
public class ContractInfo implements Serializable {

	private static final long serialVersionUID = 1L;
}
