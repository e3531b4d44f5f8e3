package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.DocumentSubSection;
import com.teldelor.pension.content.valueobject.Location;

/**
 * Represents all of the data associated with an existing or a to-be-created
 * instance of the DocumentSubSection content type.
 */
public class MutableDocumentSubSection extends MutableContent implements DocumentSubSection
{

    //~ Static fields/initializers ---------------------------------------------

    private static final long serialVersionUID = 1L;
    /**
     * Key shared by setText and getText; changing it on one side only would make saved US text
     * unreadable.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    /**
     * A separate key for the New York text, so writing one version leaves the other as it was.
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
        // Fixed to DOCUMENT_SUB_SECTION for every instance; no field changes the reported type.
        return ContentTypeManager.instance().DOCUMENT_SUB_SECTION;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#getTitle()
     */
    public synchronized String getTitle()
    {
        return title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#getNyTitle()
     */
    public String getNyTitle()
    {
        return nyTitle;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#getDescription()
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#getNyDescription()
     */
    public String getNyDescription()
    {
        return nyDescription;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#getText()
     */
    public String getText()
    {
        return getContentText( TEXT_CONTEXT );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#getNyText()
     */
    public String getNyText()
    {
        return getContentText( NY_TEXT_CONTEXT );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#setTitle(java.lang.String)
     */
    public synchronized void setTitle(String title)
    {
        // Both this method and getTitle lock this object, so a reader sees the title only after
        // the display name has also been updated.
        this.title = title;
        // Only the US title drives the display name.
        this.setDisplayName( title );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#setNyTitle(java.lang.String)
     */
    public void setNyTitle(String title)
    {
        // The New York title is kept apart and never becomes the display name.
        this.nyTitle = title;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#setDescription(java.lang.String)
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#setNyDescription(java.lang.String)
     */
    public void setNyDescription(String description)
    {
        this.nyDescription = description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#setText(java.lang.String)
     */
    public void setText(String text)
    {
        // The text is tagged with location USA and stored under TEXT, where getText looks for it.
        setContentText( Location.USA , TEXT_CONTEXT, text );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSubSection#setNyText(java.lang.String)
     */
    public void setNyText(String text)
    {
        // The text is tagged with location NEW_YORK and stored under NY_TEXT, separately from the
        // US text.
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
     * Convenience method, returning true if this object's New York's text is
     * null or zero-length (ie "".length() == 0)
     * @return true if this object's NY text is null or zero-length (ie
     * "".length() == 0), false otherwise
     */
    public boolean isNyTextEmpty()
    {
        return (this.isTextEmpty( this.getNyText() ));
    }
    
    /**
     * Returns true for null or "" only; " " counts as present because nothing is trimmed. The
     * description, NY description, text and NY text checks all rely on this single rule.
     */
    private boolean isTextEmpty( String text )
    {
        return (text == null || text.length() == 0);
    }

}
