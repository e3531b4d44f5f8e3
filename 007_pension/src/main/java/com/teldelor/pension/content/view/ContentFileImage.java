package com.teldelor.pension.content.view;

import java.io.Serializable;

public class ContentFileImage implements Serializable {

    /* contentFileImageId holds the id of the image */
    private int contentFileImageId;
    /**
     * The setter stores the caller's array and the getter returns that same array with no copy. A
     * change made by either side shows through to the other.
     */
    private byte[] contentFileData;

    /**
     * Gets the Content File Image ID for the file
     */
    public int getContentFileImageId() {
        return contentFileImageId ;
    }

	public void setContentFileImageId(int contentFileImageId) {
         this.contentFileImageId = contentFileImageId ;
    }

    /*
     * Gets the Content File Data i.e image
     */
	public byte[] getContentFileData() {
        return contentFileData ;
    }

	public void setContentFileData(byte[] contentFileData) {
         this.contentFileData = contentFileData ;
    }
    
    /**
     * Prints only the id and leaves the image bytes out.
     */
    public String toString() {
        StringBuffer buffer 	= new StringBuffer();

        buffer.append("contentFileImageId :" + this.getContentFileImageId() + "\n");
        return buffer.toString();
    }
}
