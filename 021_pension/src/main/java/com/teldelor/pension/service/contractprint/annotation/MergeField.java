/*
 * Annotation for methods that carries a merge field name; runtime retention lets reflection read
 * it.
 */
package com.teldelor.pension.service.contractprint.annotation;

import java.lang.annotation.RetentionPolicy;

@java.lang.annotation.Target(value = { java.lang.annotation.ElementType.METHOD })
@java.lang.annotation.Retention(RetentionPolicy.RUNTIME)

public @interface MergeField {
    public String name();
}
