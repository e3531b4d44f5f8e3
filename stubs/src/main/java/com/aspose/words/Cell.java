package com.aspose.words; public class Cell extends CompositeNode<Node> {}
