/*
 * Empty marker class that has no fields, methods or constructor logic.
 */
package com.dorrino.dafapp;

public final class DafApplication_ComponentTreeDeps {
}
