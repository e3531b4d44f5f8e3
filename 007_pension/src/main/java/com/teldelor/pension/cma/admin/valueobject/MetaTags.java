/*
 * Serializable holder for a list of meta tags, set and read as one ArrayList with no copying or
 * checks.
 */
package com.teldelor.pension.cma.admin.valueobject;

import java.io.Serializable;
import java.util.ArrayList;

public class MetaTags implements Serializable {
    
    /**
     * Carries an id, category and name; only toString exposes them, as text like "MetaTag: ID:7
     * Category: x Name:y".
     */
    public class MetaTag implements Serializable {
        
        private String id;
        private String category;
        private String name;
        
        public MetaTag(String id, String category, String name) {
            this.id = id;
            this.category = category;
            this.name = name;
        }
        
        public String toString() {
            return "MetaTag: ID:" + this.id + " Category: " + this.category + " Name:" + this.name;
        }
    }
    
    private ArrayList metaTags;
    
    public ArrayList getMetaTags() {
        return this.metaTags;
    }
    
    public void setMetaTags(ArrayList metaTags) {
        this.metaTags = metaTags;
    }
}
