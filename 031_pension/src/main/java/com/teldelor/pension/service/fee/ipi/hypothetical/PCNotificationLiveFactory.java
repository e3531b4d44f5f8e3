package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.service.fee.valueobject.IpiHypotheticalVO;

/**
 * {@code enum} responsible for lazily creating an instance of 
 * {@link PCNotificationFacade}.
 */
public enum PCNotificationLiveFactory {

	/**
	 * Single instance of {@code PCNotificationLiveFactory}.
	 */
	INSTANCE;
	
    /**
     * Set once in the enum constructor, so every caller shares one facade.
     */
    private final PCNotificationFacade<IpiHypotheticalVO> facade;
  
    /**
     * Initialize the private state of {@code this}. 
     */
    PCNotificationLiveFactory() {
    	
    	EnvironmentContext context = new LiveEnvironmentContext();
    	
    	// The cache factory wraps the DB2 factory. The same environment context is shared with
    	// that factory and with the facade, which supplies the generation time.
    	facade = 
    		new PCNotificationFacade<IpiHypotheticalVO>(context, 
						    				PCNotificationCmaContentFactory.INSTANCE,
						    				new ContractFacadeCacheFactory<IpiHypotheticalVO>(
						    						new ContractFacadeDb2Factory(context)));
    }
    
    /**
     * Access the lazy created instance of {@code PCNotificationFacade}
     * backed by live services. 
     * 
     * @return {@code PCNotificationFacade} instance.
     */
    public PCNotificationFacade<IpiHypotheticalVO> getFacade() {
    	return facade;
    }        
}
