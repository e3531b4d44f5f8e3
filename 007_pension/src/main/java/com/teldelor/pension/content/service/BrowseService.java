/*
 * Remote EJB interface through which clients look up content items, content descriptions, groups,
 * files, image sets and form lookup maps, mostly filtered by content type, location and meta tags.
 * Clients obtain it from BrowseServiceHome.create(). BrowseServiceBean implements each method by
 * forwarding its arguments to a matching method on one static
 * com.teldelor.pension.cma.domain.BrowseService and returning that result as is. Every method
 * declares RemoteException, and most also declare RecoverableException.
 */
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

import java.util.LinkedHashMap;

/**
 *  Remote interface for Enterprise Bean: BrowseService
 */
public interface BrowseService extends javax.ejb.EJBObject {
  
  /**
   * Returns one Content for a typeId; the overloads below without typeId return arrays instead.
   */
  public Content findContent(int typeId, ContentType contentType, Location location)
      throws java.rmi.RemoteException, RecoverableException;
  /**
   * The bean boxes inLive with Boolean.valueOf before forwarding it.
   */
  public Content findContent(int typeId, ContentType contentType, Location location, boolean inLive)
      throws java.rmi.RemoteException, RecoverableException;
  /**
   * Takes only the id, without type or location; it is a separate lookup from findContentByKey.
   */
  public Content findContentById(int typeId)
      throws java.rmi.RemoteException, RecoverableException; 
  public Content[] findContent(ContentType contentType, Location location)
      throws java.rmi.RemoteException, RecoverableException;
  public Content[] findContent(ContentType contentType, Location location, boolean inLive)
      throws java.rmi.RemoteException, RecoverableException;
  /**
   * Same parameter types as the inLive overload above, but with the boolean first, which is what
   * keeps the two overloads distinct.
   */
  public Content[] findContent(boolean approved, ContentType contentType, Location location)
      throws java.rmi.RemoteException, RecoverableException;
  public Content[]  findContentsByRestrictionCode(String restrictionCode)
      throws java.rmi.RemoteException, RecoverableException;
  public Content findContentByKey(int contentKey)
      throws java.rmi.RemoteException, RecoverableException;   
  
  /**
   * isNotice is forwarded unchanged to the domain service's findForHomePage.
   */
  public ContentDescription[] findForHomePage(boolean isNotice, ContentType contentType, Location location)
      throws java.rmi.RemoteException, RecoverableException;
	   
  public Content[] findPFTopics(ContentType contentType, Location location)
	throws java.rmi.RemoteException, RecoverableException;
  public ContentDescription[] findContentDescriptions(ContentType contentType, Location location)
      throws java.rmi.RemoteException, RecoverableException;
  /**
   * The bean names typeId parentContentId here, so it identifies the parent whose children are
   * listed.
   */
  public ContentDescription[] findChildren(int typeId, Location location)
      throws java.rmi.RemoteException, RecoverableException;
  public ContentDescription[] findChildren(int typeId, ContentType childType, Location location)
      throws java.rmi.RemoteException, RecoverableException;
  /**
   * size is forwarded unchanged; the bean applies no bounds of its own.
   */
  public ContentDescription[] findMostRecent(ContentType contentType, int size, Location location)
      throws java.rmi.RemoteException, RecoverableException;
  public ContentDescription[] findByMetaTag(MetaTag[] metaTags, Location location, ContentType contentType, String coverageType)
      throws java.rmi.RemoteException, RecoverableException;
  /**
   * The bean forwards tagWeights under the parameter name size; this overload takes both a content
   * type and a resultSize.
   */
  public ContentDescription[] findRankedByMetaTag(MetaTag[] mandatoryTags, MetaTag[] optionalTags, int[] tagWeights, Location location, ContentType contentType, int resultSize)
      throws java.rmi.RemoteException, RecoverableException;
  public ContentDescription[] findRankedByMetaTag(MetaTag[] mandatoryTags, MetaTag[] optionalTags, int[] tagWeights, Location location, ContentType contentType)
      throws java.rmi.RemoteException, RecoverableException;
  /**
   * Told apart from the first overload by the missing ContentType, since both end in an int.
   */
  public ContentDescription[] findRankedByMetaTag(MetaTag[] mandatoryTags, MetaTag[] optionalTags, int[] tagWeights, Location location, int limitSize)
      throws java.rmi.RemoteException, RecoverableException;
  public ContentDescription[] findRelatedTo(int contentId, Location location)
      throws java.rmi.RemoteException, RecoverableException;
  public ContentGroup[] findContentGroupsByParentId(int contentGroupId)
      throws java.rmi.RemoteException, RecoverableException;
  /**
   * Declares only RemoteException; the bean forwards to the domain service's getImageSets.
   */
  public ImageSet[] findImageSets(String pageId) throws java.rmi.RemoteException;
  public ContentFile[] findContentFilesByGroupId(int contentGroupId)
      throws java.rmi.RemoteException, RecoverableException;
  public ContentFile[] findCrossContentFilesByGroupId(int contentGroupId)
      throws java.rmi.RemoteException, RecoverableException; 
  public Content[] findContent(MetaTag[] mandatoryTags, ContentType contentType)
        throws java.rmi.RemoteException, RecoverableException;
  /**
   * This and the two findContentsForTags overloads declare no RecoverableException.
   */
  public Content[] findContentsForTag(MetaTag metaTag) throws java.rmi.RemoteException;
  public Content[] findContentsForTags(MetaTag metaTag, ContentType contentType) throws java.rmi.RemoteException;
  public Content[] findContentsForTags(MetaTag[] metaTags) throws java.rmi.RemoteException;
  /**
   * increment is the ContentType of the wanted items; sizeNeeded is described in the bean as the
   * number of items wanted.
   */
  public Content[] findQualifiedContents(MetaTag[] metaTags, ContentType increment, int sizeNeeded)
  	  throws java.rmi.RemoteException, RecoverableException;
  public Content[] findCrossContent(String displayFrDiv, Location location)
	  throws java.rmi.RemoteException, RecoverableException;
  /**
   * Unlike the findContent overloads, the bean passes this inLive on as a primitive boolean.
   */
  public Content[] findCrossContent(String displayFrDiv, Location location, boolean inLive)
	  throws java.rmi.RemoteException, RecoverableException;
  public Content[] findChildren(int typeId, ContentType contentType)
        throws java.rmi.RemoteException, RecoverableException;
  /**
   * isLive is a Boolean object and so may be null; the bean names it preferContentLive and
   * forwards it unchanged.
   */
  public Content[] findChildrenByParentKey(int contentKey, ContentType contentType, Boolean isLive)
        throws java.rmi.RemoteException, RecoverableException;
  public ContentToContentFile[] getAllByContentId(int contentKey) 
  	throws java.rmi.RemoteException, RecoverableException;
  public ContentFile findContentFile(int id)
  	throws java.rmi.RemoteException, RecoverableException;
  /**
   * Adds asofDate to the type, location and inLive filters; the bean forwards inLive as a
   * primitive.
   */
  public Content[] findContent(ContentType contentType, Location location, boolean inLive, java.sql.Timestamp asofDate)
	      throws java.rmi.RemoteException, RecoverableException;
  /**
   * LinkedHashMap keeps insertion order for callers that iterate it; the bean names the argument
   * pageTitle.
   */
  public LinkedHashMap<String,String> getFormCategory(String pageName)
	  throws java.rmi.RemoteException, RecoverableException;
  /**
   * The bean names this argument tpaFormCategory, so it takes a category rather than a page name.
   */
  public LinkedHashMap<String,String> getTpaFormType(String pageName)
	  throws java.rmi.RemoteException, RecoverableException;
}
