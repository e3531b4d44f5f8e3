/*
 * Holds the short code strings for a shutdown event and the services it covers as shared string
 * constants.
 */
package com.teldelor.pension.service.contract.util;

public class ContractShutdownConstants {
	public static final  String PW_AUTO_REBALANCE = "ARB", 
								PW_FTF = "FFT", 
								SHUTDOWN_EVENT = "IPSR", 
								PW_ALLOCATION_INSTRUCTIONS = "ALI",
								PW_ACCOUNT_REBALANCE = "REB",
								ONLINE_ENROLLMENT_EXPERIANCE = "OEE",
								PW_ACCT_MNGMT = "ACM",
								ONLINE_ORDER_SERVICE = "OOS";
}
