package com.teldelor.pension.util.document.model;

import java.util.List;

/**
 * Represents an element that contains a list of DocumentElements.
 * 
 *
 * 
 * @param <N> Type for nodes in the document hierarchy
 * @param <G> Type for element groups in the document hierarchy
 */
public interface DocumentElementList<N extends DocumentElement<G,?>, G extends DocumentElementGroup<?>> {
	/**
	 * Elements are processed in this list's order when a model is built.
	 */
	public List<N> getElements();
}
