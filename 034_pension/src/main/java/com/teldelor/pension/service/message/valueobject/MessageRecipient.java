/*
 * Describes one recipient's copy of a message: who the recipient is, the priority, the recipient
 * status and when that status took effect. An escalation email subject and a status history list
 * can also be set after creation.
 */
package com.teldelor.pension.service.message.valueobject;

import java.io.Serializable;
import java.util.Collection;
import java.util.Date;
import java.util.EnumSet;
import java.util.HashMap;
import java.util.Map;

public interface MessageRecipient extends Serializable {
	  
	public Recipient getRecipient();
	
	public Integer getMessageId();
	
	public MessageTemplate.Priority getPriority();
	
	public Date getStatusEffectiveTS();

    public RecipientStatus getRecipientStatus();

    public String getEscalationEmailSubject();

    public void setEscalationEmailSubject(String escalationEmailSubject);
    
    public Collection<MessageRecipientStatusHistory> getStatusHistories();
    
    public void setStatusHistories(Collection<MessageRecipientStatusHistory> statusHistories);
    

	// Recipient statuses, each stored as a two-letter code.
	public static enum RecipientStatus 
	{
		NEW("NE"), VISITED("VI"), HIDDEN("HI");
		
		private String value;

		/**
		 * Filled in the static block rather than in the constructor, because enum constants are
		 * built before the enum's other static fields are initialised.
		 */
		private static final Map<String, RecipientStatus> lookup = new HashMap<String, RecipientStatus>();
	    static 
	    {
	        for(RecipientStatus s : EnumSet.allOf(RecipientStatus.class))
	        {
	             lookup.put(s.getValue(), s);
	        }
	    }
		
		private RecipientStatus(String value) 
		{
	        this.value = value;
	    }
	    
	    public String getValue() 
	    {
	        return value;
	    }
	    
	    /**
	     * Exact-match lookup: get("VI") returns VISITED, while "vi", an unknown code or null
	     * returns null.
	     */
	    public static RecipientStatus get(String value) 
	    {
	    	return lookup.get(value);
	    }
	};
}
