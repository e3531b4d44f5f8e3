/*
 * Builds the action and information links for a message from its template. For each URL entry on
 * the template it picks a button text, fills the URL's placeholders with parameters drawn from the
 * event, and wraps the result as a message URL. The site location used to choose message-center
 * content comes from the contract in the event context, looked up through the cache that setCache
 * stores. setCache must therefore run before getMessageUrls whenever the event carries a contract
 * ID. With no contract ID the USA location is kept and the cache is not touched.
 */
package com.teldelor.pension.event.handler.communication.messagecenter.urlgenerator;

import com.teldelor.pension.communication.messagecenter.MessageTemplateHelper;
import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.communication.messagecenter.util.ContentUtility;
import com.teldelor.pension.content.valueobject.MessageCenter;
import com.teldelor.pension.event.Event;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.handler.communication.messagecenter.contentgenerator.ContentGenerator;
import com.teldelor.pension.event.service.EventServiceConstants;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.message.valueobject.MessageTemplateUrl;
import com.teldelor.pension.service.message.valueobject.MessageUrl;
import com.teldelor.pension.service.message.valueobject.MessageUrlImpl;
import com.teldelor.pension.util.StringUtility;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang.StringUtils;

/**
 * This class is the most used URL generator for action/info URL's
 */
public class GenericURLGenerator implements URLGenerator {

    /**
     * The cache
     */
    protected CacheUtil cache;
    
    /**
     * The default action button text
     */
    public static final String ACTION_TEXT = "Click here to take immediate action on this message";

    /**
     * The default information button text
     */
    public static final String INFO_TEXT = "Click here for more information";
    
    /**
     * Constructor for GenericURLGenerator
     */
    public GenericURLGenerator() {
        
    }

    /**
     * @see com.teldelor.pension.event.handler.communication.messagecenter.urlgenerator.URLGenerator#getMessageUrls(Event,
     *      MessageTemplate)
     */
    public List<MessageUrl> getMessageUrls(Event theEvent,
            MessageTemplate theMessageTemplate) throws SystemException,
            UnrecoverableEventException {

        List<MessageUrl> messageURLs = new ArrayList<MessageUrl>();

        List<MessageTemplateUrl> messageTemplateURLs = theMessageTemplate
                .getMessageTemplateUrl();

        // Default SiteLocation is USA, may try to get the correct parameter
        // from the event
        EventServiceConstants.SiteLocation siteLocation = EventServiceConstants.SiteLocation.USA;
        Map eventContext = theEvent.retrieveContext();
        Integer contractId = (Integer) eventContext.get(Event.Context.CONTRACT_ID);
        if(contractId!= null) {
            Contract contract = cache.getContract(contractId);
            siteLocation = ContentUtility.getSiteLocation(contract);
        }

        // One content lookup per call serves every URL entry; its action and info descriptions
        // override the default button texts below.
        MessageCenter mcContent = ContentUtility.getInstance()
                .getMessageCenterContent(theMessageTemplate, siteLocation);
        
        for (MessageTemplateUrl messageTemplateURL : messageTemplateURLs) {

            // An entry whose action type is neither ACTION nor FYI keeps an empty description but
            // still gets a URL.
            String urlDescription = "";
            if (MessageTemplate.MessageActionType.ACTION.equals(messageTemplateURL.getMessageActionType())) {
                // A null or empty content description falls back to ACTION_TEXT; otherwise the
                // text is trimmed, so " Act now " becomes "Act now".
                urlDescription = StringUtils
                        .isEmpty(mcContent.getActionUrlDescription()) ? ACTION_TEXT
                        : mcContent.getActionUrlDescription().trim();
            } else if (MessageTemplate.MessageActionType.FYI.equals(messageTemplateURL.getMessageActionType())) {
                urlDescription = StringUtils.isEmpty(mcContent
                                .getInfoUrlDescription()) ? INFO_TEXT : mcContent
                        .getInfoUrlDescription().trim();
            }
			
            try {
                // now we do the parameter replacement.
                ContentGenerator messageGenerator = MessageTemplateHelper
                        .getContentGenerator(theMessageTemplate.getContentGeneratorClass(),cache);

                // The content generator named on the template is built with the shared cache and
                // asked for the event's parameters, which are then substituted into this entry's
                // URL.
                String[] parameters = messageGenerator
                        .getParameters(theEvent);

                String messageUrl = StringUtility.substituteParams(messageTemplateURL.getUrl(),
                                                           (Object[])parameters);
                
                // The first argument is left null. The application and action type are copied from
                // the template entry, so each output URL matches one template URL in the same
                // order.
                messageURLs.add(new MessageUrlImpl(
                					null,
                					messageTemplateURL.getApplication(),
                					messageTemplateURL.getMessageActionType(),
                					messageUrl,urlDescription));
                
            } catch (SystemException se) {
                throw se;
            }
        }

        return messageURLs;
    }
    
    /**
     * @see com.teldelor.pension.communication.messagecenter.Generator#setCache(CacheUtil)
     */
    public void setCache(CacheUtil theCache){
        cache = theCache;
    }

}
