package com.teldelor.pension.documents.model;

import java.io.Serializable;

/**
 * Provides generic access to the meta data related to specific types of
 * Documents.
 * 
 */
public interface DocumentMetadata extends Serializable {

	/**
	 * The file name the metadata describes. Implementations may carry more fields.
	 */
	public abstract String getFileName();

}
