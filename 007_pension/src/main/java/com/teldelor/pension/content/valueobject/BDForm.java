package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * This interface defines methods that will manipulate with the data of
 * BDForm Content Type. This interface extends common Content CMS interface.
 *
 */
public interface BDForm extends Content
{
     /**
      * This redeclares Content.getOrderNumber, so one implementation method satisfies both.
      */
     public int getOrderNumber();
    
     /**
      * getName and getFormName are separate properties, each with its own setter.
      */
     public String getName();
     
     public String getFormName();
     
     public String getNyFormName();
     
     public String getFormNumber();
     
     public String getNyFormNumber();
     
     public String getDistributionChannel();
     
     public String getNyDistributionChannel();
     
     public String getTitle();
     
     public String getNyTitle();
     
     public String getDescription();
     
     public String getNyDescription();
     
     /**
      * This returns a Content rather than text, so the layout page can be of any content type.
      */
     public Content getHowToLayoutPage();
     
     /**
     * @return File (english pdf) 
     */
    public ContentFile getEnglishPDFForm();

    /**
     * @return File (new york english pdf) 
     */
    public ContentFile getNyEnglishPDFForm();

    /**
     * @return File (spanish pdf) 
     */
    public ContentFile getSpanishPDFForm();

    /**
     * @return File (new york spanish pdf) 
     */
    public ContentFile getNySpanishPDFForm();
    
    /**
     * @return form classification 
     */
    public String getFormClassification();

    /**
     * @return NyformClassification 
     */
    public String getNyFormClassification();
    
    /**
     * These per-language numbers are separate from getFormNumber and getNyFormNumber. Each
     * language and Ny pairing has its own field, like the four PDF files above.
     */
    public String getEnglishFormNumber();
    
    public String getNyEnglishFormNumber();
    
    public String getSpanishFormNumber();
    
    public String getNySpanishFormNumber();
    
    public void setName(String name);
    
    public void setCategory(String category);

    public void setFormName(String name);
    
    public void setNyFormName(String text);
    
    public void setFormNumber(String formNumber);

    public void setNyFormNumber(String nyFormNumber);

    public void setDistributionChannel(String distributionChannel);

    public void setNyDistributionChannel(String nyDistributionChannel);
    
    public void setTitle(String title);
    
    public void setNyTitle(String nyTitle);
    
    public void setDescription(String description);
    
    public void setNyDescription(String nyDescription);
    
    /**
     * Accepts any Content implementation, not only a BDForm.
     */
    public void setHowToLayoutPage(Content howToLayoutPage);
    
    /**
     * @param englishPdfForm file (english pdf) 
     */
    public void setEnglishPDFForm(ContentFile englishPdfForm);
    
    /**
     * @param nyEnglishPdfForm file (ny english pdf) 
     */
    public void setNyEnglishPDFForm(ContentFile nyEnglishPdfForm);
    
    /**
     * @param spanishPdfForm file (spanish pdf) 
     */
    public void setSpanishPDFForm(ContentFile spanishPdfForm);
    
    /**
     * @param nySpanishPdfForm file (ny spanish pdf) 
     */
    public void setNySpanishPDFForm(ContentFile nySpanishPdfForm);
    
       
    /**
     * @param formClassification form classification of the content
     */ 
    public void setFormClassification(String formClassification);
    
    /**
     * @param nyFormClassification form classification of the content
     */ 
    public void setNyFormClassification(String nyFormClassification);
    
    /**
     * These setters pair with the per-language getters. getFormNumber and getNyFormNumber are set
     * through setFormNumber and setNyFormNumber instead.
     */
    public void setEnglishFormNumber(String englishFormNumber);
    
    public void setNyEnglishFormNumber(String nyEnglishFormNumber);
    
    public void setSpanishFormNumber(String spanishFormNumber);
    
    public void setNySpanishFormNumber(String nySpanishFormNumber);


}
