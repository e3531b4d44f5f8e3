/*
 * Collects the footnote ids attached to one fund in insertion order, allowing duplicates, and can
 * hand them out as a new String array.
 */
package com.teldelor.pension.service.fund.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

import java.util.List;
import java.util.Vector;

public class FundFootnote extends BaseSerializableCloneableObject {
    /**
     * @serial id of the fund for which the footnotes are for
     */
    private String fundId;

    /**
     * @serial footnote id collection. A List with String objects.
     */
    private List footnoteCollection = new Vector();

    public FundFootnote(String fundId) {
        this.fundId = fundId;
    }

    /**
     * Builds a new array sized to the current count on each call, so later additions do not appear
     * in an earlier result. An empty collection yields a zero-length array.
     */
    public String[] getFootnoteIdsAsArray() {
        String[] arr = new String[footnoteCollection.size()];
        footnoteCollection.toArray(arr);

        return arr;
    }

    public String getFundId() {
        return fundId;
    }

    public void putFootenoteId(String footnoteId) {
        footnoteCollection.add(footnoteId);
    }

    public void setFundId(String fundId) {
        this.fundId = fundId;
    }

    /**
     * For example, fund "F1" with ids "3" and "7" prints as FUND=F1|FOOT_NOTE_COLLECTION=[3, 7].
     */
    public String toString() {
        return "FUND=" + fundId + "|FOOT_NOTE_COLLECTION="
                + footnoteCollection;
    }
}
