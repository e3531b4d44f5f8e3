/*
 * Holds one shared PiFacade, keyed by Integer events, built when the enum class loads. It wires in
 * four permitted contract status codes, a live environment context, the CMA content singleton and
 * a caching wrapper around the DB2 contract facade factory.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import java.util.HashSet;
import java.util.Set;

public enum PiLiveFactory
{
    INSTANCE;
    
    private final PiFacade<Integer> facade;
    
    private PiLiveFactory()
    {
        final Set<String> permittedContractStatuses = new HashSet<String>();        
        permittedContractStatuses.add( "AC" );
        permittedContractStatuses.add( "CA" );
        permittedContractStatuses.add( "CF" );
        permittedContractStatuses.add( "DI" );
        
        // One context instance is given to both the facade and the DB2 factory, so both see the
        // same environment.
        final LiveEnvironmentContext envContext =  new LiveEnvironmentContext();
        this.facade = new PiFacade<Integer>( permittedContractStatuses, 
                envContext, 
                PiCmaContentFactory.INSTANCE,
                new ContractFacadeCacheFactory<Integer>( new ContractFacadeDb2Factory( envContext) ) );
    }
    
    public PiFacade<Integer> getFacade()
    {
        return this.facade;
    }
}
