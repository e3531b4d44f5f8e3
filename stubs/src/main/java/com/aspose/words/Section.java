package com.aspose.words; public class Section extends CompositeNode<Node> {}
