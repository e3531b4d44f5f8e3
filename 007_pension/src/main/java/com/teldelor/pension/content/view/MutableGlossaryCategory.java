package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.GlossaryCategory;
import com.teldelor.pension.content.valueobject.Location;

/**
 * This is an editable implementation of GlossaryCategory that acts as a view bean for glossary category management.
 * 
 */
public class MutableGlossaryCategory extends MutableContent implements GlossaryCategory {

    /**
     * The category text is kept per location: TEXT with Location.USA and NY_TEXT with
     * Location.NEW_YORK.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    /**
     * The names are plain fields, not content text, so they carry no location.
     */
    private String name;
    private String nyName;

    
    /**
     * Returns the content type for this content object.
     * 
     * @return The GLOSSARY_CATEGORY ContentType.
     */
    @Override
    public ContentType getContentType() {
        return ContentTypeManager.instance().GLOSSARY_CATEGORY;
    }

    /**
     * Returns the name of this object.
     */
    @Override
    public synchronized String getName() {
        // This is synchronized to pair with setName, which sets the name and display name under
        // one lock.
        return name;
    }

    /**
     * Returns the New York location name for this object.
     * 
     * @return The New York location name.
     */
    public String getNyName() {
        return nyName;
    }

    /**
     * Returns the category text.
     * 
     * @return The category text.
     */
    @Override
    public String getText() {
        return getContentText(TEXT_CONTEXT);
    }
    
    /**
     * Returns the New York category text.
     * 
     * @return The New York category text.
     */
    @Override
    public String getNyText() {
        return getContentText(NY_TEXT_CONTEXT);
    }
    

    /**
     * Sets the name of this object.
     * 
     * @param name The name value to set.
     */
    @Override
    public synchronized void setName(String name) {
        // The display name is kept equal to the name only through this setter.
        this.name = name;
        setDisplayName(name);
    }

    
    /**
     * Sets the New York location name of this object.
     * 
     * @param nyName The New York name value to set.
     */
    public void setNyName(String nyName) {
        this.nyName = nyName;
    }
    
    /**
     * Sets the category text value of this object.
     * 
     * @param text The category text value.
     */
    @Override
    public void setText(String text) {
        setContentText(Location.USA, TEXT_CONTEXT, text);
    }
    
    /**
     * Sets the New York category text value of this object.
     * 
     * @param text The New York category text value.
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
    
    /**
     * A null or zero-length string is empty. Whitespace-only text is not.
     */
    private boolean isTextEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
