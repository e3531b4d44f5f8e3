/*
 * Remote home interface through which clients get AvailabilityScheduleEntity references, either by
 * creating one, by primary key, or as the default system schedule.
 */
package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;
import javax.ejb.FinderException;

public interface AvailabilityScheduleEntityHome 
extends EJBHome 
{
	/**
	 * Takes no arguments, so the caller cannot pick the schedule; a failed lookup surfaces as
	 * FinderException.
	 */
	public AvailabilityScheduleEntity findDefaultSystemSchedule() throws FinderException, RemoteException;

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
}
