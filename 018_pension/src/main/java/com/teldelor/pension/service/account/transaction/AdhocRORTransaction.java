package com.teldelor.pension.service.account.transaction;

import com.teldelor.pension.service.account.AdhocRORException;
import com.teldelor.pension.service.account.SystemUnavailableException;
import com.teldelor.pension.service.account.valueobject.AdhocROROutput;
import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;

import java.rmi.RemoteException;
import java.util.Date;

import javax.ejb.EJBException;
import javax.ejb.EJBObject;

/**
 * Calculates an ad hoc rate of return for a period.
 * 
 * @see javax.ejb.EJBObject
 */
public interface AdhocRORTransaction extends EJBObject {

    /**
     * Returns the Ror (rate of return) value.
     */
    public AdhocROROutput execute(CustomerServicePrincipal principal, 
        Date startDate, Date endDate, String profileId, String contractNumber)          
            throws SystemUnavailableException, EJBException, AdhocRORException, RemoteException;
}
