/*
 * Stateless session bean that hands each business call to a proxy. Every business method resolves
 * the proxy from ContentBrowseCacheFactory for the given ContentSource, passes the remaining
 * arguments to it unchanged and returns its result. The bean adds no filtering, caching or error
 * handling of its own, so a SystemException from the proxy reaches the caller as it is. Since the
 * proxy is looked up on every call rather than kept in a field, the bean holds no state, which is
 * why the lifecycle callbacks and setSessionContext do nothing.
 */
package com.teldelor.pension.content.service;

import com.teldelor.pension.content.cache.ContentBrowseCacheFactory;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.exception.SystemException;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.EJBException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * This bean is a proxy to a cached Content Service for getting content.
 * 
 * 
 */
public class ContentBrowseServiceBean implements SessionBean {

    private static final long serialVersionUID = 1L;

    public void ejbCreate() throws EJBException, RemoteException {
    	// Nothing to do.
    }

    public void ejbActivate() throws EJBException, RemoteException {
    	// Nothing to do.
    }

    public void ejbPassivate() throws EJBException, RemoteException {
    	// Nothing to do.
    }

    public void ejbRemove() throws EJBException, RemoteException {
    	// Nothing to do.
    }

    /**
     * The context is not kept, because no method here needs it.
     */
    public void setSessionContext(SessionContext ctx) throws EJBException,
            RemoteException {
    	// Nothing to do.
    }
    
    public Content getContentByKey(int key, String contentTypeName,
            Location location, ContentSource contentSource) 
            throws SystemException {
        
        // The ContentSource only selects the proxy; it is not among the arguments forwarded to it.
        return ContentBrowseCacheFactory.getBrowseServiceProxy(contentSource).
            getContentByKey(key, contentTypeName, location);
    }

    public Content[] findContent(String contentTypeName, Location location,
            ContentSource contentSource)
        throws SystemException {

    	return ContentBrowseCacheFactory.getBrowseServiceProxy(contentSource).
    	        findContent(contentTypeName, location);
    }

    
    public Content getContentByKey(int key, String contentTypeName,
                 Location location, ContentSource contentSource,
                 boolean isYear15X4Feature) 
            throws SystemException {
        
        // Same lookup, with the isYear15X4Feature flag forwarded to the proxy's four-argument
        // getContentByKey.
        return ContentBrowseCacheFactory.getBrowseServiceProxy(contentSource).
            getContentByKey(key, contentTypeName, location, isYear15X4Feature);
    }

    public Content[] findContent(String contentTypeName, Location location,
            ContentSource contentSource, boolean isYear15X4Feature)
        throws SystemException {

    	// Flag-only variant of the type search; no date is passed.
    	return ContentBrowseCacheFactory.getBrowseServiceProxy(contentSource).
    	        findContent(contentTypeName, location, isYear15X4Feature);
    }
    
    public ContentFile[] findContentFilesByGroupId(int groupId,
            ContentSource contentSource)
        throws SystemException {

        // Returns the proxy's array for the group id unchanged.
        return ContentBrowseCacheFactory.getBrowseServiceProxy(contentSource).
            findContentFilesByGroupId(groupId);
    }
    
    public void contentChange(String contentTypeName,
            ContentSource contentSource)
        throws SystemException {
    	
        // Forwards only the type name to this source's proxy; nothing is returned or checked.
        ContentBrowseCacheFactory.getBrowseServiceProxy(contentSource).
            contentChange(contentTypeName);
    }
    
    public Content[] findContent(String contentTypeName, Location location,
            ContentSource contentSource,
            boolean isYear15X4Feature, Timestamp asOfDate)
        throws SystemException {

        // Passes asOfDate through exactly as given, without a null check, to the proxy's
        // four-argument findContent.
        return ContentBrowseCacheFactory.getBrowseServiceProxy(contentSource).
                findContent(contentTypeName, location, isYear15X4Feature, asOfDate);
    }
}
