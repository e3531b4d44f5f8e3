/*
 * Builds footnote lists and footnote text from a remote BrowseService. sortFootnotes reloads the
 * footnotes for two locations on every call: USA under company "019" and NEW_YORK under "094". It
 * then keeps those whose trimmed symbol is requested and orders them by order number.
 * getContentText resolves a company id to a location the same way and renders one page footnote.
 * Both paths share one BrowseService that is created lazily and cached in a field.
 */
package com.teldelor.pension.service.ipsr.util;

import com.teldelor.pension.content.RecoverableException;
import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.service.BrowseServiceHome;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.view.ContentText;
import com.teldelor.pension.content.view.MutableContent;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.BaseServiceHelper;

import java.rmi.RemoteException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.ejb.CreateException;

import org.apache.commons.collections.map.LinkedMap;
import org.apache.commons.lang.StringUtils;

public class FundFootnotesUtil extends BaseServiceHelper {

	/**
	 * Cached remote service, filled on first use by getBrowseService and reused after that.
	 */
	private BrowseService service;
	
	public List<Footnote> sortFootnotes(List<String> footNoteSymbols,String companyId) throws SystemException {
		
		// Reloaded on every call, so each call makes two remote footnote lookups.
		Map<String, Map<String, Footnote>> footnotesByCompany  = loadFootNotes();
		// Set as default
		if (StringUtils.isBlank(companyId)) {
			// A blank company id falls back to "019". An id with no map also uses the "019" map.
			companyId = "019";
		}
		Map<String, Footnote> footNotes = footnotesByCompany.get(companyId);
		if (footNotes == null) {
			footNotes = footnotesByCompany.get("019");
		}
		List<Footnote> footnoteList = new ArrayList<Footnote>();
		if (footNotes != null) {
			Set<Map.Entry<String, Footnote>> entrySet = footNotes.entrySet();
			Iterator<Map.Entry<String, Footnote>> it = entrySet.iterator();
			String symbol = "";
			while (it.hasNext()) {
				Map.Entry<String, Footnote> entry = it.next();
				symbol = entry.getKey();
				// Map keys are trimmed symbols, so a requested symbol must be trimmed to match. A
				// symbol requested twice still yields one footnote, because the loop walks the
				// map, not the request list.
				if (footNoteSymbols.contains(symbol)) {
					footnoteList.add(entry.getValue());
				}
			}
		}
		// Sorting list
		Collections.sort(footnoteList, new Comparator<Footnote>() {
			// Sorts ascending by order number. Collections.sort is stable, so footnotes with equal
			// numbers keep the LinkedMap's retrieval order.
			public int compare(Footnote f1, Footnote f2) {
				if (f1.getOrderNumber() < f2.getOrderNumber()) {
					return -1;
				} else if (f1.getOrderNumber() > f2.getOrderNumber()) {
					return 1;
				} else {
					return 0;
				}
			}
		});
		
		return footnoteList;
		
	}
	
	
	/**
	 * A LinkedMap keeps footnotes in retrieval order. If two footnotes have the same trimmed
	 * symbol, the later one replaces the value stored for that symbol.
	 */
	private Map<String, Map<String, Footnote>> loadFootNotes() throws SystemException {
        
        Map<String, Map<String, Footnote>> footnotesByCompany = new HashMap<String, Map<String, Footnote>>();

        // Retrieving footnotes for Location.USA
        LinkedMap map = new LinkedMap();
        Footnote[] footnotesUSA = retrieveFootnotes(Location.USA);
        if (footnotesUSA != null) {
            for (Footnote footnoteUSA : footnotesUSA) {
                map.put(footnoteUSA.getSymbol().trim(), footnoteUSA);
            }
        }
        footnotesByCompany.put("019", map);

        // Retrieving footnote for Location.NEW_YORK
        LinkedMap map1 = new LinkedMap();
        Footnote[] footnotesNY = retrieveFootnotes(Location.NEW_YORK);
        if (footnotesNY != null) {
            for (Footnote footnoteNY : footnotesNY) {
                map1.put(footnoteNY.getSymbol().trim(), footnoteNY);
            }
        }
        footnotesByCompany.put("094", map1);

        return footnotesByCompany;
    }
	
	 /**
	  * Converts RemoteException and RecoverableException into SystemException with the cause's
	  * text, and returns an empty array instead of null.
	  */
	 private Footnote[] retrieveFootnotes(Location location) throws SystemException {
	        Footnote[] footnotes = null;
	        try {
	            BrowseService service = getBrowseService();
	            footnotes = (Footnote[]) service.findContent(ContentTypeManager.instance().FOOTNOTE, location);
	        } catch (RemoteException e) {
	            throw new SystemException(
	                    "Remote exception while calling BrowseServiceHome" +
	                            e.toString());
	        } catch (RecoverableException e) {
	            throw new SystemException(
	                    "Recoverable exception while getting footnotes from content" +
	                            e.toString());
	        }
	        return footnotes == null ? new Footnote[0] : footnotes;
	    }
	 
	/**
	 * Gets the footnote text for the given content id and company.
	 * 
	 * @param cmaContentId
	 * @return
	 * @throws SystemException
	 */
	public String getContentText(int cmaContentId, String CompanyId) throws SystemException {
		// Called outside the try, so a SystemException from creating the service propagates
		// unchanged.
		BrowseService service = getBrowseService();
		Location location = getLocation(CompanyId);
		String footNoteDisplay = null;
		try {
			MutableContent content = (MutableContent) service.findContent(cmaContentId, ContentTypeManager.instance().PAGE_FOOTNOTE, location);
			String contentDisplayName = content.getDisplayName();
			ContentText[] texts = content.getAllContentTexts();
			StringBuilder displayText = new StringBuilder();
			if (texts != null && texts.length > 0) {
				for (ContentText text : texts) {
					// Only texts for the resolved location are joined. For example, display name
					// "3" with texts "x" (USA) and "y" (NEW_YORK) under company "019" gives
					// "<SUP>3</SUP>x".
					if (text.getLocation().equals(location)) {
						displayText.append(text.getText());
					}
				}
			}
			footNoteDisplay = "<SUP>" + contentDisplayName + "</SUP>" + displayText.toString();
		} catch (RemoteException e) {
			throw new SystemException("Remote exception while getting page footnote from content" + e.toString());
		} catch (RecoverableException e) {
			throw new SystemException("Recoverable exception while getting page footnote from content" + e.toString());
		}

		return footNoteDisplay;
	}
		
	/**
	 * Creates the service through the home from getHome on the first call. If create fails, the
	 * field stays null and the next call tries again.
	 */
	private BrowseService getBrowseService() throws SystemException {
		if (service == null) {
			BrowseServiceHome home = (BrowseServiceHome) getHome(BrowseServiceHome.class);
			try {
				service = home.create();
			} catch (RemoteException e) {
				throw new SystemException("Remote exception while calling BrowseServiceHome" + e.toString());
			} catch (CreateException e) {
				throw new SystemException("Create exception while creating BrowseServiceHome" + e.toString());
			}
		}
		return service;
	}
	
	 private Location getLocation(String CompanyId) {
	        Location location = null;
	        // Only "094", in any letter case, maps to NEW_YORK; any other id, including null, maps
	        // to USA.
	        if ("094".equalsIgnoreCase(CompanyId)) {
	            location = Location.NEW_YORK;
	        } else {
	            // by default used USA location
	            location = Location.USA;
	        }
	        return location;
	    }

}
