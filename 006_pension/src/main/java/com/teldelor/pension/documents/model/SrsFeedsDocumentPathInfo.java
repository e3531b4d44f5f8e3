package com.teldelor.pension.documents.model;

/**
 * This class contains the necessary information to locate an SRS feed
 * document.
 */
public class SrsFeedsDocumentPathInfo implements DocumentPathInfo {
 	
	private static final long serialVersionUID = 1L;
	private String feedType;
	
	private boolean archive = false;
	

	public SrsFeedsDocumentPathInfo(String feedType, boolean archive) {
		this.feedType = feedType;
		this.archive = archive;
	}
	
	/**
	 * Returnes null, as this is for feed files - no need to have a contractID at this point
	 */
	@Override
	public String getContractNumber() {
		return null;
	}


	/**
	 * Returns the id of this path info, which is the class name.
	 */
	@Override
	public String getId() {
		return SrsFeedsDocumentPathInfo.class.getName();
	}
	
	public String getFeedDirectory() {
		// Comparing from the literal side means a null feed type falls through every branch and
		// null is returned. The archive flag matters only for TPACompFeed, FieldCompFeed and
		// BusCaseTPACompFeed. The two BI feeds ignore it.
		if("TPACompFeed".equals(feedType)) {
			if(archive) {
				return "TPACompFeed\\archive\\";
			} else {
				return "TPACompFeed\\";
			}
		} else if ("BIDailyFeed".equals(feedType)) {
			return "BIDailyFeed\\";
		} else if ("BIMonthlyFeed".equals(feedType)) {
			return "BIMonthlyFeed\\";
		} else if ("FieldCompFeed".equals(feedType)) {
			if(archive) {
				return "FieldCompFeed\\archive\\";
			} else {
				return "FieldCompFeed\\";
			}
		} else if ("BusCaseTPACompFeed".equals(feedType)) {
			if(archive) {
				return "BusCaseTPACompFeed\\archive\\";
			} else {
				return "BusCaseTPACompFeed\\";
			}
		} 
		
		// any other feed type is used as the directory itself
		return feedType;
	}
}
