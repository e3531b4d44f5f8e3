package com.teldelor.pension.service.contractprint;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * ConractPrintService Home interface for ContractPrintService enterprise bean.
 *  
 */
public interface ContractPrintServiceHome extends EJBHome {

    /**
     * Name under the caller's java:comp/env context, for clients that declare an EJB reference to
     * this remote home.
     */
    public static final String COMP_NAME = "java:comp/env/ejb/ContractPrintService";

    /**
     * Lookup name for the remote home used outside the java:comp/env context.
     */
    public static final String JNDI_NAME = "com.teldelor.pension.service.contractprint.ContractPrintServiceHome";

    /**
     * Standard create method, as specified by the EJBHome interface
     * @return the remote interface to the newly created EJB
     * @throws CreateException if business error occurs during the execution of
     *         this method
     * @throws RemoteException if system error occurs during the execution of
     *         this method
     */
    public ContractPrintServiceRemote create() throws CreateException,
            RemoteException;

}
