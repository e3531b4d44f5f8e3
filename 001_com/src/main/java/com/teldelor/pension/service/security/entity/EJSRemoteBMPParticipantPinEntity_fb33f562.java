/*
 * Forwards remote reads and writes of a participant PIN value object to the entity bean that the
 * container supplies, using index 0 for the getter and 1 for the setter. Each call takes a support
 * object, calls preInvoke to get the bean, runs the bean method, then calls postInvoke with the
 * same index and gives the support object back in an inner finally. Unexpected throwables reach
 * the caller as a RemoteException that wraps the original.
 */
package com.teldelor.pension.service.security.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper that routes each call through the container to the participant PIN entity bean.
 */
public class EJSRemoteBMPParticipantPinEntity_fb33f562 extends EJSWrapper
  implements ParticipantPinEntity
{
  /**
   * Reads the PIN value object from the bean, and because no checked application exception is
   * declared, every failure is recorded as unchecked.
   */
  public ParticipantPinValueObject getParticipantPin()
    throws RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    ParticipantPinValueObject valueObject = null;
    try {
      // arguments are only handed to the container when JACC authorization needs them
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      // The cast requires that preInvoke return the participant PIN entity bean for index 0.
      valueObject = ((ParticipantPinEntityBean)this.container.preInvoke(this, 0, deployedSupport, args))
        .getParticipantPin();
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
        this.container.postInvoke(this, 0, deployedSupport);
      } finally {
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
    return valueObject;
  }

  /**
   * Passes the value object to the bean's setter under index 1, and places it in slot 0 of the
   * authorization arguments when those are built.
   */
  public void setParticipantPin(ParticipantPinValueObject valueObject)
    throws RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = valueObject;
      }
      ((ParticipantPinEntityBean)this.container.preInvoke(this, 1, deployedSupport, args))
        .setParticipantPin(valueObject);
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
        // This sits in an inner finally so the support object goes back to the container even if
        // postInvoke fails.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * Empty constructor, while the methods depend on the inherited container field being set before
   * any call.
   */
  public EJSRemoteBMPParticipantPinEntity_fb33f562()
    throws RemoteException
  {
  }
}
