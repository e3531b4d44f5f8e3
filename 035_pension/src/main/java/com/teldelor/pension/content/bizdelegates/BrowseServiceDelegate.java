package com.teldelor.pension.content.bizdelegates;

import com.teldelor.pension.content.exception.ContentException;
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

import javax.naming.InitialContext;
import javax.naming.NamingException;

/**
 * Singleton delegate. Every method gets a new BrowseService from ServiceLocator and rethrows any
 * Exception as ContentException, so callers only handle ContentException.
 */
public final class BrowseServiceDelegate {
	
	/**
	 * Created eagerly when the class loads. The constructor is private, so getInstance always
	 * returns this object.
	 */
	private static final BrowseServiceDelegate instance = new BrowseServiceDelegate();
	
	// Web containers' Env-entry names for site locations
    public static final String SITE_MODE = "java:comp/env/siteMode";
    /**
     * Only SITE_NY selects Location.NEW_YORK. SITE_US, null and any unknown value all fall through
     * to Location.USA.
     */
    public static final String SITE_US = "usa";
    public static final String SITE_NY = "ny";
    
    // Site Mode Location, looked up once and cached
    private String _siteMode = null;

    public static BrowseServiceDelegate getInstance() {       
        return instance;
    }

	 
    
	/**
	 * Find entry of specified content type that is an ancestor of the given
	 * content node.
	 */
	public Content findContent(int key, ContentType contentType)
		throws ContentException {
		// getSiteLocation is called inside the try, so a failed lookup reaches the caller as a
		// ContentException wrapping another ContentException.
		try {			
			return ServiceLocator
				.instance()
			.getBrowseService()
				.findContent(key, contentType, getSiteLocation());
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}
	}
	
	/**
	 * Unlike findContent, this passes no site location, so the env entry is never read here.
	 */
	public Content findContentById(int id) throws ContentException {
		try {
			return ServiceLocator.instance().getBrowseService().findContentById(id);
		} catch (Exception ex) {
			throw new ContentException(ex);
		}
	}

	 
	/**
	 * An explicit location skips the siteMode env entry entirely.
	 */
	public Content findContent(int key, ContentType contentType, Location siteLocation)
	throws ContentException {
		try {			
			return ServiceLocator
				.instance()
			.getBrowseService()
				.findContent(key, contentType, siteLocation);
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}
	}
	
	/**
	 * The string is mapped by getLocation. For example, "NY" or "ny" gives NEW_YORK, while "usa",
	 * null or "" give USA.
	 */
	public Content findContent(int key, ContentType contentType, String siteLocation)
			throws ContentException {
				try {			
					return ServiceLocator
				.instance()
			.getBrowseService()
				.findContent(key, contentType, getLocation(siteLocation));
				}
				catch (Exception ex) {
					throw new ContentException(ex);
				}
	}
	
    private static Location getLocation(String siteLocation) {
		Location returnLocation = null; 
           
        // Calling equalsIgnoreCase on the constant makes a null argument return false, which
        // yields USA. This match ignores case, unlike getSiteLocation.
        if (SITE_NY.equalsIgnoreCase(siteLocation)) {
          returnLocation = Location.NEW_YORK;
        }
        else {
            returnLocation = Location.USA;
        }
        
        return returnLocation;
	}

    /**
	 * Find entries of the specified content type for the site location.
	 */
	public Content[] findContent(ContentType contentType)
		throws ContentException {
		try {			
			return ServiceLocator
				.instance()
			.getBrowseService()
				.findContent(contentType, getSiteLocation());
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}
	}
	
	/**
	 * Find entries of the specified content type for the given site location.
	 */
	public Content[] findContent(ContentType contentType, Location siteLocation)
		throws ContentException {
		try {			
			return ServiceLocator
				.instance()
			.getBrowseService()
				.findContent(contentType, siteLocation);
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}
	}
    
    /**
     * Find entries of the specified content type, filtered by the given flag.
     */
    public Content[] findContent(boolean bContextual, ContentType contentType) 
        throws ContentException {
        // bContextual is forwarded unchanged, and the location comes from the cached site mode.
        try {           
            return ServiceLocator
                .instance()
            .getBrowseService()
                .findContent(bContextual, contentType, getSiteLocation());
        }
        catch (Exception ex) {
            throw new ContentException(ex);
        }
    }

    /**
     * Find entries that have the given restriction code.
     */
    public Content[] findContentsByRestrictionCode(String restrictionCode) 
        throws ContentException {
        try {           
            return ServiceLocator
                .instance()
            .getBrowseService()
                .findContentsByRestrictionCode(restrictionCode);
        }
        catch (Exception ex) {
            throw new ContentException(ex);
        }
    }
        
    /**
	 * Find the content by content key.
	 */
	public Content findContentByKey(int contentKey)
		throws ContentException {
		try {			
			return ServiceLocator
				.instance()
			.getBrowseService()
			.findContentByKey(contentKey);
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}
	}
	
    /**
     * Find entries for the home page.
     */
    public ContentDescription[] findForHomePage(boolean bContextual, 
        ContentType parentContentType) 
        throws ContentException {
        try {
            return ServiceLocator
                .instance()
            .getBrowseService()
                .findForHomePage(
                    bContextual, parentContentType, getSiteLocation());
        }
        catch (Exception ex) {
            throw new ContentException(ex);
        }
    }
    
    /**
     * Finds Participant Focus Topics
     * 
     * @param parentContentType
     */
	    public Content[] findPFTopics(ContentType parentContentType)
	        throws ContentException {
	
	        try {           
	            return ServiceLocator
	                .instance()
	            .getBrowseService()
	                .findPFTopics(parentContentType, getSiteLocation()); 
	        }
	        catch (Exception ex) {
	            throw new ContentException(ex);
	        }
	    }

	/**
	 * Find the selected meta-data elements of the entries of the given
	 * content type.
	 */
	public ContentDescription[] findContentDescriptions(ContentType contentType)
		throws ContentException {

		try {			
			return ServiceLocator
				.instance()
				.getBrowseService()
				.findContentDescriptions(contentType, getSiteLocation());
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}
	}

	/**
	 * Find the meta-data information for the children of the node with the
	 * given ID.
	 */
	public ContentDescription[] findChildren(int parentId)
		throws ContentException {

		try {			
			return ServiceLocator
				.instance()
				.getBrowseService()
				.findChildren(parentId, getSiteLocation());
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}
	}
    /**
     * Find the meta-data information for the children of the node with the
     * given ID.
     */
    public ContentDescription[] findChildren(int parentId, ContentType contentType)
        throws ContentException {
        try {           
            return ServiceLocator
                .instance()
                .getBrowseService()
                .findChildren(parentId, contentType, getSiteLocation());
        }
        catch (Exception ex) {
            throw new ContentException(ex);
        }
    }
	/**
	 * Find most recently published.
	 */
	public ContentDescription[] getMostRecent(ContentType contentType, int maxNbrResults)
		throws ContentException {
		try {
			return ServiceLocator
				.instance()
				.getBrowseService()
				.findMostRecent(contentType, maxNbrResults, getSiteLocation());
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}		
	}

	/**
	 * Find entries with meta-data that match the given meta-data.
	 */
	public ContentDescription[] getRankedByMetaTag(
        MetaTag[] mandatoryTags,
        MetaTag[] bonusTags,
        int[] excludedContentIdArray,
        ContentType contentType,
        int maxNbrResults)
		throws ContentException {
		// The remote call takes the site location between the excluded IDs and the content type,
		// so its argument order differs from this method's parameters.
		try {			
			return ServiceLocator
				.instance()
				.getBrowseService()
				.findRankedByMetaTag(
					mandatoryTags,
                    bonusTags,
                    excludedContentIdArray,
					getSiteLocation(),
                    contentType, 
					maxNbrResults);
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}
	}
    
    /**
     * Find entries with meta-data that match the given meta-data.
     */
    public ContentDescription[] getRankedByMetaTag(
        MetaTag[] mandatoryTags,
        MetaTag[] bonusTags,
        int[] excludedContentIdArray,
        ContentType contentType)
        throws ContentException {
        try {           
            return ServiceLocator
                .instance()
                .getBrowseService()
                .findRankedByMetaTag(
                    mandatoryTags,
                    bonusTags,
                    excludedContentIdArray,
                    getSiteLocation(),
                    contentType); 
        }
        catch (Exception ex) {
            throw new ContentException(ex);
        }
    }

    /**
     * Find entries with meta-data that match the given meta-data.
     */
    public ContentDescription[] getRankedByMetaTag(
        MetaTag[] mandatoryTags,
        MetaTag[] bonusTags,
        int[] excludedContentIdArray,
        int maxNbrResults)
        throws ContentException {
        // This overload has no content type and sends maxNbrResults where the other overload sends
        // contentType.
        try {           
            return ServiceLocator
                .instance()
                .getBrowseService()
                .findRankedByMetaTag(
                    mandatoryTags,
                    bonusTags,
                    excludedContentIdArray,
                    getSiteLocation(),
                    maxNbrResults);
        }
        catch (Exception ex) {
            throw new ContentException(ex);
        }
    }
    
	/**
	 * Find entries with meta-data that match all of the given meta-data.
	 */
	public ContentDescription[] getByMetaTag(MetaTag[] metaTags, ContentType contentType, String excludeList)
		throws ContentException {
		try {
			// The remote signature puts the location second, before contentType.
			return ServiceLocator
				.instance()
				.getBrowseService()
				.findByMetaTag(metaTags, getSiteLocation(), contentType, excludeList);
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}
	}

	/**
	 * Find randomly selected entries of specified content type.
	 */
	public ContentDescription[] getRandom(ContentType contentType, int maxNbrResults)
		throws ContentException {

		throw new UnsupportedOperationException(
			"This operation has not been implemented yet");
	}

   /**
    * Find entries related to the given ID.
    */
    public ContentDescription[] findRelatedTo(int thesaurusId)
        throws ContentException {

		try {			
             return ServiceLocator
                .instance()
                .getBrowseService()
                .findRelatedTo(thesaurusId, getSiteLocation());
        }
		catch (Exception ex) {
			throw new ContentException(ex);
		}

    }
	

	 /**
	 * Find the content groups whose parent is the given parentId.
	 */
   public static ContentGroup[] findContentGroupsByParentId(int parentId)
		throws ContentException {

		// This method is static, so it can be called without getInstance. It sends no site
		// location.
		try {			
			return ServiceLocator
				.instance()
				.getBrowseService()
				.findContentGroupsByParentId(parentId);
		}
		catch (Exception ex) {
			throw new ContentException(ex);
		}

	}	
    
   /** 
    * Finds the image sets for one page. 
    * 
    * @param pageId The page ID to find the image sets for
    * @return Returns an array of image sets for one page
    * @throws ContentException 
    */
   public ImageSet[] findImageSets(String pageId) throws ContentException {
       try {
           return ServiceLocator.instance().getBrowseService()
                   .findImageSets(pageId);
       } catch (Exception e) {
           throw new ContentException(e);
       }
   }
   
   /**
	 * Retrieve site location from environment entry.
	 * The context param is looked up once, then cached for future use.
	 * 
	 * @return Location
	 */
	public Location getSiteLocation() throws ContentException {
 		// Returns NEW_YORK only when siteMode is exactly "ny". Any other bound string gives USA.
 		Location siteLocation = null;

        // The value is cached only after a successful lookup. A failed lookup leaves _siteMode
        // null, so the next call tries again. The cache lives on the singleton and is shared by
        // all callers.
        if(_siteMode == null) {
            try {
                InitialContext ctx = new InitialContext();
                // If the bound value is not a String, the cast throws ClassCastException rather
                // than ContentException.
                _siteMode = (String) ctx.lookup(SITE_MODE);
            } catch (NamingException ex) {
                // The NamingException is kept only as text in the message, not as the cause.
                throw new ContentException("Error: Unable to look up site mode. Nested Exception: " + ex.toString());
            }
        }

        // The comparison is exact, so "NY" gives USA here, although getLocation("NY") gives
        // NEW_YORK.
        if (SITE_NY.equals(_siteMode)) {
            siteLocation = Location.NEW_YORK;
        }
        else {
            siteLocation = Location.USA;
        }
        
        return siteLocation;
        
	}	

    /**
  	* get All ContentToContentFile for a content
  	* @param contentId
  	* @return ContentToContentFile []
  	* @throws ContentException 
  	*/
   public ContentToContentFile[] getAllByContentId(int contentId) throws ContentException {
   		 try {
          return ServiceLocator.instance().getBrowseService()
                  .getAllByContentId(contentId);
      } catch (Exception e) {
          throw new ContentException(e);
      }
  }

  /**
	* get Content File
	* @param contentFileId
	* @return ContentFile
	* @throws ContentException 
	*/
  public ContentFile findContentFile(int contentFileId) throws ContentException {
	  try {
          return ServiceLocator.instance().getBrowseService()
                  .findContentFile(contentFileId);
	  } catch (Exception e) {
          throw new ContentException(e);
	  }
  }
   
   /**
	* Find the sub_category by the sub_category_code
	* @param subCategoryCode
	* @return LinkedHashMap<String,String> 
	* @throws ContentException 
	*/
  
	public LinkedHashMap<String,String> getFormCategory(String subCategoryCode) throws ContentException {
		try {
	          return ServiceLocator.instance().getBrowseService()
	                  .getFormCategory(subCategoryCode);
	    } catch (Exception e) {
	          throw new ContentException(e);
	    }
	}
	
	 /**
		* Find the tpa_form_type by the sub_category_code
		* @param subCategoryCode
		* @return LinkedHashMap<String,String> 
		* @throws ContentException 
		*/
	public LinkedHashMap<String, String> getTpaFormType(String subCategoryCode) throws ContentException {
		try {
	          return ServiceLocator.instance().getBrowseService()
	                  .getTpaFormType(subCategoryCode);
	    } catch (Exception e) {
	          throw new ContentException(e);
	    }
	}


/**
* Creates the single instance of BrowseServiceDelegate
*/
private BrowseServiceDelegate() {
}
}
