package com.teldelor.pension.morningstarfeeds.xjc;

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
 *         &lt;element name="plan" maxOccurs="unbounded" minOccurs="0">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="transactions">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="transaction" maxOccurs="unbounded">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;attribute name="transactionId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                                     &lt;attribute name="type" type="{}transaction_type" />
 *                                     &lt;attribute name="status" use="required" />
 *                                   &lt;/restriction>
 *                                 &lt;/complexContent>
 *                               &lt;/complexType>
 *                             &lt;/element>
 *                           &lt;/sequence>
 *                         &lt;/restriction>
 *                       &lt;/complexContent>
 *                     &lt;/complexType>
 *                   &lt;/element>
 *                 &lt;/sequence>
 *                 &lt;attribute name="planId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="programId" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="productId" type="{http://www.w3.org/2001/XMLSchema}string" />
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
@XmlRootElement(name = "confirm")
public class Confirm {

    // Fields are bound directly because of the FIELD access type, so JAXB reads and writes them
    // without calling the getters and setters. Logic added to an accessor will not run during
    // unmarshalling. This list has no annotation but is still mapped as the repeated plan element.
    // It stays null until unmarshalling fills it or getPlan is first called.
    protected List<Confirm.Plan> plan;
    // Required only marks the attribute as mandatory in the schema, and JAXB does not check it on
    // its own. A null clientId is left out of the output unless a schema is set on the marshaller
    // or unmarshaller for validation.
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
     * Objects of the following type(s) are allowed in the list {@link Confirm.Plan }
     * 
     * 
     */
    public List<Confirm.Plan> getPlan() {
        // Creating the list on first use means callers never see null. Adding to the returned list
        // is the only way to fill it, since there is no setter. An empty list and a null one both
        // write no plan elements, which the schema allows because plan has minOccurs of zero.
        if (plan == null) {
            plan = new ArrayList<Confirm.Plan>();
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
     *         &lt;element name="transactions">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="transaction" maxOccurs="unbounded">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;attribute name="transactionId" type="{http://www.w3.org/2001/XMLSchema}string" />
     *                           &lt;attribute name="type" type="{}transaction_type" />
     *                           &lt;attribute name="status" use="required" />
     *                         &lt;/restriction>
     *                       &lt;/complexContent>
     *                     &lt;/complexType>
     *                   &lt;/element>
     *                 &lt;/sequence>
     *               &lt;/restriction>
     *             &lt;/complexContent>
     *           &lt;/complexType>
     *         &lt;/element>
     *       &lt;/sequence>
     *       &lt;attribute name="planId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="programId" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="productId" type="{http://www.w3.org/2001/XMLSchema}string" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "transactions" })
    public static class Plan {

        // Each plan holds exactly one transactions element. Any new element field must be added to
        // propOrder in the schema's sequence, or building the JAXB context fails. Attributes stay
        // out of propOrder. A null value here is simply not written.
        @XmlElement(required = true)
        protected Confirm.Plan.Transactions transactions;
        // planId is required by the schema, while programId and productId below are optional. None
        // of the three is checked at runtime, so a missing planId only surfaces when a schema
        // validates the document.
        @XmlAttribute(name = "planId", required = true)
        protected String planId;
        @XmlAttribute(name = "programId")
        protected String programId;
        @XmlAttribute(name = "productId")
        protected String productId;

        /**
         * Gets the value of the transactions property.
         * 
         * @return possible object is {@link Confirm.Plan.Transactions }
         * 
         */
        public Confirm.Plan.Transactions getTransactions() {
            return transactions;
        }

        /**
         * Sets the value of the transactions property.
         * 
         * @param value
         *            allowed object is {@link Confirm.Plan.Transactions }
         * 
         */
        public void setTransactions(Confirm.Plan.Transactions value) {
            this.transactions = value;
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
         *         &lt;element name="transaction" maxOccurs="unbounded">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;attribute name="transactionId" type="{http://www.w3.org/2001/XMLSchema}string" />
         *                 &lt;attribute name="type" type="{}transaction_type" />
         *                 &lt;attribute name="status" use="required" />
         *               &lt;/restriction>
         *             &lt;/complexContent>
         *           &lt;/complexType>
         *         &lt;/element>
         *       &lt;/sequence>
         *     &lt;/restriction>
         *   &lt;/complexContent>
         * &lt;/complexType>
         * </pre>
         * 
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = { "transaction" })
        public static class Transactions {

            // The schema needs at least one transaction, but this list can still be null or empty.
            // Nothing rejects an empty transactions element when marshalling without a schema.
            @XmlElement(required = true)
            protected List<Confirm.Plan.Transactions.Transaction> transaction;

            /**
             * Gets the value of the transaction property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the transaction property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getTransaction().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link Confirm.Plan.Transactions.Transaction }
             * 
             * 
             */
            public List<Confirm.Plan.Transactions.Transaction> getTransaction() {
                // Same lazy creation as the plan list: the first call replaces null with an empty
                // list owned by this object, and later calls return that same list.
                if (transaction == null) {
                    transaction = new ArrayList<Confirm.Plan.Transactions.Transaction>();
                }
                return this.transaction;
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
             *       &lt;attribute name="transactionId" type="{http://www.w3.org/2001/XMLSchema}string" />
             *       &lt;attribute name="type" type="{}transaction_type" />
             *       &lt;attribute name="status" use="required" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Transaction {

                /**
                 * Transaction has no child elements, so its type declares no propOrder and binds
                 * only these three attributes.
                 */
                @XmlAttribute(name = "transactionId")
                protected String transactionId;
                /**
                 * Bound to the TransactionType enum, so only the five strings declared by its
                 * XmlEnumValue constants can be written for this attribute. A null type leaves the
                 * attribute out.
                 */
                @XmlAttribute(name = "type")
                protected TransactionType type;
                /**
                 * The schema requires status, yet the field is null until set or read. A null
                 * status is omitted when marshalling rather than causing an error.
                 */
                @XmlAttribute(name = "status", required = true)
                protected TransactionStatus status;

                /**
                 * Gets the value of the transactionId property.
                 * 
                 * @return possible object is {@link String }
                 * 
                 */
                public String getTransactionId() {
                    return transactionId;
                }

                /**
                 * Sets the value of the transactionId property.
                 * 
                 * @param value
                 *            allowed object is {@link String }
                 * 
                 */
                public void setTransactionId(String value) {
                    this.transactionId = value;
                }

                /**
                 * Gets the value of the type property.
                 * 
                 * @return possible object is {@link TransactionType }
                 * 
                 */
                public TransactionType getType() {
                    return type;
                }

                /**
                 * Sets the value of the type property.
                 * 
                 * @param value
                 *            allowed object is {@link TransactionType }
                 * 
                 */
                public void setType(TransactionType value) {
                    this.type = value;
                }

                /**
                 * Gets the value of the status property.
                 * 
                 * @return possible object is {@link TransactionStatus }
                 * 
                 */
                public TransactionStatus getStatus() {
                    return status;
                }

                /**
                 * Sets the value of the status property.
                 * 
                 * @param value
                 *            allowed object is {@link TransactionStatus }
                 * 
                 */
                public void setStatus(TransactionStatus value) {
                    this.status = value;
                }

            }

        }

    }

}
