/*
 * Models which content items sit on which layouts and inverts that for display by content. The
 * caller sets the layout list with each Layout's content list filled; invert walks every layout,
 * keeps each distinct LayoutContent once, appends the layouts it was found under, and sorts the
 * result by content type, category and name. The LayoutContent objects handed in are the ones
 * returned, so their layout lists are overwritten.
 */
package com.teldelor.pension.cma.admin.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class ManuallyAssociatedContent implements Serializable {
    
    
    /*
     * Holds the top level layouts, each with its content. invert() turns this
     * layout -> content tree into a list of content, each with its layouts.
     */
    
    public class Layout implements Serializable {
        
        private String id;
        private String category;
        private String name;
        
        /**
         * LayoutContent objects on this layout; must be set before invert runs, since it iterates
         * it directly.
         */
        private ArrayList content;
        
        public Layout(String id, String category, String name) {
            this.id = id;
            this.category = category;
            this.name = name;
        }
        
        public String getId() {
            return this.id;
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
            return "Layout - ID:" + this.id + " Category:" + this.category + " Name:" + this.name;
        }
    }
    
    public class LayoutContent implements Serializable {
        
        private String id;
        private String key;
        private String contentType;
        private String category;
        private String name;
        
        /**
         * Layouts this content appears in; filled by invert, which starts a new list on the first
         * sighting and appends on later ones.
         */
        private ArrayList layouts;
        
        public LayoutContent(String id, String key, String contentType, String category, String name) {
            this.id = id;
            this.key = key;
            this.contentType = contentType;
            this.category = category;
            this.name = name;
        }
        
        public String getId() {
            return this.id;
        }
        
        public String getKey() {
            return this.key;
        }
        
        public String getContentType() {
            return this.contentType;
        }
        
        public String getCategory() {
            return this.category;
        }
        
        public String getName() {
            return this.name;
        }
        
        public ArrayList getLayouts() {
            return this.layouts;
        }
        
        public void setLayouts(ArrayList layouts) {
            this.layouts = layouts;
        }
        
        public String toString() {
            return "Content - ID:" + this.id + " Key:" + this.key + " ContentType:" + this.contentType + " Category:" + this.category + " Name:" + this.name;
        }
        
        /**
         * Equal only when all five fields match, so two entries with the same id but a different
         * name stay separate in invert's output; another type yields false.
         */
        public boolean equals(Object o) {
            LayoutContent content = null;
            
            try {
                content = (LayoutContent) o;
            } catch(ClassCastException cce) {
                return false;
            }
            
            return this.id.equals(content.getId()) && 
                this.key.equals(content.getKey()) && 
                this.contentType.equals(content.getContentType()) && 
                this.category.equals(content.getCategory()) && 
                this.name.equals(content.getName());
        }
        
        /**
         * Hash comes from toString, which joins the same five fields equals checks.
         */
        public int hashCode() {
            return this.toString().hashCode();
        }
    }
    
    private class ContentComparator implements Comparator, Serializable {
        
        /**
         * Weights 4, 2 and 1 on sign-reduced comparisons make type outrank category and category
         * outrank name, since 4 exceeds 2 + 1: type "A" vs "B", category "z" vs "a", name "z" vs
         * "a" gives -4 + 2 + 1 = -1, so c1 sorts first.
         */
        public int compare(Object o1, Object o2) {
            LayoutContent c1 = (LayoutContent) o1;
            LayoutContent c2 = (LayoutContent) o2;
            
            int score = 0;
            score += ( 4 * normal( c1.getContentType().compareTo(c2.getContentType()) ));
            score += ( 2 * normal( c1.getCategory().compareTo(c2.getCategory()) ));
            score += ( normal( c1.getName().compareTo(c2.getName()) ));
            
            return score;
        }
        
        public boolean equals(Object o) {
            return true;
        }
        
        /**
         * Cuts a compareTo result to -1, 0 or 1 so the weights above, not string distance, set the
         * order.
         */
        private int normal(int value) {
            return value == 0 ? 0 : value / Math.abs(value);
        }
    }
    
    private ArrayList layouts;
    
    private ArrayList images;
    
    public ArrayList getLayouts() {
        return this.layouts;
    }
    
    public void setLayouts(ArrayList layouts) {
        this.layouts = layouts;
    }
    
    public ArrayList invert() {
        ArrayList contents = new ArrayList();
        
        Iterator i = this.layouts.iterator();
        while(i.hasNext()) {
            Layout layout = (Layout) i.next();
            
            Iterator j = layout.getContent().iterator();
            while(j.hasNext()) {
                LayoutContent content = (LayoutContent) j.next();
                
                // Lookup uses the five-field equals and scans the list each time, so cost grows
                // with the square of the distinct content count.
                if(!contents.contains(content)) {
                    ArrayList contentLayouts = new ArrayList();
                    contentLayouts.add(layout);
                    // Replaces whatever layout list the content held, so layouts from an earlier
                    // invert call are dropped.
                    content.setLayouts(contentLayouts);
                    
                    contents.add(content);
                } else {
                    LayoutContent contentListItem = (LayoutContent) contents.get(contents.indexOf(content));
                    
                    // The layout is appended without a contains check, so a layout listing the
                    // same content twice appears twice here.
                    contentListItem.getLayouts().add(layout);
                }
            }
        }
        
        Collections.sort(contents, new ContentComparator());
        
        return contents;
    }
}
