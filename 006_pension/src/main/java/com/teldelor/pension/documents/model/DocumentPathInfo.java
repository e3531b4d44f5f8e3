package com.teldelor.pension.documents.model;

import java.io.Serializable;

/**
 * Holds values required for retrieving the document bytes. These values vary
 * by document type.
 * 
 * 
 */
public interface DocumentPathInfo extends Serializable {

	/**
	 * @return the contract number
	 */
	public abstract String getContractNumber();

	/**
	 * @return the id of this path info type
	 */
	public abstract String getId();
}
