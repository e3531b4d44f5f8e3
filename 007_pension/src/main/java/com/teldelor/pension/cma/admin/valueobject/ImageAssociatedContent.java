/*
 * Collects content items, each listing the images it uses, and turns that tree round into a sorted
 * list of images, each listing the content that uses it. The caller fills the list through
 * setContent, with every Content's images set, and then calls invert. invert matches images by
 * file id and content by id, fills each kept Image's content list, and sorts by content group,
 * then name.
 */
package com.teldelor.pension.cma.admin.valueobject;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

public class ImageAssociatedContent implements Serializable {
    
    public class Content implements Serializable {
        
        private String id;
        private String contentType;
        private String displayName;
        /**
         * Image objects used by this content; stays null until setImages is called, and invert
         * iterates it directly.
         */
        private ArrayList images;
        
        public Content(String id, String contentType, String displayName) {
            this.id = id;
            this.contentType = contentType;
            this.displayName = displayName;
        }
        
        public String getId() {
            return this.id;
        }
        
        public String getContentType() {
            return this.contentType;
        }
        
        public String getDisplayName() {
            return this.displayName;
        }
        
        public ArrayList getImages() {
            return this.images;
        }
        
        public void setImages(ArrayList images) {
            this.images = images;
        }
        
        public String toString() {
            return "Content: Id:" + this.id + " ContentType:" + this.contentType + " DisplayName:" + this.displayName;
        }
        
        /**
         * Equal when ids match; type and display name are ignored, and an object of another type
         * yields false through the caught ClassCastException.
         */
        public boolean equals(Object o) {
            Content c = null;
            
            try {
                c = (Content) o;
            } catch(ClassCastException cce) {
                return false;
            }
            
            return this.id.equals(c.getId());
        }
    }
    
    public class Image implements Serializable {
        
        private String fileId;
        private String contentGroup;
        private String name;
        /**
         * Content objects that use this image; invert replaces it with a fresh list the first time
         * it meets the image.
         */
        private ArrayList content;
        
        public Image(String fileId, String contentGroup, String name) {
            this.fileId = fileId;
            this.contentGroup = contentGroup;
            this.name = name;
        }
        
        public String getFileId() {
            return this.fileId;
        }
        
        public String getContentGroup() {
            return this.contentGroup;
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
            return "Image: FileId:" + this.fileId + " ContentGroup:" + this.contentGroup + " Name:" + this.name;
        }
        
        /**
         * Equality rests on the file id alone, so invert merges entries that share a file id.
         */
        public boolean equals(Object o) {
            Image i = null;
            
            try {
                i = (Image) o;
            } catch(ClassCastException cce) {
                return false;
            }
            
            return this.fileId.equals(i.getFileId());
        }
        
        public int hashCode() {
            return this.toString().hashCode();
        }
    }
    
    private class ImageComparator implements Comparator, Serializable {
        
        /**
         * Each field comparison is cut to -1, 0 or 1 and the group result is doubled, so group
         * decides whenever it differs: group "a" vs "b" with names "z" vs "a" gives 2*(-1) + 1 =
         * -1, so image1 sorts first.
         */
        public int compare(Object o1, Object o2) {
            Image image1 = (Image) o1;
            Image image2 = (Image) o2;
            
            int score = 0;
            score += ( 2 * normal( image1.getContentGroup().compareTo(image2.getContentGroup()) ));
            score += ( normal( image1.getName().compareTo(image2.getName()) ));
            
            return score;
        }
        
        public boolean equals(Object o) {
            return true;
        }
        
        /**
         * Reduces a compareTo result to its sign, e.g. -7 becomes -1, so string distance cannot
         * outweigh the doubled group term.
         */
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
        ArrayList images = new ArrayList();
        
        Iterator i = this.content.iterator();
        while(i.hasNext()) {
            Content content = (Content) i.next();
            
            Iterator j = content.getImages().iterator();
            while(j.hasNext()) {
                Image image = (Image) j.next();
                
                if(images.contains(image)) {
                    // Swaps to the instance already collected so content from every occurrence
                    // gathers on one Image object.
                    image = (Image) images.get(images.indexOf(image));
                } else {
                    ArrayList contents = new ArrayList();
                    // The first Image object met for a file id becomes the output object, and any
                    // content list it held is replaced here.
                    image.setContent(contents);
                    images.add(image);
                }
                
                // Content is compared by id, so a content item listing the same image twice is
                // recorded once.
                if(!image.getContent().contains(content)) {
                    image.getContent().add(content);
                }
            }
        }
        
        Collections.sort(images, new ImageComparator());
        
        return images;
    }
}
