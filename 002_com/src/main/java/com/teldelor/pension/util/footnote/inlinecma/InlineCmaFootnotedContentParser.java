/*
 * Turns numbered inline footnote markers into symbols and reports each number's symbol.
 */
package com.teldelor.pension.util.footnote.inlinecma;

import java.util.Map;

public interface InlineCmaFootnotedContentParser {
	String submitContent(String unparsedContent);
	Map<Integer, String> getOrderedCmaToSymbolMap();
}
