/*
 * Marks a document element of this section over the shared data context, exposing the shared
 * Element it wraps, or null when standalone.
 */
package com.teldelor.pension.service.fund._404a5.planandinvestment;

import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface;
import com.teldelor.pension.service.fund._404a5.icc.Element;
import com.teldelor.pension.service.fund._404a5.icc.ElementGroup;
import com.teldelor.pension.util.document.model.DocumentElement;

interface IccSectionElement extends DocumentElement<ElementGroup, DataContextInterface> {
	Element getBaseElement();
}
