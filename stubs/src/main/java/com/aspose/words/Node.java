package com.aspose.words; public abstract class Node {}
