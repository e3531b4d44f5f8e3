/*
 * Holds content items, each listing its meta tags, and inverts that into a sorted list of meta
 * tags, each listing the content that carries it. setContent must receive Content objects whose
 * meta tag lists are set before invert is called. invert merges tags equal by category and name,
 * records each content item at most once per tag by key, and sorts tags by category, then name.
 * The MetaTag objects returned are the first instances met, with their content lists replaced.
 */
package com.teldelor.pension.cma.admin.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class MetaTagAssociatedContent implements Serializable {
    
    public class Content implements Serializable {
        
        private String key;
        private String contentType;
        private String displayName;
        private ArrayList metaTags;
        
        public Content(String key, String contentType, String displayName) {
            this.key = key;
            this.contentType = contentType;
            this.displayName = displayName;
        }
        
        public String getKey() {
            return this.key;
        }
        
        public String getContentType() {
            return this.contentType;
        }
        
        public String getDisplayName() {
            return this.displayName;
        }
        
        public ArrayList getMetaTags() {
            return this.metaTags;
        }
        
        public void setMetaTags(ArrayList metaTags) {
            this.metaTags = metaTags;
        }
        
        public String toString() {
            return "Content: Key:" + this.key + " ContentType:" + this.contentType + " DisplayName:" + this.displayName;
        }
        
        /**
         * Content equality is by key alone; another type gives false through the caught
         * ClassCastException.
         */
        public boolean equals(Object o) {
            Content c = null;
            
            try {
                c = (Content) o;
            } catch(ClassCastException cce) {
                return false;
            }
            
            return this.key.equals(c.getKey());
        }
    }
    
    public class MetaTag implements Serializable {
        
        private String category;
        private String name;
        /**
         * Content carrying this tag; invert gives it a new empty list on first sighting.
         */
        private ArrayList content;
        
        public MetaTag(String category, String name) {
            this.category = category;
            this.name = name;
        }
        
        public String getCategory() {
            return this.category;
        }
        
        public String getName() {
            return this.name;
        }
        
        public ArrayList getContent() {
            return this.content;
        }
        
        public void setContent(ArrayList content) {
            this.content = content;
        }
        
        public String toString() {
            return "MetaTag: Category:" + this.category + " Name:" + this.name;
        }
        
        /**
         * Tags match on category and name together, so category "a" name "x" and category "b" name
         * "x" are distinct tags.
         */
        public boolean equals(Object o) {
            MetaTag m = null;
            
            try {
                m = (MetaTag) o;
            } catch(ClassCastException cce) {
                return false;
            }
            
            return this.category.equals(m.getCategory()) && this.name.equals(m.getName());
        }
        
        public int hashCode() {
            return this.toString().hashCode();
        }
    }
    
    private class MetaTagComparator implements Comparator, Serializable {
        
        /**
         * Category is weighted twice the name after each result is cut to its sign, so category
         * decides when it differs: equal categories with names "b" vs "a" give 0 + 1 = 1, so m2
         * sorts first.
         */
        public int compare(Object o1, Object o2) {
            MetaTag m1 = (MetaTag) o1;
            MetaTag m2 = (MetaTag) o2;
            
            int score = 0;
            score += ( 2 * normal( m1.getCategory().compareTo(m2.getCategory()) ));
            score += ( normal( m1.getName().compareTo(m2.getName()) ));
            
            return score;
        }
        
        public boolean equals(Object o) {
            return true;
        }
        
        private int normal(int value) {
            return value == 0 ? 0 : value / Math.abs(value);
        }
    }
    
    private ArrayList content;
    
    public ArrayList getContent() {
        return this.content;
    }
    
    public void setContent(ArrayList content) {
        this.content = content;
    }
    
    public ArrayList invert() {
        ArrayList tags = new ArrayList();
        
        // The content list must be set; an empty list yields an empty tag list.
        Iterator i = this.content.iterator();
        while(i.hasNext()) {
            Content content = (Content) i.next();
            
            Iterator j = content.getMetaTags().iterator();
            while(j.hasNext()) {
                MetaTag tag = (MetaTag) j.next();
                
                if(tags.contains(tag)) {
                    // Switches to the stored instance so all content for this tag lands on one
                    // list.
                    tag = (MetaTag) tags.get(tags.indexOf(tag));
                } else {
                    ArrayList contents = new ArrayList();
                    tag.setContent(contents);
                    tags.add(tag);
                }
                
                // Checked by content key, this keeps one entry per content item even if it lists a
                // tag twice.
                if(!tag.getContent().contains(content)) {
                    tag.getContent().add(content);
                }
            }
        }
        
        Collections.sort(tags, new MetaTagComparator());
        
        return tags;
    }
}
