/*
 * Builds the HTML body and subject of urgent BD emails from message center content chosen by the
 * event or the template. Both getBodyHtml and getSubject fetch that content and replace
 * {contractName} when the event carries a contract. They then fill in the parameter array from the
 * template's content generator, whose last entry is always the message center URL. The body also
 * gets link tokens, a separator and up to two disclaimers. The subject gets the escalation tag
 * when the message is escalated.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.emailgenerator;

import com.teldelor.pension.communication.messagecenter.MessageTemplateHelper;
import com.teldelor.pension.communication.messagecenter.util.ContentSubstituionUtility;
import com.teldelor.pension.communication.messagecenter.util.ContentUtility;
import com.teldelor.pension.communication.messagecenter.util.email.EmailPreparationUtility;
import com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer;
import com.teldelor.pension.content.valueobject.MessageCenter;
import com.teldelor.pension.event.BDWGlobalMessageEvent;
import com.teldelor.pension.event.BaseApolloContractNotificationEvent;
import com.teldelor.pension.event.ContractStatusChangeEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.FinancialRepFundCheckPDFsAvailableEvent;
import com.teldelor.pension.event.handler.communication.messagecenter.contentgenerator.ContentGenerator;
import com.teldelor.pension.event.service.EventServiceConstants;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.dao.ContractDAO;
import com.teldelor.pension.service.message.valueobject.EmailPreference;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.StringUtility;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * @see com.teldelor.pension.event.handler.communication.messagecenter.emailgenerator.EmailGenerator
 */
public class BDUrgentEMailGenerator extends EmailGeneratorImpl {
     
     /**
      * Content key of the global disclaimer, which is added to the HTML body whenever its text is
      * not empty.
      */
     private static final int EMAIL_DISCLAIMER = 65657;

	protected static String BD_SITE_DOMAIN = null;

	protected static String SITE_PROTOCOL = null;

	protected static String BD_FROM_ADDRESS = null;

	protected static String HOST_NAME = null;

	/*
	 * Property name
	 */

	private static final String PROPERTY_BD_FROM_ADDRESS = "psw.bd.fromEmailAddress";

	private static final String PROPERTY_BDSITE_DOMAIN = "psw.bd.siteDomain";
	
	/**
	 * Site location used for every content lookup in this class; it is static, so one value
	 * applies to all instances.
	 */
	protected static EventServiceConstants.SiteLocation siteLocation = EventServiceConstants.SiteLocation.USA;


	static {

		// Runs once when the class loads, and all instances share the results; HOST_NAME joins
		// protocol and domain with nothing inserted between them.
		BaseEnvironment baseEnv = new BaseEnvironment();

		BD_SITE_DOMAIN = baseEnv.getNamingVariable(PROPERTY_BDSITE_DOMAIN, null);

		SITE_PROTOCOL = baseEnv.getNamingVariable("siteProtocol", null);

		HOST_NAME = SITE_PROTOCOL + BD_SITE_DOMAIN;

		BD_FROM_ADDRESS = baseEnv.getNamingVariable(PROPERTY_BD_FROM_ADDRESS, null);
	}

	
	private MessageCenter getMessageCenterContent(Event event, MessageTemplate template) throws SystemException {
		
		MessageCenter messageCenter = null;
		
		// A BDW global message names its own content through a content key on the event; every
		// other event uses the content tied to the template.
		if (event.getEventId() == Event.EventList.BDW_GLOBAL_MESSAGE
				.getId()) {
			int contentKey = ((BDWGlobalMessageEvent) event).getContentKey();
			 ContentUtility contentUtility = ContentUtility.getInstance();

			messageCenter = contentUtility.getMessageCenterContentByContentKey(contentKey, siteLocation);
			
		} else {
			
			messageCenter = ContentUtility.getInstance().getMessageCenterContent(
				template, siteLocation);
		}
		
		return messageCenter;
	}
	
	public String getBodyHtml(Event event, MessageTemplate template,
			Message message) throws SystemException {

		// The body is always rendered as HTML with the base renderer type, and the same renderer
		// formats the links, separator and disclaimers below.
		EmailPreference.EmailFormat emailFormat = EmailPreference.EmailFormat.HTML;
		EmailRenderer emailRenderer = EmailPreparationUtility
				.getEmailRenderer(emailFormat, EmailRenderer.EmailRendererType.BASE);


		MessageCenter messageCenter = getMessageCenterContent(event, template);
		
		ContentUtility contentUtility = ContentUtility.getInstance();

		 
		String globalDisclaims = contentUtility.getMiscellaneousContent(EMAIL_DISCLAIMER,
                 siteLocation).getText();		 

		
		String messages = messageCenter.getEmailBodyHtml();
		// Named tokens ({contractName}, then the link tokens) are replaced before the parameter
		// array, so parameter values are never scanned for named tokens.
		String substitutedMessage = substituteParams(event, messages, emailRenderer, messageCenter, message); 
		
		Object[] params = getParameters(event, template, message);
		
		substitutedMessage = StringUtility.substituteParams(substitutedMessage, params);
		
		StringBuffer contents = new StringBuffer();

		// Body order: substituted text, separator, then the template's disclaimer and the global
		// disclaimer, each added after a new line and only when not empty.
		contents.append(emailRenderer.getBodyPart(substitutedMessage));
		contents.append(emailRenderer.separator());

		if (StringUtils.isNotEmpty(messageCenter.getDisclaimer())) {
			 
			contents.append(emailRenderer.newLine());
			contents.append(emailRenderer.getDisclaimer(messageCenter
					.getDisclaimer()));
		}
		
		if (StringUtils.isNotEmpty(globalDisclaims)) {
			contents.append(emailRenderer.newLine());
			contents.append(emailRenderer.getDisclaimer(globalDisclaims));
		}

		return contents.toString();
	}

	public String getBodyPlain(Event event, MessageTemplate template,
			Message message) throws SystemException {

		// No plain-text body is produced; every call returns an empty string.
		return "";

	}

	public String getSubject(Event event, MessageTemplate template,
			MessageRecipient recipient, Message message) throws SystemException {

		MessageCenter messageCenter = getMessageCenterContent(event, template);
		
		String substitutedSubject = messageCenter.getEmailSubject(); 
		
		// The subject gets only {contractName} replaced; the link tokens are handled for the body
		// alone.
		substitutedSubject = substituteParams(event, substitutedSubject);
			
		Object[] params = getParameters(event, template, message);
		
		String subject = StringUtility.substituteParams(substitutedSubject,
				params);

		// The escalation tag is appended after substitution, so parameter replacement never
		// touches the tag text.
		if (message.isEscalated()) {
			subject = subject + message.getEscalationTag();
		}

		return subject;
	}

	/**
	 * Returns the sender address for BD emails.
	 */
	public String getSender() throws SystemException {
		// Comes from the BD naming variable read at class load, not from the site-location
		// addresses in EmailGeneratorImpl.
		return BD_FROM_ADDRESS;
	}

		
	/**
	 * This method retrieves parameters from content generator and appends the
	 * message center URL as the last parameter.
	 * 
	 * @param event
	 * @param template
	 * @param message
	 * @return
	 * @throws SystemException
	 */
	private String[] getParameters(Event event,  MessageTemplate template, 
			Message message) throws SystemException {

		ContentGenerator contentGenerator = MessageTemplateHelper
				.getContentGenerator(template.getContentGeneratorClass(),
						cache);
		// One slot is kept for the URL: two generator parameters give an array of three with the
		// URL last, and a null result gives an array holding only the URL.
		int messageParameterLength = 1;

		String messageParameters[] = contentGenerator.getParameters(event);

		if (messageParameters != null) {
			messageParameterLength = messageParameters.length + 1;
		}

		String[] params = new String[messageParameterLength];

		if (messageParameters != null) {
			for (int i = 0; i < messageParameters.length; i++) {
				params[i] = messageParameters[i];
			}
		}

		// The URL always takes the last slot, so its index moves with the number of generator
		// parameters.
		params[params.length - 1] = HOST_NAME + "/do/messagecenter/";

		return params;
	}

	private String substituteParams(String messages, EmailRenderer emailRenderer,
			MessageCenter messageCenter, Event event, Message message) throws SystemException {
		String msgCenterURLSuffix = HOST_NAME + "/do/messagecenter/";
		// The map returned for BD is extended in place with the three link tokens before a single
		// substitution pass.
		Map<String, String> map = EmailPreparationUtility.getInstance().getSubstitionMapForBD(
				emailRenderer, HOST_NAME, siteLocation);
		
		// Fixed content key whose text becomes the description of the {messageLink} link.
		String messageText = ContentUtility.getInstance().getMiscellaneousContent(61875,
				siteLocation).getText();
		
		 // For FinancialRepFundCheckPDFsAvailableEvent the info link points at this message by id
		 // with urlType INF; every other event links to the message center path.
		 if(event instanceof FinancialRepFundCheckPDFsAvailableEvent){
			map.put("{infoLink}", emailRenderer.getLink(
						HOST_NAME +
						"/do/messagecenter/actMessage?urlType=INF&messageId="+message.getId(), messageCenter.getInfoUrlDescription()));		 
		 }else{
			map.put("{infoLink}", emailRenderer.getLink(msgCenterURLSuffix, messageCenter.getInfoUrlDescription()));
		 }
		
		
		// The action and message links both point at the message center URL and differ only in
		// their description text.
		map.put("{actLink}",
				emailRenderer.getLink(msgCenterURLSuffix, messageCenter.getActionUrlDescription()));

		map.put("{messageLink}",
				emailRenderer.getLink(msgCenterURLSuffix, messageText));


		messages = ContentSubstituionUtility.substitueParams(messages, map);
		return messages;
	}
	
	private String substituteParams(Event event, String messages, EmailRenderer emailRenderer,
			MessageCenter messageCenter, Message message) throws SystemException {
		
		String contractName = "";
		String contName = "";

		// Only these two event types supply a contract id; for any other event, or a null or empty
		// name, {contractName} is replaced with an empty string.
		if (event instanceof BaseApolloContractNotificationEvent) {
			BaseApolloContractNotificationEvent eve = (BaseApolloContractNotificationEvent) event;
			contractName = ContractDAO.getContractName(eve
					.getContractId());
		} else if (event instanceof ContractStatusChangeEvent) {
			ContractStatusChangeEvent eve = (ContractStatusChangeEvent) event;
			 contractName = ContractDAO.getContractName(eve
					.getContractId());
		}

		if (StringUtils.isNotEmpty(contractName)) {
			contName = StringUtils.trim(contractName);
		}

		Map<String, String> map = new HashMap<String, String>();
		  
		
		map.put("{contractName}", contName);
		messages = ContentSubstituionUtility.substitueParams(messages, map);
		
		// Hands the link tokens to the overload that takes the text first, which uses the message
		// only for its id.
		messages = substituteParams(messages, emailRenderer,
				messageCenter, event, message);
		
		return messages;
	}
	
	
	/**
	 * Subject-only version of the contract-name step: same lookup and trimming, but no link tokens
	 * and no renderer.
	 */
	private String substituteParams(Event event, String emailSubject)
	throws SystemException {
		
		String contractName = "";
		String contName = "";

		if (event instanceof BaseApolloContractNotificationEvent) {
			BaseApolloContractNotificationEvent eve = (BaseApolloContractNotificationEvent) event;
			contractName = ContractDAO.getContractName(eve
					.getContractId());
		} else if (event instanceof ContractStatusChangeEvent) {
			ContractStatusChangeEvent eve = (ContractStatusChangeEvent) event;
			 contractName = ContractDAO.getContractName(eve
					.getContractId());
		}

		if (StringUtils.isNotEmpty(contractName)) {
			contName = StringUtils.trim(contractName);
		}

		Map<String, String> map = new HashMap<String, String>();
		 
		
		map.put("{contractName}", contName);
		emailSubject = ContentSubstituionUtility.substitueParams(emailSubject, map);
		
		return emailSubject;
	}
	
}
