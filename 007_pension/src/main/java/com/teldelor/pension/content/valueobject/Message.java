package com.teldelor.pension.content.valueobject;

/**
 * This interface defines the methods required to implement the standard Message
 * content type.
 * 
 */
public interface Message extends Content {

    /**
     * The text has no Ny variant, unlike most content types here.
     */
    public int getCode();

    public String getText();

    public void setCode(int code);

    public void setText(String text);

}
