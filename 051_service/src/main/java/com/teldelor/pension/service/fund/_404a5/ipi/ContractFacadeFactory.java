package com.teldelor.pension.service.fund._404a5.ipi;

/**
 * Creates a contract facade for an id of type E.
 */
public interface ContractFacadeFactory<E>
{
	/**
	 Create an instance with the given contract id.
	 */
	public PiContractFacade createFacade(E contractId);
}
