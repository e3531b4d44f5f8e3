package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.List;

/**
 * moneyTypes and participants are null until set. The setters keep the caller's list itself, so
 * later changes to that list show through here. sortOptionCode is stored as given and is not
 * checked against any set of codes.
 */
public class ContractVestingTemplateVO implements Serializable {

	private int contractNumber;

	private List moneyTypes;

	private List participants;

	private String sortOptionCode;

	private static final String PARTICIPANT_ACTIVE_STATUS = "AC";

	public ContractVestingTemplateVO() {
	}

	/**
	 * @return int
	 */
	public int getContractNumber() {
		return contractNumber;
	}

	/**
	 * @return List
	 */
	public List getMoneyTypes() {
		return moneyTypes;
	}

	/**
	 * @return List
	 */
	public List getParticipants() {
		return participants;
	}

	/**
	 * Sets the contractNumber.
	 * @param contractNumber The contractNumber to set
	 */
	public void setContractNumber(int contractNumber) {
		this.contractNumber = contractNumber;
	}

	/**
	 * Sets the moneyType collection.
	 * @param moneyTypes The moneyTypes to set
	 */
	public void setMoneyTypes(List moneyTypes) {
		this.moneyTypes = moneyTypes;
	}

	/**
	 * Sets the list of participants.
	 * @param participants The participants to set
	 */
	public void setParticipants(List participants) {
		this.participants = participants;
	}

	public String getSortOptionCode() {
		return sortOptionCode;
	}

	public void setSortOptionCode(String sortOptionCode) {
		this.sortOptionCode = sortOptionCode;
	}

}
