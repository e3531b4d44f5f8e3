/*
 * Gives callers one shared entry point per application id to the message service EJB, turning each
 * public call into a service lookup followed by a single forwarded invocation. getInstance hands
 * out delegates from a static cache, getService obtains a MessageService from its local home, and
 * each business method passes its arguments through unchanged and returns the service result as
 * is. Unchecked EJBException failures are mostly converted through ExceptionHandlerUtility, tagged
 * with the delegate's application id and an operation label, while lookup and creation failures
 * surface as SystemException from getService. The only state is the application id set at
 * construction and the shared delegate cache.
 */
package com.teldelor.pension.delegate;

import com.teldelor.pension.event.Event;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.MessageService;
import com.teldelor.pension.service.message.MessageServiceUtil;
import com.teldelor.pension.service.message.report.valueobject.BDMessageCenterSummary;
import com.teldelor.pension.service.message.valueobject.EnrollmentIssue;
import com.teldelor.pension.service.message.valueobject.EventMessageTemplate;
import com.teldelor.pension.service.message.valueobject.ExternalEscalationResult;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponent;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponentId;
import com.teldelor.pension.service.message.valueobject.MessageContainer;
import com.teldelor.pension.service.message.valueobject.MessageContainerSummary;
import com.teldelor.pension.service.message.valueobject.MessageDetail;
import com.teldelor.pension.service.message.valueobject.MessageEscalationEmail;
import com.teldelor.pension.service.message.valueobject.MessagePreference;
import com.teldelor.pension.service.message.valueobject.MessagePreferenceError;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageSecurityRule;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageTemplateSectionRel;
import com.teldelor.pension.service.message.valueobject.MessageUrl;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientMessageContext;
import com.teldelor.pension.service.message.valueobject.RecipientMessageInfo;
import com.teldelor.pension.service.message.valueobject.RecipientMessagePreference;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.valueobject.UserInfo;

import java.rmi.Remote;
import java.sql.Timestamp;
import java.util.Collection;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;
import javax.ejb.EJBException;
import javax.naming.InitialContext;
import javax.naming.NamingException;
import javax.rmi.PortableRemoteObject;

/**
 * A delegate is tied to one application id, which is reported with every wrapped failure and
 * forwarded as the application context by the component tree and firm count lookups.
 */
public class MessageServiceDelegate {
    /**
     * Shared by all threads and guarded by synchronizing on the map itself in getInstance; entries
     * are never removed, so each distinct application id keeps one delegate for as long as the
     * class is loaded. The capacity of 5 is only an initial sizing hint.
     */
    private static Map<String, MessageServiceDelegate> instances = new HashMap<String, MessageServiceDelegate>(5);

    /**
     * Assigned only by the constructor; every catch block passes it to wrapEJBException so the
     * resulting error names the application that made the call.
     */
    private String applicationId;

    /**
     * Returns the cached delegate for the id, creating and caching one on first use, so two calls
     * with the same id return the same object. HashMap accepts a null key, so a null id also maps
     * to one shared delegate whose application id is null.
     */
    public static MessageServiceDelegate getInstance(String applicationId) {
        MessageServiceDelegate delegate = null;

        // The get and the put run under one lock so two threads asking for a new id at the same
        // moment cannot each build a delegate and have the later put replace the earlier one.
        synchronized (instances) {
            delegate = instances.get(applicationId);
            if (delegate == null) {
                delegate = new MessageServiceDelegate(applicationId);
                instances.put(applicationId, delegate);
            }
        }

        return delegate;
    }

    /**
     * Protected, so classes outside the package that are not subclasses must use getInstance;
     * constructing directly produces a delegate that is not in the cache.
     */
    protected MessageServiceDelegate(String applicationId) {
        this.applicationId = applicationId;
    }

    /**
     * Calls create() on the local home every time it is invoked and keeps no reference, so each
     * business method works with a service obtained at call time. The two checked failures are
     * wrapped separately, so the SystemException message tells whether the JNDI lookup or the bean
     * creation failed.
     */
    protected MessageService getService() throws SystemException {
        try {
            return MessageServiceUtil.getLocalHome().create();
        } catch (CreateException e) {
            throw new SystemException(e, "Creation of MessageService failed");
        } catch (NamingException e) {
            throw new SystemException(e, "Lookup of MessageServiceLocalHome failed");
        }
    }

    /**
     * Lookup an object in the JNDI space. If <code>Remote</code>
     * is the interface, a <code>PortableRemoteObject.narrow()</code> call will
     * be made.
     * 
     * @param environment
     *            The services environment.
     * @param jndiName
     *            Name of the lookup.
     * @param narrowTo
     *            Service to narrow to.
     * @return Home.
     * @throws NamingException
     *             Thrown if the lookup failed.
     * @throws ClassCastException
     *             Thrown if PortableRemoteObject.narrow failed.
     */
    private static Object lookupHome(Hashtable environment, String jndiName, Class narrowTo)
            throws NamingException {

        Object objRef;

        // The context is built from the caller's environment table, and the finally block closes
        // it whether the lookup succeeds, throws NamingException, or the narrow throws
        // ClassCastException.
        InitialContext initialContext = new InitialContext(environment);
        try {
            objRef = initialContext.lookup(jndiName);

            // A type not assignable to java.rmi.Remote, such as a local home interface, is
            // returned exactly as looked up; only remote types go through
            // PortableRemoteObject.narrow, which yields a reference of the requested type or
            // throws ClassCastException.
            if (!Remote.class.isAssignableFrom(narrowTo)) {
                return objRef;
            } else {
                return PortableRemoteObject.narrow(objRef, narrowTo);
            }
        } finally {
            initialContext.close();
        }
    }

    /**
     * Get the application id.
     * 
     * @return String containing the application id.
     */
    protected String getApplicationId() {
        return applicationId;
    }

    /**
     * Returns the service's next message id with no local adjustment; this delegate neither
     * reserves nor caches ids, so each call reaches the service.
     */
    public int getNextMessageId() throws SystemException {
        try {
            MessageService service = getService();
            return service.getNextMessageId();
        } catch (EJBException e) {
            // The pattern used by most methods below: an unchecked EJBException from the service
            // call is replaced by the exception wrapEJBException builds from it, the delegate's
            // application id and a label for the operation.
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getNextMessageId");
        }
    }

    /**
     * Summaries are scoped by the recipient context and the component id given; the set is
     * returned as the service built it.
     */
    public Set<MessageContainerSummary> getAllSectionSummaries(RecipientMessageContext recipientMessageContext,
            MessageCenterComponentId nodeTreeClassId) throws SystemException {
        try {
            MessageService service = getService();
            return service.getAllSectionSummaries(recipientMessageContext, nodeTreeClassId);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getAllSummaries");
        }
    }

    /**
     * includeUrgent is forwarded as given; the delegate applies no filtering or ordering of its
     * own to the returned set.
     */
    public Set<MessageContainerSummary> getAllTabSummaries(RecipientMessageContext recipientMessageContext,
            MessageCenterComponentId tabId, boolean includeUrgent)
            throws SystemException {

        try {
            MessageService service = getService();

            return (service.getAllTabSummaries(recipientMessageContext, tabId,
                    includeUrgent));

        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getAllTabSummaries");
        }
    }

    /**
     * The whole criteria list goes to the service in one call, so there is one lookup and one
     * invocation however many criteria it holds.
     */
    public List<MessageContainer> getSectionDetails(List<ReportCriteria> criteria)
            throws SystemException {
        try {
            MessageService service = getService();
            return service.getSectionDetails(criteria);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getSectionDetails");
        }

    }
    
    /**
     * Takes a single criteria object and returns one container, unlike getSectionDetails which
     * takes a list and returns a list.
     */
    public MessageContainer getUrgentMessages(ReportCriteria criteria)
            throws SystemException {
        try {
            MessageService service = getService();
            return service.getUrgentMessages(criteria);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getUrgentMessages");
        }

    }

    /**
     * Same shape as getUrgentMessages, reaching a different service operation; failures are
     * wrapped under the label getUrgentMessages.
     */
    public MessageContainer getTopUrgentMessages(ReportCriteria criteria)
            throws SystemException {
        try {
            MessageService service = getService();
            return service.getTopUrgentMessages(criteria);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getUrgentMessages");
        }

    }

    /**
     * Takes no application id argument and passes the delegate's own, so the tree returned depends
     * on which getInstance key produced this delegate.
     */
    public MessageCenterComponent getMessageCenterComponentTree() throws SystemException {
        try {
            MessageService service = getService();

            return (service.getMessageCenterComponentTree(applicationId));
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getMessageCenterComponentTree");
        }
    }

    /**
     * The service chooses the templates that apply to this event when messages are to be created;
     * the list is returned unchanged.
     */
    public List<EventMessageTemplate> getEventMessageTemplatesForMessageCreation(Event event)
            throws SystemException {
        try {
            MessageService service = getService();

            return (service.getEventMessageTemplatesForMessageCreation(event));
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getEventMessageTemplatesForMessageCreation");
        }
    }

    /**
     * Counterpart of the creation lookup that asks for templates driving status updates for the
     * same kind of event.
     */
    public List<EventMessageTemplate> getEventMessageTemplatesForMessageStatusUpdate(Event event)
            throws SystemException {
        try {
            MessageService service = getService();

            return (service.getEventMessageTemplatesForMessageStatusUpdate(event));
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getEventMessageTemplatesForMessageStatusUpdate");
        }
    }

    /**
     * Returns the int the service produces for the new message. Every argument, including the
     * escalation URL list, emailProcessId and the possibly null eventTypeId, is forwarded
     * untouched, so validation and null handling belong to the service.
     */
    public int createMessage(Message message, List<MessageRecipient> messageRecipientList,
            List<MessageUrl> escalationUrlList, String emailProcessId, Integer eventTypeId)
            throws SystemException {
        try {
            MessageService service = getService();

            return (service.createMessage(message, messageRecipientList, escalationUrlList,
                    emailProcessId, eventTypeId));
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(), "createMessage");
        }
    }

    /**
     * Returns nothing; use updateMessagesStatusToTargetStatus when the caller must pick the status
     * and learn which message ids were affected.
     */
    public void updateMessagesStatus(Event event, MessageTemplate messageTemplate)
            throws SystemException {
        try {
            MessageService service = getService();

            service.updateMessagesStatus(event, messageTemplate);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility
                    .wrapEJBException(e, getApplicationId(), "updateMessagesStatus");
        }
    }

    /**
     * The caller supplies the status to apply, and the list of Integer values the service returns
     * is passed straight back.
     */
    public List<Integer> updateMessagesStatusToTargetStatus(Event event,
            MessageTemplate messageTemplate, Message.MessageStatus targetMessageStatus)
            throws SystemException {
        try {
            MessageService service = getService();

            return (service.updateMessagesStatusToTargetStatus(event, messageTemplate,
                    targetMessageStatus));
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "updateMessagesStatusToTargetStatus");
        }
    }

    /**
     * Get the message preference for the given list of recipients for the given event.
     * 
     * @param event
     *            The event to use for getting the preference.
     * @param recipientList
     *            The list of recipients to get the preference for.
     * @param messageTemplate
     *            The message template to get the preference for.
     * @return Map containing the profile id as the key and the recipient message preference as the value.
     * @throws SystemException
     *             Thrown if there is a system error.
     */
    public Map<Long, RecipientMessagePreference> getRecipientPreferences(Event event,
            List<Recipient> recipientList, MessageTemplate messageTemplate) throws SystemException {
        // The map comes straight from the service; this delegate does not build or check the
        // profile id keys described above.
        try {
            MessageService service = getService();

            return (service.getRecipientPreferences(event, recipientList, messageTemplate));
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getRecipientPreferences");
        }
    }

    /**
     * Security rules are looked up per template, and the list is handed back unchanged.
     */
    public List<MessageSecurityRule> getMessageSecurityRules(MessageTemplate messageTemplate)
            throws SystemException {
        try {
            MessageService service = getService();

            return (service.getMessageSecurityRules(messageTemplate));
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getMessageSecurityRules");
        }
    }

    /**
     * Takes the message id first and the profile id second; updateRecipientMessageStatus below
     * takes them in the opposite order.
     */
    public void updateMessageStatus(int messageId, long statusProfileId, Message.MessageStatus messageStatus)
            throws SystemException {
        try {
            MessageService service = getService();

            service.updateMessageStatus(messageId, statusProfileId, messageStatus);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "updateMessageStatus");
        }
    }

    /**
     * Profile id comes first here, the reverse of updateMessageStatus, and the status type is
     * MessageRecipient.RecipientStatus rather than Message.MessageStatus.
     */
    public void updateRecipientMessageStatus(long profileId, int messageId,
            MessageRecipient.RecipientStatus status) throws SystemException {
        try {
            MessageService service = getService();

            service.updateRecipientMessageStatus(profileId, messageId, status);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "updateRecipientMessageStatus");
        }
    }

    /**
     * Get a list of active message template and message center section relations.
     * 
     * @param applicationId
     *            String containing the application id.
     * @return List of MessageTemplateSectionRel objects.
     * @throws SystemException
     */
    public List<MessageTemplateSectionRel> getMessageTemplateSectionRel(String applicationId)
            throws SystemException {
        try {
            MessageService service = getService();

            // Uses the applicationId argument, not this delegate's own id; the delegate's id
            // appears only in a wrapped failure.
            return (service.getMessageTemplateSectionRels(applicationId));
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getMessageTemplateSectionRel");
        }
    }

    /**
     * Get a list of message preferences for a contract.
     * 
     * @param profileId
     *            Long containing the profile id.
     * @param contractId
     *            Integer containing the contract id.
     * @param roleCode
     *            The security role code.
     * @param allowedTemplateIdSet
     *            The ids of the accessible message templates.
     * @return List containing MessagePreference value objects.
     * @throws SystemException
     *             Thrown if there is a system error.
     */
    public List<MessagePreference> getMessageContractPreferences(long profileId, int contractId,
            String roleCode, Set<Integer> allowedTemplateIdSet) throws SystemException {
        try {
            MessageService service = getService();

            // The role code and template id set are forwarded as given, so restricting preferences
            // to accessible templates is left to the service.
            return service.getMessageContractPreferences(profileId, contractId, roleCode,
                    allowedTemplateIdSet);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getMessagePreferences");
        }
    }

    /**
     * Retrieve the message center preferences for a contract for a recipient.
     * 
     * @param uniqueID
     * @param contractId
     * @return List of MessagePreference objects.
     * @throws SystemException
     */
    public List<MessagePreference> getMessageContractPreferences(long uniqueID, int contractId)
            throws SystemException {
        try {
            MessageService service = getService();
            // Overload without role or template filters, forwarded to the matching two-argument
            // service operation.
            return service.getMessageContractPreferences(uniqueID, contractId);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getMessagePreferences");
        }
    }

    /**
     * Retrieve the message center preferences for a recipient.
     * 
     * @param uniqueID
     * @return List of MessagePreference objects.
     * @throws SystemException
     */
    public List<MessagePreference> getMessagePreferences(long uniqueID, String roleCode,
            Set<Integer> allowedTemplateIdSet) throws SystemException {
        try {
            MessageService service = getService();
            // Same filtering arguments as the contract overload, but with no contract id.
            return service.getMessagePreferences(uniqueID, roleCode, allowedTemplateIdSet);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getMessagePreferences");
        }
    }

    /**
     * Retrieve the message center preferences for a recipient.
     * 
     * @param uniqueID
     * @return List of MessagePreference objects.
     * @throws SystemException
     */
    public List<MessagePreference> getMessagePreferences(long uniqueID) throws SystemException {
        try {
            MessageService service = getService();
            // Single-argument overload that forwards only the recipient id.
            return service.getMessagePreferences(uniqueID);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getMessagePreferences");
        }
    }

    public List<MessagePreferenceError> updateContractMessagePreferences(Principal prin,
            long userProfileId, List<MessagePreference> messagePreferenceList)
            throws SystemException {
        try {
            MessageService service = getService();
            // Returns the list of MessagePreferenceError the service reports for the update;
            // failures are wrapped under the label updateMessagePreferences.
            return service.updateContractMessagePreferences(prin, userProfileId,
                    messagePreferenceList);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility
                    .wrapEJBException(e, getApplicationId(), "updateMessagePreferences");
        }
    }

    public List<MessagePreferenceError> updateTpaFirmMessagePreferences(Principal prin,
            long userProfileId, List<MessagePreference> messagePreferenceList)
            throws SystemException {
        try {
            MessageService service = getService();
            // Same arguments and return type as the contract update but reaches the firm-level
            // operation; failures carry the same label, updateMessagePreferences.
            return service.updateTpaFirmMessagePreferences(prin, userProfileId,
                    messagePreferenceList);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility
                    .wrapEJBException(e, getApplicationId(), "updateMessagePreferences");
        }
    }

    /**
     * Update the user's preferences for the given contracts with the given preferences.
     * 
     * @param principal
     *            the logged-in user
     */
    public List<MessagePreferenceError> updateContractMessagePreferencesToAllContracts(
            Principal principal, long userProfileId, List<Integer> contractNumbers,
            List<MessagePreference> messagePreferenceList) throws SystemException {
        try {
            MessageService service = getService();
            // The contract number list and the preference list are forwarded together in one call,
            // so the service applies the preferences to every listed contract in a single
            // invocation.
            return service.updateContractMessagePreferencesToAllContracts(principal,
                    userProfileId, contractNumbers, messagePreferenceList);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "updateMessagePreferencesToAllContracts");
        }
    }

    public RecipientMessageInfo getRecipientMessageById(int messageId, long profileId,
            String applicationId) throws SystemException {
        try {
            MessageService service = getService();
            // Forwards the applicationId argument, which may differ from the id this delegate was
            // obtained with.
            return service.getRecipientMessageById(messageId, profileId, applicationId);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getContractContextMessage");
        }
    }

    public Set<Integer> getAccessibleContractMessageTemplates(String applicationId, long profileId,
            int contractId, String role, List<String> permissions, boolean isTPAStaffPlan)
            throws SystemException {
        try {
            MessageService service = getService();
            // Forwards the caller's role, permission list and isTPAStaffPlan flag unchanged; the
            // returned set holds the template ids the service finds accessible.
            return service.getAccessibleContractMessageTemplates(applicationId, profileId, contractId,
                    role, permissions, isTPAStaffPlan);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility
                    .wrapEJBException(e, getApplicationId(), "getAccessibleMessageTemplates");
        }
    }

    public Set<Integer> getAccessibleTpaFirmMessageTemplates(String applicationId, long profileId,
            String role, List<String> permissions, int tpaFirmId) throws SystemException {
        try {
            MessageService service = getService();
            // Firm-level counterpart of the contract template lookup, with the firm id last
            // instead of a contract id and staff-plan flag.
            return service.getAccessibleTpaFirmMessageTemplates(applicationId, profileId, role,
                    permissions, tpaFirmId);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility
                    .wrapEJBException(e, getApplicationId(), "getAccessibleMessageTemplates");
        }
    }

    public Set<Integer> getActiveMessageTemplatesForUser(long profileId, int contractNumber)
            throws SystemException {
        try {
            MessageService service = getService();
            // Unlike the two accessibility lookups, takes no role or permissions, only the profile
            // and contract number.
            return service.getActiveMessageTemplatesForUser(profileId, contractNumber);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility
                    .wrapEJBException(e, getApplicationId(), "getAccessibleMessageTemplates");
        }
    }

    public MessageTemplate getMessageTemplate(int messageTemplateId) throws SystemException {
        try {
            MessageService service = getService();
            // Fetches one template by id; the result is returned as the service gives it.
            return service.getMessageTemplate(messageTemplateId);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getMessageTemplate");
        }
    }

    public Map<Integer, int[]> getUserMessageCounts(String applicationId, long profileId,
            List<Integer> contractIds) throws SystemException {
        try {
            MessageService service = getService();
            // The map and its int array values come from the service unchanged; the delegate does
            // not interpret or total the counts.
            return service.getUserMessageCounts(applicationId, profileId, contractIds);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility
                    .wrapEJBException(e, getApplicationId(), "getUserMessageCounts");
        }
    }

    public MessageDetail getMessageDetails(int messageId, int profileId, String applicationId)
            throws SystemException {
        try {
            MessageService service = getService();
            // profileId is an int here, while most other methods in this class take the profile id
            // as a long.
            return service.getMessageDetails(messageId, profileId, applicationId);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility
                    .wrapEJBException(e, getApplicationId(), "getUserMessageCounts");
        }
    }

    public int[] getTotalMessageCountForUserContracts(String applicationId, long profileId,
            Collection<Integer> contractList) throws SystemException {
        try {
            MessageService service = getService();
            // Accepts any Collection of contract ids and forwards it unchanged together with the
            // caller's application id.
            return service.getTotalMessageCountForUserContracts(applicationId, profileId,
                    contractList);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility
                    .wrapEJBException(e, getApplicationId(), "getUserMessageCounts");
        }
    }

    public List<Integer> getMessageIdsToEscalateExternally(Timestamp eventTimestamp)
            throws SystemException {
        // EJB exceptions are not wrapped here.
        MessageService service = getService();
        // No try block, so the service reference is used directly and an unchecked exception from
        // the call reaches the caller as thrown.
        return service.getMessageIdsToEscalateExternally(eventTimestamp);
    }

    public List<Integer> getMessageIdsToEscalateInternally(Timestamp eventTimestamp)
            throws SystemException {
        // EJB exceptions are not wrapped here.
        MessageService service = getService();
        // Same handling as the external lookup: only getService failures arrive as
        // SystemException.
        return service.getMessageIdsToEscalateInternally(eventTimestamp);
    }

    /**
     * Has no EJBException catch either, so an unchecked service failure reaches the caller as
     * thrown rather than wrapped.
     */
    public Message getMessageById(Integer messageId) throws SystemException {
        MessageService service = getService();
        return service.getMessageById(messageId);
    }

    public Integer updateMessageSilRequestNo(Integer messageId, Integer silRequestNo)
            throws SystemException {
        try {
            MessageService service = getService();
            // The Integer returned by the service is passed back as is; failures are wrapped under
            // the label escalateExternally.
            return service.updateMessageSilRequestNo(messageId, silRequestNo);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "escalateExternally");
        }
    }

    public ExternalEscalationResult escalateExternally(Integer messageId,
            Long escalationUserProfileId, Timestamp eventTimestamp, String emailProcessId,
            Timestamp currentProcessTimestamp, Integer eventTypeId) throws SystemException {
        try {
            MessageService service = getService();
            // All six arguments, including both timestamps and the email process id, are forwarded
            // in order, and the service's ExternalEscalationResult is returned unchanged.
            return service.escalateExternally(messageId, escalationUserProfileId, eventTimestamp,
                    emailProcessId, currentProcessTimestamp, eventTypeId);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "escalateExternally");
        }
    }

    public void updateExpiringMessages() throws SystemException {
        try {
            MessageService service = getService();
            // Takes no arguments; which messages count as expiring is decided entirely by the
            // service.
            service.updateExpiringMessages();
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "updateExpiringMessages");
        }
    }

    public Collection<UserInfo> getRecipients(int contractNumber) throws SystemException {
        try {
            MessageService service = getService();
            // Forwards to the service operation spelled getRecipeints, which is the name it
            // carries on MessageService.
            return service.getRecipeints(contractNumber);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(), "getRecipients");
        }
    }

    public void insertMessageEscalationEmail(MessageEscalationEmail messageEscalationEmail)
            throws SystemException {
        try {
            MessageService service = getService();
            // Stores the given escalation email through the service and returns nothing.
            service.insertMessageEscalationEmail(messageEscalationEmail);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "insertMessageEscalationEmail");
        }
    }

    public MessageEscalationEmail getMessageEscalationEmail(Integer messageId)
            throws SystemException {
        try {
            MessageService service = getService();
            // Fetches the escalation email for one message id.
            return service.getMessageEscalationEmail(messageId);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getMessageEscalationEmail");
        }
    }

    public Integer updateMessageRecipientEscalationEmailSubject(Integer messageId,
            Long userProfileId, String escalationEmailSubject) throws SystemException {
        try {
            MessageService service = getService();
            // Returns the Integer the service reports for the subject update; failures are wrapped
            // under the label getMessageEscalationEmail.
            return service.updateMessageRecipientEscalationEmailSubject(messageId, userProfileId,
                    escalationEmailSubject);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getMessageEscalationEmail");
        }
    }

    /**
     * Get message counts for the list of TPA firms for user profileId.
     * The delegate's own application id is used for the lookup.
     * 
     * @param profileId
     *            Long containing profile id.
     * @param tpaFirmList
     *            the list of TPA firms for which message counts are needed.
     * @return Count values.
     * @throws SystemException
     *             Thrown if there is a system error.
     */
    public int[] getTotalMessageCountForUserFirms(String applicationId2, long profileId,
            Collection<Integer> tpaFirmList) throws SystemException {
        try {
            MessageService service = getService();
            // applicationId here resolves to the instance field, since the parameter is named
            // applicationId2.
            return service.getTotalMessageCountForUserFirms(applicationId, profileId, tpaFirmList);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility
                    .wrapEJBException(e, getApplicationId(), "getUserMessageCounts");
        }
    }

    public void updateContractMessagePreferencesToContract(String principalUserName, long principalProfileId,
            long profileId, int contractNumber, List<MessagePreference> preferences)
            throws SystemException {
        try {
            MessageService service = getService();
            // Unlike the Principal based updates, the acting user is given as a user name and
            // profile id, and nothing is returned.
            service.updateContractMessagePreferencesToContract(principalUserName, principalProfileId, profileId,
                    contractNumber, preferences);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "updateContractMessagePreferencesToContract");
        }
    }

    public List<MessagePreference> getBDMessagePreferences(long uniqueId,
            MessageCenterComponent section) throws SystemException {
        try {
            MessageService service = getService();
            // Preferences are fetched for one user within the given message center component.
            return service.getBDMessagePreferences(uniqueId, section);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getBDMessagePreferences");
        }
    }

    public Map<Long, RecipientMessagePreference> getRecipientContractPreferences(
            int contractNumber, int messageTemplateId, List<Recipient> recipientList)
            throws SystemException {
        try {
            MessageService service = getService();
            // The map of profile id to preference is returned as the service builds it; failures
            // are wrapped under the label getBDMessagePreferences.
            return service.getRecipientContractPreferences(contractNumber, messageTemplateId,
                    recipientList);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getBDMessagePreferences");
        }
    }

    public BDMessageCenterSummary getBDMessageCenterSummary(long uniqueId,
            MessageCenterComponent section) throws SystemException {
        try {
            MessageService service = getService();
            // Builds its summary in the service from the same user id and component pair that
            // getBDMessagePreferences takes.
            return service.getBDMessageCenterSummary(uniqueId, section);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getBDMessageCenterSummary");
        }
    }

    public void hideMessages(long uniqueId, int[] messageIds) throws SystemException {
        try {
            MessageService service = getService();
            // The array is passed to the service as received; this delegate does not copy it or
            // check it for null or empty.
            service.hideMessages(uniqueId, messageIds);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(), "hideMessages");
        }
    }

    public List<Message> getActiveMessagesForTemplateId(int messageTemplateId)
            throws SystemException {
        try {
            MessageService service = getService();
            // Returns the list of active messages the service finds for one template id.
            return service.getActiveMessagesForTemplateId(messageTemplateId);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getActiveMessagesForTemplateId");
        }
    }

    public List<EnrollmentIssue> getEnrollmentIssues() throws SystemException {
        try {
            MessageService service = getService();
            // Takes no arguments and returns the service's list of enrollment issues unchanged.
            return service.getEnrollmentIssues();
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "getEnrollmentIssues");
        }
    }

    public void createEmailTrackingInfo(String emailProcessId, int messageId, String contractName,
            List<MessageRecipient> messageRecipientList) throws SystemException {
        try {
            MessageService service = getService();
            // Forwards the tracking details and recipient list for one message under the given
            // email process id; nothing is returned.
            service.createEmailTrackingInfo(emailProcessId, messageId, contractName, messageRecipientList);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "createEmailTrackingInfo");
        }
    }

    public void updateMessagesRecipientStatus(Event event, MessageTemplate messageTemplate)
            throws SystemException {
        try {
            MessageService service = getService();
            // Same arguments as updateMessagesStatus but reaches the recipient-level status
            // update.
            service.updateMessagesRecipientStatus(event, messageTemplate);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(),
                    "updateMessagesRecipientStatus");
        }
    }

    public boolean isEmailRequired(Long uniqueId, int messageTemplateId) throws SystemException {
        try {
            MessageService service = getService();
            // uniqueId is a boxed Long that is forwarded unchanged, so how a null value is treated
            // is up to the service; failures are wrapped under the label isEmailSent.
            return service.isEmailRequired(uniqueId, messageTemplateId);
        } catch (EJBException e) {
            throw ExceptionHandlerUtility.wrapEJBException(e, getApplicationId(), "isEmailSent");
        }
    }
}
