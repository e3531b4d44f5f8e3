package com.teldelor.pension.service.broker.valueobject;

import java.util.List;

/**
 * Firm IDs here are Long values, while BrokerDealerFirm.getBrokerDealerFirmId returns a String.
 */
public interface BrokerInfo extends BrokerEntityProfile {

    /**
     * A list of IDs for all broker dealer firms associated with the broker.
     * @return
     */
    public List<Long> getBrokerDealerFirmIds();
    
}
