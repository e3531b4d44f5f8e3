/*
 * Local home whose create() hands out DeliveryPreference instances to in-process callers.
 */
package com.teldelor.pension.service.econsent;

import javax.ejb.CreateException;
import javax.ejb.EJBLocalHome;

public interface DeliveryPreferenceLocalHome extends EJBLocalHome {
	DeliveryPreference create() throws CreateException;
}
