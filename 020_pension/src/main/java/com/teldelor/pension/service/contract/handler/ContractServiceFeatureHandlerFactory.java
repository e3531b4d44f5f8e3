/*
 * Supplies one ContractServiceFeatureHandler per feature name from a single shared factory
 * instance, so handlers are shared by all callers. The first request for a name creates a handler
 * and caches it; later requests return the cached one. With no handler class name, the base
 * handler, whose pre- and post-update hooks do nothing, is used; otherwise the named class is
 * loaded by reflection and built through its no-argument constructor.
 */
package com.teldelor.pension.service.contract.handler;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;

import java.util.HashMap;

public class ContractServiceFeatureHandlerFactory {

	private static ContractServiceFeatureHandlerFactory instance
		= new ContractServiceFeatureHandlerFactory();
	
	private HashMap csfHandlerMap;
	
	private ContractServiceFeatureHandlerFactory() {
		csfHandlerMap = new HashMap();
	}
	
	public final static ContractServiceFeatureHandlerFactory getInstance() {
		return instance;
	}
	
	/**
	 * Synchronized so the lookup and the put act as one step: two threads asking for the same new
	 * name get the same handler.
	 */
	public synchronized ContractServiceFeatureHandler getContractServiceFeatureHandler(
		ContractServiceFeature csf)
	throws SystemException {
		ContractServiceFeatureHandler csfHandler
			= (ContractServiceFeatureHandler) csfHandlerMap.get(csf.getName());
		if (csfHandler == null) {
			String handlerClassName = csf.getHandlerClassName();
			// A null and an empty class name both fall back to the base handler.
			if (handlerClassName == null
				|| "".equals(handlerClassName)) {
				csfHandler = new ContractServiceFeatureHandler();
			} else {
				try {
					// A load, instantiation or access failure is wrapped in SystemException
					// carrying the feature's toString; nothing is cached then, so the next request
					// tries again.
					Class handlerClass = Class.forName(handlerClassName);
					csfHandler = (ContractServiceFeatureHandler)
						handlerClass.newInstance();
				} catch (ClassNotFoundException cnfe) {
					SystemException se = new SystemException(cnfe, getClass().getName(),
						"getContractServiceFeatureHandler", 
						"Problem occured finding ContractServiceFeature handler class. "
						+ "Input parameters are ContractServiceFeature:" + csf.toString());
					throw se;
				} catch (InstantiationException ie) {
					SystemException se = new SystemException(ie, getClass().getName(),
						"getContractServiceFeatureHandler", 
						"Problem occured intatiating ContractServiceFeature handler class. "
						+ "Input parameters are ContractServiceFeature:" 
						+ csf.toString());
					throw se;
				} catch (IllegalAccessException iae) {
					SystemException se = new SystemException(iae, getClass().getName(),
						"getContractServiceFeatureHandler", 
						"Problem occured accessing ContractServiceFeature handler class. "
						+ "Input parameters are ContractServiceFeature:" 
						+ csf.toString());
					throw se;
				} 
			} 
			csfHandlerMap.put(csf.getName(), csfHandler);
		}
		
		return csfHandler;
	}
}
