/*
 * An event with no payload: it reports the APOLLO_MESSAGE_GENERATION id from Event.EventList,
 * always passes subValidation and returns a new, empty context map on each call.
 */
package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

public class ApolloMessageGenerationEvent extends EventImpl {
    
    static final long serialVersionUID = 452436464354L;

    public ApolloMessageGenerationEvent() {
    // default constructor
    }
    public ApolloMessageGenerationEvent(String originatorClass, String originatorMethod) {
        super(originatorClass, originatorMethod);
    }
    public ApolloMessageGenerationEvent(String originatorClass, String originatorMethod,
            String originalEventJmsMessageId) {
    super(originatorClass, originatorMethod, originalEventJmsMessageId);
    }

    /*
    * (non-Javadoc)
    * 
    * @see com.teldelor.pension.event.Event#provideEventId()
    */
    @Override
    public int provideEventId() {
        return Event.EventList.APOLLO_MESSAGE_GENERATION.getId();
    }

    @Override
    public boolean subValidation() {
        // There are no fields to check, so every instance is valid.
        return true;
    }

    @Override
    public String getVersion() {
        return "1.0";
    }

    @Override
    public Map<Context, Object> retrieveContext() {
        // Always empty, since the event holds no contract or profile id to expose.
        return new HashMap<Context, Object>();
    }

}
