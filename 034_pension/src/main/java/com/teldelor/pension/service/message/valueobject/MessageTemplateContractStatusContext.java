/*
 * A template context condition on a contract status code, with the inherited negate indicator.
 * Both strings are set once in the constructor, which writes the protected base field directly.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;

public class MessageTemplateContractStatusContext extends MessageTemplateContext
        implements Serializable {

    static final long serialVersionUID = -1;
    
    private String contractStatusCode;

    public MessageTemplateContractStatusContext(String contractStatusCode,
                                                String negateInd) {
        this.contractStatusCode = contractStatusCode;
        this.negateInd = negateInd;
    }

    public String getContractStatusCode() {
        return contractStatusCode;
    }
}
