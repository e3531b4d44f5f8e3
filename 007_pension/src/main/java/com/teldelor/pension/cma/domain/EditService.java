package com.teldelor.pension.cma.domain;

import com.teldelor.pension.cma.domain.filemanagement.ereport.FileHost;
import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.dao.ContentDAO;
import com.teldelor.pension.content.dao.ContentFileDAO;
import com.teldelor.pension.content.dao.ContentGroupDAO;
import com.teldelor.pension.content.dao.ContentNoteDAO;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.content.view.ContentFile;
import com.teldelor.pension.content.view.ContentNote;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.content.view.User;
import com.teldelor.pension.delegate.EReportsServiceDelegate;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileIdentifierNew;
import com.teldelor.pension.lp.bos.ereports.util.ManagedFileVersion;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.log4j.Logger;

/**
 * 
 * Editing functionality for content entities. 
 *
 */
public class EditService {

	/**
	 * Name of the deployment environment entry whose value is the fully qualified FileManager
	 * class that the constructor loads.
	 */
	public static final String FILE_MANAGER_CLASS_NAME_ENV_NAME = "fileManagerClassName";
	
    private static final Logger logger = Logger.getLogger(EditService.class);    
    /**
     * Workflow statuses in which content may be edited. The list is filled once in the static
     * block, and isEditable compares against it by exact, case-sensitive string match.
     */
    private static List VALID_EDIT_STATUS = new ArrayList();
    private FileManager fileManager;
    
    static {
        VALID_EDIT_STATUS.add("New");
        VALID_EDIT_STATUS.add("ReadyForUpdate");
        VALID_EDIT_STATUS.add("RejectFromApprove");
        VALID_EDIT_STATUS.add("RejectFromLaunch");
    }
    
    /**
     * Every instance loads its own FileManager by reflection. The named class must be on the
     * classpath, have a public no-argument constructor and implement FileManager. A missing entry
     * or any failure here ends in an IrrecoverableException, so no EditService exists without a
     * file manager.
     */
    public EditService() {
        String fileManagerClassName = 
            DeployedEnvironment.instance().getEnvironmentVariable(FILE_MANAGER_CLASS_NAME_ENV_NAME);
        
        if (fileManagerClassName == null) {
            StringBuffer buffer = new StringBuffer();
            buffer.append("Failed to construct EditService.  Deployed environment does not contain ");
            buffer.append("a value for name[");
            buffer.append(FILE_MANAGER_CLASS_NAME_ENV_NAME);
            buffer.append("].");
            
            String msg = buffer.toString();
            
            logger.error(msg);
            throw new IrrecoverableException(msg);
        }  
        
        try {
            Class fileManagerClass = Class.forName(fileManagerClassName);
            // A class that does not implement FileManager fails this cast and is reported through
            // the same catch as a missing class.
            this.fileManager = (FileManager) fileManagerClass.newInstance();
        } catch (Exception e) {
            String msg = "Failed to construct EditService.  " + e.toString();
            
            logger.error(msg);
            throw new IrrecoverableException(msg);
        }
    }
    
	/**
     * This method is for internal use by the web and services applications 
     * only. Other external applications should call one of the other 
     * <code>edit</code> methods. 
     * 
     * Persists the content to the relational database. 
     * If it is a brand new content object, then after successfully persisting 
     * the object to the database the <code>getId</code> method of the object 
     * will return a unique (non-zero) id. 
     * 
     * Essentially the same functionality as the <code>edit</code> methods, only 
     * without any validation or security checks. 
     * 
     * @param content - a <code>Content</code> object to be persisted
     *  to the Content Management persistence layer (e.g. database).
     * @return the persisted <code>Content</code> object.
     * @exception com.teldelor.pension.content.RecoverableException - if something
     * goes wrong while attempting to persist the object.
     */
    public Content save(Content content) throws RecoverableException {

        // The editable flag is recomputed from the workflow status on every save, so content whose
        // status is not in VALID_EDIT_STATUS is stored as not editable whatever the caller set.
        // Content that is not a MutableContent fails these casts with a ClassCastException before
        // anything is written.
        if(isEditable(content))
            ((MutableContent)content).setIsEditable(true);
        else
            ((MutableContent)content).setIsEditable(false);

        
        // Before we write anything out... This control ensures that NY 
        // content has a default US value for any fields not set. 
        
        boolean ignoreType = true;
        MutableContent c = (MutableContent)content;
        
        // For certain content types we want to take their selves out of the process
        // for altering NY text.
        
        if ( c.getContentType().equals(ContentTypeManager.instance().UPDATE) || 
        	 c.getContentType().equals(ContentTypeManager.instance().HOW_TO_SUBJECT) ||
        	 c.getContentType().equals(ContentTypeManager.instance().HOW_TO_EXPLANATION) ||
        	 c.getContentType().equals(ContentTypeManager.instance().FORM) ||
        	 c.getContentType().equals(ContentTypeManager.instance().TPAFORM) 
        ) {
        	ignoreType = true;
        } else {
        	ignoreType = false;
        }
        
        // For all other types, every public getter starting with getNy and returning String is
        // paired by name with its US getter and NY setter. Example: getNyTitle minus its first 5
        // characters gives getTitle, and minus its first 3 gives setNyTitle. A null or empty NY
        // value takes the US value. A null US value leaves it unchanged, while an empty US value
        // is copied.
        if ( !ignoreType ) {
        
	        // getMethods includes inherited public methods, so NY fields declared on superclasses
	        // are covered as well.
	        Method[] methods = c.getClass().getMethods();
	        
	        for (int i =0; i < methods.length; i++){
	            if (methods[i].getName().startsWith("getNy")){
	                if (methods[i].getReturnType().equals(String.class)){
	                    try {
	                        // Now we know the method is the one which we want... so we got the 
	                        // value for the NY swimane. 
	                        String nyValue = (String)methods[i].invoke(c);
	                        if ( (nyValue == null) || (nyValue.length() == 0) ){
	                            // There is not a value... See if there is a value for the US 
	                            // version of the same field. 
	                            Method m = c.getClass().getMethod("get"+methods[i].getName().substring(5));
	                            String usValue = (String)m.invoke(c);
	                            if (usValue != null){
	                                // Insert the value of the US swim lane into the NY field to prevent
	                                // blank fields from being saved out to the DB. 
	                                Method setNyMethod = content.getClass().getMethod("set"+methods[i].getName().substring(3), String.class);
	                                setNyMethod.invoke(c, usValue);
	                            }
	                        }
	                    }catch (Exception ex){
	                        // Any reflection failure, such as an NY getter without a matching US
	                        // getter or NY setter, stops the save before the DAO call, so nothing
	                        // is persisted. Fields already copied stay changed on the in-memory
	                        // object.
	                        throw new RecoverableException("Could not alter NY text because of problem with method "+methods[i].getName() +" Exception thrown was " + ex);
	                    }
	                }
	            }
	        }
        } // end ignore type.
        
        // Callers use the returned object, not the argument; for new content it carries the id
        // needed for notes.
        return ContentDAO.getInstance().set(content);
    }
    
    /**
     * Allows an editor to persist changes to content to the persistence store. 
     * This operation results in the content's lastUpdated by and last updated date being
     * modified. Note: if the content object is newly created, then it first must be 
     * persisted to the database in order to get a unique identifier.
     * <p>
     * This operation does not write the content to Vignette.
     * <p>
     * 
     * Note the the optimistic locking requires a context token to be passed along. 
     * For example, if the <code>Content</code> 
     * object was found in the database then the SQL used would look something like
     * <pre>
     * UPDATE (...) WHERE CNTNT_ID = "?" AND LAST_UPDTD_TS = "?"
     * </pre>
     * The second string is the token that is used in the check. To get this you will 
     * need to call the <code>Content.getOCCurrentToken</code> method.   
     * If the current token for the <code>Content</code> 
     * does not match what is in the database, then the save fails and 
     * this method throws a <code>RecoverableException</code>. 
     *  
     * @param content      - a <code>Content</code> object to be persisted
     *                       to the Content Management persistence layer (e.g. database).                     
     * @param user         - the user doing the edit
     * @return the persisted <code>Content</code> object.
     * @exception com.teldelor.pension.content.RecoverableException - if something
     * goes wrong while attempting to persist the object.
     * 
     */
    public Content edit(Content content, User user)
        throws RecoverableException {
        // Runs before the checks so brand-new content gets the "New" status and therefore passes
        // isEditable.
        setDefaultValues(content);
    	if (isEditor(user) && isEditable(content) && isLatestRevision(content, user)) {
            // The audit note below needs the id of the saved content; for new content that id
            // exists only after this call.
            MutableContent changedContent = (MutableContent) save(content);
            
            // register this to the AUDIT LOG           
            addAuditNote(changedContent.getId(), "SAVE", user);
            
            // clear the cache on all siteLocations in both object cache and Vignette cache
            // it has similar effect as launch
            try {
                // Cache clearing failures are only logged; the save and the audit note have
                // already happened and stay in place.
                ServiceLocator.instance().getCacheService().clear(changedContent, user);            
               } catch (Exception ex){
                String msg = "Problem during launch trying to clear the cache for both Vignette and Object cache. " 
                        + "Exception is [ " + ex.toString() + " ].";
                logger.error(msg.toString() );
            }            
            
            return changedContent;
        } else {
            StringBuffer msg = new StringBuffer();
            msg.append("Failed to save content[");
            msg.append(content);
            msg.append("] for user[");
            msg.append(user);
            msg.append("]");
            
            // Reached when the user is not an editor, or the content is not a MutableContent in an
            // editable status.
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }
    
    /**
     * Allows an editor to persist changes to content to the persistence store. 
     * This operation results in the content's lastUpdated by and last updated date being
     * modified. Note: if the content object is newly created, then it first must be 
     * persisted to the database in order to get a unique identifier.
     * <p>
     * This operation does not write the content to Vignette.
     * <p>
     * 
     * Note the the optimistic locking requires a context token to be passed along. 
     * For example, if the <code>Content</code> 
     * object was found in the database then the SQL used would look something like
     * <pre>
     * UPDATE (...) WHERE CNTNT_ID = "?" AND LAST_UPDTD_TS = "?"
     * </pre>
     * The second string is the token that is used in the check. To get this you will 
     * need to call the <code>Content.getOCCurrentToken</code> method.   
     * If the current token for the <code>Content</code> 
     * does not match what is in the database, then the save fails and 
     * this method throws a <code>RecoverableException</code>. 
     *  
     * @param content      - a <code>Content</code> object to be persisted
     *                       to the Content Management persistence layer (e.g. database).                     
     * @param user         - the user doing the edit
     * @param commentText  - the text of the comment note
     *                       describing why the save is taking place.                       
     *                       
     * @return the persisted <code>Content</code> object.
     * @exception com.teldelor.pension.content.RecoverableException - if something
     * goes wrong while attempting to persist the object.
     * 
     * @see com.teldelor.pension.content.view.View#getOCCurrentToken
     */
    public Content edit(Content content, User user, String commentText) 
        throws RecoverableException {
        // As in the two-argument edit, defaults are set first so new content passes the editable
        // check.
        setDefaultValues(content);
    	if (isEditor(user) && isEditable(content) && isLatestRevision(content, user)) {
            // This save also writes a "C" comment note, so a successful call leaves both a comment
            // and a "SAVE" audit note.
            MutableContent changedContent = (MutableContent) save(content, user,
                commentText);
            
            // register this to the AUDIT LOG           
            addAuditNote(changedContent.getId(), "SAVE", user);
            
            // clear the cache on all siteLocations in both object cache and Vignette cache
            // it has similar effect as launch
            try {
                // Failures here are only logged, as in the two-argument edit.
                ServiceLocator.instance().getCacheService().clear(changedContent, user);            
            } catch (Exception ex){
                String msg = "Problem during launch trying to clear the cache for both Vignette and Object cache. " 
                        + "Exception is [ " + ex.toString() + " ].";
                logger.error(msg.toString() );            
            }
            
            return changedContent;
        } else {
            StringBuffer msg = new StringBuffer();
            msg.append("Failed to save content[");
            msg.append(content);
            msg.append("] for user[");
            msg.append(user);
            msg.append("]");
            
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }
    
    /**
     * Initializes a newly created content object (one without a unique id):
     * it is enabled, editable and gets the "New" workflow status.
     * 
     * @param content - a <code>Content</code> object to be persisted to the
     *            Content Management persistence layer (e.g. database).
     */
    private void setDefaultValues(Content content) {
    	// Content that is not a MutableContent is left untouched here and later rejected by
    	// isEditable.
    	if (isValid(content)) {
	    	MutableContent newContent = (MutableContent) content;
	        // Content that already has an id keeps its stored flags and status.
	        if(!newContent.hasUniqueId()) {
	        	newContent.setIsEnabled(true);
	        	newContent.setIsEditable(true);
	        	newContent.setWorkflowStatus("New");
	        }
    	}
    }
    
    /**
     * Persists the content to the relational database, along
     * with a comment note. Note here that we always need a new note to be
     * created for comment call.
     * Note the the optimistic locking uses a context token. 
     * For example, if the <code>Content</code> 
     * object was found in the database, then the SQL used would look something like
     * <pre>
     * UPDATE (...) WHERE CNTNT_ID = "?" AND LAST_UPDTD_TS = "?"
     * </pre>
     * The second quoted string is the token that is used in the check. To get this you will 
     * need to call the <code>Content.getOCCurrentToken</code> method.   
     * If the current token for the <code>Content</code> 
     * does not match what is in the database, then the save fails and 
     * this method throws a <code>RecoverableException</code>. 
     *             
     * @param content      - a <code>Content</code> object to be persisted
     *                       to the Content Management persistence layer (e.g. database).                     
     * @param user         - the user doing the edit
     * @param commentText  - the text of the comment note
     *                       describing why the save is taking place.
     * @return the persisted <code>Content</code> object.
     * @exception com.teldelor.pension.content.RecoverableException - if something
     * goes wrong while attempting to persist the object.
     * 
     * @see com.teldelor.pension.content.view.View#getOCCurrentToken
     */
    public Content save(Content content, User user, String commentText)
        throws RecoverableException {
    	
        // A null comment rejects the call before anything is written; an empty comment is
        // accepted.
        if (isValid(content) && commentText != null) {
            MutableContent theContent = (MutableContent) content;
            // Set before the save so the flag is persisted with the row.
            theContent.setHasNewComment(true);
            
            theContent = (MutableContent) save(theContent);
            // Added after the save because addNote requires a positive id, which new content only
            // has once saved.
            addNote(theContent.getId(), "C", commentText, user);
            
            return theContent;
        } else {
            StringBuffer msg = new StringBuffer();
            msg.append("Failed to save content[");
            msg.append(content);
            msg.append("] for user[");
            msg.append(user);
            msg.append("] with comment text [");
            msg.append(commentText);
            msg.append("]");
            
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }
    
    /**
     * Adds a new comment to the specified content. 
     * This method first looks up the content in the relational database and persists
     * the new comment if the content exists.
     * Note here that we always need a new note to be
     * created for comment call.
     * Note the the optimistic locking uses a context token. 
     * For example, if the <code>Content</code> 
     * object was found in the database, then the SQL used would look something like
     * <pre>
     * UPDATE (...) WHERE CNTNT_ID = "?" AND LAST_UPDTD_TS = "?"
     * </pre>
     * The second quoted string is the token that is used in the check. To get this you will 
     * need to call the <code>Content.getOCCurrentToken</code> method.   
     * If the current token for the <code>Content</code> 
     * does not match what is in the database, then the save fails and 
     * this method throws a <code>RecoverableException</code>. 
     *             
     * @param contentId      - the contentId that has a new comment
     * @param commentText  - the comment text                      
     * @param user         - the user adding the comment
     * 
     * @exception com.teldelor.pension.content.RecoverableException - if something
     * goes wrong while attempting to persist the object.
     * 
     * @see com.teldelor.pension.content.view.View#getOCCurrentToken
     */
    public void addComment(int contentId, String commentText, User user)
        throws RecoverableException {
    	// getById may return null; null fails the instanceof test in isValid and ends in the
    	// exception below.
    	MutableContent theContent = ContentDAO.getInstance().getById(contentId);
    	
        if (isValid(theContent) && isValid(user)) {
            // The note is written before the flag is saved, so if the later set fails the comment
            // note remains.
            addNote(theContent.getId(), "C", commentText, user);
            theContent.setHasNewComment(true);

            // No editor or editable-status check applies here; any user with a name may comment.
            ContentDAO.getInstance().set(theContent);
        } else {
            StringBuffer msg = new StringBuffer();
            msg.append("Failed to save content[");
            msg.append(theContent);
            msg.append("] for user[");
            msg.append(user);
            msg.append("] with comment text [");
            msg.append(commentText);
            msg.append("]");
            
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }
    
    /**
     * add audit note that has changed.
     * @param contentId     - the contentId to add the audit note 
     * @param noteText    - what is the message to add 
     * @param     user        - user that add this audit.
     * @exception com.teldelor.pension.content.RecoverableException - if something
     * goes wrong while attempting to persist the object.
     */    
    public ContentNote addAuditNote(int contentId, String noteText, User user) throws RecoverableException {
        // "A" marks audit notes, as opposed to the "C" comment notes.
        return addNote(contentId, "A", noteText, user);
    }    

    
    /**
     * Set the hasNewComment flag to false. 
     * 
     * @param contentId      - the contentId that has a new comment
     * @exception com.teldelor.pension.content.RecoverableException - if something
     * goes wrong while attempting to persist the object.
     */
    public void disableHasNewComment(int contentId) throws RecoverableException{
        
        // Only a missing record is rejected; the workflow status is not checked.
        MutableContent content = ContentDAO.getInstance().getById(contentId);
        
        if (content != null){
            content.setHasNewComment(false);
            ContentDAO.getInstance().set(content);
        } else {
            StringBuffer msg = new StringBuffer();
            msg.append("Cannot disable has new comment for content[");
            msg.append(contentId);
            msg.append("]");
            
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());            
        }
    }
    
    /**
     * Determines if the supplied <code>Content</code> object should be
     * editable. A content object is considered editable when the workflow
     * status has one of the following values:
     * <ul>
     * <li>New</li>
     * <li>Ready For Update</li>
     * <li>Reject From Approve</li>
     * <li>Reject From Launch</li>
     * </ul>
     * 
     * @param content
     *            the content object
     */
    private boolean isEditable(Content content) {
        // Null content or a null workflow status gives false.
        return (isValid(content) && VALID_EDIT_STATUS.contains(((MutableContent) content).getWorkflowStatus()));
    }

    /**
     * Updates the supplied content to enabled.
     * 
     * @return MutableContent
     * @param     contentId   - the contentId that is involved.     
     * @param     user        - user that enabled this content 
     * @exception com.teldelor.pension.content.RecoverableException - if something
     * goes wrong while attempting to persist the object.
     * 
     */
    public MutableContent enable(int contentId, User user)
            throws RecoverableException {
        MutableContent live = null;
        MutableContent working = ContentDAO.getInstance().getById(contentId);

        // Requires administrator rights, not editor rights. A null from getById fails isEditable
        // and is reported below.
        if (isAdministrator(user) && isEditable(working) && isLatestRevision(working, user)) {
            // Content that is already enabled is returned unchanged, with no write and no audit
            // note, so repeating the call writes nothing more.
            if (!working.getIsEnabled()) {
                working.setIsEnabled(true);
                working = ContentDAO.getInstance().set(working);
                addAuditNote(working.getId(), "ENABLED", user);
            }
            live = working;
            
        } else {
            StringBuffer msg = new StringBuffer();
            msg.append("Failed to enable content for the given id[");
            msg.append(contentId);
            msg.append("] and user[");
            msg.append(user);
            msg.append("]");
            
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }

        return live;
    }
    
    /**
     * Updates the supplied content to disabled. 
     * 
     * @return MutableContent    
     * @param     contentId        - the content id that is involved.       
     * @param     user        - user that disabled this content
     * @exception com.teldelor.pension.content.RecoverableException - if something
     * goes wrong while attempting to persist the object.
     * 
     */
    public MutableContent disable(int contentId, User user)
            throws RecoverableException {
        MutableContent live = null;
        MutableContent working = ContentDAO.getInstance().getById(contentId);

        if (isAdministrator(user) && isEditable(working) && isLatestRevision(working, user)) {
            // Content that is already disabled is returned unchanged, with no write and no audit
            // note.
            if (working.getIsEnabled()) {
                working.setIsEnabled(false);
                working = ContentDAO.getInstance().set(working);
                addAuditNote(working.getId(), "DISABLED", user);
            }
            live = working;
        } else {
            StringBuffer msg = new StringBuffer();
            msg.append("Failed to disable content for the given id[");
            msg.append(contentId);
            msg.append("] and user[");
            msg.append(user);
            msg.append("]");

            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }

        return live;
    }
    
    /**
     * Refresh the working version of an entity from its live version.  Note that caution
     * should be used when using this method.  In a typical client application, a
     * "Refresh from Existing Content" menu option should be presented only when it is granted.
     * 
     * @param key	entity key
     * @param entityType content type enumeration
     * @param user	user requesting the refresh
     * @return a refreshed working version of the entity.  Note the type of entity that is
     * returned will correspond to the entityType setting.
     */
    public Content refresh(int key, ContentType entityType, User user) throws RecoverableException {        
        MutableContent refreshedContent = null;
        ContentDAO dao = ContentDAO.getInstance();
        // The live version is read before the authority check, so even a non-editor request causes
        // this lookup.
        MutableContent liveContent = (MutableContent)dao.getByKey(key, true, entityType);
        
        if (isEditor(user)) {
            if (isValid(liveContent)) {
                MutableContent workingContent = (MutableContent)dao.getByKey(key, false, entityType);
                
                if (isValid(workingContent)) {
                    if (isEditable(workingContent) && isLatestRevision(workingContent, user)) {
                        // The live object itself becomes the new working version. Taking the
                        // working id and parent id makes dao.set below overwrite the working row,
                        // not the live one.
                        refreshedContent = liveContent;
                        refreshedContent.setId(workingContent.getId());
                        refreshedContent.setParentId(workingContent.getParentId());

                        // Marked as a working, editable copy. ReadyForUpdate keeps it within
                        // VALID_EDIT_STATUS, so it can be edited after the refresh.
                        refreshedContent.setIsLive(false);
                        refreshedContent.setIsEditable(true);

                        refreshedContent.setWorkflowStatus("ReadyForUpdate");
                        
                        // Both arguments are the same object here, so each relation is removed and
                        // then replaced in place with its working counterpart.
                        copyRelatedContent(refreshedContent, liveContent);
                                                
                        refreshedContent = (MutableContent)dao.set((Content) refreshedContent);
                        
                        // A related item without a working version throws before this point,
                        // leaving nothing persisted.
                        addAuditNote(refreshedContent.getId(), "REFRESHED", user);
                    } else {
                        StringBuffer msg = new StringBuffer();
                        
                        msg.append("Failed to refresh working version of content[");
                        msg.append(workingContent);
                        msg.append("] for key[");
                        msg.append(key);
                        msg.append("], content type[");
                        msg.append(entityType);
                        msg.append("], and user[");
                        msg.append(user);
                        msg.append("].");
                        
                        logger.error(msg.toString());
                        // The detailed text goes only to the log; callers get a short message.
                        throw new RecoverableException("Refresh unsuccessful - Working version of content is not in an editable state.");
                    }
                } else {
                    StringBuffer buffer = new StringBuffer();
                    
                    buffer.append("Failed to refresh content for key[");
                    buffer.append(key);
                    buffer.append("], content type[");
                    buffer.append(entityType);
                    buffer.append("], and user[");
                    buffer.append(user);
                    buffer.append("].  Working version of content does not exist");
                    
                    String msg = buffer.toString();
                    
                    logger.error(msg);
                    // A missing working version is raised as IrrecoverableException, unlike the
                    // other refresh failures.
                    throw new IrrecoverableException(msg);
                }
            } else {
                StringBuffer msg = new StringBuffer();
                
                msg.append("Failed to refresh content from live version[");
                msg.append(liveContent);
                msg.append("] for key[");
                msg.append(key);
                msg.append("], content type[");
                msg.append(entityType);
                msg.append("], and user[");
                msg.append(user);
                msg.append("].");
                
                logger.error(msg.toString());
                throw new RecoverableException("Refresh unsuccessful - Entity not found in production");
            }
        } else {
            StringBuffer msg = new StringBuffer();
            
            msg.append("Failed to refresh content from live version[");
            msg.append(liveContent);
            msg.append("] for key[");
            msg.append(key);
            msg.append("], content type[");
            msg.append(entityType);
            msg.append("], and user[");
            msg.append(user);
            msg.append("].  User does not have the authority to refresh.");
            
            logger.error(msg.toString());
            throw new RecoverableException("Refresh unsuccessful - User does not have the authority to refresh content.");
        }
        
        return refreshedContent;
    }
    
    /**
     * Change the ordering.
     * 
     * @param contents the content array in new order
     * @param parentId the id of the parent of the contents
     * @return the contents of the parent, ordered by order number
     * @exception com.teldelor.pension.content.RecoverableException - if something based
     * goes wrong while attempting to persist the object.
     * 
     */
    public Content[] order(Content[] contents, int parentId, User user) 
    	throws RecoverableException {
       	Content[] orderedContents = null;
       	
       	
        if(isEditor(user)) {
            // Runs before any write, so a duplicate order number leaves all rows unchanged.
            checkForDuplicates(contents);
	        ContentDAO dao = ContentDAO.getInstance();
	        
	        for(int i=0; i<contents.length; i++)
	            dao.set(contents[i]);

            // The result is re-read by parentId, so it also holds children that were not in the
            // array. parentId is not checked against the contents.
            orderedContents = ContentDAO.getInstance().getByParentIdOrderedByOrderNumber(parentId);
            
            for(int i=0; i<orderedContents.length; i++) {
                isEditable((MutableContent)orderedContents[i]);
            }
	        
	    } else {
            StringBuffer msg = new StringBuffer();
            msg.append("Failed to order content for the given user[");
            msg.append(user);
            msg.append("]");
            
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
	    }
	            
	    return orderedContents;
    }
    
    /**
     * Checks to make sure that all contents in the <code>contents</code> array
     * have a unique order number. This is done to prevent ever having duplicate
     * order numbers placed in the Content Management persistence layer. 
     * 
     */
    private void checkForDuplicates(Content[] contents)
            throws RecoverableException {
        // Compares every pair, so n items cost n*n comparisons. Example: order numbers 1, 2, 2 are
        // rejected, while an empty or single-item array always passes.
        for (int i = 0; i < contents.length; i++) {
            int order = ((MutableContent) contents[i]).getOrderNumber();
            
            for (int j = 0; j < contents.length; j++) {
                if (i != j) {
                    if (order == ((MutableContent) contents[j]).getOrderNumber()) {
                        throw new RecoverableException("Content could not be reordered because the Order values contain duplicates.");
                    }
                }
            }
        }
    }
    
    /**
     * Replaces the working versions of related content for the working version
     * of our "live" refreshed entity.
     * 
     */
    private void copyRelatedContent(MutableContent workingContent, MutableContent liveContent) throws RecoverableException {
        ContentDAO dao = ContentDAO.getInstance();
        
        /* --- Copy single related content relationships. --- */
        String[] singleRelatedContexts = liveContent.getContextsForSingleRelatedContents();
        
        // Every related item must have a working version; the first one missing throws an
        // IrrecoverableException.
        for (int i = 0; i < singleRelatedContexts.length; i++) {
            Content liveRelatedContent = (Content)liveContent.getRelatedContent(singleRelatedContexts[i]);
            Content workingRelatedContent = dao.getByKey(liveRelatedContent.getKey(), false, liveRelatedContent.getContentType());
            
            if (workingRelatedContent != null) {
                liveContent.unrelateContent(singleRelatedContexts[i]);
                workingContent.setRelatedContent(singleRelatedContexts[i], workingRelatedContent);
            } else {
                StringBuffer msg = new StringBuffer();
                
                msg.append("Failed to copy working");
                msg.append("version of related content for live content[");
                msg.append(liveContent);
                msg.append("].  Working version of related does not exist.");
                
                logger.error(msg.toString());
                throw new IrrecoverableException(msg.toString());
            }
        }
        
        /* --- Copy multiple related content relationships. --- */
        String[] multipleRelatedContexts = liveContent.getContextsForMultipleRelatedContents();
        
        for (int i = 0; i < multipleRelatedContexts.length; i++) {
            Content[] liveRelatedContents = liveContent.getRelatedContents(multipleRelatedContexts[i]);
            ArrayList workingRelatedContents = new ArrayList();
            
            for (int j = 0; j < liveRelatedContents.length; j++) {
                Content workingRelatedContent = dao.getByKey(liveRelatedContents[j].getKey(), false, liveRelatedContents[j].getContentType());

                if (workingRelatedContent != null) {
                    workingRelatedContents.add(workingRelatedContent);
                } else {
                    StringBuffer msg = new StringBuffer();
                    
                    msg.append("Failed to copy working");
                    msg.append("version of related content for live content[");
                    msg.append(liveContent);
                    msg.append("].  Working version of related does not exist.");
                    
                    logger.error(msg.toString());
                    throw new IrrecoverableException(msg.toString());
                }
            }

            liveContent.unrelateContent(multipleRelatedContexts[i]);
            // The target array is MutableContent[], so every working related content must be a
            // MutableContent or toArray throws ArrayStoreException. A context with an empty live
            // list ends up with an empty working list.
            workingContent.setRelatedContents(multipleRelatedContexts[i], (Content[])workingRelatedContents.toArray(new MutableContent[workingRelatedContents.size()]));
        }     
    }
    
    /**
     * Adds a note to the content note table of the database. 
     *             
     * @param contentId      - content id that has  a noteType(audit or comment) note.
     * @param noteType    - what is the note type 
     * @param noteText    - what is the audit note
     * @param user        - user that add this note.
     * @return the added <code>ContentNote</code> object.
     * @exception com.teldelor.pension.content.RecoverableException - if something based
     * goes wrong while attempting to persist the object.
     * 
     */
    private ContentNote addNote(int contentId, String noteType,
    		String noteText, User user) throws RecoverableException {
        // A zero or negative content id is rejected, as is a null type, null text or a user
        // without a name.
        if (contentId > 0 &&
                noteType != null &&
                noteText != null &&
                isValid(user)) {

            ContentNote auditNote = new ContentNote();
            
            auditNote.setContentId(contentId);
            auditNote.setContentNoteType(noteType);
            auditNote.setContentNoteText(noteText);
            // The note records the user's name and the current time as its author and timestamp.
            auditNote.setLastUpdatedBy(user.getName());
            auditNote.setLastUpdatedTs(new Date());
            
            return ContentNoteDAO.getInstance().set(auditNote);
        } else {
        	StringBuffer msg = new StringBuffer();
            
        	msg.append("Cannot add audit note of type[");
            msg.append(noteType);
            msg.append("] with note text[");
            msg.append(noteText);
            msg.append("] to content [");
            msg.append(contentId);
            msg.append("] for user[");
            msg.append(user);
            msg.append("]");
            
            logger.error(msg.toString());
            throw new RecoverableException(msg.toString());
        }
    }

    /**
     * Validates that the content object supplied is a <code>MutableContent</code>
     * object. 
     */
    private boolean isValid(Content content) {
        // Also false for null, since instanceof never matches null.
        return (content instanceof MutableContent);
    }
    
    /**
     * Validates that the user object supplied is non-null and has a valid name. 
     */
    private boolean isValid(User user) {
        return (user != null && user.getName() != null);
    }
    
    /**
     * Validates that the supplied user is valid and has edit privileges.
     */
    private boolean isEditor(User user) {
        return isValid(user) && user.isEditor();
    }
    
    /**
     * Like isEditor, but checks the administrator right required by enable and disable.
     */
    private boolean isAdministrator(User user) {
        return isValid(user) && user.isAdministrator();
    }
    
    /**
     * Revisions are not tracked, so every content object is treated as the
     * latest revision.
     */
    boolean isLatestRevision(Content content, User user) {
        return true;
    }
    
    public void createFile(ContentFile file, String projectPath, byte[] fileContents) throws RecoverableException {
        // fileContents must be non-null here, unlike updateFile, which accepts missing contents.
        if (file == null || projectPath == null || fileContents == null) {
            StringBuffer buffer = new StringBuffer();
            
            buffer.append("Failed to create file[");
            buffer.append(file);
            buffer.append("] for project path[");
            buffer.append(projectPath);
            buffer.append("].  Note: file contents may be null.");
            
            String msg = buffer.toString();
            
            logger.error(msg);
            throw new RecoverableException(msg);
        }
        
        ContentFileDAO dao = ContentFileDAO.getInstance();
        
        // An existing record at the same path rejects the upload before any remote file is
        // created.
        if (dao.getByPath(file.getPath()) != null) {
            StringBuffer buffer = new StringBuffer();
            
            buffer.append("Failed to upload file[");
            buffer.append(file.getName());
            buffer.append("].  A file with the same name already exists in the project[");
            buffer.append(projectPath);
            buffer.append("].");
            
            String msg = buffer.toString();
            
            logger.error(msg);
            throw new RecoverableException(msg);
        }
        
        // Check if the filename and path are valid
        String fileName = file.getName();
        String filePath = file.getPath();
        if (fileName == null || fileName.length() == 0
        		|| filePath == null || filePath.length() == 0) {
        	
        	StringBuffer buffer = new StringBuffer();
            
            buffer.append("Failed to create file with name[");
            buffer.append(fileName);
            buffer.append("] and path[");
            buffer.append(filePath);
            buffer.append("].  File name and path are required attributes.");
            
            String msg = buffer.toString();
            
            logger.error(msg);
            throw new RecoverableException(msg);
        }
        
        // Set before both calls so the file manager and the stored record see the same status.
        file.setStatus(FileStatus.READY_TO_LAUNCH);
        
        // The remote file is created before the database row; if the file manager throws, no row
        // is written.
        fileManager.create(file, file.getName(), file.getPath(), projectPath, fileContents);     
        dao.create(file);        
    }
    
    // for eReports
    public byte[] getContentFileStream(ContentFile file) throws RecoverableException{
    	// A content group id of zero is accepted; only negative ids are rejected.
    	if (file == null || file.getPath() == null || file.getContentGroupId()< 0) {
    		StringBuffer buffer = new StringBuffer();
            
            buffer.append("Failed to create file[");
            buffer.append(file);
            buffer.append("].  Note: file contents or File Path or File Content Group Id may be null.");
            
            String msg = buffer.toString();
            
            logger.error(msg);
            throw new RecoverableException(msg);
    	}
    	ContentGroupDAO contentGroupDAO = ContentGroupDAO.getInstance();
    	String fileHostcode = contentGroupDAO.getFileHostCode(file.getContentGroupId());
    	
    	// Only files whose content group is hosted on eReports can be read this way; other hosts
    	// end in an IrrecoverableException.
    	if(!FileHost.EREPORTS.getHostCode().equals(fileHostcode)){
    		throw new IrrecoverableException("This operation only supports for eReports file management alone");
    	}
    	
    	EReportsServiceDelegate delegate = EReportsServiceDelegate.getInstance();
    	
    	// The file's isLive flag selects the live version, otherwise the preview version.
    	return delegate.getManagedFileNew(file.getIsLive() ? 
                ManagedFileVersion.LIVE : ManagedFileVersion.PREVIEW, 
                		new ManagedFileIdentifierNew(file.getPath())).getByteArray();
    }

    public void updateFile(ContentFile file, String projectPath, byte[] fileContents) throws RecoverableException {   
        if (file == null || projectPath == null) {
            StringBuffer buffer = new StringBuffer();
            
            buffer.append("Failed to update file[");
            buffer.append(file);
            buffer.append("] for project path[");
            buffer.append(projectPath);
            buffer.append("].");
            
            String msg = buffer.toString();
            
            logger.error(msg);
            throw new RecoverableException(msg);
        }
        
        ContentFileDAO dao = ContentFileDAO.getInstance();
        ContentFile existingFile = dao.getByPath(file.getPath());
        
        if (existingFile != null) {                
	        // The stored name and path replace the caller's, so this method cannot rename or move
	        // a file.
	        file.setName(existingFile.getName());
	        file.setPath(existingFile.getPath());
            
	        file.setStatus(FileStatus.READY_TO_LAUNCH);
	
	        // Only perform the remote update if fileContents has valid data
	        if (fileContents != null && fileContents.length > 0) {
	            // Null or empty contents update only the database record and leave the remote file
	            // as it was.
	            fileManager.update(file, file.getName(), file.getPath(), projectPath, fileContents);
	        }
	
	        // Runs in both cases, so status READY_TO_LAUNCH is stored even without new contents.
	        dao.update(file);
        } else {
            StringBuffer buffer = new StringBuffer();
            
            buffer.append("Failed to update file.  File does not exist for path[.");
            buffer.append(file.getPath());
            buffer.append("].");
            
            String msg = buffer.toString();
            
            logger.error(msg);
            throw new RecoverableException(msg);

        }
    }    
    
    public void removeFile(int contentFileId) throws RecoverableException {
        ContentFileDAO dao = ContentFileDAO.getInstance();
        
        ContentFile file = dao.getById(contentFileId);
        
        if (file != null) {
            // The remote file is removed first, then the row. A missing id is only logged as a
            // warning, so removing twice is not an error.
            fileManager.remove(file, file.getPath());
            dao.remove(contentFileId);            
        } else {
            StringBuffer msg = new StringBuffer();
            
            msg.append("Warning: Received request to remove nonexistent object.  ");
            msg.append("Content file object for id[");
            msg.append(contentFileId);
            msg.append("] does not exist.");
            
            logger.warn(msg.toString());
        }
    }
    
    public void launchFile(int contentFileId) throws RecoverableException {        
        ContentFile contentFile = ContentFileDAO.getInstance().getById(contentFileId);
    	        
        if (contentFile != null) {
            
            // Status and live flag are set before launch so the file manager sees the launched
            // state. They are stored only after launch returns without an exception.
            contentFile.setStatus(FileStatus.LIVE);
            contentFile.setIsLive(true);
            
            fileManager.launch(contentFile, contentFile.getPath());   
            ContentFileDAO.getInstance().update(contentFile);
        } else {
            StringBuffer buffer = new StringBuffer();
            
            buffer.append("Failed to launch file for the given id[");
            buffer.append(contentFileId);
            buffer.append("].");
            
            String msg = buffer.toString();
            
            logger.error(msg);
            throw new RecoverableException(msg);
        }

    }
    
    /**
     * Replaces the meta tags of the content and saves the change.
     * 
     * @param content
     *            - the content that gets the new tags
     * @param tags
     *            - the meta tags array to apply and save     
     * @return the persisted <code>Content</code> object.
     * @exception com.teldelor.pension.content.RecoverableException -
     *                if something goes wrong while attempting to persist the
     *                object.
     * 
     */
    public Content replaceTags(Content content, MetaTag [] tags) throws RecoverableException {
        if(tags == null || content == null) {
            StringBuffer buff = new StringBuffer();
            buff.append("Invalid parameters. contentId: ");
            buff.append(content);
            buff.append(" tags: ");
            buff.append(tags);
            logger.error(buff.toString());
            throw new RecoverableException(buff.toString());
        } else {
           ContentDAO dao = ContentDAO.getInstance();
           MutableContent mutableContent = (MutableContent)content;
           // Reloaded from the DAO by id and type, so only the tags change from the stored state;
           // other unsaved edits on the argument are dropped.
           mutableContent = (MutableContent) dao.getById(mutableContent.getId(), mutableContent.getContentType());
           mutableContent.setTags(tags);
           return dao.set(mutableContent);
        }
    }
}
