package com.teldelor.pension.util.jaxb.reflection;

import javax.xml.bind.annotation.XmlRegistry;

/**
 * JAXB Object Factory
 */
@XmlRegistry
public class ObjectFactory {

    /**
     * Create a new object reflectionList instance
     * 
     */
    public ReflectionList createReflectionList() {
        return new ReflectionList();
    }

    /**
     * Create a new class instance
     * 
     */
    public Class createClass() {
        return new Class();
    }
    
}
