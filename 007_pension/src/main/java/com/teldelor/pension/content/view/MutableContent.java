package com.teldelor.pension.content.view;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.MetaTag;
import com.teldelor.pension.util.memory.Sizable;
import com.teldelor.pension.util.memory.Sizeof;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

/**
 * Base value object for all content: common metadata plus texts, related contents and related
 * files, each keyed by context. The maps and the tag collection are synchronized wrappers, so
 * single calls are atomic, but iterating over them needs the wrapper's own lock.
 */
public class MutableContent implements Content, Sizable
{

    private int id;

    private ContentType contentType;

    private String displayName;

    private String workflowStatus;

    private boolean isLocked;

    private String lockedBy;

    private java.util.Date lockedWhen;

    private boolean hasNewComment;

    private boolean isEnabled;

    private boolean isEditable;

    private int key;

    private String createdBy;

    private Date createDate;

    private int divisionId;

    private boolean isChildAllowed;

    private boolean isExpired;

    private boolean isLive;

    private boolean isArchived;

    private int languageId;

    private String lastUpdatedBy;

    private Date lastUpdateDate;

    private int parentId;

    private int parentKey;

    private String presentationTemplate;

    private String category;

    private int order;

    private String restrictionCode;

    /**
     * Collection to store MutableTags
     */
    private Collection tags = Collections
            .synchronizedCollection(new ArrayList());

    /**
     * The map to store all of the content texts by context. Texts are indexed by context in order
     * to optimize for costly lookups by context. Texts are always looked up by context so indexing
     * by id doesn't make sense.
     */
    private Map contentTexts = Collections
            .synchronizedMap(new HashMap() /* <String, ContentText> */);

    /**
     * Map of related content objects to follow the relationships when being persisted.
     */
    private Map relatedSingleContents = Collections
            .synchronizedMap(new HashMap() /* <String, Content> */);

    /**
     * Map of related content objects to follow the relationships when being persisted.
     */
    private Map relatedMultipleContents = Collections
            .synchronizedMap(new HashMap() /* <String, Content[]> */);

    /**
     * Map of related file objects to follow the relationships when being persisted.
     */
    private Map relatedFiles = Collections
            .synchronizedMap(new HashMap() /* <String, ContentFile> */);

    /*
     * @see
     * com.teldelor.pension.content.valueobject.Content#getId()
     */
    public int getId()
    {
        return id;
    }

    /*
     * @see
     * com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType()
    {
        return contentType;
    }

    /*
     * @see
     * com.teldelor.pension.content.valueobject.Content#getDisplayName()
     */
    public synchronized String getDisplayName()
    {
        return displayName;
    }

    public String getWorkflowStatus()
    {
        return workflowStatus;
    }

    public boolean getIsLocked()
    {
        return isLocked;
    }

    public String getLockedBy()
    {
        return lockedBy;
    }

    public java.util.Date getLockedWhen()
    {
        return lockedWhen;
    }

    public boolean getHasNewComment()
    {
        return hasNewComment;
    }

    public boolean getIsEnabled()
    {
        return isEnabled;
    }

    public String getCreatedBy()
    {
        return createdBy;
    }

    public Date getCreateDate()
    {
        return createDate;
    }

    public int getDivisionId()
    {
        return divisionId;
    }

    public boolean getIsChildAllowed()
    {
        return isChildAllowed;
    }

    public boolean getIsExpired()
    {
        return isExpired;
    }

    public boolean getIsLive()
    {
        return isLive;
    }

    public boolean getIsArchived()
    {
        return isArchived;
    }

    public int getLanguageId()
    {
        return languageId;
    }

    public String getLastUpdatedBy()
    {
        return lastUpdatedBy;
    }

    public Date getLastUpdateDate()
    {
        return lastUpdateDate;
    }

    /*
     * @see
     * com.teldelor.pension.content.valueobject.Content#getKey()
     */
    public int getKey()
    {
        return key;
    }

    public int getParentId()
    {
        return parentId;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Content#getParentKey()
     */
    public int getParentKey()
    {
        return parentKey;
    }

    public String getPresentationTemplate()
    {
        return presentationTemplate;
    }

    public boolean getIsEditable()
    {
        return isEditable;
    }

    public String getCategory()
    {
        return category;
    }

    public int getOrderNumber()
    {
        return order;
    }

    public String getRestrictionCode()
    {
        return restrictionCode;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    public void setContentType(ContentType contentType)
    {
        this.contentType = contentType;
    }

    public synchronized void setDisplayName(String displayName)
    {
        this.displayName = displayName;
    }

    public void setWorkflowStatus(String workflowStatus)
    {
        this.workflowStatus = workflowStatus;
    }

    public void setIsLocked(boolean isLocked)
    {
        this.isLocked = isLocked;
    }

    public void setLockedBy(String lockedBy)
    {
        this.lockedBy = lockedBy;
    }

    public void setLockedWhen(java.util.Date lockedWhen)
    {
        this.lockedWhen = lockedWhen;
    }

    public void setHasNewComment(boolean hasNewComment)
    {
        this.hasNewComment = hasNewComment;
    }

    public void setIsEnabled(boolean isEnabled)
    {
        this.isEnabled = isEnabled;
    }

    public void setParentId(int parentId)
    {
        this.parentId = parentId;
    }

    public void setParentKey(int parentKey)
    {
        this.parentKey = parentKey;
    }

    public void setDivisionId(int divisionId)
    {
        this.divisionId = divisionId;
    }

    public void setLanguageId(int languageId)
    {
        this.languageId = languageId;
    }

    public void setCreatedBy(String createdBy)
    {
        this.createdBy = createdBy;
    }

    public void setCreateDate(Date createDate)
    {
        this.createDate = createDate;
    }

    public void setIsChildAllowed(boolean isChildAllowed)
    {
        this.isChildAllowed = isChildAllowed;
    }

    public void setIsExpired(boolean isExpired)
    {
        this.isExpired = isExpired;
    }

    public void setIsLive(boolean isLive)
    {
        this.isLive = isLive;
    }

    public void setIsArchived(boolean isArchived)
    {
        this.isArchived = isArchived;
    }

    public void setLastUpdatedBy(String lastUpdatedBy)
    {
        this.lastUpdatedBy = lastUpdatedBy;
    }

    public void setLastUpdateDate(Date lastUpdateDate)
    {
        this.lastUpdateDate = lastUpdateDate;
    }

    public void setKey(int key)
    {
        this.key = key;
    }

    public void setPresentationTemplate(String presentationTemplate)
    {
        this.presentationTemplate = presentationTemplate;
    }

    public void setIsEditable(boolean isEditable)
    {
        this.isEditable = isEditable;
    }

    public void setCategory(String category)
    {
        this.category = category;
    }

    public void setOrderNumber(int order)
    {
        this.order = order;
    }

    public void setRestrictionCode(String restriction)
    {
        this.restrictionCode = restriction;
    }

    /**
     * A unique id is one that is greater than 0 for persisted versions.
     * 
     * @return whether contents has an id or not.
     */
    public boolean hasUniqueId()
    {
        // An id of zero or below means not yet persisted. Texts created by
        // setContentText(Location, ...) start at id 0.
        return getId() > 0;
    }

    /**
     * @return all content texts of this content
     */
    public ContentText[] getAllContentTexts()
    {
        ContentText[] texts = null;
        // Locks the wrapper itself because toArray walks the values view, which the synchronized
        // map does not guard on its own. The order follows the HashMap and is unspecified.
        synchronized (this.contentTexts)
        {
            Collection allContentTexts = this.contentTexts.values();
            texts = (ContentText[]) allContentTexts
                    .toArray(new ContentText[allContentTexts.size()]);
        }

        return texts;
    }

    /**
     * Stores the content text under its own context.
     * 
     * @param contentText
     */
    public void setContentText(ContentText contentText)
    {
        // Replaces any entry with the same context. A null contentText throws
        // NullPointerException.
        contentTexts.put(contentText.getContext(), contentText);
    }

    /**
     * @return the id of the content type
     */
    public int getDAOUseOnlyContentType()
    {
        // Reads the field, not getContentType(). Subclasses that override getContentType still
        // need setContentType or setDAOUseOnlyContentType to have run, or this throws
        // NullPointerException.
        return contentType.getId();
    }

    /**
     * Sets the content type by its id.
     * 
     * @param contentType
     */
    public void setDAOUseOnlyContentType(int contentType)
    {
        this.contentType = ContentTypeManager.instance().forId(contentType);
    }

    /**
     * @return the tags
     */
    public MetaTag[] getTags()
    {
        // The array's runtime type is MutableTag[], so every stored tag must be a MutableTag or
        // toArray throws ArrayStoreException.
        return (MetaTag[]) tags.toArray(new MutableTag[0]);
    }

    /**
     * @param tags the tags to set
     */
    public void setTags(MetaTag[] tags)
    {
        // Null leaves the current tags untouched; an empty array clears them. The elements are
        // copied in, so later changes to the passed array are not seen.
        if (tags != null)
        {
            this.tags.clear();
            this.tags.addAll(Arrays.asList(tags));
        }
    }

    /**
     * Returns a String representation of this object. For now, use reflection to dump out all
     * getters for every property.
     * 
     * @return a String representation of this object.
     */
    public String toString()
    {
        StringBuffer buffer = new StringBuffer();

        // getMethods also returns inherited public getters, such as getClass from Object, in no
        // fixed order.
        Method[] allMethods = this.getClass().getMethods();
        for (int i = 0; i < allMethods.length; i++)
        {
            if (allMethods[i].getName().substring(0, 3).equals("get")
                    && allMethods[i].getParameterTypes().length == 0
                    && !allMethods[i].getReturnType().isArray())
            {
                // The label and colon are appended before invoke. A getter that throws is
                // swallowed and leaves its label with no value.
                try
                {
                    buffer.append("\n");
                    buffer.append(allMethods[i].getName().substring(3));
                    buffer.append(": ");
                    buffer.append(allMethods[i].invoke(this));
                }
                catch (Exception e)
                {
                }
            }
        }
        return buffer.toString();
    }

    /**
     * Returns the text associated with the passed context. If a ContentText cannot be found for the
     * context then null is returned. Does not attempt to create a ContentText entry.
     * 
     * @param context the context of the String object to be returned.
     * @return the text associated with the passed context. If a ContentText cannot be found for the
     *         context then null is returned.
     */
    String getContentText(String context)
    {
        String text = null;
        // Null both when no entry exists for the context and when the entry's text is null.
        ContentText contentText = (ContentText) contentTexts.get(context);
        if (contentText != null)
        {
            text = contentText.getText();
        }
        return text;
    }

    /**
     * Associates the specified text with the specified context on the specified location for this
     * content. An existing entry for the context gets the new text; otherwise a new entry is
     * created.
     * 
     * @param location Location of a newly created entry.
     * @param context String Context of the text.
     * @param text String Text to be set.
     */
    void setContentText(Location location, String context, String text)
    {
        // An existing entry keeps its id and location, and only its text changes. The location
        // argument matters only for a new entry, which gets id 0.
        ContentText contentText = (ContentText) contentTexts.get(context);
        if (contentText != null)
        {
            contentText.setText(text);
        }
        else
        {
            contentTexts.put(context, new ContentText(0, location, context, text));
        }
    }

    /**
     * @return RelatedContent
     */
    public MutableContent getRelatedContent(String context)
    {
        // Sees only single relations, not arrays set through setRelatedContents. A stored Content
        // that is not a MutableContent makes this cast throw ClassCastException.
        return (MutableContent) relatedSingleContents.get(context);
    }

    /**
     * @return Content[]
     */
    public Content[] getRelatedContents(String context)
    {
        Content[] answer = new MutableContent[0];

        Object candidate = relatedMultipleContents.get(context);
        if (candidate != null)
        {
            // Checks the array's runtime type, not its elements, so any Content[] is accepted,
            // including a MutableContent[].
            if (candidate instanceof Content[])
            {
                // Returns the stored array itself, so changes made by the caller show up in this
                // content.
                answer = (Content[]) candidate;
            }
            else
            {
                throw new IrrecoverableException(
                        "Unexpected type. Don't know how to handle this");
            }
        }
        else
        // Backward compatibility to getRelatedContent(String context)
        {
            // With no multiple relation, a single relation under the same context comes back as a
            // one-element array. With neither, the result is empty, never null.
            candidate = relatedSingleContents.get(context);
            if (candidate != null && candidate instanceof MutableContent)
            {
                answer = new MutableContent[] { (MutableContent) candidate };
            }
        }
        return answer;
    }

    /**
     * @param context
     * @param contentToRelate
     */
    public void setRelatedContent(String context, Content contentToRelate)
    {
        relatedSingleContents.put(context, contentToRelate);
    }

    /**
     * Set multiple relationships for context. Multiple relationships to the exact same content are
     * allowed.
     * 
     * @param context
     * @param contentsToRelate
     */
    public void setRelatedContents(String context, Content[] contentsToRelate)
    {
        // Replaces any earlier array for the context but leaves a single relation under the same
        // context in place. getRelatedContents prefers this array.
        relatedMultipleContents.put(context, contentsToRelate);
    }

    /**
     * This method will retrieve a single related content file based on the context. null will be
     * returned if there is no related file for that context.
     * 
     * @param context - specific type of relationship
     * @return ContentFile
     */
    public ContentFile getRelatedFile(String context)
    {
        return (ContentFile) relatedFiles.get(context);
    }

    /**
     * Indicates whether or not this content has related files.
     * 
     * @return boolean True if there are related files, false otherwise.
     */
    public boolean hasRelatedFiles()
    {
        return !relatedFiles.isEmpty();
    }

    /**
     * This method will remove all related single and multiple content objects for context.
     * 
     * @param context
     */
    public void unrelateContent(String context)
    {
        // Null contexts are ignored. Otherwise both kinds of relation for the context are removed,
        // so getRelatedContents then returns an empty array.
        if (context != null)
        {
            relatedSingleContents.remove(context);
            relatedMultipleContents.remove(context);
        }
    }

    /**
     * This method will unrelate a file for specific context
     * 
     * @param context
     */
    public void unrelateFile(String context)
    {
        if (context != null)
        {
            relatedFiles.remove(context);
        }
    }

    /**
     * This method will retrieve all the contexts the file has relationships with.
     * 
     * @return String[]
     */
    public String[] getAllContextsForRelatedFiles()
    {
        return (String[]) relatedFiles.keySet().toArray(new String[0]);
    }

    /**
     * Retrieve the set of contexts for single related contents of this content.
     * 
     * @return All the contexts of single related contents.
     */
    public String[] getContextsForSingleRelatedContents()
    {
        return (String[]) relatedSingleContents.keySet().toArray(
                new String[relatedSingleContents.size()]);
    }

    /**
     * Retrieve the set of contexts for multiple related contents of this content.
     * 
     * @return All the contexts of multiple related contents.
     */
    public String[] getContextsForMultipleRelatedContents()
    {
        return (String[]) relatedMultipleContents.keySet().toArray(
                new String[relatedMultipleContents.size()]);
    }

    /**
     * This method will set a single related content file based on the context. There should always
     * be THE ONLY RELATED CONTENT REGARDLESS TO WHICH ROLE OR USAGE.
     * 
     * @param context - specific type of relationship
     * @param fileToRelate - related content file object to be set
     */
    public void setRelatedFile(String context, ContentFile fileToRelate)
    {
        // One file per context: a second call replaces the first. A null file is still stored as
        // an entry and makes hasRelatedFiles true.
        relatedFiles.put(context, fileToRelate);
    }

    public ContentFile getImageSmall()
    {
        throw new RuntimeException("NOT IMPLEMENTED");
    }

    public String getLinkText()
    {
        throw new RuntimeException("NOT IMPLEMENTED");
    }

    public String getStatus()
    {
        throw new RuntimeException("NOT IMPLEMENTED");
    }

    public String getTeaser()
    {
        throw new RuntimeException("NOT IMPLEMENTED");
    }

    public String getTitle()
    {
        throw new RuntimeException("NOT IMPLEMENTED");
    }

    /**
     * @see com.teldelor.pension.util.memory.Sizable#sizeof()
     */
    public int sizeof()
    {
        // Starts from the shallow size of the runtime class, then adds related files, contents,
        // texts and the string and date fields.
        int size = Sizeof.size_inst(this.getClass());

        if (relatedFiles != null)
        {
            Iterator iter = relatedFiles.keySet().iterator();
            while (iter.hasNext())
            {
                String key = (String) iter.next();
                ContentFile file = (ContentFile) relatedFiles.get(key);
                size += Sizeof.sizeof(file);
            }
        }
        if (relatedSingleContents != null)
        {
            Iterator iter = relatedSingleContents.keySet().iterator();
            while (iter.hasNext())
            {
                String key = (String) iter.next();
                // The same cast as getRelatedContent, so a non-MutableContent single relation
                // throws ClassCastException here.
                MutableContent content = (MutableContent) relatedSingleContents.get(key);
                size += Sizeof.sizeof(content);
            }
        }
        if (relatedMultipleContents != null)
        {
            Iterator iter = relatedMultipleContents.keySet().iterator();
            while (iter.hasNext())
            {
                String key = (String) iter.next();
                Content[] content = (Content[]) relatedMultipleContents.get(key);
                // A null array stored by setRelatedContents makes this loop throw
                // NullPointerException.
                for (int i = 0; i < content.length; ++i)
                    size += Sizeof.sizeof(content[i]);
            }
        }
        if (contentTexts != null)
        {
            Iterator iter = contentTexts.keySet().iterator();
            while (iter.hasNext())
            {
                String key = (String) iter.next();
                ContentText text = (ContentText) contentTexts.get(key);
                size += Sizeof.sizeof(text);
            }
        }
        size += Sizeof.sizeof(category);
        size += Sizeof.sizeof(createDate) * 3;
        size += Sizeof.sizeof(createdBy);
        size += Sizeof.sizeof(displayName);
        size += Sizeof.sizeof(lastUpdatedBy);
        size += Sizeof.sizeof(lockedBy);
        size += Sizeof.sizeof(presentationTemplate);
        return size;
    }
}
