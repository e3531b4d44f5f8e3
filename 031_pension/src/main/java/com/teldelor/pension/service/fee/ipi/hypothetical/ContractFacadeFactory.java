/*
 * Creates a PCNotificationContractFacade for one entity of type E.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

public interface ContractFacadeFactory<E> {

    PCNotificationContractFacade createFacade(E entity);    
}
