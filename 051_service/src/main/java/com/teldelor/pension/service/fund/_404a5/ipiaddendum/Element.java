/*
 * Lists the addendum document's elements, each pairing a content builder with an optional integer
 * parameter and always the DEFAULT group. ROOT pulls CMA content, and CONTRACT_NAME and
 * EFFECTIVE_DATE use this package's builders. PBA_SECTION chooses between two CMA contents
 * according to isPbaSelected. ElementList exposes these constants in declaration order.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.BooleanContentBuilder;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.DocumentElement;

public enum Element implements DocumentElement<ElementGroup, DataContextInterface> {
    ROOT (new CmaContentRetriever (83009)),
    CONTRACT_NAME (0, new ContractNameBuilder()),
    EFFECTIVE_DATE (1, new EffectiveDateBuilder()),
	PBA_SECTION (2, new BooleanContentBuilder<CmaContentRetriever, DataContextInterface> (

			new BooleanContentBuilder.BooleanEvaluation<DataContextInterface> () {
			
				@Override
				public boolean evaluate (DataContextInterface dao)
						throws SystemException {
					return dao.isPbaSelected();
				}
			},
					
			new CmaContentRetriever (83010),
			new CmaContentRetriever (83011)));
    
    private final ElementGroup group = ElementGroup.DEFAULT;
    private final ContentBuilder<DataContextInterface> contentBuilder;
    private final Integer parameter;

    /**
     * Used only by ROOT, which therefore has a null parameter.
     */
    Element (ContentBuilder<DataContextInterface> cb) {
        this.parameter = null;
        this.contentBuilder = cb;
    }
    
    Element (int parameter, ContentBuilder<DataContextInterface> cb) {
        this.parameter = new Integer (parameter);
        this.contentBuilder = cb;
    }
    
    public ElementGroup getGroup() {
        return group;
    }
    
    public ContentBuilder<DataContextInterface> getContentBuilder() {
        return contentBuilder;
    }
    
    Integer getParameter() {
        return parameter;
    }
    
    /**
     * Returns the largest non-null parameter, or 0 when none is set; with the constants above it
     * returns 2, from PBA_SECTION. Because max starts at 0, negative parameters never raise it.
     */
    static int getMaximumParameter() {
        int max = 0;
        for (Element element : values()) {
            if (element.getParameter() != null) {
                max = Math.max (max, element.getParameter().intValue());
            }
        }
        return max;
    }

    /**
     * Binds the shared CmaContentRetriever to DataContextInterface, so the constants above can
     * create one from a CMA id alone.
     */
    private static class CmaContentRetriever extends com.teldelor.pension.util.document.model.CmaContentRetriever<DataContextInterface> {
        private CmaContentRetriever (int cmaId) {
            super(cmaId);
        }
    }
}
