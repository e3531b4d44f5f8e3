package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;
import java.util.Collection;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the LoanScenario entity.
 */
public interface LoanScenarioEntityHome extends EJBHome {
    /**
     * @throws CreateException
     * @throws RemoteException
     */
    LoanScenarioEntity create(LoanScenario loanScenario) throws CreateException, RemoteException;

    /**
     * @throws RemoteException
     * @throws javax.ejb.FinderException
     */
    LoanScenarioEntity findByPrimaryKey(LoanScenarioEntityKey key) throws FinderException, RemoteException;

    /**
     * @throws RemoteException
     * @throws javax.ejb.FinderException
     */
    Collection findByProfileIdAndContractNumberAndRoleCode(java.lang.String profileId,
            java.lang.String contractNumber, java.lang.String createdByRoleCode) throws FinderException, RemoteException;

}
