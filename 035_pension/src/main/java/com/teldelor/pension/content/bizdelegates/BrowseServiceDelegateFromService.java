/*
 * Wraps browse-service queries for callers that run inside a service. Each method gets a browse
 * service from one of two ServiceLocatorFromService constants: CROSS_CONTENT_HOME for the
 * cross-content queries and HOME for the rest. It then returns the service's answer unchanged.
 * Only RemoteException and RecoverableException are caught, and each becomes a SystemException
 * whose message names the query arguments; other runtime exceptions pass through as they are. The
 * enum keeps no state, so calls can come in any order.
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
 * Singleton instance for calling the browse service from a service
 * for cross content and content by type.
 */
public enum BrowseServiceDelegateFromService {
	/**
	 * The one enum constant is the only instance, created when the enum class is initialised, so
	 * callers use INSTANCE instead of a constructor.
	 */
	INSTANCE;

    /**
     * @param contentTypeName
     * @param location
     * @return an array of content
     * @throws SystemException
     */
	public Content[] getCrossContentByType(String contentTypeName, Location location) throws SystemException {
		Content[] content = null;
		try {
            // String concatenation turns a null argument into the text "null", so a null location
            // still gives a readable message such as "Location [null]".
            content = ServiceLocatorFromService.CROSS_CONTENT_HOME.getBrowseService().findCrossContent(contentTypeName, location);
			return content;
		} catch (RemoteException e) {
			throw new SystemException(e,"Exception while loading content type [" + contentTypeName + "] Location [" + location + "]");
		} catch (RecoverableException e) {
			throw new SystemException(e,"Exception while loading content type [" + contentTypeName + "] Location [" + location + "]");
		}      
	}

	
    /**
     * @param type
     * @param location
     * @return an array of content
     * @throws SystemException
     */
	public Content[] findContent(ContentType type, Location location) throws SystemException {
		Content[] content = null;
		try {
			// Goes through HOME, not CROSS_CONTENT_HOME, so this asks the regular browse service,
			// unlike getCrossContentByType.
			content = ServiceLocatorFromService.HOME.getBrowseService().findContent(type, location);
			return content;
		} catch (RemoteException e) {
			throw new SystemException(e,"Exception while loading content type [" + type + "] Location [" + location + "]");
		} catch (RecoverableException e) {
			throw new SystemException(e,"Exception while loading content type [" + type + "] Location [" + location + "]");
		}      
	}
	
	/**
	 * Returns the files of one content group; on failure the message carries the numeric id, for
	 * example "content group ID [42]".
	 */
	public ContentFile[] findContentFilesByGroupId(int contentGroup) throws SystemException {
		ContentFile[] content = null;

		try {
 			content = ServiceLocatorFromService.HOME.getBrowseService().findContentFilesByGroupId(contentGroup);
			return content;
		} catch (RemoteException e) {
			throw new SystemException(e,"Exception while loading content group ID [" + contentGroup + "]");
		} catch (RecoverableException e) {
			throw new SystemException(e,"Exception while loading content group ID [" + contentGroup + "]");
		}            
	}
	
	/**
	 * Same shape as findContentFilesByGroupId, but the query goes to the cross-content service
	 * through CROSS_CONTENT_HOME.
	 */
	public ContentFile[] findCrossContentFilesByGroupId(int contentGroup) throws SystemException {
		ContentFile[] content = null;
		
		try {
			content = ServiceLocatorFromService.CROSS_CONTENT_HOME.getBrowseService().findCrossContentFilesByGroupId(contentGroup);
			return content;
		} catch (RemoteException e) {
			throw new SystemException(e,"Exception while loading content group ID [" + contentGroup + "]");
		} catch (RecoverableException e) {
			throw new SystemException(e,"Exception while loading content group ID [" + contentGroup + "]");
		}            
	}	
	
	
	/**
	 * Find the children of the node with the given ID.
	 */
	public Content[] findChildren(int parentId, ContentType contentType)
		throws SystemException {
	
		try {			
			// No location is passed here, unlike findContent, so any location filtering is left to
			// the service.
			return ServiceLocatorFromService.HOME.getBrowseService().findChildren(parentId, contentType);
		}
		catch (RemoteException ex) {
			throw new SystemException(ex, "Exception while loading content for parent ID [" + parentId + "]");
		} catch (RecoverableException ex) {
			throw new SystemException(ex, "Exception while loading content for parent ID [" + parentId + "]");
		}
	}

	/**
	 * isLive is a boxed Boolean and is handed on as given, so a null value reaches the service
	 * unchanged.
	 */
	public Content[] findChildrenByParentKey(int parentKey, ContentType type,Boolean isLive)
			throws SystemException {
		try {			
			return ServiceLocatorFromService.HOME.getBrowseService().findChildrenByParentKey(parentKey, type, isLive);
		}
		catch (RemoteException ex) {
			throw new SystemException(ex, "Exception while loading content for parent key [" + parentKey + "]");
		} catch (RecoverableException ex) {
			throw new SystemException(ex, "Exception while loading content for parent key [" + parentKey + "]");
		}
	}
	
}
