/*
 * Forwards remote calls for employee contract lookups and updates through the EJB container to an
 * EmployeeContractEntityTransactionBean. Each method borrows an EJSDeployedSupport and fills an
 * argument array only when the container's check asks for one. It gets the bean from preInvoke
 * with the method's index, calls the matching bean method with the original arguments and returns
 * its result. Failures are recorded on the support object, and every call closes with postInvoke
 * under the same index followed by putEJSDeployedSupport.
 */
package com.teldelor.pension.service.party.transaction;

import com.ibm.ejs.container.EJSDeployedSupport;
import com.ibm.ejs.container.EJSWrapper;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.entity.EmployeeContract;
import com.teldelor.pension.service.party.valueobject.EmployeeContractFullValueObject;
import com.teldelor.pension.service.party.valueobject.EmployeeContractValueObject;

import java.math.BigDecimal;
import java.rmi.RemoteException;

/**
 * Indices 0 to 4 follow the methods top to bottom: the confirmed-contract lookup by SSN, the two
 * lookups by SSN and contract number, getEmployeeContract and setEmployeeContract.
 */
public class EJSRemoteStatelessEmployeeContractEntityTransactio_c1bf4686
		extends EJSWrapper
		implements EmployeeContractEntityTransaction
{
	public EmployeeContract getConfirmedEmployeeContractBySSN(
			String SSN,
			int productId)
			throws RemoteException
	{
		EmployeeContract result = null;
		// Borrowed from the container per call and returned in the finally block, so each support
		// object serves one invocation.
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			// The argument array follows the bean call's parameter order. The int productId is boxed into
			// an Integer because the array holds only objects.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { SSN,
						new Integer(productId)
				};
			// The bean gets the primitive productId directly; the boxed Integer exists only for
			// the container's argument array, e.g. productId 7 becomes Integer 7 at position 1.
			result = ((EmployeeContractEntityTransactionBean)
					container.preInvoke(
							this,0, s,
							parms)).getConfirmedEmployeeContractBySSN(
									SSN,
									productId);
		}
		catch (RemoteException ex)
		{
			s.setUncheckedException(ex);
		}
		catch (Throwable ex)
		{
			// Unchecked errors from the bean are recorded first, then wrapped in a RemoteException
			// with the original as cause, which matches the throws clause.
			s.setUncheckedException(ex);
			throw new RemoteException("bean method raised unchecked exception", ex);
		}
		finally
		{
			// The inner try makes putEJSDeployedSupport run even when postInvoke throws.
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

	public EmployeeContractFullValueObject getEmployeeContractBySSNAndContract(
			String ssn,
			Integer contractNumber)
			throws RemoteException
	{
		EmployeeContractFullValueObject result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			// contractNumber is already an Integer, so it goes into the array as given, null included.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { ssn,
						contractNumber
				};
			// The EmployeeContractFullValueObject the bean returns is kept in result and handed
			// back only after postInvoke and putEJSDeployedSupport have run.
			result = ((EmployeeContractEntityTransactionBean)
					container.preInvoke(
							this,1, s,
							parms)).getEmployeeContractBySSNAndContract(
									ssn,
									contractNumber);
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

	public EmployeeContractFullValueObject getEmployeeContractBySSNAndContractApolloEnrolled(
			String ssn,
			Integer contractNumber)
			throws RemoteException
	{
		EmployeeContractFullValueObject result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { ssn,
						contractNumber
				};
			// Same sequence as the previous lookup, but index 2 must appear in both preInvoke and
			// postInvoke for this method.
			result = ((EmployeeContractEntityTransactionBean)
					container.preInvoke(
							this,2, s,
							parms)).getEmployeeContractBySSNAndContractApolloEnrolled(
									ssn,
									contractNumber);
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
		return result;
	}

	public EmployeeContractValueObject getEmployeeContract(
			BigDecimal profileId,
			Integer contractId)
			throws RemoteException
	{
		EmployeeContractValueObject result = null;
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			// BigDecimal profileId and Integer contractId are already objects, so the argument
			// array needs no boxing.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { profileId,
						contractId
				};
			result = ((EmployeeContractEntityTransactionBean)
					container.preInvoke(
							this,3, s,
							parms)).getEmployeeContract(
									profileId,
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
				container.postInvoke(this,3,s);
			}
			finally
			{
				container.putEJSDeployedSupport(s);
			}
		}
		return result;
	}

	public void setEmployeeContract(
			CustomerServicePrincipal principal,
			EmployeeContractValueObject employeeContract)
			throws RemoteException
	{
		EJSDeployedSupport s = container.getEJSDeployedSupport(this);
		try
		{
			Object parms[] = null;
			// Nothing is returned; principal and the value object reach the bean in the same order
			// as in the argument array.
			if (container.doesJaccNeedsEJBArguments(this))
				parms = new Object[] { principal,
						employeeContract
				};
			((EmployeeContractEntityTransactionBean)
					container.preInvoke(
							this,4, s,
							parms)).setEmployeeContract(
									principal,
									employeeContract);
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
	 * Holds no fields; the wrapper depends on the container inherited from EJSWrapper.
	 */
	public EJSRemoteStatelessEmployeeContractEntityTransactio_c1bf4686()
			throws RemoteException
	{
		super();
	}
}
