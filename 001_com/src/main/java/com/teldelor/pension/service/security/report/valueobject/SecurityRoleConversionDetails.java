/*
 * A plain serializable holder for one report row: each setter stores its argument as given, with
 * no check or conversion, and each getter returns it unchanged.
 */
package com.teldelor.pension.service.security.report.valueobject;

import java.io.Serializable;
import java.sql.Timestamp;

/**
 * One contract row of the security role conversion report: the contract and its team, its TPA
 * firm, when its security roles were converted and the number of client contacts.
 */
public class SecurityRoleConversionDetails implements Serializable {
	private static final long serialVersionUID = 1L;

	private String teamCode;
	private String teamName;
	private String contractNumber;
	private String contractName;
	/**
	 * The getter and setter pass the same Timestamp instance back and forth with no copy, so a
	 * caller that changes the returned object changes the row.
	 */
	private Timestamp changeDate;
	/**
	 * Null when the contract has no TPA.
	 */
	private String tpaFirmId;
	private String tpaFirmName;
	/**
	 * Stored as plain text; nothing here limits which values it may take.
	 */
	private String conversionIndicator;
	/**
	 * Stays 0 when never set, so a row with no contact count reads the same as a row with zero
	 * contacts.
	 */
	private int clientContactNumber;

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
	public Timestamp getChangeDate() {
		return changeDate;
	}
	public void setChangeDate(Timestamp changeDate) {
		this.changeDate = changeDate;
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
	public String getConversionIndicator() {
		return conversionIndicator;
	}
	public void setConversionIndicator(String conversionIndicator) {
		this.conversionIndicator = conversionIndicator;
	}
	public int getClientContactNumber() {
		return clientContactNumber;
	}
	public void setClientContactNumber(int clientContactNumber) {
		this.clientContactNumber = clientContactNumber;
	}
}
