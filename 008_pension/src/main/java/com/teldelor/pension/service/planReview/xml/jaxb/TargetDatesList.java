package com.teldelor.pension.service.planReview.xml.jaxb;

import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>Java class for TargetDatesList complex type.
 * 
 * <p>The following schema fragment specifies the expected content contained within this class.
 * 
 * <pre>
 * &lt;complexType name="TargetDatesList">
 *   &lt;complexContent>
 *     &lt;restriction base="{http://www.w3.org/2001/XMLSchema}anyType">
 *       &lt;sequence>
 *         &lt;element name="TargetDateItem" type="TargetDatesType" maxOccurs="unbounded"/>
 *       &lt;/sequence>
 *     &lt;/restriction>
 *   &lt;/complexContent>
 * &lt;/complexType>
 * </pre>
 * 
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "TargetDatesList", propOrder = {
    "targetDateItem"
})
public class TargetDatesList {

    // maxOccurs="unbounded" maps to a List. There is no setter, so JAXB fills this field directly
    // when unmarshalling.
    @XmlElement(name = "TargetDateItem", required = true)
    protected List<TargetDatesType> targetDateItem;

    /**
     * Gets the value of the targetDateItem property.
     * 
     * <p>
     * This accessor method returns a reference to the live list,
     * not a snapshot. Therefore any modification you make to the
     * returned list will be present inside the JAXB object.
     * This is why there is not a <CODE>set</CODE> method for the targetDateItem property.
     * 
     * <p>
     * For example, to add a new item, do as follows:
     * <pre>
     *    getTargetDateItem().add(newItem);
     * </pre>
     * 
     * 
     * <p>
     * Objects of the following type(s) are allowed in the list
     * {@link TargetDatesType }
     * 
     * 
     */
    public List<TargetDatesType> getTargetDateItem() {
        // Creating the list lazily means this getter never returns null. An absent element and an
        // empty list therefore look the same to callers.
        if (targetDateItem == null) {
            targetDateItem = new ArrayList<TargetDatesType>();
        }
        // An empty list marshals to no TargetDateItem element at all. The schema's default
        // minOccurs of 1 then fails if the output is validated.
        return this.targetDateItem;
    }

}
