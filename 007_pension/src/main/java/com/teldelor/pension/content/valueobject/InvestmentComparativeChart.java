package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * Investment Comparative Listing. These appears on the Participant site in Disclosure library
 *  
 */
public interface InvestmentComparativeChart extends Content {
    // for Name field
    public String getName();
    
    /**
     * Same fields as FeeDisclosure and IpiAddendum. Text, title and description have Ny variants.
     */
    public String getText();
    
    public String getNyText();
    
    // for Title field
    public String getTitle();
    
    public String getNyTitle();
    
    // for Description fiel
    public String getDescription();

    /**
     * Name and image have no Ny variant, so one image serves both.
     */
    public String getNyDescription();

    // content file
    public ContentFile getImage();
    

    public void setName(String name);
    
    public void setText(String text);
    
    public void setNyText(String text);
    
    public void setTitle(String title);
    
    public void setNyTitle(String nyTitle);
    
    public void setDescription(String description);
    
    public void setNyDescription(String nyDescription);
    
    public void setImage(ContentFile image);
}
