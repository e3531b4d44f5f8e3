/*
 * Holds a disclaimer with a USA and a New York name and body text, and no title or image. The
 * names are plain fields; the texts go into the inherited content-text map under TEXT and NY_TEXT,
 * created with the USA or New York location on first write. Setting the USA name also sets the
 * display name.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Disclaimer;
import com.teldelor.pension.content.valueobject.Location;

public class MutableDisclaimer extends MutableContent implements Disclaimer,
        CategorizableContent
{
    private static final String TEXT_CONTEXT = "TEXT";

    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    private String name;

    private String nyName;

    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType()
    {
        // Returned no matter what type was stored through the inherited setters.
        return ContentTypeManager.instance().DISCLAIMER;
    }

    public synchronized String getName()
    {
        return this.name;
    }

    public String getNyName()
    {
        return this.nyName;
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

    public synchronized void setName(String name)
    {
        this.name = name;
        // Done inside this synchronized method so name and display name change under one lock.
        setDisplayName(name);
    }

    public void setNyName(String nyName)
    {
        this.nyName = nyName;
    }

    public void setText(String text)
    {
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }

    public void setNyText(String text)
    {
        // An existing NY_TEXT entry only gets new text; a missing one is created with the New York
        // location.
        setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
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

    /**
     * @see com.teldelor.pension.content.view.MutableContent#toString()
     */
    public String toString()
    {
        // The inherited reflective dump already includes Name, Text and NyText through their
        // getters; the part appended here follows the last dump line with no newline between.
        StringBuffer buffer = new StringBuffer(super.toString());
        buffer.append("name: ");
        buffer.append(getName());
        buffer.append(" text: ");
        buffer.append(getContentText(TEXT_CONTEXT));
        buffer.append(" ny text: ");
        buffer.append(getContentText(NY_TEXT_CONTEXT));
        return buffer.toString();
    }

    private boolean isTextEmpty(String text)
    {
        // Null, meaning no entry for the context yet, counts as empty just like an empty string.
        return text == null || text.length() == 0;
    }
}
