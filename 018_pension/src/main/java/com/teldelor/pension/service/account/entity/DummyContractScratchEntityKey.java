/*
 * Primary key with no fields; equals and hashCode fall back to Object, so two keys match only when
 * they are the same instance, and any non-key argument, null included, is unequal.
 */
package com.teldelor.pension.service.account.entity;

import java.io.Serializable;

/**
 * Primary key class for the dummy contract scratch entity.
 */
public class DummyContractScratchEntityKey implements Serializable {

	final static long serialVersionUID = 3206093459760846163L;

	public boolean equals(Object otherKey) {
		if (otherKey instanceof DummyContractScratchEntityKey) {
			DummyContractScratchEntityKey o = (DummyContractScratchEntityKey) otherKey;
			return super.equals(otherKey);
		} else
			return false;
	}

	public int hashCode() {
		return super.hashCode();
	}
}
