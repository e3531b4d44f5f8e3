/*
 * Session bean that gives callers one entry point to the message center and its stored data.
 * Almost every public method forwards to a static DAO (MessageDAO, MessageCenterDAO, the
 * preference DAOs, EscalationDAO or the report DAOs) and rethrows failures through
 * ExceptionHandlerUtility.wrap, first wrapping unexpected runtime exceptions in a SystemException
 * that names the inputs. Status changes write the new status and then a history row stamped with
 * the same Date. Preference updates check mandatory-view templates, audit-log the old/new
 * differences and only then save. The accessible-template lookups build a probe event by
 * reflection, validate it and ask each template's recipient-list generator, and external
 * escalation clones a message into a new urgent one before marking the original ESCALATED.
 */
package com.teldelor.pension.service.message;

import com.teldelor.pension.communication.messagecenter.InsufficientContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientContractContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientFirmContextException;
import com.teldelor.pension.communication.messagecenter.InsufficientParametersException;
import com.teldelor.pension.communication.messagecenter.MessageTemplateHelper;
import com.teldelor.pension.communication.messagecenter.recipientlistgenerator.CacheableMessageDistributionRules;
import com.teldelor.pension.communication.messagecenter.recipientlistgenerator.RecipientListGenerator;
import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.communication.messagecenter.util.email.EmailPreparationUtility;
import com.teldelor.pension.event.CopyContractMessagePreferencesEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.Event.Context;
import com.teldelor.pension.event.Event.EventList;
import com.teldelor.pension.event.client.EventClientUtility;
import com.teldelor.pension.event.handler.communication.messagecenter.contextvalidator.ContextValidator;
import com.teldelor.pension.exception.ExceptionHandlerUtility;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.dao.BaseDatabaseDAO;
import com.teldelor.pension.service.message.dao.BaseMessageDAO;
import com.teldelor.pension.service.message.dao.EscalationDAO;
import com.teldelor.pension.service.message.dao.MessageCenterDAO;
import com.teldelor.pension.service.message.dao.MessageContractPreferenceDao;
import com.teldelor.pension.service.message.dao.MessageDAO;
import com.teldelor.pension.service.message.dao.MessageDetailsDAO;
import com.teldelor.pension.service.message.dao.MessagePreferenceDao;
import com.teldelor.pension.service.message.report.dao.BDMessageReportDAO;
import com.teldelor.pension.service.message.report.dao.EnrollmentIssuesDAO;
import com.teldelor.pension.service.message.report.dao.MessageReportDAO;
import com.teldelor.pension.service.message.report.valueobject.BDMessageCenterSummary;
import com.teldelor.pension.service.message.utility.log.UpdateEmailPreferenceLog;
import com.teldelor.pension.service.message.valueobject.EnrollmentIssue;
import com.teldelor.pension.service.message.valueobject.EventMessageTemplate;
import com.teldelor.pension.service.message.valueobject.ExternalEscalationResult;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.Message.MessageStatus;
import com.teldelor.pension.service.message.valueobject.MessageCategory;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponent;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponentId;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponentImpl;
import com.teldelor.pension.service.message.valueobject.MessageContainer;
import com.teldelor.pension.service.message.valueobject.MessageContainerImpl;
import com.teldelor.pension.service.message.valueobject.MessageContainerSummary;
import com.teldelor.pension.service.message.valueobject.MessageContainerSummaryImpl;
import com.teldelor.pension.service.message.valueobject.MessageDetail;
import com.teldelor.pension.service.message.valueobject.MessageEscalationEmail;
import com.teldelor.pension.service.message.valueobject.MessageEscalationEmailImpl;
import com.teldelor.pension.service.message.valueobject.MessageImpl;
import com.teldelor.pension.service.message.valueobject.MessagePreference;
import com.teldelor.pension.service.message.valueobject.MessagePreferenceError;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageRecipient.RecipientStatus;
import com.teldelor.pension.service.message.valueobject.MessageRecipientImpl;
import com.teldelor.pension.service.message.valueobject.MessageSecurityRule;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageTemplate.Priority;
import com.teldelor.pension.service.message.valueobject.MessageTemplateContext;
import com.teldelor.pension.service.message.valueobject.MessageTemplateSectionRel;
import com.teldelor.pension.service.message.valueobject.MessageUrl;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.message.valueobject.RecipientMessageContext;
import com.teldelor.pension.service.message.valueobject.RecipientMessageDetail;
import com.teldelor.pension.service.message.valueobject.RecipientMessageInfo;
import com.teldelor.pension.service.message.valueobject.RecipientMessagePreference;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.report.valueobject.ReportSort;
import com.teldelor.pension.service.report.valueobject.ReportSortList;
import com.teldelor.pension.service.security.Principal;
import com.teldelor.pension.service.security.valueobject.UserInfo;
import com.teldelor.pension.util.JdbcHelper;
import com.teldelor.pension.util.log.EventLog;
import com.teldelor.pension.util.log.EventLogFactory;
import com.teldelor.pension.util.log.LogEventException;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.rmi.RemoteException;
import java.sql.Connection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;
import javax.sql.DataSource;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Besides the session context and the status-handler map, the bean keeps no state of its own;
 * every business method reads or writes through static DAO calls, so calls do not depend on each
 * other apart from that map.
 */
public class MessageServiceBean implements SessionBean {
	
	private static final long serialVersionUID = -2535474617837785899L;

	private SessionContext context;
	
	/**
	 * Hooks keyed by the status a message is moving to, run by updateMessageStatus before the
	 * status is stored. Only DONE is registered, so every other status skips the hook. The map is
	 * null until ejbCreate runs.
	 */
	private EnumMap<MessageStatus, MessageStatusChangeHandler> messageStatusHandlerMap;
	
	/**
	 * Logger
	 */
	private static final Logger logger = Logger.getLogger(MessageServiceBean.class);
	
	/**
	 * The container calls ejbCreate before business methods; without it the map lookup in
	 * updateMessageStatus would fail with a NullPointerException, which would then be wrapped as a
	 * failure of that call.
	 */
	public void ejbCreate() throws EJBException {
		messageStatusHandlerMap = new EnumMap<MessageStatus, MessageStatusChangeHandler>(MessageStatus.class);
		messageStatusHandlerMap.put(MessageStatus.DONE, new DeclaredCompletedHandler());
	}

	/**
	 * The passivation and removal callbacks have nothing to save or release, because the bean
	 * opens resources only inside single method calls, as escalateExternally does with its
	 * connection.
	 */
	public void ejbActivate() throws EJBException, RemoteException {
	}

	public void ejbPassivate() throws EJBException, RemoteException {
	}

	public void ejbRemove() throws EJBException, RemoteException {
	}

	/**
	 * Stored only so getSessionContext can return it; nothing else in this class reads the
	 * context.
	 */
	public void setSessionContext(SessionContext ctx) throws EJBException, RemoteException {
		this.context = ctx;
	}

	public SessionContext getSessionContext() {
		return this.context;
	}
	
	/**
	 * Builds a three-level tree: a TOP root keyed by the application id, its tabs, and each tab's
	 * sections. One section query runs per tab, so a root with N tabs costs N+1 DAO calls.
	 */
	public MessageCenterComponent getMessageCenterComponentTree(String applicationId) {
		MessageCenterComponentImpl root = new MessageCenterComponentImpl(
				new MessageCenterComponentId(MessageCenterComponent.Type.TOP, applicationId));
		
		try {
			List<MessageCenterComponent> tabs = MessageCenterDAO.getTabs(applicationId);
			
			root.setChildren(tabs);
			
			// Each tab's id value is cast to Integer to look up its sections, so tabs must carry
			// Integer ids; any other type raises ClassCastException, which the runtime branch
			// below wraps together with the application id.
			for (MessageCenterComponent tab : root.getChildren()) {
				((MessageCenterComponentImpl)tab).setChildren(
						MessageCenterDAO.getSections((Integer)tab.getId().getValue()));
			}
			
			return root;
		} catch (SystemException se) {
			// A SystemException from a DAO already describes its own failure and is only wrapped;
			// the runtime branch builds a new SystemException that also records the input, so both
			// branches hand the caller the same wrapped form.
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getMessageCenterComponentTree " +
					"method." + " Input parameters  are: " + "Application id:" + applicationId );
			throw ExceptionHandlerUtility.wrap(se);
		}	
	}
	
	/**
	 * Builds the "RecipientMessageReport" criteria shared by both summary methods. Application id,
	 * TPA firm list and contract list are always added as filters, even when their values are
	 * null; the userProfileId filter is added only when the context has a profile id, so a context
	 * without one leaves that filter absent.
	 */
	private ReportCriteria getReportCriteria(RecipientMessageContext recipient) {
		ReportCriteria criteria = new ReportCriteria("RecipientMessageReport");
		criteria.addFilter("applicationId", recipient.getApplicationId());
		if (recipient.getProfileId() != null) {
			criteria.addFilter("userProfileId", recipient.getProfileId());
		}
		criteria.addFilter("tpaFirmList", recipient.getTpaFirmIds());
		criteria.addFilter("contractList", recipient.getContracts());			
		
		return criteria;
	}
	
	public Set<MessageContainerSummary> getAllSectionSummaries(
			RecipientMessageContext recipient, MessageCenterComponentId topId) {
		try {
			// The DAO answers with section id -> (category -> count); the category map is handed
			// to each summary as it is, without copying or totalling.
			Map<Integer, EnumMap<MessageCategory, Integer>> map = 
				MessageCenterDAO.getAllSectionSummaries(getReportCriteria(recipient));
			
			Set<MessageContainerSummary> result = new HashSet<MessageContainerSummary>();
			
			// One SECTION summary per key the DAO returns; sections it omits get no summary at
			// all, and the HashSet result carries no order, so callers must look summaries up by
			// id.
			for (Integer sectionId : map.keySet()) {
				MessageContainerSummaryImpl summary = new MessageContainerSummaryImpl(
						new MessageCenterComponentId(MessageCenterComponent.Type.SECTION, sectionId));
				summary.setCountMap(map.get(sectionId));
				result.add(summary);
			}
			
			return result;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getAllSectionSummaries " +
					"method.");
			throw ExceptionHandlerUtility.wrap(se);
		}	
	}
	
	/**
	 * Single lookup keyed by message id, user profile and application; the DAO's detail object is
	 * returned unchanged.
	 */
	public MessageDetail getMessageDetails(int messageId, int userProfileId, String applicationId) {
		try {
			return MessageDetailsDAO.getMessageDetail(messageId, userProfileId, applicationId);			
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getMessageDetails " +
					"method.");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * includeUrgent chooses between two DAO queries over the same criteria, getAllTabSummaries or
	 * getAllTabSummariesWithoutUrgentCounts. Either way each returned tab id becomes a TAB summary
	 * carrying that tab's category counts.
	 */
	public Set<MessageContainerSummary> getAllTabSummaries(
			RecipientMessageContext recipient, MessageCenterComponentId topId, boolean includeUrgent) {
		try {
			Map<Integer, EnumMap<MessageCategory, Integer>> map = 
				includeUrgent?MessageCenterDAO.getAllTabSummaries(getReportCriteria(recipient)):MessageCenterDAO.getAllTabSummariesWithoutUrgentCounts(getReportCriteria(recipient));
			
			Set<MessageContainerSummary> result = new HashSet<MessageContainerSummary>();
			
			for (Integer tabId : map.keySet()) {
				MessageContainerSummaryImpl summary = new MessageContainerSummaryImpl(
						new MessageCenterComponentId(MessageCenterComponent.Type.TAB, tabId));
				
				summary.setCountMap(map.get(tabId));
				
				result.add(summary);
			}
			
			return result;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getAllTabSummaries " +
					"method.");
			throw ExceptionHandlerUtility.wrap(se);
		}	
	}
	
	/**
	 * Replaces the last sort whose field is "priority", scanning from the end and stopping at the
	 * first match, with a new priority sort whose direction comes from getReverseSortDirection.
	 * The criteria passed in is modified and returned, not copied: for sorts [date, priority,
	 * priority] only index 2 is replaced, and passing the same criteria through here twice applies
	 * the replacement twice. Criteria with no priority sort come back unchanged.
	 */
	private ReportCriteria prepareReportCriteria(ReportCriteria original) {

		ReportSortList sortList = original.getSorts();
		
		for (int i = sortList.size() - 1; i >= 0; i--) {
			ReportSort sort = sortList.get(i);
			if (StringUtils.equals(sort.getSortField(), "priority")) {
				String dir = sort.getReverseSortDirection();
				sortList.set(i, new ReportSort("priority", dir));
				break;
			}
		}
		
		return original;
	}

	/**
	 * Runs one details query per criteria and returns the containers in the same order as the
	 * list; an empty list gives an empty result with no DAO calls. Each criteria should carry a
	 * "sectionId" filter, whose raw value becomes the SECTION id. Only SystemException is caught
	 * here, so runtime exceptions leave this method as they are.
	 */
	public List<MessageContainer> getSectionDetails(List<ReportCriteria> criteriaList) {
		
		List<MessageContainer> sectionContainers = new ArrayList<MessageContainer>();
		
		try {
			for (ReportCriteria c : criteriaList) {
				Object sid = c.getFilterValue("sectionId");
				
				MessageCenterComponentId sectionId =
					new MessageCenterComponentId(MessageCenterComponent.Type.SECTION, sid);
				
				// The container stores the DAO's total count separately from the detail rows, so
				// the total can differ from the number of messages actually attached.
				ReportData data = MessageCenterDAO.getMessageDetails(prepareReportCriteria(c));
				
				MessageContainerImpl container = 
					new MessageContainerImpl(sectionId, data.getTotalCount());
				// The array is sized to the details list, so toArray fills this array in place
				// instead of allocating a new one.
				RecipientMessageDetail[] messages = 
					new RecipientMessageDetail[data.getDetails().size()];
				
				data.getDetails().toArray(messages);
	
				container.setMessages(messages);
				sectionContainers.add(container);
			}
			
			return sectionContainers;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);			
		}		
	}
	
	/**
	 * Urgent messages are returned in a container keyed by a SECTION id of 0, not by a value taken
	 * from the criteria; the query itself goes through prepareReportCriteria like the section
	 * queries.
	 */
	public MessageContainer getUrgentMessages(ReportCriteria criteria) {
		try {
			MessageCenterComponentId sectionId =
				new MessageCenterComponentId(MessageCenterComponent.Type.SECTION, 0);
				
			ReportData data = MessageCenterDAO.getMessageDetails(prepareReportCriteria(criteria));
			
			MessageContainerImpl container = 
				new MessageContainerImpl(sectionId, data.getTotalCount());
			RecipientMessageDetail[] messages = 
				new RecipientMessageDetail[data.getDetails().size()];
			
			data.getDetails().toArray(messages);

			container.setMessages(messages);
			
			return container;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);			
		}		
	}

	/**
	 * Same flow as getUrgentMessages except that it calls the two-argument getMessageDetails
	 * overload with true; the container shape and the SECTION id of 0 are identical.
	 */
	public MessageContainer getTopUrgentMessages(ReportCriteria criteria) {
		try {
			MessageCenterComponentId sectionId =
				new MessageCenterComponentId(MessageCenterComponent.Type.SECTION, 0);
				
			ReportData data = MessageCenterDAO.getMessageDetails(prepareReportCriteria(criteria), true);
			
			MessageContainerImpl container = 
				new MessageContainerImpl(sectionId, data.getTotalCount());
			RecipientMessageDetail[] messages = 
				new RecipientMessageDetail[data.getDetails().size()];
			
			data.getDetails().toArray(messages);

			container.setMessages(messages);
			
			return container;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);			
		}		
	}
	
	/**
	 * Templates used when an event should create messages; the status-update counterpart below
	 * asks a different DAO method about the same event.
	 */
	public List<EventMessageTemplate> getEventMessageTemplatesForMessageCreation(Event event) {
		List<EventMessageTemplate> eventMessageTemplates = null;
		try {
			eventMessageTemplates = MessageDAO.getEventMessageTemplatesForMessageCreation(event);
			return eventMessageTemplates;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in  getMessageTemplatesForMessageCreation " +
					"method." + " Input parameter  is: " + "Event:" + event );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public List<EventMessageTemplate> getEventMessageTemplatesForMessageStatusUpdate(Event event) {
		List<EventMessageTemplate> eventMessageTemplates = null;
		try {
			eventMessageTemplates = MessageDAO.getMessageTemplatesForMessageStatusUpdate(event);
			return eventMessageTemplates;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in  getMessageTemplatesForMessageStatusUpdate " +
					"method." + " Input parameter  is: " + "Event:" + event );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Returns the int that MessageDAO.createMessage returns; escalateExternally uses the same DAO
	 * call directly, for a message whose id it obtained from getNextMessageId beforehand.
	 */
	public int createMessage(Message message, List<MessageRecipient> messageRecipients,
			List<MessageUrl> messageUrls, String jmsId,Integer eventTypeId) {
		try {
			return MessageDAO.createMessage(message, messageRecipients, messageUrls,jmsId,eventTypeId );
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in  createMessage " +
					"method." + " Input parameters are: " + "Message:" + message + ", MessageRecipients:" +
					messageRecipients + ", MessageURLs:" + messageUrls);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Only SystemException is caught. escalateExternally calls this before building any text,
	 * because the new id is substituted into the cloned message bodies.
	 */
	public int getNextMessageId() {
		try {
			return MessageDAO.getNextMessageId();
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);					
		}
	}
	 
	/**
	 * Finds the messages matching the event and template, updates all of them in one DAO call,
	 * then writes one history row per message. The status recorded in history is the one the DAO
	 * returns from the update, and every row reuses the same createDate, so the update and its
	 * history share one timestamp. When no ids match (null or empty list) nothing is written.
	 */
	public void updateMessagesStatus(Event event, MessageTemplate messageTemplate) {
		try {
			java.util.Date createDate = new java.util.Date();
			List<Integer> messageIds = MessageDAO.getMessageIdsForStatusUpdate(event, messageTemplate);
			
			if (messageIds != null && messageIds.size() > 0) {
				MessageStatus status = MessageDAO.updateMessagesStatus(event, messageTemplate, createDate, messageIds);
				for (Integer messageId: messageIds) {
					MessageDAO.insertMessageStatusHistory(messageId, event.getInitiator(), 
						status.getValue(), createDate, event.getJmsMessageId(), event.getEventId());
				}
			}
			
			return;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in updateMessagesStatus " +
					"method." + " Input parameters  are: " + "Event:" + event + ", MessageTemplate:" +
					messageTemplate);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Like updateMessagesStatus, but the caller chooses the target status and the matched ids are
	 * returned. The result can be null or empty, in which case nothing was updated and no history
	 * was written; otherwise there is one history row per returned id, all with the same
	 * createDate.
	 */
	public List<Integer> updateMessagesStatusToTargetStatus(Event event, MessageTemplate messageTemplate, MessageStatus targetMessageStatus) {
		java.util.Date createDate = new java.util.Date();
		try {
			List<Integer> messageIds = MessageDAO.getMessageIdsForStatusUpdate(event, messageTemplate);
			if (messageIds != null && messageIds.size() > 0) {
				MessageDAO.updateMessagesStatusToTargetStatus(event, targetMessageStatus, createDate, messageIds);
				for (Integer messageId: messageIds) {
					MessageDAO.insertMessageStatusHistory(messageId, event.getInitiator(), 
							targetMessageStatus.getValue(), createDate, event.getJmsMessageId(), event.getEventId());
				}
			}
			
			return messageIds;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in updateMessagesStatusToTargetStatus " +
					"method." + " Input parameters  are: " + "Event:" + event + ", MessageTemplate:" +
					messageTemplate + ", TargetMessageStatus:" + targetMessageStatus);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public Map<Long, RecipientMessagePreference> getRecipientPreferences(Event event, List<Recipient> recipients ,
			MessageTemplate messageTemplate) {		
		Map<Long, RecipientMessagePreference> recipientPreferences = null;
		try {
			
			// Templates the DAO classifies as BD use a separate recipient-preference query; all
			// other templates use the standard one. Either way the map is returned exactly as that
			// query built it.
			if(MessageDAO.isBDMessageTemplateId(messageTemplate.getId()))
				recipientPreferences = MessageDAO.getBDRecipientPreferences(event, recipients, messageTemplate);
			else recipientPreferences = MessageDAO.getRecipientPreferences(event, recipients, messageTemplate);
			
			return recipientPreferences;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getRecipientPreferences " +
					"method." + " Input parameters  are: " + "Event:" + event + ", Recipients:" + recipients +
					", MessageTemplate:" + messageTemplate);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Contract-specific variant that needs only the contract number, template id and recipients,
	 * with no event involved.
	 */
	public Map<Long, RecipientMessagePreference> getRecipientContractPreferences(int contractNumber, int messageTemplateId, List<Recipient> recipients) {		
		Map<Long, RecipientMessagePreference> recipientPreferences = null;
		try {			
			recipientPreferences = MessageDAO.getRecipientContractPreferences(contractNumber, messageTemplateId, recipients);
			
			return recipientPreferences;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getRecipientContractPreferences " +
					"method." + " Input parameters  are: " + "contractNumber:" + contractNumber + ", Recipients:" + recipients +
					", messageTemplateId:" + messageTemplateId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public List<MessageSecurityRule> getMessageSecurityRules(MessageTemplate messageTemplate) {
		List<MessageSecurityRule> messageSecurityRules = null;
		try {
			messageSecurityRules = MessageDAO.getMessageSecurityRules(messageTemplate);
			return messageSecurityRules;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getMessageSecurityRules " +
					"method." + " Input parameters  are: " + "MessageTemplate:" + messageTemplate );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Runs the hook registered for the target status (only DONE has one) before anything is
	 * written, so a hook that throws stops both the status update and the history row. The status
	 * and its history row then share one createDate. escalateExternally calls this to mark the
	 * original message ESCALATED.
	 */
	public void updateMessageStatus(int messageId, long statusProfileId, MessageStatus status) {
		java.util.Date createDate = new java.util.Date();
		try {
			MessageStatusChangeHandler handler = messageStatusHandlerMap.get(status);
			
			if (handler != null) {
				handler.handle(new MessageStatusChange(messageId, status, statusProfileId));
			}
			
			MessageCenterDAO.updateMessageStatus(messageId, statusProfileId, status, createDate);
			MessageDAO.insertMessageStatusHistory(messageId, statusProfileId, 
					status.getValue(), createDate);
			
			return; 
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in updateMessageStatus " +
					"method." + " Input parameters  are: " + "messageId:" + messageId + " status:" + status );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
		
	/**
	 * Changes one recipient's status on one message and records history with a shared timestamp.
	 * hideMessages and updateMessagesRecipientStatus call this once per message, so each message
	 * gets its own Date and its own history row.
	 */
	public void updateRecipientMessageStatus(long profileId, int messageId,
			RecipientStatus status) {
		java.util.Date createDate = new java.util.Date();
		try {
			MessageCenterDAO.updateMessageRecipientStatus(profileId, messageId, status, createDate);
			MessageCenterDAO.insertMessageRecipientStatusHistory(messageId,
					profileId, status.getValue(), createDate);

			return;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in updateRecipientMessageStatus " +
					"method." + " Input parameters  are: " + "messageId:" + messageId + "profileId: " +
					profileId + " status:" + status );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public List<MessageTemplateSectionRel> getMessageTemplateSectionRels(String applicationId) {
		try {
			return MessageCenterDAO.getMessageTemplateSectionRels(applicationId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getMessageTemplateSectionRel " +
					"method." + " Input parameters  are: " + "ApplicationId:" + applicationId );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Returns the contract's users from MessageReportDAO; only SystemException is caught here.
	 */
	public Collection<UserInfo> getRecipeints(int contractId) {
		try {
			return MessageReportDAO.getRecipients(contractId);
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);
		}
	}
	/**
	 * Reads the user's stored contract preferences for the role, then passes that same list and
	 * the accessible template ids to insertNonStoredMessageContractPreferences before returning
	 * it. The read comes first so the insert step receives what is already stored.
	 */
	public List<MessagePreference> getMessageContractPreferences(long profileId, int contractId,
			String securityRoleCode, Set<Integer> accessibleTemplates) {
		try {
			List<MessagePreference> prefs = MessageContractPreferenceDao.getMessageContractPreferences(
					profileId, contractId, securityRoleCode);
			
			MessageContractPreferenceDao.insertNonStoredMessageContractPreferences(profileId, prefs, accessibleTemplates);
			
			return prefs;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getMessageContractPreferences " +
					"method." + " Input parameters  are: " + "profileId:" + profileId + " securityRoleCode = " + securityRoleCode );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Firm-level counterpart of the method above: the stored preferences for the role are read
	 * first, then passed with the accessible template ids to insertNonStoredMessagePreferences,
	 * and the same list is returned.
	 */
	public List<MessagePreference> getMessagePreferences(long profileId, String securityRoleCode, Set<Integer> accessibleTemplates) {
		try {
			List<MessagePreference> prefs = MessagePreferenceDao.getMessagePreferences(profileId, securityRoleCode);

			MessagePreferenceDao.insertNonStoredMessagePreferences(profileId, prefs, accessibleTemplates);
			
			return prefs;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getMessagePreferences " +
					"method." + " Input parameters  are: " + "profileId:" + profileId + " securityRoleCode = " + securityRoleCode);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Plain read with no insert step; logUpdateEmailPreference calls this overload to fetch the
	 * stored values it compares against.
	 */
	public List<MessagePreference> getMessageContractPreferences(long profileId, int contractId) {
		try {
			return MessageContractPreferenceDao.getMessageContractPreferences(
					profileId, contractId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getMessagePreferences " +
					"method." + " Input parameters  are: " + "profileId:" + profileId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	public List<MessagePreference> getMessagePreferences(long profileId) {
		try {
			return MessagePreferenceDao.getMessagePreferences(profileId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getMessagePreferences " +
					"method." + " Input parameters  are: " + "profileId:" + profileId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * For every preference being turned off, loads its template; if the template is mandatory-view
	 * and no other potential recipient on that contract still has it selected, a CANNOT_TURN_OFF
	 * error is recorded. Any error aborts the whole batch: nothing is logged or saved and the
	 * errors are returned. On success the changes are logged and saved and null is returned, so
	 * callers must treat null as success.
	 */
	public List<MessagePreferenceError> updateContractMessagePreferences(Principal principal,long userProfileId,
			List<MessagePreference> preferences) {
		try {
			List<MessagePreferenceError> errors = new ArrayList<MessagePreferenceError>(3);

			for (MessagePreference mp : preferences) {
				if (!mp.isDisplayed()) {
					MessageTemplate mt = BaseMessageDAO.getMessageTemplate(mp.getMessageTemplateId(), false );	

					// Because of the short-circuit, the last-user check, which creates a recipient
					// generator and queries the DAO, runs only for mandatory-view templates.
					if (mt.isMandatoryView() && isLastUserForContractMessageTemplate(
							userProfileId, mp.getContractId(), mt)) {
						errors.add(new MessagePreferenceError(mp.getMessageTemplateId(),
								MessagePreferenceError.ErrorCode.CANNOT_TURN_OFF));
					}
				}
			}

			// Logging must come before the save because logUpdateEmailPreference reads the stored
			// preferences as the old side of the comparison; saving first would compare the new
			// values against themselves.
			if (!errors.isEmpty()) {
				return errors;
			} else {
				//Message Preference Update Audit Logging
				logUpdateEmailPreference(
						principal.getUserName(),
						Long.toString(principal.getProfileId()), 
						userProfileId, 
						preferences);
				//end Logging for Message Preference
				
				MessageContractPreferenceDao.updateMessageContractPreferences(userProfileId, preferences);
				return null;
			}
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in updateMessagePreferences " +
					"method." + " Input parameters  are: " + "profileId:" + principal.getProfileId() );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * No mandatory-view check is made here: the preferences are logged and saved unconditionally
	 * and null is always returned. The audit step reads the old values through the
	 * contract-preference query, using the first preference's contract id.
	 */
	public List<MessagePreferenceError> updateTpaFirmMessagePreferences(
			Principal principal, long userProfileId, List<MessagePreference> preferences) {
		try {
			//Message Preference Update Audit Logging
			logUpdateEmailPreference(
					principal.getUserName(),
					Long.toString(principal.getProfileId()), 
					userProfileId, 
					preferences);
			//end Logging for Message Preference
			MessagePreferenceDao.updateMessagePreferences(userProfileId, preferences);
			return null;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re,
					"Problem occurred in updateMessagePreferences "
							+ "method."
							+ " Input parameters  are: " + "profileId:"
							+ principal.getProfileId());
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Saves for the current contract first. Only when that produced no errors (null or empty) is
	 * one copy event sent per other contract, so the other contracts are not written in this call
	 * but handed to JMS. With errors, the error list is returned and no events are sent.
	 */
	public List<MessagePreferenceError> updateContractMessagePreferencesToAllContracts(
			Principal principal, 
		 	long userProfileId,
		 	List<Integer> otherContracts,
		 	List<MessagePreference> preferences) throws SystemException {
		
		List<MessagePreferenceError> errors = this.updateContractMessagePreferences(principal, userProfileId, preferences);
		
		if (errors == null || errors.size() == 0) {
			for (Integer cid : otherContracts) {
				createCopyContractPreferencesEvent(principal, userProfileId, cid, preferences);
			}
		}
		
		return errors;
	}
	
	/**
	 * Packs each preference's template id, priority value, displayed flag and both override flags
	 * into the event, then sets the target contract, the acting principal, the affected user and
	 * the originating class and method. The principal's profile id doubles as the initiator, and
	 * the event goes out through the "PS" event client.
	 */
	private void createCopyContractPreferencesEvent(Principal principal, 
		 	long userProfileId,
		 	Integer cid,
			List<MessagePreference> preferences) throws SystemException {
		CopyContractMessagePreferencesEvent event = new CopyContractMessagePreferencesEvent();
		
		for (MessagePreference pref : preferences) {
			event.addPreference(pref.getMessageTemplateId(), pref.getPriority().getValue(), pref.isDisplayed(),
					pref.isDisplayOverrideAllowed(), pref.isPriorityOverrideAllowed());
		}
		
		event.setContractId(cid);
		event.setPrincipalProfileId(principal.getProfileId());
		event.setPrinciplaUserName(principal.getUserName());
		event.setUserProfileId(userProfileId);
		event.setOriginatorClass(MessageServiceBean.class.getName());
		event.setOriginatorMethod("createCopyContractPreferencesEvent");
		event.setInitiator(principal.getProfileId());
		
		EventClientUtility.getInstance("PS").prepareAndSendJMSMessage(event);
	}
	
	/**
	 * Compares the incoming preferences with the stored ones for the first preference's contract
	 * and writes an UpdateEmailPreferenceLog entry holding the changed pairs (old -> new) and the
	 * contract number. A pair counts as changed when the template ids match and either priority or
	 * displayed differs. An empty list logs nothing. Example: stored template 5 with displayed
	 * true against a new template 5 with the same priority but displayed false gives one entry.
	 */
	private void logUpdateEmailPreference(String principalUserName, String principalProfileId, long userProfileId,
			List<MessagePreference> newPrefs) throws SystemException{
		String methodName = "logUpdateMessagePreference";
		// The initial -1 is never logged: an empty list skips logging entirely, and otherwise the
		// value is replaced from the first preference before use.
		int contractId = -1;
		Map<MessagePreference, MessagePreference> changedPrefs = new HashMap<MessagePreference, MessagePreference>();

		if(newPrefs.size()>0){
			contractId = newPrefs.get(0).getContractId();
	      	List<MessagePreference> oldPreferences = getMessageContractPreferences(userProfileId, contractId);
	      	// The nested scan costs old x new comparisons; new preferences with no stored
	      	// counterpart for the same template id never appear in the log.
	      	for(MessagePreference oldPref: oldPreferences){
	      		for(MessagePreference newPref: newPrefs){
	      			if(newPref.getMessageTemplateId() == oldPref.getMessageTemplateId()){
	      				if(!(newPref.getPriority().equals(oldPref.getPriority())) || newPref.isDisplayed()!=oldPref.isDisplayed())
	      					changedPrefs.put(oldPref, newPref);
	      			}
	      		}
	      	}
	        
			EventLog eventLog = EventLogFactory.getInstance().createEventLog(
	                UpdateEmailPreferenceLog.class.getName());

			eventLog.setClassName(this.getClass().getName());
			eventLog.setMethodName(methodName);
			eventLog.setUserName(Long.toString(userProfileId));
			eventLog.setPrincipalUserName(principalUserName);
			eventLog.setPrincipalProfileId(principalProfileId);
			eventLog.addLogInfo(UpdateEmailPreferenceLog.CHANGED_EMAIL_PREFS, changedPrefs);
			eventLog.addLogInfo("CONTRACT_NUMBER", contractId);
			
			// A logging failure becomes a wrapped SystemException, so a failed audit write stops
			// the calling update before the preferences are saved.
			try {
				eventLog.log();
			} catch (LogEventException e) {
				SystemException se = new SystemException(e, "Problem occured during logging an Update Email Pref . UserId: " + 
						principalProfileId + "; contractId: " + contractId);
			
				throw ExceptionHandlerUtility
				.wrap(se);
			}
		}
	}
	
	/**
	 * Applies preferences copied from another contract to contractId. copyPreferencesToContract
	 * first enforces the target's non-overridable defaults; then any mandatory-view template the
	 * user would be the last to receive is switched back on instead of being reported as an error.
	 * The adjusted list is logged and saved, and nothing is returned.
	 */
	public void updateContractMessagePreferencesToContract(String principalUserName, long principalProfileId, long userProfileId,
			int contractId, List<MessagePreference> preferences) {
		
		// Called outside the try block because copyPreferencesToContract wraps its own failures.
		List<MessagePreference> copied = copyPreferencesToContract(userProfileId, contractId, preferences);
		
		try {
			for (MessagePreference mp : copied) {
				if (!mp.isDisplayed()) {
					MessageTemplate mt = BaseMessageDAO.getMessageTemplate(mp.getMessageTemplateId(),false); 

					if (mt.isMandatoryView() && isLastUserForContractMessageTemplate(
							userProfileId, mp.getContractId(), mt)) {
						mp.setDisplayed(true);
					}
				}
			}
			
			//Message Preference Update Audit Logging
			logUpdateEmailPreference(
					principalUserName,
					Long.toString(principalProfileId), 
					userProfileId, 
					copied);
			//end Logging for Message Preference
			MessageContractPreferenceDao.updateMessageContractPreferences(userProfileId, copied);
			return;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in updateMessagePreferences " +
					"method." + " Input parameters  are: " + "profileId:" + principalProfileId  );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * For each source preference, looks up the target contract's default for the same template. If
	 * the default forbids a display override its displayed flag wins; if it forbids a priority
	 * override its priority wins. The copy carries the target contract id and the default's
	 * override flags, and a missing default allows both. Example: source (URGENT, displayed false)
	 * against a default (displayed true, display override not allowed, priority override allowed)
	 * gives URGENT and displayed true.
	 */
	private List<MessagePreference> copyPreferencesToContract(long profileId, int contractId, List<MessagePreference> source) {
		try {
			List<MessagePreference> result = new ArrayList<MessagePreference>(source.size());
			
			Map<Integer, MessagePreference> preferenceDefault =
				MessageContractPreferenceDao.getDefaultMessageContractPreference(profileId, contractId);
			
			for (MessagePreference p : source) {
				MessagePreference mpd = preferenceDefault.get(p.getMessageTemplateId());
				
				Priority priority = p.getPriority();
				boolean display = p.isDisplayed(); 

				if (mpd != null) {
					if (!mpd.isDisplayOverrideAllowed()) {
						display = mpd.isDisplayed();
					}
					
					if (!mpd.isPriorityOverrideAllowed()) {
						priority = mpd.getPriority();
					}
				}
				
				// The chosen priority is passed for both priority arguments, and the override
				// flags keep the default's values so later copies see the same restrictions.
				result.add(new MessagePreference(p.getMessageTemplateId(), contractId, 
							priority, priority, display,
							(mpd != null? mpd.isPriorityOverrideAllowed(): true),
							(mpd != null? mpd.isDisplayOverrideAllowed(): true)));
			}
			
			return result;			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in copyPreferencesToContract " +
					"method.");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public RecipientMessageInfo getRecipientMessageById(int messageId, long profileId, String applicationId) {
		try {
			return MessageCenterDAO.getRecipientMessageById(messageId, profileId, applicationId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getContractContextMessage " +
					"method." + " Input parameters  are: " + "profileId:" + profileId  + "; messageId: " + 
					messageId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Finds the template ids a user can see for a contract. Templates arrive grouped as the DAO
	 * map's values; once one template in a group is accepted the rest are skipped, so at most one
	 * id per group is added. Each candidate gets a probe event built from its event class, with
	 * the contract id set by reflection, checked by the template's context validator, and then
	 * offered to its recipient-list generator with the role, permissions and distribution rules.
	 */
	public Set<Integer> getAccessibleContractMessageTemplates(
			String applicationId, long userProfileId, int contractId, String role, List<String> rolePermissions, boolean isTPAStaffPlan) {
		Set<Integer> mts = new HashSet<Integer>();
		// A new CacheUtil per call is handed to every getContextValidator lookup made in this
		// call.
		CacheUtil cache = new CacheUtil();
		
		try {
			Map<Integer, List<EventMessageTemplate>> map = MessageCenterDAO.getEventMessageTemplates(applicationId);
			
			for (List<EventMessageTemplate> templates : map.values()) {
				boolean foundOne = false;
				for (EventMessageTemplate messageTemplate : templates) {
					// After a hit, the remaining templates of this group are passed over and the
					// outer loop moves on to the next group.
					if (foundOne) {
						continue;
					}
					ContextValidator validator = MessageTemplateHelper.getContextValidator(
							messageTemplate.getContextValidationClass(), cache);
			
					EventList eventList = EventList.get(messageTemplate.getEventTypeId());

					Class<?> eventClass = eventList.getEventClass();
			
					// Every event class referenced by a template needs a public (String, String)
					// constructor; getConstructor throws NoSuchMethodException otherwise, and the
					// broad catch at the end wraps it.
					Constructor<?> constructor = eventClass.getConstructor(new Class[]{String.class, String.class});

					Object obj = constructor.newInstance(new Object[]{this.getClass().getName(), "handle"});
			
					if(!(obj instanceof Event))
					{
						Exception ex = new Exception("This is not instance of Event class. Object:"+obj+", EventClass:"+eventClass.getName());
						throw new SystemException(ex,"MessageServiceBean.getAccessibleMessageTemplates");
					}
					Event event = (Event) obj;
					final String SET_CONTRACT_ID_METHOD = "setContractId";
					// Every public one-argument method named setContractId is invoked with the
					// contract id. Event classes without one are validated with no contract id
					// set, and an overload that cannot take the boxed Integer makes invoke throw,
					// which aborts the whole lookup.
					Method[] methods = event.getClass().getMethods();
					for (Method method : methods) {	
					    if (method.getName().equals(SET_CONTRACT_ID_METHOD)) {
					        Class<?>[] parameterTypes = method.getParameterTypes();
					        if (parameterTypes.length == 1) {
					        	method.invoke(event, contractId);
					        }
					    }
					}
				
					boolean isValid = true;
				
					// With no validator the template counts as valid. Missing contract context
					// aborts the whole call; missing firm context rejects only this template;
					// missing parameters or other insufficient context leave isValid at true, so
					// the template still reaches the access check.
					if(validator != null) {
						try{
							isValid = validator.validate(event, messageTemplate);
						} catch (InsufficientContractContextException contractE) {
							throw contractE;
						} catch (InsufficientFirmContextException firmE) {
							isValid = false;
							continue;
						} catch (InsufficientParametersException paramsE) {
							if (logger.isDebugEnabled()) {
								logger.debug("eating InsufficientParametersException for  " 
										+ validator.getClass().getName());
							}
						} catch (InsufficientContextException contentException) {
							if(logger.isDebugEnabled()) {
								logger.debug("eating InsufficientContextException for  " 
										+ validator.getClass().getName());
							}
						}
					} 

					// Distribution rules are looked up per application and template id, and a new
					// generator is created by class name through its no-argument constructor for
					// every template that passes validation.
					if (isValid) {
				
						int tid = messageTemplate.getId();
						List<MessageSecurityRule> rulesList = CacheableMessageDistributionRules.getMessageDistributionRules(
								applicationId, tid);
		
						RecipientListGenerator generator = (RecipientListGenerator)Class.forName(
								messageTemplate.getRecipientListGeneratorClass()).newInstance();
				
						// isTPAStaffPlan is passed straight through here; the firm version always
						// passes false at this position.
						if (generator.isAccessible(messageTemplate, role, rolePermissions, isTPAStaffPlan, rulesList, userProfileId, contractId)) {
							mts.add(tid);
							foundOne = true;
						}
					}
				}
			}			
			
			return mts;
			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Problem occurred in getAccessibleMessageTemplates " +
			"method.");
			throw ExceptionHandlerUtility.wrap(se);
		}		
	}
	
	/**
	 * Firm counterpart of getAccessibleContractMessageTemplates. The probe event receives the TPA
	 * firm id, the roles of the two insufficient-context exceptions are swapped (missing firm
	 * context aborts, missing contract context rejects only this template), and the generator gets
	 * false for the staff-plan flag and the firm id where the contract id went.
	 */
	public Set<Integer> getAccessibleTpaFirmMessageTemplates(
			String applicationId, long userProfileId, String role, List<String> rolePermissions, int tpaFirmId) {
		Set<Integer> mts = new HashSet<Integer>();
		CacheUtil cache = new CacheUtil();
		
		try {
			Map<Integer, List<EventMessageTemplate>> map = MessageCenterDAO.getEventMessageTemplates(applicationId);
			
			for (List<EventMessageTemplate> templates : map.values()) {
				boolean foundOne = false;
				for (EventMessageTemplate messageTemplate : templates) {
					if (foundOne) {
						continue;
					}
					ContextValidator validator = MessageTemplateHelper.getContextValidator(
						messageTemplate.getContextValidationClass(), cache);
			
					EventList eventList = EventList.get(messageTemplate.getEventTypeId());

					Class<?> eventClass = eventList.getEventClass();
			
					Constructor<?> constructor = eventClass.getConstructor(new Class[]{String.class, String.class});

					Object obj = constructor.newInstance(new Object[]{this.getClass().getName(), "handle"});
			
					if(!(obj instanceof Event))
					{
						Exception ex = new Exception("This is not instance of Event class. Object:"+obj+", EventClass:"+eventClass.getName());
						throw new SystemException(ex,"MessageServiceBean.getAccessibleMessageTemplates");
					}
					Event event = (Event) obj;
					// The method searched for here is setTpaFirmId; event classes without one are
					// validated with no firm id set.
					final String SET_CONTRACT_ID_METHOD = "setTpaFirmId";
					Method[] methods = event.getClass().getMethods();
					for (Method method : methods) {	
					    if (method.getName().equals(SET_CONTRACT_ID_METHOD)) {
					        Class<?>[] parameterTypes = method.getParameterTypes();
					        if (parameterTypes.length == 1) {
					        	method.invoke(event, tpaFirmId);
					        }
					    }
					}
				
					boolean isValid = true;
				
					if(validator != null) {
						try{
							isValid = validator.validate(event, messageTemplate);
						} catch (InsufficientContractContextException contractE) {
							isValid = false;
							continue;
						} catch (InsufficientFirmContextException firmE) {
							throw firmE;
						} catch (InsufficientParametersException paramsE) {
							if (logger.isDebugEnabled()) {
								logger.debug("eating InsufficientParametersException for  " 
										+ validator.getClass().getName());
							}
						} catch (InsufficientContextException contentException) {
							if(logger.isDebugEnabled()) {
								logger.debug("eating InsufficientContextException for  " 
										+ validator.getClass().getName());
							}
						}
					} 

					if (isValid) {
				
						int tid = messageTemplate.getId();
						List<MessageSecurityRule> rulesList = CacheableMessageDistributionRules.getMessageDistributionRules(
								applicationId, tid);
		
						RecipientListGenerator generator = (RecipientListGenerator)Class.forName(
								messageTemplate.getRecipientListGeneratorClass()).newInstance();
				
						if (generator.isAccessible(messageTemplate, role, rolePermissions, false, rulesList, userProfileId, tpaFirmId)) {
							mts.add(tid);
							foundOne = true;
						}
					}
				}
			}			
			
			return mts;
			
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Problem occurred in getAccessibleMessageTemplates " +
			"method.");
			throw ExceptionHandlerUtility.wrap(se);
		}		
	}
	
	/**
	 * Returns the DAO's set of active template ids for the user on the contract; any exception is
	 * wrapped.
	 */
	public Set<Integer> getActiveMessageTemplatesForUser(long userProfileId, int contractId) {
		try {
			return MessageCenterDAO.getActiveMessageTemplates(userProfileId, contractId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Problem occurred in getActiveMessageTemplatesForUser " +
			"method.");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Returns true when no other potential recipient of the template on this contract has it
	 * selected. Recipients come from the template's generator with only CONTRACT_ID in the
	 * context, the user is removed, and the DAO checks the rest; a null template counts as not
	 * last. Example: recipients 10, 11 and 12 with user 11 send [10, 12] to the DAO, and if
	 * neither has the template selected the result is true.
	 */
	private boolean isLastUserForContractMessageTemplate(long userProfileId, int contractId, 
			MessageTemplate messageTemplate) throws SystemException {
		try {
			if (messageTemplate == null) {
				return false;
			}
			
			RecipientListGenerator generator =
				(RecipientListGenerator)Class.forName(messageTemplate.getRecipientListGeneratorClass()).newInstance();
		
			Map<Context, Object> context = new HashMap<Context, Object>(3);
			context.put(Context.CONTRACT_ID, contractId);
			
			List<Recipient> rs = generator.getPotentialRecipients(context, messageTemplate);
			List<Long> profileIds = new ArrayList<Long>();
			
			for (Recipient r : rs) {				
				// getUserProfileId is unboxed, so a recipient without a profile id throws
				// NullPointerException here, which the catch below wraps.
				if (r.getUserProfileId().longValue() != userProfileId) {
					profileIds.add(r.getUserProfileId());
				}
			}

			if (MessageContractPreferenceDao.anyUsersSelectMessageContractTemplate(profileIds, 
					contractId, messageTemplate.getId())) {
				return false;
			}
			return true;
		} catch (Exception ex) {
			SystemException se = new SystemException(ex, "Problem occurred in isLastUserForMessageTemplate method.");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Passes true as the second argument, whereas the preference checks above call
	 * BaseMessageDAO.getMessageTemplate with false.
	 */
	public MessageTemplate getMessageTemplate(int messageTemplateId) {
		MessageTemplate messageTemplate = null;
		try {
			messageTemplate = BaseMessageDAO.getMessageTemplate(messageTemplateId, true);
			return messageTemplate;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in  getMessageTemplate " +
					"method." + " Input parameter  is: " + "MessageTemplateId:" + messageTemplateId);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Returns the DAO's int arrays keyed by contract id, covering the given contracts for one user
	 * profile.
	 */
	public Map<Integer, int[]> getUserMessageCounts(String applicationId, long profileId, List<Integer> contractIds) {
		try {
			return MessageCenterDAO.getMessageCountForUserContracts(applicationId, profileId, contractIds);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in  getUserMessageCounts " +
					"method." + " Input parameter  is: " + "user profile id:" + profileId);
			throw ExceptionHandlerUtility.wrap(se);			
		}
	}

	/**
	 * Totals for the given contracts as one int array; the firm version below does the same for
	 * TPA firm ids.
	 */
	public int[] getTotalMessageCountForUserContracts(String applicationId, long profileId, Collection<Integer> contractList) {
		try {
			return MessageCenterDAO.getTotalMessageCountForUserContracts(applicationId, profileId, contractList);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in  getUserMessageCounts " +
					"method." + " Input parameter  is: " + "user profile id:" + profileId + ", contracts:" + contractList);
			throw ExceptionHandlerUtility.wrap(se);			
		}

	}

	public int[] getTotalMessageCountForUserFirms(String applicationId, long profileId, Collection<Integer> tpaFirmIds) {
		try {
			return MessageCenterDAO.getTotalMessageCountForUserFirms(applicationId, profileId, tpaFirmIds);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in  getUserMessageCounts " +
					"method." + " Input parameter  is: " + "user profile id:" + profileId + ", tpaFirms:" + tpaFirmIds);
			throw ExceptionHandlerUtility.wrap(se);			
		}

	}
	
	/**
	 * Clones a message into a new ACTIVE message for external escalation: recipients are copied as
	 * NEW and URGENT, URLs are copied, and the message id inside the long text, additional details
	 * and escalation email bodies is replaced with the new id. The original is then marked
	 * ESCALATED through updateMessageStatus. A message that is already ESCALATED returns null with
	 * nothing written, which is what stops a second run from cloning it again.
	 */
	public ExternalEscalationResult escalateExternally(Integer messageId, 
			Long statusUserProfileId, 
			java.sql.Timestamp escalationTs, 
			String jmsId, 
			java.sql.Timestamp nowTs,
			Integer eventTypeId) {

		if (logger.isDebugEnabled()) {
			logger.debug("entry -> escalateExternally");
		}
		
		Connection conn = null;
		
		try {
			// A connection from the "jdbc/customerService" data source is opened for the recipient
			// and URL reads that take one; the finally block closes it whether the call returns or
			// throws.
			DataSource csdbDs  = BaseDatabaseDAO.getDataSource("jdbc/customerService");
			conn = csdbDs.getConnection();
			
			Message message = MessageDAO.getMessageById(messageId);
			
			// The statuses are compared by their values, not by enum identity.
			if (MessageStatus.ESCALATED.getValue().equals(message.getMessageStatus().getValue())) {				
				return null;
			}
			
			List<MessageRecipient> messageRecipients = MessageDetailsDAO.getMessageRecipients(conn, 
					messageId, message.getContractId());
			List<MessageUrl> messageURLs = MessageDetailsDAO.getAllMessageUrls(conn, messageId);
			MessageEscalationEmail messageEscalationEmail = EscalationDAO.getMessageEscalationEmail(messageId);
			
			// The new id is fetched before any text is built because it is substituted into the
			// long text, additional details and escalation email bodies.
			int newMessageId = getNextMessageId();

			// Copies the original's fields, with ACTIVE status, nowTs in both leading timestamp
			// positions, and the flag true passed along with the original's id and escalationTs;
			// the value 8 passed here is the same one used below as the status profile id.
			Message newMessage = new MessageImpl(newMessageId, message.getMessageTemplateId(), message.getShortText(),
					EmailPreparationUtility.replaceMessageId(message.getLongText(), String.valueOf(newMessageId)), 
					message.getPublicLongText(), EmailPreparationUtility.replaceMessageId(message.getAdditionalDetails(), 
							String.valueOf(newMessageId)), message.getDisclaimerText(),
					MessageStatus.ACTIVE, nowTs, nowTs, message.getContractId(), message.getSubmissionId(), 
					message.getTransactionId(), message.getTpaFirmId(), message.getExpiryDate(),
					message.getExternalEscalationDate(), message.getInternalEscalationDate(), true,
					message.getId(), escalationTs, message.getUserProfileId(), 8l, message.getProfileId(), 
					message.getEventRelevantDate(),
       message.getLoanId(), message.getContentKey(),message.getSilRequestNo(), message.getEscalationTag(),
					message.getMoneyType(),message.getProducerCode());
			
			List<MessageRecipient> newMessageRecipients = new ArrayList<MessageRecipient>();
			for (MessageRecipient messageRecipient : messageRecipients) {
				// Each recipient is recreated with status NEW, priority URGENT and nowTs, keeping
				// only its recipient and escalation email subject from the original.
				MessageRecipient newMessageRecipient = new MessageRecipientImpl(messageRecipient.getRecipient(),
						-1, RecipientStatus.NEW, Priority.URGENT, nowTs, messageRecipient.getEscalationEmailSubject());
				newMessageRecipients.add(newMessageRecipient);
			}
			
			MessageDAO.createMessage(newMessage, newMessageRecipients, messageURLs, jmsId, eventTypeId);
			
			MessageEscalationEmail newMessageEscalationEmail = null;
			// The escalation email is optional; when the original has none, nothing is inserted
			// and the result carries null for it.
			if (messageEscalationEmail != null) {
				newMessageEscalationEmail = new MessageEscalationEmailImpl(
						newMessageId,
						EmailPreparationUtility.replaceMessageId(messageEscalationEmail.getBodyPlain(), String.valueOf(newMessageId)),
						EmailPreparationUtility.replaceMessageId(messageEscalationEmail.getBodyHtml(), String.valueOf(newMessageId)));
				
				EscalationDAO.insertMessageEscalationEmail(newMessageEscalationEmail);
			}
			
			// Goes through updateMessageStatus rather than the DAO, so a handler registered for
			// ESCALATED would run and a status history row is written; the status profile id is 8,
			// as in the new message.
			updateMessageStatus(message.getId(), 8l, MessageStatus.ESCALATED);
			
			return new ExternalEscalationResult(newMessage,
					newMessageRecipients, newMessageEscalationEmail);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Exception occurred. Input Paramereters are messageId:" + 
					messageId + ", escalationTs:" + escalationTs);
			throw ExceptionHandlerUtility.wrap(se);
		} finally {
			if (conn != null) {
				JdbcHelper.close(null, conn);
			}
			if (logger.isDebugEnabled()) {
				logger.debug("exit <- escalateExternally");
			}
		}
	}
	
	public Integer updateMessageSilRequestNo(Integer messageId, Integer silRequestNo) {
		try {
			return EscalationDAO.updateMessageSilRequestNo(messageId, silRequestNo);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Exception occurred. Input Paramereters are messageId:" + 
					messageId + ", silRequestNo:" + silRequestNo);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Returns the DAO's raw list of ids due for external escalation at escalationTs; only
	 * SystemException is caught.
	 */
	public List getMessageIdsToEscalateExternally(java.sql.Timestamp escalationTs) {
		
		try {
			return EscalationDAO.getMessageIdsToEscalateExternally(escalationTs);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * The empty list built first is replaced by the DAO's result, so callers get exactly what
	 * EscalationDAO returns.
	 */
	public List getMessageIdsToEscalateInternally(java.sql.Timestamp escalationTs) {
		
		List<Integer> messageIds = new ArrayList<Integer>();
		
		try {
			messageIds = EscalationDAO.getMessageIdsToEscalateInternally(escalationTs);		
			return messageIds;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public Message getMessageById(Integer messageId) {
		try {
			return MessageDAO.getMessageById(messageId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	
	/**
	 * Expires messages in three steps that share one createDate: count the expiring messages,
	 * insert their history rows, and only when the inserted count equals the expiring count set
	 * them to EXPIRED. Example: 5 expiring and 5 rows inserted lets the update run; 5 and 4 throws
	 * SystemException before any status changes. The update is called with a null event.
	 */
	public void updateExpiringMessages() {
		java.util.Date createDate = new java.util.Date();
		try {
		
				int countOfMessagestobeExpired = MessageDAO.getExpiringMessages(createDate);
				int countOfRowsInserted = MessageDAO.insertMessageStatusHistory(createDate);
				if(countOfMessagestobeExpired == countOfRowsInserted){
					MessageDAO.updateMessagesStatusToTargetStatus(null, MessageStatus.EXPIRED, createDate);
				}else{
					throw new SystemException("Problem occurred during updateExpiringMessages.");					
				}
				return;
		} catch (SystemException e) {
			throw ExceptionHandlerUtility.wrap(e);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in updateExpiringMessages " +
					"method.");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	
	/**
	 * Returns the template's context sequence numbers; the next method fetches the contexts for
	 * one of those numbers at a time.
	 */
	public List<Integer> getMessageTemplateContextSequenceNumbers(MessageTemplate messageTemplate){
		List<Integer> sequenceNumbers = null;
			try {
				sequenceNumbers = MessageDAO.getMessageTemplateContextSequenceNumbers(messageTemplate);
				return sequenceNumbers;
			} catch (SystemException se) {
				throw ExceptionHandlerUtility.wrap(se);			
			} catch (RuntimeException re) {
				SystemException se = new SystemException(re, "Problem occurred in  getMessageTemplateContextForAnds " +
						"method." + " Input parameter  is: " + "MessageTemplate:" + messageTemplate.toString() );
				throw ExceptionHandlerUtility.wrap(se);
			}
	}
	
	/**
	 * Contexts of the template that belong to a single sequence number, as returned by the DAO.
	 */
	public List<MessageTemplateContext> getMessageTemplateContextForSequenceNumber(MessageTemplate messageTemplate, Integer sequenceNumber) {
		List<MessageTemplateContext> messageTemplateContexts = null;
		try {
			messageTemplateContexts = MessageDAO.getMessageTemplateContextForSequenceNumber(messageTemplate, sequenceNumber);
			return messageTemplateContexts;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in  getMessageTemplateContextForAnds " +
					"method." + " Input parameter  is: " + "MessageTemplate:" + messageTemplate.toString() );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Permission rules grouped under Integer keys, returned exactly as
	 * MessageDAO.getMessagePermissionRules built them.
	 */
	public Map<Integer, List<MessageSecurityRule>> getMessagePermissionRules(MessageTemplate messageTemplate) {
		Map<Integer, List<MessageSecurityRule>>  permissionRules = null;
		try {
			permissionRules = MessageDAO.getMessagePermissionRules(messageTemplate);
			return permissionRules;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re, "Problem occurred in getMessagePermissionRules " +
					"method." + " Input parameters  are: " + "MessageTemplate:" + messageTemplate);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}

	/**
	 * Stores an escalation email; escalateExternally writes the clone's email through the same DAO
	 * call.
	 */
	public void insertMessageEscalationEmail(MessageEscalationEmail messageEscalationEmail) {
		try {
			EscalationDAO.insertMessageEscalationEmail(messageEscalationEmail);
			return;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Exception occurred. Input Paramereters are messageId:" + 
					messageEscalationEmail.getMessageId() + ", body:" + messageEscalationEmail.getBodyPlain());
			throw ExceptionHandlerUtility.wrap(se);
		}		
	}

	public MessageEscalationEmail getMessageEscalationEmail(Integer messageId) {
		try {
			return EscalationDAO.getMessageEscalationEmail(messageId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Exception occurred. " +
					"Input Paramereters are messageId:" + messageId);
			throw ExceptionHandlerUtility.wrap(se);
		}		
	}
	
	
	/**
	 * Returns the Integer that the DAO update gives back for this message and recipient.
	 */
	public Integer updateMessageRecipientEscalationEmailSubject(Integer messageId, Long userProfileId, 
			String escalationEmailSubject)
	{
		try {
			 return EscalationDAO.updateMessageRecipientEscalationEmailSubject(messageId, userProfileId, 
					escalationEmailSubject);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Exception occurred. Input Paramereters are " +
					           "messageId:" + messageId + " userProfileId:" + userProfileId+
					           " escalationEmailSubject:" + escalationEmailSubject);
			throw ExceptionHandlerUtility.wrap(se);
		}

	}
	/**
	 * The section's id value must be an Integer; it is unboxed for the int-taking
	 * getMessagePreferences overload, a different query from the profile-only overload above.
	 */
	public List<MessagePreference> getBDMessagePreferences(long userProfileId,  MessageCenterComponent section )
	{
		try {
			return MessagePreferenceDao.getMessagePreferences(userProfileId,  ((Integer)section.getId().getValue()).intValue());
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Exception occurred. " +
					"Input Paramereters are " +
					"userProfileId:" + userProfileId + 
					", sectionId:" + section.getId() );
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Uses the same Integer cast of the section id as getBDMessagePreferences; a non-Integer id
	 * fails and is wrapped by the broad catch.
	 */
	public BDMessageCenterSummary getBDMessageCenterSummary (long  userProfileId,   MessageCenterComponent section )
	{
		try {
			return BDMessageReportDAO.getMessageCenterSummary(userProfileId, (Integer)section.getId().getValue());
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Exception occurred. " +
					"Input Paramereters are " +
					"userProfileId:" + userProfileId + 
					", sectionId:" + section.getId() );
			throw ExceptionHandlerUtility.wrap(se);
		}
		
	}
	/**
	 * Hides each message for the user with one call per message, each its own status update and
	 * history row with its own timestamp. A failure stops the loop with the earlier messages
	 * already hidden, and an empty array does nothing.
	 */
	public void hideMessages(long userProfileId, int [] messageIds) {
		
		for (int messageId : messageIds) {
			
			updateRecipientMessageStatus(userProfileId, messageId, RecipientStatus.HIDDEN);
		}
		
		return;		
	}
	
	/**
	 * Active messages for one template, returned as the DAO gives them; any exception is wrapped.
	 */
	public List<Message> getActiveMessagesForTemplateId(int messageTemplateId) {
		
		try {
			return MessageDAO.getActiveMessagesForTemplateId(messageTemplateId);
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Exception occurred. " +
					"Input Paramereters are " +
					"messageTemplateId:" + messageTemplateId);
			throw ExceptionHandlerUtility.wrap(se);
		}
		
	}
	
	public List<EnrollmentIssue> getEnrollmentIssues()
	{
		try {
			return EnrollmentIssuesDAO.getEnrollmentIssues();
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (Exception e) {
			SystemException se = new SystemException(e, "Exception occurred.");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * Failures are written to the debug log and then rethrown wrapped, so a tracking failure
	 * reaches the caller instead of being dropped.
	 */
	public void createEmailTrackingInfo(String emailProcessId, int messageId,String contractName, List<MessageRecipient> recipients){
		
		try {
			 MessageDAO.createEmailTrackingInfo(emailProcessId,messageId,contractName,recipients);
			 return;
		} catch (SystemException se) {
			if(logger.isDebugEnabled()){
				logger.debug("Exception in createEmailTrackingInfo. Exception is " +se.getMessage());
			}
			throw ExceptionHandlerUtility.wrap(se);			
		} catch (Exception e) {
			if(logger.isDebugEnabled()){
				logger.debug("Exception in createEmailTrackingInfo. Exception is " +e.getMessage());
			}
			
			SystemException se = new SystemException(e, "Exception occurred in createEmailTrackingInfo.");
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	public void updateMessagesRecipientStatus(Event event,
			MessageTemplate messageTemplate) {
		try {
			/**
			 * Sets the recipient status of the matching messages to "Hidden" for the profile in the event context.
			 */
			
			if (logger.isDebugEnabled()) {
				logger.debug(" Entry - > updateMessagesRecipientStatus");
			}
			// PROFILE_ID (Long), CONTRACT_ID (Integer) and EVENT_RELEVANT_DATE (Date) must all be
			// in the event context; if any is missing a SystemException is thrown before anything
			// is written. A value of a different type fails the casts below with
			// ClassCastException, which the runtime catch wraps.
			Map<Context, Object> messageContext = event.retrieveContext();
			if (messageContext.isEmpty()
					|| messageContext.get(Context.PROFILE_ID) == null
					|| messageContext.get(Context.CONTRACT_ID) == null || messageContext.get(Context.EVENT_RELEVANT_DATE) == null
					) {
				Exception e = new Exception(
						"Expecting context, Context data missing:"
								+ messageContext);
				throw new SystemException(
						e,
						"Context data missing."
																			+ "Input parameters are: " + "Event:"
																			+ event
																			+ ", MessageTemplate:" + messageTemplate);
			}
			long profileId = ((Long) messageContext.get(Context.PROFILE_ID))
					.longValue();
			int contractId = ((Integer) messageContext.get(Context.CONTRACT_ID))
					.intValue();
			Date eventRelevantDate=(Date)messageContext.get(Context.EVENT_RELEVANT_DATE);
			// Matching messages are selected by template id, contract and event-relevant date;
			// each one is hidden through updateRecipientMessageStatus, so every message gets its
			// own history row.
			List<Integer> messageIds = MessageDAO.getMessageIds(messageTemplate.getId(), contractId, eventRelevantDate);
			
			for(int messageId : messageIds) {
				updateRecipientMessageStatus(profileId, messageId,
						RecipientStatus.HIDDEN);
			}
			
			if (logger.isDebugEnabled()) {
				logger.debug(" Exit < - updateMessagesRecipientStatus");
			}
			return;
		} catch (SystemException se) {
			throw ExceptionHandlerUtility.wrap(se);
		} catch (RuntimeException re) {
			SystemException se = new SystemException(re,
					"Problem occurred in updateMessagesRecipientStatus "
																			+ "method." + " Input parameters  are: "
																			+ "Event:" + event + ", MessageTemplate:"
																			+ messageTemplate);
			throw ExceptionHandlerUtility.wrap(se);
		}
	}
	
	/**
	 * The answer comes from MessageDAO for the user id and template; failures are written to the
	 * debug log and then rethrown wrapped.
	 */
	public boolean isEmailRequired(Long userId, int messageTemplateId){
		try {
			return MessageDAO.isEmailRequired(userId, messageTemplateId);			
	   }  catch (SystemException se) {
			if(logger.isDebugEnabled()){
				logger.debug("Exception in isEmailSent. Exception is " +se.getMessage());
			}
			throw ExceptionHandlerUtility.wrap(se);			
		}  catch (Exception e) {
			if(logger.isDebugEnabled()){
				logger.debug("Exception in isEmailSent. Exception is " +e.getMessage());
			}
			
			SystemException se = new SystemException(e, "Exception occurred in isEmailSent.");
			throw ExceptionHandlerUtility.wrap(se);
		}
		
	}
	
}
