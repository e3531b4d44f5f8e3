/*
 * Adds one row whose description column holds the plan consultant header text and whose fee amount
 * and special notes columns are blank.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

public class PlanConsultantHeaderBuilder
        implements ContentBuilder<DataContextInterface>
{
    @Override
    public void build( DataContextInterface dao, ModelBuilderVisitor visitor )
            throws SystemException
    {
        // The row is indexed by attribute ordinal, so its length and slots follow the declaration
        // order of ContractIndividualExpenseAttribute; a slot not set below stays null.
        String[] content = new String[ ContractIndividualExpenseAttribute.values().length ];

        // CMA key of the plan consultant header text
        content[ ContractIndividualExpenseAttribute.FEE_DESCRIPTION.ordinal() ] = dao
                .getStaticContent( 91708 );
        content[ ContractIndividualExpenseAttribute.FEE_AMOUNT.ordinal() ] = "";
        content[ ContractIndividualExpenseAttribute.SPECIAL_NOTES.ordinal() ] = "";

        visitor.addContent( content );
    }
}
