/*
 * Builds the RVP role from the user's party links. Each link whose party the DAO confirms as an
 * RVP is resolved through the broker service and stored on the role.
 */
package com.teldelor.pension.service.security.bd.dao.rolecreator;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.broker.exception.InvalidIdException;
import com.teldelor.pension.service.broker.valueobject.RegionalVicePresident;
import com.teldelor.pension.service.security.bd.dao.UserPartyProfile;
import com.teldelor.pension.service.security.bd.exception.BDRVPUserInvalidPartyException;
import com.teldelor.pension.service.security.bd.valueobject.BDUserProfileValueObject;
import com.teldelor.pension.service.security.exception.SecurityServiceException;
import com.teldelor.pension.service.security.role.BDRvp;
import com.teldelor.pension.service.security.role.BDUserRole;

import java.util.List;

public class RVPCreator extends AbstractBDUserRoleCreator {

	private static final String CLASS_NAME = RVPCreator.class.getName();
	
	protected RVPCreator() {
		super();
	}
	@Override
	public BDUserRole createRole(BDUserProfileValueObject profileVO, boolean integrityCheck)
			throws SystemException, SecurityServiceException {
		try {
			List<UserPartyProfile> parties = userPartyDao.getAllUserPartyForUser(profileVO.getUserProfileId());
			BDRvp rvpRole = new BDRvp();
			// No links is an error only when integrityCheck is on; otherwise an RVP role with no
			// entity is returned.
			if(parties == null || parties.size() <= 0) {
				if(integrityCheck){
					throw new BDRVPUserInvalidPartyException(CLASS_NAME, "createRole",
							"RVP entity is not found, " + "userProfileId:" + profileVO.getUserProfileId());
				}
			} else {
				boolean rvpuser = false;
				if(parties.size() > 0){
					for(UserPartyProfile partyid : parties){
						// Every party is checked; when several are RVPs, the last one resolved
						// overwrites the earlier ones.
						rvpuser = userPartyDao.isRVPUser(partyid.getPartyId()); //Checking whether this partyid is RVP
							if(rvpuser){
								RegionalVicePresident rvp = brokerService.getRVPById(partyid.getPartyId());
								rvpRole.setRvpEntity(rvp);
							}
					}
				}
			}
			return rvpRole;
		} catch (InvalidIdException ie) {
			throw new BDRVPUserInvalidPartyException (ie, CLASS_NAME, "createRole", "Invalid party id");
		}
	}


}
