package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * This interface defines the methods required to implement the standard
 * Miscellaneous content type.
 * 
 */
public interface Miscellaneous extends Content {

    /**
     * Name has no Ny variant. Text and title do.
     */
    public String getName();

    public String getText();

    public String getNyText();

    public String getTitle();

    public String getNyTitle();

    /**
     * A single image, with no Ny variant.
     */
    public ContentFile getImage();

    public void setName(String name);

    public void setText(String text);

    public void setNyText(String nyText);

    public void setTitle(String title);

    public void setNyTitle(String nyTitle);

    public void setImage(ContentFile image);

}
