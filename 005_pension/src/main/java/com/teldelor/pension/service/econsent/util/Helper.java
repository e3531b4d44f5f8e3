/*
 * Static check of a participant status code that decides whether the participant still counts as
 * valid.
 */
package com.teldelor.pension.service.econsent.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * This class consists of helper methods implementation
 * 
 * 
 */
public class Helper {

	private static final String STATUS_CODE_DI = "DI";
	private static final String STATUS_CODE_CN = "CN";
	private static final String STATUS_CODE_T = "T";
	private static final Set<String> TERMINATED_STATUSES = new HashSet<String>(Arrays.asList("BT", "RT", "TT", "AT" ));
	
	public static boolean isParticipantStatusValid(String pptStatus) {
		
		boolean isValidPPt=true;
		// Null, DI and CN fail, and a code ending in T fails unless it is listed: BT passes, XT
		// fails, and A passes.
		if(pptStatus == null ||
			STATUS_CODE_DI.equals(pptStatus) ||
			STATUS_CODE_CN.equals(pptStatus) ||
			(pptStatus.endsWith(STATUS_CODE_T) && !TERMINATED_STATUSES.contains(pptStatus))) {
			isValidPPt=false;
		}
		
		return isValidPPt;
	}

}
