package com.teldelor.pension.service.order.valueobject;

import java.io.Serializable;

/**
 * Represents the fields displayed in the Outstanding batches report
 * 
 *
 */

public enum OutstandingReportFieldType implements Serializable {

	/**
	 * Declaration order sets the order in which OutstandingReportItem.toString lists fields.
	 */
	DAYS_OUTSTANDING,
	BATCH_ID,
	BATCH_RUNDATE,
	CONTRACT_ID,
	LAST_NAME,
	FIRST_NAME,
	MIDDLE_INITIAL,
	DM_SERIAL_NO,
	PROFILE_ID
	
}
