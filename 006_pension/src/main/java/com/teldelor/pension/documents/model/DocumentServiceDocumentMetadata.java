/*
 * Metadata holding only a file name, which is set by the constructor and read back through
 * getFileName.
 */
package com.teldelor.pension.documents.model;

/**
 * Meta data that holds only the filename.
 * 
 */
public class DocumentServiceDocumentMetadata implements DocumentMetadata {

  private static final long serialVersionUID = 1L;

  private String fileName;

  public DocumentServiceDocumentMetadata(String fileName) {
    this.fileName=fileName;
  }

  public String getFileName() {
    return fileName;
  }
}
