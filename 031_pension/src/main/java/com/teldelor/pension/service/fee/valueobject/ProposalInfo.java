package com.teldelor.pension.service.fee.valueobject;

import java.io.Serializable;
import java.util.Date;

/**
 * Class finalizes the proposal at print time and
 * applies the values for PPT Pages
 *
 */
public class ProposalInfo implements Serializable {

    /**
     * The fixed value means a compatible field change does not by itself make older serialized
     * forms unreadable. Fields missing from a stream take their defaults.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Date the proposal's prep process started.
     */
    private Date proposalPreparationDate;
    
    /**
     * Unique Identifier of this proposal.
     */
    private String productID;
    
    /**
     * Average Asset Value Calculated based on Asset Based fee.
     */
    private float riaAssetBasedFee;

    /**
     * Average Asset value calculated based on Per Head Basis.
     */
    private float tpaMonthlyPerHead;

    /**
     * Number Of Participants to consider for calculation
     */
    private int numberOfParticipants;

    /**
     * Date at which proposal is printed
     */
    private Date proposalPrintDate;

    /**
     * Constructor Parameterized
     * 
     * @param proposalPreparationDate
     * @param productID
     * @param riaAssetBasedFee
     * @param tpaMonthlyPerHead
     * @param numberOfParticipants
     * @param proposalPrintDate
     */
    public ProposalInfo(Date proposalPreparationDate, String productID,
        float riaAssetBasedFee, float tpaMonthlyPerHead,
        int numberOfParticipants, Date proposalPrintDate) {
        // This is the only constructor, so every instance needs all six values up front. The
        // setters can change them afterwards.
        super();
        // Dates are kept by reference, not copied, so later changes to the caller's Date object
        // show up here.
        this.proposalPreparationDate = proposalPreparationDate;
        this.productID = productID;
        // Both fees are floats, so a decimal amount such as 0.1 is held only approximately. Keep
        // this in mind before mixing them with BigDecimal money values.
        this.riaAssetBasedFee = riaAssetBasedFee;
        this.tpaMonthlyPerHead = tpaMonthlyPerHead;
        // Stored with no range check, so a zero or negative count is kept as given.
        this.numberOfParticipants = numberOfParticipants;
        this.proposalPrintDate = proposalPrintDate;
    }

    /**
     * @return the proposalPreparationDate
     */
    public Date getProposalPreparationDate() {
        return proposalPreparationDate;
    }

    /**
     * @param proposalPreparationDate
     *            the proposalPreparationDate to set
     */
    public void setProposalPreparationDate(Date proposalPreparationDate) {
        this.proposalPreparationDate = proposalPreparationDate;
    }

    /**
     * @return the productID
     */
    public String getProductID() {
        return productID;
    }

    /**
     * @param productID
     *            the productID to set
     */
    public void setProductID(String productID) {
        this.productID = productID;
    }

    /**
     * @return the riaAssetBasedFee
     */
    public float getRiaAssetBasedFee() {
        return riaAssetBasedFee;
    }

    /**
     * @param riaAssetBasedFee
     *            the riaAssetBasedFee to set
     */
    public void setRiaAssetBasedFee(float riaAssetBasedFee) {
        this.riaAssetBasedFee = riaAssetBasedFee;
    }

    /**
     * @return the tpaMonthlyPerHead
     */
    public float getTpaMonthlyPerHead() {
        return tpaMonthlyPerHead;
    }

    /**
     * @param tpaMonthlyPerHead
     *            the tpaMonthlyPerHead to set
     */
    public void setTpaMonthlyPerHead(float tpaMonthlyPerHead) {
        this.tpaMonthlyPerHead = tpaMonthlyPerHead;
    }

    /**
     * @return the numberOfParticipants
     */
    public int getNumberOfParticipants() {
        return numberOfParticipants;
    }

    /**
     * @param numberOfParticipants
     *            the numberOfParticipants to set
     */
    public void setNumberOfParticipants(int numberOfParticipants) {
        this.numberOfParticipants = numberOfParticipants;
    }

    /**
     * @return the proposalPrintDate
     */
    public Date getProposalPrintDate() {
        return proposalPrintDate;
    }

    /**
     * @param proposalPrintDate
     *            the proposalPrintDate to set
     */
    public void setProposalPrintDate(Date proposalPrintDate) {
        this.proposalPrintDate = proposalPrintDate;
    }

    
}
