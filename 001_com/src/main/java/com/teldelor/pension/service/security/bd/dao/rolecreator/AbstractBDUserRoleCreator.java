/*
 * Base for role creators that need broker and user-party lookups. The constructor fetches both
 * shared instances once, so subclasses read the protected fields instead of looking them up on
 * each call.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.delegate.BrokerServiceDelegate;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.utility.SecurityConstants;

public abstract class AbstractBDUserRoleCreator implements BDUserRoleCreator {
	protected BrokerServiceDelegate brokerService = null;
	protected BDUserPartyDao userPartyDao = null;
	
	protected AbstractBDUserRoleCreator() {
		brokerService = BrokerServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID);
		userPartyDao = BDUserPartyDao.getInstance();
	}
		
}
