/*
 * Describes one cover image option: its position in an ordering, integer keys for low- and
 * high-resolution images, a caption and an online image, UNC file paths for the two resolutions,
 * and a default-image flag. Only getters and setters act on the data. Equality rests on orderIndex
 * alone, so two entries in the same position compare equal even if their images and paths differ.
 */
package com.teldelor.pension.service.planReview.valueobject;

import java.io.Serializable;

public class PlanReviewCoverImageDetails implements Serializable {
	private static final long serialVersionUID = 1L;
	
	/**
	 * Position that serves as the identity key in equals; it defaults to 0, so entries never given
	 * an index all equal one another.
	 */
	private int orderIndex;
	private int lowResolutionImageCmaKey;
	private int highResolutionImageCmaKey;
	private int coverPageCaptionCmaKey;
	private String lowResolutionUNCPath;
	private String highResolutionUNCPath;
	/**
	 * The field keeps its is prefix, which yields the accessors isDefaultCoverPageImage and
	 * setDefaultCoverPageImage and so the bean property name defaultCoverPageImage.
	 */
	private boolean isDefaultCoverPageImage;
	private int onlineCoverImageCmaKey;

	public int getOrderIndex() {
		return orderIndex;
	}
	public void setOrderIndex(int orderIndex) {
		this.orderIndex = orderIndex;
	}
	public int getLowResolutionImageCmaKey() {
		return lowResolutionImageCmaKey;
	}
	public void setLowResolutionImageCmaKey(int lowResolutionImageCmaKey) {
		this.lowResolutionImageCmaKey = lowResolutionImageCmaKey;
	}
	public int getHighResolutionImageCmaKey() {
		return highResolutionImageCmaKey;
	}
	public void setHighResolutionImageCmaKey(int highResolutionImageCmaKey) {
		this.highResolutionImageCmaKey = highResolutionImageCmaKey;
	}
	public int getCoverPageCaptionCmaKey() {
		return coverPageCaptionCmaKey;
	}
	public void setCoverPageCaptionCmaKey(int coverPageCaptionCmaKey) {
		this.coverPageCaptionCmaKey = coverPageCaptionCmaKey;
	}
	public String getLowResolutionUNCPath() {
		return lowResolutionUNCPath;
	}
	public void setLowResolutionUNCPath(String lowResolutionUNCPath) {
		this.lowResolutionUNCPath = lowResolutionUNCPath;
	}
	public String getHighResolutionUNCPath() {
		return highResolutionUNCPath;
	}
	public void setHighResolutionUNCPath(String highResolutionUNCPath) {
		this.highResolutionUNCPath = highResolutionUNCPath;
	}
	public boolean isDefaultCoverPageImage() {
		return isDefaultCoverPageImage;
	}
	public void setDefaultCoverPageImage(boolean isDefaultCoverPageImage) {
		this.isDefaultCoverPageImage = isDefaultCoverPageImage;
	}
	public int getOnlineCoverImageCmaKey() {
		return onlineCoverImageCmaKey;
	}
	public void setOnlineCoverImageCmaKey(int onlineCoverImageCmaKey) {
		this.onlineCoverImageCmaKey = onlineCoverImageCmaKey;
	}
	public boolean equals(Object obj) {
		if(obj != null && obj instanceof PlanReviewCoverImageDetails) {
			PlanReviewCoverImageDetails castedObj = (PlanReviewCoverImageDetails)obj;
			// Boxing and compareTo give the same result as comparing the two ints directly:
			// indexes 2 and 2 give 0 and so true, while 2 and 3 give a non-zero value and so
			// false.
			if(Integer.valueOf(this.getOrderIndex()).compareTo(Integer.valueOf(castedObj.getOrderIndex())) ==0) {
				return true;
			} 
			return false;	
		}
		return false;
	}

	
}
