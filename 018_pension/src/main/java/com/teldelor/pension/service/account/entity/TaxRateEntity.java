package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * A {@link TaxRateEntity} provides tax rate data for states
 */
public interface TaxRateEntity extends EJBObject {
    
    /**
     * Returns tax rate data
     * 
     * @return The tax rate data
     */
    public CombinedTaxRate[] getCombinedTaxRateData() throws RemoteException;
    
}
