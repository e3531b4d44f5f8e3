/*
 * Returns the fixed status codes 19 and 21 for SubmissionStatusContextValidator, building a new
 * list on each call.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import java.util.ArrayList;
import java.util.List;

public class VestingFileSubmissionWarningContextValidator extends
		SubmissionStatusContextValidator {

	@Override
	protected List<String> getValidStatuses() {
		List<String> validStatuses = new ArrayList<String>(3);

		validStatuses.add("19");
		validStatuses.add("21");

		return validStatuses;
	}
}
