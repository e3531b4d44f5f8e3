package com.teldelor.pension.documents.model;

import java.io.Serializable;
import java.util.Date;

/**
 * Holds a requested document together with its content bytes, length and
 * last modified date.
 *
 */
public class DocumentFileOutput implements Serializable {

  private static final long serialVersionUID = 8580362087372496533L;
  
  private DocumentInfo document;
  /**
   * The length is stored apart from the byte array. Nothing here keeps the two in step, so callers
   * set both.
   */
  private int length;
  private byte[] reportFragment;
  private Date lastModifiedDate;


  /**
   * @return the document
   */
  public DocumentInfo getDocument() {
    return document;
  }

  /**
   * @param document
   *          the document to set
   */
  public void setDocument(DocumentInfo document) {
    this.document = document;
  }


  /**
   * @return the length
   */
  public int getLength() {
    return length;
  }

  /**
   * @param length
   *          the length to set
   */
  public void setLength(int length) {
    this.length = length;
  }

  /**
   * @return the reportFragment
   */
  public byte[] getReportFragment() {
    // Returns the held array itself, so changes made by the caller show through here.
    return reportFragment;
  }

  /**
   * @param reportFragment
   *          the reportFragment to set
   */
  public void setReportFragment(byte[] reportFragment) {
    this.reportFragment = reportFragment;
  }

  /**
   * @return the lastModifiedDate
   */
  public Date getLastModifiedDate() {
    // Returns the held Date object, so mutating it changes this output's date.
    return lastModifiedDate;
  }

  /**
   * @param lastModifiedDate
   *          the lastModifiedDate to set
   */
  public void setLastModifiedDate(Date lastModifiedDate) {
    this.lastModifiedDate = lastModifiedDate;
  }

}
