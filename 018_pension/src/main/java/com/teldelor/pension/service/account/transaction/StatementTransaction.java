/*
 * Remote EJB view of the statement transaction: one call that takes the caller's principal, a
 * profile id and a contract number and returns a string.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Statement Transaction interface
 */
public interface StatementTransaction extends EJBObject {

	public String execute(CustomerServicePrincipal principal, String profileId, String contractNumber) throws RemoteException, AccountException;

}
