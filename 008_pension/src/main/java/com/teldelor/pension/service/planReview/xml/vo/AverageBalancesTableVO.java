/*
 * Holds the list of AverageBalanceLineVO rows that make up an average balance table.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.util.List;

/*
 * @fileName			: AverageBalancesTableVO.java
 * @description 		: Holds Values For Average Balances Table
 */

public class AverageBalancesTableVO
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    private List<AverageBalanceLineVO> averageBalanceLine;

    public AverageBalancesTableVO()
    {
        // The list starts as null, not as an empty list, so callers must check for null before
        // iterating.
        averageBalanceLine = null;
    }

    public List<AverageBalanceLineVO> getAverageBalanceLine()
    {
        return averageBalanceLine;
    }

    /**
     * The list reference is stored, not copied, so later changes made through the caller's list
     * also show up here.
     */
    public void setAverageBalanceLine(List<AverageBalanceLineVO> averageBalanceLine)
    {
        this.averageBalanceLine = averageBalanceLine;
    }

    public String toString()
    {
        return StaticHelperClass.toString(this);
    }
}
