package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.authentication.valueobject.Group;
import com.teldelor.pension.cma.authentication.valueobject.User;
import com.teldelor.pension.cma.exception.CMAAuthenticationException;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * The remote interface of the bean that offers services related to 
 * working with authentication
 */
public interface AuthenticationService extends EJBObject {
	// Returns array of Group objects representing Groups that this
	// User belongs to.
	Group[] getUserGroups(User theUser)
		throws RemoteException, CMAAuthenticationException;
	
	// Removes all Groups from the User
	int removeAllUserGroups(User theUser)
		throws RemoteException, CMAAuthenticationException;

	// Removes the given Groups from the User
	int removeUserGroups(User theUser, Group[] group)
		throws RemoteException, CMAAuthenticationException;
	
	// Adds Groups to the User
	int addUserGroups(User theUser, Group[] group)
		throws RemoteException, CMAAuthenticationException;
	
	// Returns array of all Group objects
	Group[] getAllGroups()
		throws RemoteException, CMAAuthenticationException;
	
	// Returns array of all User objects
	User[] getAllUsers()
		throws RemoteException, CMAAuthenticationException;
}
