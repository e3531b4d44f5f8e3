package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.StringUtility;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * ParametrizedContentBuilder allows another builder to serve as a root document string into which
 * other builders will insert their local string values - analogous to applying {0} {1} {...} parameters to
 * a format template used to calculate the string. The root builder and each of the other builders run on
 * their own internal visitors; the argument values are then substituted into the root content and the result
 * is passed to the supplied ModelBuilderVisitor as inline footnoted content.
 * 
 * <p>Use this class to parametrize Inline Footnote Contexts supplied to ParagraphBuilders. The root string will be
 * that supplied by the ParagraphBuilder. The substitution values will be inline footnoted parametrized content models.</p>
 * 
 * @param <B> Builder type used at each parameterized operation
 * @param <D> Document data context type for the model builders.
 */
public class ParametrizedContentBuilder<B extends ContentBuilder<D>, D> implements ContentBuilder<D> {
	private final B rootBuilder;
	private final List<B> argumentBuilderList;
	
	/**
	 * The argument order fixes the placeholder index: the first argument builder fills {0}, the
	 * second {1}, and so on. With no arguments, the root content passes through unchanged.
	 */
	public ParametrizedContentBuilder( B rootBuilder, B ... argBuilderList ) {
		this.rootBuilder = rootBuilder;
		this.argumentBuilderList = Collections.unmodifiableList( Arrays.asList( argBuilderList ) );
	}
	
	/**
	 * Captures root and argument strings through private visitors instead of writing them to the
	 * real visitor.
	 */
	private static class ParametrizedBuilderVisitor {
		private String rootContent;
		/**
		 * Slot i holds the output of argument builder i.
		 */
		private ArrayList<String> argContent = new ArrayList<String>();
		
		private ModelBuilderVisitor getRootVisitor() {
			return new ModelBuilderVisitor() {
				// Footnoted content is stored raw here. Parsing happens once, on the substituted
				// string, in the outer visitor.
				public void setInlineCmaFootnotedContent( String footnotedContent ) {
					setContent( footnotedContent );
				}
				
				public void setContent( String arg ) {
					rootContent = arg;
				}
				
				// Only setContent and setInlineCmaFootnotedContent are supported; every other call
				// throws, so wrapped builders must not use footnote maps, fund symbols or
				// addContent.
				public Map<Integer,String> getInlineCmaFootnoteMap()  {
					throw new UnsupportedOperationException( "ParametrizedContentBuilder automates inline footnoting" );
				}
				
				public Set<String> getFundFootnoteSymbols() {
					throw new UnsupportedOperationException( "ParametrizedContentBuilder does not support fund footnote operations" );
				}
				
				public void addFundFootnoteSymbols( String ... symbols ) {
					throw new UnsupportedOperationException( "ParametrizedContentBuilder does not support fund footnote operations" );
				}

				public void addContent( String[] arg ) {
					throw new UnsupportedOperationException( "ParametrizedContentBuilder supports only getContent calls" );
				}
			};
		}
		
		private ModelBuilderVisitor getNextArgVisitor() {
			// A null placeholder is reserved first, so an argument builder that sets nothing still
			// keeps later arguments at their indices.
			argContent.add( null );
			
			return new ModelBuilderVisitor() {
				public void setInlineCmaFootnotedContent( String footnotedContent ) {
					setContent( footnotedContent );
				}
				
				public void setContent( String arg ) {
					// Writes to the newest slot, so each argument builder must finish before the
					// next visitor is created.
					argContent.set( argContent.size() - 1, arg );
				}
				
				public Map<Integer,String> getInlineCmaFootnoteMap()  {
					throw new UnsupportedOperationException( "ParametrizedContentBuilder automates inline footnoting" );
				}
				
				public Set<String> getFundFootnoteSymbols() {
					throw new UnsupportedOperationException( "ParametrizedContentBuilder does not support fund footnote operations" );
				}
				
				public void addFundFootnoteSymbols( String ... symbols ) {
					throw new UnsupportedOperationException( "ParametrizedContentBuilder does not support fund footnote operations" );
				}
				
				public void addContent( String[] arg ) {
					throw new UnsupportedOperationException( "ParametrizedContentBuilder supports only getContent calls" );
				}
			};
		}
		
		private void setInlineCmaFootnotedContent( ModelBuilderVisitor visitor ) {
			// If the root builder never set content, rootContent is still null here.
			visitor.setInlineCmaFootnotedContent( StringUtility.substituteParams( rootContent, argContent.toArray() )  );
		}
	}
	
	/**
	 * The root builder runs first, then the arguments in order, then the combined string is handed
	 * to the visitor exactly once.
	 */
	public void build( D dao, ModelBuilderVisitor visitor ) throws SystemException {
		ParametrizedBuilderVisitor parmVisitor = new ParametrizedBuilderVisitor();
		
		rootBuilder.build( dao, parmVisitor.getRootVisitor() );
		
		for( B argBuilder : argumentBuilderList ) {
			argBuilder.build( dao, parmVisitor.getNextArgVisitor() );
		}
		
		parmVisitor.setInlineCmaFootnotedContent( visitor );
	}
}
