/*
 * Sets the contract name content to the concatenated legal names. When those are null, empty or
 * only whitespace, it uses the concatenated long names instead, so the long names are read only in
 * that fallback case.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import org.apache.commons.lang.StringUtils;

/**
 * Contract name builder.
 */
class ContractNameBuilder implements ContentBuilder<DataContextInterface>
{
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
        throws SystemException
    {
        String legalName = dao.getConcatenatedContractLegalNames();
        visitor.setContent(
            StringUtils.isBlank(legalName)
                ? dao.getConcatenatedContractLongNames()
                : legalName);
    }
}
