/*
 * Callback a content builder uses to write one element's content, as plain, inline-footnoted or
 * array content, and to share fund footnote symbols.
 */
package com.teldelor.pension.util.document.model;

import java.util.Map;
import java.util.Set;

public interface ModelBuilderVisitor {
	public void setContent( String arg );
	
	public void setInlineCmaFootnotedContent( String rawContent );
	
	public void addFundFootnoteSymbols( String ... symbols );
	
	public Map<Integer,String> getInlineCmaFootnoteMap();
	
	public Set<String> getFundFootnoteSymbols()   ;
	
	public void addContent( String[] arg );
};
