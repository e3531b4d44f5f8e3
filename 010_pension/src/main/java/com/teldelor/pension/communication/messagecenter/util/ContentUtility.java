package com.teldelor.pension.communication.messagecenter.util;

import com.teldelor.pension.content.bizdelegates.BrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MessageCenter;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.event.exception.UnrecoverableEventException;
import com.teldelor.pension.event.service.EventServiceConstants;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.cache.Cache;
import com.teldelor.pension.service.contract.valueobject.Contract;
import com.teldelor.pension.service.message.valueobject.MessageTemplate;
import com.teldelor.pension.service.security.tpa.valueobject.TPAFirmInfo;
import com.teldelor.pension.util.BaseEnvironment;

import org.apache.log4j.Logger;

/**
 * This class is responsible for handling all content lookup functionality. It looks up
 * content through the content service delegate and caches the results.
 * 
 *
 */
public class ContentUtility {
	/**
	 * Created lazily by getInstance. The content itself is held in the shared Cache regions named
	 * below, not in this object.
	 */
	private static ContentUtility instance = null;
	private static Logger logger = Logger.getLogger(ContentUtility.class);

	// Miscellaneous content related constant
	private static final String MC_CONTENT_CACHE_MISCELLANEOUS = "McContentCachMiscellaneous";
	
	// Message Center content related constant
	private static final String MC_CONTENT_CACHE_MESSAGE_CENTER = "McContentCachMessageCenter";
	
	// Constant for the cache time out in minutes
	private static final String CONTENT_CACHE_TIMEOUT_KEY = "contentCacheTimeout";
	
	// Cache time-to-live for the content objects cached in the application server.
	// The default value is set as 15 minutes.
	private int cacheTimeToLive = 900;
	
	/**
	 * Constructor method
	 *
	 */
	private ContentUtility(){
		// The naming variable is in minutes and the cache takes seconds. A value of "20" gives
		// 1200 seconds, and with no value the 900-second default stays. A non-numeric value makes
		// Integer.valueOf throw NumberFormatException, so construction fails.
		BaseEnvironment env = new BaseEnvironment();

		String envValue = env.getNamingVariable(CONTENT_CACHE_TIMEOUT_KEY,null);
		
		if (envValue != null){
			cacheTimeToLive = Integer.valueOf(envValue).intValue() * 60;				
		}
	}

	/**
	 * Get the inst of the utility class
	 * @return
	 */
	public static ContentUtility getInstance(){
		if (instance == null){
			instance = new ContentUtility();
		}
		return instance;
	}
	

	/**
	 * Retrieve Message Center specific instance of the Content class
	 * 
	 * @param messageTemplate
	 * @param siteLocation
	 * @return Message Center instance.
	 * @throws SystemException
	 * @throws UnrecoverableEventException
	 */
	public MessageCenter getMessageCenterContent(MessageTemplate messageTemplate, EventServiceConstants.SiteLocation siteLocation) throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMessageContent");
		}	
		int contentKey = messageTemplate.getContentKey();

		MessageCenter message = getMessageCenterContentByContentKey(contentKey, siteLocation);

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMessageContent");
		}

		return message;
	}


	/**
	 * Get the instance of the Message Center specific Content object for a specified content key.
	 * 
	 * @param contentKey
	 * @param siteLocation
	 * @return
	 * @throws SystemException
	 * @throws UnrecoverableEventException
	 */
	public MessageCenter getMessageCenterContentByContentKey(int contentKey, EventServiceConstants.SiteLocation siteLocation) throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMessageCenterContentByContentKey");
		}
 
		// The key joins the content key with the site location value, so the same content key is
		// cached separately per site location.
		String cacheKey = new StringBuffer().append(contentKey).append(siteLocation.getValue()).toString();
		MessageCenter messageCenter = (MessageCenter) Cache.getFromCache(MC_CONTENT_CACHE_MESSAGE_CENTER, cacheKey);
 
		// Only content that was found gets cached. A missing item is looked up again on every call
		// and fails each time.
		if (messageCenter == null){
			try {
				Content cntBean = BrowseServiceDelegate.getInstance().findContent(contentKey, ContentTypeManager.instance().MESSAGE_CENTER, siteLocation.getLocation());
				// Missing content is raised as UnrecoverableEventException. A ContentException
				// from the lookup becomes a SystemException instead.
				if (cntBean == null) {
					Exception e = new Exception("Content does not exisit. Content id:" + contentKey);
					throw new UnrecoverableEventException(e, "Failed to retrieve content id:" + contentKey);
				} else {
					// The cast assumes a MESSAGE_CENTER lookup returns a MessageCenter. Any other
					// Content subtype throws ClassCastException.
					messageCenter = (MessageCenter) cntBean;
					// Entries expire after cacheTimeToLive seconds, so content changes show up at
					// most that long after being cached.
					Cache.cacheObject(MC_CONTENT_CACHE_MESSAGE_CENTER, cacheKey, messageCenter, cacheTimeToLive);
				}
			} catch (ContentException e) {
				throw new SystemException(e, "Failed to retrieve content id:" + contentKey);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMessageCenterContentByContentKey");
		}

		return messageCenter;
	}
	
	/**
	 * Retuns instance of Miscellaneous class for the specified content id.
	 * 
	 * @param contentId
	 * @param siteLocation
	 * @return instance of Miscellaneous class.
	 * @throws SystemException
	 * @throws UnrecoverableEventException
	 */
	public Miscellaneous getMiscellaneousContent(int contentId, EventServiceConstants.SiteLocation siteLocation) throws SystemException, UnrecoverableEventException {
		if (logger.isDebugEnabled()) {
			logger.debug("entry -> getMiscellaneousContent");
		}

		// This uses its own cache region, so a Miscellaneous item never shares an entry with a
		// Message Center item of the same id and site.
		String cacheKey = new StringBuffer().append(contentId).append(siteLocation.getValue()).toString();
		Miscellaneous misc = (Miscellaneous) Cache.getFromCache(MC_CONTENT_CACHE_MISCELLANEOUS, cacheKey);

		if (misc == null){
			try {
				Content cntBean = BrowseServiceDelegate.getInstance().findContent(contentId, ContentTypeManager.instance().MISCELLANEOUS, siteLocation.getLocation());
				if (cntBean == null) {
					Exception e = new Exception("Content does not exisit. Content id:" + contentId);
					throw new UnrecoverableEventException(e, "Failed to retrieve content id:" + contentId);
				} else {
					misc = (Miscellaneous) cntBean;
					// Found items are cached with the same time-to-live as Message Center content.
					// Missing items are not cached.
					Cache.cacheObject(MC_CONTENT_CACHE_MISCELLANEOUS, cacheKey, misc, cacheTimeToLive);
				}
			} catch (ContentException e) {
				throw new SystemException(e, "Failed to retrieve content id:" + contentId);
			}
		}

		if (logger.isDebugEnabled()) {
			logger.debug("exit <- getMiscellaneousContent");
		}

		return misc;
	}
	


	/**
	 * Utility to get the site location for a contract 
	 * @param contract
	 * @return
	 */
	public static EventServiceConstants.SiteLocation getSiteLocation(Contract contract){
		// The location comes only from the contract's company code. A null contract throws
		// NullPointerException.
		return EventServiceConstants.SiteLocation.get(contract.getCompanyCode());
	}

	/**
	 * Utility to get the site location for a TPA firm 
	 * @param tpaFirm
	 * @return
	 */
	public static EventServiceConstants.SiteLocation getSiteLocation(TPAFirmInfo tpaFirm){
		return EventServiceConstants.SiteLocation.get(tpaFirm.getCompanyCode());
	}


}
