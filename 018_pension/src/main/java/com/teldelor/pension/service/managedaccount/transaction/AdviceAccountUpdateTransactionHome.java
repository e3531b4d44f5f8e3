package com.teldelor.pension.service.managedaccount.transaction;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

/**
 * create returns the local view that clients call.
 */
public interface AdviceAccountUpdateTransactionHome extends EJBLocalHome {

	public AdviceAccountUpdateTransaction create() throws CreateException; 
}
