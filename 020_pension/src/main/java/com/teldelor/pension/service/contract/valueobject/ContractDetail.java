package com.teldelor.pension.service.contract.valueobject;

import java.io.ObjectStreamException;

/**
 * This Enum contains a list of all values that can be used for the ContractDetail
 * objects.
 */
public enum ContractDetail
{	
	LONG_NAME_1,
    
    LONG_NAME_2,
    
    LEGAL_NAME_1,
    
    LEGAL_NAME_2,
    
    TELDELOR_COMPANY,
    
    PRODUCT,
    
    FUND_PACKAGE_SERIES,
    
    INTERNET_STATUS_CODE,
    
    CONTRACT_STATUS_CODE,
    
    CONTRACT_DEFAULT_CLASS_CD,
    
    ACCESS_CODE,
    
    EFFECTIVE_DATE,
    
    THIRD_PARTY_ADMIN_ID,

    CONTRACT_STATUS_EFFECTIVE_DATE; 

    /**
     * Resolution goes by name(), so renaming a constant stops values serialized under the old name
     * from being read.
     */
    private Object readResolve() throws ObjectStreamException
    {
        return valueOf(name());
    }
}
