package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.ProducerCode;
import com.teldelor.pension.service.contract.valueobject.Contract;

import java.util.List;

/**
 * This class implements the {@link ProducerCode} interface: a producer code of a broker (its
 * numeric id), with the broker and the firm it belongs to and the contracts written under it.
 */
public class ProducerCodeImpl implements ProducerCode {

	private static final long serialVersionUID = 1L;

	/**
	 * The producer code; primitive long, so an unset code reads as 0.
	 */
	private long id;

	private String brokerId;

	private String brokerDealerFirmId;

	/**
	 * Null until set; the list is stored and returned as given, with no copy.
	 */
	private List<Contract> contracts;

	public long getId() {
		return id;
	}

	public void setId(long id) {
		this.id = id;
	}

	public String getBrokerId() {
		return brokerId;
	}

	public void setBrokerId(String brokerId) {
		this.brokerId = brokerId;
	}

	public String getBrokerDealerFirmId() {
		return brokerDealerFirmId;
	}

	public void setBrokerDealerFirmId(String brokerDealerFirmId) {
		this.brokerDealerFirmId = brokerDealerFirmId;
	}

	public List<Contract> getContracts() {
		return contracts;
	}

	public void setContracts(List<Contract> contracts) {
		this.contracts = contracts;
	}
}
