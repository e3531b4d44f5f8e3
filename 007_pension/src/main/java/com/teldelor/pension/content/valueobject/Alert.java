package com.teldelor.pension.content.valueobject;

/**
 * This interface defines methods that will manipulate with the data of
 * Alert Content Type. This interface extends common Content CMS interface.
 *
 */
public interface Alert extends Content
{
    /**
     * Each text field has a separate Ny counterpart with its own getter and setter. Setting one
     * does not set the other through this interface.
     */
    String getName();
    String getText();
    String getNyText();
    String getLongText();
    String getNyLongText();

    /**
     * @return Title 
     */
    public String getTitle();

    /**
     * @return NyTitle 
     */
    public String getNyTitle();

    void setName(String name);
    void setText(String text);
    void setNyText(String text);
    void setLongText(String text);
    void setNyLongText(String text);
    
    /**
     * @param title title of the content
     */ 
    public void setTitle(String title);
    
    /**
     * @param nyTitle title of the content
     */ 
    public void setNyTitle(String nyTitle);

}
