/*
 * Declares the accessor contract for a TPA Form content item, extending Content. Form name, form
 * number, title and description, and the English and Spanish PDF files, each come as a plain and
 * Ny pair, while classification, type and subtype are single strings. setCategory is declared with
 * no matching getter among these methods.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

/**
 * This interface defines the methods required to implement the standard
 * TPA Form content type.
 * 
 */
public interface TpaForm extends Content {
    @Override
    public int getOrderNumber();

    public String getName();

    public String getFormName();
    public String getNyFormName();

    /**
     * The form number is typed as a String, not a numeric type.
     */
    public String getFormNumber();
    public String getNyFormNumber();

    public String getTitle();
    public String getNyTitle();

    public String getDescription();
    public String getNyDescription();

    public String getTpaFormClassification();

    public String getTpaFormType();

    public String getTpaFormSubType();

    /**
     * The how-to layout page is typed as Content, so its setter accepts any content item.
     */
    public Content getHowToLayoutPage();

    /**
     * Each language's PDF has its own plain and Ny file, giving four separate file properties in
     * all.
     */
    public ContentFile getEnglishPDFForm();
    public ContentFile getNyEnglishPDFForm();

    public ContentFile getSpanishPDFForm();
    public ContentFile getNySpanishPDFForm();

    public void setName(String name);

    public void setCategory(String category);

    public void setFormName(String formName);
    public void setNyFormName(String nyFormName);

    public void setFormNumber(String formNumber);
    public void setNyFormNumber(String nyFormNumber);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

    public void setDescription(String description);
    public void setNyDescription(String nyDescription);

    public void setHowToLayoutPage(Content howToLayoutPage);

    public void setEnglishPDFForm(ContentFile englishPDFForm);
    public void setNyEnglishPDFForm(ContentFile nyEnglishPDFForm);

    public void setSpanishPDFForm(ContentFile spanishPDFForm);
    public void setNySpanishPDFForm(ContentFile nySpanishPDFForm);

    public void setTpaFormClassification(String tpaFormClassification);

    public void setTpaFormType(String tpaFormType);

    public void setTpaFormSubType(String tpaFormSubType);

}
