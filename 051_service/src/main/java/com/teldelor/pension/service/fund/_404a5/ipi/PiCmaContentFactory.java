/*
 * Builds the plan and investment notice text source for one company. createPiContent times
 * loadContent and logs the duration, turning a ContentException into a SystemException.
 * loadContent fetches every notice item for the company's location through getPiContent, and
 * createPiMap turns them into a read-only map from content key to the company's text. The returned
 * PiContent only reads that map, so each key lookup after creation needs no further content
 * service call.
 */
package com.teldelor.pension.service.fund._404a5.ipi;

import com.teldelor.pension.content.bizdelegates.ContentBrowseServiceDelegate;
import com.teldelor.pension.content.exception.ContentException;
import com.teldelor.pension.content.service.ContentSource;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.PlanAndInvestmentNotice;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.service.fund._404a5.ipi.PiContractFacade.TeldelorCompany;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * PiCmaContentFactory is a singleton factory to create PiContent with the data
 * retrieved from CMA for the passed in Teldelor company
 * 
 */
public enum PiCmaContentFactory 
implements PiContentFactory
{
    /**
     * The one constant makes this a singleton; it holds no per-company state, since each call
     * builds its own map.
     */
    INSTANCE;

    private static Logger logger = Logger.getLogger(PiCmaContentFactory.class);
    
    /**
     * Create PiContent from the content manager given a Teldelor company
     * 
     * @param company The Teldelor company
     * @return The PiContent with the data loaded from CMA
     */
    @Override
    public PiContent createPiContent(TeldelorCompany company) throws SystemException
    {
    	// Wall-clock times around the load feed only the info log line below; a failed load throws
    	// before any timing is logged.
    	long beforeCall = System.currentTimeMillis();
    	
        PiContent piInfo = null;
        try
        {
            piInfo = this.loadContent(company);
        }
        catch (ContentException e)
        {
            // The ContentException is not passed on as a cause; only the company's name appears in
            // the message.
            throw new SystemException("Can not load content for the code : " + company);
        }        
        
        long afterCall = System.currentTimeMillis();
        
        // The guard skips building the log message when info logging is off.
        if (logger.isInfoEnabled()) {
        	logger.info("IPI Performance Trace - Load CMA content, Start time="
        			+ beforeCall + ", End time=" + afterCall + ", Duration="
        			+ (afterCall - beforeCall) + " ms");
        }

        return piInfo;
    }

    /**
     * loadContent
     * 
     * @param company The Teldelor company
     * @return PiContent constructed by data from CMA
     * @throws SystemException
     * @throws ContentException
     */    
    private PiContent loadContent(TeldelorCompany company) throws SystemException,ContentException 
    {
        
        // The map is built eagerly and captured by the anonymous PiContent, so a bad content set
        // fails here rather than on first lookup.
        Map<Integer, String> piMap = createPiMap(company, this.getPiContent(company));
        
        return new PiContent()
		{
        	@Override
            public String getStaticContent(int cmaId) {
            	
            	
            	String content = piMap.get(cmaId);
                
                if (content == null)
                {
                    // An unknown key is an unchecked error, not a SystemException, even though
                    // getStaticContent declares SystemException.
                    throw new IllegalArgumentException("CMA key " + cmaId + 
                    		" does not have IPI content");
                }
                
                return content;
            }
        };
    }
    
    /**
     * Asks the content service for items of type "PlanAndInvestmentNotice" at the company's
     * location from the PSW source.
     */
    protected Content[] getPiContent(TeldelorCompany company) throws SystemException 
    {
        return (ContentBrowseServiceDelegate.getInstance().findContent(
                "PlanAndInvestmentNotice",
                company.getCmaObject(), ContentSource.PSW));
        
    }
    
    private static Map<Integer, String> createPiMap(
            TeldelorCompany company,
            Content[] piArray) throws SystemException
    {
        Map<Integer, String> map = new HashMap<Integer, String>();
        
        // An empty result gives an empty map, so every later getStaticContent call throws.
        for (Content content : piArray)
        {
            if ( !(content instanceof PlanAndInvestmentNotice) )
            {
                throw new SystemException("ContentUtility did not fetch type " + 
                        ContentTypeManager.instance().PLAN_AND_INVESTMENT_NOTICE.getName());
            }
            
            String text;
            
            // US reads getText and NY reads getNyText; the AssertionError branch is reached only
            // if a TeldelorCompany constant is added without a case here.
            if ( company == TeldelorCompany.US )
            {
                text = ((PlanAndInvestmentNotice) content).getText();
            }
            else if ( company == TeldelorCompany.NY )
            {
                text = ((PlanAndInvestmentNotice) content).getNyText();
            }
            else
            {
                throw new AssertionError( "Unhandled Teldelor company ID " + company );
            }
            
            // Map.put returns the text previously stored under the key, so a second item with the
            // same key and a non-null earlier text is rejected.
            String duplicateValue = map.put(content.getKey(), text);
            
            if (duplicateValue != null)
            {
                throw new SystemException("Duplicate values for key " + content.getKey());
            }
        }
        
        // Read-only, so the captured map can't change after loadContent returns.
        return Collections.unmodifiableMap(map);
    }
    
}
