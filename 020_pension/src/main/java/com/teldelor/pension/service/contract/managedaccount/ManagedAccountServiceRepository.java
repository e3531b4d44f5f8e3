/*
 * Lazily loads the managed account product service features for group code MA through
 * AdvicePlanDetailsDao, once, and shares them read-only through the single enum instance.
 */
package com.teldelor.pension.service.contract.managedaccount;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.managedaccount.dao.AdvicePlanDetailsDao;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum ManagedAccountServiceRepository {
	INSTANCE;
	
	private static Map<String, String> productServiceFeaturesMap = new HashMap<String, String>();
	
	public Map<String, String> getServiceCodes() throws SystemException{
		
		// Checked again inside the class lock so that concurrent first callers query the DAO once.
		// An empty DAO result leaves the map empty, so later calls query again. A DAOException
		// becomes a SystemException.
		if(productServiceFeaturesMap.isEmpty() == true){
			synchronized(ManagedAccountServiceRepository.class){
				if(productServiceFeaturesMap.isEmpty() == true){
					try {
						productServiceFeaturesMap = Collections.unmodifiableMap(
								AdvicePlanDetailsDao.getProductServiceFeaturesByGroupCode("MA"));
					} catch (DAOException e) {
						throw new SystemException(e, "Failed to get managed account service codes.");
					}
				}
			}
		}
		return productServiceFeaturesMap;
	}
}
