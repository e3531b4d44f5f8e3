package com.aspose.words; public abstract class CompositeNode<T extends Node> extends Node {}
