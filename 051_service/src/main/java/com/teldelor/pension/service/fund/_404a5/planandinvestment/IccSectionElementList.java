/*
 * Builds the fixed list of every element this section renders, once: each Element from ElementList
 * is wrapped as an IccSectionElement that forwards its group and content builder, and all
 * IccIpiElement constants follow.
 */
package com.teldelor.pension.service.fund._404a5.planandinvestment;

import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface;
import com.teldelor.pension.service.fund._404a5.icc.Element;
import com.teldelor.pension.service.fund._404a5.icc.ElementGroup;
import com.teldelor.pension.service.fund._404a5.icc.ElementList;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.DocumentElementList;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

enum IccSectionElementList implements DocumentElementList<IccSectionElement, ElementGroup> {
	INSTANCE;

	private final List<IccSectionElement> elements;

	private IccSectionElementList() {
		ArrayList<IccSectionElement> work = new ArrayList<IccSectionElement>();
		for (final Element element : ElementList.INSTANCE.getElements()) {
			// The switch has only a default branch, so every shared element is wrapped unchanged.
			switch (element) {
			default:
				work.add(new IccSectionElement() {
					public Element getBaseElement() {
						return element;
					}
					public ElementGroup getGroup() {
						return element.getGroup();
					}
					public ContentBuilder<DataContextInterface> getContentBuilder() {
						return element.getContentBuilder();
					}
				});
			}
		}
		// Section-specific elements come after the shared ones, and the list keeps that order.
		for (IccIpiElement element : IccIpiElement.values()) {
			work.add(element);
		}
		work.trimToSize();
		// Read-only so the single shared instance cannot be altered by callers.
		this.elements = Collections.unmodifiableList(work);
	}

	public List<IccSectionElement> getElements() {
		return this.elements;
	}
}
