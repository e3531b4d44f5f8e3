package com.teldelor.pension.cma.bizdelegates;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentGroup;
import com.teldelor.pension.content.view.ContentNote;

import java.rmi.RemoteException;
import java.util.LinkedHashMap;

/**
 * Delegate class. This class used by all clients to access the EJB BrowseService and invoke its
 * methods
 * 
 */
public final class BrowseServiceDelegate {

  /**
   * Single object of class;declared static and final
   */
  private final static BrowseServiceDelegate instance = new BrowseServiceDelegate();

  /**
   * Method that returns a single instance of this <code>BrowseServiceDelegate</code> class.
   * 
   * @return The <code>BrowseServiceDelegate</code> object which is a single instance of this
   *         class.
   */
  public static BrowseServiceDelegate getInstance() {
    // Eager singleton. Every method only forwards to the browse service found through
    // ServiceLocator on each call.
    return instance;
  }

  /**
   * Find a meta tag object, searching by its id.
   * 
   * @return the meta tag object. Null if not found.
   */
  public MetaTag findMetaTag(int metaTagId) throws RecoverableException {
    try {
      return ServiceLocator.instance().getBrowseService().findMetaTag(metaTagId);
    } catch (RemoteException e) {
      // IrrecoverableException is unchecked, as findLockedContent throws it with no throws clause.
      // Remote failures therefore pass any catch for RecoverableException and keep only the
      // message.
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find a content object, searching by the content id and type code, returning the latest revision.
   * Returns null if nothing is found for the specified key.
   * 
   * @return the content object. Null if not found.
   */
  public Content findContent(int contentId, ContentType contentType)
      throws RecoverableException {
    try {
      // Overloads differ: this one takes the id and type and returns the latest revision.
      // findContent(int) searches by primary key, and findContent(ContentType) returns an array.
      return ServiceLocator.instance().getBrowseService().findContent(contentId, contentType);
    }  catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find all the current versions of all content of the specified type. Returns an array of size
   * zero if nothing is found.
   * 
   * @return array of current <code>Content</code> objects
   */
  public Content[] findContent(ContentType contentType)
      throws RecoverableException {
    try {
      // Returns an empty array, not null, when nothing matches.
      return ServiceLocator.instance().getBrowseService().findContent(contentType);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find all the current versions of children for the specified parent id and type code. Returns an
   * array of size zero if nothing is found.
   * 
   * @return array of current <code>Content</code> objects
   */
  public Content[] findChildrenOrderedByDisplayName(int parentContentId, ContentType contentType)
      throws RecoverableException {
    try {
      // Typed variant. The overload taking only the parent id is documented as limited to
      // non-composite children.
      return ServiceLocator.instance().getBrowseService().findChildrenOrderedByDisplayName(
          parentContentId, contentType);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find the current versions of all non-composite child content for the specified parent id. Returns
   * an array of size zero if nothing is found.
   * 
   * @return array of current <code>Content</code> objects
   */
  public Content[] findChildrenOrderedByDisplayName(int parentContentId)
      throws RecoverableException {
    try {
      // Returns non-composite children of any type, ordered by display name.
      return ServiceLocator.instance().getBrowseService().findChildrenOrderedByDisplayName(
          parentContentId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find the current versions of all non-composite child content ordered by category for the
   * specified parent id.
   * 
   * Returns an array of size zero if nothing is found.
   * 
   * @return array of current <code>Content</code> objects
   */
  public Content[] findChildrenOrderedByCategory(int parentContentId) throws RecoverableException {
    try {
      return ServiceLocator.instance().getBrowseService().findChildrenOrderedByCategory(
          parentContentId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find the current versions of all non-composite child content ordered by display name AND
   * category (together) for the specified parent id. Returns an array of size zero if nothing is
   * found.
   * 
   * @return array of current <code>Content</code> objects
   */
  public Content[] findChildrenOrderedByDisplayNameAndCategory(int parentContentId)
      throws RecoverableException {
    try {
      return ServiceLocator.instance().getBrowseService().findChildrenOrderedByDisplayNameAndCategory(
          parentContentId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find a content object, searching by the primary key. Returns null if
   * nothing is found for the specified key.
   * 
   * @return the content object. Null if not found.
   */
  public Content findContent(int contentId) throws RecoverableException {
    try {
      return ServiceLocator.instance().getBrowseService().findContent(contentId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find all content that is currently locked.
   * 
   * @return array of <code>Content</code> objects. The corresponding value objects are ordered by
   *         content type code.
   */
  public Content[] findLockedContent() {
    try {
      // Declares no checked exception, so the only failure a caller can see is the unchecked
      // IrrecoverableException.
      return ServiceLocator.instance().getBrowseService().findLockedContent();
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Does the type specified parent have any children
   * 
   * @return true if this Has Children
   * 
   */
  public boolean hasChildren(int contentId, ContentType contentType) throws RecoverableException {
    try {
      return ServiceLocator.instance().getBrowseService().hasChildren(contentId, contentType);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find all the notes for a content object, searching by the primary key. Returns an array of
   * comments ordered by the create date Returns null if nothing is found.
   * 
   * @return the array of content comments.
   */
  public ContentNote[] findNotesForContent(int contentId) throws RecoverableException {
    try {
      // Unlike the other array finders here, this is documented to return null when there are no
      // notes, so callers must check for null.
      return ServiceLocator.instance().getBrowseService().findNotesForContent(contentId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find most recent comment for a content object, searching by the primary key. Returns null if
   * nothing is found.
   * 
   * @return the most recent content comment.
   */
  public ContentNote findCurrentCommentForContent(int contentId) throws RecoverableException {
    try {
      // Returns only the newest note, the same one that would come first in findNotesForContent by
      // create date.
      return ServiceLocator.instance().getBrowseService().findCurrentCommentForContent(contentId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }

  }

  /**
   * Launch list in one of four orderings: display name, key, category, or display name and
   * category. The approval list methods below offer the same four.
   */
  public Content[] getLaunchListOrderedByDisplayName() {
    try {
      return ServiceLocator.instance().getBrowseService().getLaunchListOrderedByDisplayName();
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }

  }

  public Content[] getLaunchListOrderedByKey() {
    try {
      return ServiceLocator.instance().getBrowseService().getLaunchListOrderedByKey();
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }

  }

  public Content[] getLaunchListOrderedByCategory() {
    try {
      return ServiceLocator.instance().getBrowseService().getLaunchListOrderedByCategory();
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  public Content[] getLaunchListOrderedByDisplayNameAndCategory() {
    try {
      return ServiceLocator.instance().getBrowseService().getLaunchListOrderedByDisplayNameAndCategory();
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Fully qualified, though it is the same ContentGroup type imported above.
   */
  public com.teldelor.pension.content.view.ContentGroup[] getMainContentGroups() {
    try {
      return ServiceLocator.instance().getBrowseService().getMainContentGroups();
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Forwards the group id unchanged. What comes back for an unknown id depends on the service.
   */
  public com.teldelor.pension.content.view.ContentGroup getContentGroupById(int groupId) {
    try {
      return ServiceLocator.instance().getBrowseService().getContentGroupById(groupId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Approval list in one of the same four orderings as the launch list.
   */
  public Content[] getApprovalListOrderedByDisplayName() {
    try {
      return ServiceLocator.instance().getBrowseService().getApprovalListOrderedByDisplayName();
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }

  }

  public Content[] getApprovalListOrderedByCategory() {
    try {
      return ServiceLocator.instance().getBrowseService().getApprovalListOrderedByCategory();
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }

  }

  public Content[] getApprovalListOrderedByKey() {
    try {
      return ServiceLocator.instance().getBrowseService().getApprovalListOrderedByKey();
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  public Content[] getApprovalListOrderedByDisplayNameAndCategory() {
    try {
      return ServiceLocator.instance().getBrowseService().getApprovalListOrderedByDisplayNameAndCategory();
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  /**
   * Find the latest revision of a content file, searching by content file id. Returns null if no
   * content file ID exists.
   */
  public ContentFile findContentFile(int contentFileId) 
  throws RecoverableException {
    try {
      // Returns the latest revision, or null when the id does not exist.
      return ServiceLocator.instance().getBrowseService().findContentFile(contentFileId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }
  
    
  /**
   * Find array of current <code>ContentFile</code> for a content Group by its ID.
   * Returns an array of size zero if no group ID exists.
   * @return  array of current <code>ContentFile</code> objects
   */
  public ContentFile[] findContentFilesByGroupId(int contentGroupId) 
  throws RecoverableException {
    try {
      // Returns an empty array, not null, when the group id does not exist.
      return ServiceLocator.instance().getBrowseService().findContentFilesByGroupId(contentGroupId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }

  
  /**
   * Find the current <code>Content</code> objects directly related 
   * to the specified content ID.
   * Returns an array of size zero if no matching the criteria content ID exists.
   * @return  array of current <code>Content</code> objects
   */
  public Content[] findContentsInRelationWithContent(int contentId) 
    throws RecoverableException {
    try {
      return ServiceLocator.instance().getBrowseService().findContentsInRelationWithContent(
      		contentId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }
  
  
  /**
   * Find the current <code>Content</code> objects directly related 
   * to the specified content file ID.
   * Returns an array of size zero if no matching the criteria content file ID exists.
   * @return  array of current <code>Content</code> objects
   */
  public Content[] findContentsInRelationWithContentFile(int contentFileId) 
    throws RecoverableException {
    try {
      return ServiceLocator.instance().getBrowseService()
      						.findContentsInRelationWithContentFile(contentFileId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }
  
  
  /**
   * Find the children for the specified parent id, ordered by order number.
   * Returns an array of size zero if nothing is found.
   *
   * @return array of current <code>Content</code> objects
   */
  public Content[] findChildrenOrderedByOrderNumber(
                 int parentId) throws RecoverableException {
    try {
      return ServiceLocator.instance().getBrowseService()
      				.findChildrenOrderedByOrderNumber(parentId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }  
  
  
  /**
   * Find the children for the specified parent id, ordered by key.
   * Returns an array of size zero if nothing is found.
   *
   * @return array of current <code>Content</code> objects
   */
  public Content[] findChildrenOrderedByKey(int parentId) throws RecoverableException {
    try {
      return ServiceLocator.instance().getBrowseService().findChildrenOrderedByKey(parentId);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
  }
  
  /**
   * Find the immediate children of a content group, ordered by their
   * order numbers. If there is no children, an empty array will be
   * returned. 
   */
  public ContentGroup[] findContentGroupsByParentId(int parentId) 
   throws RecoverableException {
   try {
     // Returns immediate children only, ordered by order number. Deeper levels need one call per
     // group.
     return ServiceLocator.instance().getBrowseService().findContentGroupsByParentId(parentId);
   } catch (RemoteException e) {
     throw new IrrecoverableException(e.getMessage());
   }
  }

  /**
   * Get a map of tpa form categories.
   * 
   * @return LinkedHashMap keyed by form readable name with form id as
   *         the value.
   * @throws RecoverableException
   */
  public LinkedHashMap<String, String> getFormCategory(String formCategory) 
    throws RecoverableException {
    try {
      // A LinkedHashMap, so iterating it keeps the order the service put the entries in, for
      // example for display order.
      return ServiceLocator.instance().getBrowseService().getFormCategory(formCategory);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
}
  
  
  /**
   * Get a map of forms for a specific form type.
   * 
   * @return LinkedHashMap keyed by form readable name with form id as
   *         the value.
   * @throws RecoverableException
   */
  public LinkedHashMap<String, String> getTpaFormType(String formType) 
    throws RecoverableException {
    try {
      // Same map shape as getFormCategory: readable form name to form id, in the service's order.
      return ServiceLocator.instance().getBrowseService().getTpaFormType(formType);
    } catch (RemoteException e) {
      throw new IrrecoverableException(e.getMessage());
    }
}  

  /**
   * Private constructor to prevent creation of instances of this delegate object
   */
  private BrowseServiceDelegate() {
  }
}
