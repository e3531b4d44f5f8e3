package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * This interface is used to get access to the contract eligibility entity.
 * 
 * 
 */
public interface ContractEligibilityEntityHome 
        extends EJBHome {
    /**
     * Creates a contract eligibility instance.
     * 
     * @return The contract eligibility entity.
     * 
     * @throws CreateException
     */
    public ContractEligibilityEntity create() throws CreateException,
        RemoteException;

    /**
     * Finds the contract eligibility instance based on a contract number and
     * a profile id.
     * 
     * @param key
     *                The primary key to find the contract eligibility instance
     *                by.
     * @return The contract eligibility entity.
     * @throws FinderException
     *                 This is thrown if the primary key cannot be found.
     * @throws RemoteException
     */
    public ContractEligibilityEntity findByPrimaryKey(
            ContractEligibilityEntityKey key) throws FinderException,
        RemoteException;
}
