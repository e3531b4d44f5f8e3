package com.teldelor.pension.service.party.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home for RetirementLifestyleTransaction. The no-argument create means the bean holds no
 * client-supplied state.
 */
public interface RetirementLifestyleTransactionHome extends EJBHome {

    /**
     * Bean Creation Method
     * @return 
     * @throws CreateException
     * @throws RemoteException
     */

    RetirementLifestyleTransaction create() throws CreateException, RemoteException;

} // End of home interface
