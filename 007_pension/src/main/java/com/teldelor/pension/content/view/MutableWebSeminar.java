/*
 * Holds the editable fields of a web seminar: plain strings and a date kept in fields, each string
 * with an Ny counterpart, while the two body texts and the two images are passed to the inherited
 * content-text and related-file storage under fixed keys. Setting either the name or the title
 * also updates the inherited display name, so whichever of the two was set last becomes the
 * display name. The is...Empty checks read through the getters, so the text checks see the
 * inherited store and the others see the fields.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.WebSeminar;

/**
 * Mutable implementation of WebSeminar.
 */
public class MutableWebSeminar extends MutableContent implements WebSeminar {

    /**
     * Context keys under which the inherited store files the two body texts; each setter and its
     * getter use the same key, so changing one side alone would make written text unreadable
     * through the getter.
     */
    private static final String TEXT_CONTEXT = "TEXT"; //$NON-NLS-1$
    private static final String NY_TEXT_CONTEXT = "NY_TEXT"; //$NON-NLS-1$

    /**
     * Relation keys for the two image slots; set, get and remove for each slot all go through the
     * same key.
     */
    private static final String IMAGE_SMALL = "IMAGE_SMALL"; //$NON-NLS-1$
    private static final String IMAGE_BIG = "IMAGE_BIG"; //$NON-NLS-1$

    /**
     * Each string field has an Ny counterpart with its own getter and setter; nothing here copies
     * or falls back from one to the other, so an unset Ny value stays null.
     */
    private String name;
    private String nyName;
    private String url;
    private String nyUrl;
    private String status;
    private java.util.Date date;
    private String title;
    private String nyTitle;
    private String description;
    private String nyDescription;
    private String teaser;
    private String nyTeaser;
    private String linkText;
    private String nyLinkText;

    /**
     * Returns the content type
     */
    public ContentType getContentType() {
        // Every instance reports the same web seminar type from the manager singleton, whatever
        // its field values.
        return ContentTypeManager.instance().WEB_SEMINAR;
    }

    public String getName() {
        return name;
    }

    public String getNyName() {
        return nyName;
    }

    public String getUrl() {
        return url;
    }

    public String getNyUrl() {
        return nyUrl;
    }

    public String getStatus() {
        return status;
    }

    public java.util.Date getDate() {
        return date;
    }

    public synchronized String getTitle() {
        return title;
    }

    public String getNyTitle() {
        return nyTitle;
    }

    public String getDescription() {
        return description;
    }

    public String getNyDescription() {
        return nyDescription;
    }

    public String getTeaser() {
        return teaser;
    }

    public String getNyTeaser() {
        return nyTeaser;
    }

    public String getLinkText() {
        return linkText;
    }

    public String getNyLinkText() {
        return nyLinkText;
    }

    public String getText() {
        return getContentText(TEXT_CONTEXT);
    }

    public String getNyText() {
        return getContentText(NY_TEXT_CONTEXT);
    }

    public ContentFile getImageSmall() {
        return getRelatedFile(IMAGE_SMALL);
    }

    public ContentFile getImageBig() {
        return getRelatedFile(IMAGE_BIG);
    }

    public synchronized void setName(String name) {
        this.name = name;
        // The display name follows the later of setName and setTitle: setName("A") then
        // setTitle("B") leaves "B" as the display name, and the reverse order leaves "A".
        setDisplayName(name);
    }

    public void setNyName(String nyName) {
        this.nyName = nyName;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setNyUrl(String url) {
        this.nyUrl = url;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setDate(java.util.Date date) {
        this.date = date;
    }

    public synchronized void setTitle(String title) {
        this.title = title;
        // Overwrites any display name set by setName, for the reason given there.
        setDisplayName(title);
    }

    public void setNyTitle(String title) {
        this.nyTitle = title;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setNyDescription(String description) {
        this.nyDescription = description;
    }

    public void setTeaser(String teaser) {
        this.teaser = teaser;
    }

    public void setNyTeaser(String teaser) {
        this.nyTeaser = teaser;
    }

    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    public void setNyLinkText(String linkText) {
        this.nyLinkText = linkText;
    }

    public void setText(String text) {
        // The US text is stored with Location.USA under TEXT and the New York text with
        // Location.NEW_YORK under NY_TEXT, so each location keeps its own text.
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }

    public void setNyText(String text) {
        setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
    }

    public void setImageSmall(ContentFile file) {
        // Fills the small image slot through the inherited relation store; removeImageSmall clears
        // it by the same key.
        setRelatedFile(IMAGE_SMALL, file);
    }

    public void setImageBig(ContentFile file) {
        setRelatedFile(IMAGE_BIG, file);
    }

    public void removeImageSmall() {
        unrelateFile(IMAGE_SMALL);
    }

    public void removeImageBig() {
        unrelateFile(IMAGE_BIG);
    }

    public boolean isTextEmpty() {
        // Judged on the current text read back from the inherited store, not on a field.
        return isTextEmpty(getText());
    }

    public boolean isNyTextEmpty() {
        return isTextEmpty(getNyText());
    }

    public boolean isDescriptionEmpty() {
        return isTextEmpty(getDescription());
    }

    public boolean isNyDescriptionEmpty() {
        return isTextEmpty(getNyDescription());
    }

    public boolean isTeaserEmpty() {
        return isTextEmpty(getTeaser());
    }

    public boolean isNyTeaserEmpty() {
        return isTextEmpty(getNyTeaser());
    }

    /**
     * Only null or zero length counts as empty; a string of spaces such as " " is reported as not
     * empty.
     */
    private boolean isTextEmpty(String text) {
        return (text == null || text.length() == 0);
    }

}
