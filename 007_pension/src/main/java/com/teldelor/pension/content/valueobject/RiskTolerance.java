/*
 * Declares the accessor contract for a Risk Tolerance content item, extending Content. It groups
 * texts for the asset allocation, volatility and risk portfolio layers, each as a plain and Ny
 * pair, alongside short and long descriptions, four ContentFile images and a related comparison
 * item. Every getter has a setter of matching type, and the setters are declared in the same order
 * as the getters.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * This interface defines the methods required to implement the standard 
 * Risk Tolerance content type.
 * 
 */
public interface RiskTolerance extends Content {

    public String getAssetAllocationLayerHeading();
    public String getNyAssetAllocationLayerHeading();

    public String getAssetAllocationLinkText();
    public String getNyAssetAllocationLinkText();

    public String getLongDescription();
    public String getNyLongDescription();

    /**
     * Name has no Ny variant, unlike most texts in this contract.
     */
    public String getName();

    public String getShortDescription();
    public String getNyShortDescription();

    public String getVolatilityGraphDescription();
    public String getNyVolatilityGraphDescription();

    public String getVolatilityLayerHeading();
    public String getNyVolatilityLayerHeading();

    public String getVolatilityLayerText();
    public String getNyVolatilityLayerText();

    public String getRiskPortfolioLayerHeading();
    public String getNyRiskPortfolioLayerHeading();

    public String getRiskPortfolioLayerText();
    public String getNyRiskPortfolioLayerText();

    /**
     * This String, with no Ny variant, is declared apart from the Content returned by
     * getComparisonData, and each of the two has its own setter.
     */
    public String getComparisonDataForLearnMoreAboutInvestmentLayer();

    public ContentFile getAssetAllocationImage();

    public ContentFile getVolatilityImage();

    /**
     * The non-selected and selected pie images are separate ContentFile properties, so each state
     * has its own file.
     */
    public ContentFile getNonSelectedPieImage();

    public ContentFile getSelectedPieImage();

    /**
     * Comparison data is typed as Content rather than a specific content type, so its setter
     * accepts any Content item.
     */
    public Content getComparisonData();

    public void setAssetAllocationLayerHeading(String assetAllocationLayerHeading);
    public void setNyAssetAllocationLayerHeading(String nyAssetAllocationLayerHeading);

    public void setAssetAllocationLinkText(String assetAllocationLinkText);
    public void setNyAssetAllocationLinkText(String nyAssetAllocationLinkText);

    public void setLongDescription(String longDescription);
    public void setNyLongDescription(String nyLongDescription);

    public void setName(String name);

    public void setShortDescription(String shortDescription);
    public void setNyShortDescription(String nyShortDescription);

    public void setVolatilityGraphDescription(String volatilityGraphDescription);
    public void setNyVolatilityGraphDescription(String nyVolatilityGraphDescription);

    public void setVolatilityLayerHeading(String volatilityLayerHeading);
    public void setNyVolatilityLayerHeading(String nyVolatilityLayerHeading);

    public void setVolatilityLayerText(String volatilityLayerText);
    public void setNyVolatilityLayerText(String nyVolatilityLayerText);

    public void setRiskPortfolioLayerHeading(String riskPortfolioLayerHeading);
    public void setNyRiskPortfolioLayerHeading(String nyRiskPortfolioLayerHeading);

    public void setRiskPortfolioLayerText(String riskPortfolioLayerText);
    public void setNyRiskPortfolioLayerText(String nyRiskPortfolioLayerText);

    public void setComparisonDataForLearnMoreAboutInvestmentLayer(String
                                              comparisonDataForLearnMoreAboutInvestmentLayer);

    public void setAssetAllocationImage(ContentFile assetAllocationImage);

    public void setVolatilityImage(ContentFile volatilityImage);

    public void setNonSelectedPieImage(ContentFile nonSelectedPieImage);

    public void setSelectedPieImage(ContentFile selectedPieImage);

    public void setComparisonData(Content comparisonData);

}
