/*
 * Holds the single shared Token, created when this holder class is first initialised.
 */
package com.mivorio.dev467526.app485568;

final class TokenHolder {
    public static final Token token = new Token();
}
