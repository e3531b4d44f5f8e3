/*
 * Exposes every Element constant in declaration order as a fixed-size list, built anew on each
 * call through its single instance.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.util.document.model.DocumentElementList;

import java.util.Arrays;
import java.util.List;

public enum ElementList implements DocumentElementList<Element, ElementGroup> {
	
	INSTANCE;
	
	public List<Element> getElements() {
		return Arrays.asList(Element.values());		
	}
	
}
