/*
 * Remote home object that clients call to obtain the retirement engine service and its home
 * metadata and handle. Every method follows one pattern. It borrows an EJSDeployedSupport from the
 * inherited container and packages the arguments only if the container asks for them. It then
 * calls preInvoke to get the home bean, delegates to the matching method on
 * EJSStatelessRetirementEngineServiceHomeBean_3d568204, and finally runs postInvoke and hands the
 * support object back. Each method passes its own fixed integer to both preInvoke and postInvoke,
 * and those two values must agree.
 */
package com.teldelor.pension.retirementengine;

/**
 * Remote home wrapper for Enterprise Bean:  RetirementEngineServiceBean
 */
public class EJSRemoteStatelessRetirementEngineServiceHome_3d568204 extends com.ibm.ejs.container.EJSWrapper implements com.teldelor.pension.retirementengine.RetirementEngineServiceHome {
/**
 * EJSRemoteStatelessRetirementEngineServiceHome_3d568204
 */
public EJSRemoteStatelessRetirementEngineServiceHome_3d568204() throws java.rmi.RemoteException {
	super();
}
/**
 * create
 */
public com.teldelor.pension.retirementengine.RetirementEngineService create()
	throws javax.ejb.CreateException, java.rmi.RemoteException
{
	// The support object carries this call's exception state, and the nested finally must return
	// it to the container.
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.teldelor.pension.retirementengine.RetirementEngineService result = null;
	Object[] ejbA = (Object[])null;

	try
	{
		// Arguments are copied into an array only when the container reports that its
		// authorization check needs them; otherwise preInvoke receives null.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbA = new Object[0];
		}
		// preInvoke returns the home bean that does the real work, and the cast depends on this
		// wrapper being paired with that home class.
		EJSStatelessRetirementEngineServiceHomeBean_3d568204 beanRef = 
			(EJSStatelessRetirementEngineServiceHomeBean_3d568204) container.preInvoke(this, 0, s,ejbA);
		result = beanRef.create();
	}
	catch (javax.ejb.CreateException ex)
	{
		// A CreateException is recorded as checked, so the container treats it as an application
		// failure, and it then reaches the client unchanged.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
		// Any other throwable, runtime errors included, is recorded as unchecked and reaches the
		// client wrapped in a RemoteException that keeps it as the cause.
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		// postInvoke sits in its own try, so the support object is still returned even if
		// postInvoke throws.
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
/**
 * getEJBMetaData
 */
public javax.ejb.EJBMetaData getEJBMetaData()
	throws java.rmi.RemoteException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	javax.ejb.EJBMetaData result = null;
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbA = new Object[0];
		}
		EJSStatelessRetirementEngineServiceHomeBean_3d568204 beanRef = 
			(EJSStatelessRetirementEngineServiceHomeBean_3d568204) container.preInvoke(this, 1, s,ejbA);
		result = beanRef.getEJBMetaData();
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
/**
 * getHomeHandle
 */
public javax.ejb.HomeHandle getHomeHandle()
	throws java.rmi.RemoteException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	javax.ejb.HomeHandle result = null;
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbA = new Object[0];
		}
		EJSStatelessRetirementEngineServiceHomeBean_3d568204 beanRef = 
			(EJSStatelessRetirementEngineServiceHomeBean_3d568204) container.preInvoke(this, 2, s,ejbA);
		result = beanRef.getHomeHandle();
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
/**
 * remove
 */
public void remove(java.lang.Object primaryKey)
	throws java.rmi.RemoteException, javax.ejb.RemoveException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// The key goes into a one-element array so the authorization check can see it.
			ejbA = new Object[1];

			ejbA[0] = primaryKey;
		}
		EJSStatelessRetirementEngineServiceHomeBean_3d568204 beanRef = 
			(EJSStatelessRetirementEngineServiceHomeBean_3d568204) container.preInvoke(this, 3, s,ejbA);
		beanRef.remove(primaryKey);
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (javax.ejb.RemoveException ex)
	{
		// RemoveException is declared by this method, so it passes through as a checked exception,
		// the same way CreateException does in create.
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
/**
 * remove
 */
public void remove(javax.ejb.Handle handle)
	throws java.rmi.RemoteException, javax.ejb.RemoveException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbA = new Object[1];

			ejbA[0] = handle;
		}
		EJSStatelessRetirementEngineServiceHomeBean_3d568204 beanRef = 
			(EJSStatelessRetirementEngineServiceHomeBean_3d568204) container.preInvoke(this, 4, s,ejbA);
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
