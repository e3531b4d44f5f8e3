/*
 * Home bean behind the remote home: create asks the container base class for a new remote wrapper
 * and reports any failure back through createFailure.
 */
package com.teldelor.pension.service.security.bd.migration;

import com.ibm.ejs.container.BeanO;
import com.ibm.ejs.container.CreateFailureException;
import com.ibm.ejs.container.EJSHome;

import java.rmi.RemoteException;

import javax.ejb.CreateException;

public class EJSStatelessBDUserMigrationServiceHomeBean_92bbe563 extends EJSHome {
	static final long serialVersionUID = 61L;
	
	public EJSStatelessBDUserMigrationServiceHomeBean_92bbe563() throws java.rmi.RemoteException {
		super();
	}

	public com.teldelor.pension.service.security.bd.migration.BDUserMigrationService create() throws javax.ejb.CreateException, java.rmi.RemoteException {
		BeanO bean = null;
		Object result = null;
		// Set in every catch, so the finally block calls createFailure only when creation did not
		// complete.
		boolean createFailure =false;
		try
		{
			result =super.createWrapper(bean);
			return (BDUserMigrationService)result;
		}
		catch(javax.ejb.CreateException ex)
		{
			createFailure =true; 
			throw ex;
		}
		catch(java.rmi.RemoteException ex)
		{
			createFailure =true; 
			throw ex;
		}
		catch(Throwable ex)
		{
			// Throwables that are neither CreateException nor RemoteException are wrapped in
			// CreateFailureException.
			createFailure =true; 
			throw new CreateFailureException( ex);
		}
		finally
		{
			if(createFailure == true)
				super.createFailure(bean);
		}
	}
}
