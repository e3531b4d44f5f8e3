/*
 * Maps a synchronization type string to a new handler instance. The type is compared without
 * regard to case, first against four string constants and then against the names of two
 * CONTACT_MANAGEMENT values, and the first match wins. Each call builds a fresh handler.
 */
package com.teldelor.pension.service.synchronization;

import com.teldelor.pension.service.synchronization.handler.GenerateLoanTransactionsHandler;
import com.teldelor.pension.service.synchronization.handler.SynchronizationHandler;
import com.teldelor.pension.service.synchronization.handler.UpdateAddressSynchronizationHandler;
import com.teldelor.pension.service.synchronization.handler.UpdateCensusSynchronizationHandler;
import com.teldelor.pension.service.synchronization.handler.UpdateClientAddressSynchronizationHandler;
import com.teldelor.pension.service.synchronization.handler.UpdateClientContactSynchronizationHandler;
import com.teldelor.pension.service.synchronization.handler.UpdateParticipantSynchronizationHandler;

public class SynchronizationFactory {
	public static SynchronizationHandler getSynchronizationHandler(String synchronizationType){
		// equalsIgnoreCase is called on the constant, so a null type matches nothing and falls
		// through to the exception instead of throwing NullPointerException.
		if (SynchronizationConstants.SYNCHRONIZATION_TYPE_PARTICIPANT.equalsIgnoreCase(synchronizationType)) {
			return new UpdateParticipantSynchronizationHandler();
		} else if (SynchronizationConstants.SYNCHRONIZATION_TYPE_CENSUS.equalsIgnoreCase(synchronizationType)) {
			return new UpdateCensusSynchronizationHandler();
		} else if (SynchronizationConstants.SYNCHRONIZATION_TYPE_ADDRESS.equalsIgnoreCase(synchronizationType)) {
			return new UpdateAddressSynchronizationHandler();
		} else if (SynchronizationConstants.SYNCHRONIZATION_TYPE_LOAN.equalsIgnoreCase(synchronizationType)) {
			return new GenerateLoanTransactionsHandler();
		} else if(SynchronizationConstants.CONTACT_MANAGEMENT.CLIENT_CONTACTS.toString().equalsIgnoreCase(synchronizationType)) {
			return new UpdateClientContactSynchronizationHandler();
		} else if (SynchronizationConstants.CONTACT_MANAGEMENT.CLIENT_ADDRESS.toString().equalsIgnoreCase(synchronizationType)) {
			return new UpdateClientAddressSynchronizationHandler();
		} else {
			// Unknown types fail with the rejected value shown in brackets.
			// SynchronizationServiceBean turns this exception into a SystemException.
			throw new IllegalArgumentException("Synchronization handler is not setup for [" + synchronizationType + "]");
		}
	}
}
