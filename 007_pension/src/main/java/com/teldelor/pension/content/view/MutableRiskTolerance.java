/*
 * Holds the editable texts, images and linked content for one risk-tolerance entry, most of them
 * in a plain US form and a New York (Ny) form. The name, the Ny name and the two short
 * descriptions sit in fields of this class. Every other text goes into the inherited content-text
 * store under a context key, the images are related files, and the comparison data is related
 * content, each under its own key constant. Each getter reads with the same key its setter writes,
 * and the isXEmpty checks read through those getters.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Content;
import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.content.valueobject.RiskTolerance;

/**
 * Mutable implementation of the RiskTolerance value object
 * 
 * @see MutableContent
 * 
 */
public class MutableRiskTolerance extends MutableContent implements RiskTolerance {

	/**
	 * Context keys for the content-text store. Each US key has a separate NY_ counterpart, so the
	 * two forms of a text are distinct entries and writing one leaves the other alone. A getter
	 * and its setter must use the same constant, or the read will not find the write.
	 */
	private static final String LONG_DESCRIPTION_CONTEXT = "LONG_DESCRIPTION";

	private static final String NY_LONG_DESCRIPTION_CONTEXT = "NY_LONG_DESCRIPTION";

	private static final String ASSET_ALLOCATION_LINK_TEXT_CONTEXT = "ASSET_ALLOCATION_LINK_TEXT";

	private static final String NY_ASSET_ALLOCATION_LINK_TEXT_CONTEXT = "NY_ASSET_ALLOCATION_LINK_TEXT";

	private static final String ASSET_ALLOCATION_LAYER_HEADING_CONTEXT = "ASSET_ALLOCATION_LAYER_HEADING";

	private static final String NY_ASSET_ALLOCATION_LAYER_HEADING_CONTEXT = "NY_ASSET_ALLOCATION_LAYER_HEADING";

	private static final String VOLATILITY_GRAPH_DESCRIPTION_CONTEXT = "VOLATILITY_GRAPH_DESCRIPTION";

	private static final String NY_VOLATILITY_GRAPH_DESCRIPTION_CONTEXT = "NY_VOLATILITY_GRAPH_DESCRIPTION";

	private static final String VOLATILITY_LAYER_HEADING_CONTEXT = "VOLATILITY_LAYER_HEADING";

	private static final String NY_VOLATILITY_LAYER_HEADING_CONTEXT = "NY_VOLATILITY_LAYER_HEADING";

	private static final String VOLATILITY_LAYER_TEXT_CONTEXT = "VOLATILITY_LAYER_TEXT";

	private static final String NY_VOLATILITY_LAYER_TEXT_CONTEXT = "NY_VOLATILITY_LAYER_TEXT";

	private static final String RISK_PORTFOLIO_LAYER_HEADING_CONTEXT = "RISK_PORTFOLIO_LAYER_HEADING";

	private static final String NY_RISK_PORTFOLIO_LAYER_HEADING_CONTEXT = "NY_RISK_PORTFOLIO_LAYER_HEADING";

	private static final String RISK_PORTFOLIO_LAYER_TEXT_CONTEXT = "RISK_PORTFOLIO_LAYER_TEXT";

	private static final String NY_RISK_PORTFOLIO_LAYER_TEXT_CONTEXT = "NY_RISK_PORTFOLIO_LAYER_TEXT";

	/**
	 * This key has no NY_ twin, so the text has a single form and is written under Location.USA.
	 */
	private static final String COMPARISON_DATA_FOR_LEARN_MORE_ABOUT_INVESTMENT_LAYER = "COMPARISON_DATA_FOR_LEARN_MORE_ABOUT_INVESTMENT_LAYER";

	/**
	 * These keys are for related files and related content rather than for content text. The image
	 * setters, getters and remove methods use them, and so does the comparison-data pair.
	 */
	private static final String ASSET_ALLOCATION_IMAGE = "ASSET_ALLOCATION_IMAGE";

	private static final String VOLATILITY_IMAGE = "VOLATILITY_IMAGE";

	private static final String NON_SELECTED_PIE_IMAGE = "NON_SELECTED_PIE_IMAGE";

	private static final String SELECTED_PIE_IMAGE = "SELECTED_PIE_IMAGE";

	private static final String COMPARISON_DATA = "COMPARISON_DATA";

	/**
	 * Unlike the context-keyed texts, these four values live in plain fields of this object and
	 * never pass through setContentText.
	 */
	private String name;

	private String nyName;

	private String shortDescription;

	private String nyShortDescription;

	/**
	 * The type is not stored per object; it is read from ContentTypeManager.instance() on each
	 * call.
	 */
	public ContentType getContentType() {
		return ContentTypeManager.instance().RISK_TOLERANCE;
	}

	/**
	 * Locks on this object like setName, so a read waits for a running setName to finish both its
	 * field write and its display-name write.
	 */
	public synchronized String getName() {
		return name;
	}

	public String getNyName() {
		return nyName;
	}

	public String getShortDescription() {
		return shortDescription;
	}

	public String getNyShortDescription() {
		return nyShortDescription;
	}

	/**
	 * Reads pass only the context key; the Location given at write time is not part of this
	 * lookup.
	 */
	public String getLongDescription() {
		return getContentText(LONG_DESCRIPTION_CONTEXT);
	}

	public String getNyLongDescription() {
		return getContentText(NY_LONG_DESCRIPTION_CONTEXT);
	}

	public String getAssetAllocationLinkText() {
		return getContentText(ASSET_ALLOCATION_LINK_TEXT_CONTEXT);
	}

	public String getNyAssetAllocationLinkText() {
		return getContentText(NY_ASSET_ALLOCATION_LINK_TEXT_CONTEXT);
	}

	public String getAssetAllocationLayerHeading() {
		return getContentText(ASSET_ALLOCATION_LAYER_HEADING_CONTEXT);
	}

	public String getNyAssetAllocationLayerHeading() {
		return getContentText(NY_ASSET_ALLOCATION_LAYER_HEADING_CONTEXT);
	}

	public String getVolatilityGraphDescription() {
		return getContentText(VOLATILITY_GRAPH_DESCRIPTION_CONTEXT);
	}

	public String getNyVolatilityGraphDescription() {
		return getContentText(NY_VOLATILITY_GRAPH_DESCRIPTION_CONTEXT);
	}

	public String getVolatilityLayerHeading() {
		return getContentText(VOLATILITY_LAYER_HEADING_CONTEXT);
	}

	public String getNyVolatilityLayerHeading() {
		return getContentText(NY_VOLATILITY_LAYER_HEADING_CONTEXT);
	}

	public String getVolatilityLayerText() {
		return getContentText(VOLATILITY_LAYER_TEXT_CONTEXT);
	}

	public String getNyVolatilityLayerText() {
		return getContentText(NY_VOLATILITY_LAYER_TEXT_CONTEXT);
	}

	public String getRiskPortfolioLayerHeading() {
		return getContentText(RISK_PORTFOLIO_LAYER_HEADING_CONTEXT);
	}

	public String getNyRiskPortfolioLayerHeading() {
		return getContentText(NY_RISK_PORTFOLIO_LAYER_HEADING_CONTEXT);
	}

	public String getRiskPortfolioLayerText() {
		return getContentText(RISK_PORTFOLIO_LAYER_TEXT_CONTEXT);
	}

	public String getNyRiskPortfolioLayerText() {
		return getContentText(NY_RISK_PORTFOLIO_LAYER_TEXT_CONTEXT);
	}

	public String getComparisonDataForLearnMoreAboutInvestmentLayer() {
		return getContentText(COMPARISON_DATA_FOR_LEARN_MORE_ABOUT_INVESTMENT_LAYER);
	}

	/**
	 * Each image getter looks up the related file under its key. The matching setter relates a
	 * file under that key and the matching remove method unrelates it, so all three must use the
	 * same constant.
	 */
	public ContentFile getAssetAllocationImage() {
		return getRelatedFile(ASSET_ALLOCATION_IMAGE);
	}

	public ContentFile getVolatilityImage() {
		return getRelatedFile(VOLATILITY_IMAGE);
	}

	public ContentFile getNonSelectedPieImage() {
		return getRelatedFile(NON_SELECTED_PIE_IMAGE);
	}

	public ContentFile getSelectedPieImage() {
		return getRelatedFile(SELECTED_PIE_IMAGE);
	}

	/**
	 * Comparison data is another Content object linked under COMPARISON_DATA, not text;
	 * isComparisonDataEmpty tests this getter for null.
	 */
	public Content getComparisonData() {
		return getRelatedContent(COMPARISON_DATA);
	}

	/**
	 * Writes the field and then the inherited display name with the same value, under this
	 * object's lock. Only the US name feeds the display name; setNyName does not touch it.
	 */
	public synchronized void setName(String name) {
		this.name = name;
		// Also set the Display Name.
		setDisplayName(name);
	}

	public void setNyName(String nyName) {
		this.nyName = nyName;
	}

	public void setShortDescription(String description) {
		this.shortDescription = description;
	}

	public void setNyShortDescription(String description) {
		this.nyShortDescription = description;
	}

	/**
	 * US setters pair Location.USA with the US key, and the Ny setters pair Location.NEW_YORK with
	 * the NY_ key. Keep both halves in step when adding a text, since the getter reads by key
	 * only.
	 */
	public void setLongDescription(String description) {
		setContentText(Location.USA, LONG_DESCRIPTION_CONTEXT, description);
	}

	public void setNyLongDescription(String description) {
		setContentText(Location.NEW_YORK, NY_LONG_DESCRIPTION_CONTEXT,
				description);
	}

	public void setAssetAllocationLinkText(String linkText) {
		setContentText(Location.USA, ASSET_ALLOCATION_LINK_TEXT_CONTEXT,
				linkText);
	}

	public void setNyAssetAllocationLinkText(String linkText) {
		setContentText(Location.NEW_YORK,
				NY_ASSET_ALLOCATION_LINK_TEXT_CONTEXT, linkText);
	}

	public void setAssetAllocationLayerHeading(String heading) {
		setContentText(Location.USA, ASSET_ALLOCATION_LAYER_HEADING_CONTEXT,
				heading);
	}

	public void setNyAssetAllocationLayerHeading(String heading) {
		setContentText(Location.NEW_YORK,
				NY_ASSET_ALLOCATION_LAYER_HEADING_CONTEXT, heading);
	}

	public void setVolatilityGraphDescription(String description) {
		setContentText(Location.USA, VOLATILITY_GRAPH_DESCRIPTION_CONTEXT,
				description);
	}

	public void setNyVolatilityGraphDescription(String description) {
		setContentText(Location.NEW_YORK,
				NY_VOLATILITY_GRAPH_DESCRIPTION_CONTEXT, description);
	}

	public void setVolatilityLayerHeading(String heading) {
		setContentText(Location.USA, VOLATILITY_LAYER_HEADING_CONTEXT, heading);
	}

	public void setNyVolatilityLayerHeading(String heading) {
		setContentText(Location.NEW_YORK, NY_VOLATILITY_LAYER_HEADING_CONTEXT,
				heading);
	}

	public void setVolatilityLayerText(String text) {
		setContentText(Location.USA, VOLATILITY_LAYER_TEXT_CONTEXT, text);
	}

	public void setNyVolatilityLayerText(String text) {
		setContentText(Location.NEW_YORK, NY_VOLATILITY_LAYER_TEXT_CONTEXT,
				text);
	}

	public void setRiskPortfolioLayerHeading(String heading) {
		setContentText(Location.USA, RISK_PORTFOLIO_LAYER_HEADING_CONTEXT,
				heading);
	}

	public void setNyRiskPortfolioLayerHeading(String heading) {
		setContentText(Location.NEW_YORK,
				NY_RISK_PORTFOLIO_LAYER_HEADING_CONTEXT, heading);
	}

	public void setRiskPortfolioLayerText(String text) {
		setContentText(Location.USA, RISK_PORTFOLIO_LAYER_TEXT_CONTEXT, text);
	}

	public void setNyRiskPortfolioLayerText(String text) {
		setContentText(Location.NEW_YORK, NY_RISK_PORTFOLIO_LAYER_TEXT_CONTEXT,
				text);
	}

	/**
	 * Uses Location.USA because this text has no New York setter or key.
	 */
	public void setComparisonDataForLearnMoreAboutInvestmentLayer(String text) {
		setContentText(Location.USA,
				COMPARISON_DATA_FOR_LEARN_MORE_ABOUT_INVESTMENT_LAYER, text);
	}

	/**
	 * Relates the file through setRelatedFile under the same key that getAssetAllocationImage
	 * reads and removeAssetAllocationImage unrelates.
	 */
	public void setAssetAllocationImage(ContentFile image) {
		setRelatedFile(ASSET_ALLOCATION_IMAGE, image);
	}

	public void setVolatilityImage(ContentFile image) {
		setRelatedFile(VOLATILITY_IMAGE, image);
	}

	public void setNonSelectedPieImage(ContentFile image) {
		setRelatedFile(NON_SELECTED_PIE_IMAGE, image);
	}

	public void setSelectedPieImage(ContentFile image) {
		setRelatedFile(SELECTED_PIE_IMAGE, image);
	}

	public void removeAssetAllocationImage() {
		unrelateFile(ASSET_ALLOCATION_IMAGE);
	}

	public void removeVolatilityImage() {
		unrelateFile(VOLATILITY_IMAGE);
	}

	public void removeNonSelectedPieImage() {
		unrelateFile(NON_SELECTED_PIE_IMAGE);
	}

	public void removeSelectedPieImage() {
		unrelateFile(SELECTED_PIE_IMAGE);
	}

	/**
	 * Links a Content object through setRelatedContent; getComparisonData reads it back by the
	 * same key.
	 */
	public void setComparisonData(Content relatedContent) {
		setRelatedContent(COMPARISON_DATA, relatedContent);
	}

	/**
	 * Empty checks go through the public getters, so field-backed values and store-backed values
	 * are judged by the same rule in isTextEmpty.
	 */
	public boolean isLongDescriptionEmpty() {
		return isTextEmpty(getLongDescription());
	}

	public boolean isNyLongDescriptionEmpty() {
		return isTextEmpty(getNyLongDescription());
	}

	public boolean isShortDescriptionEmpty() {
		return isTextEmpty(getShortDescription());
	}

	public boolean isNyShortDescriptionEmpty() {
		return isTextEmpty(getNyShortDescription());
	}

	public boolean isAssetAllocationLinkTextEmpty() {
		return isTextEmpty(getAssetAllocationLinkText());
	}

	public boolean isNyAssetAllocationLinkTextEmpty() {
		return isTextEmpty(getNyAssetAllocationLinkText());
	}

	public boolean isVolatilityGraphDescriptionEmpty() {
		return isTextEmpty(getVolatilityGraphDescription());
	}

	public boolean isNyVolatilityGraphDescriptionEmpty() {
		return isTextEmpty(getNyVolatilityGraphDescription());
	}

	public boolean isVolatilityLayerHeadingEmpty() {
		return isTextEmpty(getVolatilityLayerHeading());
	}

	public boolean isNyVolatilityLayerHeadingEmpty() {
		return isTextEmpty(getNyVolatilityLayerHeading());
	}

	public boolean isVolatilityLayerTextEmpty() {
		return isTextEmpty(getVolatilityLayerText());
	}

	public boolean isNyVolatilityLayerTextEmpty() {
		return isTextEmpty(getNyVolatilityLayerText());
	}

	public boolean isRiskPortfolioLayerHeadingEmpty() {
		return isTextEmpty(getRiskPortfolioLayerHeading());
	}

	public boolean isNyRiskPortfolioLayerHeadingEmpty() {
		return isTextEmpty(getNyRiskPortfolioLayerHeading());
	}

	public boolean isRiskPortfolioLayerTextEmpty() {
		return isTextEmpty(getRiskPortfolioLayerText());
	}

	public boolean isNyRiskPortfolioLayerTextEmpty() {
		return isTextEmpty(getNyRiskPortfolioLayerText());
	}

	/**
	 * Here only null counts as empty, because the value is a Content object and has no length.
	 */
	public boolean isComparisonDataEmpty() {
		return getComparisonData() == null;
	}

	/**
	 * True for null or a zero-length string only. A string holding a single space has length 1 and
	 * counts as not empty. The ternary gives the same result as the condition alone.
	 */
	private boolean isTextEmpty(String text) {
		return (text == null || text.length() == 0) ? true : false;
	}
}
