package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard
 * Notification content type.
 * 
 */
public interface Notification extends Content {

    /**
     * Name has no Ny variant. Text and title come as a plain and a Ny pair.
     */
    public String getName();

    public String getText();
    public String getNyText();

    public String getTitle();
    public String getNyTitle();

    public void setName(String name);

    public void setText(String text);
    public void setNyText(String nyText);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

}
