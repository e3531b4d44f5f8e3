/*
 * Holds the editable name, title and body text of an XML content item, each with an Ny
 * counterpart, plus one related image. Name and title live in fields, while the texts and the
 * image go to the inherited content-text and related-file storage under fixed keys. Only setName
 * updates the inherited display name; setTitle leaves it alone.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Xml;

/**
 * Mutable implementation of Xml.
 *
 */
public class MutableXml extends MutableContent implements Xml, CategorizableContent {

    /**
     * Each text is written and read under the same key, so changing one side alone would make
     * stored text unreadable through its getter.
     */
    private static final String TEXT_CONTEXT = "TEXT"; //$NON-NLS-1$
    private static final String NY_TEXT_CONTEXT = "NY_TEXT"; //$NON-NLS-1$

    private static final String IMAGE = "IMAGE"; //$NON-NLS-1$

    private String name;
    private String nyName;
    private String title;
    private String nyTitle;


    /**
     * Returns the content type
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().XML;
    }

    public synchronized String getName() {
        return name;
    }

    public String getNyName() {
        return nyName;
    }


    public String getTitle() {
        return title;
    }

    public String getNyTitle() {
        return nyTitle;
    }


    public String getText() {
        return getContentText(TEXT_CONTEXT);
    }

    public String getNyText() {
        return getContentText(NY_TEXT_CONTEXT);
    }

    public ContentFile getImage() {
        return getRelatedFile(IMAGE);
    }


    public synchronized void setName(String name) {
        this.name = name;
        // The display name tracks the name only, and every setName call overwrites it.
        setDisplayName(name);
    }

    public void setNyName(String name) {
        this.nyName = name;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setNyTitle(String title) {
        this.nyTitle = title;
    }


    public void setText(String text) {
        // US text is filed under Location.USA with TEXT, New York text under Location.NEW_YORK
        // with NY_TEXT.
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }

    public void setNyText(String text) {
        setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
    }

    public void setImage(ContentFile file) {
        // Fills the single image slot; removeImage clears it by the same key.
        setRelatedFile(IMAGE, file);
    }

    public void removeImage() {
        unrelateFile(IMAGE);
    }


    public boolean isTextEmpty() {
        return isTextEmpty(getText());
    }

    public boolean isNyTextEmpty() {
        return isTextEmpty(getNyText());
    }


    private boolean isTextEmpty(String text) {
        // Null or zero length is empty; whitespace-only text is not.
        return (text == null || text.length() == 0);
    }

}
