/*
 * Serves remote calls on the contract eligibility home by delegating to
 * EJSBMPContractEligibilityEntityHomeBean_3919acaf. Each of the six methods takes an
 * EJSDeployedSupport from the inherited container and builds an argument array only when JACC
 * needs one. It gets the bean from preInvoke under a fixed number, calls it, and runs postInvoke
 * with the same number before returning the support object. Create, find and remove rethrow their
 * declared checked exceptions unchanged, and every other non-remote throwable is wrapped in
 * RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBMetaData;
import javax.ejb.FinderException;
import javax.ejb.Handle;
import javax.ejb.HomeHandle;
import javax.ejb.RemoveException;

public class EJSRemoteBMPContractEligibilityEntityHome_3919acaf extends EJSWrapper implements ContractEligibilityEntityHome {
	
	/** constructor */
	public EJSRemoteBMPContractEligibilityEntityHome_3919acaf() throws RemoteException {
		super();
	}
	
	/** 
	 * Create
	*/
	public ContractEligibilityEntity create()
		throws CreateException, RemoteException
	{
		// Held outside the try so that the nested finally can return it to the container once the
		// call ends, whatever the outcome.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		ContractEligibilityEntity result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				// The array is empty rather than null only when the container asks for arguments;
				// otherwise preInvoke receives null.
				__param = new Object[0];
			}

			result = ((EJSBMPContractEligibilityEntityHomeBean_3919acaf) container.preInvoke(this, 0, __s, __param)).create();
		} catch (CreateException ex) {
			// CreateException is noted as checked on the support object before postInvoke runs,
			// then rethrown as is.
			__s.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);
			// Other throwables, such as a failed cast of the preInvoke result, are noted as
			// unchecked and wrapped with the original as their cause to fit the declared
			// exceptions.
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally{
			try {
				container.postInvoke(this, 0, __s);
			} finally{
				// Runs even if postInvoke throws, so the support object is handed back in every
				// case.
				container.putEJSDeployedSupport(__s);
			}
		}
		return result; 
	} 
	
	/** 
	 * findByPrimaryKey
	*/
	public ContractEligibilityEntity findByPrimaryKey(ContractEligibilityEntityKey primaryKey)
		throws FinderException, RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		ContractEligibilityEntity result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[1];
				__param[0] = primaryKey;
			}

			// Number 1 pairs with the postInvoke below, and the key goes unchanged to both the
			// array and the finder.
			result = ((EJSBMPContractEligibilityEntityHomeBean_3919acaf) container.preInvoke(this, 1, __s, __param)).findByPrimaryKey(primaryKey);
		} catch (FinderException ex) {
			__s.setCheckedException(ex);
			// FinderException reaches the caller unchanged after being recorded.
			throw ex;
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally{
			try {
				container.postInvoke(this, 1, __s);
			} finally{
				container.putEJSDeployedSupport(__s);
			}
		}
		return result; 
	} 
	
	/** 
	 * getEJBMetaData
	*/
	public EJBMetaData getEJBMetaData()
		throws RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		EJBMetaData result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[0];
			}

			// getEJBMetaData uses number 2 and declares no checked exception, so its failures
			// leave only through the unchecked paths.
			result = ((EJSBMPContractEligibilityEntityHomeBean_3919acaf) container.preInvoke(this, 2, __s, __param)).getEJBMetaData();
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally{
			try {
				container.postInvoke(this, 2, __s);
			} finally{
				container.putEJSDeployedSupport(__s);
			}
		}
		return result; 
	} 
	
	/** 
	 * getHomeHandle
	*/
	public HomeHandle getHomeHandle()
		throws RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		HomeHandle result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[0];
			}

			// getHomeHandle uses number 3, repeated in its postInvoke.
			result = ((EJSBMPContractEligibilityEntityHomeBean_3919acaf) container.preInvoke(this, 3, __s, __param)).getHomeHandle();
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally{
			try {
				container.postInvoke(this, 3, __s);
			} finally{
				container.putEJSDeployedSupport(__s);
			}
		}
		return result; 
	} 
	
	/** 
	 * remove
	*/
	public void remove(Object primaryKey)
		throws RemoteException, RemoveException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[1];
				// Removal by key stores the key in slot 0 and uses number 4.
				__param[0] = primaryKey;
			}

			((EJSBMPContractEligibilityEntityHomeBean_3919acaf) container.preInvoke(this, 4, __s, __param)).remove(primaryKey);
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (RemoveException ex) {
			__s.setCheckedException(ex);
			// RemoveException is checked and rethrown unchanged; its catch can follow
			// RemoteException because neither type extends the other.
			throw ex;
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally{
			try {
				container.postInvoke(this, 4, __s);
			} finally{
				container.putEJSDeployedSupport(__s);
			}
		}
	} 
	
	/** 
	 * remove
	*/
	public void remove(Handle handle)
		throws RemoteException, RemoveException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[1];
				// Removal by handle uses number 5, and the handle is passed unchanged to the array
				// and to the bean.
				__param[0] = handle;
			}

			((EJSBMPContractEligibilityEntityHomeBean_3919acaf) container.preInvoke(this, 5, __s, __param)).remove(handle);
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (RemoveException ex) {
			__s.setCheckedException(ex);
			throw ex;
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally{
			try {
				container.postInvoke(this, 5, __s);
			} finally{
				container.putEJSDeployedSupport(__s);
			}
		}
	} 
	
} // class
