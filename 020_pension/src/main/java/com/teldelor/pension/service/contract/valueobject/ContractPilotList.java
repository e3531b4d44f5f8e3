/*
 * Holds one contract's pilot projects, each mapped to an enabled flag, along with the contract
 * name and the requesting user's name and profile details. Pilots are added or replaced with
 * setPilotEnabled and read back through getPilotNames, isPilotEnabled or the raw map. All of these
 * share one HashMap. toString lists the contract and, when any pilot exists, each pilot with its
 * flag.
 */
package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Suppresses raw type warnings for the untyped Map returned by getPilotEnabledMap and the untyped
 * Iterator used in toString.
 */
@SuppressWarnings("rawtypes")
public class ContractPilotList implements Serializable {

	private static final long serialVersionUID = 8086402892084237354L;

	/**
	 * Fully qualified class name, used as the prefix of the toString output.
	 */
	private static final String className = ContractPilotList.class.getName();

	/**
	 * The Contract Number
	 */
	private int contractId;

	/**
	 * The Contract Name
	 */
	private String contractName;

	/**
	 * The list of Pilot Projects available for this contract and their mapping
	 * to enabled true/false for each pilot.
	 */
	private Map<String, Boolean> pilotEnabledMap = new HashMap<String, Boolean>();

	/**
	 * The User Name
	 */
	private String userName;

	/**
	 * The principal profile id
	 */
	private long principalProfileId;

	/**
	 * The principal first name
	 */
	private String principalFirstName;

	/**
	 * The principal last name
	 */
	private String principalLastName;

	/**
	 * Bean contructor
	 */
	public ContractPilotList() {
	}

	/**
	 * getContractId
	 */
	public int getContractId() {
		return contractId;
	}

	/**
	 * setContractId
	 */
	public void setContractId(int contractId) {
		this.contractId = contractId;
	}

	/**
	 * getContractName
	 */
	public String getContractName() {
		return contractName;
	}

	/**
	 * setContractName
	 */
	public void setContractName(String contractName) {
		this.contractName = contractName;
	}

	/**
	 * getUserName
	 */
	public String getUserName() {
		return userName;
	}

	/**
	 * setUserName
	 */
	public void setUserName(String userName) {
		this.userName = userName;
	}

	/**
	 * getPrincipalProfileId
	 */
	public long getPrincipalProfileId() {
		return principalProfileId;
	}

	/**
	 * setPrincipalProfileId
	 */
	public void setPrincipalProfileId(long principalProfileId) {
		this.principalProfileId = principalProfileId;
	}

	/**
	 * getPrincipalFirstName
	 */
	public String getPrincipalFirstName() {
		return principalFirstName;
	}

	/**
	 * setPrincipalFirstName
	 */
	public void setPrincipalFirstName(String principalFirstName) {
		this.principalFirstName = principalFirstName;
	}

	/**
	 * getPrincipalLastName
	 */
	public String getPrincipalLastName() {
		return principalLastName;
	}

	/**
	 * setPrincipalLastName
	 */
	public void setPrincipalLastName(String principalLastName) {
		this.principalLastName = principalLastName;
	}

	/**
	 * getPilotNames
	 */
	public Collection<String> getPilotNames() {
		// Returns the map's live key set, so removing a name from it also removes that pilot from
		// this object.
		return pilotEnabledMap.keySet();
	}

	/**
	 * isPilotEnabled
	 */
	public Boolean isPilotEnabled(String pilotName) {
		// Returns null for a pilot name that was never set, so unboxing the result straight to
		// boolean throws a NullPointerException.
		return pilotEnabledMap.get(pilotName);
	}

	/**
	 * setPilotEnabled
	 */
	public void setPilotEnabled(String pilotName, Boolean enabled) {
		// Setting the same pilot name twice replaces the earlier flag, so each name appears only
		// once.
		pilotEnabledMap.put(pilotName, enabled);
	}
	
	/**
	 * getPilotEnabledMap
	 */
	public Map getPilotEnabledMap() {
		// Returns the internal map itself, not a copy, so changes made by callers alter this
		// object.
		return pilotEnabledMap;
	}

	/**
	 * toString
	 */
	public String toString() {
		StringBuffer csfSB = new StringBuffer();
		csfSB.append(className + ": Contract ID=" + contractId
				+ ", Contract Name=" + contractName);
		// With no pilots the bracketed section is left out entirely, giving only the contract ID
		// and name.
		if (pilotEnabledMap.entrySet().size() > 0) {
			csfSB.append(", Pilot Projects[");
			Iterator pilotItr = getPilotNames().iterator();

			// Pilot order follows HashMap iteration and is not fixed. For contract 5, named Acme,
			// with pilot p set to true, the output ends with "Contract ID=5, Contract Name=Acme,
			// Pilot Projects[Name=p, Enabled=true; ]".
			while (pilotItr.hasNext()) {
				String pilotName = (String) pilotItr.next();
				csfSB.append("Name=" + pilotName + ", Enabled="
						+ isPilotEnabled(pilotName) + "; ");
			}
			csfSB.append("]");
		}

		return csfSB.toString();
	}

}
