/*
 * Exposes the participant PIN home operations to remote callers by forwarding each call to the
 * home bean that the container supplies. Every method follows the same sequence: it takes a
 * per-call support object from the container, builds an argument array only when authorization
 * asks for one, calls preInvoke with the method's own index to obtain the bean, and runs the bean
 * method. It then calls postInvoke with that same index and hands the support object back. Checked
 * exceptions declared by the interface are recorded on the support object and rethrown unchanged,
 * while any other throwable is recorded and wrapped in a RemoteException. The indexes run from 0
 * for create to 5 for remove by handle, one per method.
 */
package com.teldelor.pension.service.security.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper that routes each call through the container to the participant PIN home bean.
 */
public class EJSRemoteBMPParticipantPinEntityHome_fb33f562 extends EJSWrapper
  implements ParticipantPinEntityHome
{
  /**
   * Creates a participant PIN entity from the value object by running the home bean's create under
   * index 0, and returns the remote entity that call yields.
   */
  public ParticipantPinEntity create(ParticipantPinValueObject valueObject)
    throws CreateException, RemoteException
  {
    // The support object is taken before the try so that the finally block can always pass it to
    // postInvoke and then return it to the container.
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    ParticipantPinEntity entity = null;
    try {
      // arguments are only handed to the container when JACC authorization needs them
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        // A one-slot array mirrors the single parameter, so the value object sits in the same
        // position it has in the signature; when authorization does not need it, args stays null.
        args = new Object[1];
        args[0] = valueObject;
      }
      // preInvoke receives index 0 and hands back the bean instance that serves this call, and the
      // cast requires that instance to be the participant PIN home bean.
      entity = ((EJSBMPParticipantPinEntityHomeBean_fb33f562)this.container.preInvoke(this, 0, deployedSupport, args))
        .create(valueObject);
    }
    catch (CreateException createException) {
      // The exception is recorded as checked on the support object and then rethrown as is, so the
      // caller gets the CreateException that the interface declares.
      deployedSupport.setCheckedException(createException);
      throw createException;
    }
    catch (RemoteException remoteException) {
      deployedSupport.setUncheckedException(remoteException);
    }
    catch (Throwable throwable) {
      // Anything else, runtime exceptions and errors included, is recorded as unchecked and
      // surfaces as a RemoteException whose cause is the original throwable, which fits the remote
      // throws clause.
      deployedSupport.setUncheckedException(throwable);
      throw new RemoteException("bean method raised unchecked exception", throwable);
    }
    finally
    {
      try {
        // postInvoke gets index 0, the same value preInvoke got, so both ends of the call name the
        // same method.
        this.container.postInvoke(this, 0, deployedSupport);
      } finally {
        // This inner finally returns the support object to the container even when postInvoke
        // itself throws.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return entity;
  }

  /**
   * Looks up one entity by its key under index 1 and records a FinderException as checked before
   * rethrowing it unchanged.
   */
  public ParticipantPinEntity findByPrimaryKey(ParticipantPinEntityKey key)
    throws FinderException, RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    ParticipantPinEntity entity = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = key;
      }
      entity = ((EJSBMPParticipantPinEntityHomeBean_fb33f562)this.container.preInvoke(this, 1, deployedSupport, args))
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
   * Returns the home's metadata under index 2 and declares no checked application exception, so
   * the only failure paths are recorded as unchecked.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    EJBMetaData metaData = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        // With no parameters the authorization array has zero length, which still differs from the
        // null it holds when authorization does not ask.
        args = new Object[0];
      }
      metaData = ((EJSBMPParticipantPinEntityHomeBean_fb33f562)this.container.preInvoke(this, 2, deployedSupport, args))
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
        this.container.postInvoke(this, 2, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return metaData;
  }

  /**
   * Returns a handle to this home under index 3, using the same sequence as the metadata call.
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
      homeHandle = ((EJSBMPParticipantPinEntityHomeBean_fb33f562)this.container.preInvoke(this, 3, deployedSupport, args))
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
        this.container.postInvoke(this, 3, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return homeHandle;
  }

  /**
   * Removes the entity with the given primary key under index 4, and only RemoveException passes
   * through as a checked exception.
   */
  public void remove(Object primaryKey) throws RemoteException, RemoveException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = primaryKey;
      }
      ((EJSBMPParticipantPinEntityHomeBean_fb33f562)this.container.preInvoke(this, 4, deployedSupport, args))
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
        this.container.postInvoke(this, 4, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * Works like the key-based remove, except that the target is named by a handle and both
   * container calls use index 5.
   */
  public void remove(Handle handle) throws RemoteException, RemoveException {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = handle;
      }
      ((EJSBMPParticipantPinEntityHomeBean_fb33f562)this.container.preInvoke(this, 5, deployedSupport, args))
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
        this.container.postInvoke(this, 5, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * No setup happens here, and every method reads the inherited container field, so calls rely on
   * that field being set before use.
   */
  public EJSRemoteBMPParticipantPinEntityHome_fb33f562()
    throws RemoteException
  {
  }
}
