package com.teldelor.pension.service.account.entity;

import com.teldelor.pension.service.util.BaseEnterpriseKeyComparator;

/**
 * This class is the primary key for the contract entity
 * @see ContractEntity
 */
public class ContractEntityKey extends BaseEnterpriseKeyComparator
{
    /**
     * The contract number for this instance of the ContractEntity
     */
    public String contractNumber;

    /** 
     * This is needed for Serialization of the object
     */
    static final long serialVersionUID = 3206093459760846163L;

    /**
     * Contract number parameter Constructor
     * @param contractNumber the contract number the entity represents
     */
    public ContractEntityKey(String contractNumber)
    {
        // The number is stored as given, without trimming, so "123" and "123 " are different keys.
        this.contractNumber = contractNumber;
    }
    public String getContractNumber()
    {
        return contractNumber;
    }
    /**
     * Leaves contractNumber null; such a key equals only another key whose contract number is also
     * null.
     */
    public ContractEntityKey()
    {
    }
    /** 
     * @see java.lang.Object#equals(java.lang.Object)
     */
    public boolean equals(Object otherKey)
    {
        if (otherKey instanceof ContractEntityKey)
        {
            ContractEntityKey ok = (ContractEntityKey) otherKey;
            // will allow one side to have a null value field but both sides have to be null
            // to return true.
            if (contractNumber == null && ok.contractNumber != null)
            {
                return false;
            }
            if (contractNumber != null && ok.contractNumber == null)
            {
                return false;
            }
            if (contractNumber == null && ok.contractNumber == null)
            {
                return true;
            }

            // Both contract numbers are non-null here, so the comparison is exact and
            // case-sensitive.
            return contractNumber.equals(ok.contractNumber);
        }
        else
        {
            return false;
        }

    }
    /** 
     * @see java.lang.Object#hashCode()
     */
    public int hashCode()
    {
        // A null contract number hashes to 0, which keeps this consistent with equals treating two
        // null keys as equal.
        return contractNumber == null ? 0 : contractNumber.hashCode();
    }
    /** 
     * @see java.lang.Object#toString()
     */
    public String toString()
    {
        return "[Contract Number: " + contractNumber + "]";

    }
}
