/*
 * Marks a method at runtime with a merge field name, which reflection can read through name()
 * because retention is RUNTIME.
 */
package com.teldelor.pension.service.document;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target(value = ElementType.METHOD)
@Retention(value = RetentionPolicy.RUNTIME)
public @interface MergeField {
	String name();
}
