/*
 * Builds the footnote section: a leading footnote with an empty symbol, then one row per inline
 * footnote the visitor collected, pairing each symbol with static content fetched by its id.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.util.Map;

/**
 * Builds the document footnote section of the document.
 * 
 */
class DocumentFootnoteBuilder implements ContentBuilder<DataContextInterface> {

	public void build(DataContextInterface dataContext, ModelBuilderVisitor v) throws SystemException {
		// Sized to every FootnoteAttribute so each attribute's ordinal is a valid slot.
		String[] content = new String[FootnoteAttribute.values().length];
		content[FootnoteAttribute.SYMBOL.ordinal()] = "";
		content[FootnoteAttribute.CONTENT.ordinal()] = dataContext.getStaticContent(83810);
		v.addContent(content);
		
		// Keys are content ids and values are symbols; the same array is refilled and passed again
		// for each row.
		for (Map.Entry<Integer, String> footnoteEntry : v.getInlineCmaFootnoteMap().entrySet()) {
			content[FootnoteAttribute.SYMBOL.ordinal()] = footnoteEntry.getValue();
			content[FootnoteAttribute.CONTENT.ordinal()] = dataContext.getStaticContent(footnoteEntry.getKey());
			v.addContent(content);
		}	
	}
}
