package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.util.document.model.DocumentElementList;

import java.util.Arrays;
import java.util.List;

/**
 * Enumeration of the different list of elements that can be included in a 404A-5
 * custom plan Investment Choice Comparison Chart document.
 * 
 * 
 */
public enum ElementList implements
		DocumentElementList<Element, ElementGroup> {
	INSTANCE;

	public List<Element> getElements() {
		// Declaration order of Element. values() returns a copy, so the fixed-size list never
		// changes the enum.
		return Arrays.asList(Element.values());
	}
}
