/*
 * Remote home for the scratch entity: a client calls create with no arguments, or findByPrimaryKey
 * with a DummyContractScratchEntityKey, to obtain the remote DummyContractScratchEntity on which
 * deleteDummyContractScratchData is invoked.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Remote interface for Dummy Contract Scratch home object.
 */
public interface DummyContractScratchEntityHome extends EJBHome {
	public DummyContractScratchEntity create() throws CreateException,
			RemoteException;

	public DummyContractScratchEntity findByPrimaryKey(
			DummyContractScratchEntityKey key) throws FinderException,
			RemoteException;
}
