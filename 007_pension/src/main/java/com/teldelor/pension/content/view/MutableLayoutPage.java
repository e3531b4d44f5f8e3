/*
 * Holds the editable values of a layout page and exposes them through paired accessors that read
 * and write keyed slots of the MutableContent base class. Each text value is stored by a context
 * string: US setters tag their text with Location.USA, NY setters with Location.NEW_YORK, and
 * getters look text up by context alone. Single related contents, arrays of related contents and
 * related files are kept under their own key constants, while five plain fields hold the names,
 * page id and browser titles. The is...Empty checks call the matching getter, and toString appends
 * the disclaimer, footnote and how-to subject lists to the base class text.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Disclaimer;
import com.teldelor.pension.content.valueobject.HowToSubject;
import com.teldelor.pension.content.valueobject.LayoutPage;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.PageFootnote;

/**
 * MutableLayoutPage is an extension of MutableContent used to create layout 
 * pages.  MutableLayoutPage provides methods to set and retrieve all of the
 * values required by a LayoutPage.  While these methods provided a very 
 * low level of generality, they do provide a high degree of control over
 * the exact structure of generated layout pages.
 */
public class MutableLayoutPage
extends MutableContent
implements LayoutPage, CategorizableContent
{
	// contexts for text values
	private static final String SUB_HEADER_CONTEXT = "SUB_HEADER";
	/**
	 * Each context string is the key under which one text value is written and read back. The NY
	 * variant is the US key with an "NY_" prefix, so both versions of a text sit in the same store
	 * under different keys. Changing a string value changes the key, so the getters would then
	 * look under the new key rather than the old one.
	 */
	private static final String NY_SUB_HEADER_CONTEXT = "NY_SUB_HEADER";
	
	/**
	 * The two introductions are separate slots with separate keys, so setting INTRODUCTION_1 has
	 * no effect on the key read by getIntroduction2.
	 */
	private static final String INTRODUCTION_1_CONTEXT = "INTRODUCTION_1";
	private static final String NY_INTRODUCTION_1_CONTEXT = "NY_INTRODUCTION_1";
	private static final String INTRODUCTION_2_CONTEXT = "INTRODUCTION_2";
	private static final String NY_INTRODUCTION_2_CONTEXT = "NY_INTRODUCTION_2";
	
	/**
	 * Each of the three body sections has a header key and a body key, so a header and its body
	 * are stored and read independently of each other.
	 */
	private static final String BODY_HEADER_1_CONTEXT = "BODY_HEADER_1";
	private static final String NY_BODY_HEADER_1_CONTEXT = "NY_BODY_HEADER_1";
	private static final String BODY_1_CONTEXT = "BODY_1";
	private static final String NY_BODY_1_CONTEXT = "NY_BODY_1";
	
	private static final String BODY_HEADER_2_CONTEXT = "BODY_HEADER_2";
	private static final String NY_BODY_HEADER_2_CONTEXT = "NY_BODY_HEADER_2";
	private static final String BODY_2_CONTEXT = "BODY_2";
	private static final String NY_BODY_2_CONTEXT = "NY_BODY_2";
	
	private static final String BODY_HEADER_3_CONTEXT = "BODY_HEADER_3";
	private static final String NY_BODY_HEADER_3_CONTEXT = "NY_BODY_HEADER_3";
	private static final String BODY_3_CONTEXT = "BODY_3";
	private static final String NY_BODY_3_CONTEXT = "NY_BODY_3";
	
	/**
	 * Footer keys are read both by the footer getters and by the isFooter...Empty checks, which go
	 * through those getters.
	 */
	private static final String FOOTER_1_CONTEXT = "FOOTER_1";
	private static final String NY_FOOTER_1_CONTEXT = "NY_FOOTER_1";
	private static final String FOOTER_2_CONTEXT = "FOOTER_2";
	private static final String NY_FOOTER_2_CONTEXT = "NY_FOOTER_2";
	
	/**
	 * The stored keys here are abbreviated to "PFH_TEXT_n" and do not match the constant names, so
	 * any lookup by key must use the string values; for example, NY text 3 is stored under
	 * "NY_PFH_TEXT_3".
	 */
	private static final String PERSONAL_FINANCE_HOME_TEXT_1_CONTEXT = "PFH_TEXT_1";
	private static final String NY_PERSONAL_FINANCE_HOME_TEXT_1_CONTEXT = "NY_PFH_TEXT_1";
	private static final String PERSONAL_FINANCE_HOME_TEXT_2_CONTEXT = "PFH_TEXT_2";
	private static final String NY_PERSONAL_FINANCE_HOME_TEXT_2_CONTEXT = "NY_PFH_TEXT_2";
	private static final String PERSONAL_FINANCE_HOME_TEXT_3_CONTEXT = "PFH_TEXT_3";
	private static final String NY_PERSONAL_FINANCE_HOME_TEXT_3_CONTEXT = "NY_PFH_TEXT_3";
	private static final String PERSONAL_FINANCE_HOME_TEXT_4_CONTEXT = "PFH_TEXT_4";
	private static final String NY_PERSONAL_FINANCE_HOME_TEXT_4_CONTEXT = "NY_PFH_TEXT_4";
	private static final String PERSONAL_FINANCE_HOME_TEXT_5_CONTEXT = "PFH_TEXT_5";
	private static final String NY_PERSONAL_FINANCE_HOME_TEXT_5_CONTEXT = "NY_PFH_TEXT_5";
	private static final String PERSONAL_FINANCE_HOME_TEXT_6_CONTEXT = "PFH_TEXT_6";
	private static final String NY_PERSONAL_FINANCE_HOME_TEXT_6_CONTEXT = "NY_PFH_TEXT_6";
	private static final String PERSONAL_FINANCE_HOME_TEXT_7_CONTEXT = "PFH_TEXT_7";
	private static final String NY_PERSONAL_FINANCE_HOME_TEXT_7_CONTEXT = "NY_PFH_TEXT_7";
	private static final String PERSONAL_FINANCE_HOME_TEXT_8_CONTEXT = "PFH_TEXT_8";
	private static final String NY_PERSONAL_FINANCE_HOME_TEXT_8_CONTEXT = "NY_PFH_TEXT_8";
	private static final String PERSONAL_FINANCE_HOME_TEXT_9_CONTEXT = "PFH_TEXT_9";
	private static final String NY_PERSONAL_FINANCE_HOME_TEXT_9_CONTEXT = "NY_PFH_TEXT_9";
	
	// keys for related files
	private static final String TOP_IMAGE = "TOP_IMAGE";
	/**
	 * Each image key holds one ContentFile, written through setRelatedFile, read through
	 * getRelatedFile and removed through unrelateFile, with all three calls using the same
	 * constant.
	 */
	private static final String BOTTOM_IMAGE = "BOTTOM_IMAGE";
	private static final String PAGE_TITLE_IMAGE = "PAGE_TITLE_IMAGE";
	
	// keys for related contents
	private static final String LAYER1 = "LAYER1";
	/**
	 * Each layer key holds a single related Content. Unlike the text contexts, the layers, fixed
	 * modules and images have no New York variant, so one value serves both locations.
	 */
	private static final String LAYER2 = "LAYER2";
	private static final String LAYER3 = "LAYER3";
	private static final String LAYER4 = "LAYER4";
	private static final String LAYER5 = "LAYER5";
	private static final String LAYER6 = "LAYER6";
	private static final String LAYER7 = "LAYER7";
	private static final String LAYER8 = "LAYER8";
	
	/**
	 * The fixed module keys also hold one related Content each and are read and written exactly
	 * like the layers.
	 */
	private static final String FIXED_MODULE1 = "FIXED_MODULE1";
	private static final String FIXED_MODULE2 = "FIXED_MODULE2";
	private static final String FIXED_MODULE3 = "FIXED_MODULE3";
	
	/**
	 * The by-group module is read and written as a single Content under its own key, just like the
	 * fixed modules.
	 */
	private static final String FIXED_MODULE_BY_GROUP1 = "FIXED_MODULE_BY_GROUP1";
	
	/**
	 * The disclaimer, footnote and how-to subject keys hold whole arrays of related contents,
	 * written with setRelatedContents and read with getRelatedContents. Only the disclaimers and
	 * footnotes have NY keys.
	 */
	private static final String DISCLAIMER = "DISCLAIMER";
	private static final String NY_DISCLAIMER = "NY_DISCLAIMER";

	private static final String FOOTNOTES = "FOOTNOTES";
	private static final String NY_FOOTNOTES = "NY_FOOTNOTES";

	/**
	 * toString casts every element stored under this key to HowToSubject.
	 */
	private static final String HOW_TO_SUBJECT = "HOW_TO_SUBJECT";

    
    // layout page fields
    private String name;
    /**
     * These values are held directly in fields of this class rather than in the base class text
     * store. Their setters therefore take no Location, and the US and NY versions are simply
     * separate fields.
     */
    private String nyName;
    private String pageId;
    
    /**
     * The browser titles, like the names, are plain unsynchronized fields; among the fields, only
     * pageId is accessed under the instance lock.
     */
    private String browserTitle;

    private String nyBrowserTitle;

    /**
     * Returns the specific type of this content.
     *
     * @return  The specific type of this content.
     */
    public ContentType getContentType()
    {
        // The type is not kept in instance state; it is fetched from ContentTypeManager on every
        // call.
        return ContentTypeManager.instance().LAYOUT_PAGE;
    }

	// getters for fields
    public String getName()
    {
    	return name;
    }
    
    public String getNyName()
    {
    	return nyName;
    }
    
    /**
     * This getter is synchronized on the instance, as setPageId is. A reader therefore cannot see
     * pageId while a setPageId call is still running, and that call also sets the display name
     * while it holds the lock.
     */
    public synchronized String getPageId()
    {
    	return pageId;
    }
    
    public String getBrowserTitle()
    {
        return browserTitle;
    }

    public String getNyBrowserTitle()
    {
        return nyBrowserTitle;
    }
    
	// getters for text values
    public String getSubHeader()
    {
        // Each text getter passes only the context key, with no Location, so the US and NY texts
        // are told apart solely by their different context strings. The is...Empty checks below
        // treat a null result from these getters as empty.
        return getContentText( SUB_HEADER_CONTEXT );
    }
    
    public String getNySubHeader()
    {
        // The NY getters read the "NY_"-prefixed context, which the matching setNy... method wrote
        // with Location.NEW_YORK.
        return getContentText( NY_SUB_HEADER_CONTEXT );
    }
    
    public String getIntroduction1()
    {
        return getContentText( INTRODUCTION_1_CONTEXT );
    }
    
    public String getNyIntroduction1()
    {
        return getContentText( NY_INTRODUCTION_1_CONTEXT );
    }
    
    public String getIntroduction2()
    {
        return getContentText( INTRODUCTION_2_CONTEXT );
    }
    
    public String getNyIntroduction2()
    {
        return getContentText( NY_INTRODUCTION_2_CONTEXT );
    }
    
    /**
     * The body header and body getters come in US and NY pairs for sections 1 to 3. Each reads its
     * own context, so a header can be present while its body text is absent, and the reverse.
     */
    public String getBody1Header()
    {
        return getContentText( BODY_HEADER_1_CONTEXT );
    }
    
    public String getNyBody1Header()
    {
        return getContentText( NY_BODY_HEADER_1_CONTEXT );
    }
    
    public String getBody1()
    {
        return getContentText( BODY_1_CONTEXT );
    }
    
    public String getNyBody1()
    {
        return getContentText( NY_BODY_1_CONTEXT );
    }
    
    public String getBody2Header()
    {
        return getContentText( BODY_HEADER_2_CONTEXT );
    }
    
    public String getNyBody2Header()
    {
        return getContentText( NY_BODY_HEADER_2_CONTEXT );
    }
    
    public String getBody2()
    {
        return getContentText( BODY_2_CONTEXT );
    }
    
    public String getNyBody2()
    {
        return getContentText( NY_BODY_2_CONTEXT );
    }
    
    public String getBody3Header()
    {
        return getContentText( BODY_HEADER_3_CONTEXT );
    }
    
    public String getNyBody3Header()
    {
        return getContentText( NY_BODY_HEADER_3_CONTEXT );
    }
    
    public String getBody3()
    {
        return getContentText( BODY_3_CONTEXT );
    }
    
    public String getNyBody3()
    {
        return getContentText( NY_BODY_3_CONTEXT );
    }
    
    public String getFooter1()
    {
        return getContentText( FOOTER_1_CONTEXT );
    }
    
    public String getNyFooter1()
    {
        return getContentText( NY_FOOTER_1_CONTEXT );
    }
    
    public String getFooter2()
    {
        return getContentText( FOOTER_2_CONTEXT );
    }
    
    public String getNyFooter2()
    {
        return getContentText( NY_FOOTER_2_CONTEXT );
    }
    
    /**
     * Personal finance home texts 1 to 9 read the keys "PFH_TEXT_1" to "PFH_TEXT_9", and the NY
     * getters read the same keys with the "NY_" prefix.
     */
    public String getPersonalFinanceHomeText1()
    {
        return getContentText( PERSONAL_FINANCE_HOME_TEXT_1_CONTEXT );
    }
    
    public String getNyPersonalFinanceHomeText1()
    {
        return getContentText( NY_PERSONAL_FINANCE_HOME_TEXT_1_CONTEXT );
    }
    
    public String getPersonalFinanceHomeText2()
    {
        return getContentText( PERSONAL_FINANCE_HOME_TEXT_2_CONTEXT );
    }
    
    public String getNyPersonalFinanceHomeText2()
    {
        return getContentText( NY_PERSONAL_FINANCE_HOME_TEXT_2_CONTEXT );
    }
    
    public String getPersonalFinanceHomeText3()
    {
        return getContentText( PERSONAL_FINANCE_HOME_TEXT_3_CONTEXT );
    }
    
    public String getNyPersonalFinanceHomeText3()
    {
        return getContentText( NY_PERSONAL_FINANCE_HOME_TEXT_3_CONTEXT );
    }

    public String getPersonalFinanceHomeText4()
    {
        return getContentText( PERSONAL_FINANCE_HOME_TEXT_4_CONTEXT );
    }
    
    public String getNyPersonalFinanceHomeText4()
    {
        return getContentText( NY_PERSONAL_FINANCE_HOME_TEXT_4_CONTEXT );
    }

    public String getPersonalFinanceHomeText5()
    {
        return getContentText( PERSONAL_FINANCE_HOME_TEXT_5_CONTEXT );
    }
    
    public String getNyPersonalFinanceHomeText5()
    {
        return getContentText( NY_PERSONAL_FINANCE_HOME_TEXT_5_CONTEXT );
    }

    public String getPersonalFinanceHomeText6()
    {
        return getContentText( PERSONAL_FINANCE_HOME_TEXT_6_CONTEXT );
    }
    
    public String getNyPersonalFinanceHomeText6()
    {
        return getContentText( NY_PERSONAL_FINANCE_HOME_TEXT_6_CONTEXT );
    }

    public String getPersonalFinanceHomeText7()
    {
        return getContentText( PERSONAL_FINANCE_HOME_TEXT_7_CONTEXT );
    }
    
    public String getNyPersonalFinanceHomeText7()
    {
        return getContentText( NY_PERSONAL_FINANCE_HOME_TEXT_7_CONTEXT );
    }

    public String getPersonalFinanceHomeText8()
    {
        return getContentText( PERSONAL_FINANCE_HOME_TEXT_8_CONTEXT );
    }
    
    public String getNyPersonalFinanceHomeText8()
    {
        return getContentText( NY_PERSONAL_FINANCE_HOME_TEXT_8_CONTEXT );
    }
    
    public String getPersonalFinanceHomeText9()
    {
        return getContentText( PERSONAL_FINANCE_HOME_TEXT_9_CONTEXT );
    }
    
    public String getNyPersonalFinanceHomeText9()
    {
        return getContentText( NY_PERSONAL_FINANCE_HOME_TEXT_9_CONTEXT );
    }
    
	// getters for related content values
    public Content getLayer1()
    {
        // Each layer getter returns the single Content related under its key. isLayerNEmpty treats
        // a null result from this getter as an empty layer.
        return getRelatedContent( LAYER1 );
    }
    
    public Content getLayer2()
    {
        return getRelatedContent( LAYER2 );
    }
    
    public Content getLayer3()
    {
        return getRelatedContent( LAYER3 );
    }

	public Content getLayer4()
    {
        return getRelatedContent( LAYER4 );
    }
    
    public Content getLayer5()
    {
        return getRelatedContent( LAYER5 );
    }
    
    public Content getLayer6()
    {
        return getRelatedContent( LAYER6 );
    }
    
    public Content getLayer7()
    {
        return getRelatedContent( LAYER7 );
    }
    
    public Content getLayer8()
    {
        return getRelatedContent( LAYER8 );
    }
    
    /**
     * The fixed module getters return one Content each, and isFixedModuleNEmpty tests their
     * results for null in the same way as the layers.
     */
    public Content getFixedModule1()
    {
        return getRelatedContent( FIXED_MODULE1 );
    }

    public Content getFixedModule2()
    {
        return getRelatedContent( FIXED_MODULE2 );
    }
    
    public Content getFixedModule3()
    {
        return getRelatedContent( FIXED_MODULE3 );
    }
    
    public Content getFixedModuleByGroup1()
    {
        return getRelatedContent( FIXED_MODULE_BY_GROUP1 );
    }
    
    /**
     * Returns the whole array stored under DISCLAIMER. toString reads the length of this result
     * and casts each element to Disclaimer.
     */
    public Content[] getDisclaimer()
    {
        return getRelatedContents( DISCLAIMER );
    }

    public Content[] getNyDisclaimer()
    {
        return getRelatedContents( NY_DISCLAIMER );
    }

    /**
     * toString casts the footnote elements returned here, and the NY ones, to PageFootnote.
     */
    public Content[] getFootnotes()
    {
        return getRelatedContents( FOOTNOTES );
    }

    public Content[] getNyFootnotes()
    {
        return getRelatedContents( NY_FOOTNOTES );
    }

    public Content[] getHowToSubject()
    {
        return getRelatedContents( HOW_TO_SUBJECT );
    }

	// getters for related file values
    public ContentFile getTopImage()
    {
        // The image getters return the ContentFile related under each key; setX, getX and removeX
        // for an image all use the same constant.
        return getRelatedFile( TOP_IMAGE );
    }
    
    public ContentFile getBottomImage()
    {
        return getRelatedFile( BOTTOM_IMAGE );
    }
    
    public ContentFile getPageTitleImage()
    {
        return getRelatedFile( PAGE_TITLE_IMAGE );
    }

	// setters for fields
    public void setName( String name )
    {
    	this.name = name;
    }
    
    public void setNyName( String nyName )
    {
    	this.nyName = nyName;
    }
    
    /**
     * Stores the id and then, while still holding the instance lock, passes the same value to
     * setDisplayName. For example, setPageId("home") sets both pageId and the display name from
     * "home" in one locked step.
     */
    public synchronized void setPageId( String pageId )
    {
		this.pageId = pageId;
		
		// use the page id as the display name as well.
		setDisplayName( pageId );
    }
    
    public void setBrowserTitle( String browserTitle )
    {
        this.browserTitle = browserTitle;
    }

    /**
     * Despite the parameter name browserTitle, the value is written only to nyBrowserTitle; the US
     * title field is not touched.
     */
    public void setNyBrowserTitle( String browserTitle )
    {
        this.nyBrowserTitle = browserTitle;
    }
    
	// setters for text values
    public void setSubHeader( String subHeader )
    {
        // Each US text setter passes Location.USA along with the context, so the base class
        // receives a location on every write even though reads use the context alone.
        setContentText( Location.USA, SUB_HEADER_CONTEXT, subHeader );
    }
    
    public void setNySubHeader( String subHeader )
    {
        // Each NY setter passes Location.NEW_YORK and writes to the "NY_" context, which is a
        // different key from the one the US text uses.
        setContentText( Location.NEW_YORK, NY_SUB_HEADER_CONTEXT, subHeader );
    }
    
    public void setIntroduction1( String introduction )
    {
        setContentText( Location.USA, INTRODUCTION_1_CONTEXT, introduction );
    }
    
    public void setNyIntroduction1( String introduction )
    {
        setContentText( Location.NEW_YORK, NY_INTRODUCTION_1_CONTEXT, introduction );
    }
    
    public void setIntroduction2( String introduction )
    {
        setContentText( Location.USA, INTRODUCTION_2_CONTEXT, introduction );
    }
    
    public void setNyIntroduction2( String introduction )
    {
        setContentText( Location.NEW_YORK, NY_INTRODUCTION_2_CONTEXT, introduction );
    }
    
    /**
     * The body header setters write to the BODY_HEADER_n contexts and the body setters to the
     * BODY_n contexts, so the two must be set separately.
     */
    public void setBody1Header( String bodyHeader )
    {
        setContentText( Location.USA, BODY_HEADER_1_CONTEXT, bodyHeader );
    }
    
    public void setNyBody1Header( String bodyHeader )
    {
        setContentText( Location.NEW_YORK, NY_BODY_HEADER_1_CONTEXT, bodyHeader );
    }
    
    public void setBody1( String body )
    {
        setContentText( Location.USA, BODY_1_CONTEXT, body );
    }
    
    public void setNyBody1( String body )
    {
        setContentText( Location.NEW_YORK, NY_BODY_1_CONTEXT, body );
    }
    
    public void setBody2Header( String bodyHeader )
    {
        setContentText( Location.USA, BODY_HEADER_2_CONTEXT, bodyHeader );
    }
    
    public void setNyBody2Header( String bodyHeader )
    {
        setContentText( Location.NEW_YORK, NY_BODY_HEADER_2_CONTEXT, bodyHeader );
    }
    
    public void setBody2( String body )
    {
        setContentText( Location.USA, BODY_2_CONTEXT, body );
    }
    
    public void setNyBody2( String body )
    {
        setContentText( Location.NEW_YORK, NY_BODY_2_CONTEXT, body );
    }
    
    public void setBody3Header( String bodyHeader )
    {
        setContentText( Location.USA, BODY_HEADER_3_CONTEXT, bodyHeader );
    }
    
    public void setNyBody3Header( String bodyHeader )
    {
        setContentText( Location.NEW_YORK, NY_BODY_HEADER_3_CONTEXT, bodyHeader );
    }
    
    public void setBody3( String body )
    {
        setContentText( Location.USA, BODY_3_CONTEXT, body );
    }
    
    public void setNyBody3( String body )
    {
        setContentText( Location.NEW_YORK, NY_BODY_3_CONTEXT, body );
    }
    
    /**
     * The footer setters follow the same pattern: FOOTER_1 and FOOTER_2 are written with
     * Location.USA, and their NY_ counterparts with Location.NEW_YORK.
     */
    public void setFooter1( String footer )
    {
        setContentText( Location.USA, FOOTER_1_CONTEXT, footer );
    }
    
    public void setNyFooter1( String footer )
    {
        setContentText( Location.NEW_YORK, NY_FOOTER_1_CONTEXT, footer );
    }
    
    public void setFooter2( String footer )
    {
        setContentText( Location.USA, FOOTER_2_CONTEXT, footer );
    }
    
    public void setNyFooter2( String footer )
    {
        setContentText( Location.NEW_YORK, NY_FOOTER_2_CONTEXT, footer );
    }
    
    /**
     * The personal finance home setters write under the abbreviated keys. For example,
     * setNyPersonalFinanceHomeText4 writes to "NY_PFH_TEXT_4" with Location.NEW_YORK.
     */
    public void setPersonalFinanceHomeText1( String text )
    {
        setContentText( Location.USA, PERSONAL_FINANCE_HOME_TEXT_1_CONTEXT, text );
    }

    public void setNyPersonalFinanceHomeText1( String text )
    {
        setContentText( Location.NEW_YORK, NY_PERSONAL_FINANCE_HOME_TEXT_1_CONTEXT, text );
    }

    public void setPersonalFinanceHomeText2( String text )
    {
        setContentText( Location.USA, PERSONAL_FINANCE_HOME_TEXT_2_CONTEXT, text );
    }

    public void setNyPersonalFinanceHomeText2( String text )
    {
        setContentText( Location.NEW_YORK, NY_PERSONAL_FINANCE_HOME_TEXT_2_CONTEXT, text );
    }
    
    public void setPersonalFinanceHomeText3( String text )
    {
        setContentText( Location.USA, PERSONAL_FINANCE_HOME_TEXT_3_CONTEXT, text );
    }

    public void setNyPersonalFinanceHomeText3( String text )
    {
        setContentText( Location.NEW_YORK, NY_PERSONAL_FINANCE_HOME_TEXT_3_CONTEXT, text );
    }

    public void setPersonalFinanceHomeText4( String text )
    {
        setContentText( Location.USA, PERSONAL_FINANCE_HOME_TEXT_4_CONTEXT, text );
    }

    public void setNyPersonalFinanceHomeText4( String text )
    {
        setContentText( Location.NEW_YORK, NY_PERSONAL_FINANCE_HOME_TEXT_4_CONTEXT, text );
    }

    public void setPersonalFinanceHomeText5( String text )
    {
        setContentText( Location.USA, PERSONAL_FINANCE_HOME_TEXT_5_CONTEXT, text );
    }

    public void setNyPersonalFinanceHomeText5( String text )
    {
        setContentText( Location.NEW_YORK, NY_PERSONAL_FINANCE_HOME_TEXT_5_CONTEXT, text );
    }

    public void setPersonalFinanceHomeText6( String text )
    {
        setContentText( Location.USA, PERSONAL_FINANCE_HOME_TEXT_6_CONTEXT, text );
    }

    public void setNyPersonalFinanceHomeText6( String text )
    {
        setContentText( Location.NEW_YORK, NY_PERSONAL_FINANCE_HOME_TEXT_6_CONTEXT, text );
    }

    public void setPersonalFinanceHomeText7( String text )
    {
        setContentText( Location.USA, PERSONAL_FINANCE_HOME_TEXT_7_CONTEXT, text );
    }

    public void setNyPersonalFinanceHomeText7( String text )
    {
        setContentText( Location.NEW_YORK, NY_PERSONAL_FINANCE_HOME_TEXT_7_CONTEXT, text );
    }
    
    public void setPersonalFinanceHomeText8( String text )
    {
        setContentText( Location.USA, PERSONAL_FINANCE_HOME_TEXT_8_CONTEXT, text );
    }

    public void setNyPersonalFinanceHomeText8( String text )
    {
        setContentText( Location.NEW_YORK, NY_PERSONAL_FINANCE_HOME_TEXT_8_CONTEXT, text );
    }
    
    public void setPersonalFinanceHomeText9( String text )
    {
        setContentText( Location.USA, PERSONAL_FINANCE_HOME_TEXT_9_CONTEXT, text );
    }

    public void setNyPersonalFinanceHomeText9( String text )
    {
        setContentText( Location.NEW_YORK, NY_PERSONAL_FINANCE_HOME_TEXT_9_CONTEXT, text );
    }
    
	// setters for related contents
    public void setLayer1( Content relatedContent )
    {
        // Each layer setter stores one Content under its key. No Location is passed, because
        // layers have no NY variant.
        setRelatedContent( LAYER1, relatedContent );
    }
    
    public void setLayer2( Content relatedContent )
    {
        setRelatedContent( LAYER2, relatedContent );
    }
    
    public void setLayer3( Content relatedContent )
    {
        setRelatedContent( LAYER3, relatedContent );
    }

    public void setLayer4( Content relatedContent )
    {
        setRelatedContent( LAYER4, relatedContent );
    }
    
    public void setLayer5( Content relatedContent )
    {
        setRelatedContent( LAYER5, relatedContent );
    }
    
    public void setLayer6( Content relatedContent )
    {
        setRelatedContent( LAYER6, relatedContent );
    }
    
    public void setLayer7( Content relatedContent )
    {
        setRelatedContent( LAYER7, relatedContent );
    }
    
    public void setLayer8( Content relatedContent )
    {
        setRelatedContent( LAYER8, relatedContent );
    }

    /**
     * The fixed module setters relate one Content each, in the same way as the layers, under keys
     * FIXED_MODULE1 to FIXED_MODULE3.
     */
    public void setFixedModule1( Content relatedContent )
    {
        setRelatedContent( FIXED_MODULE1, relatedContent );
    }
    
    public void setFixedModule2( Content relatedContent )
    {
        setRelatedContent( FIXED_MODULE2, relatedContent );
    }
    
    public void setFixedModule3( Content relatedContent )
    {
        setRelatedContent( FIXED_MODULE3, relatedContent );
    }
    
	public void setFixedModuleByGroup1( Content relatedContent )
	{
	    setRelatedContent( FIXED_MODULE_BY_GROUP1, relatedContent );
	}

	/**
	 * Stores the whole disclaimer list in one call. toString later casts every element to
	 * Disclaimer, so an element of any other type makes toString throw ClassCastException.
	 */
	public void setDisclaimer( Content[] relatedContent )
	{
		setRelatedContents( DISCLAIMER, relatedContent );
	}

	/**
	 * The same rule applies to the NY list: toString casts each of its elements to Disclaimer as
	 * well.
	 */
	public void setNyDisclaimer( Content[] relatedContent )
	{
		setRelatedContents( NY_DISCLAIMER, relatedContent );
	}

	/**
	 * toString casts each footnote element to PageFootnote, so both this list and the NY list must
	 * hold only PageFootnote contents.
	 */
	public void setFootnotes( Content[] relatedContent )
	{
		setRelatedContents( FOOTNOTES, relatedContent );
	}

	public void setNyFootnotes( Content[] relatedContent )
	{
		setRelatedContents( NY_FOOTNOTES, relatedContent );
	}

	/**
	 * toString casts each element of this list to HowToSubject.
	 */
	public void setHowToSubject( Content[] relatedContent )
	{
		setRelatedContents( HOW_TO_SUBJECT, relatedContent );
	}

	// setters for related file values
    public void setTopImage( ContentFile contentFile )
    {
        // Each image setter relates one ContentFile under its key; no Location is passed.
        setRelatedFile( TOP_IMAGE, contentFile );
    }
    
    public void setBottomImage( ContentFile contentFile )
    {
        setRelatedFile( BOTTOM_IMAGE, contentFile );
    }
    
    public void setPageTitleImage( ContentFile contentFile )
    {
        setRelatedFile( PAGE_TITLE_IMAGE, contentFile );
    }

    /**
     * The remove methods pass the same key that the matching setter and getter use. If an image
     * key constant is changed, all three calls change with it.
     */
    public void removeTopImage()
    {
    	unrelateFile(TOP_IMAGE);
    }
    
    public void removeBottomImage()
    {
    	unrelateFile(BOTTOM_IMAGE);
    }
    
    public void removePageTitleImage()
    {
    	unrelateFile(PAGE_TITLE_IMAGE);
    }
    
    /**
     * Each text check reads the value again through its public getter and passes it to
     * isTextEmpty. A footer whose getter returns null or "" is reported empty, while " " is not,
     * because no trimming is done.
     */
    public boolean isFooter1Empty()
    {
        return isTextEmpty( getFooter1() );
    }
    
    public boolean isNyFooter1Empty()
    {
        return isTextEmpty( getNyFooter1() );
    }
    
    public boolean isFooter2Empty()
    {
        return isTextEmpty( getFooter2() );
    }
    
    public boolean isNyFooter2Empty()
    {
        return isTextEmpty( getNyFooter2() );
    }
    
    /**
     * The sub-header, introduction and body checks follow the same rule and test only the context
     * read by their own getter. For example, isNyBody2Empty tests only NY_BODY_2.
     */
    public boolean isSubHeaderEmpty()
    {
        return isTextEmpty( getSubHeader() );
    }
    
    public boolean isNySubHeaderEmpty()
    {
        return isTextEmpty( getNySubHeader() );
    }
    
    public boolean isIntroduction1Empty()
    {
        return isTextEmpty( getIntroduction1() );
    }
    
    public boolean isNyIntroduction1Empty()
    {
        return isTextEmpty( getNyIntroduction1() );
    }
    
    public boolean isIntroduction2Empty()
    {
        return isTextEmpty( getIntroduction2() );
    }
    
    public boolean isNyIntroduction2Empty()
    {
        return isTextEmpty( getNyIntroduction2() );
    }
    
    public boolean isBody1HeaderEmpty()
    {
        return isTextEmpty( getBody1Header() );
    }
    
    public boolean isNyBody1HeaderEmpty()
    {
        return isTextEmpty( getNyBody1Header() );
    }
    
    public boolean isBody1Empty()
    {
        return isTextEmpty( getBody1() );
    }
    
    public boolean isNyBody1Empty()
    {
        return isTextEmpty( getNyBody1() );
    }
    
    public boolean isBody2HeaderEmpty()
    {
        return isTextEmpty( getBody2Header() );
    }
    
    public boolean isNyBody2HeaderEmpty()
    {
        return isTextEmpty( getNyBody2Header() );
    }
    
    public boolean isBody2Empty()
    {
        return isTextEmpty( getBody2() );
    }
    
    public boolean isNyBody2Empty()
    {
        return isTextEmpty( getNyBody2() );
    }
    
    public boolean isBody3HeaderEmpty()
    {
        return isTextEmpty( getBody3Header() );
    }
    
    public boolean isNyBody3HeaderEmpty()
    {
        return isTextEmpty( getNyBody3Header() );
    }
    
    public boolean isBody3Empty()
    {
        return isTextEmpty( getBody3() );
    }
    
    public boolean isNyBody3Empty()
    {
        return isTextEmpty( getNyBody3() );
    }
    
    /**
     * The personal finance home checks go through the getters, so they test the abbreviated
     * "PFH_TEXT_n" and "NY_PFH_TEXT_n" keys.
     */
    public boolean isPersonalFinanceHomeText1Empty()
    {
        return isTextEmpty( getPersonalFinanceHomeText1() );
    }
    
    public boolean isNyPersonalFinanceHomeText1Empty()
    {
        return isTextEmpty( getNyPersonalFinanceHomeText1() );
    }
    
    public boolean isPersonalFinanceHomeText2Empty()
    {
        return isTextEmpty( getPersonalFinanceHomeText2() );
    }
    
    public boolean isNyPersonalFinanceHomeText2Empty()
    {
        return isTextEmpty( getNyPersonalFinanceHomeText2() );
    }
    
    public boolean isPersonalFinanceHomeText3Empty()
    {
        return isTextEmpty( getPersonalFinanceHomeText3() );
    }
    
    public boolean isNyPersonalFinanceHomeText3Empty()
    {
        return isTextEmpty( getNyPersonalFinanceHomeText3() );
    }

    public boolean isPersonalFinanceHomeText4Empty()
    {
        return isTextEmpty( getPersonalFinanceHomeText4() );
    }
    
    public boolean isNyPersonalFinanceHomeText4Empty()
    {
        return isTextEmpty( getNyPersonalFinanceHomeText4() );
    }
    public boolean isPersonalFinanceHomeText5Empty()
    {
        return isTextEmpty( getPersonalFinanceHomeText5() );
    }
    
    public boolean isNyPersonalFinanceHomeText5Empty()
    {
        return isTextEmpty( getNyPersonalFinanceHomeText5() );
    }

    public boolean isPersonalFinanceHomeText6Empty()
    {
        return isTextEmpty( getPersonalFinanceHomeText6() );
    }
    
    public boolean isNyPersonalFinanceHomeText6Empty()
    {
        return isTextEmpty( getNyPersonalFinanceHomeText6() );
    }
    
    public boolean isPersonalFinanceHomeText7Empty()
    {
        return isTextEmpty( getPersonalFinanceHomeText7() );
    }
    
    public boolean isNyPersonalFinanceHomeText7Empty()
    {
        return isTextEmpty( getNyPersonalFinanceHomeText7() );
    }

    public boolean isPersonalFinanceHomeText8Empty()
    {
        return isTextEmpty( getPersonalFinanceHomeText8() );
    }
    
    public boolean isNyPersonalFinanceHomeText8Empty()
    {
        return isTextEmpty( getNyPersonalFinanceHomeText8() );
    }

    public boolean isPersonalFinanceHomeText9Empty()
    {
        return isTextEmpty( getPersonalFinanceHomeText9() );
    }
    
    public boolean isNyPersonalFinanceHomeText9Empty()
    {
        return isTextEmpty( getNyPersonalFinanceHomeText9() );
    }

    /**
     * The layer and fixed module checks test only for null. There is no length test, because these
     * slots hold Content objects rather than text.
     */
    public boolean isLayer1Empty()
    {
    	return (getLayer1() == null);
    }
    
    public boolean isLayer2Empty()
    {
    	return (getLayer2() == null);
    }
    
    public boolean isLayer3Empty()
    {
    	return (getLayer3() == null);
    }
    
    public boolean isLayer4Empty()
    {
        return (getLayer4() == null);
    }

    public boolean isLayer5Empty()
    {
        return (getLayer5() == null);
    }

    public boolean isLayer6Empty()
    {
        return (getLayer6() == null);
    }

    public boolean isLayer7Empty()
    {
        return (getLayer7() == null);
    }

    public boolean isLayer8Empty()
    {
        return (getLayer8() == null);
    }

    /**
     * Only a null result from getFixedModule1 counts as empty; any Content related under the key
     * counts as present.
     */
    public boolean isFixedModule1Empty()
    {
		return (getFixedModule1() == null);
    }
    
    public boolean isFixedModule2Empty()
    {
        return (getFixedModule2() == null);
    }
    
    public boolean isFixedModule3Empty()
    {
        return (getFixedModule3() == null);
    }

    /**
     * Returns true for null or zero-length text. The null test comes first, so length() is never
     * called on null. Whitespace is not trimmed: "  " has length 2 and counts as filled.
     */
    private boolean isTextEmpty( String text )
    {
        return ((text == null) || (text.length() == 0));
    }
    
    /**
     * Starts from the base class toString and then adds one line per disclaimer, NY disclaimer,
     * footnote, NY footnote and how-to subject, in that order. The entries in each list are
     * numbered from zero.
     */
    public String toString()
    {
    	StringBuffer buffer = new StringBuffer();
    	buffer.append(super.toString());
    	buffer.append("\n");
    	
    	// Each element is cast before it is appended, so an element of another type throws
    	// ClassCastException. The cast does not change the output, because append receives the
    	// object and writes its string form.
    	Content[] disclaimer = getDisclaimer();
    	for(int i = 0; i < disclaimer.length; i++)
    	{
    		// With two disclaimers this writes "Disclaimer 0: " followed by the first element's
    		// text, then "Disclaimer 1: " followed by the second's, each line ended by "\n".
    		buffer.append("Disclaimer ");buffer.append(i);buffer.append(": ");buffer.append((Disclaimer)disclaimer[i]);
    		buffer.append("\n");
    	}
    	
    	// The disclaimer variable is reused for the NY list, and the index i restarts at zero, so
    	// the NY lines are numbered from 0 as well.
    	disclaimer = getNyDisclaimer();
    	for(int i = 0; i < disclaimer.length; i++)
    	{
    		buffer.append("NY Disclaimer ");buffer.append(i);buffer.append(": ");buffer.append((Disclaimer)disclaimer[i]);
    		buffer.append("\n");
    	}
    	
    	// Footnotes are numbered separately from the disclaimers, starting again at "Footnote 0".
    	Content[] footnote = getFootnotes();
    	for(int i = 0; i < footnote.length; i++)
    	{
    		buffer.append("Footnote ");buffer.append(i);buffer.append(": ");buffer.append((PageFootnote)footnote[i]);
    		buffer.append("\n");
    	}
    	
    	// The NY footnotes reuse the footnote variable, and their elements are cast to
    	// PageFootnote just as in the US list.
    	footnote = getNyFootnotes();
    	for(int i = 0; i < footnote.length; i++)
    	{
    		buffer.append("NY Footnote ");buffer.append(i);buffer.append(": ");buffer.append((PageFootnote)footnote[i]);
    		buffer.append("\n");
    	}
    	
    	// Every how-to subject element is cast to HowToSubject, and each one gets its own numbered
    	// line.
    	Content[] howToSubject = getHowToSubject();
    	for(int i = 0; i < howToSubject.length; i++)
    	{
    		buffer.append("How To Subject ");buffer.append(i);buffer.append(": ");buffer.append((HowToSubject)howToSubject[i]);
    		buffer.append("\n");
    	}
    	
    	// The result always ends with "\n", because a newline is added right after the base class
    	// text and after every entry.
    	return buffer.toString();
    }
    

}
