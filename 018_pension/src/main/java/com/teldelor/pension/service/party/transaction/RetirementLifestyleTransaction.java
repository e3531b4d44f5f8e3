/*
 * Remote interface through which clients fetch the retirement lifestyle records as a HashMap.
 */
package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;
import java.util.HashMap;

import javax.ejb.EJBObject;

public interface RetirementLifestyleTransaction extends EJBObject {

    public HashMap getRetirementLifestyleRecords() throws RemoteException;
}
