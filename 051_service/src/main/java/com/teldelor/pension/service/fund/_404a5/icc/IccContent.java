package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.exception.SystemException;

import java.util.Date;

/**
 * A simple facade to the static content used by the generator.
 */
interface IccContent {

    /**
     * In IccCmaContentFactory's version, this throws IllegalArgumentException for a key with no
     * text.
     */
    String getInvestmentComparativeChartContent(int cmaId);

    /**
     * May return null for an unknown symbol.
     */
    Footnote getFundFootnote(String symbol);

    Date getContentFileVersion(String filePath) throws SystemException;

}
