/*
 * Writes the contact's first and last names, joined by one space, as the visitor's content, using
 * the contact cached by the data context. A null name part appears as the text null, as Java
 * string concatenation does.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.ContentBuilder;
import com.teldelor.pension.util.document.model.ModelBuilderVisitor;

public class IccPrimaryContactNameBuilder
implements
ContentBuilder<DataContextInterface> {

    @Override
    public void build(DataContextInterface dao, ModelBuilderVisitor visitor)
            throws SystemException {
        CommonDataContext.IccContact iccContact = dao.getIccContact();
        String firstName = iccContact.getFirstName();
        String lastName = iccContact.getLastName();
        visitor.setContent(firstName + " " + lastName);
    }

}
