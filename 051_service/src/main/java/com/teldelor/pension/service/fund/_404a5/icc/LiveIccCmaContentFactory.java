/*
 * Overrides four content lookups of IccCmaContentFactory (MCC, page footnotes, disclaimer and fund
 * footnotes) with direct queries to the content browse service delegate.
 */
package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.service.ContentSource;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund.valueobject.Company;

public class LiveIccCmaContentFactory extends IccCmaContentFactory {

    /**
     * The four overrides differ only in the content type name. Each query is scoped to the service
     * company's CMA object, with ContentSource.PSW and the same true flag, and the delegate's
     * array is returned unchanged.
     */
    @Override
    protected Content[] getMccContent(Company serviceCompany) throws SystemException {
        return ContentBrowseServiceDelegate.getInstance().findContent(
                ContentType.MCC.getName(),
                serviceCompany.getCmaObject(),
                ContentSource.PSW,
                true);
    }

    @Override
    protected Content[] getPageFootnotesContent(Company serviceCompany) throws SystemException {
        return ContentBrowseServiceDelegate.getInstance().findContent(
                ContentType.PAGE_FOOTNOTE.getName(),
                serviceCompany.getCmaObject(),
                ContentSource.PSW,
                true);
    }

    @Override
    protected Content[] getDisclaimerContent(Company serviceCompany) throws SystemException {
        return ContentBrowseServiceDelegate.getInstance().findContent(
                ContentType.DISCLAIMER.getName(),
                serviceCompany.getCmaObject(),
                ContentSource.PSW,
                true);
    }

    @Override
    protected Content[] getFundFootnotesContent(Company serviceCompany) throws SystemException {
        return ContentBrowseServiceDelegate.getInstance().findContent(
                ContentType.FUND_FOOTNOTE.getName(),
                serviceCompany.getCmaObject(),
                ContentSource.PSW,
                true);
    }

}
