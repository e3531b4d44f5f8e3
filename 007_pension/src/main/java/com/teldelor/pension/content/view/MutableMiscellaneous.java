package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Miscellaneous;

/**
 * Implementation of a miscellaneous content object.
 */
public class MutableMiscellaneous extends MutableContent implements
        Miscellaneous, CategorizableContent {

    /**
     * Keys into the inherited content text store. Getters pass only the key, so the NY_ prefix is
     * what keeps the New York text apart from the USA one.
     */
    private static final String TEXT_CONTEXT = "TEXT";

    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    /**
     * Key for the related image file. getImage, setImage and removeImage must all use this same
     * string to refer to one relation.
     */
    private static final String IMAGE = "IMAGE";

    private String name;

    private String nyName;

    private String title;

    private String nyTitle;

    /**
     * @see com.teldelor.pension.content.valueobject.Miscellaneous#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().MISCELLANEOUS;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Miscellaneous#getName()
     */
    public synchronized String getName() {
        // Synchronized to pair with setName, which also sets the display name.
        return name;
    }

    public String getNyName() {
        return nyName;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Miscellaneous#getTitle()
     */
    public String getTitle() {
        return title;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Miscellaneous#getNyTitle()
     */
    public String getNyTitle() {
        return nyTitle;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Miscellaneous#getText()
     */
    public String getText() {
        return getContentText(TEXT_CONTEXT);
    }

    /**
     * @see
     * com.teldelor.pension.content.valueobject.Miscellaneous#getNyText()
     */
    public String getNyText() {
        return getContentText(NY_TEXT_CONTEXT);
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Miscellaneous#getImage()
     */
    public ContentFile getImage() {
        return getRelatedFile(IMAGE);
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMiscellaneous#setName(java.lang.String)
     */
    public synchronized void setName(String name) {
        // The field is set first, then the display name, both under the lock that getName takes;
        // the NY name never feeds the display name.
        this.name = name;
        setDisplayName(name);
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMiscellaneous#setNyName(java.lang.String)
     */
    public void setNyName(String nyName) {
        this.nyName = nyName;
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMiscellaneous#setTitle(java.lang.String)
     */
    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMiscellaneous#setNyTitle(java.lang.String)
     */
    public void setNyTitle(String title) {
        this.nyTitle = title;
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMiscellaneous#setText(java.lang.String)
     */
    public void setText(String text) {
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMiscellaneous#setNyText(java.lang.String)
     */
    public void setNyText(String text) {
        setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
    }

    /**
     * @see com.teldelor.pension.content.view.MutableMiscellaneous#setImage(com.teldelor.pension.content.view.ContentFile)
     */
    public void setImage(ContentFile image) {
        // Uses the IMAGE key shared with getImage and removeImage.
        setRelatedFile(IMAGE, image);
    }

    /**
     * Removes the related image file.
     */
    public void removeImage() {
        unrelateFile(IMAGE);
    }

    /**
     * Checks if the regular text field is empty.
     *
     * @return true if the regular text field is empty.
     */
    public boolean isTextEmpty() {
        return isTextEmpty(getText());
    }

    /**
     * Checks if the NY text field is empty.
     *
     * @return true if the NY text field is empty.
     */
    public boolean isNyTextEmpty() {
        return isTextEmpty(getNyText());
    }

    /**
     * Checks whether the given text string is null or empty.
     *
     * @param text
     *            A text string.
     * @return true if the given text is null or empty.
     */
    private boolean isTextEmpty(String text) {
        // Null is checked before length() to avoid a NullPointerException. Only null and "" count
        // as empty, so "  " does not.
        return text == null || text.length() == 0;
    }

}
