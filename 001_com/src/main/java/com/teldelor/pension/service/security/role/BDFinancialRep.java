package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.broker.valueobject.BrokerInfo;
import com.teldelor.pension.service.security.BDUserRoleType;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang.builder.ToStringBuilder;
import org.apache.commons.lang.builder.ToStringStyle;

/**
 * @see BDUserRoleType
 */
public class BDFinancialRep extends BDExternalUser {

    private static final long serialVersionUID = 1L;
    
    /**
     * Firm ids come from the broker entities, not from a firm field.
     */
    public BDFinancialRep() {
        super(BDUserRoleType.FinancialRep);
    }
    
    /**
     * Multiple broker entities (different profiles) could belong to the same user.
     */
    private List<BrokerInfo> brokerEntities;
 
    /**
     * Primary broker entity for the financial representative
     */
    private BrokerInfo primary;
    /**
     * Pending primary broker entity for the financial representative.
     */
    private BrokerInfo pendingPrimary;


    /**
     * @return the brokerEntities
     */
    public List<BrokerInfo> getBrokerEntities() {
        return brokerEntities;
    }
    /**
     * @param brokerEntities the brokerEntities to set
     */
    public void setBrokerEntities(List<BrokerInfo> brokerEntities) {
        this.brokerEntities = brokerEntities;
    }

    /**
     * @return the primary
     */
    public BrokerInfo getPrimary() {
        return primary;
    }
    /**
     * @param primary the primary to set
     */
    public void setPrimary(BrokerInfo primary) {
        this.primary = primary;
    }
    
    /**
     * @see com.teldelor.pension.service.security.role.BDExternalUser#getBrokerDealerFirmIds()
     */
    @Override
    public List<Long> getBrokerDealerFirmIds () {
        // Flattens the firm ids of every broker entity in list order, without removing duplicates.
        // Example: entities with ids [1,2] and [2] give [1,2,2]. The result is empty when
        // brokerEntities is null.
        List<Long> bdFirmIds = new ArrayList<Long> (1);
        if (brokerEntities != null) {
            for (BrokerInfo b : brokerEntities) {
                List<Long> ids = b.getBrokerDealerFirmIds();
                // An entity with no id list adds nothing instead of failing.
                if (ids != null) {
                    bdFirmIds.addAll(ids);
                }
            }
        }
        return bdFirmIds;
    }
    
    
    /**
     * Get the pending primary broker entity of this financial rep.
     * @return the pendingPrimary
     */
    public BrokerInfo getPendingPrimary() {
        return pendingPrimary;
    }

    /**
     * Set the pending primary broker entity for this financial rep.
     * @param pendingPrimary the pendingPrimary to set
     */
    public void setPendingPrimary(BrokerInfo pendingPrimary) {
        this.pendingPrimary = pendingPrimary;
    }
    
    /**
     * Convenient method to display the object
     */
    public String toString () {
        // Reflection prints every field, including the full broker entity lists.
        return ToStringBuilder.reflectionToString(this, ToStringStyle.MULTI_LINE_STYLE);
    }
}
