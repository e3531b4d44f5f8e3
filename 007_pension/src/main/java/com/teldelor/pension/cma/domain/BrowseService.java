package com.teldelor.pension.cma.domain;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.dao.ContentDAO;
import com.teldelor.pension.content.dao.ContentDescriptionDAO;
import com.teldelor.pension.content.dao.ContentFileDAO;
import com.teldelor.pension.content.dao.ContentGroupDAO;
import com.teldelor.pension.content.dao.ContentNoteDAO;
import com.teldelor.pension.content.dao.ContentTagDAO;
import com.teldelor.pension.content.dao.ContentToContentDAO;
import com.teldelor.pension.content.dao.ContentToContentFileDAO;
import com.teldelor.pension.content.dao.CrossContentDAO;
import com.teldelor.pension.content.dao.HeaderImagesDAO;
import com.teldelor.pension.content.dao.LookupTableDAO;
import com.teldelor.pension.content.dao.PersonalFinanceTopicDAO;
import com.teldelor.pension.content.dao.TagDAO;
import com.teldelor.pension.content.util.ContentQualifier;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentDescription;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.ImageSet;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.valueobject.Update;
import com.teldelor.pension.content.view.ContentAttribute;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentNote;
import com.teldelor.pension.content.view.ContentTag;
import com.teldelor.pension.content.view.ContentToContent;
import com.teldelor.pension.content.view.ContentToContentFile;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.MutableDisclaimer;
import com.teldelor.pension.content.view.MutableLayoutPage;
import com.teldelor.pension.content.view.MutablePageFootnote;

import java.lang.reflect.Method;
import java.sql.Timestamp;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Vector;

import org.apache.log4j.Logger;

/**
 * Provides access to cataloged content.
 */
public class BrowseService
{
  /*
   * Class constants
   */
  private static final Logger logger = Logger.getLogger(BrowseService.class);
  private static final boolean IS_LIVE = false;
  /**
   * Sort column shared by the description lookups that order by attribute.
   */
  private static final ContentAttribute DEFAULT_ORDER_BY_ATTRIBUTE = 
    new ContentAttribute("sort_order");
  /**
   * Live and working copies differ only in the is_live column. Each filter array carries exactly
   * one of these two attributes.
   */
  private static final ContentAttribute IS_LIVE_ATTRIBUTE =
    new ContentAttribute("is_live", new Boolean(true));
  private static final ContentAttribute IS_WORKING_ATTRIBUTE =
    new ContentAttribute("is_live", new Boolean(false));
  private static final ContentAttribute IS_ENABLED_ATTRIBUTE =
    new ContentAttribute("is_enabled", new Boolean(true));
  private static final ContentAttribute IS_ON_HOME_PAGE_ATTRIBUTE =
    new ContentAttribute("is_hidden", new Boolean(true));
  /**
   * Archived and current differ only in the status column. The isArchived flag chooses one of
   * them.
   */
  private static final ContentAttribute IS_ARCHIVED_ATTRIBUTE =
    new ContentAttribute("status", 
    "Archived");
  private static final ContentAttribute IS_CURRENT_ATTRIBUTE =
    new ContentAttribute("status", 
    "Current");

  /*
   * Class constructor
   */
  /**
   * Constructs an instance.
   */
  public BrowseService()
  {
    super();
  }

  /*
   * Public methods
   */
  public Content findContent(int key, ContentType type, Location location)
      throws RecoverableException
  {
	  // The live flag comes from the isLiveSite environment variable. Boolean.valueOf(String)
	  // gives true only for "true", ignoring case, so a missing variable selects the working copy.
	  Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));
	  return findContent(key, type, location, isLive);
  }
  
  /**
   * Retrieves the requested content.
   * 
   * @param key The catalog key.
   * @param type The content type.
   * @return The first or only instance of content that satisfies the search criteria.
   * @throws RecoverableException Thrown if no content could be found that satisfy the 
   *         search criteria.
   */
  public Content findContent(int key, ContentType type, Location location, Boolean isLive)
      throws RecoverableException
  {
    // Only a non-positive key throws. A positive key with no match returns the DAO result
    // unchanged, null included. isLive must be non-null, and location must be non-null whenever
    // content is found.
    if (key > 0) {
      Content content =
        ContentDAO.getInstance().getByKey(key, isLive.booleanValue(), true, type);
      if (content != null) {
        if (location.equals(Location.NEW_YORK)) {
          // NY site: any non-empty NY text replaces the corresponding US text.
          moveNyToUs(content);
        }
      }
      return content;
    }

    StringBuffer msg = new StringBuffer("Failed to find content for key[");
    msg.append(key);
    msg.append("], type[");
    msg.append(type);
    msg.append("] and islive[");
    msg.append(IS_LIVE);
    msg.append("].");
    throw new RecoverableException(msg.toString()); 
  }

  public Content[] findContent(ContentType type, Location location)
  throws RecoverableException
  {
	  Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));
	  return findContent(type, location, isLive);
  }
  
  
  /**
   * Retrieves all enabled content of the specified content type.
   * 
   * @param type The content type.
   * @return List of content for the specified content type.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public Content[] findContent(ContentType type, Location location, boolean isLive, Timestamp asOfDate)
  throws RecoverableException
  {
	  // The live flag passed on is the caller's isLive argument. The delegate takes
	  // its arguments in a different order: type, asOfDate, location, isLive.
	  return findContent(type, asOfDate, location, isLive);
  }
  
  /**
   * Retrieves all enabled content of the specified content type.
   * 
   * @param type The content type.
   * @return List of content for the specified content type.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public Content[] findContent(ContentType type, Location location, Boolean isLive)
  throws RecoverableException
  {
    ContentAttribute[] attributes = new ContentAttribute[2];
    // Boolean.TRUE.equals treats a null isLive as false and selects the working copy instead of
    // throwing.
    attributes[0] = Boolean.TRUE.equals(isLive) ? IS_LIVE_ATTRIBUTE : IS_WORKING_ATTRIBUTE;
    attributes[1] = IS_ENABLED_ATTRIBUTE;
    Content[] content = findContent(attributes, type);
    // location must be non-null whenever the DAO returns an array, even an empty one.
    if (content != null) {
      if (location.equals(Location.NEW_YORK)) {
        // NY site: any non-empty NY text replaces the corresponding US text.
        for (int i = 0; i < content.length; i++) {
          moveNyToUs(content[i]);
        }
      }
    }

    return content;
  }

  
  
  /**
   * Retrieves all enabled content of the specified content type based on timestamp values
   * @param type The content type.
   * @param asOfDate The timestamp value
   * @param location The location value
   * @param isLive get the live or working copy of the contents
   * @return List of content for the specified content type.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public Content[] findContent(ContentType type, Timestamp asOfDate, Location location, boolean isLive)
  throws RecoverableException
  {
    ContentAttribute[] attributes = new ContentAttribute[1];
    // This is equivalent to testing isLive directly. A single attribute is enough because the
    // timestamp helper reads only the first element.
    attributes[0] = Boolean.TRUE.equals(new Boolean(isLive)) ? IS_LIVE_ATTRIBUTE : IS_WORKING_ATTRIBUTE;
    
    Content[] content = findContent(attributes, type, asOfDate);
    if (content != null) {
      if (location.equals(Location.NEW_YORK)) {
        // NY site: any non-empty NY text replaces the corresponding US text.
        for (int i = 0; i < content.length; i++) {
          moveNyToUs(content[i]);
        }
      }
    }

    return content;
    
  }
  

public LinkedHashMap <String,String> getFormCategory(String lookupName) throws RecoverableException
{
	
	// LinkedHashMap keeps insertion order, so callers see codes in the order the DAO added them.
	return LookupTableDAO.getInstance().getLookUpCodeAndLookupDescription(lookupName);

}

public LinkedHashMap<String,String> getTpaFormType(String lookupName) throws RecoverableException
{

	// Same lookup as getFormCategory. Only the lookup name passed in tells the two apart.
	return LookupTableDAO.getInstance().getLookUpCodeAndLookupDescription(lookupName);
		
}

/**
 * Filters on archived or current status, live or working copy, and enabled. For UPDATE content the
 * teaser filter runs before NY text is moved, so each update is judged by the teaser for the
 * requested location. On USA an update with a null or empty teaser is dropped. On NEW_YORK one
 * with a null or empty NY teaser is dropped. Any other location keeps every update.
 */
public Content[] findContent(boolean isArchived, ContentType type, Location location)
		throws RecoverableException {
	// Boolean.valueOf(String) yields true only for "true", ignoring case. A missing isLiveSite
	// variable or any other text selects the working copy.
	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance()
			.getEnvironmentVariable("isLiveSite"));
	
	ContentAttribute[] attributes = new ContentAttribute[3];
	attributes[0] = isArchived ? IS_ARCHIVED_ATTRIBUTE : IS_CURRENT_ATTRIBUTE;
	attributes[1] = Boolean.TRUE.equals(isLive) ? IS_LIVE_ATTRIBUTE : IS_WORKING_ATTRIBUTE;
	attributes[2] = IS_ENABLED_ATTRIBUTE;
	Content[] content = findContent(attributes, type);
	// Every UPDATE result must be an Update, or the cast below throws ClassCastException. This
	// branch also reads content.length before the null check further down, so a null result from
	// the DAO fails here.
	if ((type.equals(ContentTypeManager.instance().UPDATE))) {
		Vector<Content> updates = new Vector<Content>(1);
	    for (int i = 0; i < content.length; i++) {
	       updates.addElement(content[i]);
	    }
	    for(Iterator iter=updates.iterator(); iter.hasNext(); ) {
	    	Update item = (Update) iter.next();
	    	if ((location.equals(Location.USA) &&
	    			(("").equals(item.getTeaser()) || null == item.getTeaser())) ||
	    			(location.equals(Location.NEW_YORK) &&
	    					(("").equals(item.getNyTeaser()) || null == item.getNyTeaser())))	{
	    		iter.remove();
	    	}
	    }
	    content = updates.toArray(new Content[updates.size()]);
	}
		  
	if (content != null) {
		if (location.equals(Location.NEW_YORK)) {
			// NY site: any non-empty NY text replaces the corresponding US text.
		    for (int i = 0; i < content.length; i++) {
		    	moveNyToUs(content[i]);
			}
		}
	}
	return content;
}


/**
 * Retrieves the list of contents that contain content files that are restricted by the 
 * given restriction code.
 * 
 * @param restrictionCode A restriction code defined in ContentConstants or an empty string.
 * @return A list of content (base class).  Never returns null, but may return an empty array.
 * @throws RecoverableException Thrown if the attempt to retrieve the requested information 
 *         from the content DB fails.
 */
public Content[] findContentsByRestrictionCode(String restrictionCode)
		throws RecoverableException
{
	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));
	return ContentDAO.getInstance().getByRestrictionCode(restrictionCode, isLive);
}

public Content findContentByKey(int key) throws RecoverableException
{   
	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));
	return ContentDAO.getInstance().getByKey(key, isLive.booleanValue());
}


/**
 * Retrieves the content file relationships of the given content.
 * @param contentId The id of the content.
 * @return The relationships between the content and its content files.
 */

public ContentToContentFile[] getAllByContentId(int contentId)
		throws RecoverableException
{
	return ContentToContentFileDAO.getInstance().getAllByContentId(contentId);
}

  /**
   * Retrieves the requested content.
   * 
   * @param id The catalog key.
   * @return The first or only instance of content that satisfies the search criteria.
   * @throws RecoverableException Thrown if no content could be found that satisfy the 
   *         search criteria.
   */
  public Content findContentById(int id)
      throws RecoverableException
  {
    if (id > 0) {
      return ContentDAO.getInstance().getById(id); 
    }

    StringBuffer msg = new StringBuffer("Failed to find content for id[");
    msg.append(id);
    msg.append("]");
    throw new RecoverableException(msg.toString()); 
  }

  /**
   * Retrieves all content of the specified content type for the home page.
   * 
   * @param isArchived If true the content is archived.
   * @param type The content type.
   * @param Location
   * @return List of content for the specified content type.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public ContentDescription[] findForHomePage(boolean isArchived, ContentType type, Location location)
  throws RecoverableException
  {
    // A null type or location yields an empty array and skips the database call. Enabled content
    // is always requested.
    ContentDescription[] descriptions = null;
    boolean isEnabled = true;
    
    if (type != null && location != null) {
    	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));	
      descriptions = ContentDescriptionDAO
        .instance().getForHomePage(isArchived, type, location, isLive, isEnabled);
    }
    else {
      descriptions = new ContentDescription[0];
    }
    // The UPDATE filter checks only the US teaser, whatever the location. Items with a null or
    // empty teaser are dropped.
    if (type != null && (type.equals(ContentTypeManager.instance().UPDATE))) {
      Vector <ContentDescription> updates = new Vector<ContentDescription>(1);
      for (int i = 0; i < descriptions.length; i++) {
         updates.addElement(descriptions[i]);
      }
      for(Iterator iter=updates.iterator(); iter.hasNext(); ) {
        ContentDescription item = (ContentDescription) iter.next();
        if (("".equals(item.getTeaser()) || null == item.getTeaser()))  {
          iter.remove();
        }
      }
      descriptions = updates.toArray(new ContentDescription[updates.size()]);
    }
  
    return descriptions;
  }

  /**
   * Returns an empty array when type or location is null, but null when the type has no tag ids.
   * Callers must handle both. The distinct tag ids of the given type are passed together with the
   * personal finance topic type id.
   */
  public Content[] findPFTopics(ContentType type, Location location)
  throws RecoverableException{
    Content[] topics = null;
    if (type != null  && location != null) {
      int[] contentTag = ContentTagDAO.getInstance().getDistinctTagIds(type.getId());
      if (contentTag.length > 0 ){
    	  Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));    	
    	  topics = PersonalFinanceTopicDAO.getInstance().get(
    			  					contentTag, 
    								ContentTypeManager.instance().PERSONAL_FINANCE_TOPIC.getId(), 
									isLive.booleanValue(), 
									true);
    	  // NY text is moved only for topics actually fetched. Nothing is moved when no tag ids
    	  // were found.
    	  if (topics != null) {
    		  if (location.equals(Location.NEW_YORK)) {
    			  // NY site: any non-empty NY text replaces the corresponding US text.
    			  for (int i = 0; i < topics.length; i++) {
    				  moveNyToUs(topics[i]);
    			  }
    		  }
    	  }
      }
    }
    else {
      topics = new Content[0];
    } 
    return topics;
  }

  /**
   * Retrieves all descriptions of the specified content type.
   * 
   * @param type The content type.
   * @return List of content descriptions for the specified content type.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public ContentDescription[] findContentDescriptions(ContentType type, Location location)
    throws RecoverableException
  {
    ContentDescription[] descriptions = null;
    
    // A null type or location yields an empty array without a database call. Enabled content is
    // always requested.
    if (type != null && location != null) {
    	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));
      descriptions = ContentDescriptionDAO
        .instance().getOrderedByAttribute(type, DEFAULT_ORDER_BY_ATTRIBUTE, location, isLive.booleanValue(), true);
    }
    else {
      descriptions = new ContentDescription[0];
    }
    
    return descriptions;
  }

  public ContentDescription[] findChildren(int parentId, Location location)
  throws RecoverableException
  {
    ContentDescription[] children = null;
    
    // A non-positive parent id or null location yields an empty array without a database call.
    if (parentId > 0 && location != null) {
    	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));    	
    	children = ContentDescriptionDAO
    			.instance()
    			.getChildren(parentId, location, isLive.booleanValue(), true);
    }
    else {
    	children = new ContentDescription[0];
    }
    
    return children;
  }

  
  /**
   * Retrieves all children of the specified content type.
   * 
   * @param parentId The catalog key of the parent.
   * @return List of content descriptions for the specified content type.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public ContentDescription[] findChildren(int parentId, ContentType type, Location location)
      throws RecoverableException
  {
    ContentDescription[] children = null;
    
    // type is not checked here and is passed to the DAO as given, null included.
    if (parentId > 0 && location != null ) {
    	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));	
      children = ContentDescriptionDAO
        .instance().getChildren(parentId, type, location, isLive.booleanValue(), true);
    }
    else {
      children = new ContentDescription[0];
    }
    
    return children;
  }

  /**
   * Retrieves the most recent enabled content of the specified content type.  
   * 
   * @param type The content type.
   * @param max The maximum number of items to be retrieved.
   * @return An array of content.  Will return an empty array if nothing is found.
   * @throws RecoverableException
   */
  public ContentDescription[] findMostRecent(ContentType type, int max, Location location)
      throws RecoverableException
  {
    ContentDescription[] mostRecent = null;
    
    // max must be positive. Zero or a negative max yields an empty array without a database call.
    if (type != null && max > 0 && location != null) {
    	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));
      mostRecent =
        ContentDescriptionDAO.instance().getOrderedByAttribute(
          type, max, DEFAULT_ORDER_BY_ATTRIBUTE, location, isLive.booleanValue(), true);
    }
    else {
      mostRecent = new ContentDescription[0];
    }
    
    return mostRecent;
  }

  /**
   * Retrieves all content descriptions with the given meta tags and content type. 
   * @param mandatoryTags The meta tags to search for.
   * @param type The content type.
   * @param orderBy The chosen field on which to sort the content descriptions.
   * @return List of content for the specified meta tag.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public ContentDescription[] findByMetaTag(
    MetaTag[] mandatoryTags, Location location, ContentType type, String orderBy
    )
    throws RecoverableException
  {
    ContentDescription[] content = null;

    // mandatoryTags and orderBy are passed through unchecked. Only location and type guard the
    // call.
    if (location != null && type != null) {
    	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));    	
    	content = ContentDescriptionDAO
        .instance().getByMetaTag(mandatoryTags, type, location, orderBy, isLive, true);
    }
    else {
      content = new ContentDescription[0];
    }
    
    return content;
  }
  
  /**
   * Retrieve content based on specified tags, ignoring specified content. The 
   * resulting list of content is either empty or its members are ordered by 
   * relevance, based on the specified tags.  
   * 
   * @param mandatoryTags The tags used to qualify the search -- all matching content must 
   *        carry these tags.
   * @param optionalTags Applied in order of precedence to narrow the set of
   *        search results (in situations when there are overflows for the 
   *        mandatoryTags criteria).  These tags are not used to exclude
   *        content from the search results.
   * @param ignore The IDs of any content that should be omitted from the search results.
   * @param location The Location the user is bound for -- US or NY.
   * @param max The maximum number of items returned (up to max).
   * @return Never null.  Will return an empty list if no tags are specified.
   * @throws RecoverableException
   */
  public ContentDescription[] findRankedByMetaTag(
    MetaTag[] mandatoryTags, MetaTag[] optionalTags, int[] ignore,
    Location location, ContentType type, int max
    )
    throws RecoverableException
  {
    ContentDescription[] ranked = null;
    
    // This overload checks max and type but not location. A null location is passed to the DAO as
    // given.
    if (max > 0 && type != null) {
    	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));    	
      ranked = ContentDescriptionDAO
        .instance().getRankedByMetaTag(
          mandatoryTags, optionalTags, ignore, type, max, location, isLive.booleanValue(), true
        );
    }
    else {
      ranked = new ContentDescription[0]; 
    }
    
    return ranked;
  }
  
  /**
   * Retrieve content based on specified tags, ignoring specified content.  The 
   * resulting list of content is either empty or its members are ordered by 
   * relevance, based on the specified tags.  
   * 
   * @param mandatoryTags The tags used to qualify the search -- all matching content must 
   *        carry these tags.
   * @param optionalTags Applied in order of precedence to narrow the set of
   *        search results (in situations when there are overflows for the 
   *        mandatoryTags criteria).  These tags are not used to exclude
   *        content from the search results.
   * @param ignore The IDs of any content that should be omitted from the search results.
   * @param location The Location the user is bound for -- US or NY.
   * @return Never null.  Will return an empty list if no tags are specified.
   * @throws RecoverableException
   */
  public ContentDescription[] findRankedByMetaTag(
    MetaTag[] mandatoryTags, MetaTag[] optionalTags, int[] ignore,
    Location location, ContentType type
    )
    throws RecoverableException
  {
    ContentDescription[] ranked = null;
    
    // This overload checks location and type. No item limit is passed.
    if (location != null && type != null) {
    	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));    	
    	ranked = ContentDescriptionDAO
    			.instance().getRankedByMetaTag(
    					mandatoryTags, optionalTags, ignore, type, location, isLive.booleanValue(), true
    					);
    }
    else {
      ranked = new ContentDescription[0];
    }
    
    return ranked;
  }
  
  
  /**
   * Retrieve content based on specified tags, ignoring specified content.  The 
   * resulting list of content is either empty or its members are ordered by 
   * relevance, based on the specified tags. 
   * 
   * @param mandatoryTags The tags used to qualify the search -- all matching content must 
   *        carry these tags.
   * @param optionalTags Applied in order of precedence to narrow the set of
   *        search results (in situations when there are overflows for the 
   *        mandatoryTags criteria).  These tags are not used to exclude
   *        content from the search results.
   * @param ignore The IDs of any content that should be omitted from the search results.
   * @param location The Location the user is bound for -- US or NY.
   * @param max The maximum number of items returned (up to max).
   * @return Never null.  Will return an empty list if no tags are specified.
   * @throws RecoverableException
   */
  public ContentDescription[] findRankedByMetaTag(
    MetaTag[] mandatoryTags, MetaTag[] optionalTags, int[] ignore,
    Location location, int max
    )
    throws RecoverableException
  {
    ContentDescription[] ranked = null;
    
    // This overload checks max and location and searches without a content type.
    if (max > 0 && location != null) {
    	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));    	
    	ranked = ContentDescriptionDAO
    			.instance().getRankedByMetaTag(
    					mandatoryTags, optionalTags, ignore, max, location, isLive.booleanValue(), true
    					);
    }
    else {
      ranked = new ContentDescription[0];
    }
    
    return ranked;
  }

  public ContentDescription[] findRelatedTo(int relatedToId, Location location)
    throws RecoverableException
  {
    ContentDescription[] related = null;
    
    // A non-positive id or null location yields an empty array without a database call.
    if (relatedToId > 0 && location != null) {
    	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));    	
    	related = ContentDescriptionDAO
    			.instance().getRelatedTo(relatedToId, location, isLive, true);
    }
    else {
      related = new ContentDescription[0];
    }
    
    return related;
  }
 
  public ImageSet[] getImageSets(String pageId) {
    ImageSet[] imageSets = null;
    
    // A null, empty or whitespace-only pageId yields an empty array without a database call.
    if (pageId != null && pageId.trim().length() > 0) {
      Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance().getEnvironmentVariable("isLiveSite"));    	  
      imageSets = HeaderImagesDAO.getInstance().getByPageId(pageId, isLive, true);
    }
    else {
      imageSets = new ImageSet[0];
    }
    
    return imageSets;
  }
  
  /**
   * Retrieves the requested content.
   * 
   * @param id The catalog key.
   * @param type The content type.
   * @return The first or only instance of content that satisfies the search criteria.
   * @throws RecoverableException Thrown if no content could be found that satisfy the 
   *         search criteria.
   */
  public Content findContent(int id, ContentType type)
      throws RecoverableException
  {
    // Only a non-positive id throws. A positive id with no match returns the DAO result, null
    // included, without the NY clean-up.
    if (id > 0) {
      Content content = ContentDAO.getInstance().getById(id, type);
      if (content != null) {
        //for these content types, the NY text is left as it is
        if(!content.getContentType().equals(ContentTypeManager.instance().UPDATE) &&
        	!content.getContentType().equals(ContentTypeManager.instance().HOW_TO_SUBJECT) &&
        	!content.getContentType().equals(ContentTypeManager.instance().HOW_TO_EXPLANATION) &&
        	!content.getContentType().equals(ContentTypeManager.instance().FORM) && 
        	!content.getContentType().equals(ContentTypeManager.instance().TPAFORM))
        	{
	        // For every type not listed above, NY text identical to the US text is cleared to
	        // null, so only NY text that differs from the US text stays set. The getter name gives
	        // both partner names: "getNyTitle".substring(5) is "Title", which reads getTitle, and
	        // "getNyTitle".substring(3) is "NyTitle", which calls setNyTitle(null).
	        Method[] publicMethods = content.getClass().getMethods();
	        
	        //for each method, 
	        //check to see if it begins with "getNy" and returns a string
	        //if so, get the Ny value in that field
	        //get the non-Ny value that coresponds
	        //if they are identical, set the Ny field to null value
	        for(int i=0; i < publicMethods.length; i++) {
	          // Only String getNy getters are handled here. NY files, arrays and embedded content
	          // are left alone, unlike in moveNyToUs.
	          if (publicMethods[i].getName().startsWith("getNy") && publicMethods[i].getReturnType().equals(String.class)) {
	            try {
	              String nyValue = (String) publicMethods[i].invoke(content, (Object[])null);
	              // A null or empty NY value is kept as it is. A missing getX or setNyX partner
	              // throws NoSuchMethodException, which is rethrown below as RecoverableException.
	              if (nyValue != null && nyValue.length() != 0) {
	        		Method usMethod = content.getClass().getMethod("get"+publicMethods[i].getName().substring(5), (Class[])null);
	                String usValue = (String) usMethod.invoke(content, (Object[])null);
	                // The comparison is made on nyValue, so a null US value never matches and the
	                // NY text is kept.
	                if (nyValue.equals(usValue)) {
	      			  Method setNyValue = content.getClass().getMethod("set"+publicMethods[i].getName().substring(3), new Class[] {String.class});
	      			  setNyValue.invoke(content, new Object[] {null});
	                }
	              } 
		 
	            }
	        	catch (Exception ex) {
	        	  throw new RecoverableException("Could not alter NY text because of problem with method " + publicMethods[i].getName() + " Exception thrown was "+ex);
	            }
	          }
	        }
      
      }
      }
      return content; 
    }

    StringBuffer msg = new StringBuffer("Failed to find content for id[");
    msg.append(id);
    msg.append("] and type[");
    msg.append(type);
    msg.append("]");
    throw new RecoverableException(msg.toString());
  }

  /**
   * Retrieves a list of all content of the specified content type.  Unlike 
   * findContent() this method does not filter out "un-enabled" content.
   * 
   * @param type The content type.
   * @return List of content for the specified content type.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public Content[] findContent(ContentType type)
      throws RecoverableException
  {
    // No live, working or enabled filter is applied, and no NY text is moved.
    return ContentDAO.getInstance().getAll(type);
  }
  
  /**
   * Retrieves the requested meta tag.
   * 
   * @param id The catalog key.
   * @return The meta tag for the given id.
   * @throws RecoverableException Thrown if the id is not positive.
   */
  public MetaTag findMetaTag(int id)
      throws RecoverableException
  {
    // Only a non-positive id throws. A positive id with no match returns the DAO result unchanged.
    if (id > 0) {
      return TagDAO.getInstance().getById(id);
    }

    StringBuffer msg = new StringBuffer("Failed to find metaTag for id[");
    msg.append(id);
    msg.append("]");
    throw new RecoverableException(msg.toString()); 
  }
  
  /**
   * Retrieves the requested content.
   * 
   * @param id The catalog key.
   * @return The first or only instance of content that satisfies the search criteria.
   * @throws RecoverableException Thrown if no content could be found that satisfy the 
   *         search criteria.
   */
  public Content findContent(int id)
      throws RecoverableException
  {
    if (id > 0) {
      return ContentDAO.getInstance().getById(id); 
    }

    StringBuffer msg = new StringBuffer("Failed to find content for id[");
    msg.append(id);
    msg.append("]");
    throw new RecoverableException(msg.toString()); 
  }

  /**
   * Retrieves all children of the specified content. The children are ordered by
   * their order number.
   * 
   * @param parentId The id of the parent.
   * @return List of child content for the specified content.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public Content[] findChildrenOrderedByOrderNumber(int parentId)
      throws RecoverableException
  {
    if (parentId > 0) {
      return ContentDAO.getInstance().getByParentIdOrderedByOrderNumber(parentId);
    }

    StringBuffer msg = new StringBuffer("Failed to find content for parent id[");
    msg.append(parentId);
    msg.append("]");
    throw new RecoverableException(msg.toString());
  }

  /**
   * Retrieves all children of the specified content ordered by key.
   * 
   * @param parentId The id of the parent.
   * @return List of child content for the specified content.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public Content[] findChildrenOrderedByKey(int parentId)
      throws RecoverableException
  {
    if (parentId > 0) {
      return ContentDAO.getInstance().getByParentIdOrderedByKey(parentId);
    }

    StringBuffer msg = new StringBuffer("Failed to find content for parent id[");
    msg.append(parentId);
    msg.append("]");
    throw new RecoverableException(msg.toString());
  }

  /**
   * Retrieves all children of the specified content ordered by display name, filtered by contentType.
   * 
   * @param parentId  The id of the parent.
   * @param type The contentType.
   * @return List of child content for the specified content and contentType.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public Content[] findChildrenOrderedByDisplayName(int parentId, ContentType type)
      throws RecoverableException
  {
    if (parentId > 0) {
      return ContentDAO.getInstance().getByParentIdOrderedByDisplayName(parentId, type);
    }

    StringBuffer msg = new StringBuffer("Failed to find children for id[");
    msg.append(parentId);
    msg.append("] and type[");
    msg.append(type);
    msg.append("]");
    throw new RecoverableException(msg.toString());
  }

  /**
   * Retrieves all children of the specified content.
   * 
   * @param parentId  Catalog key of the parent.
   * @param type The contentType.
   * @return List of content for the specified content.
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public Content[] findChildren(int parentId, ContentType type)
      throws RecoverableException
  {
    if (parentId > 0) {
      return ContentDAO.getInstance().getByParentId(parentId, type);
    }

    StringBuffer msg = new StringBuffer("Failed to find children for id[");
    msg.append(parentId);
    msg.append("] and type[");
    msg.append(type);
    msg.append("]");
    throw new RecoverableException(msg.toString());
  }

  /**
   * Retrieves all children of the specified content.
   * @param parentKey Catalog key of the parent content object
   * @param type The contentType
   * @param isLive Indicating whether the child content is live or not
   * @return List of content for the specified parent content
   * @throws RecoverableException Thrown if the search for content cannot be completed.
   */
  public Content [] findChildrenByParentKey(int parentKey, ContentType type, Boolean isLive) throws RecoverableException
  {
	  if (parentKey > 0)
	  {
		  return ContentDAO.getInstance().getByParentKey(parentKey, type, isLive.booleanValue());
	  }
	  
	  StringBuffer msg = new StringBuffer("Failed to find children for id[");
	  msg.append(parentKey);
	  msg.append("] and type[");
	  msg.append(type);
	  msg.append("]");
	  throw new RecoverableException(msg.toString());
  }
  
  /**
   * Retrieves a children of the specified content.
   * @param parentId
   * @return An array of content.  Will return an empty array if nothing is found
   * @throws RecoverableException
   */
  public Content[] findChildrenOrderedByDisplayName(int parentId)
      throws RecoverableException
  {
    if (parentId > 0) {
      return ContentDAO.getInstance().getByParentIdOrderedByDisplayName(parentId);
    }

    StringBuffer msg = new StringBuffer("Failed to find children for id[");
    msg.append(parentId);
    msg.append("]");
    throw new RecoverableException(msg.toString());
  }

  /**
   * Retrieves a children of the specified content ordered by category.
   * @param parentId
   * @return An array of content.  Will return an empty array if nothing is found
   * @throws RecoverableException
   */
  public Content[] findChildrenOrderedByCategory(int parentId)
      throws RecoverableException
  {
    if (parentId > 0) {
      return ContentDAO.getInstance().getByParentIdOrderedByCategory(parentId);
    }

    StringBuffer msg = new StringBuffer("Failed to find children for id[");
    msg.append(parentId);
    msg.append("]");
    throw new RecoverableException(msg.toString());
  }

  /**
   * Retrieves a children of the specified content ordered by display name and category. 
   * @param parentId
   * @return An array of content.  Will return an empty array if nothing is found
   * @throws RecoverableException
   */
  public Content[] findChildrenOrderedByDisplayNameAndCategory(int parentId)
      throws RecoverableException
  {
    if (parentId > 0) {
      return ContentDAO.getInstance().getByParentIdOrderedByDisplayNameAndCategory(parentId);
    }

    StringBuffer msg = new StringBuffer("Failed to find children for id[");
    msg.append(parentId);
    msg.append("]");
    throw new RecoverableException(msg.toString());
  }

  /**
   * Retrieves all locked content.  Returns an empty array if no content is locked.
   * 
   * @return A list of locked content (base class).
   */
  public Content[] findLockedContent()
  {
    return ContentDAO.getInstance().getAllLocked();
  }

  /**
   * Returns true if the identified content has at least one child of the
   * specified type.  Otherwise returns false.
   * 
   * @param parentId The catalog key of the content to be queried.
   * @param type The type of content to look for.
   * @return True if the identified content has at least one child of the specified type.
   *         returns false if it does not.
   * @throws RecoverableException
   */
  public boolean hasChildren(int parentId, ContentType type)
      throws RecoverableException
  {
    if (parentId > 0) {
      return ContentDAO.getInstance().hasChildren(parentId, type);
    }

    StringBuffer msg = new StringBuffer("Failed to query content for id[");
    msg.append(parentId);
    msg.append("] and type[");
    msg.append(type);
    msg.append("]");
    throw new RecoverableException(msg.toString());
  }

  /**
   * Retrieves all notes for the content identified by id.
   * 
   * @param contentId
   *        The identifier of the content whose notes are to be retrieved.
   * @return
   *        An array of notes.  Will return an empty array if nothing is found.
   * @throws RecoverableException
   *         Thrown if the id is not positive or if some error occurs when retrieving the note(s).
   */
  public ContentNote[] findNotesForContent(int contentId)
    throws RecoverableException
  {
    if (contentId > 0) {
      return ContentNoteDAO.getInstance().getByContentId(contentId);
    }
    else {
      StringBuffer buffer = new StringBuffer(
        "Failed to find notes for content id[");
      buffer.append(contentId);
      buffer.append("].");

      String msg = buffer.toString();
      // The message is logged before throwing, so the failed id is recorded even if the caller
      // swallows the exception.
      logger.error(msg);
      throw new RecoverableException(msg);
    }
  }
  
  /**
   * Retrieves the latest note for the given content id and note type.
   *
   * @param contentId
   *        The identifier of the content whose notes are to be retrieved.
   * @param noteType
   *        The type of note to be retrieved.
   * @return
   *        The most recently created note for the given content and of the given note type.
   *        Will return null if nothing is found.
   * @throws RecoverableException
   *         Thrown if either of the parameters is invalid (sanity checking) or if some error
   *         occurs when retrieving the note(s).
   */
  public ContentNote findLatestNoteForContent(int contentId, String noteType)
    throws RecoverableException
  {
	  // Both a non-positive id and a null note type are rejected. A valid request with no matching
	  // note returns null.
	  if (contentId > 0 && noteType != null) {
		  return ContentNoteDAO.getInstance().getMostRecent(contentId, noteType);
	  }
	  else {
		  StringBuffer buffer = new StringBuffer("Failed to find notes for content id[");
		  buffer.append(contentId);
		  buffer.append("] and note type[");
		  buffer.append(noteType);
		  buffer.append("].");

		  String msg = buffer.toString();
		  logger.error(msg);
		  throw new RecoverableException(msg);
	  }
  }

  /**
   * Retrieves the current comment for this content.
   * 
   * @param contentId
   *        The ID of the content whose comment will be retrieved.
   * @return
   *        The most recently added comment for this content (Can be null).
   * @throws RecoverableException
   *         Thrown if the id is not positive or if some error occurs when retrieving the note.
   */
  public ContentNote findCurrentCommentForContent(int contentId)
      throws RecoverableException
  {
    if (contentId > 0) {
      return ContentNoteDAO.getInstance().getCurrentCommentByContentId(contentId);
    }
    else {
      logger.error("Cannot get Notes for content[" + contentId + "]");
      throw new RecoverableException("Cannot get Notes for content[" + contentId + "]");
    }
  }




  /**
   * Retrieves content already released or scheduled for release, sorted by content type and 
   * display name.
   *  
   * @return An array of content (base class).  Will return an empty array if nothing is found.
   */
  public Content[] getLaunchListOrderedByDisplayName()
  {
      // Launch lists select workflow status "Approved". The approval lists below select
      // "AwaitingApproval" through the same DAO queries.
      String[] workflowStatuses = {"Approved"};
      return ContentDAO.getInstance().getByWorkflowStatusOrderedByContentTypeAndDisplayName(workflowStatuses);  
  }


  /**
  * Retrieves content already released or scheduled for release, sorted by content type and 
  * category.
  *  
  * @return An array of content (base class).  Will return an empty array if nothing is found.
  */
 public Content[] getLaunchListOrderedByCategory()
 {
     String[] workflowStatuses = {"Approved"};
     return ContentDAO.getInstance().getByWorkflowStatusOrderedByContentTypeAndCategory(workflowStatuses);  
 }

 /**
  * Retrieves content already released or scheduled for release, sorted by content id.
  *  
  * @return An array of content (base class).  Will return an empty array if nothing is found.
  */
 public Content[] getLaunchListOrderedByKey()
 {
     String[] workflowStatuses = {"Approved"};
     return ContentDAO.getInstance().getByWorkflowStatusOrderedByContentTypeAndKey(workflowStatuses);  
 }

 /**
  * Retrieves content already released or scheduled for release, sorted by content type, display 
  * name and category.
  * @return An array of content (base class).  Will return an empty array if nothing is found.
  */
 public Content[] getLaunchListOrderedByDisplayNameAndCategory()
 {
     String[] workflowStatuses = {"Approved"};
     return ContentDAO.getInstance().getByWorkflowStatusOrderedByContentTypeAndDisplayNameAndCategory(workflowStatuses);  
 }

 /**
  * fetch all the main ContentGroups
  * @return
  */
 public ContentGroup[] getMainContentGroups(){
	 return ContentGroupDAO.getInstance().getMainContentGroups();
 }
 
 /**
  * fetch ContentGroups based on Parent id
  * @return
  */
 public ContentGroup[] findContentGroupsByParentId(int parentId){
	return ContentGroupDAO.getInstance().getByParentId(parentId);
}

 /**
  * fetch content Group by id
  * @return
  */
 public ContentGroup getContentGroupById(int id){
	 return ContentGroupDAO.getInstance().getById(id);
 }
 /**
     * Retrieves content not yet released or scheduled for release, sorted by display name.
     *  
     * @return An array of content (base class).  Will return an empty array if nothing is found.
     */
    public Content[] getApprovalListOrderedByDisplayName()
    {
        return ContentDAO.getInstance().getByWorkflowStatusOrderedByContentTypeAndDisplayName(new String[] {"AwaitingApproval"});    
    }


     /**
     * Retrieves content not yet released or scheduled for release, sorted by category.
     *  
     * @return An array of content (base class).  Will return an empty array if nothing is found.
     */
    public Content[] getApprovalListOrderedByCategory()
    {
        return ContentDAO.getInstance().getByWorkflowStatusOrderedByContentTypeAndCategory(new String[] {"AwaitingApproval"});    
    }

     /**
     * Retrieves content not yet released or scheduled for release, sorted by id.
     *  
     * @return An array of content (base class).  Will return an empty array if nothing is found.
     */
    public Content[] getApprovalListOrderedByKey()
    {
        return ContentDAO.getInstance().getByWorkflowStatusOrderedByContentTypeAndKey(new String[] {"AwaitingApproval"});    
    }

    /**
     * Retrieves content not yet released or scheduled for release, sorted by display name and 
     * category.
     *  
     * @return An array of content (base class).  Will return an empty array if nothing is found.
     */
    public Content[] getApprovalListOrderedByDisplayNameAndCategory()
    {
        return ContentDAO.getInstance().getByWorkflowStatusOrderedByContentTypeAndDisplayNameAndCategory(new String[] {"AwaitingApproval"});  
    }
    
    /**
     * Find a ContentFile.
     * @param id 
     * @return
     */
    public ContentFile findContentFile(int id) {
      return ContentFileDAO.getInstance().getById(id);
    }
    
    public ContentFile[] findContentFilesByGroupId(int groupId) {
      // The DAO result must be a ContentFile array at runtime, or this cast throws
      // ClassCastException.
      return ContentFileDAO.getInstance().getByContentGroupId(groupId);
    }
    
    public ContentFile[] findCrossContentFilesByGroupId(int groupId) {
    	return CrossContentDAO.getInstance().getByContentGroupId(groupId);
    }  
    
    /**
     * Find contents that have relationship with the one specified by 
     * relatedContentId.
     * 
     * @param relatedContentId The ID of the content that other contents
     *   have relationships with.
     *   
     * @return An array with empty or some contents. Never null.
     * 
     * @throws IrrecoverableException
     */
    public Content[] findContentsInRelationWithContent(int relatedContentId)
    {
      // Never null: an empty array when nothing relates. Otherwise there is one slot per
      // relationship, in DAO order, each filled by findContent(int, ContentType), so NY text equal
      // to the US text is cleared. A single failed lookup aborts the whole call as
      // IrrecoverableException.
      Content[] answer = new Content[0];
      
      ContentToContentDAO contentToContentDao = 
        ContentToContentDAO.getInstance();
      ContentToContent[] allRelationship = 
        contentToContentDao.getAllByRelatedContentId(relatedContentId);
      
      if (allRelationship.length > 0) {
        ContentDAO.getInstance();

        answer = new Content[allRelationship.length];
        
        int i=0;
        for (int j=allRelationship.length; i<j; i++) {
          ContentToContent eachContentToContent = allRelationship[i];
      
          try {
        	  answer[i] = findContent(eachContentToContent.getContentId(), 
            	  ContentTypeManager.instance().forId(eachContentToContent.getContentTypeId()));
          }
          catch(RecoverableException e) {
        	  logger.error(e.getMessage());  
        	  throw new IrrecoverableException(e.getMessage());
          }
        }
      }
      
      return answer;
    }
    
    /**
     * Find contents that have relationship with the one specified by 
     * relatedContentFileId.
     *  
     * @param relatedContentFileId The ID of the content file that other contents
     *   have relationships with.
     *   
     * @return An array with empty or some contents. Never null.
     * 
     * @throws IrrecoverableException
     */
    public Content[] findContentsInRelationWithContentFile(
        int relatedContentFileId)
    {
      // Same contract as findContentsInRelationWithContent, driven by content-to-file
      // relationships. One failed lookup aborts the whole call.
      Content[] answer = new Content[0];
      
      ContentToContentFileDAO contentToContentFileDao = 
        ContentToContentFileDAO.getInstance();
      ContentToContentFile[] allRelationship = 
        contentToContentFileDao.getAllByRelatedContentFileId(
            relatedContentFileId);
      
      if (allRelationship.length > 0) {
        ContentDAO.getInstance();

        answer = new Content[allRelationship.length];
        
        int i=0;
        for (int j=allRelationship.length; i<j; i++) {
          ContentToContentFile eachContentToContentFile = 
            allRelationship[i];
      
          try {
            answer[i] =  findContent(eachContentToContentFile.getContentId(), 
            	  ContentTypeManager.instance().forId(eachContentToContentFile.getContentTypeId()));
          }
          catch(RecoverableException e) {
        	  logger.error(e.getMessage());  
        	  throw new IrrecoverableException(e.getMessage());
          }
        }
      }
      
      return answer;
    }

  /*
   * Private methods
   */

  private Content[] findContent(
      String attribute, Object value, ContentType type
    )
      throws RecoverableException
  {
    Content[] content = null;

    // Any null argument yields an empty array instead of a database call.
    if (attribute != null && value != null && type != null) {
      content = ContentDAO.getInstance().getByAttributeAndContentType(attribute, value, type);
    }
    else {
      content = new Content[0];
    }

    return content;
  }

  private Content[] findContent(ContentAttribute[] attributes, ContentType type)
      throws RecoverableException
  {
    // A null attribute array is logged and rethrown as RecoverableException. Each element must be
    // non-null for the DAO query.
    if (attributes != null) {
      return ContentDAO.getInstance().get(attributes, type);
    }
    
    StringBuffer buffer = new StringBuffer("Failed to find content for content type[");
    buffer.append(type);
    buffer.append("].  List of attributes is null.");

    String msg = buffer.toString();
    logger.error(msg);
    throw new RecoverableException(msg);
  }

  private Content[] findContent(ContentAttribute[] attributes, ContentType type, Timestamp asOfDate)
  throws RecoverableException
  {
	if (attributes != null) {
		// Precondition: attributes[0] carries a Boolean value. Only that element is read, and only
		// its live flag reaches the DAO, so any further attributes have no effect. An empty array
		// throws ArrayIndexOutOfBoundsException.
		boolean isLive = ((Boolean) attributes[0].getValue()).booleanValue();
		return ContentDAO.getInstance().get(type, asOfDate, isLive);
	}
	
	StringBuffer buffer = new StringBuffer("Failed to find content for content type[");
	buffer.append(type);
	buffer.append("].  List of attributes is null.");

	String msg = buffer.toString();
	logger.error(msg);
	throw new RecoverableException(msg);
  }

  /**
   * Resolves each tag row to full content through findContent(int, ContentType), so on each result
   * NY text equal to the US text is cleared. A null array throws NullPointerException at length.
   */
  private Collection getContentsFrom(ContentTag[] contentTags)
  throws IrrecoverableException
{
  int max = contentTags.length;
  Collection answer = new ArrayList(max);
  
  int i=0;
  while (i < max) {
    // i advances only after a successful lookup. A failed lookup throws, so the loop cannot repeat
    // an element.
    int contentId = contentTags[i].getContentId();
    ContentType contentType = 
    	ContentTypeManager.instance().forId(contentTags[i].getContentTypeId());

    try {
      answer.add(findContent(contentId, contentType));
      i++;
    }
    catch (RecoverableException e) {
      // The original exception is not attached. Any RecoverableException, whatever its cause,
      // reaches the caller as this fixed message.
      throw new IrrecoverableException("ContentId is not assumed to be negative.!");  
    }
  }
  return answer;  
}

  /**
   * Copies NY overrides onto their US counterparts in place, so NY-site callers read the ordinary
   * getters. For each public getter named getNy*, the setter is found by dropping the five
   * characters "getNy" and prefixing "set": getNyTitle becomes setTitle. Only non-empty String
   * values and non-null ContentFile values are copied. A null or empty NY value leaves the US
   * value untouched. Any reflection failure, including a missing setter, is rethrown as
   * RecoverableException naming the getter.
   */
  private void moveNyToUs(Content content) throws RecoverableException  {
  // getMethods includes inherited public methods and returns them in no particular order, so no
  // copy may rely on another having run first.
  Method[] publicMethods = content.getClass().getMethods();

  for (int i=0; i < publicMethods.length; i++) {
    // A getNy getter whose return type is not String, ContentFile or an array matches none of the
    // branches below and is skipped.
    if (publicMethods[i].getName().startsWith("getNy")) {
      if (publicMethods[i].getReturnType().equals(String.class)) {
        try {
          String nyValue = (String) publicMethods[i].invoke(content, 
          	  (Object[])null);
          if (nyValue != null && nyValue.length() != 0) {
 		    Method usMethod = content.getClass().getMethod(
 		      "set"+publicMethods[i].getName().substring(5), new Class[]
 		      {String.class});
            usMethod.invoke(content, nyValue );
          }
        }
        catch (Exception ex) {
          throw new RecoverableException("Could not move NY text because of " +
          	  "problem with method " + publicMethods[i].getName() + 
          	  " Exception thrown was "+ex);
        }
      } else if (publicMethods[i].getReturnType().equals(ContentFile.class)) {
        // The getter returns a content file type
        try {
          ContentFile nyValue = (ContentFile) 
          	publicMethods[i].invoke(content, (Object[])null);
          if (nyValue != null) {
            // getMethod matches parameter types exactly, so the setter must be declared with a
            // ContentFile parameter. A setter taking a subtype or supertype is not found, and the
            // call ends in RecoverableException.
            Method usMethod = content.getClass().getMethod(
              "set" + publicMethods[i].getName().substring(5), new Class[]
              {ContentFile.class});
            usMethod.invoke(content, nyValue );
          }
        }
        catch (Exception ex) {
         ex.printStackTrace();
          throw new RecoverableException("Could not move NY text because of " +
            "problem with method " + publicMethods[i].getName() + 
		    " Exception thrown was "+ex);
        }
      } else if (publicMethods[i].getReturnType().isArray()) {
        // The getter returns an array.
        try {
          // The returned array must be a Content array at runtime, or this cast fails. A null
          // array fails at contents.length. Both failures surface as RecoverableException.
          Content[] contents = (Content[]) 
          	publicMethods[i].invoke(content, (Object[])null);
          // check each object in the array to see if
          // it contains a getNy method that returns a String
          // copy String values to their US counter parts
          for (int j = 0; j < contents.length; j++) {
            Method[] methods = contents[j].getClass().getMethods();

            for (int k=0; k < methods.length; k++) {
              if (methods[k].getName().startsWith("getNy") && 
                  methods[k].getReturnType().equals(String.class)) {
                String nyValue = (String) methods[k].
                  invoke(contents[j], (Object[])null);
                // For footnotes and disclaimers, the whole array is stored on the page under
                // "FOOTNOTES" or "DISCLAIMER". This requires content to be a MutableLayoutPage and
                // the array to be a MutableContent array at runtime. It runs again for every
                // non-empty NY String field of every element. The String copy itself is then made
                // on the element.
                if (nyValue != null && nyValue.length() != 0) {
                  // Copy NY arrays to US arrays
                  if (contents[j] instanceof MutablePageFootnote) {
                    ((MutableLayoutPage) content).setRelatedContents(
                      "FOOTNOTES", 
                      (MutableContent[]) contents);
                  }
                  else if (contents[j] instanceof MutableDisclaimer) {
                    ((MutableLayoutPage) content).setRelatedContents(
                      "DISCLAIMER", 
                      (MutableContent[]) contents);
                  }

                  // Copy NY data to US fields
                  Method usMethod = contents[j].getClass().getMethod(
                    "set" + methods[k].getName().substring(5), new Class[]
                    {String.class});
                  usMethod.invoke(contents[j], nyValue);
                }
              }
            }              
          }
        }
        catch (Exception ex) {
          throw new RecoverableException("Could not move NY text because of " +
            "problem with method " + publicMethods[i].getName() + 
            " Exception thrown was " + ex);
        }
      }
    }
    else if (publicMethods[i].getName().startsWith("getLayer") &&
    		 !(publicMethods[i].getName().startsWith("getLayerText") || publicMethods[i].getName().startsWith("getLayerTitle"))) {
      // The method begins with getLayer... but not getLayerText or getLayerTitle.
      try {
        // Get the embedded content.
        Content layer = (Content) publicMethods[i].invoke(content, (Object[])null);
        // This branch covers every getLayer* getter except those starting with getLayerText or
        // getLayerTitle. Its result is cast to Content, so such a getter returning anything else
        // ends in RecoverableException. Only the layer's own String NY fields are copied, one
        // level deep. Files, arrays and layers inside the layer are not visited, and a null layer
        // is skipped.
        if (layer != null) {
          // Check that layer below, if it has a String method that begins 
          // with "getNy", copy that String value to its US counterpart.
          Method[] layerMethods = layer.getClass().getMethods();

          for (int k=0; k < layerMethods.length; k++) {
            if (layerMethods[k].getName().startsWith("getNy") && 
                layerMethods[k].getReturnType().equals(String.class)) {
              String nyValue = (String) layerMethods[k].
                invoke(layer, (Object[])null);
              if (nyValue != null && nyValue.length() != 0) {
                //Set US field to NY value
                Method usMethod = layer.getClass().getMethod(
                "set"+layerMethods[k].getName().substring(5), new Class[]
                {String.class});
              usMethod.invoke(layer, nyValue );
              }
            }
          }                        
        }
      }
      catch (Exception ex) {
        throw new RecoverableException("Could not move NY text because of " +
          "problem with method " + publicMethods[i].getName() +
          " Exception thrown was "+ex);
      }
    }
    else if (publicMethods[i].getName().startsWith("getFixedModule")) {
	    try {
	      Content fixedModule = (Content) publicMethods[i].invoke(content, (Object[])null);
	      // Same one-level String copy as for layers, applied to every getFixedModule* getter. A
	      // null module is skipped, and a non-Content return fails the cast and surfaces as
	      // RecoverableException.
	      if (fixedModule != null) {
	        Method[] fixedModuleMethods = fixedModule.getClass().getMethods();
	        for (int k=0; k < fixedModuleMethods.length; k++) {
              if (fixedModuleMethods[k].getName().startsWith("getNy") && 
                      fixedModuleMethods[k].getReturnType().equals(String.class)) {
                    String nyValue = (String) fixedModuleMethods[k].invoke(fixedModule, (Object[])null);
                    if (nyValue != null && nyValue.length() != 0) {
                      //Set US field to NY value
                      Method usMethod = fixedModule.getClass().getMethod(
                                          "set"+fixedModuleMethods[k].getName().substring(5), 
                                          new Class[]	{String.class});
                      usMethod.invoke(fixedModule, nyValue );
                    }
              }
	        }                        
	      }
	    } catch (Exception ex) {
	         throw new RecoverableException("Could not move NY text because of " +
	           "problem with method " + publicMethods[i].getName() +
	           " Exception thrown was "+ex);
	    }
    }
  }
}

/**
 * Results are concatenated tag by tag. Content matching several tags appears once per tag, because
 * duplicates are kept. Null or empty tags yield an empty array. contentType must be non-null when
 * tags are given, since its id is read per tag.
 */
public Content[] findContent(MetaTag[] tags , ContentType contentType) throws RecoverableException
{
	Collection contents = new ArrayList(0);
	if (tags != null && tags.length > 0) {
	  for (int i=0; i < tags.length; i++) {
	    contents.addAll(Arrays.asList(findContentsForTags(tags[i], contentType)));
	  }
	}
	return (Content[]) contents.toArray(new Content[contents.size()]);
}

 /**
   * Gets the contents that match the tag.
   */ 

  public Content[] findContentsForTag(MetaTag tag)
  {
    Collection answer = new ArrayList();
    // A null tag yields an empty array. Otherwise every tagged content of any type is resolved.
    if (tag != null) {
      ContentTagDAO contentTagDao = ContentTagDAO.getInstance();
      ContentTag[] contentTags = contentTagDao.getAllByTagId(tag.getId());
      answer = getContentsFrom(contentTags);
    }
    return (Content[]) answer.toArray(new Content[0]);
  }
  
  /**
   * Gets the contents of the given content type that match the tag.
   * 
   */ 
  
  public Content[] findContentsForTags(MetaTag tag, ContentType contentType)
  {
	  Collection answer = new ArrayList();
	  // contentType must be non-null whenever tag is non-null.
	  if (tag != null) {
		  ContentTagDAO contentTagDao = ContentTagDAO.getInstance();
		  ContentTag[] contentTags = contentTagDao.getAll(tag.getId(), contentType.getId());
		  answer = getContentsFrom(contentTags);
	  }
	  return (Content[]) answer.toArray(new Content[0]);
}
  
  /**
   * Gets the contents that match the tags.
   *
   */ 
  
  public Content[] findContentsForTags(MetaTag[] tags)
  {
    Collection answer = new ArrayList(0);
    // tags must be non-null. Null elements contribute nothing because findContentsForTag skips
    // them.
    if (tags.length > 0) {
      int max = tags.length;
      for (int i=0; i < max; i++) {
        answer.addAll(Arrays.asList(findContentsForTag(tags[i])));
      }
    }
    return (Content[]) answer.toArray(new Content[0]);
  }
  
  /**
   * Gets qualified contents matching specified tags. If nothing matches, then
   * return closest qualified content.
   */ 

  public Content[] findQualifiedContents(
    MetaTag[] tags, ContentType contentType, int maxNumber
  )
  throws RecoverableException
  {
    Collection answer = new ArrayList(0);

    // tags must be non-null. Content is gathered across all types, with duplicates per matching
    // tag. contentType and maxNumber are applied only by the qualifier.
    if (tags.length > 0) {
      int max = tags.length;
      for (int i=0; i < max; i++) {
        answer.addAll(Arrays.asList(findContentsForTag(tags[i])));
      }
    }
    
    Content[] unqualifiedContents = (Content[]) answer.toArray(new Content[0]);
    ContentQualifier qualifier = 
      new ContentQualifier(unqualifiedContents, contentType, tags);
    return qualifier.getQualifiedContents(maxNumber);
  }

public Content[] findCrossContent(String contentTypeName, Location location)
		throws RecoverableException {
	Boolean isLive = Boolean.valueOf(DeployedEnvironment.instance()
			.getEnvironmentVariable("isLiveSite"));
	ContentAttribute[] attributes = new ContentAttribute[2];
	// No NY text is moved for cross content. The live flag follows isLiveSite, and only enabled
	// content is requested.
	attributes[0] = Boolean.TRUE.equals(isLive) ? IS_LIVE_ATTRIBUTE : IS_WORKING_ATTRIBUTE;
	attributes[1] = IS_ENABLED_ATTRIBUTE;
	return findCrossContent(attributes, contentTypeName);
}

/**
 * Retrieves all enabled content of the specified content type.
 * 
 * @param contentTypeName
 *            The content type name.
 * @return List of content for the specified content type.
 * @throws RecoverableException
 *             Thrown if the search for content cannot be completed.
 */
public Content[] findCrossContent(String contentTypeName, Location location, boolean isLive)
		throws RecoverableException {
	ContentAttribute[] attributes = new ContentAttribute[2];
	// Same filter as the environment-driven overload, with the live flag supplied by the caller.
	attributes[0] = Boolean.TRUE.equals(new Boolean(isLive)) ? IS_LIVE_ATTRIBUTE : IS_WORKING_ATTRIBUTE;
	attributes[1] = IS_ENABLED_ATTRIBUTE;
	return findCrossContent(attributes, contentTypeName);
}

private Content[] findCrossContent(ContentAttribute[] attributes, String contentTypeName)
throws RecoverableException
{
	// A null attribute array is logged and rethrown as RecoverableException instead of reaching
	// the DAO.
	if (attributes != null) {
		return CrossContentDAO.getInstance().get(attributes, contentTypeName);
	}
	
	StringBuffer buffer = new StringBuffer("Failed to find content for content type[");
	buffer.append(contentTypeName);
	buffer.append("].  List of attributes is null.");

	String msg = buffer.toString();
	logger.error(msg);
	throw new RecoverableException(msg);
}
}
