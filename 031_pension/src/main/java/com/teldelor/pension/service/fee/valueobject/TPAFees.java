/*
 * Holds a contract's TPA fee rows in two lists, standard and customized, which both start empty.
 * Customized rows take priority: when that list has any entry, getFeeType reports CUSTOMIZED and
 * getTpaFees returns it. Otherwise the standard list is used, and NONE is reported when both lists
 * are empty. Category filtering works on whichever list getTpaFees picks.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class TPAFees implements Serializable{
    
    private static final long serialVersionUID = 1L;

    public static enum FeeType {
        CUSTOMIZED,
        STANDARD,
        NONE,
    }
    private Integer contractId;
    private Integer tpaId;
    
    private List<ContractCustomizedFeeVO> standardTpaFees = new ArrayList<ContractCustomizedFeeVO>();
    private List<ContractCustomizedFeeVO> customizedTpaFees = new ArrayList<ContractCustomizedFeeVO>();
    
    public Integer getContractId() {
        return contractId;
    }

    public void setContractId(Integer contractId) {
        this.contractId = contractId;
    }

    public Integer getTpaId() {
        return tpaId;
    }

    public void setTpaId(Integer tpaId) {
        this.tpaId = tpaId;
    }

    public List<ContractCustomizedFeeVO> getStandardTpaFees() {
        return standardTpaFees;
    }

    public void setStandardTpaFees(List<ContractCustomizedFeeVO> standardTpaFees) {
        this.standardTpaFees = standardTpaFees;
    }

    public List<ContractCustomizedFeeVO> getCustomizedTpaFees() {
        return customizedTpaFees;
    }

    public void setCustomizedTpaFees(
            List<ContractCustomizedFeeVO> customizedTpaFees) {
        this.customizedTpaFees = customizedTpaFees;
    }
    
    /**
     * Example: no customized rows and two standard rows give STANDARD, while a single customized
     * row gives CUSTOMIZED whatever the standard list holds.
     */
    public FeeType getFeeType() {
        return ! getCustomizedTpaFees().isEmpty() ? FeeType.CUSTOMIZED : 
            ! getStandardTpaFees().isEmpty() ? FeeType.STANDARD : FeeType.NONE;
    }

    /**
     * Returns the held list itself rather than a copy, so changes made to it change this object.
     */
    public List<ContractCustomizedFeeVO> getTpaFees() {
        if ( ! getCustomizedTpaFees().isEmpty()) {
            return getCustomizedTpaFees();
        } else {
            return getStandardTpaFees();
        }
    }
    
    
    /**
     * Compares each row's category code string with the given constant's code using equals. The
     * result is a new list in the original order, and it is empty when nothing matches.
     */
    public List<ContractCustomizedFeeVO> getTpaFeesByFeeCategory(ContractCustomizedFeeVO.FeeCategoryCode feeCategoryCode) {
        List<ContractCustomizedFeeVO> tpaFees = getTpaFees();
        List<ContractCustomizedFeeVO> filteredList = new ArrayList<ContractCustomizedFeeVO>();
        
        for (ContractCustomizedFeeVO vo : tpaFees) {
            if (vo.getFeeCategoryCode().equals(feeCategoryCode.getCode())) {
                filteredList.add(vo);
            }
        }
    
        return filteredList;
    }
    
}
