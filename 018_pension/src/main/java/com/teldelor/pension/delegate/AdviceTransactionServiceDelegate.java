package com.teldelor.pension.delegate;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType;
import com.teldelor.pension.service.managedaccount.transaction.AdviceAccountUpdateTransaction;
import com.teldelor.pension.service.managedaccount.valueobject.InvestmentInstruction;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantAdviceTransactionRequest;
import com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier;

import java.io.Serializable;
import java.sql.Timestamp;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Singleton delegator service class that provides the following service: - Updating participant
 * account
 */
public class AdviceTransactionServiceDelegate implements Serializable {

	/**
	 * Created eagerly during class initialization, before LOGGER below is assigned, so the
	 * constructor must not log or it would see a null LOGGER.
	 */
	private static AdviceTransactionServiceDelegate instance = new AdviceTransactionServiceDelegate();

	/**
	 * Private so that getInstance() is the only way to reach the shared instance.
	 */
	private AdviceTransactionServiceDelegate() {
	}

	public static AdviceTransactionServiceDelegate getInstance() {
		return instance;
	}

	private static final Logger LOGGER = Logger
			.getLogger(AdviceTransactionServiceDelegate.class);

	/**
	 * <code>commitAdviceAccountUpdateTransaction</code> method is used for to commit the
	 * Participant Account Update Request
	 * @param participantAdviceTransactionRequest
	 * @return void
	 * @throws SystemException
	 */
	public void commitAdviceAccountUpdateTransaction(
			ParticipantAdviceTransactionRequest participantAdviceTransactionRequest)
			throws SystemException {

		// Stays null if the lookup fails, which is what lets the finally block skip remove() in
		// that case.
		AdviceAccountUpdateTransaction service = null;

		// Only lookup failures are wrapped in SystemException; an unchecked exception from the
		// business call passes through unchanged, and the finally block still runs.
		try {
			service = ServiceLocator.getAdviceAccountUpdateTransaction();
			service.commitAdviceInitatedTransaction(participantAdviceTransactionRequest);
		} catch (ServiceLocatorException e) {
			throw new SystemException(e,
					"Failed invoking commitAdviceAccountUpdateTransaction()");
		} finally {
			// Each call looks up its own AdviceAccountUpdateTransaction and releases it here, on
			// both the success and the failure path.
			try {
				if (service != null) {
					service.remove();
				}
			} catch (javax.ejb.RemoveException e) {
				// A failed remove is only logged, so it cannot replace the result of the business
				// call or a SystemException already being thrown.
				LOGGER.error(
						"Exception in commitAdviceAccountUpdateTransaction ",
						e);
			}
		}
	}
	/**
	 * <code>optInManagedAccountParticipant</code> this methods invokes service
	 * method to opt-in participant to advice service
	 * @param participantInfo
	 *            instance of
	 *            {@link com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier}
	 *            class
	 * @param managedAccountFeatureType
	 *            instance of
	 *            {@link com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType}
	 *            enumerated
	 * @return void
	 * @throws SystemException
	 */
	public void optInManagedAccountParticipant(
			ParticipantIdentifier participantInfo,
			ParticipantManagedAccountServiceType managedAccountFeatureType)
			throws SystemException {

		AdviceAccountUpdateTransaction service = null;

		try {
			// Same lookup, call and release pattern as commitAdviceAccountUpdateTransaction; a
			// lookup failure becomes a SystemException naming this method.
			service = ServiceLocator.getAdviceAccountUpdateTransaction();
			service.optInManagedAccountParticipant(participantInfo,managedAccountFeatureType);
		} catch (ServiceLocatorException e) {
			throw new SystemException(e,
					"Failed invoking optInManagedAccountParticipant()");
		} finally {
			try {
				if (service != null) {
					service.remove();
				}
			} catch (javax.ejb.RemoveException e) {
				// Logged rather than rethrown so the opt-in outcome is what the caller sees.
				LOGGER.error(
						"Exception in optInManagedAccountParticipant ",
						e);
			}
		}
	}
	
	/**
	 * <code>optOutManagedAccountParticipant</code> this methods invokes service
	 * method to opt-out participant to advice service
	 * @param participantInfo
	 *            instance of
	 *            {@link com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier}
	 *            class
	 * @param managedAccountFeatureType
	 *            instance of
	 *            {@link com.teldelor.pension.service.managedaccount.enums.ParticipantManagedAccountServiceType}
	 *            enumerated
	 * @return void
	 * @throws SystemException
	 */
	public void optOutManagedAccountParticipant(
			ParticipantIdentifier participantInfo,
			ParticipantManagedAccountServiceType managedAccountFeatureType)
			throws SystemException {

		AdviceAccountUpdateTransaction service = null;

		try {
			// Same lookup, call and release pattern as optInManagedAccountParticipant, with the
			// opt-out service call.
			service = ServiceLocator.getAdviceAccountUpdateTransaction();
			service.optOutManagedAccountParticipant(participantInfo,managedAccountFeatureType);
		} catch (ServiceLocatorException e) {
			throw new SystemException(e,
					"Failed invoking optOutManagedAccountParticipant()");
		} finally {
			try {
				if (service != null) {
					service.remove();
				}
			} catch (javax.ejb.RemoveException e) {
				// Logged rather than rethrown so the opt-out outcome is what the caller sees.
				LOGGER.error(
						"Exception in optOutManagedAccountParticipant ",
						e);
			}
		}
	}
	
	/**
	 * <code>getAdviceInstructionsBatchId</code> method is used for getting the
	 * batch id that will be used for saving instructions
	 * @param batchTs
	 *            instance of java.sql.Timestamp class
	 * @return the batch id
	 * @throws SystemException
	 */
	public int getAdviceInstructionsBatchId(Timestamp batchTs)
			throws SystemException {

		try {
			// The looked-up service is used for this single call and no reference to it is kept.
			return ServiceLocator.getAdviceAccountUpdateTransaction()
					.getAdviceBatchId(batchTs);
		} catch (ServiceLocatorException e) {
			throw new SystemException(e,
					"Failed invoking getAdviceInstructionsBatchId()");
		}
	}
	/**
	 * <code>saveAdviceRequestToRepository</code> method is used for
	 * saving of advice request to repository
	 * @param adviceBatchId
	 * @param profileID
	 *            instance of long
	 * @param contractID
	 *            instance of int
	 * @param transactionTrackingID
	 *            instance of String
	 * @param instructions
	 *            array of instances of
	 *            com.teldelor.pension.service.managedaccount.valueobject.InvestmentInstruction
	 *            class
	 * @param rebalances
	 *            array of instances of
	 *            com.teldelor.pension.service.managedaccount.valueobject.InvestmentInstruction
	 *            class
	 * @throws SystemException
	 */
	public void saveAdviceRequestToRepository(int adviceBatchId,
			long profileID, int contractID, String transactionTrackingID,
			InvestmentInstruction[] instructions,
			InvestmentInstruction[] rebalances) throws SystemException {

		// No finally block follows, so this variable does not need a null start value.
		AdviceAccountUpdateTransaction service;
		try {
			service = ServiceLocator.getAdviceAccountUpdateTransaction();
			service.saveAdviceRequestToRepository(adviceBatchId, profileID,
					contractID, transactionTrackingID, instructions, rebalances);
		} catch (ServiceLocatorException e) {
			throw new SystemException(e,
					"Failed invoking saveAdviceRequestToRepository()");
		}
	}
	/**
	 * <code>getParticipantInfo</code> method is used for to retrieve
	 * participant info for specified profile id and contract id.
	 * @param contractId
	 *            instance of int
	 * @param profileId
	 *            instance of long
	 * @return instance of
	 *         com.teldelor.pension.service.managedaccount.valueobject.ParticipantIdentifier
	 *         class
	 * @throws SystemException
	 */	
	public ParticipantIdentifier getParticipantInfo(int contractId, long profileId) 
			throws SystemException{

		try {
			// The result is returned as the service gives it, with no check added here.
			return ServiceLocator.getAdviceAccountUpdateTransaction().getParticipantInfo(contractId, profileId); 
				
		}
		catch (ServiceLocatorException e) {
			throw new SystemException(e,
					"Failed invoking getParticipantInfo()");
		}
	}
	
	/**
	 * <code>getContractFundsBySecurityId</code> method is used for 
	 * retrieving map of contract fund security ids as keys and contract fund
	 * ids as values.
	 * @param contractId
	 *            instance of
	 *            int
	 * @return map contain security id as key and contact fund id as value.
	 * @throws SystemException
	 */


	public Map<String,String> getContractFundsBySecurityId(int contractId) throws SystemException {
			try {
				// The map from the service goes straight to the caller, keyed by security id with
				// contract fund ids as values.
				return ServiceLocator.getAdviceAccountUpdateTransaction().getContractFundsBySecurityId(contractId);
			}
			catch (ServiceLocatorException e) {
				throw new SystemException(e,
						"Failed invoking getContractFundsBySecurityId()");
			} 

	
	}
}
