/*
 * Declares the accessor contract for a Testimonial content item, extending Content. It has plain
 * and Ny pairs for description, link text, teaser, text and title, and a single name. Each of
 * these has a setter, while the order number, re-declared with @Override, has none here.
 */
package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard
 * Testimonial content type.
 * 
 */
public interface Testimonial extends Content {
    @Override
    public int getOrderNumber();

    public String getDescription();
    public String getNyDescription();

    public String getLinkText();
    public String getNyLinkText();

    /**
     * Name is the only text without a Ny variant.
     */
    public String getName();

    public String getTeaser();
    public String getNyTeaser();

    public String getText();
    public String getNyText();

    public String getTitle();
    public String getNyTitle();

    public void setDescription(String description);
    public void setNyDescription(String nyDescription);

    public void setLinkText(String linkText);
    public void setNyLinkText(String nyLinkText);

    public void setName(String name);

    public void setTeaser(String teaser);
    public void setNyTeaser(String nyTeaser);

    public void setText(String text);
    public void setNyText(String nyText);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

}
