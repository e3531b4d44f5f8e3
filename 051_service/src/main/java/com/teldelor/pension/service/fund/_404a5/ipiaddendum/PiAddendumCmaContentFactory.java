/*
 * Loads a company's addendum text from the content browse service and serves it by CMA id.
 * createPiAddendumContent fetches all "IpiAddendum" content for the company's location. It builds
 * an unmodifiable map from content key to that company's text variant and wraps the map in a
 * PiAddendumContent. The map is built on every call, so each returned content object holds its own
 * snapshot.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.service.ContentSource;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.IpiAddendum;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.ipiaddendum.PiAddendumContractFacade.TeldelorCompany;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum PiAddendumCmaContentFactory implements PiAddendumContentFactory {

    INSTANCE;
    
    public PiAddendumContent createPiAddendumContent(TeldelorCompany teldelorCompany) throws SystemException 
    {
        try {
            return loadContent(teldelorCompany);
        } catch (ContentException e) {
            // A ContentException from the load is reported as a SystemException naming the
            // company.
            throw new SystemException("Can not load content for the code : " + teldelorCompany);
        }
    }
    
    private PiAddendumContent loadContent(TeldelorCompany serviceCompany) throws SystemException, ContentException{
        final Map<Integer, String> addendumMap = createAddendumMap(serviceCompany, getAddendumContent(serviceCompany));
        return new PiAddendumContent() {

            public String getStaticContent(int cmaId)
            {
                String content = addendumMap.get(cmaId);
                // An id missing from the loaded content is treated as a caller error and reported
                // as IllegalArgumentException rather than returned as null.
                if (content == null) {
                    throw new IllegalArgumentException("CMA key " + cmaId + " does not have IPI Addendum content");
                }
                return content;
            }
        };
    }

    /**
	 * This method extracts the content from content manager application
	 * for the specified company.
	 * @param serviceCompany the company whose content is loaded
	 * @throws SystemException
	 */
    protected Content[] getAddendumContent(TeldelorCompany serviceCompany) throws SystemException {
    	return ContentBrowseServiceDelegate.getInstance().findContent("IpiAddendum", serviceCompany.getCmaObject(), ContentSource.PSW);
    }

    private static Map<Integer, String> createAddendumMap(TeldelorCompany serviceCompany,
            Content[] addendumArray) throws SystemException {
        HashMap<Integer, String> map = new HashMap<Integer, String>();
        for (Content content : addendumArray) {
            // Every fetched item must be an IpiAddendum; any other type aborts the whole load.
            if (!(content instanceof IpiAddendum)) {
                throw new SystemException("ContentUtility did not fetch type "
                        + ContentTypeManager.instance().PLAN_AND_INVESTMENT_NOTICE.getName());
            }
            String text;
            // US takes the general text and NY the New York text, matching the Location each
            // constant maps to.
            if (serviceCompany == TeldelorCompany.US) {
            	text = ((IpiAddendum)content).getText();
            } else if (serviceCompany == TeldelorCompany.NY) {
            	text = ((IpiAddendum)content).getNyText();
            } else {
                // Reached only if a new TeldelorCompany constant is added without a branch here.
                throw new AssertionError("Unhandled Teldelor company ID " + serviceCompany);
            }
            // put returns any previous value for the key, so a key that appears twice with a
            // non-null first text fails the load instead of one entry silently replacing the
            // other.
            String duplicateValue = map.put(content.getKey(), text);
            if (duplicateValue != null) {
                throw new SystemException("Duplicate values for key " +content.getKey());
            }
        }
        // The map is unmodifiable, so the snapshot held by the returned content cannot be changed.
        return Collections.unmodifiableMap(map);
    }

}
