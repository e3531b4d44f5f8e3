package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * This interface defines methods that will manipulate with the data of
 * ComparisonData Content Type. This interface extends common Content CMS interface.
 *
 */
public interface ComparisonData extends Content
{
    /**
     * Name, text and title follow the plain-plus-Ny pattern, but there is only one image, with no
     * Ny counterpart.
     */
    String getName();

    String getText();

    String getNyText();
    
    /**
     * @return Title 
     */
    public String getTitle();

    /**
     * @return NyTitle 
     */
    public String getNyTitle();
    
    /**
     * @return File
     */
    public ContentFile getImage();
   
    
    void setName(String name);

    void setText(String text);

    void setNyText(String text);

    /**
     * @param title title of the content
     */ 
    public void setTitle(String title);
    
    /**
     * @param nyTitle title of the content
     */ 
    public void setNyTitle(String nyTitle);

    
    /**
     * @param formFile image file of the content
     */
    public void setImage(ContentFile formFile);

}
