/*
 * Runs the annual inforce trigger. It records a new batch through the order service, asks the
 * service for the contracts that are due, each with its as-of date, and queues one
 * AnnualFeeDisclosureInitiateEvent per eligible contract. A contract is eligible when the contract
 * service returns a usable contact for it and an address.
 */
package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.event.AnnualFeeDisclosureInitiateEvent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.ContractService;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ClientContact;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.order.OrderServiceRemote;
import com.teldelor.pension.service.order.domain.OrderServiceConstants;
import com.teldelor.pension.service.order.valueobject.Batch;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Creates an annual inforce batch and sends an annual fee disclosure
 * initiate event for each eligible contract.
 */
public class AnnualInforceTrigger {

	private static Logger logger = Logger.getLogger(AnnualInforceTrigger.class);

	/**
	 * Sends an event for every contract that has a valid ICC contact and an
	 * address.
	 */
	public void generateRequests() throws SystemException {
		OrderServiceRemote orderService = null;
		int batchId = 0;
		try {
			logger.info("Batch for  Annual Inforce trigger started at "
					+ Calendar.getInstance().getTime());
			orderService = ServiceLocator.getOrderService();
			// The batch is inserted before any contract is read, so its returned id can be stamped
			// on every event.
			batchId = orderService.insertQDIAOrderData(createBatch());

			Map<Integer, Date> contractIds = orderService
					.getContractsForAnnualInforceTrigger();
			List<Integer> disclosureBatchContracts = new ArrayList<Integer>();

			// Contracts are checked one at a time, and each one that passes gets its own event
			// carrying the batch id, contract id, initiator and as-of date.
			for (Map.Entry<Integer, Date> entry : contractIds.entrySet()) {
				boolean isValidContract = isIccContactAvailable(entry.getKey());
				if (isValidContract) {
					disclosureBatchContracts.add(entry.getKey());
					AnnualFeeDisclosureInitiateEvent annualEvent = new AnnualFeeDisclosureInitiateEvent();
					annualEvent.setBatchId(batchId);
					annualEvent.setContractId(entry.getKey());
					annualEvent
							.setInitiator(8L);
					// The as-of date is sent as epoch milliseconds.
					annualEvent.setAsOfDate(entry.getValue().getTime());
					orderService.prepareAnsSendJMSMessage(annualEvent);
					logger.info("Trigged the event for contract"
							+ entry.getKey());
				}
			}

			// The logged count covers only contracts that had an event queued, not every contract
			// returned.
			logger.info("Number of contracts processed : "
					+ disclosureBatchContracts.size());

		} catch (Exception e) {
			// Any failure stops the loop and is rethrown as SystemException; events queued before
			// the failure have already been sent.
			logger.error(
					"Error thrown in getContractsForAnnualInforceTrigger#generateRequests. Details are : "
							+ e.getMessage(), e);
			throw new SystemException(e, "Problem occured in Annual Inforce trigger");

		}
	}

	/**
	 * A new batch is given the annual inforce type, today's run date, initiated status and fixed
	 * creator values.
	 */
	private Batch createBatch() {
		Batch batch = new Batch();
		batch.setBatchTypeCode(OrderServiceConstants.FeeDisclosurePdfTypes.AnnualInforcePdf
				.getType());
		batch.setBatchRunDate(new java.sql.Date(Calendar.getInstance()
				.getTimeInMillis()));
		batch.setBatchStatusCode(OrderServiceConstants.FeeDisclosureBatchStatus.Initiated.getCode());
		batch.setCreatedUserId("9");
		batch.setCreatedUserIdType("IPN");
		return batch;
	}

	private boolean isIccContactAvailable(int contractId) throws SystemException, ServiceLocatorException, RemoteException{
		ContractService contractService = ServiceLocator
				.getContractService();
		Set<ContactOptionType> contactOptions = new HashSet<ContactOptionType>();
		contactOptions.add(ContactOptionType.ICC_DESIGNATE);
		contactOptions.add(ContactOptionType.PRIMARY_CONTACT);
		contactOptions.add(ContactOptionType.TRUSTEE_MAIL_RECIPIENT);
		// Address lookup falls back in order: mailing address, then legal, then trustee.
		Map<String,Address> clientAddress = contractService.getClientAddress(contractId);
		Map<ContactOptionType,ClientContact> contacts = contractService.getContractContacts(contractId, contactOptions);
		Address address = clientAddress.get(Address.MAILING_CODE);
		if(address == null){
			address = clientAddress.get(Address.LEGAL_CODE);
			if(address == null){
				address = clientAddress.get(Address.TRUSTEE_CODE);
			}
		}
		
		// Eligible means an address was found and at least one of the three contacts is valid. For
		// example, a trustee-only contact with a legal address passes, while valid contacts with
		// no address fail.
		if((!isContactValid(contacts.get(ContactOptionType.ICC_DESIGNATE)) &&
				!isContactValid(contacts.get(ContactOptionType.PRIMARY_CONTACT)) &&
				!isContactValid(contacts.get(ContactOptionType.TRUSTEE_MAIL_RECIPIENT))) 
				|| address == null){
			return false;
		}
		
		return true;
	}

	private boolean isContactValid(ClientContact contact){
		// A contact counts as valid when it exists, both names are non-blank, and its phone is
		// present and non-empty.
		return contact != null && StringUtils.isNotBlank(contact.getFirstName()) &&
				StringUtils.isNotBlank(contact.getLastName()) &&
				contact.getPhone() != null && !contact.getPhone().isEmpty();
		
	}
}
