package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.authentication.dao.AuthenticationDAO;
import com.teldelor.pension.cma.authentication.valueobject.Group;
import com.teldelor.pension.cma.authentication.valueobject.User;
import com.teldelor.pension.cma.exception.CMAAuthenticationException;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This EJB offers services that let user security information be viewed and
 * manipulated
 */
public class AuthenticationServiceBean
	implements SessionBean {

	private SessionContext mySessionCtx;

	/**
	 * Get Groups that this User belongs to.
	 * @param theUser -
	 *            User object with info specifying a user
	 * @return array of Group objects, or null if the lookup returns
	 * nothing.
	 */
	public Group[] getUserGroups(User theUser)
		throws CMAAuthenticationException {
		// Users are identified to the DAO by full name only. A null DAO result is returned as
		// null, not as an empty array.
		Object[] o
			= AuthenticationDAO.getUserGroups(theUser.getFullName());
		if(o == null) {
			return null;
		}
		else{
			Group[] groups = new Group[o.length];
			for(int i = 0; i < o.length; i++) {
				// Every element returned by the DAO must be a Group, or a ClassCastException is
				// thrown.
				groups[i] = (Group) o[i];
			}
			return groups;
		}
	}

	/**
	 * Remove all Groups from this user
	 * @param theUser - user to delete Groups from
	 */
	public int removeAllUserGroups(User theUser)
		throws CMAAuthenticationException {
		return AuthenticationDAO.deleteAllUserGroups(
			theUser.getFullName());
	}

	/**
	 * Remove the given Groups from the User
	 * @param theUser -
	 *            User
	 * @param group - Groups to remove
	 */
	public int removeUserGroups(User theUser, Group[] group)
		throws CMAAuthenticationException {
		// Makes one DAO call per group and sums the returned counts. An empty array returns 0
		// without touching the DAO, and a null array throws NullPointerException.
		int retVal = 0;
		for(int i = 0; i < group.length; i++) {
			retVal += AuthenticationDAO.deleteUserGroup(
				theUser.getFullName(),
				group[i].getId());
		}
		return retVal;
	}

	/**
	 * Add Groups for User
	 * @param theUser -
	 *            User to add Groups to
	 * @param group -
	 *            Group to add
	 */
	public int addUserGroups(User theUser, Group[] group)
		throws CMAAuthenticationException {
		// Rejects an empty full name or an empty group array before any insert. A null full name
		// throws NullPointerException here instead.
		if(theUser.getFullName().equals("")
				|| group.length <= 0) {
			throw new CMAAuthenticationException(
				"Attempt to insert null user");
		}
		// Each group is inserted by a separate DAO call. The returned value is the sum of their
		// counts.
		int retVal = 0;
		for(int i = 0; i < group.length; i++) {
			retVal +=
				AuthenticationDAO.insertUserGroups(
					theUser.getFullName(),
					group[i].getId());
		}
		return retVal;
	}

	/**
	 * Get all Groups in the system
	 * @return all Groups
	 */
	public Group[] getAllGroups()
		throws CMAAuthenticationException {
		Object[] o = AuthenticationDAO.getAllGroups();
		// No null check here: a null DAO result throws NullPointerException.
		Group[] groups = new Group[o.length];
		for(int i = 0; i < o.length; i++) {
			groups[i] = (Group) o[i];
		}
		return groups;
	}

	/**
	 * Get all Users in the system
	 * @return all Users
	 */
	public User[] getAllUsers()
		throws CMAAuthenticationException {
		// Every element must be a User. A null DAO result throws NullPointerException.
		Object[] o = AuthenticationDAO.getAllUsers();
		User[] users = new User[o.length];
		for(int i = 0; i < o.length; i++) {
			users[i] = (User) o[i];
		}
		return users;
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#setSessionContext(javax.ejb.SessionContext)
	 */
	public void setSessionContext(SessionContext ctx) {
		mySessionCtx = ctx;
	}

	/**
	 * Get session context
	 * @return sessionContext - context to return
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	
	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbActivate()
	 */
	public void ejbActivate() {
		// noop
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbCreate()
	 */
	public void ejbCreate() throws CreateException {
		// noop
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbPassivate()
	 */
	public void ejbPassivate() {
		// noop
	}

	/* (non-Javadoc)
	 * @see javax.ejb.SessionBean#ejbRemove()
	 */
	public void ejbRemove() {
		// noop
	}
}
