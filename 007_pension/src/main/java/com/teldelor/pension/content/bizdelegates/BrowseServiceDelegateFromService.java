/*
 * Web-tier facade that runs content queries against remote browse services reached through
 * ServiceLocatorFromService. Plain content calls use the HOME locator and cross-content calls use
 * CROSS_CONTENT_HOME. Each method gets a BrowseService from the locator, passes its arguments on
 * unchanged and returns the remote result as is. RemoteException and RecoverableException are both
 * wrapped in SystemException, with the query keys in the message. A failed lookup or create comes
 * out of the locator as the unchecked IrrecoverableException and is not caught here.
 */
package com.teldelor.pension.content.bizdelegates;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.exception.SystemException;

import java.rmi.RemoteException;

/**
 * The delegate of BrowseService EJB for the web tier interaction with EJB tier.
 *
 */
public enum BrowseServiceDelegateFromService {
    /**
     * The single constant gives one shared delegate with no fields of its own; the cached homes
     * live in the locator constants.
     */
    INSTANCE;

    /**
     * Find cross content by content type and location.
     * 
     * @param contentTypeName
     * @param location
     * @return
     * @throws SystemException 
     */
    public Content[] getCrossContentByType(String contentTypeName, Location location) throws SystemException {
        Content[] content = null;
        try {
            // Routed through the ezk-prefixed home, so the type is passed as a name string rather
            // than a resolved ContentType.
            content = ServiceLocatorFromService.CROSS_CONTENT_HOME.getBrowseService().findCrossContent(contentTypeName, location);
        } catch (RemoteException e) {
            // Both checked failures produce the same message. Concatenation renders the location
            // through String.valueOf, so a null location prints as "null".
            throw new SystemException(e, "Exception while loading content type [" + contentTypeName
                    + "] Location [" + location + "]");
        } catch (RecoverableException e) {
            throw new SystemException(e, "Exception while loading content type [" + contentTypeName
                    + "] Location [" + location + "]");
        }
        
        // Whatever the service returns is passed back, null included; no empty array is
        // substituted.
        return content;
    }
    
    /**
     * Find content by content type and location.
     * 
     * @param type
     * @param location
     * @return
     * @throws SystemException
     */
    public Content[] findContent(ContentType type, Location location) throws SystemException  {
        Content[] content = null;
        try {
            // Uses this application's own home, unlike the cross-content variant above.
            content = ServiceLocatorFromService.HOME.getBrowseService().findContent(type, location);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception while loading content type [" + type + "] Location ["
                    + location + "]");
        } catch (RecoverableException e) {
            throw new SystemException(e, "Exception while loading content type [" + type + "] Location ["
                    + location + "]");
        }
        return content;
    }
    
    /**
     * Find the message files by group ID.
     * 
     * @param groupId
     * @return the content.
     * @throws SystemException
     */
    public ContentFile[] findContentFilesByGroupId(int groupId) throws SystemException {
        ContentFile[] content = null;
        try {
            // Same path as findContent; only the lookup key and the message differ.
            content = ServiceLocatorFromService.HOME.getBrowseService().findContentFilesByGroupId(groupId);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception while loading content group ID [" + groupId + "]");
        } catch (RecoverableException e) {
            throw new SystemException(e, "Exception while loading content group ID [" + groupId + "]");
        }
        
        return content;
    }

    /**
     * Find the cross content message files by group ID. 
     * 
     * @param groupId
     * @return
     * @throws SystemException
     */
    public ContentFile[] findCrossContentFilesByGroupId(int groupId) throws SystemException {
        ContentFile[] content = null;
        try {
            // Cross-content counterpart of findContentFilesByGroupId, reached through the
            // ezk-prefixed JNDI name.
            content = ServiceLocatorFromService.CROSS_CONTENT_HOME.getBrowseService().findCrossContentFilesByGroupId(groupId);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception while loading content group ID [" + groupId + "]");
        } catch (RecoverableException e) {
            throw new SystemException(e, "Exception while loading content group ID [" + groupId + "]");
        }
        
        return content;
    }

    /**
     * Find the children content.
     *
     * @param parentId the ID of the parent.
     * @return an array of contents that are the descendents of the selective parent.
     * @throws SystemException
     */
    public Content[] findChildren(int parentId, ContentType contentType) throws SystemException {
        try {
            // Returns straight from the try block, so no local variable is needed; contentType is
            // forwarded unchanged.
            return ServiceLocatorFromService.HOME.getBrowseService().findChildren(parentId, contentType);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception while loading content for parent ID ["
                    + parentId + "]");
        } catch (RecoverableException e) {
            throw new SystemException(e, "Exception while loading content for parent ID ["
                    + parentId + "]");
        }
    }
    
    /**
     * isLive is a boxed Boolean and is passed on as is, so a null value reaches the remote service
     * untouched.
     */
    public Content[] findChildrenByParentKey(int parentKey, ContentType type, Boolean isLive ) throws SystemException {
        try {
            return ServiceLocatorFromService.HOME.getBrowseService().findChildrenByParentKey(parentKey, type, isLive);
        } catch (RemoteException e) {
            throw new SystemException(e, "Exception while loading content for parent key ["
                    + parentKey + "]");
        } catch (RecoverableException e) {
            throw new SystemException(e, "Exception while loading content for parent key ["
                    + parentKey + "]");
        }
    }
    
    /**
     * Returns a single Content rather than an array; the isLive flag is forwarded unchanged.
     */
    public Content findContent(int key, ContentType type, Location location, boolean isLive) throws SystemException {
        try {
            return ServiceLocatorFromService.HOME.getBrowseService().findContent(key, type, location, isLive);
        } catch (RemoteException e) {
            // The failure message reuses the parent-key wording, filled in with this item's key.
            throw new SystemException(e, "Exception while loading content for parent key ["
                    + key + "]");
        } catch (RecoverableException e) {
            throw new SystemException(e, "Exception while loading content for parent key ["
                    + key + "]");
        }
    }

}
