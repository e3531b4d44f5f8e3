package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Entity EJB class for Risk Tolerance
 * 
 *
 */
public interface RiskToleranceEntity extends EJBObject {

    /**
     * Retrieves RiskTolerance PDO
     * 
     * @return RiskTolerance PDO
     */
    public RiskTolerance getRiskTolerance() throws RemoteException;

    /**
     * Sets RiskTolerance PDO
     * 
     * @param riskTolerance
     */
    public void setRiskTolerance(RiskTolerance riskTolerance)
            throws RemoteException;

}
