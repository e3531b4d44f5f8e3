/*
 * Composite primary key made of profile id, contract id and loan request id, all held as strings.
 * The bean and its finders build one key per row, and toString supplies the key text in the bean's
 * error messages.
 */
package com.teldelor.pension.service.account.entity;

import com.pelrofen.util.bean.BeanComparator;

import java.io.Serializable;

public class LoanRequestEntityKey implements Serializable 
{
    static final long serialVersionUID = 3206093459760846163L;

    public String profileId;
    public String contractId;
    public String loanRequestId;

    
    public LoanRequestEntityKey(String profileId, String contractId, String loanRequestId)
    {
        this.profileId = profileId;
        this.contractId = contractId;
        this.loanRequestId = loanRequestId;
    }

    public String getProfileId()
    {
        return profileId;
    }

    public String getContractId()
    {
         return contractId;
    }

    public String getLoanRequestId()
    {
        return loanRequestId;
    }

    public LoanRequestEntityKey() 
    {
    }

    public boolean equals(Object otherKey)
    {
        return BeanComparator.compare(this, otherKey);
    }

    /**
     * XORs the three string hashes, so all three fields must be non-null; the no-arg constructor
     * leaves them null until they are assigned.
     */
    public int hashCode()
    {
        return profileId.hashCode() 
                ^ contractId.hashCode()
                ^ loanRequestId.hashCode();
    }
    
    public String toString()
    {
        return "[LoanRequestEntityKey: ProfileId = " + profileId 
                + "; ContractId = " + contractId 
                + ";LoanRequestId = " + loanRequestId + "]"; 
    }

}
