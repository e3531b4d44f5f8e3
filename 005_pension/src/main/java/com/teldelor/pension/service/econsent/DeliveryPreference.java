/*
 * Local business view of the delivery-preference session bean. Callers get an instance from
 * DeliveryPreferenceLocalHome and call these methods in-process. The two read methods declare
 * SystemException, while the two update methods declare none, so their failures arrive unchecked.
 */
package com.teldelor.pension.service.econsent;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.econsent.valueobject.ConsentType;
import com.teldelor.pension.service.econsent.valueobject.ContractConsentInfo;
import com.teldelor.pension.service.econsent.valueobject.PptConsentInfo;

import java.util.EnumMap;

import javax.ejb.EJBLocalObject;

public interface DeliveryPreference extends EJBLocalObject {

	boolean isParticipantAllowedToManageDeliveryPreference(Integer contractId, Integer profileId) throws SystemException;
	void updateAllPptConsentTypes(PptConsentInfo pptConsentInfo);
	EnumMap<ConsentType, ContractConsentInfo> getAllContractPptConsentInfo(Integer contractID, Integer profileID) throws SystemException;
	void updateContractPptConsentInfo(EnumMap<ConsentType, PptConsentInfo> updatedPptConsentInfo);
}
