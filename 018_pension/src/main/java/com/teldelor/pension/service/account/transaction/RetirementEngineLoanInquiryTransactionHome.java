/*
 * Home interface that creates the remote retirement engine loan inquiry transaction, failing with
 * CreateException or RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface RetirementEngineLoanInquiryTransactionHome extends EJBHome {

    RetirementEngineLoanInquiryTransaction create() throws CreateException, RemoteException;
}
