/*
 * Home interface the delegate looks up by class name; its create method returns a new remote
 * BeneficiaryService reference.
 */
package com.teldelor.pension.service.beneficiary;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface BeneficiaryServiceHome extends EJBHome {

    /**
     * Create method.
     */
    public com.teldelor.pension.service.beneficiary.BeneficiaryService create()
            throws RemoteException, CreateException;

}
