/*
 * Carries one column of plan overview figures for XML binding: three whole-number counts and two
 * text values, read and written by JAXB directly through the fields. The accessors only get and
 * set, with no checks, so any value may be null or negative as far as this class is concerned.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "OverviewGridColumnType", propOrder = {
    "numberOfInvestmentOptionsOffered",
    "numberOfInvestmentOptionsWithAsseets",
    "averageNumberOfInvestmentOptionsUsedByParticipants",
    "assetAllocationOptionsOffered",
    "defaultInvestmentOption"
})
public class OverviewGridColumnType {

    // XML names must match the incoming document exactly as written, because JAXB matches elements
    // by this name and by default skips any element it does not recognise, leaving the field null.
    @XmlElement(name = "NumberOfInvestmentOptionsOffered", required = true)
    protected BigInteger numberOfInvestmentOptionsOffered;
    @XmlElement(name = "NumberOfInvestmentOptionsWithAsseets", required = true)
    protected BigInteger numberOfInvestmentOptionsWithAsseets;
    // This is one of two optional elements. When it is missing the field is null, and a null field
    // is omitted on marshalling, so callers reading it must allow for null.
    @XmlElement(name = "AverageNumberOfInvestmentOptionsUsedByParticipants")
    protected BigInteger averageNumberOfInvestmentOptionsUsedByParticipants;
    @XmlElement(name = "AssetAllocationOptionsOffered", required = true)
    protected String assetAllocationOptionsOffered;
    @XmlElement(name = "DefaultInvestmentOption")
    protected String defaultInvestmentOption;

    public BigInteger getNumberOfInvestmentOptionsOffered() {
        return numberOfInvestmentOptionsOffered;
    }

    public void setNumberOfInvestmentOptionsOffered(BigInteger value) {
        this.numberOfInvestmentOptionsOffered = value;
    }

    public BigInteger getNumberOfInvestmentOptionsWithAsseets() {
        return numberOfInvestmentOptionsWithAsseets;
    }

    public void setNumberOfInvestmentOptionsWithAsseets(BigInteger value) {
        this.numberOfInvestmentOptionsWithAsseets = value;
    }

    public BigInteger getAverageNumberOfInvestmentOptionsUsedByParticipants() {
        return averageNumberOfInvestmentOptionsUsedByParticipants;
    }

    public void setAverageNumberOfInvestmentOptionsUsedByParticipants(BigInteger value) {
        this.averageNumberOfInvestmentOptionsUsedByParticipants = value;
    }

    public String getAssetAllocationOptionsOffered() {
        return assetAllocationOptionsOffered;
    }

    public void setAssetAllocationOptionsOffered(String value) {
        this.assetAllocationOptionsOffered = value;
    }

    public String getDefaultInvestmentOption() {
        return defaultInvestmentOption;
    }

    public void setDefaultInvestmentOption(String value) {
        this.defaultInvestmentOption = value;
    }

}
