package com.teldelor.pension.documents.model;

public class SrsFeedsDocumentInfo implements DocumentInfo {

	private static final long serialVersionUID = 1L;
	
	private DocumentPathInfo documentPathInfo;
	private String fileName;
	
	/**
	 * 
	 * @param feedType - TPACompFeed, BIDailyFeed, BIMonthlyFeed, FieldCompFeed, BusCaseTPACompFeed
	 * @param archive - whether the archive directory of the feed is used
	 * @param fileName - the name of the feed file
	 */
	public SrsFeedsDocumentInfo(String feedType, boolean archive, String fileName) {
		// Only the feed type and archive flag go to the path info. The file name is kept here and
		// is not checked against the feed type.
		this.documentPathInfo = new SrsFeedsDocumentPathInfo(feedType, archive);
		this.fileName = fileName;
	}


	/**
	 * @return Returns the documentPathInfo.
	 */
	@Override
	public DocumentPathInfo getDocumentPathInfo() {
		return documentPathInfo;
	}

	/**
	 * @return Returns the fileName.
	 */
	@Override
	public String getFileName() {
		return fileName;
	}	
	
}
