package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.view.User;

import java.io.IOException;
import java.io.PrintWriter;
import java.net.ConnectException;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.URL;

import org.apache.log4j.Logger;

/**
 * The CacheService is responsible for clearing the Live and/or the Development
 * page caches as well as notifying external application servers
 * so that they can clear their ContentCache.
 * <P>
 * The service relies on a PageCache implementation to clear the page cache.
 * <P>
 * The content caches are cleared by posting an HTTP request to each
 * configured clear cache location.
 */
public class CacheService {
    
    /**
     * Name of the env var holding the class name of the PageCache implementation.
     */
    public static final String PAGE_CACHE_CLASS_NAME_ENV_NAME = "pageCacheClassName";
    
    /**
     * This env var tells us explicitly how many servers need to be notified.  The servers to
     * be notified are defined in env vars 0 through clearCacheLocationCount - 1.
     */
    public static final String CLEAR_CACHE_LOCATION_COUNT_ENV_NAME = "clearCacheLocationCount";
    
    /**
     * This env var is the root of the name of the env vars holding the URLs that the request
     * to clear the cache is directed to.  The runtime appends the ordinal of the location on to
     * this value, e.g. clearCacheLocation0 holds the URL of the first location.
     */
    public static final String CLEAR_CACHE_LOCATION_ENV_NAME = "clearCacheLocation";
    
    /**
     * The cache manager value that refers to all cache managers.
     */
    public static final String ALL_CACHE_MANAGERS           = "All";
    
    /**
     * The cache manager value that refers to all live cache managers.
     */
    public static final String LIVE_CACHE_MANAGERS         = "Live";
    
    /**
     * The cache manager value that refers to all development cache managers.
     */
    public static final String DEVELOPMENT_CACHE_MANAGERS  = "Development";
    
    /**
     * The parm name to use in the request to reference the content cache(s) to clear
     */
    public static final String CONTENT_TYPES = "ContentTypes";
    
    /**
     * The parm name to use in the request to reference the content type names going along
     * with the content cache(s) that get cleared.
     */
    public static final String CONTENT_TYPE_NAMES = "ContentTypeNames";
    
    /**
     * The parm name referencing the content source. Its value is the
     * applicationId of the deployed environment.
     */
    public static final String CONTENT_SOURCE = "ContentSource";
    
    /**
     * This is just a simple definition of the terminal char used to separate lists of strings
     */
    public static final String COMMA = ",";
    
    /**
     * This is just a simple definition of the equals char used to associate URL parameters
     * with their values
     */
    private static final String EQUAL = "=";

    /**
     * This is just a simple definition of the ampersand char used to associate URL parameters
     * with the subsequent parameter.  All parameter pairs (name=value) are separated by the
     * ampersand symbol.
     */
    private static final String AMPERSAND = "&";

    private static final Logger logger = Logger.getLogger(CacheService.class);

    private String[] clearCacheLocations = null;
    
    private PageCache pageCache;
    
    /**
     * Creates the PageCache implementation and reads the clear cache locations
     * from the deployed environment.
     */
    
    public CacheService() {
        // Without a PageCache class name the service cannot clear pages, so construction stops
        // here with an IrrecoverableException.
        String pageCacheClassName = DeployedEnvironment.instance().getEnvironmentVariable(PAGE_CACHE_CLASS_NAME_ENV_NAME);
        if (pageCacheClassName == null){
            StringBuffer buffer = new StringBuffer("Failed to construct CacheService.  Deployed environment does not contain a value for name[");
            buffer.append(PAGE_CACHE_CLASS_NAME_ENV_NAME);
            buffer.append("].");
            String msg = buffer.toString();
            logger.error(msg);
            throw new IrrecoverableException(msg);
        }
        try {
            // The named class must have a public no-argument constructor and implement PageCache;
            // any failure, including a failed cast, becomes an IrrecoverableException carrying
            // only the message text.
            pageCache = 
                (PageCache) Class.forName(pageCacheClassName).newInstance();
        } catch (Exception e) {
           String msg = "Failed to construct CacheService.  " + e.toString();
           logger.error(msg);
           throw new IrrecoverableException(msg);
        }
        
        if (this.clearCacheLocations == null) {
            // The count must parse as a decimal integer; locations 0 to count - 1 are read, and an
            // unset location leaves a null entry that surfaces as a per-location failure when
            // clearing.
            Integer cacheCount =
                Integer.valueOf(DeployedEnvironment.instance().getEnvironmentVariable(
                        CLEAR_CACHE_LOCATION_COUNT_ENV_NAME));
            if (cacheCount == null) {
                throw new IrrecoverableException(
                        "Missing required deployed environment variable named '" +
                            CLEAR_CACHE_LOCATION_COUNT_ENV_NAME + "' in the deployed environment xml file");
            }
            clearCacheLocations = new String[cacheCount.intValue()];
            for (int i = 0; i < cacheCount.intValue(); i++) {
            	clearCacheLocations[i] = 
            		DeployedEnvironment.instance().getEnvironmentVariable(CLEAR_CACHE_LOCATION_ENV_NAME + i);
            }
        }
    }    

    /**
     * Causes all page caches and the specified content caches to get cleared
     * based upon the specified cache manager (Live, Development or All)
     * and the user's role being appropriate (Admin or Launcher).
     * @param  contentTypes Content cache types to be cleared.
     * @param  strCacheManager The cache manager that needs the pages cleared.
     * @param  user The user requesting the clear.
     * @throws RecoverableException
     */
    public void clear(ContentType[] contentTypes, String strCacheManager, User user)
         throws RecoverableException {
    	   
        // Validation either passes or throws, so nothing is cleared on bad input. Page caches are
        // cleared before the servers are notified, so a notification failure leaves the pages
        // already cleared.
        if(isRequestParmsValid(contentTypes, strCacheManager, user)){
        	pageCache.clearPages(contentTypes, strCacheManager);
        	clearContentCaches( contentTypes );
        }
    }

    /**
     * Causes all page caches and the specified content caches to get cleared
     * based upon the specified cache manager (Live, Development or All)
     * and the user's role being appropriate (Admin or Launcher).
     * @param  content Content to be cleared.
     * @param  strCacheManager The cache manager that needs the pages cleared.
     * @param  user The user requesting the clear.
     * @throws RecoverableException
     */
    public void clear(Content[] content, String strCacheManager, User user)
         throws RecoverableException {
    	   
        // Each content item contributes its own type, so items sharing a type repeat that type in
        // the request.
        if(isRequestParmsValid(content, strCacheManager, user)){
        	pageCache.clearPages(content, strCacheManager);

        	// Need to retrieve the content types from the content
        	ContentType[] contentTypes = new ContentType[content.length];
        	for ( int i = 0; i < content.length; i++ ) {
                contentTypes[i] = content[i].getContentType();
            }
        	
        	clearContentCaches( contentTypes );
        }
    }
    
    /**
     * Causes the Development cache of the specified content to get cleared
     * @param  content Content to be cleared.
     * @param  user The user requesting the clear.
     * @throws RecoverableException
     */
    public void clear(Content content, User user)
         throws RecoverableException {
    	   
        // Only the Development page cache is cleared here; no content cache server is notified.
        if(isRequestParmsValidToClearDevelopmentCache( content, user )){
            Content[] contents = {content}; 
        	pageCache.clearPages(contents, DEVELOPMENT_CACHE_MANAGERS);
        }
    }

    /**
     * Builds one form body and posts it to every configured location. For types with ids 3 and 7
     * named A and B, and application id X, the body is
     * "ContentTypes=3,7&ContentTypeNames=A,B&ContentSource=X".
     */
    private void clearContentCaches(ContentType[] contentTypes)
         throws RecoverableException {
        StringBuffer sBuff = new StringBuffer();
        
        sBuff.append(CONTENT_TYPES);
        sBuff.append(EQUAL);
        // A comma goes only between entries, never after the last one.
        for ( int i = 0; i < contentTypes.length; i++ ) {
            sBuff.append( contentTypes[i].getId() );
            if (i < ( contentTypes.length - 1 ) ) 
                sBuff.append(COMMA);
        }

        sBuff.append(AMPERSAND);

        sBuff.append(CONTENT_TYPE_NAMES);
        sBuff.append(EQUAL);
        for ( int i = 0; i < contentTypes.length; i++ ) {
            sBuff.append( contentTypes[i].getName() );
            if (i < ( contentTypes.length - 1 ) ) 
                sBuff.append(COMMA);
        }

        sBuff.append(AMPERSAND);
        
        sBuff.append(CONTENT_SOURCE);
        sBuff.append(EQUAL);
        sBuff.append(DeployedEnvironment.instance().getApplicationId());
            
        StringBuffer failureMessages = new StringBuffer();

        // Every location is attempted even after a failure; failures are gathered and reported
        // together. With no locations configured, nothing is sent and no exception is thrown.
        for (int i = 0; i < clearCacheLocations.length; i++) {
            try {
                URL url = new URL(clearCacheLocations[i]);
                HttpURLConnection httpConn = (HttpURLConnection) url.openConnection();
                httpConn.setConnectTimeout(10000);
                httpConn.setReadTimeout(30000);

                // Enabling output makes HttpURLConnection send the body as a POST.
                httpConn.setDoOutput(true);
                httpConn.setDoInput(true);
                httpConn.setUseCaches(false);

                // The writer does not auto-flush, so closing it is what sends the body; this must
                // happen before the response code is read.
                PrintWriter pw = new PrintWriter(httpConn.getOutputStream(), false);
                pw.print(sBuff.toString());
                pw.close();
                // Any status other than 200, including other 2xx codes, counts as a failure for
                // that location.
                if (httpConn.getResponseCode() != HttpURLConnection.HTTP_OK) {
                    failureMessages.append("Could not clear cache on " + clearCacheLocations[i]
                            + ".  HTTP RC was " + httpConn.getResponseCode());
                    failureMessages.append("\n");
                }
            } catch (MalformedURLException mex) {
                failureMessages.append("Could not clear cache on " + clearCacheLocations[i]
                        + ": " + mex.getMessage());
                failureMessages.append("\n");
                logger.error("fail to clear cache on " + clearCacheLocations[i], mex);
            } catch (ConnectException cex) {
                failureMessages.append("Could not clear cache on " + clearCacheLocations[i]
                        + ": " + cex.getMessage());
                failureMessages.append("\n");
                logger.error("fail to clear cache on " + clearCacheLocations[i], cex);
            } catch (IOException ioex) {
                failureMessages.append("Could not clear cache on " + clearCacheLocations[i]
                        + ": " + ioex.getMessage());
                failureMessages.append("\n");
                logger.error("fail to clear cache on " + clearCacheLocations[i], ioex);

            }
        }
        // A single RecoverableException lists one line per failed location.
        if (failureMessages.length() > 0) {
            throw new RecoverableException(failureMessages.toString());
        }
    }

    /*
     * private methods
     */
    
    private boolean isRequestParmsValid(Object[] array, String strCacheManager, User user) throws RecoverableException {
    	// Checks run in order: the array must be non-null and non-empty, then the user must be
    	// authorized, then the cache manager must be valid. The first check that fails throws.
    	if ( ( array != null ) && ( array.length != 0) ) {
	        if(!isAuthorized(user)){
	        	StringBuffer msg = new StringBuffer("Failed to clear cache. User[");
	            msg.append(user.getName());
	            msg.append("] does not have the proper authority.");
	            logger.error(msg.toString());
	        	throw new RecoverableException(msg.toString());
	        }
    	} else {
               String msg = new String("Failed to clear cache. Supplied array of content to clear was null or contained no entries'");
               logger.error(msg);
       		throw new RecoverableException(msg.toString());
    	}
        if(!isCacheManagerValid(strCacheManager)){
        	StringBuffer msg = new StringBuffer("Failed to clear cache. Supplied cache manager type of '");
            msg.append(strCacheManager);
            msg.append("' is not valid.  Valid values are All, Live or Development");
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
        return true;
    }
    
    private boolean isRequestParmsValidToClearDevelopmentCache(Content content, User user) throws RecoverableException {
    	if ( "".equals(content) ) {
               String msg = new String("Failed to clear cache. Supplied content to clear was null'");
               logger.error(msg);
       		throw new RecoverableException(msg.toString());
    	}
    	if(!isAuthorizedToClearDevelopmentCache(user)){
        	StringBuffer msg = new StringBuffer("Failed to clear cache. User[");
            msg.append(user.getName());
            msg.append("] does not have the proper authority.");
            logger.error(msg.toString());
        	throw new RecoverableException(msg.toString());
        }
        return true;
    }
    
    /**
     * A null user or a user with a null name is never authorized; otherwise the user must be an
     * administrator or a launcher.
     */
    private boolean isAuthorized(User user) {
       return (user != null
             && user.getName() != null && (user.isAdministrator() || user.isLauncher()));
    }

    /**
     * Clearing only the Development cache needs the editor role instead of administrator or
     * launcher.
     */
    private boolean isAuthorizedToClearDevelopmentCache(User user) {
       return (user != null
             && user.getName() != null && user.isEditor());
    }
    
    private boolean isCacheManagerValid(String strCacheManager) {
       if (strCacheManager == null) 
       		return false;
     	// Matching is exact and case-sensitive, so "live" or "ALL" is rejected.
     	if ( strCacheManager.equals(ALL_CACHE_MANAGERS) 
     		|| strCacheManager.equals(LIVE_CACHE_MANAGERS)
     		|| strCacheManager.equals(DEVELOPMENT_CACHE_MANAGERS) ) 
       		return true;
     	else
     		return false;
    }
}
