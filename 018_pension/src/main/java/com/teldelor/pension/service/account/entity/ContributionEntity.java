package com.teldelor.pension.service.account.entity;

import java.rmi.RemoteException;

import javax.ejb.EJBObject;

/**
 * <p>
 * This is the public interface for the contribution enterprise entity bean.
 * </p>
 */
public interface ContributionEntity extends EJBObject {

	DeferralData[] getDeferralData() throws RemoteException;
	/**
	 * The bean marks new data dirty so that it is written on the next ejbStore.
	 */
	void setDeferralData(DeferralData[] deferralData) throws RemoteException;
}
