/*
 * Holds a comparison-data content item with separate USA and New York versions of its name, title
 * and body text, plus at most one related image. Names and titles are plain fields, while both
 * body texts go into the inherited content-text map under the TEXT and NY_TEXT contexts. The image
 * is the single IMAGE entry in the inherited related-file map, so setting, reading and removing it
 * all use that one key. Setting the USA name also updates the inherited display name.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ComparisonData;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;

public class MutableComparisonData extends MutableContent implements
        ComparisonData, CategorizableContent
{
    /**
     * Context key for the USA body text in the inherited text map; getText and setText must use
     * the same key to meet.
     */
    private static final String TEXT_CONTEXT = "TEXT";

    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    /**
     * Key in the related-file map; setImage replaces any earlier image under it instead of adding
     * a second one.
     */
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
        // This fixed type from the manager is returned whatever was stored through the inherited
        // type setters.
        return ContentTypeManager.instance().COMPARISON_DATA;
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

    /**
     * @see com.teldelor.pension.content.valueobject.ComparisonData#getImage()
     */
    public ContentFile getImage()
    {
        return getRelatedFile(IMAGE);
    }

    // SETTERS

    public synchronized void setName(String name)
    {
        this.name = name;
        // Both writes happen under this object's lock, so a synchronized reader sees the name and
        // display name together.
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
        // The USA location is used only when no TEXT entry exists yet; an existing entry keeps its
        // location and only its text changes.
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }

    public void setNyText(String text)
    {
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
        // Null, meaning no text entry yet, and the empty string both count as empty; text of only
        // spaces does not.
        return text == null || text.length() == 0;
    }
    
}
