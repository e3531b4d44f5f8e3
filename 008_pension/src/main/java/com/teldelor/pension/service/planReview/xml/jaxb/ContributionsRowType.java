package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigDecimal;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for ContributionsRowType complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="ContributionsRowType">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="AsOfDate" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *         &lt;element name="PreTax" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="PostTax" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="Rollin" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="EmployeeTotal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="DefinedBenefit" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="Match" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="ProfitSharing" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="Other" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="EmployerTotal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *         &lt;element name="GrandTotal" type="{http://www.w3.org/2001/XMLSchema}decimal"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ContributionsRowType", propOrder = {
    "asOfDate",
    "preTax",
    "postTax",
    "rollin",
    "employeeTotal",
    "definedBenefit",
    "match",
    "profitSharing",
    "other",
    "employerTotal",
    "grandTotal"
})
public class ContributionsRowType {

    // JAXB binds these eleven fields directly, in propOrder order, and a null field is left out of
    // the output. AsOfDate is unparsed text.
    @XmlElement(name = "AsOfDate", required = true)
    protected String asOfDate;
    @XmlElement(name = "PreTax", required = true)
    protected BigDecimal preTax;
    @XmlElement(name = "PostTax", required = true)
    protected BigDecimal postTax;
    @XmlElement(name = "Rollin", required = true)
    protected BigDecimal rollin;
    // The employee total is stored, not summed. Setting pre-tax to 100, post-tax to 50 and rollin
    // to 25 does not set this to 175.
    @XmlElement(name = "EmployeeTotal", required = true)
    protected BigDecimal employeeTotal;
    @XmlElement(name = "DefinedBenefit", required = true)
    protected BigDecimal definedBenefit;
    // The XML element is Match. Renaming the field leaves the output unchanged because the name
    // attribute fixes it.
    @XmlElement(name = "Match", required = true)
    protected BigDecimal match;
    @XmlElement(name = "ProfitSharing", required = true)
    protected BigDecimal profitSharing;
    @XmlElement(name = "Other", required = true)
    protected BigDecimal other;
    // The employer total is likewise independent of definedBenefit, match, profitSharing and
    // other, and the caller must keep them consistent.
    @XmlElement(name = "EmployerTotal", required = true)
    protected BigDecimal employerTotal;
    // The grand total is not derived either. An employee total of 175 and an employer total of 80
    // yield 255 only if the caller sets 255 here.
    @XmlElement(name = "GrandTotal", required = true)
    protected BigDecimal grandTotal;

    /**
     * Gets the value of the asOfDate property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getAsOfDate() {
        // Returns null when the element was absent or never set.
        return asOfDate;
    }

    /**
     * Sets the value of the asOfDate property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setAsOfDate(String value) {
        this.asOfDate = value;
    }

    /**
     * Gets the value of the preTax property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPreTax() {
        return preTax;
    }

    /**
     * Sets the value of the preTax property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPreTax(BigDecimal value) {
        this.preTax = value;
    }

    /**
     * Gets the value of the postTax property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getPostTax() {
        return postTax;
    }

    /**
     * Sets the value of the postTax property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setPostTax(BigDecimal value) {
        this.postTax = value;
    }

    /**
     * Gets the value of the rollin property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getRollin() {
        return rollin;
    }

    /**
     * Sets the value of the rollin property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setRollin(BigDecimal value) {
        this.rollin = value;
    }

    /**
     * Gets the value of the employeeTotal property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEmployeeTotal() {
        return employeeTotal;
    }

    /**
     * Sets the value of the employeeTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEmployeeTotal(BigDecimal value) {
        this.employeeTotal = value;
    }

    /**
     * Gets the value of the definedBenefit property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getDefinedBenefit() {
        return definedBenefit;
    }

    /**
     * Sets the value of the definedBenefit property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setDefinedBenefit(BigDecimal value) {
        this.definedBenefit = value;
    }

    /**
     * Gets the value of the match property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getMatch() {
        return match;
    }

    /**
     * Sets the value of the match property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setMatch(BigDecimal value) {
        this.match = value;
    }

    /**
     * Gets the value of the profitSharing property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getProfitSharing() {
        return profitSharing;
    }

    /**
     * Sets the value of the profitSharing property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setProfitSharing(BigDecimal value) {
        this.profitSharing = value;
    }

    /**
     * Gets the value of the other property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getOther() {
        return other;
    }

    /**
     * Sets the value of the other property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setOther(BigDecimal value) {
        this.other = value;
    }

    /**
     * Gets the value of the employerTotal property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getEmployerTotal() {
        return employerTotal;
    }

    /**
     * Sets the value of the employerTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setEmployerTotal(BigDecimal value) {
        this.employerTotal = value;
    }

    /**
     * Gets the value of the grandTotal property.
     * 
     * @return
     *     possible object is
     *     {@link BigDecimal }
     *     
     */
    public BigDecimal getGrandTotal() {
        return grandTotal;
    }

    /**
     * Sets the value of the grandTotal property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigDecimal }
     *     
     */
    public void setGrandTotal(BigDecimal value) {
        this.grandTotal = value;
    }

}
