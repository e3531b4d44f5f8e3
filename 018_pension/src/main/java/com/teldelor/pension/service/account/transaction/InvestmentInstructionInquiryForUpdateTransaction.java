package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for InvestmentInstructionInquiryForUpdateTransaction.
 */
public interface InvestmentInstructionInquiryForUpdateTransaction extends EJBObject {

    /**
     * Retrieves the Investment Instruction stored.
     * 
     * @param user
     *            Principal, representing the user accessing the transaction
     * @param profileId
     *            a string form of the profile id.
     * @param contractNumber
     *            a string form of the contract number.
     * @return a serializable Investment Instruction object.
     * @exception AccountException
     *                if an error occurs
     * @exception RemoteException
     *                if an error occurs
     */
    public InvestmentInstructions execute(CustomerServicePrincipal user, String profileId,
            String contractNumber) throws AccountException, RemoteException;

}
