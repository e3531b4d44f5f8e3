/*
 * Declares the accessor contract for an Update content item, extending Content. It has plain and
 * Ny pairs for description, teaser, headline, text and title, plus a status. Each of these has a
 * setter, while the home-page flag, order number and date are read-only here.
 */
package com.teldelor.pension.content.valueobject;

import java.util.Date;

/**
 * This interface defines the methods required to implement the standard
 * Update content type.
 *
 */
public interface Update extends Content {

  /**
   * Because of the get prefix on a boolean, JavaBeans-style introspection reports this as a
   * read-only property named isOnHomePage.
   */
  public boolean getIsOnHomePage();

  @Override
 public int getOrderNumber();

  public Date getDate();

  public String getDescription();
  public String getNyDescription();

  public String getStatus();

  public String getTeaser();
  public String getNyTeaser();

  public String getHeadline();
  public String getNyHeadline();

  public String getText();
  public String getNyText();

  public String getTitle();
  public String getNyTitle();

  public void setDescription(String description);
  public void setNyDescription(String nyDescription);

  public void setStatus(String status);

  public void setTeaser(String teaser);
  public void setNyTeaser(String nyTeaser);

  public void setHeadline(String headline);
  public void setNyHeadline(String nyHeadline);
  
  public void setText(String text);
  public void setNyText(String nyText);

  public void setTitle(String title);
  public void setNyTitle(String nyTitle);

}
