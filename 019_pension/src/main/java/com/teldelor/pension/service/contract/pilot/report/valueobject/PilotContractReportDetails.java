package com.teldelor.pension.service.contract.pilot.report.valueobject;

import java.io.Serializable;
import java.util.Map;

/**
 * One row of the pilot contract report: a contract with its team, its TPA firm,
 * its number of client contacts, and which pilots it takes part in.
 */
public class PilotContractReportDetails implements Serializable {

	private static final long serialVersionUID = 1L;

	private String teamCode;
	private String teamName;
	private String contractNumber;
	private String contractName;
	private String tpaFirmId;
	private String tpaFirmName;
	private int clientContactNumber;
	/**
	 * Pilot code (e.g. "WD", "PV") to whether the contract takes part in it.
	 */
	private Map<String, Boolean> pilotEnabledMap;

	public String getTeamCode() {
		return teamCode;
	}

	public void setTeamCode(String teamCode) {
		this.teamCode = teamCode;
	}

	public String getTeamName() {
		return teamName;
	}

	public void setTeamName(String teamName) {
		this.teamName = teamName;
	}

	public String getContractNumber() {
		return contractNumber;
	}

	public void setContractNumber(String contractNumber) {
		this.contractNumber = contractNumber;
	}

	public String getContractName() {
		return contractName;
	}

	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	public String getTpaFirmId() {
		return tpaFirmId;
	}

	public void setTpaFirmId(String tpaFirmId) {
		this.tpaFirmId = tpaFirmId;
	}

	public String getTpaFirmName() {
		return tpaFirmName;
	}

	public void setTpaFirmName(String tpaFirmName) {
		this.tpaFirmName = tpaFirmName;
	}

	public int getClientContactNumber() {
		return clientContactNumber;
	}

	public void setClientContactNumber(int clientContactNumber) {
		this.clientContactNumber = clientContactNumber;
	}

	public Map<String, Boolean> getPilotEnabledMap() {
		return pilotEnabledMap;
	}

	public void setPilotEnabledMap(Map<String, Boolean> pilotEnabledMap) {
		this.pilotEnabledMap = pilotEnabledMap;
	}

}
