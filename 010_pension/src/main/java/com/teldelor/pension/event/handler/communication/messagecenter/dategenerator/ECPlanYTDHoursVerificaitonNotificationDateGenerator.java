/*
 * Moves the inherited effective date one second past the event's creation time, and keeps the
 * expiry and escalation dates from DateGeneratorImpl.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.dategenerator;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;

import java.util.Calendar;
import java.util.Date;

public class ECPlanYTDHoursVerificaitonNotificationDateGenerator
		extends DateGeneratorImpl {
	public ECPlanYTDHoursVerificaitonNotificationDateGenerator() {
		super();
	}

	/**
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.dategenerator.DateGenerator#getEffectiveDate
	 */
	public Date getEffectiveDate(Event event) throws SystemException {
		Calendar effectiveDate = Calendar.getInstance();
		effectiveDate.setTimeInMillis(event.getCreatedTimeInMills());
		// Calendar is lenient by default, so adding to SECOND rolls over: a creation time of
		// 10:15:59 becomes 10:16:00.
		effectiveDate.set(Calendar.SECOND, effectiveDate.get(Calendar.SECOND) + 1);

		return new Date(effectiveDate.getTimeInMillis());
	}
}
