package com.teldelor.pension.content.valueobject;

import java.io.Serializable;

/**
 * This abstract class defines a single content type. Single instance of the
 * content type corresponds to a single object in the Content Personalization
 * Framework.
 *
 */
public abstract class ContentType implements Serializable
{
    /**
     * Surrogate identifier of the Content Type.
     * 
     * @return id
     */
    public abstract int getId();
    
    /**
     * Edit template for the content.
     * 
     * @return editTemplate
     */
    public abstract String getEditTemplate();

    /**
     * Name of the content type.
     * 
     * @return name
     */
    public abstract String getName();

    /**
     * HTML presentation template for the content.
     * 
     * @return presentationTemplate
     */
    public abstract String getPresentationTemplate();

    /**
     * View template for the content.
     * 
     * @return viewTemplate
     */
    public abstract String getViewTemplate();

    /**
     * Is this content type allowed to have any children of it?
     * 
     * @return isChild
     */
    public abstract boolean getIsChildAllowed();

    /**
     * Indicates that the given content type is allowed to be seen in the
     * preview mode.
     * 
     * @return approved
     */
    public abstract boolean getIsPreviewAllowed();

    /**
     * Returns the Value Object class associated with this content type.
     */
    public abstract Class getValueObjectClass();

    /**
     * The template to be used to create a new child of this type. 
     */
    public abstract String getChildEditTemplate();

    /**
     * Indicates if the entire cache should be cleared after the successful
     * update of the content of a given type
     */
    public abstract boolean getClearEntireCacheIfChanged();
    
    /**
     * Two content types are equal if they are of the same class and have the
     * same id.
     */
    public boolean equals(Object obj)
    {
        boolean answer = false;

        // Comparing classes rather than using instanceof means two different subclasses with the
        // same id are never equal. Sharing a hash code through the id is still allowed.
        if (obj != null && this.getClass() == obj.getClass())
        {
            // The identity check skips the getId calls when both references are the same object.
            if (this == obj)
            {
                answer = true;
            }
            else
            {
                ContentType object = (ContentType) obj;
                answer = (this.getId() == object.getId());
            }
        }

        return answer;
    }

    /**
     * The hash is the id, so types that are equal (same class, same id) always hash alike.
     * Example: id 7 hashes to 7.
     */
    public int hashCode()
    {
        return getId();
    }

    public String toString()
    {
        // This calls every abstract getter, so a getter that throws makes toString throw. Output
        // is one labelled line per property, with labels padded so the values align.
        StringBuffer buffer = new StringBuffer();

        buffer.append("Id:                   " + this.getId() + "\n");
        buffer.append("Name:                 " + this.getName() + "\n");
        buffer.append("PresentationTemplate: " + this.getPresentationTemplate()
                + "\n");
        buffer.append("EditTemplate:         " + this.getEditTemplate() + "\n");
        buffer.append("ViewTemplate:         " + this.getViewTemplate() + "\n");
        buffer.append("IsChildAllowed:       "
                + this.getIsChildAllowed() + "\n");
        buffer.append("IsPreviewAllowed:     "
                + this.getIsPreviewAllowed() + "\n");
        buffer.append("GetChildEditTemplate: "
                + this.getChildEditTemplate() + "\n");
        buffer.append("Class:                "
                + this.getValueObjectClass() + "\n");

        return buffer.toString();
    }

}
