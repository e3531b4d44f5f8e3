/*
 * Describes one content type: its id and name, several template names, flags for children, preview
 * and clearing the whole cache on change, and the class used for its value objects. Everything is
 * a plain field filled through setters, except the value-object class, which is loaded by name on
 * the first call to getValueObjectClass and kept from then on. Loading problems come back as
 * IrrecoverableException carrying only the original message.
 */
package com.teldelor.pension.content.view;

import com.teldelor.pension.content.IrrecoverableException;
import com.teldelor.pension.content.valueobject.ContentType;

public class MutableContentType extends ContentType
{

    private int id;

    private String name;

    /**
     * Fully qualified name that getValueObjectClass loads; it must be set before that first call.
     */
    private String valueObjectClassName;

    private String presentationTemplate;

    private String editTemplate;

    private String viewTemplate;

    private boolean isChildAllowed;

    private boolean isPreviewAllowed;

    private String childEditTemplate;

    /**
     * Flag read by callers deciding whether a change to this type clears the entire cache rather
     * than single entries.
     */
    private boolean clearEntireCacheIfChanged;

    /**
     * Loaded class, null until getValueObjectClass succeeds; changing the class name afterwards
     * does not reset it.
     */
    private Class valueObjectClass;

    /*
     * @see
     * com.teldelor.pension.content.valueobject.ContentType#getEditTemplate()
     */
    public String getEditTemplate()
    {
        return editTemplate;
    }

    public void setEditTemplate(String editTemplate)
    {
        this.editTemplate = editTemplate;
    }

    /*
     * @see
     * com.teldelor.pension.content.valueobject.ContentType#getChildEditTemplate()
     */
    public String getChildEditTemplate()
    {
        return childEditTemplate;
    }

    public void setChildEditTemplate(String childEditTemplate)
    {
        this.childEditTemplate = childEditTemplate;
    }

    /*
     * @see
     * com.teldelor.pension.content.valueobject.ContentType#getViewTemplate()
     */
    public String getViewTemplate()
    {
        return viewTemplate;
    }

    public void setViewTemplate(String viewTemplate)
    {
        this.viewTemplate = viewTemplate;
    }

    /*
     * @see
     * com.teldelor.pension.content.valueobject.ContentType#getIsChildAllowed()
     */
    public boolean getIsChildAllowed()
    {
        return isChildAllowed;
    }

    public void setIsChildAllowed(boolean isChildAllowed)
    {
        this.isChildAllowed = isChildAllowed;
    }

    /*
     * @see
     * com.teldelor.pension.content.valueobject.ContentType#getIsPreviewAllowed()
     */
    public boolean getIsPreviewAllowed()
    {
        return isPreviewAllowed;
    }

    public void setClearEntireCacheIfChanged(boolean clearEntireCacheIfChanged)
    {
        this.clearEntireCacheIfChanged = clearEntireCacheIfChanged;
    }

    /*
     * @see
     * com.teldelor.pension.content.valueobject.ContentType#getClearEntireCacheIfChanged()
     */
    public boolean getClearEntireCacheIfChanged()
    {
        return clearEntireCacheIfChanged;
    }

    public void setIsPreviewAllowed(boolean isPreviewAllowed)
    {
        this.isPreviewAllowed = isPreviewAllowed;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.ContentType#getId()
     */
    public int getId()
    {
        return id;
    }

    public void setId(int id)
    {
        this.id = id;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.ContentType#getName()
     */
    public String getName()
    {
        return name;
    }

    public void setName(String name)
    {
        this.name = name;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.ContentType#getPresentationTemplate()
     */
    public String getPresentationTemplate()
    {
        return presentationTemplate;
    }

    public void setPresentationTemplate(String presentationTemplate)
    {
        this.presentationTemplate = presentationTemplate;
    }

    public String getValueObjectClassName()
    {
        return valueObjectClassName;
    }

    public void setValueObjectClassName(String valueObjectClassName)
    {
        this.valueObjectClassName = valueObjectClassName;
    }

    /**
     * @see com.teldelor.pension.content.valueobject.ContentType#getValueObjectClass()
     */
    public Class getValueObjectClass()
    {
        // Once a class is cached the name is not read again, so later calls skip loading entirely.
        if (valueObjectClass == null)
        {
            try
            {
                String valueObjectClassName = getValueObjectClassName();
                if (valueObjectClassName == null)
                {
                    // A null name is reported as IrrecoverableException instead of the
                    // NullPointerException that Class.forName would throw.
                    throw new IrrecoverableException(
                            "Cannot create value object class for null name.");
                }

                // Class.forName also initializes the class, so a failing static initializer shows
                // up as ExceptionInInitializerError.
                valueObjectClass = Class.forName(valueObjectClassName);
            }
            catch (ClassNotFoundException certainlyShouldNeverOccurException)
            {
                // Only the message is passed on; the original exception and its stack trace are
                // not kept.
                throw new IrrecoverableException(certainlyShouldNeverOccurException.getMessage());
            }
            catch (ExceptionInInitializerError certainlyShouldNeverOccurException)
            {
                // ExceptionInInitializerError is a LinkageError, so this clause has to stay ahead
                // of the LinkageError one or it would be unreachable and fail to compile.
                throw new IrrecoverableException(certainlyShouldNeverOccurException.getMessage());
            }
            catch (LinkageError certainlyShouldNeverOccurException)
            {
                // Catches other linking failures, such as NoClassDefFoundError for a dependency of
                // the loaded class.
                throw new IrrecoverableException(certainlyShouldNeverOccurException.getMessage());
            }
        }

        // Nothing is cached on failure, so the next call tries to load again.
        return valueObjectClass;
    }

}
