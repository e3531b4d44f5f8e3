/*
 * Remote home for the loan service, found through COMP_NAME by LoanServiceUtil; create returns a
 * LoanServiceRemote stub.
 */
package com.teldelor.pension.service.loan;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface LoanServiceHome extends EJBHome {

    public static final String COMP_NAME = "java:comp/env/ejb/LoanService";
    public static final String JNDI_NAME = "com.teldelor.pension.service.loan.LoanServiceHome";
	
    LoanServiceRemote create() throws CreateException, RemoteException;
}
