package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;
import javax.ejb.FinderException;

/**
 * Local home with the same create, key lookup and default-schedule finder as the remote
 * AvailabilityScheduleEntityHome.
 */
public interface AvailabilityScheduleEntityLocalHome 
extends EJBLocalHome 
{

	/**
	 * Method create.
	 * @return AvailabilityScheduleEntity
	 */
	public AvailabilityScheduleEntity create()
		throws CreateException, RemoteException;

	/**
	 * Method findByPrimaryKey.
	 * @param primaryKey
	 * @return AvailabilityScheduleEntity
	 * @throws FinderException
	 * @throws RemoteException
	 */
	public AvailabilityScheduleEntity findByPrimaryKey(
		AvailabilityScheduleEntityKey primaryKey)
		throws FinderException,RemoteException;
	/**
	 * Method findDefaultSystemSchedule.
	 * @return AvailabilityScheduleEntity
	 * @throws FinderException
	 * @throws RemoteException
	 */
	public AvailabilityScheduleEntity findDefaultSystemSchedule() throws FinderException, RemoteException;
}
