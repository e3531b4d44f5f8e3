/*
 * Forwards remote reads and writes of a security activity to the entity bean that the container
 * supplies, using index 0 for the getter and 1 for the setter. Each call obtains a support object,
 * gets the bean from preInvoke, and runs the bean method. It then calls postInvoke with the
 * matching index and returns the support object in an inner finally, and unexpected throwables
 * become a RemoteException that wraps the original.
 */
package com.teldelor.pension.service.security.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper that routes each call through the container to the security activity entity bean.
 */
public class EJSRemoteBMPSecurityActivityEntity_16547485 extends EJSWrapper
  implements SecurityActivityEntity
{
  /**
   * Returns the activity held by the bean, and since there are no parameters, the authorization
   * array is empty when it is built.
   */
  public SecurityActivity getSecurityActivity()
    throws RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    SecurityActivity activity = null;
    try {
      // arguments are only handed to the container when JACC authorization needs them
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      // The cast requires preInvoke to return the security activity entity bean serving index 0.
      activity = ((SecurityActivityEntityBean)this.container.preInvoke(this, 0, deployedSupport, args))
        .getSecurityActivity();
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
    return activity;
  }

  /**
   * Hands the activity to the bean's setter under index 1, and stores it in slot 0 of the
   * authorization arguments when those are built.
   */
  public void setSecurityActivity(SecurityActivity activity)
    throws RemoteException
  {
    EJSDeployedSupport deployedSupport = this.container.getEJSDeployedSupport(this);
    Object[] args = null;
    try {
      if (this.container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[1];
        args[0] = activity;
      }
      ((SecurityActivityEntityBean)this.container.preInvoke(this, 1, deployedSupport, args))
        .setSecurityActivity(activity);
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
        // The support object goes back to the container even if postInvoke throws.
        this.container.putEJSDeployedSupport(deployedSupport);
      }
    }
  }

  /**
   * Empty constructor, while the methods depend on the inherited container field being set before
   * use.
   */
  public EJSRemoteBMPSecurityActivityEntity_16547485()
    throws RemoteException
  {
  }
}
