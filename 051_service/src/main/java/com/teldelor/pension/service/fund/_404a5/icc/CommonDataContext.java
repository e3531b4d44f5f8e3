package com.teldelor.pension.service.fund._404a5.icc;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.contract.valueobject.Address;
import com.teldelor.pension.service.contract.valueobject.ContractDetail;

import java.util.Map;

/**
 * Contract-level data shared across the ICC output: the requested contract detail values keyed by
 * ContractDetail, and the ICC contact.
 */
public interface CommonDataContext {
    Map<ContractDetail, String> getContractDetails() throws SystemException;
    IccContact getContact() throws SystemException;

    /**
     * The phone number is held as separate area code, prefix, suffix and extension parts, and each
     * part may be null.
     */
    interface IccContact {
        String getFirstName();

        String getLastName();

        String getPhoneNoExt();

        /**
         * Gets the area code of the phone of the ICC contact.
         */
        String getAreaCode();

        /**
         * Gets the prefix portion of the phone of the ICC contact.
         */
        String getPhoneNoPrefix();

        String getPhoneNoSuffix();

        Address getAddress();

        /**
         * An ICC contact is valid if there is a name, phone number, and address available.
         *
         * @return <code>true</code> if there is a name, a phone number and an address available.
         */
        boolean isContactValid();
    }
}
