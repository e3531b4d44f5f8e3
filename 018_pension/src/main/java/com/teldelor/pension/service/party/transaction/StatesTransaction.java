/*
 * Remote interface that returns the states records as a TreeMap, ordered by key.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;
import java.util.TreeMap;

import javax.ejb.EJBObject;

public interface StatesTransaction extends EJBObject {

    public TreeMap getStatesRecords() throws RemoteException;
}
