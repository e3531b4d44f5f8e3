package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.User;

/**
 * Defines the contract for all Notifiers
 *
 */
public interface Notifier {
	/**
	 * Send the specified notice from sendingUser to recipient
	 * 
	 * @param recipient
	 * @param sendingUser
	 * @param notice
	 * @throws RecoverableException if anything goes wrong.
	 */
	public void send(User recipient, User sendingUser,
			Notice notice)
			throws RecoverableException;
}
