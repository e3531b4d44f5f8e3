/*
 * Declares the remote business operations a client calls on the retirement goal session bean:
 * looking up and storing goals, looking up and storing risk profiles, and reading per-member age
 * data. Each method can throw RemoteException because every call crosses the EJB remote boundary.
 */
package com.teldelor.pension.service.party.transaction;

import com.teldelor.pension.service.account.valueobject.CustomerServicePrincipal;
import com.teldelor.pension.service.party.valueobject.RetirementGoalValueObject;
import com.teldelor.pension.service.party.valueobject.RiskProfileValueObject;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for <code>RetirementGoalEntityTransactionBean</code>.
 * 
 */
public interface RetirementGoalEntityTransaction extends EJBObject {

    /**
     * Returns the goal matched by lifeStyle, proNum and prodId for the given principal.
     */
    public RetirementGoalValueObject getRetirementGoal(
            CustomerServicePrincipal principal, final String lifeStyle,
            final String proNum, final String prodId) throws RemoteException;

    public String getRiskTolerance(String lifeStyle) throws RemoteException;

    public short getRetirementAge(String memId) throws RemoteException;

    public String getAge(String memId) throws RemoteException;

    public RiskProfileValueObject getRiskProfile(String memId)
            throws RemoteException;

    /**
     * Reports whether a goal exists for this principal, proNum and prodId.
     */
    public boolean isRetirementGoalExists(CustomerServicePrincipal principal,
            final String proNum, final String prodId) throws RemoteException;

    public void setRetirementGoal(CustomerServicePrincipal principal,
            RetirementGoalValueObject retirementGoalValueObject)
            throws RemoteException;

    /**
     * Stores a risk profile for memId, with the status passed as a short.
     */
    public void setRiskProfile(CustomerServicePrincipal principal,
            final String memId, final String lifeStyle, 
            final String fundChoice, final short status)
            throws RemoteException;
}
