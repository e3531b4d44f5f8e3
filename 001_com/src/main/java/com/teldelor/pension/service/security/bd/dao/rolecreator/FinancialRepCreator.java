/*
 * Builds the financial rep role from the user's party links. Active parties are resolved to broker
 * records and one of them is chosen as primary; the governing firm id then comes from the DAO. An
 * invalid party id from the broker service becomes a SystemException.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.InvalidIdException;
import com.teldelor.pension.service.broker.valueobject.BrokerInfo;
import com.teldelor.pension.service.security.bd.BDSecurityUtils;
import com.teldelor.pension.service.security.bd.UserPartyStatus;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.bd.exception.BDInvalidBrokerUserException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDFinancialRep;
import com.teldelor.pension.service.security.role.BDUserRole;

import java.util.ArrayList;
import java.util.List;

public class FinancialRepCreator extends AbstractBDUserRoleCreator {
	private static String CLASS_NAME = FinancialRepCreator.class.getName();
	@Override
	public BDUserRole createRole(BDUserProfileValueObject profileVO, boolean integrityCheck)
			throws SystemException, SecurityServiceException {
		try {
			List<UserPartyProfile> parties = userPartyDao.getAllUserPartyForUser(profileVO.getUserProfileId());
			List<BrokerInfo> brokers = new ArrayList<BrokerInfo>(parties.size());
			BrokerInfo b = null, primaryBroker = null;
			for(UserPartyProfile p : parties) {
				// Only active links add brokers; if several active links carry the primary flag,
				// the last one in list order wins.
				if(p.getStatus().compareTo(UserPartyStatus.Active) == 0) {
					b = brokerService.getBrokerById(p.getPartyId());
					brokers.add(b);
					if(p.getPrimaryInd()) {
						primaryBroker = b;
					}
				}
			}
			// Throws only when the user has no party links at all; links that exist but are all
			// inactive pass this check and leave the broker list empty.
			if(brokers.size() == 0 && parties.size() == 0) {
				throw new BDInvalidBrokerUserException(CLASS_NAME, "createRole",
						"No active broker entity is associated with the user");
			}
			
			BDFinancialRep brokerRole = new BDFinancialRep();
			brokerRole.setBrokerEntities(brokers);
			// With no flagged primary, the brokers are sorted by the shared utility's ordering and
			// the first one after sorting becomes primary.
			if(primaryBroker == null && brokers.size() > 0) {
				BDSecurityUtils.sortBrokers((List) brokers);
				primaryBroker = brokers.get(0);
			}
			brokerRole.setPrimary(primaryBroker);
			// Primary is still null only when no broker is active; if the user then has exactly
			// one link, that inactive party's broker is set as the pending primary.
			if(primaryBroker == null && parties.size() == 1) {
				b = brokerService.getBrokerById(parties.get(0).getPartyId());
				brokerRole.setPendingPrimary(b);
			}
			brokerRole.setGoverningBDFirmPartyId(BDUserPartyDao.getInstance().
					getBrokerUserGoverningBDFirmPartyId(profileVO.getUserProfileId()));
			return brokerRole;
		} catch (InvalidIdException ie) {
			throw new SystemException(ie, "Invalid party id");
		}
	}

}
