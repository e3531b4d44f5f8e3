/*
 * Singleton enum that serves every Element constant, in declaration order, as the letter's element
 * list.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.util.document.model.DocumentElementList;

import java.util.Arrays;
import java.util.List;

public enum ElementList implements DocumentElementList<Element, ElementGroup> {
	INSTANCE;

	public List<Element> getElements() {

		return Arrays.asList(Element.values());
	}

}
