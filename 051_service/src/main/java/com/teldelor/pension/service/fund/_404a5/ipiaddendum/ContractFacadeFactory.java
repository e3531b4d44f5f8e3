/*
 * Creates a PiAddendumContractFacade for a given entity, such as a contract id.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

public interface ContractFacadeFactory<E> {
    
    PiAddendumContractFacade createFacade(E entity);
}
