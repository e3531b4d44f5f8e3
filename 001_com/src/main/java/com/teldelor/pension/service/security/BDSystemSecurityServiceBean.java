/*
 * Server-side bean for system-level security work: reading and saving per-content firm restriction
 * rules, loading challenge questions, listing users and broker profile ids, and sending an
 * invitation email to a broker. Most reads pass straight through to singleton DAOs and route any
 * SystemException through the inherited handleSystemException before rethrowing. Saving a rule
 * maps the rule type to a code and writes rule and firm rows through BDFirmRestrictionDAO. It then
 * writes an audit entry, built from the principal, into a copy of a shared static ServiceLogRecord
 * template. Invitation sending uses BrokerServiceDelegate for lookup, validation and marking, and
 * EmailProcessingServiceDelegate for delivery.
 */
package com.teldelor.pension.service.security;

import com.pelrofen.dao.DAOException;
import com.teldelor.pension.delegate.BrokerServiceDelegate;
import com.teldelor.pension.delegate.EmailProcessingServiceDelegate;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.BrokerHasNoActiveContractException;
import com.teldelor.pension.service.broker.exception.InvalidBrokerContractException;
import com.teldelor.pension.service.broker.exception.InvalidBrokerKeyException;
import com.teldelor.pension.service.broker.valueobject.BrokerInvitationInfo;
import com.teldelor.pension.service.broker.valueobject.BrokerKey;
import com.teldelor.pension.service.security.bd.dao.BDFirmRestrictionDAO;
import com.teldelor.pension.service.security.bd.dao.BDUserListingDao;
import com.teldelor.pension.service.security.bd.handler.helper.BrokerInvitationEmailFactory;
import com.teldelor.pension.service.security.bd.valueobject.BDBaseUserProfileValueObject;
import com.teldelor.pension.service.security.bd.valueobject.BDSecurityInteractionRequestEx;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRule;
import com.teldelor.pension.service.security.bd.valueobject.ContentFirmRestrictionRuleImpl;
import com.teldelor.pension.service.security.dao.ChallengeQuestionsDAO;
import com.teldelor.pension.service.security.utility.SecurityConstants;
import com.teldelor.pension.util.email.EmailMessageException;
import com.teldelor.pension.util.email.EmailMessageVO;
import com.teldelor.pension.util.log.ServiceLogRecord;

import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

import javax.ejb.CreateException;
import javax.ejb.EJBException;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class BDSystemSecurityServiceBean extends BDBaseSecurityServiceBean {

	private static final long serialVersionUID = 1263080327279170224L;

	/**
	 * Interaction records go to the logger category named after ServiceLogRecord, separate from
	 * generalLog, so audit entries are written apart from ordinary diagnostics.
	 */
	private static final Logger interactionLog = Logger.getLogger(ServiceLogRecord.class);

    private static final Logger generalLog = Logger.getLogger(BDSystemSecurityServiceBean.class);
	
	/**
	 * Template holding the service name; logInteraction clones it on each call and fills in the
	 * per-call fields, so this class only ever reads the shared static instance.
	 */
	private static final ServiceLogRecord record = new ServiceLogRecord(
			"BDSystemSecurityService");

	/**
	 * Fixed ACTION value appended to every firm-rule audit entry, whether the rule was added,
	 * edited or deleted.
	 */
	private static final String ACTION = "BD Save Firm Content Rule";

	public BDSystemSecurityServiceBean() {
		super();
	}

    // ================================================================
	// EJB Methods
	// ================================================================

    @Override
    public void ejbCreate() throws CreateException {
		// Base creation runs first; the inherited logger field is then reassigned, and
		// sendInvitationEmailToBroker writes its skip and error messages through it.
		super.ejbCreate();
		logger = Logger.getLogger(BDPublicSecurityServiceBean.class);
	}
    
	public Set<ContentFirmRestrictionRule> getContentRestrictionRules() throws SystemException {
		try {
			// A SystemException from the DAO is passed to handleSystemException, and whatever that
			// returns is thrown.
			return BDFirmRestrictionDAO.getInstance().getContentRestrictionRules();
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Returns rules keyed by content id for the given ids; unlike the no-argument form, a
	 * SystemException from the DAO propagates as thrown, without handleSystemException.
	 */
	public Map<Integer, ContentFirmRestrictionRule> getContentRestrictionRules(Set<Integer> contentIds)
			throws SystemException {
		return BDFirmRestrictionDAO.getInstance().getContentRestrictionRules(contentIds);
	}

	/**
	 * "add" inserts the rule and its firm list; "edit" either deletes the rule, when its type maps
	 * to no code, or updates its code and reconciles the firm list. Any other task value writes
	 * nothing and logs nothing.
	 */
	public void saveContentRestrictionRule(BDPrincipal principal, ContentFirmRestrictionRule rule, String task)
			throws SystemException {
		try {
			String contentRuleCode = null;
			Long userProfileId = principal.getProfileId();

			// Callers must pass a ContentFirmRestrictionRuleImpl; any other implementation fails
			// here with ClassCastException before anything is written.
			ContentFirmRestrictionRuleImpl contentRule = (ContentFirmRestrictionRuleImpl) rule;

			// Only Inclusion and Exclusion yield a code; a null or any other rule type leaves
			// contentRuleCode null, which the edit branch treats as removal of the rule.
			if (contentRule.getRuleType() != null) {
				if (contentRule.getRuleType().compareTo(ContentFirmRestrictionRuleImpl.RuleType.Inclusion) == 0) {
					contentRuleCode = "IN";
				} else if (contentRule.getRuleType().compareTo(ContentFirmRestrictionRuleImpl.RuleType.Exclusion) == 0) {
					contentRuleCode = "EX";
				}
			}

			if ("add".equals(task)) {
				// The rule row is inserted before its firm rows, and the audit entry uses the
				// caller's firm set rather than re-reading stored rows.
				BDFirmRestrictionDAO.getInstance().insertContentRule(rule.getContentId(), contentRuleCode, userProfileId);
				BDFirmRestrictionDAO.getInstance().insertContentRuleBDFirms(rule.getContentId(), contentRule.getBrokerDealerFirmIds(),
						userProfileId);
				logFirmRestrictionEvents(userProfileId, rule.getContentId(), contentRuleCode, contentRule.getBrokerDealerFirmIds(),
						principal);
			} else if ("edit".equals(task)) {
				if (contentRuleCode == null) {
					// if it is None for the rule which has existing rule
					// remove it from database
					BDFirmRestrictionDAO.getInstance().deleteContentRuleBDFirms(rule.getContentId());
					// Firm rows are removed before the rule row they belong to; the audit entry
					// then carries an empty code and an empty firm set.
					BDFirmRestrictionDAO.getInstance().deleteContentRule(rule.getContentId());
					// log success. no need to pass firm ids. that is for
					// Inclusion and Exclusion Rule types.
					logFirmRestrictionEvents(userProfileId, rule.getContentId(), "", new TreeSet<Long>(), principal);
				} else {
					// if rule type is Inclusion or Exclusion, update firm list
					BDFirmRestrictionDAO.getInstance().updateContentRule(contentRuleCode, userProfileId, rule.getContentId());
					// The firm list is reconciled by set difference rather than by deleting and
					// reinserting every row. Example: new {1,2,3} against existing {2,4} gives
					// added {1,3} and removed {4}, and firm 2 is left untouched.
					Set<Long> newFirms = contentRule.getBrokerDealerFirmIds();
					Set<Long> existingFirms = BDFirmRestrictionDAO.getInstance().getContentRuleBDFirmsByContentId(rule.getContentId());
					// find the differences
					Set<Long> addedFirms = new TreeSet<Long>();
					// TreeSets keep the added and removed ids in ascending order, so inserts and
					// deletes are issued in firm-id order.
					Set<Long> removedFirms = new TreeSet<Long>();

					Iterator<Long> firmIdsIter = newFirms.iterator();
					while (firmIdsIter.hasNext()) {
						Long firmId = firmIdsIter.next();
						if (!existingFirms.contains(firmId)) {
							addedFirms.add(firmId);
						}

					}

					firmIdsIter = existingFirms.iterator();
					while (firmIdsIter.hasNext()) {
						Long firmId = firmIdsIter.next();
						if (!newFirms.contains(firmId)) {
							removedFirms.add(firmId);
						}
					}

					// Called even when addedFirms is empty; removals below then go one row per DAO
					// call.
					BDFirmRestrictionDAO.getInstance().insertContentRuleBDFirms(rule.getContentId(), addedFirms, userProfileId);

					firmIdsIter = removedFirms.iterator();
					while (firmIdsIter.hasNext()) {
						Long firmId = firmIdsIter.next();
						BDFirmRestrictionDAO.getInstance().deleteContentRuleBDFirmByContentIdAndFirmId(rule.getContentId(), firmId);
					}

					// pulling complete list again for logging
					Set<Long> currentFirms = BDFirmRestrictionDAO.getInstance().getContentRuleBDFirmsByContentId(rule.getContentId());
					// Logs the firm set re-read after the changes, so the entry reflects what is
					// stored rather than what was requested.
					logFirmRestrictionEvents(userProfileId, rule.getContentId(), contentRuleCode, currentFirms, principal);
				}
			}

		} catch (SystemException e) {
			throw handleSystemException(e);
		}
		
	}


	/**
	 * Builds one comma-separated line from user, content id, rule code, firm ids, the current time
	 * and ACTION. The firms set is rendered by its toString, for example [1, 3], and every entry
	 * is recorded under the method name saveContentRestrictionRule.
	 */
	private void logFirmRestrictionEvents(Long userProfileId, int contentId, String contentRuleCode, Set<Long> firms, BDPrincipal principal) {
		StringBuffer logData = new StringBuffer();
		logData.append("USER PROFILE ID:").append(userProfileId);
		logData.append(", CONTENT ID:").append(contentId);
		logData.append(", CONTENT RULE TYPE:").append(contentRuleCode);
		logData.append(", FIRM ID(S):").append(firms);
		logData.append(", DATE & TIME:").append(new Date());
		logData.append(", ACTION:").append(ACTION);
		logInteraction("saveContentRestrictionRule", logData.toString(), principal);
	}
	
	public Map<Integer, String> getChallengeQuestions() throws SystemException {
		try {
			// A new ChallengeQuestionsDAO is created per call; a DAOException is wrapped in a
			// SystemException with a fixed message before handleSystemException.
			return new ChallengeQuestionsDAO().getCurrentChallengeQuestionsText();
		} catch (DAOException e) {
			SystemException se = new SystemException(e, "Fail to load system defined challenge questions");
			throw handleSystemException(se);
		}
	}
	
	/**
	 * Fills a fresh clone of the template with method name, data, timestamp, a profileId:userName
	 * identity and a first-last display name, then writes it at error level. principal is
	 * dereferenced, so it must be non-null; a CloneNotSupportedException is logged and rethrown as
	 * an EJBException.
	 */
	private void logInteraction(String methodName, String data, BDPrincipal principal) {
		try {
			ServiceLogRecord record = (ServiceLogRecord) BDSystemSecurityServiceBean.record.clone();
			record.setMethodName(methodName);
			record.setData(data);
			record.setDate(new Date());
			record.setUserIdentity(principal.getProfileId() + ":" + principal.getUserName());
			record.setPrincipalName(principal.getFirstName() + " " + principal.getLastName());
			interactionLog.error(record);
		} catch (CloneNotSupportedException e) {
			generalLog.error(e);
			throw new EJBException(e.toString());
		}
	}

	/**
	 * Each listing method from here on delegates to the BDUserListingDao singleton and passes any
	 * SystemException through handleSystemException.
	 */
	public List<BDBaseUserProfileValueObject> getUserByContract(int contractId) throws SystemException {
		try {
			return BDUserListingDao.getInstance().getUsersByContract(contractId);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	public List<BDBaseUserProfileValueObject> getBrokerAndAssitants() throws SystemException {
		try {
			return BDUserListingDao.getInstance().getBrokerAndAssistants();
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	public List<Long> getRegisteredBasicBrokerProfileIds() throws SystemException {
		try {
			return BDUserListingDao.getInstance().getRegisteredBasicBrokerProfileIds();
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	public List<Long> getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(int inactiveDays) throws SystemException {
		try {
			return BDUserListingDao.getInstance().getInactiveNonRegisteredBasicBrokerAndBrokerProfileIds(inactiveDays);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	public List<BDSecurityInteractionRequestEx> getNonRegisteredExternalUserProfiles() throws SystemException {
		try {
			return BDUserListingDao.getInstance().getNonRegisteredExternalUserProfiles();
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	public List<Long> getPotentialBrokerInvitationList() throws SystemException {
		try {
			return BDUserListingDao.getInstance().getPotentialBrokerInvitationList();
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	/**
	 * Returns without doing anything when no invitation info exists, when an invitation timestamp
	 * is already set, or when the email address is null or empty.
	 */
	public void sendInvitationEmailToBroker(long partyId) throws SystemException {
		BrokerServiceDelegate delegate = BrokerServiceDelegate.getInstance(SecurityConstants.APPLICATION_ID);
		try {
			BrokerInvitationInfo brokerInfo = delegate.getBrokerInvitation(partyId);
			if (brokerInfo == null || brokerInfo.getInvitationSentTs() != null
					|| StringUtils.isEmpty(brokerInfo.getEmailAddress()))
				return;

			// check if Broker has active contract
			BrokerKey key = new BrokerKey(brokerInfo.getSsnTaxId());
			// If validation throws, the catch blocks below log an invalid key or contract as
			// errors and a missing active contract at info level, and the marking and sending
			// steps are skipped.
			delegate.validateBrokerByKey(key, null);

			// The invitation is recorded as sent before the message is built, so an
			// EmailMessageException from building or sending surfaces as a SystemException after
			// that record is written.
			delegate.updateBrokerInvitationSent(partyId);

			EmailMessageVO message = BrokerInvitationEmailFactory.getInstance().createEmail(brokerInfo);
			EmailProcessingServiceDelegate.getInstance("BD").sendAndReceiveConfirmation(message);

		} catch (InvalidBrokerKeyException e) {
			logger.error(e);
		} catch (InvalidBrokerContractException e) {
			logger.error(e);
		} catch (BrokerHasNoActiveContractException e) {
			logger.info("The broker doesn't have active contract, skip invitation, partyId = " + partyId);
		} catch (EmailMessageException e) {
			SystemException se = new SystemException(e, "Couldn't prepare mail message");
			throw handleSystemException(se);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}

	public List<BDBaseUserProfileValueObject> getBrokerAndAssitantsByProducerCode(int producerCode) throws SystemException {
		try {
			return BDUserListingDao.getInstance().getBrokerAndAssitantsByProducerCode(producerCode);
		} catch (SystemException e) {
			throw handleSystemException(e);
		}
	}
}
