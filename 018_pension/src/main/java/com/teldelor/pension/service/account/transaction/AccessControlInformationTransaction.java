package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AccountException;
import com.teldelor.pension.service.account.valueobject.AccessControlInformation;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Return a structure containing a specific Access Control information.
 * 
 * @see javax.ejb.EJBObject
 */
public interface AccessControlInformationTransaction extends EJBObject {
    
    /**
     * Returns the access control information of the user.
     * @param principal Describes the sales representative who is currently logged on.
     * @return AccessControlInformation Describes the access information.
     * @throws RemoteException
     * @throws AccountException
     */
    public AccessControlInformation execute(CustomerServicePrincipal principal,
            String contractNumber, String permission) throws RemoteException,
            AccountException;

}
