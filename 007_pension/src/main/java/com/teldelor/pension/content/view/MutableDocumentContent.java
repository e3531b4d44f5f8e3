package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.DocumentContent;
import com.teldelor.pension.content.valueobject.Location;

/**
 * Represents all of the data associated with an existing or a to-be-created
 * instance of the DocumentContent content type.
 */
public class MutableDocumentContent extends MutableContent implements DocumentContent
{

    //~ Static fields/initializers ---------------------------------------------

    private static final long serialVersionUID = 1L;
    /**
     * Key under which the US text is stored and read back; setText and getText must pass the same
     * key, or text written by one is not found by the other.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    /**
     * The New York text has its own key, so setting one version never replaces the other.
     */
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    //~ Instance variables -----------------------------------------------------

    private String title;
    private String nyTitle;
    private String description;
    private String nyDescription;

    //~ Methods ----------------------------------------------------------------

    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType()
    {
        // The type is fixed by the class, not by any field, so every instance reports
        // DOCUMENT_CONTENT.
        return ContentTypeManager.instance().DOCUMENT_CONTENT;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#getTitle()
     */
    public synchronized String getTitle()
    {
        return title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#getNyTitle()
     */
    public String getNyTitle()
    {
        return nyTitle;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#getDescription()
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#getNyDescription()
     */
    public String getNyDescription()
    {
        return nyDescription;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#getText()
     */
    public String getText()
    {
        return getContentText( TEXT_CONTEXT );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#getNyText()
     */
    public String getNyText()
    {
        return getContentText( NY_TEXT_CONTEXT );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#setTitle(java.lang.String)
     */
    public synchronized void setTitle(String title)
    {
        // getTitle takes the same lock, so it waits until both the title and the display name
        // below have been set.
        this.title = title;
        // The display name always follows the US title.
        this.setDisplayName( title );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#setNyTitle(java.lang.String)
     */
    public void setNyTitle(String title)
    {
        // Unlike setTitle, this leaves the display name untouched.
        this.nyTitle = title;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#setDescription(java.lang.String)
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#setNyDescription(java.lang.String)
     */
    public void setNyDescription(String description)
    {
        this.nyDescription = description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#setText(java.lang.String)
     */
    public void setText(String text)
    {
        // Stored with location USA under the TEXT key; getText reads it back by the key alone.
        setContentText( Location.USA , TEXT_CONTEXT, text );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentContent#setNyText(java.lang.String)
     */
    public void setNyText(String text)
    {
        // Stored with location NEW_YORK under NY_TEXT; setText never touches this value.
        setContentText( Location.NEW_YORK , NY_TEXT_CONTEXT, text );
    }

    /**
     * Convenience method, returning true if this object's description is
     * null or zero-length (ie "".length() == 0)
     * @return true if this object's description is null or zero-length (ie
     * "".length() == 0), false otherwise
     */
    public boolean isDescriptionEmpty()
    {
        return (this.isTextEmpty( this.getDescription() ));
    }
    
    /**
     * Convenience method, returning true if this object's NY description is
     * null or zero-length (ie "".length() == 0)
     * @return true if this object's NY description is null or zero-length (ie
     * "".length() == 0), false otherwise
     */
    public boolean isNyDescriptionEmpty()
    {
        return (this.isTextEmpty( this.getNyDescription() ));
    }

    /**
     * Convenience method, returning true if this object's text is
     * null or zero-length (ie "".length() == 0)
     * @return true if this object's text is null or zero-length (ie
     * "".length() == 0), false otherwise
     */
    public boolean isTextEmpty()
    {
        return (this.isTextEmpty( this.getText() ));
    }

    /**
     * Convenience method, returning true if this object's New York version of text is
     * null or zero-length (ie "".length() == 0)
     * @return true if this object's NY text is null or zero-length (ie
     * "".length() == 0), false otherwise
     */
    public boolean isNyTextEmpty()
    {
        return (this.isTextEmpty( this.getNyText() ));
    }

    /**
     * Only null and length zero count as empty: null and "" give true, but " " gives false because
     * whitespace is not trimmed. Every public isXxxEmpty method routes through here, so they all
     * share this rule.
     */
    private boolean isTextEmpty( String text )
    {
        return (text == null || text.length() == 0);
    }
 
}
