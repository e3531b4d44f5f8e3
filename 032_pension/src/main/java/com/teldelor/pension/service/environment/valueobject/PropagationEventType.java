package com.teldelor.pension.service.environment.valueobject;

/**
 * The constant names are the values, so renaming one changes its name() text.
 */
public enum PropagationEventType {
	EVT, // normal replication event on a replicated table
	CMD // command event like partial refresh a table.
}
