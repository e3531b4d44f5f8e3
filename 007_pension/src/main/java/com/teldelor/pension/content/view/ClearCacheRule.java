/*
 * A serializable bean for one cache-clearing rule: an id, a content type id, a template path and a
 * String flag, with a toString that prints each on its own labelled line.
 */
package com.teldelor.pension.content.view;

import java.io.Serializable;

public class ClearCacheRule implements Serializable {


    private int id;

    private int contentTypeId;

    private String templatePath = null;

    /**
     * Kept as a String, not a boolean; nothing here parses or checks its value, and it stays null
     * until set.
     */
    private String isKeyUsedToMakeCurl = null;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public int getContentTypeId(){
        return contentTypeId;
    }

    
    public void setContentTypeId(int contentTypeId){
        this.contentTypeId = contentTypeId;
    }
    
    public String getTemplatePath() {
        return templatePath;
    }

    public void setTemplatePath(String templatePath) {
        this.templatePath = templatePath;
    }

    public String getIsKeyUsedToMakeCurl() {
        return isKeyUsedToMakeCurl;
    }

    public void setIsKeyUsedToMakeCurl(String isKeyUsedToMakeCurl) {
        this.isKeyUsedToMakeCurl = isKeyUsedToMakeCurl;
    }

    /**
     * Labels are padded to one width so the values line up; unset strings print as null.
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();
        buffer.append("ClearCacheId        : " + this.getId() + "\n");
        buffer.append("ContentTypeId       : " + this.getContentTypeId() + "\n");
        buffer.append("TemplatePath        : " + this.getTemplatePath() + "\n");
        buffer.append("IsKeyUsedToMakeCurl : " + this.getIsKeyUsedToMakeCurl() + "\n");   
        
        return buffer.toString();
    }
}
