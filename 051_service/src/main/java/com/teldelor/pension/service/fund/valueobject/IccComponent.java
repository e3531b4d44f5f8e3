/*
 * Names two ICC components; readResolve maps a value read back from a stream to the constant of
 * the same name.
 */
package com.teldelor.pension.service.fund.valueobject;

import java.io.ObjectStreamException;

public enum IccComponent {
	CORE_ICC, TARGET_DATE_FUND_INFORMATION;
	
    private Object readResolve() throws ObjectStreamException {
        return IccComponent.valueOf(this.name());
    }
}
