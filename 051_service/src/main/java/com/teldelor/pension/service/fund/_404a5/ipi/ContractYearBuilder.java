/*
 * Sets the content to the hypothetical discontinuance year from the data context, written as a
 * plain decimal integer string such as "3".
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

class ContractYearBuilder implements ContentBuilder<DataContextInterface>
{
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException
    {
        visitor.setContent(Integer.toString(dao.getHypotheticalDiscontinuanceYear()));
    }
}
