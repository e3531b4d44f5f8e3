package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.FeeDisclosure;
import com.teldelor.pension.content.valueobject.Location;

/**
 * Represents all of the data associated with an existing or a to-be-created
 * instance of the FeeDisclosure content type.
 */
public class MutableFeeDisclosure extends MutableContent implements FeeDisclosure, CategorizableContent
{

    //~ Static fields/initializers ---------------------------------------------

    private static final long serialVersionUID = 1L;
    /**
     * The US text is stored and read under this key; setText and getText must use the same value.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    /**
     * The New York text has its own key, so the two text versions never overwrite each other.
     */
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    /**
     * getImage, setImage and removeImage all address the related image by this key; they must
     * agree on it, or they would act on different files.
     */
    private static final String IMAGE = "IMAGE";
    //~ Instance variables -----------------------------------------------------

    private String name;
    private String nyName;
    private String title;
    private String nyTitle;
    private String description;
    private String nyDescription;
    
    //~ Methods ----------------------------------------------------------------

    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#getDescription()
     */
    public String getDescription()
    {
        return description;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#getNyDescription()
     */
    public String getNyDescription()
    {
        return nyDescription;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#setDescription(java.lang.String)
     */
    public void setDescription(String description)
    {
        this.description = description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#setNyDescription(java.lang.String)
     */
    public void setNyDescription(String description)
    {
        this.nyDescription = description;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType()
    {
        // Always FEE_DISCLOSURE, because the type belongs to the class rather than to any field.
        return ContentTypeManager.instance().FEE_DISCLOSURE;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#getName()
     */
    public synchronized String getName()
    {
        return name;
    }

    /**
     * Returns the New York name of this fee disclosure.
     */
    public String getNyName()
    {
        return nyName;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#getTitle()
     */
    public String getTitle()
    {
        return title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#getNyTitle()
     */
    public String getNyTitle()
    {
        return nyTitle;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#getText()
     */
    public String getText()
    {
        return getContentText( TEXT_CONTEXT );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#getNyText()
     */
    public String getNyText()
    {
        return getContentText( NY_TEXT_CONTEXT );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#getImage()
     */
    public ContentFile getImage() {
        return getRelatedFile( IMAGE );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#setName(java.lang.String)
     */
    public synchronized void setName(String name)
    {
        // getName takes the same lock, so it waits until both the name and the display name are
        // set.
        this.name = name;
        // Here the display name follows the name, not the title; setTitle leaves the display name
        // unchanged.
        this.setDisplayName( name );
    }

    /**
     * Sets the New York name of this fee disclosure.
     */
    public void setNyName(String nyName)
    {
        // The New York name is stored on its own and does not affect the display name.
        this.nyName = nyName;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#setTitle(java.lang.String)
     */
    public void setTitle( String title )
    {
        this.title = title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#setNyTitle(java.lang.String)
     */
    public void setNyTitle( String title )
    {
        this.nyTitle = title;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#setText(java.lang.String)
     */
    public void setText(String text)
    {
        // Stored with location USA under TEXT; getText reads it back by the key alone.
        setContentText( Location.USA , TEXT_CONTEXT, text );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#setNyText(java.lang.String)
     */
    public void setNyText(String text)
    {
        // Stored with location NEW_YORK under NY_TEXT, independent of the US text.
        setContentText( Location.NEW_YORK , NY_TEXT_CONTEXT, text );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.FeeDisclosure#setImage(ContentFile)
     */
    public void setImage( ContentFile file ) {
        // Relates the file under the IMAGE key that getImage reads from.
        setRelatedFile( IMAGE, file );
    }

    /**
     * Removes the related image file.
     */
    public void removeImage() {
        // Drops the relation held under IMAGE, the key getImage reads from.
        unrelateFile( IMAGE );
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
     * Convenience method, returning true if this objects NY text is
     * null or zero-length (ie "".length() == 0)
     * @return true if this object's NY text is null or zero-length (ie
     * "".length() == 0), false otherwise
     */
    public boolean isNyTextEmpty()
    {
        return (this.isTextEmpty( this.getNyText() ));
    }

    /**
     * Empty means null or length zero; " " is not empty because whitespace is not trimmed. Both
     * public text checks share this rule.
     */
    private boolean isTextEmpty( String text )
    {
        return (text == null || text.length() == 0);
    }
}
