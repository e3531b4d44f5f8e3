/*
 * Builds email events for the message center: a summary email for plan sponsor users, a weekly
 * summary for BD users, and a short email for users with no messages. Each builder pulls text
 * blocks from Content by code number, replaces link placeholders using a site-specific host name,
 * and has an HTML or plain-text renderer lay out the parts. The result is an EmailEvent carrying
 * body, recipients, sender, subject and content type. A single shared instance holds the message
 * center tab and section tree, loaded once in the constructor and reused for every summary. Static
 * fields hold sender addresses and site domains, read from the environment when the class loads.
 */
package com.teldelor.pension.communication.messagecenter.util.email;

import com.teldelor.pension.communication.messagecenter.util.ContentSubstituionUtility;
import com.teldelor.pension.communication.messagecenter.util.ContentUtility;
import com.teldelor.pension.content.valueobject.MessageCenter;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.delegate.MessageServiceDelegate;
import com.teldelor.pension.event.EmailEvent;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.service.EventServiceConstants;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.message.valueobject.EmailPreference;
import com.teldelor.pension.service.message.valueobject.MessageCategory;
import com.teldelor.pension.service.message.valueobject.MessageCenterComponent;
import com.teldelor.pension.service.message.valueobject.MessageContainer;
import com.teldelor.pension.service.message.valueobject.MessageCountsForBDWeeklyEmail;
import com.teldelor.pension.service.message.valueobject.MessageCountsForNormalEmail;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrl;
import com.teldelor.pension.service.security.role.UserRole;
import com.teldelor.pension.util.BaseEnvironment;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class EmailPreparationUtility {
    private static final Logger logger = Logger.getLogger(EmailPreparationUtility.class);

    /**
     * Lazily created shared instance; it is set on the first getInstance call and reused
     * afterwards.
     */
    private static EmailPreparationUtility instance;

    /**
     * Platform line separator, used by substituteHtmlListTags to turn list items and line breaks
     * into plain-text lines.
     */
    private static final String NEW_LINE = System.getProperty("line.separator");

    /**
     * Appended to the site host name to form the tab link handed to the summary renderer, e.g.
     * protocol plus domain followed by this path.
     */
    private static final String TAB_URL = "/do/messagecenter/detail";

    /*
     * Constants are code numbers of the Miscellaneous element in Content
     */
    private static final int SUBJECT = 60219; 
    private static final int BODY_1_TEXT = 60220;
    private static final int BODY_1_HTML = 61868;
    private static final int BODY_2 = 60222;
    private static final int BODY_3 = 60223;
    private static final int SUMMARY_PERSONALIZE_TEXT = 61524;
    private static final int SUMMARY_PERSONALIZE_HTML = 61869;
    private static final int DISCLAIMER = 60225;
    private static final int NO_MESSAGE_EMAIL_BODY = 60707;
    private static final int SUMMARY_EMAIL_URGENT_SUBJECT = 61876;
    
    /**
     * Besides its own entry, this code is the base for the three link labels: the substitution map
     * builders read it minus 3 for the summary link, minus 2 for the archive link and minus 1 for
     * the personalize link.
     */
    private static final int MESSAGE_LINK_TEXT = 61875;
    
    /**
     * The BD weekly email reads its disclaimer and three body blocks from these codes instead of
     * the plan sponsor ones.
     */
    private static final int BD_DISCLAIMER = 65657;
    private static final int BD_BODY1 = 65654;
    private static final int BD_BODY2 = 65655;
    private static final int BD_BODY3 = 65656;
    private static final int BD_SUBJECT = 60219;

    private static final String PROPERTY_US_FROM_ADDRESS = "usa.fromEmailAddress";
    private static final String PROPERTY_NY_FROM_ADDRESS = "ny.fromEmailAddress";

    /**
     * Sender for USA-site emails; every site other than USA gets NY_FROM_ADDRESS instead.
     */
    protected static String US_FROM_ADDRESS = null;

    protected static String NY_FROM_ADDRESS = null;

    /**
     * Site domains are appended directly to SITE_PROTOCOL, so the protocol value must carry
     * everything that goes before the domain.
     */
    protected static String PSW_USA_SITE_DOMAIN = null;

    protected static String PSW_NY_SITE_DOMAIN = null;

    protected static String SITE_PROTOCOL = null;

    protected static String HEARTBEAT_USER_ID = null;

    private static final String PROPERTY_BDSITE_DOMAIN = "psw.bd.siteDomain";
    private static final String PROPERTY_BD_FROM_ADDRESS = "psw.bd.fromEmailAddress";
    
    protected static String BD_FROM_ADDRESS = null;
    protected static String BD_SITE_DOMAIN = null;
    static {
        // Runs once at class load; each lookup passes null as its default, so a variable missing
        // from the environment leaves its field null.
        BaseEnvironment environment = new BaseEnvironment();
        US_FROM_ADDRESS = environment.getNamingVariable(
                PROPERTY_US_FROM_ADDRESS, null);
        NY_FROM_ADDRESS = environment.getNamingVariable(
                PROPERTY_NY_FROM_ADDRESS, null);
        PSW_USA_SITE_DOMAIN = environment.getNamingVariable(
                "psw.usa.siteDomain", null);
        PSW_NY_SITE_DOMAIN = environment.getNamingVariable("psw.ny.siteDomain",
                null);
        SITE_PROTOCOL = environment.getNamingVariable("siteProtocol", null);
        HEARTBEAT_USER_ID = environment.getNamingVariable("heartbeatUserId",
                null);
        
        BD_FROM_ADDRESS = environment.getNamingVariable(
                PROPERTY_BD_FROM_ADDRESS, null);
        BD_SITE_DOMAIN = environment.getNamingVariable(
        		PROPERTY_BDSITE_DOMAIN, null);   
    }
   
    private static final int GLOBAL_MESSAGE_TEMPLATE_ID = 120; //Template id of the global message
    public static final int GLOBAL_MESSAGE_TEXT = 64725;
    
    /**
     * Root of the summary model that getSummaryInfo builds and the summary renderer consumes: an
     * ordered list of tabs.
     */
    public class SummaryInfo {

        private List<Tab> tabs = new ArrayList<Tab>();

        public List<Tab> getTabs() {
            return tabs;
        }

        public void addTab(Tab tab) {
            tabs.add(tab);
        }
    }

    /**
     * One message center tab with its sections, in the order the component tree lists them.
     */
    public class Tab {

        private List<Section> sections = new ArrayList<Section>();

        private String id;

        private String name;

        public Tab(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public void addSection(Section section) {
            sections.add(section);
        }

        public List<Section> getSections() {
            return sections;
        }

        /**
         * True when every section has no counts, and also true when the tab has no sections at
         * all, because the flag starts true and is only ANDed.
         */
        public boolean isEmpty() {
            boolean empty = true;
            for (Iterator<Section> iterator = getSections().iterator(); iterator
                    .hasNext();) {
                Section section = iterator.next();
                empty &= section.isEmpty();
            }
            return empty;
        }
    }

    /**
     * One section within a tab, holding message counts keyed by category description.
     */
    public class Section {

        private String name;

        private String id;

        /**
         * Keys are MessageCategory descriptions; getSummaryInfo only stores positive counts, so a
         * category with zero messages has no key here.
         */
        private Map<String, Integer> messageCounts = new HashMap<String, Integer>();

        public Section(String id, String name) {
            this.id = id;
            this.name = name;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public void setMessageCount(String type, Integer value) {
            messageCounts.put(type, value);
        }

        public Map<String, Integer> getMessageCounts() {
            return messageCounts;
        }

        /**
         * Empty means no category had a positive count when the section was filled.
         */
        public boolean isEmpty() {
            return messageCounts.keySet().isEmpty();
        }

        public String getId() {
            return id;
        }
    }

    /**
     * Tab and section tree for the plan sponsor application, loaded once in the constructor and
     * walked by getSummaryInfo on every call.
     */
    private MessageCenterComponent psMessageCenterComponent;

    /**
     * Length of the longest trimmed tab name, or of the longest trimmed section name plus 3,
     * whichever is larger.
     */
    private int maxDescriptionLength = 0;

    /**
     * Trimmed description length of each MessageCategory, stored at the index the category has in
     * values().
     */
    private int[] messageCategoryHeaderLengths = new int[MessageCategory
            .values().length];

    /**
     * Fetching the tree here means every later summary uses the tree as it was when the instance
     * was first created.
     */
    private EmailPreparationUtility() throws SystemException {
        psMessageCenterComponent = MessageServiceDelegate.getInstance(
                MessageTemplateUrl.Application.PLAN_SPONSOR.getValue())
                .getMessageCenterComponentTree();

        MessageCenterComponent[] tabs = psMessageCenterComponent.getChildren();
        for (MessageCenterComponent tab : tabs) {
            // Running maximum over the trimmed tab names.
            maxDescriptionLength = tab.getName().trim().length() > maxDescriptionLength ? tab
                    .getName().trim().length() : maxDescriptionLength;
            for (MessageCenterComponent section : tab.getChildren()) {
                // Section names count 3 extra characters; e.g. a tab named "Contracts" (9) and a
                // section "Loans" (5 + 3 = 8) leave the maximum at 9.
                maxDescriptionLength = section.getName().trim().length() + 3 > maxDescriptionLength ? section
                        .getName().trim().length() + 3
                        : maxDescriptionLength;
            }
        }
        int i = 0;
        // Fills the header lengths in enum declaration order, so index i matches
        // MessageCategory.values()[i].
        for (MessageCategory messageCategory : MessageCategory.values()) {
            messageCategoryHeaderLengths[i++] = messageCategory.getDescription()
                    .trim().length();
        }
    }

    /**
     * Creates the instance on first use; a SystemException from loading the tree leaves instance
     * null, so the next call tries again.
     */
    public static EmailPreparationUtility getInstance() throws SystemException {
        if (instance == null) {
            instance = new EmailPreparationUtility();
        }
        return instance;
    }

    /**
     * Builds the plan sponsor summary email, or returns null when the counts carry no email
     * address.
     */
    public Event createEmailEventForNormalEmail(
            EventServiceConstants.SiteLocation siteLocation,
            MessageContainer urgentMessagesContainer,
            MessageCountsForNormalEmail messageCountsForNormalEmail)
            throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createEmailEventForNormalEmail");
        }
        EmailEvent emailEvent = null;
        // A null or empty address skips every Content lookup and event setup below.
        if (StringUtils.isNotEmpty(messageCountsForNormalEmail
                .getEmailAddress())) {
            SummaryEmail emailRenderer = (SummaryEmail) EmailPreparationUtility
                    .getEmailRenderer(messageCountsForNormalEmail
                            .getEmailFormat(),
                            EmailRenderer.EmailRendererType.SUMMARY);
            String subject = ContentUtility.getInstance()
                    .getMiscellaneousContent(SUBJECT, siteLocation)
                    .getText();
            emailEvent = new EmailEvent(this.getClass().getName(),
                    "createEmailEventForNormalEmail");

            emailEvent.setBody(getEmailBody(emailRenderer, siteLocation,
                    urgentMessagesContainer, messageCountsForNormalEmail));
            emailEvent
                    .setRecipients(messageCountsForNormalEmail.getEmailAddress());
            emailEvent.setContentType(emailRenderer.getContentType());

            // Only the USA site gets the US sender; any other location uses the NY sender.
            if (EventServiceConstants.SiteLocation.USA.equals(siteLocation)) {
                emailEvent.setSender(US_FROM_ADDRESS);
            } else {
                emailEvent.setSender(NY_FROM_ADDRESS);
            }
            // Urgent messages add the urgent subject text after one space, e.g. the base subject
            // followed by " " and that text.
            if (urgentMessagesContainer != null
                    && urgentMessagesContainer.getMessageCount() > 0) {
                subject += " "
                        + ContentUtility
                                .getInstance()
                                .getMiscellaneousContent(
                                        SUMMARY_EMAIL_URGENT_SUBJECT,
                                        siteLocation).getText();
            }
            emailEvent.setSubject(subject);
            emailEvent.setInitiator(8L);
        }

        if (logger.isDebugEnabled()) {
            logger.debug("exit<- createEmailEventForNormalEmail");
        }

        return emailEvent;
    }

    /**
     * Builds the BD weekly summary email; the site is fixed to USA for Content lookups, and the
     * method returns null when there is no address.
     */
    public Event createEmailEventForBDWeeklySummaryEmail(
    		MessageCountsForBDWeeklyEmail messageCountsForBDWeeklyEmail)
    throws SystemException {
    	EventServiceConstants.SiteLocation siteLocation = EventServiceConstants.SiteLocation.USA;
    	
		if (logger.isDebugEnabled()) {
		    logger.debug("entry -> createEmailEventForNormalEmail");
		}
		
		EmailEvent emailEvent = null;
		if (StringUtils.isNotEmpty(messageCountsForBDWeeklyEmail
		    	.getEmailAddress())) {
			// The BDSUMMARY type supplies a BDSummaryEmail in either format, which the cast relies
			// on.
			BDSummaryEmail emailRenderer = (BDSummaryEmail) getEmailRenderer(messageCountsForBDWeeklyEmail
			    	.getEmailFormat(),
			    	EmailRenderer.EmailRendererType.BDSUMMARY);
			String subject = ContentUtility.getInstance()
				.getMiscellaneousContent(SUBJECT, siteLocation)
			   	.getText();
			emailEvent = new EmailEvent(this.getClass().getName(),
			    	"createEmailEventForBDWeeklySummaryEmail");
			
			//Formatting of the weekly email body
			emailEvent.setBody(getEmailBodyForBDSummaryMail(emailRenderer, siteLocation, messageCountsForBDWeeklyEmail));
			emailEvent
			    	.setRecipients(messageCountsForBDWeeklyEmail.getEmailAddress());
			emailEvent.setContentType(emailRenderer.getContentType());
			
			// BD emails always use the BD sender, whatever the site location.
			emailEvent.setSender(BD_FROM_ADDRESS);
		
			emailEvent.setSubject(subject);
			emailEvent.setInitiator(8L);
		}

		if (logger.isDebugEnabled()) {
		    logger.debug("exit<- createEmailEventForNormalEmail");
		}

		return emailEvent;
	}
    
    /**
     * Assembles the summary body in a fixed order: start, body 1, urgent messages, body 2, summary
     * tables, body 3, personalization, urgent disclaimers, disclaimer, end. The renderer adds its
     * own markup around each part, so the order here is the order the reader sees.
     */
    public String getEmailBody(SummaryEmail emailRenderer,
            EventServiceConstants.SiteLocation siteLocation,
            MessageContainer urgentMessagesContainer,
            MessageCountsForNormalEmail messageCountsForNormalEmail)
            throws SystemException {
    	
        // Host name is protocol plus the site domain, chosen the same way as the sender.
        String hostName = SITE_PROTOCOL;
        if (EventServiceConstants.SiteLocation.USA.equals(siteLocation)) {
            hostName += PSW_USA_SITE_DOMAIN;
        } else {
            hostName += PSW_NY_SITE_DOMAIN;
        }
        
        Map<String, String> substitutionMap = getSubstitionMap(emailRenderer,
                hostName, siteLocation);
        String tabURL = hostName + TAB_URL;
        // The format decides which Content codes supply body 1 and the personalization text, so
        // HTML and text readers get different wording.
        boolean isHtml = StringUtils.equals(
                EmailPreference.EmailFormat.HTML.getValue(),
                messageCountsForNormalEmail.getEmailFormat().getValue());
        String body1 = ContentUtility
                .getInstance()
                .getMiscellaneousContent(isHtml ? BODY_1_HTML : BODY_1_TEXT,
                        siteLocation).getText();
        String body2 = ContentUtility
                .getInstance()
                .getMiscellaneousContent(BODY_2,
                        siteLocation).getText();
        String body3 = ContentUtility
                .getInstance()
                .getMiscellaneousContent(BODY_3,
                        siteLocation).getText();
        String personalize = ContentUtility
                .getInstance()
                .getMiscellaneousContent(
                        isHtml ? SUMMARY_PERSONALIZE_HTML
                                : SUMMARY_PERSONALIZE_TEXT,
                        siteLocation).getText();
        // Placeholders such as {summaryLink} in every block are replaced with links rendered for
        // this format and host.
        body1 = ContentSubstituionUtility.substitueParams(body1,
                substitutionMap);
        body2 = ContentSubstituionUtility.substitueParams(body2,
                substitutionMap);
        body3 = ContentSubstituionUtility.substitueParams(body3,
                substitutionMap);
        personalize = ContentSubstituionUtility.substitueParams(personalize,
                substitutionMap);
        SummaryInfo summaryInfo = getSummaryInfo(siteLocation,
                messageCountsForNormalEmail);

        // start() opens the document and end() closes it, so every other part must be appended
        // between these two calls.
        String body = emailRenderer.start();

        if (!StringUtils.isEmpty(body1)) {
            body += emailRenderer.getBodyPart(body1);
        }

        if (urgentMessagesContainer != null
                && urgentMessagesContainer.getMessageCount() > 0) {
            body += emailRenderer.newLine();
            UserRole role = messageCountsForNormalEmail.getUserRole();
            boolean showContractName = false;
            // TPA users always see contract names on urgent messages; other users see them only
            // when they have more than one contract.
            if (role.isTPA()) {
                showContractName = true;
            } else {
                showContractName = messageCountsForNormalEmail
                        .isMultipleContracts();
            }
            body += emailRenderer.getUrgentMessageSection(
                    urgentMessagesContainer, showContractName);
        }

        if (StringUtils.isNotEmpty(body2)) {
            body += emailRenderer.newLine();
            body += emailRenderer.getBodyPart(body2);
        }

        body += emailRenderer.newLine();

        // The profile id is passed so the renderer can build per-user links in the summary tables.
        body += emailRenderer.getSummarySection(summaryInfo, tabURL,
                    Long.valueOf(messageCountsForNormalEmail.getUserProfileId()));

        if (StringUtils.isNotEmpty(body3)) {
            body += emailRenderer.newLine();
            body += emailRenderer.getBodyPart(body3);
        }

        body += emailRenderer.newLine();

        body += emailRenderer.getPersonalizationMessage(personalize);

        // Urgent disclaimers appear only when there are urgent messages and the renderer returns
        // non-empty text for them.
        if (urgentMessagesContainer != null
                && urgentMessagesContainer.getMessageCount() > 0) {
     
            String urgentDisclaimerText = emailRenderer
                    .getUrgentMessagesDisclaimers(urgentMessagesContainer);
            if (StringUtils.isNotEmpty(urgentDisclaimerText)) {
                body += emailRenderer.newLine();
                body += urgentDisclaimerText;
            }

        }
        body += emailRenderer.newLine();
        body += emailRenderer
                .getDisclaimer(ContentUtility.getInstance()
                        .getMiscellaneousContent(DISCLAIMER,
                                siteLocation).getText());
        // Closes what start() opened.
        body += emailRenderer.end();
        return body;
    }
    
    //Builds the body of the BD weekly summary mail
    public String getEmailBodyForBDSummaryMail(BDSummaryEmail emailRenderer,
    		EventServiceConstants.SiteLocation siteLocation,
    		MessageCountsForBDWeeklyEmail messageCountsForBDWeeklyEmail)
    throws SystemException {
    	
    	// BD links use the BD site domain regardless of siteLocation.
    	String hostName = SITE_PROTOCOL+BD_SITE_DOMAIN;
    	
        Map<String, String> substitutionMap = getSubstitionMapForBD(emailRenderer,
                hostName, siteLocation);
        String body1 = ContentUtility
                .getInstance()
                .getMiscellaneousContent(BD_BODY1,
                        siteLocation).getText();
        String body2 = ContentUtility
                .getInstance()
                .getMiscellaneousContent(BD_BODY2,
                        siteLocation).getText();
        String body3 = ContentUtility
                .getInstance()
                .getMiscellaneousContent(BD_BODY3,
                        siteLocation).getText();
        body1 = ContentSubstituionUtility.substitueParams(body1,
                substitutionMap);
        body2 = ContentSubstituionUtility.substitueParams(body2,
                substitutionMap);
        body3 = ContentSubstituionUtility.substitueParams(body3,
                substitutionMap);
 
        Map<String,Integer> summaryInfo = getSummaryInfoForBD(messageCountsForBDWeeklyEmail);
      
        String body = emailRenderer.start();

        if (!StringUtils.isEmpty(body1)) {
            body += emailRenderer.getBodyPart(body1);
        }
        
        body += emailRenderer.newLine();
        // Unlike the plan sponsor body, the counts table goes right after body 1, and there is no
        // urgent or personalization part.
        body += emailRenderer.getSummarySection(summaryInfo);
        
        if (StringUtils.isNotEmpty(body2)) {
            body += emailRenderer.newLine();
            body += emailRenderer.getBodyPart(body2);
        }
        
        if (StringUtils.isNotEmpty(body3)) {
            body += emailRenderer.newLine();
            body += emailRenderer.getBodyPart(body3);
        }
        body += emailRenderer.newLine();
        body += emailRenderer
                .getDisclaimer(ContentUtility.getInstance()
                        .getMiscellaneousContent(BD_DISCLAIMER,
                                siteLocation).getText());
        body += emailRenderer.end();
        return body;
    }
    
    /**
     * Maps each of the three placeholders to a link rendered for this format, using paths under
     * the given host and labels from Content.
     */
    public Map<String, String> getSubstitionMap(EmailRenderer emailRenderer,
            String hostName, EventServiceConstants.SiteLocation siteLocation)
            throws UnrecoverableEventException, SystemException {

        Map<String, String> substitutionMap = new HashMap<String, String>();

        // Each path is appended to the host, e.g. the host followed by "/do/mcdispatch/" for the
        // summary link.
        String summaryURL = hostName + "/do/mcdispatch/"; 
        String personalizeURL = hostName + "/do/messagecenter/personalizeEmail"; 
        String archiveUrl = hostName + "/do/messagecenter/history"; 

        //Link labels come from Content
        String personalizeLinkDescription = ContentUtility.getInstance()
                .getMiscellaneousContent(MESSAGE_LINK_TEXT-1, siteLocation)
                .getText();
        String summaryLinkDescription = ContentUtility.getInstance()
        .getMiscellaneousContent(MESSAGE_LINK_TEXT-3, siteLocation)
        .getText();
        String archiveLinkDescription = ContentUtility.getInstance()
        .getMiscellaneousContent(MESSAGE_LINK_TEXT-2, siteLocation)
        .getText();
        
        // Keys include the braces, so Content text must use the exact same placeholder forms.
        substitutionMap.put("{summaryLink}", emailRenderer.getLink(summaryURL, summaryLinkDescription));
        substitutionMap
                .put("{personalizeLink}", emailRenderer.getLink(
                        personalizeURL,
                        personalizeLinkDescription));
        substitutionMap.put("{archiveLink}", emailRenderer.getLink(
                archiveUrl,archiveLinkDescription));
        
        return substitutionMap;
    }
    
    /**
     * Same placeholders and labels as getSubstitionMap, but with BD paths: the summary and archive
     * links share the general message center URL, and personalize goes to the profile preference
     * page.
     */
    public Map<String, String> getSubstitionMapForBD(EmailRenderer emailRenderer,
            String hostName, EventServiceConstants.SiteLocation siteLocation)
            throws UnrecoverableEventException, SystemException {

        Map<String, String> substitutionMap = new HashMap<String, String>();

        String generalBDMCURL = hostName + "/do/messagecenter/"; 
        String personalizeBDMCURL = hostName + "/do/myprofile/preference";

        //Link labels come from Content
        String personalizeLinkDescription = ContentUtility.getInstance()
                .getMiscellaneousContent(MESSAGE_LINK_TEXT-1, siteLocation)                
                .getText();
        String summaryLinkDescription = ContentUtility.getInstance()
        .getMiscellaneousContent(MESSAGE_LINK_TEXT-3, siteLocation)
        .getText();
        String archiveLinkDescription = ContentUtility.getInstance()
        .getMiscellaneousContent(MESSAGE_LINK_TEXT-2, siteLocation)
        .getText();
        
        substitutionMap.put("{summaryLink}", emailRenderer.getLink(generalBDMCURL, summaryLinkDescription));
        substitutionMap
                .put("{personalizeLink}", emailRenderer.getLink(
                        personalizeBDMCURL,
                        personalizeLinkDescription));
        substitutionMap.put("{archiveLink}", emailRenderer.getLink(
        		generalBDMCURL,archiveLinkDescription));
        
        return substitutionMap;
    }
    
    /**
     * Walks the tree in tree order, creating a Tab per tab and a Section per child, filled with
     * positive counts for the given site.
     */
    public SummaryInfo getSummaryInfo(
            EventServiceConstants.SiteLocation siteLocation,
            MessageCountsForNormalEmail messageCountsForNormalEmail) {

        SummaryInfo summaryInfo = new SummaryInfo();
        MessageCenterComponent[] tabs = psMessageCenterComponent.getChildren();

        for (MessageCenterComponent tab : tabs) {
            // Tab ids are the string form of the component id value; tab names are trimmed,
            // section names are kept as they are.
            Tab myTab = new Tab(tab.getId().getValue().toString(), tab
                    .getName().trim());
            for (MessageCenterComponent section : tab.getChildren()) {
                EnumMap<MessageCategory, Integer> messageCounts = null;
                // Counts come from the US map for the USA site and from the NY map for every other
                // site, keyed by the section's Integer id.
                if (EventServiceConstants.SiteLocation.USA.equals(siteLocation)) {
                    messageCounts = messageCountsForNormalEmail
                            .getMessageCountsForUSSite((Integer) section
                                    .getId().getValue());
                } else {
                    messageCounts = messageCountsForNormalEmail
                            .getMessageCountsForNYSite((Integer) section
                                    .getId().getValue());
                }
                // A Section is created and added even when no counts exist, so a tab keeps one
                // Section per child section.
                Section mySection = new Section(section.getId().getValue()
                        .toString(), section.getName());

                if (messageCounts != null) {
                    for (MessageCategory messageCategory : MessageCategory
                            .values()) {
                        // A category missing from the map counts as 0; only positive counts are
                        // stored, keyed by the category's description.
                        Integer count = messageCounts
                                .containsKey(messageCategory) ? messageCounts
                                .get(messageCategory).intValue() : 0;
                        if (count.intValue() > 0) {
                            mySection.setMessageCount(messageCategory
                                    .getDescription(), count);
                        }
                    }
                }
                myTab.addSection(mySection);
            }
            // A tab is dropped only when it has no child sections; a tab whose sections all have
            // zero counts is still kept.
            if (myTab.getSections().size() > 0) {
                summaryInfo.addTab(myTab);
            }
        }
        return summaryInfo;
    }

    /**
     * Turns per-template BD counts into counts keyed by each template's trimmed short text.
     */
    public Map<String,Integer> getSummaryInfoForBD(
    		MessageCountsForBDWeeklyEmail messageCountsForBDWeeklyEmail) throws SystemException 
	{
    	// TreeMap sorts rows by text; templates sharing one text share one entry, and the last
    	// template iterated supplies its count.
    	Map<String,Integer> summary = new TreeMap<String, Integer>();
    	Map<Integer,Integer> messageCountByTemplateId = messageCountsForBDWeeklyEmail.getMessageCountsForBD();
    	Set<Integer> templateIds = messageCountByTemplateId.keySet();
    	for(Integer templateId : templateIds)
    	{
    		String messageText = getBDTemplateShortText(templateId);
    		Integer count = messageCountByTemplateId.get(templateId);
    		summary.put(messageText, count);
    	}
    	return summary;
	}
    
    /**
     * HTML is chosen only when the preference value equals the HTML value; a null preference or
     * any other value gets the text renderer.
     */
    public static EmailRenderer getEmailRenderer(
            EmailPreference.EmailFormat emailFormatPref,
            EmailRenderer.EmailRendererType type) throws SystemException {
        if (emailFormatPref != null
                && emailFormatPref.getValue().equals(
                        EmailPreference.EmailFormat.HTML.getValue())) {
            return type.getHtmlRenderer();
        }
        return type.getTextRenderer();
    }

    /**
     * Builds the email sent when a user has no messages: body, personalization and disclaimer,
     * with links substituted; returns null when the recipient is empty.
     */
    public Event createEmailEventForNoMessageEmail(
            EventServiceConstants.SiteLocation siteLocation, String recipient,
            EmailPreference.EmailFormat emailFormat) throws SystemException {
        if (logger.isDebugEnabled()) {
            logger.debug("entry -> createEmailEventForNoMessageEmail");
        }
        EmailEvent emailEvent = null;
        
        // The debug exit log and all event setup happen only inside this branch, so an empty
        // recipient returns null with no exit log.
        if (StringUtils.isNotEmpty(recipient)) {
        	EmailRenderer emailRenderer = EmailPreparationUtility
			.getEmailRenderer(emailFormat,
					EmailRenderer.EmailRendererType.BASE);

        	String hostName = SITE_PROTOCOL;
        	if (EventServiceConstants.SiteLocation.USA.equals(siteLocation)) {
                hostName += PSW_USA_SITE_DOMAIN;
            } else {
                hostName += PSW_NY_SITE_DOMAIN;
            }

        	boolean isHtml = StringUtils.equals(
                    EmailPreference.EmailFormat.HTML.getValue(),
                    emailFormat.getValue());
        	// This body is plain concatenation, without the renderer's start and end calls used by
        	// the summary emails.
        	StringBuffer emailBody = new StringBuffer();
        	
        	String subject = ContentUtility
        						.getInstance()
        						.getMiscellaneousContent(SUBJECT, siteLocation)
        						.getText();
        	String body = ContentUtility
									.getInstance()
									.getMiscellaneousContent(NO_MESSAGE_EMAIL_BODY, siteLocation)
									.getText();
        	String disclaimer = ContentUtility
						.getInstance()
						.getMiscellaneousContent(DISCLAIMER, siteLocation)
						.getText();
        	String personalize = ContentUtility
									.getInstance()
									.getMiscellaneousContent(
											isHtml ? SUMMARY_PERSONALIZE_HTML
													: SUMMARY_PERSONALIZE_TEXT,
											siteLocation).getText();

        	Map<String, String> substitutionMap = getSubstitionMap(emailRenderer, hostName, siteLocation);
        	personalize = ContentSubstituionUtility.substitueParams(personalize, substitutionMap);
        	
            body = ContentSubstituionUtility.substitueParams(body, substitutionMap);
            disclaimer = ContentSubstituionUtility.substitueParams(disclaimer,
                    substitutionMap); 
        	// Layout: no-message text, a renderer line break, personalization, another line break,
        	// then the disclaimer formatted by the renderer.
        	emailBody.append(body);
        	emailBody.append(emailRenderer.newLine());
        	emailBody.append(personalize);
        	emailBody.append(emailRenderer.newLine());
        	emailBody.append(emailRenderer.getDisclaimer(disclaimer));
        	emailEvent = new EmailEvent(this.getClass().getName(), "createEmailEventForNoMessageEmail");
        	emailEvent.setBody(emailBody.toString());
        	emailEvent.setRecipients(recipient);
        	emailEvent.setContentType(emailRenderer.getContentType());
        	
        	if (EventServiceConstants.SiteLocation.USA.equals(siteLocation)) {
                emailEvent.setSender(US_FROM_ADDRESS);
            } else {
                emailEvent.setSender(NY_FROM_ADDRESS);
            }

            emailEvent.setSubject(subject);
            emailEvent.setInitiator(8L);
        	if (logger.isDebugEnabled()) {
                logger.debug("exit<- createEmailEventForNoMessageEmail");
            }
        }        
        return emailEvent;
    }

    //A Utility to get the disclaimer letter, e.g. "(a)" for 0
    public static String getDiscalimerLetter(int disclaimercount) {

        // Counts above 26 give an empty string instead of a letter.
        if (disclaimercount > 26) { 
            return "";
        }
        // Adding 10 and printing in base 36 maps 0 to "a" and 25 to "z", so 0 yields "(a)" and 3
        // yields "(d)".
        return "(" + Integer.toString((disclaimercount + 10), 36) + ")";
    }
    
    //A Utility to strip list and superscript tags, turning line breaks into new lines
    public static String substituteHtmlListTags(String value) {
        // Replacements run from the innermost call outward, matching exact lowercase tags; e.g.
        // "<ul><li>A</li><li>B</li></ul>" becomes "A", line separator, "B", line separator. Other
        // spellings such as "<BR>" or "<br/>" are left unchanged.
        return StringUtils
                .replace(StringUtils.replace(StringUtils.replace(StringUtils
                        .replace(StringUtils.replace(StringUtils.replace(StringUtils
                                                .replace(value, "<sup>", ""),
                                        "</sup>", ""), "<ul>", ""), "</ul>",
                                ""), "<li>", ""), "</li>", NEW_LINE), "<br>",
                        NEW_LINE);
    }
    
    //A Utility to handle formulating of the message short text in case of BD messages 
    public String getBDTemplateShortText(int templateId) throws SystemException
	{
    	// Template 120 reads its text from a fixed Miscellaneous code instead of the template's
    	// own content.
    	if(templateId == GLOBAL_MESSAGE_TEMPLATE_ID) //The global message to be picked from miscelleneous node
    	{
    		Miscellaneous globalMsgText = ContentUtility
    		.getInstance()
    		.getMiscellaneousContent(GLOBAL_MESSAGE_TEXT, EventServiceConstants.SiteLocation.USA); 
    		return StringUtils.trimToEmpty(globalMsgText.getText());
    	}
    	
    	// Other templates are looked up through the delegate and their message center content is
    	// read for the USA site; trimToEmpty turns null text into "".
    	MessageTemplate template= MessageServiceDelegate.
    		getInstance("").getMessageTemplate(templateId);
    	MessageCenter content = ContentUtility
    		.getInstance()
    		.getMessageCenterContent(template,EventServiceConstants.SiteLocation.USA);
    	return StringUtils.trimToEmpty(content.getText());	
	}
    
	/*
	 * replaces id in passed link with input id.
	 */
	public static String replaceMessageId(String str, String newMessageId)
	{
		// Only the first "&messageId=" is rewritten; a link without it is returned unchanged.
		String returnString="";
		
		int i=str.indexOf("&messageId=");
		if(i>-1)
		{
			// 11 is the length of "&messageId=", so i now points at the first character of the id
			// value.
			i=i+11; //point to value
			int start = i;
			StringBuffer oldMessageId = new StringBuffer();
			boolean foundDigit=true;
			// Collects the run of digits right after the marker and stops at the first non-digit;
			// e.g. "a=1&messageId=123&b=2" collects "123".
			for(;foundDigit && i <str.length();i++)
			{
				String nextChar = String.valueOf(str.charAt(i));
				if(StringUtils.isNumeric(nextChar))
				{
					oldMessageId.append(nextChar);
				}
				else
				{
					foundDigit=false;
				}
			}
			// The old digits are spliced out and the new id put in their place, e.g. "123" becomes
			// "456" giving "a=1&messageId=456&b=2"; with no digits or a null new id the input
			// comes back unchanged.
			if (oldMessageId.length() > 0 && newMessageId != null)
			{
				returnString = str.substring(0, start) + newMessageId
						+ str.substring(start + oldMessageId.length());
			}
			else
			{
				returnString = str;
			}
		}else
		{
			returnString=str; //return original string
		}
		
		return returnString;
	}
}
