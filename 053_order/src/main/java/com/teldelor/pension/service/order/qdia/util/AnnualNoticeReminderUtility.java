/*
 * Builds a reminder event from an annual notice reminder value object and publishes it as a JMS
 * message via the event client for this application's id.
 */
package com.teldelor.pension.service.order.qdia.util;

import com.teldelor.pension.event.QDIAAnnualNoticeReminderEvent;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.order.qdia.valueobject.AnnualNoticeReminderVO;
import com.teldelor.pension.util.BaseEnvironment;

public class AnnualNoticeReminderUtility {
	
	public static void fireQDIAAnnualNoticeReminderEvent(AnnualNoticeReminderVO annualVO) throws SystemException {

		QDIAAnnualNoticeReminderEvent event = new QDIAAnnualNoticeReminderEvent();
		event.setInitiator(8L);

		// Only the contract id and the next plan year end date are copied; a null value object
		// throws here, so nothing is sent.
		event.setContractId(annualVO.getContractId());
		event.setNextPlanYearEndDate(annualVO.getNextPlanYearEndDate());

		EventClientUtility.getInstance(new BaseEnvironment().getAppId()).prepareAndSendJMSMessage(event);
	}
	
}
