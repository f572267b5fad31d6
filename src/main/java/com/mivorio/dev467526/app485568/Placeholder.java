/*
 * Empty final class that has only the implicit public constructor.
 */
package com.mivorio.dev467526.app485568;

public final class Placeholder {
}
