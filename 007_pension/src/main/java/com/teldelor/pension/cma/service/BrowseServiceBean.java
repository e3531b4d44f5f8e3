package com.teldelor.pension.cma.service;

import com.teldelor.pension.cma.domain.ServiceLocator;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentNote;

import java.util.LinkedHashMap;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Enterprise Java Bean - BrowseServiceBean
 * 
 * Files Browse Service API according to the Local Service Locator pattern.
 */
public class BrowseServiceBean implements SessionBean
{
	/**
	 * Kept only for the container. This class reads it nowhere except the getter.
	 */
	private SessionContext mySessionCtx;

	/**
	 * Gets the sessionContext
	 * 
	 * @return sessionContext - session context
	 */
	public SessionContext getSessionContext()
	{
		return mySessionCtx;
	}

	/**
	 * Sets the sessionContext
	 * 
	 * @param ctx
	 *          The sessionContext to set
	 */
	public void setSessionContext(SessionContext ctx)
	{
		mySessionCtx = ctx;
	}

	/**
	 * The lifecycle callbacks are empty because the bean holds no state besides the session
	 * context.
	 */
	public void ejbCreate() throws CreateException
	{
	}

	public void ejbActivate()
	{
	}

	public void ejbPassivate()
	{
	}

	public void ejbRemove()
	{
	}

	/**
	 * Find the meta tag object for this tagId.
	 * 
	 * @param tagId
	 *          MetaTag identifier
	 * @return MetaTag
	 * @exception RecoverableException
	 */
	public MetaTag findMetaTag(int tagId) throws RecoverableException
	{
		// Every method here asks ServiceLocator for the browse service on each call. Arguments,
		// results and exceptions pass through unchanged. The bean methods omit RemoteException,
		// which the container adds as declared on BrowseService.
		return ServiceLocator.instance().getBrowseService().findMetaTag(tagId);
	}

	/**
	 * Find the content object for this id. Find only if the content is of
	 * specified type.
	 * 
	 * @param contentId
	 *          int
	 * @param type
	 *          ContentType
	 * @return Content
	 * @exception RecoverableException
	 */
	public Content findContent(int contentId, ContentType type) throws RecoverableException
	{
		// Unlike the single-argument overload, this one restricts the lookup to the given content
		// type.
		return ServiceLocator.instance().getBrowseService().findContent(contentId, type);
	}

	/**
	 * Find the content object for this id. This method will find all types of
	 * content.
	 * 
	 * @param contentId
	 *          int
	 * @return Content
	 * @exception RecoverableException
	 */
	public Content findContent(int contentId) throws RecoverableException
	{
		// Matches any content type. Use the two-argument overload to require a specific type.
		return ServiceLocator.instance().getBrowseService().findContent(contentId);
	}

	/**
	 * Find all content objects that have this parent.
	 * 
	 * @param parentId
	 *          int
	 * @param childType
	 *          ContentType
	 * @return Content[]
	 * @exception RecoverableException
	 */
	public Content[] findChildrenOrderedByDisplayName(int parentId, ContentType childType)
			throws RecoverableException
	{
		// childType filters the children. The overload below returns children of every type.
		return ServiceLocator.instance().getBrowseService().findChildrenOrderedByDisplayName(parentId, childType);
	}

	/**
	 * Find all content objects that have this parent.
	 * 
	 * @param parentId
	 *          int
	 * @return Content[]
	 * @exception RecoverableException
	 */
	public Content[] findChildrenOrderedByDisplayName(int parentId) throws RecoverableException
	{
		// Returns children of every type, in the display-name order the browse service produces.
		return ServiceLocator.instance().getBrowseService().findChildrenOrderedByDisplayName(parentId);
	}

	/**
	 * Find all content objects that have this parent ordered by category.
	 * 
	 * @param parentId
	 *          int
	 * @return Content[]
	 * @exception RecoverableException
	 */
	public Content[] findChildrenOrderedByCategory(int parentId) throws RecoverableException
	{
		return ServiceLocator.instance().getBrowseService().findChildrenOrderedByCategory(parentId);
	}

	/**
	 * Find all content objects that have this parent by displayName and category.
	 * 
	 * @param parentId
	 *          int
	 * @return Content[]
	 * @exception RecoverableException
	 */
	public Content[] findChildrenOrderedByDisplayNameAndCategory(int parentId)
			throws RecoverableException
	{
		// Ordering by display name and category is applied by the browse service, not here.
		return ServiceLocator.instance().getBrowseService().findChildrenOrderedByDisplayNameAndCategory(parentId);
	}

	/**
	 * This method will return all the content which has the same related content(dependencies)
	 * 
	 * @param relatedContentId - id to get the related content ids
	 * @return Content[]
	 */
	public Content[] findContentsInRelationWithContent(int relatedContentId)
	{
		// Declares no RecoverableException. The related-content lookups here expose only
		// RemoteException remotely.
		return ServiceLocator.instance().getBrowseService().findContentsInRelationWithContent(relatedContentId);
	}

	
	/**
	 * This method will return all the content which has the same related content file(dependencies)
	 * 
	 * @param relatedContentFileId - id to get the related content ids
	 * @return Content[]
	 */
	public Content[] findContentsInRelationWithContentFile(int relatedContentFileId)
	{
		return ServiceLocator.instance().getBrowseService().findContentsInRelationWithContentFile(relatedContentFileId);
	}

	/**
	 * This method will return all the content which has a lock owner.
	 * 
	 * @return Content[]
	 */
	public Content[] findLockedContent()
	{
		// Takes no filter. Every content item with a lock owner is returned.
		return ServiceLocator.instance().getBrowseService().findLockedContent();
	}

	/**
	 * Return true if this tag has any children of the specified type.
	 * 
	 * @param parentId
	 *          int
	 * @param childType
	 *          ContentType
	 * @return boolean
	 * @exception RecoverableException
	 */
	public boolean hasChildren(int parentId, ContentType childType) throws RecoverableException
	{
		// parentId is the tag id named tagId on the remote interface.
		return ServiceLocator.instance().getBrowseService().hasChildren(parentId, childType);
	}

	/**
	 * This method will return a list of comments for a content entry.
	 * 
	 * @param contentId
	 *            - content id to get the notes
	 * @return an array of the notes returned for the content object
	 */
	public ContentNote[] findNotesForContent(int contentId)
			throws RecoverableException
	{
		// Returns every note for the content. The method below returns only the current one.
		return ServiceLocator.instance().getBrowseService()
				.findNotesForContent(contentId);
	}

	/**
	 * This method will return the current comment for a content entry.
	 * 
	 * @param contentId
	 *          int
	 * @return ContentNote
	 */
	public ContentNote findCurrentCommentForContent(int contentId)
			throws RecoverableException
	{
		return ServiceLocator.instance().getBrowseService()
				.findCurrentCommentForContent(contentId);
	}

	/** 
	 * Get the launch list ordered by display name.
	 * 
	 * @return Content[]
	 */
	public Content[] getLaunchListOrderedByDisplayName() 
	{
		// The launch lists take no arguments. The four methods differ only in ordering.
		return ServiceLocator.instance().getBrowseService().getLaunchListOrderedByDisplayName();
	}

	/**
	 * Get the launch list ordered by key.
	 * 
	 * @return Content[]
	 */
	public Content[] getLaunchListOrderedByKey() 
	{
		return ServiceLocator.instance().getBrowseService().getLaunchListOrderedByKey();
	}

	/**
	 * Get the launch list ordered by category.
	 * 
	 * @return Content[]
	 */
	public Content[] getLaunchListOrderedByCategory() 
	{
		return ServiceLocator.instance().getBrowseService().getLaunchListOrderedByCategory();
	}

	/**
	 * Get the launch list ordered by display name and category.
	 * 
	 * @return Content[]
	 */
	public Content[] getLaunchListOrderedByDisplayNameAndCategory() 
	{
		return ServiceLocator.instance().getBrowseService().getLaunchListOrderedByDisplayNameAndCategory();
	}

	/**
	 * Returns a ContentGroup array of main content groups.
	 * 
	 * @return ContentGroup[]
	 */
	public ContentGroup[] getMainContentGroups() 
	{
		return ServiceLocator.instance().getBrowseService().getMainContentGroups();
	}

	/**
	 * Get the approval list ordered by display name.
	 * 
	 * @return Content[]
	 */
	public Content[] getApprovalListOrderedByDisplayName() 
	{
		// The approval lists take no arguments. Like the launch lists, the four methods differ
		// only in ordering.
		return ServiceLocator.instance().getBrowseService().getApprovalListOrderedByDisplayName();
	}

	/**
	 * Get the approval list ordered by key.
	 * 
	 * @return Content[]
	 */
	public Content[] getApprovalListOrderedByKey()
	{
		return ServiceLocator.instance().getBrowseService().getApprovalListOrderedByKey();
	}

	/**
	 * Get the approval list ordered by category.
	 * 
	 * @return Content[]
	 */
	public Content[] getApprovalListOrderedByCategory() 
	{
		return ServiceLocator.instance().getBrowseService().getApprovalListOrderedByCategory();
	}

	/**
	 * Get the approval list ordered by display name and category.
	 * 
	 * @return Content[]
	 */
	public Content[] getApprovalListOrderedByDisplayNameAndCategory() 
	{
		return ServiceLocator.instance().getBrowseService().getApprovalListOrderedByDisplayNameAndCategory();
	}

	/**
	 * Find the content file object that matches the key fileKey.
	 * 
	 * @param fileKey
	 *          int
	 * @return ContentFile
	 */
	public ContentFile findContentFile(int fileKey) 
	{
		// Looked up by file key. No content type or group is involved.
		return ServiceLocator.instance().getBrowseService().findContentFile(fileKey);
	}

	/**
	 * Find the content file objects for the given group id.
	 * 
	 * @param groupId
	 *          int
	 * @return ContentFile[]
	 */
	public ContentFile[] findContentFilesByGroupId(int groupId) 
	{
		// Returns the files that belong to the given group id.
		return ServiceLocator.instance().getBrowseService().findContentFilesByGroupId(groupId);
	}

	/**
	 * Find all content objects that match the specified content type.
	 * 
	 * @param type
	 *          ContentType
	 * @return Content[]
	 * @exception RecoverableException
	 */
	public Content[] findContent(ContentType type) throws RecoverableException
	{
		// Returns every content item of the given type, unlike the id-based lookups above.
		return ServiceLocator.instance().getBrowseService().findContent(type);
	}

	/**
	 * Find all content objects that have this parent ordered by ordernumber.
	 * 
	 * @param parentId
	 *          int
	 * @return Content[]
	 * @exception RecoverableException
	 */
	public Content[] findChildrenOrderedByOrderNumber(int parentId) throws RecoverableException
	{
		// Children are ordered by their stored order number rather than by name.
		return ServiceLocator.instance().getBrowseService().findChildrenOrderedByOrderNumber(parentId);
	}

	/**
	 * Find the specified content group.
	 * 
	 * @param groupId
	 *          int
	 * @return ContentGroup
	 */
	public ContentGroup getContentGroupById(int groupId) 
	{
		// Returns a single group. The main groups are those without a parent.
		return ServiceLocator.instance().getBrowseService().getContentGroupById(groupId);
	}

	/**
	 * Find all content objects that have this parent ordered by key.
	 * 
	 * @param parentId
	 *          int
	 * @return Content[]
	 * @exception RecoverableException
	 */
	public Content[] findChildrenOrderedByKey(int parentId) throws RecoverableException
	{
		return ServiceLocator.instance().getBrowseService().findChildrenOrderedByKey(parentId);
	}

	/**
	 * Returns the content groups whose parent is the given group id.
	 */
	public ContentGroup[] findContentGroupsByParentId(int parentId) throws RecoverableException
	{
		return ServiceLocator.instance().getBrowseService().findContentGroupsByParentId(parentId);
	}
	
	/**
	 * Get the form categories.
	 * 
	 * @param tpaPartnerId String
	 * @return LinkedHashMap<String, String>
	 * @exception RecoverableException
	 */	
	public LinkedHashMap<String, String> getFormCategory(String tpaPartnerId) throws RecoverableException {
		// The partner id is passed through unchanged. The LinkedHashMap keeps the order the browse
		// service produced.
		return ServiceLocator.instance().getBrowseService().getFormCategory(tpaPartnerId);		
	}
	
	/**
	 * Get form types.
	 * @param tpaPartnerId String
	 * @return LinkedHashMap
	 * @exception RecoverableException
	 */
	public LinkedHashMap<String, String> getTpaFormType(String tpaPartnerId) throws RecoverableException {  
		// Returns form types for the partner in the browse service's order.
		return ServiceLocator.instance().getBrowseService().getTpaFormType(tpaPartnerId);				 
	}


}
