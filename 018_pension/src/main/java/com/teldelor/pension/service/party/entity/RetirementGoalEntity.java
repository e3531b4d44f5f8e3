package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * Remote interface for RetirementGoalEntityEJB
 */
public interface RetirementGoalEntity extends EJBObject
{
    /**
     * Set employee's retirement goal data
     * 
     * @param retirementGoalData  Retirement goal data
     */
    public void setEmployeeRetirementGoal(RetirementGoalData retirementGoalData)
        throws RemoteException;


    /**
     * Get employee's retirement goal data
     * 
     * @return Retirement goal data
     * @throws RemoteException
     */
    public RetirementGoalData getEmployeeRetirementGoal() throws RemoteException;

}
