/*
 * Declares the accessor contract for a Newsletter Article content item, extending Content. It has
 * plain and Ny variants of description, link text, teaser, text and title, each with a setter.
 */
package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard
 * Newsletter Article content type.
 * 
 */
public interface NewsletterArticle extends Content {
    @Override
    public int getOrderNumber();

    public String getDescription();
    public String getNyDescription();

    public String getLinkText();
    public String getNyLinkText();

    public String getTeaser();
    public String getNyTeaser();

    public String getText();
    public String getNyText();

    public String getTitle();
    public String getNyTitle();

    /**
     * The section is typed as Content, not NewsletterSection, so the setter accepts any Content,
     * and callers that need section fields must check its type.
     */
    public Content getNewsletterSection();

    public void setDescription(String description);
    public void setNyDescription(String nyDescription);

    public void setLinkText(String linkText);
    public void setNyLinkText(String nyLinkText);

    public void setTeaser(String teaser);
    public void setNyTeaser(String nyTeaser);

    public void setText(String text);
    public void setNyText(String nyText);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

    public void setNewsletterSection(Content newsletterSection);

}
