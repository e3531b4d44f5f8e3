/*
 * Remote object for the migration service: each business method is passed to
 * BDUserMigrationServiceBean inside the container's preInvoke and postInvoke steps, with index 0
 * for validateUserId and 1 for migrate.
 */
package com.teldelor.pension.service.security.bd.migration;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.exception.SecurityServiceException;

import java.rmi.RemoteException;

public class EJSRemoteStatelessBDUserMigrationService_92bbe563 extends EJSWrapper	implements BDUserMigrationService {
	public EJSRemoteStatelessBDUserMigrationService_92bbe563() throws java.rmi.RemoteException {
		super();
	}

	public OBDWUserProfile validateUserId(String userId, String password) throws SecurityServiceException, SystemException, java.rmi.RemoteException 
	{   
		EJSDeployedSupport s = container.getEJSDeployedSupport( this);
		OBDWUserProfile result =null;
		Object[] __currentParams = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				// userId and password are passed as arguments only when the container requests
				// them.
				__currentParams = new Object[ 2 ];
				__currentParams[0] = userId;
				__currentParams[1] = password;
			}

			// preInvoke supplies the bean instance for this call under index 0, which postInvoke
			// repeats.
			BDUserMigrationServiceBean beanRef = (BDUserMigrationServiceBean)container.preInvoke(
					this,
					0,
					s, __currentParams);

			result =beanRef.validateUserId(userId, password);
		}
		catch (SecurityServiceException ex)
		{
			// SecurityServiceException and SystemException are declared by the business interface,
			// so they are recorded as checked and rethrown unchanged.
			s.setCheckedException(ex);
			throw ex;
		}
		catch (SystemException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch(java.rmi.RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Unchecked failures from the bean, such as runtime exceptions, reach the client
			// wrapped in RemoteException.
			s.setUncheckedException(ex);
			throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(
						this,
						0,
						s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}
	public void migrate(MigratingUserRegistrationValueObject registration) throws SecurityServiceException, SystemException, java.rmi.RemoteException 
	{   
		EJSDeployedSupport s = container.getEJSDeployedSupport( this);
		Object[] __currentParams = null;
		try
		{
			if (container.doesJaccNeedsEJBArguments(this))
			{
				__currentParams = new Object[ 1 ];
				__currentParams[0] = registration;
			}

			// Index 1 identifies migrate, and the registration object is its single argument.
			BDUserMigrationServiceBean beanRef = (BDUserMigrationServiceBean)container.preInvoke(
					this,
					1,
					s, __currentParams);

			beanRef.migrate(registration);
		}
		catch (SecurityServiceException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch (SystemException ex)
		{
			s.setCheckedException(ex);
			throw ex;
		}
		catch(java.rmi.RemoteException ex)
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
				container.postInvoke(
						this,
						1,
						s);
			}
			finally {
				container.putEJSDeployedSupport(s);
			}
		}
	}
}
