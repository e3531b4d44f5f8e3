package com.teldelor.pension.service.contract;

import java.rmi.Remote;

import javax.rmi.CORBA.Stub;

/**
 * @generated
 */
public class _ContractConstants_Stub extends Stub implements ContractConstants,
		Remote {
	private static final String[] typeIds = { "RMI:com.teldelor.pension.service.contract.ContractConstants:0000000000000000" };

	@Override
	public String[] _ids() {
		return typeIds.clone();
	}
}
