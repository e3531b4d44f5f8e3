package com.teldelor.pension.service.contract.valueobject;

/**
 * ContractPinGenViewVO contains the pin generate indicator.
 */
public class ContractPinGenViewVO extends ContractParticipantVO {

    /**
     *	pin generate indicator
     */
    private String pinGenInd;

    /**
     * @return the pin generate indicator
     */
    public String getPinGenInd() {
        // Returned exactly as set. This class adds only this indicator, with no checks, to what it
        // inherits.
        return pinGenInd;
    }

    /**
     * @param pinGenInd Set the pin generate indicator
     */
    public void setPinGenInd(String pinGenInd) {
        this.pinGenInd = pinGenInd;
    }

}
