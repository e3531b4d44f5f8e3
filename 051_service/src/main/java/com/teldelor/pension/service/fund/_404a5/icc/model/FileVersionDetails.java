package com.teldelor.pension.service.fund._404a5.icc.model;

/**
 * This class is to capture the file details.
 * 
 * 
 */
public class FileVersionDetails {

	private String fileVersionNumber;
	private String filePath;


	/**
	 * @param fileVersionNumber
	 * @param filePath
	 */
	public FileVersionDetails(String fileVersionNumber, String filePath) {
		this.fileVersionNumber = fileVersionNumber;
		this.filePath = filePath;
	}

	/**
	 * @return String
	 */
	public String getFileVersionNumber() {
		return fileVersionNumber;
	}

	/**
	 * @param fileVersionNumber
	 */
	public void setFileVersionNumber(String fileVersionNumber) {
		this.fileVersionNumber = fileVersionNumber;
	}

	/**
	 * @return the String
	 */
	public String getFilePath() {
		return filePath;
	}

	/**
	 * @param filePath
	 */
	public void setFilePath(String filePath) {
		this.filePath = filePath;
	}
	
	
	/**
	 * 
	 * Keys for the file details.
	 *
	 */
	public enum FileDetails	{
		FILE_VERSION_NUMBER,
		FILE_PATH;
    }


	/**
	 * Gives the content of the file details as a String
	 */
    @Override
    public String toString() {
      // String concatenation prints a null field as "null", e.g. "FilePath: null File Version
      // Number: 3".
      return "FilePath: " + filePath + " File Version Number: " + fileVersionNumber;
    }
	
}
