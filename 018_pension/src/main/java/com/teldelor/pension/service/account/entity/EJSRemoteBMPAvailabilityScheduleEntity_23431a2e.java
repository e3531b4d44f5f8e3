/*
 * Serves remote business calls on one availability schedule entity by delegating each method to
 * the AvailabilityScheduleEntityBean that preInvoke returns. Every call follows the same order:
 * take a support object from the inherited container, pack the arguments only if JACC needs them,
 * and call preInvoke with the method's fixed number. It then invokes the bean, runs postInvoke
 * with that number and returns the support object. None of these methods declares a checked
 * exception, so each non-remote failure reaches the caller wrapped in RemoteException.
 */
package com.teldelor.pension.service.account.entity;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;

import java.rmi.RemoteException;
import java.util.Date;

public class EJSRemoteBMPAvailabilityScheduleEntity_23431a2e extends EJSWrapper implements AvailabilityScheduleEntity {
	
	/** constructor */
	public EJSRemoteBMPAvailabilityScheduleEntity_23431a2e() throws RemoteException {
		super();
	}
	
	/** 
	 * getStatusAsOf
	*/
	public AvailabilityStatus getStatusAsOf(Date asOfTime)
		throws RemoteException
	{
		// Taken per call and given back in the innermost finally, so no support object is shared
		// between calls.
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		AvailabilityStatus result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[1];
				// asOfTime fills slot 0 exactly as passed, so a null time reaches the container
				// the same way it reaches the bean.
				__param[0] = asOfTime;
			}

			// Number 0 must also be passed to postInvoke below; the overload that takes a flag
			// uses 1 instead.
			result = ((AvailabilityScheduleEntityBean) container.preInvoke(this, 0, __s, __param)).getStatusAsOf(asOfTime);
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
		} catch (Throwable ex) {
			// Any throwable other than RemoteException, including a failed cast of the preInvoke
			// result, is recorded as unchecked and wrapped with the original as its cause.
			__s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		} finally{
			try {
				container.postInvoke(this, 0, __s);
			} finally{
				// Inner finally, so that the support object returns to the container even if
				// postInvoke throws.
				container.putEJSDeployedSupport(__s);
			}
		}
		return result; 
	} 
	
	/** 
	 * getStatusAsOf
	*/
	public AvailabilityStatus getStatusAsOf(Date asOfTime, boolean ignoreScheduledDownTime)
		throws RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		AvailabilityStatus result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[2];
				__param[0] = asOfTime;
				// The primitive flag is boxed because the array holds objects; for example, false
				// becomes a Boolean whose booleanValue() is false, stored in slot 1 after
				// asOfTime.
				__param[1] = new Boolean(ignoreScheduledDownTime);
			}

			// The same two values go straight to the bean without boxing, because the array exists
			// only for the container.
			result = ((AvailabilityScheduleEntityBean) container.preInvoke(this, 1, __s, __param)).getStatusAsOf(asOfTime, ignoreScheduledDownTime);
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
	 * getStatusAsOfNow
	*/
	public AvailabilityStatus getStatusAsOfNow()
		throws RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		AvailabilityStatus result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[0];
			}

			// Takes no time argument, so which moment counts as now is left to the bean; number 2
			// pairs with the postInvoke below.
			result = ((AvailabilityScheduleEntityBean) container.preInvoke(this, 2, __s, __param)).getStatusAsOfNow();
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
	 * getSystemIdentifier
	*/
	public String getSystemIdentifier()
		throws RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		String result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[0];
			}

			// getSystemIdentifier uses number 3 and passes an empty array only when JACC needs
			// arguments.
			result = ((AvailabilityScheduleEntityBean) container.preInvoke(this, 3, __s, __param)).getSystemIdentifier();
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
	 * getEmergencyShutdownTime
	*/
	public Date getEmergencyShutdownTime()
		throws RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Date result = null;
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[0];
			}

			result = ((AvailabilityScheduleEntityBean) container.preInvoke(this, 4, __s, __param)).getEmergencyShutdownTime();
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
	 * setEmergencyShutdownTime
	*/
	public void setEmergencyShutdownTime(Date shutdownTime)
		throws RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[1];
				// The new shutdown time is passed as is to both the array and the bean, and
				// nothing is returned to the caller.
				__param[0] = shutdownTime;
			}

			((AvailabilityScheduleEntityBean) container.preInvoke(this, 5, __s, __param)).setEmergencyShutdownTime(shutdownTime);
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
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
	 * shutDownNow
	*/
	public void shutDownNow()
		throws RemoteException
	{
		EJSDeployedSupport __s = container.getEJSDeployedSupport(this); 
		Object __param[] = null;

		try {

			if (container.doesJaccNeedsEJBArguments(this)) {
				__param = new Object[0];
			}

			((AvailabilityScheduleEntityBean) container.preInvoke(this, 6, __s, __param)).shutDownNow();
		} catch (RemoteException ex) {
			__s.setUncheckedException(ex);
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
