/*
 * Remote interface that runs the retirement engine for one contract and participant profile with a
 * loan scenario and returns its output. Here contractNumber comes before profileId, the reverse of
 * the sibling transactions' parameter order.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenario;
import com.teldelor.pension.service.account.valueobject.RetirementEngineOutput;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RetirementEngineTransaction extends EJBObject {

	public RetirementEngineOutput execute(CustomerServicePrincipal principal, String contractNumber, String profileId, LoanScenario loan) 
    	throws RemoteException, AccountException ;

}
