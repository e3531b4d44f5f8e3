package com.teldelor.pension.documents.model;

/**
 * Mostly empty metadata that identifies a document by its file name only.
 * 
 */
public class DefaultDocumentMetadata implements DocumentMetadata {

  private static final long serialVersionUID = 1L;

  private String filename;

  public DefaultDocumentMetadata(String filename) {
    this.filename = filename;
  }

  public String getFileName() {
    return this.filename;
  }

  /**
   * Allows renaming after construction, so the file name is not fixed for the object's life.
   */
  public void setFilename(String filename) {
    this.filename = filename;
  }
}
