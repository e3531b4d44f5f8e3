/*
 * Builds the basic financial rep role. When the user is linked to exactly one party, that party is
 * resolved as a broker-dealer firm and recorded as both the role's firm and its governing firm id.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.InvalidIdException;
import com.teldelor.pension.service.broker.valueobject.BrokerDealerFirm;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDBasicFinancialRep;
import com.teldelor.pension.service.security.role.BDUserRole;

import java.util.List;

public class BasicFinancialRepCreator extends AbstractBDUserRoleCreator {

	@Override
	public BDUserRole createRole(BDUserProfileValueObject profileVO, boolean integrityCheck)
			throws SystemException, SecurityServiceException {
		BDBasicFinancialRep basicBrokerRole = new BDBasicFinancialRep();
		// Fetches the DAO singleton here instead of using the inherited userPartyDao field.
		List<UserPartyProfile> list = BDUserPartyDao.getInstance().
				getAllUserPartyForUser(profileVO.getUserProfileId());
		// With zero parties, several parties or a null list, the role is returned with no firm
		// set; only a single link is treated as the governing firm.
		if(list != null && list.size() == 1) {
			try {
				BrokerDealerFirm firm = brokerService.getBrokerDealerFirmById(
						list.get(0).getPartyId());
				basicBrokerRole.setBdFirm(firm);
				basicBrokerRole.setGoverningBDFirmPartyId(firm.getId());
			} catch (InvalidIdException e) {
				throw new SystemException(e, "The firm party id is not valid: " + list.get(0).getPartyId());
			}
		}
		return basicBrokerRole;
	}
}
