/*
 * Enumerates eight administrative expense kinds: recordkeeping, detailed statement,
 * discontinuance, sales-and-service, trustee and market value equalizer charges.
 */
package com.teldelor.pension.service.fee.valueobject;

import java.io.ObjectStreamException;

public enum AdministrativeExpense {
    JH_ASSET_BASED_RECORDKEEPING_CHARGE, JH_PARTICIPANT_BASED_RECORDKEEPING_CHARGE, JH_DETAILED_STATEMENT_CHARGE, DISCONTINUANCE_CHARGE,
    ASSET_BASED_SALES_AND_SERVICE_CHARGE,

    PARTICIPANT_BASED_SALES_AND_SERVICE_CHARGE, ASSET_BASED_TRUSTEE_CHARGE, MARKET_VALUE_EQUALIZER;

    // Support for serialization/deserialization of this Enum
    private Object readResolve() throws ObjectStreamException {
        return valueOf(name());
    }
}
