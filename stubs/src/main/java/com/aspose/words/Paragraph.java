package com.aspose.words; public class Paragraph extends CompositeNode<Node> {}
