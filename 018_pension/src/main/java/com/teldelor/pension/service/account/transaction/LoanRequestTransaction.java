package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.LoanRequestData;
import com.teldelor.pension.service.account.valueobject.ParticipantLoanModel;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Business interface for a loan request transaction.
 *
 *
 */
public interface LoanRequestTransaction extends EJBObject {

	/**
	 * Returns a previously saved LoanRequestData value object.
	 * 
	 * @param principal A customer service principal.
	 * @return The previously saved loan request data; <code>null</code> otherwise.
	 * @throws AccountException
	 * @throws RemoteException
	 */
	LoanRequestData retrieveSavedData(CustomerServicePrincipal principal) 
		throws AccountException, RemoteException;
    
    /**
     * Merges new data into previously saved value object as a result of
     * a new loan scenario created by the {@link com.teldelor.pension.service.account.transaction.LoanScenarioTransaction}.
     * 
     * @param principal The customer service principal this operation is made under.
     * @param profileId The target profile id.
     * @param contractNumber The target contract number. 
     * @param newData The new participant loan model data.  
     * @throws AccountException
     * @throws RemoteException
     */
	LoanRequestData mergeScenario(CustomerServicePrincipal principal, 
									   String profileId, String contractNumber, 
									   ParticipantLoanModel newData, String tokenString, String scenarioId) 
			throws AccountException, RemoteException;
    /**
     * Valid tokens that validate more personal data (yet still not
     * committed to database) to the cached value object.
     *
     */
	LoanRequestData mergePersonalData(CustomerServicePrincipal principal, 
										   String profileId, 
                                           String contractNumber,
	                                       String occupationCode, String preFill)
				throws AccountException, RemoteException;
	/**
     * Saves through calls made to the loan request entity bean all modifications
     * done to the data associated with this bean.
     *
     */
	LoanRequestData commit(CustomerServicePrincipal principal) throws AccountException, RemoteException;
}
