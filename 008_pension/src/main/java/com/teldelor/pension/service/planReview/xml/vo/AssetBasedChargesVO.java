/*
 * Wraps a single ContractLevelChargesVO reference, which is null until set, and delegates its text
 * output to StaticHelperClass.toString.
 */
package com.teldelor.pension.service.planReview.xml.vo;

import com.teldelor.pension.util.StaticHelperClass;

import java.io.Serializable;

/*
 * @fileName		: AssetBasedChargesVO.java
 * @description 	:  Holds Contract Level Charges
 */
public class AssetBasedChargesVO
    implements Serializable
{

    private static final long serialVersionUID = 1L;
    /**
     * The field has no access modifier, so classes in this package can read or replace it without
     * the setter.
     */
    ContractLevelChargesVO contractLevelChargesVO;

    public AssetBasedChargesVO()
    {
    }

    public ContractLevelChargesVO getContractLevelChargesVO()
    {
        return contractLevelChargesVO;
    }

    public void setContractLevelChargesVO(ContractLevelChargesVO contractLevelChargesVO)
    {
        this.contractLevelChargesVO = contractLevelChargesVO;
    }

    public String toString()
    {
        return StaticHelperClass.toString(this);
    }
}
