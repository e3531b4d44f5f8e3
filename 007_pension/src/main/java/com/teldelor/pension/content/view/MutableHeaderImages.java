package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ContentType;
import com.teldelor.pension.content.valueobject.ContentTypeManager;
import com.teldelor.pension.content.valueobject.HeaderImages;
import com.teldelor.pension.content.valueobject.ImageSet;

import java.io.Serializable;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.SortedSet;
import java.util.TreeSet;

/**
 * This class is a modifiable implementation of the HeaderImages JavaBean.
 * 
 */
public class MutableHeaderImages extends MutableContent implements HeaderImages {
    
    private String pageId;
    
    /**
     * Image sets are held sorted by order. Two sets with the same order compare as equal, so only
     * the first one added is kept.
     */
    private SortedSet imageSets = Collections.synchronizedSortedSet(new TreeSet(new ImageSetComparator()));
    
    
    /**
     * Returns the content type for this content object.
     * 
     * @return The HEADER_IMAGES ContentType.
     */
    @Override
    public ContentType getContentType() {
        return ContentTypeManager.instance().HEADER_IMAGES;
    }
    
    /**
     * Returns the page ID.
     * 
     * @return The page ID.
     */
    @Override
    public synchronized String getPageId() {
        return pageId;
    }
    
    /**
     * Returns the set of header image sets.
     * 
     * @return ImageSet[] This set of header image sets.
     */
    @Override
    public ImageSet[] getImageSets() {
        // This returns a new array in ascending order, taken under the synchronized set's lock.
        return (ImageSet[])imageSets.toArray(new ImageSet[0]);
    }

    /**
     * Sets the page ID.
     * 
     * @param pageId The page ID.
     */
    @Override
    public synchronized void setPageId(String pageId) {
        // The page ID also serves as the display name, set under the same lock as getPageId.
        this.pageId = pageId;
        setDisplayName(pageId);
    }
    
    /**
     * Sets the list of header image sets.
     * 
     * @param imageSets The list of header image sets.
     */
    @Override
    public void setImageSets(ImageSet[] imageSets) {
        // The clear runs before the add, so the call replaces all sets. For example, orders 2, 1
        // and 2 leave two sets, ordered 1 then 2.
        this.imageSets.clear();
        this.imageSets.addAll(Arrays.asList(imageSets));
    }
    
    
    /**
     * This class is used to compare image sets based on the image set order.
     * The image set with the lowest ordinal value is considered to be the first.
     */
    private class ImageSetComparator implements Comparator,Serializable {

        /**
         * Compares the order attribute of the given image sets.
         * 
         * @param o1 The first header image set in the comparison.
         * @param o2 The second header image set in the comparison.
         * @return int The integer value returned will be zero if both image
         * sets have the same ordinal value, will be a negative value if the
         * first argument is less than the second, and will be a positive
         * integer value if the first argument is greater than the second.
         */
        @Override
        public int compare(Object o1, Object o2) {
            return compare((ImageSet)o1, (ImageSet)o2);
        }
        
        public int compare(ImageSet imageSet1, ImageSet imageSet2) {
            // Boxing and compareTo give the sign without subtracting. For example, orders 3 and 1
            // give a positive result, so order 1 comes first.
            Integer order1 = new Integer(imageSet1.getOrder());
            Integer order2 = new Integer(imageSet2.getOrder());
            return order1.compareTo(order2);
        }
        
    }
}
