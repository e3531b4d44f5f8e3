/*
 * Forwards the remote calls for one employee wealth projection entity to the entity bean that the
 * inherited container returns from preInvoke. Both methods use the same sequence as the matching
 * home class. They fetch a support object, build the argument array only on request, call
 * preInvoke and then the bean, record exceptions, and run postInvoke before handing the support
 * object back. The getter is method number 0 and the setter is number 1.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

public class EJSRemoteBMPEmployeeWealthProjectionEntity_58af1469
  extends EJSWrapper
  implements EmployeeWealthProjectionEntity
{
  public EJSRemoteBMPEmployeeWealthProjectionEntity_58af1469()
    throws RemoteException
  {}
  
  /**
   * Method number 0. It returns the projection that the entity bean's getter yields; a failure
   * other than a RemoteException is wrapped in a RemoteException with the original as its cause.
   */
  public EmployeeWealthProjection getEmployeeWealthProjection()
    throws RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EmployeeWealthProjection projection = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      // The instance returned by preInvoke is cast to the entity bean class, so the container must
      // supply that type for method number 0.
      EmployeeWealthProjectionEntityBean entityBean = 
        (EmployeeWealthProjectionEntityBean)container.preInvoke(this, 0, ejsDeployedSupport, args);
      projection = 
        entityBean.getEmployeeWealthProjection();
    }
    catch (RemoteException e)
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      ejsDeployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 0, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    return 
      projection;
  }
  
  /**
   * Method number 1. The given projection is passed through to the bean's setter; when the
   * container needs arguments it receives a one-element array holding the projection.
   */
  public void setEmployeeWealthProjection(EmployeeWealthProjection projection)
    throws RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { projection };
      }
      EmployeeWealthProjectionEntityBean entityBean = 
        (EmployeeWealthProjectionEntityBean)container.preInvoke(this, 1, ejsDeployedSupport, args);
      entityBean.setEmployeeWealthProjection(projection);
    }
    catch (RemoteException e)
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      ejsDeployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 1, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }
}
