package com.teldelor.pension.morningstarfeeds.xjc;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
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
 *         &lt;element name="plan" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;attribute name="planId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="newPlanId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
@XmlRootElement(name = "convert")
public class Convert {

    // Unannotated, but FIELD access still binds it as the optional, repeatable plan element. It
    // stays null until unmarshalling fills it or getPlan is first called, and there is no setter.
    protected List<Convert.Plan> plan;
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
     * Objects of the following type(s) are allowed in the list {@link Convert.Plan }
     * 
     * 
     */
    public List<Convert.Plan> getPlan() {
        // Lazy creation guarantees a non-null live list held by this object. An empty list writes
        // no plan elements, which the schema allows with minOccurs of zero.
        if (plan == null) {
            plan = new ArrayList<Convert.Plan>();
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
     *       &lt;attribute name="planId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="newPlanId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "")
    public static class Plan {

        /**
         * Plan has only attributes, so its type needs no propOrder. Both planId and newPlanId are
         * required by the schema, but JAXB does not enforce that at runtime. Either one can be
         * null after reading a document that omits it, and a null one is left out on output.
         */
        @XmlAttribute(name = "planId", required = true)
        protected String planId;
        @XmlAttribute(name = "newPlanId", required = true)
        protected String newPlanId;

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
         * Gets the value of the newPlanId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getNewPlanId() {
            return newPlanId;
        }

        /**
         * Sets the value of the newPlanId property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setNewPlanId(String value) {
            this.newPlanId = value;
        }

    }

}
