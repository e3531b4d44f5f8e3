package com.teldelor.pension.event;

/**
 * Base class for apollo proposal based events
 *
 */
abstract public class BaseApolloProposalNotification implements MessageDetail{

}
