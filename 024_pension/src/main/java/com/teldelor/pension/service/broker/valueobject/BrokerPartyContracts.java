/*
 * Collects contract status records for one party, keyed by contract ID, and answers whether any of
 * them counts as active on a given date. Callers construct it with the party's identifiers, then
 * call addContract for each contract; the map is created on first add, so queries before that see
 * no contracts. A status in the fixed active set counts outright, while status DI counts only up
 * to six months after its effective date.
 */
package com.teldelor.pension.service.broker.valueobject;

import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.commons.lang.time.DateUtils;

public class BrokerPartyContracts {

	/**
	 * Number of months after a DI status's effective date during which the contract still counts
	 * as active.
	 */
	private static int DI_MONTH_LIMIT = 6;
	
	private long partyId;
		
	private String ssnTaxId;
	
	private String emailAddress;

	
	private Map<Integer, ContractInfo> contracts;

	/**
	 * Shared by all instances; filled once in the static block below and only read by
	 * hasActiveContract.
	 */
	private static Set<String> ActiveContractStatuses = new HashSet<String>();
	
	static {
		ActiveContractStatuses.add("PS");
		ActiveContractStatuses.add("DC");
		ActiveContractStatuses.add("PC");
		ActiveContractStatuses.add("AC");
		ActiveContractStatuses.add("CA");
		ActiveContractStatuses.add("CF");
		ActiveContractStatuses.add("IA");
	}
	
	public BrokerPartyContracts(long partyId, String ssnTaxId, String emailAddress) {
		this.partyId = partyId;
		this.ssnTaxId = ssnTaxId;
		this.emailAddress = emailAddress;
	}
	
	public void addContract(int contractId, String contractStatusCode, String contractStatusCategoryCode, Date contractStatusEffectiveDate) {
		if (contracts == null) {
			contracts = new HashMap<Integer, ContractInfo>();
		}
		// A repeated contractId replaces the earlier entry, so each contract keeps only its last
		// added status.
		contracts.put(contractId, new ContractInfo(contractId, contractStatusCode, contractStatusCategoryCode, contractStatusEffectiveDate));
	}
	
	public boolean hasContract(int contractId) {
		return contracts != null && contracts.containsKey(contractId);
	}
	
	/**
	 * Returns on the first qualifying contract, so map iteration order cannot change the result.
	 */
	public boolean hasActiveContract(Date currentAsOfDate) {
		
		if (contracts != null) {
			for (ContractInfo c : contracts.values()) {
				String contractStatus = c.getContractStatusCode();
				if (ActiveContractStatuses.contains(contractStatus))  {
					return true;
				} else if (StringUtils.equals("DI", contractStatus)) {
					// The limit is inclusive: if effective date plus six months equals
					// currentAsOfDate the contract still counts, one millisecond later it does
					// not; a null effective date makes DateUtils throw.
					Date date = DateUtils.addMonths(c.getContractStatusEffectiveDate(), DI_MONTH_LIMIT);
					if (!date.before(currentAsOfDate)) {
						return true;
					}
				}
			}
		}
		
		return false;
	}
	
	public int getNumContract() {
		return contracts == null ? 0 : contracts.size();
	}
	
	static class ContractInfo {

		private int contractId;
		
		private String contractStatusCode;
		
		private String contractStatusCategoryCode;
		
		private Date contractStatusEffectiveDate;
		
		public ContractInfo(int contractId, String contractStatusCode, String contractStatusCategoryCode, Date contractStatusEffectiveDate) {
			this.contractId = contractId;
			this.contractStatusCode = contractStatusCode;
			this.contractStatusCategoryCode = contractStatusCategoryCode;
			this.contractStatusEffectiveDate = contractStatusEffectiveDate;
		}

		public int getContractId() {
			return contractId;
		}

		public String getContractStatusCode() {
			return contractStatusCode;
		}

		public String getContractStatusCategoryCode() {
			return contractStatusCategoryCode;
		}

		public Date getContractStatusEffectiveDate() {
			return contractStatusEffectiveDate;
		}
		
		
	}

	public long getPartyId() {
		return partyId;
	}

	public String getSsnTaxId() {
		return ssnTaxId;
	}
	
	public String getEmailAddress() {
		return emailAddress;
	}
}
