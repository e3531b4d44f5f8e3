/*
 * Sets the contract name content, preferring the joined legal names and falling back to the joined
 * long names.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import org.apache.commons.lang.StringUtils;

class ContractNameBuilder implements ContentBuilder<DataContextInterface> {

    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) 
    throws SystemException 
    {
        String legalName = dao.getConcatenatedContractLegalNames();
        // isBlank treats null, empty and whitespace-only strings as blank, so a legal name made
        // only of spaces also falls back.
        if (StringUtils.isBlank(legalName)) {
            legalName = dao.getConcatenatedContractLongNames();
        }
        visitor.setContent(legalName);
    }
}
