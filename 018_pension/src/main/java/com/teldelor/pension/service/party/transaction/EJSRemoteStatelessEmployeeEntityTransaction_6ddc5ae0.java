/*
 * Carries remote calls that read and write an employee's general information through the EJB
 * container to an EmployeeEntityTransactionBean. Two methods return a
 * GeneralInformationValueObject for an SSN and plan id, and three void methods pass update data to
 * the bean. Each call borrows an EJSDeployedSupport, builds the argument array only on the
 * container's request and obtains the bean from preInvoke by method index. After delegating, it
 * closes with postInvoke under the same index before returning the support object.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.employee.valueobject.AddressVO;
import com.teldelor.pension.service.party.valueobject.GeneralInformationValueObject;

import java.rmi.RemoteException;

/**
 * Indices 0 to 4 are getGeneralInformationValueObject, its enrollment variant,
 * setGeneralAndAddressInformation, and the two-argument and three-argument setGeneralInformation
 * overloads.
 */
public class EJSRemoteStatelessEmployeeEntityTransaction_6ddc5ae0
		extends EJSWrapper
		implements EmployeeEntityTransaction
{
	public GeneralInformationValueObject
			getGeneralInformationValueObject(
					String ssn,
					String planId)
			throws RemoteException
	{
		GeneralInformationValueObject result = null;
		// Obtained outside the try so the finally block can pass it to postInvoke and
		// putEJSDeployedSupport.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { ssn,
						planId
				};
			result = ((EmployeeEntityTransactionBean)
					container.preInvoke(
							this,0, s,
							parms)).getGeneralInformationValueObject(
									ssn,
									planId);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Any unchecked failure in the bean is recorded and rethrown as a RemoteException
			// holding the original as cause.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// The inner finally hands the support object back even if postInvoke throws.
			try
			{
				container.postInvoke(this,0,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public GeneralInformationValueObject
			getGeneralInformationValueObjectForEnrollment(
					String ssn,
					String planId)
			throws RemoteException
	{
		GeneralInformationValueObject result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { ssn,
						planId
				};
			// Delegates with index 1; the bean receives ssn and planId exactly as the caller
			// passed them.
			result = ((EmployeeEntityTransactionBean) container.
					preInvoke(this,1, s,
							parms)).getGeneralInformationValueObjectForEnrollment(
									ssn,
									planId);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this,1,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void setGeneralAndAddressInformation(
			CustomerServicePrincipal principal,
			GeneralInformationValueObject valueObject,
			String contractId,
			long userId,
			AddressVO addressVO,
			String oldSSN)
			throws RemoteException
	{
		// For example, userId 42 travels to the bean as the primitive 42, while the argument array
		// holds Long 42 at position 3.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			// The primitive long userId is boxed into a Long because the array holds only objects. All
			// six arguments keep the bean call's order.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { principal,
						valueObject,
						contractId,
						new Long(userId),
						addressVO,
						oldSSN
				};
			((EmployeeEntityTransactionBean) container.
					preInvoke(this,2, s,
							parms)).setGeneralAndAddressInformation(
									principal,
									valueObject,
									contractId,
									userId,
									addressVO,
									oldSSN);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this,2,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setGeneralInformation(
			CustomerServicePrincipal principal,
			GeneralInformationValueObject valueObject)
			throws RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			// The two-argument setGeneralInformation uses index 3 and the three-argument overload
			// uses index 4, so the container can tell the overloads apart.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { principal,
						valueObject
				};
			((EmployeeEntityTransactionBean) container.
					preInvoke(this,3, s,
							parms)).setGeneralInformation(
									principal,
									valueObject);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this,3,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	public void setGeneralInformation(
			CustomerServicePrincipal principal,
			GeneralInformationValueObject valueObject,
			String contractId)
			throws RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			// contractId is a String and goes into the array unchanged as the third element.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { principal,
						valueObject,
						contractId
				};
			((EmployeeEntityTransactionBean) container.
					preInvoke(this,4, s,
							parms)).setGeneralInformation(
									principal,
									valueObject,
									contractId);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			try
			{
				container.postInvoke(this,4,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
	}

	/**
	 * Holds no fields; every call depends on the container inherited from EJSWrapper.
	 */
	public EJSRemoteStatelessEmployeeEntityTransaction_6ddc5ae0()
			throws RemoteException
	{
		super();
	}
}
