package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentNote;

import java.rmi.RemoteException;
import java.util.LinkedHashMap;

import javax.ejb.EJBObject;

/**
 * Remote interface for Enterprise Bean: BrowseService
 * Files Browse Service API according to the Local Service Locator pattern.
 */
public interface BrowseService extends EJBObject
{
	/**
	 * Find the meta tag object for this id.
	 * 
	 * @param tagId - id of tag
	 * @return MetaTag - found meta tag
	 * @exception RemoteException
	 * @exception RecoverableException
	 */
	public abstract MetaTag findMetaTag(int tagId)throws RemoteException,
			RecoverableException;

	/**
	 * Find the content object for this id. Find only if the content is of
	 * specified type.
	 * 
	 * @param contentId - id of content
	 * @param type - content type
	 * @return Content
	 * @exception RemoteException
	 * @exception RecoverableException
	 */
	public abstract Content findContent(int contentId, ContentType type)
			throws RemoteException, RecoverableException;

	/**
	 * Find the content object for this id. This method will find all types of
	 * content.
	 * 
	 * @param contentId - id of content
	 * @return Content
	 * @exception RemoteException
	 * @exception RecoverableException
	 */
	public abstract Content findContent(int contentId)
			throws RemoteException, RecoverableException;

	/**
	 * Find all content objects that belong to this content type.
	 * 
	 * @param type
	 *            Content type
	 * @return Array of Content
	 * @exception java.rmi.RemoteException
	 * @exception RecoverableException
	 */
	public abstract Content[] findContent(ContentType type)
			throws RemoteException, RecoverableException;

	/**
	 * This method will return all the content which has the same related
	 * content(dependencies)
	 * 
	 * @param contentKey
	 *            int
	 * @return Content[]
	 * @exception java.rmi.RemoteException
	 */
	public abstract Content[] findContentsInRelationWithContent(int contentKey)
			throws RemoteException;
			
	/**
	 * This method will return all the content which has the same related
	 * content file (dependencies)
	 * 
	 * @param contentFileKey
	 *            int
	 * @return Content[]
	 * @exception java.rmi.RemoteException
	 */
	public abstract Content[] findContentsInRelationWithContentFile(int contentFileKey)
			throws RemoteException;

	/**
	 * This method will return all the content which has a lock owner.
	 * 
	 * @return Content[]
	 * @exception java.rmi.RemoteException
	 */
	public abstract Content[] findLockedContent() throws RemoteException;

	/**
	 * Return true if this tag has any children of the specified type.
	 * @param tagId - id of tag
	 * @param type - content type
	 * @return boolean
	 * @exception RemoteException
	 * @exception RecoverableException
	 */
	public abstract boolean hasChildren(int tagId, ContentType type)
			throws RemoteException, RecoverableException;

	/**
	 * Find all content objects that have this parent.
	 * 
	 * @param parentId - id of parent
	 * @param childType - filter child by child type
	 * @return Content[]
	 * @exception RemoteException
	 * @exception RecoverableException
	 */
	public abstract Content[] findChildrenOrderedByDisplayName(int parentId,
			ContentType childType) throws RemoteException,
			RecoverableException;

	/**
	 * Find all content objects that have this parent.
	 * @param parentId - id of parent
	 * @return Content[]
	 * @exception RemoteException
	 * @exception RecoverableException
	 */
	public abstract Content[] findChildrenOrderedByDisplayName(int parentId)
			throws RemoteException, RecoverableException;

	/**
	 * Find all content objects that have this parent ordered by category.
	 * @param parentId - id of parent
	 * @return Content[]
	 * @exception RemoteException
	 * @exception RecoverableException
	 */
	public abstract Content[] findChildrenOrderedByCategory(int parentId)
			throws RemoteException, RecoverableException;

	/**
	 * Find all content objects that have this parent by displayName and
	 * category.
	 * 
	 * @param parentId - id of parent
	 * @return Content[]
	 * @exception RemoteException
	 * @exception RecoverableException
	 */
	public abstract Content[] findChildrenOrderedByDisplayNameAndCategory(
			int parentId) throws RemoteException, RecoverableException;

	/**
	 * Find all content objects that have this parent by ordered number.
	 * 
	 * @param parentId - id of parent
	 * @return Content[]
	 * @exception RemoteException
	 * @exception RecoverableException
	 */
	public abstract Content[] findChildrenOrderedByOrderNumber(int parentId)
			throws RemoteException, RecoverableException;

	/**
	 * Find all content objects that have this parent by key.
	 * 
	 * @param parentId - id of parent
	 * @return Content[]
	 * @exception RemoteException
	 * @exception RecoverableException
	 */
	public abstract Content[] findChildrenOrderedByKey(int parentId)
			throws RemoteException, RecoverableException;

	/** 
	 * Get the launch list ordered by display name.
	 * 
	 * @return Content[]
	 * @exception RemoteException
	 */
	public abstract Content[] getLaunchListOrderedByDisplayName()
			throws RemoteException;

	/**
	 * Get the launch list ordered by category.
	 * 
	 * @return Content[]
	 * @exception RemoteException
	 */
	public abstract Content[] getLaunchListOrderedByCategory()
			throws RemoteException;

	/**
	 * Get the launch list ordered by key.
	 * 
	 * @return Content[]
	 * @throws RemoteException
	 */
	public abstract Content[] getLaunchListOrderedByKey()
			throws RemoteException;

	/**
	 * Get the launch list ordered by display name and category.
	 * 
	 * @return Content[]
	 * @exception RemoteException
	 */
	public abstract Content[] getLaunchListOrderedByDisplayNameAndCategory()
			throws RemoteException;

	/** 
	 * Get the approval list ordered by display name.
	 * 
	 * @return Content[]
	 * @exception RemoteException
	 */
	public abstract Content[] getApprovalListOrderedByDisplayName()
			throws RemoteException;

	/**
	 * Get the approval list ordered by category.
	 * 
	 * @return Content[]
	 * @exception RemoteException
	 */
	public abstract Content[] getApprovalListOrderedByCategory()
			throws RemoteException;

	/**
	 * Get the approval list ordered by key.
	 * 
	 * @return Content[]
	 * @throws RemoteException
	 */
	public abstract Content[] getApprovalListOrderedByKey()
			throws RemoteException;

	/**
	 * Get the approval list ordered by display name and category.
	 *  
	 * @return Content[]
	 * @exception RemoteException
	 */
	public abstract Content[] getApprovalListOrderedByDisplayNameAndCategory()
			throws RemoteException;

	/**
	 * This method will return a list of comments for a content entry.
	 * 
	 * @param contentId
	 *            int
	 * @return ContentNote[] an array of the notes returned for the content
	 *  object.
	 */
	public abstract ContentNote[] findNotesForContent(int contentId)
			throws RemoteException, RecoverableException;

	/**
	 * This method will return the current comment for a content entry.
	 * 
	 * @param contentId
	 *            int
	 * @return ContentNote
	 */
	public abstract ContentNote findCurrentCommentForContent(int contentId)
			throws RemoteException, RecoverableException;

	/**
	 * This method will return a file by this file key.
	 * 
	 * @param fileKey - id of the file
	 * @return ContentFile
	 */
	public abstract ContentFile findContentFile(int fileKey)
			throws RemoteException;

	/**
	 * This method will return a list of files by this group id.
	 * 
	 * @param groupId - id of the group
	 * @return ContentFile[]
	 */
	public abstract ContentFile[] findContentFilesByGroupId(int groupId)
			throws RemoteException;

	/**
	 * This method will return a content group by this group id.
	 * 
	 * @param groupId - id of the group
	 * @return ContentGroup
	 */
	public abstract ContentGroup getContentGroupById(int groupId)
			throws RemoteException;

	/**
	 * This method will return a list of content groups which has no parent.
	 * 
	 * @return ContentGroup[]
	 */
	public abstract ContentGroup[] getMainContentGroups()
			throws RemoteException;

	/**
	 * Get the childrens content groups by parent id.
	 * 
	 * @param parentId - parent group id
	 * @return ContentGroup[]
	*/
	public abstract ContentGroup[] findContentGroupsByParentId(int parentId)
			throws RemoteException, RecoverableException;
 	
	/**
	 * Get the form categories.
	 * 
	 * @param tpaPartner - TPA partner code
	 * @return LinkedHashMap
	 * @exception RecoverableException
	 */
	public abstract LinkedHashMap<String, String> getFormCategory(String tpaPartner)
	        throws RemoteException, RecoverableException;
	   
	   /**
	    * Get form types
	    * @param tpaPartner - TPA partner code
	    * @return LinkedHashMap
	    * @exception RecoverableException
	    */
	public abstract LinkedHashMap<String, String> getTpaFormType(String tpaPartner)
	        throws RemoteException, RecoverableException;	
}
