package com.teldelor.pension.feedisclosure;

import com.teldelor.pension.content.service.BrowseService;
import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.FeeDisclosure;
import com.teldelor.pension.content.valueobject.Footnote;
import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.ServiceLocator;
import com.teldelor.pension.util.ServiceLocatorException;

import org.apache.log4j.Logger;

/**
 * Lazily created singleton around BrowseService. It loads content into FeeCmaTable and turns
 * escaped HTML tags in content text into XSL-FO markup.
 */
public class FeeCmaHelper {
    
    private static Logger logger = Logger.getLogger(FeeCmaHelper.class);  
   
    private static final String _FEE_DISCLOSURE = "FeeDisclosures";
    private static final String _FOOTNOTE = "Footnote";
    
    private static FeeCmaHelper instance;
    
    private BrowseService service = null;
    
    private FeeCmaHelper() throws ServiceLocatorException, SystemException {
        this.service = ServiceLocator.getBrowseService();
        	
        SystemException e = FeeBatchProcessProperties.checkForProblemLoadingProperties();
        // If the properties failed to load, construction fails and getInstance leaves instance
        // null. A later call then tries again.
        if (e!= null) throw e;
    }
	
    public static FeeCmaHelper getInstance() throws SystemException{
        if(instance == null){
            try{
                instance = new FeeCmaHelper();
            }catch(ServiceLocatorException e)
            {
                throw new SystemException(e, "Error getting service locator ");
            }
        }
        return instance;
    }

    
    public void loadFeeDisclosureContent() throws SystemException {
        FeeCmaTable cache = FeeCmaTable.getInstance() ;
        Content[] contents= this.getContents(_FEE_DISCLOSURE) ;
        for (Content content: contents) {
            // Entries are keyed by content key. A repeated key replaces the earlier entry.
            cache.putFeeDisclosureContent(content.getKey(), (FeeDisclosure)content);
        }
    }

    
    private Content[] getContents(String contentTypeName) throws SystemException {
        Content[] contents = null;
        // A null parameter value or SERVICE_CONTROLLED uses the two-argument call, leaving the
        // choice to the service. Any other value passes its flag explicitly.
        CMAConstants.CmaContentToUse cmaContentToUse = CMAConstants.CmaContentToUse.getCmaContentToUse(FeeBatchProcessProperties.get(FeeBatchProcessProperties.CMA_CONTENT_TO_USE_PROPERTY));
        try {
            if (cmaContentToUse.getParameterValue()==null || CMAConstants.CmaContentToUse.SERVICE_CONTROLLED.equals(cmaContentToUse)) {
                contents = service.findCrossContent(contentTypeName, null);
            } else {
                contents = service.findCrossContent(contentTypeName, null, cmaContentToUse.getParameterValue().booleanValue());
            }
        } catch (Exception e) {
            // Every failure, runtime ones included, is logged and rethrown as SystemException
            // naming the content type.
            logger.error("Failed getting content for group " + contentTypeName, e);
            throw new SystemException(e, "Failed getting content for group " + contentTypeName);
        } 
        return contents;
    }
    
    
    public void loadFootnotes() throws SystemException {
    	FeeCmaTable cache = FeeCmaTable.getInstance() ;
        Content[] contents= this.getContents(_FOOTNOTE) ;
        for (Content content: contents) {
        	// A repeated symbol replaces the earlier footnote.
        	cache.putFundFootnote(((Footnote)content).getSymbol(), (Footnote)content);
        }
    }
    
   
    /**
     * Expects tags escaped as &lt;...&gt;. Each tag type is rewritten fully before the next. A
     * null argument throws NullPointerException.
     */
    public static String replaceHTMLTagsWithFOTags(String foString) {
        String replaceHTMLTagsWithFOTags = foString;
        
        // Turns a double-escaped numeric character reference into a real one, e.g. "&amp;#160;"
        // becomes "&#160;".
        replaceHTMLTagsWithFOTags= replaceHTMLTagsWithFOTags.replaceAll("&amp;#", "&#");
        //----------------------Removing HTML tags and adding FO tags-------------------------------	
	replaceHTMLTagsWithFOTags= findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,"&lt;b&gt;","&lt;/b&gt;","<fo:inline font-family = \"Frutiger77BlackCn\" >","</fo:inline>");
        replaceHTMLTagsWithFOTags= findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,"&lt;i&gt;","&lt;/i&gt;","<fo:inline font-style=\"italic\">","</fo:inline>");
        replaceHTMLTagsWithFOTags= findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,"&lt;small&gt;","&lt;/small&gt;","<fo:inline font-size=\"8pt\" color=\"cmyk(0.00, 0.00, 0.00, 0.50)\" >","</fo:inline>");
	replaceHTMLTagsWithFOTags= findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,"&lt;p&gt;","&lt;/p&gt;","<fo:block margin-top=\"0.15cm\">","</fo:block>");
	replaceHTMLTagsWithFOTags= findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,"&lt;t&gt;","&lt;/t&gt;","<fo:block>&#160;&#160;&#160;&#160;","</fo:block>");
	replaceHTMLTagsWithFOTags= findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,"&lt;sup&gt;","&lt;/sup&gt;","<fo:inline vertical-align=\"super\" font-size=\"5.5pt\" >","</fo:inline>");
	replaceHTMLTagsWithFOTags= findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,"&lt;strong&gt;","&lt;/strong&gt;","<fo:inline font-family = \"Frutiger67BoldCn\" >","</fo:inline>");
	// Only a paired &lt;br&gt;...&lt;/br&gt; becomes a block. A lone &lt;br&gt; has no end tag and
	// is simply removed.
	replaceHTMLTagsWithFOTags= findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,"&lt;br&gt;","&lt;/br&gt;","<fo:block space-before=\".5mm\"  >","</fo:block>");
        replaceHTMLTagsWithFOTags= findAndReplaceHTMLTagsWithFOTags(replaceHTMLTagsWithFOTags,"&lt;font-orange&gt;","&lt;/font-orange&gt;","<fo:inline color=\"rgb(208,92,0)\">","</fo:inline>");
	//------------------------HTML tags replaced with FO tags----------------------------------------
    	return replaceHTMLTagsWithFOTags;
    }

                
      
       
    /**
       * Repeatedly replaces the escaped HTML begin/end tag pair in xmlData
       * with the given FO begin/end tags until no escaped begin tag remains.
       * Unmatched begin tags are dropped.
       * @param xmlData
       * @param findHTMLBeginTag
       * @param findHTMLEndTag
       * @param replaceFOBeginTag
       * @param replaceFOEndTag
       * @return String
       */

	private static String findAndReplaceHTMLTagsWithFOTags(
			String xmlData, 
			String findHTMLBeginTag, 
			String findHTMLEndTag, 
			String replaceFOBeginTag, 
			String replaceFOEndTag) {

		// Each pass consumes exactly one begin tag, either by converting it or by dropping it, so
		// the loop ends. A replacement tag that itself contained the searched begin tag would
		// never let it end.
		boolean findFlag = false;
		String returnXml = "";

		while(!findFlag) {
			returnXml = replaceWord(
					xmlData, 
					findHTMLBeginTag, 
					findHTMLEndTag, 
					replaceFOBeginTag, 
					replaceFOEndTag);
			
			// Only begin tags are counted. A stray end tag with no begin before it remains in the
			// output as text.
			int index = returnXml.indexOf(findHTMLBeginTag);
			xmlData = returnXml;
			
			if(index == -1) {
				findFlag = true;
			} else {
				findFlag = false;
			}
		}
		
		return returnXml;
	}
	
	
	private static String replaceWord(
			String original, 
			String findBeginTag, 
			String findEndTag,
			String replacementBeginTag,
			String replacementEndTag) {
		
		
		int index = original.indexOf(findBeginTag);
		
		if(index<0) {
			return original;
		} else {
			String firstPart = original.substring(0,index);
			String lastPart = original.substring(index+findBeginTag.length());
			
			// With a second begin tag before the first end tag, the outer begin is dropped and the
			// inner pair is converted later. Example: "&lt;b&gt;x&lt;b&gt;y&lt;/b&gt;" gives "x"
			// followed by y wrapped in fo:inline.
			int index2 = lastPart.indexOf(findBeginTag);
			int index3 = lastPart.indexOf(findEndTag);
			
			//When there is no corresponding endTag
			if(index3<0) {
				// The begin tag is removed and all surrounding text is kept.
				return (firstPart + lastPart);
			} else {
					
				//When there is a corresponding endTag but there is another startTag before it
				if(index2 < index3 && index2!=-1)
					return (firstPart + lastPart);
				else {
					//When a corresponding endTag is found
					String middle = lastPart.substring(0, index3);
					// Skips past the matched end tag, so only the first end tag after the begin is
					// consumed.
					lastPart = lastPart.substring(index3+findEndTag.length());
					return (firstPart + replacementBeginTag + middle + replacementEndTag + lastPart);
				}
			}
		}
	} 
	
	/**
	 * Prefixes the foot note text with its symbol wrapped in a sup tag
	 */
	public static String formatFundFootnotes(String footNoteSymbol, String footNotes) {
        // The result is ("1", "Text") -> "<sup>1</sup>Text". These tags are unescaped, whereas
        // replaceHTMLTagsWithFOTags matches only &lt;sup&gt;.
        String formatFundFootnotes = footNotes;
        formatFundFootnotes = "<sup>" + footNoteSymbol + "</sup>" + formatFundFootnotes;

        return formatFundFootnotes;
	}
}
