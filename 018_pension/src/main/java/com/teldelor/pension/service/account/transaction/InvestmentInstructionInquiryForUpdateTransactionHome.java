package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for InvestmentInstructionInquiryForUpdateTransaction.
 * 
 */
public interface InvestmentInstructionInquiryForUpdateTransactionHome extends EJBHome {

    /**
     * Creates a new InvestmentInstructionInquiryForUpdateTransaction
     * 
     * @return a new InvestmentInstructionInquiryForUpdateTransaction
     * @exception CreateException
     *                if an error occurs
     * @exception RemoteException
     *                if an error occurs
     */
    public InvestmentInstructionInquiryForUpdateTransaction create() throws CreateException,
            RemoteException;

}
