/*
 * Remote home wrapper that routes create, metadata, home handle and both remove calls into the
 * home bean EJSStatelessAwdServiceHomeBean_bcdf566e through the EJB container. Each method borrows
 * an EJSDeployedSupport and builds an argument array only if JACC needs it. It then calls
 * preInvoke with its own index (0 to 4) to get the home bean, delegates to it, and records any
 * exception on the support object. Finally it calls postInvoke with the same index and hands the
 * support object back.
 */
package com.teldelor.pension.service.awd;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteStatelessAwdServiceHome_bcdf566e extends EJSWrapper implements AwdServiceHome
{

   public EJSRemoteStatelessAwdServiceHome_bcdf566e()
      throws RemoteException
   {
   }

   /**
    * A CreateException from the home bean reaches the caller as itself, and a Throwable not caught
    * by an earlier clause arrives wrapped in a RemoteException.
    */
   public AwdServiceRemote create()
      throws CreateException, RemoteException
   {
	  // Carries this call's state from preInvoke to postInvoke and goes back to the container in
	  // the innermost finally, whatever path the call takes.
	  EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      AwdServiceRemote __result = null;
      try
      {
      Object[] __params = null;

      // When JACC does not need the arguments, preInvoke gets null; create has no arguments, so
      // the array is empty.
      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[0];
      }

      // Index 0 is repeated in postInvoke below; the object returned is the home bean that the
      // call is delegated to.
      __currentBean = container.preInvoke(this, 0, __s, __params);
      __result = 
      ((com.teldelor.pension.service.awd.EJSStatelessAwdServiceHomeBean_bcdf566e)__currentBean).create();
      }
      catch (javax.ejb.CreateException ex)
      {
   // Recorded as checked on the support object that postInvoke later sees, then rethrown
   // unchanged.
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         // Recorded as unchecked with the original Throwable, which also becomes the cause of the
         // RemoteException thrown next.
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      // postInvoke sits in its own try so the support object is handed back even if postInvoke
      // throws.
      try {
         container.postInvoke(this, 0, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
      return __result;
   }

   public EJBMetaData getEJBMetaData()
      throws RemoteException
   {
	  EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      EJBMetaData __result = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[0];
      }

      // Index 1; getEJBMetaData declares no application exceptions, so there is no checked branch.
      __currentBean = container.preInvoke(this, 1, __s, __params);
      __result = 
      ((com.teldelor.pension.service.awd.EJSStatelessAwdServiceHomeBean_bcdf566e)__currentBean).getEJBMetaData();

      }
      
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 1, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
      return __result;
   }

   public HomeHandle getHomeHandle()
      throws RemoteException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      HomeHandle __result = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[0];
      }

      // Index 2; the home handle is whatever the home bean returns.
      __currentBean = container.preInvoke(this, 2, __s, __params);
      __result = 
      ((com.teldelor.pension.service.awd.EJSStatelessAwdServiceHomeBean_bcdf566e)__currentBean).getHomeHandle();

      }
      
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 2, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
      return __result;
   }

   /**
    * A RemoveException from the home bean is passed through as a checked exception, like
    * CreateException in create.
    */
   public void remove(java.lang.Object primaryKey)
      throws RemoteException, RemoveException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[1];
      // The key is the only argument, at position 0.
      __params[0] = primaryKey;
      }

      __currentBean = container.preInvoke(this, 3, __s, __params);
      ((com.teldelor.pension.service.awd.EJSStatelessAwdServiceHomeBean_bcdf566e)__currentBean).remove(primaryKey);
      }
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (javax.ejb.RemoveException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 3, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
   }

   /**
    * Same flow as remove by key, with the handle as the argument and index 4 for both container
    * calls.
    */
   public void remove(Handle handle)
      throws RemoteException, RemoveException
   {
	   EJSDeployedSupport __s = container.getEJSDeployedSupport(this);
      Object __currentBean = null;
      try
      {
      Object[] __params = null;

      if (container.doesJaccNeedsEJBArguments(this)) {
      __params = new Object[1];
      __params[0] = handle;
      }

      __currentBean = container.preInvoke(this, 4, __s, __params);
      ((com.teldelor.pension.service.awd.EJSStatelessAwdServiceHomeBean_bcdf566e)__currentBean).remove(handle);

      }
      
      catch (java.rmi.RemoteException ex)
      {
   __s.setUncheckedException(ex);
      }
      catch (javax.ejb.RemoveException ex)
      {
   __s.setCheckedException(ex);
   throw ex;
      }
      catch (Throwable ivex)
      {
         __s.setUncheckedException(ivex);
         throw new RemoteException("bean method raised unchecked exception", ivex);
      }
      finally
      {
      try {
         container.postInvoke(this, 4, __s);
         }
      finally {
      container.putEJSDeployedSupport(__s);
      }
      }
   }
}
