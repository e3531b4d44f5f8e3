package com.teldelor.pension.morningstarfeeds.xjc;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlRootElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for anonymous complex type.
 * 
 * <p>
 * The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType>
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="plan" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="fund" maxOccurs="unbounded">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;attribute name="clientFundCode" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                           &lt;attribute name="fundAssets" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="planId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="programId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="productId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="enrolledMenuType" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="planName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="planEmail" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="planPhone" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="advisorName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="advisorEmail" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="managerName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="managerEmail" type="{http://www.w3.org/2001/XMLSchema}string" />
 *               &lt;/restriction>
 *             &lt;/complexContent>
 *           &lt;/complexType>
 *         &lt;/element>
 *       &lt;/sequence>
 *       &lt;attribute name="clientId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "", propOrder = { "plan" })
@XmlRootElement(name = "planInfo")
public class PlanInfo {

    // plan is required with no upper bound, so the schema needs at least one plan. An empty list
    // is still written without complaint unless a schema validates it.
    @XmlElement(required = true)
    protected List<PlanInfo.Plan> plan;
    // Required only in the schema. A null clientId is omitted on output.
    @XmlAttribute(name = "clientId", required = true)
    protected String clientId;

    /**
     * Gets the value of the plan property.
     * 
     * <p>
     * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the plan property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * 
     * <pre>
     * getPlan().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list {@link PlanInfo.Plan }
     * 
     * 
     */
    public List<PlanInfo.Plan> getPlan() {
        // First use replaces null with an empty list owned by this object. Since there is no
        // setter, plans are added through the returned list.
        if (plan == null) {
            plan = new ArrayList<PlanInfo.Plan>();
        }
        return this.plan;
    }

    /**
     * Gets the value of the clientId property.
     * 
     * @return possible object is {@link String }
     * 
     */
    public String getClientId() {
        return clientId;
    }

    /**
     * Sets the value of the clientId property.
     * 
     * @param value
     *            allowed object is {@link String }
     * 
     */
    public void setClientId(String value) {
        this.clientId = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     * <p>
     * The following schema fragment specifies the expected content contained within this class.
     * 
     * <pre>
     * &lt;complexType>
     *   &lt;complexContent>
     *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *       &lt;sequence>
     *         &lt;element name="fund" maxOccurs="unbounded">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;attribute name="clientFundCode" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                 &lt;attribute name="fundAssets" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *       &lt;attribute name="planId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="programId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="productId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="enrolledMenuType" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="planName" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="planEmail" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="planPhone" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="advisorName" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="advisorEmail" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="managerName" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="managerEmail" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "fund" })
    public static class Plan {

        // Each plan needs at least one fund according to the schema. The list itself is never
        // checked for emptiness before marshalling.
        @XmlElement(required = true)
        protected List<PlanInfo.Plan.Fund> fund;
        // planId, programId, productId and enrolledMenuType are the four attributes required by
        // the schema. JAXB leaves a null one out rather than failing, so a missing value only
        // surfaces when a schema validates the document.
        @XmlAttribute(name = "planId", required = true)
        protected String planId;
        @XmlAttribute(name = "programId", required = true)
        protected String programId;
        @XmlAttribute(name = "productId", required = true)
        protected String productId;
        @XmlAttribute(name = "enrolledMenuType", required = true)
        protected String enrolledMenuType;
        // planName and the contact attributes after it are optional plain strings. No format is
        // checked for the email or phone values, and null means the attribute is absent.
        @XmlAttribute(name = "planName")
        protected String planName;
        @XmlAttribute(name = "planEmail")
        protected String planEmail;
        @XmlAttribute(name = "planPhone")
        protected String planPhone;
        @XmlAttribute(name = "advisorName")
        protected String advisorName;
        @XmlAttribute(name = "advisorEmail")
        protected String advisorEmail;
        @XmlAttribute(name = "managerName")
        protected String managerName;
        @XmlAttribute(name = "managerEmail")
        protected String managerEmail;

        /**
         * Gets the value of the fund property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the fund property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getFund().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link PlanInfo.Plan.Fund }
         * 
         * 
         */
        public List<PlanInfo.Plan.Fund> getFund() {
            // Lazy creation gives a non-null live list. With no setter, this is the only way to
            // add funds to a plan.
            if (fund == null) {
                fund = new ArrayList<PlanInfo.Plan.Fund>();
            }
            return this.fund;
        }

        /**
         * Gets the value of the planId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPlanId() {
            return planId;
        }

        /**
         * Sets the value of the planId property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setPlanId(String value) {
            this.planId = value;
        }

        /**
         * Gets the value of the programId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getProgramId() {
            return programId;
        }

        /**
         * Sets the value of the programId property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setProgramId(String value) {
            this.programId = value;
        }

        /**
         * Gets the value of the productId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getProductId() {
            return productId;
        }

        /**
         * Sets the value of the productId property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setProductId(String value) {
            this.productId = value;
        }

        /**
         * Gets the value of the enrolledMenuType property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getEnrolledMenuType() {
            return enrolledMenuType;
        }

        /**
         * Sets the value of the enrolledMenuType property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setEnrolledMenuType(String value) {
            this.enrolledMenuType = value;
        }

        /**
         * Gets the value of the planName property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPlanName() {
            return planName;
        }

        /**
         * Sets the value of the planName property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setPlanName(String value) {
            this.planName = value;
        }

        /**
         * Gets the value of the planEmail property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPlanEmail() {
            return planEmail;
        }

        /**
         * Sets the value of the planEmail property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setPlanEmail(String value) {
            this.planEmail = value;
        }

        /**
         * Gets the value of the planPhone property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getPlanPhone() {
            return planPhone;
        }

        /**
         * Sets the value of the planPhone property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setPlanPhone(String value) {
            this.planPhone = value;
        }

        /**
         * Gets the value of the advisorName property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getAdvisorName() {
            return advisorName;
        }

        /**
         * Sets the value of the advisorName property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setAdvisorName(String value) {
            this.advisorName = value;
        }

        /**
         * Gets the value of the advisorEmail property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getAdvisorEmail() {
            return advisorEmail;
        }

        /**
         * Sets the value of the advisorEmail property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setAdvisorEmail(String value) {
            this.advisorEmail = value;
        }

        /**
         * Gets the value of the managerName property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getManagerName() {
            return managerName;
        }

        /**
         * Sets the value of the managerName property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setManagerName(String value) {
            this.managerName = value;
        }

        /**
         * Gets the value of the managerEmail property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getManagerEmail() {
            return managerEmail;
        }

        /**
         * Sets the value of the managerEmail property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setManagerEmail(String value) {
            this.managerEmail = value;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         * <p>
         * The following schema fragment specifies the expected content contained within this class.
         * 
         * <pre>
         * &lt;complexType>
         *   &lt;complexContent>
         *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *       &lt;attribute name="clientFundCode" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
         *       &lt;attribute name="fundAssets" use="required" type="{http://www.w3.org/2001/XMLSchema}decimal" />
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "")
        public static class Fund {

            /**
             * Fund has only attributes, so its type needs no propOrder. Both attributes are
             * required by the schema but are not enforced at runtime.
             */
            @XmlAttribute(name = "clientFundCode", required = true)
            protected String clientFundCode;
            /**
             * xs:decimal maps to BigDecimal, so the amount keeps its exact digits and scale. For
             * example, an attribute of 1234.50 reads back as 1234.50 with scale 2. Compare amounts
             * with compareTo, because equals treats 1234.50 and 1234.5 as different.
             */
            @XmlAttribute(name = "fundAssets", required = true)
            protected BigDecimal fundAssets;

            /**
             * Gets the value of the clientFundCode property.
             * 
             * @return possible object is {@link String }
             * 
             */
            public String getClientFundCode() {
                return clientFundCode;
            }

            /**
             * Sets the value of the clientFundCode property.
             * 
             * @param value
             *            allowed object is {@link String }
             * 
             */
            public void setClientFundCode(String value) {
                this.clientFundCode = value;
            }

            /**
             * Gets the value of the fundAssets property.
             * 
             * @return possible object is {@link BigDecimal }
             * 
             */
            public BigDecimal getFundAssets() {
                return fundAssets;
            }

            /**
             * Sets the value of the fundAssets property.
             * 
             * @param value
             *            allowed object is {@link BigDecimal }
             * 
             */
            public void setFundAssets(BigDecimal value) {
                this.fundAssets = value;
            }

        }

    }

}
