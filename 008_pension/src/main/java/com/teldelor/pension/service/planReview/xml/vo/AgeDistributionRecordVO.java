/*
 * Holds one mean figure and one median figure as BigDecimal values, both zero after construction
 * until they are set.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

/*
 * @fileName			: AgeDistributionRecordVO.java
 * @description 		: Holds Mean, Median ,Average Assests 
 */

public class AgeDistributionRecordVO
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private BigDecimal meanAverageAssets;
    private BigDecimal medianAverageAssets;

    /**
     * The zeroes are assigned here, not at the declarations, so a freshly built record reads as
     * zero rather than null.
     */
    public AgeDistributionRecordVO()
    {
        meanAverageAssets = BigDecimal.ZERO;
        medianAverageAssets = BigDecimal.ZERO;
    }

    public BigDecimal getMeanAverageAssets()
    {
        return meanAverageAssets;
    }

    /**
     * Null is stored as given and replaces the zero default.
     */
    public void setMeanAverageAssets(BigDecimal meanAverageAssets)
    {
        this.meanAverageAssets = meanAverageAssets;
    }

    public BigDecimal getMedianAverageAssets()
    {
        return medianAverageAssets;
    }

    public void setMedianAverageAssets(BigDecimal medianAverageAssets)
    {
        this.medianAverageAssets = medianAverageAssets;
    }

    /**
     * Delegates the text form to StaticHelperClass.toString.
     */
    public String toString()
    {
        return StaticHelperClass.toString(this);
    }
}
