/*
 * Remote EJB interface for browsing content. A client obtains it from
 * ContentBrowseServiceHome.create() and then calls lookups by key, type searches, file lookups by
 * group and change notifications. Each call passes a ContentSource that selects where the content
 * comes from. Because it is an EJBObject, every method can throw RemoteException as well as
 * SystemException.
 */
package com.teldelor.pension.content.service;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.exception.SystemException;

import java.rmi.RemoteException;
import java.sql.Timestamp;

import javax.ejb.EJBObject;

/**
 * EJB interface for the ContentBrowseBean; a stateless session EJB for
 * browsing the content.
 *
 */
public interface ContentBrowseService extends EJBObject
{
    	Content getContentByKey(int id, String type, Location location,
            ContentSource contentSource, boolean isApproved)
            throws RemoteException, SystemException;
    	
    	/**
    	 * Overload with an isApproved flag; the four-argument search at the next declaration
    	 * leaves the flag out.
    	 */
    	Content[] findContent(String type, Location location,
            ContentSource contentSource, boolean isApproved)
            throws RemoteException, SystemException;

    	Content getContentByKey(int id, String type, Location location,
                ContentSource contentSource)
                throws RemoteException, SystemException;
    	
        Content[] findContent(String type, Location location,
            ContentSource contentSource)
            throws RemoteException, SystemException;
        
        ContentFile[] findContentFilesByGroupId(int groupId,
            ContentSource contentSource)
            throws RemoteException, SystemException;

        void contentChange(String type, ContentSource contentSource)
            throws RemoteException, SystemException;
        
        /**
         * Widest search: adds the isYear15X4Feature flag and an asOfDate Timestamp to the type,
         * location and source.
         */
        Content[] findContent(String type, Location location,
                ContentSource contentSource,
                boolean isYear15X4Feature, Timestamp asOfDate)
                throws RemoteException, SystemException;

        
}
