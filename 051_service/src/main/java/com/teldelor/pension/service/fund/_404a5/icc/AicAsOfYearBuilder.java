/*
 * Writes the AIC expense ratio as-of date into the document model as content formatted
 * month/day/four-digit year.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import java.text.SimpleDateFormat;

class AicAsOfYearBuilder implements ContentBuilder<DataContextInterface> {
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
            throws SystemException {
        // A new formatter is created on each call, so no formatter instance is shared between
        // threads.
        visitor.setContent(new SimpleDateFormat("MM/dd/yyyy").format(dao.getAicExpenseRatioAsOfDate()));
    }
}
