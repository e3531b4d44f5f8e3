/*
 * Fills the placeholder of static content 85609 with the other charges, formatted as a two-decimal
 * percentage, and writes the result.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.math.BigDecimal;
import java.text.MessageFormat;

class JhOtherChargesBuilder implements ContentBuilder<DataContextInterface> {

    /**
     * Static content number of the bullet template. MessageFormat puts the percentage text into
     * {0}, and any single quotes in that template follow MessageFormat's quoting rules.
     */
    private final int JOHN_HANCOCK_OTHER_CHARGES_BULLET_CONTENT = 85609;
 
	  public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
		      throws SystemException {
		  
          BigDecimal fee = dao.getJohnHancockChargesOther();
          visitor.setContent(MessageFormat.format(dao.getStaticContent(JOHN_HANCOCK_OTHER_CHARGES_BULLET_CONTENT),  BigDecimalFormatter.INSTANCE.toScaleTwo(fee, true) + "%"));	
		  }
}
