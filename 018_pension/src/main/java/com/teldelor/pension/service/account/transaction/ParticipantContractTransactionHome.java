/*
 * Home interface through which clients obtain the participant contract session bean; its create()
 * takes no arguments.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ParticipantContractTransactionHome extends EJBHome {
    public ParticipantContractTransaction create() throws CreateException,
            RemoteException;
}
