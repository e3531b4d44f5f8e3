/*
 * Forwards each remote home call for dummy contract scratch entities to the home bean the
 * container returns from preInvoke. Each method brackets its bean call with preInvoke and
 * postInvoke under the same fixed index, from 0 for create to 5 for removal by Handle.
 * CreateException, FinderException and RemoveException are marked checked and rethrown as they
 * are, while any other Throwable is marked unchecked and wrapped in a RemoteException. A nested
 * finally hands the support object back after postInvoke on every path.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.RemoveException;

public class EJSRemoteBMPDummyContractScratchEntityHome_57d2a835 extends EJSWrapper implements DummyContractScratchEntityHome
{
    /**
     * Does no work; the container used by every method is inherited through EJSWrapper.
     */
    public  EJSRemoteBMPDummyContractScratchEntityHome_57d2a835() throws RemoteException {
    }

    /**
     * Unlike a keyed create, this one takes no arguments, so with JACC active preInvoke receives
     * an empty array; it uses index 0.
     */
    public DummyContractScratchEntity create() throws CreateException, RemoteException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	java.lang.Object[] args = null;
	com.teldelor.pension.service.account.entity.DummyContractScratchEntity result = null; 
	try
	{
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[0];}
	    com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835 beanRef =
	    		(com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835) 
		container.preInvoke(this, 0, s,args);
	    result = beanRef.create();
	}
	catch (CreateException ex)
	{
	    // Recorded as checked before rethrowing, so the caller sees the CreateException itself,
	    // not a wrapper.
	    s.setCheckedException(ex);
	    throw ex;
	}
	catch (RemoteException ex)
	{
	    s.setUncheckedException(ex);
	}
	catch (Throwable ex)
	{
	    // Covers every other failure, for example a runtime exception from the bean, keeping the
	    // original as the cause.
	    s.setUncheckedException(ex);
	    throw new RemoteException( "bean method raised unchecked exception", ex );
	}
	finally
	{
	    try
	    {
		// Runs on all exit paths with index 0, the same value given to preInvoke.
		container.postInvoke(this, 0, s);
	    }
	    finally
	    {
	    	// Sits in an inner finally so the support object is returned even if postInvoke
	    	// throws.
	    	container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }

    /**
     * Index 1; the key is the sole JACC argument, and a FinderException passes through unchanged.
     */
    public DummyContractScratchEntity findByPrimaryKey(DummyContractScratchEntityKey key) throws FinderException, RemoteException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	java.lang.Object[] args = null;
	com.teldelor.pension.service.account.entity.DummyContractScratchEntity result = null; 
	try
	{
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[1];
	    args[0] = key;}
	    com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835 beanRef =
	    		(com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835) 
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
     * Index 2; no parameters, so the JACC array has length 0 and only RemoteException can escape.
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
	    com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835 beanRef = 
		(com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835) 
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
     * Index 3; returns the HomeHandle from the home bean under the same bracket.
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
	    com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835 beanRef = 
		(com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835) 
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
     * Index 4; the Object key is forwarded as given, and a RemoveException is rethrown unchanged.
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
	    com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835 beanRef = 
		(com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835) 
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
     * Index 5, distinct from the Object overload; the Handle becomes the single JACC argument.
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
	    com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835 beanRef =
	    		(com.teldelor.pension.service.account.entity.EJSBMPDummyContractScratchEntityHomeBean_57d2a835) 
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
