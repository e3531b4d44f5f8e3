package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.GuideArticle;
import com.teldelor.pension.content.valueobject.Location;

/**
 * This is an editable implementation of GuideArticle that acts as a view bean for guide article management.
 * 
 */
public class MutableGuideArticle extends MutableContent implements GuideArticle {

    /**
     * The article body is kept per location under these keys. Title and link text are plain fields
     * instead.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    private String title;
    private String nyTitle;
    private String linkText;
    private String nyLinkText;

    
    /**
     * Returns the content type for this content object.
     * 
     * @return The GUIDE_ARTICLE ContentType.
     */
    @Override
    public ContentType getContentType() {
        return ContentTypeManager.instance().GUIDE_ARTICLE;
    }

    /**
     * Returns the title of this object.
     */
    @Override
    public synchronized String getTitle() {
        // This is synchronized to pair with setTitle, which sets the title and display name
        // together.
        return title;
    }

    /**
     * Returns the New York location title for this object.
     * 
     * @return The New York location title.
     */
    @Override
    public String getNyTitle() {
        return nyTitle;
    }

    /**
     * Returns the link text.
     * 
     * @return The link text.
     */
    @Override
    public String getLinkText() {
        return linkText;
    }

    /**
     * Returns the New York link text.
     * 
     * @return The New York link text.
     */
    @Override
    public String getNyLinkText() {
        return nyLinkText;
    }

    /**
     * Returns the article text.
     * 
     * @return The article text.
     */
    @Override
    public String getText() {
        return getContentText(TEXT_CONTEXT);
    }
    
    /**
     * Returns the New York article text.
     * 
     * @return The New York article text.
     */
    @Override
    public String getNyText() {
        return getContentText(NY_TEXT_CONTEXT);
    }
    

    /**
     * Sets the title of this object.
     * 
     * @param title The title value to set.
     */
    @Override
    public synchronized void setTitle(String title) {
        // The display name for an article comes from its title, not from a name field.
        this.title = title;
        // Only this setter keeps the display name in step with the title. setNyTitle does not
        // touch it.
        setDisplayName(title);
    }

    /**
     * Sets the New York title of this object.
     * 
     * @param title The New York title value to set.
     */
    @Override
    public void setNyTitle(String title) {
        this.nyTitle = title;
    }
    
    /**
     * Sets the link text of this object.
     * 
     * @param linkText The link text value to set.
     */
    @Override
    public void setLinkText(String linkText) {
        this.linkText = linkText;
    }

    /**
     * Sets the New York link text of this object.
     * 
     * @param linkText The New York link text value to set.
     */
    @Override
    public void setNyLinkText(String linkText) {
        this.nyLinkText = linkText;
    }

    /**
     * Sets the article text value of this object.
     * 
     * @param text The article text value.
     */
    @Override
    public void setText(String text) {
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }
    
    /**
     * Sets the New York article text value of this object.
     * 
     * @param text The New York article text value.
     */
    @Override
    public void setNyText(String text) {
        setContentText(Location.NEW_YORK, NY_TEXT_CONTEXT, text);
    }
    
    
    //--------------------------------------------------------------------//
    // Validator helper methods.
    //--------------------------------------------------------------------//
    
    public boolean isTextEmpty() {
        return (isTextEmpty(getText()));
    }
    
    public boolean isNyTextEmpty() {
        return (isTextEmpty(getNyText()));
    }

    
    //--------------------------------------------------------------------//
    // Dump object.
    //--------------------------------------------------------------------//

    @Override
    public String toString() {
        // The dump starts from the inherited dump and adds one labelled line per field. Null
        // values are appended as the text "null".
        StringBuffer dump = new StringBuffer(super.toString());
        
        dump.append("\n");
        dump.append("title: ");
        dump.append(getTitle());

        dump.append("\n");
        dump.append("ny title: ");
        dump.append(getNyTitle());

        dump.append("\n");
        dump.append("link text: ");
        dump.append(getLinkText());
        
        dump.append("\n");
        dump.append("ny link text: ");
        dump.append(getNyLinkText());
        
        dump.append("\n");
        dump.append("order number: ");
        // The order number comes from the inherited content state, not from a field here.
        dump.append(getOrderNumber());
        
        dump.append("\n");
        dump.append("text: ");
        // The text slots are read by key directly. This gives the same values as getText and
        // getNyText.
        dump.append(getContentText(TEXT_CONTEXT));
        
        dump.append("\n");
        dump.append("ny text: ");
        dump.append(getContentText(NY_TEXT_CONTEXT));
        
        return dump.toString();
    }

    /**
     * Text counts as empty only when it is null or has zero length.
     */
    private boolean isTextEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
