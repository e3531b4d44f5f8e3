/*
 * Builds the subject line and the HTML or plain-text body of an urgent message-center email. Every
 * entry point first works out a site location from the event context: from the contract when a
 * contract id is present, otherwise from the TPA firm. The body path loads message-center and
 * miscellaneous content for that location. It fills named {placeholders} from a substitution map
 * and positional placeholders from parameters, then joins body, separator, personalization and
 * disclaimers through a renderer for the chosen format. The positional parameters come from the
 * template's content generator, with a direct message link added last.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.emailgenerator;

import com.teldelor.pension.communication.messagecenter.MessageTemplateHelper;
import com.teldelor.pension.communication.messagecenter.util.ContentSubstituionUtility;
import com.teldelor.pension.communication.messagecenter.util.ContentUtility;
import com.teldelor.pension.communication.messagecenter.util.email.EmailPreparationUtility;
import com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer;
import com.teldelor.pension.communication.messagecenter.util.email.EmailRenderer.EmailRendererType;
import com.teldelor.pension.content.valueobject.MessageCenter;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.handler.communication.messagecenter.contentgenerator.ContentGenerator;
import com.teldelor.pension.event.service.EventServiceConstants.SiteLocation;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.report.dao.SelectContractDAO;
import com.teldelor.pension.service.contract.report.valueobject.SelectContractReportData;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.message.valueobject.EmailPreference;
import com.teldelor.pension.service.message.valueobject.EmailPreference.EmailFormat;
import com.teldelor.pension.service.message.valueobject.Message;
import com.teldelor.pension.service.message.valueobject.MessageRecipient;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.Recipient;
import com.teldelor.pension.service.report.valueobject.ReportCriteria;
import com.teldelor.pension.service.report.valueobject.ReportData;
import com.teldelor.pension.service.security.role.ThirdPartyAdministrator;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.service.security.utility.ConversionUtility;
import com.teldelor.pension.util.BaseEnvironment;
import com.teldelor.pension.util.StringUtility;

import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class is to generate urgent message email
 */
public class UrgentEmailGenerator extends EmailGeneratorImpl {
	
	/**
	 * Miscellaneous content id of the standard disclaimer, appended after any template-specific
	 * disclaimer.
	 */
	private static final int EMAIL_DISCLAIMER = 60225;
	private static final int IMMEDIATE_PERSONALIZE_TEXT = 61525;//Misc content id for immediate email
	/**
	 * HTML counterpart of the personalization content; getBody picks one of the two ids by the
	 * requested format.
	 */
	private static final int IMMEDIATE_PERSONALIZE_HTML = 61870;
	/**
	 * These three are set by the static initializer and joined, protocol first and then domain,
	 * into the link prefix used by getBody and getParameters.
	 */
	protected static String PSW_USA_SITE_DOMAIN = null;
	protected static String PSW_NY_SITE_DOMAIN = null;
	protected static String SITE_PROTOCOL = null;
	
	static{
		// Runs once when the class loads, so every instance shares the same protocol and domains.
		BaseEnvironment env = new BaseEnvironment();
		PSW_USA_SITE_DOMAIN = env.getNamingVariable("psw.usa.siteDomain", null);
		PSW_NY_SITE_DOMAIN = env.getNamingVariable("psw.ny.siteDomain", null);
		SITE_PROTOCOL = env.getNamingVariable("siteProtocol", null);
	}

	/**
	 * The subject is the template subject with positional parameters substituted, plus the
	 * escalation tag for escalated messages. For contract events it also gets the company name in
	 * brackets when the recipient has more than one contract and the subject does not already
	 * contain the contract id. For example, with contract 12345 the subject "Review plan 12345"
	 * stays as it is, while "Review plan" becomes "Review plan [Acme Plan]".
	 */
	@Override
	public String getSubject(Event event, MessageTemplate template, MessageRecipient recipient, Message message) throws SystemException {

		Contract contract = null;
		String companyName = null;
    	SiteLocation siteLoc = null;
    	// The contract id takes precedence; the TPA firm id is read only when no contract id is in
    	// the context.
    	Integer contractId = (Integer) event.retrieveContext().get(Event.Context.CONTRACT_ID);
    	
    	if (contractId != null) {
    		contract = cache.getContract(contractId); 
    		siteLoc = ContentUtility.getSiteLocation(contract);
    		companyName = contract.getCompanyName(); 
    	}
    	else {
    		Integer tpaFirmId = (Integer) event.retrieveContext().get(Event.Context.TPA_FIRM_ID);
    		TPAFirmInfo tpaFirm = cache.getTPAFirmInfo(tpaFirmId);

    		siteLoc = ContentUtility.getSiteLocation(tpaFirm);
    		companyName = tpaFirm.getName();
    	}
		
        MessageCenter messageCenter = ContentUtility.getInstance().getMessageCenterContent(template, siteLoc);
		Object[] params = getParameters(event, template, message);

		String content = messageCenter.getEmailSubject();
		content = StringUtility.substituteParams(content, params);
		if (message.isEscalated()) {
			content += message.getEscalationTag();
		}
		
		// Because the contract id check comes first, the report queries in
		// isUserHasMultipleContracts run only for contract events; trimToEmpty turns a null
		// company name into empty brackets.
		if (contractId != null && isUserHasMultipleContracts(recipient) && !content.contains(String.valueOf(contractId))) {
			content = content + " [" + StringUtils.trimToEmpty(companyName) + "]";
		}

		return content;
	}

	@Override
	public String getBodyHtml(Event event, MessageTemplate template, Message message) throws SystemException {
		// The two body methods differ only in format; the renderer supplies the format-specific
		// markup for links, separators, personalization and disclaimers.
		EmailPreference.EmailFormat format = EmailPreference.EmailFormat.HTML;
		EmailRenderer renderer = EmailPreparationUtility.getEmailRenderer(format, EmailRendererType.BASE);
		return getBody(event, template, message, renderer, format);
	}

	@Override
	public String getBodyPlain(Event event, MessageTemplate template, Message message) throws SystemException {
		EmailFormat format = EmailFormat.TEXT;
		EmailRenderer renderer = EmailPreparationUtility.getEmailRenderer(format, EmailRendererType.BASE);
		return getBody(event, template, message, renderer, format);
	}

	
	/**
	 * Generate the Body for html or plain text
	 * @param event,template,renderer
	 * @return String bodyHtml or bodyPlain
	 * @throws SystemException 
	 */
	private String getBody(Event event, MessageTemplate template, Message message, EmailRenderer renderer, EmailFormat format) throws SystemException {
		
		// Order matters below: named placeholders such as {infoLink} are replaced before
		// positional parameters, and only the body gets positional parameters, while
		// personalization gets only the named map.
		Contract contract = null;
    	SiteLocation siteLoc = null;
    	Integer contractId = (Integer) event.retrieveContext().get(Event.Context.CONTRACT_ID);
    	
    	if (contractId != null) {
    		contract = cache.getContract(contractId); 
    		siteLoc = ContentUtility.getSiteLocation(contract);
    	}
    	else {
    		Integer tpaFirmId = (Integer) event.retrieveContext().get(Event.Context.TPA_FIRM_ID);
    		TPAFirmInfo tpaFirm = cache.getTPAFirmInfo(tpaFirmId);
    		siteLoc = ContentUtility.getSiteLocation(tpaFirm);
    	}
        // check format
        boolean isHtml = StringUtils.equals(EmailFormat.HTML.getValue(), format.getValue());
        // string builder
		StringBuffer content = null;

		// get message center
        MessageCenter messageCenter = ContentUtility.getInstance().getMessageCenterContent(template, siteLoc);

        // get link url prefix : protocol + site domain
        String linkURLPrefix = SITE_PROTOCOL;
        // Any location other than USA, including a null one, uses the NY domain.
        if(SiteLocation.USA.equals(siteLoc)){
        	linkURLPrefix += PSW_USA_SITE_DOMAIN;
        }else{
        	linkURLPrefix += PSW_NY_SITE_DOMAIN;
        }

		// get disclaimer
        String disclaimer = ContentUtility.getInstance().getMiscellaneousContent(EMAIL_DISCLAIMER, siteLoc).getText();
        // get Personalization
        String personalization = ContentUtility.getInstance().getMiscellaneousContent(isHtml?IMMEDIATE_PERSONALIZE_HTML:IMMEDIATE_PERSONALIZE_TEXT, siteLoc).getText();
        // get message link content
        String messageLinkContent = ContentUtility.getInstance().getMiscellaneousContent(61875, siteLoc).getText();
        
        // email body in html or plain text
        String emailBody = isHtml? messageCenter.getEmailBodyHtml(): messageCenter.getEmailBody();
        
        if(!isHtml){
			// Trailing CR/LF is removed from the plain-text pieces so that the breaks between
			// sections come from the renderer's separator and newLine, not from the content.
			emailBody = stripTrailingCarriageReturn(new StringBuffer(emailBody));// strip trailing cr in body
			personalization = stripTrailingCarriageReturn(new StringBuffer(personalization));// strip trailing cr
			disclaimer = stripTrailingCarriageReturn(new StringBuffer(disclaimer));//strip trailing cr
        }
        
        
        // The map comes from EmailPreparationUtility for this renderer, prefix and location. The
        // links added here carry the message id, for example prefix +
        // "/do/messagecenter/actMessage?urlType=ACT&messageId=42".
        @SuppressWarnings("unchecked")
		Map<String, String> substitutionMap = EmailPreparationUtility.getInstance().getSubstitionMap(renderer, linkURLPrefix, siteLoc);
		substitutionMap.put("{infoLink}", renderer.getLink(linkURLPrefix + "/do/messagecenter/actMessage?urlType=INF&messageId=" + message.getId(), messageCenter.getInfoUrlDescription()));
		substitutionMap.put("{actLink}", renderer.getLink(linkURLPrefix + "/do/messagecenter/actMessage?urlType=ACT&messageId=" + message.getId(), messageCenter.getActionUrlDescription()));

		// The link text is the miscellaneous content loaded into messageLinkContent.
		substitutionMap.put("{messageLink}", renderer.getLink(linkURLPrefix + "/do/mcdirect/message?messageId=" + message.getId(), messageLinkContent));

		// substitute body
        emailBody = ContentSubstituionUtility.substitueParams(emailBody, substitutionMap);
        personalization = ContentSubstituionUtility.substitueParams(personalization, substitutionMap);

        // get body parameters
		Object[] params = getParameters(event, template, message);
        // Positional substitution runs on text that has already had its named placeholders
        // replaced.
        emailBody = StringUtility.substituteParams(emailBody, params);

        // Sections are appended in the order body, separator, personalization, template disclaimer
        // and then standard disclaimer; each disclaimer gets its own newLine and is skipped when
        // empty.
        content = new StringBuffer();
        // add body part
        content.append(renderer.getBodyPart(emailBody));

        // add separator
        content.append(renderer.separator());
        // add personalization
        content.append(renderer.getPersonalizationMessage(personalization));
        
		// add disclaimer
		if(StringUtils.isNotEmpty(messageCenter.getDisclaimer())) {
			content.append(renderer.newLine());
			content.append(renderer.getDisclaimer(messageCenter.getDisclaimer()));
		}
		// This is the standard disclaimer fetched earlier; in plain text its trailing line breaks
		// have already been removed.
		if (StringUtils.isNotEmpty(disclaimer)) {
			content.append(renderer.newLine());
			content.append(renderer.getDisclaimer(disclaimer));
		}					    
	    
		return content.toString();
	}
	
	/**
	 * Get the parameters to be used in the body
	 * @param event
	 * @param template
	 * @param message
	 * @return
	 */
	private String[] getParameters(Event event, MessageTemplate template, Message message) throws SystemException {

		Contract contract = null;
		SiteLocation siteLoc = null;
    	Integer contractId = (Integer) event.retrieveContext().get(Event.Context.CONTRACT_ID);
    	
    	if (contractId != null) {
    		contract = cache.getContract(contractId); 
    		siteLoc = ContentUtility.getSiteLocation(contract);
    	}
    	else {
    		Integer tpaFirmId = (Integer) event.retrieveContext().get(Event.Context.TPA_FIRM_ID);
    		TPAFirmInfo tpaFirm = cache.getTPAFirmInfo(tpaFirmId);
    		siteLoc = ContentUtility.getSiteLocation(tpaFirm);
    	}
		// The template names the content generator class, which supplies the event-specific
		// parameters.
		ContentGenerator contentGenerator = MessageTemplateHelper.getContentGenerator(template.getContentGeneratorClass(), cache);
        
        // get link url prefix : protocol + site domain
        String linkURLPrefix = SITE_PROTOCOL;
        if(SiteLocation.USA.equals(siteLoc)){
        	linkURLPrefix += PSW_USA_SITE_DOMAIN;
        }else{
        	linkURLPrefix += PSW_NY_SITE_DOMAIN;
        }
		// Get parameters, which are defined by the content generator.
		String[] temp = contentGenerator.getParameters(event);
		// The result is the generator's array plus one slot, so the message link always sits last.
		// A null generator result gives a one-element array holding only the link; for example,
		// {"A","B"} becomes {"A","B", prefix + "/do/mcdirect/message?messageId=42"}.
		int paramsLength = 1;
		if (temp != null)
			paramsLength = temp.length + 1;
		String[] results = new String[paramsLength];
		if (temp != null) {
			for (int i = 0; i < temp.length; i++) {
				results[i] = temp[i];
			}
		}

		results[results.length - 1] = linkURLPrefix + "/do/mcdirect/message?messageId=" + message.getId();
		return results;
	}
	
	/**
	 * Strip new line character from the end of the string
	 * 
	 * @param data
	 * @return
	 */
	private String stripTrailingCarriageReturn(StringBuffer data) {
		// Removes, in place, any run of trailing '\r' and '\n' characters, stopping at the first
		// other character. For example, "Hi\r\n\n" becomes "Hi", and an empty or all-newline
		// buffer becomes "".
		char cr = '\r';
		char nl = '\n';
	
		boolean isCrLrFound = true;
	
		while(isCrLrFound && data.length() > 0) {
			char lastChar = data.charAt(data.length()-1);
			
			if (lastChar == cr || lastChar == nl ) {
				data.setLength(data.length()-1) ;
			} else {
				isCrLrFound = false;
			}
		}
		return data.toString();
	}

	/**
	 * Counts the contracts the select-contract report returns for the recipient's user profile. It
	 * queries the US site location first and, only when that count is at most one, adds the NY
	 * count. It returns true once the total exceeds one: US 1 plus NY 1 gives true, and US 3 gives
	 * true without the NY query.
	 */
	private boolean isUserHasMultipleContracts(MessageRecipient recipient) throws SystemException {
		boolean multipleContracts = false;
		Recipient rpt = recipient.getRecipient();
		
		ReportCriteria criteria = new ReportCriteria(SelectContractReportData.REPORT_ID);

		criteria.addFilter("clientId", rpt.getUserProfileId().toString());
		criteria.insertSort("contractName", "asc");
		criteria.setPageSize(7);

		UserRole userRole = rpt.getUserRole();
    	// TPA roles use "24" for the DIDuration filter; all other roles use "6".
    	String DIDuration = "6";
		
		if (userRole instanceof ThirdPartyAdministrator) {
			DIDuration = "24";
		}
		criteria.addFilter("DIDuration", DIDuration);
		criteria.addFilter("role",
	    		   ConversionUtility.convertToStoredProcRole(rpt.getUserRole()));

    	criteria.addFilter("searchString", null);
    	criteria.addFilter("siteLocation", "US");
        

    	ReportData vo = SelectContractDAO.getReportData(criteria);

	    int numberOfContracts = vo.getTotalCount();
		multipleContracts = numberOfContracts > 1;
		
		if (!multipleContracts) {
	    	// The same criteria is reused with only the siteLocation filter set to NY, and its
	    	// count is added to the US count.
	    	criteria.addFilter("siteLocation", "NY");
	    	vo = SelectContractDAO.getReportData(criteria);
			
		    numberOfContracts += vo.getTotalCount();
			multipleContracts = numberOfContracts > 1;
		}

		return multipleContracts;
	}

}
