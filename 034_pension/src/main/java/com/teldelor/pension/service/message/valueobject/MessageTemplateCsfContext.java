/*
 * A template context condition on a service feature, given by code and value, with the inherited
 * negate indicator. All three strings are set once in the constructor and only read afterwards.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;

public class MessageTemplateCsfContext extends MessageTemplateContext implements Serializable {
    private static final long serialVersionUID = -1L;
    
    private String serviceFeatureCode;
    private String serviceFeatureValue;

    public MessageTemplateCsfContext(String serviceFeatureCode, String serviceFeatureValue,
            String negateInd) {
        this.serviceFeatureCode = serviceFeatureCode;
        this.serviceFeatureValue = serviceFeatureValue;
        this.negateInd = negateInd;
    }

    public String getServiceFeatureCode() {
        return serviceFeatureCode;
    }
    
    public String getServiceFeatureValue() {
        return serviceFeatureValue;
    }

}
