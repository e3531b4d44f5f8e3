/*
 * Returns the fixed status codes 04, 05 and 07 for SubmissionStatusContextValidator, building a
 * new list on each call.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator;

import java.util.ArrayList;
import java.util.List;

public class VestingFileSubmissionErrorContextValidator extends
		SubmissionStatusContextValidator {
	@Override
	protected List<String> getValidStatuses() {
		List<String> validStatuses = new ArrayList<String>(3);

		validStatuses.add("04");
		validStatuses.add("05");
		validStatuses.add("07");

		return validStatuses;
	}
}
