package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.PageFootnote;

/**
 * Editable page footnote. Its US name sets the display name, and its body text lives in the
 * inherited text store under two contexts.
 */
public class MutablePageFootnote extends MutableContent 
    implements PageFootnote, CategorizableContent {

    /**
     * Context keys for the US and New York text. toString reads through the same keys.
     */
    private static final String TEXT_CONTEXT = "TEXT";
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";
    
    private String name;
    private String nyName;
    
    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType() {
        return ContentTypeManager.instance().PAGE_FOOTNOTE;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PageFootnote#getName()
     */
    public synchronized String getName() {
        return name;
    }

    public String getNyName() {
        return nyName;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.PageFootnote#getText()
     */
    public String getText() {
        return getContentText( TEXT_CONTEXT );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PageFootnote#getNyText()
     */
    public String getNyText() {
        return getContentText( NY_TEXT_CONTEXT );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PageFootnote#setName(String)
     */
    public synchronized void setName( String name ) {
        // The name and the display name change together under this object's lock.
        this.name = name;
        setDisplayName( name );        
    }

    public void setNyName(String nyName) {
        this.nyName = nyName;
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.PageFootnote#setText(
     *         String)
     */
    public void setText( String text ) {
        // US and New York text are written under separate locations and contexts, so neither
        // overwrites the other.
        setContentText( Location.USA, TEXT_CONTEXT, text );
    }

    /**
     * @see com.teldelor.pension.content.valueobject.PageFootnote#setNyText(
     *      String)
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
        // Null and "" are both empty. The order of the two tests matters for the short-circuit.
        return s == null || s.length() == 0;
    }    

	/** 
	 * Override the toString method for the page footnote.
	 * 
	 */	
	public String toString() {
		// Starts from the inherited description and appends the name and both texts. A null value
		// appears as "null", since StringBuffer.append(String) writes that for null.
		StringBuffer stBuf = new StringBuffer (super.toString());
		stBuf.append( "\nname: "); stBuf.append(getName());
		stBuf.append( "\ntext: "); stBuf.append(getContentText( TEXT_CONTEXT ));
		stBuf.append( "\nny text: "); stBuf.append(getContentText( NY_TEXT_CONTEXT ));		
		return stBuf.toString();
	}
}
