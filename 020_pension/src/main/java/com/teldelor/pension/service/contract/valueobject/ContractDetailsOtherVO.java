package com.teldelor.pension.service.contract.valueobject;

import java.io.Serializable;

/**
 * A value object holding further contract details: the Merrill Lynch flag
 * and the distribution channel.
 */
public class ContractDetailsOtherVO implements Serializable {

    /**
     * Fixed at 1; changing it makes earlier serialized instances fail to deserialize with
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;
    
    /**
     * Stays 0 until set; 0 is indistinguishable from an explicit zero.
     */
    private int contractId;
    
    private boolean merrillLynch;
    
    /**
     * Null until set; no default channel is applied.
     */
    private String distributionChannel;
    
    /**
     * @return the contractId
     */
    public int getContractId() {
        return contractId;
    }
    
    /**
     * @param contractId the contractId to set
     */
    public void setContractId(int contractId) {
        this.contractId = contractId;
    }
    
    /**
     * @return the merrillLynch
     */
    public boolean isMerrillLynch() {
        return merrillLynch;
    }
    
    /**
     * @param merrillLynch the merrillLynch to set
     */
    public void setMerrillLynch(boolean merrillLynch) {
        this.merrillLynch = merrillLynch;
    }
    
    /**
     * @return the distributionChannel
     */
    public String getDistributionChannel() {
        return distributionChannel;
    }
    
    /**
     * @param distributionChannel the distributionChannel to set
     */
    public void setDistributionChannel(String distributionChannel) {
        this.distributionChannel = distributionChannel;
    }
}
