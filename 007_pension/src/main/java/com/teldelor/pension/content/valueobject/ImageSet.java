/*
 * Serializable set of top, right and bottom files with a content id and an order; getters only.
 */
package com.teldelor.pension.content.valueobject;

import com.teldelor.pension.content.view.ContentFile;

import java.io.Serializable;

public interface ImageSet extends Serializable {
    
    public ContentFile getBottom();
    public ContentFile getRight();
    public ContentFile getTop();
    
    public int getContentId();
    public int getOrder();
    
}
