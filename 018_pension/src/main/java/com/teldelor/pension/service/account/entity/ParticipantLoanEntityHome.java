/*
 * Remote home for ParticipantLoanEntity: create takes no arguments, and findByPrimaryKey looks an
 * entity up by ParticipantLoanEntityKey.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home interface of the ParticipantLoan entity.
 */
public interface ParticipantLoanEntityHome extends EJBHome {
    
    public abstract ParticipantLoanEntity create() throws CreateException, RemoteException;
    
    /**
     * The bean's finder rejects a key with a null profile id or a null contract number by throwing
     * FinderException.
     */
    public abstract ParticipantLoanEntity findByPrimaryKey(ParticipantLoanEntityKey key) throws FinderException, RemoteException;
}
