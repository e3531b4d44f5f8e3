package com.teldelor.pension.content.view;

import java.io.Serializable;

/**
 * ContentAttribute
 * A column of the content table and, when it filters, the value the column must hold. The DAOs
 * write the name into the SQL as a column name (a condition "name = ?" or an ORDER BY column) and
 * bind only the value. An attribute built from a name alone only orders.
 *
 */
public class ContentAttribute implements Serializable  {

    private String name;
    private Object value;

    /**
     * Constructs an attribute that names a column only, such as a sort column.
     */
    public ContentAttribute (String name) {
        this(name, null);
    }

    /**
     * Constructs an attribute whose column must equal the given value.
     */
    public ContentAttribute (String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public String getName() { return name; }

    public Object getValue() { return value; }

    /**
     * Returns a <code>String</code> representation of this object.
     */
    public String toString () {
        return name + "=" + value;
    }
}
