/*
 * Serves remote calls on the availability schedule home by handing each call to the home bean that
 * preInvoke returns. Every method takes an EJSDeployedSupport from the inherited container and
 * builds an argument array only when the container reports that JACC needs bean arguments. It then
 * calls preInvoke with a fixed number, distinct within this class, invokes the bean, and runs
 * postInvoke with the same number before giving the support object back. Declared checked bean
 * exceptions reach the caller unchanged, and other non-remote throwables come back wrapped in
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

/**
 * Every method casts the preInvoke result to EJSBMPAvailabilityScheduleEntityHomeBean_23431a2e, so
 * the container must supply that bean type for this wrapper. Otherwise the cast fails inside the
 * try and reaches the caller as a wrapped RemoteException.
 */
public class EJSRemoteBMPAvailabilityScheduleEntityHome_23431a2e extends EJSWrapper implements AvailabilityScheduleEntityHome {
	
	/** constructor */
	public EJSRemoteBMPAvailabilityScheduleEntityHome_23431a2e() throws RemoteException {
		// Needs no arguments, because the container each method uses is inherited from EJSWrapper
		// rather than set here.
		super();
	}
	
	/** 
	 * Create
	*/
	public AvailabilityScheduleEntity create()
		throws CreateException, RemoteException
	{
		// Acquired before the try so that the finally block can return it with
		// putEJSDeployedSupport however the call ends.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		AvailabilityScheduleEntity result = null;
		Object __param[] = null;

		try {

			// This method takes no arguments, so the array is empty when JACC wants arguments and
			// otherwise stays null; preInvoke sees one of those two.
			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[0];
			}

			// Number 0 here is repeated in the postInvoke call below, and changing one without the
			// other breaks their pairing for this method.
			result = ((EJSBMPAvailabilityScheduleEntityHomeBean_23431a2e) container.preInvoke(this, 0, __s, __param)).create();
		} catch (CreateException ex) {
			// Recorded on the support object as checked before postInvoke runs, then rethrown
			// unchanged so that the caller still sees CreateException.
			__s.setCheckedException(ex);
			throw ex;
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (Throwable ex) {
			__s.setUncheckedException(ex);
			// Anything else, including runtime errors and a failed cast, is recorded as unchecked
			// and wrapped with the original as its cause, since this method may only throw
			// CreateException or RemoteException.
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally{
			// The nested finally returns the support object to the container even when postInvoke
			// itself throws.
			try {
				container.postInvoke(this, 0, __s);
			} finally{
				container.putEJSDeployedSupport(__s);
			}
		}
		return result; 
	} 
	
	/** 
	 * findByPrimaryKey
	*/
	public AvailabilityScheduleEntity findByPrimaryKey(AvailabilityScheduleEntityKey primaryKey)
		throws FinderException, RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		AvailabilityScheduleEntity result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[1];
				// The key goes into slot 0, so the array mirrors the method's parameter list.
				__param[0] = primaryKey;
			}

			result = ((EJSBMPAvailabilityScheduleEntityHomeBean_23431a2e) container.preInvoke(this, 1, __s, __param)).findByPrimaryKey(primaryKey);
		} catch (FinderException ex) {
			__s.setCheckedException(ex);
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
	 * findDefaultSystemSchedule
	*/
	public AvailabilityScheduleEntity findDefaultSystemSchedule()
		throws FinderException, RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		AvailabilityScheduleEntity result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[0];
			}

			// Takes no key, which leaves the choice of the default schedule to the bean; number 2
			// pairs with the postInvoke below.
			result = ((EJSBMPAvailabilityScheduleEntityHomeBean_23431a2e) container.preInvoke(this, 2, __s, __param)).findDefaultSystemSchedule();
		} catch (FinderException ex) {
			__s.setCheckedException(ex);
			throw ex;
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

			// getEJBMetaData declares no checked exception, so any bean failure other than
			// RemoteException arrives as a wrapped RemoteException.
			result = ((EJSBMPAvailabilityScheduleEntityHomeBean_23431a2e) container.preInvoke(this, 3, __s, __param)).getEJBMetaData();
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

			result = ((EJSBMPAvailabilityScheduleEntityHomeBean_23431a2e) container.preInvoke(this, 4, __s, __param)).getHomeHandle();
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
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
				__param[0] = primaryKey;
			}

			((EJSBMPAvailabilityScheduleEntityHomeBean_23431a2e) container.preInvoke(this, 5, __s, __param)).remove(primaryKey);
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (RemoveException ex) {
			// RemoveException is checked, so it is recorded and rethrown as is; placing its catch
			// after RemoteException is harmless because neither type extends the other.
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
				// Removal by handle uses number 6, distinct from the 5 used by the key-based
				// overload.
				__param[0] = handle;
			}

			((EJSBMPAvailabilityScheduleEntityHomeBean_23431a2e) container.preInvoke(this, 6, __s, __param)).remove(handle);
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
				container.postInvoke(this, 6, __s);
			} finally{
				container.putEJSDeployedSupport(__s);
			}
		}
	} 
	
} // class
