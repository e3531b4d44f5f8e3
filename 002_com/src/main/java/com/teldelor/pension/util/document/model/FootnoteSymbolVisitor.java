package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;

import java.util.List;

/**
 * A FootnoteSymbolVisitor visits a supplied document data context and returns
 * a list of fund footnote symbols that need to be supported. Each symbol is
 * provided to some document operation to pack the associated footnote text.
 * 
 * 
 * @param <D> Document data context type.
 */
public interface FootnoteSymbolVisitor<D> {

	/**
	 * Returns the list of fund footnote symbols evaluated during visitation of the data context.
	 * 
	 * @param dataContext Document data context
	 * @return Footnote symbols needed by the document during construction
	 * @throws SystemException Exception encountered while visiting the document data context.
	 */
	public List<String> getFootnoteSymbols( D dataContext )  throws SystemException;
	
}
