/*
 * Builds the firm rep role from the broker-dealer firms linked to the user profile. A profile with
 * no firms is rejected, and the governing firm is chosen by name order.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.bd.exception.BDInvalidFirmRepUserException;
import com.teldelor.pension.service.security.bd.handler.ExternalUserManageHandler;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDFirmRep;
import com.teldelor.pension.service.security.role.BDUserRole;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class FirmRepCreator extends AbstractBDUserRoleCreator {
	private static String CLASS_NAME = FirmRepCreator.class.getName();
	/**
	 * Orders firms with String.compareTo on the name, so the order is case-sensitive and a null
	 * firm name would throw.
	 */
	private static final Comparator<BrokerDealerFirm> ComparatorByName = new Comparator<BrokerDealerFirm>() {
		public int compare(BrokerDealerFirm o1, BrokerDealerFirm o2) {
			return o1.getFirmName().compareTo(o2.getFirmName());
		}
	};
	protected FirmRepCreator() {
		super();
	}
	
	@Override
	public BDUserRole createRole(BDUserProfileValueObject profileVO, boolean integrityCheck)
			throws SystemException, SecurityServiceException {
		List<BrokerDealerFirm> firms = ExternalUserManageHandler.getInstance().
			getBrokerDealerFirmsForFirmRepUser(profileVO.getUserProfileId());
		
		// An empty firm list is rejected whatever the integrity flag says.
		if(firms.size() == 0) {
			throw new BDInvalidFirmRepUserException(CLASS_NAME, "createRole",
					"No bd firm is associated with the user");
		}
		
		BDFirmRep firmRep = new BDFirmRep();
		
		//set the first firm entity as the governing firm
		Collections.sort(firms, ComparatorByName);
		// After the sort the governing firm is the one whose name comes first; for example, firms
		// named "Beta" and "Alpha" give Alpha's id.
		firmRep.setGoverningBDFirmPartyId(firms.get(0).getId());
		firmRep.setBrokerDealerFirmEntities(firms);
		
		return firmRep;
	}
}
