package com.aspose.words; public class HeaderFooter extends CompositeNode<Node> {}
