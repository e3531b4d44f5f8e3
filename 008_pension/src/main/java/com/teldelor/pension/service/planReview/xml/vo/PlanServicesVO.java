/*
 * Groups three charge sections for plan services: embedded costs, asset-based charges and
 * dollar-based charges. Each is stored by reference, and each is null until its setter runs, so
 * readers see null for any section that was never filled. toString delegates to
 * StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

public class PlanServicesVO implements Serializable {
    
    private static final long serialVersionUID = 1L;
    
    /**
     * Typed EmbeddedCostsVO, not PlanServicesEmbeddedCostsVO, so the two classes are not
     * interchangeable here.
     */
    private EmbeddedCostsVO embeddedCostsVO;
    
    private AssetBasedChargesVO assetBasedChargesVO;

    private DollarBasedChargesVO dollarBasedChargesVO;


    public EmbeddedCostsVO getEmbeddedCostsVO() {
        return embeddedCostsVO;
    }

    public void setEmbeddedCostsVO(EmbeddedCostsVO embeddedCostsVO) {
        this.embeddedCostsVO = embeddedCostsVO;
    }

    public AssetBasedChargesVO getAssetBasedChargesVO() {
        return assetBasedChargesVO;
    }

    public void setAssetBasedChargesVO(AssetBasedChargesVO assetBasedChargesVO) {
        this.assetBasedChargesVO = assetBasedChargesVO;
    }
    
    public DollarBasedChargesVO getDollarBasedChargesVO() {
        return dollarBasedChargesVO;
    }

    public void setDollarBasedChargesVO(DollarBasedChargesVO dollarBasedChargesVO) {
        this.dollarBasedChargesVO = dollarBasedChargesVO;
    }
    
    /**
     * Produces whatever StaticHelperClass.toString renders for this object.
     */
    @Override
    public String toString() {
        return StaticHelperClass.toString(this);
    }

}
