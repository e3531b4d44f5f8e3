package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.Notification;

/**
 * @see Notification
 * @see MutableContent
 */
public class MutableNotification extends MutableContent implements
    Notification {

    
    /**
     * Context keys for the inherited text store. getText/setText and getNyText/setNyText must use
     * matching keys.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";
    
    /**
     * The name feeds the display name. The title is separate and never changes the display name.
     */
    private String name;
    private String nyName;
    private String title;
    private String nyTitle;
    
    
    /** 
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().NOTIFICATION;
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.Notification#getName()
     */
    public synchronized String getName() {
        return name;
    }

    public String getNyName() {
        return nyName;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.Notification#getTitle()
     */
    public String getTitle() {
        return title;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.Notification#getNyTitle()
     */
    public String getNyTitle() {
        return nyTitle;
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.Notification#getText()
     */
    public String getText() {
        return getContentText( TEXT_CONTEXT );
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.Notification#getNyText()
     */
    public String getNyText() {
        return getContentText( NY_TEXT_CONTEXT );
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.Notification#setName(String)
     */
    public synchronized void setName( String name ) {
        // The name and the display name change together while this object's lock is held, matching
        // the synchronized getName.
        this.name = name;
        setDisplayName( name );        
    }

    public void setNyName(String nyName) {
        this.nyName = nyName;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Notification#setTitle(
     *      String)
     */
    public void setTitle( String title ) {
        // Unlike setName, this leaves the display name as is.
        this.title = title;
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.Notification#setNyTitle(
     *      String)
     */
    public void setNyTitle( String nyTitle ) {
        this.nyTitle = nyTitle;
    }
    
    /** 
     * @see com.teldelor.pension.content.valueobject.Notification#setText(
     *         String)
     */
    public void setText( String text ) {
        // US text is stored under Location.USA and TEXT, and New York text under Location.NEW_YORK
        // and NY_TEXT. Each is kept apart from the other.
        setContentText( Location.USA, TEXT_CONTEXT, text );
    }

    /** 
     * @see com.teldelor.pension.content.valueobject.Notification#setNyText(
     *      String)
     */
    public void setNyText( String nyText ) {
        setContentText( Location.NEW_YORK, NY_TEXT_CONTEXT, nyText );
    }

    /**
     * Empty means null or length zero. Whitespace-only text is not empty.
     */
    public boolean isTextEmpty() {
        return isTextEmpty( getText() );
    }
    
    public boolean isNyTextEmpty() {
        return isTextEmpty( getNyText() );
    }
    
    /**
     * Utility method for checking if an input String is empty.  An
     * input String is determined to be empty if it is null or it 
     * has a length == 0.
     * 
     * @param s an input String
     * @return true if the input String is empty.
     */
    private boolean isTextEmpty( String s ) {
        // The short-circuit || keeps length() from being called on null, so the null test must
        // come first.
        return s == null || s.length() == 0;
    }
}
