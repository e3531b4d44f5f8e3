/*
 * Remote interface that returns a contract's redemption fees for a principal and participant
 * profile. Refusals and account problems arrive as AccountException, and transport failures as
 * RemoteException.
 */
package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.account.valueobject.RedemptionFees;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

public interface RedemptionFeesTransaction extends EJBObject {

    public RedemptionFees execute(CustomerServicePrincipal principal, String profileId,
            String contractNumber) throws AccountException, RemoteException;
}
