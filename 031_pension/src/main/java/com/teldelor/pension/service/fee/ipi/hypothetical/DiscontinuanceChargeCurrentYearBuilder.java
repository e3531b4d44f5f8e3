/*
 * Sets the visitor's content to the hypothetical discontinuance year as text, or to null when the
 * charge scale is empty.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class DiscontinuanceChargeCurrentYearBuilder implements ContentBuilder<DataContextInterface> {

    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException {
	String contractYear = null;
	// The year is shown only when there is a scale to index.
	if (!dao.getDiscontinuanceChargeScale().isEmpty()) {
	contractYear = String.valueOf(dao.getHypotheticalDiscontinuanceYear());
	}
	visitor.setContent(contractYear);
    }
}
