/*
 * Forwards remote reads and writes of a contribution entity's deferral data to the
 * ContributionEntityBean instance that preInvoke returns. The getter uses index 0 and the setter
 * index 1, each passing the same index to postInvoke. Failures other than RemoteException are
 * recorded as unchecked and rethrown wrapped in a RemoteException, and the support object is
 * handed back in a nested finally even when postInvoke fails.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

/**
 * Remote wrapper that routes each call through the container to the contribution entity bean.
 */
public class EJSRemoteBMPContributionEntity_0d5dbef1 extends EJSWrapper implements ContributionEntity
{
    public EJSRemoteBMPContributionEntity_0d5dbef1() throws RemoteException {
    }

    /**
     * Returns the array produced by the bean's getDeferralData; with no parameters, the JACC
     * argument array is empty.
     */
    public DeferralData[] getDeferralData() throws RemoteException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	java.lang.Object[] args = null;
	DeferralData[] result = null; 
	try
	{
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[0];}
	    com.teldelor.pension.service.account.entity.ContributionEntityBean beanRef = 
		(com.teldelor.pension.service.account.entity.ContributionEntityBean) 
		container.preInvoke(this, 0, s,args);
	    result = beanRef.getDeferralData();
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
		container.postInvoke(this, 0, s);
	    }
	    finally
	    {
	    	container.putEJSDeployedSupport(s);
	    }
	}
	return result;
    }

    public void setDeferralData(DeferralData[] deferrals) throws RemoteException
    {
	com.ibm.ejs.container.EJSDeployedSupport s =
	    container.getEJSDeployedSupport(this);

	java.lang.Object[] args = null;
	try
	{
	    if (container.doesJaccNeedsEJBArguments(this)) {
	    args = new java.lang.Object[1];
	    // The whole array is one argument, so three deferrals still give args a length of 1,
	    // holding that array.
	    args[0] = deferrals;}
	    com.teldelor.pension.service.account.entity.ContributionEntityBean beanRef = 
		(com.teldelor.pension.service.account.entity.ContributionEntityBean) 
		container.preInvoke(this, 1, s,args);
	    beanRef.setDeferralData(deferrals);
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
		// Must use index 1 to match preInvoke, and runs even when the bean call throws.
		container.postInvoke(this, 1, s);
	    }
	    finally
	    {
	    	container.putEJSDeployedSupport(s);
	    }
	}
    }
}
