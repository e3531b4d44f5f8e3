/*
 * Remote EJB home for the withdrawal service: create returns a WithdrawalServiceRemote, and
 * COMP_NAME is the environment name WithdrawalServiceUtil looks up.
 */
package com.teldelor.pension.service.withdrawal;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface WithdrawalServiceHome extends EJBHome 
{
    public static final String COMP_NAME = "java:comp/env/ejb/WithdrawalService";
    public static final String JNDI_NAME = "com.teldelor.pension.service.withdrawal.WithdrawalServiceHome";


    WithdrawalServiceRemote create() throws CreateException, RemoteException;

}
