package com.teldelor.pension.cma.bizdelegates;

import com.teldelor.pension.cma.authentication.valueobject.Group;
import com.teldelor.pension.cma.authentication.valueobject.User;
import com.teldelor.pension.cma.exception.CMAAuthenticationException;

import java.rmi.RemoteException;

/**
 * Delegate class. This class used by CMA Console to access Authentication Service
 * 
 * 
 */
public class AuthenticationServiceDelegate {

  /**
   * Created eagerly when the class loads. The constructor is private, so instance() is the only
   * way to reach it.
   */
  private static final AuthenticationServiceDelegate self = new AuthenticationServiceDelegate();

  private AuthenticationServiceDelegate() {
  }

  public static AuthenticationServiceDelegate instance() {
    return self;
  }

  /**
   * Get all groups with the specified user name
   * 
   * @return Group[] group objects array
   */
  public Group[] getUserGroups(User theUser) throws CMAAuthenticationException {
    try {
      // The service is looked up through ServiceLocator on every call. A RemoteException becomes
      // CMAAuthenticationException with only its message, and the cause is not attached.
      return ServiceLocator.instance().getAuthenticationService().getUserGroups(theUser);
    } catch (RemoteException e) {
      throw new CMAAuthenticationException(e.getMessage());
    }
  }

  /**
   * Remove all the user groups with specified user name
   * 
   * @return the number of objects removed
   */
  public int removeAllUserGroups(User theUser) throws CMAAuthenticationException {
    try {
      return ServiceLocator.instance().getAuthenticationService().removeAllUserGroups(theUser);
    } catch (RemoteException e) {
      throw new CMAAuthenticationException(e.getMessage());
    }
  }

  /**
   * Remove a batch of groups for the specified user
   * 
   * @return the number of objects removed
   */
  public int removeUserGroups(User theUser, Group[] group) throws CMAAuthenticationException {
    try {
      // The whole array goes to the service in a single remote call, and the count returned is the
      // service's.
      return ServiceLocator.instance().getAuthenticationService().removeUserGroups(theUser, group);
    } catch (RemoteException e) {
      throw new CMAAuthenticationException(e.getMessage());
    }
  }

  /**
   * Add a batch of groups for the specified user
   * 
   * @return the number of objects inserted
   */
  public int addUserGroups(User theUser, Group[] group) throws CMAAuthenticationException {
    try {
      // The whole array goes to the service in a single remote call. The count is what the service
      // reports as inserted.
      return ServiceLocator.instance().getAuthenticationService().addUserGroups(theUser, group);
    } catch (RemoteException e) {
      throw new CMAAuthenticationException(e.getMessage());
    }
  }

  /**
   * Get all groups in the system
   * 
   * @return Group[] group objects array
   */
  public Group[] getAllGroups() throws CMAAuthenticationException {
    try {
      return ServiceLocator.instance().getAuthenticationService().getAllGroups();
    } catch (RemoteException e) {
      throw new CMAAuthenticationException(e.getMessage());
    }
  }

  /**
   * Get all exsiting users information in the system
   * 
   * @return User[] user objects array
   */
  public User[] getAllUsers() throws CMAAuthenticationException {
    try {
      return ServiceLocator.instance().getAuthenticationService().getAllUsers();
    } catch (RemoteException e) {
      throw new CMAAuthenticationException(e.getMessage());
    }
  }
}
