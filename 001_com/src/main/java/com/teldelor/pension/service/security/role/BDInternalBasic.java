/*
 * Internal role for the InternalBasic type; the protected constructor lets subclasses such as
 * BDRvp reuse it with another role type.
 */
package com.teldelor.pension.service.security.role;

import com.teldelor.pension.service.security.BDUserRoleType;

/**
 * @see BDUserRoleType
 */
public class BDInternalBasic extends BDInternalUser {
	private static final long serialVersionUID = 1L;

	protected BDInternalBasic(BDUserRoleType roleType) {
		super(roleType);
	}

    public BDInternalBasic() {
        super(BDUserRoleType.InternalBasic);
    }

}
