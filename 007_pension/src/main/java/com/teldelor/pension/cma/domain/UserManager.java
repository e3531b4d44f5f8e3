package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.view.User;

/**
 * Responsible for managing User related things.
 */
public interface UserManager {
	/**
	 * Get the User for the specified user name.
	 * 
	 * @param userName
	 * @return the User for the specified user name
	 * @throws RecoverableException for whatever reason.
	 */
	public User getUser(String userName) throws RecoverableException;
}
