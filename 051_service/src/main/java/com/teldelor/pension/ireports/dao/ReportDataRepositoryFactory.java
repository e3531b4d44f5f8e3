package com.teldelor.pension.ireports.dao;

/**
 * Hands out the one report data repository of this process, creating it on the first call. The
 * repository loads its data only when it is first asked for it.
 */
public final class ReportDataRepositoryFactory {

	private static ReportDataRepository repository;

	private ReportDataRepositoryFactory() {
	}

	public static synchronized ReportDataRepository getRepository() {
		if (repository == null) {
			repository = new ReportDataRepository();
		}
		return repository;
	}
}
