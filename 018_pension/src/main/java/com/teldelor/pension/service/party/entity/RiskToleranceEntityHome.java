package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Entity home for Risk Tolerance
 * 
 *
 */
public interface RiskToleranceEntityHome extends EJBHome {

    /**
     * Creates a Risk Tolerance for the Party.
     * 
     * @param riskTolerance
     *            RiskTolerance
     * @return RiskToleranceEntity
     * @throws CreateException
     * @throws RemoteException
     */
    public RiskToleranceEntity create(RiskTolerance riskTolerance)
            throws CreateException, RemoteException;

    /**
     * Finds an instance by primary key.
     * 
     * @param key The primary key
     * @return the instance of Risk Tolerance
     * @throws FinderException
     * @throws RemoteException
     */
    public RiskToleranceEntity findByPrimaryKey(RiskToleranceEntityKey key)
            throws FinderException, RemoteException;

}
