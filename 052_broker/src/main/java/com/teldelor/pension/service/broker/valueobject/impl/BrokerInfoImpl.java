/*
 * Broker profile that also holds a list of broker-dealer firm ids.
 */
package com.teldelor.pension.service.broker.valueobject.impl;

import com.teldelor.pension.service.broker.valueobject.BrokerInfo;

import java.util.List;

/**
 * This is the implementation of the {@link BrokerInfo} interface.
 * 
 */
public class BrokerInfoImpl extends BrokerEntityProfileImpl implements BrokerInfo{

    private List<Long> brokerDealerFirmIds;

    private static final long serialVersionUID = -8058826721456957997L;

    public List<Long> getBrokerDealerFirmIds() {
        return brokerDealerFirmIds;
    }

    /**
     * Stores the given list reference itself, so later changes the caller makes to that list show
     * through this object.
     */
    public void setBrokerDealerFirmIds(List<Long> brokerDealerFirmIds) {
        this.brokerDealerFirmIds = brokerDealerFirmIds;
    }
}
