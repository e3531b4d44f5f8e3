/*
 * Forwards each remote home call for the employee wealth projection entity to a home bean supplied
 * by the inherited container. Every method follows the same sequence. It takes a deployed-support
 * object, builds an argument array only when the container asks for one, and calls preInvoke with
 * a fixed method number to get the home bean. It then calls the matching bean method, records any
 * exception on the support object, calls postInvoke with the same number, and finally hands the
 * support object back. Methods are numbered 0 to 5 in declaration order.
 */
package com.teldelor.pension.service.party.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteBMPEmployeeWealthProjectionEntityHome_58af1469
  extends EJSWrapper
  implements EmployeeWealthProjectionEntityHome
{
  /**
   * Does no setup of its own; every method relies on the container field inherited from
   * EJSWrapper.
   */
  public EJSRemoteBMPEmployeeWealthProjectionEntityHome_58af1469()
    throws RemoteException
  {}
  
  /**
   * Uses method number 0. Returns the entity reference produced by the home bean's create for the
   * given projection; a CreateException from the bean reaches the caller unchanged.
   */
  public EmployeeWealthProjectionEntity create(EmployeeWealthProjection projection)
    throws CreateException, RemoteException
  {
    // Taken before the try block so that the finally block can always hand it back, whichever path
    // the call takes.
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EmployeeWealthProjectionEntity entity = null;
    try
    {
      // The argument array is built only when the container reports that it needs the arguments;
      // otherwise args stays null when passed to preInvoke.
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { projection };
      }
      // The number 0 passed here names this method to the container and must equal the number
      // later passed to postInvoke.
      EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469 homeBean = 
        (EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469)container.preInvoke(this, 0, ejsDeployedSupport, args);
      entity = 
        homeBean.create(projection);
    }
    catch (CreateException e)
    {
      // The declared checked exception is recorded as checked and rethrown as is, so the caller
      // sees the bean's own CreateException.
      ejsDeployedSupport.setCheckedException(e);
      throw e;
    }
    catch (RemoteException e)
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (Throwable e)
    {
      // Any other throwable is recorded as unchecked and wrapped, with the original as the cause,
      // in a RemoteException, which is the only other exception this method declares.
      ejsDeployedSupport.setUncheckedException(e);
      throw new RemoteException("bean method raised unchecked exception", e);
    }
    finally
    {
      try
      {
        // postInvoke runs on success and on every exception path, after the bean call has finished
        // or failed.
        container.postInvoke(this, 0, ejsDeployedSupport);
      }
      finally
      {
        // Nested in its own finally so that the support object is handed back even if postInvoke
        // itself throws.
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    return 
      entity;
  }
  
  /**
   * Same sequence as create, using method number 1. The key is passed through unchanged, and a
   * FinderException from the bean is recorded as checked and rethrown.
   */
  public EmployeeWealthProjectionEntity findByPrimaryKey(EmployeeWealthProjectionEntityKey key)
    throws FinderException, RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EmployeeWealthProjectionEntity entity = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { key };
      }
      EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469 homeBean = 
        (EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469)container.preInvoke(this, 1, ejsDeployedSupport, args);
      entity = 
        homeBean.findByPrimaryKey(key);
    }
    catch (FinderException e)
    {
      ejsDeployedSupport.setCheckedException(e);
      throw e;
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
    return 
      entity;
  }
  
  /**
   * Method number 2. It takes no parameters, so when the container wants arguments it gets an
   * empty array rather than null.
   */
  public EJBMetaData getEJBMetaData()
    throws RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    EJBMetaData metaData = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469 homeBean = 
        (EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469)container.preInvoke(this, 2, ejsDeployedSupport, args);
      metaData = homeBean.getEJBMetaData();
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
        container.postInvoke(this, 2, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    return 
      metaData;
  }
  
  /**
   * Method number 3, with the same empty-array handling as getEJBMetaData.
   */
  public HomeHandle getHomeHandle()
    throws RemoteException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    HomeHandle homeHandle = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[0];
      }
      EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469 homeBean = 
        (EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469)container.preInvoke(this, 3, ejsDeployedSupport, args);
      homeHandle = homeBean.getHomeHandle();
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
        container.postInvoke(this, 3, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
    return 
      homeHandle;
  }
  
  /**
   * Method number 4. A RemoveException is recorded as checked and rethrown; other throwables are
   * wrapped in a RemoteException.
   */
  public void remove(Object primaryKey)
    throws RemoteException, RemoveException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { primaryKey };
      }
      EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469 homeBean = 
        (EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469)container.preInvoke(this, 4, ejsDeployedSupport, args);
      homeBean.remove(primaryKey);
    }
    catch (RemoteException e)
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (RemoveException e)
    {
      ejsDeployedSupport.setCheckedException(e);
      throw e;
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
        container.postInvoke(this, 4, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }
  
  /**
   * Method number 5. It is the Handle overload of remove, with the same exception handling as the
   * primary-key overload.
   */
  public void remove(Handle handle)
    throws RemoteException, RemoveException
  {
    EJSDeployedSupport ejsDeployedSupport = container.getEJSDeployedSupport(this);
    Object[] args = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        args = new Object[] { handle };
      }
      EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469 homeBean = 
        (EJSBMPEmployeeWealthProjectionEntityHomeBean_58af1469)container.preInvoke(this, 5, ejsDeployedSupport, args);
      homeBean.remove(handle);
    }
    catch (RemoteException e)
    {
      ejsDeployedSupport.setUncheckedException(e);
    }
    catch (RemoveException e)
    {
      ejsDeployedSupport.setCheckedException(e);
      throw e;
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
        container.postInvoke(this, 5, ejsDeployedSupport);
      }
      finally
      {
        container.putEJSDeployedSupport(ejsDeployedSupport);
      }
    }
  }
}
