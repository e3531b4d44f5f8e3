package com.teldelor.pension.cma.domain.filemanagement.db;

import com.teldelor.pension.cma.domain.UserManager;
import com.teldelor.pension.content.view.User;

import org.apache.log4j.Logger;

/**
* Implements a database driven {@link com.teldelor.pension.cma.domain.UserManager}
*  Provides an instance of the user
 */
public class DBUserManager implements  UserManager {
	
	private static final Logger logger = Logger.getLogger(DBUserManager.class);
	
	
	/**
	 * Returns the user
	 * @param name
	 * @return a user without specific details
	 */
	public User getUser(String name){
		//Don't need a specific user at this point.
		User user = new User(new String[]{});
		// The name is ignored. Every call returns a new User built from an empty array.
		return user;
	}
}
