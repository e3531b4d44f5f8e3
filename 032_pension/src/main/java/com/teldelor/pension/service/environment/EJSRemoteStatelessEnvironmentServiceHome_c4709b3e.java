/*
 * Remote home for the environment service: each method wraps one call to the stateless home bean
 * in the container's invoke protocol. A call takes a deployed-support object from the container,
 * passes its method index and optional arguments to preInvoke to get the home bean, delegates to
 * the bean, records any exception on the support object, then calls postInvoke with the same index
 * and returns the support object. Indexes run from 0 for create to 4 for remove by handle.
 */
package com.teldelor.pension.service.environment;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

public class EJSRemoteStatelessEnvironmentServiceHome_c4709b3e extends EJSWrapper implements com.teldelor.pension.service.environment.EnvironmentServiceHome
{

  public EJSRemoteStatelessEnvironmentServiceHome_c4709b3e()
    throws java.rmi.RemoteException
  {
    super();
  }

  public com.teldelor.pension.service.environment.EnvironmentService create()
    throws javax.ejb.CreateException, java.rmi.RemoteException
  {
    // The support object carries this call's state from preInvoke to postInvoke and must be handed
    // back through putEJSDeployedSupport once the call ends.
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object [] _EJS_s = null;
    com.teldelor.pension.service.environment.EnvironmentService result = null;
    try
    {
      // The argument array is built only when the container asks for EJB arguments, so otherwise
      // preInvoke receives null.
      if (container.doesJaccNeedsEJBArguments(this)) {
        _EJS_s = new Object[] {};
      }
      // Index 0 names create to the container; preInvoke and postInvoke must use the same index
      // for one call.
      EJSStatelessEnvironmentServiceHomeBean_c4709b3e beanRef = (EJSStatelessEnvironmentServiceHomeBean_c4709b3e)container.preInvoke(this, 0, s, _EJS_s);
      result = beanRef.create ();
    }
    catch (javax.ejb.CreateException ex)
    {
      // CreateException is an application exception, so it is marked as checked and rethrown to
      // the caller unchanged.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      // Any other throwable is marked as unchecked and wrapped in a RemoteException, so the caller
      // only sees the declared exception types.
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      // The nested finally returns the support object to the container even if postInvoke throws.
      try
      {
        container.postInvoke(this, 0, s);
      }
      finally
      {
       container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  public javax.ejb.EJBMetaData getEJBMetaData()
    throws java.rmi.RemoteException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object [] _EJS_s = null;
    javax.ejb.EJBMetaData result = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _EJS_s = new Object[] {};
      }
      // Index 1 names getEJBMetaData; the call takes no arguments, so the array stays empty when
      // built.
      EJSStatelessEnvironmentServiceHomeBean_c4709b3e beanRef = (EJSStatelessEnvironmentServiceHomeBean_c4709b3e)container.preInvoke(this, 1, s, _EJS_s);
      result =  beanRef.getEJBMetaData();
    }
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 1, s);
      }
      finally
      {
       container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  public javax.ejb.HomeHandle getHomeHandle()
    throws java.rmi.RemoteException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object [] _EJS_s = null;
    javax.ejb.HomeHandle result = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        _EJS_s = new Object[] {};
      }
      // Index 2 names getHomeHandle.
      EJSStatelessEnvironmentServiceHomeBean_c4709b3e beanRef = (EJSStatelessEnvironmentServiceHomeBean_c4709b3e)container.preInvoke(this, 2, s, _EJS_s);
      result =  beanRef.getHomeHandle();
    }
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 2, s);
      }
      finally
      {
       container.putEJSDeployedSupport(s);
      }
    }
    return result;
  }

  public void remove(Object primaryKey)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object [] _EJS_s = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // The primary key is put in the argument array so the container can see the value this
        // call was made with.
        _EJS_s = new Object[] {primaryKey};
      }
      EJSStatelessEnvironmentServiceHomeBean_c4709b3e beanRef = (EJSStatelessEnvironmentServiceHomeBean_c4709b3e)container.preInvoke(this, 3, s, _EJS_s);
      beanRef.remove(primaryKey);
    }
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (javax.ejb.RemoveException ex)
    {
      // RemoveException is marked as checked and passed on unchanged, like CreateException in
      // create.
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 3, s);
      }
      finally
      {
       container.putEJSDeployedSupport(s);
      }
    }
  }

  public void remove(javax.ejb.Handle handle)
    throws java.rmi.RemoteException, javax.ejb.RemoveException
  {
    EJSDeployedSupport s = container.getEJSDeployedSupport(this);
    Object [] _EJS_s = null;
    try
    {
      if (container.doesJaccNeedsEJBArguments(this)) {
        // For index 4 the handle is the only argument the container sees.
        _EJS_s = new Object[] {handle};
      }
      EJSStatelessEnvironmentServiceHomeBean_c4709b3e beanRef = (EJSStatelessEnvironmentServiceHomeBean_c4709b3e)container.preInvoke(this, 4, s, _EJS_s);
      beanRef.remove(handle);
    }
    catch (java.rmi.RemoteException ex)
    {
      s.setUncheckedException(ex);
    }
    catch (javax.ejb.RemoveException ex)
    {
      s.setCheckedException(ex);
      throw ex;
    }
    catch (Throwable ex)
    {
      s.setUncheckedException(ex);
      throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
    }
    finally
    {
      try
      {
        container.postInvoke(this, 4, s);
      }
      finally
      {
       container.putEJSDeployedSupport(s);
      }
    }
  }
}
