/*
 * Remote object through which clients reach the retirement engine bean's business methods. Each
 * method borrows an EJSDeployedSupport and builds an argument array only when the container needs
 * one for authorization. It then calls preInvoke to obtain a RetirementEngineServiceBean instance
 * and forwards the call. Finally it runs postInvoke and returns the support object. A
 * RetirementEngineException from the bean is recorded as checked and rethrown as is. Other
 * throwables are recorded as unchecked and wrapped in a RemoteException.
 */
package com.teldelor.pension.retirementengine;

import com.teldelor.pension.retirementengine.util.Lifestyle;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

/**
 * Remote object wrapper for Enterprise Bean:  RetirementEngineServiceBean
 */
public class EJSRemoteStatelessRetirementEngineService_3d568204 extends com.ibm.ejs.container.EJSWrapper implements com.teldelor.pension.retirementengine.RetirementEngineService {
/**
 * EJSRemoteStatelessRetirementEngineService_3d568204
 */
public EJSRemoteStatelessRetirementEngineService_3d568204() throws java.rmi.RemoteException {
	super();
}
/**
 * calculate
 */
public RetirementEngineValueObject calculate(java.lang.String strategy, RetirementEngineValueObject input)
	throws java.rmi.RemoteException, RetirementEngineException
{
	// This object is borrowed for one call, and the nested finally at the end hands it back
	// whichever path the call takes.
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	RetirementEngineValueObject result = null;
	Object[] ejbA = (Object[])null;

	try
	{
		// The array serves only the authorization check; the bean always receives the original
		// arguments directly.
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbA = new Object[2];

			// Slots follow the parameter order: the strategy name first, then the value object.
			ejbA[0] = strategy;
			ejbA[1] = input;
		}
		// The container supplies the bean instance for each call, and this wrapper keeps no
		// reference to it afterwards.
		RetirementEngineServiceBean beanRef = 
			(RetirementEngineServiceBean) container.preInvoke(this, 2, s,ejbA);
		result = beanRef.calculate(strategy, input);
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (RetirementEngineException ex)
	{
		// It is recorded as checked so the container treats the bean's own failure as an
		// application exception. It is then rethrown so the client gets the message the bean has
		// already logged.
		s.setCheckedException(ex);
		throw ex;
	}
	catch (Throwable ex)
	{
		// Runtime errors thrown inside the bean come out as a RemoteException with the original
		// attached as its cause.
		s.setUncheckedException(ex);
		throw new java.rmi.RemoteException("bean method raised unchecked exception", ex);
	}
	finally
	{
		try
		{
			// This must be the same integer, 2, that preInvoke received above; each method in this
			// class uses its own distinct value.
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
 * calculateBatch
 */
public void calculateBatch(java.lang.String strategy, java.lang.String dataSource, java.lang.String schema)
	throws java.rmi.RemoteException, RetirementEngineException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// The three strings go in parameter order: strategy name, data source, then schema.
			ejbA = new Object[3];

			ejbA[0] = strategy;
			ejbA[1] = dataSource;
			ejbA[2] = schema;
		}
		RetirementEngineServiceBean beanRef = 
			(RetirementEngineServiceBean) container.preInvoke(this, 7, s,ejbA);
		beanRef.calculateBatch(strategy, dataSource, schema);
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (RetirementEngineException ex)
	{
		s.setCheckedException(ex);
		throw ex;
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
			container.postInvoke(this, 7, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
		}
	}
}
/**
 * calculateDefaultRetirementAge
 */
public short calculateDefaultRetirementAge(int birthYear)
	throws java.rmi.RemoteException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	short result = 0;
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbA = new Object[1];

			// The int is boxed into an Integer because the argument array holds only objects.
			ejbA[0] = new Integer(birthYear);
		}
		RetirementEngineServiceBean beanRef = 
			(RetirementEngineServiceBean) container.preInvoke(this, 6, s,ejbA);
		result = beanRef.calculateDefaultRetirementAge(birthYear);
	}
	catch (java.rmi.RemoteException ex)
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
			container.postInvoke(this, 6, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
		}
	}
	return result;
}
/**
 * calculateLifeExpectancy
 */
public int calculateLifeExpectancy(int gender)
	throws java.rmi.RemoteException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	int result = 0;
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbA = new Object[1];

			// The gender code is boxed the same way; the wrapper does not check its value.
			ejbA[0] = new Integer(gender);
		}
		RetirementEngineServiceBean beanRef = 
			(RetirementEngineServiceBean) container.preInvoke(this, 3, s,ejbA);
		result = beanRef.calculateLifeExpectancy(gender);
	}
	catch (java.rmi.RemoteException ex)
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
 * calculateLifestyle
 */
public Lifestyle calculateLifestyle(java.util.GregorianCalendar dob, double annualSalary, java.util.GregorianCalendar spouseDoB, double spouseIncome, boolean isSSB)
	throws java.rmi.RemoteException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	Lifestyle result = null;
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// There are five slots in parameter order, with the two doubles boxed as Double and
			// the flag boxed as Boolean.
			ejbA = new Object[5];

			ejbA[0] = dob;
			ejbA[1] = new Double(annualSalary);
			ejbA[2] = spouseDoB;
			ejbA[3] = new Double(spouseIncome);
			ejbA[4] = new Boolean(isSSB);
		}
		RetirementEngineServiceBean beanRef = 
			(RetirementEngineServiceBean) container.preInvoke(this, 1, s,ejbA);
		result = beanRef.calculateLifestyle(dob, annualSalary, spouseDoB, spouseIncome, isSSB);
	}
	catch (java.rmi.RemoteException ex)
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
 * calculateTaxSaving
 */
public com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput calculateTaxSaving(com.teldelor.pension.retirementengine.tax.TaxCalculatorInput input)
	throws java.rmi.RemoteException, RetirementEngineException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput result = null;
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbA = new Object[1];

			// Only the reference to the tax input object is stored in the array.
			ejbA[0] = input;
		}
		RetirementEngineServiceBean beanRef = 
			(RetirementEngineServiceBean) container.preInvoke(this, 0, s,ejbA);
		result = beanRef.calculateTaxSaving(input);
	}
	catch (java.rmi.RemoteException ex)
	{
		s.setUncheckedException(ex);
	}
	catch (RetirementEngineException ex)
	{
		// The bean logs a failed tax calculation before rethrowing, so this rethrow passes an
		// already-logged exception to the client.
		s.setCheckedException(ex);
		throw ex;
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
			container.postInvoke(this, 0, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
		}
	}
	return result;
}
/**
 * getLifestyles
 */
public java.util.HashMap getLifestyles()
	throws java.rmi.RemoteException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	java.util.HashMap result = null;
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			// The method has no parameters, so when arguments are required the container gets an
			// empty array.
			ejbA = new Object[0];
		}
		RetirementEngineServiceBean beanRef = 
			(RetirementEngineServiceBean) container.preInvoke(this, 4, s,ejbA);
		// The bean returns the map held by SystemParameters, and it reaches the client as the bean
		// returned it.
		result = beanRef.getLifestyles();
	}
	catch (java.rmi.RemoteException ex)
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
			container.postInvoke(this, 4, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
		}
	}
	return result;
}
/**
 * getRiskProfiles
 */
public java.util.HashMap getRiskProfiles()
	throws java.rmi.RemoteException
{
	com.ibm.ejs.container.EJSDeployedSupport s = container.getEJSDeployedSupport(this);
	java.util.HashMap result = null;
	Object[] ejbA = (Object[])null;

	try
	{
		if (container.doesJaccNeedsEJBArguments(this))
		{
			ejbA = new Object[0];
		}
		RetirementEngineServiceBean beanRef = 
			(RetirementEngineServiceBean) container.preInvoke(this, 5, s,ejbA);
		// The risk profiles map is also taken from SystemParameters by the bean.
		result = beanRef.getRiskProfiles();
	}
	catch (java.rmi.RemoteException ex)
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
			container.postInvoke(this, 5, s);
		}
		finally
		{
			container.putEJSDeployedSupport(s);
		}
	}
	return result;
}
}
