/*
 * Remote component interface with one call that returns the scenario's LoanScenario data.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface LoanScenarioEntity extends EJBObject 
{
   public LoanScenario getLoanScenario() throws RemoteException;
}
