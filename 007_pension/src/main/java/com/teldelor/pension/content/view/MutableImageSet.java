package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.ImageSet;

/**
 * Implementation class for ImageSet.
 * 
 * 
 */
public class MutableImageSet implements ImageSet {

    /**
     * contentId and order are stored as given. Nothing here checks their range or whether they are
     * unique.
     */
    private int contentId;

    private int order;

    /**
     * The three file slots and the three image ids are independent fields. Setting a file never
     * updates its id, and each id stays 0 until its own setter is called.
     */
    private ContentFile top;

    private ContentFile bottom;

    private ContentFile right;

    private int topImageId;

    private int bottomImageId;

    private int rightImageId;

    /**
     * Leaves every file slot null and every id, contentId and order at 0.
     */
    public MutableImageSet() {
    }

    /**
     * Constructor for MutableImageSet.
     */
    public MutableImageSet(final int contentId, final int order,
            final ContentFile top, final ContentFile bottom,
            final ContentFile right) {
        super();
        this.contentId = contentId;
        this.order = order;
        this.top = top;
        this.bottom = bottom;
        this.right = right;
    }

    /**
     * For sets with no right image. It passes null for right, so getRight returns null until
     * setRight is called.
     */
    public MutableImageSet(final int contentId, final int order,
            final ContentFile top, final ContentFile bottom) {
        this(contentId, order, top, bottom, null);
    }

    public ContentFile getBottom() {
        return bottom;
    }

    /**
     * Sets the bottom.
     * 
     * @param bottom
     *            The bottom to set
     */
    public void setBottom(final ContentFile bottom) {
        this.bottom = bottom;
    }

    public ContentFile getRight() {
        return right;
    }

    /**
     * Sets the right.
     * 
     * @param right
     *            The right to set
     */
    public void setRight(final ContentFile right) {
        this.right = right;
    }

    public ContentFile getTop() {
        return top;
    }

    /**
     * Sets the top.
     * 
     * @param top
     *            The top to set
     */
    public void setTop(final ContentFile top) {
        this.top = top;
    }

    /**
     * Returns the contentId.
     * 
     * @return int
     */
    public int getContentId() {
        return contentId;
    }

    /**
     * Returns the order.
     * 
     * @return int
     */
    public int getOrder() {
        return order;
    }

    /**
     * Sets the contentId.
     * 
     * @param contentId
     *            The contentId to set
     */
    public void setContentId(final int contentId) {
        this.contentId = contentId;
    }

    /**
     * Sets the order.
     * 
     * @param order
     *            The order to set
     */
    public void setOrder(final int order) {
        this.order = order;
    }

    /**
     * @return Returns the bottomImageId.
     */
    public int getBottomImageId() {
        return bottomImageId;
    }

    /**
     * @param bottomImageId
     *            The bottomImageId to set.
     */
    public void setBottomImageId(final int bottomImageId) {
        this.bottomImageId = bottomImageId;
    }

    /**
     * @return Returns the topImageId.
     */
    public int getTopImageId() {
        return topImageId;
    }

    /**
     * @param topImageId
     *            The topImageId to set.
     */
    public void setTopImageId(final int topImageId) {
        this.topImageId = topImageId;
    }

    /**
     * @return Returns the rightImageId.
     */
    public int getRightImageId() {
        return rightImageId;
    }

    /**
     * @param rightImageId
     *            The rightImageId to set.
     */
    public void setRightImageId(final int rightImageId) {
        this.rightImageId = rightImageId;
    }
}
