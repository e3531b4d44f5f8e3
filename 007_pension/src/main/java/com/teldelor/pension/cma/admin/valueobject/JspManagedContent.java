package com.teldelor.pension.cma.admin.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Holds JSPs, each with its content, as a jsp -> content tree. Nested classes are inner, not
 * static, so each needs an enclosing JspManagedContent instance and is serialized along with it.
 */
public class JspManagedContent implements Serializable {
    
    public class Jsp implements Serializable {
        
        private String path;
        private ArrayList content;
        
        public Jsp(String path) {
            this.path = path;
        }
        
        public String getPath() {
            return this.path;
        }
        
        /*(non-Java-doc)
         * Returns an ArrayList containing JspManagedContent.Content objects.
         *
         * @return ArrayList
         * @see #setContent
         */
        public ArrayList getContent() {
            return this.content;
        }
        
        /**
         * Sets the JSP's content. The input ArrayList should contain JspManagedContent.Content objects.
         *
         * @param ArrayList content
         * @see #getContent
         */
        public void setContent(ArrayList content) {
            this.content = content;
        }
        
        /*(non-Java-doc)
         * @see java.lang.Object#toString()
         */
        public String toString() {
            return "Jsp: Path:" + this.path;
        }
    }
    
    public class Content implements Serializable {
        
        private String id;
        private String key;
        private String contentType;
        private String name;
        private ArrayList jsps;
        
        public Content(String id, String key, String contentType, String name) {
            this.id = id;
            this.key = key;
            this.contentType = contentType;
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
        
        public String getName() {
            return this.name;
        }
        
        /*(non-Java-doc)
         * Returns an ArrayList containing JspManagedContent.Jsp objects.
         *
         * @return ArrayList
         * @see #setJsps
         */
        public ArrayList getJsps() {
            return this.jsps;
        }
        
        /**
         * Sets the Content's jsps. The input ArrayList should contain JspManagedContent.Jsp objects.
         *
         * @param ArrayList jsps
         * @see #getJsps
         */
        public void setJsps(ArrayList jsps) {
            this.jsps = jsps;
        }
        
        /*(non-Java-doc)
         * @see java.lang.Object#equals(Object)
         */
        public boolean equals(Object o) {
            Content c =  null;;
            
            try {
                c = (Content) o;
            } catch(ClassCastException cce) {
                return false;
            }
            
            // Equality and hash use id only. The same content reached from several JSPs therefore
            // merges in invert(), and key, type and name play no part.
            return id.equals(c.id);
        }
        
        /*(non-Java-doc)
         * @see java.lang.Object#hashCode()
         */
        public int hashCode() {
            return id.hashCode();
        }
        
        /*(non-Java-doc)
         * @see java.lang.Object#toString()
         */
        public String toString() {
            return "Content: Id:" + this.id + " Key:" + this.key + " ContentType:" + this.contentType + " Name:" + this.name;
        }
    }
    
    private class ContentComparator implements Serializable, Comparator {
        
        public int compare(Object o1, Object o2) {
            Content c1 = (Content) o1;
            Content c2 = (Content) o2;
            
            int score = 0;
            // The type term weighs 2 and the name term is at most 1, so content type decides
            // whenever it differs. For example, type greater (+2) and name smaller (-1) still give
            // +1.
            score += ( 2 * normal( c1.getContentType().compareTo(c2.getContentType()) ));
            score += ( normal( c1.getName().compareTo(c2.getName()) ));
            
            return score;
        }
        
        public boolean equals(Object o) {
            return true;
        }
        
        /**
         * Reduces any compareTo result to -1, 0 or 1 (-5 becomes -1), so the weights above hold.
         */
        private int normal(int value) {
            return value == 0 ? 0 : value / Math.abs(value);
        }
    }
    
    private ArrayList jsps;
    
    /*(non-Java-doc)
     * Returns an ArrayList containing JspManagedContent.Jsp objects.
     *
     * @return ArrayList
     * @see #setJsps
     */
    public ArrayList getJsps() {
        return this.jsps;
    }
    
    /**
     * Sets the content's Jsps. The input ArrayList should contain JspManagedContent.Jsp objects.
     *
     * @param ArrayList jsps
     * @see #getJsps
     */
    public void setJsps(ArrayList jsps) {
        this.jsps = jsps;
    }
    
    /**
     * Inverts the JspManagedContent object and returns an ArrayList. The JspManagedContent object 
     * should be used as a jsp -> content containment tree. The returned object from this 
     * method will be an ArrayList containing JspManagedContent.Content object, each with content's 
     * jsps filled.
     *
     * @return ArrayList
     */
    public ArrayList invert() {
        // this.jsps and each JSP's content list must be non-null. The returned Content objects are
        // the ones held by the JSPs, not copies. The first instance seen for an id is kept.
        ArrayList contents = new ArrayList();
        
        Iterator i = this.jsps.iterator();
        while(i.hasNext()) {
            Jsp jsp = (Jsp) i.next();
            
            Iterator j = jsp.getContent().iterator();
            while(j.hasNext()) {
                Content content = (Content) j.next();
                
                if(contents.contains(content)) {
                    Content contentListItem = (Content) contents.get(contents.indexOf(content));
                    
                    // No duplicate check: a JSP whose list holds the same content id twice is
                    // added twice.
                    contentListItem.getJsps().add(jsp);
                } else {
                    ArrayList jsps = new ArrayList();
                    jsps.add(jsp);
                    
                    // Replaces any jsps list the content held before, so lists from an earlier
                    // invert() are dropped.
                    content.setJsps(jsps);
                    
                    contents.add(content);
                }
            }
        }
        
        Collections.sort(contents, new ContentComparator());
        
        return contents;
    }
}
