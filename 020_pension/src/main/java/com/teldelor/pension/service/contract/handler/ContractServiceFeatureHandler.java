package com.teldelor.pension.service.contract.handler;

import com.teldelor.pension.exception.ApplicationException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractServiceFeatureDAO;
import com.teldelor.pension.service.contract.valueobject.ContractServiceFeature;

import org.apache.log4j.Logger;

public class ContractServiceFeatureHandler {

	protected Logger logger;
	
	/**
	 * Logging under the given class makes a subclass's debug lines appear under its own name.
	 */
	public ContractServiceFeatureHandler(Class clazz) {
		logger = Logger.getLogger(clazz);
	}
	
	public ContractServiceFeatureHandler() {
		logger = Logger.getLogger(ContractServiceFeatureHandler.class);
	}
	
	/**
	 * preUpdate() is called just before the update of the contract. At any point, throw
	 * exception to stop the update of the contract. The ContractServiceFeature is passed in
	 * to be modified accordingly, if modification is needed.
	 * 
	 * @param csf
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	protected void preUpdate(ContractServiceFeature csf)
	throws ApplicationException, SystemException {
		
	}
	
	/**
	 * postUpdate() is called just after the contract is updated. Throwing an exception
	 * here does not undo the update that was already sent to the database.
	 * 
	 * @param csf
	 * @throws ApplicationException
	 * @throws SystemException
	 */
	protected void postUpdate(ContractServiceFeature csf)
	throws ApplicationException, SystemException {
		
	}
	
	/**
	 * Final so subclasses change behaviour only through the preUpdate and postUpdate hooks, never
	 * the order of hook, save and hook.
	 */
	public final void updateContractServiceFeature(ContractServiceFeature csf)
	throws ApplicationException, SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("Entry --> updateContractServiceFeature()");
		}
		
		preUpdate(csf);
		ContractServiceFeatureDAO.updateContractServiceFeature(csf);
		postUpdate(csf);
		
		if (logger.isDebugEnabled()) {
			logger.debug("Exit <-- updateContractServiceFeature()");
		}
	}
}
