/*
 * Turns an entity of type E into an IccContractFacade.
 */
package com.teldelor.pension.service.fund._404a5.icc;

public interface ContractFacadeFactory<E> {
    IccContractFacade createFacade(E contract);
}
