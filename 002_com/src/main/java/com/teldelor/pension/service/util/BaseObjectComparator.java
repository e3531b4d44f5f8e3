package com.teldelor.pension.service.util;

import com.pelrofen.util.bean.BeanComparator;

/**
 * Supports comparison of non-persistent enterprise solution objects.
 */
public abstract class BaseObjectComparator {
    
    @Override
    public boolean equals(Object other) {
        // Equality is decided entirely by BeanComparator.compare over this object and the other
        // one.
        return BeanComparator.compare( this, other );
    }

    @Override
    public int hashCode() {
        // The properties compared by BeanComparator are not known here, so every instance shares
        // one hash code; this keeps hashCode consistent with equals.
        return 0;
    }
}
