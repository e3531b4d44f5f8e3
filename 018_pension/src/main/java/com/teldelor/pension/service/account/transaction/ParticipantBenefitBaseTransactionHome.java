/*
 * Remote home used to create ParticipantBenefitBaseTransaction session objects.
 */
package com.teldelor.pension.service.account.transaction;

import java.rmi.RemoteException;

import javax.ejb.CreateException;
import javax.ejb.EJBHome;

public interface ParticipantBenefitBaseTransactionHome extends
		EJBHome {

	/**
	 * Lookup name for this home, equal to the interface's fully qualified name.
	 */
	public static final String JNDI_NAME = "com.teldelor.pension.service.account.transaction.ParticipantBenefitBaseTransactionHome";

	ParticipantBenefitBaseTransaction create() throws CreateException,
			RemoteException;
}
