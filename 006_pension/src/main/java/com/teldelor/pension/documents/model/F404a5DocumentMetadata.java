/*
 * Records a parsed F404a5 file's contract number, file name and generation date. All three are set
 * once by the constructor and have getters only. Equality compares all three fields, and toString
 * joins them into one line of text.
 */
package com.teldelor.pension.documents.model;

import java.util.Date;

/**
 * This class represents the F404a5 document meta-data.
 * 
 */
public class F404a5DocumentMetadata implements DocumentMetadata {

  private static final long serialVersionUID = 1L;
	
  private String contractNumber;
  private String fileName;
  private Date generationDate;
  
  /**
   * The parameter order is contract number, file name, then generation date, and each value is
   * stored as given.
   */
  public F404a5DocumentMetadata(String contractNumberParam, String fileNameParam, Date generationDateParam) {
  	contractNumber = contractNumberParam;
  	fileName = fileNameParam;
  	generationDate = generationDateParam;
  }

  /**
   * Return the file name.
   * 
   * @return the file name
   */
  public String getFileName() {
    return this.fileName;
  }
  
  /**
   * Return the contract number.
   * 
   * @return the contract number
   */
  public String getContractNumber() {
    return this.contractNumber;
  }
  
  /**
   * Return the generationDate.
   * 
   * @return the generationDate
   */
  public Date getGenerationDate() {
    // Returns the stored Date object itself, not a copy.
    return this.generationDate;
  }
  
  public boolean equals(Object obj){
		if(this == obj){
			return true;
		}
		if(!(obj instanceof F404a5DocumentMetadata)){
			return false;
		}
		F404a5DocumentMetadata f404a5DocumentMetadata = (F404a5DocumentMetadata) obj;
		// All three fields must match. The dates are compared with Date.equals, so the generation
		// times must agree to the millisecond.
		return contractNumber.equals(f404a5DocumentMetadata.getContractNumber())
			&& generationDate.equals(f404a5DocumentMetadata.getGenerationDate())
			&& fileName.equals(f404a5DocumentMetadata.getFileName());
	}

  public String toString() {
    // Each label follows the previous value with no separator, for example "Contract Number:
    // 50265File Name: ...".
    return "Contract Number: " + contractNumber +
    	"File Name: " + fileName +
    	"Generation Date: " + generationDate;
  }
}
