/*
 * Holds three whole-number interaction counts bound to XML by JAXB through the fields, all
 * declared required.
 */
package com.teldelor.pension.service.planReview.xml.jaxb;

import java.math.BigInteger;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlType;

@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "ParticipantUsageByAge", propOrder = {
    "webSiteInteractions",
    "ivrInteractions",
    "callCenterInteractions"
})
public class ParticipantUsageByAge {

    @XmlElement(name = "WebSiteInteractions", required = true)
    protected BigInteger webSiteInteractions;
    // The element name is IVRInteractions while the accessors are getIVRInteractions and
    // setIVRInteractions. With field access JAXB uses only this annotation, so renaming the
    // methods does not change the XML.
    @XmlElement(name = "IVRInteractions", required = true)
    protected BigInteger ivrInteractions;
    @XmlElement(name = "CallCenterInteractions", required = true)
    protected BigInteger callCenterInteractions;

    // Returns null when the element was absent and no value was set.
    public BigInteger getWebSiteInteractions() {
        return webSiteInteractions;
    }

    public void setWebSiteInteractions(BigInteger value) {
        this.webSiteInteractions = value;
    }

    public BigInteger getIVRInteractions() {
        return ivrInteractions;
    }

    public void setIVRInteractions(BigInteger value) {
        this.ivrInteractions = value;
    }

    public BigInteger getCallCenterInteractions() {
        return callCenterInteractions;
    }

    public void setCallCenterInteractions(BigInteger value) {
        this.callCenterInteractions = value;
    }

}
