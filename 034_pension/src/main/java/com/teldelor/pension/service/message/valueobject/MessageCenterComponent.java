/*
 * Describes a node in the message-center tree, identified by a typed id, with an array of child
 * nodes.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;

public interface MessageCenterComponent extends Serializable {

	public  enum Type{
		TOP,
		TAB,
		SECTION
	}
	
    public MessageCenterComponentId getId();

    public String getName();

    public String getDescription();
    
    public MessageCenterComponent[] getChildren();
    
    public MessageCenterComponent getChild(Object id);
    
    public int getChildrenSize();
}
