/*
 * Declares the accessors of a form-type Content: order number, name, form name and number, several
 * related-flag values, title, description, a link to a how-to page and English and Spanish PDF
 * files. Most values come in pairs, a plain accessor and a Ny one, each with its own getter and
 * setter.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * Form content, with its names, numbers, related flags and PDF files.
 * 
 * 
 */
public interface Form extends Content {
	/**
	 * @return order number
	 */
	public int getOrderNumber();

	/**
	 * @return name
	 */
	public String getName();

	/**
	 * @return form name
	 */
	public String getFormName();

	public String getNyFormName();

	/**
	 * @return form number
	 */
	public String getFormNumber();

	public String getNyFormNumber();

	/**
	 * The related flags are typed as String, not boolean, so their allowed values are not fixed by
	 * this interface.
	 */
	public String getLoanRelated();

	public String getNyLoanRelated();

	public String getPBARelated();

	public String getNyPBARelated();

	public String getDistributionChannelRelated();

	public String getNyDistributionChannelRelated();

	public String getFundPackageRelated();

	public String getNyFundPackageRelated();

	public String getTitle();

	public String getNyTitle();

	public String getDescription();

	public String getNyDescription();

	/**
	 * Returns the general Content type rather than LayoutPage, so callers cast if they need page
	 * fields.
	 */
	public Content getHowToLayoutPage();

	/**
	 * @return English PDF form
	 */
	public ContentFile getEnglishPDFForm();

	public ContentFile getNyEnglishPDFForm();

	/**
	 * @return Spanish PDF form
	 */
	public ContentFile getSpanishPDFForm();

	public ContentFile getNySpanishPDFForm();

	/**
	 * getPRStateRestriction has no Ny counterpart, unlike most values here.
	 */
	public String getPRStateRestriction();

	public void setName(String name);

	/**
	 * setCategory has no matching getter in this interface, so a category set here cannot be read
	 * back through Form.
	 */
	public void setCategory(String category);

	public void setFormName(String formName);

	public void setNyFormName(String nyFormName);

	public void setFormNumber(String formNumber);

	public void setNyFormNumber(String nyFormNumber);

	public void setLoanRelated(String loanRelated);

	public void setNyLoanRelated(String nyLoanRelated);

	public void setPBARelated(String pbaRelated);

	public void setNyPBARelated(String nyPbaRelated);

	public void setDistributionChannelRelated(String distributionChannelRelated);

	public void setNyDistributionChannelRelated(
			String nyDistributionChannelRelated);

	public void setFundPackageRelated(String fundPackageRelated);

	public void setNyFundPackageRelated(String nyFundPackageRelated);

	public void setTitle(String title);

	public void setNyTitle(String nyTitle);

	public void setDescription(String description);

	public void setNyDescription(String nyDescription);

	public void setHowToLayoutPage(Content howToLayoutPage);

	public void setEnglishPDFForm(ContentFile englishPdfForm);

	public void setNyEnglishPDFForm(ContentFile nyEnglishPdfForm);

	public void setSpanishPDFForm(ContentFile spanishPdfForm);

	public void setNySpanishPDFForm(ContentFile nySpanishPdfForm);

	public void setPRStateRestriction(String prStateRestriction);
	/**
	 * Unlike most values, the withdrawals flag has no Ny counterpart and is declared after all the
	 * other setters.
	 */
	public String getWithdrawalsRelated();
	public void setWithdrawalsRelated(String withdrawalsRelated) ;
}
