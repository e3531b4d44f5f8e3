/*
 * Formats the data context's contact phone as visitor content in the form (area) prefix-suffix,
 * adding an extension only when one is present.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

import org.apache.commons.lang.StringUtils;

public class IccPrimaryPhoneBuilder 
implements
ContentBuilder<DataContextInterface> {

    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
            throws SystemException {
        CommonDataContext.IccContact iccContact = dao.getIccContact();

        String phoneExtNo = iccContact.getPhoneNoExt();
        String phoneNumber =
                "(" + iccContact.getAreaCode() 
                + ") " + iccContact.getPhoneNoPrefix()
                + "-" + iccContact.getPhoneNoSuffix();
        // StringUtils.isBlank treats null, empty and whitespace-only extensions alike. For
        // example, AAA, PPP, SSSS and E give (AAA) PPP-SSSS ext E, while a blank extension gives
        // (AAA) PPP-SSSS.
        visitor.setContent(StringUtils.isBlank(phoneExtNo) ? phoneNumber : phoneNumber + " ext " + phoneExtNo);
    }

}
