/*
 * Holds a document section with USA and New York versions of title, description and body text.
 * Titles and descriptions are plain fields; the two body texts are kept in the inherited
 * content-text map under TEXT and NY_TEXT, each created with its location on first write. Here the
 * USA title, not a name, feeds the inherited display name, and the emptiness checks cover both
 * descriptions and both texts.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.DocumentSection;
import com.teldelor.pension.content.valueobject.Location;

public class MutableDocument extends MutableContent implements DocumentSection
{
    private static final String TEXT_CONTEXT = "TEXT";

    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    private String title;

    private String nyTitle;

    private String description;

    private String nyDescription;

    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType()
    {
        // Returned regardless of any type stored through the inherited setters.
        return ContentTypeManager.instance().DOCUMENT;
    }

    /**
     * Overrides the inherited getTitle, which throws, so callers and the reflective toString get
     * the stored title.
     */
    public synchronized String getTitle()
    {
        return this.title;
    }

    public String getNyTitle()
    {
        return this.nyTitle;
    }

    public String getDescription()
    {
        return this.description;
    }

    public String getNyDescription()
    {
        return this.nyDescription;
    }

    public String getText()
    {
        return getContentText(TEXT_CONTEXT);
    }

    public String getNyText()
    {
        return getContentText(NY_TEXT_CONTEXT);
    }

    // SETTERS

    public synchronized void setTitle(String title)
    {
        this.title = title;
        // Both writes run under this object's lock, so a synchronized reader never sees a new
        // title with an old display name.
        setDisplayName(title);
    }

    public void setNyTitle(String title)
    {
        this.nyTitle = title;
    }

    public void setDescription(String description)
    {
        this.description = description;
    }

    public void setNyDescription(String description)
    {
        this.nyDescription = description;
    }

    public void setText(String text)
    {
        // The USA location applies only when TEXT has no entry yet; otherwise just the text of the
        // existing entry changes.
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }

    public void setNyText(String text)
    {
        setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
    }

    /**
     * @return whether or not the description is empty
     */
    public boolean isDescriptionEmpty()
    {
        return isTextEmpty(getDescription());
    }

    /**
     * @return whether or not the NY description is empty
     */
    public boolean isNyDescriptionEmpty()
    {
        return isTextEmpty(getNyDescription());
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
        // Shared by the description and text checks: null and the empty string count as empty,
        // while text of only spaces does not.
        return text == null || text.length() == 0;
    }

}
