/*
 * Looks up and creates the remote session services used by the delegates in this package. Each
 * getter asks HomeLocator for the home interface registered under a fixed java:comp/env name,
 * casts it to the expected home type and calls create. Every call therefore yields a newly created
 * remote reference, and nothing is held between calls. Any failure in lookup, cast or create is
 * logged through log4j and rethrown as an unchecked IrrecoverableException whose message names the
 * service and includes the original exception text.
 */
package com.teldelor.pension.cma.bizdelegates;

import com.teldelor.pension.cma.service.AuthenticationService;
import com.teldelor.pension.cma.service.AuthenticationServiceHome;
import com.teldelor.pension.cma.service.BrowseService;
import com.teldelor.pension.cma.service.BrowseServiceHome;
import com.teldelor.pension.cma.service.CacheService;
import com.teldelor.pension.cma.service.CacheServiceHome;
import com.teldelor.pension.cma.service.EditService;
import com.teldelor.pension.cma.service.EditServiceHome;
import com.teldelor.pension.cma.service.LockService;
import com.teldelor.pension.cma.service.LockServiceHome;
import com.teldelor.pension.cma.service.WorkflowService;
import com.teldelor.pension.cma.service.WorkflowServiceHome;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.bizdelegates.HomeLocator;

import org.apache.log4j.Logger;

/**
 * Package-private, so only classes in this package, such as the delegates, can reach these
 * services.
 */
class ServiceLocator 
{
    /**
     * Component-environment names under java:comp/env/ejb; each must match a reference declared
     * for the calling component, or the lookup fails.
     */
    private static final String BROWSE_SERVICE_HOME_NAME
        = "java:comp/env/ejb/CmaBrowseServiceHome";
    
    private static final String CACHE_SERVICE_HOME_NAME
        = "java:comp/env/ejb/CacheServiceHome";
    
    private static final String EDIT_SERVICE_HOME_NAME
        = "java:comp/env/ejb/EditServiceHome";
    
    private static final String LOCK_SERVICE_HOME_NAME
        = "java:comp/env/ejb/LockServiceHome";
    
    private static final String WORKFLOW_SERVICE_HOME_NAME
        = "java:comp/env/ejb/WorkflowServiceHome";

    private static final String AUTHENTICATION_SERVICE_HOME_NAME
        = "java:comp/env/ejb/AuthenticationServiceHome";
    
    
    /**
     * Used only to log lookup failures before they are rethrown.
     */
    private static Logger logger 
        = Logger.getLogger( ServiceLocator.class );

    /**
     * Built when the class loads; the class has no instance fields, so the getters depend only on
     * HomeLocator.
     */
    private static ServiceLocator instance
        = new ServiceLocator();
    
    private ServiceLocator()
    {
    }
    
    static ServiceLocator instance()
    {
        return instance;
    }

    BrowseService getBrowseService()
    {
        try
        {
            BrowseServiceHome home 
                = (BrowseServiceHome) HomeLocator.instance().getHome( 
                        BROWSE_SERVICE_HOME_NAME, BrowseServiceHome.class );
            // create is called on every request, so callers receive a new service reference each
            // time rather than a shared one.
            return home.create();
        }
        catch( Exception exception )
        {
            // Catching Exception covers naming failures, a ClassCastException from a wrong home
            // type and creation errors alike. The message appends exception.toString(), so it
            // includes the exception class name, as in "Failed to get browse service.
            // java.lang.ClassCastException: ...".
            String errorMessage = "Failed to get browse service. " + exception;
            logger.error( errorMessage );
            // Only the text is kept in the new exception, and the logged message and the thrown
            // one are the same string.
            throw new IrrecoverableException( errorMessage );
        }
    }
    
    CacheService getCacheService()
    {
        try
        {
            CacheServiceHome home 
                = (CacheServiceHome) HomeLocator.instance().getHome(
                        CACHE_SERVICE_HOME_NAME, CacheServiceHome.class );
            return home.create();
        }
        catch( Exception exception )
        {
            String errorMessage = "Failed to get cache service. " + exception;
            logger.error( errorMessage );
            throw new IrrecoverableException( errorMessage );
        }
    }
    
    EditService getEditService()
    {
        try
        {
            EditServiceHome home 
                = (EditServiceHome) HomeLocator.instance().getHome(
                        EDIT_SERVICE_HOME_NAME, EditServiceHome.class );
            return home.create();
        }
        catch( Exception exception )
        {
            String errorMessage = "Failed to get edit service. " + exception;
            logger.error( errorMessage );
            throw new IrrecoverableException( errorMessage );
        }
    }
    
    LockService getLockService()
    {
        try
        {
            LockServiceHome home 
                = (LockServiceHome) HomeLocator.instance().getHome(
                        LOCK_SERVICE_HOME_NAME, LockServiceHome.class );
            return home.create();
        }
        catch( Exception exception )
        {
            String errorMessage = "Failed to get lock service. " + exception;
            logger.error( errorMessage );
            throw new IrrecoverableException( errorMessage );
        }
    }    

    WorkflowService getWorkflowService()
    {
        try
        {
            WorkflowServiceHome home 
                = (WorkflowServiceHome) HomeLocator.instance().getHome(
                        WORKFLOW_SERVICE_HOME_NAME, WorkflowServiceHome.class );
            return home.create();
        }
        catch( Exception exception )
        {
            String errorMessage = "Failed to get workflow service. " + exception;
            logger.error( errorMessage );
            throw new IrrecoverableException( errorMessage );
        }
    }
    
    AuthenticationService getAuthenticationService()
    {
        try
        {
            AuthenticationServiceHome home 
                = (AuthenticationServiceHome) HomeLocator.instance().getHome(
                        AUTHENTICATION_SERVICE_HOME_NAME, AuthenticationServiceHome.class );
            return home.create();
        }
        catch( Exception exception )
        {
            String errorMessage = "Failed to get Authentication service. " + exception;
            logger.error( errorMessage );
            throw new IrrecoverableException( errorMessage );
        }
    }    

    
}
