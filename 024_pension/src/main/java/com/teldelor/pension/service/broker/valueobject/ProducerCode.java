/*
 * Adds a firm ID and a list of contracts to producer code info.
 */
package com.teldelor.pension.service.broker.valueobject;

import com.teldelor.pension.service.contract.valueobject.Contract;

import java.util.List;

public interface ProducerCode extends ProducerCodeInfo {

	
	public String getBrokerDealerFirmId();
	
	public List<Contract> getContracts();
	
	
}
