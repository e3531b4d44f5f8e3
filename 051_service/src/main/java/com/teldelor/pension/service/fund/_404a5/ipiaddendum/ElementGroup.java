/*
 * Each group decides, through its condition, whether its elements are included for a given data
 * context. DEFAULT always includes its elements and UNUSED never does.
 */
package com.teldelor.pension.service.fund._404a5.ipiaddendum;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.document.model.DocumentElementGroup;

public enum ElementGroup implements DocumentElementGroup<DataContextInterface> {
    DEFAULT,
    UNUSED (new ConditionalInclude() {
        public boolean doInclude(DataContextInterface dao) throws SystemException {
            return false;
        }});
    
    private final ConditionalInclude condition;
    
    private interface ConditionalInclude {

        boolean doInclude(DataContextInterface dao) throws SystemException;
    }
    
    /**
     * The no-argument constructor supplies an always-true condition, which is how DEFAULT gets its
     * behavior.
     */
    ElementGroup() {
        this.condition = new ConditionalInclude() {

            public boolean doInclude(DataContextInterface dao) {
                return true;
            }};
    }
    
    ElementGroup(ConditionalInclude condition) {
        this.condition = condition;
    }
    
    public boolean doInclude(DataContextInterface dao) throws SystemException {
        return condition.doInclude(dao);
    }
}
