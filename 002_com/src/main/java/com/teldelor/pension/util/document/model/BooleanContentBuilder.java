/*
 * Chooses between two content builders per data context: the evaluation runs once on the DAO, and
 * exactly one of the two builders then writes to the same visitor.
 */
package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;

public class BooleanContentBuilder<B extends ContentBuilder<D>,D> implements ContentBuilder<D> {
	
	public interface BooleanEvaluation<D> {
		boolean evaluate( D dao ) throws SystemException;
	}

	private final BooleanEvaluation<D> eval;
	private final B trueBuilder;
	private final B falseBuilder;
	
	public BooleanContentBuilder( BooleanEvaluation<D> eval, B trueBuilder, B falseBuilder ) {
		this.eval = eval;
		this.trueBuilder = trueBuilder;
		this.falseBuilder = falseBuilder;
	}
	
	@Override
	public void build( D dao, ModelBuilderVisitor visitor ) throws SystemException {
		// If the evaluation throws, neither builder runs.
		if( eval.evaluate( dao ) ) {
			trueBuilder.build( dao, visitor );
		}
		else {
			falseBuilder.build( dao, visitor );
		}
	}
}
