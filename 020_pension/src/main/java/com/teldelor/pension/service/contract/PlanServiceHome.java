package com.teldelor.pension.service.contract;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

/**
 * Home interface for plan service EJB.
 * 
 */
public interface PlanServiceHome extends EJBHome
{
  /**
   * JNDI name of the home
   */
  public final static String JNDI_NAME = "com.teldelor.pension.service.contract.PlanServiceHome";

  /**
   * Create Method
   * 
   * @return PlanService
   * @throws CreateException
   * @throws RemoteException
   */
  public PlanService create() throws CreateException,
      RemoteException;
}
