/*
 * Carries a content key that identifies a global message. It is valid only when the key is
 * positive, and it exposes the key in its context when the key is nonzero.
 */
package com.teldelor.pension.event;

import java.util.HashMap;
import java.util.Map;

public class BDWGlobalMessageEvent extends EventImpl {
	private static final long serialVersionUID = -4417875030917621045L;
	
	private int contentKey = 0;
	
	public BDWGlobalMessageEvent() {
		super();
	}
	
	public BDWGlobalMessageEvent (String originatorClass, String originatorMethod) {  
		super(originatorClass, originatorMethod);
	}
	
	/**
	 * The Integer is unboxed when passed to the setter, so null throws NullPointerException.
	 */
	public BDWGlobalMessageEvent (String originatorClass, String originatorMethod, Integer contentKey) {  
		super(originatorClass, originatorMethod);
		this.setContentKey(contentKey);
	}
	
	public int provideEventId() {
		return EventList.BDW_GLOBAL_MESSAGE.getId();
	}

	public boolean subValidation() {
		// Zero and negative keys are invalid.
		return this.contentKey > 0;
	}
	
	public String getVersion() {
		return "1.0";
	}	

	public Map<Context, Object> retrieveContext() {
		Map<Context, Object> context = new HashMap<Context, Object>();
        
        // A negative key still goes into the context, even though subValidation rejects it.
        if (this.contentKey != 0) {
        	context.put(Context.CONTENT_KEY, this.contentKey);
        }
		
        return context;
	}
	
	public int getContentKey() {
		return contentKey;
	}

	public void setContentKey(int contentKey) {
		this.contentKey = contentKey;
	}

}
