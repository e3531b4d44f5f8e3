/*
 * Singleton factory that loads all plan and investment notice content for one company up front and
 * serves it by CMA key. createPCNotificationContent calls loadContent, which fetches the content
 * through getPiContent and turns it into a map in createPiMap. createPiMap checks each item's
 * type, picks the US or NY text and rejects duplicate keys. The resulting unmodifiable map is
 * captured by an anonymous PCNotificationContent, whose getStaticContent fails with
 * IllegalArgumentException for any key it lacks.
 */
package com.teldelor.pension.service.fee.ipi.hypothetical;

import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.service.ContentSource;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice;
import com.teldelor.pension.exception.SystemException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * @see PCNotificationContentFactory
 * 
 */
public enum PCNotificationCmaContentFactory
    implements
    PCNotificationContentFactory {
    INSTANCE;
    
    /**
     * A ContentException raised during loading is turned into a SystemException whose message
     * names the company.
     */
    @Override
    public PCNotificationContent createPCNotificationContent(
         PCNotificationContractFacade.TeldelorCompany teldelorCompany) throws SystemException {
        try {
            return loadContent(teldelorCompany);
        }
        catch (ContentException e) {
            throw new SystemException(
                "Can not load content for the code : "
                    + teldelorCompany);
        }
    }
 
    private PCNotificationContent loadContent(PCNotificationContractFacade.TeldelorCompany serviceCompany)
            throws SystemException, ContentException {
        // The map is built eagerly, so lookups through the returned object never reach the content
        // service again.
        Map<Integer, String> piMap = createPiMap(serviceCompany, getPiContent(serviceCompany));
        
        return new PCNotificationContent() {

            @Override
            public String getStaticContent(int cmaId) {
                String content = piMap.get(cmaId);
                
                // A key absent from the map and a key mapped to null text both yield null here,
                // and both end in the exception.
                if (content == null) {
                    throw new IllegalArgumentException(
                        "CMA key " + cmaId + " does not have Participant change notification content");
                }
                
                return content;                
            }
        };       
    }


    /**
     * Retrieve the plan and investment content.
     * @param serviceCompany
     * @throws SystemException 
     */
    protected Content[] getPiContent(PCNotificationContractFacade.TeldelorCompany serviceCompany)
            throws SystemException {
        // Asks for every item of type "PlanAndInvestmentNotice" at the company's location object,
        // from ContentSource.PSW.
        return ContentBrowseServiceDelegate.getInstance().findContent("PlanAndInvestmentNotice", serviceCompany.getCmaObject(),
            ContentSource.PSW);
    }


    private static Map<Integer, String> createPiMap(PCNotificationContractFacade.TeldelorCompany serviceCompany,
            Content[] piArray) throws SystemException {
        HashMap<Integer, String> map = new HashMap<Integer, String>();

        // Any item that is not a PlanAndInvestmentNotice aborts the whole load with a
        // SystemException.
        for (Content content : piArray) {
            if (!(content instanceof PlanAndInvestmentNotice)) {
                throw new SystemException(
                    "ContentUtility did not fetch type "
                        + ContentTypeManager.instance().PLAN_AND_INVESTMENT_NOTICE.getName());
            }

            String text;
            
            // US reads getText and NY reads getNyText; the enum has only these two values, so the
            // final branch is reached only if a value is added.
            if (serviceCompany == PCNotificationContractFacade.TeldelorCompany.US) {
                text = ((PlanAndInvestmentNotice) content).getText(); 
            }
            else if (serviceCompany == PCNotificationContractFacade.TeldelorCompany.NY) {
                text = ((PlanAndInvestmentNotice) content).getNyText(); 
            }
            else {
                throw new AssertionError("Unhandled Teldelor company ID " + serviceCompany); 
            }

            // put returns the earlier value for the key, so a non-null result means two items
            // share a key and the load fails.
            String duplicateValue = map.put(content.getKey(), text);
            if (duplicateValue != null) {
                throw new SystemException("Duplicate values for key " + content.getKey());
            }
        }

        // Wrapped as unmodifiable because the map is shared through the returned content object.
        return Collections.unmodifiableMap(map);
    }


}
