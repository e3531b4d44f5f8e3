package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.content.valueobject.Location;

/**
 * Represents all of the data associated with an existing or a to-be-created
 * instance of the Footnote content type.
 */
public class MutableFootnote extends MutableContent implements Footnote
{

    //~ Static fields/initializers ---------------------------------------------

    private static final String TEXT_CONTEXT = "TEXT";
    /**
     * Separate key for the New York text, so it is kept apart from the US text stored under TEXT.
     */
    private static final String NY_TEXT_CONTEXT = "NY_TEXT";

    //~ Instance variables -----------------------------------------------------

    private String name;
    private String nyName;
    private String symbol;

    //~ Methods ----------------------------------------------------------------

    /**
     * @see com.teldelor.pension.content.valueobject.Content#getContentType()
     */
    public ContentType getContentType()
    {
        // Fixed to FOOTNOTE for every instance; no field changes the reported type.
        return ContentTypeManager.instance().FOOTNOTE;
    }

    /**
     * Returns the name of this footnote.
     */
    public String getName()
    {
        return name;
    }
    
    /**
     * Returns the New York name of this footnote.
     */
    public String getNyName()
    {
        return nyName;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Footnote#getSymbol()
     */
    public synchronized String getSymbol()
    {
        return symbol;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Footnote#getText()
     */
    public String getText()
    {
        return getContentText( TEXT_CONTEXT );
    }
    
    /**
     * @see com.teldelor.pension.content.valueobject.Footnote#getNyText()
     */
    public String getNyText()
    {
        return getContentText( NY_TEXT_CONTEXT );
    }

    /**
     * Sets the name of this footnote.
     */
    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * Sets the New York name of this footnote.
     */
    public void setNyName(String nyName)
    {
        this.nyName = nyName;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.Footnote#setSymbol(java.lang.String)
     */
    public synchronized void setSymbol(String symbol)
    {
        // getSymbol takes the same lock, so it waits until both the symbol and the display name
        // are set.
        this.symbol = symbol;
        // The display name follows the symbol, not the name; setName leaves the display name
        // unchanged.
        this.setDisplayName( symbol );
    }
    /**
     * @see com.teldelor.pension.content.valueobject.Footnote#setText(java.lang.String)
     */
    public void setText(String text)
    {
        setContentText( Location.USA , TEXT_CONTEXT, text );
    }
    
    public void setNyText(String text)
    {
        // Stored with location NEW_YORK under NY_TEXT; getNyText reads it back by that key.
        setContentText( Location.NEW_YORK , NY_TEXT_CONTEXT, text );
    }

    /**
     * Convenience method, returning true if this object's text is
     * null or zero-length (ie "".length() == 0)
     * @return true if this object's text is null or zero-length (ie
     * "".length() == 0), false otherwise
     */
    public boolean isTextEmpty()
    {
        return (this.isTextEmpty( this.getText() ));
    }

    /**
     * Convenience method, returning true if this object's New York's text is
     * null or zero-length (ie "".length() == 0)
     * @return true if this object's NY text is null or zero-length (ie
     * "".length() == 0), false otherwise
     */
    public boolean isNyTextEmpty()
    {
        return (this.isTextEmpty( this.getNyText() ));
    }

    public String toString()
    {
        StringBuffer buffer = new StringBuffer( super.toString() );
        buffer.append( "name: " );
        buffer.append( this.getName() );
        buffer.append( " symbol: " );
        buffer.append( this.getSymbol() );
        buffer.append( " text: " );
        // Reads by the same keys as getText and getNyText, so the output shows the same values
        // they return.
        buffer.append( this.getContentText( TEXT_CONTEXT ) );
        buffer.append( " ny text: " );
        buffer.append( this.getContentText( NY_TEXT_CONTEXT ) );
        return buffer.toString();
    }

    /**
     * Only null and "" count as empty; " " does not, since nothing is trimmed.
     */
    private boolean isTextEmpty( String text )
    {
        return (text == null || text.length() == 0);
    }

}
