package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for InvestmentInstructionInquiryTransaction.
 */
public interface InvestmentInstructionInquiryTransactionHome extends EJBHome {

    /**
     * Creates a new InvestmentInstructionInquiryTransaction
     * 
     * @return a new InvestmentInstructionInquiryTransaction
     * @exception CreateException
     *                if an error occurs
     * @exception RemoteException
     *                if an error occurs
     */
    public InvestmentInstructionInquiryTransaction create() throws CreateException,
            RemoteException;

}
