package com.teldelor.pension.event.handler.communication.messagecenter.emailgenerator;

import com.teldelor.pension.communication.messagecenter.util.CacheUtil;
import com.teldelor.pension.event.service.EventServiceConstants;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.BaseEnvironment;

/**
 * This is the parent class of email generators used by the message center.
 *
 */
public abstract class EmailGeneratorImpl implements EmailGenerator {
	
	 /**
	  * Set through setCache and passed on by subclasses when they look up the template's content
	  * generator.
	  */
	 protected CacheUtil cache;
	 
	 	/*
	     * Property name
	     */
	 	private static final String PROPERTY_US_FROM_ADDRESS = "usa.fromEmailAddress";
	 	
	 	private static final String PROPERTY_NY_FROM_ADDRESS = "ny.fromEmailAddress";
	 	
	 	public static String US_FROM_ADDRESS = null;

		public static String NY_FROM_ADDRESS = null;
	 
	 	static {
			// The addresses are read once, when the class loads. A missing naming variable leaves
			// the field null for the life of the class.
			BaseEnvironment baseEnv = new BaseEnvironment();

			US_FROM_ADDRESS = baseEnv.getNamingVariable(PROPERTY_US_FROM_ADDRESS, null);
			
			NY_FROM_ADDRESS = baseEnv.getNamingVariable(PROPERTY_NY_FROM_ADDRESS, null);
	 	}
	/**
	 * 
	 * @see com.teldelor.pension.communication.messagecenter.Generator#setCache
	 */
	public void setCache(CacheUtil cache) {
		this.cache = cache;
	}
	
	/**
	 * Returns the sender address for the given site location: the US address
	 * for USA, otherwise the NY address.
	 */
	public static String getSender(EventServiceConstants.SiteLocation siteLocation) throws SystemException {
		// Any location other than USA, including null, gets the NY address.
		if (EventServiceConstants.SiteLocation.USA.equals(siteLocation)) {
			return US_FROM_ADDRESS;
		} else {
			return NY_FROM_ADDRESS;
		}
	}
	
}
