package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanScenarioParticipant;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Business interface for a loan scenario transaction.
 *
 *
 */
public interface LoanScenarioTransaction extends EJBObject {

	/**
	 * Executes a loan scenario operation.
	 * 
	 * @param principal The user that is making the request.
	 * @param profileId The target profile id.
	 * @param contractNumber The target contract number.
	 * @param unvested Unvested flag for the scenario.
	 * @param loanScenario The loan scenario data.
	 * @param model the <code>ParticipantLoanModel</code> object containing the
	 * arguments used to calculate the loan.
	 * 
	 * @return The resulting loan scenario.
	 *  
	 * @throws AccountException
	 * @throws RemoteException
	 */
	public LoanScenarioParticipant execute(
		CustomerServicePrincipal principal,
		String profileId,
		String contractNumber,
		boolean unvested,
        LoanScenarioParticipant loanScenario,
		ParticipantLoanModel model) 
	throws RemoteException, AccountException;
}
