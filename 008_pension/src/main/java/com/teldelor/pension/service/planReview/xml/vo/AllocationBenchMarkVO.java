/*
 * Pairs two InvestmentAllocationBenchmarksVO objects, one under the name for ages under 50 and one
 * for 50 and over.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/*
 * @fileName		: AllocationBenchMarkVO.java
 * @description		: Holds Investment AllocationBenchMarks for different ages
 */
public class AllocationBenchMarkVO
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private InvestmentAllocationBenchmarksVO ageUnder50;
    private InvestmentAllocationBenchmarksVO age50AndOver;

    /**
     * The empty constructor leaves both references null, so readers must check them before
     * dereferencing.
     */
    public AllocationBenchMarkVO()
    {
    }

    public InvestmentAllocationBenchmarksVO getAgeUnder50()
    {
        return ageUnder50;
    }

    public void setAgeUnder50(InvestmentAllocationBenchmarksVO ageUnder50)
    {
        this.ageUnder50 = ageUnder50;
    }

    public InvestmentAllocationBenchmarksVO getAge50AndOver()
    {
        return age50AndOver;
    }

    public void setAge50AndOver(InvestmentAllocationBenchmarksVO age50AndOver)
    {
        this.age50AndOver = age50AndOver;
    }

    /**
     * The text form is delegated to StaticHelperClass.toString, which receives the nested objects
     * as they stand, including nulls.
     */
    public String toString()
    {
        return StaticHelperClass.toString(this);
    }
}
