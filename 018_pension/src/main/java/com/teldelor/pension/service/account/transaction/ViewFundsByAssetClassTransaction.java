/*
 * Remote EJB interface for viewing funds grouped by asset class. A client gets it from
 * ViewFundsByAssetClassTransactionHome and calls execute with a principal, contract number,
 * effective date and participant-account flag, and gets back an InvestmentReport.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.InvestmentReport;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface ViewFundsByAssetClassTransaction extends EJBObject {
    public InvestmentReport execute(
        CustomerServicePrincipal principal,
        String contractNumber,
        String effectiveDate,
        boolean isParticipantAccount)
        throws AccountException, RemoteException;
}
