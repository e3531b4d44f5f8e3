package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;

/**
 * Used by a ModelBuilderFactory to obtain information from a DAO and set
 * the Model as it is filling a Document model.
 *
 * 
 * @param <D> Type of DAO that will be processed.
 */
public interface ContentBuilder<D> {
	
	/**
	 * Writes this element's content through the visitor, reading whatever it needs from dao.
	 */
	public void build( D dao, ModelBuilderVisitor visitor ) throws SystemException;
}
