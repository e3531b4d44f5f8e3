package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentInstructions;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for InvestmentInstructionInquiryTransaction.
 */
public interface InvestmentInstructionInquiryTransaction extends EJBObject {

    /**
     * Retrieves the Investment Instruction stored.
     * 
     * @param principal
     *            the user accessing this transaction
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
    public InvestmentInstructions execute(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException, RemoteException;

}
