/*
 * Fetches the party ids due an invitation and emails each broker an invitation, logging any
 * SystemException under the security application id instead of rethrowing it.
 */
package com.teldelor.pension.service.security.utility;

import com.pelrofen.batch.process.PeriodicProcess;
import com.teldelor.pension.delegate.BDSystemSecurityServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.log.LogUtility;

import java.util.List;

public class InviteNewBrokerProcess implements PeriodicProcess{

	@Override
	public void execute() {
		BDSystemSecurityServiceDelegate delegate = BDSystemSecurityServiceDelegate.getInstance();
		try {
			List<Long> brokerList = delegate.getPotentialBrokerInvitationList();
			for (Long partyId : brokerList) {
				// This inner catch keeps one party's failure from stopping the loop. The outer
				// catch covers only a failed fetch of the list, which ends the run with nothing
				// sent.
				try {
					delegate.sendInvitationEmailToBroker(partyId);
				} catch (SystemException ex) {
					SystemException se1 = new SystemException(ex,"Exception in sending invitation to broker, PartyId=" + partyId);
					LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se1);
				}
			}
		} catch (SystemException e) {
			SystemException se = new SystemException(e,"Exception in sending invitation to brokers");
			LogUtility.logSystemException(SecurityConstants.APPLICATION_ID, se);
		}
	}

}
