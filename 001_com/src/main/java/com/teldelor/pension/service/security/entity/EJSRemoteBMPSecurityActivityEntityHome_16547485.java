/*
 * Exposes the security activity home to remote callers by forwarding creation, lookups, metadata,
 * handle and removal calls to the home bean that the container supplies. Each method takes a
 * per-call support object, builds an argument array only when authorization asks for one, gets the
 * bean from preInvoke with the method's index, and calls the bean. It then calls postInvoke with
 * that same index and hands the support object back in an inner finally. Declared checked
 * exceptions are recorded as checked and rethrown unchanged, and any other throwable is recorded
 * as unchecked and wrapped in a RemoteException. Indexes run from 0 for create through 7 for
 * remove by handle.
 */
package com.teldelor.pension.service.security.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.math.BigDecimal;
import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper that routes each call through the container to the security activity home bean.
 */
public class EJSRemoteBMPSecurityActivityEntityHome_16547485 extends EJSWrapper
  implements SecurityActivityEntityHome
{
  /**
   * Creates a security activity entity from the given activity under index 0, and returns the
   * remote entity the home bean produces.
   */
  public SecurityActivityEntity create(SecurityActivity activity)
    throws CreateException, RemoteException
  {
    // The support object is acquired outside the try so the finally block can always close the
    // call and release it.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    SecurityActivityEntity entity = null;
    try {
      // arguments are only handed to the container when JACC authorization needs them
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = activity;
      }
      // The cast requires preInvoke to hand back the security activity home bean, and the activity
      // then goes to that bean's create unchanged.
      entity = ((EJSBMPSecurityActivityEntityHomeBean_16547485)this.container.preInvoke(this, 0, deployedSupport, args))
        .create(activity);
    }
    catch (CreateException createException) {
      // Recording the CreateException as checked and rethrowing it lets the caller receive exactly
      // the declared exception.
      deployedSupport.setCheckedException(createException);
      throw createException;
    }
    catch (RemoteException remoteException) {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable) {
      // Runtime exceptions and errors land here, are recorded as unchecked, and are rethrown as a
      // RemoteException that keeps the original as its cause.
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 0, deployedSupport);
      } finally {
        // The inner finally releases the support object even when postInvoke throws.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return entity;
  }

  /**
   * Finds one entity by key under index 1, and a FinderException is recorded as checked and
   * rethrown unchanged.
   */
  public SecurityActivityEntity findByPrimaryKey(SecurityActivityEntityKey key)
    throws FinderException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    SecurityActivityEntity entity = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = key;
      }
      entity = ((EJSBMPSecurityActivityEntityHomeBean_16547485)this.container.preInvoke(this, 1, deployedSupport, args))
        .findByPrimaryKey(key);
    }
    catch (FinderException finderException) {
      deployedSupport.setCheckedException(finderException);
      throw finderException;
    }
    catch (RemoteException remoteException) {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable) {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 1, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return entity;
  }

  /**
   * Finds a single entity from a decimal, an integer and a code under index 2, and passes the
   * three values to the bean in the same order in which they fill the authorization array.
   */
  public SecurityActivityEntity findLatestProfileContractActivityCode(BigDecimal decimal, Integer integer, String code)
    throws FinderException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    SecurityActivityEntity entity = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        // Slots 0 to 2 follow parameter order: first the decimal, then the integer, then the code.
        args = new Object[3];
        args[0] = decimal;
        args[1] = integer;
        args[2] = code;
      }
      entity = ((EJSBMPSecurityActivityEntityHomeBean_16547485)this.container.preInvoke(this, 2, deployedSupport, args))
        .findLatestProfileContractActivityCode(decimal, integer, code);
    }
    catch (FinderException finderException) {
      deployedSupport.setCheckedException(finderException);
      throw finderException;
    }
    catch (RemoteException remoteException) {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable) {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 2, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return entity;
  }

  /**
   * Runs the bean's list finder under index 3 and returns the collection it produces, with a
   * FinderException passed through as checked.
   */
  public Collection findByProfileContractActivityCodeList(BigDecimal decimal, Integer integer, String code, int number)
    throws FinderException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    Collection collection = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[4];
        args[0] = decimal;
        args[1] = integer;
        args[2] = code;
        // An Object array cannot hold a primitive, so the int is boxed: a number of 5 becomes an
        // Integer holding 5 in slot 3.
        Integer boxedNumber = new Integer(number);
        args[3] = boxedNumber;
      }
      // The bean still receives the primitive number, not the boxed copy made for authorization.
      collection = ((EJSBMPSecurityActivityEntityHomeBean_16547485)this.container.preInvoke(this, 3, deployedSupport, args))
        .findByProfileContractActivityCodeList(decimal, integer, code, number);
    }
    catch (FinderException finderException) {
      deployedSupport.setCheckedException(finderException);
      throw finderException;
    }
    catch (RemoteException remoteException) {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable) {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
        // Index 3 here matches the preInvoke above, as each method pairs one index at the start
        // and at the end of its call.
        this.container.postInvoke(this, 3, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return collection;
  }

  /**
   * Returns the home's metadata under index 4, and since there are no parameters, the
   * authorization array is zero-length when it is built.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    EJBMetaData metaData = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      metaData = ((EJSBMPSecurityActivityEntityHomeBean_16547485)this.container.preInvoke(this, 4, deployedSupport, args))
        .getEJBMetaData();
    }
    catch (RemoteException remoteException) {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable) {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 4, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return metaData;
  }

  /**
   * Returns a handle to this home under index 5, with the same flow as the metadata call.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    HomeHandle homeHandle = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      homeHandle = ((EJSBMPSecurityActivityEntityHomeBean_16547485)this.container.preInvoke(this, 5, deployedSupport, args))
        .getHomeHandle();
    }
    catch (RemoteException remoteException) {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable) {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 5, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return homeHandle;
  }

  /**
   * Removes the entity with the given primary key under index 6, where RemoveException is recorded
   * as checked and rethrown and other throwables are wrapped.
   */
  public void remove(Object primaryKey) throws RemoteException, RemoveException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = primaryKey;
      }
      ((EJSBMPSecurityActivityEntityHomeBean_16547485)this.container.preInvoke(this, 6, deployedSupport, args))
        .remove(primaryKey);
    }
    catch (RemoteException remoteException) {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (RemoveException removeException) {
      deployedSupport.setCheckedException(removeException);
      throw removeException;
    }
    catch (Throwable throwable) {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
        this.container.postInvoke(this, 6, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * Removal by handle under index 7, with the handle placed in slot 0 of the authorization
   * arguments.
   */
  public void remove(Handle handle) throws RemoteException, RemoveException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = handle;
      }
      ((EJSBMPSecurityActivityEntityHomeBean_16547485)this.container.preInvoke(this, 7, deployedSupport, args))
        .remove(handle);
    }
    catch (RemoteException remoteException) {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (RemoveException removeException) {
      deployedSupport.setCheckedException(removeException);
      throw removeException;
    }
    catch (Throwable throwable) {
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
        // Both container calls in this method carry index 7, the highest index this home uses.
        this.container.postInvoke(this, 7, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * Empty constructor, and every method reads the inherited container field, so that field must be
   * set before any call.
   */
  public EJSRemoteBMPSecurityActivityEntityHome_16547485()
    throws RemoteException
  {
  }
}
