/*
 * Singleton that forwards content lookups, group-file lookups and change notices to a remote
 * ContentBrowseService bean, passing the caller's ContentSource with each call. getService
 * resolves the bean's home through JNDI on first use, keeps it in an instance field and creates a
 * service from it for every call. Each public method is one forwarding call that turns a
 * RemoteException into a SystemException. A SystemException raised by getService itself passes
 * through unchanged.
 */
package com.teldelor.pension.content.bizdelegates;

import com.teldelor.pension.content.service.ContentBrowseService;
import com.teldelor.pension.content.service.ContentBrowseServiceHome;
import com.teldelor.pension.content.service.ContentSource;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.exception.SystemException;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.naming.Context;
import javax.naming.InitialContext;
import javax.rmi.PortableRemoteObject;

public class ContentBrowseServiceDelegate {
	/**
	 * Set on the first successful lookup and never reset in this class, so a home cached once is
	 * reused for the life of the instance.
	 */
	private ContentBrowseServiceHome home;
	/**
	 * Created eagerly when the class loads; construction does no lookup, so building it cannot
	 * fail on JNDI.
	 */
	private static ContentBrowseServiceDelegate instance = new ContentBrowseServiceDelegate();
	
	/**
	 * @return returns an instance of this class.
	 */
	public static ContentBrowseServiceDelegate getInstance() {
		return instance;
	}
	
	/**
	 * The lookup key is the fully qualified name of the home interface. Any failure in lookup,
	 * narrow or create is caught as Exception and wrapped with its cause.
	 */
	private ContentBrowseService getService() throws SystemException {
		try {
	    	if (home == null) {
		        Context context = new InitialContext();
		        Object homeObject = context.lookup(ContentBrowseServiceHome.class.getName());
		        home = (ContentBrowseServiceHome) PortableRemoteObject.narrow(homeObject, ContentBrowseServiceHome.class);
	    	}
	    	// A new service object is created for each delegated call.
	    	return home.create();
		} catch (Exception e) {
			throw new SystemException(e, "Can not create the service");
		}
	}
	
	public Content getContentByKey(int contentKey, String contentType, Location location, ContentSource contentSource) throws SystemException{
		try {
			return getService().getContentByKey(contentKey, contentType, location, contentSource);
		} catch (RemoteException e) {
			throw new SystemException(e, "Failed to delegate call to getContentByKey");
		}
	}

	public Content[] findContent(String type, Location location, ContentSource contentSource) throws SystemException{
		try {
			return getService().findContent(type, location, contentSource);
		} catch (RemoteException e) {
			throw new SystemException(e, "Failed to delegate call to findConent");
		}
	}

	/**
	 * Overload that adds the isLive flag, forwarded unchanged.
	 */
	public Content getContentByKey(int contentKey, String contentType, Location location, ContentSource contentSource, boolean isLive) throws SystemException{
		try {
			return getService().getContentByKey(contentKey, contentType, location, contentSource, isLive);
		} catch (RemoteException e) {
			throw new SystemException(e, "Failed to delegate call to getContentByKey");
		}
	}

	
	public Content[] findContent(String type, Location location, ContentSource contentSource, boolean islive) throws SystemException{
		try {
			return getService().findContent(type, location, contentSource, islive);
		} catch (RemoteException e) {
			throw new SystemException(e, "Failed to delegate call to findConent");
		}
	}
	
	/**
	 * Group-file lookup for the given source; a null array from the service is returned as is.
	 */
	public ContentFile[] findContentFilesByGroupId(int groupId, ContentSource contentSource) throws SystemException {
		try {
			return getService().findContentFilesByGroupId(groupId, contentSource);
		} catch (RemoteException e) {
			throw new SystemException(e, "Failed to delegate call to findContentFilesByGroupId");
		}
	}
	
	/**
	 * Notifies the service that content of the given type changed for the given source; nothing is
	 * returned.
	 */
	public void contentChange(String contentType, ContentSource contentSource) throws SystemException {
		try {
			getService().contentChange(contentType, contentSource);
		} catch (RemoteException e) {
			throw new SystemException(e, "Failed to delegate call to contentChange");
		}
	}
	
	/**
	 * Variant that also forwards a period-ending timestamp to the service.
	 */
	public Content[] findContent(String type, Location location, ContentSource contentSource, boolean islive, Timestamp periodendingDate) throws SystemException{
		try {
			return getService().findContent(type, location, contentSource, islive, periodendingDate);
		} catch (RemoteException e) {
			throw new SystemException(e, "Failed to delegate call to findConent");
		}
	}
	
}
