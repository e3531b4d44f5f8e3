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
 *         &lt;element name="fund" maxOccurs="unbounded">
 *           &lt;complexType>
 *             &lt;complexContent>
 *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                 &lt;sequence>
 *                   &lt;element name="clientFundCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
 *                   &lt;element name="secId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="ticker" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="cusip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
 *                   &lt;element name="products">
 *                     &lt;complexType>
 *                       &lt;complexContent>
 *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                           &lt;sequence>
 *                             &lt;element name="product" maxOccurs="unbounded">
 *                               &lt;complexType>
 *                                 &lt;complexContent>
 *                                   &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *                                     &lt;attribute name="productId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
 *                 &lt;attribute name="fundName" type="{http://www.w3.org/2001/XMLSchema}string" />
 *                 &lt;attribute name="isOpen" type="{http://www.w3.org/2001/XMLSchema}boolean" />
 *                 &lt;attribute name="isOpenNewSales" type="{http://www.w3.org/2001/XMLSchema}boolean" />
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
@XmlType(name = "", propOrder = { "fund" })
@XmlRootElement(name = "fundUniverse")
public class FundUniverse {

    // Unlike the optional plan lists in the other roots, fund is marked required because the
    // schema needs at least one fund. An empty list still marshals without error unless a schema
    // is set for validation.
    @XmlElement(required = true)
    protected List<FundUniverse.Fund> fund;
    // Required only in the schema. A null clientId is dropped from the output rather than
    // rejected.
    @XmlAttribute(name = "clientId", required = true)
    protected String clientId;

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
     * Objects of the following type(s) are allowed in the list {@link FundUniverse.Fund }
     * 
     * 
     */
    public List<FundUniverse.Fund> getFund() {
        // First use replaces null with an empty list owned by this object. Since there is no
        // setter, funds are added through the returned list.
        if (fund == null) {
            fund = new ArrayList<FundUniverse.Fund>();
        }
        return this.fund;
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
     *         &lt;element name="clientFundCode" type="{http://www.w3.org/2001/XMLSchema}string"/>
     *         &lt;element name="secId" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="ticker" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="cusip" type="{http://www.w3.org/2001/XMLSchema}string" minOccurs="0"/>
     *         &lt;element name="products">
     *           &lt;complexType>
     *             &lt;complexContent>
     *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                 &lt;sequence>
     *                   &lt;element name="product" maxOccurs="unbounded">
     *                     &lt;complexType>
     *                       &lt;complexContent>
     *                         &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
     *                           &lt;attribute name="productId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
     *       &lt;attribute name="fundName" type="{http://www.w3.org/2001/XMLSchema}string" />
     *       &lt;attribute name="isOpen" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *       &lt;attribute name="isOpenNewSales" type="{http://www.w3.org/2001/XMLSchema}boolean" />
     *     &lt;/restriction>
     *   &lt;/complexContent>
     * &lt;/complexType>
     * </pre>
     * 
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = { "clientFundCode", "secId", "ticker", "cusip", "products" })
    public static class Fund {

        // propOrder on Fund fixes the element order as clientFundCode, secId, ticker, cusip,
        // products, matching the schema sequence. A new element field must be inserted there in
        // schema order or building the JAXB context fails. clientFundCode is the one required text
        // element, though a null value is still just omitted.
        @XmlElement(required = true)
        protected String clientFundCode;
        // secId, ticker and cusip have no annotation but are bound as elements through FIELD
        // access. Each is optional, so null means the element was absent and nothing is written
        // for it.
        protected String secId;
        protected String ticker;
        protected String cusip;
        // Exactly one products wrapper is required by the schema. The field may still be null, in
        // which case no products element is written.
        @XmlElement(required = true)
        protected FundUniverse.Fund.Products products;
        // fundName and the two flags below are optional attributes. Null means the attribute is
        // absent, both when reading and when writing.
        @XmlAttribute(name = "fundName")
        protected String fundName;
        // Boolean wrappers keep three states: null when the attribute is absent, otherwise true or
        // false parsed from xs:boolean, which also accepts 1 and 0. Unboxing a null value throws
        // NullPointerException, so test for null before using it as a primitive.
        @XmlAttribute(name = "isOpen")
        protected Boolean isOpen;
        @XmlAttribute(name = "isOpenNewSales")
        protected Boolean isOpenNewSales;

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
         * Gets the value of the secId property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getSecId() {
            return secId;
        }

        /**
         * Sets the value of the secId property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setSecId(String value) {
            this.secId = value;
        }

        /**
         * Gets the value of the ticker property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getTicker() {
            return ticker;
        }

        /**
         * Sets the value of the ticker property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setTicker(String value) {
            this.ticker = value;
        }

        /**
         * Gets the value of the cusip property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getCusip() {
            return cusip;
        }

        /**
         * Sets the value of the cusip property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setCusip(String value) {
            this.cusip = value;
        }

        /**
         * Gets the value of the products property.
         * 
         * @return possible object is {@link FundUniverse.Fund.Products }
         * 
         */
        public FundUniverse.Fund.Products getProducts() {
            return products;
        }

        /**
         * Sets the value of the products property.
         * 
         * @param value
         *            allowed object is {@link FundUniverse.Fund.Products }
         * 
         */
        public void setProducts(FundUniverse.Fund.Products value) {
            this.products = value;
        }

        /**
         * Gets the value of the fundName property.
         * 
         * @return possible object is {@link String }
         * 
         */
        public String getFundName() {
            return fundName;
        }

        /**
         * Sets the value of the fundName property.
         * 
         * @param value
         *            allowed object is {@link String }
         * 
         */
        public void setFundName(String value) {
            this.fundName = value;
        }

        /**
         * Gets the value of the isOpen property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean isIsOpen() {
            // The getter is named as the prefix is followed by the property name isOpen. JAXB does
            // not call it because fields are bound directly, so renaming it affects only callers.
            return isOpen;
        }

        /**
         * Sets the value of the isOpen property.
         * 
         * @param value
         *            allowed object is {@link Boolean }
         * 
         */
        public void setIsOpen(Boolean value) {
            this.isOpen = value;
        }

        /**
         * Gets the value of the isOpenNewSales property.
         * 
         * @return possible object is {@link Boolean }
         * 
         */
        public Boolean isIsOpenNewSales() {
            // Named the same way as isIsOpen and, like it, may return null when the attribute was
            // absent.
            return isOpenNewSales;
        }

        /**
         * Sets the value of the isOpenNewSales property.
         * 
         * @param value
         *            allowed object is {@link Boolean }
         * 
         */
        public void setIsOpenNewSales(Boolean value) {
            this.isOpenNewSales = value;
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
         *         &lt;element name="product" maxOccurs="unbounded">
         *           &lt;complexType>
         *             &lt;complexContent>
         *               &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
         *                 &lt;attribute name="productId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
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
        @XmlType(name = "", propOrder = { "product" })
        public static class Products {

            // The schema needs at least one product per fund, but an empty or null list is not
            // rejected when marshalling without a schema.
            @XmlElement(required = true)
            protected List<FundUniverse.Fund.Products.Product> product;

            /**
             * Gets the value of the product property.
             * 
             * <p>
             * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is not a <CODE>set</CODE> method for the product property.
             * 
             * <p>
             * For example, to add a new item, do as follows:
             * 
             * <pre>
             * getProduct().add(newItem);
             * </pre>
             * 
             * 
             * <p>
             * Objects of the following type(s) are allowed in the list {@link FundUniverse.Fund.Products.Product }
             * 
             * 
             */
            public List<FundUniverse.Fund.Products.Product> getProduct() {
                // Lazy creation gives a non-null live list. Products are added only through it, as
                // there is no setter.
                if (product == null) {
                    product = new ArrayList<FundUniverse.Fund.Products.Product>();
                }
                return this.product;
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
             *       &lt;attribute name="productId" use="required" type="{http://www.w3.org/2001/XMLSchema}string" />
             *     &lt;/restriction>
             *   &lt;/complexContent>
             * &lt;/complexType>
             * </pre>
             * 
             * 
             */
            @XmlAccessorType(XmlAccessType.FIELD)
            @XmlType(name = "")
            public static class Product {

                /**
                 * productId is required by the schema but not enforced at runtime. A null value
                 * leaves the attribute out.
                 */
                @XmlAttribute(name = "productId", required = true)
                protected String productId;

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

            }

        }

    }

}
