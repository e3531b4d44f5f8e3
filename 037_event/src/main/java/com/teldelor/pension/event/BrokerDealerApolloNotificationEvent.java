/*
 * Abstract base that adds no members to BaseApolloContractNotificationEvent. Each of its three
 * constructors forwards its arguments unchanged to the matching parent constructor.
 */
package com.teldelor.pension.event;

public abstract class BrokerDealerApolloNotificationEvent extends BaseApolloContractNotificationEvent{
	
	/**
	 * @param originatorClass
	 * @param originatorMethod
	 * @param originalEventJmsMessageId
	 */
	public BrokerDealerApolloNotificationEvent(String originatorClass,
			String originatorMethod, String originalEventJmsMessageId) {
		super(originatorClass, originatorMethod, originalEventJmsMessageId);
	}

	/**
	 * @param originatorClass
	 * @param originatorMethod
	 */
	public BrokerDealerApolloNotificationEvent(String originatorClass,
			String originatorMethod) {
		super(originatorClass, originatorMethod);
	}
	
	/**
	 * Lets subclasses pass a Throwable and a Class instead of originator names.
	 */
	public BrokerDealerApolloNotificationEvent(final Throwable tr, final Class<?> clazz){
		super(tr, clazz);
	}
	
	
}
