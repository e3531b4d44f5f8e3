/*
 * Narrows the recipients produced by the role-and-permission base generator to a single priority
 * tier for one contract. It first keeps only recipients whose per-contract preference for this
 * template says to display the message. It then sorts the rest into buckets by role and by the
 * contract's contact options. It returns the first non-empty bucket in a fixed order: trustees
 * named as trustee mail recipient, any trustees, the primary contact, authorized signors, then
 * administrative contacts.
 */
package com.teldelor.pension.communication.messagecenter.recipientlistgenerator;

import com.teldelor.pension.delegate.ContractServiceDelegate;
import com.teldelor.pension.delegate.MessageServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.ContactOptionType;
import com.teldelor.pension.service.contract.valueobject.ContractContact;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientMessagePreference;
import com.teldelor.pension.service.security.role.AdministrativeContact;
import com.teldelor.pension.service.security.role.AuthorizedSignor;
import com.teldelor.pension.service.security.role.Trustee;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.log4j.Logger;

public class EmailCorrectionRecipientListGenerator extends RoleAndPermissionBasedRecipientListGenerator {

	private Logger logger = Logger.getLogger(EmailCorrectionRecipientListGenerator.class);

	@Override
	public List<Recipient> generateRecipients(Map<Event.Context, Object> context, MessageTemplate template)
			throws SystemException {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> generateRecipients");
		}

		List<Recipient> allRecipients = super.generateRecipients(context, template);

		// CONTRACT_ID must be present in the context, because the Integer is unboxed to the int
		// parameter of generateRecipientForContract and a null would throw NullPointerException
		// there.
		Integer contractId = (Integer) context.get(Event.Context.CONTRACT_ID);
		return generateRecipientForContract(allRecipients, contractId, template);
	}

	/**
	 * Yields false when the contract has no primary contact option; otherwise compares the
	 * contact's profile id with the recipient's as long values, so the Long's boxing identity
	 * plays no part.
	 */
	private boolean checkIfPrimaryContact(Map<ContactOptionType, ContractContact> contactOptions, Long userProfileId) {
		ContractContact contractContact = contactOptions.get(ContactOptionType.PRIMARY_CONTACT);
		if (contractContact != null) {
			return contractContact.getProfileId() == userProfileId.longValue();
		}
		return false;
	}

	private boolean checkIfTrusteeMailRecipient(Map<ContactOptionType, ContractContact> contactOptions,
			Long userProfileId) {
		ContractContact contractContact = contactOptions.get(ContactOptionType.TRUSTEE_MAIL_RECIPIENT);
		if (contractContact != null) {
			return contractContact.getProfileId() == userProfileId.longValue();
		}
		return false;
	}

	private List<Recipient> generateRecipientForContract(List<Recipient> allRecipients, int contractId,
			MessageTemplate template) throws SystemException {

		// The preference service is called only when there are recipients; with an empty list, the
		// empty map is never read because the loop below does not run.
		Map<Long, RecipientMessagePreference> recipientMessagePreference = new HashMap<Long, RecipientMessagePreference>();
		if (!allRecipients.isEmpty()) {
			recipientMessagePreference = MessageServiceDelegate.getInstance("evt")
					.getRecipientContractPreferences(contractId, template.getId(), allRecipients);
		}

		List<Recipient> fileterRecipients = new ArrayList<Recipient>();
		for (Recipient recipient : allRecipients) {
			// Relies on the preference map holding an entry for every recipient's profile id,
			// since the result is dereferenced without a null check.
			RecipientMessagePreference messagePreference = recipientMessagePreference.get(recipient.getUserProfileId());
			if (messagePreference.isDisplayMessage()) {
				fileterRecipients.add(recipient);
			}
		}

		Map<ContactOptionType, ContractContact> contactOptions = ContractServiceDelegate.getInstance()
				.getContractContactOptions(contractId);

		List<Recipient> trusteeRecipientAsTrusteeMailRecipient = new ArrayList<Recipient>();
		List<Recipient> recipientsAsPrimaryContact = new ArrayList<Recipient>();
		List<Recipient> trusteeRecipients = new ArrayList<Recipient>();
		List<Recipient> recipientsAsAuthSignor = new ArrayList<Recipient>();
		List<Recipient> recipientsAsAdminContact = new ArrayList<Recipient>();

		// The order of checks decides each bucket, and each recipient lands in at most one tier
		// apart from the two trustee lists. A trustee who is also the primary contact goes only to
		// the trustee lists. An authorized signor who is the primary contact goes only to the
		// primary-contact list.
		for (Recipient recipient : fileterRecipients) {
			if (recipient.getUserRole() instanceof Trustee) {
				trusteeRecipients.add(recipient);
				if (checkIfTrusteeMailRecipient(contactOptions, recipient.getUserProfileId())) {
					trusteeRecipientAsTrusteeMailRecipient.add(recipient);
				}
				continue;
			}

			if (checkIfPrimaryContact(contactOptions, recipient.getUserProfileId())) {
				recipientsAsPrimaryContact.add(recipient);
				continue;
			}

			if (recipient.getUserRole() instanceof AuthorizedSignor) {
				recipientsAsAuthSignor.add(recipient);
				continue;
			}

			if (recipient.getUserRole() instanceof AdministrativeContact) {
				recipientsAsAdminContact.add(recipient);
			}
		}

		// Example: trustees A (the trustee mail recipient) and B return [A]; if neither is the
		// mail recipient, [A, B] is returned. When no bucket matches, the admin-contact list is
		// returned, possibly empty.
		if (trusteeRecipientAsTrusteeMailRecipient.size() > 0) {
			return trusteeRecipientAsTrusteeMailRecipient;
		}

		if (trusteeRecipients.size() > 0) {
			return trusteeRecipients;
		}

		if (recipientsAsPrimaryContact.size() > 0) {
			return recipientsAsPrimaryContact;
		}

		if (recipientsAsAuthSignor.size() > 0) {
			return recipientsAsAuthSignor;
		}

		return recipientsAsAdminContact;
	}

}
