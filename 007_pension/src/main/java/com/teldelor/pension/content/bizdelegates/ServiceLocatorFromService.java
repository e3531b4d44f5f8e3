/*
 * Enum of JNDI locators for the browse service home. One constant uses the home interface's own
 * name, the other the same name under an ezk/ prefix for cross content. Each constant caches its
 * narrowed home after the first lookup and creates a BrowseService from it on every
 * getBrowseService call. On any failure the cache is cleared, so the next call looks up again, and
 * the error is logged with its full stack trace and rethrown unchecked.
 */
package com.teldelor.pension.content.bizdelegates;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceHome;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

import org.apache.commons.lang.exception.ExceptionUtils;
import org.apache.log4j.Logger;

/**
 * The service locator for the browse service home interface.
 *
 */
enum ServiceLocatorFromService {
	/** The browse service home of this application. */
    HOME(BrowseServiceHome.class.getName()), 
    /** The browse service home for cross content from EZK. */
    CROSS_CONTENT_HOME("ezk/" + BrowseServiceHome.class.getName());
    private static final Logger LOGGER = Logger.getLogger(ServiceLocatorFromService.class);
    private final String name;
    /**
     * A mutable cache per constant, shared by every caller of that constant and read and written
     * without synchronization.
     */
    private BrowseServiceHome home;

    ServiceLocatorFromService(String name) {
        this.name = name;
    }
    
    BrowseService getBrowseService() {
        try {
            if (home == null) {
                Context context = new InitialContext();
                Object objref = context.lookup(name);
                home = (BrowseServiceHome) PortableRemoteObject.narrow(objref,
                        BrowseServiceHome.class);
            }
            // Each call creates its own service from the cached home.
            return home.create();
        } catch (Exception e) {
        	// Clearing here means a failed create, not only a failed lookup, forces a fresh lookup
        	// on the next call.
        	home = null;
            // The stack trace is folded into the message because the exception is built from a
            // message only, without the cause.
            String msg = "Failed to get browse service, name " + name + ": " + ExceptionUtils.getFullStackTrace(e);
            LOGGER.error(msg);
            throw new IrrecoverableException(msg);
        }
    }
}
