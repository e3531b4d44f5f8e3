/*
 * Loads Miscellaneous content through the browse service and stores it in the CMATable cache. A
 * static block reads a properties file once at class load, and a failure there is logged and kept
 * as a SystemException that checkForProblemLoadingContentProperties returns instead of throwing.
 * getContents uses the cmaContentToUse property to choose which findCrossContent overload to call.
 * loadContent then puts each returned item into the cache under its key.
 */
package com.teldelor.pension.cma;

import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.Miscellaneous;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.feedisclosure.CMAConstants.CmaContentToUse;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;

import java.util.Properties;

import org.apache.log4j.Logger;

/**
 * This gains access to content service.
 */
public class CMAHelper {

    private static Logger logger = Logger.getLogger(CMAHelper.class);
    
    private static final String TYPE_MISCELLANEOUS = "Miscellaneous";

    private static CMAHelper instance;

    private BrowseService service = null;

    private static final String PROPERTIES_FILE_NAME = "/EmpMailFileGen.properties";
    
    private static Properties content;
    
    private static SystemException exception = null;
    
    static {
    
    	try {
    	
    		content = new Properties();    		
    		// If the resource is missing, getResourceAsStream yields null and load throws, which
    		// leaves content as an empty Properties object.
    		content.load(CMAHelper.class.getResourceAsStream(PROPERTIES_FILE_NAME));

    	} catch (Exception e) {

    		String message = "Error loading properties file " + PROPERTIES_FILE_NAME;
    		logger.error(message, e);

    		exception = new SystemException(e, "Exception in CMA Helper static block" + message + e.getMessage());
    	}
    }
    
    public static final String CMA_CONTENT_TO_USE_PROPERTY = "cmaContentToUse";
        
    public static SystemException checkForProblemLoadingContentProperties() {
    
    	return exception;
    }

    private CMAHelper() throws ServiceLocatorException {

        service = ServiceLocator.getBrowseService();
    }
    
    /**
     * Creates the instance on the first call; if the service lookup fails, instance stays null and
     * the next call tries again.
     */
    public static CMAHelper getInstance() throws SystemException {
    	
        if (instance == null) {
        
        	try {
        	
        		instance = new CMAHelper();
        	
        	} catch (ServiceLocatorException e) {
                throw new SystemException(e, "Error getting service locator ");
        	}
        }
        
        return instance;
    }
    
    public void loadContent() throws SystemException {

        CMATable cache = CMATable.getInstance();
        Content[] contents = null;
        
        try {
        
			contents = getContents(TYPE_MISCELLANEOUS);
    		
    		// Items put into the cache before a failing cast stay there, since the catch below
    		// does not remove them.
    		for (Content content : contents) {
    		
    			cache.putMiscContent(content.getKey(), (Miscellaneous) content);
    		}
    	
    	} catch (Exception e) {

    		logger.error("Failed getting content for group " + TYPE_MISCELLANEOUS, e);
    		
    		throw new SystemException(e, "Failed getting content for group " + TYPE_MISCELLANEOUS);
    	}
    }
    
    private Content[] getContents(String contentTypeName) throws SystemException {

		Content[] contents = null;
		
		// Runs outside the try below, so anything it throws reaches loadContent unwrapped, and
		// loadContent then wraps it in a SystemException.
		CmaContentToUse cmaContentToUse = CmaContentToUse.getCmaContentToUse(content.getProperty(CMA_CONTENT_TO_USE_PROPERTY));
		
		try {

			// The flag is passed to the service only when it is non-null and not
			// SERVICE_CONTROLLED; otherwise the two-argument overload is used.
			if (cmaContentToUse.getParameterValue() != null &&				
					!CmaContentToUse.SERVICE_CONTROLLED.equals(cmaContentToUse)) {

				contents = service.findCrossContent(contentTypeName, null, cmaContentToUse.getParameterValue().booleanValue());
			}
			else {

				contents = service.findCrossContent(contentTypeName, null);
			}

		} catch (Exception e) {

			logger.error("Failed getting content for group " + contentTypeName, e);

			throw new SystemException(e, "Failed getting content for group " + contentTypeName);
		}

		return contents;
	}	
}
