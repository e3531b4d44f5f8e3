/*
 * Selects content builders by an enum value computed from the data context. Every case whose enum
 * matches runs, in array order, against the same visitor, so duplicate cases all write; when no
 * case matches, empty content is set instead.
 */
package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;

public class SwitchContentBuilder<B extends ContentBuilder<D>,D,E extends Enum<E>> implements ContentBuilder<D> {

	public interface SwitchEvaluation<D,E extends Enum<E>> {
		public E evaluate( D dataContext ) throws SystemException;
	}

	public static class SwitchCase<B extends ContentBuilder<D>,D,E extends Enum<E>> {
		private final E caseEnum;
		private final B builder;

		protected SwitchCase( E caseEnum, B builder ) {
			this.caseEnum = caseEnum;
			this.builder = builder;
		}
	}
	
	private final SwitchEvaluation<D,E> evaluation;
	private final SwitchCase<B,D,E>[] caseArray;
	
	public SwitchContentBuilder( SwitchEvaluation<D,E> evaluation, SwitchCase<B,D,E> ...caseArray ) {
		this.evaluation = evaluation;
		this.caseArray = caseArray;
	}
	
	@Override
	public void build( D dao, ModelBuilderVisitor visitor ) throws SystemException {
		E eval = evaluation.evaluate( dao );
		boolean isCaseMatched = false;
		for (SwitchCase<B, D, E> candidate : caseArray) {
			// Identity comparison suffices because enum constants are singletons; a null
			// evaluation matches only a case built with a null enum.
			if (candidate.caseEnum == eval) {
				candidate.builder.build( dao, visitor );
				isCaseMatched = true;
			}
		}
		
		if (! isCaseMatched )
			visitor.setContent( "" );
	}
}
