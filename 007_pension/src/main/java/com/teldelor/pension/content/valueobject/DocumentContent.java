package com.teldelor.pension.content.valueobject;

/**
 * Document Content. These corresponds to the content under a sub-section
 * of a document in MCS.
 * 
 *
 */


public interface DocumentContent extends Content {
	/**
	 * @return order number 
	 */    
    public int getOrderNumber();
    
    /**
     * Title, description and text each come in a plain and an Ny variant. DocumentSection and
     * DocumentSubSection declare the same set.
     */
    public String getTitle();
    
    public String getNyTitle();
    
    public String getDescription();
    
    public String getNyDescription();
    
    public String getText();
    
    public String getNyText();
    
    public void setTitle(String str);
    
    public void setNyTitle(String str);
    
    public void setDescription(String str);
    
    public void setNyDescription(String str);    
    
    public void setText(String str);
    
    public void setNyText(String str);
}
