package com.teldelor.pension.cma.service;

import com.teldelor.pension.content.view.User;

/**
 * Users of the CMA bean tests, which deploy the beans as the start does (ApplicationStart.deploy):
 * the CMA delegates find them under their ejb references, and the CMA domain services read the
 * page cache, file manager, notifier and user manager classes and the content database of the
 * settings.
 */
final class CmaDomainFixture {

	private CmaDomainFixture() {
	}

	/** A user with a name, in the given groups (User.USGP_...). */
	static User user(String name, String... groups) {
		User user = new User(groups);
		user.setName(name);
		return user;
	}
}
