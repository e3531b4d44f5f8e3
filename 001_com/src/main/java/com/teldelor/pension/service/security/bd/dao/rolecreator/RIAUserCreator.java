/*
 * Builds the RIA user role from the firms linked to the profile and a per-firm permission map,
 * both fetched from the external user handler. Unlike the firm rep creator, it accepts a null or
 * empty firm list and then leaves the governing firm unset.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.bd.handler.ExternalUserManageHandler;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDUserRole;
import com.teldelor.pension.service.security.role.RIAUser;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

public class RIAUserCreator extends AbstractBDUserRoleCreator {

	private static final Comparator<BrokerDealerFirm> ComparatorByName = new Comparator<BrokerDealerFirm>() {
		public int compare(BrokerDealerFirm o1, BrokerDealerFirm o2) {
			return o1.getFirmName().compareTo(o2.getFirmName());
		}
	};

	protected RIAUserCreator() {
		super();
	}
	@Override
	public BDUserRole createRole(BDUserProfileValueObject profileVO,
			boolean integrityCheck) throws SystemException,
			SecurityServiceException {
		
		List<BrokerDealerFirm> firms = ExternalUserManageHandler.getInstance().
			getBrokerDealerFirmsForRIAUser(profileVO.getUserProfileId());
		
		// Keyed by firm id, giving each firm's list of RIA permissions; it is stored on the role
		// as returned.
		Map<Long, List<RIAFirmPermissions>> firmPermissionsMap = ExternalUserManageHandler
				.getInstance().getFirmPermissionsMapForRIAUser(
						profileVO.getUserProfileId());
		RIAUser riaUser = new RIAUser();
		// The governing firm is the firm whose name sorts first; for example, firms "Beta" and
		// "Alpha" yield Alpha's id.
		if(firms != null && firms.size() != 0) {
			//set the first firm entity as the governing firm
			Collections.sort(firms, ComparatorByName);
			riaUser.setGoverningBDFirmPartyId(firms.get(0).getId());
		}
		// Set even when the list is null or empty, so the role may carry no firms.
		riaUser.setBrokerDealerFirmEntities(firms);
		riaUser.setFirmPermissionsMap(firmPermissionsMap);

		return riaUser;
	}

}
