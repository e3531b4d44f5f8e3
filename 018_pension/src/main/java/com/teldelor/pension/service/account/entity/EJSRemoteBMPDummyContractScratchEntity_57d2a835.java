/*
 * Forwards a remote request to delete dummy contract scratch data for a given Date to the
 * DummyContractScratchEntityBean returned by preInvoke, under index 0. Failures other than
 * RemoteException are recorded as unchecked and rethrown wrapped in a RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Date;

public class EJSRemoteBMPDummyContractScratchEntity_57d2a835 extends EJSWrapper implements DummyContractScratchEntity
{
    public  EJSRemoteBMPDummyContractScratchEntity_57d2a835() throws RemoteException {
    }

    public void deleteDummyContractScratchData(Date timestamp) throws RemoteException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	java.lang.Object[] args = null;
	try
	{
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[1];
	    // The Date is the only JACC argument, so args has length 1.
	    args[0] = timestamp;}
	    com.teldelor.pension.service.account.entity.DummyContractScratchEntityBean beanRef = 
		(com.teldelor.pension.service.account.entity.DummyContractScratchEntityBean) 
		container.preInvoke(this, 0, s,args);
	    beanRef.deleteDummyContractScratchData(timestamp);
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
		// Uses index 0, matching preInvoke, and runs even after a failure.
		container.postInvoke(this, 0, s);
	    }
	    finally
	    {
	    	container.putEJSDeployedSupport(s);
	    }
	}
    }
}
