/*
 * Declares the accessor contract for a Lifestyle content item, extending Content: string fields,
 * several with a parallel Ny variant, plus three ContentFile image slots. Every getter is matched
 * by a setter of the same type, so implementations work as mutable holders that callers fill and
 * read back.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * This interface defines the methods required to implement the standard
 * Lifestyle content type.
 * 
 */
public interface Lifestyle extends Content {

    /**
     * Income is carried as a String, so any parsing or formatting as a number happens outside this
     * contract.
     */
    public String getIncome();

    public String getLayerText();

    public String getNyLayerText();

    public String getLayerTitle();

    public String getNyLayerTitle();

    public String getName();

    public String getText();

    public String getNyText();

    public ContentFile getImage1();

    public ContentFile getImage2();

    public ContentFile getImage3();

    public void setIncome(String income);

    public void setLayerText(String layerText);

    public void setNyLayerText(String nyLayerText);

    public void setLayerTitle(String layerTitle);

    public void setNyLayerTitle(String nyLayerTitle);

    public void setName(String name);

    public void setText(String text);

    public void setNyText(String nyText);

    public void setImage1(ContentFile image1);

    public void setImage2(ContentFile image2);

    public void setImage3(ContentFile image3);

}
