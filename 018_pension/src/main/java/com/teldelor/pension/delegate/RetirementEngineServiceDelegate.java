/*
 * Forwards retirement calculations and lifestyle and risk-profile lookups to a remote retirement
 * engine service through a single shared instance. Each method follows the same sequence: locate a
 * fresh service, log the arguments at debug level, call it, and release it through
 * tryToRemoveService in a finally block. A failed lookup becomes RetirementEngineException in
 * calculate and RemoteException in the other methods. Exceptions thrown by the service call itself
 * pass through unchanged.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.RetirementEngineService;
import com.teldelor.pension.retirementengine.util.Lifestyle;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;

import java.rmi.RemoteException;
import java.util.GregorianCalendar;
import java.util.Map;

import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

public class RetirementEngineServiceDelegate {

	private static RetirementEngineServiceDelegate instance = new RetirementEngineServiceDelegate();

	private static Logger logger = Logger.getLogger(RetirementEngineServiceDelegate.class);
	
	private RetirementEngineServiceDelegate()
	{
	}

	public static RetirementEngineServiceDelegate getInstance() {
		return instance;
	}	
	
	public RetirementEngineValueObject calculate(String strategy, RetirementEngineValueObject input) throws RemoteException, RetirementEngineException
	{
		RetirementEngineService service = null;
		// Set only when the remote call returns; if the call throws, the exception propagates and
		// this null is never returned.
		RetirementEngineValueObject result = null;
		try
		{
			service = ServiceLocator.getRetirementEngineService();
			logger.debug("calling calculate with the following parameters: strategy:"+strategy+";input:"+input);
			result = service.calculate(strategy,input);
		}catch( ServiceLocatorException e)
		{
			// Only the lookup exception's toString text is kept in the message.
			throw new RetirementEngineException("Unable to locate RetirementEngineService. Exception:"+e.toString());
		}finally
		{
			tryToRemoveService(service);
		}
		return result;
	}
	
	public short calculateDefaultRetirementAge(int birthYear) throws RemoteException
	{
		RetirementEngineService service = null;
		short result = 0;
		try
		{
			service = ServiceLocator.getRetirementEngineService();
			logger.debug("calling calculateDefaultRetirementAge with the following parameters: birthYear:"+birthYear);
			result = service.calculateDefaultRetirementAge(birthYear);
		}catch( ServiceLocatorException e)
		{
			// The lookup failure is reported as a RemoteException, which this method already
			// declares, so callers handle a single exception type.
			throw new RemoteException("Unable to locate RetirementEngineService. Exception:"+e.toString());
		}finally
		{
			tryToRemoveService(service);
		}
		return result;
	}
	
	public Lifestyle calculateLifestyle(GregorianCalendar dob, double annualSalary, GregorianCalendar spouseDoB, double spouseIncome, boolean isSSB) throws RemoteException 
	{
		RetirementEngineService service = null;
		Lifestyle result = null;
		try
		{
			service = ServiceLocator.getRetirementEngineService();
			logger.debug("calling calculateLifestyle with the following parameters: dob:"+dob+", annualSalary="+annualSalary+", spouseDoB="+spouseDoB+", spouseIncome:"+spouseIncome+", isSSB:"+isSSB);
			result = service.calculateLifestyle(dob, annualSalary, spouseDoB, spouseIncome, isSSB);
		}catch( ServiceLocatorException e)
		{
			throw new RemoteException("Unable to locate RetirementEngineService. Exception:"+e.toString());
		}finally
		{
			tryToRemoveService(service);
		}
		return result;
	}
	
	public Map getLifestyles() throws RemoteException
	{
		RetirementEngineService service = null;
		Map result = null;
		try
		{
			service = ServiceLocator.getRetirementEngineService();
			logger.debug("calling getLifestyle.");
			result = service.getLifestyles();
		}catch( ServiceLocatorException e)
		{
			throw new RemoteException("Unable to locate RetirementEngineService. Exception:"+e.toString());
		}finally
		{
			tryToRemoveService(service);
		}
		return result;
	}
	
	
	public Map getRiskProfiles() throws RemoteException
	{
		RetirementEngineService service = null;
		Map result = null;
		try
		{
			service = ServiceLocator.getRetirementEngineService();
			logger.debug("calling getRiskProfiles.");
			result = service.getRiskProfiles();
		}catch( ServiceLocatorException e)
		{
			throw new RemoteException("Unable to locate RetirementEngineService. Exception:"+e.toString());
		}finally
		{
			tryToRemoveService(service);
		}
		return result;
	}
	
	
	/**
	 * A RemoveException is logged and ignored, but a RemoteException from remove escapes. Because
	 * it is thrown from the callers' finally blocks, it replaces any result or exception from the
	 * call.
	 */
	private void tryToRemoveService(RetirementEngineService service) throws RemoteException
	{
		try{
			if( service != null ) service.remove();
		}catch (RemoveException e) { logger.error("Ignored exception:", e); }
	}
}
