/*
 * Declares the accessor contract for a Message Center content item, extending Content. Most texts
 * come as a pair, a plain value and a Ny value, each with its own getter and setter. Email content
 * is split into a subject, a plain body and an HTML body. The setters follow the getters, and
 * setCategory is declared with no matching getter among these methods.
 */
package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard
 * Message Center content type.
 */
public interface MessageCenter extends Content {

    public String getName();

    public String getTitle();
    public String getNyTitle();

    public String getText();
    public String getNyText();

    public String getLongText();
    public String getNyLongText();

    public String getPublicLongText();
    public String getNyPublicLongText();

    public String getAdditionalText();
    public String getNyAdditionalText();

    public String getInfoUrlDescription();
    public String getNyInfoUrlDescription();

    public String getActionUrlDescription();
    public String getNyActionUrlDescription();

    public String getEmailSubject();
    public String getNyEmailSubject();

    public String getEmailBody();
    public String getNyEmailBody();

    /**
     * The HTML body is declared apart from the plain email body, so callers set each of the two
     * themselves.
     */
    public String getEmailBodyHtml();
    public String getNyEmailBodyHtml();

    public String getDisclaimer();
    public String getNyDisclaimer();

    /**
     * Parameter values and the escalation tag are single strings with no Ny variant, and any
     * structure inside the parameter string is left to the code that writes and reads it.
     */
    public String getParameterValues();

    public String getEscalationTag();

    public void setName(String name);

    public void setCategory(String category);

    public void setTitle(String title);
    public void setNyTitle(String nyTitle);

    public void setText(String text);
    public void setNyText(String nyText);

    public void setLongText(String longText);
    public void setNyLongText(String nyLongText);

    public void setPublicLongText(String publicLongText);
    public void setNyPublicLongText(String nyPublicLongText);

    public void setAdditionalText(String additionalText);
    public void setNyAdditionalText(String nyAdditionalText);

    public void setInfoUrlDescription(String infoUrlDescription);
    public void setNyInfoUrlDescription(String nyInfoUrlDescription);

    public void setActionUrlDescription(String actionUrlDescription);
    public void setNyActionUrlDescription(String nyActionUrlDescription);

    public void setEmailSubject(String emailSubject);
    public void setNyEmailSubject(String nyEmailSubject);

    public void setEmailBody(String emailBody);
    public void setNyEmailBody(String nyEmailBody);

    public void setEmailBodyHtml(String emailBodyHtml);
    public void setNyEmailBodyHtml(String nyEmailBodyHtml);

    public void setDisclaimer(String disclaimer);
    public void setNyDisclaimer(String nyDisclaimer);

    public void setParameterValues(String parameterValues);

    public void setEscalationTag(String escalationTag);
}
