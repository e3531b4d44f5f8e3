/*
 * Pairs a message template id with the reason a preference change for it was refused; both values
 * are set once in the constructor and only read afterwards.
 */
package com.teldelor.pension.service.message.valueobject;

import com.teldelor.pension.common.BaseSerializableCloneableObject;

public class MessagePreferenceError extends BaseSerializableCloneableObject {
    
    public enum ErrorCode { CANNOT_TURN_OFF, };

    private static final long serialVersionUID = 6998320665371073349L;
    private int messageTemplateId;
    private ErrorCode code;
    
    
    /**
     * The parameter id is stored as messageTemplateId.
     */
    public MessagePreferenceError(int id, ErrorCode code) {
        super();
        this.messageTemplateId = id;
        this.code = code;
    }
    public int getMessageTemplateId() {
        return messageTemplateId;
    }
    public ErrorCode getCode() {
        return code;
    }

    
}
