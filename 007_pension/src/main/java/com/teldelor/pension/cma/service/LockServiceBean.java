/*
 * Forwards each lock operation to the lock service obtained from ServiceLocator.instance() on
 * every call. The bean holds no state except the SessionContext from the container, so the
 * lifecycle callbacks are empty.
 */
package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.domain.ServiceLocator;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.view.User;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

public class LockServiceBean implements SessionBean {
  private SessionContext mySessionCtx;

  public SessionContext getSessionContext() {
    return mySessionCtx;
  }

  public void setSessionContext(SessionContext ctx) {
    mySessionCtx = ctx;
    return;
  }

  public void ejbActivate() {
    return;
  }

  public void ejbCreate() throws CreateException {
    return;
  }

  public void ejbPassivate() {
    return;
  }

  public void ejbRemove() {
    return;
  }

  /**
   * Overloads are chosen by argument type, so a Content argument and an int key reach different
   * delegate methods.
   */
  public boolean lock(Content content, User owner) throws RecoverableException {
    return ServiceLocator.instance().getLockService().lock(content, owner);
  }

  public Content lock(int key, User owner) throws RecoverableException {
    return ServiceLocator.instance().getLockService().lock(key, owner);
  }

  public void unlock(Content content, User user) throws RecoverableException {
    ServiceLocator.instance().getLockService().unlock(content, user);
  }

  public void unlock(int key, User user) throws RecoverableException {
    ServiceLocator.instance().getLockService().unlock(key, user);
  }

  /**
   * This method declares no checked exception, so for it to compile, the delegate's isLocked
   * cannot declare RecoverableException either.
   */
  public boolean isLocked(Content content) {
    return ServiceLocator.instance().getLockService().isLocked(content);
  }

  /**
   * The second parameter is passed on as the new owner. The remote interface names it
   * transferToOwner.
   */
  public void transferLock(Content content, User user) throws RecoverableException {
    ServiceLocator.instance().getLockService().transferLock(content, user);
  }

  public Content transferLock(int key, User user) throws RecoverableException {
    return ServiceLocator.instance().getLockService().transferLock(key, user);
  }
}
