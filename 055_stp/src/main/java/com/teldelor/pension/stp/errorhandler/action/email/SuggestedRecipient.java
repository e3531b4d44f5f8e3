package com.teldelor.pension.stp.errorhandler.action.email;

/**
 * The SuggestedRecipient is used to suggest the recipient of the email.
 */

public interface SuggestedRecipient {

	/**
	 * Returns an int identifier rather than an email address; implementations define its meaning.
	 */
	int getRecipient();
}
