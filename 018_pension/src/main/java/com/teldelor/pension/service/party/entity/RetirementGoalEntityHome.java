package com.teldelor.pension.service.party.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

/**
 * Home Interface of RetirementGoalEntityBean.
 * 
 * @see com.teldelor.pension.service.party.entity.RetirementGoalEntityBean
 */
public interface RetirementGoalEntityHome extends EJBHome {
    
    /**
     * Finds the RetirementGoalEntity by key.
     * 
     * @param   key RetirementGoalEntityKey.
     * @return  RetirementGoalEntity.
     */
    public RetirementGoalEntity findByPrimaryKey(RetirementGoalEntityKey key) 
            throws FinderException, RemoteException;

    /**
     * Creats a new RetirementGoal Entity from data.
     * 
     * @param   data RetirementGoalData.
     * @return  RetirementGoalEntity.
     */
    public RetirementGoalEntity create(RetirementGoalData data)
            throws CreateException, RemoteException;

}
