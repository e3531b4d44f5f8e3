/*
 * Client-side entry point to the retirement engine EJB: each public call obtains a stateless bean
 * through the inherited getService, forwards the request, and removes the bean in a finally block
 * whether or not the call succeeded. getHomeClassName and create are the hooks that name the home
 * interface and create the bean from it. A RemoteException from the call or from removal is passed
 * to logAndCreateSystemException; if that returns instead of throwing, the caller gets null.
 */
package com.teldelor.pension.retirementengine.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.retirementengine.RetirementEngineException;
import com.teldelor.pension.retirementengine.RetirementEngineService;
import com.teldelor.pension.retirementengine.RetirementEngineServiceHome;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorInput;
import com.teldelor.pension.retirementengine.tax.TaxCalculatorOutput;
import com.teldelor.pension.retirementengine.util.RetirementEngineValueObject;
import com.teldelor.pension.service.delegate.AbstractServiceDelegate;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBObject;
import javax.ejb.RemoveException;

import org.apache.log4j.Logger;

/** 
 * The delegate for calculate Retirement Engine service
 * 
  */
public class RetirementEngineServiceDelegate extends AbstractServiceDelegate {

	private static Logger logger = Logger
			.getLogger(RetirementEngineServiceDelegate.class);

	private static RetirementEngineServiceDelegate instance;

	private String applicationId;

	/**
	 * Lazily creates one shared delegate; the applicationId from the first call is kept and ids
	 * passed on later calls are ignored.
	 */
	public static RetirementEngineServiceDelegate getInstance(
			String applicationId) {
		if (instance == null) {
			instance = new RetirementEngineServiceDelegate(applicationId);
		}
		return instance;
	}

	protected RetirementEngineServiceDelegate(String applicationId) {
		this.applicationId = applicationId;
	}

	protected String getApplicationId() {
		return applicationId;
	}

	public RetirementEngineValueObject calculate(
			String strategy,
			RetirementEngineValueObject input) throws SystemException,
			RetirementEngineException {
		// service object, created from the Home interface.
		RetirementEngineService service = null;
		RetirementEngineValueObject result = null;
		try {
			service = (RetirementEngineService) this.getService();
			logger.debug("calling calculate with the following parameters: strategy:"
					+ strategy + ";input:" + input);
			result = service.calculate(strategy, input);
		} catch (RemoteException ex) {
			logAndCreateSystemException(ex);
		} finally {
			// Runs on success and on failure, so each bean obtained here is removed after one
			// call; a null service from a failed lookup is skipped by tryToRemoveService.
			tryToRemoveService(service);
		}

		return result;
	}

	public TaxCalculatorOutput calculateTaxSaving(
			TaxCalculatorInput input) throws SystemException, RetirementEngineException {
		// service object, created from the Home interface.
		RetirementEngineService service = null;
		TaxCalculatorOutput result = null;
		try {
			service = (RetirementEngineService) this.getService();
			// Same obtain, call and remove sequence as calculate, without the debug log.
			result = service.calculateTaxSaving(input);
		} catch (RemoteException ex) {
			logAndCreateSystemException(ex);
		} finally {
			tryToRemoveService(service);
		}

		return result;
	}

	/**
	 * Returns the home interface class name.
	 * 
	 * @return the home interface class name.
	 */
	protected String getHomeClassName() {
		return RetirementEngineServiceHome.class.getName();
	}

	/**
	 * Create a stateless bean instance. Will be called by getService() to
	 * create the service object.
	 * 
	 */
	protected EJBObject create() throws SystemException, RemoteException,
			CreateException {
		return ((RetirementEngineServiceHome) this.getHome()).create();
	}

	/**
	 * A RemoveException is only logged, so a failed removal never hides the calculation result,
	 * while a RemoteException goes through logAndCreateSystemException like a failed call.
	 */
	private void tryToRemoveService(RetirementEngineService service)
			throws SystemException {
		try {
			if (service != null) {
				service.remove();
			}
		} catch (RemoveException e) {
			logger.error("Ignored exception:", e);
		} catch (RemoteException e) {
			logAndCreateSystemException(e);
		}
	}
}
