/*
 * Builds the financial rep assistant role from the parent profile. It records the parent's profile
 * id and takes the governing firm id from the parent's party data, not from the assistant's own.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.security.bd.dao.BDUserPartyDao;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDFinancialRepAssistant;
import com.teldelor.pension.service.security.role.BDUserRole;

public class FinancialRepAssistantCreator implements BDUserRoleCreator {

	@Override
	public BDUserRole createRole(BDUserProfileValueObject profileVO, boolean integrityCheck)
			throws SystemException, SecurityServiceException {
		
		BDFinancialRepAssistant role = new BDFinancialRepAssistant();
		role.setParentProfileId(profileVO.getParentUserProfileId());
		// Looked up by the parent profile id, so the assistant's governing firm always follows its
		// parent's.
		role.setGoverningBDFirmPartyId(BDUserPartyDao.getInstance().
				getBrokerUserGoverningBDFirmPartyId(profileVO.getParentUserProfileId()));
		return role;
	}

}
