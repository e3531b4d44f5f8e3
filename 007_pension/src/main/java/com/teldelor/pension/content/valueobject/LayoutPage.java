/*
 * Declares the accessors for one layout page: plain text fields, slots holding other Content
 * items, arrays of disclaimers, footnotes and how-to subjects, and three image files. Nearly every
 * text value has a Ny variant beside it with its own getter and setter; name and pageId do not,
 * and neither do the Content slots, the how-to subject array or the images. Each getter has a
 * matching setter of the same type.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * LayoutPage.java JavaBean that represents the LayoutPage lookup table in the
 * database.
 */
public interface LayoutPage extends Content {
	public String getBrowserTitle();

	public String getNyBrowserTitle();

	/**
	 * The name and the pageId are single values with no Ny variant; setPageId's parameter is
	 * called name but it sets the page id.
	 */
	public String getName();

	public String getPageId();

	public String getSubHeader();

	public String getNySubHeader();

	/**
	 * Body sections 1 to 3 each have a body and a separate header, four accessors per section once
	 * the Ny variants are counted.
	 */
	public String getBody1();

	public String getNyBody1();

	public String getBody1Header();

	public String getNyBody1Header();

	public String getBody2();

	public String getNyBody2();

	public String getBody2Header();

	public String getNyBody2Header();

	public String getBody3();

	public String getNyBody3();

	public String getBody3Header();

	public String getNyBody3Header();

	public String getFooter1();

	public String getNyFooter1();

	public String getFooter2();

	public String getNyFooter2();

	public String getIntroduction1();

	public String getNyIntroduction1();

	public String getIntroduction2();

	public String getNyIntroduction2();

	/**
	 * Nine numbered home text slots, each with a Ny variant; the count is fixed by this interface,
	 * so adding a tenth slot means declaring new methods here.
	 */
	public String getPersonalFinanceHomeText1();

	public String getNyPersonalFinanceHomeText1();

	public String getPersonalFinanceHomeText2();

	public String getNyPersonalFinanceHomeText2();

	public String getPersonalFinanceHomeText3();

	public String getNyPersonalFinanceHomeText3();

	public String getPersonalFinanceHomeText4();

	public String getNyPersonalFinanceHomeText4();

	public String getPersonalFinanceHomeText5();

	public String getNyPersonalFinanceHomeText5();

	public String getPersonalFinanceHomeText6();

	public String getNyPersonalFinanceHomeText6();

	public String getPersonalFinanceHomeText7();

	public String getNyPersonalFinanceHomeText7();

	public String getPersonalFinanceHomeText8();

	public String getNyPersonalFinanceHomeText8();

	public String getPersonalFinanceHomeText9();

	public String getNyPersonalFinanceHomeText9();

	/**
	 * Eight numbered slots typed as the general Content, so callers cast to the concrete type they
	 * expect; no Ny variants exist for them.
	 */
	public Content getLayer1();

	public Content getLayer2();

	public Content getLayer3();

	public Content getLayer4();

	public Content getLayer5();

	public Content getLayer6();

	public Content getLayer7();

	public Content getLayer8();

	/**
	 * Three fixed modules plus one by-group module, all typed as Content.
	 */
	public Content getFixedModule1();

	public Content getFixedModule2();

	public Content getFixedModule3();

	public Content getFixedModuleByGroup1();

	/**
	 * Disclaimers and footnotes are arrays, each with a separate Ny array; the element type is
	 * Content, not Disclaimer or Footnote.
	 */
	public Content[] getDisclaimer();

	public Content[] getNyDisclaimer();

	public Content[] getFootnotes();

	public Content[] getNyFootnotes();

	/**
	 * The how-to subjects form one array with no Ny array.
	 */
	public Content[] getHowToSubject();

	/**
	 * Three image files of type ContentFile with no Ny variants.
	 */
	public ContentFile getTopImage();

	public ContentFile getBottomImage();

	public ContentFile getPageTitleImage();

	public void setBrowserTitle(String text);

	public void setNyBrowserTitle(String text);

	public void setName(String name);

	public void setPageId(String name);

	public void setSubHeader(String text);

	public void setNySubHeader(String text);

	public void setBody1(String text);

	public void setNyBody1(String text);

	public void setBody1Header(String text);

	public void setNyBody1Header(String text);

	public void setBody2(String text);

	public void setNyBody2(String text);

	public void setBody2Header(String text);

	public void setNyBody2Header(String text);

	public void setBody3(String text);

	public void setNyBody3(String text);

	public void setBody3Header(String text);

	public void setNyBody3Header(String text);

	public void setFooter1(String text);

	public void setNyFooter1(String text);

	public void setFooter2(String text);

	public void setNyFooter2(String text);

	public void setIntroduction1(String text);

	public void setNyIntroduction1(String text);

	public void setIntroduction2(String text);

	public void setNyIntroduction2(String text);

	public void setPersonalFinanceHomeText1(String text);

	public void setNyPersonalFinanceHomeText1(String text);

	public void setPersonalFinanceHomeText2(String text);

	public void setNyPersonalFinanceHomeText2(String text);

	public void setPersonalFinanceHomeText3(String text);

	public void setNyPersonalFinanceHomeText3(String text);

	public void setPersonalFinanceHomeText4(String text);

	public void setNyPersonalFinanceHomeText4(String text);

	public void setPersonalFinanceHomeText5(String text);

	public void setNyPersonalFinanceHomeText5(String text);

	public void setPersonalFinanceHomeText6(String text);

	public void setNyPersonalFinanceHomeText6(String text);

	public void setPersonalFinanceHomeText7(String text);

	public void setNyPersonalFinanceHomeText7(String text);

	public void setPersonalFinanceHomeText8(String text);

	public void setNyPersonalFinanceHomeText8(String text);

	public void setPersonalFinanceHomeText9(String text);

	public void setNyPersonalFinanceHomeText9(String text);

	public void setLayer1(Content content);

	public void setLayer2(Content content);

	public void setLayer3(Content content);

	public void setLayer4(Content content);

	public void setLayer5(Content content);

	public void setLayer6(Content content);

	public void setLayer7(Content content);

	public void setLayer8(Content content);

	public void setFixedModule1(Content content);

	public void setFixedModule2(Content content);

	public void setFixedModule3(Content content);

	public void setFixedModuleByGroup1(Content content);

	public void setDisclaimer(Content[] contents);

	public void setNyDisclaimer(Content[] contents);

	public void setFootnotes(Content[] contents);

	public void setNyFootnotes(Content[] contents);

	public void setHowToSubject(Content[] contents);

	public void setTopImage(ContentFile contentFile);

	public void setBottomImage(ContentFile contentFile);

	public void setPageTitleImage(ContentFile contentFile);
}
