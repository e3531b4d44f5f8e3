/*
 * Singleton that wires the production facade, keyed by Integer contract id. It uses the system
 * clock, CMA-loaded content, and contract queries through ContractFacadeDb2Factory wrapped in
 * per-facade caching.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

public enum PiAddendumLiveFactory {
    INSTANCE;
    
    private final PiAddendumFacade<Integer> facade;
    
    PiAddendumLiveFactory() {
        EnvironmentContext context = new LiveEnvironmentContext();
        facade = new PiAddendumFacade<Integer>(context, PiAddendumCmaContentFactory.INSTANCE,
                new ContractFacadeCacheFactory<Integer>(
                        ContractFacadeDb2Factory.INSTANCE));
    }
    
    public PiAddendumFacade<Integer> getFacade() {
        return facade;
    }
}
