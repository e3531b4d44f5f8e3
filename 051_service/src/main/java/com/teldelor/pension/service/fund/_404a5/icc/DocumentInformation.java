package com.teldelor.pension.service.fund._404a5.icc;

/**
 * Keys into document information for the valueObject.
 * 
 */
public enum DocumentInformation {
	/**
	 * The userId of the person who first created the document. It shall remained unchanged when
	 * the document is update, mapped or submitted.
	 */
	CREATED_BY, /**
	 * The userId of the person who last updated the document. When the document is created, its
	 * value shall be set to the same as created by.
	 */
	UPDATED_BY, /**
	 * The timestamp for last time the document was updated. When the document is created it shall be
	 * set to the created date.
	 */
	LAST_UPDATED_TIMESTAMP

}
