package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.retirementengine.util.RetirementEngineLoanData;
import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Transaction to get Retirement Engine Loan Inquiry Data
 * 
 */

public interface RetirementEngineLoanInquiryTransaction extends EJBObject {

    /**
     * Execute method for RetirementEngineLoanInquiryTransaction
     * 
     * @param principal
     * @param profileId
     * @param contractNumber
     * @return
     * @throws AccountException, RemoteException
     */
    public RetirementEngineLoanData[] execute(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException, RemoteException;

}
