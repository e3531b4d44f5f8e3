/*
 * Chooses the report document version: an effective date strictly before the cutoff gives _1_0_0,
 * and the cutoff date itself or any later date gives _1_1_0.
 */
package com.teldelor.pension.planreview.util;

import java.util.Date;

public enum DocumentVersion {
	
	_1_0_0,//1.0.0
	_1_1_0,//1.1.0
	;
	
	public static DocumentVersion of(final Date reportEffectiveDate, final Date dol2016StartDate)
	{
		if(reportEffectiveDate.before(dol2016StartDate)){
			return _1_0_0;
		}else{
		    return _1_1_0;
		}
	}
}
