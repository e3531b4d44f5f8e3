/*
 * Holds one asset class's benchmark figures: an id, a percentile ranking and a fixed array of 14
 * BigDecimal values. There is no setter for the array; callers fill it by writing into the array
 * returned by getValues. The class is not Serializable.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.math.BigDecimal;

public class BenchmarkMetrics {

    private String assetClassId;
    private int percentileRanking;
    /**
     * Every slot starts as null, and the length stays 14 because the array is never replaced.
     */
    private BigDecimal[] values = new BigDecimal[14];

    public BenchmarkMetrics(String assetClassId, int percentileRanking) {
        this.assetClassId = assetClassId;
        this.percentileRanking = percentileRanking;
    }

    /**
     * @return Returns the assetClassId.
     */
    public String getAssetClassId() {
        return assetClassId;
    }
    /**
     * @return Returns the percentileRanking.
     */
    public int getPercentileRanking() {
        return percentileRanking;
    }
    /**
     * @return Returns the values.
     */
    public BigDecimal[] getValues() {
        // Returns the live array rather than a copy, so writes by the caller change this object.
        return values;
    }
    /**
     * @param assetClassId The assetClassId to set.
     */
    public void setAssetClassId(String assetClassId) {
        this.assetClassId = assetClassId;
    }
    /**
     * @param percentileRanking The percentileRanking to set.
     */
    public void setPercentileRanking(int percentileRanking) {
        this.percentileRanking = percentileRanking;
    }

    public String toString() {
        StringBuffer sb = new StringBuffer(
            "ASSETCLASSID=" + assetClassId + "|PERCENTILERANKING=");
        sb.append((new Integer(percentileRanking)).toString());
        sb.append("|VALUES=[");
        // Calls toString on each slot, so all 14 values must be set first; any null slot throws
        // NullPointerException.
        sb.append(values[0].toString());
        for (int i = 1; i < values.length ; i++) {
            sb.append(',').append(values[i].toString());
        }
        sb.append(']');
        return sb.toString();
    }
}
