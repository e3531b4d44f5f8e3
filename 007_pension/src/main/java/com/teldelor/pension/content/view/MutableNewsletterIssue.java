package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.NewsletterIssue;

import java.util.Date;

/**
 * Editable newsletter issue. The US name also sets the display name, and the status also sets the
 * category. The New York name and the date touch neither.
 */
public class MutableNewsletterIssue extends MutableContent
    implements NewsletterIssue {
    
    private String name;
    private String nyName;
    private String status;
    /**
     * The Date passed to setDate is held as the same reference and returned as is. Mutating that
     * Date afterwards changes this issue's date.
     */
    private Date date;
    
    
    /**
     * Context keys for the US and New York body text. Each getter must use the key its setter
     * writes under.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterIssue#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().NEWSLETTER_ISSUE;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterIssue#getName()
     */
    public synchronized String getName() {
        return name;
    }

    public String getNyName() {
        return nyName;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterIssue#getStatus()
     */
    public synchronized String getStatus() {
        return status;
    }    
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterIssue#getDate()
     */
    public Date getDate() {
        return date;
    }    
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterIssue#getText()
     */
    public String getText() {
        return getContentText( TEXT_CONTEXT );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterIssue#getNyText()
     */
    public String getNyText() {
        return getContentText( NY_TEXT_CONTEXT );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterIssue#setName(String name)
     */
    public synchronized void setName( String name ) {
        // The name and the display name are updated together under this object's lock, the same
        // lock getName uses.
        this.name = name;
        setDisplayName( name );        
    }

    public void setNyName(String nyName) {
        this.nyName = nyName;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterIssue#setStatus(String status)
     */
    public synchronized void setStatus( String status ) {
        // The status is written twice: once to the status field and once as the inherited
        // category. Both hold the same string after this call.
        this.status = status;
        setCategory( status );
    }
    
    public void setDate( Date date ) {
        this.date = date;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterIssue#setText(String)
     */
    public void setText( String text ) {
        // US and New York text are stored under different locations and contexts, so each keeps
        // its own value.
        setContentText( Location.USA, TEXT_CONTEXT, text );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.NewsletterIssue#setNyText(String)
     */
    public void setNyText( String nyText ) {
        setContentText( Location.NEW_YORK, NY_TEXT_CONTEXT, nyText );
    }
    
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
        // Null and "" both count as empty. The null test must stay first for the short-circuit to
        // protect length().
        return s == null || s.length() == 0;
    }
}
