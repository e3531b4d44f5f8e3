/*
 * Holds a contact-us content item with USA and New York variants of name, title and body text, and
 * one optional image. The texts are kept in the inherited content-text map under TEXT and NY_TEXT,
 * each tagged with its location when first created. The image sits under the IMAGE key of the
 * inherited related-file map, where a new image overwrites the old one and removeImage drops the
 * entry. The USA name doubles as the display name.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContactUs;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;

public class MutableContactUs extends MutableContent implements ContactUs,
        CategorizableContent
{
    private static final String TEXT_CONTEXT = "TEXT";

    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    private static final String IMAGE = "IMAGE";

    private String name;

    private String nyName;

    private String title;

    private String nyTitle;

    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType()
    {
        // Returned regardless of any type stored through the inherited setters.
        return ContentTypeManager.instance().CONTACT_US;
    }

    public synchronized String getName()
    {
        return this.name;
    }

    public String getNyName()
    {
        return this.nyName;
    }

    public String getTitle()
    {
        return this.title;
    }

    public String getNyTitle()
    {
        return this.nyTitle;
    }

    public String getText()
    {
        return getContentText(TEXT_CONTEXT);
    }

    public String getNyText()
    {
        return getContentText(NY_TEXT_CONTEXT);
    }

    public ContentFile getImage()
    {
        return getRelatedFile(IMAGE);
    }

    // SETTERS

    public synchronized void setName(String name)
    {
        this.name = name;
        // Held under the same lock as getName and the inherited display-name methods, so the two
        // values change together.
        setDisplayName(name);
    }

    public void setNyName(String nyName)
    {
        this.nyName = nyName;
    }

    public void setTitle(String title)
    {
        this.title = title;
    }

    public void setNyTitle(String title)
    {
        this.nyTitle = title;
    }

    public void setText(String text)
    {
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }

    public void setNyText(String text)
    {
        // If NY_TEXT already has an entry only its text is replaced; otherwise a new one is
        // created with the New York location.
        setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
    }

    public void setImage(ContentFile image)
    {
        setRelatedFile(IMAGE, image);
    }

    /**
     * Remove an existing related image
     */
    public void removeImage()
    {
        // Removing when no image is related leaves the map unchanged.
        unrelateFile(IMAGE);
    }

    /**
     * @return whether or not USA text is empty
     */
    public boolean isTextEmpty()
    {
        return isTextEmpty(getText());
    }

    /**
     * @return whether or not NY text is empty
     */
    public boolean isNyTextEmpty()
    {
        return isTextEmpty(getNyText());
    }

    private boolean isTextEmpty(String text)
    {
        // A missing text entry gives null here, which counts as empty just like the empty string.
        return text == null || text.length() == 0;
    }

}
