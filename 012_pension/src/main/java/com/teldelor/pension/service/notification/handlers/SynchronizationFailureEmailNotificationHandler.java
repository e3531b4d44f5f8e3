/*
 * Builds the HTML body of an email that reports failed synchronization requests. For each failed
 * entry, getBody renders its id, timestamp, retry count and two key values. When the entry has a
 * cause, the root-cause stack trace is added inside a pre block. The whole fragment then replaces
 * the first parameter of the template body held in the same data object.
 */
package com.teldelor.pension.service.notification.handlers;

import com.teldelor.pension.service.notification.handlers.vo.SynchronizationFailureInfoVO;
import com.teldelor.pension.util.StringUtility;

import java.io.PrintWriter;
import java.io.StringWriter;

import org.apache.commons.lang.exception.ExceptionUtils;

public class SynchronizationFailureEmailNotificationHandler extends
		EcommPrimaryPagerNotificationHandler implements
		NotificationHandler {

	@Override
	public String getBody(Object dataObject) {
		StringBuffer emailBody = new StringBuffer();
		// Any data object of another type fails here with ClassCastException.
		SynchronizationFailureInfoVO vo =(SynchronizationFailureInfoVO) dataObject;
		for (SynchronizationFailureInfoVO.SynchronizationInfo info : vo.getFailedSynchronizations()){
			emailBody.append("<br/>Synchronization request ID [").append(info.getSynchronizationRequestId()).append("] at [")
			.append(info.getSynchronizationTs()).append("] retry count [").append(info.getRetryCount()).append("] keyValue1 [")
			.append(info.getKeyValue1()).append("] keyValue2 [").append(info.getKeyValue2()).append("]");
			if (info.getCause() != null) {
				emailBody.append("<br />Exception:<br/><small><pre>");
				StringWriter exceptionWriter = new StringWriter();
				// The root cause is printed first, so the most relevant frames appear at the top
				// of the pre block.
				ExceptionUtils.printRootCauseStackTrace(info.getCause(),
						new PrintWriter(exceptionWriter));
				emailBody.append(exceptionWriter.toString()).append("</pre></small>");
			}
			emailBody.append("<br/>");
		}
		// The rendered entries become parameter zero of the template from getBody on the data
		// object.
		String body= StringUtility.substituteParams(vo.getBody(), new String[]{emailBody.toString()});
		return "\r"+body;
	}
}
