/*
 * Base for template context conditions, holding only a negate indicator that subclass constructors
 * assign and callers read.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;

public class MessageTemplateContext implements Serializable {
    static final long serialVersionUID = -1;
    
    protected String negateInd;

    public String getNegateInd() {
        return negateInd;
    }

}
