/*
 * Turns the contract's individual expense fees into content rows, one per fee that the data
 * context allows to be shown. Each row holds the description, the formatted amount and the notes,
 * placed by the ordinal of ContractIndividualExpenseAttribute. The description is marked with a
 * left-padding token and, for custom TPA or non-TPA other fees, with a "^" prefix. The amount is
 * formatted as dollars or as a percentage depending on the fee's value type.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fee.valueobject.ContractCustomizedFeeVO;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.MessageFormat;
import java.util.Arrays;

public class ContractIndividualExpenseBuilder implements ContentBuilder<DataContextInterface>
{
    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor) throws SystemException
    {
    	// The buffer is sized by the enum count so that each attribute's ordinal is a valid index.
    	// Adding a constant widens every row.
    	final String[] content = new String[ContractIndividualExpenseAttribute.values().length];

    	for(ContractCustomizedFeeVO fee : dao.getContractIndividualExpenseDetails())
        {        	
            // Fees the data context rejects add no row at all, so an empty or fully filtered list
            // adds no content.
            if(dao.showIndividualExpense(fee))
            {
                // reuse one row buffer per fee
                Arrays.fill(content, null);
                String feeDescrption = fee.getFeeDescription();
                if(dao.isCustomTpaOrNonTpaOtherFee(fee))
                {
                 // The caret goes before the description, and the padding marker goes in front of
                 // both. For example, "Loan fee" becomes "##LEFT_PADDING##^Loan fee".
                 feeDescrption = "^".concat(feeDescrption);
                }
                content[ContractIndividualExpenseAttribute.FEE_DESCRIPTION.ordinal()] = 
                	"##LEFT_PADDING##" + feeDescrption;

                String amountPattern = "";
                String amount;
                
                // Only the DOLLAR code selects the dollar branch. Every other value type falls to
                // the percentage branch.
                if (ContractCustomizedFeeVO.AmountType.DOLLAR.getCode().equals(fee.getFeeValueType())) 
                {
                	// The amount pattern is static content fetched by a fixed id, with a different
                	// id for percentages. The formatted amount fills its first placeholder.
                	amountPattern = dao.getStaticContent(84887);
                	amount = BigDecimalFormatter.INSTANCE.toScaleTwo(fee.getFeeValueAmount());
                }
                else {
                	amountPattern = dao.getStaticContent(84889);
                	amount = PercentageFormatter.INSTANCE.toScaleThreeAndNoTrailingZeros(fee.getFeeValueAmount());
                }

                // The amount is already a String, so MessageFormat inserts it as is, with no
                // locale number formatting of its own.
                content[ContractIndividualExpenseAttribute.FEE_AMOUNT.ordinal()] = MessageFormat.format(amountPattern, amount);                                
                content[ContractIndividualExpenseAttribute.SPECIAL_NOTES.ordinal()] = fee.getNotes();

                visitor.addContent(content);
            }
        }
    }    
}
