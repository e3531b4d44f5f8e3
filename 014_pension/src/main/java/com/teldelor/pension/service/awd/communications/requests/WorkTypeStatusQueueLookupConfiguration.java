/*
 * Configures the lookup by work type, status and queue under the code "GAWTSTQU" with seven
 * fields, all flagged false. Besides those three, the fields are a date range, business area and a
 * suspended field. validate accepts a map only if at least one of work type, queue or status is a
 * key.
 */
package com.teldelor.pension.service.awd.communications.requests;

import com.teldelor.pension.service.awd.communications.framework.AwdCommunicationConstants.AwdLookupByWorkTypeStatusQueueRequestParameters;
import com.teldelor.pension.service.awd.communications.framework.AwdRequestParameter;

import java.util.ArrayList;
import java.util.Map;

/**
 * Request configuration for lookup by work type/status/queue
 */
public class WorkTypeStatusQueueLookupConfiguration extends
        AwdLookupConfiguration {
	
	private static final long serialVersionUID = 1L;

	public WorkTypeStatusQueueLookupConfiguration() {
		super("GAWTSTQU", new ArrayList<AwdLookupField>() {
			{
				add(new AwdLookupFromDateField(
						AwdLookupByWorkTypeStatusQueueRequestParameters.FROM_DATE,
						false));
				add(new AwdLookupToDateField(
						AwdLookupByWorkTypeStatusQueueRequestParameters.TO_DATE,
						false));
				add(new AwdLookupField(
						AwdLookupByWorkTypeStatusQueueRequestParameters.WORK_TYPE,
						false));
				add(new AwdLookupField(
						AwdLookupByWorkTypeStatusQueueRequestParameters.STATUS,
						false));
				add(new AwdLookupField(
						AwdLookupByWorkTypeStatusQueueRequestParameters.QUEUE,
						false));
				add(new AwdLookupField(
						AwdLookupByWorkTypeStatusQueueRequestParameters.BUSINESS_AREA,
						false));
				add(new AwdLookupField(
						AwdLookupByWorkTypeStatusQueueRequestParameters.SUSPENDED,
						false));
			}
		});
	}
	
	/**
	 * One of worktype/status/queue must be present.
	 */
	@Override
	public void validate(Map<AwdRequestParameter, ?> parameters) {
		// The three keys are alternatives: a map holding only FROM_DATE, TO_DATE and SUSPENDED
		// throws, while one holding just STATUS passes. As in the other lookups, a key mapped to
		// null counts as present.
		if (!parameters
				.containsKey(AwdLookupByWorkTypeStatusQueueRequestParameters.WORK_TYPE)
				&& !parameters
						.containsKey(AwdLookupByWorkTypeStatusQueueRequestParameters.QUEUE)
				&& !parameters
						.containsKey(AwdLookupByWorkTypeStatusQueueRequestParameters.STATUS)) {
			throw new IllegalArgumentException(
					"One of worktype/status/team must be present.");
		}
	}
}
