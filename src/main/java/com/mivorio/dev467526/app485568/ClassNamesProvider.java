/*
 * Interface for supplying an array of class names, given a Context.
 */
package com.mivorio.dev467526.app485568;

import android.content.Context;

public interface ClassNamesProvider {
    public String[] getClassNamesArray(Context context);
}
