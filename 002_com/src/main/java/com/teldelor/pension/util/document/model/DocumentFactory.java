package com.teldelor.pension.util.document.model;

import com.teldelor.pension.exception.SystemException;
import com.teldelor.pension.util.footnote.inlinecma.InlineCmaFootnotedContentParser;
import com.teldelor.pension.util.footnote.inlinecma.InlineCmaFootnotedContentParserFactory;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Represents an object that can package together a Document Hierarchy, DAO <-> Builder functionality
 * so that an application can access an object interface to produce a Model object for an XSL doc.
 * 
 *
 * 
 * @param <E> Input type for building function
 * @param <H> Document hierarchy type
 * @param <N> Type for nodes in the document hierarchy
 * @param <G> Type for element groups in the document hierarchy
 * @param <D> Type for the DAO set that will need to be accessed to build the document.
 * @param <M> Model produced when visiting a document hierarchy
 */

public class DocumentFactory<E, H extends DocumentElementList<N,G>, N extends DocumentElement<G,D>, G extends DocumentElementGroup<D>, D, M> {
	private final H documentHierarchy;
	private final DataContextFactory<D,E> daoFactory;
	private final ModelBuilderFactory<N,G,M> builderFactory;
	private final FootnoteSymbolVisitor<D> visitor;
	
	public DocumentFactory( H documentHierarchy, DataContextFactory<D,E> daoFactory, ModelBuilderFactory<N,G,M> builderFactory, FootnoteSymbolVisitor<D> visitor ) {
		this.documentHierarchy = documentHierarchy;
		this.daoFactory = daoFactory;
		this.builderFactory = builderFactory;
		this.visitor = visitor;
	}
	
	/**
	 * Per-call state, so footnote numbering and fund symbols never leak between models.
	 */
	private static class BuildContext {
		/**
		 * A set, so repeated symbols are kept once and their order is not preserved.
		 */
		private final HashSet<String> fundFootnoteSymbols = new HashSet<String>();
		/**
		 * One parser is shared by all elements, which keeps footnote numbering consistent across
		 * the whole document.
		 */
		private final InlineCmaFootnotedContentParser footnotedContentParser;
		
		private BuildContext( InlineCmaFootnotedContentParser footnotedContentParser ) {
			this.footnotedContentParser = footnotedContentParser;
		}
		
		private void addFundFootnoteSymbols( String ... symbols ) {
			for( String symbol : symbols ) {
				fundFootnoteSymbols.add( symbol );
			}
		}
		
		/**
		 * A read-only view, so symbols added later by other elements still show through it.
		 */
		private Set<String> getFundFootnoteSymbols() {
			return Collections.unmodifiableSet( fundFootnoteSymbols );
		}
		
		private String parseFootnotedContent( String rawContent ) {
			return footnotedContentParser.submitContent( rawContent );
		}
		
		private Map<Integer,String> getDocumentFootnotes() {
			return footnotedContentParser.getOrderedCmaToSymbolMap();
		}
	}
	
	/**
	 * Builds one model: elements are visited in hierarchy order, excluded ones are reported to the
	 * builder, and closeModel runs only if no element failed.
	 */
	public M createModel( E id ) throws SystemException {
		final D dao = daoFactory.createDataContext( id );
		final ModelBuilder<N,G,M> builder = builderFactory.createBuilder();
		// With no symbol visitor, the parser factory receives null instead of a symbol list.
		final BuildContext context = new BuildContext( 
				new InlineCmaFootnotedContentParserFactory( visitor == null ? null : visitor.getFootnoteSymbols( dao ) ).createParserForFoPrecursor()
		);
		
		Iterator<N> iterator = documentHierarchy.getElements().iterator();
		while( iterator.hasNext() ) {
			N documentElement = iterator.next();
			try {
				if( documentElement.getGroup().doInclude( dao ) ) {
					// The visitor is bound to one element, so set and add always target the
					// element currently being built.
					class Visitor implements ModelBuilderVisitor {
						final N documentElement;

						Visitor( N documentElement ) {
							this.documentElement = documentElement;
						}

						public void setContent( String content ) {
							builder.set( documentElement, content );
						}

						/**
						 * Raw content goes through the shared parser, so footnote references are
						 * numbered in the order elements are built.
						 */
						public void setInlineCmaFootnotedContent( String rawContent ) {
							builder.set( documentElement, context.parseFootnotedContent( rawContent ) );
						}

						public void addContent( String[] content ) {
							builder.add( documentElement, content );
						}
						
						public void addFundFootnoteSymbols( String ... symbols ) {
							context.addFundFootnoteSymbols( symbols );
						}
						
						public Map<Integer,String> getInlineCmaFootnoteMap() {
							return context.getDocumentFootnotes();
						}
						
						public Set<String> getFundFootnoteSymbols() {
							return context.getFundFootnoteSymbols();
						}
					}
					ModelBuilderVisitor mbv = new Visitor( documentElement );
					documentElement.getContentBuilder().build( dao, mbv );
				}
				else {
					// Called once per excluded element, so the same group can be reported several
					// times.
					builder.doNotInclude( documentElement.getGroup() );
				}
			}
			catch( Exception se ) {
				throw new SystemException( se , se.getMessage() + " :  Element " + documentElement );
			}

		}
		return builder.closeModel();
	}
}
