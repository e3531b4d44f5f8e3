package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * This interface is used to get access to the contract entity.
 * 
 */
public interface ContractEntityHome extends EJBHome {

    /**
     * Creates a contract instance.
     * 
     * @param contractNo
     *            The contract number.
     * @return The contract entity.
     * @throws CreateException
     */
    public ContractEntity create(String contractNo)
            throws CreateException, RemoteException;

    /**
     * Finds the contract instance based on a contract number.
     * 
     * @param key
     *            The primary key to find the contract by, this is the contract
     *            number.
     * @return The contract entity.
     * @throws FinderException
     *             This is thrown if the primary key cannot be found.
     * @throws RemoteException
     */
    public ContractEntity findByPrimaryKey(ContractEntityKey key)
            throws FinderException, RemoteException;
}
