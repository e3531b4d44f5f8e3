/*
 * Mutable firm record extending PartyImpl with a firm id string, a name, a permission flag and a
 * numeric iardNumber, each held in a plain field with a getter and a setter.
 */
package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * This class implements the {@link BrokerDealerFirm} interface.
 * 
 */
public class BrokerDealerFirmImpl extends PartyImpl implements BrokerDealerFirm{

    private static final long serialVersionUID = 5502581412958326175L;

    private String brokerDealerFirmId;
    private String firmName;
    /**
     * Defaults to true, so a firm built without calling setFirmPermission reports that it has
     * permission.
     */
    private boolean firmPermission=true;
    /**
     * A primitive long, so a firm whose number was never set reads 0 rather than null.
     */
    private long iardNumber;
    
    @Override
    public String getBrokerDealerFirmId() {
        return brokerDealerFirmId;
    }

    public void setBrokerDealerFirmId(String brokerDealerFirmId) {
        this.brokerDealerFirmId = brokerDealerFirmId;
    }

    @Override
    public String getFirmName() {
        return firmName;
    }

    public void setFirmName(String firmName) {
        this.firmName = firmName;
    }

    @Override
    public boolean isFirmPermission() {
        return firmPermission;
    }

    public void setFirmPermission(boolean firmPermission) {
        this.firmPermission = firmPermission;
    }

    @Override
    public long getIardNumber() {
        return iardNumber;
    }

    public void setIardNumber(long iardNumber) {
        this.iardNumber = iardNumber;
    }

    @Override
    public String toString() {
        // Reflection lists every non-static field, including inherited ones, one per line, so the
        // output grows automatically whenever a field is added.
        return ToStringBuilder.reflectionToString(this,ToStringStyle.MULTI_LINE_STYLE);
    }

}
