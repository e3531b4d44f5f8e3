package com.teldelor.pension.service.fund._404a5.icc.proposal;

import com.teldelor.pension.service.fund._404a5.icc.DataContextInterface;
import com.teldelor.pension.service.fund._404a5.icc.Element;
import com.teldelor.pension.service.fund._404a5.icc.ElementGroup;
import com.teldelor.pension.util.document.model.DocumentElement;

/**
 * DocumentElement class for the ICC for Proposals document. Most of the
 * contents for this document are sourced directly from the corresponding base
 * element, so the base element is needed to do ordering. The content builder
 * corresponds to the base builder unless that base builder requires a contract
 * number (an invalid requirement in the proposal case).
 */
interface IccProposalElement extends
        DocumentElement<ElementGroup, DataContextInterface> {
    /**
     * The model builder passes this base element to the shared builder, so content lands where the
     * base element puts it.
     */
    public Element getBaseElement();
}
