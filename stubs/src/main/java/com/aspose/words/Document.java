package com.aspose.words; public class Document extends CompositeNode<Node> {}
