package com.teldelor.pension.content.service;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentToContentFile;

import java.sql.Timestamp;
import java.util.LinkedHashMap;

import javax.ejb.CreateException;
import javax.ejb.SessionBean;
import javax.ejb.SessionContext;

/**
 * Session bean behind BrowseService. Every business method forwards to the domain BrowseService
 * and does no work of its own.
 */
public class BrowseServiceBean implements SessionBean {

	/**
	 * Static, so one domain instance is shared by every bean instance and every thread the
	 * container uses.
	 */
	private static final com.teldelor.pension.cma.domain.BrowseService service = 
		new com.teldelor.pension.cma.domain.BrowseService();

	private SessionContext mySessionCtx;

	/**
	 *  SessionBean implementation
	 */
	public SessionContext getSessionContext() {
		return mySessionCtx;
	}
	/**
	 *  SessionBean implementation
	 */
	public void setSessionContext(SessionContext ctx) {
		// The container calls this before ejbCreate.
		mySessionCtx = ctx;
	}
	/**
	 *  Creates this session bean
	 */
	public void ejbCreate() throws CreateException {
	}
	/**
	 *  SessionBean implementation
	 */
	public void ejbActivate() {
	}
	/**
	 *  SessionBean implementation
	 */
	public void ejbPassivate() {
	}
	/**
	 *  SessionBean implementation
	 */
	public void ejbRemove() {
	}
  	/**
  	 * findContent method
  	 */
	public Content findContent(int typeId, ContentType contentType, Location location)
			throws RecoverableException {
				return service.findContent(typeId, contentType, location);
			} 

	/**
	 * findContent method
	 */
	public Content findContent(int typeId, ContentType contentType, Location location, boolean inLive)
			throws RecoverableException {
				// The domain call takes the flag as a Boolean, and Boolean.valueOf reuses the two
				// shared instances.
				return service.findContent(typeId, contentType, location, Boolean.valueOf(inLive));
			
			}

	/**
	 * findContentById method
	 */
	public Content findContentById(int typeId)
			throws RecoverableException {
				return service.findContentById(typeId);
			}
	
	/**
	 * findContent method
	 */
	public Content[] findContent(ContentType contentType, Location location)
			throws RecoverableException {
				return service.findContent(contentType, location);
			}
	
	/**
	 * findContent method
	 */
	public Content[] findContent(ContentType contentType, Location location, boolean inLive, Timestamp asofDate)
			throws RecoverableException {
				// Unlike the three-argument overload, inLive is handed on as a primitive.
				return service.findContent(contentType, location, inLive, asofDate);
			}
	
	/**
	 * findContent method
	 */
	public Content[] findContent(ContentType contentType, Location location, boolean inLive)
			throws RecoverableException {
				// Boxed the same way as in the single-item lookup.
				return service.findContent(contentType, location, Boolean.valueOf(inLive));
			}

	/**
	 * findContent method
	 */
	public Content[] findContent(boolean approved, ContentType contentType, Location location)
			throws RecoverableException {
				return service.findContent(approved, contentType, location);
			}
	
	/**
	 * findContentsByRestrictionCode method
	 */
	public Content[] findContentsByRestrictionCode(String restrictionCode)
			throws RecoverableException {
				return service.findContentsByRestrictionCode(restrictionCode);
			}
	
	/**
	 * findContentByKey method
	 */
	public Content findContentByKey(int contentKey)
			throws RecoverableException{
		return service.findContentByKey(contentKey);
	
	}

	/**
	 * findForHomePage method
	 */
	public ContentDescription[] findForHomePage(boolean isNotice, ContentType contentType, Location location)
			throws RecoverableException{
		return service.findForHomePage(isNotice, contentType, location);
	
	}
	
	/**
	 * findPFTopics method
	 */
	public Content[] findPFTopics(ContentType contentType, Location location)
			throws RecoverableException {
				return service.findPFTopics(contentType, location);
			}
	
	/**
	 * findContentDescriptions method
	 */
	public ContentDescription[] findContentDescriptions(ContentType contentType, Location location)
			throws RecoverableException {
				return service.findContentDescriptions(contentType, location);
			}

	/**
	 * findChildren method
	 */
	public ContentDescription[] findChildren(int parentContentId, Location location)
			throws RecoverableException {
				// parentContentId fills the remote interface's typeId parameter.
				return service.findChildren(parentContentId, location);
			}

	/**
	 * findChildren method
	 */
	public ContentDescription[] findChildren(int parentContentId, ContentType childContentType, Location location)
			throws RecoverableException {
				// The child type narrows the children returned for the same parent.
				return service.findChildren(parentContentId, childContentType, location);
			}

	/**
	 * findMostRecent method
	 */
	public ContentDescription[] findMostRecent(ContentType contentType, int size, Location location)
			throws RecoverableException {
				return service.findMostRecent(contentType, size, location);
			}

	/**
	 * findByMetaTag method
	 */
	public ContentDescription[] findByMetaTag(MetaTag[] metaTagArray, Location location, ContentType contentType, String coverageType)
			throws RecoverableException {
				
				return service.findByMetaTag(metaTagArray, location, contentType, coverageType);
			}

	/**
	 * findRankedByMetaTag method
	 */
	public ContentDescription[] findRankedByMetaTag(MetaTag[] metaTagArray, MetaTag[] optionalTags, int[] size, Location location, ContentType contentType, int resultSize)
			throws RecoverableException {
				// The int[] named size is the interface's tagWeights. resultSize is the count.
				return service.findRankedByMetaTag(metaTagArray, optionalTags, size, location, contentType, resultSize);				
			}

	/**
	 * findRankedByMetaTag method
	 */
	public ContentDescription[] findRankedByMetaTag(MetaTag[] metaTagArray, MetaTag[] optionalTags, int[] size, Location location, ContentType contentType)
			throws RecoverableException {
				// Same weights array, with no result size passed.
				return service.findRankedByMetaTag(metaTagArray, optionalTags, size, location, contentType);
			}

	/**
	 * findRankedByMetaTag method
	 */
	public ContentDescription[] findRankedByMetaTag(MetaTag[] metaTagArray, MetaTag[] optionalTags, int[] size, Location location, int resultSize)
			throws RecoverableException {
				// Same weights array, with a result size and no content type.
				return service.findRankedByMetaTag(metaTagArray, optionalTags, size, location, resultSize);
			}

	/**
	 * findRelatedTo method
	 */
	public ContentDescription[] findRelatedTo(int contentId, Location location)
			throws RecoverableException{
				
				return service.findRelatedTo(contentId, location);
			}

	/**
	 * findContentGroupsByParentId method
	 */
	public ContentGroup[] findContentGroupsByParentId(int parentId)
			throws RecoverableException {
				return service.findContentGroupsByParentId(parentId);
			}

	/**
	 * findImageSets method
	 */
	public ImageSet[] findImageSets(String pageId) {
		// The domain method is named getImageSets. No RecoverableException is declared, matching
		// the remote interface.
		return service.getImageSets(pageId);
	}

	/**
	 * findContentFilesByGroupId method
	 */
	public ContentFile[] findContentFilesByGroupId(int groupId)
			throws RecoverableException {
				
				return service.findContentFilesByGroupId(groupId);
			}

	/**
	 * findCrossContentFilesByGroupId method
	 */
	public ContentFile[] findCrossContentFilesByGroupId(int groupId)
			throws RecoverableException {
				
				return service.findCrossContentFilesByGroupId(groupId);
			}

	
	/**
	 * Finds the <code>Content</code> items for the specified <code>mandatoryTags</code>
	 * and <code>contentType</code>.
	 * @param mandatoryTags tags that must match
	 * @param contentType the type of content to return
	 * @throws RecoverableException
	 */
	public Content[] findContent(MetaTag[] mandatoryTags, ContentType contentType)
		throws RecoverableException {
			return service.findContent(mandatoryTags, contentType);
	}

	/**
	 * Finds the <code>Content</code> items for the specified <code>metaTag</code>.
	 * @param metaTag tag that the content must match
	 */
	public Content[] findContentsForTag(MetaTag metaTag) {
				// No checked exception is declared, matching the remote interface.
				return service.findContentsForTag(metaTag);
			 
	}

	/**
	 * Finds the <code>Content</code> items for the specified <code>metaTag</code> and 
	 * <code>contentType</code>.
	 * @param metaTag tag that the content must match
	 * @param contentType  The type of the content to return
	 */
	public Content[] findContentsForTags(MetaTag metaTag, ContentType contentType) {
					return service.findContentsForTags(metaTag, contentType);	
	}
	
	/**
	 * Finds the <code>Content</code> items for the specified <code>metaTags</code>.
	 * @param metaTags tags that the content must match
	 */
	public Content[] findContentsForTags(MetaTag[] metaTags) {
					return service.findContentsForTags(metaTags);
	}
	
	
	/**
	 * Finds up to <code>sizeNeeded</code> <code>Content</code> items for the specified
	 * <code>metaTags</code> and content type.
	 * @param metaTags tags that must match
	 * @param increment the type of content to return
	 * @param sizeNeeded number of items wanted
	 * @throws RecoverableException
	 */
	public Content[] findQualifiedContents(MetaTag[] metaTags, ContentType increment, int sizeNeeded) 
    			throws RecoverableException {
					// increment is the content type that results must have.
					return service.findQualifiedContents(metaTags, increment, sizeNeeded);
				}
	
	/**
	 * @see BrowseService#findCrossContent(String, Location)
	 */
	public Content[] findCrossContent(String displayFrDiv, Location location)
	    throws RecoverableException {
	    return service.findCrossContent(displayFrDiv, location);
	}
	
	/**
	 * @see BrowseService#findCrossContent(String, Location, boolean)
	 */
	public Content[] findCrossContent(String displayFrDiv, Location location, boolean inLive)
    	throws RecoverableException {
    	// inLive is forwarded as a primitive, as the remote interface declares it.
    	return service.findCrossContent(displayFrDiv, location, inLive);
	}
	

  	
  	
	/**
	 * @see BrowseService#findChildren(int, ContentType)
	 */
	public Content[] findChildren(int parentContentId, ContentType childContentType) 
		throws RecoverableException {
			return service.findChildren(parentContentId, childContentType);
	}

	/**
	 * @see BrowseService#findChildrenByParentKey(int, ContentType, Boolean)
	 */
	public Content[] findChildrenByParentKey(int parentKey, ContentType contentType, Boolean preferContentLive) 
		throws RecoverableException {
			// preferContentLive is the interface's isLive. It may be null and is forwarded as is.
			return service.findChildrenByParentKey(parentKey, contentType, preferContentLive);
	}
	
	/**
	 * @see BrowseService#getAllByContentId(int)
	 */
	public ContentToContentFile[] getAllByContentId(int contentKey) throws RecoverableException{
		return service.getAllByContentId(contentKey);
	}
	
	/**
	 * @see BrowseService#findContentFile(int)
	 */
	public ContentFile findContentFile(int id) throws RecoverableException{
		return service.findContentFile(id);
	}

	/**
	 * getFormCategory method
	 */
	public LinkedHashMap<String, String> getFormCategory(String pageTitle)
		throws RecoverableException {
			// pageTitle fills the interface's pageName parameter.
			return service.getFormCategory(pageTitle);
	}

	/**
	 * getTpaFormType method
	 */
	public LinkedHashMap<String, String> getTpaFormType(String tpaFormCategory)
			throws RecoverableException {
				// tpaFormCategory fills the interface's pageName parameter.
				return service.getTpaFormType(tpaFormCategory);
			}


}
