package com.teldelor.pension.content.view;

import com.teldelor.pension.content.valueobject.Location;
import com.teldelor.pension.util.memory.Sizable;
import com.teldelor.pension.util.memory.Sizeof;

import java.io.Serializable;
import java.util.Date;

/**
 * A text added to a content be it in a default or NY format.
 *
 * @see com.teldelor.pension.content.valueobject.Content
 */

public class ContentText implements Serializable, Sizable {

    /**
     * id holds whatever the caller passes as contentId in the four-argument constructor; equals
     * and hashCode both depend on it.
     */
    private int id;
    private Date updatedAt;
    private Location location;
    private String context;
    private String text;

    /**
     * Leaves updatedAt, location, context and text null until they are set; equals and hashCode
     * need context, text and location to be set first.
     */
    public ContentText() {
        super();
    }

    /**
     * Constructs ContentText for the given content and sets the current date as the date it was last updated.
     * @param contentId the id of the content
     * @param location the location of the text
     * @param context the context of the text
     * @param text the text
     */
    public ContentText(int contentId, Location location, String context, String text) {
        this.id = contentId;
        // Stamps the construction time; later setters leave it alone unless setUpdatedAt is
        // called.
        this.updatedAt = new Date(System.currentTimeMillis());
        this.location = location;
        this.context = context;
        this.text = text;
    }

    public int getId() {
        return this.id;
    }

    /**
     * @return <code>Date</code> when the ContentText was last updated.
     */
    public Date getUpdatedAt() {
        return this.updatedAt;
    }

    /**
     *
     * @return <code>Location</code> constant corresponding to where the ContentText is.
     * @see com.teldelor.pension.content.valueobject.Location
     */
    public Location getLocation() {
        return this.location;
    }

    /**
     * Gets the descriptive context.
     *
     * @return <code>String</code> representing the descriptive context.
     */
    public String getContext() {
        return this.context;
    }

    /**
     * Gets the descriptive content text.
     *
     * @return <code>String</code> representing the descriptive content text.
     */
    public String getText() {
        return this.text;
    }

    /**
     * Sets the id.
     *
     * @param id the id to set
     */
    public void setId(int id) {
        this.id = id;
    }

    /**
     * Sets the updated date for this Content.
     * @param updatedAt the updated date to set
     */
    public void setUpdatedAt(Date updatedAt) {
        this.updatedAt = updatedAt;
    }

    /**
     * Sets the <code>Location</code> corresponding to this ContentText.
     * @param location to set the new location for the ContentText.
     * @see com.teldelor.pension.content.valueobject.Location
     */
    public void setLocation(Location location) {
        this.location = location;
    }

    /**
     * Sets the descriptive context for ContentText.
     * @param context to set the contentText
     */
    public void setContext(String context) {
        this.context = context;
    }

    /**
     * Sets the descriptive content for ContentText.
     *
     * @param text the text property field value.
     */
    public void setText(String text) {
        this.text = text;
    }

    /**
     * Sets the location matching the given abbreviation.
     *
     * @param abbreviation the abbreviation property field value.
     */
    public void setLocationForAbbreviation(String abbreviation) {
        // Goes through setLocation, so a subclass override of setLocation also applies to changes
        // made by abbreviation.
        this.setLocation(Location.valueOfForAbbreviation(abbreviation));
    }

    /**
     * Returns a String representation of this object.
     *
     * @return a <code>String</code> value
     */
    public String toString() {
        StringBuffer buffer = new StringBuffer();

        // Reads through the getters, so subclass overrides show here; null fields print as "null".
        buffer.append("InstanceOf : " + this.getClass().getName() + "\n");
        buffer.append("Id :" + this.getId() + "\n");
        buffer.append("UpdatedAt :" + this.getUpdatedAt() + "\n");
        buffer.append("Location:" + this.getLocation() + "\n");
        buffer.append("Context :" + this.getContext() + "\n");
        buffer.append("Text :" + this.getText() + "\n");

        return buffer.toString();
    }

    /**
     * Checks if objects are equal by checking the <code>id</code>, <code>location</code>,
     * <code>context</code>, <code>text</code> properties.
     *
     * @param that another <code>ContentText</code> object
     * @return a <code>boolean</code> value
     */
    public boolean equals(Object that) {

        boolean isEqual = false;

        // Demands the exact same runtime class, so a subclass instance never equals a plain
        // ContentText.
        if (that != null && this.getClass().equals(that.getClass())) {
            if (this == that) {
                isEqual = true;
            } else {

                ContentText thatContentText = (ContentText) that;

                // updatedAt is not compared, so two texts differing only in update time are equal.
                isEqual = ((this.id == thatContentText.id)
                        && (this.context.equals(thatContentText.context))
                        && (this.text.equals(thatContentText.text))
                        && (this.location.equals(thatContentText.location)));
            }
        }

        return isEqual;
    }

    /**
     * <code>hashCode()</code> for <code>ContentText</code> computed using ID and the hash code of Context.
     */
    public int hashCode() {
        // Combines id and context hash with a bitwise AND, e.g. id 6 and hash 3 give 2; objects
        // equal under equals share both values and so hash alike.
        return this.getId() & this.getContext().hashCode();
    }

    public int sizeof() {
        // The int id sits inside the instance size; only the referenced objects below are added to
        // it.
        int size = Sizeof.size_inst(this.getClass()); // header, etc.

        size += Sizeof.sizeof(context);
        size += Sizeof.sizeof(text);
        size += Sizeof.sizeof(location);
        size += Sizeof.sizeof(updatedAt);

        return size;
    }
}
