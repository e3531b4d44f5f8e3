package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.DocumentSection;
import com.teldelor.pension.content.valueobject.Location;

/**
 * Represents all of the data associated with an existing or a to-be-created
 * instance of the DocumentSection content type.
 */
public class MutableDocumentSection extends MutableContent implements DocumentSection
{

    //~ Static fields/initializers ---------------------------------------------

    private static final long serialVersionUID = 1L;
    /**
     * The US text is saved and looked up under this key; setText and getText must agree on it, or
     * saved text cannot be read back.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    /**
     * The New York text lives under its own key, so the two versions are kept apart.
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
        // Always DOCUMENT_SECTION, whatever values the instance holds, because the type belongs to
        // the class.
        return ContentTypeManager.instance().DOCUMENT_SECTION;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#getTitle()
     */
    public synchronized String getTitle()
    {
        return title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#getNyTitle()
     */
    public String getNyTitle()
    {
        return nyTitle;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#getDescription()
     */
    public String getDescription()
    {
        return description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#getNyDescription()
     */
    public String getNyDescription()
    {
        return nyDescription;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#getText()
     */
    public String getText()
    {
        return getContentText( TEXT_CONTEXT );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#getNyText()
     */
    public String getNyText()
    {
        return getContentText( NY_TEXT_CONTEXT );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#setTitle(java.lang.String)
     */
    public synchronized void setTitle(String title)
    {
        // getTitle synchronizes on this object too, so it cannot run until both the title and the
        // display name below are set.
        this.title = title;
        // The display name follows the US title only; setNyTitle does not change it.
        this.setDisplayName( title );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#setNyTitle(java.lang.String)
     */
    public void setNyTitle(String title)
    {
        // The New York title is stored on its own and has no effect on the display name.
        this.nyTitle = title;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#setDescription(java.lang.String)
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#setNyDescription(java.lang.String)
     */
    public void setNyDescription(String description)
    {
        this.nyDescription = description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#setText(java.lang.String)
     */
    public void setText(String text)
    {
        // Saved with location USA; getText needs only the TEXT key to read it back.
        setContentText( Location.USA , TEXT_CONTEXT, text );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.DocumentSection#setNyText(java.lang.String)
     */
    public void setNyText(String text)
    {
        // Saved with location NEW_YORK under NY_TEXT, independent of the US text.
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
     * Empty means null or length zero; a whitespace-only string such as " " is not empty. All four
     * public checks call this, so they apply the same rule.
     */
    private boolean isTextEmpty( String text )
    {
        return (text == null || text.length() == 0);
    }
}
