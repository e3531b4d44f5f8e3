/*
 * Forwards each remote home call for contribution entities to the home bean the container
 * supplies, wrapping every call in the same bracket. Each method obtains a deployed-support
 * object, calls preInvoke with its own fixed index to get the bean, invokes the matching bean
 * method, then calls postInvoke with that same index and hands the support object back. Declared
 * checked exceptions are recorded and rethrown unchanged, while any other Throwable is recorded
 * and rethrown inside a RemoteException. Arguments are packed into an array only when the
 * container reports that JACC needs them.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

/**
 * Remote home wrapper that routes each call through the container to the deployed home bean.
 */
public class EJSRemoteBMPContributionEntityHome_0d5dbef1 extends EJSWrapper implements ContributionEntityHome
{
    /**
     * Does no work itself; the container field every method relies on is inherited through
     * EJSWrapper.
     */
    public EJSRemoteBMPContributionEntityHome_0d5dbef1() throws RemoteException {
    }

    /**
     * Uses index 0 for both preInvoke and postInvoke, and returns whatever ContributionEntity the
     * home bean's create produces for the key.
     */
    public ContributionEntity create(ContributionEntityKey key) throws CreateException, RemoteException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	// Stays null unless the container asks for arguments, so preInvoke receives null in the common
	// case.
	java.lang.Object[] args = null;
	com.teldelor.pension.service.account.entity.ContributionEntity result = null; 
	try
	{
	    // When JACC needs the arguments, a call create(k) sends preInvoke a one-element array
	    // holding k.
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[1];
	    args[0] = key;}
	    // The object preInvoke returns is cast to the home bean class; a wrong type raises
	    // ClassCastException, which the Throwable handler below wraps in a RemoteException.
	    com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1 beanRef =
	    		(com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1)
		container.preInvoke(this, 0, s,args);
	    result = beanRef.create(key);
	}
	catch (CreateException ex)
	{
	    // Marked as checked before rethrowing, so the caller receives the original CreateException
	    // rather than a wrapped one.
	    s.setCheckedException(ex);
	    throw ex;
	}
	catch (RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    // Any other failure, such as a NullPointerException thrown by the bean, is marked
	    // unchecked and rethrown as a RemoteException whose cause is the original.
	    s.setUncheckedException(ex);
	    throw new RemoteException( "bean method raised unchecked exception", ex );
	}
	finally
	{
	    try
	    {
		// Runs on every exit path, including after a rethrow, and must use the same index 0 passed
		// to preInvoke.
		container.postInvoke(this, 0, s);
	    }
	    finally
	    {
	    	// Nested in its own finally so the support object is handed back even when postInvoke
	    	// throws.
	    	container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }

    /**
     * Same bracket with index 1; a FinderException from the bean reaches the caller unchanged.
     */
    public ContributionEntity findByPrimaryKey(ContributionEntityKey key) throws FinderException, RemoteException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	java.lang.Object[] args = null;
	com.teldelor.pension.service.account.entity.ContributionEntity result = null; 
	try
	{
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[1];
	    args[0] = key;}
	    com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1 beanRef =
	    		(com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1)
		container.preInvoke(this, 1, s,args);
	    result = beanRef.findByPrimaryKey(key);
	}
	catch (FinderException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;
	}
	catch (RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    s.setUncheckedException(ex);
	    throw new RemoteException( "bean method raised unchecked exception", ex );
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
     * Index 2; with no parameters, the JACC argument array is empty (length 0), and only
     * RemoteException can escape.
     */
    public javax.ejb.EJBMetaData getEJBMetaData() throws RemoteException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	java.lang.Object[] args = null;
	javax.ejb.EJBMetaData result = null; 
	try
	{
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[0];}
	    com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1 beanRef = 
		(com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1) 
		container.preInvoke(this, 2, s,args);
	    result = beanRef.getEJBMetaData();
	}
	catch (RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    s.setUncheckedException(ex);
	    throw new RemoteException( "bean method raised unchecked exception", ex );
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
     * Index 3; forwards to the home bean and returns its HomeHandle, with the same empty JACC
     * argument array as the metadata call.
     */
    public javax.ejb.HomeHandle getHomeHandle() throws RemoteException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	java.lang.Object[] args = null;
	javax.ejb.HomeHandle result = null; 
	try
	{
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[0];}
	    com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1 beanRef = 
		(com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1) 
		container.preInvoke(this, 3, s,args);
	    result = beanRef.getHomeHandle();
	}
	catch (RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    s.setUncheckedException(ex);
	    throw new RemoteException( "bean method raised unchecked exception", ex );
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
	return result;
    }

    /**
     * Index 4; a RemoveException from the bean is recorded as checked and rethrown, and nothing is
     * returned.
     */
    public void remove(Object key) throws RemoteException, RemoveException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	java.lang.Object[] args = null;
	try
	{
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[1];
	    args[0] = key;}
	    com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1 beanRef = 
		(com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1) 
		container.preInvoke(this, 4, s,args);
	    beanRef.remove(key);
	}
	catch (RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (RemoveException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;
	}
	catch (Throwable ex)
	{
	    s.setUncheckedException(ex);
	    throw new RemoteException( "bean method raised unchecked exception", ex );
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

    /**
     * Index 5, separate from the Object overload so the container can tell the two removals apart;
     * the Handle is the sole JACC argument.
     */
    public void remove(Handle primaryKey) throws RemoteException, RemoveException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	java.lang.Object[] args = null;
	try
	{
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[1];
	    args[0] = primaryKey;}
	    com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1	beanRef = 
		(com.teldelor.pension.service.account.entity.EJSBMPContributionEntityHomeBean_0d5dbef1) 
		container.preInvoke(this, 5, s,args);
	    beanRef.remove(primaryKey);
	}
	catch (RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (RemoveException ex)
	{
	    s.setCheckedException(ex);
	    throw ex;
	}
	catch (Throwable ex)
	{
	    s.setUncheckedException(ex);
	    throw new RemoteException( "bean method raised unchecked exception", ex );
	}
	finally
	{
	    try
	    {
		container.postInvoke(this, 5, s);
	    }
	    finally
	    {
	    	container.putEJSDeployedSupport(s);
	    }
	}
    }
}
