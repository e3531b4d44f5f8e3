/*
 * Declares the accessor contract for a Money Lesson content item, extending Content. It has paired
 * plain and Ny getters and setters for description, link text, teaser and title, and a single
 * bread crumb text.
 */
package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard Money
 * Lesson content type.
 * 
 */
public interface MoneyLesson extends Content {
    @Override
    public int getOrderNumber();

    public String getBreadCrumbText();

    public String getDescription();
    public String getNyDescription();

    public String getLinkText();
    public String getNyLinkText();

    public String getTeaser();
    public String getNyTeaser();
    
    public String getTitle();
    public String getNyTitle();

    public void setBreadCrumbText(String breadCrumbText);

    public void setDescription(String description);
    public void setNyDescription(String nyDescription);

    public void setLinkText(String linkText);
    public void setNyLinkText(String nyLinkText);

    public void setTeaser(String teaser);
    public void setNyTeaser(String nyTeaser);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

}
