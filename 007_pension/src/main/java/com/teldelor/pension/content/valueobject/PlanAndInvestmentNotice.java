/*
 * Declares the accessor contract for a Plan and Investment Notice content item, extending Content.
 * It has a name, plain and Ny pairs of text, title and description, and one image, and each getter
 * has a setter of the same type.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * This interface defines the methods required to implement the standard
 * Plan and Investment Notice content type.
 * 
 */
public interface PlanAndInvestmentNotice extends Content {

    public String getName();

    public String getText();
    public String getNyText();

    public String getTitle();
    public String getNyTitle();

    public String getDescription();
    public String getNyDescription();

    /**
     * The image is a ContentFile reference and, unlike the texts, has no Ny variant.
     */
    public ContentFile getImage();

    public void setName(String name);

    public void setText(String text);
    public void setNyText(String nyText);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

    public void setDescription(String description);
    public void setNyDescription(String nyDescription);

    public void setImage(ContentFile image);

}
