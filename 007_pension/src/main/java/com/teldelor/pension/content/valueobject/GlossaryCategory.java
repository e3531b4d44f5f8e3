/*
 * Declares a Content carrying an order number, a name and text with a Ny variant; order number has
 * no setter.
 */
package com.teldelor.pension.content.valueobject;

public interface GlossaryCategory extends Content  {
    /**
     * @return order number 
     */
    public int getOrderNumber();
    
    public String getText();
    
    public String getNyText();
    
    public String getName();

    
    public void setText(String text);
    
    public void setNyText(String text);
    
    public void setName(String name);
    
}
