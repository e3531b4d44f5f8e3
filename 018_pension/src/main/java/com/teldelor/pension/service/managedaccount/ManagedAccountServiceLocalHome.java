/*
 * Local EJB home through which callers obtain a ManagedAccountService via create().
 */
package com.teldelor.pension.service.managedaccount;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface ManagedAccountServiceLocalHome extends EJBLocalHome {

	ManagedAccountService create() throws CreateException;
}
