package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;
import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * With FIELD access JAXB reads and writes the protected fields directly, so the getters and
 * setters below are never called during marshalling or unmarshalling, and logic added to them
 * would be bypassed. The propOrder list fixes the output order as TotalAssets, then
 * ParticipantEngagement, then Investments. Every name in propOrder must match a bound field
 * exactly, or the JAXB context fails to build.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "SnapShotMetrics", propOrder = {
    "totalAssets",
    "participantEngagement",
    "investments"
})
public class SnapShotMetrics {

    // required = true marks the element as mandatory in the schema only. Unless a Schema is set on
    // the unmarshaller, input that omits TotalAssets still unmarshals and leaves this field null.
    @XmlElement(name = "TotalAssets", required = true)
    protected SnapShotMetrics.TotalAssets totalAssets;
    // The same rule applies as for totalAssets: the element is mandatory in the schema, but the
    // field can be null after reading unvalidated input.
    @XmlElement(name = "ParticipantEngagement", required = true)
    protected SnapShotMetrics.ParticipantEngagement participantEngagement;
    // The same rule applies as for the two fields above, so code that walks into investments must
    // check it for null first.
    @XmlElement(name = "Investments", required = true)
    protected SnapShotMetrics.Investments investments;

	/**
     * Gets the value of the totalAssets property.
     * 
     * @return
     *     possible object is
     *     {@link SnapShotMetrics.TotalAssets }
     *     
     */
    public SnapShotMetrics.TotalAssets getTotalAssets() {
        // Returns null when the element was absent from the input or was never set. No default
        // object is created here, unlike the list accessor in TargetDatesList.
        return totalAssets;
    }

    /**
     * Sets the value of the totalAssets property.
     * 
     * @param value
     *     allowed object is
     *     {@link SnapShotMetrics.TotalAssets }
     *     
     */
    public void setTotalAssets(SnapShotMetrics.TotalAssets value) {
        // Accepts null, in which case the TotalAssets element is left out of the marshalled
        // output.
        this.totalAssets = value;
    }

    /**
     * Gets the value of the participantEngagement property.
     * 
     * @return
     *     possible object is
     *     {@link SnapShotMetrics.ParticipantEngagement }
     *     
     */
    public SnapShotMetrics.ParticipantEngagement getParticipantEngagement() {
        // Returns null when the element was absent from the input or was never set.
        return participantEngagement;
    }

    /**
     * Sets the value of the participantEngagement property.
     * 
     * @param value
     *     allowed object is
     *     {@link SnapShotMetrics.ParticipantEngagement }
     *     
     */
    public void setParticipantEngagement(SnapShotMetrics.ParticipantEngagement value) {
        // Accepts null, in which case the ParticipantEngagement element is left out of the output.
        this.participantEngagement = value;
    }

    /**
     * Gets the value of the investments property.
     * 
     * @return
     *     possible object is
     *     {@link SnapShotMetrics.Investments }
     *     
     */
    public SnapShotMetrics.Investments getInvestments() {
        // Returns null when the element was absent from the input or was never set.
        return investments;
    }

    /**
     * Sets the value of the investments property.
     * 
     * @param value
     *     allowed object is
     *     {@link SnapShotMetrics.Investments }
     *     
     */
    public void setInvestments(SnapShotMetrics.Investments value) {
        // Accepts null, in which case the Investments element is left out of the output.
        this.investments = value;
    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="NumberOfInvestmentOptionsOffered" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
     *         &lt;element name="NumberOfInvestmentOptionsWithAssets" type="{http://www.w3.org/2001/XMLSchema}integer" minOccurs="0"/>
     *         &lt;element name="AverageNumberOfInvestmentOptionsUsedByParticipants" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="PercentageInOneAssetAllocationOnly" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="PercentageInTwoOrFewerNonAssetAllocationsOnly" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="AverageParticipantWeightedOneYearRateOfReturn" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="PercentageOfAssetsInGuaranteedIncomeFeature" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "numberOfInvestmentOptionsOffered",
        "numberOfInvestmentOptionsWithAssets",
        "averageNumberOfInvestmentOptionsUsedByParticipants",
        "percentageInOneAssetAllocationOnly",
        "percentageInTwoOrFewerNonAssetAllocationsOnly",
        "averageParticipantWeightedOneYearRateOfReturn",
        "percentageOfAssetsInGuaranteedIncomeFeature"
    })
    public static class Investments {

        // Every element of Investments has minOccurs="0", so any of these fields may be null after
        // unmarshalling. Null means the value was not supplied, which is not the same as zero.
        // xs:integer maps to BigInteger, which has no size limit, so narrowing with intValue()
        // silently drops high bits. intValueExact() throws instead.
        @XmlElement(name = "NumberOfInvestmentOptionsOffered")
        protected BigInteger numberOfInvestmentOptionsOffered;
        // This count is not checked against numberOfInvestmentOptionsOffered, so it can exceed
        // that count without any error here.
        @XmlElement(name = "NumberOfInvestmentOptionsWithAssets")
        protected BigInteger numberOfInvestmentOptionsWithAssets;
        // xs:decimal maps to BigDecimal, which keeps the scale of the input text. For example,
        // "2.50" and "2.5" are unequal under equals() but equal under compareTo(), so compare
        // these values with compareTo().
        @XmlElement(name = "AverageNumberOfInvestmentOptionsUsedByParticipants")
        protected BigDecimal averageNumberOfInvestmentOptionsUsedByParticipants;
        // The percentage fields hold whatever number the document carries. Nothing here scales or
        // range-checks them, so whether a quarter is written as 25 or 0.25 is decided by the
        // producer of the document, not by this class.
        @XmlElement(name = "PercentageInOneAssetAllocationOnly")
        protected BigDecimal percentageInOneAssetAllocationOnly;
        @XmlElement(name = "PercentageInTwoOrFewerNonAssetAllocationsOnly")
        protected BigDecimal percentageInTwoOrFewerNonAssetAllocationsOnly;
        // xs:decimal allows negative values, and no sign check is applied, so a negative rate
        // passes through unchanged.
        @XmlElement(name = "AverageParticipantWeightedOneYearRateOfReturn")
        protected BigDecimal averageParticipantWeightedOneYearRateOfReturn;
        @XmlElement(name = "PercentageOfAssetsInGuaranteedIncomeFeature")
        protected BigDecimal percentageOfAssetsInGuaranteedIncomeFeature;

        /**
         * Gets the value of the numberOfInvestmentOptionsOffered property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getNumberOfInvestmentOptionsOffered() {
            // Returns null when NumberOfInvestmentOptionsOffered was absent, so check for null
            // before doing arithmetic with it.
            return numberOfInvestmentOptionsOffered;
        }

        /**
         * Sets the value of the numberOfInvestmentOptionsOffered property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setNumberOfInvestmentOptionsOffered(BigInteger value) {
            this.numberOfInvestmentOptionsOffered = value;
        }

        /**
         * Gets the value of the numberOfInvestmentOptionsWithAssets property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getNumberOfInvestmentOptionsWithAssets() {
            return numberOfInvestmentOptionsWithAssets;
        }

        /**
         * Sets the value of the numberOfInvestmentOptionsWithAssets property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setNumberOfInvestmentOptionsWithAssets(BigInteger value) {
            this.numberOfInvestmentOptionsWithAssets = value;
        }

        /**
         * Gets the value of the averageNumberOfInvestmentOptionsUsedByParticipants property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getAverageNumberOfInvestmentOptionsUsedByParticipants() {
            // May be null. An average is typically fractional, which is why this field is decimal
            // while the two counts above are integer.
            return averageNumberOfInvestmentOptionsUsedByParticipants;
        }

        /**
         * Sets the value of the averageNumberOfInvestmentOptionsUsedByParticipants property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setAverageNumberOfInvestmentOptionsUsedByParticipants(BigDecimal value) {
            this.averageNumberOfInvestmentOptionsUsedByParticipants = value;
        }

        /**
         * Gets the value of the percentageInOneAssetAllocationOnly property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getPercentageInOneAssetAllocationOnly() {
            return percentageInOneAssetAllocationOnly;
        }

        /**
         * Sets the value of the percentageInOneAssetAllocationOnly property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setPercentageInOneAssetAllocationOnly(BigDecimal value) {
            this.percentageInOneAssetAllocationOnly = value;
        }

        /**
         * Gets the value of the percentageInTwoOrFewerNonAssetAllocationsOnly property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getPercentageInTwoOrFewerNonAssetAllocationsOnly() {
            return percentageInTwoOrFewerNonAssetAllocationsOnly;
        }

        /**
         * Sets the value of the percentageInTwoOrFewerNonAssetAllocationsOnly property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setPercentageInTwoOrFewerNonAssetAllocationsOnly(BigDecimal value) {
            this.percentageInTwoOrFewerNonAssetAllocationsOnly = value;
        }

        /**
         * Gets the value of the averageParticipantWeightedOneYearRateOfReturn property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getAverageParticipantWeightedOneYearRateOfReturn() {
            // May be null or negative. The value is returned exactly as read, including its scale.
            return averageParticipantWeightedOneYearRateOfReturn;
        }

        /**
         * Sets the value of the averageParticipantWeightedOneYearRateOfReturn property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setAverageParticipantWeightedOneYearRateOfReturn(BigDecimal value) {
            this.averageParticipantWeightedOneYearRateOfReturn = value;
        }

        /**
         * Gets the value of the percentageOfAssetsInGuaranteedIncomeFeature property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getPercentageOfAssetsInGuaranteedIncomeFeature() {
            // May be null. The value is returned as read, with no range check.
            return percentageOfAssetsInGuaranteedIncomeFeature;
        }

        /**
         * Sets the value of the percentageOfAssetsInGuaranteedIncomeFeature property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setPercentageOfAssetsInGuaranteedIncomeFeature(BigDecimal value) {
            this.percentageOfAssetsInGuaranteedIncomeFeature = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="ParticipationRateSnapshot" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="AverageDeferralRateSnapshot" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="PercentageActiveParticipantsWhoHaveSetGoal" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="PercentageOfGoalSettersOnTrackToAchieveGoal" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="ParticipantsEnrolledViaElectronic" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="ParticipantsEnrolledViaAutoEnroll" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="ParticipantsEnrolledViaPaper" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="PercentageParticipantsWithLoans" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "participationRateSnapshot",
        "averageDeferralRateSnapshot",
        "percentageActiveParticipantsWhoHaveSetGoal",
        "percentageOfGoalSettersOnTrackToAchieveGoal",
        "participantsEnrolledViaElectronic",
        "participantsEnrolledViaAutoEnroll",
        "participantsEnrolledViaPaper",
        "percentageParticipantsWithLoans"
    })
    public static class ParticipantEngagement {

        // Every element of ParticipantEngagement has minOccurs="0", so any of these fields may be
        // null. Null means not supplied, which is not the same as zero.
        @XmlElement(name = "ParticipationRateSnapshot")
        protected BigDecimal participationRateSnapshot;
        @XmlElement(name = "AverageDeferralRateSnapshot")
        protected BigDecimal averageDeferralRateSnapshot;
        @XmlElement(name = "PercentageActiveParticipantsWhoHaveSetGoal")
        protected BigDecimal percentageActiveParticipantsWhoHaveSetGoal;
        @XmlElement(name = "PercentageOfGoalSettersOnTrackToAchieveGoal")
        protected BigDecimal percentageOfGoalSettersOnTrackToAchieveGoal;
        // The three ParticipantsEnrolledVia values are declared as decimal, not integer, so they
        // may carry a fractional part. Nothing here checks them against each other or against any
        // total.
        @XmlElement(name = "ParticipantsEnrolledViaElectronic")
        protected BigDecimal participantsEnrolledViaElectronic;
        @XmlElement(name = "ParticipantsEnrolledViaAutoEnroll")
        protected BigDecimal participantsEnrolledViaAutoEnroll;
        @XmlElement(name = "ParticipantsEnrolledViaPaper")
        protected BigDecimal participantsEnrolledViaPaper;
        @XmlElement(name = "PercentageParticipantsWithLoans")
        protected BigDecimal percentageParticipantsWithLoans;

        /**
         * Gets the value of the participationRateSnapshot property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getParticipationRateSnapshot() {
            // Returns null when the element was absent. Compare the result with compareTo(), not
            // equals(), because equals() also compares scale.
            return participationRateSnapshot;
        }

        /**
         * Sets the value of the participationRateSnapshot property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setParticipationRateSnapshot(BigDecimal value) {
            this.participationRateSnapshot = value;
        }

        /**
         * Gets the value of the averageDeferralRateSnapshot property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getAverageDeferralRateSnapshot() {
            return averageDeferralRateSnapshot;
        }

        /**
         * Sets the value of the averageDeferralRateSnapshot property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setAverageDeferralRateSnapshot(BigDecimal value) {
            this.averageDeferralRateSnapshot = value;
        }

        /**
         * Gets the value of the percentageActiveParticipantsWhoHaveSetGoal property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getPercentageActiveParticipantsWhoHaveSetGoal() {
            // May be null. The value is stored as supplied and is not derived from any other
            // field.
            return percentageActiveParticipantsWhoHaveSetGoal;
        }

        /**
         * Sets the value of the percentageActiveParticipantsWhoHaveSetGoal property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setPercentageActiveParticipantsWhoHaveSetGoal(BigDecimal value) {
            this.percentageActiveParticipantsWhoHaveSetGoal = value;
        }

        /**
         * Gets the value of the percentageOfGoalSettersOnTrackToAchieveGoal property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getPercentageOfGoalSettersOnTrackToAchieveGoal() {
            // May be null. This value is not tied to percentageActiveParticipantsWhoHaveSetGoal,
            // so the two are not kept consistent.
            return percentageOfGoalSettersOnTrackToAchieveGoal;
        }

        /**
         * Sets the value of the percentageOfGoalSettersOnTrackToAchieveGoal property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setPercentageOfGoalSettersOnTrackToAchieveGoal(BigDecimal value) {
            this.percentageOfGoalSettersOnTrackToAchieveGoal = value;
        }

        /**
         * Gets the value of the participantsEnrolledViaElectronic property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getParticipantsEnrolledViaElectronic() {
            return participantsEnrolledViaElectronic;
        }

        /**
         * Sets the value of the participantsEnrolledViaElectronic property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setParticipantsEnrolledViaElectronic(BigDecimal value) {
            this.participantsEnrolledViaElectronic = value;
        }

        /**
         * Gets the value of the participantsEnrolledViaAutoEnroll property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getParticipantsEnrolledViaAutoEnroll() {
            return participantsEnrolledViaAutoEnroll;
        }

        /**
         * Sets the value of the participantsEnrolledViaAutoEnroll property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setParticipantsEnrolledViaAutoEnroll(BigDecimal value) {
            this.participantsEnrolledViaAutoEnroll = value;
        }

        /**
         * Gets the value of the participantsEnrolledViaPaper property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getParticipantsEnrolledViaPaper() {
            return participantsEnrolledViaPaper;
        }

        /**
         * Sets the value of the participantsEnrolledViaPaper property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setParticipantsEnrolledViaPaper(BigDecimal value) {
            this.participantsEnrolledViaPaper = value;
        }

        /**
         * Gets the value of the percentageParticipantsWithLoans property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getPercentageParticipantsWithLoans() {
            // May be null. This value is independent of the loan figures in SummaryDataType, and
            // nothing here keeps the two in step.
            return percentageParticipantsWithLoans;
        }

        /**
         * Sets the value of the percentageParticipantsWithLoans property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setPercentageParticipantsWithLoans(BigDecimal value) {
            this.percentageParticipantsWithLoans = value;
        }

    }


    /**
     * <p>Java class for anonymous complex type.
     * 
     * <p>The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="PlanSnapshotDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="TotalAssetAmount" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="CashAccountBalance" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="OutstandingLoanBalance" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="NumberOfAccountHolders" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="NumberOfActiveParticipants" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="MeanAverageAccountBalanceOfActiveParticipants" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *         &lt;element name="MedianAverageAccountBalanceOfActiveParticipants" type="{http://www.w3.org/2001/XMLSchema}decimal" minOccurs="0"/>
     *       &lt;/sequence>
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "planSnapshotDate",
        "totalAssetAmount",
        "cashAccountBalance",
        "outstandingLoanBalance",
        "numberOfAccountHolders",
        "numberOfActiveParticipants",
        "meanAverageAccountBalanceOfActiveParticipants",
        "medianAverageAccountBalanceOfActiveParticipants"
    })
    public static class TotalAssets {

        // planSnapshotDate is the only element of TotalAssets that the schema requires. It is a
        // plain xs:string, so it is stored as given with no date parsing or format check. A
        // malformed date is only noticed by whatever code parses it later.
        @XmlElement(name = "PlanSnapshotDate", required = true)
        protected String planSnapshotDate;
        // The remaining elements of TotalAssets have minOccurs="0", so each of these fields may be
        // null when its element is absent.
        @XmlElement(name = "TotalAssetAmount")
        protected BigDecimal totalAssetAmount;
        @XmlElement(name = "CashAccountBalance")
        protected BigDecimal cashAccountBalance;
        @XmlElement(name = "OutstandingLoanBalance")
        protected BigDecimal outstandingLoanBalance;
        // NumberOfAccountHolders and NumberOfActiveParticipants are declared as decimal in the
        // schema, so they arrive as BigDecimal and may have a fractional part. When a whole count
        // is needed, use intValueExact(), which throws ArithmeticException on a fraction or
        // overflow.
        @XmlElement(name = "NumberOfAccountHolders")
        protected BigDecimal numberOfAccountHolders;
        @XmlElement(name = "NumberOfActiveParticipants")
        protected BigDecimal numberOfActiveParticipants;
        // The mean and median are stored as supplied. Nothing here derives either one from
        // totalAssetAmount and numberOfActiveParticipants, or checks one against the other.
        @XmlElement(name = "MeanAverageAccountBalanceOfActiveParticipants")
        protected BigDecimal meanAverageAccountBalanceOfActiveParticipants;
        @XmlElement(name = "MedianAverageAccountBalanceOfActiveParticipants")
        protected BigDecimal medianAverageAccountBalanceOfActiveParticipants;

        /**
         * Gets the value of the planSnapshotDate property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getPlanSnapshotDate() {
            // Returns the raw string. Input read without schema validation can leave it null even
            // though the schema requires it.
            return planSnapshotDate;
        }

        /**
         * Sets the value of the planSnapshotDate property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setPlanSnapshotDate(String value) {
            this.planSnapshotDate = value;
        }

        /**
         * Gets the value of the totalAssetAmount property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getTotalAssetAmount() {
            // May be null. Nothing here checks that this total relates to cashAccountBalance or
            // outstandingLoanBalance.
            return totalAssetAmount;
        }

        /**
         * Sets the value of the totalAssetAmount property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setTotalAssetAmount(BigDecimal value) {
            this.totalAssetAmount = value;
        }

        /**
         * Gets the value of the cashAccountBalance property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getCashAccountBalance() {
            return cashAccountBalance;
        }

        /**
         * Sets the value of the cashAccountBalance property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setCashAccountBalance(BigDecimal value) {
            this.cashAccountBalance = value;
        }

        /**
         * Gets the value of the outstandingLoanBalance property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getOutstandingLoanBalance() {
            return outstandingLoanBalance;
        }

        /**
         * Sets the value of the outstandingLoanBalance property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setOutstandingLoanBalance(BigDecimal value) {
            this.outstandingLoanBalance = value;
        }

        /**
         * Gets the value of the numberOfAccountHolders property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getNumberOfAccountHolders() {
            return numberOfAccountHolders;
        }

        /**
         * Sets the value of the numberOfAccountHolders property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setNumberOfAccountHolders(BigDecimal value) {
            this.numberOfAccountHolders = value;
        }

        /**
         * Gets the value of the numberOfActiveParticipants property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getNumberOfActiveParticipants() {
            return numberOfActiveParticipants;
        }

        /**
         * Sets the value of the numberOfActiveParticipants property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setNumberOfActiveParticipants(BigDecimal value) {
            this.numberOfActiveParticipants = value;
        }

        /**
         * Gets the value of the meanAverageAccountBalanceOfActiveParticipants property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getMeanAverageAccountBalanceOfActiveParticipants() {
            return meanAverageAccountBalanceOfActiveParticipants;
        }

        /**
         * Sets the value of the meanAverageAccountBalanceOfActiveParticipants property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setMeanAverageAccountBalanceOfActiveParticipants(BigDecimal value) {
            this.meanAverageAccountBalanceOfActiveParticipants = value;
        }

        /**
         * Gets the value of the medianAverageAccountBalanceOfActiveParticipants property.
         * 
         * @return
         *     possible object is
         *     {@link BigDecimal }
         *     
         */
        public BigDecimal getMedianAverageAccountBalanceOfActiveParticipants() {
            return medianAverageAccountBalanceOfActiveParticipants;
        }

        /**
         * Sets the value of the medianAverageAccountBalanceOfActiveParticipants property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigDecimal }
         *     
         */
        public void setMedianAverageAccountBalanceOfActiveParticipants(BigDecimal value) {
            this.medianAverageAccountBalanceOfActiveParticipants = value;
        }

    }

}
