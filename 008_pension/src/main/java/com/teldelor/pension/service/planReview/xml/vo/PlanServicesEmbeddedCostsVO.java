/*
 * Holds an excess revenue amount together with an embedded services section, both null until set.
 * The setters keep the references they are given. toString hands this object to
 * StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;
import java.math.BigDecimal;

public class PlanServicesEmbeddedCostsVO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    /**
     * BigDecimal keeps the amount exact. Its scale is whatever the caller supplies.
     */
    private BigDecimal excessRevenue;
    
    private EmbeddedServicesVO embeddedServicesVO;
    
    
    public BigDecimal getExcessRevenue() {
        return excessRevenue;
    }
    
    public void setExcessRevenue(BigDecimal excessRevenue) {
        this.excessRevenue = excessRevenue;
    }
    
    public EmbeddedServicesVO getEmbeddedServicesVO() {
        return embeddedServicesVO;
    }
    
    public void setEmbeddedServicesVO(EmbeddedServicesVO embeddedServicesVO) {
        this.embeddedServicesVO = embeddedServicesVO;
    }
    
    /**
     * Output format depends entirely on StaticHelperClass.toString.
     */
    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }

}
