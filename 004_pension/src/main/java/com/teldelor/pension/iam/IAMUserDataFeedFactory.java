/*
 * Maps each supported application-name enum value to a new handler for that application's user
 * data feed, so every call returns a fresh instance with no shared state. Values without a case
 * are logged and rejected with SystemException, which the feed generator catches per application
 * and records as a failed application.
 */
package com.teldelor.pension.iam;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.iam.util.IAMConstants;

import org.apache.log4j.Logger;

public class IAMUserDataFeedFactory {	
	
	private static final Logger logger = Logger.getLogger(IAMUserDataFeedFactory.class);		
	/**
     * Pass the IAMApplicationName enum type and get appropriate IAMUserDataFeed
     * handler class.
     * 
     * @param applicationName
     *            IAMApplicationName enum  type.
     */
    public static IAMUserDataFeed getIAMUserDataFeed(IAMConstants.IAMApplicationName applicationName) throws SystemException 
    {
        IAMUserDataFeed dataFeed = null;
        // Switching on an enum dereferences it, so a null argument throws NullPointerException
        // before any case runs.
        switch(applicationName)
        {        
        	case PSW:        		      		      		
        		dataFeed = new IAMUserDataFeedPSW();
				break;
        		
        	case EZK:        		
        		dataFeed = new IAMUserDataFeedEZK();
				break;
	        case FRW:        		      		      		
	        		dataFeed = new IAMUserDataFeedFRW();
					break;
					
	        case CMA_PLANSPONSOR:	        		      		
	        		dataFeed = new IAMUserDataFeedCMAPlanSponsor();
					break;
					
	        case CMA_EZK:	        		      		
	        		dataFeed = new IAMUserDataFeedCMAezk();
					break;
					
	        case SPA:	        		      		
	        		dataFeed = new IAMUserDataFeedSPA();
					break;
										
        	// Reached by any enum value that has no case here; this branch throws, so dataFeed is
        	// never returned as null.
        	default:        		
        		String message = "Implementation for the Application[" + applicationName + "] is not available.";
        	 	logger.info(message);
        		throw new SystemException(message);        		        		
        }
        
        return dataFeed;    
    }
}
