/*
 * Abstract base class that turns an event and a message template into a Message. generateMessage
 * works out the site location from the event's contract (USA by default) and reserves the next
 * message id. It then asks the subclass for positional parameters, loads the template's content
 * and fills in link placeholders before positional parameters. createMessage then copies the
 * event's context values into the new message. setCache must be called before generateMessage
 * whenever the event carries a contract id, because the contract is looked up through the cache.
 * Subclasses supply getParameters and may override getLongText and createMessage.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.contentgenerator;

import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.communication.messagecenter.util.ContentSubstituionUtility;
import com.teldelor.pension.communication.messagecenter.util.ContentUtility;
import com.teldelor.pension.content.valueobject.MessageCenter;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.delegate.MessageServiceDelegate;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.service.EventServiceConstants;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageImpl;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.StringUtility;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public abstract class ContentGeneratorImpl implements ContentGenerator {
	private final Logger logger = Logger.getLogger(ContentGeneratorImpl.class);

	/**
	 * Content key whose miscellaneous text serves as the escalation tag when the template's own
	 * content has none.
	 */
	private static final int CONTENT_KEY_ESCALATION_TAG = 61988;

	/**
	 * Set through setCache and read by generateMessage to look up the event's contract.
	 */
	protected CacheUtil cache;

	/*
	 * (non-Javadoc)
	 * 
	 * @see com.teldelor.pension.event.handler.communication.messagecenter.
	 * contentgenerator.ContentGenerator#generateMessage(com.teldelor.pension.event.Event,
	 * com.teldelor.pension.service.message.valueobject.MessageTemplate)
	 */
	@Override
	public Message generateMessage(Event event, MessageTemplate messageTemplate)
			throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> generateMessage");
		}

		// USA stays the site location when the event context has no contract id. Otherwise it
		// comes from the cached contract.
		EventServiceConstants.SiteLocation siteLocation = EventServiceConstants.SiteLocation.USA;
		if (event.retrieveContext().containsKey(Event.Context.CONTRACT_ID)) {
			Integer contractId = (Integer) event.retrieveContext().get(
					Event.Context.CONTRACT_ID);
			Contract contract = cache.getContract(contractId);
			siteLocation = ContentUtility.getSiteLocation(contract);
		}

		// The id is reserved before any text is built because the message, act and info links
		// embed it, for example id 42 gives "/do/mcdirect/message?messageId=42".
		Integer messageId = MessageServiceDelegate.getInstance("evt").getNextMessageId();
		// Parameters come from the subclass, which may throw SystemException if the event fails
		// its validation.
		String[] parameters = getParameters(event);

		MessageCenter mcContent = ContentUtility.getInstance()
				.getMessageCenterContent(messageTemplate, siteLocation);
		// getLongText is a hook; the default returns the content's own long text unchanged.
		String rawLongText = getLongText(event, mcContent, siteLocation);
		String shortText = mcContent.getText();
		String rawAdditionalDetails = mcContent.getAdditionalText();

		String rawPublicLongText = mcContent.getPublicLongText();
		String disclaimer = mcContent.getDisclaimer();

		String escalationTag = mcContent.getEscalationTag();
		// A null or empty escalation tag in the template content is replaced by the site's default
		// text under CONTENT_KEY_ESCALATION_TAG.
		if (StringUtils.isEmpty(escalationTag)) {
			Miscellaneous defaultEscalationTag = ContentUtility
					.getInstance().getMiscellaneousContent(
							CONTENT_KEY_ESCALATION_TAG, siteLocation);
			escalationTag = defaultEscalationTag.getText();
		}

		// substitute the links
		Map<String, String> substitutionMap = new HashMap<String, String>();

		// These four miscellaneous content texts become the visible text of the personalize,
		// summary, archive and message links.
		String personalizeLinkDescription = ContentUtility.getInstance()
				.getMiscellaneousContent(61874, 
						siteLocation).getText();
		String summaryLinkDescription = ContentUtility.getInstance()
				.getMiscellaneousContent(
						61872, siteLocation).getText();
		String archiveLinkDescription = ContentUtility.getInstance()
				.getMiscellaneousContent(61873,
						siteLocation).getText();

		String messageLinkDescription = ContentUtility.getInstance()
				.getMiscellaneousContent(
						61875, siteLocation).getText();

		// The action and info link texts fall back to fixed English wording when the template
		// leaves them empty.
		String actionDescription = StringUtils.isNotEmpty(mcContent
				.getActionUrlDescription()) ? mcContent
				.getActionUrlDescription()
				: "Click here to take immediate action on this message";

		String infoDescription = StringUtils.isNotEmpty(mcContent
				.getInfoUrlDescription()) ? mcContent.getInfoUrlDescription()
				: "Click here for more information";

		// Each placeholder, written with braces, maps to a complete HTML anchor built by getLink
		// around a relative application path.
		substitutionMap.put("{personalizeLink}",
				getLink(personalizeLinkDescription,
						"/do/messagecenter/personalizeEmail"));
		substitutionMap.put("{archiveLink}", getLink(archiveLinkDescription,
				"/do/messagecenter/history"));
		substitutionMap.put("{messageLink}", getLink(messageLinkDescription, 
				"/do/mcdirect/message" + "?messageId=" + messageId));		
		substitutionMap.put("{actLink}", getLink(actionDescription, 
				"/do/messagecenter/actMessage" + "?urlType=ACT&messageId=" + messageId));
		substitutionMap.put("{infoLink}", getLink(infoDescription, 
				"/do/messagecenter/actMessage" + "?urlType=INF&messageId=" + messageId));
		substitutionMap.put("{summaryLink}", getLink(summaryLinkDescription, 
				"/do/mcdispatch/"));

		// Only the long text, additional details and public long text are substituted. The short
		// text, disclaimer and escalation tag are passed on exactly as loaded.
		String longText = ContentSubstituionUtility.substitueParams(
				rawLongText, substitutionMap);
		String additionalDetails = ContentSubstituionUtility.substitueParams(
				rawAdditionalDetails, substitutionMap);
		String publicLongText = ContentSubstituionUtility.substitueParams(
				rawPublicLongText, substitutionMap);

		// Link placeholders are replaced before positional parameters, so text that arrives
		// through parameters never passes through the link substitution step.
		longText = StringUtility.substituteParams(longText, parameters);
		publicLongText = StringUtility.substituteParams(publicLongText,
				parameters);
		additionalDetails = StringUtility.substituteParams(additionalDetails,
				parameters);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <-generateMessage");
		}
		return createMessage(event, messageId, messageTemplate,
				longText, shortText, publicLongText, additionalDetails,
				disclaimer, escalationTag);
	}

	/**
	 * Wraps a description in an anchor, for example ("History", "/do/messagecenter/history") gives
	 * <a href="/do/messagecenter/history">History</a>.
	 */
	private String getLink(String personalizeLinkDescription,
			String personalizeUrl) {
		return "<a href=\"" + personalizeUrl + "\">"
				+ personalizeLinkDescription + "</a>";
	}

	/**
	 * Builds the Message from the prepared texts plus values taken from the event context. Context
	 * keys that are absent leave their fields null.
	 */
	protected Message createMessage(Event event, int messageId,
			MessageTemplate messageTemplate, String longText, String shortText,
			String publicLongText, String additionalDetails, String disclaimer,
			String escalationTag) throws SystemException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> createMessage");
		}
		Map<Event.Context, Object> messageContext = event.retrieveContext();
		Integer contractId = null;
		Long userProfileId = null;
		Long profileId = null;
		Long transactionId = null;
		Long submissionId = null;
		Integer tpaFirmId = null;
		Date eventRealativeDate = null;
		Integer loanId = null;
		Integer contentKey = null;
		String moneyTypeId = null;
		Integer producerId = null;

		// Only keys present in the context are visited. Each value is cast to its expected type,
		// so a value of another type fails with ClassCastException.
		for (Event.Context context : messageContext.keySet()) {
			switch (context) {
			case CONTRACT_ID:
				contractId = (Integer) messageContext.get(Event.Context.CONTRACT_ID);
				break;
			case PROFILE_ID:
				profileId = (Long) messageContext.get(Event.Context.PROFILE_ID);
				break;
			case USER_PROFILE_ID:
				userProfileId = (Long) messageContext
						.get(Event.Context.USER_PROFILE_ID);
				break;
			case SUBMISSION_ID:
				submissionId = (Long) messageContext.get(Event.Context.SUBMISSION_ID);
				break;
			case TPA_FIRM_ID:
				tpaFirmId = (Integer) messageContext.get(Event.Context.TPA_FIRM_ID);
				break;
			case TRANSACTION_ID:
				transactionId = (Long) messageContext.get(Event.Context.TRANSACTION_ID);
				break;
			case EVENT_RELEVANT_DATE:
				eventRealativeDate = (Date) messageContext.get(Event.Context.EVENT_RELEVANT_DATE);
				break;
			case LOAN_ID:
				loanId = (Integer) messageContext.get(Event.Context.LOAN_ID);
				break;
			case CONTENT_KEY:
				contentKey = (Integer) messageContext.get(Event.Context.CONTENT_KEY);
				break;
			case MONEY_TYPE_ID:
				moneyTypeId = (String) messageContext.get(Event.Context.MONEY_TYPE_ID);
				break;
			case PRODUCER_CODE:
				producerId = (Integer) messageContext.get(Event.Context.PRODUCER_CODE);
				break;
			// Any context key not handled above stops message creation with an
			// UnrecoverableEventException that names the key, the event and the template.
			default:
				Exception e = new Exception(
						"Unexpected Context element:" + String.valueOf(context));
				throw new UnrecoverableEventException(
						e,
						"Unexpected event context.Input parameters are: Event:"
								+ event + ", MessageTemplate:"
								+ messageTemplate);
			}
		}
		// The event's initiator is recorded as the user profile behind the message's status.
		Long statusUserProfileId = event.getInitiator();

		// New messages start ACTIVE. Fields the event cannot supply are passed as null, or as
		// false for the boolean.
		Message message = new MessageImpl(messageId, messageTemplate.getId(),
				shortText, longText, publicLongText, additionalDetails,
				disclaimer, Message.MessageStatus.ACTIVE, null, null, contractId,
				submissionId, transactionId, tpaFirmId, null, null, null, false,
				null, null, userProfileId, statusUserProfileId, profileId,
				eventRealativeDate, loanId, contentKey, null, escalationTag, moneyTypeId, producerId);
		if (logger.isDebugEnabled()) {
			logger.debug("exit <- createMessage");
		}
		return message;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see
	 * com.teldelor.pension.communication.messagecenter.Generator#setCache(com
	 * .teldelor.pension.communication.messagecenter.util.CacheUtil)
	 */
	@Override
	public void setCache(CacheUtil cache) {
		// Must be set before generateMessage handles an event with a contract id.
		this.cache = cache;
	}

	/**
	 * Subclasses can override this to build the long text from the event or site location; the
	 * default ignores both.
	 */
	protected String getLongText(Event event, MessageCenter mcContent,
			EventServiceConstants.SiteLocation siteLocation)
			throws SystemException {
		return mcContent.getLongText();
	}

	/**
	 * Returns the text of the miscellaneous content stored under cmaKey for the given site
	 * location.
	 */
	protected String getMiscellaneousContentText(int cmaKey, 
			EventServiceConstants.SiteLocation siteLocation) throws SystemException {
		return ContentUtility.getInstance().getMiscellaneousContent(cmaKey,
				siteLocation)
				.getText();
	}
}
