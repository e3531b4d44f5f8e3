/*
 * Supplies a document's footnote symbols by asking the data context, which splits one
 * comma-separated static content entry into the list.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.FootnoteSymbolVisitor;

import java.util.List;

public class IccFootnoteSymbolVisitor<D> implements FootnoteSymbolVisitor<DataContextInterface> {

    @Override
    public List<String> getFootnoteSymbols(DataContextInterface dao) throws SystemException {
        return dao.getDocumentFootnoteSymbols();
    }

}
